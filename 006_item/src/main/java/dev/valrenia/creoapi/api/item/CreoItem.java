package dev.valrenia.creoapi.api.item;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public interface CreoItem {
	default void onAttackThroughBlock(class_3222 player, class_1799 stack, class_1297 target) {}

	default boolean canAttackThroughBlock(class_3222 player, class_1799 stack, class_1297 target) {
		return false;
	}
}
