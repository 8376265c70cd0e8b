// Stand-in for Minecraft's particle: moved by its speed and aged each tick, removed at its lifetime; no collision or friction.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource random = RandomSource.create();
    public double x, y, z, xd, yd, zd;
    public float gravity;
    public int age, lifetime;
    public boolean hasPhysics = true;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected void setSize(float width, float height) {
    }

    /**
     * Dies a tick before the game's particle would; gravity ignored.
     */
    public void tick() {
        if (++age >= lifetime)
            removed = true;
        x += xd;
        y += yd;
        z += zd;
    }

    public boolean isAlive() { return !removed; }
}
