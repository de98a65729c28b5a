/*
 * Plays a scene with one branch point, then leads to CALList, after a rewarded video when one is
 * loaded. Sixteen opening lines play on the main next button, and after the sixteenth a two-button
 * choice row appears. Each choice hides the main next button and shows a second or third next
 * button, each with its own line array and counters. Those handlers animate their lines into the
 * shared TypeWriter, switch the image and dark background at fixed counts, and show the end button
 * after their last line. The end button and the ad callbacks share the finished flag, as on day
 * 18.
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
 * As its own rewarded-ad listener, this instance shares finished and rewardedVideoAd between the
 * end button and the ad callbacks.
 */
public class HorDay19 extends AppCompatActivity implements RewardedVideoAdListener {

    public Vibrator vibrator;
    /**
     * loadRewardedAd replaces this instance whenever no ad is loaded, so code reads the field at
     * call time.
     */
    public RewardedVideoAd rewardedVideoAd;

    /**
     * Index of the next opening line; at 16 the opening is done and the choice row shows.
     */
    public int lineIndex=0;
    /**
     * Moves in step with lineIndex over the 16 opening speakers.
     */
    public int nameIndex=0;

    /**
     * Position in secondLines, advanced only by nextButton2 once choice 1 is made.
     */
    public int choiceLineIndex=0;
    /**
     * Stays 0 because secondNames is empty.
     */
    public int choiceNameIndex=0;

    /**
     * Position in secondChoiceLines, advanced only by nextButton3 once choice 2 is made.
     */
    public int secondChoiceLineIndex=0;
    /**
     * Stays 0 because secondChoiceNames is empty.
     */
    public int secondChoiceNameIndex=0;

    /**
     * Holds 1 only between a successful show() from the end button and the first close or reward
     * callback, which resets it before opening CALList.
     */
    public int finished=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day19);

        vibrator = (Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);

        // The SDK is initialized before the banner and rewarded ads below are used.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        AdView adView = findViewById(R.id.adViewHorDay19);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Assigned before loadRewardedAd, which calls isLoaded() on this field first.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        ImageView darkBackground=findViewById(R.id.DARKBG19);
        // Starts hidden; only the choice-1 branch shows it, from its 5th line to its 38th.
        darkBackground.setVisibility(View.INVISIBLE);

        ImageView idw_image=findViewById(R.id.IDWDay19);
        float saturation=0;
        ColorMatrix cm = ((a_2) null).a(idw_image, View.INVISIBLE,saturation);
        idw_image.setColorFilter(new ColorMatrixColorFilter(cm));

        final LinearLayout choiceLayout=findViewById(R.id.choiceDay19);
        // Hidden until the 16th opening line.
        choiceLayout.setVisibility(View.INVISIBLE);

        final Button choiceButton1=findViewById(R.id.ch1Day19);
        final Button choiceButton2=findViewById(R.id.ch2Day19);

        final Button nextButton =findViewById(R.id.nextIntro);
        // Runs the choice-1 branch; it starts invisible and disabled so it cannot be tapped before
        // choiceButton1.
        final Button nextButton2=findViewById(R.id.nextIntroch1);
        nextButton2.setVisibility(View.INVISIBLE);
        nextButton2.setEnabled(false);


        // Runs the choice-2 branch, locked the same way until choiceButton2 is tapped.
        final Button nextButton3=findViewById(R.id.nextIntroch2);
        nextButton3.setVisibility(View.INVISIBLE);
        nextButton3.setEnabled(false);



        final Button nameButton=findViewById(R.id.nameDay19);
        final TypeWriter typeWriter = findViewById(R.id.typeWriter);

        Button endButton =findViewById(R.id.closeDay19);
        // Each branch shows it after its own last line: 58 taps in choice 1, 15 in choice 2.
        endButton.setVisibility(View.INVISIBLE);

        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As on day 18, a tap where isLoaded() is false starts a load and opens CALList
                // directly. finished becomes 1 only after show() runs, and that is what lets the
                // close and reward callbacks open CALList.
                vibrator.vibrate(50);

                loadRewardedAd();
                if(rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                    setFinished(1);
                } else {
                    startActivity(new Intent(HorDay19.this,CALList.class));
                }
            }
        });
        /**************First line*****************/

        //first lines
        final int[] lines = new int[]
                {
                        R.string.day19_vn_1,
                        R.string.day19_vn_2,
                        R.string.day19_vn_3,
                        R.string.day19_vn_4,
                        R.string.day19_vn_5,
                        R.string.day19_vn_6,
                        R.string.day19_vn_7,
                        R.string.day19_vn_8,
                        R.string.day19_vn_9,
                        R.string.day19_vn_10,
                        R.string.day19_vn_11,
                        R.string.day19_vn_12,
                        R.string.day19_vn_13,
                        R.string.day19_vn_14,
                        R.string.day19_vn_15,
                        R.string.day19_vn_16,

                };

        // 16 speakers paired with the 16 opening lines. Both branch name arrays are empty, so the
        // last one, you, stays on the name button through either branch.
        final int [] names = new int[]
                {
                        R.string.waitress,
                        R.string.you,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.you,
                        R.string.unknown,
                        R.string.waitress,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.unknown,
                        R.string.you,
                        R.string.waitress,
                        R.string.unknown,
                        R.string.you,
                };
        // Plays the opening. Once the 16 lines are shown, the guards stop and the choice row is
        // shown again on each later tap until a choice hides this button.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                if(lineIndex<lines.length){
                    //vn line
                    String line = typeWriter.getContext().getResources().getString(lines[lineIndex]);
                    typeWriter.animateText(line);
                    lineIndex++;
                }

                if(nameIndex<names.length){
                    //speaker name
                    nameButton.setText(names[nameIndex]);
                    nameIndex++;
                }


                /*Control choice*/
                if(lineIndex==16){
                    // At 16, right after day19_vn_16, the choice row appears; lineIndex cannot
                    // grow any further, so it stays 16.
                    choiceLayout.setVisibility(View.VISIBLE);
                }


            }
        });

        /**************Choices*****************/

        choiceButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                // Swaps the main next button for nextButton2, so later taps run the choice-1
                // script; choiceLineIndex is still 0, so the first tap shows day19_vn_17.
                nextButton.setVisibility(View.INVISIBLE);
                nextButton2.setVisibility(View.VISIBLE);
                nextButton2.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);
                // Fills the text view with the unknown string until the branch's first tap
                // animates its first line.
                typeWriter.setText(R.string.unknown);

            }
        });


        choiceButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                // Same swap toward nextButton3. nextButton2 stays disabled and the choice row is
                // hidden, so the other branch cannot be started afterwards.
                nextButton.setVisibility(View.INVISIBLE);
                nextButton3.setVisibility(View.VISIBLE);
                nextButton3.setEnabled(true);
                choiceLayout.setVisibility(View.INVISIBLE);
                typeWriter.setText(R.string.unknown);

            }
        });

        /***********Choice 1************/

        final int [] secondLines = new int[]
                {

                        R.string.day19_vn_17,
                        R.string.day19_vn_18,
                        R.string.day19_vn_19,
                        R.string.day19_vn_20,
                        R.string.day19_vn_21,
                        R.string.day19_vn_22,
                        R.string.day19_vn_23,
                        R.string.day19_vn_24,
                        R.string.day19_vn_25,
                        R.string.day19_vn_26,
                        R.string.day19_vn_27,
                        R.string.day19_vn_28,
                        R.string.day19_vn_29,
                        R.string.day19_vn_30,
                        R.string.day19_vn_31,
                        R.string.day19_vn_32,
                        R.string.day19_vn_33,
                        R.string.day19_vn_34,
                        R.string.day19_vn_35,
                        R.string.day19_vn_36,
                        R.string.day19_vn_37,
                        R.string.day19_vn_38,
                        R.string.day19_vn_39,
                        R.string.day19_vn_40,
                        R.string.day19_vn_41,
                        R.string.day19_vn_42,
                        R.string.day19_vn_43,
                        R.string.day19_vn_44,
                        R.string.day19_vn_45,
                        R.string.day19_vn_46,
                        R.string.day19_vn_47,
                        R.string.day19_vn_48,
                        R.string.day19_vn_49,
                        R.string.day19_vn_50,
                        R.string.day19_vn_51,
                        R.string.day19_vn_52,
                        R.string.day19_vn_53,
                        R.string.day19_vn_cl_1,
                        R.string.day19_vn_cl_2,
                        R.string.day19_vn_cl_3,
                        R.string.day19_vn_cl_4,
                        R.string.day19_vn_cl_5,
                        R.string.day19_vn_cl_6,
                        R.string.day19_vn_cl_7,
                        R.string.day19_vn_cl_8,
                        R.string.day19_vn_cl_9,
                        R.string.day19_vn_cl_10,
                        R.string.day19_vn_cl_11,
                        R.string.day19_vn_cl_12,
                        R.string.day19_vn_cl_13,
                        R.string.day19_vn_cl_14,
                        R.string.day19_vn_cl_15,
                        R.string.day19_vn_cl_16,
                        R.string.day19_vn_cl_17,
                        R.string.day19_vn_cl_18,
                        R.string.day19_vn_cl_19,
                        R.string.day19_vn_cl_20,
                        R.string.day19_vn_cl_21,
                };

        // Empty, so the choice-1 handler never changes the speaker name.
        final int [] secondNames = new int[]
                {
                };
        // Walks the 58 entries of secondLines, day19_vn_17 to day19_vn_53 (37) and then 21 closing
        // lines. The triggers compare choiceLineIndex after its increment.
        nextButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                if(choiceLineIndex<secondLines.length){
                    //vn line
                    String line = typeWriter.getContext().getResources().getString(secondLines[choiceLineIndex]);
                    typeWriter.animateText(line);
                    choiceLineIndex++;
                }

                if(choiceNameIndex<secondNames.length){
                    //speaker name
                    nameButton.setText(secondNames[choiceNameIndex]);
                    choiceNameIndex++;
                }
                /*Control idw image show*/
                if(choiceLineIndex==3){
                    // At 3, after day19_vn_19, the image appears.
                    idw_image.setVisibility(View.VISIBLE);

                }
                /*Control idw image hide and black screen*/
                if(choiceLineIndex==5){
                    // At 5, after day19_vn_21, the image hides and the dark background covers the
                    // scene until count 38.
                    idw_image.setVisibility(View.INVISIBLE);
                    darkBackground.setVisibility(View.VISIBLE);
                }


                /*Control idw image show*/
                if(choiceLineIndex==38){
                    // At 38, after day19_vn_cl_1, which is entry 38 of secondLines, the image
                    // returns and the dark background clears.
                    idw_image.setVisibility(View.VISIBLE);
                    darkBackground.setVisibility(View.INVISIBLE);
                }

                /*Control end button show*/
                if(choiceLineIndex==58){
                    // At 58, after the last closing line day19_vn_cl_21, the end button appears;
                    // the index stays 58, so later taps repeat this.
                    idw_image.setVisibility(View.INVISIBLE);
                    endButton.setVisibility(View.VISIBLE);

                }

            }
        });
        /***********Choice 2nd************/

        final int [] secondChoiceLines = new int[]
                {
                        R.string.day19_vn_ch2_1,
                        R.string.day19_vn_ch2_2,
                        R.string.day19_vn_ch2_3,
                        R.string.day19_vn_ch2_4,
                        R.string.day19_vn_ch2_5,
                        R.string.day19_vn_ch2_6,
                        R.string.day19_vn_ch2_7,
                        R.string.day19_vn_ch2_8,
                        R.string.day19_vn_ch2_9,
                        R.string.day19_vn_ch2_10,
                        R.string.day19_vn_ch2_11,
                        R.string.day19_vn_ch2_12,
                        R.string.day19_vn_ch2_13,
                        R.string.day19_vn_ch2_14,
                        R.string.day19_vn_ch2_15,

                };

        // Empty, so the choice-2 handler never changes the speaker name.
        final int [] secondChoiceNames = new int[]
                {
                };
        // Walks the 15 choice-2 lines; unlike choice 1, this branch has no image or
        // dark-background triggers.
        nextButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                if(secondChoiceLineIndex<secondChoiceLines.length){
                    //vn line
                    String line = typeWriter.getContext().getResources().getString(secondChoiceLines[secondChoiceLineIndex]);
                    typeWriter.animateText(line);
                    secondChoiceLineIndex++;
                }

                if(secondChoiceNameIndex<secondChoiceNames.length){
                    //speaker name
                    nameButton.setText(secondChoiceNames[secondChoiceNameIndex]);
                    secondChoiceNameIndex++;
                }


                /*Control end button show*/
                if(secondChoiceLineIndex==15){
                    // At 15, after day19_vn_ch2_15, the end button appears; the index stays 15, so
                    // later taps repeat this.
                    idw_image.setVisibility(View.INVISIBLE);
                    endButton.setVisibility(View.VISIBLE);

                }


            }
        });
    }

    /**
     * super is not called, so the back key does not close this scene.
     */
    @Override
    public void onBackPressed(){
        //back press disabled.
    }
    /**
     * Does nothing while an ad is loaded; otherwise it gets the instance again, re-attaches this
     * listener and starts a load. Because isLoaded() is false while a load is pending, each call
     * in that state issues another loadAd.
     */
    public final void loadRewardedAd(){
        if(!rewardedVideoAd.isLoaded()){
            rewardedVideoAd=null;
            rewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            AdRequest request =  a_2.a();
            rewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", request);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded(){
        Log.d("LOADED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdOpened(){
        Log.d("OPENED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode){
        // Retries at once, with no delay and no count of attempts.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoStarted(){
        Log.d("STARTED!", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdClosed(){
        // A new ad is requested first; finished then tells whether this close followed the end
        // button's show().
        loadRewardedAd();
        if(finished==1){
            finished = 0;
            startActivity(new Intent(HorDay19.this,CALList.class));
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication(){
        loadRewardedAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Whichever of this and the close callback first sees finished at 1 clears it and opens
        // CALList, so one show opens the list once.
        loadRewardedAd();
        if(finished==1){
            finished = 0;
            startActivity(new Intent(HorDay19.this,CALList.class));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps an ad requested each time the activity comes back to the foreground.
        loadRewardedAd();
    }

    @Override
    public void onPause() {
        // Uses the current field value, which loadRewardedAd may have replaced since onCreate.
        rewardedVideoAd.pause(this);
        super.onPause();
    }


    @Override
    public void onRewardedVideoCompleted(){
        // Also re-requests; loadRewardedAd ignores the call if an ad is already loaded.
        loadRewardedAd();
    }

    /**
     * The end button passes 1 right after show(); the ad callbacks reset the field directly
     * instead of through here.
     */
    public void setFinished(int fListener){
        finished=fListener;
    }
}
