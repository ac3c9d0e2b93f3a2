package com.valmerix.activity

/** The related content of an item, as the relatedContent answer's "Data" holds it. */
class RelatedContentResponse(val contents: ArrayList<RelatedContent>? = null) {

    class RelatedContent(val conId: String? = null, val title: String? = null, val courseId: String? = null)
}
