/*
 * Builds and queries a per-child schedule of articles stored as ParentingPostEntity rows in Realm.
 * refreshChildArticleEntityTable clears the table, then regenerates it from the days-old,
 * months-old and date event tables. Each post is dated from the birthday of the child held in
 * ModelLocator's ParentingChildModel. getPastArticleList reads up to 106 rows published before
 * today and keeps up to 16 posts that are not among today's new articles. It also records the new
 * ids, the ids it added, a "more reading" flag and a post-to-months-old map, which
 * getArchiveArticleList then reads, so getPastArticleList must run first. The flag and the map are
 * static, so every instance shares them.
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
import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingPostEntity;
import jp.co.briratia.papaninaru.Entity.PostEntity;

public class ParentingChildArticleModel {
    /**
     * Number of past posts in the top list. Added to MORE_READ_PAST_ARTICLE_NUM, it caps the rows
     * read at 16 + 90 = 106.
     */
    private final int TOP_PAST_ARTICLE_NUM = 16;
    private final int MORE_READ_PAST_ARTICLE_NUM = 90;
    /**
     * Static, and set only by getPastArticleList, when the top list is full and more scheduled
     * rows remain.
     */
    private static Boolean mCanDisplayMoreReading = false;
    /**
     * Maps a post id to the child's age in months at that post's scheduled date. Static, and
     * rebuilt on each getPastArticleList call.
     */
    private static Map<Integer, Integer> mArticlesWithMonthsOld = new HashMap<>();
    /**
     * Scheduled rows cached by getPastArticleList; getArchiveArticleList reads them from index 16
     * onward.
     */
    private List<ParentingPostEntity> mPastArticlesListTillYesterday;
    /**
     * Ids of the new articles passed to getPastArticleList; both lists skip these ids.
     */
    List<Integer> mNewArticleIds = new ArrayList<>();
    /**
     * Post ids already placed in the top list, so the archive list does not repeat them.
     */
    List<Integer> mAddedPastArticleList = new ArrayList<>();
    private Realm mDefaultRealm;

    /**
     * The int each constant carries is the value written to ParentingPostEntity.postType.
     */
    private enum ArticleType {
        DAYS_EVENT(0), DATE_EVENT(1), MONTHS_EVENT(2);

        private final int mId;

        ArticleType(int id) {
            mId = id;
        }

        public int getInt() {
            return mId;
        }
    }

    public static Boolean canDisplayMoreReading() {
        return mCanDisplayMoreReading;
    }

    public static Map<Integer, Integer> getArticlesWithMonthsOld() {
        return mArticlesWithMonthsOld;
    }

    /**
     * Opens the default Realm once per instance. Every query and write in this class goes through
     * it, and it stays open after the methods return.
     */
    public ParentingChildArticleModel()
    {
        mDefaultRealm = Realm.getDefaultInstance();
    }

    public static ParentingChildArticleModel createInstance()
    {
        return new ParentingChildArticleModel();
    }

    /**
     * The delete has to come first: reCreateAllData only inserts rows and does not clear the
     * table, so running it alone would leave duplicate schedules.
     */
    public void refreshChildArticleEntityTable()
    {
        deleteAllrecords();
        reCreateAllData();
    }
    
    private void deleteAllrecords()
    {
        // The rows are queried outside the transaction and deleted inside it, because Realm allows
        // writes only within a transaction.
        final RealmResults<ParentingPostEntity> childArticleEntity = mDefaultRealm.where(ParentingPostEntity.class).findAll();
        mDefaultRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                childArticleEntity.deleteAllFromRealm();
            }
        });
    }
    
    private void reCreateAllData()
    {
        int postSortNumber;
        Calendar calendar = Calendar.getInstance();

        // Two Realm instances are used: realm is a default instance that receives new objects, and
        // rs is the read-only instance that holds the event master tables. Both are closed at the
        // end of this method.
        Realm realm = Realm.getDefaultInstance();
        Realm rs = RealmSupport.getReadonlyInstance();

        RealmResults<ParentingChildDaysOldEventEntity> daysOldEvents = rs.where(ParentingChildDaysOldEventEntity.class).findAll();
        RealmResults<ParentingChildMonthsOldEventEntity> monthsOldEvents = rs.where(ParentingChildMonthsOldEventEntity.class).findAll();
        Date childBirthday = ModelLocator.getInstance().getParentingChildModel().getEntity().getBirthday();
        // Date events are kept when their sex is 0 or equals the child's sex.
        Integer[] sexes = {0, ModelLocator.getInstance().getParentingChildModel().getEntity().getSex()};
        RealmResults<ParentingChildDateEventEntity> dateEvents = rs.where(ParentingChildDateEventEntity.class).in("sex", sexes).findAll();

        int childId = ModelLocator.getInstance().getParentingChildModel().getEntity().getId();

        mDefaultRealm.beginTransaction();
        // Each days-old event falls on birthday + yearsOld years + daysOld days. For example,
        // yearsOld 1 and daysOld 30 gives the day 30 days after the first birthday.
        for (ParentingChildDaysOldEventEntity e : daysOldEvents) {

            calendar.setTime(childBirthday);
            calendar.add(Calendar.YEAR, e.getYearsOld());
            calendar.add(Calendar.DATE, e.getDaysOld());

            final Date eventDate = calendar.getTime();

            // Drop any entries already published on this date before re-inserting
            RealmResults<ParentingPostEntity> postsOnDate = realm.where(ParentingPostEntity.class).equalTo("publishedOn", eventDate).findAll();
            if (postsOnDate != null && postsOnDate.size() > 0) {
                postsOnDate.deleteAllFromRealm();
            }

            // sortNum restarts at 0 for each event, so posts that share a date keep the order of
            // the event's post id list.
            postSortNumber = 0;
            for (PostEntity p : e.getPostIds()) {
                ParentingPostEntity pe = new ParentingPostEntity();
                pe.setChildId(childId);
                pe.setPostId(p.getId());
                pe.setPostType(ArticleType.DAYS_EVENT.getInt());
                pe.setPublishedOn(NinaruDateUtil.truncateTime(eventDate));
                pe.setSortNum(postSortNumber);
                postSortNumber++;
                // insert writes an unmanaged object straight into the table; the other two loops
                // use createObject instead.
                mDefaultRealm.insert(pe);
            }
        }
        mDefaultRealm.commitTransaction();

        mDefaultRealm.beginTransaction();
        for (ParentingChildMonthsOldEventEntity e : monthsOldEvents) {

            calendar.setTime(childBirthday);
            // Months-old events fall on birthday + monthsOld months. Calendar.add clamps the day
            // of month, so a child born on the 31st gets the last day of any shorter target month.
            calendar.add(Calendar.MONTH, e.getMonthsOld());

            final Date eventDate = calendar.getTime();

            postSortNumber = 0;
            for (PostEntity p : e.getPostIds()) {
                ParentingPostEntity pe = realm.createObject(ParentingPostEntity.class);
                pe.setChildId(childId);
                pe.setPostId(p.getId());
                pe.setPostType(ArticleType.MONTHS_EVENT.getInt());
                pe.setPublishedOn(NinaruDateUtil.truncateTime(eventDate));
                pe.setSortNum(postSortNumber);
                postSortNumber++;
            }
        }
        mDefaultRealm.commitTransaction();

        mDefaultRealm.beginTransaction();
        Date eventDate;
        for (ParentingChildDateEventEntity e : dateEvents) {
            // ParentingCalculator works out this event's date from its yearsOld, month and day and
            // the child's birthday.
            eventDate = ParentingCalculator.getDateOfNextDateEvent(e.getYearsOld(), e.getTheMonth(), e.getTheDay(), childBirthday);

            postSortNumber = 0;
            for (PostEntity p : e.getPostIds()) {
                ParentingPostEntity pe = realm.createObject(ParentingPostEntity.class);
                pe.setChildId(childId);
                pe.setPostId(p.getId());
                pe.setPostType(ArticleType.DATE_EVENT.getInt());
                pe.setSortNum(postSortNumber);
                pe.setPublishedOn(NinaruDateUtil.truncateTime(eventDate));
                postSortNumber++;
            }
        }
        mDefaultRealm.commitTransaction();
        // Only the two extra instances are closed here; mDefaultRealm stays open for later calls.
        realm.close();
        rs.close();
    }

    /**
     * Returns the rows published strictly before today, in NinaruUtil's article sort order, capped
     * at 106. Returns null when there are none. The sublist is a view over the RealmResults and is
     * not a copy.
     */
    private List<ParentingPostEntity> getPastArticlesUntilYesterday(Date today) {
        List<ParentingPostEntity> list = null;
        RealmResults<ParentingPostEntity> results = mDefaultRealm.where(ParentingPostEntity.class)
                .lessThan("publishedOn", today)
                .sort(NinaruUtil.ARTICLE_SORT_FIELDS, NinaruUtil.ARTICLE_SORT_TYPE)
                .findAll();
        if (results.size() > 0) {
            if (results.size() >= TOP_PAST_ARTICLE_NUM + MORE_READ_PAST_ARTICLE_NUM) {
                list = results.subList(0, TOP_PAST_ARTICLE_NUM + MORE_READ_PAST_ARTICLE_NUM);
            } else {
                list = results.subList(0, results.size());
            }
        }
        return list;
    }

    public List<PostEntity> getPastArticleList(List<PostEntity> newArticles, Date today) {
        // The cutoff is the device's current date truncated to midnight. The today argument is
        // used only for the months-old ages further down.
        mPastArticlesListTillYesterday = getPastArticlesUntilYesterday(NinaruDateUtil.truncateTime(new Date()));
        // State is reset before the null check, so values from an earlier call do not survive when
        // no past rows exist.
        initializeFieldVariables();
        if (mPastArticlesListTillYesterday == null) return null;

        List<Integer> pastIds = new ArrayList<>();

        for (PostEntity post: newArticles) {
            mNewArticleIds.add(post.getId());
        }

        // The same post can be scheduled on several dates, so this pass collects up to 16 distinct
        // post ids in schedule order, skipping any that are among today's new articles.
        for (int i = 0; i < mPastArticlesListTillYesterday.size(); i++) {
            if (mNewArticleIds.contains(mPastArticlesListTillYesterday.get(i).getPostId())) {
                continue;
            }
            if (!pastIds.contains(mPastArticlesListTillYesterday.get(i).getPostId())) {
                pastIds.add(mPastArticlesListTillYesterday.get(i).getPostId());
                if (pastIds.size() == TOP_PAST_ARTICLE_NUM) {
                    break;
                }
            }
        }

        Integer[] pasts = pastIds.toArray(new Integer[pastIds.size()]);

        Realm rs = RealmSupport.getReadonlyInstance();
        // A query with in() does not return rows in schedule order. The loop below rebuilds that
        // order by walking the scheduled rows and picking out the matching PostEntity for each.
        RealmResults<PostEntity> pastArticlesResult = rs.where(PostEntity.class).in("id", pasts).findAll();

        // The RealmList is created without a Realm, so it works as a plain in-memory list.
        List<PostEntity> pastArticles = new RealmList<PostEntity>();
        for (ParentingPostEntity entity: mPastArticlesListTillYesterday) {
            if (mAddedPastArticleList.contains(entity.getPostId())) {
                continue;
            }
            for (int i = 0; i < pastArticlesResult.size(); i++) {
                if (pastArticlesResult.get(i).getId() == entity.getPostId()) {
                    pastArticles.add(pastArticlesResult.get(i));
                    mAddedPastArticleList.add(pastArticlesResult.get(i).getId());
                    break;
                }
            }

            // Stops once 16 posts are placed, or once every fetched PostEntity has been placed.
            if (pastArticles.size() == TOP_PAST_ARTICLE_NUM || pastArticles.size() == pastArticlesResult.size()) {
                break;
            }
        }
        // The flag is set only when the top list is full and more than 16 scheduled rows exist.
        // With exactly 16 rows it stays false.
        if (pastArticles.size() == TOP_PAST_ARTICLE_NUM && mPastArticlesListTillYesterday.size() > TOP_PAST_ARTICLE_NUM) {
            mCanDisplayMoreReading = true;
        }

        // Rows are in sort order and an existing key is never overwritten, so each post keeps the
        // age computed from the first row found for it.
        for (ParentingPostEntity entity: mPastArticlesListTillYesterday) {
            if (!mArticlesWithMonthsOld.containsKey(entity.getPostId())) {
                mArticlesWithMonthsOld.put(entity.getPostId(), ParentingCalculator.getMonthsOld(entity.getPublishedOn(), today));
            }
        }
        return pastArticles;
    }

    /**
     * The collections are replaced, not cleared. A map obtained earlier through
     * getArticlesWithMonthsOld keeps its old contents and does not see the new ones.
     */
    private void initializeFieldVariables() {
        if (mNewArticleIds.size() > 0) {
            mNewArticleIds = new ArrayList<>();
        }
        if (mArticlesWithMonthsOld.size() > 0) {
            mArticlesWithMonthsOld = new HashMap<>();
        }
        if (mAddedPastArticleList.size() > 0) {
            mAddedPastArticleList = new ArrayList<>();
        }
        if (mCanDisplayMoreReading == true) {
            mCanDisplayMoreReading = false;
        }
    }

    /**
     * Depends on the cache and id lists filled by getPastArticleList. Returns null until that has
     * run, or when 16 or fewer past rows exist.
     */
    public List<PostEntity> getArchiveArticleList() {
        if (mPastArticlesListTillYesterday == null || mPastArticlesListTillYesterday.size() <= TOP_PAST_ARTICLE_NUM) return null;

        List<Integer> archiveIds = new ArrayList<>();

        // The scan starts at row index 16, not after the last row the top list used. Posts that
        // were already picked for the top list are dropped later through mAddedPastArticleList.
        for (int i = TOP_PAST_ARTICLE_NUM; i < mPastArticlesListTillYesterday.size(); i++) {
            if (mNewArticleIds.contains(mPastArticlesListTillYesterday.get(i).getPostId())) {
                continue;
            }
            if (!archiveIds.contains(mPastArticlesListTillYesterday.get(i).getPostId())) {
                archiveIds.add(mPastArticlesListTillYesterday.get(i).getPostId());
                if (archiveIds.size() == MORE_READ_PAST_ARTICLE_NUM) {
                    break;
                }
            }
        }

        Integer[] archiveArray = archiveIds.toArray(new Integer[archiveIds.size()]);

        RealmResults<PostEntity> archiveArticlesResult = RealmSupport.getReadonlyInstance().where(PostEntity.class).in("id", archiveArray).findAll();

        List<Integer> addedIds = new ArrayList<>();
        List<PostEntity> archiveArticles = new RealmList<>();

        // The outer loop follows schedule positions (row i + 16), and the inner loop finds the
        // matching PostEntity. The result therefore follows the schedule order, skipping posts
        // already in the top list or already in this list.
        for (int i = 0; i < MORE_READ_PAST_ARTICLE_NUM; i++) {
            for (int j = 0; j < archiveArticlesResult.size(); j++) {
                if (archiveArticlesResult.size() <= j) {
                    continue;
                }
                int postId = archiveArticlesResult.get(j).getId();
                if (mPastArticlesListTillYesterday.size() > i + TOP_PAST_ARTICLE_NUM && postId == mPastArticlesListTillYesterday.get(i + TOP_PAST_ARTICLE_NUM).getPostId()) {
                    if (mAddedPastArticleList.contains(postId)) {
                        continue;
                    }
                    if (addedIds.contains(postId)) {
                        continue;
                    }

                    archiveArticles.add(archiveArticlesResult.get(j));
                    addedIds.add(postId);
                    break;
                }
            }
            // Ends once 90 posts are collected, or once every fetched PostEntity is in the list.
            if (archiveArticles.size() == MORE_READ_PAST_ARTICLE_NUM || archiveArticles.size() == archiveArticlesResult.size()) {
                break;
            }
        }

        return archiveArticles;
    }
}
