// Stand-in for NeoForge: a list keeps its valid elements.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec extends ArrayList<Consumer<Config>> {
    public void load(Config file) { forEach(value -> value.accept(file)); }

    public static class Builder extends ModConfigSpec {
        /**
         * Discards the text, which NeoForge writes into the config file.
         */
        public Builder comment(String comment) { return this; }

        public <T> ConfigValue<List<? extends T>> defineList(List<String> path, List<? extends T> defaultValue, Predicate<Object> validator) {
            ConfigValue<List<? extends T>> value = new ConfigValue<>();
            add(file -> {
                List<T> read = file.get(path);
                value.value = read == null ? defaultValue : read.stream().filter(validator).toList();
            });
            return value;
        }

        public ModConfigSpec build() { return this; }
    }

    public static class ConfigValue<T> {
        T value;

        public T get() { return value; }
    }
}
