// Stand-in for Minecraft's entity, with NeoForge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround, sprinting, crouching;
    public boolean hurtMarked;
    public float fallDistance;
    public int tickCount;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    protected void setLevel(Level level) { this.level = level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    // The stand-in has no water.
    public boolean isInWater() { return false; }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean isCrouching() { return crouching; }
    /**
     * Here this sets isCrouching at once; in Minecraft isCrouching follows the crouching pose, set
     * on a later tick.
     */
    public void setShiftKeyDown(boolean crouching) { this.crouching = crouching; }
    public CompoundTag getPersistentData() { return persistentData; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
}
