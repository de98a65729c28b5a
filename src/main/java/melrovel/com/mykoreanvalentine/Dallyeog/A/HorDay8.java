/*
 * Plays the day-8 dialogue scene as a sequence of taps. Each tap shows one line and a speaker
 * label, and the scene ends in a two-way choice. The chosen branch then runs its own line sequence
 * until a close button appears. onCreate wires every button to handlers that share the index
 * fields, and images are shown or hidden when an index reaches a set value. The close button tries
 * to show a rewarded ad, and listFlag carries that state to the listener callbacks, which open
 * CALList after the ad. loadAd is called from creation, resume, the close tap and most callbacks,
 * so an ad instance keeps loading.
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

/**
 * Implements the rewarded-video listener itself, so every instance that loadAd creates reports
 * back to this activity.
 */
public class HorDay8 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * loadAd replaces this whenever isLoaded() is false, so don't keep the old reference across a
     * loadAd call. It must be non-null before loadAd or onPause runs.
     */
    public RewardedVideoAd rewardedAd;
    /**
     * Gives a 50 ms buzz on every button tap; it is fetched in onCreate before any listener can
     * run.
     */
    public Vibrator vibrator;

    /**
     * Position of the next line to show in dialogueIds: after the n-th tap it equals n, and it
     * stops at dialogueIds.length.
     */
    public int lineIndex = 0;
    /**
     * Advances with lineIndex but is capped by nameIds.length alone, so the label can stop
     * changing while lines go on.
     */
    public int nameIndex = 0;

    /**
     * The same pair of counters for branch 1, moved only by nextIntroCh1Button.
     */
    public int branch1Index = 0;
    public int branch1NameIndex = 0;

    /**
     * The branch 2 counters, moved only by nextIntroCh2Button.
     */
    public int branch2Index = 0;
    public int branch2NameIndex = 0;

    // Set to 1 once the close button has shown the ad; the ad callbacks then open the list
    public int listFlag = 0;

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_hor_day8);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The SDK is initialised before the banner and rewarded requests that follow.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewHorDay8);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The field is assigned before loadAd, which calls isLoaded() on it, and the listener is
        // attached so callbacks reach this activity.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadAd();

        final ImageView darkBackground = findViewById(R.id.DARKBG8);
        darkBackground.setVisibility(View.INVISIBLE);
        final ImageView idwImage = findViewById(R.id.IDWDay8);
        // The image starts with a colour filter built from the matrix that a_2.a returns; the
        // dialogue handler toggles its visibility later.
        ColorMatrix matrix = a_2.a(idwImage, 4, 0.0F);
        idwImage.setColorFilter(new ColorMatrixColorFilter(matrix));

        // The choice row stays hidden until the main script is used up, and both branch buttons
        // start disabled so neither can be tapped before a choice.
        final LinearLayout choiceLayout = findViewById(R.id.choiceDay8);
        choiceLayout.setVisibility(View.INVISIBLE);
        final Button choiceButton1 = findViewById(R.id.ch1Day8);
        final Button choiceButton2 = findViewById(R.id.ch2Day8);

        final Button nameButton = findViewById(R.id.nameDay8);
        final TypeWriter typeWriter = findViewById(R.id.typeWriter);
        final Button nextIntroButton = findViewById(R.id.nextIntro);
        final Button nextIntroCh1Button = findViewById(R.id.nextIntroch1);
        nextIntroCh1Button.setVisibility(View.INVISIBLE);
        nextIntroCh1Button.setEnabled(false);
        final Button nextIntroCh2Button = findViewById(R.id.nextIntroch2);
        nextIntroCh2Button.setVisibility(View.INVISIBLE);
        nextIntroCh2Button.setEnabled(false);
        final Button closeButton = findViewById(R.id.closeDay8);
        closeButton.setVisibility(View.INVISIBLE);

        // The main script, one entry per tap of nextIntroButton: 58 vn entries plus 21 cl entries
        // make 79, so the last advancing tap leaves lineIndex at 79.
        final int[] dialogueIds = new int[] {R.string.day8_vn_1, R.string.day8_vn_2, R.string.day8_vn_3, R.string.day8_vn_4, R.string.day8_vn_5, R.string.day8_vn_6, R.string.day8_vn_7, R.string.day8_vn_8, R.string.day8_vn_9, R.string.day8_vn_10, R.string.day8_vn_11, R.string.day8_vn_12, R.string.day8_vn_13, R.string.day8_vn_14, R.string.day8_vn_15, R.string.day8_vn_16, R.string.day8_vn_17, R.string.day8_vn_18, R.string.day8_vn_19, R.string.day8_vn_20, R.string.day8_vn_21, R.string.day8_vn_22, R.string.day8_vn_23, R.string.day8_vn_24, R.string.day8_vn_25, R.string.day8_vn_26, R.string.day8_vn_27, R.string.day8_vn_28, R.string.day8_vn_29, R.string.day8_vn_30, R.string.day8_vn_31, R.string.day8_vn_32, R.string.day8_vn_33, R.string.day8_vn_34, R.string.day8_vn_35, R.string.day8_vn_36, R.string.day8_vn_37, R.string.day8_vn_38, R.string.day8_vn_39, R.string.day8_vn_40, R.string.day8_vn_41, R.string.day8_vn_42, R.string.day8_vn_43, R.string.day8_vn_44, R.string.day8_vn_45, R.string.day8_vn_46, R.string.day8_vn_47, R.string.day8_vn_48, R.string.day8_vn_49, R.string.day8_vn_50, R.string.day8_vn_51, R.string.day8_vn_52, R.string.day8_vn_53, R.string.day8_vn_54, R.string.day8_vn_55, R.string.day8_vn_56, R.string.day8_vn_57, R.string.day8_vn_58, R.string.day8_vn_cl_1, R.string.day8_vn_cl_2, R.string.day8_vn_cl_3, R.string.day8_vn_cl_4, R.string.day8_vn_cl_5, R.string.day8_vn_cl_6, R.string.day8_vn_cl_7, R.string.day8_vn_cl_8, R.string.day8_vn_cl_9, R.string.day8_vn_cl_10, R.string.day8_vn_cl_11, R.string.day8_vn_cl_12, R.string.day8_vn_cl_13, R.string.day8_vn_cl_14, R.string.day8_vn_cl_15, R.string.day8_vn_cl_16, R.string.day8_vn_cl_17, R.string.day8_vn_cl_18, R.string.day8_vn_cl_19, R.string.day8_vn_cl_20, R.string.day8_vn_cl_20,};
        // The speaker label for each tap, matched to dialogueIds only by position.
        final int[] nameIds = new int[] {R.string.unknown, R.string.unknown, R.string.unknown, R.string.waiter, R.string.unknown, R.string.waiter, R.string.you, R.string.waiter, R.string.unknown, R.string.waiter, R.string.you, R.string.unknown, R.string.waiter, R.string.you, R.string.waiter, R.string.you, R.string.waiter, R.string.unknown, R.string.you, R.string.unknown, R.string.day8_waiter, R.string.unknown, R.string.unknown, R.string.girl, R.string.unknown, R.string.unknown, R.string.girl, R.string.unknown, R.string.unknown, R.string.girl, R.string.unknown, R.string.unknown, R.string.girl, R.string.unknown, R.string.man, R.string.unknown, R.string.girl, R.string.unknown, R.string.man, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.girl, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.girl, R.string.unknown, R.string.unknown, R.string.unknown, R.string.day8_waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown};
        // The branch 1 script has 11 entries; the close button appears once 10 have been shown.
        final int[] branch1Ids = new int[] {R.string.day8_vn_ch1_1, R.string.day8_vn_ch1_2, R.string.day8_vn_ch1_3, R.string.day8_vn_ch1_4, R.string.day8_vn_ch1_5, R.string.day8_vn_ch1_6, R.string.day8_vn_ch1_7, R.string.day8_vn_ch1_8, R.string.day8_vn_ch1_9, R.string.day8_vn_ch1_9, R.string.END};
        final int[] branch1NameIds = new int[] {R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.man, R.string.unknown, R.string.unknown, R.string.day8_waiter, R.string.unknown};
        // The branch 2 script has 7 entries; the close button appears after the seventh.
        final int[] branch2Ids = new int[] {R.string.day8_vn_ch2_1, R.string.day8_vn_ch2_2, R.string.day8_vn_ch2_3, R.string.day8_vn_ch2_4, R.string.day8_vn_ch2_5, R.string.day8_vn_ch2_6, R.string.END};
        final int[] branch2NameIds = new int[] {R.string.unknown, R.string.unknown, R.string.unknown, R.string.day8_waiter, R.string.day8_waiter, R.string.day8_waiter, R.string.unknown};

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // loadAd runs first and may swap in a new rewardedAd, so the check below tests
                // the instance it left. If none is loaded nothing is shown, listFlag stays 0 and
                // CALList opens directly.
                loadAd();
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // Only this sets listFlag; the first close or reward callback to see it clears
                    // it and opens CALList.
                    setListFlag(1);
                } else {
                    Intent intent = new Intent(HorDay8.this, CALList.class);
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

                // Checks run after the increment: the 21st tap shows dialogueIds[20], lineIndex
                // becomes 21 and the image appears; the 22nd tap hides it and shows the dark
                // background.
                if(lineIndex == 21) {
                    idwImage.setVisibility(View.VISIBLE);
                }

                if(lineIndex == 22) {
                    idwImage.setVisibility(View.INVISIBLE);
                    darkBackground.setVisibility(View.VISIBLE);
                }

                // After the 59th tap the image returns and the dark background hides; after the
                // 74th tap the image hides again.
                if(lineIndex == 59) {
                    idwImage.setVisibility(View.VISIBLE);
                    darkBackground.setVisibility(View.INVISIBLE);
                }

                if(lineIndex == 74) {
                    idwImage.setVisibility(View.INVISIBLE);
                }

                // The last line's tap reveals the choice row; later taps leave lineIndex at 79 and
                // only repeat this step.
                if(lineIndex == 79) {
                    choiceLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Picking branch 1 hides the main next button and the choices, enables the branch 1 button
        // and sets the shown text to the unknown string; lineIndex is left as it is.
        choiceButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                nextIntroButton.setVisibility(View.INVISIBLE);
                nextIntroCh1Button.setVisibility(View.VISIBLE);
                nextIntroCh1Button.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);
                typeWriter.setText(R.string.unknown);
            }
        });

        // The same hand-over as choice 1, but to nextIntroCh2Button, so the branch 1 counters stay
        // at 0.
        choiceButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                nextIntroButton.setVisibility(View.INVISIBLE);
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
                if(branch1Index < branch1Ids.length) {
                    String text = typeWriter.getContext().getResources().getString(branch1Ids[branch1Index]);
                    typeWriter.animateText(text);
                    branch1Index++;
                }
                if(branch1NameIndex < branch1NameIds.length) {
                    nameButton.setText(branch1NameIds[branch1NameIndex]);
                    branch1NameIndex++;
                }

                // Checked after the increment: the tenth tap shows branch1Ids[9] and reveals the
                // close button; an eleventh tap shows the last entry and the button stays visible.
                if(branch1Index == 10) {
                    idwImage.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });

        nextIntroCh2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if(branch2Index < branch2Ids.length) {
                    String text = typeWriter.getContext().getResources().getString(branch2Ids[branch2Index]);
                    typeWriter.animateText(text);
                    branch2Index++;
                }
                if(branch2NameIndex < branch2NameIds.length) {
                    nameButton.setText(branch2NameIds[branch2NameIndex]);
                    branch2NameIndex++;
                }

                // The seventh tap shows branch2Ids[6], the final entry, and reveals the close
                // button; later taps change nothing because both counters are at their caps.
                if(branch2Index == 7) {
                    idwImage.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Only the close button calls this, always with 1; the ad callbacks reset the field directly.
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
        // Pauses whichever instance loadAd last left in the field.
        rewardedAd.pause(this);
        super.onPause();
    }

    public final void loadAd() {
        // A new instance gets its listener before the load request, so callbacks from the
        // replacement still reach this activity. When one is loaded the current instance is kept.
        if(!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            // The request comes from a_2.a(), not from the AdRequest builder used for the banner.
            rewardedAd.loadAd(
                    "YOUR_REWARDED_AD_UNIT_ID",
                    a_2.a());
        }
    }

    /** Called when user completes watching ad **/
    @Override
    public void onRewardedVideoCompleted() {
        // A completed video triggers a new load only when the current instance reports nothing
        // loaded, as with every loadAd call.
        loadAd();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The reload runs before the flag check, so a new instance is already loading when CALList
        // starts.
        loadAd();
        if(listFlag == 1) {
            listFlag = 0;
            Intent intent = new Intent(HorDay8.this, CALList.class);
            startActivity(intent);
        }
    }

    /** Reloads the ad and opens the list once the close button has shown the ad **/
    @Override
    public void onRewarded(RewardItem rewardItem) {
        loadAd();
        if(listFlag == 1) {
            listFlag = 0;
            Intent intent = new Intent(HorDay8.this, CALList.class);
            startActivity(intent);
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app through the ad also requests a fresh load when one is needed.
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
