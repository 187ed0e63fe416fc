// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class ItemProperties {
    /**
     * Public and keyed by item plus name string here; Minecraft keeps this map private.
     */
    public static final Map<List<Object>, Function> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, Function property) { PROPERTIES.put(List.of(item, name.toString()), property); }

    public interface Function {
        float call(ItemStack stack, Object level, Object entity, int seed);
    }
}
