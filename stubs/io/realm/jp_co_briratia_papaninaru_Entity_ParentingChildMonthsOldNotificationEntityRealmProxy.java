// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity;

import org.json.JSONException;
import org.json.JSONObject;

/** The managed form of ParentingChildMonthsOldNotificationEntity; the mediators call these members, which go to Realm's shared code. */
public class jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy extends ParentingChildMonthsOldNotificationEntity implements RealmObjectProxy {
    static final class ParentingChildMonthsOldNotificationEntityColumnInfo extends ColumnInfo {
        ParentingChildMonthsOldNotificationEntityColumnInfo() {
            super(ParentingChildMonthsOldNotificationEntity.class);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(new ParentingChildMonthsOldNotificationEntityColumnInfo());
    }

    public static ParentingChildMonthsOldNotificationEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParentingChildMonthsOldNotificationEntityColumnInfo();
    }

    public static ParentingChildMonthsOldNotificationEntity copyOrUpdate(Realm realm, ParentingChildMonthsOldNotificationEntityColumnInfo columnInfo, ParentingChildMonthsOldNotificationEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return realm.copy(object, update);
    }

    public static void insert(Realm realm, ParentingChildMonthsOldNotificationEntity object, Map<RealmModel, Long> cache) {
        realm.copy(object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.copyAll(objects, false);
    }

    public static void insertOrUpdate(Realm realm, ParentingChildMonthsOldNotificationEntity object, Map<RealmModel, Long> cache) {
        realm.copy(object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.copyAll(objects, true);
    }

    public static ParentingChildMonthsOldNotificationEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return realm.fromJson(ParentingChildMonthsOldNotificationEntity.class, json, update);
    }

    /** Not reached: the app reads no JSON streams. */
    public static ParentingChildMonthsOldNotificationEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException();
    }

    /** Not reached: the app makes no detached copies. */
    public static ParentingChildMonthsOldNotificationEntity createDetachedCopy(ParentingChildMonthsOldNotificationEntity object, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException();
    }
}
