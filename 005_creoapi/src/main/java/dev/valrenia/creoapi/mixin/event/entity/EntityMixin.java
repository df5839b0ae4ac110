package dev.valrenia.creoapi.mixin.event.entity;

import dev.valrenia.creoapi.impl.event.EntityEventImpl;

import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Shadow private class_1937 field_6002;
    @Shadow public abstract class_2338 method_24515();
    @Shadow public abstract class_1923 method_31476();

    @Inject(at = @At("TAIL"), method = "tick")
    private void creo$enterStructureEvent(CallbackInfo ci) {
        EntityEventImpl.applyWithinStructureEvent(field_6002, (class_1297) (Object) this, method_24515(), method_31476());
    }

    @Inject(at = @At("HEAD"), method = "onStruckByLightning")
    private void creo$struckByLightningEvent(class_3218 world, class_1538 lightning, CallbackInfo ci) {
        EntityEventImpl.applyEntityStruckByLightningEvent(world, (class_1297) (Object) this, lightning);
    }
}
