// Stand-in for Minecraft: a player on a server.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    public FishingHook fishing;
    public boolean creative;
    public final List<Component> actionBar = new ArrayList<>();
    final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    final Level level = new Level(false, new RandomSource());

    public Level level() { return level; }

    public boolean isCreative() { return creative; }

    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public ItemStack getMainHandItem() { return hands[0]; }

    public ItemStack getOffhandItem() { return hands[1]; }

    public void playSound(String sound, float volume, float pitch) {}

    /**
     * Only action-bar messages are kept, in actionBar, and messages with overlay false are
     * dropped; Minecraft shows both kinds to the player.
     */
    public void displayClientMessage(Component message, boolean overlay) { if (overlay) actionBar.add(message); }
}
