/*
 * Row kinds of the pregnancy timeline list, each with an integer id used as a view type.
 */
package jp.co.briratia.papaninaru.Enum;

public enum PregnancyTimelineViewType {
    HEADER(0),
    BASIC_VIEW(1),
    LAST_VIEW(2);

    private final int mId;

    PregnancyTimelineViewType(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }


    /**
     * Scans values() for a matching id. Anything other than 0, 1 or 2 falls back to BASIC_VIEW, so
     * getType(5) returns BASIC_VIEW.
     */
    public static PregnancyTimelineViewType getType(int viewType) {
        for (PregnancyTimelineViewType type : PregnancyTimelineViewType.values()) {
            if (type.getId() == viewType) return type;
        }
        // default return value
        return BASIC_VIEW;

    }
}
