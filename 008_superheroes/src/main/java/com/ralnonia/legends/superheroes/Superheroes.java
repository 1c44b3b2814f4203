/*
 * Connects the superheroes content pack to the Legends framework and to the Forge mod lifecycle.
 * The constructor registers the pack with the shared pack manager and binds the client and server
 * configs. It hands each registry holder to the mod event bus and subscribes the setup,
 * capability, sync and creative-tab listeners, then puts gameplay event handlers on the global
 * Forge bus. Common setup installs callbacks into the shared gameplay, gliding and perception
 * hooks, queues main-thread registrations and registers animated item identities. Client setup
 * attaches render layers, item renderers and menu screens, while the overridden getters report the
 * pack's name, id, suit ids and missions to the framework.
 */
package com.ralnonia.legends.superheroes;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.api.LegendsPack;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.RegisterCapabilitySyncEvent;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.blocks.entity.SuperHeroesBlockEntities;
import com.ralnonia.legends.superheroes.client.SuperHeroesClientProxy;
import com.ralnonia.legends.superheroes.client.events.SuperHeroesRenderRegistry;
import com.ralnonia.legends.superheroes.client.gui.SuperheroesInGameGUI;
import com.ralnonia.legends.superheroes.client.gui.screen.MolecularRearrangerScreen;
import com.ralnonia.legends.superheroes.client.gui.screen.StarkArmorDisplayScreen;
import com.ralnonia.legends.superheroes.client.gui.screen.StarkWorkbenchScreen;
import com.ralnonia.legends.superheroes.client.gui.screen.SuperheroesMenuTypes;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.client.renders.items.MolecularRearrangerItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.StarkArmorDisplayItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.StarkBenchItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.StarkMonitorsItemRenderer;
import com.ralnonia.legends.superheroes.client.shaders.SuperHeroesShaderManager;
import com.ralnonia.legends.superheroes.client.sounds.JarvisLocalMusicPack;
import com.ralnonia.legends.superheroes.compat.JER.JERSuperheroesCompat;
import com.ralnonia.legends.superheroes.config.SuperHeroesConfig;
import com.ralnonia.legends.superheroes.data.capabilities.GobwebCapabilityHandler;
import com.ralnonia.legends.superheroes.data.capabilities.GobwebData;
import com.ralnonia.legends.superheroes.data.capabilities.ITentacleShotData;
import com.ralnonia.legends.superheroes.data.capabilities.IWebShotData;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotData;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotData;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesGameRules;
import com.ralnonia.legends.superheroes.data.living.SuperHeroesLivingEntityEvent;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerEvent;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingEvent;
import com.ralnonia.legends.superheroes.data.player.webzipline.WebZipEvent;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.equipment.SuperHeroesExtraEquipment;
import com.ralnonia.legends.superheroes.equipment.WebShootersEquipment;
import com.ralnonia.legends.superheroes.events.EventHandler;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesExpressions;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesObjectives;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.superheroes.missions.kingpin.KingpinTakedown;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.recipe.SuperHeroesRecipes;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SwingAnimationNames;
import com.ralnonia.legends.superheroes.utils.movement.BatCapeGlide;
import com.ralnonia.legends.superheroes.utils.movement.GlideWindRoutes;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.superheroes.utils.movement.WebWingGlide;
import com.ralnonia.legends.superheroes.villager.SuperHeroesVillagers;
import com.ralnonia.legends.superheroes.worldgen.events.SymbioteMeteorEvent;
import com.ralnonia.legends.superheroes.worldgen.events.ViltrumiteAmbushEvent;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PackGameplayHooks;
import com.ralnonia.legends.utils.perception.PerceptionField;
import com.ralnonia.legends.worldgen.events.LegendsEventManager;

import java.util.List;
import java.util.function.Consumer;

import mod.azure.azurelib.AzureLib;
import mod.azure.azurelib.animation.cache.AzIdentityRegistry;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

@Mod("legends_superheroes")
public class Superheroes extends LegendsPack {

    /**
     * Runs during mod construction, before any registry or setup event fires, so nearly everything
     * here only schedules work: registry holders attach to the mod bus and listeners wait for
     * events that arrive later. Any exception thrown here, including one from the pack manager or
     * a registry holder, propagates out of construction because the constructor declares throws
     * Exception.
     */
    public Superheroes() throws Exception {
        // register this pack with the Legends pack manager
        LegendsMod.packManager.register(this);

        // The mod event bus carries registration and lifecycle events addressed to this mod alone,
        // whereas MinecraftForge.EVENT_BUS, used at the end of the constructor, carries in-game
        // events shared by every mod. Listeners must go on the right bus, since an event is never
        // delivered on the other one.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLoadingContext context = ModLoadingContext.get();

        // Two config specs are bound to two separately named TOML files: the CLIENT spec is loaded
        // only on the client side, and the SERVER spec is loaded when a server or world starts.
        // Code that reads SERVER_SPEC values must therefore run after a world has loaded, not
        // during construction or setup.
        context.registerConfig(ModConfig.Type.CLIENT, SuperHeroesConfig.SPEC, "legends-superheroes-client.toml");
        context.registerConfig(ModConfig.Type.SERVER, SuperHeroesConfig.SERVER_SPEC, "legends-superheroes-server.toml");

        // Registering the instance makes Forge scan it for non-static @SubscribeEvent methods.
        // Only the two client methods at the end of the class carry that annotation. The private
        // setup and capability methods are attached explicitly with addListener instead, which
        // infers each event type from the method's parameter.
        eventBus.register(this);

        // sound registration
        SuperHeroesSounds.SOUNDS.register(eventBus);

        // particle registration
        SuperHeroesParticles.register(eventBus);

        // entity registration
        SuperHeroesEntities.register(eventBus);

        // villager registration
        SuperHeroesVillagers.register(eventBus);

        // item registration
        SuperHeroesItems.register(eventBus);

        // block registration
        SuperHeroesBlocks.register(eventBus);

        // block entity registration
        SuperHeroesBlockEntities.register(eventBus);

        // perk registration
        RegisterSuperheroesPerks.PERKS.register(eventBus);

        // upgrade registration
        RegisterSuperheroesUpgrades.UPGRADES.register(eventBus);

        // Objective & Expression registration
        RegisterSuperheroesObjectives.OBJECTIVES.register(eventBus);
        RegisterSuperheroesExpressions.EXPRESSIONS.register(eventBus);

        // capability registration
        eventBus.addListener(this::registerCapabilities);

        // register menu types
        SuperheroesMenuTypes.register(eventBus);

        // register recipe
        SuperHeroesRecipes.register(eventBus);

        // register Mob Effects
        SuperHeroesAbilities.register(eventBus);

        // commonSetup receives only FMLCommonSetupEvent and clientSetup only FMLClientSetupEvent,
        // because addListener picks the event type from the parameter. The client setup event
        // fires only on a physical client, so nothing in clientSetup runs on a dedicated server.
        eventBus.addListener(this::commonSetup);
        eventBus.addListener(this::clientSetup);

        // Register the pack finder for resources
        eventBus.addListener(JarvisLocalMusicPack::addPackFinder);

        // The sync listener receives the capability-sync library's registration event. In
        // registerCapabilitySync it pairs three resource ids with their capability tokens and data
        // classes, so the library can tell the player capabilities apart when it copies them
        // between sides.
        eventBus.addListener(this::registerCapabilitySync);

        // unsafeRunWhenOn evaluates the outer supplier only on a physical client. Because of this,
        // SuperheroesInGameGUI is not even class-loaded on a dedicated server. The method
        // reference inside the lambda is what defers that loading until the supplier is actually
        // called.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> SuperheroesInGameGUI::registerEvents);

        // register creative tab contents
        eventBus.addListener(this::addCreative);

        // The suit registry holder is used in three places: registration here, registerSuitIds,
        // which walks its entries, and the armor identity registrations in commonSetup, which read
        // individual suits from it. A suit added to the holder is reported to the framework
        // automatically, but it gets an animation identity only if a matching line is added in
        // commonSetup.
        RegisterSuits.SUITS.register(eventBus);

        // The animation library is initialized during construction, ahead of both setup phases.
        // This puts it before the AzIdentityRegistry calls in commonSetup and the
        // AzItemRendererRegistry calls in clientSetup.
        AzureLib.initialize();

        // These five handler objects go on the global Forge bus, which delivers in-game events
        // rather than mod-loading events. Registering an instance binds only its non-static
        // @SubscribeEvent methods; a handler written with static methods would have to be
        // registered by class instead.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
        MinecraftForge.EVENT_BUS.register(new SuperHeroesPlayerEvent());
        MinecraftForge.EVENT_BUS.register(new SuperHeroesLivingEntityEvent());
        MinecraftForge.EVENT_BUS.register(new WebSwingEvent());
        MinecraftForge.EVENT_BUS.register(new WebZipEvent());

    }

    /**
     * The display name reported to the pack manager. It is separate from the id below, so it can
     * change without affecting any resource namespace.
     */
    @Override
    public String getName() {
        return "Superheroes";
    }

    @Override
    public String getId() {
        return "legends_superheroes";
    }

    /**
     * Calls the framework's consumer once for each entry in the suit registry holder, in the
     * holder's iteration order. With no suits the consumer is never called. A RegistryObject knows
     * its id before its object is populated, so this reports ids correctly whether or not the
     * registry events have fired yet.
     */
    @Override
    public void registerSuitIds(Consumer<ResourceLocation> suitIds) {
        for (RegistryObject<LegendsSuit> suit : RegisterSuits.SUITS.getEntries()) {
            suitIds.accept(suit.getId());
        }
    }

    /** Superhero missions. */
    @Override
    public List<MissionBase> getMissions() {
        // List.of yields an immutable list, so callers cannot add missions to it. Each call builds
        // a fresh KingpinTakedown, so two calls never share a mission instance. To add a mission,
        // extend this list.
        return List.of(new KingpinTakedown());
    }

    /**
     * Forge may run common setup off the main thread, in parallel with other mods' setup. The hook
     * and registry calls below therefore run directly only where order between mods does not
     * matter, and the world-related registrations further down are queued with enqueueWork.
     * Registry objects are fully populated by now, so every get() call in this method resolves to
     * a registered object.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // In the hook callbacks registered below, the perception charge divides overclock time by
        // 100.0, which is a double. An overclock time of 250 therefore charges 2.5 with no integer
        // truncation. Both a missing overclock passive and a player without the superheroes
        // capability yield 0.0. The wall-climbing callback, by contrast, uses null for the absent
        // case, so its consumer must tell null apart from an attached result.
        LegendsMod.LOGGER.info("Legends Pack: Superheroes starting up");

        // register gamerules
        SuperHeroesGameRules.setup();

        // web shooters provide their equipment abilities through this hook
        PackGameplayHooks.registerEquipmentAbilities(WebShootersEquipment::provides);

        // traversal animations that still permit an ability
        PackGameplayHooks.registerTraversalAnimations(SwingAnimationNames::permitsAbilityDuringTraversal);

        // wall climbing is decided by the wall-crawling passive; null when the ability is absent
        PackGameplayHooks.registerWallClimbing(p ->
                EntityHelper.hasAbility(p, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get())
                        ? SpiderWallCrawlingPassive.attached(p)
                        : null);

        // overclock time charges the Perception Field
        PerceptionField.registerChargeProvider(p ->
                EntityHelper.hasAbility(p, SuperHeroesAbilities.OVERCLOCK_PASSIVE.get())
                        ? p.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                        .map(h -> ((ISuperHeroesPlayer) h).getOverclockTime() / 100.0)
                        .orElse(0.0)
                        : 0.0);

        // we register packets to handle packet data from either client to server or server to client
        SuperHeroesNetworkManager.registerPackets();

        // gliding is active while the web wings ability is active
        GlidingAbility.registerGlider(p ->
                EntityHelper.checkAbilityActive(p,
                        SuperHeroesAbilities.WEB_WINGS.get()));
        // web swing, ceiling perch and grapple traversal block gliding
        GlidingAbility.registerBlocker(p -> WebLine.findSwingLine(p) != null
                || WebWingGlide.traversalOwnsPose(p)
                || WebCeilingPerch.find(p) != null
                || GrapplingHook.find(p) != null
                || GrapplingHook.walkingCable(p) != null);
        // airflow and glide strike handlers
        GlidingAbility.registerAirFlow(WebWingGlide::apply);
        // The gliding blocker registered just above short-circuits left to right. If a player is
        // hanging from a swing line, the pose, perch and grappling lookups are never evaluated,
        // and any single true check blocks gliding. The air-flow handlers are registered one per
        // call: web wings, then bat cape, then wind routes.
        GlidingAbility.registerAirFlow(BatCapeGlide::apply);
        // The bat cape is the only source of a glide-strike handler in this pack. The same class
        // also supplies an air-flow handler on the previous line, so both of its glide behaviours
        // are wired here.
        GlidingAbility.registerGlideStrike(BatCapeGlide::strike);
        GlidingAbility.registerAirFlow(GlideWindRoutes::apply);

        // register legends events
        LegendsEventManager eventManager = new LegendsEventManager();
        // The event manager is a local instance: the two world events are handed to it through
        // createEvent, and this class keeps no reference to the manager after setup returns.
        eventManager.createEvent(new SymbioteMeteorEvent());
        eventManager.createEvent(new ViltrumiteAmbushEvent());

        // enqueueWork defers these three calls until the parallel setup phase ends and runs them
        // on the main thread. Spawn placements, registerPOIs and the extra equipment registration
        // therefore never run at the same time as other mods' setup.
        event.enqueueWork(SuperHeroesEntities::registerSpawnPlacements);
        event.enqueueWork(SuperHeroesVillagers::registerPOIs);
        // Register equipment for all weapons
        event.enqueueWork(SuperHeroesExtraEquipment::register);

        // Thirteen weapon items are registered one per call with the animation library's identity
        // registry. Several of them, such as the revolver, tactical pistols and homing razor bat,
        // also appear in the combat creative tab further down.
        AzIdentityRegistry.register(SuperHeroesItems.HAWKEYE_BOW.get());
        AzIdentityRegistry.register(SuperHeroesItems.HOMING_RAZOR_BAT.get());
        AzIdentityRegistry.register(SuperHeroesItems.TRUNCHEON_TASER.get());
        AzIdentityRegistry.register(SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get());
        AzIdentityRegistry.register(SuperHeroesItems.TRIDENT_OF_POSEIDON.get());
        AzIdentityRegistry.register(SuperHeroesItems.REVOLVER.get());
        AzIdentityRegistry.register(SuperHeroesItems.GOBLIN_TRIDENT.get());
        AzIdentityRegistry.register(SuperHeroesItems.DESERT_EAGLE.get());
        AzIdentityRegistry.register(SuperHeroesItems.TACTICAL_PISTOLS.get());
        AzIdentityRegistry.register(SuperHeroesItems.WIDOW_BATON.get());
        AzIdentityRegistry.register(SuperHeroesItems.BILLY_CLUB.get());
        AzIdentityRegistry.register(SuperHeroesItems.BILLY_CLUB_LEFT.get());
        AzIdentityRegistry.register(SuperHeroesItems.OBLITERATOR_CANE.get());

        // Each armor line passes the four pieces of one suit, helmet, chestplate, legs and boots,
        // in a single call. Eight suits are registered this way. Each line calls get() on the suit
        // four times, and every call resolves to the same registered suit.
        AzIdentityRegistry.register(RegisterSuits.IRON_MAN.get().getHelmet(), RegisterSuits.IRON_MAN.get().getChestplate(), RegisterSuits.IRON_MAN.get().getLegs(), RegisterSuits.IRON_MAN.get().getBoots());
        AzIdentityRegistry.register(RegisterSuits.IRON_MAN_MARK2.get().getHelmet(), RegisterSuits.IRON_MAN_MARK2.get().getChestplate(), RegisterSuits.IRON_MAN_MARK2.get().getLegs(), RegisterSuits.IRON_MAN_MARK2.get().getBoots());
        AzIdentityRegistry.register(RegisterSuits.IRON_MAN_MARK3.get().getHelmet(), RegisterSuits.IRON_MAN_MARK3.get().getChestplate(), RegisterSuits.IRON_MAN_MARK3.get().getLegs(), RegisterSuits.IRON_MAN_MARK3.get().getBoots());
        AzIdentityRegistry.register(RegisterSuits.IRON_MAN_MARK4.get().getHelmet(), RegisterSuits.IRON_MAN_MARK4.get().getChestplate(), RegisterSuits.IRON_MAN_MARK4.get().getLegs(), RegisterSuits.IRON_MAN_MARK4.get().getBoots());
        AzIdentityRegistry.register(RegisterSuits.IRON_MAN_MARK6.get().getHelmet(), RegisterSuits.IRON_MAN_MARK6.get().getChestplate(), RegisterSuits.IRON_MAN_MARK6.get().getLegs(), RegisterSuits.IRON_MAN_MARK6.get().getBoots());
        AzIdentityRegistry.register(RegisterSuits.IRON_MAN_STEALTH.get().getHelmet(), RegisterSuits.IRON_MAN_STEALTH.get().getChestplate(), RegisterSuits.IRON_MAN_STEALTH.get().getLegs(), RegisterSuits.IRON_MAN_STEALTH.get().getBoots());
        AzIdentityRegistry.register(RegisterSuits.IRON_MAN_STEALTH_MARK3.get().getHelmet(), RegisterSuits.IRON_MAN_STEALTH_MARK3.get().getChestplate(), RegisterSuits.IRON_MAN_STEALTH_MARK3.get().getLegs(), RegisterSuits.IRON_MAN_STEALTH_MARK3.get().getBoots());
        AzIdentityRegistry.register(RegisterSuits.SCORPION.get().getHelmet(), RegisterSuits.SCORPION.get().getChestplate(), RegisterSuits.SCORPION.get().getLegs(), RegisterSuits.SCORPION.get().getBoots());
    }

    /**
     * Fires only on the physical client. The render layers and item renderers are set directly,
     * while the optional-mod compat and the menu screens go through enqueueWork so that they run
     * on the main thread.
     */
    private void clientSetup(FMLClientSetupEvent event) {

        // The client proxy is initialized first and receives the event itself, before any of the
        // block render layers, item renderers or screens in this method are registered.
        SuperHeroesClientProxy.init(event);

        // The early return means the compat class is never referenced when the jeresources mod id
        // is absent. Its own references to that mod's classes therefore never need to resolve on
        // installs without it.
        event.enqueueWork(() -> {
            // only touch the JER compat class when the mod is loaded; a failing init is logged and skipped
            if (!ModList.get().isLoaded("jeresources")) return;
            // Catching Throwable rather than Exception also covers linkage errors such as
            // NoClassDefFoundError, which a mismatched build of the optional mod can raise. A
            // failure is logged with its stack trace, and client setup continues without the
            // compat.
            try {
                JERSuperheroesCompat.register();
                LegendsMod.LOGGER.info("JER compat loaded");
            } catch (Throwable t) {
                LegendsMod.LOGGER.error("JER compat failed to init - skipping to prevent crash", t);
            }
        });

        // Molecular Rearranger
        ItemBlockRenderTypes.setRenderLayer(SuperHeroesBlocks.MOLECULAR_REARRANGER.get(), RenderType.m_110466_());
        // Each of the four blocks gets the same pair of registrations: a render layer for the
        // placed block, and an item renderer factory keyed on the value m_5456_ returns for that
        // block. The factory is a constructor reference, so the library builds renderer instances
        // itself instead of this method creating one up front.
        AzItemRendererRegistry.register(SuperHeroesBlocks.MOLECULAR_REARRANGER.get().m_5456_(), MolecularRearrangerItemRenderer::new);

        // Stark Work Bench
        ItemBlockRenderTypes.setRenderLayer(SuperHeroesBlocks.STARK_BENCH.get(), RenderType.m_110466_());
        AzItemRendererRegistry.register(SuperHeroesBlocks.STARK_BENCH.get().m_5456_(), StarkBenchItemRenderer::new);

        // Stark Monitors
        ItemBlockRenderTypes.setRenderLayer(SuperHeroesBlocks.STARK_MONITORS.get(), RenderType.m_110466_());
        AzItemRendererRegistry.register(SuperHeroesBlocks.STARK_MONITORS.get().m_5456_(), StarkMonitorsItemRenderer::new);

        // Armor Display
        ItemBlockRenderTypes.setRenderLayer(SuperHeroesBlocks.STARK_ARMOR_DISPLAY.get(), RenderType.m_110466_());
        // All four blocks use the identical RenderType.m_110466_() value. A fifth block added to
        // this group needs both the render-layer call and an item-renderer registration to match
        // the others.
        AzItemRendererRegistry.register(SuperHeroesBlocks.STARK_ARMOR_DISPLAY.get().m_5456_(), StarkArmorDisplayItemRenderer::new);

        // new menu types
        event.enqueueWork(() -> {
            // Binds each of the three menu types to a screen factory. The lambda receives the
            // menu, the player inventory and the title whenever a menu of that type opens on the
            // client, and it builds a new screen every time. A menu type left unbound here would
            // have no screen to show.
            MenuScreens.m_96206_(SuperheroesMenuTypes.MOLECULAR_REARRANGER_MENU.get(), (menu, inventory, title) ->
                    new MolecularRearrangerScreen(menu, inventory, title));
            MenuScreens.m_96206_(SuperheroesMenuTypes.STARK_WORKBENCH_MENU.get(), (menu, inventory, title) ->
                    new StarkWorkbenchScreen(menu, inventory, title));
            MenuScreens.m_96206_(SuperheroesMenuTypes.STARK_ARMOR_DISPLAY_MENU.get(), (menu, inventory, title) ->
                    new StarkArmorDisplayScreen(menu, inventory, title));
        });
    }

    /**
     * Registers four capability interfaces by class, which lets Forge resolve capability tokens
     * for those types. Attaching and providing the data happens in other handlers. This listener
     * only declares the types, and it fires once during mod loading.
     */
    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        // capability registration for Superheroes
        event.register(ISuperHeroesPlayer.class);
        event.register(IJarvisData.class);
        event.register(IWebShotData.class);
        event.register(ITentacleShotData.class);

        LegendsMod.LOGGER.info("legends_superheroes: capabilities are registered!");
    }

    /**
     * The three ids differ only in their path, webshot, tentacleshot and gobweb, all under the
     * pack's namespace. Each pairing of capability token and concrete data class therefore has its
     * own key, and reusing a path would give two capabilities the same key.
     */
    public void registerCapabilitySync(RegisterCapabilitySyncEvent event) {
        // player capability sync
        event.registerPlayerCap(
                ResourceLocation.fromNamespaceAndPath("legends_superheroes", "webshot"),
                WebShotCapabilityHandler.WEB_SHOT_DATA,
                WebShotData.class
        );
        // Like the web-shot entry, this pairs a token held on its handler class with the concrete
        // data class rather than an interface, so the sync library is given a type it can
        // construct.
        event.registerPlayerCap(
                ResourceLocation.fromNamespaceAndPath("legends_superheroes", "tentacleshot"),
                TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA,
                TentacleShotData.class
        );
        event.registerPlayerCap(
                ResourceLocation.fromNamespaceAndPath("legends_superheroes", "gobweb"),
                GobwebCapabilityHandler.GOBWEB_DATA,
                GobwebData.class
        );
    }

    /**
     * Called once for each creative tab whose contents are being built. The branches are
     * independent ifs rather than else-ifs, so every comparison is tested on each call. Items in a
     * matching branch are appended in the order written, which is the order they appear in that
     * tab.
     */
    public void addCreative(BuildCreativeModeTabContentsEvent event) {
        // add items to creative tab
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            // crafting materials
            event.m_246326_(SuperHeroesItems.KRYPTONITE_SHARD.get());
            event.m_246326_(SuperHeroesItems.X_KRYPTONITE_SHARD.get());
            event.m_246326_(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.GOLD_TITANIUM_ALLOY_KRYPTONITE.get()); // golden titanium alloy
            event.m_246326_(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get());
            event.m_246326_(SuperHeroesItems.ASGARDIAN_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get());
            event.m_246326_(SuperHeroesItems.RAW_URU.get());
            event.m_246326_(SuperHeroesItems.URU_INGOT.get());
            event.m_246326_(SuperHeroesItems.LUNAR_CRYSTAL.get());
            event.m_246326_(SuperHeroesItems.LUNAR_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.SCARAB_TRACKER.get());
            event.m_246326_(SuperHeroesItems.IVORY.get());
            event.m_246326_(SuperHeroesItems.IVORY_WRISTBAND.get());
            event.m_246326_(SuperHeroesItems.SACRED_ANKH.get());
            event.m_246326_(SuperHeroesItems.HEALING_FABRIC.get());
            event.m_246326_(SuperHeroesItems.RADIOACTIVE_STRING.get());
            event.m_246326_(SuperHeroesItems.WEBWOVEN_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.WEB_CARTRIDGE.get());
            event.m_246326_(SuperHeroesItems.GLIDER_TECH.get());
            event.m_246326_(SuperHeroesItems.UNSTABLE_MOLECULE.get());
            event.m_246326_(SuperHeroesItems.LIGHTNING_STONE_INGOT.get());
            event.m_246326_(SuperHeroesItems.SPEEDFORCE_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.TACHYON_PARTICLE.get());
            event.m_246326_(SuperHeroesItems.THEMYSCIRAN_STEEL.get());
            event.m_246326_(SuperHeroesItems.AMAZONIAN_BRACERS.get());
            event.m_246326_(SuperHeroesItems.AMAZONIAN_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.ATLANTEAN_SCALE.get());
            event.m_246326_(SuperHeroesItems.OANITE_SHARD.get());
            event.m_246326_(SuperHeroesItems.ATLANTEAN_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.RAW_NTH_METAL.get());
            event.m_246326_(SuperHeroesItems.NTH_METAL_INGOT.get());
            event.m_246326_(SuperHeroesItems.WILLPOWER_ORB.get());
            event.m_246326_(SuperHeroesItems.WILLPOWER_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.NEGATIVE_SPEEDFORCE_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.WILLPOWER_RING.get());
            event.m_246326_(SuperHeroesItems.SYMBIOTE_CHUNK.get());
            event.m_246326_(SuperHeroesItems.WAYNE_TECH.get());
            event.m_246326_(SuperHeroesItems.BAT_BELT.get());
            event.m_246326_(SuperHeroesItems.BLUEPRINT.get());
            event.m_246326_(SuperHeroesItems.BLUEPRINT_STARK_BRACELETS.get());
            event.m_246326_(SuperHeroesItems.BLUEPRINT_STARK_CAPACITOR.get());
            event.m_246326_(SuperHeroesItems.BLUEPRINT_STARK_MONITORS.get());
            event.m_246326_(SuperHeroesItems.BLUEPRINT_STARK_POD.get());
            event.m_246326_(SuperHeroesItems.BLUEPRINT_STARK_LINK.get());
            event.m_246326_(SuperHeroesItems.BLUEPRINT_STARK_DISPLAY.get());
            event.m_246326_(SuperHeroesItems.STARK_TECH.get());
            event.m_246326_(SuperHeroesItems.STARK_CAPACITOR.get());
            event.m_246326_(SuperHeroesItems.PALLADIUM_CORE.get());
            event.m_246326_(SuperHeroesItems.PROTOTYPE_REPULSOR.get());
            event.m_246326_(SuperHeroesItems.ARC_REACTOR.get());
            event.m_246326_(SuperHeroesItems.ARC_REACTOR_STEALTH.get());
            event.m_246326_(SuperHeroesItems.BADASSIUM.get());
            event.m_246326_(SuperHeroesItems.JARVIS_AI_CHIP.get());
            event.m_246326_(SuperHeroesItems.STARK_LINK.get());
            event.m_246326_(SuperHeroesItems.VIBRANIUM.get());
            event.m_246326_(SuperHeroesItems.VIBRANIUM_PLATE.get());
            event.m_246326_(SuperHeroesItems.ADAMANTIUM_INGOT.get());
            event.m_246326_(SuperHeroesItems.MUTANT_GENE.get());
            event.m_246326_(SuperHeroesItems.MUTANT_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.ANTI_VIBRATIONAL_FABRIC.get());
            event.m_246326_(SuperHeroesItems.BEYOND_WING_MODULE.get());
            event.m_246326_(SuperHeroesItems.METASOMA_SINGER.get());
            event.m_246326_(SuperHeroesItems.OBLITERATOR_DIAMOND.get());
            event.m_246326_(SuperHeroesItems.ENHANCED_CELLS.get());
            event.m_246326_(SuperHeroesItems.SUPER_SOLDIER_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.GAMMA_DUST.get());
            event.m_246326_(SuperHeroesItems.GAMMA_CORE.get());
            event.m_246326_(SuperHeroesItems.GAMMA_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.GRANDMASTER_FORMULA.get());
            event.m_246326_(SuperHeroesItems.SQUADRON_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.SCORPION_CLAW.get());
            event.m_246326_(SuperHeroesItems.TRANSPARENT_MEMBRANE.get());
            event.m_246326_(SuperHeroesItems.METASOMA_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.PNEUMATIC_TUBE.get());
            event.m_246326_(SuperHeroesItems.RADIOACTIVE_ISOTOPE.get());
            event.m_246326_(SuperHeroesItems.RADARBORN_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.VILTRUMITE_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.VILTRUMITE_DNA.get());
            event.m_246326_(SuperHeroesItems.VULTURES_POWER_PACK.get());
            event.m_246326_(SuperHeroesItems.BLUE_BEETLE_SCARAB.get());
            event.m_246326_(SuperHeroesItems.KHAJI_DA_AI_CHIP.get());
            event.m_246326_(SuperHeroesItems.HOST_COMBATABILITY_MATRIX.get());
            event.m_246326_(SuperHeroesItems.NOVAFORCE_CRYSTAL.get());
            event.m_246326_(SuperHeroesItems.NOVAFORCE_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.NOVA_HELMET.get());
            event.m_246326_(SuperHeroesItems.NOVACORPS_SIGNAL.get());
            event.m_246326_(SuperHeroesItems.XANDARIAN_ALLOY_RED.get());
            event.m_246326_(SuperHeroesItems.XANDARIAN_ALLOY_GOLD.get());
            event.m_246326_(SuperHeroesItems.XANDARIAN_ALLOY_BLUE.get());
            event.m_246326_(SuperHeroesItems.XANDARIAN_ALLOY_BLACK.get());
            event.m_246326_(SuperHeroesItems.WORLDMIND_RECEIVER.get());
            event.m_246326_(SuperHeroesItems.WORLDMIND_ELECTRONICS.get());
            event.m_246326_(SuperHeroesItems.GRAVIMETRIC_CORE.get());
            event.m_246326_(SuperHeroesItems.GRAVIMETRIC_DISC.get());
            event.m_246326_(SuperHeroesItems.CENTURION_CREST.get());
            event.m_246326_(SuperHeroesItems.SPATIAL_ESSENCE.get());
            event.m_246326_(SuperHeroesItems.COSMIC_ESSENCE.get());
            event.m_246326_(SuperHeroesItems.POWER_COSMIC_ETHEREAN.get());
            event.m_246326_(SuperHeroesItems.EMPOWERED_SILVER.get());
            event.m_246326_(SuperHeroesItems.PHOTON_SHARD.get());
            event.m_246326_(SuperHeroesItems.COSMIC_STAR.get());
            event.m_246326_(SuperHeroesItems.VIBRO_SMASHERS_GAUNTLET_TECH_PIECE.get());
        }
        // Each tab branch compares the event's tab key with == against one tab constant. An item
        // listed in two branches, such as the revolver, which is also registered as an animated
        // identity in commonSetup, appears in each matching tab rather than being moved.
        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.m_246326_(SuperHeroesItems.COMPOUND_V.get());
            event.m_246326_(SuperHeroesItems.VIAL_SYMBIOTE.get());
            event.m_246326_(SuperHeroesItems.GAMMA_SERUM.get());
            event.m_246326_(SuperHeroesItems.SUPER_SOLDIER_SERUM.get());
            event.m_246326_(SuperHeroesItems.SPEEDFORCE_RESIDUE.get());
            event.m_246326_(SuperHeroesItems.NEGATIVE_SPEEDFORCE_RESIDUE.get());
            event.m_246326_(SuperHeroesItems.GOBLIN_SERUM.get());
            event.m_246326_(SuperHeroesItems.VIAL_SPIDER_DNA.get());
            event.m_246326_(SuperHeroesItems.CHEMICAL_RESIN.get());
            event.m_246326_(SuperHeroesItems.LIQUID_ADAMANTIUM.get());
            event.m_246326_(SuperHeroesItems.PROTO_ADAMANTIUM.get());
            event.m_246326_(SuperHeroesItems.LIQUID_VIBRANIUM.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246326_(SuperHeroesItems.MJOLNIR.get());
            event.m_246326_(SuperHeroesItems.MJOLNIR_MCU.get());
            event.m_246326_(SuperHeroesItems.STORMBREAKER.get());
            event.m_246326_(SuperHeroesItems.GRAPPLING_GUN.get());
            event.m_246326_(SuperHeroesItems.GRAPPLING_GUN_V2.get());
            event.m_246326_(SuperHeroesItems.LINE_LAUNCHER.get());
            event.m_246326_(SuperHeroesItems.BATARANG.get());
            event.m_246326_(SuperHeroesItems.BATARANG_EXPLOSIVE.get());
            event.m_246326_(SuperHeroesItems.BATARANG_ELECTRIC.get());
            event.m_246326_(SuperHeroesItems.BATARANG_HEATED.get());
            event.m_246326_(SuperHeroesItems.REMOTE_CONTROLLED_BATARANG.get());
            event.m_246326_(SuperHeroesItems.THROWING_BIRD.get());
            event.m_246326_(SuperHeroesItems.THROWING_BIRD_ELECTRIC.get());
            event.m_246326_(SuperHeroesItems.THROWING_BIRD_EXPLOSIVE.get());
            event.m_246326_(SuperHeroesItems.THROWING_BIRD_HEATED.get());
            event.m_246326_(SuperHeroesItems.BEYOND_BATARANG.get());
            event.m_246326_(SuperHeroesItems.BEYOND_EXPLOSIVE_BATARANG.get());
            event.m_246326_(SuperHeroesItems.BEYOND_ELECTRIC_BATARANG.get());
            event.m_246326_(SuperHeroesItems.BEYOND_CRYONIC_BATARANG.get());
            event.m_246326_(SuperHeroesItems.SMOKE_BOMB.get());
            event.m_246326_(SuperHeroesItems.GAS_PELLET.get());
            event.m_246326_(SuperHeroesItems.FREEZE_GRENADE.get());
            event.m_246326_(SuperHeroesItems.REBREATHER.get());
            event.m_246326_(SuperHeroesItems.KRYPTONITE_KNUCKLES.get());
            event.m_246326_(SuperHeroesItems.SHOCK_GLOVES.get());
            event.m_246326_(SuperHeroesItems.BO_STAFF.get());
            event.m_246326_(SuperHeroesItems.SONIC_CAPSULE.get());
            event.m_246326_(SuperHeroesItems.ADRENALINE_SHOT.get());
            event.m_246326_(SuperHeroesItems.THROWING_CARD.get());
            event.m_246326_(SuperHeroesItems.CROWBAR.get());
            event.m_246326_(SuperHeroesItems.EXPLODING_PIE.get());
            event.m_246326_(SuperHeroesItems.KNIFE.get());
            event.m_246326_(SuperHeroesItems.REVOLVER.get());
            event.m_246326_(SuperHeroesItems.SCIMITAR.get());
            event.m_246326_(SuperHeroesItems.ANKH.get());
            event.m_246326_(SuperHeroesItems.TRUNCHEON.get());
            event.m_246326_(SuperHeroesItems.TRUNCHEON_STAFF.get());
            event.m_246326_(SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get());
            event.m_246326_(SuperHeroesItems.TRUNCHEON_TASER.get());
            event.m_246326_(SuperHeroesItems.TRUNCHEON_GRAPPLE.get());
            event.m_246326_(SuperHeroesItems.CRESCENT_DART.get());
            event.m_246326_(SuperHeroesItems.CRESCENT_DART_EXPLOSIVE.get());
            event.m_246326_(SuperHeroesItems.CRESCENT_DART_MCU.get());
            event.m_246326_(SuperHeroesItems.THROWING_IRON.get());
            event.m_246326_(SuperHeroesItems.SCARAB_DART.get());
            event.m_246326_(SuperHeroesItems.IVORY_BOOMERANG.get());
            event.m_246326_(SuperHeroesItems.IVORY_AXE.get());
            event.m_246326_(SuperHeroesItems.FLASH_BANG.get());
            event.m_246326_(SuperHeroesItems.PUMPKIN_BOMB.get());
            event.m_246326_(SuperHeroesItems.RAZOR_BAT.get());
            event.m_246326_(SuperHeroesItems.GOBLIN_TRIDENT.get());
            event.m_246326_(SuperHeroesItems.TOY_FROG.get());
            event.m_246326_(SuperHeroesItems.PSYCHEDELIC_BOMB.get());
            event.m_246326_(SuperHeroesItems.GHOST_BOMB.get());
            event.m_246326_(SuperHeroesItems.HOMING_RAZOR_BAT.get());
            event.m_246326_(SuperHeroesItems.TRIDENT_OF_POSEIDON.get());
            event.m_246326_(SuperHeroesItems.AMAZON_SHIELD.get());
            event.m_246326_(SuperHeroesItems.AMAZON_SWORD.get());
            event.m_246326_(SuperHeroesItems.HAWKEYE_BOW.get());
            event.m_246326_(SuperHeroesItems.HAWKEYE_KATANA.get());
            event.m_246326_(SuperHeroesItems.TACTICAL_PISTOLS.get());
            event.m_246326_(SuperHeroesItems.WIDOW_BATON.get());
            event.m_246326_(SuperHeroesItems.CAP_SHIELD.get());
            event.m_246326_(SuperHeroesItems.BILLY_CLUB.get());
            event.m_246326_(SuperHeroesItems.BULLSEYE_KNIFE.get());
            event.m_246326_(SuperHeroesItems.BULLSEYE_SAI.get());
            event.m_246326_(SuperHeroesItems.OBLITERATOR_CANE.get());
        }
        // Spawn eggs are grouped in their own branch. Adding a new mob's egg needs only one line
        // here; the mob itself is registered through the entity registry holder in the
        // constructor.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            // spawn eggs
            event.m_246326_(SuperHeroesItems.RADIOACTIVE_SPIDER_SPAWN_EGG.get());
            event.m_246326_(SuperHeroesItems.SYMBIOTE_SPAWN_EGG.get());
            event.m_246326_(SuperHeroesItems.KINGPIN_SPAWN_EGG.get());
            event.m_246326_(SuperHeroesItems.SHOCKER_SPAWN_EGG.get());
            event.m_246326_(SuperHeroesItems.VULTURE_SPAWN_EGG.get());
            event.m_246326_(SuperHeroesItems.BULLSEYE_SPAWN_EGG.get());
            event.m_246326_(SuperHeroesItems.SPEED_DEMON_SPAWN_EGG.get());
            event.m_246326_(SuperHeroesItems.SCORPION_SPAWN_EGG.get());
            event.m_246326_(SuperHeroesItems.DESERT_SCORPION_SPAWN_EGG.get());
            event.m_246326_(SuperHeroesItems.VILTRUMITE_SPAWN_EGG.get());
            event.m_246326_(SuperHeroesItems.PROWLER_SPAWN_EGG.get());
        }

        // tools and utilities tab
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(SuperHeroesItems.GRAPPLING_GUN_UTILITY.get());
            event.m_246326_(SuperHeroesItems.GRAPPLING_GUN_V2_UTILITY.get());
            event.m_246326_(SuperHeroesItems.WILLPOWER_BATTERY_ITEM.get());
            // STARK_LINK is also appended in the materials branch near the top of this method.
            // Since each call handles one tab, the item appears once in each of the two tabs.
            event.m_246326_(SuperHeroesItems.STARK_LINK.get());
            event.m_246326_(SuperHeroesItems.WEB_SHOOTERS.get());
            event.m_246326_(SuperHeroesItems.WEB_SHOOTERS_TASM.get());
            event.m_246326_(SuperHeroesItems.WEB_SHOOTERS_FORTNITE.get());
        }

        // functional blocks tab
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            // Here the RegistryObject itself is passed to accept rather than its get() result, as
            // with the two vibranium ores further down. accept resolves the supplier, so both
            // forms add the same block item.
            event.accept(SuperHeroesBlocks.MOLECULAR_REARRANGER);
            event.accept(SuperHeroesBlocks.STARK_BENCH);
            event.accept(SuperHeroesBlocks.STARK_MONITORS);
            event.accept(SuperHeroesBlocks.STARK_ARMOR_DISPLAY);
        }

        // add blocks to minecraft's buildingBlocks tab
        if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            // Blocks are appended as material families: full block first, then slab, stairs,
            // button, fence, fence gate, pressure plate and wall. Keeping this order for each
            // material lines the variants up the same way in the tab.
            event.m_246326_(SuperHeroesBlocks.LIGHTNING_STONE_BLOCK.get());      // lightning stone blocks
            event.m_246326_(SuperHeroesBlocks.LIGHTNING_STONE_RED_BLOCK.get());
            event.m_246326_(SuperHeroesBlocks.LIGHTNING_STONE_BLUE_BLOCK.get());
            event.m_246326_(SuperHeroesBlocks.AQUASTONE.get());                  // aquastone blocks
            event.m_246326_(SuperHeroesBlocks.OANITE_BLOCK.get());               // oanite
            event.m_246326_(SuperHeroesBlocks.OANITE_SLAB.get());
            event.m_246326_(SuperHeroesBlocks.OANITE_STAIRS.get());
            event.m_246326_(SuperHeroesBlocks.OANITE_BUTTON.get());
            event.m_246326_(SuperHeroesBlocks.OANITE_FENCE.get());
            event.m_246326_(SuperHeroesBlocks.OANITE_FENCE_GATE.get());
            event.m_246326_(SuperHeroesBlocks.OANITE_PRESSURE_PLATE.get());
            event.m_246326_(SuperHeroesBlocks.OANITE_WALL.get());
            event.m_246326_(SuperHeroesBlocks.NTH_METAL_BLOCK.get());            // nth metal
            event.m_246326_(SuperHeroesBlocks.NTH_METAL_SLAB.get());
            event.m_246326_(SuperHeroesBlocks.NTH_METAL_STAIRS.get());
            event.m_246326_(SuperHeroesBlocks.NTH_METAL_BUTTON.get());
            event.m_246326_(SuperHeroesBlocks.NTH_METAL_FENCE.get());
            event.m_246326_(SuperHeroesBlocks.NTH_METAL_FENCE_GATE.get());
            event.m_246326_(SuperHeroesBlocks.NTH_METAL_PRESSURE_PLATE.get());
            event.m_246326_(SuperHeroesBlocks.NTH_METAL_WALL.get());
            event.m_246326_(SuperHeroesBlocks.VIBRANIUM_BLOCK.get());            // vibranium
            event.m_246326_(SuperHeroesBlocks.VIBRANIUM_SLAB.get());
            event.m_246326_(SuperHeroesBlocks.VIBRANIUM_STAIRS.get());
            event.m_246326_(SuperHeroesBlocks.VIBRANIUM_BUTTON.get());
            event.m_246326_(SuperHeroesBlocks.VIBRANIUM_FENCE.get());
            event.m_246326_(SuperHeroesBlocks.VIBRANIUM_FENCE_GATE.get());
            event.m_246326_(SuperHeroesBlocks.VIBRANIUM_PRESSURE_PLATE.get());
            event.m_246326_(SuperHeroesBlocks.VIBRANIUM_WALL.get());
            event.m_246326_(SuperHeroesBlocks.NOVAFORCE_BLOCK.get());
        }

        // add blocks to minecraft's natural blocks tab
        if (event.getTabKey() == CreativeModeTabs.f_256776_) {
            event.m_246326_(SuperHeroesBlocks.KRYPTONITE_CLUSTER.get());
            event.m_246326_(SuperHeroesBlocks.X_KRYPTONITE_CLUSTER.get());
            event.m_246326_(SuperHeroesBlocks.URU_ORE.get());
            event.m_246326_(SuperHeroesBlocks.LUNAR_ORE.get());
            event.m_246326_(SuperHeroesBlocks.LIGHTNING_STONE_ORE.get());
            event.m_246326_(SuperHeroesBlocks.OANITE_ORE.get());
            event.m_246326_(SuperHeroesBlocks.DEEPSLATE_OANITE_ORE.get());
            event.m_246326_(SuperHeroesBlocks.NTH_METAL_ORE.get());
            event.m_246326_(SuperHeroesBlocks.DEEPSLATE_NTH_METAL_ORE.get());
            // Mixing get() calls with RegistryObject arguments in one branch has no effect on the
            // result; the order of lines alone decides where each ore appears.
            event.accept(SuperHeroesBlocks.VIBRANIUM_ORE);
            event.accept(SuperHeroesBlocks.DEEPSLATE_VIBRANIUM_ORE);
            event.m_246326_(SuperHeroesBlocks.NOVAFORCE_ORE.get());
            event.m_246326_(SuperHeroesBlocks.SPATIAL_ORE.get());
            event.m_246326_(SuperHeroesBlocks.GAMMA_RADIATION.get());
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void registerClientReloadListeners(RegisterClientReloadListenersEvent e){
        e.registerReloadListener(new SuperHeroesShaderManager(Minecraft.m_91087_()));
    }

    /**
     * Also subscribed through the annotation scan and limited to the client. It forwards the
     * layer-definition event to the render registry, which must register every model layer the
     * pack's entity renderers later look up.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        SuperHeroesRenderRegistry.onAddLayers(event);
    }
}
