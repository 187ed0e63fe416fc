/*
 * Blocks a bite on a hook whose owner's rod has no lure attached. The injection fires inside
 * catchingFish just before a fish would start biting. It finds the owner's rod and reads its
 * has-lure component. Without the flag it zeroes the shadowed bite timers, clears the synced
 * biting flag, sends the owner a hint naming a random configured lure, and cancels the rest of the
 * method. Hooks with no owner or no rod keep vanilla behaviour.
 */
package io.github.selvorio.fishinglure.mixin;

import io.github.selvorio.fishinglure.FishingLureConfig;
import io.github.selvorio.fishinglure.registry.ModDataComponents;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FishingHook.class)
public abstract class FishingHookRequireLureMixin extends Projectile {

    @Shadow private int nibble;
    @Shadow private int timeUntilLured;
    @Shadow private int timeUntilHooked;
    @Shadow @Final private static EntityDataAccessor<Boolean> DATA_BITING;

    protected FishingHookRequireLureMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Shadow
    public abstract Player getPlayerOwner();

    // Runs before the second entity data update in catchingFish, i.e. when a fish would start biting
    @Inject(
        method = "catchingFish",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/network/syncher/SynchedEntityData;set(Lnet/minecraft/network/syncher/EntityDataAccessor;Ljava/lang/Object;)V",
            ordinal = 1
        ),
        cancellable = true
    )
    private void fishinglure$requireLure(BlockPos blockPos, CallbackInfo ci) {
        Player owner = this.getPlayerOwner();
        if (owner == null) return;

        ItemStack rod = fishinglure$findRod(owner);
        if (rod.isEmpty()) return;
        // A missing component counts as no lure, the same as false.
        if (Boolean.TRUE.equals(rod.get(ModDataComponents.FISHING_ROD_HAS_LURE.get()))) return;

        // No lure attached: reset the bite timers so nothing is caught
        this.nibble = 0;
        this.timeUntilLured = 0;
        this.timeUntilHooked = 0;
        // Clearing DATA_BITING keeps clients from showing the bobber as biting.
        this.getEntityData().set(DATA_BITING, false);

        // The hint is built and sent only on the server; true shows it on the action bar rather
        // than in chat, and the named lure is picked at random each time.
        if (!owner.level().isClientSide()) {
            Item lure = FishingLureConfig.getRandomLure(owner.level().getRandom());
            Component message = lure != null
                ? Component.translatable("item.fishinglure.attach_lure", new ItemStack(lure).getHoverName())
                : Component.translatable("item.fishinglure.attach_lure_generic");
            owner.displayClientMessage(message, true);
        }

        // Cancelling skips the rest of catchingFish, including the set call that would mark the
        // hook as biting.
        ci.cancel();
    }

    @Unique
    private static ItemStack fishinglure$findRod(Player owner) {
        // The main hand is checked first, so when both hands hold rods the lure flag is read from
        // the main-hand rod.
        ItemStack stack = owner.getMainHandItem();
        if (stack.getItem() instanceof FishingRodItem) return stack;
        stack = owner.getOffhandItem();
        if (stack.getItem() instanceof FishingRodItem) return stack;
        return ItemStack.EMPTY;
    }
}
