package com.valmerix.ui.activities

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import com.truecaller.android.sdk.oAuth.TcSdk
import com.valmerix.R
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.Course.CourseActionClickListener3
import com.valmerix.Course.CourseOptionClickListener
import com.valmerix.activity.ActionClickListener3
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.DarkModeBinding
import com.valmerix.databinding.EditNameBottomSheetBinding
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.util.CommonUtil
import com.valmerix.util.FieldValidator
import com.valmerix.util.LocaleHelper
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.EditProfileViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The user's own profile for editing: name, phone and e-mail (ProfileUpdateResolver answers the
 * update), the profile picture (uploaded, then ProfileImageUploadResolver), phone verification
 * (Truecaller when usable, otherwise PhoneInputActivity, request 8751) and the further options.
 */
class EditProfileActivityKot : Hilt_EditProfileActivityKot<EditProfileViewModel, EditProfileBinding>() {
    lateinit var activityContext: Context
    var firebaseAnalytics: FirebaseAnalytics? = null
    var analytics: FirebaseAnalytics? = null
    var userCacheManager: UserCacheManager? = null
    var userProfile: UserProfile? = null
    var preferences: SharedPreferences? = null
    lateinit var truecallerSdk: TcSdk
    lateinit var mVal: FieldValidator

    var dialog: Dialog? = null
    var alertDialog: Dialog? = null
    var darkModeDialog: Dialog? = null
    var editDialog: Dialog? = null
    var profileImageView: ImageView? = null
    var nameText: TextView? = null

    var isShowMore = true
    var isPhoneVerificationStarted = false
    var isProfileUpdated = false
    var profileImageUpdated = false
    var isImageChanged = false
    var isUpdatePending = false
    var pickedUri: Uri? = null
    var tempUri: Uri? = null

    /** The screen's view model, made through the first commit's store, factory and extras providers. */
    val viewModel: EditProfileViewModel by androidx.lifecycle.ViewModelLazy(EditProfileViewModel::class,
        EditProfileViewModelStoreProvider(this), EditProfileViewModelFactoryProvider(this), EditProfileCreationExtrasProvider(this))

    var handler: Handler? = null
    var mainHandler: Handler? = null
    var loadingRunnable: Runnable? = null
    var timeoutRunnable: Runnable? = null
    var retryRunnable: Runnable? = null
    var deferredAction: Runnable? = null

    override fun inflateBinding(): EditProfileBinding =
        EditProfileBinding.bind(layoutInflater.inflate(R.layout.edit_profile, null, false))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        analytics = firebaseAnalytics
        userCacheManager = UserCacheManager(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        truecallerSdk = TruecallerSdkHolder.getInstance(this)
        mVal = FieldValidator(this)
        handler = Handler(Looper.getMainLooper())
        mainHandler = handler
        nameText = binding.tvName
        profileImageView = binding.ivProfileImage
        bindProfileData()
        binding.tvViewMore.setOnClickListener(CourseOptionClickListener(this, 10))
        binding.tvDarkMode.setOnClickListener { showDarkModeDialog() }
        binding.tvLanguage.setOnClickListener { showLanguageSheet() }
        binding.layoutHeader.ivEditName.setOnClickListener {
            firebaseAnalytics?.logEvent("MyProfile_Edit_click", null)
            showEditNameSheet()
        }
        // Locate me: the server's reading of the user's location fills the location row (LocateMeObserver).
        binding.locateMeText.setOnClickListener {
            val params = CommonParams(CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(userCacheManager?.getToken(), "token"))
            RestClient.getApiService().getUserLocation(params.getMap())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(LocateMeObserver(this))
        }
        // Changing the password when one is set, else setting one (PasswordCheckResolver decides).
        binding.tvPassword.setOnClickListener {
            val params = CommonParams(CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(userCacheManager?.getToken(), "token"))
            RestClient.getApiService().isPasswordSet(params.getMap()).enqueue(PasswordCheckResolver(this, params.toString()))
        }
    }

    /** The name editor: the typed name goes to updateProfile through CourseActionClickListener3. */
    fun showEditNameSheet() {
        val sheet = EditNameBottomSheetBinding.inflate(layoutInflater)
        sheet.hoursText.text = userProfile?.getFullName()
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(sheet.root)
        sheet.submitButton.setOnClickListener(CourseActionClickListener3(sheet, this, dialog, 4))
        dialog.show()
    }

    /** The theme chooser: DarkModeCheckedListener stores and applies the choice, then closes it. */
    fun showDarkModeDialog() {
        val sheet = DarkModeBinding.inflate(layoutInflater)
        (sheet.rootGroup as RadioGroup).setOnCheckedChangeListener(DarkModeCheckedListener(this, getSystemService(UI_MODE_SERVICE) as UiModeManager))
        darkModeDialog = AlertDialog.Builder(this).setView(sheet.root).create()
        darkModeDialog!!.show()
    }

    /** The language chooser: LanguageCheckedListener keeps the pick, ActionClickListener3 applies it and restarts. */
    fun showLanguageSheet() {
        val sheet = layoutInflater.inflate(R.layout.change_language_sheet, null)
        val checkIdSelect = Ref.IntRef()
        checkIdSelect.element = if (LocaleHelper.getLanguage(this) == "hi") 1 else 0
        sheet.findViewById<RadioButton>(if (checkIdSelect.element == 1) R.id.rbHindi else R.id.rbEnglish).isChecked = true
        sheet.findViewById<RadioGroup>(R.id.rgLanguage).setOnCheckedChangeListener(LanguageCheckedListener(checkIdSelect))
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(sheet)
        sheet.findViewById<View>(R.id.tvApplyLanguage).setOnClickListener(ActionClickListener3(checkIdSelect, this, dialog, preferences, 1))
        dialog.show()
    }

    /** Shows the cached profile: name and picture. */
    fun bindProfileData() {
        userProfile = userCacheManager?.getUserProfile()
        val profile = userProfile ?: return
        nameText?.text = profile.getFullName()
        val image = profile.imageUrl
        val view = profileImageView
        if (!image.isNullOrEmpty() && view != null) {
            Picasso.get().load(image.replace("http:", "https:")).placeholder(R.drawable.user_icon_placeholder).into(view)
        }
    }

    /** Sends the changed details; the answer goes to ProfileUpdateResolver. */
    fun updateProfile(name: String, phone: String, email: String, animate: Boolean) {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(name, "name")
        if (phone.isNotEmpty()) builder.add(phone, "mobile")
        if (email.isNotEmpty()) {
            builder.add(email, "email")
            isUpdatePending = true
        }
        val params = CommonParams(builder)
        if (animate) binding.tvUpdate.text = getString(R.string.loading)
        RestClient.getApiService().updateProfile(params.getMap())
            .enqueue(ProfileUpdateResolver(this, animate, name, params.toString()))
    }

    /** Uploads the picked picture as the profile picture. */
    fun onImageFileReady(file: File?) {
        if (file == null || !file.exists()) return
        isImageChanged = true
        ProgressDialogHelper.showLoading(this, getString(R.string.loading))
        val token = userCacheManager?.getToken() ?: ""
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        RestClient.getApiService().addProfileImage(
            part,
            MultipartBody.Part.createFormData("apiKey", "YOUR_API_KEY"),
            MultipartBody.Part.createFormData("token", token)
        ).enqueue(ProfileImageUploadResolver(this, "{token: $token, apiKey: YOUR_API_KEY}"))
    }

    /** After a new picture: says it is saved and shows the refreshed profile. */
    fun showConfirmProfileDialog() {
        if (isFinishing || isDestroyed) return
        SimpleDialogHelper(this).showMessageDialog(null, "Your profile has been updated.", getString(R.string.ok), true) {
            bindProfileData()
        }
    }

    /** Records a setting change (such as dark mode) for analytics and applies the stored theme. */
    fun sendEvent(value: String) {
        val bundle = Bundle()
        bundle.putString("value", value)
        firebaseAnalytics?.logEvent("App_setting_changed", bundle)
        CommonUtil.applyTheme(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isPhoneVerificationStarted) {
            truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data)
        }
        if (requestCode == 8751 && resultCode == RESULT_OK) {
            isPhoneVerificationStarted = false
            bindProfileData()
        }
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        dialog?.dismiss()
        alertDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        // Read (and left unused) by older listeners.
        const val requestCode = 0
        const val defaultIndex = 0
        const val defaultValue = 0

        /**
         * A cache-file copy of a picked image, so that its path can be read; a file uri is returned
         * as it is, and the original uri when the image cannot be copied.
         */
        @JvmStatic
        fun getImageUri(context: android.content.Context, uri: Uri?): Uri? {
            if (uri == null || uri.scheme == "file") return uri
            return try {
                val file = java.io.File(context.cacheDir, "picked_" + System.currentTimeMillis() + ".jpg")
                val input = context.contentResolver.openInputStream(uri) ?: return uri
                input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
                Uri.fromFile(file)
            } catch (e: Exception) {
                uri
            }
        }
    }
}
