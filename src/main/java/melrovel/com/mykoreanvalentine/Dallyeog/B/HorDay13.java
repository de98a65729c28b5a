/*
 * Runs a tap-through dialogue scene. Each tap on the next button animates the next string from a
 * fixed list and sets the speaker label from a parallel list, and image and dark-background
 * visibility switch at set counts. After the main list, a choice layout opens two branches, each
 * with its own button, pair of lists and counters. The end of either branch reveals a close
 * button, which shows the rewarded video if one is loaded and opens CALList from the reward or
 * close callback, or opens CALList at once otherwise. loadAd keeps rewardedAd as an instance that
 * is loaded or loading, and many lifecycle and ad callbacks call it.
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
 * The counters are instance fields rather than locals because the anonymous click handlers created
 * in onCreate read and advance them across taps. The dialogue counters start at 0 and only grow.
 */
public class HorDay13 extends AppCompatActivity implements RewardedVideoAdListener{


    public Vibrator vibrator;
    /**
     * Counts the main lines shown. After a tap it equals the number of the line just shown, so the
     * scene checks in the next button handler compare against that count, not the array index.
     */
    public int dialogueIndex = 0;
    /**
     * Advanced in the same tap as dialogueIndex. Both dialogues and names hold 86 entries, so the
     * two counters stay equal.
     */
    public int nameIndex = 0;
    /**
     * Index into ch1Dialogues, advanced only by the first branch's next button.
     */
    public int choice1Index=0;
    /**
     * Only the first branch's handler reads and advances this, as its index into ch1Names.
     */
    public int choice2Index = 0;
    /**
     * Index into ch2Dialogues, advanced only by the second branch's next button.
     */
    public int choice2DialogueIndex=0;
    /**
     * Index into ch2Names, advanced in the same tap as choice2DialogueIndex.
     */
    public int choice2NameIndex=0;
    /**
     * Set to 1 only when the close button shows a rewarded ad. onRewarded and
     * onRewardedVideoAdClosed open CALList only while it is 1, and they reset it to 0 first, so
     * the list opens once per shown ad even if both callbacks run.
     */
    public int openListFlag = 0;
    /**
     * loadAd replaces this whenever it is not loaded, so code must read the field afresh rather
     * than keep an earlier reference.
     */
    public RewardedVideoAd rewardedAd;

    /**
     * Returns without calling super, so the back key does not close or leave this screen.
     */
    @Override
    public void onBackPressed(){
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day13);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The ad SDK is set up before the banner and rewarded instances below are used.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewHorDay13);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // rewardedAd must be non-null before the loadAd call below, since loadAd starts by calling
        // isLoaded on it.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);

        rewardedAd.setRewardedVideoAdListener(this);

        // Starts the first rewarded load, so an ad may be ready by the time the close button
        // appears.
        loadAd();

/////////////////////////////////vn part//////////////////////////////////////
       final ImageView darkBg =(ImageView)findViewById(R.id.DARKBG13);
       // The dark background starts hidden and is visible only while dialogueIndex is from 28 to
       // 75.
       darkBg.setVisibility(View.INVISIBLE);
        final ImageView idw = (ImageView)findViewById(R.id.IDWDay13);
        // The matrix returned by AdRequestFactory.a for idw and the arguments 4 and 0 becomes
        // idw's color filter. The main and branch handlers then only toggle idw's visibility.
        ColorMatrix normalMatrix = AdRequestFactory.a(idw,4,0);

        idw.setColorFilter(new ColorMatrixColorFilter(normalMatrix));
        final LinearLayout choiceLayout = (LinearLayout) findViewById(R.id.choiceDay13);
        // Stays hidden until the 85th main line. Its two buttons are the only code here that
        // reveals a branch button.
        choiceLayout.setVisibility(View.INVISIBLE);

        final Button choice1Button = (Button)findViewById(R.id.ch1Day13);
        final Button choice2Button = (Button)findViewById(R.id.ch2Day13);

        final Button nameButton = (Button)findViewById(R.id.nameDay13);
        final TypeWriter typeWriter = (TypeWriter)findViewById(R.id.typeWriter);
        final Button nextIntroButton = (Button)findViewById(R.id.nextIntro);
        final Button nextIntroCh1Button = (Button)findViewById(R.id.nextIntroch1);
        // Both branch buttons start hidden and disabled, so no tap can advance a branch before a
        // choice. Only the matching choice handler turns one on.
        nextIntroCh1Button.setVisibility(View.INVISIBLE);
        nextIntroCh1Button.setEnabled(false);
        final Button nextIntroCh2Button = (Button)findViewById(R.id.nextIntroch2);
        nextIntroCh2Button.setVisibility(View.INVISIBLE);
        nextIntroCh2Button.setEnabled(false);
        // 86 string ids: 75 numbered lines, 10 closing lines, and the last closing line again.
        // After the 85th tap opens the choices, one more tap on the still-visible next button
        // shows that line a second time.
        final int [] dialogues={
                R.string.day13_vn_1,
                R.string.day13_vn_2,
                R.string.day13_vn_3,
                R.string.day13_vn_4,
                R.string.day13_vn_5,
                R.string.day13_vn_6,
                R.string.day13_vn_7,
                R.string.day13_vn_8,
                R.string.day13_vn_9,
                R.string.day13_vn_10,
                R.string.day13_vn_11,
                R.string.day13_vn_12,
                R.string.day13_vn_13,
                R.string.day13_vn_14,
                R.string.day13_vn_15,
                R.string.day13_vn_16,
                R.string.day13_vn_17,
                R.string.day13_vn_18,
                R.string.day13_vn_19,
                R.string.day13_vn_20,
                R.string.day13_vn_21,
                R.string.day13_vn_22,
                R.string.day13_vn_23,
                R.string.day13_vn_24,
                R.string.day13_vn_25,
                R.string.day13_vn_26,
                R.string.day13_vn_27,
                R.string.day13_vn_28,
                R.string.day13_vn_29,
                R.string.day13_vn_30,
                R.string.day13_vn_31,
                R.string.day13_vn_32,
                R.string.day13_vn_33,
                R.string.day13_vn_34,
                R.string.day13_vn_35,
                R.string.day13_vn_36,
                R.string.day13_vn_37,
                R.string.day13_vn_38,
                R.string.day13_vn_39,
                R.string.day13_vn_40,
                R.string.day13_vn_41,
                R.string.day13_vn_42,
                R.string.day13_vn_43,
                R.string.day13_vn_44,
                R.string.day13_vn_45,
                R.string.day13_vn_46,
                R.string.day13_vn_47,
                R.string.day13_vn_48,
                R.string.day13_vn_49,
                R.string.day13_vn_50,
                R.string.day13_vn_51,
                R.string.day13_vn_52,
                R.string.day13_vn_53,
                R.string.day13_vn_54,
                R.string.day13_vn_55,
                R.string.day13_vn_56,
                R.string.day13_vn_57,
                R.string.day13_vn_58,
                R.string.day13_vn_59,
                R.string.day13_vn_60,
                R.string.day13_vn_61,
                R.string.day13_vn_62,
                R.string.day13_vn_63,
                R.string.day13_vn_64,
                R.string.day13_vn_65,
                R.string.day13_vn_66,
                R.string.day13_vn_67,
                R.string.day13_vn_68,
                R.string.day13_vn_69,
                R.string.day13_vn_70,
                R.string.day13_vn_71,
                R.string.day13_vn_72,
                R.string.day13_vn_73,
                R.string.day13_vn_74,
                R.string.day13_vn_75,
                R.string.day13_vn_cl_1,
                R.string.day13_vn_cl_2,
                R.string.day13_vn_cl_3,
                R.string.day13_vn_cl_4,
                R.string.day13_vn_cl_5,
                R.string.day13_vn_cl_6,
                R.string.day13_vn_cl_7,
                R.string.day13_vn_cl_8,
                R.string.day13_vn_cl_9,
                R.string.day13_vn_cl_10,
                R.string.day13_vn_cl_10
        };
        // Speaker labels matching dialogues one to one. Its 86 entries keep nameIndex in step with
        // dialogueIndex, so entry n names the speaker of dialogue n.
        final int[]names={
          R.string.unknown,//1
                R.string.unknown,//2
                R.string.unknown,//3
                R.string.unknown,//4
                R.string.waitress,//5
                R.string.unknown,//6
                R.string.unknown,//7
                R.string.you,//8
                R.string.unknown,//9
                R.string.waitress,//10
                R.string.you,//11
                R.string.waitress,//12
                R.string.unknown,//13
                R.string.you,//14
                R.string.unknown,//15
                R.string.unknown,//16
                R.string.unknown,//17
                R.string.waitress,//18
                R.string.waitress,//19
                R.string.you,//20
                R.string.waitress,//21
                R.string.you,//22
                R.string.unknown,//23
                R.string.unknown,//24
                R.string.unknown,//25
                R.string.waitress,//26
                R.string.day13_waiter,//27
                R.string.unknown,//28
                R.string.unknown,//29
                R.string.unknown,//30
                R.string.unknown,//31
                R.string.unknown,//32
                R.string.unknown,//33
                R.string.unknown,//34
                R.string.unknown,//35
                R.string.unknown,//36
                R.string.unknown,//37
                R.string.unknown,//38
                R.string.unknown,//39
                R.string.unknown,//40
                R.string.unknown,//41
                R.string.unknown,//42
                R.string.unknown,//43
                R.string.unknown,//44
                R.string.unknown,//45
                R.string.unknown,//46
                R.string.unknown,//47
                R.string.mom,//48
                R.string.mom,//49
                R.string.mom,//50
                R.string.mom,//51
                R.string.mom,//52
                R.string.mom,//53
                R.string.unknown,//54
                R.string.unknown,//55
                R.string.unknown,//56
                R.string.unknown,//57
                R.string.unknown,//58
                R.string.unknown,//59
                R.string.unknown,//60
                R.string.unknown,//61
                R.string.unknown,//62
                R.string.unknown,//63
                R.string.unknown,//64
                R.string.unknown,//65
                R.string.unknown,//66
                R.string.girl,//67
                R.string.unknown,//68
                R.string.unknown,//69
                R.string.unknown,//70
                R.string.unknown,//71
                R.string.unknown,//72
                R.string.unknown,//73
                R.string.unknown,//74
                R.string.unknown,//75
                R.string.unknown,//76
                R.string.you,//77
                R.string.unknown,//78
                R.string.day13_waiter,//79
                R.string.day13_waiter,//80
                R.string.unknown,//81
                R.string.you,//82
                R.string.unknown,//83
                R.string.day13_waiter,//84
                R.string.unknown,//85
                R.string.unknown//end
        };
        // 16 entries: 14 lines, the 14th repeated, then END. The branch handler reveals the close
        // button when choice1Index reaches 15, on the tap that shows the repeated 14th line, one
        // tap before END.
        final int [] ch1Dialogues={
                R.string.day13_vn_ch1_1,
                R.string.day13_vn_ch1_2,
                R.string.day13_vn_ch1_3,
                R.string.day13_vn_ch1_4,
                R.string.day13_vn_ch1_5,
                R.string.day13_vn_ch1_6,
                R.string.day13_vn_ch1_7,
                R.string.day13_vn_ch1_8,
                R.string.day13_vn_ch1_9,
                R.string.day13_vn_ch1_10,
                R.string.day13_vn_ch1_11,
                R.string.day13_vn_ch1_12,
                R.string.day13_vn_ch1_13,
                R.string.day13_vn_ch1_14,
                R.string.day13_vn_ch1_14,
                R.string.END,
        };
        // 16 labels, one per ch1Dialogues entry, stepped by choice2Index in the first branch
        // handler.
        final int []ch1Names={
                R.string.you,
                R.string.you,
                R.string.unknown,
                R.string.day13_waiter,
                R.string.unknown,
                R.string.you,
                R.string.day13_waiter,
                R.string.unknown,
                R.string.day13_waiter,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.day13_waiter,
                R.string.day13_waiter,
                R.string.day13_waiter,
                R.string.unknown
        };
        // Same shape as ch1Dialogues: 14 lines, the 14th repeated, then END, 16 entries in all.
        // The close button appears on the 15th tap.
        final int[] ch2Dialogues = {
                R.string.day13_vn_ch2_1,
                R.string.day13_vn_ch2_2,
                R.string.day13_vn_ch2_3,
                R.string.day13_vn_ch2_4,
                R.string.day13_vn_ch2_5,
                R.string.day13_vn_ch2_6,
                R.string.day13_vn_ch2_7,
                R.string.day13_vn_ch2_8,
                R.string.day13_vn_ch2_9,
                R.string.day13_vn_ch2_10,
                R.string.day13_vn_ch2_11,
                R.string.day13_vn_ch2_12,
                R.string.day13_vn_ch2_13,
                R.string.day13_vn_ch2_14,
                R.string.day13_vn_ch2_14,
                R.string.END,
        };
        // 16 labels stepped by choice2NameIndex, matching ch2Dialogues one to one.
        final int[] ch2Names = {
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.day13_waiter,
                R.string.unknown,
                R.string.day13_waiter,
                R.string.unknown,
                R.string.you,
                R.string.day13_waiter,
                R.string.day13_waiter,
                R.string.unknown,
                R.string.day13_waiter,
                R.string.day13_waiter,
                R.string.day13_waiter,
                R.string.day13_waiter,
                R.string.unknown,
        };

        final Button closeButton = (Button)findViewById(R.id.closeDay13);
        closeButton.setVisibility(View.INVISIBLE);
        // This button only becomes visible at the end of either branch. loadAd runs first and
        // replaces rewardedAd only when its isLoaded() is false. If isLoaded() is still false,
        // the tap starts a load and opens CALList directly.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A 50 ms vibration gives tap feedback, as in each click handler here.
                vibrator.vibrate(50);
                loadAd();
                // Checked after loadAd, which leaves a loaded instance in place, so a ready ad
                // survives to be shown here.
                if(rewardedAd.isLoaded()){

                    rewardedAd.show();
                    // The flag is set alongside show() so that the reward or close callback opens
                    // CALList once the ad ends, not this handler.
                    setOpenListFlag(1);
                } else {
                    startActivity(new Intent(HorDay13.this, CALList.class));
                }

            }
        });
        // Each tap shows the next main line with the typing animation and its speaker. It then
        // checks dialogueIndex, which now equals the number of lines shown, for scene changes.
        nextIntroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // The guard stops at 86, so taps after the last entry leave the text as it is.
                if(dialogueIndex < dialogues.length) {
                    String text = typeWriter.getContext().getResources().getString(dialogues[dialogueIndex]);
                    typeWriter.animateText(text);
                    dialogueIndex++;
                }
                if(nameIndex < names.length) {
                    nameButton.setText(names[nameIndex]);
                    nameIndex++;
                }
                // After the 27th line (dialogues[26]) the image appears. The next tap swaps it for
                // the dark background.
                if(dialogueIndex == 27) {
                    idw.setVisibility(View.VISIBLE);
                }
                if(dialogueIndex == 28) {
                    idw.setVisibility(View.INVISIBLE);
                    darkBg.setVisibility(View.VISIBLE);
                }
                // At 76 the first closing line, dialogues[75], has just been shown. The image
                // returns and the dark background hides.
                if(dialogueIndex == 76) {
                    idw.setVisibility(View.VISIBLE);
                    darkBg.setVisibility(View.INVISIBLE);
                }

                // Reached on the tap showing dialogues[84], the first of the two identical last
                // entries. The choice layout opens while the next button stays visible.
                if(dialogueIndex == 85) {
                    choiceLayout.setVisibility(View.VISIBLE);
                }

            }



        });

        // Choosing hides the main next button and the choice layout, so only this branch's button
        // can advance the story and no second choice can be made.
        choice1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                nextIntroButton.setVisibility(View.INVISIBLE);
                nextIntroCh1Button.setVisibility(View.VISIBLE);
                nextIntroCh1Button.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);
                // Replaces the last main line with the unknown string until the first branch tap
                // animates a line.
                typeWriter.setText(R.string.unknown);
            }
        });

        // Mirrors the first choice handler but turns on the second branch's button.
        choice2Button.setOnClickListener(new View.OnClickListener() {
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



        // Steps ch1Dialogues by choice1Index and ch1Names by choice2Index. Both arrays hold 16
        // entries, so the two counters stay equal.
        nextIntroCh1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);

                if(choice1Index < ch1Dialogues.length) {
                    String text = typeWriter.getContext().getResources().getString(ch1Dialogues[choice1Index]);
                    typeWriter.animateText(text);
                    choice1Index++;
                }
                if(choice2Index < ch1Names.length) {
                    nameButton.setText(ch1Names[choice2Index]);
                    choice2Index++;
                }
                // True only on the 15th tap, which shows the repeated 14th line. The close button
                // then stays visible through the END tap that follows.
                if(choice1Index ==15) {
                    idw.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same stepping as the first branch, over ch2Dialogues and ch2Names with their own pair of
        // counters.
        nextIntroCh2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if(choice2DialogueIndex < ch2Dialogues.length) {
                    String text = typeWriter.getContext().getResources().getString(ch2Dialogues[choice2DialogueIndex]);
                    typeWriter.animateText(text);
                    choice2DialogueIndex++;
                }
                if(choice2NameIndex < ch2Names.length) {
                    nameButton.setText(ch2Names[choice2NameIndex]);
                    choice2NameIndex++;
                }
                // On the 15th tap the image hides and the close button appears, one tap before
                // END.
                if(choice2DialogueIndex ==15) {
                    idw.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called from the close button handler with 1. The ad callbacks reset the field directly.
     */
    public void setOpenListFlag(int flag){
        openListFlag = flag;
    }

    /**
     * The listener reaches only the current instance, as instances that loadAd replaced earlier
     * are no longer referenced.
     */
    @Override
    public void onPause() {
        // Pauses whichever instance the field holds at this moment, before the activity's own
        // pause.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Re-checks the rewarded ad on each return to the screen and starts a fresh load if it
        // does not report loaded.
        loadAd();
    }

    /**
     * The loaded, opened and started callbacks only log and change no state.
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

    @Override
    public void onRewardedVideoAdClosed() {
        // Starts the next load if this instance no longer reports loaded, before the list opens.
        loadAd();
        // Whichever of onRewarded and this callback runs first with the flag at 1 opens CALList.
        // Resetting the flag to 0 keeps the other from opening it again.
        if(openListFlag == 1){
            openListFlag = 0;
            startActivity(new Intent(this,CALList.class));
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(final int errorCode) {
        // Retries at once after each load failure. errorCode is not used.
        loadAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Same reload and one-shot CALList launch as onRewardedVideoAdClosed.
        loadAd();
        if(openListFlag == 1){
            openListFlag = 0;
            startActivity(new Intent(this,CALList.class));
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        loadAd();
    }

    // Creates a fresh rewarded ad and starts loading it when none is ready yet.
    public final void loadAd(){
        // An instance that already reports loaded is kept, so calling this from many callbacks
        // does not discard a ready ad.
        if (!rewardedAd.isLoaded()) {
            rewardedAd=null;
            // A new instance is fetched and the listener attached again, so its callbacks reach
            // this activity.
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);

            rewardedAd.setRewardedVideoAdListener(this);
            // The request comes from AdRequestFactory.a(). The outcome arrives through
            // onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
            rewardedAd.loadAd("YOUR_DAY13_REWARDED_AD_UNIT_ID",
                    AdRequestFactory.a());

        }
    }
}
