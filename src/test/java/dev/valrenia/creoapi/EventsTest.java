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
		calls.addAll(Arrays.asList(args));
		return answer;
	}

	static {
		ItemEvents.CRAFT.register((world, stack, player, amount) -> record(player, amount));
		ItemEvents.ENCHANT.register((stack, enchantment, level) -> record(level));
		ItemEvents.PICK_UP.register((item, living) -> record(item, living));
		BlockEvents.CROP_GROW.register((world, pos, state, newState, age, moisture) -> record(newState.age(), age, moisture));
		BlockEvents.BLOCK_CHANGE.register((world, pos, newState, oldState, moved) -> record(oldState));
		EntityEvents.PLAYER_RESPAWN.register((player, alive) -> record(player, alive));
		EntityEvents.WITHIN_STRUCTURE.register((world, entity, structure, pos) -> record(structure, pos));
		EntityEvents.STRUCK_BY_LIGHTNING.register((world, entity, lightning) -> record(lightning));
		EntityEvents.CHANGE_DIMENSION.register((origin, destination, entity, moved, target) -> record(moved, target.position()));
		EntityEvents.PROJECTILE_FIRE.register(projectile -> record(projectile));
		EntityEvents.PROJECTILE_IMPACT.register((projectile, hit) -> record(hit));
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
	void itemEvents() {
		class_1799 stack = new class_1799(null);
		class_3222 player = new class_3222(world);
		class_1542 item = new class_1542(world);
		stack.onCraftByPlayer(world, player, 3);
		stack.onCraftByCrafter(world);
		player.sendPickup(item, 1);
		player.sendPickup(player, 1);
		stack.addEnchantment(null, 2);
		answer = false;
		stack.addEnchantment(new class_6880<>() {}, 3);
		assertEquals(Arrays.asList(player, 3, null, 1, item, player, 2, 3), calls);
		assertEquals(Collections.singletonMap(null, 2), stack.enchantments);
	}

	@Test
	void cropGrowthAndBlockChange() {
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
		assertEquals(List.of(7, 7, 1F, 3, 3, 1F, air, 7, 7, 1F, 4, 4, 1F, crop.method_9828(3)), calls);
	}

	@Test
	void entityEvents() {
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
		assertNull(entity.lastAttacker);
		assertSame(projectile, moved.lastAttacker);
		assertEquals(List.of(player, true, structure, new class_2338(0, 0, 0), lightning, moved, entity.pos, projectile, hit), calls.subList(0, 9));
	}

	@Test
	void registerAndPreInit() {
		Map<Object, Object> entries = new HashMap<>();
		class_5321<Object> replaced = new class_5321<>(), kept = new class_5321<>();
		assertEquals("new", class_2378.register((class_2385<Object>) (key, entry, lifecycle) -> entries.put(key, entry), replaced, "old"));
		assertEquals("kept", class_2378.register((class_2385<Object>) (key, entry, lifecycle) -> entries.put(key, entry), kept, "kept"));
		assertEquals(Map.of(replaced, "new", kept, "kept"), entries);
		System.setProperty("fabric.side", "server");
		FabricLoader.getInstance().getEntrypoints("preLaunch", PreLaunchEntrypoint.class).forEach(PreLaunchEntrypoint::onPreLaunch);
		System.clearProperty("fabric.side");
		FabricLoader.getInstance().getEntrypoints("preLaunch", PreLaunchEntrypoint.class).forEach(PreLaunchEntrypoint::onPreLaunch);
		assertEquals(List.of(replaced, "old", kept, "kept", false, true), calls);
	}
}
