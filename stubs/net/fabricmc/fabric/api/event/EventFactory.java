// Stand-in: Fabric API's EventFactory.
package net.fabricmc.fabric.api.event;

import java.util.Arrays;
import java.util.function.Function;

public class EventFactory {
	public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
		return new Event<>() {
			T[] listeners = (T[]) java.lang.reflect.Array.newInstance(type, 0);

			public T invoker() { return invokerFactory.apply(listeners); }
			// Accepts a null listener, which Fabric API's register rejects.
			public void register(T listener) { (listeners = Arrays.copyOf(listeners, listeners.length + 1))[listeners.length - 1] = listener; }
		};
	}
}
