/*
 * Realm model of a message and a piece of advice for a given number of days after a given
 * birthday, with linked articles.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Message and advice from daysOld days after the yearsOld-th birthday.
 */
public class ParentingChildDaysOldEventEntity extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * yearsOld picks the birthday and daysOld counts days after it. Example: yearsOld 1 with
     * daysOld 30 means 30 days after the first birthday.
     */
    private int yearsOld;
    private int daysOld;
    @Required
    private String message;
    private int advicePerson;
    /**
     * Required, like message, so Realm rejects null for it.
     */
    @Required
    private String adviceText;
    /**
     * Links to PostEntity articles shown with the message.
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

    public int getDaysOld() {
        return daysOld;
    }

    public void setDaysOld(int daysOld) {
        this.daysOld = daysOld;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAdvicePerson() {
        return advicePerson;
    }

    public void setAdvicePerson(int advicePerson) {
        this.advicePerson = advicePerson;
    }

    public String getAdviceText() {
        return adviceText;
    }

    public void setAdviceText(String adviceText) {
        this.adviceText = adviceText;
    }

    public RealmList<PostEntity> getPostIds() {
        return postIds;
    }

    public void setPostIds(RealmList<PostEntity> postIds) {
        this.postIds = postIds;
    }
}
