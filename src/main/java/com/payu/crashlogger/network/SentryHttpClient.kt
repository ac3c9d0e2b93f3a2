/*
 * Posts a JSON payload to a Sentry endpoint over HTTPS with an X-Sentry-Auth header, then reads
 * and parses the reply. The work has two phases: a failure while opening the connection or writing
 * the body clears urlConnection, so the second phase returns an empty JSONObject. A 200 status is
 * parsed as JSON, any other status returns the original payload, and a failure while reading or
 * parsing returns null.
 */
package com.payu.crashlogger.network

import com.payu.crashlogger.CrashLogger
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

/**
 * HTTP client for sending data to the Sentry endpoint.
 */
internal object SentryHttpClient {

    private const val SENTRY_CLIENT_NAME = "com.payu.crashlogger/1.1.11"

    /**
     * With key abc this yields Sentry
     * sentry_version=7,sentry_client=com.payu.crashlogger/1.1.11,sentry_key=abc.
     */
    private fun buildAuthHeader(key: String) =
        "Sentry sentry_version=7," +
        "sentry_client=$SENTRY_CLIENT_NAME," +
        "sentry_key=$key"

    fun postJson(url: String, sentryKey: String, payload: JSONObject): JSONObject? {
        // The payload is encoded once, so Content-Length matches the number of bytes written
        // rather than the number of characters.
        val bytes = payload.toString().toByteArray(Charsets.UTF_8)
        var urlConnection: HttpsURLConnection? = null
        var outputStream: OutputStream? = null

        try {
            urlConnection = (URL(url).openConnection() as HttpsURLConnection).apply {
                doOutput = true
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                setRequestProperty("X-Sentry-Auth", buildAuthHeader(sentryKey))
                setRequestProperty("Content-Length", bytes.size.toString())
            }
            outputStream = urlConnection.outputStream
            outputStream.write(bytes)
        } catch (e: Exception) {
            CrashLogger.log("Ex ${e.message}")
            // A failed request is treated as having no connection
            urlConnection = null
        } finally {
            try {
                // Closing here runs whether or not the write succeeded, and a close failure is
                // only logged.
                outputStream?.close()
            } catch (e: IOException) {
                CrashLogger.log("Ex ${e.message}")
            }
        }

        if (urlConnection == null) {
            CrashLogger.log("Http null")
            return JSONObject()
        }

        CrashLogger.log("Http Call to Server")
        var stream: BufferedInputStream? = null
        return try {
            // Reading responseCode completes the request, so an IOException here goes to the catch
            // and returns null.
            if (urlConnection.responseCode == 200) {
                stream = BufferedInputStream(urlConnection.inputStream)
                val json = stream.readAll()
                JSONObject(json).also {
                    CrashLogger.log("Data $json")
                    CrashLogger.log("response $it")
                    CrashLogger.log("Http Response ${urlConnection.responseCode}")
                }
            } else {
                CrashLogger.log("Error ")
                payload
            }
        } catch (e: Exception) {
            CrashLogger.log("Ex ${e.message}")
            null
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                CrashLogger.log("Ex ${e.message}")
            }
        }
    }

    fun BufferedInputStream.readAll(): String {
        val reader = BufferedReader(InputStreamReader(this))
        val sb = StringBuilder()
        // forEachLine drops line terminators, so a multi-line body is joined with no newlines, and
        // it closes the reader when it finishes.
        reader.forEachLine { sb.append(it) }
        return sb.toString()
    }
}
