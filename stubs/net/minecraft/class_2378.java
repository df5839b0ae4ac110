// Stand-in: Minecraft's Registry.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

public interface class_2378<T> {
	static <V, T extends V> T register(class_2378<V> registry, class_5321<V> key, T entry) {
		((class_2385<V>) registry).method_10272(key, entry, Lifecycle.stable());
		return entry;
	}
}
