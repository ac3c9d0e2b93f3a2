package com.valmerix.adapter;

import android.view.View;
import android.widget.PopupMenu;

import com.valmerix.model.SaveDoubtList;

/** The saved doubt's menu: removing it takes it off the list. */
public final class MenuClickListener implements View.OnClickListener {
    public final SaveDoubtListAdapter adapter;
    public final SaveDoubtListAdapter.DoubtViewHolder holder;
    public final SaveDoubtList doubt;

    public MenuClickListener(SaveDoubtListAdapter adapter, SaveDoubtListAdapter.DoubtViewHolder holder, SaveDoubtList doubt) {
        this.adapter = adapter;
        this.holder = holder;
        this.doubt = doubt;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(adapter.context, v);
        menu.getMenu().add("Remove");
        menu.setOnMenuItemClickListener(item -> {
            int position = adapter.doubts.indexOf(doubt);
            if (position >= 0) {
                adapter.doubts.remove(position);
                adapter.notifyItemRemoved(position);
            }
            return true;
        });
        menu.show();
    }
}
