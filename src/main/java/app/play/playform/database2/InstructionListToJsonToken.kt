/*
 * Generic List<Instruction> type WorkoutConverters uses when writing instruction JSON.
 */
package app.play.playform.database2

import app.play.playform.models.Instruction
import com.google.gson.reflect.TypeToken

class InstructionListToJsonToken : TypeToken<List<Instruction>>() {}
