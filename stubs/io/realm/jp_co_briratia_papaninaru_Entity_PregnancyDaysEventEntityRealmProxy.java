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

import jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity;

import org.json.JSONException;
import org.json.JSONObject;

/** The managed form of PregnancyDaysEventEntity; the mediators call these members, which go to Realm's shared code. */
public class jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy extends PregnancyDaysEventEntity implements RealmObjectProxy {
    static final class PregnancyDaysEventEntityColumnInfo extends ColumnInfo {
        PregnancyDaysEventEntityColumnInfo() {
            super(PregnancyDaysEventEntity.class);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(new PregnancyDaysEventEntityColumnInfo());
    }

    public static PregnancyDaysEventEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PregnancyDaysEventEntityColumnInfo();
    }

    public static PregnancyDaysEventEntity copyOrUpdate(Realm realm, PregnancyDaysEventEntityColumnInfo columnInfo, PregnancyDaysEventEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return realm.copy(object, update);
    }

    public static void insert(Realm realm, PregnancyDaysEventEntity object, Map<RealmModel, Long> cache) {
        realm.copy(object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.copyAll(objects, false);
    }

    public static void insertOrUpdate(Realm realm, PregnancyDaysEventEntity object, Map<RealmModel, Long> cache) {
        realm.copy(object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.copyAll(objects, true);
    }

    public static PregnancyDaysEventEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return realm.fromJson(PregnancyDaysEventEntity.class, json, update);
    }

    /** Not reached: the app reads no JSON streams. */
    public static PregnancyDaysEventEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException();
    }

    /** Not reached: the app makes no detached copies. */
    public static PregnancyDaysEventEntity createDetachedCopy(PregnancyDaysEventEntity object, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException();
    }
}
