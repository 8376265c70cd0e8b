// Stand-in for Minecraft's particle render types.
package net.minecraft.client.particle;

public enum ParticleRenderType {
    PARTICLE_SHEET_OPAQUE
}
