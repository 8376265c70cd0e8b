/*
 * Checks each feature of the mod through Host. Registration and the creative tab come first, then
 * recall by potion and mirror to a bed, to an anchor or to world spawn. Next are the Hermes boots'
 * speed and client trail, the running particle's motion and lifetime, and the wings' client input
 * and server flight. Host.load runs once for the class, and each test instance gets a fresh server
 * and overworld. Helpers build stone floors and players holding an item, and assertions read
 * positions, cooldowns, persistent data, and the particles and sounds the levels record.
 */
package net.mcreator.relicsoftheguide;

import static net.mcreator.relicsoftheguide.init.RelicsOfTheGuideModItems.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.JsonParser;
import net.mcreator.relicsoftheguide.client.particle.RunningParticle;
import net.mcreator.relicsoftheguide.init.*;
import net.mcreator.relicsoftheguide.item.*;
import net.mcreator.relicsoftheguide.network.WingsJumpPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;
import stubs.Host;
import top.theillusivec4.curios.api.SlotContext;

/** Each job through the mod as the host loads it, once. */
class RelicsOfTheGuideModTest {
    static final BlockPos BED = new BlockPos(5, 64, 5);
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /**
     * Keys in the server player's persistent data that the wings code reads and writes. All of
     * them carry the mod-id prefix.
     */
    static final String KEY = "relics_of_the_guide:", JUMPING = KEY + "wings_jumping", FLIGHT_TICKS = KEY + "wing_flight_ticks";
    /**
     * JUnit makes a new instance for each test method, so every test starts with its own server,
     * and sounds and particles recorded in one test's levels don't carry into the next.
     */
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel overworld = server.createLevel(Level.OVERWORLD);

    @BeforeAll
    static void load() throws Exception {
        // Runs once for the class because the built-in registries are static and stay filled
        // between tests.
        Host.load();
    }

    // Jobs 1, 2 and 10: loading, the creative tab, the soul of flight.

    @Test
    void loadedModRegistersItsItemsSoundsParticleTabAndPayload() {
        // Each id under the mod namespace must map to exactly that item class. A missing id fails
        // too, since get gives null and getClass then throws.
        Map.of("recall_potion", RecallPotionItem.class, "magic_mirror", MagicMirrorItem.class, "hermes_boots", HermesBootsItem.class,
                "soul_of_flight", SoulOfFlightItem.class, "angel_wings", AngelWingsItem.class, "demon_wings", DemonWingsItem.class)
                .forEach((name, type) -> assertEquals(type, BuiltInRegistries.ITEM.get(ResourceLocation.parse(KEY + name)).getClass()));
        assertEquals(64, SOUL_OF_FLIGHT.get().getDefaultMaxStackSize());
        // Compared as a list, so the order matters: the running sound is registered before the
        // wing flap.
        assertEquals(List.of(RelicsOfTheGuideModSounds.RUNNING.getId(), RelicsOfTheGuideModSounds.WING_FLAP.getId()), List.copyOf(BuiltInRegistries.SOUND_EVENT.keySet()));
        assertEquals(Set.of(RelicsOfTheGuideModParticleTypes.RUNNING.getId()), BuiltInRegistries.PARTICLE_TYPE.keySet());
        assertEquals(Set.of(RelicsOfTheGuideModTabs.TERRARIA_ITEMS.getId()), BuiltInRegistries.CREATIVE_MODE_TAB.keySet());
        assertTrue(Host.TO_SERVER.containsKey(WingsJumpPacket.TYPE));
    }

    @Test
    void creativeTabListsTheSixItemsInOrderUnderItsTitle() {
        CreativeModeTab tab = RelicsOfTheGuideModTabs.TERRARIA_ITEMS.get();
        // Without building, the tab's display list would be empty.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        assertEquals(List.of(RECALL_POTION.get(), MAGIC_MIRROR.get(), HERMES_BOOTS.get(), SOUL_OF_FLIGHT.get(), ANGEL_WINGS.get(), DEMON_WINGS.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(RECALL_POTION.get(), tab.getIconItem().getItem());
        String title = tab.getDisplayName().getString();
        // The title comes back as the raw translation key. The next check makes sure the English
        // language file defines that key.
        assertEquals("item_group.relics_of_the_guide.relics_of_the_guide", title);
        assertTrue(JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/relics_of_the_guide/lang/en_us.json")))
                .getAsJsonObject().has(title));
    }

    // Jobs 3, 4 and 5: the recall items and the recall.

    static void fill(Level level, BlockPos from, BlockPos to) {
        // Both corners are inclusive; with equal y values this lays a one-block-thick floor.
        for (int x = from.getX(); x <= to.getX(); x++)
            for (int y = from.getY(); y <= to.getY(); y++)
                for (int z = from.getZ(); z <= to.getZ(); z++)
                    level.setBlockAndUpdate(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState());
    }

    static ServerPlayer holding(ServerLevel level, ItemStack stack) {
        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(HAND, stack);
        return player;
    }

    /** Uses the stack far from home, with a north-facing bed on a stone floor as respawn point. */
    ServerPlayer useAwayFromBed(ItemStack stack) {
        // An 11 by 11 floor at y 63 under the bed at (5, 64, 5).
        fill(overworld, new BlockPos(0, 63, 0), new BlockPos(10, 63, 10));
        overworld.setBlockAndUpdate(BED, Blocks.RED_BED.defaultBlockState());
        ServerPlayer player = holding(overworld, stack);
        player.setRespawnPosition(Level.OVERWORLD, BED, 0, false, false);
        Host.use(player, HAND);
        return player;
    }

    static void assertAt(Player player, Level level, double x, double y, double z) {
        assertSame(level, player.level());
        // Compared as one string, so a failure shows all three coordinates together.
        assertEquals(x + " " + y + " " + z, player.getX() + " " + player.getY() + " " + player.getZ());
    }

    /** The search's first standable spot is one east and one north of the bed; both recall items cool down. */
    void assertBesideTheBed(Player player) {
        // (6.5, 64, 4.5) is block (6, 64, 4) centred, one east and one north of the bed at (5, 64,
        // 5).
        assertAt(player, overworld, 6.5, 64, 4.5);
        // Both items carry a 20-tick cooldown, whichever one was used.
        assertEquals(20, player.getCooldowns().getCooldown(RECALL_POTION.get()));
        assertEquals(20, player.getCooldowns().getCooldown(MAGIC_MIRROR.get()));
    }

    @Test
    void drinkingARecallPotionSendsThePlayerBesideItsBed() {
        ServerPlayer player = useAwayFromBed(new ItemStack(RECALL_POTION.get(), 3));
        assertBesideTheBed(player);
        // One potion is used up, so 3 becomes 2.
        assertEquals(2, player.getItemInHand(HAND).getCount());
    }

    @Test
    void gazingInTheMagicMirrorSendsThePlayerHomeAndKeepsTheMirror() {
        ServerPlayer player = useAwayFromBed(new ItemStack(MAGIC_MIRROR.get()));
        assertBesideTheBed(player);
        assertEquals(1, player.getItemInHand(HAND).getCount());
        // Exactly one portal ambient sound plays in the overworld for the mirror.
        assertEquals(1, overworld.sounds.stream().filter(s -> s.id().equals(SoundEvents.PORTAL_AMBIENT.location())).count());
    }

    @Test
    void aChargedAnchorInAnotherDimensionTakesOneChargeAndMovesThePlayerThere() {
        ServerLevel nether = server.createLevel(Level.NETHER);
        BlockPos anchor = new BlockPos(0, 64, 0);
        fill(nether, new BlockPos(-2, 63, -2), new BlockPos(2, 63, 2));
        // The anchor starts at charge 2, and the recall leaves it at 1.
        nether.setBlockAndUpdate(anchor, Blocks.RESPAWN_ANCHOR.defaultBlockState().setValue(RespawnAnchorBlock.CHARGE, 2));
        ServerPlayer player = holding(overworld, new ItemStack(RECALL_POTION.get()));
        player.setRespawnPosition(Level.NETHER, anchor, 0, false, false);
        Host.use(player, HAND);
        assertEquals(1, nether.getBlockState(anchor).getValue(RespawnAnchorBlock.CHARGE));
        // (1.5, 64, 1.5) is the centred block diagonal to the anchor, on the nether floor.
        assertAt(player, nether, 1.5, 64, 1.5);
    }

    @Test
    void withoutAUsableRespawnPointThePlayerGoesToWorldSpawn() {
        // No respawn point, from another dimension, and an empty spawn column: just above the bottom of the world.
        ServerPlayer homeless = holding(server.createLevel(Level.NETHER), new ItemStack(RECALL_POTION.get()));
        Host.use(homeless, HAND);
        // The spawn column at x 0, z 0 is empty, so the player lands at -63, just above the bottom
        // of the world.
        assertAt(homeless, overworld, 0.5, -63, 0.5);

        // Else one above the column's highest block: for a walled-in bed, with a message, and for an unloaded dimension.
        overworld.setBlockAndUpdate(new BlockPos(0, 80, 0), Blocks.STONE.defaultBlockState());
        // Stone fills the whole box around the bed's spot. The bed placed afterwards replaces only
        // its own block, so no standable spot is left beside it.
        fill(overworld, new BlockPos(3, 62, 3), new BlockPos(8, 66, 8));
        ServerPlayer walledIn = useAwayFromBed(new ItemStack(RECALL_POTION.get()));
        // The first chat message explains the fallback.
        assertEquals("Bed / respawn anchor obstructed, Recalling to world spawn instead.", walledIn.messages.get(0).getString());
        assertAt(walledIn, overworld, 0.5, 81, 0.5);
        ServerPlayer toTheEnd = holding(overworld, new ItemStack(RECALL_POTION.get()));
        // A dimension the server never created also falls back to world spawn.
        toTheEnd.setRespawnPosition(new ResourceKey<>(ResourceLocation.parse("the_end")), BED, 0, false, false);
        Host.use(toTheEnd, HAND);
        assertAt(toTheEnd, overworld, 0.5, 81, 0.5);
    }

    @Test
    void aDrinkerThatIsNotAPlayerGetsNothingAndKeepsItsPotions() {
        LivingEntity witch = new LivingEntity(overworld);
        witch.setItemInHand(HAND, new ItemStack(RECALL_POTION.get(), 3));
        witch.startUsingItem(HAND);
        // Ticks until the use ends. The count stays 3 and x stays 0, so a non-player drinker is
        // neither charged nor moved.
        while (witch.isUsingItem())
            Host.tick(witch);
        assertEquals(3, witch.getItemInHand(HAND).getCount());
        assertEquals(0, witch.getX());
    }

    // Jobs 6 and 7: the Hermes boots and the running particle.

    static <P extends Player> P sprintingInBoots(P player) {
        // Equips the boots in the feet slot and sets the state the trail needs: sprinting on the
        // ground.
        Host.equip(new SlotContext("feet", player, 0, false, true), new ItemStack(HERMES_BOOTS.get()));
        player.setSprinting(true);
        player.setOnGround(true);
        return player;
    }

    @Test
    void bootsAddMovementSpeedOnceOnTheServerOnly() {
        ServerPlayer player = sprintingInBoots(new ServerPlayer(overworld));
        SlotContext feet = new SlotContext("feet", player, 0, false, true);
        // The helper already equipped a pair. Equipping again on the same slot still gives 0.14,
        // so the bonus applies once.
        Host.equip(feet, new ItemStack(HERMES_BOOTS.get()));
        assertEquals(0.14, player.getAttributeValue(MOVEMENT_SPEED), 1e-9);
        // Unequipping removes the bonus, back to the base of 0.1.
        Host.unequip(feet);
        assertEquals(0.1, player.getAttributeValue(MOVEMENT_SPEED), 1e-9);
        // A client player gains no speed from the boots.
        assertEquals(0.1, sprintingInBoots(new LocalPlayer(new ClientLevel())).getAttributeValue(MOVEMENT_SPEED), 1e-9);
    }

    @Test
    void sprintingOnTheGroundLeavesATrailOnTheClient() {
        ClientLevel level = new ClientLevel();
        LocalPlayer player = sprintingInBoots(new LocalPlayer(level));
        player.setDeltaMovement(0.2, 0, -0.1);
        for (int tick = 0; tick < 3; tick++) {
            int before = level.particles.size();
            Host.tick(player);
            // Each tick adds two or three particles.
            assertTrue(level.particles.size() - before >= 2 && level.particles.size() - before <= 3);
        }
        for (Level.Spawn spawn : level.particles) {
            assertSame(RelicsOfTheGuideModParticleTypes.RUNNING.get(), spawn.type());
            // Scattered within half a block of the player in x and z.
            assertTrue(Math.abs(spawn.position().x) <= 0.5 && Math.abs(spawn.position().z) <= 0.5);
            // Each particle moves at the player's motion negated, (0.2, 0, -0.1) becoming (-0.2,
            // 0, 0.1), and starts at y 0.05.
            assertEquals("(-0.2, 0.0, 0.1) 0.05", spawn.speed() + " " + spawn.position().y);
        }
        assertEquals(1, level.sounds.size());
        // One running sound over the three ticks, at volume 0.2.
        assertEquals(RelicsOfTheGuideModSounds.RUNNING.getId() + " 0.2", level.sounds.get(0).id() + " " + level.sounds.get(0).volume());

        // Crouching, in the air, or on the server: nothing.
        int trail = level.particles.size();
        // The first player now crouches, a second is airborne, and a third is on the server; none
        // of them adds particles or sounds.
        player.setShiftKeyDown(true);
        LocalPlayer airborne = sprintingInBoots(new LocalPlayer(level));
        airborne.setOnGround(false);
        ServerPlayer onServer = sprintingInBoots(new ServerPlayer(overworld));
        for (int tick = 0; tick < 3; tick++)
            for (Player quiet : new Player[] {player, airborne, onServer})
                Host.tick(quiet);
        assertEquals(trail, level.particles.size());
        assertEquals(1, level.sounds.size());
        assertTrue(overworld.particles.isEmpty() && overworld.sounds.isEmpty());
    }

    @Test
    void runningParticleDriftsShrinksAndLivesThirtyTicks() {
        // Made through the registered provider at (1, 2, 3) with speed (0.2, 0.5, -0.1).
        RunningParticle particle = (RunningParticle) Host.makeParticle(RelicsOfTheGuideModParticleTypes.RUNNING.get(), new ClientLevel(), 1, 2, 3, 0.2, 0.5, -0.1);
        assertEquals(RelicsOfTheGuideModParticleTypes.RUNNING.getId(), particle.sprite);
        particle.tick();
        // After one tick the x speed is 0.2 times 0.85 = 0.17, and x is 1 + 0.17 = 1.17. The z
        // speed becomes -0.085, y does not move despite its speed of 0.5, and size is 0.39.
        assertEquals(1.17, particle.x, 1e-9);
        assertEquals(2, particle.y);
        assertEquals(0.17, particle.xd, 1e-9);
        assertEquals(-0.085, particle.zd, 1e-9);
        assertEquals(0.39f, particle.quadSize, 1e-6);
        for (int tick = 2; tick < 30; tick++)
            particle.tick();
        // Still alive after 29 ticks; the 30th tick removes it.
        assertTrue(particle.isAlive());
        particle.tick();
        assertFalse(particle.isAlive());
    }

    // Jobs 8 and 9: the wings' input and flight.

    @Test
    void theJumpKeyAndInputReachTheServerPlayer() {
        CompoundTag data = connected().getPersistentData();
        LocalPlayer client = Minecraft.getInstance().player;
        client.zza = 5;
        client.xxa = -0.5f;
        client.setYRot(90);
        clientTick(true);
        clientTick(true);
        assertTrue(data.getBoolean(JUMPING));
        // Forward input 5 is stored as 1.0, clamped to at most 1. Sideways -0.5 and yaw 90 pass
        // through unchanged.
        assertEquals("1.0 -0.5 90.0", data.getFloat(KEY + "wings_zza") + " " + data.getFloat(KEY + "wings_xxa") + " " + data.getFloat(KEY + "wings_yrot"));
        clientTick(false);
        // Releasing the key sends false and zeroes the stored forward input.
        assertFalse(data.getBoolean(JUMPING));
        assertEquals(0, data.getFloat(KEY + "wings_zza"));

        // The release goes once; with a screen open nothing goes; a NaN payload is dropped.
        data.putBoolean(JUMPING, true);
        clientTick(false);
        Minecraft.getInstance().screen = new Screen();
        clientTick(true);
        Minecraft.getInstance().screen = null;
        Minecraft.getInstance().options.keyJump.setDown(false);
        PacketDistributor.sendToServer(new WingsJumpPacket(false, Float.NaN, 0, 0));
        // The flag was forced to true. A second release tick sends nothing, a held key under an
        // open screen sends nothing, and the NaN packet is discarded, so the flag is still true.
        assertTrue(data.getBoolean(JUMPING));
    }

    /**
     * A server player linked to a fresh client player, which then becomes
     * Minecraft.getInstance().player.
     */
    ServerPlayer connected() {
        ServerPlayer player = new ServerPlayer(overworld);
        Host.connect(new LocalPlayer(new ClientLevel()), player);
        return player;
    }

    static void clientTick(boolean jumpKeyDown) {
        Minecraft.getInstance().options.keyJump.setDown(jumpKeyDown);
        Host.clientTick();
    }

    @Test
    void angelWingsFlyForTheirBudgetThenGlide() {
        ServerPlayer player = connected();
        CompoundTag data = player.getPersistentData();
        Host.equip(new SlotContext("back", player, 0, false, true), new ItemStack(ANGEL_WINGS.get()));
        player.setOnGround(true);
        Host.tick(player);
        // A tick on the ground fills the budget to 70.
        assertEquals(70, data.getInt(FLIGHT_TICKS));

        player.setOnGround(false);
        player.fallDistance = 3;
        // Jump held with forward input 1 at yaw 0. The tick lifts by 0.12, pushes 0.15 along z,
        // spends one flight tick (69 left) and clears the fall distance of 3.
        PacketDistributor.sendToServer(new WingsJumpPacket(true, 0, 1, 0));
        Host.tick(player);
        assertEquals("(0.0, 0.12, 0.15) 69 0.0", player.getDeltaMovement() + " " + data.getInt(FLIGHT_TICKS) + " " + player.fallDistance);
        // The flap sound plays on the server level at volume 0.9.
        assertEquals(RelicsOfTheGuideModSounds.WING_FLAP.getId() + " 0.9", overworld.sounds.get(0).id() + " " + overworld.sounds.get(0).volume());

        data.putInt(FLIGHT_TICKS, 0);
        player.setDeltaMovement(0, -0.5, 0);
        Host.tick(player);
        // With no budget left and jump still held, a fall at -0.5 is slowed to a glide of -0.1.
        assertEquals(-0.1, player.getDeltaMovement().y);

        PacketDistributor.sendToServer(new WingsJumpPacket(false, 0, 0, 0));
        player.setDeltaMovement(0.3, -0.4, 0);
        player.fallDistance = 3;
        Host.tick(player);
        // After release the wings leave both the motion and the fall distance as they are.
        assertEquals("(0.3, -0.4, 0.0) 0.0", player.getDeltaMovement() + " " + player.fallDistance);

        player.setOnGround(true);
        Host.tick(player);
        // Landing refills the budget to 70.
        assertEquals(70, data.getInt(FLIGHT_TICKS));
    }
}
