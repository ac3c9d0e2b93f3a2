package com.valmerix.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;
import com.valmerix.adapter.ContactListAdapter;
import com.valmerix.adapter.GroupListAdapter;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.datamodels.ChatContact;
import com.valmerix.datamodels.ChatList;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The messages screen: people the user chats with (those with no message yet in a section of their
 * own), recommended people and the user's study groups. Pull to refresh reloads all three.
 */
public class DiscussActivity extends BaseActivity {
    public UserCacheManager userCacheManager;
    public SwipeRefreshLayout swipeRefresh;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressWheel loadingView;
    public ShimmerFrameLayout placeholderView;
    public View progressView;
    public View networkErrorView;
    public ImageView networkErrorImage;
    public View errorLayout;
    public View emptyView;
    public TextView errorMessage;
    public TextView retryView;
    public View demoLayout;
    public View demoSectionView;
    public View contactsSectionView;
    public TextView viewAllTop;
    public TextView viewAllBottom;
    public ListView demoRecycler;
    public ListView contactsRecycler;
    public View recommendedPeopleLayout;
    public TextView tvViewAllPeople;
    public ListView groupList;

    public final ArrayList<ChatContact> contacts = new ArrayList<>();
    public final ArrayList<ChatContact> demoContacts = new ArrayList<>();
    public final ArrayList<ChatList> recommendedPeople = new ArrayList<>();
    public final ArrayList<CategoryItem> groups = new ArrayList<>();
    public ContactListAdapter demoAdapter;
    public ContactListAdapter contactsAdapter;
    public PeopleAdapter recommendedPeopleAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        userCacheManager = new UserCacheManager(this);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        swipeRefreshLayout = swipeRefresh;
        loadingView = findViewById(R.id.progress_wheel);
        placeholderView = findViewById(R.id.shimmerLayout);
        progressView = loadingView;
        networkErrorView = findViewById(R.id.llNoInternet);
        networkErrorImage = findViewById(R.id.ivNoInternet);
        errorLayout = findViewById(R.id.errorLayout);
        emptyView = errorLayout;
        errorMessage = findViewById(R.id.tvErrorMessage);
        retryView = findViewById(R.id.tvTryAgain);
        demoLayout = findViewById(R.id.demoLayout);
        demoSectionView = findViewById(R.id.llDemoContacts);
        contactsSectionView = findViewById(R.id.llContacts);
        viewAllTop = findViewById(R.id.tvViewAllDemo);
        viewAllBottom = findViewById(R.id.tvViewAllContacts);
        demoRecycler = findViewById(R.id.lvDemoContacts);
        contactsRecycler = findViewById(R.id.lvContacts);
        recommendedPeopleLayout = findViewById(R.id.llRecommendedPeople);
        tvViewAllPeople = findViewById(R.id.tvViewAllPeople);
        groupList = findViewById(R.id.lvGroups);

        demoAdapter = new ContactListAdapter(this, demoContacts);
        contactsAdapter = new ContactListAdapter(this, contacts);
        demoRecycler.setAdapter(demoAdapter);
        contactsRecycler.setAdapter(contactsAdapter);
        recommendedPeopleAdapter = new PeopleAdapter(recommendedPeople);
        RecyclerView peopleList = findViewById(R.id.rvRecommendedPeople);
        peopleList.setLayoutManager(new LinearLayoutManager(this));
        peopleList.setAdapter(recommendedPeopleAdapter);

        findViewById(R.id.ivBackButton).setOnClickListener(new HomeNavigationClickListener(new DiscussObserver(this)));
        ((TextView) findViewById(R.id.tvTitle)).setText("Messages");
        // "View all" lifts the three-row cap of its section.
        viewAllTop.setOnClickListener(v -> showAll(demoAdapter, demoContacts, viewAllTop, demoRecycler));
        viewAllBottom.setOnClickListener(v -> showAll(contactsAdapter, contacts, viewAllBottom, contactsRecycler));
        tvViewAllPeople.setOnClickListener(v -> {
            recommendedPeopleAdapter.displayCount = recommendedPeople.size();
            recommendedPeopleAdapter.f();
            tvViewAllPeople.setVisibility(View.GONE);
        });
        retryView.setOnClickListener(v -> loadData());
        swipeRefresh.setOnRefreshListener(this::loadData);
        loadData();
    }

    public void showAll(ContactListAdapter adapter, ArrayList<ChatContact> list, TextView viewAll, ListView listView) {
        adapter.setMaxItems(list.size());
        adapter.notifyDataSetChanged();
        viewAll.setVisibility(View.GONE);
        com.valmerix.util.AppUtils.setListViewHeightByItems(listView);
    }

    /** Loads contacts, recommended people and groups; each answer fills its own section. */
    public void loadData() {
        errorLayout.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.spin();
        CommonParams params = params();
        RestClient.getApiService().getChatPeopleList(params.getMap()).enqueue(new ContactListResolver(this, this, params.toString()));
        RestClient.getApiService().getRecommendedPeople(params.getMap()).enqueue(new RecommendedPeopleResolver(this, this, params.toString()));
        RestClient.getApiService().getChatGroupList(params.getMap()).enqueue(new ResponseResolver<ArrayList<CategoryItem>>(this, "getChatGroupList", params.toString()) {
            @Override
            public void success(ArrayList<CategoryItem> result) {
                groups.clear();
                if (result != null) {
                    groups.addAll(result);
                }
                groupList.setAdapter(new GroupListAdapter(DiscussActivity.this, groups));
                groupList.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
                com.valmerix.util.AppUtils.setListViewHeightByItems(groupList);
            }

            @Override
            public void onError(APIError error) {
                groupList.setVisibility(View.GONE);
            }
        });
    }

    public CommonParams params() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        return new CommonParams(builder);
    }

    /** Holds the screen for the home button's listener. */
    public static final class DiscussObserver {
        public final DiscussActivity activity;

        public DiscussObserver(DiscussActivity activity) {
            this.activity = activity;
        }
    }

    /** Recommended people: the first displayCount of them, by name. */
    public static final class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<ChatList> people;
        public int displayCount;

        public PeopleAdapter(ArrayList<ChatList> people) {
            this.people = people;
        }

        public void f() {
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_contact_list, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tvUserName)).setText(people.get(position).getName());
            holder.itemView.findViewById(R.id.tvLastMessageDate).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.ivRequest).setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return Math.min(displayCount, people.size());
        }
    }
}
