/*
 * Casts a ray for entities out to 2.5 times the block reach and stores the hit in a shared
 * MutableObject, then attacks that entity when the held stack's item is a CreoItem that allows it.
 * updateAttackThroughBlock writes xrayResult and applyAttackThroughBlock only reads it, so the
 * update must run first for the attack to see a current hit.
 */
package dev.valrenia.creoapi.impl.item;

import dev.valrenia.creoapi.api.item.CreoItem;

import net.minecraft.class_1297;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3966;

import org.apache.commons.lang3.mutable.MutableObject;
import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class CreoItemImpl {
	public static void updateAttackThroughBlock(class_310 client, MutableObject<class_239> xrayResult) {
		// If either value is null, xrayResult is left untouched and keeps its earlier hit.
		if (client.field_1761 != null && client.method_1560() != null) {
			double blockReach = client.field_1761.method_2904();
			// Entities can be hit from up to 2.5 times the block reach, ignoring blocks in between
			double reach = blockReach * 2.5;
			class_243 cameraPos = client.method_1560().method_5836(1.0F);
			class_243 rotationVec = client.method_1560().method_5828(1.0F);
			// The ray end is cameraPos moved reach units along rotationVec, e.g. a block reach of
			// 4.5 gives 11.25.
			class_243 rayEnd = cameraPos.method_1031(rotationVec.field_1352 * reach, rotationVec.field_1351 * reach, rotationVec.field_1350 * reach);
			// Stretching the bounding box along the ray and growing it by 1 on each axis bounds
			// the entities the ray search considers.
			class_238 box = client.method_1560().method_5829().method_18804(rotationVec.method_1021(reach)).method_1009(1.0, 1.0, 1.0);
			// The last argument is the squared distance limit, 11.25 squared being 126.5625.
			xrayResult.setValue(class_1675.method_18075(client.method_1560(), cameraPos, rayEnd, box, entity -> !entity.method_7325() && entity.method_5863(), reach * reach));
		}
	}

	public static void applyAttackThroughBlock(class_310 client, MutableObject<class_239> xrayResult) {
		if (client.field_1724 != null && client.field_1761 != null) {
			class_1799 stack = client.field_1724.method_5998(client.field_1724.method_6058());
			if (stack.method_7909() instanceof CreoItem handler) {
				// The hit-type check comes before the cast to class_3966, so the cast cannot
				// throw.
				if (xrayResult.getValue() != null && xrayResult.getValue().method_17783() == class_239.class_240.field_1331) {
					class_3966 entityHitResult = (class_3966) xrayResult.getValue();
					if (handler.canAttackThroughBlock(client, stack, entityHitResult.method_17782())) {
						client.field_1761.method_2918(client.field_1724, entityHitResult.method_17782());
						// The handler callback runs only after method_2918 has been called for the
						// same entity.
						handler.onAttackThroughBlock(client, stack, entityHitResult.method_17782());
					}
				}
			}
		}
	}
}
