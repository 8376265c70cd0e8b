// Stand-in for Minecraft's block tags: the beds.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> BEDS = new TagKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "beds"));
}
