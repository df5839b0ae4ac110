// Stand-in: Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
	public class_1542(class_1937 w) { super(null, w); }
}
