/*
 * Finds the app's single launcher activity from its manifest and opens it with the same intent a
 * device would use. It waits on the real clock until that screen finishes, follows the intent it
 * started, and checks that the next screen is ChooseRDV. The next screen's view tree is then drawn
 * at a fixed 480 by 800 pixels and saved as a PNG.
 */
package melrovel.com.mykoreanvalentine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device does, through the manifest's launcher activity, lets the splash
 * pass, prints the screen that shows with its texts and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashOpensTheStoryPicker() throws Exception {
        // The package filter limits the query to this app, so the count check below fails if the
        // manifest declares no launcher activity or several.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launchers.get(0).activityInfo.name);
        Activity splash = Screens.open(launcher, launch);
        System.out.println("Shows " + splash.getLocalClassName() + ": "
                + Screens.shownTexts(splash.getWindow().getDecorView()));

        // The splash sleeps 4 s on its own thread, then opens the next screen and finishes.
        long end = System.currentTimeMillis() + 10_000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) Thread.sleep(100);
        // The polling loop only watches isFinishing; idle() then runs whatever work is still
        // queued on the main looper before the final state is checked.
        Screens.idle();
        assertTrue(splash.isFinishing());
        // follow takes the last started intent and clears the rest, and it fails with "nothing was
        // started" if the splash finished without starting a screen.
        Activity next = Screens.follow(splash);
        assertEquals(ChooseRDV.class, next.getClass());

        View root = next.getWindow().getDecorView();
        System.out.println("Shows " + next.getLocalClassName() + ": " + Screens.shownTexts(root));
        // EXACTLY specs plus layout give the decor view the bitmap's own size, so the drawing
        // fills the 480 by 800 canvas.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getPath());
    }
}
