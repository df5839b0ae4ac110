/*
 * Reports each projectile to EntityEventImpl twice: once when construction ends and once when
 * collision handling begins, where the hook can be cancelled.
 */
package dev.valrenia.creoapi.mixin.event.entity;

import dev.valrenia.creoapi.impl.event.EntityEventImpl;

import net.minecraft.class_1299;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_239;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public class ProjectileEntityMixin {
    /**
     * At TAIL the constructor has already set up the entity before it is reported.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void creo$applyProjectileFireEvent(class_1299<? extends class_1676> entityType, class_1937 world, CallbackInfo ci) {
        EntityEventImpl.applyProjectileFireEvent((class_1676) (Object) this);
    }

    /**
     * Injected at HEAD, so cancelling skips all of onCollision.
     */
    @Inject(method = "onCollision", at = @At("HEAD"), cancellable = true)
    private void creo$applyProjectileImpactEvent(class_239 hitResult, CallbackInfo ci) {
        EntityEventImpl.applyProjectileImpactEvent((class_1676) (Object) this, hitResult, ci);
    }
}
