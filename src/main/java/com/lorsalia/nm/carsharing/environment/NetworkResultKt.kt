/*
 * Runs a Retrofit call and turns its Response, or any exception, into a Result. Error bodies are
 * read as JSON error and error_description fields, falling back to the HTTP message. A 503 gets a
 * fixed unavailable key and localized text. An unknown host maps to the no-network key, and any
 * other exception to the generic error.
 */
package com.lorsalia.nm.carsharing.environment

import android.content.Context

import com.lorsalia.nm.carsharing.R

import it.lynx.networking.Result

import java.net.UnknownHostException

import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONObject

import retrofit2.Response

suspend fun <T> getResult(context: Context, call: suspend () -> Response<T>): Result<T> {
    try {
        val response = call()
        // A 204 has no body, so success carries null instead of reaching error parsing.
        if (response.isSuccessful && response.code() == 204) {
            return Result.success(null)
        }
        if (response.isSuccessful) {
            // A successful reply whose body is null and whose code is not 204 goes on to the error
            // path.
            response.body()?.let { return Result.success(it) }
        }
        var errorCode : String?
        var errorDescription : String?
        // The body can be read only once: its text is kept and handed on in a new body below.
        val errorText = response.errorBody()?.string()
        try {
            // An empty or non-JSON body, or a missing field, throws and uses the fallback.
            val json = JSONObject(errorText ?: "")
            errorCode = json.getString("error")
            errorDescription = json.getString("error_description")
        } catch (e : java.lang.Exception){
            errorCode = response.message()
            errorDescription = response.message()
        }

        val parsedError = when  {
            response.code() == 503 -> "KEY_SERVER_UNAVAILABLE" to context.getString(R.string.server_unavailable_message)
            else -> errorCode to errorDescription
        }

        return Result.error(response.code(), parsedError.first, parsedError.second!!, errorBody = errorText!!.toResponseBody(response.errorBody()!!.contentType()))
    } catch (e: UnknownHostException) {
        return Result.error(
            NetworkBoundResource.KEY_NO_NETWORK_CODE,
            NetworkBoundResource.KEY_NO_NETWORK,
            context.getString(R.string.no_internet)
        )
    } catch (e: Exception) {
        return Result.error(
            NetworkBoundResource.KEY_GENERIC_ERROR_CODE,
            NetworkBoundResource.KEY_GENERIC_ERROR,
            context.getString(R.string.generic_error)
        )
    }

}
