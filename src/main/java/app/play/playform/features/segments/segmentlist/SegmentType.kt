package app.play.playform.features.segments.segmentlist

/**
 * Constant order sets each ordinal, so reordering changes any ordinal-based value.
 */
enum class SegmentType {
    EXERCISE,DRILL,PRACTICE,
    // Named by the drill segment list labels.
    assessment, metrics
}
