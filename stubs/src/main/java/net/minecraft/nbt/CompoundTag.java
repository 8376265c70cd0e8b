// Stand-in for Minecraft's compound tag; missing keys read false or 0.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds numbers only; Minecraft's tag also holds strings, lists and nested tags.
     */
    private final Map<String, Number> tags = new HashMap<>();

    public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void putFloat(String key, float value) { tags.put(key, value); }
    public boolean getBoolean(String key) { return getInt(key) != 0; }
    public int getInt(String key) { return tags.getOrDefault(key, 0).intValue(); }
    public float getFloat(String key) { return tags.getOrDefault(key, 0).floatValue(); }
}
