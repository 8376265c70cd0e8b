// Stand-in for the game that loads the mod, as one client with its integrated server: loading, registration, ticks,
// item use, Curios slots and payload delivery.
package stubs;

import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public final class Host {
    public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, IPayloadContext>> TO_SERVER = new HashMap<>();
    private static final Map<SlotContext, ItemStack> CURIOS = new LinkedHashMap<>();
    private static RegisterParticleProvidersEvent particleProviders;
    private static ServerPlayer connection;

    /** Loads each mod whose folder holds META-INF/neoforge.mods.toml, once. */
    public static synchronized void load() throws Exception {
        if (particleProviders != null)
            return;
        List<Class<?>> classes = new ArrayList<>();
        for (URL toml : Collections.list(Host.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                    classes.add(Class.forName(name, false, Host.class.getClassLoader()));
                }
            }
        }

        for (Class<?> type : classes)
            if (type.isAnnotationPresent(Mod.class))
                type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
        for (Class<?> type : classes)
            if (type.isAnnotationPresent(EventBusSubscriber.class))
                (type.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
        MOD_BUS.post(new RegisterEvent(BuiltInRegistries.SOUND_EVENT));
        MOD_BUS.post(new RegisterEvent(BuiltInRegistries.ITEM));
        MOD_BUS.post(new RegisterEvent(BuiltInRegistries.PARTICLE_TYPE));
        MOD_BUS.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        MOD_BUS.post(new RegisterPayloadHandlersEvent());
        particleProviders = MOD_BUS.post(new RegisterParticleProvidersEvent());
    }

    /**
     * Only tickCount, item use and equipped Curios ticks advance here, unlike the game's entity
     * tick, which also runs movement, AI, effects and the rest.
     */
    public static void tick(LivingEntity entity) {
        entity.tickCount++;
        entity.updatingUsingItem();
        CURIOS.forEach((slot, stack) -> {
            if (slot.entity() == entity)
                ((ICurioItem) stack.getItem()).curioTick(slot, stack);
        });
    }

    public static void clientTick() {
        if (Minecraft.getInstance().player != null)
            tick(Minecraft.getInstance().player);
        // Only the post-tick client event fires, while the game also posts ClientTickEvent.Pre at
        // the start of each client tick.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /** Use held until it ends. */
    public static void use(Player player, InteractionHand hand) {
        // The returned result is dropped, so unlike the game the held stack is never replaced by
        // the stack that result carries.
        player.getItemInHand(hand).getItem().use(player.level(), player, hand);
        while (player.isUsingItem())
            tick(player);
    }

    public static void equip(SlotContext slot, ItemStack stack) {
        ItemStack previous = CURIOS.put(slot, stack);
        ((ICurioItem) stack.getItem()).onEquip(slot, previous == null ? ItemStack.EMPTY : previous, stack);
    }

    public static void unequip(SlotContext slot) {
        // onUnequip always gets an empty new stack here, whereas Curios passes whatever now fills
        // the slot.
        ItemStack stack = CURIOS.remove(slot);
        ((ICurioItem) stack.getItem()).onUnequip(slot, ItemStack.EMPTY, stack);
    }

    @SuppressWarnings("unchecked")
    public static Particle makeParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return ((ParticleProvider<SimpleParticleType>) particleProviders.providers.get(type)).createParticle(type, level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public static void connect(LocalPlayer client, ServerPlayer server) {
        Minecraft.getInstance().player = client;
        connection = server;
    }

    public static void sendToServer(CustomPacketPayload payload) {
        BiConsumer<CustomPacketPayload, IPayloadContext> receiver = TO_SERVER.get(payload.type());
        if (receiver == null)
            throw new IllegalStateException("No server handler registered for payload " + payload.type().id());
        receiver.accept(payload, new IPayloadContext() {
            public Player player() {
                return connection;
            }

            // The server runs on this thread, so the work runs at once.
            public CompletableFuture<Void> enqueueWork(Runnable task) {
                task.run();
                return CompletableFuture.completedFuture(null);
            }
        });
    }
}
