/*
 * Hooks the mod's client rendering into Forge's renderer events: onRender binds each custom entity
 * and block entity type to a renderer factory and registers one katana item with AzureLib,
 * onRegisterLayers supplies the model layer definitions those renderers bake, and onAddLayers
 * attaches an extra head layer to each player skin renderer whose model is humanoid. The handlers
 * are static and keep no state between events. Each registry entry is read with get() at the
 * moment the event fires, so the entity, block entity and item registries must already be filled
 * by then.
 */
package com.ralnonia.legends.client.renders;

import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.client.layers.LegendsPlayerHeadLayer;
import com.ralnonia.legends.client.models.CapeModel;
import com.ralnonia.legends.client.models.SteveModel;
import com.ralnonia.legends.client.models.entities.BulletModel;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzEntityRenderer;
import com.ralnonia.legends.client.renders.blockentities.DisplayStandRenderer;
import com.ralnonia.legends.client.renders.blockentities.MicroscopeRenderer;
import com.ralnonia.legends.client.renders.blockentities.NexusRenderer;
import com.ralnonia.legends.client.renders.blockentities.RuneForgeRenderer;
import com.ralnonia.legends.client.renders.blockentities.TurretRenderer;
import com.ralnonia.legends.client.renders.blockentities.UltramorphicReplicatorBERenderer;
import com.ralnonia.legends.client.renders.entities.FracturedEchoRenderer;
import com.ralnonia.legends.client.renders.entities.KillerWhaleRenderer;
import com.ralnonia.legends.client.renders.entities.MegalodonRenderer;
import com.ralnonia.legends.client.renders.entities.NexusForcefieldRenderer;
import com.ralnonia.legends.client.renders.entities.PiranhaRenderer;
import com.ralnonia.legends.client.renders.entities.RiftWispRenderer;
import com.ralnonia.legends.client.renders.entities.ShadowEidolonRenderer;
import com.ralnonia.legends.client.renders.entities.SharkRenderer;
import com.ralnonia.legends.client.renders.entities.projectiles.BulletRenderer;
import com.ralnonia.legends.client.renders.entities.projectiles.CrescentSlashDiabloRenderer;
import com.ralnonia.legends.client.renders.entities.projectiles.CrescentSlashErebusRenderer;
import com.ralnonia.legends.client.renders.entities.projectiles.ShockwaveProjectileRenderer;
import com.ralnonia.legends.client.renders.entities.projectiles.SonicShockwaveProjectileRenderer;
import com.ralnonia.legends.client.renders.entities.projectiles.ThrowingKnifeRenderer;
import com.ralnonia.legends.client.renders.items.LegendsKatanaRenderer;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.utils.LegendsModelLayers;

import mod.azure.azurelib.render.item.AzItemRendererRegistry;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;

/**
 * Marked client-only, so this class and the renderer types it pulls in are not meant to be loaded
 * on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class LegendsRenderRegistry{
    /**
     * Shared static slot with a single value for the whole client; it starts as null, so anything
     * reading it has to handle that case.
     */
    public static LegendsAzEntityRenderer customModelRenderer;

    /**
     * Entity renderers are passed as constructor references, which the event later calls with its
     * renderer context. Block entity renderers are passed as lambdas that ignore that context and
     * build a renderer with no arguments.
     */
    public static void onRender(final EntityRenderersEvent.RegisterRenderers event){
        event.registerEntityRenderer(LegendsEntities.SHOCKWAVE.get(), ShockwaveProjectileRenderer::new);
        event.registerEntityRenderer(LegendsEntities.SONIC_SHOCKWAVE.get(), SonicShockwaveProjectileRenderer::new);
        event.registerEntityRenderer(LegendsEntities.BULLET.get(), BulletRenderer::new);
        event.registerEntityRenderer(LegendsEntities.THROWING_KNIFE.get(), ThrowingKnifeRenderer::new);
        event.registerEntityRenderer(LegendsEntities.NEXUS_FORCEFIELD.get(), NexusForcefieldRenderer::new);
        event.registerEntityRenderer(LegendsEntities.RIFT_WISP.get(), RiftWispRenderer::new);
        event.registerEntityRenderer(LegendsEntities.FRACTURED_ECHO.get(), FracturedEchoRenderer::new);
        event.registerEntityRenderer(LegendsEntities.SHADOW_EIDOLON.get(), ShadowEidolonRenderer::new);
        event.registerEntityRenderer(LegendsEntities.PIRANHA.get(), PiranhaRenderer::new);
        event.registerEntityRenderer(LegendsEntities.SHARK.get(), SharkRenderer::new);
        event.registerEntityRenderer(LegendsEntities.MEGALODON.get(), MegalodonRenderer::new);
        event.registerEntityRenderer(LegendsEntities.KILLER_WHALE.get(), KillerWhaleRenderer::new);
        event.registerEntityRenderer(LegendsEntities.CRESCENT_SLASH_DIABLO.get(), CrescentSlashDiabloRenderer::new);
        event.registerEntityRenderer(LegendsEntities.CRESCENT_SLASH_EREBUS.get(), CrescentSlashErebusRenderer::new);
        // This projectile has no custom renderer and is drawn with the vanilla renderer for thrown
        // items.
        event.registerEntityRenderer(LegendsEntities.STEVE_BLOCK_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerBlockEntityRenderer(LegendsBlockEntities.MICROSCOPE_BLOCK_ENTITY.get(), context -> new MicroscopeRenderer());
        // This item renderer is not registered through the event. It goes into AzureLib's own
        // registry keyed by the item, so it does not depend on this event's timing beyond the item
        // already being registered.
        AzItemRendererRegistry.register(LegendsKatanaRenderer::new, LegendsItems.STEEL_KATANA.get());
        event.registerBlockEntityRenderer(LegendsBlockEntities.ULTRAMORPHIC_REPLICATOR_BE.get(), rendererDispatcherIn -> new UltramorphicReplicatorBERenderer());
        event.registerBlockEntityRenderer(LegendsBlockEntities.NEXUS.get(), rendererDispatcherIn -> new NexusRenderer());
        event.registerBlockEntityRenderer(LegendsBlockEntities.TURRET.get(), rendererDispatcherIn -> new TurretRenderer());
        // The regular turret and the mission turret share the same renderer class, each getting
        // its own instance.
        event.registerBlockEntityRenderer(LegendsBlockEntities.MISSION_TURRET.get(), rendererDispatcherIn -> new TurretRenderer());
        event.registerBlockEntityRenderer(LegendsBlockEntities.DISPLAY_STAND.get(), rendererDispatcherIn -> new DisplayStandRenderer());
        event.registerBlockEntityRenderer(LegendsBlockEntities.RUNE_FORGE.get(), rendererDispatcherIn -> new RuneForgeRenderer());
    }
    
    /**
     * Every layer location a renderer bakes must be registered here, or the lookup fails when that
     * model is built.
     */
    public static void onRegisterLayers(final EntityRenderersEvent.RegisterLayerDefinitions event){
        event.registerLayerDefinition(LegendsModelLayers.CAPE, CapeModel::createLayerDefinition);
        // Unlike the other two layers, the Steve layer is built inline: its mesh is made with
        // cubes inflated by 0.15 rather than by a factory method on the model.
        event.registerLayerDefinition(SteveModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SteveModel.createMesh(new CubeDeformation(.15F), false), 150, 100));
        event.registerLayerDefinition(BulletModel.LAYER_LOCATION, BulletModel::createBodyLayer);
    }

    /**
     * Thin wrapper that lets the generic helper below declare the type variables its casts need.
     */
    public static void onAddLayers(final EntityRenderersEvent.AddLayers event){
        addLayers(event);
    }

    /**
     * The type variables exist only so the unchecked casts inside compile; no caller supplies them
     * and they are not checked at runtime.
     */
    private static <T extends Player, Q extends EntityModel<T>, Z extends HumanoidModel<T>, I extends LivingEntity, U extends EntityModel<I>> void addLayers(EntityRenderersEvent.AddLayers event) {
        // Visits each player skin model the event reports and asks for its renderer by that name.
        for (String s : event.getSkins()) {
            LivingEntityRenderer<T, Q> renderer = event.getSkin(s);
            // The renderer can be missing for a skin name, and only renderers with a humanoid
            // model can host the head layer, so anything else is skipped.
            if (renderer != null && renderer.m_7200_() instanceof HumanoidModel) {
                // Q and Z are unrelated type variables, so the cast has to go through the raw
                // type; it is unchecked and relies on the instanceof test above.
                LivingEntityRenderer<T, Z> humanoidRenderer = (LivingEntityRenderer<T, Z>) (LivingEntityRenderer) renderer;
                humanoidRenderer.m_115326_(new LegendsPlayerHeadLayer<>(humanoidRenderer));
            }
        }
    }
}
