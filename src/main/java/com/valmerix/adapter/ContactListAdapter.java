/*
 * Fills a list of chat contacts. Each row shows a circle-cropped avatar loaded with Picasso, the
 * contact name, and either a request icon or the last message date. The number of rows comes from
 * the count field, which starts at the list size (0 for a null list) and can be changed through
 * setMaxItems.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmerix.DrawableResources;
import com.valmerix.datamodels.ChatContact;
import com.valmerix.util.CircleCropTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ContactListAdapter extends BaseAdapter {

    public final ArrayList<ChatContact> contacts;
    public final Activity activity;
    /**
     * Rows reported to the list. getView indexes contacts with positions below it, so this must
     * not exceed contacts.size().
     */
    public int count;

    public ContactListAdapter(Activity activity, ArrayList<ChatContact> contacts) {
        this.activity = activity;
        this.contacts = contacts;
        this.count = contacts == null ? 0 : contacts.size();
    }

    public int getCount() {
        return count;
    }

    public Object getItem(int position) {
        return contacts.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_view_contact_list, parent, false);
        }

        ImageView userImage = view.findViewById(R.id.ivUserImage);
        TextView userName = view.findViewById(R.id.tvUserName);
        TextView lastMessageDate = view.findViewById(R.id.tvLastMessageDate);
        ImageView requestIcon = view.findViewById(R.id.ivRequest);

        ChatContact chatContact = contacts.get(position);

        // Spaces in the URL are replaced with "+". Without an image URL, the placeholder is shown.
        if (!TextUtils.isEmpty(chatContact.getImageUrl())) {
            // Picasso draws the image without fade, resized to the view's bounds and cropped to a
            // circle. It shows the placeholder while loading, and no callback is passed.
            RequestCreator requestCreator = Picasso.get().load(chatContact.getImageUrl().replace(" ", "+"));
            requestCreator.noFade();
            requestCreator.fit();
            requestCreator.transform(new CircleCropTransformation(0));
            requestCreator.placeholder(DrawableResources.user_icon_placeholder);
            requestCreator.into(userImage, null);
        } else {
            // Loading a null path still applies the placeholder, so a recycled row does not keep
            // the previous contact's picture.
            Picasso.get().load((String) null).placeholder(DrawableResources.user_icon_placeholder).into(userImage);
        }
        userName.setText(chatContact.getName());
        // Status "1" shows the request icon. If neither condition applies, both views are hidden.
        if (!TextUtils.isEmpty(chatContact.getStatus()) && chatContact.getStatus().equals("1")) {
            requestIcon.setVisibility(View.VISIBLE);
            lastMessageDate.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(chatContact.getLastMessageDate())) {
            lastMessageDate.setText(chatContact.getLastMessageDate());
            requestIcon.setVisibility(View.GONE);
            lastMessageDate.setVisibility(View.VISIBLE);
        } else {
            requestIcon.setVisibility(View.GONE);
            lastMessageDate.setVisibility(View.GONE);
        }
        return view;
    }

    /** How many rows the list shows: the first ones of the contacts. */
    public int getMaxItems() {
        return count;
    }

    /**
     * Only stores the value and does not notify the list. Callers must keep it between 0 and
     * contacts.size(), because getView indexes contacts directly.
     */
    public void setMaxItems(int maxItems) {
        count = maxItems;
    }
}
