/*
 * Sets up the mod's client-side rendering and HUD. init runs the client setup steps: it starts
 * SuperheroesThreads, creates a client event handler and registers it on the Forge game bus,
 * assigns render layers to six blocks, and binds an armor renderer factory to each of eight suits.
 * The annotated static methods answer mod-bus events. They register HUD overlays, anchored either
 * above everything or above the hotbar, and hand entity renderer registration to
 * SuperHeroesRenderRegistry. The ModelLayerLocation constants give each of seven characters three
 * layers that share one resource location and differ only by layer name.
 */
package com.ralnonia.legends.superheroes.client;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.client.events.SuperHeroesClientBusEvents;
import com.ralnonia.legends.superheroes.client.events.SuperHeroesRenderRegistry;
import com.ralnonia.legends.superheroes.client.gui.ArachnobaticsOverlay;
import com.ralnonia.legends.superheroes.client.gui.BeyondInterfaceGUI;
import com.ralnonia.legends.superheroes.client.gui.BlueBeetleInterfaceGUI;
import com.ralnonia.legends.superheroes.client.gui.SuperHeroesOverlay;
import com.ralnonia.legends.superheroes.client.renders.items.armor.IronManComicsArmorRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.armor.IronManMark2ArmorRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.armor.IronManMark3ArmorRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.armor.IronManMark3StealthArmorRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.armor.IronManMark4ArmorRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.armor.IronManMark6ArmorRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.armor.IronManStealthArmorRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.armor.ScorpionComicsArmorRenderer;
import com.ralnonia.legends.superheroes.utils.network.SuperheroesThreads;

import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Only methods marked SubscribeEvent are wired to the mod bus by this annotation, and only on the
 * client dist. init carries no such mark, so it runs only where it is called with the setup event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT, modid = "legends_superheroes")
public class SuperHeroesClientProxy {
    /**
     * Holds the handler that init creates. It stays null until init has run, and it is
     * package-private so other classes in this package can reach it.
     */
    static SuperHeroesClientBusEvents clientEvents;
    /**
     * Read once when the class is initialised, and passed to the client event handler so the
     * handler does not have to fetch it itself.
     */
    private static final Minecraft mc = Minecraft.m_91087_();

    /**
     * Step order matters: the handler is built and registered before the render layer and renderer
     * setup. Each .get() on a block or suit entry needs that entry to be registered already, so
     * init must not run before registration has finished.
     */
    public static void init(final FMLClientSetupEvent event) {

        // Runs first, before any handler from this method is on the bus.
        SuperheroesThreads.setup();

        // The handler is registered on MinecraftForge.EVENT_BUS, the game bus, not the mod bus
        // this class listens on, so its instance methods receive in-game events rather than
        // lifecycle events.
        clientEvents = new SuperHeroesClientBusEvents(mc);
        MinecraftForge.EVENT_BUS.register(clientEvents);

        // The two kryptonite clusters share one render type, and the four willpower construct
        // blocks (plain, ladder, stairs and slab) share a different one. A new construct variant
        // would need its own line here to render like the others.
        ItemBlockRenderTypes.setRenderLayer(SuperHeroesBlocks.KRYPTONITE_CLUSTER.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(SuperHeroesBlocks.X_KRYPTONITE_CLUSTER.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(SuperHeroesBlocks.WILLPOWER_CONSTRUCT.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(SuperHeroesBlocks.WILLPOWER_CONSTRUCT_LADDER.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(SuperHeroesBlocks.WILLPOWER_CONSTRUCT_STAIRS.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(SuperHeroesBlocks.WILLPOWER_CONSTRUCT_SLAB.get(), RenderType.m_110466_());


        // Each call binds one renderer constructor to all four pieces of a suit: helmet,
        // chestplate, legs and boots. The suit entry is fetched once per piece. A suit left out of
        // this list has no renderer from here.
        AzArmorRendererRegistry.register(IronManComicsArmorRenderer::new, RegisterSuits.IRON_MAN.get().getHelmet(),RegisterSuits.IRON_MAN.get().getChestplate(),RegisterSuits.IRON_MAN.get().getLegs(),RegisterSuits.IRON_MAN.get().getBoots());
        AzArmorRendererRegistry.register(IronManMark2ArmorRenderer::new, RegisterSuits.IRON_MAN_MARK2.get().getHelmet(),RegisterSuits.IRON_MAN_MARK2.get().getChestplate(),RegisterSuits.IRON_MAN_MARK2.get().getLegs(),RegisterSuits.IRON_MAN_MARK2.get().getBoots());
        AzArmorRendererRegistry.register(IronManMark3ArmorRenderer::new, RegisterSuits.IRON_MAN_MARK3.get().getHelmet(),RegisterSuits.IRON_MAN_MARK3.get().getChestplate(),RegisterSuits.IRON_MAN_MARK3.get().getLegs(),RegisterSuits.IRON_MAN_MARK3.get().getBoots());
        AzArmorRendererRegistry.register(IronManMark4ArmorRenderer::new, RegisterSuits.IRON_MAN_MARK4.get().getHelmet(),RegisterSuits.IRON_MAN_MARK4.get().getChestplate(),RegisterSuits.IRON_MAN_MARK4.get().getLegs(),RegisterSuits.IRON_MAN_MARK4.get().getBoots());
        AzArmorRendererRegistry.register(IronManMark6ArmorRenderer::new, RegisterSuits.IRON_MAN_MARK6.get().getHelmet(),RegisterSuits.IRON_MAN_MARK6.get().getChestplate(),RegisterSuits.IRON_MAN_MARK6.get().getLegs(),RegisterSuits.IRON_MAN_MARK6.get().getBoots());
        AzArmorRendererRegistry.register(IronManStealthArmorRenderer::new, RegisterSuits.IRON_MAN_STEALTH.get().getHelmet(),RegisterSuits.IRON_MAN_STEALTH.get().getChestplate(),RegisterSuits.IRON_MAN_STEALTH.get().getLegs(),RegisterSuits.IRON_MAN_STEALTH.get().getBoots());
        // The stealth Mark 3 suit has its own renderer rather than reusing the stealth or Mark 3
        // one, so each of these pairs is matched to a renderer independently.
        AzArmorRendererRegistry.register(IronManMark3StealthArmorRenderer::new, RegisterSuits.IRON_MAN_STEALTH_MARK3.get().getHelmet(),RegisterSuits.IRON_MAN_STEALTH_MARK3.get().getChestplate(),RegisterSuits.IRON_MAN_STEALTH_MARK3.get().getLegs(),RegisterSuits.IRON_MAN_STEALTH_MARK3.get().getBoots());

        // Scorpion is the only suit registered here that is not an Iron Man variant. Its model
        // layers are declared below as SCORPION, SCORPION_INNER and SCORPION_OUTER.
        AzArmorRendererRegistry.register(ScorpionComicsArmorRenderer::new, RegisterSuits.SCORPION.get().getHelmet(),RegisterSuits.SCORPION.get().getChestplate(),RegisterSuits.SCORPION.get().getLegs(),RegisterSuits.SCORPION.get().getBoots());




    }

    /**
     * Each character gets three layers under the same location, for example
     * legends_superheroes:sentry, with layer names main, inner_armor and outer_armor. Only the
     * layer name separates the body model from the two armor models, so all three strings must
     * match wherever the layers are defined.
     */
    public static final ModelLayerLocation SENTRY = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "sentry"), "main");
    public static final ModelLayerLocation SENTRY_INNER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "sentry"), "inner_armor");
    public static final ModelLayerLocation SENTRY_OUTER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "sentry"), "outer_armor");
    public static final ModelLayerLocation SHOCKER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "shocker"), "main");
    public static final ModelLayerLocation SHOCKER_INNER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "shocker"), "inner_armor");
    public static final ModelLayerLocation SHOCKER_OUTER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "shocker"), "outer_armor");
    public static final ModelLayerLocation VULTURE = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "vulture"), "main");
    public static final ModelLayerLocation VULTURE_INNER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "vulture"), "inner_armor");
    public static final ModelLayerLocation VULTURE_OUTER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "vulture"), "outer_armor");
    public static final ModelLayerLocation BULLSEYE = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "bullseye"), "main");
    public static final ModelLayerLocation BULLSEYE_INNER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "bullseye"), "inner_armor");
    public static final ModelLayerLocation BULLSEYE_OUTER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "bullseye"), "outer_armor");
    public static final ModelLayerLocation SPEED_DEMON = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "speed_demon"), "main");
    public static final ModelLayerLocation SPEED_DEMON_INNER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "speed_demon"), "inner_armor");
    public static final ModelLayerLocation SPEED_DEMON_OUTER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "speed_demon"), "outer_armor");

    /**
     * Same three-layer pattern for scorpion, under legends_superheroes:scorpion.
     */
    public static final ModelLayerLocation SCORPION = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "scorpion"), "main");
    public static final ModelLayerLocation SCORPION_INNER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "scorpion"), "inner_armor");
    public static final ModelLayerLocation SCORPION_OUTER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "scorpion"), "outer_armor");



    /**
     * Same three-layer pattern for prowler, under legends_superheroes:prowler.
     */
    public static final ModelLayerLocation PROWLER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "prowler"), "main");
    public static final ModelLayerLocation PROWLER_INNER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "prowler"), "inner_armor");
    public static final ModelLayerLocation PROWLER_OUTER = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "prowler"), "outer_armor");
    /**
     * Called when the game collects GUI overlays. The two interface GUIs register their own
     * overlays first; everything after that is registered directly here. Each string is the
     * overlay's id, so two overlays must not share one.
     */
    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        BeyondInterfaceGUI.OverlayRegister.registerOverlays(event);
        BlueBeetleInterfaceGUI.OverlayRegister.registerOverlays(event);

        // These two are drawn above every other overlay, vanilla ones included, so they cover the
        // whole HUD, for example a full-screen web effect.
        event.registerAboveAll("blinding_web", SuperHeroesOverlay.HUD_BLINDING_WEB);
        event.registerAboveAll("viltrumite_rage", SuperHeroesOverlay.HUD_VILTRUMITE_RAGE);

        // All remaining overlays are anchored just above the vanilla hotbar rather than above
        // everything, so vanilla overlays later in the stack can draw over them. Arachnobatics
        // comes from its own overlay class; the rest come from SuperHeroesOverlay.
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "train_ultimate", SuperHeroesOverlay.HUD_TRAIN_ULTIMATE);

        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "solar_energy", SuperHeroesOverlay.HUD_SOLAR_ENERGY);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "god_blast_energy", SuperHeroesOverlay.HUD_GOD_BLAST_ENERGY);

        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "detective_mode", SuperHeroesOverlay.HUD_DETECTIVE_MODE);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "lunar_energy", SuperHeroesOverlay.HUD_LUNAR_ENERGY);

        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "spider_sense", SuperHeroesOverlay.HUD_SPIDER_SENSE);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "arachnobatics", ArachnobaticsOverlay.HUD_ARACHNOBATICS);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "enhanced_recon", SuperHeroesOverlay.HUD_RECONNAISSANCE_MODE);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "symbiote_adaptation", SuperHeroesOverlay.HUD_SYMBIOTE_ADAPTATION);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "phasing_attack", SuperHeroesOverlay.HUD_PHASING);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "scorpion_toxin", SuperHeroesOverlay.HUD_SCORPION_TOXIN);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "radar_sense_overlay", SuperHeroesOverlay.HUD_DAREDEVIL_RADAR);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "speedforce_coordinates", SuperHeroesOverlay.HUD_SPEEDFORCE_COORDINATES);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "world_breaker", SuperHeroesOverlay.HUD_WORLD_BREAKER);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "raged_frenzy", SuperHeroesOverlay.HUD_RAGED_FRENZY);


    }

    /**
     * Entity renderer registration is handed off whole to SuperHeroesRenderRegistry, which
     * receives the same event.
     */
    @SubscribeEvent
    public static void onRenderers(EntityRenderersEvent.RegisterRenderers event) {
        SuperHeroesRenderRegistry.onRender(event);
    }


}
