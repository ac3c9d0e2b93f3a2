/*
 * Shows a paged history of study activity that is fetched by date range from a REST service.
 * refreshStudyData works out the dates, and fetchStudyContent sends the request. The response
 * either appends new items (order 0) or merges one day's extra data into an existing item (order
 * above 0), and each append also triggers a streak request handled by StudyObserver. The list,
 * hasMore, the request counter and the date fields are shared with ConnectivityReceiver and
 * StudyScrollListener, which both hold this activity. onCreate must create the date formats before
 * the first refresh, and the receiver is registered only between onResume and onPause.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActivityClickListener;
import com.valmerix.adapter.StudyParentAdapter;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.databinding.ListScreenBinding;
import com.valmerix.datamodels.StudyHistoryItem;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class StudyActivity extends BaseActivity {
    public SimpleDateFormat isoDateFormat, shortDateFormat;
    public Dialog offlineDialog;
    public SharedPreferences prefs;

    /**
     * Elements are cast to StudyHistoryItem wherever they are read, so each entry must be one.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * Taken from the last successful response; it gates further range loads in refreshStudyData,
     * but per-item loads ignore it.
     */
    public boolean hasMore;
    /**
     * requestCount counts every request sent, including retries, and drives both the
     * fourth-request analytics event and the retry limit; loadedTotal sums the counts reported by
     * responses.
     */
    public int pageNumber, maxPages, scrollOffset, requestCount, loadedTotal;

    public StudyParentAdapter adapter;
    public ListScreenBinding binding;
    public HashMap<String, Integer> idIndexMap;
    public UserCacheManager userCacheManager;

    public boolean loading;
    public String startDate, endDate, itemStartDate, itemEndDate;
    public FirebaseAnalytics analytics;


    /**
     * hasMore starts true so that the first range load is allowed. The receiver is created here
     * because its field is final.
     */
    public StudyActivity() {
        new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        this.loading = false;
        this.hasMore = true;
        requestCount = 0; loadedTotal=0;
        connectivityReceiver = new ConnectivityReceiver(this);
    }

    public final ConnectivityReceiver connectivityReceiver;

    public static final int NO_FLAGS = 0;

    /**
     * With sortOrder 0 it moves the shared window back by eleven days. With any other value it
     * sets a one-day window for the item at position. Either way it increments requestCount before
     * fetching.
     */
    public final void refreshStudyData(int sortOrder, int position) {
        Calendar cal = Calendar.getInstance();

        if (sortOrder == 0){
            // A null or empty startDate, such as a missing "sdate" extra, anchors on today. If
            // parsing fails the calendar keeps the current time it was created with.
            if (TextUtils.isEmpty(startDate))
                cal.setTime(new Date());
            else
                try {
                    cal.setTime(isoDateFormat.parse(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            // On the very first load the end is pushed one day ahead: from day D this gives end
            // D+1 and start D-10. A later call anchors on the previous start S and gives end S and
            // start S-11, so each window ends where the previous one began.
            if(items.size()==0) {
                cal.add(Calendar.DATE, 1);
                binding.listHeader.quotesText.setText(CommonUtil.Companion.getQuote(this));
            }
            endDate = isoDateFormat.format(cal.getTime());
            cal.add(Calendar.DATE, -11);
            startDate = isoDateFormat.format(cal.getTime());
        }
        else{
            try {
                // The item's date is read in dd-MM-yy form; for day D the item window becomes D to
                // D+1 in yyyy-MM-dd form. position must index a StudyHistoryItem.
                cal.setTime(shortDateFormat.parse(((StudyHistoryItem) items.get(position)).getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            itemStartDate = isoDateFormat.format(cal.getTime());
            cal.add(Calendar.DATE, 1);
            itemEndDate = isoDateFormat.format(cal.getTime());
        }
        if(hasMore){
            requestCount++;
            fetchStudyContent(sortOrder, position);
        }
        else if(sortOrder!=0) {
            requestCount++;
            fetchStudyContent(sortOrder, position);
        }
    }


    /**
     * Wires the header, search and back buttons, reads optional start and end dates from the
     * intent, and starts the first load when the network is available.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListScreenBinding.inflate(getLayoutInflater());
        CommonUtil.Companion.setupActivity(this);

        setContentView(binding.getRoot());
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("StudyScr_view", null);
        // These formats must exist before refreshStudyData runs below, because it parses and
        // formats with both of them.
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        shortDateFormat = new SimpleDateFormat("dd-MM-yy", Locale.US);

        idIndexMap = new HashMap<>();
        ImageView ivBack = findViewById(R.id.ivBackButton);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new ActivityClickListener(this, 3));
        binding.errorState.tvTitle.setText(R.string.study_activity);
        ((View) binding.errorState.ivInfo).setVisibility(View.VISIBLE);
        binding.errorState.rlNotification.setVisibility(View.GONE);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        ((View) binding.errorState.ivInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDialogHelper dialogHelper = new SimpleDialogHelper(StudyActivity.this);
                dialogHelper.showMessageDialog("Study Activity",getString(R.string.study_info_message), getString(R.string.okay), false, new android.support.v4.media.session.h());
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(StudyActivity.this, HomeActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The flag is written before HomeActivity starts, so HomeActivity can read it on
                // arrival; the clear-top and single-top flags reuse an existing HomeActivity
                // instance instead of stacking a new one.
                prefs.edit().putBoolean("isfromstartlearning",true).apply();
                startActivity(i);
            }
        });
        binding.errorState.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("StudyScr_search_click", null);
                Intent intent = new Intent(StudyActivity.this, SearchStudyAcivity.class);
                startActivity(intent);

            }
        });

        userCacheManager = new UserCacheManager(this);
        // Both dates default to empty. When extras exist, a missing key leaves the field null,
        // which refreshStudyData also treats as today.
        startDate = endDate = "";
        if (getIntent().getExtras() != null) {
            startDate = getIntent().getExtras().getString("sdate");
            endDate = getIntent().getExtras().getString("edate");
        }

        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // Without a network only the no-internet state is shown; the retry button below calls
        // refreshStudyData again without checking the network.
        if (CommonUtil.Companion.isNetworkAvailable(this))
            refreshStudyData(0,0);
        else {
            binding.emptyState.rootAlias.setVisibility(View.VISIBLE);
            binding.emptyState.llNoInternet.setVisibility(View.VISIBLE);
        }
        binding.emptyState.tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshStudyData(0,0);
            }
        });
        binding.emptyState.cvViewDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StudyActivity.this, OfflineContentActivity.class));
            }
        });

        // The scroll listener receives this activity so it can trigger further range loads.
        binding.recyclerView.addOnScrollListener(new StudyScrollListener(this));
    }

    /**
     * order 0 requests the shared window and appends the result to the list; any higher value
     * requests the window of the item at position and merges the result into that item.
     */
    public final void fetchStudyContent(int order, int position) {
        // The analytics event fires only when the counter equals exactly 4, so it is logged at
        // most once per activity instance.
        if(requestCount==4)
            analytics.logEvent("StudyScr_scroll_4th_time", null);
        String sDate= startDate, eDate= endDate;
        if(order>0){
            sDate= itemStartDate;
            eDate= itemEndDate;
        }
        // Builder.add takes the value first, then the key
        CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "startDate", sDate);
        builder.add(eDate, "endDate");
        // The order value itself is sent as the page number.
        builder.add(order, "pageNumber");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.toString();
        RestClient.getApiService().getStudyContent(commonParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    public void onSubscribe (Disposable d){}

                    @Override
                    public void onNext (CommonResponse response){
                        // Every response hides the header and progress bar, whatever it contains.
                        binding.listHeader.rootView.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        if (response.getStudyList() != null) {
                            loadedTotal += response.getCount();
                            hasMore = response.hasMore();
                            // A zero count only reveals the container; items are added only when
                            // the count is nonzero and the list is non-empty.
                            if (response.getCount() == 0)
                                binding.container.setVisibility(View.VISIBLE);
                            else if(response.getStudyList().size()>0){
                                if(order == 0) {
                                    items.addAll(response.getStudyList());
                                    view_streak_today();
                                }
                                else{
                                    // Only the first returned entry is merged. Summary and
                                    // duration are replaced, the three counts are added (3
                                    // documents plus 2 returned gives 5), and the content list is
                                    // appended.
                                    StudyHistoryItem his= response.getStudyList().get(0);
                                    ((StudyHistoryItem) items.get(position)).setSummary(his.getSummary());
                                    ((StudyHistoryItem) items.get(position)).setDuration(his.getDuration());
                                    ((StudyHistoryItem) items.get(position)).setDocCount(((StudyHistoryItem) items.get(position)).getDocCount() + his.getDocCount());
                                    ((StudyHistoryItem) items.get(position)).setVideoCount(((StudyHistoryItem) items.get(position)).getVideoCount() + his.getVideoCount());
                                    ((StudyHistoryItem) items.get(position)).setTestCount( ((StudyHistoryItem) items.get(position)).getTestCount() + his.getTestCount() );
                                    ((StudyHistoryItem) items.get(position)).getContentList().addAll(his.getContentList());
                                    // notifies that the item at this position changed
                                    adapter.notifyItemChanged(position);
                                }
                            }
                            binding.emptyState.progressWheel.c();
                            binding.emptyState.rootAlias.setVisibility(View.GONE);
                        }
                        else if(items.size()==0) {
                            binding.emptyState.progressWheel.c();
                            binding.emptyState.tvPlaceholder.setText(getString(R.string.no_study_activity));
                        }
                        // Once 20 or more entries have been loaded in total, the info icon gives
                        // way to the search icon.
                        if(loadedTotal>=20){
                            ((View) binding.errorState.ivInfo).setVisibility(View.GONE);
                            binding.errorState.ivSearch.setVisibility(View.VISIBLE);
                        }
                        if (response.getStudyList() != null)
                            response.getStudyList().size();
                    }
                    @Override
                    public void onError (final Throwable e){
                        binding.progressBar.setVisibility(View.GONE);
                        binding.listHeader.rootView.setVisibility(View.GONE);
                        // Retries the same request while fewer than two requests have been
                        // made, which bounds the retries.
                        if (requestCount < 2) {
                            // The first refresh sets the counter to 1, so its failure is retried
                            // once, at count 2, and a failure of that retry is not retried.
                            requestCount++;
                            fetchStudyContent(order, position);
                        }
                        e.getMessage();
                    }

                    public void onComplete() {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.listHeader.rootView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Requests streak data for the window held in startDate and endDate at call time, which is the
     * range that was just appended; StudyObserver handles the result.
     */
    private void view_streak_today(){
        String sDate= startDate, eDate= endDate;
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(sDate, "startDate");
        builder.add(eDate, "endDate");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getRxClient().getStreakDataForDates(commonParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StudyObserver(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // The exception is caught because unregistering a receiver that is not currently
            // registered throws.
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The receiver hears only this action, and only from onResume until the matching
        // unregister in onPause.
        IntentFilter inFil = new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE");
        ContextCompat.registerReceiver(this, connectivityReceiver, inFil,4);
    }
}
