/*
 * Renders ProwlerBoss as a humanoid mob. It uses a MissionBossHumanoidModel baked from the PROWLER
 * layer, plus a held-item layer and an armor layer built from PROWLER_INNER and PROWLER_OUTER.
 * m_5478_ returns one fixed suit texture for every entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.SuperHeroesClientProxy;
import com.ralnonia.legends.superheroes.client.models.entities.MissionBossHumanoidModel;
import com.ralnonia.legends.superheroes.entities.missions.ProwlerBoss;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ProwlerBossRenderer extends LivingEntityRenderer<ProwlerBoss, HumanoidModel<ProwlerBoss>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes", "textures/suits/prowler/layer_0.png");

    public ProwlerBossRenderer(EntityRendererProvider.Context context) {
        // The model receives three AbilityPoseRule entries: rightArm for PNEUMATIC_GAUNTLETS,
        // bothArms for GAUNTLET_DARTS, and mainArm for CONDENSED_AIR_BLAST and GAUNTLET_CHOKE.
        // Each .get() runs when the renderer is built, so these abilities must be resolvable at
        // that point. The trailing 1 is the shadow radius.
        super(context, new MissionBossHumanoidModel<>(context.m_174023_(SuperHeroesClientProxy.PROWLER),
                MissionBossHumanoidModel.AbilityPoseRule.rightArm(SuperHeroesAbilities.PNEUMATIC_GAUNTLETS.get()),
                MissionBossHumanoidModel.AbilityPoseRule.bothArms(SuperHeroesAbilities.GAUNTLET_DARTS.get()),
                MissionBossHumanoidModel.AbilityPoseRule.mainArm(SuperHeroesAbilities.CONDENSED_AIR_BLAST.get(), SuperHeroesAbilities.GAUNTLET_CHOKE.get())), 1);
        // Layers run in the order they are added: held items first, then armor.
        this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
        this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(SuperHeroesClientProxy.PROWLER_INNER)), new HumanoidModel(context.m_174023_(SuperHeroesClientProxy.PROWLER_OUTER)), context.m_266367_()));
    }

    public ResourceLocation m_5478_(ProwlerBoss entity) {
        return TEXTURE;
    }
}
