// Stand-in for Minecraft's living entity, with item use.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float xxa, zza;
    // The one attribute here, movement speed, with a player's base.
    private final AttributeInstance movementSpeed = new AttributeInstance(0.1);
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private InteractionHand usedHand;
    private ItemStack useItem;
    private int useItemRemaining;

    public LivingEntity(Level level) { super(level); }
    public AttributeInstance getAttribute(Attributes attribute) { return movementSpeed; }
    public double getAttributeValue(Attributes attribute) { return getAttribute(attribute).getValue(); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    /**
     * No check for an empty stack or a use in progress here; Minecraft then does nothing.
     */
    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
        useItem = getItemInHand(hand);
        useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
    }

    public boolean isUsingItem() { return useItem != null; }

    public void updatingUsingItem() {
        if (useItem == null)
            return;
        useItem.getItem().onUseTick(level(), this, useItem, useItemRemaining);
        if (--useItemRemaining <= 0) {
            setItemInHand(usedHand, useItem.getItem().finishUsingItem(useItem, level(), this));
            useItem = null;
        }
    }
}
