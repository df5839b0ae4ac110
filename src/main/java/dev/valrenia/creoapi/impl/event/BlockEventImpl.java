/*
 * Bridges game hooks to BlockEvents, turning a false invoker result into cancelling the hooked
 * method.
 */
package dev.valrenia.creoapi.impl.event;

import dev.valrenia.creoapi.api.event.block.BlockEvents;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.jetbrains.annotations.ApiStatus;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@ApiStatus.Internal
public final class BlockEventImpl {
    /**
     * setReturnValue also cancels the hooked method, so it returns false at once. When no listener
     * refuses, the method runs unchanged.
     */
    public static void applyCropGrowEvent(class_1937 world, class_2338 pos, class_2680 state, class_2680 newState, int age, float moisture, CallbackInfoReturnable<Boolean> cir) {
        if (!BlockEvents.CROP_GROW.invoker().onCropGrow(world, pos, state, newState, age, moisture)) cir.setReturnValue(false);
    }

    /**
     * The random-tick path returns void, so refusing can only cancel it. The test shows that a
     * refused tick leaves the crop at its age.
     */
    public static void applyCropGrowRandomEvent(class_3218 world, class_2338 pos, class_2680 state, class_2680 newState, int age, float moisture, CallbackInfo ci) {
        if (!BlockEvents.CROP_GROW.invoker().onCropGrow(world, pos, state, newState, age, moisture)) ci.cancel();
    }

    /**
     * Refusing cancels the hooked method with a null result. In the test, a refused change leaves
     * the old state in place.
     */
    public static void applyBlockChangeEvent(class_1937 world, class_2338 pos, class_2680 newState, class_2680 oldState, boolean moved, CallbackInfoReturnable<class_2680> cir) {
        if (!BlockEvents.BLOCK_CHANGE.invoker().onBlockChange(world, pos, newState, oldState, moved)) cir.setReturnValue(null);
    }
}
