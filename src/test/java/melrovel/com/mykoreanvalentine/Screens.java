package melrovel.com.mykoreanvalentine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Drives the app's screens in Robolectric the way a user does: tap, wait, follow. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the screen through create, start and resume, so it is ready to be tapped.
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        String name = activity.getResources().getResourceEntryName(id);
        assertNotNull("no view " + name, view);
        // Fails when a user could not tap the view, because it is hidden or disabled, instead of
        // clicking it anyway.
        assertTrue(name + " cannot be tapped", view.isShown() && view.isEnabled());
        view.performClick();
        // Work the tap posted, such as starting a screen, runs before the test looks.
        idle();
    }

    /** Taps the view and returns the screen, to follow where the tap led. */
    public static <T extends Activity> T tapped(T activity, int id) {
        tap(activity, id);
        return activity;
    }

    /**
     * Taps twice before the main looper runs: the first tap shows the loaded ad, the second finds
     * none loaded and takes the path without one. The ad's callbacks run at the next idle().
     */
    public static void tapTwice(Activity activity, int id) {
        // No shown check and no idle() in between, so the second click runs before any ad
        // callback.
        activity.findViewById(id).performClick();
        activity.findViewById(id).performClick();
    }

    public static void tap(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) tap(activity, id);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, e.g. for typed text or a delayed post. */
    public static void later(long millis) {
        // idleFor moves the looper's clock, so delayed posts fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The intent the screen started last, or null; the ones before it are dropped. */
    public static Intent started(Activity activity) {
        // getNextStartedActivity gives the newest intent first. The clear means the next call sees
        // only what starts after this one.
        Intent last = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).clearNextStartedActivities();
        return last;
    }

    /** The screen that the activity started last, as a name such as "ChooseRDV". */
    public static String startedScreen(Activity activity) {
        Intent intent = started(activity);
        // Implicit intents, such as viewing a link, have no component and give null.
        return intent == null || intent.getComponent() == null ? null : screenName(intent);
    }

    private static String screenName(Intent intent) {
        // Drops everything up to the last dot; for example, ".Dallyeog.A.HorDay4" becomes
        // "HorDay4".
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** The screens that the activity started since last asked, as names; they are dropped. */
    public static List<String> startedScreens(Activity activity) {
        List<String> names = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // The newest intent comes out first, so adding at the front keeps the list in start
            // order. The loop drains them all.
            names.add(0, screenName(intent));
        }
        return names;
    }

    /** Opens the screen that the activity started last. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity activity) throws ClassNotFoundException {
        Intent intent = started(activity);
        assertNotNull("nothing was started", intent);
        // The class is taken from the intent's component, and the cast is unchecked.
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed on so its extras, such as the typed name, reach the new screen.
        return open(screen, intent);
    }

    /** Types the name into a name screen's field, taps its start button and opens what it started. */
    public static Activity startNamed(Activity nameScreen, int field, int start, String name) throws Exception {
        ((EditText) nameScreen.findViewById(field)).setText(name);
        return follow(tapped(nameScreen, start));
    }

    public static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of every shown text view, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown() also checks the ancestors, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) return texts;
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(shownTexts(group.getChildAt(i)));
        }
        return texts;
    }
}
