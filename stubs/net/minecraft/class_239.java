// Stand-in: Minecraft's HitResult.
package net.minecraft;

public abstract class class_239 {
	final class_243 pos;

	class_239(class_243 pos) { this.pos = pos; }
	public abstract class_240 method_17783();
	public double method_24801(class_1297 entity) { return pos.method_1025(entity.pos); }

	public enum class_240 { field_1333, field_1332, field_1331 }
}
