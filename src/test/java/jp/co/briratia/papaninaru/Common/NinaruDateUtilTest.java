/*
 * Checks NinaruDateUtil's date helpers on a fixed day in the default time zone: truncation to
 * midnight; the hyphenated, compact and Japanese display formats, both ways; and null results for
 * null, empty or unparsable input.
 */
package jp.co.briratia.papaninaru.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import jp.co.briratia.papaninaru.Common.NinaruDateUtil.FormatType;

public class NinaruDateUtilTest {

    @Test
    public void truncateTimeKeepsTheDayAndDropsTheTime() {
        Calendar c = new GregorianCalendar(2016, Calendar.MARCH, 5, 14, 22, 10);
        // Hour, minute, second and millisecond are all non-zero, so truncation has to clear each
        // of them.
        c.set(Calendar.MILLISECOND, 500);
        assertEquals(new GregorianCalendar(2016, Calendar.MARCH, 5).getTime(), NinaruDateUtil.truncateTime(c.getTime()));
    }

    @Test
    public void formatsRoundTripAndFailuresGiveNull() {
        Date day = new GregorianCalendar(2016, Calendar.MARCH, 5).getTime();
        assertEquals("2016-03-05", NinaruDateUtil.dateToString(day));
        assertEquals("20160305", NinaruDateUtil.dateToStringForAnalytics(day));
        assertEquals(day, NinaruDateUtil.stringToDate("2016-03-05", FormatType.DATE_FORMAT));
        // The display format accepts the month and day without leading zeros, each followed by its
        // year, month or day marker.
        assertEquals(day, NinaruDateUtil.stringToDate("2016年3月5日", FormatType.DISPLAY_DATE_FORMAT));

        // Parse failures give null instead of throwing, and formatting a null date also gives
        // null.
        assertNull(NinaruDateUtil.stringToDate("", FormatType.DATE_FORMAT));
        assertNull(NinaruDateUtil.stringToDate(null, FormatType.DATE_FORMAT));
        assertNull(NinaruDateUtil.stringToDate("not a date", FormatType.DATE_FORMAT));
        assertNull(NinaruDateUtil.dateToString(null));
    }
}
