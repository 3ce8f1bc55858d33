/*
 * Feeds the child timeline entries to a ListView, one cell per ParentingTimelineObject. The
 * constructor fetches the entry list from ParentingChildTimelineModel once; getCount, getItem and
 * getView then read that list. getView reuses a recycled cell when one is given and keeps a
 * ViewHolder in the view's tag. The holder's setAttribute then resets every view in the cell from
 * the entry's text and flags. Because cells are reused for other entries, each setter sets
 * visibility on both branches, so nothing from a previous entry stays shown.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Model.ParentingChildTimelineModel;
import jp.co.briratia.papaninaru.R;

public class ParentingTimelineAdapter extends BaseAdapter {

    private static final String TAG = "jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineAdapter" ;

    private LayoutInflater mLayoutInflater = null;
    private Context mContext;
    /**
     * The empty ArrayList is replaced by the model's list in the constructor.
     */
    private List<ParentingTimelineObject> mChildTimelineObject = new ArrayList();

    public ParentingTimelineAdapter (Context context) {
        mContext = context;
        // The list is fetched here only; later changes reach the adapter only if they are made to
        // this same list.
        mChildTimelineObject = ParentingChildTimelineModel.getChildTimelineObjects();
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return mChildTimelineObject.size();
    }

    public Object getItem(int position) {
        return mChildTimelineObject.get(position);
    }

    /**
     * The position doubles as the id, so ids follow row order and do not stay with an entry if the
     * list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;

        // A new cell is inflated only when there is no recycled view; the holder is stored in the
        // tag so later reuse skips the view lookups.
        if (convertView == null) {
            view = mLayoutInflater.inflate(R.layout.child_timeline_listview_cell, parent, false);
            holder = new ViewHolder(view, mContext);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        // Runs for new and recycled cells alike, so a reused cell always shows the entry at this
        // position.
        holder.setAttribute(mChildTimelineObject.get(position));
        return view;
    }

    public static class ViewHolder {

        @BindView(R.id.timeline_listview_title) TextView mTextView;
        @BindView(R.id.timeline_listview_event_title) TextView mEventView;
        @BindView(R.id.timeline_month) TextView mMonthView;
        @BindView(R.id.timeline_year) TextView mYearView;
        @BindView(R.id.timeline_monthsold) TextView mMonthsOldView;
        @BindView(R.id.timeline_now) ImageView mNowImage;
        @BindView(R.id.timeline_bar) ImageView mBarImage;
        @BindView(R.id.timeline_last) LinearLayout mLastImage;

        private ParentingTimelineObject mChildTimelineObject;
        private Context mContext;

        ViewHolder (final View view, final Context context) {
            ButterKnife.bind(this,view);
            this.mContext = context;
        }

        /**
         * The entry is stored first because each setter reads mChildTimelineObject; each setter
         * touches only its own views.
         */
        public void setAttribute(final ParentingTimelineObject childTimelineObject) {
            this.mChildTimelineObject = childTimelineObject;
            setText();
            setMonth();
            setYear();
            setMonthsOld();
            setNow();
        }

        //TextViewのセットを行う
        private void setText() {
            // Both text views are hidden first, so a reused cell loses its old text; with empty
            // text both stay hidden.
            mEventView.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
            if(mChildTimelineObject.getText().isEmpty()) {
                return;
            }
            // Event entries show their text as-is in mEventView; other entries show it in
            // mTextView with a "・" prefix.
            if (mChildTimelineObject.getEventFlg()) {
                mEventView.setText(mChildTimelineObject.getText());
                mEventView.setVisibility(View.VISIBLE);
            } else {
                mTextView.setText("・" +mChildTimelineObject.getText());
                mTextView.setVisibility(View.VISIBLE);
            }
        }

        //「mTheMonth月」のセットを行う
        private void setMonth() {
            if (mChildTimelineObject.getShowMonthFlg()) {
                mMonthView.setText(mChildTimelineObject.getTheMonth()
                        + mContext.getString(R.string.child_timeline_month));
                mMonthView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the view's space, so rows keep the same layout
                // whether or not the month is shown.
                mMonthView.setVisibility(View.INVISIBLE);
            }
        }

        //「mTheYear年」のセットを行う
        private void setYear() {
            if(mChildTimelineObject.getShowYearFlg()) {
                mYearView.setText(mChildTimelineObject.getTheYear()
                        + mContext.getString(R.string.child_timeline_year));
                mYearView.setVisibility(View.VISIBLE);
            } else {
                mYearView.setVisibility(View.INVISIBLE);
            }
        }

        //「ー歳ーヵ月」のセットを行う
        private void setMonthsOld() {
            if (mChildTimelineObject.getShowMonthsOldFlg()) {
                    // ParentingCalculator turns the entry's age in months into the
                    // years-and-months text.
                    mMonthsOldView.setText(ParentingCalculator.getYearsAndMonthsOldText(
                            mContext, mChildTimelineObject.getMonthsOld()));
                    mMonthsOldView.setVisibility(View.VISIBLE);
                } else {
                mMonthsOldView.setVisibility(View.INVISIBLE);
                }
        }

        //現在地のアイコンを表示させる
        private void setNow() {
            // The now icon shows only on entries whose now flag was set through
            // setTrueToShowNowFlg.
            if (mChildTimelineObject.getShowNowFlg()) {
                mNowImage.setVisibility(View.VISIBLE);
            } else {
                mNowImage.setVisibility(View.INVISIBLE);
            }
        }
    }

}
