/*
 * Carries the client's jump state, strafe and forward input and yaw to the server. There, handle
 * stores them in the player's persistent data for WingsItem.curioTick to read on later ticks. The
 * codec writes the boolean and then the three floats in component order, and the reader consumes
 * them in that same order.
 */
package net.mcreator.relicsoftheguide.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record WingsJumpPacket(boolean jumping, float xxa, float zza, float yRot) implements CustomPacketPayload {
    public static final Type<WingsJumpPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("relics_of_the_guide", "wings_jump")
    );

    public static final StreamCodec<FriendlyByteBuf, WingsJumpPacket> STREAM_CODEC = StreamCodec.of(
            (buf, packet) -> {
                buf.writeBoolean(packet.jumping());
                buf.writeFloat(packet.xxa());
                buf.writeFloat(packet.zza());
                buf.writeFloat(packet.yRot());
            },
            buf -> new WingsJumpPacket(
                    buf.readBoolean(),
                    buf.readFloat(),
                    buf.readFloat(),
                    buf.readFloat()
            )
    );

    public static void handle(WingsJumpPacket packet, IPayloadContext context) {
        // Any NaN or infinite float drops the whole packet, jump flag included, so such values
        // never reach the velocity math.
        if (!Float.isFinite(packet.xxa()) || !Float.isFinite(packet.zza()) || !Float.isFinite(packet.yRot())) {
            return;
        }
        // The persistent data is changed on the main server thread rather than the network thread.
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                player.getPersistentData().putBoolean("relics_of_the_guide:wings_jumping", packet.jumping());
                // Inputs are clamped to -1..1 so the stored input cannot push speed past the
                // item's scaling. Yaw is left as sent, since only its sine and cosine are used.
                player.getPersistentData().putFloat("relics_of_the_guide:wings_xxa", Mth.clamp(packet.xxa(), -1.0f, 1.0f));
                player.getPersistentData().putFloat("relics_of_the_guide:wings_zza", Mth.clamp(packet.zza(), -1.0f, 1.0f));
                player.getPersistentData().putFloat("relics_of_the_guide:wings_yrot", packet.yRot());
            }
        });
    }

    @Override
    public Type<WingsJumpPacket> type() {
        return TYPE;
    }
}
