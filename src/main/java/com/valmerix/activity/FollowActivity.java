package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmerix.R;
import com.valmerix.fragment.FollowListFragment;
import com.valmerix.fragment.MyContentFragment;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Hosts either the user's rated content or a follower or following list, chosen by intent extras.
 */
public class FollowActivity extends BaseActivity {
    public ImageView backButton;
    public ImageView searchButton;
    public TextView titleView;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.setupActivity(this);
        setContentView(R.layout.activity_follow);
        // api_type 1 means Followers and 2 means Following; any other value is treated as rated
        // content for analytics.
        final int apiType = getIntent().getIntExtra("api_type", 0);
        this.searchButton = (ImageView) findViewById(R.id.ivSearch);
        this.searchButton.setVisibility(0);
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Bundle bundle = new Bundle();
                int type = apiType;
                // The screen name logged for the search click follows api_type and not the "type"
                // extra.
                if (type == 1) {
                    bundle.putString("Screen_Name", "Followers");
                } else if (type == 2) {
                    bundle.putString("Screen_Name", "Following");
                } else {
                    bundle.putString("Screen_Name", "My Rated Content");
                }
                Context context = FollowActivity.this;
                FirebaseAnalytics.getInstance(context).logEvent("Search_Icon_Click", bundle);
                context.startActivity(new Intent(context, SearchActivity.class));
            }
        });
        this.titleView = (TextView) findViewById(R.id.tvTitle);
        this.backButton = (ImageView) findViewById(R.id.ivBackButton);
        this.backButton.setVisibility(0);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FollowActivity.this.finish();
            }
        });
        // The extras must be present, because getString is called on them without a null check.
        Bundle bundleExtra = getIntent().getExtras();
        // "rated" takes precedence over api_type and always opens MyContentFragment with api_type
        // 1.
        if (bundleExtra.getString("type", "").equals("rated")) {
            this.titleView.setText(getString(R.string.my_rated_content));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            int frame_container = R.id.frame_container;
            String userId = bundleExtra.getString("userId");
            Bundle arguments = new Bundle();
            arguments.putInt("api_type", 1);
            arguments.putString("user_id", userId);
            Fragment myContentFragment = new MyContentFragment();
            myContentFragment.setArguments(arguments);
            // The fragment is added into the container without a tag.
            transaction.replace(frame_container, myContentFragment, null);
            transaction.commit();
            return;
        }
        // Any api_type other than 1 or 2 leaves the title unset but still shows the follow list.
        if (apiType != 1) {
            if (apiType == 2) {
                this.titleView.setText(R.string.following);
            }
        } else {
            this.titleView.setText(R.string.followers);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        int id = R.id.frame_container;
        Fragment followFragment = new FollowListFragment();
        // The follow list gets the whole extras bundle, including api_type, as its arguments.
        followFragment.setArguments(bundleExtra);
        transaction.replace(id, followFragment, null);
        transaction.commit();
    }
}
