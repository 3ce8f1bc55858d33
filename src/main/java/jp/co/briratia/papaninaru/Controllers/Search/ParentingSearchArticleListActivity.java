package jp.co.briratia.papaninaru.Controllers.Search;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.briratia.papaninaru.R;

/**
 * Shows the posts of one parenting category, given by the "parentCategoryId" extra.
 */
public class ParentingSearchArticleListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_category_list_activity);
        int parentCategoryId = getIntent().getIntExtra("parentCategoryId", 0);

        // A recreated activity gets its fragment back from the saved state, so it adds none.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.listview_layout, ParentingSearchArticleListFragment.newInstance(parentCategoryId))
                    .commit();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        setTitle(getIntent().getStringExtra("categoryTitle"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
