/*
 * Shows a single tutorial image. newInstance stores a drawable resource id in the fragment's
 * arguments, and onCreateView inflates the page, binds its views and sets that id on the image.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.briratia.papaninaru.R;

/**
 * One image page of a tutorial. The drawable id travels in the arguments.
 */
public class TutorialFragment extends Fragment {

    private static final String ARG_DRAWABLE_ID = "drawableId";

    @BindView(R.id.start_tutorial_fragment_image)
    ImageView mTutorialFragmentImage;

    /**
     * The system restores arguments, unlike constructor parameters, when it recreates the
     * fragment, so the id survives configuration changes.
     */
    public static TutorialFragment newInstance(int drawableId) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DRAWABLE_ID, drawableId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_tutorial, container, false);
        // Binding has to run before the next line, which reads mTutorialFragmentImage. The
        // arguments read there are the ones newInstance set.
        ButterKnife.bind(this, view);
        mTutorialFragmentImage.setImageResource(getArguments().getInt(ARG_DRAWABLE_ID));
        return view;
    }
}
