/*
 * Sets up the client side of the mod. On client setup it starts the mod's threads, registers a
 * client event handler on the Forge bus, gives each animated player its own animation layer and
 * assigns render types to six blocks. Through the mod event bus it also registers HUD overlays, a
 * resource reload hook and entity renderer and layer hooks. The layer is stored under the id
 * legendsmod:layer_loc, and AnimationHelper reads it back under that id when it plays or clears
 * library animations.
 */
package com.ralnonia.legends.client;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.gui.AbilitiesOverlay;
import com.ralnonia.legends.client.gui.AttributesOverlay;
import com.ralnonia.legends.client.gui.EffectOverlay;
import com.ralnonia.legends.client.renders.LegendsRenderRegistry;
import com.ralnonia.legends.client.renders.items.LegendsKatanaRenderer;
import com.ralnonia.legends.utils.bus.LegendsThreads;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.forge.ForgeModInterface;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.layers.LeftHandedHelperModifier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD, modid = "legendsmod")
public class LegendsClientProxy {

    /**
     * Read once when the class is initialised and shared by every method here.
     */
    private static final Minecraft mc = Minecraft.m_91087_();

    /**
     * Set only inside init and null before that runs.
     */
    static LegendsClientBusEvents clientEvents;
    /**
     * Reads field f_91074_ of the shared instance on each call rather than caching it, so later
     * changes to that field are seen.
     */
    public static Player getClientPlayer(){
        return mc.f_91074_;
    }

    /**
     * This method has no SubscribeEvent annotation, so the class-level bus subscription does not
     * call it; it runs only when invoked directly. LegendsThreads.setup runs before the client
     * handler is built and registered.
     */
    public static void init(final FMLClientSetupEvent event){
        LegendsThreads.setup();
        clientEvents = new LegendsClientBusEvents(mc);
        MinecraftForge.EVENT_BUS.register(clientEvents);

        // The callback runs for each player whose animation stack is created, so every player gets
        // a separate ModifierLayer, with the left-handed helper modifier placed before it, added
        // at level 1.
        PlayerAnimationAccess.REGISTER_ANIMATION_EVENT.register((player, animationStack) -> {

            ModifierLayer<LegendsPlayerAnimator> layer = new ModifierLayer<>();
            layer.addModifierBefore(new LeftHandedHelperModifier(player));
            animationStack.addAnimLayer(1, layer);


            // The id and the generic type must stay in step with AnimationHelper, which casts the
            // lookup by this id to ModifierLayer<LegendsPlayerAnimator>.
            PlayerAnimationAccess.getPlayerAssociatedData(player).set(new ResourceLocation("legendsmod", "layer_loc"), layer);

        });

        // Each block gets one of two render types, and blocks not listed keep whatever type they
        // had.
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.FROZEN_BLOCK.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.GLASS_STAIRS.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.GLASS_SLAB.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.MICROSCOPE_BLOCK.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.NEXUS.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(LegendsBlocks.GLASS_DOOR.get(), RenderType.m_110463_());
    }

    /**
     * Each overlay is drawn above the vanilla overlay it names: the armour entry sits above the
     * armor level, freeze sits above frostbite, and the other eight sit above the hotbar.
     */
    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event){
        event.registerAbove(VanillaGuiOverlay.ARMOR_LEVEL.id(), "legends_armor", AttributesOverlay.HUD_ARMOR);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "health", AttributesOverlay.HUD_HEALTH);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "stamina", AttributesOverlay.HUD_STAMINA);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "mana", AttributesOverlay.HUD_MANA);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "abilities", AbilitiesOverlay.HUD_ABILITIES);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "speed", AttributesOverlay.HUD_SPEED);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "katana_focus", AttributesOverlay.HUD_KATANA_FOCUS);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "xray", EffectOverlay.HUD_XRAY);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "torpor", EffectOverlay.HUD_TORPOR);
        event.registerAbove(VanillaGuiOverlay.FROSTBITE.id(), "freeze", EffectOverlay.HUD_FREEZING);
    }



    /**
     * Runs on every client resource reload. It reloads the animation data first, logging through
     * the player animation library's logger, and then empties the katana renderer's texture cache.
     */
    @SubscribeEvent
    public static void resourceLoadingListener(@NotNull RegisterClientReloadListenersEvent event){
        event.registerReloadListener((ResourceManagerReloadListener) manager -> {
            LegendsAnimations.resourceLoaderCallback(manager, ForgeModInterface.LOGGER);
            LegendsKatanaRenderer.clearTextureCache();
        });
    }

    /**
     * This handler and onLayers pass their events unchanged to LegendsRenderRegistry.
     */
    @SubscribeEvent
    public static void onRenderers(EntityRenderersEvent.RegisterRenderers event){
        LegendsRenderRegistry.onRender(event);
    }

    @SubscribeEvent
    public static void onLayers(EntityRenderersEvent.AddLayers event){
        LegendsRenderRegistry.onAddLayers(event);
    }
}
