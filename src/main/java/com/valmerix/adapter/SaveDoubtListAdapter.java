/*
 * Lists saved doubts; each row shows a subject line with its date, the question body and a menu
 * icon. onCreateViewHolder checks the row layout's views and stores them in a DaysTimeBinding on
 * the holder. onBindViewHolder builds an HTML subject line coloured with textColor, then shows the
 * body either in a WebView, when it holds images, subscripts or superscripts, or as text in a
 * TextView. Each bind attaches fresh click listeners for the body, the row and the menu, built
 * with this adapter and the holder or doubt.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.DaysTimeBinding;
import com.valmerix.model.SaveDoubtList;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;

import java.util.List;

public final class SaveDoubtListAdapter extends RecyclerView.Adapter {
    public long selectedId;
    public Context context;
    public List<SaveDoubtList> doubts;
    public String textColor;
    public String backgroundColor;

    @Override
    public final int getItemCount() {
        // The list must not be null; it is read as given, with no copy.
        return this.doubts.size();
    }

    @Override
    public final long getItemId(int position) {
        // The ID is the position, so an item's ID changes when items before it are added or
        // removed.
        return (long) position;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        boolean webviewContainsImage;
        DoubtViewHolder viewHolder = (DoubtViewHolder) holder;
        // Uses the row's current adapter position instead of the position argument; the same value
        // later decides whether the top separator is hidden.
        int page = viewHolder.getBindingAdapterPosition();
        SaveDoubtList doubt = this.doubts.get(page);
        String sub = doubt.getSubjects();
        // A comma-separated subject list is shortened to the first two formatted names, plus a
        // count of the rest.
        if (sub != null && sub.contains(",")) {
            String[] split = sub.split(",");
            // split drops trailing empty parts, so "a," yields one element. It then matches
            // neither branch below and sub keeps the raw text.
            int longSub = split.length;
            // For example, "a,b" gives the bold formatted first name, " & ", then the bold
            // formatted second name.
            if (longSub == 2) {
                CommonUtil.Companion companion = CommonUtil.companion;
                companion.getClass();
                String firstName = CommonUtil.Companion.formatName(this.context, split[0]);
                companion.getClass();
                sub = "<b>" + firstName + "</b> & <b>" + CommonUtil.Companion.formatName(this.context, split[1]) + "</b>";
            } else if (split.length > 2) {
                // oCount is the number of names after the first two. "a,b,c,d" gives 4 - 2 = 2 and
                // ends with "& 2 others", while "a,b,c" ends with "1 other".
                int oCount = split.length - 2;
                if (oCount == 1) {
                    CommonUtil.Companion companion2 = CommonUtil.companion;
                    companion2.getClass();
                    String firstName = CommonUtil.Companion.formatName(this.context, split[0]);
                    companion2.getClass();
                    sub = "<b>" + firstName + "</b>, <b>" + CommonUtil.Companion.formatName(this.context, split[1]) + "</b> &  1 other";
                } else {
                    CommonUtil.Companion companion3 = CommonUtil.companion;
                    companion3.getClass();
                    String firstName = CommonUtil.Companion.formatName(this.context, split[0]);
                    companion3.getClass();
                    sub = "<b>" + firstName + "</b>, <b>" + CommonUtil.Companion.formatName(this.context, split[1]) + "</b> & " + oCount + " others";
                }
            }
        } else if (sub != null) {
            // A single subject is formatted and made bold.
            CommonUtil.Companion companion4 = CommonUtil.companion;
            companion4.getClass();
            sub = "<b>" + CommonUtil.Companion.formatName(this.context, sub) + "</b>";
        } else {
            // When the subjects are null, the getter is read again and its value is handed to
            // formatName.
            CommonUtil.Companion companion5 = CommonUtil.companion;
            String subjects = doubt.getSubjects();
            companion5.getClass();
            sub = "<b>" + CommonUtil.Companion.formatName(this.context, subjects) + "</b>";
        }
        // The subject markup is wrapped in a span coloured with textColor before the date is
        // added.
        StringBuilder sb = new StringBuilder("<span style='color:");
        String sb_txt = androidx.appcompat.widget.P.i(sb, this.textColor, ";'>", sub, "</span>");
        // The date comes from formatDateOrNull when that gives a value, otherwise from formatDate.
        // Either way it follows the subjects after " · ".
        if (DateUtil.formatDateOrNull(doubt.getDate()) != null) {
            TextView tvDays = viewHolder.binding.tvDays;
            CommonUtil.Companion companion6 = CommonUtil.companion;
            String daysText = String.format(android.support.v4.media.a.m(sb_txt, " · %s"), DateUtil.formatDateOrNull(doubt.getDate()));
            companion6.getClass();
            tvDays.setText(CommonUtil.Companion.fromHtml(daysText));
        } else {
            TextView tvDays = viewHolder.binding.tvDays;
            CommonUtil.Companion companion7 = CommonUtil.companion;
            String daysText = String.format(android.support.v4.media.a.m(sb_txt, " · %s"), DateUtil.formatDate(doubt.getDate()));
            companion7.getClass();
            tvDays.setText(CommonUtil.Companion.fromHtml(daysText));
        }
        // Set on each bind, replacing the listener left from the holder's earlier item.
        viewHolder.binding.tv4.setOnClickListener(new ConnectionAwareClickListener(this, viewHolder));
        // The first row hides vTop (8 is GONE) and every other row shows it (0 is VISIBLE).
        if (viewHolder.getBindingAdapterPosition() == 0) {
            viewHolder.binding.vTop.setVisibility(8);
        } else {
            viewHolder.binding.vTop.setVisibility(0);
        }
        if (!TextUtils.isEmpty(doubt.getContent())) {
            DaysTimeBinding daysTimeBinding = viewHolder.binding;
            boolean containsImage = doubt.getContent().contains("<img");
            TextView tvQuestion = daysTimeBinding.tv4;
            WebView wvQuestion = (WebView) daysTimeBinding.tvTime;
            // Images, subscripts and superscripts need HTML rendering, so any of these tags sends
            // the body to the WebView; other bodies go to the TextView.
            if (containsImage || doubt.getContent().contains("<sub") || doubt.getContent().contains("<sup")) {
                webviewContainsImage = true;
            } else {
                webviewContainsImage = false;
            }
            if (webviewContainsImage && wvQuestion != null) {
                // Image tags and the uploadedImage class get max-width 100%, so pictures scale to
                // the row width instead of overflowing it.
                String body = doubt.getContent().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img src", "<img style=\"max-width: 100%\" src").replaceAll("\"", "\"");
                wvQuestion.setWebViewClient(new ExternalLinkWebViewClient(this));
                tvQuestion.setVisibility(8);
                wvQuestion.setVisibility(0);
                wvQuestion.setVerticalScrollBarEnabled(false);
                wvQuestion.loadUrl("about:blank");
                // The page links solution.css and takes its text and background colours from the
                // adapter's fields, around the bold body.
                StringBuilder pageBuilder = new StringBuilder("<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: ");
                pageBuilder.append(this.textColor).append("; background-color: ");
                // The replace turns the short colour "#0;" into "#000;", so a textColor or
                // backgroundColor of "#0" becomes "#000".
                String txt = androidx.appcompat.widget.P.i(pageBuilder, this.backgroundColor, ";}</style> <body style='margin: 0; padding: 0'><b>", body, "</b></body>").replace("#0;", "#000;");
                ((WebView) daysTimeBinding.tvTime).loadDataWithBaseURL("file:///android_asset/", txt, "text/html; charset=utf-8", "UTF-8", "");
                wvQuestion.setOnTouchListener(new WebViewTouchListener(this, viewHolder));
            } else {
                // Text path: fromHtml parses the HTML, toString drops its markup, and
                // formatDisplayText builds what is shown.
                tvQuestion.setVisibility(0);
                if (wvQuestion != null) {
                    wvQuestion.setVisibility(8);
                }
                CommonUtil.Companion companion8 = CommonUtil.companion;
                String content = doubt.getContent();
                companion8.getClass();
                tvQuestion.setText(AppUtils.formatDisplayText(CommonUtil.Companion.fromHtml(content).toString()));
                // LinkMovementMethod lets any link spans in the displayed text respond to taps.
                tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            // Empty content clears the text view and hides the WebView, so a recycled row shows no
            // earlier body.
            viewHolder.binding.tv4.setText("");
            viewHolder.binding.tv4.setVisibility(0);
            WebView emptyQuestion = (WebView) viewHolder.binding.tvTime;
            if (emptyQuestion != null) {
                emptyQuestion.setVisibility(8);
            }
        }
        ((ConstraintLayout) viewHolder.binding.contentLayout).setOnClickListener(new SavedDoubtClickListener(this, doubt));
        ((ImageView) viewHolder.binding.ivImage).setOnClickListener(new MenuClickListener(this, viewHolder, doubt));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parentGroup, int viewType) {
        // The parent is cast to RecyclerView, so this adapter must only be attached to one.
        RecyclerView parent = (RecyclerView) parentGroup;
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.save_doubt_items, parent, false);
        ConstraintLayout root = (ConstraintLayout) inflate;
        // id holds the ID last looked up, so the exception below names the first missing view
        // among the five checked.
        int id = R.id.ivDotMenu;
        ImageView ivDotMenu = ViewBindings.findChildViewById(inflate, id);
        if (ivDotMenu != null) {
            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(inflate, id);
            if (tvQuestion != null) {
                id = R.id.tvUserName;
                TextView tvUserName = ViewBindings.findChildViewById(inflate, id);
                if (tvUserName != null) {
                    id = R.id.viewSeparator;
                    View viewSeparator = ViewBindings.findChildViewById(inflate, id);
                    if (viewSeparator != null) {
                        id = R.id.wvQuestion;
                        WebView wvQuestion = ViewBindings.findChildViewById(inflate, id);
                        if (wvQuestion != null) {
                            // The root ConstraintLayout fills the first two slots of the binding.
                            DaysTimeBinding binding = new DaysTimeBinding(root, root, ivDotMenu, tvQuestion,
                                    tvUserName, viewSeparator, wvQuestion);
                            DoubtViewHolder viewHolder = new DoubtViewHolder(root);
                            // Set right after construction; onBindViewHolder reads this binding
                            // and needs it to be present.
                            viewHolder.binding = binding;
                            return viewHolder;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Declared as an inner class, not static, so each holder keeps a reference to its adapter; the
     * binding is filled in after construction.
     */
    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public DaysTimeBinding binding;

        public DoubtViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The saved doubts, drawn with the given fonts and the page's text and background colours. */
    public SaveDoubtListAdapter(Context context, List<SaveDoubtList> doubts, android.graphics.Typeface regular, android.graphics.Typeface bold,
            String textColor, String backgroundColor) {
        this.context = context;
        this.doubts = doubts;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
