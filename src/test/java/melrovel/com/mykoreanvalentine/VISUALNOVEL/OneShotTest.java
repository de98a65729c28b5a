/*
 * Plays each one-shot story through the Screens helpers. A name typed on a menu screen is carried
 * into the story, and Next buttons are tapped an exact number of times to reach each choice layout
 * and ending. An exit or close button is then expected to start Choices. The counts are exact, so
 * a branch that gains or loses a line shifts which view shows and breaks the assertions.
 * InterstitialAd.show does nothing until a load has completed on the main looper, and it posts
 * onAdOpened then onAdClosed. Whether a test idles between taps therefore decides whether the ad
 * path or the direct path runs.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL;

import static melrovel.com.mykoreanvalentine.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import java.util.List;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS1.OS1;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS1.OS1name;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS2.KCOSo2;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS3.OS3name;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS4.KCOSo4;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS5.KCOSo5;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS6.KCOSo6;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.WTFOY.WTFOY;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.WTFOY.WTFOYChoose;

/** The one-shot stories, played from their menu to their end as a reader taps. */
@RunWith(RobolectricTestRunner.class)
public class OneShotTest {

    /**
     * Five seconds of main-looper time pass before the text view is read, so text written by
     * delayed posts within that window is included.
     */
    private static String typed(Activity story) {
        later(5000);
        return text(story, R.id.typeWriter);
    }

    @Test
    public void firstStoryPlaysItsFirstBranchWithTheTypedName() throws Exception {
        // The menu stays open so the test can tap it again at the end; startNamed returns the
        // story it opened.
        OS1name menu = open(OS1name.class);
        Activity story = startNamed(menu, R.id.nameOS1, R.id.btncgros1, "Mina");
        assertEquals(OS1.class, story.getClass());
        // The test expects the story to have passed a native ad to its template by now. AdLoader
        // delivers that ad through a post, so it depends on the looper having idled.
        assertNotNull(((TemplateView) story.findViewById(R.id.my_template_OS1)).getNativeAd());
        // Three Next taps reach the line that carries the typed name, and the choice layout shows
        // at that point.
        tap(story, R.id.nextIntro, 3);
        assertEquals("btschoice_blinddate_intro_3 Mina", typed(story));
        assertTrue(shown(story, R.id.layoutchoiceOS1));
        tap(story, R.id.OS1choice1);
        assertFalse(shown(story, R.id.layoutchoiceOS1));
        // Sixteen Next taps on the first branch leave the exit hidden, and the seventeenth shows
        // it; these counts pin the branch's length.
        tap(story, R.id.nextIntroch1, 16);
        assertFalse(shown(story, R.id.exitOS1Rew));
        tap(story, R.id.nextIntroch1);
        assertEquals("btschoice_blinddate_choice1_12 Mina", typed(story));
        tap(story, R.id.exitOS1Rew);
        // startedScreens drains every started intent, so a one-item list shows that the exit
        // started only Choices.
        assertEquals(List.of("Choices"), startedScreens(story));
        // By now earlier idles have let the menu's ad load, and tap() idles after the click, so
        // any posted open and close callbacks run before the started screen is read.
        tap(menu, R.id.readoneshot1);
        assertEquals("the closed ad leads into the story", "OS1", startedScreen(menu));
        tap(menu, R.id.instafiche);
        // The profile button is expected to start an intent whose data is a web address.
        assertEquals("https://www.instagram.com/examplecreator/", started(menu).getDataString());
        tap(menu, R.id.closeos1);
        assertEquals("Choices", startedScreen(menu));
    }

    @Test
    public void readingWithoutANamePlaysTheSecondBranchAsPlayer() throws Exception {
        OS1name menu = open(OS1name.class);
        // Nothing is typed, and both clicks land before the looper runs. follow opens the last
        // intent started, and idle() then runs the queued callbacks so the latest toast can be
        // read.
        tapTwice(menu, R.id.readoneshot1);
        Activity story = follow(menu);
        idle();
        assertEquals("Available : UPDATE OF THE \n5 NOVEMBER 2020", ShadowToast.getTextOfLatestToast());
        tap(story, R.id.nextIntro, 3);
        tap(story, R.id.OS1choice2);
        // The second branch needs seventeen Next taps, one more than the first branch, to reach
        // the line compared below.
        tap(story, R.id.nextIntroch2, 17);
        // With the name field left empty, the line ends in Player instead of a typed name.
        assertEquals("btschoice_blinddate_choice2_12 Player", typed(story));
        tap(story, R.id.exitOS1Rew);
        assertEquals("Choices", startedScreen(story));
    }

    @Test
    public void secondStoryPlaysInvestThenKitchenToItsEnding() throws Exception {
        // The second story's name field and start button use different ids from the first story's.
        Activity story = startNamed(open(KCOSo2.class), R.id.nameOS, R.id.btncgrOS, "Mina");
        // Close stays hidden until the ending. Seventy Next taps reach the first choice, 23 on the
        // invest branch reach the second, and 33 on the kitchen branch reach the ending.
        assertFalse(shown(story, R.id.closeOS2));
        tap(story, R.id.nextIntro, 70);
        assertTrue(shown(story, R.id.layoutchoiceOS2));
        tap(story, R.id.OS2choice_INVEST);
        tap(story, R.id.nextOS2INVEST, 23);
        assertTrue(shown(story, R.id.layoutchoiceOS2_2));
        tap(story, R.id.OS2choice_KITCHEN);
        tap(story, R.id.nextOS2KIT, 33);
        assertEquals("os2_tjo_ch1_2_33 Mina", typed(story));
        assertTrue(text(story, R.id.os2name).endsWith(" Mina"));
        // At the ending both the ending layout and the close button show, and the ending text also
        // ends in the typed name.
        assertTrue(shown(story, R.id.ENDING) && shown(story, R.id.closeOS2));
        assertEquals("theosend2 Mina", text(story, R.id.endingtxt));
        tap(story, R.id.closeOS2);
        assertEquals(List.of("Choices"), startedScreens(story));
    }

    @Test
    public void thirdStoryReachesAnEndingWithItsPortraitAndNamedLabels() throws Exception {
        Activity story = startNamed(open(OS3name.class), R.id.nameOS, R.id.btncgrOS, "Mina");
        // One Next tap is enough for the name label to end in the typed name.
        tap(story, R.id.nextIntro);
        assertTrue(text(story, R.id.os3name).endsWith(" Mina"));
        assertFalse(shown(story, R.id.endingtxt));
        tap(story, R.id.nextIntro, 23);
        tap(story, R.id.OS3choice_ETHEREAL);
        tap(story, R.id.nextETHE, 10);
        assertTrue(shown(story, R.id.layoutchoiceOS3_1_ETHEREAL));
        // An id from the first story's naming is used here for the third story's partner choice.
        tap(story, R.id.OS1choice_PARTNER);
        tap(story, R.id.nextPART, 32);
        // The portrait appears only with the thirty-third tap on the partner branch, and 17 more
        // taps reach the ending.
        assertFalse(shown(story, R.id.OS3idRm));
        tap(story, R.id.nextPART);
        assertTrue(shown(story, R.id.OS3idRm));
        tap(story, R.id.nextPART, 17);
        assertTrue(shown(story, R.id.endingtxt) && shown(story, R.id.closeOS3));
        assertEquals("theosend2 Mina", text(story, R.id.endingtxt));
        tap(story, R.id.closeOS3);
        assertEquals(List.of("Choices"), startedScreens(story));
        // No idle runs between these clicks and the check, so only intents started during a click
        // itself are counted, while ad callbacks stay queued. The single Choices entry comes from
        // the click that found no ad loaded.
        tapTwice(story, R.id.closeOS3);
        assertEquals("without an ad loaded, close opens Choices itself", List.of("Choices"), startedScreens(story));
    }

    @Test
    public void smallMenusCloseBackToChoices() {
        // The fourth and fifth menus are only checked for their close button.
        assertEquals("Choices", startedScreen(tapped(open(KCOSo4.class), R.id.close)));
        assertEquals("Choices", startedScreen(tapped(open(KCOSo5.class), R.id.close)));
    }

    @Test
    public void sixthMenuPlaysEachPartWithTheTypedNameAndItsExit() throws Exception {
        KCOSo6 menu = open(KCOSo6.class);
        ((EditText) menu.findViewById(R.id.nameOS)).setText("Mina");
        // parts, exits, choices and back are matched by index. The first part's exit returns to
        // Choices, and the later parts' exits return to the sixth menu.
        int[] parts = {R.id.os6part1, R.id.os6part2, R.id.os6part3};
        int[] exits = {R.id.exitOS6nx1Rew, R.id.exitOS6nx2Rew, R.id.exitOS6nx3Rew};
        int[] choices = {R.id.OS6p1choice1, R.id.OS6p2choice1, R.id.OS6p3choice1};
        String[] back = {"Choices", "KCOSo6", "KCOSo6"};
        for (int i = 0; i < 3; i++) {
            // Each round opens a fresh part activity from the intent the menu started, and the
            // menu keeps the name typed above.
            Activity part = follow(tapped(menu, parts[i]));
            tap(part, R.id.nextIntro);
            assertEquals("testname Mina", typed(part));
            tap(part, choices[i]);
            // After the choice, the branch's own Next button shows.
            assertTrue(shown(part, R.id.nextIntroch1));
            tap(part, exits[i]);
            assertEquals(List.of(back[i]), startedScreens(part));
        }
        tap(menu, R.id.close);
        assertEquals("Choices", startedScreen(menu));
    }

    @Test
    public void wtfoyPlaysItsLinesAndClosesToChoices() {
        WTFOY story = open(WTFOY.class);
        tap(story, R.id.next);
        // The id_jk view shows on the first line and is hidden again by the second.
        assertTrue(shown(story, R.id.id_jk));
        tap(story, R.id.next);
        assertFalse(shown(story, R.id.id_jk));
        tap(story, R.id.next, 150);
        later(5000);
        assertEquals("bts_call_wtfoy_152", text(story, R.id.txt_call));
        assertTrue(shown(story, R.id.closeOS7));
        tap(story, R.id.closeOS7);
        assertEquals("Choices", startedScreen(story));
        // A separate WTFOYChoose screen is opened only to check that its banner view is shown;
        // AdView.loadAd does nothing, so only the layout's visibility is tested.
        assertTrue(open(WTFOYChoose.class).findViewById(R.id.adViewOS9choice).isShown());
    }
}
