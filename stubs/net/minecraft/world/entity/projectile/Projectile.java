// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile {
    final SynchedEntityData entityData = new SynchedEntityData();

    /**
     * Ignores both arguments; Minecraft's entity keeps its type and level.
     */
    protected Projectile(EntityType<? extends Projectile> type, Level level) {}

    public SynchedEntityData getEntityData() { return entityData; }
}
