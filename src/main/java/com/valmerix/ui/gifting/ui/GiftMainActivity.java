package com.valmerix.ui.gifting.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import com.valmerix.R;

/**
 * Hosts the gifting flow (nav_gifting): the recipient's details, then the plan to gift. The
 * screens share the activity's GiftViewModel.
 */
public class GiftMainActivity extends Hilt_GiftMainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentContainerView container = new FragmentContainerView(this);
        container.setId(R.id.fragmentContainer);
        setContentView(container);
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.navigation.nav_gifting);
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }
}
