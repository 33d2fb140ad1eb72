/*
 * Runs the first page of the wallpaper picker. Ten item buttons send the keys imagen1 to imagen10
 * to Main2Activity, btn_nero goes to Main3Activity, and share_app opens the system share sheet
 * with a fixed text message. A single InterstitialAd is created and loaded in onCreate. Each
 * forward move shows the ad when it is ready and navigates only after it closes, installing its
 * own close listener at that moment, and each close loads a new ad. A banner ad is loaded too, and
 * the back key is consumed, so this page is left only through its buttons.
 */
package seldatia.juniors.wallpapers.fondos;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * The ten picture buttons; each is bound in onCreate to one picture key.
     */
    Button btn_item1, btn_item2, btn_item3, btn_item4, btn_item5, btn_item6, btn_item7, btn_item8, btn_item9, btn_item10;
    Button btn_nero, share_app;
    /**
     * One interstitial shared by pasarimagen, btn_nero and the reload listener; it is created in
     * onCreate before any listener is attached.
     */
    private InterstitialAd mInterstitialAd;

    /* Metodo para pasar la imagen que coincida con el botón al siguiente activity */
    private void pasarimagen(final String pathPic) {
        // The user always ends up in Main2Activity: either after closing a ready ad, or straight
        // away when none is loaded. Example: tapping btn_item1 with no ad loaded opens
        // Main2Activity with PATH_PICTURE "imagen1".
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // This listener replaces the earlier one for this ad, so its close both requests a new
            // ad and opens the chosen picture.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    /* Cuando se cierra el anuncio cargará uno nuevo para la siguiente llamada*/
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                    Intent screen_activity2 = new Intent(MainActivity.this, Main2Activity.class);
                    // The key is stored under "PATH_PICTURE", the extra name that all three pages
                    // use for Main2Activity.
                    screen_activity2.putExtra("PATH_PICTURE", pathPic);
                    startActivity(screen_activity2);
                }
            });
        } else {

            Intent screen_activity2 = new Intent(this, Main2Activity.class);
            screen_activity2.putExtra("PATH_PICTURE", pathPic);
            startActivity(screen_activity2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows the back key, so pressing back on this page has no effect; other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit has to be set before the first loadAd call below.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

            /* Cargar FullScreen */
            AdRequest adRequest = new AdRequest.Builder().build();
        // The first load starts here; until a forward click installs its own listener, a close
        // only triggers a reload.
        mInterstitialAd.loadAd(adRequest);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    /* Cuando se cierra el anuncio cargará uno nuevo para la siguiente llamada*/
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                }
            });

      /* Cargar Banner principal */
        AdView mAdView = findViewById(R.id.adView0);
        // The banner has its own request, so it loads independently of the interstitial.
        AdRequest adRequest0 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest0);

        /* Declara todos los botones a definir */
        share_app = findViewById(R.id.share_app);
        btn_nero = findViewById(R.id.btn_nero);
        btn_item1 = findViewById(R.id.btn_item1);
        btn_item2 = findViewById(R.id.btn_item2);
        btn_item3 = findViewById(R.id.btn_item3);
        btn_item4 = findViewById(R.id.btn_item4);
        btn_item5 = findViewById(R.id.btn_item5);
        btn_item6 = findViewById(R.id.btn_item6);
        btn_item7 = findViewById(R.id.btn_item7);
        btn_item8 = findViewById(R.id.btn_item8);
        btn_item9 = findViewById(R.id.btn_item9);
        btn_item10 = findViewById(R.id.btn_item10);



        /* Accion que ejecutará el botón cuando se aprete Compartir App */
        share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type text/plain lets any app that accepts shared text receive
                // the message; no ad is involved.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Descarga esta APP ¡¡¡ FONDOS DE PANTALLA DE BOCA JUNIORS ¡¡¡ : https://fondos.example/app");
                // createChooser makes the system show the app picker on every tap instead of
                // sending straight to a default app.
                startActivity(Intent.createChooser(intent, "Share App"));
            }
        });

        /* Accion que ejecutará el botón cuando se aprete Pasar al siguiente */
        btn_nero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Same ad-then-navigate pattern as pasarimagen, with Main3Activity as the
                    // target and no extra sent.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                /* Cuando se cierra el anuncio cargará uno nuevo para la siguiente llamada*/
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);


                                Intent screen_activity = new Intent(MainActivity.this, Main3Activity.class);
                                startActivity(screen_activity);
                            }
                        });
                    } else {

                        Intent screen_activity = new Intent(MainActivity.this, Main3Activity.class);
                        startActivity(screen_activity);
                    }
                }
        });

        // On this page, item n sends "imagen" followed by n, so keys run from imagen1 to imagen10,
        // with no offset as on the later pages.
        btn_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen1");
            }
        });

        btn_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen2");
            }
        });

        btn_item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen3");
            }
        });

        btn_item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen4");
            }
        });

        btn_item5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen5");
            }
        });

        btn_item6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen6");
            }
        });

        btn_item7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen7");
            }
        });

        btn_item8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen8");
            }
        });

        btn_item9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen9");
            }
        });

        btn_item10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen10");
            }
        });
        // The page is held in portrait orientation, as on the other two pages.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
