package melrovel.com.mykoreanvalentine;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import b.b.k.o;

import c.d.b.b.a.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.j;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.CALList;
import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.VN.OfficeOBS;

/**
 * Story picker reached from the splash screen. Each story entry checks its j field first, and back
 * presses are ignored.
 */
public class ChooseRDV extends AppCompatActivity {

    /**
     * Count of intro texts shown so far, from 0 up to introTexts.length (9).
     */
    public int introIndex = 0;
    public j btsChoiceAd;
    public j officeAd;
    public j sunAd;
    public j hotelAd;
    public j nightAd;
    public j calendarAd;
    public Vibrator vibrator;

    /**
     * When btsChoiceAd.a() is true, this calls btsChoiceAd.a.c() instead of navigating. The c_2
     * registered in onCreate is the other place that opens Choices. The five handlers below follow
     * the same pattern.
     */
    public void BTSCHOICE(View view) {
        if (btsChoiceAd.a())
            btsChoiceAd.a.c();
        else
            startActivity(new Intent(ChooseRDV.this, Choices.class));
    }

    public void CALENDAR(View view) {
        if (calendarAd.a())
            calendarAd.a.c();
        else
            startActivity(new Intent(ChooseRDV.this, CALList.class));
    }

    /**
     * The else branches of HOTEL, NIGHT and RDVSUN only show a toast, because these stories have
     * no activity here.
     */
    public void HOTEL(View view) {
        if (hotelAd.a())
            hotelAd.a.c();
        else
            Toast.makeText(getApplicationContext(), "Coming in November: \n Hotel Euphoria", Toast.LENGTH_SHORT).show();
    }

    public void NIGHT(View view) {
        if (nightAd.a())
            nightAd.a.c();
        else
            Toast.makeText(getApplicationContext(), "Coming in January: \n Night of Soulmates", Toast.LENGTH_SHORT).show();
    }

    public void RDVOBS(View view) {
        if (officeAd.a())
            officeAd.a.c();
        else
            startActivity(new Intent(ChooseRDV.this, OfficeOBS.class));
    }

    public void RDVSUN(View view) {
        if (sunAd.a())
            sunAd.a.c();
        else
            Toast.makeText(getApplicationContext(), "Coming in September: \n The Consultant", Toast.LENGTH_SHORT).show();
    }


    /**
     * The six j fields are built at the end of this method. The click handlers above dereference
     * them, so those handlers must not run before this method finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_rdv);

        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        o.i.b(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adView);
        e_2 adRequest = new e_2.a_2().a();
        adView.a(adRequest);

        // Hidden here, and never hidden again once the next button shows it.
        final Button instaButton = (Button) findViewById(R.id.introInsta);
        instaButton.setVisibility(Button.INVISIBLE);
        instaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                openUrl("https://www.instagram.com/example.studio/");
            }
        });

        final Button youtubeButton = (Button) findViewById(R.id.introYoutube);
        youtubeButton.setVisibility(Button.INVISIBLE);
        youtubeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });

        final Button utipButton = (Button) findViewById(R.id.introUtip);
        utipButton.setVisibility(Button.INVISIBLE);
        utipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                openUrl("https://www.utip.io/examplestudio");
            }
        });

        final Button rateButton = (Button) findViewById(R.id.introRate);
        rateButton.setVisibility(Button.INVISIBLE);

        final Button mailButton = (Button) findViewById(R.id.introMail);
        mailButton.setVisibility(Button.INVISIBLE);

        final int[] introTexts = {R.string.introRDV2, R.string.introRDV3, R.string.introRDV4, R.string.introRDV5, R.string.introRDV6,
                R.string.introRDV7, R.string.introRDV8, R.string.introRDV9, R.string.introRDV10};

        final TypeWriter typeWriter = findViewById(R.id.typeWriter);
        final Button next = findViewById(R.id.nextIntro);

        // After three clicks introIndex is 3 and introRDV4 is on screen, which is when the first
        // link appears. Clicks past the ninth text still vibrate but change nothing, since
        // introIndex stops at 9.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);

                if (introIndex < introTexts.length) {
                    @SuppressLint("ResourceType") String text = typeWriter.getContext().getResources().getString(introTexts[introIndex]);
                    typeWriter.showText(text);
                    introIndex++;
                }
                // Reveal the link buttons one by one as the intro advances
                if (introIndex == 3)
                    instaButton.setVisibility(Button.VISIBLE);
                if (introIndex == 4)
                    youtubeButton.setVisibility(Button.VISIBLE);
                if (introIndex == 5)
                    rateButton.setVisibility(Button.VISIBLE);
                if (introIndex == 6)
                    utipButton.setVisibility(Button.VISIBLE);
                // Nothing is revealed at 7 or 9. Mail appears together with introRDV9.
                if (introIndex == 8)
                    mailButton.setVisibility(Button.VISIBLE);
            }
        });


        // This listener replaces any click handler from the layout. Taps here run openChoices
        // without the btsChoiceAd check done in BTSCHOICE.
        ImageButton kChoices = (ImageButton) findViewById(R.id.BTSCHOICE);
        kChoices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChoices();
            }
        });

        // Each interstitial is created with its ad unit and loaded right away
        btsChoiceAd = new j(ChooseRDV.this);
        btsChoiceAd.a("ca-app-pub-0000000000000000/0000000000");
        btsChoiceAd.a.a(new e_2.a_2().a().a);
        officeAd = new j(ChooseRDV.this);
        officeAd.a("ca-app-pub-0000000000000000/0000000000");
        officeAd.a.a(new e_2.a_2().a().a);
        sunAd = new j(ChooseRDV.this);
        sunAd.a("ca-app-pub-0000000000000000/0000000000");
        sunAd.a.a(new e_2.a_2().a().a);
        hotelAd = new j(ChooseRDV.this);
        hotelAd.a("ca-app-pub-0000000000000000/0000000000");
        hotelAd.a.a(new e_2.a_2().a().a);
        nightAd = new j(ChooseRDV.this);
        nightAd.a("ca-app-pub-0000000000000000/0000000000");
        nightAd.a.a(new e_2.a_2().a().a);
        calendarAd = new j(ChooseRDV.this);
        calendarAd.a("ca-app-pub-0000000000000000/0000000000");
        calendarAd.a.a(new e_2.a_2().a().a);

        // Each c_2 vibrates for 50 ms and repeats its screen's navigation or toast in J(). It then
        // calls a.a with a fresh request, as done at creation.
        btsChoiceAd.a(new c_2() {
            @Override
            public void J() {
                vibrator.vibrate(50);
                startActivity(new Intent(ChooseRDV.this, Choices.class));
                btsChoiceAd.a.a(new e_2.a_2().a().a);
            }
        });

        officeAd.a(new c_2() {
            @Override
            public void J() {
                vibrator.vibrate(50);
                startActivity(new Intent(ChooseRDV.this, OfficeOBS.class));
                officeAd.a.a(new e_2.a_2().a().a);
            }
        });

        sunAd.a(new c_2() {
            @Override
            public void J() {
                vibrator.vibrate(50);
                Toast.makeText(getApplicationContext(), "Coming soon : \n The Consultant", Toast.LENGTH_SHORT).show();
                sunAd.a.a(new e_2.a_2().a().a);
            }
        });

        hotelAd.a(new c_2() {
            @Override
            public void J() {
                vibrator.vibrate(50);
                Toast.makeText(getApplicationContext(), "Coming soon : \n Hotel Euphoria", Toast.LENGTH_SHORT).show();
                hotelAd.a.a(new e_2.a_2().a().a);
            }
        });

        nightAd.a(new c_2() {
            @Override
            public void J() {
                vibrator.vibrate(50);
                Toast.makeText(getApplicationContext(), "Coming in January: \n Night of Soulmates", Toast.LENGTH_SHORT).show();
                nightAd.a.a(new e_2.a_2().a().a);
            }
        });

        calendarAd.a(new c_2() {
            @Override
            public void J() {
                vibrator.vibrate(50);
                startActivity(new Intent(ChooseRDV.this, CALList.class));
                calendarAd.a.a(new e_2.a_2().a().a);
            }
        });
    }

    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Takes a View to match the signature a layout onClick attribute needs. EXTRA_EMAIL must be a
     * String array, not a single string.
     */
    public void introMail(View v) {

        String[] TO = {"contact@studio.example"};
        Intent introMail = new Intent(Intent.ACTION_SEND);
        introMail.setType("text/plain");
        introMail.putExtra(Intent.EXTRA_EMAIL, TO);
        introMail.putExtra(Intent.EXTRA_SUBJECT, "Hi ! I would like to collaborate !");
        introMail.putExtra(Intent.EXTRA_TEXT, "My concept is :");

        startActivity(introMail);
    }

    /**
     * Tries the store app's market scheme first. When no app handles it, startActivity throws
     * ActivityNotFoundException and the web page opens instead.
     */
    public void introRate(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Left empty so back presses do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    public void openChoices() {
        Intent intent = new Intent(ChooseRDV.this, Choices.class);
        startActivity(intent);
        // This must follow startActivity directly for the slide animations to apply to this
        // transition.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

}
