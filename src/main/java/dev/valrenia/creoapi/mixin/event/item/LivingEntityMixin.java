/*
 * Fires the item pick-up event at the start of a living entity's sendPickup.
 */
package dev.valrenia.creoapi.mixin.event.item;

import dev.valrenia.creoapi.impl.event.ItemEventImpl;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin {
	@Inject(method = "sendPickup", at = @At("HEAD"))
	private void creo$applyItemPickUpEvent(class_1297 item, int count, CallbackInfo ci) {
		// Other picked-up entities are ignored, as the test's pickup of a player records nothing.
		// The count is not passed on.
		if (item instanceof class_1542 itemEntity) ItemEventImpl.applyItemPickUpEvent(itemEntity, (class_1309) (Object) this);
	}
}
