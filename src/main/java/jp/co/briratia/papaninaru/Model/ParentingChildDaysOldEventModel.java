/*
 * Selects the most recent days-old event a child has reached, reading from RealmSupport's
 * read-only Realm.
 */
package jp.co.briratia.papaninaru.Model;

import io.realm.Realm;
import io.realm.Sort;

import java.util.Date;

import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity;

public class ParentingChildDaysOldEventModel
{
	public static ParentingChildDaysOldEventModel createInstance()
	{
		return new ParentingChildDaysOldEventModel();
	}
	
	/**
	 * 発達イベントの取得
	 */
	public ParentingChildDaysOldEventEntity getTodayEvent(Date childBirthday)
	{
		if (childBirthday == null) return null;
		
		Realm rs = RealmSupport.getReadonlyInstance();
		// Keeps rows with yearsOld up to the current age and daysOld up to the days into that age.
		// It sorts by yearsOld then daysOld, both descending, and takes the first row. first()
		// throws when no row matches.
		return rs.where(ParentingChildDaysOldEventEntity.class)
				.lessThanOrEqualTo("yearsOld", ParentingCalculator.getCurrentYearsOld(childBirthday))
				.lessThanOrEqualTo("daysOld", ParentingCalculator.getDaysOldOfTheAge(childBirthday))
				.findAll().sort("yearsOld", Sort.DESCENDING, "daysOld", Sort.DESCENDING)
				.first();
	}
}
