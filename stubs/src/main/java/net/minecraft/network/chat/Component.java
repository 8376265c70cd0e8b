// Stand-in for Minecraft's text component; a translation shows its key.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private Style style = Style.EMPTY;

    private Component(String text) { this.text = text; }
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key) { return new Component(key); }
    /**
     * Only the colour is applied here; Minecraft also applies bold and other formats.
     */
    public Component withStyle(ChatFormatting format) { return setStyle(style.withColor(TextColor.fromRgb(format.getColor()))); }

    public Component setStyle(Style style) {
        this.style = style;
        return this;
    }

    public Component copy() { return new Component(text).setStyle(style); }
    public Style getStyle() { return style; }
    public String getString() { return text; }
}
