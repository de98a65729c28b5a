package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import b.b.k.o;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6.OS6Part.OS6nx1;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6.OS6Part.OS6nx2;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6.OS6Part.OS6nx3;

public class KCOSo6 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcoso6);

        o.i.b(this,"ca-app-pub-0000000000000000~0000000000");

        // loads the banner with a fresh ad request
        AdView mAdView = findViewById(R.id.adViewKCOSo6);
        c.b.a.a.a_2.a(mAdView);
    }

    public void os6part1(View view){
        startActivity(new Intent(this, OS6nx1.class));
    }

    public void os6part2(View view){
        startActivity(new Intent(this, OS6nx2.class));
    }

    public void os6part3(View view){
        startActivity(new Intent(this, OS6nx3.class));
    }

    public void close(View view){
        Intent intent = new Intent(this, Choices.class);
        startActivity(intent);
    }
}
