/*
 * Realm model that pairs a notification message with the time it should fire, keyed by id.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * One scheduled notification message for the date alarmAt.
 */
public class LocalNotificationEntity extends RealmObject {
    /**
     * Primary key: one stored notification per id.
     */
    @PrimaryKey
    private int id;
    @Required
    private String message;
    /**
     * Required, so every stored notification has a firing time.
     */
    @Required
    private Date alarmAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getAlarmAt() {
        return alarmAt;
    }

    public void setAlarmAt(Date alarmAt) {
        this.alarmAt = alarmAt;
    }
}
