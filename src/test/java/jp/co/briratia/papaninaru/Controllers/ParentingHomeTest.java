/*
 * Robolectric screen tests for the parenting home. Each test stores a child whose birthday is
 * placed relative to today, starts ParentingHomeActivity through home(), and checks the age
 * counters, the anniversary and days-old messages, the review dialog, the article lists and
 * navigation. Dates come from the current clock through Calendar, so anniversary() picks month
 * counts whose date back from today keeps today's day of month, which keeps the tests valid on any
 * run date. The review test starts the home a second time to check that the dialog is not shown
 * again the same day.
 */
package jp.co.briratia.papaninaru.Controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Controllers.ArticleListView.ParentingArticleAdapter;
import jp.co.briratia.papaninaru.Controllers.Main.ParentingHomeFragment;
import jp.co.briratia.papaninaru.Controllers.Review.ReviewDialogFragment;
import jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineActivity;
import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity;
import jp.co.briratia.papaninaru.Enum.SettingOtherItems;
import jp.co.briratia.papaninaru.R;
import jp.co.briratia.papaninaru.ScreenTestBase;

/** The parenting home (tab 0 of ParentingHomeActivity) for a child stored as the app stores one. */
@RunWith(RobolectricTestRunner.class)
public class ParentingHomeTest extends ScreenTestBase {

    @Test
    public void ageUnderOneYearShowsMonthsAndDaysWithThePostnatalLabel() {
        // Twenty days back is still inside month 0, so the home is expected to show 0 months and
        // 20 days with the postnatal label, and the years views gone.
        storeChild(daysFromToday(-20), "Taro");
        Activity home = home();
        assertEquals("0", text(home, R.id.months_text));
        assertEquals("20", text(home, R.id.days_text));
        assertEquals(View.VISIBLE, home.findViewById(R.id.postnatal_label).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.years_text).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.years_label).getVisibility());
    }

    @Test
    public void ageOfOneYearShowsTheYearsInsteadOfThePostnatalLabel() {
        // 400 days back is past one year but under two, so the years counter reads 1 and replaces
        // the postnatal label.
        storeChild(daysFromToday(-400), "Taro");
        Activity home = home();
        assertEquals("1", text(home, R.id.years_text));
        assertEquals(View.VISIBLE, home.findViewById(R.id.years_label).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.postnatal_label).getVisibility());
    }

    @Test
    public void monthsOldEventOnTheMonthAnniversaryAndNotTheDayAfter() {
        // anniversary(2, 1) starts at two months and steps one month at a time; on the 31st, for
        // example, it skips counts whose date back lands on the 30th or earlier, so the birthday
        // is a true month anniversary.
        int months = anniversary(2, 1);
        Date birthday = monthsFromToday(-months);
        storeChild(birthday, "Taro");
        Activity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.months_old_message_area).getVisibility());
        // Title and message are read from the stored months-old event row for the same count, so
        // the test follows whatever content is bundled.
        assertEquals(monthsOldEvent(months).getTitle(), text(home, R.id.months_old_message_title));
        assertEquals(monthsOldEvent(months).getMessage(), text(home, R.id.months_old_message));
        assertEquals(R.drawable.congratulations_title, imageRes(home, R.id.congratulations_title));

        // Moving the birthday one more day back (24 h in milliseconds) makes today the day after
        // the anniversary, which must hide the message area; the child is stored again and a fresh
        // home is started to see it.
        storeChild(new Date(birthday.getTime() - 24L * 60 * 60 * 1000), "Taro");
        assertEquals(View.GONE, home().findViewById(R.id.months_old_message_area).getVisibility());
    }

    @Test
    public void monthsOldEventOnAWholeYearShowsTheCake() {
        // anniversary(12, 12) only tries 12, 24, 36 and so on, so the event found falls on a whole
        // year, where the cake image replaces the title image.
        storeChild(monthsFromToday(-anniversary(12, 12)), "Taro");
        Activity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.months_old_message_area).getVisibility());
        assertEquals(R.drawable.congratulation_message_cake, imageRes(home, R.id.congratulations_title));
    }

    @Test
    public void daysOldMessageIsTitledWithTheNickname() {
        storeChild(daysFromToday(-20), "Hana");
        Activity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.days_old_message_area).getVisibility());
        // The title is the stored nickname followed by the to_papa string; only the message's
        // non-emptiness is checked, since its text comes from the content.
        assertEquals("Hana" + app.getString(R.string.to_papa), text(home, R.id.days_old_message_title));
        assertFalse(text(home, R.id.days_old_message).isEmpty());
    }

    @Test
    public void reviewDialogOnTheOneMonthDayAndNotTwiceTheSameDay() {
        // The expected title depends on today's date; see storeOneMonthOldChild.
        int title = storeOneMonthOldChild();
        ParentingHomeActivity home = home();
        AlertDialog dialog = reviewDialog(home);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(title), ((TextView) dialog.findViewById(R.id.review_dialog_title)).getText().toString());
        assertEquals(R.drawable.congratulations_title, imageRes(dialog.findViewById(R.id.review_dialog_image)));
        // the review takes the place of the day's calendar popup
        assertEquals(View.GONE, home.findViewById(R.id.calendar_popup_layout).getVisibility());

        // A second home started the same day must add no review fragment under the class-name tag,
        // so the dialog shows at most once per day.
        assertNull(home().getSupportFragmentManager().findFragmentByTag(ReviewDialogFragment.class.getName()));
    }

    @Test
    public void reviewDialogButtonsOpenTheStoreTheContactPageOrClose() {
        storeOneMonthOldChild();
        ParentingHomeActivity home = home();
        handleScheme("https");
        // The first button is tried on the dialog the home added; the later two are tried on fresh
        // dialogs from showReviewDialog.
        click(reviewDialog(home).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(app.getString(R.string.google_play_url)), store.getData());

        click(showReviewDialog(home).getButton(DialogInterface.BUTTON_NEGATIVE));
        // The negative button opens the settings web view on the contact page and passes the URL
        // and title under these extra keys.
        Intent contact = assertStarted(SettingsWebviewActivity.class);
        assertEquals(SettingOtherItems.CONTACTS.getUrl(), contact.getStringExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL"));
        assertEquals(app.getString(R.string.contact), contact.getStringExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE"));

        AlertDialog dialog = showReviewDialog(home);
        // The neutral button only dismisses the dialog, and no activity follows it.
        click(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void moreReadingOpensTheArchiveListWhoseArticleOpensTheViewer() {
        storeChild(daysFromToday(-400), "Taro");
        Activity home = home();
        View more = home.findViewById(R.id.more_reading_button);
        assertEquals(View.VISIBLE, more.getVisibility());
        click(more);

        // The archive is built from the intent that the click started.
        Activity archive = start(ParentingArchiveArticleActivity.class, assertStarted(ParentingArchiveArticleActivity.class));
        ListView list = archive.findViewById(R.id.archive_article_list);
        // At least two rows are needed: a divider and one article.
        assertTrue(list.getAdapter().getCount() > 1);
        // row 0 is the first month divider, row 1 its first article
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getItemIdAtPosition(1));
        assertStarted(ArticlesWebviewActivity.class);
    }

    @Test
    public void timelineButtonOpensTheChildTimeline() {
        storeChild(daysFromToday(-20), "Taro");
        click(home().findViewById(R.id.child_timeline_button));
        assertStarted(ParentingTimelineActivity.class);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        storeChild(daysFromToday(-20), "Taro");
        assertBackTwiceLeavesTheApp(home());
    }

    @Test
    public void anAdWithoutAnImageGetsARowWithNoThumbnail() {
        storeChild(daysFromToday(-400), "Taro");
        ListView list = home().findViewById(R.id.new_article_list);
        ParentingArticleAdapter adapter = (ParentingArticleAdapter) list.getAdapter();
        // The stub answers text only for the Headline asset and null for every image, so the row
        // has to be built without a thumbnail.
        adapter.setCustomTemplateAd(app.getString(R.string.dfp_ad_unit_id_main_new_bottom_infeed), new NativeCustomTemplateAd() {
            @Override public CharSequence getText(String assetName) { return "Headline".equals(assetName) ? "Sponsored" : null; }
            @Override public NativeAd.Image getImage(String assetName) { return null; }
            @Override public void performClick(String assetName) { }
            @Override public void recordImpression() { }
        });
        // The last adapter position is where the ad row is expected; its title is the Headline
        // text.
        View row = adapter.getView(adapter.getCount() - 1, null, list);
        assertEquals("Sponsored", ((TextView) row.findViewById(R.id.articleTitle)).getText().toString());
    }

    @Test
    public void scrollListenersDoNotPileUpOverFocusAndTabChanges() {
        storeChild(daysFromToday(-20), "Taro");
        assertScrollListenersStayOverFocusAndTabChanges(home());
    }

    /**
     * A child one month old today; returns the dialog title to expect. On the days no birthday is
     * one month before (e.g. 31 May), the child is on its 100th day instead.
     */
    private int storeOneMonthOldChild() {
        // True when one month back keeps today's day of month; on the 31st one month back lands on
        // the 30th or earlier, so the 99-days-back branch is taken.
        boolean oneMonth = anniversary(1, 1) == 1;
        storeChild(oneMonth ? monthsFromToday(-1) : daysFromToday(-99), "Taro");
        return oneMonth ? R.string.review_title_for_one_month_old : R.string.review_title_for_okuizome;
    }

    private ParentingHomeActivity home() {
        ParentingHomeActivity home = start(ParentingHomeActivity.class, null);
        // Clears what was started while the home set itself up, so later assertions see only what
        // the test triggers.
        shadowOf(app).clearNextStartedActivities();
        return home;
    }

    /**
     * Throws a NullPointerException when the home added no fragment under the class-name tag, so
     * call this only after a home was started on a review day.
     */
    private static AlertDialog reviewDialog(ParentingHomeActivity home) {
        return (AlertDialog) ((ReviewDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(ReviewDialogFragment.class.getName())).getDialog();
    }

    /** Shows the dialog again as the home tab shows it. */
    private static AlertDialog showReviewDialog(ParentingHomeActivity home) {
        FragmentManager fm = home.getSupportFragmentManager();
        Fragment homeTab = null;
        // Keeps the last ParentingHomeFragment in the manager's list as the new dialog's target;
        // null is passed when there is none.
        for (Fragment f : fm.getFragments()) if (f instanceof ParentingHomeFragment) homeTab = f;
        ReviewDialogFragment dialog = ReviewDialogFragment.newInstance(homeTab);
        // A tag other than the class name keeps this dialog apart from the one the home added.
        dialog.show(fm, "again");
        // Runs the pending fragment transaction so getDialog returns the created dialog instead of
        // null.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) dialog.getDialog();
    }

    private static ParentingChildMonthsOldEventEntity monthsOldEvent(int months) {
        // Returns the first event whose monthsOld equals the count, or null when none is stored.
        return RealmSupport.getReadonlyInstance().where(ParentingChildMonthsOldEventEntity.class)
                .equalTo("monthsOld", months).findFirst();
    }

    /** The first count of months from `from` (by `step`) whose date back from today keeps today's day of month. */
    private static int anniversary(int from, int step) {
        int day = dayOfMonth(new Date());
        int months = from;
        while (dayOfMonth(monthsFromToday(-months)) != day) months += step;
        return months;
    }

    private static int dayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    private static Date monthsFromToday(int months) {
        Calendar c = Calendar.getInstance();
        // Counts from the current instant, so the result keeps today's time of day.
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }
}
