/*
 * Runs a dialogue scene that has no branches. Two resource arrays built in onCreate feed a
 * TypeWriter view and a speaker button, one entry of each per tap. Fixed tap counts swap the
 * images and finally reveal the close button. The activity also owns a banner ad and a rewarded
 * video ad, and loadRewardedAd is the only place that requests a rewarded ad. The finished flag
 * links the close tap to the ad callbacks: the tap sets it after showing an ad, and the first of
 * onRewarded or onRewardedVideoAdClosed to see it clears it and opens CALList.
 */
package melrovel.com.mykoreanvalentine.Dallyeog.A;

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

import c.b.a.a.AdRequestFactory;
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
 * Day 10 dialogue screen. Each tap on nextIntro types the next line and speaker name. Back is
 * blocked, so the only way out is the close button, which reaches CALList through the ad callbacks.
 */
public class HorDay10 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Assigned in onCreate before the first loadRewardedAd call. onPause, onResume and
     * loadRewardedAd all dereference it, and lifecycle order puts onCreate ahead of them.
     */
    public RewardedVideoAd rewardedVideoAd;
    /**
     * Index of the next entry in textResIds. After each tap it equals the number of lines typed so
     * far, which is the value the visibility checks compare against. It stops growing at the array
     * length, 53.
     */
    public int textIndex = 0;
    /**
     * Index of the next entry in nameResIds. It advances in the same tap as textIndex but is
     * capped only by its own array's length.
     */
    public int nameIndex = 0;
    /**
     * 1 means the close button has shown a rewarded ad and the next reward or close callback must
     * open CALList. It is reset to 0 before startActivity, so the second of those two callbacks
     * does not open CALList again.
     */
    public int finished = 0;
    /**
     * Fetched in onCreate. Every button tap calls vibrate(50), a 50 ms pulse.
     */
    public Vibrator vibrator;

    @Override
    public void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    /**
     * Runs after onCreate and again on every return to this screen, for example coming back from
     * CALList. A rewarded ad is therefore requested whenever none is loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadRewardedAd();
    }

    /**
     * This and onRewardedVideoAdClosed can both run for one ad. Example: the reward arrives with
     * finished 1, so the flag goes to 0 and CALList starts; the close then arrives with finished 0
     * and only reloads.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        loadRewardedAd();
        if(finished == 1) {
            finished = 0;
            startActivity(new Intent(HorDay10.this, CALList.class));
        }
    }

    /**
     * The library does not call onRewarded when an ad is closed before the reward is earned. This
     * path therefore still reaches CALList in that case.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
        if(finished == 1) {
            finished = 0;
            startActivity(new Intent(HorDay10.this, CALList.class));
        }
    }

    /**
     * Its only caller is the close button, which passes 1. The callbacks clear the field directly.
     */
    public void setFinished(int num){
        this.finished = num;
    }

    @Override
    public void onBackPressed() {

        //Android back 막는 함수

    }

    /**
     * rewardedVideoAd must be assigned and given this listener before loadRewardedAd runs, because
     * that method reads isLoaded on it. The views and arrays created below are captured by the
     * click listeners, which read and advance the index fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day10);

        //요일별 초기 변수 선언
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        // Initialises the ads SDK with the app ID before the banner and the rewarded ad below use
        // it.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //구글 광고
        AdView adView = (AdView) findViewById(R.id.adViewHorDay10);

        //Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        //Start loading the ad in the background.
        adView.loadAd(adRequest);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // If no ad is loaded yet, this fetches the instance again, re-registers the listener and
        // starts the first load.
        loadRewardedAd();


        //현재 요일별 objects
        ImageView IDWDay10 = (ImageView)findViewById(R.id.IDWDay10);
        // The colour filter from AdRequestFactory.createColorMatrix is applied once here. It stays
        // on the image while the tap handler shows and hides it.
        ColorMatrix matrix = AdRequestFactory.createColorMatrix(IDWDay10, 4,0);
        IDWDay10.setColorFilter(new ColorMatrixColorFilter(matrix));


        // Starts hidden. The 15th tap shows it and the 36th hides it again.
        ImageView DARKBG10 = (ImageView)findViewById(R.id.DARKBG10);
        DARKBG10.setVisibility(View.INVISIBLE);

        // Hidden here, and nothing in this class shows it.
        LinearLayout choiceDay10 = (LinearLayout) findViewById(R.id.choiceDay10);
        choiceDay10.setVisibility(View.INVISIBLE);

        final Button nameDay10 = (Button) findViewById(R.id.nameDay10);
        final TypeWriter typeWriter = (TypeWriter) findViewById(R.id.typeWriter);
        Button nextIntro = (Button) findViewById(R.id.nextIntro);

        // Stays hidden until the 51st tap.
        Button closeDay10 = (Button)findViewById(R.id.closeDay10);
        closeDay10.setVisibility(View.INVISIBLE);


        // 53 entries, one per tap: vn_1 to vn_35, then cl_1 to cl_16 with cl_16 listed twice, then
        // END. The checks below use the count already typed, so a count of 36 means cl_1 (index
        // 35) has just been typed.
        final int[] textResIds = {
                R.string.day10_vn_1,
                R.string.day10_vn_2,
                R.string.day10_vn_3,
                R.string.day10_vn_4,
                R.string.day10_vn_5,
                R.string.day10_vn_6,
                R.string.day10_vn_7,
                R.string.day10_vn_8,
                R.string.day10_vn_9,
                R.string.day10_vn_10,
                R.string.day10_vn_11,
                R.string.day10_vn_12,
                R.string.day10_vn_13,
                R.string.day10_vn_14,
                R.string.day10_vn_15,
                R.string.day10_vn_16,
                R.string.day10_vn_17,
                R.string.day10_vn_18,
                R.string.day10_vn_19,
                R.string.day10_vn_20,
                R.string.day10_vn_21,
                R.string.day10_vn_22,
                R.string.day10_vn_23,
                R.string.day10_vn_24,
                R.string.day10_vn_25,
                R.string.day10_vn_26,
                R.string.day10_vn_27,
                R.string.day10_vn_28,
                R.string.day10_vn_29,
                R.string.day10_vn_30,
                R.string.day10_vn_31,
                R.string.day10_vn_32,
                R.string.day10_vn_33,
                R.string.day10_vn_34,
                R.string.day10_vn_35,
                R.string.day10_vn_cl_1,
                R.string.day10_vn_cl_2,
                R.string.day10_vn_cl_3,
                R.string.day10_vn_cl_4,
                R.string.day10_vn_cl_5,
                R.string.day10_vn_cl_6,
                R.string.day10_vn_cl_7,
                R.string.day10_vn_cl_8,
                R.string.day10_vn_cl_9,
                R.string.day10_vn_cl_10,
                R.string.day10_vn_cl_11,
                R.string.day10_vn_cl_12,
                R.string.day10_vn_cl_13,
                R.string.day10_vn_cl_14,
                R.string.day10_vn_cl_15,
                R.string.day10_vn_cl_16,
                R.string.day10_vn_cl_16,
                R.string.END
        };

        closeDay10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                // This replaces the instance only if none is loaded, so a ready ad is kept. If
                // isLoaded is still false, this tap opens CALList directly.
                loadRewardedAd();

                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                    // Set after the call so that whichever ad callback runs next sees 1 and
                    // opens CALList.
                    setFinished(1);
                } else {
                    // No ad is ready, so CALList opens right away. finished stays as it was, so an
                    // ad callback for this tap has nothing to act on.
                    startActivity(new Intent(HorDay10.this, CALList.class));
                }
            }
        });



        // Speaker label for each tap, read through nameIndex. It is capped by its own length, 54,
        // independently of textResIds.
        final int[] nameResIds = {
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
                R.string.unknown,
                R.string.day10_waiter,
                R.string.unknown,
                R.string.day10_waiter,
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
                R.string.day10_waiter,
                R.string.unknown
        };


        // Each tap types the entry at textIndex and sets the name at nameIndex. It then compares
        // the already incremented textIndex with fixed counts. textIndex rises by one per tap and
        // stops at 53, so each count matches on exactly one tap and each visibility change happens
        // once.
        nextIntro.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //대화창 넘기기 버튼!
                vibrator.vibrate(50);

                if(textIndex < textResIds.length){

                    // The string is read through the TypeWriter's own context resources. getString
                    // returns a String, so the cast on the next line holds.
                    CharSequence text = typeWriter.getContext().getResources().getString(textResIds[textIndex]);
                    typeWriter.animateText((String) text);

                    // Incremented after typing, so the checks below see how many lines have been
                    // shown, not the index just used.
                    textIndex++;

                }

                if(nameIndex < nameResIds.length){
                    nameDay10.setText(nameResIds[nameIndex]);
                    nameIndex++;

                }

                // 14th tap, after vn_14 is typed.
                if(textIndex == 14){
                    IDWDay10.setVisibility(View.VISIBLE);

                }

                // 15th tap: the image is swapped for the dark background.
                if(textIndex == 15){
                    IDWDay10.setVisibility(View.INVISIBLE);
                    DARKBG10.setVisibility(View.VISIBLE);
                }

                // 36th tap, the first cl line: the image returns and the dark background is
                // hidden.
                if(textIndex == 36){
                    IDWDay10.setVisibility(View.VISIBLE);
                    DARKBG10.setVisibility(View.INVISIBLE);
                }


                // 51st tap, the first cl_16: the image goes and the close button appears. Two more
                // taps still type the repeated cl_16 and END.
                if(textIndex == 51){
                    IDWDay10.setVisibility(View.INVISIBLE);
                    closeDay10.setVisibility(View.VISIBLE);
                }

            }

        });

    }

    /**
     * The loaded, opened and started callbacks only write debug logs. They neither reload nor
     * touch finished.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    /**
     * Requests a new ad when the user leaves the app through the ad, if the current one is no
     * longer loaded.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadRewardedAd();
    }


    /**
     * A failed load starts another load straight away through loadRewardedAd.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        loadRewardedAd();
    }

    /**
     * Completion only reloads. CALList is opened from onRewarded or onRewardedVideoAdClosed, not
     * here.
     */
    @Override
    public void onRewardedVideoCompleted() {
        loadRewardedAd();


    }

    /**
     * Does nothing while an ad is loaded, so a ready ad is kept. Otherwise it fetches the instance
     * from MobileAds again, reattaches this activity as listener and starts a load using the ad
     * unit ID and AdRequestFactory.newAdRequest(). Callers are onCreate, onResume, the close tap
     * and five ad callbacks.
     */
    public final void loadRewardedAd() {
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd = null;
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", AdRequestFactory.newAdRequest());
        }
    }


}
