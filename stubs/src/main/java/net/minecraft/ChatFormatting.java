// Stand-in for Minecraft's text formatting codes, with their colours.
package net.minecraft;

public enum ChatFormatting {
    GRAY(0xAAAAAA), DARK_GREEN(0x00AA00);

    private final int color;

    ChatFormatting(int color) {
        this.color = color;
    }

    public Integer getColor() { return color; }
}
