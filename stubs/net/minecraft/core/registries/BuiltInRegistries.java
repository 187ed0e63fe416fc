// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    /**
     * A plain map here, not a Registry as in Minecraft.
     */
    public static final Map<ResourceLocation, Item> ITEM = new HashMap<>();
}
