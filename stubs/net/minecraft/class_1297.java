// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	private static int nextId;
	private final int id = nextId++;
	private final class_1299<?> type;
	private class_1937 field_6002;
	class_243 pos = new class_243(0, 0, 0);
	public float field_6031, field_5965;
	public class_1297 lastAttacker;

	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; field_6002 = world; }
	public int method_5628() { return id; }
	public class_1937 method_37908() { return field_6002; }
	public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
	public class_2338 method_24515() { return class_2338.method_49638(pos); }
	public class_1923 method_31476() { return new class_1923(method_24515().x() >> 4, method_24515().z() >> 4); }
	public class_243 method_5836(float tickDelta) { return pos.method_1031(0, 1.62, 0); }
	public class_238 method_5829() { return new class_238(pos.field_1352 - .3, pos.field_1351, pos.field_1350 - .3, pos.field_1352 + .3, pos.field_1351 + 1.8, pos.field_1350 + .3); }
	public boolean method_7325() { return false; }
	public boolean method_5863() { return false; }
	public void tick() {}
	public void onStruckByLightning(class_3218 world, class_1538 lightning) {}

	public class_243 method_5828(float tickDelta) {
		double pitch = Math.toRadians(field_5965), yaw = Math.toRadians(-field_6031);
		return new class_243(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		class_243 eyes = method_5836(tickDelta), end = eyes.method_1031(0, 0, 0);
		for (double d = 0; d <= maxDistance; d += .05) {
			end = eyes.method_1019(method_5828(tickDelta).method_1021(d));
			class_2338 b = class_2338.method_49638(end);
			if (field_6002.method_8320(b).method_26204() != class_2246.field_10124) return new class_3965(new class_238(b.x(), b.y(), b.z(), b.x() + 1, b.y() + 1, b.z() + 1).method_992(eyes, end).get(), b, false);
		}
		return new class_3965(end, class_2338.method_49638(end), true);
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
