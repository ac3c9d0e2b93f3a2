/*
 * Runs drawBlock and then draws the content, so the block's output lies behind it; drawBlock must
 * be assigned before the first draw, or reading it throws.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode

class DrawBehindNode : Modifier.Node(), DrawModifierNode {

    lateinit var drawBlock: (DrawScope.() -> Unit)

    override fun onMeasureResultChanged() {
        // Do nothing
    }

    override fun ContentDrawScope.draw() {
        drawBlock(this)
        drawContent()
    }
}
