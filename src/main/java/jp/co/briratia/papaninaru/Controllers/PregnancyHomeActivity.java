/*
 * Hosts the pregnancy home screen: a ViewPager with four fragments (home, search, bookmark, menu),
 * switched by a bottom navigation bar that also reshapes the action bar for each tab. Shared
 * preferences hold one-time analytics flags. They are cleared when the search tab is opened, when
 * the home screen is first created, and when the home scroll view passes the new-article area, the
 * past-article area or its bottom. onResume sends two analytics events at most once per truncated
 * calendar date. The back key needs two presses before the task is moved to the background.
 */
package jp.co.briratia.papaninaru.Controllers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Controllers.Bookmark.BookmarkFragment;
import jp.co.briratia.papaninaru.Controllers.Main.PregnancyHomeFragment;
import jp.co.briratia.papaninaru.Controllers.Search.PregnancySearchFragment;
import jp.co.briratia.papaninaru.Controllers.Setting.PregnancySettingFragment;
import jp.co.briratia.papaninaru.Controllers.Tutorial.DueDatePickerFragment;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Event.EventBusHolder;
import jp.co.briratia.papaninaru.MainPagerFragmentAdapter;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;
import jp.gmossp_sp.GSAdManager;

public class PregnancyHomeActivity extends AppCompatActivity implements BookmarkFragment.OnChangeBookmarkMode, DueDatePickerFragment.OnChangeDueDate {
    private static final String TAG = "jp.co.briratia.papaninaru.Controllers.PregnancyHomeActivity";

    /**
     * Set by the first back press and cleared in onResume, so a second back press while this is
     * true sends the task to the background.
     */
    private boolean mIsAppEnd = false;
    private ViewPager mViewPager;
    private SharedPreferences mSharedPreferences;

    private LinearLayout mNewArticleArea;
    private LinearLayout mPastArticleArea;
    private ScrollView mScrollView;
    /**
     * -1 means the elapsed-day count has not yet been read from the user model;
     * onWindowFocusChanged fills it once and never refreshes it.
     */
    private int mPastDays = -1;
    // The window keeps one scroll listener for the activity's life, added on the first focus.
    private boolean mIsScrollListenerAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBusHolder.EVENT_BUS.register(this);
        setTheme(R.style.MainNavigationPagerTheme);
        setContentView(R.layout.activity_main);

        GSAdManager.init(getApplicationContext());

        // ViewPagerの設定
        mViewPager = findViewById(R.id.main_navigation_pager);
        // The order of the add calls fixes page indices 0 to 3, which the bottom navigation
        // listener and onKeyDown rely on.
        MainPagerFragmentAdapter adapter = new MainPagerFragmentAdapter(getSupportFragmentManager(), this);
        Fragment home = PregnancyHomeFragment.newInstance();
        Fragment search = PregnancySearchFragment.newInstance();
        Fragment bookmark = BookmarkFragment.newInstance();
        Fragment menu = PregnancySettingFragment.newInstance();
        adapter.add(home);
        adapter.add(search);
        adapter.add(bookmark);
        adapter.add(menu);
        mViewPager.setAdapter(adapter);

        // The home page is shown first, so the action bar starts with the custom home layout.
        restoreActionBar();
        mSharedPreferences = getSharedPreferences("jp.co.briratia.papaninaru", MODE_PRIVATE);

        // BottomNavigationViewの設定
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                ActionBar actionBar = getSupportActionBar();
                actionBar.setShowHideAnimationEnabled(false);

                // Search hides the action bar, while bookmark and menu drop the custom view and
                // show a plain title. That is why returning home must call restoreActionBar again.
                // setCurrentItem is called with false so the page changes without a swipe
                // animation.
                switch (item.getItemId()) {
                    case R.id.bottom_home:
                        actionBar.show();
                        restoreActionBar();
                        mViewPager.setCurrentItem(0, false);
                        return true;
                    case R.id.bottom_search:
                        actionBar.hide();
                        mViewPager.setCurrentItem(1, false);

                        // 検索タブ通過の更新
                        if (mSharedPreferences.getBoolean(PrefKeys.GA_PREGNANCY_FIRST_DISPLAY_SEARCH_PAGE.getKey(), false)) {
                            mSharedPreferences
                                    .edit()
                                    .putBoolean(PrefKeys.GA_PREGNANCY_FIRST_DISPLAY_SEARCH_PAGE.getKey(), false)
                                    .apply();
                        }
                        return true;

                    case R.id.bottom_favorite:
                        actionBar.show();
                        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
                        actionBar.setDisplayShowCustomEnabled(false);
                        actionBar.setDisplayShowHomeEnabled(true);
                        actionBar.setTitle(R.string.bookmark);
                        mViewPager.setCurrentItem(2, false);
                        return true;
                    case R.id.bottom_menu:
                        actionBar.show();
                        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
                        actionBar.setDisplayShowCustomEnabled(false);
                        actionBar.setDisplayShowHomeEnabled(true);
                        actionBar.setTitle(R.string.menu);
                        mViewPager.setCurrentItem(3, false);
                        return true;
                }
                return false;
            }
        });

        // The default is true, so the first creation with no stored value writes false and later
        // creations write nothing.
        if (mSharedPreferences.getBoolean("GA_PREGNANCY_HOME_UNIQUE_SCREEN_VIEW", true)) {
            mSharedPreferences
                    .edit()
                    .putBoolean("GA_PREGNANCY_HOME_UNIQUE_SCREEN_VIEW", false)
                    .apply();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the activity resets the back-press state, so an earlier single press does
        // not make the next press leave the app.
        mIsAppEnd = false;

        // The stored value is the truncated time of the last day the events were sent, and 0 means
        // nothing is stored yet. For example, a second resume on the same day yields an equal
        // value, fails the greater-than test and sends nothing.
        Date todayStartTime = NinaruDateUtil.truncateTime(new Date());
        Long lastLaunchDateTime = mSharedPreferences.getLong(PrefKeys.LAST_LAUNCH_DATE.getKey(), 0);
        if (lastLaunchDateTime == 0 || todayStartTime.getTime() > lastLaunchDateTime) {
            final String hasPermission = NotificationManagerCompat.from(this).areNotificationsEnabled() ? "true" : "false";
            Map<String, String> params = new HashMap<>();
            params.put("permission", hasPermission);
            FAEventName.PUSHNOTIFICATION_PERMISSION.sendEvent(getApplication(), params);

            Map<String, String> paramsLaunchOnceADay = new HashMap<>();
            FAEventName.LAUNCH_ONCE_A_DAY.sendEvent(getApplication(), paramsLaunchOnceADay);

            // Storing the truncated time rather than the current time keeps every later resume on
            // the same day from passing the test.
            mSharedPreferences.edit().putLong(PrefKeys.LAST_LAUNCH_DATE.getKey(), todayStartTime.getTime()).apply();
        }
    }

    // ActionBarの設定
    // その他のフラグメントでアクションバーがデフォルトに戻ってしまうので復元処理
    public void restoreActionBar() {
        // Called from onCreate and whenever the home tab is selected, since the other tabs replace
        // the custom view with a title.
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.custom_action_bar);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setElevation(0); //アクションバーの影を消す
    }

    @Override
    protected void onDestroy() {
        EventBusHolder.EVENT_BUS.unregister(this);
        super.onDestroy();
    }

    // 戻るボタンが押されたときに2回押されないとアプリが終了されない
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Page 2 is the bookmark page; there the back key is consumed and nothing else
                // happens.
                if (mViewPager.getCurrentItem() == 2) {
                    return true;
                }
                if (mIsAppEnd) {
                    // moveTaskToBack keeps the activity alive instead of finishing it.
                    moveTaskToBack(true);
                } else {
                    mIsAppEnd = true;
                    Toast.makeText(this, R.string.app_end_message, Toast.LENGTH_LONG).show();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Interface callback; the navigation view is looked up on each call instead of being kept in a
     * field.
     */
    @Override
    public void hideBottomNavigation() {
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.GONE);
    }

    @Override
    public void showBottomNavigation() {
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The target views sit in the home fragment's layout, so they are looked up again on each
        // focus change and may still be null before that layout exists.
        setTargetElements();
        if (mNewArticleArea == null || mPastArticleArea == null || mScrollView == null) {
            return;
        }

        if (mPastDays == -1) {
            mPastDays = ModelLocator.getInstance().getUserModel().getCurrentPastDays();
        }
        if (mIsScrollListenerAdded) {
            return;
        }
        // If the observer is no longer alive, the call throws IllegalStateException. The method
        // then returns without setting mIsScrollListenerAdded, so the next focus change tries
        // again.
        try { // ViewTreeObserverが無効な場合の例外を無視する
            //スクロール時の処理
            mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Views are fetched again on each scroll because the fragment may have
                    // recreated them since the listener was added.
                    setTargetElements();

                    // null check
                    if (mNewArticleArea == null || mPastArticleArea == null || mScrollView == null) {
                        return;
                    }

                    // 最新記事エリアが見えた時にGAフラグを更新
                    int[] newArticleAreaPosition = new int[2];
                    mNewArticleArea.getLocationInWindow(newArticleAreaPosition);
                    // スクロール後の座標を取得（これはエリアの最上部の座標）
                    int newArticleAreaToTop = newArticleAreaPosition[1];
                    if (mSharedPreferences.getBoolean(PrefKeys.GA_PREGNANCY_HOME_FIRST_SENDING_NEW_ARTICLE_SCREEN_VIEW.getKey(), false)
                            && newArticleAreaToTop < mScrollView.getScrollY()) {
                        mSharedPreferences
                                .edit()
                                .putBoolean(PrefKeys.GA_PREGNANCY_HOME_FIRST_SENDING_NEW_ARTICLE_SCREEN_VIEW.getKey(), false)
                                .apply();
                    }

                    // 過去記事エリアが見えた時にGAフラグを更新(経過日数が14日を超えた場合のみ)
                    int[] pastArticleAreaPosition = new int[2];
                    mPastArticleArea.getLocationInWindow(pastArticleAreaPosition);
                    // スクロール後の座標を取得（これはエリアの最上部の座標）
                    int pastArticleAreaToTop = pastArticleAreaPosition[1];
                    // Same test for the past-article area, but only when more than 14 days have
                    // passed: 15 qualifies, 14 does not. mPastDays is read once, so a change while
                    // the activity lives is not seen here.
                    if (mSharedPreferences.getBoolean(PrefKeys.GA_PREGNANCY_HOME_FIRST_SENDING_PAST_ARTICLE_SCREEN_VIEW.getKey(), false)
                            && mPastDays > 14
                            && pastArticleAreaToTop < mScrollView.getScrollY()) {
                        mSharedPreferences
                                .edit()
                                .putBoolean(PrefKeys.GA_PREGNANCY_HOME_FIRST_SENDING_PAST_ARTICLE_SCREEN_VIEW.getKey(), false)
                                .apply();
                    }

                    // ScrollViewの最下部に来た時にGAフラグを更新
                    // scrollviewの最下位置 == scrollviewのスクロール位置+scrollviewの高さ
                    if (mScrollView.getChildAt(0).getBottom() == (mScrollView.getHeight() + mScrollView.getScrollY())) {
                        if (mSharedPreferences.getBoolean(PrefKeys.GA_PREGNANCY_HOME_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false)) {
                            mSharedPreferences.edit().putBoolean(PrefKeys.GA_PREGNANCY_HOME_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false).apply();
                        }
                    }
                }
            });
            mIsScrollListenerAdded = true;

        } catch (IllegalStateException e) {
            return;
        }
    }

    /**
     * Refreshes the three fields used by scroll tracking; findViewById gives null for any view not
     * currently in the hierarchy.
     */
    private void setTargetElements() {
        mNewArticleArea = findViewById(R.id.new_article_list_area);
        mPastArticleArea = findViewById(R.id.past_article_area);
        mScrollView = findViewById(R.id.pregnancy_main_scroll_view);
    }

    @Override
    public void showDueDateChangeMessage() {
        // Interface callback for a due-date change; shows a short toast confirming it.
        Toast.makeText(this, this.getString(R.string.change_due_date), Toast.LENGTH_SHORT).show();
    }
}
