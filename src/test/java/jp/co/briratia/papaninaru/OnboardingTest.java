/*
 * Runs the start-up screens as a user meets them: MainActivity's routing, the first-run tutorial,
 * registering a child, and the update tutorial. Activities are started through start, which
 * registers each controller with the inherited controllers list before setup. Started screens are
 * read from the application shadow's queue of started intents, which nextStarted pops one at a
 * time. Results are checked where the app keeps them: UserEntity, ChildEntity and BookmarkEntity
 * rows in default.realm, and the APP_MODE preference. Dates are compared at local midnight,
 * because that is how the screens store a picked day.
 */
package jp.co.briratia.papaninaru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import jp.co.briratia.papaninaru.Common.ModeManager;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Controllers.ParentingHomeActivity;
import jp.co.briratia.papaninaru.Controllers.PregnancyHomeActivity;
import jp.co.briratia.papaninaru.Controllers.Tutorial.TutorialActivity;
import jp.co.briratia.papaninaru.Controllers.Tutorial.TutorialParentingSettingActivity;
import jp.co.briratia.papaninaru.Controllers.Tutorial.UpdateTutorialActivity;
import jp.co.briratia.papaninaru.Entity.BookmarkEntity;
import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Entity.FavoriteEntity;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Entity.UserEntity;
import jp.co.briratia.papaninaru.Enum.AppMode;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Enum.SexEnum;
import jp.co.briratia.papaninaru.Model.ModelLocator;

/** Process start, MainActivity's routing, the tutorial and the update tutorial, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends ScreenTestBase {

    @Test
    public void mainActivityRoutesOnTheStoredState() {
        // With nothing stored, MainActivity sends the user to the tutorial.
        assertEquals(TutorialActivity.class.getName(), routed());

        ModelLocator.getInstance().getUserModel().setDueDate(daysFromToday(100));
        // A user with a due date but no APP_MODE key is sent to the update tutorial instead of a
        // home screen.
        prefs().edit().remove(PrefKeys.APP_MODE.getKey()).commit();
        assertEquals(UpdateTutorialActivity.class.getName(), routed());

        ModeManager.writePregnancyMode(app);
        assertEquals(PregnancyHomeActivity.class.getName(), routed());

        ModeManager.writeParentingyMode(app);
        // Once a mode is stored, the mode alone picks the home screen.
        assertEquals(ParentingHomeActivity.class.getName(), routed());
    }

    @Test
    public void aPushLaunchIsLoggedOnceAcrossFocusGains() {
        ModelLocator.getInstance().getUserModel().setDueDate(daysFromToday(100));
        // The push-notification extra is what makes MainActivity log the analytics event.
        Intent push = new Intent(app, MainActivity.class).putExtra("isLaunchFromPushNotification", true);
        MainActivity main = start(Robolectric.buildActivity(MainActivity.class, push));
        main.onWindowFocusChanged(true);
        // A second focus gain must not log the event again.
        main.onWindowFocusChanged(true);

        int logged = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Only events logged under this name are counted; other analytics lines are skipped.
            if (item.msg.startsWith("logEvent PushNotification_Received")) logged++;
        }
        assertEquals(1, logged);
    }

    @Test
    public void aDueDatePickedInTheTutorialIsStoredAtMidnightInPregnancyMode() {
        TutorialActivity tutorial = lastTutorialPage();
        Date picked = daysFromToday(100);
        pickDate(tutorial, R.id.start_button, picked);

        // The picked day is stored as local midnight, not at the time of day the picker was
        // opened.
        assertEquals(midnight(picked), storedUser().getDueDate());
        assertEquals(AppMode.MODE_PREGNANCY.getMode(), mode());
        tutorial.onWindowFocusChanged(true);
        // After the pick, the next focus gain finishes the tutorial.
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void skippingStoresTodayPlus266AndCancelStoresNothing() {
        TutorialActivity tutorial = lastTutorialPage();
        click(notNowAlert(tutorial).getButton(DialogInterface.BUTTON_NEGATIVE));
        // Cancelling the alert stores no user, and the mode stays at the empty default.
        assertNull(storedUser());
        assertEquals("", mode());

        // notNowAlert clicks its link again, so a new alert is opened before the OK button is
        // pressed.
        click(notNowAlert(tutorial).getButton(DialogInterface.BUTTON_POSITIVE));
        // Skipping stores a due date 266 days from today, at midnight.
        assertEquals(midnight(daysFromToday(266)), storedUser().getDueDate());
        assertEquals(AppMode.MODE_PREGNANCY.getMode(), mode());
    }

    @Test
    public void aChildRegisteredAfterADueDateIsStoredAndOpensTheParentingHomeOnce() {
        pickDate(lastTutorialPage(), R.id.start_button, daysFromToday(100));
        while (nextStarted() != null) ;

        // Earlier starts have been drained above, so nextStarted later sees only what this screen
        // starts.
        Activity setting = start(Robolectric.buildActivity(TutorialParentingSettingActivity.class));
        Button submit = setting.findViewById(R.id.submit_button);
        EditText nickname = setting.findViewById(R.id.nickname_text);
        // Submit stays disabled until birthday, sex and nickname are all set.
        assertFalse(submit.isEnabled());
        Date birthday = daysFromToday(-10);
        pickDate(setting, R.id.calendar_button, birthday);
        ((RadioGroup) setting.findViewById(R.id.sex_select)).check(R.id.sex_girl);
        // The nickname field only counts as typed into when it has focus, and in Robolectric focus
        // has to be set through the shadow.
        shadowOf(setting).setCurrentFocus(nickname);  // typing focuses the field; Robolectric tracks focus apart
        nickname.setText("Hana");
        assertTrue(submit.isEnabled());
        click(submit);

        ChildEntity child = Realm.getDefaultInstance().where(ChildEntity.class).findFirst();
        assertEquals("Hana", child.getNickname());
        assertEquals(SexEnum.GIRL.getIndex(), child.getSex());
        assertEquals(midnight(birthday), child.getBirthday());
        assertEquals(AppMode.MODE_PARENTING.getMode(), mode());
        assertEquals(ParentingHomeActivity.class.getName(), nextStarted());
        // A second null proves the parenting home was started only once.
        assertNull(nextStarted());
    }

    @Test
    public void theUpdateTutorialTurnsAFavoriteIntoABookmarkAndOpensThePregnancyHome() {
        ModelLocator.getInstance().getUserModel().setDueDate(daysFromToday(100));
        prefs().edit().remove(PrefKeys.APP_MODE.getKey()).commit();
        // The favorite points at a real post from the bundled read-only realm, so the update
        // tutorial can copy its path and title into the bookmark.
        PostEntity post = RealmSupport.getReadonlyInstance().where(PostEntity.class).findFirst();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        FavoriteEntity favorite = realm.createObject(FavoriteEntity.class);
        favorite.setPostId(post.getId());
        favorite.setCreatedAt(new Date());
        realm.commitTransaction();

        UpdateTutorialActivity update = start(Robolectric.buildActivity(UpdateTutorialActivity.class));
        // Two clicks on next reach the last page, where next is hidden and start is shown.
        for (int i = 0; i < 2; i++) click(update.findViewById(R.id.next_button));
        assertEquals(View.INVISIBLE, update.findViewById(R.id.next_button).getVisibility());
        click(update.findViewById(R.id.start_button));

        BookmarkEntity bookmark = realm.where(BookmarkEntity.class).findFirst();
        // The bookmark takes its path and title from the post the favorite named.
        assertEquals(post.getPath(), bookmark.getPath());
        assertEquals(post.getTitle(), bookmark.getTitle());
        assertEquals(AppMode.MODE_PREGNANCY.getMode(), mode());
        assertEquals(PregnancyHomeActivity.class.getName(), nextStarted());
    }

    // ===== helpers =====

    private String routed() {
        MainActivity main = start(Robolectric.buildActivity(MainActivity.class));
        while (nextStarted() != null) ;
        // Intents from setup were drained by the loop above, so whatever is started now comes from
        // the focus-driven routing.
        main.onWindowFocusChanged(true);
        return nextStarted();
    }

    private TutorialActivity lastTutorialPage() {
        TutorialActivity tutorial = start(Robolectric.buildActivity(TutorialActivity.class));
        ViewPager pager = tutorial.findViewById(R.id.start_tutorial_view_pager);
        // Four pages, so three clicks on next reach the last page, index 3.
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) click(tutorial.findViewById(R.id.start_tutorial_next_button));
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, tutorial.findViewById(R.id.start_tutorial_next_button).getVisibility());
        return tutorial;
    }

    /** Opens the date picker with the given button and sets the date through the dialog's OK button. */
    private void pickDate(Activity activity, int buttonId, Date date) {
        click(activity.findViewById(buttonId));
        // The picker is a DialogFragment tagged "datePicker"; the test reaches its dialog to set
        // the date directly.
        DatePickerDialog dialog = (DatePickerDialog) ((DialogFragment) ((AppCompatActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar months start at zero, and updateDate takes the same numbering, so the month is
        // passed on unchanged.
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private AlertDialog notNowAlert(TutorialActivity tutorial) {
        // The "not now" link opens an alert fragment tagged "notNowAlert"; each call opens a new
        // one.
        click(tutorial.findViewById(R.id.text_not_setting));
        return (AlertDialog) ((DialogFragment) tutorial.getSupportFragmentManager()
                .findFragmentByTag("notNowAlert")).getDialog();
    }

    private <T extends Activity> T start(ActivityController<T> controller) {
        controllers.add(controller);
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return controller.setup().get();
    }

    private String nextStarted() {
        // The application's shadow sees starts from every activity; each call removes the intent
        // it returns.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private UserEntity storedUser() {
        // Returns null when no user has been stored yet, as checked after a cancel.
        return Realm.getDefaultInstance().where(UserEntity.class).findFirst();
    }

    private String mode() {
        // An unset mode reads as the empty string.
        return prefs().getString(PrefKeys.APP_MODE.getKey(), "");
    }

    /**
     * Uses the default time zone, as the screens do; 14:35:12.345 on a given day becomes
     * 00:00:00.000 on that same day.
     */
    private static Date midnight(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
