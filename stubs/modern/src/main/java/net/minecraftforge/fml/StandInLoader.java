// Stand-in for the mod loader's start: only the steps this project's mods rely on.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;
import com.mojang.blaze3d.platform.Window;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.loading.mixin.GameClassLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Starts the program as the game would: finds the @Mod classes on the class path, constructs each with its own
 * event bus (a mod after the mods its descriptor says it depends on), registers the @Mod.EventBusSubscriber
 * classes, fires the registry events that fill every DeferredRegister, loads the configs, runs the setup phases,
 * then starts the integrated server with one player in one plain world, registers the commands and reads commands
 * from standard input, printing what comes back to the player's chat.
 */
public class StandInLoader {
    private static final String MOD = Type.getDescriptor(net.minecraftforge.fml.common.Mod.class);
    private static final String SUBSCRIBER = Type.getDescriptor(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class);
    /** Registration events of the client, fired on the mod buses between common and client setup, if the program has them. */
    private static final List<String> CLIENT_REGISTRATION = List.of(
            "net.minecraftforge.client.event.RegisterKeyMappingsEvent",
            "net.minecraftforge.client.event.RegisterParticleProvidersEvent",
            "net.minecraftforge.client.event.RegisterGuiOverlaysEvent",
            "net.minecraftforge.client.event.RegisterClientReloadListenersEvent",
            "net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent");

    /** A found mod: its id, main class and event bus. */
    private record ModInfo(String modId, String className, IEventBus bus) {
    }

    private record Subscriber(String className, String modId, boolean modBus, List<Dist> sides) {
    }

    private final ClassLoader classLoader;
    private final PrintStream out;
    private final List<ModInfo> mods = new ArrayList<>();
    private final List<Subscriber> subscribers = new ArrayList<>();
    /** The other mods' plugin classes found in the program: JEI's (@JeiPlugin) and Jade's (@WailaPlugin, with the mod it names) */
    private final List<String> jeiPlugins = new ArrayList<>();
    private final Map<String, String> jadePlugins = new LinkedHashMap<>();
    private mezz.jei.JeiHost jei;
    /** The packs the mods' pack finders found, client resources and server data */
    private final List<net.minecraft.server.packs.repository.Pack> packs = new ArrayList<>();
    private List<net.minecraftforge.common.loot.IGlobalLootModifier> lootModifiers;
    private final CommandDispatcher<CommandSourceStack> serverCommands = new CommandDispatcher<>();
    private final CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();
    private MinecraftServer server;
    /** What the mods registered for the client and the entities: attributes, layer shapes, renderers */
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
    private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new LinkedHashMap<>();
    private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new LinkedHashMap<>();
    private ServerPlayer player;
    private CommandSourceStack playerSource;

    public StandInLoader(ClassLoader classLoader, PrintStream out) {
        this.classLoader = classLoader;
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        if (!(StandInLoader.class.getClassLoader() instanceof GameClassLoader)) {
            // as the game's launcher does: the game runs in a class loader that applies the mods' mixins
            ClassLoader loader = new GameClassLoader(StandInLoader.class.getClassLoader());
            Thread.currentThread().setContextClassLoader(loader);
            try {
                Class.forName(StandInLoader.class.getName(), true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause() instanceof Exception cause ? cause : e;
            }
            return;
        }
        StandInLoader game = new StandInLoader(Thread.currentThread().getContextClassLoader(), System.out);
        List<String> arguments = Arrays.asList(args);
        if (arguments.contains("--data")) {
            // the game's data run: --output FOLDER, with --server and/or --client (--all for both)
            int output = arguments.indexOf("--output");
            boolean all = arguments.contains("--all");
            game.runData(Path.of(output < 0 ? "generated" : arguments.get(output + 1)), all || arguments.contains("--server"), all || arguments.contains("--client"));
            return;
        }
        game.start();
        game.console(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
        game.stop();
    }

    /** Loads the mods and starts the integrated server. */
    public void start() throws Exception {
        FMLEnvironment.dist = Dist.CLIENT;
        new Minecraft(new Window(854, 480, 2));
        scan();
        order();
        construct();
        fillRegistries();
        loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());
        loadConfigs(ModConfig.Type.CLIENT, FMLPaths.CONFIGDIR.get());
        postOnModBusesIfPresent("net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent");
        postOnModBuses(new EntityAttributeCreationEvent(this.attributes));
        net.minecraftforge.common.ForgeHooks.entityAttributes = this.attributes;
        postOnModBuses(new FMLCommonSetupEvent());
        Minecraft client = Minecraft.m_91087_();
        CLIENT_REGISTRATION.forEach(event -> postOnModBusesIfPresent(event, client, client.f_91061_));
        registerRenderers(client);
        postOnModBuses(new FMLClientSetupEvent());
        buildCreativeTabs();
        postOnModBuses(new FMLLoadCompleteEvent());
        // the mods add their pack finders, for resources and for data; the finders hand over their packs
        List<net.minecraft.server.packs.repository.RepositorySource> finders = new ArrayList<>();
        for (net.minecraft.server.packs.PackType type : net.minecraft.server.packs.PackType.values()) {
            postOnModBuses(new net.minecraftforge.event.AddPackFindersEvent(type, finders::add));
        }
        finders.forEach(finder -> finder.loadPacks(this.packs::add));
        // Jade loads its plugins once the mods are set up
        snownee.jade.JadeHost.start(this.jadePlugins, this.classLoader);
        startServer();
        this.out.println("Started " + this.mods.stream().map(ModInfo::modId).toList() + " with " + this.player.getClass().getSimpleName()
                + " in one world; type commands, end with 'stop' or the end of the input");
    }

    /**
     * The data run: loads the mods and fills the registries, lets each mod add its data providers (GatherDataEvent
     * on its bus) and runs them, writing their files under the output folder.
     */
    public void runData(Path output, boolean server, boolean client) throws Exception {
        FMLEnvironment.dist = Dist.CLIENT;
        scan();
        order();
        construct();
        fillRegistries();
        net.minecraft.data.DataGenerator generator = new net.minecraft.data.DataGenerator(output);
        postOnModBuses(new net.minecraftforge.data.event.GatherDataEvent(generator, new net.minecraftforge.common.data.ExistingFileHelper(),
                java.util.concurrent.CompletableFuture.completedFuture(net.minecraft.core.HolderLookup.Provider.of(Map.of())), server, client));
        generator.run();
        this.out.println("Data generated under " + output);
    }

    // ---- finding the mods

    /** Reads the class files in the class path's folders for @Mod and @Mod.EventBusSubscriber. */
    private void scan() throws IOException, URISyntaxException {
        for (URL root : Collections.list(this.classLoader.getResources(""))) {
            if (!"file".equals(root.getProtocol())) {
                continue;
            }
            Path folder = Path.of(root.toURI());
            List<Path> classes;
            try (Stream<Path> walk = Files.walk(folder)) {
                classes = walk.filter(p -> p.toString().endsWith(".class")).sorted().toList();
            }
            for (Path file : classes) {
                byte[] bytes = Files.readAllBytes(file);
                String text = new String(bytes, StandardCharsets.ISO_8859_1);
                if (text.contains("Lnet/minecraftforge/fml/common/Mod") || text.contains("Lmezz/jei/api/JeiPlugin;") || text.contains("Lsnownee/jade/api/WailaPlugin;")) {
                    read(bytes);
                }
            }
        }
    }

    private void read(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        if (node.visibleAnnotations == null) {
            return;
        }
        String className = node.name.replace('/', '.');
        for (AnnotationNode annotation : node.visibleAnnotations) {
            Map<String, Object> values = values(annotation);
            if (annotation.desc.equals(MOD)) {
                this.mods.add(new ModInfo((String) values.get("value"), className, BusBuilder.build()));
            } else if (annotation.desc.equals(SUBSCRIBER)) {
                List<Dist> sides = new ArrayList<>();
                if (values.get("value") instanceof List<?> list) {
                    list.forEach(side -> sides.add(Dist.valueOf(((String[]) side)[1])));
                } else {
                    sides.addAll(Arrays.asList(Dist.values()));
                }
                boolean modBus = values.get("bus") instanceof String[] bus && bus[1].equals("MOD");
                this.subscribers.add(new Subscriber(className, (String) values.getOrDefault("modid", ""), modBus, sides));
            } else if (annotation.desc.equals("Lmezz/jei/api/JeiPlugin;")) {
                this.jeiPlugins.add(className);
            } else if (annotation.desc.equals("Lsnownee/jade/api/WailaPlugin;")) {
                this.jadePlugins.put(className, (String) values.getOrDefault("value", ""));
            }
        }
    }

    private static Map<String, Object> values(AnnotationNode annotation) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (annotation.values != null) {
            for (int i = 0; i < annotation.values.size(); i += 2) {
                values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
            }
        }
        return values;
    }

    /**
     * Puts each mod after the mods it depends on, as the mod descriptors (META-INF/mods.toml) say; otherwise mods
     * keep the descriptors' order, and mods no descriptor names come last, by id.
     */
    private void order() throws IOException {
        List<String> declared = new ArrayList<>();
        Map<String, List<String>> dependencies = new LinkedHashMap<>();
        for (URL descriptor : Collections.list(this.classLoader.getResources("META-INF/mods.toml"))) {
            UnmodifiableConfig config;
            try (InputStream in = descriptor.openStream()) {
                config = new TomlParser().parse(in);
            }
            List<UnmodifiableConfig> described = config.getOrElse("mods", List.of());
            described.forEach(mod -> declared.add(mod.get("modId")));
            // every mod a descriptor names is loaded, the other mods' stand-ins too
            described.forEach(mod -> ModList.get().add(mod.get("modId")));
            UnmodifiableConfig needs = config.get("dependencies");
            if (needs != null) {
                for (UnmodifiableConfig.Entry entry : needs.entrySet()) {
                    List<UnmodifiableConfig> list = entry.getValue();
                    list.forEach(dependency -> dependencies.computeIfAbsent(entry.getKey(), k -> new ArrayList<>())
                            .add(dependency.get("modId")));
                }
            }
        }
        List<ModInfo> pending = new ArrayList<>(this.mods);
        pending.sort(Comparator.comparingInt((ModInfo mod) -> declared.contains(mod.modId()) ? declared.indexOf(mod.modId()) : declared.size())
                .thenComparing(ModInfo::modId));
        this.mods.clear();
        while (!pending.isEmpty()) {
            ModInfo next = pending.stream().filter(mod -> dependencies.getOrDefault(mod.modId(), List.of()).stream()
                    .noneMatch(needed -> pending.stream().anyMatch(other -> other != mod && other.modId().equals(needed))))
                    .findFirst().orElseThrow(() -> new IllegalStateException("Mods depend on each other in a circle: " + pending));
            pending.remove(next);
            this.mods.add(next);
        }
    }

    // ---- loading

    private void activate(ModInfo mod) {
        ModLoadingContext.get().setActiveContainer(mod.modId(), mod.bus());
    }

    /** Constructs each mod with its bus active, then registers the subscriber classes that belong to it. */
    private void construct() throws Exception {
        this.mods.forEach(mod -> {
            ModList.get().add(mod.modId());
            ModLoader.get().add(mod.modId(), mod.bus());
        });
        for (ModInfo mod : this.mods) {
            activate(mod);
            Class<?> type = Class.forName(mod.className(), true, this.classLoader);
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            constructor.newInstance();
            for (Subscriber subscriber : this.subscribers) {
                if (owner(subscriber) == mod && subscriber.sides().contains(FMLEnvironment.dist)) {
                    Class<?> subscriberType = Class.forName(subscriber.className(), true, this.classLoader);
                    (subscriber.modBus() ? mod.bus() : MinecraftForge.EVENT_BUS).register(subscriberType);
                }
            }
        }
    }

    /** The mod a subscriber names, or else the mod whose main class's package holds it. */
    private ModInfo owner(Subscriber subscriber) {
        if (!subscriber.modId().isEmpty()) {
            return this.mods.stream().filter(mod -> mod.modId().equals(subscriber.modId())).findFirst().orElse(null);
        }
        return this.mods.stream()
                .filter(mod -> subscriber.className().startsWith(mod.className().substring(0, mod.className().lastIndexOf('.') + 1)))
                .max(Comparator.comparingInt(mod -> mod.className().length())).orElse(null);
    }

    /**
     * Lets the mods make their registries, then fires one RegisterEvent per registry: blocks first, items second,
     * then the others in the order they were made (the game's before the mods').
     */
    private void fillRegistries() {
        try {
            Class.forName("net.minecraftforge.registries.ForgeRegistries", true, this.classLoader);
            // the game's own effects, registered as the game starts
            Class.forName("net.minecraft.world.effect.MobEffects", true, this.classLoader);
        } catch (ClassNotFoundException e) {
            // no game registry is used by the program
        }
        postOnModBuses(new NewRegistryEvent());
        RegistryManager.ACTIVE.createRequested();
        List<ForgeRegistry<?>> registries = new ArrayList<>(RegistryManager.ACTIVE.getRegistries());
        List<String> first = List.of("minecraft:block", "minecraft:item");
        registries.sort(Comparator.comparingInt(registry -> {
            int index = first.indexOf(registry.getRegistryName().toString());
            return index < 0 ? first.size() : index;
        }));
        for (ForgeRegistry<?> registry : registries) {
            postOnModBuses(new RegisterEvent(registry));
        }
    }

    /** Posts the event on every mod's bus in mod order, that mod being active; then runs the work queued on it. */
    private void postOnModBuses(Event event) {
        for (ModInfo mod : this.mods) {
            activate(mod);
            mod.bus().post(event);
        }
        ModLoadingContext.get().setActiveContainer("minecraft", null);
        if (event instanceof ParallelDispatchEvent dispatch) {
            dispatch.runQueuedWork();
        }
    }

    /** Posts an event made with its constructor taking the given values, when the program has the event class. */
    private void postOnModBusesIfPresent(String className, Object... arguments) {
        Event event = make(className, arguments);
        if (event != null) {
            postOnModBuses(event);
        }
    }

    private void postOnGameBusIfPresent(String className, Object... arguments) {
        Event event = make(className, arguments);
        if (event != null) {
            MinecraftForge.EVENT_BUS.post(event);
        }
    }

    /** Makes the event with the constructor that takes the most of the given values, each parameter the first value fitting it. */
    private Event make(String className, Object... values) {
        Class<?> type;
        try {
            type = Class.forName(className, true, this.classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
        List<Constructor<?>> constructors = new ArrayList<>(Arrays.asList(type.getDeclaredConstructors()));
        constructors.sort(Comparator.comparingInt((Constructor<?> c) -> c.getParameterCount()).reversed());
        for (Constructor<?> constructor : constructors) {
            Object[] arguments = fit(constructor.getParameterTypes(), values);
            if (arguments != null) {
                try {
                    constructor.setAccessible(true);
                    return (Event) constructor.newInstance(arguments);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not make " + className, e);
                }
            }
        }
        System.err.println("[loader] " + className + " takes other values than the loader has; not fired");
        return null;
    }

    private static Object[] fit(Class<?>[] parameters, Object[] values) {
        Object[] arguments = new Object[parameters.length];
        List<Object> unused = new ArrayList<>(Arrays.asList(values));
        for (int i = 0; i < parameters.length; i++) {
            Class<?> parameter = parameters[i];
            Class<?> wrapped = MethodType.methodType(parameter).wrap().returnType();
            Object value = unused.stream().filter(wrapped::isInstance).findFirst().orElse(null);
            if (value == null) {
                return null;
            }
            unused.remove(value);
            arguments[i] = value;
        }
        return arguments;
    }

    /** Fills each creative tab, the game's and those the mods registered, by one event per tab. */
    private void buildCreativeTabs() {
        List<ResourceKey<?>> tabs = new ArrayList<>();
        try {
            for (Field field : Class.forName("net.minecraft.world.item.CreativeModeTabs", true, this.classLoader).getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof ResourceKey<?> key) {
                    tabs.add(key);
                }
            }
        } catch (ClassNotFoundException | IllegalAccessException e) {
            return;
        }
        ForgeRegistry<Object> registered = RegistryManager.ACTIVE.getRegistry(new ResourceLocation("minecraft", "creative_mode_tab"));
        if (registered != null) {
            registered.getKeys().forEach(id -> tabs.add(ResourceKey.m_135785_(registered.getRegistryKey(), id)));
        }
        for (ResourceKey<?> tab : tabs) {
            // the player may use every command, so the tabs hold the operator items too
            postOnModBusesIfPresent("net.minecraftforge.event.BuildCreativeModeTabContentsEvent", tab, true);
        }
    }

    /** Bakes the layer shapes the mods registered, makes their renderers and lets them add layers and shaders. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void registerRenderers(Minecraft client) {
        // the game's own layers first: the player's, wide and slim armed
        this.layerDefinitions.put(ModelLayers.f_171162_, StandInLoader::playerLayer);
        this.layerDefinitions.put(ModelLayers.f_171166_, StandInLoader::playerLayer);
        // and the player's armor, inner and outer, wide and slim armed
        for (ModelLayerLocation armor : List.of(ModelLayers.f_171164_, ModelLayers.f_171165_, ModelLayers.f_171167_, ModelLayers.f_171168_)) {
            this.layerDefinitions.put(armor, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 32));
        }
        // the spider's (its model keeps only the root) and the banner's, with its flag
        this.layerDefinitions.put(ModelLayers.f_171245_, () -> LayerDefinition.m_171565_(new MeshDefinition(), 64, 32));
        this.layerDefinitions.put(ModelLayers.f_171264_, () -> {
            MeshDefinition mesh = new MeshDefinition();
            mesh.m_171576_().m_171599_("flag", CubeListBuilder.m_171558_(), PartPose.f_171404_);
            return LayerDefinition.m_171565_(mesh, 64, 64);
        });
        postOnModBuses(new EntityRenderersEvent.RegisterLayerDefinitions(this.layerDefinitions));
        client.m_167973_().bakeLayers(this.layerDefinitions);
        // the game's own renderers of its entities that the program draws: the armor stand's (a guild portrait's mannequin)
        client.m_91290_().f_114362_.put(EntityType.f_20529_, new EntityRenderer<net.minecraft.world.entity.decoration.ArmorStand>(new EntityRendererProvider.Context()) {
        });
        postOnModBuses(new EntityRenderersEvent.RegisterRenderers(this.entityRenderers, this.blockEntityRenderers));
        this.entityRenderers.forEach((type, provider) -> client.m_91290_().f_114362_.put(type,
                provider.create(new EntityRendererProvider.Context())));
        this.blockEntityRenderers.forEach((type, provider) -> client.m_167982_().renderers.put(type,
                (BlockEntityRenderer) provider.create(new BlockEntityRendererProvider.Context())));
        Map<String, EntityRenderer<? extends Player>> skins = new LinkedHashMap<>();
        skins.put("default", new PlayerRenderer(new EntityRendererProvider.Context(), new PlayerModel<>(client.m_167973_().m_171103_(ModelLayers.f_171162_), false)));
        skins.put("slim", new PlayerRenderer(new EntityRendererProvider.Context(), new PlayerModel<>(client.m_167973_().m_171103_(ModelLayers.f_171166_), true)));
        postOnModBuses(new EntityRenderersEvent.AddLayers(client.m_91290_().f_114362_, skins, client.m_167973_()));
        postOnModBuses(new RegisterShadersEvent(client.m_91098_()));
    }

    /** The player's parts: the humanoid's and its outer layer; nothing is drawn, so they carry no boxes. */
    private static LayerDefinition playerLayer() {
        MeshDefinition mesh = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        for (String part : List.of("left_sleeve", "right_sleeve", "left_pants", "right_pants", "jacket", "ear", "cloak")) {
            mesh.m_171576_().m_171599_(part, CubeListBuilder.m_171558_(), PartPose.f_171404_);
        }
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    // ---- configs

    /** Reads each config file of the type (values it lacks or that are not valid keep their default) and writes it back whole. */
    private void loadConfigs(ModConfig.Type type, Path folder) throws IOException {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            if (config.getType() != type) {
                continue;
            }
            Path file = folder.resolve(config.getFileName());
            Files.createDirectories(file.getParent());
            ForgeConfigSpec spec = config.getSpec();
            if (Files.exists(file)) {
                CommentedConfig stored = new TomlParser().parse(Files.readString(file, StandardCharsets.UTF_8));
                for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues().values()) {
                    Object read = stored.get(List.of(value.getPath().split("\\.")));
                    if (read != null) {
                        spec.load(value.getPath(), convert(read, value.getDefault()));
                    }
                }
            }
            CommentedConfig written = TomlFormat.newConfig();
            for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues().values()) {
                Object current = value.get();
                written.set(List.of(value.getPath().split("\\.")), current instanceof Enum<?> e ? e.name()
                        : current instanceof Float f ? (Object) f.doubleValue() : current);
            }
            new TomlWriter().write(written, file, WritingMode.REPLACE);
            spec.bindFile(file);
        }
    }

    /** TOML keeps whole numbers as long, decimals as double and enum values as names. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object read, Object defaultValue) {
        if (read instanceof Number number) {
            if (defaultValue instanceof Integer && number.longValue() == number.intValue()) {
                return number.intValue();
            }
            if (defaultValue instanceof Double) {
                return number.doubleValue();
            }
        }
        if (read instanceof String name && defaultValue instanceof Enum<?> e) {
            try {
                return Enum.valueOf((Class) e.getDeclaringClass(), name);
            } catch (IllegalArgumentException unknown) {
                return read;
            }
        }
        return read;
    }

    // ---- the game

    /** Opens the one world, loads its server configs, registers the commands and lets the player join. */
    private void startServer() throws IOException, URISyntaxException {
        this.server = new MinecraftServer();
        ServerLifecycleHooks.setCurrentServer(this.server);
        ServerLevel level = new ServerLevel(this.server);
        this.server.addLevel(level);
        // the program's own dimensions, one plain level each, as its data folders name them (data/NS/dimension/NAME.json)
        for (URL root : Collections.list(this.classLoader.getResources("data"))) {
            if ("file".equals(root.getProtocol())) {
                try (Stream<Path> walk = Files.walk(Path.of(root.toURI()))) {
                    for (Path json : walk.filter(p -> p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json")).sorted().toList()) {
                        String name = json.getFileName().toString();
                        ResourceLocation id = new ResourceLocation(json.getParent().getParent().getFileName().toString(), name.substring(0, name.length() - 5));
                        this.server.addLevel(new ServerLevel(this.server, ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, id)));
                    }
                }
            }
        }
        loadConfigs(ModConfig.Type.SERVER, FMLPaths.GAMEDIR.get().resolve("saves/world/serverconfig"));
        // the data packs' recipes and global loot modifiers, each read by what the game and the mods registered for its type
        net.minecraft.server.DataPackLoader.loadRecipes(this.classLoader, this.server.getRecipeManager());
        this.lootModifiers = net.minecraft.server.DataPackLoader.loadLootModifiers(this.classLoader);
        net.minecraftforge.common.ForgeHooks.lootModifiers = this.lootModifiers;
        postOnGameBusIfPresent("net.minecraftforge.event.server.ServerAboutToStartEvent", this.server);
        ClientLevel clientLevel = new ClientLevel();
        Minecraft.m_91087_().f_91073_ = clientLevel;
        // the client's level gets the server's recipes, and JER previews in it
        net.minecraft.server.DataPackLoader.sendRecipes(this.server.getRecipeManager(), clientLevel.m_7465_());
        jeresources.compatibility.api.JERAPI.getInstance().setLevel(clientLevel);
        Minecraft.m_91087_().f_91061_.setLevel(clientLevel);
        this.player = new ServerPlayer(new EntityType<ServerPlayer>(ServerPlayer::new), level, "Player");
        // the client's player is the signed-in account's, whose profile the server's player logged in with
        com.mojang.authlib.GameProfile account = this.player.m_36316_();
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(new EntityType<LocalPlayer>((type, world) -> new LocalPlayer(type, (ClientLevel) world, account)), clientLevel, account);
        // the client looks through its own player's eyes and shows its chat here
        Minecraft.m_91087_().cameraEntity = Minecraft.m_91087_().f_91074_;
        Minecraft.m_91087_().f_91065_.m_93076_().setOutput(message -> this.out.println(message.getString()));
        this.player.setChatOutput(message -> this.out.println(message.getString()));
        // the player owns the world and may use every command
        this.player.setPermissionLevel(4);
        this.playerSource = new CommandSourceStack(this.player, this.player, 4);
        // the game's own commands first, then the mods'
        net.minecraft.server.commands.GameCommands.register(this.serverCommands);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(this.serverCommands));
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(this.clientCommands));
        postOnGameBusIfPresent("net.minecraftforge.event.server.ServerStartingEvent", this.server);
        postOnGameBusIfPresent("net.minecraftforge.event.server.ServerStartedEvent", this.server);
        // the started server ticks before its player's client connects, as the integrated server does
        this.server.tickServer(() -> true);
        // login, as the game's player list does it: the player's data saved in this world before, if any, is read first;
        // the client's player takes the id and profile id the server gave the player and its place; the player joins the
        // list and is connected, and then each level holds its player
        this.server.m_6846_().load(this.player);
        Minecraft.m_91087_().f_91074_.setId(this.player.m_19879_());
        Minecraft.m_91087_().f_91074_.setUUID(this.player.m_20148_());
        Minecraft.m_91087_().f_91074_.m_6034_(this.player.m_20185_(), this.player.m_20186_(), this.player.m_20189_());
        clientLevel.m_7967_(Minecraft.m_91087_().f_91074_);
        this.server.m_6846_().add(this.player);
        NetworkRegistry.connect(this.player);
        level.m_7967_(this.player);
        postOnGameBusIfPresent("net.minecraftforge.event.entity.player.PlayerEvent$PlayerLoggedInEvent", this.player);
        // with the player in the world, JEI loads its plugins
        this.jei = mezz.jei.JeiHost.start(this.jeiPlugins, this.classLoader);
        tick();
    }

    /** The key mappings pressed at the console, held down until a line names another key or none. */
    private final List<net.minecraft.client.KeyMapping> pressed = new ArrayList<>();

    /**
     * One game tick: the server's (each level's clock, entities and block entities), then the client's (its key
     * handlers see the keys held down at the console, then its level ticks its player).
     */
    public void tick() {
        try {
            this.server.tickServer(() -> true);
            Minecraft.m_91087_().tick();
        } catch (RuntimeException e) {
            this.out.println("A game tick failed: " + e);
            e.printStackTrace();
        }
    }

    /** Lets go of the keys held down at the console, but those named. */
    private void releaseKeys(List<String> held) {
        for (java.util.Iterator<net.minecraft.client.KeyMapping> keys = this.pressed.iterator(); keys.hasNext(); ) {
            net.minecraft.client.KeyMapping key = keys.next();
            if (!held.contains(key.getName())) {
                key.setDown(false);
                postKeyEvent(key, 0);
                keys.remove();
            }
        }
    }

    /** The loader's key event for a keyboard key of the mapping going down (action 1) or up (0), as the keyboard handler posts it. */
    private static void postKeyEvent(net.minecraft.client.KeyMapping key, int action) {
        if (key.getKey().getType() == com.mojang.blaze3d.platform.InputConstants.Type.KEYSYM) {
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.InputEvent.Key(key.getKey().m_84873_(), 0, action, 0));
        }
    }

    /**
     * key NAME: presses the key mapping of that name (one held down already stays so); while a screen is open, the key goes
     * to the screen instead, as the game's keyboard hands it (keyPressed), a mapping's name standing for its key and the
     * game's key names (key.keyboard.escape) for theirs; false when no mapping or key has the name.
     */
    public boolean pressKey(String name) {
        net.minecraft.client.gui.screens.Screen screen = Minecraft.m_91087_().f_91080_;
        java.util.Optional<net.minecraft.client.KeyMapping> mapping = Arrays.stream(Minecraft.m_91087_().f_91066_.keyMappings)
                .filter(key -> key.getName().equals(name)).findFirst();
        com.mojang.blaze3d.platform.InputConstants.Key typed = mapping.map(net.minecraft.client.KeyMapping::getKey)
                .orElseGet(() -> com.mojang.blaze3d.platform.InputConstants.getKey(name));
        if (screen != null && (mapping.isPresent() || typed != com.mojang.blaze3d.platform.InputConstants.f_84822_)) {
            if (typed.getType() == com.mojang.blaze3d.platform.InputConstants.Type.KEYSYM && typed != com.mojang.blaze3d.platform.InputConstants.f_84822_) {
                screen.m_7933_(typed.m_84873_(), 0, 0);
            }
            return true;
        }
        for (net.minecraft.client.KeyMapping key : Minecraft.m_91087_().f_91066_.keyMappings) {
            if (key.getName().equals(name) && this.pressed.contains(key)) {
                return true;
            }
            if (key.getName().equals(name)) {
                key.setDown(true);
                this.pressed.add(key);
                postKeyEvent(key, 1);
                return true;
            }
        }
        this.out.println("Unknown key: " + name + "; the keys are " + Arrays.stream(Minecraft.m_91087_().f_91066_.keyMappings)
                .map(net.minecraft.client.KeyMapping::getName).toList());
        return false;
    }

    /**
     * use: a click of the use key (pressed and let go) with the main hand's item, the client's player holding what the
     * server's player holds: the client's next tick takes the click as the game's key handling does (the loader's
     * interaction event for the main hand, then startUseItem, on the client and then on the server), and lets go of an
     * item it set in use on the tick after; use X Y Z: on the block there, which the server's player uses (the client's
     * level holds no blocks)
     */
    public void use(int... pos) {
        net.minecraft.world.InteractionHand hand = net.minecraft.world.InteractionHand.MAIN_HAND;
        net.minecraft.world.item.ItemStack held = this.player.m_21205_();
        if (pos.length == 3) {
            net.minecraft.core.BlockPos at = new net.minecraft.core.BlockPos(pos[0], pos[1], pos[2]);
            this.player.f_8941_.useItemOn(this.player, this.player.m_9236_(), held, hand, new net.minecraft.world.phys.BlockHitResult(
                    net.minecraft.world.phys.Vec3.m_82512_(at), net.minecraft.core.Direction.UP, at, false));
            return;
        }
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        local.m_21008_(hand, held.m_41777_());
        // as the game's mouse hands a click to the key mappings only while no screen is open
        net.minecraft.client.KeyMapping key = Minecraft.m_91087_().f_91066_.f_92095_;
        if (Minecraft.m_91087_().f_91080_ == null) {
            key.setDown(true);
            key.setDown(false);
        }
    }

    /** Runs each line as a command of the player, until the input ends or says "stop". */
    public void console(BufferedReader in) throws IOException {
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String command = line.strip();
            if (command.startsWith("/")) {
                command = command.substring(1);
            }
            if (command.equals("stop")) {
                break;
            }
            // the console's own lines: tick N, key NAME... (held down while the lines that follow name them), use [X Y Z]
            String[] words = line.strip().split("\\s+");
            if (Minecraft.m_91087_().f_91080_ instanceof net.minecraft.client.gui.screens.DeathScreen death && !line.isBlank()
                    && !words[0].equals("tick") && !words[0].equals("key")) {
                // the death screen has the focus: respawn presses its Respawn button; the dead player does nothing else
                releaseKeys(List.of());
                if (command.equals("respawn")) {
                    death.respawn();
                    this.player = this.server.m_6846_().m_11259_(this.player.m_20148_());
                    this.playerSource = new CommandSourceStack(this.player, this.player, 4);
                } else {
                    this.out.println("You died: type respawn");
                }
                tick();
                continue;
            }
            releaseKeys(words[0].equals("key") ? Arrays.asList(words).subList(1, words.length) : List.of());
            try {
                if (words[0].equals("tick") && words.length <= 2) {
                    for (int i = words.length == 2 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        tick();
                    }
                    continue;
                } else if (words[0].equals("key") && words.length >= 2) {
                    command = "";
                    Arrays.stream(words).skip(1).forEach(this::pressKey);
                } else if (words[0].equals("use") && (words.length == 1 || words.length == 4)) {
                    command = "";
                    use(Arrays.stream(words).skip(1).mapToInt(Integer::parseInt).toArray());
                }
            } catch (NumberFormatException e) {
                this.out.println("Not a whole number: " + e.getMessage());
                continue;
            } catch (RuntimeException e) {
                this.out.println("An unexpected error occurred trying to use that: " + e);
                e.printStackTrace();
            }
            if (!command.isEmpty()) {
                runCommand(command);
            }
            if (!line.isBlank()) {
                tick();
            }
        }
        releaseKeys(List.of());
    }

    /**
     * A command the client knows runs there, and its parse error is the client's (as the loader's client command
     * handler reports it), unless the client's tree knows no such command or argument; else the server runs it.
     * Returns the command's result, 0 on failure.
     */
    public int runCommand(String command) {
        String name = command.split(" ", 2)[0];
        try {
            ParseResults<CommandSourceStack> client = this.clientCommands.parse(command, this.playerSource);
            if (client.getContext() != null || !client.getException().getMessage().startsWith("Unknown or incomplete command")) {
                return this.clientCommands.execute(client);
            }
            if (this.serverCommands.getRoot().getChild(name) == null && this.clientCommands.getRoot().getChild(name) == null) {
                this.out.println("Unknown command: " + name);
                return 0;
            }
            if (this.serverCommands.getRoot().getChild(name) == null) {
                return this.clientCommands.execute(client);
            }
            return this.serverCommands.execute(command, this.playerSource);
        } catch (CommandSyntaxException e) {
            this.out.println(e.getMessage());
        } catch (RuntimeException e) {
            this.out.println("An unexpected error occurred trying to execute that command: " + e);
            e.printStackTrace();
        }
        return 0;
    }

    /** Stops the server. */
    public void stop() {
        this.jei.stop();
        this.out.println("Stopping the server");
        postOnGameBusIfPresent("net.minecraftforge.event.server.ServerStoppingEvent", this.server);
        // as the game's server stops, the player leaves (its logout posted, then its data saved), then the levels' saved data is written
        this.server.m_6846_().remove(this.player);
        this.server.m_195514_(false, true, true);
        postOnGameBusIfPresent("net.minecraftforge.event.server.ServerStoppedEvent", this.server);
        ServerLifecycleHooks.setCurrentServer(null);
    }
}
