/*
 * Runs one chapter of a tap-through dialogue scene. Each tap of the next button types the next
 * line from a fixed string-resource array into a TypeWriter and sets a speaker label from a second
 * array, and it shows or hides the IDW image and a dark background at fixed line counts. After the
 * main script, a two-button choice switches to one of two branch scripts, each with its own
 * advance button and counters. The end of a branch reveals the exit button, which shows a rewarded
 * ad when one is loaded and otherwise opens CALList directly. A banner ad loads once at creation,
 * and the rewarded ad is reloaded on resume and from several ad callbacks.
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
 * The activity is its own rewarded-ad listener, registered through
 * setRewardedVideoAdListener(this), so every ad event arrives in the callback methods at the
 * bottom.
 */
public class HorDay5 extends AppCompatActivity implements RewardedVideoAdListener {
    public Vibrator vibrator;

    /**
     * Each counter holds how many entries of its array have been shown, so it is also the index of
     * the next entry. The text and name counters of one script advance on the same tap but stop
     * separately at their own array lengths.
     */
    public int textIndex = 0, nameIndex = 0, choice1Index = 0, choice1NameIndex = 0, choice2Index = 0, choice2NameIndex = 0;

    // Replaces the rewarded ad with a fresh one and starts loading it unless one is already loaded
    public final void loadAd() {
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            // Fetching the instance again and re-registering the listener keeps this activity
            // receiving the events of the new load.
            rewardedAd = MobileAds.getRewardedVideoAdInstance(HorDay5.this);
            rewardedAd.setRewardedVideoAdListener(this);
            AdRequest adRequest = AdRequestFactory.buildAdRequest();
            rewardedAd.loadAd(UNIT, adRequest);
        }
    }

    /**
     * Set in onCreate before the first loadAd call, because loadAd and onPause call methods on it
     * without a null check.
     */
    public RewardedVideoAd rewardedAd;
    private static final String UNIT = "ca-app-pub-0000000000000000/0000000000";

    /**
     * 1 means exit was pressed while an ad was being shown, and 0 means no move is waiting. The ad
     * callbacks reset it to 0 before starting CALList.
     */
    public int pendingNavigation = 0;

    public void setPendingNavigation(int pendingNavigation) {
        this.pendingNavigation = pendingNavigation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day5);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(HorDay5.this, "ca-app-pub-0000000000000000~0000000000");
        final AdView mAdView = findViewById(R.id.adViewHorDay5);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This has to come before the loadAd call on the next line, because loadAd begins by
        // asking this instance whether it is loaded.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(HorDay5.this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadAd();

        final ImageView IDW = findViewById(R.id.IDWDay5);
        ColorMatrix matrix;
        AdRequestFactory colorHelper = null;
        // The helper builds a colour matrix for IDW, and the image is drawn through it as a colour
        // filter.
        matrix = colorHelper.buildColorMatrix(IDW, 4, 0);
        IDW.setColorFilter(new ColorMatrixColorFilter(matrix));

        final LinearLayout choiceLayout = findViewById(R.id.choiceDay5);
        // The choice row stays hidden until the main script has been read to its end.
        choiceLayout.setVisibility(View.INVISIBLE);

        final ImageView darkBg = findViewById(R.id.DARKBG5);
        darkBg.setVisibility(View.INVISIBLE);
        //게임 요소 불러오기 끝
        
        final Button ch1Buttn = findViewById(R.id.ch1Day5);
        final Button ch2Buttn = findViewById(R.id.ch2Day5);
        final Button name = findViewById(R.id.nameDay5);
        final TypeWriter talk = findViewById(R.id.typeWriter);
        final Button next = findViewById(R.id.nextIntro);

        // Both branch advance buttons start hidden and disabled, so only the main next button
        // works until a choice is made.
        final Button nextIntroch1 = findViewById(R.id.nextIntroch1);
        nextIntroch1.setVisibility(View.INVISIBLE);
        nextIntroch1.setEnabled(false);

        final Button nextIntroch2 = findViewById(R.id.nextIntroch2);
        nextIntroch2.setVisibility(View.INVISIBLE);
        nextIntroch2.setEnabled(false);

        // Exit appears only when a branch script ends, so there is no way out of the scene before
        // then.
        final Button exitButtn = findViewById(R.id.closeDay5);
        exitButtn.setVisibility(View.INVISIBLE);

        // Holds 70 main lines and 19 closing lines, with the last closing resource listed twice,
        // for 89 entries. That is the count the choice check at textIndex 89 waits for.
        final int vn[] = {R.string.day5_vn_1, R.string.day5_vn_2, R.string.day5_vn_3, R.string.day5_vn_4, R.string.day5_vn_5, R.string.day5_vn_6, R.string.day5_vn_7
                , R.string.day5_vn_8, R.string.day5_vn_9, R.string.day5_vn_10, R.string.day5_vn_11, R.string.day5_vn_12, R.string.day5_vn_13, R.string.day5_vn_14,
                R.string.day5_vn_15, R.string.day5_vn_16, R.string.day5_vn_17, R.string.day5_vn_18, R.string.day5_vn_19, R.string.day5_vn_20, R.string.day5_vn_21,
                R.string.day5_vn_22, R.string.day5_vn_23, R.string.day5_vn_24, R.string.day5_vn_25, R.string.day5_vn_26, R.string.day5_vn_27, R.string.day5_vn_28,
                R.string.day5_vn_29, R.string.day5_vn_30, R.string.day5_vn_31, R.string.day5_vn_32, R.string.day5_vn_33, R.string.day5_vn_34, R.string.day5_vn_35,
                R.string.day5_vn_36, R.string.day5_vn_37, R.string.day5_vn_38, R.string.day5_vn_39, R.string.day5_vn_40, R.string.day5_vn_41, R.string.day5_vn_42,
                R.string.day5_vn_43, R.string.day5_vn_44, R.string.day5_vn_45, R.string.day5_vn_46, R.string.day5_vn_47, R.string.day5_vn_48, R.string.day5_vn_49,
                R.string.day5_vn_50, R.string.day5_vn_51, R.string.day5_vn_52, R.string.day5_vn_53, R.string.day5_vn_54, R.string.day5_vn_55, R.string.day5_vn_56,
                R.string.day5_vn_57, R.string.day5_vn_58, R.string.day5_vn_59, R.string.day5_vn_60, R.string.day5_vn_61, R.string.day5_vn_62, R.string.day5_vn_63,
                R.string.day5_vn_64, R.string.day5_vn_65, R.string.day5_vn_66, R.string.day5_vn_67, R.string.day5_vn_68, R.string.day5_vn_69, R.string.day5_vn_70,

                R.string.day5_vn_cl_1, R.string.day5_vn_cl_2, R.string.day5_vn_cl_3, R.string.day5_vn_cl_4, R.string.day5_vn_cl_5, R.string.day5_vn_cl_6, R.string.day5_vn_cl_7,
                R.string.day5_vn_cl_8, R.string.day5_vn_cl_9, R.string.day5_vn_cl_10, R.string.day5_vn_cl_11, R.string.day5_vn_cl_12, R.string.day5_vn_cl_13,
                R.string.day5_vn_cl_14, R.string.day5_vn_cl_15, R.string.day5_vn_cl_16, R.string.day5_vn_cl_17, R.string.day5_vn_cl_18, R.string.day5_vn_cl_18
        };

        // Speaker labels applied one per tap in step with vn while both arrays have entries. Once
        // nameIndex reaches this array's length, the label is left as it is.
        final int name_vn[] = {R.string.waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.you, R.string.waiter,
                R.string.you, R.string.unknown, R.string.unknown, R.string.waiter, R.string.unknown, R.string.you, R.string.waiter, R.string.waiter,
                R.string.unknown, R.string.waiter, R.string.unknown, R.string.you, R.string.unknown, R.string.day5_waiter, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.mom, R.string.unknown,
                R.string.unknown, R.string.boy, R.string.unknown, R.string.boy, R.string.unknown, R.string.unknown, R.string.boy, R.string.him,
                R.string.unknown, R.string.boy, R.string.unknown, R.string.him, R.string.boy, R.string.him, R.string.unknown, R.string.boy,
                R.string.unknown, R.string.him, R.string.unknown, R.string.him, R.string.boy, R.string.unknown, R.string.him, R.string.unknown,
                R.string.boy, R.string.unknown, R.string.unknown, R.string.him, R.string.unknown, R.string.him, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.you,

                R.string.day5_waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.day5_waiter, R.string.unknown, R.string.day5_waiter,
                R.string.unknown, R.string.you, R.string.day5_waiter, R.string.you, R.string.day5_waiter, R.string.unknown, R.string.day5_waiter,
                R.string.you, R.string.day5_waiter, R.string.day5_waiter
        };

        // 12 entries, matching the end check at choice1Index 12 in the branch handler.
        final int choice1_vn[] = {R.string.day5_vn_ch1_1, R.string.day5_vn_ch1_2, R.string.day5_vn_ch1_3, R.string.day5_vn_ch1_4, R.string.day5_vn_ch1_5, R.string.day5_vn_ch1_6,
                R.string.day5_vn_ch1_7, R.string.day5_vn_ch1_8, R.string.day5_vn_ch1_9, R.string.day5_vn_ch1_10, R.string.day5_vn_ch1_11, R.string.day5_vn_ch1_11
        };

        final int choice1_name[] = {R.string.day5_waiter, R.string.day5_waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.day5_waiter, R.string.unknown, R.string.day5_waiter, R.string.unknown, R.string.unknown
        };

        // 9 entries, matching the end check at choice2Index 9.
        final int choice2_vn[] = {R.string.day5_vn_ch2_1, R.string.day5_vn_ch2_2, R.string.day5_vn_ch2_3, R.string.day5_vn_ch2_4, R.string.day5_vn_ch2_5, R.string.day5_vn_ch2_6,
                R.string.day5_vn_ch2_7, R.string.day5_vn_ch2_8, R.string.day5_vn_ch2_8
        };

        final int choice2_name[] = {R.string.you, R.string.unknown, R.string.day5_waiter, R.string.unknown, R.string.day5_waiter, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown
        };

        // With an ad, navigation is not started here. The flag records that exit was pressed, and
        // the move to CALList happens in the ad callbacks further down.
        exitButtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // loadAd does nothing when an ad is already loaded, so calling it here never
                // discards a ready ad before the check below.
                loadAd();

                // The flag is set only inside this branch. If the check fails, the click opens
                // CALList directly.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    setPendingNavigation(1);
                } else {
                    startActivity(new Intent(HorDay5.this, CALList.class));
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);

                // When the script is used up, the tap shows nothing new and textIndex stays at
                // vn.length.
                if (textIndex < vn.length) {
                    String text = talk.getContext().getResources().getString(vn[textIndex]);
                    talk.animateText(text);
                    textIndex++;
                }

                if (nameIndex < name_vn.length) {
                    name.setText(name_vn[nameIndex]);
                    nameIndex++;
                }

                // The first tap shows vn[0] and leaves textIndex at 1, so a value of 21 means
                // vn[20] has just been shown.
                if (textIndex == 21) {
                    IDW.setVisibility(View.VISIBLE);
                }

                if (textIndex == 22) {
                    IDW.setVisibility(View.INVISIBLE);
                    darkBg.setVisibility(View.VISIBLE);
                }

                // A value of 71 means vn[70], the first closing line, has just been shown. The
                // image returns and the dark background goes away.
                if (textIndex == 71) {
                    IDW.setVisibility(View.VISIBLE);
                    darkBg.setVisibility(View.INVISIBLE);
                }

                // After the last line textIndex stays at 89, so later taps on next only set the
                // choice row visible again.
                if (textIndex == 89) {
                    choiceLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        ch1Buttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Hiding next and the choice row stops the main script and means only one branch
                // can be picked.
                next.setVisibility(View.INVISIBLE);
                nextIntroch1.setVisibility(View.VISIBLE);
                nextIntroch1.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);
                talk.setText(R.string.unknown);
            }
        });

        ch2Buttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                next.setVisibility(View.INVISIBLE);
                nextIntroch2.setVisibility(View.VISIBLE);
                nextIntroch2.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);
                talk.setText(R.string.unknown);
            }
        });

        nextIntroch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Works like the main next handler, but over the first branch arrays and their own
                // counters.
                if (choice1Index < choice1_vn.length) {
                    String text = talk.getContext().getResources().getString(choice1_vn[choice1Index]);
                    talk.animateText(text);
                    choice1Index++;
                }

                if (choice1NameIndex < choice1_name.length) {
                    name.setText(choice1_name[choice1NameIndex]);
                    choice1NameIndex++;
                }

                // Reached on the 12th tap, after the last entry of choice1_vn is shown. The image
                // is hidden and exit becomes available.
                if (choice1Index == 12) {
                    IDW.setVisibility(View.INVISIBLE);
                    exitButtn.setVisibility(View.VISIBLE);
                }
            }
        });

        nextIntroch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (choice2Index < choice2_vn.length) {
                    String text = talk.getContext().getResources().getString(choice2_vn[choice2Index]);
                    talk.animateText(text);
                    choice2Index++;
                }

                if (choice2NameIndex < choice2_name.length) {
                    name.setText(choice2_name[choice2NameIndex]);
                    choice2NameIndex++;
                }

                // Reached on the 9th tap of the second branch, with the same effect as the end of
                // the first branch.
                if (choice2Index == 9) {
                    IDW.setVisibility(View.INVISIBLE);
                    exitButtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The back key is ignored, so the scene can only be left through the exit button.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause handling.
        rewardedAd.pause(HorDay5.this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gets a rewarded ad ready again when the activity comes back to the front, for example
        // after an ad or after returning from another screen.
        loadAd();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadAd();
        // Both this callback and onRewarded check the flag. Clearing it before startActivity means
        // only the first of the two to run opens CALList.
        if (pendingNavigation == 1) {
            pendingNavigation = 0;
            startActivity(new Intent(HorDay5.this, CALList.class));
        }
    }

    @Override
    public void onRewarded(RewardItem reward) {
        loadAd();
        // Same rule as in onRewardedVideoAdClosed. A user who earns the reward moves on here, and
        // the close event that follows finds the flag at 0.
        if (pendingNavigation == 1) {
            pendingNavigation = 0;
            startActivity(new Intent(HorDay5.this, CALList.class));
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app through the ad also triggers a new load, so an ad can be ready on
        // return.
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

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load starts another request straight away through loadAd, because no ad is
        // loaded at that point.
        loadAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
         // Requests the next ad as soon as the video finishes playing.
         loadAd();
    }
}
