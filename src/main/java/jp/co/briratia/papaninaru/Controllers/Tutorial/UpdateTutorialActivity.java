/*
 * Shows the update tutorial as a ViewPager: image pages built from numbered drawables, followed by
 * one last page with a start button. The next button moves forward one page and is hidden while
 * the last page is selected.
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

import jp.co.briratia.papaninaru.MainPagerFragmentAdapter;
import jp.co.briratia.papaninaru.R;

/**
 * [アップデート画面(パパにんプラス)] チュートリアルの説明画面
 */
public class UpdateTutorialActivity extends AppCompatActivity {

    private static final String TAG = UpdateTutorialActivity.class.getName();

    /**
     * Image pages use the drawables update_tutorial_1 and update_tutorial_2, so the pager holds
     * three pages in total.
     */
    private static final int NUMBER_OF_IMAGE_PAGE = 2;
    private static final String TUTORIAL_IMAGE_PREFIX_NAME = "update_tutorial_";

    @BindView(R.id.update_tutorial_view_pager)
    ViewPager mTutorialViewPager;
    @BindView(R.id.next_button)
    ImageView mTutorialNextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_tutorial);
        ButterKnife.bind(this);

        // アクションバーを非表示にする
        hideActionBar();
        // チュートリアルのページを設定する
        setPage();
    }

    private void setPage() {
        final MainPagerFragmentAdapter adapter = new MainPagerFragmentAdapter(getSupportFragmentManager(), this);

        for (int i = 0; i < NUMBER_OF_IMAGE_PAGE; i++) {
            // Drawable names are numbered from 1 while the loop counts from 0.
            int imageNameNumber = i + 1;
            String imageName = TUTORIAL_IMAGE_PREFIX_NAME + imageNameNumber;
            // getIdentifier returns 0 when no drawable of that name exists.
            int imageId = getApplicationContext().getResources().getIdentifier(imageName, "drawable", getApplicationContext().getPackageName());
            adapter.add(TutorialFragment.newInstance(imageId));
        }

        // The last page is always appended after the image pages, so it sits at index
        // NUMBER_OF_IMAGE_PAGE.
        adapter.add(new UpdateTutorialLastFragment());
        mTutorialViewPager.setAdapter(adapter);

        mTutorialViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, selecting position 2 hides the button and positions 0 and 1
                // show it.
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
            public void onClick(View view) {
                // ViewPager clamps the index to the last page, and the button is hidden there
                // anyway.
                mTutorialViewPager.setCurrentItem(mTutorialViewPager.getCurrentItem() + 1, true);
            }
        });
    }

    private void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.hide();
        }
    }

    /**
     * Only calls the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
    
}
