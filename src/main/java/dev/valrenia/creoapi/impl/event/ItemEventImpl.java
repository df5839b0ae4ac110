/*
 * Static bridges that hand item crafting, enchanting and pick-up calls to the matching ItemEvents
 * invokers, so injected callback code reaches every registered listener through one entry point.
 */
package dev.valrenia.creoapi.impl.event;

import dev.valrenia.creoapi.api.event.item.ItemEvents;

import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@ApiStatus.Internal
public final class ItemEventImpl {
    /**
     * The player may be null and is passed on unchanged, together with amount.
     */
    public static void applyItemCraftEvent(class_1937 world, class_1799 stack, @Nullable class_1657 player, int amount) {
        ItemEvents.CRAFT.invoker().onCraft(world, stack, player, amount);
    }

    public static void applyItemEnchantEvent(class_1799 stack, class_6880<class_1887> enchantment, int level, CallbackInfo ci) {
        // A false result from the invoker cancels the CallbackInfo, so the injected method returns
        // early; a true result leaves it to run.
        if (!ItemEvents.ENCHANT.invoker().onEnchant(stack, enchantment, level)) ci.cancel();
    }

    public static void applyItemPickUpEvent(class_1542 itemEntity, class_1309 living) {
        ItemEvents.PICK_UP.invoker().onPickUp(itemEntity, living);
    }
}
