/*
 * Runs one scene as a tap-driven dialogue: each press of the next button types the next string
 * from a fixed list and sets the speaker name on the first two taps, while an image and a dark
 * background are shown or hidden at set positions. Once the last string is shown, a close button
 * appears. Pressing it shows a rewarded ad if one is loaded, and an ad callback then opens
 * CALList; with no ad ready it opens CALList at once. A banner loads on start, and the rewarded ad
 * is reloaded from onResume and from most ad callbacks so one stays ready.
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

import c.b.a.a.a_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.CALList;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

public class HorDay20 extends AppCompatActivity
        implements RewardedVideoAdListener {

    /**
     * Replaced with a new instance by loadRewardedAd whenever no ad is loaded, so code must read
     * this field each time rather than keep its own reference.
     */
    public RewardedVideoAd rewardedAd;
    /**
     * Set in onCreate and used by both buttons for a 50 ms buzz on each tap.
     */
    public Vibrator vibrator;

    /**
     * Position of the next string in textIds. It rises by one per next-button tap until it equals
     * the array length, and the visibility checks read it after the increment.
     */
    public int textIndex = 0;
    /**
     * Counts the speaker names set so far: with two names, the first tap shows the first one, the
     * second tap shows the second, and later taps leave the second in place.
     */
    public int speakerIndex = 0;
    /**
     * Stays 0 until the close button shows the ad. When it is 1, the first ad callback clears it
     * and opens CALList.
     */
    public int choiceMade = 0;

    /**
     * Plain setter used by the close button; the ad callbacks read and clear the field directly.
     */
    public void setChoiceMade(int choiceMade) {
        this.choiceMade = choiceMade;
    }

    @Override
    public void onBackPressed(){
        //Back button does nothing on this screen
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day20);
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        //Banner
        AdView mAdView = findViewById(R.id.adViewHorDay20);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Ad
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        // Starts the first rewarded load now, so an ad can be ready by the time the close button
        // appears.
        loadRewardedAd();

        final ImageView darkBackground = findViewById(R.id.DARKBG20);
        // Hidden at start; the next button shows it after the twentieth tap.
        darkBackground.setVisibility(View.INVISIBLE);

        //Colour filter setting
        final ImageView idwImage = findViewById(R.id.IDWDay20);
        ColorMatrix cm = ((a_2) null).a(idwImage, 4, 0f);
        // The matrix is applied as a colour filter, which changes how the image is drawn but
        // leaves its drawable as it is.
        idwImage.setColorFilter(new ColorMatrixColorFilter(cm));

        final LinearLayout choiceBox = findViewById(R.id.choiceDay20);
        // Hidden here and not made visible anywhere in this activity.
        choiceBox.setVisibility(View.INVISIBLE);

        //Textview and Button header
        final Button nameButton = findViewById(R.id.nameDay20);
        final TypeWriter typeWriter = findViewById(R.id.typeWriter);
        final Button nextButton = findViewById(R.id.nextIntro);
        final Button closeButton = findViewById(R.id.closeDay20);
        // Stays hidden until the next button has shown the last string.
        closeButton.setVisibility(View.INVISIBLE);
        //Text Content
        final int [] textIds = {
                R.string.day20_vn_1,
                R.string.day20_vn_2,
                R.string.day20_vn_3,
                R.string.day20_vn_4,
                R.string.day20_vn_5,
                R.string.day20_vn_6,
                R.string.day20_vn_7,
                R.string.day20_vn_8,
                R.string.day20_vn_9,
                R.string.day20_vn_10,
                R.string.day20_vn_11,
                R.string.day20_vn_12,
                R.string.day20_vn_13,
                R.string.day20_vn_14,
                R.string.day20_vn_15,
                R.string.day20_vn_16,
                R.string.day20_vn_17,
                R.string.day20_vn_18,
                R.string.day20_vn_19,
                R.string.day20_vn_20,
                R.string.day20_vn_21,
                R.string.day20_vn_22,
                R.string.day20_vn_23,
                R.string.day20_vn_24,
                R.string.day20_vn_25,
                R.string.day20_vn_26,
                R.string.day20_vn_27,
                R.string.day20_vn_28,
                R.string.day20_vn_29,
                R.string.day20_vn_30,
                R.string.day20_vn_31,
                R.string.day20_vn_32,
                R.string.day20_vn_33,
                R.string.day20_vn_34,
                R.string.day20_vn_35,
                R.string.day20_vn_36,
                R.string.day20_vn_37,
                R.string.day20_vn_38,
                R.string.day20_vn_39,
                R.string.day20_vn_40,
                R.string.day20_vn_41,
                R.string.day20_vn_42,
                R.string.day20_vn_43,
                R.string.day20_vn_44,
                R.string.day20_vn_45,
                R.string.day20_vn_46,
                R.string.day20_vn_47,
                R.string.day20_vn_48,
                R.string.day20_vn_49,
                R.string.day20_vn_50,
                R.string.day20_vn_51,
                R.string.day20_vn_cl_1,
                R.string.day20_vn_cl_2,
                R.string.day20_vn_cl_3,
                R.string.day20_vn_cl_4,
                R.string.day20_vn_cl_5,
                R.string.day20_vn_cl_6,
                R.string.day20_vn_cl_7,
                R.string.day20_vn_cl_8,
                R.string.day20_vn_cl_9,
                R.string.day20_vn_cl_10,
                R.string.day20_vn_cl_11,
                R.string.day20_vn_cl_12,
                R.string.day20_vn_cl_13,
                R.string.day20_vn_cl_14,
                R.string.day20_vn_cl_15,
                R.string.day20_vn_cl_15,
                R.string.day20_vn_cl_15,
                R.string.day20_vn_cl_15,
                R.string.day20_vn_cl_15,
                R.string.END
        };

        //Speaker Arrays
        final int [] speakerIds = {
                R.string.you,
                R.string.waitress
        };

        // When an ad is loaded, it is shown and the move to CALList waits for an ad callback.
        // Otherwise CALList opens at once, so a missing ad does not keep the user on this screen.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Check if rewarded ad is loaded
                loadRewardedAd();
                // loadRewardedAd above keeps a loaded ad, so this check sees it. When nothing was
                // loaded, that call has just swapped in a new instance and started its request.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    // Only set once show() is called, so the ad callbacks move to CALList only
                    // after a shown ad.
                    setChoiceMade(1);

                } else {
                    // No finish() follows, so this activity stays below CALList.
                    Intent intent = new Intent(HorDay20.this, CALList.class);
                    startActivity(intent);
                }

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);

                // Guards the array read. After all 71 strings are shown, further taps only buzz
                // and repeat the final visibility settings.
                if (textIndex < textIds.length) {
                    CharSequence type = "";
                    type = typeWriter.getContext().getResources().getString(textIds[textIndex]);
                    typeWriter.animateText((String) type);
                    textIndex += 1;

                }


                if(speakerIndex < speakerIds.length){
                    nameButton.setText(speakerIds[speakerIndex]);
                    speakerIndex +=1;
                }

                // Checked after the increment, so 19 means the nineteenth string (day20_vn_19) has
                // just started. The image appears with it, and one tap later it is swapped for the
                // dark background.
                if(textIndex == 19){idwImage.setVisibility(View.VISIBLE);}
                if(textIndex == 20){
                    idwImage.setVisibility(View.INVISIBLE);
                    darkBackground.setVisibility(View.VISIBLE);
                }
                if(textIndex == 86){idwImage.setVisibility(View.VISIBLE);darkBackground.setVisibility(View.INVISIBLE);}
                // After the last tap, textIndex equals 71, so the image is hidden and the close
                // button is shown as END is typed.
                if(textIndex == textIds.length){idwImage.setVisibility(View.INVISIBLE);closeButton.setVisibility(View.VISIBLE);}



            }
        });


    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause handling runs.
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen; when an ad is already loaded, loadRewardedAd keeps
        // it and sends no request.
        loadRewardedAd();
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
    public void onRewardedVideoAdLeftApplication() {
        // All callbacks but loaded, opened and started load the next ad, so one stays ready for the
        // close button.
        loadRewardedAd();

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Starts the next load first, so the close button can find an ad ready on its next press.
        loadRewardedAd();
        // onRewardedVideoAdClosed makes the same check. Clearing choiceMade before startActivity
        // means whichever of the two runs second finds 0 and does not open CALList a second time.
        if(choiceMade == 1) {
            choiceMade = 0;
            Intent intent = new Intent(HorDay20.this, CALList.class);
            startActivity(intent);
        }


    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
        if(choiceMade == 1) {
            choiceMade = 0;
            Intent intent = new Intent(HorDay20.this, CALList.class);
            startActivity(intent);
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Calls loadRewardedAd again, which starts a new request while nothing is loaded, so a
        // failed load is retried at once with no count or delay.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
        loadRewardedAd();

    }

    /**
     * Called from onCreate, onResume, the close button and five ad callbacks. Each call either
     * keeps a loaded ad or starts one new request.
     */
    public final void loadRewardedAd() {
        // A new instance is made only when isLoaded() is false. The current one is kept otherwise,
        // so repeated calls do not reset it.
        if (!rewardedAd.isLoaded()) {
            rewardedAd = null;
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            // The listener is set on every instance returned, so load, reward and close callbacks
            // keep reaching this activity.
            rewardedAd.setRewardedVideoAdListener(this);
            AdRequest adRequest = a_2.a();
            // The result arrives through onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
            rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                    adRequest);
        }
    }
}
