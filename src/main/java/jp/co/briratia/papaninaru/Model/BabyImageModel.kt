/*
 * Builds the baby images for a given number of days into pregnancy in two forms: drawable resource
 * ids looked up by name in the app's own resources, and remote PNG URLs. The URLs are built from
 * the environment's assets host, the capped week, the day within the week and a screen-density
 * suffix. Every derived value is a getter, so each call to getBabyImageInfo recomputes it from
 * pastDays and the current display metrics, and nothing is cached.
 */
package jp.co.briratia.papaninaru.Model

import jp.co.briratia.papaninaru.Common.PregnancyCalculator
import jp.co.briratia.papaninaru.Entity.BabyImageEntity
import jp.co.briratia.papaninaru.Enum.AssetsHost
import jp.co.briratia.papaninaru.NinaruApplication

class BabyImageModel(private val pastDays: Int) {

    private val applicationContext = NinaruApplication.getPapaninaruApplicationContext()
    /**
     * The week is capped at maxWeeks, so a computed week of 42 still selects the week-40 images.
     */
    private val weeks: Int
        get() {
            return if (PregnancyCalculator.pastDaysToWeeks(pastDays) > maxWeeks) {
                maxWeeks
            }
            else {
                PregnancyCalculator.pastDaysToWeeks(pastDays)
            }
        }
    private val weekDays: Int
        get() {
            return PregnancyCalculator.pastDaysToWeekDays(pastDays)
        }
    private val density: String
        get() {
            // Density is truncated, not rounded: 2.625 gives 2 and "@2x", 3.5 gives 3 and "@3x",
            // and anything below 3, including 1.0, falls back to "@2x".
            val density = (applicationContext.resources.displayMetrics.density).toInt()
            return when (density) {
                in 4..Int.MAX_VALUE -> "@4x"
                3 -> "@3x"
                else -> "@2x"
            }
        }

    private val faceImageId: Int
        get() {
            // Android returns 0 when no drawable has this name, so a missing week image yields id
            // 0 rather than an exception.
            return applicationContext.resources.getIdentifier(getLocalFaceImageName(), "drawable", applicationContext.packageName)
        }
    private val bodyImageId: Int
        get() {
            return applicationContext.resources.getIdentifier(getLocalBodyImageName(), "drawable", applicationContext.packageName)
        }

    private fun getLocalFaceImageName(): String
    {
        return String.format(localFaceImageNameFormatter, weeks)
    }
    private fun getLocalBodyImageName(): String
    {
        return String.format(localBodyImageNameFormatter, weeks)
    }
    private fun getBodyImageUrl(): String {
        val assetsHost = AssetsHost.getByEnv().url
        val bodyImagePath = String.format(bodyImagePathFormatter, weeks, weekDays, density)
        return String.format(imagesRootPathFormatter, assetsHost, "baby_body", weeks, bodyImagePath)
    }
    private fun getFaceImageUrl(): String {
        val assetsHost = AssetsHost.getByEnv().url
        val faceImagePath = String.format(faceImagePathFormatter, weeks, weekDays, density)

        return String.format(imagesRootPathFormatter, assetsHost, "baby_face", weeks, faceImagePath)
    }
    fun isBabyImageSwitchable(): Boolean
    {
        // The comparison is strict, so switching is offered from week 6 onward and not at week 5.
        return weeks > babyImageSwitchabledWeek
    }
    fun getBabyImageInfo(): BabyImageEntity
    {
        return BabyImageEntity(
            faceImageId,
            bodyImageId,
            getFaceImageUrl(),
            getBodyImageUrl()
        )
    }

    companion object {
        private const val maxWeeks = 40
        private const val babyImageSwitchabledWeek = 5
        private const val localFaceImageNameFormatter = "baby_face_%s"
        private const val localBodyImageNameFormatter = "baby_body_%s"
        private const val faceImagePathFormatter = "baby_face_%d_%d%s.png"
        private const val bodyImagePathFormatter = "baby_body_%d_%d%s.png"
        private const val imagesRootPathFormatter = "%s/images/android/%s/%s/%s"

    }
}
