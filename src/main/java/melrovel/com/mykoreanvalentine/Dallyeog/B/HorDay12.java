/*
 * Plays one day of a story scene: each tap on the next button types the next line into a
 * TypeWriter view and shows the speaker's name in a button. An ID image and a dark background are
 * switched on or off when the line counter reaches fixed values. After the main story, two choice
 * buttons appear, and each one hands control to its own next button, which walks a separate pair
 * of line and name arrays until a close button is revealed. Closing shows a rewarded video ad if
 * one is loaded and opens CALList from the ad callbacks, using state so that CALList opens once;
 * with no ad loaded it opens CALList at once. loadAd is called from onCreate, onResume, the close
 * click and several ad callbacks.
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import common.shared.app.util.AppUtils;

import melrovel.com.mykoreanvalentine.MTCList.CALList;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

public class HorDay12 extends AppCompatActivity implements RewardedVideoAdListener {

    public Vibrator vibrator;
    public RewardedVideoAd rewardedAd;
    /**
     * storyIndex and nameIndex advance together on the main next button and index storyTexts and
     * nameTexts; the choice1 and choice2 pairs do the same for the two branches. All start at 0,
     * so the first tap shows entry 0.
     */
    public int storyIndex = 0, nameIndex = 0, choice1Index = 0, choice1NameIndex = 0;
    /**
     * state is 1 only between a close click that showed an ad and the first of
     * onRewardedVideoAdClosed or onRewarded, which sets it back to 0.
     */
    public int choice2Index = 0, choice2NameIndex = 0, state = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day12);
        // Gives the 50 ms vibration on every button click in this activity.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView adView = findViewById(R.id.adViewHorDay12);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // Must be assigned before the first loadAd call, because loadAd reads
        // rewardedAd.isLoaded() before anything else.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);

        //LOAD AD
        loadAd();


        // Hidden at start; the next button shows it while storyIndex is 31 through 52.
        final ImageView darkBg = findViewById(R.id.DARKBG12);
        darkBg.setVisibility(View.INVISIBLE);

        final ImageView idImage = findViewById(R.id.IDWDay12);

        AppUtils colorMatrix = null;
        ColorMatrix cm = colorMatrix.createColorMatrix(idImage, 4, 0);
        idImage.setColorFilter(new ColorMatrixColorFilter(cm));

        final LinearLayout choiceLayout = findViewById(R.id.choiceDay12);
        // Stays hidden until storyIndex reaches 73, which is when the last story line is first
        // shown.
        choiceLayout.setVisibility(View.INVISIBLE);

        final Button choice1Button = findViewById(R.id.ch1Day12);
        final Button choice2Button = findViewById(R.id.ch2Day12);

        final Button nextIntroButton = findViewById(R.id.nextIntro);
        final Button nextIntroCh1Button = findViewById(R.id.nextIntroch1);
        // Each branch button stays hidden and disabled until its matching choice button is
        // clicked.
        nextIntroCh1Button.setVisibility(View.INVISIBLE);
        nextIntroCh1Button.setEnabled(false);

        final Button nextIntroCh2Button = findViewById(R.id.nextIntroch2);
        nextIntroCh2Button.setVisibility(View.INVISIBLE);
        nextIntroCh2Button.setEnabled(false);

        final Button closeButton = findViewById(R.id.closeDay12);
        // Revealed only when a branch counter reaches its end value (15 or 11).
        closeButton.setVisibility(View.INVISIBLE);

        // There are 74 entries. The last one appears twice, so storyIndex reaches 73 when it is
        // first shown.
        final int[] storyTexts = {R.string.day12_vn_1, R.string.day12_vn_2, R.string.day12_vn_3, R.string.day12_vn_4, R.string.day12_vn_5, R.string.day12_vn_6, R.string.day12_vn_7, R.string.day12_vn_8, R.string.day12_vn_9, R.string.day12_vn_10, R.string.day12_vn_11, R.string.day12_vn_12, R.string.day12_vn_13, R.string.day12_vn_14, R.string.day12_vn_15, R.string.day12_vn_16, R.string.day12_vn_17, R.string.day12_vn_18, R.string.day12_vn_19, R.string.day12_vn_20, R.string.day12_vn_21, R.string.day12_vn_22, R.string.day12_vn_23, R.string.day12_vn_24, R.string.day12_vn_25, R.string.day12_vn_26, R.string.day12_vn_27, R.string.day12_vn_28, R.string.day12_vn_29, R.string.day12_vn_30, R.string.day12_vn_31, R.string.day12_vn_32, R.string.day12_vn_33, R.string.day12_vn_34, R.string.day12_vn_35,
                            R.string.day12_vn_36, R.string.day12_vn_37, R.string.day12_vn_38, R.string.day12_vn_39, R.string.day12_vn_40, R.string.day12_vn_41, R.string.day12_vn_42, R.string.day12_vn_43, R.string.day12_vn_44, R.string.day12_vn_45, R.string.day12_vn_46, R.string.day12_vn_47, R.string.day12_vn_48, R.string.day12_vn_49, R.string.day12_vn_50,
                            R.string.day12_vn_51, R.string.day12_vn_52, R.string.day12_vn_cl_1, R.string.day12_vn_cl_2, R.string.day12_vn_cl_3, R.string.day12_vn_cl_4, R.string.day12_vn_cl_5, R.string.day12_vn_cl_6, R.string.day12_vn_cl_7, R.string.day12_vn_cl_8, R.string.day12_vn_cl_9, R.string.day12_vn_cl_10, R.string.day12_vn_cl_11, R.string.day12_vn_cl_12, R.string.day12_vn_cl_13, R.string.day12_vn_cl_14,
                            R.string.day12_vn_cl_15, R.string.day12_vn_cl_16, R.string.day12_vn_cl_17, R.string.day12_vn_cl_18, R.string.day12_vn_cl_19, R.string.day12_vn_cl_20, R.string.day12_vn_cl_21, R.string.day12_vn_cl_21};

        // There are 74 entries, as many as storyTexts. Names are paired with lines by position,
        // so an inserted line needs its name inserted at the same position.
        final int[] nameTexts = {R.string.unknown, R.string.unknown, R.string.obs, R.string.unknown, R.string.obs, R.string.sun, R.string.obs, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.barman, R.string.unknown, R.string.you, R.string.unknown, R.string.barman, R.string.unknown, R.string.you, R.string.barman, R.string.unknown,
                R.string.you, R.string.unknown, R.string.barman, R.string.you, R.string.barman, R.string.unknown, R.string.barman, R.string.unknown, R.string.you, R.string.day12_waiter,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.day12_waiter, R.string.you, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.day12_waiter, R.string.unknown, R.string.you, R.string.unknown, R.string.day12_waiter, R.string.you, R.string.unknown, R.string.day12_waiter, R.string.unknown,
                R.string.you, R.string.unknown, R.string.day12_waiter, R.string.day12_waiter};

        // There are 16 entries: ch1_1 to ch1_14, ch1_14 again, then END. choice1NameTexts also has
        // 16, paired by position.
        final int[] choice1Texts = {R.string.day12_vn_ch1_1, R.string.day12_vn_ch1_2, R.string.day12_vn_ch1_3, R.string.day12_vn_ch1_4, R.string.day12_vn_ch1_5, R.string.day12_vn_ch1_6, R.string.day12_vn_ch1_7, R.string.day12_vn_ch1_8, R.string.day12_vn_ch1_9, R.string.day12_vn_ch1_10, R.string.day12_vn_ch1_11, R.string.day12_vn_ch1_12, R.string.day12_vn_ch1_13, R.string.day12_vn_ch1_14, R.string.day12_vn_ch1_14, R.string.END};
        final int[] choice1NameTexts = {R.string.unknown, R.string.you, R.string.unknown, R.string.day12_waiter, R.string.unknown, R.string.day12_waiter, R.string.unknown, R.string.unknown, R.string.day12_waiter, R.string.day12_waiter, R.string.day12_waiter, R.string.unknown, R.string.day12_waiter, R.string.day12_waiter, R.string.day12_waiter, R.string.unknown};
        // There are 13 entries: ch2_1 to ch2_11, ch2_11 again, then END. choice2NameTexts also has
        // 13, paired by position.
        final int[] choice2Texts = {R.string.day12_vn_ch2_1, R.string.day12_vn_ch2_2, R.string.day12_vn_ch2_3, R.string.day12_vn_ch2_4, R.string.day12_vn_ch2_5, R.string.day12_vn_ch2_6, R.string.day12_vn_ch2_7, R.string.day12_vn_ch2_8, R.string.day12_vn_ch2_9, R.string.day12_vn_ch2_10, R.string.day12_vn_ch2_11, R.string.day12_vn_ch2_11, R.string.END};
        final int[] choice2NameTexts = {R.string.unknown, R.string.you, R.string.unknown, R.string.day12_waiter, R.string.you, R.string.unknown, R.string.day12_waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown};

        final Button nameView = findViewById(R.id.nameDay12);
        // animateText types a line out; setText in the choice listeners replaces the text
        // directly.
        final TypeWriter typeWriter = findViewById(R.id.typeWriter);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // loadAd requests a new ad only when none is loaded, so an ad that is already
                // ready is kept for the check below.
                loadAd();
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // state is set to 1 only in this branch. Without a loaded ad, the click
                    // requests a load and opens CALList directly.
                    setState(1);
                } else {
                    startActivity(new Intent(HorDay12.this, CALList.class));
                }
            }
        });

        // The choice listeners hide the main next button through this reference.
        final Button nextIntroButtonRef = nextIntroButton;
        nextIntroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // The bounds checks keep the taps after the last entry (storyIndex 74) from
                // changing text or name. The visibility checks below still run on those taps.
                if (storyIndex < storyTexts.length) {
                    String answer = typeWriter.getContext().getResources().getString(storyTexts[storyIndex]);
                    typeWriter.animateText(answer);
                    storyIndex++;
                }
                if (nameIndex < nameTexts.length) {
                    nameView.setText(nameTexts[nameIndex]);
                    nameIndex++;
                }
                // The counter is compared after its increment, so 30 means index 29 (day12_vn_30)
                // was just shown.
                if (storyIndex == 30) {
                    idImage.setVisibility(View.VISIBLE);
                }
                if (storyIndex == 31) {
                    idImage.setVisibility(View.INVISIBLE);
                    darkBg.setVisibility(View.VISIBLE);
                }
                // 53 follows the first cl line (index 52). The ID image returns and the dark
                // background goes.
                if (storyIndex == 53) {
                    idImage.setVisibility(View.VISIBLE);
                    darkBg.setVisibility(View.INVISIBLE);
                }
                // 73 holds for one tap only, since the next tap shows the repeated cl_21 and moves
                // to 74. Nothing here hides the layout again, so it stays up.
                if (storyIndex == 73) {
                    choiceLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        choice1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Hides the main button so that taps move the branch counters instead of the story
                // counters.
                nextIntroButtonRef.setVisibility(View.INVISIBLE);
                nextIntroCh1Button.setVisibility(View.VISIBLE);
                nextIntroCh1Button.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);
                // Shows the R.string.unknown text in place of the story line. The branch's first
                // line appears on the first tap of the branch button.
                typeWriter.setText(R.string.unknown);
            }
        });

        choice2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as choice1, but for the second branch button.
                vibrator.vibrate(50);
                nextIntroButtonRef.setVisibility(View.INVISIBLE);
                nextIntroCh2Button.setVisibility(View.VISIBLE);
                nextIntroCh2Button.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);
                typeWriter.setText(R.string.unknown);
            }
        });

        nextIntroCh1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Same bounded advance as the main story, over the first branch arrays; after END
                // (choice1Index 16) taps change nothing.
                if (choice1Index < choice1Texts.length) {
                    String answer = typeWriter.getContext().getResources().getString(choice1Texts[choice1Index]);
                    typeWriter.animateText(answer);
                    choice1Index++;
                }
                if (choice1NameIndex < choice1NameTexts.length) {
                    nameView.setText(choice1NameTexts[choice1NameIndex]);
                    choice1NameIndex++;
                }
                // choice1Index is 15 right after index 14, the repeated ch1_14, is shown, so the
                // close button appears one tap before END.
                if (choice1Index == 15) {
                    idImage.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });

        nextIntroCh2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Same bounded advance, over the second branch arrays.
                if (choice2Index < choice2Texts.length) {
                    String answer = typeWriter.getContext().getResources().getString(choice2Texts[choice2Index]);
                    typeWriter.animateText(answer);
                    choice2Index++;
                }
                if (choice2NameIndex < choice2NameTexts.length) {
                    nameView.setText(choice2NameTexts[choice2NameIndex]);
                    choice2NameIndex++;
                }
                // choice2Index is 11 right after index 10, the first ch2_11, so here the close
                // button appears two taps before END.
                if (choice2Index == 11) {
                    idImage.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Starts the next ad load before the state check, so another ad can be ready for a later
        // close click.
        loadAd();
        // If onRewarded and this callback both fire for one ad, whichever sees state 1 first
        // resets it, so CALList starts only once.
        if (state == 1) {
            state = 0;
            startActivity(new Intent(HorDay12.this, CALList.class));
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        loadAd();
        // Same reset-and-open step as onRewardedVideoAdClosed. A reward can arrive before the ad
        // is closed.
        if (state == 1) {
            state = 0;
            startActivity(new Intent(HorDay12.this, CALList.class));
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Requests a replacement ad when the user leaves the app from the ad.
        loadAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Only logs; no load or navigation happens here.
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Reloads after playback ends. The state check is left to the reward and close callbacks.
        loadAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // The error code is ignored. Because nothing is loaded, loadAd sends a new request
        // straight away on each failure.
        loadAd();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }

    /**
     * Load Admob Ad's Coding.
     */
    public final void loadAd() {
        // Works only when no ad is loaded. It replaces the field with the instance from MobileAds
        // and registers this activity as listener again before loading, so the callbacks above
        // keep arriving here.
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            RewardedVideoAd ad = rewardedAd;
            // The rewarded request comes from AppUtils.buildAdRequest, while the banner in
            // onCreate uses a plain AdRequest.Builder.
            AdRequest adRequest = AppUtils.buildAdRequest();
            ad.loadAd("ca-app-pub-0000000000000000/0000000000", adRequest);
        }
    }

    @Override
    public void onPause() {
        // Pauses the rewarded ad instance before the activity itself pauses.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so an ad that was used or lost while paused is requested
        // again.
        loadAd();
    }

    /**
     * An empty body means the back key does nothing. The shown way out of this screen is the close
     * button, which opens CALList.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Called by the close listener with 1 once an ad has been shown; the ad callbacks clear it.
     */
    public void setState(int state) {
        this.state = state;
    }
}
