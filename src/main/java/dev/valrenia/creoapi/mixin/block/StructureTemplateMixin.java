/*
 * Forwards each block a structure template places to BlockImpl.applyOnPlacedByStructure. The call
 * is made just before place calls the world's setBlockState for that block.
 */
package dev.valrenia.creoapi.mixin.block;

import com.llamalad7.mixinextras.sugar.Local;

import dev.valrenia.creoapi.impl.block.BlockImpl;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3610;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3499.class)
public class StructureTemplateMixin {
	/**
	 * Locals are captured by type, and ordinal 2 picks the third BlockPos local. The method's own
	 * pos argument is not forwarded. Because the hook runs before setBlockState, its record comes
	 * before that block's block-change record.
	 */
	@Inject(method = "place", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/ServerWorldAccess;setBlockState(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;I)Z"))
	private void creo$applyOnPlacedByStructure(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags, CallbackInfoReturnable<Boolean> cir, @Local class_3499.class_3501 structureBlockInfo, @Local(ordinal = 2) class_2338 blockPos, @Local class_3610 fluidState, @Local class_2680 state) {
		BlockImpl.applyOnPlacedByStructure(world, pivot, placementData, random, structureBlockInfo, blockPos, fluidState, state, (class_3499) (Object) this);
	}
}
