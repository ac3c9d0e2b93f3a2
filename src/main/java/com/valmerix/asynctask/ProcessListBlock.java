package com.valmerix.asynctask;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.contract.CourseContract;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

/**
 * The work of BackgroundLoader: fetches the details of each course id in the list, one after the
 * other on the loader's background dispatcher, and keeps them in the course cache so the course
 * opens at once. Empty and "0" ids are skipped; a failed fetch leaves that course uncached.
 */
public final class ProcessListBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ArrayList<?> courseIds;
    private final BackgroundLoader loader;

    public ProcessListBlock(ArrayList<?> courseIds, BackgroundLoader loader, Continuation<?> completion) {
        this.courseIds = courseIds;
        this.loader = loader;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        for (Object id : courseIds) {
            Activity activity = loader.activityRef.get();
            if (activity == null) break;
            String courseId = id == null ? null : id.toString();
            if (TextUtils.isEmpty(courseId) || "0".equals(courseId)) continue;
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(loader.userId, "token");
            builder.add(courseId, "courseId");
            builder.add("", "lastUpdateDateTime");
            builder.add(Boolean.FALSE, "userTriggered");
            builder.add("", "sourceUrl");
            try {
                Response<CourseDetailsObject> response =
                        RestClient.getApiService().getAllCourseDetails(new CommonParams(builder).getMap()).execute();
                CourseDetailsObject details = response.body();
                if (!response.isSuccessful() || details == null) continue;
                ContentValues values = new ContentValues();
                values.put("course_string", new Gson().toJson(details));
                values.put("course_date", details.getCourseDate());
                activity.getContentResolver().insert(Uri.withAppendedPath(CourseContract.contentUri, courseId), values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
