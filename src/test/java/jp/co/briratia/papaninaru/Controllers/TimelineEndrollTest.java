/*
 * Robolectric tests for the pregnancy timeline RecyclerView, the child timeline ListView, the end
 * roll screen and the parenting-mode confirmation screen that follows it. Each test stores a due
 * date or child first, starts the screen, and idles the main looper where scrolling or animation
 * must settle before views are read. The row helper reads RecyclerView holders, and cell builds
 * ListView views straight from the adapter. The confirmation tests answer dialogs through answer
 * and then check the stored mode, the preference flags and the next started activity.
 */
package jp.co.briratia.papaninaru.Controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import jp.co.briratia.papaninaru.Common.ModeManager;
import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Controllers.Endroll.EndrollActivity;
import jp.co.briratia.papaninaru.Controllers.Endroll.ParentingModeConfirmationActivity;
import jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineActivity;
import jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineObject;
import jp.co.briratia.papaninaru.Controllers.Timeline.PregnancyTimelineActivity;
import jp.co.briratia.papaninaru.Controllers.Timeline.PregnancyTimelineBirthDateActivity;
import jp.co.briratia.papaninaru.Controllers.Tutorial.TutorialParentingSettingActivity;
import jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity;
import jp.co.briratia.papaninaru.Enum.AppMode;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Enum.PregnancyTimelineViewType;
import jp.co.briratia.papaninaru.Enum.SexEnum;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;
import jp.co.briratia.papaninaru.ScreenTestBase;

/** The pregnancy and child timelines, the birth end roll and the parenting-mode confirmation. */
@RunWith(RobolectricTestRunner.class)
public class TimelineEndrollTest extends ScreenTestBase {

    // ===== pregnancy timeline =====

    @Test
    public void pregnancyTimelineMarksTheCurrentWeekAndOpensOnItsMonth() {
        storeDueDate(100);  // 180 days past: week 25 (25w5d), the second week of month 7
        RecyclerView list = pregnancyTimeline();
        // Collects the view type of every position and compares their string forms, so a failure
        // prints the whole layout.
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int[] types = new int[adapter.getItemCount()];
        for (int i = 0; i < types.length; i++) types[i] = adapter.getItemViewType(i);
        int h = PregnancyTimelineViewType.HEADER.getId(), b = PregnancyTimelineViewType.BASIC_VIEW.getId();
        // Twelve rows: three headers with basic rows between them, and a last row at position 11.
        assertEquals(Arrays.toString(new int[]{h, b, b, b, h, b, b, b, h, b, b, PregnancyTimelineViewType.LAST_VIEW.getId()}),
                Arrays.toString(types));
        // The list opens scrolled to row 7, the row holding the current week.
        assertEquals(7, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Header row 8 carries the late-period icon, read back through the drawable's resource id.
        assertEquals(R.drawable.pregnancy_timeline_icon_late,
                shadowOf(row(list, 8).findViewById(R.id.pregnancy_timeline_icon_period).getBackground()).getCreatedFromResId());

        View month7 = row(list, 7);
        assertEquals(R.drawable.pregnancy_timeline_month_7, imageRes(month7.findViewById(R.id.pregnancy_timeline_month_image)));
        // Week 25 sits in slot 2 of the month-7 row, and its start date is 5 days ago, since 180 -
        // 25 × 7 = 5.
        assertEquals(app.getString(R.string.pregnancy_timeline_week, 25), text(month7, R.id.week_2));
        assertEquals(new SimpleDateFormat("M/d", Locale.JAPAN).format(daysFromToday(-5)), text(month7, R.id.day_2));
        assertEquals(View.VISIBLE, month7.findViewById(R.id.now_2).getVisibility());
        // Only the current week's now marker is shown; the other three slots of the row stay
        // invisible.
        for (int id : new int[]{R.id.now_1, R.id.now_3, R.id.now_4}) assertEquals(View.INVISIBLE, month7.findViewById(id).getVisibility());
        // The week-24 entries come from Realm; the first two fill text slots 1_1 and 1_2, bold
        // where the entity's flag says so.
        List<PregnancyTimelineEntity> week24 = RealmSupport.getReadonlyInstance().where(PregnancyTimelineEntity.class)
                .equalTo("week", 24).findAll();
        int[] texts = {R.id.timeline_week_text_1_1, R.id.timeline_week_text_1_2};
        for (int i = 0; i < 2; i++) {
            TextView slot = month7.findViewById(texts[i]);
            assertEquals(app.getString(R.string.pregnancy_timeline_text, week24.get(i).getText()), slot.getText().toString());
            assertEquals(week24.get(i).getTextBold() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT, slot.getTypeface());
        }

        // Row 9 is not laid out yet; scrolling and idling make its holder exist, since row would
        // otherwise get a null holder.
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        View month8 = row(list, 9);
        // The month-8 row shows the period icon but no now marker, as the current week is not in
        // it.
        assertEquals(View.VISIBLE, month8.findViewById(R.id.timeline_icon_period).getVisibility());
        for (int id : new int[]{R.id.now_1, R.id.now_2, R.id.now_3, R.id.now_4}) assertEquals(View.INVISIBLE, month8.findViewById(id).getVisibility());
    }

    @Test
    public void lastRowMarksWeeksFrom36AndBeforeWeek4TheListStaysAtTheTop() {
        storeDueDate(10);  // 270 days past: week 38
        RecyclerView list = pregnancyTimeline();
        View last = row(list, 11);
        // At week 38 the last row marks slot 3 of its eight slots.
        assertEquals(View.VISIBLE, last.findViewById(R.id.now_3).getVisibility());
        for (int id : new int[]{R.id.now_1, R.id.now_2, R.id.now_4, R.id.now_5, R.id.now_6, R.id.now_7, R.id.now_8}) {
            assertEquals(View.INVISIBLE, last.findViewById(id).getVisibility());
        }
        // Late in the pregnancy the list opens past row 8, toward its end.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 8);

        storeDueDate(265);  // 15 days past: week 2
        list = pregnancyTimeline();
        // Week 2 is before week 4, so the list stays at position 0.
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void lastRowsFlowButtonOpensTheBirthDateScreen() {
        storeDueDate(100);
        RecyclerView list = pregnancyTimeline();
        // The last row is scrolled into place so its holder exists before its flow button is
        // clicked.
        list.scrollToPosition(11);
        ShadowLooper.idleMainLooper();
        row(list, 11).findViewById(R.id.pregnancy_timeline_flow_button).performClick();
        // The intent returned by assertStarted is reused to start the birth date screen, which
        // then shows the flow title.
        AppCompatActivity flow = start(PregnancyTimelineBirthDateActivity.class, assertStarted(PregnancyTimelineBirthDateActivity.class));
        assertEquals(app.getString(R.string.pregnancy_timeline_flow), flow.getTitle().toString());
    }

    // ===== child timeline =====

    @Test
    public void childTimelineShowsNowOnTodaysSpanWithTheDay100EventAndOpensNearIt() {
        Date birthday = daysFromToday(-99);  // day 100 (okuizome) is today
        storeChild(birthday, "Taro");
        ListView list = start(ParentingTimelineActivity.class, new Intent(app, ParentingTimelineActivity.class))
                .findViewById(R.id.child_timeline_listview);
        // Two seconds of idling let the list settle on its opening position before rows are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        int now = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if (((ParentingTimelineObject) list.getItemAtPosition(i)).getShowNowFlg()) {
                // Asserting -1 before each assignment fails on a second flagged row, so exactly
                // one row shows now.
                assertEquals(-1, now);
                now = i;
            }
        }
        ParentingTimelineObject nowRow = (ParentingTimelineObject) list.getItemAtPosition(now);
        Date today = NinaruDateUtil.truncateTime(new Date());
        // Today must lie within the now row's start and end dates, both ends included.
        assertFalse(today.before(nowRow.getStartDate()));
        assertFalse(today.after(nowRow.getEndDate()));
        // The next cell's now marker stays invisible, so only one row shows it.
        assertEquals(View.VISIBLE, cell(list, now).findViewById(R.id.timeline_now).getVisibility());
        assertEquals(View.INVISIBLE, cell(list, now + 1).findViewById(R.id.timeline_now).getVisibility());
        // The list opens scrolled past the top, with the now row still within the visible range.
        assertTrue(list.getFirstVisiblePosition() > 0);
        assertTrue(now <= list.getLastVisiblePosition());

        // The event text is the okuizome label, " - ", then today's date formatted in Japanese.
        String okuizome = app.getString(R.string.child_timeline_okuizome) + " - "
                + new SimpleDateFormat("M月d日(EEE)", Locale.JAPANESE).format(today);
        int event = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if (((ParentingTimelineObject) list.getItemAtPosition(i)).getText().equals(okuizome)) event = i;
        }
        // The day-100 event belongs to the same span as today's row, so both share one id.
        assertEquals(nowRow.getId(), ((ParentingTimelineObject) list.getItemAtPosition(event)).getId());
        View eventCell = cell(list, event);
        assertEquals(okuizome, text(eventCell, R.id.timeline_listview_event_title));
        // Event rows show the event title view and hide the plain title.
        assertEquals(View.VISIBLE, eventCell.findViewById(R.id.timeline_listview_event_title).getVisibility());
        assertEquals(View.GONE, eventCell.findViewById(R.id.timeline_listview_title).getVisibility());

        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        View first = cell(list, 0);
        // The first cell shows the birth year; the second hides it and shows the birth month,
        // Calendar.MONTH plus one.
        assertEquals(born.get(Calendar.YEAR) + app.getString(R.string.child_timeline_year), text(first, R.id.timeline_year));
        assertEquals(View.VISIBLE, first.findViewById(R.id.timeline_year).getVisibility());
        View second = cell(list, 1);
        assertEquals(View.INVISIBLE, second.findViewById(R.id.timeline_year).getVisibility());
        assertEquals((born.get(Calendar.MONTH) + 1) + app.getString(R.string.child_timeline_month), text(second, R.id.timeline_month));
        assertEquals(View.VISIBLE, second.findViewById(R.id.timeline_month).getVisibility());
        int aged = now;
        while (!((ParentingTimelineObject) list.getItemAtPosition(aged)).getShowMonthsOldFlg()) aged--;
        ParentingTimelineObject agedRow = (ParentingTimelineObject) list.getItemAtPosition(aged);
        // Example: born with Calendar.MONTH 0 and a row month of 4 in the same year gives 4 - 0 -
        // 1 = 3 months.
        int months = agedRow.getTheYear() * 12 + agedRow.getTheMonth() - born.get(Calendar.YEAR) * 12 - born.get(Calendar.MONTH) - 1;
        assertEquals(app.getString(R.string.child_month_old_text, months), text(cell(list, aged), R.id.timeline_monthsold));
        assertEquals(View.VISIBLE, cell(list, aged).findViewById(R.id.timeline_monthsold).getVisibility());

        // a second visit reads the rows the first one stored
        assertTrue(prefs().contains(PrefKeys.KEY_TIMELINE_OBJECT.getKey()));
        // A second start of the timeline must rebuild the same rows from what the first visit
        // stored.
        ListView again = start(ParentingTimelineActivity.class, new Intent(app, ParentingTimelineActivity.class))
                .findViewById(R.id.child_timeline_listview);
        assertEquals(list.getCount(), again.getCount());
        assertTrue(((ParentingTimelineObject) again.getItemAtPosition(now)).getShowNowFlg());
        assertEquals(okuizome, ((ParentingTimelineObject) again.getItemAtPosition(event)).getText());
    }

    // ===== end roll =====

    @Test
    public void endRollCloseOpensTheConfirmation() {
        storeDueDate(10);
        // The activities started during launch are cleared before the close menu item is clicked.
        EndrollActivity endroll = start(EndrollActivity.class, new Intent(app, EndrollActivity.class));
        shadowOf(app).clearNextStartedActivities();
        shadowOf(endroll).clickMenuItem(R.id.endroll_close_btn);
        assertStarted(ParentingModeConfirmationActivity.class);
    }

    @Test
    public void endRollMessageRisesFromBelowTheScreenAndItsEndOpensTheConfirmation() {
        storeDueDate(10);
        // The lifecycle is driven step by step, and the controller is kept in controllers.
        ActivityController<EndrollActivity> c = Robolectric.buildActivity(EndrollActivity.class).create().start().postCreate(null).resume();
        controllers.add(c);
        View message = c.get().findViewById(R.id.endroll_message);
        // Measuring with UNSPECIFIED gives the message its natural size, which the animation needs
        // at initialize.
        message.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Animation scroll = message.getAnimation();
        scroll.initialize(message.getMeasuredWidth(), message.getMeasuredHeight(), 0, 0);
        assertNotNull(c.get().findViewById(R.id.white_mist).getAnimation());

        // the frames as the screen draws them, from the first one at 1 s
        Point screen = new Point();
        c.get().getWindowManager().getDefaultDisplay().getSize(screen);
        // On the first frame the message is shifted down by exactly the screen height, so it
        // starts just below the screen.
        assertEquals(screen.y, dyAt(scroll, 1000), 0f);
        // One millisecond before the 30-second end nothing has started yet.
        dyAt(scroll, 1000 + 29999);
        assertNull(shadowOf(app).getNextStartedActivity());
        // At 30 s the message has moved fully above the top edge, and the animation's end starts
        // the confirmation.
        assertTrue(dyAt(scroll, 1000 + 30000) + message.getMeasuredHeight() < 0);
        assertStarted(ParentingModeConfirmationActivity.class);
    }

    @Test
    public void firstEndRollClearsTheFirstTimeFlag() {
        storeDueDate(10);
        // Before the first end roll the flag is absent; afterwards it is stored as false, since
        // the default here is true.
        assertFalse(prefs().contains(PrefKeys.FIRST_TIME_COMING_TO_ENDROLL.getKey()));
        start(EndrollActivity.class, new Intent(app, EndrollActivity.class));
        assertFalse(prefs().getBoolean(PrefKeys.FIRST_TIME_COMING_TO_ENDROLL.getKey(), true));
    }

    // ===== parenting-mode confirmation =====

    @Test
    public void parentingModeYesWithoutAChildAsksForTheChild() {
        storeDueDate(10);
        ParentingModeConfirmationActivity confirmation = confirmation();
        // Without a child, yes opens the child registration, sets the need-child-info flag and
        // leaves the mode at pregnancy.
        answer(confirmation, R.id.parenting_mode_btn, "transitionToChildModeDialogFragment", AlertDialog.BUTTON_POSITIVE);
        assertStarted(TutorialParentingSettingActivity.class);
        assertTrue(prefs().getBoolean(PrefKeys.USER_NEED_INPUT_CHILD_INFO.getKey(), false));
        assertEquals(AppMode.MODE_PREGNANCY.getMode(), storedMode());
    }

    @Test
    public void parentingModeWithAChildSwitchesOnYesOnly() {
        storeDueDate(10);
        // A child born yesterday and an explicit pregnancy mode make the later switch to parenting
        // visible.
        ModelLocator.getInstance().getParentingChildModel().createChildInfo(daysFromToday(-1), "Taro", SexEnum.BOY.getIndex());
        ModeManager.writePregnancyMode(app);
        ParentingModeConfirmationActivity confirmation = confirmation();
        // No starts nothing and keeps pregnancy mode; the same button is then tapped again for
        // yes.
        answer(confirmation, R.id.parenting_mode_btn, "transitionToChildModeDialogFragment", AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(AppMode.MODE_PREGNANCY.getMode(), storedMode());

        answer(confirmation, R.id.parenting_mode_btn, "transitionToChildModeDialogFragment", AlertDialog.BUTTON_POSITIVE);
        assertStarted(ParentingHomeActivity.class);
        assertEquals(AppMode.MODE_PARENTING.getMode(), storedMode());
        // With a child on file, the need-child-info flag is never written.
        assertFalse(prefs().contains(PrefKeys.USER_NEED_INPUT_CHILD_INFO.getKey()));
    }

    @Test
    public void playAgainOpensTheEndRoll() {
        storeDueDate(10);
        click(confirmation().findViewById(R.id.endroll_playback_btn));
        assertStarted(EndrollActivity.class);
    }

    @Test
    public void backToPregnancyOpensThePregnancyHomeOnYesOnly() {
        storeDueDate(10);
        ParentingModeConfirmationActivity confirmation = confirmation();
        // No on back-to-pregnancy starts nothing; yes opens the pregnancy home.
        answer(confirmation, R.id.back_to_pregnancy_mode_btn, "startPregnancyModeDialogFragment", AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(app).getNextStartedActivity());
        answer(confirmation, R.id.back_to_pregnancy_mode_btn, "startPregnancyModeDialogFragment", AlertDialog.BUTTON_POSITIVE);
        assertStarted(PregnancyHomeActivity.class);
    }

    @Test
    public void backOpensThePregnancyHome() {
        storeDueDate(10);
        ParentingModeConfirmationActivity confirmation = confirmation();
        // The back key is consumed: it opens the pregnancy home and the confirmation does not
        // finish.
        assertTrue(confirmation.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertStarted(PregnancyHomeActivity.class);
        assertFalse(confirmation.isFinishing());
    }

    // ===== helpers =====

    /** Opens the pregnancy timeline and lets its smooth scroll to the current month finish. */
    private RecyclerView pregnancyTimeline() {
        Activity timeline = start(PregnancyTimelineActivity.class, new Intent(app, PregnancyTimelineActivity.class));
        // Two seconds of idling let the smooth scroll to the current month finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return timeline.findViewById(R.id.pregnancy_timeline_recycler_view);
    }

    /** The vertical shift an animation gives at a time. */
    private static float dyAt(Animation animation, long time) {
        Transformation t = new Transformation();
        // Each call moves the animation to the given time; the first call fixes its start time, so
        // calls must come in rising time order.
        animation.getTransformation(time, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        // MTRANS_Y is the vertical translation entry of the 3×3 matrix values.
        return m[Matrix.MTRANS_Y];
    }

    private ParentingModeConfirmationActivity confirmation() {
        ParentingModeConfirmationActivity c = start(ParentingModeConfirmationActivity.class, new Intent(app, ParentingModeConfirmationActivity.class));
        // Activities started while the screen opens are dropped, so each test sees only what its
        // answers start.
        shadowOf(app).clearNextStartedActivities();
        return c;
    }

    /** Taps the button, then the dialog's answer. */
    private static void answer(AppCompatActivity activity, int button, String tag, int which) {
        // The dialog fragment is found by tag after the click, so it must be showing by then, or
        // the lookup gives null.
        click(activity.findViewById(button));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        click(((AlertDialog) dialog.getDialog()).getButton(which));
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, which then throws, so callers scroll
        // to far rows first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View cell(ListView list, int position) {
        // A null convertView makes the adapter build a fresh view for the position, whether or not
        // it is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
