/*
 * Lists the post ids of one parenting category through a ParentingArticleAdapter and opens a
 * tapped post in ArticlesWebviewActivity. The category id comes in as an argument and is read in
 * onCreate. onCreateView binds the list, creates the adapter and fills it, and onResume fills it
 * again. A tap records the post as read before opening it.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.briratia.papaninaru.Controllers.ArticleListView.ArticleItemObject;
import jp.co.briratia.papaninaru.Controllers.ArticleListView.ParentingArticleAdapter;
import jp.co.briratia.papaninaru.Controllers.ArticlesWebviewActivity;
import jp.co.briratia.papaninaru.Enum.ArticleTypeEnum;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

/**
 * Lists the posts of the parenting category given by the parentCategoryId argument and opens a
 * tapped post in the article web view.
 */
public class ParentingSearchArticleListFragment extends Fragment {

  @BindView(R.id.article_list_view) ListView mListView;
  /**
   * Stays 0 if the fragment was created without arguments.
   */
  private int mParentCategoryId;
  /**
   * Created in onCreateView, which runs before onResume, so reloadAdapter finds it set.
   */
  private ParentingArticleAdapter mArticleAdapter;

  public static Fragment newInstance(int categoryId) {
    Fragment fragment = new ParentingSearchArticleListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("parentCategoryId", categoryId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParentCategoryId = getArguments().getInt("parentCategoryId");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-reads the posts so that posts read on other screens lose their bold title.
    reloadAdapter();
  }

  private void reloadAdapter() {
    // The post ids are read fresh from the model on each call and tagged SEARCH_ARTICLE, and
    // notifyDataSetChanged then redraws the rows.
    mArticleAdapter.setArticleEntities(ModelLocator.getInstance().getChildCategoryModel()
        .getChildCategoryEntity(mParentCategoryId).getPostIds(), ArticleTypeEnum.SEARCH_ARTICLE);
    mArticleAdapter.notifyDataSetChanged();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.search_article_list_fragment, container, false);
    ButterKnife.bind(this, rootView);
    mArticleAdapter = new ParentingArticleAdapter(getActivity());
    mListView.setAdapter(mArticleAdapter);
    // On first display the list is filled here and again in onResume.
    reloadAdapter();

    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArticleItemObject object = (ArticleItemObject) parent.getAdapter().getItem(position);
        // Marking the post as read before startActivity means the onResume reload on return shows
        // it as read.
        ModelLocator.getInstance().getPostReadModel().setPostId(object.getArticleEntity().getId());
        Intent intent = new Intent(getActivity(), ArticlesWebviewActivity.class);
        // Three extras go to the web view: the URL with parameters, the getHackURL value, and the
        // post id as EXTRA_PATH.
        intent.putExtra("jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL", object.getHackURLWithParams());
        intent.putExtra("EXTRA_ARTICLE_WEBVIEW_HACK_URL", object.getHackURL());
        intent.putExtra("EXTRA_PATH", object.getArticleEntity().getId());
        startActivity(intent);
      }
    });
    return rootView;
  }
}
