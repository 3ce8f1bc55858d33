/*
 * Pins the date arithmetic of PregnancyCalculator and ParentingCalculator against the current
 * clock: tests build dates as offsets from now, from midnight(n) or from born, and assert the
 * counts that come back. HOUR and DAY are fixed millisecond spans, while born steps back calendar
 * months, so month-based cases keep the same day of the month. Each assertion is relative to when
 * the test runs, because both the test and the calculators read the clock.
 */
package jp.co.briratia.papaninaru.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static jp.co.briratia.papaninaru.ScreenTestBase.midnight;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.briratia.papaninaru.R;

/** The day, week, month and age rules the pregnancy and parenting screens rest on, from today. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private static final long HOUR = 60L * 60 * 1000;
    /**
     * A fixed 24-hour span, not a calendar day, so an offset such as 3 * DAY can cross a local
     * clock change.
     */
    private static final long DAY = 24 * HOUR;

    /**
     * The calculators read the clock again after this, so the one-hour margins in the offsets keep
     * results stable when the two reads differ by a few milliseconds.
     */
    private final long now = System.currentTimeMillis();

    // PregnancyCalculator

    @Test
    public void remainingDaysRoundAPartDayUpAndStopFourteenDaysPastTheDueDate() {
        // A part day counts as a whole day: 2 days 23 hours gives 3, and 3 days 1 hour gives 4.
        assertEquals(3, PregnancyCalculator.dateToRemainDays(new Date(now + 3 * DAY - HOUR)));
        assertEquals(4, PregnancyCalculator.dateToRemainDays(new Date(now + 3 * DAY + HOUR)));
        // One hour past the due date rounds up to 0, not -1.
        assertEquals(0, PregnancyCalculator.dateToRemainDays(new Date(now - HOUR)));
        // 13 days 23 hours past rounds up to -13, while 20 days past is clamped at the floor of
        // -14.
        assertEquals(-13, PregnancyCalculator.dateToRemainDays(new Date(now - 14 * DAY + HOUR)));
        assertEquals(-14, PregnancyCalculator.dateToRemainDays(new Date(now - 20 * DAY)));
    }

    @Test
    public void pastDaysCountFromFortyWeeksBeforeTheDueDateUpTo294() {
        // pastDays is 280 minus the remaining days: a due date 280 days ahead is day 0, one 100
        // days ahead is day 180, and the due date itself is day 280.
        assertEquals(0, PregnancyCalculator.dateToPastDays(new Date(now + 280 * DAY - HOUR)));
        assertEquals(180, PregnancyCalculator.dateToPastDays(new Date(now + 100 * DAY - HOUR)));
        assertEquals(280, PregnancyCalculator.dateToPastDays(new Date(now - HOUR)));
        // Twenty days past would give 300, but the -14 floor on remaining days caps it at 280 + 14
        // = 294.
        assertEquals(294, PregnancyCalculator.dateToPastDays(new Date(now - 20 * DAY)));
    }

    @Test
    public void weeksAreWholeWeeksRoundedDownAndWeekDaysStayZeroToSix() {
        // Each row is {days, weeks, week day}. Weeks are floored and the week day is the
        // non-negative remainder, so -1 is week -1 day 6, -8 is week -2 day 6, and 100 = 14 * 7 +
        // 2.
        int[][] daysWeeksWeekDays = {{0, 0, 0}, {6, 0, 6}, {7, 1, 0}, {100, 14, 2}, {-1, -1, 6}, {-7, -1, 0}, {-8, -2, 6}};
        for (int[] c : daysWeeksWeekDays) {
            assertEquals("weeks of " + c[0], c[1], PregnancyCalculator.pastDaysToWeeks(c[0]));
            assertEquals("week days of " + c[0], c[2], PregnancyCalculator.pastDaysToWeekDays(c[0]));
        }
    }

    @Test
    public void monthsAreFourWeeksEachCountedFromOne() {
        // The month is days / 28 + 1: 27 is still month 1, 28 starts month 2, 279 is month 10, and
        // both 280 and the capped 294 are month 11.
        int[][] daysMonths = {{0, 1}, {27, 1}, {28, 2}, {100, 4}, {279, 10}, {280, 11}, {294, 11}};
        for (int[] c : daysMonths) {
            assertEquals("month of " + c[0], c[1], PregnancyCalculator.pastDaysToMonth(c[0]));
        }
    }

    @Test
    public void thePickersAcceptDueDatesFromFourteenDaysAgoTo266DaysAheadWholeDays() {
        Calendar min = PregnancyCalculator.minDueDateCal();
        Calendar max = PregnancyCalculator.maxDueDateCal();
        assertEquals(midnight(-14).getTime(), min.getTimeInMillis());
        // The upper bound is the last millisecond of the day 266 days ahead, one millisecond
        // before midnight(267); the lower bound is midnight 14 days back.
        assertEquals(midnight(267).getTime() - 1, max.getTimeInMillis());

        assertTrue(PregnancyCalculator.checkDueDateRange(min));
        assertTrue(PregnancyCalculator.checkDueDateRange(max));
        // The due date the picker starts from must itself lie inside the range.
        assertTrue(PregnancyCalculator.checkDueDateRange(PregnancyCalculator.initDueDateCal()));
        // Moving one millisecond outside either bound must fail the check, which shows both ends
        // are inclusive.
        min.add(Calendar.MILLISECOND, -1);
        max.add(Calendar.MILLISECOND, 1);
        assertFalse(PregnancyCalculator.checkDueDateRange(min));
        assertFalse(PregnancyCalculator.checkDueDateRange(max));
    }

    @Test
    public void theDateAtAWeekIsThatManyWeeksAfterFortyWeeksBeforeTheDueDate() {
        // getDateAtWeeks(due, w) is due minus (40 - w) weeks. Week 40 is the due date itself, week
        // 10 is 30 * 7 = 210 days earlier, and week 0 is 280 days earlier, which is the start of
        // the last period, midnight(100 - 280) = midnight(-180).
        Date due = midnight(100);
        assertEquals(due, PregnancyCalculator.getDateAtWeeks(due, 40));
        assertEquals(midnight(100 - 210), PregnancyCalculator.getDateAtWeeks(due, 10));
        assertEquals(PregnancyCalculator.getStartDateOfLastPeriod(due), PregnancyCalculator.getDateAtWeeks(due, 0));
        assertEquals(midnight(-180), PregnancyCalculator.getDateAtWeeks(due, 0));
    }

    // ParentingCalculator (a birthday counted back from today: born(months, days) is today plus
    // days, minus months; 48 months back lands on the same day of the month, even a 29th of February)

    @Test
    public void daysOldCountFromTheStartOfTheBirthDate() {
        // Age counts from the start of the birth day. One millisecond before midnight(1) is still
        // today, age 0; one millisecond before today's midnight is yesterday, age 1; midnight(1)
        // is tomorrow, age -1.
        assertEquals(0, ParentingCalculator.getCurrentDaysOld(new Date(midnight(1).getTime() - 1)));
        assertEquals(1, ParentingCalculator.getCurrentDaysOld(new Date(midnight(0).getTime() - 1)));
        assertEquals(-1, ParentingCalculator.getCurrentDaysOld(midnight(1)));
        assertEquals(400, ParentingCalculator.getCurrentDaysOld(midnight(-400)));
    }

    @Test
    public void monthsOldCountTheMonthlyBirthdaysReached() {
        // Born yesterday is 0 months old. born(48, 1) is one day short of the 48th monthly
        // birthday, so it gives 47, and born(48, 0) reaches it.
        assertEquals(0, ParentingCalculator.getCurrentMonthsOld(midnight(-1)));
        assertEquals(1, ParentingCalculator.getCurrentMonthsOld(born(1, 0)));
        assertEquals(47, ParentingCalculator.getCurrentMonthsOld(born(48, 1)));
        assertEquals(48, ParentingCalculator.getCurrentMonthsOld(born(48, 0)));
    }

    @Test
    public void yearsOldCountTheBirthdaysReached() {
        // 11 months back is 0 years; 48 months back plus one day is one day before the 4th
        // birthday, so 3; exactly 48 months back is 4.
        assertEquals(0, ParentingCalculator.getCurrentYearsOld(born(11, 0)));
        assertEquals(3, ParentingCalculator.getCurrentYearsOld(born(48, 1)));
        assertEquals(4, ParentingCalculator.getCurrentYearsOld(born(48, 0)));
    }

    @Test
    public void theDaysOfTheAgeAreTheDaysSinceTheLastBirthday() {
        // Under a year, the days of the age equal the days old; born(48, -5) is 5 days past the
        // 4th birthday, so 5.
        assertEquals(40, ParentingCalculator.getDaysOldOfTheAge(midnight(-40)));
        assertEquals(5, ParentingCalculator.getDaysOldOfTheAge(born(48, -5)));
    }

    @Test
    public void theAgeSplitsIntoYearsMonthsLeftAndDaysLeft() {
        // the first day of the month 14 months back: 1 year, 2 months and today's day of the month less one
        Calendar first = Calendar.getInstance();
        int daysLeft = first.get(Calendar.DAY_OF_MONTH) - 1;
        // Moving to the 1st before going back 14 months stops the month step from clamping a 31st
        // into a shorter month.
        first.setTime(midnight(-daysLeft));
        first.add(Calendar.MONTH, -14);

        // The map is keyed by Calendar.YEAR, MONTH and DATE: 14 months split into 1 year and 2
        // months, and the days left are the days since the 1st.
        HashMap<Integer, Integer> ymd = ParentingCalculator.getCurrentYMDsOld(first.getTime());
        assertEquals(1, (int) ymd.get(Calendar.YEAR));
        assertEquals(2, (int) ymd.get(Calendar.MONTH));
        assertEquals(daysLeft, (int) ymd.get(Calendar.DATE));
        // For a birthday on the 1st, the days since the last monthly birthday are today's day of
        // the month less one.
        assertEquals(daysLeft, ParentingCalculator.getDayOfTheMonth(first.getTime()));
    }

    @Test
    public void theAgeTextShowsMonthsUnderAYearAndYearsAndMonthsFromOneYear() {
        Context app = RuntimeEnvironment.getApplication();
        // Below 12 months the months-only string is used. From 12 months on, the years-and-months
        // string gets months / 12 and months % 12, so 27 becomes 2 and 3.
        assertEquals(app.getString(R.string.child_month_old_text, 0), ParentingCalculator.getYearsAndMonthsOldText(app, 0));
        assertEquals(app.getString(R.string.child_month_old_text, 11), ParentingCalculator.getYearsAndMonthsOldText(app, 11));
        assertEquals(app.getString(R.string.child_years_old_text, 1, 0), ParentingCalculator.getYearsAndMonthsOldText(app, 12));
        assertEquals(app.getString(R.string.child_years_old_text, 2, 3), ParentingCalculator.getYearsAndMonthsOldText(app, 27));
    }

    private static Date born(int months, int days) {
        Calendar c = Calendar.getInstance();
        // Steps back whole calendar months from midnight(days); Calendar.add clamps a day the
        // target month lacks to that month's last day.
        c.setTime(midnight(days));
        c.add(Calendar.MONTH, -months);
        return c.getTime();
    }
}
