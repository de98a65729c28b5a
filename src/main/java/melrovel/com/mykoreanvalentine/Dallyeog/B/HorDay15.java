/*
 * Runs one chapter of a visual-novel story as an Android screen. Each tap on the next button types
 * the next string resource into a TypeWriter view and puts the matching speaker name on a button,
 * while character images and a dark background are shown or hidden at fixed line counts. After the
 * 61st main line two choice buttons appear, and each choice moves taps to its own continue button,
 * string lists and index pair. The last line of either branch reveals a close button, which shows
 * a rewarded video if one is loaded and otherwise opens CALList directly. The rewarded ad instance
 * is shared state that loadRewardedAd rebuilds from lifecycle and ad callbacks, and exitState
 * links the close button to the callback that leaves the screen.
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
import common.base.ads.helpers.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.CALList;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

/**
 * Acts as its own RewardedVideoAdListener, so each rewarded ad instance it creates reports back to
 * the callbacks below.
 */
public class HorDay15 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Gives the tap feedback that every click handler fires with vibrate(50), a 50 millisecond
     * pulse.
     */
    public Vibrator vibrator;
    /**
     * Replaced whenever loadRewardedAd finds it not loaded, so code must read this field at the
     * moment of use rather than keep its own reference.
     */
    public RewardedVideoAd rewardedAd;

    /**
     * Count of main story lines already shown, which is also the position of the next line in
     * textIDList; the thresholds 20, 23, 50 and 61 in the next button handler are compared after
     * the increment.
     */
    public int textIndex = 0;
    /**
     * Advances with textIndex on every tap; both main lists hold 61 entries, so the two indices
     * stay equal and each line keeps its speaker.
     */
    public int nameIndex = 0;

    /**
     * Position in the first branch; its text list holds 17 entries but its name list only 16, so
     * the final tap changes only the text.
     */
    public int choice1TextIndex = 0;
    public int choice1NameIndex = 0;

    /**
     * Position in the second branch; both of its lists hold 40 entries, so text and name stay in
     * step to the end.
     */
    public int choice2TextIndex = 0;
    public int choice2NameIndex = 0;

    /**
     * Set to 1 only by the close button. Ad callbacks open the list screen only when it is 1, so
     * listener callbacks that fire earlier do not navigate away.
     */
    public int exitState = 0;

    public void setExitState(int state) { exitState = state; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day15);
        vibrator = (Vibrator)getSystemService(this.VIBRATOR_SERVICE);

        // SET ADS
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Get the Bottom Ad and load it
        AdView mAdView = (AdView)findViewById(R.id.adViewHorDay15);
        // The banner uses a default request, while the rewarded ad in loadRewardedAd uses
        // AdRequestFactory.buildAdRequest.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Get the Rewarded Video Ad
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        // The instance fetched just above is not loaded yet, so this call replaces it with a fresh
        // instance, registers the listener again and starts the first load.
        loadRewardedAd();

        // Get IDWs for later use
        final ImageView darkBg = (ImageView)findViewById(R.id.DARKBG15);
        darkBg.setVisibility(View.INVISIBLE);

        final ImageView idwDay15 = (ImageView)findViewById(R.id.IDWDay15);
        // The same kind of filter, built by AdRequestFactory.createColorMatrix with the arguments
        // 4 and 0.0F, is applied to each of the three character images.
        ColorMatrix matrixIDW = AdRequestFactory.createColorMatrix(idwDay15, 4, 0.0F);
        ColorMatrixColorFilter filterIDW = new ColorMatrixColorFilter(matrixIDW);
        idwDay15.setColorFilter(filterIDW);

        final ImageView idwDay15Jimin = (ImageView)findViewById(R.id.IDWDay15JIMIN);
        ColorMatrix matrixIDWJM = AdRequestFactory.createColorMatrix(idwDay15Jimin, 4, 0.0F);
        ColorMatrixColorFilter filterIDWJM = new ColorMatrixColorFilter(matrixIDWJM);
        idwDay15Jimin.setColorFilter(filterIDWJM);

        final ImageView idwDay15Jk = (ImageView)findViewById(R.id.IDWDay15JK);
        ColorMatrix matrixIDWJK = AdRequestFactory.createColorMatrix(idwDay15Jk, 4, 0.0F);
        ColorMatrixColorFilter filterIDWJK = new ColorMatrixColorFilter(matrixIDWJK);
        idwDay15Jk.setColorFilter(filterIDWJK);

        final LinearLayout choiceLayout = (LinearLayout)findViewById(R.id.choiceDay15);
        // Hidden until all 61 main lines have been shown.
        choiceLayout.setVisibility(View.INVISIBLE);

        final Button choice1Button = (Button)findViewById(R.id.ch1Day15);
        final Button choice2Button = (Button)findViewById(R.id.ch2Day15);

        final Button nameText = (Button)findViewById(R.id.nameDay15);
        final TypeWriter typeWriter = (TypeWriter)findViewById(R.id.typeWriter);

        final Button nextButton = (Button)findViewById(R.id.nextIntro);
        final Button nextIntroCh1Button = (Button)findViewById(R.id.nextIntroch1);
        // Both branch continue buttons start hidden and disabled, and only the matching choice
        // button turns one on, so no branch list is read before a choice is made.
        nextIntroCh1Button.setVisibility(View.INVISIBLE);
        nextIntroCh1Button.setEnabled(false);
        final Button nextIntroCh2Button = (Button)findViewById(R.id.nextIntroch2);
        nextIntroCh2Button.setVisibility(View.INVISIBLE);
        nextIntroCh2Button.setEnabled(false);

        final Button closeButton = (Button)findViewById(R.id.closeDay15);
        // Hidden until a branch reaches its last line; because the back button does nothing, this
        // button is the screen's only way out.
        closeButton.setVisibility(View.INVISIBLE);

        // Story Text
        final int[] textIDList = {
                R.string.day15_vn_1, R.string.day15_vn_2, R.string.day15_vn_3, R.string.day15_vn_4,
                R.string.day15_vn_5, R.string.day15_vn_6, R.string.day15_vn_7, R.string.day15_vn_8,
                R.string.day15_vn_9, R.string.day15_vn_10, R.string.day15_vn_11, R.string.day15_vn_12,
                R.string.day15_vn_13, R.string.day15_vn_14, R.string.day15_vn_15, R.string.day15_vn_16,
                R.string.day15_vn_17, R.string.day15_vn_18, R.string.day15_vn_19, R.string.day15_vn_20,
                R.string.day15_vn_21, R.string.day15_vn_22, R.string.day15_vn_23, R.string.day15_vn_24,
                R.string.day15_vn_25, R.string.day15_vn_26, R.string.day15_vn_27, R.string.day15_vn_28,
                R.string.day15_vn_29, R.string.day15_vn_30, R.string.day15_vn_31, R.string.day15_vn_32,
                R.string.day15_vn_33, R.string.day15_vn_34, R.string.day15_vn_35, R.string.day15_vn_36,
                R.string.day15_vn_37, R.string.day15_vn_38, R.string.day15_vn_39, R.string.day15_vn_40,
                R.string.day15_vn_41, R.string.day15_vn_42, R.string.day15_vn_43, R.string.day15_vn_44,
                R.string.day15_vn_45, R.string.day15_vn_46, R.string.day15_vn_47, R.string.day15_vn_48,
                R.string.day15_vn_49, R.string.day15_vn_50,
                R.string.day15_vn_cl_1, R.string.day15_vn_cl_2, R.string.day15_vn_cl_3, R.string.day15_vn_cl_4, R.string.day15_vn_cl_5,
                R.string.day15_vn_cl_6, R.string.day15_vn_cl_7, R.string.day15_vn_cl_8, R.string.day15_vn_cl_9, R.string.day15_vn_cl_10,
                R.string.day15_vn_cl_11 };

        // Speaker for each entry of textIDList at the same position; both lists have 61 entries
        // and one tap reads one of each, so entries must be added or removed in pairs.
        final int[] nameIDList = {
                R.string.waitress, R.string.you, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.you, R.string.unknown,
                R.string.waitress, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.you, R.string.waitress, R.string.unknown, R.string.you,
                R.string.waitress, R.string.unknown, R.string.unknown, R.string.day15_waiter,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.friend, R.string.friend, R.string.girl, R.string.girl,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown,
                R.string.day15_waiter, R.string.day15_waiter, R.string.day15_waiter, R.string.unknown,
                R.string.day15_waiter, R.string.day15_waiter, R.string.unknown, R.string.day15_waiter,
                R.string.unknown, R.string.day15_waiter, R.string.day15_waiter };

        // Lines for the first branch; its last entry, END, is shown on the 17th tap, which is also
        // the tap that reveals the close button.
        final  int[] choice1TextIDList = {
                R.string.day15_vn_ch1_1, R.string.day15_vn_ch1_2, R.string.day15_vn_ch1_3, R.string.day15_vn_ch1_4,
                R.string.day15_vn_ch1_5, R.string.day15_vn_ch1_6, R.string.day15_vn_ch1_7, R.string.day15_vn_ch1_8,
                R.string.day15_vn_ch1_9, R.string.day15_vn_ch1_10, R.string.day15_vn_ch1_11, R.string.day15_vn_ch1_12,
                R.string.day15_vn_ch1_13, R.string.day15_vn_ch1_14, R.string.day15_vn_ch1_15, R.string.day15_vn_ch1_15,
                R.string.END };

        // Sixteen names, one fewer than the text list, so the name set on the 16th tap stays on
        // screen while END is typed.
        final int[] choice1NameIDList = {
                R.string.unknown, R.string.you, R.string.unknown, R.string.unknown,
                R.string.day15_waiter, R.string.unknown, R.string.day15_waiter, R.string.unknown,
                R.string.unknown, R.string.day15_waiter, R.string.unknown, R.string.you,
                R.string.day15_waiter, R.string.unknown, R.string.day15_waiter, R.string.day15_waiter };

        // Forty lines for the second branch; END is the 40th and appears on the tap that hides
        // every character and reveals the close button.
        final int[] choice2TextIDList = {
                R.string.day15_vn_ch2_1, R.string.day15_vn_ch2_2, R.string.day15_vn_ch2_3, R.string.day15_vn_ch2_4,
                R.string.day15_vn_ch2_5, R.string.day15_vn_ch2_6, R.string.day15_vn_ch2_7, R.string.day15_vn_ch2_8,
                R.string.day15_vn_ch2_9, R.string.day15_vn_ch2_10, R.string.day15_vn_ch2_11, R.string.day15_vn_ch2_12,
                R.string.day15_vn_ch2_13, R.string.day15_vn_ch2_14, R.string.day15_vn_ch2_15, R.string.day15_vn_ch2_16,
                R.string.day15_vn_ch2_17, R.string.day15_vn_ch2_18, R.string.day15_vn_ch2_19, R.string.day15_vn_ch2_20,
                R.string.day15_vn_ch2_21, R.string.day15_vn_ch2_22, R.string.day15_vn_ch2_23, R.string.day15_vn_ch2_24,
                R.string.day15_vn_ch2_25, R.string.day15_vn_ch2_26, R.string.day15_vn_ch2_27, R.string.day15_vn_ch2_28,
                R.string.day15_vn_ch2_29, R.string.day15_vn_ch2_30, R.string.day15_vn_ch2_31, R.string.day15_vn_ch2_32,
                R.string.day15_vn_ch2_33, R.string.day15_vn_ch2_34, R.string.day15_vn_ch2_35, R.string.day15_vn_ch2_36,
                R.string.day15_vn_ch2_37, R.string.day15_vn_ch2_38, R.string.day15_vn_ch2_38, R.string.END };

        // Forty names, one for each line of choice2TextIDList at the same position.
        final int[] choice2NameIDList = {
                R.string.unknown, R.string.you, R.string.unknown, R.string.day15_waiter,
                R.string.day15_waiter, R.string.you, R.string.unknown, R.string.day11_waiter,
                R.string.unknown, R.string.unknown, R.string.day1_waiter, R.string.unknown,
                R.string.day1_waiter, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.day1_waiter, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.day11_waiter, R.string.day1_waiter, R.string.unknown,
                R.string.day11_waiter, R.string.day1_waiter, R.string.unknown, R.string.day11_waiter,
                R.string.day11_waiter, R.string.you, R.string.unknown, R.string.day1_waiter,
                R.string.day11_waiter, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown };

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                // The load is requested first so a fresh instance exists before it is checked. The
                // exit state is set only when that check passes; otherwise the click opens CALList
                // directly.
                loadRewardedAd();
                // Example: if an earlier load has completed, loadRewardedAd keeps that instance,
                // this check passes and the video plays; if no load has completed, the click opens
                // CALList without an ad.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    setExitState(1);
                } else {
                    Intent listIntent = new Intent(HorDay15.this, CALList.class);
                    startActivity(listIntent);
                }
            }});

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);

                // Each tap reads the next string resource, animates it and then moves the index
                // on; once all 61 lines are shown, a tap leaves the text as it is.
                if (textIndex < textIDList.length) {
                    String string = typeWriter.getContext().getResources().getString(textIDList[textIndex]);
                    typeWriter.animateText(string);
                    textIndex++;
                }

                if (nameIndex < nameIDList.length) {
                    nameText.setText(nameIDList[nameIndex]);
                    nameIndex++;
                }

                // Because the check follows the increment, 20 means the image appears together
                // with the 20th line, day15_vn_20.
                if (textIndex == 20)
                    idwDay15.setVisibility(View.VISIBLE);
                if (textIndex == 23) {
                    idwDay15.setVisibility(View.INVISIBLE);
                    darkBg.setVisibility(View.VISIBLE);
                }
                if (textIndex == 50) {
                    idwDay15.setVisibility(View.VISIBLE);
                    darkBg.setVisibility(View.INVISIBLE);
                }

                // 61 is the length of textIDList, so the choices appear with the last main line,
                // day15_vn_cl_11; later taps keep the index at 61 and only set the layout visible
                // again.
                if (textIndex == 61) {
                    choiceLayout.setVisibility(View.VISIBLE);
                }
            }});

        choice1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);

                // Nothing in this class shows the next button again, so the main index stops at 61
                // and the choice layout cannot return once a choice is made.
                nextButton.setVisibility(View.INVISIBLE);
                nextIntroCh1Button.setVisibility(View.VISIBLE);
                nextIntroCh1Button.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);

                // The last main line is replaced by the unknown string until the first branch tap
                // types its opening line; the speaker name is left unchanged.
                typeWriter.setText(R.string.unknown);
            }});

        choice2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);

                // Same switch as the first choice, but it enables the second continue button,
                // whose handler reads the second branch lists.
                nextButton.setVisibility(View.INVISIBLE);
                nextIntroCh2Button.setVisibility(View.VISIBLE);
                nextIntroCh2Button.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);

                typeWriter.setText(R.string.unknown);
            }});

        nextIntroCh1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);

                // Works like the main handler, but over the first branch lists with their own pair
                // of indices.
                if (choice1TextIndex < choice1TextIDList.length) {
                    String string = typeWriter.getContext().getResources().getString(choice1TextIDList[choice1TextIndex]);
                    typeWriter.animateText(string);
                    choice1TextIndex++;
                }

                if (choice1NameIndex < choice1NameIDList.length) {
                    nameText.setText(choice1NameIDList[choice1NameIndex]);
                    choice1NameIndex++;
                }

                // 17 is the length of choice1TextIDList, so the close button appears with END, and
                // further taps leave it visible.
                if (choice1TextIndex == 17)
                    closeButton.setVisibility(View.VISIBLE);
            }});

        nextIntroCh2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);

                if (choice2TextIndex < choice2TextIDList.length) {
                    String string = typeWriter.getContext().getResources().getString(choice2TextIDList[choice2TextIndex]);
                    typeWriter.animateText(string);
                    choice2TextIndex++;
                }

                if (choice2NameIndex < choice2NameIDList.length) {
                    nameText.setText(choice2NameIDList[choice2NameIndex]);
                    choice2NameIndex++;
                }

                // Image changes follow the branch line count: at 8 idwDay15Jimin replaces
                // idwDay15, at 13 idwDay15Jk joins, idwDay15Jimin leaves at 15 and returns at 21.
                if (choice2TextIndex == 8) {
                    idwDay15.setVisibility(View.INVISIBLE);
                    idwDay15Jimin.setVisibility(View.VISIBLE);
                }
                if (choice2TextIndex == 13)
                    idwDay15Jk.setVisibility(View.VISIBLE);
                if (choice2TextIndex == 15)
                    idwDay15Jimin.setVisibility(View.INVISIBLE);
                if (choice2TextIndex == 21)
                    idwDay15Jimin.setVisibility(View.VISIBLE);
                // 40 is the length of both second-branch lists, so on the END line every character
                // image is hidden and the close button is revealed.
                if (choice2TextIndex == 40) {
                    idwDay15.setVisibility(View.INVISIBLE);
                    idwDay15Jimin.setVisibility(View.INVISIBLE);
                    idwDay15Jk.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }});
    }

    // Load Ads
    public final void loadRewardedAd() {
        // A new instance is created and registered only when the current one is not loaded.
        // This means the method can be called from every callback and lifecycle step without
        // replacing an instance that already passes. The listener is registered again on each new
        // instance so callbacks keep reaching this activity.
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            // Both the listener and a new request are attached to the fresh instance, so its load
            // result reaches the callbacks below.
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                    AdRequestFactory.buildAdRequest());
        }
    }

    // Handle rewarded video ad event
    @Override
    public void onRewardedVideoAdClosed() {
        // Reloading first lets a later close click find a ready ad; exitState is then cleared
        // before navigating, so if onRewarded also fires for the same video, only the first of the
        // two callbacks opens CALList.
        loadRewardedAd();
        if (exitState == 1) {
            exitState = 0;
            Intent listIntent = new Intent(HorDay15.this, CALList.class);
            startActivity(listIntent);
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Same exit path as on close: reload, then open the list only after the close button has
        // set exitState to 1.
        loadRewardedAd();
        // Clears exitState in the same way, so the pair of callbacks starts CALList once,
        // whichever of them runs first.
        if (exitState == 1) {
            exitState = 0;
            Intent listIntent = new Intent(HorDay15.this, CALList.class);
            startActivity(listIntent);
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        // Only writes to the log and changes no state.
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app from the ad only triggers another load check; no navigation happens
        // here.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Load completion is only logged; the close button learns of it by calling isLoaded().
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Calls loadRewardedAd at once, which finds the instance not loaded and requests again;
        // the error code is not read.
        loadRewardedAd();
    }

    // Back button is disabled
    @Override
    public void onBackPressed() {
    }

    // Handle video ad
    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen checks the ad again and replaces it if no load has completed.
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        // Pauses the current instance, passing this activity as its context, before the framework
        // pause runs.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Watching to the end only triggers a load check; navigation is left to the close and
        // reward callbacks.
        loadRewardedAd();
    }

}
