package app.play.playform.models.v2

import app.play.playform.network.responses.PracticeResponse
import app.play.playform.network.responses.toCallOut

/**
 * Builds the UI model from the response, merging drill and version data. Only a missing shooting
 * time counts as 0 in selfLoad.
 */
fun buildPractice(
    practiceResponse: PracticeResponse,
    drill:            Drill,
    drillVersion:     DrillVersion,
    phaseContent:     Boolean?
): Practice {
    // A null list and null names both drop out, so Practice always gets non-null lists.
    val drillEquipments = drill.equipments?.map { it.name }
                                               ?.filterNotNull() ?: emptyList()
    val practiceMeasures = drill.metrics?.map { it.name }
                                               ?.filterNotNull() ?: emptyList()
    // A missing length falls back to 3000.
    val length = practiceResponse.length?.toInt() ?: 3000
    val isDone = practiceResponse.isDone ?: false
    val callOuts = practiceResponse.interruptions.map { it.toCallOut() }
    // Example: length 3000 with maxShootingTime 500 gives selfLoad 3510.
    val selfLoad = length + (drillVersion.maxShootingTime ?: 0) + 10
    return  Practice(
        id = practiceResponse.id,
        drillOrder = drill.order,
        versionId = practiceResponse.versionId,
        length = length,
        order = practiceResponse.name,
        mainInstructionalVideoCover = drillVersion.mainInstructionalVideoCover,
        mainInstructionalVideoUrl = drillVersion.instructionalVideo,
        drillMeasures = practiceMeasures,
        drillEquipments = drillEquipments,
        isDone = isDone,
        accessLevel = practiceResponse.accessLevel,
        callOuts = callOuts,
        selfLoad = selfLoad,
        drillSegment = practiceResponse.segment,
        phaseContent = phaseContent
    )
}
