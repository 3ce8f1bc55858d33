/*
 * Drives the bookmarks tab of the pregnancy and parenting home activities under Robolectric. Tests
 * store BookmarkEntity rows in the default Realm, start a home activity, switch its bottom
 * navigation to the favorite item, then tap, long-press, press Back and click through the normal
 * list and delete mode. assertNormalMode and assertDeleteMode check the whole screen for each
 * mode: bottom navigation, action bar, delete header and the per-row check image. Each helper that
 * acts on the UI idles the main looper afterwards, so posted work is done before the next
 * assertion.
 */
package jp.co.briratia.papaninaru.Controllers.Bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.Realm;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import jp.co.briratia.papaninaru.Common.ModeManager;
import jp.co.briratia.papaninaru.Controllers.ArticlesWebviewActivity;
import jp.co.briratia.papaninaru.Controllers.ParentingHomeActivity;
import jp.co.briratia.papaninaru.Controllers.PregnancyHomeActivity;
import jp.co.briratia.papaninaru.Entity.BookmarkEntity;
import jp.co.briratia.papaninaru.R;
import jp.co.briratia.papaninaru.ScreenTestBase;

/** The bookmarks tab (tab 2) of the home activities, reached through the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest extends ScreenTestBase {

    @Test
    public void theListShowsTheBookmarksNewestFirst() {
        // Creation times are 2, 1 and 3 minutes ago, so newest first is C, B, A, which differs
        // from the insertion order.
        store("/b", "Article B", 2);
        store("/c", "Article C", 1);
        store("/a", "Article A", 3);
        AppCompatActivity home = pregnancyBookmarks();

        assertEquals(View.GONE, home.findViewById(R.id.bookmark_empty_message).getVisibility());
        ListView list = home.findViewById(R.id.bookmark_list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Footer rows are subtracted so that only bookmark rows are counted.
        assertEquals(3, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("Article C", shownTitle(home, 0));
        assertEquals("Article B", shownTitle(home, 1));
        assertEquals("Article A", shownTitle(home, 2));
    }

    @Test
    public void withNoBookmarksTheEmptyMessageShowsAndTheMenuItemDoesNothing() {
        AppCompatActivity home = pregnancyBookmarks();
        assertEquals(View.VISIBLE, home.findViewById(R.id.bookmark_empty_message).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.bookmark_list_view).getVisibility());

        // With the list empty, the delete menu item must leave normal mode in place;
        // assertNormalMode skips the row check because the list is hidden.
        deleteMenuItem(home);
        assertNormalMode(home);
    }

    @Test
    public void aTapOpensTheArticleViewerOnTheBookmarksUrl() {
        store("/articles/12", "Article", 1);
        AppCompatActivity home = pregnancyBookmarks();
        tap(home, 0);

        // In normal mode a tap starts the article viewer. The URL extra is the stored path on the
        // article host, and the path extra is the path as stored.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticlesWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://articles.example/articles/12", intent.getStringExtra("EXTRA_ARTICLE_WEBVIEW_HACK_URL"));
        assertEquals("/articles/12", intent.getStringExtra("EXTRA_PATH"));
    }

    @Test
    public void theMenuItemEntersDeleteModeWhereTapsCheckAndUncheckingTheLastReturns() {
        storeThree();
        AppCompatActivity home = pregnancyBookmarks();
        deleteMenuItem(home);
        assertDeleteMode(home);

        // In delete mode, taps toggle checks instead of opening articles.
        tap(home, 0);
        tap(home, 1);
        assertEquals(R.drawable.bookmark_check, checkImage(home, 0));
        assertEquals(R.drawable.bookmark_check, checkImage(home, 1));
        assertEquals(R.drawable.bookmark_blank, checkImage(home, 2));
        tap(home, 0);
        assertEquals(R.drawable.bookmark_blank, checkImage(home, 0));
        assertDeleteMode(home);

        // Unchecking the last checked row leaves delete mode, and no activity has been started at
        // any point.
        tap(home, 1);
        assertNormalMode(home);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRecycledDeleteModeRowShowsItsOwnBookmarksCheck() {
        storeThree();
        AppCompatActivity home = pregnancyBookmarks();
        deleteMenuItem(home);
        tap(home, 0);
        ListView list = home.findViewById(R.id.bookmark_list_view);
        View checkedRow = row(home, 0);
        View blankRow = row(home, 1);

        // One row's view is passed as convertView for another position. The check image must
        // follow that bookmark's own state: checked row 0 reused for position 2 shows blank, and
        // blank row 1 reused for position 0 shows checked.
        assertEquals(R.drawable.bookmark_blank, imageRes(list.getAdapter().getView(2, checkedRow, list).findViewById(R.id.bookmark_delete_check)));
        assertEquals(R.drawable.bookmark_check, imageRes(list.getAdapter().getView(0, blankRow, list).findViewById(R.id.bookmark_delete_check)));
    }

    @Test
    public void aLongPressEntersDeleteModeAndTheBackArrowReturns() {
        storeThree();
        AppCompatActivity home = pregnancyBookmarks();
        // A long press enters delete mode, and the header's back arrow leaves it.
        longPress(home, 1);
        assertDeleteMode(home);

        click(home.findViewById(R.id.bookmark_back_arrow));
        assertNormalMode(home);
    }

    @Test
    public void backInDeleteModeReturnsToTheNormalList() {
        storeThree();
        AppCompatActivity home = pregnancyBookmarks();
        // The first Back only leaves delete mode and shows no toast; a second Back in normal mode
        // shows the app-end message.
        longPress(home, 0);
        back(home);
        assertNormalMode(home);
        assertNull(ShadowToast.getLatestToast());

        back(home);
        assertEquals(app.getString(R.string.app_end_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteWithNothingCheckedShowsTheNoCheckToast() {
        storeThree();
        AppCompatActivity home = pregnancyBookmarks();
        deleteMenuItem(home);
        // With nothing checked, the delete button only shows a toast and opens no confirmation
        // dialog.
        click(home, R.id.bookmark_delete_button);

        assertEquals(app.getString(R.string.bookmark_delete_no_check), ShadowToast.getTextOfLatestToast());
        assertNull(confirmDialog(home));
        assertDeleteMode(home);
    }

    @Test
    public void aConfirmedDeleteRemovesTheCheckedBookmarksAndReturnsToTheList() {
        storeThree();
        AppCompatActivity home = pregnancyBookmarks();
        deleteMenuItem(home);
        // Rows 0 and 2 are checked, so confirming leaves only Article 2, both in Realm and on
        // screen.
        tap(home, 0);
        tap(home, 2);
        click(home, R.id.bookmark_delete_button);
        AlertDialog dialog = confirmDialog(home);
        assertEquals(app.getString(R.string.bookmark_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(1, Realm.getDefaultInstance().where(BookmarkEntity.class).findAll().size());
        ListView list = home.findViewById(R.id.bookmark_list_view);
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("Article 2", shownTitle(home, 0));
        assertEquals(app.getString(R.string.bookmark_delete_complete), ShadowToast.getTextOfLatestToast());
        // Two bookmarks are deleted and two Bookmark_Remove events appear under the
        // FirebaseAnalytics log tag.
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(item -> item.msg.startsWith("logEvent Bookmark_Remove")).count());
        assertNormalMode(home);
    }

    @Test
    public void aDeclinedDeleteKeepsTheBookmarks() {
        storeThree();
        AppCompatActivity home = pregnancyBookmarks();
        deleteMenuItem(home);
        tap(home, 0);
        click(home, R.id.bookmark_delete_button);
        // Declining keeps all three rows and stays in delete mode, with row 0 still checked.
        click(confirmDialog(home).getButton(DialogInterface.BUTTON_NEGATIVE));

        assertEquals(3, Realm.getDefaultInstance().where(BookmarkEntity.class).findAll().size());
        assertDeleteMode(home);
        assertEquals(R.drawable.bookmark_check, checkImage(home, 0));
    }

    @Test
    public void theParentingHomeHidesAndShowsItsNavigationForDeleteMode() {
        storeThree();
        storeChild(daysFromToday(-200), "Taro");
        // The parenting home gets a stored child and the parenting mode before it starts; its
        // navigation must hide and come back with delete mode, as in the pregnancy home.
        ModeManager.writeParentingyMode(app);
        AppCompatActivity home = bookmarksTab(ParentingHomeActivity.class);

        longPress(home, 0);
        assertDeleteMode(home);
        click(home.findViewById(R.id.bookmark_back_arrow));
        assertNormalMode(home);
    }

    // ===== helpers =====

    /** A stored bookmark, `minutesAgo` old. */
    private static void store(String path, String title, int minutesAgo) {
        // Each bookmark is keyed by its path, which is the primary key passed to createObject.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            BookmarkEntity entity = realm.createObject(BookmarkEntity.class, path);
            entity.setTitle(title);
            entity.setThumbnailUrl("http://127.0.0.1/thumbnail" + path + ".png");
            // minutesAgo * 60000L uses long arithmetic, and this age alone decides the list order.
            entity.setCreatedAt(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
        });
    }

    /** Articles 1, 2 and 3, shown in that order. */
    private static void storeThree() {
        // Article i is i minutes old, so Article 1 is the newest and is shown first.
        for (int i = 1; i <= 3; i++) store("/" + i, "Article " + i, i);
    }

    private AppCompatActivity pregnancyBookmarks() {
        // A due date is stored first so the pregnancy home has one when it starts.
        storeDueDate(100);
        return bookmarksTab(PregnancyHomeActivity.class);
    }

    private AppCompatActivity bookmarksTab(Class<? extends AppCompatActivity> type) {
        AppCompatActivity home = start(type, null);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_favorite);
        // Runs the tab switch, then clears the activity starts recorded so far, so later
        // getNextStartedActivity checks see only what the test triggers.
        ShadowLooper.idleMainLooper();
        shadowOf(app).clearNextStartedActivities();
        return home;
    }

    private static void assertNormalMode(AppCompatActivity home) {
        assertEquals(View.VISIBLE, home.findViewById(R.id.bottom_navigation).getVisibility());
        assertTrue(home.getSupportActionBar().isShowing());
        assertEquals(View.GONE, home.findViewById(R.id.bookmark_delete_header).getVisibility());
        ListView list = home.findViewById(R.id.bookmark_list_view);
        // Rows are checked only while the list is shown; in normal mode a row has no delete check
        // view.
        if (list.getVisibility() == View.VISIBLE) assertNull(row(home, 0).findViewById(R.id.bookmark_delete_check));
    }

    private static void assertDeleteMode(AppCompatActivity home) {
        assertEquals(View.GONE, home.findViewById(R.id.bottom_navigation).getVisibility());
        assertFalse(home.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.bookmark_delete_header).getVisibility());
        // In delete mode, rows use views that carry the check image.
        assertTrue(row(home, 0).findViewById(R.id.bookmark_delete_check) != null);
    }

    /** The shown row at `position`. */
    private static View row(AppCompatActivity home, int position) {
        ListView list = home.findViewById(R.id.bookmark_list_view);
        ShadowLooper.idleMainLooper();
        // The looper is idled first so the list has laid out its rows; getChildAt counts visible
        // rows, so the first visible position is subtracted.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String shownTitle(AppCompatActivity home, int position) {
        return ((TextView) row(home, position).findViewById(R.id.bookmark_title)).getText().toString();
    }

    private static int checkImage(AppCompatActivity home, int position) {
        ImageView check = row(home, position).findViewById(R.id.bookmark_delete_check);
        // The shadow drawable reports the resource it was created from, which the tests compare
        // with bookmark_check or bookmark_blank.
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }

    private static void tap(AppCompatActivity home, int position) {
        ListView list = home.findViewById(R.id.bookmark_list_view);
        // Calls the item click listener with the row, position and id that a tap on that row would
        // pass.
        list.performItemClick(row(home, position), position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    private static void longPress(AppCompatActivity home, int position) {
        ListView list = home.findViewById(R.id.bookmark_list_view);
        // Calls the long-click listener directly, as a long press on the row would.
        list.getOnItemLongClickListener().onItemLongClick(list, row(home, position), position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    private static void deleteMenuItem(AppCompatActivity home) {
        // Sends the delete item through onMenuItemSelected, as the options menu does when the item
        // is chosen.
        home.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(home).getOptionsMenu().findItem(R.id.bookmark_menu_delete));
        ShadowLooper.idleMainLooper();
    }

    private static void click(AppCompatActivity home, int id) {
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A press of the Back key, down then up. */
    private static void back(AppCompatActivity home) {
        // The key is sent down and then up, like a real press.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog confirmDialog(AppCompatActivity home) {
        // The confirmation dialog fragment is found by the tag made from BookmarkFragment's class
        // name; null means no dialog was shown.
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(BookmarkFragment.class.getName());
        return dialog == null ? null : (AlertDialog) dialog.getDialog();
    }
}
