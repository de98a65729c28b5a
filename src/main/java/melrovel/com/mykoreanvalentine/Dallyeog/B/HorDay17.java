/*
 * Plays another scripted day in the same shape. The next button steps through the main lines and a
 * shorter speaker list, shows or hides a character image and a dark background at fixed counts,
 * then offers two branches that each have their own next button and arrays. A branch's final count
 * reveals the close button. The close button shows a rewarded ad if one is loaded, or else opens
 * CALList directly; with an ad, CALList opens from onRewardedVideoAdClosed or onRewarded,
 * whichever first finds openListFlag at 1. loadRewardedAd is called from onCreate, onResume, the
 * close handler and most ad callbacks, so an ad keeps loading in the background.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.CALList;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

/**
 * Registering the activity itself as listener lets every recreated rewarded instance deliver its
 * events here.
 */
public class HorDay17 extends AppCompatActivity implements RewardedVideoAdListener{
    /**
     * This field may point to a different object after any loadRewardedAd call, so each use
     * re-reads it.
     */
    public RewardedVideoAd rewardedAd;

    /**
     * These counters advance independently, so after 14 taps SpeakerIndex stops at 14 while
     * DialogueIndex keeps rising to 52.
     */
    public int DialogueIndex = 0;
    public int SpeakerIndex = 0;
    /**
     * Branch counters start at 0 and only the chosen branch's pair moves.
     */
    public int Choice1Index = 0;
    public int Choice1SpeakerIndex = 0;
    public int Choice2Index = 0;
    public int Choice2SpeakerIndex = 0;

    /**
     * Becomes 1 only in the close handler after the ad call. Ad callbacks navigate to the list only
     * when it is 1.
     */
    public int openListFlag = 0;
    /**
     * Only the close handler calls this setter, with 1; the callbacks clear the field directly.
     */
    public void setOpenListFlag(int _set ) {
        this.openListFlag = _set;
    }

    public Vibrator KoreanValentineVibrator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day17);

        // Gives the 50 ms tap feedback used by every handler below.
        KoreanValentineVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // SET ADS
        //SET AD
        MobileAds.initialize(HorDay17.this, "YOUR_ADMOB_APP_ID");
        // The banner loads once here and is not touched again.
        AdView adView = (AdView) findViewById(R.id.adViewHorDay17);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //SET REWARDED AD
        rewardedAd = MobileAds.getRewardedVideoAdInstance(HorDay17.this);
        rewardedAd.setRewardedVideoAdListener(this);
        // The instance assigned above must exist before this call, because loadRewardedAd starts
        // by calling isLoaded on the field.
        loadRewardedAd();

        ImageView DarkBg = (ImageView)findViewById(R.id.DARKBG17);
        // Starts hidden. It appears at count 23 and hides at 44.
        DarkBg.setVisibility(View.INVISIBLE);

        ImageView IsabellaImageView1 = (ImageView)findViewById(R.id.IDWDay17);
        ColorMatrix matrixNormal;
        matrixNormal = a_2.a(IsabellaImageView1, 4, 0);
        // The matrix from a_2.a() is set as the image's color filter once. Later steps only toggle
        // visibility.
        IsabellaImageView1.setColorFilter(new ColorMatrixColorFilter(matrixNormal));

        LinearLayout Choices = (LinearLayout) findViewById(R.id.choiceDay17);
        // Kept hidden until the main count reaches 52.
        Choices.setVisibility(View.INVISIBLE);

        Button gotoCh1 = (Button)findViewById(R.id.ch1Day17);
        Button gotoCh2 = (Button)findViewById(R.id.ch2Day17);
        Button Speaker = (Button)findViewById(R.id.nameDay17);
        TypeWriter typeWritter = (TypeWriter)findViewById(R.id.typeWriter);
        Button nextDialogue = (Button)findViewById(R.id.nextIntro);
        Button nextDialogueCh1 = (Button)findViewById(R.id.nextIntroch1);
        // Branch buttons stay hidden and disabled until a choice hands control to one of them.
        nextDialogueCh1.setVisibility(View.INVISIBLE);
        nextDialogueCh1.setEnabled(false);
        Button nextDialogueCh2 = (Button)findViewById(R.id.nextIntroch2);
        nextDialogueCh2.setVisibility(View.INVISIBLE);
        nextDialogueCh2.setEnabled(false);

        Button closeButton = (Button)findViewById(R.id.closeDay17);
        // Revealed at the branch counts 4 or 3 below.
        closeButton.setVisibility(View.INVISIBLE);

        // 52 lines: vn_1 to vn_43, then cl_1 to cl_9, with no repeated entry.
        int[] VN = {
                R.string.day17_vn_1,
                R.string.day17_vn_2,
                R.string.day17_vn_3,
                R.string.day17_vn_4,
                R.string.day17_vn_5,
                R.string.day17_vn_6,
                R.string.day17_vn_7,
                R.string.day17_vn_8,
                R.string.day17_vn_9,
                R.string.day17_vn_10,
                R.string.day17_vn_11,
                R.string.day17_vn_12,
                R.string.day17_vn_13,
                R.string.day17_vn_14,
                R.string.day17_vn_15,
                R.string.day17_vn_16,
                R.string.day17_vn_17,
                R.string.day17_vn_18,
                R.string.day17_vn_19,
                R.string.day17_vn_20,
                R.string.day17_vn_21,
                R.string.day17_vn_22,
                R.string.day17_vn_23,
                R.string.day17_vn_24,
                R.string.day17_vn_25,
                R.string.day17_vn_26,
                R.string.day17_vn_27,
                R.string.day17_vn_28,
                R.string.day17_vn_29,
                R.string.day17_vn_30,
                R.string.day17_vn_31,
                R.string.day17_vn_32,
                R.string.day17_vn_33,
                R.string.day17_vn_34,
                R.string.day17_vn_35,
                R.string.day17_vn_36,
                R.string.day17_vn_37,
                R.string.day17_vn_38,
                R.string.day17_vn_39,
                R.string.day17_vn_40,
                R.string.day17_vn_41,
                R.string.day17_vn_42,
                R.string.day17_vn_43,
                R.string.day17_vn_cl_1,
                R.string.day17_vn_cl_2,
                R.string.day17_vn_cl_3,
                R.string.day17_vn_cl_4,
                R.string.day17_vn_cl_5,
                R.string.day17_vn_cl_6,
                R.string.day17_vn_cl_7,
                R.string.day17_vn_cl_8,
                R.string.day17_vn_cl_9
        };

        // Only 14 speakers, so the label changes on the first 14 taps and then keeps the last one
        // set for the rest of the main dialogue.
        int[] VN_Speaker = {
                R.string.you,
                R.string.day17_waiter,
                R.string.unknown,
                R.string.day15_waiter,
                R.string.day15_waiter,
                R.string.day15_waiter,
                R.string.unknown,
                R.string.day15_waiter,
                R.string.day15_waiter,
                R.string.unknown,
                R.string.day15_waiter,
                R.string.unknown,
                R.string.day15_waiter,
                R.string.day15_waiter
        };
        // 5 entries ending with END, matched by 5 speakers.
        int[] VN_Choice1 = {
                R.string.day17_vn_ch1_1,
                R.string.day17_vn_ch1_2,
                R.string.day17_vn_ch1_3,
                R.string.day17_vn_ch1_4,
                R.string.END

        };

        int[] VN_Choice1_Speaker = {
                R.string.unknown,
                R.string.day17_waiter,
                R.string.day17_waiter,
                R.string.day17_waiter,
                R.string.unknown,
        };

        // 4 entries ending with END, matched by 4 speakers.
        int[] VN_Choice2 = {
                R.string.day17_vn_ch2_1,
                R.string.day17_vn_ch2_2,
                R.string.day17_vn_ch2_3,
                R.string.END

        };
        int[] VN_Choice2_Speaker = {
                R.string.unknown,
                R.string.day17_waiter,
                R.string.day17_waiter,
                R.string.unknown
        };

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KoreanValentineVibrator.vibrate(50);

                // Reload first. Showing the ad and setting the flag happen only when isLoaded();
                // otherwise the tap opens CALList directly.
                loadRewardedAd();
                // A ready ad is untouched by the call above, so this check finds it and shows it.
                if(rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // Set after show(), so the list opens from a callback rather than here.
                    setOpenListFlag(1);
                } else {
                    // With no ad ready, the list opens at once without touching the flag.
                    Intent Return = new Intent(HorDay17.this, CALList.class);
                    startActivity(Return);
                }
            }
        });

        nextDialogue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KoreanValentineVibrator.vibrate(50);

                // With the count at 52, further taps leave the text and counters unchanged.
                if(DialogueIndex < VN.length) {
                    String stringVN = typeWritter.getContext().getResources().getString(VN[DialogueIndex]);
                    typeWritter.animateText(stringVN);
                    DialogueIndex++;
                }
                if(SpeakerIndex < VN_Speaker.length) {
                    Speaker.setText(VN_Speaker[SpeakerIndex]);
                    SpeakerIndex++;
                }
                // 22 after the increment means vn_22 (VN[21]) is now showing, and the image
                // appears with it.
                if(DialogueIndex == 22) {
                    IsabellaImageView1.setVisibility(View.VISIBLE);
                }
                // The next tap, at vn_23, swaps the image for the dark background.
                if(DialogueIndex == 23) {
                    IsabellaImageView1.setVisibility(View.INVISIBLE);
                    DarkBg.setVisibility(View.VISIBLE);
                }
                // 44 follows showing VN[43], cl_1. The image returns and the background hides.
                if(DialogueIndex == 44) {
                    IsabellaImageView1.setVisibility(View.VISIBLE);
                    DarkBg.setVisibility(View.INVISIBLE);
                }
                // 52 equals VN.length, so the choices appear with cl_9 and are set visible again
                // on any further tap.
                if(DialogueIndex == 52) {
                    Choices.setVisibility(View.VISIBLE);
                }
            }});

        gotoCh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KoreanValentineVibrator.vibrate(50);

                // With nextDialogue and Choices hidden, only the first branch's button remains, so
                // the second branch cannot also be chosen.
                nextDialogue.setVisibility(View.INVISIBLE);
                nextDialogueCh1.setVisibility(View.VISIBLE);
                nextDialogueCh1.setEnabled(true);
                Choices.setVisibility(View.INVISIBLE);
                // The unknown string replaces the last main line until the branch's first tap.
                typeWritter.setText(R.string.unknown);
            }});

        gotoCh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KoreanValentineVibrator.vibrate(50);

                // This mirrors gotoCh1, but enables nextDialogueCh2 instead.
                nextDialogue.setVisibility(View.INVISIBLE);
                nextDialogueCh2.setVisibility(View.VISIBLE);
                nextDialogueCh2.setEnabled(true);
                Choices.setVisibility(View.INVISIBLE);
                typeWritter.setText(R.string.unknown);
            }});

        nextDialogueCh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KoreanValentineVibrator.vibrate(50);

                if(Choice1Index < VN_Choice1.length) {
                    String stringVN = typeWritter.getContext().getResources().getString(VN_Choice1[Choice1Index]);
                    typeWritter.animateText(stringVN);
                    Choice1Index++;
                }
                if(Choice1SpeakerIndex < VN_Choice1_Speaker.length) {
                    Speaker.setText(VN_Choice1_Speaker[Choice1SpeakerIndex]);
                    Choice1SpeakerIndex++;
                }
                // 4 is one less than VN_Choice1.length (5), so the close button appears with
                // ch1_4, and one more tap on this button still shows END.
                if(Choice1Index == 4) {
                    IsabellaImageView1.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }});

        nextDialogueCh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KoreanValentineVibrator.vibrate(50);

                if(Choice2Index < VN_Choice2.length) {
                    String stringVN = typeWritter.getContext().getResources().getString(VN_Choice2[Choice2Index]);
                    typeWritter.animateText(stringVN);
                    Choice2Index++;
                }
                if(Choice2SpeakerIndex < VN_Choice2_Speaker.length) {
                    Speaker.setText(VN_Choice2_Speaker[Choice2SpeakerIndex]);
                    Choice2SpeakerIndex++;
                }
                // 3 is one less than VN_Choice2.length (4): the close button appears with ch2_3,
                // before END.
                if(Choice2Index == 3) {
                    IsabellaImageView1.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }});
    }

    @Override
    public void onRewardedVideoStarted() {
        // This callback only logs. The three logging callbacks share one message text and differ
        // only by tag.
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load goes straight back into loadRewardedAd for another attempt.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app via the ad triggers a new load.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloading before the flag check means a fresh ad is requested on every close, whether or
        // not the list opens.
        loadRewardedAd();
        if(openListFlag==1) {
            openListFlag = 0;
            Intent Return = new Intent(HorDay17.this, CALList.class);
            startActivity(Return);
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Finishing the video also requests the next ad.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }

    /**
     * Same gated navigation as onRewardedVideoAdClosed. The first to see the flag at 1 clears it,
     * so the list opens once.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        loadRewardedAd();
        if(openListFlag==1) {
            openListFlag = 0;
            Intent Return = new Intent(HorDay17.this, CALList.class);
            startActivity(Return);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen retries loading when no ad is ready.
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        // Acts on whichever instance the field holds now, which may be one created by
        // loadRewardedAd.
        rewardedAd.pause(HorDay17.this);
        super.onPause();
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

    // Recreates and loads the rewarded ad when none is loaded yet
    public final void loadRewardedAd() {
        // A new instance is built only if none is loaded. The listener must be reattached to every
        // new instance, or later callbacks would not reach this screen.
        if(!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(HorDay17.this);
            rewardedAd.setRewardedVideoAdListener(this);
            // The request comes from a_2.a(). The outcome arrives in onRewardedVideoAdLoaded or
            // onRewardedVideoAdFailedToLoad, and the latter calls this method again.
            rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                    a_2.a());
        }
    }
}
