/*
 * Registers a client item property, fishinglure:has_lure, on the vanilla fishing rod. It reads 1.0
 * when the rod's has-lure component is true and 0.0 otherwise, so rod models can switch on it.
 */
package io.github.selvorio.fishinglure.registry;

import io.github.selvorio.fishinglure.FishingLure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public final class ModItemProperties {

    private ModItemProperties() {}

    public static void register() {
        ItemProperties.register(
            Items.FISHING_ROD,
            ResourceLocation.fromNamespaceAndPath(FishingLure.MOD_ID, "has_lure"),
            (stack, level, entity, seed) ->
                Boolean.TRUE.equals(stack.get(ModDataComponents.FISHING_ROD_HAS_LURE.get())) ? 1.0F : 0.0F
        );
    }
}
