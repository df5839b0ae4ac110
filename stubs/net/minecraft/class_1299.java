// Stand-in: Minecraft's EntityType.
package net.minecraft;

public record class_1299<T extends class_1297>(java.util.function.BiFunction<class_1299<T>, class_1937, T> factory) {
	public T create(class_1937 world) { return factory.apply(this, world); }
}
