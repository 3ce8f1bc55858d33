/*
 * Stores the app mode string under the APP_MODE key in the app's private SharedPreferences, the
 * same key that DFPManager reads to choose its targeting branch.
 */
package jp.co.briratia.papaninaru.Common;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.briratia.papaninaru.Enum.AppMode;
import jp.co.briratia.papaninaru.Enum.PrefKeys;

/**
 * アプリモード操作クラス
 */
public class ModeManager {
    /**
     * 妊娠モードで書き込み
     * @param context コンテキスト
     */
    public static void writePregnancyMode(Context context){
        //保存
        SharedPreferences pref = context.getSharedPreferences(NinaruUtil.PACKAGE_NAME,
                Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read later in the same process already sees the new mode.
        pref.edit().putString(PrefKeys.APP_MODE.getKey(), AppMode.MODE_PREGNANCY.getMode()).apply();
    }

    /**
     * 育児モードで書き込み
     * @param context コンテキスト
     */
    public static void writeParentingyMode(Context context) {
        //保存
        SharedPreferences pref = context.getSharedPreferences(NinaruUtil.PACKAGE_NAME,
                Context.MODE_PRIVATE);
        pref.edit().putString(PrefKeys.APP_MODE.getKey(), AppMode.MODE_PARENTING.getMode()).apply();
    }
}
