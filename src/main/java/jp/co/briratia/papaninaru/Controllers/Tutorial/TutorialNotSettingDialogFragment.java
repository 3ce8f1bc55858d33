/*
 * Shows a two-button alert dialog and forwards the chosen button to an OnClickAlertListener. The
 * listener is resolved when the fragment attaches: the target fragment set in newInstance if there
 * is one, otherwise the host activity or context. A host that does not implement the interface
 * makes attach throw ClassCastException. The listener reference is dropped again in onDetach, so
 * it only lives while the fragment is attached.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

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

public class TutorialNotSettingDialogFragment extends DialogFragment{

    /**
     * Set in onAttach and reset to null in onDetach; both button handlers call through it.
     */
    private OnClickAlertListener mListener;
    private static final String TAG = TutorialFragment.class.getName();

    public TutorialNotSettingDialogFragment() {

    }

    /**
     * Implemented by whoever shows the dialog, either the target fragment or the host activity;
     * one method per button.
     */
    public interface OnClickAlertListener {
        void onPositiveClick();
        void onNegativeClick();
    }

    /**
     * Request code 0 is passed because only the target reference matters here: its presence makes
     * onAttach pick the target fragment over the host as the listener.
     */
    public static TutorialNotSettingDialogFragment newInstance(Fragment targetFragment) {
        TutorialNotSettingDialogFragment fragment = new TutorialNotSettingDialogFragment();
        fragment.setTargetFragment(targetFragment, 0);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Title and message come from string resources; the positive button is labelled with the
        // start string and the negative one with cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.tutorial_not_setting_title))
                .setMessage(getString(R.string.tutorial_not_setting_message))
                .setPositiveButton(getString(R.string.start), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog does not dismiss or decide anything itself; the listener
                        // chooses what happens next.
                        mListener.onPositiveClick();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onNegativeClick();
                    }
                });

        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Applies on API 22 and lower, using the same target-then-host rule as onAttach(Context).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Fragment targetFragment = getTargetFragment();
            try {
                if (targetFragment != null) {
                    mListener = (OnClickAlertListener)targetFragment;
                } else {
                    mListener = (OnClickAlertListener)activity;
                }
            } catch (ClassCastException e) {
                // Rethrown with its own message so the host gets a readable error when the
                // interface is missing.
                throw new ClassCastException("Don't implement OnDatePickerListener.");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment targetFragment = getTargetFragment();

        try {
            if (targetFragment != null) {
                mListener = (OnClickAlertListener)targetFragment;
            } else {
                mListener = (OnClickAlertListener)context;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException("Don't implement OnDatePickerListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the target fragment or activity so it is not held after detaching.
        mListener = null;
    }
}
