/*
 * Plays a branching story chapter. Taps on nextIntro type 70 shared lines from a string-resource
 * array and set speaker names from a parallel array. After that, two choice buttons each switch to
 * a short branch, played by its own next button with its own pair of arrays and counters. Fixed
 * counts of shown lines toggle a grayscale image and a dark overlay, and each branch ends by
 * revealing the close button. Every counter is a field that only moves forward, and the listeners
 * capture the arrays local to onCreate. A banner ad loads on creation, loadRewardedAd keeps a
 * rewarded video ad loading, and the close button reaches CALList either through that ad's
 * callbacks or directly when no ad is ready.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

public class HorDay4 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * loadRewardedAd replaces this field whenever nothing is loaded, so every use reads the
     * current field rather than a copy.
     */
    public RewardedVideoAd rewardedVideoAd;
    /**
     * Count of shared lines typed so far, from 0 to 70. It is also the index of the next entry in
     * materialArrays.
     */
    public int textIndex = 0;
    /**
     * Moves in step with textIndex but stops at 69, the length of nameArrays, which is one short
     * of materialArrays.
     */
    public int nameIndex = 0;
    /**
     * Counters for the branch picked with ch1Text. They move only while nextVN1 is tapped.
     */
    public int choice1Index = 0;
    public int choice1NameIndex = 0;
    /**
     * Counters for the branch picked with ch2Text, driven only by nextVN2. The counters of the
     * branch not chosen stay at 0.
     */
    public int choice2Index = 0;
    public int choice2NameIndex = 0;
    /**
     * Only the close button sets this to 1, after showing an ad. Its callbacks open CALList only
     * when it is 1.
     */
    public int finished = 0;
    public Vibrator vibrator;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day4);
        // Gives the 50 ms haptic pulse that every click handler here starts with.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        //Admob Start++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdView = (AdView) findViewById(R.id.adViewHorDay4);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Admob End+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // onCreate has just created an instance. This call swaps it for a new loading one whenever
        // isLoaded() reports that nothing is loaded.
        loadRewardedAd();

        final ImageView ID = (ImageView) findViewById(R.id.IDWDay4);
        // Hidden until the story reaches it, drawn in grayscale
        ID.setVisibility(View.INVISIBLE);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ID.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Panel that holds ch1Text and ch2Text. It is hidden until textIndex reaches 70 and hidden
        // again as soon as either choice is tapped.
        final LinearLayout choice1Text = (LinearLayout) findViewById(R.id.choiceDay4);
        choice1Text.setVisibility(View.INVISIBLE);

        // Overlay that covers lines day4_vn_25 through day4_vn_50. It is switched on at textIndex
        // 25 and off at 51.
        final ImageView darkDim = (ImageView) findViewById(R.id.DARKBG4);
        darkDim.setVisibility(View.INVISIBLE);


        Button ch1Text = (Button) findViewById(R.id.ch1Day4);
        Button ch2Text = (Button) findViewById(R.id.ch2Day4);
        final Button nameText = (Button) findViewById(R.id.nameDay4);

        final TypeWriter typeWriter = (TypeWriter) findViewById(R.id.typeWriter);
        final Button nextIntro = (Button) findViewById(R.id.nextIntro);
        // Both branch buttons start hidden and disabled. ch1Text or ch2Text turns on exactly one
        // of them, so taps can advance only the chosen branch.
        final Button nextVN1 = (Button) findViewById(R.id.nextIntroch1);
        nextVN1.setVisibility(View.INVISIBLE);
        nextVN1.setEnabled(false);
        final Button nextVN2 = (Button) findViewById(R.id.nextIntroch2);
        nextVN2.setVisibility(View.INVISIBLE);
        nextVN2.setEnabled(false);
        // Shown only when a branch reaches its last distinct line.
        final Button closeTEXT = (Button) findViewById(R.id.closeDay4);
        closeTEXT.setVisibility(View.INVISIBLE);

        // Holds 70 entries: 50 story lines and 20 closing lines, with day4_vn_cl_19 listed twice.
        // The thresholds 24, 25, 51 and 70 in the nextIntro listener are positions in this order.
        // textIndex must be able to reach 70, or the choice panel never appears.
        final int[] materialArrays = {
                R.string.day4_vn_1, R.string.day4_vn_2, R.string.day4_vn_3, R.string.day4_vn_4, R.string.day4_vn_5,
                R.string.day4_vn_6, R.string.day4_vn_7, R.string.day4_vn_8, R.string.day4_vn_9, R.string.day4_vn_10,
                R.string.day4_vn_11, R.string.day4_vn_12, R.string.day4_vn_13, R.string.day4_vn_14, R.string.day4_vn_15,
                R.string.day4_vn_16, R.string.day4_vn_17, R.string.day4_vn_18, R.string.day4_vn_19, R.string.day4_vn_20,
                R.string.day4_vn_21, R.string.day4_vn_22, R.string.day4_vn_23, R.string.day4_vn_24, R.string.day4_vn_25,
                R.string.day4_vn_26, R.string.day4_vn_27, R.string.day4_vn_28, R.string.day4_vn_29, R.string.day4_vn_30,
                R.string.day4_vn_31, R.string.day4_vn_32, R.string.day4_vn_33, R.string.day4_vn_34, R.string.day4_vn_35,
                R.string.day4_vn_36, R.string.day4_vn_37, R.string.day4_vn_38, R.string.day4_vn_39, R.string.day4_vn_40,
                R.string.day4_vn_41, R.string.day4_vn_42, R.string.day4_vn_43, R.string.day4_vn_44, R.string.day4_vn_45,
                R.string.day4_vn_46, R.string.day4_vn_47, R.string.day4_vn_48, R.string.day4_vn_49, R.string.day4_vn_50,
                R.string.day4_vn_cl_1, R.string.day4_vn_cl_2, R.string.day4_vn_cl_3, R.string.day4_vn_cl_4, R.string.day4_vn_cl_5,
                R.string.day4_vn_cl_6, R.string.day4_vn_cl_7, R.string.day4_vn_cl_8, R.string.day4_vn_cl_9, R.string.day4_vn_cl_10,
                R.string.day4_vn_cl_11, R.string.day4_vn_cl_12, R.string.day4_vn_cl_13, R.string.day4_vn_cl_14, R.string.day4_vn_cl_15,
                R.string.day4_vn_cl_16, R.string.day4_vn_cl_17, R.string.day4_vn_cl_18, R.string.day4_vn_cl_19, R.string.day4_vn_cl_19
        };
        // Holds 69 speaker names, one fewer than materialArrays. The 69th tap sets the last name,
        // R.string.day4_waiter. The 70th tap types day4_vn_cl_19 again while that name is still
        // shown.
        final int[] nameArrays = {
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.waitress,
                R.string.you, R.string.waitress, R.string.unknown, R.string.you, R.string.waitress,
                R.string.unknown, R.string.waitress, R.string.unknown, R.string.waiter, R.string.unknown,
                R.string.waitress, R.string.unknown, R.string.unknown, R.string.unknown, R.string.waitress,
                R.string.waitress, R.string.you, R.string.unknown, R.string.day4_waiter, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.man,
                R.string.unknown, R.string.man, R.string.man, R.string.man, R.string.man,
                R.string.man, R.string.unknown, R.string.man, R.string.man, R.string.man,
                R.string.man, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.you, R.string.day4_waiter, R.string.day4_waiter, R.string.day4_waiter,
                R.string.day4_waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.waiter,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.you, R.string.day4_waiter
        };
        // Seven lines, with day4_vn_ch1_6 listed twice. The close button appears at choice1Index
        // 6, one tap before the list runs out.
        final int[] choice1Arrays = {
                R.string.day4_vn_ch1_1, R.string.day4_vn_ch1_2, R.string.day4_vn_ch1_3, R.string.day4_vn_ch1_4, R.string.day4_vn_ch1_5,
                R.string.day4_vn_ch1_6, R.string.day4_vn_ch1_6
        };
        // One speaker per entry of choice1Arrays at the same index. Both arrays hold seven
        // entries, so the two counters move together.
        final int[] choice1NameArrays = {
                R.string.unknown, R.string.you, R.string.you, R.string.day4_waiter, R.string.unknown,
                R.string.day4_waiter, R.string.day4_waiter
        };
        // Five lines, with day4_vn_ch2_4 listed twice. The close button appears at choice2Index 4.
        final int[] choice2Arrays = {
                R.string.day4_vn_ch2_1, R.string.day4_vn_ch2_2, R.string.day4_vn_ch2_3, R.string.day4_vn_ch2_4, R.string.day4_vn_ch2_4
        };
        // Speakers for choice2Arrays, also five entries, so choice2NameIndex keeps pace with
        // choice2Index.
        final int[] choice2NameArrays = {
                R.string.you, R.string.unknown, R.string.day4_waiter, R.string.day4_waiter, R.string.day4_waiter
        };

        closeTEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                loadRewardedAd();
                // If no ad is loaded, the tap starts a load and opens CALList directly. finished
                // stays 0, so no callback navigates.
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                    // The flag is raised only on this path. onRewarded or onRewardedVideoAdClosed
                    // then consumes it and opens CALList.
                    setFinished(1);
                } else {
                    // Opens CALList without finishing this activity.
                    Intent intToMain = new Intent(HorDay4.this, melrovel.com.mykoreanvalentine.MTCList.CALList.class);
                    startActivity(intToMain);
                }

            }
        });

        nextIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // After the 70th tap textIndex stays at 70, so further taps type nothing new.
                if (textIndex < materialArrays.length) {
                    int _id = materialArrays[textIndex];
                    String msg = typeWriter.getContext().getResources().getString(_id);
                    typeWriter.animateText(msg);
                    textIndex++;
                }
                if (nameIndex < nameArrays.length) {
                    int _id = nameArrays[nameIndex];
                    nameText.setText(_id);
                    nameIndex++;
                }
                // These checks compare the count after the increment. A value of 24 is the tap
                // that typed day4_vn_24, the entry at index 23.
                if (textIndex == 24) {
                    ID.setVisibility(View.VISIBLE);
                }
                // The next tap hides the image and turns on the dark overlay.
                if (textIndex == 25) {
                    ID.setVisibility(View.INVISIBLE);
                    darkDim.setVisibility(View.VISIBLE);
                }
                // 51 is the tap that types day4_vn_cl_1 at index 50. The image returns here and
                // stays until a branch ends.
                if (textIndex == 51) {
                    ID.setVisibility(View.VISIBLE);
                    darkDim.setVisibility(View.INVISIBLE);
                }
                // textIndex stops at 70, so this check also passes on every later tap of nextIntro
                // and shows the panel again. After a choice, nextIntro is invisible and receives
                // no more taps.
                if (textIndex == 70) {
                    choice1Text.setVisibility(View.VISIBLE);
                }

            }
        });

        ch1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // Hiding nextIntro ends the shared sequence, so its textIndex == 70 check can no
                // longer show the panel again.
                nextIntro.setVisibility(View.INVISIBLE);
                nextVN1.setVisibility(View.VISIBLE);
                nextVN1.setEnabled(true);
                choice1Text.setVisibility(View.INVISIBLE);
                // Replaces the last shared line with the R.string.unknown text. nameText keeps the
                // 69th name until the first nextVN1 tap.
                typeWriter.setText(R.string.unknown);
            }
        });
        ch2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // Mirrors ch1Text for the second branch. Because this handler hides the panel too,
                // only one branch can be picked per visit.
                nextIntro.setVisibility(View.INVISIBLE);
                nextVN2.setVisibility(View.VISIBLE);
                nextVN2.setEnabled(true);
                choice1Text.setVisibility(View.INVISIBLE);
                typeWriter.setText(R.string.unknown);
            }
        });
        nextVN1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // Allows seven typed lines. After that choice1Index stays at 7 and taps only
                // vibrate.
                if (choice1Index < choice1Arrays.length) {
                    int ch1_id = choice1Arrays[choice1Index];
                    String ch1msg = typeWriter.getContext().getResources().getString(ch1_id);
                    typeWriter.animateText(ch1msg);
                    choice1Index++;
                }
                if (choice1NameIndex < choice1NameArrays.length) {
                    int ch1_id = choice1NameArrays[choice1NameIndex];
                    nameText.setText(ch1_id);
                    choice1NameIndex++;
                }
                // After the sixth tap, which types day4_vn_ch1_6, the image hides and the close
                // button appears. One more tap can still type the repeated entry.
                if (choice1Index == 6) {
                    ID.setVisibility(View.INVISIBLE);
                    closeTEXT.setVisibility(View.VISIBLE);
                }
            }
        });
        nextVN2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // Allows five typed lines. After that choice2Index stays at 5.
                if (choice2Index < choice2Arrays.length) {
                    int ch2_id = choice2Arrays[choice2Index];
                    String ch2msg = typeWriter.getContext().getResources().getString(ch2_id);
                    typeWriter.animateText(ch2msg);
                    choice2Index++;
                }
                if (choice2NameIndex < choice2NameArrays.length) {
                    int ch2_id = choice2NameArrays[choice2NameIndex];
                    nameText.setText(ch2_id);
                    choice2NameIndex++;
                }
                // 4 is the tap that types day4_vn_ch2_4. One more tap types its repeat, and later
                // taps only vibrate.
                if (choice2Index == 4) {
                    ID.setVisibility(View.INVISIBLE);
                    closeTEXT.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Only the close button calls this, passing 1, right after show().
     */
    public void setFinished(int finished) {
        this.finished = finished;
    }


    @Override
    public void onResume() {
        super.onResume();
        // On return to the activity, starts a fresh load if the ad held in the field is not
        // loaded, for example after one was shown and closed.
        loadRewardedAd();

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        // Pauses whichever instance the field holds now, which may be a replacement made by
        // loadRewardedAd.
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    // Replaces the rewarded video ad with a freshly loading one while none is loaded
    public final void loadRewardedAd() {
        // A loaded ad is kept. Otherwise the replacement gets this activity as listener before
        // loadAd, so the callbacks for that load reach this class, including a failure that calls
        // back into this method.
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd = null;
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            rewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",

                    new AdRequest.Builder().build());
        }
    }

    /**
     * Once finished is 1, this opens CALList, like onRewarded. Before that it only starts a new
     * load.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        // Example: after a full view in which onRewarded already ran, finished is 0, so this close
        // only reloads. After a close with no reward, this is the call that navigates.
        loadRewardedAd();
        if (finished == 1) {
            finished = 0;
            Intent intToMain = new Intent(HorDay4.this, melrovel.com.mykoreanvalentine.MTCList.CALList.class);
            startActivity(intToMain);
        }

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The RewardItem is not read. The reward only decides which of the two callbacks performs
        // the navigation.
        loadRewardedAd();
        if (finished == 1) {
            // Cleared before startActivity, so the other callback for the same ad finds 0 and does
            // not open CALList again.
            finished = 0;
            Intent intToMain = new Intent(HorDay4.this, melrovel.com.mykoreanvalentine.MTCList.CALList.class);
            startActivity(intToMain);
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Starts another load at once, since isLoaded is false after a failure. The errorCode is
        // not checked, and there is no delay between attempts.
        loadRewardedAd();

    }

    @Override
    public void onRewardedVideoStarted() {
        // Only logs; this callback changes no state.
        Log.d("STARTED!", "onRewardedVideoAdLoaded");

    }


    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Starts the next load when the ad sends the user out of the app.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Only logs when the ad opens; the finished flag is already set by then on the close
        // button's path.
        Log.d("OPENED!", "onRewardedVideoAdLoaded");

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Only logs. The close button checks isLoaded itself instead of waiting for this callback.
        Log.d("LOADED!", "onRewardedVideoAdLoaded");


    }


    @Override
    public void onRewardedVideoCompleted() {
        // Starts the next load once the video plays through. Navigation stays with onRewarded and
        // onRewardedVideoAdClosed.
        loadRewardedAd();
    }
}
