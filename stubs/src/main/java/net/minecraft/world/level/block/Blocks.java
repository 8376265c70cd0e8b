// Stand-in for Minecraft's blocks.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class Blocks {
    public static final Block AIR = new Block(false, Set.of(), Map.of());
    public static final Block STONE = new Block(true, Set.of(), Map.of());
    public static final Block RED_BED = new Block(true, Set.of(BlockTags.BEDS), Map.of(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    public static final Block RESPAWN_ANCHOR = new RespawnAnchorBlock();
}
