/*
 * Shows the pregnancy timeline in a RecyclerView with a sticky header decoration and scrolls the
 * current week's row to the top. onCreate binds the view, then showTimeline loads the rows from
 * PregnancyTimelineModel and installs the layout manager and adapter. After that, setNowPosition
 * picks the row and scrollToNow starts a smooth scroll. The order matters: setNowPosition reads
 * the rows that showTimeline loads, and scrollToNow uses the layout manager that showTimeline
 * sets. The adapter's flow button opens PregnancyTimelineBirthDateActivity.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.Model.PregnancyTimelineModel;
import jp.co.briratia.papaninaru.R;

public class PregnancyTimelineActivity extends AppCompatActivity {

    @BindView(R.id.pregnancy_timeline_recycler_view)
    RecyclerView mTimelineRecyclerView;

    private List<PregnancyTimelineObject> mTimelineObjects;
    private int mNowPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pregnancy_timeline_activity);
        // Binding must follow setContentView, since the RecyclerView is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        setTitle(getString(R.string.pregnancy_timeline));

        showTimeline();
        setNowPosition();
        scrollToNow();
    }

    private void setNowPosition() {
        // At 3 weeks or fewer the position stays 0 and the list scrolls to its first row.
        if(ModelLocator.getInstance().getUserModel().getCurrentWeeks()<=3){
            return;
        }
        // mNowPosition is assigned before the test, so it ends on the first row whose now week is
        // nonzero, or on the last row if there is none. For example, with rows 0 to 4 where only
        // row 2 is nonzero, it ends at 2. An empty list leaves it at 0.
        for (int i = 0; i < mTimelineObjects.size(); i++) {
            mNowPosition = i;
            if(mTimelineObjects.get(i).getNowWeek()!=0){
                break;
            }
        }
    }

    private void scrollToNow() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mTimelineRecyclerView.getLayoutManager();
        // SNAP_TO_START aligns the target row's top with the list's top, instead of scrolling only
        // until the row becomes visible.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }};
        smoothScroller.setTargetPosition(mNowPosition);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    private void showTimeline() {
        mTimelineObjects = PregnancyTimelineModel.getPregnancyTimelineObject(this);
        mTimelineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous subclass supplies the flow button action that the adapter calls.
        PregnancyTimelineRecyclerViewAdapter adapter = new PregnancyTimelineRecyclerViewAdapter(this, mTimelineObjects) {
            @Override
            protected void onClickFlowButton() {
                Intent intent = new Intent(getApplicationContext(), PregnancyTimelineBirthDateActivity.class);
                startActivity(intent);
            }
        };
        // The decoration is given the same adapter instance that is set on the list next.
        mTimelineRecyclerView.addItemDecoration(new StickyHeaderItemDecoration(adapter));
        mTimelineRecyclerView.setAdapter(adapter);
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
}
