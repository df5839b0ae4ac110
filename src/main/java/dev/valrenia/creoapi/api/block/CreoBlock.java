/*
 * Declares optional block callbacks that BlockImpl fires when a block state's block implements
 * this interface; both methods default to doing nothing, so implementers override only the hooks
 * they need.
 */
package dev.valrenia.creoapi.api.block;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3610;
import net.minecraft.class_3965;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public interface CreoBlock {
    /**
     * squaredDistance is the value BlockImpl gets from method_24801 on the block hit result, with
     * the looker passed in.
     */
    default void onLookedAt(class_1937 world, class_2680 state, class_3965 hitResult, class_1297 looker, double squaredDistance) {
    }

    default void onPlacedByStructure(class_5425 world, class_2338 pos, class_2680 state, class_3610 fluidState, class_5819 random, class_2338 pivot, class_3499 structureTemplate, class_3492 placementData, class_3499.class_3501 structureBlockInfo) {
    }
}
