/*
 * Day-count milestones on a child's timeline. Each constant pairs an age in days with the string
 * resource id for its label, both returned as stored.
 */
package jp.co.briratia.papaninaru.Enum;

import jp.co.briratia.papaninaru.R;

public enum ChildTimelineDaysEventEnum {
    OSHICHIYA(6, R.string.child_timeline_oshichiya),
    OKUIZOME(99,R.string.child_timeline_okuizome);

    private int mDaysOld;
    private int mText;

    ChildTimelineDaysEventEnum(int daysOld, int text){
        mDaysOld = daysOld;
        mText = text;
    }

    public int getDaysOld(){
        return mDaysOld;
    }

    public int getText(){
        return mText;
    }
}
