/*
 * Client-only subscriber that registers the fishing rod's has-lure item property once client setup
 * runs.
 */
package io.github.selvorio.fishinglure;

import io.github.selvorio.fishinglure.registry.ModItemProperties;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = FishingLure.MOD_ID, value = Dist.CLIENT)
public final class FishingLureClient {

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the registration to the main thread instead of the parallel setup
        // worker.
        event.enqueueWork(ModItemProperties::register);
    }
}
