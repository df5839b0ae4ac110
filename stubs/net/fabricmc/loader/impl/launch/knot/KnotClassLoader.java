// Stand-in for Fabric Loader's Knot, set as the system class loader: it boots Mixin and the entrypoints, then loads
// each class of a class path folder (the game, the mods, the Fabric API stand-ins, the tests) through Mixin.
package net.fabricmc.loader.impl.launch.knot;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotClassLoader extends ClassLoader {
	private boolean booted;
	private IMixinTransformer transformer;

	public KnotClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		URL url = getParent().getResource(name.replace('.', '/') + ".class");
		if (url == null || !url.getProtocol().equals("file") || name.matches("net\\.fabricmc\\.(loader|api)\\..*")) return super.loadClass(name, resolve);
		try {
			if (!booted) boot();
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			try (InputStream in = url.openStream()) {
				byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			}
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private void boot() throws Exception {
		booted = true;
		MixinBootstrap.init();
		for (var configs : FabricLoader.getModValues("mixins")) configs.getAsJsonArray().forEach(config -> Mixins.addConfiguration(config.getAsString()));
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(FabricLoader.getInstance().getEnvironmentType().name()));
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		transformer = KnotMixinService.transformerFactory.createTransformer();
		MixinExtrasBootstrap.init();
		FabricLoader.getInstance().getEntrypoints("preLaunch", PreLaunchEntrypoint.class).forEach(PreLaunchEntrypoint::onPreLaunch);
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
	}
}
