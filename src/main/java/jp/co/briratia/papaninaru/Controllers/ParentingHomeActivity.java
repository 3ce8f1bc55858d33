/*
 * Hosts the parenting home screen: a ViewPager holding four fragments (home, search, bookmark,
 * settings), switched by a bottom navigation bar that also reshapes the action bar for each tab.
 * The pager indexes 0 to 3 follow the order in which onCreate adds the fragments, and both the
 * navigation listener and onKeyDown rely on them. onResume sends once-a-day analytics events,
 * guarded by a date kept in shared preferences. onKeyDown asks for a second back press before
 * sending the task to the background. onWindowFocusChanged attaches one scroll listener that
 * clears first-view flags in those same preferences.
 */
package jp.co.briratia.papaninaru.Controllers;

import android.content.Context;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Controllers.Bookmark.BookmarkFragment;
import jp.co.briratia.papaninaru.Controllers.Main.ParentingHomeFragment;
import jp.co.briratia.papaninaru.Controllers.Search.ParentingSearchFragment;
import jp.co.briratia.papaninaru.Controllers.Setting.ParentingSettingFragment;
import jp.co.briratia.papaninaru.Controllers.Tutorial.DueDatePickerFragment;
import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Event.EventBusHolder;
import jp.co.briratia.papaninaru.MainPagerFragmentAdapter;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;
import jp.gmossp_sp.GSAdManager;

/**
 * 育児自動時間系メインアクティビティ.
 */
public class ParentingHomeActivity extends AppCompatActivity implements BookmarkFragment.OnChangeBookmarkMode, DueDatePickerFragment.OnChangeDueDate {

    private static final String TAG = ParentingHomeActivity.class.getName();

    private ViewPager mViewPager;
    private SharedPreferences mSharedPreferences;
    /**
     * Set by the first back press and cleared on every resume, so the second press only counts
     * while the screen stays in the foreground.
     */
    private boolean mIsAppEnd = false;
    /**
     * These three are looked up by id on every focus change and scroll event. findViewById returns
     * null while an id is not in the hierarchy, and the callers then bail out.
     */
    private LinearLayout mNewArticleArea;
    private LinearLayout mPastArticleArea;
    private ScrollView mScrollView;
    /**
     * Read from the model once, the first time all three views are found. The scroll listener
     * needs its birthday.
     */
    private ChildEntity mChildEntity;
    // The window keeps one scroll listener for the activity's life, added on the first focus.
    private boolean mIsScrollListenerAdded = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ActionBarを組み込み. The theme is set before setContentView so that the layout takes it.
        setTheme(R.style.MainNavigationPagerTheme);
        setContentView(R.layout.activity_parenting_home);        // GMO広告の事前準備
        GSAdManager.init(getApplicationContext());

        ButterKnife.bind(this);

        // EventBusをActivityにバインドする.
        EventBusHolder.EVENT_BUS.register(this);

        mViewPager = findViewById(R.id.main_navigation_pager);
        MainPagerFragmentAdapter adapter = new MainPagerFragmentAdapter(getSupportFragmentManager(), this);
        Fragment home = ParentingHomeFragment.newInstance();
        Fragment search = ParentingSearchFragment.newInstance();
        Fragment bookmark = BookmarkFragment.newInstance();
        Fragment setting = ParentingSettingFragment.newInstance();
        // The add order fixes the pager indexes: 0 home, 1 search, 2 bookmark, 3 settings. The
        // bottom navigation switch and the bookmark check in onKeyDown use these numbers.
        adapter.add(home);
        adapter.add(search);
        adapter.add(bookmark);
        adapter.add(setting);
        mViewPager.setAdapter(adapter);

        restoreActionBar();
        // This preferences file holds the analytics flags and the last launch date used throughout
        // this class.
        mSharedPreferences = getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);

        // Bottom Navigation Visibility Control
        bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

                ActionBar actionBar = getSupportActionBar();
                // With animation off, show and hide take effect at once, matching the
                // setCurrentItem(..., false) calls that switch pages without smooth scrolling.
                actionBar.setShowHideAnimationEnabled(false);

                switch (menuItem.getItemId()) {
                    case R.id.bottom_home:
                        actionBar.show();
                        // The bookmark and menu tabs replace the custom header with a plain title,
                        // so the home tab rebuilds it each time it is chosen.
                        restoreActionBar();
                        mViewPager.setCurrentItem(0, false);
                        return true;
                    case R.id.bottom_search:
                        actionBar.hide();
                        mViewPager.setCurrentItem(1, false);

                        // 初めてSearchに行ったかを判断するflag
                        // false で reset される
                        if (mSharedPreferences.getBoolean(PrefKeys.GA_PARENTING_FIRST_DISPLAY_SEARCH_PAGE.getKey(), false)) {
                            // The flag is written only when it is currently true. A false or
                            // missing value causes no write.
                            mSharedPreferences
                                    .edit()
                                    .putBoolean(PrefKeys.GA_PARENTING_FIRST_DISPLAY_SEARCH_PAGE.getKey(), false)
                                    .apply();
                        }

                        return true;
                    case R.id.bottom_favorite:
                        actionBar.show();
                        // Setting DISPLAY_SHOW_TITLE alone clears the other display options,
                        // dropping the custom view from restoreActionBar so the string title
                        // shows.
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
                // Unknown item ids return false, so the bar does not mark them as selected.
                return false;
            }
        });

        // 初回実行時
        boolean isModeFirstExecFlag = mSharedPreferences.getBoolean("GA_PARENTING_HOME_UNIQUE_SCREEN_VIEW", true);
        // The flag is read with a default of true, so only a run with no stored value finds it
        // true and writes false. Every later run reads false and writes nothing.
        if (isModeFirstExecFlag) {
            mSharedPreferences.edit().putBoolean("GA_PARENTING_HOME_UNIQUE_SCREEN_VIEW", false).apply();
        }

    }

    @Override
    public void hideBottomNavigation() {
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public void showBottomNavigation() {
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDueDateChangeMessage() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 「アプリを終了しますか？」に対応.
        mIsAppEnd = false;

        // Both now and the stored value pass through the same truncation. Say a resume yields a
        // truncated value T and T is stored. Any later resume that yields T again fails the > test
        // and sends nothing. Only a larger value sends the events again.
        Date now = NinaruDateUtil.truncateTime(new Date());
        Long lastLaunchDate = mSharedPreferences.getLong(PrefKeys.LAST_LAUNCH_DATE.getKey(), 0);
        // A stored 0 is the getLong default and means no launch date has been recorded yet.
        if (lastLaunchDate == 0 || now.getTime() > lastLaunchDate) {

            // パーミッション確認設定
            NotificationManagerCompat nm = NotificationManagerCompat.from(this);
            boolean isNotificationEnable = nm.areNotificationsEnabled();
            // The notification permission state is sent as the string "true" or "false".
            String permission = isNotificationEnable ? "true" : "false";
            Map<String, String> params = new HashMap<>();
            params.put("permission", permission);

            FAEventName.PUSHNOTIFICATION_PERMISSION.sendEvent(getApplication(), params);

            //育児開始系GA
            Date dateOfBirth = ModelLocator.getInstance().getParentingChildModel().getEntity().getBirthday();
            Map<String, String> paramsParenting = new HashMap<>();
            paramsParenting.put("daysOld", String.valueOf(ParentingCalculator.getCurrentDaysOld(dateOfBirth)));
            paramsParenting.put("monthsOld", String.valueOf(ParentingCalculator.getCurrentMonthsOld(dateOfBirth)));
            HashMap ymdsDiff = ParentingCalculator.getCurrentYMDsOld(dateOfBirth);
            // Joins the year, month and day parts of the age with double underscores. For example,
            // 1 year, 2 months and 3 days give "1__2__3".
            paramsParenting.put("day_of_ymds_old", String.valueOf(ymdsDiff.get(Calendar.YEAR)) + "__" + ymdsDiff.get(Calendar.MONTH) + "__" + ymdsDiff.get(Calendar.DATE));
            FAEventName.LAUNCH_ONCE_A_DAY.sendEvent(getApplication(), paramsParenting);

            // Stores the truncated now, which is what makes later resumes with the same value skip
            // this block.
            mSharedPreferences
                    .edit()
                    .putLong(PrefKeys.LAST_LAUNCH_DATE.getKey(), now.getTime())
                    .apply();
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // ブックマーク画面では「アプリを終了しますか？」を表示しない.
            if (mViewPager.getCurrentItem() == 2) {
                // On the bookmark tab (index 2) back is consumed with no effect, so neither the
                // exit prompt nor the default finish happens.
                return true;
            }

            if (mIsAppEnd) {
                // The second press sends the task to the background with moveTaskToBack, which
                // does not finish the activity.
                moveTaskToBack(true);
                return true;
            }
            // The first press only arms the flag and shows the prompt. Returning true keeps the
            // default back handling from finishing the activity.
            mIsAppEnd = true;
            Toast.makeText(this, R.string.app_end_message, Toast.LENGTH_LONG).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so the bus stops delivering to this destroyed
        // activity.
        EventBusHolder.EVENT_BUS.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The views may not exist at the first focus change. Until all three are found, nothing is
        // attached and a later focus change tries again.
        setTargetElements();

        if (mNewArticleArea == null ||
                mPastArticleArea == null ||
                mScrollView == null) {
            return;
        }

        if (mChildEntity == null) {
            mChildEntity = ModelLocator
                    .getInstance()
                    .getParentingChildModel()
                    .getEntity();
        }

        // mIsScrollListenerAdded becomes true only after addOnScrollChangedListener succeeds. If
        // the observer throws IllegalStateException, the flag stays false and the next focus
        // change retries.
        if (mIsScrollListenerAdded) {
            return;
        }
        try {
            mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {

                    // The listener looks the views up again on every scroll event, so it works
                    // with whatever views currently carry these ids.
                    setTargetElements();

                    if (mNewArticleArea == null ||
                            mPastArticleArea == null ||
                            mScrollView == null) {
                        return;
                    }

                    //画面内の位置の取得
                    int[] locationNewArticleArea = new int[2];
                    mNewArticleArea.getLocationInWindow(locationNewArticleArea);
                    // Index 1 is the y coordinate of the area's top in window coordinates. It is
                    // compared with the scroll view's vertical scroll offset.
                    int newAreaTop = locationNewArticleArea[1];

                    // 最新記事一覧の表示判定
                    if (mSharedPreferences.getBoolean(
                            PrefKeys.GA_PARENTING_HOME_FIRST_SENDING_NEW_ARTICLE_SCREEN_VIEW.getKey(),
                            false)) {
                        // The flag is cleared once the area's window top is below the scroll
                        // offset. For example, a top of 300 with scrollY 450 clears it, while 500
                        // with 450 does not.
                        if (newAreaTop < mScrollView.getScrollY()) {
                            mSharedPreferences
                                    .edit()
                                    .putBoolean(PrefKeys.GA_PARENTING_HOME_FIRST_SENDING_NEW_ARTICLE_SCREEN_VIEW.getKey(), false)
                                    .apply();
                        }
                    }

                    //画面内の位置の取得
                    int[] locationPastArticleArea = new int[2];
                    mPastArticleArea.getLocationInWindow(locationPastArticleArea);
                    int pastAreaTop = locationPastArticleArea[1];

                    // 過去記事一覧の表示判定
                    if (mSharedPreferences.getBoolean(
                            PrefKeys.GA_PARENTING_HOME_FIRST_SENDING_PAST_ARTICLE_SCREEN_VIEW.getKey(),
                            false) &&
                            ParentingCalculator.getCurrentDaysOld(mChildEntity.getBirthday()) > 0) {

                        if (pastAreaTop < mScrollView.getScrollY()) {
                            mSharedPreferences
                                    .edit()
                                    .putBoolean(PrefKeys.GA_PARENTING_HOME_FIRST_SENDING_PAST_ARTICLE_SCREEN_VIEW.getKey(), false)
                                    .apply();

                        }
                    }

                    // This tests that the content's bottom exactly equals the visible height plus
                    // the scroll offset. For example, 2000 == 800 + 1200 counts as the bottom,
                    // while a scrollY of 1199 does not.
                    if (mScrollView.getChildAt(0).getBottom()
                            == (mScrollView.getHeight() + mScrollView.getScrollY())) {
                        // 最下部までスクロールした際の処理
                        if (mSharedPreferences.getBoolean(
                                PrefKeys.GA_PARENTING_HOME_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(),
                                false)) {

                            mSharedPreferences
                                    .edit()
                                    .putBoolean(PrefKeys.GA_PARENTING_HOME_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false)
                                    .apply();
                        }
                    }
                }
            });
            mIsScrollListenerAdded = true;
        } catch (IllegalStateException exception) {
            // ViewTreeObserver is no longer alive
        }
    }

    //現在フラグメントのViewを取得
    private void setTargetElements() {
        // findViewById returns null for an id not in the current hierarchy. Callers check all
        // three fields before using them.
        mNewArticleArea = findViewById(R.id.new_article_list_area);
        mPastArticleArea = findViewById(R.id.past_article_area);
        mScrollView = findViewById(R.id.main_scroll_view);
    }

    public void restoreActionBar() {
        // Shows the custom_action_bar layout instead of a title, with no home icon and no
        // elevation. onCreate and the home tab both call it.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.custom_action_bar);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setElevation(0);
    }

}
