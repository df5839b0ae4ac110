/*
 * JUnit tests that drive the API's events and hooks through stubbed game classes. Every listener
 * is registered once in the static block and appends its arguments to the shared calls list. Each
 * listener returns answer, so a test can make every refusing listener accept or refuse. Each test
 * resets both, runs game calls and compares calls with the expected arguments in firing order.
 */
package dev.valrenia.creoapi;

import static org.junit.jupiter.api.Assertions.*;

import dev.valrenia.creoapi.api.block.CreoBlock;
import dev.valrenia.creoapi.api.event.block.BlockEvents;
import dev.valrenia.creoapi.api.event.entity.EntityEvents;
import dev.valrenia.creoapi.api.event.item.ItemEvents;
import dev.valrenia.creoapi.api.item.*;
import dev.valrenia.creoapi.api.registry.event.RegistryEvents;
import dev.valrenia.creoapi.api.registry.init.PreInitModInitializer;
import java.util.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** Also the test mod's creo:pre_init entrypoint. */
public class CreoTest implements PreInitModInitializer {
	/**
	 * Static because it is shared by all tests and by the extra instances the loader creates for
	 * the pre_init entrypoint.
	 */
	static List<Object> calls = new ArrayList<>();
	/**
	 * Returned by record and by Sword's checks. False makes the refusing listeners refuse and
	 * makes Sword decline the attack.
	 */
	static boolean answer = true;
	class_3218 world = new class_3218();
	class_3222 player = new class_3222(world);
	/**
	 * marker is the state of a CreoBlock and plain the state of an ordinary block, so the tests
	 * can check hooks that fire only for CreoBlocks.
	 */
	class_2680 marker = new Marker().method_9564(), plain = new class_2248().method_9564();

	static boolean record(Object... args) {
		calls.addAll(Arrays.asList(args));
		return answer;
	}

	static {
		// Registered once per class load. Registering inside a test would add another listener to
		// the static event and double its records.
		ItemEvents.CRAFT.register((w, s, player, amount) -> record(player, amount));
		ItemEvents.ENCHANT.register((s, e, level) -> record(level));
		ItemEvents.PICK_UP.register((item, living) -> record(item, living));
		BlockEvents.CROP_GROW.register((w, p, s, newState, age, moisture) -> record(newState.age(), age, moisture));
		BlockEvents.BLOCK_CHANGE.register((w, p, s, oldState, moved) -> record(oldState));
		EntityEvents.PLAYER_RESPAWN.register((player, alive) -> record(player, alive));
		EntityEvents.WITHIN_STRUCTURE.register((w, e, structure, pos) -> record(structure, pos));
		EntityEvents.STRUCK_BY_LIGHTNING.register((w, e, lightning) -> record(lightning));
		EntityEvents.CHANGE_DIMENSION.register((o, d, e, moved, target) -> record(moved, target.position()));
		EntityEvents.PROJECTILE_FIRE.register(projectile -> record(projectile));
		EntityEvents.PROJECTILE_IMPACT.register((p, hit) -> record(hit));
		RegistryEvents.REGISTER.register((r, key, entry) -> { record(key); return null; });
		// This parses as (record(entry) && "old".equals(entry)) ? "new" : null. So "old" gives
		// "new" and "kept" gives null, and when answer is false it gives null after recording.
		RegistryEvents.REGISTER.register((r, key, entry) -> record(entry) && "old".equals(entry) ? "new" : null);
	}

	/**
	 * Records distance cast to int and the fluid's class rather than the fluid state, so the
	 * expected lists can name them.
	 */
	static class Marker extends class_2248 implements CreoBlock {
		public void onLookedAt(class_1937 w, class_2680 s, class_3965 hit, class_1297 looker, double distance) {
			record(s, hit.method_17777(), looker, (int) distance);
		}

		public void onPlacedByStructure(class_5425 w, class_2338 pos, class_2680 s, class_3610 fluid, class_5819 random, class_2338 pivot, class_3499 template, class_3492 data, class_3499.class_3501 info) {
			record(pos, s, fluid.getClass(), random, pivot, template, data, info);
		}
	}

	static class Sword extends class_1792 implements CreoItem {
		public boolean canAttackThroughBlock(class_310 c, class_1799 s, class_1297 t) { return answer; }
		public boolean canAttackThroughBlock(class_3222 p, class_1799 s, class_1297 t) { return answer; }
		public void onAttackThroughBlock(class_3222 p, class_1799 s, class_1297 t) { record(p, t); }
		public void onAttackThroughBlock(class_310 c, class_1799 s, class_1297 t) { record(c, t); }
	}

	public void onPreInitialize(boolean onClient) {
		record(onClient);
	}

	@BeforeEach
	void reset() {
		calls.clear();
		answer = true;
	}

	@Test
	void itemEvents() {
		var stack = new class_1799(null);
		var item = new class_1542(world);
		stack.onCraftByPlayer(world, player, 3);
		stack.onCraftByCrafter(world);
		player.sendPickup(item, 1);
		player.sendPickup(player, 1);
		stack.addEnchantment(null, 2);
		answer = false;
		// The refused enchantment is still recorded, but only the level-2 one reaches
		// stack.enchantments.
		stack.addEnchantment(new class_6880<>() {}, 3);
		assertEquals(Arrays.asList(player, 3, null, 1, item, player, 2, 3), calls);
		assertEquals(Collections.singletonMap(null, 2), stack.enchantments);
	}

	@Test
	void cropGrowthAndBlockChange() {
		var crop = new class_2302();
		var pos = new class_2338(0, 64, 0);
		var air = world.method_8320(pos);
		world.field_9229 = bound -> 3;
		assertTrue(crop.canGrow(world, null, pos, crop.method_9828(5)));
		// Growing from age 2 sets the crop at pos, so the block-change listener records the old
		// state, air, right after 3, 3, 1F.
		crop.randomTick(crop.method_9828(2), world, pos, bound -> 0);
		answer = false;
		assertFalse(crop.canGrow(world, null, pos, crop.method_9828(5)));
		// Refused: the tick is cancelled before any block is set, so no block-change record
		// follows 4, 4, 1F.
		crop.randomTick(crop.method_9828(3), world, pos, bound -> 0);
		// The refused change records the crop's old state and returns false, which leaves the crop
		// at age 3.
		assertFalse(world.setBlockState(pos, air, 3));
		assertEquals(crop.method_9828(3), world.method_8320(pos));
		assertEquals(List.of(7, 7, 1F, 3, 3, 1F, air, 7, 7, 1F, 4, 4, 1F, crop.method_9828(3)), calls);
	}

	@Test
	void entityEvents() {
		var respawned = new class_3324().respawnPlayer(player, true);
		var structure = new class_3195();
		world.method_8497(0, 0).method_12016().put(structure, new class_3449(new class_3341(0, 0, 0, 9, 9, 9)));
		var entity = new class_1299<>(class_1297::new).create(world);
		entity.tick();
		entity.pos = new class_243(12, 0, 0);
		// At x 12 the entity is outside the 0 to 9 box, so this tick adds no record.
		entity.tick();
		var lightning = new class_1538(world);
		entity.onStruckByLightning(world, lightning);
		var nether = new class_3218();
		var moved = entity.moveToWorld(nether);
		// PROJECTILE_FIRE records projectile before the impact below records hit.
		var projectile = new class_1676(null, world);
		var hit = new class_3966(moved, null);
		projectile.onCollision(hit);
		answer = false;
		assertNull(moved.moveToWorld(world));
		assertSame(moved, nether.method_8469(moved.method_5628()));
		projectile.onCollision(new class_3966(entity, null));
		assertNull(entity.lastAttacker);
		// Only the first nine records are compared, because the refused calls after them still
		// record.
		assertEquals(List.of(respawned, true, structure, new class_2338(0, 0, 0), lightning, moved, entity.pos, projectile, hit), calls.subList(0, 9));
	}

	@Test
	void registerAndPreInit() {
		var entries = new HashMap<>();
		class_2385<Object> registry = (key, entry, lifecycle) -> entries.put(key, entry);
		class_5321<Object> replaced = new class_5321<>(), kept = new class_5321<>();
		assertEquals("new", class_2378.register(registry, replaced, "old"));
		assertEquals("kept", class_2378.register(registry, kept, "kept"));
		assertEquals(Map.of(replaced, "new", kept, "kept"), entries);
		// Runs the preLaunch entrypoints once per side. PreInitImpl reads fabric.side through the
		// loader stub and calls onPreInitialize on a new CreoTest, adding false and then true.
		for (var side : List.of("server", "client")) {
			System.setProperty("fabric.side", side);
			FabricLoader.getInstance().getEntrypoints("preLaunch", PreLaunchEntrypoint.class).forEach(PreLaunchEntrypoint::onPreLaunch);
		}
		assertEquals(List.of(replaced, "old", kept, "kept", false, true), calls);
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
		var template = new class_3499();
		var info = new class_3499.class_3501(pivot, marker);
		template.blocks.addAll(List.of(info, new class_3499.class_3501(pos, plain)));
		var data = new class_3492();
		class_5819 random = bound -> 0;
		template.place(world, pos, pivot, data, random, 2);
		// Index 0 is the block-change record of the first setBlockState and is skipped. The tick
		// with plain and the tick before the look is set add no look record. The plain template
		// block adds no placement record.
		assertEquals(List.of(plain, marker, pos, player, 27, new class_2338(2, 1, 7), marker, class_3610.class, random, pivot, template, data, info), calls.subList(1, 14));
	}

	void attack(class_310 client, int entityId) {
		client.tick();
		client.doAttack();
		ServerPlayNetworking.receive(Runnable::run, player, CreoItemApi.ATTACK_THROUGH_BLOCK_PACKET_ID, new class_2540().writeInt(entityId));
	}

	@Test
	void attackThroughBlocksWithinReachUnlessRefused() {
		var target = new class_1309(null, world);
		var client = new class_310();
		client.field_1724 = player;
		client.field_1761 = new class_636();
		player.heldStack = new class_1799(new Sword());
		world.method_8649(target);
		world.setBlockState(new class_2338(0, 1, 3), plain, 3);
		target.pos = new class_243(0, 0, 8);
		// With answer false, both sides refuse the attack through the block at z 3, so nothing is
		// recorded and target has no attacker.
		answer = false;
		attack(client, target.method_5628());
		assertNull(target.lastAttacker);
		answer = true;
		// Accepted: the client hook records client and target, then the server hook records player
		// and target and sets lastAttacker.
		attack(client, target.method_5628());
		assertSame(player, target.lastAttacker);
		// At z 12 the target is out of reach, and the packet with id -1 names no entity; neither
		// adds a record.
		target.pos = new class_243(0, 0, 12);
		attack(client, -1);
		// This executor empties the held stack before running the handler, so the server sees no
		// CreoItem and records nothing.
		ServerPlayNetworking.receive(r -> { player.heldStack = new class_1799(null); r.run(); }, player, CreoItemApi.ATTACK_THROUGH_BLOCK_PACKET_ID, new class_2540().writeInt(target.method_5628()));
		assertEquals(List.of(new class_2680(null, 0), client, target, player, target), calls);
	}
}
