/*
 * Keeps one shared, lazily created instance that works as a registry of model objects, each stored
 * through a setter and read back through a getter. Other models reach their peers through it;
 * ParentingChildArticleModel, for example, reads the child's birthday, sex and id via
 * getParentingChildModel().getEntity(). Every getter returns null until its matching setter has
 * been called, so the setters must run before any code that reads them. Only
 * setPregnancyArticleModel closes the model it replaces; every other setter simply overwrites the
 * field.
 */
package jp.co.briratia.papaninaru.Model;

public class ModelLocator
{
	private static final String TAG = ModelLocator.class.getName();
	/**
	 * Stays null until the first getInstance call creates the object.
	 */
	private static ModelLocator mInstance = null;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ModelLocator getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new ModelLocator();
		}
		return mInstance;
	}
	
	/**
	 * All of these fields start as null and hold whatever the last setter call stored, including
	 * null.
	 */
	private UserModel userModel;
	private ParentingChildModel parentingChildModel;
	private ParentingChildMonthsOldEventModel parentingChildMonthsOldEventModel;
	private ParentingChildDateEventModel parentingChildDateEventModel;
	private ParentingChildDaysOldEventModel parentingChildDaysOldEventModel;
	private ParentingChildArticleModel parentingChildArticleModel;
	/**
	 * The field names of the category, section and suggest-word models differ from their setter
	 * names (setParentingCategoryModel and similar), so search by type when tracing who sets them.
	 */
	private ParentingChildCategoryModel childCategoryModel;
	private ParentingChildCategorySectionModel childCategorySectionModel;
	private ParentingChildSuggestSearchWordModel childSuggestSearchWordModel;
	/**
	 * Holds a BookmarkModel, though its getter and setter use the name "Favorite".
	 */
	private BookmarkModel favoriteModel;
	private PostReadModel postReadModel;
	private PregnancyArticleModel pregnancyArticleModel;
	private PregnancyDateEventModel pregnancyDateEventModel;
	private PregnancyDaysEventModel pregnancyDaysEventModel;
	private LocalNotificationModel localNotificationModel;
	private ViewState viewState;
	/**
	 * Filled by setParentingChildTimelineModel and read back by getChildTimelineModel.
	 */
	private ParentingChildTimelineModel childTimelineModel;
	private PregnancyTimelineModel pregnancyTimelineModel;
    private PregnancySuggestKeywordModel pregnancySuggestKeywordModel;
	private PregnancyCategorySectionModel pregnancyCategorySectionModel;
	private PregnancyCategoryModel pregnancyCategoryModel;

	/**
	 * Private, so getInstance is the only way to get a ModelLocator.
	 */
	private ModelLocator()
	{

	}

	public UserModel getUserModel()
	{
		return userModel;
	}

	public void setUserModel(UserModel value)
	{
		userModel = value;
	}

	public PregnancyArticleModel getPregnancyArticleModel()
	{
		return pregnancyArticleModel;
	}

	/**
	 * Closes the model being replaced before storing the new one. Passing null therefore closes
	 * the current model and leaves the field empty.
	 */
	public void setPregnancyArticleModel(PregnancyArticleModel value)
	{
		if (pregnancyArticleModel != null) pregnancyArticleModel.close();
		pregnancyArticleModel = value;
	}
	
	public ParentingChildModel getParentingChildModel()
	{
		return parentingChildModel;
	}
	
	public void setParentingChildModel(ParentingChildModel value)
	{
		parentingChildModel = value;
	}

	public ParentingChildMonthsOldEventModel getParentingChildMonthsOldEventModel()
	{
		return parentingChildMonthsOldEventModel;
	}

	public void setParentingChildMonthsOldEventModel(ParentingChildMonthsOldEventModel value)
	{
		parentingChildMonthsOldEventModel = value;
	}

	public ParentingChildDateEventModel getParentingChildDateEventModel()
	{
		return parentingChildDateEventModel;
	}

	public void setParentingChildDateEventModel(ParentingChildDateEventModel value)
	{
		parentingChildDateEventModel = value;
	}

	public ParentingChildDaysOldEventModel getParentingChildDaysOldEventModel()
	{
		return parentingChildDaysOldEventModel;
	}

	public void setParentingChildDaysOldEventModel(ParentingChildDaysOldEventModel value)
	{
		parentingChildDaysOldEventModel = value;
	}

	public ParentingChildArticleModel getParentingChildArticleModel()
	{
		return parentingChildArticleModel;
	}

	public void setParentingChildArticleModel(ParentingChildArticleModel parentingChildArticleModel)
	{
		this.parentingChildArticleModel = parentingChildArticleModel;
	}

	public PregnancyDaysEventModel getPregnancyDaysEventModel()
	{
		return pregnancyDaysEventModel;
	}

	public PregnancyDateEventModel getPregnancyDateEventModel()
	{
		return pregnancyDateEventModel;
	}

	public void setPregnancyDaysEventModel(PregnancyDaysEventModel value)
	{
		pregnancyDaysEventModel = value;
	}

	public void setPregnancyDateEventModel(PregnancyDateEventModel value)
	{
		pregnancyDateEventModel = value;
	}
	
	public LocalNotificationModel getLocalNotificationModel()
	{
		return localNotificationModel;
	}
	
	public void setLocalNotificationModel(LocalNotificationModel localNotificationModel)
	{
		this.localNotificationModel = localNotificationModel;
	}
	
	public ViewState getViewState()
	{
		return viewState;
	}
	
	public void setViewState(ViewState viewState)
	{
		this.viewState = viewState;
	}
	
	public BookmarkModel getFavoriteModel()
	{
		return favoriteModel;
	}
	
	public void setFavoriteModel(BookmarkModel favoriteModel)
	{
		this.favoriteModel = favoriteModel;
	}
	
	public PostReadModel getPostReadModel()
	{
		return postReadModel;
	}
	
	public void setPostReadModel(PostReadModel postReadModel)
	{
		this.postReadModel = postReadModel;
	}
	
	public ParentingChildTimelineModel getChildTimelineModel()
	{
		return childTimelineModel;
	}

	/**
	 * The setter name here differs from the getter name getChildTimelineModel; both use the same
	 * field.
	 */
	public void setParentingChildTimelineModel(ParentingChildTimelineModel childTimelineModel)
	{
		this.childTimelineModel = childTimelineModel;
	}

	public PregnancyTimelineModel getPregnancyTimelineModel()
	{
		return pregnancyTimelineModel;
	}

	public void setPregnancyTimelineModel(PregnancyTimelineModel pregnancyTimelineModel)
	{
		this.pregnancyTimelineModel = pregnancyTimelineModel;
	}

	public PregnancySuggestKeywordModel getPregnancySuggestKeywordModel()
	{
		return pregnancySuggestKeywordModel;
	}

	public void setPregnancySuggestKeywordModel(PregnancySuggestKeywordModel pregnancySuggestKeywordModel)
	{
		this.pregnancySuggestKeywordModel = pregnancySuggestKeywordModel;
	}

	public PregnancyCategorySectionModel getPregnancyCategorySectionModel() {
		return pregnancyCategorySectionModel;
	}

	public void setPregnancyCategorySectionModel(PregnancyCategorySectionModel pregnancyCategorySections) {
		this.pregnancyCategorySectionModel = pregnancyCategorySections;
	}

	public PregnancyCategoryModel getPregnancyCategoryModel() {
		return pregnancyCategoryModel;
	}

	public void setPregnancyCategoryModel(PregnancyCategoryModel pregnancyCategoryModel) {
		this.pregnancyCategoryModel = pregnancyCategoryModel;
	}

	public ParentingChildSuggestSearchWordModel getChildSuggestSearchWordModel() {
		return childSuggestSearchWordModel;
	}

	/**
	 * Stores into childSuggestSearchWordModel, which getChildSuggestSearchWordModel reads.
	 */
	public void setParentingSuggestSearchWordModel(ParentingChildSuggestSearchWordModel childSuggestSearchWordModel) {
		this.childSuggestSearchWordModel = childSuggestSearchWordModel;
	}

	public ParentingChildCategorySectionModel getChildCategorySectionModel() {
		return childCategorySectionModel;
	}

	/**
	 * Stores into childCategorySectionModel, which getChildCategorySectionModel reads.
	 */
	public void setParentingCategorySectionModel(ParentingChildCategorySectionModel childCategorySectionModel) {
		this.childCategorySectionModel = childCategorySectionModel;
	}

	public ParentingChildCategoryModel getChildCategoryModel() {
		return childCategoryModel;
	}

	/**
	 * Stores into childCategoryModel, which getChildCategoryModel reads.
	 */
	public void setParentingCategoryModel(ParentingChildCategoryModel childCategoryModel) {
		this.childCategoryModel = childCategoryModel;
	}
}
