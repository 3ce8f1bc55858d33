/*
 * Shows a scrolling end-roll message and then leads to the parenting-mode confirmation screen. In
 * onCreate the message view is measured, then slid upward from one screen height below its place
 * to 30 px above its own top over 30 seconds, while a resource animation plays on the mist layout.
 * When the scroll finishes, or the action bar close button is tapped,
 * ParentingModeConfirmationActivity is started. On the first visit only, an analytics event is
 * sent and a preference flag is cleared so later visits skip it.
 */
package jp.co.briratia.papaninaru.Controllers.Endroll;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;

import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.R;

public class EndrollActivity extends AppCompatActivity {

    /**
     * Both fields are filled by ButterKnife.bind in onCreate through EndrollActivity_ViewBinding,
     * so they are null until then.
     */
    @BindView(R.id.endroll_message)
    TextView mEndrollMessage;
    @BindView(R.id.white_mist)
    RelativeLayout mWhiteMist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.endroll);
        ButterKnife.bind(this);

        showActionBar();

        // Measuring with UNSPECIFIED on both axes gives the text its natural, unconstrained height
        // now, before any layout pass has run; without it getMeasuredHeight would still return 0
        // here.
        mEndrollMessage.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // End offset is the full text height plus a 30 px margin above the view's top. For a 800
        // px tall message, endY is -830.
        int endY = -(mEndrollMessage.getMeasuredHeight()) - 30;

        //X, Y方向の座標をDisplayから取得
        Display dis = getWindowManager().getDefaultDisplay();
        // Display size in pixels; point.y becomes the start offset, so the text begins one full
        // screen below its laid-out position.
        Point point = new Point();
        dis.getSize(point);

        // Only Y moves, from +point.y to endY. With a 1920 px screen and 800 px text, the text
        // travels from +1920 to -830, 2750 px in total.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, point.y, endY);
        // 動作完了後必要
        translateAnimation.setFillAfter(true);
        // 30000 ms is 30 seconds; with the linear interpolator below, 2750 px gives about 92 px
        // per second at a constant speed.
        translateAnimation.setDuration(30000);

        translateAnimation.setInterpolator(new LinearInterpolator());

        Animation bgAnimation = AnimationUtils.loadAnimation(EndrollActivity.this, R.anim.endroll_bg_anim);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This activity is not finished here, so it stays on the back stack under the
                // confirmation screen.
                Intent i = new Intent(EndrollActivity.this, ParentingModeConfirmationActivity.class);
                startActivity(i);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Both animations start together, so the mist background and the scroll run side by side.
        mWhiteMist.startAnimation(bgAnimation);
        mEndrollMessage.startAnimation(translateAnimation);

        // Runs on every onCreate, but the event itself is sent only while the stored flag is still
        // true.
        sendAnalyticsEventIfFirstTime();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_endroll_actionbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.endroll_close_btn) {
            // Same destination as the end of the scroll, so the close button lets the user skip
            // the rest of the end roll.
            Intent intent = new Intent(this, ParentingModeConfirmationActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showActionBar() {
        // Requires the activity theme to supply an action bar; getSupportActionBar returns null
        // otherwise and the next line would throw.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.custom_action_bar);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setElevation(0);
    }

    private void sendAnalyticsEventIfFirstTime() {
        // Same preferences file name as ParentingModeConfirmationActivity uses, so flags from both
        // screens share one store.
        SharedPreferences preferences = getApplication().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
        // Default true means a missing key counts as the first visit.
        Boolean firstTime = Boolean.valueOf(preferences.getBoolean(PrefKeys.FIRST_TIME_COMING_TO_ENDROLL.getKey(), true));

        if (firstTime) {
            HashMap<String, String> parameters = new HashMap<>();
            FAEventName.BIRTHBUTTON_TAPPED_FIRSTTIME.sendEvent(getApplication(), parameters);

            // The flag is cleared only after the event is sent; apply writes it asynchronously.
            preferences.edit().putBoolean(PrefKeys.FIRST_TIME_COMING_TO_ENDROLL.getKey(), false).apply();
        }
    }
}
