// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

/**
 * A record here, unlike Minecraft's abstract Level class.
 */
public record Level(boolean isClientSide, RandomSource getRandom) {}
