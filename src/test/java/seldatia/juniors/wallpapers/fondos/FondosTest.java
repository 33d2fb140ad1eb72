/*
 * Drives the app under Robolectric from the launcher intent, as a phone would. Each intent that a
 * screen records is turned into a fresh activity by start, so one test follows a chain of screens.
 * open ties the helpers together: tap, run the main looper so the stub interstitial's posted close
 * callback can start the next screen, then pop that screen's intent. getNextStartedActivity
 * removes intents in the order they were started, so every test reads them in that order and must
 * idle before expecting anything that waits on an ad. id and shownFrom compare the drawable a view
 * actually shows with one named in the test.
 */
package seldatia.juniors.wallpapers.fondos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Each job of the app, followed from the launcher intent as a phone would start it. */
@RunWith(RobolectricTestRunner.class)
public class FondosTest {

    /**
     * The one application context for every lookup: resources, package manager, content resolver
     * and wallpaper manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private Activity start(Intent intent) {
        try {
            // Needs an explicit component in the intent; an implicit one gives a null component
            // and a NullPointerException here.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start and resume, so the returned screen is laid out and
            // clickable.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked so a bad class name fails the test without a throws clause on
            // every helper.
            throw new AssertionError(e);
        }
    }

    private Activity launch() {
        // Asks the package manager for the launcher entry, so the manifest decides the first
        // screen, not the test.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static void idle() {
        // Runs every message queued on the main looper, including the onAdClosed callback that the
        // stub interstitial posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, lets a shown ad close, and starts the screen that the tap opened. */
    private Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails when the tap started nothing, even after a shown ad has closed.
        assertNotNull(next);
        return start(next);
    }

    private int id(String type, String name) {
        // getIdentifier gives 0 for an unknown name, so a missing resource shows up as a
        // comparison with 0.
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    private static int shownFrom(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void launcherOpensFirstPagePortraitWithBannerAndTenImages() {
        Activity page1 = launch();

        assertEquals(MainActivity.class, page1.getClass());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page1.getRequestedOrientation());
        // The stub banner only gets a background in loadAd, so a non-null background shows the
        // page requested its banner.
        assertNotNull(page1.findViewById(R.id.adView0).getBackground());
        for (int n = 1; n <= 10; n++) {
            View button = page1.findViewById(id("id", "btn_item" + n));
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(id("drawable", "imagen" + n), shownFrom(button.getBackground()));
        }
    }

    @Test
    public void nextAndPreviousWalkThePages() {
        Activity page1 = launch();
        Activity page2 = open(page1, R.id.btn_nero);
        assertEquals(Main3Activity.class, page2.getClass());
        Activity page3 = open(page2, R.id.btn_nero);
        assertEquals(Main4Activity.class, page3.getClass());
        // Each open pops a new intent, so page2 can be used again after its earlier forward intent
        // was taken.
        assertEquals(Main3Activity.class, open(page3, R.id.btn_arras).getClass());
        assertEquals(MainActivity.class, open(page2, R.id.btn_arras).getClass());

        // A plain click, not open, because the last page starts no screen and open would fail on
        // the null intent.
        page3.findViewById(R.id.btn_nero).performClick();
        idle();
        assertNull(shadowOf(page3).getNextStartedActivity());
        assertEquals("Pronto habrán más", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachImageOpensItsPreviewAndBackReturnsToItsPage() {
        Activity page1 = launch();
        Activity page2 = open(page1, R.id.btn_nero);
        Activity[] pages = {page1, page2, open(page2, R.id.btn_nero)};
        for (int p = 0; p < 3; p++) {
            for (int n = 1; n <= 10; n++) {
                // Page p shows images 10*p+1 to 10*p+10; for p=2 and n=5 the name is imagen25.
                String image = "imagen" + (10 * p + n);
                int button = id("id", "btn_item" + n);
                assertEquals(image, id("drawable", image), shownFrom(pages[p].findViewById(button).getBackground()));

                Activity preview = open(pages[p], button);
                // The preview receives the drawable's resource name as a string, not its id.
                assertEquals(image, preview.getIntent().getStringExtra("PATH_PICTURE"));
                assertEquals(image, id("drawable", image),
                        shownFrom(preview.findViewById(R.id.theme_preview).getBackground()));
                // Back must return to the same page class that listed the image, not always to the
                // first page.
                assertEquals(image, pages[p].getClass(), open(preview, R.id.btn_back).getClass());
            }
        }
    }

    @Test
    public void aPreviewRecreatedFromSavedStateKeepsItsImageAndActions() {
        Activity page1 = launch();
        Activity page3 = open(open(page1, R.id.btn_nero), R.id.btn_nero);
        page3.findViewById(R.id.btn_item5).performClick();
        idle();
        // recreate() destroys the preview and rebuilds it from its saved state; button 5 of page 3
        // must still show imagen25.
        Activity preview = Robolectric.buildActivity(Main2Activity.class,
                shadowOf(page3).getNextStartedActivity()).setup().recreate().get();

        assertTrue(preview.findViewById(R.id.btn_set).hasOnClickListeners());
        assertTrue(preview.findViewById(R.id.btn_share).hasOnClickListeners());
        assertEquals(R.drawable.imagen25, shownFrom(preview.findViewById(R.id.theme_preview).getBackground()));
        assertEquals(Main4Activity.class, open(preview, R.id.btn_back).getClass());
    }

    @Test
    public void setShowsTheAdAndMakesTheImageTheWallpaper() throws Exception {
        Activity preview = open(launch(), R.id.btn_item4);
        // Read by reflection because the preview offers no accessor; the stub loads it at once, so
        // it starts loaded.
        Field field = Main2Activity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(preview);
        assertTrue(ad.isLoaded());

        preview.findViewById(R.id.btn_set).performClick();

        // The click has already shown, and so used up, the ad, and the wallpaper is set before the
        // ad closes.
        assertFalse(ad.isLoaded());
        assertTrue(WallpaperManager.getInstance(app).hasResourceWallpaper(R.drawable.imagen4));
        assertEquals("Success Wallpaper", ShadowToast.getTextOfLatestToast());
        idle();
        // Only after the posted close callback has run does a loaded ad exist again, so the close
        // handler must request a new one.
        assertTrue(ad.isLoaded());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareImageStoresItsJpegAndOffersIt() throws Exception {
        Activity preview = open(launch(), R.id.btn_item2);
        preview.findViewById(R.id.btn_share).performClick();

        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);

        ContentResolver resolver = app.getContentResolver();
        // The shared URI must point at a MediaStore row that holds the title and MIME type the app
        // inserted.
        try (Cursor row = resolver.query(uri, new String[] {MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("title", row.getString(0));
            assertEquals("image/jpeg", row.getString(1));
        }
        Bitmap shared;
        try (InputStream in = resolver.openInputStream(uri)) {
            byte[] bytes = in.readAllBytes();
            // A JPEG stream starts with the marker bytes FF D8.
            assertEquals(0xFF, bytes[0] & 0xFF);
            assertEquals(0xD8, bytes[1] & 0xFF);
            shared = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        Bitmap image = BitmapFactory.decodeResource(app.getResources(), R.drawable.imagen2);
        assertEquals(image.getWidth(), shared.getWidth());
        // JPEG is lossy, so each channel may differ by up to 7; expected red 200 passes with 194
        // and fails with 192.
        int expected = image.getPixel(5, 5), actual = shared.getPixel(5, 5);
        assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) < 8);
        assertTrue(Math.abs(Color.green(expected) - Color.green(actual)) < 8);
        assertTrue(Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }

    @Test
    public void shareAppOffersItsLink() {
        Activity page1 = launch();
        page1.findViewById(R.id.share_app).performClick();

        Intent chooser = shadowOf(page1).getNextStartedActivity();
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end is fixed, so the text may start with any words before the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://fondos.example/app"));
    }

    @Test
    public void aLoadedAdIsShownFirstAndNavigationWaitsForItsClosing() {
        Activity page1 = launch();
        page1.findViewById(R.id.btn_item1).performClick();
        // The first tap only shows the ad, so no screen has started yet.
        assertNull(shadowOf(page1).getNextStartedActivity());
        // The ad is used up, so this tap opens its image at once.
        page1.findViewById(R.id.btn_item2).performClick();
        assertEquals("imagen2", shadowOf(page1).getNextStartedActivity().getStringExtra("PATH_PICTURE"));
        idle();
        // The intent for imagen2 was started first and so was popped first; the one for imagen1
        // only comes once idle runs the close callback.
        assertEquals("imagen1", shadowOf(page1).getNextStartedActivity().getStringExtra("PATH_PICTURE"));

        // Closing loaded a new ad, which the next page waits for too, on pages 1 and 2.
        page1.findViewById(R.id.btn_nero).performClick();
        assertNull(shadowOf(page1).getNextStartedActivity());
        idle();
        Activity page2 = start(shadowOf(page1).getNextStartedActivity());
        page2.findViewById(R.id.btn_nero).performClick();
        assertNull(shadowOf(page2).getNextStartedActivity());
        idle();
        // Compared by class name because this intent is never started as an activity.
        assertEquals(Main4Activity.class.getName(),
                shadowOf(page2).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backKeyLeavesNoScreen() {
        Activity page1 = launch();
        Activity page2 = open(page1, R.id.btn_nero);
        // The last entry is the first image's preview, so back is checked on a preview as well as
        // on the three pages.
        Activity[] screens = {page1, page2, open(page2, R.id.btn_nero), open(page1, R.id.btn_item1)};
        for (Activity screen : screens) {
            // Down and up are both sent, since back handling may react to either event.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertFalse(screen.getClass().getName(), screen.isFinishing());
        }
    }

    @Test
    public void previewWithoutExtrasKeepsTheLayoutAndOffersNothing() {
        // Built without an intent, so the preview has no PATH_PICTURE extra to show.
        Activity preview = Robolectric.buildActivity(Main2Activity.class).setup().get();

        assertNull(preview.findViewById(R.id.theme_preview).getBackground());
        assertFalse(preview.findViewById(R.id.btn_set).hasOnClickListeners());
        assertFalse(preview.findViewById(R.id.btn_back).hasOnClickListeners());
        assertFalse(preview.findViewById(R.id.btn_share).hasOnClickListeners());
    }
}
