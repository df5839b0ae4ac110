// Stand-in: Minecraft's WorldChunk.
package net.minecraft;

import java.util.*;

public class class_2818 {
	final class_1937 field_12858;
	private Map<class_2338, class_2680> states = new HashMap<>();
	private Map<class_3195, class_3449> starts = new HashMap<>();

	public class_2818(class_1937 w) { field_12858 = w; }
	public class_2680 method_8320(class_2338 p) { return states.getOrDefault(p, new class_2680(null, 0)); }
	public Map<class_3195, class_3449> method_12016() { return starts; }

	public class_2680 setBlockState(class_2338 p, class_2680 s, boolean moved) {
		class_2680 old = method_8320(p);
		states.put(p, s);
		return old.equals(s) ? null : old;
	}
}
