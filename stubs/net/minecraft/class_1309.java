// Stand-in for Minecraft's LivingEntity: hand 0 is the main hand.
package net.minecraft;

public class class_1309 extends class_1297 {
	private final class_1799[] hands = new class_1799[2];

	public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
	public int method_6058() { return 0; }
	public class_1799 method_5998(int hand) { return hands[hand]; }
	public void method_6122(int hand, class_1799 stack) { hands[hand] = stack; }
	public boolean method_5863() { return true; }
	public void sendPickup(class_1297 item, int count) {}
}
