/*
 * On the client mod bus, binds the running particle type to its provider, so the game loads its
 * sprite set, passes it to RunningParticle.provider, and uses the result to build every spawned
 * running particle.
 */
package net.mcreator.relicsoftheguide.init;

import net.mcreator.relicsoftheguide.client.particle.RunningParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class RelicsOfTheGuideModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(RelicsOfTheGuideModParticleTypes.RUNNING.get(), RunningParticle::provider);
	}
}
