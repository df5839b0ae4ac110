// Stand-in: Minecraft's PlayerManager.
package net.minecraft;

public class class_3324 {
	/**
	 * Copies nothing over from the old player, unlike Minecraft.
	 */
	public class_3222 respawnPlayer(class_3222 player, boolean alive) { return new class_3222(player.method_37908()); }
}
