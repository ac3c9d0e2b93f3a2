/*
 * Acts as a (String) -> Unit callback that opens the given address in LoadUrlActivity. The raw
 * address goes in as "baseurl", and the same address wrapped in a Google Drive document viewer
 * link goes in as "url".
 */
package com.valmerix.Course

import android.content.Context
import android.content.Intent
import android.os.Bundle

class CertificateUrlOpener(private val activity: CourseActivity) : (String) -> Unit {
    override operator fun invoke(res: String) {
        val context: Context = activity
        val intent = Intent(context, LoadUrlActivity::class.java)
        val bundle = Bundle()
        bundle.putString("baseurl", res)
        bundle.putString("url", "https://drive.google.com/viewerng/viewer?url=$res")
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
