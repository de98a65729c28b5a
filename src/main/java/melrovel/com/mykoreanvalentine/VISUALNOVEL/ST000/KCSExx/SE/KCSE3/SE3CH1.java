package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE3;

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
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo3;

/**
 * Each chapter screen ends the same way: the close button works only when rewardedAd.isLoaded()
 * returns true, and the next scene opens from a callback, not from the click.
 */
public class SE3CH1 extends AppCompatActivity implements RewardedVideoAdListener {
    public RewardedVideoAd rewardedAd;
    // 1 once the close button has shown the rewarded ad; the next scene opens when that ad ends
    public int closeState = 0;

    public static final String TAG = SE3CH1.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) { //Awake
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_se3_ch1);

        Vibrator myVib = (Vibrator) this.getSystemService(this.VIBRATOR_SERVICE);

        // The SDK is set up here, before the banner request and the rewarded instance are made
        // below.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"); // Init SDK using the AdMob ID
        AdView mAdView = findViewById(R.id.adViewSE3chap1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // An instance is made and the listener registered now, because loadRewardedAd reads
        // rewardedAd.isLoaded() and would fail on a null field.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);

        loadRewardedAd();

        // Card Putting Names
        String myName = getIntent().getStringExtra(getString(R.string.key_name));
        // A missing or empty name extra falls back to "Player", so every format below always gets
        // a non-empty argument.
        if (myName == null || myName.isEmpty()) {
            myName = "Player";
        }
        Log.d(TAG, myName);

        TextView name1 = findViewById(R.id.name1se3ch1);
        int[] idname1s = new int[]{R.string.LN3_ch1_40};

        TextView name2 = findViewById(R.id.name2se3ch1);
        int[] idname2s = new int[]{R.string.nameLN};

        TextView namethanks = findViewById(R.id.namethanks);
        int[] idnamethankss = new int[]{R.string.namethanks};

        String LNtext1 = getString(idname1s[0]);
        // Each string resource is a format pattern with one argument, the player name, in the
        // device locale.
        String LNformatted1 = String.format(Locale.getDefault(), LNtext1, myName);
        name1.setText(LNformatted1);

        String LNtext2 = getString(idname2s[0]);
        String LNformatted2 = String.format(Locale.getDefault(), LNtext2, myName);
        name2.setText(LNformatted2);

        String LNtexts = getString(idnamethankss[0]);
        String LNformatteds = String.format(Locale.getDefault(), LNtexts, myName);

        namethanks.setText(LNformatteds);
        Button close = findViewById(R.id.closechap1se3);
        View.OnClickListener onClickListener = new View.OnClickListener() { //Class Listener for Clicking
            @Override
            public void onClick(View v) {
                // A click while isLoaded() is false leaves closeState at 0 and opens the next scene
                // directly.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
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

        // The ad is reloaded on each return to the screen, since onPause handed it this context.
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        rewardedAd.pause(this);

        super.onPause();
    }

    public final void loadRewardedAd() {
        // A fresh instance is built only when none is loaded, so an instance that is loaded is
        // never thrown away.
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

        // With closeState still 0 this only reloads, so a callback before the click does not
        // change scene.
        if (closeState == 1) {
            closeState = 0;
            openNextScene();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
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

        // This repeats onRewardedVideoAdClosed's check, so both callbacks advance only after the
        // click; the first clears the flag, so openNextScene runs once.
        if (closeState == 1) {
            closeState = 0;
            openNextScene();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    public void openNextScene() {

        Intent nextScene = new Intent(this, KCSEo3.class);
        startActivity(nextScene);
    }

    public void setCloseState(int closeState) {
        this.closeState = closeState;
    }
}
