/*
 * A reusable recall item. Holding use for 80 ticks (4 seconds) in a bow pose runs the recall
 * procedure on the server and puts both recall items on a short shared cooldown. A portal sound
 * plays once as the hold begins, and the stack is never consumed.
 */
package net.mcreator.relicsoftheguide.item;

import java.util.List;

import net.mcreator.relicsoftheguide.init.RelicsOfTheGuideModItems;
import net.mcreator.relicsoftheguide.procedures.RecallProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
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

public class MagicMirrorItem extends Item {
	public MagicMirrorItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public void onUseTick(Level world, LivingEntity entity, ItemStack itemstack, int count) {
		// Remaining use ticks count down from the duration, so count 79 comes right after use
		// starts; a null player in playSound sends the sound to everyone nearby, including the
		// user.
		if (!world.isClientSide() && count == this.getUseDuration(itemstack, entity) - 1) {
			world.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.PORTAL_AMBIENT, entity.getSoundSource(), 1, 1);
		}
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		return 80;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Only starts the hold; the recall waits for finishUsingItem, so letting go early does
		// nothing.
		entity.startUsingItem(hand);
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		if (!world.isClientSide()) {
			// A non-player entity finishes the hold with no effect.
			if (!(entity instanceof Player player))
				return itemstack;
			RecallProcedure.execute(entity);
			// 20 ticks, one second, on both the potion and the mirror, so neither can trigger
			// another recall right away.
			player.getCooldowns().addCooldown(RelicsOfTheGuideModItems.RECALL_POTION.get(), 20);
			player.getCooldowns().addCooldown(RelicsOfTheGuideModItems.MAGIC_MIRROR.get(), 20);

		}
		// Returned unchanged, so the mirror stays in hand.
		return itemstack;
	}

	@Override
	public void appendHoverText(ItemStack itemstack, TooltipContext context, List<Component> list, TooltipFlag flag) {
		list.add(Component.literal("Gaze in the mirror to return home").withStyle(ChatFormatting.GRAY));
	}

	@Override
	public Component getName(ItemStack stack) {
		return super.getName(stack).copy().setStyle(Style.EMPTY.withColor(TextColor.fromRgb(9869055)));
	}
}
