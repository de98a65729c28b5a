/*
 * Checks the office screens one by one. It covers the tutorial's Next taps and its delayed skip
 * button, the profile list's buttons, and a profile's call, chat and back buttons. It also covers
 * an incoming call's vibration and rewarded video, and how the call screens step through to their
 * end buttons. Each test opens its screens directly and reads started intents by short class name,
 * so no test depends on another. InterstitialAd and MobileAds post their ad events to the main
 * looper, so taps that idle run those events, while tapTwice leaves them queued.
 */
package melrovel.com.mykoreanvalentine.VN;

import static melrovel.com.mykoreanvalentine.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.CaName.CA.*;
import melrovel.com.mykoreanvalentine.CaName.SP.CaSpBPJen;
import melrovel.com.mykoreanvalentine.Fiche.KimJennieFiche;
import melrovel.com.mykoreanvalentine.Fiche.MXSonShownuFiche;
import melrovel.com.mykoreanvalentine.Fiche.ParkChaeYoungFiche;
import melrovel.com.mykoreanvalentine.MTCList.OBSList;

/** The office: tutorial, profile list, profiles, incoming calls and call screens. */
@RunWith(RobolectricTestRunner.class)
public class OfficeTest {

    @Test
    public void tutorialPagesThroughToTheProfileList() {
        OfficeOBS tutorial = open(OfficeOBS.class);
        // Seventeen Next taps reach the seventeenth page and start nothing. started() also clears
        // the list, so the eighteenth tap's intent is the only one read next.
        tap(tutorial, R.id.OfficeOBSNEXT, 17);
        assertEquals("tutorial_VN_obs_17", text(tutorial, R.id.OfficeOBSDialogTxtView));
        assertNull(started(tutorial));
        tap(tutorial, R.id.OfficeOBSNEXT);
        assertEquals("OBSList", startedScreen(tutorial));
    }

    @Test
    public void skipAppearsAfterTwoSecondsAndOpensTheList() {
        OfficeOBS tutorial = open(OfficeOBS.class);
        // 1900 ms and then 200 more of looper time bracket the two-second delay before the skip
        // button shows; tap() asserts that it is shown and enabled.
        later(1900);
        assertFalse(shown(tutorial, R.id.passToObsLoadCr));
        later(200);
        tap(tutorial, R.id.passToObsLoadCr);
        assertEquals("OBSList", startedScreen(tutorial));
    }

    @Test
    public void profileListOpensEachProfileThroughItsAdOrDirectly() {
        OBSList list = open(OBSList.class);
        // buttons and fiches are matched by index, so a reordered entry in one must be moved in
        // the other.
        int[] buttons = {R.id.fichebtnV, R.id.fichebtnNamJoon, R.id.fichebtnSuga, R.id.ficheBtnKimJennie,
                R.id.ficheBtnJeonJungkook, R.id.ficheBtnLisa, R.id.ficheBtnJimin, R.id.ficheBtnRose,
                R.id.ficheBtnJin, R.id.ficheBtnHoseok, R.id.ficheBtnJisoo};
        String[] fiches = {"KimTaehyungFiche", "KimNamJoonFiche", "MinYoongiFiche", "KimJennieFiche",
                "JeonJungkookFiche", "MLalisaFiche", "ParkJiminFiche", "ParkChaeYoungFiche", "KimSoekJinFiche",
                "JungHosoekFiche", "KimJisooFiche"};
        for (int i = 0; i < buttons.length; i++) {
            // Whether a tap goes through an ad or straight to the profile, tap() idles first and
            // startedScreen reads only the last intent started, then clears the rest.
            tap(list, buttons[i]);
            assertEquals(fiches[i], startedScreen(list));
        }
        // Both clicks happen before any idle, so the profile read here was started during a click.
        // idle() then runs the queued ad callbacks before the menu tap, and startedScreen
        // afterwards reads only the menu's last intent.
        tapTwice(list, R.id.fichebtnV);
        assertEquals("KimTaehyungFiche", startedScreen(list));
        idle();
        tap(list, R.id.menuPOBS);
        assertEquals("ChooseRDV", startedScreen(list));
    }

    @Test
    public void profileOpensItsCallItsChatAndTheList() {
        KimJennieFiche fiche = open(KimJennieFiche.class);
        tap(fiche, R.id.jennieFicheCall);
        assertEquals("CaSpBPJen", startedScreen(fiche));
        tap(fiche, R.id.jennieFicheChat);
        assertEquals("CWKjnie", startedScreen(fiche));
        tap(fiche, R.id.goobslist);
        assertEquals("OBSList", startedScreen(fiche));
        ParkChaeYoungFiche rose = open(ParkChaeYoungFiche.class);
        tap(rose, R.id.roseFicheCall);
        assertEquals("CaSpBPRos", startedScreen(rose));
        tap(rose, R.id.roseFicheChat);
        assertEquals("CWPcyoung", startedScreen(rose));
    }

    @Test
    public void incomingCallRingsAndItsPickupPlaysTheRewardedVideo() {
        CaSpBPJen call = open(CaSpBPJen.class);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow Vibrator records the last vibration's length, and opening the call is
        // expected to vibrate for 2000 ms.
        assertEquals(2000, shadowOf(vibrator).getMilliseconds());
        assertNotNull(call.findViewById(R.id.cspJENpickupbtn).getAnimation());
        // setup idled the rewarded ad's posted load, and the screen is expected to show a toast
        // naming the loaded callback.
        assertEquals("onRewardedVideoAdLoaded", ShadowToast.getTextOfLatestToast());
        tap(call, R.id.cspJENpickupbtn);
        // show posts opened, started, rewarded, completed and closed in one run, and tap() idles
        // it. Several toasts appear, so showedToast checks all of them rather than only the
        // latest.
        assertTrue(ShadowToast.showedToast("onRewardedVideoStarted"));
        assertTrue(ShadowToast.showedToast("All calls available next week!"));
        tap(call, R.id.cspJENdeclinebtn);
        assertEquals("KimJennieFiche", startedScreen(call));
        // Declining starts the profile and finishes the call screen.
        assertTrue(call.isFinishing());
    }

    @Test
    public void eachCallWithoutItsLinesOffersItsEndAtTheFirstNext() {
        Class<?>[] calls = {CaBPJen.class, CaBPJis.class, CaBPLis.class, CaBPRos.class, CaBTSHos.class,
                CaBTSJim.class, CaBTSJin.class, CaBTSJk.class, CaBTSV.class, CaBTSYo.class};
        // Each id builds two view names: "jen" gives callendjen and btn_nxtJEN. getIdentifier
        // returns 0 for an unknown name, and tap() would then fail in getResourceEntryName.
        String[] ids = {"jen", "jis", "lis", "ros", "ho", "jim", "jin", "jk", "v", "yo"};
        for (int i = 0; i < calls.length; i++) {
            Activity call = open(calls[i].asSubclass(Activity.class));
            int end = call.getResources().getIdentifier("callend" + ids[i], "id", call.getPackageName());
            assertFalse(shown(call, end));
            tap(call, call.getResources().getIdentifier("btn_nxt" + ids[i].toUpperCase(), "id", call.getPackageName()));
            assertTrue(calls[i].getSimpleName(), shown(call, end));
        }
    }

    @Test
    public void callScreenStepsItsLinesToTheEndButton() {
        CaBTSNam call = open(CaBTSNam.class);
        // Five Next taps reach the first choice, 5 more on its branch and 2 on the third branch
        // reach the compared line. On the closing part, 21 taps leave the end button hidden and
        // the twenty-second shows it.
        tap(call, R.id.btn_nxtNAM, 5);
        assertTrue(shown(call, R.id.callRMchoiceONE));
        tap(call, R.id.callRMch1);
        tap(call, R.id.btn_nxtNAMch1, 5);
        tap(call, R.id.callRMch3);
        tap(call, R.id.btn_nxtNAMch3, 2);
        assertEquals("call_namjoon_ch3_2", text(call, R.id.txt_callNAM));
        tap(call, R.id.btn_nxtNAMCL, 21);
        assertFalse(shown(call, R.id.callendnam));
        tap(call, R.id.btn_nxtNAMCL);
        // The toast and started screen are read without an idle, so they come from the click that
        // found no ad loaded.
        tapTwice(call, R.id.callendnam);
        assertEquals("You finished your call with Namjoon! \n Now go on a date!", ShadowToast.getTextOfLatestToast());
        assertEquals("KimNamJoonFiche", startedScreen(call));
    }

    @Test
    public void otherProfilesAndTheSunOfficeReachTheirLists() {
        assertEquals("OBSList", startedScreen(tapped(open(MXSonShownuFiche.class), R.id.goobslistfrommx1)));
        OfficeSUN sun = open(OfficeSUN.class);
        tap(sun, R.id.OfficeSunNEXT, 14);
        // The list is opened through Robolectric, not startActivity, so it adds no started intent;
        // the SUNList read next comes from the fourteenth Next tap on the sun office.
        Activity list = open(melrovel.com.mykoreanvalentine.MTCList.SUNList.class);
        assertEquals("SUNList", startedScreen(sun));
        assertTrue(list.findViewById(R.id.adViewsunlist).isShown());
    }
}
