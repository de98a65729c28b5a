/*
 * Runs one episode of a visual novel on a single screen: pages of text are typed out one at a
 * time, and character and background images are shown and hidden at set pages. The episode has
 * four stages (intro, first branch, middle branch, ending branch). Each stage pairs a TypeWriter
 * view, a next button, an array of string resource IDs and its own counter field. Every press of a
 * next button types the entry at the counter, advances the counter, then tests the new count
 * against fixed page numbers to toggle images. Choice buttons link the stages by hiding one
 * stage's text and button and showing the next pair, and the ending stage finishes by starting
 * Meal1END.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.MEAL3AM;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

/**
 * All progress lives in the four counter fields and in views captured by the listeners built in
 * onCreate. Nothing is written to or read from the saved Bundle, so a recreated activity starts
 * its counters at zero again.
 */
public class MealEP1 extends AppCompatActivity {

    /**
     * Fetched once in onCreate and used by every next-button handler for a 50 ms pulse on each
     * press.
     */
    public Vibrator vibrator;
    /**
     * Overridden with an empty body and no super call, so the system back button neither finishes
     * this screen nor navigates away from it.
     */
    @Override
    public void onBackPressed(){}

    /**
     * Counters are fields rather than locals because the anonymous listeners must change them, and
     * Java lets inner classes capture only effectively final locals. Each value equals the number
     * of pages already typed in its stage, so introIndex == 22 means intro_str[21] is on screen.
     */
    public int introIndex = 0;
    /**
     * choice1Index steps through choice1_str, choice2Index through choice2_str and choice3Index
     * through choice3_str; each only grows, and each stops at its array's length.
     */
    public int choice1Index = 0;
    public int choice2Index = 0;
    public int choice3Index = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every ID looked up below, because findViewById returns null for a
        // missing one and the first call made on that view would throw.
        setContentView(R.layout.activity_meal_ep1);

        // Fetched before any listener is attached, since each next handler calls vibrate as its
        // first step.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        // The images start hidden here and appear only through the page-count checks in the
        // handlers; for example, minhyuk appears when introIndex reaches 36.
        final ImageView BGBLACK = (ImageView) findViewById(R.id.bgblack);
        BGBLACK.setVisibility(View.INVISIBLE);
        final ImageView BGB1the = (ImageView) findViewById(R.id.bgbinside);
        BGB1the.setVisibility(View.INVISIBLE);
        final ImageView taehyung = (ImageView) findViewById(R.id.id_taehyung);
        taehyung.setVisibility(View.INVISIBLE);
        final ImageView minhyuk = (ImageView) findViewById(R.id.id_minhyuk);
        minhyuk.setVisibility(View.INVISIBLE);
        final ImageView you = (ImageView) findViewById(R.id.id_you);
        you.setVisibility(View.INVISIBLE);


        // The three choice panels start hidden, and each is revealed when the preceding stage's
        // counter reaches that stage's array length: choices at 57, choice1part1 at 41 and
        // choice1END at 28.
        final LinearLayout choices = (LinearLayout) findViewById(R.id.choices);
        choices.setVisibility(View.INVISIBLE);
        final LinearLayout choice1part1 = (LinearLayout) findViewById(R.id.choices_choice1_part1);
        choice1part1.setVisibility(View.INVISIBLE);
        final LinearLayout choice1END = (LinearLayout) findViewById(R.id.choices_choice1_END);
        choice1END.setVisibility(View.INVISIBLE);


        final Button CHOICE1 = (Button) findViewById(R.id.choice1);
        final Button CHOICE2 = (Button) findViewById(R.id.choice2);

        // CHOICE1_CH1_1 is the button whose handler moves the reader from the first branch into
        // the middle branch.
        final Button CHOICE1_CH1_1 = (Button) findViewById(R.id.choice1_ch1_1);
        final Button CHOICE2_CH1_1 = (Button) findViewById(R.id.choice2_ch1_1);

        // CHOICE1_CH1_1_END is the button whose handler moves the reader from the middle branch
        // into the ending branch.
        final Button CHOICE1_CH1_1_END = (Button) findViewById(R.id.choice1_ch1_1_END);
        final Button CHOICE2_CH1_1_END = (Button) findViewById(R.id.choice2_ch1_1_END);


        // First-branch pages, 41 entries, typed in order by CHOICE1_NEXT. The counts tested in
        // that handler are positions in this array, counted from one, so inserting or removing an
        // entry shifts every later image cue.
        final int[] choice1_str = {
                R.string.meal_episode1_ch1_1, R.string.meal_episode1_ch1_2, R.string.meal_episode1_ch1_3,
                R.string.meal_episode1_ch1_4, R.string.meal_episode1_ch1_5, R.string.meal_episode1_ch1_6,
                R.string.meal_episode1_ch1_7, R.string.meal_episode1_ch1_8, R.string.meal_episode1_ch1_9,
                R.string.meal_episode1_ch1_10, R.string.meal_episode1_ch1_11, R.string.meal_episode1_ch1_12,
                R.string.meal_episode1_ch1_13, R.string.meal_episode1_ch1_14, R.string.meal_episode1_ch1_15,
                R.string.meal_episode1_ch1_16, R.string.meal_episode1_ch1_17, R.string.meal_episode1_ch1_18,
                R.string.meal_episode1_ch1_19, R.string.meal_episode1_ch1_20, R.string.meal_episode1_ch1_21,
                R.string.meal_episode1_ch1_22, R.string.meal_episode1_ch1_23, R.string.meal_episode1_ch1_24,
                R.string.meal_episode1_ch1_25, R.string.meal_episode1_ch1_26, R.string.meal_episode1_ch1_27,
                R.string.meal_episode1_ch1_28, R.string.meal_episode1_ch1_29, R.string.meal_episode1_ch1_30,
                R.string.meal_episode1_ch1_31, R.string.meal_episode1_ch1_32, R.string.meal_episode1_ch1_33,
                R.string.meal_episode1_ch1_34, R.string.meal_episode1_ch1_35, R.string.meal_episode1_ch1_36,
                R.string.meal_episode1_ch1_37, R.string.meal_episode1_ch1_38, R.string.meal_episode1_ch1_39,
                R.string.meal_episode1_ch1_40, R.string.meal_episode1_ch1_41
        };
        // First-branch text view and next button; the CHOICE1 handler makes both visible.
        final TypeWriter CHOICE1_TXT = (TypeWriter) findViewById(R.id.txt_shop_intro_ch1);
        final Button CHOICE1_NEXT = (Button) findViewById(R.id.next_shop_intro_ch1);


        // Middle-branch pages, 28 entries. The handler reveals choice1END at count 28, so the
        // array length and that check must change together.
        final int[] choice2_str = {
                R.string.meal_episode1_ch1_CHOICE1_1, R.string.meal_episode1_ch1_CHOICE1_2, R.string.meal_episode1_ch1_CHOICE1_3,
                R.string.meal_episode1_ch1_CHOICE1_4, R.string.meal_episode1_ch1_CHOICE1_5, R.string.meal_episode1_ch1_CHOICE1_6,
                R.string.meal_episode1_ch1_CHOICE1_7, R.string.meal_episode1_ch1_CHOICE1_8, R.string.meal_episode1_ch1_CHOICE1_9,
                R.string.meal_episode1_ch1_CHOICE1_10, R.string.meal_episode1_ch1_CHOICE1_11, R.string.meal_episode1_ch1_CHOICE1_12,
                R.string.meal_episode1_ch1_CHOICE1_13, R.string.meal_episode1_ch1_CHOICE1_14, R.string.meal_episode1_ch1_CHOICE1_15,
                R.string.meal_episode1_ch1_CHOICE1_16, R.string.meal_episode1_ch1_CHOICE1_17, R.string.meal_episode1_ch1_CHOICE1_18,
                R.string.meal_episode1_ch1_CHOICE1_19, R.string.meal_episode1_ch1_CHOICE1_20, R.string.meal_episode1_ch1_CHOICE1_21,
                R.string.meal_episode1_ch1_CHOICE1_22, R.string.meal_episode1_ch1_CHOICE1_23, R.string.meal_episode1_ch1_CHOICE1_24,
                R.string.meal_episode1_ch1_CHOICE1_25, R.string.meal_episode1_ch1_CHOICE1_26, R.string.meal_episode1_ch1_CHOICE1_27,
                R.string.meal_episode1_ch1_CHOICE1_27_1,
        };
        final TypeWriter CHOICE1_CH1_1_TXT = (TypeWriter) findViewById(R.id.txt_shop_intro_ch1_ch1);
        final Button CHOICE1_CH1_1_NEXT = (Button) findViewById(R.id.next_shop_intro_ch1_ch1);


        // Ending-branch pages. CHOICE1_85 is listed twice, which gives 59 entries; the handler
        // shows the black background at 58 and starts Meal1END at 59.
        final int[] choice3_str = {
                R.string.meal_episode1_ch1_CHOICE1_28, R.string.meal_episode1_ch1_CHOICE1_29, R.string.meal_episode1_ch1_CHOICE1_30,
                R.string.meal_episode1_ch1_CHOICE1_31, R.string.meal_episode1_ch1_CHOICE1_32, R.string.meal_episode1_ch1_CHOICE1_33,
                R.string.meal_episode1_ch1_CHOICE1_34, R.string.meal_episode1_ch1_CHOICE1_35, R.string.meal_episode1_ch1_CHOICE1_36,
                R.string.meal_episode1_ch1_CHOICE1_37, R.string.meal_episode1_ch1_CHOICE1_38, R.string.meal_episode1_ch1_CHOICE1_39,
                R.string.meal_episode1_ch1_CHOICE1_40, R.string.meal_episode1_ch1_CHOICE1_41, R.string.meal_episode1_ch1_CHOICE1_42,
                R.string.meal_episode1_ch1_CHOICE1_43, R.string.meal_episode1_ch1_CHOICE1_44, R.string.meal_episode1_ch1_CHOICE1_45,
                R.string.meal_episode1_ch1_CHOICE1_46, R.string.meal_episode1_ch1_CHOICE1_47, R.string.meal_episode1_ch1_CHOICE1_48,
                R.string.meal_episode1_ch1_CHOICE1_49, R.string.meal_episode1_ch1_CHOICE1_50, R.string.meal_episode1_ch1_CHOICE1_51,
                R.string.meal_episode1_ch1_CHOICE1_52, R.string.meal_episode1_ch1_CHOICE1_53, R.string.meal_episode1_ch1_CHOICE1_54,
                R.string.meal_episode1_ch1_CHOICE1_55, R.string.meal_episode1_ch1_CHOICE1_56, R.string.meal_episode1_ch1_CHOICE1_57,
                R.string.meal_episode1_ch1_CHOICE1_58, R.string.meal_episode1_ch1_CHOICE1_59, R.string.meal_episode1_ch1_CHOICE1_60,
                R.string.meal_episode1_ch1_CHOICE1_61, R.string.meal_episode1_ch1_CHOICE1_62, R.string.meal_episode1_ch1_CHOICE1_63,
                R.string.meal_episode1_ch1_CHOICE1_64, R.string.meal_episode1_ch1_CHOICE1_65, R.string.meal_episode1_ch1_CHOICE1_66,
                R.string.meal_episode1_ch1_CHOICE1_67, R.string.meal_episode1_ch1_CHOICE1_68, R.string.meal_episode1_ch1_CHOICE1_69,
                R.string.meal_episode1_ch1_CHOICE1_70, R.string.meal_episode1_ch1_CHOICE1_71, R.string.meal_episode1_ch1_CHOICE1_72,
                R.string.meal_episode1_ch1_CHOICE1_73, R.string.meal_episode1_ch1_CHOICE1_74, R.string.meal_episode1_ch1_CHOICE1_75,
                R.string.meal_episode1_ch1_CHOICE1_76, R.string.meal_episode1_ch1_CHOICE1_77, R.string.meal_episode1_ch1_CHOICE1_78,
                R.string.meal_episode1_ch1_CHOICE1_79, R.string.meal_episode1_ch1_CHOICE1_80, R.string.meal_episode1_ch1_CHOICE1_81,
                R.string.meal_episode1_ch1_CHOICE1_82, R.string.meal_episode1_ch1_CHOICE1_83, R.string.meal_episode1_ch1_CHOICE1_84,
                R.string.meal_episode1_ch1_CHOICE1_85, R.string.meal_episode1_ch1_CHOICE1_85,
        };
        final TypeWriter CHOICE1_CH1_1_END_TXT = (TypeWriter) findViewById(R.id.txt_shop_intro_ch1_END);
        final Button CHOICE1_CH1_1_END_NEXT = (Button) findViewById(R.id.next_shop_intro_ch1_END);


        // Positions, not the numbers in the resource names, drive the cues. The list goes from
        // meal_intro11 straight to meal_intro14, so meal_intro14 is the twelfth entry and
        // introIndex 22 corresponds to meal_intro24. There are 57 entries in all.
        final int[] intro_str = {
            R.string.meal_intro1, R.string.meal_intro2, R.string.meal_intro3,
            R.string.meal_intro4, R.string.meal_intro5, R.string.meal_intro6,
            R.string.meal_intro7, R.string.meal_intro8, R.string.meal_intro9,
            R.string.meal_intro10, R.string.meal_intro11, R.string.meal_intro14,
            R.string.meal_intro15, R.string.meal_intro16, R.string.meal_intro17,
            R.string.meal_intro18, R.string.meal_intro19, R.string.meal_intro20,
            R.string.meal_intro21, R.string.meal_intro22, R.string.meal_intro23,
            R.string.meal_intro24, R.string.meal_intro25, R.string.meal_intro26,
            R.string.meal_intro27, R.string.meal_intro28, R.string.meal_intro29,
            R.string.meal_intro30, R.string.meal_intro31, R.string.meal_intro32,
            R.string.meal_intro33, R.string.meal_intro34, R.string.meal_intro35,
            R.string.meal_intro36, R.string.meal_intro37, R.string.meal_intro38,
            R.string.meal_intro39, R.string.meal_intro40, R.string.meal_intro41,
            R.string.meal_intro42, R.string.meal_intro43, R.string.meal_intro44,
            R.string.meal_intro45, R.string.meal_intro46, R.string.meal_intro47,
            R.string.meal_intro48, R.string.meal_intro49, R.string.meal_intro50,
            R.string.meal_intro51, R.string.meal_intro52, R.string.meal_intro53,
            R.string.meal_intro54, R.string.meal_intro55, R.string.meal_intro56,
            R.string.meal_intro57, R.string.meal_intro58, R.string.meal_intro59,
        };
        // Text view and button for the intro. Nothing in this file makes them visible; the CHOICE1
        // handler only hides them.
        final TypeWriter INTRO_TXT = (TypeWriter) findViewById(R.id.txt_shop_intro);
        final Button INTRO_NEXT = (Button) findViewById(R.id.next_shop_intro);


        // On each press, the handler vibrates, types the next intro page if one remains, and then
        // applies the image cues for the new count.
        INTRO_NEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                vibrator.vibrate(50);

                // Guards the array read. After the 57th page introIndex stays at 57, so later
                // presses type nothing but still run the checks below, where only the choices
                // check is true.
                if (introIndex <  intro_str.length) {
                    Context context = INTRO_TXT.getContext();
                    Resources resources = context.getResources();
                    // Loads the string through the view's context resources; animateText then
                    // types it into INTRO_TXT.
                    String textToAnimate = resources.getString(intro_str[introIndex]);

                        INTRO_TXT.animateText(textToAnimate);
                        // The counter is incremented after the text call, so the checks below see
                        // the number of pages shown, including the one just typed.
                        introIndex++;
                    }

                // Cues are equality tests on the new count, so each fires on one press while the
                // counter is moving. Here the player image appears with the 22nd page and is
                // hidden again with the 23rd.
                if (introIndex == 22){
                    you.setVisibility(View.VISIBLE);
                }
                if (introIndex == 23){
                    you.setVisibility(View.INVISIBLE);
                }

                // The black background covers the scene from page 34. At 36 it is swapped for the
                // inside background, and minhyuk appears until page 38.
                if(introIndex == 34){
                    BGBLACK.setVisibility(View.VISIBLE);
                }
                if(introIndex == 36){
                    BGBLACK.setVisibility(View.INVISIBLE);
                    BGB1the.setVisibility(View.VISIBLE);
                    minhyuk.setVisibility(View.VISIBLE);
                }
                if(introIndex == 38){
                    minhyuk.setVisibility(View.INVISIBLE);
                }
                // taehyung shows for a single page at 43 and again at 49, and the player image at
                // 46; each is hidden on the following page.
                if(introIndex == 43){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(introIndex == 44){
                    taehyung.setVisibility(View.INVISIBLE);
                }

                if(introIndex == 46){
                    you.setVisibility(View.VISIBLE);
                }
                if(introIndex == 47){
                    you.setVisibility(View.INVISIBLE);
                }

                if(introIndex == 49){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(introIndex == 50){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                // 57 equals intro_str.length, so the choice panel appears with the last intro page
                // and is shown again on any later press.
                if(introIndex == 57){
                    choices.setVisibility(View.VISIBLE);
                }



            }
        });


        // Switches from the intro to the first branch: it hides the choice panel and the intro
        // text and button, then shows the first-branch pair. It types nothing, so the first
        // choice1_str page appears on the first CHOICE1_NEXT press.
        CHOICE1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choices.setVisibility(View.INVISIBLE);
                INTRO_TXT.setVisibility(View.INVISIBLE);
                INTRO_NEXT.setVisibility(View.INVISIBLE);
                CHOICE1_TXT.setVisibility(View.VISIBLE);
                CHOICE1_NEXT.setVisibility(View.VISIBLE);
            }
        });

        // Follows the intro handler's pattern over choice1_str and choice1Index. Several cues hide
        // one image and show the other in the same step; at 21, for example, taehyung is hidden
        // and the player image shown, so the two never overlap at that switch.
        CHOICE1_NEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Stops reading at 41 entries; after that, further presses run only the count-41
                // cue.
                if (choice1Index <  choice1_str.length) {
                    Context context = CHOICE1_TXT.getContext();
                    Resources resources = context.getResources();
                    String textToAnimate = resources.getString(choice1_str[choice1Index]);

                    CHOICE1_TXT.animateText(textToAnimate);
                    choice1Index++;
                }

                // The first-branch cues start at page 5, where taehyung shows for that page alone
                // and is hidden at 6.
                if(choice1Index == 5){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 6){
                    taehyung.setVisibility(View.INVISIBLE);
                }

                if(choice1Index == 9){
                    you.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 10){
                    you.setVisibility(View.INVISIBLE);
                }

                if(choice1Index == 11){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 12){
                    taehyung.setVisibility(View.INVISIBLE);
                }

                if(choice1Index == 16){
                    you.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 17){
                    you.setVisibility(View.INVISIBLE);
                }
                // taehyung stays visible for pages 18 through 20 and is hidden at 21, where the
                // player image replaces him.
                if(choice1Index == 18){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 21){
                    taehyung.setVisibility(View.INVISIBLE);
                    you.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 22){
                    you.setVisibility(View.INVISIBLE);
                }
                if(choice1Index == 26){
                    you.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 27){
                    you.setVisibility(View.INVISIBLE);
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 28){
                    taehyung.setVisibility(View.INVISIBLE);
                    you.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 29){
                    you.setVisibility(View.INVISIBLE);
                }
                if(choice1Index == 30){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 31){
                    taehyung.setVisibility(View.INVISIBLE);
                    you.setVisibility(View.VISIBLE);
                }
                // The player image stays for pages 31 and 32, is hidden at 33, then is shown again
                // for page 34 alone.
                if(choice1Index == 33){
                    you.setVisibility(View.INVISIBLE);
                }
                if(choice1Index == 34){
                    you.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 35){
                    you.setVisibility(View.INVISIBLE);
                }
                if(choice1Index == 37){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 38){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice1Index == 39){
                    you.setVisibility(View.VISIBLE);
                }
                if(choice1Index == 40){
                    you.setVisibility(View.INVISIBLE);
                    taehyung.setVisibility(View.VISIBLE);
                }
                // 41 is choice1_str.length, so the last page hides taehyung and reveals
                // choice1part1, the panel that the CHOICE1_CH1_1 handler hides again.
                if(choice1Index == 41){
                    taehyung.setVisibility(View.INVISIBLE);
                    choice1part1.setVisibility(View.VISIBLE);
                }
            }
        });



// Moves from the first branch to the middle branch by hiding choice1part1 and the first-branch
// text and button. As with CHOICE1, the first middle page waits for a press of CHOICE1_CH1_1_NEXT.
CHOICE1_CH1_1.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        choice1part1.setVisibility(View.INVISIBLE);
        CHOICE1_TXT.setVisibility(View.INVISIBLE);
        CHOICE1_NEXT.setVisibility(View.INVISIBLE);
        CHOICE1_CH1_1_TXT.setVisibility(View.VISIBLE);
        CHOICE1_CH1_1_NEXT.setVisibility(View.VISIBLE);
    }
});

        CHOICE2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Middle-branch stepper over choice2_str with choice2Index; it takes the same steps, in
        // the same order, as the other next handlers.
        CHOICE1_CH1_1_NEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (choice2Index < choice2_str.length) {
                    Context context = CHOICE1_CH1_1_TXT.getContext();
                    Resources resources = context.getResources();
                    String textToAnimate = resources.getString(choice2_str[choice2Index]);

                    CHOICE1_CH1_1_TXT.animateText(textToAnimate);
                    choice2Index++;
                }

                // taehyung is shown at page 4 and hidden at 6, so he spans pages 4 and 5; he
                // appears again for pages 8 through 10.
                if(choice2Index == 4){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice2Index == 6){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice2Index == 8){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice2Index == 11){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice2Index == 12){
                    you.setVisibility(View.VISIBLE);
                }
                if(choice2Index == 13){
                    you.setVisibility(View.INVISIBLE);
                    taehyung.setVisibility(View.VISIBLE);
                }
                // At 17 and at 18 the two images swap places in a single step each, and by 19 both
                // are hidden.
                if(choice2Index == 17){
                    you.setVisibility(View.VISIBLE);
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice2Index == 18){
                    you.setVisibility(View.INVISIBLE);
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice2Index == 19){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice2Index == 22){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice2Index == 23){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice2Index == 24){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice2Index == 25){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                // 28 is choice2_str.length, so choice1END appears with CHOICE1_27_1, the final
                // middle page.
                if(choice2Index == 28){
                    choice1END.setVisibility(View.VISIBLE);
                }
            }
        });


// Hands off from the middle branch to the ending branch by hiding choice1END and the middle text
// and button, then showing the ending pair.
CHOICE1_CH1_1_END.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {


        choice1END.setVisibility(View.INVISIBLE);
        CHOICE1_CH1_1_TXT.setVisibility(View.INVISIBLE);
        CHOICE1_CH1_1_NEXT.setVisibility(View.INVISIBLE);
        CHOICE1_CH1_1_END_TXT.setVisibility(View.VISIBLE);
        CHOICE1_CH1_1_END_NEXT.setVisibility(View.VISIBLE);

    }

});
        // Ending stepper over choice3_str with choice3Index. The first 18 pages toggle no images,
        // and the last two counts change the scene and leave the screen.
        CHOICE1_CH1_1_END_NEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (choice3Index < choice3_str.length) {
                    Context context = CHOICE1_CH1_1_END_TXT.getContext();
                    Resources resources = context.getResources();
                    String textToAnimate = resources.getString(choice3_str[choice3Index]);

                    CHOICE1_CH1_1_END_TXT.animateText(textToAnimate);
                    choice3Index++;
                }
                // At 19 taehyung appears, and on the next page he gives way to the player image.
                if(choice3Index == 19){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 20){
                    taehyung.setVisibility(View.INVISIBLE);
                    you.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 21){
                    you.setVisibility(View.INVISIBLE);
                }
                if(choice3Index == 22){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 23){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice3Index == 26){
                    you.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 27){
                    you.setVisibility(View.INVISIBLE);
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 28){
                    you.setVisibility(View.VISIBLE);
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice3Index == 29){
                    you.setVisibility(View.INVISIBLE);
                }
                if(choice3Index == 30){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 32){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice3Index == 34){
                    you.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 35){
                    you.setVisibility(View.INVISIBLE);
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 39){
                    taehyung.setVisibility(View.INVISIBLE);
                    you.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 40){
                    you.setVisibility(View.INVISIBLE);
                }
                if(choice3Index == 41){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 43){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                // The player image shows for page 45, then taehyung for pages 46 and 47, and he is
                // hidden at 48.
                if(choice3Index == 45){
                    you.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 46){
                    you.setVisibility(View.INVISIBLE);
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 48){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice3Index == 52){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 53){
                    taehyung.setVisibility(View.INVISIBLE);
                }
                if(choice3Index == 55){
                    taehyung.setVisibility(View.VISIBLE);
                }
                if(choice3Index == 56){
                    taehyung.setVisibility(View.INVISIBLE);
                    you.setVisibility(View.VISIBLE);
                }
                // At 58 the black background replaces the inside background and the player image
                // is hidden. taehyung was already hidden at 56, so the black image is the only one
                // of these views still visible.
                if(choice3Index == 58){
                    BGBLACK.setVisibility(View.VISIBLE);
                    BGB1the.setVisibility(View.INVISIBLE);
                    you.setVisibility(View.INVISIBLE);
                }
                // 59 equals choice3_str.length, so the launch fires with the repeated final page.
                // The index then stays at 59, so each later press of this button reaches this
                // block and calls startActivity again; this activity is not finished here.
                if(choice3Index == 59){
                    Intent intent = new Intent(MealEP1.this,
                            Meal1END.class);
                    MealEP1.this.startActivity(intent);
                }
            }
        });
    }
}
