// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

import io.realm.internal.ColumnInfo;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** A snapshot of the rows a query found, in its order; deleting rows does not change it until deleteAllFromRealm. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final ColumnInfo info;
    private final List<E> rows;

    RealmResults(Realm realm, ColumnInfo info, List<E> rows) {
        this.realm = realm;
        this.info = info;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Throws IndexOutOfBoundsException when there is no row. */
    public E first() {
        return rows.get(0);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    private RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(order(info, fieldNames, sortOrders));
        return new RealmResults<>(realm, info, sorted);
    }

    public void deleteAllFromRealm() {
        for (E row : rows) {
            realm.delete(row);
        }
        rows.clear();
    }

    /** A stable order by the given fields in turn (nulls first). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Comparator<Object> order(ColumnInfo info, String[] fieldNames, Sort[] sortOrders) {
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = info.field(fieldNames[i]);
            Comparator<Object> byField = Comparator.comparing(row -> (Comparable) ColumnInfo.get(field, row),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return order;
    }
}
