/*
 * Realm-stored search keyword: an integer id, a week count and a query string, each read and
 * written through plain accessors.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class PregnancySuggestKeywordEntity extends RealmObject {
    /**
     * Because this is the primary key, every stored keyword needs a distinct id, and query must
     * not be null.
     */
    @PrimaryKey
    private int id;
    private int weeks;
    @Required
    private String query;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWeeks() {
        return weeks;
    }

    public void setWeeks(int weeks) {
        this.weeks = weeks;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
