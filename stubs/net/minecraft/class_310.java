// Stand-in: Minecraft's MinecraftClient; its player is the camera.
package net.minecraft;

public class class_310 {
	public class_1657 field_1724;
	public class_636 field_1761;

	public class_1297 method_1560() { return field_1724; }
	public void tick() {}
	public boolean doAttack() { return false; }
}
