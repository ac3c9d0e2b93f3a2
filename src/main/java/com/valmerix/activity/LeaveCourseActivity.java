/*
 * Shows the user's enrolled courses in a list and lets each one be removed. onCreate wires the
 * views, builds a CourseAdapter over the activity's own courses list and starts
 * loadEnrolledCourses, which the swipe-to-refresh gesture and the try-again text also rerun. Each
 * row's close text reports its position through ItemClickCallback, and the activity then sends a
 * removal request for that course. Both requests are asynchronous Retrofit calls whose replies go
 * to EnrolledCoursesCallback and RemovePurchaseCourseResolver. When the screen is destroyed, a
 * local "enrolled_courses" broadcast is sent.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.animation.core.m0;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LeaveCourseActivity extends BaseActivity {

  public LeaveCourseActivity.CourseAdapter adapter;
  /**
   * Created once in onCreate and handed to the adapter as the same object, so the adapter's rows
   * and the bounds check in the click handler read one list.
   */
  public ArrayList<Course> courses;
  public ListView listView;
  public RelativeLayout placeholderLayout;
  public TextView placeholderText;
  public ProgressWheel progressWheel;
  public LinearLayout noInternetLayout;
  public UserCacheManager userCacheManager;
  public SwipeRefreshLayout swipeRefreshLayout;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtil.Companion.setupActivity(this);
    setContentView(R.layout.activity_leave_course);

    userCacheManager = new UserCacheManager(this);
    courses = new ArrayList<>();
    ImageView ivBack = findViewById(R.id.ivBackButton);
    ivBack.setVisibility(View.VISIBLE);

    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    TextView tvTitle = findViewById(R.id.tvTitle);
    tvTitle.setText(R.string.leave_courses);

    swipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadEnrolledCourses();
      }
    });


    listView = findViewById(R.id.lvLeaveCourses);
    adapter = new LeaveCourseActivity.CourseAdapter(this, courses, new ItemClickCallback() {

      @Override
      public void onItemClick(int index, View view) {
        // Guards against a stale position from a row tapped after the list shrank; for example,
        // index 3 is skipped when courses holds 3 items.
        if(index > -1 && index < courses.size())
        {
          Course course = courses.get(index);
          CommonParams.Builder builder = new CommonParams.Builder();
          androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey",
                  "YOUR_API_KEY");
          builder.add(course.getCourseId(), "CourseId");
          CommonParams commonParams = new CommonParams(builder);
          // The removal runs asynchronously; the resolver gets the anonymous click callback, the
          // activity, the request's string form and the tapped index, so the index travels with
          // the request to its reply handler.
          RestClient.getService().removeEnrolledCourse(commonParams.getMap())
            .enqueue(new RemovePurchaseCourseResolver(this,LeaveCourseActivity.this,commonParams.toString(),index));

        }
      }
    });
    listView.setAdapter(adapter);
    placeholderLayout = findViewById(R.id.rlPlaceholder);
    placeholderText = findViewById(R.id.tvPlaceholder);
    progressWheel = findViewById(R.id.progress_wheel);
    noInternetLayout = findViewById(R.id.llNoInternet);


    TextView tvTryAgain = findViewById(R.id.tvTryAgain);
    tvTryAgain.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loadEnrolledCourses();
      }
    });

    // The first load happens last, because loadEnrolledCourses touches placeholderLayout,
    // progressWheel and noInternetLayout directly and would fail if they were not yet looked up.
    loadEnrolledCourses();
  }

  @Override
  public void onDestroy() {
    // Sent before super.onDestroy on every close of this screen, whether or not any course was
    // removed, so receivers registered for "enrolled_courses" are always notified.
    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("enrolled_courses"));
    super.onDestroy();
  }

  public void loadEnrolledCourses()
  {
    // Resets the screen to its loading state before each request, including hiding the no-internet
    // panel, so a retry after a failure clears the error view.
    placeholderLayout.setVisibility(View.VISIBLE);
    placeholderText.setText(CommonUtil.Companion.getLoadingMessage(LeaveCourseActivity.this));

    progressWheel.spin();
    progressWheel.setVisibility(View.VISIBLE);
    noInternetLayout.setVisibility(View.GONE);
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY","apiKey");
    builder.add(userCacheManager.getUserId(), "UserId");
    // Requests per-course progress, which CourseAdapter shows in each row's bar and text.
    builder.add(1, "ShowCourseProgress");
    CommonParams headers = m0.n(userCacheManager, builder, "token", builder);
    RestClient.getService().getEnrolledCourses(headers.getMap())
      .enqueue(new EnrolledCoursesCallback(this, this,headers.toString()));
  }

  public final class CourseAdapter extends BaseAdapter  {

    private final Context context;
    private final ArrayList<Course> courses;
    private final ItemClickCallback clickListener;

    public CourseAdapter(Context context, ArrayList<Course> courses, ItemClickCallback itemClickCallback) {
      this.context = context;
      this.courses = courses;
      this.clickListener = itemClickCallback;
    }

    public int getCount() {
      // A null list counts as empty, so the ListView shows no rows instead of failing.
      return this.courses == null ? 0 : this.courses.size();
    }

    public Object getItem(int i) {
      return this.courses.get(i);
    }

    public long getItemId(int i) {
      return i;
    }

    public View getView(int position, View view, ViewGroup viewgroup) {
      View view2 = view;
      // Inflates a row only when the ListView supplies no recycled view; otherwise the given view
      // is rebound.
      if (view == null) {
        view2 = LayoutInflater.from(this.context).inflate(R.layout.item_view_leave_course,viewgroup,false);
      }

      Course course = this.courses.get(position);
      ImageView ivCourseImage = view2.findViewById(R.id.ivCourseImage);
      TextView sTitle = view2.findViewById(R.id.tvTitle);
      TextView tvClose = view2.findViewById(R.id.tvClose);
      TextView tvProgress = view2.findViewById(R.id.tvProgress);
      ProgressBar pbCourseProgress = view2.findViewById(R.id.pbCourseProgress);
      sTitle.setText(course.getTitle());
      Picasso.get().load(course.getImage()).placeholder(R.drawable.no_image_icon).into(ivCourseImage, null);

      // Zero progress clears the text that a recycled row may still hold; otherwise a value of 40
      // sets the bar to 40 and the text to "40% " followed by the done1 string.
      if(course.getProgress() == 0)
      {
        pbCourseProgress.setProgress(0);
        tvProgress.setText("");
      }
      else
      {
        pbCourseProgress.setProgress(course.getProgress());
        tvProgress.setText(String.format("%s%% " + getString(R.string.done1), course.getProgress()));
      }
      // The listener is replaced on every bind because recycled rows change position, so each tap
      // reports the position the row was last bound to.
      tvClose.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          clickListener.onItemClick(position,view);
        }
      });
      return view2;
    }
  }
}
