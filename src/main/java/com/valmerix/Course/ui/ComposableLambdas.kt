/*
 * Defines the content of three course-screen pieces in Jetpack Compose: a countdown card, a
 * plan-expired card and a search bar. Each is a lambda stored as a property of one object. Each
 * lambda takes a scope, a composer and a changed bitmask. It either calls only composer.w(), or it
 * builds its tree from one repeated block per layout container and emits the children through p0.b
 * and V.a calls. The blocks are entered in nesting order and later followed by runs of E, F, E, E
 * in reverse order, so the position of a call between those runs decides which container it
 * belongs to. The init block builds four more lambdas that stay local to it.
 */
package com.valmerix.Course.ui

import com.valmerix.R
import androidx.compose.foundation.V
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.L
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.p0
import androidx.compose.runtime.Applier
import androidx.compose.runtime.I
import androidx.compose.runtime.P0
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.U
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A Kotlin object, so its three public lambdas are created once, when the object is first
 * initialized, and then shared by every caller.
 */
object ComposableLambdas {

    /**
     * Builds an outer row with three nested levels: a column holding the expiry label, a timer row
     * and an Extend label, and then a timer image beside that column.
     */
    val countdownCardLambda = androidx.compose.runtime.internal.b.c(-233691077, false) { columnScope: ColumnScope, composer: androidx.compose.runtime.i, changed: Int ->
        if ((changed and 81) == 16 && composer.r()) {
            // Reached only when changed masked with 81 (binary 1010001) equals 16 and composer.r()
            // returns true. For example, changed 18 gives 18 and 81 = 16, but 17 gives 17, so a
            // set bit 1 or bit 64 always leads to the else branch.
            composer.w()
        } else {
            val composerLocals = androidx.compose.runtime.D.a_4
            val paddedModifier = Modifier.padding(13.dp, 20.dp, 13.dp, 20.dp)
            // The constant 693286680 comes before every W.a call in this file, just as -483455358
            // comes before each h.a call and 733328855 before each e.c call.
            composer.e(693286680)
            // The arguments have the types of a horizontal arrangement and a vertical alignment.
            // Here they are Start and Top; the search bar and expired card pass CenterVertically
            // instead.
            val rowMeasurePolicy = W.a(
                Arrangement.Start,
                Alignment.Top,
                composer
            )
            composer.e(-1323940314)
            val compositeKeyHash = composer.C()
            val localMap = composer.y()
            // applyNode and setCompositeKeyHash are read once in this lambda and reused by the
            // column and timer-row blocks that follow.
            val applyNode = androidx.compose.ui.node.g.a.b_4
            val materialized = androidx.compose.ui.layout.w.b(paddedModifier)
            // Whenever composer.t() is not an Applier, s.X() runs before the node steps; every
            // block in this file repeats this check.
            if (composer.t() !is Applier<*>) {
                androidx.compose.foundation.s.X()
            }
            composer.q()
            // When composer.m() is true, composer.u is given applyNode; otherwise only
            // composer.z() is called.
            if (composer.m()) {
                composer.u(applyNode)
            } else {
                composer.z()
            }
            // The measure policy and the local map go to I.c in this order with the f_3 and e_3
            // values, the same as in every other block.
            I.c(composer, rowMeasurePolicy, androidx.compose.ui.node.g.a.f_3)
            I.c(composer, localMap, androidx.compose.ui.node.g.a.e_3)
            val setCompositeKeyHash = androidx.compose.ui.node.g.a.i
            if (composer.m() || composer.f() != compositeKeyHash) {
                android.support.v4.media.session.h.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // Each block ends with d.j, given the materialized modifier, a P0 wrapper of the
            // composer and the same constant 2058660585.
            androidx.compose.material3.d.j(0, materialized, P0(composer), composer, 2058660585)
            val modifier = androidx.appcompat.graphics.drawable.d.p(Modifier, 1.0f)
            composer.e(-483455358)
            // Here the arrangement is vertical (Top) and the alignment horizontal (Start), the
            // reverse of the pair given to W.a.
            val columnMeasurePolicy = androidx.compose.foundation.layout.h.a(
                Arrangement.Top,
                Alignment.Start,
                composer
            )
            composer.e(-1323940314)
            val columnKeyHash = composer.C()
            val columnLocalMap = composer.y()
            val columnMaterialized = androidx.compose.ui.layout.w.b(modifier)
            if (composer.t() !is Applier<*>) {
                androidx.compose.foundation.s.X()
            }
            composer.q()
            if (composer.m()) {
                composer.u(applyNode)
            } else {
                composer.z()
            }
            I.c(composer, columnMeasurePolicy, androidx.compose.ui.node.g.a.f_3)
            I.c(composer, columnLocalMap, androidx.compose.ui.node.g.a.e_3)
            if (composer.m() || composer.f() != columnKeyHash) {
                android.support.v4.media.session.h.j(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            androidx.compose.material3.d.j(0, columnMaterialized, P0(composer), composer, 2058660585)
            // Label from the your_plan_expire_in string, in red_title color, size value 15 and
            // boldFont. Its Modifier argument is null.
            p0.b(
                L.F(composer, R.string.your_plan_expire_in), null, androidx.compose.ui.res.b.a(composer, R.color.red_title), androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.v(
                    15
                ), null, null, CourseCardComponents.boldFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994
            )
            // Countdown row: days, hours, minutes and seconds separated by colons
            val horizontalArrangement = Arrangement.Start
            val verticalAlignment = Alignment.Top
            // The third nested block, built with the same steps as the two above it and placed
            // inside the column.
            composer.e(693286680)
            val timerRowMeasurePolicy = W.a(horizontalArrangement, verticalAlignment, composer)
            composer.e(-1323940314)
            val timerRowKeyHash = composer.C()
            val timerRowLocalMap = composer.y()
            // Plain Modifier, so this row has no padding of its own.
            val timerRowMaterialized = androidx.compose.ui.layout.w.b(Modifier)
            if (composer.t() !is Applier<*>) {
                androidx.compose.foundation.s.X()
            }
            composer.q()
            if (composer.m()) {
                composer.u(applyNode)
            } else {
                composer.z()
            }
            I.c(composer, timerRowMeasurePolicy, androidx.compose.ui.node.g.a.f_3)
            I.c(composer, timerRowLocalMap, androidx.compose.ui.node.g.a.e_3)
            if (composer.m() || composer.f() != timerRowKeyHash) {
                android.support.v4.media.session.h.j(timerRowKeyHash, composer, timerRowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.material3.d.j(0, timerRowMaterialized, P0(composer), composer, 2058660585)
            // Each of the four units gets the literal "00" with its label, always in the order
            // Days, Hrs, Min, Sec. Four units and three colons make seven children in this row.
            SelectedCourseFragmentKt.showTitleWithSubtitle("00", "Days", composer, 54)
            // The colon separators get 10 of horizontal padding on each side.
            p0.b(
                ":", Modifier.padding(start = 10.dp, end = 10.dp), androidx.compose.ui.res.b.a(composer, R.color.pure_black), androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.v(
                    18
                ), null, null, CourseCardComponents.blackFont, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 1575990, 0, 130480
            )
            // The colon calls between the units are identical, so any change to the separator must
            // be made in all three.
            SelectedCourseFragmentKt.showTitleWithSubtitle("00", "Hrs", composer, 54)
            p0.b(
                ":", Modifier.padding(start = 10.dp, end = 10.dp), androidx.compose.ui.res.b.a(composer, R.color.pure_black), androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.v(
                    18
                ), null, null, CourseCardComponents.blackFont, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 1575990, 0, 130480
            )
            SelectedCourseFragmentKt.showTitleWithSubtitle("00", "Min", composer, 54)
            p0.b(
                ":", Modifier.padding(start = 10.dp, end = 10.dp), androidx.compose.ui.res.b.a(composer, R.color.pure_black), androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.v(
                    18
                ), null, null, CourseCardComponents.blackFont, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 1575990, 0, 130480
            )
            SelectedCourseFragmentKt.showTitleWithSubtitle("00", "Sec", composer, 54)
            // The first E, F, E, E run follows the timer row's block, so the Extend label below is
            // a child of the column, not of the timer row.
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            // In Compose, modifiers apply in chain order. The top padding of 26 comes after height
            // 38, so only 12 of the height remains for the label, within a fixed width of 100.
            val modifierFinal = androidx.compose.foundation.i.b(
                Modifier,
                androidx.compose.ui.res.b.a(composer, R.color.pure_black_only),
                RoundedCornerShape(4.dp)
            )
                .height(38.dp)
                .width(100.dp)
                .padding(top = 26.dp)
            // Unlike the other labels, "Extend" is a string literal rather than a string resource.
            // It uses white color, size value 14 and boldFont.
            p0.b(
                "Extend", modifierFinal, androidx.compose.ui.res.b.a(composer, R.color.white), androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.v(
                    14
                ), null, null, CourseCardComponents.boldFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575942, 0, 130992
            )
            // The second run matches the column's block, so the V.a image after it sits in the
            // outer row beside the column.
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            // ic_timer image with the description "timer", sized through d.p with 0.5f.
            V.a(
                androidx.compose.ui.res.d.a(composer, R.drawable.ic_timer), "timer", androidx.appcompat.graphics.drawable.d.p(
                    Modifier, 0.5f
                ), null, null, 0.0f, null, composer, 56, 120
            )
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }
    }

    /**
     * Builds four nested levels: a full-size container, a padded row, a column holding the title,
     * body text and renew button, and finally an image beside the column.
     */
    val planExpiredCardLambda = androidx.compose.runtime.internal.b.c(181975667, false) { columnScope: ColumnScope, composer: androidx.compose.runtime.i, changed: Int ->
        if ((changed and 81) == 16 && composer.r()) {
            composer.w()
        } else {
            val composerLocals = androidx.compose.runtime.D.a_4
            val modifier = Modifier
            // fillMaxHeight and then fillMaxWidth, so the outer container takes all the height and
            // width it is given.
            val modifierFinal = modifier.fillMaxHeight().fillMaxWidth()
            // Horizontal gradient background of the card
            val gradientColors = listOf(*
                arrayOf(
                    androidx.compose.ui.graphics.F(androidx.compose.ui.res.b.a(composer, R.color.gr2)),
                    androidx.compose.ui.graphics.F(androidx.compose.ui.res.b.a(composer, R.color.gr1)),
                    androidx.compose.ui.graphics.F(androidx.compose.ui.res.b.a(composer, R.color.gr1))
                )
            )
            // Both points have y 0 and differ only in x. The end point uses
            // Float.POSITIVE_INFINITY, so it is not a fixed width.
            val offsetStart = com.payu.gpay.utils.c.d(0.0f, 0.0f)
            val offsetEnd = com.payu.gpay.utils.c.d(Float.POSITIVE_INFINITY, 0.0f)
            // The list given to U has three entries, gr2 followed by gr1 twice, so gr1 fills two
            // of the three positions.
            val brush = U(gradientColors, offsetStart, offsetEnd, 0)
            val shape = RoundedCornerShape(4.dp)
            val backgroundModifier = androidx.compose.foundation.i.a(modifierFinal, brush, shape)
            composer.e(733328855)
            val boxConstraints = androidx.compose.foundation.layout.e.c(Alignment.TopStart, false, composer)
            composer.e(-1323940314)
            val compositeKeyHash = composer.C()
            val localMap = composer.y()
            // One value is read once and reused by all four blocks in this lambda.
            val boxLayoutNode = androidx.compose.ui.node.g.a.b_4
            val materialized = androidx.compose.ui.layout.w.b(backgroundModifier)
            if (composer.t() !is Applier<*>) {
                androidx.compose.foundation.s.X()
            }
            composer.q()
            if (composer.m()) {
                composer.u(boxLayoutNode)
            } else {
                composer.z()
            }
            I.c(composer, boxConstraints, androidx.compose.ui.node.g.a.f_3)
            I.c(composer, localMap, androidx.compose.ui.node.g.a.e_3)
            val setCompositeKeyHash = androidx.compose.ui.node.g.a.i
            if (composer.m() || composer.f() != compositeKeyHash) {
                android.support.v4.media.session.h.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.material3.d.j(0, materialized, P0(composer), composer, 2058660585)
            // Start 15, top 15, end 13, bottom 15, so the end side is 2 narrower than the others.
            val rowModifier = Modifier.padding(15.dp, 15.dp, 13.dp, 15.dp)
            composer.e(693286680)
            // CenterVertically on the row keeps the column and the image centered on the same
            // line, unlike the Top used in the countdown card.
            val rowMeasurePolicy = W.a(
                Arrangement.Start,
                Alignment.CenterVertically,
                composer
            )
            composer.e(-1323940314)
            val rowKeyHash = composer.C()
            val rowLocalMap = composer.y()
            val rowMaterialized = androidx.compose.ui.layout.w.b(rowModifier)
            if (composer.t() !is Applier<*>) {
                androidx.compose.foundation.s.X()
            }
            composer.q()
            if (composer.m()) {
                composer.u(boxLayoutNode)
            } else {
                composer.z()
            }
            I.c(composer, rowMeasurePolicy, androidx.compose.ui.node.g.a.f_3)
            I.c(composer, rowLocalMap, androidx.compose.ui.node.g.a.e_3)
            if (composer.m() || composer.f() != rowKeyHash) {
                android.support.v4.media.session.h.j(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.material3.d.j(0, rowMaterialized, P0(composer), composer, 2058660585)
            val modifierFillTrue = androidx.appcompat.graphics.drawable.d.p(Modifier, 1.0f)
            composer.e(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.h.a(
                Arrangement.Top,
                Alignment.Start,
                composer
            )
            composer.e(-1323940314)
            val columnKeyHash = composer.C()
            val columnLocalMap = composer.y()
            val columnMaterialized = androidx.compose.ui.layout.w.b(modifierFillTrue)
            if (composer.t() !is Applier<*>) {
                androidx.compose.foundation.s.X()
            }
            composer.q()
            if (composer.m()) {
                composer.u(boxLayoutNode)
            } else {
                composer.z()
            }
            I.c(composer, columnMeasurePolicy, androidx.compose.ui.node.g.a.f_3)
            I.c(composer, columnLocalMap, androidx.compose.ui.node.g.a.e_3)
            if (composer.m() || composer.f() != columnKeyHash) {
                android.support.v4.media.session.h.j(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            androidx.compose.material3.d.j(0, columnMaterialized, P0(composer), composer, 2058660585)
            // Title from your_plan_has_expire, in red_title2 color, size value 17 and blackFont.
            p0.b(
                L.F(composer, R.string.your_plan_has_expire), null, androidx.compose.ui.res.b.a(composer, R.color.red_title2), androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.v(
                    17
                ), null, null, CourseCardComponents.blackFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994
            )
            // The body text is placed 7 below the title through a top padding.
            val bodyText = L.F(composer, R.string.renew_today_for_best_learning)
            val modifierRenew = Modifier.padding(top = 7.dp)
            val color = androidx.compose.ui.res.b.a(composer, R.color.other_option_color)
            val fontSize = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.v(
                14
            )
            // The two k.D values go into the eighth and eleventh argument positions, where the
            // other p0.b calls pass 0L. The last flag argument also differs from the other calls
            // (129840).
            p0.b(
                bodyText, modifierRenew, color, fontSize, null, null, CourseCardComponents.regularFont, androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.D(
                    4294967296L, 0.1f
                ), null, null, androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.D(
                    4294967296L, 18.0f
                ), 0, false, 0, 0, null, null, composer, 1575984, 0, 129840
            )
            // Here the top padding of 20 comes before the i.b call in the chain, and the height of
            // 36 comes after it, the reverse of the Extend label in the countdown card.
            val buttonModifier = androidx.compose.foundation.i.b(
                Modifier.padding(top = 20.dp),
                androidx.compose.ui.res.b.a(composer, R.color.pure_black_only),
                RoundedCornerShape(5.dp)
            ).height(36.dp)
            // The fourth nested block. It gets buttonModifier and centers its single child, the
            // renew label.
            composer.e(733328855)
            val boxLayoutMeasure = androidx.compose.foundation.layout.e.c(
                Alignment.Center,
                false,
                composer
            )
            composer.e(-1323940314)
            val boxCompositeKeyHash = composer.C()
            val boxLocalMap = composer.y()
            val buttonMaterialized = androidx.compose.ui.layout.w.b(buttonModifier)
            if (composer.t() !is Applier<*>) {
                androidx.compose.foundation.s.X()
            }
            composer.q()
            if (composer.m()) {
                composer.u(boxLayoutNode)
            } else {
                composer.z()
            }
            I.c(composer, boxLayoutMeasure, androidx.compose.ui.node.g.a.f_3)
            I.c(composer, boxLocalMap, androidx.compose.ui.node.g.a.e_3)
            if (composer.m() || composer.f() != boxCompositeKeyHash) {
                android.support.v4.media.session.h.j(boxCompositeKeyHash, composer, boxCompositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.material3.d.j(0, buttonMaterialized, P0(composer), composer, 2058660585)
            // Button label from renew_now, in white_white color, size value 14 and boldFont,
            // centered, with 26 padding on each side.
            val buttonText = L.F(composer, R.string.renew_now)
            val textModifier = Modifier.padding(start = 26.dp, end = 26.dp)
            val textColor = androidx.compose.ui.res.b.a(composer, R.color.white_white)
            val textFontSize = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.v(
                14
            )
            p0.b(
                buttonText,
                textModifier,
                textColor,
                textFontSize,
                null,
                null,
                CourseCardComponents.boldFont,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1575984,
                0,
                130480
            )
            // Two runs: the first matches the button container, the second the column. So the
            // image below is placed in the padded row.
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            // ic_plan_expire image, sized through d.p with 0.5f and then fillMaxHeight. It reuses
            // the description "timer".
            V.a(
                androidx.compose.ui.res.d.a(composer, R.drawable.ic_plan_expire), "timer", androidx.appcompat.graphics.drawable.d.p(
                    Modifier, 0.5f
                ).fillMaxHeight(), null, null, 0.0f, null, composer, 56, 120
            )
            // These last two runs match the padded row and then the outer container. That makes
            // four runs for the four blocks, in reverse order of opening.
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }
    }

    /**
     * One row that holds a search image followed by a placeholder label. Both children share the
     * single block below.
     */
    val searchBarLambda = androidx.compose.runtime.internal.b.c(1524695241, false) { columnScope: ColumnScope, composer: androidx.compose.runtime.i, changed: Int ->
        if ((changed and 81) == 16 && composer.r()) {
            composer.w()
        } else {
            val composerLocals = androidx.compose.runtime.D.a_4
            val modifier = Modifier
            // Start 10, top 14, end 13, bottom 14.
            val paddedModifier = modifier.padding(10.dp, 14.dp, 13.dp, 14.dp)
            val verticalAlignment = Alignment.CenterVertically
            composer.e(693286680)
            val rowLayoutMeasure = W.a(
                Arrangement.Start,
                verticalAlignment,
                composer
            )
            composer.e(-1323940314)
            val compositeKeyHash = composer.C()
            val localMap = composer.y()
            val applyNode = androidx.compose.ui.node.g.a.b_4
            val materialized = androidx.compose.ui.layout.w.b(paddedModifier)
            if (composer.t() !is Applier<*>) {
                androidx.compose.foundation.s.X()
            }
            composer.q()
            if (composer.m()) {
                composer.u(applyNode)
            } else {
                composer.z()
            }
            I.c(composer, rowLayoutMeasure, androidx.compose.ui.node.g.a.f_3)
            I.c(composer, localMap, androidx.compose.ui.node.g.a.e_3)
            val setCompositeKeyHash = androidx.compose.ui.node.g.a.i
            if (composer.m() || composer.f() != compositeKeyHash) {
                android.support.v4.media.session.h.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.material3.d.j(0, materialized, P0(composer), composer, 2058660585)
            val searchIconModifier = androidx.appcompat.graphics.drawable.d.p(Modifier, 0.08f)
            V.a(
                androidx.compose.ui.res.d.a(composer, R.drawable.ic_search_bigger), "icSearch", searchIconModifier, null, null, 0.0f, null, composer, 56, 120
            )
            val searchTextModifier = androidx.appcompat.graphics.drawable.d.p(Modifier, 0.55f)
            // Label from search_any_topic, in brownishgreywhite color, size value 14 and
            // regularFont. It passes k.v(0) in the eighth position and the flag value 14158848,
            // which the other label calls do not.
            p0.b(
                L.F(composer, R.string.search_any_topic),
                searchTextModifier,
                androidx.compose.ui.res.b.a(composer, R.color.brownishgreywhite),
                androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.v(
                    14
                ),
                null,
                null,
                CourseCardComponents.regularFont,
                androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k.v(
                    0
                ),
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                14158848,
                0,
                130864
            )
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }
    }

    /**
     * Builds four more lambdas, each with its own integer constant. Two take only a composer and
     * changed and test mask 11; the other two also take a scope and test mask 81.
     */
    init {
        val actionButtonLambda = androidx.compose.runtime.internal.b.c(39496334, false) { composer: androidx.compose.runtime.i, changed: Int ->
            if ((changed and 11) == 2 && composer.r()) {
                // Reached only when changed masked with 11 (binary 1011) equals 2 and composer.r()
                // returns true. For example, changed 6 gives 6 and 11 = 2, but changed 3 gives 3
                // and goes to the else branch.
                composer.w()
            } else {
                val composerLocals = androidx.compose.runtime.D.a_4
                // The literal "Show bottom sheet" is passed with every other value zero or null
                // and the flag values 6 and 131070.
                p0.b(
                    "Show bottom sheet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                )
            }
        }
        val bottomSheetContent = androidx.compose.runtime.internal.b.c(-1489476978, false) { columnScope: ColumnScope, composer: androidx.compose.runtime.i, changed: Int ->
            if ((changed and 81) == 16 && composer.r()) {
                composer.w()
            } else {
                val composerLocals = androidx.compose.runtime.D.a_4
            }
        }
        val defaultIcon = androidx.compose.runtime.internal.b.c(293885741, false) { composer: androidx.compose.runtime.i, changed: Int ->
            if ((changed and 11) == 2 && composer.r()) {
                composer.w()
            } else {
                val composerLocals = androidx.compose.runtime.D.a_4
                // Reads the shared static field a.a, so a vector built here is seen by every later
                // run of this lambda.
                var defaultAddIcon = androidx.compose.material.icons.filled.a.a
                // Build the "Filled.Add" vector on first use and cache it
                if (defaultAddIcon == null) {
                    // The builder gets the name "Filled.Add", four sizes of 24 and the flag 224.
                    val builder = androidx.compose.ui.graphics.vector.d.a(
                        "Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224
                    )
                    val pathFillType = DefaultFillType
                    // The fill brush comes from F.b_4 through g0 and is given to the path entry at
                    // the end of the list.
                    val fillBrush = androidx.compose.ui.graphics.g0(androidx.compose.ui.graphics.F.b_4)
                    // The path nodes are added in a fixed order. The list is passed whole to the t
                    // constructor, so reordering these lines changes the path.
                    val pathNodes = ArrayList<androidx.compose.ui.graphics.vector.f>()
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.f_2(19.0f, 13.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.l(-6.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.r(6.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.l(-2.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.r(-6.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.d(5.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.r(-2.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.l(6.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.s(5.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.l(2.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.r(6.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.l(6.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.r(2.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.f.b.c)
                    // builder.b() is called before the path entry is added to the object taken
                    // from builder.i.
                    builder.b()
                    (androidx.activity.b.d(1, builder.i) as androidx.compose.ui.graphics.vector.d.a.a_2).j.add(
                        androidx.compose.ui.graphics.vector.t("", pathNodes, 0, fillBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f)
                    )
                    // The built vector is stored back into a.a, so later runs find it non-null and
                    // reuse the same object instead of building it again.
                    defaultAddIcon = builder.a()
                    androidx.compose.material.icons.filled.a.a = defaultAddIcon
                }
                // o.b gets the vector, whether it was just built or read from a.a, and the flag
                // values 48 and 12.
                androidx.compose.material3.o.b(defaultAddIcon, "", null, 0L, composer, 48, 12)
            }
        }
        // Takes a RowScope and passes the literal "Hide bottom sheet" with the same defaults and
        // flags as the "Show bottom sheet" call.
        val bottomSheetLambdas = androidx.compose.runtime.internal.b.c(1454365920, false) { rowScope: RowScope, composer: androidx.compose.runtime.i, changed: Int ->
            if ((changed and 81) == 16 && composer.r()) {
                composer.w()
            } else {
                val composerLocals = androidx.compose.runtime.D.a_4
                p0.b(
                    "Hide bottom sheet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                )
            }
        }
    }
}
