/*
 * Builds the pregnancy-stage home screen: the due-date countdown, the current month, week and day
 * of pregnancy, date-based and day-count-based event messages, a baby image that cross-fades
 * between body and face views, and two article lists (new and past) with ad slots. Each onResume
 * calls updateView, which reads the user model and event models from ModelLocator, fills the
 * views, rebuilds both list adapters, and then requests DFP custom-template ads and GMO native ads
 * into those adapters. A Handler loop started in onResume and cleared in onPause ticks once a
 * second to drive the automatic image switch. List clicks send analytics events and then go
 * through setClickAction, which opens an in-app webview or an external browser, or passes the
 * click to the ad. The fragment is registered on the event bus from onCreate until onDetach.
 */
package jp.co.briratia.papaninaru.Controllers.Main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.briratia.papaninaru.Common.DFPManager;
import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Common.PregnancyCalculator;
import jp.co.briratia.papaninaru.Controllers.ArchiveArticleActivity;
import jp.co.briratia.papaninaru.Controllers.ArticleListView.ArticleItemObject;
import jp.co.briratia.papaninaru.Controllers.ArticleListView.PregnancyArticleAdapter;
import jp.co.briratia.papaninaru.Controllers.ArticlesWebviewActivity;
import jp.co.briratia.papaninaru.Controllers.Endroll.EndrollActivity;
import jp.co.briratia.papaninaru.Entity.BabyImageEntity;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity;
import jp.co.briratia.papaninaru.Enum.AdviceMessageCombinationEnum;
import jp.co.briratia.papaninaru.Enum.ArticleTypeEnum;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Event.EventBusHolder;
import jp.co.briratia.papaninaru.Model.BabyImageModel;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.Model.PregnancyArticleModel;
import jp.co.briratia.papaninaru.R;
import jp.gmossp_sp.GSAdManager;
import jp.gmossp_sp.GSNativeAdListener;
import jp.gmossp_sp.GSNativeAdRequest;
import jp.gmossp_sp.GSNativeAdResponse;

/**
 * Uses the fields view and crashlytics, which are declared in HomeFragmentBase.
 */
public class PregnancyHomeFragment extends HomeFragmentBase {

    private static final String TAG = PregnancyHomeFragment.class.getName();

    @BindView(R.id.calendar_animation) ImageView mCalendarAnimation;
    @BindView(R.id.calendar_popup_layout) FrameLayout mCalendarPopupLayout;
    @BindView(R.id.calendar_popup_text) TextView mCalendarPopupText;

    @BindView(R.id.months_text) TextView mMonthsText;
    @BindView(R.id.weeks_text) TextView mWeeksText;
    @BindView(R.id.week_days_text) TextView mWeekDaysText;
    @BindView(R.id.today_text) TextView mCurrentDateText;
    @BindView(R.id.remaining_days_text) TextView mRemainingDaysText;
    @BindView(R.id.remaining_days_background) ImageView mRemainDaysBackground;
    @BindView(R.id.advice_title) TextView mAdviceTitle;
    @BindView(R.id.advice_message) TextView mAdviceMessage;
    @BindView(R.id.advice_person_icon) ImageView mAdvicePersonImage;
    @BindView(R.id.advice_message_area) RelativeLayout mAdviceMessageArea;
    @BindView(R.id.date_event_message) TextView mDateEventMessage;
    @BindView(R.id.date_event_message_area) RelativeLayout mDateEventMessageArea;
    @BindView(R.id.date_event_message_title) TextView mDateEventMessageTitle;
    @BindView(R.id.todays_baby_message) TextView mTodaysBabyMessage;
    @BindView(R.id.todays_baby_message_area) RelativeLayout mTodaysBabyMessageArea;
    @BindView(R.id.todays_papa_message) TextView mTodaysPapaMessage;
    @BindView(R.id.todays_papa_message_area) RelativeLayout mTodaysPapaMessageArea;
    @BindView(R.id.new_article_list) ListView mNewArticlesListView;
    @BindView(R.id.past_article_list) ListView mPastArticlesListView;
    @BindView(R.id.baby_body_image) ImageView mBabyBodyImage;
    @BindView(R.id.baby_body_image_container) FrameLayout mBabyBodyImageContainer;
    @BindView(R.id.baby_face_image) ImageView mBabyFaceImage;
    @BindView(R.id.baby_face_image_container) FrameLayout mBabyFaceImageContainer;
    @BindView(R.id.to_parenting_mode_button) ImageView mToChildModeButton;
    @BindView(R.id.new_article_header_title) TextView mNewArticleHeaderTitle;
    @BindView(R.id.more_reading_button) ImageButton mMoreReadingButton;
    @BindView(R.id.past_article_area) LinearLayout mPastArticleArea;

    /**
     * Today's date-keyed event, reloaded by setDateMessages on every update; its posts lead the
     * new-article list and decide the DateArticle/daysOldArticle split in click analytics.
     */
    private PregnancyDateEventEntity mPregnancyDateEventEntity;
    /**
     * Day-count-keyed event, loaded in updateView before the baby, papa and advice setters, which
     * all read it; when it is null those three areas are hidden.
     */
    private PregnancyDaysEventEntity mPregnancyDaysEventEntity;
    private BabyImageModel mBabyImageModel;
    private BabyImageEntity mBabyImageEntity;
    /**
     * Read once per view creation in onCreateView and used only to build mBabyImageModel, so the
     * baby image does not change on later resumes of the same view.
     */
    private int mPastDays;
    /**
     * Holds the absolute value after setRemainingDays, so a past-due count of -3 is stored as 3.
     */
    private int mRemainingDays;
    private int mWeeksPregnant;
    private int mWeekDays;

    /**
     * Runs the self-reposting auto-switch loop; onPause removes all of its pending callbacks.
     */
    Handler _handler = new Handler();
    /**
     * Switch threshold for the accumulated tick time: 6000 / 1000 gives a switch on every sixth
     * tick.
     */
    private final long autoSwitchMills = 6000;
    /**
     * Interval between loop ticks, and also the amount each tick adds to autoSwitchElaspedTime.
     */
    private final long autoSwitchRunningTime = 1000;
    private boolean mSwitcherBool = true;  // true: mBabyBodyImage, false: mBabyFaceImage
    /**
     * Tick time accumulated since the last switch; it is reset to 0 by every switch, whether
     * automatic or tapped.
     */
    private long autoSwitchElaspedTime = 0;
    /**
     * False when the baby image has no face image id; this blocks both the automatic switch and
     * the tap switch.
     */
    private boolean canBabyAnimation = true;
    private PregnancyArticleAdapter mNewArticlesAdapter;
    private PregnancyArticleAdapter mPastArticlesAdapter;
    private int pageIndex = 0;
    /**
     * Combined new-article list (date-event posts, then day-count posts); it is also passed to
     * getPastArticleList to build the past list.
     */
    private List<PostEntity> mNewArticleList = new RealmList<>();

    // DFP
    private String[] mDfpAdUnitIdsInNew;
    private String[] mDfpAdUnitIdsInPast;

    public static Fragment newInstance() {
        return new PregnancyHomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDetach, so it lasts across view
        // re-creation rather than following the view lifecycle.
        EventBusHolder.EVENT_BUS.register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The ids are re-read on each view creation, before any ad request reads the arrays in
        // updateView.
        mDfpAdUnitIdsInNew = new String[]{getResources().getString(R.string.dfp_ad_unit_id_main_infeed),
                getResources().getString(R.string.dfp_ad_unit_id_main_new_bottom_infeed)};
        mDfpAdUnitIdsInPast = new String[]{getResources().getString(R.string.dfp_ad_unit_id_main_past_infeed)};

        // The inflated root is stored in the inherited view field, which the handler loop and
        // changeBabyImage pass on to the switch methods.
        view = inflater.inflate(R.layout.pregnancy_home_fragment, container, false);
        ButterKnife.bind(this, view);
        mPastDays = ModelLocator.getInstance().getUserModel().getCurrentPastDays();
        // Baby image info is computed here once, from mPastDays, and updateView only applies it to
        // the views.
        mBabyImageModel = new BabyImageModel(mPastDays);
        mBabyImageEntity = mBabyImageModel.getBabyImageInfo();
        requestAdmob();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "PregnancyHomeFragment onResume");

        // The runnable re-posts itself after each run, so after a first delay of 1000 ms it ticks
        // every 1000 ms until onPause clears the handler.
        _handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                autoSwitchBabyImageAnimation(view);
                _handler.postDelayed(this, autoSwitchRunningTime);
            }
        }, autoSwitchRunningTime);

        // Runs on every resume, so returning to the screen refreshes all content, rebuilds the
        // adapters and requests ads again.
        updateView();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
        // Passing null removes every pending callback, which stops the self-reposting loop;
        // without this the loop would run while paused and each resume would add another loop.
        _handler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusHolder.EVENT_BUS.unregister(this);
    }

    /**
     * Must run first in updateView because setPregnantDate, canShowChildModeButton and
     * setCalendarAnimation read these two fields.
     */
    private void initWeeksPregnant() {
        mWeeksPregnant = ModelLocator.getInstance().getUserModel().getCurrentWeeks();
        mWeekDays = ModelLocator.getInstance().getUserModel().getCurrentWeekDays();
    }

    private void updateView() {
        initWeeksPregnant();
        setRemainingDays();
        setTodaysDate();
        setPregnantDate();
        canShowChildModeButton();
        setDateMessages();
        // Loaded here so that setTodaysBabyMessage, setTodaysPapaMessage, setTodaysAdviceMessage
        // and setTodaysNewArticles all see the same entity.
        mPregnancyDaysEventEntity = ModelLocator.getInstance().getPregnancyDaysEventModel().getMessages();
        setTodaysBabyMessage();
        setTodaysPapaMessage();
        setTodaysAdviceMessage();
        setAnimationForBabyImage();
        setArticleClickListener();
        setTodaysNewArticles();
        setPastArticles();
        setMoreReadingButtonIfNeeded();
        setCalendarAnimation();
        requestDFP();
        requestGMO();
    }

    private void setArticleClickListener() {
        // New adapters are created on every update, so ads held by earlier adapters are dropped;
        // requestDFP and requestGMO then fill the new ones.
        mNewArticlesAdapter = new PregnancyArticleAdapter(getActivity());
        mNewArticlesListView.setAdapter(mNewArticlesAdapter);
        mNewArticlesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Ad items skip the analytics block but still reach setClickAction at the end.
                ArticleItemObject item = (ArticleItemObject) parent.getAdapter().getItem(position);
                if (!item.isAd()) {
                    // 新着記事(日付と週数指定)を閲覧した場合
                    Map<String, String> valuesDic = new HashMap<>();

                    valuesDic.put("path",item.getRawUrl());
                    int remoteId = item.getArticleEntity().getId();

                    // True when the clicked post id appears in today's date event; for example, id
                    // 42 in that list gives DateArticle, and any other article is reported as
                    // daysOldArticle.
                    boolean dateFlag = false;
                    if (mPregnancyDateEventEntity != null && mPregnancyDateEventEntity.getPostIds() != null) {
                        for (PostEntity postEntity : mPregnancyDateEventEntity.getPostIds()){
                            if (remoteId == postEntity.getId()) {
                                dateFlag = true;
                                break;
                            }
                        }
                    }

                    if (dateFlag) {
                        valuesDic.put("article_category", "DateArticle");
                    } else {
                        valuesDic.put("article_category", "daysOldArticle");
                    }

                    // Uses the same advicePerson != 0 test as setTodaysAdviceMessage, so
                    // has_advice is "true" for any nonzero code.
                    if (mPregnancyDaysEventEntity != null && mPregnancyDaysEventEntity.getAdvicePerson() != 0) {
                        valuesDic.put("has_advice", "true");
                    } else {
                        valuesDic.put("has_advice", "false");
                    }

                    FAEventName.NEWARTICLE_READ.sendEvent(getActivity(), valuesDic);

                    // The same map is reused for the second event, with article_category swapped
                    // for from, so ARTICLE_READ carries path, has_advice and from.
                    valuesDic.remove("article_category");
                    valuesDic.put("from", String.valueOf(item.getArticleType()));
                    FAEventName.ARTICLE_READ.sendEvent(getActivity(), valuesDic);
                }
                // Runs for ads as well as articles, so ad clicks are handled there.
                setClickAction(parent, position, v);
            }
        });
        mPastArticlesAdapter = new PregnancyArticleAdapter(getActivity());
        mPastArticlesListView.setAdapter(mPastArticlesAdapter);
        mPastArticlesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ArticleItemObject item = (ArticleItemObject) parent.getAdapter().getItem(position);
                if (!item.isAd()) {
                    // 過去記事を閲覧した（週数到達指定記事も含む）
                    Map<String, String> valuesDic = new HashMap<>();
                    valuesDic.put("path",item.getRawUrl());
                    valuesDic.put("from", String.valueOf(item.getArticleType()));

                    if (mPregnancyDaysEventEntity != null && mPregnancyDaysEventEntity.getAdvicePerson() != 0) {
                        valuesDic.put("has_advice", "true");
                    } else {
                        valuesDic.put("has_advice", "false");
                    }
                    FAEventName.ARTICLE_READ.sendEvent(getActivity(), valuesDic);
                }
                setClickAction(parent, position, v);
            }
        });
    }

    private void setTodaysNewArticles(){

        // Starts from an empty list on each update so that repeated resumes do not append the same
        // posts again.
        if (mNewArticleList.size() > 0) {
            mNewArticleList = new RealmList<>();
        }

        // Date-event posts are added first and day-count posts second, with no duplicate check, so
        // a post in both lists appears twice.
        if (mPregnancyDateEventEntity != null && mPregnancyDateEventEntity.getPostIds() != null) {
            for (PostEntity article : mPregnancyDateEventEntity.getPostIds() ) {
                mNewArticleList.add(article);
            }
        }

        if (mPregnancyDaysEventEntity != null && mPregnancyDaysEventEntity.getPostIds() != null) {
            for (PostEntity article : mPregnancyDaysEventEntity.getPostIds() ) {
                mNewArticleList.add(article);
            }
        }

        // The list is tagged NEW_ARTICLE, which becomes the item's article type and is reported as
        // "from" on click.
        mNewArticlesAdapter.setArticleEntities(mNewArticleList, ArticleTypeEnum.NEW_ARTICLE);
        mNewArticlesAdapter.notifyDataSetChanged();
    }

    private void setPastArticles(){
        // A null result hides the whole past area, including its ad slots; an empty list keeps the
        // area visible.
        List<PostEntity> pastArticleList = ModelLocator.getInstance().getPregnancyArticleModel().getPastArticleList(mNewArticleList);
        if (pastArticleList != null) {
            mPastArticleArea.setVisibility(View.VISIBLE);
            mPastArticlesAdapter.setArticleEntities(pastArticleList, ArticleTypeEnum.PAST_ARTICLE);
            mPastArticlesAdapter.notifyDataSetChanged();
        } else {
            mPastArticleArea.setVisibility(View.GONE);
        }
    }

    private void setRemainingDays() {

        mRemainingDays = ModelLocator.getInstance().getUserModel().getCurrentRemainDays();
        // A negative count means the due date has passed: the background changes to the past-due
        // drawable and the number is shown without its sign.
        if (mRemainingDays < 0) {
            int id = mRemainDaysBackground.getContext().getResources().
                    getIdentifier("day_count_past_due_date", "drawable", mRemainDaysBackground.getContext().getPackageName());
            mRemainDaysBackground.setImageResource(id);
        }
        mRemainingDays = Math.abs(mRemainingDays);

        // Left padding depends on digit count: 7 gets 70 px and 25 gets 35 px, while a three-digit
        // value such as 120 keeps whatever padding it already has.
        if (String.valueOf(mRemainingDays).length() == 2) {
            mRemainingDaysText.setPadding(35, 0, 0, 0);
        } else if (String.valueOf(mRemainingDays).length() == 1) {
            mRemainingDaysText.setPadding(70, 0, 0, 0);
        }
        mRemainingDaysText.setText(String.valueOf(mRemainingDays));
    }

    // 妊娠36週以降
    private void canShowChildModeButton() {
        // At 36 weeks or more the button is shown and opens EndrollActivity, and the first showing
        // is reported once through sendAnalyticsEventIfFirstTime.
        if (mWeeksPregnant >= 36) {
            mToChildModeButton.setVisibility(View.VISIBLE);
            sendAnalyticsEventIfFirstTime();
            mToChildModeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), EndrollActivity.class);
                    startActivity(i);
                    HashMap<String, String> paramsDic = new HashMap<>();
                    FAEventName.TAPPED_CONGRATURATION_BUTTON.sendEvent(getActivity(), paramsDic);
                }
            });
        } else {
            mToChildModeButton.setVisibility(View.GONE);
        }
    }

    private void sendAnalyticsEventIfFirstTime() {
        SharedPreferences sharedPreferences = getActivity().getApplication().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
        // The flag defaults to true, so the first call sends the event and stores false; later
        // calls send nothing while that preference stays saved.
        if (sharedPreferences.getBoolean(PrefKeys.FIRST_TIME_SEEING_TO_CONGRATULATIONS_BUTTON.getKey(), true)) {
            HashMap<String, String> paramsDic = new HashMap<>();
            FAEventName.BIRTHBUTTON_DISPLAYED_FIRSTTIME.sendEvent(getActivity(), paramsDic);
            sharedPreferences.edit()
                    .putBoolean(PrefKeys.FIRST_TIME_SEEING_TO_CONGRATULATIONS_BUTTON.getKey(), false)
                    .apply();
        }
    }

    private void setMoreReadingButtonIfNeeded(){
        PregnancyArticleModel pregnancyArticleModel = ModelLocator.getInstance().getPregnancyArticleModel();
        // Visibility is decided entirely by the model's canDisplayMoreReading.
        if (pregnancyArticleModel.canDisplayMoreReading()) {
            mMoreReadingButton.setVisibility(View.VISIBLE);
        } else {
            mMoreReadingButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.more_reading_button)
    public void onClickMoreReadingButton(){
        Intent i = new Intent(getActivity(), ArchiveArticleActivity.class);
        startActivity(i);
    }

    /**
     * Articles record their id as read and then open; DFP template ads report a "Headline" click
     * and then open their URL too; GMO ads hand the click to the ad response and return without
     * opening anything.
     */
    private void setClickAction(AdapterView<?> parent, int position, View v){
        ArticleItemObject articleItemObject = ((ArticleItemObject) parent.getAdapter().getItem(position));
        String selectedUrl = articleItemObject.getHackURLWithParams();
        if (!articleItemObject.isAd() && articleItemObject.getArticleEntity() != null) {
            ModelLocator.getInstance().getPostReadModel().setPostId(articleItemObject.getArticleEntity().getId());
        } else if (articleItemObject.isAd() && articleItemObject.getNativeCustomTemplateAd() != null) {
            articleItemObject.getNativeCustomTemplateAd().performClick("Headline");
        } else if (articleItemObject.isAd() && articleItemObject.getAdGSNativeAdResponse() != null) {
            articleItemObject.getAdGSNativeAdResponse().clickEvent(v);
            return;
        }

        // In-app items open ArticlesWebviewActivity with the parameterised URL, the bare hack URL
        // and, for articles, the post id; all other items open through ACTION_VIEW.
        if (articleItemObject.isBrowseInApp()) {
            Intent i = new Intent(getActivity(), ArticlesWebviewActivity.class);
            i.putExtra("jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL", selectedUrl);
            i.putExtra("EXTRA_ARTICLE_WEBVIEW_HACK_URL", articleItemObject.getHackURL());
            if(articleItemObject.getArticleEntity() != null) {
                i.putExtra("EXTRA_PATH", articleItemObject.getArticleEntity().getId());
            }
            startActivity(i);
        } else {
            // ブラウザへ飛ばす
            Uri uri = Uri.parse(selectedUrl);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        }
    }

    private void setTodaysDate() {
        // Japanese locale pattern that prints the month, day and short weekday name.
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日(EEE)", Locale.JAPANESE);
        int remainDays = ModelLocator.getInstance().getUserModel().getCurrentRemainDays();
        // The displayed date comes from the due date and the remaining-day count, not the system
        // clock, so it matches the countdown the user model computes.
        Date today = PregnancyCalculator.getTheDate(ModelLocator.getInstance().getUserModel().getDueDate(), remainDays);
        mCurrentDateText.setText(sdf.format(today));
    }

    private void setPregnantDate() {
        // Month comes straight from the user model, while weeks and days come from the fields set
        // by initWeeksPregnant.
        mMonthsText.setText(String.valueOf(ModelLocator.getInstance().getUserModel().getCurrentMonths()));
        mWeeksText.setText(String.valueOf(mWeeksPregnant));
        mWeekDaysText.setText(String.valueOf(mWeekDays));
    }


    // 日付別イベントメッセージを設定
    private void setDateMessages() {
        // The area is shown only when the entity, its title and its message are all non-null;
        // otherwise it is hidden and no event is sent.
        mPregnancyDateEventEntity = ModelLocator.getInstance().getPregnancyDateEventModel().getDateMessage();
        if (mPregnancyDateEventEntity != null && mPregnancyDateEventEntity.getTitle() != null && mPregnancyDateEventEntity.getMessage() != null) {
            mDateEventMessageArea.setVisibility(View.VISIBLE);
            mDateEventMessageTitle.setText(mPregnancyDateEventEntity.getTitle());
            mDateEventMessage.setText(mPregnancyDateEventEntity.getMessage());
            // 日付の新着記事が表示された場合
            String path = "";

            if (mPregnancyDateEventEntity.getPostIds() != null) {
                for (PostEntity postEntity : mPregnancyDateEventEntity.getPostIds() ) {
                    // Paths are joined with no separator, so "/a" and "/b" are reported as "/a/b";
                    // with no posts the path is an empty string.
                    path += postEntity.getPath();
                }
            }

            Map<String, String> valuesDic = new HashMap<>();
            valuesDic.put("path", path);
            // Sent on every updateView that shows the area, so each resume counts as another
            // display.
            FAEventName.DATEARTICLE_DISPLAYED.sendEvent(getActivity(), valuesDic);

        } else {
            mDateEventMessageArea.setVisibility(View.GONE);
        }
    }

    // 赤ちゃんのメッセージを設定
    private void setTodaysBabyMessage() {
        // Hidden when there is no day-count entity or it has no baby text.
        if (mPregnancyDaysEventEntity == null || mPregnancyDaysEventEntity.getBabyText() == null) {
            mTodaysBabyMessageArea.setVisibility(View.GONE);
            return;
        }
        mTodaysBabyMessageArea.setVisibility(View.VISIBLE);
        mTodaysBabyMessage.setText(mPregnancyDaysEventEntity.getBabyText());
    }

    // パパがつぶやくメッセージを設定
    private void setTodaysPapaMessage() {
        // Hidden when there is no day-count entity or it has no father text.
        if (mPregnancyDaysEventEntity == null || mPregnancyDaysEventEntity.getFatherText() == null) {
            mTodaysPapaMessageArea.setVisibility(View.GONE);
            return;
        }
        mTodaysPapaMessageArea.setVisibility(View.VISIBLE);
        mTodaysPapaMessage.setText(mPregnancyDaysEventEntity.getFatherText());
    }

    // 目安箱のメッセージを設定
    private void setTodaysAdviceMessage() {
        // An advicePerson of 0 means there is no advice for the day.
        if (mPregnancyDaysEventEntity == null || mPregnancyDaysEventEntity.getAdvicePerson() == 0) {
            mAdviceMessageArea.setVisibility(View.GONE);
            return;
        }

        mAdviceMessageArea.setVisibility(View.VISIBLE);
        setAdviceContents();
    }


    // 目安箱顔文字のタイプ別に表示を変える
    private void setAdviceContents() {
        Context context = mAdvicePersonImage.getContext();
        AdviceMessageCombinationEnum comb = AdviceMessageCombinationEnum.UNKNOWN;
        // Codes 1 to 8 map to the mama and papa combinations; any other code stays UNKNOWN.
        switch (mPregnancyDaysEventEntity.getAdvicePerson()) {
            case 1:
                comb = AdviceMessageCombinationEnum.MAMA_WORRY; break;
            case 2:
                comb = AdviceMessageCombinationEnum.MAMA_TROUBLE; break;
            case 3:
                comb = AdviceMessageCombinationEnum.MAMA_LAUGH; break;
            case 4:
                comb = AdviceMessageCombinationEnum.MAMA_WISH; break;
            case 5:
                comb = AdviceMessageCombinationEnum.PAPA_EMBARRASSMENT; break;
            case 6:
                comb = AdviceMessageCombinationEnum.PAPA_FINGER; break;
            case 7:
                comb = AdviceMessageCombinationEnum.PAPA_THUMB; break;
            case 8:
                comb = AdviceMessageCombinationEnum.PAPA_FIST; break;
            default:
                break;
        }

        // An unknown code hides the area again, even though setTodaysAdviceMessage has just made
        // it visible.
        if (comb == AdviceMessageCombinationEnum.UNKNOWN) {
            mAdviceMessageArea.setVisibility(View.GONE);
            return;
        }

        // The drawable is looked up by the combination's image name at runtime; the title text and
        // color also come from the combination.
        int id = context.getResources().getIdentifier(comb.getImageName(), "drawable", context.getPackageName());
        mAdviceTitle.setText(comb.getTitle());
        mAdviceTitle.setTextColor(getResources().getColor(comb.getColorID()));
        mAdviceMessage.setText(mPregnancyDaysEventEntity.getAdviceText());
        mAdvicePersonImage.setImageResource(id);
    }

    private void setAnimationForBabyImage() {
        setBabyBodyImageViews();
        setBabyFaceImageViews();

        // A face image id of 0 means there is no face image, so switching is turned off and only
        // the body shows.
        if (mBabyImageEntity.getFaceImageId() == 0) {
            canBabyAnimation = false;
        } else {
            canBabyAnimation = true;
        }
        // Resets the switch direction to match the body-shown state set just above, so the next
        // switch fades the body out.
        mSwitcherBool = true;
    }

    // 体画像表示
    private void setBabyBodyImageViews() {
        mBabyBodyImage.setImageResource(mBabyImageEntity.getBodyImageId());
        // equals is called on the URL, so it must be non-null; a non-empty URL is loaded with
        // Picasso, with the bundled image as placeholder.
        if (!mBabyImageEntity.getBodyImageUrl().equals("")) {
            Picasso.get().load(mBabyImageEntity.getBodyImageUrl()).placeholder(mBabyImageEntity.getBodyImageId()).fit().into(mBabyBodyImage);
        }

        // A 1 ms fade-in kept by fillAfter shows the body container fully at once; the face setter
        // does the reverse, so each update starts with the body visible.
        Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha0to1);
        a.setFillAfter(true);
        a.setFillEnabled(true);
        a.setDuration(1);
        mBabyBodyImageContainer.startAnimation(a);
    }

    private void setBabyFaceImageViews() {
        mBabyFaceImage.setImageResource(mBabyImageEntity.getFaceImageId());
        if (!mBabyImageEntity.getFaceImageUrl().equals("")) {
            Picasso.get().load(mBabyImageEntity.getFaceImageUrl()).placeholder(mBabyImageEntity.getFaceImageId()).fit().into(mBabyFaceImage);
        }

        // Opposite of the body setup: a 1 ms fade-out with fillAfter keeps the face container
        // hidden until the first switch.
        Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha1to0);
        a.setFillAfter(true);
        a.setFillEnabled(true);
        a.setDuration(1);
        mBabyFaceImageContainer.startAnimation(a);
    }

    private void setCalendarAnimation() {
        FragmentActivity activity = getActivity();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
        // -1 is returned when the popup has never been recorded, so it never matches a real date.
        long lastDisplayDateTime = sharedPreferences.getLong(PrefKeys.PREGNANCY_LAST_DISPLAY_DATE_OF_CALENDAR_ANIMATION.getKey(), -1);
        // Time is truncated to the day, so the popup is shown when the stored value differs from
        // today's start and hidden when they match.
        Date today = NinaruDateUtil.truncateTime(new Date());

        if (lastDisplayDateTime == today.getTime()) {
            mCalendarPopupLayout.setVisibility(View.INVISIBLE);

        } else {
            // The popup text is formatted with the current week count and day-in-week count.
            mCalendarPopupText.setText(getString(R.string.calendar_popup_text, mWeeksPregnant, mWeekDays));

            mCalendarPopupLayout.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.calendar_popup_layout_anim);
            animation.setFillAfter(true);
            animation.setFillEnabled(true);
            mCalendarPopupLayout.startAnimation(animation);
            ((AnimationDrawable)mCalendarAnimation.getBackground()).start();

            sharedPreferences.edit().putLong("PREGNANCY_LAST_DISPLAY_DATE_OF_CALENDAR_ANIMATION", today.getTime()).apply();
        }
    }

    private void autoSwitchBabyImageAnimation(View view) {
        // When switching is disabled the tick returns before adding time, so the counter stays
        // where it was.
        if (!canBabyAnimation) {
            return;
        }
        // Each tick adds 1000 ms; on the sixth tick the total reaches 6000 and the switch resets
        // it to 0.
        autoSwitchElaspedTime += autoSwitchRunningTime;
        if (autoSwitchElaspedTime >= autoSwitchMills) {
            switchBabyImageAnimation(view);
        }
    }


    /**
     * Fresh fade-in and fade-out animations are loaded on every switch, and fillAfter keeps each
     * container at its final opacity between switches.
     */
    private void switchBabyImageAnimation(View view) {
        Animation aIn = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha0to1);
        Animation aOut = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha1to0);
        aIn.setFillAfter(true);
        aIn.setFillEnabled(true);
        aOut.setFillAfter(true);
        aOut.setFillEnabled(true);

        // True means the body is showing, so the body fades out and the face fades in; false does
        // the reverse.
        if (mSwitcherBool) {
            mBabyBodyImageContainer.startAnimation(aOut);
            mBabyFaceImageContainer.startAnimation(aIn);
        } else {
            mBabyBodyImageContainer.startAnimation(aIn);
            mBabyFaceImageContainer.startAnimation(aOut);
        }
        mSwitcherBool = !mSwitcherBool;
        // Resetting here means a tap also restarts the six-second wait before the next automatic
        // switch.
        autoSwitchElaspedTime = 0;
    }

    // 週数が40以上の場合は40を返します
    private String getWeeksForBabyImageStr() {
        return mWeeksPregnant >= 40 ? String.valueOf(40) : String.valueOf(mWeeksPregnant);
    }

    private String getImageDensityString() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Log.d(TAG, "DisplayMetrics: " + (int)(displayMetrics.density));
        // Density of 4.0 or more gives "@4x", 3.0 up to 4.0 gives "@3x", and anything lower (for
        // example 1.5 or 2.0) gives "@2x".
        if (displayMetrics.density >= 4.0f) {
            return "@4x";
        } else if (displayMetrics.density >= 3.0f) {
            return "@3x";
        } else {
            return "@2x";
        }
    }


    @OnClick (R.id.baby_body_image_container)
    void changeBabyImage() {
        Log.d(TAG, "changeBabyImage");
        if (!canBabyAnimation) {
            return;
        }
        switchBabyImageAnimation(view);
    }


    private void requestDFP() {
        // One load per ad unit id: two into the new-article adapter and one into the past-article
        // adapter.
        for (String dfpAdUnitId : mDfpAdUnitIdsInNew) {
            loadDFP(dfpAdUnitId, mNewArticlesAdapter);
        }
        for (String dfpAdUnitId : mDfpAdUnitIdsInPast) {
            loadDFP(dfpAdUnitId, mPastArticlesAdapter);
        }
    }

    private void loadDFP(String adUnitId, PregnancyArticleAdapter adapter) {
        // Skips loading when the adapter does not exist yet or the fragment has no activity, since
        // the builder needs an activity.
        if (adapter == null) {
            return;
        }
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forCustomTemplateAd(getString(R.string.dfp_custom_template_id),
                        ad -> {
                            Log.d(TAG, "onCustomTemplateAdLoaded");
                            // The ad is stored under its unit id so each slot keeps its own ad,
                            // and an impression is recorded as soon as the ad has loaded and been
                            // placed.
                            adapter.setCustomTemplateAd(adUnitId, ad);
                            adapter.notifyDataSetChanged();

                            Log.d(TAG, "recordImpression");
                            ad.recordImpression();
                        },
                        (customTemplateAd, s) -> Log.d(TAG, "onCustomClick")
                )
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Only invalid-request and internal errors are reported to Crashlytics;
                        // other failures are only logged.
                        if (errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST || errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
                            crashlytics.recordException(new Exception("DFPリクエストでエラーが発生しました。 errorCode = " + errorCode));
                        }
                        Log.d(TAG, "onAdFailedToLoad errorCode:" + Integer.toString(errorCode));
                        // A failed load stores null for that unit id and refreshes the list.
                        adapter.setCustomTemplateAd(adUnitId, null);
                        adapter.notifyDataSetChanged();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(DFPManager.getRequest(getActivity().getApplicationContext()));
    }

    private void requestGMO() {
        // Runs only while the fragment is attached, because getString needs a context.
        if(isAdded()) {
            try {
                GSNativeAdRequest request = new GSNativeAdRequest(getString(R.string.ad_gmo_id_pregnancy_pasted_article));
                request.setListener(new GSNativeAdListener() {
                    @Override
                    public void onLoadedAds(List<GSNativeAdResponse> gsNativeAdResponses) {
                        // Fills the past-article adapter only, since that is the adapter that
                        // exists when the response arrives.
                        if (mPastArticlesAdapter != null) {
                            mPastArticlesAdapter.setGSNativeAdResponse(gsNativeAdResponses);
                            mPastArticlesAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailLoadedAds(String s) {
                        Log.d(TAG, "requestGMO failed: " + s);
                    }
                });

                GSAdManager.requestAds(request);
            } catch (NullPointerException e) {
                crashlytics.log("GMOのnullPointerExceptionが妊娠ホームで発生");
                crashlytics.recordException(e);
            }
        }
    }
}
