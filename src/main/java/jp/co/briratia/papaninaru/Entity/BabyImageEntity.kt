/*
 * Pairs drawable resource ids with URLs for a baby's face and body images.
 */
package jp.co.briratia.papaninaru.Entity

import androidx.annotation.DrawableRes

data class BabyImageEntity(
    @DrawableRes val faceImageId: Int,
    @DrawableRes val bodyImageId: Int,
    val faceImageUrl: String,
    val bodyImageUrl: String
)
