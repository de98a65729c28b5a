/*
 * Entry screen for the third scene's first chapter. A banner ad loads on creation. The read button
 * vibrates for 50 milliseconds and starts SE3CH1, passing the name field's current text under the
 * R.string.key_name extra. On the reading side, as in SE9CH1, an empty value becomes "Player". The
 * back key is disabled, so the reader leaves only through the buttons.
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
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo3;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE3.SE3CH1;

public class SE3c1Wx extends AppCompatActivity {

    public Vibrator vibrator;
    public EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se3c1_wx);

        // Kept as a field because the listener below runs after onCreate returns.
        this.vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewSE3WARchap1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        nameInput = (EditText) findViewById(R.id.nameChSE3CH1);

        Button button1 = findViewById(R.id.readse3ch1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Taken at tap time and passed untrimmed.
                String name = nameInput.getText().toString();
                startSE3CH1(name);
            }
        });
    }

    /**
     * The body is empty and super is not called, so back stays on this screen.
     */
    @Override
    public void onBackPressed() {}

    public final void startSE3CH1(String name) {
        Intent startSE3CH1 = new Intent(this, SE3CH1.class);
        startSE3CH1.putExtra(getResources().getString(R.string.key_name), name);
        startActivity(startSE3CH1);
    }

    /**
     * Opens the chapter with no name extra, leaving it to its fallback name.
     */
    public final void openSE3CH1(){
        Intent intent = new Intent(this, SE3CH1.class);
        startActivity(intent);
    }

    /**
     * Has the View-taking signature of a layout android:onClick handler; it opens KCSEo3.
     */
    public void closese3ch1(View view) {
        Intent intent = new Intent(this, KCSEo3.class);
        startActivity(intent);
    }
}
