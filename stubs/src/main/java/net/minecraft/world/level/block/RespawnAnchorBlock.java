// Stand-in for Minecraft's respawn anchor and its charge.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public class RespawnAnchorBlock extends Block {
    public static final Property<Integer> CHARGE = new Property<>("charge");

    public RespawnAnchorBlock() { super(true, Set.of(), Map.of(CHARGE, 0)); }
}
