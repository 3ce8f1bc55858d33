/*
 * Shows the pregnancy_timeline_birth_date_activity layout under the pregnancy timeline flow title,
 * with an up arrow that closes the screen.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.briratia.papaninaru.R;

/**
 * The flow from the birth onwards, opened from the last row of the pregnancy timeline.
 */
public class PregnancyTimelineBirthDateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pregnancy_timeline_birth_date_activity);

        // The theme must provide an action bar, since these calls use getSupportActionBar without
        // a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        setTitle(getString(R.string.pregnancy_timeline_flow));
    }

    //上部のバックボタンのイベント処理用
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish returns to the screen below this one in the back stack.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
