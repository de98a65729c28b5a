/*
 * One story chapter screen that shows the player's name inside its lines and sends the player back
 * to the menu through a rewarded ad. The name comes from the starting intent and is formatted into
 * each line's string resource. The close button either opens the menu directly or shows a loaded
 * rewarded ad and sets closed. After that, the first of onRewarded or onRewardedVideoAdClosed to
 * run clears the flag and opens the menu. loadRewardedAd is called at creation, on resume and
 * after the close, reward and leave-app events, so an ad can be ready for the next close.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.google.android.gms.ads.AdView;

import java.util.Locale;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo1;

public class SE1CH1 extends AppCompatActivity implements RewardedVideoAdListener {

    public static final String TAG = SE1CH1.class.getSimpleName();
    public Vibrator vibrator;
    public RewardedVideoAd rewardedAd;
    // Set to 1 once the close button has shown the rewarded ad
    public int closed =0;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se1_ch1);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewSE1chap1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();


        // Each one-element array holds the string resource for one line; only index 0 is read
        // below.
        TextView txt1 = findViewById(R.id.txt1);
        int[] txt1String = {R.string.LN1_ch1_2};

        TextView txt2 = findViewById(R.id.txt2);
        int[] txt2String = {R.string.LN1_ch1_8};

        TextView txt3 = findViewById(R.id.txt3);
        int[] txt3String = {R.string.LN1_ch1_14};

        TextView txt4 = findViewById(R.id.txt4);
        int[] txt4String = {R.string.LN1_ch1_26};

        TextView txt5 = findViewById(R.id.txt5);
        int[] txt5String = {R.string.LN1_ch1_30};

        TextView txt6 = findViewById(R.id.txt6);
        int[] txt6String = {R.string.LN1_ch1_34};

        TextView txt7 = findViewById(R.id.txt7);
        int[] txt7String = {R.string.LN1_ch1_35};

        TextView txt8 = findViewById(R.id.txt8);
        int[] txt8String = {R.string.LN1_ch1_46};

        TextView txt9 = findViewById(R.id.txt9);
        int[] txt9String = {R.string.LN1_ch1_51};

        TextView txt10 = findViewById(R.id.txt10);
        int[] txt10String = {R.string.LN1_ch1_40};

        TextView yname = findViewById(R.id.yournameSE1CH1);
        int[] ynameString = {R.string.nameLN};

        TextView thanks = findViewById(R.id.namethanks);
        int[] thanksString = {R.string.namethanks};


        // The extra's key is itself a string resource. A missing or empty extra falls back to the
        // name Player, so an intent with no name still produces readable lines.
        Intent intent = getIntent();
        String userName = intent.getStringExtra(getString(R.string.key_name));
        if (userName == null || userName.isEmpty()) {
            userName = "Player";
        }

        Log.d(TAG, userName);

        // Fill the player's name into each line of the chapter
        yname.setText(String.format(Locale.getDefault(), getString(ynameString[0]), userName));
        // String.format ignores surplus arguments, so a line whose resource has no format
        // specifier simply shows its text without the name.
        txt1.setText(String.format(Locale.getDefault(), getString(txt1String[0]), userName));
        txt2.setText(String.format(Locale.getDefault(), getString(txt2String[0]), userName));
        txt3.setText(String.format(Locale.getDefault(), getString(txt3String[0]), userName));
        txt4.setText(String.format(Locale.getDefault(), getString(txt4String[0]), userName));
        txt5.setText(String.format(Locale.getDefault(), getString(txt5String[0]), userName));
        txt6.setText(String.format(Locale.getDefault(), getString(txt6String[0]), userName));
        txt7.setText(String.format(Locale.getDefault(), getString(txt7String[0]), userName));
        txt8.setText(String.format(Locale.getDefault(), getString(txt8String[0]), userName));
        txt9.setText(String.format(Locale.getDefault(), getString(txt9String[0]), userName));
        txt10.setText(String.format(Locale.getDefault(), getString(txt10String[0]), userName));
        thanks.setText(String.format(Locale.getDefault(), getString(thanksString[0]), userName));

        final Button closeBtn = findViewById(R.id.closechap1se1);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Close shows a rewarded ad once one is loaded; until then the button opens the
                // menu directly.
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
     * Does nothing while an ad is ready, so the repeated calls from onResume and the callbacks
     * never throw away a loaded ad. Otherwise it fetches the rewarded ad instance again,
     * reattaches this activity as listener and requests a new ad.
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



    /**
     * Reloading first keeps an ad on hand for the next close. closed is reset before startMenu, so
     * whichever of this and onRewarded runs second finds 0 and the menu opens only once.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
        if(closed==1) {
            closed = 0;
            startMenu();
        }
    }

    /**
     * No finish() is called, so this chapter stays beneath the menu in the back stack.
     */
    public void startMenu(){
        startActivity(new Intent(this, KCSEo1.class));
    }


    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // A reload is requested here too, as after a close.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * The reward callback also counts as finishing the close, so the menu can be started from here
     * as well as from onRewardedVideoAdClosed.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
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
        // The rewarded ad is paused with this activity before the activity itself pauses.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume(){
        // Resuming asks for a new ad only if none is loaded, so returning to this screen keeps any
        // ready one.
        super.onResume();
        loadRewardedAd();
    }


    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
