/*
 * Shows the archived pregnancy articles mixed with native ads, and opens the row the user taps.
 * onCreate binds the ListView, sets up the action bar, creates the adapter and its click handler,
 * then starts an ad request. onResume reloads the article entities from ModelLocator into that
 * same adapter, so the list is refreshed each time the screen returns to the front. The ad
 * callback also writes into the adapter, so the adapter must exist before the ad request is sent.
 * An article tap records the post id, opens the page in ArticlesWebviewActivity or in an external
 * app, and sends an ARTICLE_READ analytics event; a tap on an ad from the native ad SDK is handed
 * to that SDK and stops there.
 */
package jp.co.briratia.papaninaru.Controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.List;

import jp.co.briratia.papaninaru.Controllers.ArticleListView.ArticleItemObject;
import jp.co.briratia.papaninaru.Controllers.ArticleListView.PregnancyArticleAdapter;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Enum.ArticleTypeEnum;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;
import jp.gmossp_sp.GSAdManager;
import jp.gmossp_sp.GSNativeAdListener;
import jp.gmossp_sp.GSNativeAdRequest;
import jp.gmossp_sp.GSNativeAdResponse;

public class ArchiveArticleActivity extends AppCompatActivity {
    private static final String TAG = ArchiveArticleActivity.class.getName();

    /**
     * Assigned by ButterKnife.bind through ArchiveArticleActivity_ViewBinding, and stays null
     * until that call.
     */
    @BindView(R.id.archive_article_list)
    ListView mArchiveArticleList;
    /**
     * Shared by the resume refresh and the ad callback, which feed articles and ad responses into
     * it independently.
     */
    private PregnancyArticleAdapter mArticleAdapter;
    /**
     * Used only to report a NullPointerException thrown while requesting ads.
     */
    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_archive_article);
        // Must follow setContentView so the list view exists, and precede setArticlesList, which
        // dereferences mArchiveArticleList.
        ButterKnife.bind(this);

        setHeader();
        // Runs before requestGMO so that onLoadedAds finds a non-null adapter; article data
        // arrives later, in onResume.
        setArticlesList();
        requestGMO();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setHeader arrives as android.R.id.home and simply closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made while another screen was in front.
        updateArchiveArticles();
    }

    /**
     * Replaces the adapter's article rows with the model's current archive list, tagged
     * ARCHIVE_ARTICLE so each item carries that type into the analytics "from" value, then
     * redraws.
     */
    private void updateArchiveArticles() {
        List<PostEntity> archiveArticles = ModelLocator
                .getInstance()
                .getPregnancyArticleModel()
                .getArchiveArticle();

        mArticleAdapter
                .setArticleEntities(
                        archiveArticles,
                        ArticleTypeEnum.ARCHIVE_ARTICLE
                );

        // Without this notification the ListView keeps drawing the previous rows.
        mArticleAdapter.notifyDataSetChanged();
    }

    private void setArticlesList() {
        this.mArticleAdapter = new PregnancyArticleAdapter(this);
        this.mArchiveArticleList.setAdapter(mArticleAdapter);

        mArchiveArticleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on the adapter returning an ArticleItemObject for every
                // position, ad rows included.
                ArticleItemObject itemSelected = (ArticleItemObject) parent.getAdapter().getItem(position);
                String hackURL = itemSelected.getHackURLWithParams();

                // For a real article, the post id is stored in the post-read model before opening.
                // A custom-template ad reports its click through performClick and still opens its
                // URL below. A native ad SDK response handles the click itself and returns, so no
                // intent and no event follow.
                if (!itemSelected.isAd() && itemSelected.getArticleEntity() != null) {
                    ModelLocator.getInstance()
                            .getPostReadModel()
                            .setPostId(itemSelected.getArticleEntity().getId());
                } else if (itemSelected.isAd() && itemSelected.getNativeCustomTemplateAd() != null) {
                    itemSelected.getNativeCustomTemplateAd().performClick("Headline");
                } else if (itemSelected.isAd() && itemSelected.getAdGSNativeAdResponse() != null) {
                    itemSelected.getAdGSNativeAdResponse().clickEvent(view);
                    return;
                }

                // isBrowseInApp picks the in-app web view; otherwise the parameterised URL goes to
                // whichever app handles ACTION_VIEW.
                if (itemSelected.isBrowseInApp()) {
                    Intent intent = new Intent(getApplicationContext(), ArticlesWebviewActivity.class);
                    intent.putExtra("jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL", hackURL);
                    // ArticlesWebviewActivity loads the page from this raw hack URL and adds its
                    // own parameters.
                    intent.putExtra(ArticlesWebviewActivity.EXTRA_ARTICLE_WEBVIEW_HACK_URL, itemSelected.getHackURL());
                    PostEntity articleEntity = itemSelected.getArticleEntity();
                    if (articleEntity != null) {
                        intent.putExtra(ArticlesWebviewActivity.EXTRA_PATH, articleEntity.getId());
                    }
                    startActivity(intent);
                } else {
                    Uri uri = Uri.parse(hackURL);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                // Only non-ad rows are counted; "from" is the article type's string form, and
                // has_advice is always "false" on this screen.
                if (!itemSelected.isAd()) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("path", itemSelected.getRawUrl());
                    params.put("from", String.valueOf(itemSelected.getArticleType()));
                    params.put("has_advice", "false");
                    FAEventName.ARTICLE_READ.sendEvent(getApplicationContext(), params);
                }
            }
        });
    }

    private void setHeader() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        setTitle(R.string.action_bar_title_archive_article);
    }

    /**
     * Requests native ads for this screen's ad unit asynchronously. On success the responses go
     * into the adapter and the list redraws; on failure the reason is only logged. A
     * NullPointerException thrown while building or sending the request is sent to Crashlytics and
     * the screen carries on without ads.
     */
    private void requestGMO() {
        try {
            GSNativeAdRequest request = new GSNativeAdRequest(getString(R.string.ad_gmo_id_pregnancy_archive_article));
            request.setListener(new GSNativeAdListener() {
                @Override
                public void onLoadedAds(List<GSNativeAdResponse> list) {
                    // The null check covers a callback arriving when no adapter has been assigned.
                    if (mArticleAdapter != null) {
                        mArticleAdapter.setGSNativeAdResponse(list);
                        mArticleAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailLoadedAds(String s) {
                    Log.d(TAG, "requestGMO failed: " + s);
                }
            });
            GSAdManager.requestAds(request);
        } catch (NullPointerException e) {
            crashlytics.log("GMOのnullPointerExceptionが妊娠の過去の記事一覧で発生");
            crashlytics.recordException(e);
        }
    }
}
