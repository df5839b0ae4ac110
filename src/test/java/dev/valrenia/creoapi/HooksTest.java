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
		public void onLookedAt(class_1937 w, class_2680 s, class_3965 hit, class_1297 looker, double distance) {
			calls.addAll(List.of(s, hit.method_17777(), looker, (int) distance));
		}

		public void onPlacedByStructure(class_5425 w, class_2338 pos, class_2680 s, class_3610 fluid, class_5819 random, class_2338 pivot, class_3499 template, class_3492 data, class_3499.class_3501 info) {
			calls.addAll(List.of(pos, s, fluid, random, pivot, template, data, info));
		}
	}

	static class Sword extends class_1792 implements CreoItem {
		public boolean canAttackThroughBlock(class_310 c, class_1799 s, class_1297 t) { return answer; }
		public void onAttackThroughBlock(class_310 c, class_1799 s, class_1297 t) { calls.add(t); }
		public boolean canAttackThroughBlock(class_3222 p, class_1799 s, class_1297 t) { return answer; }
		public void onAttackThroughBlock(class_3222 p, class_1799 s, class_1297 t) { calls.add(t); }
	}

	HooksTest() {
		calls.clear();
		player.heldStack = new class_1799(new Sword());
		target.pos = new class_243(0, 0, 8);
		world.method_8649(target);
	}

	@Test
	void blockHooksForCreoBlocksOnly() {
		class_2338 pos = new class_2338(0, 1, 5), pivot = new class_2338(2, 0, 2);
		world.setBlockState(pos, plain, 3);
		player.tick();
		world.setBlockState(pos, marker, 3);
		player.tick();
		player.look = new class_243(0, 0, -1);
		player.tick();
		class_3499 template = new class_3499();
		class_3499.class_3501 info = new class_3499.class_3501(pivot, marker);
		template.blocks.addAll(List.of(info, new class_3499.class_3501(pos, plain)));
		class_3492 data = new class_3492();
		class_5819 random = bound -> 0;
		template.place(world, pos, pivot, data, random, 2);
		assertInstanceOf(class_3610.class, calls.remove(6));
		assertEquals(List.of(marker, pos, player, 27, new class_2338(2, 1, 7), marker, random, pivot, template, data, info), calls);
	}

	void attack(class_310 client, int packetEntityId) {
		client.tick();
		client.doAttack();
		ServerPlayNetworking.receive(Runnable::run, player, CreoItemApi.ATTACK_THROUGH_BLOCK_PACKET_ID, new class_2540().writeInt(packetEntityId));
	}

	@Test
	void attackThroughBlocksWithinReachUnlessRefused() {
		class_310 client = new class_310();
		client.field_1724 = player;
		client.field_1761 = new class_636();
		world.setBlockState(new class_2338(0, 1, 3), plain, 3);
		attack(client, target.method_5628());
		answer = true;
		target.pos = new class_243(0, 0, 12);
		attack(client, -1);
		target.pos = new class_243(0, 0, 8);
		player.heldStack = new class_1799(null);
		attack(client, target.method_5628());
		assertEquals(List.of(), calls);
		player.heldStack = new class_1799(new Sword());
		attack(client, -1);
		assertSame(player, target.lastAttacker);
		attack(client, target.method_5628());
		assertEquals(List.of(target, target, target), calls);
	}
}
