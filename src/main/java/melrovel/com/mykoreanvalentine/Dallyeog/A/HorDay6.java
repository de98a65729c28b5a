/*
 * Plays a click-through dialogue scene: each press of the intro button types the next line from a
 * fixed list of string resources into the TypeWriter view and sets the speaker label from a
 * matching list of names. Certain counts of lines shown toggle a grayscale image and a dark
 * background, and once the whole intro list has been shown a two-option choice panel appears.
 * Picking an option brings up that branch's own next button, which walks a shorter line and name
 * list in the same way until the close button appears. The close button leads to CALList, first
 * through a rewarded video when one is loaded. The ad callbacks, the calRequested flag and
 * loadRewardedAd share the rewardedAd field to keep an ad loading and to open CALList once the ad
 * ends or pays out.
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

public class HorDay6 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Replaced by loadRewardedAd whenever no ad is ready, so code reads the field at the moment of
     * use. It must be non-null before loadRewardedAd first runs, because that method calls
     * isLoaded on it.
     */
    public RewardedVideoAd rewardedAd;

    public Vibrator vibrator;

    /**
     * Index of the next intro line to type. After each click's increment it is also the count of
     * lines shown, which the visual cues in the intro listener compare against. It stops at
     * kstring_vn.length.
     */
    public int introIndex = 0;
    /**
     * Moves with introIndex but has its own bound check, so if kname ran out first the label would
     * simply keep its last name.
     */
    public int nameIndex = 0;

    /**
     * Same pairing as the intro indexes, but for the first branch's line and name lists.
     */
    public int choice1Index = 0;
    public int choice1NameIndex = 0;

    public int choice2Index = 0;
    public int choice2NameIndex = 0;

    /**
     * Holds 1 while a rewarded ad started from the close button should open CALList when it
     * finishes. Whichever of onRewardedVideoAdClosed or onRewarded sees it first resets it to 0.
     */
    public int calRequested = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day6);

        //To vibrate the screen after button click
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        //MOB ADS
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // Banner ad is requested once here with no listener; nothing else touches it.
        AdView mAdView = findViewById(R.id.adViewHorDay6);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener is registered before the first load so the callbacks below reach this
        // activity. This assignment must come before loadRewardedAd, which dereferences the field.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        final ImageView idwImage = findViewById(R.id.IDWDay6);
        idwImage.setVisibility(View.INVISIBLE);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 strips all colour, so the image is drawn in grayscale whenever it becomes
        // visible.
        matrix.setSaturation(0);
        ColorMatrixColorFilter grayscale = new ColorMatrixColorFilter(matrix);
        idwImage.setColorFilter(grayscale);

        final ImageView darkbg = findViewById(R.id.DARKBG6);
        darkbg.setVisibility(View.INVISIBLE);

        final LinearLayout choiceLayout = findViewById(R.id.choiceDay6);
        choiceLayout.setVisibility(View.INVISIBLE);

        final Button buttonCh1 = findViewById(R.id.ch1Day6);
        final Button buttonCh2 = findViewById(R.id.ch2Day6);
        final Button nameButton = findViewById(R.id.nameDay6);

        final TypeWriter kttvn = findViewById(R.id.typeWriter);

        final Button nextButtonIntro = findViewById(R.id.nextIntro);
        final Button nextIntroCh1 = findViewById(R.id.nextIntroch1);
        // Both branch next buttons start hidden and disabled; only a choice click turns one of
        // them on.
        nextIntroCh1.setVisibility(View.INVISIBLE);
        nextIntroCh1.setEnabled(false);

        final Button nextIntroCh2 = findViewById(R.id.nextIntroch2);
        nextIntroCh2.setVisibility(View.INVISIBLE);
        nextIntroCh2.setEnabled(false);

        final Button closeButton = findViewById(R.id.closeDay6);
        closeButton.setVisibility(View.INVISIBLE);

        // 65 entries: 45 main lines, 19 closing lines and a repeat of the last one. The click that
        // types the final entry therefore brings introIndex to 65, the value that reveals the
        // choice panel.
        final int[] kstring_vn = {R.string.day6_vn_1,R.string.day6_vn_2,R.string.day6_vn_3,R.string.day6_vn_4,R.string.day6_vn_5,R.string.day6_vn_6,R.string.day6_vn_7,R.string.day6_vn_8,R.string.day6_vn_9,R.string.day6_vn_10,R.string.day6_vn_11,R.string.day6_vn_12,R.string.day6_vn_13,
                R.string.day6_vn_14,R.string.day6_vn_15,R.string.day6_vn_16,R.string.day6_vn_17,R.string.day6_vn_18,R.string.day6_vn_19,R.string.day6_vn_20,R.string.day6_vn_21,R.string.day6_vn_22,R.string.day6_vn_23,R.string.day6_vn_24,R.string.day6_vn_25,R.string.day6_vn_26,R.string.day6_vn_27,R.string.day6_vn_28,R.string.day6_vn_29,R.string.day6_vn_30,
                R.string.day6_vn_31,R.string.day6_vn_32,R.string.day6_vn_33,R.string.day6_vn_34,R.string.day6_vn_35,R.string.day6_vn_36,R.string.day6_vn_37,R.string.day6_vn_38,R.string.day6_vn_39,R.string.day6_vn_40,R.string.day6_vn_41,R.string.day6_vn_42,R.string.day6_vn_43,R.string.day6_vn_44,R.string.day6_vn_45,
                R.string.day6_vn_cl_1,R.string.day6_vn_cl_2,R.string.day6_vn_cl_3,R.string.day6_vn_cl_4,R.string.day6_vn_cl_5,R.string.day6_vn_cl_6,R.string.day6_vn_cl_7,R.string.day6_vn_cl_8,R.string.day6_vn_cl_9,R.string.day6_vn_cl_10,R.string.day6_vn_cl_11,R.string.day6_vn_cl_12,R.string.day6_vn_cl_13,R.string.day6_vn_cl_14,R.string.day6_vn_cl_15,R.string.day6_vn_cl_16,R.string.day6_vn_cl_17,R.string.day6_vn_cl_18,R.string.day6_vn_cl_19,
                R.string.day6_vn_cl_19};

        // Speaker label shown on each intro click, matched by position to kstring_vn.
        final int[] kname = {R.string.you,R.string.waitress,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.you,R.string.waitress,R.string.unknown,R.string.unknown,R.string.you,R.string.unknown,R.string.waitress,R.string.waitress,R.string.unknown,R.string.waitress,R.string.you,R.string.day6_waiter,R.string.unknown,R.string.unknown,R.string.unknown,
                R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,
                R.string.day6_waiter,R.string.you,R.string.unknown,R.string.day6_waiter,R.string.unknown,R.string.unknown,R.string.unknown,R.string.day6_waiter,R.string.unknown,R.string.unknown,R.string.unknown,R.string.unknown,R.string.day6_waiter,R.string.unknown,R.string.day6_waiter,R.string.unknown,R.string.day6_waiter,R.string.unknown,R.string.day6_waiter,R.string.day6_waiter};

        // Five entries with the last line repeated, so the fifth click brings choice1Index to 5,
        // which reveals the close button.
        final int[] kstring_vn_choice1 = {R.string.day6_vn_ch1_1,R.string.day6_vn_ch1_2,R.string.day6_vn_ch1_3,R.string.day6_vn_ch1_4,R.string.day6_vn_ch1_4};
        final int[] kname_choice1 = {R.string.you,R.string.day6_waiter,R.string.unknown,R.string.day6_waiter,R.string.day6_waiter};

        // Seven entries with the last line repeated; the seventh click brings choice2Index to 7.
        final int[] kstring_vn_choice2 = {R.string.day6_vn_ch2_1,R.string.day6_vn_ch2_2,R.string.day6_vn_ch2_3,R.string.day6_vn_ch2_4,R.string.day6_vn_ch2_5,R.string.day6_vn_ch2_6,R.string.day6_vn_ch2_6};
        final int[] kname_choice2 = {R.string.you,R.string.unknown,R.string.day6_waiter,R.string.day6_waiter,R.string.day6_waiter,R.string.day6_waiter,R.string.day6_waiter};


        // The close button leads on to CALList through a rewarded ad. If no ad is loaded yet, the
        // click starts a load and opens CALList directly.
        closeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // loadRewardedAd only rebuilds and reloads when no ad is ready, so an ad that is
                // already loaded survives for the check below.
                loadRewardedAd();
                if(rewardedAd.isLoaded())
                {
                    rewardedAd.show();
                    // With the flag at 1, onRewardedVideoAdClosed or onRewarded opens CALList
                    // later instead of this click doing it.
                    setCalRequested(1);
                } else {
                    startActivity(new Intent(HorDay6.this, CALList.class));
                }
            }
        });

        nextButtonIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);
                // Once introIndex equals the array length this block is skipped, so extra clicks
                // type nothing and the count stays put.
                if(introIndex < kstring_vn.length) {
                    String tw = kttvn.getContext().getResources().getString(kstring_vn[introIndex]);
                    kttvn.animateText(tw);
                    introIndex++;
                }

                if(nameIndex < kname.length) {
                    nameButton.setText(kname[nameIndex]);
                    nameIndex++;
                }

               // Thresholds test the count after this click's increment. At 20 the twentieth line
               // (index 19) has just been typed and the image appears. The next click, 21, swaps
               // it for the dark background, and 47 swaps back.
               if(introIndex == 20) idwImage.setVisibility(View.VISIBLE);

                if(introIndex == 21)
                {
                    idwImage.setVisibility(View.INVISIBLE);
                    darkbg.setVisibility(View.VISIBLE);
                }

               if(introIndex == 47)
               {
                   idwImage.setVisibility(View.VISIBLE);
                   darkbg.setVisibility(View.INVISIBLE);
               }

               // 65 is kstring_vn.length, so the panel opens with the last line. Clicks before a
               // choice leave introIndex at 65 and only set it visible again.
               if(introIndex == 65) choiceLayout.setVisibility(View.VISIBLE);
            }
        });

        buttonCh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);

                // Hiding the intro button ends the main script. The chosen branch's next button
                // takes over, while the other branch's button stays hidden and disabled.
                nextButtonIntro.setVisibility(View.INVISIBLE);

                nextIntroCh1.setVisibility(View.VISIBLE);
                nextIntroCh1.setEnabled(true);

                choiceLayout.setVisibility(View.INVISIBLE);
                // Clears the last intro line until the first branch click types new text. The
                // speaker label keeps the intro's final name until then.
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
                // Same stepping as the intro: each click types the next branch line and sets its
                // speaker, bounded by the array lengths.
                if(choice1Index < kstring_vn_choice1.length) {
                    String tw = kttvn.getContext().getResources().getString(kstring_vn_choice1[choice1Index]);
                    kttvn.animateText(tw);
                    choice1Index++;
                }

                if(choice1NameIndex < kname_choice1.length) {
                    nameButton.setText(kname_choice1[choice1NameIndex]);
                    choice1NameIndex++;
                }

                // Reached on the fifth click, the one that types the repeated line. Later clicks
                // keep the index at 5 and repeat this block.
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

                // Seven is kstring_vn_choice2.length, so this fires on the click that types the
                // repeated last line.
                if(choice2Index == 7) {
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
        // Leaving the app through the ad is taken as a moment to queue another ad; nothing is
        // requested if one is still ready.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Log only; no state changes.
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Asks for a new load straight away on each failure.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads first so a later close click may find an ad ready. It then opens CALList only
        // when this ad came from the close button.
        loadRewardedAd();

        if(calRequested == 1) {
            calRequested = 0;
            startActivity(new Intent(this, CALList.class));
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Whichever of this and onRewardedVideoAdClosed runs first with the flag set opens CALList
        // and clears the flag, so the list opens once per ad.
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
        // The rewarded ad is paused before the activity's own pause and resumed after its own
        // resume.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        rewardedAd.resume(this);

        // Resuming also retries a load when no ad is ready.
        loadRewardedAd();
    }

    /**
     * Acts only when no ad is ready. It fetches the rewarded instance again, re-registers this
     * activity as the listener and requests an ad for this screen's unit. A ready ad is left
     * untouched, so it can still be shown.
     */
    public final void loadRewardedAd() {
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.loadAd("YOUR_DAY6_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        }
    }

    /**
     * Only the close button calls this, with 1; the callbacks reset the field directly.
     */
    public void setCalRequested(int tmp)
    {
        calRequested = tmp;
    }
}
