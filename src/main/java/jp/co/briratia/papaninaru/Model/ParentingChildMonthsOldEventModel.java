/*
 * Returns the month-age celebration record for today, but only on a day when the child has just
 * turned a whole number of months. The remainder days from ParentingCalculator.getCurrentYMDsOld
 * decide whether today qualifies. If it does, the read-only Realm instance is queried by the
 * current months-old value.
 */
package jp.co.briratia.papaninaru.Model;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity;

/**
 * 子供の月齢に応じたイベントのモデル
 */
public class ParentingChildMonthsOldEventModel {

    /**
     * インスタンスを生成します。
     * @return ParentingChildMonthsOldEventModel
     */
    public static ParentingChildMonthsOldEventModel createInstance() {
        return new ParentingChildMonthsOldEventModel();
    }

    /**
     * 子供の生年月日から現在(端末本日)の月齢(X'端数X日)イベントを取得します。
     * おめでとう対象月齢以外はnullを返します。
     * 仕様上 DBの情報はReadonlyで取得します。
     *
     * @param birthday 子供の生年月日
     * @return ParentingChildMonthsOldEventEntity 現在の月齢イベント エンティティ
     */
    public ParentingChildMonthsOldEventEntity getMonthsOldEvent(Date birthday) {
        if (birthday == null) {
            return null;
        }

        Map<Integer, Integer> ymdsOld = ParentingCalculator.getCurrentYMDsOld(birthday);

        // 月齢の端数日が0日(ちょうど月齢の変わる日)でなければイベントなし
        if (ymdsOld.get(Calendar.DATE) != 0) {
            return null;
        }

        // This can still be null when no stored row has that monthsOld value.
        return RealmSupport.getReadonlyInstance().where(ParentingChildMonthsOldEventEntity.class)
                .equalTo("monthsOld",
                        ParentingCalculator.getCurrentMonthsOld(birthday))
                .findFirst();
    }
}
