/*
 * Runs attack-through-block handling in two steps that share one result holder per client. At the
 * end of each client tick CreoItemImpl updates the holder, and at the start of doAttack it applies
 * it.
 */
package dev.valrenia.creoapi.mixin.item;

import dev.valrenia.creoapi.impl.item.CreoItemImpl;

import net.minecraft.class_239;
import net.minecraft.class_310;

import org.apache.commons.lang3.mutable.MutableObject;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class MinecraftClientMixin {
	/**
	 * The holder belongs to the client instance, so the value written at the end of a tick is the
	 * one doAttack reads. The test's attack helper calls tick before doAttack for this reason.
	 */
	@Unique
	private final MutableObject<class_239> creo$xrayResult = new MutableObject<>();

	@Inject(method = "tick", at = @At("TAIL"))
	private void creo$updateAttackThroughBlock(CallbackInfo ci) {
		CreoItemImpl.updateAttackThroughBlock((class_310) (Object) this, this.creo$xrayResult);
	}

	@Inject(method = "doAttack", at = @At("HEAD"))
	private void creo$applyAttackThroughBlock(CallbackInfoReturnable<Boolean> cir) {
		CreoItemImpl.applyAttackThroughBlock((class_310) (Object) this, this.creo$xrayResult);
	}
}
