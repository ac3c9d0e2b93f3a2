/*
 * One binding class shared by three layouts: bind wraps an existing plans row, inflate builds
 * dialog_infinity_back, and inflateBottomSheet builds dynamic_test_infinity_bottom_sheet. The two
 * View fields hold different widgets depending on the factory used, and layoutType records which
 * layout it was, so getRoot casts rootGroup to the matching container. Each factory checks its
 * required children in order and throws NullPointerException naming the first missing id.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;


public final class InfinityPlansBinding implements ViewBinding {
    // Selects the root view type of the layout this binding was built from.
    public final int layoutType;

    /**
     * The layout's root container, whose real class must match what getRoot casts to for the
     * stored layoutType.
     */
    public final ViewGroup rootGroup;

    /**
     * Typed as View because its content varies: the plans TextView from bind, the ImageView
     * ivIconImage from inflate, the ImageView ivinfinty from inflateBottomSheet.
     */
    public final View tvViewPlans;

    /**
     * Also varies: the per-month cost TextView from bind, the ListView lvOptions from inflate, the
     * TextView tvUpgrade from inflateBottomSheet.
     */
    public final View tvPerMonthCost;

    @Override
    public final View getRoot() {
        // Types 0, 3 and 4 cast to RelativeLayout, 1, 2 and 5 to LinearLayout, and any other value
        // to CardView; a mismatched root throws ClassCastException. For example, inflate stores
        // type 1, so its LinearLayout root comes back.
        switch (layoutType) {
            case 0:
                return (RelativeLayout)rootGroup;
            case 3:
                return (RelativeLayout)rootGroup;
            case 4:
                return (RelativeLayout)rootGroup;
            case 1:
                return (LinearLayout)rootGroup;
            case 2:
                return (LinearLayout)rootGroup;
            case 5:
                return (LinearLayout)rootGroup;
            default:
                return (CardView)rootGroup;
        }
    }

    /**
     * Used by bind and fixes layoutType to 5; the cost view comes before the plans view here, the
     * reverse of the four-argument constructor.
     */
    public InfinityPlansBinding(LinearLayout rootView, TextView tvPerMonthCost, TextView tvViewPlans) {
        this.layoutType = 5;
        this.rootGroup = rootView;
        this.tvViewPlans = tvViewPlans;
        this.tvPerMonthCost = tvPerMonthCost;
    }

    public InfinityPlansBinding(ViewGroup rootView, View tvViewPlans, View tvPerMonthCost, int layoutType) {
        this.layoutType = layoutType;
        this.rootGroup = rootView;
        this.tvViewPlans = tvViewPlans;
        this.tvPerMonthCost = tvPerMonthCost;
    }

    public static InfinityPlansBinding bind(View rootView) {
        LinearLayout linearLayout = (LinearLayout)rootView;
        int id = R.id.tvPerMonthCost;
        TextView tvPerMonthCost = (TextView)ViewBindings.findChildViewById(rootView, id);
        if(tvPerMonthCost != null) {
            id = R.id.tvTitleText;
            // tvTitleText must exist but is not kept.
            if(((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.tvViewPlans;
                TextView tvViewPlans = (TextView)ViewBindings.findChildViewById(rootView, id);
                if(tvViewPlans != null) {
                    return new InfinityPlansBinding(linearLayout, tvPerMonthCost, tvViewPlans);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static InfinityPlansBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes and
        // the root's XML layout params are not applied.
        View root = inflater.inflate(R.layout.dialog_infinity_back, null, false);
        int id = R.id.ivIconImage;
        ImageView ivIconImage = (ImageView)ViewBindings.findChildViewById(root, id);
        if(ivIconImage != null) {
            id = R.id.lvOptions;
            ListView lvOptions = (ListView)ViewBindings.findChildViewById(root, id);
            if(lvOptions != null) {
                id = R.id.tvHeader;
                // tvHeader and tvSubHeader are required but only checked, not stored.
                if(((TextView)ViewBindings.findChildViewById(root, id)) != null) {
                    id = R.id.tvSubHeader;
                    if(((TextView)ViewBindings.findChildViewById(root, id)) != null) {
                        return new InfinityPlansBinding((LinearLayout)root, ivIconImage, lvOptions, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static InfinityPlansBinding inflateBottomSheet(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dynamic_test_infinity_bottom_sheet, null, false);
        int id = R.id.ivinfinty;
        ImageView ivinfinty = (ImageView)ViewBindings.findChildViewById(root, id);
        if(ivinfinty != null) {
            id = R.id.tvUpgrade;
            TextView tvUpgrade = (TextView)ViewBindings.findChildViewById(root, id);
            if(tvUpgrade != null) {
                id = R.id.tvdynamictest;
                if(((TextView)ViewBindings.findChildViewById(root, id)) != null) {
                    id = R.id.tvunlimited;
                    if(((TextView)ViewBindings.findChildViewById(root, id)) != null) {
                        // Stored as layoutType 2, so getRoot returns the LinearLayout root.
                        return new InfinityPlansBinding((LinearLayout)root, ivinfinty, tvUpgrade, 2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
