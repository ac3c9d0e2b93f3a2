/*
 * Handles a tap on a notification row. It reads the notification at the holder's current adapter
 * position and logs a Notification_Click analytics event whose Type is a label picked from the
 * notification's i() code. It then opens a screen chosen by the same code: the payment screen, a
 * question, a content or document viewer, a test, a course or a profile. For unlisted codes it
 * follows a deep link from f(). The content type for the viewer comes from the constructor, not
 * from the notification.
 */
package com.valmerix.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.IncludedCategory;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationAdapter.NotificationViewHolder viewHolder;
    /**
     * Selects DocViewerActivity for "p" or "t" in any case and ContentDisplayActivity otherwise,
     * and is also sent as the contentType extra.
     */
    public final String contentType;

    public NotificationClickListener(NotificationAdapter adapter, NotificationAdapter.NotificationViewHolder viewHolder, String contentType) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.contentType = contentType;
    }

    @Override
    public void onClick(View v) {
        // A negative position means the holder is no longer bound to an adapter item, e.g. while
        // being removed, so the tap is ignored rather than used as a list index.
        if (this.viewHolder.getBindingAdapterPosition() < 0) {
            return;
        }

        String label = null;

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.adapter.activity);
        IncludedCategory notification = this.adapter.notifications.get(this.viewHolder.getBindingAdapterPosition());
        // Codes with no case in this switch, such as 8, 23 or 50, leave label null; the event is
        // then logged with a null Type, and navigation below still runs.
        switch (notification.i()) {
            case 53:
                label = "Test Attempted by Friend";
                break;
            case 47:
                label = "Reply On Related Forum Answer";
                break;
            case 22:
                label = "Forum Answer Upvote";
                break;
            case 65:
                label = "Forum Answered Question";
                break;
            case 21:
                label = "Forum Answer Reply";
                break;
            case 20:
                label = "Forum Answer";
                break;
            case 18:
                label = "Created Question";
                break;

            case 7:
                label = "Enrolled Course";
                break;
            case 4:
                label = "Following";
                break;
            case 1:
                label = "Content Rating";
                break;

            case 45:
                label = "Recommended Content";
                break;
            case 44:
                label = "Recommended Test";
                break;
            case 43:
                label = "Trending Question";
                break;
            case 55:
                label = "Challenge for Test";
                break;
            case 54:
                label = "Friend Upload";
                break;
            case 51:
                label = "Friend Answered";
                break;
            case 49:
                label = "Friend Upvoted";
                break;
            case 75:
                label = "User Special Dynamic Coupon";
                break;
            case 79:
                label = "EMoney Added for Reading 10 Docs";
                break;
            case 80:
                label = "EMoney Added for Reading 20 Docs";
                break;
            case 77:
                label = "EMoney Added for Attempting 5 Tests";
                break;
            case 78:
                label = "EMoney Added for Attempting 10 Tests";
                break;

            default:
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Type", label);
        firebaseAnalytics.logEvent("Notification_Click", bundle);
        switch (notification.i()) {
            case 75:
                // The payment source is set before the activity starts; catId, catName and
                // courseId are sent as "0", and h() goes in as inviteCode.
                CommonUtil.Companion.setPaymentSource(adapter.activity, "Notification Screen Dynamic Coupon");

                Bundle bundle1 = new Bundle();
                bundle1.putString("catId", "0");
                bundle1.putString("catName", "0");
                bundle1.putString("courseId", "0");
                bundle1.putString("inviteCode", notification.h());
                Intent intent = new Intent(adapter.activity, PaymentBaseActivity.class);
                intent.putExtras(bundle1);

                // The reorder-to-front flag is added only when REORDER_TASKS is granted; without
                // it the intent starts with default flags.
                if (ContextCompat.checkSelfPermission(
                        adapter.activity, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }

                adapter.activity.startActivity(intent);
                return;
            case 65:
            case 47:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 43:
            case 49: case 50: case 51:
                CourseNavigator.openQuestion(this.adapter.activity, notification.c(), false);
                return;
            case 1:
            case 45:
            case 54:
                Bundle b = new Bundle();
                b.putString("contentType", this.contentType);
                // An empty c() gives id 0; a non-numeric c() makes Long.parseLong throw
                // NumberFormatException.
                long cId = !TextUtils.isEmpty(notification.c()) ? Long.parseLong(notification.c()) : 0;
                b.putLong("conId", cId);
                b.putString("click_src", "NotificationActivity");
                b.putString("click_src_name", "Notifications");

                Intent intent1 = new Intent(adapter.activity, ContentDisplayActivity.class);
                if (this.contentType.equalsIgnoreCase("p") || this.contentType.equalsIgnoreCase("t")) {
                    intent1 = new Intent(adapter.activity, DocViewerActivity.class);
                }
                intent1.putExtras(b);
                adapter.activity.startActivity(intent1);
                // The content open is logged after startActivity, with this listener's content
                // type.
                CommonUtil.Companion.logContentOpen(adapter.activity, "NotificationActivity", this.contentType);
                return;
            case 55:
            case 44:
                // Codes 55 and 44 open the test screen with empty extra arguments, the same call
                // code 53 makes below.
                CourseNavigator.openTest(this.adapter.activity, notification.c(),"","");
                return;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 15:
            case 16:
                CourseNavigator.openCourse(this.adapter.activity, notification.c());
                return;
            case 53:
                CourseNavigator.openTest(this.adapter.activity, notification.c(),"","");
                return;
            case 4:
                // Code 4 navigates only when j() is non-empty; otherwise the tap ends after the
                // analytics event.
                if (!TextUtils.isEmpty(notification.j())) {
                    CourseNavigator.openProfile(this.adapter.activity, notification.j());
                }
                return;

            case 79:
            case 80:
            case 77:
            case 78:
                // Unlike code 75, this payment intent carries no inviteCode and never gets the
                // reorder flag.
                CommonUtil.Companion.setPaymentSource(adapter.activity, "Notification Screen EMoney Added");

                Bundle bundle2 = new Bundle();
                bundle2.putString("catId", "0");
                bundle2.putString("catName", "0");
                bundle2.putString("courseId", "0");
                Intent intent2 = new Intent(adapter.activity, PaymentBaseActivity.class);
                intent2.putExtras(bundle2);
                adapter.activity.startActivity(intent2);
                return;

            case 19:
                // Code 19 only logs the event and opens nothing.
                return;

            default:
                // Any other code follows the deep link parsed from f(), and does nothing if f() is
                // empty.
                if (!TextUtils.isEmpty(notification.f())) {
                    CommonUtil.Companion.openDeepLink(Uri.parse(notification.f()), this.adapter.activity, "Notifications");
                }
                break;
        }
    }
}
