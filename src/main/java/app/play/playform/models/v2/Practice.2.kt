/*
 * Builds a Practice by merging a server PracticeResponse with its Drill and DrillVersion, filling
 * defaults where values are missing.
 */
package app.play.playform.models.v2

import app.play.playform.network.responses.PracticeResponse
import app.play.playform.network.responses.toCallOut

fun buildPractice(
    practiceResponse: PracticeResponse,
    drill:            Drill,
    drillVersion:     DrillVersion,
    phaseContent:     Boolean?
): Practice {
    // A null equipment or metric list becomes empty, and entries whose name is null are dropped.
    val drillEquipments = drill.equipments?.map { it.name }
                                               ?.filterNotNull() ?: emptyList()
    val practiceMeasures = drill.metrics?.map { it.name }
                                               ?.filterNotNull() ?: emptyList()
    // A missing length falls back to 3000.
    val length = practiceResponse.length?.toInt() ?: 3000
    val isDone = practiceResponse.isDone ?: false
    val callOuts = practiceResponse.interruptions.map { it.toCallOut() }
    // Total time is length plus the version's maximum shooting time (0 if null) plus 10, so length
    // 3000 with a maximum of 500 gives 3510.
    val selfLoad = length + (drillVersion.maxShootingTime ?: 0) + 10
    return  Practice(
        id = practiceResponse.id,
        order = drill.order,
        versionId = practiceResponse.versionId,
        practiceTime = length,
        displayName = practiceResponse.name,
        cover = drillVersion.mainInstructionalVideoCover,
        videoUrl = drillVersion.instructionalVideo,
        measurements = practiceMeasures,
        equipment = drillEquipments,
        isComplete = isDone,
        accessLevel = practiceResponse.accessLevel,
        callOuts = callOuts,
        practiceTotalTime = selfLoad,
        segmentName = practiceResponse.segment,
        isRecommended = phaseContent
    )
}
