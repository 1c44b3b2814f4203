// Stand-in for the old game and mod loader API: the start of the game with its mod loader, no more.
package cpw.mods.fml;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.ByteBufUtils;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.WorldEvent;
import org.lwjgl.input.Keyboard;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

/**
 * Starts the game as a client with its integrated server: finds the @Mod classes on the class path,
 * injects @Mod.Instance, @Mod.Metadata and @SidedProxy (client side), calls their @Mod.EventHandler
 * methods for pre-init, init and post-init, starts the server (server-starting handlers register
 * the commands) with a world for every registered dimension, lets one player join the world of its
 * saved dimension (the overworld at first), then reads console lines from standard input
 * and runs each as a command of that player, printing the chat messages that come back. After each
 * line one game tick runs; `tick N` runs N ticks, `key NAME` holds a key down while the lines name it (an open
 * screen takes it as a key typed instead), `use`
 * and `use X Y Z` right-click with the held item (`use` lines in a row hold right-click, and so does a `key`
 * line of a mouse button, pressed with it). At the end of the input the player logs out and is saved.
 */
public class StandInLoader {
    private static final String MOD_DESCRIPTOR = "Lcpw/mods/fml/common/Mod;";

    /** The loaded mods, in the order they were found. */
    public final List<LoadedMod> mods = new ArrayList<>();
    public MinecraftServer server;
    public EntityPlayerMP player;
    /** The key code a `key` line holds down while the next lines name the same key (0: none). */
    private int heldKey;
    /** Whether right-click is held down since a `use` line, until a line that is not `use` lets it go. */
    private boolean heldUse;

    /** A mod the loader found: its annotation and instance. */
    public static final class LoadedMod implements ModContainer {
        public final Mod info;
        public final Object instance;
        public final ModMetadata metadata = new ModMetadata();

        LoadedMod(Mod info, Object instance) {
            this.info = info;
            this.instance = instance;
            metadata.modId = info.modid();
            metadata.name = info.name();
            metadata.version = info.version();
        }

        @Override
        public String getModId() {
            return info.modid();
        }

        @Override
        public String getName() {
            return info.name();
        }
    }

    public static void main(String[] args) throws IOException {
        StandInLoader loader = start();
        System.out.println("Started " + loader.mods.size() + " mod(s); " + loader.player.func_70005_c_()
                + " is in the world. Type a command a line (such as /tokens bal); end with end of input.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                try {
                    loader.dispatch(line);
                } catch (NumberFormatException e) {
                    System.out.println("Not a whole number: " + e.getMessage());
                }
            }
        }
        // the player leaves, as the game's server logs it out before it writes its data
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(loader.player));
        loader.save();
    }

    /** The player's save file in the run folder, named by its profile id. */
    private File playerFile() {
        return new File(DimensionManager.getCurrentSaveRootDirectory(), "playerdata/" + player.func_110124_au() + ".dat");
    }

    /** Saves the player (with its extended properties), as the game does when it stops. */
    public void save() {
        NBTTagCompound tag = new NBTTagCompound();
        player.saveToTag(tag);
        ByteBuf buf = Unpooled.buffer();
        ByteBufUtils.writeTag(buf, tag);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        try {
            Files.createDirectories(playerFile().getParentFile().toPath());
            Files.write(playerFile().toPath(), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Loads the mods found on the class path, starts the server and lets the player join. */
    public static StandInLoader start() {
        // The game's log (log4j) goes to standard error at INFO, standard output keeping the chat.
        if (System.getProperty("log4j2.loggerContextFactory") == null) {
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
            System.setProperty("log4j2.simplelogLevel", "INFO");
        }
        StandInLoader loader = new StandInLoader();
        FMLCommonHandler.instance().setSide(Side.CLIENT);
        Minecraft client = new Minecraft();
        net.minecraft.init.Items.register();
        for (String name : findModClasses()) {
            loader.construct(name);
        }
        loader.post(new FMLPreInitializationEvent());
        loader.post(new FMLInitializationEvent());
        loader.post(new FMLPostInitializationEvent());
        // the client's render manager takes the entity renderers the mods registered
        cpw.mods.fml.client.registry.RenderingRegistry.loadEntityRenderers(net.minecraft.client.renderer.entity.RenderManager.field_78727_a);

        loader.server = new MinecraftServer();
        WorldServer world = new WorldServer();
        // The one world is the overworld (dimension 0); the client's world shares its provider.
        world.field_73011_w = new WorldProvider() {
            @Override
            public String func_80007_l() {
                return "Overworld";
            }
        };
        world.field_73011_w.field_76579_a = world;
        DimensionManager.setWorld(0, world);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        // as Forge's server does at start, a world for every other registered dimension, each with its load event
        for (Integer dim : DimensionManager.getStaticDimensionIDs()) {
            if (DimensionManager.getWorld(dim) == null) {
                DimensionManager.initDimension(dim);
            }
        }
        loader.post(new FMLServerStartingEvent(loader.server));

        // the single-player world's owner, an operator, joins with the profile's id, its saved data read back
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "Player");
        loader.server.func_71203_ab().addOp(profile);
        loader.player = new EntityPlayerMP(loader.server, world, profile);
        loader.player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        if (loader.playerFile().isFile()) {
            try {
                loader.player.loadFromTag(ByteBufUtils.readTag(Unpooled.wrappedBuffer(Files.readAllBytes(loader.playerFile().toPath()))));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // the player joins the world of its saved dimension (the overworld when that is not registered)
        WorldServer home = loader.server.func_71218_a(loader.player.field_71093_bK);
        loader.player.field_71093_bK = home.field_73011_w.field_76574_g;
        loader.player.func_70029_a(home);
        loader.player.field_71134_c.func_73080_a(home);
        home.func_72838_d(loader.player);
        loader.server.func_71203_ab().field_72404_b.add(loader.player);
        client.field_71441_e = new WorldClient();
        client.field_71441_e.field_73011_w = home.field_73011_w;
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(client.field_71441_e));
        client.netHandler = new NetHandlerPlayClient();
        client.field_71442_b = new PlayerControllerMP(client, client.netHandler);
        client.field_71439_g = new EntityClientPlayerMP(client.field_71441_e, profile);
        client.field_71439_g.setEntityId(loader.player.func_145782_y());
        client.field_71439_g.field_71093_bK = loader.player.field_71093_bK;
        client.field_71439_g.func_70012_b(loader.player.field_70165_t, loader.player.field_70163_u, loader.player.field_70161_v, loader.player.field_70177_z, loader.player.field_70125_A);
        client.field_71441_e.func_72838_d(client.field_71439_g);
        loadChunksAround(loader.player);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(loader.player));
        // the game ticks while the joining client loads its world, before the player can act
        loader.tick();
        return loader;
    }

    /**
     * Generates (and populates) the chunks within the server's view distance (10) of the player's, as the game does
     * when a player joins and as it moves into another chunk or world.
     */
    private static void loadChunksAround(EntityPlayerMP player) {
        int chunkX = (int) Math.floor(player.field_70165_t) >> 4;
        int chunkZ = (int) Math.floor(player.field_70161_v) >> 4;
        for (int x = chunkX - 10; x <= chunkX + 10; x++) {
            for (int z = chunkZ - 10; z <= chunkZ + 10; z++) {
                player.func_71121_q().field_73059_b.func_73158_c(x, z);
            }
        }
    }

    /**
     * Runs a console line: `tick N` runs N game ticks; `key NAME` presses the key binding with that
     * description or key name (mouse buttons too, such as key.attack) down, until a line names another
     * (while a screen is open, the screen takes each such line as one key typed); `use` right-clicks
     * the entity faced within reach or with the held item, and holds right-click down while the next lines are `use`, `use X Y Z`
     * right-clicks the block there with it; anything else is a command of the player, whose chat
     * messages are printed. One tick follows every line but `tick`.
     */
    public void dispatch(String line) {
        String[] words = line.trim().split(" +");
        Minecraft mc = Minecraft.func_71410_x();
        String keyName = words[0].equals("key") && words.length > 1 ? line.trim().substring(4).trim() : null;
        int code = keyName == null ? 0 : KeyBinding.codeOf(keyName);
        code = code == -1 ? Keyboard.getKeyIndex(keyName) : code;
        if (heldKey != 0 && (heldKey != code || mc.field_71462_r != null)) {
            // the key held down since an earlier line is let go (a mouse button, code below 0, is no keyboard key),
            // as the game lets the key bindings go while a screen is open
            KeyBinding.func_74510_a(heldKey, false);
            if (heldKey > 0) {
                Keyboard.setEvent(heldKey, false);
            }
            heldKey = 0;
        }
        if (heldUse && !line.trim().equals("use") && !(keyName != null && code < 0)) {
            // right-click is let go (a mouse button's `key` line, such as key.attack, is pressed with it held):
            // an item in use stops, as the game's client sends the release
            heldUse = false;
            if (mc.field_71439_g.func_71039_bw()) {
                mc.field_71442_b.stopUsingItem(mc.field_71439_g);
            }
        }
        if (words[0].equals("tick")) {
            int count = words.length > 1 ? Integer.parseInt(words[1]) : 1;
            for (int i = 0; i < count; i++) {
                tick();
            }
            return;
        }
        if (mc.field_71462_r instanceof GuiGameOver) {
            // the death screen has the focus: `respawn` clicks its Respawn button, the player acts no more until then
            if (words[0].equals("respawn")) {
                ((GuiGameOver) mc.field_71462_r).clickRespawn();
                player = (EntityPlayerMP) server.func_71203_ab().field_72404_b.get(0);
            } else {
                System.out.println("You died: type respawn");
            }
            tick();
            return;
        }
        if (keyName != null) {
            if (code == 0) {
                System.out.println("No key is bound to " + keyName);
            } else if (mc.field_71462_r != null) {
                // an open screen takes the key, its code and character, and the key bindings do not (no mouse here)
                if (code > 0) {
                    Keyboard.setEvent(code, true);
                    mc.field_71462_r.handleKeyboardInput();
                    Keyboard.setEvent(code, false);
                }
            } else if (heldKey == 0) {
                if (code > 0) {
                    Keyboard.setEvent(code, true);
                }
                KeyBinding.func_74510_a(code, true);
                heldKey = code;
            }
            tick();
            return;
        }
        if (words[0].equals("use")) {
            EntityClientPlayerMP me = mc.field_71439_g;
            ItemStack held = me.func_70694_bm();
            if (words.length == 1 && heldUse) {
                // right-click stays held: the item in use goes on ticking
            } else if (words.length == 4) {
                int x = Integer.parseInt(words[1]);
                int y = Integer.parseInt(words[2]);
                int z = Integer.parseInt(words[3]);
                mc.field_71442_b.useOnBlock(me, mc.field_71441_e, held, x, y, z, 1, Vec3.func_72443_a(x + 0.5D, y + 1.0D, z + 0.5D));
            } else {
                // right-click goes down: the entity faced within reach takes it first; when it acted, the item is not used in the air
                heldUse = true;
                net.minecraft.entity.Entity target = mc.field_71442_b.pointedEntity();
                if ((target == null || !mc.field_71442_b.interactWithEntity(me, target))
                        && !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(me, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, mc.field_71441_e)) && held != null) {
                    mc.field_71442_b.useItem(me, mc.field_71441_e, held);
                }
            }
            tick();
            return;
        }
        server.func_71187_D().func_71556_a(player, line);
        tick();
    }

    /**
     * One game tick: the server's (each world's clock, entities and tile entities, between the tick
     * events), what the server sends its client (a changed dimension, new chunks and changed blocks, the entities in range, the player's
     * inventory), then the client's (its world, with its player).
     */
    public void tick() {
        EventBus bus = FMLCommonHandler.instance().bus();
        bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (Integer dim : DimensionManager.getIDs()) {
            WorldServer world = DimensionManager.getWorld(dim);
            bus.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
            world.tick();
            world.updateEntities();
            bus.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
        }
        bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));

        Minecraft mc = Minecraft.func_71410_x();
        EntityClientPlayerMP me = mc.field_71439_g;
        if (me.field_71093_bK != player.field_71093_bK) {
            // the client moves into its own copy of the player's new dimension, whose chunks are made
            mc.field_71441_e.field_72996_f.remove(me);
            mc.field_71441_e.field_73010_i.remove(me);
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(mc.field_71441_e));
            mc.field_71441_e = new WorldClient();
            mc.field_71441_e.field_73011_w = player.field_70170_p.field_73011_w;
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(mc.field_71441_e));
            me.field_71093_bK = player.field_71093_bK;
            mc.field_71441_e.func_72838_d(me);
            // the open screen gives way to the terrain screen, which closes when the player's position comes
            mc.func_147108_a(null);
            // the world's chunks are sent to the client, as when a player enters a world
            player.field_70170_p.markAllForClient();
        }
        loadChunksAround(player);
        for (Integer dim : DimensionManager.getIDs()) {
            DimensionManager.getWorld(dim).sendChanges(mc.field_71441_e);
        }
        player.func_71121_q().getEntityTracker().sendTo(mc.field_71441_e, player);
        for (int i = 0; i < me.field_71071_by.field_70462_a.length; i++) {
            // as the game's slot packets, only a changed stack is sent (the client's item in use stays its held stack)
            ItemStack stack = player.field_71071_by.field_70462_a[i];
            if (!ItemStack.func_77989_b(stack, me.field_71071_by.field_70462_a[i])) {
                me.field_71071_by.field_70462_a[i] = stack == null ? null : stack.func_77946_l();
            }
        }
        for (int i = 0; i < me.field_71071_by.field_70460_b.length; i++) {
            ItemStack stack = player.field_71071_by.field_70460_b[i];
            me.field_71071_by.field_70460_b[i] = stack == null ? null : stack.func_77946_l();
        }
        me.field_71071_by.field_70461_c = player.field_71071_by.field_70461_c;
        // the player's health reaches the client, as the game's health packet carries it; a dead player sees the death screen
        me.func_70606_j(player.func_110143_aJ());
        if (me.func_110143_aJ() <= 0.0F && !(mc.field_71462_r instanceof GuiGameOver)) {
            mc.func_147108_a(new GuiGameOver());
        }

        bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_73876_c();
        }
        mc.processKeys();
        mc.field_71441_e.tick();
        mc.field_71441_e.updateEntities();
        bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private void construct(String className) {
        try {
            Class<?> type = Class.forName(className, true, StandInLoader.class.getClassLoader());
            Mod info = type.getAnnotation(Mod.class);
            if (info == null) {
                return;
            }
            if (Loader.isModLoaded(info.modid())) {
                throw new IllegalStateException("Two mods have the id " + info.modid() + ": " + className + " and "
                        + ((LoadedMod) Loader.instance().getMods().get(info.modid())).instance.getClass().getName());
            }
            LoadedMod mod = new LoadedMod(info, type.getDeclaredConstructor().newInstance());
            mods.add(mod);
            Loader.instance().addMod(mod);
            for (Field field : type.getDeclaredFields()) {
                Object value = null;
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    value = mod.instance;
                } else if (field.isAnnotationPresent(Mod.Metadata.class)) {
                    value = mod.metadata;
                } else if (field.isAnnotationPresent(SidedProxy.class)) {
                    value = Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance();
                } else {
                    continue;
                }
                field.setAccessible(true);
                field.set(Modifier.isStatic(field.getModifiers()) ? null : mod.instance, value);
            }
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot load mod " + className, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load mod " + className, e);
        }
    }

    /** Calls every mod's @Mod.EventHandler methods that take this event, each with its mod active. */
    private void post(Object event) {
        for (LoadedMod mod : mods) {
            Loader.instance().setActiveModContainer(mod);
            try {
                for (Method method : mod.instance.getClass().getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
                            && method.getParameterTypes()[0].isInstance(event)) {
                        method.setAccessible(true);
                        invoke(method, mod.instance, event);
                    }
                }
            } finally {
                Loader.instance().setActiveModContainer(null);
            }
        }
    }

    /** Calls the handler with the event; what the handler throws comes out as it is, unwrapped. */
    public static void invoke(Method method, Object target, Object event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The names of the classes on the class path whose bytes name the @Mod annotation, sorted. */
    static TreeSet<String> findModClasses() {
        TreeSet<String> names = new TreeSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            try {
                if (file.isDirectory()) {
                    Path root = file.toPath();
                    try (Stream<Path> paths = Files.walk(root)) {
                        for (Path path : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".class"))::iterator) {
                            if (namesMod(Files.readAllBytes(path))) {
                                names.add(className(root.relativize(path).toString().replace(File.separatorChar, '/')));
                            }
                        }
                    }
                } else if (file.isFile() && entry.endsWith(".jar")) {
                    try (JarFile jar = new JarFile(file)) {
                        for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
                            JarEntry jarEntry = entries.nextElement();
                            if (jarEntry.getName().endsWith(".class")) {
                                try (InputStream in = jar.getInputStream(jarEntry)) {
                                    if (namesMod(in.readAllBytes())) {
                                        names.add(className(jarEntry.getName()));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return names;
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private static boolean namesMod(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR);
    }
}
