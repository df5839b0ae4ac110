package dev.valrenia.creoapi.mixin.event.item;

import dev.valrenia.creoapi.impl.event.ItemEventImpl;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class ItemStackMixin {
	/**
	 * Runs before onCraftByPlayer and passes the crafted amount through unchanged.
	 */
	@Inject(method = "onCraftByPlayer", at = @At("HEAD"))
	private void creo$applyItemCraftEvent(class_1937 world, class_1657 player, int amount, CallbackInfo ci) {
		ItemEventImpl.applyItemCraftEvent(world, (class_1799) (Object) this, player, amount);
	}

	/**
	 * The crafter path has no player, so it passes null with an amount of 1. Craft handlers must
	 * therefore accept a null player.
	 */
	@Inject(method = "onCraftByCrafter", at = @At("HEAD"))
	private void creo$applyItemCraftEventCrafter(class_1937 world, CallbackInfo ci) {
		ItemEventImpl.applyItemCraftEvent(world, (class_1799) (Object) this, null, 1);
	}

	/**
	 * This is cancellable at HEAD. Cancelling through ci returns before addEnchantment runs.
	 */
	@Inject(method = "addEnchantment", at = @At("HEAD"), cancellable = true)
	private void creo$applyItemEnchantEvent(class_6880<class_1887> enchantment, int level, CallbackInfo ci) {
		ItemEventImpl.applyItemEnchantEvent((class_1799) (Object) this, enchantment, level, ci);
	}
}
