/*
 * Converts between a due date and pregnancy progress counted in days: remaining days until the due
 * date (or the stored user's due date when none is given) become elapsed days out of a 280-day,
 * 40-week term, which are then split into weeks, days within the week and months. Other helpers
 * step dates backward by those counts, bound the accepted due-date window around today, and find
 * the next occurrence of a month and day.
 */
package jp.co.briratia.papaninaru.Common;

import java.util.Calendar;
import java.util.Date;

import jp.co.briratia.papaninaru.Model.ModelLocator;

public class PregnancyCalculator {

    private static final String TAG = PregnancyCalculator.class.getCanonicalName();

    /**
     * Milliseconds per day, held as a double so the division in dateToRemainDays keeps its
     * fraction before rounding up.
     */
    private static final double ONE_DAY_TIME = 24 * 60 * 60 * 1000;

    // 出産予定日最大14日前まで過ぎているときOKとする
    private static final int MIN_REMAIN_DAYS = -14;
    private static final int MIN_PAST_DAYS = 14;

    // 1週間は7日
    private static final int DAYS_PER_WEEK = 7;

    //出産予定日の上限検索範囲
    public static Calendar maxDueDateCal() {
        Calendar maxDueDateCal = Calendar.getInstance();
        // The upper bound is 266 days (38 weeks) ahead, pushed to the last millisecond of that day
        // so the whole day is accepted.
        maxDueDateCal.add(Calendar.DATE, 38 * DAYS_PER_WEEK);
        maxDueDateCal.set(Calendar.HOUR_OF_DAY, maxDueDateCal.getMaximum(Calendar.HOUR_OF_DAY));
        maxDueDateCal.set(Calendar.MINUTE, maxDueDateCal.getMaximum(Calendar.MINUTE));
        maxDueDateCal.set(Calendar.SECOND, maxDueDateCal.getMaximum(Calendar.SECOND));
        maxDueDateCal.set(Calendar.MILLISECOND, maxDueDateCal.getMaximum(Calendar.MILLISECOND));
        return maxDueDateCal;
    }
    //出産予定日の下限検索範囲
    public static Calendar minDueDateCal() {
        Calendar minDueDateCal = Calendar.getInstance();
        // The lower bound is 14 days ago at 00:00:00.000, so a due date passed by up to two weeks
        // still counts.
        minDueDateCal.add(Calendar.DATE, MIN_REMAIN_DAYS);
        minDueDateCal.set(Calendar.HOUR_OF_DAY, minDueDateCal.getMinimum(Calendar.HOUR_OF_DAY));
        minDueDateCal.set(Calendar.MINUTE, minDueDateCal.getMinimum(Calendar.MINUTE));
        minDueDateCal.set(Calendar.SECOND, minDueDateCal.getMinimum(Calendar.SECOND));
        minDueDateCal.set(Calendar.MILLISECOND, minDueDateCal.getMinimum(Calendar.MILLISECOND));
        return minDueDateCal;
    }
    //出産予定日の検索初期値
    public static Calendar initDueDateCal(){
        Calendar initDueDateCal = Calendar.getInstance();
        // Starts 200 days ahead and keeps the current time of day, unlike the two bounds.
        initDueDateCal.add(Calendar.DATE, 200);
        return initDueDateCal;
    }

    public static int dateToRemainDays(Date dueDate) {
        final Date currentDate = new Date();
        Date targetDate;  //目標日付
        if (dueDate == null) {
            // A null argument falls back to the due date held by the user model.
            targetDate = ModelLocator.getInstance().getUserModel().getDueDate();
        } else {
            targetDate = dueDate;
        }
        // Example: a target 10.5 days ahead gives 10.5, rounded up to 11; one 3.2 days past gives
        // -3.2, rounded up to -3.
        double daysUntilTarget = ((double) targetDate.getTime() - (double) currentDate.getTime()) / ONE_DAY_TIME;
        // 今日の日付から目標日付までの日数（出産予定日）
        // 端数は切り上げる
        int remainDays = (int) Math.ceil(daysUntilTarget);

        // 出産予定日から14日過ぎたらそれ以後の日数は変わらない
        if (MIN_REMAIN_DAYS >= remainDays) {
            // Clamped so that, for instance, 20 days past the due date still returns -14.
            remainDays = MIN_REMAIN_DAYS;
        }
        return remainDays;
    }

    public static int dateToPastDays(Date dueDate) {

        int remainDays = dateToRemainDays(dueDate);

        // Elapsed days are 280 minus remaining, so 11 remaining gives 269, and the -14 clamp caps
        // the result at 294.
        return remainDaysToPastDays(remainDays);
    }

    /**
     * 経過日数から月数を算出する.
     */
    public static int pastDaysToMonth(int pastDays) {
        // Four weeks make a month, counted from 1: 269 days is 38 weeks, floor(9.5) is 9, giving
        // month 10.
        return (int)(Math.floor(pastDaysToWeeks(pastDays)/4.0) + 1);
    }

    public static int pastDaysToWeeks(int pastDays) {
        return (int) Math.floor((double) pastDays / DAYS_PER_WEEK);
    }

    public static int pastDaysToWeekDays(int pastDays) {
        // Day within the current week; 269 days gives 269 - 38*7 = 3.
        return pastDays - pastDaysToWeeks(pastDays) * DAYS_PER_WEEK;
    }

    public static Date getTheDate(Date currentDate, int remainDays) {
        // 基準日時の設定
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        // 残り日数分さかのぼった日付を取得
        calendar.add(Calendar.DATE, -remainDays);

        return calendar.getTime();
    }

    /**
     * 設定された出産予定日が正常範囲のものかをチェックする
     */
    public static boolean checkDueDateRange(Calendar cal) {
        // 上限
        Calendar maxCal = PregnancyCalculator.maxDueDateCal();
        // 下限
        Calendar minCal = PregnancyCalculator.minDueDateCal();

        // 設定された日付が正常な範囲内かチェック
        if (minCal.getTimeInMillis() <= cal.getTimeInMillis() &&
                cal.getTimeInMillis() <= maxCal.getTimeInMillis()) {

            // 設定された日付が正常範囲内だったので trueを返す
            return true;
        }
        // 設定された日付が上限より未来だったりした場合 falseを返す。
        return false;
    }

    public static Date getDateAtWeeks(Date currentDate, int weeks) {
        int days = weeks * DAYS_PER_WEEK;
        // Example: 10 weeks is 70 elapsed days and 210 remaining, so the result is 210 days before
        // currentDate.
        int remainDays = pastDaysToRemainDays(days);
        return getTheDate(currentDate, remainDays);
    }

    public static Date getDateOnPastDays(Date currentDate, int pastDays) {
        int remainDays = pastDaysToRemainDays(pastDays);
        return getTheDate(currentDate, remainDays);
    }

    public static Date getStartDateOfLastPeriod(Date dueDate) {
        // 出産予定日の設定
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dueDate);

        // 出産予定日の40週前を最終月経開始日とする
        calendar.add(Calendar.DATE, - 40 * DAYS_PER_WEEK);

        return calendar.getTime();
    }

    /**
     * 次にその日月日付になる日付を取得
     * @param month
     * @param day
     */
    public static Date getDateOfNextDateEvent(int month, int day) {
        // 現在日時の取得
        Calendar calendar = Calendar.getInstance();

        // Example: on March 5, (3, 5) yields this year's March 5 at 00:00:00, while (3, 4) yields
        // next year's.
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 here to compare with the one-based month and
        // the -1 when setting.
        if(calendar.get(Calendar.MONTH) + 1 < month) {
            // 今年中
            calendar.set(year, month - 1, day, 0, 0, 0);
        } else if(calendar.get(Calendar.MONTH) + 1 == month && calendar.get(Calendar.DATE) <= day) {
            // 今年中
            calendar.set(year, month - 1, day, 0, 0, 0);
        } else {
            // 来年
            calendar.set(year + 1, month - 1, day, 0, 0, 0);
        }

        return calendar.getTime();
    }

    public static int pastDaysToRemainDays(int pastDays){
        return 40 * DAYS_PER_WEEK - pastDays;
    }

    public static int remainDaysToPastDays(int remainDays){
        return 40 * DAYS_PER_WEEK - remainDays;
    }

    public static int getPregnantWeeks(Date currentDate, Date dueDate) {
        Date lastPeriod = getStartDateOfLastPeriod(dueDate);
        long milliSec = (currentDate.getTime() - lastPeriod.getTime());
        // Integer division truncates to whole days, then to whole weeks: 100 days after the last
        // period gives week 14.
        return (int) (milliSec/86400000) / DAYS_PER_WEEK;
    }

    public static int getTrimester(int weeks) {
        int trimester;
        // Thresholds: 8 or more gives 3, 5 to 7 gives 2, and anything lower, including negatives,
        // gives 1.
        if (8 <= weeks) {
            trimester = 3;
        } else if (5 <= weeks) {
            trimester = 2;
        } else {
            trimester = 1;
        }
        return trimester;
    }

}
