/*
 * Keeps a config list of lure item ids and a baked set of the matching items. Load and reload
 * events rebuild the set through bake. isLure and getRandomLure only read the set, so before the
 * first load they return false and null.
 */
package io.github.selvorio.fishinglure;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = FishingLure.MOD_ID)
public class FishingLureConfig {

    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> LURES;

    // Resolved lure items, rebuilt whenever the config is (re)loaded
    private static Set<Item> cachedLures = Set.of();

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        LURES = builder
            .comment("List of items that can be used as fishing lures.")
            .defineList(
                List.of("lures"),
                List.of("minecraft:rotten_flesh"),
                FishingLureConfig::validateLureEntry
            );
        SPEC = builder.build();
    }

    /**
     * The spec applies this to each list element and rejects non-strings, unparsable ids and ids
     * with no registered item.
     */
    private static boolean validateLureEntry(Object obj) {
        if (obj instanceof String s) {
            ResourceLocation id = ResourceLocation.tryParse(s);
            return id != null && BuiltInRegistries.ITEM.containsKey(id);
        }
        return false;
    }

    public static void bake() {
        // Repeats the parse and registry checks so failing ids are dropped instead of mapped, and
        // duplicate ids collapse into one item.
        cachedLures = LURES.get().stream()
            .map(ResourceLocation::tryParse)
            .filter(Objects::nonNull)
            .filter(BuiltInRegistries.ITEM::containsKey)
            .map(BuiltInRegistries.ITEM::get)
            .collect(Collectors.toSet());
    }

    @SubscribeEvent
    private static void onConfigLoading(ModConfigEvent.Loading event) {
        // The spec identity check ignores load events for any other config.
        if (event.getConfig().getSpec() == SPEC) bake();
    }

    @SubscribeEvent
    private static void onConfigReloading(ModConfigEvent.Reloading event) {
        if (event.getConfig().getSpec() == SPEC) bake();
    }

    public static boolean isLure(Item item) {
        return cachedLures.contains(item);
    }

    // Returns null when no lures are configured
    public static Item getRandomLure(RandomSource random) {
        if (cachedLures.isEmpty()) return null;
        // nextInt(size) gives 0 to size-1, so the skip always lands on an element; with three
        // lures, index 2 returns the third item in the set's iteration order.
        int index = random.nextInt(cachedLures.size());
        return cachedLures.stream().skip(index).findFirst().orElse(null);
    }
}
