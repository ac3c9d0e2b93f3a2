/*
 * Binds a list of notification records to rows, each with a message, an optional date and an
 * image. onBindViewHolder first picks the row layout, then builds the message from the record's
 * numeric type code. Type 42 gets a plain-text branch. Every other type gets an HTML string of
 * bolded sender names plus a type-specific phrase and quoted text, rendered through CommonUtil,
 * and a NotificationClickListener that carries the adapter, holder and content type. Last, the
 * image is chosen from the record's URL and loaded through Picasso, with a bundled icon as the
 * fallback.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.IncludedCategory;
import com.valmerix.util.CommonUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Read by position in onBindViewHolder. If it is null, getItemCount reports an empty list.
     */
    public final ArrayList<IncludedCategory> notifications;

    public NotificationAdapter(Activity activity, ArrayList<IncludedCategory> dbList) {
        this.activity = activity;
        this.notifications = dbList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_notification, parent, false);
        NotificationViewHolder viewHolder = new NotificationViewHolder(rootView);
        // Each view is looked up once here and kept on the holder for reuse on every bind.
        viewHolder.nameAndAction = rootView.findViewById(R.id.tvNameAndAction);
        viewHolder.date = rootView.findViewById(R.id.tvDate);
        viewHolder.notificationLayout = rootView.findViewById(R.id.llNotification);
        viewHolder.notificationContainer = rootView.findViewById(R.id.notification);
        viewHolder.whatsNewLayout = rootView.findViewById(R.id.clWhatsNew);
        viewHolder.userImage = rootView.findViewById(R.id.ivUserImage);
        viewHolder.userImageSecondary = rootView.findViewById(R.id.ivUserImage1);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        IncludedCategory notification = notifications.get(position);
        // Holders are recycled, so both layouts are reset to the default on every bind; without
        // this, a row that once showed the what's-new layout would keep showing it.
        viewHolder.whatsNewLayout.setVisibility(View.GONE);
        viewHolder.notificationContainer.setVisibility(View.VISIBLE);


        // h() is null-checked before contains. Any value containing "App_updated" swaps in the
        // what's-new layout, though the hidden views below are still bound.
        if (notification.h()!=null && notification.h().contains("App_updated")){
            viewHolder.notificationContainer.setVisibility(View.GONE);
            viewHolder.whatsNewLayout.setVisibility(View.VISIBLE);
        }

        // An empty or null a() hides the date view, so a recycled row keeps no date from an
        // earlier record.
        if (!TextUtils.isEmpty(notification.a())) {
            viewHolder.date.setText(notification.a());
            viewHolder.date.setVisibility(View.VISIBLE);
        } else {
            viewHolder.date.setVisibility(View.GONE);
        }

        // Types whose case adds nothing (2, 3, 5, 6, 8, 16, 17, 76) show only the formatted names,
        // or an empty string if g() is empty.
        String finalAction = "";
        // Type 42 is shown as plain text, not HTML: h() in quotes (empty quotes if null) with g()
        // on the next line, up to four lines. Its click listener is cleared so a recycled row
        // keeps none from an earlier record.
        if (notification.i() == 42) {
            // code for adding message
            finalAction = "\"" + (notification.h() != null ? notification.h() : "") + "\"\n" + notification.g();
            viewHolder.nameAndAction.setText(finalAction);
            viewHolder.nameAndAction.setMaxLines(4);
            viewHolder.notificationLayout.setOnClickListener(null);
        } else {

            if (!TextUtils.isEmpty(notification.g())) {
                String name = notification.g();
                // Comma-separated names are split, the first two are formatted and bolded, and the
                // rest are counted. "a,b" gives the two names joined by "&"; "a,b,c" ends in "& 1
                // other"; "a,b,c,d" ends in "& 2 others".
                if (name.contains(",")) {
                    // split drops trailing empty parts, so "a," yields one element, matches
                    // neither branch and stays as the raw, unbolded string.
                    String[] names = name.split(",");
                    if (names.length == 2) {
                        name = "<b>" + CommonUtil.Companion.formatName(activity, names[0]) + "</b> & <b>" + CommonUtil.Companion.formatName(activity, names[1]) + "</b>";
                    } else if (names.length > 2) {
                        if ((names.length - 2) == 1) {
                            name = "<b>" + CommonUtil.Companion.formatName(activity, names[0]) + "</b>" + ", " + "<b>" + CommonUtil.Companion.formatName(activity, names[1]) + "</b>" + " & " + " 1 other";
                        } else {
                            name = "<b>" + CommonUtil.Companion.formatName(activity, names[0]) + "</b>" + ", " + "<b>" + CommonUtil.Companion.formatName(activity, names[1]) + "</b>" + " & " + (names.length - 2) + " others";
                        }
                    }
                } else {
                    // A single name is bolded as given, without formatName.
                    name = "<b>" + name + "</b>";
                }
                finalAction = name;
            }
            // With an empty f() the content type defaults to "t", which the content-type switches
            // below treat as a document. The same value is handed to the click listener.
            String contentType = (!TextUtils.isEmpty(notification.f())) ? notification.f() : "t";
            // Cases 43, 44, 45 and 65 replace the names with a bold heading plus the quoted h().
            // Most other cases append a phrase to the names and add the quoted h() only when it is
            // non-empty.
            switch (notification.i()) {
                case 43:
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction = "<b>Trending Question</b><br>" + " \"" + notification.h() + "\"";
                    } else {
                        finalAction = "<b>Trending Question</b><br>";
                    }
                    break;
                case 45:
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction = "<b>Recommended for you</b><br>" + " \"" + notification.h() + "\"";
                    } else {
                        finalAction = "<b>Recommended for you</b><br>";
                    }
                    break;
                case 65:
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction = "<b>Can you answer this question?</b><br>" + " \"" + notification.h() + "\"";
                    } else {
                        finalAction = "<b>Can you answer this question?</b><br>";
                    }
                    break;
                case 44:
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction = "<b>Test yourself</b><br>" + " \"" + notification.h() + "\"";
                    } else {
                        finalAction = "<b>Test yourself</b><br>";
                    }
                    break;
                case 15:
                    finalAction = finalAction + " published new course";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 1:
                    // Only "v"/"c" (video) and "t"/"p" (document) add a phrase; any other content
                    // type leaves the names unchanged.
                    switch (contentType) {
                        case "v":
                        case "c":
                            finalAction += " rated this video";
                            break;
                        case "t":
                        case "p":
                            finalAction += " rated this document";
                            break;
                    }
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 2:
                case 3:
                    break;
                case 4:
                    finalAction += " started following you";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 5:
                case 6:
                    break;
                case 54:
                    switch (contentType) {
                        case "v":
                        case "c":
                            finalAction += " uploaded this video";
                            break;
                        case "t":
                        case "p":
                            finalAction += " uploaded this document";
                            break;
                    }
                    break;
                case 7:
                    finalAction += " enrolled for this course";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 50:
                    finalAction += " asked this question";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                // Unlike the other cases, h() goes on a new line without quotes.
                case 51:
                    finalAction += " <b>answered this question</b>";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += "<br>" + notification.h();
                    }
                    break;
                case 10:
                    finalAction += " enrolled for this test";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 8:
                    break;
                case 9:
                    finalAction += " enrolled for this course";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 16:
                case 17:
                    break;
                case 47:
                    finalAction += " replied on";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 49:
                    finalAction += " upvoted this answer";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 53:
                    finalAction += " attempted this test";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 55:
                    finalAction += " has challenged you in";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 11:
                    finalAction += " enrolled for this course";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 12:
                    finalAction += " attempted this test";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 13:
                    finalAction += " uploaded";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 18:
                    finalAction += " asked a question";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 19:
                    finalAction += " raised a request for content";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 20:
                    finalAction += " answered your question";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 21:
                    finalAction += " replied to your answer";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 22:
                    finalAction += " upvoted your answer";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                case 23:
                    finalAction += " downvoted your answer";
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction += " \"" + notification.h() + "\"";
                    }
                    break;
                // Cases 75 and 77 to 80 replace the whole message with fixed text that embeds h()
                // as given, without checking whether it is empty.
                case 75:
                    finalAction = "We considered your request and are sharing an exclusive coupon of INR 250 (" + notification.h() + ") if you purchase by today or tomorrow. Hope this helps your case. - Team ValmeRix ";
                    break;
                case 76:
                    break;
                case 77:
                    finalAction = "INR " + notification.h() + " ValmeRix Money received for completing 5 Tests! *Validity expires in 7 days";
                    break;
                case 78:
                    finalAction = "INR " + notification.h() + " ValmeRix Money received for completing 10 Tests! *Validity expires in 7 days";
                    break;
                case 79:
                    finalAction = "INR " + notification.h() + " ValmeRix Money received for viewing 10 Docs and Videos! *Validity expires in 7 days";
                    break;
                case 80:
                    finalAction = "INR " + notification.h() + " ValmeRix Money received for viewing 20 Docs and Videos! *Validity expires in 7 days";
                    break;
                // For unlisted types, a non-empty h() becomes a bold heading, with b() on the next
                // line when present; otherwise b() is appended to the names.
                default:
                    if (!TextUtils.isEmpty(notification.h())) {
                        finalAction = "<b>" + notification.h() + "</b>";
                        if (!TextUtils.isEmpty(notification.b())) {
                            finalAction += "<br>" + notification.b();
                        }
                    } else {
                        finalAction += notification.b();
                    }
                    break;
            }

            // The built string carries <b> and <br> tags and is passed through CommonUtil's
            // toDisplayHtml before display.
            viewHolder.nameAndAction.setText(CommonUtil.Companion.toDisplayHtml(finalAction));
            // Two specific texts may show in full. Every other message is capped at four lines,
            // which also resets any limit left on a recycled row.
            if ((!TextUtils.isEmpty(notification.h())) && (notification.h().contains("What is ValmeRix Infinity?") || notification.h().contains("Welcome to ValmeRix!")))
                viewHolder.nameAndAction.setMaxLines(Integer.MAX_VALUE);
            else
                viewHolder.nameAndAction.setMaxLines(4);
            // A new listener is made on each bind, so it holds this row's holder and content type.
            NotificationClickListener listener = new NotificationClickListener(this, viewHolder, contentType);
            viewHolder.notificationLayout.setOnClickListener(listener);
        }

        // Every image URL is loaded over https. A null d() gives an empty URL.
        String imageUrl = notification.d() != null ? notification.d().replace("http:", "https:") : "";

        // The secondary image is always hidden and the main one shown.
        viewHolder.userImageSecondary.setVisibility(View.GONE);
        viewHolder.userImage.setVisibility(View.VISIBLE);
        // When e() is non-zero, a non-blank URL is loaded with spaces encoded as '+' and the
        // bundled icon as placeholder. A blank URL loads the bundled icon itself, without fade.
        if (notification.e() != 0) {
            if (!TextUtils.isEmpty(imageUrl.trim())) {
                RequestCreator request = Picasso.get().load(imageUrl.replace(" ", "+"));
                request.placeholder(R.drawable.ic_edure_icon_new);
                request.into(viewHolder.userImage, null);
            } else {
                RequestCreator request = Picasso.get().load(R.drawable.ic_edure_icon_new);
                request.noFade();
                request.placeholder(R.drawable.ic_edure_icon_new);
                request.into(viewHolder.userImage, null);
            }
        } else {
            // When e() is zero, the raw d() decides. A localhost URL is swapped for the bundled
            // icon, any other URL loads as https without fade, and an empty one sets the icon
            // directly without Picasso.
            if (!TextUtils.isEmpty(notification.d())) {
                if (notification.d().startsWith("http://localhost")) {
                    RequestCreator request = Picasso.get().load(R.drawable.ic_edure_icon_new);
                    request.noFade();
                    request.placeholder(R.drawable.ic_edure_icon_new);
                    request.into(viewHolder.userImage, null);
                } else {
                    RequestCreator request = Picasso.get().load(imageUrl.replace(" ", "+"));
                    request.noFade();
                    request.placeholder(R.drawable.ic_edure_icon_new);
                    request.into(viewHolder.userImage, null);
                }
            } else {
                viewHolder.userImage.setImageResource(R.drawable.ic_edure_icon_new);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return notifications == null ? 0 : notifications.size();
    }

    /**
     * The fields are assigned in onCreateViewHolder after construction, not in the constructor.
     */
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView nameAndAction, date;
        public LinearLayout notificationLayout, notificationContainer;
        public ImageView userImage, userImageSecondary;
        public ConstraintLayout whatsNewLayout;

        public NotificationViewHolder(View v) {
            super(v);
        }
    }
}
