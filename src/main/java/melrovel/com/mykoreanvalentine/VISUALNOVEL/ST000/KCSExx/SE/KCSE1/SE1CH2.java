/*
 * Second chapter screen of the same story, built like the first. The player's name from the
 * starting intent is formatted into each line. Closing goes to the menu either directly or after a
 * rewarded ad, with the closed flag making sure the menu opens once. It also loads a banner and a
 * native ad on creation, and when the native ad arrives it places that single ad into up to three
 * template views. Rewarded reloads follow the same calls as in the first chapter: creation,
 * resume, close, reward and leaving the app.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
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
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo1;

public class SE1CH2 extends AppCompatActivity implements RewardedVideoAdListener {

    public static final String TAG = SE1CH2.class.getSimpleName();
    public Vibrator vibrator;
    // Set to 1 once the close button has shown the rewarded ad
    public int closed =0;
    public RewardedVideoAd rewardedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se1_ch2);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // The native ad unit id is read from a string resource, unlike the rewarded unit passed
        // inline in loadRewardedAd.
        String ADMOB_AD_UNIT_ID = getString(R.string.nativead_ad_unit_id);

        Objects.requireNonNull(this, "context cannot be null");

        AdLoader.Builder builder = new AdLoader.Builder(this, ADMOB_AD_UNIT_ID);
        // The one loaded ad fills templates 2 and 3. template4 is filled only when findViewById
        // finds it, since findViewById returns null for an id absent from the layout.
        OnUnifiedNativeAdLoadedListener nativeAdListener = new OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    TemplateView template2 = findViewById(R.id.my_template2se1ch2);
                    template2.setNativeAd(unifiedNativeAd);

                    TemplateView template3 = findViewById(R.id.my_template3se1ch2);
                    template3.setNativeAd(unifiedNativeAd);

                    TemplateView template4 = findViewById(R.id.my_template4se1ch2);
                    if (template4 != null) {
                        template4.setNativeAd(unifiedNativeAd);
                    }
            }

        };
        try {
            // The branch never runs; it only makes the catch of the checked RemoteException legal,
            // since Java rejects catching a checked exception that the try body cannot throw.
            if (false) {
                throw (RemoteException) null;
            }
            builder.forUnifiedNativeAd(nativeAdListener);
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        // The same construct wraps build().
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = builder.build();
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to build AdLoader.", e);
            adLoader = null;
        }
        // One request is made; its result reaches the templates only through the listener
        // registered above.
        adLoader.loadAd(new AdRequest.Builder().build());

        AdView mAdView = findViewById(R.id.adViewSE1chap2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The instance and listener are set here once, then replaced inside loadRewardedAd
        // whenever no ad is ready.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();


        TextView txt1 = findViewById(R.id.name1se1ch2);
        int[] txt1String = {R.string.LN1_ch2_2};

        TextView txt2 = findViewById(R.id.name2se1ch2);
        int[] txt2String = {R.string.LN1_ch2_5};

        TextView txt3 = findViewById(R.id.name3se1ch3);
        int[] txt3String = {R.string.LN1_ch2_30};

        TextView txt4 = findViewById(R.id.name4se1ch2);
        int[] txt4String = {R.string.LN1_ch2_38};

        TextView txt5 = findViewById(R.id.name5se1ch2);
        int[] txt5String = {R.string.LN1_ch2_48};

        TextView txt6 = findViewById(R.id.name6se1ch2);
        int[] txt6String = {R.string.LN1_ch2_52};

        TextView thanks = findViewById(R.id.namethanks);
        int[] thanksString = {R.string.namethanks};

        TextView yname = findViewById(R.id.yourname);
        int[] ynameString = {R.string.nameLN};




        // An absent or empty name extra becomes Player; for example, a start without the extra
        // shows Player in every line.
        Intent intent = getIntent();
        String userName = intent.getStringExtra(getString(R.string.key_name));
        if (userName == null || userName.isEmpty()) {
            userName = "Player";
        }

        Log.d(TAG, userName);

        // Fill the player's name into each line of the chapter
        yname.setText(String.format(Locale.getDefault(), getString(ynameString[0]), userName));
        // String.format drops the name for any line whose resource lacks a format specifier.
        txt1.setText(String.format(Locale.getDefault(), getString(txt1String[0]), userName));
        txt2.setText(String.format(Locale.getDefault(), getString(txt2String[0]), userName));
        txt3.setText(String.format(Locale.getDefault(), getString(txt3String[0]), userName));
        txt4.setText(String.format(Locale.getDefault(), getString(txt4String[0]), userName));
        txt5.setText(String.format(Locale.getDefault(), getString(txt5String[0]), userName));
        txt6.setText(String.format(Locale.getDefault(), getString(txt6String[0]), userName));
        thanks.setText(String.format(Locale.getDefault(), getString(thanksString[0]), userName));


        final Button closeBtn = findViewById(R.id.closechap2se1);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
               // Close shows a rewarded ad once one is loaded; until then the button opens the menu
               // directly.
               if(rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    setClosed(1);
               } else {
                   startMenu();
               }
            }
        });

    }


    /**
     * Keeps a ready ad untouched. Only when none is loaded does it fetch the instance again,
     * reattach this listener and start a request.
     */
    public final void loadRewardedAd() {
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.loadAd( "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        }
    }

    public void setClosed(int b){
        this.closed = b;
    }



    @Override
    public void onRewardedVideoAdClosed() {
        // Reload first, then leave the menu step to whichever of this and onRewarded runs while
        // closed is still 1. Resetting closed before startMenu prevents a second menu launch.
        loadRewardedAd();
        if(closed==1) {
            closed = 0;
            startMenu();
        }
    }

    /**
     * Opens KCSEo1 without finishing this screen.
     */
    public void startMenu(){
        startActivity(new Intent(this, KCSEo1.class));
    }


    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Same rule as onRewardedVideoAdClosed: the reward alone can complete the close when it
        // arrives first.
        loadRewardedAd();
        if(closed==1) {
            closed = 0;
            startMenu();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onPause() {
        // Pauses the rewarded ad with this context before the activity's own pause.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume(){
        // Requests an ad on resume only when none is loaded.
        super.onResume();
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }


    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }
}
