/*
 * Keeps the current page index and the last known count of days since pregnancy start, and reacts
 * to events on the shared bus. A due-date change makes it recompute past days and post
 * ChangedCurrentPastDays only when the count differs from the last one. A child-setting change
 * opens ParentingHomeActivity.
 */
package jp.co.briratia.papaninaru.Model;

import android.content.Context;
import android.content.Intent;

import com.squareup.otto.Subscribe;

import jp.co.briratia.papaninaru.Controllers.ParentingHomeActivity;
import jp.co.briratia.papaninaru.Event.ChangedCurrentPastDays;
import jp.co.briratia.papaninaru.Event.ChildSettingChangedEvent;
import jp.co.briratia.papaninaru.Event.DueDateChangedEvent;
import jp.co.briratia.papaninaru.Event.EventBusHolder;

public class ViewState {
    private static final String TAG = ViewState.class.getCanonicalName();

    private Context mContext;

    private int currentPageIndex = 0;

    /**
     * Holds the last value posted and starts at 0, so a first check that finds 0 days posts
     * nothing.
     */
    private int currentPastDays;

    public static ViewState createInstance(Context context) {
        // A model reload replaces the ViewState: the one replaced leaves the bus, so an event acts once.
        if (ModelLocator.getInstance().getViewState() != null) ModelLocator.getInstance().getViewState().destruction();
        return new ViewState(context);
    }

    /**
     * Registers on the shared event bus at construction. createInstance unregisters the one it replaces.
     */
    private ViewState(Context context){
        mContext = context;

        EventBusHolder.EVENT_BUS.register(this);
    }

    //region Lifecycle

    @Override
    protected void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            // Placed in finally so the bus registration is dropped even if super.finalize throws.
            destruction();
        }
    }

    private void destruction() {
        EventBusHolder.EVENT_BUS.unregister(this);
    }

    //endregion

    //region Actions

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    //endregion

    //region Subscribers

    /**
     * 出産予定日の変更を受け取る
     */
    @Subscribe
    public void chagedDueDate(DueDateChangedEvent event){
        // 現在の経過日数を更新させる
        checkAndUpdateCurrentPastDays();
    }

    /**
     * 子供の情報が入力された状態を受け取る
     */
    @Subscribe
    public void chagedChildSetting(ChildSettingChangedEvent event){
        Intent intent = new Intent(mContext, ParentingHomeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    //endregion

    /**
     * 経過日数が変化があったらイベントを発生させる
     */
    public void checkAndUpdateCurrentPastDays() {
        // Nothing happens until a user row exists, since past days derive from the due date.
        if (ModelLocator.getInstance().getUserModel().hasDueDate()) {
            int days = ModelLocator.getInstance().getUserModel().getCurrentPastDays();
            if (days != currentPastDays) {
                // Stored before posting, so later calls with the same count post nothing.
                currentPastDays = days;
                EventBusHolder.EVENT_BUS.post(new ChangedCurrentPastDays(currentPastDays));
            }
        }
    }
}
