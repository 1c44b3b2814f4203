/*
 * Renders VultureBoss with a MissionBossHumanoidModel baked from the VULTURE layer, an armor
 * layer, and one fixed suit texture for every entity. No held-item layer or ability pose rules are
 * added.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.superheroes.client.SuperHeroesClientProxy;
import com.ralnonia.legends.superheroes.client.models.entities.MissionBossHumanoidModel;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VultureBossRenderer extends LivingEntityRenderer<VultureBoss, HumanoidModel<VultureBoss>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes", "textures/suits/vulture/layer_0.png");

    public VultureBossRenderer(EntityRendererProvider.Context context) {
        super(context, new MissionBossHumanoidModel<>(context.m_174023_(SuperHeroesClientProxy.VULTURE)), 1);
        // Unlike the other boss renderers here, the inner and outer armor models are
        // MissionBossHumanoidModel instances built from VULTURE_INNER and VULTURE_OUTER, not plain
        // HumanoidModel instances.
        this.m_115326_(new HumanoidArmorLayer(this, new MissionBossHumanoidModel<>(context.m_174023_(SuperHeroesClientProxy.VULTURE_INNER)), new MissionBossHumanoidModel<>(context.m_174023_(SuperHeroesClientProxy.VULTURE_OUTER)), context.m_266367_()));
    }

    public ResourceLocation m_5478_(VultureBoss entity) {
        return TEXTURE;
    }
}
