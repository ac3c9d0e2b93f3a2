package com.valmerix.retrofit2

import com.google.gson.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Declared in Kotlin because its callers pass the fields as named arguments, which Kotlin allows
 * only for Kotlin declarations. ApiInterface extends it, so RestClient's accessors reach it.
 */
interface RelatedContentApi {
    @FormUrlEncoded
    @POST("relatedContent")
    suspend fun relatedContent(
        @Field("baseCourseID") baseCourseID: Any?,
        @Field("contentId") contentId: Any?,
        @Field("subjectId") subjectId: Any?,
        @Field("chapterId") chapterId: Any?,
        @Field("resourceId") resourceId: Any?,
        @Field("size") size: Int,
        @Field("videoSize") videoSize: Int
    ): RelatedContentReply
}

/**
 * Body of relatedContent: {"data": {"statusCode": 200, "Data": "<related content as JSON text>"}}.
 * The caller checks getData().getStatusCode() and parses getData().getString("Data").
 */
class RelatedContentReply(private val data: JsonObject?) {
    fun getData(): Fields? = data?.let { Fields(it) }

    class Fields(private val json: JsonObject) {
        fun getStatusCode(): Int = json.get("statusCode")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0

        fun getString(name: String): String? {
            val value = json.get(name) ?: return null
            return if (value.isJsonPrimitive) value.asString else value.toString()
        }
    }
}
