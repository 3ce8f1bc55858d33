/*
 * Holds the single child record kept in Realm and edits it. The constructor opens a default Realm
 * instance, which the model keeps for its whole life, and loads the first ChildEntity, or null
 * when none is stored. createChildInfo creates or updates the record, switches the stored app mode
 * to parenting and posts a change event. updateChildInfo only rewrites the fields. The date
 * helpers offset a birthday by days or by months.
 */
package jp.co.briratia.papaninaru.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Enum.AppMode;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Enum.SexEnum;
import jp.co.briratia.papaninaru.Event.ChildSettingChangedEvent;
import jp.co.briratia.papaninaru.Event.EventBusHolder;

/**
 * 親向け 子供モデル
 */
public class ParentingChildModel {

    private static final String TAG = ParentingChildModel.class.getName();

    private ChildEntity entity;

    private Realm realm;

    /**
     * Constructor.
     */
    public ParentingChildModel(Context context) {
        mContext = context;
        realm = Realm.getDefaultInstance();

        // Until createChildInfo has run with no stored ChildEntity, entity stays null and
        // hasChildInfo reports false.
        setEntity(realm.where(ChildEntity.class).findFirst());
    }

    /**
     * インスタンスを生成します。
     * @param context Context
     * @return ParentingChildModel
     */
    public static ParentingChildModel createInstance(Context context) {
        return new ParentingChildModel(context);
    }

    public ChildEntity getEntity() {
        return entity;
    }

    public void setEntity(ChildEntity entity) {
        this.entity = entity;
    }

    private Context mContext;

    public void createChildInfo(Date date, String name, int sex) {
        realm.beginTransaction();
        if (entity == null) {
            Log.i(TAG, "ChildEntity not found!");
            // The new record gets primary key value 1 in the same transaction as the field writes
            // below, so the creation and the fields commit together.
            entity = realm.createObject(ChildEntity.class, 1);
        }
        entity.setBirthdayString(date);
        entity.setNickname(name);
        entity.setSex(sex);
        realm.commitTransaction();
        SharedPreferences prefs = mContext.getSharedPreferences(
                "jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
        // The mode is saved after the Realm commit, and apply writes it asynchronously.
        prefs.edit()
                .putString(PrefKeys.APP_MODE.getKey(), AppMode.MODE_PARENTING.getMode())
                .apply();

        /**
         * 子供情報登録/更新したことを通知
         */
        EventBusHolder.EVENT_BUS.post(new ChildSettingChangedEvent(entity));
    }

    public Date getDateFromBirthday(int plusDay, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A negative plusDay moves back, and the month and year roll over; for example, day 30
        // plus 5 days in a 31-day month gives day 4 of the next month.
        calendar.add(Calendar.DATE, plusDay);

        return calendar.getTime();
    }

    public Date getDateOfMonthsOldFromBirthday(int monthsOld, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar clamps the day when the target month is shorter; for example, day 31 plus one
        // month in a 30-day month gives day 30.
        calendar.add(Calendar.MONTH, monthsOld);

        return calendar.getTime();
    }

    public Boolean isGirl(int sex) {
        if (sex == SexEnum.GIRL.getIndex()) {
            return true;
        }

        return false;
    }

    public Boolean isBoy(int sex) {
        if (sex == SexEnum.BOY.getIndex()) {
            return true;
        }

        return false;
    }

    /**
     * Requires a non-null entity, that is, hasChildInfo must be true. Unlike createChildInfo, it
     * posts no event and leaves the app mode unchanged.
     */
    public void updateChildInfo(Date date, String name, int sex) {
        realm.beginTransaction();
        entity.setBirthdayString(date);
        entity.setNickname(name);
        entity.setSex(sex);
        realm.commitTransaction();
    }

    public boolean hasChildInfo() {
        if (entity != null) {
            return true;
        }
        return false;
    }
}
