/*
 * Runs server-side flight for a player wearing this item in a curio slot. Each curio tick reads
 * the jump flag, movement input and yaw that WingsJumpPacket stored in the player's persistent
 * data, then rewrites the player's velocity. A per-player budget of flight ticks is refilled to
 * maxFlightTicks on ground or in water. That budget allows powered ascent at ascentSpeed, one tick
 * at a time; once it is spent, held jump only caps the fall at glideSpeed. Fall distance is
 * cleared on airborne ticks, and the tooltip converts the per-tick speeds to per-second figures.
 */
package net.mcreator.relicsoftheguide.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec3;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class WingsItem extends Item implements ICurioItem {

    /**
     * Number of powered ascent ticks granted after each landing; at 20 ticks per second, 60 would
     * give 3 seconds.
     */
    private final int maxFlightTicks;
    private final double ascentSpeed; // vertical speed in blocks/tick while flight ticks remain
    private final double glideSpeed; // max fall speed in blocks/tick
    private final double horizontalSpeed; // minimum horizontal speed

    /**
     * These keys name player persistent-data entries; the jump and input keys must match the
     * literal strings WingsJumpPacket.handle writes, or the tick reads the defaults false and 0.
     */
    private static final String FLIGHT_TICKS_KEY = "relics_of_the_guide:wing_flight_ticks";
    private static final String JUMPING_KEY = "relics_of_the_guide:wings_jumping";
    private static final String XXA_KEY = "relics_of_the_guide:wings_xxa";
    private static final String ZZA_KEY = "relics_of_the_guide:wings_zza";
    private static final String YROT_KEY = "relics_of_the_guide:wings_yrot";

    // Public fields for tooltip display
    public double pSpeed;
    public double horizSpeed;

    private static final int WING_FLAP_INTERVAL = 7; // in ticks

    public WingsItem(int maxFlightTicks, double ascentSpeed, double glideSpeed, double horizontalSpeed) {
        super(new Properties().stacksTo(1));
        this.maxFlightTicks = maxFlightTicks;
        this.ascentSpeed = ascentSpeed;
        this.glideSpeed = glideSpeed;
        this.horizontalSpeed = horizontalSpeed;
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.level().isClientSide()) return;
        if (!(living instanceof Player player)) return;

        // Missing entries read as false and 0, so a player who equips the wings mid-air has no
        // flight ticks and can only glide until the first landing.
        boolean isJumping = player.getPersistentData().getBoolean(JUMPING_KEY);
        int flightTicks = player.getPersistentData().getInt(FLIGHT_TICKS_KEY);

        // Landing or entering water refills the budget and leaves velocity untouched for that
        // tick.
        if (player.onGround() || player.isInWater()) {
            saveFlightTicks(player, maxFlightTicks);
            return;
        }

        if (isJumping) {
            // Movement input sent by the client
            float xxa = player.getPersistentData().getFloat(XXA_KEY);
            float zza = player.getPersistentData().getFloat(ZZA_KEY);
            float yRot = player.getPersistentData().getFloat(YROT_KEY);

            // Vanilla movement speed for scaling horizontal velocity
            double playerSpeed = player.getAttributeValue(Attributes.MOVEMENT_SPEED);
            // The item's horizontalSpeed acts as a floor: if the player's movement-speed attribute
            // is higher, that value is used instead.
            double effectiveSpeed = Math.max(this.horizontalSpeed, playerSpeed);
            this.pSpeed = effectiveSpeed;

            // Backward movement at half speed, strafing at 0.6
            double forwardMultiplier = zza < 0.0f ? 0.5 : 1.0;
            double strafeMultiplier = 0.6;

            // Calculate horizontal direction based on yaw and input
            double yRotRad = yRot * (Math.PI / 180.0);
            double forwardAmount = zza * forwardMultiplier;
            double strafeAmount = xxa * strafeMultiplier;
            // Rotates the (strafe, forward) input by yaw. At yRot 0 with zza 1 and xxa 0: moveX =
            // 0 and moveZ = 1, so full forward is +Z. Holding back gives zza -1 and moveZ -0.5,
            // and a pure strafe with xxa 1 gives moveX 0.6.
            double moveX = strafeAmount * Math.cos(yRotRad) - forwardAmount * Math.sin(yRotRad);
            double moveZ = strafeAmount * Math.sin(yRotRad) + forwardAmount * Math.cos(yRotRad);

            boolean hasInput = Math.abs(zza) > 0.01 || Math.abs(xxa) > 0.01;

            Vec3 velocity = player.getDeltaMovement();

            // Instant horizontal velocity when input, dampen when no input
            double newX = hasInput ? moveX * effectiveSpeed : velocity.x * 0.8;
            double newZ = hasInput ? moveZ * effectiveSpeed : velocity.z * 0.8;

            // Each powered tick sets vertical speed to ascentSpeed outright, ignoring gravity and
            // current velocity, and spends one tick of the budget.
            if (flightTicks > 0) {
                // Hover / ascent — controlled vertical movement
                player.setDeltaMovement(newX, ascentSpeed, newZ);
                // Flags the player so the server sends the new velocity to the client.
                player.hurtMarked = true;
                player.fallDistance = 0.0f;
                saveFlightTicks(player, flightTicks - 1);

                // Play wing flap at custom interval
                int lastFlapTick = player.getPersistentData().getInt("relics_of_the_guide:last_flap_tick");
                // A stored value of 0 means no flap has been recorded yet; one above tickCount was
                // stored before a relog restarted the count. Back-dating it by one interval makes
                // this powered tick play the sound at once.
                if (lastFlapTick == 0 || lastFlapTick > player.tickCount) lastFlapTick = player.tickCount - WING_FLAP_INTERVAL;

                if (player.tickCount - lastFlapTick >= WING_FLAP_INTERVAL) {
                    player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("relics_of_the_guide", "wing_flap")),
                            SoundSource.PLAYERS, 0.9f, 1.0f);
                    player.getPersistentData().putInt("relics_of_the_guide:last_flap_tick", player.tickCount);
                }
            } else {
                // Gliding — cap fall speed at glideSpeed
                player.setDeltaMovement(newX, Math.max(velocity.y, -glideSpeed), newZ);
                player.hurtMarked = true;
                player.fallDistance = 0.0f;
            }
        }

        // No fall damage while airborne
        player.fallDistance = 0.0f;
    }

    private void saveFlightTicks(Player player, int ticks) {
        player.getPersistentData().putInt(FLIGHT_TICKS_KEY, ticks);
    }

    public int getMaxFlightTicks() {
        return maxFlightTicks;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        tooltipComponents.add(Component.literal("Allows flight and slow fall").withStyle(ChatFormatting.GRAY));

        // Converts ticks to seconds at 20 per second, rounded to hundredths: 70 ticks gives 3.5s.
        double flightSeconds = Math.round((maxFlightTicks / 20.0) * 100.0) / 100.0; // 2 decimal places
        tooltipComponents.add(Component.literal(" Flight Time: " + flightSeconds + "s").withStyle(ChatFormatting.DARK_GREEN));

        double vertSpeed = Math.round(ascentSpeed * 20.0 * 100.0) / 100.0; // 2 decimal places
        tooltipComponents.add(Component.literal(" Vertical Speed: " + vertSpeed + "m/s").withStyle(ChatFormatting.DARK_GREEN));

        // Shows the last effective speed recorded by curioTick once one above 0.1 is stored, else
        // the item's own horizontalSpeed; pSpeed is one value per item instance, not per stack or
        // player.
        if (pSpeed > 0.1) {
            horizSpeed = Math.round(pSpeed * 20.0 * 100.0) / 100.0;
        } else {
            horizSpeed = Math.round(this.horizontalSpeed * 20.0 * 100.0) / 100.0;
        }

        tooltipComponents.add(Component.literal(" Horizontal Speed: " + horizSpeed + "m/s").withStyle(ChatFormatting.DARK_GREEN));
    }
}
