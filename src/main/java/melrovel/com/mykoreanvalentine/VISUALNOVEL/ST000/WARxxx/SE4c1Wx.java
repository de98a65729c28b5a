/*
 * Placeholder entry screen for the fourth scene, which opens no chapter. It loads a banner ad and
 * wires a read button. A tap vibrates and shows two toasts in a row: a "coming soon" notice, then
 * the update text from showUpdateMessage. The only navigation is closese4ch1, which returns to
 * KCSEo4. The back key is ignored.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo4;

public class SE4c1Wx extends AppCompatActivity {

    public Vibrator vibrator;
    public EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se4c1_wx);

        this.vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewSE4WARchap1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        nameInput = (EditText) findViewById(R.id.nameChSE4CH1);

        Button button1 = findViewById(R.id.readse4ch1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same 50 millisecond tap buzz used on the other entry screens.
                vibrator.vibrate(50);
                // The first of the two toasts one tap produces; showUpdateMessage adds the second.
                Toast.makeText(getApplicationContext(), "Available : UPDATE COMING SOON", Toast.LENGTH_SHORT).show();
                String name = nameInput.getText().toString();
                showUpdateMessage();
            }
        });
    }

    /**
     * Leaves back without effect, so the reader exits through closese4ch1.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Uses the application context, so the toast does not depend on this activity's lifetime.
     */
    public final void showUpdateMessage() {
        Toast.makeText(getApplicationContext(), "Available : UPDATE OF THE \n5 NOVEMBER 2020", Toast.LENGTH_SHORT).show();
    }

    /**
     * The View parameter fits a layout android:onClick handler; it starts KCSEo4 without finishing
     * this screen.
     */
    public void closese4ch1(View view) {
        Intent intent = new Intent(this, KCSEo4.class);
        startActivity(intent);
    }
}
