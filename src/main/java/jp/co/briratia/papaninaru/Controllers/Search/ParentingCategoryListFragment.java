/*
 * Shows the titles of one category's child categories, read through ModelLocator, in a list with a
 * footer. The category id arrives as a fragment argument, is read in onCreate and is used when the
 * view is built. A tap opens another category list for a child that has children of its own, or
 * the article list for one without.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

/**
 * Lists the child categories of one parenting category. A tap opens a deeper category list or the
 * category's article list.
 */
public class ParentingCategoryListFragment extends Fragment {

    @BindView(R.id.category_list_view) ListView mListView;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int mCategoryId;

    /**
     * Passing the id as an argument rather than a field keeps it across fragment recreation.
     */
    public static Fragment newInstance(int categoryId) {
        ParentingCategoryListFragment fragment = new ParentingCategoryListFragment();
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategoryId = getArguments().getInt("categoryId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_category_list_fragment, container, false);
        // Binding must come before setupCategoryList, which uses mListView.
        ButterKnife.bind(this, view);
        setupCategoryList();
        return view;
    }

    private void setupCategoryList() {
        final RealmList<ParentingCategoryEntity> results = ModelLocator.getInstance().getChildCategoryModel()
                .getChildCategoryEntity(mCategoryId).getChildCategories();

        // Titles are copied in the same order as results, so list position i maps to
        // results.get(i) in the click handler.
        List<String> list = new ArrayList<>();
        for (ParentingCategoryEntity entity : results) {
            list.add(entity.getTitle());
        }
        mListView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.view_text_cell, R.id.view_text_cell_title, list));

        //フッター追加
        mListView.addFooterView(getLayoutInflater().inflate(R.layout.view_list_footer, null));

        // The footer follows the rows, so its position equals results.size(). With three
        // categories the rows are 0 to 2 and the footer is 3, and 3 - 1 < 3 makes the handler
        // return.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Taps on the footer are ignored.
                if (results.size() - 1 < position) {
                    return;
                }
                ParentingCategoryEntity entity = results.get(position);
                Intent intent;
                // A category with children opens another instance of this list one level deeper,
                // and a leaf opens its articles. The two activities read the id under different
                // keys.
                if (entity.getChildCategories().size() > 0) {
                    intent = new Intent(getActivity(), ParentingCategoryListActivity.class);
                    intent.putExtra("categoryId", entity.getId());
                } else {
                    intent = new Intent(getActivity(), ParentingSearchArticleListActivity.class);
                    intent.putExtra("parentCategoryId", entity.getId());
                }
                // Both activities use this extra as their title.
                intent.putExtra("categoryTitle", entity.getTitle());
                startActivity(intent);
            }
        });
    }
}
