// Stand-in: Minecraft's ClientPlayerInteractionManager, in survival mode.
package net.minecraft;

public class class_636 {
	public float method_2904() { return 4.5F; }
	public void method_2918(class_1657 p, class_1297 target) { p.method_7324(target); }
}
