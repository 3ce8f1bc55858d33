/*
 * Turns scheduled alarm broadcasts into a local push notification and keeps the weekly schedule
 * going. When the weekly alarm action arrives, the push message from the local notification model
 * is built into a notification and posted on the app's channel, and then the next alarm is
 * requested. When the device finishes booting, the next alarm is requested only if a
 * LocalNotificationEntity is stored in Realm. The notification opens MainActivity with a flag
 * marking a launch from a push.
 */
package jp.co.briratia.papaninaru.Receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import io.realm.Realm;

import jp.co.briratia.papaninaru.Entity.LocalNotificationEntity;
import jp.co.briratia.papaninaru.MainActivity;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

public class AlarmBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = AlarmBroadcastReceiver.class.getCanonicalName();

    /**
     * Every weekly notification is posted under this same id, so a new one replaces the previous
     * one if it is still shown.
     */
    private final int NOTIFICATION_ID = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive");
        Log.d(TAG, "action:" + intent.getAction());
        NotificationManager notificationManager;
        Notification notification;
        String action = intent.getAction();
        // A broadcast with no action returns here, so nothing is posted or scheduled.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals(context.getResources().getString(R.string.weekly_alarm_name))) {
            // 週次での通知
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // This is null when the push message is empty. In that case nothing is posted, but the
            // next notification is still scheduled below.
            notification = prepareNotification(context);
            if (notificationManager != null && notification != null) {
                // From API 26 a notification is only shown on a registered channel. The channel is
                // registered before every post, and registering an existing id again does not
                // reset the importance the user has chosen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = context.getString(R.string.notification_channel_id);
                    String channelName = context.getString(R.string.notification_channel_title);
                    String channelDescription = context.getString(R.string.notification_channel_description);
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    channel.setDescription(channelDescription);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                    channel.setShowBadge(false);
                    notificationManager.createNotificationChannel(channel);
                }
                // This id must stay the same for the replacing behaviour described on the field to
                // hold.
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
            // 次回の通知を設定する
            ModelLocator.getInstance().getLocalNotificationModel().setNextNotification();
        } else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            // 再起動後
            Realm realm = Realm.getDefaultInstance();
            try {
                // Scheduling resumes after a reboot only if a stored entity shows that
                // notifications were set up. Any first entity is enough.
                LocalNotificationEntity localNotificationEntity = realm.where(LocalNotificationEntity.class).findFirst();
                if (localNotificationEntity != null) {
                    ModelLocator.getInstance().getLocalNotificationModel().setNextNotification();
                }
            } finally {
                // The Realm instance opened above is released here even if the query throws.
                realm.close();
            }
        }
    }

    /**
     * 通知メッセージの準備
     *
     * @param context context
     * @return 通知。メッセージが空の場合はnull
     */
    private Notification prepareNotification(Context context) {
        final String appName = context.getResources().getString(R.string.app_name);
        String message = ModelLocator.getInstance().getLocalNotificationModel().getPushMessage();
        // Both a null and an empty message return null, which tells onReceive to skip posting.
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        // プッシュをタップすると起動するActivityのintent
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // アプリのフラグを立てる
        notificationIntent.putExtra("isLaunchFromPushNotification", true);
        // With request code 0 and no update flag, a matching existing PendingIntent is reused with
        // its original extras. That is harmless here because the extra is always true.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                .setBigContentTitle(appName)
                .bigText(message);

        // This builder is created without a channel. setChannelId below supplies one, and it must
        // match the channel id registered in onReceive or the notification is dropped on API 26
        // and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.notification_small_icon)
                .setTicker(appName)
                .setContentTitle(appName)
                .setContentText(message)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setChannelId(context.getString(R.string.notification_channel_id))
                .setStyle(bigTextStyle);

        return builder.build();
    }
}
