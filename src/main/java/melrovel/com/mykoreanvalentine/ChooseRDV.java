/*
 * Runs the story menu: a banner ad, an intro typed out by a TypeWriter that a Next button
 * advances, link buttons that appear as the intro goes on, and six story entries each tied to an
 * interstitial ad. Each entry handler shows its ad when one has loaded and otherwise navigates or
 * shows a toast at once. When a shown ad is closed, that ad's listener performs the matching
 * navigation or toast and starts a new load. introIndex is shared with the Next listener, and the
 * ad fields and vibrator are set in onCreate and read by the handlers and listeners.
 */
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.CALList;
import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.VN.OfficeOBS;

/**
 * Story picker reached from the splash screen. Each story entry checks its ad first, and back
 * presses are ignored.
 */
public class ChooseRDV extends AppCompatActivity {

    /**
     * Number of intro texts already shown, from 0 up to introTexts.length (9); the Next listener
     * also uses it to decide which link button to reveal.
     */
    public int introIndex = 0;
    public InterstitialAd btsChoiceAd;
    public InterstitialAd officeAd;
    public InterstitialAd sunAd;
    public InterstitialAd hotelAd;
    public InterstitialAd nightAd;
    public InterstitialAd calendarAd;
    /**
     * Obtained in onCreate; the Next, link and ad close listeners use it for a 50 ms buzz.
     */
    public Vibrator vibrator;

    /**
     * If btsChoiceAd.isLoaded(), this calls btsChoiceAd.show() instead of navigating. The listener
     * registered in onCreate is the other place that opens Choices. The five handlers below follow
     * the same pattern.
     */
    public void BTSCHOICE(View view) {
        if (btsChoiceAd.isLoaded())
            btsChoiceAd.show();
        else
            startActivity(new Intent(ChooseRDV.this, Choices.class));
    }

    public void CALENDAR(View view) {
        if (calendarAd.isLoaded())
            calendarAd.show();
        else
            startActivity(new Intent(ChooseRDV.this, CALList.class));
    }

    /**
     * When no hotel ad has loaded, the user gets this November toast; after a shown ad closes, the
     * listener shows a "Coming soon" text instead.
     */
    public void HOTEL(View view) {
        if (hotelAd.isLoaded())
            hotelAd.show();
        else
            Toast.makeText(getApplicationContext(), "Coming in November: \n Hotel Euphoria", Toast.LENGTH_SHORT).show();
    }

    public void NIGHT(View view) {
        if (nightAd.isLoaded())
            nightAd.show();
        else
            Toast.makeText(getApplicationContext(), "Coming in January: \n Night of Soulmates", Toast.LENGTH_SHORT).show();
    }

    public void RDVOBS(View view) {
        if (officeAd.isLoaded())
            officeAd.show();
        else
            startActivity(new Intent(ChooseRDV.this, OfficeOBS.class));
    }

    public void RDVSUN(View view) {
        if (sunAd.isLoaded())
            sunAd.show();
        else
            Toast.makeText(getApplicationContext(), "Coming in September: \n The Consultant", Toast.LENGTH_SHORT).show();
    }


    /**
     * The six ad fields are built at the end of this method. The click handlers above dereference
     * them, so those handlers must not run before this method finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_rdv);

        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        // The ads SDK is initialized with the app id before the banner and interstitial requests
        // below are made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The link buttons start hidden; the Next listener makes them visible at set intro
        // positions.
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

        // Nine string ids played in order, one per Next press, indexed by introIndex.
        final int[] introTexts = {R.string.introRDV2, R.string.introRDV3, R.string.introRDV4, R.string.introRDV5, R.string.introRDV6,
                R.string.introRDV7, R.string.introRDV8, R.string.introRDV9, R.string.introRDV10};

        final TypeWriter typeWriter = findViewById(R.id.typeWriter);
        final Button next = findViewById(R.id.nextIntro);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);

                // The guard stops at 9, so later presses only vibrate. The checks below run after
                // the increment and so compare against the count shown: the third press shows
                // introRDV4 and raises introIndex to 3, revealing the Instagram button. The eighth
                // press reveals the mail button, and a count of 7 reveals nothing.
                if (introIndex < introTexts.length) {
                    // Reads the string through the TypeWriter's context and passes it to
                    // animateText, which cancels any text still being typed.
                    @SuppressLint("ResourceType") String text = typeWriter.getContext().getResources().getString(introTexts[introIndex]);
                    typeWriter.animateText(text);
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
                if (introIndex == 8)
                    mailButton.setVisibility(Button.VISIBLE);
            }
        });


        ImageButton kChoices = (ImageButton) findViewById(R.id.BTSCHOICE);
        // This image button opens Choices directly through openChoices, with slide animations and
        // without consulting btsChoiceAd.
        kChoices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChoices();
            }
        });

        // Each interstitial is created with its ad unit and loaded right away
        btsChoiceAd = new InterstitialAd(ChooseRDV.this);
        // Loads run in the background; until one finishes, isLoaded() is false and the matching
        // handler takes its fallback path, so a quick tap right after launch skips the ad.
        btsChoiceAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        btsChoiceAd.loadAd(new AdRequest.Builder().build());
        officeAd = new InterstitialAd(ChooseRDV.this);
        officeAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        officeAd.loadAd(new AdRequest.Builder().build());
        sunAd = new InterstitialAd(ChooseRDV.this);
        sunAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        sunAd.loadAd(new AdRequest.Builder().build());
        hotelAd = new InterstitialAd(ChooseRDV.this);
        hotelAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        hotelAd.loadAd(new AdRequest.Builder().build());
        nightAd = new InterstitialAd(ChooseRDV.this);
        nightAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        nightAd.loadAd(new AdRequest.Builder().build());
        calendarAd = new InterstitialAd(ChooseRDV.this);
        calendarAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        calendarAd.loadAd(new AdRequest.Builder().build());

        // On close, each listener vibrates for 50 ms and repeats its screen's navigation or toast.
        // It then loads a fresh request, as done at creation.
        btsChoiceAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                // When an ad was loaded, Choices opens only here after the ad is dismissed, so the
                // ad always sits between the tap and the new screen.
                startActivity(new Intent(ChooseRDV.this, Choices.class));
                btsChoiceAd.loadAd(new AdRequest.Builder().build());
            }
        });

        officeAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                startActivity(new Intent(ChooseRDV.this, OfficeOBS.class));
                officeAd.loadAd(new AdRequest.Builder().build());
            }
        });

        sunAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                Toast.makeText(getApplicationContext(), "Coming soon : \n The Consultant", Toast.LENGTH_SHORT).show();
                sunAd.loadAd(new AdRequest.Builder().build());
            }
        });

        hotelAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                Toast.makeText(getApplicationContext(), "Coming soon : \n Hotel Euphoria", Toast.LENGTH_SHORT).show();
                hotelAd.loadAd(new AdRequest.Builder().build());
            }
        });

        nightAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                Toast.makeText(getApplicationContext(), "Coming in January: \n Night of Soulmates", Toast.LENGTH_SHORT).show();
                nightAd.loadAd(new AdRequest.Builder().build());
            }
        });

        calendarAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);
                // Calendar navigation waits for the ad to close, in the same order as the BTS and
                // Office listeners.
                startActivity(new Intent(ChooseRDV.this, CALList.class));
                calendarAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Sends the URL as an ACTION_VIEW intent for the system to resolve; the Instagram and uTip
     * buttons call it.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public void introMail(View v) {

        String[] TO = {"contact@studio.example"};
        // ACTION_SEND with a text/plain type lets the user pick any app that sends text;
        // EXTRA_EMAIL takes an array of recipients, here holding one address.
        Intent introMail = new Intent(Intent.ACTION_SEND);
        introMail.setType("text/plain");
        introMail.putExtra(Intent.EXTRA_EMAIL, TO);
        introMail.putExtra(Intent.EXTRA_SUBJECT, "Hi ! I would like to collaborate !");
        introMail.putExtra(Intent.EXTRA_TEXT, "My concept is :");

        startActivity(introMail);
    }

    public void introRate(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onBackPressed() {
    }

    public void openChoices() {
        // overridePendingTransition has to follow startActivity directly so that the slide
        // animations apply to this transition.
        Intent intent = new Intent(ChooseRDV.this, Choices.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

}
