/*
 * Shows a list screen where each of eleven buttons opens a profile activity from the Fiche
 * package, with an interstitial ad shown first when one is ready. onCreate creates one
 * InterstitialAd per profile and starts loading it, loads a banner, wires the menu button to
 * ChooseRDV, and attaches a close listener to every interstitial. A profile click handler shows
 * its ad if it has loaded, and that ad's onAdClosed listener then opens the profile and requests a
 * fresh ad. If the ad has not loaded, the handler opens the profile straight away. The vibrator
 * and ad fields are shared by all handlers and are assigned in onCreate, which must run before any
 * of them.
 */
package melrovel.com.mykoreanvalentine.MTCList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import melrovel.com.mykoreanvalentine.ChooseRDV;
import melrovel.com.mykoreanvalentine.Fiche.JeonJungkookFiche;
import melrovel.com.mykoreanvalentine.Fiche.JungHosoekFiche;
import melrovel.com.mykoreanvalentine.Fiche.KimJennieFiche;
import melrovel.com.mykoreanvalentine.Fiche.KimJisooFiche;
import melrovel.com.mykoreanvalentine.Fiche.KimNamJoonFiche;
import melrovel.com.mykoreanvalentine.Fiche.KimSoekJinFiche;
import melrovel.com.mykoreanvalentine.Fiche.KimTaehyungFiche;
import melrovel.com.mykoreanvalentine.Fiche.MLalisaFiche;
import melrovel.com.mykoreanvalentine.Fiche.MinYoongiFiche;
import melrovel.com.mykoreanvalentine.Fiche.ParkChaeYoungFiche;
import melrovel.com.mykoreanvalentine.Fiche.ParkJiminFiche;
import melrovel.com.mykoreanvalentine.R;

public class OBSList extends AppCompatActivity {

/**
 * Shared by the menu button and every ad listener, where vibrate(50) buzzes for 50 milliseconds as
 * click feedback; it stays null until onCreate assigns it.
 */
public Vibrator vibrator;

    /**
     * One interstitial per profile screen. Each is shown by its own fichebtn/ficheBtn handler, and
     * its listener opens the same Fiche activity that the handler opens directly when no ad is
     * loaded.
     */
    public InterstitialAd jungkookAd;
    public InterstitialAd namJoonAd;
    public InterstitialAd taehyungAd;
    public InterstitialAd jisooAd;
    public InterstitialAd hoseokAd;
    public InterstitialAd sugaAd;
    public InterstitialAd jiminAd;
    public InterstitialAd jennieAd;
    public InterstitialAd jinAd;
    public InterstitialAd lisaAd;
    public InterstitialAd roseAd;


    /**
     * Left empty without calling super, so the Back key does nothing here; the user leaves only by
     * starting another activity.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obslist);

        // Initializes the Mobile Ads SDK with the app id before any ad object below is created or
        // loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The cast is needed because getSystemService returns Object for this string-keyed
        // overload.
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);


        // Each block creates an interstitial bound to this activity, sets its ad unit and starts
        // an asynchronous load at once, so an ad has time to arrive before the user taps a
        // profile. setAdUnitId has to come before loadAd, which needs the unit to be set.
        namJoonAd = new InterstitialAd(this);
        namJoonAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        namJoonAd.loadAd(new AdRequest.Builder().build());

        taehyungAd = new InterstitialAd(this);
        taehyungAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        taehyungAd.loadAd(new AdRequest.Builder().build());

        sugaAd = new InterstitialAd(this);
        sugaAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        sugaAd.loadAd(new AdRequest.Builder().build());

        jennieAd = new InterstitialAd(this);
        jennieAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        jennieAd.loadAd(new AdRequest.Builder().build());

        jungkookAd = new InterstitialAd(this);
        jungkookAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        jungkookAd.loadAd(new AdRequest.Builder().build());

        jiminAd = new InterstitialAd(this);
        jiminAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        jiminAd.loadAd(new AdRequest.Builder().build());

        jinAd = new InterstitialAd(this);
        jinAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        jinAd.loadAd(new AdRequest.Builder().build());

        hoseokAd = new InterstitialAd(this);
        hoseokAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        hoseokAd.loadAd(new AdRequest.Builder().build());

        jisooAd = new InterstitialAd(this);
        jisooAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        jisooAd.loadAd(new AdRequest.Builder().build());

        roseAd = new InterstitialAd(this);
        roseAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        roseAd.loadAd(new AdRequest.Builder().build());

        lisaAd = new InterstitialAd(this);
        lisaAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        lisaAd.loadAd(new AdRequest.Builder().build());

        // The banner from the layout gets its own request, independent of the eleven
        // interstitials.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Menu button: a short buzz, then ChooseRDV is started on top of this screen. Nothing
        // calls finish, so this activity stays on the back stack.
        Button RDV = findViewById(R.id.menuPOBS);
        RDV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);
                openChooseRDV();


            }
        });

        // Attaching listeners after loadAd is enough, because onAdClosed can only fire after
        // show(), and show() is reached only from a click once onCreate has returned. On close:
        // buzz, open the matching profile, then reload. A shown interstitial can't be shown again,
        // so without the reload every later tap would take the no-ad path.
        namJoonAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, KimNamJoonFiche.class));
                namJoonAd.loadAd(new AdRequest.Builder().build());
            }
        });

        taehyungAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, KimTaehyungFiche.class));
                taehyungAd.loadAd(new AdRequest.Builder().build());
            }
        });

        sugaAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, MinYoongiFiche.class));
                sugaAd.loadAd(new AdRequest.Builder().build());
            }
        });

        jennieAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, KimJennieFiche.class));
                jennieAd.loadAd(new AdRequest.Builder().build());
            }
        });

        jungkookAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, JeonJungkookFiche.class));
                jungkookAd.loadAd(new AdRequest.Builder().build());
            }
        });

        jiminAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, ParkJiminFiche.class));
                jiminAd.loadAd(new AdRequest.Builder().build());
            }
        });

        jinAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, KimSoekJinFiche.class));
                jinAd.loadAd(new AdRequest.Builder().build());
            }
        });

        hoseokAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, JungHosoekFiche.class));
                hoseokAd.loadAd(new AdRequest.Builder().build());
            }
        });

        jisooAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, KimJisooFiche.class));
                jisooAd.loadAd(new AdRequest.Builder().build());
            }
        });

        roseAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, ParkChaeYoungFiche.class));
                roseAd.loadAd(new AdRequest.Builder().build());
            }
        });

        lisaAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                vibrator.vibrate(50);
                startActivity(new Intent(OBSList.this, MLalisaFiche.class));
                lisaAd.loadAd(new AdRequest.Builder().build());
            }
        });

    }

    /**
     * Click handler with the View parameter that layout onClick bindings require. Example: if
     * taehyungAd has finished loading, show() displays it, and the profile opens only when the
     * user closes it, through the listener. If the ad is still loading or its load failed, the
     * profile opens at once with no buzz, because the vibration happens only in the listener.
     */
    public void fichebtnV(View view) {

        if (taehyungAd.isLoaded()) {

            taehyungAd.show();
        } else {
            startActivity(new Intent(this, KimTaehyungFiche.class));
        }

    }

    /**
     * Same choice as fichebtnV, applied to namJoonAd and its profile class.
     */
    public void fichebtnNamJoon(View view) {

        if (namJoonAd.isLoaded()) {

            namJoonAd.show();
        } else {
            startActivity(new Intent(this, KimNamJoonFiche.class));
        }

    }

    public void fichebtnSuga(View view) {

        if (sugaAd.isLoaded()) {

            sugaAd.show();
        } else {
            startActivity(new Intent(this, MinYoongiFiche.class));
        }
    }

    public void ficheBtnKimJennie(View view) {

        if (jennieAd.isLoaded()) {

            jennieAd.show();
        } else {
            startActivity(new Intent(this, KimJennieFiche.class));
        }
    }

    public void ficheBtnJeonJungkook(View view) {

        if (jungkookAd.isLoaded()) {

            jungkookAd.show();
        } else {
            startActivity(new Intent(this, JeonJungkookFiche.class));
        }
    }

    public void ficheBtnLisa(View view) {

        if (lisaAd.isLoaded()) {

            lisaAd.show();
        } else {
            startActivity(new Intent(this, MLalisaFiche.class));
        }
    }

    public void ficheBtnJimin(View view) {

        if (jiminAd.isLoaded()) {

            jiminAd.show();
        } else {
            startActivity(new Intent(this, ParkJiminFiche.class));
        }
    }

    public void ficheBtnRose(View view) {

        if (roseAd.isLoaded()) {

            roseAd.show();
        } else {
            startActivity(new Intent(this, ParkChaeYoungFiche.class));
        }
    }

    public void ficheBtnJin(View view) {

        if (jinAd.isLoaded()) {

            jinAd.show();
        } else {
            startActivity(new Intent(this, KimSoekJinFiche.class));
        }
    }

    public void ficheBtnHoseok(View view) {

        if (hoseokAd.isLoaded()) {

            hoseokAd.show();
        } else {
            startActivity(new Intent(this, JungHosoekFiche.class));
        }
    }

    /**
     * Last of the eleven handlers. Each one pairs an ad field with the profile class that its
     * listener also starts. Adding a profile therefore needs a field, a create-and-load block in
     * onCreate, a listener and a handler like this one.
     */
    public void ficheBtnJisoo(View view) {

        if (jisooAd.isLoaded()) {

            jisooAd.show();
        } else {
            startActivity(new Intent(this, KimJisooFiche.class));
        }
    }

    /**
     * The menu button listener calls this after buzzing, so calling it from anywhere else starts
     * ChooseRDV without a buzz.
     */
    public void openChooseRDV() {

        startActivity(new Intent(this, ChooseRDV.class));
    }

}
