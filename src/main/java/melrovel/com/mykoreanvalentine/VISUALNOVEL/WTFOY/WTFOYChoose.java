/*
 * Shows a choice screen whose only code-driven step is the ads setup. It sets the layout,
 * initializes the mobile ads SDK, then loads one ad request into the AdView, which it can only
 * find after the layout is set.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.WTFOY;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.R;

public class WTFOYChoose extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wtfoychoose);

        //ADS
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = findViewById(R.id.adViewOS9choice);
        mAdView.loadAd(new AdRequest.Builder().build());
    }
}
