/*
 * Runs a tap-through dialogue: each intro click types the next string resource into the TypeWriter
 * view and sets the speaker name from a matching list. Specific counts of lines shown show or hide
 * a grayscale image and a dark background. After the last intro line a two-button choice panel
 * opens. Each choice hands control to its own next button and line list, which ends by revealing a
 * close button. That button opens CALList, showing a loaded rewarded video first, with the ad
 * callbacks and the calRequested flag deciding when CALList starts.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import melrovel.com.mykoreanvalentine.MTCList.CALList;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

public class HorDay7 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Swapped for a freshly fetched instance by loadRewardedAd when nothing is loaded, and must be
     * assigned before that method first runs.
     */
    public RewardedVideoAd rewardedAd;

    public Vibrator vibrator;

    /**
     * Next intro line to type. After each click it equals the number of lines shown, which drives
     * the visual cues and the choice panel.
     */
    public int introIndex = 0;
    /**
     * Kept separate from introIndex with its own bound, so a shorter kname would just leave the
     * last speaker on screen.
     */
    public int nameIndex = 0;

    /**
     * Step counters for the first branch's lines and speakers, used like the intro pair.
     */
    public int choice1Index = 0;
    public int choice1NameIndex = 0;

    public int choice2Index = 0;
    public int choice2NameIndex = 0;

    /**
     * Set to 1 only when the close button shows an ad; reset to 0 by the first callback that acts
     * on it.
     */
    public int calRequested = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day7);

        //To vibrate the screen after button click
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        //MOB ADS
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // One-off banner request; no listener is attached.
        AdView mAdView = findViewById(R.id.adViewHorDay7);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Registering the listener before loading makes the callbacks below fire for this
        // activity. loadRewardedAd reads this field, so the assignment has to come first.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        final ImageView idwImage = findViewById(R.id.IDWDay7);
        idwImage.setVisibility(View.INVISIBLE);
        ColorMatrix matrix = new ColorMatrix();
        // Zero saturation turns the image grayscale for every time it is shown.
        matrix.setSaturation(0);
        ColorMatrixColorFilter grayscale = new ColorMatrixColorFilter(matrix);
        idwImage.setColorFilter(grayscale);

        final ImageView darkbg = findViewById(R.id.DARKBG7);
        darkbg.setVisibility(View.INVISIBLE);

        final LinearLayout choiceLayout = findViewById(R.id.choiceDay7);
        choiceLayout.setVisibility(View.INVISIBLE);

        final Button buttonCh1 = findViewById(R.id.ch1Day7);
        final Button buttonCh2 = findViewById(R.id.ch2Day7);
        final Button nameButton = findViewById(R.id.nameDay7);

        final TypeWriter kttvn = findViewById(R.id.typeWriter);

        final Button nextButtonIntro = findViewById(R.id.nextIntro);
        final Button nextIntroCh1 = findViewById(R.id.nextIntroch1);
        // Branch next buttons stay hidden and disabled until one of the choice buttons enables its
        // own.
        nextIntroCh1.setVisibility(View.INVISIBLE);
        nextIntroCh1.setEnabled(false);

        final Button nextIntroCh2 = findViewById(R.id.nextIntroch2);
        nextIntroCh2.setVisibility(View.INVISIBLE);
        nextIntroCh2.setEnabled(false);

        final Button closeButton = findViewById(R.id.closeDay7);
        closeButton.setVisibility(View.INVISIBLE);

        // 60 entries, the last one repeated. The click that types the last entry brings introIndex
        // to 60 and opens the choice panel.
        final int[] kstring_vn = {R.string.day7_vn_1,R.string.day7_vn_2,R.string.day7_vn_3,R.string.day7_vn_4,R.string.day7_vn_5,R.string.day7_vn_6,R.string.day7_vn_7,R.string.day7_vn_8,R.string.day7_vn_9,R.string.day7_vn_10,R.string.day7_vn_11,R.string.day7_vn_12,R.string.day7_vn_13,
                R.string.day7_vn_14,R.string.day7_vn_15,R.string.day7_vn_16,R.string.day7_vn_17,R.string.day7_vn_18,R.string.day7_vn_19,R.string.day7_vn_20,R.string.day7_vn_21,R.string.day7_vn_22,R.string.day7_vn_23,R.string.day7_vn_24,R.string.day7_vn_25,R.string.day7_vn_26,R.string.day7_vn_27,R.string.day7_vn_28,R.string.day7_vn_29,R.string.day7_vn_30,
                R.string.day7_vn_31,R.string.day7_vn_32,R.string.day7_vn_33,R.string.day7_vn_34,R.string.day7_vn_35,R.string.day7_vn_36,R.string.day7_vn_37,R.string.day7_vn_38,R.string.day7_vn_39,R.string.day7_vn_40,R.string.day7_vn_41,R.string.day7_vn_42,R.string.day7_vn_43,R.string.day7_vn_44,R.string.day7_vn_45,R.string.day7_vn_46,R.string.day7_vn_47,
                R.string.day7_vn_cl_1,R.string.day7_vn_cl_2,R.string.day7_vn_cl_3,R.string.day7_vn_cl_4,R.string.day7_vn_cl_5,R.string.day7_vn_cl_6,R.string.day7_vn_cl_7,R.string.day7_vn_cl_8,R.string.day7_vn_cl_9,R.string.day7_vn_cl_10,
                R.string.day7_vn_cl_12,R.string.day7_vn_cl_13,R.string.day7_vn_cl_13};

        // Speaker for each intro line, paired by position with kstring_vn.
        final int[] kname = {R.string.you,R.string.unknown,R.string.you,R.string.unknown,R.string.waitress,R.string.waitress,R.string.unknown,R.string.you,R.string.unknown,R.string.waitress,R.string.you,R.string.unknown,R.string.you,R.string.waitress,R.string.unknown,R.string.waitress,R.string.you,R.string.unknown,R.string.waitress,R.string.unknown,
                R.string.waitress,R.string.you,R.string.unknown,R.string.waitress,R.string.you,R.string.unknown,R.string.waitress,R.string.you,R.string.unknown,R.string.day7_waiter,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,
                R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.you,R.string.unknown,R.string.day7_waiter,R.string.day7_waiter,R.string.day7_waiter,R.string.unknown,R.string.you,R.string.day7_waiter,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.day7_waiter,R.string.day7_waiter};

        // Five entries with the last line repeated; the fifth click brings choice1Index to 5 and
        // shows the close button.
        final int[] kstring_vn_choice1 = {R.string.day7_vn_ch1_1,R.string.day7_vn_ch1_2,R.string.day7_vn_ch1_3,R.string.day7_vn_ch1_4,R.string.day7_vn_ch1_4};
        final int[] kname_choice1 = {R.string.day7_waiter,R.string.unknown,R.string.unknown,R.string.day7_waiter,R.string.day7_waiter};

        // Also five entries ending in a repeat, matching the threshold of 5 in the second branch
        // listener.
        final int[] kstring_vn_choice2 = {R.string.day7_vn_ch2_1,R.string.day7_vn_ch2_2,R.string.day7_vn_ch2_3,R.string.day7_vn_ch2_4,R.string.day7_vn_ch2_4};
        final int[] kname_choice2 = {R.string.day7_waiter,R.string.day7_waiter,R.string.unknown,R.string.day7_waiter,R.string.day7_waiter};

        // Continuing past this day shows a loaded rewarded ad first. Without one, a click triggers
        // a load and opens CALList directly.
        closeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // An ad that is already loaded is kept by loadRewardedAd, so the check below can
                // show it.
                loadRewardedAd();
                if(rewardedAd.isLoaded())
                {
                    rewardedAd.show();
                    // The flag lets onRewardedVideoAdClosed or onRewarded start CALList once the
                    // ad is done, rather than this click.
                    setCalRequested(1);
                } else {
                    startActivity(new Intent(HorDay7.this, CALList.class));
                }
            }
        });

        nextButtonIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);
                // Bounded by the array length, so once the script ends introIndex stays at 60 and
                // clicks type nothing new.
                if(introIndex < kstring_vn.length) {
                    String tw = kttvn.getContext().getResources().getString(kstring_vn[introIndex]);
                    kttvn.animateText(tw);
                    introIndex++;
                }

                if(nameIndex < kname.length) {
                    nameButton.setText(kname[nameIndex]);
                    nameIndex++;
                }

               // Compared after the increment. At 30 the thirtieth line has just appeared and the
               // image shows. At 31 it gives way to the dark background, and at 48 the image
               // returns and the background hides.
               if(introIndex == 30) idwImage.setVisibility(View.VISIBLE);

                if(introIndex == 31)
                {
                    idwImage.setVisibility(View.INVISIBLE);
                    darkbg.setVisibility(View.VISIBLE);
                }

               if(introIndex == 48)
               {
                   idwImage.setVisibility(View.VISIBLE);
                   darkbg.setVisibility(View.INVISIBLE);
               }

               // 60 equals kstring_vn.length, so the panel opens with the final line. Extra clicks
               // before a choice just set it visible again.
               if(introIndex == 60) choiceLayout.setVisibility(View.VISIBLE);
            }
        });

        buttonCh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);

                // Ends the intro: only the chosen branch's next button stays active, and the other
                // branch's button remains hidden and disabled.
                nextButtonIntro.setVisibility(View.INVISIBLE);

                nextIntroCh1.setVisibility(View.VISIBLE);
                nextIntroCh1.setEnabled(true);

                choiceLayout.setVisibility(View.INVISIBLE);
                // Blanks the last intro line until the branch's first click. The name label still
                // shows the intro's last speaker until then.
                kttvn.setText(R.string.unknown);
            }
        });

        buttonCh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);

                nextButtonIntro.setVisibility(View.INVISIBLE);

                nextIntroCh2.setVisibility(View.VISIBLE);
                nextIntroCh2.setEnabled(true);

                choiceLayout.setVisibility(View.INVISIBLE);
                kttvn.setText(R.string.unknown);
            }
        });


        nextIntroCh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);
                // Each click types the next first-branch line and speaker, stopping at the array
                // lengths.
                if(choice1Index < kstring_vn_choice1.length) {
                    String tw = kttvn.getContext().getResources().getString(kstring_vn_choice1[choice1Index]);
                    kttvn.animateText(tw);
                    choice1Index++;
                }

                if(choice1NameIndex < kname_choice1.length) {
                    nameButton.setText(kname_choice1[choice1NameIndex]);
                    choice1NameIndex++;
                }

                // True from the fifth click on, when the repeated line has been typed. Every later
                // click hides the image and shows the close button again.
                if(choice1Index == 5) {
                    idwImage.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }

            }
        });

        nextIntroCh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);
                if(choice2Index < kstring_vn_choice2.length) {
                    String tw = kttvn.getContext().getResources().getString(kstring_vn_choice2[choice2Index]);
                    kttvn.animateText(tw);
                    choice2Index++;
                }

                if(choice2NameIndex < kname_choice2.length) {
                    nameButton.setText(kname_choice2[choice2NameIndex]);
                    choice2NameIndex++;
                }

                // Fires on the fifth click, which types the repeated last line of the second
                // branch.
                if(choice2Index == 5) {
                    idwImage.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    // Back navigation is disabled on this screen
    @Override public void onBackPressed()
    {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Another ad is queued when the user leaves the app through this one, unless one is still
        // ready.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Logging only.
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Each failure immediately triggers another load request.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Queues the next ad, then opens CALList only if the close button started this one.
        loadRewardedAd();

        if(calRequested == 1) {
            calRequested = 0;
            startActivity(new Intent(this, CALList.class));
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Reloads, then checks the flag. Whichever of this and onRewardedVideoAdClosed runs first
        // with it set opens CALList and clears it, so the list opens once.
        loadRewardedAd();

        if(calRequested == 1) {
            calRequested = 0;
            startActivity(new Intent(this, CALList.class));
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause and resumed after its own resume.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        rewardedAd.resume(this);

        // Resuming is also a chance to load an ad if none is ready.
        loadRewardedAd();
    }

    /**
     * Does nothing while an ad is ready. Otherwise it fetches the rewarded instance again,
     * re-attaches this activity as listener and requests an ad for this screen's unit.
     */
    public final void loadRewardedAd() {
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.loadAd("YOUR_DAY7_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        }
    }

    /**
     * Called only by the close button with 1; the callbacks reset the field directly.
     */
    public void setCalRequested(int tmp)
    {
        calRequested = tmp;
    }
}
