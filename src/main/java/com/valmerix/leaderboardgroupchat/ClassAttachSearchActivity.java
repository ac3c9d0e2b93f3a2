/*
 * Runs one search using the query, class and type from its launching intent and lists the results.
 * onCreate binds the views, reads the extras and calls loadSearchResults, which pull-to-refresh
 * also reruns. loadSearchResults shows a loading placeholder, builds the request parameters and
 * picks one of three calls by searchType. Content search is handled by SearchContentCallback and
 * SearchResultsRunnable, test search runs over RxJava, and similar questions are handled inline.
 * Each path stops the refresh indicator and progress wheel, then either fills the RecyclerView
 * with an adapter or leaves the placeholder showing a message.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.ClassQuestionAnswerAdapter;
import com.valmerix.databinding.ActivityClassAttachSearchBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ClassAttachSearchActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * Its fields have generic names and are cast where used: imageView is the SwipeRefreshLayout,
     * firstExtra the placeholder NoInternetBinding, secondExtra the RecyclerView, thirdExtra the
     * toolbar, and titleText the result heading. This follows the constructor argument order in
     * onCreate.
     */
    public ActivityClassAttachSearchBinding binding;
    /**
     * Search text. It is also the toolbar title and is echoed in the result headings. It stays
     * null when the activity starts without extras.
     */
    public String query;
    /**
     * Selects the request in loadSearchResults. AttachTestActivity passes 2.
     */
    public int searchType;
    public int classId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in AttachTestActivity, id tracks the view currently being looked up, so the exception
        // at the end names whichever required view was missing.
        View view = getLayoutInflater().inflate(R.layout.activity_class_attach_search, null, false);
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout != null) {
            id = R.id.placeholder;
            View placeholderView = ViewBindings.findChildViewById(view, id);
            if (placeholderView != null) {
                NoInternetBinding noInternetBinding = NoInternetBinding.bind(placeholderView);
                id = R.id.rvSearchResults;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, id);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        id = R.id.tvNumber;
                        TextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            // The argument order here sets which generic binding field holds which
                            // view, and every later cast relies on that order.
                            this.binding = new ActivityClassAttachSearchBinding(relativeLayout, swipeRefreshLayout, noInternetBinding, recyclerView, toolbarBinding, textView);
                            setContentView(relativeLayout);
                            // Without extras, the three fields keep their defaults: null query, 0
                            // classId and 0 searchType. With searchType 0, loadSearchResults sends
                            // no request and the loading placeholder keeps spinning.
                            if (getIntent().getExtras() != null) {
                                this.query = getIntent().getExtras().getString("query", "");
                                this.classId = getIntent().getExtras().getInt("classId", 0);
                                this.searchType = getIntent().getExtras().getInt("type", 0);
                            }
                            ((ImageView) ((ToolbarBinding) this.binding.thirdExtra).ivBackButton).setVisibility(0);
                            ((ToolbarBinding) this.binding.thirdExtra).tvTitle.setText(this.query);
                            androidx.privacysandbox.ads.adservices.java.internal.a.h(1, (RecyclerView) this.binding.secondExtra);
                            ((SwipeRefreshLayout) this.binding.imageView).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public final void onRefresh() {
                                    ClassAttachSearchActivity.this.loadSearchResults();
                                }
                            });
                            ((ImageView) ((ToolbarBinding) this.binding.thirdExtra).ivBackButton).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    ClassAttachSearchActivity.this.finish();
                                }
                            });
                            // The first load runs only after the binding and the extras are set,
                            // because loadSearchResults reads both.
                            loadSearchResults();
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Resets the placeholder to its loading state before any request, so the first load and every
     * refresh start from the same screen. The placeholder is visible with the spinner running and
     * the no-internet panel hidden (0 is View.VISIBLE, 8 is View.GONE).
     */
    public final void loadSearchResults() {
        ((NoInternetBinding) this.binding.firstExtra).rootAlias.setVisibility(0);
        TextView tvPlaceholder = ((NoInternetBinding) this.binding.firstExtra).tvPlaceholder;
        tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));
        ((NoInternetBinding) this.binding.firstExtra).progressWheel.spin();
        ((NoInternetBinding) this.binding.firstExtra).progressWheel.setVisibility(0);
        ((NoInternetBinding) this.binding.firstExtra).llNoInternet.setVisibility(8);
        // One parameter map is built for whichever endpoint is chosen below. It therefore carries
        // the same query under three keys (query, searchText, SearchString), and CurrentPostId is
        // sent as an empty string.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(this.query, "query");
        builder.add(this.query, "searchText");
        builder.add(this.query, "SearchString");
        builder.add("", "CurrentPostId");
        // The map goes to the service call, and params.toString() goes to the resolver along with
        // its endpoint name.
        CommonParams params = new CommonParams(builder);
        int searchType = this.searchType;
        // 1 searches content, 2 tests, 3 similar questions
        if (searchType == 1) {
            RestClient.getService().searchContent(params.getMap())
                    .enqueue(new SearchContentCallback(this, this, params.toString()));
        } else if (searchType == 2) {
            // The request runs on an IO thread and its results arrive on the main thread, which
            // the observer needs because it touches views.
            RestClient.getRxService().searchTest(params.getMap()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public final void onComplete() {
                            ClassAttachSearchActivity activity = ClassAttachSearchActivity.this;
                            ((SwipeRefreshLayout) activity.binding.imageView).setRefreshing(false);
                            ((NoInternetBinding) activity.binding.firstExtra).progressWheel.stopSpinning();
                            ((NoInternetBinding) activity.binding.firstExtra).progressWheel.setVisibility(8);
                        }

                        @Override
                        public final void onError(Throwable throwable) {
                            ClassAttachSearchActivity activity = ClassAttachSearchActivity.this;
                            ((SwipeRefreshLayout) activity.binding.imageView).setRefreshing(false);
                            ((NoInternetBinding) activity.binding.firstExtra).tvPlaceholder.setText(throwable.getMessage());
                            ((NoInternetBinding) activity.binding.firstExtra).llNoInternet.setVisibility(8);
                            ((NoInternetBinding) activity.binding.firstExtra).progressWheel.stopSpinning();
                            ((NoInternetBinding) activity.binding.firstExtra).progressWheel.setVisibility(8);
                        }

                        @Override
                        public final void onNext(Object o) {
                            // The cast assumes the test search emits an ArrayList. The list and
                            // the activity go to SearchTestResultsRunnable, posted on a Handler
                            // tied to the main thread, where onNext is delivered.
                            ArrayList list = (ArrayList) o;
                            ((NoInternetBinding) ClassAttachSearchActivity.this.binding.firstExtra).llNoInternet.setVisibility(8);
                            new Handler().postDelayed(new SearchTestResultsRunnable(ClassAttachSearchActivity.this, list), 2000L);
                        }

                        @Override
                        public final void onSubscribe(Disposable disposable) {
                        }
                    });
        } else if (searchType == 3) {
            RestClient.getService().getSimilarQuestions(params.getMap())
                    .enqueue(new ResponseResolver<ArrayList<QuestionItem>>(this, "SimilarQuestions", params.toString()) {
                        @Override
                        public final void onError(APIError apiError) {
                            ClassAttachSearchActivity activity = ClassAttachSearchActivity.this;
                            ((SwipeRefreshLayout) activity.binding.imageView).setRefreshing(false);
                            ((NoInternetBinding) activity.binding.firstExtra).progressWheel.stopSpinning();
                            ((NoInternetBinding) activity.binding.firstExtra).progressWheel.setVisibility(8);
                            // As the content search (SearchContentCallback): a network failure
                            // shows the no-internet panel, any other error its message.
                            if (apiError.isNetworkError()) {
                                ((NoInternetBinding) activity.binding.firstExtra).llNoInternet.setVisibility(0);
                            } else {
                                ((NoInternetBinding) activity.binding.firstExtra).tvPlaceholder.setText(apiError.getMessage());
                                ((NoInternetBinding) activity.binding.firstExtra).llNoInternet.setVisibility(8);
                            }
                        }

                        @Override
                        public void success(ArrayList<QuestionItem> list) {
                            // This branch updates the screen at once, without the delayed runnable
                            // the other two branches use.
                            ClassAttachSearchActivity activity = ClassAttachSearchActivity.this;
                            ((NoInternetBinding) activity.binding.firstExtra).llNoInternet.setVisibility(8);
                            ((SwipeRefreshLayout) activity.binding.imageView).setRefreshing(false);
                            ((NoInternetBinding) activity.binding.firstExtra).progressWheel.stopSpinning();
                            ((NoInternetBinding) activity.binding.firstExtra).progressWheel.setVisibility(8);
                            // An empty list leaves the RecyclerView untouched and shows the
                            // placeholder instead. A non-empty list has every item's type set to 1
                            // before the adapter receives it.
                            if (list.size() != 0) {
                                for (QuestionItem item : list) {
                                    item.setType(1);
                                }
                                int size = list.size();
                                TextView titleText = activity.binding.titleText;
                                // The heading wraps the query in <b> tags and is passed through
                                // CommonUtil.fromHtml, so the query is shown in bold after the
                                // result count.
                                String text = androidx.appcompat.widget.P.j(size, "Showing ", " questions for: <b>")
                                        .append(activity.query).append("</b>").toString();
                                titleText.setText(CommonUtil.Companion.fromHtml(text));
                                activity.binding.titleText.setVisibility(0);
                                ((NoInternetBinding) activity.binding.firstExtra).rootAlias.setVisibility(8);
                                // setAdapter replaces any earlier adapter, so after a refresh only
                                // the newest results are shown.
                                ClassQuestionAnswerAdapter adapter = new ClassQuestionAnswerAdapter(activity, list, activity.classId, true);
                                ((RecyclerView) activity.binding.secondExtra).setAdapter(adapter);
                            } else {
                                ((NoInternetBinding) activity.binding.firstExtra).rootAlias.setVisibility(0);
                                TextView placeholder = ((NoInternetBinding) activity.binding.firstExtra).tvPlaceholder;
                                androidx.compose.animation.a.h("No results found for this '", activity.query,
                                        "'. You can try again with a different keyword.", placeholder);
                            }
                        }
                    });
        }
    }
}
