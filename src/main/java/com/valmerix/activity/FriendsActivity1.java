package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.animation.core.m0;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Collections;
import java.util.Date;

/**
 * Finds friends via Facebook login and uploads the contacts it receives.
 */
public class FriendsActivity1 extends BaseActivity implements View.OnClickListener {
    public UserCacheManager userCache;
    public TextView facebookButton;
    public CallbackManager callbackManager;
    public String contactsData;

    /**
     * Sends the given contacts string to the server with the user's token.
     */
    public static void uploadContacts(final FriendsActivity1 activity, String contacts) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(activity.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams params = m0.m(builder, "contacts", contacts, builder);
        RestClient.getApiService().saveFacebookContacts(params.toMap()).enqueue(new SaveFacebookContactsResolver(activity, activity, params.toString()));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvFacebookButton) {
            // The current activity is registered before the availability check.
            com.valmerix.util.SignInContextHolder.currentActivity = this;
            if (com.valmerix.util.SignInContextHolder.Companion.isAvailable()) {
                Date date = new Date(Long.MAX_VALUE);
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                try {
                    // Requests the user_friends permission; any failure shows a generic error
                    // toast.
                    LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("user_friends"));
                    LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookLoginCallback(this));
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(this, R.string.something_went_wrong, 0).show();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        setContentView(R.layout.activity_friends1);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.find_frnds);
        ImageView backButton = (ImageView) findViewById(R.id.ivBackButton);
        backButton.setVisibility(0);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        this.userCache = new UserCacheManager(this);
        this.callbackManager = CallbackManager.Factory.create();
        this.facebookButton = (TextView) findViewById(R.id.tvFacebookButton);
        this.facebookButton.setOnClickListener(this);
        // The click is fired at once, so login starts as soon as the screen opens.
        this.facebookButton.performClick();
    }
}
