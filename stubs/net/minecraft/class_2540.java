// Stand-in for Minecraft's PacketByteBuf: ints are read in the order written.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 extends ArrayDeque<Integer> {
	public class_2540 writeInt(int value) { add(value); return this; }
	public int readInt() { return remove(); }
}
