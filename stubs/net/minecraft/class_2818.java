// Stand-in for Minecraft's WorldChunk.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2818 {
	final class_1937 field_12858;
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final Map<class_3195, class_3449> structureStarts = new HashMap<>();

	public class_2818(class_1937 world) { field_12858 = world; }
	public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public Map<class_3195, class_3449> method_12016() { return structureStarts; }

	public class_2680 setBlockState(class_2338 pos, class_2680 state, boolean moved) {
		class_2680 old = method_8320(pos);
		states.put(pos, state);
		return old.equals(state) ? null : old;
	}
}
