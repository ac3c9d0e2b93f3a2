/*
 * Pager adapter that serves tabs from two parallel lists of fragments and titles, which
 * addFragment keeps in step. The page count comes from the fragment list.
 */
package com.valmerix.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {

	public final ArrayList<Fragment> fragments = new ArrayList<>();
	public final ArrayList<String> titles = new ArrayList<>();

	public TabPagerAdapter(FragmentManager manager) {
		// Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed.
		super(manager, 1);
	}

	@Override
	public Parcelable saveState() {
		// Returning null means no fragment state is saved for the pager.
		return null;
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		// Any exception from committing the page transaction is printed and swallowed instead of
		// reaching the caller.
		try {
			super.finishUpdate(container);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Fragment getItem(int position) {
		return this.fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.titles.get(position);
	}

	public void addFragment(Fragment fragment, String title) {
		this.fragments.add(fragment);
		this.titles.add(title);
	}

	@Override
	public int getCount() {
		return this.fragments.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// -2 is POSITION_NONE, so each refresh treats every page as gone and rebuilds it from
		// getItem, which returns the same stored instances.
		return -2;
	}

	/** The page at the given position, as the profile screen reaches its tabs. */
	public Fragment getFragment(int position) {
		return this.fragments.get(position);
	}

	public void refresh() {
		notifyDataSetChanged();
	}
}
