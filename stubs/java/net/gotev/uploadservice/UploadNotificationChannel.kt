// Stand-in for what upload-service 3.x later than 3.3 has and the served 3.3 lacks: the
// notification channel id of UploadNotificationConfig (3.3 predates notification channels).
// 3.3's final, parcelled config cannot carry it, so one id is kept for the process; unset, it is
// the namespace.
package net.gotev.uploadservice

private var channelId: String? = null

var UploadNotificationConfig.notificationChannelId: String
    get() = channelId ?: UploadService.NAMESPACE
    set(value) {
        channelId = value
    }
