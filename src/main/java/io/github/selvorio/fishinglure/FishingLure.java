/*
 * Mod entry point whose constructor registers the common config spec and attaches the data
 * component registrations to the mod event bus.
 */
package io.github.selvorio.fishinglure;

import io.github.selvorio.fishinglure.registry.ModDataComponents;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(FishingLure.MOD_ID)
public class FishingLure {

    public static final String MOD_ID = "fishinglure";

    public FishingLure(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, FishingLureConfig.SPEC);
        ModDataComponents.register(modEventBus);
    }
}
