/*
 * Attaches the mod's render layers when Forge fires EntityRenderersEvent.AddLayers on the mod
 * event bus, on the client only. Every LivingEntityRenderer in the event's renderer map gets five
 * layers. Every player skin renderer gets those five plus the player-only effect, armor and grab
 * layers. Each renderer gets its own fresh layer instances, handed to m_115326_ in the order
 * written.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.ralnonia.legends.superheroes.mixin.client.AddLayersAccessor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "legends_superheroes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuperHeroLayers {
    @SubscribeEvent
    public static void addLayer(EntityRenderersEvent.AddLayers event) {
        // The event is cast to AddLayersAccessor to reach its renderer map. Only the map's values
        // are used, and renderers that are not a LivingEntityRenderer get nothing.
        for (EntityRenderer<?> renderers : ((AddLayersAccessor) event).getRenderers().values()) {
            if (renderers instanceof LivingEntityRenderer livingEntityRenderer) {
                livingEntityRenderer.m_115326_(new WebShotLayer<>(livingEntityRenderer));
                livingEntityRenderer.m_115326_(new TentacleShotLayer<>(livingEntityRenderer));
                livingEntityRenderer.m_115326_(new GobwebLayer<>(livingEntityRenderer));
                livingEntityRenderer.m_115326_(new EnergyHudLayer<>(livingEntityRenderer));
                livingEntityRenderer.m_115326_(new RadarSenseLayer<>(livingEntityRenderer));
            }
        }

        for (String skinName : event.getSkins()) {
            PlayerRenderer skin = event.getSkin(skinName);
            // A skin name with no renderer is skipped, so the remaining skins still get their
            // layers.
            if (skin == null) continue;
            skin.m_115326_(new WebShotLayer<>(skin));
            skin.m_115326_(new TentacleShotLayer<>(skin));
            skin.m_115326_(new GobwebLayer<>(skin));
            // GoblinGliderLayer through IronManFlightEffectLayer are built without type arguments
            // and go only on skin renderers, never on the other living renderers.
            skin.m_115326_(new GoblinGliderLayer(skin));
            skin.m_115326_(new LanternJetLayer(skin));
            skin.m_115326_(new SilverSurferBoardLayer(skin));
            skin.m_115326_(new WillpowerSurgeEffectLayer(skin));
            skin.m_115326_(new SuperspeedAfterimageLayer(skin));
            skin.m_115326_(new IronManFlightEffectLayer(skin));
            skin.m_115326_(new EnergyHudLayer<>(skin));
            skin.m_115326_(new RadarSenseLayer<>(skin));

            // Add Energy HUD ARMOR layer
            boolean slim = "slim".equals(skinName);
            // Only the exact name "slim" picks the first location of each pair. Any other skin
            // name gets the second.
            ModelLayerLocation innerLoc = slim ? ModelLayers.f_171167_ : ModelLayers.f_171164_;
            ModelLayerLocation outerLoc = slim ? ModelLayers.f_171168_ : ModelLayers.f_171165_;
            // Both armor models are baked from the event's entity model set at the locations
            // chosen above, so each skin's EnergyHudArmorLayer gets its own pair.
            HumanoidModel<AbstractClientPlayer> innerArmorModel = new HumanoidModel<>(event.getEntityModels().m_171103_(innerLoc));
            HumanoidModel<AbstractClientPlayer> outerArmorModel = new HumanoidModel<>(event.getEntityModels().m_171103_(outerLoc));
            skin.m_115326_(new EnergyHudArmorLayer<>(skin, innerArmorModel, outerArmorModel));

            // Add grab overlay layers
            skin.m_115326_(new StandardGrabLayer(skin));
            // The grab overlay layers are added last, after the armor layer.
            skin.m_115326_(new ConquererGrabLayer(skin));
        }
    }
}
