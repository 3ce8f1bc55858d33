/*
 * Finds the date event that falls on today's calendar day for a child. The row's yearsOld must
 * equal the child's current age, its month and day must match today's, and its sex must be 0 or
 * the child's sex.
 */
package jp.co.briratia.papaninaru.Model;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity;
import jp.co.briratia.papaninaru.Enum.SexEnum;

public class ParentingChildDateEventModel
{
	public static ParentingChildDateEventModel createInstance()
	{
		return new ParentingChildDateEventModel();
	}
	
	public ParentingChildDateEventEntity getEventOfTheDate(Date childBirthday, int sex)
	{
		if (childBirthday == null) return null;
		// Returns null for any sex value other than the BOY or GIRL index.
		if (!(sex == SexEnum.BOY.getIndex() || sex == SexEnum.GIRL.getIndex()))
		{
			return null;
		}
		
		Realm rs = RealmSupport.getReadonlyInstance();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		
		Integer[] sexes = {0, sex};
		// Calendar.MONTH counts from 0, so the + 1 gives 1 to 12 for comparison with theMonth; for
		// example, March gives 2 + 1 = 3.
		return rs.where(ParentingChildDateEventEntity.class)
		.equalTo("yearsOld", ParentingCalculator.getCurrentYearsOld(childBirthday))
		.equalTo("theMonth", calendar.get(Calendar.MONTH) + 1)
		.equalTo("theDay", calendar.get(Calendar.DAY_OF_MONTH))
		.in("sex", sexes)
		.findFirst();
	}
}
