// Stand-in: Minecraft's Entity; it stands at pos and looks along look.
package net.minecraft;

public class class_1297 {
	private static int nextId;
	private int id = nextId++;
	private class_1299<?> type;
	private class_1937 field_6002;
	public class_243 pos = new class_243(0, 0, 0), look = new class_243(0, 0, 1);
	public class_1297 lastAttacker;

	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; field_6002 = world; }
	public int method_5628() { return id; }
	public class_1937 method_37908() { return field_6002; }
	public class_2338 method_24515() { return class_2338.method_49638(pos); }
	public class_1923 method_31476() { return new class_1923(method_24515().x() >> 4, method_24515().z() >> 4); }
	public class_243 method_5836(float f) { return pos.method_1031(0, 1.62, 0); }
	public class_243 method_5828(float f) { return look; }
	public class_238 method_5829() { return new class_238(pos.method_1031(-.3, 0, -.3), pos.method_1031(.3, 1.8, .3)); }
	public boolean method_7325() { return false; }
	public boolean method_5863() { return false; }
	public void tick() {}
	public void onStruckByLightning(class_3218 w, class_1538 l) {}

	/**
	 * Steps 0.01 blocks at a time and ignores fluids and the tick delta. A miss also has a null
	 * position, unlike Minecraft, whose missed result keeps the ray's end point.
	 */
	public class_239 method_5745(double max, float f, boolean fluids) {
		class_243 eyes = method_5836(f);
		for (double d = 0; d <= max; d += .01) {
			class_243 at = eyes.method_1019(look.method_1021(d));
			class_2338 block = class_2338.method_49638(at);
			if (field_6002.method_8320(block).method_26204() != null) return new class_3965(at, block);
		}
		return new class_3965(null, null);
	}

	public class_1297 moveToWorld(class_3218 destination) {
		class_5454 teleportTarget = new class_5454(pos);
		class_1297 entity = type.create(destination);
		if (entity == null) return null;
		entity.pos = teleportTarget.position();
		destination.method_8649(entity);
		field_6002.entities.remove(id);
		return entity;
	}
}
