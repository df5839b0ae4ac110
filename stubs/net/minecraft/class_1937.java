// Stand-in: Minecraft's World, with chunks and entities by id; it looks for entities everywhere.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1922 {
	private Map<List<Integer>, class_2818> chunks = new HashMap<>();
	final Map<Integer, class_1297> entities = new HashMap<>();
	public class_5819 field_9229 = new Random()::nextInt;

	public class_2818 method_8497(int x, int z) { return chunks.computeIfAbsent(List.of(x, z), k -> new class_2818(this)); }
	public class_2680 method_8320(class_2338 p) { return method_8497(p.x() >> 4, p.z() >> 4).method_8320(p); }
	public boolean setBlockState(class_2338 p, class_2680 s, int flags) { return method_8497(p.x() >> 4, p.z() >> 4).setBlockState(p, s, (flags & 64) != 0) != null; }
	public class_3610 method_8316(class_2338 p) { return new class_3610(); }
	public class_1297 method_8469(int id) { return entities.get(id); }
	public void method_8649(class_1297 e) { entities.put(e.method_5628(), e); }
	public List<class_1297> method_8333(class_1297 except, class_238 box, java.util.function.Predicate<class_1297> p) { return entities.values().stream().filter(e -> e != except && p.test(e)).toList(); }
}
