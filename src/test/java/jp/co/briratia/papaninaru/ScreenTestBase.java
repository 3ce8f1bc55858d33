/*
 * Shared base for Robolectric screen tests. It starts activities through controllers it keeps, so
 * tearDown can pause, stop and destroy each one. Its helpers store app data through ModelLocator,
 * read views and preferences, and click or tap, most of them idling the main looper afterwards so
 * posted work has run before a test asserts. Dates come from midnight and daysFromToday, both in
 * the JVM's default time zone.
 */
package jp.co.briratia.papaninaru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import jp.co.briratia.papaninaru.Common.ModeManager;
import jp.co.briratia.papaninaru.Common.ModelLocatorManager;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Enum.SexEnum;
import jp.co.briratia.papaninaru.Model.ModelLocator;

/** What the screen tests share: the app, the screens they start (closed after each test) and their helpers. */
public abstract class ScreenTestBase {

    /**
     * The Robolectric application of the current test; the shadows, the started activities and the
     * preferences are all read through it.
     */
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each controller made by start, in start order, for tearDown to close.
     */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        // Sets up Picasso's content provider so Picasso has the app context before any screen
        // loads an image.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();  // ButterKnife's click debouncing re-arms on the main looper
        // pause, stop and destroy follow the lifecycle order, for each screen that start opened.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    /** Stores a due date `days` from today as the due date picker does, then reloads the models. */
    protected void storeDueDate(int days) {
        ModelLocator.getInstance().getUserModel().setDueDate(daysFromToday(days));
        ModelLocator.getInstance().getPregnancyArticleModel().refreshPregnancyArticleEntityTable();
        ModelLocatorManager manager = new ModelLocatorManager();
        manager.loadModelsForPregnancyMode();
        manager.loadModelsForBothModes();
        ModeManager.writePregnancyMode(app);
    }

    /** Stores the child as the child registration does, then reloads the models. */
    protected void storeChild(Date birthday, String nickname) {
        // The child is always stored as a boy, and unlike storeDueDate no mode is written, so a
        // caller whose screen reads the mode must store it itself.
        ModelLocator.getInstance().getParentingChildModel().createChildInfo(birthday, nickname, SexEnum.BOY.getIndex());
        ModelLocator.getInstance().getParentingChildArticleModel().refreshChildArticleEntityTable();
        ModelLocatorManager manager = new ModelLocatorManager();
        manager.loadModelsForChildMode();
        manager.loadModelsForBothModes();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible; idling
        // afterwards lets work posted during startup run before the activity is returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    protected Intent assertStarted(Class<?> type) {
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so a missing start ends in a NullPointerException rather than an assertion
        // message.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A store app or browser that takes ACTION_VIEW links of this scheme. */
    protected void handleScheme(String scheme) {
        // Registers a made-up activity with an ACTION_VIEW filter in the default category, which
        // implicit startActivity calls need in order to resolve to it; the scheme decides which
        // links it takes.
        ComponentName handler = new ComponentName("test.handler", "test.handler.View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
        try {
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
        } catch (Exception e) {
            // addIntentFilterForActivity declares a checked exception, so any failure there
            // becomes a test failure.
            throw new AssertionError(e);
        }
    }

    protected SharedPreferences prefs() {
        // Preferences named after the app's package, opened in private mode.
        return app.getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
    }

    protected String storedMode() {
        // Gives null when no mode has been stored.
        return prefs().getString(PrefKeys.APP_MODE.getKey(), null);
    }

    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void tapRow(ListView list, int row) {
        // performItemClick needs the row's view, so the adapter makes one without attaching it to
        // the list, and the id comes from the list at the same position.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static int imageRes(Activity activity, int id) {
        return imageRes(activity.findViewById(id));
    }

    protected static int imageRes(View image) {
        // The Robolectric shadow tells which resource id the ImageView's drawable was created
        // from; a view that is not an ImageView fails the cast.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** A home's window holds as many scroll listeners after more focus gains and a round of tabs. */
    protected static void assertScrollListenersStayOverFocusAndTabChanges(Activity home) {
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        // The first focus gain only sets the baseline, so listeners that gain adds once do not
        // fail the check.
        home.onWindowFocusChanged(true);
        int listeners = scrollListeners(home);

        home.onWindowFocusChanged(true);
        // The tab round is a switch to the menu tab and back to search, with an idle after each.
        navigation.setSelectedItemId(R.id.bottom_menu);
        ShadowLooper.idleMainLooper();
        navigation.setSelectedItemId(R.id.bottom_search);
        ShadowLooper.idleMainLooper();
        assertEquals(listeners, scrollListeners(home));
    }

    /** The first Back on a home only shows the leave message; the second moves the task back. */
    protected static void assertBackTwiceLeavesTheApp(Activity home) {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first Back must show the app_end_message toast and leave the task in front.
        assertEquals(home.getString(R.string.app_end_message), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }

    private static int scrollListeners(Activity activity) {
        // Reads the ViewTreeObserver's private listener field by reflection; it is null until a
        // first listener is added, and that counts as 0.
        Object listeners = ReflectionHelpers.getField(
                activity.getWindow().getDecorView().getViewTreeObserver(), "mOnScrollChangedListeners");
        return listeners == null ? 0 : (int) ReflectionHelpers.callInstanceMethod(listeners, "size");
    }

    /** Midnight today, moved by the given number of days. */
    public static Date midnight(int days) {
        // Zeroes the time in the default time zone before moving the date, so midnight(3) is 00:00
        // three days on and midnight(-116) is 00:00 116 days ago.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    protected static Date daysFromToday(int days) {
        // Keeps the current time of day: at 15:30, daysFromToday(3) is 15:30 three days on, not
        // midnight.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c.getTime();
    }
}
