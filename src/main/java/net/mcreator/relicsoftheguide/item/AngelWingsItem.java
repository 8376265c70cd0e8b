/*
 * Wings item built on WingsItem; the test checks its 70-tick flight budget.
 */
package net.mcreator.relicsoftheguide.item;

public class AngelWingsItem extends WingsItem {
    public AngelWingsItem() {
        super(70, 0.12, 0.1, 0.15);
    }
}
