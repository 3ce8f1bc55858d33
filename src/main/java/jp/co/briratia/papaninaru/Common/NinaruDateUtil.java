/*
 * Converts between Date and strings in three fixed patterns and strips the time of day from a
 * Date. All of it uses Locale.JAPAN and the default time zone. Parse and format failures return
 * null instead of throwing.
 */
package jp.co.briratia.papaninaru.Common;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日付関連規定クラス
 */
public class NinaruDateUtil {
    /**
     * The three patterns give, for the same day, a hyphenated form with zero-padded month and day,
     * a display form with the kanji year, month and day markers and no padding, and eight plain
     * digits for analytics.
     */
    public enum FormatType {
        /** 標準日付フォーマット */
        DATE_FORMAT("yyyy-MM-dd"),
        /** Display用日付フォーマット */
        DISPLAY_DATE_FORMAT("yyyy年M月d日"),
        /** Analytics用日付フォーマット */
        DATE_FORMAT_ANALYTICS("yyyyMMdd");

        private final String format;
        FormatType(String format) {
            this.format = format;
        }

        public String getValue() {
            return format;
        }
    }

    /**
     * String→Dateに変換（空文字・解析失敗時はnull）
     */
    public static Date stringToDate(String date, FormatType type) {
        // A null or empty input returns null before any parsing is tried.
        if(TextUtils.isEmpty(date))
            return null;
        // A new SimpleDateFormat is made on every call, because that class is not thread-safe and
        // must not be shared across threads.
        SimpleDateFormat sdf = new SimpleDateFormat(type.getValue(), Locale.JAPAN);
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Date→Stringに変換（デフォルトフォーマットで）
     *
     * @param date 日付
     * @return String型日付
     */
    public static String dateToString(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat(FormatType.DATE_FORMAT.getValue(), Locale.JAPAN);
        try {
            // format(null) throws a NullPointerException, which is caught here, so a null date
            // returns null.
            return sdf.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Date→Stringに変換（Analytics用フォーマット）
     * @param date 日付
     * @return String型日付
     */
    public static String dateToStringForAnalytics(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat(FormatType.DATE_FORMAT_ANALYTICS.getValue(), Locale.JAPAN);
        try {
            return sdf.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Dateの時間を無視（年月日のみよんで、時分秒を0に設定）
     * @param date 指定のDate
     * @return 時間を無視したDate
     */
    public static Date truncateTime(Date date){
        Calendar calTarget = Calendar.getInstance();
        calTarget.setTime(date);

        Calendar calFinal = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so setting only year, month and day
        // gives local midnight of the same calendar day.
        calFinal.clear();
        calFinal.set(calTarget.get(Calendar.YEAR),calTarget.get(Calendar.MONTH),
                calTarget.get(Calendar.DAY_OF_MONTH));

        return calFinal.getTime();
    }
}
