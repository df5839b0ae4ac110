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
	static final List<List<Object>> calls = new ArrayList<>();
	static final List<Boolean> preInits = new ArrayList<>();
	static boolean answer = true;
	final class_3218 world = new class_3218();
	final class_1799 stack = new class_1799(new class_1792());
	final class_2302 crop = new class_2302();
	final class_2338 pos = new class_2338(0, 64, 0);

	static {
		ItemEvents.CRAFT.register((world, stack, player, amount) -> calls.add(Arrays.asList(world, stack, player, amount)));
		ItemEvents.ENCHANT.register((stack, enchantment, level) -> calls.add(List.of(stack, enchantment, level)) && answer);
		ItemEvents.PICK_UP.register((item, living) -> calls.add(List.of(item, living)));
		BlockEvents.CROP_GROW.register((world, pos, state, newState, age, moisture) -> calls.add(List.of(state, newState, age, moisture)) && answer);
		BlockEvents.BLOCK_CHANGE.register((world, pos, newState, oldState, moved) -> calls.add(List.of(pos, newState, oldState)) && answer);
		EntityEvents.PLAYER_RESPAWN.register((player, alive) -> calls.add(List.of(player, alive)));
		EntityEvents.WITHIN_STRUCTURE.register((world, entity, structure, pos) -> calls.add(List.of(world, entity, structure, pos)));
		EntityEvents.STRUCK_BY_LIGHTNING.register((world, entity, lightning) -> calls.add(List.of(world, entity, lightning)));
		EntityEvents.CHANGE_DIMENSION.register((origin, destination, entity, newEntity, target) -> calls.add(List.of(origin, destination, entity, newEntity, target)) && answer);
		EntityEvents.PROJECTILE_FIRE.register(projectile -> calls.add(List.of(projectile)));
		EntityEvents.PROJECTILE_IMPACT.register((projectile, hitResult) -> calls.add(List.of(projectile, hitResult)) && answer);
		RegistryEvents.REGISTER.register((registry, key, entry) -> calls.add(List.of(key)) ? null : null);
		RegistryEvents.REGISTER.register((registry, key, entry) -> calls.add(List.of(entry)) && entry == "replaced" ? "replacement" : null);
	}

	public void onPreInitialize(boolean onClient) {
		preInits.add(onClient);
	}

	@BeforeEach
	@AfterEach
	void reset() {
		calls.clear();
		answer = true;
	}

	@Test
	void craftByPlayerOrCrafter() {
		class_3222 player = new class_3222(world);
		stack.onCraftByPlayer(world, player, 3);
		stack.onCraftByCrafter(world);
		assertEquals(List.of(List.of(world, stack, player, 3), Arrays.asList(world, stack, null, 1)), calls);
	}

	@Test
	void enchantUnlessRefused() {
		class_6880<class_1887> sharpness = new class_6880<>() {}, smite = new class_6880<>() {};
		stack.addEnchantment(sharpness, 2);
		answer = false;
		stack.addEnchantment(smite, 1);
		assertEquals(Map.of(sharpness, 2), stack.enchantments);
		assertEquals(List.of(List.of(stack, sharpness, 2), List.of(stack, smite, 1)), calls);
	}

	@Test
	void pickUpOfItemEntitiesOnly() {
		class_1309 living = new class_1309(null, world);
		class_1542 item = new class_1542(world);
		living.sendPickup(item, 1);
		living.sendPickup(living, 1);
		assertEquals(List.of(List.of(item, living)), calls);
	}

	@Test
	void bonemealCapsTheAgeUnlessRefused() {
		world.field_9229 = bound -> bound - 1;
		assertTrue(crop.canGrow(world, world.field_9229, pos, crop.method_9828(5)));
		answer = false;
		assertFalse(crop.canGrow(world, world.field_9229, pos, crop.method_9828(5)));
		assertEquals(List.of(crop.method_9828(5), crop.method_9828(7), 7, 1F), calls.get(0));
	}

	@Test
	void randomTickGrowsOneAgeUnlessRefused() {
		world.setBlockState(pos, crop.method_9828(2), 3);
		crop.randomTick(crop.method_9828(2), world, pos, bound -> 0);
		answer = false;
		crop.randomTick(crop.method_9828(3), world, pos, bound -> 0);
		assertEquals(crop.method_9828(3), world.method_8320(pos));
		assertEquals(List.of(crop.method_9828(2), crop.method_9828(3), 3, 1F), calls.get(1));
	}

	@Test
	void blockChangeUnlessRefused() {
		class_2680 air = world.method_8320(pos);
		assertTrue(world.setBlockState(pos, crop.method_9564(), 3));
		answer = false;
		assertFalse(world.setBlockState(pos, air, 3));
		assertEquals(crop.method_9564(), world.method_8320(pos));
		assertEquals(List.of(pos, crop.method_9564(), air), calls.get(0));
	}

	@Test
	void respawnHandsOnTheRespawnedPlayer() {
		class_3222 respawned = new class_3324().respawnPlayer(new class_3222(world), true);
		assertEquals(List.of(List.of(respawned, true)), calls);
	}

	@Test
	void withinStructureEveryTickInsideItsBoxOnly() {
		class_3195 structure = new class_3195();
		world.method_8497(0, 0).method_12016().put(structure, new class_3449(new class_3341(0, 60, 0, 10, 70, 10)));
		class_1297 entity = new class_1297(null, world);
		entity.method_5814(5.5, 64, 5.5);
		entity.tick();
		entity.tick();
		entity.method_5814(12.5, 64, 5.5);
		entity.tick();
		List<Object> inside = List.of(world, entity, structure, new class_2338(5, 64, 5));
		assertEquals(List.of(inside, inside), calls);
	}

	@Test
	void struckByLightning() {
		class_1297 entity = new class_1297(null, world);
		class_1538 lightning = new class_1538(world);
		entity.onStruckByLightning(world, lightning);
		assertEquals(List.of(List.of(world, entity, lightning)), calls);
	}

	@Test
	void changeDimensionUnlessRefused() {
		class_3218 nether = new class_3218();
		class_1297 entity = new class_1299<>(class_1297::new).create(world);
		entity.method_5814(1, 2, 3);
		class_1297 moved = entity.moveToWorld(nether);
		answer = false;
		assertNull(moved.moveToWorld(world));
		assertSame(moved, nether.method_8469(moved.method_5628()));
		assertEquals(List.of(world, nether, entity, moved), calls.get(0).subList(0, 4));
		assertEquals(3, ((class_5454) calls.get(0).get(4)).position().field_1350);
	}

	@Test
	void projectileFire() {
		class_1676 projectile = new class_1676(null, world);
		assertEquals(List.of(List.of(projectile)), calls);
	}

	@Test
	void projectileImpactUnlessRefused() {
		class_1297 target = new class_1297(null, world);
		class_3966 hit = new class_3966(target, null);
		answer = false;
		new class_1676(null, world).onCollision(hit);
		assertNull(target.lastAttacker);
		answer = true;
		class_1676 projectile = new class_1676(null, world);
		projectile.onCollision(hit);
		assertSame(projectile, target.lastAttacker);
		assertEquals(List.of(projectile, hit), calls.get(3));
	}

	@Test
	void registerAsksUntilAListenerAnswers() {
		Map<class_5321<String>, String> entries = new HashMap<>();
		class_2385<String> registry = (key, entry, lifecycle) -> entries.put(key, entry);
		class_5321<String> replaced = new class_5321<>(), kept = new class_5321<>();
		assertEquals("replacement", class_2378.register(registry, replaced, "replaced"));
		assertEquals("entry", class_2378.register(registry, kept, "entry"));
		assertEquals(Map.of(replaced, "replacement", kept, "entry"), entries);
		assertEquals(List.of(List.of(replaced), List.of("replaced"), List.of(kept), List.of("entry")), calls);
	}

	@Test
	void preInitializersLearnTheirSide() {
		assertEquals(List.of(true), preInits);
		System.setProperty("fabric.side", "server");
		FabricLoader.getInstance().getEntrypoints("preLaunch", PreLaunchEntrypoint.class).forEach(PreLaunchEntrypoint::onPreLaunch);
		System.clearProperty("fabric.side");
		assertEquals(List.of(true, false), preInits);
	}
}
