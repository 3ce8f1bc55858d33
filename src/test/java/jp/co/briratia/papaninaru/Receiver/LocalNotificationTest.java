/*
 * Checks the local notification flow end to end under Robolectric. Each test stores a schedule
 * through the model from ModelLocator, can read the rows back from Realm, and then inspects what
 * the app handed to the shadowed AlarmManager and NotificationManager. Alarm tests take the
 * scheduled alarm, send its PendingIntent by hand and idle the main looper so the receiver has run
 * before the assertions. Expected times come from the base class's midnight helper and
 * eightOClock, so they follow the clock and time zone the test runs in.
 */
package jp.co.briratia.papaninaru.Receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

import jp.co.briratia.papaninaru.Entity.LocalNotificationEntity;
import jp.co.briratia.papaninaru.MainActivity;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;
import jp.co.briratia.papaninaru.ScreenTestBase;

/** The local notification schedule, its alarm as Android delivers it, the notification and its tap, and a reboot. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest extends ScreenTestBase {

    /**
     * Robolectric shadow of the app's AlarmManager: getNextScheduledAlarm removes the alarm it
     * returns while peekNextScheduledAlarm leaves it, which lets the tests tell whether any
     * further alarm was set.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    /**
     * Shadow that records the notifications posted to the app's NotificationManager, counted with
     * size and read back by index.
     */
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void aDueDateBuildsTheScheduleAndSetsTheAlarmAtEightForTheNextEntry() {
        // today is pregnancy day 130; the templates come every 7 days from day 14 to day 301
        ModelLocator.getInstance().getLocalNotificationModel().createPregnancySchedule(daysFromToday(150));

        RealmResults<LocalNotificationEntity> rows = Realm.getDefaultInstance().where(LocalNotificationEntity.class)
                .sort("alarmAt", Sort.ASCENDING).findAll();
        // Day 14 to day 301 in steps of 7 gives (301 - 14) / 7 + 1 = 42 rows, and the sort on
        // alarmAt puts the earliest at index 0.
        assertEquals(42, rows.size());
        assertEquals(1, rows.get(0).getId());
        assertEquals("Pregnancy day 14 notice", rows.get(0).getMessage());
        // Day 14 lies 14 - 130 = -116 days from today, so entries for past days are stored too,
        // and alarmAt holds that day's midnight, not 8 o'clock.
        assertEquals(midnight(-116), rows.get(0).getAlarmAt());
        assertEquals("Pregnancy day 301 notice", rows.get(41).getMessage());
        // Day 301 lies 301 - 130 = 171 days ahead.
        assertEquals(midnight(171), rows.get(41).getAlarmAt());

        // the next entry after today is day 133, three days on
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm was already taken above, so null here means the schedule set exactly one
        // alarm.
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The first entry after day 130 is 14 + 7 * 17 = 133, so the alarm fires at 08:00 three
        // days from today.
        assertEquals(eightOClock(3), alarm.getTriggerAtMs());
        assertAlarmIntent(alarm.operation);
    }

    @Test
    public void aChildBuildsMonthsOldAndDaysOldEntriesLeavingOutDaysOldOnesOnAMonthsOldDate() {
        Calendar birthday = Calendar.getInstance();
        // clear() zeroes the time fields, so the birthday is a midnight and the one-month date can
        // match alarmAt exactly.
        birthday.clear();
        // February 2025 has 28 days, so one month after February 1 is March 1, the same date as
        // day 28.
        birthday.set(2025, Calendar.FEBRUARY, 1);
        ModelLocator.getInstance().getLocalNotificationModel().createChildSchedule(birthday.getTime());

        Realm realm = Realm.getDefaultInstance();
        birthday.add(Calendar.MONTH, 1); // 1 month old = day 28
        LocalNotificationEntity oneMonth = realm.where(LocalNotificationEntity.class).equalTo("alarmAt", birthday.getTime()).findFirst();
        assertEquals("1 months old notice", oneMonth.getMessage());
        assertNull(realm.where(LocalNotificationEntity.class).equalTo("message", "Age 0y day 28 notice").findFirst());
        // days-old ids follow the last months-old id (48)
        assertEquals(49, realm.where(LocalNotificationEntity.class).equalTo("message", "Age 0y day 7 notice").findFirst().getId());
    }

    @Test
    public void theAlarmOnADayWithAnEntryPostsTheNotificationWhoseTapOpensMainActivityAndSetsTheNextAlarm() throws Exception {
        // today is pregnancy day 140, which has an entry; the next is day 147
        ModelLocator.getInstance().getLocalNotificationModel().createPregnancySchedule(daysFromToday(140));
        // Taking the alarm clears it from the shadow, so the alarm read at the end can only be one
        // set after the broadcast ran.
        PendingIntent operation = alarms.getNextScheduledAlarm().operation;

        operation.send();
        // send() queues the broadcast, and idling the main looper runs the receiver, which posts
        // the notification and sets the next alarm.
        ShadowLooper.idleMainLooper();

        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(0);
        // Checking the channel's name through the NotificationManager proves the channel was
        // created there and not only named on the notification.
        assertEquals(app.getString(R.string.notification_channel_id), notification.getChannelId());
        assertEquals(app.getString(R.string.notification_channel_title),
                ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(notification.getChannelId()).getName().toString());
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        // Day 140 = 14 + 7 * 18 has an entry, so its message becomes the text.
        assertEquals("Pregnancy day 140 notice", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.notification_small_icon, notification.getSmallIcon().getResId());

        // the tap: an immutable PendingIntent (the platform rejects one without FLAG_IMMUTABLE/FLAG_MUTABLE
        // at targetSdk 31+) that opens MainActivity with the flag
        ShadowPendingIntent tap = shadowOf(notification.contentIntent);
        assertTrue(tap.isActivityIntent());
        assertTrue(tap.isImmutable());
        notification.contentIntent.send();
        // Sending the content intent records the activity start on the application's shadow, where
        // getNextStartedActivity picks it up.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isLaunchFromPushNotification", false));

        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        // The next entry after day 140 is day 147, seven days on.
        assertEquals(eightOClock(7), next.getTriggerAtMs());
        assertAlarmIntent(next.operation);
    }

    @Test
    public void theAlarmOnADayWithoutAnEntryPostsNothingAndSetsTheNextAlarm() throws Exception {
        // today is pregnancy day 141; the next entry is day 147
        ModelLocator.getInstance().getLocalNotificationModel().createPregnancySchedule(daysFromToday(139));
        // Day 141 is not of the form 14 + 7k, so the alarm must post nothing.
        alarms.getNextScheduledAlarm().operation.send();
        ShadowLooper.idleMainLooper();

        assertEquals(0, notifications.size());
        // Day 147 is 147 - 141 = 6 days away.
        assertEquals(eightOClock(6), alarms.getNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void bootCompletedSetsTheAlarmAgainOnlyWithAStoredSchedule() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        // With no schedule stored, the boot broadcast must leave AlarmManager without an alarm.
        assertNull(alarms.peekNextScheduledAlarm());

        ModelLocator.getInstance().getLocalNotificationModel().createPregnancySchedule(daysFromToday(150));
        // Taking the alarm set by createPregnancySchedule means the one read below must come from
        // the boot handling.
        alarms.getNextScheduledAlarm();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The reboot lands on the same 08:00 of day 133 as the first scheduling.
        assertEquals(eightOClock(3), alarm.getTriggerAtMs());
        assertAlarmIntent(alarm.operation);
    }

    /** An immutable broadcast to AlarmBroadcastReceiver with the alarm action. */
    private void assertAlarmIntent(PendingIntent operation) {
        ShadowPendingIntent pending = shadowOf(operation);
        assertTrue(pending.isBroadcastIntent());
        assertTrue(pending.isImmutable());
        // The saved Intent names the receiver class explicitly and carries the weekly_alarm_name
        // string as its action.
        assertEquals(AlarmBroadcastReceiver.class.getName(), pending.getSavedIntent().getComponent().getClassName());
        assertEquals(app.getString(R.string.weekly_alarm_name), pending.getSavedIntent().getAction());
    }

    /**
     * Gives 08:00 local time on the day `days` from today: eightOClock(3) is midnight three days
     * on, with the hour set to 8. Setting the hour field keeps the time right across a daylight
     * saving change, where adding 8 hours of milliseconds would not.
     */
    private static long eightOClock(int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(midnight(days));
        c.set(Calendar.HOUR_OF_DAY, 8);
        return c.getTimeInMillis();
    }
}
