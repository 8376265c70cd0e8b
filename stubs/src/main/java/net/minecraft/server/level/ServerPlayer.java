// Stand-in for Minecraft's server-side player; keeps the messages it was sent.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final List<Component> messages = new ArrayList<>();
    private ResourceKey<Level> respawnDimension;
    private BlockPos respawnPosition;

    public ServerPlayer(ServerLevel level) { super(level); }
    public MinecraftServer getServer() { return ((ServerLevel) level()).getServer(); }
    public BlockPos getRespawnPosition() { return respawnPosition; }
    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }

    /**
     * Only dimension and position are kept here; Minecraft also stores angle and forced, and can
     * message the player.
     */
    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = dimension;
        respawnPosition = pos;
    }

    public void teleportTo(ServerLevel level, double x, double y, double z, Set<?> relativeMovements, float yRot, float xRot) {
        setLevel(level);
        teleportTo(x, y, z);
        setYRot(yRot);
    }

    public void sendSystemMessage(Component message) { messages.add(message); }
}
