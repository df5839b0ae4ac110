/*
 * Declares six Fabric events for entity actions, fired through EntityEventImpl. Four are
 * notifications: their invokers call every listener in registration order and return nothing.
 * CHANGE_DIMENSION and PROJECTILE_IMPACT can refuse the action. Their invokers stop at the first
 * listener that returns false and report false, which EntityEventImpl turns into cancelling the
 * hooked call. With no listeners they return true.
 */
package dev.valrenia.creoapi.api.event.entity;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;

public final class EntityEvents {
	public static final Event<PlayerRespawn> PLAYER_RESPAWN = EventFactory.createArrayBacked(PlayerRespawn.class, listeners -> (player, alive) -> {
		for (PlayerRespawn listener : listeners)
			listener.onPlayerRespawn(player, alive);
	});

	/**
	 * Fired from the end of each entity tick, once for every structure whose start contains the
	 * entity's block position. A listener therefore runs on every tick the entity stays inside,
	 * once per matching structure.
	 */
	public static final Event<WithinStructure> WITHIN_STRUCTURE = EventFactory.createArrayBacked(WithinStructure.class, listeners -> (world, entity, structure, pos) -> {
		for (WithinStructure listener : listeners)
			listener.onWithinStructure(world, entity, structure, pos);
	});

	public static final Event<StruckByLightning> STRUCK_BY_LIGHTNING = EventFactory.createArrayBacked(StruckByLightning.class, listeners -> (world, entity, lightning) -> {
		for (StruckByLightning listener : listeners)
			listener.onStruckByLightning(world, entity, lightning);
	});

	/**
	 * A false result makes the hooked moveToWorld return null. newEntity is the copy created for
	 * the destination, and EntityMixin reads it only after it has been stored.
	 */
	public static final Event<ChangeDimension> CHANGE_DIMENSION = EventFactory.createArrayBacked(ChangeDimension.class, listeners -> (origin, destination, entity, newEntity, teleportTarget) -> {
		for (ChangeDimension listener : listeners)
			if (!listener.onChangeDimension(origin, destination, entity, newEntity, teleportTarget)) return false;

		return true;
	});

	public static final Event<ProjectileFire> PROJECTILE_FIRE = EventFactory.createArrayBacked(ProjectileFire.class, listeners -> projectile -> {
		for (ProjectileFire listener : listeners)
			listener.onProjectileFire(projectile);
	});

	/**
	 * A false result cancels the hooked impact handling through its CallbackInfo.
	 */
	public static final Event<ProjectileImpact> PROJECTILE_IMPACT = EventFactory.createArrayBacked(ProjectileImpact.class, listeners -> (projectile, hitResult) -> {
		for (ProjectileImpact listener : listeners)
			if (!listener.onProjectileImpact(projectile, hitResult)) return false;

		return true;
	});

	public interface PlayerRespawn {
		void onPlayerRespawn(class_3222 player, boolean alive);
	}

	public interface WithinStructure {
		void onWithinStructure(class_1937 world, class_1297 entity, class_3195 structure, class_2338 pos);
	}

	public interface StruckByLightning {
		void onStruckByLightning(class_3218 world, class_1297 entity, class_1538 lightning);
	}

	public interface ChangeDimension {
		boolean onChangeDimension(class_1937 origin, class_3218 destination, class_1297 entity, class_1297 newEntity, class_5454 teleportTarget);
	}

	public interface ProjectileFire {
		void onProjectileFire(class_1676 projectile);
	}

	public interface ProjectileImpact {
		boolean onProjectileImpact(class_1676 projectile, class_239 hitResult);
	}
}
