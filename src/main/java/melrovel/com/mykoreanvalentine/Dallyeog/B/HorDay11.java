/*
 * Plays a scripted dialogue scene. Each tap of the next button types the next string from a fixed
 * list and sets the speaker label from a parallel list, and it shows or hides an image and a dark
 * background at fixed points. After the last main line, two choice buttons appear. Picking one
 * hides the main button and reveals a branch button that walks its own text and speaker lists the
 * same way. When a branch reaches its final entry, the close button appears. Tapping it shows a
 * rewarded video ad if one is loaded, and the ad callbacks then open CALList; with no ad loaded,
 * it opens CALList at once.
 */
package melrovel.com.mykoreanvalentine.Dallyeog.B;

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

import com.common.helper.util.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import melrovel.com.mykoreanvalentine.MTCList.CALList;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

public class HorDay11 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Cursor into textIds: after the nth next tap it equals n, capped at 64 by the length check,
     * and the visibility checks in the next handler compare against it.
     */
    public int textIndex = 0;
    /**
     * Cursor into nameIds, advanced in step with textIndex.
     */
    public int nameIndex = 0;
    /**
     * Cursors for the choice-1 and choice-2 lists, each advanced only by its own branch button.
     */
    public int choice1TextIndex = 0;
    public int choice1NameIndex = 0;
    public int choice2TextIndex = 0;
    public int choice2NameIndex = 0;
    /**
     * Set to 1 by the close button once a rewarded ad is shown; while it is 0, ad callbacks do not
     * open CALList.
     */
    public int finished = 0;
    /**
     * Replaced by reloadAd whenever no ad is loaded, so code reads the field each time rather than
     * keeping a copy.
     */
    public RewardedVideoAd rewardedAd;
    public Vibrator vibrator;

    @Override
    public void onRewardedVideoAdClosed() {
        // Requests a new ad if the closed one no longer reports as loaded, then navigates if the
        // close button armed the flag.
        reloadAd();
        // onRewarded checks the same flag; the first to run clears it, so CALList opens once.
        if (finished == 1) { finished = 0; this.startActivity(new Intent(HorDay11.this, CALList.class)); }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Same reload-and-navigate steps as the close callback, so a reward alone is enough to
        // leave the screen.
        reloadAd();
        if (finished == 1) { finished = 0; this.startActivity(new Intent(HorDay11.this, CALList.class)); }
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    /**
     * Leaving the app through the ad also triggers a reload.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() { reloadAd(); }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load requests again through reloadAd; isLoaded stays false, so each failure
        // starts another request.
        reloadAd();
    }

    /**
     * Called by the close button right after show(); the value 1 arms navigation in onRewarded and
     * onRewardedVideoAdClosed.
     */
    public void setFinished(int i) {
        finished = i;
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_hor_day11);
        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        // Initializes the ads SDK with the app id before the banner and rewarded instance are
        // used; the banner in the layout then gets a plain request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewHorDay11);
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        mAdView.loadAd(adRequest);
        // The rewarded instance and listener must exist before reloadAd, which calls isLoaded on
        // this field and would fail on null.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        reloadAd();

        // The dark background starts hidden; the next handler toggles it at fixed line counts.
        final ImageView darkBg = findViewById(R.id.DARKBG11);
        darkBg.setVisibility(View.INVISIBLE);
        final ImageView idImage = findViewById(R.id.IDWDay11);
        // idImage gets the filter built by the helper from the image, a visibility constant and
        // 0.0f; the filter stays applied while its visibility changes later.
        ColorMatrix matrix = AppUtils.createColorMatrix(idImage, View.INVISIBLE, 0.0f);
        idImage.setColorFilter(new ColorMatrixColorFilter(matrix));

        // The choices stay hidden until the main script has been fully shown.
        final LinearLayout choiceLayout = findViewById(R.id.choiceDay11);
        choiceLayout.setVisibility(View.INVISIBLE);

        final Button choice1Button = findViewById(R.id.ch1Day11);
        final Button choice2Button = findViewById(R.id.ch2Day11);
        final Button nameButton = findViewById(R.id.nameDay11);
        final TypeWriter typeWriter = findViewById(R.id.typeWriter);
        final Button nextButton = findViewById(R.id.nextIntro);
        // Branch buttons start hidden and disabled so neither can be tapped before a choice is
        // made; the close button stays hidden until a branch ends.
        final Button nextIntroCh1Button = findViewById(R.id.nextIntroch1);
        nextIntroCh1Button.setVisibility(View.INVISIBLE);
        nextIntroCh1Button.setEnabled(false);
        final Button nextIntroCh2Button = findViewById(R.id.nextIntroch2);
        nextIntroCh2Button.setVisibility(View.INVISIBLE);
        nextIntroCh2Button.setEnabled(false);
        final Button closeButton = findViewById(R.id.closeDay11);
        closeButton.setVisibility(View.INVISIBLE);

        // Main script of 64 string ids, shown in order, one per next tap; entry i is paired with
        // nameIds[i] as its speaker. An id repeated at consecutive positions types the same line
        // again on the next tap.
        final int[] textIds = {
                R.string.day11_vn_1,
                R.string.day11_vn_2,
                R.string.day11_vn_3,
                R.string.day11_vn_4,
                R.string.day11_vn_5,
                R.string.day11_vn_6,
                R.string.day11_vn_7,
                R.string.day11_vn_8,
                R.string.day11_vn_9,
                R.string.day11_vn_10,
                R.string.day11_vn_11,
                R.string.day11_vn_12,
                R.string.day11_vn_13,
                R.string.day11_vn_14,
                R.string.day11_vn_15,
                R.string.day11_vn_16,
                R.string.day11_vn_17,
                R.string.day11_vn_18,
                R.string.day11_vn_19,
                R.string.day11_vn_20,
                R.string.day11_vn_21,
                R.string.day11_vn_22,
                R.string.day11_vn_23,
                R.string.day11_vn_24,
                R.string.day11_vn_25,
                R.string.day11_vn_26,
                R.string.day11_vn_27,
                R.string.day11_vn_28,
                R.string.day11_vn_29,
                R.string.day11_vn_30,
                R.string.day11_vn_31,
                R.string.day11_vn_32,
                R.string.day11_vn_33,
                R.string.day11_vn_34,
                R.string.day11_vn_35,
                R.string.day11_vn_36,
                R.string.day11_vn_37,
                R.string.day11_vn_38,
                R.string.day11_vn_39,
                R.string.day11_vn_40,
                R.string.day11_vn_41,
                R.string.day11_vn_42,
                R.string.day11_vn_43,
                R.string.day11_vn_44,
                R.string.day11_vn_45,
                R.string.day11_vn_46,
                R.string.day11_vn_47,
                R.string.day11_vn_cl_1,
                R.string.day11_vn_cl_2,
                R.string.day11_vn_cl_3,
                R.string.day11_vn_cl_4,
                R.string.day11_vn_cl_5,
                R.string.day11_vn_cl_6,
                R.string.day11_vn_cl_7,
                R.string.day11_vn_cl_8,
                R.string.day11_vn_cl_9,
                R.string.day11_vn_cl_10,
                R.string.day11_vn_cl_12,
                R.string.day11_vn_cl_13,
                R.string.day11_vn_cl_13,
                R.string.day11_vn_cl_14,
                R.string.day11_vn_cl_15,
                R.string.day11_vn_cl_16,
                R.string.day11_vn_cl_16
        };
        // Speaker labels for the main script, also 64 entries, so both cursors move together.
        final int[] nameIds = {
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.waiter,
                R.string.unknown,
                R.string.waiter,
                R.string.you,
                R.string.unknown,
                R.string.waiter,
                R.string.unknown,
                R.string.waiter,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.waiter,
                R.string.unknown,
                R.string.you,
                R.string.waiter,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.waiter,
                R.string.waiter,
                R.string.day11_waiter,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.day11_waiter,
                R.string.unknown,
                R.string.day11_waiter,
                R.string.you,
                R.string.day11_waiter,
                R.string.unknown,
                R.string.day11_waiter,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.day11_waiter,
                R.string.day11_waiter
        };
        // Branch-1 script of 14 entries ending with END; the tap that types END is the 14th, and
        // that is what reveals the close button.
        final int[] choice1TextIds = {
                R.string.day11_vn_ch1_1,
                R.string.day11_vn_ch1_2,
                R.string.day11_vn_ch1_3,
                R.string.day11_vn_ch1_4,
                R.string.day11_vn_ch1_5,
                R.string.day11_vn_ch1_6,
                R.string.day11_vn_ch1_7,
                R.string.day11_vn_ch1_8,
                R.string.day11_vn_ch1_9,
                R.string.day11_vn_ch1_10,
                R.string.day11_vn_ch1_11,
                R.string.day11_vn_ch1_12,
                R.string.day11_vn_ch1_12,
                R.string.END,
        };
        // Speaker labels for branch 1, 14 entries paired by position.
        final int[] choice1NameIds = {
                R.string.you,
                R.string.unknown,
                R.string.day11_waiter,
                R.string.you,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.day11_waiter,
                R.string.unknown,
                R.string.day11_waiter,
                R.string.day11_waiter,
                R.string.unknown,
        };
        // Branch-2 script, 14 entries ending with END, walked by nextIntroCh2Button.
        final int[] choice2TextIds = {
                R.string.day11_vn_ch2_1,
                R.string.day11_vn_ch2_2,
                R.string.day11_vn_ch2_3,
                R.string.day11_vn_ch2_4,
                R.string.day11_vn_ch2_5,
                R.string.day11_vn_ch2_6,
                R.string.day11_vn_ch2_7,
                R.string.day11_vn_ch2_8,
                R.string.day11_vn_ch2_9,
                R.string.day11_vn_ch2_10,
                R.string.day11_vn_ch2_11,
                R.string.day11_vn_ch2_12,
                R.string.day11_vn_ch2_12,
                R.string.END,
        };
        // Speaker labels for branch 2. Its cursor stops at this array's own length of 13, so on
        // the 14th tap the label keeps its previous text.
        final int[] choice2NameIds = {
                R.string.you,
                R.string.day11_waiter,
                R.string.unknown,
                R.string.day11_waiter,
                R.string.you,
                R.string.day11_waiter,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.day11_waiter,
                R.string.day11_waiter,
                R.string.day11_waiter,
                R.string.unknown,
        };

        // The close handler gives a short vibration, then either shows the ad or navigates
        // directly.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                reloadAd();
                // If no ad is loaded yet, a tap requests one and opens CALList directly.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // Arms the flag; whichever ad callback opens CALList clears it again.
                    HorDay11.this.setFinished(1);
                } else {
                    startActivity(new Intent(HorDay11.this, CALList.class));
                }
            }
        });

        // Each tap types the next main line and speaker. Both cursors stop at their array ends, so
        // extra taps change nothing but rerun the checks below.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (textIndex < textIds.length){
                    // Text is read through the TypeWriter's own context and typed by animateText.
                    // Incrementing after use means textIndex counts the lines already shown.
                    String text = typeWriter.getContext().getResources().getString(textIds[textIndex]);
                    typeWriter.animateText(text);
                    textIndex++;
                }

                if (nameIndex < nameIds.length) {
                    nameButton.setText(nameIds[nameIndex]);
                    nameIndex++;
                }
                // After the 29th tap (textIndex 29, showing day11_vn_29) the image appears. The
                // 30th tap hides it and shows the dark background.
                if (textIndex == 29) {
                    idImage.setVisibility(View.VISIBLE);
                }
                if (textIndex == 30) {
                    idImage.setVisibility(View.INVISIBLE);
                    darkBg.setVisibility(View.VISIBLE);
                }
                // After the 48th tap, which shows day11_vn_cl_1, the image returns and the
                // background hides.
                if (textIndex == 48) {
                    idImage.setVisibility(View.VISIBLE);
                    darkBg.setVisibility(View.INVISIBLE);
                }
                // 64 is textIds.length, so the choices appear right after the final main line.
                // Further taps leave the index at 64 and show the layout again.
                if (textIndex == 64) {
                   choiceLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Choosing branch 1 swaps the main next button for the branch-1 button and hides the
        // choices. The dialogue view shows the unknown string until the first branch tap.
        choice1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                nextButton.setVisibility(View.INVISIBLE);
                nextIntroCh1Button.setVisibility(View.VISIBLE);
                nextIntroCh1Button.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);
                typeWriter.setText(R.string.unknown);
            }
        });

        // Same swap for branch 2. Once a branch is picked, the choices and main button are hidden,
        // so the other branch cannot be reached.
        choice2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                nextButton.setVisibility(View.INVISIBLE);
                nextIntroCh2Button.setVisibility(View.VISIBLE);
                nextIntroCh2Button.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);
                typeWriter.setText(R.string.unknown);
            }
        });

        // Walks branch 1 exactly as nextButton walks the main script, but with its own cursors.
        nextIntroCh1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (choice1TextIndex < choice1TextIds.length){
                    String text = typeWriter.getContext().getResources().getString(choice1TextIds[choice1TextIndex]);
                    typeWriter.animateText(text);
                    choice1TextIndex++;
                }

                if (choice1NameIndex < choice1NameIds.length) {
                    nameButton.setText(choice1NameIds[choice1NameIndex]);
                    choice1NameIndex++;
                }
                // choice1TextIndex reaches 14 only on the tap that types END. That tap hides the
                // image and shows the close button, and later taps keep re-showing it.
                if (choice1TextIndex == 14) {
                    idImage.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });

        nextIntroCh2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (choice2TextIndex < choice2TextIds.length){
                    String text = typeWriter.getContext().getResources().getString(choice2TextIds[choice2TextIndex]);
                    typeWriter.animateText(text);
                    choice2TextIndex++;
                }

                if (choice2NameIndex < choice2NameIds.length) {
                    nameButton.setText(choice2NameIds[choice2NameIndex]);
                    choice2NameIndex++;
                }
                // Same end check for branch 2; 14 matches choice2TextIds.length.
                if (choice2TextIndex == 14) {
                    idImage.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onPause() {
        // The rewarded ad follows the activity lifecycle: it is paused before super.onPause and
        // resumed after super.onResume.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        rewardedAd.resume(this);
        // Returning to the screen also requests an ad if none is loaded.
        reloadAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Completion alone does not navigate; only the reward and close callbacks check finished.
        reloadAd();
    }

    // Creates a fresh rewarded video ad and requests it whenever none is loaded.
    public final void reloadAd() {
        // Acts only when no ad is loaded. It replaces the field with the instance from
        // getRewardedVideoAdInstance, re-registers this activity as listener so callbacks arrive
        // here, and starts a load with the helper's request. A loaded ad is left untouched, so the
        // frequent calls from callbacks never discard a ready one.
        if (!this.rewardedAd.isLoaded()) {
            this.rewardedAd = null;
            this.rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            this.rewardedAd.setRewardedVideoAdListener(this);
            RewardedVideoAd ad = this.rewardedAd;
            AdRequest adRequest = AppUtils.createAdRequest();
            ad.loadAd("ca-app-pub-0000000000000000/0000000000", adRequest);
        }
    }
}
