package dev.valrenia.creoapi.mixin.event.item;

import dev.valrenia.creoapi.impl.event.ItemEventImpl;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class ItemStackMixin {
    @Inject(at = @At("HEAD"), method = "onCraftByPlayer")
    private void creo$applyItemCraftEvent(class_1937 world, class_1657 player, int amount, CallbackInfo ci) {
        ItemEventImpl.applyItemCraftEvent(world, (class_1799) (Object) this, player, amount);
    }

    // Crafter crafts have no player and always produce a single craft
    @Inject(at = @At("HEAD"), method = "onCraftByCrafter")
    private void creo$applyItemCraftEventCrafter(class_1937 world, CallbackInfo ci) {
        ItemEventImpl.applyItemCraftEvent(world, (class_1799) (Object) this, null, 1);
    }

    @Inject(at = @At("HEAD"), method = "addEnchantment", cancellable = true)
    private void creo$applyItemEnchantEvent(class_6880<class_1887> enchantment, int level, CallbackInfo ci) {
        ItemEventImpl.applyItemEnchantEvent((class_1799) (Object) this, enchantment, level, ci);
    }
}
