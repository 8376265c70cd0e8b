// Stand-in for Minecraft's item cooldowns: ticks by item.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new HashMap<>();

    /**
     * Never counts down, unlike Minecraft's.
     */
    public void addCooldown(Item item, int ticks) { cooldowns.put(item, ticks); }
    public int getCooldown(Item item) { return cooldowns.getOrDefault(item, 0); }
}
