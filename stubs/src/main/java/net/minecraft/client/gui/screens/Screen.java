// Stand-in for Minecraft's screen: one that is open.
package net.minecraft.client.gui.screens;

public class Screen {
}
