/*
 * Runs the last page of the wallpaper picker. Its ten item buttons send the keys imagen21 to
 * imagen30 to Main2Activity, its back-page button returns to Main3Activity, and its next-page
 * button only shows a short toast. It uses the same interstitial flow as the other pages: onCreate
 * creates and loads one InterstitialAd, pasarimagen shows the ad when it is ready and opens the
 * picture after it closes, and every close loads a new ad. A banner is loaded as well, and the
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
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main4Activity extends AppCompatActivity {

    /* Coordinar todos los botones para ejecutar acciones cuando los detecta o se apreten */
    Button btn_nero, btn_arras, btn_item1, btn_item2, btn_item3, btn_item4, btn_item5,
            btn_item6, btn_item7, btn_item8, btn_item9, btn_item10;

    /**
     * Shared by pasarimagen and the listeners; it is assigned in onCreate before any button can
     * call pasarimagen.
     */
    private InterstitialAd mInterstitialAd;
    /* Metodo para pasar la imagen que coincida con el botón al siguiente activity */
    private void pasarimagen(final String pathPic) {
        // If no ad has loaded yet, for example on a slow network, the ad is skipped and
        // Main2Activity opens immediately with the same extra.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Setting the listener in the same handler that calls show means this close callback,
            // not the reload-only one from onCreate, handles the closing of this ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    /* Cuando se cierra el anuncio cargará uno nuevo para la siguiente llamada*/
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                    Intent screen_activity2 = new Intent(Main4Activity.this, Main2Activity.class);
                    // The picture key travels only in the "PATH_PICTURE" extra, so Main2Activity
                    // must read that exact name.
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
        // Back presses are consumed and ignored; all other keys fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit must be set before loadAd is first called on this object.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest adRequest = new AdRequest.Builder().build();
            // This first load prepares an ad for the first item tap; its listener only reloads and
            // is replaced the first time pasarimagen shows an ad.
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
        // The banner request is separate from the interstitial, so a failure in one does not block
        // the other.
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

        /* Ultima página: el botón siguiente solo avisa que habrá más */
        btn_nero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This page has no further page, so the next-page button never shows an ad or
                // starts an activity.
                Toast.makeText(getApplicationContext(), "Pronto habrán más", Toast.LENGTH_SHORT).show();
            }
        });

        /* Accion que ejecutará el botón cuando se aprete Pasar al anterior */
        btn_arras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous page is opened without an ad, matching the back-page button on
                // Main3Activity.
                Intent screen_activity = new Intent(Main4Activity.this, Main3Activity.class);
                startActivity(screen_activity);
            }
        });

        // On this page, item n sends "imagen" followed by n+20, so the buttons cover imagen21 to
        // imagen30.
        btn_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen21");
            }
        });

        btn_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen22");
            }
        });

        btn_item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen23");
            }
        });

        btn_item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen24");
            }
        });

        btn_item5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen25");
            }
        });

        btn_item6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen26");
            }
        });

        btn_item7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen27");
            }
        });

        btn_item8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen28");
            }
        });

        btn_item9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen29");
            }
        });

        btn_item10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasarimagen("imagen30");
            }
        });
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
