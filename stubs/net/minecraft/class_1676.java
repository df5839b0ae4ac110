// Stand-in for Minecraft's ProjectileEntity: it hits the entity it collides with.
package net.minecraft;

public class class_1676 extends class_1297 {
	public class_1676(class_1299<? extends class_1676> entityType, class_1937 world) { super(entityType, world); }

	public void onCollision(class_239 hitResult) {
		if (hitResult instanceof class_3966 entityHit) entityHit.method_17782().lastAttacker = this;
	}
}
