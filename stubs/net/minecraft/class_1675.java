// Stand-in: Minecraft's ProjectileUtil.
package net.minecraft;

public class class_1675 {
	public static class_3966 method_18075(class_1297 e, class_243 a, class_243 b, class_238 box, java.util.function.Predicate<class_1297> p, double squaredDistance) {
		var others = e.method_37908().method_8333(e, box, p);
		// Samples the segment in thousandths instead of intersecting boxes exactly.
		for (double t = 0; t <= 1; t += 1e-3) {
			class_243 at = a.method_1019(b.method_1019(a.method_1021(-1)).method_1021(t));
			for (class_1297 other : others)
				if (other.method_5829().method_1006(at) && a.method_1025(at) < squaredDistance) return new class_3966(other, at);
		}
		return null;
	}
}
