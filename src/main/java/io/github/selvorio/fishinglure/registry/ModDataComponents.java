/*
 * Registers a single boolean item data component under the id has_lure, using a deferred register;
 * register must attach that register to the mod event bus before the supplier is read.
 */
package io.github.selvorio.fishinglure.registry;

import java.util.function.Supplier;

import io.github.selvorio.fishinglure.FishingLure;

import com.mojang.serialization.Codec;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {

    private static final DeferredRegister.DataComponents COMPONENTS = DeferredRegister.createDataComponents(FishingLure.MOD_ID);

    /**
     * persistent means the flag is saved with the item, and networkSynchronized means it is sent
     * to clients, so client-side model properties can read it.
     */
    public static final Supplier<DataComponentType<Boolean>> FISHING_ROD_HAS_LURE = COMPONENTS.registerComponentType(
        "has_lure", builder -> builder.persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL));

    public static void register(IEventBus modEventBus) {
        COMPONENTS.register(modEventBus);
    }
}
