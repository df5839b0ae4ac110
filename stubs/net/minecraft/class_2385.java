// Stand-in: Minecraft's MutableRegistry.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

public interface class_2385<T> extends class_2378<T> {
	void method_10272(class_5321<T> key, T entry, Lifecycle lifecycle);
}
