/*
 * Shows a chapter screen with a banner ad, a name field and a read button, and ignores Back.
 * Tapping read gives a 50 ms buzz and two short toasts in turn but opens no other screen. The way
 * onward is closese5ch1, which starts KCSEo5.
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
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo5;

public class SE5c1Wx extends AppCompatActivity {
    public EditText nameInput;
    public Vibrator vibrator;

    /**
     * The View parameter matches the form an android:onClick handler needs. Each call starts
     * KCSEo5 on top of this activity without finishing it.
     */
    public void closese5ch1(View v) {
        Intent intent = new Intent(this, KCSEo5.class);
        startActivity(intent);
    }

    /**
     * The empty body skips super, so the Back key never closes this screen.
     */
    @Override
    public void onBackPressed() {
        // Back button is disabled
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, since lookups return null until a
        // layout is set.
        setContentView(R.layout.activity_se5c1_wx);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        //ADS
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = findViewById(R.id.adViewSE5WARchap1);
        mAdView.loadAd(new AdRequest.Builder().build());

        nameInput = findViewById(R.id.nameChSE5CH1);
        final Button btn = findViewById(R.id.readse5ch1);
        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Buzzes for 50 ms, using the vibrator that onCreate fetched before this listener
                // was attached.
                vibrator.vibrate(50);
                Toast toast = Toast.makeText(getApplicationContext(), "Available : UPDATE COMING SOON", Toast.LENGTH_SHORT);
                toast.show();
                final String name = nameInput.getText().toString();
                // The system queues toasts, so this notice appears after the first one ends.
                showUpdateNotice();
            }
        });
    }

    //TOAST Show
    public final void showUpdateNotice(){
        // Shows a fixed message as a short toast, split over two lines by the newline.
        Context context = getApplicationContext();
        CharSequence text = "Available : UPDATE OF THE \n5 NOVEMBER 2020";
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();

    }
}
