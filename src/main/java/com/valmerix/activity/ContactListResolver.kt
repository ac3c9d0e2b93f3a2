/*
 * Handles the contact-list response for DiscussActivity. On success it caches the full list as
 * JSON, moves contacts with no last message into a demo section and shows the rest in the contacts
 * section. On error it picks between the network-error, empty and existing-list states. Both paths
 * first stop the loading animation and the swipe refresh. Each section shows at most three rows
 * through its adapter's maxItems, with a view-all button only above three.
 */
package com.valmerix.activity

import com.valmerix.R
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import com.valmerix.datamodels.ChatContact
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.AppUtils
import com.valmerix.util.CommonUtil
import com.google.gson.Gson

/**
 * The activity is held directly, and its views and lists are changed in place. The screen name and
 * eventName go to ResponseResolver.
 */
class ContactListResolver(private val demoLayout: DiscussActivity, mActivity: Activity, eventName: String) :
    ResponseResolver<ArrayList<ChatContact>>(mActivity, "Chat_PeopleList", eventName) {
    override fun onError(apiError: APIError) {
        demoLayout.loadingView.stopAnimation()
        demoLayout.loadingView.visibility = View.GONE
        demoLayout.swipeRefresh.isRefreshing = false
        if (apiError.isNetworkError) {
            demoLayout.networkErrorView.visibility = View.VISIBLE
            demoLayout.networkErrorImage.visibility = View.VISIBLE
        } else if (demoLayout.contacts.size == 0) {
            demoLayout.networkErrorView.visibility = View.GONE
            demoLayout.emptyView.visibility = View.VISIBLE
            demoLayout.errorMessage.text = apiError.errorMessage
            demoLayout.retryView.visibility = View.VISIBLE
            demoLayout.viewAllTop.visibility = View.GONE
            demoLayout.viewAllBottom.visibility = View.GONE
        } else {
            demoLayout.networkErrorView.visibility = View.GONE
            demoLayout.emptyView.visibility = View.GONE
        }
    }

    override fun success(contactList: ArrayList<ChatContact>) {
        demoLayout.swipeRefresh.isRefreshing = false
        demoLayout.loadingView.stopAnimation()
        demoLayout.loadingView.visibility = View.GONE
        demoLayout.emptyView.visibility = View.GONE
        if (contactList.size != 0) {
            val main = demoLayout.demoLayout
            val preferences: SharedPreferences =
                demoLayout.getSharedPreferences("show_demo", Context.MODE_PRIVATE)
            // The key is demo_contacts_count. With count 2 and the flag unset, this response
            // stores 3, and later responses leave it at 3.
            var count = preferences.getInt("demo_contacts" + "_count", 0)
            // The demo counter only grows while the demo is unseen and below three
            if (!preferences.getBoolean("demo_contacts", false) && count < 3) {
                count += 1
                preferences.edit().putInt("demo_contacts" + "_count", count).apply()
            }
            // The demoLayout view is hidden on every non-empty response, whatever the counter
            // holds.
            main.visibility = View.GONE

            // The list is cached before the demo contacts are removed from it below, so the stored
            // JSON holds both groups.
            CommonUtil.saveStringPreference(demoLayout, "contact_list", Gson().toJson(contactList))

            demoLayout.demoContacts.clear()
            for (ch in contactList) {
                // A contact counts as a demo contact only when both its last message and last
                // message time are empty. If either is set, the contact stays in the main list.
                if (TextUtils.isEmpty(ch.lastMessage) && TextUtils.isEmpty(ch.lastMessageTime)) {
                    demoLayout.demoContacts.add(ch)
                }
            }
            if (demoLayout.demoContacts.size != 0) {
                // Example: 5 demo contacts give maxItems 3 and a visible view-all button, while 2
                // give maxItems 2 and no button.
                if (demoLayout.demoContacts.size <= 3) {
                    demoLayout.demoAdapter.maxItems = demoLayout.demoContacts.size
                    demoLayout.viewAllTop.visibility = View.GONE
                } else {
                    demoLayout.demoAdapter.maxItems = 3
                    demoLayout.viewAllTop.visibility = View.VISIBLE
                    demoLayout.viewAllTop.setText(R.string.view_all)
                }
                // This changes the response list itself, so the size checked next counts only the
                // remaining contacts. The removed objects are the same instances added above.
                contactList.removeAll(demoLayout.demoContacts)
                demoLayout.demoSectionView.visibility = View.VISIBLE
                demoLayout.demoAdapter.notifyDataSetChanged()
                AppUtils.setListViewHeightByItems(demoLayout.demoRecycler)
            } else {
                demoLayout.demoSectionView.visibility = View.GONE
            }
            if (contactList.size != 0) {
                if (contactList.size <= 3) {
                    demoLayout.contactsAdapter.maxItems = contactList.size
                    demoLayout.viewAllBottom.visibility = View.GONE
                } else {
                    demoLayout.viewAllBottom.visibility = View.VISIBLE
                    demoLayout.viewAllBottom.setText(R.string.view_all)
                    demoLayout.contactsAdapter.maxItems = 3
                }
                // The shared contacts list is replaced, not appended to. After this branch it
                // equals the latest non-demo contacts, which onError relies on.
                demoLayout.contacts.clear()
                demoLayout.contacts.addAll(contactList)
                demoLayout.contactsAdapter.notifyDataSetChanged()
                demoLayout.contactsSectionView.visibility = View.VISIBLE
                AppUtils.setListViewHeightByItems(demoLayout.contactsRecycler)
            } else {
                demoLayout.contactsSectionView.visibility = View.GONE
            }
        } else {
            // An empty response hides both sections and both view-all buttons but leaves the
            // contacts list as it was.
            demoLayout.contactsSectionView.visibility = View.GONE
            demoLayout.demoSectionView.visibility = View.GONE
            demoLayout.viewAllTop.visibility = View.GONE
            demoLayout.viewAllBottom.visibility = View.GONE
        }
    }
}
