/*
 * Holds an event's text and date, both set once by the constructor and only read afterwards
 * through the two getters.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import java.util.Date;

public class ParentingTimelineEventObject {

    private  static final String TAG = "jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineEventObject" ;

    private String mText;
    private Date mTheDate;

    public ParentingTimelineEventObject(final String text, final Date theDate) {
        mText = text;
        mTheDate = theDate;
    }

    public String getText() {
        return mText;
    }

    public Date getTheDate() {
        return mTheDate;
    }

}
