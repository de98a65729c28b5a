/*
 * Runs a menu screen that shows a banner ad, steps an intro text through a TypeWriter view, offers
 * link and mail buttons, and routes taps on serie, os and category buttons to other screens behind
 * interstitial ads. onCreate builds twenty-one InterstitialAd objects in one chain of a_2.a calls
 * and gives each its unit id. It then attaches to each ad an AdListener whose onAdClosed vibrates,
 * in most cases passes this activity and a target class to a_2.a, and loads that same ad again.
 * Most public (View) handlers check isLoaded() and either call show(), leaving the follow-up to
 * that ad's listener, or pass the same target class to a_2.a at once. The vibrator and every ad
 * reference are assigned only in onCreate, so the handlers and listeners depend on onCreate having
 * run first.
 */
package melrovel.com.mykoreanvalentine.MTCList;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.a_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.ChooseRDV;
import melrovel.com.mykoreanvalentine.MTCol.ColCR;
import melrovel.com.mykoreanvalentine.MTCol.ColHO;
import melrovel.com.mykoreanvalentine.MTCol.ColMA;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS1.OS1name;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS2.KCOSo2;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS3.OS3name;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS4.KCOSo4;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS5.KCOSo5;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6.KCOSo6;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSE10;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo1;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo2;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo3;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo4;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo5;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo6;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo7;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo8;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo9;

/**
 * One activity holds all the ads and handlers, because each handler reads the ad field that
 * onCreate filled and each listener writes back into the same field by reloading it.
 */
public class Choices extends AppCompatActivity {


    /**
     * Assigned in onCreate and read by every click listener and ad listener; vibrate(50) there
     * asks for a 50 millisecond pulse.
     */
    public Vibrator vibrator;


    /**
     * A field rather than a local, because the anonymous nextIntro listener must change it between
     * taps and a captured local could not be reassigned; it is not stored in the saved-instance
     * Bundle, so a recreated activity starts again at 0.
     */
    public int introIndex = 0;
    // CHAPTERS
    public InterstitialAd serie1Ad;
    /**
     * Chain order in onCreate differs from declaration order: serie1 to serie9, then os1 to os8,
     * then serie10, crimeAd, magicAd and horrorAd.
     */
    public InterstitialAd serie2Ad;
    public InterstitialAd serie3Ad;
    public InterstitialAd serie4Ad;
    public InterstitialAd serie5Ad;
    public InterstitialAd serie6Ad;
    public InterstitialAd serie7Ad;
    public InterstitialAd serie8Ad;
    public InterstitialAd serie9Ad;
    public InterstitialAd serie10Ad;

    //CATEGORIES
    public InterstitialAd horrorAd;
    public InterstitialAd magicAd;
    public InterstitialAd crimeAd;

    /**
     * The os ads sit between serie9Ad and serie10Ad in the onCreate chain, so os1Ad is built from
     * serie9Ad and serie10Ad from os8Ad.
     */
    public InterstitialAd os1Ad;
    public InterstitialAd os2Ad;
    public InterstitialAd os3Ad;
    public InterstitialAd os4Ad;
    public InterstitialAd os5Ad;
    public InterstitialAd os6Ad;
    public InterstitialAd os7Ad;
    public InterstitialAd os8Ad;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before any findViewById below, otherwise the lookups for the
        // banner, buttons and typeWriter would return null.
        setContentView(R.layout.activity_choices);


        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The SDK is initialized with the app id before the banner and interstitial setup that
        // follow in onCreate.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewChoice);
        // The banner gets its own request from AdRequest.Builder, separate from the requests that
        // a_2.a() returns for the interstitials.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each of the two link buttons vibrates first and then hands a fixed address to openUrl,
        // which starts a VIEW intent for it.
        final Button choiceYT = (Button) findViewById(R.id.choiceYT);
        choiceYT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                openUrl("https://www.utip.io/examplestudio");
            }
        });

        final Button choiceINSTA = (Button) findViewById(R.id.choiceINSTA);
        choiceINSTA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                openUrl("https://www.instagram.com/example.studio/");
            }
        });

        // Unlike the other buttons, closeBTSC does not vibrate; it goes straight to openChooseRDV.
        final Button closeBTSC = (Button) findViewById(R.id.closeBTSC);
        closeBTSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openChooseRDV();
            }
        });


        // The array is final so the anonymous listener can capture it; its four entries begin at
        // introbtschoice2, so whatever text the layout shows first is not part of this sequence.
        final int[] introArray = {
                R.string.introbtschoice2,
                R.string.introbtschoice3,
                R.string.introbtschoice4,
                R.string.introbtschoice5,
        };

        final TypeWriter typeWriter = findViewById(R.id.typeWriter);
        Button nextIntro = findViewById(R.id.nextIntro);

        nextIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // The vibration happens before this check, so every tap buzzes. Trace: taps one to
                // four read indices 0 to 3, showing introbtschoice2 to introbtschoice5 and leaving
                // introIndex at 4; from the fifth tap on, 4 < 4 fails and nothing more is shown.
                if (introIndex < introArray.length) {

                    // Resources come from the typeWriter's own context, which is this activity,
                    // since the view was found in its layout.
                    Resources mResources = typeWriter.getContext().getResources();
                    String text = mResources.getString(introArray[introIndex]);
                    // The whole resolved string is handed to typeWriter.animateText on each tap,
                    // not appended to earlier text.
                    typeWriter.animateText(text);

                    // Incremented only after the lookup, so the index read on this tap is never
                    // past the last entry.
                    introIndex++;
                }
            }
        });

        // Each ad is created from the previous one, which gets its ad request loaded first
        serie1Ad = new InterstitialAd(this);
        // The unit id is set straight after construction; an InterstitialAd needs its unit id
        // before loadAd is called on it.
        serie1Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // From here on, only serie1Ad is built with the constructor. Every later ad comes from
        // a_2.a, which loads the previous ad.
        serie2Ad = a_2.a(serie1Ad, a_2.a(), this);
        // Every later link takes the ad just built as its first argument, a fresh AdRequest from
        // a_2.a() as its second and this activity as its third, and the result is assigned its
        // unit id on the next line.
        serie2Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        serie3Ad = a_2.a(serie2Ad, a_2.a(), this);
        serie3Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        serie4Ad = a_2.a(serie3Ad, a_2.a(), this);
        serie4Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        serie5Ad = a_2.a(serie4Ad, a_2.a(), this);
        serie5Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        serie6Ad = a_2.a(serie5Ad, a_2.a(), this);
        serie6Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        serie7Ad = a_2.a(serie6Ad, a_2.a(), this);
        serie7Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        serie8Ad = a_2.a(serie7Ad, a_2.a(), this);
        serie8Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        serie9Ad = a_2.a(serie8Ad, a_2.a(), this);
        serie9Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Trace of the chain: os1Ad takes serie9Ad, os2Ad takes os1Ad and so on to os8Ad, and only
        // then does serie10Ad take os8Ad, so reordering these lines changes which ad feeds which.
        os1Ad = a_2.a(serie9Ad, a_2.a(), this);
        os1Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        os2Ad = a_2.a(os1Ad, a_2.a(), this);
        os2Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        os3Ad = a_2.a(os2Ad, a_2.a(), this);
        os3Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        os4Ad = a_2.a(os3Ad, a_2.a(), this);
        os4Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        os5Ad = a_2.a(os4Ad, a_2.a(), this);
        os5Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        os6Ad = a_2.a(os5Ad, a_2.a(), this);
        os6Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        os7Ad = a_2.a(os6Ad, a_2.a(), this);
        os7Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        os8Ad = a_2.a(os7Ad, a_2.a(), this);
        os8Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // serie10Ad is built after the os ads, not after serie9Ad, so moving it back next to
        // serie9 would also change what os1Ad is built from.
        serie10Ad = a_2.a(os8Ad, a_2.a(), this);
        serie10Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // The three category ads close the chain, in the order crime, magic, horror.
        crimeAd = a_2.a(serie10Ad, a_2.a(), this);
        crimeAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        magicAd = a_2.a(crimeAd, a_2.a(), this);
        magicAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        horrorAd = a_2.a(magicAd, a_2.a(), this);
        horrorAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // horrorAd is the last link, so no later a_2.a call receives it; its request is loaded
        // here directly, after its unit id was set above.
        AdRequest adRequest2 = a_2.a();
        horrorAd.loadAd(adRequest2);


        // The listener does two things. It opens the screen the serie1 button falls back to, so the
        // user reaches KCSEo1 whichever branch serie1() takes. It then hands a fresh request to
        // the same ad so the next tap can use it again.
        serie1Ad.setAdListener(new AdListener() {
            // onAdClosed fires only after an ad that serie1 showed is dismissed, so this listener
            // runs only on the show() branch of serie1.
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                // The same call and class as serie1's direct branch, so both branches hand KCSEo1
                // to a_2.a.
                a_2.a(Choices.this, KCSEo1.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd1;
                // The local is only another reference to the serie1Ad field, so the load below
                // acts on the field's ad object.
                interstitialAd1 = serie1Ad;
                AdRequest adRequest1 = a_2.a();
                // A shown interstitial cannot be shown again; loading it here lets isLoaded()
                // become true once more, otherwise every later tap would take serie1's direct
                // branch.
                interstitialAd1.loadAd(adRequest1);
            }
        });

        // Same steps as the serie1 listener: vibrate, pass KCSEo2 (the class serie2 uses in its
        // direct branch), reload serie2Ad.
        serie2Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCSEo2.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd2;
                interstitialAd2 = serie2Ad;
                AdRequest adRequest2 = a_2.a();
                interstitialAd2.loadAd(adRequest2);
            }
        });

        serie3Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCSEo3.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd3;
                interstitialAd3 = serie3Ad;
                AdRequest adRequest3 = a_2.a();
                interstitialAd3.loadAd(adRequest3);
            }
        });


        // serie4 to serie9 follow the same pattern, each listener passing the class KCSEo4 to
        // KCSEo9 that matches its handler.
        serie4Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCSEo4.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd4;
                interstitialAd4 = serie4Ad;
                AdRequest adRequest4 = a_2.a();
                interstitialAd4.loadAd(adRequest4);
            }
        });

        serie5Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCSEo5.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd5;
                interstitialAd5 = serie5Ad;
                AdRequest adRequest5 = a_2.a();
                interstitialAd5.loadAd(adRequest5);

            }
        });

        serie6Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCSEo6.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd6;
                interstitialAd6 = serie6Ad;
                AdRequest adRequest6 = a_2.a();
                interstitialAd6.loadAd(adRequest6);
            }
        });

        serie7Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCSEo7.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd7;
                interstitialAd7 = serie7Ad;
                AdRequest adRequest7 = a_2.a();
                interstitialAd7.loadAd(adRequest7);
            }
        });

        serie8Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCSEo8.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd8;
                interstitialAd8 = serie8Ad;
                AdRequest adRequest8 = a_2.a();
                interstitialAd8.loadAd(adRequest8);
            }
        });

        serie9Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCSEo9.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd9;
                interstitialAd9 = serie9Ad;
                AdRequest adRequest9 = a_2.a();
                interstitialAd9.loadAd(adRequest9);

            }
        });

        // The os listeners use the class that the matching os handler passes in its direct branch,
        // so os1Ad pairs with OS1name and os2Ad with KCOSo2.
        os1Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, OS1name.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = os1Ad;
                AdRequest adRequest1 = a_2.a();
                interstitialAd.loadAd(adRequest1);

            }
        });

        os2Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCOSo2.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = os2Ad;
                AdRequest adRequest1 = a_2.a();
                interstitialAd.loadAd(adRequest1);


            }
        });

        os3Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, OS3name.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = os3Ad;
                AdRequest adRequest1 = a_2.a();
                interstitialAd.loadAd(adRequest1);

            }
        });

        os4Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCOSo4.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = os4Ad;
                AdRequest adRequest1 = a_2.a();
                interstitialAd.loadAd(adRequest1);


            }
        });

        os5Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCOSo5.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = os5Ad;
                AdRequest adRequest = a_2.a();
                interstitialAd.loadAd(adRequest);

            }
        });

        os6Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCOSo6.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = os6Ad;
                AdRequest adRequest1 = a_2.a();
                interstitialAd.loadAd(adRequest1);


            }
        });


        os7Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, OS1name.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = os7Ad;
                AdRequest adRequest1 = a_2.a();
                interstitialAd.loadAd(adRequest1);


            }
        });

        os8Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = os8Ad;
                AdRequest adRequest1 = a_2.a();
                interstitialAd.loadAd(adRequest1);

            }
        });

        // serie10Ad pairs with KCSE10, the class the serie10 handler also passes directly.
        serie10Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, KCSE10.class);


                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = serie10Ad;
                AdRequest adRequest = a_2.a();
                interstitialAd.loadAd(adRequest);

            }
        });


        // The three category listeners pair crimeAd with ColCR, magicAd with ColMA and horrorAd
        // with ColHO, matching CRIME, MAGIC and HORROR.
        crimeAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, ColCR.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = crimeAd;
                AdRequest adRequest = a_2.a();
                interstitialAd.loadAd(adRequest);

            }
        });


        magicAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, ColMA.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = magicAd;
                AdRequest adRequest = a_2.a();
                interstitialAd.loadAd(adRequest);

            }
        });


        horrorAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                a_2.a(Choices.this, ColHO.class);

                /**
                 * Load the Interstitial ADS again
                 */
                InterstitialAd interstitialAd;
                interstitialAd = horrorAd;
                AdRequest adRequest = a_2.a();
                interstitialAd.loadAd(adRequest);

            }
        });


    }

    /**
     * An empty body with no super call means a back press does nothing here; the closeBTSC button
     * is the one this screen wires to openChooseRDV instead.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * The public void (View) signature is the form Android needs for a method bound through a
     * layout's onClick attribute. If crimeAd.isLoaded(), crimeAd.show() is called and the crime
     * listener's onAdClosed() opens ColCR. Otherwise ColCR is opened directly.
     */
    public void CRIME(View view) {
        if (crimeAd.isLoaded()) {
            crimeAd.show();
        } else {
            a_2.a(Choices.this, ColCR.class);
        }

    }

    /**
     * Same shape as CRIME, with magicAd and ColMA in both branches.
     */
    public void MAGIC(View view) {
        if (magicAd.isLoaded()) {
            magicAd.show();
        } else {
            a_2.a(Choices.this, ColMA.class);
        }

    }

    /**
     * Same shape as CRIME, with horrorAd, the one interstitial given an explicit loadAd in
     * onCreate, and ColHO.
     */
    public void HORROR(View view) {
        if (horrorAd.isLoaded()) {
            horrorAd.show();
        } else {
            a_2.a(Choices.this, ColHO.class);
        }

    }

    /**
     * The serie and os handlers share this shape. isLoaded() decides between crimeAd-style show()
     * and opening the screen straight away.
     */
    public void serie1(View view) {
        if (serie1Ad.isLoaded()) {
            serie1Ad.show();
        } else {
            a_2.a(Choices.this, KCSEo1.class);
        }
    }

    public void serie2(View view) {
        if (serie2Ad.isLoaded()) {
            serie2Ad.show();
        } else {
            a_2.a(Choices.this, KCSEo2.class);
        }
    }


    public void serie3(View view) {
        if (serie3Ad.isLoaded()) {
            serie3Ad.show();
        } else {
            a_2.a(Choices.this, KCSEo3.class);
        }
    }

    public void serie4(View view) {
        if (serie4Ad.isLoaded()) {
            serie4Ad.show();
        } else {
            a_2.a(Choices.this, KCSEo4.class);
        }
    }

    public void serie5(View view) {
        if (serie5Ad.isLoaded()) {
            serie5Ad.show();
        } else {
            a_2.a(Choices.this, KCSEo5.class);
        }
    }

    public void serie6(View view) {
        if (serie6Ad.isLoaded()) {
            serie6Ad.show();
        } else {
            a_2.a(Choices.this, KCSEo6.class);
        }
    }


    public void serie7(View view) {
        if (serie7Ad.isLoaded()) {
            serie7Ad.show();
        } else {
            a_2.a(Choices.this, KCSEo7.class);
        }
    }

    public void serie8(View view) {
        if (serie8Ad.isLoaded()) {
            serie8Ad.show();
        } else {
            a_2.a(Choices.this, KCSEo8.class);
        }
    }

    public void serie9(View view) {
        if (serie9Ad.isLoaded()) {
            serie9Ad.show();
        } else {
            a_2.a(Choices.this, KCSEo9.class);
        }
    }

    /**
     * The os handlers map os1 to OS1name, os2 to KCOSo2, os3 to OS3name and os4 to os6 to KCOSo4
     * to KCOSo6, matching each ad's listener.
     */
    public void os1(View view) {
        if (os1Ad.isLoaded()) {
            os1Ad.show();
        } else {
            a_2.a(Choices.this, OS1name.class);
        }
    }

    public void os2(View view) {
        if (os2Ad.isLoaded()) {
            os2Ad.show();
        } else {
            a_2.a(Choices.this, KCOSo2.class);
        }
    }

    public void os3(View view) {
        if (os3Ad.isLoaded()) {
            os3Ad.show();
        } else {
            a_2.a(Choices.this, OS3name.class);
        }
    }

    public void os4(View view) {
        if (os4Ad.isLoaded()) {
            os4Ad.show();
        } else {
            a_2.a(Choices.this, KCOSo4.class);
        }
    }

    public void os5(View view) {
        if (os5Ad.isLoaded()) {
            os5Ad.show();
        } else {
            a_2.a(Choices.this, KCOSo5.class);
        }
    }

    public void os6(View view) {
        if (os6Ad.isLoaded()) {
            os6Ad.show();
        } else {
            // The direct branch here opens the same OS6 menu as the ad.
            a_2.a(Choices.this, KCOSo6.class);
        }
    }

    public void os7(View view) {
    }

    /**
     * This handler has no else branch. When os8Ad.isLoaded() is false, nothing happens.
     */
    public void os8(View view) {
        if (os8Ad.isLoaded()) {
            os8Ad.show();
        }
    }


    /**
     * Same shape as serie1, using serie10Ad and KCSE10.
     */
    public void serie10(View view) {
        if (serie10Ad.isLoaded()) {
            serie10Ad.show();
        } else {
            a_2.a(Choices.this, KCSE10.class);
        }
    }


    /**
     * Shared by the two link buttons; Uri.parse does not check the address, so a bad string only
     * fails when an app tries to open it.
     */
    public void openUrl(String url) {
        Intent viewIntent =
                new Intent("android.intent.action.VIEW",
                        Uri.parse(url));
        // If no installed app handles the VIEW intent, startActivity throws
        // ActivityNotFoundException, which nothing here catches.
        startActivity(viewIntent);
    }

    /**
     * The View parameter is unused; the method builds a plain-text ACTION_SEND intent with a fixed
     * recipient, subject and opening line.
     */
    public void choiceMAIL(View view) {
        String[] TO = {"contact@studio.example"};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setType("text/plain");
        // EXTRA_EMAIL expects a String array, which is why the single recipient is wrapped in TO
        // rather than passed as a String.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hi ! I would like to collaborate !");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "My concept/idea is :");
        // Started without a chooser, so the system resolves which app receives it; with no
        // handler, startActivity throws ActivityNotFoundException.
        startActivity(emailIntent);
    }

    /**
     * Called only from the closeBTSC listener; it passes this activity and the ChooseRDV class to
     * a_2.a.
     */
    public void openChooseRDV() {
        a_2.a(Choices.this, ChooseRDV.class);
    }
}
