// Stand-in: Minecraft's BlockHitResult; a miss has no block position.
package net.minecraft;

public class class_3965 extends class_239 {
	private class_2338 blockPos;

	public class_3965(class_243 pos, class_2338 blockPos) { super(pos); this.blockPos = blockPos; }
	public class_2338 method_17777() { return blockPos; }
	public class_240 method_17783() { return blockPos == null ? class_240.field_1333 : class_240.field_1332; }
}
