/*
 * Shows a yes/no confirmation dialog and reports only the "yes" answer, through
 * OnClickAlertListener. newInstance stores the calling fragment as the target fragment. onAttach
 * casts that target, or the host when there is no target, to the listener, and onDetach clears it.
 * The positive button therefore reaches the listener only while the dialog is attached. The
 * negative button has no handler and simply dismisses the dialog.
 */
package jp.co.briratia.papaninaru.Controllers.Bookmark;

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
 * Bookmark編集のダイアログフラグメント用クラス
 */
public class BookmarkDialogFragment extends DialogFragment {

    private static final String TAG = BookmarkDialogFragment.class.getName();

    /**
     * Set in onAttach and cleared in onDetach; it is the target fragment when one was given,
     * otherwise the host.
     */
    private OnClickAlertListener mListener;


    /**
     * Implemented by whoever should act on confirmation; there is no callback for the "no" button.
     */
    public interface OnClickAlertListener {
        void onPositiveClick();
    }

    /**
     * The target set here is what onAttach later casts to the listener, so the caller must
     * implement OnClickAlertListener or attaching throws.
     */
    public static BookmarkDialogFragment newInstance(Fragment fragment) {
        BookmarkDialogFragment dialog = new BookmarkDialogFragment();
        dialog.setTargetFragment(fragment, 0);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.bookmark_dialog_message)
                .setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Non-null while attached, because onAttach either assigns mListener or
                        // throws.
                        mListener.onPositiveClick();
                    }
                })
                .setNegativeButton(getString(R.string.dialog_no), null);
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The Context overload below does the same lookup, so on levels above LOLLIPOP_MR1 this
        // overload stops after super and leaves the work to that one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        Fragment targetFragment = getTargetFragment();
        try {
            // The target fragment takes priority over the host, and a failed cast is rethrown with
            // a fixed message.
            mListener = targetFragment != null ? (OnClickAlertListener) targetFragment : (OnClickAlertListener)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Don't implement OnClickAlertListener.");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment targetFragment = getTargetFragment();
        try {
            // Same rule as the Activity overload: the target comes first, then the host context,
            // and a failed cast throws.
            mListener = targetFragment != null ? (OnClickAlertListener) targetFragment : (OnClickAlertListener)context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Don't implement OnClickAlertListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means the dialog no longer holds the fragment or activity once it
        // is detached.
        mListener = null;
    }
}
