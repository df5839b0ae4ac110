/*
 * Passes an entry through the register event and, when the result is non-null and the registry is
 * mutable, registers that result under the key with a stable lifecycle and returns it through the
 * callback.
 */
package dev.valrenia.creoapi.impl.registry;

import com.mojang.serialization.Lifecycle;

import dev.valrenia.creoapi.api.registry.event.RegistryEvents;

import net.minecraft.class_2378;
import net.minecraft.class_2385;
import net.minecraft.class_5321;

import org.jetbrains.annotations.ApiStatus;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@ApiStatus.Internal
public final class RegistryEventImpl {
    public static <V, T extends V> void applyRegisterEvent(class_2378<V> registry, class_5321<V> key, T entry, CallbackInfoReturnable<T> callback) {
        // The invoker falls back to the given entry, so this is null only when the entry itself
        // was null.
        T registered = (T) RegistryEvents.REGISTER.invoker().onRegister(registry, key, entry);

        if (registered != null && registry instanceof class_2385<V> mutableRegistry) {
            mutableRegistry.method_10272(key, registered, Lifecycle.stable());
            // Setting a return value also cancels the rest of the injected method.
            callback.setReturnValue(registered);
        }
    }
}
