// Stand-in for NeoForge.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Only a COMMON type, unlike NeoForge, which also has CLIENT and SERVER.
 */
public record ModConfig(ModConfigSpec getSpec) {
    public enum Type { COMMON }
}
