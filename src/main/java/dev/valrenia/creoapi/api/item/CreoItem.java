package dev.valrenia.creoapi.api.item;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public interface CreoItem {
	/**
	 * Called only after the attack has been sent, and only when canAttackThroughBlock returned
	 * true.
	 */
	default void onAttackThroughBlock(class_310 client, class_1799 stack, class_1297 target) {
	}

	/**
	 * Returns false by default, so an item must override this to opt in.
	 */
	default boolean canAttackThroughBlock(class_310 client, class_1799 stack, class_1297 target) {
		return false;
	}

	default void onAttackThroughBlock(class_3222 player, class_1799 stack, class_1297 target) {}

	default boolean canAttackThroughBlock(class_3222 player, class_1799 stack, class_1297 target) {
		return false;
	}
}
