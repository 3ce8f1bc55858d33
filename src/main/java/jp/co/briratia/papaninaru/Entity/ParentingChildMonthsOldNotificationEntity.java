/*
 * Realm model of a notification text for the day a child reaches a given age in months, keyed by
 * id.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Notification template for the day the child turns monthsOld months.
 */
public class ParentingChildMonthsOldNotificationEntity extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * Only id is unique, so several notifications may share one monthsOld.
     */
    private int monthsOld;
    @Required
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
