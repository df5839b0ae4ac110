// Stand-in: Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public static class_2338 method_49638(class_243 v) { return new class_2338((int) Math.floor(v.field_1352), (int) Math.floor(v.field_1351), (int) Math.floor(v.field_1350)); }
	public class_2338 method_10081(class_2338 p) { return new class_2338(x + p.x, y + p.y, z + p.z); }
}
