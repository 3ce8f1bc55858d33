/*
 * Works out a child's age from a birthday in several units, formats it as text, and projects
 * future event dates. The age methods use Joda-Time, with both the birthday and now cut to start
 * of day so the time of day never shifts a count. The date-projection methods use Calendar
 * arithmetic in the default time zone.
 */
package jp.co.briratia.papaninaru.Common;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import jp.co.briratia.papaninaru.R;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.Years;

/**
 * Parentingモードの計算用総合クラス
 */
public class ParentingCalculator {

    private static final int MONTHS_OF_YEAR = 12;

    /**
     * 現在のヶ月を取得
     * @param birthDay 指定日
     * @return ヶ月
     */
    public static int getCurrentMonthsOld(Date birthDay){

        // monthsBetween counts only completed months. Example: born on day 10, today is day 9
        // three months later, which gives 2.
        DateTime currentTime = new DateTime(new Date()).withTimeAtStartOfDay();
        return Months.monthsBetween(
                new DateTime(birthDay).withTimeAtStartOfDay(), currentTime).getMonths();
    }

    /**
     * 現在日
     * @param birthDay 指定日
     * @return 日
     */
    public static int getCurrentDaysOld(Date birthDay){
        // This is the total day count since birth, not a remainder, so it keeps growing past month
        // and year boundaries.
        DateTime currentTime = new DateTime(new Date()).withTimeAtStartOfDay();
        return Days.daysBetween(
                new DateTime(birthDay).withTimeAtStartOfDay(), currentTime).getDays();
    }

    /**
     * 現在年
     * @param birthDay 指定日
     * @return 年
     */
    public static int getCurrentYearsOld(Date birthDay){
        DateTime currentTime = new DateTime(new Date()).withTimeAtStartOfDay();
        return Years.yearsBetween(
                new DateTime(birthDay).withTimeAtStartOfDay(), currentTime).getYears();
    }

    /**
     * ある年内の日
     * @param birthDay 指定日
     * @return 年内の日
     */
    public static int getDaysOldOfTheAge(Date birthDay){
        DateTime currentTime = new DateTime(new Date()).withTimeAtStartOfDay();
        DateTime birth = new DateTime(birthDay).withTimeAtStartOfDay();
        // With the yearDay period type, the result is the days since the last birthday
        // anniversary. Example: 1 year and 40 days old gives 40.
        return new Period(birth, currentTime,PeriodType.yearDay()).getDays();
    }

    /**
     * ある月内の日
     * @param birthDay 指定日
     * @return 月内の日
     */
    public static int getDayOfTheMonth(Date birthDay){
        DateTime currentTime = new DateTime(new Date()).withTimeAtStartOfDay();
        DateTime birth = new DateTime(birthDay).withTimeAtStartOfDay();
        // With yearMonthDay, this is the day remainder left after whole years and months. Example:
        // 1 year, 2 months and 5 days old gives 5.
        Period period = new Period(birth, currentTime,PeriodType.yearMonthDay());
        return period.getDays();
    }

    /**
     * 現在の年月日
     * @param birthDay 指定日
     * @return 年月日Map
     */
    public static HashMap<Integer, Integer> getCurrentYMDsOld(Date birthDay){
        HashMap<Integer, Integer> ymds = new HashMap<>();
        DateTime currentTime = new DateTime(new Date()).withTimeAtStartOfDay();
        DateTime birth = new DateTime(birthDay).withTimeAtStartOfDay();
        // The Calendar field constants serve only as map keys for the year, month and day parts of
        // this same period.
        Period period = new Period(birth, currentTime,PeriodType.yearMonthDay());
        ymds.put(Calendar.YEAR, period.getYears());
        ymds.put(Calendar.MONTH, period.getMonths());
        ymds.put(Calendar.DATE, period.getDays());
        return ymds;
    }

    /**
     * 現在ヶ月の文言取得
     * @param context コンテキスト
     * @param curMonthOld 現在のヶ月
     * @return 結果
     */
    public static String getYearsAndMonthsOldText(Context context, int curMonthOld){
        // Example: 14 months gives years 1 and months 2, which selects the years text; 8 months
        // gives years 0, which selects the months-only text.
        int years = curMonthOld / MONTHS_OF_YEAR;
        int months = curMonthOld % MONTHS_OF_YEAR;
        if(years >= 1){
            return context.getString(R.string.child_years_old_text, years, months);
        }else{
            return context.getString(R.string.child_month_old_text, months);
        }
    }

    /**
     * 基準日から指定の年数と日数が経過した日付
     * @param srcDate 基準日
     * @param yearsOld 年数
     * @param dayOfTheAge 日数
     * @return　結果
     */
    public static Date getFutureDateFromDaysOld(Date srcDate, int yearsOld,int dayOfTheAge) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(srcDate);
        // Years are added before days. A leap-day source is clamped to the 28th in a non-leap
        // year, and only then are the days added.
        calendar.add(Calendar.YEAR, yearsOld);
        calendar.add(Calendar.DATE, dayOfTheAge);
        return calendar.getTime();
    }

    /**
     * ヶ月の後の日付
     * @param srcDate　基準日
     * @param monthsOld　ヶ月
     * @return　結果
     */
    public static Date getFutureDateFromMonthsOld(Date srcDate, int monthsOld) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(srcDate);
        // Calendar.add clamps to the end of the target month, so day 31 plus one month into a
        // 30-day month gives day 30.
        calendar.add(Calendar.MONTH, monthsOld);
        return calendar.getTime();
    }

    /**
     * 基準日から起点日のヶ月計算
     * @param srcDate　基準日
     * @param distDate　起点日
     * @return　ヶ月
     */
    public static int getMonthsOld(Date srcDate, Date distDate) {
        DateTime srcDateTime = new DateTime(srcDate);
        DateTime distDateTime = new DateTime(distDate);
        // Unlike the age methods, this does not cut times to start of day. Only whole months from
        // distDate to srcDate are counted, and the result is negative when srcDate is earlier.
        Period period = new Period(distDateTime, srcDateTime,PeriodType.months());
        return period.getMonths();
    }

    /**
     * month is 1-based and date is a day of the month. The result starts from cur's year plus
     * yearsOld, with hour, minute and second set to 0. Example: for month 4 and date 10, a cur in
     * month 5, or in month 4 after day 10, counts as passed and adds one more year; a cur on month
     * 4, day 10 itself does not.
     */
    public static Date getDateOfNextDateEvent(int yearsOld, int month, int date, Date cur){

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cur);

        //その年のイベント日
        int curYear = calendar.get(Calendar.YEAR);
        //イベント日が過ぎていれば翌年
        if(calendar.get(Calendar.MONTH)+1 >= month
                && (calendar.get(Calendar.MONTH)+1 != month || calendar.get(Calendar.DATE) > date)){
            calendar.set(curYear + yearsOld + 1, month -1 ,date,0,0,0);
        }else {
            calendar.set(curYear + yearsOld, month - 1, date,0,0,0);
        }
        return calendar.getTime();
    }
}
