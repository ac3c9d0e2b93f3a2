package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Content found to attach: title and chapter of each. A tap makes the content's link and hands it
 * to the answer being written ("content_attached", the broadcast QuestionActivity takes the link
 * from), then closes the search.
 */
public final class AttachContentAdapter extends BaseAdapter {
    public Activity context;
    public ArrayList<Content> contents;

    @Override
    public int getCount() {
        return contents == null ? 0 : contents.size();
    }

    @Override
    public Object getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_generic_row, parent, false);
        RowHolder holder = new RowHolder(view);
        Content content = contents.get(position);
        holder.bind(content.getTitle(), content.getChapterTitle());
        holder.image(content.getThumbnailUrl());
        view.setOnClickListener(v -> {
            // The content's link, made as a shared content's is (type 1, link type 17).
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(new UserCacheManager(context).getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(content.getConId(), "Id");
            builder.add(1, "type");
            builder.add(17, "linkType");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().createWebUrl(params.getParams()).enqueue(new ResponseResolver<ApiResponse>(context, "CreateWebUrl", params.toString()) {
                @Override
                public void success(ApiResponse response) {
                    Intent attached = new Intent("content_attached").putExtra("link", response.getUrl());
                    // Sent the way QuestionActivity registers for it on this Android version.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context.sendBroadcast(attached.setPackage(context.getPackageName()));
                    } else {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(attached);
                    }
                    context.finish();
                }

                @Override
                public void onError(APIError error) {
                }
            });
        });
        return view;
    }
}
