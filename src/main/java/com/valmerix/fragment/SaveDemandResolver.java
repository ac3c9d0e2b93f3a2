/*
 * Shows the result of a save-demand request on a QuestionSearchFragment. On success, a message
 * without "href" gets a plain message dialog. A message with "href" gets an AlertDialog whose
 * buttons open the first link in the HTML or start SearchResultActivity. On failure, a
 * confirmation dialog that finishes the activity appears only when the response carries data.
 * onError does nothing.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/**
 * Handles the save-demand API call response.
 */
public final class SaveDemandResolver extends ResponseResolver<ApiResponse> {
    public final QuestionSearchFragment fragment;

    public SaveDemandResolver(QuestionSearchFragment fragment,FragmentActivity activity,String id) {
        super(activity,true,true,"Forum_SaveDemand",id);
        this.fragment = fragment;
    }

    @Override
    public void success(ApiResponse apiResponse) {
        // The progress bar is hidden before any branch, so every success or failure response
        // clears it.
        fragment.binding.progressBar.setVisibility(View.GONE);
        if(apiResponse.isSuccess()) {
        final String ss = apiResponse.getMessage();

        // The test is a plain substring match on the raw message, so a null or empty message goes
        // to the simple dialog.
        if (TextUtils.isEmpty(ss) || !ss.contains("href")) {
            fragment.loadingDialog.showMessageDialog(null, apiResponse.getMessage(), fragment.getString(R.string.okay), true, new EmptyDialogCallback());
            return;
        } else {

            // if html contains URL
            String str = ss;
            // The dialog is kept in fragment.alertDialog so the positive button's handler can
            // dismiss it later.
            fragment.alertDialog = new AlertDialog.Builder(fragment.activity)
                    .setTitle(R.string.valmerix)
                    .setIcon(R.drawable.ic_valmerix_50dp)
                    .setCancelable(true).setMessage(CommonUtil.Companion.fromHtml(str).toString().replaceAll("\n\n", "\n"))
                    .setPositiveButton("View Question", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int i) {
                            // The message is parsed again when the button is clicked, and only the
                            // first URLSpan is used. With no link, nothing opens and the dialog
                            // stays open.
                            Spanned fromHtml = Html.fromHtml(ss);
                            URLSpan[] uRLSpanArr = (URLSpan[]) new SpannableStringBuilder(fromHtml).getSpans(0, fromHtml.length(), URLSpan.class);
                            if (uRLSpanArr.length > 0) {
                                CommonUtil.Companion.openUri(Uri.parse(uRLSpanArr[0].getURL()),fragment.activity,"Course");

                                if (fragment.alertDialog != null) {
                                    fragment.alertDialog.dismiss();
                                }
                            }

                        }
                    }).setNegativeButton("Search Answer", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int i) {
                            Intent intent = new Intent(fragment.activity, SearchResultActivity.class);
                            // The query comes from SearchResultActivity's static field, not from
                            // the response.
                            intent.putExtra("query", SearchResultActivity.query);
                            fragment.startActivity(intent);
                        }
                    }).create();
            try {
                // The dialog is shown only while the fragment is attached, and any exception from
                // show() is swallowed.
                if (fragment.isAdded())
                    fragment.alertDialog.show();
            } catch (Exception e) {
            }
        }
    }else
        {
            // When isSuccess() is false and the data is empty, nothing is shown apart from the
            // progress bar being hidden.
            if(!TextUtils.isEmpty(apiResponse.getData())) {
                fragment.loadingDialog.showMessageDialog("Request Received", "Your request has been shared with the Course Creator and even posted as a question in the community to get a faster response.", "OK", false, new SimpleDialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming the dialog finishes the hosting activity.
                        fragment.activity.finish();
                    }
                });
            }
        }
    }

    @Override
    public void onError(APIError error) {

    }
}
