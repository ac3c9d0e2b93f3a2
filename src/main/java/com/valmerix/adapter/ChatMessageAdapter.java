/*
 * Binds a RecyclerView of chat messages in which null entries stand for loading rows that show an
 * indeterminate progress bar. Each message row is aligned and coloured by whether its sender id
 * equals the logged-in user's id, which is read from shared preferences on every bind. Each row
 * shows a short time and, when a day gap is detected, a date label. If the list's layout manager
 * is an NpaLinearLayoutManager at construction time, a scroll listener calls loadMoreCallback once
 * the end of the list comes within five items. loadRequested then blocks further calls until
 * something outside this class sets it back to false.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ActionCallback;
import com.valmerix.datamodels.ChatMessage;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.NpaLinearLayoutManager;
import com.valmerix.util.UserProfileTypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Despite its name, this holds the adapter item count read by the scroll listener, not a
     * position.
     */
    public int lastVisiblePosition;
    /**
     * Set to true after the first load-more trigger. Nothing in this class sets it back to false.
     */
    public boolean loadRequested;
    /**
     * Optional. When it is null, a trigger still sets loadRequested, so the request is used up
     * without any call being made.
     */
    public ActionCallback loadMoreCallback;

    public final Context context;
    public final ArrayList<ChatMessage> messages;

    public ChatMessageAdapter(Context context, ArrayList<ChatMessage> messages, RecyclerView rv) {
        this.context = context;
        this.messages = messages;

        final NpaLinearLayoutManager layoutManager;
        // The listener is attached only if this layout manager is already set on rv when the
        // adapter is built. With any other manager, load-more stays off.
        if (rv.getLayoutManager() instanceof NpaLinearLayoutManager) {
            layoutManager = (NpaLinearLayoutManager) rv.getLayoutManager();
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // asks the callback for more messages only once
                    lastVisiblePosition = layoutManager.getItemCount();
                    int threshold = 5;
                    // Fires when the item count is at most the last visible position plus 5. For
                    // example, 40 items with position 35 visible gives 40 <= 40, so it fires.
                    if (!loadRequested && lastVisiblePosition <= layoutManager.findLastVisibleItemPosition() + threshold) {
                        if (loadMoreCallback != null) {
                            loadMoreCallback.onAction();
                        }
                        loadRequested = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get view type 0 (progress row) and non-null ones get type 1 (message row).
        // onCreateViewHolder and onBindViewHolder rely on this mapping.
        return messages.get(position) != null ? 1 : 0;
    }

    /**
     * Holders are reused for both senders, so message rows set gravity, side margin, date padding
     * and colours on every bind. The message text is converted from HTML with seventeen
     * non-breaking-space entities appended, and LinkMovementMethod makes links inside it
     * clickable. Loading rows only have their progress bar set to indeterminate.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean ownMessage = false;

        if(holder instanceof MessageViewHolder) {
            ChatMessage chatMessage = messages.get(position);

            String senderId = chatMessage.getSenderId();

            // The profile is re-read and parsed with a lenient Gson on each bind. With no context
            // or no stored data, it stays null.
            SharedPreferences prefs = null;
            if (context != null) {
                prefs = context.getSharedPreferences("com.valmerix.ukpscuser_data", Context.MODE_PRIVATE);
            }

            Gson gson = new GsonBuilder().setLenient().create();
            String userDataString = null;
            if (prefs != null) {
                userDataString = prefs.getString("prefs_user_data", "");
            }
            UserProfile userProfile = null;
            if (!TextUtils.isEmpty(userDataString)) {
                userProfile = gson.fromJson(userDataString, new UserProfileTypeToken().getType());
            }

            // Without a profile the comparison is against "0", so only a sender id of "0" counts
            // as the user's own message.
            if (senderId.equals(String.valueOf(userProfile != null ? userProfile.getUserId() : 0L))) {
                ownMessage = true;
            }

            if (ownMessage) {
                //Message sent by current logged in user -> aligned right
                ((MessageViewHolder) holder).messageLayout.setGravity(Gravity.END);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins and padding of 50 are raw pixels, not dp, so the side offset varies with
                // screen density.
                lp.setMarginStart(50);
                ((MessageViewHolder) holder).dateText.setPaddingRelative(0, 0, 50, 0);
                ((MessageViewHolder) holder).messageLayout.setLayoutParams(lp);

                ((MessageViewHolder) holder).timeText.setTextColor(ContextCompat.getColor(context, R.color.pure_black));
                ((MessageViewHolder) holder).messageText.setTextColor(ContextCompat.getColor(context, R.color.pure_black));
                ((MessageViewHolder) holder).cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dialog_white));
            } else {
                //Message sent by other user -> aligned left
                ((MessageViewHolder) holder).messageLayout.setGravity(Gravity.START);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMarginEnd(50);
                ((MessageViewHolder) holder).dateText.setPaddingRelative(50, 0, 0, 0);
                ((MessageViewHolder) holder).messageLayout.setLayoutParams(lp);

                ((MessageViewHolder) holder).cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.text_Blue));
                ((MessageViewHolder) holder).timeText.setTextColor(ContextCompat.getColor(context, R.color.white));
                ((MessageViewHolder) holder).messageText.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

            ((MessageViewHolder) holder).messageText.setText(CommonUtil.Companion.fromHtml(chatMessage.getMessage() + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;"));
            ((MessageViewHolder) holder).messageText.setMovementMethod(LinkMovementMethod.getInstance());

            CharSequence time = null;
            try {
                String date = chatMessage.getDateTime();
                // Parses with the US locale and a 12-hour pattern. If parsing fails, the time
                // text is set to null and the row shows no time.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                Date oldDate = sdf.parse(date);

                // The output pattern has no explicit locale, so the device default applies. A
                // parsed time part of "02:05:09 PM" becomes "02:05 PM".
                sdf = new SimpleDateFormat("hh:mm a");
                time = sdf.format(oldDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((MessageViewHolder) holder).timeText.setText(time);

            // Every row except the last compares itself with the next entry. If that entry is a
            // null loading row, the getDateTime call lands in the catch and the label is hidden.
            // The last row shows its label whenever its date text is non-empty.
            if (position < (messages.size() - 1)) {
                ChatMessage nextMessage = messages.get(position + 1);
                ChatMessage currentMessage = messages.get(position);

                try {
                    // Despite its name, 86,400,000 is the number of milliseconds in 24 hours.
                    long minuteIn24Hour = 86400000;
                    // Uses the same hh pattern with an a marker as above. Any parse
                    // failure hides the label.
                    DateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                    // The label shows when this message is at least a day later than the next one.
                    // A 25-hour gap shows it and a 23-hour gap hides it. A next message that is
                    // later gives a negative difference and also hides it.
                    if (minuteIn24Hour <= df.parse(currentMessage.getDateTime()).getTime() - df.parse(nextMessage.getDateTime()).getTime()) {
                        ((MessageViewHolder) holder).dateText.setText(DateUtil.formatDateLabel(currentMessage.getDateTime()));
                        ((MessageViewHolder) holder).dateText.setVisibility(View.VISIBLE);
                    } else {
                        ((MessageViewHolder) holder).dateText.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ((MessageViewHolder) holder).dateText.setVisibility(View.GONE);
                }
            } else if (position == messages.size() - 1 && !TextUtils.isEmpty(chatMessage.getDateTime())) {
                ((MessageViewHolder) holder).dateText.setText(DateUtil.formatDateLabel(chatMessage.getDateTime()));
                ((MessageViewHolder) holder).dateText.setVisibility(View.VISIBLE);
            } else {
                ((MessageViewHolder) holder).dateText.setVisibility(View.GONE);
            }
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup rvGroup, int viewType) {
        // The parent is cast to RecyclerView, so this adapter must be attached to one. viewType 1
        // inflates a message row and stores its child views in the holder; any other type inflates
        // a progress row.
        RecyclerView rv = (RecyclerView) rvGroup;
        RecyclerView.ViewHolder vh = null;
        if (viewType == 1) {
            View v = LayoutInflater.from(rv.getContext()).inflate(R.layout.item_view_message, rv, false);
            vh = new MessageViewHolder(v);

            ((MessageViewHolder) vh).cardView = v.findViewById(R.id.cvChat);
            ((MessageViewHolder) vh).messageLayout = v.findViewById(R.id.llChatItemLayout);
            ((MessageViewHolder) vh).messageText = v.findViewById(R.id.tvMessage);
            ((MessageViewHolder) vh).timeText = v.findViewById(R.id.tvTime);
            ((MessageViewHolder) vh).dateText = v.findViewById(R.id.tvDate);
        } else {
            View v = LayoutInflater.from(rv.getContext()).inflate(R.layout.item_view_progress_bar, rv, false);
            vh = new ProgressViewHolder(v);

            ((ProgressViewHolder) vh).progressBar = v.findViewById(R.id.progressBar);
        }

        return vh;
    }

    /**
     * Plain holder whose fields are filled by onCreateViewHolder after construction, not by its
     * constructor.
     */
    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout messageLayout;
        public TextView messageText, timeText, dateText;
        public CardView cardView;

        public MessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

}
