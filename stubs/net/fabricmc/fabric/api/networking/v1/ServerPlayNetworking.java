// Stand-in: Fabric API's ServerPlayNetworking; receive() delivers a player's packet.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.concurrent.Executor;
import net.minecraft.*;

public class ServerPlayNetworking {
	private static Map<class_2960, PlayChannelHandler> receivers = new HashMap<>();

	/**
	 * Replaces an earlier handler, whereas Fabric API keeps the existing one and returns false.
	 */
	public static void registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { receivers.put(channel, handler); }
	public static void receive(Executor server, class_3222 player, class_2960 channel, class_2540 buf) { receivers.get(channel).receive(server, player, null, buf, null); }

	public interface PlayChannelHandler {
		void receive(Executor server, class_3222 player, Object handler, class_2540 buf, Object responseSender);
	}
}
