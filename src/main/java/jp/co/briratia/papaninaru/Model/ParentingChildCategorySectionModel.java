/*
 * Returns every ParentingCategorySectionEntity row from RealmSupport's read-only Realm, as live
 * RealmResults with no filter or sort applied.
 */
package jp.co.briratia.papaninaru.Model;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity;

public class ParentingChildCategorySectionModel
{
	public static ParentingChildCategorySectionModel createInstance()
	{
		return new ParentingChildCategorySectionModel();
	}
	
	public RealmResults<ParentingCategorySectionEntity> getChildCategorySection()
	{
		Realm rs = RealmSupport.getReadonlyInstance();
		return rs.where(ParentingCategorySectionEntity.class).findAll();
	}
}
