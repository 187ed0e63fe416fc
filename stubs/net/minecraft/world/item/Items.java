// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers only three items, unlike Minecraft's full item list.
 */
public class Items {
    public static final Item AIR = register("air", new Item());
    public static final Item FISHING_ROD = register("fishing_rod", new FishingRodItem());
    public static final Item ROTTEN_FLESH = register("rotten_flesh", new Item());

    static Item register(String name, Item item) {
        item.descriptionId = "item.minecraft." + name;
        BuiltInRegistries.ITEM.put(ResourceLocation.tryParse(name), item);
        return item;
    }
}
