// Stand-in: Fabric Loader's Knot, a system class loader that weaves the class path's folders with Mixin.
package net.fabricmc.loader.impl.launch.knot;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.InputStream;
import java.net.URL;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotClassLoader extends ClassLoader {
	private IMixinTransformer transformer;

	public KnotClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		URL url = getParent().getResource(name.replace('.', '/') + ".class");
		if (url == null || !url.getProtocol().equals("file") || name.matches("net\\.fabricmc\\.(loader|api)\\..*")) return super.loadClass(name, resolve);
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) return loaded;
		try (InputStream in = url.openStream()) {
			boolean boot = transformer == null;
			if (boot) bootMixin();
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			loaded = defineClass(name, bytes, 0, bytes.length);
			// Unlike Knot, this stub runs the preLaunch and then the main entrypoints as soon as
			// the first woven class is defined. In Fabric Loader the launcher runs them, not class
			// loading.
			if (boot) {
				FabricLoader.getInstance().getEntrypoints("preLaunch", PreLaunchEntrypoint.class).forEach(PreLaunchEntrypoint::onPreLaunch);
				FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
			}
			return loaded;
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private void bootMixin() throws Exception {
		MixinBootstrap.init();
		for (var configs : FabricLoader.getModValues("mixins")) configs.getAsJsonArray().forEach(config -> Mixins.addConfiguration(config.getAsString()));
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(FabricLoader.getInstance().getEnvironmentType().name()));
		transformer = KnotMixinService.transformerFactory.createTransformer();
		MixinExtrasBootstrap.init();
	}
}
