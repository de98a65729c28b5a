/*
 * Shows one chapter screen of the story: the player's name is filled into several text lines, and
 * the screen carries a banner, one native ad shown in two template views, and a rewarded video in
 * front of the close button. onCreate sets up the ads first, then reads the name from the
 * launching Intent and formats it into the lines. A close tap either shows a loaded rewarded video
 * and sets pendingAction to 1, or opens KCSEo2 at once. The callbacks onRewarded and
 * onRewardedVideoAdClosed read and clear that flag, so the next scene opens once after the video.
 * loadRewardedAd refills the rewarded slot on create, on resume, and after each close, leave or
 * reward.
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

public class SE2CH1 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Fetched in onCreate and used for a 50 ms buzz on each close tap.
     */
    public Vibrator vibrator;
    public static final String logTag = SE2CH1.class.getSimpleName();
    /**
     * Swapped out by loadRewardedAd whenever it holds no loaded ad, so it must be assigned before
     * that method first runs.
     */
    public RewardedVideoAd rewardedAd;
    // For Rewarded Ad
    public int pendingAction = 0; // 0 -> No action, 1 -> Next scene

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se2_ch1);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        String nativeAdUnitId = getString(R.string.nativead_ad_unit_id);
        Objects.requireNonNull(this, "context cannot be null");
        AdLoader.Builder builder2 = new AdLoader.Builder(this, nativeAdUnitId);
        // The same ad object goes into both templates. The views are looked up only when the ad
        // arrives, which is after setContentView has inflated them.
        OnUnifiedNativeAdLoadedListener nativeAdListener = new OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd2) {
                // Show the ad.
                TemplateView template = (TemplateView) findViewById(R.id.my_template);
                template.setNativeAd(unifiedNativeAd2);
                TemplateView template2 = (TemplateView) findViewById(R.id.my_template2);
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

        // Starts the native ad request, and the listener above receives the result.
        adLoader2.loadAd(new AdRequest.Builder().build());

        AdView sub = (AdView) findViewById(R.id.adViewSE2chap1);
        AdRequest banner1 = new AdRequest.Builder().build();
        sub.loadAd(banner1);

        // Assigned here before loadRewardedAd because that method calls isLoaded on the current
        // instance.
        this.rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        this.rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, and a null or empty name falls back
        // to "Player".
        String name2 = intent.getStringExtra(getString(R.string.key_name));
        if (name2 == null || name2.isEmpty()) {
            name2 = "Player";
        }

        Log.d(logTag, name2);
        final String finalName = name2;

        TextView yourName = (TextView) findViewById(R.id.yournameSE2CH1);
        // Each string resource id is held in a one-element array and read at index 0 below.
        final int[] yourNameResource = {R.string.nameLN};

        TextView tvLN1 = (TextView) findViewById(R.id.txt1);
        final int[] resourceLN1 = {R.string.LN2_ch1_1};

        TextView tvLN2 = (TextView) findViewById(R.id.txt2);
        final int[] resourceLN2 = {R.string.LN2_ch1_7};

        TextView tvLN3 = (TextView) findViewById(R.id.txt3);
        final int[] resourceLN3 = {R.string.LN2_ch1_9};

        TextView tvLN4 = (TextView) findViewById(R.id.txt4);
        final int[] resourceLN4 = {R.string.LN2_ch1_16};

        TextView thanksResource = (TextView) findViewById(R.id.namethanks);
        final int[] nameThanks = {R.string.namethanks};

        // The name is the only format argument, in the default locale. For example, a template
        // "%s, hello" gives "Player, hello" when no name came in. A template without a placeholder
        // ignores the argument.
        yourName.setText(String.format(Locale.getDefault(), getString(yourNameResource[0]), finalName));
        tvLN1.setText(String.format(Locale.getDefault(), getString(resourceLN1[0]), finalName));
        tvLN2.setText(String.format(Locale.getDefault(), getString(resourceLN2[0]), finalName));
        tvLN3.setText(String.format(Locale.getDefault(), getString(resourceLN3[0]), finalName));
        tvLN4.setText(String.format(Locale.getDefault(), getString(resourceLN4[0]), finalName));
        thanksResource.setText(String.format(Locale.getDefault(), getString(nameThanks[0]), finalName));

        Button closeCHAP1se2 = (Button) findViewById(R.id.closechap1se2);

        closeCHAP1se2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);

                // A tap with no loaded ad leaves pendingAction unchanged and opens the next scene
                // directly.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // Records that the next scene must open once the video ends. onRewarded or
                    // onRewardedVideoAdClosed acts on it.
                    setPendingAction(1);
                } else {
                    openNextScene();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Pauses the rewarded video before the activity itself pauses.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() { }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the current ad is not loaded, so a ready ad is kept across pause and
        // resume.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Queues the next video first, then finishes any pending navigation. The flag is reset
        // before opening, so whichever of this and onRewarded runs first launches KCSEo2. For
        // example, if the reward fires first, 1 becomes 0 and the scene opens; the later close
        // sees 0 and does nothing.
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
        // Only informs the user and does not reload here. The next load attempt comes on resume or
        // after a close.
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
        // Same pending check as on close. Clearing to 0 first stops a later close callback from
        // opening KCSEo2 a second time.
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
     * With no loaded ad, it drops the current instance, fetches the rewarded instance again,
     * re-attaches this activity as listener and requests a new ad. With a loaded ad it does
     * nothing. It dereferences rewardedAd, so it needs onCreate's assignment first.
     */
    public final void loadRewardedAd() {
        if (!this.rewardedAd.isLoaded()) {
            this.rewardedAd = null;
            this.rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            this.rewardedAd.setRewardedVideoAdListener(this);
            this.rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build());
        }
    }

    public void setPendingAction(int pendingAction) {
        this.pendingAction = pendingAction;
    }

    public void openNextScene() {
        // Starts KCSEo2 with no extras and leaves this activity on the back stack.
        Intent nextScene = new Intent(this, KCSEo2.class);
        startActivity(nextScene);
    }
}
