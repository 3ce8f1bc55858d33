/*
 * Returns suggested search keywords for a pregnancy week, reading every query stored for that week
 * from the read-only Realm. At most eight queries come back, in an order that repeats for the same
 * week and the same stored rows.
 */
package jp.co.briratia.papaninaru.Model;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Random;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity;

/**
 * 記事検索用サジェストキーワードの処理クラス。
 * 週数に対応したキーワードのクエリを表示する
 */
public class PregnancySuggestKeywordModel {
	private static final int MAX_WORD_COUNT = 8;
	private Context mContext;

	private PregnancySuggestKeywordModel(Context context){
		mContext = context;
	}

	public static PregnancySuggestKeywordModel createInstance(Context context){
		return new PregnancySuggestKeywordModel(context);
	}

	public ArrayList<String> getSuggestKeyword(int pastWeek){
		Realm realm = RealmSupport.getReadonlyInstance();
		ArrayList<String> queryList = new ArrayList<>();
		RealmResults<PregnancySuggestKeywordEntity> realmResult = realm.where(PregnancySuggestKeywordEntity.class).equalTo("weeks",pastWeek).findAll();
		for(PregnancySuggestKeywordEntity entity :realmResult){
			queryList.add(entity.getQuery());
		}
		// Seeding with the week makes the pick the same on every call; for example, week 12 always
		// uses seed 1200.
		Random rnd = new Random(pastWeek * 100);
		// Eight or fewer queries are returned unchanged and in result order.
		if(queryList.size() > MAX_WORD_COUNT) {
			ArrayList<String> randomKeywords = new ArrayList<>();
			int index = 0;
			for(int i = 0; i < MAX_WORD_COUNT; i++){
				index = rnd.nextInt(queryList.size());
				randomKeywords.add(queryList.get(index));
				// Each picked query is removed, so no query is picked twice; from 12 queries, 8
				// are picked and 4 are left.
				queryList.remove(index);
			}
			return randomKeywords;
		}else{
			return queryList;
		}
	}
}
