package com.valmerix.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.TimelineItem;

import java.util.ArrayList;

/** The discuss feed as last cached on this device; FeedCacheLoadRunnable loads it. */
public class GroupFeedViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<TimelineItem>> groups = new MutableLiveData<>();
}
