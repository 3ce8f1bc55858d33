/*
 * Finds the calendar-date event for today whose week range contains the user's current pregnancy
 * week. The read-only Realm is taken once in the private constructor and kept for later queries.
 */
package jp.co.briratia.papaninaru.Model;

import io.realm.Realm;

import java.util.Calendar;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity;

/**
 * 　妊娠期間ごとのトピック
 */
public class PregnancyDateEventModel {
    Realm mRealm;

    public static PregnancyDateEventModel createInstance() {
        return new PregnancyDateEventModel();
    }

    private PregnancyDateEventModel() {
        mRealm = RealmSupport.getReadonlyInstance();
    }

    /***
     * 日時・時間に対応したアーティクルを取得
     * @return
     */
    public PregnancyDateEventEntity getDateMessage() {
        Calendar cal = Calendar.getInstance();

        // Calendar.MONTH counts from zero, so one is added to match theMonth.
        int month = cal.get(Calendar.MONTH) + 1;
        int date  = cal.get(Calendar.DATE);
        int currentWeeks = ModelLocator.getInstance().getUserModel().getCurrentWeeks();

        // Both week bounds are inclusive, and findFirst returns null when no event matches.
        return mRealm.where(PregnancyDateEventEntity.class)
                .equalTo("theMonth", month)
                .equalTo("theDay", date)
                .lessThanOrEqualTo("minPastWeek", currentWeeks)
                .greaterThanOrEqualTo("maxPastWeek", currentWeeks)
                .findFirst();
    }
}
