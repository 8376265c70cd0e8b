/*
 * Entry point for the mod id relics_of_the_guide. The loader passes in the mod event bus, and the
 * constructor attaches the sound, item, tab and particle registries to it along with the listener
 * that registers the wings' jump packet.
 */
package net.mcreator.relicsoftheguide;

import net.mcreator.relicsoftheguide.init.RelicsOfTheGuideModItems;
import net.mcreator.relicsoftheguide.init.RelicsOfTheGuideModParticleTypes;
import net.mcreator.relicsoftheguide.init.RelicsOfTheGuideModSounds;
import net.mcreator.relicsoftheguide.init.RelicsOfTheGuideModTabs;
import net.mcreator.relicsoftheguide.network.WingsJumpPacket;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("relics_of_the_guide")
public class RelicsOfTheGuideMod {
	public RelicsOfTheGuideMod(IEventBus modEventBus) {
		RelicsOfTheGuideModSounds.REGISTRY.register(modEventBus);
		RelicsOfTheGuideModItems.REGISTRY.register(modEventBus);
		RelicsOfTheGuideModTabs.REGISTRY.register(modEventBus);
		RelicsOfTheGuideModParticleTypes.REGISTRY.register(modEventBus);
		// Payload registration happens later, when the loader fires this event on the same bus.
		modEventBus.addListener(RelicsOfTheGuideMod::registerNetworking);
	}

	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Protocol version "1". The packet is registered for the client-to-server direction and is
		// handed to WingsJumpPacket.handle.
		event.registrar("1").playToServer(WingsJumpPacket.TYPE, WingsJumpPacket.STREAM_CODEC, WingsJumpPacket::handle);
	}
}
