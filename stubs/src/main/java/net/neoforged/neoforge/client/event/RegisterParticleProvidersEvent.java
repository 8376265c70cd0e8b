// Stand-in for NeoForge's particle provider registration; sprites come from the particle json.
package net.neoforged.neoforge.client.event;

import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Function;

import com.google.gson.JsonParser;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public <T> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        String definition = "/assets/" + id.namespace() + "/particles/" + id.path() + ".json";
        List<ResourceLocation> sprites = new ArrayList<>();
        // The json is read at registration here; Minecraft reads it on resource load and serves
        // sprites from the particle atlas.
        JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(definition))).getAsJsonObject()
                .getAsJsonArray("textures").forEach(texture -> sprites.add(ResourceLocation.parse(texture.getAsString())));
        providers.put(type, registration.apply(random -> sprites.get(random.nextInt(sprites.size()))));
    }
}
