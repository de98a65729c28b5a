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

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.Fiche.ParkChaeYoungFiche;
import melrovel.com.mykoreanvalentine.R;

/**
 * Incoming-call screen. It registers itself as the ad listener on every rewardedAd it creates, so
 * the callbacks below all land here.
 */
public class CaSpBPRos extends AppCompatActivity implements RewardedVideoAdListener {

    public RewardedVideoAd rewardedAd;
    /**
     * Stays 0 until pick-up calls rewardedAd.show(). The close and reward callbacks show the toast
     * only when this is 1.
     */
    public int callAccepted = 0;
    public Vibrator vibrator;

    /**
     * Left empty so the back key cannot leave the call screen; the decline button is the only exit
     * shown here.
     */
    @Override
    public void onBackPressed() {
        // do nothing.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_sp_bpros);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView adViewcallRos = findViewById(R.id.adViewcallSpR);
        AdRequest adRequestcallRos = new AdRequest.Builder().build();
        adViewcallRos.loadAd(adRequestcallRos);

        // Must be assigned before loadRewardedAd, which calls isLoaded() on the field straight
        // away.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // A second lookup of the same service. The 2000 ms buzz plays once per creation, and the
        // 50 ms taps use the field instead.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(2000);
        ImageView pickupbtn;
        pickupbtn = (ImageView) findViewById(R.id.cspRpickupbtn);

        // Load the animation like this
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.callanimation);

        // Start the animation
        pickupbtn.startAnimation(myAnim);

        pickupbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // No reload happens on tap. If no ad is loaded, the tap only vibrates
                // until onResume or a callback reloads.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // Set only after show() is called, so an unanswered tap leaves the flag at 0.
                    setCallAccepted(1);
                }
            }
        });
    }

    public void setCallAccepted(int callAccepted) {
        this.callAccepted = callAccepted;
    }

    public void showNextWeekMessage() {
        Toast.makeText(getApplicationContext(), "All calls available next week!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes a View, as a layout click handler does; the method name must match the one the layout
     * refers to.
     */
    public void cspRdeclinebtn(View v) {
        Intent intent = new Intent(this, ParkChaeYoungFiche.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("LOADED!", "onRewardedVideoAdLoaded:Yayyyy ");
        Toast.makeText(this, "onRewardedVideoAdLoaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this, "onRewardedVideoAdOpened", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "onRewardedVideoStarted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads first, then shows the toast only when a call was accepted.
        loadRewardedAd();
        if (callAccepted == 1) {
            showNextWeekMessage();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Shows a toast but does not reload.
        Toast.makeText(this, "Reward Video Fail : come again later", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {
        Toast.makeText(this, "onRewardedVideoCompleted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        loadRewardedAd();
        if (callAccepted == 1) {
            showNextWeekMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        // Passes this activity to rewardedAd before the superclass pause runs.
        rewardedAd.pause(this);
        super.onPause();
    }

    // Creates and loads a new rewarded ad when none is ready.
    public final void loadRewardedAd() {
        // When isLoaded() is true the current object is kept, so the repeated calls are cheap.
        // Otherwise a new object replaces it, gets this listener and then gets its request.
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.loadAd(
                    "ca-app-pub-3940256099942544/5224354917",
                    c.b.a.a.a_2.a());
        }
    }

}
