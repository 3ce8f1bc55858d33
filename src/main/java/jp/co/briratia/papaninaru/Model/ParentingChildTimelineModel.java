/*
 * Builds the parenting timeline: a list of rows covering 145 roughly ten-day spans that start from
 * the child's birthday, cached as JSON in shared preferences. setTimelineObject loads that cache
 * and, when it is missing or unreadable, prepareTimelineObject rebuilds it. A rebuild generates
 * the spans, reads stored timeline rows from Realm, computes milestone events from the birthday,
 * and fills each span with its events, up to two stored rows and blank filler rows.
 * setFlagsToTimelineObjects then inserts year-header rows and sets the month and months-old flags
 * before the list is saved. setNowIcon marks today's row, and the result lives in a static field
 * shared by every instance.
 */
package jp.co.briratia.papaninaru.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineEventObject;
import jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineObject;
import jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineSpanObject;
import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity;
import jp.co.briratia.papaninaru.Enum.ChildTimelineDaysEventEnum;
import jp.co.briratia.papaninaru.Enum.ChildTimelineMonthsOldEvent;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.R;

import org.joda.time.DateTime;

/**
 * 子育て向け アプリ内のタイムラインに関するモデル
 */
public class ParentingChildTimelineModel {

    /**
     * This is the month age from which a span with no rows and no events gets two blank rows
     * instead of one.
     */
    private static final int MONTHS_OF_YEAR = 12;
    
    /**
     * Holds the stored rows sorted by timeSpan then id. findTheTimeSpanData reads this, so it must
     * be loaded before the spans are filled.
     */
    private RealmResults<ParentingTimelineEntity> mTimelineData;

    private List<ParentingTimelineSpanObject> mChildTimelineSpanObject = new ArrayList<>();
    /**
     * The field is static, so the list is shared by every instance. It stays null until
     * setTimelineObject or prepareTimelineObject has run.
     */
    private static List<ParentingTimelineObject> mChildTimelineObjects;

    private List<ParentingTimelineEventObject> mEventList = new ArrayList<>();

    private ChildEntity mChildEntity;
    private ParentingChildModel mChildModel;
    private Context mContext;

    /**
     * Sets the number of spans generated. At three spans per month, 145 spans cover 48 months plus
     * one span.
     */
    private static final int MAX_SECTIONS = 145;

    /**
     * コンストラクタ
     */
    public ParentingChildTimelineModel(Context context) {
        this.mContext = context;
        mChildModel = ModelLocator.getInstance().getParentingChildModel();
        // Both fields are fetched once here, so a child entity set on the shared model later is
        // not seen. Building the timeline needs this entity and its birthday to be non-null.
        mChildEntity = ModelLocator.getInstance().getParentingChildModel().getEntity();
    }

    /**
     * インスタンスを生成します。
     * @param context Context
     * @return ParentingChildTimelineModel
     */
    public static ParentingChildTimelineModel createInstance(Context context) {
        return new ParentingChildTimelineModel(context);
    }

    /**
     * 保存するタイムラインインスタンス
     *
     * @return List<ParentingTimelineObject>
     */
    public static List<ParentingTimelineObject> getChildTimelineObjects() {
        return mChildTimelineObjects;
    }

    /**
     * タイムライン用のデータオブジェクトを設定する
     *
     */
    public void setTimelineObject() {
        SharedPreferences prefs = mContext.getSharedPreferences("jp.co.briratia.papaninaru",
                Context.MODE_PRIVATE);

        Gson gson = new Gson();
        try {
            // A missing key gives an empty string, for which Gson returns null. Malformed JSON
            // throws and is also turned into null, so both cases lead to a rebuild.
            mChildTimelineObjects = gson.fromJson(
                    prefs.getString(PrefKeys.KEY_TIMELINE_OBJECT.getKey(), ""),
                    new TypeToken<List<ParentingTimelineObject>>() {}.getType());
        } catch (JsonSyntaxException e) {
            mChildTimelineObjects = null;
        }

        if (mChildTimelineObjects == null) {
            prepareTimelineObject();
        }

        // The now flag is set after any save, so it is never part of the cached JSON and is worked
        // out again against today on every call.
        setNowIcon();
    }

    /**
     * タイムラインオブジェクトを準備
     */
    public void prepareTimelineObject() {
        // These three loads must all finish before the fill loop below, which reads the spans,
        // mTimelineData and mEventList.
        getTimelineSpans();
        getChildTimelineDataFromRealm();
        getEvents();

        // Sorting by date makes the events inside each span come out in date order, because
        // findEventsBetweenDates keeps the list order.
        Collections.sort(mEventList, new Comparator<ParentingTimelineEventObject>() {
            @Override
            public int compare(ParentingTimelineEventObject o1, ParentingTimelineEventObject o2) {
                return o1.getTheDate().compareTo(o2.getTheDate());
            }
        });

        SharedPreferences prefs = mContext.getSharedPreferences("jp.co.briratia.papaninaru",
                Context.MODE_PRIVATE);
        // The old cache is dropped before building; the new JSON is written only at the end.
        prefs.edit()
                .remove(PrefKeys.KEY_TIMELINE_OBJECT.getKey())
                .apply();

        ParentingTimelineObject addObject;

        mChildTimelineObjects = new ArrayList<>();
        for (ParentingTimelineSpanObject o: mChildTimelineSpanObject) {
            Date beginDate = o.getStartDate();
            Date endDate = o.getEndDate();
            // Both dates are moved to the last day of their month, so monthsOld depends only on
            // the months and not on the day within them.
            Date beginDateOfMonth = getEndOfMonth(beginDate);
            Date endDateOfMonth = getEndOfMonth(mChildEntity.getBirthday());
            int monthsOld = ParentingCalculator.getMonthsOld(beginDateOfMonth, endDateOfMonth);
            ArrayList<ParentingTimelineEventObject> events = findEventsBetweenDates(beginDate, endDate);
            // 番号は期間ごとに1から振る
            int num = 1;
            for (ParentingTimelineEventObject event : events) {
                // Each event row shows its text followed by the month, day and short weekday name
                // in Japanese.
                SimpleDateFormat sdf = new SimpleDateFormat("M月d日(EEE)", Locale.JAPANESE);
                String eventDate = sdf.format(event.getTheDate());
                String extendedText = event.getText() + " - " + eventDate ;
                addObject = new ParentingTimelineObject(num, o.getTimeSpan(), monthsOld, extendedText, true, beginDate, endDate);
                mChildTimelineObjects.add(addObject);
                num++;
            }
            // Stored rows come after the events, so within a span the numbering runs events first,
            // then stored rows, then blanks.
            List<ParentingTimelineEntity> spanData = findTheTimeSpanData(o.getTimeSpan());
            for (ParentingTimelineEntity param : spanData) {
                addObject = new ParentingTimelineObject(num, o.getTimeSpan(), monthsOld, param.getText(), false, beginDate, endDate);
                mChildTimelineObjects.add(addObject);
                num++;
            }

            // Two blank rows only when the span has no stored rows, no events and the child is 12
            // months or older; otherwise one.
            int fillCount = (spanData.size() + events.size() == 0 && monthsOld >= MONTHS_OF_YEAR) ? 2 : 1;
            for (int h = 0; h < fillCount; h++) {
                addObject = new ParentingTimelineObject(num, o.getTimeSpan(), monthsOld, "", false, beginDate, endDate);
                mChildTimelineObjects.add(addObject);
                num++;
            }
        }

        // Flags and year headers are set before saving, so the cached JSON already contains them.
        setFlagsToTimelineObjects();

        Gson gson = new Gson();
        prefs.edit()
                .putString(PrefKeys.KEY_TIMELINE_OBJECT.getKey(), gson.toJson(mChildTimelineObjects))
                .apply();
    }

    /**
     * 2つのの期間中の全てのイベント一覧を取得
     *
     * @param beginDate
     * @param endDate
     * @return
     */
    private ArrayList<ParentingTimelineEventObject> findEventsBetweenDates(Date beginDate, Date endDate) {
        ArrayList<ParentingTimelineEventObject> events = new ArrayList<>();
        for (ParentingTimelineEventObject event : mEventList) {
            // Both bounds are inclusive. Each span starts the day after the previous one ends, so
            // an event lands in at most one span, and events outside all 145 spans never appear.
            if (event.getTheDate().compareTo(beginDate) >= 0 && event.getTheDate().compareTo(endDate) <= 0) {
                events.add(event);
            }
        }
        return events;
    }

    private List<ParentingTimelineEntity> findTheTimeSpanData(int timeSpan) {
        List<ParentingTimelineEntity> result = new ArrayList<>();
        // Because mTimelineData is sorted by timeSpan then id, this keeps the two lowest-id rows
        // for the span. The whole list is scanned again for every span.
        for (ParentingTimelineEntity param : mTimelineData) {
            if (param.getTimeSpan() != timeSpan) continue;
            result.add(param);
            if (result.size() == 2) break;
        }
        return result;
    }

    /**
     * TimelineSpanの準備
     */
    private void getTimelineSpans() {
        mChildTimelineSpanObject = new ArrayList<>();

        Date spanStartDate = getStartDateByBirthday();

        for (int k = 0; k < MAX_SECTIONS; k++) {
            int spanNo = k + 1;
            Date spanEndDate = getSpanEndDate(spanStartDate);
            ParentingTimelineSpanObject timelineSpanObject = new ParentingTimelineSpanObject(
                    spanNo, spanStartDate, spanEndDate);
            mChildTimelineSpanObject.add(timelineSpanObject);
            // The next span starts the day after this one ends. For example, a span of days 11 to
            // 20 is followed by days 21 to the end of the month, then days 1 to 10 of the next
            // month.
            spanStartDate = new DateTime(spanEndDate).plusDays(1).toDate();
        }
    }

    /**
     * 子供の日付から、生まれた際の開始日を取得する
     *
     * @return Date
     */
    private Date getStartDateByBirthday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mChildEntity.getBirthday());

        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Snaps the birthday to the start of its ten-day block while keeping its time of day. Day
        // 10 gives 1, day 15 gives 11, and day 25 gives 21.
        if (day <= 10) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else if (day <= 20) {
            calendar.set(Calendar.DAY_OF_MONTH, 11);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, 21);
        }

        return calendar.getTime();
    }

    /**
     * 期間の最後の日付を取得する
     *
     * @param startDate
     * @return Date
     */
    private Date getSpanEndDate(Date startDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);

        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The third block ends on the month's last day, for example 28 in a 28-day month and 31 in
        // a 31-day month.
        if (day <= 10) {
            calendar.set(Calendar.DAY_OF_MONTH, 10);
        } else if (day <= 20) {
            calendar.set(Calendar.DAY_OF_MONTH, 20);
        } else {
            int d = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, d);
        }

        return calendar.getTime();
    }

    /**
     * 保存されたタイムラインデータの呼び出し
     *
     */
    private void getChildTimelineDataFromRealm() {
        mTimelineData = null;
        Realm realm = RealmSupport.getReadonlyInstance();

        // The sort order is what lets findTheTimeSpanData pick the first two rows of each span.
        String sortFields[] = { "timeSpan", "id" };
        Sort sortOrders[] = {Sort.ASCENDING, Sort.ASCENDING};
        mTimelineData = realm.where(ParentingTimelineEntity.class)
                .sort(sortFields, sortOrders).findAll();
    }

    /**
     * 特別日またはイベント日の情報を取得
     */
    private void getEvents() {
        // The list is replaced on each call, so rebuilding never duplicates events.
        mEventList = new ArrayList<>();

        // Day-count milestones and months-old milestones are both offset from the birthday. The
        // months-old offset uses Calendar day clamping.
        for (ChildTimelineDaysEventEnum o : ChildTimelineDaysEventEnum.values()) {
            Date date = mChildModel.getDateFromBirthday(o.getDaysOld(), mChildEntity.getBirthday());
            ParentingTimelineEventObject e = new ParentingTimelineEventObject(
                    mContext.getString(o.getText()), date);
            mEventList.add(e);
        }

        for (ChildTimelineMonthsOldEvent o : ChildTimelineMonthsOldEvent.values()) {
            Date date = mChildModel.getDateOfMonthsOldFromBirthday(
                    o.getMonthsOld(), mChildEntity.getBirthday());
            ParentingTimelineEventObject e = new ParentingTimelineEventObject(
                    mContext.getString(o.getText()), date);
            mEventList.add(e);
        }

        // Only the girl and boy values get these events; any other sex value adds none. The
        // omiyamairi offset is 31 days for a girl and 30 days for a boy.
        if (mChildModel.isGirl(mChildEntity.getSex())) {
            Date hatsusekkuDate = ParentingCalculator.getDateOfNextDateEvent(0, 3, 3, mChildEntity.getBirthday());
            ParentingTimelineEventObject e = new ParentingTimelineEventObject(
                    mContext.getString(R.string.child_timeline_hatsusekku), hatsusekkuDate);
            mEventList.add(e);

            Date omiyaDate = mChildModel.getDateFromBirthday(31, mChildEntity.getBirthday());
            e = new ParentingTimelineEventObject(
                    mContext.getString(R.string.child_timeline_omiyamairi), omiyaDate);
            mEventList.add(e);
        }

        if (mChildModel.isBoy(mChildEntity.getSex())) {
            Date hatsusekkuDate = ParentingCalculator.getDateOfNextDateEvent(0, 5, 5, mChildEntity.getBirthday());
            ParentingTimelineEventObject e = new ParentingTimelineEventObject(
                    mContext.getString(R.string.child_timeline_hatsusekku), hatsusekkuDate);
            mEventList.add(e);

            Date omiyaDate = mChildModel.getDateFromBirthday(30, mChildEntity.getBirthday());
            e = new ParentingTimelineEventObject(
                    mContext.getString(R.string.child_timeline_omiyamairi), omiyaDate);
            mEventList.add(e);
        }
    }

    private void setNowIcon() {
        ParentingTimelineObject p;
        // The time is stripped, so the check depends only on the date.
        Date today = NinaruDateUtil.truncateTime(new Date());
        for (int i = 0; i < mChildTimelineObjects.size(); i++) {
            p = mChildTimelineObjects.get(i);
            // Year-header rows are skipped, and the loop stops at the first match, so at most one
            // row carries the now flag.
            if (p.canShowNowIcon(today) && !p.getShowYearFlg()) {
                mChildTimelineObjects.get(i).setTrueToShowNowFlg();
                break;
            }
        }
    }

    /**
     * タイムラインの各種フラグを設定
     */
    private void setFlagsToTimelineObjects() {
        List<ParentingTimelineObject> timelineObjects = new ArrayList<>();
        ParentingTimelineObject yearObject;
        // Starting both at 0 means the first row always opens a month and gets a year header
        // before it.
        int lastYear = 0;
        int lastMonth = 0;
        ParentingTimelineObject now;
        ParentingTimelineObject next;
        // 期間の先頭かどうかを開始日の参照で判定する
        Date oldDate = new Date();
        for (int i = 0; i < mChildTimelineObjects.size(); i++) {
            now = mChildTimelineObjects.get(i);

            if (lastMonth != now.getTheMonth()) {
                if (lastYear != now.getTheYear()) {
                    // The header is an extra blank row placed before the first row of a month
                    // whose year differs from the last one seen. It reuses that row's num, id,
                    // months-old value and dates.
                    yearObject = new ParentingTimelineObject(now.getNum(), now.getId(),
                            now.getMonthsOld(), "", false,
                            now.getStartDate(), now.getEndDate());
                    yearObject.setShowYearFlg(true);
                    timelineObjects.add(yearObject);
                }
                lastYear = now.getTheYear();
                now.setShowMonthFlg(true);
                lastMonth = now.getTheMonth();
            }

            // The months-old flag is only considered for rows whose id leaves remainder 1 when
            // divided by 3.
            if (now.getId() % 3 == 1) {
                if (oldDate != now.getStartDate()) {
                    // When this row also opens a month, the months-old flag goes on the following
                    // row instead. If this is the last row, no months-old flag is set.
                    if (now.getShowMonthFlg()) {
                        if (mChildTimelineObjects.size() > i + 1) {
                            next = mChildTimelineObjects.get(i + 1);
                            next.setShowMonthsOldFlg(true);
                        }
                    } else {
                        now.setShowMonthsOldFlg(true);
                    }
                }
            }

            timelineObjects.add(now);
            oldDate = now.getStartDate();
        }

        // The new list includes the year headers, so positions shift compared with the list that
        // was filled above.
        mChildTimelineObjects = timelineObjects;
    }

    private Date getEndOfMonth(Date date) {
        DateTime dateTime = new DateTime(date);
        // Keeps the time of day; for example, day 11 of a 30-day month becomes day 30.
        return dateTime.dayOfMonth().withMaximumValue().toDate();
    }
}
