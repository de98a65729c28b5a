/*
 * Shows a chapter end screen that fills one string resource with the player's name, loads a banner
 * and a rewarded video ad, and leads on to the KCSEo5 scene. onCreate creates the rewarded ad
 * instance and registers this activity as its listener before the first loadRewardedAd call,
 * because that method reads the field. A click either shows a loaded ad and sets closeState to 1,
 * leaving onRewardedVideoAdClosed or onRewarded to open the scene, or opens the scene at once.
 * loadRewardedAd runs again on resume and after ad events, so another ad can be ready for the next
 * click.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.google.android.gms.ads.AdView;

import java.util.Locale;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo5;

public class SE5CH1 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Replaced by loadRewardedAd whenever no ad is loaded; onClick, onPause and loadRewardedAd all
     * dereference it, so onCreate sets it before any of them can run.
     */
    public RewardedVideoAd rewardedAd;
    // 1 once the close button has shown the rewarded ad; the next scene opens when that ad ends
    public int closeState = 0;

    public static final String TAG = SE5CH1.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) { //Awake
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_se5_ch1);

        Vibrator myVib = (Vibrator) this.getSystemService(this.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"); // Init SDK using the AdMob ID
        AdView mAdView = findViewById(R.id.adViewSE5chap1);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Has to come before loadRewardedAd below, which calls isLoaded() on this field.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);

        loadRewardedAd();

        TextView tv = findViewById(R.id.SE1CH1Txt1);
        int[] ts = new int[]{R.string.nameLN};

        // Card Putting Names
        String myName = getIntent().getStringExtra(getString(R.string.key_name));
        // A missing or empty extra falls back to "Player", so the format call below always gets a
        // non-empty argument.
        if (myName == null || myName.isEmpty()) {
            myName = "Player";
        }
        Log.d(TAG, myName);

        String VNtext = getString(ts[0]);
        // The resource serves as a format pattern with one argument; with no name extra it is
        // filled with "Player".
        String VNformatted = String.format(Locale.getDefault(), VNtext, myName);

        tv.setText(VNformatted);

        Button close = findViewById(R.id.closechap1se5);

        View.OnClickListener onClickListener = new View.OnClickListener() { //Class Listener for Clicking
            @Override
            public void onClick(View v) {
                // A click while isLoaded() is false leaves closeState at 0 and opens the next scene
                // directly.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // Set right after show() so that the close or reward callback for this ad
                    // knows the button started it and should advance.
                    setCloseState(1);
                } else {
                    openNextScene();
                }
            }
        };
        close.setOnClickListener(onClickListener);
    }

    //Disable user to use back button
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to the screen retries the load if the last ad was used up or failed while
        // away.
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        rewardedAd.pause(this);

        super.onPause();
    }

    public final void loadRewardedAd() {
        // Only when nothing is loaded is a new instance made, given this listener again and asked
        // to load; a ready ad is kept for the next click.
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();

        if (closeState == 1) {
            closeState = 0;
            openNextScene();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // After a failed load isLoaded() is false, so the next close click takes the direct path
        // to the next scene.
        Toast.makeText(this, "Your video has failed. Try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        loadRewardedAd();

        // Same check as onRewardedVideoAdClosed, so either callback advances after the click; the
        // first clears the flag, so the next scene starts once.
        if (closeState == 1) {
            closeState = 0;
            openNextScene();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    public void openNextScene() {

        // The intent carries no extras, so the player's name is not handed on to the next scene.
        Intent nextScene = new Intent(this, KCSEo5.class);
        startActivity(nextScene);
    }

    public void setCloseState(int closeState) {
        this.closeState = closeState;
    }
}
