package com.valmerix.fragment

import com.valmerix.datamodels.GetStartedResponse
import com.valmerix.retrofit2.CommonParams

/**
 * The cached get-started steps: kept steps are shown with the ones already done marked; with none
 * cached the steps are asked from the server.
 */
class GetStartedBlockObserver(private val fragment: LearnFragmentNew) :
    (ArrayList<GetStartedResponse.GetStartedBlock>?) -> Unit {
    override fun invoke(blocks: ArrayList<GetStartedResponse.GetStartedBlock>?) {
        if (!fragment.isAdded) return
        fragment.isDiscussLoaded = true
        if (blocks.isNullOrEmpty()) {
            val builder = CommonParams.Builder()
            builder.add(fragment.getLearnViewModel().userCacheManager!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            fragment.getLearnViewModel().getStartedBlock(CommonParams(builder).map)
        } else {
            fragment.activationDataList.clear()
            fragment.activationDataList.addAll(blocks)
            fragment.markCompletedActivations()
        }
    }
}
