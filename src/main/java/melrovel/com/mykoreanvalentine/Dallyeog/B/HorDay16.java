/*
 * Runs one scripted day of a dialogue scene. Each tap on the next button shows the following line
 * from a string-resource array in the TypeWriter, sets the speaker label from a parallel array,
 * and shows or hides a character image and a dark background at fixed positions. After the last
 * main line a two-button choice appears. Picking one hides the main next button and hands taps to
 * that branch's own button, which steps through the branch's pair of arrays until the close button
 * appears. Closing shows a rewarded ad when one is loaded and otherwise opens CALList at once;
 * after an ad, opening the list waits for a callback that checks openListFlag.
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
 * The activity is its own rewarded-ad listener, so every instance that loadRewardedAd creates
 * reports back to these callbacks.
 */
public class HorDay16 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * loadRewardedAd reassigns this field whenever no ad is loaded, so code must read the field
     * each time rather than keep an earlier reference.
     */
    public RewardedVideoAd rewardedAd;

    /**
     * Next position in VN and VN_Speaker. Both arrays hold 51 entries here, so the two counters
     * stay equal and reach 51 together. The handler tests DialogueIndex after incrementing, so a
     * trigger value N fires right after the Nth line is shown.
     */
    public int DialogueIndex = 0;
    public int SpeakerIndex = 0;
    /**
     * Each branch has its own counters. Only the branch that was picked ever advances; the other
     * stays at 0.
     */
    public int Choice1Index = 0;
    public int Choice1SpeakerIndex = 0;
    public int Choice2Index = 0;
    public int Choice2SpeakerIndex = 0;

    /**
     * The close handler sets this to 1 only after calling show(). onRewardedVideoAdClosed and
     * onRewarded open CALList only while it is 1, and they reset it to 0 before starting the
     * activity.
     */
    public int openListFlag = 0;
    public void setOpenListFlag(int _set ) {
        this.openListFlag = _set;
    }

    public Vibrator KoreanValentineVibrator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day16);

        // Every button handler uses this for a 50 ms pulse before doing its own work.
        KoreanValentineVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // SET ADS
        //SET AD
        MobileAds.initialize(HorDay16.this, "YOUR_ADMOB_APP_ID");
        // The banner is loaded once here with a default request, separately from the rewarded ad.
        AdView adView = (AdView) findViewById(R.id.adViewHorDay16);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //SET REWARDED AD
        rewardedAd = MobileAds.getRewardedVideoAdInstance(HorDay16.this);
        rewardedAd.setRewardedVideoAdListener(this);
        // loadRewardedAd calls isLoaded on the field, so the instance assigned just above must
        // exist before this first call.
        loadRewardedAd();

        ImageView DarkBg = (ImageView)findViewById(R.id.DARKBG16);
        // The dark background starts hidden. It shows at dialogue count 19 and hides again at 43.
        DarkBg.setVisibility(View.INVISIBLE);

        ImageView IsabellaImageView1 = (ImageView)findViewById(R.id.IDWDay16);
        ColorMatrix matrixNormal;
        matrixNormal = a_2.a(IsabellaImageView1, 4, 0);
        // The returned matrix is applied to the image once, here. Later code only changes the
        // image's visibility.
        IsabellaImageView1.setColorFilter(new ColorMatrixColorFilter(matrixNormal));

        LinearLayout Choices = (LinearLayout) findViewById(R.id.choiceDay16);
        // The choice buttons stay hidden until the main dialogue count reaches 51.
        Choices.setVisibility(View.INVISIBLE);

        Button gotoCh1 = (Button)findViewById(R.id.ch1Day16);
        Button gotoCh2 = (Button)findViewById(R.id.ch2Day16);
        Button Speaker = (Button)findViewById(R.id.nameDay16);
        TypeWriter typeWritter = (TypeWriter)findViewById(R.id.typeWriter);
        Button nextDialogue = (Button)findViewById(R.id.nextIntro);
        Button nextDialogueCh1 = (Button)findViewById(R.id.nextIntroch1);
        // Both branch buttons start hidden and disabled, so only nextDialogue responds until a
        // choice is made.
        nextDialogueCh1.setVisibility(View.INVISIBLE);
        nextDialogueCh1.setEnabled(false);
        Button nextDialogueCh2 = (Button)findViewById(R.id.nextIntroch2);
        nextDialogueCh2.setVisibility(View.INVISIBLE);
        nextDialogueCh2.setEnabled(false);

        Button closeButton = (Button)findViewById(R.id.closeDay16);
        // The close button appears only when a branch counter reaches its final value.
        closeButton.setVisibility(View.INVISIBLE);

        // 51 lines: vn_1 to vn_42, then cl_1 to cl_8 with cl_8 listed twice, so the last two taps
        // show the same line.
        int[] VN = {
                R.string.day16_vn_1,
                R.string.day16_vn_2,
                R.string.day16_vn_3,
                R.string.day16_vn_4,
                R.string.day16_vn_5,
                R.string.day16_vn_6,
                R.string.day16_vn_7,
                R.string.day16_vn_8,
                R.string.day16_vn_9,
                R.string.day16_vn_10,
                R.string.day16_vn_11,
                R.string.day16_vn_12,
                R.string.day16_vn_13,
                R.string.day16_vn_14,
                R.string.day16_vn_15,
                R.string.day16_vn_16,
                R.string.day16_vn_17,
                R.string.day16_vn_18,
                R.string.day16_vn_19,
                R.string.day16_vn_20,
                R.string.day16_vn_21,
                R.string.day16_vn_22,
                R.string.day16_vn_23,
                R.string.day16_vn_24,
                R.string.day16_vn_25,
                R.string.day16_vn_26,
                R.string.day16_vn_27,
                R.string.day16_vn_28,
                R.string.day16_vn_29,
                R.string.day16_vn_30,
                R.string.day16_vn_31,
                R.string.day16_vn_32,
                R.string.day16_vn_33,
                R.string.day16_vn_34,
                R.string.day16_vn_35,
                R.string.day16_vn_36,
                R.string.day16_vn_37,
                R.string.day16_vn_38,
                R.string.day16_vn_39,
                R.string.day16_vn_40,
                R.string.day16_vn_41,
                R.string.day16_vn_42,
                R.string.day16_vn_cl_1,
                R.string.day16_vn_cl_2,
                R.string.day16_vn_cl_3,
                R.string.day16_vn_cl_4,
                R.string.day16_vn_cl_5,
                R.string.day16_vn_cl_6,
                R.string.day16_vn_cl_7,
                R.string.day16_vn_cl_8,
                R.string.day16_vn_cl_8
        };

        // One speaker per VN entry, also 51, so entry i labels VN[i] and both guards stop on the
        // same tap.
        int[] VN_Speaker = {
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.waiter,
                R.string.unknown,
                R.string.waiter,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.waiter,
                R.string.waiter,
                R.string.you,
                R.string.waiter,
                R.string.unknown,
                R.string.day16_waiter,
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
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.day16_waiter,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.day16_waiter,
                R.string.day16_waiter
        };
        // 12 entries: ch1_1 to ch1_10 with ch1_10 repeated, then END. The speaker array below also
        // has 12 entries.
        int[] VN_Choice1 = {
                R.string.day16_vn_ch1_1,
                R.string.day16_vn_ch1_2,
                R.string.day16_vn_ch1_3,
                R.string.day16_vn_ch1_4,
                R.string.day16_vn_ch1_5,
                R.string.day16_vn_ch1_6,
                R.string.day16_vn_ch1_7,
                R.string.day16_vn_ch1_8,
                R.string.day16_vn_ch1_9,
                R.string.day16_vn_ch1_10,
                R.string.day16_vn_ch1_10,
                R.string.END

        };
        int[] VN_Choice1_Speaker = {
                R.string.day16_waiter,
                R.string.day16_waiter,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.day16_waiter,
                R.string.monster,
                R.string.day16_waiter,
                R.string.day16_waiter,
                R.string.day16_waiter,
                R.string.unknown,
        };

        // 7 entries: ch2_1 to ch2_5 with ch2_5 repeated, then END, matched by 7 speakers.
        int[] VN_Choice2 = {
                R.string.day16_vn_ch2_1,
                R.string.day16_vn_ch2_2,
                R.string.day16_vn_ch2_3,
                R.string.day16_vn_ch2_4,
                R.string.day16_vn_ch2_5,
                R.string.day16_vn_ch2_5,
                R.string.END

        };
        int[] VN_Choice2_Speaker = {
                R.string.unknown,
                R.string.unknown,
                R.string.day16_waiter,
                R.string.day16_waiter,
                R.string.day16_waiter,
                R.string.day16_waiter,
                R.string.unknown
        };

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KoreanValentineVibrator.vibrate(50);

                // Reloads first if needed. The ad is shown and the flag is set only when a()
                // reports true; otherwise the tap opens CALList directly.
                loadRewardedAd();
                // loadRewardedAd leaves an already loaded ad untouched, so a ready ad survives the
                // call above and is the one shown here.
                if(rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // The flag is set after show(), so opening the list is left to the ad
                    // callbacks instead of happening in this handler.
                    setOpenListFlag(1);
                } else {
                    // With no ad ready, the list opens at once and openListFlag stays 0.
                    Intent Return = new Intent(HorDay16.this, CALList.class);
                    startActivity(Return);
                }
            }
        });

        nextDialogue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KoreanValentineVibrator.vibrate(50);

                // Once the count reaches 51, further taps change neither the text nor the
                // counters.
                if(DialogueIndex < VN.length) {
                    String stringVN = typeWritter.getContext().getResources().getString(VN[DialogueIndex]);
                    typeWritter.animateText(stringVN);
                    DialogueIndex++;
                }
                if(SpeakerIndex < VN_Speaker.length) {
                    Speaker.setText(VN_Speaker[SpeakerIndex]);
                    SpeakerIndex++;
                }
                // Checked after the increment: 18 means vn_18 (VN[17]) was just shown, so the
                // image appears with that line.
                if(DialogueIndex == 18) {
                    IsabellaImageView1.setVisibility(View.VISIBLE);
                }
                // One tap later, with vn_19, the image hides and the dark background covers the
                // scene.
                if(DialogueIndex == 19) {
                    IsabellaImageView1.setVisibility(View.INVISIBLE);
                    DarkBg.setVisibility(View.VISIBLE);
                }
                // 43 is reached when VN[42], the first cl_ line, has been shown. The image returns
                // and the background hides.
                if(DialogueIndex == 43) {
                    IsabellaImageView1.setVisibility(View.VISIBLE);
                    DarkBg.setVisibility(View.INVISIBLE);
                }
                // 51 equals VN.length, so the choices appear with the last line. Because the
                // counter no longer moves, they are set visible again on every further tap.
                if(DialogueIndex == 51) {
                    Choices.setVisibility(View.VISIBLE);
                }
            }});

        gotoCh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KoreanValentineVibrator.vibrate(50);

                // Hiding nextDialogue and the Choices layout leaves only this branch's button
                // active, so the other branch can no longer be picked.
                nextDialogue.setVisibility(View.INVISIBLE);
                nextDialogueCh1.setVisibility(View.VISIBLE);
                nextDialogueCh1.setEnabled(true);
                Choices.setVisibility(View.INVISIBLE);
                // Replaces the last main line with the unknown string until the branch's first tap
                // animates its own text.
                typeWritter.setText(R.string.unknown);
            }});

        gotoCh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KoreanValentineVibrator.vibrate(50);

                nextDialogue.setVisibility(View.INVISIBLE);
                nextDialogueCh2.setVisibility(View.VISIBLE);
                nextDialogueCh2.setEnabled(true);
                Choices.setVisibility(View.INVISIBLE);
                // This is the same hand-over as gotoCh1, but to nextDialogueCh2 and the second
                // branch's arrays.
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
                // 12 equals VN_Choice1.length, so the image hides and the close button appears on
                // the tap that shows END.
                if(Choice1Index == 12) {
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
                // 7 equals VN_Choice2.length, so the close button appears together with END.
                if(Choice2Index == 7) {
                    IsabellaImageView1.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }});
    }

    @Override
    public void onRewardedVideoStarted() {
        // This callback only logs. All three logging callbacks pass the same message text, so only
        // the tag tells which event fired.
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load starts another load through loadRewardedAd right away.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app through the ad also starts the next load.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloading comes first, so a new ad starts loading whether or not this close opens the
        // list.
        loadRewardedAd();
        // The flag is 1 only after the close button showed an ad. Otherwise a closed ad just leads
        // to a reload.
        if(openListFlag==1) {
            openListFlag = 0;
            Intent Return = new Intent(HorDay16.this, CALList.class);
            startActivity(Return);
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        // A completed video leads to a reload for the next close.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }

    /**
     * Duplicates the navigation in Q. Whichever of the two callbacks fires with the flag at 1
     * clears it and opens CALList, so the list is started once.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        loadRewardedAd();
        if(openListFlag==1) {
            openListFlag = 0;
            Intent Return = new Intent(HorDay16.this, CALList.class);
            startActivity(Return);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each return to the screen, loadRewardedAd starts a load if no ad is ready.
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        // Pauses the instance currently held in the field before the activity pauses.
        rewardedAd.pause(HorDay16.this);
        super.onPause();
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

    // Recreates and loads the rewarded ad when none is loaded yet
    public final void loadRewardedAd() {
        // Nothing happens when an ad is loaded, so repeated calls from onResume and the callbacks
        // never discard a ready ad. Otherwise the field gets a new instance, this activity is
        // registered on it again, and a load starts with the request from a_2.a().
        if(!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(HorDay16.this);
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                    a_2.a());
        }
    }
}
