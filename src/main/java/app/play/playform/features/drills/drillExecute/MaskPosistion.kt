/*
 * Names the two sides, Left and Right, that a mask can take.
 */
package app.play.playform.features.drills.drillExecute

enum class MaskPosistion{
    Left, Right
}
