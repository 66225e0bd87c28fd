/*
 * Function object that clears a slot by index. It captures the slot lists, effects and flash
 * colour, and passes them with the given index, as slotIndex, to clearSlot.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color

internal class SlotClearer(
    private val lockedSlots: SnapshotStateList<Int>,
    private val slots: SnapshotStateList<Int?>,
    private val fx: GameFx,
    private val slotFlash: MutableState<Color?>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        clearSlot(
            lockedSlots = lockedSlots,
            slots = slots,
            fx = fx,
            slotFlash = slotFlash,
            slot = index,
        )
    }
}
