// Stand-in: Minecraft's LivingEntity; it holds heldStack in its main hand (0).
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1799 heldStack;

	public class_1309(class_1299<?> t, class_1937 w) { super(t, w); }
	public int method_6058() { return 0; }
	public class_1799 method_5998(int hand) { return heldStack; }
	public boolean method_5863() { return true; }
	public void sendPickup(class_1297 item, int count) {}
}
