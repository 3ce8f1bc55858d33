/*
 * Fills the shared ModelLocator singleton with fresh model instances, grouped by app mode. The
 * pregnancy group sets the user model and the pregnancy article, event, suggest, category and
 * timeline models. The parenting group sets the child model and its event, article, timeline,
 * suggest and category models. The shared group sets the bookmark, view-state, post-read and
 * local-notification models. loadAllModels makes the same setter calls as the three group methods,
 * in the order pregnancy, parenting, shared. Each call replaces whatever the locator held before,
 * so existing model state is discarded.
 */
package jp.co.briratia.papaninaru.Common;

import jp.co.briratia.papaninaru.Model.BookmarkModel;
import jp.co.briratia.papaninaru.Model.LocalNotificationModel;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.Model.ParentingChildArticleModel;
import jp.co.briratia.papaninaru.Model.ParentingChildCategoryModel;
import jp.co.briratia.papaninaru.Model.ParentingChildCategorySectionModel;
import jp.co.briratia.papaninaru.Model.ParentingChildDateEventModel;
import jp.co.briratia.papaninaru.Model.ParentingChildDaysOldEventModel;
import jp.co.briratia.papaninaru.Model.ParentingChildModel;
import jp.co.briratia.papaninaru.Model.ParentingChildMonthsOldEventModel;
import jp.co.briratia.papaninaru.Model.ParentingChildSuggestSearchWordModel;
import jp.co.briratia.papaninaru.Model.ParentingChildTimelineModel;
import jp.co.briratia.papaninaru.Model.PostReadModel;
import jp.co.briratia.papaninaru.Model.PregnancyArticleModel;
import jp.co.briratia.papaninaru.Model.PregnancyCategoryModel;
import jp.co.briratia.papaninaru.Model.PregnancyCategorySectionModel;
import jp.co.briratia.papaninaru.Model.PregnancyDateEventModel;
import jp.co.briratia.papaninaru.Model.PregnancyDaysEventModel;
import jp.co.briratia.papaninaru.Model.PregnancySuggestKeywordModel;
import jp.co.briratia.papaninaru.Model.PregnancyTimelineModel;
import jp.co.briratia.papaninaru.Model.UserModel;
import jp.co.briratia.papaninaru.Model.ViewState;
import jp.co.briratia.papaninaru.NinaruApplication;

/**
 * ModelLocatorインスタンス管理用クラス
 */
public class ModelLocatorManager {

    /**
     * コンストラクタ
     */
    public ModelLocatorManager(){
        // The return value is discarded, so the constructor matters only for whatever getInstance
        // does to the shared locator. Every load method calls getInstance again, so creating this
        // object is not required before loading.
        ModelLocator.getInstance();
    }

    /**
     * 妊娠モード用のモデルが生成
     */
    public void loadModelsForPregnancyMode(){
        // This sets the user model that DFPManager reads through getUserModel() for pregnancy
        // targeting: the trimester, past days and weeks. The models that take the application
        // context get it from NinaruApplication rather than from the caller, so this method has no
        // parameters. The models are created one after another in the order written, and each
        // setter replaces the locator's previous instance.
        ModelLocator.getInstance().setUserModel(UserModel.createInstance
                (NinaruApplication.getPapaninaruApplicationContext()));

        //記事タイプ別のModel
        ModelLocator.getInstance().setPregnancyArticleModel(PregnancyArticleModel
                .createInstance());
        //妊娠週記記事
        ModelLocator.getInstance().setPregnancyDaysEventModel(PregnancyDaysEventModel
                .createInstance(NinaruApplication.getPapaninaruApplicationContext()));

        //妊娠モード年月日記念日記事
        ModelLocator.getInstance().setPregnancyDateEventModel(PregnancyDateEventModel
                .createInstance());

        //人気サジェスト画面Model
        ModelLocator.getInstance().setPregnancySuggestKeywordModel(PregnancySuggestKeywordModel
                .createInstance(NinaruApplication.getPapaninaruApplicationContext()));

        //カテゴリー記事のModel
        ModelLocator.getInstance().setPregnancyCategorySectionModel(PregnancyCategorySectionModel
                .createInstance());

        //カテゴリー記事のModel
        ModelLocator.getInstance().setPregnancyCategoryModel(PregnancyCategoryModel
                .createInstance());
        //タイムラインのModel
        ModelLocator.getInstance().setPregnancyTimelineModel(PregnancyTimelineModel.createInstance());
    }

    /**
     * 育児モード用のモデルが生成
     */
    public void loadModelsForChildMode(){
        // This sets the parenting child model whose getEntity() gives DFPManager the birthday and
        // sex for parenting targeting. As with the pregnancy group, each setter overwrites the
        // previous instance. The shared models are not touched here, so a caller switching modes
        // calls loadModelsForBothModes separately, or calls loadAllModels, when those are also
        // needed.
        ModelLocator.getInstance().setParentingChildModel(ParentingChildModel.createInstance
                (NinaruApplication.getPapaninaruApplicationContext()));
        //ヶ月記念日記事
        ModelLocator.getInstance().setParentingChildMonthsOldEventModel
                (ParentingChildMonthsOldEventModel.createInstance());
        //誕生日、年に一回の誕生日記事
        ModelLocator.getInstance().setParentingChildDateEventModel(ParentingChildDateEventModel
                .createInstance());
        //日記念日記事
        ModelLocator.getInstance().setParentingChildDaysOldEventModel
                (ParentingChildDaysOldEventModel.createInstance());

        //記事タイプ別のModel
        ModelLocator.getInstance().setParentingChildArticleModel(ParentingChildArticleModel
                .createInstance());
        //タイムラインのModel
        ModelLocator.getInstance().setParentingChildTimelineModel(
                ParentingChildTimelineModel.createInstance(NinaruApplication
                        .getPapaninaruApplicationContext()));
        //サジェスト用データ
        ModelLocator.getInstance().setParentingSuggestSearchWordModel(
                ParentingChildSuggestSearchWordModel.createInstance());

        //カテゴリー記事のModel
        ModelLocator.getInstance().setParentingCategorySectionModel(
                ParentingChildCategorySectionModel.createInstance());
        //カテゴリー記事のModel
        ModelLocator.getInstance().setParentingCategoryModel(ParentingChildCategoryModel
                .createInstance());
    }

    /**
     * 共用のモデルが生成（育児モードと妊娠モード用）
     */
    public void loadModelsForBothModes(){
        //お気に入り一覧ResultModel
        ModelLocator.getInstance().setFavoriteModel(BookmarkModel.
                createInstance(NinaruApplication.getPapaninaruApplicationContext()));
        //画面遷移Model
        ModelLocator.getInstance().setViewState(ViewState
                .createInstance(NinaruApplication.getPapaninaruApplicationContext()));
        //記事既読なModel
        ModelLocator.getInstance().setPostReadModel(PostReadModel
                .createInstance(NinaruApplication.getPapaninaruApplicationContext()));

        //各種アラームデータ一覧Model
        ModelLocator.getInstance().setLocalNotificationModel(
                LocalNotificationModel.createInstance(
                        NinaruApplication.getPapaninaruApplicationContext()));
    }

    /**
     * 妊娠、育児、共用の全部のModel生成
     */
    public void loadAllModels(){
        //妊娠モード用Model
        ModelLocator.getInstance().setUserModel(UserModel.createInstance
                (NinaruApplication.getPapaninaruApplicationContext()));

        //記事タイプ別のModel
        ModelLocator.getInstance().setPregnancyArticleModel(PregnancyArticleModel
                .createInstance());
        //妊娠週記記事
        ModelLocator.getInstance().setPregnancyDaysEventModel(PregnancyDaysEventModel
                .createInstance(NinaruApplication.getPapaninaruApplicationContext()));

        //妊娠モード年月日記念日記事
        ModelLocator.getInstance().setPregnancyDateEventModel(PregnancyDateEventModel
                .createInstance());

        //人気サジェスト画面Model
        ModelLocator.getInstance().setPregnancySuggestKeywordModel(PregnancySuggestKeywordModel
                .createInstance(NinaruApplication.getPapaninaruApplicationContext()));

        //カテゴリー記事のModel
        ModelLocator.getInstance().setPregnancyCategorySectionModel(PregnancyCategorySectionModel
                .createInstance());

        //カテゴリー記事のModel
        ModelLocator.getInstance().setPregnancyCategoryModel(PregnancyCategoryModel
                .createInstance());
        //タイムラインのModel
        ModelLocator.getInstance().setPregnancyTimelineModel(PregnancyTimelineModel.createInstance());

        //子供モード用Model
        ModelLocator.getInstance().setParentingChildModel(ParentingChildModel.createInstance
                (NinaruApplication.getPapaninaruApplicationContext()));
        //ヶ月記念日記事
        ModelLocator.getInstance().setParentingChildMonthsOldEventModel
                (ParentingChildMonthsOldEventModel.createInstance());
        //誕生日、年に一回の誕生日記事
        ModelLocator.getInstance().setParentingChildDateEventModel(ParentingChildDateEventModel
                .createInstance());
        //日記念日記事
        ModelLocator.getInstance().setParentingChildDaysOldEventModel
                (ParentingChildDaysOldEventModel.createInstance());

        //記事タイプ別のModel
        ModelLocator.getInstance().setParentingChildArticleModel(ParentingChildArticleModel
                .createInstance());
        //タイムラインのModel
        ModelLocator.getInstance().setParentingChildTimelineModel(
                ParentingChildTimelineModel.createInstance(NinaruApplication
                        .getPapaninaruApplicationContext()));
        //サジェスト用データ
        ModelLocator.getInstance().setParentingSuggestSearchWordModel(
                ParentingChildSuggestSearchWordModel.createInstance());

        //カテゴリー記事のModel
        ModelLocator.getInstance().setParentingCategorySectionModel(
                ParentingChildCategorySectionModel.createInstance());
        //カテゴリー記事のModel
        ModelLocator.getInstance().setParentingCategoryModel(ParentingChildCategoryModel
                .createInstance());

        //お気に入り一覧ResultModel
        ModelLocator.getInstance().setFavoriteModel(BookmarkModel.createInstance(NinaruApplication.
                getPapaninaruApplicationContext()));
        //画面遷移Model
        ModelLocator.getInstance().setViewState(ViewState.createInstance(NinaruApplication.
                getPapaninaruApplicationContext()));
        //記事既読なModel
        ModelLocator.getInstance().setPostReadModel(PostReadModel.createInstance(NinaruApplication.
                getPapaninaruApplicationContext()));

        //各種アラームデータ一覧Model
        ModelLocator.getInstance().setLocalNotificationModel(
                LocalNotificationModel.createInstance(
                        NinaruApplication.getPapaninaruApplicationContext()));
    }
}
