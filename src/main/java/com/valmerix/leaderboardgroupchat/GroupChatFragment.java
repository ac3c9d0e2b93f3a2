/*
 * Shows a class group chat loaded page by page from the server into a RecyclerView, with action
 * views for attaching content, tests and questions, asking and uploading. onCreateView binds the
 * views, reads classId and groupName from the arguments, creates the messages list and its
 * ClassChatAdapter, registers this fragment as click listener and starts fetchGroupChatHistory.
 * Each fetch sends lastMessageTime as a cursor: a response arriving while messages is empty fills
 * it as a first page, and later responses are appended to its end. onClick opens the action
 * screens, and when one returns RESULT_OK with request code 683 or 6434, onActivityResult clears
 * the list, resets the cursor and refetches after a delay.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.Y;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.UploadActivity;
import com.valmerix.adapter.ClassChatAdapter;
import com.valmerix.databinding.FragmentClassGroupChatBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.TwoTextBinding;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;

public class GroupChatFragment extends Fragment implements View.OnClickListener {

  public FragmentClassGroupChatBinding binding;
  public UserCacheManager userCacheManager;
  /**
   * Cursor sent as lastMessageDateTime. It starts as DateUtil.convertTimeMillis of the current
   * time, takes the dateTime of item 0 of each non-empty response, and is reset the same way in
   * onActivityResult.
   */
  public long lastMessageTime = DateUtil.convertTimeMillis(System.currentTimeMillis());
  public ClassChatAdapter chatAdapter;
  /**
   * List shared with chatAdapter. Whether it is empty decides if a response is treated as a first
   * page, and its last entry may be null while an older page loads.
   */
  public ArrayList<FeedItem> messages;
  /**
   * Sent to the server as groupId; read with a default of 0.
   */
  public int classId;
  public String groupName;

  /**
   * Needs userCacheManager, binding, messages and chatAdapter from onCreateView. The loading
   * placeholder is raised only while messages is empty.
   */
  public final void fetchGroupChatHistory() {
    if (messages.size() == 0) {
      ((NoInternetBinding) binding.viewAllText).rootAlias.setVisibility(View.VISIBLE);
      ((NoInternetBinding) binding.viewAllText).tvPlaceholder.setText(
              CommonUtil.Companion.getLoadingMessage(
                      getActivity()));
      ((NoInternetBinding) binding.viewAllText).progressWheel.b();
      ((NoInternetBinding) binding.viewAllText).progressWheel.setVisibility(View.VISIBLE);
      ((NoInternetBinding) binding.viewAllText).llNoInternet.setVisibility(View.GONE);
    }

    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    // The class id doubles as the group id, and the current cursor tells the server which page to
    // return.
    builder.add(classId, "groupId");
    builder.add(lastMessageTime, "lastMessageDateTime");
    CommonParams commonParams = new CommonParams(builder);

    Call<ArrayList<FeedItem>> call = RestClient.getApiService()
            .getClassGroupChatHistory(commonParams.getMap());
    call.enqueue(new ResponseResolver<ArrayList<FeedItem>>(getActivity(),
            "Class_GroupChat_History",
            commonParams.toString()) {
      @Override
      public void success(ArrayList<FeedItem> chatFeedItems) {
        ((NoInternetBinding) binding.viewAllText).progressWheel.c();
        ((NoInternetBinding) binding.viewAllText).progressWheel.setVisibility(View.GONE);

        ((NoInternetBinding) binding.viewAllText).rootAlias.setVisibility(View.GONE);

        // Drops every item with neither message text nor an attachment before anything is counted
        // or added; an item with an empty message but an attachment stays. Removing through the
        // iterator avoids a ConcurrentModificationException.
        Iterator<FeedItem> iterator = chatFeedItems.iterator();
        while (iterator.hasNext()) {
          FeedItem item = iterator.next();
          if (TextUtils.isEmpty(item.getMessage())) {
            if (item.getAttachment() == null) {
              iterator.remove();
            }
          }
        }

        // Empty messages means a first page, either the initial load or a reload after
        // onActivityResult cleared the list.
        if (messages.size() == 0) {
          // A first page that is empty after filtering shows the second text of the firstPost
          // view, while the placeholder stays hidden.
          if (chatFeedItems.size() == 0) {
            ((LinearLayout) ((TwoTextBinding) binding.viewCoursesCard).secondText).setVisibility(View.VISIBLE);
          } else {
            // With exactly one message the layout manager stacks from the end, so it sits at the
            // bottom of the list; two or more use a plain manager.
            if (chatFeedItems.size() == 1) {
              LinearLayoutManager lm = new LinearLayoutManager(getActivity());
              lm.setStackFromEnd(true);
              binding.categoryCourses.setLayoutManager(lm);
            } else {
              binding.categoryCourses.setLayoutManager(
                      new LinearLayoutManager(getActivity()));
            }
            ((LinearLayout) ((TwoTextBinding) binding.viewCoursesCard).secondText).setVisibility(View.GONE);
            // The first page is added in response order and the cursor takes the dateTime of its
            // first item.
            lastMessageTime = chatFeedItems.get(0).getDateTime();
            messages.addAll(chatFeedItems);
            chatAdapter.notifyDataSetChanged();
            // The adapter's callback is assigned here, once a first non-empty page has been added.
            chatAdapter.callback = new Y(GroupChatFragment.this)::run;
          }
        } else {
          // a null last item is the loading row of the previous page request
          if (messages.get(messages.size() - 1) == null) {
            // Removes the loading row before appending; e.g. with 21 entries ending in null, index
            // 20 is removed and reported, then notifyItemRangeChanged gets start 19 and count 20.
            messages.remove(messages.size() - 1);
            chatAdapter.notifyItemRemoved(messages.size());
            chatAdapter.notifyItemRangeChanged(messages.size() - 1, messages.size());
          }
          if (chatFeedItems.size() != 0) {
            lastMessageTime = chatFeedItems.get(0).getDateTime();
            int start = messages.size();
            int end = messages.size() + chatFeedItems.size();
            int index = chatFeedItems.size() - 1;
            // Appends the page in reverse order, unlike the first page. With 20 messages and a
            // page [a, b, c], start is 20 and end 23, i runs 21 to 23, and c, b, a land at
            // positions 20, 21 and 22, each reported as it is inserted.
            for (int i = start + 1; i <= end; i++) {
              messages.add(chatFeedItems.get(index));
              chatAdapter.notifyItemInserted(messages.size() - 1);
              index--;
            }
            // Cleared only when rows were added; an empty later page leaves isExpanded as it was.
            chatAdapter.isExpanded = false;
          }
        }
      }

      @Override
      public void onError(APIError error) {
        // A failed older page keeps the loaded messages and drops its loading row.
        if (messages.size() != 0) {
          if (messages.get(messages.size() - 1) == null) {
            messages.remove(messages.size() - 1);
            chatAdapter.notifyItemRemoved(messages.size());
          }
          chatAdapter.isExpanded = false;
          return;
        }
        ((NoInternetBinding) binding.viewAllText).rootAlias.setVisibility(View.VISIBLE);
        if (error.isNetworkError()) {
          ((NoInternetBinding) binding.viewAllText).llNoInternet.setVisibility(View.VISIBLE);
        } else {
          ((NoInternetBinding) binding.viewAllText).tvPlaceholder.setText(error.getMessage());
          ((NoInternetBinding) binding.viewAllText).llNoInternet.setVisibility(View.GONE);
        }
        ((NoInternetBinding) binding.viewAllText).progressWheel.c();
        ((NoInternetBinding) binding.viewAllText).progressWheel.setVisibility(View.GONE);
      }
    });
  }

  @Override public final View onCreateView(LayoutInflater inflater,
                                     ViewGroup container,
                                     Bundle savedInstanceState) {
    // Created before the views are bound because the fetch started at the end of this method reads
    // the token from it.
    userCacheManager = new UserCacheManager(getActivity());
    FirebaseAnalytics.getInstance(
            getActivity());
    // Each required child is looked up in turn with id tracking the current lookup, so the
    // exception below names the first one missing; firstPost is wrapped in a TwoTextBinding built
    // straight from that LinearLayout.
    View view = getLayoutInflater().inflate(R.layout.fragment_class_group_chat, null, false);
    int id = R.id.firstPost;
    View firstPost = ViewBindings.findChildViewById(view, id);
    if (firstPost != null) {
      LinearLayout linearLayout = (LinearLayout) firstPost;
      TwoTextBinding inclusion = new TwoTextBinding(1, linearLayout, linearLayout);
      id = R.id.llAsk;
      LinearLayout llAsk =
              (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llAsk != null) {
        id = R.id.llButtonLayout;
        LinearLayout llButtonLayout =
                (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llButtonLayout != null) {
          id = R.id.llContent;
          LinearLayout llContent =
                  (LinearLayout) ViewBindings.findChildViewById(view, id);
          if (llContent != null) {
            id = R.id.llQuestion;
            LinearLayout llQuestion =
                    (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llQuestion != null) {
              id = R.id.llShare;
              LinearLayout llShare = ViewBindings.findChildViewById(view, id);
              if (llShare != null) {
                id = R.id.llTest;
                LinearLayout llTest =
                      (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llTest != null) {
                  id = R.id.llUpload;
                  LinearLayout llUpload =
                      (LinearLayout) ViewBindings.findChildViewById(view, id);
                  if (llUpload != null) {
                    id = R.id.placeholder;
                    View placeholder = ViewBindings.findChildViewById(view, id);
                    if (placeholder != null) {
                      NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholder);
                        id = R.id.rlShareLayout;
                        RelativeLayout rlShareLayout =
                            (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlShareLayout != null) {
                          id = R.id.rvGroupChat;
                          RecyclerView rvGroupChat =
                            (RecyclerView) ViewBindings.findChildViewById(view, id);
                          if (rvGroupChat != null) {
                            id = R.id.tvShare;
                            TextView tvShare = ViewBindings.findChildViewById(view, id);
                            if (tvShare != null) {
                              RelativeLayout rootView = (RelativeLayout) view;
                              binding =
                                  new FragmentClassGroupChatBinding(rootView, inclusion, llAsk,
                                      llContent, llQuestion, llShare, llTest, llUpload, placeholderBinding,
                                      rlShareLayout, rvGroupChat);
                              // Arguments are read here rather than in onCreate, and groupName has
                              // to be set before the ClassChatAdapter constructor below receives
                              // it.
                              if (getArguments() != null) {
                                classId = getArguments().getInt("classId", 0);
                                groupName = getArguments().getString("ClassGroupName");
                              }
                              // Created before the adapter so the adapter is given this same list
                              // object.
                              messages = new ArrayList<>();

                              LinearLayoutManager lm = new LinearLayoutManager(getActivity());
                              binding.categoryCourses.setLayoutManager(lm);

                              chatAdapter = new ClassChatAdapter(getActivity(),
                                      messages, binding.categoryCourses,groupName);
                              binding.categoryCourses.setAdapter(chatAdapter);

                              ((LinearLayout) binding.continueLearningText).setOnClickListener(this);
                              // Together with the neighbouring setOnClickListener calls, this
                              // registers the fragment for seven views; onClick tells them apart
                              // by view id.
                              binding.includeCourseLayout.setOnClickListener(this);
                              binding.viewAllLayout.setOnClickListener(this);
                              ((LinearLayout) binding.successMessage).setOnClickListener(this);
                              ((LinearLayout) binding.categoryTitle).setOnClickListener(this);
                              ((LinearLayout) binding.successStatement).setOnClickListener(this);
                              ((RelativeLayout) binding.continueButton).setOnClickListener(this);
                              // The first fetch finds messages empty, so it raises the loading
                              // placeholder and takes the first-page path on success.
                              fetchGroupChatHistory();

                              return (RelativeLayout) binding.scrollView;
                            }
                          }
                        }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; e.g. a missing rvGroupChat leaves id at
    // R.id.rvGroupChat, whose resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final void onClick(View view) {
    // Each id is tested in its own if; llShare makes continueButton visible and rlShareLayout
    // hides it again.
    if (view.getId() == R.id.llShare) {
      ((RelativeLayout) binding.continueButton).setVisibility(View.VISIBLE);
    }
    if (view.getId() == R.id.rlShareLayout) {
      ((RelativeLayout) binding.continueButton).setVisibility(View.GONE);
    }
    // The content, test, ask and upload screens start with the class id and request code 683, the
    // question screen with 6434; all but the ask screen also hide continueButton.
    if (view.getId() == R.id.llContent) {
      Intent intent = new Intent(getActivity(), AttachContentActivity.class);
      intent.putExtra("classId", classId);
      startActivityForResult(intent, 683);
      ((RelativeLayout) binding.continueButton).setVisibility(View.GONE);
    }
    if (view.getId() == R.id.llTest) {
      Intent intent = new Intent(getActivity(), AttachTestActivity.class);
      intent.putExtra("classId", classId);
      startActivityForResult(intent, 683);
      ((RelativeLayout) binding.continueButton).setVisibility(View.GONE);
    }
    if (view.getId() == R.id.llQuestion) {
      Intent intent = new Intent(getActivity(), AttachQuestionActivity.class);
      intent.putExtra("classId", classId);
      startActivityForResult(intent, 6434);
      ((RelativeLayout) binding.continueButton).setVisibility(View.GONE);
    }
    if (view.getId() == R.id.llAsk) {
      Intent intent = new Intent(getActivity(), ForumActivity1.class);
      intent.putExtra("classId", classId);
      startActivityForResult(intent, 683);
    }
    if (view.getId() == R.id.llUpload) {
      Intent intent = new Intent(getActivity(), UploadActivity.class);
      intent.putExtra("classId", classId);
      startActivityForResult(intent, 683);
      ((RelativeLayout) binding.continueButton).setVisibility(View.GONE);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // On RESULT_OK the list is emptied first, so the delayed fetch takes the first-page path, and
    // the cursor is reset to the current time rather than left at the date of the last response.
    // Any other result code changes nothing.
    if (requestCode == 683) {
      if (resultCode == Activity.RESULT_OK) {
        messages.clear();
        chatAdapter.notifyDataSetChanged();
        ((NoInternetBinding) binding.viewAllText).rootAlias.setVisibility(View.VISIBLE);
        ((NoInternetBinding) binding.viewAllText).tvPlaceholder.setText(
                CommonUtil.Companion.getLoadingMessage(
                        getActivity()));
        ((NoInternetBinding) binding.viewAllText).progressWheel.b();
        ((NoInternetBinding) binding.viewAllText).progressWheel.setVisibility(View.VISIBLE);
        ((NoInternetBinding) binding.viewAllText).llNoInternet.setVisibility(View.GONE);
        lastMessageTime = DateUtil.convertTimeMillis(System.currentTimeMillis());
        // Handler() posts to the calling thread's looper; the refetch runs 3000 ms later here and
        // 5000 ms later after a 6434 result.
        new Handler().postDelayed(
                (Runnable) () -> fetchGroupChatHistory(), 3000);
      }
    } else if (requestCode == 6434) {
      if (resultCode == Activity.RESULT_OK) {
        messages.clear();
        chatAdapter.notifyDataSetChanged();
        ((NoInternetBinding) binding.viewAllText).rootAlias.setVisibility(View.VISIBLE);
        ((NoInternetBinding) binding.viewAllText).tvPlaceholder.setText(
                CommonUtil.Companion.getLoadingMessage(
                        getActivity()));
        ((NoInternetBinding) binding.viewAllText).progressWheel.b();
        ((NoInternetBinding) binding.viewAllText).progressWheel.setVisibility(View.VISIBLE);
        ((NoInternetBinding) binding.viewAllText).llNoInternet.setVisibility(View.GONE);
        lastMessageTime = DateUtil.convertTimeMillis(System.currentTimeMillis());
        new Handler().postDelayed(
                (Runnable) () -> fetchGroupChatHistory(), 5000);
      }
    }
  }
}
