/*
 * Shows the parenting home screen for the registered child: today's date, the child's age in
 * years, months and days, event messages tied to today's age or date, an advice card, and two
 * article lists with ads mixed in. Everything is rebuilt in onResume through updateView, which
 * fills the views in a fixed order because later steps read the event entities and the age map
 * that earlier steps store in fields. A once-a-day review dialog and a once-a-day calendar popup
 * share SharedPreferences dates, so at most one of them appears per day. DFP and GMO ad requests
 * fill slots in the two article adapters asynchronously, and row taps log analytics events before
 * opening the article in an in-app web view or an external browser.
 */
package jp.co.briratia.papaninaru.Controllers.Main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.briratia.papaninaru.Common.DFPManager;
import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Controllers.ArticleListView.ArticleItemObject;
import jp.co.briratia.papaninaru.Controllers.ArticleListView.ParentingArticleAdapter;
import jp.co.briratia.papaninaru.Controllers.ArticlesWebviewActivity;
import jp.co.briratia.papaninaru.Controllers.ParentingArchiveArticleActivity;
import jp.co.briratia.papaninaru.Controllers.Review.ReviewDialogFragment;
import jp.co.briratia.papaninaru.Controllers.SettingsWebviewActivity;
import jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineActivity;
import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Enum.AdviceMessageCombinationEnum;
import jp.co.briratia.papaninaru.Enum.ArticleTypeEnum;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Enum.SettingOtherItems;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.Model.ParentingChildArticleModel;
import jp.co.briratia.papaninaru.Model.ParentingChildModel;
import jp.co.briratia.papaninaru.R;
import jp.gmossp_sp.GSAdManager;
import jp.gmossp_sp.GSNativeAdListener;
import jp.gmossp_sp.GSNativeAdRequest;
import jp.gmossp_sp.GSNativeAdResponse;

/**
 * Registered as the listener of the review dialog it creates in showReviewDialog, so the dialog's
 * button presses come back to the three onStart*Click callbacks below.
 */
public class ParentingHomeFragment extends HomeFragmentBase implements ReviewDialogFragment.NoticeDialogListener {

    private final static String TAG = ParentingHomeFragment.class.getName();

    @BindView(R.id.todays_date)
    TextView mTodaysDate;
    @BindView(R.id.months_text)
    TextView mMonthsText;
    @BindView(R.id.days_text)
    TextView mDaysText;
    @BindView(R.id.years_text)
    TextView mYearsText;
    @BindView(R.id.months_old_message_area)
    RelativeLayout mMonthsOldMessageArea;
    @BindView(R.id.months_old_message_title)
    TextView mMonthsOldMessageTitle;
    @BindView(R.id.months_old_message)
    TextView mMonthsOldMessage;
    @BindView(R.id.date_event_message_area)
    RelativeLayout mDateEventMessageArea;
    @BindView(R.id.date_event_message_title)
    TextView mDateEventMessageTitle;
    @BindView(R.id.date_event_message)
    TextView mDateEventMessage;
    @BindView(R.id.days_old_message_area)
    RelativeLayout mDaysOldMessageArea;
    @BindView(R.id.days_old_message_title)
    TextView mDaysOldMessageTitle;
    @BindView(R.id.days_old_message)
    TextView mDaysOldMessage;
    @BindView(R.id.advice_message_area)
    RelativeLayout mAdviceMessageArea;
    @BindView(R.id.advice_title)
    TextView mAdviceTitle;
    @BindView(R.id.advice_message)
    TextView mAdviceMessage;
    @BindView(R.id.advice_person_icon)
    ImageView mAdvicePersonImage;
    @BindView(R.id.new_article_list)
    ListView mNewArticlesListView;
    @BindView(R.id.past_article_list)
    ListView mPastArticlesListView;
    @BindView(R.id.past_article_area)
    LinearLayout mPastArticleArea;
    @BindView(R.id.calendar_animation)
    ImageView mCalendarAnimation;
    @BindView(R.id.calendar_popup_text)
    TextView mCalendarPopupText;
    @BindView(R.id.calendar_popup_layout)
    FrameLayout mCalendarPopupLayout;
    @BindView(R.id.more_reading_button)
    ImageButton mMoreReadingButton;
    @BindView(R.id.years_label)
    TextView mYearsLabel;
    @BindView(R.id.postnatal_label)
    TextView mPostnatalLabel;
    @BindView(R.id.congratulations_title)
    ImageView mCongratulationsTitleImage;

    /**
     * Child entity read fresh from the model on every updateView; each set* step reads the
     * birthday, sex or nickname from it.
     */
    private ChildEntity mChildInfo;

    /**
     * Both adapters are replaced with new instances on each updateView, so ad results are always
     * delivered to whichever adapter the field holds when the callback runs.
     */
    private ParentingArticleAdapter mNewArticlesAdapter;
    private ParentingArticleAdapter mPastArticlesAdapter;

    /**
     * Starts as an empty unmanaged RealmList; setTodaysNewArticles swaps in a new list rather than
     * clearing it, so an adapter built on an earlier resume keeps its own list.
     */
    private List<PostEntity> mNewArticleList = new RealmList<>();

    // 今日の月齢/日齢の日数
    private int mTodaysDaysOld = -1;

    // 月齢・日付・何日目イベント
    private ParentingChildMonthsOldEventEntity mMonthsOldEventEntity;
    /**
     * Null when today matches no date event; the new-article list and the click analytics both
     * check for null before reading its posts.
     */
    private ParentingChildDateEventEntity mDateEventEntity;
    /**
     * Also drives the advice card: the card is shown only when this entity exists and its advice
     * person is non-zero.
     */
    private ParentingChildDaysOldEventEntity mDaysOldEventEntity;

    /**
     * Two DFP units feed the new-article list and one feeds the past-article list; requestDFP
     * loads each unit into its matching adapter.
     */
    private String[] mDfpAdUnitIdsInNew;
    private String[] mDfpAdUnitIdsInPast;
    /**
     * Keyed by the Calendar.YEAR, Calendar.MONTH and Calendar.DATE constants; filled by
     * setYMDPostnatalDays and read again by setCalendarAnimation, so it must be set first.
     */
    private HashMap<Integer, Integer> mYmdOld;

    public static Fragment newInstance() {
        return new ParentingHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The unit IDs are read before inflating because requestDFP, reached later from onResume,
        // iterates these arrays.
        this.mDfpAdUnitIdsInNew = new String[]{getResources().getString(R.string.dfp_ad_unit_id_main_infeed), getResources().getString(R.string.dfp_ad_unit_id_main_new_bottom_infeed)};
        this.mDfpAdUnitIdsInPast = new String[]{getResources().getString(R.string.dfp_ad_unit_id_main_past_infeed)};
        // Stored in the inherited view field; updateView returns early while it is null, so
        // nothing is drawn before this point.
        this.view = inflater.inflate(R.layout.parenting_home_fragment, container, false);
        ButterKnife.bind(this, view);
        
        requestAdmob();
        return this.view;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume means returning from an article or the timeline re-runs the
        // review check, the calendar popup and all ad requests.
        updateView();
    }

    @OnClick({R.id.child_timeline_button, R.id.more_reading_button})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the timeline and records which screen it came from by putting this class's
            // name in the from parameter.
            case R.id.child_timeline_button:
                // Go to timeline page
                Intent timelineIntent = new Intent(getActivity(), ParentingTimelineActivity.class);
                startActivity(timelineIntent);
                // GA Send
                Map<String, String> param = new HashMap<>();
                param.put("from", getClass().getName());
                FAEventName.TIMELINE.sendEvent(getActivity(), param);
                break;

            // Opens the archive of older articles; this button is shown only when
            // setMoreReadButtonIfNeeded finds more articles to read.
            case R.id.more_reading_button:
                Intent intent = new Intent(getActivity(), ParentingArchiveArticleActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onStartPositiveReviewClick() {
        // GA Send
        FAEventName.REVIEWREQUEST_OK.sendEvent(getActivity(), new HashMap<String, String>());

        // Opens the store page for a positive review answer.
        Uri uri = Uri.parse(getResources().getString(R.string.google_play_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed app can handle the URL; skipping
        // startActivity then avoids an ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onStartNegativeReviewClick() {
        // GA Send
        FAEventName.REVIEWREQUEST_OPINION.sendEvent(getActivity(), new HashMap<String, String>());
        // A negative answer leads to the contact form in the settings web view, passing its URL
        // and title as extras under the keys that activity reads.
        Intent intent = new Intent(getActivity(), SettingsWebviewActivity.class);
        intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.CONTACTS.getUrl());
        intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE", getResources().getString(R.string.contact));
        startActivity(intent);
    }

    @Override
    public void onStartCloseReviewClick() {
        // GA Send
        FAEventName.REVIEWREQUEST_CANCEL.sendEvent(getActivity(), new HashMap<String, String>());
    }

    /**
     * レビュー用のダイアログを表示するかどうか
     *
     * @return レビューダイアログを表示するとtrue
     */
    @Override
    public boolean onReviewRequest() {
        // With no child model there is no birthday to compare, so no review is asked for.
        ParentingChildModel model = ModelLocator.getInstance().getParentingChildModel();
        if (model == null) {
            return false;
        }

        SharedPreferences pref =
                getActivity().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);

        // レビューを表示するのは1日1回
        Date now = NinaruDateUtil.truncateTime(new Date());
        // Stored as the midnight-truncated time of the last review day; the default 0 never equals
        // a truncated current date, so the first check always gets past this gate.
        Long lastDisplayDate = pref.getLong(PrefKeys.LAST_REVIEW_DATE.getKey(), 0);
        // Both sides are midnight-truncated, so any second resume on the same calendar day returns
        // false here, even after a milestone dialog.
        if (now.getTime() == lastDisplayDate){
            return false;
        }

        Boolean canSendReviewForOneMonthOld = pref.getBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_ONE_MONTH_OLD.getKey(), true);
        // Milestones are checked in a fixed order: one month, the 99-day offset, six months,
        // twelve months, then the second visit. The first match shows its dialog and returns, so
        // at most one dialog appears per day.
        Date oneMonthOldDate = model.getDateOfMonthsOldFromBirthday(1, model.getEntity().getBirthday());

        // 生後1ヶ月のダイアログを出現させる
        if (NinaruDateUtil.truncateTime(oneMonthOldDate).compareTo(now) == 0 && canSendReviewForOneMonthOld) {
            showReviewDialog(getString(R.string.review_title_for_one_month_old),
                    getString(R.string.review_above_message_for_one_month_old),
                    R.drawable.congratulations_title);

            // Each milestone branch writes four values: its own flag off so it never repeats,
            // today as the last review day, today as the last calendar-animation day so
            // setCalendarAnimation stays hidden on later resumes, and the second-visit flag off.
            pref.edit().putBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_ONE_MONTH_OLD.getKey(), false).apply();
            // 最終ダイアログ表示日を生後1ヶ月にする
            pref.edit().putLong(PrefKeys.LAST_REVIEW_DATE.getKey(), now.getTime()).apply();
            // カレンダーアニメーションが被らないようにするために+カレンダーアニメーションの最終表示日も書き換える(カレンダーアニメーションは表示しない)
            pref.edit().putLong(PrefKeys.PARENTING_LAST_DISPLAY_DATE_OF_CALENDAR_ANIMATION.getKey(), now.getTime()).apply();
            // 2回目訪問時のレビューはもう出現させない
            pref.edit().putBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_RIGHT_AFTER_BIRTH.getKey(), false).apply();
            return true;
        }

        Boolean canSendReviewForOkuizome = pref.getBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_OKUIZOME.getKey(), true);
        // This uses getDateFromBirthday with a day offset of 99, unlike the month-based helper
        // used by the other milestones.
        Date okuizomeDate = model.getDateFromBirthday(99, model.getEntity().getBirthday());
        // 生後ちょうど100日目ダイアログを表示させる
        if (NinaruDateUtil.truncateTime(okuizomeDate).compareTo(now) == 0 && canSendReviewForOkuizome) {
            showReviewDialog(getString(R.string.review_title_for_okuizome),
                    getString(R.string.review_above_message_for_okuizome), R.drawable.congratulations_title);

            pref.edit().putBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_OKUIZOME.getKey(), false).apply();
            // 最終ダイアログ表示日を生後ちょうど100日目にする
            pref.edit().putLong(PrefKeys.LAST_REVIEW_DATE.getKey(), now.getTime()).apply();
            // カレンダーアニメーションが被らないようにするために+カレンダーアニメーションの最終表示日も書き換える(カレンダーアニメーションは表示しない)
            pref.edit().putLong(PrefKeys.PARENTING_LAST_DISPLAY_DATE_OF_CALENDAR_ANIMATION.getKey(), now.getTime()).apply();
            // 2回目訪問時のレビューはもう出現させない
            pref.edit().putBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_RIGHT_AFTER_BIRTH.getKey(), false).apply();
            return true;
        }

        Boolean canSendReviewForSixMonthsOld = pref.getBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_SIX_MONTHS_OLD.getKey(), true);
        Date sixMonthsOldDate = model.getDateOfMonthsOldFromBirthday(6, model.getEntity().getBirthday());

        // 生後6ヶ月ダイアログを表示させる
        if (NinaruDateUtil.truncateTime(sixMonthsOldDate).compareTo(now) == 0 && canSendReviewForSixMonthsOld) {
            showReviewDialog(getString(R.string.review_title_for_six_months_old),
                    getString(R.string.review_above_message_for_six_months_old), R.drawable.congratulations_title);

            pref.edit().putBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_SIX_MONTHS_OLD.getKey(), false).apply();
            // 最終ダイアログ表示日を生後6ヶ月にする
            pref.edit().putLong(PrefKeys.LAST_REVIEW_DATE.getKey(), now.getTime()).apply();
            // カレンダーアニメーションが被らないようにするために+カレンダーアニメーションの最終表示日も書き換える(カレンダーアニメーションは表示しない)
            pref.edit().putLong(PrefKeys.PARENTING_LAST_DISPLAY_DATE_OF_CALENDAR_ANIMATION.getKey(), now.getTime()).apply();
            // 2回目訪問時のレビューはもう出現させない
            pref.edit().putBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_RIGHT_AFTER_BIRTH.getKey(), false).apply();
            return true;
        }

        Boolean canSendReviewForOneYearOld = pref.getBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_ONE_YEAR_OLD.getKey(), true);
        // Twelve months is used for the first birthday, and this branch shows the cake image
        // instead of the congratulations title used by the earlier milestones.
        Date oneYearOldDate = model.getDateOfMonthsOldFromBirthday(12, model.getEntity().getBirthday());

        // 生後1年ダイアログを表示させる
        if (NinaruDateUtil.truncateTime(oneYearOldDate).compareTo(now) == 0 && canSendReviewForOneYearOld) {
            showReviewDialog(getString(R.string.review_title_for_one_year_old),
                    getString(R.string.review_above_message_for_one_year_old), R.drawable.congratulation_message_cake);

            pref.edit().putBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_ONE_YEAR_OLD.getKey(), false).apply();
            // 最終ダイアログ表示日を生後1年にする
            pref.edit().putLong(PrefKeys.LAST_REVIEW_DATE.getKey(), now.getTime()).apply();
            // カレンダーアニメーションが被らないようにするために+カレンダーアニメーションの最終表示日も書き換える(カレンダーアニメーションは表示しない)
            pref.edit().putLong(PrefKeys.PARENTING_LAST_DISPLAY_DATE_OF_CALENDAR_ANIMATION.getKey(), now.getTime()).apply();
            // 2回目訪問時のレビューはもう出現させない
            pref.edit().putBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_RIGHT_AFTER_BIRTH.getKey(), false).apply();
            return true;
        }

        // 生後○ヶ月の節目でない場合は、2回目訪問時のレビューが有効なときだけ表示する
        Boolean canSendReviewForParentingModeSecondVisit = pref.getBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_RIGHT_AFTER_BIRTH.getKey(), false);
        if (!canSendReviewForParentingModeSecondVisit) {
            return false;
        }
        showReviewDialog(getString(R.string.review_title_for_parenting_mode_second_visit),
                getString(R.string.review_above_message_for_parenting_mode_second_visit),
                R.drawable.congratulation_message_cake);


        // 出現済に変更
        pref.edit().putBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_RIGHT_AFTER_BIRTH.getKey(), false).apply();
        // 最終ダイアログ表示日を今日にする
        pref.edit().putLong(PrefKeys.LAST_REVIEW_DATE.getKey(), now.getTime()).apply();
        // カレンダーアニメーションが被らないようにするために+カレンダーアニメーションの最終表示日も書き換える(カレンダーアニメーションは表示しない)
        pref.edit().putLong(PrefKeys.PARENTING_LAST_DISPLAY_DATE_OF_CALENDAR_ANIMATION.getKey(), now.getTime()).apply();
        // Returning true tells updateView to skip setCalendarAnimation during this pass.
        return true;
    }

    /**
     * Fills every section in a fixed order: the age map, then the three event entities, then the
     * advice card and article lists that read those entities, and finally the adapters are
     * attached to the list views before ads are requested into them.
     */
    private void updateView() {
        // 子供情報の取得
        mChildInfo = ModelLocator.getInstance().getParentingChildModel().getEntity();
        // Either case leaves every view as it was; the view check covers calls made before
        // onCreateView has assigned the layout.
        if (mChildInfo == null || view==null) {
            // 子供情報がない場合は何もせずreturn
            return;
        }
        // 今日の日付をセット
        setTodaysDate();
        // 今日の年齢・月齢・日齢をセット
        setYMDPostnatalDays();
        // 月齢メッセージをセット
        setMonthsOldMessage();
        // 年月日メッセージをセット
        setDateMessage();
        // 何日目メッセージをセット
        setDaysOldMessage();
        // アドバイスメッセージをセット
        setAdviceMessage();
        // 月齢/日齢のメッセージのイベントの記事を取得
        setTodaysNewArticles();
        // 過去の記事の取得
        setPastArticles();
        // 記事一覧のヘッダーのボタンを表示するか判断する
        setMoreReadButtonIfNeeded();

        // リストにクリックのアクションをセット
        setArticleClickListener();

        // レビュー期間に引っかかった場合はカレンダーアニメーションを表示しない
        if (!onReviewRequest()) {
            setCalendarAnimation();
        }

        // Ads are requested last so that the adapters created above exist and are attached to
        // their list views.
        requestDFP();
        requestGMO();
    }

    private void setTodaysDate() {
        // The Japanese locale gives Japanese weekday names, so a Tuesday, March 5 displays as
        // 3月5日(火).
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日(EEE)", Locale.JAPANESE);
        Date date = new Date();
        String todaysDate = sdf.format(date);
        mTodaysDate.setText(todaysDate);
    }

    private void setYMDPostnatalDays() {
        // 時限式で年齢/月齢/日齢の表示を計算して取得
        mYmdOld = ParentingCalculator.getCurrentYMDsOld(mChildInfo.getBirthday());
        // Unboxed into an int because it only chooses between the year label and the postnatal
        // label below.
        int years = mYmdOld.get(Calendar.YEAR);

        // 月・日はどの場合も表示される
        mMonthsText.setText(String.valueOf(mYmdOld.get(Calendar.MONTH)));
        mDaysText.setText(String.valueOf(mYmdOld.get(Calendar.DATE)));

        // With YEAR 1 the screen reads as a year count followed by months and days; with YEAR 0
        // the year number and label are hidden and the postnatal label takes their place.
        if(years >= 1) {
            // 1歳以上の場合は年齢は表示されるが、それ以外は非表示
            mYearsText.setVisibility(View.VISIBLE);
            mYearsText.setText(String.valueOf(years));
            mYearsLabel.setVisibility(View.VISIBLE);
            mPostnatalLabel.setVisibility(View.GONE);

        } else {
            // 1歳未満の場合、年齢が非表示になり"年"ラベルが変わって"生後"ラベルが表示される
            mYearsText.setVisibility(View.GONE);
            mYearsLabel.setVisibility(View.GONE);
            mPostnatalLabel.setVisibility(View.VISIBLE);
        }

    }

    private void setMonthsOldMessage() {
        // 今日の月齢が該当する場合はイベントが存在する
        mMonthsOldEventEntity = ModelLocator.getInstance().getParentingChildMonthsOldEventModel().getMonthsOldEvent(mChildInfo.getBirthday());
        if(mMonthsOldEventEntity != null) {
            mMonthsOldMessageArea.setVisibility(View.VISIBLE);
            mMonthsOldMessageTitle.setText(mMonthsOldEventEntity.getTitle());
            mMonthsOldMessage.setText(mMonthsOldEventEntity.getMessage());

            // 月齢が12の倍数の場合はケーキのイメージを紐づける
            if (ParentingCalculator.getCurrentMonthsOld(mChildInfo.getBirthday()) % 12 == 0) {
                Context context = mCongratulationsTitleImage.getContext();
                int id = context.getResources().getIdentifier("congratulation_message_cake", "drawable", context.getPackageName());
                mCongratulationsTitleImage.setImageResource(id);
            }
        }else {
            mMonthsOldMessageArea.setVisibility(View.GONE);
        }
    }

    private void setDateMessage() {
        // 今日の日付が該当する場合はイベントが存在する
        mDateEventEntity = ModelLocator.getInstance().getParentingChildDateEventModel().getEventOfTheDate(mChildInfo.getBirthday(), mChildInfo.getSex());
        if(mDateEventEntity != null) {
            mDateEventMessageArea.setVisibility(View.VISIBLE);
            mDateEventMessageTitle.setText(mDateEventEntity.getTitle());
            mDateEventMessage.setText(mDateEventEntity.getMessage());
            // The paths of all attached posts are concatenated with no separator into a single
            // analytics parameter; with no posts, the event is still sent with an empty path.
            String paths = "";
            if(mDateEventEntity.getPostIds()!=null) {
                for (PostEntity articleEntity :  mDateEventEntity.getPostIds()) {
                    paths += articleEntity.getPath();
                }
            }
            // GA Send
            Map<String, String> params = new HashMap<>();
            params.put("path", paths);
            FAEventName.DATEARTICLE_DISPLAYED.sendEvent(getActivity(), params);
        }else {
            mDateEventMessageArea.setVisibility(View.GONE);
        }
    }

    private void setDaysOldMessage() {
        // 今日の日齢が該当する場合はイベントが存在する
        mDaysOldEventEntity = ModelLocator.getInstance().getParentingChildDaysOldEventModel().getTodayEvent(mChildInfo.getBirthday());
        if(mDaysOldEventEntity != null) {
            mDaysOldMessageArea.setVisibility(View.VISIBLE);
            // The title is built from the child's nickname followed by a fixed string resource.
            mDaysOldMessageTitle.setText(mChildInfo.getNickname() + getString(R.string.to_papa));
            mDaysOldMessage.setText(mDaysOldEventEntity.getMessage());
        }else {
            mDaysOldMessageArea.setVisibility(View.GONE);
        }
    }

    /**
     * Reads mDaysOldEventEntity, so it must run after setDaysOldMessage within the same pass.
     */
    private void setAdviceMessage() {
        // イベントがない、または話者が0の場合は、アドバイスはなし
        if(mDaysOldEventEntity == null || mDaysOldEventEntity.getAdvicePerson()==0) {
            mAdviceMessageArea.setVisibility(View.GONE);
        }else {
            mAdviceMessageArea.setVisibility(View.VISIBLE);
            setAdviceContents();
        }
    }

    /**
     * Maps the advice person number to a display combination that supplies the title, the title
     * color and the image name.
     */
    private void setAdviceContents() {
        Context context = mAdvicePersonImage.getContext();

        int id;
        AdviceMessageCombinationEnum combination = AdviceMessageCombinationEnum.UNKNOWN;
        // 話者の番号から表示の組み合わせを決める
        switch (mDaysOldEventEntity.getAdvicePerson()) {
            case 1:
                combination = AdviceMessageCombinationEnum.MAMA_WORRY;
                break;

            case 2:
                combination = AdviceMessageCombinationEnum.MAMA_TROUBLE;
                break;

            case 3:
                combination = AdviceMessageCombinationEnum.MAMA_LAUGH;
                break;

            case 4:
                combination = AdviceMessageCombinationEnum.MAMA_WISH;
                break;

            case 5:
                combination = AdviceMessageCombinationEnum.PAPA_EMBARRASSMENT;
                break;

            case 6:
                combination = AdviceMessageCombinationEnum.PAPA_FINGER;
                break;

            case 7:
                combination = AdviceMessageCombinationEnum.PAPA_THUMB;
                break;

            case 8:
                combination = AdviceMessageCombinationEnum.PAPA_FIST;
                break;
            case 9:
                combination = AdviceMessageCombinationEnum.MAMA_ADVICE;
                break;
            case 10:
                combination = AdviceMessageCombinationEnum.MAMA_ONE_POINT;
                break;

            default:
                break;
        }

        // An unrecognised number hides the card, even though setAdviceMessage has just made it
        // visible.
        if(combination == AdviceMessageCombinationEnum.UNKNOWN) {
            mAdviceMessageArea.setVisibility(View.GONE);
            return;
        }

        // The drawable is looked up by the enum's image name at run time, so that name must match
        // a drawable resource in the package.
        id = context.getResources().getIdentifier(combination.getImageName(), "drawable", context.getPackageName());

        mAdviceTitle.setText(combination.getTitle());
        mAdviceTitle.setTextColor(getResources().getColor(combination.getColorID()));
        mAdviceMessage.setText(mDaysOldEventEntity.getAdviceText());
        mAdvicePersonImage.setImageResource(id);
    }

    /**
     * Collects posts from the months-old, date and days-old events in that order, so it must run
     * after all three set*Message steps; the same post in two events appears twice.
     */
    private void setTodaysNewArticles(){
        // 月齢/日齢のメッセージのイベントの記事を取得
        if(mNewArticleList.size() > 0) {
            // A new list is allocated instead of clearing the old one, so an adapter from an
            // earlier pass is not changed underneath it.
            mNewArticleList = new RealmList<>();
        }
        if(mMonthsOldEventEntity != null && mMonthsOldEventEntity.getPostIds() != null) {
            for (PostEntity articleEntity :  this.mMonthsOldEventEntity.getPostIds()) {
                mNewArticleList.add(articleEntity);
            }
        }
        if(mDateEventEntity != null && mDateEventEntity.getPostIds() != null) {
            for (PostEntity articleEntity :  this.mDateEventEntity.getPostIds()) {
                mNewArticleList.add(articleEntity);
            }
        }
        if(mDaysOldEventEntity != null && mDaysOldEventEntity.getPostIds() != null) {
            for (PostEntity articleEntity :  this.mDaysOldEventEntity.getPostIds()) {
                mNewArticleList.add(articleEntity);
            }
        }
        // A new adapter is created on every pass; setArticleClickListener attaches it to the list
        // view later in updateView.
        mNewArticlesAdapter = new ParentingArticleAdapter(getActivity());
        mNewArticlesAdapter.setArticleEntities(mNewArticleList, ArticleTypeEnum.NEW_ARTICLE);
        mNewArticlesAdapter.notifyDataSetChanged();
    }

    private void setPastArticles() {
        // 記事のリスト
        List<PostEntity> pastArticleList = ModelLocator.getInstance().getParentingChildArticleModel().getPastArticleList(mNewArticleList, mChildInfo.getBirthday());
        if(pastArticleList != null && pastArticleList.size() > 0) {
            mPastArticleArea.setVisibility(View.VISIBLE);
            mPastArticlesAdapter = new ParentingArticleAdapter(getActivity());
            mPastArticlesAdapter.setArticleEntities(pastArticleList, ArticleTypeEnum.PAST_ARTICLE);
            mPastArticlesAdapter.notifyDataSetChanged();
        }else {
            mPastArticleArea.setVisibility(View.GONE);
        }
    }

    private void setMoreReadButtonIfNeeded() {
        if (ParentingChildArticleModel.canDisplayMoreReading()) {
            mMoreReadingButton.setVisibility(View.VISIBLE);
        } else {
            mMoreReadingButton.setVisibility(View.GONE);
        }
    }

    private void setCalendarAnimation() {
        SharedPreferences pref = getActivity().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
        // The default of -1 can never equal a midnight-truncated time, so the popup shows on the
        // first day this key is read.
        long lastDisplayDate = pref.getLong(PrefKeys.PARENTING_LAST_DISPLAY_DATE_OF_CALENDAR_ANIMATION.getKey(), -1);

        Date today = NinaruDateUtil.truncateTime(new Date());

        // 本日に表示していなければ表示する
        if(lastDisplayDate != today.getTime()){
            // カレンダーの時間表示
            if(mYmdOld.get(Calendar.YEAR)>=1) {
                // 1歳以上の場合は年齢も表示する
                mCalendarPopupText.setText(getString(R.string.calendar_popup_text_child_ymd,
                        mYmdOld.get(Calendar.YEAR), mYmdOld.get(Calendar.MONTH), mYmdOld.get(Calendar.DATE)));
            } else {
                // 1歳未満の場合は月齢/日齢だけを表示する
                mCalendarPopupText.setText(getString(R.string.calendar_popup_text_child_months_days,
                        mYmdOld.get(Calendar.MONTH), mYmdOld.get(Calendar.DATE)));
            }

            mCalendarPopupLayout.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.calendar_popup_layout_anim);
            // setFillAfter together with setFillEnabled keeps the popup in its final animated
            // state rather than snapping back when the animation ends.
            animation.setFillAfter(true);
            animation.setFillEnabled(true);

            mCalendarPopupLayout.startAnimation(animation);

            // 背景のカレンダーアニメーションを開始する
            ((AnimationDrawable)mCalendarAnimation.getBackground()).start();

            // Recording today's midnight time makes later resumes on the same day go to the hidden
            // branch.
            pref.edit().putLong(PrefKeys.PARENTING_LAST_DISPLAY_DATE_OF_CALENDAR_ANIMATION.getKey(), today.getTime()).apply();
        } else {
            mCalendarPopupLayout.setVisibility(View.GONE);
        }
    }

    private void setArticleClickListener() {
        // 新着記事リストクリック
        mNewArticlesListView.setAdapter(mNewArticlesAdapter);
        mNewArticlesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // GA Send
                ArticleItemObject article = (ArticleItemObject) parent.getAdapter().getItem(position);
                if(!article.isAd()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("path", article.getRawUrl());
                    // 選択カテゴリ判定
                    String category = "daysOldArticle";
                    int articleId = article.getArticleEntity().getId();
                    if(mMonthsOldEventEntity != null && mMonthsOldEventEntity.getPostIds()!=null){
                        for(PostEntity post:mMonthsOldEventEntity.getPostIds()){
                            if(articleId == post.getId()){
                                category = "monthsOldArticle";
                                break;
                            }
                        }
                    }
                    if(mDateEventEntity != null && mDateEventEntity.getPostIds()!=null){
                        for(PostEntity post:mDateEventEntity.getPostIds()){
                            if(articleId == post.getId()){
                                category = "DateArticle";
                                break;
                            }
                        }
                    }
                    params.put("article_category", category);
                    // アドバイスの有無を判定
                    if(mDaysOldEventEntity != null && mDaysOldEventEntity.getAdvicePerson()!=0){
                        params.put("has_advice", "true");
                    }else{
                        params.put("has_advice", "false");
                    }
                    // Two events are sent from the same map: the new-article event carries the
                    // category, then the category is removed and the from type added for the
                    // general article-read event.
                    FAEventName.NEWARTICLE_READ.sendEvent(getActivity(), params);
                    params.remove("article_category");
                    params.put("from", String.valueOf(article.getArticleType()));
                    FAEventName.ARTICLE_READ.sendEvent(getActivity(), params);
                }
                setHackURL(parent, position, view);
            }
        });

        // 過去の記事リストクリック
        mPastArticlesListView.setAdapter(mPastArticlesAdapter);
        // Past-article taps send only the general article-read event, with the row's article type
        // as the from value.
        mPastArticlesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // GA Send
                ArticleItemObject article = (ArticleItemObject) parent.getAdapter().getItem(position);
                if(!article.isAd()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("path", article.getRawUrl());
                    params.put("from", String.valueOf(article.getArticleType()));
                    // アドバイスの有無を判定
                    if(mDaysOldEventEntity != null && mDaysOldEventEntity.getAdvicePerson()!=0){
                        params.put("has_advice", "true");
                    }else{
                        params.put("has_advice", "false");
                    }
                    FAEventName.ARTICLE_READ.sendEvent(getActivity(), params);
                }
                setHackURL(parent, position, view);
            }
        });
    }

    /**
     * Handles a tap in three ways: an article records its post ID as read, a DFP template ad
     * reports a click on its Headline asset and then opens the URL like an article, and a GMO ad
     * hands the click to the ad SDK and returns without opening anything here.
     */
    private void setHackURL(AdapterView<?> parent, int position, View view) {
        ArticleItemObject article = (ArticleItemObject) parent.getAdapter().getItem(position);
        // リクエストを入れて記事表示
        final String url = article.getHackURLWithParams();
        if (!article.isAd() && article.getArticleEntity() != null) {
            ModelLocator.getInstance().getPostReadModel().setPostId(article.getArticleEntity().getId());
        } else if (article.isAd() && article.getNativeCustomTemplateAd() != null) {
            article.getNativeCustomTemplateAd().performClick("Headline");
        }else if (article.isAd() && article.getAdGSNativeAdResponse() != null) {
            article.getAdGSNativeAdResponse().clickEvent(view);
            return;
        }
        // アプリ内で開くか外部ブラウザで開くか
        if(article.isBrowseInApp()){
            // アプリ内articleWebviewActivityで記事を開く
            Intent intent = new Intent(getActivity(), ArticlesWebviewActivity.class);
            intent.putExtra("jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL", url);

            String hackURL = article.getHackURL();
            intent.putExtra("EXTRA_ARTICLE_WEBVIEW_HACK_URL", hackURL);

            PostEntity articleEntity = article.getArticleEntity();
            if(articleEntity !=null){
                intent.putExtra("EXTRA_PATH", articleEntity.getId());
            }
            startActivity(intent);
        }else{
            // ExternalBrowserを呼ぶ時
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * The fragment itself is passed as the listener so the dialog's choices reach the
     * onStart*Click methods.
     */
    private void showReviewDialog(String title, String message, int imageRes) {
        ReviewDialogFragment dialog = ReviewDialogFragment.newInstance(ParentingHomeFragment.this);
        // show() only schedules the fragment transaction, so the title, message and image are set
        // on the dialog instance right after scheduling it.
        dialog.show(getFragmentManager(), ReviewDialogFragment.class.getName());

        dialog.setReviewDialogTitle(title);
        dialog.setReviewDialogMessage(message);
        dialog.setDialogImage(imageRes);
    }

    /**
     * Each unit ID is loaded on its own; the adapter stores results keyed by that ID, so the two
     * new-list units fill separate slots.
     */
    private void requestDFP() {
        for (String unitId : this.mDfpAdUnitIdsInNew) {
            this.loadDFP(unitId, mNewArticlesAdapter);
        }
        for (String unitId : this.mDfpAdUnitIdsInPast) {
            this.loadDFP(unitId, mPastArticlesAdapter);
        }
    }

    private void loadDFP(final String unitId, final ParentingArticleAdapter adapter) {
        // A null adapter happens for the past list when it has never had articles; there is then
        // no slot to fill.
        if(adapter == null){
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        new AdLoader.Builder(activity, unitId)
                .forCustomTemplateAd(getString(R.string.dfp_custom_template_id),
                        ad -> {
                            Log.d(TAG, "onCustomTemplateAdLoaded");
                            // The ad is placed in the adapter slot for its unit and the list is
                            // redrawn; the impression is then recorded by calling recordImpression
                            // directly.
                            adapter.setCustomTemplateAd(unitId, ad);
                            adapter.notifyDataSetChanged();
                            // 表示確認
                            Log.d(TAG, "recordImpression");
                            ad.recordImpression();

                        }, (ad, s) -> {
                            // クリック通知
                            Log.d(TAG, "onCustomClick");
                        }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Only invalid-request and internal-error codes are reported to
                        // Crashlytics; other failures are logged only.
                        if(errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST || errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
                            crashlytics.recordException(new Exception("DFPリクエストでエラーが発生しました。 errorCode = " + errorCode));
                        }
                        Log.d(TAG, "onAdFailedToLoad errorCode:" + Integer.toString(errorCode));
                        // Every failure clears the slot with null so the adapter drops any ad it
                        // held for this unit and redraws.
                        adapter.setCustomTemplateAd(unitId, null);
                        adapter.notifyDataSetChanged();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build()
                .loadAd(DFPManager.getRequest(getActivity().getApplicationContext()));
    }

    private void requestGMO() {
        // isAdded guards getString, which needs the fragment to be attached to an activity.
        if (isAdded()) {
            try {
                String gmoAdPath = getString(R.string.ad_gmo_id_parenting_pasted_article);
                GSNativeAdRequest gsNativeAdRequest = new GSNativeAdRequest(gmoAdPath);
                gsNativeAdRequest.setListener(new GSNativeAdListener() {
                    @Override
                    public void onLoadedAds(List<GSNativeAdResponse> adResponses) {
                        //広告取得が成功した際の処理
                        if (mPastArticlesAdapter != null) {
                            mPastArticlesAdapter.setGSNativeAdResponse(adResponses);
                            mPastArticlesAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailLoadedAds(String errorMessage) {
                        //広告取得が失敗した際の処理
                        Log.d(TAG, "requestGMO failed: " + errorMessage);
                    }
                });
                GSAdManager.requestAds(gsNativeAdRequest);
            } catch (NullPointerException e) {
                crashlytics.log("GMOのnullPointerExceptionが育児ホームで発生");
                crashlytics.recordException(e);
            }
        }
    }
}
