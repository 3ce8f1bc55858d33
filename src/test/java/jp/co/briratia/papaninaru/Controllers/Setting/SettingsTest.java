/*
 * Robolectric tests for the settings tab of the pregnancy and parenting home screens, driven
 * through the same taps a user makes. Each test first seeds the user and child models through
 * ModelLocator. It then opens a home with settingsTab, which selects the tab and clears the
 * recorded started activities, so later checks see only intents caused by the test's own taps.
 * Rows are tapped by list position, dialogs are found by their fragment tag and their buttons
 * clicked. The tests then check the stored model values, the stored mode, the latest toast or the
 * next started intent.
 */
package jp.co.briratia.papaninaru.Controllers.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import jp.co.briratia.esappsinfo_android.ESApp;
import jp.co.briratia.papaninaru.Common.ModelLocatorManager;
import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Controllers.ParentingHomeActivity;
import jp.co.briratia.papaninaru.Controllers.PregnancyHomeActivity;
import jp.co.briratia.papaninaru.Controllers.SettingsWebviewActivity;
import jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineActivity;
import jp.co.briratia.papaninaru.Controllers.Timeline.PregnancyTimelineActivity;
import jp.co.briratia.papaninaru.Controllers.Tutorial.DueDatePickerFragment;
import jp.co.briratia.papaninaru.Controllers.Tutorial.TutorialParentingSettingActivity;
import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Entity.UserEntity;
import jp.co.briratia.papaninaru.Enum.AppMode;
import jp.co.briratia.papaninaru.Enum.RecommendAppItem;
import jp.co.briratia.papaninaru.Enum.SettingOtherItems;
import jp.co.briratia.papaninaru.Enum.SexEnum;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;
import jp.co.briratia.papaninaru.ScreenTestBase;

/** The settings tab of both homes, reached through the bottom navigation as a user does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ScreenTestBase {

    // ===== pregnancy mode =====

    @Test
    public void pregnancyScheduleRowOpensThePregnancyTimeline() {
        // A due date 150 days ahead keeps the app in pregnancy mode for this settings tab.
        Activity home = pregnancySettings(150);
        home.findViewById(R.id.settingPregnancyScheduleLayout).performClick();
        assertStarted(PregnancyTimelineActivity.class);
    }

    @Test
    public void dueDateRowStoresThePickedDateAndTheHomeSaysSo() {
        Activity home = pregnancySettings(150);
        // Row 0 of the pregnancy settings list is the due date row; tapping it shows
        // DueDatePickerFragment.
        tap(home, R.id.settingListView, 0);
        DatePickerDialog dialog = (DatePickerDialog) dialog(home, "DueDatePickerFragment");
        Calendar shown = Calendar.getInstance();
        shown.setTime(ModelLocator.getInstance().getUserModel().getDueDate());
        // The picker must open on the stored due date, compared field by field because
        // Calendar.MONTH is zero-based like DatePicker.getMonth.
        assertEquals(shown.get(Calendar.YEAR), dialog.getDatePicker().getYear());
        assertEquals(shown.get(Calendar.MONTH), dialog.getDatePicker().getMonth());
        assertEquals(shown.get(Calendar.DAY_OF_MONTH), dialog.getDatePicker().getDayOfMonth());

        Date picked = daysFromToday(100);
        Calendar c = Calendar.getInstance();
        c.setTime(picked);
        // Setting the date on the dialog and pressing OK goes through the same listener as a real
        // pick.
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // The stored due date has its time of day cut off, so the expected value is truncated the
        // same way.
        assertEquals(NinaruDateUtil.truncateTime(picked), ModelLocator.getInstance().getUserModel().getDueDate());
        // Still one UserEntity row after the change, so the due date edit updates the user rather
        // than adding one.
        assertEquals(1, Realm.getDefaultInstance().where(UserEntity.class).findAll().size());
        assertEquals(app.getString(R.string.change_due_date), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dueDateOutOfRangeIsRejected() {
        Activity home = pregnancySettings(150);
        Date before = ModelLocator.getInstance().getUserModel().getDueDate();
        tap(home, R.id.settingListView, 0);
        Calendar c = Calendar.getInstance();
        // 267 days ahead is outside the range the due date check accepts, while 100 days above is
        // inside it.
        c.setTime(daysFromToday(267));
        ((DueDatePickerFragment) ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("DueDatePickerFragment"))
                .onDateSet(null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // The rejection shows the out-of-range toast and leaves the stored due date as it was.
        assertEquals(app.getString(R.string.over_range_duedate_alert), ShadowToast.getTextOfLatestToast());
        assertEquals(before, ModelLocator.getInstance().getUserModel().getDueDate());
    }

    @Test
    public void switchToParentingWithoutAChildOpensTheChildRegistration() {
        Activity home = pregnancySettings(150);
        tap(home, R.id.settingListView, 1);
        // Row 1 is the mode switch; its confirmation dialog must be answered with the positive
        // button to go on.
        click(((AlertDialog) dialog(home, "PregnancyChangeModeDialogFragment")).getButton(DialogInterface.BUTTON_POSITIVE));

        assertStarted(TutorialParentingSettingActivity.class);
        // Without a child the mode stays pregnancy until the child registration screen has saved
        // one.
        assertEquals(AppMode.MODE_PREGNANCY.getMode(), storedMode());
    }

    @Test
    public void switchToParentingWithAChildSetsParentingModeAndOpensTheParentingHome() {
        // The child is registered before the home opens, so the switch finds it and skips the
        // registration screen.
        registerChild(200);
        Activity home = pregnancySettings(150);
        tap(home, R.id.settingListView, 1);
        click(((AlertDialog) dialog(home, "PregnancyChangeModeDialogFragment")).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(AppMode.MODE_PARENTING.getMode(), storedMode());
        assertStarted(ParentingHomeActivity.class);
    }

    @Test
    public void pregnancyOtherRowsOpenTheirPagesShareAndReview() {
        checkOtherList(pregnancySettings(150), R.id.setting_others_list_view);
    }

    @Test
    public void reviewFallsBackToTheWebStoreWithoutTheStoreApp() {
        Activity home = pregnancySettings(150);
        // Only https links resolve here, so the review row cannot reach the store app and falls
        // back to the web store address.
        handleScheme("https");
        tap(home, R.id.setting_others_list_view, SettingOtherItems.REVIEW.ordinal());
        assertEquals(app.getString(R.string.google_play_url), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void pregnancyRecommendedAppsLeaveOutInstalledAppsAndOpenTheStore() {
        // With the NINARU package installed, the recommended list shrinks to the two items checked
        // next.
        install(ESApp.NINARU);
        Activity home = pregnancySettings(150);
        ListView list = home.findViewById(R.id.settingPregnancyRecommendListView);
        // items returns an ArrayList, and List.equals compares element by element, so order
        // matters.
        assertEquals(listOf(RecommendAppItem.POCKE, RecommendAppItem.SOFUBO), items(list));

        // Once market links resolve, the store app is opened; its URI carries the target package
        // in the id query parameter.
        handleScheme("market");
        tap(home, R.id.settingPregnancyRecommendListView, 0);
        assertEquals("jp.co.briratia.ninarupocke", shadowOf(app).getNextStartedActivity().getData().getQueryParameter("id"));
    }

    @Test
    public void versionTextShowsTheVersion() {
        Activity home = pregnancySettings(150);
        // The version row shows this exact text in the test build.
        assertEquals("version: 2.10(69)", ((TextView) home.findViewById(R.id.version_text)).getText().toString());
    }

    // ===== parenting mode =====

    @Test
    public void childScheduleRowOpensTheChildTimeline() {
        // Born 200 days ago and no due date stored: the parenting home opens on its settings tab.
        Activity home = parentingSettings(200, false);
        home.findViewById(R.id.settingChildScheduleLayout).performClick();
        assertStarted(ParentingTimelineActivity.class);
    }

    @Test
    public void childInformationSubmitStoresTheChange() {
        Activity home = parentingSettings(200, false);
        // Row 0 of the parenting settings list opens the child information screen.
        tap(home, R.id.settingListView, 0);
        // The intent returned here is handed to start, so the screen runs with the extras the
        // settings tab gave it.
        Intent intent = assertStarted(ParentingInformationChangeActivity.class);
        Activity screen = start(ParentingInformationChangeActivity.class, intent);
        RadioGroup sex = screen.findViewById(R.id.child_information_sex_select);
        EditText nickname = screen.findViewById(R.id.child_information_nickname_text);
        Button submit = screen.findViewById(R.id.child_information_submit_button);
        // The form opens filled from the child registered by parentingSettings: boy, nickname
        // Taro.
        assertEquals(R.id.radio_boy, sex.getCheckedRadioButtonId());
        assertEquals("Taro", nickname.getText().toString());
        // Submit starts disabled; it is only checked again after the date, sex and nickname have
        // all been changed below.
        assertFalse(submit.isEnabled());

        click(screen.findViewById(R.id.child_information_calendar_button));
        DatePickerDialog picker = (DatePickerDialog) dialog(screen, "datePicker");
        Calendar birthday = Calendar.getInstance();
        // A birthday 100 days ago, different from the registered 200, so the saved value shows the
        // change.
        birthday.setTime(daysFromToday(-100));
        picker.updateDate(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        sex.check(R.id.radio_girl);
        nickname.setText("Hana");
        assertTrue(submit.isEnabled());
        click(submit);

        // After submit the child model holds the new nickname, sex index and time-truncated
        // birthday, a toast confirms it and the screen finishes.
        ChildEntity child = ModelLocator.getInstance().getParentingChildModel().getEntity();
        assertEquals("Hana", child.getNickname());
        assertEquals(SexEnum.GIRL.getIndex(), child.getSex());
        assertEquals(NinaruDateUtil.truncateTime(birthday.getTime()), child.getBirthday());
        assertEquals(app.getString(R.string.change_child_information), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theBirthdayPickerKeepsTheBirthdayWhenTheScreenIsRecreated() {
        registerChild(200);
        // Built without an intent and kept in controllers so the recreate below runs on the same
        // controller.
        ActivityController<ParentingInformationChangeActivity> controller = Robolectric.buildActivity(ParentingInformationChangeActivity.class).setup();
        controllers.add(controller);
        click(controller.get().findViewById(R.id.child_information_calendar_button));
        // Recreating with the date picker open checks that the dialog fragment is restored.
        controller.recreate();
        // Idling lets the restored dialog fragment be attached and shown before it is looked up.
        ShadowLooper.idleMainLooper();

        DatePicker picker = ((DatePickerDialog) dialog(controller.get(), "datePicker")).getDatePicker();
        Calendar birthday = Calendar.getInstance();
        // The picker must still show the registered birthday, 200 days back, not today.
        birthday.setTime(daysFromToday(-200));
        assertEquals(birthday.get(Calendar.YEAR), picker.getYear());
        assertEquals(birthday.get(Calendar.MONTH), picker.getMonth());
        assertEquals(birthday.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
    }

    @Test
    public void childInformationSubmitIsDisabledWithAnEmptyNickname() {
        registerChild(200);
        // The screen is started with a null intent and reads the child from the model.
        Activity screen = start(ParentingInformationChangeActivity.class, null);
        EditText nickname = screen.findViewById(R.id.child_information_nickname_text);
        // Clearing the nickname keeps submit disabled, even after a sex change that would
        // otherwise count as an edit.
        nickname.setText("");
        ((RadioGroup) screen.findViewById(R.id.child_information_sex_select)).check(R.id.radio_girl);
        assertFalse(screen.findViewById(R.id.child_information_submit_button).isEnabled());
    }

    @Test
    public void switchToPregnancyWithADueDateSetsPregnancyModeAndOpensThePregnancyHome() {
        // Passing true also stores a due date 100 days ahead, so switching back needs no new date.
        Activity home = parentingSettings(200, true);
        tap(home, R.id.settingListView, 1);
        click(((AlertDialog) dialog(home, "ParentingChangeModeDialogFragment")).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(AppMode.MODE_PREGNANCY.getMode(), storedMode());
        assertStarted(PregnancyHomeActivity.class);
    }

    @Test
    public void switchToPregnancyWithoutADueDateAsksForOneThenOpensThePregnancyHome() {
        Activity home = parentingSettings(200, false);
        tap(home, R.id.settingListView, 1);
        AlertDialog confirm = (AlertDialog) dialog(home, "ParentingChangeModeDialogFragment");
        // Without a due date the confirmation shows the first-time message instead of the usual
        // one.
        assertEquals(app.getString(R.string.setting_change_mode_message_first_time),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming starts nothing yet; a due date picker is shown first.
        assertNull(shadowOf(app).peekNextStartedActivity());

        DatePickerDialog picker = (DatePickerDialog) dialog(home, "datePicker");
        Date picked = daysFromToday(100);
        Calendar c = Calendar.getInstance();
        c.setTime(picked);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        // Only after a date is picked are the due date and pregnancy mode stored and the pregnancy
        // home started.
        assertEquals(NinaruDateUtil.truncateTime(picked), ModelLocator.getInstance().getUserModel().getDueDate());
        assertEquals(AppMode.MODE_PREGNANCY.getMode(), storedMode());
        assertStarted(PregnancyHomeActivity.class);
    }

    @Test
    public void parentingOtherRowsOpenTheirPagesShareAndReview() {
        // Parenting mode uses a different list id for the same other rows.
        checkOtherList(parentingSettings(200, false), R.id.settingOthersListView);
    }

    @Test
    public void childRecommendedAppsFollowTheAgeLeaveOutInstalledAppsAndPassTheAge() {
        // The NINARUBABY package is installed, so the child list shows the four items checked
        // next.
        install(ESApp.NINARUBABY);
        Activity home = parentingSettings(200, false);
        ListView list = home.findViewById(R.id.settingChildRecommendListView);
        assertEquals(listOf(RecommendAppItem.POCKE, RecommendAppItem.SOFUBO, RecommendAppItem.BABYFOOD,
                RecommendAppItem.NAKIYAMI), items(list));

        handleScheme("market");
        tap(home, R.id.settingChildRecommendListView, 0);
        // A child 200 days old is in age 0, so the POCKE store link carries referrer=age0.
        assertEquals("market://details?id=jp.co.briratia.ninarupocke&referrer=age0",
                shadowOf(app).getNextStartedActivity().getDataString());
        tap(home, R.id.settingChildRecommendListView, 2);
        // The BABYFOOD row at position 2 opens its store page with no referrer parameter.
        assertEquals("market://details?id=jp.co.briratia.babyfood", shadowOf(app).getNextStartedActivity().getDataString());
    }

    // ===== helpers =====

    /** Every row of an "other" list: the pages (shown by SettingsWebviewActivity), share and review. */
    private void checkOtherList(Activity home, int listId) {
        // Each row is addressed by the enum's ordinal, so the list order must match
        // SettingOtherItems.
        for (SettingOtherItems item : SettingOtherItems.values()) {
            // Share and review open other intents and are checked after the loop.
            if (item == SettingOtherItems.SHARE || item == SettingOtherItems.REVIEW) continue;
            tap(home, listId, item.ordinal());
            Intent intent = assertStarted(SettingsWebviewActivity.class);
            // The web page rows pass their URL and title to SettingsWebviewActivity as string
            // extras under these keys.
            assertEquals(item.getUrl(), intent.getStringExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL"));
            assertEquals(app.getString(item.getResourceId()), intent.getStringExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE"));
            if (item == SettingOtherItems.LICENSES) {
                // The licenses page is started for real to check that the web view loads the given
                // URL from the app's assets.
                Activity page = start(SettingsWebviewActivity.class, intent);
                assertEquals(app.getString(R.string.licenses), page.getTitle().toString());
                WebView web = page.findViewById(R.id.settings_web_view);
                assertEquals(item.getUrl(), shadowOf(web).getLastLoadedUrl());
                assertTrue(item.getUrl().startsWith("file:///android_asset/html/licenses.html?"));
            }
        }
        tap(home, listId, SettingOtherItems.SHARE.ordinal());
        // Share sends the full app name, a space and the store URL as plain text.
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.getString(R.string.app_name_full) + " " + app.getString(R.string.google_play_url),
                share.getStringExtra(Intent.EXTRA_TEXT));

        // With market links handled, review opens the store app's URI scheme rather than the web
        // address.
        handleScheme("market");
        tap(home, listId, SettingOtherItems.REVIEW.ordinal());
        assertEquals(app.getString(R.string.google_play_uri_scheme), shadowOf(app).getNextStartedActivity().getDataString());
    }

    private Activity pregnancySettings(int dueInDays) {
        // The due date is set before the home starts, so the screen reads it on creation.
        ModelLocator.getInstance().getUserModel().setDueDate(daysFromToday(dueInDays));
        return settingsTab(PregnancyHomeActivity.class);
    }

    private Activity parentingSettings(int bornDaysAgo, boolean withDueDate) {
        // The optional due date lies 100 days ahead, in the range the due date row accepts.
        if (withDueDate) ModelLocator.getInstance().getUserModel().setDueDate(daysFromToday(100));
        registerChild(bornDaysAgo);
        return settingsTab(ParentingHomeActivity.class);
    }

    private void registerChild(int bornDaysAgo) {
        // The child is stored as a boy named Taro, born bornDaysAgo days ago; negating the count
        // gives a past date.
        ModelLocator.getInstance().getParentingChildModel().createChildInfo(daysFromToday(-bornDaysAgo), "Taro", SexEnum.BOY.getIndex());
        new ModelLocatorManager().loadModelsForChildMode(); // as the child registration does
    }

    private Activity settingsTab(Class<? extends AppCompatActivity> home) {
        // Starts the home with a null intent, then switches to the settings tab through the bottom
        // navigation.
        Activity activity = start(home, null);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_menu);
        // Idling runs the tab switch so the settings views exist before they are looked up.
        ShadowLooper.idleMainLooper();
        // Activities started during launch are dropped, so the next started intent comes from the
        // test's taps.
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    private static void tap(Activity activity, int listId, int position) {
        tapRow(activity.findViewById(listId), position);
    }

    private static android.app.Dialog dialog(Activity activity, String tag) {
        // If no fragment has this tag, the cast gives null and getDialog throws a
        // NullPointerException, so the dialog must already be shown.
        return ((DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private void install(ESApp esApp) {
        // A bare PackageInfo with only the package name is enough for the shadow package manager
        // to report the app as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = esApp.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static List<Object> items(ListView list) {
        List<Object> out = new ArrayList<>();
        // Copies the adapter's items in position order, so the result can be compared with listOf.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(list.getAdapter().getItem(i));
        return out;
    }

    private static List<Object> listOf(Object... items) {
        List<Object> out = new ArrayList<>();
        // Builds an ArrayList so that equals against items works element by element.
        for (Object o : items) out.add(o);
        return out;
    }
}
