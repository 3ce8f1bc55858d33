/*
 * Shows the child's timeline in a ListView and scrolls it so the current entry sits a few rows
 * below the top. onCreate first asks the model to rebuild its timeline entries, then builds the
 * adapter and searches for the current entry, and both of those read
 * ParentingChildTimelineModel.getChildTimelineObjects(). That is why setTimelineObjects must run
 * before setTimelineListView and setNowPosition. onStart then posts the scroll.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.Model.ParentingChildTimelineModel;
import jp.co.briratia.papaninaru.R;

public class ParentingTimelineActivity extends AppCompatActivity {

    private static final String TAG = "jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineActivity" ;

    //初期位置スクロールオフセットの高さ
    private final int SCROLL_OFFSET = 3;

    private ListView mTimelineListView;
    /**
     * Stays 0 when no entry has the now flag set, and scrollToNow then does nothing.
     */
    private int mNowPosition = 0;


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.child_timeline_activity);
        setTimelineObjects();
        setTimelineListView();

        setNowPosition();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        setTitle(R.string.child_timeline);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, so the list returns to the
        // current entry each time.
        scrollToNow();
    }

    //上部のバックボタンのイベント処理用
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setTimelineObjects() {
        ModelLocator.getInstance().getChildTimelineModel().setTimelineObject();
    }

    private void setTimelineListView() {
        mTimelineListView = findViewById(R.id.child_timeline_listview);
        mTimelineListView.setAdapter(new ParentingTimelineAdapter(getApplicationContext()));
    }

    /**
     * Takes the first entry whose now flag is set and stops searching.
     */
    private void setNowPosition() {
        for (int i = 0; i < ParentingChildTimelineModel.getChildTimelineObjects().size(); i++) {
            if (ParentingChildTimelineModel.getChildTimelineObjects().get(i).getShowNowFlg()) {
                mNowPosition = i;
                break;
            }
        }
    }

    private void scrollToNow() {
        // Below index 3 the target would be negative, so no scroll is made and the list stays at
        // its top.
        if (mNowPosition >= SCROLL_OFFSET) {
            // post queues the scroll on the view's message queue, so it runs after onStart returns
            // instead of while the list has not yet been laid out.
            mTimelineListView.post(new Runnable() {
                @Override
                public void run() {
                    mTimelineListView.smoothScrollToPositionFromTop(mNowPosition-SCROLL_OFFSET, 0);
                }
            });
        }
    }
}
