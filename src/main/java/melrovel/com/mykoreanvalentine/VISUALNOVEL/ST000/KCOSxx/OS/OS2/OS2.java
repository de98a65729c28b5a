/*
 * Runs one story scene as a tap-to-advance visual novel: each click on a "next" button shows the
 * next line of the current passage in the TypeWriter view and the matching speaker label, with the
 * player's name formatted into both. The intro passage ends in a two-way choice. One option leads
 * straight to an ending passage; the other leads to a second passage and a second two-way choice,
 * and each option there leads to its own ending passage. Reaching the last line of any ending
 * passage shows the ending panel and a close button. That button plays a rewarded video if one is
 * loaded and then opens the Choices screen, or opens Choices at once otherwise. A banner loads on
 * creation, loadAd keeps a rewarded ad requested from the lifecycle and ad callbacks, and the
 * adState field links the close button to those callbacks.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Locale;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

/**
 * Implements RewardedVideoAdListener so the activity itself receives the rewarded ad callbacks
 * that onCreate and loadAd register with setRewardedVideoAdListener(this).
 */
public class OS2 extends AppCompatActivity implements RewardedVideoAdListener {
    public static final String TAG = OS2.class.getSimpleName();
    /**
     * Set once in onCreate from the launching Intent and never null afterwards; every passage line
     * and speaker label uses it as its format argument.
     */
    public String playerName;
    public Vibrator vibrator;
    /**
     * Takes the values 0 and 1 only: 1 from the moment the close button shows an ad until
     * onRewarded or onRewardedVideoAdClosed runs, and 0 otherwise.
     */
    public int adState = 0;
    public RewardedVideoAd rewardedVideoAd;
    /**
     * These counters are fields rather than locals because the anonymous click listeners increment
     * them, and Java lets anonymous classes read only effectively final locals. Each passage has
     * its own text and name pair; both start at 0 and advance on the same click, so entry k of a
     * text array is always shown with entry k of its name array.
     */
    public int textIndex = 0, nameIndex = 0, branch2TextIndex = 0, branch2NameIndex = 0;
    public int branch1TextIndex = 0, branch1NameIndex = 0, branch1LateTextIndex = 0,
            branch1LateNameIndex = 0, branch3TextIndex = 0, branch3NameIndex = 0;

    /**
     * The empty body replaces the default back handling and never calls super, so pressing back
     * neither finishes this activity nor skips the story.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os2);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The SDK is initialized before the banner request and before the rewarded instance is
        // fetched, so both are set up after initialization.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adViewfSSo2play);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener is registered before loadAd runs so the load result reaches this activity;
        // loadAd then requests an ad only when the instance reports none loaded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadAd();

        // The ending panel starts hidden and is shown by whichever ending passage reaches its last
        // line; the panel's two link buttons vibrate for 50 ms and hand a fixed address to
        // openUrl.
        final LinearLayout endingLayout = findViewById(R.id.ENDING);
        endingLayout.setVisibility(View.INVISIBLE);
        Button instaBtn = findViewById(R.id.instaOS2);
        instaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                openUrl("https://www.instagram.com/example.studio/");
            }
        });
        Button utipBtn = findViewById(R.id.utipOS2);
        utipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                openUrl("https://www.utip.io/examplestudio");
            }
        });

        // Both choice layouts start hidden: the first appears after the intro's last line, the
        // second after the INVEST passage's last line.
        final LinearLayout choiceLayout = findViewById(R.id.layoutchoiceOS2);
        choiceLayout.setVisibility(View.INVISIBLE);
        final LinearLayout choiceLayout2 = findViewById(R.id.layoutchoiceOS2_2);
        choiceLayout2.setVisibility(View.INVISIBLE);

        final Button GOFH = findViewById(R.id.OS2choice_GOFH);
        Button INVEST = findViewById(R.id.OS2choice_INVEST);
        Button UPSTAIRS = findViewById(R.id.OS2choice_UPSTAIRS);
        Button KITCHEN = findViewById(R.id.OS2choice_KITCHEN);

        // Each passage has its own next button. All four branch buttons start hidden, and a choice
        // button shows one of them in place of the button that drove the previous passage.
        final Button nextGetBtn = findViewById(R.id.nextOS2GET);
        nextGetBtn.setVisibility(View.INVISIBLE);
        final Button nextInvestBtn = findViewById(R.id.nextOS2INVEST);
        nextInvestBtn.setVisibility(View.INVISIBLE);
        final Button nextUpBtn = findViewById(R.id.nextOS2UP);
        nextUpBtn.setVisibility(View.INVISIBLE);
        final Button nextKitBtn = findViewById(R.id.nextOS2KIT);
        nextKitBtn.setVisibility(View.INVISIBLE);

        final TextView nameText = findViewById(R.id.os2name);
        final TypeWriter typeWriter = findViewById(R.id.typeWriter);
        final Button nextIntroBtn = findViewById(R.id.nextIntro);

        Intent intent = getIntent();
        // The extra's key comes from a string resource, so the launching screen must use the same
        // resource for its key. A missing or empty extra falls back to "Player", so the format
        // calls below never receive null.
        playerName = intent.getStringExtra(getString(R.string.key_name));
        if (playerName == null || playerName.isEmpty()) playerName = "Player";
        Log.d(TAG, playerName);

        TextView endingTxt = findViewById(R.id.endingtxt);
        // The ending text is formatted once here with playerName and shared by all three endings.
        int[] endingText = {R.string.theosend2};
        endingTxt.setText(String.format(Locale.getDefault(), getString(endingText[0]), playerName));

        // Intro passage: introText[k] is the line shown on the (k+1)-th click. Its 70 entries
        // match the fixed check textIndex == 70 in the intro listener, so the two must change
        // together.
        int[] introText = {
                R.string.os2_tjo_1,
                R.string.os2_tjo_2,
                R.string.os2_tjo_3,
                R.string.os2_tjo_4,
                R.string.os2_tjo_5,
                R.string.os2_tjo_6,
                R.string.os2_tjo_7,
                R.string.os2_tjo_8,
                R.string.os2_tjo_9,
                R.string.os2_tjo_10,
                R.string.os2_tjo_11,
                R.string.os2_tjo_12,
                R.string.os2_tjo_13,
                R.string.os2_tjo_14,
                R.string.os2_tjo_15,
                R.string.os2_tjo_16,
                R.string.os2_tjo_17,
                R.string.os2_tjo_18,
                R.string.os2_tjo_19,
                R.string.os2_tjo_20,
                R.string.os2_tjo_21,
                R.string.os2_tjo_22,
                R.string.os2_tjo_23,
                R.string.os2_tjo_24,
                R.string.os2_tjo_25,
                R.string.os2_tjo_26,
                R.string.os2_tjo_27,
                R.string.os2_tjo_28,
                R.string.os2_tjo_29,
                R.string.os2_tjo_30,
                R.string.os2_tjo_31,
                R.string.os2_tjo_32,
                R.string.os2_tjo_33,
                R.string.os2_tjo_34,
                R.string.os2_tjo_35,
                R.string.os2_tjo_36,
                R.string.os2_tjo_37,
                R.string.os2_tjo_38,
                R.string.os2_tjo_39,
                R.string.os2_tjo_40,
                R.string.os2_tjo_41,
                R.string.os2_tjo_42,
                R.string.os2_tjo_43,
                R.string.os2_tjo_44,
                R.string.os2_tjo_45,
                R.string.os2_tjo_46,
                R.string.os2_tjo_47,
                R.string.os2_tjo_48,
                R.string.os2_tjo_49,
                R.string.os2_tjo_50,
                R.string.os2_tjo_51,
                R.string.os2_tjo_52,
                R.string.os2_tjo_53,
                R.string.os2_tjo_54,
                R.string.os2_tjo_55,
                R.string.os2_tjo_56,
                R.string.os2_tjo_57,
                R.string.os2_tjo_58,
                R.string.os2_tjo_59,
                R.string.os2_tjo_60,
                R.string.os2_tjo_61,
                R.string.os2_tjo_62,
                R.string.os2_tjo_63,
                R.string.os2_tjo_64,
                R.string.os2_tjo_65,
                R.string.os2_tjo_66,
                R.string.os2_tjo_67,
                R.string.os2_tjo_68,
                R.string.os2_tjo_69,
                R.string.os2_tjo_70
        };
        // Speaker labels, parallel to introText. Each entry is formatted with playerName, so a
        // label containing a placeholder shows the player's name and one without shows unchanged,
        // since String.format ignores unused arguments.
        final int[] introName = {
                R.string.vname,
                R.string.unknown,
                R.string.you,
                R.string.vname,
                R.string.you,
                R.string.vname,
                R.string.you,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.you,
                R.string.vname,
                R.string.you,
                R.string.vname,
                R.string.you,
                R.string.you,
                R.string.you,
                R.string.you,
                R.string.unknown,
                R.string.you,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.you,
                R.string.you,
                R.string.you,
                R.string.you,
                R.string.you,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.you,
                R.string.you,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.vname,
                R.string.you,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.vname,
                R.string.you,
                R.string.unknown,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.vname,
                R.string.vname,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.you,
                R.string.you,
                R.string.unknown,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.unknown
        };

        //branch2
        int[] wayOne = {
                R.string.os2_tjo_ch2_1,
                R.string.os2_tjo_ch2_2,
                R.string.os2_tjo_ch2_3,
                R.string.os2_tjo_ch2_4,
                R.string.os2_tjo_ch2_5,
                R.string.os2_tjo_ch2_6,
                R.string.os2_tjo_ch2_7,
                R.string.os2_tjo_ch2_8,
                R.string.os2_tjo_ch2_9,
                R.string.os2_tjo_ch2_10,
                R.string.os2_tjo_ch2_11,
                R.string.os2_tjo_ch2_12,
                R.string.os2_tjo_ch2_13,
                R.string.os2_tjo_ch2_14,
                R.string.os2_tjo_ch2_15,
                R.string.os2_tjo_ch2_16,
                R.string.os2_tjo_ch2_17,
                R.string.os2_tjo_ch2_18,
                R.string.os2_tjo_ch2_19,
                R.string.os2_tjo_ch2_20,
                R.string.os2_tjo_ch2_21,
                R.string.os2_tjo_ch2_22,
                R.string.os2_tjo_ch2_23,
                R.string.os2_tjo_ch2_24,
                R.string.os2_tjo_ch2_25,
                R.string.os2_tjo_ch2_26,
                R.string.os2_tjo_ch2_27,
                R.string.os2_tjo_ch2_28,
                R.string.os2_tjo_ch2_29,
                R.string.os2_tjo_ch2_30,
                R.string.os2_tjo_ch2_31,
                R.string.os2_tjo_ch2_32,
                R.string.os2_tjo_ch2_33,
                R.string.os2_tjo_ch2_34,
                R.string.os2_tjo_ch2_35,
                R.string.os2_tjo_ch2_36,
                R.string.os2_tjo_ch2_37,
                R.string.os2_tjo_ch2_38,
                R.string.os2_tjo_ch2_39,
                R.string.os2_tjo_ch2_40
        };
        // Speaker labels for the GOFH passage, parallel to wayOne above. wayOne has 40 entries,
        // which is the count the nextGetBtn listener compares against before showing the ending.
        int[] wayOneName = {
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.vname,
                R.string.unknown,
                R.string.unknown,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.you,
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
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown
        };

        //branch1
        int[] wayTwo1 = {
                R.string.os2_tjo_ch1_1,
                R.string.os2_tjo_ch1_2,
                R.string.os2_tjo_ch1_3,
                R.string.os2_tjo_ch1_4,
                R.string.os2_tjo_ch1_5,
                R.string.os2_tjo_ch1_6,
                R.string.os2_tjo_ch1_7,
                R.string.os2_tjo_ch1_8,
                R.string.os2_tjo_ch1_9,
                R.string.os2_tjo_ch1_10,
                R.string.os2_tjo_ch1_11,
                R.string.os2_tjo_ch1_12,
                R.string.os2_tjo_ch1_13,
                R.string.os2_tjo_ch1_14,
                R.string.os2_tjo_ch1_15,
                R.string.os2_tjo_ch1_16,
                R.string.os2_tjo_ch1_17,
                R.string.os2_tjo_ch1_18,
                R.string.os2_tjo_ch1_19,
                R.string.os2_tjo_ch1_20,
                R.string.os2_tjo_ch1_21,
                R.string.os2_tjo_ch1_22,
                R.string.os2_tjo_ch1_23
        };
        // Speaker labels for the INVEST passage, parallel to wayTwo1 above. wayTwo1 has 23
        // entries, matching the branch1TextIndex == 23 check that shows the second choice.
        int[] wayTwo1Name = {
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.you,
                R.string.you,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown
        };

        //branch1, upstairs
        int[] branch1LateTextIds = {
                R.string.os2_tjo_ch1_1_1,
                R.string.os2_tjo_ch1_1_2,
                R.string.os2_tjo_ch1_1_3,
                R.string.os2_tjo_ch1_1_4,
                R.string.os2_tjo_ch1_1_5,
                R.string.os2_tjo_ch1_1_6,
                R.string.os2_tjo_ch1_1_7,
                R.string.os2_tjo_ch1_1_8,
                R.string.os2_tjo_ch1_1_9,
                R.string.os2_tjo_ch1_1_10,
                R.string.os2_tjo_ch1_1_11,
                R.string.os2_tjo_ch1_1_12,
                R.string.os2_tjo_ch1_1_13,
                R.string.os2_tjo_ch1_1_14,
                R.string.os2_tjo_ch1_1_15,
                R.string.os2_tjo_ch1_1_16,
                R.string.os2_tjo_ch1_1_17,
                R.string.os2_tjo_ch1_1_18,
                R.string.os2_tjo_ch1_1_19,
                R.string.os2_tjo_ch1_1_20,
                R.string.os2_tjo_ch1_1_21,
                R.string.os2_tjo_ch1_1_22,
                R.string.os2_tjo_ch1_1_23,
                R.string.os2_tjo_ch1_1_24,
                R.string.os2_tjo_ch1_1_25,
                R.string.os2_tjo_ch1_1_26,
                R.string.os2_tjo_ch1_1_27,
                R.string.os2_tjo_ch1_1_28,
                R.string.os2_tjo_ch1_1_29,
                R.string.os2_tjo_ch1_1_30,
                R.string.os2_tjo_ch1_1_31,
                R.string.os2_tjo_ch1_1_32,
                R.string.os2_tjo_ch1_1_33,
                R.string.os2_tjo_ch1_1_34,
                R.string.os2_tjo_ch1_1_35,
                R.string.os2_tjo_ch1_1_36,
                R.string.os2_tjo_ch1_1_37,
                R.string.os2_tjo_ch1_1_38,
                R.string.os2_tjo_ch1_1_39,
                R.string.os2_tjo_ch1_1_40,
                R.string.os2_tjo_ch1_1_41,
                R.string.os2_tjo_ch1_1_42
        };
        // Speaker labels for the UPSTAIRS passage, parallel to branch1LateTextIds, whose 42
        // entries match the branch1LateTextIndex == 42 check. Two label resources, unknown and
        // unk, both appear here and are formatted the same way.
        int[] branch1LateNameId = {
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.you,
                R.string.you,
                R.string.you,
                R.string.unknown,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.you,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.you,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unk,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unk,
                R.string.unknown,
                R.string.unknown
        };

        //branch3, kitchen
        int[] wayTwo2 = {
                R.string.os2_tjo_ch1_2_1,
                R.string.os2_tjo_ch1_2_2,
                R.string.os2_tjo_ch1_2_3,
                R.string.os2_tjo_ch1_2_4,
                R.string.os2_tjo_ch1_2_5,
                R.string.os2_tjo_ch1_2_6,
                R.string.os2_tjo_ch1_2_7,
                R.string.os2_tjo_ch1_2_8,
                R.string.os2_tjo_ch1_2_9,
                R.string.os2_tjo_ch1_2_10,
                R.string.os2_tjo_ch1_2_11,
                R.string.os2_tjo_ch1_2_12,
                R.string.os2_tjo_ch1_2_13,
                R.string.os2_tjo_ch1_2_14,
                R.string.os2_tjo_ch1_2_15,
                R.string.os2_tjo_ch1_2_16,
                R.string.os2_tjo_ch1_2_17,
                R.string.os2_tjo_ch1_2_18,
                R.string.os2_tjo_ch1_2_19,
                R.string.os2_tjo_ch1_2_20,
                R.string.os2_tjo_ch1_2_21,
                R.string.os2_tjo_ch1_2_22,
                R.string.os2_tjo_ch1_2_23,
                R.string.os2_tjo_ch1_2_24,
                R.string.os2_tjo_ch1_2_25,
                R.string.os2_tjo_ch1_2_26,
                R.string.os2_tjo_ch1_2_27,
                R.string.os2_tjo_ch1_2_28,
                R.string.os2_tjo_ch1_2_29,
                R.string.os2_tjo_ch1_2_30,
                R.string.os2_tjo_ch1_2_31,
                R.string.os2_tjo_ch1_2_32,
                R.string.os2_tjo_ch1_2_33
        };
        // Speaker labels for the KITCHEN passage, parallel to wayTwo2, whose 33 entries match the
        // branch3TextIndex == 33 check.
        int[] wayTwo2Name = {
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.you,
                R.string.you,
                R.string.vname,
                R.string.you,
                R.string.vname,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.you,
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
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unk,
                R.string.unknown
        };

        // The close button starts disabled and hidden, so it cannot be used before an ending. Each
        // of the three ending listeners shows and enables it once its passage's last line has been
        // displayed.
        final Button closeButton = findViewById(R.id.closeOS2);
        closeButton.setEnabled(false);
        closeButton.setVisibility(Button.INVISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                // If no rewarded ad has finished loading yet, the click opens Choices directly.
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                    // the ad callbacks open Choices once adState is 1
                    setAdState(1);
                } else {
                    openChoices();
                }
            }
        });

        // Each click vibrates for 50 ms and then advances the intro. Example: the first click
        // shows introText[0] with introName[0] and sets both counters to 1. The 70th click shows
        // entry 69 and sets textIndex to 70, which reveals the first choice. Later clicks pass
        // neither bound check, so they only vibrate and set the choice layout visible again.
        nextIntroBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // The bound checks stop the counters at the array lengths, so extra clicks never
                // index past the end.
                if (textIndex < introText.length) {
                    // getString(id, playerName) formats the resource with the player's name before
                    // it goes to the TypeWriter.
                    String newText = typeWriter.getContext().getResources().getString(introText[textIndex], playerName);
                    typeWriter.animateText(newText);
                    textIndex++;
                }
                if (nameIndex < introName.length) {
                    nameText.setText(String.format(Locale.getDefault(), getString(introName[nameIndex]), playerName));
                    nameIndex++;
                }
                // This compares against a fixed count rather than introText.length. If lines are
                // added or removed without changing this number, the choice appears at the wrong
                // click or never appears.
                if (textIndex == 70) {
                    choiceLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        // Hiding nextIntroBtn keeps further intro clicks from showing the choice layout again. The
        // displayed text is replaced by the R.string.unknown resource until the first nextGetBtn
        // click. Unlike the next buttons, the choice buttons do not vibrate.
        GOFH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceLayout.setVisibility(View.INVISIBLE);
                choiceLayout.setEnabled(false);
                nextIntroBtn.setVisibility(View.INVISIBLE);
                nextIntroBtn.setClickable(false);
                nextGetBtn.setVisibility(View.VISIBLE);
                nextGetBtn.setClickable(true);
                typeWriter.setText(R.string.unknown);
            }
        });

        // Same hand-off as GOFH, but it shows nextInvestBtn, which drives the wayTwo1 passage
        // instead of the wayOne ending passage.
        INVEST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceLayout.setVisibility(View.INVISIBLE);
                choiceLayout.setEnabled(false);
                nextIntroBtn.setVisibility(View.INVISIBLE);
                nextIntroBtn.setClickable(false);
                nextInvestBtn.setVisibility(View.VISIBLE);
                nextInvestBtn.setClickable(true);
                typeWriter.setText(R.string.unknown);
            }
        });

        // GOFH passage: the same per-click steps as the intro listener, using the branch2 counters
        // with wayOne and wayOneName. This passage ends the story rather than leading to another
        // choice.
        nextGetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (branch2TextIndex < wayOne.length) {
                    String newText = typeWriter.getContext().getResources().getString(wayOne[branch2TextIndex], playerName);
                    typeWriter.animateText(newText);
                    branch2TextIndex++;
                }
                if (branch2NameIndex < wayOneName.length) {
                    nameText.setText(String.format(Locale.getDefault(), getString(wayOneName[branch2NameIndex]), playerName));
                    branch2NameIndex++;
                }
                // The 40th click shows wayOne[39], which makes branch2TextIndex 40 and shows the
                // ending panel and the now enabled close button. Like the intro check, this number
                // must track the length of wayOne.
                if (branch2TextIndex == 40) {
                    endingLayout.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                    closeButton.setEnabled(true);
                }
            }
        });

        // INVEST passage: advances the branch1 counters through wayTwo1 and wayTwo1Name. After its
        // 23rd line it shows the second choice instead of an ending.
        nextInvestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (branch1TextIndex < wayTwo1.length) {
                    String newText = typeWriter.getContext().getResources().getString(wayTwo1[branch1TextIndex], playerName);
                    typeWriter.animateText(newText);
                    branch1TextIndex++;
                }
                if (branch1NameIndex < wayTwo1Name.length) {
                    nameText.setText(String.format(Locale.getDefault(), getString(wayTwo1Name[branch1NameIndex]), playerName));
                    branch1NameIndex++;
                }
                // Extra clicks after the 23rd keep branch1TextIndex at 23, so they only set
                // choiceLayout2 visible again until a second-choice button hides nextInvestBtn.
                if (branch1TextIndex == 23) {
                    choiceLayout2.setVisibility(View.VISIBLE);
                }
            }
        });

        // Hiding nextInvestBtn here keeps further INVEST clicks from showing choiceLayout2 again.
        // nextUpBtn then drives the branch1LateTextIds passage.
        UPSTAIRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceLayout2.setVisibility(View.INVISIBLE);
                choiceLayout2.setEnabled(false);
                nextInvestBtn.setVisibility(View.INVISIBLE);
                nextInvestBtn.setClickable(false);
                nextUpBtn.setVisibility(View.VISIBLE);
                nextUpBtn.setClickable(true);
                typeWriter.setText(R.string.unknown);
            }
        });

        // Same hand-off as UPSTAIRS, but it shows nextKitBtn, which drives the wayTwo2 passage.
        KITCHEN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceLayout2.setVisibility(View.INVISIBLE);
                choiceLayout2.setEnabled(false);
                nextInvestBtn.setVisibility(View.INVISIBLE);
                nextInvestBtn.setClickable(false);
                nextKitBtn.setVisibility(View.VISIBLE);
                nextKitBtn.setClickable(true);
                typeWriter.setText(R.string.unknown);
            }
        });

        // UPSTAIRS passage: advances the branch1Late counters through branch1LateTextIds and
        // branch1LateNameId, and shows the ending after the 42nd line.
        nextUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (branch1LateTextIndex < branch1LateTextIds.length) {
                    String newText = typeWriter.getContext().getResources().getString(branch1LateTextIds[branch1LateTextIndex], playerName);
                    typeWriter.animateText(newText);
                    branch1LateTextIndex++;
                }
                if (branch1LateNameIndex < branch1LateNameId.length) {
                    nameText.setText(String.format(Locale.getDefault(), getString(branch1LateNameId[branch1LateNameIndex]), playerName));
                    branch1LateNameIndex++;
                }
                // The 42nd click shows branch1LateTextIds[41] and brings the counter to 42, which
                // reveals the ending panel and enables the close button.
                if (branch1LateTextIndex == 42) {
                    endingLayout.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                    closeButton.setEnabled(true);
                }
            }
        });

        // KITCHEN passage: advances the branch3 counters through wayTwo2 and wayTwo2Name, and
        // shows the ending after the 33rd line.
        nextKitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (branch3TextIndex < wayTwo2.length) {
                    String newText = typeWriter.getContext().getResources().getString(wayTwo2[branch3TextIndex], playerName);
                    typeWriter.animateText(newText);
                    branch3TextIndex++;
                }
                if (branch3NameIndex < wayTwo2Name.length) {
                    nameText.setText(String.format(Locale.getDefault(), getString(wayTwo2Name[branch3NameIndex]), playerName));
                    branch3NameIndex++;
                }
                // The 33rd click shows wayTwo2[32] and brings branch3TextIndex to 33, which
                // reveals the ending panel and enables the close button.
                if (branch3TextIndex == 33) {
                    endingLayout.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                    closeButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Builds an ACTION_VIEW intent from the parsed address and lets the system choose the app that
     * handles it. This activity is not finished, so returning brings the player back to the ending
     * panel.
     */
    public void openUrl(String url) {
        Intent urlIntent = new Intent(Intent.ACTION_VIEW);
        urlIntent.setData(Uri.parse(url));
        startActivity(urlIntent);
    }

    /**
     * Called by the close button right after show(). State 1 marks the ad as started from there,
     * so the reward and close callbacks know to open Choices.
     */
    public void setAdState(int state) {
        this.adState = state;
    }

    /**
     * Forwards the pause to the rewarded ad before the activity's own pause handling runs.
     */
    @Override
    public void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    /**
     * The ad is resumed after the activity, and loadAd runs again, so coming back to this screen
     * requests a new ad whenever none is ready.
     */
    @Override
    public void onResume() {
        super.onResume();
        rewardedVideoAd.resume(this);
        loadAd();
    }

    /**
     * loadAd requests only when isLoaded is false, so right after a successful load this call
     * makes no new request.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        loadAd();
    }

    /**
     * Calls loadAd while the ad is showing; loadAd acts only if the instance reports no ad loaded.
     */
    @Override
    public void onRewardedVideoAdOpened() {
        loadAd();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Reloads the ad first, then opens Choices only if the close button has already started the
     * ad. Without the adState check, every closed ad would leave the story.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        // The reload is requested before the adState check, so a replacement ad is asked for
        // whether or not Choices opens.
        loadAd();
        if (adState == 1) {
            adState = 0;
            openChoices();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Any failed request shows this short toast, whether it came from onCreate, onResume or a
        // callback's loadAd, and the text is the same for every error code. adState is not changed
        // here.
        Toast.makeText(OS2.this, "Your video has failed. Check your connection and try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens Choices after the reward is granted, but only for an ad started from the close button.
     * adState goes back to 0, so the ad's close does not open it again.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        loadAd();
        if (adState == 1) {
            adState = 0;
            openChoices();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Only when no ad is loaded does this fetch the instance from MobileAds again, register this
     * activity as its listener and request a rewarded ad with a new AdRequest. When an ad is
     * already loaded nothing changes, so the repeated calls from onCreate, onResume and the
     * callbacks do not throw away a ready ad. The check reads the field before reassigning it, so
     * the field must already be set, as onCreate does before its first call.
     */
    public final void loadAd() {
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd = null;
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        }
    }

    /**
     * Starts Choices with an intent that carries no extras, so playerName is not passed on. This
     * activity is not finished, so it stays beneath Choices.
     */
    public void openChoices() {
        Intent intent = new Intent(this, Choices.class);
        startActivity(intent);
    }
}
