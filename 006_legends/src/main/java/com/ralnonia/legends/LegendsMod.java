/*
 * Wires the mod into the Forge loader: the constructor attaches every deferred register and
 * lifecycle listener to the mod event bus, attaches gameplay handlers to the global Forge bus, and
 * registers four config specs. Loading then continues through callbacks in a fixed order. Common
 * setup registers packets and game rules, builds the Book of Legends pages from the suit registry,
 * and creates the mission manager. Client setup links menus to screens, assigns block render
 * layers and item renderers. Tab building fills vanilla creative tabs, and two client-only
 * handlers add a shader reload listener and entity layer definitions.
 */
package com.ralnonia.legends;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.api.LegendsPackManager;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.armors.RegisterSuits;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.AbilityHudSettings;
import com.ralnonia.legends.client.gui.bookoflegends.AltDossierPage;
import com.ralnonia.legends.client.gui.bookoflegends.AltListPage;
import com.ralnonia.legends.client.gui.bookoflegends.BOLTOCPage;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.gui.bookoflegends.DossierPage;
import com.ralnonia.legends.client.gui.bookoflegends.RecipePage;
import com.ralnonia.legends.client.gui.guild.GuildVaultScreen;
import com.ralnonia.legends.client.gui.screen.DisplayStandMenu;
import com.ralnonia.legends.client.gui.screen.DisplayStandScreen;
import com.ralnonia.legends.client.gui.screen.ExtraEquipmentMenu;
import com.ralnonia.legends.client.gui.screen.ExtraEquipmentScreen;
import com.ralnonia.legends.client.gui.screen.LegendsMenuTypes;
import com.ralnonia.legends.client.gui.screen.MicroscopeMenu;
import com.ralnonia.legends.client.gui.screen.MicroscopeScreen;
import com.ralnonia.legends.client.gui.screen.RuneForgeMenu;
import com.ralnonia.legends.client.gui.screen.RuneForgeScreen;
import com.ralnonia.legends.client.gui.screen.UltramorphicReplicatorMenu;
import com.ralnonia.legends.client.gui.screen.UltramorphicReplicatorScreen;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMaintMenu;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMaintScreen;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMenu;
import com.ralnonia.legends.client.gui.screen.nexus.NexusScreen;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.client.renders.LegendsRenderRegistry;
import com.ralnonia.legends.client.renders.items.DisplayStandItemRenderer;
import com.ralnonia.legends.client.renders.items.MicroscopeItemRenderer;
import com.ralnonia.legends.client.renders.items.NexusItemRenderer;
import com.ralnonia.legends.client.renders.items.RuneForgeItemRenderer;
import com.ralnonia.legends.client.renders.items.TurretItemRenderer;
import com.ralnonia.legends.client.renders.items.UltramorphicReplicatorItemRenderer;
import com.ralnonia.legends.client.shaders.LegendsShaderManager;
import com.ralnonia.legends.compat.JER.JERCompat;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.config.LegendsCommonConfig;
import com.ralnonia.legends.config.LegendsServerConfig;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.ability.IAbilityCapability;
import com.ralnonia.legends.data.attributes.AttributesEvent;
import com.ralnonia.legends.data.attributes.PlayerAttributes;
import com.ralnonia.legends.data.equipment.ILegendsEquipment;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityEvent;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerEvent;
import com.ralnonia.legends.enchantments.LegendsEnchantments;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.events.EventHandler;
import com.ralnonia.legends.events.LegendsLootModifiers;
import com.ralnonia.legends.guild.GuildConfig;
import com.ralnonia.legends.guild.GuildLevelStorage;
import com.ralnonia.legends.guild.GuildVaultMenu;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.mastery.RegisterLegendsExpressions;
import com.ralnonia.legends.mastery.RegisterLegendsObjectives;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.mastery.RegisterLegendsTraits;
import com.ralnonia.legends.mastery.RegisterLegendsUpgrades;
import com.ralnonia.legends.missions.LegendsMissionManager;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.recipe.MicroscopeRecipes;
import com.ralnonia.legends.recipe.Recipes;
import com.ralnonia.legends.recipe.RuneForgeRecipe;
import com.ralnonia.legends.sekclib.SekCLib;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.worldgen.events.LegendsEventManager;

import java.util.ArrayList;
import java.util.stream.Collectors;

import mod.azure.azurelib.AzureLib;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(LegendsMod.MODID)
public class LegendsMod {

    /**
     * Besides naming the mod, this string is the prefix of every config file name registered in
     * the constructor.
     */
    public static final String MODID = "legendsmod";
    /**
     * Shared logger used both here and through LegendsMod.LOGGER from the lambda in commonSetup.
     */
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Built eagerly when the class loads, so it already exists by the time commonSetup hands it to
     * the mission manager.
     */
    public static LegendsPackManager packManager = new LegendsPackManager();
    /**
     * Stays null until commonSetup runs; any code that reads it earlier in loading sees null.
     */
    public static LegendsMissionManager missionManager;
    public static GuildLevelStorage guildData;

    /**
     * Runs once when Forge constructs the mod. Everything must be attached to the buses here,
     * because the registry and setup events they listen for fire only after construction ends.
     */
    public LegendsMod() {

        // Created before any bus wiring, so whatever its constructor sets up is in place before
        // the registers below are attached.
        new SekCLib();
        // This is the mod-specific bus that carries registry and lifecycle events, as opposed to
        // MinecraftForge.EVENT_BUS used further down for in-game events.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registering the instance subscribes its @SubscribeEvent methods (the reload-listener and
        // layer-definition handlers at the end of the class); the private methods without that
        // annotation are wired separately with addListener.
        eventBus.register(this);

        // Each deferred register has to be attached during construction so it can add its entries
        // when the matching registry event fires; attaching later would leave those entries
        // unregistered.
        LegendsSounds.SOUNDS.register(eventBus);
        LegendsParticles.register(eventBus);
        LegendsEntities.register(eventBus);
        LegendsBlocks.register(eventBus);
        LegendsBlockEntities.register(eventBus);
        LegendsItems.register(eventBus);
        LegendsMenuTypes.MENUS.register(eventBus);
        Recipes.register(eventBus);
        LegendsLootModifiers.LOOT_MODIFIERS.register(eventBus);
        // onRegister adds the two recipe types directly through RegisterEvent rather than through
        // a deferred register like Recipes above.
        eventBus.addListener(this::onRegister);
        LegendsCreativeModeTab.register(eventBus);
        RegisterSuits.SUITS.register(eventBus);
        RegisterLegendsTraits.TRAITS.register(eventBus);
        RegisterLegendsObjectives.OBJECTIVES.register(eventBus);
        LegendsEnchantments.register(eventBus);
        RegisterLegendsPerks.PERKS.register(eventBus);
        RegisterLegendsUpgrades.UPGRADES.register(eventBus);
        RegisterLegendsExpressions.EXPRESSIONS.register(eventBus);
        // Capability interfaces are declared through their own event; see registerCapabilities.
        eventBus.addListener(this::registerCapabilities);
        LegendsAbilities.register(eventBus);
        // These four lifecycle callbacks are method references, so they are found by their
        // parameter type instead of by annotation.
        eventBus.addListener(this::commonSetup);
        eventBus.addListener(this::clientSetup);
        eventBus.addListener(this::loadComplete);
        eventBus.addListener(this::addCreative);
        // Entity attribute sets are supplied by LegendsEntities itself when the attribute creation
        // event fires.
        eventBus.addListener(LegendsEntities::registerAttributes);

        // Called once during construction, before any item renderer is registered in clientSetup.
        AzureLib.initialize();

        // Game-time handlers go on the global Forge bus; each gets a fresh instance, so any state
        // they keep lives in these objects.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
        MinecraftForge.EVENT_BUS.register(new LegendsPlayerEvent());
        MinecraftForge.EVENT_BUS.register(new LegendsLivingEntityEvent());
        MinecraftForge.EVENT_BUS.register(new AttributesEvent());
        // The dist check keeps the HUD settings setup from running on a dedicated server, where
        // client classes are absent.
        if (FMLEnvironment.dist == Dist.CLIENT) AbilityHudSettings.initialize();

        // These produce the files legendsmod-client.toml, legendsmod-common.toml,
        // legendsmod-server.toml and legendsmod-guilds.toml. The client config is only loaded on
        // the client, and the server configs are loaded per world.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, LegendsClientConfig.SPEC, MODID + "-client.toml");
        // Common config is shared by both sides and loads at startup.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, LegendsCommonConfig.SPEC, MODID + "-common.toml");
        // Two SERVER-type specs are registered, each under its own file name, so the general
        // server settings and the guild settings remain separate files.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, LegendsServerConfig.SPEC, MODID + "-server.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, GuildConfig.SPEC, MODID + "-guilds.toml");


    }

    /**
     * Forge may run common setup for several mods in parallel, so work that touches shared game
     * state is pushed into enqueueWork below; the remaining steps here run on the setup thread as
     * they are.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Legends Mod starting up");
        // Packets are registered before any connection can exist, which keeps the packet ids fixed
        // for the rest of the session.
        LegendsNetworkManager.registerPackets();
        LegendsGameRules.setup();
        LegendsEventManager.bootstrap();
        // enqueueWork defers the lambda to the main thread after the parallel phase; spawn
        // placements are registered there so they do not race other mods.
        event.enqueueWork(() -> {
            LegendsEntities.registerSpawnPlacements();
            // JER compat is optional; a failure there must not stop the mod from loading.
            if (!net.minecraftforge.fml.ModList.get().isLoaded("jeresources")) return;
            try {
                JERCompat.register();
                LegendsMod.LOGGER.info("JER compat loaded");
            } catch (Throwable t) {
                LegendsMod.LOGGER.error("JER compat failed to init - skipping to prevent crash", t);
            }
        });


        // Walks every registered suit once, so by this point the suit registry has to be filled;
        // pages are created in registry iteration order, which also sets their order in the book.
        for (LegendsSuit value : RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues()) {
            // Base suits get their own dossier, alt list and recipe pages; alt suits only receive
            // dossier pages, created with the second argument set to true.
            if (!value.alt()) {
                // Dossier pages are numbered from 1 up to getDossierSize() inclusive; a size of 0
                // or less yields no dossier pages.
                for (int i = 1; i <= value.getDossierSize(); i++) {
                    BookOfLegends.createPage(new DossierPage(value, i), false);
                }
                // The null and empty checks mean a suit without alts simply gets no alt list page.
                if (value.alts() != null && !value.alts().isEmpty()) {
                    int subpage = 1;
                    // i moves in steps of 12 while subpage rises by one, giving one list page per
                    // 12 alts; with 13 alts i takes the values 1 and 13, producing subpages 1 and
                    // 2.
                    for (int i = 1; i <= value.alts().size(); i += 12) {
                        BookOfLegends.createPage(new AltListPage(value, subpage++), true);
                    }
                }
                // Each base suit's recipe page comes after its dossier and alt list pages.
                BookOfLegends.createPage(new RecipePage(value), false);
            } else {
                // Alt suit dossiers follow the same 1..getDossierSize() numbering as base suits.
                for (int i = 1; i <= value.getDossierSize(); i++) {
                    BookOfLegends.createPage(new AltDossierPage(value, i), true);
                }
            }
        }
        // One table-of-contents page per 12 non-alt suits
        for (int i = 1; i <= Math.ceil(RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues().stream().filter(s -> !s.alt()).collect(Collectors.toSet()).size() / 12d); i++) {
            // The loop bound counts non-alt suits and divides by 12d, a double, so Math.ceil
            // rounds up instead of truncating: 25 base suits give 25 / 12.0 ≈ 2.08, which becomes
            // 3 pages, numbered 1 to 3.
            ArrayList<String> list = new ArrayList<>();
            // The list is rebuilt for every page and always holds the display names of every
            // non-alt suit, in registry order; only the page index i differs between pages.
            for (LegendsSuit value : RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues()) {
                if (value.alt()) continue;
                list.add(value.getDisplayName());
            }
            // Table-of-contents pages are created after all dossier and recipe pages, since they
            // are built in this second loop.
            BookOfLegends.createPage(new BOLTOCPage(i, list), false);
        }

        // Created last in common setup, taking the pack manager built when the class loaded.
        missionManager = new LegendsMissionManager(packManager);
    }

    /**
     * Runs only on the client, after common setup, so the book pages created there already exist
     * when the book registry is set up here.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        BookOfLegends.mainRegistry();
        LegendsClientProxy.init(event);

        // Each line pairs a menu type with a factory that builds its screen; the factory casts the
        // menu to the concrete class, so each menu type must produce that class or opening the
        // screen throws ClassCastException.
        MenuScreens.m_96206_(LegendsMenuTypes.MICROSCOPE_MENU.get(), (menu, inventory, title) -> new MicroscopeScreen((MicroscopeMenu) menu, inventory, title));
        MenuScreens.m_96206_(LegendsMenuTypes.DISPLAY_STAND_MENU.get(), (menu, inventory, title) -> new DisplayStandScreen((DisplayStandMenu) menu, inventory, title));
        MenuScreens.m_96206_(LegendsMenuTypes.ULTRAMORPHIC_REPLICATOR_MENU.get(), (menu, inventory, title) -> new UltramorphicReplicatorScreen((UltramorphicReplicatorMenu) menu, inventory, title));
        MenuScreens.m_96206_(LegendsMenuTypes.RUNE_FORGE_MENU.get(), (menu, inventory, title) -> new RuneForgeScreen((RuneForgeMenu) menu, inventory, title));
        MenuScreens.m_96206_(LegendsMenuTypes.EXTRA_EQUIPMENT_MENU.get(), (menu, inventory, title) -> new ExtraEquipmentScreen((ExtraEquipmentMenu) menu, inventory, title));
        MenuScreens.m_96206_(LegendsMenuTypes.NEXUS_MENU.get(), (menu, inventory, title) -> new NexusScreen((NexusMenu) menu, inventory, title));
        MenuScreens.m_96206_(LegendsMenuTypes.NEXUS_MAINT_MENU.get(), (menu, inventory, title) -> new NexusMaintScreen((NexusMaintMenu) menu, inventory, title));
        MenuScreens.m_96206_(LegendsMenuTypes.GUILD_VAULT_MENU.get(), (menu, inventory, title) -> new GuildVaultScreen((GuildVaultMenu) menu, inventory, title));

        // These four blocks use the render type from RenderType.m_110466_; the three glass blocks
        // below use the one from RenderType.m_110463_. A block added without an entry here keeps
        // the default layer.
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.MICROSCOPE_BLOCK.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.DISPLAY_CASE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.HOLOGRAPHIC_DISPLAY.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.ULTRAMORPHIC_REPLICATOR.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.GLASS_STAIRS.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.GLASS_SLAB.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.GLASS_DOOR.get(), RenderType.m_110463_());

        // AzureLib item renderers are keyed by item: the microscope uses its item directly, while
        // for the blocks below m_5456_ supplies the item that is registered.
        AzItemRendererRegistry.register(LegendsItems.MICROSCOPE_ITEM.get(), MicroscopeItemRenderer::new);
        // Each DisplayStandItemRenderer is built from a supplier with one, two or three strings;
        // the single-string form passes just "helmet_stand", and the brown variant adds
        // "helmet_stand_brown".
        AzItemRendererRegistry.register(LegendsBlocks.HELMET_STAND.get().m_5456_(), () -> new DisplayStandItemRenderer("helmet_stand"));
        AzItemRendererRegistry.register(LegendsBlocks.HELMET_STAND_BROWN.get().m_5456_(), () -> new DisplayStandItemRenderer("helmet_stand", "helmet_stand_brown"));
        AzItemRendererRegistry.register(LegendsBlocks.ARMOR_STAND.get().m_5456_(), () -> new DisplayStandItemRenderer("armor_stand"));
        AzItemRendererRegistry.register(LegendsBlocks.DISPLAY_CASE.get().m_5456_(), () -> new DisplayStandItemRenderer("display_case"));
        // The three-argument form takes "blocks", "holographic_display" and
        // "holographic_display_off"; the steve stand below passes "items" with the same name
        // twice.
        AzItemRendererRegistry.register(LegendsBlocks.HOLOGRAPHIC_DISPLAY.get().m_5456_(), () -> new DisplayStandItemRenderer("blocks", "holographic_display", "holographic_display_off"));
        AzItemRendererRegistry.register(LegendsBlocks.STEVE_STAND.get().m_5456_(), () -> new DisplayStandItemRenderer("items", "steve_stand", "steve_stand"));
        // Unlike the other stands, the last argument here is a ResourceLocation pointing at the
        // vanilla slim player texture under the minecraft namespace, not a string.
        AzItemRendererRegistry.register(LegendsBlocks.ALEX_STAND.get().m_5456_(),  () -> new DisplayStandItemRenderer("items", "alex_stand", ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/player/slim/alex.png")));
        AzItemRendererRegistry.register(LegendsBlocks.ULTRAMORPHIC_REPLICATOR.get().m_5456_(), UltramorphicReplicatorItemRenderer::new);
        AzItemRendererRegistry.register(LegendsBlocks.RUNE_FORGE.get().m_5456_(), RuneForgeItemRenderer::new);
        AzItemRendererRegistry.register(LegendsBlocks.NEXUS.get().m_5456_(), NexusItemRenderer::new);
        // Both turret blocks use the same TurretItemRenderer class, each getting its own instance
        // through the constructor reference.
        AzItemRendererRegistry.register(LegendsBlocks.TURRET.get().m_5456_(), TurretItemRenderer::new);
        AzItemRendererRegistry.register(LegendsBlocks.MISSION_TURRET.get().m_5456_(), TurretItemRenderer::new);



    }


    private void loadComplete(final FMLLoadCompleteEvent event) {

    }
    /**
     * Each interface registered here becomes usable as a capability type; attaching or querying
     * one that was never registered on this event would find no capability.
     */
    private void registerCapabilities(final RegisterCapabilitiesEvent event) {
        event.register(ILegendsPlayer.class);
        event.register(ILegendsLiving.class);
        event.register(IAbilityCapability.class);
        event.register(PlayerAttributes.class);
        event.register(ILegendsEquipment.class);

        // Logged once after all five types are registered, which marks that this event has fired.
        LOGGER.info("legendsmod: capabilities are registered!");
    }


    /**
     * Listens on the mod bus for every RegisterEvent, once per registry; each register(key, ...)
     * call runs its lambda only when the event is for that registry key, so both lambdas here run
     * during the recipe type pass only.
     */
    public void onRegister(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.RECIPE_TYPES, helper -> {
            // Registered under the string id "microscope" using the helper.
            helper.register("microscope", MicroscopeRecipes.Type.INSTANCE);
        });

        // A second call for the same key is allowed; both lambdas run in the same recipe type
        // pass, and this one takes its id from RuneForgeRecipe.Type.ID.
        event.register(ForgeRegistries.Keys.RECIPE_TYPES, helper -> {
            helper.register(RuneForgeRecipe.Type.ID, RuneForgeRecipe.Type.INSTANCE);
        });
    }

    /**
     * Called once per creative tab while tab contents are built; each branch appends entries only
     * when the tab key matches, and entries appear in the order accept is called.
     */
    public void addCreative(BuildCreativeModeTabContentsEvent event) {

        // Tab keys are compared with ==, which works because ResourceKey.create returns the same
        // shared instance for the same registry and id.
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.accept(LegendsBlocks.NEXUS);
            event.accept(LegendsBlocks.ULTRAMORPHIC_REPLICATOR);
            event.accept(LegendsBlocks.RUNE_FORGE);
            event.accept(LegendsItems.MICROSCOPE_ITEM);
            event.accept(LegendsBlocks.TURRET);
            // The mission turret is listed only when event.hasPermissions() is true, so players
            // without those permissions do not see it in this tab.
            if (event.hasPermissions()) event.accept(LegendsBlocks.MISSION_TURRET);
            event.accept(LegendsBlocks.HELMET_STAND);
            event.accept(LegendsBlocks.HELMET_STAND_BROWN);
            event.accept(LegendsBlocks.ARMOR_STAND);
            event.accept(LegendsBlocks.DISPLAY_CASE);
            event.accept(LegendsBlocks.HOLOGRAPHIC_DISPLAY);
            event.accept(LegendsBlocks.STEVE_STAND);
            event.accept(LegendsBlocks.ALEX_STAND);
        }

        // This branch lists crafting materials; their order here is the order they appear in the
        // tab.
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(LegendsItems.MICROSCOPE_ARM);
            event.accept(LegendsItems.MICROSCOPE_STAGE);
            event.accept(LegendsItems.MICROSCOPE_BASE);
            event.accept(LegendsItems.MICROSCOPE_TUBE);
            event.accept(LegendsItems.MICROSCOPE_ILLUMINATOR);
            event.accept(LegendsItems.RING_MOLD);
            event.accept(LegendsItems.GOLD_RING);
            event.accept(LegendsItems.STEEL_INGOT);
            event.accept(LegendsItems.BLACK_STEEL_INGOT);
            event.accept(LegendsItems.BLACK_STEEL_STICK);
            event.accept(LegendsItems.RED_STEEL_INGOT);
            event.accept(LegendsItems.RAW_TITANIUM);
            event.accept(LegendsItems.TITANIUM_INGOT);
            event.accept(LegendsItems.RAW_SILVER);
            event.accept(LegendsItems.SILVER_INGOT);
            event.accept(LegendsItems.ELECTRONICS);
            event.accept(LegendsItems.HIGH_TECH_ELECTRONICS);
            event.accept(LegendsItems.FABRIC_WHITE);
            event.accept(LegendsItems.FABRIC_ORANGE);
            event.accept(LegendsItems.FABRIC_MAGENTA);
            event.accept(LegendsItems.FABRIC_LIGHT_BLUE);
            event.accept(LegendsItems.FABRIC_YELLOW);
            event.accept(LegendsItems.FABRIC_LIME);
            event.accept(LegendsItems.FABRIC_PINK);
            event.accept(LegendsItems.FABRIC_GRAY);
            event.accept(LegendsItems.FABRIC_LIGHT_GRAY);
            event.accept(LegendsItems.FABRIC_CYAN);
            event.accept(LegendsItems.FABRIC_PURPLE);
            event.accept(LegendsItems.FABRIC_BLUE);
            event.accept(LegendsItems.FABRIC_BROWN);
            event.accept(LegendsItems.FABRIC_GREEN);
            event.accept(LegendsItems.FABRIC_RED);
            event.accept(LegendsItems.FABRIC_BLACK);
            event.accept(LegendsItems.STAINED_LEATHER_WHITE);
            event.accept(LegendsItems.STAINED_LEATHER_ORANGE);
            event.accept(LegendsItems.STAINED_LEATHER_MAGENTA);
            event.accept(LegendsItems.STAINED_LEATHER_LIGHT_BLUE);
            event.accept(LegendsItems.STAINED_LEATHER_YELLOW);
            event.accept(LegendsItems.STAINED_LEATHER_LIME);
            event.accept(LegendsItems.STAINED_LEATHER_PINK);
            event.accept(LegendsItems.STAINED_LEATHER_GRAY);
            event.accept(LegendsItems.STAINED_LEATHER_LIGHT_GRAY);
            event.accept(LegendsItems.STAINED_LEATHER_CYAN);
            event.accept(LegendsItems.STAINED_LEATHER_PURPLE);
            event.accept(LegendsItems.STAINED_LEATHER_BLUE);
            event.accept(LegendsItems.STAINED_LEATHER_BROWN);
            event.accept(LegendsItems.STAINED_LEATHER_GREEN);
            event.accept(LegendsItems.STAINED_LEATHER_RED);
            event.accept(LegendsItems.STAINED_LEATHER_BLACK);
            event.accept(LegendsItems.CARBON_NANOTUBE_MATERIAL);
            event.accept(LegendsItems.REINFORCED_KEVLAR);
            event.accept(LegendsItems.ETHEREAN);
            event.accept(LegendsItems.COSMIC_CHUNK);
            event.accept(LegendsItems.TADPOLE);
            event.accept(LegendsItems.TADPOLE_DAMOCLES);
            event.accept(LegendsItems.IRON_PLATE);
            event.accept(LegendsItems.GOLD_PLATE);
            event.accept(LegendsItems.DIAMOND_PLATE);
            event.accept(LegendsItems.NETHERITE_PLATE);
            event.accept(LegendsItems.BLACK_STEEL_PLATE);
            event.accept(LegendsItems.TITANIUM_PLATE);
            event.accept(LegendsItems.RED_STEEL_PLATE);
            event.accept(LegendsItems.PLATINUM_PLATE);
            event.accept(LegendsItems.ALUMINIUM_PLATE);
            event.accept(LegendsItems.GOLD_TITANIUM_ALLOY);
            event.accept(LegendsItems.GOLD_TITANIUM_ALLOY_BLACK);
            event.accept(LegendsItems.GOLD_TITANIUM_ALLOY_RED);
            event.accept(LegendsItems.GOLD_TITANIUM_ALLOY_ORANGE);
            event.accept(LegendsItems.GOLD_TITANIUM_ALLOY_GOLD);
            event.accept(LegendsItems.GOLD_TITANIUM_ALLOY_BLUE);
            event.accept(LegendsItems.GOLD_TITANIUM_ALLOY_LIGHT_BLUE);
            event.accept(LegendsItems.GOLD_TITANIUM_ALLOY_GRAY);
            event.accept(LegendsItems.GOLD_TITANIUM_ALLOY_LIGHT_GRAY);
            event.accept(LegendsItems.RAW_BAUXITE);
            event.accept(LegendsItems.ALUMINIUM_INGOT);
            event.accept(LegendsItems.RAW_TUNGSTEN);
            event.accept(LegendsItems.TUNGSTEN_INGOT);
            event.accept(LegendsItems.RAW_SPHALERITE);
            event.accept(LegendsItems.ZINC_INGOT);
            event.accept(LegendsItems.RAW_CASSITERITE);
            event.accept(LegendsItems.TIN_INGOT);
            event.accept(LegendsItems.SILICON_CHUNK);
            event.accept(LegendsItems.SILICON_WIRING);
            event.accept(LegendsItems.SAPPHIRE);
            event.accept(LegendsItems.RUBY);
            event.accept(LegendsItems.RED_DIAMOND);
            event.accept(LegendsItems.RAW_MAGNESITE);
            event.accept(LegendsItems.MAGNESIUM_INGOT);
            event.accept(LegendsItems.RAW_PLATINUM);
            event.accept(LegendsItems.PLATINUM_INGOT);
            event.accept(LegendsItems.RAW_BRONZE);
            event.accept(LegendsItems.BRONZE_INGOT);
            event.accept(LegendsItems.PALLADIUM);
            event.accept(LegendsItems.BULLET);
            event.accept(LegendsItems.ROCKET);
            event.accept(LegendsItems.BOW_FRAME);
            event.accept(LegendsItems.POLYMER_GRIP);
            event.accept(LegendsItems.INCOMPLETE_COMPOUND_BOW);
            event.accept(LegendsItems.PROCESSOR);
            event.accept(LegendsItems.AI_CHIP);
            event.accept(LegendsItems.STEALTH_MODULE);
            event.accept(LegendsItems.PHOTON_CAPACITOR);
            event.accept(LegendsItems.HOLOGRAPHIC_PROJECTOR);
            event.accept(LegendsItems.AUGMENTED_VISION_LENSES);
            event.accept(LegendsItems.HORIZONTAL_GLASS_PANEL);
            event.accept(LegendsItems.VERTICAL_GLASS_PANEL);
            event.accept(LegendsItems.POLARIZED_GLASS_PANEL);
            event.accept(LegendsItems.COLOR_FILTER);
            event.accept(LegendsItems.CRUDE_OIL);
            event.accept(LegendsItems.JET_FUEL);
            event.accept(LegendsItems.OBJECTIVE_REWEAVER);
            event.accept(LegendsItems.LEGENDS_GOODIE_BAG);
            event.accept(LegendsItems.LEGENDS_TOKEN);
            event.accept(LegendsItems.BLANK_RUNE);
            event.accept(LegendsItems.RUNE_HEALING);
            event.accept(LegendsItems.RUNE_SATURATION);
            event.accept(LegendsItems.RUNE_FORCEFIELD);
            event.accept(LegendsItems.RUNE_MISSION_UPLINK);
            event.accept(LegendsItems.RUNE_INDESTRUCTIBLE);
            event.accept(LegendsItems.RUNE_SECURITY);
            event.accept(LegendsItems.DIMENSIONAL_ALLOY);
            event.accept(LegendsItems.NEXUS_CONDUIT);
            event.accept(LegendsItems.STABILITY_PILLAR);
            event.accept(LegendsItems.NEXUS_CORE_BASIC);
            event.accept(LegendsItems.NEXUS_CORE_ADVANCED);
            event.accept(LegendsItems.NEXUS_CORE_ULTIMATE);
            // The admin nexus core has the same permission gate as the mission turret, so it is
            // hidden when hasPermissions() is false.
            if (event.hasPermissions()) event.accept(LegendsItems.NEXUS_CORE_ADMIN);
            event.accept(LegendsItems.WISP_ESSENCE);
            event.accept(LegendsItems.ECHO_REMNANT);
            event.accept(LegendsItems.SHADOW_FRAGMENT);
        }

        // Two call forms are mixed here: accept takes the RegistryObject itself, while m_246326_
        // takes the resolved block from get(); both append one entry in call order.
        if (event.getTabKey() == CreativeModeTabs.f_256776_) {
            event.m_246326_(LegendsBlocks.MAGNESITE_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_MAGNESITE_ORE.get());
            event.m_246326_(LegendsBlocks.BAUXITE_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_BAUXITE_ORE.get());
            event.m_246326_(LegendsBlocks.CASSITERITE_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_CASSITERITE_ORE.get());
            event.m_246326_(LegendsBlocks.RED_DIAMOND_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_RED_DIAMOND_ORE.get());
            event.m_246326_(LegendsBlocks.PLATINUM_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_PLATINUM_ORE.get());
            event.m_246326_(LegendsBlocks.RUBY_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_RUBY_ORE.get());
            event.m_246326_(LegendsBlocks.SAPPHIRE_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_SAPPHIRE_ORE.get());
            event.m_246326_(LegendsBlocks.SILICON_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_SILICON_ORE.get());
            event.m_246326_(LegendsBlocks.SPHALERITE_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_SPHALERITE_ORE.get());
            event.m_246326_(LegendsBlocks.TUNGSTEN_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_TUNGSTEN_ORE.get());
            // The etherean, titanium and silver ores go through accept, while the other ores go
            // through m_246326_ with get().
            event.accept(LegendsBlocks.ETHEREAN_ORE);
            event.accept(LegendsBlocks.DEEPSLATE_ETHEREAN_ORE);
            event.accept(LegendsBlocks.TITANIUM_ORE);
            event.accept(LegendsBlocks.DEEPSLATE_TITANIUM_ORE);
            event.accept(LegendsBlocks.SILVER_ORE);
            event.accept(LegendsBlocks.DEEPSLATE_SILVER_ORE);
            event.m_246326_(LegendsBlocks.BRONZE_ORE.get());
            event.m_246326_(LegendsBlocks.DEEPSLATE_BRONZE_ORE.get());
            event.m_246326_(LegendsBlocks.PALLADIUM_ORE.get());
        }

        // Vials, syringes, mastery boosters and the sea creature meats share this tab.
        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.accept(LegendsItems.VIAL);
            event.accept(LegendsItems.VIAL_WATER);
            event.accept(LegendsItems.ETHEREAN_BOTTLE);
            event.accept(LegendsItems.ETHEREAN_LIQUID);
            event.accept(LegendsItems.SYRINGE);
            event.accept(LegendsItems.SYRINGE_RADIOACTIVE);
            event.accept(LegendsItems.MASTERY_BOOSTER_10);
            event.accept(LegendsItems.MASTERY_BOOSTER_25);
            event.accept(LegendsItems.MASTERY_BOOSTER_50);
            event.accept(LegendsItems.SHARK_RAW);
            event.accept(LegendsItems.SHARK_COOKED);
            event.accept(LegendsItems.ORCA_RAW);
            event.accept(LegendsItems.ORCA_COOKED);
        }

        // The glass door and trapdoor are also added to the f_256788_ tab further down, so they
        // show in both tabs.
        if (event.getTabKey() == CreativeModeTabs.f_257028_) {
            event.accept(LegendsBlocks.GLASS_DOOR);
            event.accept(LegendsBlocks.GLASS_TRAPDOOR);
        }

        // The Book of Legends is listed first in this tab, followed by the rune hammer and the red
        // diamond tools.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(LegendsItems.BOOK_OF_LEGENDS);
            event.accept(LegendsItems.RUNE_HAMMER);
            event.accept(LegendsItems.RED_DIAMOND_AXE);
            event.accept(LegendsItems.RED_DIAMOND_HOE);
            event.accept(LegendsItems.RED_DIAMOND_PICKAXE);
            event.accept(LegendsItems.RED_DIAMOND_SHOVEL);
        }

        // Armor pieces come first, then the throwing knives, and the two swords last.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(LegendsItems.RED_DIAMOND_HELMET);
            event.accept(LegendsItems.RED_DIAMOND_CHESTPLATE);
            event.accept(LegendsItems.RED_DIAMOND_LEGGINGS);
            event.accept(LegendsItems.RED_DIAMOND_BOOTS);
            event.accept(LegendsItems.TITANIUM_HELMET);
            event.accept(LegendsItems.TITANIUM_CHESTPLATE);
            event.accept(LegendsItems.TITANIUM_LEGGINGS);
            event.accept(LegendsItems.TITANIUM_BOOTS);
            event.accept(LegendsItems.WOOD_THROWING_KNIFE);
            event.accept(LegendsItems.STONE_THROWING_KNIFE);
            event.accept(LegendsItems.SILVER_THROWING_KNIFE);
            event.accept(LegendsItems.IRON_THROWING_KNIFE);
            event.accept(LegendsItems.TITANIUM_THROWING_KNIFE);
            event.accept(LegendsItems.GOLD_THROWING_KNIFE);
            event.accept(LegendsItems.DIAMOND_THROWING_KNIFE);
            event.accept(LegendsItems.RED_DIAMOND_THROWING_KNIFE);
            event.accept(LegendsItems.NETHERITE_THROWING_KNIFE);
            event.accept(LegendsItems.STEEL_KATANA);
            event.accept(LegendsItems.RED_DIAMOND_SWORD);
        }

        // Every spawn egg in the mod listed here, from the rift wisp to the killer whale.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(LegendsItems.RIFT_WISP_SPAWN_EGG);
            event.accept(LegendsItems.FRACTURED_ECHO_SPAWN_EGG);
            event.accept(LegendsItems.SHADOW_EIDOLON_SPAWN_EGG);
            event.accept(LegendsItems.PIRANHA_SPAWN_EGG);
            event.accept(LegendsItems.SHARK_SPAWN_EGG);
            event.accept(LegendsItems.MEGALODON_SPAWN_EGG);
            event.accept(LegendsItems.KILLER_WHALE_SPAWN_EGG);
        }

        // Each metal or gem family follows one fixed sequence: block, slab, stairs, button, fence,
        // fence gate, pressure plate, wall; keeping that order keeps the tab grouped by material.
        if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            // Every entry in TUFF_VARIANTS is resolved with get() and appended, in the
            // collection's iteration order, before the metal families.
            LegendsBlocks.TUFF_VARIANTS.forEach(block -> event.m_246326_(block.get()));
            event.accept(LegendsBlocks.RED_STEEL_BLOCK);
            event.m_246326_(LegendsBlocks.RED_STEEL_SLAB.get());
            event.m_246326_(LegendsBlocks.RED_STEEL_STAIRS.get());
            event.m_246326_(LegendsBlocks.RED_STEEL_BUTTON.get());
            event.m_246326_(LegendsBlocks.RED_STEEL_FENCE.get());
            event.m_246326_(LegendsBlocks.RED_STEEL_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.RED_STEEL_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.RED_STEEL_WALL.get());
            event.accept(LegendsBlocks.BLACK_STEEL_BLOCK);
            event.m_246326_(LegendsBlocks.BLACK_STEEL_SLAB.get());
            event.m_246326_(LegendsBlocks.BLACK_STEEL_STAIRS.get());
            event.m_246326_(LegendsBlocks.BLACK_STEEL_BUTTON.get());
            event.m_246326_(LegendsBlocks.BLACK_STEEL_FENCE.get());
            event.m_246326_(LegendsBlocks.BLACK_STEEL_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.BLACK_STEEL_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.BLACK_STEEL_WALL.get());
            event.accept(LegendsBlocks.TITANIUM_BLOCK);
            event.m_246326_(LegendsBlocks.TITANIUM_SLAB.get());
            event.m_246326_(LegendsBlocks.TITANIUM_STAIRS.get());
            event.m_246326_(LegendsBlocks.TITANIUM_BUTTON.get());
            event.m_246326_(LegendsBlocks.TITANIUM_FENCE.get());
            event.m_246326_(LegendsBlocks.TITANIUM_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.TITANIUM_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.TITANIUM_WALL.get());
            event.accept(LegendsBlocks.SILVER_BLOCK);
            event.m_246326_(LegendsBlocks.SILVER_SLAB.get());
            event.m_246326_(LegendsBlocks.SILVER_STAIRS.get());
            event.m_246326_(LegendsBlocks.SILVER_BUTTON.get());
            event.m_246326_(LegendsBlocks.SILVER_FENCE.get());
            event.m_246326_(LegendsBlocks.SILVER_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.SILVER_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.SILVER_WALL.get());
            event.m_246326_(LegendsBlocks.ALUMINUM_BLOCK.get());
            event.m_246326_(LegendsBlocks.ALUMINUM_SLAB.get());
            event.m_246326_(LegendsBlocks.ALUMINUM_STAIRS.get());
            event.m_246326_(LegendsBlocks.ALUMINUM_BUTTON.get());
            event.m_246326_(LegendsBlocks.ALUMINUM_FENCE.get());
            event.m_246326_(LegendsBlocks.ALUMINUM_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.ALUMINUM_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.ALUMINUM_WALL.get());
            event.m_246326_(LegendsBlocks.BRONZE_BLOCK.get());
            event.m_246326_(LegendsBlocks.BRONZE_SLAB.get());
            event.m_246326_(LegendsBlocks.BRONZE_STAIRS.get());
            event.m_246326_(LegendsBlocks.BRONZE_BUTTON.get());
            event.m_246326_(LegendsBlocks.BRONZE_FENCE.get());
            event.m_246326_(LegendsBlocks.BRONZE_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.BRONZE_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.BRONZE_WALL.get());
            event.m_246326_(LegendsBlocks.TIN_BLOCK.get());
            event.m_246326_(LegendsBlocks.TIN_SLAB.get());
            event.m_246326_(LegendsBlocks.TIN_STAIRS.get());
            event.m_246326_(LegendsBlocks.TIN_BUTTON.get());
            event.m_246326_(LegendsBlocks.TIN_FENCE.get());
            event.m_246326_(LegendsBlocks.TIN_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.TIN_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.TIN_WALL.get());
            event.m_246326_(LegendsBlocks.RED_DIAMOND_BLOCK.get());
            event.m_246326_(LegendsBlocks.RED_DIAMOND_SLAB.get());
            event.m_246326_(LegendsBlocks.RED_DIAMOND_STAIRS.get());
            event.m_246326_(LegendsBlocks.RED_DIAMOND_BUTTON.get());
            event.m_246326_(LegendsBlocks.RED_DIAMOND_FENCE.get());
            event.m_246326_(LegendsBlocks.RED_DIAMOND_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.RED_DIAMOND_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.RED_DIAMOND_WALL.get());
            event.m_246326_(LegendsBlocks.RUBY_BLOCK.get());
            event.m_246326_(LegendsBlocks.RUBY_SLAB.get());
            event.m_246326_(LegendsBlocks.RUBY_STAIRS.get());
            event.m_246326_(LegendsBlocks.RUBY_BUTTON.get());
            event.m_246326_(LegendsBlocks.RUBY_FENCE.get());
            event.m_246326_(LegendsBlocks.RUBY_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.RUBY_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.RUBY_WALL.get());
            event.m_246326_(LegendsBlocks.SAPPHIRE_BLOCK.get());
            event.m_246326_(LegendsBlocks.SAPPHIRE_SLAB.get());
            event.m_246326_(LegendsBlocks.SAPPHIRE_STAIRS.get());
            event.m_246326_(LegendsBlocks.SAPPHIRE_BUTTON.get());
            event.m_246326_(LegendsBlocks.SAPPHIRE_FENCE.get());
            event.m_246326_(LegendsBlocks.SAPPHIRE_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.SAPPHIRE_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.SAPPHIRE_WALL.get());
            event.m_246326_(LegendsBlocks.ZINC_BLOCK.get());
            event.m_246326_(LegendsBlocks.ZINC_SLAB.get());
            event.m_246326_(LegendsBlocks.ZINC_STAIRS.get());
            event.m_246326_(LegendsBlocks.ZINC_BUTTON.get());
            event.m_246326_(LegendsBlocks.ZINC_FENCE.get());
            event.m_246326_(LegendsBlocks.ZINC_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.ZINC_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.ZINC_WALL.get());
            event.m_246326_(LegendsBlocks.TUNGSTEN_BLOCK.get());
            event.m_246326_(LegendsBlocks.TUNGSTEN_SLAB.get());
            event.m_246326_(LegendsBlocks.TUNGSTEN_STAIRS.get());
            event.m_246326_(LegendsBlocks.TUNGSTEN_BUTTON.get());
            event.m_246326_(LegendsBlocks.TUNGSTEN_FENCE.get());
            event.m_246326_(LegendsBlocks.TUNGSTEN_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.TUNGSTEN_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.TUNGSTEN_WALL.get());
            event.m_246326_(LegendsBlocks.MAGNESIUM_BLOCK.get());
            event.m_246326_(LegendsBlocks.MAGNESIUM_SLAB.get());
            event.m_246326_(LegendsBlocks.MAGNESIUM_STAIRS.get());
            event.m_246326_(LegendsBlocks.MAGNESIUM_BUTTON.get());
            event.m_246326_(LegendsBlocks.MAGNESIUM_FENCE.get());
            event.m_246326_(LegendsBlocks.MAGNESIUM_FENCE_GATE.get());
            event.m_246326_(LegendsBlocks.MAGNESIUM_PRESSURE_PLATE.get());
            event.m_246326_(LegendsBlocks.MAGNESIUM_WALL.get());
            event.m_246326_(LegendsBlocks.GLASS_STAIRS.get());
            event.m_246326_(LegendsBlocks.GLASS_SLAB.get());
            event.m_246326_(LegendsBlocks.GLASS_DOOR.get());
            // The glass trapdoor appears both here and in the f_257028_ tab above.
            event.m_246326_(LegendsBlocks.GLASS_TRAPDOOR.get());
        }

        if (event.getTabKey() == CreativeModeTabs.f_256725_) {
            // Concrete variants are stored in maps, so each shape is added by walking values();
            // within a shape the order follows that map's iteration order, and the shapes
            // themselves come in the fixed order of these loops.
            for ( RegistryObject<SlabBlock> slab : LegendsBlocks.CONCRETE_SLABS.values()) event.accept(slab);
            for ( RegistryObject<StairBlock> stair : LegendsBlocks.CONCRETE_STAIRS.values()) event.accept(stair);
            for ( RegistryObject<WallBlock> wall : LegendsBlocks.CONCRETE_WALLS.values()) event.accept(wall);
            for ( RegistryObject<FenceBlock> fence : LegendsBlocks.CONCRETE_FENCES.values()) event.accept(fence);
            for ( RegistryObject<FenceGateBlock> gate : LegendsBlocks.CONCRETE_FENCE_GATES.values()) event.accept(gate);
            for ( RegistryObject<ButtonBlock> button : LegendsBlocks.CONCRETE_BUTTONS.values()) event.accept(button);
            for ( RegistryObject<PressurePlateBlock> plate : LegendsBlocks.CONCRETE_PRESSURE_PLATES.values()) event.accept(plate);
        }

    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void registerClientReloadListeners(RegisterClientReloadListenersEvent e) {
        // The shader manager is built with the Minecraft object from m_91087_ and reloads together
        // with client resources, not during setup.
        e.registerReloadListener(new LegendsShaderManager(Minecraft.m_91087_()));
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Delegates all layer definitions to LegendsRenderRegistry, which receives the event and
        // registers them.
        LegendsRenderRegistry.onRegisterLayers(event);
    }





}
