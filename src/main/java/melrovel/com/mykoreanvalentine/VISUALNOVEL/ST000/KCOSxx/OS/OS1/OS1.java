/*
 * Runs a short branching story in which each tap reveals the next line, formatted with the
 * player's name, through the TypeWriter view. Three intro lines come first. The last of them
 * reveals a row of two choices, and each choice enables its own "next" button that steps through a
 * separate list of lines. When either list is used up, the exit button becomes visible. Tapping it
 * shows a rewarded video if one is loaded and sets state to 1, so a later ad callback opens
 * Choices; without a loaded ad it opens Choices at once. The three index fields are shared by the
 * click handlers, and the banner and native ads are loaded once in onCreate.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS1;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

public class OS1 extends AppCompatActivity implements RewardedVideoAdListener {

    public Vibrator vibrator;

    public static final String TAG = OS1.class.getSimpleName();

    public String playerName;

    /**
     * Set to 1 only after a rewarded ad is shown from the exit button; the close and reward
     * callbacks put it back to 0, so Choices is opened once per ad.
     */
    public int state = 0;
    /**
     * Position of the next intro line, from 0 up to introSection.length (3); reaching 3 reveals
     * the choice row.
     */
    public int introIndex = 0;

    /**
     * Position of the next branch-one line, from 0 up to choice1Section.length (17).
     */
    public int choice1Index = 0;

    public int choice2Index = 0;

    /**
     * loadRewardedAd replaces this whenever it is not loaded, so code must always read the field
     * rather than keep its own reference.
     */
    public RewardedVideoAd rewardedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os1);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Initializes the ads SDK with the app id
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.nativead_ad_unit_id));
        // When a native ad arrives it is put into the template view; if loading fails, nothing is
        // shown there.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                TemplateView template = findViewById(R.id.my_template_OS1);
                template.setNativeAd(nativeAd);
            }
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        AdView mAdView = findViewById(R.id.adViewOS1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Obtains the rewarded video ad instance
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        // The field must already be set at this point, because loadRewardedAd calls isLoaded on it
        // and would throw a NullPointerException otherwise.
        loadRewardedAd();

        Intent intent = getIntent();
        playerName = intent.getStringExtra(getString(R.string.key_name));
        // A missing extra or an empty name becomes "Player", because the name is passed as the
        // format argument to every story string.
        if(playerName == null || playerName.isEmpty()){
            playerName = "Player";
        }

        Log.d(TAG, playerName);
        Button button = findViewById(R.id.exitOS1Rew);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Tapping before an ad has loaded opens the choices directly, and the state stays
                // 0.
                if(rewardedAd.isLoaded()){
                    // Displays the loaded rewarded ad
                    rewardedAd.show();
                    // The flag is set only on the ad path, and it is read later by the callbacks
                    // that fire once the ad is closed or rewarded.
                    setState(1);
                } else {
                    openChoices();
                }
            }
        });

        LinearLayout layout = findViewById(R.id.layoutchoiceOS1);
        // The choices stay hidden until the third intro tap makes them visible.
        layout.setVisibility(LinearLayout.INVISIBLE);

        int[] introSection = new int[]{
                R.string.btschoice_blinddate_intro_1,
                R.string.btschoice_blinddate_intro_2,
                R.string.btschoice_blinddate_intro_3
        };

        // The order of the array is the playback order, not the numbering in the resource names.
        int[] choice1Section = new int[]{
                R.string.btschoice_blinddate_choice1_1a,
                R.string.btschoice_blinddate_choice1_2,
                R.string.btschoice_blinddate_choice1_2a,
                R.string.btschoice_blinddate_choice1_1,
                R.string.btschoice_blinddate_choice1_3,
                R.string.btschoice_blinddate_choice1_3a,
                R.string.btschoice_blinddate_choice1_4,
                R.string.btschoice_blinddate_choice1_5,
                R.string.btschoice_blinddate_choice1_6,
                R.string.btschoice_blinddate_choice1_7,
                R.string.btschoice_blinddate_choice1_7a,
                R.string.btschoice_blinddate_choice1_8,
                R.string.btschoice_blinddate_choice1_9,
                R.string.btschoice_blinddate_choice1_9a,
                R.string.btschoice_blinddate_choice1_10,
                R.string.btschoice_blinddate_choice1_11,
                R.string.btschoice_blinddate_choice1_12,
        };

        int[] choice2Section = new int[]{
                R.string.btschoice_blinddate_choice2_1,
                R.string.btschoice_blinddate_choice2_1a,
                R.string.btschoice_blinddate_choice2_2,
                R.string.btschoice_blinddate_choice2_3,
                R.string.btschoice_blinddate_choice2_4,
                R.string.btschoice_blinddate_choice2_4x,
                R.string.btschoice_blinddate_choice2_4a,
                R.string.btschoice_blinddate_choice2_5,
                R.string.btschoice_blinddate_choice2_6,
                R.string.btschoice_blinddate_choice2_7,
                R.string.btschoice_blinddate_choice2_7a,
                R.string.btschoice_blinddate_choice2_8,
                R.string.btschoice_blinddate_choice2_8a,
                R.string.btschoice_blinddate_choice2_9,
                R.string.btschoice_blinddate_choice2_10,
                R.string.btschoice_blinddate_choice2_11,
                R.string.btschoice_blinddate_choice2_12,
        };

        TypeWriter writer = findViewById(R.id.typeWriter);
        Button nextIntro = findViewById(R.id.nextIntro);
        nextIntro.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // This guard stops the index from running past the end, so taps after the last
                // line only vibrate.
                if(introIndex < introSection.length){
                    Resources res = writer.getContext().getResources();
                    String text =  res.getString(introSection[introIndex],playerName);
                    writer.animateText(text);
                    introIndex++;
                }

                // The check runs after the increment, so the tap that shows the third line
                // (introIndex 2 becomes 3) also reveals the choices.
                if(introIndex == introSection.length){
                    layout.setVisibility(View.VISIBLE);
                }

            }
        });

        Button nextIntroch1 = findViewById(R.id.nextIntroch1);
        // Both branch buttons start disabled and hidden; a choice enables exactly one of them, so
        // only that branch's index ever advances.
        nextIntroch1.setEnabled(false);
        nextIntroch1.setVisibility(nextIntroch1.INVISIBLE);

        Button nextIntroch2 = findViewById(R.id.nextIntroch2);
        nextIntroch2.setEnabled(false);
        nextIntroch2.setVisibility(nextIntroch2.INVISIBLE);

        Button choice1button = findViewById(R.id.OS1choice1);
        choice1button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the intro button and the choice row stops the intro from advancing again
                // and stops the other branch from being picked.
                nextIntro.setVisibility(nextIntro.INVISIBLE);
                nextIntro.setEnabled(false);
                layout.setVisibility(LinearLayout.INVISIBLE);
                nextIntroch1.setVisibility(nextIntroch1.VISIBLE);
                nextIntroch1.setEnabled(true);
                writer.setText(R.string.unknown);
            }
        });

        Button choice2button = findViewById(R.id.OS1choice2);
        choice2button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntro.setVisibility(nextIntro.INVISIBLE);
                nextIntro.setEnabled(false);
                layout.setVisibility(LinearLayout.INVISIBLE);
                nextIntroch2.setVisibility(nextIntroch2.VISIBLE);
                nextIntroch2.setEnabled(true);
                writer.setText(R.string.unknown);
            }
        });


        nextIntroch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // This works like the intro: the 17th tap shows the last line and, in the same
                // tap, makes the exit button visible.
                if(choice1Index < choice1Section.length){
                    Resources res = writer.getContext().getResources();
                    String text =  res.getString(choice1Section[choice1Index],playerName);
                    writer.animateText(text);
                    choice1Index++;
                }

                if(choice1Index == choice1Section.length){
                    button.setVisibility(View.VISIBLE);
                }
            }
        });

        nextIntroch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if(choice2Index < choice2Section.length){
                    Resources res = writer.getContext().getResources();
                    String text =  res.getString(choice2Section[choice2Index],playerName);
                    writer.animateText(text);
                    choice2Index++;
                }

                if(choice2Index == choice2Section.length){
                    button.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
        // This runs either here or in onRewarded, whichever comes first while state is 1; it
        // resets the flag, so the second callback does nothing.
        if(state == 1){
            state = 0;
            openChoices();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Only a reload happens here; state stays 1, so closing the ad later still opens Choices.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Shares the flow of onRewardedVideoAdClosed, so the choices list opens whichever arrives.
        loadRewardedAd();
        if(state == 1){
            state = 0;
            openChoices();
        }
    }

    public void setState(int s) {
        state = s;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning to this screen, a new ad is requested only if the current one is not
        // already loaded.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    public final void loadRewardedAd() {
        // A loaded ad is kept; otherwise a fresh instance is fetched and the listener is attached
        // again before loading.
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                    new AdRequest.Builder().build());
        }
    }

    public void openChoices() {
        // The activity is not finished, so the story stays on the back stack under Choices.
        Intent choicesIntent = new Intent(this, Choices.class);
        startActivity(choicesIntent);
    }
}
