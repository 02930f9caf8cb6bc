/*
 * Retrofit builds the implementation of this interface. Each suspend function becomes one HTTP
 * request whose path is resolved against the base URL: @Path values are written into the path,
 * @Query values are appended to the query string, and @Body objects are serialized by the
 * configured converter. Paths carry no leading slash, because a leading slash would resolve from
 * the host root and drop the api/v2 prefix. Every function returns the body type rather than a
 * Response, so a non-2xx status throws HttpException out of the suspending call.
 */
package app.network.api

import app.play.playform.models.Assessments
import app.play.playform.models.LeaderBoard
import app.play.playform.models.Tournament
import app.play.playform.models.TournamentWrapper
import app.play.playform.models.v2.CoachTeams
import app.play.playform.models.v2.DrillSegments
import app.play.playform.models.v2.DrillsInsights
import app.play.playform.models.v2.MetaData
import app.play.playform.models.v2.Notification
import app.play.playform.models.v2.Player
import app.play.playform.models.v2.PlayerPerformance
import app.play.playform.models.v2.SegmentScore
import app.play.playform.models.v2.VideoInfo
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.DeviceDetailsRequest
import app.play.playform.network.requests.MarkNotificationsAsReadRequest
import app.play.playform.network.requests.SubscriptionRequest
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.network.requests.UpdateVideoRequest
import app.play.playform.network.requests.WorkoutActivityRequest
import app.play.playform.network.responses.AssessmentResonse
import app.play.playform.network.responses.BadgesResponse
import app.play.playform.network.responses.CallToActionResponse
import app.play.playform.network.responses.CoachExerciseResponse
import app.play.playform.network.responses.CoachExercisesResponse
import app.play.playform.network.responses.DeletedVideoResponse
import app.play.playform.network.responses.ExecutableExercisesResponse
import app.play.playform.network.responses.MetricDetailsResponse
import app.play.playform.network.responses.Practices
import app.play.playform.network.responses.PreSignedUrl
import app.play.playform.network.responses.SegmentsResponse
import app.play.playform.network.responses.ServerResponse
import app.play.playform.network.responses.StadiumResponse
import app.play.playform.network.responses.VideoByIdResponse
import app.play.playform.network.responses.VideoPreSignUrlResponse
import app.play.playform.network.responses.WorkoutResponse
import app.play.playform.network.responses.WorkoutsResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend API, relative to the base URL (.../api/v2/). Every call answers HTTP 200 with the
 * {code, message, data} envelope; ApiRequestHandler reads `code`.
 */
interface ApiService {

    // sign-in by SMS code
    @POST("auth/code")
    suspend fun requestAuthCode(@Body authRequest: AuthRequest): ServerResponse<Any>

    /**
     * Takes the same AuthRequest type as requestAuthCode but answers with a Player instead of
     * untyped data.
     */
    @POST("auth/validate")
    suspend fun validateAuthCode(@Body authRequest: AuthRequest): ServerResponse<Player>

    // the signed-in player
    @GET("players/me")
    suspend fun getPlayer(): ServerResponse<Player>

    /**
     * Sends the changes as the request body and answers with a Player, the same type getPlayer
     * returns.
     */
    @PUT("players/me")
    suspend fun updatePlayer(@Body request: UpdatePlayerRequest): ServerResponse<Player>

    /**
     * The data is typed Any, so callers learn only success or failure, from the envelope code.
     */
    @PUT("players/me/device")
    suspend fun updateDeviceDetails(@Body request: DeviceDetailsRequest): ServerResponse<Any>

    /**
     * The DELETE calls here send no body; the player is identified only by the me path segment and
     * the request headers.
     */
    @DELETE("players/me/unread-results")
    suspend fun cleanUnreadResults(): ServerResponse<Any>

    @DELETE("players/me/team")
    suspend fun leaveTeam(): ServerResponse<Any>

    /**
     * Creating the subscription is a POST, and removing it is a DELETE on the same path below.
     */
    @POST("players/me/subscription")
    suspend fun updatePlaystoreSubscription(@Body request: SubscriptionRequest): ServerResponse<Any>

    @DELETE("players/me/subscription")
    suspend fun deleteSubscription(): ServerResponse<Any>

    /**
     * Unlike most calls here, the data is a bare list rather than a wrapper response type.
     */
    @GET("players/me/performance")
    suspend fun getPerformance(): ServerResponse<List<PlayerPerformance>>

    @GET("players/me/badges")
    suspend fun getBadges(): ServerResponse<BadgesResponse>

    @GET("players/me/call-to-actions")
    suspend fun getCallToActions(): ServerResponse<CallToActionResponse>

    @GET("players/me/insights")
    suspend fun getInsights(): ServerResponse<DrillsInsights>

    @GET("players/me/segment-score")
    suspend fun getSegmentScore(): ServerResponse<SegmentScore>

    @GET("players/me/segment-metrics")
    suspend fun getSegmentsMetrics(): ServerResponse<DrillSegments>

    /**
     * Both coordinates travel as query parameters, e.g. lat 52.52 and lon 13.4 give
     * stadiums/nearest?lat=52.52&lon=13.4.
     */
    @GET("stadiums/nearest")
    suspend fun getStadium(@Query("lat") lat: Double, @Query("lon") lon: Double): ServerResponse<StadiumResponse>

    // coach
    @GET("coach/teams")
    suspend fun getCoachTeams(): ServerResponse<CoachTeams>

    /**
     * Same path as getCoachTeams; the drill id adds one query parameter, e.g. 7 gives
     * coach/teams?drill_id=7.
     */
    @GET("coach/teams")
    suspend fun getCoachTeamsForDrill(@Query("drill_id") drillId: Int): ServerResponse<CoachTeams>

    // content
    @GET("metadata")
    suspend fun getMetaData(): ServerResponse<MetaData>

    /**
     * The segment name fills the path and is URL-encoded by Retrofit, so a space becomes %20
     * instead of breaking the path.
     */
    @GET("segments/{segment}")
    suspend fun getSegment(@Path("segment") segmentName: String): ServerResponse<SegmentsResponse>

    @GET("metrics/{id}")
    suspend fun getMetricDetails(@Path("id") metricId: Int): ServerResponse<MetricDetailsResponse>

    @GET("assessments/{id}")
    suspend fun getAssessment(@Path("id") assessmentId: Int): ServerResponse<AssessmentResonse>

    /**
     * Two listings share the Assessments type; the full variant differs only by its path.
     */
    @GET("assessments")
    suspend fun getAssessments(): ServerResponse<Assessments>

    @GET("assessments/full")
    suspend fun getFullAssessments(): ServerResponse<Assessments>

    @GET("notifications")
    suspend fun getNotifications(): ServerResponse<List<Notification>>

    @POST("notifications/read")
    suspend fun markNotificationsRead(@Body request: MarkNotificationsAsReadRequest): ServerResponse<Any>

    // tournaments
    @GET("tournaments")
    suspend fun getTournaments(): ServerResponse<List<Tournament>>

    @GET("tournaments/{id}")
    suspend fun getTournament(@Path("id") tournamentId: Int): ServerResponse<Tournament>

    /**
     * A null limit is left out of the query, e.g. tournament 3 with no limit requests
     * tournaments/3/leaderboard.
     */
    @GET("tournaments/{id}/leaderboard")
    suspend fun getTournamentLeaderBoard(@Path("id") tournamentId: Int, @Query("limit") limit: Int?): ServerResponse<LeaderBoard>

    /**
     * Joining is a POST with no body; the tournament id in the path is all that is sent.
     */
    @POST("tournaments/{id}/members")
    suspend fun joinTournament(@Path("id") tournamentId: Int): ServerResponse<Any>

    /**
     * Fields are sent form-encoded, and a null title or description is left out of the form rather
     * than sent empty. Only the id field name separates this call from createDrillTournament.
     */
    @FormUrlEncoded
    @POST("tournaments")
    suspend fun createVideoTournament(
        @Field("title") title: String?,
        @Field("video_id") videoId: String,
        @Field("description") description: String?,
        @Field("image_path") imagePath: String
    ): ServerResponse<TournamentWrapper>

    /**
     * Same endpoint as createVideoTournament, but with drill_id in place of video_id.
     */
    @FormUrlEncoded
    @POST("tournaments")
    suspend fun createDrillTournament(
        @Field("title") title: String?,
        @Field("drill_id") drillId: String,
        @Field("description") description: String?,
        @Field("image_path") imagePath: String
    ): ServerResponse<TournamentWrapper>

    // videos and uploads
    @GET("players/me/videos")
    suspend fun getPlayerVideos(@Query("page") page: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): ServerResponse<List<VideoInfo>>

    /**
     * Deleted videos have their own path and take no paging parameters.
     */
    @GET("players/me/videos/deleted")
    suspend fun getDeletedVideos(): ServerResponse<DeletedVideoResponse>

    /**
     * Player and coach uploads take the same UpdateVideoRequest body and return VideoInfo; they
     * differ only in path.
     */
    @POST("players/me/videos")
    suspend fun createPlayerVideo(@Body request: UpdateVideoRequest): ServerResponse<VideoInfo>

    @POST("coach/videos")
    suspend fun uploadCoachVideo(@Body request: UpdateVideoRequest): ServerResponse<VideoInfo>

    /**
     * Reading and deleting a video share one path and differ only in the HTTP method.
     */
    @GET("videos/{id}")
    suspend fun getVideoById(@Path("id") videoId: Int): ServerResponse<VideoByIdResponse>

    @DELETE("videos/{id}")
    suspend fun deleteVideo(@Path("id") videoId: Int): ServerResponse<Any>

    /**
     * Answers with upload URLs; uploadFile is the call that PUTs a file body to such a pre-signed
     * URL.
     */
    @GET("uploads/video")
    suspend fun getVideoUploadUrls(): ServerResponse<VideoPreSignUrlResponse>

    @GET("uploads/image")
    suspend fun getUploadUrl(): ServerResponse<PreSignedUrl>

    // a pre-signed URL, outside the API: no envelope
    @PUT
    suspend fun uploadFile(@Url url: String, @Body body: RequestBody)

    // practices, workouts, exercises
    @GET("practices/daily")
    suspend fun getDailyPractices(@Query("day") day: Int): ServerResponse<Practices>

    @POST("practices/{id}/done")
    suspend fun submitPractice(@Path("id") practiceId: Int): ServerResponse<Any>

    /**
     * All three paging values are always sent, e.g. workout 5, page 1, limit 20, offset 0 gives
     * workouts/5?page=1&limit=20&offset=0.
     */
    @GET("workouts/{id}")
    suspend fun getWorkout(@Path("id") workoutId: Int, @Query("page") page: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): ServerResponse<WorkoutResponse>

    @GET("workouts/daily")
    suspend fun getDailyWorkouts(): ServerResponse<WorkoutsResponse>

    /**
     * A null category drops the parameter, so the request becomes plain workouts.
     */
    @GET("workouts")
    suspend fun getWorkoutsByCategory(@Query("category") category: String?): ServerResponse<WorkoutsResponse>

    /**
     * Same path as getWorkoutsByCategory, filtered by drill_id instead.
     */
    @GET("workouts")
    suspend fun getWorkoutsByDrill(@Query("drill_id") drillId: Int): ServerResponse<WorkoutsResponse>

    @POST("workouts/activity")
    suspend fun postWorkoutActivity(@Body request: WorkoutActivityRequest): ServerResponse<Any>

    @GET("team-exercises")
    suspend fun getRecommendedCoachExercises(): ServerResponse<CoachExercisesResponse>

    @GET("team-exercises/{id}")
    suspend fun getCoachExercise(@Path("id") exerciseId: Int): ServerResponse<CoachExerciseResponse>

    /**
     * Unlike completeExecutableExercise, completing a coach exercise answers with the exercise
     * itself.
     */
    @POST("team-exercises/{id}/done")
    suspend fun completeCoachExercise(@Path("id") exerciseId: Int): ServerResponse<CoachExerciseResponse>

    /**
     * Each null argument is dropped on its own, so a call with both null requests plain exercises.
     */
    @GET("exercises")
    suspend fun getExecutableExercisesByCategory(@Query("category") category: String?, @Query("environment") environment: String?): ServerResponse<ExecutableExercisesResponse>

    /**
     * Each id becomes its own repeated parameter, e.g. [1, 2] gives exercises?ids=1&ids=2; a null
     * or empty list sends no ids at all.
     */
    @GET("exercises")
    suspend fun getExecutableExercises(@Query("ids") ids: List<Int>?): ServerResponse<ExecutableExercisesResponse>

    @POST("exercises/{id}/done")
    suspend fun completeExecutableExercise(@Path("id") exerciseId: Int): ServerResponse<Any>
}
