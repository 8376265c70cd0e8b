// Stand-in for Minecraft's attributes: movement speed.
package net.minecraft.world.entity.ai.attributes;

public enum Attributes {
    MOVEMENT_SPEED
}
