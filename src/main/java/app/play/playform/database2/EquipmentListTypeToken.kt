/*
 * Carries the List<PracticeEquipment> type that PracticeConverters hands to Gson.
 */
package app.play.playform.database2

import app.play.playform.models.v2.PracticeEquipment
import com.google.gson.reflect.TypeToken

class EquipmentListTypeToken : TypeToken<List<PracticeEquipment>>()
