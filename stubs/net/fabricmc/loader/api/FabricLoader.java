// Stand-in: Fabric Loader's FabricLoader; the side is -Dfabric.side, client by default.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.EnvType;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() { return INSTANCE; }
	public EnvType getEnvironmentType() { return EnvType.valueOf(System.getProperty("fabric.side", "client").toUpperCase()); }

	public static List<JsonElement> getModValues(String key) throws Exception {
		List<JsonElement> values = new ArrayList<>();
		for (URL mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
			try (var in = new InputStreamReader(mod.openStream())) {
				Optional.ofNullable(new JsonParser().parse(in).getAsJsonObject().get(key)).ifPresent(values::add);
			}
		return values;
	}

	/**
	 * Unlike Fabric Loader, this creates new instances on every call and reads only plain
	 * class-name entries.
	 */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try {
			for (JsonElement declared : getModValues("entrypoints"))
				for (JsonElement name : Optional.ofNullable(declared.getAsJsonObject().getAsJsonArray(key)).orElse(new JsonArray()))
					entrypoints.add(type.cast(Class.forName(name.getAsString(), true, ClassLoader.getSystemClassLoader()).getConstructor().newInstance()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return entrypoints;
	}
}
