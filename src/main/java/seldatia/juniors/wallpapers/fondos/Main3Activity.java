/*
 * Runs the third page of a wallpaper picker. Ten item buttons each send a fixed picture key to
 * Main2Activity, and two paging buttons go forward to Main4Activity or back to MainActivity. One
 * InterstitialAd field is shared by every handler: onCreate creates and loads it, and each forward
 * move shows it first when it is loaded and navigates only after it is closed. Each show call
 * installs a new ad listener, so the listener that runs when an ad closes is always the one set by
 * the click that showed it, and every close loads a fresh ad. A banner ad is also loaded, and the
 * back key is swallowed, so the buttons are the only way off the page.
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

public class Main3Activity extends AppCompatActivity {

    /* Coordinar todos los botones para ejecutar acciones cuando los detecta o se apreten */
    Button btn_nero, btn_arras, btn_item1, btn_item2, btn_item3, btn_item4, btn_item5,
            btn_item6, btn_item7, btn_item8, btn_item9, btn_item10;

    /**
     * Assigned in onCreate before any click listener is attached, so no handler can reach it while
     * it is still null.
     */
    private InterstitialAd mInterstitialAd;
    /* Metodo para pasar la imagen que coincida con el botón al siguiente activity */
    private void pasarimagen(final String pathPic) {
        // When an ad is ready, navigation waits until the user closes the ad; otherwise the
        // picture opens at once, so the user reaches Main2Activity either way. Example: tapping
        // btn_item3 with no ad loaded starts Main2Activity right away with PATH_PICTURE
        // "imagen13".
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Replaces the reload-only listener set in onCreate, so closing this ad both reloads
            // and opens the chosen picture; pathPic is final so this anonymous class can capture
            // it.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    /* Cuando se cierra el anuncio cargará uno nuevo para la siguiente llamada*/
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The reload comes before navigation so an ad can be ready by the next forward
                    // tap on any page handler that reads this field.
                    mInterstitialAd.loadAd(adRequest);
                    Intent screen_activity2 = new Intent(Main3Activity.this, Main2Activity.class);
                    // Main2Activity receives the key unchanged under the extra name
                    // "PATH_PICTURE"; the sender and receiver must use the same name.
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
        // Returning true consumes the back key, so back does nothing here; every other key still
        // gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit is set before the first loadAd call, which the ad library requires.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        /* Cargar FullScreen */
            AdRequest adRequest = new AdRequest.Builder().build();
            // First load of the interstitial. The listener below only reloads after a close and
            // stays in force until a forward click installs its own listener.
            mInterstitialAd.loadAd(adRequest);
            /* Publicidad FullScreen */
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
        // The banner uses its own request and view, so it loads whether or not the interstitial is
        // ready.
        AdRequest adRequest0 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest0);


        /* Declara todos los botones a definir */
        btn_nero = findViewById(R.id.btn_nero);
        btn_arras = findViewById(R.id.btn_arras);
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

        /* Accion que ejecutará el botón cuando se aprete Pasar al siguiente */
        btn_nero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same ad-then-navigate pattern as pasarimagen, but the target is Main4Activity
                // and no extra is sent.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            /* Cuando se cierra el anuncio cargará uno nuevo para la siguiente llamada*/
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);


                            Intent screen_activity = new Intent(Main3Activity.this, Main4Activity.class);
                            startActivity(screen_activity);
                        }
                    });
                } else {

                    Intent screen_activity = new Intent(Main3Activity.this, Main4Activity.class);
                    startActivity(screen_activity);
                }
            }
        });

        /* Accion que ejecutará el botón cuando se aprete Pasar al anterior */
        btn_arras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back never shows the interstitial; MainActivity is started directly.
                Intent screen_activity = new Intent(Main3Activity.this, MainActivity.class);
                startActivity(screen_activity);
            }
        });

        // On this page, item n sends "imagen" followed by n+10, so the buttons cover imagen11 to
        // imagen20; the other two pages use offsets 0 and 20.
        btn_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen11");
            }
        });

        btn_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen12");
            }
        });

        btn_item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen13");
            }
        });

        btn_item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen14");
            }
        });

        btn_item5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen15");
            }
        });

        btn_item6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen16");
            }
        });

        btn_item7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen17");
            }
        });

        btn_item8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen18");
            }
        });

        btn_item9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen19");
            }
        });

        btn_item10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen20");
            }
        });

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
