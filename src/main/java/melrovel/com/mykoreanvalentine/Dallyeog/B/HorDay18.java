/*
 * Plays a scripted scene one line per tap of the next button, then leads to CALList, after a
 * rewarded video when one is loaded. onCreate sets up a banner and a rewarded ad and hides the
 * dark background, the choice row and the end button. It then builds two arrays of string IDs, one
 * of lines and one of speakers, that are read in step. Each tap animates the next line, sets the
 * speaker, and at fixed line counts shows or hides the image and dark background. After the last
 * line the end button appears, and its tap leads to CALList directly or through the ad callbacks,
 * which share the finished flag with it.
 */
package melrovel.com.mykoreanvalentine.Dallyeog.B;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.a_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.CALList;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

/**
 * The activity is its own rewarded-ad listener, so the callbacks below run on this instance and
 * read the same finished flag and rewardedVideoAd field that the end button uses.
 */
public class HorDay18 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Fetched once in onCreate and used for a 50 ms buzz on each button tap.
     */
    public Vibrator vibrator;
    /**
     * loadRewardedAd swaps in a fresh instance whenever no ad is loaded, so code reads this field
     * at call time rather than keeping its own copy; the end button and onPause do that.
     */
    public RewardedVideoAd rewardedVideoAd;

    /**
     * Number of lines already shown, which is also the index of the next one; the scene triggers
     * in the next button's handler compare against it after it has been incremented.
     */
    public int lineIndex=0;
    /**
     * Moves in step with lineIndex but stops at names.length, 54, while lines has 67 entries.
     */
    public int nameIndex=0;
    /**
     * Holds 1 only between a successful show() from the end button and the first close or reward
     * callback, which puts it back to 0 before opening CALList.
     */
    public int finished=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day18);

        vibrator = (Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);

        // The SDK is initialized before the banner and rewarded ads below are used.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        AdView adView = findViewById(R.id.adViewHorDay18);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // This must be assigned before loadRewardedAd runs, because that method calls isLoaded()
        // on the field first.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        ImageView darkBackground=findViewById(R.id.DARKBG18);
        // Starts hidden; the 36th line shows it and the 52nd hides it again.
        darkBackground.setVisibility(View.INVISIBLE);

        ImageView idw_image=findViewById(R.id.IDWDay18);
        float saturation=0;
        ColorMatrix cm = ((a_2) null).a(idw_image, View.INVISIBLE,saturation);
        idw_image.setColorFilter(new ColorMatrixColorFilter(cm));

        final LinearLayout choiceLayout=findViewById(R.id.choiceDay18);
        choiceLayout.setVisibility(View.INVISIBLE);

        final Button nextButton =findViewById(R.id.nextIntro);
        final Button nameButton=findViewById(R.id.nameDay18);
        final TypeWriter typeWriter = findViewById(R.id.typeWriter);

        Button endButton =findViewById(R.id.closeDay18);
        // Stays hidden until lineIndex reaches 67.
        endButton.setVisibility(View.INVISIBLE);

        // 67 IDs shown in order: 51 scene lines, 15 closing lines, then END. The trigger counts in
        // the next button's handler depend on these positions, so inserting an entry shifts every
        // later trigger.
        final int[] lines = new int[]
                {
                        R.string.day18_vn_1,
                        R.string.day18_vn_2,
                        R.string.day18_vn_3,
                        R.string.day18_vn_4,
                        R.string.day18_vn_5,
                        R.string.day18_vn_6,
                        R.string.day18_vn_7,
                        R.string.day18_vn_8,
                        R.string.day18_vn_9,
                        R.string.day18_vn_10,
                        R.string.day18_vn_11,
                        R.string.day18_vn_12,
                        R.string.day18_vn_13,
                        R.string.day18_vn_14,
                        R.string.day18_vn_15,
                        R.string.day18_vn_16,
                        R.string.day18_vn_17,
                        R.string.day18_vn_18,
                        R.string.day18_vn_19,
                        R.string.day18_vn_20,
                        R.string.day18_vn_21,
                        R.string.day18_vn_22,
                        R.string.day18_vn_23,
                        R.string.day18_vn_24,
                        R.string.day18_vn_25,
                        R.string.day18_vn_26,
                        R.string.day18_vn_27,
                        R.string.day18_vn_28,
                        R.string.day18_vn_29,
                        R.string.day18_vn_30,
                        R.string.day18_vn_31,
                        R.string.day18_vn_32,
                        R.string.day18_vn_33,
                        R.string.day18_vn_34,
                        R.string.day18_vn_35,
                        R.string.day18_vn_36,
                        R.string.day18_vn_37,
                        R.string.day18_vn_38,
                        R.string.day18_vn_39,
                        R.string.day18_vn_40,
                        R.string.day18_vn_41,
                        R.string.day18_vn_42,
                        R.string.day18_vn_43,
                        R.string.day18_vn_44,
                        R.string.day18_vn_45,
                        R.string.day18_vn_46,
                        R.string.day18_vn_47,
                        R.string.day18_vn_48,
                        R.string.day18_vn_49,
                        R.string.day18_vn_50,
                        R.string.day18_vn_51,
                        R.string.day18_vn_cl_1,
                        R.string.day18_vn_cl_2,
                        R.string.day18_vn_cl_3,
                        R.string.day18_vn_cl_4,
                        R.string.day18_vn_cl_5,
                        R.string.day18_vn_cl_6,
                        R.string.day18_vn_cl_7,
                        R.string.day18_vn_cl_8,
                        R.string.day18_vn_cl_9,
                        R.string.day18_vn_cl_10,
                        R.string.day18_vn_cl_11,
                        R.string.day18_vn_cl_12,
                        R.string.day18_vn_cl_13,
                        R.string.day18_vn_cl_14,
                        R.string.day18_vn_cl_15,
                        R.string.END
                };

        // Speaker for each tap, matched to lines by position; with 54 entries, from the 55th tap
        // on the name button keeps the last speaker, unknown.
        final int [] names = new int[]
                {
                        R.string.waitress,
                        R.string.unknown,
                        R.string.waitress,
                        R.string.you,
                        R.string.waitress,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.waitress,
                        R.string.waitress,
                        R.string.waitress,
                        R.string.waitress,
                        R.string.unknown,
                        R.string.day10_waiter,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.girl,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.boy,
                        R.string.unknown,
                        R.string.boy,
                        R.string.man,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.boy,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.you,
                        R.string.unknown,
                        R.string.day10_waiter,
                        R.string.unknown,
                        R.string.you,
                        R.string.day10_waiter,
                        R.string.day10_waiter,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.day10_waiter,
                        R.string.day10_waiter,
                        R.string.day10_waiter,
                        R.string.day10_waiter,
                        R.string.day10_waiter,
                        R.string.day10_waiter,
                        R.string.day10_waiter,
                        R.string.unknown,
                };

        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The load runs before isLoaded() is checked. When it is false, this tap starts a
                // new load and opens CALList directly. finished is set only after show() runs, so
                // the close and reward callbacks navigate only after a successful close tap.
                vibrator.vibrate(50);

                loadRewardedAd();
                if(rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                    setFinished(1);
                } else {
                    startActivity(new Intent(HorDay18.this,CALList.class));
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                // Each tap loads the string through the TypeWriter's context and animates it.
                // After all 67 lines the guard fails, lineIndex stays 67 and the end-button block
                // below runs again on every later tap.
                if(lineIndex<lines.length){
                    //vn line
                    String line = typeWriter.getContext().getResources().getString(lines[lineIndex]);
                    typeWriter.animateText(line);
                    lineIndex++;
                }

                if(nameIndex<names.length){
                    //speaker name
                    nameButton.setText(names[nameIndex]);
                    nameIndex++;
                }

                /*Control idw image show*/
                if(lineIndex==35){
                    // The check comes after the increment, so 35 means day18_vn_35 has just
                    // started; the next tap hides the image again.
                    idw_image.setVisibility(View.VISIBLE);

                }

                /*Control idw image hide and black screen*/
                if(lineIndex==36){
                    // At 36, after day18_vn_36, the image gives way to the dark background, which
                    // stays up to the end of the 51 scene lines.
                    idw_image.setVisibility(View.INVISIBLE);
                    darkBackground.setVisibility(View.VISIBLE);
                }


                /*Control idw image show*/
                if(lineIndex==52){
                    // At 52, right after the first closing line day18_vn_cl_1, the image returns
                    // and the dark background is cleared.
                    idw_image.setVisibility(View.VISIBLE);
                    darkBackground.setVisibility(View.INVISIBLE);
                }


                /*Control end button show*/
                if(lineIndex==67){
                    // At 67, after END, the image hides and the end button appears; since
                    // lineIndex stays at 67, later taps repeat this without further change.
                    idw_image.setVisibility(View.INVISIBLE);
                    endButton.setVisibility(View.VISIBLE);

                }

            }
        });



    }



    /**
     * super is not called, so the back key does not close this scene.
     */
    @Override
    public void onBackPressed(){
        //back press disabled.
    }

    /**
     * Does nothing while an ad is loaded; otherwise it gets the rewarded-ad instance again,
     * re-attaches this listener and starts a load. Because isLoaded() is false while a load is
     * pending, every call in that state issues another loadAd.
     */
    public final void loadRewardedAd(){
        if(!rewardedVideoAd.isLoaded()){
            rewardedVideoAd=null;
            rewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            AdRequest request =  a_2.a();
            rewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", request);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded(){
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdOpened(){
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode){
        // Retries straight away, with no delay and no count of attempts.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoStarted(){
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdClosed(){
        // A new ad is requested first; finished then tells whether this close followed the end
        // button's show().
        loadRewardedAd();
        if(finished==1){
            finished = 0;
            startActivity(new Intent(HorDay18.this,CALList.class));
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication(){
        loadRewardedAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Same rule as on close: whichever callback first sees finished at 1 clears it and opens
        // CALList, so one show opens the list once.
        loadRewardedAd();
        if(finished==1){
            finished = 0;
            startActivity(new Intent(HorDay18.this,CALList.class));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps an ad requested each time the activity comes back to the foreground.
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        // Pauses through the current field value, which loadRewardedAd may have replaced since
        // onCreate.
        rewardedVideoAd.pause(this);
        super.onPause();
    }


    @Override
    public void onRewardedVideoCompleted(){
        // Also re-requests; loadRewardedAd ignores the call if an ad is already loaded.
        loadRewardedAd();
    }

    /**
     * The end button passes 1 right after show(); the ad callbacks reset the field directly
     * instead of through here.
     */
    public void setFinished(int fListener){
        finished=fListener;
    }
}
