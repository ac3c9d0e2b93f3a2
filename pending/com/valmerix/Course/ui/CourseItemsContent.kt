/*
 * Lazy-list item content that looks up the item at index in a nested state and draws it as a
 * PracticeItemCard, unless Compose can skip the group.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import com.valmerix.datamodels.CourseItem

class CourseItemsContent(private val items: State<State<List<CourseItem>?>>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override operator fun invoke(
        lazyConstructorProps: LazyItemScope,
        index: Int,
        composerImpl: Composer,
        changed: Int
    ) {
        var changed = changed
        // When bits 0x70 are clear, the index is checked against the composer: 32 if it changed,
        // 16 if not, so changed=0 with the same index becomes 16.
        if ((changed and 0x70) == 0) {
            changed =
                changed or (if (composerImpl.changed(index)) 32 else 16)
        }
        // Skips only when bits 4 and 7 are set and bits 0, 6 and 9 are clear, for example
        // changed=144, and the composer allows skipping.
        if ((changed and 721) == 144 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The inner list must be non-null and hold index, or get or the !! below throws.
            val item = items.value.value
                ?.get(index)
            // Only the index bits plus 8 go to the card, with the shared top-level clickCallback.
            PracticeItemCard(
                item!!,
                index,
                clickCallback,
                composerImpl,
                (changed and 0x70) or 8
            )
        }
    }

}
