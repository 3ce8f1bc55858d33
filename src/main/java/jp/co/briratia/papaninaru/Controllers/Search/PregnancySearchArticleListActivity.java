/*
 * Screen that lists the articles of one category chosen in search. onCreate reads the category id
 * and title from the launching intent and hands the id to PregnancySearchArticleListFragment. It
 * shows the title with an up arrow and may log a category tap. The up arrow closes the screen.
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

public class PregnancySearchArticleListActivity extends AppCompatActivity {

  private static final String TAG = PregnancySearchArticleListActivity.class.getName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search_category_list_activity);

    // A missing extra yields category id 0, which goes to the fragment unchanged.
    int parentCategoryId = getIntent().getIntExtra("parentCategoryId", 0);
    String parentCategoryTitle = getIntent().getStringExtra("categoryTitle");
    // A recreated activity gets its fragment back from the saved state, so it adds none.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      Fragment fragment = PregnancySearchArticleListFragment.newInstance(parentCategoryId);
      fragmentTransaction.add(R.id.listview_layout, fragment);
      fragmentTransaction.commit();
    }

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setElevation(0);
    setTitle(parentCategoryTitle);

    // The extra defaults to true, and PregnancySearchFragment does not set it, so opening this
    // screen from there logs the tap with level "1".
    if (getIntent().getBooleanExtra("isTopCategory", true)) {
      Map<String, String> parameters = new HashMap<>();
      parameters.put("title", parentCategoryTitle);
      parameters.put("level", "1");
      FAEventName.CATEGORY_TAPPED.sendEvent(this.getApplication(), parameters);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow finishes this activity and returns to whatever screen lies beneath it in the
    // back stack.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
