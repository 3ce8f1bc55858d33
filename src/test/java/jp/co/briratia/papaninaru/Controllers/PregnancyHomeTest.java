/*
 * Robolectric tests for the pregnancy side. Each test stores a due date counted in days from
 * today, reaches PregnancyHomeActivity through MainActivity's routing in home(), and checks the
 * counters, the days and date messages from the bundled Realm content, the baby image swap, the
 * daily calendar popup, the article lists, the archive, the article viewer and the bottom
 * navigation. Some tests edit Realm rows before starting the home so that a message shows or
 * hides. The viewer tests reach ArticlesWebviewActivity by tapping the first new article, then
 * drive its WebView clients, JavaScript interface and menu through Robolectric shadows.
 */
package jp.co.briratia.papaninaru.Controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Controllers.ArticleListView.ArticleItemObject;
import jp.co.briratia.papaninaru.Controllers.Endroll.EndrollActivity;
import jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity;
import jp.co.briratia.papaninaru.MainActivity;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;
import jp.co.briratia.papaninaru.ScreenTestBase;

/** The pregnancy home (tab 0 of PregnancyHomeActivity), the article viewer and the archive. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyHomeTest extends ScreenTestBase {

    @Test
    public void homeShowsTheCountsAndTheDaysMessagesForTheDueDate() {
        // With the due date 100 days away, the home is expected on past day 180 (the 180 and 100
        // add up to 280), which is 25 weeks and 5 days, in month 7.
        storeDueDate(100);
        Activity home = home();
        assertEquals("100", text(home, R.id.remaining_days_text));
        // Today's date is formatted in the Japanese month, day and weekday form, so the check
        // holds on any run date.
        assertEquals(new SimpleDateFormat("M月d日(EEE)", Locale.JAPANESE).format(new Date()), text(home, R.id.today_text));
        assertEquals("7", text(home, R.id.months_text));
        assertEquals("25", text(home, R.id.weeks_text));
        assertEquals("5", text(home, R.id.week_days_text));

        // The days event row for past day 180 supplies the baby and father texts; the images are
        // looked up by names that carry the week number, 25.
        PregnancyDaysEventEntity day = RealmSupport.getReadonlyInstance().where(PregnancyDaysEventEntity.class)
                .equalTo("pastDays", 180).findFirst();
        assertEquals(day.getBabyText(), text(home, R.id.todays_baby_message));
        assertEquals(day.getFatherText(), text(home, R.id.todays_papa_message));
        assertEquals(drawable("baby_body_25"), imageRes(home, R.id.baby_body_image));
        assertEquals(drawable("baby_face_25"), imageRes(home, R.id.baby_face_image));
        // At week 25 the birth button is hidden; compare the week-36 test below.
        assertEquals(View.GONE, home.findViewById(R.id.to_parenting_mode_button).getVisibility());
    }

    @Test
    public void adviceBoxTakesTheTitleColourAndFaceOfItsPerson() {
        storeDueDate(100);
        // Changes today's stored row (past day 180) before the home starts, so the advice box
        // reads person 7 and takes the title, colour and icon asserted for it.
        setAdvicePerson(180, 7);
        Activity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.advice_message_area).getVisibility());
        TextView title = home.findViewById(R.id.advice_title);
        assertEquals(app.getString(R.string.todays_advice_papa_experience), title.getText().toString());
        assertEquals(app.getColor(R.color.advice_green_for_papa_experience), title.getCurrentTextColor());
        assertEquals(drawable("papa_thumsup"), imageRes(home, R.id.advice_person_icon));

        // Person 0 on the same row hides the advice area in a fresh home.
        setAdvicePerson(180, 0);
        assertEquals(View.GONE, home().findViewById(R.id.advice_message_area).getVisibility());
    }

    @Test
    public void pastTheDueDateTheDaysPastAreShownOnThePastDueBackground() {
        // Three days past the due date the counter shows 3, not -3, on the past-due background.
        storeDueDate(-3);
        Activity home = home();
        assertEquals("3", text(home, R.id.remaining_days_text));
        assertEquals(drawable("day_count_past_due_date"), imageRes(home, R.id.remaining_days_background));
    }

    @Test
    public void dateEventIsShownOnItsDateAndHiddenWithoutOne() {
        storeDueDate(100);
        Calendar today = Calendar.getInstance();
        Realm readonly = RealmSupport.getReadonlyInstance();
        // Calendar.MONTH is zero-based, so +1 gives the 1 to 12 month the entities store; deleting
        // today's rows guarantees there is no date event, whatever the content holds for this day.
        readonly.executeTransaction(r -> r.where(PregnancyDateEventEntity.class).equalTo("theMonth", today.get(Calendar.MONTH) + 1)
                .equalTo("theDay", today.get(Calendar.DATE)).findAll().deleteAllFromRealm());
        assertEquals(View.GONE, home().findViewById(R.id.date_event_message_area).getVisibility());

        readonly.executeTransaction(r -> {
            // The second argument is the primary key of the new row.
            PregnancyDateEventEntity event = r.createObject(PregnancyDateEventEntity.class, 900);
            event.setTheMonth(today.get(Calendar.MONTH) + 1);
            event.setTheDay(today.get(Calendar.DATE));
            event.setMaxPastWeek(42);
            event.setTitle("Today");
            event.setMessage("Today's event");
        });
        // A fresh home is needed because the first one read Realm before the row existed.
        Activity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.date_event_message_area).getVisibility());
        assertEquals("Today", text(home, R.id.date_event_message_title));
        assertEquals("Today's event", text(home, R.id.date_event_message));
    }

    @Test
    public void babyImagesSwapOnATapAndAfterSixSeconds() {
        storeDueDate(100);
        Activity home = home();
        View body = home.findViewById(R.id.baby_body_image_container);
        View face = home.findViewById(R.id.baby_face_image_container);
        // endAlpha reads where each container's last animation ends: the body starts shown and the
        // face hidden.
        assertEquals(1f, endAlpha(body), 0f);
        assertEquals(0f, endAlpha(face), 0f);

        // A tap swaps the two.
        body.performClick();
        assertEquals(0f, endAlpha(body), 0f);
        assertEquals(1f, endAlpha(face), 0f);

        // Five seconds after the tap the face is still shown; one more second, six in all, swaps
        // back to the body. The idle time adds up across the two calls.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1f, endAlpha(face), 0f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1f, endAlpha(body), 0f);
        assertEquals(0f, endAlpha(face), 0f);
    }

    @Test
    public void calendarPopupPlaysOnceADay() {
        storeDueDate(100);
        Activity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.calendar_popup_layout).getVisibility());
        // The popup text is formatted with the week and day, 25 and 5 for a due date 100 days
        // away.
        assertEquals(app.getString(R.string.calendar_popup_text, 25, 5), text(home, R.id.calendar_popup_text));
        assertTrue(((AnimationDrawable) home.findViewById(R.id.calendar_animation).getBackground()).isRunning());

        // A second home on the same day leaves the popup invisible, so it plays once a day.
        assertEquals(View.INVISIBLE, home().findViewById(R.id.calendar_popup_layout).getVisibility());
    }

    @Test
    public void birthButtonFromWeekThirtySixOpensTheEndRoll() {
        // 28 days before the due date is past day 252, exactly 36 weeks, the week the button is
        // expected to appear from.
        storeDueDate(28);
        View button = home().findViewById(R.id.to_parenting_mode_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertStarted(EndrollActivity.class);
    }

    @Test
    public void tapOnANewArticleMarksItReadAndOpensTheViewer() {
        storeDueDate(100);
        ListView list = home().findViewById(R.id.new_article_list);
        // Row 0 of the new list is a new article whose post id is not yet marked read.
        ArticleItemObject item = (ArticleItemObject) list.getAdapter().getItem(0);
        assertTrue(item.isNew());
        int postId = item.getArticleEntity().getId();
        assertFalse(ModelLocator.getInstance().getPostReadModel().hasPostId(postId));

        // The tap both records the post id as read and opens the viewer with the item's hack URL
        // and post id.
        tapRow(list, 0);
        assertTrue(ModelLocator.getInstance().getPostReadModel().hasPostId(postId));
        Intent viewer = assertStarted(ArticlesWebviewActivity.class);
        assertEquals(item.getHackURL(), viewer.getStringExtra(ArticlesWebviewActivity.EXTRA_ARTICLE_WEBVIEW_HACK_URL));
        // -1 is the default, so a missing EXTRA_PATH fails the check.
        assertEquals(postId, viewer.getIntExtra(ArticlesWebviewActivity.EXTRA_PATH, -1));
    }

    @Test
    public void pastListHasWeekDividersAndTheArchiveShowsWhatItLeftOut() {
        // 30 days before the due date is past day 250, which is 35 weeks and 5 days.
        storeDueDate(30);
        Activity home = home();
        ListView past = home.findViewById(R.id.past_article_list);
        assertEquals(View.VISIBLE, home.findViewById(R.id.past_article_area).getVisibility());
        // articleIds keeps article rows only, so the 16 counts articles and not week dividers.
        Set<Integer> shown = articleIds(past);
        assertEquals(16, shown.size());
        assertTrue(((ArticleItemObject) past.getAdapter().getItem(0)).getPastTime() > 0);
        // Row 0 is a divider; its view is a plain TextView naming the week held in its pastTime.
        TextView divider = (TextView) past.getAdapter().getView(0, null, past);
        assertEquals(app.getString(R.string.pregnancy_home_past_article_divider,
                ((ArticleItemObject) past.getAdapter().getItem(0)).getPastTime()), divider.getText().toString());
        // Articles on the new list also count as shown, so the archive check covers both lists.
        shown.addAll(articleIds(home.findViewById(R.id.new_article_list)));

        View more = home.findViewById(R.id.more_reading_button);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Activity archive = start(ArchiveArticleActivity.class, assertStarted(ArchiveArticleActivity.class));
        ListView list = archive.findViewById(R.id.archive_article_list);
        Set<Integer> archived = articleIds(list);
        // The archive must hold 90 articles, none of them already on the home.
        assertEquals(90, archived.size());
        for (int id : archived) assertFalse(shown.contains(id));

        // If the archive starts with a divider, its first article is at row 1.
        int row = ((ArticleItemObject) list.getAdapter().getItem(0)).getPastTime() > 0 ? 1 : 0;
        tapRow(list, row);
        assertStarted(ArticlesWebviewActivity.class);
    }

    @Test
    public void viewerLoadsTheArticleWithTheTargetingFragmentAndShares() {
        storeDueDate(100);
        ArticlesWebviewActivity viewer = viewerOfFirstNewArticle();
        String hackUrl = viewer.getIntent().getStringExtra(ArticlesWebviewActivity.EXTRA_ARTICLE_WEBVIEW_HACK_URL);
        // The viewer loads the hack URL plus a non-empty fragment after '#'.
        String loaded = shadowOf(webView(viewer)).getLastLoadedUrl();
        assertTrue(loaded.startsWith(hackUrl + "#") && loaded.length() > hackUrl.length() + 1);

        // Share sends the bare hack URL as text, without the fragment.
        shadowOf(viewer).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(hackUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        // A link to another site is handed on as an ACTION_VIEW intent.
        shadowOf(webView(viewer)).getWebViewClient().shouldOverrideUrlLoading(webView(viewer), "https://elsewhere.example/page");
        Intent outside = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://elsewhere.example/page", outside.getDataString());

        // checkActivities(true) makes Robolectric throw for an intent that no activity resolves;
        // the viewer must still report the URL as handled and stay open for a scheme nothing
        // handles.
        shadowOf(app).checkActivities(true);
        assertTrue(shadowOf(webView(viewer)).getWebViewClient().shouldOverrideUrlLoading(webView(viewer), "nohandler://page"));
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void bookmarkItemAppearsWithAThumbnailAndTogglesTheBookmark() {
        storeDueDate(100);
        ArticlesWebviewActivity viewer = viewerOfFirstNewArticle();
        WebView web = webView(viewer);
        // mMenuFavorite is private, so it is read by reflection; it must exist once the menu is
        // created.
        MenuItem favorite = ReflectionHelpers.getField(viewer, "mMenuFavorite");
        assertNotNull(favorite);
        receiveTitle(viewer);
        // A title that arrives before any thumbnail URL leaves the bookmark item hidden.
        assertFalse(favorite.isVisible());

        ((ArticlesWebviewActivity.JavaScriptInterface) shadowOf(web).getJavascriptInterface("papaninaruJSInterfaceName"))
                .fetchThumbnailUrl("https://cdn.sample-host.example/thumb.png");
        // After the page passes a thumbnail URL through the JavaScript interface, the next title
        // shows the item.
        receiveTitle(viewer);
        assertTrue(favorite.isVisible());
        // Bookmarks are keyed by the path of the hack URL.
        String path = Uri.parse(viewer.getIntent().getStringExtra(ArticlesWebviewActivity.EXTRA_ARTICLE_WEBVIEW_HACK_URL)).getPath();
        assertFalse(ModelLocator.getInstance().getFavoriteModel().hasFavorite(path));

        // The menu click adds the bookmark, shows the added toast, switches to the on icon and
        // injects script that marks the page as bookmarked.
        shadowOf(viewer).clickMenuItem(R.id.action_favorite);
        assertTrue(ModelLocator.getInstance().getFavoriteModel().hasFavorite(path));
        assertEquals(app.getString(R.string.added_in_favorites), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favorite_icon_on, shadowOf(favorite.getIcon()).getCreatedFromResId());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:(function () {"));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("classList.add('bookmarked')"));

        // The page's own toggle link, on the papaninarubookmark scheme, reverses all four.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "papaninarubookmark://toggle");
        assertFalse(ModelLocator.getInstance().getFavoriteModel().hasFavorite(path));
        assertEquals(app.getString(R.string.removed_in_favorites), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favorite_icon_off, shadowOf(favorite.getIcon()).getCreatedFromResId());
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("classList.remove('bookmarked')"));
    }

    @Test
    public void bottomNavigationSwitchesTabsAndTheActionBar() {
        storeDueDate(100);
        PregnancyHomeActivity home = home();
        ViewPager pager = home.findViewById(R.id.main_navigation_pager);
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        // The home tab starts with a custom action bar view.
        assertTrue(home.getSupportActionBar().getCustomView() != null);

        // Each selection is followed by idling the main looper so the pager change and the action
        // bar update run; search is page 1 and hides the action bar.
        navigation.setSelectedItemId(R.id.bottom_search);
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(home.getSupportActionBar().isShowing());

        // The bookmark and menu tabs, pages 2 and 3, show the action bar with their own titles.
        navigation.setSelectedItemId(R.id.bottom_favorite);
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(home.getSupportActionBar().isShowing());
        assertEquals(app.getString(R.string.bookmark), home.getSupportActionBar().getTitle().toString());

        navigation.setSelectedItemId(R.id.bottom_menu);
        ShadowLooper.idleMainLooper();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(app.getString(R.string.menu), home.getSupportActionBar().getTitle().toString());

        navigation.setSelectedItemId(R.id.bottom_home);
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getCurrentItem());
        // Back on the home tab, the show-custom flag is set again.
        assertTrue((home.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM) != 0);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        storeDueDate(100);
        assertBackTwiceLeavesTheApp(home());
    }

    @Test
    public void scrollListenersDoNotPileUpOverFocusAndTabChanges() {
        storeDueDate(100);
        assertScrollListenersStayOverFocusAndTabChanges(home());
    }

    /** Starts MainActivity, lets it route on window focus, and starts the home it chose. */
    private PregnancyHomeActivity home() {
        // The controller is added to the base class's controllers list.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(main);
        // Routing to a home happens on window focus, so focus is delivered before looking for the
        // started home.
        main.get().onWindowFocusChanged(true);
        PregnancyHomeActivity home = start(PregnancyHomeActivity.class, assertStarted(PregnancyHomeActivity.class));
        // Drops MainActivity's start so that later assertStarted calls see only what the test
        // triggers.
        shadowOf(app).clearNextStartedActivities();
        return home;
    }

    private ArticlesWebviewActivity viewerOfFirstNewArticle() {
        // Taps row 0 of the new list, then builds the viewer from the intent that the tap started.
        tapRow(home().findViewById(R.id.new_article_list), 0);
        return start(ArticlesWebviewActivity.class, assertStarted(ArticlesWebviewActivity.class));
    }

    /** The page's title arrives; the menu icon follows 250 ms later. */
    private static void receiveTitle(ArticlesWebviewActivity viewer) {
        WebView web = webView(viewer);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "title");
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
    }

    private static WebView webView(Activity viewer) {
        return viewer.findViewById(R.id.articles_webview);
    }

    private static void setAdvicePerson(int pastDays, int person) {
        Realm readonly = RealmSupport.getReadonlyInstance();
        // Throws a NullPointerException when no days row has that pastDays; the edit is committed
        // before home() reads the row.
        readonly.executeTransaction(r -> r.where(PregnancyDaysEventEntity.class)
                .equalTo("pastDays", pastDays).findFirst().setAdvicePerson(person));
    }

    private static Set<Integer> articleIds(ListView list) {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ArticleItemObject item = (ArticleItemObject) list.getAdapter().getItem(i);
            // A pastTime of -1 marks an article row; divider rows carry a positive week and are
            // skipped, and duplicate ids count once.
            if (item.getPastTime() == -1) ids.add(item.getArticleEntity().getId());
        }
        return ids;
    }

    /** The alpha a view's last animation leaves it at. */
    private static float endAlpha(View view) {
        Animation animation = view.getAnimation();
        Transformation t = new Transformation();
        // Pinning the start at 0 and asking for the frame one millisecond past the duration gives
        // the final alpha whatever the clock says; this throws if the view has no animation.
        animation.setStartTime(0);
        animation.getTransformation(animation.getDuration() + 1, t);
        return t.getAlpha();
    }

    private int drawable(String name) {
        // getIdentifier returns 0 when no drawable has that name.
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }
}
