// Stand-in: Minecraft's StructureTemplate; its blocks are set relative to pos.
package net.minecraft;

import java.util.*;

public class class_3499 {
	public final List<class_3501> blocks = new ArrayList<>();

	/**
	 * Ignores pivot and placement data, which Minecraft uses to transform positions.
	 */
	public boolean place(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags) {
		for (class_3501 info : blocks) {
			class_2338 blockPos = info.pos().method_10081(pos);
			class_3610 fluidState = world.method_8316(blockPos);
			class_2680 state = info.state();
			world.setBlockState(blockPos, state, flags);
		}
		return true;
	}

	public record class_3501(class_2338 pos, class_2680 state) {}
}
