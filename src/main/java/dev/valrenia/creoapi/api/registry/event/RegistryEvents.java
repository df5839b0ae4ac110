package dev.valrenia.creoapi.api.registry.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_2378;
import net.minecraft.class_5321;

public final class RegistryEvents {
    /**
     * Allows mods manual control over registry calls.
     * The {@param Object} represents the object to be registered. This object is always returned if no returned value is found from listeners.
     * The {@code Object} in the return represents the registered object.
     */
    public static final Event<Register> REGISTER = EventFactory.createArrayBacked(Register.class, listeners -> (registry, key, entry) -> {
        for (Register listener : listeners) {
            Object registered = listener.onRegister(registry, key, entry);
            if (registered != null) return registered;
        }

        return entry;
    });

    @FunctionalInterface
    public interface Register {
        Object onRegister(class_2378<?> registry, class_5321<?> key, Object entry);
    }
}
