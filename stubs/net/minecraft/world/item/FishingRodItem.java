// Stand-in for Minecraft: use reels in or casts.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.level.Level;

public class FishingRodItem extends Item {
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Reeling in just drops the hook, with no catch, durability loss or sound, unlike
        // Minecraft.
        if (player.fishing != null) player.fishing = null;
        else new FishingHook(player);
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
    }
}
