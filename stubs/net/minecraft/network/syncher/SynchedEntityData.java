// Stand-in for Minecraft.
package net.minecraft.network.syncher;

public class SynchedEntityData extends java.util.HashMap<EntityDataAccessor<?>, Object> {
    /**
     * Stores with no sync to clients, unlike Minecraft.
     */
    public <T> void set(EntityDataAccessor<T> key, T value) { put(key, value); }
}
