/*
 * Lays out the room list twice with m0.b_2.a: once at zero alpha through RoomsLayoutContent, and
 * once as animated RoomButton items from blastFlowRowContent. A boolean blastState stored in the
 * composer drives the animation. An effect keyed on visible sets it false when hidden and true
 * when shown. The row content turns that flag into a progress value, which gives each item its
 * scale, alpha and offset. It also marks the room whose id matches the selected one.
 */
package app.ui.content

import F0.X0_2
import F0.b0_2
import F0.o_2
import app.interior2.InteriorDesignViewModel
import app.model.RoomType
import app.work2.WorkTaskAction
import app.palettes.ColorRowContent
import app.ui.lambdas.SimpleLambda
import app.shake.RoomButton
import app.shake.withAlpha
import kotlin.coroutines.coroutineContext

class RoomsAnimatedContent(
    private val visible: Boolean,
    private val viewModel: InteriorDesignViewModel,
    private val onSelect: () -> Unit,
    private val roomsState: b0_2<RoomType?>
) : Function4<Any?, Any?, Any?, Int, Unit> {
    override fun invoke(scope: Any?, listArg: Any?, composerArg: Any?, changed: Int) {
        val list = listArg as List<*>
        val composer = composerArg as o_2
        val modifier = R0.m.a
        val hiddenModifier = androidx.compose.foundation.layout.c_2.b(withAlpha(modifier, 0f), 0)
        val spacing = 1f
        val rowSpacing = m0.i_2.g(spacing)
        val alignment = m0.h_2(2, 1)
        m0.b_2.a(
            hiddenModifier, m0.f_2(spacing, alignment), rowSpacing, null, 0, 0,
            N0.k_2.d(-1831813214, RoomsLayoutContent(list), composer), composer, 1573302
        )
        composer.V(-799380824)
        // blastState is created with false only on the first pass, while the slot holds the
        // F0.k_2.a marker; later passes read the same instance back.
        var cachedBlast = composer.K()
        if (cachedBlast === F0.k_2.a) {
            cachedBlast = F0.b_2.r(false)
            composer.g0(cachedBlast)
        }
        val blastState = cachedBlast as b0_2<Boolean>
        composer.p(false)
        // inspectionMode is ORed into the transition target, so in that mode items render at their
        // settled position without waiting for the effect.
        val inspectionMode = composer.k(q1.q0_2.a) as Boolean
        val isVisible = visible
        composer.V(-799376243)
        val visibleChanged = composer.h(isVisible)
        var cachedEffect = composer.K()
        // The effect is rebuilt whenever visible changes, so the isVisible it captures matches the
        // key passed to F0.b_2.e.
        if (visibleChanged || cachedEffect === F0.k_2.a) {
            val effect: suspend (kotlinx.coroutines.CoroutineScope) -> Unit = {
                if (!isVisible) {
                    blastState.value = false
                } else {
                    // blastState turns true only after both F calls with SimpleLambda(13) return,
                    // so until then the items stay at progress 0.
                    F0.b_2.p(coroutineContext).F(SimpleLambda(13))
                    F0.b_2.p(coroutineContext).F(SimpleLambda(13))
                    blastState.value = true
                }
            }
            cachedEffect = effect
            composer.g0(cachedEffect)
        }
        val launchEffect = cachedEffect as suspend (kotlinx.coroutines.CoroutineScope) -> Unit
        composer.p(false)
        F0.b_2.e(composer, launchEffect, isVisible)
        val rowsModifier = androidx.compose.foundation.layout.c_2.j(modifier, 336)
        val rowsSpacing = m0.i_2.g(spacing)
        val rowsAlignment = m0.h_2(2, 1)
        val rowsArrangement = m0.f_2(spacing, rowsAlignment)
        m0.b_2.a(
            rowsModifier, rowsArrangement, rowsSpacing, null, 0, 0,
            N0.k_2.d(-1280874805, { rowScope: m0.I_2, rowComposer: o_2, changed: Int ->
                blastFlowRowContent(rowScope, rowComposer, changed, inspectionMode, list, blastState, viewModel, onSelect, roomsState)
            }, composer),
            composer, 1573302
        )
    }

    private fun blastFlowRowContent(
        rowScope: m0.I_2,
        composer: o_2,
        changed: Int,
        inspectionMode: Boolean,
        rooms: List<*>,
        blastState: b0_2<Boolean>,
        host: InteriorDesignViewModel,
        onSelect: () -> Unit,
        selectedRoom: X0_2<RoomType?>
    ) {
        // When changed shows no new input and composer.A() holds, the row content is skipped and
        // only composer.Q runs.
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.Q()
            return
        }
        // The endpoints are mapped as true to 1.0 and false to 0.0, so the progress value spans 0
        // to 1.
        val transition = f0.p0_2.d(blastState.value || inspectionMode, "blastTransition", composer, 48, 0)
        val converter = f0.s0_2.a
        val current = transition.c() as Boolean
        composer.V(1428726194)
        val initialValue = if (current) 1.0f else 0.0f
        composer.p(false)
        val target = transition.d.value as Boolean
        composer.V(1428726194)
        val targetValue = if (target) 1.0f else 0.0f
        composer.p(false)
        transition.f()
        composer.V(411520951)
        val spec = f0.e_2.n(250, 2, f0.z_2.a)
        composer.p(false)
        val progress = f0.p0_2.c(transition, initialValue, targetValue, spec, converter, composer, 196608)
        // With an empty list the loop body never runs, so count is never used as a zero divisor.
        val count = rooms.size
        // Items start spread on a circle, small and transparent, and settle into the row as the transition runs.
        rooms.forEachIndexed { index, element ->
            var selectedId: String? = null
            val room = element as RoomType
            // With count 4 and index 1, angle is pi/2, cos is 0 and baseY is 40. At progress 0
            // that item has scale 0.5, alpha 0 and offset (0, 40). At progress 1 it has scale 1,
            // alpha 1 and offset (0, 0).
            val angle = index.toFloat() / count * 6.283185307179586
            val radius = 40.0
            val cos = Math.cos(angle)
            val baseY = (Math.sin(angle) * radius).toFloat()
            val scale = (progress.h.value as Number).toFloat() * 0.5f + 0.5f
            val alpha = (progress.h.value as Number).toFloat()
            val one = 1f
            val offsetX = (one - (progress.h.value as Number).toFloat()) * (cos * radius).toFloat()
            val offsetY = (one - (progress.h.value as Number).toFloat()) * baseY
            composer.V(962222481)
            val scaleChanged = composer.d(scale)
            var layerBlock = composer.K()
            // The graphics block captures scale, so it is rebuilt whenever scale changed.
            if (scaleChanged || layerBlock === F0.k_2.a) {
                layerBlock = { layer: Y0.C_2 ->
                    layer.g(scale)
                    layer.j(scale)
                }
                composer.g0(layerBlock)
            }
            val graphicsBlock = layerBlock as (Y0.C_2) -> Unit
            composer.p(false)
            val itemModifier = withAlpha(
                androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.ui.graphics.a_2.a(R0.m.a, graphicsBlock), offsetX, offsetY
                ),
                alpha
            )
            val measurePolicy = m0.o_2.d(R0.c_2.a, false)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = R0.a_2.c(composer, itemModifier)
            val nodeFactory = p1.j_2.b
            composer.Z()
            // composer.O picks between composer.l with nodeFactory and composer.j0. The measure
            // policy, locals, key hash and modifier are then applied in that order.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            F0.b_2.v(composer, p1.j_2.f, measurePolicy)
            F0.b_2.v(composer, p1.j_2.e, localMap)
            val setCompositeKeyHash = p1.j_2.g
            if (composer.O || composer.K() != compositeKeyHash) {
                com.google.android.gms.internal.ads.g2_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            F0.b_2.v(composer, p1.j_2.d, materialized)
            val currentRoom = selectedRoom.value
            // selectedId is declared inside the loop, so it starts null for every room. With no
            // selected room, only a room whose id is null would match.
            if (currentRoom != null) {
                selectedId = currentRoom.id
            }
            val selected = selectedId == room.id
            composer.V(512957297)
            val changedHost = composer.i(host) or composer.g(room)
            val itemChanged = changedHost or composer.g(onSelect)
            var clickBlock = composer.K()
            // Each room's click action is stored and rebuilt only when host, room or onSelect
            // changed.
            if (itemChanged || clickBlock === F0.k_2.a) {
                clickBlock = WorkTaskAction(host, room, onSelect, 2)
                composer.g0(clickBlock)
            }
            val onClick = clickBlock as () -> Unit
            composer.p(false)
            RoomButton(room, selected, onClick, composer, 0)
            composer.p(true)
        }
    }
}
