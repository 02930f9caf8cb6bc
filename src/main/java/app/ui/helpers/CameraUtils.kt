/*
 * Reads Camera2 characteristics to pick a camera by lens direction and to derive focal length,
 * supported frame-rate ranges and field of view. Both field-of-view methods use the first listed
 * focal length together with the sensor's physical size.
 */
package app.ui.helpers

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlin.math.atan

object CameraUtils {

    /**
     * Returns the first id whose lens facing equals facing, or null when none matches. A
     * CameraAccessException is printed and also yields null. A camera lacking LENS_FACING throws
     * at the !! assertion.
     */
    fun findCameraIdByFacing(cameraManager: CameraManager, facing: Int): String? {
        try {
            cameraManager.cameraIdList.forEach { cameraId ->
                val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                val lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!!
                if (lensFacing == facing) return cameraId
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        return null
    }

    fun getFocalLength(characteristics: CameraCharacteristics): Float? {
        val availableFocalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)

        return if (availableFocalLengths != null && availableFocalLengths.isNotEmpty()) {
            availableFocalLengths[0]
        } else {
            null
        }
    }

    /**
     * Each range's text is followed by "; ", for example "[15, 30]; [30, 30]; ". A missing key
     * gives an empty string.
     */
    fun getFpsRanges(characteristics: CameraCharacteristics): String {
        val fpsRanges = StringBuilder("")

        characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)?.forEach { range ->
            fpsRanges.append("$range; ")
        }
        return fpsRanges.toString()
    }

    /**
     * Result is in radians, from 2·atan(width / 2f). For example, width 6.4 with focal length 4.0
     * gives 2·atan(0.8) ≈ 1.35. A missing sensor size throws when focal lengths exist.
     */
    fun getHorizontalFov(characteristics: CameraCharacteristics): Float? {
        val sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
        val availableFocalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)


        return if (availableFocalLengths != null && availableFocalLengths.isNotEmpty()) {
            2 * atan(sensorSize!!.width / (2 * availableFocalLengths[0]))
        } else {
            null
        }
    }

    /**
     * Same formula as getHorizontalFov, using the sensor height instead of the width.
     */
    fun getVerticalFov(characteristics: CameraCharacteristics): Float? {
        val sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
        val availableFocalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)


        return if (availableFocalLengths != null && availableFocalLengths.isNotEmpty()) {
            2 * atan(sensorSize!!.height / (2 * availableFocalLengths[0]))
        } else {
            null
        }
    }
}
