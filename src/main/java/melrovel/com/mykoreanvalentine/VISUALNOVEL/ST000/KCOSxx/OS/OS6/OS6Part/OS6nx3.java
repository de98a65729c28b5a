/*
 * One scene of the visual novel: a typewriter view plays a short intro line addressed to the
 * player by name, then offers two choices, each revealing its own button that plays a follow-up
 * line. A banner ad loads on creation, and a rewarded video is kept loaded through onCreate,
 * onResume and the ad callbacks via loadRewardedAd. The exit button plays that video or, with none
 * loaded, goes straight to the KCOSo6 screen. The rewardState flag, set to 1 when the video is
 * shown, is what lets the close or reward callback move on to KCOSo6 afterwards.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6.OS6Part;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6.KCOSo6;

public class OS6nx3 extends AppCompatActivity implements RewardedVideoAdListener {


    /**
     * Log tag, the class's simple name.
     */
    public static final String TAG = OS6nx3.class.getSimpleName();
    /**
     * Swapped for a new instance by loadRewardedAd whenever no ad is loaded, so the listener has
     * to be set again on each instance.
     */
    public RewardedVideoAd rewardedAd;
    public Vibrator vibrator;
    public String playerName;
    /**
     * 1 while a rewarded video shown from the exit button is pending, 0 otherwise; the first ad
     * callback that sees 1 clears it and leaves the scene.
     */
    public int rewardState = 0;

    /**
     * Position in testNames; rises by one per click of the intro button and stops at the array
     * length.
     */
    public int introIndex = 0;
    /**
     * Position in choiceTexts1, moved by the Next1 button.
     */
    public int firstChoiceIndex = 0;
    /**
     * Position in choiceTexts2, moved by the Next2 button.
     */
    public int secondChoiceIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os6nx3);

        // Used only for the 50 ms tap feedback in the click handlers.
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adViewfOS6xn3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);

        // Requests the first rewarded video right away, so one may be ready by the time the exit
        // button is pressed.
        loadRewardedAd();

        Intent intent = getIntent();
        // The name arrives as an intent extra whose key is the key_name string resource; the
        // starting screen must use the same key.
        playerName = intent.getStringExtra(getString(R.string.key_name));

        // A missing or empty name falls back to "Player", so the formatted lines below never
        // receive null.
        if(playerName == null || playerName.isEmpty()) {
            playerName = "Player";
        }

        Log.d(TAG, playerName);

        Button exitRew = findViewById(R.id.exitOS6nx3Rew);

        exitRew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                // The ad is shown and the state is set only if an ad is already loaded. Otherwise
                // the click opens the next scene directly.
                if(rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // The flag is raised after show(); the close and reward callbacks check it to
                    // decide whether to open the next scene.
                    setRewardState(1);
                } else {
                    openNextScene();
                }
            }
        });

        // String resources shown one after another, formatted with the player's name
        final int[] testNames = {
                R.string.testname
        };

        // Lines played by Next1 and Next2 after a choice; both arrays hold the same resource.
        final int[] choiceTexts1 = {
                R.string.introbtschoice2
        };

        final int[] choiceTexts2 = {
                R.string.introbtschoice2
        };

        final LinearLayout layoutNames = findViewById(R.id.layoutchoiceOS6nx3);
        // The choice row stays hidden until the intro has been played through.
        layoutNames.setVisibility(LinearLayout.INVISIBLE);

        final Button Next1 = findViewById(R.id.nextIntroch1);
        // Both follow-up buttons start disabled and hidden; only the matching choice button
        // reveals one.
        Next1.setEnabled(false);
        Next1.setVisibility(View.INVISIBLE);

        final Button Next2 = findViewById(R.id.nextIntroch2);
        Next2.setEnabled(false);
        Next2.setVisibility(View.INVISIBLE);

        Button choice_1 = findViewById(R.id.OS6p3choice1);
        Button choice_2 =  findViewById(R.id.OS6p3choice2);

        final TypeWriter IntroTXT = findViewById(R.id.typeWriter);

        final Button nxt = findViewById(R.id.nextIntro);

        nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);

                // Each click formats the next intro resource with playerName and animates it. With
                // one entry, the first click plays it and moves introIndex from 0 to 1; later
                // clicks play nothing.
                if (introIndex < testNames.length) {
                    String line = IntroTXT.getContext().getResources().getString(testNames[introIndex], playerName);
                    IntroTXT.animateText(line);
                    introIndex++;
                }
                // True as soon as the last line is played and on every later click, so the choice
                // row keeps being shown.
                if (introIndex == testNames.length) {
                    layoutNames.setVisibility(LinearLayout.VISIBLE);
                }
            }
        });

        choice_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A pick retires the intro button and swaps the choice row for Next1; Next2 is
                // left as it was. Unlike the other buttons, the choice buttons do not vibrate.
                nxt.setVisibility(View.INVISIBLE);
                nxt.setEnabled(false);
                layoutNames.setVisibility(LinearLayout.INVISIBLE);
                Next1.setVisibility(View.VISIBLE);
                Next1.setEnabled(true);

            }
        });

        choice_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same swap as choice_1 but reveals Next2; Next1 keeps whatever state an earlier
                // pick gave it.
                nxt.setVisibility(View.INVISIBLE);
                nxt.setEnabled(false);
                layoutNames.setVisibility(LinearLayout.INVISIBLE);
                Next2.setVisibility(View.VISIBLE);
                Next2.setEnabled(true);

            }
        });

        Next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);

                // Plays choiceTexts1 once: the first click moves firstChoiceIndex from 0 to 1,
                // later clicks play nothing.
                if (firstChoiceIndex < choiceTexts1.length) {
                    String line = IntroTXT.getContext().getResources().getString(choiceTexts1[firstChoiceIndex], playerName);
                    IntroTXT.animateText(line);
                    firstChoiceIndex++;
                }

                // Compares with the literal 1 rather than the array length; with one entry they
                // agree, and the choice row reappears so the other choice can be taken.
                if (firstChoiceIndex == 1) {
                    layoutNames.setVisibility(LinearLayout.VISIBLE);
                }
            }
        });

        Next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);

                if (secondChoiceIndex < choiceTexts2.length) {
                    String line = IntroTXT.getContext().getResources().getString(choiceTexts2[secondChoiceIndex], playerName);
                    IntroTXT.animateText(line);
                    secondChoiceIndex++;
                }

                if (secondChoiceIndex == 1) {
                    layoutNames.setVisibility(LinearLayout.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tops the ad back up when the activity returns to the front, for example after coming
        // back from KCOSo6.
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        // Pauses the rewarded ad along with the activity.
        rewardedAd.pause(this);
        super.onPause();
    }

    /**
     * Back presses are ignored, so the way forward from this scene is openNextScene.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Called with 1 from the exit button; the ad callbacks set the field back to 0 directly.
     */
    public void setRewardState(int value) {
        rewardState = value;
    }

    // Recreates the rewarded ad and requests a new one when none is loaded
    public final void loadRewardedAd() {
        // A ready ad is kept as is; otherwise the listener is attached to the new instance before
        // the request, so its callbacks reach this activity.
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);

            AdRequest adRequest = c.b.a.a.a_2.a();
            rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000", adRequest);
        }
    }


    @Override
    public void onRewardedVideoAdClosed() {
        // A new ad is requested first so one can be ready if the player comes back to this scene.
        loadRewardedAd();

        // Clearing the flag before leaving means that if onRewarded already ran and cleared it,
        // KCOSo6 is not opened a second time; a video closed without a reward still leaves the
        // scene.
        if(rewardState == 1) {
            rewardState = 0;
            openNextScene();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        loadRewardedAd();

        // Same gate as on close, so whichever callback fires with the state set to 1 opens the next
        // scene.
        if(rewardState == 1) {
            rewardState = 0;
            openNextScene();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Only requests a new ad; rewardState is left as it is.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Only a toast; with no ad loaded, the next press of the exit button goes straight to
        // openNextScene.
        Toast.makeText(this, "Your video has failed. Try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    public void openNextScene() {
        // Starts KCOSo6 without finishing this activity, so it stays underneath in the back stack.
        Intent intent = new Intent(this, KCOSo6.class);
        startActivity(intent);
    }
}
