/*
 * Lets the user search study content by text and lists the results with a ChildStudyAdapter. The
 * search icon and the editor action start a search only for queries of four or more characters,
 * while typing a trailing space starts one as soon as the text is three characters long. lastQuery
 * blocks repeating the search just made, and it is cleared when the text no longer ends in a space
 * or a request fails. performSearch cancels any request still running, fetches on a background
 * scheduler and handles the result on the main thread, where onNext fills the shared results list
 * and onComplete shows either the list or the no-data layout.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valmerix.adapter.ChildStudyAdapter;
import com.valmerix.databinding.SearchCourseBinding;
import com.valmerix.datamodels.StudyHistoryItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/*
Provides search in content
*/
public class SearchStudyAcivity extends BaseActivity
{
    public FirebaseAnalytics analytics;
    public SearchCourseBinding binding;
    /**
     * Reused for every search: onNext clears it before adding, and the adapter built in onComplete
     * is given this same list.
     */
    public ArrayList results;
    /**
     * "" means no search is pending or shown; it is compared ignoring case, so "Math" after "math"
     * is not searched again.
     */
    public String lastQuery = "";
    public UserCacheManager userCache;
    /**
     * Set in onSubscribe so the running request can be cancelled by the next search or by
     * onDestroy.
     */
    private Disposable searchDisposable;

    @Override
    public final void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = SearchCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        analytics = FirebaseAnalytics.getInstance(this);

        CommonUtil.Companion.setupActivity(this);

        userCache = new UserCacheManager(this);

        results = new ArrayList();

        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, binding.suggestionsList);

        binding.backButton.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View arg0) {
            finish();
          }

        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            String query = androidx.compose.material3.d.f(binding.searchEditText);
            // For example, "abc" shows the toast, "math" is searched, and "math" again right after
            // its search does nothing and shows no toast, because it matches lastQuery.
            if (!query.isEmpty() && query.length() > 3 &&
                !lastQuery.equalsIgnoreCase(query))
            {
                performSearch(query);
            }
            else if(query.length() < 4)
            {
                Toast.makeText(SearchStudyAcivity.this, "Please enter atleast four character.",
                    Toast.LENGTH_SHORT).show();
            }
          }
        });

        binding.searchEditText.addTextChangedListener(new TextWatcher()
        {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count)
          {
            // The icon swaps to a close drawable whenever there is text, but its click handler
            // above still runs the search check.
            if (s.length() != 0)
            {
              binding.hintText.setVisibility(View.GONE);
              binding.searchCatNameText.setVisibility(View.GONE);

              binding.searchIcon.setImageDrawable(ContextCompat.getDrawable(SearchStudyAcivity.this, R.drawable.ic_close_black_24dp));
            }
            else
            {
              binding.searchIcon.setImageDrawable(ContextCompat.getDrawable(SearchStudyAcivity.this, R.drawable.ic_search_black));
            }
          }

          @Override
          public void afterTextChanged(Editable s)
          {
              String searchStr = s.toString().trim();

              // A trailing space triggers the search with the trimmed text, so "ab " (3
              // characters) searches "ab"; typing a second space after "math " finds the trimmed
              // "math" equal to lastQuery and does not search again.
              if(s.length() > 0 && s.length() >= 3 && s.charAt(s.length()-1) == ' ')
              {
                  if(!lastQuery.equalsIgnoreCase(searchStr))
                  {
                      performSearch(searchStr);
                  }
              }
              else
              {
                  // Any text that does not end in a space clears lastQuery, so the next trailing
                  // space or tap can search the same words again.
                  binding.noDataLayout.setVisibility(View.GONE);
                  binding.searchIconLayout.setVisibility(View.GONE);
                  lastQuery = "";
              }

              // The results area is hidden only when the field holds nothing but whitespace; an
              // earlier result list stays visible while typing.
              if (s.toString().trim().isEmpty()) {
                  binding.contentLayout.setVisibility(View.GONE);
              }
          }
        });

        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
          {
              boolean isEnterClicked = false;
              // Only action id 3 is handled and consumed; any other action returns false so the
              // view's default handling still runs.
              if (actionId == 3)
              {
                  isEnterClicked = true;
                  final String query = androidx.compose.material3.d.f(binding.searchEditText);
                  if (!query.isEmpty() && query.length() > 3 && !lastQuery.equalsIgnoreCase(query))
                  {
                      performSearch(query);
                  }
                  else if (query.length() < 4)
                  {
                      Toast.makeText(SearchStudyAcivity.this, "Please enter atleast four characters.",
                              Toast.LENGTH_SHORT).show();
                  }
                  return isEnterClicked;
              }
              return isEnterClicked;
          }
        });
    }


    @Override
    public void onDestroy()
    {
        // Cancels a request still in flight before the screen goes away, so its callbacks do not
        // update views after destroy.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    public final void performSearch(String query)
    {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // lastQuery is set before the response arrives, so the same query typed again while the
        // request is pending is not sent twice.
        lastQuery = query;
        binding.progressBar.setIndeterminate(true);

        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);

        final CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(query, "searchData");
        final CommonParams commonParams = new CommonParams(builder);

        RestClient.getRxApiService().getStudySearhResult(commonParams.getParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<StudyHistoryItem>()
            {
            // The Disposable is kept so the request is cancelled by a newer search or when the
            // screen is destroyed.
            @Override
            public void onSubscribe(Disposable d) { searchDisposable = d; }

            @Override
            public void onError(Throwable e)
            {
              InputMethodManager inputManager = (InputMethodManager) getSystemService(
                  INPUT_METHOD_SERVICE);
              // When nothing has focus, the token comes from a new View that is not attached to
              // any window.
              inputManager.hideSoftInputFromWindow(
                  (null == getCurrentFocus()) ? new View(SearchStudyAcivity.this)
                      .getWindowToken()
                      : getCurrentFocus().getWindowToken(), 0);

              binding.progressBar.setIndeterminate(false);
              binding.progressBar.setVisibility(View.GONE);
              binding.contentLayout.setVisibility(View.GONE);
              binding.searchIconLayout.setVisibility(View.GONE);
              binding.noDataLayout.setVisibility(View.VISIBLE);
              // Clearing lastQuery after a failure lets the user retry the same query right away.
              lastQuery = "";
            }

            @Override
            public void onNext(StudyHistoryItem item)
            {
                results.clear();
                // A null item or an empty list leaves results empty, which onComplete then shows
                // as the no-data layout.
                if(item != null && item.getList().size() != 0)
                {
                    results.addAll(item.getList());
                }
            }

            @Override
            public void onComplete()
            {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(
                    (null == getCurrentFocus()) ? new View(SearchStudyAcivity.this)
                        .getWindowToken()
                        : getCurrentFocus().getWindowToken(), 0);
                // A new adapter is built for each search that has results instead of updating the
                // previous one.
                if (results.size() != 0)
                {
                    binding.contentLayout.setVisibility(View.VISIBLE);

                    binding.searchIconLayout.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.GONE);

                    ChildStudyAdapter adapter = new ChildStudyAdapter(SearchStudyAcivity.this, results,
                        analytics, true);
                    binding.suggestionsList.setAdapter(adapter);

                }
                else
                {
                    binding.contentLayout.setVisibility(View.GONE);

                    binding.searchIconLayout.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setIndeterminate(false);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }
}
