package dev.valrenia.creoapi;

import static org.junit.jupiter.api.Assertions.*;

import dev.valrenia.creoapi.api.block.CreoBlock;
import dev.valrenia.creoapi.api.item.CreoItem;
import dev.valrenia.creoapi.api.item.CreoItemApi;
import java.util.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class HooksTest {
	static final List<Object> calls = new ArrayList<>();
	static boolean answer;
	final class_3218 world = new class_3218();
	final class_3222 player = new class_3222(world);
	final class_1309 target = new class_1309(null, world);
	final class_310 client = new class_310();
	final class_2680 marker = new Marker().method_9564(), plain = new class_2248().method_9564();

	static class Marker extends class_2248 implements CreoBlock {
		public void onLookedAt(class_1937 world, class_2680 state, class_3965 hitResult, class_1297 looker, double squaredDistance) {
			calls.addAll(List.of(world, state, hitResult.method_17777(), looker, squaredDistance));
		}

		public void onPlacedByStructure(class_5425 world, class_2338 pos, class_2680 state, class_3610 fluidState, class_5819 random, class_2338 pivot, class_3499 template, class_3492 placementData, class_3499.class_3501 info) {
			calls.addAll(List.of(world, pos, state, fluidState, random, pivot, template, placementData, info));
		}
	}

	static class Sword extends class_1792 implements CreoItem {
		public boolean canAttackThroughBlock(class_310 client, class_1799 stack, class_1297 target) { return answer; }
		public void onAttackThroughBlock(class_310 client, class_1799 stack, class_1297 target) { calls.add(target); }
		public boolean canAttackThroughBlock(class_3222 player, class_1799 stack, class_1297 target) { return answer; }
		public void onAttackThroughBlock(class_3222 player, class_1799 stack, class_1297 target) { calls.add(target); }
	}

	@BeforeEach
	void setUp() {
		calls.clear();
		player.method_6122(0, new class_1799(new Sword()));
		target.method_5814(0, 0, 8);
		world.method_8649(player);
		world.method_8649(target);
		client.field_1724 = player;
		client.field_1761 = new class_636();
	}

	@Test
	void lookedAtCreoBlockOnly() {
		class_2338 pos = new class_2338(0, 1, 5);
		world.setBlockState(pos, marker, 3);
		player.tick();
		world.setBlockState(pos, plain, 3);
		player.tick();
		world.setBlockState(pos, marker, 3);
		player.field_6031 = 180;
		player.tick();
		assertEquals(List.of(world, marker, pos, player), calls.subList(0, 4));
		assertEquals(25 + 1.62 * 1.62, (double) calls.get(4), 1e-9);
		assertEquals(5, calls.size());
	}

	@Test
	void placedByStructureForCreoBlocksOnly() {
		class_3499 template = new class_3499();
		class_3499.class_3501 info = new class_3499.class_3501(new class_2338(1, 0, 0), marker);
		template.blocks.addAll(List.of(info, new class_3499.class_3501(new class_2338(2, 0, 0), plain)));
		class_2338 pivot = new class_2338(2, 0, 2);
		class_3492 placementData = new class_3492();
		class_5819 random = bound -> 0;
		template.place(world, new class_2338(10, 64, 10), pivot, placementData, random, 2);
		assertEquals(List.of(world, new class_2338(11, 64, 10), marker), calls.subList(0, 3));
		assertInstanceOf(class_3610.class, calls.get(3));
		assertEquals(List.of(random, pivot, template, placementData, info), calls.subList(4, 9));
	}

	void attack() {
		client.tick();
		client.doAttack();
	}

	@Test
	void clientAttacksThroughBlocksWithinReachUnlessRefused() {
		world.setBlockState(new class_2338(0, 1, 3), plain, 3);
		answer = false;
		attack();
		target.method_5814(0, 0, 12);
		answer = true;
		attack();
		target.method_5814(0, 0, 8);
		player.method_6122(0, new class_1799(new class_1792()));
		attack();
		assertNull(target.lastAttacker);
		player.method_6122(0, new class_1799(new Sword()));
		attack();
		assertSame(player, target.lastAttacker);
		assertEquals(List.of(target), calls);
	}

	void send(int entityId) {
		ServerPlayNetworking.receive(Runnable::run, player, CreoItemApi.ATTACK_THROUGH_BLOCK_PACKET_ID, new class_2540().writeInt(entityId));
	}

	@Test
	void serverPacketAttacksUnlessUnknownOrRefused() {
		answer = false;
		send(target.method_5628());
		answer = true;
		send(-1);
		assertNull(target.lastAttacker);
		send(target.method_5628());
		assertSame(player, target.lastAttacker);
		assertEquals(List.of(target), calls);
	}
}
