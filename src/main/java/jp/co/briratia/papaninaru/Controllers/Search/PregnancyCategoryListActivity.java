/*
 * Hosts a PregnancyCategoryListFragment for the category whose title and id arrive as intent
 * extras. It shows the title in an action bar with an up button, and sends a CATEGORY_TAPPED event
 * at level "1" on every creation. Pressing up finishes the activity. PregnancyCategoryListFragment
 * launches this same activity again to open deeper categories.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.R;

public class PregnancyCategoryListActivity extends AppCompatActivity {

    @SuppressWarnings("unused")
    private static final String TAG = PregnancyCategoryListActivity.class.getCanonicalName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_category_list_activity);
        String categoryTitle = getIntent().getStringExtra("categoryTitle");
        // A missing "categoryId" extra gives 0, which is then passed to the fragment as its
        // category.
        int id = getIntent().getIntExtra("categoryId", 0);

        // A recreated activity gets its fragment back from the saved state, so it adds none.
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = PregnancyCategoryListFragment.newInstance(id);
            transaction.add(R.id.listview_layout, fragment);
            transaction.commit();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        setTitle(categoryTitle);

        // This event is sent on each onCreate, including when the activity is recreated, with
        // level "1" and the category title.
        Map<String, String> params = new HashMap<>();
        params.put("title", categoryTitle);
        params.put("level", "1");
        FAEventName.CATEGORY_TAPPED.sendEvent(getApplication(), params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            //戻るボタン
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        // Any item other than home falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
