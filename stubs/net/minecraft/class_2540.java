// Stand-in: Minecraft's PacketByteBuf.
package net.minecraft;

public class class_2540 extends java.util.ArrayDeque<Integer> {
	public class_2540 writeInt(int value) { add(value); return this; }
	public int readInt() { return remove(); }
}
