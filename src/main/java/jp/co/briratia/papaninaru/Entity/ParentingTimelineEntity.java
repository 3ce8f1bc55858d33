package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Timeline text for one span (a third of a month) of the child's life.
 */
public class ParentingTimelineEntity extends RealmObject {
    @PrimaryKey
    private int id;
    private int timeSpan;
    @Required
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTimeSpan() {
        return timeSpan;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
