// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    final Item item;
    final Map<DataComponentType<?>, Object> components = new HashMap<>();
    int count = 1;

    public ItemStack(Item item) { this.item = item; }

    public boolean isEmpty() { return item == Items.AIR || count <= 0; }

    public Item getItem() { return item; }

    public void shrink(int amount) { count -= amount; }

    /**
     * A plain map with no item defaults, unlike Minecraft, where unset components fall back to the
     * item's own.
     */
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    public Component getHoverName() { return Component.translatable(item.descriptionId); }
}
