package com.valmerix.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.valmerix.R
import com.valmerix.util.CommonUtil
import com.auth0.jwt.JWT

import java.util.Date

class FiloActivityWebView : AppCompatActivity() {
    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filo_web_view)
        CommonUtil.prepareActivity(this)
        webView = findViewById(R.id.webView)

        // Ensure JavaScript is enabled
        webView.settings.javaScriptEnabled = true
        // A mobile Chrome user agent with an app suffix is sent to the loaded site.
        webView.settings.userAgentString =
            "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/121.0.6167.164 Mobile Safari/537.36 Valmerix/1.0.0"
        webView.settings.domStorageEnabled = true
        var token: String? = null
        try {
            // On failure the token stays null, and the script below then inserts the text "null"
            // where the token goes.
            val algorithm = com.auth0.jwt.algorithms.b()
            val current = Date()
            // iat is set an hour back; exp is 100 hours ahead.
            val yesterday = Date(current.time - 1 * 60 * 60 * 1000) // 1 hour ago
            val tomorrow = Date(current.time + 100 * 60 * 60 * 1000)
            val builder = JWT.create()
            builder.withClaim("sub", "YOUR_FILO_SUBJECT_ID")
            builder.withClaim("iat", yesterday)
            builder.withClaim("exp", tomorrow)
            builder.withArrayClaim("aud", arrayOf("student.askfilo.com"))
            token = builder.sign(algorithm.algorithm)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        val filoToken: String? = token
        // Waits 100 ms, then runs a script that puts the user, device and token entries into the
        // page's localStorage.
        Handler().postDelayed({
            val javascript = """
    (function(){
    localStorage.setItem(
    'REDUX_NATIVE', 
    "{\"user\":{\"user\":{\"id\":\"00000000-0000-0000-0000-000000000001\",\"name\":\"Sample Student\",\"alias\":\"student@mail.example\",\"email\":\"student@mail.example\",\"phone\":\"+10000000000\",\"image\":\"https://images.example/profile.jpg\",\"class\":\"12\",\"verticals\":[],\"type\":\"student\",\"orgId\":\"ORG_ID\",\"isscreening\":false,\"contactChecked\":true},\"token\":\"$filoToken\"}}"
    );
    localStorage.setItem(
    'user',
    '{"email":"student@mail.example","name":"Sample Student","token":"$filoToken","phone":"+10000000000","type":"student","userId":"00000000-0000-0000-0000-000000000001","eduyear":"12","deviceId":"00000000-0000-0000-0000-000000000002"}'
    );
    localStorage.setItem(
    "deviceId",
    "00000000-0000-0000-0000-000000000002"
    );
    localStorage.setItem(
    'nativeMessage',
    '{"type":"native-tutor-data"}'
    );
    localStorage.setItem(
    'userId',
    '00000000-0000-0000-0000-000000000001'
    );
    localStorage.setItem(
    'token',
    '$filoToken'
    );
    localStorage.setItem(
    'type',
    'student'
    );
    localStorage.setItem(
    'screening',
    'true'
    );
    localStorage.setItem(
    'orgId',
    'ORG_ID'
    );
    localStorage.setItem(
    'eduyear',
    '12'
    );
    localStorage.setItem(
    'activeView',
    false
    );
    })();
     """.trimIndent()

            webView.loadUrl("javascript:$javascript")
        }, 100)



        // With a plain WebViewClient, links load inside this WebView rather than in an external
        // browser.
        webView.webViewClient = WebViewClient()
        // Page script can call FiloApp.closeApp() to close this activity.
        webView.addJavascriptInterface(FiloJsInterface(this), "FiloApp")
    }

    class FiloJsInterface(val activity: Activity) {

        @JavascriptInterface
        fun closeApp() {
            // JavaScript interface calls come in off the main thread, so finish is posted to the
            // UI thread.
            activity.runOnUiThread(Runnable { activity.finish() })
        }
    }

    companion object {
        const val NO_POSITION: Int = 0
    }
}
