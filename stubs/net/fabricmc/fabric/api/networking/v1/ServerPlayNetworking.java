// Stand-in for Fabric API's ServerPlayNetworking; receive() delivers a player's packet.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	public static void receive(Executor server, class_3222 player, class_2960 channel, class_2540 buf) {
		RECEIVERS.get(channel).receive(server, player, null, buf, null);
	}

	public interface PlayChannelHandler {
		void receive(Executor server, class_3222 player, Object handler, class_2540 buf, Object responseSender);
	}
}
