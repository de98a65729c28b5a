/*
 * Runs one day of a tap-driven visual novel scene: each tap on a next button animates the next
 * story line in the TypeWriter view and puts the speaker's name on a button. Separate counters
 * track the intro, two choice branches and a shared conclusion. After the intro's last line a pair
 * of choice buttons appears, and the chosen one enables its branch's next button. Each branch
 * hands off to the conclusion button at a fixed count, and when the conclusion ends a close button
 * appears. That button shows a rewarded video ad if one is loaded and otherwise opens Call_H
 * directly, while the unlocked field lets the ad callbacks open Call_H after the ad.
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

import melrovel.com.mykoreanvalentine.Dallyeog.Call_H;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

/**
 * The activity is its own RewardedVideoAdListener, so the ad callbacks below can read and reset
 * unlocked and start Call_H from here.
 */
public class HorDay1 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * loadRewardedAd replaces this whenever no ad is loaded, so the click listeners read the field
     * at click time instead of keeping the first instance.
     */
    public RewardedVideoAd rewardedAd;
    /**
     * System vibrator used for a 50 ms buzz on every button tap.
     */
    public Vibrator v;
    // Progress through the intro lines and speaker names
    public int i = 0;
    /**
     * s advances with i but is bounded by char_1's length, so the name and line counters are
     * checked separately.
     */
    public int s = 0;
    // Progress through the first choice branch
    public int ch1NameIndex = 0;
    // Progress through the second choice branch
    public int ch2NameIndex = 0;
    /**
     * Counts branch-one lines shown; reaching 18, right after the endconclu entry, swaps the
     * branch button for the conclusion button.
     */
    public int ch1TextIndex = 0;
    // Progress through the conclusion
    public int clNameIndex = 0;
    /**
     * Branch-two counterpart of ch1TextIndex; its hand-off happens at 27, again right after
     * endconclu.
     */
    public int ch2TextIndex = 0;
    /**
     * Counts conclusion lines; 1 brings the image back over the dark background, and 16, reached
     * after END, reveals the close button.
     */
    public int clTextIndex = 0;
    // Set to 1 once the rewarded ad is shown, so the next scene opens when it ends
    public int unlocked = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day1);
        v = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Initializes the Mobile Ads SDK with the app ID before the banner and rewarded ads are
        // requested below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The banner gets a plain request built here, while rewarded requests come from
        // AdRequestFactory.a().
        AdView adHorDay1 = findViewById(R.id.adViewHorDay1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adHorDay1.loadAd(adRequest);

        // This activity is registered as the listener, and loadRewardedAd repeats the registration
        // on every instance it creates, so callbacks keep reaching the same methods.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        final ImageView IDWDay1 = findViewById(R.id.IDWDay1);
        // The ColorMatrix returned by AdRequestFactory.a for this image is wrapped in a filter and
        // applied once here.
        final ColorMatrix colorMatrix = AdRequestFactory.a(IDWDay1, 4, 0.0F);
        final ColorMatrixColorFilter ColorFilter = new ColorMatrixColorFilter(colorMatrix);
        IDWDay1.setColorFilter(ColorFilter);

        // The choice panel and dark background start hidden; the intro listener reveals them at
        // set counts.
        final LinearLayout choiseDay1 = findViewById(R.id.choiceDay1);
        choiseDay1.setVisibility(View.INVISIBLE);
        final ImageView DARK1 = findViewById(R.id.DARKBG1);
        DARK1.setVisibility(View.INVISIBLE);

        final Button choice1 = findViewById(R.id.ch1Day1);
        final Button choice2 = findViewById(R.id.ch2Day1);
        final Button name = findViewById(R.id.nameDay1);
        final TypeWriter typeWriter = findViewById(R.id.typeWriter);
        final Button nextintro = findViewById(R.id.nextIntro);
        final Button nextintroc1 = findViewById(R.id.nextIntroch1);
        // Branch and conclusion buttons start hidden and disabled, so at first only nextintro
        // advances the story.
        nextintroc1.setVisibility(View.INVISIBLE);
        nextintroc1.setEnabled(false);
        final Button nextintroc2 = findViewById(R.id.nextIntroch2);
        nextintroc2.setVisibility(View.INVISIBLE);
        nextintroc2.setEnabled(false);
        final Button nextwaycl = findViewById(R.id.nextCL);
        nextwaycl.setVisibility(View.INVISIBLE);
        nextwaycl.setEnabled(false);
        final Button closeday1 = findViewById(R.id.closeDay1);
        // Stays hidden until the conclusion's last entry has been shown.
        closeday1.setVisibility(View.INVISIBLE);

        // Intro text resource ids shown in order by nextintro; day1_vn_23_1 and day1_vn_23_2 sit
        // between 23 and 24, so index 24 holds day1_vn_23_2 and i reaches 25 after it.
        final int[] vn_1 = {R.string.day1_vn_1, R.string.day1_vn_2, R.string.day1_vn_3, R.string.day1_vn_4, R.string.day1_vn_5, R.string.day1_vn_6, R.string.day1_vn_7, R.string.day1_vn_8, R.string.day1_vn_9, R.string.day1_vn_10, R.string.day1_vn_11, R.string.day1_vn_12, R.string.day1_vn_13, R.string.day1_vn_14, R.string.day1_vn_15, R.string.day1_vn_16, R.string.day1_vn_17, R.string.day1_vn_18, R.string.day1_vn_19, R.string.day1_vn_20, R.string.day1_vn_21, R.string.day1_vn_22, R.string.day1_vn_23, R.string.day1_vn_23_1, R.string.day1_vn_23_2, R.string.day1_vn_24, R.string.day1_vn_25, R.string.day1_vn_26, R.string.day1_vn_27, R.string.day1_vn_28, R.string.day1_vn_29, R.string.day1_vn_30, R.string.day1_vn_31, R.string.day1_vn_32, R.string.day1_vn_33, R.string.day1_vn_34, R.string.day1_vn_35, R.string.day1_vn_36, R.string.day1_vn_37, R.string.day1_vn_38, R.string.day1_vn_39, R.string.day1_vn_40, R.string.day1_vn_41, R.string.day1_vn_42, R.string.day1_vn_43, R.string.day1_vn_44, R.string.day1_vn_45, R.string.day1_vn_46, R.string.day1_vn_47, R.string.day1_vn_48, R.string.day1_vn_49, R.string.day1_vn_50, R.string.day1_vn_51, R.string.day1_vn_52, R.string.day1_vn_53, R.string.day1_vn_54, R.string.day1_vn_55, R.string.day1_vn_56, R.string.day1_vn_57, R.string.day1_vn_58, R.string.day1_vn_59, R.string.day1_vn_60, R.string.day1_vn_61, R.string.day1_vn_62};
        // Speaker names for the intro, paired by position with vn_1 and read through counter s.
        final int[] char_1 = {R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.waiter, R.string.waiter, R.string.unknown, R.string.you, R.string.you, R.string.unknown, R.string.waiter, R.string.you, R.string.unknown, R.string.unknown, R.string.unknown, R.string.waiter, R.string.you, R.string.waiter, R.string.unknown, R.string.you, R.string.waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.day1_waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.girl, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.man, R.string.unknown, R.string.unknown, R.string.girl, R.string.unknown, R.string.unknown, R.string.man, R.string.unknown, R.string.man, R.string.unknown, R.string.unknown};
        // Branch-one text; index 17 is endconclu, and once it is shown the counter is 18 and the
        // listener switches to nextwaycl, which walks vn_cl_1 from its own start.
        final int[] vn_ch1_1 = {R.string.day1_vn_ch1_1, R.string.day1_vn_ch1_2, R.string.day1_vn_ch1_3, R.string.day1_vn_ch1_4, R.string.day1_vn_ch1_5, R.string.day1_vn_ch1_6, R.string.day1_vn_ch1_7, R.string.day1_vn_ch1_8, R.string.day1_vn_ch1_9, R.string.day1_vn_ch1_10, R.string.day1_vn_ch1_11, R.string.day1_vn_ch1_12, R.string.day1_vn_ch1_13, R.string.day1_vn_ch1_14, R.string.day1_vn_ch1_15, R.string.day1_vn_ch1_16, R.string.day1_vn_ch1_17, R.string.endconclu, R.string.day1_vn_cl_1, R.string.day1_vn_cl_2, R.string.day1_vn_cl_3, R.string.day1_vn_cl_4, R.string.day1_vn_cl_5, R.string.day1_vn_cl_6, R.string.day1_vn_cl_7, R.string.day1_vn_cl_8, R.string.day1_vn_cl_9, R.string.day1_vn_cl_10, R.string.day1_vn_cl_11, R.string.day1_vn_cl_12, R.string.day1_vn_cl_13, R.string.day1_vn_cl_14, R.string.day1_vn_cl_15, R.string.END};
        final int[] char_ch1_1 = {R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.man, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.day1_waiter, R.string.unknown, R.string.day1_waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.you, R.string.unknown, R.string.day1_waiter, R.string.unknown, R.string.day1_waiter, R.string.unknown};
        // Branch-two text: 26 branch lines, then endconclu at index 26, so the hand-off check in
        // its listener fires at 27.
        final int[] vn_ch2_1 = {R.string.day1_vn_ch2_1, R.string.day1_vn_ch2_2, R.string.day1_vn_ch2_3, R.string.day1_vn_ch2_4, R.string.day1_vn_ch2_5, R.string.day1_vn_ch2_6, R.string.day1_vn_ch2_7, R.string.day1_vn_ch2_8, R.string.day1_vn_ch2_9, R.string.day1_vn_ch2_10, R.string.day1_vn_ch2_11, R.string.day1_vn_ch2_12, R.string.day1_vn_ch2_13, R.string.day1_vn_ch2_14, R.string.day1_vn_ch2_15, R.string.day1_vn_ch2_16, R.string.day1_vn_ch2_17, R.string.day1_vn_ch2_18, R.string.day1_vn_ch2_19, R.string.day1_vn_ch2_20, R.string.day1_vn_ch2_21, R.string.day1_vn_ch2_22, R.string.day1_vn_ch2_23, R.string.day1_vn_ch2_24, R.string.day1_vn_ch2_25, R.string.day1_vn_ch2_26, R.string.endconclu, R.string.day1_vn_cl_1, R.string.day1_vn_cl_2, R.string.day1_vn_cl_3, R.string.day1_vn_cl_4, R.string.day1_vn_cl_5, R.string.day1_vn_cl_6, R.string.day1_vn_cl_7, R.string.day1_vn_cl_8, R.string.day1_vn_cl_9, R.string.day1_vn_cl_10, R.string.day1_vn_cl_11, R.string.day1_vn_cl_12, R.string.day1_vn_cl_13, R.string.day1_vn_cl_14, R.string.day1_vn_cl_15, R.string.END};
        final int[] char_ch2_1 = {R.string.girl, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.man, R.string.man, R.string.unknown, R.string.man, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.day1_waiter, R.string.unknown, R.string.day1_waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.you, R.string.unknown, R.string.day1_waiter, R.string.unknown, R.string.day1_waiter, R.string.unknown};
        // Conclusion text shared by both branches, ending with END at index 15.
        final int[] vn_cl_1 = {R.string.day1_vn_cl_1, R.string.day1_vn_cl_2, R.string.day1_vn_cl_3, R.string.day1_vn_cl_4, R.string.day1_vn_cl_5, R.string.day1_vn_cl_6, R.string.day1_vn_cl_7, R.string.day1_vn_cl_8, R.string.day1_vn_cl_9, R.string.day1_vn_cl_10, R.string.day1_vn_cl_11, R.string.day1_vn_cl_12, R.string.day1_vn_cl_13, R.string.day1_vn_cl_14, R.string.day1_vn_cl_15, R.string.END};
        // Names for the conclusion, advanced by clNameIndex alongside clTextIndex.
        final int[] char_cl_1 = {R.string.unknown, R.string.unknown, R.string.unknown, R.string.day1_waiter, R.string.unknown, R.string.day1_waiter, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.you, R.string.unknown, R.string.day1_waiter, R.string.unknown, R.string.day1_waiter, R.string.unknown};

        // Closing asks for an ad first. If no ad is ready yet, the click opens Call_H directly.
        closeday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                v.vibrate(50);
                // Only requests a new ad when the current one is not loaded, so a ready ad is kept
                // and shown by the check below.
                loadRewardedAd();
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // Call_H is not started here; with unlocked at 1, onRewardedVideoAdClosed or
                    // onRewarded starts it, whichever runs first.
                    setUnlocked(1);
                } else {
                    startActivity(new Intent(HorDay1.this, Call_H.class));
                }
            }
        });
        nextintro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                v.vibrate(50);
                // Each guard stops its counter at its array's length, so taps after the last line
                // leave the text and name unchanged.
                if (i < vn_1.length) {
                    String line = typeWriter.getContext().getResources().getString(vn_1[i]);
                    typeWriter.animateText(line);
                    i++;
                }
                if (s < char_1.length) {
                    name.setText(char_1[s]);
                    s++;
                }
                // For example, the 25th tap shows vn_1[24] and leaves i at 25, showing the image;
                // the next tap makes i 26 and swaps the image for the dark background.
                if (i == 25) {
                    IDWDay1.setVisibility(View.VISIBLE);
                }
                if (i == 26) {
                    IDWDay1.setVisibility(View.INVISIBLE);
                    DARK1.setVisibility(View.VISIBLE);
                }
                // i is 64 once vn_1[63], the last intro line, is shown; the choice panel then
                // appears, and since i stops there, further taps keep setting it visible.
                if (i == 64) {
                    choiseDay1.setVisibility(View.VISIBLE);
                }
            }
        });
        choice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                v.vibrate(50);
                // The intro button is hidden and the branch button takes its place; hiding the
                // panel prevents a second choice.
                nextintro.setVisibility(View.INVISIBLE);
                nextintroc1.setVisibility(View.VISIBLE);
                nextintroc1.setEnabled(true);
                choiseDay1.setVisibility(View.INVISIBLE);
                // The text view is set to the unknown string resource before the branch starts.
                typeWriter.setText(R.string.unknown);
            }
        });
        // Mirror of choice1, routing taps to the branch-two button instead.
        choice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                v.vibrate(50);
                nextintro.setVisibility(View.INVISIBLE);
                nextintroc2.setVisibility(View.VISIBLE);
                nextintroc2.setEnabled(true);
                choiseDay1.setVisibility(View.INVISIBLE);
                typeWriter.setText(R.string.unknown);
            }
        });
        nextintroc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                v.vibrate(50);
                if (ch1TextIndex < vn_ch1_1.length) {
                    String line = typeWriter.getContext().getResources().getString(vn_ch1_1[ch1TextIndex]);
                    typeWriter.animateText(line);
                    ch1TextIndex++;
                }
                if (ch1NameIndex < char_ch1_1.length) {
                    name.setText(char_ch1_1[ch1NameIndex]);
                    ch1NameIndex++;
                }
                // Checked after the increments, so it fires on the tap that shows endconclu; the
                // branch button is disabled so its counter stops there, and the conclusion button
                // becomes active.
                if (ch1TextIndex == 18) {
                    nextintroc1.setVisibility(View.INVISIBLE);
                    nextintroc1.setEnabled(false);
                    nextwaycl.setVisibility(View.VISIBLE);
                    nextwaycl.setEnabled(true);
                    nextwaycl.setClickable(true);
                    typeWriter.setText(R.string.unknown);
                }
            }
        });
        nextintroc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                v.vibrate(50);
                if (ch2TextIndex < vn_ch2_1.length) {
                    String line = typeWriter.getContext().getResources().getString(vn_ch2_1[ch2TextIndex]);
                    typeWriter.animateText(line);
                    ch2TextIndex++;
                }
                if (ch2NameIndex < char_ch2_1.length) {
                    name.setText(char_ch2_1[ch2NameIndex]);
                    ch2NameIndex++;
                }
                // Same hand-off as branch one, at 27 because branch two has more lines before
                // endconclu.
                if (ch2TextIndex == 27) {
                    nextintroc2.setVisibility(View.INVISIBLE);
                    nextintroc2.setEnabled(false);
                    nextwaycl.setVisibility(View.VISIBLE);
                    nextwaycl.setEnabled(true);
                    nextwaycl.setClickable(true);
                    typeWriter.setText(R.string.unknown);
                }
            }
        });
        nextwaycl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                v.vibrate(50);
                if (clTextIndex < vn_cl_1.length) {
                    String line = typeWriter.getContext().getResources().getString(vn_cl_1[clTextIndex]);
                    typeWriter.animateText(line);
                    clTextIndex++;
                }
                if (clNameIndex < char_cl_1.length) {
                    name.setText(char_cl_1[clNameIndex]);
                    clNameIndex++;
                }
                // On the first conclusion tap the image returns and the dark background set during
                // the intro is hidden.
                if (clTextIndex == 1) {
                    IDWDay1.setVisibility(View.VISIBLE);
                    DARK1.setVisibility(View.INVISIBLE);
                }
                // 16 is reached on the tap that shows END; the close button appears and the image
                // is hidden again.
                if (clTextIndex == 16) {
                    closeday1.setVisibility(View.VISIBLE);
                    IDWDay1.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests a rewarded ad again on each resume if none is loaded, for instance after a
        // failed load.
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        // Pauses the current rewarded ad before the activity's own pause.
        rewardedAd.pause(this);
        super.onPause();
    }

    /**
     * Left empty so the back button does nothing; leaving the scene goes through the close
     * button's start of Call_H.
     */
    @Override
    public void onBackPressed() {
    }

    // Requests a fresh rewarded ad when none is loaded yet
    public final void loadRewardedAd() {
        // A loaded ad is left untouched so it can still be shown; otherwise a new instance is
        // fetched, the listener is registered again and an ad is requested with the request from
        // AdRequestFactory.a().
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            AdRequest adRequest = AdRequestFactory.a();
            rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000", adRequest);
        }
    }

    /**
     * Called by the close listener with 1 after show(); the ad callbacks reset it to 0.
     */
    public void setUnlocked(int i) {
        this.unlocked = i;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads first so the next close click can find a ready ad.
        loadRewardedAd();
        // unlocked goes back to 0 here, so one ad opens Call_H once.
        if (unlocked == 1) {
            unlocked = 0;
            startActivity(new Intent(HorDay1.this, Call_H.class));
        }
    }

    /**
     * Nothing happens on completion; Call_H opens from onRewarded or from the close callback.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Same as the close callback: it reloads and opens Call_H only when unlocked is 1.
        loadRewardedAd();
        if (unlocked == 1) {
            unlocked = 0;
            startActivity(new Intent(HorDay1.this, Call_H.class));
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        // Log-only callback; it changes neither unlocked nor navigation.
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Reloads when the ad leaves the app, as after a close.
        loadRewardedAd();
    }

    /**
     * No retry here; the next load attempt comes from onResume or a close click.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Log-only, like the started and loaded callbacks.
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Logs the load only; the close click checks isLoaded itself rather than relying on this
        // callback.
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }
}
