/*
 * Each advice category maps to three display pieces: a title string resource, an image name and a
 * color resource. Constants share titles and colors by group. Four use the mama-feeling title in
 * orange, four use the papa-experience title in green, and the last two are red with separate
 * titles.
 */
package jp.co.briratia.papaninaru.Enum;

import jp.co.briratia.papaninaru.R;

public enum AdviceMessageCombinationEnum {
    /**
     * The image name is a plain string, not a resource id, so callers must resolve it themselves.
     */
    MAMA_WORRY(R.string.todays_advice_mama_feeling, "mama_cry", R.color.advice_orange_for_mamas_feelings),
    MAMA_TROUBLE(R.string.todays_advice_mama_feeling, "mama_troubled", R.color.advice_orange_for_mamas_feelings),
    MAMA_LAUGH(R.string.todays_advice_mama_feeling, "mama_smile",R.color.advice_orange_for_mamas_feelings),
    MAMA_WISH(R.string.todays_advice_mama_feeling, "mama_favor",R.color.advice_orange_for_mamas_feelings),

    PAPA_EMBARRASSMENT(R.string.todays_advice_papa_experience, "papa_shy",R.color.advice_green_for_papa_experience),
    PAPA_FINGER(R.string.todays_advice_papa_experience, "papa_onepoint",R.color.advice_green_for_papa_experience),
    PAPA_THUMB(R.string.todays_advice_papa_experience, "papa_thumsup",R.color.advice_green_for_papa_experience),
    PAPA_FIST(R.string.todays_advice_papa_experience, "papa_guts",R.color.advice_green_for_papa_experience),

    /**
     * MAMA_ADVICE and MAMA_ONE_POINT share the red color but take different titles.
     */
    MAMA_ADVICE(R.string.todays_advice_mama_experience, "senior_advice",R.color.advice_red_for_mama_experience),
    MAMA_ONE_POINT(R.string.todays_advice_mama_one_point, "senior_onepoint",R.color.advice_red_for_mama_experience),

    /**
     * UNKNOWN carries 0 for both resource ids and an empty image name. 0 is never a valid Android
     * resource id, so resource lookups with these values fail.
     */
    UNKNOWN(0, "", 0);

    private int mTitle;
    private String mImageName;
    private int mColorID;

    AdviceMessageCombinationEnum(int title, String imageName, int colorId){
        mTitle = title;
        mImageName = imageName;
        mColorID = colorId;
    }

    public int getTitle(){
        return mTitle;
    }

    public String getImageName(){
        return mImageName;
    }

    public int getColorID(){
        return mColorID;
    }
}
