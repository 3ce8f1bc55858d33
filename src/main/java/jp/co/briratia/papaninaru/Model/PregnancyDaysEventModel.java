/*
 * Returns the day-count event for the user's current number of pregnancy days, or null when no due
 * date is set. The read-only Realm is fetched on each call, and the query uses an exact pastDays
 * match, so a day with no row also yields null.
 */
package jp.co.briratia.papaninaru.Model;

import android.content.Context;

import io.realm.Realm;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity;

/*
 * 妊娠期間ごとのトピック（出産予定から〜日ごと）
 * Model → DB
 */
public class PregnancyDaysEventModel {
    private static final String TAG = "jp.co.briratia.papaninaru.Model.PregnancyDaysEventModel";
    private Context mContext;

    private PregnancyDaysEventModel(Context context) {
        mContext = context;
    }

    public static PregnancyDaysEventModel createInstance(Context context) {
        return new PregnancyDaysEventModel(context);
    }

    /**
     * 妊娠的期間カレンダー情報を取得
     *
     * @return
     */
    public PregnancyDaysEventEntity getMessages() {
        Realm realm = RealmSupport.getReadonlyInstance();

        // 出産予定日
        if (ModelLocator.getInstance().getUserModel().hasDueDate()) {
            // 現在の妊娠日数を算出
           int pastDays = ModelLocator.getInstance().getUserModel().getCurrentPastDays();
            // 該当日数の投稿を取得
            return realm.where(PregnancyDaysEventEntity.class).equalTo("pastDays", pastDays).findFirst();
        }

        return null;
    }
}
