/*
 * Selects the second tab of DynamicTestFragment. It marks tabSecond selected and gives it a white
 * tint with black text, clears the first tab's tint and greys its text. It also hides the first
 * tab's content and info and sets the action button to the start-test label. Unlike
 * InfinityTabClickListener, it neither changes testType nor calls refreshTestView.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;


public final class TabSelectClickListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public TabSelectClickListener(DynamicTestFragment tabFragment) {
        this.fragment = tabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DynamicTestFragment tabFragment = this.fragment;
        tabFragment.binding.tabFirst.setSelected(false);
        tabFragment.binding.tabSecond.setSelected(true);
        ViewCompat.setBackgroundTintList(tabFragment.binding.tabSecond, ContextCompat.getColorStateList(tabFragment.requireActivity(), R.color.white_only));
        // A null tint list removes the tint, so the first tab shows its plain background again.
        ViewCompat.setBackgroundTintList(tabFragment.binding.tabFirst, null);
        tabFragment.binding.tabSecond.setTextColor(tabFragment.getResources().getColor(R.color.pure_black_only));
        tabFragment.binding.tabFirst.setTextColor(tabFragment.getResources().getColor(R.color.grey_new666));
        tabFragment.binding.firstTabContent.setVisibility(8);
        tabFragment.binding.firstTabInfo.setVisibility(8);
        tabFragment.binding.actionButton.setText(tabFragment.getString(R.string.start_test));
    }
}
