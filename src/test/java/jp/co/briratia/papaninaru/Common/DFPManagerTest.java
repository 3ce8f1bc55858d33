package jp.co.briratia.papaninaru.Common;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Enum.SexEnum;
import jp.co.briratia.papaninaru.Model.ModelLocator;

/**
 * The ad targeting fragment that getURLWithParams adds to article URLs, per app mode. The models
 * are those NinaruApplication loads; the due date and the child are registered as the app does,
 * which also writes the mode.
 */
@RunWith(RobolectricTestRunner.class)
public class DFPManagerTest {
    private static final String URL = "/2016/03/article/";

    @Test
    public void pregnancyModeAddsTrimesterWeeksAndPastDays() {
        Calendar dueDate = Calendar.getInstance();
        // 140 days left of 280: day 140, week 20, month 6, the second trimester
        dueDate.add(Calendar.DATE, 140);
        ModelLocator.getInstance().getUserModel().setDueDate(dueDate.getTime());

        assertEquals(URL + "#ppn_preg_trimester=second&ppn_preg_weeks=20&ppn_preg_pastDays=140",
                DFPManager.getURLWithParams(RuntimeEnvironment.getApplication(), URL));
    }

    @Test
    public void parentingModeAddsTheChildAgeAndSex() {
        Calendar birthday = Calendar.getInstance();
        // 4 years and 10 days ago: 4 whole years always hold 1461 days (one 29 February)
        birthday.add(Calendar.DATE, -10);
        birthday.add(Calendar.YEAR, -4);
        ModelLocator.getInstance().getParentingChildModel()
                .createChildInfo(birthday.getTime(), "Taro", SexEnum.GIRL.getIndex());

        assertEquals(URL + "#ppn_child_yearsOld=4&ppn_child_monthsOld=48&ppn_child_monthDay=10"
                        + "&ppn_child_daysOld=1471&ppn_child_sex=2",
                DFPManager.getURLWithParams(RuntimeEnvironment.getApplication(), URL));
    }

    @Test
    public void unknownModeReturnsTheUrlUnchanged() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE).edit()
                .putString(PrefKeys.APP_MODE.getKey(), "unknown").apply();

        assertEquals(URL, DFPManager.getURLWithParams(context, URL));
    }
}
