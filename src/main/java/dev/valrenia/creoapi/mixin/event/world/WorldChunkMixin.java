/*
 * Checks each setBlockState call on the chunk before it runs, passing BlockEventImpl the owning
 * world, position, incoming state, moved flag and the cancellable callback.
 */
package dev.valrenia.creoapi.mixin.event.world;

import dev.valrenia.creoapi.impl.event.BlockEventImpl;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2818.class)
public abstract class WorldChunkMixin {
    @Shadow @Final class_1937 field_12858;

    @Shadow public abstract class_2680 method_8320(class_2338 pos);

    @Inject(method = "setBlockState", at = @At("HEAD"), cancellable = true)
    private void creo$applyBlockChangeEvent(class_2338 pos, class_2680 state, boolean moved, CallbackInfoReturnable<class_2680> cir) {
        // The injection runs at HEAD, so method_8320 still returns the state stored before this
        // write, giving the handler both old and new states.
        BlockEventImpl.applyBlockChangeEvent(this.field_12858, pos, state, this.method_8320(pos), moved, cir);
    }
}
