/*
 * Shows one of thirty bundled images on a preview layout and lets the user set it as the device
 * wallpaper, share it as a JPEG, or go back to one of three screens. onCreate reads the string
 * extra PATH_PICTURE, matches it against "imagen1" to "imagen30", paints that drawable through
 * fondodelmain and binds the three buttons to listeners that pass the same drawable id to fondo,
 * shareimage and main, main3 or main4. An interstitial ad is loaded in onCreate, shown from fondo
 * when ready, and reloaded after each close. The hardware back key is swallowed, so btn_back is
 * the only exit.
 */
package seldatia.juniors.wallpapers.fondos;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Keeps no saved state of its own: everything shown and every listener comes from the launching
 * intent, so whatever starts this screen decides which image appears and where back leads.
 */
public class Main2Activity extends AppCompatActivity {

    /**
     * Found in onCreate after setContentView; until a PATH_PICTURE branch matches, none of the
     * three has a listener, so with no match they do nothing when tapped.
     */
    Button btn_set, btn_back, btnShare;
    /**
     * Built once per onCreate and read by fondo; fondo only shows it after it reports a finished
     * load, so a tap before that sets the wallpaper with no ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Root of the preview; fondodelmain replaces its background with the chosen drawable, so it
     * must be assigned before any fondodelmain call.
     */
    ConstraintLayout theme_preview;

    /**
     * Back target for imagen1 to imagen10. A plain explicit intent with no flags, and this screen
     * is not finished, so it stays on the back stack under the new screen.
     */
    private void main() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Back target for imagen11 to imagen20; it starts a fresh screen in the same way as main,
     * without finishing this one.
     */
    private void main3() {
        Intent intent = new Intent(this, Main3Activity.class);
        startActivity(intent);
    }

    /**
     * Back target for imagen21 to imagen30; same launch pattern as main and main3.
     */
    private void main4() {
        Intent intent = new Intent(this, Main4Activity.class);
        startActivity(intent);
    }

    /**
     * Shares a drawable by first copying it into the shared image store: decode the resource, add
     * a new image row, write the JPEG bytes into that row, then hand its content URI to a chooser.
     * Each tap adds another row, so sharing the same image twice leaves two entries, both titled
     * "title".
     */
    private void shareimage(Integer imagen) {
        Bitmap bitmap;
        //get your bitmap here
        bitmap = BitmapFactory.decodeResource(getResources(), imagen);

        // The JPEG type matches the format written below, so receiving apps see a type that
        // matches the bytes.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        // Only the title and MIME type are set; the store fills in the file name and location.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // EXTERNAL_CONTENT_URI puts the copy in shared storage, where other apps can read it
        // through the URI; the returned URI is both the write target and the shared stream.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        OutputStream outstream;
        try {
            // If no row was made, or opening or writing the stream throws, the error is printed to
            // stderr and no chooser opens.
            outstream = getContentResolver().openOutputStream(uri);
            // Quality 100 is the highest JPEG setting, so the shared file is as large as this
            // format makes it; the image is re-encoded whatever format the resource is in.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            // Closing before the chooser opens means the bytes are written out by the time a
            // receiving app reads the URI.
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
            return;
        }

        // The same URI the bytes were written to, so the receiver reads the copy just made, not
        // the resource.
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser wrapper makes the app picker appear each time, with "Share Image" as its
        // title.
        startActivity(Intent.createChooser(share, "Share Image"));
    }


    /**
     * Sets the packaged drawable as the system wallpaper, with an interstitial shown first when
     * one is ready. The ad does not block: show returns at once and the wallpaper call runs
     * straight after, while the ad is on screen.
     */
    private void fondo(Integer imagen){
        // isLoaded is false while a load is still running or after it failed, and the ad is then
        // skipped for this tap; the onAdClosed listener set up in onCreate reloads after each
        // close, so the next tap can show one.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // Taken from the application context rather than the activity.
        WallpaperManager myWallpaper = WallpaperManager.getInstance(getApplicationContext());
        Context context = getApplicationContext();
        // The toast is shown before setResource runs, so it appears whether the call below returns
        // normally or ends in the IOException branch.
        Toast.makeText(context, "Success Wallpaper", Toast.LENGTH_SHORT).show();
        try {
            // setResource reads the raw resource by id and hands it to the system, so no bitmap is
            // decoded in this process; the Integer is unboxed here.
            myWallpaper.setResource(imagen);
        } catch (IOException e) {
            // On failure only a stack trace is printed; the wallpaper keeps its old value and the
            // user has already seen the toast.
            e.printStackTrace();
        }
    }

    /**
     * Shows the chosen drawable as the layout background so the user sees the image before setting
     * or sharing it.
     */
    private void fondodelmain(Integer imagen){
        theme_preview.setBackgroundResource(imagen);
    }

    /**
     * Consumes the back key so the user cannot leave by the system back action and must use
     * btn_back, which opens the gallery screen chosen by PATH_PICTURE.
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        // Returning true marks the event handled, so super never sees it and the default back
        // handling does not run.
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            return true;
        }

        // Every other key goes to the default handling unchanged.
        return super.onKeyDown(keyCode, event );
    }

    /**
     * Builds the screen in a fixed order: layout, ads, view lookups, then the PATH_PICTURE branch,
     * then the orientation lock. The branch needs the views found first, since it calls
     * fondodelmain and sets listeners on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call below, or those lookups find no views.
        setContentView(R.layout.activity_main2);

        // A new interstitial per creation, so a recreated screen starts with nothing loaded and
        // fondo skips the ad until this load finishes.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Reloading in onAdClosed keeps one ad ready for the next wallpaper tap; without it an
        // interstitial could show only once per creation of this screen.
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // The banner is loaded once here and has no listener of its own.
        AdView mAdView = findViewById(R.id.adView0);
        AdRequest adRequest0 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest0);

        // These ids must exist in activity_main2; each found view is used by the branch below.
        theme_preview = findViewById(R.id.theme_preview);
        btn_set = findViewById(R.id.btn_set);
        btn_back = findViewById(R.id.btn_back);
        btnShare = findViewById(R.id.btn_share);

        // The extras are read on every creation, so a screen recreated from saved state gets its
        // preview and its three listeners again.
        Bundle extras = getIntent().getExtras();
        // With no extras at all, nothing below runs: the preview keeps the layout's own background
        // and all three buttons stay inert.
        if (extras != null) {
            // The key must match what the launching screen puts in; a value outside "imagen1" to
            // "imagen30" skips every branch, with the same inert result as no extras.
            String path = extras.getString("PATH_PICTURE");
            // Each of the thirty branches has the same four steps: back listener, share listener,
            // preview, set listener, all bound to one drawable whose number matches the string.
            // For example "imagen7" binds R.drawable.imagen7 to share and set and sends back
            // through main.
            if (path.equals("imagen1")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Listeners created in a branch keep the drawable id as a constant, so
                        // later taps always use the image chosen here, not any later one.
                        main();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen1);
                    }
                });

                // The preview is painted during onCreate, before the user taps anything; set and
                // share then use the same drawable that is on screen.
                fondodelmain(R.drawable.imagen1);

                // Every tap runs fondo again, so each tap can show an ad and sets the wallpaper
                // again, even with the same image.
                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen1);
                    }
                });

            } else if (path.equals("imagen2")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen2);
                    }
                });

                // The step order in a branch does not matter, since each step only stores a
                // listener or a background.
                fondodelmain(R.drawable.imagen2);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen2);
                    }
                });

            } else if (path.equals("imagen3")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen3);
                    }
                });

                // Drawable names follow the extra exactly: "imagen3" maps to R.drawable.imagen3.
                fondodelmain(R.drawable.imagen3);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen3);
                    }
                });

            } else if (path.equals("imagen4")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen4);
                    }
                });

                fondodelmain(R.drawable.imagen4);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen4);
                    }
                });

            } else if (path.equals("imagen5")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen5);
                    }
                });

                fondodelmain(R.drawable.imagen5);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen5);
                    }
                });

            } else if (path.equals("imagen6")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen6);
                    }
                });

                fondodelmain(R.drawable.imagen6);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen6);
                    }
                });

            } else if (path.equals("imagen7")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen7);
                    }
                });

                fondodelmain(R.drawable.imagen7);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen7);
                    }
                });

            } else if (path.equals("imagen8")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen8);
                    }
                });

                fondodelmain(R.drawable.imagen8);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen8);
                    }
                });

            } else if (path.equals("imagen9")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen9);
                    }
                });

                // imagen9 is still in the first group, so its back goes to MainActivity.
                fondodelmain(R.drawable.imagen9);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen9);
                    }
                });

            } else if (path.equals("imagen10")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen10);
                    }
                });

                // imagen10 is the last drawable whose back leads to MainActivity.
                fondodelmain(R.drawable.imagen10);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen10);
                    }
                });

            } else if (path.equals("imagen11")) {
                // From "imagen11" to "imagen20" the back target changes to main3; only the back
                // listener differs from the first ten branches.
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens Main3Activity as a new screen, so images 11 to 20 return to that
                        // screen instead of MainActivity.
                        main3();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen11);
                    }
                });

                fondodelmain(R.drawable.imagen11);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen11);
                    }
                });

            } else if (path.equals("imagen12")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main3();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen12);
                    }
                });

                fondodelmain(R.drawable.imagen12);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen12);
                    }
                });

            } else if (path.equals("imagen13")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main3();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen13);
                    }
                });

                fondodelmain(R.drawable.imagen13);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen13);
                    }
                });

            } else if (path.equals("imagen14")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main3();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen14);
                    }
                });

                fondodelmain(R.drawable.imagen14);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen14);
                    }
                });

            } else if (path.equals("imagen15")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main3();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The share handler here is the same as in every other branch, called with
                        // this branch's drawable.
                        shareimage(R.drawable.imagen15);
                    }
                });

                fondodelmain(R.drawable.imagen15);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen15);
                    }
                });

            } else if (path.equals("imagen16")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main3();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen16);
                    }
                });

                fondodelmain(R.drawable.imagen16);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen16);
                    }
                });

            } else if (path.equals("imagen17")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main3();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen17);
                    }
                });

                fondodelmain(R.drawable.imagen17);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen17);
                    }
                });

            } else if (path.equals("imagen18")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main3();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen18);
                    }
                });

                fondodelmain(R.drawable.imagen18);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen18);
                    }
                });

            } else if (path.equals("imagen19")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main3();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen19);
                    }
                });

                fondodelmain(R.drawable.imagen19);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen19);
                    }
                });

            } else if (path.equals("imagen20")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // imagen20 is the last one whose back goes to Main3Activity.
                        main3();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen20);
                    }
                });

                fondodelmain(R.drawable.imagen20);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen20);
                    }
                });

            } else if (path.equals("imagen21")) {
                // From "imagen21" to "imagen30" back leads to main4; share, preview and set follow
                // the same pattern as before.
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens Main4Activity for images 21 to 30.
                        main4();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen21);
                    }
                });

                fondodelmain(R.drawable.imagen21);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen21);
                    }
                });

            } else if (path.equals("imagen22")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main4();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen22);
                    }
                });

                fondodelmain(R.drawable.imagen22);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen22);
                    }
                });

            } else if (path.equals("imagen23")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main4();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen23);
                    }
                });

                fondodelmain(R.drawable.imagen23);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen23);
                    }
                });

            } else if (path.equals("imagen24")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main4();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen24);
                    }
                });

                fondodelmain(R.drawable.imagen24);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen24);
                    }
                });

            } else if (path.equals("imagen25")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main4();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen25);
                    }
                });

                fondodelmain(R.drawable.imagen25);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen25);
                    }
                });

            } else if (path.equals("imagen26")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main4();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen26);
                    }
                });

                fondodelmain(R.drawable.imagen26);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen26);
                    }
                });

            } else if (path.equals("imagen27")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main4();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen27);
                    }
                });

                fondodelmain(R.drawable.imagen27);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen27);
                    }
                });

            } else if (path.equals("imagen28")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main4();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareimage(R.drawable.imagen28);
                    }
                });

                fondodelmain(R.drawable.imagen28);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen28);
                    }
                });

            } else if (path.equals("imagen29")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main4();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareimage(R.drawable.imagen29);
                    }
                });

                fondodelmain(R.drawable.imagen29);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fondo(R.drawable.imagen29);
                    }
                });

            } else if (path.equals("imagen30")) {
                btn_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The last branch still uses main4, like the rest of the third group.
                        main4();
                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shares the image on the preview, as in every branch.
                        shareimage(R.drawable.imagen30);

                    }
                });

                // The string is compared with equals, so it must match exactly, including case:
                // "Imagen30" matches no branch.
                fondodelmain(R.drawable.imagen30);

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set for the last image; if the string matched none of the thirty, no set
                        // listener exists at all.
                        fondo(R.drawable.imagen30);
                    }
                });

            }
        }
        // Locked at the end of every creation, after the preview and listeners are set; if the
        // screen is in landscape at this point the system may recreate the activity, which runs
        // this whole method again, including a new interstitial and banner load.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
