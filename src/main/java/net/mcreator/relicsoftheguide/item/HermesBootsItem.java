/*
 * A single, uncommon curio worn for speed. On the server, equipping adds a flat movement speed
 * bonus under one modifier id, and unequipping removes it by that id. On the client, each worn
 * tick spent sprinting on the ground plays a quiet running sound and throws running particles
 * behind the player. The tooltip derives its walk and sprint figures from the same moveSpeed
 * field, so changing that value changes both the effect and the text.
 */
package net.mcreator.relicsoftheguide.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec3;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HermesBootsItem extends Item implements ICurioItem {

	private static final ResourceLocation SPEED_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("relicoftheguide", "hermes_boots_speed");

	public HermesBootsItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
	}

	// Added to the movement speed attribute while worn
	double moveSpeed = 0.04; 

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		LivingEntity entity = slotContext.entity();
		// Sound and particles are cosmetic, so only the client continues; the server does nothing
		// in this tick hook.
		if (!entity.level().isClientSide()) return;


		if (entity instanceof Player player) {
			// Sprinting in the air or while crouching produces no effects.
			if (player.isSprinting() && player.onGround() && !player.isCrouching()) {
				// Sound
				if (player.tickCount % 3 == 0) {
					// Every third tick, about 6 to 7 times a second at 20 ticks a second, at
					// volume 0.2 and normal pitch.
					player.level().playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("relics_of_the_guide", "running")), SoundSource.PLAYERS, 0.2f, 1);
				}
				// Particle

				ParticleType<?> particleType = BuiltInRegistries.PARTICLE_TYPE.get(ResourceLocation.fromNamespaceAndPath("relics_of_the_guide", "running"));
				// The type is looked up by id each tick, and if it is not registered the method
				// returns before spawning anything.
				if (particleType == null) return;
				// Spawn particles
				if (particleType instanceof SimpleParticleType simpleParticle) {	
					// nextInt(2) is 0 or 1, giving 2 or 3 particles per tick.
					int particleCount = 2 + player.level().random.nextInt(2); 
					Vec3 playerVelocity = player.getDeltaMovement();
					for (int i = 0; i < particleCount; i++) {
						// Spread up to half a block either side in x and z, just above the feet.
						double x = player.getX() + (player.level().random.nextDouble() - 0.5);
						double y = player.getY() + 0.05;
						double z = player.getZ() + (player.level().random.nextDouble() - 0.5);
						// Velocity is opposite to the player's horizontal motion so the particles
						// trail behind: moving at +0.2 in x gives vx = -0.2, which the particle
						// then damps itself; the 0 for y matches a particle that ignores vertical
						// speed.
						double vx = -playerVelocity.x;
						double vz = -playerVelocity.z;
						player.level().addParticle(simpleParticle, x, y, z, vx, 0, vz);
					}
				}		
			}
		}
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		// The attribute is only changed on the server.
		if (slotContext.entity().level().isClientSide()) return;
		AttributeInstance attribute = slotContext.entity().getAttribute(Attributes.MOVEMENT_SPEED);
		// A permanent modifier is saved with the entity and may already be present, so the check
		// stops the same id being added twice; with a player's base speed of 0.1, the 0.04 bonus
		// raises it to 0.14.
		if (attribute.getModifier(SPEED_MODIFIER_ID) == null) {
			attribute.addPermanentModifier(new AttributeModifier(SPEED_MODIFIER_ID, moveSpeed, AttributeModifier.Operation.ADD_VALUE));
		}
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		if (slotContext.entity().level().isClientSide()) return;
		// Removing by id does nothing if the modifier is absent.
		slotContext.entity().getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(SPEED_MODIFIER_ID);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, TooltipContext context, List<Component> list, TooltipFlag flag) {
		list.add(Component.literal("The wearer can run super fast").withStyle(ChatFormatting.GRAY));
		// Math.round(0.04 × 20) = Math.round(0.8) = 1, so walking shows 1 + 4.3 = 5.3 and
		// sprinting 1 + 5.6 = 6.6; the bonus is rounded to a whole number before the fixed base
		// figures are added.
		double movementSpeed = Math.round(moveSpeed * 20) + 4.3;
		list.add(Component.literal(" Walking Speed: " + movementSpeed + "m/s").withStyle(ChatFormatting.DARK_GREEN));
		double sprintSpeed = Math.round(moveSpeed * 20) + 5.6;
		list.add(Component.literal(" Sprinting Speed: " + sprintSpeed + "m/s").withStyle(ChatFormatting.DARK_GREEN));
	}

	@Override
	public Component getName(ItemStack stack) {
		// setStyle replaces the whole style, so the name shows only this fixed RGB colour.
		return super.getName(stack).copy().setStyle(Style.EMPTY.withColor(TextColor.fromRgb(9869055)));
	}

}
