/*
 * Robolectric tests that open the story picker, the Choices menu, category screens, series menus
 * and chapters, tap their buttons, and check the intents started, the toasts shown and the text on
 * screen. Several tests tap twice and then call idle() to check that a double tap still lands on
 * one expected screen. The store test turns on activity resolution checks to reach the web
 * fallback.
 */
package melrovel.com.mykoreanvalentine.MTCList;

import static melrovel.com.mykoreanvalentine.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.ads.nativetemplates.TemplateView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import melrovel.com.mykoreanvalentine.ChooseRDV;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo8;
import melrovel.com.mykoreanvalentine.MTCol.ColCR;
import melrovel.com.mykoreanvalentine.MTCol.ColHO;
import melrovel.com.mykoreanvalentine.MTCol.ColMA;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo1;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo2;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE1.SE1CH1;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE1.SE1CH2;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE2.SE2CH1;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx.SE1c1Wx;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx.SE3c1Wx;

/** The story picker, the BTS choice menu, the categories and the series, as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class StoryPickerTest {

    @Test
    public void pickerTypesItsIntroAndRevealsTheLinksOneByOne() {
        ChooseRDV picker = open(ChooseRDV.class);
        int[] links = {R.id.introInsta, R.id.introYoutube, R.id.introRate, R.id.introUtip, R.id.introMail};
        // shownAt[i] is the tap from which links[i] must be visible. After tap 5, Insta, YouTube
        // and Rate show while Utip and Mail stay hidden, and tap 7 reveals nothing new.
        int[] shownAt = {3, 4, 5, 6, 8};
        for (int tap = 1; tap <= 9; tap++) {
            tap(picker, R.id.nextIntro);
            later(2000);
            // Tap n leaves introRDV(n+1) typed, so tap 1 shows introRDV2 and tap 9 shows
            // introRDV10.
            assertEquals("introRDV" + (tap + 1), text(picker, R.id.typeWriter));
            for (int i = 0; i < links.length; i++) assertEquals(tap >= shownAt[i], shown(picker, links[i]));
        }
        tap(picker, R.id.introInsta);
        // Insta opens a view intent, checked only by its action.
        assertEquals(Intent.ACTION_VIEW, started(picker).getAction());
        tap(picker, R.id.introMail);
        Intent mail = started(picker);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail intent must carry the address as a String array and a fixed opening text.
        assertArrayEquals(new String[]{"contact@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("My concept is :", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() {
        ChooseRDV picker = open(ChooseRDV.class);
        // Five taps are enough, since the Rate link shows from tap 5.
        tap(picker, R.id.nextIntro, 5);
        tap(picker, R.id.introRate);
        assertEquals("market", started(picker).getData().getScheme());
        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves. Only the web page is registered, so the market intent fails and
        // the second tap must fall back to the http address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "http://play.google.com/store/apps/details?id=" + picker.getPackageName()));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web,
                new android.content.pm.ResolveInfo());
        tap(picker, R.id.introRate);
        assertEquals("http", started(picker).getData().getScheme());
    }

    @Test
    public void pickerEntriesOpenTheirScreensThroughTheAdOrDirectly() {
        ChooseRDV picker = open(ChooseRDV.class);
        tap(picker, R.id.BTSCHOICE);
        assertEquals("Choices", startedScreen(picker));
        // Choices is entered with the slide_up transition.
        assertEquals(R.anim.slide_up, shadowOf(picker).getPendingTransitionEnterAnimationResourceId());
        tap(picker, R.id.CALENDAR);
        assertEquals("CALList", startedScreen(picker));
        // A second tap before the ad comes back finds none loaded and opens the screen directly.
        tapTwice(picker, R.id.RDVOBS);
        assertEquals("OfficeOBS", startedScreen(picker));
        idle();
        assertEquals("OfficeOBS", startedScreen(picker));
        // Entries that are not yet playable only show a toast; the night entry shows its toast
        // even when tapped twice.
        tap(picker, R.id.HOTEL);
        assertEquals("Coming soon : \n Hotel Euphoria", ShadowToast.getTextOfLatestToast());
        tapTwice(picker, R.id.NIGHT);
        assertEquals("Coming in January: \n Night of Soulmates", ShadowToast.getTextOfLatestToast());
        tap(picker, R.id.RDVSUN);
        assertEquals("Coming soon : \n The Consultant", ShadowToast.getTextOfLatestToast());
        // Back is expected to leave the picker open.
        picker.onBackPressed();
        assertFalse(picker.isFinishing());
    }

    @Test
    public void choicesOpensEachStoryThroughItsAd() throws Exception {
        Activity choices = follow(tapped(open(ChooseRDV.class), R.id.BTSCHOICE));
        // Four taps leave introbtschoice5 typed, the same one-ahead pattern as the picker.
        for (int tap = 1; tap <= 4; tap++) tap(choices, R.id.nextIntro);
        later(2000);
        assertEquals("introbtschoice5", text(choices, R.id.typeWriter));
        int[] entries = {R.id.serie1, R.id.serie2, R.id.serie3, R.id.serie4, R.id.serie5, R.id.serie6,
                R.id.serie7, R.id.serie8, R.id.serie9, R.id.serie10, R.id.os1, R.id.os2, R.id.os3, R.id.os4, R.id.os5,
                R.id.os6, R.id.CRIME, R.id.MAGIC, R.id.HORROR, R.id.closeBTSC};
        String[] screens = {"KCSEo1", "KCSEo2", "KCSEo3", "KCSEo4", "KCSEo5", "KCSEo6", "KCSEo7", "KCSEo8",
                "KCSEo9", "KCSE10", "OS1name", "KCOSo2", "OS3name", "KCOSo4", "KCOSo5", "KCOSo6", "ColCR", "ColMA",
                "ColHO", "ChooseRDV"};
        // entries and screens are parallel arrays of 20. os2 opens KCOSo2, os3 opens its subclass
        // OS3name, and closeBTSC returns to ChooseRDV.
        for (int i = 0; i < entries.length; i++) {
            tap(choices, entries[i]);
            assertEquals(screens[i], startedScreen(choices));
        }
        tap(choices, R.id.choiceINSTA);
        // The two social buttons must open these exact addresses.
        assertEquals("https://www.instagram.com/example.studio/", started(choices).getDataString());
        tap(choices, R.id.choiceYT);
        assertEquals("https://www.utip.io/examplestudio", started(choices).getDataString());
    }

    @Test
    public void choicesOpensTheScreenDirectlyWithoutAnAd() {
        Choices choices = open(Choices.class);
        // Opened directly, Choices still starts KCOSo6 on a double tap of os6.
        tapTwice(choices, R.id.os6);
        assertEquals("KCOSo6", startedScreen(choices));
    }

    @Test
    public void categoriesCloseBackToChoices() {
        assertEquals("Choices", startedScreen(tapped(open(ColCR.class), R.id.closeCOLLCR)));
        assertEquals("Choices", startedScreen(tapped(open(ColMA.class), R.id.closeCOLLMA)));
        // ColHO is closed through the closeCOLLCR id, the same id ColCR uses.
        assertEquals("Choices", startedScreen(tapped(open(ColHO.class), R.id.closeCOLLCR)));
    }

    @Test
    public void seriesMenuOpensItsChaptersAndLinks() {
        KCSEo1 menu = open(KCSEo1.class);
        tap(menu, R.id.serie1chap1);
        assertEquals("SE1c1Wx", startedScreen(menu));
        // Chapter 2 of the first series also goes through SE1c1Wx, and a double tap followed by
        // idle() still reports that one screen.
        tapTwice(menu, R.id.serie1chap2);
        assertEquals("SE1c1Wx", startedScreen(menu));
        idle();
        assertEquals("SE1c1Wx", startedScreen(menu));
        tap(menu, R.id.instafiche);
        assertEquals(Intent.ACTION_VIEW, started(menu).getAction());
        tap(menu, R.id.close);
        assertEquals("Choices", startedScreen(menu));
        KCSEo8 menu8 = open(KCSEo8.class);
        // performClick calls the listeners directly, so chapters 2 and 3 are clicked without the
        // tap helper. Nothing starts until idle(), after which both have opened Choices.
        menu8.findViewById(R.id.serie8chap2).performClick();
        menu8.findViewById(R.id.serie8chap3).performClick();
        assertNull("chapter 3 shows its own ad", started(menu8));
        idle();
        assertEquals(List.of("Choices", "Choices"), startedScreens(menu8));
        tapTwice(menu8, R.id.serie8chap2);
        assertEquals("without an ad loaded, the chapter goes on itself", "Choices", startedScreen(menu8));
        KCSEo2 menu2 = open(KCSEo2.class);
        int[] chapters = {R.id.serie2chap1, R.id.serie2chap2, R.id.serie2chap3};
        // Chapter i+1 of the second series opens SE2c(i+1)Wx, so index 0 gives SE2c1Wx.
        for (int i = 0; i < 3; i++) {
            tap(menu2, chapters[i]);
            assertEquals("SE2c" + (i + 1) + "Wx", startedScreen(menu2));
        }
    }

    @Test
    public void chapterEntriesPassTheTypedNameAndUpdatesShowToasts() throws Exception {
        SE1c1Wx entry = open(SE1c1Wx.class);
        // With Mina as the name, the opened chapter is SE1CH1 and shows nameLN Mina; chapter 2's
        // read button reports only SE1CH2.
        Activity chapter = startNamed(entry, R.id.nameChSE1CH1, R.id.readse1ch1, "Mina");
        assertEquals(SE1CH1.class, chapter.getClass());
        assertEquals("nameLN Mina", text(chapter, R.id.yournameSE1CH1));
        tap(entry, R.id.readse1ch2);
        assertEquals(List.of("SE1CH2"), startedScreens(entry));
        tap(entry, R.id.CLOSESE1CH1);
        assertEquals("KCSEo1", startedScreen(entry));
        Activity third = startNamed(open(SE3c1Wx.class), R.id.nameChSE3CH1, R.id.readse3ch1, "Mina");
        assertEquals("LN3_ch1_40 Mina", text(third, R.id.name1se3ch1));
        Activity update = open(melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx.SE4c1Wx.class);
        tap(update, R.id.readse4ch1);
        // Reading series 4's first chapter shows the update toast.
        assertEquals("Available : UPDATE OF THE \n5 NOVEMBER 2020", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chapterFallsBackToPlayerAndClosesThroughTheRewardedVideo() {
        // An empty key_name extra makes the chapter fall back to Player.
        SE1CH1 chapter = open(SE1CH1.class, new Intent().putExtra("key_name", ""));
        assertEquals("nameLN Player", text(chapter, R.id.yournameSE1CH1));
        tap(chapter, R.id.closechap1se1);
        assertEquals(List.of("KCSEo1"), startedScreens(chapter));
        tapTwice(chapter, R.id.closechap1se1);
        assertEquals("without an ad loaded, close opens the menu itself", List.of("KCSEo1"), startedScreens(chapter));
    }

    @Test
    public void laterChaptersOpenWithThePlayerNameAndCloseToTheirMenuOnce() throws Exception {
        // The class name is built from the series number, so series 5 ends in KCSE5.SE5CH1.
        // Class.forName throws if that class is missing, hence throws Exception.
        for (int series = 4; series <= 9; series++) {
            String pkg = "melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE" + series + ".SE" + series + "CH1";
            Activity chapter = open(Class.forName(pkg).asSubclass(Activity.class));
            // Series 9 skips the name check but is still expected to close to its menu.
            if (series < 9) assertEquals("nameLN Player", text(chapter, R.id.SE1CH1Txt1));
            // The close button's id is looked up by name at run time: closechap1se plus the series
            // number.
            tap(chapter, chapter.getResources().getIdentifier("closechap1se" + series, "id", chapter.getPackageName()));
            assertEquals(List.of("KCSEo" + series), startedScreens(chapter));
        }
    }

    @Test
    public void nativeAdReachesTheTemplates() {
        SE1CH2 chapter = open(SE1CH2.class);
        // Both chapters must have handed a native ad to their TemplateView.
        assertNotNull(((TemplateView) chapter.findViewById(R.id.my_template2se1ch2)).getNativeAd());
        SE2CH1 other = open(SE2CH1.class);
        assertNotNull(((TemplateView) other.findViewById(R.id.my_template)).getNativeAd());
        tap(other, R.id.closechap1se2);
        assertEquals("KCSEo2", startedScreen(other));
    }
}
