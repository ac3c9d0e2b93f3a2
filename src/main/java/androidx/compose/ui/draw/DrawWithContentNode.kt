/*
 * Draws by running drawBlock alone, so the content appears only if the block calls drawContent;
 * drawBlock must be assigned before the first draw.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class DrawWithContentNode : Modifier.Node(), DrawModifierNode {

    lateinit var drawBlock: (ContentDrawScope.() -> Unit)

    override fun onMeasureResultChanged() {
        // Do nothing
    }

    override fun ContentDrawScope.draw() {
        drawBlock(this)
    }
}
