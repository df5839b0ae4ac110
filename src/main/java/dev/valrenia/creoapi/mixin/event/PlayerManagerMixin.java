package dev.valrenia.creoapi.mixin.event;

import dev.valrenia.creoapi.impl.event.EntityEventImpl;

import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3324.class)
public class PlayerManagerMixin {
    /**
     * Runs at RETURN, after respawnPlayer has finished. It passes the respawned player returned
     * through cir and the alive flag.
     */
    @Inject(method = "respawnPlayer", at = @At("RETURN"))
    private void creo$applyPlayerRespawnEvent(class_3222 player, boolean alive, CallbackInfoReturnable<class_3222> cir) {
        EntityEventImpl.applyPlayerRespawnEvent(cir.getReturnValue(), alive);
    }
}
