/*
 * Plays a scripted call: each tap on the next button buzzes for 50 ms, steps the caller-name
 * button through a fixed list of strings, and shows the end-call button once the message list is
 * exhausted. The end button then opens KimSoekJinFiche. Progress lives in two activity fields that
 * carry over from tap to tap.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import c.b.a.a.a_2;
import melrovel.com.mykoreanvalentine.Fiche.KimSoekJinFiche;
import melrovel.com.mykoreanvalentine.R;

public class CaBTSJin extends AppCompatActivity {

    /**
     * These are fields rather than locals so the anonymous click listener can advance them.
     */
    public int textIndex = 0, nameIndex = 0;
    public Vibrator vibrator;

    /**
     * Left empty without calling super, so the back button does not close this screen.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    /**
     * Shows a toast, then opens KimSoekJinFiche without finishing this activity.
     */
    public void callendjin(View view){
        Toast.makeText(getApplicationContext(), "You finished your call with Jin! \n Now go on a date!", Toast.LENGTH_SHORT)
                .show();
        Intent i = new Intent(CaBTSJin.this, KimSoekJinFiche.class);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_btsjin);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);



        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adViewcallJIN);

        a_2 adRequest = null;

        adRequest.a(mAdView);



        final int[] texts = {};
        // One entry is shown per tap: nameyou, then bts_jin, then nameyou twice; later taps keep
        // the last name.
        final int[] nameIds = {R.string.nameyou, R.string.bts_jin, R.string.nameyou, R.string.nameyou};

        final Button nameButton = (Button) findViewById(R.id.btn_callnameJIN);
        final TextView textView = (TextView) findViewById(R.id.txt_callJIN);
        Button nextButton = (Button) findViewById(R.id.btn_nxtJIN);
        final Button endb = (Button) findViewById(R.id.callendjin);
        // INVISIBLE keeps the button's layout space while it is hidden.
        endb.setVisibility(View.INVISIBLE);

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);

                if (textIndex < texts.length) {
                    textView.setText(texts[textIndex]);
                    textIndex++;

                }

                if (nameIndex<nameIds.length){
                    nameButton.setText(nameIds[nameIndex]);
                    nameIndex++;
                }

                // With texts empty, textIndex stays 0, which equals texts.length, so the first tap
                // already shows the end button.
                if(textIndex == texts.length){
                    endb.setVisibility(View.VISIBLE);
                }

            }
        });
    }


}
