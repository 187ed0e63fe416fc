// Stand-in for NeoForge: it keeps the mod's configs.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    public final List<ModConfig> configs = new ArrayList<>();

    /**
     * Ignores the type, which NeoForge uses to name the config file.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(spec)); }
}
