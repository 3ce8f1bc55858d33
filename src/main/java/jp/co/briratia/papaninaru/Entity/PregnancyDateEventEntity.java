/*
 * Realm model of an event tied to a calendar day and to a span of pregnancy weeks. It carries a
 * title, a message and linked articles.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Event on a calendar day (theMonth/theDay) for pregnancy weeks minPastWeek..maxPastWeek.
 */
public class PregnancyDateEventEntity extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * Together with theDay, picks the calendar day. Both are plain ints, and this class does not
     * check their ranges.
     */
    private int theMonth;
    private int theDay;
    /**
     * Lower and upper week bounds of the event; this class does not check that minPastWeek is at
     * most maxPastWeek.
     */
    private int minPastWeek;
    private int maxPastWeek;
    private String title;
    private String message;
    /**
     * Links to PostEntity articles; the list may be empty.
     */
    private RealmList<PostEntity> postIds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTheMonth() {
        return theMonth;
    }

    public void setTheMonth(int theMonth) {
        this.theMonth = theMonth;
    }

    public int getTheDay() {
        return theDay;
    }

    public void setTheDay(int theDay) {
        this.theDay = theDay;
    }

    public int getMinPastWeek() {
        return minPastWeek;
    }

    public void setMinPastWeek(int minPastWeek) {
        this.minPastWeek = minPastWeek;
    }

    public int getMaxPastWeek() {
        return maxPastWeek;
    }

    public void setMaxPastWeek(int maxPastWeek) {
        this.maxPastWeek = maxPastWeek;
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
