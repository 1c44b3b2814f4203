/*
 * Renders ScorpionBoss with a MissionBossHumanoidModel baked from the SCORPION layer. It adds a
 * held-item layer and an armor layer built from SCORPION_INNER and SCORPION_OUTER.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.superheroes.client.SuperHeroesClientProxy;
import com.ralnonia.legends.superheroes.client.models.entities.MissionBossHumanoidModel;
import com.ralnonia.legends.superheroes.entities.missions.ScorpionBoss;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScorpionBossRenderer extends LivingEntityRenderer<ScorpionBoss, HumanoidModel<ScorpionBoss>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes", "textures/suits/scorpion/comics.png");

    public ScorpionBossRenderer(EntityRendererProvider.Context context) {
        // No AbilityPoseRule arguments are passed, unlike the Prowler and Shocker renderers, so no
        // ability-driven arm poses are set up. The trailing 1 is the shadow radius.
        super(context, new MissionBossHumanoidModel<>(context.m_174023_(SuperHeroesClientProxy.SCORPION)), 1);
        this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
        this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(SuperHeroesClientProxy.SCORPION_INNER)), new HumanoidModel(context.m_174023_(SuperHeroesClientProxy.SCORPION_OUTER)), context.m_266367_()));
    }

    /**
     * Returns the same TEXTURE for every ScorpionBoss, and the entity argument is never read.
     */
    public ResourceLocation m_5478_(ScorpionBoss entity) {
        return TEXTURE;
    }
}
