/*
 * Runs one branching story screen: taps on an advance button step through arrays of string
 * resources, each formatted with the player's name and handed to a TypeWriter view, while a
 * matching array of names sets the speaker label. Reaching the last line of a segment reveals a
 * layout of choice buttons, and a choice hides that layout and the old advance button and shows
 * the next one, so the intro leads through two or three choice rounds into one of seven closing
 * segments. Each closing segment reveals one character image partway through and, on its last
 * line, the ending panel and the close button. Progress is kept in the per-segment index fields,
 * and phase links the close button to the rewarded-ad callbacks, which open the Choices screen
 * once an ad has run.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.a_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.gms.ads.AdView;

import java.util.Locale;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

public class OS3 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Log tag built from the class's simple name; onCreate uses it to log the resolved player
     * name.
     */
    public static final String TAG = OS3.class.getSimpleName();
    /**
     * Fetched once in onCreate from the vibrator system service. Every advance tap, the close tap
     * and both link taps call vibrate(50), a 50 ms pulse; the choice buttons that switch branches
     * do not vibrate.
     */
    public Vibrator vibrator;
    /**
     * Current rewarded-ad object. loadRewardedAd may replace it with a new instance whenever it
     * reports not loaded, so code should read this field at the moment of use rather than keep its
     * own reference.
     */
    public RewardedVideoAd rewardedAd;
    /**
     * Set once in onCreate from the launching intent and never changed afterwards. It is passed as
     * the format argument to every story line and every speaker label, so a resource containing a
     * format placeholder shows this name in that spot.
     */
    public String playerName;
//---------------INT------------
    public  int phase=0;

    /**
     * Position of the next INTROS line for the choice11 handler. It rises from 0 and stops at
     * INTROS.length (24), because the handler only increments it inside the bounds check; the
     * value 24 is what reveals the first choice layout.
     */
    public  int introIndex = 0;
    /**
     * Position in SUMNAMES for the intro's speaker label. It is advanced only through nextSummary,
     * which the choice13 and choice15 handlers also call, so taps in those branches move it as
     * well.
     */
    public int summaryIndex = 0;


    /**
     * Position in CHOICE22 for the choice12 handler; it stops at 10, the array's length, and
     * reaching 10 reveals choices1_1.
     */
    public  int choice2Index = 0;
    /**
     * Position in CHOICE22NAME. That array has one entry, so this goes from 0 to 1 on the first
     * choice12 tap and the speaker label is left unchanged on later taps.
     */
    public  int choice2ExtraIndex = 0;

    /**
     * Position in CHOICE21 for the choice13 handler; it stops at 10, the array's length, and
     * reaching 10 reveals choices1_2.
     */
    public  int choice1Index = 0;
    public  int choice1ExtraIndex = 0;

    /**
     * Position in CHOICE21_1 for the choice14 handler; reaching 25, the array's length, reveals
     * choices2_1. The paired ExtraIndex walks the one-entry CHOICE21_1NAME, so the label is set on
     * the first tap only.
     */
    public  int choice2_1Index = 0;
    public  int choice2_1ExtraIndex = 0;

    /**
     * Position in CHOICE22_2 for the choice15 handler; reaching 19, the array's length, reveals
     * choices2_2.
     */
    public  int choice2_2Index = 0;
    public  int choice2_2ExtraIndex = 0;

    /**
     * Position in CHOICE11_1 for the choice16 handler; reaching 21, the array's length, reveals
     * choices1_3. Its ExtraIndex partner walks the one-entry CHOICE11_1NAME.
     */
    public  int choice1_1Index = 0;
    public  int choice1_1ExtraIndex = 0;

    /**
     * Text and name positions for the choice112 handler, which reads CHOICE2_1PP and
     * CHOICE2_1PPNAME. Each tap moves both by one while in bounds, so line i is always shown with
     * name entry i.
     */
    public  int  end3Index= 0;
    public  int end3ExtraIndex= 0;

    /**
     * Text and name positions for the choice113 handler over END2 and END2NAME; 10 reveals min1
     * and 49 ends the segment.
     */
    public  int end2Index= 0;
    public  int end2ExtraIndex= 0;

    /**
     * Text and name positions for the choice17 handler, which reads CHOICE1_3PP and CHOICE1_3NAME;
     * 33 reveals rm1 and 50 ends the segment.
     */
    public  int end4Index= 0;
    public  int end4ExtraIndex= 0;

    /**
     * Text and name positions for the choice18 handler, which reads END4 and END4NAME; 26 reveals
     * hos1 and 83 ends the segment.
     */
    public  int end1Index= 0;
    public  int end1ExtraIndex= 0;

    /**
     * Text and name positions for the choice19 handler over END5 and END5NAME; 29 reveals tae1 and
     * 62 ends the segment.
     */
    public  int end5Index= 0;
    public  int end5ExtraIndex= 0;

    /**
     * Text and name positions for the choice110 handler over END6 and END6NAME; 20 reveals jin1
     * and 54 ends the segment.
     */
    public  int end6Index= 0;
    public  int end6ExtraIndex= 0;

    /**
     * Text and name positions for the choice111 handler over END7 and END7NAME; 16 reveals yoong1
     * and 69 ends the segment.
     */
    public  int end7Index= 0;
    public  int end7ExtraIndex= 0;

    /**
     * Wires the whole screen in one pass. The story arrays are locals captured by the anonymous
     * click listeners, which Java allows only for effectively final locals; the listeners cannot
     * assign to captured locals, so every counter they advance is an instance field instead.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById below; without the inflated layout those lookups return
        // null and the first setVisibility call would throw.
        setContentView(R.layout.activity_os3);

        // Stored in a field because every click listener reads it later; the lookup happens once
        // here.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        //Ads
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // Builds a plain request and loads it into the banner view in this layout; the banner is
        // independent of the rewarded-ad flow and of phase.
        AdRequest adR = new AdRequest.Builder().build();
        AdView adView = this.findViewById(R.id.adViewOS3);
        adView.loadAd(adR);
        // The listener is attached before loadRewardedAd runs, so load results and later show
        // callbacks reach this activity. loadRewardedAd may swap in a new instance, and it sets
        // the listener again when it does.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

//get player's input
        Intent intent = getIntent();
        playerName = intent.getStringExtra(getString(R.string.key_name));
        // Both a missing extra (null) and an empty string fall back to "Player", so later
        // formatting never receives null; for example an intent without the key yields "Player" in
        // every line.
        if (playerName == null || playerName.isEmpty()) {
            playerName = "Player";
        }
        Log.d(TAG, playerName);


        ////ending layout
        int[] endings={R.string.theosend2,
        };
        final LinearLayout ending =  findViewById(R.id.ENDING);
        // The ending panel stays hidden until one of the seven closing handlers shows it on its
        // last line.
        ending.setVisibility(View.INVISIBLE);


        final Button instaOS3 = (Button) findViewById(R.id.instaOS3);
        // The two link buttons work the same way: a short vibration, then openLink with a fixed
        // address, which hands the address to whichever app handles ACTION_VIEW.
        instaOS3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                openLink("https://www.instagram.com/example.studio/");
            }
        });
        final Button utipOS3 = (Button) findViewById(R.id.utipOS3);
        utipOS3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                openLink("https://www.utip.io/examplestudio");
            }
        });

        TextView endingTXT = (TextView) findViewById(R.id.endingtxt);
        // The ending text is formatted once here with endings[0] and the player's name, so
        // whichever of the seven endings is reached shows this same text when the panel appears.
        endingTXT.setText(String.format(Locale.getDefault(), getString(endings[0]), playerName));

//LayoutS INVISIBLE NOW
        final LinearLayout choiceLayout = (LinearLayout) findViewById(R.id.layoutchoiceOS3);
        // All six choice layouts start hidden; each is made visible only by the advance handler
        // that finishes the segment before it. While INVISIBLE, a layout's buttons receive no
        // taps, which is what keeps a choice from being made early.
        choiceLayout.setVisibility(View.INVISIBLE);
        final LinearLayout choices1_1 = (LinearLayout) findViewById(R.id.layoutchoiceOS3_1_ELEMENTAL);
        choices1_1.setVisibility(View.INVISIBLE);
        final LinearLayout choices1_2 = (LinearLayout) findViewById(R.id.layoutchoiceOS3_1_ETHEREAL);
        choices1_2.setVisibility(View.INVISIBLE);
        final LinearLayout choices2_1 = (LinearLayout) findViewById(R.id.layoutchoiceOS3_EMOTION);
        choices2_1.setVisibility(View.INVISIBLE);
        final LinearLayout choices2_2 = (LinearLayout) findViewById(R.id.layoutchoiceOS3_WISDOM);
        choices2_2.setVisibility(View.INVISIBLE);
        final LinearLayout choices1_3 = (LinearLayout) findViewById(R.id.layoutchoiceOS3_POWER);
        choices1_3.setVisibility(View.INVISIBLE);

        //Buttons for Choices
        final Button choice21= findViewById(R.id.OS3choice_ELEMENTAL);
        // Choice buttons pick the next branch. choice21 and choice22 answer the first choice,
        // choice2_1P and choice2_2P answer choices1_1, choice1_1P and choice1_2P answer
        // choices1_2, and the remaining ones answer choices2_1, choices2_2 and choices1_3.
        final Button choice22= findViewById(R.id.OS3choice_ETHEREAL);

        final  Button choice2_1P = findViewById(R.id.OS3choice_EMOTION);
        final Button choice2_2P = findViewById(R.id.OS3choice_WISDOM);

        final Button choice1_1P=findViewById(R.id.OS1choice_POWERB);
        final Button choice1_2P=findViewById(R.id.OS1choice_PARTNER);

        final Button choice2_1PP=findViewById(R.id.OS1choice_GUILTY);
        final  Button choice2_1PC=findViewById(R.id.OS1choice_ANXIOUS);
        final Button choice2_1PS=findViewById(R.id.OS1choice_AMAZED);

        final Button choice2_2PA=findViewById(R.id.OS1choice_UNCERTAIN);

        final Button choice1_3PDUN=findViewById(R.id.OS1choice_CONFIDENT);
        final  Button choice1_3PASCEDANCE=findViewById(R.id.OS1choice_SCARED);


        //buttons that advance the text
        final  Button choice11 = (Button) findViewById(R.id.nextIntro);
        // Advance buttons, one per segment. Each steps through a single text array, and a choice
        // handler hides the previous advance button and shows the next one, so only one advance
        // button is in use at a time.
        final Button choice12 = (Button) findViewById(R.id.nextELE);
        final Button choice13 = (Button) findViewById(R.id.nextETHE);

        final Button choice14 = (Button) findViewById(R.id.nextEMO);
        final Button choice15 = (Button) findViewById(R.id.nextWIS);

        final  Button choice16 = (Button) findViewById(R.id.nextPOW);
        final Button choice17 = (Button) findViewById(R.id.nextPART);

        final  Button choice18 = (Button) findViewById(R.id.nextGULI);
        final Button choice19 = (Button) findViewById(R.id.nextANX);
        final  Button choice110 =(Button) findViewById(R.id.nextAMA);

        final  Button choice111 =(Button) findViewById(R.id.nextUCERN);

        final  Button choice112= (Button) findViewById(R.id.nextCONF);
        final Button choice113 = (Button) findViewById(R.id.nextSCA);

        //character images
        final ImageView min1 = (ImageView) findViewById(R.id.OS3idJimin);
        // Character images start hidden. Each closing segment reveals one of them at the line
        // where its speaker label first switches to that character's name entry.
        min1.setVisibility(View.INVISIBLE);
        final ImageView jk1 = (ImageView) findViewById(R.id.OS3idJk);
        jk1.setVisibility(View.INVISIBLE);
        final ImageView jin1 = (ImageView) findViewById(R.id.OS3idJin);
        jin1.setVisibility(View.INVISIBLE);
        final ImageView rm1 = (ImageView) findViewById(R.id.OS3idRm);
        rm1.setVisibility(View.INVISIBLE);
        final ImageView tae1 = (ImageView) findViewById(R.id.OS3idTae);
        tae1.setVisibility(View.INVISIBLE);
        final ImageView yoong1 = (ImageView) findViewById(R.id.OS3idYoongi);
        yoong1.setVisibility(View.INVISIBLE);
        final ImageView hos1 = (ImageView) findViewById(R.id.OS3idHoseok);
        hos1.setVisibility(View.INVISIBLE);

        //sumary
        int[] INTROS={
                R.string.os3_sum_1,
                R.string.os3_sum_2,
                R.string.os3_sum_3,
                R.string.os3_sum_4,
                R.string.os3_sum_5,
                R.string.os3_sum_6,
                R.string.os3_sum_7,
                R.string.os3_sum_8,
                R.string.os3_sum_9,
                R.string.os3_sum_10,
                R.string.os3_sum_11,
                R.string.os3_sum_12,
                R.string.os3_sum_13,
                R.string.os3_sum_14,
                R.string.os3_sum_15,
                R.string.os3_sum_16,
                R.string.os3_sum_17,
                R.string.os3_sum_18,
                R.string.os3_sum_19,
                R.string.os3_sum_20,
                R.string.os3_sum_21,
                R.string.os3_sum_22,
                R.string.os3_sum_23,
                R.string.os3_sum_24,
        };

        // Speaker labels for the intro, read with summaryIndex. It holds 19 entries against 24
        // intro lines, so after the 19th tap the label keeps the last value it was given (index
        // 18) for the remaining five lines; index 15, the 16th tap, shows R.string.you.
        int[] SUMNAMES={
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
                R.string.unknown,
                R.string.unknown,
        };


        // Ten lines shown by the choice13 handler, which is the advance button made visible by
        // choice22.
        int[] CHOICE21={
                R.string.os3_sum_ch1_1,
                R.string.os3_sum_ch1_2,
                R.string.os3_sum_ch1_3,
                R.string.os3_sum_ch1_4,
                R.string.os3_sum_ch1_5,
                R.string.os3_sum_ch1_6,
                R.string.os3_sum_ch1_7,
                R.string.os3_sum_ch1_8,
                R.string.os3_sum_ch1_9,
                R.string.os3_sum_ch1_10,
        };

        // One-entry name array for the choice13 handler; its guard compares choice1ExtraIndex
        // against this length.
        int[] CHOICE21NAME={
                R.string.unknown,
        };


        // Ten lines shown by the choice12 handler, the advance button made visible by choice21.
        int[] CHOICE22={
                R.string.os3_sum_ch2_1,
                R.string.os3_sum_ch2_2,
                R.string.os3_sum_ch2_3,
                R.string.os3_sum_ch2_4,
                R.string.os3_sum_ch2_5,
                R.string.os3_sum_ch2_6,
                R.string.os3_sum_ch2_7,
                R.string.os3_sum_ch2_8,
                R.string.os3_sum_ch2_9,
                R.string.os3_sum_ch2_10,
        };

        // One entry, so the label is set from it on the first choice12 tap and left as is for the
        // other nine lines.
        int[] CHOICE22NAME={
                R.string.unknown,
        };


        // Twenty-five lines shown by the choice14 handler; the tap that shows the last one also
        // reveals choices2_1.
        int[] CHOICE21_1={
                R.string.os3_sum_ch2_1_1,
                R.string.os3_sum_ch2_1_2,
                R.string.os3_sum_ch2_1_3,
                R.string.os3_sum_ch2_1_4,
                R.string.os3_sum_ch2_1_5,
                R.string.os3_sum_ch2_1_6,
                R.string.os3_sum_ch2_1_7,
                R.string.os3_sum_ch2_1_8,
                R.string.os3_sum_ch2_1_9,
                R.string.os3_sum_ch2_1_10,
                R.string.os3_sum_ch2_1_11,
                R.string.os3_sum_ch2_1_12,
                R.string.os3_sum_ch2_1_13,
                R.string.os3_sum_ch2_1_14,
                R.string.os3_sum_ch2_1_15,
                R.string.os3_sum_ch2_1_16,
                R.string.os3_sum_ch2_1_17,
                R.string.os3_sum_ch2_1_18,
                R.string.os3_sum_ch2_1_19,
                R.string.os3_sum_ch2_1_20,
                R.string.os3_sum_ch2_1_21,
                R.string.os3_sum_ch2_1_22,
                R.string.os3_sum_ch2_1_23,
                R.string.os3_sum_ch2_1_24,
                R.string.os3_sum_ch2_1_25,
        };

        // One-entry name array for choice14; only the first tap writes the label.
        int[] CHOICE21_1NAME={
                R.string.unknown,
        };


        // Nineteen lines shown by the choice15 handler; the last one also reveals choices2_2.
        int[] CHOICE22_2={
                R.string.os3_sum_ch2_2_1,
                R.string.os3_sum_ch2_2_2,
                R.string.os3_sum_ch2_2_3,
                R.string.os3_sum_ch2_2_4,
                R.string.os3_sum_ch2_2_5,
                R.string.os3_sum_ch2_2_6,
                R.string.os3_sum_ch2_2_7,
                R.string.os3_sum_ch2_2_8,
                R.string.os3_sum_ch2_2_9,
                R.string.os3_sum_ch2_2_10,
                R.string.os3_sum_ch2_2_11,
                R.string.os3_sum_ch2_2_12,
                R.string.os3_sum_ch2_2_13,
                R.string.os3_sum_ch2_2_14,
                R.string.os3_sum_ch2_2_15,
                R.string.os3_sum_ch2_2_16,
                R.string.os3_sum_ch2_2_17,
                R.string.os3_sum_ch2_2_18,
                R.string.os3_sum_ch2_2_19,

        };

        // One-entry name array for choice15; that handler advances summaryIndex through
        // nextSummary rather than choice2_2ExtraIndex.
        int[] CHOICE22_2NAME={
                R.string.unknown,
        };

        // Twenty-one lines shown by the choice16 handler; the last one also reveals choices1_3.
        int[] CHOICE11_1={
                R.string.os3_sum_ch1_1_1,
                R.string.os3_sum_ch1_1_2,
                R.string.os3_sum_ch1_1_3,
                R.string.os3_sum_ch1_1_4,
                R.string.os3_sum_ch1_1_5,
                R.string.os3_sum_ch1_1_6,
                R.string.os3_sum_ch1_1_7,
                R.string.os3_sum_ch1_1_8,
                R.string.os3_sum_ch1_1_9,
                R.string.os3_sum_ch1_1_10,
                R.string.os3_sum_ch1_1_11,
                R.string.os3_sum_ch1_1_12,
                R.string.os3_sum_ch1_1_13,
                R.string.os3_sum_ch1_1_14,
                R.string.os3_sum_ch1_1_15,
                R.string.os3_sum_ch1_1_16,
                R.string.os3_sum_ch1_1_17,
                R.string.os3_sum_ch1_1_18,
                R.string.os3_sum_ch1_1_19,
                R.string.os3_sum_ch1_1_20,
                R.string.os3_sum_ch1_1_21
        };

        // One-entry name array for choice16; the first tap sets the label and moves
        // choice1_1ExtraIndex to 1.
        int[] CHOICE11_1NAME={
                R.string.unknown,
        };
        // Fifty lines shown by the choice17 handler, reached directly from the choice1_2P option
        // with no further choice; line i is shown with CHOICE1_3NAME[i].
        int[] CHOICE1_3PP={
                R.string.os3_sum_END3_1,
                R.string.os3_sum_END3_2,
                R.string.os3_sum_END3_3,
                R.string.os3_sum_END3_4,
                R.string.os3_sum_END3_5,
                R.string.os3_sum_END3_6,
                R.string.os3_sum_END3_7,
                R.string.os3_sum_END3_8,
                R.string.os3_sum_END3_9,
                R.string.os3_sum_END3_10,
                R.string.os3_sum_END3_11,
                R.string.os3_sum_END3_12,
                R.string.os3_sum_END3_13,
                R.string.os3_sum_END3_14,
                R.string.os3_sum_END3_15,
                R.string.os3_sum_END3_16,
                R.string.os3_sum_END3_17,
                R.string.os3_sum_END3_18,
                R.string.os3_sum_END3_19,
                R.string.os3_sum_END3_20,
                R.string.os3_sum_END3_21,
                R.string.os3_sum_END3_22,
                R.string.os3_sum_END3_23,
                R.string.os3_sum_END3_24,
                R.string.os3_sum_END3_25,
                R.string.os3_sum_END3_26,
                R.string.os3_sum_END3_27,
                R.string.os3_sum_END3_28,
                R.string.os3_sum_END3_29,
                R.string.os3_sum_END3_30,
                R.string.os3_sum_END3_31,
                R.string.os3_sum_END3_32,
                R.string.os3_sum_END3_33,
                R.string.os3_sum_END3_34,
                R.string.os3_sum_END3_35,
                R.string.os3_sum_END3_36,
                R.string.os3_sum_END3_37,
                R.string.os3_sum_END3_38,
                R.string.os3_sum_END3_39,
                R.string.os3_sum_END3_40,
                R.string.os3_sum_END3_41,
                R.string.os3_sum_END3_42,
                R.string.os3_sum_END3_43,
                R.string.os3_sum_END3_44,
                R.string.os3_sum_END3_45,
                R.string.os3_sum_END3_46,
                R.string.os3_sum_END3_47,
                R.string.os3_sum_END3_48,
                R.string.os3_sum_END3_49,
                R.string.os3_sum_END3_50,
        };

        // Names for CHOICE1_3PP, in the same order. Position 32, the 33rd entry, is
        // R.string.bts_rm, so the tap that shows the 33rd line sets that label and moves end4Index
        // to 33, the value that reveals rm1.
        int[] CHOICE1_3NAME={
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.you,
                R.string.unknown,
                R.string.bts_rm,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.bts_rm,
                R.string.unknown,
                R.string.bts_rm,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.bts_rm,
                R.string.unknown,
                R.string.unknown,
                R.string.bts_rm,
                R.string.unknown,


        };

        // Fifty-four lines shown by the choice112 handler, reached through choice1_3PDUN.
        int[] CHOICE2_1PP={
                R.string.os3_sum_END1_1,
                R.string.os3_sum_END1_2,
                R.string.os3_sum_END1_3,
                R.string.os3_sum_END1_4,
                R.string.os3_sum_END1_5,
                R.string.os3_sum_END1_6,
                R.string.os3_sum_END1_7,
                R.string.os3_sum_END1_8,
                R.string.os3_sum_END1_9,
                R.string.os3_sum_END1_10,
                R.string.os3_sum_END1_11,
                R.string.os3_sum_END1_12,
                R.string.os3_sum_END1_13,
                R.string.os3_sum_END1_14,
                R.string.os3_sum_END1_15,
                R.string.os3_sum_END1_16,
                R.string.os3_sum_END1_17,
                R.string.os3_sum_END1_18,
                R.string.os3_sum_END1_19,
                R.string.os3_sum_END1_20,
                R.string.os3_sum_END1_21,
                R.string.os3_sum_END1_22,
                R.string.os3_sum_END1_23,
                R.string.os3_sum_END1_24,
                R.string.os3_sum_END1_25,
                R.string.os3_sum_END1_26,
                R.string.os3_sum_END1_27,
                R.string.os3_sum_END1_28,
                R.string.os3_sum_END1_29,
                R.string.os3_sum_END1_30,
                R.string.os3_sum_END1_31,
                R.string.os3_sum_END1_32,
                R.string.os3_sum_END1_33,
                R.string.os3_sum_END1_34,
                R.string.os3_sum_END1_35,
                R.string.os3_sum_END1_36,
                R.string.os3_sum_END1_37,
                R.string.os3_sum_END1_38,
                R.string.os3_sum_END1_39,
                R.string.os3_sum_END1_40,
                R.string.os3_sum_END1_41,
                R.string.os3_sum_END1_42,
                R.string.os3_sum_END1_43,
                R.string.os3_sum_END1_44,
                R.string.os3_sum_END1_45,
                R.string.os3_sum_END1_46,
                R.string.os3_sum_END1_47,
                R.string.os3_sum_END1_48,
                R.string.os3_sum_END1_49,
                R.string.os3_sum_END1_50,
                R.string.os3_sum_END1_51,
                R.string.os3_sum_END1_52,
                R.string.os3_sum_END1_53,
                R.string.os3_sum_END1_54,

        };

        // Names paired with CHOICE2_1PP by position. Position 22 is R.string.jkname; the tap that
        // shows the 23rd line writes it and moves end3Index to 23, which reveals jk1 in the same
        // tap.
        int[] CHOICE2_1PPNAME={
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.you,
                R.string.jkname,
                R.string.unknown,
                R.string.you,
                R.string.jkname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.jkname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.jkname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.jkname,
                R.string.you,
                R.string.unknown,
                R.string.jkname,
                R.string.unknown,
                R.string.you,
                R.string.jkname,
                R.string.unknown,

        };

        // Forty-nine lines shown by the choice113 handler, reached through choice1_3PASCEDANCE.
        int[] END2={
                R.string.os3_sum_END2_1,
                R.string.os3_sum_END2_2,
                R.string.os3_sum_END2_3,
                R.string.os3_sum_END2_4,
                R.string.os3_sum_END2_5,
                R.string.os3_sum_END2_6,
                R.string.os3_sum_END2_7,
                R.string.os3_sum_END2_8,
                R.string.os3_sum_END2_9,
                R.string.os3_sum_END2_10,
                R.string.os3_sum_END2_11,
                R.string.os3_sum_END2_12,
                R.string.os3_sum_END2_13,
                R.string.os3_sum_END2_14,
                R.string.os3_sum_END2_15,
                R.string.os3_sum_END2_16,
                R.string.os3_sum_END2_17,
                R.string.os3_sum_END2_18,
                R.string.os3_sum_END2_19,
                R.string.os3_sum_END2_20,
                R.string.os3_sum_END2_21,
                R.string.os3_sum_END2_22,
                R.string.os3_sum_END2_23,
                R.string.os3_sum_END2_24,
                R.string.os3_sum_END2_25,
                R.string.os3_sum_END2_26,
                R.string.os3_sum_END2_27,
                R.string.os3_sum_END2_28,
                R.string.os3_sum_END2_29,
                R.string.os3_sum_END2_30,
                R.string.os3_sum_END2_31,
                R.string.os3_sum_END2_32,
                R.string.os3_sum_END2_33,
                R.string.os3_sum_END2_34,
                R.string.os3_sum_END2_35,
                R.string.os3_sum_END2_36,
                R.string.os3_sum_END2_37,
                R.string.os3_sum_END2_38,
                R.string.os3_sum_END2_39,
                R.string.os3_sum_END2_40,
                R.string.os3_sum_END2_41,
                R.string.os3_sum_END2_42,
                R.string.os3_sum_END2_43,
                R.string.os3_sum_END2_44,
                R.string.os3_sum_END2_45,
                R.string.os3_sum_END2_46,
                R.string.os3_sum_END2_47,
                R.string.os3_sum_END2_48,
                R.string.os3_sum_END2_49,

        };

        // Names for END2. Position 9 is R.string.jimname, so the tenth tap sets that label and
        // leaves end2Index at 10, the value that reveals min1.
        int[] END2NAME={
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.jimname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.jimname,
                R.string.you,
                R.string.unknown,
                R.string.jimname,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.jimname,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.jimname,
                R.string.unknown,
                R.string.you,
                R.string.jimname,
                R.string.unknown,
                R.string.unknown,
                R.string.jimname,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.jimname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.jimname,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.jimname,
                R.string.unknown,


        };



        // Eighty-three lines shown by the choice18 handler, reached through choice2_1PP.
        int[] END4={
                R.string.os3_sum_END4_1,
                R.string.os3_sum_END4_2,
                R.string.os3_sum_END4_3,
                R.string.os3_sum_END4_4,
                R.string.os3_sum_END4_5,
                R.string.os3_sum_END4_6,
                R.string.os3_sum_END4_7,
                R.string.os3_sum_END4_8,
                R.string.os3_sum_END4_9,
                R.string.os3_sum_END4_10,
                R.string.os3_sum_END4_11,
                R.string.os3_sum_END4_12,
                R.string.os3_sum_END4_13,
                R.string.os3_sum_END4_14,
                R.string.os3_sum_END4_15,
                R.string.os3_sum_END4_16,
                R.string.os3_sum_END4_17,
                R.string.os3_sum_END4_18,
                R.string.os3_sum_END4_19,
                R.string.os3_sum_END4_20,
                R.string.os3_sum_END4_21,
                R.string.os3_sum_END4_22,
                R.string.os3_sum_END4_23,
                R.string.os3_sum_END4_24,
                R.string.os3_sum_END4_25,
                R.string.os3_sum_END4_26,
                R.string.os3_sum_END4_27,
                R.string.os3_sum_END4_28,
                R.string.os3_sum_END4_29,
                R.string.os3_sum_END4_30,
                R.string.os3_sum_END4_31,
                R.string.os3_sum_END4_32,
                R.string.os3_sum_END4_33,
                R.string.os3_sum_END4_34,
                R.string.os3_sum_END4_35,
                R.string.os3_sum_END4_36,
                R.string.os3_sum_END4_37,
                R.string.os3_sum_END4_38,
                R.string.os3_sum_END4_39,
                R.string.os3_sum_END4_40,
                R.string.os3_sum_END4_41,
                R.string.os3_sum_END4_42,
                R.string.os3_sum_END4_43,
                R.string.os3_sum_END4_44,
                R.string.os3_sum_END4_45,
                R.string.os3_sum_END4_46,
                R.string.os3_sum_END4_47,
                R.string.os3_sum_END4_48,
                R.string.os3_sum_END4_49,
                R.string.os3_sum_END4_50,
                R.string.os3_sum_END4_51,
                R.string.os3_sum_END4_52,
                R.string.os3_sum_END4_53,
                R.string.os3_sum_END4_54,
                R.string.os3_sum_END4_55,
                R.string.os3_sum_END4_56,
                R.string.os3_sum_END4_57,
                R.string.os3_sum_END4_58,
                R.string.os3_sum_END4_59,
                R.string.os3_sum_END4_60,
                R.string.os3_sum_END4_61,
                R.string.os3_sum_END4_62,
                R.string.os3_sum_END4_63,
                R.string.os3_sum_END4_64,
                R.string.os3_sum_END4_65,
                R.string.os3_sum_END4_66,
                R.string.os3_sum_END4_67,
                R.string.os3_sum_END4_68,
                R.string.os3_sum_END4_69,
                R.string.os3_sum_END4_70,
                R.string.os3_sum_END4_71,
                R.string.os3_sum_END4_72,
                R.string.os3_sum_END4_73,
                R.string.os3_sum_END4_74,
                R.string.os3_sum_END4_75,
                R.string.os3_sum_END4_76,
                R.string.os3_sum_END4_77,
                R.string.os3_sum_END4_78,
                R.string.os3_sum_END4_79,
                R.string.os3_sum_END4_80,
                R.string.os3_sum_END4_81,
                R.string.os3_sum_END4_82,
                R.string.os3_sum_END4_83,


        };

        // Names for END4. Position 25 is R.string.hskname; after the 26th tap end1Index is 26 and
        // hos1 appears with that label.
        int[] END4NAME={
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.familiar,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.hskname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.hskname,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.hskname,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.hskname,
                R.string.unknown,
                R.string.unknown,
                R.string.hskname,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.you,
                R.string.hskname,
                R.string.you,
                R.string.hskname,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.hskname,
                R.string.unknown,
                R.string.hskname,
                R.string.you,
                R.string.unknown,
                R.string.hskname,
                R.string.unknown,
                R.string.you,
                R.string.hskname,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.hskname,
                R.string.unknown,
                R.string.hskname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.hskname,
                R.string.you,
                R.string.unknown,
                R.string.hskname,
                R.string.you,
                R.string.hskname,
                R.string.unknown,


        };
        // Sixty-two lines shown by the choice19 handler, reached through choice2_1PC.
        int[] END5={
                R.string.os3_sum_END5_1,
                R.string.os3_sum_END5_2,
                R.string.os3_sum_END5_3,
                R.string.os3_sum_END5_4,
                R.string.os3_sum_END5_5,
                R.string.os3_sum_END5_6,
                R.string.os3_sum_END5_7,
                R.string.os3_sum_END5_8,
                R.string.os3_sum_END5_9,
                R.string.os3_sum_END5_10,
                R.string.os3_sum_END5_11,
                R.string.os3_sum_END5_12,
                R.string.os3_sum_END5_13,
                R.string.os3_sum_END5_14,
                R.string.os3_sum_END5_15,
                R.string.os3_sum_END5_16,
                R.string.os3_sum_END5_17,
                R.string.os3_sum_END5_18,
                R.string.os3_sum_END5_19,
                R.string.os3_sum_END5_20,
                R.string.os3_sum_END5_21,
                R.string.os3_sum_END5_22,
                R.string.os3_sum_END5_23,
                R.string.os3_sum_END5_24,
                R.string.os3_sum_END5_25,
                R.string.os3_sum_END5_26,
                R.string.os3_sum_END5_27,
                R.string.os3_sum_END5_28,
                R.string.os3_sum_END5_29,
                R.string.os3_sum_END5_30,
                R.string.os3_sum_END5_31,
                R.string.os3_sum_END5_32,
                R.string.os3_sum_END5_33,
                R.string.os3_sum_END5_34,
                R.string.os3_sum_END5_35,
                R.string.os3_sum_END5_36,
                R.string.os3_sum_END5_37,
                R.string.os3_sum_END5_38,
                R.string.os3_sum_END5_39,
                R.string.os3_sum_END5_40,
                R.string.os3_sum_END5_41,
                R.string.os3_sum_END5_42,
                R.string.os3_sum_END5_43,
                R.string.os3_sum_END5_44,
                R.string.os3_sum_END5_45,
                R.string.os3_sum_END5_46,
                R.string.os3_sum_END5_47,
                R.string.os3_sum_END5_48,
                R.string.os3_sum_END5_49,
                R.string.os3_sum_END5_50,
                R.string.os3_sum_END5_51,
                R.string.os3_sum_END5_52,
                R.string.os3_sum_END5_53,
                R.string.os3_sum_END5_54,
                R.string.os3_sum_END5_55,
                R.string.os3_sum_END5_56,
                R.string.os3_sum_END5_57,
                R.string.os3_sum_END5_58,
                R.string.os3_sum_END5_59,
                R.string.os3_sum_END5_60,
                R.string.os3_sum_END5_61,
                R.string.os3_sum_END5_62,

        };

        // Names for END5. Position 28 is R.string.vname; the 29th tap moves end5Index to 29 and
        // reveals tae1.
        int[] END5NAME={
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.you,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.vname,
                R.string.you,
                R.string.unknown,
                R.string.vname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.vname,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.vname,
                R.string.vname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.vname,
                R.string.unknown,
                R.string.vname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.unknown,
                R.string.vname,
                R.string.unknown,
                R.string.vname,
                R.string.unknown,

        };

        // Fifty-four lines shown by the choice110 handler, reached through choice2_1PS.
        int[] END6={
                R.string.os3_sum_END6_1,
                R.string.os3_sum_END6_2,
                R.string.os3_sum_END6_3,
                R.string.os3_sum_END6_4,
                R.string.os3_sum_END6_5,
                R.string.os3_sum_END6_6,
                R.string.os3_sum_END6_7,
                R.string.os3_sum_END6_8,
                R.string.os3_sum_END6_9,

                R.string.os3_sum_END6_10,
                R.string.os3_sum_END6_11,
                R.string.os3_sum_END6_12,
                R.string.os3_sum_END6_13,
                R.string.os3_sum_END6_14,
                R.string.os3_sum_END6_15,
                R.string.os3_sum_END6_16,
                R.string.os3_sum_END6_17,
                R.string.os3_sum_END6_18,
                R.string.os3_sum_END6_19,

                R.string.os3_sum_END6_20,
                R.string.os3_sum_END6_21,
                R.string.os3_sum_END6_22,
                R.string.os3_sum_END6_23,
                R.string.os3_sum_END6_24,
                R.string.os3_sum_END6_25,
                R.string.os3_sum_END6_26,
                R.string.os3_sum_END6_27,
                R.string.os3_sum_END6_28,
                R.string.os3_sum_END6_29,

                R.string.os3_sum_END6_30,
                R.string.os3_sum_END6_31,
                R.string.os3_sum_END6_32,
                R.string.os3_sum_END6_33,
                R.string.os3_sum_END6_34,
                R.string.os3_sum_END6_35,
                R.string.os3_sum_END6_36,
                R.string.os3_sum_END6_37,
                R.string.os3_sum_END6_38,
                R.string.os3_sum_END6_39,


                R.string.os3_sum_END6_40,
                R.string.os3_sum_END6_41,
                R.string.os3_sum_END6_42,
                R.string.os3_sum_END6_43,
                R.string.os3_sum_END6_44,
                R.string.os3_sum_END6_45,
                R.string.os3_sum_END6_46,
                R.string.os3_sum_END6_47,
                R.string.os3_sum_END6_48,
                R.string.os3_sum_END6_49,
                R.string.os3_sum_END6_50,
                R.string.os3_sum_END6_51,
                R.string.os3_sum_END6_52,
                R.string.os3_sum_END6_53,
                R.string.os3_sum_END6_54,
        };

        // Names for END6. Position 19 is R.string.jinname; the 20th tap moves end6Index to 20 and
        // reveals jin1.
        int[] END6NAME={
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
                R.string.familiar,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.you,
                R.string.jinname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.jinname,
                R.string.jinname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.jinname,
                R.string.you,
                R.string.unknown,
                R.string.jinname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.jinname,
                R.string.unknown,
                R.string.jinname,
                R.string.unknown,
                R.string.you,
                R.string.jinname,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.jinname,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.jinname,
                R.string.unknown,
        };

        // Sixty-nine lines shown by the choice111 handler, reached through choice2_2PA.
        int[] END7={
                R.string.os3_sum_END7_1,
                R.string.os3_sum_END7_2,
                R.string.os3_sum_END7_3,
                R.string.os3_sum_END7_4,
                R.string.os3_sum_END7_5,
                R.string.os3_sum_END7_6,
                R.string.os3_sum_END7_7,
                R.string.os3_sum_END7_8,
                R.string.os3_sum_END7_9,

                R.string.os3_sum_END7_10,
                R.string.os3_sum_END7_11,
                R.string.os3_sum_END7_12,
                R.string.os3_sum_END7_13,
                R.string.os3_sum_END7_14,
                R.string.os3_sum_END7_15,
                R.string.os3_sum_END7_16,
                R.string.os3_sum_END7_17,
                R.string.os3_sum_END7_18,
                R.string.os3_sum_END7_19,

                R.string.os3_sum_END7_20,
                R.string.os3_sum_END7_21,
                R.string.os3_sum_END7_22,
                R.string.os3_sum_END7_23,
                R.string.os3_sum_END7_24,
                R.string.os3_sum_END7_25,
                R.string.os3_sum_END7_26,
                R.string.os3_sum_END7_27,
                R.string.os3_sum_END7_28,
                R.string.os3_sum_END7_29,

                R.string.os3_sum_END7_30,
                R.string.os3_sum_END7_31,
                R.string.os3_sum_END7_32,
                R.string.os3_sum_END7_33,
                R.string.os3_sum_END7_34,
                R.string.os3_sum_END7_35,
                R.string.os3_sum_END7_36,
                R.string.os3_sum_END7_37,
                R.string.os3_sum_END7_38,
                R.string.os3_sum_END7_39,


                R.string.os3_sum_END7_40,
                R.string.os3_sum_END7_41,
                R.string.os3_sum_END7_42,
                R.string.os3_sum_END7_43,
                R.string.os3_sum_END7_44,
                R.string.os3_sum_END7_45,
                R.string.os3_sum_END7_46,
                R.string.os3_sum_END7_47,
                R.string.os3_sum_END7_48,
                R.string.os3_sum_END7_49,
                R.string.os3_sum_END7_50,
                R.string.os3_sum_END7_51,
                R.string.os3_sum_END7_52,
                R.string.os3_sum_END7_53,
                R.string.os3_sum_END7_54,
                R.string.os3_sum_END7_55,
                R.string.os3_sum_END7_56,
                R.string.os3_sum_END7_57,
                R.string.os3_sum_END7_58,
                R.string.os3_sum_END7_59,
                R.string.os3_sum_END7_60,
                R.string.os3_sum_END7_61,
                R.string.os3_sum_END7_62,
                R.string.os3_sum_END7_63,
                R.string.os3_sum_END7_64,
                R.string.os3_sum_END7_65,
                R.string.os3_sum_END7_66,
                R.string.os3_sum_END7_67,
                R.string.os3_sum_END7_68,
                R.string.os3_sum_END7_69,

        };

        // Names for END7. Position 15 is R.string.ygname; the 16th tap moves end7Index to 16 and
        // reveals yoong1.
        int[] END7NAME={
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.familiar,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.ygname,
                R.string.unknown,
                R.string.ygname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.ygname,
                R.string.you,
                R.string.unknown,
                R.string.ygname,
                R.string.you,
                R.string.ygname,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.ygname,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.ygname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.ygname,
                R.string.you,
                R.string.ygname,
                R.string.you,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.ygname,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.ygname,
                R.string.unknown,
                R.string.ygname,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.ygname,
                R.string.unknown,
                R.string.unknown,
                R.string.you,
                R.string.unknown,
                R.string.ygname,
                R.string.unknown,



        };
        //close button
        final Button close = (Button) findViewById(R.id.closeOS3);
        // The close button starts both disabled and invisible, and only the last-line checks of
        // the seven closing handlers turn it on, so the tap below cannot run before an ending has
        // been reached.
        close.setEnabled(false);
        close.setVisibility(View.INVISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                // When rewardedAd.isLoaded() returns true, show() is called and phase is set to 1,
                // and Choices is opened later from the ad callbacks that check phase. Otherwise
                // the tap opens Choices directly.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // phase has to be 1 by the time onRewarded or onRewardedVideoAdClosed checks
                    // it; if it stays 0, those callbacks only reload the ad and Choices is not
                    // opened.
                    setPhase(1);

                } else {
                    openChoices();
                }
            }
        });


        // The label and the TypeWriter view are shared by every advance and choice handler below,
        // so each segment overwrites what the previous one showed.
        final TextView os3Name = (TextView) findViewById(R.id.os3name);
        final TypeWriter os3 = findViewById(R.id.typeWriter);
        choice11.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                vibrator.vibrate(50);

                String text = "";
                // Once introIndex reaches 24 the bounds check fails and further taps leave the
                // text as it is; the index never goes past the array.
                if (introIndex < INTROS.length) {
                    // The resource is formatted with playerName as its argument; the TypeWriter's
                    // own context is used to reach the resources, which gives the same strings as
                    // the activity's.
                    text = os3.getContext().getResources().getString(INTROS[introIndex], playerName);
                    os3.animateText(text);
                    introIndex++;
                }

                // The label check runs independently of the text check, so with 19 names and 24
                // lines the label stops changing five taps before the text does.
                if (summaryIndex<SUMNAMES.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(SUMNAMES[summaryIndex]), playerName));
                    // Raises summaryIndex by one; the returned value is discarded here.
                    nextSummary(OS3.this);
                }

                // 24 equals INTROS.length, so the tap that shows the final intro line also opens
                // the first choice; while the layout stays open, extra taps just set it visible
                // again.
                if (introIndex == 24) {
                    choiceLayout.setVisibility(View.VISIBLE);
                    choiceLayout.setEnabled(true);
                }
            }
        });
        // First-round option: hides the choice layout and retires the intro's advance button so no
        // intro taps can run, then hands the story to choice12. Setting R.string.unknown on the
        // TypeWriter replaces the last intro line until the next tap.
        choice21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiceLayout.setVisibility(View.INVISIBLE);
                choiceLayout.setEnabled(false);
                choice11.setVisibility(View.INVISIBLE);
                choice11.setClickable(false);
                choice12.setVisibility(View.VISIBLE);
                choice12.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });
        // Other first-round option: same hand-off as choice21, but to choice13, which tells a
        // different ten lines.
        choice22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiceLayout.setVisibility(View.INVISIBLE);
                choiceLayout.setEnabled(false);
                choice11.setVisibility(View.INVISIBLE);
                choice11.setClickable(false);
                choice13.setVisibility(View.VISIBLE);
                choice13.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });

        // Advance handler for the branch opened by choice21, reading CHOICE22 with choice2Index
        // and CHOICE22NAME with choice2ExtraIndex.
        choice12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text1 = "";
                if (choice2Index < CHOICE22.length) {
                    text1 = os3.getContext().getResources().getString(CHOICE22[choice2Index], playerName);
                    os3.animateText(text1);
                    choice2Index++;
                }

                if (choice2ExtraIndex<CHOICE22NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(CHOICE22NAME[choice2ExtraIndex]), playerName));
                    choice2ExtraIndex++;
                }

                // 10 is CHOICE22.length, so choices1_1 opens on the tap that shows the tenth line.
                if (choice2Index == 10) {
                    choices1_1.setVisibility(View.VISIBLE);
                    choices1_1.setEnabled(true);
                }
            }
        });

        // Advance handler for the branch opened by choice22, reading CHOICE21 with choice1Index.
        choice13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text2 = "";
                if (choice1Index < CHOICE21.length) {
                    text2 = os3.getContext().getResources().getString(CHOICE21[choice1Index], playerName);
                    os3.animateText(text2);
                    choice1Index++;
                }
                // The label comes from CHOICE21NAME[choice1ExtraIndex], and the counter advanced
                // here is the shared summaryIndex, through nextSummary.
                if (choice1ExtraIndex<CHOICE21NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(CHOICE21NAME[choice1ExtraIndex]), playerName));
                    nextSummary(OS3.this);
                }

                // 10 is CHOICE21.length, so choices1_2 opens with the tenth line.
                if (choice1Index == 10) {
                    choices1_2.setVisibility(View.VISIBLE);
                    choices1_2.setEnabled(true);
                }
            }
        });
        // Option in choices1_1: closes that layout, retires choice12 and shows choice14 for the
        // CHOICE21_1 segment.
        choice2_1P.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices1_1.setVisibility(View.INVISIBLE);
                choices1_1.setEnabled(false);
                choice12.setVisibility(View.INVISIBLE);
                choice12.setClickable(false);
                choice14.setVisibility(View.VISIBLE);
                choice14.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });

        // Other option in choices1_1: same hand-off, but to choice15 and the CHOICE22_2 segment.
        choice2_2P.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices1_1.setVisibility(View.INVISIBLE);
                choices1_1.setEnabled(false);
                choice12.setVisibility(View.INVISIBLE);
                choice12.setClickable(false);
                choice15.setVisibility(View.VISIBLE);
                choice15.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });

        // Option in choices1_2: retires choice13 and shows choice16, which leads to one more
        // choice in choices1_3.
        choice1_1P.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices1_2.setVisibility(View.INVISIBLE);
                choices1_2.setEnabled(false);
                choice13.setVisibility(View.INVISIBLE);
                choice13.setClickable(false);
                choice16.setVisibility(View.VISIBLE);
                choice16.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });

        // Other option in choices1_2: shows choice17, whose segment ends the story without another
        // choice.
        choice1_2P.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices1_2.setVisibility(View.INVISIBLE);
                choices1_2.setEnabled(false);
                choice13.setVisibility(View.INVISIBLE);
                choice13.setClickable(false);
                choice17.setVisibility(View.VISIBLE);
                choice17.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });
        // Advance handler for the segment after choice2_1P; choice2_1Index walks CHOICE21_1 while
        // the one-entry name array sets the label once.
        choice14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text3 = "";
                if (choice2_1Index < CHOICE21_1.length) {
                    text3 = os3.getContext().getResources().getString(CHOICE21_1[choice2_1Index], playerName);
                    os3.animateText(text3);
                    choice2_1Index++;
                }
                if (choice2_1ExtraIndex<CHOICE21_1NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(CHOICE21_1NAME[choice2_1ExtraIndex]), playerName));
                    choice2_1ExtraIndex++;
                }

                // 25 is CHOICE21_1.length, so choices2_1 opens as the last line is shown.
                if (choice2_1Index == 25) {
                    choices2_1.setVisibility(View.VISIBLE);
                    choices2_1.setEnabled(true);
                }
            }
        });

        // Option in choices2_1: retires choice14 and shows choice18, the END4 ending.
        choice2_1PP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices2_1.setVisibility(View.INVISIBLE);
                choices2_1.setEnabled(false);
                choice14.setVisibility(View.INVISIBLE);
                choice14.setClickable(false);
                choice18.setVisibility(View.VISIBLE);
                choice18.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });

        // Other option in choices2_1: retires choice14 and shows choice19, the END5 ending.
        choice2_1PC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices2_1.setVisibility(View.INVISIBLE);
                choices2_1.setEnabled(false);
                choice14.setVisibility(View.INVISIBLE);
                choice14.setClickable(false);
                choice19.setVisibility(View.VISIBLE);
                choice19.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });
        // Advance handler for the segment after choice2_2P, reading CHOICE22_2; like choice13 it
        // moves the label through nextSummary.
        choice15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text4 = "";
                if (choice2_2Index < CHOICE22_2.length) {
                    text4 = os3.getContext().getResources().getString(CHOICE22_2[choice2_2Index], playerName);
                    os3.animateText(text4);
                    choice2_2Index++;
                }
                if (choice2_2ExtraIndex<CHOICE22_2NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(CHOICE22_2NAME[choice2_2ExtraIndex]), playerName));
                    nextSummary(OS3.this);
                }

                // 19 is CHOICE22_2.length, so choices2_2 opens with the last line.
                if (choice2_2Index == 19) {
                    choices2_2.setVisibility(View.VISIBLE);
                    choices2_2.setEnabled(true);
                }
            }
        });
        // Hides choices2_2 and retires choice15, so it answers the choice opened by choice15, and
        // shows choice110 for the END6 ending.
        choice2_1PS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices2_2.setVisibility(View.INVISIBLE);
                choices2_2.setEnabled(false);
                choice15.setVisibility(View.INVISIBLE);
                choice15.setClickable(false);
                choice110.setVisibility(View.VISIBLE);
                choice110.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });
        // Other option in choices2_2: shows choice111 for the END7 ending.
        choice2_2PA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices2_2.setVisibility(View.INVISIBLE);
                choices2_2.setEnabled(false);
                choice15.setVisibility(View.INVISIBLE);
                choice15.setClickable(false);
                choice111.setVisibility(View.VISIBLE);
                choice111.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });

        // Advance handler for the segment after choice1_1P, reading CHOICE11_1 with
        // choice1_1Index.
        choice16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text6 = "";
                if (choice1_1Index < CHOICE11_1.length) {
                    text6 = os3.getContext().getResources().getString(CHOICE11_1[choice1_1Index], playerName);
                    os3.animateText(text6);
                    choice1_1Index++;
                }
                if (choice1_1ExtraIndex<CHOICE11_1NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(CHOICE11_1NAME[choice1_1ExtraIndex]), playerName));
                    choice1_1ExtraIndex++;
                }

                // 21 is CHOICE11_1.length, so choices1_3 opens with the last line.
                if (choice1_1Index == 21) {
                    choices1_3.setVisibility(View.VISIBLE);
                    choices1_3.setEnabled(true);
                }
            }
        });

        // Option in choices1_3: retires choice16 and shows choice112, whose ending reads
        // CHOICE2_1PP.
        choice1_3PDUN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices1_3.setVisibility(View.INVISIBLE);
                choices1_3.setEnabled(false);
                choice16.setVisibility(View.INVISIBLE);
                choice16.setClickable(false);
                choice112.setVisibility(View.VISIBLE);
                choice112.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });

        // Other option in choices1_3: retires choice16 and shows choice113, whose ending reads
        // END2.
        choice1_3PASCEDANCE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices1_3.setVisibility(View.INVISIBLE);
                choices1_3.setEnabled(false);
                choice16.setVisibility(View.INVISIBLE);
                choice16.setClickable(false);
                choice113.setVisibility(View.VISIBLE);
                choice113.setClickable(true);
                os3.setText(R.string.unknown);
            }
        });

        // Closing handler for CHOICE2_1PP. Text and name move one step per tap; the image and the
        // close button are keyed to exact values of end3Index, which is already incremented when
        // they are checked.
        choice112.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text12 = "";
                if (end3Index < CHOICE2_1PP.length) {
                    text12 = os3.getContext().getResources().getString(CHOICE2_1PP[end3Index], playerName);
                    os3.animateText(text12);
                    end3Index++;
                }
                if (end3ExtraIndex<CHOICE2_1PPNAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(CHOICE2_1PPNAME[end3ExtraIndex]), playerName));
                    end3ExtraIndex++;
                }

                // Worked case: the tap that shows the 23rd line (index 22) sets the label to
                // R.string.jkname, raises end3Index to 23 and so shows jk1 in the same tap.
                if (end3Index == 23) {
                    jk1.setVisibility(View.VISIBLE);
                }
                // 54 is CHOICE2_1PP.length. The last line turns on the close button and the ending
                // panel; later taps change nothing else because the index stops at 54.
                if (end3Index == 54) {
                    close.setVisibility(View.VISIBLE);
                    close.setEnabled(true);
                    ending.setVisibility(View.VISIBLE);
                }
            }
        });
        // Closing handler for END2, with the same shape as the other endings: min1 at 10 and the
        // end at 49, the array's length.
        choice113.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text13 = "";
                if (end2Index < END2.length) {
                    text13 = os3.getContext().getResources().getString(END2[end2Index], playerName);
                    os3.animateText(text13);
                    end2Index++;
                }
                if (end2ExtraIndex<END2NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(END2NAME[end2ExtraIndex]), playerName));
                    end2ExtraIndex++;
                }

                if (end2Index == 10) {
                    min1.setVisibility(View.VISIBLE);
                }
                if (end2Index == 49) {
                    close.setVisibility(View.VISIBLE);
                    close.setEnabled(true);
                    ending.setVisibility(View.VISIBLE);
                }
            }
        });

        // Closing handler for CHOICE1_3PP, reached straight from choice1_2P: rm1 appears at 33 and
        // the end comes at 50, the array's length.
        choice17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text7 = "";
                if (end4Index < CHOICE1_3PP.length) {
                    text7 = os3.getContext().getResources().getString(CHOICE1_3PP[end4Index], playerName);
                    os3.animateText(text7);
                    end4Index++;
                }
                if (end4ExtraIndex<CHOICE1_3NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(CHOICE1_3NAME[end4ExtraIndex]), playerName));
                    end4ExtraIndex++;
                }

                if (end4Index == 33) {
                    rm1.setVisibility(View.VISIBLE);
                }

                if (end4Index == 50) {
                    close.setVisibility(View.VISIBLE);
                    close.setEnabled(true);
                    ending.setVisibility(View.VISIBLE);
                }
            }
        });
        // Closing handler for END4, driven by the end1 counters: hos1 appears at 26 and the end
        // comes at 83, the array's length.
        choice18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text8 = "";
                if (end1Index < END4.length) {
                    text8 = os3.getContext().getResources().getString(END4[end1Index], playerName);
                    os3.animateText(text8);
                    end1Index++;
                }
                if (end1ExtraIndex<END4NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(END4NAME[end1ExtraIndex]), playerName));
                    end1ExtraIndex++;
                }

                if (end1Index == 26) {
                    hos1.setVisibility(View.VISIBLE);
                }

                if (end1Index == 83) {
                    close.setVisibility(View.VISIBLE);
                    close.setEnabled(true);
                    ending.setVisibility(View.VISIBLE);
                }
            }
        });
        // Closing handler for END5: tae1 appears at 29 and the end comes at 62, the array's
        // length.
        choice19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text9 = "";
                if (end5Index < END5.length) {
                    text9 = os3.getContext().getResources().getString(END5[end5Index], playerName);
                    os3.animateText(text9);
                    end5Index++;
                }
                if (end5ExtraIndex<END5NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(END5NAME[end5ExtraIndex]), playerName));
                    end5ExtraIndex++;
                }

                if (end5Index == 29) {
                    tae1.setVisibility(View.VISIBLE);
                }

                if (end5Index == 62) {
                    close.setVisibility(View.VISIBLE);
                    close.setEnabled(true);
                    ending.setVisibility(View.VISIBLE);
                }
            }
        });
        // Closing handler for END6: jin1 appears at 20 and the end comes at 54, the array's
        // length.
        choice110.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text10 = "";
                if (end6Index < END6.length) {
                    text10 = os3.getContext().getResources().getString(END6[end6Index], playerName);
                    os3.animateText(text10);
                    end6Index++;
                }
                if (end6ExtraIndex<END6NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(END6NAME[end6ExtraIndex]), playerName));
                    end6ExtraIndex++;
                }

                if (end6Index == 20) {
                    jin1.setVisibility(View.VISIBLE);
                }
                if (end6Index == 54) {
                    close.setVisibility(View.VISIBLE);
                    close.setEnabled(true);
                    ending.setVisibility(View.VISIBLE);
                }
            }
        });
        // Closing handler for END7: yoong1 appears at 16 and the end comes at 69, the array's
        // length.
        choice111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                String text11 = "";
                if (end7Index < END7.length) {
                    text11 = os3.getContext().getResources().getString(END7[end7Index], playerName);
                    os3.animateText(text11);
                    end7Index++;
                }
                if (end7ExtraIndex<END7NAME.length) {
                    os3Name.setText(String.format(Locale.getDefault(), getString(END7NAME[end7ExtraIndex]), playerName));
                    end7ExtraIndex++;
                }

                if (end7Index == 16) {
                    yoong1.setVisibility(View.VISIBLE);
                }
                if (end7Index == 69) {
                    close.setVisibility(View.VISIBLE);
                    close.setEnabled(true);
                    ending.setVisibility(View.VISIBLE);
                }
            }
        });


    }
    // advances the speaker-name index of the intro
    public  static  int nextSummary(OS3 summaryIndex) {
        // The parameter is the activity instance despite its name; the pre-increment changes its
        // summaryIndex field and returns the new value, for example 3 becomes 4 and 4 is returned.
        // Besides the intro, the choice13 and choice15 handlers call it too.
        return  ++summaryIndex.summaryIndex;
    }
    /**
     * Wraps the address in an ACTION_VIEW intent, so the system picks the app that opens it and
     * this activity stays underneath.
     */
    public void openLink(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Setter used by the close button; 1 marks a rewarded ad shown for leaving the story, and the
     * callbacks reset it to 0 when they open Choices.
     */
    public void setPhase(int value) {
        this.phase = value;
    }

    /**
     * Because super is not called, the back key does not finish this screen, so progress in the
     * index fields is kept.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled
    }


    ///AD
    public final void loadRewardedAd() {
        // A loaded ad is kept as is; otherwise a fresh instance is fetched, the listener is
        // attached again, and a new load is requested, so callers can invoke this at any time.
        if (!rewardedAd.isLoaded()) {
            // The old reference is dropped before a new instance is obtained from MobileAds and
            // assigned.
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(this);
            AdRequest adRequest = a_2.a();
            rewardedAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest);
        }
    }


    /**
     * Forwards the pause to the rewarded-ad object so it can pause with the activity.
     */
    @Override
    public void onPause() {
        rewardedAd.pause(this);
        // The ad object receives the activity context through pause(Context) before the superclass
        // pause runs.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one after onCreate and returns from Choices or
        // an opened link, so a used or failed ad is requested again here.
        super.onResume();
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // This reports a failed ad with a short toast. No retry is started here; the next resume
        // or load call retries.
        Toast.makeText(this, "Your video has failed. " +
                "Check your connection and try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * The listener interface requires this callback; nothing happens when playback starts, and the
     * other empty callbacks below likewise take no action.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Reloads first, then opens Choices if an ad shown from the close button is still pending.
     * This covers closing the ad before any reward: onRewarded never fires, phase is still 1, and
     * the tap still leads to Choices.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
        if (phase == 1) {
            phase = 0;
            openChoices();
        }
    }

    /**
     * Only reloads; phase is left as it is, so a pending Choices opening still happens later
     * through onRewarded or onRewardedVideoAdClosed.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Requests the next ad before handling the pending phase, as onRewardedVideoAdClosed does.
        loadRewardedAd();
        // Both this callback and onRewardedVideoAdClosed() open Choices when phase is 1. The first
        // clears it, so one ad opens Choices once.
        if (phase == 1) {
            phase = 0;
            openChoices();
        }
    }

    /**
     * Starts the Choices screen without finishing this one and without extras, so playerName is
     * not passed on and this activity stays in the back stack.
     */
    public void openChoices() {
        Intent intent = new Intent(this, Choices.class);
        startActivity(intent);
    }
}
