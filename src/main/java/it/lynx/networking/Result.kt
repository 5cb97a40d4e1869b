/*
 * Wraps a response payload with a status and optional error details, built through the companion
 * factories. The success, room and loading results carry only data, while an error result also
 * records a message, a numeric code, a string code and the raw error body.
 */
package it.lynx.networking

import it.lynx.networking.Result.Status.*
import okhttp3.ResponseBody

data class Result<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorCode: Int?,
    val code: String?,
    val errorBody: ResponseBody? = null
) {

    enum class Status { SUCCESS, ROOM, ERROR, LOADING }

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and every
     * copy starts unhandled.
     */
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            data
        }
    }

    fun peekContent(): T? = data

    companion object {
        fun <T> success(data: T?): Result<T> {
            return Result(SUCCESS, data, null, null, null)
        }

        fun <T> room(data: T?): Result<T> {
            return Result(ROOM, data, null, null, null)
        }

        fun <T> error(errorCode: Int, code: String, message: String, data: T? = null, errorBody: ResponseBody? = null): Result<T> {
            return Result(ERROR, data, message, errorCode, code, errorBody)
        }

        fun <T> loading(data: T? = null): Result<T> {
            return Result(LOADING, data, null, null, null)
        }
    }
}
