// Stand-in for Minecraft: a bite after each countdown.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.player.Player;

public class FishingHook extends Projectile {
    private static final EntityDataAccessor<Boolean> DATA_BITING = new EntityDataAccessor<>();
    private int nibble;
    private int timeUntilLured;
    private int timeUntilHooked;
    private final Player owner;

    public FishingHook(Player owner) {
        super(null, owner.level());
        this.owner = owner;
        owner.fishing = this;
    }

    public Player getPlayerOwner() { return owner; }

    public boolean isBiting() { return getEntityData().get(DATA_BITING) == Boolean.TRUE; }

    public void tick() { catchingFish(new BlockPos()); }

    /**
     * Fixed countdowns with no randomness or water check, unlike Minecraft: the first tick sets
     * the countdown to 5, the bite starts on the sixth tick and lasts five ticks.
     */
    private void catchingFish(BlockPos pos) {
        if (nibble > 0) {
            if (--nibble == 0) getEntityData().set(DATA_BITING, false);
        } else if (timeUntilHooked > 0) {
            if (--timeUntilHooked == 0) {
                nibble = 5;
                getEntityData().set(DATA_BITING, true);
            }
        } else timeUntilHooked = 5;
    }
}
