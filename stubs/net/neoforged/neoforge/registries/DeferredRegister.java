// Stand-in for NeoForge: entries resolve once registered on the mod bus.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.component.DataComponentType;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    boolean registered;

    public static DataComponents createDataComponents(String modid) { return new DataComponents(); }

    /**
     * Entries resolve at once here; NeoForge binds them only when the registry event fires later.
     */
    public void register(IEventBus bus) { registered = true; }

    public static class DataComponents extends DeferredRegister {
        public <D> Supplier<DataComponentType<D>> registerComponentType(String name, UnaryOperator<DataComponentType.Builder<D>> builder) {
            DataComponentType<D> type = builder.apply(DataComponentType.builder()).build();
            return () -> {
                if (!registered) throw new IllegalStateException(name);
                return type;
            };
        }
    }
}
