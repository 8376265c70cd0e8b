// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    public final boolean blocksMotion;
    public final Set<TagKey<Block>> tags;
    private final BlockState defaultState;

    public Block(boolean blocksMotion, Set<TagKey<Block>> tags, Map<Property<?>, Object> defaultValues) {
        this.blocksMotion = blocksMotion;
        this.tags = tags;
        this.defaultState = new BlockState(this, defaultValues);
    }

    public BlockState defaultBlockState() { return defaultState; }
}
