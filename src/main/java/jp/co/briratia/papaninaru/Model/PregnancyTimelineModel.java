/*
 * Turns the stored per-month pregnancy timeline rows into the flat list of row objects a timeline
 * view shows. getPregnancyTimelineObject walks months 2 through 9 and reads each month's rows
 * through the ModelLocator's PregnancyTimelineModel. It emits a HEADER object before months 2, 5
 * and 8, plus one BASIC_VIEW object per month, and then merges months 10 and 11 into a single
 * closing LAST_VIEW object. The user's due date and current gestational week are read once from
 * the UserModel at the start; the due date feeds every printed date and the week decides which row
 * is highlighted.
 */
package jp.co.briratia.papaninaru.Model;

import android.content.Context;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.briratia.papaninaru.Common.PregnancyCalculator;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Controllers.Timeline.PregnancyTimelineObject;
import jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity;
import jp.co.briratia.papaninaru.Enum.PregnancyTimelineViewType;

public class PregnancyTimelineModel {

    /**
     * Holds no state, so each call gives an independent object; the static builder reaches the
     * model through ModelLocator instead.
     */
    public static PregnancyTimelineModel createInstance() { return new PregnancyTimelineModel(); }

    /**
     * Reads one month's rows from the read-only Realm in ascending week order. The position-based
     * picks in getPregnancyTimelineObject rely on this order, so index 0 is the month's earliest
     * week. A month with no rows gives an empty result.
     */
    private RealmResults<PregnancyTimelineEntity> getPregnancyTimeline(int month){
        return RealmSupport.getReadonlyInstance().where(PregnancyTimelineEntity.class)
                .equalTo("month", month)
                .findAll()
                .sort("week");
    }

    /**
     * Builds twelve objects in display order: header, months 2 to 4, header, months 5 to 7,
     * header, months 8 and 9, then the last view. Each month from 2 to 9 must hold at least eight
     * rows, and months 10 and 11 together at least fifteen, or a get call throws
     * IndexOutOfBoundsException.
     */
    public static List<PregnancyTimelineObject> getPregnancyTimelineObject(final Context context) {
        List<PregnancyTimelineObject> pregnancyTimelineObjectList = new ArrayList<>();
        // Read once before the loop so every object in the list is measured against the same due
        // date and current week.
        Date dueDate = ModelLocator.getInstance().getUserModel().getDueDate();
        int currentGW = ModelLocator.getInstance().getUserModel().getCurrentWeeks();

        for (int i = 2; i < 10; i++) {
            RealmResults<PregnancyTimelineEntity> realmResults = ModelLocator.getInstance().getPregnancyTimelineModel().getPregnancyTimeline(i);
            List<PregnancyTimelineEntity> pregnancyTimelineEntityList = new ArrayList<>();
            // Copied into a plain list so the rows can be picked by position.
            pregnancyTimelineEntityList.addAll(realmResults);

            // The header is added before the month's own object, so each group opens with its
            // header.
            if (i == 2 || i == 5 || i == 8) {
                PregnancyTimelineObject pregnancyTimelineObject = new PregnancyTimelineObject();
                pregnancyTimelineObject.setType(PregnancyTimelineViewType.HEADER);
                // Period
                pregnancyTimelineObject.setPeriod(pregnancyTimelineEntityList.get(i - 1).getPeriod());
                // Resource id
                int resourceId = context.getResources().getIdentifier("pregnancy_timeline_icon_" + pregnancyTimelineEntityList.get(0).getPeriod(), "drawable", context.getPackageName());
                // The header's period comes from row i - 1 of that month, which is row 1, 4 and 7
                // for months 2, 5 and 8. Its icon name uses the period of row 0, and getIdentifier
                // returns 0 when no drawable has that name.
                pregnancyTimelineObject.setPeriodResourceId(resourceId);
                pregnancyTimelineObjectList.add(pregnancyTimelineObject);
            }

            PregnancyTimelineObject pregnancyTimelineObject = new PregnancyTimelineObject();
            pregnancyTimelineObject.setMonth(i);
            // The month badge drawable is found by name; for example, month 3 looks up
            // pregnancy_timeline_month_3.
            pregnancyTimelineObject.setMonthResourceId(context.getResources().getIdentifier("pregnancy_timeline_month_" + String.valueOf(i) , "drawable", context.getPackageName()));
            // Resource Id
            int resourceId = context.getResources().getIdentifier("pregnancy_timeline_icon_" + pregnancyTimelineEntityList.get(0).getPeriod(), "drawable", context.getPackageName());
            // The icon is chosen by the period of the month's first row, so every month in one
            // period shows the same icon.
            pregnancyTimelineObject.setPeriodResourceId(resourceId);
            // Week
            pregnancyTimelineObject.setWeek1(pregnancyTimelineEntityList.get(0).getWeek());
            // Only the even rows 0, 2, 4 and 6 supply week numbers and dates, while all eight rows
            // supply titles below.
            pregnancyTimelineObject.setWeek2(pregnancyTimelineEntityList.get(2).getWeek());
            pregnancyTimelineObject.setWeek3(pregnancyTimelineEntityList.get(4).getWeek());
            pregnancyTimelineObject.setWeek4(pregnancyTimelineEntityList.get(6).getWeek());

            // Day
            Date date = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(0).getWeek());
            // Each date is derived from the due date and that row's week by
            // PregnancyCalculator.getDateAtWeeks, then printed as unpadded month/day; for example,
            // 5 March gives "3/5".
            String day1 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date);
            pregnancyTimelineObject.setDay1(day1);
            Date date2 = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(2).getWeek());
            String day2 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date2);
            pregnancyTimelineObject.setDay2(day2);
            Date date3 = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(4).getWeek());
            String day3 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date3);
            pregnancyTimelineObject.setDay3(day3);
            Date date4 = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(6).getWeek());
            String day4 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date4);
            pregnancyTimelineObject.setDay4(day4);

            // Week title
            pregnancyTimelineObject.setWeekTitle1(pregnancyTimelineEntityList.get(0).getText());
            // Title slots 1 to 8 map one-to-one onto rows 0 to 7.
            pregnancyTimelineObject.setWeekTitle2(pregnancyTimelineEntityList.get(1).getText());
            pregnancyTimelineObject.setWeekTitle3(pregnancyTimelineEntityList.get(2).getText());
            pregnancyTimelineObject.setWeekTitle4(pregnancyTimelineEntityList.get(3).getText());
            pregnancyTimelineObject.setWeekTitle5(pregnancyTimelineEntityList.get(4).getText());
            pregnancyTimelineObject.setWeekTitle6(pregnancyTimelineEntityList.get(5).getText());
            pregnancyTimelineObject.setWeekTitle7(pregnancyTimelineEntityList.get(6).getText());
            pregnancyTimelineObject.setWeekTitle8(pregnancyTimelineEntityList.get(7).getText());
            // Week title bold
            pregnancyTimelineObject.setWeekTitleBold1(pregnancyTimelineEntityList.get(0).getTextBold());
            // Bold texts follow the same one-to-one mapping onto rows 0 to 7.
            pregnancyTimelineObject.setWeekTitleBold2(pregnancyTimelineEntityList.get(1).getTextBold());
            pregnancyTimelineObject.setWeekTitleBold3(pregnancyTimelineEntityList.get(2).getTextBold());
            pregnancyTimelineObject.setWeekTitleBold4(pregnancyTimelineEntityList.get(3).getTextBold());
            pregnancyTimelineObject.setWeekTitleBold5(pregnancyTimelineEntityList.get(4).getTextBold());
            pregnancyTimelineObject.setWeekTitleBold6(pregnancyTimelineEntityList.get(5).getTextBold());
            pregnancyTimelineObject.setWeekTitleBold7(pregnancyTimelineEntityList.get(6).getTextBold());
            pregnancyTimelineObject.setWeekTitleBold8(pregnancyTimelineEntityList.get(7).getTextBold());
            // Now week
            if (currentGW == pregnancyTimelineEntityList.get(0).getWeek()
                    || currentGW == pregnancyTimelineEntityList.get(2).getWeek()
                    || currentGW == pregnancyTimelineEntityList.get(4).getWeek()
                    || currentGW == pregnancyTimelineEntityList.get(6).getWeek()) {
                // Set only when the current week equals one of the four shown weeks; otherwise
                // nowWeek is left untouched on this object.
                pregnancyTimelineObject.setNowWeek(currentGW);
            }

            // The type is set last, and the object is appended right after any header added for
            // this month.
            pregnancyTimelineObject.setType(PregnancyTimelineViewType.BASIC_VIEW);
            pregnancyTimelineObjectList.add(pregnancyTimelineObject);
        }

        // Month 10's rows come first, then month 11's, each part in week order, so indexes run
        // across both months.
        List<PregnancyTimelineEntity> pregnancyTimelineEntityList = new ArrayList<>();
        RealmResults<PregnancyTimelineEntity> realmResults10 = ModelLocator.getInstance().getPregnancyTimelineModel().getPregnancyTimeline(10);
        RealmResults<PregnancyTimelineEntity> realmResults11 = ModelLocator.getInstance().getPregnancyTimelineModel().getPregnancyTimeline(11);
        pregnancyTimelineEntityList.addAll(realmResults10);
        pregnancyTimelineEntityList.addAll(realmResults11);

        PregnancyTimelineObject pregnancyTimelineObject = new PregnancyTimelineObject();
        // Day
        Date date = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(0).getWeek());
        // Eight dates are taken from the even rows 0 through 14, one per week column.
        String day1 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date);
        pregnancyTimelineObject.setDay1(day1);
        Date date2 = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(2).getWeek());
        String day2 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date2);
        pregnancyTimelineObject.setDay2(day2);
        Date date3 = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(4).getWeek());
        String day3 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date3);
        pregnancyTimelineObject.setDay3(day3);
        Date date4 = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(6).getWeek());
        String day4 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date4);
        pregnancyTimelineObject.setDay4(day4);

        Date date5 = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(8).getWeek());
        String day5 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date5);
        pregnancyTimelineObject.setDay5(day5);
        Date date6 = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(10).getWeek());
        String day6 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date6);
        pregnancyTimelineObject.setDay6(day6);
        Date date7 = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(12).getWeek());
        String day7 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date7);
        pregnancyTimelineObject.setDay7(day7);
        Date date8 = PregnancyCalculator.getDateAtWeeks(dueDate, pregnancyTimelineEntityList.get(14).getWeek());
        String day8 = new SimpleDateFormat("M/d", Locale.JAPAN).format(date8);
        pregnancyTimelineObject.setDay8(day8);
        // Week
        pregnancyTimelineObject.setWeek1(36);
        // The week labels 36 to 43 are set directly, while the dates above and the highlight test
        // below use the weeks stored in the even rows.
        pregnancyTimelineObject.setWeek2(37);
        pregnancyTimelineObject.setWeek3(38);
        pregnancyTimelineObject.setWeek4(39);
        pregnancyTimelineObject.setWeek5(40);
        pregnancyTimelineObject.setWeek6(41);
        pregnancyTimelineObject.setWeek7(42);
        pregnancyTimelineObject.setWeek8(43);
        // Week title
        pregnancyTimelineObject.setWeekTitle1(pregnancyTimelineEntityList.get(0).getText());
        // Only the first four rows supply titles and bold titles for this view.
        pregnancyTimelineObject.setWeekTitle2(pregnancyTimelineEntityList.get(1).getText());
        pregnancyTimelineObject.setWeekTitle3(pregnancyTimelineEntityList.get(2).getText());
        pregnancyTimelineObject.setWeekTitle4(pregnancyTimelineEntityList.get(3).getText());

        // Week title bold
        pregnancyTimelineObject.setWeekTitleBold1(pregnancyTimelineEntityList.get(0).getTextBold());
        pregnancyTimelineObject.setWeekTitleBold2(pregnancyTimelineEntityList.get(1).getTextBold());
        pregnancyTimelineObject.setWeekTitleBold3(pregnancyTimelineEntityList.get(2).getTextBold());
        pregnancyTimelineObject.setWeekTitleBold4(pregnancyTimelineEntityList.get(3).getTextBold());

        // Marks the object as the closing row type.
        pregnancyTimelineObject.setType(PregnancyTimelineViewType.LAST_VIEW);

        // Tests all eight even rows, matching the eight dates above, so a current week in either
        // month 10 or 11 can be highlighted.
        if (currentGW == pregnancyTimelineEntityList.get(0).getWeek()
                || currentGW == pregnancyTimelineEntityList.get(2).getWeek()
                || currentGW == pregnancyTimelineEntityList.get(4).getWeek()
                || currentGW == pregnancyTimelineEntityList.get(6).getWeek()
                || currentGW == pregnancyTimelineEntityList.get(8).getWeek()
                || currentGW == pregnancyTimelineEntityList.get(10).getWeek()
                || currentGW == pregnancyTimelineEntityList.get(12).getWeek()
                || currentGW == pregnancyTimelineEntityList.get(14).getWeek()) {
            pregnancyTimelineObject.setNowWeek(currentGW);
        }

        // Appended last, so the last view always ends the list.
        pregnancyTimelineObjectList.add(pregnancyTimelineObject);

        return pregnancyTimelineObjectList;
    }

}
