/*
 * Runs a scripted phone call as a tap-through dialogue: each tap on a next button vibrates, shows
 * the next string resource in the call text and puts the next speaker name on the name button. The
 * call opens with five shared lines. A first choice panel then branches into one of two sequences,
 * a second panel branches into one of two more, and both of those lead into one common closing
 * sequence. Counter fields track each sequence, and when a line counter reaches a set value the
 * next panel or button becomes visible. The end button opens the KimNamJoonFiche screen, going
 * through an interstitial ad when one has loaded.
 */
package melrovel.com.mykoreanvalentine.CaName.CA;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.R;

public class CaBTSNam extends AppCompatActivity {

    /**
     * Position in callLines for the next tap; each counter below does the same for its own line or
     * name array built in onCreate. Each counter only grows, stops at its array's length and is
     * never reset, so a sequence plays once per activity instance.
     */
    public int callLineIndex = 0;
    public int callNameIndex = 0;
    public int choice1LineIndex = 0;
    public int choice1NameIndex = 0;
    public int choice2LineIndex = 0;
    public int choice2NameIndex = 0;
    public int choice3LineIndex = 0;
    public int choice3NameIndex = 0;
    public int choice4LineIndex = 0;
    public int choice4NameIndex = 0;
    public int finalLineIndex = 0;
    public int finalNameIndex = 0;
    /**
     * System vibrator, used for a 50 ms pulse on each next tap and when the interstitial closes.
     */
    public Vibrator v;
    /**
     * Created and first loaded in onCreate, so callendnam depends on onCreate having run to find
     * it set.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * If mInterstitialAd.isLoaded(), only mInterstitialAd.show() runs here, and the fiche screen
     * is opened later by the listener's onAdClosed(). Otherwise the toast and screen start happen
     * directly.
     */
    public void callendnam(View view){
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // The toast appears only on this fallback path; when the ad is shown instead,
            // onAdClosed opens the screen without any toast.
            Toast.makeText(getApplicationContext(), "You finished your call with Namjoon! \n Now go on a date!", Toast.LENGTH_SHORT).show();
            Intent ficheIntent = new Intent(this, melrovel.com.mykoreanvalentine.Fiche.KimNamJoonFiche.class);
            startActivity(ficheIntent);
        }
    }

    /**
     * Overridden without calling super, so the back key does not close this screen mid-call.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_btsnam);
        v = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Initializes the Mobile Ads SDK with the app id before either ad request below is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Banner ad for this screen; nothing else in the class refers to it after the load starts.
        AdView mAdView = findViewById(R.id.adViewcallNAM);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading starts as soon as the screen is created so the ad may be ready when callendnam
        // runs; if it is not, callendnam opens the screen directly.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // onAdClosed() opens the same KimNamJoonFiche screen as the fallback path in callendnam. It
        // then calls mInterstitialAd.loadAd again with a request built the same way as above.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                v.vibrate(50);
                Intent ficheIntent = new Intent(CaBTSNam.this, melrovel.com.mykoreanvalentine.Fiche.KimNamJoonFiche.class);
                startActivity(ficheIntent);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Opening lines read in order by nxtcalljoon; their count of five matches the hardcoded 5
        // that reveals the first choice panel.
        final int callLines [] = {
                R.string.call_namjoon1,
                R.string.call_namjoon2,
                R.string.call_namjoon3,
                R.string.call_namjoon4,
                R.string.call_namjoon5
        };
        // Speaker names paired by position with callLines, alternating between the two name
        // strings.
        final int callNames [] = {
                R.string.bts_rm,
                R.string.nameyou,
                R.string.bts_rm,
                R.string.nameyou,
                R.string.bts_rm
        };
        // Lines for the branch after choice1, and nxtch1 reveals the second panel once all five
        // have been shown. choice1Names has only four entries, so the fifth tap changes the text
        // but leaves the fourth name on the button.
        final int choice1Lines [] = {
                R.string.call_namjoon_ch1_1,
                R.string.call_namjoon_ch1_2,
                R.string.call_namjoon_ch1_3,
                R.string.call_namjoon6,
                R.string.call_namjoon7
        };
        final int choice1Names [] = {
                R.string.nameyou,
                R.string.bts_rm,
                R.string.nameyou,
                R.string.nameyou
        };
        // Branch after choice2; the reveal count of 4 in nxtch2 equals this array's length.
        final int choice2Lines [] = {
                R.string.call_namjoon_ch2_1,
                R.string.call_namjoon_ch2_2,
                R.string.call_namjoon6,
                R.string.call_namjoon7
        };
        final int choice2Names [] = {
                R.string.nameyou,
                R.string.bts_rm,
                R.string.nameyou,
                R.string.nameyou
        };
        // Branch after choice3. nxtch3 enables nxtCL after both lines, so only the first two
        // entries of choice3Names are ever shown.
        final int choice3Lines [] = {
                R.string.call_namjoon_ch3_1,
                R.string.call_namjoon_ch3_2
        };
        final int choice3Names [] = {
                R.string.nameyou,
                R.string.bts_rm,
                R.string.nameyou,
                R.string.nameyou
        };
        // Branch after choice4; nxtch4 enables nxtCL after all three lines.
        final int choice4Lines [] = {
                R.string.call_namjoon_ch4_1,
                R.string.call_namjoon_ch4_2,
                R.string.call_namjoon_ch4_3
        };
        final int choice4Names [] = {
                R.string.nameyou,
                R.string.bts_rm,
                R.string.nameyou,
                R.string.nameyou
        };
        // Closing sequence of 23 lines shared by both second-level branches. nxtCL shows the end
        // button when finalLineIndex reaches 22, which is one tap before the last line appears.
        final int finalLines [] = {
                R.string.call_namjoon15,
                R.string.call_namjoon16,
                R.string.call_namjoon17,
                R.string.call_namjoon18,
                R.string.call_namjoon19,
                R.string.call_namjoon20,
                R.string.call_namjoon21,
                R.string.call_namjoon22,
                R.string.call_namjoon23,
                R.string.call_namjoon24,
                R.string.call_namjoon25,
                R.string.call_namjoon26,
                R.string.call_namjoon27,
                R.string.call_namjoon28,
                R.string.call_namjoon29,
                R.string.call_namjoon30,
                R.string.call_namjoon31,
                R.string.call_namjoon32,
                R.string.call_namjoon33,
                R.string.call_namjoon34,
                R.string.call_namjoon35,
                R.string.call_namjoon36,
                R.string.call_namjoon37
        };
        final int finalNames [] = {
                R.string.nameyou,
                R.string.bts_rm,
                R.string.nameyou,
                R.string.nameyou
        };



        // Both choice panels start hidden, and the sequence handlers reveal them. The end button
        // below also starts hidden.
        final LinearLayout choiceOne = findViewById(R.id.callRMchoiceONE);
        choiceOne.setVisibility(View.INVISIBLE);
        final LinearLayout choiceTwo = findViewById(R.id.callRMchoiceTWO);
        choiceTwo.setVisibility(View.INVISIBLE);
        final Button choice1 = findViewById(R.id.callRMch1);
        final Button choice2 = findViewById(R.id.callRMch2);
        final Button choice3 = findViewById(R.id.callRMch3);
        final Button choice4 = findViewById(R.id.callRMch4);

        final Button btncallName = findViewById(R.id.btn_callnameNAM);
        final TextView callText = findViewById(R.id.txt_callNAM);
        final Button nxtcalljoon = findViewById(R.id.btn_nxtNAM);
        // Each branch's next button gets its listener here, but its matching choice handler is
        // what makes it visible and enabled.
        final Button nxtch1 = findViewById(R.id.btn_nxtNAMch1);
        final Button nxtch2 = findViewById(R.id.btn_nxtNAMch2);
        final Button nxtch3 = findViewById(R.id.btn_nxtNAMch3);
        final Button nxtch4 = findViewById(R.id.btn_nxtNAMch4);
        final Button nxtCL = findViewById(R.id.btn_nxtNAMCL);
        final Button callend = findViewById(R.id.callendnam);
        callend.setVisibility(View.INVISIBLE);


        nxtcalljoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v.vibrate(50);
                // Each check skips its update once its array is used up, so extra taps neither
                // index past the end nor change the shown text.
                if (callLineIndex < callLines.length)
                {
                    callText.setText(callLines[callLineIndex]);
                    callLineIndex++;
                }

                if (callNameIndex < callNames.length) {
                    btncallName.setText(callNames[callNameIndex]);
                    callNameIndex++;

                }

                // After the fifth tap callLineIndex stays at 5, so this tap and every later one
                // set the first choice panel visible again.
                if(callLineIndex == 5)
                {
                    choiceOne.setVisibility(View.VISIBLE);
                }
            }

        });

        choice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the first panel and hands the dialogue to nxtch1, with the unknown string
                // shown until the first branch tap. In these choice listeners the parameter v is
                // the clicked View, which hides the Vibrator field, and no vibration is made.
                choiceOne.setVisibility(View.INVISIBLE);
                nxtch1.setVisibility(View.VISIBLE);
                nxtch1.setClickable(true);
                nxtch1.setEnabled(true);
                callText.setText(R.string.unknown);
            }
        });

        choice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as choice1, except that the dialogue goes to nxtch2.
                choiceOne.setVisibility(View.INVISIBLE);
                nxtch2.setVisibility(View.VISIBLE);
                nxtch2.setClickable(true);
                nxtch2.setEnabled(true);
                callText.setText(R.string.unknown);
            }
        });

        nxtch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v.vibrate(50);
                if (choice1LineIndex < choice1Lines.length)
                {
                    callText.setText(choice1Lines[choice1LineIndex]);
                    choice1LineIndex++;
                }

                if (choice1NameIndex < choice1Names.length) {
                    btncallName.setText(choice1Names[choice1NameIndex]);
                    choice1NameIndex++;

                }

                // The fifth tap brings choice1LineIndex to 5 and reveals the second panel. Later
                // taps leave it at 5, so they reveal the panel again.
                if(choice1LineIndex == 5)
                {
                    choiceTwo.setVisibility(View.VISIBLE);
                }
            }

        });

        nxtch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v.vibrate(50);
                if (choice2LineIndex < choice2Lines.length)
                {
                    callText.setText(choice2Lines[choice2LineIndex]);
                    choice2LineIndex++;
                }

                if (choice2NameIndex < choice2Names.length) {
                    btncallName.setText(choice2Names[choice2NameIndex]);
                    choice2NameIndex++;

                }

                // The choice2 branch reaches the same second panel after its four lines.
                if(choice2LineIndex == 4)
                {
                    choiceTwo.setVisibility(View.VISIBLE);
                }
            }

        });

        choice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the second panel and hands the dialogue to nxtch3, following the choice1
                // pattern.
                choiceTwo.setVisibility(View.INVISIBLE);
                nxtch3.setVisibility(View.VISIBLE);
                nxtch3.setClickable(true);
                nxtch3.setEnabled(true);
                callText.setText(R.string.unknown);
            }
        });

        choice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as choice3, except that the dialogue goes to nxtch4.
                choiceTwo.setVisibility(View.INVISIBLE);
                nxtch4.setVisibility(View.VISIBLE);
                nxtch4.setClickable(true);
                nxtch4.setEnabled(true);
                callText.setText(R.string.unknown);
            }
        });


        nxtch3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v.vibrate(50);
                if (choice3LineIndex < choice3Lines.length)
                {
                    callText.setText(choice3Lines[choice3LineIndex]);
                    choice3LineIndex++;
                }

                if (choice3NameIndex < choice3Names.length) {
                    btncallName.setText(choice3Names[choice3NameIndex]);
                    choice3NameIndex++;

                }

                // The second tap shows the last choice3 line and enables nxtCL for the closing
                // sequence.
                if(choice3LineIndex == 2)
                {
                    nxtCL.setVisibility(View.VISIBLE);
                    nxtCL.setEnabled(true);
                    nxtCL.setClickable(true);



                }

            }

        });

        nxtch4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v.vibrate(50);
                if (choice4LineIndex < choice4Lines.length)
                {
                    callText.setText(choice4Lines[choice4LineIndex]);
                    choice4LineIndex++;
                }

                if (choice4NameIndex < choice4Names.length) {
                    btncallName.setText(choice4Names[choice4NameIndex]);
                    choice4NameIndex++;

                }

                // After the third choice4 line, nxtCL is enabled, the same as at the end of the
                // choice3 branch.
                if(choice4LineIndex == 3)
                {
                    nxtCL.setVisibility(View.VISIBLE);
                    nxtCL.setEnabled(true);
                    nxtCL.setClickable(true);



                }
            }

        });

        nxtCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v.vibrate(50);
                // Shared by both second-level branches, so finalLineIndex starts at 0 whichever
                // path led here.
                if (finalLineIndex < finalLines.length)
                {
                    callText.setText(finalLines[finalLineIndex]);
                    finalLineIndex++;
                }

                // finalNames has four entries, so from the fifth tap on the name button keeps the
                // fourth name while the lines keep advancing.
                if (finalNameIndex < finalNames.length) {
                    btncallName.setText(finalNames[finalNameIndex]);
                    finalNameIndex++;

                }

                // True after the 22nd tap. Nothing hides the end button again, so the 23rd tap
                // shows the last line with the button already visible.
                if(finalLineIndex == 22)
                {

                    callend.setVisibility(View.VISIBLE);


                }

            }

        });


    }

}
