/*
 * Lets a player attach a lure by using an unlured fishing rod while the other hand holds a
 * configured lure item. The use sets the rod's has-lure flag, spends one lure and replaces the
 * cast for that use.
 */
package io.github.selvorio.fishinglure.mixin;

import io.github.selvorio.fishinglure.FishingLureConfig;
import io.github.selvorio.fishinglure.registry.ModDataComponents;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FishingRodItem.class)
public class FishingRodItemAttachLureMixin {

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void fishinglure$attachLure(
        Level level,
        Player player,
        InteractionHand hand,
        CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir
    ) {
        // While a hook is out, use must reach vanilla so the line reels in.
        if (player.fishing != null) return;

        ItemStack rod = player.getItemInHand(hand);
        if (Boolean.TRUE.equals(rod.get(ModDataComponents.FISHING_ROD_HAS_LURE.get()))) return;

        InteractionHand otherHand = hand == InteractionHand.MAIN_HAND
            ? InteractionHand.OFF_HAND
            : InteractionHand.MAIN_HAND;
        ItemStack lureStack = player.getItemInHand(otherHand);
        // Any failed check returns without cancelling, so vanilla casting runs.
        if (!FishingLureConfig.isLure(lureStack.getItem())) return;

        // Only the server changes the rod and the lure stack; creative players keep their lure.
        if (!level.isClientSide()) {
            rod.set(ModDataComponents.FISHING_ROD_HAS_LURE.get(), true);
            if (!player.isCreative()) lureStack.shrink(1);
        }

        // Pitch is 0.4 divided by a value from 0.8 to 1.2; a random value of 0.5 gives 0.4.
        player.playSound(
            SoundEvents.FISHING_BOBBER_RETRIEVE,
            0.5F,
            0.4F / (player.level().getRandom().nextFloat() * 0.4F + 0.8F)
        );
        // Setting a return value cancels the vanilla cast.
        cir.setReturnValue(InteractionResultHolder.sidedSuccess(rod, level.isClientSide()));
    }
}
