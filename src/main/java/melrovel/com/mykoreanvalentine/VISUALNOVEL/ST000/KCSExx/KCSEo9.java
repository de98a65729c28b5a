/*
 * A chapter list screen that puts an interstitial ad in front of each chapter it opens. Each
 * chapter method shows its chapter's interstitial when one has loaded, and otherwise starts the
 * next screen directly. The ad's close listener then starts that same screen and reloads the ad,
 * so both paths end in the same place. onCreate must run first, since it creates the ads and
 * attaches the listeners these methods rely on. A banner loads at start, and two buttons vibrate
 * briefly and open web pages through openUrl.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx.SE9c1Wx;

public class KCSEo9 extends AppCompatActivity{

    public Vibrator vibrator;
    /**
     * One interstitial per chapter; each is null until onCreate creates it and begins its first
     * load.
     */
    public InterstitialAd chap1Ad, chap2Ad, chap3Ad, chap4Ad,chap5Ad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcseo9);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The SDK is initialized before the banner and the interstitials make their first
        // requests.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewfSSo9x);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each interstitial gets its ad unit and starts loading a fresh request
        chap1Ad = new InterstitialAd(this);
        chap1Ad.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        chap1Ad.loadAd(new AdRequest.Builder().build());

        chap2Ad = new InterstitialAd(this);
        chap2Ad.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        chap2Ad.loadAd(new AdRequest.Builder().build());

        chap3Ad = new InterstitialAd(this);
        chap3Ad.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        chap3Ad.loadAd(new AdRequest.Builder().build());

        chap4Ad = new InterstitialAd(this);
        chap4Ad.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        chap4Ad.loadAd(new AdRequest.Builder().build());

        chap5Ad = new InterstitialAd(this);
        chap5Ad.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        chap5Ad.loadAd(new AdRequest.Builder().build());

        // Closing the chapter 1 ad leads to the same screen serie9chap1 opens when no ad is ready.
        // The new load afterwards is needed because a shown interstitial does not report
        // isLoaded() as true again until it has been reloaded.
        chap1Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                startActivity(new Intent(KCSEo9.this, SE9c1Wx.class));
                chap1Ad.loadAd(new AdRequest.Builder().build());
            }
        });

        // After its ad closes, chapter 2 continues to Choices, as do chapters 3 and 4. This
        // matches the fallback in serie9chap2 and serie9chap3.
        chap2Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                startActivity(new Intent(KCSEo9.this, Choices.class));
                chap2Ad.loadAd(new AdRequest.Builder().build());
            }
        });

        chap3Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                startActivity(new Intent(KCSEo9.this, Choices.class));
                chap3Ad.loadAd(new AdRequest.Builder().build());
            }
        });

        chap4Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                startActivity(new Intent(KCSEo9.this, Choices.class));
                chap4Ad.loadAd(new AdRequest.Builder().build());
            }
        });

        // Each link button vibrates for 50 ms before opening its page.
        final Button instaBtn = findViewById(R.id.instafiche);
        instaBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                openUrl("https://www.instagram.com/example.studio/");
            }
        });

        final Button utipBtn = findViewById(R.id.utipfiche);
        utipBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                openUrl("https://www.utip.io/examplestudio");
            }
        });

        final Button youtubeBtn = findViewById(R.id.youtubefiche);
        youtubeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
    }



    /**
     * When the ad is ready, the screen change waits for the close listener set in onCreate.
     * Otherwise the chapter 1 screen opens at once, so a slow or failed ad load never blocks the
     * player.
     */
    public void serie9chap1(View view) {
        if (chap1Ad.isLoaded()) {
            chap1Ad.show();
        } else{
            startActivity(new Intent(this, SE9c1Wx.class));
        }
    }

    /**
     * A loaded ad is shown and its close callback opens Choices; with no loaded ad Choices opens
     * directly.
     */
    public void serie9chap2(View view) {
        if (chap2Ad.isLoaded()) {
            chap2Ad.show();
        } else {
            startActivity(new Intent(this, Choices.class));
        }
    }

    /**
     * The same for chapter 3, with its own ad.
     */
    public void serie9chap3(View view) {
        if (chap3Ad.isLoaded()) {
            chap3Ad.show();
        } else {
            startActivity(new Intent(this, Choices.class));
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the parsed address so another app can display it;
     * startActivity throws ActivityNotFoundException when no app handles it.
     */
    public void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Returns to Choices straight away, without an ad or vibration.
     */
    public void close9(View view) {
        startActivity(new Intent(this, Choices.class));
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }
}
