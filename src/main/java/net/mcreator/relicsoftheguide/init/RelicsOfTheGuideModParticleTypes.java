/*
 * Registers the single running particle type, relics_of_the_guide:running, the id used by both the
 * client provider binding and the boots' particle lookup.
 */
package net.mcreator.relicsoftheguide.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RelicsOfTheGuideModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "relics_of_the_guide");
	/**
	 * false leaves this particle subject to the client's normal particle limits instead of forcing
	 * it to always render.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RUNNING = REGISTRY.register("running", () -> new SimpleParticleType(false));
}
