// Stands in for Realm (io.realm): this project's own replacement. The managed form of ParentingChildMonthsOldNotificationEntity; Realm does the work.
package io.realm;

import android.util.JsonReader;
import io.realm.internal.*;
import java.util.*;
import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity;
import org.json.*;

class jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy extends ParentingChildMonthsOldNotificationEntity implements RealmObjectProxy {
    static final class ParentingChildMonthsOldNotificationEntityColumnInfo extends ColumnInfo { ParentingChildMonthsOldNotificationEntityColumnInfo() { super(ParentingChildMonthsOldNotificationEntity.class); } }
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return new OsObjectSchemaInfo(new ParentingChildMonthsOldNotificationEntityColumnInfo()); }
    static ColumnInfo createColumnInfo(OsSchemaInfo s) { return new ParentingChildMonthsOldNotificationEntityColumnInfo(); }
    static RealmModel copyOrUpdate(Realm r, ColumnInfo c, RealmModel o, boolean update, Map<?, ?> m, Set<?> f) { return r.copy(o, update); }
    static void insert(Realm r, RealmModel o, Map<?, ?> m) { r.copy(o, false); }
    static void insert(Realm r, Iterator<? extends RealmModel> o, Map<?, ?> m) { r.copyAll(o, false); }
    static void insertOrUpdate(Realm r, RealmModel o, Map<?, ?> m) { r.copy(o, true); }
    static void insertOrUpdate(Realm r, Iterator<? extends RealmModel> o, Map<?, ?> m) { r.copyAll(o, true); }
    static RealmModel createOrUpdateUsingJsonObject(Realm r, JSONObject j, boolean update) throws JSONException { return r.fromJson(ParentingChildMonthsOldNotificationEntity.class, j, update); }
    static RealmModel createUsingJsonStream(Realm r, JsonReader j) { throw new UnsupportedOperationException(); } // not reached
    /**
     * Throws in this stub, unlike Realm's generated proxy, which returns an unmanaged copy of the
     * object, following links down to the given maximum depth.
     */
    static RealmModel createDetachedCopy(RealmModel o, int d, int max, Map<?, ?> m) { throw new UnsupportedOperationException(); } // not reached
}
