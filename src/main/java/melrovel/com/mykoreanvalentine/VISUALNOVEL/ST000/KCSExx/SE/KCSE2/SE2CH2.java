/*
 * Presents another chapter screen that personalizes two story lines, a name label and a thanks
 * line with the player's name. Around them it loads a banner, a native ad shared by two templates
 * and a rewarded video. The close button shows the rewarded video when one is ready and marks
 * pendingAction as 1, or goes straight to KCSEo2. Then onRewarded or onRewardedVideoAdClosed,
 * whichever arrives first, clears the mark and opens the scene. loadRewardedAd keeps a fresh
 * rewarded ad requested at creation, on resume and after ad events.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Objects;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo2;

public class SE2CH2 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Filled in onCreate and used for the 50 ms tap feedback.
     */
    public Vibrator vibrator;
    public static final String logTag = SE2CH2.class.getSimpleName();
    /**
     * Replaced by loadRewardedAd whenever nothing is loaded, so it needs a value before that
     * method is called.
     */
    public RewardedVideoAd rewardedAd;
    // For Rewarded Ad
    public int pendingAction = 0; // 0 -> No action, 1 -> Next scene

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se2_ch2);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        String nativeAdUnitId = getString(R.string.nativead_ad_unit_id);
        Objects.requireNonNull(this, "context cannot be null");
        AdLoader.Builder builder2 = new AdLoader.Builder(this, nativeAdUnitId);
        // Both templates receive the same ad object. The lookups happen at load time, after the
        // layout is set.
        OnUnifiedNativeAdLoadedListener nativeAdListener = new OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd2) {
                // Show the ad.
                TemplateView template = (TemplateView) findViewById(R.id.my_templateSE2CH2_1);
                template.setNativeAd(unifiedNativeAd2);
                TemplateView template2 = (TemplateView) findViewById(R.id.my_templateSE2CH2_2);
                template2.setNativeAd(unifiedNativeAd2);
            }

        };

        try {
            // keeps the checked RemoteException catch valid
            if (false) {
                throw (RemoteException) null;
            }
            builder2.forUnifiedNativeAd(nativeAdListener);
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to add google native ad listener", e);
        }

        AdLoader adLoader2;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader2 = builder2.build();
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to build AdLoader.", e);
            adLoader2 = null;
        }

        // Issues the native request, and the ad arrives later in the listener above.
        adLoader2.loadAd(new AdRequest.Builder().build());

        AdView sub = (AdView) findViewById(R.id.adViewSE2chap2);
        AdRequest banner1 = new AdRequest.Builder().build();
        sub.loadAd(banner1);

        // Must be assigned before loadRewardedAd, which calls isLoaded on it.
        this.rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        this.rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        TextView tvLN1 = (TextView) findViewById(R.id.txt1);
        final int[]
                resourceLN1 = {R.string.LN2_ch2_24};

        TextView tvLN2 = (TextView) findViewById(R.id.txt2);
        final int[]
                resourceLN2 = {R.string.LN2_ch2_30};

        TextView yourName = (TextView) findViewById(R.id.yournameSE2CH2);
        final int[] yourNameResource = {R.string.nameLN};

        TextView thanksResource = (TextView) findViewById(R.id.namethanks);
        final int[] nameThanks = {R.string.namethanks};

        Intent intent = getIntent();
        // A missing extra yields null, and an empty string is treated the same. Both become
        // "Player".
        String name = intent.getStringExtra(getString(R.string.key_name));
        if (name == null || name.isEmpty()) {
            name = "Player";
        }

        Log.d(logTag, name);
        final String finalName = name;

        // Formats each template with the name as its only argument in the default locale. A
        // template lacking a placeholder simply ignores it.
        yourName.setText(String.format(Locale.getDefault(), getString(yourNameResource[0]), finalName));
        tvLN1.setText(String.format(Locale.getDefault(), getString(resourceLN1[0]), finalName));
        tvLN2.setText(String.format(Locale.getDefault(), getString(resourceLN2[0]), finalName));
        thanksResource.setText(String.format(Locale.getDefault(), getString(nameThanks[0]), finalName));

        Button closeCHAP2se2 = (Button) findViewById(R.id.closechap2se2);

        closeCHAP2se2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator.vibrate(50);

                // Without a loaded ad the tap opens the next scene directly.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // Leaves the scene change to the ad callbacks once the video ends.
                    setPendingAction(1);
                } else {
                    openNextScene();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Pauses the rewarded video ahead of the activity's own pause.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() { }

    @Override
    public void onResume() {
        super.onResume();

        // Requests a new ad only if none is loaded, so an already loaded ad survives a pause.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Queues the next ad, then completes a pending tap. Setting 0 before openNextScene means a
        // close following onRewarded finds 0 and does not launch KCSEo2 again.
        loadRewardedAd();
        if (pendingAction == 1) {
            pendingAction = 0;
            openNextScene();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Shows a message only. Reloading waits for the next resume or ad event.
        Toast.makeText(this, "Your video has failed. Try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Mirrors the close handler, so the first of the two callbacks to arrive does the
        // navigation.
        loadRewardedAd();
        if (pendingAction == 1) {
            pendingAction = 0;
            openNextScene();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * When not loaded, it fetches the rewarded instance anew, re-registers this listener and
     * requests the ad unit. A loaded ad is left untouched.
     */
    public final void loadRewardedAd() {
        if (!this.rewardedAd.isLoaded()) {
            this.rewardedAd = null;
            this.rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            this.rewardedAd.setRewardedVideoAdListener(this);
            this.rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build());
        }
    }

    public void setPendingAction(int pendingAction) {
        this.pendingAction = pendingAction;
    }

    public void openNextScene() {
        // Opens KCSEo2 without extras and leaves this screen on the back stack.
        Intent nextScene = new Intent(this, KCSEo2.class);
        startActivity(nextScene);
    }
}
