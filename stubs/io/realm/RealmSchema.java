// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The tables of one file by class name, and the column info of the configuration's classes. */
public class RealmSchema {
    final Map<String, RealmObjectSchema> tables = new LinkedHashMap<>();
    private final RealmProxyMediator mediator;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(RealmProxyMediator mediator) {
        this.mediator = mediator;
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema table = new RealmObjectSchema();
        tables.put(className, table);
        return table;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            info = mediator.createColumnInfo(clazz, null);
            columnInfos.put(clazz, info);
        }
        return info;
    }
}
