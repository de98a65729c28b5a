/*
 * Shows a chapter screen with a banner ad, a name field and a read button, and ignores Back.
 * Pressing read produces a 50 ms buzz and two short toasts in turn, without opening anything.
 * closese8ch1 is what leads on, starting KCSEo8.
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
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo8;

public class SE8c1Wx extends AppCompatActivity {
    public EditText nameInput;
    public Vibrator vibrator;

    /**
     * The single View parameter matches what an android:onClick handler needs. It starts KCSEo8
     * without finishing this activity.
     */
    public void closese8ch1(View v) {
        Intent intent = new Intent(this, KCSEo8.class);
        startActivity(intent);
    }
    /**
     * super is not called, so Back has no effect on this screen.
     */
    @Override
    public void onBackPressed() {
        // Back button is disabled
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This comes before the findViewById calls, which only find views once a layout is set.
        setContentView(R.layout.activity_se8c1_wx);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        //ADS
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = findViewById(R.id.adViewSE8WARchap1);
        mAdView.loadAd(new AdRequest.Builder().build());

        nameInput = findViewById(R.id.nameChSE8CH1);
        final Button btn = findViewById(R.id.readse8ch1);
        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Buzzes for 50 ms with the vibrator fetched before the listener was attached.
                vibrator.vibrate(50);
                Toast toast = Toast.makeText(getApplicationContext(), "Available : UPDATE COMING SOON", Toast.LENGTH_SHORT);
                toast.show();
                final String name = nameInput.getText().toString();
                // The toast queue shows this second notice after the first ends.
                showUpdateNotice();
            }
        });
    }

    //TOAST Show
    public final void showUpdateNotice(){
        // Makes and shows a short toast whose fixed text the newline splits into two lines.
        Context context = getApplicationContext();
        CharSequence text = "Available : UPDATE OF THE \n5 NOVEMBER 2020";
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();

    }
}
