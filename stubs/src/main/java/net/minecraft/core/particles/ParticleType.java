// Stand-in for Minecraft's particle type; the flag is the renderer's.
package net.minecraft.core.particles;

public class ParticleType<T> {
    protected ParticleType(boolean overrideLimiter) {
    }
}
