// Stand-in for Minecraft's World: chunks, and entities by id.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
	private final Map<List<Integer>, class_2818> chunks = new HashMap<>();
	final Map<Integer, class_1297> entities = new HashMap<>();
	public class_5819 field_9229 = new Random()::nextInt;

	public class_2818 method_8497(int x, int z) { return chunks.computeIfAbsent(List.of(x, z), key -> new class_2818(this)); }
	public class_2680 method_8320(class_2338 pos) { return method_8497(pos.x() >> 4, pos.z() >> 4).method_8320(pos); }
	public boolean setBlockState(class_2338 pos, class_2680 state, int flags) { return method_8497(pos.x() >> 4, pos.z() >> 4).setBlockState(pos, state, (flags & 64) != 0) != null; }
	public class_3610 method_8316(class_2338 pos) { return new class_3610(); }
	public class_1297 method_8469(int id) { return entities.get(id); }
	public boolean method_8649(class_1297 entity) { return entities.put(entity.method_5628(), entity) == null; }

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return entities.values().stream().filter(e -> e != except && e.method_5829().method_994(box) && predicate.test(e)).toList();
	}
}
