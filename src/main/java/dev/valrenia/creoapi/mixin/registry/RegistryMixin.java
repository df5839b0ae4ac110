/*
 * Hooks the static register helper at its start. The hook is cancellable, so RegistryEventImpl can
 * answer through cir instead of the normal registration.
 */
package dev.valrenia.creoapi.mixin.registry;

import dev.valrenia.creoapi.impl.registry.RegistryEventImpl;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2378.class)
public interface RegistryMixin {
	/**
	 * In the test, a listener that maps "old" to "new" makes register return "new" and leaves
	 * "new" in the registry.
	 */
	@Inject(method = "register", at = @At("HEAD"), cancellable = true)
	private static <V, T extends V> void creo$applyRegisterEvent(class_2378<V> registry, class_5321<V> key, T entry, CallbackInfoReturnable<T> cir) {
		RegistryEventImpl.applyRegisterEvent(registry, key, entry, cir);
	}
}
