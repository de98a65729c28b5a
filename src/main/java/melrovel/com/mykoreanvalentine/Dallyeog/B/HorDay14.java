/*
 * Runs a single-path tap-through dialogue scene. Each tap on the next button animates the next
 * string from one list and sets the speaker label from a parallel list, and image and
 * dark-background visibility switch at set counts. Once the final entry is shown, a close button
 * appears. Tapping it shows the rewarded video if one is loaded and opens CALList from the reward
 * or close callback, or opens CALList at once otherwise. A banner loads at startup, and loadAd
 * keeps rewardedAd as an instance that is loaded or loading; onCreate, onResume, the close button
 * and several ad callbacks call it.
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
 * The counters are instance fields because the anonymous handler in onCreate advances them across
 * taps.
 */
public class HorDay14 extends AppCompatActivity implements RewardedVideoAdListener{


    public Vibrator vibrator;
    /**
     * Counts the main lines shown. After a tap it equals the number of the line just shown, which
     * is what the scene checks compare against.
     */
    public int dialogueIndex = 0;
    /**
     * Advanced with dialogueIndex but stops one tap earlier, since names holds 82 entries against
     * 83 in dialogues.
     */
    public int nameIndex = 0;
    /**
     * loadAd replaces this whenever it is not loaded, so code must read the field each time rather
     * than keep a reference.
     */
    public RewardedVideoAd rewardedAd;
    /**
     * Starts at 0. This class only sets it to 1, from the close button. Its callbacks open CALList
     * only while it is 1.
     */
    public int openListFlag = 0;

    @Override
    public void onBackPressed(){
        return;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day14);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewHorDay14);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Must be non-null before the loadAd call below, since loadAd starts by calling isLoaded
        // on it.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);

        rewardedAd.setRewardedVideoAdListener(this);

        // Starts the first rewarded load, so an ad may be ready by the time the close button
        // appears.
        loadAd();


/////////////////////////////////vn part//////////////////////////////////////
       final ImageView darkBg =(ImageView)findViewById(R.id.DARKBG14);
       // The dark background is visible only while dialogueIndex is from 27 to 43.
       darkBg.setVisibility(View.INVISIBLE);
        final ImageView idw = (ImageView)findViewById(R.id.IDWDay14);
        // The matrix returned by AdRequestFactory.a for idw and the arguments 4 and 0 becomes
        // idw's color filter. Later code only toggles idw's visibility.
        ColorMatrix normalMatrix = AdRequestFactory.a(idw,4,0);

        idw.setColorFilter(new ColorMatrixColorFilter(normalMatrix));
        LinearLayout choiceLayout = (LinearLayout) findViewById(R.id.choiceDay14);
        // Hidden here, and no handler in this class shows it again.
        choiceLayout.setVisibility(View.INVISIBLE);

        final Button nameButton = (Button)findViewById(R.id.nameDay14);
        final TypeWriter typeWriter = (TypeWriter)findViewById(R.id.typeWriter);
        Button nextIntroButton = (Button)findViewById(R.id.nextIntro);

        // 83 entries: 43 numbered lines, 38 closing lines, the last closing line again, then END.
        final int [] dialogues={
                R.string.day14_vn_1,
                R.string.day14_vn_2,
                R.string.day14_vn_3,
                R.string.day14_vn_4,
                R.string.day14_vn_5,
                R.string.day14_vn_6,
                R.string.day14_vn_7,
                R.string.day14_vn_8,
                R.string.day14_vn_9,
                R.string.day14_vn_10,
                R.string.day14_vn_11,
                R.string.day14_vn_12,
                R.string.day14_vn_13,
                R.string.day14_vn_14,
                R.string.day14_vn_15,
                R.string.day14_vn_16,
                R.string.day14_vn_17,
                R.string.day14_vn_18,
                R.string.day14_vn_19,
                R.string.day14_vn_20,
                R.string.day14_vn_21,
                R.string.day14_vn_22,
                R.string.day14_vn_23,
                R.string.day14_vn_24,
                R.string.day14_vn_25,
                R.string.day14_vn_26,
                R.string.day14_vn_27,
                R.string.day14_vn_28,
                R.string.day14_vn_29,
                R.string.day14_vn_30,
                R.string.day14_vn_31,
                R.string.day14_vn_32,
                R.string.day14_vn_33,
                R.string.day14_vn_34,
                R.string.day14_vn_35,
                R.string.day14_vn_36,
                R.string.day14_vn_37,
                R.string.day14_vn_38,
                R.string.day14_vn_39,
                R.string.day14_vn_40,
                R.string.day14_vn_41,
                R.string.day14_vn_42,
                R.string.day14_vn_43,
                R.string.day14_vn_cl_1,
                R.string.day14_vn_cl_2,
                R.string.day14_vn_cl_3,
                R.string.day14_vn_cl_4,
                R.string.day14_vn_cl_5,
                R.string.day14_vn_cl_6,
                R.string.day14_vn_cl_7,
                R.string.day14_vn_cl_8,
                R.string.day14_vn_cl_9,
                R.string.day14_vn_cl_10,
                R.string.day14_vn_cl_11,
                R.string.day14_vn_cl_12,
                R.string.day14_vn_cl_13,
                R.string.day14_vn_cl_14,
                R.string.day14_vn_cl_15,
                R.string.day14_vn_cl_16,
                R.string.day14_vn_cl_17,
                R.string.day14_vn_cl_18,
                R.string.day14_vn_cl_19,
                R.string.day14_vn_cl_20,
                R.string.day14_vn_cl_21,
                R.string.day14_vn_cl_22,
                R.string.day14_vn_cl_23,
                R.string.day14_vn_cl_24,
                R.string.day14_vn_cl_25,
                R.string.day14_vn_cl_26,
                R.string.day14_vn_cl_27,
                R.string.day14_vn_cl_28,
                R.string.day14_vn_cl_29,
                R.string.day14_vn_cl_30,
                R.string.day14_vn_cl_31,
                R.string.day14_vn_cl_32,
                R.string.day14_vn_cl_33,
                R.string.day14_vn_cl_34,
                R.string.day14_vn_cl_35,
                R.string.day14_vn_cl_36,
                R.string.day14_vn_cl_37,
                R.string.day14_vn_cl_38,
                R.string.day14_vn_cl_38,
                R.string.END
        };
        // 82 labels, one fewer than dialogues. On the 83rd tap, which shows END, nameIndex is
        // already 82, so the label keeps the last entry, unknown.
        final int[]names={
                R.string.unknown,//1
                R.string.unknown,//2
                R.string.unknown,//3
                R.string.you,//4
                R.string.waitress,//5
                R.string.unknown,//6
                R.string.unknown,//7
                R.string.waitress,//8
                R.string.you,//9
                R.string.unknown,//10
                R.string.you,//11
                R.string.unknown,//12
                R.string.waitress,//13
                R.string.you,//14
                R.string.waitress,//15
                R.string.waitress,//16
                R.string.unknown,//17
                R.string.you,//18
                R.string.waitress,//19
                R.string.unknown,//20
                R.string.you,//21
                R.string.unknown,//22
                R.string.waitress,//23
                R.string.you,//24
                R.string.you,//25
                R.string.day14_waiter,//26
                R.string.unknown,//27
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
                R.string.you,//47
                R.string.unknown,//48
                R.string.day14_waiter,//49
                R.string.unknown,//50
                R.string.you,//51
                R.string.day14_waiter,//52
                R.string.unknown,//53
                R.string.unknown,//54
                R.string.day14_waiter,//55
                R.string.day14_waiter,//56
                R.string.unknown,//57
                R.string.day14_waiter,//58
                R.string.day14_waiter,//59
                R.string.day14_waiter,//60
                R.string.unknown,//61
                R.string.you,//62
                R.string.unknown,//63
                R.string.unknown,//64
                R.string.unknown,//65
                R.string.you,//66
                R.string.unknown,//67
                R.string.unknown,//68
                R.string.day14_waiter,//69
                R.string.unknown,//70
                R.string.you,//71
                R.string.day14_waiter,//72
                R.string.unknown,//73
                R.string.day14_waiter,//74
                R.string.day14_waiter,//75
                R.string.unknown,//76
                R.string.unknown,//77
                R.string.unknown,//78
                R.string.unknown,//79
                R.string.day14_waiter,//80
                R.string.day14_waiter,//81
                R.string.unknown//end
        };

        final Button closeButton = (Button)findViewById(R.id.closeDay14);
        closeButton.setVisibility(View.INVISIBLE);
        // loadAd runs first. show() and the flag follow only when isLoaded() is true, otherwise
        // the tap starts a load and opens CALList directly.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                loadAd();
                // loadAd leaves a loaded instance in place, so a ready ad is still the one checked
                // here.
                if(rewardedAd.isLoaded()){

                    rewardedAd.show();
                    // The flag is set alongside show() so that the reward or close callback opens
                    // CALList once the ad ends.
                    setOpenListFlag(1);
                } else {
                    startActivity(new Intent(HorDay14.this, CALList.class));
                }
            }
        });

        // Each tap shows the next line and speaker, with a 50 ms vibration. It then compares
        // dialogueIndex, now the count of lines shown, against the scene points.
        nextIntroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if(dialogueIndex < dialogues.length) {
                    String text = typeWriter.getContext().getResources().getString(dialogues[dialogueIndex]);
                    typeWriter.animateText(text);
                    dialogueIndex++;
                }
                if(nameIndex < names.length) {
                    nameButton.setText(names[nameIndex]);
                    nameIndex++;
                }

                 // After the 26th line the image appears. The next tap swaps it for the dark
                 // background.
                 if(dialogueIndex == 26) {
                    idw.setVisibility(View.VISIBLE);
                }
                 if(dialogueIndex == 27) {
                     idw.setVisibility(View.INVISIBLE);
                     darkBg.setVisibility(View.VISIBLE);
                 }
                // At 44 the first closing line, dialogues[43], has just been shown. The image
                // returns and the dark background hides.
                if(dialogueIndex == 44) {
                    idw.setVisibility(View.VISIBLE);
                    darkBg.setVisibility(View.INVISIBLE);
                }

                // Reached only on the 83rd tap, which shows END. Later taps change nothing, as
                // both guards then fail.
                if(dialogueIndex == 83) {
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
        // On return to the screen, rewardedAd is replaced with a fresh load whenever isLoaded() is
        // false.
        loadAd();
    }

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
            rewardedAd.loadAd("YOUR_DAY14_REWARDED_AD_UNIT_ID",
                    AdRequestFactory.a());

        }
    }
}
