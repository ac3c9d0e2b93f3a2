/*
 * Holds two slots, payload and activity, whose meaning depends on which of its roles is used:
 * payment validation listener, asset-pack provider, property delegate, or Skia picture reader. The
 * activity constructor feeds the validation callbacks. Kind 5 puts one value in both slots, and
 * other kinds wrap values in runtime state. readDisplayFrame parses a picture header, builds a
 * frame, and then indexes every image shader it finds.
 */
package androidx.compose.animation.core

import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.google.android.play.core.assetpacks.x0
import com.microsoft.clarity.models.display.DisplayFrame
import com.microsoft.clarity.models.display.common.SkiaPictureHeader
import com.microsoft.clarity.models.display.images.Image
import com.microsoft.clarity.models.display.paints.shaders.ImageShader
import com.microsoft.clarity.models.display.paints.shaders.LocalMatrixShader
import com.razorpay.ValidationListener
import org.json.JSONObject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class J : ValidationListener, com.google.android.play.core.assetpacks.internal.i,
    ReadWriteProperty<Any, Any?> {

    @JvmField
    val activity: Any?

    @JvmField
    var payload: Any?

    constructor(payload: Any?, activity: Any?) {
        this.payload = payload
        this.activity = activity
    }

    /**
     * Kind 5 stores the same value in both slots. Any other kind makes payload a state holding
     * value and activity a state holding false, both created with policy j1.b.
     */
    constructor(value: Any?, kind: Int) {
        when (kind) {
            5 -> {
                activity = value
                payload = value
            }
            else -> {
                val policy = androidx.compose.runtime.j1.b
                payload = androidx.compose.runtime.p0.e(value, policy)
                androidx.compose.runtime.p0.e(value, policy)
                activity = androidx.compose.runtime.p0.e(false, policy)
            }
        }
    }

    constructor(activity: RecommendedTestActivity, payload: JSONObject) {
        this.activity = activity
        this.payload = payload
    }

    /**
     * Shows the payment view and a loading dialog before submitting payload. If submitting throws,
     * the view is hidden again and the dialog dismissed, so the screen is not left loading.
     */
    override fun onValidationSuccess() {
        val testActivity = activity as RecommendedTestActivity
        try {
            testActivity.paymentWebView.visibility = View.VISIBLE
            ProgressDialogHelper.showDefaultLoading(testActivity)
            testActivity.razorpay.submit(payload as JSONObject?, testActivity)
        } catch (e: Exception) {
            testActivity.paymentWebView.visibility = View.GONE
            if (ProgressDialogHelper.isLoadingShowing())
                ProgressDialogHelper.dismissLoading()
            Log.e("com.example", "Exception: ", e)
        }
    }

    override fun onValidationError(errors: Map<String, String>) {
        val testActivity = activity as RecommendedTestActivity
        testActivity.paymentWebView.visibility = View.GONE
        // The loading dialog is only dismissed while the activity is neither finishing nor
        // destroyed.
        if (!testActivity.isFinishing && !testActivity.isDestroyed) {
            if (ProgressDialogHelper.isLoadingShowing())
                ProgressDialogHelper.dismissLoading()
        }

        Log.d(
            "com.example",
            "Validation failed: " + errors.get("field") + " " + errors.get("description")
        )
        Toast.makeText(
            testActivity,
            "Validation: " + errors.get("field") + " " + errors.get("description"),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Builds an x0 from the pack returned by payload's b() and a provider that wraps activity.
     * Both slots must hold i instances, or the casts throw.
     */
    override fun b(): Any? {
        val pack = (payload as com.google.android.play.core.assetpacks.internal.i).b()
        val wrapper = androidx.appcompat.app.m(activity as com.google.android.play.core.assetpacks.internal.i)
        val provider = com.google.android.play.core.assetpacks.internal.h(wrapper)
        return x0(pack as com.google.android.play.core.assetpacks.y, provider)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? = payload

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        payload = value
    }

    @Throws(com.microsoft.clarity.c.e::class)
    fun readDisplayFrame(buffer: com.microsoft.clarity.i.i): DisplayFrame {
        // The "skiapict" magic is read but its value is not checked.
        buffer.b(8) == "skiapict"
        // After the 8-byte magic, this reads the version and calls p(). It then takes one
        // compression byte straight from the buffer at cursor c and advances c by one.
        val version = buffer.h()
        buffer.p()
        val position = buffer.c
        val compressType = (buffer.d as ByteArray)[position]
        buffer.c = position + 1
        // The version is widened without sign extension, so an Int of -1 becomes 4294967295.
        val header = SkiaPictureHeader(version.toLong() and 0xffffffffL)
        val pictureFactory = com.microsoft.clarity.i.b(
            header.pictureVersion,
            activity as com.microsoft.clarity.h.c,
            payload as androidx.compose.ui.geometry.g
        )
        val displayFrame = pictureFactory.F(buffer) as DisplayFrame
        val images = displayFrame.images as ArrayList<Image>
        // Each paint whose shader is an ImageShader, or a LocalMatrixShader wrapping one, appends
        // its image to the frame's list. Its shader then records lastIndex, the position of that
        // image.
        for (paint in displayFrame.paints) {
            val shader = paint.shader
            val imageShader: ImageShader
            if (shader is ImageShader) {
                images.add(shader.image)
                imageShader = shader
            } else {
                if (shader !is LocalMatrixShader || shader.shader !is ImageShader) {
                    continue
                }
                val inner = shader.shader as ImageShader
                images.add(inner.image)
                imageShader = inner
            }
            imageShader.setImageIndex(images.lastIndex)
        }
        return displayFrame
    }
}
