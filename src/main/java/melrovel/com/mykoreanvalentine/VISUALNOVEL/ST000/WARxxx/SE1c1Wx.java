/*
 * Entry screen for the first scene's chapters, where the reader types a name and chooses a
 * chapter. Each of the two read buttons vibrates briefly, reads the field at tap time and starts
 * SE1CH1 or SE1CH2. The typed text is passed as an extra under R.string.key_name, the same key
 * SE9CH1 reads back. A banner ad is loaded when the screen is created, and the back key is
 * ignored.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo1;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE1.SE1CH1;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE1.SE1CH2;

public class SE1c1Wx extends AppCompatActivity {

    /**
     * Set in onCreate and used by both click listeners, so the listeners rely on onCreate having
     * run first.
     */
    public Vibrator vibrator;
    /**
     * Read only inside the click handlers, so the name sent is whatever the field holds at the
     * moment of the tap.
     */
    public EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se1_wx);

        this.vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewSE1WARchap1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        nameInput = (EditText) findViewById(R.id.nameChSE1CH1);

        Button button1 = findViewById(R.id.readse1ch1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A 50 millisecond buzz as tap feedback.
                vibrator.vibrate(50);
                // Passed on untrimmed; an empty field sends "", which a chapter screen such as
                // SE9CH1 turns into "Player".
                String name = nameInput.getText().toString();
                startSE1CH1(name);
            }
        });

        Button button2 = findViewById(R.id.readse1ch2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                String name = nameInput.getText().toString();
                startSE1CH2(name);
            }
        });
    }

    @Override
    public void onBackPressed() {}

    /**
     * Opens chapter 1 with no name extra, so the chapter screen falls back to its default name.
     */
    public void openSE1CH1(){
        Intent intent = new Intent(this, SE1CH1.class);
        startActivity(intent);
    }

    public void openSE1CH2(){
        Intent intent = new Intent(this, SE1CH2.class);
        startActivity(intent);
    }

    /**
     * The extra key comes from a string resource, so it matches the getString(R.string.key_name)
     * lookup on the chapter side.
     */
    public final void startSE1CH1(String name) {
        Intent startSE1CH1 = new Intent(this, SE1CH1.class);
        startSE1CH1.putExtra(getResources().getString(R.string.key_name), name);
        startActivity(startSE1CH1);
    }

    public final void startSE1CH2(String name) {
        Intent startSE1CH2 = new Intent(this, SE1CH2.class);
        startSE1CH2.putExtra(getResources().getString(R.string.key_name), name);
        startActivity(startSE1CH2);
    }

    /**
     * The View parameter matches the signature a layout android:onClick handler needs; it opens
     * KCSEo1 without finishing this screen.
     */
    public void CLOSESE1CH1(View view) {
        Intent intent = new Intent(this, KCSEo1.class);
        startActivity(intent);
    }
}
