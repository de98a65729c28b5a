/*
 * Shows one chapter screen with a banner ad and a rewarded video, and sends the reader on to
 * KCSEo9 through the close button. When a video is loaded, the button plays it and sets
 * pendingNavigation. The hand-off then happens in onRewarded or onRewardedVideoAdClosed, whichever
 * sees the flag first. When no video is loaded, the button opens KCSEo9 at once. loadRewardedAd
 * runs on create, on resume and after the ad callbacks, so a new video is requested whenever the
 * current one is not loaded. The back key is swallowed, so the button is the only way forward.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE9;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo9;

public class SE9CH1 extends AppCompatActivity implements RewardedVideoAdListener {

    public static final String TAG = SE9CH1.class.getSimpleName();

    /**
     * Replaced by loadRewardedAd each time it reports not loaded. The click handler and onPause
     * read it, so it must be assigned in onCreate before either can run.
     */
    public RewardedVideoAd rewardedAd;

    public int pendingNavigation = 0; // 1 after the close button showed the rewarded video

    public void setPendingNavigation(int navigation) {
        this.pendingNavigation = navigation;
    }

    /**
     * Starts KCSEo9 without finishing this screen and without any extras, so the reader's name
     * goes no further than this activity.
     */
    public void openNextScene() {
        startActivity(new Intent(SE9CH1.this, KCSEo9.class));
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Requesting the next video before navigating means a video is already on its way if the
        // reader returns to this screen.
        loadRewardedAd();
        if (pendingNavigation == 1) {
            pendingNavigation = 0;
            openNextScene();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Prepare the ad for the next time
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Video has finished playing
    }

    /**
     * This moves on under the same condition as Q(). Both callbacks check the same flag, so either
     * one can carry the reader forward; the first clears it.
     */
    @Override
    public void onRewarded(RewardItem item) {
        // Prepare the ad for the next time
        loadRewardedAd();

        // Open the next scene
        if (pendingNavigation == 1) {
            pendingNavigation = 0;
            openNextScene();
        }
    }


    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    /**
     * Only informs the reader; pendingNavigation is untouched, and while isLoaded() stays false
     * the close button opens KCSEo9 directly.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "Your video has failed. Try again.", Toast.LENGTH_SHORT).show();
    }


    /**
     * Empty and without a super call, so pressing back leaves the reader on this screen.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se9_ch1);

        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        // Runs on every creation of this screen, before the banner and the rewarded video are
        // requested.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewSE9chap1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // loadRewardedAd calls isLoaded() on this field, so the instance has to exist before that
        // call.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);

        loadRewardedAd();

        // A missing extra and an empty string both become "Player"; for example, an empty name
        // field on an entry screen arrives as "" and is replaced here.
        String name = getIntent().getStringExtra(getString(R.string.key_name));
        if (name == null || name.isEmpty()) {
            name = "Player";
        }

        Log.d(TAG, name);

        Button bgchap1se9 = findViewById(R.id.closechap1se9);
        bgchap1se9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set only when isLoaded() returns true. Otherwise a tap opens the next
                // scene directly.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    setPendingNavigation(1);
                } else {
                    openNextScene();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Calling it on every resume has no cost when a video is already loaded, because
        // loadRewardedAd then does nothing.
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        // Pauses the rewarded video before the activity's own pause runs.
        rewardedAd.pause(this);
        super.onPause();
    }


    /**
     * Acts only when no video is loaded, so repeated calls never throw away a ready one. Otherwise
     * it fetches the instance again and re-attaches this activity as listener, since navigation
     * depends on the callbacks reaching this class. It then builds a request through
     * c.b.a.a.a_2.a() and loads this screen's ad unit.
     */
    public final void loadRewardedAd() {
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            AdRequest adRequest = c.b.a.a.a_2.a();
            rewardedAd.loadAd("YOUR_SE9_REWARDED_AD_UNIT_ID", adRequest);
        }
    }
}
