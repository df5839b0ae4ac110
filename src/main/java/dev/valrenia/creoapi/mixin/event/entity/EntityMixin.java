package dev.valrenia.creoapi.mixin.event.entity;

import com.llamalad7.mixinextras.sugar.Local;

import dev.valrenia.creoapi.impl.event.EntityEventImpl;

import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Shadow private class_1937 field_6002;

    @Shadow public abstract class_2338 method_24515();

    @Shadow public abstract class_1923 method_31476();

    /**
     * Runs at the end of every tick, so the handler is called on every tick and not only when an
     * entity first enters.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void creo$withinStructureEvent(CallbackInfo ci) {
        EntityEventImpl.applyWithinStructureEvent(this.field_6002, (class_1297) (Object) this, this.method_24515(), this.method_31476());
    }

    /**
     * Runs at HEAD, before the entity reacts to the strike. It is not cancellable.
     */
    @Inject(method = "onStruckByLightning", at = @At("HEAD"))
    private void creo$struckByLightningEvent(class_3218 world, class_1538 lightning, CallbackInfo ci) {
        EntityEventImpl.applyEntityStruckByLightningEvent(world, (class_1297) (Object) this, lightning);
    }

    /**
     * Shifted two instructions past the first create call so the new entity is already stored
     * before it is read. Ordinal 1 picks the second Entity-typed local.
     */
    @Inject(
            method = "moveToWorld",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/EntityType;create(Lnet/minecraft/world/World;)Lnet/minecraft/entity/Entity;",
                    shift = At.Shift.BY,
                    by = 2,
                    ordinal = 0
            ),
            cancellable = true
    )
    private void creo$changeDimensionEvent(class_3218 destination, CallbackInfoReturnable<class_1297> cir, @Local class_5454 teleportTarget, @Local(ordinal = 1) class_1297 newEntity) {
        EntityEventImpl.applyEntityChangeDimensionEvent(this.field_6002, destination, (class_1297) (Object) this, newEntity, teleportTarget, cir);
    }
}
