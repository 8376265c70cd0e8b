// Stand-in for Minecraft's packet buffer, over Netty's ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Wraps a ByteBuf without extending it, unlike Minecraft's class, which extends ByteBuf.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public void writeFloat(float value) { source.writeFloat(value); }
    public boolean readBoolean() { return source.readBoolean(); }
    public float readFloat() { return source.readFloat(); }
}
