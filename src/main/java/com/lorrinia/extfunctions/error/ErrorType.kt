/*
 * Classifies a failure Throwable into a sealed error hierarchy and turns it into a user-facing
 * message. Connection, DNS and timeout exceptions become Network. A Retrofit HttpException is
 * mapped by status code, taking a message parsed from its JSON error body and the request path as
 * apiName. Anything else becomes Other. obtainErrorMessage prefers the parsed description over the
 * type's string resource, and for Http types formats it together with the status code.
 */
package com.lorrinia.extfunctions.error

import android.content.Context
import androidx.annotation.StringRes
import com.lorrinia.designsystem.R as DesignSystemResources
import okhttp3.internal.readBomAsCharset
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset

sealed class ErrorType {

    /**
     * Text taken from the server's error body; when it is null, the message falls back to
     * descriptionResourceId.
     */
    open val description: String? = null
    open val apiName: String? = null

    /**
     * Default message resource; Network and every Http subclass replace it.
     */
    @get:StringRes
    open val descriptionResourceId = DesignSystemResources.string.general_error_message

    data class Network(override val apiName: String? = null) : ErrorType() {
        override val descriptionResourceId =
            DesignSystemResources.string.error_message_internet_connection_problematic
    }

    data class Other(
        override val description: String? = null,
        override val apiName: String? = null
    ) :
        ErrorType()


    /**
     * Each subclass fixes its own code, except Other, which carries the received code.
     */
    sealed class Http : ErrorType() {

        abstract val code: Int

        data class AccessDenied(
            override val description: String? = null,
            override val apiName: String? = null
        ) : Http() {
            override val code = 403
        }

        data class NotAuthenticated(
            override val description: String? = null,
            override val apiName: String? = null
        ) : Http() {
            override val code = 401
        }

        data class ServerInternalError(
            override val description: String? = null,
            override val apiName: String? = null
        ) : Http() {
            override val code = 500
        }

        data class NotFound(
            override val description: String? = null,
            override val apiName: String? = null
        ) : Http() {
            override val code = 404
        }

        data class BadRequest(
            override val description: String? = null,
            override val apiName: String? = null
        ) : Http() {
            override val code = 400
        }

        data class Other(
            override val code: Int,
            override val description: String? = null,
            override val apiName: String? = null
        ) : Http()

        /**
         * Shared by all Http subclasses, since none of them overrides it.
         */
        @get:StringRes
        override val descriptionResourceId = DesignSystemResources.string.general_http_message
    }


    companion object {

        /**
         * Both this and the extension below compile to a companion method taking a Throwable, so
         * the JVM name keeps their signatures apart.
         */
        @JvmName("obtainErrorTypeOf")
        fun obtainErrorType(throwable: Throwable) = throwable.obtainErrorType()

        fun Throwable.obtainErrorType(): ErrorType {
            return if (this.isNetworkException()) Network()
            else if (this is HttpException) this.obtainHttpErrorType()
            else Other()
        }

        private fun HttpException.obtainHttpErrorType(): ErrorType {
            val errorMessage = obtainHttpErrorMessage()
            val apiName = apiName()
            return when (this.code()) {
                400 -> Http.BadRequest(errorMessage, apiName)
                401 -> Http.NotAuthenticated(errorMessage, apiName)
                403 -> Http.AccessDenied(errorMessage, apiName)
                404 -> Http.NotFound(errorMessage, apiName)
                500 -> Http.ServerInternalError(errorMessage, apiName)
                // A status code of 0 is reported as a network problem rather than as Http.Other.
                0 -> Network(apiName)
                else -> Http.Other(this.code(), errorMessage, apiName)
            }
        }

        private fun HttpException.apiName() : String? {
            return this.response()?.raw()?.request?.url?.encodedPath
        }

        private fun HttpException.obtainHttpErrorMessage(): String? {
            return try {
                // The first non-null value of the keys message, error or detail wins; for example,
                // {"error":"bad token"} gives "bad token". A body that is not a JSON object
                // throws, and the catch turns that into a null description.
                this.response()?.getErrorBodyString()?.let { errorBody ->
                    val errorJson = JSONObject(errorBody)
                    (errorJson.opt("message")
                        ?: errorJson.opt("error")
                        ?: errorJson.opt("detail"))?.toString()
                }
            } catch (e: Exception) {
                null
            }
        }

        private fun Response<*>.getErrorBodyString(): String? {
            // peek reads through a copy, so the error body's own buffer is not consumed and can
            // still be read later.
            val source = errorBody()?.source()?.peek() ?: return null
            // The charset comes from the Content-Type header, defaulting to UTF-8; a byte-order
            // mark in the body overrides it on the next line.
            val charset: Charset = errorBody()?.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            return source.readString(source.readBomAsCharset(charset))
        }

        private fun Throwable.isNetworkException(): Boolean {
            return this is ConnectException || this is UnknownHostException || this is SocketTimeoutException
        }

        fun Throwable.obtainErrorMessage(context: Context): String {
            return this.obtainErrorType().obtainErrorMessage(context)
        }

        fun ErrorType.obtainErrorMessage(context: Context): String {
            val description = this.description ?: context.getString(this.descriptionResourceId)
            // For example, Http.NotFound without a description formats general_http_message and
            // 404 into error_message_placeholder.
            return when (this) {
                is Other, is Network -> description
                is Http -> context.getString(
                    DesignSystemResources.string.error_message_placeholder,
                    description,
                    this.code
                )
            }
        }
    }

}
