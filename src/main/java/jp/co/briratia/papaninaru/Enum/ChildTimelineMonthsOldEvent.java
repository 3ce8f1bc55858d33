/*
 * Month-age milestones on a child's timeline. Each constant pairs an age in months with the string
 * resource id for its label.
 */
package jp.co.briratia.papaninaru.Enum;

import jp.co.briratia.papaninaru.R;

public enum ChildTimelineMonthsOldEvent {
    /**
     * Ages rise in declaration order (6, 12, 24, 36, 48), so values() yields the milestones from
     * youngest to oldest.
     */
    HALF_BIRTHDAY(6, R.string.child_timeline_half_birthday),
    FIRST_BIRTHDAY(12, R.string.child_timeline_one_year_old_birthday),
    SECOND_BIRTHDAY(24, R.string.child_timeline_two_years_old_birthday),
    THIRD_BIRTHDAY(36, R.string.child_timeline_three_years_old_birthday),
    FOURTH_BIRTHDAY(48, R.string.child_timeline_four_years_old_birthday);

    private int mMonthsOld;
    private int mText;

    ChildTimelineMonthsOldEvent(int monthsOld, int text){
        mMonthsOld = monthsOld;
        mText = text;
    }

    public int getMonthsOld(){
        return mMonthsOld;
    }

    public int getText(){
        return mText;
    }
}
