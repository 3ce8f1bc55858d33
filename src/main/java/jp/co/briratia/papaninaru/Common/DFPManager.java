/*
 * Builds ad-targeting data, as a Google Publisher ad request or as a web-view URL fragment, from
 * the app mode stored in SharedPreferences. Both methods read the mode string that ModeManager
 * writes. In pregnancy mode they take the trimester, past days and weeks from the user model held
 * by ModelLocator. In parenting mode they work out the child's ages from its birthday through
 * ParentingCalculator and add the child's sex. getRequest attaches these as custom targeting
 * key-values; getURLWithParams appends the same keys after a '#'. Any other or missing mode gives
 * an untargeted request, or the URL unchanged.
 */
package jp.co.briratia.papaninaru.Common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.util.Date;

import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Enum.AppMode;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Model.ModelLocator;

/**
 * DFP管理クラス、
 */
public class DFPManager {
    private static final String TAG = "jp.co.briratia.papaninaru.Common.DFPManager";

    //DFPコンフィグ設定
    private static final String debugTrue = "true";

    //妊娠モードユーザートラゲティング
    private static final String keyPregnancyTrimester = "ppn_preg_trimester";
    /**
     * These keys are shared by getRequest and getURLWithParams, so renaming one changes the
     * request targeting and the URL fragment together.
     */
    private static final String keyPregnancyPastDays = "ppn_preg_pastDays";
    private static final String keyPregnancyWeeks = "ppn_preg_weeks";

    //育児モード被乳児トラゲティング
    private static final String keyChildYearsOld = "ppn_child_yearsOld";
    /**
     * Every parenting value is computed against today's start of day at call time, so the same
     * child gives different values on different days.
     */
    private static final String keyChildMonthsOld = "ppn_child_monthsOld";
    private static final String keyChildMonthDay = "ppn_child_monthDay";
    private static final String keyChildDaysOld = "ppn_child_daysOld";
    private static final String keyChildSex = "ppn_child_sex";

    private static final String keyDebug = "ppn_debug";

    /**
     * DFPリクエストを取得
     * @param context アプリコンテキスト
     * @return DFPリクエスト
     */
    public static PublisherAdRequest getRequest(Context context){
        //モードを取得
        SharedPreferences pref = context.getSharedPreferences(NinaruUtil.PACKAGE_NAME,
                Context.MODE_PRIVATE);
        // A missing mode comes back as the empty default, which matches neither mode and falls
        // through to the untargeted branch.
        String mode = pref.getString(PrefKeys.APP_MODE.getKey(), "");
        //妊娠モード
        if(AppMode.MODE_PREGNANCY.getMode().equals(mode)){
            // The trimester string is sent as is, while the two int values are turned into strings
            // with String.valueOf before being added.
            String curTrimester = ModelLocator.getInstance().getUserModel().getTrimester();
            int curPastDays = ModelLocator.getInstance().getUserModel().getCurrentPastDays();
            int curWeeks = ModelLocator.getInstance().getUserModel().getCurrentWeeks();
            //リクエスト生成
            return new PublisherAdRequest.Builder()
                    //妊娠モードユーザートラゲティング
                    .addCustomTargeting(keyPregnancyTrimester,curTrimester)
                    .addCustomTargeting(keyPregnancyPastDays,String.valueOf(curPastDays))
                    .addCustomTargeting(keyPregnancyWeeks,String.valueOf(curWeeks))
                    .build();
        //育児モード
        }else if(AppMode.MODE_PARENTING.getMode().equals(mode)){
            ChildEntity childEntity = ModelLocator.getInstance().getParentingChildModel()
                    .getEntity();
            // The same birthday feeds all four age keys. Example: a child 1 year, 2 months and 5
            // days old gets yearsOld 1, monthsOld 14 (total whole months), monthDay 5 (the day
            // remainder) and daysOld equal to the total day count.
            Date birthDay = childEntity.getBirthday();
            //リクエスト生成
            return new PublisherAdRequest.Builder()
                    //評価対象年齢
                    .addCustomTargeting(keyChildYearsOld,
                            String.valueOf(ParentingCalculator.getCurrentYearsOld(birthDay)))
                    //ヶ月
                    .addCustomTargeting(keyChildMonthsOld,
                            String.valueOf(ParentingCalculator.getCurrentMonthsOld(birthDay)))
                    //月以内日
                    .addCustomTargeting(keyChildMonthDay,
                            String.valueOf(ParentingCalculator.getDayOfTheMonth(birthDay)))
                    //日
                    .addCustomTargeting(keyChildDaysOld,
                            String.valueOf(ParentingCalculator.getCurrentDaysOld(birthDay)))
                    //性別
                    .addCustomTargeting(keyChildSex, String.valueOf(childEntity.getSex()))
                    .build();
        //デフォルト（リクエスト属性設定なし）
        }else {
            // No custom targeting is set in this case, so the ad request carries no mode-based
            // key-values.
            return new PublisherAdRequest.Builder().build();
        }
    }


    /**
     * DFPリクエストのパラメータが付き、WebView用のURLを取得
     * @param context アプリコンテキスト
     * @param url 元URL
     * @return DFPリクエストのパラメータが付きのURL
     */
    public static String getURLWithParams(Context context, String url){
        //モードを取得
        SharedPreferences pref = context.getSharedPreferences(NinaruUtil.PACKAGE_NAME,
                Context.MODE_PRIVATE);
        // This is the same preference lookup as getRequest, so both methods always agree on which
        // branch applies.
        String mode = pref.getString(PrefKeys.APP_MODE.getKey(), "");
        // The builder is only used by the two mode branches; the fallback branch returns the
        // original url without touching it.
        StringBuilder builder = new StringBuilder();
        //妊娠モード
        if(AppMode.MODE_PREGNANCY.getMode().equals(mode)){
            String curTrimester = ModelLocator.getInstance().getUserModel().getTrimester();
            int curPastDays = ModelLocator.getInstance().getUserModel().getCurrentPastDays();
            int curWeeks = ModelLocator.getInstance().getUserModel().getCurrentWeeks();
            //リクエストをアンカーとして追加
            builder.append(url).append("#");
            //妊娠モードユーザートラゲティング
            builder.append(keyPregnancyTrimester).append("=").append(curTrimester).append("&");
            // Pairs are joined as key=value with '&', and the last pair has no trailing '&'. Weeks
            // come before past days here, the reverse of the order in getRequest. Example:
            // url#ppn_preg_trimester=<trimester>&ppn_preg_weeks=20&ppn_preg_pastDays=140.
            builder.append(keyPregnancyWeeks).append("=").append(String.valueOf(curWeeks)).append("&");
            builder.append(keyPregnancyPastDays).append("=").append(String.valueOf(curPastDays));
        //育児モード
        }else if(AppMode.MODE_PARENTING.getMode().equals(mode)){
            ChildEntity childEntity = ModelLocator.getInstance().getParentingChildModel()
                    .getEntity();
            // Values are computed exactly as in getRequest, so the fragment mirrors the ad
            // request's parenting targeting.
            Date birthDay = childEntity.getBirthday();
            //リクエストをアンカーとして追加
            builder.append(url).append("#");
            //評価対象年齢
            builder.append(keyChildYearsOld).append("=").append(String.valueOf
                    (ParentingCalculator.getCurrentYearsOld(birthDay))).append("&");
            //ヶ月
            builder.append(keyChildMonthsOld).append("=").append(String.valueOf
                    (ParentingCalculator.getCurrentMonthsOld(birthDay))).append("&");
            //月以内日
            builder.append(keyChildMonthDay).append("=").append(String.valueOf
                    (ParentingCalculator.getDayOfTheMonth(birthDay))).append("&");
            //日
            builder.append(keyChildDaysOld).append("=").append(String.valueOf
                    (ParentingCalculator.getCurrentDaysOld(birthDay))).append("&");
            //性別
            builder.append(keyChildSex).append("=").append(String.valueOf(childEntity.getSex()));
        } else {
            // Here no '#' is appended, so callers get back exactly the url they passed in.
            return url;
        }
        return builder.toString();
    }
}
