/*
 * Plain screen that initializes MobileAds, loads a banner through a_2, and offers a close handler
 * that opens Choices.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;

public class KCOSo4 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcoso4);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        // loads the banner with a fresh ad request
        AdView mAdView = findViewById(R.id.adViewKCOSo4);
        c.b.a.a.a_2.a(mAdView);
    }

    /**
     * Starts Choices without calling finish(), so this screen stays beneath it on the back stack.
     */
    public void close(View view){
        Intent intent = new Intent(this, Choices.class);
        startActivity(intent);
    }
}
