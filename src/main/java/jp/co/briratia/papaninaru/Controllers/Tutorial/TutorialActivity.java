/*
 * First-run tutorial, built as a ViewPager with three image pages and a final due-date setting
 * page. A next button advances one page and is hidden on the last page. The activity implements
 * OnChangeDueDate so that DueDatePickerFragment can attach to it. It finishes itself once the user
 * model has a due date and the window regains focus.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.MainPagerFragmentAdapter;
import jp.co.briratia.papaninaru.R;

public class TutorialActivity extends AppCompatActivity
        implements DueDatePickerFragment.OnChangeDueDate {

    @BindView(R.id.start_tutorial_view_pager)
    ViewPager mTutorialViewPager;

    @BindView(R.id.start_tutorial_next_button)
    ImageView mTutorialNextButton;

    private static final String TAG = TutorialActivity.class.getName();
    private static final String TUTORIAL_IMAGE_PREFIX_NAME = "tutorial_";
    /**
     * Number of image pages, whose drawables are looked up as tutorial_1 through tutorial_3.
     */
    private static final int NUMBER_OF_IMAGE_PAGE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_tutorial);

        // Must follow setContentView so that the bound views exist; setPage then uses them.
        ButterKnife.bind(this);
        hideActionBar();
        setPage();
    }

    private void setPage() {
        final MainPagerFragmentAdapter adapter = new MainPagerFragmentAdapter(getSupportFragmentManager(), this);
        for (int i = 0; i < NUMBER_OF_IMAGE_PAGE; i++) {
            String imageNo = TUTORIAL_IMAGE_PREFIX_NAME + (i + 1);
            // getIdentifier resolves the drawable by name at run time; a missing name yields 0,
            // which is passed on unchanged.
            adapter.add(TutorialFragment.newInstance(getApplicationContext().getResources().getIdentifier(imageNo, "drawable", getApplicationContext().getPackageName())));
        }
        // The setting page is added last, so with three image pages it is index 3 of 4.
        adapter.add(new PregnancyDueDateSettingFragment());
        mTutorialViewPager.setAdapter(adapter);
        mTutorialViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With four pages, only index 3 hides the button. This runs only when the
                // selection changes, so the button's state on the first page comes from the
                // layout.
                if (position == adapter.getCount() - 1) {
                    mTutorialNextButton.setVisibility(View.INVISIBLE);
                } else {
                    mTutorialNextButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mTutorialNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances one page with animation; beyond the last page, ViewPager clamps the
                // index.
                mTutorialViewPager.setCurrentItem(mTutorialViewPager.getCurrentItem() + 1, true);
            }
        });
    }

    private void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // This is checked each time focus returns, such as when a dialog shown over the tutorial
        // closes; once hasDueDate is true, the tutorial ends.
        if (hasFocus && ModelLocator.getInstance().getUserModel().hasDueDate()) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Left empty; implementing the interface is what lets DueDatePickerFragment's onAttach cast
     * succeed, and no message is shown during the tutorial.
     */
    @Override
    public void showDueDateChangeMessage() {
    }
}
