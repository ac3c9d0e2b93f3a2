/*
 * Screen listing the user's purchased bundles plus a buy-together section for the saved category.
 * onCreate inflates the layout, reads the category id and name from default shared preferences,
 * starts loadPurchases, wires the extend, renew and view-all buttons, registers two receivers that
 * reload purchases when a purchase or partner-course broadcast arrives, and requests the
 * buy-together content for the category. Both network calls run on the io scheduler and deliver to
 * observers on the main thread; onDestroy unregisters the receivers.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.databinding.ActivityMyPurchasesBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyPurchasesActivity extends AppCompatActivity {
    /**
     * The view-all button sets the adapter's display count to this list's size.
     */
    public final ArrayList purchasedItems;
    public com.valmerix.adapter.BuyTogetherAdapter adapter;
    public SharedPreferences prefs;
    public String categoryId,categoryName;
    public ActivityMyPurchasesBinding binding;
    public static final int DEFAULT_REQUEST_CODE = 0;
    public UserCacheManager userCacheManager;

    public MyPurchasesActivity() {
        purchasedItems = new ArrayList<>();
    }

    @Override
    public final void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityMyPurchasesBinding.inflate(getLayoutInflater());
        CommonUtil.Companion.setupActivity(this);
        setContentView(this.binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
       // Missing keys fall back to "0"; these values go into both payment intents and the
       // buy-together request.
       categoryId = prefs.getString("catId", "0");
       categoryName = prefs.getString("catName", "0");
        loadPurchases();
        binding.tvExtend.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( View view) {
                Bundle extras = new Bundle();
                // The plans of the screen's category, as the purchase's extend and renew open them.
                startActivity(new Intent(MyPurchasesActivity.this, PaymentBaseActivity.class).putExtras(extras).putExtra("catId", categoryId).putExtra("catName", categoryName).putExtra("courseId", "0"));
            }
        });
        binding.tvViewallBuyTogether.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( View view) {
                try {
                    // 8 is View.GONE, so the link hides once everything is shown.
                    MyPurchasesActivity.this.binding.tvViewallBuyTogether.setVisibility(8);
                    // Raising the display count to the full list size lets the adapter show every
                    // item; the catch stops an exception, such as a click before the adapter is
                    // set, from crashing the screen.
                    MyPurchasesActivity.this.adapter.setDisplayCount(MyPurchasesActivity.this.purchasedItems.size());
                    MyPurchasesActivity.this.adapter.notifyDataSetChanged();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
        binding.tvRenewNow.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( View view) {
                Bundle extras = new Bundle();
                // The plans of the screen's category, as the purchase's extend and renew open them.
                startActivity(new Intent(MyPurchasesActivity.this, PaymentBaseActivity.class).putExtras(extras).putExtra("catId", categoryId).putExtra("catName", categoryName).putExtra("courseId", "0"));
            }
        });
        binding.tvPurchaseStatement.setText(CommonUtil.Companion.formatText(getString(R.string.wishing_statement)));
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);

        // On API 33 and above the receivers are registered on the context as not exported; below
        // that they go to the in-process LocalBroadcastManager.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, PURCHASE_RECEIVER, new IntentFilter("content_purchased"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, UNLOCK_RECEIVER, new IntentFilter("partner_course_purchased"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            broadcastManager.registerReceiver(PURCHASE_RECEIVER, new IntentFilter("content_purchased"));
            broadcastManager.registerReceiver(UNLOCK_RECEIVER, new IntentFilter("partner_course_purchased"));
        }

        // 0 is View.VISIBLE: the shimmer shows while buy-together content loads.
        binding.lrShimmer.setVisibility(0);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add(this.categoryId, "catId");
        // The request carries the api key, token and saved category id.
        CommonParams params = new CommonParams(builder);
        params.toString();
        // Fetched on the io thread; BuyTogetherContentObserver receives the result on the main
        // thread.
        RestClient.getApiService().getBuyTogethrContent(params.getParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BuyTogetherContentObserver(this));
    }

    @Override
    public final void onDestroy() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.unregisterReceiver(PURCHASE_RECEIVER);
        broadcastManager.unregisterReceiver(UNLOCK_RECEIVER);
        super.onDestroy();
    }

    /**
     * Shows the placeholder with loading text and a spinning wheel, hides the main layout (8 is
     * View.GONE), then requests the purchased bundles with the token and api key, and
     * PurchasesObserver takes the response on the main thread. It runs at creation and again from
     * either receiver, so each purchase broadcast refreshes the list.
     */
    public final void loadPurchases() {
        this.binding.rlPlaceholder.setVisibility(0);
        this.binding.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(this));
        this.binding.progressWheel.setVisibility(0);

        this.binding.progressWheel.startSpinning();
        this.binding.llMainLayout.setVisibility(8);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        RestClient.getRxApiService().getMyPurchasedBundles(builder.build().toMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PurchasesObserver(this));
        this.userCacheManager.getToken();

    }

    /**
     * Both receivers only reload purchases; the broadcast's extras are not read.
     */
    public final BroadcastReceiver PURCHASE_RECEIVER = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent) {
            MyPurchasesActivity.this.loadPurchases();
        }
    };
    public final BroadcastReceiver UNLOCK_RECEIVER = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent) {
            MyPurchasesActivity.this.loadPurchases();
        }
    };
}
