/*
 * Sets up two Realm databases and fills the read-only one with bundled content. setupDefaultRealm
 * registers a cached configuration for default.realm, which holds the DefaultModule classes, while
 * getReadonlyInstance opens readonly.realm, which holds the ReadOnlyModule classes.
 * importReadonlyRealmIfNeeded compares the MD5 of the bundled raw file with the one saved in
 * shared preferences, and copies the file into the app's files directory when none was saved or
 * the two differ. importResources then reads a JSON asset and writes each ResourcesItem's rows
 * into the read-only Realm, linking rows to posts and categories already stored there by id. Both
 * configuration fields are static, built on first use and shared by every later call.
 */
package jp.co.briratia.papaninaru.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.annotations.RealmModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import jp.co.briratia.papaninaru.Entity.BookmarkEntity;
import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Entity.FavoriteEntity;
import jp.co.briratia.papaninaru.Entity.LocalNotificationEntity;
import jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity;
import jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity;
import jp.co.briratia.papaninaru.Entity.ParentingPostEntity;
import jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Entity.PostReadEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyPostEntity;
import jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity;
import jp.co.briratia.papaninaru.Entity.UserEntity;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Enum.ResourcesItem;
import jp.co.briratia.papaninaru.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so each configuration is built once per process and shared by every
 * caller; the class keeps no Realm instance of its own, and whoever opens one through it must
 * close it.
 */
public class RealmSupport {
    /**
     * Log tag for every message below; it is the fully qualified class name, so log filters have
     * to match the package as well.
     */
    private final static String TAG=RealmSupport.class.getName();

    /**
     * One name serves as the Realm file name in mReadOnlyConfig and as the destination of the
     * bundled copy, which is what makes the copied file the one getReadonlyInstance opens;
     * changing it changes both.
     */
    private final static String READONLY_FILE_NAME = "readonly.realm";
    /**
     * Schema version of readonly.realm; when a file on disk carries a lower version, Realm runs
     * ReadOnlyRealmMigration on open, so a schema change to a ReadOnlyModule class needs this
     * raised along with a matching migration step.
     */
    private final static int READONLY_REALM_CURRENT_SCHEME_VERSION = 3;
    /**
     * Null until the first getReadonlyInstance call, then reused by every later call.
     */
    private static RealmConfiguration mReadOnlyConfig;

    /**
     * Null until setupDefaultRealm first runs, then reused by later calls.
     */
    private static RealmConfiguration mDefaultConfig;
    /**
     * Kept apart from the read-only version because the two files hold disjoint class sets and
     * each has its own migration.
     */
    private final static int DEFAULT_REALM_CURRENT_SCHEME_VERSION = 4;

    /**
     * Makes default.realm the configuration behind Realm.getDefaultInstance(). Later calls reuse
     * the cached config instead of building a new one.
     */
    public static void setupDefaultRealm() {
        if (mDefaultConfig == null) {
            mDefaultConfig = new RealmConfiguration.Builder()
                    .name("default.realm")
                    .schemaVersion(DEFAULT_REALM_CURRENT_SCHEME_VERSION)
                    .migration(new DefaultRealmMigration())
                    .modules(new DefaultModule())
                    .build();
        }
        // Registration runs on every call, not only the first, so calling this again restores this
        // config as the default.
        Realm.setDefaultConfiguration(mDefaultConfig);
    }

    /**
     * Returns a new Realm handle on readonly.realm on each call; the caller owns it and must close
     * it, as importResources does in its finally block. The config is built lazily here, so no
     * setup call is needed first.
     */
    public static Realm getReadonlyInstance() {
        if (mReadOnlyConfig == null) {
            mReadOnlyConfig = new RealmConfiguration.Builder()
                    .name(READONLY_FILE_NAME)
                    .schemaVersion(READONLY_REALM_CURRENT_SCHEME_VERSION)
                    .migration(new ReadOnlyRealmMigration())
                    .modules(new ReadOnlyModule())
                    .build();
        }
        return Realm.getInstance(mReadOnlyConfig);
    }

    /**
     * Copies the stream into a file named outFileName under the app's files directory and returns
     * its absolute path, or null if any read or write throws; the only caller treats non-null as
     * success.
     */
    private static String copyBundledRealmFile(InputStream inputStream, String outFileName, Context context) {
        // Realm opens a configuration that has only a name from context.getFilesDir(). Writing
        // here under READONLY_FILE_NAME is what makes getReadonlyInstance open the copied
        // file. FileOutputStream truncates, so an existing file is fully replaced. Both streams
        // are closed on every path.
        File file = new File(context.getFilesDir(), outFileName);
        try (InputStream in = inputStream; FileOutputStream outputStream = new FileOutputStream(file)) {
            byte[] buf = new byte[1024];
            int bytesRead;
            // The loop ends when read returns -1 at end of stream; each write passes only the
            // bytesRead bytes actually filled, since the last chunk is usually shorter than 1024.
            while ((bytesRead = in.read(buf)) > 0) {
                outputStream.write(buf, 0, bytesRead);
            }

            return file.getAbsolutePath();
        } catch (IOException e) {
            // On failure the output file may already be truncated or partly written, and the null
            // return keeps the caller from saving the new MD5.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the copied readonly.realm with the bundled raw resource when its content has
     * changed since the last successful copy, judged by MD5. Example: on first launch no MD5 is
     * saved, so the file is copied and its MD5 stored; on the next launch both MD5s match and
     * nothing is copied.
     */
    public static void importReadonlyRealmIfNeeded(Context context) {
        // Preferences file that keeps the saved MD5 between launches; reads and writes of
        // READONLY_REALM_MD5_KEY must use this same name.
        SharedPreferences pref = context.getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
        String prevMd5 = pref.getString(PrefKeys.READONLY_REALM_MD5_KEY.getKey(), null);
        // calculateMD5 reads this stream to its end and closes it, so the copy below opens the raw
        // resource a second time instead of reusing it.
        String assetFileMd5 = calculateMD5(context.getResources().openRawResource(R.raw.readonly));
        if (isUpdateNeededReadonlyRealmFile(prevMd5, assetFileMd5)) {
            if (copyBundledRealmFile(context.getResources().openRawResource(R.raw.readonly), READONLY_FILE_NAME, context) != null) {
                Log.d(TAG, "realm success import");
                // The MD5 is stored only after a successful copy, so later launches skip the copy
                // until the bundled file's MD5 changes, and retry one that failed.
                pref.edit().putString(PrefKeys.READONLY_REALM_MD5_KEY.getKey(), assetFileMd5).apply();
            }
        }
    }
    /**
     * Decides whether to copy from the saved and the fresh MD5. Traced: (null, "ab") gives true;
     * ("ab", null) gives false; ("AB", "ab") gives false because case is ignored; ("ab", "cd")
     * gives true. An empty saved value counts as none, so it returns true whenever nothing was
     * saved, even if the bundled MD5 could not be computed.
     */
    private static boolean isUpdateNeededReadonlyRealmFile(String prevMd5, String assetFileMd5) {
        if (TextUtils.isEmpty(prevMd5)) {
            // READONLY_REALM_MD5_KEY.getKey()を未設定（初回時） の場合、 realm ファイルを取り込む
            return true;
        } else if (TextUtils.isEmpty(assetFileMd5)) {
            // 同梱の readonly.realm の MD5 計算に失敗 → 既にある realm ファイル を続けて使う
            // 一度計算に失敗しても、次回起動時には再度チャレンジする。
            return false;
        } else {
            // そうでなければ、 保存済みの MD5 と同梱ファイルの MD5 を比較
            // 異なる場合、 realm ファイルを更新。
            return !prevMd5.equalsIgnoreCase(assetFileMd5);
        }
    }

    /**
     * Returns the MD5 of everything the stream yields as hex text 32 characters wide, or null when
     * the stream is null, MD5 is unavailable or reading throws. Once the digest is obtained, the
     * stream is closed on every path, including a read failure.
     */
    private static String calculateMD5(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Log.d(TAG, "Exception while getting MessageDigest", e);
            return null;
        }

        // Fixed 1024-byte chunks keep memory use the same whatever the size of the raw resource.
        byte[] buffer = new byte[1024];
        int read;
        String md5 = null;
        try {
            // Only the bytes filled by each read are hashed, so a short final chunk adds no
            // leftover bytes from the previous fill.
            while ((read = inputStream.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();
            // Signum 1 reads the 16-byte digest as a non-negative number, so the hex text never
            // starts with a minus sign, even when the first byte's top bit is set.
            BigInteger bigInt = new BigInteger(1, md5sum);
            // toString(16) drops leading zero digits: a digest whose first byte is 0x0a gives 31
            // hex characters, not 32.
            md5 = bigInt.toString(16);
            // %32s right-aligns to width 32 with leading spaces, so the 31-character example
            // becomes one space plus 31 digits; both values compared in
            // isUpdateNeededReadonlyRealmFile come from this method, so they stay comparable.
            md5 = String.format("%32s", md5);
        } catch (IOException e) {
            // A read failure leaves md5 null, which isUpdateNeededReadonlyRealmFile treats as
            // keeping the current file when an MD5 was saved before.
            Log.d(TAG, "Unable to process file for MD5", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.d(TAG, "Exception on closing MD5 input stream", e);
            }
        }
        return md5;
    }

    /**
     * Fills readonly.realm from the JSON asset, walking ResourcesItem in declaration order and
     * using each item's object name as the key of a JSON array. Rows that link to posts or
     * categories look them up by id, so those targets must already be stored, either in the copied
     * file or by an earlier item in the loop; an id not found is logged and left out of the list
     * instead of failing the import.
     */
    public static void importResources(Context context) {
        Realm realm = RealmSupport.getReadonlyInstance();

        // resources読み込み
        String json = loadJSONFromAsset("papaninaru_datasources.json", context);

        try {
            // Text that does not parse throws JSONException here, before any transaction begins,
            // so nothing is written.
            JSONObject jsonRoot = new JSONObject(json);

            for (ResourcesItem item : ResourcesItem.values()) {
                Log.i(TAG, "Import Resources: " + item.getObjName());

                // getJSONArray throws JSONException when the key is absent or not an array, which
                // ends the import at this item; later items in the enum are never reached.
                JSONArray jsonArray = jsonRoot.getJSONArray(item.getObjName());

                // One transaction per resource item. Each item is committed before the next
                // starts, so an exception in a later item leaves the earlier items already stored
                // and stores none of that item's rows.
                realm.beginTransaction();

                // Items that need links between rows are built by hand in the branches below;
                // every other item falls through to createOrUpdateAllFromJson at the end.
                if (item == ResourcesItem.PREGNANCY_DAYS_EVENT_ENTITY) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        PregnancyDaysEventEntity mPregnancyDaysEventEntity = new PregnancyDaysEventEntity();
                        mPregnancyDaysEventEntity.setPastDays(jsonObj.getInt("pastDays"));
                        mPregnancyDaysEventEntity.setBabyText(jsonObj.getString("babyText"));
                        mPregnancyDaysEventEntity.setFatherText(jsonObj.getString("fatherText"));
                        mPregnancyDaysEventEntity.setAdvicePerson(jsonObj.getInt("advicePerson"));
                        mPregnancyDaysEventEntity.setAdviceText(jsonObj.getString("adviceText"));

                        RealmList<PostEntity> postIds = new RealmList<>();
                        // split drops trailing empty strings but keeps leading ones and returns
                        // [""] for empty input, so "" gives [""] and ",5" gives ["", "5"]; the
                        // isEmpty check skips those, and "5,7," yields ids 5 and 7.
                        for (String postIdStr : jsonObj.getString("postIds").split(",")) {
                            if (!postIdStr.isEmpty()) {
                                // parseInt throws NumberFormatException on text such as " 5" with
                                // a space; that is not a JSONException, so it leaves this method
                                // after the finally block cancels the open transaction and closes
                                // the Realm.
                                Integer postId = Integer.parseInt(postIdStr);
                                // Looks up the post already stored in this Realm; adding the
                                // managed object to the list stores a link to that row, not a
                                // second copy of the post.
                                PostEntity mPostEntity = realm.where(PostEntity.class)
                                        .equalTo("id", postId)
                                        .findFirst();
                                if (mPostEntity != null) {
                                    postIds.add(mPostEntity);
                                } else {
                                    Log.i(TAG, "記事" + postId + "がありません");
                                }
                            }
                        }
                        mPregnancyDaysEventEntity.setPostIds(postIds);

                        // copyToRealmOrUpdate inserts the row or overwrites the one with the same
                        // primary key, so running the import again replaces rows instead of
                        // duplicating them.
                        realm.copyToRealmOrUpdate(mPregnancyDaysEventEntity);
                    }
                } else if (item == ResourcesItem.PREGNANCY_DATE_EVENT) {
                    // Same steps as the branch above: scalar fields are copied from the JSON
                    // object, then the comma-separated postIds string becomes links to stored
                    // posts.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        PregnancyDateEventEntity mPregnancyDateEventEntity = new PregnancyDateEventEntity();
                        mPregnancyDateEventEntity.setId(jsonObj.getInt("id"));
                        mPregnancyDateEventEntity.setTheMonth(jsonObj.getInt("theMonth"));
                        mPregnancyDateEventEntity.setTheDay(jsonObj.getInt("theDay"));
                        mPregnancyDateEventEntity.setMinPastWeek(jsonObj.getInt("minPastWeek"));
                        mPregnancyDateEventEntity.setMaxPastWeek(jsonObj.getInt("maxPastWeek"));
                        mPregnancyDateEventEntity.setTitle(jsonObj.getString("title"));
                        mPregnancyDateEventEntity.setMessage(jsonObj.getString("message"));

                        RealmList<PostEntity> postIds = new RealmList<>();
                        for (String postIdStr : jsonObj.getString("postIds").split(",")) {
                            if (!postIdStr.isEmpty()) {
                                Integer postId = Integer.parseInt(postIdStr);
                                PostEntity mPostEntity = realm.where(PostEntity.class)
                                        .equalTo("id", postId)
                                        .findFirst();
                                if (mPostEntity != null) {
                                    postIds.add(mPostEntity);
                                } else {
                                    Log.i(TAG, "記事" + postId + "がありません");
                                }
                            }
                        }
                        mPregnancyDateEventEntity.setPostIds(postIds);

                        realm.copyToRealmOrUpdate(mPregnancyDateEventEntity);
                    }
                } else if (item == ResourcesItem.PREGNANCY_CATEGORY_RELATION) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        // マスタデータ取得
                        Integer id = jsonObj.getInt("id");
                        // Unlike the event branches, this one creates no row: it fetches the
                        // category already stored under id and only attaches child categories and
                        // posts. Because that object is managed and a transaction is open, the
                        // setters below write straight to the stored row.
                        PregnancyCategoryEntity mPregnancyCategoryEntity = realm.where(PregnancyCategoryEntity.class)
                                .equalTo("id", id)
                                .findFirst();

                        // 子カテゴリぶら下げ
                        RealmList<PregnancyCategoryEntity> childCategories = new RealmList<>();
                        // Child ids are looked up in the same category table as the parent; an id
                        // with no stored row is logged and left out.
                        for (String childCategoryId : jsonObj.getString("childCategoryIds").split(",")) {
                            if (!childCategoryId.isEmpty()) {
                                Integer childCategoryIdInt = Integer.parseInt(childCategoryId);
                                PregnancyCategoryEntity childCategory = realm.where(PregnancyCategoryEntity.class)
                                        .equalTo("id", childCategoryIdInt)
                                        .findFirst();
                                if (childCategory != null) {
                                    childCategories.add(childCategory);
                                } else {
                                    Log.i(TAG, "子カテゴリ" + childCategoryIdInt + "がありません");
                                }
                            }
                        }
                        // Replaces the whole child list rather than appending, so a second import
                        // does not duplicate links.
                        mPregnancyCategoryEntity.setChildCategories(childCategories);

                        // 記事ぶら下げ
                        RealmList<PostEntity> postIds = new RealmList<>();
                        for (String postIdStr : jsonObj.getString("postIds").split(",")) {
                            if (!postIdStr.isEmpty()) {
                                Integer postId = Integer.parseInt(postIdStr);
                                PostEntity mPostEntity = realm.where(PostEntity.class)
                                        .equalTo("id", postId)
                                        .findFirst();
                                if (mPostEntity != null) {
                                    postIds.add(mPostEntity);
                                } else {
                                    Log.i(TAG, "記事" + postId + "がありません");
                                }
                            }
                        }
                        mPregnancyCategoryEntity.setPostIds(postIds);

                        // 保存
                        realm.copyToRealmOrUpdate(mPregnancyCategoryEntity);
                    }
                } else if (item == ResourcesItem.PREGNANCY_CATEGORY_SECTION) {
                    // Sections are new rows keyed by id, unlike the category relations, which
                    // update rows that already exist.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        PregnancyCategorySectionEntity mPregnancyCategorySectionEntity = new PregnancyCategorySectionEntity();
                        mPregnancyCategorySectionEntity.setId(jsonObj.getInt("id"));
                        mPregnancyCategorySectionEntity.setTitle(jsonObj.getString("title"));

                        RealmList<PregnancyCategoryEntity> topLevelCategories = new RealmList<>();
                        // Top-level categories keep the order they have in the JSON string; a
                        // missing id is logged and dropped without shifting the others.
                        for (String categoryIdStr : jsonObj.getString("topLevelCategories").split(",")) {
                            if (!categoryIdStr.isEmpty()) {
                                Integer categoryId = Integer.parseInt(categoryIdStr);
                                PregnancyCategoryEntity mPregnancyCategoryEntity = realm.where(PregnancyCategoryEntity.class)
                                        .equalTo("id", categoryId)
                                        .findFirst();
                                if (mPregnancyCategoryEntity != null) {
                                    topLevelCategories.add(mPregnancyCategoryEntity);
                                } else {
                                    Log.i(TAG, "TOPカテゴリにひもづくカテゴリ" + categoryId + "がありません");
                                }
                            }
                        }
                        mPregnancyCategorySectionEntity.setTopLevelCategories(topLevelCategories);

                        realm.copyToRealmOrUpdate(mPregnancyCategorySectionEntity);
                    }
                } else if (item == ResourcesItem.PARENTING_CHILD_DAYS_OLD_EVENT) {
                    // Days-old events for a child: same build-then-link steps as the pregnancy
                    // events, with the row keyed by id.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        ParentingChildDaysOldEventEntity mParentingChildDaysOldEventEntity = new ParentingChildDaysOldEventEntity();
                        mParentingChildDaysOldEventEntity.setId(jsonObj.getInt("id"));
                        mParentingChildDaysOldEventEntity.setYearsOld(jsonObj.getInt("yearsOld"));
                        mParentingChildDaysOldEventEntity.setDaysOld(jsonObj.getInt("daysOld"));
                        mParentingChildDaysOldEventEntity.setMessage(jsonObj.getString("message"));
                        mParentingChildDaysOldEventEntity.setAdvicePerson(jsonObj.getInt("advicePerson"));
                        mParentingChildDaysOldEventEntity.setAdviceText(jsonObj.getString("adviceText"));

                        RealmList<PostEntity> postIds = new RealmList<>();
                        for (String postIdStr : jsonObj.getString("postIds").split(",")) {
                            if (!postIdStr.isEmpty()) {
                                Integer postId = Integer.parseInt(postIdStr);
                                PostEntity mPostEntity = realm.where(PostEntity.class)
                                        .equalTo("id", postId)
                                        .findFirst();
                                if (mPostEntity != null) {
                                    postIds.add(mPostEntity);
                                } else {
                                    Log.i(TAG, "記事" + postId + "がありません");
                                }
                            }
                        }
                        mParentingChildDaysOldEventEntity.setPostIds(postIds);

                        realm.copyToRealmOrUpdate(mParentingChildDaysOldEventEntity);
                    }
                } else if (item == ResourcesItem.PARENTING_CHILD_MONTHS_OLD_EVENT) {
                    // Months-old events follow the same steps; only the scalar fields differ.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        ParentingChildMonthsOldEventEntity mParentingChildMonthsOldEventEntity = new ParentingChildMonthsOldEventEntity();
                        mParentingChildMonthsOldEventEntity.setId(jsonObj.getInt("id"));
                        mParentingChildMonthsOldEventEntity.setMonthsOld(jsonObj.getInt("monthsOld"));
                        mParentingChildMonthsOldEventEntity.setTitle(jsonObj.getString("title"));
                        mParentingChildMonthsOldEventEntity.setMessage(jsonObj.getString("message"));

                        RealmList<PostEntity> postIds = new RealmList<>();
                        for (String postIdStr : jsonObj.getString("postIds").split(",")) {
                            if (!postIdStr.isEmpty()) {
                                Integer postId = Integer.parseInt(postIdStr);
                                PostEntity mPostEntity = realm.where(PostEntity.class)
                                        .equalTo("id", postId)
                                        .findFirst();
                                if (mPostEntity != null) {
                                    postIds.add(mPostEntity);
                                } else {
                                    Log.i(TAG, "記事" + postId + "がありません");
                                }
                            }
                        }
                        mParentingChildMonthsOldEventEntity.setPostIds(postIds);

                        realm.copyToRealmOrUpdate(mParentingChildMonthsOldEventEntity);
                    }
                } else if (item == ResourcesItem.PARENTING_CHILD_DATE_EVENT) {
                    // Date events for a child add sex and a calendar month and day to the same
                    // build-then-link steps.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        ParentingChildDateEventEntity mParentingChildDateEventEntity = new ParentingChildDateEventEntity();
                        mParentingChildDateEventEntity.setId(jsonObj.getInt("id"));
                        mParentingChildDateEventEntity.setYearsOld(jsonObj.getInt("yearsOld"));
                        mParentingChildDateEventEntity.setTheMonth(jsonObj.getInt("theMonth"));
                        mParentingChildDateEventEntity.setTheDay(jsonObj.getInt("theDay"));
                        mParentingChildDateEventEntity.setSex(jsonObj.getInt("sex"));
                        mParentingChildDateEventEntity.setTitle(jsonObj.getString("title"));
                        mParentingChildDateEventEntity.setMessage(jsonObj.getString("message"));

                        RealmList<PostEntity> postIds = new RealmList<>();
                        for (String postIdStr : jsonObj.getString("postIds").split(",")) {
                            if (!postIdStr.isEmpty()) {
                                Integer postId = Integer.parseInt(postIdStr);
                                PostEntity mPostEntity = realm.where(PostEntity.class)
                                        .equalTo("id", postId)
                                        .findFirst();
                                if (mPostEntity != null) {
                                    postIds.add(mPostEntity);
                                } else {
                                    Log.i(TAG, "記事" + postId + "がありません");
                                }
                            }
                        }
                        mParentingChildDateEventEntity.setPostIds(postIds);

                        realm.copyToRealmOrUpdate(mParentingChildDateEventEntity);
                    }
                } else if (item == ResourcesItem.PARENTING_CATEGORY_RELATION) {
                    // Mirror of the PREGNANCY_CATEGORY_RELATION branch for
                    // ParentingCategoryEntity: the row must already exist under id, and its child
                    // and post lists are replaced in place.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        // マスタデータ取得
                        Integer id = jsonObj.getInt("id");
                        ParentingCategoryEntity mCategoryEntity = realm.where(ParentingCategoryEntity.class)
                                .equalTo("id", id)
                                .findFirst();

                        // 子カテゴリぶら下げ
                        RealmList<ParentingCategoryEntity> childCategories = new RealmList<>();
                        for (String childCategoryId : jsonObj.getString("childCategoryIds").split(",")) {
                            if (!childCategoryId.isEmpty()) {
                                Integer childCategoryIdInt = Integer.parseInt(childCategoryId);
                                ParentingCategoryEntity childCategory = realm.where(ParentingCategoryEntity.class)
                                        .equalTo("id", childCategoryIdInt)
                                        .findFirst();
                                if (childCategory != null) {
                                    childCategories.add(childCategory);
                                } else {
                                    Log.i(TAG, "子カテゴリ" + childCategoryIdInt + "がありません");
                                }
                            }
                        }
                        mCategoryEntity.setChildCategories(childCategories);

                        // 記事ぶら下げ
                        RealmList<PostEntity> postIds = new RealmList<>();
                        for (String postIdStr : jsonObj.getString("postIds").split(",")) {
                            if (!postIdStr.isEmpty()) {
                                Integer postId = Integer.parseInt(postIdStr);
                                PostEntity mPostEntity = realm.where(PostEntity.class)
                                        .equalTo("id", postId)
                                        .findFirst();
                                if (mPostEntity != null) {
                                    postIds.add(mPostEntity);
                                } else {
                                    Log.i(TAG, "記事" + postId + "がありません");
                                }
                            }
                        }
                        mCategoryEntity.setPostIds(postIds);

                        // 保存
                        realm.copyToRealmOrUpdate(mCategoryEntity);
                    }
                } else if (item == ResourcesItem.PARENTING_CATEGORY_SECTION) {
                    // Mirror of the PREGNANCY_CATEGORY_SECTION branch, pointing at
                    // ParentingCategoryEntity rows.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        ParentingCategorySectionEntity mParentingCategorySectionEntity = new ParentingCategorySectionEntity();
                        mParentingCategorySectionEntity.setId(jsonObj.getInt("id"));
                        mParentingCategorySectionEntity.setTitle(jsonObj.getString("title"));

                        RealmList<ParentingCategoryEntity> topLevelCategories = new RealmList<>();
                        for (String categoryIdStr : jsonObj.getString("topLevelCategories").split(",")) {
                            if (!categoryIdStr.isEmpty()) {
                                Integer categoryId = Integer.parseInt(categoryIdStr);
                                ParentingCategoryEntity mCategoryEntity = realm.where(ParentingCategoryEntity.class)
                                        .equalTo("id", categoryId)
                                        .findFirst();
                                if (mCategoryEntity != null) {
                                    topLevelCategories.add(mCategoryEntity);
                                } else {
                                    Log.i(TAG, "TOPカテゴリにひもづくカテゴリ" + categoryId + "がありません");
                                }
                            }
                        }
                        mParentingCategorySectionEntity.setTopLevelCategories(topLevelCategories);

                        realm.copyToRealmOrUpdate(mParentingCategorySectionEntity);
                    }
                } else {
                    // Items without links are written straight from the JSON array; each object's
                    // keys are matched to the entity's field names, and existing rows are matched
                    // by primary key.
                    realm.createOrUpdateAllFromJson(item.getClassOfEntity(), jsonArray);
                }

                realm.commitTransaction();
            }
        } catch (JSONException e) {
            // Only JSONException is caught here; the import just stops and keeps whatever earlier
            // items committed.
            e.printStackTrace();
        } finally {
            // An item that throws leaves its transaction open: drop its rows and end it.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // Closed on every path, including an uncaught runtime exception, because the handle
            // came from getReadonlyInstance and belongs to this method.
            realm.close();
        }
    }

    /**
     * Reads the named asset into one buffer sized by available() and decodes it as UTF-8; returns
     * null if opening or reading throws, and the stream is closed by try-with-resources either
     * way.
     */
    public static String loadJSONFromAsset(String fileName, Context ctx) {
        String json = null;
        try (InputStream is = ctx.getAssets().open(fileName)) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Classes stored in readonly.realm. Every entity that importResources writes has to be listed
     * here, since a Realm opened with this module has no table for any other class; none of them
     * appear in DefaultModule, so the two files share no tables.
     */
    @RealmModule(classes = {PostEntity.class, PregnancyDaysEventEntity.class,
            PregnancyDateEventEntity.class, PregnancySuggestKeywordEntity.class,
            PregnancyCategoryEntity.class, PregnancyCategorySectionEntity.class,
            PregnancyTimelineEntity.class, ParentingChildDaysOldEventEntity.class,
            ParentingChildMonthsOldEventEntity.class, ParentingChildDateEventEntity.class,
            ParentingTimelineEntity.class, ParentingChildSuggestSearchWordEntity.class,
            ParentingCategoryEntity.class, ParentingCategorySectionEntity.class,
            PregnancyNotificationEntity.class, ParentingChildDaysOldNotificationEntity.class,
            ParentingChildMonthsOldNotificationEntity.class})
    public static class ReadOnlyModule {
    }

    /**
     * Classes stored in default.realm, a separate file from readonly.realm, so replacing the
     * read-only file by copy never touches these tables.
     */
    @RealmModule(classes = {ChildEntity.class, UserEntity.class, PostReadEntity.class,
            BookmarkEntity.class, FavoriteEntity.class, PregnancyPostEntity.class,
            ParentingPostEntity.class, LocalNotificationEntity.class})
    public static class DefaultModule {
    }
}
