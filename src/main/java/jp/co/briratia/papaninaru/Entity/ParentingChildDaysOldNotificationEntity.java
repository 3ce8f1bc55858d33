/*
 * Realm model of a notification text for an age given in years and days. It has the same age
 * fields as ParentingChildDaysOldEventEntity but no advice and no articles.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Notification template for daysOld days after the yearsOld-th birthday.
 */
public class ParentingChildDaysOldNotificationEntity extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * Example: yearsOld 0 with daysOld 100 means 100 days after the day of birth.
     */
    private int yearsOld;
    private int daysOld;
    /**
     * Required, so Realm rejects null.
     */
    @Required
    private String message;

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
}
