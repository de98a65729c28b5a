/*
 * Displays a longer chapter screen with nine story lines, a name label and a thanks line, each
 * formatted with the player's name. The name comes from the launching Intent and defaults to
 * "Player". The ad setup runs before any text is set: a native ad is placed into two templates, a
 * banner is loaded, and a rewarded video is prepared. The close button's tap path shares
 * pendingAction with the rewarded callbacks. Showing the video sets it to 1, and onRewarded or
 * onRewardedVideoAdClosed resets it and opens KCSEo2, so the scene opens once after the video or
 * immediately when no ad is ready.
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

public class SE2CH3 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Obtained in onCreate and used for the 50 ms vibration when the close button is tapped.
     */
    public Vibrator vibrator;
    public static final String logTag = SE2CH3.class.getSimpleName();
    /**
     * loadRewardedAd swaps it for a new instance when nothing is loaded, so onCreate assigns it
     * before that first call.
     */
    public RewardedVideoAd rewardedAd;
    // For Rewarded Ad
    public int pendingAction = 0; // 0 -> No action, 1 -> Next scene

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se2_ch3);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        String nativeAdUnitId = getString(R.string.nativead_ad_unit_id);
        Objects.requireNonNull(this, "context cannot be null");
        AdLoader.Builder builder2 = new AdLoader.Builder(this, nativeAdUnitId);
        // Places the same loaded ad into both templates. findViewById runs only when the ad
        // arrives, after the layout exists.
        OnUnifiedNativeAdLoadedListener nativeAdListener = new OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd2) {
                // Show the ad.
                TemplateView template2 = (TemplateView) findViewById(R.id.my_template2);
                template2.setNativeAd(unifiedNativeAd2);
                TemplateView template3 = (TemplateView) findViewById(R.id.my_template2ch3);
                template3.setNativeAd(unifiedNativeAd2);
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

        // Requests the native ad, which the listener above then displays.
        adLoader2.loadAd(new AdRequest.Builder().build());

        AdView sub = (AdView) findViewById(R.id.adViewSE2chap3);
        AdRequest banner1 = new AdRequest.Builder().build();
        // The banner gets its own plain request, independent of the native and rewarded ads.
        sub.loadAd(banner1);

        // Set before loadRewardedAd, because that method reads isLoaded from this field.
        this.rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        this.rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        TextView tvLN1 = (TextView) findViewById(R.id.name1se2ch3);
        // Every line keeps its string id in a one-element array and reads it at index 0 when
        // setting text.
        final int[]
                resourceLN1 = {R.string.LN2_ch3_6};
        TextView tvLN2 = (TextView) findViewById(R.id.name2se2ch3);
        final int[]
                resourceLN2 = {R.string.LN2_ch3_11};
        TextView tvLN3 = (TextView) findViewById(R.id.name3se2ch3);
        final int[]
                resourceLN3 = {R.string.LN2_ch3_14};

        TextView tvLN4 = (TextView) findViewById(R.id.name4se2ch3);
        final int[]
        resourceLN4 = {R.string.LN2_ch3_16};

        TextView tvLN5 = (TextView) findViewById(R.id.name5se2ch3);
        final int resourceLN5 []
                = {R.string.LN2_ch3_22};

        TextView tvLN6 = (TextView) findViewById(R.id.name6se2ch3);
        final int resourceLN6 []
                = {R.string.LN2_ch3_23};

        TextView tvLN7 = (TextView) findViewById(R.id.name7se2ch3);
        final int[]
                resourceLN7 = {R.string.LN2_ch3_29};

        TextView tvLN8 = (TextView) findViewById(R.id.name8se2ch3);
        final int[] resourceLN8 = {R.string.LN2_ch3_34};

        TextView tvLN9 = (TextView) findViewById(R.id.name9se2ch3);
        // Its id comes from R.string.LN2_ch3_7 even though it is set last, so its position on
        // screen follows the layout, not the order of the numbers.
        final int[] resourceLN9 = {R.string.LN2_ch3_7};

        TextView yourName = (TextView) findViewById(R.id.yournameSE2CH3);
        final int[] yourNameResource = {R.string.nameLN};

        TextView thanksResource = (TextView) findViewById(R.id.namethanks);
        final int[] nameThanks = {R.string.namethanks};

        Intent intent = getIntent();
        // getStringExtra returns null without the extra. Null and empty both fall back to
        // "Player".
        String name = intent.getStringExtra(getString(R.string.key_name));
        if (name == null || name.isEmpty()) {
            name = "Player";
        }

        Log.d(logTag, name);
        final String finalName = name;

        // Each template receives the name as its one argument in the default locale. For example,
        // "%s said" becomes "Player said" with no name supplied, and templates without a
        // placeholder ignore the argument.
        yourName.setText(String.format(Locale.getDefault(), getString(yourNameResource[0]), finalName));
        tvLN1.setText(String.format(Locale.getDefault(), getString(resourceLN1[0]), finalName));
        tvLN2.setText(String.format(Locale.getDefault(), getString(resourceLN2[0]), finalName));
        tvLN3.setText(String.format(Locale.getDefault(), getString(resourceLN3[0]), finalName));
        tvLN4.setText(String.format(Locale.getDefault(), getString(resourceLN4[0]), finalName));
        tvLN5.setText(String.format(Locale.getDefault(), getString(resourceLN5[0]), finalName));
        tvLN6.setText(String.format(Locale.getDefault(), getString(resourceLN6[0]), finalName));
        tvLN7.setText(String.format(Locale.getDefault(), getString(resourceLN7[0]), finalName));
        tvLN8.setText(String.format(Locale.getDefault(), getString(resourceLN8[0]), finalName));
        tvLN9.setText(String.format(Locale.getDefault(), getString(resourceLN9[0]), finalName));
        thanksResource.setText(String.format(Locale.getDefault(), getString(nameThanks[0]), finalName));

        Button closeCHAP3se2 = (Button) findViewById(R.id.closechap3se2);

        closeCHAP3se2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator.vibrate(50);

                // With an unloaded ad pendingAction stays 0, and the tap opens the next scene
                // directly.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // The flag is picked up later by onRewarded or onRewardedVideoAdClosed to open
                    // the next scene.
                    setPendingAction(1);
                } else {
                    openNextScene();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Pauses the rewarded video before the activity pauses.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() { }

    @Override
    public void onResume() {
        super.onResume();

        // A no-op when an ad is already loaded, which keeps a ready video across pause and resume.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Starts loading the next video, then acts on a pending tap. Because the flag drops to 0
        // before the launch, only the first of this and onRewarded opens KCSEo2. For example, if
        // reward comes first, 1 becomes 0 and the scene opens, and this close then sees 0 and
        // skips it.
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
        // Only a toast. No retry here, and the next load happens on resume or after a close or
        // leave.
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
        // Same check-and-clear as on close, so a following close callback finds 0 and does not
        // open KCSEo2 twice.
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
     * Replaces the instance only when its ad is not loaded. It fetches the rewarded instance
     * again, re-attaches this listener and requests the ad unit. It calls isLoaded on the current
     * field, so it must not run before onCreate sets it.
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
        // Launches KCSEo2 with no extras, and this activity stays on the back stack.
        Intent nextScene = new Intent(this, KCSEo2.class);
        startActivity(nextScene);
    }
}
