/*
 * Each enum constant is an analytics event that carries its Firebase event name. sendEvent
 * refreshes the user properties and then logs the event with optional string parameters.
 * setUserInfo collects those properties from four sources: the user model (due-date progress), the
 * parenting child entity (age and sex), shared preferences (mode and launch count) and the
 * notification setting. Enum constants are singletons, so mFirebase is state held by each
 * constant. sendEvent must assign it before setUserInfo runs, because setUserInfo dereferences it
 * with !!.
 */
package jp.co.briratia.papaninaru.Enum

import android.content.Context
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Calendar

import jp.co.briratia.papaninaru.Common.ParentingCalculator
import jp.co.briratia.papaninaru.Model.ModelLocator

enum class FAEventName(private val mEventName: String) {
    // 予定日(DueDate)登録
    DUEDATE_REGISTER("DueDate_Register"),
    // 予定日編集
    DUEDATE_EDIT("DueDate_Edit"),
    // 予定日未設定
    DUEDATE_NOTSETTING("DueDate_NotSetting"),
    // 誕生日登録
    BIRTHDAY_REGISTER("Birthday_Register"),
    // 誕生日編集
    BIRTHDAY_EDIT("Birthday_Edit"),
    // 「おたんじょうおめでとう」ボタンが押された
    TAPPED_CONGRATURATION_BUTTON("TappedCongraturationButton"),
    // 「おたんじょうおめでとう」ダイアログではいが押された
    BIRTHBUTTON_DIALOG_TAPYES("BirthButton_Dialog_TapYes"),
    // 「おたんじょうおめでとう」ダイアログでいいえが押された
    BIRTHBUTTON_DIALOG_TAPNO("BirthButton_Dialog_TapNo"),
    // ベビーモードで「もうすぐうまれるよ」が押された
    TAPPED_BEFORE_BIRTHBUTTON("TappedBeforeBirthButton"),
    // 「おたんじょうおめでとう」ボタン初めて表示
    BIRTHBUTTON_DISPLAYED_FIRSTTIME("BirthButton_Displayed_FirstTime"),
    // 「おたんじょうおめでとう」ボタンを初めて押された
    BIRTHBUTTON_TAPPED_FIRSTTIME("BirthButton_Tapped_FirstTime"),
    // ベビーモードに変わった
    TO_PARENTINGMODE("ToParentingMode"),
    // ベビーモードからプレモードに変わった
    TO_PREGNANCYMODE("ToPregnancyMode"),
    // 新着の記事を表示している
    NEWARTICLE_READ("NewArticle_Read"),
    // 記事を読んだ
    ARTICLE_READ("Article_Read"),
    // 読まれた日付に対応する記事が表示された
    DATEARTICLE_DISPLAYED("DateArticle_Displayed"),
    // ブックマーク追加
    BOOKMARK_ADD("Bookmark_Add"),
    // ブックマーク削除
    BOOKMARK_REMOVE("Bookmark_Remove"),
    // アンケートOK
    REVIEWREQUEST_OK("ReviewRequest_OK"),
    // アンケートキャンセル
    REVIEWREQUEST_CANCEL("ReviewRequest_Cancel"),
    // アンケートお問い合わせ
    REVIEWREQUEST_OPINION("ReviewRequest_Opinion"),
    //　通知許可
    PUSHNOTIFICATION_PERMISSION("PushNotification_Permission"),
    // 通知を受信した
    PUSHNOTIFICATION_RECEIVED("PushNotification_Received"),
    // カテゴリがタップされた
    CATEGORY_TAPPED("Category_Tapped"),
    // アプリlaunch
    LAUNCH("Launch"),
    // 1アカウントが1日に1回アプリを開いた
    LAUNCH_ONCE_A_DAY("Launch_OnceADay"),
    // タイムラインベビーモード表示される
    TIMELINE("Timeline");

    /**
     * This is assigned on every sendEvent call and stays null until the first call for this
     * constant, so setUserInfo is only safe to call from sendEvent after the assignment.
     */
    private var mFirebase: FirebaseAnalytics? = null

    fun sendEvent(context: Context?, paramsMap: Map<String, String>?) {
        // Without a context nothing is logged and no user property changes.
        if (context == null) {
            return
        }
        mFirebase = FirebaseAnalytics.getInstance(context)

        // set user property
        setUserInfo(context)

        // paramsMap
        val bundle = Bundle()
        // A null or empty map leaves the Bundle empty, so the event is still logged, just with no
        // parameters; every value is put in as a string.
        if (paramsMap != null && paramsMap.isNotEmpty()) {
            for ((key, value) in paramsMap) {
                bundle.putString(key, value)
            }
        }

        mFirebase!!.logEvent(mEventName, bundle)
    }

    private fun setUserInfo(context: Context) {
        val modelLocator = ModelLocator.getInstance()
        val userModel = modelLocator.getUserModel()
        // When there is no user model or no due date, the past_days and past_weeks properties are
        // not touched.
        if (userModel != null && userModel.hasDueDate()) {
            mFirebase!!.setUserProperty("past_days", userModel.currentPastDays.toString())
            mFirebase!!.setUserProperty("past_weeks", userModel.currentWeeks.toString())
        }

        val parentingChildModel = modelLocator.getParentingChildModel()
        val entity = parentingChildModel.getEntity()
        // The child properties are only set when a child entity exists; otherwise those five
        // properties are left as they are.
        if (entity != null) {
            // The YEAR entry is sent as years and the MONTH entry as months below.
            val ymdsOld = ParentingCalculator.getCurrentYMDsOld(entity.birthday)
            mFirebase!!.setUserProperty("days_old", ParentingCalculator.getCurrentDaysOld(entity.birthday).toString())
            mFirebase!!.setUserProperty("days_old_of_year", ParentingCalculator.getDaysOldOfTheAge(entity.birthday).toString())
            mFirebase!!.setUserProperty("months_old", ymdsOld[Calendar.MONTH].toString())
            mFirebase!!.setUserProperty("years_old", ymdsOld[Calendar.YEAR].toString())
            mFirebase!!.setUserProperty("sex", entity.sex.toString())
        }

        // prefs
        val prefs = context.getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE)
        // A missing mode key gives "" and a missing launch count gives 0, so both properties are
        // set on every send.
        val appMode = prefs.getString(PrefKeys.APP_MODE.key, "")
        mFirebase!!.setUserProperty("mode", appMode.toString())
        val openNumber = prefs.getInt(PrefKeys.APP_LAUNCH_TIME.key, 0)
        mFirebase!!.setUserProperty("launch_times", openNumber.toString())

        // The property is "true" or "false", read from whether notifications are enabled at the
        // moment of sending.
        val notificationManager = NotificationManagerCompat.from(context)
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        mFirebase!!.setUserProperty("push_notification", areNotificationsEnabled.toString())
    }
}
