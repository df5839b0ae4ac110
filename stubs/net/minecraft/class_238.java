// Stand-in for Minecraft's Box.
package net.minecraft;

import java.util.Optional;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238 method_1009(double x, double y, double z) { return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
	public class_238 method_18804(class_243 v) { return new class_238(minX + Math.min(v.field_1352, 0), minY + Math.min(v.field_1351, 0), minZ + Math.min(v.field_1350, 0), maxX + Math.max(v.field_1352, 0), maxY + Math.max(v.field_1351, 0), maxZ + Math.max(v.field_1350, 0)); }
	public boolean method_994(class_238 b) { return minX < b.maxX && maxX > b.minX && minY < b.maxY && maxY > b.minY && minZ < b.maxZ && maxZ > b.minZ; }

	/** Where the segment from a to b enters this box. */
	public Optional<class_243> method_992(class_243 a, class_243 b) {
		double[] from = {a.field_1352, a.field_1351, a.field_1350}, to = {b.field_1352, b.field_1351, b.field_1350}, low = {minX, minY, minZ}, high = {maxX, maxY, maxZ};
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			double p = (low[i] - from[i]) / (to[i] - from[i]), q = (high[i] - from[i]) / (to[i] - from[i]);
			if (to[i] == from[i] && (from[i] < low[i] || from[i] > high[i])) return Optional.empty();
			if (to[i] != from[i]) { enter = Math.max(enter, Math.min(p, q)); exit = Math.min(exit, Math.max(p, q)); }
		}
		return enter <= exit ? Optional.of(a.method_1019(b.method_1031(-a.field_1352, -a.field_1351, -a.field_1350).method_1021(enter))) : Optional.empty();
	}
}
