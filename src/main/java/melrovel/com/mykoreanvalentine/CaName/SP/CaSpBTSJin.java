/*
 * Runs a ringing incoming-call screen: onCreate shows the layout, starts a banner ad, creates a
 * rewarded video and begins loading it, vibrates for 2000 ms and animates the pickup image. A
 * pickup tap shows the video only if it is loaded, then sets callState to 1. The close and reward
 * callbacks reload and, when callState is 1, toast a next-week notice. The decline handler opens
 * the profile activity and finishes this one, and back does nothing. loadRewardedAd is shared by
 * onCreate, onResume and the callbacks, and it swaps rewardedAd for a new instance whenever the
 * current one is not loaded.
 */
package melrovel.com.mykoreanvalentine.CaName.SP;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.Fiche.KimSoekJinFiche;
import melrovel.com.mykoreanvalentine.R;

public class CaSpBTSJin extends AppCompatActivity implements RewardedVideoAdListener {
    public Vibrator vibrator;
    public RewardedVideoAd rewardedAd;
    /**
     * Stays 0 until a pickup tap shows a video, then becomes 1. In this class only setCallState(1)
     * changes it, so it stays 1 for the rest of the activity.
     */
    public int callState = 0;


    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "onRewardedVideoStarted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd(); // Continue to load again
        // Example: a tap with a loaded ad runs show() and sets callState to 1, the user closes the
        // video, and this branch toasts the notice. A close while callState is 0 shows nothing.
        if (callState == 1){
            showNextWeekToast();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadRewardedAd(); // Continue to load again
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this, "onRewardedVideoAdOpened", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("LOADED!","onRewardedVideoAdLoaded:Yayyyy ");
        Toast.makeText(this, "onRewardedVideoAdLoaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // errorCode is ignored and nothing retries here. The next load attempt comes from onResume
        // or from a close, reward or leave callback.
        Toast.makeText(this, "Reward Video Fail : come again later", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reward callback; it reloads, then toasts, as on close, so the toast may show twice if both
     * callbacks fire.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        loadRewardedAd(); // Continue to load again
        if (callState == 1){
            showNextWeekToast();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        Toast.makeText(this, "onRewardedVideoCompleted", Toast.LENGTH_SHORT).show();
    }

    public void  setCallState(int callState){
        this.callState = callState;
    }


    /**
     * super is not called, so the system back key never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen
    }



    /**
     * Decline opens the profile screen and finishes this one.
     */
    public void cspjindeclinebtn(View view){
        this.startActivity(new Intent(this, KimSoekJinFiche.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_sp_btsjin);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = (AdView) findViewById(R.id.adViewcallSpJIN);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The instance and its listener must exist before loadRewardedAd runs, because it calls
        // isLoaded on rewardedAd and would throw on null.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        // The field keeps this service for the click handler's 50 ms buzz, while the 2000 ms ring
        // buzz below fetches its own reference.
        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(2000);

        final ImageView pickupbtn =  (ImageView) findViewById(R.id.cspjinpickupbtn);
        Animation callanimation = AnimationUtils.loadAnimation(this, R.anim.callanimation);
        pickupbtn.startAnimation(callanimation);
        // A tap with no loaded ad only buzzes: callState stays 0 and no video or message appears.
        pickupbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);

                if(rewardedAd.isLoaded()){
                    rewardedAd.show();
                    // Set after show() so the close and reward callbacks see state 1.
                    setCallState(1);
                }
            }
        });


    }

    public void showNextWeekToast(){
        Context context = getApplicationContext();
        CharSequence text = "All calls available next week!";
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }

    /**
     * Rebuilds the ad only when the current one is not ready, so a ready ad is kept; the ad is
     * replaced, so the listener is set again on the new one.
     */
    public final void loadRewardedAd() {
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                    new AdRequest.Builder().build());
        }
    }


    @Override
    public void onPause() {
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so loadRewardedAd is called twice at start. The
        // second call keeps a loaded ad and otherwise replaces the pending instance.
        loadRewardedAd();
    }
}
