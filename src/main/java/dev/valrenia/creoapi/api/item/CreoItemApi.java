/*
 * Receives the attack_through_block packet, which carries one entity id. On the server thread, it
 * finds that entity in the player's world and, if the held item is a CreoItem that allows it,
 * calls method_7324 on the target and then the item's hook.
 */
package dev.valrenia.creoapi.api.item;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class CreoItemApi implements ModInitializer {
	public static final class_2960 ATTACK_THROUGH_BLOCK_PACKET_ID = new class_2960("creo", "attack_through_block");

	@Override
	public void onInitialize() {
		ServerPlayNetworking.registerGlobalReceiver(ATTACK_THROUGH_BLOCK_PACKET_ID, (server, player, handler, buf, responseSender) -> {
			// Read the id now, so the queued task needs only the int, not the buffer.
			int entity = buf.readInt();

			// Runs the lookup and attack on the server thread.
			server.execute(() -> {
				class_1799 stack = player.method_5998(player.method_6058());
				class_1792 item = stack.method_7909();

				if (item instanceof CreoItem creoItem) {
					class_1297 target = player.method_37908().method_8469(entity);

					// An unknown id gives null, and the packet is ignored.
					if (target != null && creoItem.canAttackThroughBlock(player, stack, target)) {
						player.method_7324(target);
						creoItem.onAttackThroughBlock(player, stack, target);
					}
				}
			});
		});
	}
}
