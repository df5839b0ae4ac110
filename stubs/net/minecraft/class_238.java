// Stand-in: Minecraft's Box.
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
	public class_238 method_1009(double x, double y, double z) { return new class_238(min.method_1031(-x, -y, -z), max.method_1031(x, y, z)); }
	public class_238 method_18804(class_243 v) { return new class_238(min.method_1031(Math.min(v.field_1352, 0), Math.min(v.field_1351, 0), Math.min(v.field_1350, 0)), max.method_1031(Math.max(v.field_1352, 0), Math.max(v.field_1351, 0), Math.max(v.field_1350, 0))); }
	/**
	 * Includes the max faces, unlike Minecraft's contains, which tests x < maxX.
	 */
	public boolean method_1006(class_243 p) { return below(min, p) && below(p, max); }
	private static boolean below(class_243 a, class_243 b) { return a.field_1352 <= b.field_1352 && a.field_1351 <= b.field_1351 && a.field_1350 <= b.field_1350; }
}
