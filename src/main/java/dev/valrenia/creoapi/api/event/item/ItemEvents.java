/*
 * Declares three Fabric item events: crafting, enchanting and pick-up. The CRAFT and PICK_UP
 * invokers notify every listener in registration order. ENCHANT's invoker stops at the first
 * listener that returns false and returns false; it returns true when no listener refuses or none
 * is registered.
 */
package dev.valrenia.creoapi.api.event.item;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public final class ItemEvents {
	public static final Event<Craft> CRAFT = EventFactory.createArrayBacked(Craft.class, listeners -> (world, stack, player, amount) -> {
		for (Craft listener : listeners)
			listener.onCraft(world, stack, player, amount);
	});

	public static final Event<Enchant> ENCHANT = EventFactory.createArrayBacked(Enchant.class, listeners -> (stack, enchantment, level) -> {
		for (Enchant listener : listeners)
			if (!listener.onEnchant(stack, enchantment, level)) return false;

		return true;
	});

	public static final Event<PickUp> PICK_UP = EventFactory.createArrayBacked(PickUp.class, listeners -> (itemEntity, living) -> {
		for (PickUp listener : listeners)
			listener.onPickUp(itemEntity, living);
	});

	/**
	 * player is null when a crafter made the stack, and in that case ItemStackMixin passes an
	 * amount of 1.
	 */
	public interface Craft {
		void onCraft(class_1937 world, class_1799 stack, @Nullable class_1657 player, int amount);
	}

	public interface Enchant {
		boolean onEnchant(class_1799 stack, class_6880<class_1887> enchantment, int level);
	}

	/**
	 * Fired only when the picked-up entity is an item entity, and the pickup count is not passed.
	 */
	public interface PickUp {
		void onPickUp(class_1542 itemEntity, class_1309 living);
	}
}
