// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
	/** The nearest entity in the box that the segment from min to max meets within the squared distance. */
	public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate, double squaredDistance) {
		class_3966 nearest = null;
		for (class_1297 other : entity.method_37908().method_8333(entity, box, predicate)) {
			class_243 hit = other.method_5829().method_992(min, max).orElse(null);
			if (hit != null && min.method_1025(hit) < squaredDistance) {
				squaredDistance = min.method_1025(hit);
				nearest = new class_3966(other, hit);
			}
		}
		return nearest;
	}
}
