// Stand-in for Minecraft's client options: the jump key.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyJump = new KeyMapping();
}
