/*
 * Part picker for OS6 with a name field, a banner loaded through a_2, and three handlers that each
 * open one part, OS6nx1 to OS6nx3, with the typed name attached under the key_name resource
 * string. All three go through startPart, so the extra's key and content are the same whichever
 * part is chosen. Close leads back to Choices.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6.OS6Part.OS6nx1;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6.OS6Part.OS6nx2;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6.OS6Part.OS6nx3;

public class KCOSo6 extends AppCompatActivity {

    public EditText nameField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcoso6);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        nameField = findViewById(R.id.nameOS);

        // loads the banner with a fresh ad request
        AdView mAdView = findViewById(R.id.adViewKCOSo6);
        c.b.a.a.a_2.a(mAdView);
    }

    /**
     * Public, void and taking a View: the shape an android:onClick layout attribute needs.
     */
    public void os6part1(View view){
        startPart(OS6nx1.class);
    }

    public void os6part2(View view){
        startPart(OS6nx2.class);
    }

    public void os6part3(View view){
        startPart(OS6nx3.class);
    }

    /** Starts a part with the typed name; an empty one is passed on as is, as KCOSo2 does. */
    private void startPart(Class<?> part){
        Intent partIntent = new Intent(this, part);
        // The field is read when the button is tapped, not in onCreate, so text typed after the
        // screen opened is included.
        partIntent.putExtra(getResources().getString(R.string.key_name), nameField.getText().toString());
        startActivity(partIntent);
    }

    public void close(View view){
        Intent intent = new Intent(this, Choices.class);
        startActivity(intent);
    }
}
