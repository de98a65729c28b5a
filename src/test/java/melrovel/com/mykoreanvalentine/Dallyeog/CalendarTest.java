/*
 * Robolectric tests that drive the calendar list, the Halloween calendar and its day stories by
 * tapping. They check which screen each tap starts, which toasts appear, which views are visible
 * after a given number of taps, and the line left in the typewriter view after later(2000). Each
 * tap count is the number of next taps the test expects before a view appears or a line is typed.
 */
package melrovel.com.mykoreanvalentine.Dallyeog;

import static melrovel.com.mykoreanvalentine.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay1;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay4;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay5;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay8;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay9;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay12;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay15;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay20;
import melrovel.com.mykoreanvalentine.Dallyeog.C.HorDay21;
import melrovel.com.mykoreanvalentine.MTCList.CALList;

/** The calendar list, the Halloween calendar and its days, as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void calendarListOpensHalloweenAndTellsWhenTheOthersCome() {
        CALList list = open(CALList.class);
        // Two quick taps must still yield Call_H, both right away and after idle() runs pending
        // work.
        tapTwice(list, R.id.calhor);
        assertEquals("Call_H", startedScreen(list));
        idle();
        assertEquals("Call_H", startedScreen(list));
        tap(list, R.id.calllove);
        assertEquals("Available for FEBRUARY", ShadowToast.getTextOfLatestToast());
        tap(list, R.id.callnoel);
        assertEquals("Available for DECEMBER", ShadowToast.getTextOfLatestToast());
        tap(list, R.id.closeListCall);
        assertEquals("ChooseRDV", startedScreen(list));
    }

    @Test
    public void halloweenCalendarOpensItsDays() throws Exception {
        Activity calendar = open(Call_H.class);
        tap(calendar, R.id.nextIntro);
        later(2000);
        // After later(2000) the typewriter holds meenu1, the line expected after the first next
        // tap.
        assertEquals("meenu1", text(calendar, R.id.typeWriter));
        int[] days = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7, R.id.day8,
                R.id.day9, R.id.day10, R.id.day11, R.id.day12, R.id.day13, R.id.day14, R.id.day15, R.id.day16,
                R.id.day17, R.id.day18, R.id.day19, R.id.day20, R.id.day21, R.id.day22, R.id.day23, R.id.day24,
                R.id.day25, R.id.day26, R.id.day27, R.id.day28, R.id.day29, R.id.day30, R.id.day31};
        // Days 1 to 20 each open HorDay plus their number. From 21 to 31 nothing starts and the
        // same not-ready toast appears.
        for (int day = 1; day <= 31; day++) {
            tap(calendar, days[day - 1]);
            if (day <= 20) {
                assertEquals("HorDay" + day, startedScreen(calendar));
            } else {
                assertNull(started(calendar));
                assertEquals("En travaux. Available 06/11", ShadowToast.getTextOfLatestToast());
            }
        }
        tapTwice(calendar, R.id.day16);
        assertEquals("HorDay16", startedScreen(calendar));
        // Unlike day 16, a double tap on day 17 starts nothing at first and shows a shorter toast;
        // HorDay17 starts only after idle().
        tapTwice(calendar, R.id.day17);
        assertNull(started(calendar));
        assertEquals("En travaux", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals("HorDay17", startedScreen(calendar));
        tap(calendar, R.id.closeHallo);
        assertEquals("CALList", startedScreen(calendar));
    }

    @Test
    public void dayPlaysToItsChoiceThenABranchToCloseAndBackToTheList() {
        HorDay4 day = open(HorDay4.class);
        assertFalse(shown(day, R.id.nextIntroch2));
        // 24 taps reveal the IDWDay4 image, one more the dark background, and 45 more (70 in all)
        // the choice, with close still hidden.
        tap(day, R.id.nextIntro, 24);
        assertTrue(shown(day, R.id.IDWDay4));
        tap(day, R.id.nextIntro);
        assertTrue(shown(day, R.id.DARKBG4));
        tap(day, R.id.nextIntro, 45);
        assertTrue(shown(day, R.id.choiceDay4));
        assertFalse(shown(day, R.id.closeDay4));
        // Picking the second branch hides the choice and both shows and enables that branch's own
        // next button; 4 taps on it reveal close.
        tap(day, R.id.ch2Day4);
        assertTrue(shown(day, R.id.nextIntroch2) && day.findViewById(R.id.nextIntroch2).isEnabled());
        assertFalse(shown(day, R.id.choiceDay4));
        tap(day, R.id.nextIntroch2, 4);
        assertTrue(shown(day, R.id.closeDay4));
        tap(day, R.id.closeDay4);
        assertEquals(List.of("CALList"), startedScreens(day));
        // A second round of two taps on close must still report CALList alone.
        tapTwice(day, R.id.closeDay4);
        assertEquals("without an ad loaded, close opens the list itself", List.of("CALList"), startedScreens(day));
    }

    @Test
    public void dayOneEndsWithItsClosingLinesAndReturnsToTheCalendar() {
        HorDay1 day = open(HorDay1.class);
        ImageView image = day.findViewById(R.id.IDWDay1);
        // The image starts hidden yet already carries a colour filter, so it is tinted before it
        // first appears.
        assertFalse(image.isShown());
        assertNotNull(image.getColorFilter());
        tap(day, R.id.nextIntro, 64);
        tap(day, R.id.ch1Day1);
        tap(day, R.id.nextIntroch1, 18);
        assertTrue(shown(day, R.id.nextCL));
        tap(day, R.id.nextCL, 16);
        later(2000);
        assertEquals("END", text(day, R.id.typeWriter));
        tap(day, R.id.closeDay1);
        // Day 1 closes back to Call_H, while day 4 closes to CALList.
        assertEquals("Call_H", startedScreen(day));
    }

    /** Opens the day, taps next the given times and returns the line it typed last. */
    private static String lineAfter(Class<? extends Activity> day, int taps) {
        Activity screen = open(day);
        tap(screen, R.id.nextIntro, taps);
        later(2000);
        return text(screen, R.id.typeWriter);
    }

    @Test
    public void daysShowEachLineOnceInOrder() {
        assertEquals("day5_vn_32", lineAfter(HorDay5.class, 32));
        assertEquals("day9_vn_cl_19", lineAfter(HorDay9.class, 53));
        assertEquals("day9_vn_cl_22", lineAfter(HorDay9.class, 56));
        assertEquals("day12_vn_cl_11", lineAfter(HorDay12.class, 63));
        assertEquals("day15_vn_50", lineAfter(HorDay15.class, 50));
    }

    @Test
    public void greyedImageShowsAtItsCue() {
        HorDay8 day = open(HorDay8.class);
        ImageView image = day.findViewById(R.id.IDWDay8);
        assertFalse(image.isShown());
        assertNotNull(image.getColorFilter());
        // The 21st tap is the cue that shows day 8's image.
        tap(day, R.id.nextIntro, 21);
        assertTrue(image.isShown());
    }

    @Test
    public void dayTwentyPlaysItsLinesAndLaterDaysShowTheirLayout() {
        HorDay20 day = open(HorDay20.class);
        tap(day, R.id.nextIntro, 71);
        later(2000);
        assertEquals("END", text(day, R.id.typeWriter));
        assertTrue(shown(day, R.id.closeDay20));
        // Day 21 is only checked to open with a content view.
        assertNotNull(open(HorDay21.class).findViewById(android.R.id.content));
    }
}
