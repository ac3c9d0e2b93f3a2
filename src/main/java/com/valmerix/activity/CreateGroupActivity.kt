package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.databinding.CreateGroupBinding
import com.valmerix.datamodels.ClassInvite
import com.valmerix.leaderboardgroupchat.InviteLinkActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager

/**
 * Creates a study group (a class) from a name: on success the invite screen of the new class
 * opens in its place; a refusal from the server is shown as it comes.
 */
class CreateGroupActivity : BaseActivity() {
    lateinit var binding: CreateGroupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateGroupBinding.inflateCreateGroup(layoutInflater)
        setContentView(binding.rootLayout)
        val analytics = FirebaseAnalytics.getInstance(this)
        binding.cancelText.setOnClickListener { finish() }
        binding.createText.setOnClickListener {
            analytics.logEvent("gp_create_popup_create", null)
            val name = binding.nameInput.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(this, R.string.enter_class_name_error_text, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val builder = CommonParams.Builder()
            builder.add(UserCacheManager(this).getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(name, "className")
            val params = CommonParams(builder)
            RestClient.getApiService().createClassGroup(params.getMap())
                .enqueue(object : ResponseResolver<ClassInvite>(this, "Class_CreateClass", params.toString()) {
                    override fun success(response: ClassInvite) {
                        if (response.getStatus() == 400) {
                            Toast.makeText(this@CreateGroupActivity, response.getMessage(), Toast.LENGTH_LONG).show()
                            return
                        }
                        startActivity(
                            Intent(this@CreateGroupActivity, InviteLinkActivity::class.java)
                                .putExtra("classId", response.getClassId())
                                .putExtra("classInviteLink", response.getInviteLink())
                                .putExtra("className", name)
                        )
                        finish()
                    }

                    override fun onError(error: APIError) {}
                })
        }
    }
}
