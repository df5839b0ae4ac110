import dev.valrenia.creoapi.api.event.block.BlockEvents;
import dev.valrenia.creoapi.api.event.item.ItemEvents;
import dev.valrenia.creoapi.api.item.CreoItem;
import dev.valrenia.creoapi.api.registry.init.PreInitModInitializer;
import net.minecraft.*;

/**
 * An example mod: it prints what the API hands it, and main() plays a short session on the host's stand-ins.
 */
public class ExampleMod extends class_1792 implements PreInitModInitializer, CreoItem {
	public void onPreInitialize(boolean onClient) {
		System.out.println("pre-init, on the client: " + onClient);
		ItemEvents.CRAFT.register((world, stack, player, amount) -> System.out.println("crafted " + amount));
		BlockEvents.CROP_GROW.register((world, pos, state, newState, age, moisture) -> {
			System.out.println("a crop grows to age " + age);
			return true;
		});
	}

	public boolean canAttackThroughBlock(class_310 client, class_1799 stack, class_1297 target) {
		return true;
	}

	public void onAttackThroughBlock(class_310 client, class_1799 stack, class_1297 target) {
		System.out.println("attacked entity " + target.method_5628() + " through a block");
	}

	public static void main(String[] args) {
		class_3218 world = new class_3218();
		class_310 client = new class_310();
		client.field_1724 = new class_3222(world);
		client.field_1724.heldStack = new class_1799(new ExampleMod());
		client.field_1724.heldStack.onCraftByPlayer(world, client.field_1724, 1);
		class_2302 wheat = new class_2302();
		wheat.randomTick(wheat.method_9564(), world, new class_2338(0, 64, 0), bound -> 0);
		world.setBlockState(new class_2338(0, 1, 2), new class_2248().method_9564(), 3);
		class_1309 zombie = new class_1309(null, world);
		zombie.pos = new class_243(0, 0, 5);
		world.method_8649(zombie);
		client.field_1761 = new class_636();
		client.tick();
		client.doAttack();
	}
}
