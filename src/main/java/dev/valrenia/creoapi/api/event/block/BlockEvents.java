/*
 * Defines two Fabric events, crop growth and block change, that BlockEventImpl fires from game
 * hooks and turns into cancellations. Each invoker calls the listeners in registration order and
 * returns false at the first listener that returns false, so the listeners after it are skipped.
 * It returns true when every listener returns true or when none is registered.
 */
package dev.valrenia.creoapi.api.event.block;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public final class BlockEvents {
	public static final Event<CropGrow> CROP_GROW = EventFactory.createArrayBacked(CropGrow.class, listeners -> (world, pos, state, newState, age, moisture) -> {
		for (CropGrow listener : listeners)
			if (!listener.onCropGrow(world, pos, state, newState, age, moisture)) return false;

		return true;
	});

	public static final Event<BlockChange> BLOCK_CHANGE = EventFactory.createArrayBacked(BlockChange.class, listeners -> (world, pos, newState, oldState, moved) -> {
		for (BlockChange listener : listeners)
			if (!listener.onBlockChange(world, pos, newState, oldState, moved)) return false;

		return true;
	});

	public interface CropGrow {
		boolean onCropGrow(class_1937 world, class_2338 pos, class_2680 state, class_2680 newState, int age, float moisture);
	}

	public interface BlockChange {
		boolean onBlockChange(class_1937 world, class_2338 pos, class_2680 newState, class_2680 oldState, boolean moved);
	}
}
