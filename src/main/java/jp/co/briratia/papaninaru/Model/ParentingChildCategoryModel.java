/*
 * Looks up one ParentingCategoryEntity by id in RealmSupport's read-only Realm. findFirst returns
 * null when no row has that id.
 */
package jp.co.briratia.papaninaru.Model;

import io.realm.Realm;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity;

public class ParentingChildCategoryModel
{
	public static ParentingChildCategoryModel createInstance()
	{
		return new ParentingChildCategoryModel();
	}
	
	public ParentingCategoryEntity getChildCategoryEntity(int id)
	{
		Realm rs = RealmSupport.getReadonlyInstance();
		return rs.where(ParentingCategoryEntity.class).equalTo("id", id).findFirst();
	}
}
