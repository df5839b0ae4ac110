// Stand-in: Minecraft's CropBlock, aged 0 to 7, on dry ground.
package net.minecraft;

public class class_2302 extends class_2248 {
	public int method_9827() { return 7; }
	public int method_9829(class_2680 s) { return s.age(); }
	protected int method_9831(class_1937 w) { return 2 + w.field_9229.method_43048(4); }
	public boolean canGrow(class_1937 w, class_5819 r, class_2338 p, class_2680 s) { return true; }
	protected static float method_9830(class_2248 b, class_1922 w, class_2338 p) { return 1; }

	public class_2680 method_9828(int age) {
		if (age < 0 || age > 7) throw new IllegalArgumentException("Cannot set age to " + age);
		return new class_2680(this, age);
	}

	/**
	 * Skips Minecraft's check that the light level is at least 9 before growing.
	 */
	public void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		int i = this.method_9829(state);
		if (i < this.method_9827()) {
			float f = method_9830(this, world, pos);
			if (random.method_43048((int) (25 / f) + 1) == 0) world.setBlockState(pos, this.method_9828(i + 1), 2);
		}
	}
}
