/*
 * Plays the day-9 dialogue scene as one linear script. Each tap of the next button shows one line
 * and a speaker label, and at set line counts it swaps the image and the dark background until the
 * close button appears. The choice row is hidden at start and no handler shows it. The close
 * button tries to show a rewarded ad and sets listFlag, so the close or reward callback opens
 * CALList; with no ad loaded, CALList opens at once. loadAd keeps a rewarded instance loading from
 * creation, resume, the close tap and several callbacks.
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

public class HorDay9 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * loadAd replaces this whenever it has nothing loaded, so read it again after any loadAd call;
     * it must be set before loadAd or onPause runs.
     */
    public RewardedVideoAd rewardedAd;
    public Vibrator vibrator;

    /**
     * Counts taps up to dialogueIds.length, which is 56, and the visibility checks read it after
     * the increment.
     */
    public int lineIndex = 0;
    /**
     * Speaker index that advances with lineIndex but is capped by nameIds.length.
     */
    public int nameIndex = 0;

    // Set to 1 once the close button has shown the ad; the ad callbacks then open the list
    public int listFlag = 0;

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day9);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewHorDay9);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Assigned before loadAd, which calls isLoaded() on it; the listener routes callbacks to
        // this activity.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadAd();

        final ImageView darkBackground = findViewById(R.id.DARKBG9);
        darkBackground.setVisibility(View.INVISIBLE);
        final ImageView idwImage = findViewById(R.id.IDWDay9);
        // The image starts with a colour filter built from the matrix that a_2.a returns.
        ColorMatrix matrix = a_2.a(idwImage, 4, 0.0F);
        idwImage.setColorFilter(new ColorMatrixColorFilter(matrix));

        final LinearLayout choiceLayout = findViewById(R.id.choiceDay9);
        choiceLayout.setVisibility(View.INVISIBLE);

        final Button nameButton = findViewById(R.id.nameDay9);
        final TypeWriter typeWriter = findViewById(R.id.typeWriter);
        final Button nextIntroButton = findViewById(R.id.nextIntro);
        final Button closeButton = findViewById(R.id.closeDay9);
        closeButton.setVisibility(View.INVISIBLE);

        // 34 vn lines and 22 cl lines make 56 lines in play order, so the 56th tap is the last one
        // that changes lineIndex.
        final int[] dialogueIds = new int[] {R.string.day9_vn_1, R.string.day9_vn_2, R.string.day9_vn_3, R.string.day9_vn_4, R.string.day9_vn_5, R.string.day9_vn_6, R.string.day9_vn_7, R.string.day9_vn_8, R.string.day9_vn_9, R.string.day9_vn_10, R.string.day9_vn_11, R.string.day9_vn_12, R.string.day9_vn_13, R.string.day9_vn_14, R.string.day9_vn_15, R.string.day9_vn_16, R.string.day9_vn_17, R.string.day9_vn_18, R.string.day9_vn_19, R.string.day9_vn_20, R.string.day9_vn_21, R.string.day9_vn_22, R.string.day9_vn_23, R.string.day9_vn_24, R.string.day9_vn_25, R.string.day9_vn_26, R.string.day9_vn_27, R.string.day9_vn_28, R.string.day9_vn_29, R.string.day9_vn_30, R.string.day9_vn_31, R.string.day9_vn_32, R.string.day9_vn_33, R.string.day9_vn_34, R.string.day9_vn_cl_1, R.string.day9_vn_cl_2, R.string.day9_vn_cl_3, R.string.day9_vn_cl_4, R.string.day9_vn_cl_5, R.string.day9_vn_cl_6, R.string.day9_vn_cl_7, R.string.day9_vn_cl_8, R.string.day9_vn_cl_9, R.string.day9_vn_cl_10, R.string.day9_vn_cl_11, R.string.day9_vn_cl_12, R.string.day9_vn_cl_13, R.string.day9_vn_cl_14, R.string.day9_vn_cl_15, R.string.day9_vn_cl_16, R.string.day9_vn_cl_17, R.string.day9_vn_cl_18, R.string.day9_vn_cl_19, R.string.day9_vn_cl_20, R.string.day9_vn_cl_21, R.string.day9_vn_cl_22};
        // The speaker label for each tap, matched to dialogueIds only by position.
        final int[] nameIds = new int[] {R.string.unknown, R.string.unknown, R.string.you, R.string.unknown, R.string.unknown, R.string.unknown, R.string.you, R.string.unknown, R.string.waitress, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.waitress, R.string.you, R.string.unknown, R.string.waitress, R.string.waitress, R.string.unknown, R.string.waitress, R.string.unknown, R.string.day9_waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.day9_waiter, R.string.you, R.string.unknown, R.string.day9_waiter, R.string.unknown, R.string.you, R.string.day9_waiter, R.string.day9_waiter, R.string.unknown, R.string.day9_waiter, R.string.day9_waiter, R.string.day9_waiter, R.string.day9_waiter, R.string.unknown, R.string.unknown, R.string.day9_waiter, R.string.unknown, R.string.unknown, R.string.unknown};

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // loadAd may replace rewardedAd, so the check tests the instance it leaves.
                // With isLoaded() false nothing is shown, listFlag stays 0 and CALList opens.
                loadAd();
                // Checks the instance that loadAd left in the field, which may be a new one that
                // is still loading.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // The first close or reward callback that sees it clears it and opens CALList.
                    setListFlag(1);
                } else {
                    Intent intent = new Intent(HorDay9.this, CALList.class);
                    startActivity(intent);
                }
            }
        });

        nextIntroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if(lineIndex < dialogueIds.length) {
                    String text = typeWriter.getContext().getResources().getString(dialogueIds[lineIndex]);
                    typeWriter.animateText(text);
                    lineIndex++;
                }
                if(nameIndex < nameIds.length) {
                    nameButton.setText(nameIds[nameIndex]);
                    nameIndex++;
                }

                // For example, the 23rd tap shows dialogueIds[22], lineIndex becomes 23 and the
                // image shows; the 24th tap hides it and shows the dark background.
                if(lineIndex == 23) {
                    idwImage.setVisibility(View.VISIBLE);
                }

                if(lineIndex == 24) {
                    idwImage.setVisibility(View.INVISIBLE);
                    darkBackground.setVisibility(View.VISIBLE);
                }

                // The 35th tap shows dialogueIds[34], the first cl line, and the image returns
                // while the background hides.
                if(lineIndex == 35) {
                    idwImage.setVisibility(View.VISIBLE);
                    darkBackground.setVisibility(View.INVISIBLE);
                }

                // The 56th tap shows the last line and reveals the close button; later taps keep
                // lineIndex at 56 and only repeat this step.
                if(lineIndex == 56) {
                    idwImage.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Called only from the close button, with 1.
     */
    public void setListFlag(int flag) {
        listFlag = flag;
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // On return, a fresh load starts if the current instance has nothing loaded.
        loadAd();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        rewardedAd.pause(this);
        super.onPause();
    }

    public final void loadAd() {
        // Keeps a loaded instance. Otherwise it takes a new one, attaches this activity as the
        // listener before the request, and loads with the request from a_2.a().
        if(!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.loadAd(
                    "YOUR_REWARDED_AD_UNIT_ID",
                    a_2.a());
        }
    }

    /** Called when user completes watching ad **/
    @Override
    public void onRewardedVideoCompleted() {
        loadAd();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The flag is cleared before CALList starts, so the list opens at most once per shown ad
        // even though onRewarded runs the same check.
        loadAd();
        if(listFlag == 1) {
            listFlag = 0;
            Intent intent = new Intent(HorDay9.this, CALList.class);
            startActivity(intent);
        }
    }

    /** Reloads the ad and opens the list once the close button has shown the ad **/
    @Override
    public void onRewarded(RewardItem rewardItem) {
        loadAd();
        if(listFlag == 1) {
            listFlag = 0;
            Intent intent = new Intent(HorDay9.this, CALList.class);
            startActivity(intent);
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load asks loadAd again; errorCode is not read.
        loadAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }
}
