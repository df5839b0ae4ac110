/*
 * Runs as a Fabric preLaunch entrypoint and calls onPreInitialize on each creo:pre_init
 * entrypoint, in the order the loader returns them. It passes true only when the environment type
 * is CLIENT.
 */
package dev.valrenia.creoapi.impl.registry;

import dev.valrenia.creoapi.api.registry.init.PreInitModInitializer;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class PreInitImpl implements PreLaunchEntrypoint {
    @Override
    public void onPreLaunch() {
        boolean onClient = FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
        FabricLoader.getInstance().getEntrypoints("creo:pre_init", PreInitModInitializer.class).forEach(initializer -> initializer.onPreInitialize(onClient));
    }
}
