/*
 * Realm model holding the texts, advice and linked articles for one day of pregnancy.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Messages and posts for one day of pregnancy, keyed by pastDays.
 */
public class PregnancyDaysEventEntity extends RealmObject {
    /**
     * pastDays is the primary key, so there is at most one row per day count.
     */
    @PrimaryKey
    private int pastDays;
    @Required
    private String babyText;
    private String fatherText;
    private int advicePerson;
    @Required
    private String adviceText;
    /**
     * Links to PostEntity articles for this day.
     */
    private RealmList<PostEntity> postIds;

    public int getPastDays() {
        return pastDays;
    }

    public void setPastDays(int pastDays) {
        this.pastDays = pastDays;
    }

    public String getBabyText() {
        return babyText;
    }

    public void setBabyText(String babyText) {
        this.babyText = babyText;
    }

    public String getFatherText() {
        return fatherText;
    }

    public void setFatherText(String fatherText) {
        this.fatherText = fatherText;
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
