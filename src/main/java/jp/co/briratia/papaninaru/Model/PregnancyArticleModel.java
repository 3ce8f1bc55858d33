/*
 * Builds and reads a Realm table of dated pregnancy articles for the home screen's past-articles
 * section. refreshPregnancyArticleEntityTable wipes the table and rebuilds it from the day-count
 * and calendar-date event masters, using the user's due date. getPastArticleList loads rows
 * published before today, picks up to 16 posts that are not among the given new articles, and
 * records each row's pregnancy week in a static map. getArchiveArticle then reuses the row list
 * and id lists left by that call to return up to 90 further posts, so it must run after
 * getPastArticleList. The more-reading flag and the week map are static, so every instance shares
 * them.
 */
package jp.co.briratia.papaninaru.Model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Common.NinaruUtil;
import jp.co.briratia.papaninaru.Common.PregnancyCalculator;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyPostEntity;

public class PregnancyArticleModel {

    /**
     * 「過去のあの日」で紐づく記事を保持
     */
    public static Map<Integer, Integer> mArticleForweeksPregnant
            = new HashMap<Integer, Integer>();

    /**
     * 「過去のあの日」の続きを読むをクリックできるかどうか保持
     */
    private static Boolean mCanDisplayMoreReading = false;
    /**
     * Rows from getPastArticlesUntilYesterday, capped at 106, set by getPastArticleList and read
     * again by getArchiveArticle; null until the first call or when no past rows exist.
     */
    List<PregnancyPostEntity> mPastArticlesListTillYesterday;
    /**
     * 「過去のあの日」上部に表示する記事の最大数
     */
    private final int TOP_PAST_ARTICLE_NUM = 16;
    /**
     * 「過去のあの日」続きを読むで表示する記事の最大数
     */
    private final int MORE_READ_PAST_ARTICLE_NUM = 90;

    /**
     * Opened by the constructor and used for every read and write of the PregnancyPostEntity
     * table; close() releases it.
     */
    private Realm mDefaultRealm;

    /**
     * ホームに表示すべきメッセージ（PostIdのみ）
     */
    private List<PostEntity> mNewArticles = new RealmList<>();

    /**
     * 「今日のメッセージ」と「過去のあの日」の記事Id
     */
    List<Integer> mNewArticleIds = new ArrayList<Integer>();

    /**
     * Post ids placed in the top list by getPastArticleList, so getArchiveArticle can leave them
     * out.
     */
    List<Integer> mAddedPastArticleList = new ArrayList<Integer>();

    /**
     * コンストラクタ
     */
    public PregnancyArticleModel() {
        // Each instance opens its own Realm, so each one needs a matching close().
        mDefaultRealm = Realm.getDefaultInstance();
    }

    /**
     * インスタンス取得
     */
    public static PregnancyArticleModel createInstance() {
        return new PregnancyArticleModel();
    }

    /**
     * Closes the Realm opened by the constructor; ModelLocator calls it when it drops this model.
     */
    public void close() {
        mDefaultRealm.close();
    }

    /**
     * Reset to false on each getPastArticleList call. It is true only when the top list filled
     * all TOP_PAST_ARTICLE_NUM slots and more raw past rows exist.
     */
    public static Boolean canDisplayMoreReading() {
        return mCanDisplayMoreReading;
    }

    /**
     * Returns whichever map is current; initializeFieldVariables swaps in a new map when the old
     * one is non-empty, so a reference taken earlier keeps the old entries.
     */
    public static Map getArticleForweeksPregnant() {
        return mArticleForweeksPregnant;
    }

    /**
     * 記事一覧リストを洗い替える
     */
    public void refreshPregnancyArticleEntityTable() {
        //全データのクリア
        deleteAllrecords();

        //全データの再作成
        reCreateAllData();


    }

    /**
     * 記事一覧テーブルの全レコードを削除する
     */
    private void deleteAllrecords() {
        // Matches every PregnancyPostEntity row, so the whole table is emptied before
        // reCreateAllData inserts again.
        final RealmResults<PregnancyPostEntity> pregnancyArticleEntity = mDefaultRealm.where(PregnancyPostEntity.class).findAll();

        mDefaultRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                pregnancyArticleEntity.deleteAllFromRealm();
            }
        });
    }

    private void reCreateAllData() {
        // Event masters are read through the read-only Realm, while all new rows go into
        // mDefaultRealm.
        Realm realm = RealmSupport.getReadonlyInstance();
        RealmResults<PregnancyDaysEventEntity> daysEvents = realm.where(PregnancyDaysEventEntity.class).findAll();
        RealmResults<PregnancyDateEventEntity> dateEvents = realm.where(PregnancyDateEventEntity.class).findAll();
        // 出産日を取得
        java.util.Date dueDate = ModelLocator.getInstance().getUserModel().getDueDate();

        // 出産日から最終月経開始日を算出
        java.util.Date dateOfLasPeriod = PregnancyCalculator.getStartDateOfLastPeriod(dueDate);

        Calendar calendar = Calendar.getInstance();

        mDefaultRealm.beginTransaction();
        int sortNum;
        for (PregnancyDaysEventEntity e : daysEvents) {

            // The calendar is reset for each event so the add below counts from the last-period
            // start and not from the previous event's date.
            calendar.setTime(dateOfLasPeriod);
            // For example, pastDays 10 gives the last-period start plus ten days.
            calendar.add(Calendar.DATE, e.getPastDays());
            java.util.Date publishedOn = calendar.getTime();
            // sortNum restarts at 0 for each event, so rows of one event keep the order of
            // getPostIds.
            sortNum = 0;
            for (PostEntity p : e.getPostIds()) {
                PregnancyPostEntity pregnancyArticleEntity = new PregnancyPostEntity();
                pregnancyArticleEntity.setPostId(p.getId());
                pregnancyArticleEntity.setPostType(ArticleType.DAYS_EVENT.getInt());
                // Times are cut off so publish dates compare by day in
                // getPastArticlesUntilYesterday.
                pregnancyArticleEntity.setPublishedOn(NinaruDateUtil.truncateTime(publishedOn));
                pregnancyArticleEntity.setSortNum(sortNum++);
                mDefaultRealm.insert(pregnancyArticleEntity);
            }
        }
        // Day-count rows are committed in their own transaction before the date-event rows are
        // written.
        mDefaultRealm.commitTransaction();

        mDefaultRealm.beginTransaction();
        for (PregnancyDateEventEntity e : dateEvents) {
            // The next occurrence of the event's month and day, as worked out by
            // PregnancyCalculator.
            java.util.Date publishedOn = PregnancyCalculator.getDateOfNextDateEvent(e.getTheMonth(), e.getTheDay());
            // Keeps only dates before the due date, or whose toString text equals the due date's.
            if (publishedOn.before(dueDate) || publishedOn.toString().equals(dueDate.toString())) {
                int pastWeek = PregnancyCalculator.getPregnantWeeks(publishedOn, dueDate);
                // Both week bounds are inclusive, so a date in week 20 passes an event with
                // minPastWeek 20 and maxPastWeek 20.
                if (e.getMinPastWeek() <= pastWeek && e.getMaxPastWeek() >= pastWeek) {
                    sortNum = 0;
                    for (PostEntity p : e.getPostIds()) {
                        PregnancyPostEntity pregnancyArticleEntity = new PregnancyPostEntity();
                        pregnancyArticleEntity.setPostId(p.getId());
                        pregnancyArticleEntity.setPostType(ArticleType.DATE_EVENT.getInt());
                        pregnancyArticleEntity.setPublishedOn(NinaruDateUtil.truncateTime(publishedOn));
                        pregnancyArticleEntity.setSortNum(sortNum++);
                        mDefaultRealm.insert(pregnancyArticleEntity);
                    }
                }
            }
        }
        mDefaultRealm.commitTransaction();
    }

    /**
     * 公開される予定の日付、又は公開した日付に対して紐づく記事一覧を取得
     *
     * @param today:
     * @return
     */
    private List<PregnancyPostEntity> getPastArticlesUntilYesterday(Date today) {
        //日付取得
        RealmResults<PregnancyPostEntity> realmResult = mDefaultRealm.where(PregnancyPostEntity.class).lessThan("publishedOn", today).sort(NinaruUtil.ARTICLE_SORT_FIELDS, NinaruUtil.ARTICLE_SORT_TYPE).findAll();
        // An empty result yields null, not an empty list; otherwise at most the first 106 sorted
        // rows are returned, which is 16 top rows plus 90 more-reading rows.
        if (0 < realmResult.size()) {
            //ソートした記事をリターン
            return (106 <= realmResult.size()) ? realmResult.subList(0, 106) : realmResult.subList(0, realmResult.size());//上位からTOP_PAST_ARTICLE_NUM+MORE_READ_PAST_ARTICLE_NUM分のみ取得する
        }
        return null;
    }

    /* 投稿のタイプ */
    private enum ArticleType {
        /**
         * The int values are what reCreateAllData stores as postType.
         */
        DAYS_EVENT(0), DATE_EVENT(1);
        private final int mId;

        ArticleType(int id) {
            mId = id;
        }

        public int getInt() {
            return mId;
        }
    }


    /**
     * 「今日のメッセージ」と「過去のあの日」の記事IDから重複しないリストを取得
     *
     * @param newArticles
     */

    public List<PostEntity> getPastArticleList(List<PostEntity> newArticles) {
        List<PostEntity> pastArticleList = new RealmList<>();
        //記事の一覧取得
        mPastArticlesListTillYesterday = getPastArticlesUntilYesterday(NinaruDateUtil.truncateTime(new Date()));
        // This must run before the ids are collected, because it may replace mNewArticleIds. It
        // also runs before the early null return below, so no previous flag value survives.
        initializeFieldVariables(); //フィールドの初期化を行う　　Important!!
        // With no past rows, the reset flag stays false and the id lists stay empty.
        if (null == mPastArticlesListTillYesterday) {
            return null;
        }

        for (PostEntity postEntity : newArticles) {
            mNewArticleIds.add(postEntity.getId());
        }

        Realm realm = RealmSupport.getReadonlyInstance();

        List<Integer> tmpPostIdList = new ArrayList<Integer>();

        //新着リスト外のデータを抜き出す
        for (int i = 0; i < mPastArticlesListTillYesterday.size(); i++) {
            // Posts already shown as new articles are skipped; the loop stops once 16 ids are
            // collected.
            if (!mNewArticleIds.contains(mPastArticlesListTillYesterday.get(i).getPostId())) {
                tmpPostIdList.add(mPastArticlesListTillYesterday.get(i).getPostId());
                if (tmpPostIdList.size() == TOP_PAST_ARTICLE_NUM) {
                    break;//指定件数抽出できた時点でループをブレイク
                }
            }
        }

        // Realm's in() needs an array, so the collected ids are turned into one.
        Integer postIdList[] = tmpPostIdList.toArray(new Integer[tmpPostIdList.size()]);

        //tmpPostIdListのPostIDに該当するPostEntityを抽出
        RealmResults<PostEntity> results = realm.where(PostEntity.class).in("id", postIdList).findAll();

        //上記の順序に基づいて結果から詰め替え
        for (PregnancyPostEntity pregnancyPostEntity : mPastArticlesListTillYesterday) {
            //既に追加している場合は追加しない
            if (mAddedPastArticleList.contains(pregnancyPostEntity.getPostId())) {
                // Skips a post id that an earlier row has already placed in the list.
                continue;
            }
            // Scanning the results inside the row loop keeps the order of the sorted rows rather
            // than the order of the Realm results.
            for (int i = 0; i < results.size(); i++) {
                if (results.get(i).getId() == pregnancyPostEntity.getPostId()) {
                    pastArticleList.add(results.get(i));
                    mAddedPastArticleList.add(results.get(i).getId());
                    break;
                }

            }
            // Stops at 16 posts or once every fetched post is placed; for example, if only 5 of
            // the collected ids exist as PostEntity rows, the loop ends after those 5.
            if (pastArticleList.size() == TOP_PAST_ARTICLE_NUM || pastArticleList.size() == results.size()) {
                break;
            }
        }

        //上部最大件数に達した場合、かつその件数より多くの過去アーティクルがある場合「さらに読むをクリック可能にする」
        if (pastArticleList.size() == TOP_PAST_ARTICLE_NUM && mPastArticlesListTillYesterday.size() > TOP_PAST_ARTICLE_NUM) {
            // For example, 16 posts placed from 40 past rows sets the flag.
            mCanDisplayMoreReading = true;
        }

        //妊娠週がいくつかを取得
        Date date = ModelLocator.getInstance().getUserModel().getDueDate();
        // Covers every loaded row, not only the placed ones; when a post id appears in more than
        // one row, the last row's week wins.
        for (PregnancyPostEntity pregnancyPostEntity : mPastArticlesListTillYesterday) {
            int pregnancyWeekCount = PregnancyCalculator.getPregnantWeeks(pregnancyPostEntity.getPublishedOn(), date);
            mArticleForweeksPregnant.put(pregnancyPostEntity.getPostId(), pregnancyWeekCount);
        }

        return pastArticleList;
    }

    /**
     * Empties the per-call state so ids from an earlier call do not filter this one; lists are
     * replaced only when they hold data.
     */
    private void initializeFieldVariables() {
        if (mNewArticleIds.size() > 0) mNewArticleIds = new ArrayList<>();
        if (mArticleForweeksPregnant.size() > 0) mArticleForweeksPregnant = new HashMap<>();

        if (mAddedPastArticleList.size() > 0) mAddedPastArticleList = new ArrayList<>();

        mCanDisplayMoreReading = false;
    }

    /**
     * アーカイブ記事の部分的な取得
     *
     * @return アーカイブ記事
     */


    public List<PostEntity> getArchiveArticle() {
        // With 16 rows or fewer there is nothing past the top slice, so the result is null rather
        // than an empty list.
        if (null == mPastArticlesListTillYesterday || mPastArticlesListTillYesterday.size() <= TOP_PAST_ARTICLE_NUM) {
            return null;
        }

        Realm realm = RealmSupport.getReadonlyInstance();

        List<Integer> tmpPostIdList = new ArrayList<>();

        //新着リスト外のデータを抜き出す
        for (int i = TOP_PAST_ARTICLE_NUM; i < mPastArticlesListTillYesterday.size(); i++) {
            // Starts at raw row 16, not after the last row the top list used, and drops
            // new-article ids and repeats.
            if (!mNewArticleIds.contains(mPastArticlesListTillYesterday.get(i).getPostId()) && !tmpPostIdList.contains(mPastArticlesListTillYesterday.get(i).getPostId())) {
                tmpPostIdList.add(mPastArticlesListTillYesterday.get(i).getPostId());
                if (tmpPostIdList.size() == MORE_READ_PAST_ARTICLE_NUM) {
                    break;//指定件数抽出できた時点でループをブレイク
                }
            }
        }

        Integer postIdList[] = tmpPostIdList.toArray(new Integer[tmpPostIdList.size()]);

        //tmpPostIdListのPostIDに該当するPostEntityを抽出
        RealmResults<PostEntity> results = realm.where(PostEntity.class).in("id", postIdList).findAll();

        //上記の順序に基づいて結果から詰め替え
        List<PostEntity> moreReadArticle = new ArrayList<>();
        List<Integer> addedPostIdList = new ArrayList<>();
        int article_idx;
        // Walks row positions 16, 17 and on, stopping after 90 steps or at the end of the loaded
        // rows.
        for (article_idx = 0; article_idx < MORE_READ_PAST_ARTICLE_NUM
                && article_idx + TOP_PAST_ARTICLE_NUM < mPastArticlesListTillYesterday.size(); article_idx++) {
            // A post is added only if it matches the current row and is in neither the top list
            // nor this list.
            for (int list_idx = 0; list_idx < results.size(); list_idx++) {
                //選択した記事と同じであれば追加
                if (results.get(list_idx).getId() == mPastArticlesListTillYesterday.get(article_idx + TOP_PAST_ARTICLE_NUM).getPostId() &&
                        //既に追加済みのIDでなければ
                        !mAddedPastArticleList.contains(results.get(list_idx).getId()) && !addedPostIdList.contains(results.get(list_idx).getId())) {

                    moreReadArticle.add(results.get(list_idx));
                    addedPostIdList.add(results.get(list_idx).getId());
                    break;
                }
            }
            // Stops at 90 posts, or once the list is as long as the fetched results.
            if (moreReadArticle.size() == MORE_READ_PAST_ARTICLE_NUM || moreReadArticle.size() == results.size()) {
                break;
            }
        }
        return moreReadArticle;
    }


}
