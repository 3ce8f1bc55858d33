/*
 * Realm model of a search phrase offered for a given age in months, keyed by id.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Search suggestion tied to a child's age in months.
 */
public class ParentingChildSuggestSearchWordEntity extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * Only id is unique, so several suggestions may share one monthsOld.
     */
    private int monthsOld;
    /**
     * Required, so Realm rejects null.
     */
    @Required
    private String query;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMonthsOld() {
        return monthsOld;
    }

    public void setMonthsOld(int monthsOld) {
        this.monthsOld = monthsOld;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
