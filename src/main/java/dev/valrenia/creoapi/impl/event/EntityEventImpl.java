/*
 * Bridges entity hooks to EntityEvents. The notification methods only call the invoker, while the
 * change-dimension and projectile-impact methods turn a false result into cancelling the hooked
 * call.
 */
package dev.valrenia.creoapi.impl.event;

import dev.valrenia.creoapi.api.event.entity.EntityEvents;

import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1676;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;

import org.jetbrains.annotations.ApiStatus;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@ApiStatus.Internal
public final class EntityEventImpl {
    public static void applyPlayerRespawnEvent(class_3222 player, boolean alive) {
        EntityEvents.PLAYER_RESPAWN.invoker().onPlayerRespawn(player, alive);
    }

    /**
     * Fetches the chunk through method_8497 with chunkPos's field_9181 and field_9180, then walks
     * its method_12016 map from structure to start. Each start whose method_14969 result reports
     * pos through method_14662 fires WITHIN_STRUCTURE once, and when none matches, nothing fires.
     * In the test, a start spanning 0 to 9 fires for an entity at the origin but not for one at x
     * 12.
     */
    public static void applyWithinStructureEvent(class_1937 world, class_1297 entity, class_2338 pos, class_1923 chunkPos) {
        world.method_8497(chunkPos.field_9181, chunkPos.field_9180).method_12016().forEach((structure, start) -> {
            if (start.method_14969().method_14662(pos)) EntityEvents.WITHIN_STRUCTURE.invoker().onWithinStructure(world, entity, structure, pos);
        });
    }

    public static void applyEntityStruckByLightningEvent(class_3218 world, class_1297 entity, class_1538 lightning) {
        EntityEvents.STRUCK_BY_LIGHTNING.invoker().onStruckByLightning(world, entity, lightning);
    }

    /**
     * Setting null cancels moveToWorld with a null result. The test shows the entity then stays in
     * its original world.
     */
    public static void applyEntityChangeDimensionEvent(class_1937 origin, class_3218 destination, class_1297 entity, class_1297 newEntity, class_5454 teleportTarget, CallbackInfoReturnable<class_1297> cir) {
        if (!EntityEvents.CHANGE_DIMENSION.invoker().onChangeDimension(origin, destination, entity, newEntity, teleportTarget)) cir.setReturnValue(null);
    }

    public static void applyProjectileFireEvent(class_1676 projectile) {
        EntityEvents.PROJECTILE_FIRE.invoker().onProjectileFire(projectile);
    }

    public static void applyProjectileImpactEvent(class_1676 projectile, class_239 hitResult, CallbackInfo ci) {
        if (!EntityEvents.PROJECTILE_IMPACT.invoker().onProjectileImpact(projectile, hitResult)) ci.cancel();
    }
}
