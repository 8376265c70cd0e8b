// Stand-in for NeoForge's packet sending.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import stubs.Host;

public class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) { Host.sendToServer(payload); }
}
