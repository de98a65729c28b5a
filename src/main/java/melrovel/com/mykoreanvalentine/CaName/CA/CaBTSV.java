/*
 * Runs a tap-through phone call: each next tap vibrates, shows the next line and the next speaker
 * name, and reveals the end button once every call line has been shown. The end handler shows a
 * toast and opens the KimTaehyungFiche screen. A banner ad is loaded when the screen is created.
 */
package melrovel.com.mykoreanvalentine.CaName.CA;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.R;

public class CaBTSV extends AppCompatActivity {

    public int callLineIndex = 0;
    public int callNameIndex = 0;
    public Vibrator v;

    public void callendv(View view){
        Toast.makeText(getApplicationContext(),"You finished your call with Taehyung! \n Now go on a date!" ,Toast.LENGTH_SHORT).show();
        Intent ficheIntent = new Intent(this, melrovel.com.mykoreanvalentine.Fiche.KimTaehyungFiche.class);
        startActivity(ficheIntent);
    }


    /**
     * Overridden without calling super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_btsv);
        v = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adViewcallV);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // callLines is empty, so the line update never runs and callLineIndex stays 0. Because the
        // length is 0, the end check in the tap handler is true on the first tap, and the end
        // button appears at once.
        final int callLines [] = {
        };
        // Names still change on each of the first four taps, and after that the button keeps the
        // last one.
        final int callNames [] = {
                R.string.nameyou,
                R.string.bts_v,
                R.string.nameyou,
                R.string.nameyou
        };



        Button btncallName = (Button) findViewById(R.id.btn_callnameV);
        final TextView callText = (TextView) findViewById(R.id.txt_callV);
        Button nxtcalljoon = (Button) findViewById(R.id.btn_nxtV);
        Button callend = (Button) findViewById(R.id.callendv);
        callend.setVisibility(View.INVISIBLE);


        // Final aliases of the views, so the anonymous listener below can capture them.
        final Button btncallName1 = btncallName;
        final TextView callText1 = callText;

        nxtcalljoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v.vibrate(50);
                if (callLineIndex < callLines.length)
                {
                    callText1.setText(callLines[callLineIndex]);
                    callLineIndex++;
                }

                if (callNameIndex < callNames.length) {
                    btncallName1.setText(callNames[callNameIndex]);
                    callNameIndex++;

                }

                if(callLineIndex == callLines.length)
                {

                    callend.setVisibility(View.VISIBLE);


                }

            }

        });

    }


}
