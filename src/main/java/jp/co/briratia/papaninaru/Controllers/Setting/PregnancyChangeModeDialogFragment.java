/*
 * Shows a yes/no confirmation before changing mode from pregnancy settings and passes a yes tap to
 * a listener. The listener is the target fragment given to newInstance, or the host activity or
 * context when there is none. It is set on attach and cleared on detach. The message is always the
 * standard change-mode text.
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

import jp.co.briratia.papaninaru.R;

/**
 * モード変更の確認ダイアログ
 */
public class PregnancyChangeModeDialogFragment extends DialogFragment {

    private final static String TAG = PregnancyChangeModeDialogFragment.class.getName();

    /**
     * Set on attach; the yes button calls it with no null check, so it must be set by the time the
     * dialog is clicked.
     */
    private OnClickAlertListener mListener;

    public interface OnClickAlertListener {
        void onPositiveClick();
    }

    public static PregnancyChangeModeDialogFragment newInstance(Fragment targetFragment) {
        PregnancyChangeModeDialogFragment fragment = new PregnancyChangeModeDialogFragment();
        // Request code 0 is never read here; only the target reference is used, in onAttach.
        fragment.setTargetFragment(targetFragment, 0);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.pregnancy_setting_change_mode_title))
            .setMessage(getString(R.string.setting_change_mode_message))
            .setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only yes calls back; no has a null listener and just closes the dialog.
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
            throw new ClassCastException("Don't implement " + OnClickAlertListener.class.getSimpleName() + ".");
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        final Fragment target = getTargetFragment();
        try {
            // The target fragment takes precedence; if the chosen object does not implement the
            // interface, attaching throws a ClassCastException naming it.
            mListener = target != null ? (OnClickAlertListener) target : (OnClickAlertListener) context;
        }
        catch (final ClassCastException e) {
            throw new ClassCastException("Don't implement " + OnClickAlertListener.class.getSimpleName() + ".");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so the dialog keeps no reference to its target or host once it is detached.
        mListener = null;
    }
}
