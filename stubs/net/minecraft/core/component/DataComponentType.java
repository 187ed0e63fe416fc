// Stand-in for Minecraft.
package net.minecraft.core.component;

public class DataComponentType<T> {
    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static class Builder<T> {
        /**
         * The codec is dropped here; Minecraft's builder keeps it for saving.
         */
        public Builder<T> persistent(com.mojang.serialization.Codec<T> codec) { return this; }

        public Builder<T> networkSynchronized(Object codec) { return this; }

        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
