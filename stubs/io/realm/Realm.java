// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One open file (one instance per configuration, reference-counted by getInstance/close). Its rows
 * are the managed entity objects themselves, one per row, kept in memory and written whole to
 * files/&lt;name&gt; at each commitTransaction as JSON:
 * {"version":N,"tables":{"Class":{"fields":[names],"rows":[{field:value}]}}}, where a Date is its
 * epoch milliseconds and a RealmList the primary keys of its elements.
 */
public class Realm extends BaseRealm {
    private static File filesDir;
    private static final Map<String, Realm> instances = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmProxyMediator mediator;
    private final File file;
    private final RealmSchema schema;
    private long version;
    private int references;
    private boolean inTransaction;
    /** At beginTransaction: each table's rows, each row's field values and each list's elements. */
    private final Map<Object, List<Object>> atBegin = new IdentityHashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Files open in the files dir of the latest context; instances opened before are dropped. */
    public static void init(Context context) {
        filesDir = context.getFilesDir();
        instances.clear();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // One instance per configuration name for the whole process, whatever the thread, unlike
        // Realm, which keeps its instances per thread and throws when one is used from another
        // thread.
        Realm realm = instances.get(configuration.name);
        if (realm == null) {
            realm = new Realm(configuration);
            instances.put(configuration.name, realm);
        }
        realm.references++;
        return realm;
    }

    /** Loads the file (or starts an empty one), migrating it when its version is lower. */
    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        mediator = configuration.mediator;
        file = new File(filesDir, configuration.name);
        schema = new RealmSchema(mediator);
        try {
            // The file is read and written as JSON text, unlike Realm's own binary file format, so
            // a file of one cannot be opened by the other.
            JSONObject root = file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
            JSONObject tables = root == null ? new JSONObject() : root.getJSONObject("tables");
            version = root == null ? configuration.schemaVersion : root.getLong("version");
            for (Iterator<String> names = tables.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray fields = tables.getJSONObject(name).getJSONArray("fields");
                RealmObjectSchema table = schema.create(name);
                for (int i = 0; i < fields.length(); i++) {
                    table.fields.add(fields.getString(i));
                }
            }
            boolean migrated = version < configuration.schemaVersion;
            if (migrated) {
                configuration.migration.migrate(new DynamicRealm(schema), version, configuration.schemaVersion);
                version = configuration.schemaVersion;
            }
            List<RealmModel> objects = new ArrayList<>();
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> expected : mediator.getExpectedObjectSchemaInfoMap().entrySet()) {
                String name = mediator.getSimpleClassNameImpl(expected.getKey());
                if (root == null) {
                    schema.create(name).fields.addAll(expected.getValue().fields);
                }
                RealmObjectSchema table = schema.tables.get(name);
                // Only missing fields force a migration here, and stored fields the model lacks
                // are accepted, unlike Realm, which also asks for a migration when a field was
                // removed.
                if (table == null || !table.fields.containsAll(expected.getValue().fields)) {
                    throw new IllegalStateException("Migration is required: " + name + " in " + file);
                }
                JSONArray saved = tables.has(name) ? tables.getJSONObject(name).getJSONArray("rows") : new JSONArray();
                for (int i = 0; i < saved.length(); i++) {
                    RealmModel object = newObject(expected.getKey());
                    table.rows.add(object);
                    objects.add(object);
                    rows.add(saved.getJSONObject(i));
                    fill(object, saved.getJSONObject(i), false);
                }
            }
            for (int i = 0; i < objects.size(); i++) {
                fill(objects.get(i), rows.get(i), true);
            }
            if (migrated) {
                save();
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot open " + file, e);
        }
    }

    public void close() {
        if (--references == 0) {
            instances.remove(configuration.name, this);
        }
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        inTransaction = true;
        atBegin.clear();
        for (RealmObjectSchema table : schema.tables.values()) {
            atBegin.put(table, new ArrayList<>(table.rows));
            for (RealmModel row : table.rows) {
                List<Object> values = new ArrayList<>();
                for (Field field : schema.getColumnInfo(classOf(row)).fields.values()) {
                    Object value = ColumnInfo.get(field, row);
                    values.add(value);
                    if (value instanceof RealmList) {
                        atBegin.put(value, new ArrayList<Object>((RealmList<?>) value));
                    }
                }
                atBegin.put(row, values);
            }
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Drops the transaction's writes: every table and row goes back to what it was at beginTransaction. */
    @SuppressWarnings("unchecked")
    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        for (RealmObjectSchema table : schema.tables.values()) {
            table.rows.clear();
            for (Object row : atBegin.get(table)) {
                table.rows.add((RealmModel) row);
                Iterator<Object> values = atBegin.get(row).iterator();
                for (Field field : schema.getColumnInfo(classOf((RealmModel) row)).fields.values()) {
                    Object value = values.next();
                    if (value instanceof RealmList) {
                        ((RealmList<Object>) value).clear();
                        ((RealmList<Object>) value).addAll(atBegin.get(value));
                    }
                    ColumnInfo.set(field, row, value);
                }
            }
        }
        atBegin.clear();
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        save();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        // If the transaction throws, the stub leaves the write transaction open and undoes
        // nothing, unlike Realm, which cancels the transaction and rethrows.
        transaction.execute(this);
        commitTransaction();
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        // No primary key is checked or set even when the class has one, unlike Realm, which throws
        // and points to the createObject overload that takes the key.
        return row(clazz, null, null, false);
    }

    /** Throws when a row with this primary key exists. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Field primaryKey = schema.getColumnInfo(clazz).primaryKey;
        E object = row(clazz, primaryKey, primaryKeyValue, false);
        ColumnInfo.set(primaryKey, object, primaryKeyValue);
        return object;
    }

    /** Throws when a row with the object's primary key exists. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return mediator.copyOrUpdate(this, object, false, new HashMap<>(), Collections.emptySet());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return mediator.copyOrUpdate(this, object, true, new HashMap<>(), Collections.emptySet());
    }

    public void insert(RealmModel object) {
        mediator.insert(this, object, new HashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        mediator.insertOrUpdate(this, objects);
    }

    /** Keys are field names; a RealmList is given as the primary keys of its elements. */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) throws JSONException {
        for (int i = 0; i < json.length(); i++) {
            mediator.createOrUpdateUsingJsonObject(clazz, this, json.getJSONObject(i), true);
        }
    }

    // Shared code of the proxies.

    /**
     * Stores an unmanaged object as a new row, or (update) over the row with its primary key;
     * list elements are stored the same way, and already managed ones stay links to their rows.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copy(E object, boolean update) {
        if (object instanceof RealmObject && ((RealmObject) object).realm == this) {
            return object;
        }
        Class<E> clazz = classOf(object);
        ColumnInfo info = schema.getColumnInfo(clazz);
        E row = row(clazz, info.primaryKey, info.primaryKey == null ? null : ColumnInfo.get(info.primaryKey, object), update);
        for (Field field : info.fields.values()) {
            Object value = ColumnInfo.get(field, object);
            if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (RealmModel element : (RealmList<RealmModel>) value) {
                    list.add(copy(element, update));
                }
                value = list;
            }
            ColumnInfo.set(field, row, value);
        }
        return row;
    }

    void copyAll(Iterator<? extends RealmModel> objects, boolean update) {
        while (objects.hasNext()) {
            copy(objects.next(), update);
        }
    }

    <E extends RealmModel> E fromJson(Class<E> clazz, JSONObject json, boolean update) throws JSONException {
        Field primaryKey = schema.getColumnInfo(clazz).primaryKey;
        boolean keyed = primaryKey != null && json.has(primaryKey.getName());
        E row = row(clazz, keyed ? primaryKey : null, keyed ? value(primaryKey, json.get(primaryKey.getName())) : null, update);
        fill(row, json, false);
        fill(row, json, true);
        return row;
    }

    void delete(RealmModel object) {
        checkInTransaction();
        // The removed object stays readable and writable, unlike Realm, where a deleted object
        // becomes invalid and any access to it throws.
        table(classOf(object)).rows.remove(object);
    }

    /** The table of a class of this configuration's module; other classes throw. */
    RealmObjectSchema table(Class<? extends RealmModel> clazz) {
        return schema.tables.get(mediator.getSimpleClassNameImpl(clazz));
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> Class<E> classOf(E object) {
        return (Class<E>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
    }

    private <E extends RealmModel> E newObject(Class<E> clazz) {
        return mediator.newInstance(clazz, this, null, schema.getColumnInfo(clazz), false, Collections.emptyList());
    }

    /** The row with this primary key (throws unless update), or a new row (primaryKey null: always new). */
    private <E extends RealmModel> E row(Class<E> clazz, Field primaryKey, Object key, boolean update) {
        checkInTransaction();
        E row = primaryKey == null ? null : find(clazz, primaryKey, key);
        if (row != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        if (row == null) {
            row = newObject(clazz);
            table(clazz).rows.add(row);
        }
        return row;
    }

    private <E extends RealmModel> E find(Class<E> clazz, Field field, Object value) {
        for (RealmModel row : table(clazz).rows) {
            if (Objects.equals(ColumnInfo.get(field, row), value)) {
                return clazz.cast(row);
            }
        }
        return null;
    }

    /** Sets the fields present in a JSON row: the RealmList fields (links) or the others. */
    private void fill(RealmModel object, JSONObject json, boolean links) throws JSONException {
        for (Field field : schema.getColumnInfo(classOf(object)).fields.values()) {
            if (json.has(field.getName()) && (field.getType() == RealmList.class) == links) {
                ColumnInfo.set(field, object, value(field, json.get(field.getName())));
            }
        }
    }

    /** A JSON value as the field's type; list elements are looked up by primary key. */
    @SuppressWarnings("unchecked")
    private Object value(Field field, Object json) throws JSONException {
        if (json == JSONObject.NULL) {
            return null;
        } else if (field.getType() == int.class) {
            return ((Number) json).intValue();
        } else if (field.getType() == Date.class) {
            return new Date(((Number) json).longValue());
        } else if (field.getType() == RealmList.class) {
            Class<RealmModel> target = (Class<RealmModel>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            Field primaryKey = schema.getColumnInfo(target).primaryKey;
            RealmList<RealmModel> list = new RealmList<>();
            JSONArray keys = (JSONArray) json;
            for (int i = 0; i < keys.length(); i++) {
                RealmModel element = find(target, primaryKey, value(primaryKey, keys.get(i)));
                if (element != null) {
                    list.add(element);
                }
            }
            return list;
        }
        return json;
    }

    private Object json(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        } else if (value instanceof Date) {
            return ((Date) value).getTime();
        } else if (value instanceof RealmList) {
            JSONArray keys = new JSONArray();
            for (Object element : (RealmList<?>) value) {
                RealmModel row = (RealmModel) element;
                keys.put(json(ColumnInfo.get(schema.getColumnInfo(classOf(row)).primaryKey, row)));
            }
            return keys;
        }
        return value;
    }

    private void save() {
        try {
            JSONObject tables = new JSONObject();
            for (Map.Entry<String, RealmObjectSchema> table : schema.tables.entrySet()) {
                JSONArray rows = new JSONArray();
                for (RealmModel object : table.getValue().rows) {
                    JSONObject row = new JSONObject();
                    for (Field field : schema.getColumnInfo(classOf(object)).fields.values()) {
                        row.put(field.getName(), json(ColumnInfo.get(field, object)));
                    }
                    rows.put(row);
                }
                tables.put(table.getKey(), new JSONObject().put("fields", new JSONArray(table.getValue().fields)).put("rows", rows));
            }
            String text = new JSONObject().put("version", version).put("tables", tables).toString();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot save " + file, e);
        }
    }
}
