/*
 * Immutable event carrying the UserEntity after its due date changes, logging an info line each
 * time one is constructed.
 */
package jp.co.briratia.papaninaru.Event;

import android.util.Log;

import jp.co.briratia.papaninaru.Entity.UserEntity;

public class DueDateChangedEvent {
    private final static String TAG = DueDateChangedEvent.class.getName();

    private final UserEntity mUserEntity;

    public DueDateChangedEvent(UserEntity user) {
        Log.i(TAG, "DueDateChangedEvent");
        mUserEntity = user;
    }

    public UserEntity getUserEntity() {
        return mUserEntity;
    }
}
