package dev.valrenia.creoapi;

import static org.junit.jupiter.api.Assertions.*;

import dev.valrenia.creoapi.api.block.CreoBlock;
import dev.valrenia.creoapi.api.item.CreoItem;
import dev.valrenia.creoapi.api.item.CreoItemApi;
import java.util.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HooksTest {
	static List<Object> calls = new ArrayList<>();
	static boolean answer;
	class_3218 world = new class_3218();
	class_3222 player = new class_3222(world);
	class_1309 target = new class_1309(null, world);
	class_2680 marker = new Marker().method_9564(), plain = new class_2248().method_9564();

	static class Marker extends class_2248 implements CreoBlock {
		public void onLookedAt(class_1937 world, class_2680 state, class_3965 hit, class_1297 looker, double squaredDistance) {
			calls.addAll(List.of(world, state, hit.method_17777(), looker, (int) squaredDistance));
		}

		public void onPlacedByStructure(class_5425 world, class_2338 pos, class_2680 state, class_3610 fluid, class_5819 random, class_2338 pivot, class_3499 template, class_3492 data, class_3499.class_3501 info) {
			calls.addAll(List.of(world, pos, state, fluid, random, pivot, template, data, info));
		}
	}

	static class Sword extends class_1792 implements CreoItem {
		public boolean canAttackThroughBlock(class_310 client, class_1799 stack, class_1297 target) { return answer; }
		public void onAttackThroughBlock(class_310 client, class_1799 stack, class_1297 target) { calls.add(target); }
		public boolean canAttackThroughBlock(class_3222 player, class_1799 stack, class_1297 target) { return answer; }
		public void onAttackThroughBlock(class_3222 player, class_1799 stack, class_1297 target) { calls.add(target); }
	}

	HooksTest() {
		calls.clear();
		answer = false;
		player.heldStack = new class_1799(new Sword());
		target.pos = new class_243(0, 0, 8);
		world.method_8649(player);
		world.method_8649(target);
	}

	@Test
	void lookedAtAndPlacedByStructureForCreoBlocksOnly() {
		class_2338 pos = new class_2338(0, 1, 5);
		world.setBlockState(pos, plain, 3);
		player.tick();
		world.setBlockState(pos, marker, 3);
		player.tick();
		player.look = new class_243(0, 0, -1);
		player.tick();
		assertEquals(List.of(world, marker, pos, player, 27), calls);
		calls.clear();
		class_3499 template = new class_3499();
		class_3499.class_3501 info = new class_3499.class_3501(new class_2338(1, 0, 0), marker);
		template.blocks.addAll(List.of(info, new class_3499.class_3501(pos, plain)));
		class_2338 pivot = new class_2338(2, 0, 2);
		class_3492 data = new class_3492();
		class_5819 random = bound -> 0;
		template.place(world, pos, pivot, data, random, 2);
		assertInstanceOf(class_3610.class, calls.remove(3));
		assertEquals(List.of(world, new class_2338(1, 1, 5), marker, random, pivot, template, data, info), calls);
	}

	@Test
	void attackThroughBlocksWithinReachOnClientAndByPacketUnlessRefused() {
		class_310 client = new class_310();
		client.field_1724 = player;
		client.field_1761 = new class_636();
		world.setBlockState(new class_2338(0, 1, 3), plain, 3);
		Runnable attack = () -> {
			client.tick();
			client.doAttack();
		};
		Runnable send = () -> ServerPlayNetworking.receive(Runnable::run, player, CreoItemApi.ATTACK_THROUGH_BLOCK_PACKET_ID, new class_2540().writeInt(target.method_5628()));
		attack.run();
		send.run();
		answer = true;
		target.pos = new class_243(0, 0, 12);
		attack.run();
		ServerPlayNetworking.receive(Runnable::run, player, CreoItemApi.ATTACK_THROUGH_BLOCK_PACKET_ID, new class_2540().writeInt(-1));
		target.pos = new class_243(0, 0, 8);
		player.heldStack = new class_1799(null);
		attack.run();
		assertNull(target.lastAttacker);
		player.heldStack = new class_1799(new Sword());
		attack.run();
		assertSame(player, target.lastAttacker);
		target.lastAttacker = null;
		send.run();
		assertSame(player, target.lastAttacker);
		assertEquals(List.of(target, target), calls);
	}
}
