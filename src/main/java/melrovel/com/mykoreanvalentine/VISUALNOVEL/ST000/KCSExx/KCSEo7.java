/*
 * Runs a screen with a banner ad, five interstitial ads and buttons that open either a story
 * activity, Choices, or a web address in another app. onCreate must run first: it looks up the
 * vibrator, initializes the ad SDK, starts every ad load and attaches close callbacks to the first
 * four interstitials. Each chapter handler checks only its own interstitial, so navigation happens
 * either at once or later from that ad's close callback. Chapter 1 leads to SE7c1Wx, while
 * chapters 2 and 3 and close7 lead to Choices.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx.SE7c1Wx;

/**
 * Every field is public and is only assigned in onCreate, so the handlers below rely on onCreate
 * having run; until then the fields are null.
 */
public class KCSEo7 extends AppCompatActivity {
    public Vibrator vibrator;
    /**
     * An InterstitialAd holds one ad at a time: after show() it must load again before isLoaded()
     * turns true, which is why each close callback calls loadAd.
     */
    public InterstitialAd chapter1Ad;
    public InterstitialAd chapter2Ad;
    public InterstitialAd chapter3Ad;
    public InterstitialAd chapter4Ad;
    public InterstitialAd chapter5Ad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcseo7);
        // The string "vibrator" equals Context.VIBRATOR_SERVICE, so the cast matches the service
        // the system returns.
        this.vibrator = (Vibrator) getSystemService("vibrator");

        // The SDK is initialized before any request in this method; the banner gets a request
        // built directly with AdRequest.Builder, unlike the interstitials.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ((AdView) findViewById(R.id.adViewfSSo7x)).loadAd(new AdRequest.Builder().build());

        // One interstitial per chapter button, each requested up front
        this.chapter1Ad = new InterstitialAd(this);
        this.chapter1Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // loadAd only starts an asynchronous fetch, so isLoaded() stays false until it completes;
        // a tap in that window takes the direct-navigation branch of its handler.
        AdRequest adRequest1 = c.b.a.a.a_2.a();
        this.chapter1Ad.loadAd(adRequest1);

        this.chapter2Ad = new InterstitialAd(this);
        this.chapter2Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest2 = c.b.a.a.a_2.a();
        this.chapter2Ad.loadAd(adRequest2);

        this.chapter3Ad = new InterstitialAd(this);
        this.chapter3Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest3 = c.b.a.a.a_2.a();
        this.chapter3Ad.loadAd(adRequest3);

        this.chapter4Ad = new InterstitialAd(this);
        this.chapter4Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest4 = c.b.a.a.a_2.a();
        this.chapter4Ad.loadAd(adRequest4);

        this.chapter5Ad = new InterstitialAd(this);
        this.chapter5Ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest5 = c.b.a.a.a_2.a();
        this.chapter5Ad.loadAd(adRequest5);



        // Attaching the listener after loadAd has begun is enough, because only onAdClosed is
        // overridden and it fires only after show().
        this.chapter1Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing the ad vibrates for 50 ms and opens SE7c1Wx, the same screen the other
                // branch of serie7chap1 opens, then requests a new ad so a later tap can show one
                // again.
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.startActivity(new Intent(KCSEo7.this, SE7c1Wx.class));
                AdRequest adRequest = c.b.a.a.a_2.a();
                KCSEo7.this.chapter1Ad.loadAd(adRequest);
            }
        });

        this.chapter2Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Same close sequence as chapter 1, but the destination is Choices.
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.startActivity(new Intent(KCSEo7.this, Choices.class));
                AdRequest adRequest = c.b.a.a.a_2.a();
                KCSEo7.this.chapter2Ad.loadAd(adRequest);
            }
        });

        this.chapter3Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.startActivity(new Intent(KCSEo7.this, Choices.class));
                AdRequest adRequest = c.b.a.a.a_2.a();
                KCSEo7.this.chapter3Ad.loadAd(adRequest);
            }
        });
        // No button method here shows chapter4Ad, and chapter5Ad gets no callback at all.
        this.chapter4Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.startActivity(new Intent(KCSEo7.this, Choices.class));
                AdRequest adRequest = c.b.a.a.a_2.a();
                KCSEo7.this.chapter4Ad.loadAd(adRequest);
            }
        });



        // findViewById returns null if an id is missing from activity_kcseo7, and
        // setOnClickListener would then throw, so the layout must contain all three button ids.
        Button button = (Button) findViewById(R.id.instafiche);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.openUrl("https://www.instagram.com/example.account/");
            }
        });


        Button button21 = (Button) findViewById(R.id.utipfiche);
        button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.openUrl("https://www.utip.io/exampleaccount");
            }
        });

        Button button2 = (Button) findViewById(R.id.youtubefiche);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Example: if the first load has finished, a tap shows the ad and navigation waits for
     * onAdClosed; if not, SE7c1Wx opens at once, with no vibration and no new load request. A
     * public void method taking a View is the shape Android needs for a layout onClick handler.
     */
    public void serie7chap1(View view) {
        if (this.chapter1Ad.isLoaded()) {
            this.chapter1Ad.show();
        } else {
            startActivity(new Intent(this, SE7c1Wx.class));
        }
    }

    /**
     * Chapter 2 takes the same two branches with chapter2Ad, and both end in Choices.
     */
    public void serie7chap2(View view) {
        if (this.chapter2Ad.isLoaded()) {
            this.chapter2Ad.show();
        } else {
            startActivity(new Intent(this, Choices.class));
        }
    }


    /**
     * The same for chapter 3, with its own ad.
     */
    public void serie7chap3(View view) {
        if (this.chapter3Ad.isLoaded()) {
            this.chapter3Ad.show();
        } else {
            startActivity(new Intent(this, Choices.class));
        }
    }
    /**
     * The action string equals Intent.ACTION_VIEW, so the system picks an app for the parsed URI;
     * startActivity throws ActivityNotFoundException if none can handle it.
     */
    public void openUrl(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Goes to Choices directly, with no ad and no vibration.
     */
    public void close7(View view) {
        startActivity(new Intent(this, Choices.class));
    }

    /**
     * The empty override skips super.onBackPressed(), so the system back action leaves this
     * activity open and the screen is left only through the handlers above.
     */
    @Override
    public void onBackPressed() {

    }
}
