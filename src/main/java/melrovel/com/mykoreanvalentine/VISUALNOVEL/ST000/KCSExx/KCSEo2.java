/*
 * Serves the chapter menu for the second series. It has a banner, two outside-link buttons and
 * five preloaded interstitial ads. Each of the three chapter taps shows its own interstitial when
 * it is ready, and that ad's close listener opens the matching chapter screen, SE2c1Wx, SE2c2Wx or
 * SE2c3Wx. When the ad is not ready, the tap opens the chapter at once. Every close listener
 * reloads its ad so it can be shown again. The vibrator field is assigned in onCreate before any
 * listener can fire.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx;

import android.content.Context;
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
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx.SE2c1Wx;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx.SE2c2Wx;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx.SE2c3Wx;

public class KCSEo2 extends AppCompatActivity {

    /**
     * Each interstitial is created and loaded in onCreate, then reloaded by its own close
     * listener.
     */
    public InterstitialAd interstitialAd1;
    public InterstitialAd interstitialAd2;
    public InterstitialAd interstitialAd3;
    public InterstitialAd interstitialAd4;
    public InterstitialAd interstitialAd5;

    public Vibrator vibrator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcseo2);

        // Must be assigned before the listeners below run, because each of them calls vibrate on
        // it.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Initializes the ads SDK ahead of the banner and interstitial loads.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adViewfSSo2x);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // each interstitial gets its ad unit and starts loading right away
        interstitialAd1 = new InterstitialAd(this);
        interstitialAd1.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = c.b.a.a.a_2.a();
        interstitialAd1.loadAd(adRequest1);

        interstitialAd2 = new InterstitialAd(this);
        interstitialAd2.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest2 = c.b.a.a.a_2.a();
        interstitialAd2.loadAd(adRequest2);

        interstitialAd3 = new InterstitialAd(this);
        interstitialAd3.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest3 = c.b.a.a.a_2.a();
        interstitialAd3.loadAd(adRequest3);

        interstitialAd4 = new InterstitialAd(this);
        interstitialAd4.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest4 = c.b.a.a.a_2.a();
        interstitialAd4.loadAd(adRequest4);

        interstitialAd5 = new InterstitialAd(this);
        interstitialAd5.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest5 = c.b.a.a.a_2.a();
        interstitialAd5.loadAd(adRequest5);

        // when an ad is dismissed, continue and load the next one
        interstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            vibrator.vibrate(50);
                // Opening chapter 1 from the close callback keeps it from starting while the ad
                // still covers the screen.
                startActivity(new Intent(KCSEo2.this, SE2c1Wx.class));

                // After being shown, the interstitial needs a new load before isLoaded reports it
                // ready again.
                AdRequest adRequest = c.b.a.a.a_2.a();
                interstitialAd1.loadAd(adRequest);
            }
        });

        interstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            vibrator.vibrate(50);
                // Chapter 2 opens here once its ad is dismissed. serie2chap2 opens the same screen
                // directly when no ad is ready.
                startActivity(new Intent(KCSEo2.this, SE2c2Wx.class));

                AdRequest adRequest = c.b.a.a.a_2.a();
                interstitialAd2.loadAd(adRequest);
            }
        });

        interstitialAd3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            vibrator.vibrate(50);
                // Chapter 3 opens here after its ad is dismissed.
                startActivity(new Intent(KCSEo2.this, SE2c3Wx.class));

                AdRequest adRequest = c.b.a.a.a_2.a();
                interstitialAd3.loadAd(adRequest);
            }
        });

        interstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            vibrator.vibrate(50);
                AdRequest adRequest = c.b.a.a.a_2.a();
                interstitialAd4.loadAd(adRequest);
            }
        });

        interstitialAd5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            vibrator.vibrate(50);
                AdRequest adRequest = c.b.a.a.a_2.a();
                interstitialAd5.loadAd(adRequest);
            }
        });
        // The buttons are wired after the ad setup. Both steps only register work for later, so
        // their order does not change behaviour.
        Button instafiche = findViewById(R.id.instafiche);
        instafiche.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            vibrator.vibrate(50);
                // Leaves the app through an outside view intent after a 50 ms vibration pulse.
                openUrl("https://www.instagram.com/example.account/");
            }
        });

        Button utipfiche = findViewById(R.id.utipfiche);
        utipfiche.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            vibrator.vibrate(50);
                openUrl("https://www.utip.io/exampleaccount");
            }
        });

        Button youtubefiche = findViewById(R.id.youtubefiche);
        youtubefiche.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
    }

    /**
     * Example: if the ad is still loading, isLoaded is false and SE2c1Wx starts immediately. If it
     * has loaded, the ad appears and SE2c1Wx starts only after the user closes it.
     */
    public void serie2chap1(View view){
    vibrator.vibrate(50);
        if (interstitialAd1.isLoaded()) {
            interstitialAd1.show();
        } else {
            startActivity(new Intent(this, SE2c1Wx.class));
        }
    }

    public void serie2chap2(View view){
    vibrator.vibrate(50);
        if (interstitialAd2.isLoaded()) {
            interstitialAd2.show();
        } else {
    startActivity(new Intent(this, SE2c2Wx.class));
    }
}

    /**
     * Same path as chapters 1 and 2, but with SE2c3Wx as the target screen.
     */
    public void serie2chap3(View view){
        if (interstitialAd3.isLoaded()) {
            interstitialAd3.show();
        } else {
    startActivity(new Intent(this, SE2c3Wx.class));
}
}

    /**
     * Parses the string into a URI for a view intent. startActivity throws
     * ActivityNotFoundException if no app handles it.
     */
    public void openUrl(String url) {
    Intent openUri = new Intent(Intent.ACTION_VIEW);
    openUri.setData(Uri.parse(url));
    startActivity(openUri);
}

    /**
     * The empty override keeps the back key from leaving this screen.
     */
    @Override
    public void onBackPressed() {
        // bloqué
    }

    /**
     * Opens the Choices list and leaves this activity on the back stack, since finish is never
     * called.
     */
    public void close2(View view){
        Intent intent = new Intent(this, Choices.class);
        startActivity(intent);
    }
}
