/*
 * Runs each feature of the mod once through Host and prints what happens. It lists the registered
 * items and builds the creative tab. It lays a stone floor with a bed in the overworld and a
 * charged anchor in the nether, then recalls with the potion and the mirror. It equips Hermes
 * boots and ticks a sprinting client, ages one running particle until it dies, and flies the angel
 * wings until landing. Finally it prints every item's tooltip. Host.connect ties the client player
 * to the server player, so the client's jump key and movement input reach the server between
 * ticks.
 */
package net.mcreator.relicsoftheguide;

import static net.mcreator.relicsoftheguide.init.RelicsOfTheGuideModItems.*;

import java.util.*;

import net.mcreator.relicsoftheguide.init.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import stubs.Host;
import top.theillusivec4.curios.api.SlotContext;

/** The host's part, through the stand-in in stubs/ rather than the game: loads the mod, then runs each job once. */
public class RelicsOfTheGuideExample {
    public static void main(String[] args) throws Exception {
        // Loads the mod through Host; the registry and tab lookups below find nothing until this
        // has run.
        Host.load();
        CreativeModeTab tab = RelicsOfTheGuideModTabs.TERRARIA_ITEMS.get();
        // Fills the tab's display items, which the count below reads.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        System.out.printf("Items: %s%nTab %s, icon %s, %d items%n", BuiltInRegistries.ITEM.keySet(), tab.getDisplayName().getString(),
                BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()), tab.getDisplayItems().size());

        MinecraftServer server = new MinecraftServer();
        ServerLevel overworld = server.createLevel(Level.OVERWORLD), nether = server.createLevel(Level.NETHER);
        // A 17 by 17 stone floor at y 63 in both dimensions, so anyone standing at y 64 stands on
        // it.
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++)
                for (Level level : List.of(overworld, nether))
                    level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState());
        BlockPos bed = new BlockPos(3, 64, 3), anchor = new BlockPos(-2, 64, 0);
        overworld.setBlockAndUpdate(bed, Blocks.RED_BED.defaultBlockState());
        // The anchor starts at charge 4. The mirror recall below spends one, so the print after it
        // shows 3.
        nether.setBlockAndUpdate(anchor, Blocks.RESPAWN_ANCHOR.defaultBlockState().setValue(RespawnAnchorBlock.CHARGE, 4));
        ServerPlayer player = new ServerPlayer(overworld);
        LocalPlayer client = new LocalPlayer(new ClientLevel());
        // Links the client player to the server player, so packets the client sends reach this
        // ServerPlayer.
        Host.connect(client, player);

        System.out.println("\n== Recall potion home to the bed, then magic mirror home to the anchor in the nether");
        player.setRespawnPosition(Level.OVERWORLD, bed, 0, false, false);
        // The potion stack of 3 drops to 2 after use. Both recall items then show a cooldown of
        // 20.
        recall(player, new ItemStack(RECALL_POTION.get(), 3));
        player.setRespawnPosition(Level.NETHER, anchor, 0, false, false);
        recall(player, new ItemStack(MAGIC_MIRROR.get()));
        System.out.println("In the nether: " + (player.level() == nether) + "; anchor charge left: " + nether.getBlockState(anchor).getValue(RespawnAnchorBlock.CHARGE));

        System.out.println("\n== Hermes boots");
        System.out.print("Movement speed " + player.getAttributeValue(Attributes.MOVEMENT_SPEED));
        Host.equip(new SlotContext("feet", player, 0, false, true), new ItemStack(HERMES_BOOTS.get()));
        System.out.println(", with the boots " + player.getAttributeValue(Attributes.MOVEMENT_SPEED));
        // The client player needs its own pair: the speed bonus applies only on the server, while
        // the trail and sound come from the client.
        Host.equip(new SlotContext("feet", client, 0, false, true), new ItemStack(HERMES_BOOTS.get()));
        client.setSprinting(true);
        client.setOnGround(true);
        // Sprinting on the ground and moving, which the trail needs. Crouching or being airborne
        // gives no trail.
        client.setDeltaMovement(0.28, 0, 0);
        // Each tick adds two or three running particles moving at the player's motion negated,
        // here (-0.28, 0, 0). The running sound plays once over the three ticks.
        for (int tick = 0; tick < 3; tick++)
            Host.clientTick();
        client.level().particles.forEach(spawn -> System.out.println("Particle at " + spawn.position() + " moving " + spawn.speed()));
        System.out.println("Sounds: " + client.level().sounds);
        TextureSheetParticle particle = (TextureSheetParticle) Host.makeParticle(RelicsOfTheGuideModParticleTypes.RUNNING.get(), new ClientLevel(), 0, 0, 0, -0.28, 0, 0);
        // Runs until the particle dies on its 30th tick. The first tick scales its x speed by
        // 0.85, so it prints x -0.238 and size 0.39.
        for (int tick = 1; particle.isAlive(); tick++) {
            particle.tick();
            System.out.printf("Particle %s, tick %d: x %.3f, size %.2f%n", particle.sprite, tick, particle.x, particle.quadSize);
        }

        System.out.println("\n== Angel wings: jump held with forward input for 80 ticks, then released");
        Host.equip(new SlotContext("back", player, 0, false, true), new ItemStack(ANGEL_WINGS.get()));
        player.setOnGround(true);
        // A tick on the ground fills the flight budget to 70 before the player leaves the floor.
        Host.tick(player);
        player.setOnGround(false);
        // Forward input 1 goes to the server with the jump key, so each flight tick adds forward
        // speed as well as lift.
        client.zza = 1;
        for (int tick = 1; !player.onGround(); tick++) {
            // Jump is held for ticks 1 to 79, then released. The 70-tick budget runs out while it
            // is still held, so the wings then only slow the fall.
            Minecraft.getInstance().options.keyJump.setDown(tick < 80);
            // Client tick first, so the jump packet is handled before the server tick reads it.
            Host.clientTick();
            Host.tick(player);
            // The host moves the player by its velocity, with gravity and drag, until it lands on the floor.
            Vec3 velocity = player.getDeltaMovement();
            // Height is clamped at 64, the floor's top, and the next line's ground check ends the
            // loop there.
            player.setPos(player.getX() + velocity.x, Math.max(64, player.getY() + velocity.y), player.getZ() + velocity.z);
            player.setDeltaMovement(velocity.x, (velocity.y - 0.08) * 0.98, velocity.z);
            player.setOnGround(player.getY() == 64);
            // Prints the velocity the wings left before gravity was applied, and the budget stored
            // in persistent data.
            System.out.printf("Tick %d: height %.2f, velocity %s, flight ticks left %d%n", tick, player.getY(), velocity, player.getPersistentData().getInt("relics_of_the_guide:wing_flight_ticks"));
        }

        System.out.println("\n== Tooltips");
        // Every registered item, in registration order.
        for (Item item : BuiltInRegistries.ITEM.keySet().stream().map(BuiltInRegistries.ITEM::get).toList()) {
            List<Component> lines = new ArrayList<>(List.of(item.getName(new ItemStack(item))));
            // The item's tooltip lines follow its name, and each line's colour shows its style.
            item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
            lines.forEach(line -> System.out.println(line.getString() + " (colour " + line.getStyle().color() + ")"));
        }
    }

    /**
     * Puts the stack in the main hand, moves the player to (40, 64, -25) in the overworld so that
     * the recall has somewhere to travel, and uses it. The print shows the new position, the stack
     * count, both recall cooldowns and the overworld's sounds so far.
     */
    static void recall(ServerPlayer player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Always leaves from the overworld, so the second call travels across dimensions to the
        // nether anchor.
        player.teleportTo(player.getServer().overworld(), 40, 64, -25, Set.of(), 0, 0);
        System.out.println("Using " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " at (40, 64, -25)");
        Host.use(player, InteractionHand.MAIN_HAND);
        System.out.printf("Now at (%.1f, %.1f, %.1f); %d left; cooldowns %d and %d; sounds %s%n", player.getX(), player.getY(), player.getZ(), stack.getCount(),
                player.getCooldowns().getCooldown(RECALL_POTION.get()), player.getCooldowns().getCooldown(MAGIC_MIRROR.get()),
                player.getServer().overworld().sounds.stream().map(sound -> sound.id().toString()).toList());
    }
}
