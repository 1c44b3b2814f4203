/*
 * Client-only renderer for the Bullseye mission boss, built on a humanoid model. The constructor
 * bakes the BULLSEYE model layer into a MissionBossHumanoidModel, then attaches a held-item layer
 * and an armour layer, and m_5478_ supplies one fixed suit texture.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.superheroes.client.SuperHeroesClientProxy;
import com.ralnonia.legends.superheroes.client.models.entities.MissionBossHumanoidModel;
import com.ralnonia.legends.superheroes.entities.missions.BullseyeBoss;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BullseyeBossRenderer extends LivingEntityRenderer<BullseyeBoss, HumanoidModel<BullseyeBoss>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes", "textures/suits/bullseye/layer_0.png");

    public BullseyeBossRenderer(EntityRendererProvider.Context context) {
        // 1.0f is the third LivingEntityRenderer constructor argument, passed beside the wrapped
        // model.
        super(context, new MissionBossHumanoidModel<>(context.m_174023_(SuperHeroesClientProxy.BULLSEYE)), 1.0f);
        this.m_115326_((RenderLayer) new ItemInHandLayer(this, context.m_234598_()));
        // The armour layer receives two plain HumanoidModel instances, baked from BULLSEYE_INNER
        // and BULLSEYE_OUTER, plus context.m_266367_(). Both layers are added through raw
        // RenderLayer casts, after the held-item layer.
        this.m_115326_((RenderLayer) new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(SuperHeroesClientProxy.BULLSEYE_INNER)), new HumanoidModel(context.m_174023_(SuperHeroesClientProxy.BULLSEYE_OUTER)), context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(BullseyeBoss pEntity) {
        return TEXTURE;
    }

}
