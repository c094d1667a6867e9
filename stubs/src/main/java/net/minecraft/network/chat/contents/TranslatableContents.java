// Stand-in for Minecraft's TranslatableContents.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

/**
 * Keeps only the key, without fallback or arguments.
 */
public record TranslatableContents(String key) implements ComponentContents {
    public String getKey() {
        return key;
    }
}
