// Stand-in for Minecraft.
package net.minecraft.resources;

import java.util.regex.*;

public record ResourceLocation(String namespace, String path) {
    static final Pattern ID = Pattern.compile("(?:([a-z0-9_.-]+):)?([a-z0-9_./-]*)");

    /**
     * Checks nothing, unlike Minecraft, which throws on characters outside the allowed sets.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }

    public static ResourceLocation tryParse(String id) {
        Matcher matcher = ID.matcher(id);
        if (!matcher.matches()) return null;
        return new ResourceLocation(matcher.group(1) == null ? "minecraft" : matcher.group(1), matcher.group(2));
    }

    public String toString() { return namespace + ":" + path; }
}
