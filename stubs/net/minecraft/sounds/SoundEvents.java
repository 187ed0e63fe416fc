// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * A plain string, where Minecraft holds a SoundEvent.
     */
    public static final String FISHING_BOBBER_RETRIEVE = "retrieve";
}
