package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.EmptyPlaceholder
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Content

/**
 * A video picked from the learn tab's "watch a video" step: the video opens, the step counts as
 * done and moves to second-to-last in the checklist.
 */
class RecommendedVideoClickListener(
    private val fragment: LearnFragment,
    private val videos: ArrayList<*>,
    private val position: Int
) : ItemClickCallback {
    override fun onItemClick(index: Int, view: View?) {
        if (!fragment.isAdded) return
        fragment.checklistDialog?.dismiss()
        val content = videos[index] as Content
        val bundle = Bundle()
        bundle.putLong("conId", content.getConId())
        bundle.putString("contentType", content.getType())
        bundle.putString("click_src", "Learn Tab Activation Video")
        bundle.putString("click_src_name", "Learn Tab")
        fragment.startActivity(Intent(fragment.activity, EmptyPlaceholder::class.java).putExtras(bundle))
        fragment.userActivationMap?.put("user_activation_watch_video", true)
        fragment.defaultPrefs?.edit()?.putBoolean("user_activation_watch_video", true)?.apply()
        val steps = fragment.getStartedList ?: return
        val step = steps.removeAt(position)
        steps.add(maxOf(steps.size - 1, 0), step)
    }
}
