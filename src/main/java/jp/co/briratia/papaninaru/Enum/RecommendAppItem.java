/*
 * Recommended apps, each bundling string resource ids for its title, subtitle and link, a drawable
 * icon id and a fixed name. Title, subtitle and link are resolved through the given Context at
 * call time. That means they follow whatever string resources the app currently loads. The icon id
 * and name are returned directly.
 */
package jp.co.briratia.papaninaru.Enum;

import android.content.Context;
import android.net.Uri;

import jp.co.briratia.papaninaru.R;

public enum RecommendAppItem {
    NINARU(
            R.string.app_title_ninaru,
            R.string.app_sub_title_ninaru,
            R.drawable.app_ninaru,
            R.string.app_link_ninaru,
            "NINARU"
    ),
    BABYFOOD(
            R.string.app_title_babyfood,
            R.string.app_sub_title_babyfood,
            R.drawable.app_babyfood,
            R.string.app_link_babyfood,
            "BABYFOOD"
    ),
    NAKIYAMI(
            R.string.app_title_nakiyami,
            R.string.app_sub_title_nakiyami,
            R.drawable.app_nakiyami,
            R.string.app_link_nakiyami,
            "NAKIYAMI"
    ),
    NINARU_BABY(
            R.string.app_title_ninarubaby,
            R.string.app_sub_title_ninarubaby,
            R.drawable.app_ninarubaby,
            R.string.app_link_ninarubaby,
            "NINARU_BABY"
    ),
    POCKE(
            R.string.app_title_pocke,
            R.string.app_sub_title_pocke,
            R.drawable.app_pocke,
            R.string.app_link_pocke,
            "POCKE"
    ),
    SOFUBO(
            R.string.app_title_sofubo,
            R.string.app_sub_title_sofubo,
            R.drawable.app_sofubo,
            R.string.app_link_sofubo,
            "SOFUBO"
    );

    /**
     * These hold resource ids, not text, so they only become strings through a Context.
     */
    private int mTitleId;
    private int mSubtitleId;
    private int mIconId;
    private int mUriId;
    private String mAppName;

    RecommendAppItem(int titleId, int subTitleId, int iconId, int uriId, String appName) {
        mTitleId = titleId;
        mSubtitleId = subTitleId;
        mIconId = iconId;
        mUriId = uriId;
        mAppName = appName;
    }

    public String getTitle(Context context) {
        return context.getString(mTitleId);
    }

    public String getSubtitle(Context context) {
        return context.getString(mSubtitleId);
    }

    public int getIconId() {
        return mIconId;
    }

    /**
     * The parameter is capped at 2 and appended as text to the link before parsing. So 5 appends
     * "2" and 1 appends "1". Values below 2 pass unchanged, so -1 appends "-1".
     */
    public Uri getUriWithParameter(Context context, int parameter) {
        int index = parameter >= 2 ? 2 : parameter;
        return Uri.parse(context.getString(mUriId) + String.valueOf(index));
    }

    /**
     * Parses the link string exactly as stored, with no suffix added.
     */
    public Uri getUri(Context context) {
        return Uri.parse(context.getString(mUriId));
    }

    public String getAppName() {
        return mAppName;
    }
}
