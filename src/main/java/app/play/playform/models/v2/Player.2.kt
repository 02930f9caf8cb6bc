/*
 * Maps Gender to the SDK enum: GIRL gives FEMALE, anything else, null included, gives MALE.
 */
package app.play.playform.models.v2

import il.priroria.playformlive.Gender as GenderSDK

fun Gender?.toSDK(): GenderSDK = when(this) {
    Gender.GIRL -> GenderSDK.FEMALE
    else -> GenderSDK.MALE
}
