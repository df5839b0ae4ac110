/*
 * Hooks two growth paths of the targeted block, canGrow at its start and randomTick just before
 * its block state write, and passes BlockEventImpl the world, position, current state, the state
 * for the new age, that age and a moisture value. Both hooks are cancellable and hand their
 * callback on to the handler.
 */
package dev.valrenia.creoapi.mixin.event.block;

import com.llamalad7.mixinextras.sugar.Local;

import dev.valrenia.creoapi.impl.event.BlockEventImpl;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2302.class)
public abstract class CropBlockMixin {
    @Shadow public abstract class_2680 method_9828(int age);
    @Shadow public abstract int method_9829(class_2680 state);
    @Shadow protected abstract int method_9831(class_1937 world);
    @Shadow public abstract int method_9827();
    /**
     * The body only satisfies the compiler; Mixin binds calls to the target class's static method,
     * so it never runs.
     */
    @Shadow protected static float method_9830(class_2248 block, class_1922 world, class_2338 pos) {
        throw new AssertionError();
    }

    @Inject(method = "canGrow", at = @At(value = "HEAD"), cancellable = true)
    private void creo$applyCropGrowBonemealEvent(class_1937 world, class_5819 random, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // This is the sum of the two shadow calls, capped at the max age as the game caps it. For
        // example, 5 and 3 give 7.
        int age = Math.min(this.method_9829(state) + this.method_9831(world), this.method_9827());
        // The cast through Object lets the mixin pass itself as the target block type.
        float moisture = method_9830((class_2302) (Object) this, world, pos);
        BlockEventImpl.applyCropGrowEvent(world, pos, state, this.method_9828(age), age, moisture, cir);
    }

    @Inject(method = "randomTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/world/ServerWorld;setBlockState(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;I)Z"), cancellable = true)
    private void creo$applyCropGrowRandomEvent(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci, @Local int age, @Local float moisture) {
        // The captured age is the value before growth, so one is added for both the new state and
        // the reported age; for example 3 becomes 4.
        BlockEventImpl.applyCropGrowRandomEvent(world, pos, state, this.method_9828(age + 1), age + 1, moisture, ci);
    }
}
