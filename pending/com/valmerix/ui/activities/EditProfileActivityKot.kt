package com.valmerix.ui.activities

import android.app.Activity
import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import com.truecaller.android.sdk.oAuth.TcSdk
import com.valmerix.Course.ActivityClickListener
import com.valmerix.Course.CourseActionClickListener3
import com.valmerix.Course.CourseClickListener2
import com.valmerix.Course.CourseOptionClickListener
import com.valmerix.Course.ViewClickListener2
import com.valmerix.DrawableResources
import com.valmerix.R
import com.valmerix.activity.ActionClickListener3
import com.valmerix.activity.DeferredActionRunnable
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.DarkModeBinding
import com.valmerix.databinding.EditNameBottomSheetBinding
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.util.CircleCropTransformation
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The user's own profile editor: name, picture, phone, email, location, password, dark mode and
 * language. The listeners beside it (in ui.activities, activity and Course) read and write the
 * fields below.
 */
class EditProfileActivityKot : Hilt_EditProfileActivityKot<ViewModel, EditProfileBinding>() {

    var firebaseAnalytics: FirebaseAnalytics? = null
    var analytics: FirebaseAnalytics? = null
    var userCacheManager: UserCacheManager? = null
    var preferences: SharedPreferences? = null
    var userProfile: UserProfile? = null
    lateinit var truecallerSdk: TcSdk

    var dialog: Dialog? = null
    var darkModeDialog: Dialog? = null
    var nameText: TextView? = null
    var profileImageView: ImageView? = null

    var isPhoneVerificationStarted = false
    /** True while the other options are folded away; the view-more listener flips it. */
    var isShowMore = true
    var isProfileUpdated = false
    var isImageChanged = false
    var isUpdatePending = false
    var profileImageUpdated = false

    /** The image the user picked, or the file a camera capture was written to. */
    var pickedUri: Uri? = null
    var tempUri: Uri? = null

    var handler: Handler? = null
    var mainHandler: Handler? = null
    var loadingRunnable: Runnable? = null
    var timeoutRunnable: Runnable? = null
    var retryRunnable: Runnable? = null
    var deferredAction: Runnable? = null

    val activityContext: Context
        get() = this

    override fun inflateBinding(): EditProfileBinding = EditProfileBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        analytics = firebaseAnalytics
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        userCacheManager = UserCacheManager(this)
        truecallerSdk = TruecallerSdkHolder.getInstance(this)
        handler = Handler(Looper.getMainLooper())
        mainHandler = handler
        nameText = binding.tvName
        profileImageView = binding.ivProfileImage
        bindProfileData()

        binding.ivBack.setOnClickListener { finish() }
        binding.layoutHeader.ivEditName.setOnClickListener { showEditNameSheet() }
        binding.ivProfileImage.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        binding.tvPhone.setOnClickListener(ViewClickListener2(this as java.lang.Object, 9))
        binding.tvEmail.setOnClickListener(CourseClickListener2(this, 11))
        binding.tvViewMore.setOnClickListener(CourseOptionClickListener(this, 10))
        binding.tvPassword.setOnClickListener { checkPasswordSet() }
        binding.locateMeText.setOnClickListener { locateMe() }
        binding.tvDarkMode.setOnClickListener { showDarkModeDialog() }
        binding.tvLanguage.setOnClickListener { showLanguageSheet() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data?.data != null) {
            pickedUri = data.data
            isImageChanged = true
            Picasso.get().load(pickedUri).transform(CircleCropTransformation(0)).into(binding.ivProfileImage)
            showConfirmProfileDialog()
        } else if (requestCode == PHONE_INPUT && resultCode == Activity.RESULT_OK) {
            bindProfileData()
        }
    }

    /** Shows the cached profile: name, email, phone and picture. */
    fun bindProfileData() {
        userProfile = userCacheManager?.getUserProfile()
        val profile = userProfile ?: return
        binding.tvName.text = profile.getFullName()
        binding.tvEmail.text = profile.getEmail()
        binding.tvPhone.text = profile.getPhoneNumber()
        val image = profile.getImageUrl()
        if (!TextUtils.isEmpty(image)) {
            Picasso.get().load(image!!.replace("http:", "https:"))
                .placeholder(DrawableResources.user_icon_placeholder)
                .transform(CircleCropTransformation(0)).into(binding.ivProfileImage)
        }
    }

    /** Sends the edited name, email and location; ProfileUpdateResolver shows the result. */
    fun updateProfile(name: String, email: String, location: String, animate: Boolean) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager?.getToken(), "token")
        builder.add(name, "name")
        if (email.isNotEmpty()) builder.add(email, "email")
        if (location.isNotEmpty()) builder.add(location, "location")
        val params = CommonParams(builder)
        RestClient.getApiService().updateProfile(params.map)
            .enqueue(ProfileUpdateResolver(this, animate, name, params.toString()))
    }

    /** Asks whether the picked picture should become the profile picture. */
    fun showConfirmProfileDialog() {
        DoubleButtonDialogHelper(this).showDoubleButtonDialog(
            null, "Use this picture as your profile picture?", getString(R.string.cancel), getString(R.string.ok),
            true, ProfileImagePickCallback(this)
        )
    }

    /** Uploads the picture; a slow upload first shows a longer wait message. */
    fun onImageFileReady(file: File?) {
        if (file == null || !file.exists()) return
        ProgressDialogHelper.showDefaultLoading(this)
        loadingRunnable = DeferredActionRunnable(this, 4)
        handler?.postDelayed(loadingRunnable!!, LOADING_DELAY)
        val image = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        val userId = MultipartBody.Part.createFormData("userId", userCacheManager?.getUserId() ?: "")
        val token = MultipartBody.Part.createFormData("token", userCacheManager?.getToken() ?: "")
        RestClient.getApiService().uploadProfileImage(image, userId, token)
            .enqueue(ProfileImageUploadResolver(this, file.name))
    }

    /** Leads to changing the password when one is set, else to setting one. */
    private fun checkPasswordSet() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager?.getToken(), "token")
        val params = CommonParams(builder)
        RestClient.getApiService().isPasswordSet(params.map).enqueue(PasswordCheckResolver(this, params.toString()))
    }

    /** Asks the server where the user is; LocateMeObserver fills the location text. */
    private fun locateMe() {
        binding.loader.spin()
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager?.getToken(), "token")
        RestClient.getApiService().getUserLocation(CommonParams(builder).map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LocateMeObserver(this))
    }

    private fun showEditNameSheet() {
        val sheetBinding = EditNameBottomSheetBinding.inflate(layoutInflater)
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.hoursText.text = userProfile?.getFullName()
        sheetBinding.submitButton.setOnClickListener(CourseActionClickListener3(sheetBinding, this, sheet, 4))
        sheet.show()
    }

    private fun showDarkModeDialog() {
        val darkModeBinding = DarkModeBinding.inflate(layoutInflater)
        when (CommonUtil.getDarkModeSetting(this)) {
            "dark_mode_system" -> darkModeBinding.primaryView.isChecked = true
            "dark_mode_no" -> darkModeBinding.secondaryView.isChecked = true
            "dark_mode_yes" -> darkModeBinding.tertiaryView.isChecked = true
        }
        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        darkModeBinding.rootGroup.setOnCheckedChangeListener(DarkModeCheckedListener(this, uiModeManager))
        darkModeDialog = AlertDialog.Builder(this).setView(darkModeBinding.root).create()
        darkModeDialog!!.show()
    }

    private fun showLanguageSheet() {
        val sheet = BottomSheetDialog(this)
        val group = RadioGroup(this)
        val selected = Ref.IntRef()
        for ((index, name) in listOf("English", "हिन्दी").withIndex()) {
            val option = RadioButton(this)
            option.id = index + 1
            option.text = name
            option.setOnClickListener { selected.element = index }
            group.addView(option)
        }
        val apply = TextView(this)
        apply.setText(R.string.ok)
        apply.setOnClickListener(ActionClickListener3(selected, this, sheet, preferences, 1))
        group.addView(apply)
        sheet.setContentView(group)
        sheet.show()
    }

    /** Applies a dark mode choice of the dialog and logs it. */
    fun sendEvent(mode: String) {
        firebaseAnalytics?.logEvent("App_$mode", null)
        AppCompatDelegate.setDefaultNightMode(
            if (mode == "dark_mode_yes") AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    companion object {
        const val defaultIndex = 0
        const val defaultValue = 0
        const val PICK_IMAGE = 8750
        const val PHONE_INPUT = 8751
        const val LOADING_DELAY = 10000L

        /** A content uri copied to a file in the cache, so that its path can be read. */
        @JvmStatic
        fun getImageUri(context: Context, uri: Uri?): Uri? {
            if (uri == null || uri.scheme == "file") return uri
            val file = File(context.cacheDir, "picked_image.jpg")
            val input = context.contentResolver.openInputStream(uri) ?: return uri
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return Uri.fromFile(file)
        }
    }
}
