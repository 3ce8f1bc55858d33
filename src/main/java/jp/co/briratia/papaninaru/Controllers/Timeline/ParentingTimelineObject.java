/*
 * One timeline row: an age in months, text, an event flag and a start and end date. It also
 * carries display flags, which are set after construction and read by the list adapter. The
 * constructor derives the calendar month and year of startDate for the month and year labels.
 * canShowNowIcon tests whether a date falls within the row's range, and only for rows numbered 1.
 * setTrueToShowNowFlg can only turn the now flag on.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import java.util.Calendar;
import java.util.Date;

public class ParentingTimelineObject {

    private  static final String TAG = "jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineObject" ;

    private int mNum;
    private int mId;

    private int mMonthsOld;

    private String mText;

    private Boolean mEventFlg;

    private Date mStartDate;
    private Date mEndDate;

    private int mTheMonth;
    private int mTheYear;

    /**
     * The flags start false, so a row shows no now icon, year, month or age until its setters are
     * called.
     */
    private Boolean mShowNowFlg = false;
    //月や年、月齢の表示・非表示のフラグ
    private Boolean mShowYearFlg = false;
    private Boolean mShowMonthFlg = false;
    private Boolean mShowMonthsOldFlg = false;


    public ParentingTimelineObject (final int num, final int id, final int monthsOld,
                                    final String text, final Boolean eventFlg,
                                    final Date startDate, final Date endDate) {

        this.mNum = num;
        this.mId = id;
        this.mMonthsOld = monthsOld;
        this.mText = text;
        this.mEventFlg = eventFlg;
        this.mStartDate = startDate;
        this.mEndDate = endDate;

        Calendar calendar = Calendar.getInstance();
        // startDate must not be null, because Calendar.setTime reads the date's time.
        calendar.setTime(startDate);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; for example, a March start date
        // gives 3. The year follows the device's default time zone.
        this.mTheMonth = (calendar.get(Calendar.MONTH)+1);
        this.mTheYear = calendar.get(Calendar.YEAR);

    }

    //androidDateに対し、周期に沿った開始日と終了日内に存在する表示アイコンを判定する
    public Boolean canShowNowIcon(Date androidDate) {
        // Both ends are inclusive, so a date equal to the start or end date counts. Any row whose
        // num is not 1 returns false whatever the date.
        if ((androidDate.compareTo(getStartDate()) >= 0 &&
                androidDate.compareTo(getEndDate()) <=0) &&
                getNum() == 1) {
            return true;
        }
        return false;
    }


    //各GETTER用メソッド
    public int getNum() {
        return mNum;
    }

    public int getId() {
        return mId;
    }

    public int getMonthsOld() {
        return  mMonthsOld;
    }

    public String getText() {
        return mText;
    }

    public Boolean getEventFlg() {
        return mEventFlg;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public  int getTheMonth() {
        return mTheMonth;
    }

    public int getTheYear() {
        return mTheYear;
    }

    public Boolean getShowNowFlg() {
        return mShowNowFlg;
    }

    /**
     * There is no setter that clears this flag, so once set it stays set for the object's life.
     */
    public void setTrueToShowNowFlg() {
        mShowNowFlg = true;
    }

    public Boolean getShowYearFlg() {
        return mShowYearFlg;
    }

    public void setShowYearFlg(Boolean showYearFlg) {
        mShowYearFlg = showYearFlg;
    }

    public Boolean getShowMonthFlg() {
        return mShowMonthFlg;
    }

    public void setShowMonthFlg(Boolean showMonthFlg) {
        mShowMonthFlg = showMonthFlg;
    }

    public Boolean getShowMonthsOldFlg() {
        return mShowMonthsOldFlg;
    }

    public void setShowMonthsOldFlg(Boolean showMonthsOldFlg) {
        mShowMonthsOldFlg = showMonthsOldFlg;
    }
}
