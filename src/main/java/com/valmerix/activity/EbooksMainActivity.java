/*
 * Hosts the ebooks screen. It inflates the layout, binds its one required container and parses the
 * saved user profile from shared preferences. It then fills the shared registry singleton and the
 * ApiConstants singleton with user details and a base URL. Finally it adds an EbooksFragment whose
 * arguments are read back from that registry. The registry is the only hand-off between profile
 * loading and fragment creation, so its fields must be set before the arguments bundle is built.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.wonderslate.appinapp.PolymorphicSerializerRegistry;
import com.android.wonderslate.appinapp.data.remote.ApiConstants;
import com.android.wonderslate.appinapp.views.EbooksFragment;
import com.valmerix.databinding.ViewGroupBinding;
import com.valmerix.datamodels.UserProfile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class EbooksMainActivity extends AppCompatActivity {

    /**
     * Profile parsed in onCreate. It stays null when nothing is stored, when the stored text is
     * empty, or when Gson returns null.
     */
    public UserProfile userProfile;
    public ViewGroupBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_ebooks_main, null, false);
        int ebookContainer = R.id.ebookContainer;
        // The container is the only child the binding requires. A missing view fails at once with
        // its resource name instead of surfacing later as a null binding.
        FrameLayout container = ViewBindings.findChildViewById(view, ebookContainer);
        if (container == null) {
            String resourceName = view.getResources().getResourceName(ebookContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ViewGroupBinding(0, container, root);
        setContentView(root);

        // Saved user JSON is read from prefs_user_data. An absent key reads as the empty string,
        // which skips parsing below.
        SharedPreferences prefs = this.getSharedPreferences("com.valmerix.ukpscuser_data", Context.MODE_PRIVATE);

        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets Gson accept loosely formed JSON that strict parsing would reject.
        builder.setLenient();
        Gson mGson = builder.create();
        String json2 = null;
        if (prefs != null) {
            json2 = prefs.getString("prefs_user_data","");
        }


        // Parsing runs only for non-empty text. Empty text and a null parse result both leave
        // userProfile null.
        if (!TextUtils.isEmpty(json2)) {
            Type type = new TypeToken<UserProfile>(){
            }.getType();
            UserProfile user = mGson.fromJson(json2, type);
            if (user != null)
                userProfile = user;
            else
                userProfile = null;
        }
        else
            userProfile = null;

        int containerId = ((FrameLayout) binding.container).getId();

        // Each user field falls back to null without a profile, so the fragment still receives
        // every argument key, just with null values.
        String userName = userProfile != null ? userProfile.getName() : null;
        String userMobile = userProfile != null ? userProfile.getMobile() : null;
        String userEmail = userProfile != null ? userProfile.getEmail() : null;

        // Creates the shared registry singleton on first use; later launches reuse the same
        // instance and overwrite its fields.
        if (PolymorphicSerializerRegistry.instance == null) {
            PolymorphicSerializerRegistry.instance = new PolymorphicSerializerRegistry();
        }
        PolymorphicSerializerRegistry registry = PolymorphicSerializerRegistry.instance;
        // The class lock makes the check-and-create step atomic for callers that enter this block,
        // so they share one ApiConstants instance.
        synchronized (ApiConstants.class) {
            if (ApiConstants.instance == null) {
                ApiConstants.instance = new ApiConstants();
            }
        }
        // The environment is assigned just before the switch, so only the PUBLISH branch runs
        // here. The other cases map the remaining environments to their own base URLs.
        ApiConstants.environment = ApiConstants.Environment.PUBLISH;
        switch (ApiConstants.environment) {
            case QA:
                ApiConstants.baseUrl = "https://qa.wonderslate.com/";
                break;
            case QADEV:
                ApiConstants.baseUrl = "https://dev.wonderslate.com/";
                break;
            case STAGING:
                ApiConstants.baseUrl = "https://staging.wonderslate.com/";
                break;
            case PUBLISH:
                ApiConstants.baseUrl = "https://publish.wonderslate.com/";
                break;
            case LIVE:
                ApiConstants.baseUrl = "https://www.wonderslate.com/";
                break;
            case LOCAL:
                ApiConstants.baseUrl = "http://192.168.0.119:8080/";
                break;
            default:
                break;
        }
        registry.userName = userName;
        registry.userMobile = userMobile;
        registry.userEmail = userEmail;
        registry.siteId = "YOUR_SITE_ID";
        registry.secret = "YOUR_SECRET";

        // Values are read back from the singleton rather than from the locals, so the fragment
        // receives whatever the registry holds at this moment.
        PolymorphicSerializerRegistry config = PolymorphicSerializerRegistry.instance;
        String siteId = (String) config.siteId;
        String secret = (String) config.secret;
        String configUserName = (String) config.userName;
        String configUserMobile = (String) config.userMobile;
        String configUserEmail = (String) config.userEmail;

         EbooksFragment mfragmentName = new EbooksFragment();
         Bundle bundle = new Bundle();
         bundle.putString("siteId", siteId);
         bundle.putString("secret", secret);
         bundle.putString("userName", configUserName);
         bundle.putString("userMobile", configUserMobile);
         bundle.putString("userEmail", configUserEmail);
         mfragmentName.setArguments(bundle);
         // The static currentInstance is set before the transaction commits. Because commit runs
         // asynchronously, the reference exists before the fragment is attached.
         EbooksFragment.currentInstance = mfragmentName;
         FragmentManager mFragmentManager = getSupportFragmentManager();

         FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

        // The fragment goes into the bound container with the tag Ebooks. disallowAddToBackStack
        // keeps this transaction off the back stack, so Back leaves the activity instead of
        // removing the fragment.
        mFragmentTransaction.add(containerId, mfragmentName,"Ebooks").disallowAddToBackStack().commit();

    }
}
