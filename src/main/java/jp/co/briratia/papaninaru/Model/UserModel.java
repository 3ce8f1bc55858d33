/*
 * Holds the single stored user record and derives the pregnancy figures from its due date. The
 * constructor opens the default Realm and loads the first UserEntity, which may be absent.
 * setDueDate creates the record on first use, stores the date, and then announces the change on
 * the event bus. Every derived getter goes through getDueDate and PregnancyCalculator, with the
 * past-day count feeding the months, weeks and week days.
 */
package jp.co.briratia.papaninaru.Model;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;

import java.util.Date;

import jp.co.briratia.papaninaru.Common.ModeManager;
import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Common.PregnancyCalculator;
import jp.co.briratia.papaninaru.Entity.UserEntity;
import jp.co.briratia.papaninaru.Event.DueDateChangedEvent;
import jp.co.briratia.papaninaru.Event.EventBusHolder;

public class UserModel {
    private static final String TAG = UserModel.class.getCanonicalName();

    private Context mContext;
    private UserEntity entity;
    /**
     * Opened once in the constructor and used for the writes in setDueDate.
     */
    private Realm mDefaultRealm;

    public static UserModel createInstance(Context context) { return new UserModel(context); }

    private UserModel(Context context) {
        mContext = context;
        mDefaultRealm = Realm.getDefaultInstance();
        // findFirst gives null when no user row exists yet, so entity stays null until setDueDate
        // creates it.
        setEntity(mDefaultRealm.where(UserEntity.class).findFirst());
    }

    //region Actions
    public UserEntity getEntity() {
        return entity;
    }

    public void setEntity(UserEntity entity) {
        this.entity = entity;
    }

    /**
     * 出産予定日の登録
     *
     * @param dueDate 出産予定日
     */
    public void setDueDate(Date dueDate) {
        // The time of day is dropped before storing, so only the calendar date counts.
        Date truncatedDateTime = NinaruDateUtil.truncateTime(dueDate);

        mDefaultRealm.beginTransaction();
        if (entity == null) {
            Log.i(TAG, "UserEntity not found!");
            // The row is created under the fixed primary id, so there is one user row to find with
            // findFirst.
            entity = mDefaultRealm.createObject(UserEntity.class, UserEntity.PRIMARY_ID);
            entity.setCreatedAt(new Date());
        }
        entity.setDueDate(truncatedDateTime);
        mDefaultRealm.commitTransaction();

        // The commit comes before the mode write and the event post, so ViewState.chagedDueDate
        // reads the new date when it recomputes past days.
        Log.d(TAG, String.valueOf(getDueDate()));

        // モードの書き込み
        ModeManager.writePregnancyMode(mContext);

        // DueDateChangedEventの投げる
        EventBusHolder.EVENT_BUS.post(new DueDateChangedEvent(entity));
    }

    //endregion

    //region Getters

    /**
     * 残日数
     *
     * @return 出産予定日までの残日数
     */
    public int getCurrentRemainDays() {
        return PregnancyCalculator.dateToRemainDays(getDueDate());
    }

    /**
     * 経過日数
     *
     * @return 妊娠開始からの日数
     */
    public int getCurrentPastDays() {
        return PregnancyCalculator.dateToPastDays(getDueDate());
    }

    /**
     * 現在の月数
     *
     * @return 現在の月数
     */
    public int getCurrentMonths() {
        int days = getCurrentPastDays();
        return PregnancyCalculator.pastDaysToMonth(days);
    }

    /**
     * 現在の週数
     *
     * @return 現在週数
     */
    public int getCurrentWeeks() {
        int days = getCurrentPastDays();
        return PregnancyCalculator.pastDaysToWeeks(days);
    }

    /**
     * 現在の日数
     *
     * @return 現在週ノ日数
     */
    public int getCurrentWeekDays() {
        int days = getCurrentPastDays();
        return PregnancyCalculator.pastDaysToWeekDays(days);
    }

    /**
     * 出産予定日を取得
     *
     * @return 登録されている出産予定日
     */
    public Date getDueDate() {
        // Null when no user row exists; the derived getters pass that value on to
        // PregnancyCalculator.
        return entity != null ? entity.getDueDate() : null;
    }

    /**
     * 現在のトライメスターを取得
     *
     * @return 現在のメスターフラグ
     */
    public String getTrimester() {
        int months = getCurrentMonths();

        // Checked from the top down: month 8 and above is third, 5 to 7 is second, and anything
        // lower is first, so month 6 gives "second".
        if (months >= 8) return "third";
        if (months >= 5) return "second";
        return "first";
    }

    /**
     * 出産予約日情報が存在するか
     *
     * @return 予定日が存在しているか否か
     */
    public boolean hasDueDate() {
        // True once a user row exists; setDueDate sets a date on the row it creates.
        return entity != null;
    }

    //endregion

}
