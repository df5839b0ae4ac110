// Stand-in: Minecraft's ServerWorldAccess.
package net.minecraft;

public interface class_5425 {
	boolean setBlockState(class_2338 pos, class_2680 state, int flags);
	class_3610 method_8316(class_2338 pos);
}
