/*
 * Renders ShockerBoss through a MissionBossHumanoidModel baked from the SHOCKER layer, with two
 * ability pose rules and an armor layer built from SHOCKER_INNER and SHOCKER_OUTER. No held-item
 * layer is added, so this renderer does not draw items in the boss's hands.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.SuperHeroesClientProxy;
import com.ralnonia.legends.superheroes.client.models.entities.MissionBossHumanoidModel;
import com.ralnonia.legends.superheroes.entities.missions.ShockerBoss;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShockerBossRenderer extends LivingEntityRenderer<ShockerBoss, HumanoidModel<ShockerBoss>> {
    /**
     * This path is resolved in the legendsmod namespace, not legends_superheroes, so the file must
     * exist under that namespace.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("legendsmod", "textures/suits/blank.png");

    public ShockerBossRenderer(EntityRendererProvider.Context context) {
        // mainArm applies to VIBRATIONAL_BLAST and bothArms applies to CONCUSSION_BOLT. Both
        // .get() calls run when the renderer is built.
        super(context, new MissionBossHumanoidModel<>(context.m_174023_(SuperHeroesClientProxy.SHOCKER),
                MissionBossHumanoidModel.AbilityPoseRule.mainArm(SuperHeroesAbilities.VIBRATIONAL_BLAST.get()),
                MissionBossHumanoidModel.AbilityPoseRule.bothArms(SuperHeroesAbilities.CONCUSSION_BOLT.get())), 1);
        this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(SuperHeroesClientProxy.SHOCKER_INNER)), new HumanoidModel(context.m_174023_(SuperHeroesClientProxy.SHOCKER_OUTER)), context.m_266367_()));
    }

    public ResourceLocation m_5478_(ShockerBoss entity) {
        return TEXTURE;
    }
}
