/*
 * Serves five unrelated callbacks from one class, and each method casts the shared target to the
 * type it needs. The targets are a category fragment for category picks, a recommended-docs
 * fragment for bundle taps, an activity for the token call, an app-update component, and the
 * slider screen for one-tap sign-in failures. An instance only works through the callback that
 * matches its target's type; any other call throws ClassCastException. A successful token reply
 * chains into a profile fetch handled by ProfileCallback.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.callback.TripleValueCallback;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.model.OAuthAccessTokenResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.ProfileCallback;
import com.valmerix.signin_signup.ui.OneTapSignInListener;
import com.valmerix.signin_signup.ui.SliderActivity;
import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.tasks.OnFailureListener;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SignInFailureListener implements TripleValueCallback, ItemClickCallback, Callback, OnFailureListener,
        com.google.android.play.core.appupdate.internal.c {

    public final Object target;

    public SignInFailureListener(Object obj) {
        this.target = obj;
    }

    @Override // com.valmerix.callback.TripleValueCallback
    public void onResult(int categoryId, String categoryCode, String categoryName) {
        // Only valid when target is an CategoryFragment.
        CategoryFragment fragment = (CategoryFragment) this.target;
        fragment.headerTitle = "Entrance Exams";
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
        // The course list and adapter are reset only when a different category is picked, so
        // picking the same one keeps the loaded courses.
        if (categoryId != fragment.selectedCategoryId) {
            fragment.categoryCourses.clear();
            fragment.categoryAdapter.refresh();
        }
        Bundle bundle = androidx.compose.animation.core.i0.h("Cat_Name", categoryName);
        fragment.analytics.logEvent("LearnScr_headerCourseScr_exploreAll", bundle);
        // Before the fragment is initialized, only the title, loading view, list reset and event
        // happen; the selection is not stored and nothing loads. Once initialized, page 0 of the
        // picked category is loaded.
        if (fragment.isInitialized) {
            fragment.selectedCategoryCode = categoryCode;
            fragment.selectedCategoryName = categoryName;
            fragment.selectedCategoryId = categoryId;
            fragment.pageNumber = 0;
            CategoryFragment.loadCourses(fragment);
        }
    }

    @Override // com.valmerix.callback.ItemClickCallback
    public void onItemClick(int i, View view) {
        RecommendedDocFragment fragment = (RecommendedDocFragment) this.target;
        FragmentActivity activity = fragment.requireActivity();
        if (!CommonUtil.Companion.isLoggedIn(activity)) {
            com.payu.gpay.utils.c.v(fragment.requireActivity());
            return;
        }
        Bundle bundle = new Bundle();
        // The category falls back to "0" and the name to "" when preferences lack them, and
        // courseId is fixed at "0".
        bundle.putString("catId", fragment.preferences.getString("catId", "0"));
        bundle.putString("catName", fragment.preferences.getString("catName", ""));
        // The tapped item must hold a numeric bundle id: "15" gives 15, while null or non-numeric
        // text makes parseInt throw.
        bundle.putInt("bundleId", Integer.parseInt(((BundleItem) fragment.buyTogetherList.get(i)).getBundleId()));
        bundle.putString("courseId", "0");
        Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        // A null message shows nothing; otherwise it is read as JSON and only error_description is
        // shown in a toast, or the plain message when it isn't JSON.
        if (th.getMessage() != null) {
            th.getMessage();
            try {
                String description = new JSONObject(th.getMessage()).optString("error_description");
                Toast.makeText((Activity) this.target, description, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                // A message that isn't JSON is shown in the toast as it is.
                Toast.makeText((Activity) this.target, th.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        // A reply with no body does nothing; otherwise the access token is sent as a bearer
        // header, so token abc gives "Bearer abc", and the same activity is passed as both
        // ProfileCallback arguments.
        if (response.body() != null) {
            String accessToken = ((OAuthAccessTokenResponse) response.body()).getAccessToken();
            Activity activity;
            RestClient.getAuthService().fetchProfile("Bearer " + accessToken)
                    .enqueue(new ProfileCallback(activity = (Activity) this.target, activity));
        }
    }

    @Override // com.google.android.play.core.appupdate.internal.c
    public Object zza() {
        // The context is read through the target cast to the app-update types, and a null context
        // is rejected with this NullPointerException instead of being returned.
        Context context = (Context) ((com.google.android.play.core.appupdate.h) (com.google.android.play.core.appupdate.internal.c) this.target).a.a;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Each call returns a new object built from a tag name, an IntentFilter for the
        // install-status broadcast action, and the context.
        return new com.google.android.play.core.appupdate.e(new com.google.android.play.core.appupdate.internal.n("AppUpdateListenerRegistry"),
                new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), context);
    }

    // Retries one-tap sign-in without limiting it to already authorized accounts.
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        SliderActivity sliderActivity = (SliderActivity) this.target;
        // Requests a Google ID token for the app's web client id;
        // setFilterByAuthorizedAccounts(false) lets accounts that are not yet authorized be
        // offered.
        BeginSignInRequest request = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true).setServerClientId(sliderActivity.getString(R.string.default_web_client_id))
                .setFilterByAuthorizedAccounts(false).build()).build();
        // Success goes to OneTapSignInListener, and both listeners are registered with the
        // activity, so the Tasks API removes them when it stops.
        sliderActivity.oneTapClient.beginSignIn(request).addOnSuccessListener(sliderActivity, new OneTapSignInListener(sliderActivity))
                .addOnFailureListener(sliderActivity, new androidx.compose.foundation.layout.L());
        exc.getLocalizedMessage();
    }
}
