/*
 * Runs a scripted dialogue screen: each tap on the next button types the following string resource
 * into a TypeWriter view, then changes which of seven character images, the you button and a
 * LinearLayout are visible for the new position. One counter, step, carries the position between
 * taps; it both indexes the lines array and selects the visibility cases, so the two must stay
 * aligned. A banner ad is requested when the screen is created. When the counter reaches the last
 * line, a close image appears whose handler, closeOS7, opens the Choices activity.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.WTFOY;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

/** @noinspection ALL*/
public class WTFOY extends AppCompatActivity {

    /**
     * Number of lines already typed, starting at zero. Before a tap it is the index of the next
     * entry in lines; after the increment it is the key the visibility cases compare against. It
     * only grows and stops at lines.length (152), so it never indexes past the array. Nothing in
     * this class saves it to the instance state bundle, so a recreated activity starts again at
     * zero.
     */
    public int step = 0;

    /**
     * Its public (View) signature is the form Android requires for a handler named in a layout's
     * onClick attribute; nothing in this class calls it directly. It launches the Choices activity
     * without calling finish, so this activity is not ended here.
     */
    public void closeOS7 (View view){
        startActivity(new Intent(this, Choices.class));
    }

    /**
     * An empty override means the system back key does nothing on this screen, where the default
     * would finish the activity. The close image shown after the last line is the in-screen way
     * onward.
     */
    @Override
    public void onBackPressed(){}

    /**
     * Builds the whole screen in one pass: layout, ad banner, initial hidden state of every
     * speaker view, and the listener that drives the script. All later state lives in the step
     * field and in the visibility of the views captured here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since each lookup searches this inflated
        // layout; moved later, the lookups would return null and the setVisibility calls would
        // fail.
        setContentView(R.layout.activity_wtfoy);
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Initializes the Mobile Ads SDK with the app's identifier string before the banner makes
        // its first request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById (R.id.adViewOS9);
        // A default request with no extra options; loadAd runs asynchronously, so the dialogue
        // works whether or not an ad ever arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The close image starts invisible and, in this class, is made visible only by the step
        // 152 block in the listener, so the Choices screen is reachable only after the last line.
        final ImageView closeButton = findViewById(R.id.closeOS7); closeButton.setVisibility(View.INVISIBLE);
        // Ordered string resource ids for the script, 152 entries; entry i is typed on tap i+1.
        // The cases in the listener are numbered against these positions, so inserting or removing
        // an entry shifts every later line relative to its characters unless the case numbers move
        // too, and the end check at 152 must match the new length.
        final int [] lines = {
                R.string.bts_call_wtfoy_1,
                R.string.bts_call_wtfoy_2,
                R.string.bts_call_wtfoy_3,
                R.string.bts_call_wtfoy_4,
                R.string.bts_call_wtfoy_5,
                R.string.bts_call_wtfoy_6,
                R.string.bts_call_wtfoy_7,
                R.string.bts_call_wtfoy_8,
                R.string.bts_call_wtfoy_9,
                R.string.bts_call_wtfoy_10,
                R.string.bts_call_wtfoy_11,
                R.string.bts_call_wtfoy_12,
                R.string.bts_call_wtfoy_13,
                R.string.bts_call_wtfoy_14,
                R.string.bts_call_wtfoy_15,
                R.string.bts_call_wtfoy_16,
                R.string.bts_call_wtfoy_17,
                R.string.bts_call_wtfoy_18,
                R.string.bts_call_wtfoy_19,
                R.string.bts_call_wtfoy_20,
                R.string.bts_call_wtfoy_21,
                R.string.bts_call_wtfoy_22,
                R.string.bts_call_wtfoy_23,
                R.string.bts_call_wtfoy_24,
                R.string.bts_call_wtfoy_25,
                R.string.bts_call_wtfoy_26,
                R.string.bts_call_wtfoy_27,
                R.string.bts_call_wtfoy_28,
                R.string.bts_call_wtfoy_29,
                R.string.bts_call_wtfoy_30,
                R.string.bts_call_wtfoy_31,
                R.string.bts_call_wtfoy_32,
                R.string.bts_call_wtfoy_33,
                R.string.bts_call_wtfoy_34,
                R.string.bts_call_wtfoy_35,
                R.string.bts_call_wtfoy_36,
                R.string.bts_call_wtfoy_37,
                R.string.bts_call_wtfoy_38,
                R.string.bts_call_wtfoy_39,
                R.string.bts_call_wtfoy_40,
                R.string.bts_call_wtfoy_41,
                R.string.bts_call_wtfoy_42,
                R.string.bts_call_wtfoy_43,
                R.string.bts_call_wtfoy_44,
                R.string.bts_call_wtfoy_45,
                R.string.bts_call_wtfoy_46,
                R.string.bts_call_wtfoy_47,
                R.string.bts_call_wtfoy_48,
                R.string.bts_call_wtfoy_49,
                R.string.bts_call_wtfoy_50,
                R.string.bts_call_wtfoy_51,
                R.string.bts_call_wtfoy_52,
                R.string.bts_call_wtfoy_53,
                R.string.bts_call_wtfoy_54,
                R.string.bts_call_wtfoy_55,
                R.string.bts_call_wtfoy_56,
                R.string.bts_call_wtfoy_57,
                R.string.bts_call_wtfoy_58,
                R.string.bts_call_wtfoy_59,
                R.string.bts_call_wtfoy_60,
                R.string.bts_call_wtfoy_61,
                R.string.bts_call_wtfoy_62,
                R.string.bts_call_wtfoy_63,
                R.string.bts_call_wtfoy_64,
                R.string.bts_call_wtfoy_65,
                R.string.bts_call_wtfoy_66,
                R.string.bts_call_wtfoy_67,
                R.string.bts_call_wtfoy_68,
                R.string.bts_call_wtfoy_69,
                R.string.bts_call_wtfoy_70,
                R.string.bts_call_wtfoy_71,
                R.string.bts_call_wtfoy_72,
                R.string.bts_call_wtfoy_73,
                R.string.bts_call_wtfoy_74,
                R.string.bts_call_wtfoy_75,
                R.string.bts_call_wtfoy_76,
                R.string.bts_call_wtfoy_77,
                R.string.bts_call_wtfoy_78,
                R.string.bts_call_wtfoy_79,
                R.string.bts_call_wtfoy_80,
                R.string.bts_call_wtfoy_81,
                R.string.bts_call_wtfoy_82,
                R.string.bts_call_wtfoy_83,
                R.string.bts_call_wtfoy_84,
                R.string.bts_call_wtfoy_85,
                R.string.bts_call_wtfoy_86,
                R.string.bts_call_wtfoy_87,
                R.string.bts_call_wtfoy_88,
                R.string.bts_call_wtfoy_89,
                R.string.bts_call_wtfoy_90,
                R.string.bts_call_wtfoy_91,
                R.string.bts_call_wtfoy_92,
                R.string.bts_call_wtfoy_93,
                R.string.bts_call_wtfoy_94,
                R.string.bts_call_wtfoy_95,
                R.string.bts_call_wtfoy_96,
                R.string.bts_call_wtfoy_97,
                R.string.bts_call_wtfoy_98,
                R.string.bts_call_wtfoy_99,
                R.string.bts_call_wtfoy_100,
                R.string.bts_call_wtfoy_101,
                R.string.bts_call_wtfoy_102,
                R.string.bts_call_wtfoy_103,
                R.string.bts_call_wtfoy_104,
                R.string.bts_call_wtfoy_105,
                R.string.bts_call_wtfoy_106,
                R.string.bts_call_wtfoy_107,
                R.string.bts_call_wtfoy_108,
                R.string.bts_call_wtfoy_109,
                R.string.bts_call_wtfoy_110,
                R.string.bts_call_wtfoy_111,
                R.string.bts_call_wtfoy_112,
                R.string.bts_call_wtfoy_113,
                R.string.bts_call_wtfoy_114,
                R.string.bts_call_wtfoy_115,
                R.string.bts_call_wtfoy_116,
                R.string.bts_call_wtfoy_117,
                R.string.bts_call_wtfoy_118,
                R.string.bts_call_wtfoy_119,
                R.string.bts_call_wtfoy_120,
                R.string.bts_call_wtfoy_121,
                R.string.bts_call_wtfoy_122,
                R.string.bts_call_wtfoy_123,
                R.string.bts_call_wtfoy_124,
                R.string.bts_call_wtfoy_125,
                R.string.bts_call_wtfoy_126,
                R.string.bts_call_wtfoy_127,
                R.string.bts_call_wtfoy_128,
                R.string.bts_call_wtfoy_129,
                R.string.bts_call_wtfoy_130,
                R.string.bts_call_wtfoy_131,
                R.string.bts_call_wtfoy_132,
                R.string.bts_call_wtfoy_133,
                R.string.bts_call_wtfoy_134,
                R.string.bts_call_wtfoy_135,
                R.string.bts_call_wtfoy_136,
                R.string.bts_call_wtfoy_137,
                R.string.bts_call_wtfoy_138,
                R.string.bts_call_wtfoy_139,
                R.string.bts_call_wtfoy_140,
                R.string.bts_call_wtfoy_141,
                R.string.bts_call_wtfoy_142,
                R.string.bts_call_wtfoy_143,
                R.string.bts_call_wtfoy_144,
                R.string.bts_call_wtfoy_145,
                R.string.bts_call_wtfoy_146,
                R.string.bts_call_wtfoy_147,
                R.string.bts_call_wtfoy_148,
                R.string.bts_call_wtfoy_149,
                R.string.bts_call_wtfoy_150,
                R.string.bts_call_wtfoy_151,
                R.string.bts_call_wtfoy_152,
        };

       // Each view the listener touches is held in a final local, because the anonymous listener
       // below can read only effectively final locals. All seven images start hidden so the first
       // frame shows no speaker before any line is typed.
       final ImageView tae = (ImageView) findViewById(R.id.id_tae);
        tae.setVisibility(View.INVISIBLE);
       final ImageView jk = (ImageView) findViewById(R.id.id_jk);
        jk.setVisibility(View.INVISIBLE);
       final ImageView hobi = (ImageView) findViewById(R.id.id_hobi);
        hobi.setVisibility(View.INVISIBLE);
       final ImageView rm = (ImageView) findViewById(R.id.id_rm);
        rm.setVisibility(View.INVISIBLE);
       final ImageView jin = (ImageView) findViewById(R.id.id_jin);
        jin.setVisibility(View.INVISIBLE);
       final ImageView jimin = (ImageView) findViewById(R.id.id_jimin);
        jimin.setVisibility(View.INVISIBLE);
       final ImageView suga = (ImageView) findViewById(R.id.id_suga);
        suga.setVisibility(View.INVISIBLE);

        // A Button, not an image, marks the you speaker; it starts hidden and is toggled like the
        // images, and no click listener is set on it here.
        final Button you = (Button) findViewById(R.id.you);
        you.setVisibility(View.INVISIBLE);
        // Shown only by the step 47 case and hidden again at step 48; no other case touches it.
        final LinearLayout jkjim1Layout = (LinearLayout) findViewById(R.id.jkjim1);
        jkjim1Layout.setVisibility(View.INVISIBLE);
      // Receives each line through animateText; only the listener below writes to it.
      final TypeWriter callText = (TypeWriter) findViewById(R.id.txt_call);
      // The control in this class that advances the script; each tap runs the listener once.
      final Button next = (Button) findViewById(R.id.next);
        // The listener reads and updates the step field of the enclosing activity, so the typed
        // line and the visibility cases in one tap both use the same counter value.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type the next dialogue line, then show or hide characters for the new step
                if (step < lines.length) {
                    // Resolves the id at the current index to text through the view's context
                    // resources; the bound check above keeps the index within 0 to 151.
                    String lineI = callText.getContext().getResources().getString(lines[step]);
                    callText.animateText(lineI);
                    // Incremented after use, so the cases see a one-based count: the first tap
                    // types lines[0] and leaves step at 1, so case 1 pairs with the first line.
                    step++;
                }
                // Each case changes only the views it names; every other view keeps the state
                // earlier taps left. For example, step 1 shows the jk image alongside the first
                // line and step 2 hides it again for the second.
                if(step == 1){jk.setVisibility(View.VISIBLE);}
                if(step == 2){jk.setVisibility(View.INVISIBLE);}
                // Steps 3 to 16 alternate: odd steps show you and hide jk, even steps hide you and
                // show jk, so exactly one of the two is visible on each of those lines.
                if(step == 3){you.setVisibility(View.VISIBLE);}
                if(step == 4){you.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                if(step == 5){you.setVisibility(View.VISIBLE); jk.setVisibility(View.INVISIBLE);}
                if(step == 6){you.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                if(step == 7){you.setVisibility(View.VISIBLE); jk.setVisibility(View.INVISIBLE);}
                if(step == 8){you.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                if(step == 9){you.setVisibility(View.VISIBLE); jk.setVisibility(View.INVISIBLE);}
                if(step == 10){you.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                if(step == 11){you.setVisibility(View.VISIBLE); jk.setVisibility(View.INVISIBLE);}
                if(step == 12){you.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                if(step == 13){you.setVisibility(View.VISIBLE); jk.setVisibility(View.INVISIBLE);}
                if(step == 14){you.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                if(step == 15){you.setVisibility(View.VISIBLE); jk.setVisibility(View.INVISIBLE);}
                if(step == 16){you.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}

                    // There is no case for 17, so the jk image shown at 16 stays up through the
                    // seventeenth line and is hidden only here at 18.
                    if(step == 18){jk.setVisibility(View.INVISIBLE);}
                // Steps 20 and 21 have no case, so the you button shown at 19 stays visible across
                // three lines until 22 hides it.
                if(step == 19){you.setVisibility(View.VISIBLE);}
                if(step == 22){you.setVisibility(View.INVISIBLE);}

                  // From here a case usually hides the previous speaker and shows the next one
                  // together, keeping one figure on screen; a case that only hides leaves the next
                  // line with no image until a later case shows one.
                  if(step == 23){jimin.setVisibility(View.VISIBLE);}
                    if(step == 24){jimin.setVisibility(View.INVISIBLE);}
                    if(step == 25){jk.setVisibility(View.VISIBLE);}
                    if(step == 26){jk.setVisibility(View.INVISIBLE); jimin.setVisibility(View.VISIBLE);}
                    if(step == 27){jimin.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 28){jk.setVisibility(View.INVISIBLE);}
                    // Step 30 has no case, so the you button shown here remains for two lines
                    // before step 31 swaps it for jimin.
                    if(step == 29){you.setVisibility(View.VISIBLE);}
                    if(step == 31){you.setVisibility(View.INVISIBLE); jimin.setVisibility(View.VISIBLE);}
                    // The show call comes before the hide call in this case; order inside a case
                    // makes no visible difference because both changes are applied in the same
                    // click callback, before the next frame is drawn.
                    if(step == 32){jk.setVisibility(View.VISIBLE); jimin.setVisibility(View.INVISIBLE);}
                    if(step == 33){jk.setVisibility(View.INVISIBLE);}
                    if(step == 34){jimin.setVisibility(View.VISIBLE);}
                    if(step == 35){jimin.setVisibility(View.INVISIBLE);}
                    if(step == 36){you.setVisibility(View.VISIBLE);}
                    if(step == 37){you.setVisibility(View.INVISIBLE);}
                    if(step == 38){jimin.setVisibility(View.VISIBLE);}
                    if(step == 39){jimin.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 40){jk.setVisibility(View.INVISIBLE); jimin.setVisibility(View.VISIBLE);}
                    if(step == 41){jimin.setVisibility(View.INVISIBLE);you.setVisibility(View.VISIBLE);}
                    if(step == 42){you.setVisibility(View.INVISIBLE); jimin.setVisibility(View.VISIBLE);}
                    if(step == 43){jimin.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 44){jk.setVisibility(View.INVISIBLE); jimin.setVisibility(View.VISIBLE);}
                    if(step == 45){tae.setVisibility(View.VISIBLE); jimin.setVisibility(View.INVISIBLE);}
                    if(step == 46){tae.setVisibility(View.INVISIBLE);}
                    // The only step where a LinearLayout rather than a single image appears; it is
                    // visible only between the 47th and 48th taps.
                    if(step == 47){jkjim1Layout.setVisibility(View.VISIBLE);}
                    if(step == 48){jkjim1Layout.setVisibility(View.INVISIBLE);}
                    if(step == 49){jk.setVisibility(View.VISIBLE);}
                    if(step == 50){jk.setVisibility(View.INVISIBLE); tae.setVisibility(View.VISIBLE);}
                    if(step == 51){tae.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 52){jk.setVisibility(View.INVISIBLE); tae.setVisibility(View.VISIBLE);}
                    if(step == 53){tae.setVisibility(View.INVISIBLE); you.setVisibility(View.VISIBLE);}
                    if(step == 54){you.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 55){jk.setVisibility(View.INVISIBLE); jimin.setVisibility(View.VISIBLE);}
                    if(step == 56){jimin.setVisibility(View.INVISIBLE); tae.setVisibility(View.VISIBLE);}
                    if(step == 57){jk.setVisibility(View.VISIBLE); tae.setVisibility(View.INVISIBLE);}
                    if(step == 58){jk.setVisibility(View.INVISIBLE);}
                    if(step == 59){tae.setVisibility(View.VISIBLE);}
                    if(step == 60){tae.setVisibility(View.INVISIBLE);}
                    if(step == 61){you.setVisibility(View.VISIBLE);}
                    // Step 64 has no case, so after 63 hides jin no speaker is visible for that
                    // line, and 65 brings back the you button.
                    if(step == 62){you.setVisibility(View.INVISIBLE);jin.setVisibility(View.VISIBLE);}
                    if(step == 63){jin.setVisibility(View.INVISIBLE);}
                    if(step == 65){you.setVisibility(View.VISIBLE);}
                    if(step == 66){you.setVisibility(View.INVISIBLE);jin.setVisibility(View.VISIBLE);}
                    if(step == 67){jin.setVisibility(View.INVISIBLE);}
                    // The rm image first appears at step 68; steps 79 to 80 hide and then show it
                    // again, so it is briefly absent for one line between its two turns.
                    if(step == 68){rm.setVisibility(View.VISIBLE);}
                    if(step == 69){rm.setVisibility(View.INVISIBLE); jin.setVisibility(View.VISIBLE);}
                    if(step == 70){jin.setVisibility(View.INVISIBLE); tae.setVisibility(View.VISIBLE);}
                    if(step == 71){tae.setVisibility(View.INVISIBLE); jin.setVisibility(View.VISIBLE);}
                    if(step == 72){jin.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 73){jk.setVisibility(View.INVISIBLE);}
                    if(step == 74){jimin.setVisibility(View.VISIBLE);}
                    if(step == 75){jimin.setVisibility(View.INVISIBLE); jin.setVisibility(View.VISIBLE);}
                    if(step == 76){jin.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 77){jk.setVisibility(View.INVISIBLE); jin.setVisibility(View.VISIBLE);}
                    if(step == 78){jin.setVisibility(View.INVISIBLE); rm.setVisibility(View.VISIBLE);}
                    if(step == 79){rm.setVisibility(View.INVISIBLE);}
                    if(step == 80){rm.setVisibility(View.VISIBLE);}
                    if(step == 81){rm.setVisibility(View.INVISIBLE);jin.setVisibility(View.VISIBLE);}
                    if(step == 82){jin.setVisibility(View.INVISIBLE);}
                    if(step == 83){rm.setVisibility(View.VISIBLE);}
                    if(step == 84){rm.setVisibility(View.INVISIBLE);}
                    if(step == 85){jimin.setVisibility(View.VISIBLE);}
                    if(step == 86){jimin.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 87){jk.setVisibility(View.INVISIBLE);}
                    if(step == 88){you.setVisibility(View.VISIBLE);}
                    if(step == 89){you.setVisibility(View.INVISIBLE); rm.setVisibility(View.VISIBLE);}
                    if(step == 90){rm.setVisibility(View.INVISIBLE); jin.setVisibility(View.VISIBLE);}
                    if(step == 91){jin.setVisibility(View.INVISIBLE); rm.setVisibility(View.VISIBLE);}
                    if(step == 92){rm.setVisibility(View.INVISIBLE); jimin.setVisibility(View.VISIBLE);}
                    if(step == 93){rm.setVisibility(View.VISIBLE); jimin.setVisibility(View.INVISIBLE);}
                    if(step == 94){rm.setVisibility(View.INVISIBLE); tae.setVisibility(View.VISIBLE);}
                    if(step == 95){tae.setVisibility(View.INVISIBLE);}
                    // The suga image first appears at step 96 and then alternates with rm through
                    // step 102.
                    if(step == 96){suga.setVisibility(View.VISIBLE);}
                    if(step == 97){suga.setVisibility(View.INVISIBLE); rm.setVisibility(View.VISIBLE);}
                    if(step == 98){rm.setVisibility(View.INVISIBLE); suga.setVisibility(View.VISIBLE);}
                    if(step == 99){suga.setVisibility(View.INVISIBLE);rm.setVisibility(View.VISIBLE);}
                    if(step == 100){rm.setVisibility(View.INVISIBLE); suga.setVisibility(View.VISIBLE);}
                    if(step == 101){suga.setVisibility(View.INVISIBLE); rm.setVisibility(View.VISIBLE);}
                    if(step == 102){rm.setVisibility(View.INVISIBLE); suga.setVisibility(View.VISIBLE);}
                    if(step == 103){suga.setVisibility(View.INVISIBLE);}
                    if(step == 104){you.setVisibility(View.VISIBLE);}
                    if(step == 105){you.setVisibility(View.INVISIBLE); suga.setVisibility(View.VISIBLE);}
                    if(step == 106){suga.setVisibility(View.INVISIBLE); you.setVisibility(View.VISIBLE);}
                    if(step == 107){you.setVisibility(View.INVISIBLE);}
                    if(step == 108){rm.setVisibility(View.VISIBLE);}
                    if(step == 109){rm.setVisibility(View.INVISIBLE); suga.setVisibility(View.VISIBLE);}
                    if(step == 110){suga.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 111){jk.setVisibility(View.INVISIBLE); tae.setVisibility(View.VISIBLE);}
                    if(step == 112){tae.setVisibility(View.INVISIBLE);jimin.setVisibility(View.VISIBLE);}
                    if(step == 113){jimin.setVisibility(View.INVISIBLE); rm.setVisibility(View.VISIBLE);}
                    if(step == 114){rm.setVisibility(View.INVISIBLE); suga.setVisibility(View.VISIBLE);}
                    if(step == 115){suga.setVisibility(View.INVISIBLE); jin.setVisibility(View.VISIBLE);}
                    if(step == 116){jin.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 117){jk.setVisibility(View.INVISIBLE); you.setVisibility(View.VISIBLE);}
                    if(step == 118){you.setVisibility(View.INVISIBLE); jin.setVisibility(View.VISIBLE);}
                    if(step == 119){jin.setVisibility(View.INVISIBLE);}
                    // The hobi image is first shown at step 120, the last of the seven images to
                    // enter; the others first appear at steps 1, 23, 45, 62, 68 and 96.
                    if(step == 120){hobi.setVisibility(View.VISIBLE);}
                    if(step == 121){hobi.setVisibility(View.INVISIBLE); jin.setVisibility(View.VISIBLE);}
                    if(step == 122){jin.setVisibility(View.INVISIBLE); hobi.setVisibility(View.VISIBLE);}
                    if(step == 123){hobi.setVisibility(View.INVISIBLE); you.setVisibility(View.VISIBLE);}
                    if(step == 124){you.setVisibility(View.INVISIBLE); rm.setVisibility(View.VISIBLE);}
                    if(step == 125){rm.setVisibility(View.INVISIBLE); tae.setVisibility(View.VISIBLE);}
                    if(step == 126){tae.setVisibility(View.INVISIBLE); hobi.setVisibility(View.VISIBLE);}
                    if(step == 127){hobi.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 128){jk.setVisibility(View.INVISIBLE);}
                    if(step == 129){jimin.setVisibility(View.VISIBLE);}
                    if(step == 130){jimin.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 131){jk.setVisibility(View.INVISIBLE); jimin.setVisibility(View.VISIBLE);}
                    if(step == 132){jimin.setVisibility(View.INVISIBLE); you.setVisibility(View.VISIBLE);}
                    if(step == 133){you.setVisibility(View.INVISIBLE); hobi.setVisibility(View.VISIBLE);}
                    if(step == 134){hobi.setVisibility(View.INVISIBLE); you.setVisibility(View.VISIBLE);}
                    if(step == 135){you.setVisibility(View.INVISIBLE); hobi.setVisibility(View.VISIBLE);}
                    if(step == 136){hobi.setVisibility(View.INVISIBLE); suga.setVisibility(View.VISIBLE);}
                    if(step == 137){suga.setVisibility(View.INVISIBLE); hobi.setVisibility(View.VISIBLE);}
                    if(step == 138){hobi.setVisibility(View.INVISIBLE);}
                    if(step == 139){jk.setVisibility(View.VISIBLE);}
                    if(step == 140){jk.setVisibility(View.INVISIBLE); tae.setVisibility(View.VISIBLE);}
                    if(step == 141){tae.setVisibility(View.INVISIBLE); hobi.setVisibility(View.VISIBLE);}
                    if(step == 142){hobi.setVisibility(View.INVISIBLE); jimin.setVisibility(View.VISIBLE);}
                    if(step == 143){jimin.setVisibility(View.INVISIBLE);}
                    if(step == 144){rm.setVisibility(View.VISIBLE);}
                    if(step == 145){rm.setVisibility(View.INVISIBLE);jin.setVisibility(View.VISIBLE);}
                    if(step == 146){jin.setVisibility(View.INVISIBLE); jk.setVisibility(View.VISIBLE);}
                    if(step == 147){jk.setVisibility(View.INVISIBLE); tae.setVisibility(View.VISIBLE);}
                    if(step == 148){tae.setVisibility(View.INVISIBLE); jimin.setVisibility(View.VISIBLE);}
                    if(step == 149){jimin.setVisibility(View.INVISIBLE); hobi.setVisibility(View.VISIBLE);}
                    if(step == 150){hobi.setVisibility(View.INVISIBLE); suga.setVisibility(View.VISIBLE);}
                    if(step == 151){suga.setVisibility(View.INVISIBLE); jin.setVisibility(View.VISIBLE);}
                    // The final line is typed on the tap that sets step to 152, and this case
                    // clears the last image, so the closing line shows with no character.
                    if(step == 152){jin.setVisibility(View.INVISIBLE);}
                // Once step equals lines.length the bound check skips typing and the counter stays
                // at 152, so this block runs on that tap and again on every later tap: the toast
                // is shown again each time and the close image is set visible again. The toast
                // text is a literal, not a string resource.
                if(step == 152){
                    Toast.makeText(getApplicationContext(), "Available : UPDATE OF THE \n5 NOVEMBER 2020", Toast.LENGTH_SHORT).show();
                    // Reveals the close image whose handler, closeOS7, opens the Choices activity.
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
