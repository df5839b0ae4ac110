// Stand-in: Minecraft's ProjectileEntity; it hits the entity it collides with.
package net.minecraft;

public class class_1676 extends class_1297 {
	public class_1676(class_1299<? extends class_1676> t, class_1937 w) { super(t, w); }

	public void onCollision(class_239 hit) {
		if (hit instanceof class_3966 e) e.method_17782().lastAttacker = this;
	}
}
