package dev.valrenia.creoapi;

import static org.junit.jupiter.api.Assertions.*;

import dev.valrenia.creoapi.api.event.block.BlockEvents;
import dev.valrenia.creoapi.api.event.entity.EntityEvents;
import dev.valrenia.creoapi.api.event.item.ItemEvents;
import dev.valrenia.creoapi.api.registry.event.RegistryEvents;
import dev.valrenia.creoapi.api.registry.init.PreInitModInitializer;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** Also the test mod's creo:pre_init entrypoint. */
public class EventsTest implements PreInitModInitializer {
	static List<Object> calls = new ArrayList<>();
	static boolean answer = true;
	class_3218 world = new class_3218();

	static boolean record(Object... args) {
		calls.add(Arrays.asList(args));
		return answer;
	}

	static {
		ItemEvents.CRAFT.register((world, stack, player, amount) -> record(stack, player, amount));
		ItemEvents.ENCHANT.register((stack, enchantment, level) -> record(enchantment, level));
		ItemEvents.PICK_UP.register((item, living) -> record(item, living));
		BlockEvents.CROP_GROW.register((world, pos, state, newState, age, moisture) -> record(state.age(), newState.age(), age, moisture));
		BlockEvents.BLOCK_CHANGE.register((world, pos, newState, oldState, moved) -> record(newState, oldState));
		EntityEvents.PLAYER_RESPAWN.register((player, alive) -> record(player, alive));
		EntityEvents.WITHIN_STRUCTURE.register((world, entity, structure, pos) -> record(entity, structure, pos));
		EntityEvents.STRUCK_BY_LIGHTNING.register((world, entity, lightning) -> record(world, entity, lightning));
		EntityEvents.CHANGE_DIMENSION.register((origin, destination, entity, moved, target) -> record(origin, destination, entity, moved, target.position().field_1352));
		EntityEvents.PROJECTILE_FIRE.register(projectile -> record(projectile));
		EntityEvents.PROJECTILE_IMPACT.register((projectile, hit) -> record(projectile, hit));
		RegistryEvents.REGISTER.register((registry, key, entry) -> record(key) ? null : null);
		RegistryEvents.REGISTER.register((registry, key, entry) -> record(entry) && entry == "old" ? "new" : null);
	}

	public void onPreInitialize(boolean onClient) {
		record(onClient);
	}

	@BeforeEach
	@AfterEach
	void reset() {
		calls.clear();
		answer = true;
	}

	@Test
	void craftEnchantAndPickUp() {
		class_1799 stack = new class_1799(null);
		class_3222 player = new class_3222(world);
		class_1542 item = new class_1542(world);
		class_6880<class_1887> sharpness = new class_6880<>() {};
		stack.onCraftByPlayer(world, player, 3);
		stack.onCraftByCrafter(world);
		player.sendPickup(item, 1);
		player.sendPickup(player, 1);
		stack.addEnchantment(sharpness, 2);
		answer = false;
		stack.addEnchantment(sharpness, 3);
		assertEquals(Map.of(sharpness, 2), stack.enchantments);
		assertEquals(List.of(List.of(stack, player, 3), Arrays.asList(stack, null, 1), List.of(item, player), List.of(sharpness, 2), List.of(sharpness, 3)), calls);
	}

	@Test
	void cropGrowthCappedAndBlockChangeUnlessRefused() {
		class_2302 crop = new class_2302();
		class_2338 pos = new class_2338(0, 64, 0);
		class_2680 air = world.method_8320(pos);
		world.field_9229 = bound -> bound - 1;
		assertTrue(crop.canGrow(world, null, pos, crop.method_9828(5)));
		crop.randomTick(crop.method_9828(2), world, pos, bound -> 0);
		answer = false;
		assertFalse(crop.canGrow(world, null, pos, crop.method_9828(5)));
		crop.randomTick(crop.method_9828(3), world, pos, bound -> 0);
		assertFalse(world.setBlockState(pos, air, 3));
		assertEquals(crop.method_9828(3), world.method_8320(pos));
		assertEquals(List.of(List.of(5, 7, 7, 1F), List.of(2, 3, 3, 1F), List.of(crop.method_9828(3), air), List.of(5, 7, 7, 1F), List.of(3, 4, 4, 1F), List.of(air, crop.method_9828(3))), calls);
	}

	@Test
	void entityEventsUnlessRefused() {
		class_3222 player = new class_3324().respawnPlayer(new class_3222(world), true);
		class_3195 structure = new class_3195();
		world.method_8497(0, 0).method_12016().put(structure, new class_3449(new class_3341(0, 0, 0, 9, 9, 9)));
		class_1297 entity = new class_1299<>(class_1297::new).create(world);
		entity.tick();
		entity.pos = new class_243(12, 0, 0);
		entity.tick();
		class_1538 lightning = new class_1538(world);
		entity.onStruckByLightning(world, lightning);
		class_3218 nether = new class_3218();
		class_1297 moved = entity.moveToWorld(nether);
		class_1676 projectile = new class_1676(null, world);
		class_3966 hit = new class_3966(moved, null);
		projectile.onCollision(hit);
		answer = false;
		assertNull(moved.moveToWorld(world));
		assertSame(moved, nether.method_8469(moved.method_5628()));
		projectile.onCollision(new class_3966(entity, null));
		assertSame(projectile, moved.lastAttacker);
		assertNull(entity.lastAttacker);
		assertEquals(List.of(List.of(player, true), List.of(entity, structure, new class_2338(0, 0, 0)), List.of(world, entity, lightning), List.of(world, nether, entity, moved, 12.0), List.of(projectile), List.of(projectile, hit)), calls.subList(0, 6));
	}

	@Test
	void registerAsksUntilAnAnswerAndPreInitLearnsTheSide() {
		Map<Object, Object> entries = new HashMap<>();
		class_2385<Object> registry = (key, entry, lifecycle) -> entries.put(key, entry);
		class_5321<Object> replaced = new class_5321<>(), kept = new class_5321<>();
		assertEquals("new", class_2378.register(registry, replaced, "old"));
		assertEquals("kept", class_2378.register(registry, kept, "kept"));
		assertEquals(Map.of(replaced, "new", kept, "kept"), entries);
		System.setProperty("fabric.side", "server");
		FabricLoader.getInstance().getEntrypoints("preLaunch", PreLaunchEntrypoint.class).forEach(PreLaunchEntrypoint::onPreLaunch);
		System.clearProperty("fabric.side");
		FabricLoader.getInstance().getEntrypoints("preLaunch", PreLaunchEntrypoint.class).forEach(PreLaunchEntrypoint::onPreLaunch);
		assertEquals(List.of(List.of(replaced), List.of("old"), List.of(kept), List.of("kept"), List.of(false), List.of(true)), calls);
	}
}
