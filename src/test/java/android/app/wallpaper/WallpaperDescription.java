// Stand-in for a class of the host: Robolectric's WallpaperManager shadow names this API 36 class,
// which android-all 15 lacks.
package android.app.wallpaper;

/**
 * Has no members beyond the implicit default constructor.
 */
public final class WallpaperDescription {
}
