// Stand-in: Minecraft's ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
	private class_1792 item;
	public final Map<class_6880<class_1887>, Integer> enchantments = new HashMap<>();

	public class_1799(class_1792 item) { this.item = item; }
	public class_1792 method_7909() { return item; }
	public void onCraftByPlayer(class_1937 w, class_1657 p, int amount) {}
	public void onCraftByCrafter(class_1937 w) {}
	public void addEnchantment(class_6880<class_1887> e, int level) { enchantments.put(e, level); }
}
