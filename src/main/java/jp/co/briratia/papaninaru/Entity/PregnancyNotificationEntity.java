/*
 * A Realm object that pairs a notification message with the pregnancy day count (pastDays) it is
 * for, keyed by a unique integer id; its accessors only read and write these three fields.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Notification template for a pregnancy day (pastDays).
 */
public class PregnancyNotificationEntity extends RealmObject {
    @PrimaryKey
    private int id;
    private int pastDays;
    @Required
    private String message;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPastDays() {
        return pastDays;
    }

    public void setPastDays(int pastDays) {
        this.pastDays = pastDays;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
