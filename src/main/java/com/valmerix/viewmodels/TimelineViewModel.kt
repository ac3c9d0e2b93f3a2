package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.TimelineItem

/** The user's activity timeline, which the activity screen appends to its list once. */
class TimelineViewModel : ViewModel() {
    val courseDetails = MutableLiveData<ArrayList<TimelineItem>?>()
}
