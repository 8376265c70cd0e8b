/*
 * Wings item given the same four WingsItem settings as the angel wings.
 */
package net.mcreator.relicsoftheguide.item;

public class DemonWingsItem extends WingsItem {
    public DemonWingsItem() {
        super(70, 0.12, 0.1, 0.15);
    }
}
