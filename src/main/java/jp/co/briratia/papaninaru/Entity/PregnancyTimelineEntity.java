/*
 * Realm-stored timeline entry, keyed by an integer id. It holds a period label, month and week
 * numbers, a text line and a flag marking whether that text is bold. The accessors read and write
 * each field directly.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class PregnancyTimelineEntity extends RealmObject {
    @PrimaryKey
    private int id;
    @Required
    private String period;
    private int month;
    private int week;
    @Required
    private String text;
    private boolean textBold;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The boolean getter is named getTextBold rather than isTextBold, and callers use this name.
     */
    public boolean getTextBold() {
        return textBold;
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
    }
}
