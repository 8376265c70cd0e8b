// Stand-in for Minecraft's directions: the one a bed here faces.
package net.minecraft.core;

public enum Direction {
    NORTH(0, -1);

    private final int stepX, stepZ;

    Direction(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public int getStepX() { return stepX; }
    public int getStepZ() { return stepZ; }
}
