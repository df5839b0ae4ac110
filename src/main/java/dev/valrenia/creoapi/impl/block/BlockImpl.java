/*
 * Forwards game events to CreoBlock hooks: each static method takes the block from a state and
 * calls the matching hook only when that block implements CreoBlock, otherwise it does nothing.
 */
package dev.valrenia.creoapi.impl.block;

import dev.valrenia.creoapi.api.block.CreoBlock;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3610;
import net.minecraft.class_3965;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class BlockImpl {
    public static void applyLookAtBlock(class_1297 entity) {
        // Gets a hit result from the entity with arguments 64, 0f and false; the check below lets
        // only results of type field_1332 through, which makes the cast to class_3965 hold.
        class_239 hitResult = entity.method_5745(64, 0f, false);

        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHitResult = (class_3965) hitResult;
            // Reads the state from the entity's world at the hit position.
            class_2680 state = entity.method_37908().method_8320(blockHitResult.method_17777());

            if (state.method_26204() instanceof CreoBlock creoBlock) {
                creoBlock.onLookedAt(entity.method_37908(), state, blockHitResult, entity, blockHitResult.method_24801(entity));
            }
        }
    }

    /**
     * Takes its parameters in a different order than onPlacedByStructure; the call below
     * rearranges them, so callers must pass values in the order declared here.
     */
    public static void applyOnPlacedByStructure(class_5425 world, class_2338 pivot, class_3492 placementData, class_5819 random, class_3499.class_3501 structureBlockInfo, class_2338 pos, class_3610 fluidState, class_2680 state, class_3499 structureTemplate) {
        if (state.method_26204() instanceof CreoBlock creoBlock) {
            creoBlock.onPlacedByStructure(world, pos, state, fluidState, random, pivot, structureTemplate, placementData, structureBlockInfo);
        }
    }
}
