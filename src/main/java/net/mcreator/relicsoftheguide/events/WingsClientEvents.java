/*
 * Each client tick, reports the jump key to the server as a wings packet. While the key is held, a
 * packet goes out every tick with strafe input, forward input and yaw, and a single release packet
 * follows when the key is let go. A static flag keeps last tick's key state so the release can be
 * detected.
 */
package net.mcreator.relicsoftheguide.events;

import net.mcreator.relicsoftheguide.network.WingsJumpPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "relics_of_the_guide", value = Dist.CLIENT)
public class WingsClientEvents {

	private static boolean wasJumping = false;

	@SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		LocalPlayer player = mc.player;
		// With no player or with a screen open, nothing is sent and wasJumping stays as it was, so
		// a release that happens behind a screen is reported on the first tick after the screen
		// closes.
		if (player == null || mc.screen != null)
			return;
		// Detect Jump change
		boolean isJumping = mc.options.keyJump.isDown();

		if (isJumping) {
			PacketDistributor.sendToServer(new WingsJumpPacket(true, player.xxa, player.zza, player.getYRot()));
		} else if (wasJumping) { // Send "jump: false" only once when released
			PacketDistributor.sendToServer(new WingsJumpPacket(false, 0, 0, player.getYRot()));
		}

		wasJumping = isJumping;
	}

}
