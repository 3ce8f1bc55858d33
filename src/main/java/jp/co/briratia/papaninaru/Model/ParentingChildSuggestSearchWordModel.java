/*
 * Picks suggested search words for a child's month age from read-only Realm data. Every word
 * stored for that month age is copied into a local list. When more than eight exist, eight are
 * drawn at random with a seed built from dayOld and before, so the same three arguments always
 * give the same eight words in the same order.
 */
package jp.co.briratia.papaninaru.Model;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Random;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity;

/**
 * 赤ちゃんの月齢に応じたサジェスト表示文言のモデル
 */
public class ParentingChildSuggestSearchWordModel {

    private static final int MAX_WORD_COUNT = 8;

    private ParentingChildSuggestSearchWordModel() {
    }


    public static ParentingChildSuggestSearchWordModel createInstance() {
        return new ParentingChildSuggestSearchWordModel();
    }

    /**
     * 指定月の子供に合ったサジェスト文言を取得する
     *
     * @param monthsOld 赤ちゃんの月齢
     * @param dayOld 赤ちゃんの日齢
     * @param before 乱数のシードに使う値
     * @return String 文言リスト
     */
    public ArrayList<String> getSuggestSearchWord(int monthsOld, int dayOld, int before) {
        Realm realm = RealmSupport.getReadonlyInstance();

        ArrayList<String> searchWords = new ArrayList<>();

        RealmResults<ParentingChildSuggestSearchWordEntity> queryResults =
                realm.where(ParentingChildSuggestSearchWordEntity.class)
                        .equalTo("monthsOld", monthsOld)
                        .findAll();
        for (ParentingChildSuggestSearchWordEntity entity : queryResults) {
            searchWords.add(entity.getQuery());
        }

        // For example, dayOld 3 and before 7 give seed 307. The random generator is only used when
        // more than eight words exist.
        Random random = new Random(dayOld * 100 + before);

        // 文言が8個より多い場合は、ランダムに8個表示
        if (searchWords.size() > MAX_WORD_COUNT) {
            ArrayList<String> randomSearchWords = new ArrayList<>();

            int index;
            // ランダム表示アルゴリズム
            for (int i = 0; i < MAX_WORD_COUNT; i++) {
                // Each picked word is removed, so no word is chosen twice and the bound shrinks
                // each round. The list is a local copy, so removing words leaves Realm untouched.
                index = random.nextInt(searchWords.size());
                randomSearchWords.add(searchWords.get(index));
                searchWords.remove(index);
            }
            return randomSearchWords;
        }

        // Eight or fewer words come back in query order; the list is empty when none are stored
        // for monthsOld.
        return searchWords;
    }
}
