// Stand-in for Minecraft's typed key (dimensions, registries).
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
