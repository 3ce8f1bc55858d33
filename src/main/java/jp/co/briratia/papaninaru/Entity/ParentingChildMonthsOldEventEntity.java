/*
 * Realm model of an event for the day a child reaches a given age in months, with a title, a
 * message and linked articles.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Event on the day the child turns monthsOld months.
 */
public class ParentingChildMonthsOldEventEntity extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * Example: monthsOld 6 means the day the child turns six months old.
     */
    private int monthsOld;
    @Required
    private String title;
    @Required
    private String message;
    /**
     * Links to PostEntity articles for this event.
     */
    private RealmList<PostEntity> postIds;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RealmList<PostEntity> getPostIds() {
        return postIds;
    }

    public void setPostIds(RealmList<PostEntity> postIds) {
        this.postIds = postIds;
    }
}
