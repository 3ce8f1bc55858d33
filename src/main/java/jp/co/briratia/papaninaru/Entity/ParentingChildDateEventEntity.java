/*
 * Realm model of an event tied to a calendar day and to a child's age in whole years. It carries a
 * title, a message and linked articles.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Event on a calendar day at an age in years; sex 0 matches either sex.
 */
public class ParentingChildDateEventEntity extends RealmObject {
    /**
     * Primary key: one row per id.
     */
    @PrimaryKey
    private int id;
    /**
     * Age in whole years that the event applies to.
     */
    private int yearsOld;
    /**
     * Together with theDay, picks the calendar day. Both are plain ints, and this class does not
     * check their ranges.
     */
    private int theMonth;
    private int theDay;
    private int sex;
    @Required
    private String title;
    @Required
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

    public int getYearsOld() {
        return yearsOld;
    }

    public void setYearsOld(int yearsOld) {
        this.yearsOld = yearsOld;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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
