/*
 * Decides which screen to open at startup and records launch analytics. In onCreate it tracks a
 * Mixpanel "Launch" event whose properties come from the app mode saved in shared preferences and
 * from the user or child model. Each time the window gains focus, it reads that mode again and
 * opens pregnancy home, parenting home, or one of two tutorials. The Mixpanel instance created in
 * onCreate is flushed in onDestroy.
 */
package jp.co.briratia.papaninaru;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Controllers.ParentingHomeActivity;
import jp.co.briratia.papaninaru.Controllers.PregnancyHomeActivity;
import jp.co.briratia.papaninaru.Controllers.Tutorial.TutorialActivity;
import jp.co.briratia.papaninaru.Controllers.Tutorial.UpdateTutorialActivity;
import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Enum.AppMode;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Model.ModelLocator;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = MainActivity.class.getName();
    /**
     * Assigned in sendMixPanelEvent during onCreate and used again in onDestroy, so the flush
     * depends on onCreate having run first.
     */
    private MixpanelAPI mMixpanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMixPanelEvent();
    }

    /**
     * Only delegates to super; setIntent is not called, so getIntent() in onWindowFocusChanged
     * still returns the intent that created the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Flushes before super.onDestroy, so queued events such as the Launch event from onCreate
        // are pushed out now rather than on the library's own schedule.
        forceSendMixPanelEvent();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Routing runs on every focus gain, not only the first one. An unset mode defaults to "",
        // which matches neither mode and falls through to the tutorial branch.
        if (hasFocus) {
            SharedPreferences pref = getApplication().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
            String mode = pref.getString(PrefKeys.APP_MODE.getKey(), "");

            Intent intent = getIntent();
            // Defaults to false when the extra is absent, so ordinary launches log nothing.
            boolean isLaunchFromPushNotification = intent.getBooleanExtra("isLaunchFromPushNotification", false);

            if (AppMode.MODE_PREGNANCY.getMode().equals(mode)) {
                sendLogFromPushNotification(isLaunchFromPushNotification, intent);
                startActivity(new Intent(this, PregnancyHomeActivity.class));
            } else if (AppMode.MODE_PARENTING.getMode().equals(mode)) {
                sendLogFromPushNotification(isLaunchFromPushNotification, intent);
                startActivity(new Intent(this, ParentingHomeActivity.class));
            } else {
                // With no usable mode saved, whether a due date already exists picks the plain
                // tutorial or the update tutorial.
                if (!ModelLocator.getInstance().getUserModel().hasDueDate()) {
                    startActivity(new Intent(this, TutorialActivity.class));
                } else {
                    startActivity(new Intent(this, UpdateTutorialActivity.class));
                }
            }
        }
    }

    /**
     * Logs PUSHNOTIFICATION_RECEIVED with from=local only when the flag is true. It then sets the
     * extra on the same intent to false, so a later focus gain does not log the notification
     * again.
     */
    private void sendLogFromPushNotification(Boolean isFromLocal, Intent putIntent) {
        if (isFromLocal) {
            Map<String, String> params = new HashMap<>();
            params.put("from", "local");
            FAEventName.PUSHNOTIFICATION_RECEIVED.sendEvent(getApplicationContext(), params);
            putIntent.putExtra("isLaunchFromPushNotification", false);
        }
    }

    /**
     * Pregnancy mode with a due date adds past days, months and trimester. Any other mode,
     * including an empty one, adds child age and sex when child info exists. Numbers are stored as
     * strings, e.g. 120 past days becomes "120".
     */
    private void sendMixPanelEvent() {
        mMixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", false);
        JSONObject props = new JSONObject();
        try {
            SharedPreferences sharedPreferences = getApplication().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
            String appMode = sharedPreferences.getString(PrefKeys.APP_MODE.getKey(), "");
            if (AppMode.MODE_PREGNANCY.getMode().equals(appMode)) {
                if (ModelLocator.getInstance().getUserModel().hasDueDate()) {
                    int currentPastDays = ModelLocator.getInstance().getUserModel().getCurrentPastDays();
                    int currentMonths = ModelLocator.getInstance().getUserModel().getCurrentMonths();
                    String trimester = ModelLocator.getInstance().getUserModel().getTrimester();

                    props.put("mode", "pregnancy");
                    props.put("pregnancy_pastDays", String.valueOf(currentPastDays));
                    props.put("pregnancy_months", String.valueOf(currentMonths));
                    props.put("pregnancy_trimester", trimester);
                }
            } else {
                if (ModelLocator.getInstance().getParentingChildModel().hasChildInfo()) {
                    ChildEntity child = ModelLocator.getInstance().getParentingChildModel().getEntity();
                    Date birthday = child.getBirthday();
                    int sex = child.getSex();

                    props.put("mode", "parenting");
                    props.put("parenting_monthsOld", String.valueOf(ParentingCalculator.getCurrentMonthsOld(birthday)));
                    props.put("parenting_daysOld", String.valueOf(ParentingCalculator.getCurrentDaysOld(birthday)));
                    props.put("parenting_sex", String.valueOf(sex));
                }
            }
        } catch (JSONException e) {
            // Ignore JSON Exception
        }
        // Sits outside the try, so Launch is tracked even when props are empty or only partly
        // filled after a JSONException.
        mMixpanel.track("Launch", props);
    }

    private void forceSendMixPanelEvent() {
        mMixpanel.flush();
    }
}
