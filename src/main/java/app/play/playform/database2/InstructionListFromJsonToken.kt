/*
 * Generic List<Instruction> type WorkoutConverters uses when parsing instruction JSON.
 */
package app.play.playform.database2

import app.play.playform.models.Instruction
import com.google.gson.reflect.TypeToken

class InstructionListFromJsonToken : TypeToken<List<Instruction>>() {}
