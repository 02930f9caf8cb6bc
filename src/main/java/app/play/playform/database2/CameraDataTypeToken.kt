/*
 * Supplies the CameraData Type that CameraDataConverter passes to Gson when parsing.
 */
package app.play.playform.database2

import app.play.playform.models.CameraData
import com.google.gson.reflect.TypeToken

class CameraDataTypeToken : TypeToken<CameraData>()
