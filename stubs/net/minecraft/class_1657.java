// Stand-in: Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	public class_1657(class_1937 w) { super(null, w); }
	public void tick() { super.tick(); }
	/**
	 * Only sets lastAttacker, while Minecraft's attack also deals damage.
	 */
	public void method_7324(class_1297 target) { target.lastAttacker = this; }
}
