/*
 * Robolectric tests that tap chat screens' next button and read ListView rows through the adapter.
 * They check row counts, scroll position, text per locale, progress kept after reopening, the
 * first-open toast, and the screen started once the messages run out. restoreLocale undoes locale
 * changes after each test.
 */
package melrovel.com.mykoreanvalentine.ChName;

import static melrovel.com.mykoreanvalentine.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.chat.MessageAdapter;
import app.chat.StoryMessage;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.ChName.BPcn.CWKjsoo;
import melrovel.com.mykoreanvalentine.ChName.BTScn.CWKnj;
import melrovel.com.mykoreanvalentine.Fiche.KimJennieFiche;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.MEAL3AM.Meal1END;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.MEAL3AM.MealEP1;

/** The chats reveal their bundled messages one tap at a time and end where they came from. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * JUnit makes a new instance for every test, so this holds the locale in force before the
     * current test began.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Taps next the given times and returns the chat's list. */
    private static ListView chat(Activity chat, int taps) {
        tap(chat, R.id.nextClicked, taps);
        return chat.findViewById(R.id.listView);
    }

    private static String row(ListView list, int position, int id) {
        ListAdapter adapter = list.getAdapter();
        // A null convertView makes the adapter build a new row view, so nothing is reused between
        // calls. The id must name a TextView in that row or the cast fails.
        return ((android.widget.TextView) adapter.getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void chatCopiesItsDatabaseShowsEachMessageAndEndsOnTheProfile() throws Exception {
        Activity chat = follow(tapped(open(KimJennieFiche.class), R.id.jennieFicheChat));
        // The greedy pattern removes everything up to the last dot, so a name like a.b.CWKjnie
        // becomes CWKjnie whatever package prefix it has.
        assertEquals("CWKjnie", chat.getLocalClassName().replaceAll(".*\\.", ""));
        assertEquals("Have a nice chat!", ShadowToast.getTextOfLatestToast());
        // 153 taps show 153 rows with row 152 selected, which is the newest row: the count minus
        // one.
        ListView list = chat(chat, 153);
        assertEquals(153, list.getAdapter().getCount());
        assertEquals(152, list.getSelectedItemPosition());
        assertEquals("Message 1 (en)", row(list, 0, R.id.bubbleChat));
        assertEquals("Actor 1", row(list, 0, R.id.nameChat));
        assertEquals("Message 153 (en)", row(list, 152, R.id.bubbleChat));
        List<String> texts = shownTexts(chat.getWindow().getDecorView());
        assertFalse(texts.contains("loadList") || texts.contains("getProgress"));
        // No screen starts while messages remain; only the tap after the 153rd opens the profile
        // again.
        assertNull(started(chat));
        tap(chat, R.id.nextClicked);
        assertEquals("KimJennieFiche", startedScreen(chat));
        chat.onBackPressed();
        assertFalse(chat.isFinishing());
    }

    @Test
    public void rowsAreLaidOutByPlacement() {
        ListView list = chat(open(CWKjsoo.class), 3);
        // The first three rows of this chat are expected to use the send, receive and middle
        // layouts in that order, compared by the root LinearLayout's gravity.
        int[] rows = {R.layout.list_send, R.layout.list_recv, R.layout.list_mid};
        for (int i = 0; i < 3; i++) {
            android.view.View view = list.getAdapter().getView(i, null, list);
            android.view.View expected = android.view.LayoutInflater.from(list.getContext()).inflate(rows[i], null);
            assertEquals(((android.widget.LinearLayout) expected).getGravity(),
                    ((android.widget.LinearLayout) view).getGravity());
        }
        ListView end = new ListView(list.getContext());
        end.setAdapter(new MessageAdapter(List.of(new StoryMessage(1, "", "", 3, 0)), list.getContext()));
        assertEquals("a placement past 2 is the end row", "THE END", row(end, 0, R.id.bubbleChat));
    }

    @Test
    public void aReopenedChatResumesWhereItWasLeftAndTheOthersKeepTheirOwn() {
        ActivityController<CWKnj> left = Robolectric.buildActivity(CWKnj.class).setup();
        chat(left.get(), 3);
        // The first activity is taken through its whole lifecycle down to destroy before
        // reopening, so only what it saved can carry over.
        left.pause().stop().destroy();
        ListView list = chat(open(CWKnj.class), 1);
        // Three earlier taps plus one new tap give 4 rows, with Message 4 at index 3.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Message 4 (en)", row(list, 3, R.id.bubbleChat));
        // A chat that was never tapped has no adapter, and CWKjsoo shows none of CWKnj's progress.
        assertNull(((ListView) open(CWKjsoo.class).findViewById(R.id.listView)).getAdapter());
    }

    @Test
    public void messagesFollowTheDeviceLanguage() {
        Locale.setDefault(Locale.FRENCH);
        // Two taps under French give row 1's French text; the Spanish check uses a different chat
        // with one tap.
        assertEquals("Message 2 (fr)", row(chat(open(CWKnj.class), 2), 1, R.id.bubbleChat));
        Locale.setDefault(new Locale("es"));
        assertEquals("Message 1 (es)", row(chat(open(CWKjsoo.class), 1), 0, R.id.bubbleChat));
    }

    @Test
    public void aSecondOpenKeepsTheCopiedDatabase() {
        open(CWKjsoo.class);
        assertEquals("Have a nice chat!", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts lets the null check below prove that the second open showed
        // none.
        ShadowToast.reset();
        Activity again = open(CWKjsoo.class);
        assertNull(ShadowToast.getLatestToast());
        assertEquals("Message 1 (en)", row(chat(again, 1), 0, R.id.bubbleChat));
    }

    @Test
    public void mealChatPlaysFromItsCopyToItsEnd() {
        Meal1END chat = open(Meal1END.class);
        assertEquals("You have accepted an Encrypted Communication.", ShadowToast.getTextOfLatestToast());
        ListView list = chat(chat, 69);
        // 69 taps leave row 68, the last one, selected; tap 70 opens ChooseRDV.
        assertEquals(68, list.getSelectedItemPosition());
        assertEquals("Message 69 (en)", row(list, 68, R.id.bubbleChat));
        tap(chat, R.id.nextClicked);
        assertEquals("ChooseRDV", startedScreen(chat));
    }

    @Test
    public void mealStoryPlaysItsFourTracksIntoTheChat() {
        MealEP1 story = open(MealEP1.class);
        assertFalse(shown(story, R.id.choices_choice1_part1));
        assertFalse(shown(story, R.id.choices_choice1_END));
        // Each of the four tracks has its own next button. The run is 36 then 21 taps, a choice,
        // 41 taps, a choice, 28 taps, a choice, then 58 taps; only the tap after that opens
        // Meal1END.
        tap(story, R.id.next_shop_intro, 36);
        assertTrue(shown(story, R.id.bgbinside));
        assertTrue(shown(story, R.id.id_minhyuk));
        tap(story, R.id.next_shop_intro, 21);
        assertTrue(shown(story, R.id.choices));
        tap(story, R.id.choice1);
        tap(story, R.id.next_shop_intro_ch1, 41);
        assertTrue(shown(story, R.id.choices_choice1_part1));
        tap(story, R.id.choice1_ch1_1);
        tap(story, R.id.next_shop_intro_ch1_ch1, 28);
        assertTrue(shown(story, R.id.choices_choice1_END));
        tap(story, R.id.choice1_ch1_1_END);
        tap(story, R.id.next_shop_intro_ch1_END, 58);
        assertNull(started(story));
        tap(story, R.id.next_shop_intro_ch1_END);
        assertEquals("Meal1END", startedScreen(story));
    }
}
