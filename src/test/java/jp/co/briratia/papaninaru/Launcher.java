/*
 * Boots the app under Robolectric on a fixed 360x640dp xhdpi screen with native graphics, so the
 * rendered image has real pixels. launch drives the whole run: it creates MainActivity, gives it
 * focus, drains the main looper, then follows at most one started activity. dump walks the final
 * window's view tree depth-first and prints one line per view, using safeName to turn view ids
 * into readable names. The PNG is drawn from the same decor view that dump prints.
 */
package jp.co.briratia.papaninaru;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: starts the app as a device would (NinaruApplication, then MainActivity with
 * window focus), follows the screen MainActivity opens, prints its view tree and writes
 * target/screen.png. Not matched by surefire's default includes: run with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        // Robolectric does not install manifest <provider>s; Picasso.get() needs this one
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // setup() takes the activity through create, start, resume and visible, so its layout
        // exists before focus is given.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity picks its next screen on gaining focus, so without this call no next
        // activity would be started.
        main.windowFocusChanged(true);
        ShadowLooper.idleMainLooper();
        Activity shown = main.get();
        // Only the first started intent is followed; anything the next screen starts in turn is
        // ignored.
        Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
        if (next != null) {
            System.out.println("MainActivity started " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            shown = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        View decor = shown.getWindow().getDecorView();
        System.out.println("Screen: " + shown.getClass().getName());
        dump(decor, "");
        // The size comes from the layout done during setup; a zero width or height would make
        // createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screen.png");
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("wrote " + out.getAbsolutePath() + " " + bmp.getWidth() + "x" + bmp.getHeight());
    }

    private static void dump(View v, String indent) {
        // Views without an id print no id at all.
        String id = v.getId() == View.NO_ID ? "" : " #" + safeName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String hidden = v.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + hidden
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds two spaces of indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    /**
     * Ids that are not resource entries, such as generated ones, make getResourceEntryName throw;
     * the id is then printed in hex instead.
     */
    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
