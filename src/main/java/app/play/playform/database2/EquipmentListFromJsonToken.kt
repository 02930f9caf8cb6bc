/*
 * Generic List<Equipment> type WorkoutConverters uses when parsing equipment JSON.
 */
package app.play.playform.database2

import app.play.playform.models.Equipment
import com.google.gson.reflect.TypeToken

class EquipmentListFromJsonToken : TypeToken<List<Equipment>>() {}
