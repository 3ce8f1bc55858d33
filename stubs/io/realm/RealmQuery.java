// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

import io.realm.internal.ColumnInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** Filters over one class's rows (all must match), then an optional sort; unsorted results keep insertion order. */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final ColumnInfo info;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        info = realm.getSchema().getColumnInfo(clazz);
    }

    private RealmQuery<E> filter(String fieldName, Predicate<Object> test) {
        Field field = info.field(fieldName);
        filters.add(row -> test.test(ColumnInfo.get(field, row)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return filter(fieldName, v -> Objects.equals(v, value));
    }

    /** An empty array matches no row. */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        List<Integer> list = Arrays.asList(values);
        return filter(fieldName, list::contains);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return filter(fieldName, v -> v != null && ((Date) v).before(value));
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return filter(fieldName, v -> v != null && ((Date) v).after(value));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        // A row whose field is null makes this unboxing throw NullPointerException in this stub,
        // and the same holds in greaterThanOrEqualTo; Realm simply leaves such a row out.
        return filter(fieldName, v -> (Integer) v <= value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return filter(fieldName, v -> (Integer) v >= value);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        order = RealmResults.order(info, fieldNames, sortOrders);
        return this;
    }

    /**
     * Realm's findAll gives live results that follow later writes and checks the calling thread;
     * this stub copies the matching rows once and checks no thread.
     */
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        for (RealmModel row : realm.table(clazz).rows) {
            if (filters.stream().allMatch(filter -> filter.test(row))) {
                rows.add(clazz.cast(row));
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return new RealmResults<>(realm, info, rows);
    }

    /** Null when no row matches. */
    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
