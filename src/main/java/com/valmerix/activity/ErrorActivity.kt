package com.valmerix.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.valmerix.R
import com.valmerix.databinding.ActivityErrorBinding
import com.valmerix.util.CommonUtil

/**
 * Shown when a server call fails: the code and message the call got, and a retry that reopens the
 * screen the call came from (extra "destination_class"), or goes back when that is not a screen.
 */
class ErrorActivity : Hilt_ErrorActivity() {
    lateinit var binding: ActivityErrorBinding
    var errorCode = 0
    var destinationClass: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        errorCode = intent.getIntExtra("error_code", 0)
        destinationClass = intent.getStringExtra("destination_class")
        val message = intent.getStringExtra("error_message")
        binding.tvErrorMessage.text = if (message.isNullOrEmpty()) getString(R.string.something_went_wrong) else message
        binding.btnRetry.setOnClickListener { onRetryClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun onRetryClick(activity: ErrorActivity, v: View?) {
            if (!CommonUtil.isNetworkAvailable(activity)) {
                CommonUtil.showToast(activity, activity.getString(R.string.no_internet))
                return
            }
            val target = try {
                Class.forName(activity.destinationClass ?: "")
            } catch (e: ClassNotFoundException) {
                null
            }
            if (target != null && Activity::class.java.isAssignableFrom(target)) {
                activity.startActivity(android.content.Intent(activity, target).putExtras(activity.intent))
            }
            activity.finish()
        }
    }
}
