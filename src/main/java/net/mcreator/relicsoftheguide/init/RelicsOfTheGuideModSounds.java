/*
 * Registers two sound events, running and wing_flap, under the mod namespace so the ids resolve
 * against the mod's sound definitions. Variable-range events let the hearing distance grow with
 * the volume they are played at.
 */
package net.mcreator.relicsoftheguide.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RelicsOfTheGuideModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "relics_of_the_guide");
	public static final DeferredHolder<SoundEvent, SoundEvent> RUNNING = REGISTRY.register("running", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("relics_of_the_guide", "running")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WING_FLAP = REGISTRY.register("wing_flap", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("relics_of_the_guide", "wing_flap")));
}
