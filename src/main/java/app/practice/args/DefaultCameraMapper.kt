/*
 * Picks the camera for a drill version, using the front camera when the version or its default
 * camera is null.
 */
package app.practice.args

import androidx.arch.core.util.Function
import app.play.playform.models.v2.CameraFacingMode
import app.play.playform.models.v2.DrillVersion

class DefaultCameraMapper : Function<DrillVersion?, CameraFacingMode> {
    override fun apply(version: DrillVersion?) = version?.defaultCamera ?: CameraFacingMode.FRONT
}
