// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	private final class_1792 item;
	public final Map<class_6880<class_1887>, Integer> enchantments = new HashMap<>();

	public class_1799(class_1792 item) { this.item = item; }
	public class_1792 method_7909() { return item; }
	public void onCraftByPlayer(class_1937 world, class_1657 player, int amount) {}
	public void onCraftByCrafter(class_1937 world) {}
	public void addEnchantment(class_6880<class_1887> enchantment, int level) { enchantments.put(enchantment, level); }
}
