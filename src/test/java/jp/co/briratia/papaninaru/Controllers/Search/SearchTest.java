/*
 * Robolectric tests for search. A helper either sets a due date or creates a child, starts the
 * matching home, selects the search tab and drains any activities started on the way. The tests
 * then submit queries, tap keyword chips and category rows, and check each resulting intent by
 * reading the activity's next started intent. Target screens are then built from those intents to
 * check their lists, titles and the read state of posts. Query and keyword searches end in
 * ArticlesWebviewActivity with a search URL and the search flag set.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import jp.co.briratia.papaninaru.Controllers.ArticlesWebviewActivity;
import jp.co.briratia.papaninaru.Controllers.ParentingHomeActivity;
import jp.co.briratia.papaninaru.Controllers.PregnancyHomeActivity;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;
import jp.co.briratia.papaninaru.ScreenTestBase;

/**
 * The search tab of both home activities, the category list screens and the category article
 * lists, over the bundled content (sections 1: categories 1 -> 3,4 and 2 -> 5 -> 6; section 2:
 * leaves 7 and 8; 10 keywords for even weeks and for months 0..12).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ScreenTestBase {

    /**
     * Extra key under which the viewer intent carries the page URL; parentingQueryOpensSearchPage
     * also parses it back.
     */
    private static final String URL = "jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL";

    /** Due date giving the week, then the pregnancy home with its search tab selected. */
    private Activity pregnancySearch(int week) {
        Calendar due = Calendar.getInstance();
        // Puts the due date 280 - 7 * week - 3 days ahead; for week 10 that is 207 days, three
        // days into week 10 and clear of the boundary with week 11.
        due.add(Calendar.DATE, 280 - 7 * week - 3);
        ModelLocator.getInstance().getUserModel().setDueDate(due.getTime());
        return openSearchTab(PregnancyHomeActivity.class);
    }

    /** A child the given months old, then the parenting home with its search tab selected. */
    private Activity parentingSearch(int monthsOld) {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.MONTH, -monthsOld);
        ModelLocator.getInstance().getParentingChildModel().createChildInfo(birthday.getTime(), "Kid", 1);
        return openSearchTab(ParentingHomeActivity.class);
    }

    private Activity openSearchTab(Class<? extends Activity> home) {
        // setup runs create through resume before the tab is selected.
        Activity activity = Robolectric.buildActivity(home).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_search);
        // lets the pager lay out the search page
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // drops the screens started on the way here (a child registration restarts the home)
        while (next(activity) != null) {
        }
        return activity;
    }

    private static Intent next(Activity activity) {
        // Each call consumes one started intent, so a second call returns the next one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertSearch(Intent intent, String url) {
        // The search flag defaults to false here, so an absent extra fails.
        assertEquals(ArticlesWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(URL));
        assertTrue(intent.getBooleanExtra("EXTRA_IS_SEARCH_WEBVIEW", false));
    }

    private static Intent submitQuery(Activity activity, String query, String url) {
        SearchView searchView = activity.findViewById(R.id.search_view);
        // Submitting an empty query must start nothing, which also fails if any earlier intent was
        // left queued.
        searchView.setQuery("", true);
        assertNull(next(activity));
        // Submitting the real query starts the viewer on the encoded search URL.
        searchView.setQuery(query, true);
        Intent intent = next(activity);
        assertSearch(intent, url);
        return intent;
    }

    @Test
    public void pregnancyQueryOpensSearchPage() {
        submitQuery(pregnancySearch(10), "baby food", "https://search.example/?s=baby%20food");
    }

    @Test
    public void parentingQueryOpensSearchPage() {
        // "eat & sleep" is encoded with %20 for the spaces and %26 for the ampersand, and parsing
        // the s parameter back returns the original text.
        Intent intent = submitQuery(parentingSearch(5), "eat & sleep", "https://papa-search.example/?s=eat%20%26%20sleep");
        assertEquals("eat & sleep", Uri.parse(intent.getStringExtra(URL)).getQueryParameter("s"));
    }

    /** Eight of the ten keywords, each from the wanted group, and a tap searches its word. */
    private static void assertEightKeywords(Activity activity, String group, String urlPrefix) {
        FlexboxLayout keywords = activity.findViewById(R.id.keyword_item_layout);
        // Exactly eight chips are shown out of the ten keywords for the age, and each starts with
        // the group prefix, such as "week10 ".
        assertEquals(8, keywords.getChildCount());
        for (int i = 0; i < 8; i++) {
            assertTrue(((TextView) keywords.getChildAt(i)).getText().toString().startsWith(group));
        }
        // Tapping the third chip must search its own text, with spaces as %20.
        TextView third = (TextView) keywords.getChildAt(2);
        third.performClick();
        assertSearch(next(activity), urlPrefix + third.getText().toString().replace(" ", "%20"));
    }

    @Test
    public void pregnancyKeywordsOfTheWeek() {
        Activity activity = pregnancySearch(10);
        assertEquals("Popular words in week 10", ((TextView) activity.findViewById(R.id.keyword_title)).getText().toString());
        assertEightKeywords(activity, "week10 ", "https://search.example/?s=");
    }

    @Test
    public void parentingKeywordsOfTheMonthsOld() {
        Activity activity = parentingSearch(5);
        assertEightKeywords(activity, "month5 ", "https://papa-search.example/?s=");
    }

    private static void assertNoKeywords(Activity activity) {
        assertEquals(View.GONE, activity.findViewById(R.id.keyword_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.keyword_item_layout).getVisibility());
    }

    @Test
    public void pregnancyWeekWithoutKeywordsHidesThem() {
        // Week 1 is odd and 60 months is past 12, so neither has keywords in the bundled content.
        assertNoKeywords(pregnancySearch(1));
    }

    @Test
    public void parentingAgeWithoutKeywordsHidesThem() {
        assertNoKeywords(parentingSearch(60));
    }

    /**
     * Rows: header, 1, 2, footer, header, 7, 8, footer. Category 1 has children and opens the list
     * screen; leaf 7 opens the article list, which shows its three posts.
     */
    private static void browseCategories(Activity activity, int listId, String prefix,
            Class<?> listScreen, Class<? extends Activity> articleScreen, String firstPostTitle) {
        RecyclerView categories = activity.findViewById(listId);
        // Two sections, each with a header, two categories and a footer, give eight adapter
        // positions.
        assertEquals(8, categories.getAdapter().getItemCount());
        // The header at position 0 has a background drawable.
        assertTrue(categories.findViewHolderForAdapterPosition(0).itemView.getBackground() != null);

        // Position 1 is category 1, which has children, so the list screen opens with its id and
        // prefixed title.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = next(activity);
        assertEquals(listScreen.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("categoryId", 0));
        assertEquals(prefix + "1", intent.getStringExtra("categoryTitle"));

        // Position 5 is leaf 7, which opens the article screen; that screen is then built from the
        // intent to count its three posts.
        categories.findViewHolderForAdapterPosition(5).itemView.performClick();
        intent = next(activity);
        assertEquals(articleScreen.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("parentCategoryId", 0));
        ListView posts = Robolectric.buildActivity(articleScreen, intent).setup().get().findViewById(R.id.article_list_view);
        assertEquals(3, posts.getAdapter().getCount());
        assertEquals(firstPostTitle, titleOf(posts, 0).getText().toString());
    }

    @Test
    public void pregnancyCategoryBrowser() {
        browseCategories(pregnancySearch(10), R.id.pregnancy_search_category_listview, "Pregnancy category ",
                PregnancyCategoryListActivity.class, PregnancySearchArticleListActivity.class, "Article 35");
    }

    @Test
    public void parentingCategoryBrowser() {
        browseCategories(parentingSearch(5), R.id.parenting_search_category_listview, "Child category ",
                ParentingCategoryListActivity.class, ParentingSearchArticleListActivity.class, "Article 1147");
    }

    private static Intent tapRow(Activity activity, ListView list, int position) {
        // The position also serves as the row id; returns the intent the tap started, or null.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return next(activity);
    }

    /** Category 2 lists 5, which has a child and opens another list; that list's 6 is a leaf. */
    private static void listScreenGoesDeeper(Class<? extends Activity> listScreen, Class<?> articleScreen, String prefix) {
        Intent intent = new Intent().putExtra("categoryTitle", prefix + "2").putExtra("categoryId", 2);
        Activity list = Robolectric.buildActivity(listScreen, intent).setup().get();
        // The list screen takes its title from the categoryTitle extra.
        assertEquals(prefix + "2", list.getTitle().toString());
        ListView rows = list.findViewById(R.id.category_list_view);
        assertEquals(prefix + "5", ((TextView) rows.getAdapter().getView(0, null, rows)).getText().toString());
        // Row 0 is category 5; tapping position 1 starts nothing.
        assertNull(tapRow(list, rows, 1));

        // Category 5 has a child, so the same list screen opens again with its id.
        intent = tapRow(list, rows, 0);
        assertEquals(listScreen.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("categoryId", 0));

        Activity deeper = Robolectric.buildActivity(listScreen, intent).setup().get();
        ListView deeperRows = deeper.findViewById(R.id.category_list_view);
        // Category 6 is a leaf, so the deeper list opens the article screen with 6 as
        // parentCategoryId.
        intent = tapRow(deeper, deeperRows, 0);
        assertEquals(articleScreen.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("parentCategoryId", 0));
        assertEquals(prefix + "6", intent.getStringExtra("categoryTitle"));
    }

    @Test
    public void pregnancyListScreenGoesDeeper() {
        // Only the due date is needed here; the returned home is not used.
        pregnancySearch(10);
        listScreenGoesDeeper(PregnancyCategoryListActivity.class, PregnancySearchArticleListActivity.class, "Pregnancy category ");
    }

    @Test
    public void parentingListScreenGoesDeeper() {
        parentingSearch(5);
        listScreenGoesDeeper(ParentingCategoryListActivity.class, ParentingSearchArticleListActivity.class, "Child category ");
    }

    @Test
    public void recreatedPregnancyListScreensKeepOneList() {
        pregnancySearch(10);
        // One intent carries both categoryId and parentCategoryId, so it serves both screens.
        Intent intent = new Intent().putExtra("categoryTitle", "C").putExtra("categoryId", 2).putExtra("parentCategoryId", 7);
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(PregnancyCategoryListActivity.class, PregnancySearchArticleListActivity.class)) {
            ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(screen, intent).setup();
            // After recreation the new activity must hold exactly one fragment, not a second copy.
            controllers.add(controller.recreate());
            assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        }
    }

    private static TextView titleOf(ListView list, int position) {
        return list.getAdapter().getView(position, null, list).findViewById(R.id.articleTitle);
    }

    /** A tap marks the post read and opens it; back on the list its title is no longer bold. */
    private static void tapArticle(Class<? extends Activity> articleScreen, int categoryId, int postId) {
        Intent intent = new Intent().putExtra("categoryTitle", "Leaf").putExtra("parentCategoryId", categoryId);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(articleScreen, intent).setup();
        ListView posts = controller.get().findViewById(R.id.article_list_view);
        // An unread post's title is bold.
        assertSame(Typeface.DEFAULT_BOLD, titleOf(posts, 0).getTypeface());

        Intent viewer = tapRow(controller.get(), posts, 0);
        assertEquals(ArticlesWebviewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer URL contains the post id as an /articles/<id>/ path segment.
        assertTrue(viewer.getStringExtra(URL).contains("/articles/" + postId + "/"));
        assertEquals(postId, viewer.getIntExtra("EXTRA_PATH", 0));
        assertTrue(ModelLocator.getInstance().getPostReadModel().hasPostId(postId));

        // Pausing and resuming refreshes the list, so the read row 0 turns plain while the unread
        // row 1 stays bold; titleOf builds a fresh view on each call, so it sees the refreshed
        // state.
        controller.pause().resume();
        assertSame(Typeface.DEFAULT, titleOf(posts, 0).getTypeface());
        assertSame(Typeface.DEFAULT_BOLD, titleOf(posts, 1).getTypeface());
    }

    @Test
    public void pregnancyArticleTapMarksReadAndOpensIt() {
        pregnancySearch(10);
        // In the pregnancy content, leaf 7 lists post 35 first.
        tapArticle(PregnancySearchArticleListActivity.class, 7, 35);
    }

    @Test
    public void parentingArticleTapMarksReadAndOpensIt() {
        parentingSearch(5);
        // In the parenting content, leaf 7 lists post 1147 first.
        tapArticle(ParentingSearchArticleListActivity.class, 7, 1147);
    }
}
