/*
 * The consumable counterpart of the mirror. Drinking for 80 ticks runs the same recall procedure
 * on the server and sets the same one-second cooldown on both recall items. Each finished drink
 * uses up one potion from a stack of up to 64.
 */
package net.mcreator.relicsoftheguide.item;

import java.util.List;

import net.mcreator.relicsoftheguide.init.RelicsOfTheGuideModItems;
import net.mcreator.relicsoftheguide.procedures.RecallProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class RecallPotionItem extends Item {
	public RecallPotionItem() {
		super(new Item.Properties().stacksTo(64));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public SoundEvent getDrinkingSound() {
		return SoundEvents.GENERIC_DRINK;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		return 80;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		entity.startUsingItem(hand);
		// Only starts drinking; the recall happens only if the full 80-tick drink completes.
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		if (!world.isClientSide()) {
			if (!(entity instanceof Player player))
				return itemstack;
			// Same recall and cooldowns as the mirror, so using either item blocks both for 20
			// ticks.
			RecallProcedure.execute(entity);
			player.getCooldowns().addCooldown(RelicsOfTheGuideModItems.RECALL_POTION.get(), 20);
			player.getCooldowns().addCooldown(RelicsOfTheGuideModItems.MAGIC_MIRROR.get(), 20);
		}
		// Runs on both sides, so the client shows the count drop at once; on the server a
		// non-player left through the early return and keeps its potion, and game mode is not
		// checked, so creative players spend one too.
		itemstack.shrink(1);
		return itemstack;
	}

	@Override
	public void appendHoverText(ItemStack itemstack, TooltipContext context, List<Component> list, TooltipFlag flag) {
		list.add(Component.literal("Teleports you home").withStyle(ChatFormatting.GRAY));
	}
}
