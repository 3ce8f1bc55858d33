/*
 * Immutable event carrying the ChildEntity whose settings changed; constructing it writes an info
 * log line tagged with the class name.
 */
package jp.co.briratia.papaninaru.Event;

import android.util.Log;

import jp.co.briratia.papaninaru.Entity.ChildEntity;

public class ChildSettingChangedEvent {
    private final static String TAG = ChildSettingChangedEvent.class.getName();

    private final ChildEntity mChildEntity;

    public ChildSettingChangedEvent(ChildEntity childEntity) {
        Log.i(TAG, "ChildSettingChangedEvent");
        mChildEntity = childEntity;
    }

    public ChildEntity getChildEntity() {
        return mChildEntity;
    }
}
