/*
 * Defines a small client-only particle that slides horizontally from its spawn point, slowing and
 * shrinking each tick until a fixed lifetime ends. The nested provider is what the game calls to
 * build each instance. It hands every particle the same sprite set, and one frame is picked at
 * construction.
 */
package net.mcreator.relicsoftheguide.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RunningParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static RunningParticleProvider provider(SpriteSet spriteSet) {
		return new RunningParticleProvider(spriteSet);
	}

	/**
	 * Factory bound to the running particle type; it ignores the type argument and passes the
	 * spawn position and speeds straight to the constructor.
	 */
	public static class RunningParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RunningParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RunningParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	/**
	 * The vertical speed vy is dropped because yd is set to 0, so only vx and vz move the
	 * particle; with physics off, the 0.2 box never collides.
	 */
	protected RunningParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.2f, 0.2f);
		this.quadSize = 0.4f;
		this.lifetime = 30;
		this.gravity = 0.0f;
		this.hasPhysics = false;
		this.xd = vx;
		this.yd = 0;
		this.zd = vz;
		this.pickSprite(spriteSet);
	}

	/**
	 * super.tick() moves the particle by the damped speed. Gravity is 0 and physics is off, so it
	 * drifts in a straight line.
	 */
	public void tick() {
		// Each tick keeps 85% of the horizontal speed: a start speed of 0.2 falls to about 0.039
		// after 10 ticks (0.2 × 0.85^10).
		this.xd *= 0.85;
		this.zd *= 0.85;
		// Shrinks by 0.01 a tick from 0.4, so over the 30-tick lifetime it ends near 0.1; the
		// clamp keeps it from going negative.
		this.quadSize -= 0.01f;
		if (this.quadSize < 0)
			this.quadSize = 0;
		super.tick();
	}

	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}
}
