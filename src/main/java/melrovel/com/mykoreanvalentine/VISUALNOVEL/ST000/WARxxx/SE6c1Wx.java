/*
 * Shows a chapter screen with a banner ad, a name field and a read button, and ignores Back.
 * Tapping read gives a 50 ms buzz and two short toasts one after the other, and nothing more.
 * Moving on goes through closese6ch1, which starts KCSEo6.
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
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo6;

public class SE6c1Wx extends AppCompatActivity {
    public EditText nameInput;
    public Vibrator vibrator;

    /**
     * Takes a View so it fits the android:onClick handler form. It starts KCSEo6 on top of this
     * activity and leaves this one running.
     */
    public void closese6ch1(View v) {
        Intent intent = new Intent(this, KCSEo6.class);
        startActivity(intent);
    }

    /**
     * There is no super call, so pressing Back does nothing here.
     */
    @Override
    public void onBackPressed() {
        // Back button is disabled
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, or the findViewById lookups below return null.
        setContentView(R.layout.activity_se6c1_wx);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        //ADS
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = findViewById(R.id.adViewSE6WARchap1);
        mAdView.loadAd(new AdRequest.Builder().build());

        nameInput = findViewById(R.id.nameChSE6CH1);
        final Button btn = findViewById(R.id.readse6ch1);
        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Buzzes for 50 ms; vibrator is assigned above, before the listener exists.
                vibrator.vibrate(50);
                Toast toast = Toast.makeText(getApplicationContext(), "Available : UPDATE COMING SOON", Toast.LENGTH_SHORT);
                toast.show();
                final String name = nameInput.getText().toString();
                // Toasts are queued, so this one shows once the first has gone.
                showUpdateNotice();
            }
        });
    }

    //TOAST Show
    public final void showUpdateNotice(){
        // Builds a LENGTH_SHORT toast with a fixed two-line text and shows it right away.
        Context context = getApplicationContext();
        CharSequence text = "Available : UPDATE OF THE \n5 NOVEMBER 2020";
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();

    }
}
