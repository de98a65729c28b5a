/*
 * Runs a branching dialogue scene. nextIntro advances a main run of text and speaker entries, then
 * a choice panel offers two buttons. Each choice hands input to its own next button, which walks
 * its own pair of text and name arrays. Every advance handler keeps its own counters and types the
 * current entry into the TypeWriter. It also sets the speaker button and compares the incremented
 * count with fixed values to change images and panels. The end of either branch reveals the close
 * button, which shows a rewarded ad if one is loaded and otherwise opens CALList. After an ad is
 * shown, the finished flag lets onRewarded or onRewardedVideoAdClosed open CALList once.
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
 * Day 2 dialogue with a branch: 102 main lines, then a choice between two branches of 11 and 9
 * lines, each ending at the close button. Back is blocked. CALList opens only from an ad callback
 * once finished is 1.
 */
public class HorDay2 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Assigned in onCreate before loadRewardedAd first reads isLoaded on it. onPause and onResume
     * also dereference it and rely on onCreate having run.
     */
    public RewardedVideoAd rewardedVideoAd;
    /**
     * Index of the next entry in mainTextResIds, advanced only by nextIntro. After each tap it
     * holds the number of main lines typed, capped at 102.
     */
    public int textIndex = 0;
    /**
     * Index into mainNameResIds. That array also has 102 entries, so it moves in step with
     * textIndex and stops on the same tap.
     */
    public int nameIndex = 0;
    /**
     * Speaker index for the first branch. Only nextIntroch1 advances it, and it is capped at 11.
     */
    public int choice1NameIndex = 0;
    /**
     * Text index for the first branch. The close button appears once it reaches 11.
     */
    public int choice1Index = 0;
    /**
     * Speaker index for the second branch, advanced only by nextIntroch2 and capped at 9.
     */
    public int choice2NameIndex = 0;
    /**
     * Text index for the second branch. The branches share no counters, so the branch not taken
     * keeps its counters at 0.
     */
    public int choice2Index= 0;
    /**
     * 1 after the close button has shown a rewarded ad. The first reward or close callback to see
     * 1 resets it and opens CALList.
     */
    public int finished = 0;
    /**
     * Fetched in onCreate. Each tap on any of the six buttons below pulses it for 50 ms.
     */
    public Vibrator vibrator;

    /**
     * Pauses the rewarded ad before the activity's own pause handling.
     */
    @Override
    public void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    /**
     * Runs after onCreate and on every return to this screen, so a rewarded ad is requested
     * whenever none is loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadRewardedAd();
    }

    /**
     * Runs alongside onRewardedVideoAdClosed for an ad that pays a reward. Whichever sees finished
     * == 1 first resets it to 0 before starting CALList, so the other one only reloads.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        loadRewardedAd();
        if(finished == 1) {
            finished = 0;
            startActivity(new Intent(HorDay2.this, CALList.class));
        }
    }

    /**
     * Also covers an ad closed before any reward, since onRewarded does not run then. That keeps
     * CALList reachable after every ad the close button shows.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
        if(finished == 1) {
            finished = 0;
            startActivity(new Intent(HorDay2.this, CALList.class));
        }
    }

    /**
     * Called only from the close button, with 1. The callbacks clear the field directly.
     */
    public void setFinished(int num){
        this.finished = num;
    }


    @Override
    public void onBackPressed() {

        //Android back 막는 함수

    }

    /**
     * Sets up ads first. It then hides the choice panel, the dark background, both branch next
     * buttons and the close button. Finally it builds six resource arrays and wires six click
     * listeners: close, nextIntro, the two choice buttons and the two branch next buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day2);

        //요일별 초기 변수 선언
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        // Initialises the ads SDK with the app ID before the banner and rewarded ad below are
        // used.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //구글 광고
        AdView adView = (AdView) findViewById(R.id.adViewHorDay2);

        //Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        //Start loading the ad in the background.
        adView.loadAd(adRequest);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // If no ad is loaded yet, this refetches the instance, re-registers the listener and
        // starts the first rewarded load.
        loadRewardedAd();


        //현재 요일별 objects
        ImageView IDWDay2 = (ImageView)findViewById(R.id.IDWDay2);

        // The filter from AdRequestFactory.createColorMatrix is applied once and stays on the
        // image while the handlers show and hide it.
        ColorMatrix matrix = AdRequestFactory.createColorMatrix(IDWDay2, 4,0);
        IDWDay2.setColorFilter(new ColorMatrixColorFilter(matrix));


        // Hidden until the 102nd main tap, after the last main line.
        LinearLayout choiceDay2 = (LinearLayout) findViewById(R.id.choiceDay2);
        choiceDay2.setVisibility(View.INVISIBLE);

        // Hidden until the 22nd main tap. Nothing hides it again afterwards.
        ImageView DARKBG2 = (ImageView)findViewById(R.id.DARKBG2);
        DARKBG2.setVisibility(View.INVISIBLE);

        //Day2 object
        final Button ch1Day2 = (Button)findViewById(R.id.ch1Day2);
        final Button ch2Day2 = (Button)findViewById(R.id.ch2Day2);
        final Button nameDay2 = (Button) findViewById(R.id.nameDay2);
        final TypeWriter typeWriter = (TypeWriter) findViewById(R.id.typeWriter);
        final Button nextIntro = (Button) findViewById(R.id.nextIntro);
        // Both branch next buttons start hidden and disabled, so neither takes taps until a choice
        // button shows and enables its own one.
        final Button nextIntroch1 = (Button) findViewById(R.id.nextIntroch1);
        nextIntroch1.setVisibility(View.INVISIBLE);
        nextIntroch1.setEnabled(false);
        final Button nextIntroch2 = (Button) findViewById(R.id.nextIntroch2);
        nextIntroch2.setVisibility(View.INVISIBLE);
        nextIntroch2.setEnabled(false);
        // Shown only after the last line of either branch.
        Button closeDay2 = (Button)findViewById(R.id.closeDay2);
        closeDay2.setVisibility(View.INVISIBLE);


        // 102 entries: vn_1 to vn_96, then cl_1 to cl_5 with cl_5 repeated last. The 102nd tap
        // types that repeat and brings up the choice panel.
        final int[] mainTextResIds = {
                R.string.day2_vn_1,
                R.string.day2_vn_2,
                R.string.day2_vn_3,
                R.string.day2_vn_4,
                R.string.day2_vn_5,
                R.string.day2_vn_6,
                R.string.day2_vn_7,
                R.string.day2_vn_8,
                R.string.day2_vn_9,
                R.string.day2_vn_10,
                R.string.day2_vn_11,
                R.string.day2_vn_12,
                R.string.day2_vn_13,
                R.string.day2_vn_14,
                R.string.day2_vn_15,
                R.string.day2_vn_16,
                R.string.day2_vn_17,
                R.string.day2_vn_18,
                R.string.day2_vn_19,
                R.string.day2_vn_20,
                R.string.day2_vn_21,
                R.string.day2_vn_22,
                R.string.day2_vn_23,
                R.string.day2_vn_24,
                R.string.day2_vn_25,
                R.string.day2_vn_26,
                R.string.day2_vn_27,
                R.string.day2_vn_28,
                R.string.day2_vn_29,
                R.string.day2_vn_30,
                R.string.day2_vn_31,
                R.string.day2_vn_32,
                R.string.day2_vn_33,
                R.string.day2_vn_34,
                R.string.day2_vn_35,
                R.string.day2_vn_36,
                R.string.day2_vn_37,
                R.string.day2_vn_38,
                R.string.day2_vn_39,
                R.string.day2_vn_40,
                R.string.day2_vn_41,
                R.string.day2_vn_42,
                R.string.day2_vn_43,
                R.string.day2_vn_44,
                R.string.day2_vn_45,
                R.string.day2_vn_46,
                R.string.day2_vn_47,
                R.string.day2_vn_48,
                R.string.day2_vn_49,
                R.string.day2_vn_50,
                R.string.day2_vn_51,
                R.string.day2_vn_52,
                R.string.day2_vn_53,
                R.string.day2_vn_54,
                R.string.day2_vn_55,
                R.string.day2_vn_56,
                R.string.day2_vn_57,
                R.string.day2_vn_58,
                R.string.day2_vn_59,
                R.string.day2_vn_60,
                R.string.day2_vn_61,
                R.string.day2_vn_62,
                R.string.day2_vn_63,
                R.string.day2_vn_64,
                R.string.day2_vn_65,
                R.string.day2_vn_66,
                R.string.day2_vn_67,
                R.string.day2_vn_68,
                R.string.day2_vn_69,
                R.string.day2_vn_70,
                R.string.day2_vn_71,
                R.string.day2_vn_72,
                R.string.day2_vn_73,
                R.string.day2_vn_74,
                R.string.day2_vn_75,
                R.string.day2_vn_76,
                R.string.day2_vn_77,
                R.string.day2_vn_78,
                R.string.day2_vn_79,
                R.string.day2_vn_80,
                R.string.day2_vn_81,
                R.string.day2_vn_82,
                R.string.day2_vn_83,
                R.string.day2_vn_84,
                R.string.day2_vn_85,
                R.string.day2_vn_86,
                R.string.day2_vn_87,
                R.string.day2_vn_88,
                R.string.day2_vn_89,
                R.string.day2_vn_90,
                R.string.day2_vn_91,
                R.string.day2_vn_92,
                R.string.day2_vn_93,
                R.string.day2_vn_94,
                R.string.day2_vn_95,
                R.string.day2_vn_96,
                R.string.day2_vn_cl_1,
                R.string.day2_vn_cl_2,
                R.string.day2_vn_cl_3,
                R.string.day2_vn_cl_4,
                R.string.day2_vn_cl_5,
                R.string.day2_vn_cl_5
        };

        // Reachable only after a branch has ended. If a loaded ad exists, it is shown and CALList
        // waits for the ad callbacks.
        closeDay2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Keeps a loaded ad. If none is loaded yet, the tap starts a load and opens CALList
                // directly.
                loadRewardedAd();

                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                    // Set after show() so the reward or close callback opens CALList. The else
                    // branch opens it directly and leaves the flag untouched.
                    setFinished(1);
                } else {
                    startActivity(new Intent(HorDay2.this, CALList.class));
                }
            }
        });


        // Speaker for each main tap, aligned by index with mainTextResIds, so entry k labels text
        // entry k.
        final int[] mainNameResIds = {
                R.string.unknown,
                R.string.unknown,
                R.string.waitress,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.waitress,
                R.string.you,
                R.string.unknown,
                R.string.waitress,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.day2_waiter,
                R.string.day2_waiter,
                R.string.day2_waiter,
                R.string.day2_waiter,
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
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.waitress,
                R.string.unknown,
                R.string.waitress,
                R.string.waitress
        };


        // 11 entries for the first branch, with ch1_10 repeated last. The 11th tap types the
        // repeat and shows the close button.
        final int[] firstChoiceResIds = {
                R.string.day2_vn_ch1_1,
                R.string.day2_vn_ch1_2,
                R.string.day2_vn_ch1_3,
                R.string.day2_vn_ch1_4,
                R.string.day2_vn_ch1_5,
                R.string.day2_vn_ch1_6,
                R.string.day2_vn_ch1_7,
                R.string.day2_vn_ch1_8,
                R.string.day2_vn_ch1_9,
                R.string.day2_vn_ch1_10,
                R.string.day2_vn_ch1_10
        };

        // 11 speaker entries for the first branch, matched by index to firstChoiceResIds.
        final int[] firstChoiceNameResIds = {
                R.string.day2_waiter,
                R.string.unknown,
                R.string.unknown,
                R.string.radio,
                R.string.unknown,
                R.string.unknown,
                R.string.radio,
                R.string.unknown,
                R.string.unknown,
                R.string.radio,
                R.string.radio
        };

        // 9 entries for the second branch, with ch2_8 repeated last. The close button appears on
        // the 9th tap.
        final int[] secondChoiceResIds = {
                R.string.day2_vn_ch2_1,
                R.string.day2_vn_ch2_2,
                R.string.day2_vn_ch2_3,
                R.string.day2_vn_ch2_4,
                R.string.day2_vn_ch2_5,
                R.string.day2_vn_ch2_6,
                R.string.day2_vn_ch2_7,
                R.string.day2_vn_ch2_8,
                R.string.day2_vn_ch2_8,
        };

        // 9 speaker entries for the second branch, all the same label, matched by index to
        // secondChoiceResIds.
        final int[] secondChoiceNameResIds = {
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
        };

        // Types the main entry and speaker, then checks the incremented textIndex. 18 shows
        // IDWDay2, 22 swaps it for the dark background, and 102 shows the choice panel. textIndex
        // stops at 102, so any tap after the last line matches only the 102 check and simply keeps
        // the panel visible.
        nextIntro.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                //대화창 넘기기 버튼!
                if(textIndex < mainTextResIds.length){

                    CharSequence text = typeWriter.getContext().getResources().getString(mainTextResIds[textIndex]);
                    typeWriter.animateText((String) text);

                    textIndex++;

                }

                if(nameIndex < mainNameResIds.length){
                    nameDay2.setText(mainNameResIds[nameIndex]);
                    nameIndex++;

                }

                // 18th tap, after vn_18 is typed.
                if(textIndex == 18){
                    IDWDay2.setVisibility(View.VISIBLE);

                }

                // 22nd tap. Nothing in the main run shows IDWDay2 again after this.
                if(textIndex == 22){
                    IDWDay2.setVisibility(View.INVISIBLE);
                    DARKBG2.setVisibility(View.VISIBLE);
                }

                // True on the 102nd tap and on every later nextIntro tap, because textIndex no
                // longer grows.
                if(textIndex == 102){
                    choiceDay2.setVisibility(View.VISIBLE);
                }

            }



        });




        // Moves input from nextIntro to nextIntroch1. Hiding nextIntro stops further main taps,
        // and enabling nextIntroch1 lets the first branch start at index 0.
        ch1Day2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                nextIntro.setVisibility(View.INVISIBLE);
                nextIntroch1.setVisibility(View.VISIBLE);
                nextIntroch1.setEnabled(true);
                // After the panel is hidden, the TypeWriter text is set to R.string.unknown. The
                // speaker button keeps the last main name until the first branch tap types ch1_1.
                choiceDay2.setVisibility(View.INVISIBLE);
                //최초 버튼 클릭
                typeWriter.setText(R.string.unknown);

            }
        });

        // Same switch as ch1Day2, but for the second branch and nextIntroch2.
        ch2Day2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                nextIntro.setVisibility(View.INVISIBLE);
                nextIntroch2.setVisibility(View.VISIBLE);
                nextIntroch2.setEnabled(true);
                choiceDay2.setVisibility(View.INVISIBLE);
                //최초 버튼 클릭
                typeWriter.setText(R.string.unknown);

            }
        });



        // Same pattern as nextIntro over the first-branch arrays. choice1Index reaches 11 on the
        // 11th tap and stays there, so the close button is set visible on that tap and on each
        // later one.
        nextIntroch1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //대화창 넘기기 버튼! 1번 선택

                vibrator.vibrate(50);

                if(choice1Index < firstChoiceResIds.length){

                    CharSequence text = typeWriter.getContext().getResources().getString(firstChoiceResIds[choice1Index]);
                    typeWriter.animateText((String) text);

                    choice1Index++;

                }

                if(choice1NameIndex < firstChoiceNameResIds.length){
                    nameDay2.setText(firstChoiceNameResIds[choice1NameIndex]);
                    choice1NameIndex++;

                }

                // Reached with the repeated ch1_10, the last entry of the branch.
                if(choice1Index == 11){
                    closeDay2.setVisibility(View.VISIBLE);
                }



            }
        });


        // Second-branch handler. choice2Index reaches 9 on the 9th tap, the repeated ch2_8, which
        // shows the close button and hides IDWDay2.
        nextIntroch2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //대화창 넘기기 버튼! 2번 선택



                vibrator.vibrate(50);

                if(choice2Index < secondChoiceResIds.length){

                    CharSequence text = typeWriter.getContext().getResources().getString(secondChoiceResIds[choice2Index]);
                    typeWriter.animateText((String) text);

                    choice2Index++;

                }

                if(choice2NameIndex < secondChoiceNameResIds.length){
                    nameDay2.setText(secondChoiceNameResIds[choice2NameIndex]);
                    choice2NameIndex++;
                }

                // Stays true on every tap after the 9th, since choice2Index stops at 9.
                if(choice2Index == 9){
                    closeDay2.setVisibility(View.VISIBLE);
                    IDWDay2.setVisibility(View.INVISIBLE);
                }


            }
        });


    }
    /**
     * The loaded, opened and started callbacks only write debug logs. They do not reload or touch
     * finished.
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

    /**
     * Requests a new ad when the user leaves the app through the ad, if the current one is no
     * longer loaded.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadRewardedAd();
    }


    /**
     * A failed load is not retried here. The next request comes from onResume, the close tap, or
     * the reward, close or left-application callbacks.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    /**
     * Does nothing. CALList is reached only through onRewarded or onRewardedVideoAdClosed.
     */
    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * Leaves a loaded ad in place. Otherwise it takes the instance from MobileAds again,
     * reattaches this activity as listener and starts a load with the ad unit ID and
     * AdRequestFactory.newAdRequest(). Every rewarded request in this class goes through here.
     */
    public final void loadRewardedAd() {
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd = null;
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", AdRequestFactory.newAdRequest());
        }
    }



}
