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

import b.b.k.o;

import c.d.b.b.a.a0.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.g.a.th;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.Fiche.JungHosoekFiche;
import melrovel.com.mykoreanvalentine.R;

/**
 * Incoming-call screen. It registers itself as the c_2 listener on every rewardedAd it creates, so
 * the callbacks below all land here.
 */
public class CaSpBTSHos extends AppCompatActivity implements c_2 {

    public c.d.b.b.a.a0.b_2 rewardedAd;
    /**
     * Stays 0 until the pick-up button calls rewardedAd.b(). Q and a(th) show the next-week toast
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
        setContentView(R.layout.activity_ca_sp_btshos);
        o.i.b(this, "ca-app-pub-0000000000000000~0000000000");

        AdView adViewcallHope = findViewById(R.id.adViewcallSpHOPE);
        e_2 adRequestcallHope = new e_2.a_2().a();
        adViewcallHope.a(adRequestcallHope);

        // Must be assigned before loadRewardedAd, which calls rewardedAd.a() on the field straight
        // away.
        rewardedAd = o.i.a((Context) this);
        rewardedAd.a((c_2) this);
        loadRewardedAd();

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // A second lookup of the same service. The 2000 ms buzz plays once per creation, and the
        // 50 ms taps use the field instead.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(2000);
        ImageView pickupbtn;
        pickupbtn = (ImageView) findViewById(R.id.cspHOPEpickupbtn);

        // Load the animation like this
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.callanimation);

        // Start the animation
        pickupbtn.startAnimation(myAnim);

        pickupbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // No reload happens on tap. If rewardedAd.a() is false, the tap only vibrates
                // until onResume or a callback reloads.
                if (rewardedAd.a()) {
                    rewardedAd.b();
                    // Set only after b() is called, so an unanswered tap leaves the flag at 0.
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
    public void cspHOPEdeclinebtn(View v) {
        Intent intent = new Intent(this, JungHosoekFiche.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void T() {
        Log.d("LOADED!", "onRewardedVideoAdLoaded:Yayyyy ");
        Toast.makeText(this, "onRewardedVideoAdLoaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void S() {
        Toast.makeText(this, "onRewardedVideoAdOpened", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void N() {
        Toast.makeText(this, "onRewardedVideoStarted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Q() {
        // Reloads first, then shows the toast only when a call was accepted.
        loadRewardedAd();
        if (callAccepted == 1) {
            showNextWeekMessage();
        }
    }

    @Override
    public void R() {
        loadRewardedAd();
    }

    @Override
    public void a(int i) {
        // Shows a toast but does not reload.
        Toast.makeText(this, "Reward Video Fail : come again later", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {
        Toast.makeText(this, "onRewardedVideoCompleted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(th rewardItem) {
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
        rewardedAd.a((Context) this);
        super.onPause();
    }

    // Creates and loads a new rewarded ad when none is ready.
    public final void loadRewardedAd() {
        // When rewardedAd.a() is true the current object is kept, so the repeated calls are cheap.
        // Otherwise a new object replaces it, gets this listener and then gets its request.
        if (!rewardedAd.a()) {
            rewardedAd = null;
            rewardedAd = o.i.a((Context) this);
            rewardedAd.a((c_2) this);
            rewardedAd.a(
                    "ca-app-pub-0000000000000000/0000000000",
                    c.b.a.a.a_2.a());
        }
    }

}
