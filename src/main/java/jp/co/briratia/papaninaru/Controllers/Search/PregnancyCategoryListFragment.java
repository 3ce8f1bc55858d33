/*
 * Lists the child categories of the pregnancy category whose id was passed in through newInstance,
 * with a footer row below them. Tapping a row opens either another PregnancyCategoryListActivity,
 * when that category has children of its own, or the article list for it. Each tap sends a
 * CATEGORY_TAPPED event at level "2". The category id comes in through the fragment's arguments,
 * is read in onCreate, and is used when the view is built.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

public class PregnancyCategoryListFragment extends Fragment {

    /**
     * Assigned by ButterKnife.bind in onCreateView, and null before that.
     */
    @BindView(R.id.category_list_view)ListView mListView;
    /**
     * Keeps the value 0 when the fragment was created without arguments.
     */
    private int mCategoryId;

    public PregnancyCategoryListFragment() {
    }


    /**
     * The id is stored in the arguments Bundle, so the platform can supply it again when it
     * recreates the fragment.
     */
    public static Fragment newInstance(int categoryId) {
        PregnancyCategoryListFragment fragment = new PregnancyCategoryListFragment();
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
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.search_category_list_fragment, container, false);
        ButterKnife.bind(this, view);
        setupCategoryList();

        return view;
    }

    static class ViewHolder {
        TextView title;
    }

    private void setupCategoryList() {
        // The entity list is kept for the click handler, which reads title and id from it. The
        // adapter receives only the title strings.
        final RealmList<PregnancyCategoryEntity> results = ModelLocator.getInstance().getPregnancyCategoryModel()
                .getPregnancyCategory(mCategoryId).getChildCategories();

        List<String> list = new ArrayList<>();
        for (PregnancyCategoryEntity entity : results) {
            list.add(entity.getTitle());
        }
        //listviewの設定
        CategoryListAdapter adapter = new CategoryListAdapter(getActivity(), list);
        mListView.setAdapter(adapter);

        //フッター追加
        View view = getLayoutInflater().inflate(R.layout.view_list_footer, null);
        mListView.addFooterView(view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // This skips taps on the footer. With 4 categories the footer is at position 4,
                // and 4 - 1 < 4 returns early.
                if (results.size() - 1 < position) {
                    return;
                }
                String categoryTitle = results.get(position).getTitle();
                int categoryId = results.get(position).getId();
                Intent intent;
                // The category is fetched again by id to count its own children, which decides how
                // deep the navigation goes.
                PregnancyCategoryEntity entity = ModelLocator.getInstance()
                        .getPregnancyCategoryModel().getPregnancyCategory(categoryId);
                int childCount = entity.getChildCategories().size();
                if (childCount > 0) {
                    intent = new Intent(getActivity(), PregnancyCategoryListActivity.class);
                    intent.putExtra("categoryTitle", categoryTitle);
                    intent.putExtra("categoryId", categoryId);
                } else {
                    intent = new Intent(getActivity(), PregnancySearchArticleListActivity.class);
                    intent.putExtra("categoryTitle", categoryTitle);
                    intent.putExtra("parentCategoryId", categoryId);
                    // isTopCategory is false because this list only shows categories below the top
                    // level.
                    intent.putExtra("isTopCategory", false);
                }

                startActivity(intent);

                Map<String, String> params = new HashMap<>();
                params.put("title", categoryTitle);
                // Every tap from this list reports level "2", however deep the category list it
                // was opened in.
                params.put("level", "2");
                FAEventName.CATEGORY_TAPPED.sendEvent(getActivity(), params);
            }
        });
    }

    /**
     * Turns title strings into text-cell rows. Each row's item is its title and its item id is its
     * position.
     */
    private class CategoryListAdapter extends BaseAdapter {

        private Context mContext;
        private List<String> mList;
        private LayoutInflater mLayoutInflater;

        CategoryListAdapter(Context context, List<String> list) {
            mContext = context;
            mList = list;
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new cell is inflated only when no recycled view is offered. A recycled view
            // already carries its ViewHolder in its tag, so findViewById runs once per cell.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.view_text_cell, null);
                holder = new ViewHolder();
                holder.title = convertView.findViewById(R.id.view_text_cell_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.title.setText(mList.get(position));

            return convertView;
        }
    }
}
