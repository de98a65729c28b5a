/*
 * Shows a chapter screen with a banner ad, a name field and a read button, and swallows Back. The
 * read button only buzzes for 50 ms and shows two short toasts in sequence. The route forward is
 * closese7ch1, which opens KCSEo7.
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
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo7;

public class SE7c1Wx extends AppCompatActivity {
    public EditText nameInput;
    public Vibrator vibrator;

    /**
     * Its View argument matches the android:onClick handler signature. It launches KCSEo7 over
     * this activity without calling finish.
     */
    public void closese7ch1(View v) {
        Intent intent = new Intent(this, KCSEo7.class);
        startActivity(intent);
    }

    /**
     * Omitting super means the Back key never leaves this screen.
     */
    @Override
    public void onBackPressed() {
        // Back button is disabled
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the view lookups that follow, or they return null.
        setContentView(R.layout.activity_se7c1_wx);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        //ADS
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = findViewById(R.id.adViewSE7WARchap1);
        mAdView.loadAd(new AdRequest.Builder().build());

        nameInput = findViewById(R.id.nameChSE7CH1);
        final Button btn = findViewById(R.id.readse7ch1);
        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // A 50 ms buzz, using the vibrator obtained earlier in onCreate.
                vibrator.vibrate(50);
                Toast toast = Toast.makeText(getApplicationContext(), "Available : UPDATE COMING SOON", Toast.LENGTH_SHORT);
                toast.show();
                final String name = nameInput.getText().toString();
                // Because toasts queue, this notice follows the first one instead of replacing it.
                showUpdateNotice();
            }
        });
    }

    //TOAST Show
    public final void showUpdateNotice(){
        // Shows a fixed message, broken onto two lines by the newline, as a short toast.
        Context context = getApplicationContext();
        CharSequence text = "Available : UPDATE OF THE \n5 NOVEMBER 2020";
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();

    }
}
