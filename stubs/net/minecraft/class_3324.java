// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

public class class_3324 {
	public class_3222 respawnPlayer(class_3222 player, boolean alive) {
		class_3222 respawned = new class_3222(player.method_37908());
		player.method_37908().entities.remove(player.method_5628());
		player.method_37908().method_8649(respawned);
		return respawned;
	}
}
