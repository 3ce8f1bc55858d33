/*
 * Shows a yes/no confirmation dialog for changing mode and passes a yes tap to a listener.
 * newInstance records the calling fragment as the target. On attach, the listener is taken from
 * that target, or from the host activity or context when there is no target; the cast fails with a
 * ClassCastException if it does not implement OnClickAlertListener. The dialog message depends on
 * whether the user model already holds a user entity. The listener is released on detach.
 */
package jp.co.briratia.papaninaru.Controllers.Setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import jp.co.briratia.papaninaru.Entity.UserEntity;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

/**
 * モード変更の確認ダイアログ
 */
public class ParentingChangeModeDialogFragment extends DialogFragment {

    private final static String TAG = ParentingChangeModeDialogFragment.class.getName();

    /**
     * Set during attach and cleared in onDetach; the positive button calls it with no null check.
     */
    private OnClickAlertListener mListener;

    public interface OnClickAlertListener {
        void onPositiveClick();
    }

    public static ParentingChangeModeDialogFragment newInstance(Fragment targetFragment) {
        ParentingChangeModeDialogFragment fragment = new ParentingChangeModeDialogFragment();
        // Request code 0 is passed; this class only reads the target reference back, in onAttach.
        fragment.setTargetFragment(targetFragment, 0);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        UserEntity user = ModelLocator.getInstance().getUserModel().getEntity();
        String message = getString(R.string.setting_change_mode_message);
        // With no stored user entity, the first-time wording replaces the usual change message.
        if(user == null) {
            message = getString(R.string.setting_change_mode_message_first_time);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.child_setting_change_mode_title))
            .setMessage(message)
            .setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mListener.onPositiveClick();
                }
            })
            .setNegativeButton(getString(R.string.dialog_no), null);
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Above API 22 this overload returns early and leaves the listener lookup to the Context
        // overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }

        final Fragment target = getTargetFragment();
        try {
            mListener = target != null ? (OnClickAlertListener)target : (OnClickAlertListener) activity;
        }
        catch (final ClassCastException e) {
            // Rethrown with a message naming the interface that the target or host does not
            // implement.
            throw new ClassCastException("Don't implement " + OnClickAlertListener.class.getSimpleName() + ".");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        final Fragment target = getTargetFragment();
        try {
            mListener = target != null ? (OnClickAlertListener) target : (OnClickAlertListener) context;
        }
        catch (final ClassCastException e) {
            throw new ClassCastException("Don't implement " + OnClickAlertListener.class.getSimpleName() + ".");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the dialog keeps no reference to its target or host after detaching.
        mListener = null;
    }
}
