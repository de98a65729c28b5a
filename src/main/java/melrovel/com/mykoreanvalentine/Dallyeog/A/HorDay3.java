/*
 * Plays one chapter of a tap-through story. Each tap on nextIntro types the next line from a
 * string-resource array and sets the speaker label from a parallel array. At fixed tap counts a
 * grayscale image and a dark overlay are shown or hidden, and later the close button appears. Both
 * arrays are local to onCreate and are read through the textIndex and nameIndex fields, which only
 * move forward, so the story cannot be rewound within one instance of the activity. A banner ad
 * loads on creation, and loadRewardedAd keeps a rewarded video ad loading. The close button opens
 * CALList: when an ad is ready it shows the ad and the ad callbacks do the navigation through the
 * finished flag, and otherwise it opens CALList itself.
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

public class HorDay3 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * loadRewardedAd reassigns this field whenever no ad is loaded, so each method reads the field
     * at the moment it needs the ad and keeps no copy of its own.
     */
    public RewardedVideoAd rewardedVideoAd;
    /**
     * Count of story lines already typed. It is also the index of the next entry in
     * materialArrays, and it is the value the visibility checks in the nextIntro listener compare
     * against after each increment.
     */
    public int textIndex = 0;
    /**
     * Index of the next speaker name in nameArrays. It advances in the same tap as textIndex, and
     * both arrays hold 59 entries, so the two counters stay equal.
     */
    public int nameIndex = 0;
    /**
     * Set to 1 by the close button after it shows a rewarded ad. onRewarded and
     * onRewardedVideoAdClosed open CALList only while it is 1, and they reset it to 0 first.
     */
    public int finished = 0;
    public Vibrator vibrator;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day3);
        // Used for the 50 ms haptic pulse at the start of every click handler in this class.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        //Admob Start++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdView = (AdView) findViewById(R.id.adViewHorDay3);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Admob End+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The instance fetched just above is replaced here if isLoaded reports that nothing is
        // loaded. The listener is then attached again to the replacement.
        loadRewardedAd();

        final ImageView ID = (ImageView) findViewById(R.id.IDWDay3);
        // Hidden until the story reaches it, drawn in grayscale
        ID.setVisibility(View.INVISIBLE);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ID.setColorFilter(new ColorMatrixColorFilter(matrix));
        LinearLayout choice1Text = (LinearLayout) findViewById(R.id.choiceDay3);
        choice1Text.setVisibility(View.INVISIBLE);

        // Overlay that covers lines day3_vn_23 through day3_vn_38. It is switched on at textIndex
        // 23 and off at 39.
        final ImageView darkDim = (ImageView) findViewById(R.id.DARKBG3);
        darkDim.setVisibility(View.INVISIBLE);

        final Button name = (Button) findViewById(R.id.nameDay3);

        final TypeWriter typeWriter = (TypeWriter) findViewById(R.id.typeWriter);
        Button nextIntro = (Button) findViewById(R.id.nextIntro);
        // Stays hidden until textIndex reaches 57, which is the only way out of this activity.
        final Button closeTEXT = (Button) findViewById(R.id.closeDay3);
        closeTEXT.setVisibility(View.INVISIBLE);

        // Holds 59 entries: 38 story lines, then 20 closing lines in which day3_vn_cl_19 appears
        // twice, then END. The thresholds 22, 23, 39 and 57 in the nextIntro listener count
        // positions in this order, so inserting or removing an entry shifts every later threshold.
        final int[] materialArrays = {
                R.string.day3_vn_1, R.string.day3_vn_2, R.string.day3_vn_3, R.string.day3_vn_4, R.string.day3_vn_5,
                R.string.day3_vn_6, R.string.day3_vn_7, R.string.day3_vn_8, R.string.day3_vn_9, R.string.day3_vn_10,
                R.string.day3_vn_11, R.string.day3_vn_12, R.string.day3_vn_13, R.string.day3_vn_14, R.string.day3_vn_15,
                R.string.day3_vn_16, R.string.day3_vn_17, R.string.day3_vn_18, R.string.day3_vn_19, R.string.day3_vn_20,
                R.string.day3_vn_21, R.string.day3_vn_22, R.string.day3_vn_23, R.string.day3_vn_24, R.string.day3_vn_25,
                R.string.day3_vn_26, R.string.day3_vn_27, R.string.day3_vn_28, R.string.day3_vn_29, R.string.day3_vn_30,
                R.string.day3_vn_31, R.string.day3_vn_32, R.string.day3_vn_33, R.string.day3_vn_34, R.string.day3_vn_35,
                R.string.day3_vn_36, R.string.day3_vn_37, R.string.day3_vn_38,

                R.string.day3_vn_cl_1, R.string.day3_vn_cl_2, R.string.day3_vn_cl_3, R.string.day3_vn_cl_4, R.string.day3_vn_cl_5,
                R.string.day3_vn_cl_6, R.string.day3_vn_cl_7, R.string.day3_vn_cl_8, R.string.day3_vn_cl_9, R.string.day3_vn_cl_10,
                R.string.day3_vn_cl_11, R.string.day3_vn_cl_12, R.string.day3_vn_cl_13, R.string.day3_vn_cl_14, R.string.day3_vn_cl_15,
                R.string.day3_vn_cl_16, R.string.day3_vn_cl_17, R.string.day3_vn_cl_18, R.string.day3_vn_cl_19, R.string.day3_vn_cl_19,
                R.string.END



        };
        // Also holds 59 entries, one speaker for the line at the same index in materialArrays. For
        // example, index 8, typed on the ninth tap, is labelled R.string.you. Adding a line to one
        // array without the other shifts every later name.
        final int[] nameArrays = {
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.waiter, R.string.unknown, R.string.unknown, R.string.you, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.waiter, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.waiter, R.string.you, R.string.unknown, R.string.waiter,
                R.string.unknown, R.string.day3_waiter, R.string.day3_waiter, R.string.day3_waiter, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.unknown, R.string.unknown, R.string.you,


                R.string.unknown, R.string.day3_waiter, R.string.day3_waiter, R.string.unknown, R.string.day3_waiter,
                R.string.day3_waiter, R.string.unknown, R.string.day3_waiter, R.string.unknown, R.string.unknown,
                R.string.unknown, R.string.unknown, R.string.day3_waiter, R.string.unknown, R.string.you,
                R.string.day3_waiter, R.string.day3_waiter, R.string.day3_waiter, R.string.unknown
        };


        closeTEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                loadRewardedAd();
                // If no ad is loaded yet, the tap starts a load and opens CALList directly.
                // finished stays 0, so no callback navigates.
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                    // The flag is raised only on this path. Whichever of onRewarded or
                    // onRewardedVideoAdClosed sees it at 1 first opens CALList and clears it.
                    setFinished(1);
                } else {
                    // Opens CALList without finishing this activity.
                    Intent intToMain = new Intent(HorDay3.this, melrovel.com.mykoreanvalentine.MTCList.CALList.class);
                    startActivity(intToMain);
                }

            }
        });

        nextIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // After the 59th tap textIndex stays at 59. Further taps then only vibrate and
                // leave the typed line as it is.
                if (textIndex < materialArrays.length) {
                    int _id = materialArrays[textIndex];
                    // Resolves the resource id to text through the TypeWriter's own context.
                    // animateText then types the text out.
                    String msg = typeWriter.getContext().getResources().getString(_id);
                    typeWriter.animateText(msg);
                    textIndex++;

                }
                if (nameIndex < nameArrays.length) {
                    int _id = nameArrays[nameIndex];
                    name.setText(_id);
                    nameIndex++;

                }
                // These checks run after the increment, so textIndex is the count of lines shown.
                // A value of 22 means the tap that typed day3_vn_22, the entry at index 21. Each
                // value is reached by one tap only, because textIndex grows by one per tap until
                // it stops at 59.
                if (textIndex == 22) {
                    ID.setVisibility(View.VISIBLE);
                }
                // One tap later the image is hidden again and the dark overlay comes on.
                if (textIndex == 23) {
                    ID.setVisibility(View.INVISIBLE);
                    darkDim.setVisibility(View.VISIBLE);

                }
                // 39 is the tap that types the first closing line, day3_vn_cl_1 at index 38. The
                // image returns here and the overlay goes away.
                if (textIndex == 39) {
                    ID.setVisibility(View.VISIBLE);
                    darkDim.setVisibility(View.INVISIBLE);
                }

                // 57 is the tap that types index 56, the first day3_vn_cl_19. The close button is
                // shown from here on, while two more taps still type the repeated cl_19 entry and
                // END.
                if (textIndex == 57) {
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
        // On return to the activity, starts a fresh load if the current ad is not loaded,
        // including after an ad has been shown and closed.
        loadRewardedAd();

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        // Pauses the instance currently held in the field, which may be a replacement that
        // loadRewardedAd made after onCreate.
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    // Replaces the rewarded video ad with a freshly loading one while none is loaded
    public final void loadRewardedAd() {
        // A loaded ad is kept as it is. Each call made while nothing is loaded re-attaches this
        // activity as listener to the new instance, so the load and failure callbacks for that
        // instance reach this class.
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd = null;
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            rewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    new AdRequest.Builder().build());

        }
    }


    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads first, then navigates only when this close follows the close button's show(). If
        // onRewarded has already run, it set finished to 0 and this close only reloads. After an
        // early close with no reward, this is the call that opens CALList.
        loadRewardedAd();
        if (finished == 1) {
            // Cleared before startActivity, so the other callback for the same ad does not open
            // CALList a second time.
            finished = 0;
            Intent intToMain = new Intent(HorDay3.this, melrovel.com.mykoreanvalentine.MTCList.CALList.class);
            startActivity(intToMain);

        }

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The RewardItem is not read. The reward only decides whether navigation happens here or
        // in onRewardedVideoAdClosed.
        loadRewardedAd();
        if (finished == 1) {
            finished = 0;
            Intent intToMain = new Intent(HorDay3.this, melrovel.com.mykoreanvalentine.MTCList.CALList.class);
            startActivity(intToMain);

        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Each failure starts another load straight away, since isLoaded is false. The errorCode
        // is not checked, and there is no delay between attempts.
        loadRewardedAd();

    }

    @Override
    public void onRewardedVideoStarted() {
        // Only logs; this callback causes no state change.
        Log.d("STARTED!", "onRewardedVideoAdLoaded");

    }


    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Starts the next load when the ad takes the user out of the app.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("OPENED!", "onRewardedVideoAdLoaded");

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Only logs. The close button checks isLoaded itself rather than relying on this callback.
        Log.d("LOADED!", "onRewardedVideoAdLoaded");


    }


    @Override
    public void onRewardedVideoCompleted() {
        // Starts the next load once the video plays to the end. Navigation is left to onRewarded
        // and onRewardedVideoAdClosed.
        loadRewardedAd();
    }
}
