/*
 * Holds an int span with its start and end dates, set once by the constructor and only read
 * afterwards through the getters; the class has no setters.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import java.util.Date;

public class ParentingTimelineSpanObject {

    private static final String TAG = "jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineSpanObject" ;

    private int mTimeSpan;
    private Date mStartDate;
    private Date mEndDate;

    public ParentingTimelineSpanObject(int timeSpan, Date startDate, Date endDate) {
        mTimeSpan = timeSpan;
        mStartDate = startDate;
        mEndDate = endDate;
    }

    public int getTimeSpan() {
        return mTimeSpan;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }
}
