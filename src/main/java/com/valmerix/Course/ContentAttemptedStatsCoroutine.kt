/*
 * Derives a course's progress figures from its content list, publishes them to the activity's view
 * model, and then saves the course. calculate reads courseDetails once, tallies every item in one
 * pass, and posts the results through LiveData and plain fields. The save runs even when there are
 * no items.
 */
package com.valmerix.Course

class ContentAttemptedStatsCoroutine(private val activity: SubCourseActivity) {

    fun calculate() {
        var countAttempted = 0
        var progressCount = 0
        var quizCount = 0
        val courseDetail = activity.getViewModel().courseDetails.value
        var ratingSum = 0f
        var ratingsGivenCount = 0

        // A null course or an empty list skips every tally and post, so the view model keeps its
        // previous values.
        val items = courseDetail?.getContentList()
        if (!items.isNullOrEmpty()) {
            for(i in items.indices)
            {
                if(!items[i].getAttempted().isNullOrEmpty())
                {
                    if(items[i].getAttempted().equals("1", ignoreCase = false)){
                        countAttempted++
                    }
                }
                if(items[i].getType() == 1 || items[i].getType() == 4){
                    progressCount++
                }
                if(items[i].getType() == 2){
                    quizCount++
                }
                if(items[i].isTestAttempted()){
                    ratingSum += items[i].getScore().toFloat()
                    ratingsGivenCount +=1
                }
            }
            // Only types 1, 4 and 2 count in the denominator. For example, 3 attempted plus 2
            // scored tests over 6 progress and 4 quiz items gives 5*100/10 = 50.
            val progressPercent = if (progressCount+quizCount == 0) 0f
            else (countAttempted+ratingsGivenCount).toFloat() *100/(progressCount+quizCount)
            activity.getViewModel().maxRetries = ratingsGivenCount
            activity.getViewModel().pageIndex.postValue(quizCount)
            activity.getViewModel().retryCount = countAttempted
            activity.getViewModel().getFirebaseAnalytics().logEvent("percent_calc",null)
            activity.getViewModel().progressPercent.postValue(progressPercent)
            if(ratingsGivenCount == 0) activity.getViewModel().ratingState.postValue(ratingSum)
            else activity.getViewModel().ratingState.postValue(ratingSum/ratingsGivenCount)
            activity.getViewModel().sortIndex.postValue(progressCount)

        }
        activity.getViewModel().saveCourseToDb(courseDetail, activity.contentResolver)
    }


}
