/*
 * Holds one list row in the single shape that both article adapters draw, built from a post, from
 * a custom template ad, or from a GS native ad response. The post constructor also builds divider
 * rows: a pastTime other than -1 marks a divider that carries a week or month count, and -1 marks
 * an ordinary row. Both ad constructors set -1 for a non-null ad and keep the source ad object, so
 * the adapters can find it when drawing the row. Every value is fixed at construction, because the
 * class has getters only.
 */
package jp.co.briratia.papaninaru.Controllers.ArticleListView;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import jp.co.briratia.papaninaru.Common.DFPManager;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Enum.ArticleIconType;
import jp.co.briratia.papaninaru.Enum.ArticleTypeEnum;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.gmossp_sp.GSNativeAdResponse;

public class ArticleItemObject {

    private static final String TAG = ArticleItemObject.class.getCanonicalName();

    private CharSequence title;
    /**
     * Each URL keeps its empty default when the source supplies none; the GS ad constructor sets
     * none of the three.
     */
    private String mHackURLWithParams ="";
    private String mHackURL ="";
    private String rawUrl = "";
    private String thumbnailUrl = "";
    private boolean mIsNew = false;
    private boolean isRead = false;
    private boolean isAd = false;
    private boolean isAdGMO = false;
    /**
     * Starts as true; only a custom template ad that carries IsBrowseInApp text can change it.
     */
    private boolean isBrowseInApp = true;
    private ArticleIconType mIconType = ArticleIconType.BASIC;
    private PostEntity articleEntity;
    private NativeCustomTemplateAd nativeCustomTemplateAd;
    private GSNativeAdResponse mAdGSNativeAdResponse;
    private int mPastTime; // articleの公開から，妊娠何週目・育児何ヶ月何歳か　当時かを判断する材料
    private ArticleTypeEnum mArticleType;

    /**
     * Builds both article rows (pastTime -1) and divider rows (pastTime is the count); a divider
     * holds the same post data but is drawn only as a divider. Both full URLs put the site base
     * before the path, one with the path as given and one with it passed through
     * DFPManager.getURLWithParams.
     */
    ArticleItemObject(Context context, PostEntity entity, ArticleTypeEnum mArticleType, int pastTime) {
        this.title = entity.getTitle();
        this.mHackURLWithParams = "https://www.article-site.example" + DFPManager.getURLWithParams(context, entity.getPath());
        this.mHackURL = "https://www.article-site.example" + entity.getPath();
        this.rawUrl = entity.getPath();
        this.thumbnailUrl = entity.getThumbnailUrl();
        // Only NEW_ARTICLE lists set the new flag and the NEW icon; every other type keeps BASIC.
        if( mArticleType == ArticleTypeEnum.NEW_ARTICLE ) {
            this.mIsNew = true;
            this.mIconType = ArticleIconType.NEW;
        }
        // Read state is looked up once here by post id, so a post read later shows as read only
        // after the adapter rebuilds its rows.
        this.isRead = ModelLocator.getInstance().getPostReadModel().hasPostId(entity.getId());
        this.articleEntity = entity;
        this.mPastTime = pastTime;
        this.mArticleType = mArticleType;
    }

    //custom native ad
    ArticleItemObject (NativeCustomTemplateAd nativeCustomTemplateAd) {
        // A null ad leaves every field at its default, including isAd false.
        if (nativeCustomTemplateAd != null) {
            this.title = nativeCustomTemplateAd.getText("Headline");

            CharSequence linkURL = nativeCustomTemplateAd.getText("LinkURL");
            if (linkURL != null) {
                this.mHackURLWithParams = linkURL.toString();
                this.mHackURL = linkURL.toString();
                // For these ads rawUrl holds the full link rather than a site path.
                this.rawUrl = this.mHackURLWithParams;
            }
            NativeAd.Image thumbnailImg = nativeCustomTemplateAd.getImage("MainImage");
            if (thumbnailImg != null) {
                this.thumbnailUrl = thumbnailImg.getUri().toString();
            }

            isAd = true;
            isRead = false;
            // -1 stops getView from drawing the ad as a divider, and the GS slot count in
            // insertGMO treats it as an ordinary row.
            mPastTime = -1;


            CharSequence iconType = nativeCustomTemplateAd.getText("IconText");
            if (iconType != null) {
                // ArticleIconType.getIconType maps the IconText value to a badge; without that
                // text the icon stays BASIC.
                mIconType = ArticleIconType.getIconType(iconType.toString());
            }
            CharSequence browseInApp = nativeCustomTemplateAd.getText("IsBrowseInApp");
            if (browseInApp != null) {
                // When the text is present, in-app browsing stays on only if "true".equals accepts
                // it; any other value turns it off.
                isBrowseInApp = "true".equals(browseInApp);
            }

            this.nativeCustomTemplateAd = nativeCustomTemplateAd;
        }
    }

    //gmo ad
    ArticleItemObject (GSNativeAdResponse gsNativeAdResponse) {
        // Only the description (used as the title) and the image URL come from the response, so
        // these rows have no link.
        if( gsNativeAdResponse != null ) {
            this.title = gsNativeAdResponse.getDescription();
            this.thumbnailUrl = gsNativeAdResponse.getImageUrl();
            isAd = true;
            isAdGMO = true;
            isRead = false;
            // Rows from a non-null GS response get the PR badge, since such a response supplies no
            // icon text.
            mIconType = ArticleIconType.PR;
            mPastTime = -1;

            this.mAdGSNativeAdResponse = gsNativeAdResponse;
        }
    }

    public CharSequence getTitle() {
        return title;
    }

    public String getHackURLWithParams() {
        return mHackURLWithParams;
    }

    public String getHackURL() {
        return mHackURL;
    }

    public String getRawUrl() {
        return rawUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isAd() {
        return isAd;
    }

    public boolean isAdGMO() {
        return isAdGMO;
    }

    public boolean isBrowseInApp() {
        return isBrowseInApp;
    }

    public PostEntity getArticleEntity () {
        return articleEntity;
    }

    public NativeCustomTemplateAd getNativeCustomTemplateAd() {
        return nativeCustomTemplateAd;
    }

    public GSNativeAdResponse getAdGSNativeAdResponse() {
        return mAdGSNativeAdResponse;
    }

    public int getPastTime() {
        return mPastTime;
    }

    public ArticleTypeEnum getArticleType() {
        return mArticleType;
    }


    public ArticleIconType getIconType() {
        return mIconType;
    }
}
