/*
 * Calls BlockImpl.applyLookAtBlock with the player at the end of every player tick.
 */
package dev.valrenia.creoapi.mixin.block;

import dev.valrenia.creoapi.impl.block.BlockImpl;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
	@Inject(method = "tick", at = @At("TAIL"))
	private void creo$applyLookAtBlock(CallbackInfo ci) {
		// The cast goes through Object because, in source, the mixin class is not a subtype of the
		// class it targets.
		BlockImpl.applyLookAtBlock((class_1297) (Object) this);
	}
}
