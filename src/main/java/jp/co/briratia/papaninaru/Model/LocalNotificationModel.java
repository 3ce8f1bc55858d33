/*
 * Turns the notification templates in the read-only Realm into dated LocalNotificationEntity rows
 * in the default Realm and schedules an 8:00 alarm for the earliest upcoming row.
 * createPregnancySchedule and createChildSchedule each delete every stored row, write a fresh set
 * computed from a due date or a birth date, then call setNextNotification. Dates are stored after
 * NinaruDateUtil.truncateTime, and getPushMessage looks up today's row by equality against the
 * same truncation, so both sides must keep using that helper. Each setNextNotification call that
 * finds a row replaces the previously pending alarm.
 */
package jp.co.briratia.papaninaru.Model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Common.PregnancyCalculator;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.LocalNotificationEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity;
import jp.co.briratia.papaninaru.R;
import jp.co.briratia.papaninaru.Receiver.AlarmBroadcastReceiver;

public class LocalNotificationModel {

    private final static String TAG = LocalNotificationModel.class.getName();

    private Context mContext;

    private LocalNotificationModel(final Context context) {
        this.mContext = context;
    }

    public static LocalNotificationModel createInstance(Context context) {
        return new LocalNotificationModel(context);
    }

    /**
     * 予定日からPushDataを作成
     *
     * @param dueDate
     */
    public void createPregnancySchedule(final Date dueDate) {
        Realm realm = Realm.getDefaultInstance();
        Realm readOnlyRealm = RealmSupport.getReadonlyInstance();

        // Existing rows are removed first, so a schedule never mixes rows from an earlier date
        // with the new ones.
        deleteAllSchedules();
        try {
            RealmResults<PregnancyNotificationEntity> pushList = readOnlyRealm.where(PregnancyNotificationEntity.class)
                    .findAll();

            realm.beginTransaction();

            for (PregnancyNotificationEntity pushData : pushList) {
                // Each template's pastDays offset is resolved against the due date, and the
                // template id is reused as the row id.
                Date pastDate = PregnancyCalculator.getDateOnPastDays(dueDate, pushData.getPastDays());
                Date truncatedDate = NinaruDateUtil.truncateTime(pastDate);

                LocalNotificationEntity entity = new LocalNotificationEntity();
                entity.setId(pushData.getId());
                entity.setMessage(pushData.getMessage());
                entity.setAlarmAt(truncatedDate);

                realm.copyToRealm(entity);
            }

            realm.commitTransaction();
        } finally {
            realm.close();
            readOnlyRealm.close();
        }
        // Called after both Realms are closed; it opens its own instance to read the freshly
        // committed rows.
        setNextNotification();
    }

    /**
     * 生年月日からPushDataを作成
     *
     * @param birthDate 生年月日
     */
    public void createChildSchedule(final Date birthDate) {

        Realm realm = Realm.getDefaultInstance();
        Realm readOnlyRealm = RealmSupport.getReadonlyInstance();

        deleteAllSchedules();
        try {
            RealmResults<ParentingChildDaysOldNotificationEntity> daysOldList = readOnlyRealm.where(ParentingChildDaysOldNotificationEntity.class)
                    .findAll();

            RealmResults<ParentingChildMonthsOldNotificationEntity> monthsOldList = readOnlyRealm.where(ParentingChildMonthsOldNotificationEntity.class)
                    .findAll();

            realm.beginTransaction();

            // id ends as the id of the last months-old row iterated, and days-old rows number on
            // from there; with no months-old templates it stays 1, so the first days-old row gets
            // 2. Example: months-old ids 1 to 24 iterated in that order give days-old rows 25, 26
            // and so on.
            int id = 1;
            // Dates already taken by months-old rows; Date.equals compares milliseconds, so
            // truncation is what makes same-day dates equal.
            List<Date> alreadyAdded = new ArrayList<>();
            for (ParentingChildMonthsOldNotificationEntity pushData : monthsOldList) {
                Date pastDate = ParentingCalculator.getFutureDateFromMonthsOld(birthDate, pushData.getMonthsOld());
                Date truncatedDate = NinaruDateUtil.truncateTime(pastDate);

                // ダブらないように日付を保存
                alreadyAdded.add(truncatedDate);

                LocalNotificationEntity entity = new LocalNotificationEntity();
                entity.setId(pushData.getId());
                entity.setMessage(pushData.getMessage());
                entity.setAlarmAt(truncatedDate);

                id = pushData.getId();
                realm.copyToRealm(entity);
            }

            for (ParentingChildDaysOldNotificationEntity pushData : daysOldList) {
                Date pastDate = ParentingCalculator.getFutureDateFromDaysOld(birthDate, pushData.getYearsOld(), pushData.getDaysOld());
                Date truncatedDate = NinaruDateUtil.truncateTime(pastDate);

                // A days-old template landing on a months-old date is dropped, so that day keeps
                // its months-old message. Days-old dates are not added to the list, so two
                // days-old templates on one date both get rows.
                if (alreadyAdded.contains(truncatedDate)) {
                    continue;
                }

                id++;
                LocalNotificationEntity entity = new LocalNotificationEntity();
                entity.setId(id);
                entity.setMessage(pushData.getMessage());
                entity.setAlarmAt(truncatedDate);

                realm.copyToRealm(entity);
            }

            realm.commitTransaction();
        } finally {
            realm.close();
            readOnlyRealm.close();
        }
        setNextNotification();
    }

    /**
     * PushScheduleデータを削除
     */
    private void deleteAllSchedules() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<LocalNotificationEntity> entities = realm.where(LocalNotificationEntity.class)
                    .findAll();

            realm.beginTransaction();
            for (LocalNotificationEntity entity : entities) {
                entity.deleteFromRealm();
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * アラーム表示対象のメッセージを取得。
     *
     * @return 本日のメッセージ。取得できなければ空文字
     */
    public String getPushMessage() {
        Realm realm = Realm.getDefaultInstance();

        try {
            // Matches the truncated dates written by the schedule builders; if several rows share
            // today, findFirst returns one of them.
            Date today = NinaruDateUtil.truncateTime(new Date());
            LocalNotificationEntity entity = realm.where(LocalNotificationEntity.class)
                    .equalTo("alarmAt", today)
                    .findFirst();
            return entity != null ? entity.getMessage() : "";
        } finally {
            realm.close();
        }
    }

    /**
     * 次回のアラームを設定する。
     * 本日のアラームはすでに発行済みのため、翌日からのアラーム設定を行う
     */
    public void setNextNotification() {
        Realm realm = Realm.getDefaultInstance();
        Date alarmDate = new Date();
        String message = "";
        try {
            Date today = NinaruDateUtil.truncateTime(new Date());
            // Strictly greater than today's truncated date, so a row stored for today is not
            // picked; ascending order puts the nearest later row first.
            RealmResults<LocalNotificationEntity> afterToday = realm.where(LocalNotificationEntity.class)
                    .sort("alarmAt", Sort.ASCENDING)
                    .greaterThan("alarmAt", today)
                    .findAll();

            // 本日のデータが取れた場合、午前8時を過ぎていれば、次以降のアラームが対象となる。
            Boolean isAfterEight = false;
            // Compares now against 08:00:00.000 today in the device's default time zone.
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTime(new Date());
            long currentTime = nowCalendar.getTimeInMillis();

            Calendar judgeCalendar = Calendar.getInstance();
            judgeCalendar.setTime(new Date());
            judgeCalendar.set(Calendar.HOUR_OF_DAY, 8);
            judgeCalendar.set(Calendar.MINUTE, 0);
            judgeCalendar.set(Calendar.SECOND, 0);
            judgeCalendar.set(Calendar.MILLISECOND, 0);
            long judgeTime = judgeCalendar.getTimeInMillis();

            if(currentTime >= judgeTime) {
                isAfterEight = true;
            }

            for (LocalNotificationEntity entity : afterToday) {

                // 上記仕様のため、alarmDateが本日でかつ本日の8時を過ぎている場合は次へ
                if (entity.getAlarmAt() == today && isAfterEight) {
                    continue;
                }

                message = entity.getMessage();
                // Message and date are copied out of the managed entity before the Realm closes in
                // finally.
                alarmDate = entity.getAlarmAt();
                break;
            }
        } finally {
            realm.close();
        }

        // An empty message means no later row, or one with empty text, was found, so nothing is
        // scheduled; alarmDate is only assigned together with message, so its new Date() default
        // never reaches an alarm.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // 指定する時間の8時を設定
        Calendar calendar = Calendar.getInstance();
        // The alarm fires at 08:00 local time on the row's date, e.g. a row for the 12th schedules
        // the 12th at 08:00:00.000.
        calendar.setTime(alarmDate);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 既にアラームが設定されていたら上書き
        // Sendするときに使用した値と同じにすると上書きされる
        Intent mIntent = new Intent(mContext, AlarmBroadcastReceiver.class);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this action and request code 0;
        // FLAG_IMMUTABLE forbids filling in its Intent when it is sent.
        mIntent.setAction(mContext.getResources().getString(R.string.weekly_alarm_name));
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(mContext, 0, mIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // API 23 and later use setExactAndAllowWhileIdle so the alarm fires on time even in Doze;
        // from API 19 set() became inexact, hence setExact there; older releases deliver set()
        // exactly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTime().getTime(), mPendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTime().getTime(), mPendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTime().getTime(), mPendingIntent);
        }

    }

}
