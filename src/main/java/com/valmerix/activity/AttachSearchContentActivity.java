/*
 * Runs a search screen for picking content to attach. The list view is backed by contentList, and
 * four triggers all call the search icon's click handler: the icon itself, the keyboard's search
 * action, pull-to-refresh and the try-again link. That handler logs an analytics event and reads
 * the query. It shows a loading placeholder only while the list is empty, then sends the query and
 * cached token to searchContent, with SearchContentResolver handling the reply. The adapter holds
 * the same contentList object, so anything that fills that list is what the list view reads.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.animation.core.i0;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.AttachContentAdapter;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class AttachSearchContentActivity extends BaseActivity {
    public EditText searchEditText;
    public ImageView searchIcon;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    public LinearLayout noInternetLayout;
    public ProgressWheel progressWheel;
    public SwipeRefreshLayout swipeRefreshLayout;

    public UserCacheManager userCacheManager;
    public ArrayList<Content> contentList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_search);

        userCacheManager =new UserCacheManager(this);
        contentList = new ArrayList<Content>();
        // The adapter is built and given contentList before the ListView is looked up, so
        // setAdapter below gets an adapter that already has its context and data set.
        adapter = new AttachContentAdapter();
        adapter.context = this;
        adapter.contents = contentList;

        final ImageView backIcon = findViewById(R.id.ivBackButton);
        searchIcon = findViewById(R.id.ivSearch);
        searchEditText = findViewById(R.id.etSearch);
        noInternetLayout = (LinearLayout) findViewById(R.id.llNoInternet);

        ListView mlistView = findViewById(R.id.lvCustomList);
        mlistView.setAdapter(adapter);
        placeholderLayout = (RelativeLayout)findViewById(R.id.rlPlaceholder);
        placeholderText = (TextView)findViewById(R.id.tvPlaceholder);
        progressWheel = findViewById(R.id.progress_wheel);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.red);
        // Refresh reuses the search click path instead of a separate reload, so pulling down
        // re-sends whatever text is in the field; if the field is empty the click sends nothing.
        swipeRefreshLayout.setOnRefreshListener(() -> searchIcon.performClick());

        findViewById(R.id.tvTryAgain).setOnClickListener(v -> searchIcon.performClick());

        backIcon.setOnClickListener(v ->
        {
            finish();
            overridePendingTransition(0,0);
        });

        searchIcon.setOnClickListener(view -> {
            // Bundle holding the screen name
            Bundle bundle = i0.h("Screen_Name", "Attach Document");
            FirebaseAnalytics.getInstance(this).logEvent("Search_Icon_Click",bundle);
            // text of the search field
            String searchVal = androidx.compose.material3.d.f(searchEditText);

            // TextUtils.isEmpty treats null and "" alike, so a blank field sends no request and
            // shows no placeholder.
            if(!TextUtils.isEmpty(searchVal))
            {
                // The loading placeholder appears only for the first search; once the list holds
                // rows, for example five results, a second search keeps those rows visible while
                // it loads.
                if(contentList.size() == 0)
                {
                    placeholderLayout.setVisibility(View.VISIBLE);
                    placeholderText.setText(CommonUtil.Companion.getLoadingMessage(AttachSearchContentActivity.this));
                    progressWheel.spin();
                    progressWheel.setVisibility(View.VISIBLE);
                }

                CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
                builder.add(userCacheManager.getToken(),"token");
                builder.add(searchVal,"query");
                CommonParams commonParams = new CommonParams(builder);

                // enqueue makes the call asynchronous, so onCreate and the click return at once
                // and the result arrives later through SearchContentResolver.
                RestClient.getApiService().searchContent(commonParams.getMap()).enqueue(new SearchContentResolver(this, this, commonParams.toString()));
            }

        });

        // The input filter is set before focus is requested and the soft keyboard is asked for,
        // and the keyboard request is skipped if the system service is null.
        searchEditText.setFilters(new InputFilter[]{AppUtils.utilHelper});
        searchEditText.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imgr) {
            imgr.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        }

        // Only the IME search action is consumed by returning true; any other action returns false
        // so the default editor handling still runs.
        searchEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            if(i == EditorInfo.IME_ACTION_SEARCH)
            {
                searchIcon.performClick();
                return true;

            }
            return false;
        });
    }

    public AttachContentAdapter adapter;

}
