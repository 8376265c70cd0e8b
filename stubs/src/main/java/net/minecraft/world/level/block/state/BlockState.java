// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() { return block; }
    public boolean is(TagKey<Block> tag) { return block.tags.contains(tag); }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    /**
     * An absent property gives null here and setValue adds it; Minecraft throws in both cases.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }

    public <T> BlockState setValue(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean blocksMotion() { return block.blocksMotion; }
}
