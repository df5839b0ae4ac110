package dev.valrenia.creoapi.api.registry.init;

/**
 * Initializer to use during the beginning of the pre-initialization lifecycle.
 */
@FunctionalInterface
public interface PreInitModInitializer {
    void onPreInitialize(boolean onClient);
}
