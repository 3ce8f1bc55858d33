/*
 * Immutable event object carrying a single past-days count, set once in the constructor and read
 * through getmPastDays.
 */
package jp.co.briratia.papaninaru.Event;

public class ChangedCurrentPastDays {
    private final static String TAG = ChangedCurrentPastDays.class.getName();

    public int getmPastDays() {
        return mPastDays;
    }

    private final int mPastDays;
    public ChangedCurrentPastDays(int pastDays) {
        mPastDays = pastDays;
    }
}
