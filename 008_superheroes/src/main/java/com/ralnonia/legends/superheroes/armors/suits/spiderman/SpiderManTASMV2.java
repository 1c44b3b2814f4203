/*
 * Defines the second TASM Spider-Man suit. Like V1, it supplies a name and tooltip lines, builds
 * its own armor model on the client, draws the first-person arm from the chest model, and grants
 * an ability loadout when worn. The arm is drawn with a shiny render type tinted by the shiny
 * colour, or with the plain render type untinted. Slot 2 gets WEB_ARSENAL, and slot 5's primary
 * switches to MAXIMUM_SPIDER when the player's character upgrade is the Spider-Man upgrade.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManTASMV2Model;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpiderManTASMV2 extends SpiderMan {
    public SpiderManTASMV2(String name) {
        super(name);
    }

    @Override
    public String getAltName(){
        return "TASM V2";
    }

    /**
     * Produces two components from fixed keys in a freshly created list: the TASM category line,
     * then a book-of-legends line.
     */
    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.tasm"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A SpiderManTASMV2Model is created on every call and scaled by getScale for the slot.
        // Neither the stack nor the default model affects the result.
        LegendsHumanoidModel<?> model = new SpiderManTASMV2Model<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The same chest-slot model serves both left and right arms. The side argument only
        // selects which arm renderArm draws.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Each colour channel is divided by 255f to give a 0-1 tint, so a shiny colour of (255, 0,
        // 128) becomes (1.0, 0.0, about 0.502). The plain branch passes the same texture with no
        // tint.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        } else {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot){
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
            // WEB_ARSENAL fills slot 2 here, whereas V1 grants WEB_GADGETS in that slot.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_ARSENAL.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ARACHNID_ASSAULT.get(), SuperHeroesAbilities.WEBBED_FIST.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get(), SuperHeroesAbilities.WEB_YANK.get(), 4);
            // The upgrade is compared by reference after orElse(null). Only a match swaps
            // RISING_WEB out for MAXIMUM_SPIDER as the slot 5 primary.
            if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_UPGRADE.get()) {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.MAXIMUM_SPIDER.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            } else {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.RISING_WEB.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            }
            // The ultimate sits alone in slot 6 with no swappable alternate.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_BLOSSOM.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);

            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDER_CAPABILITIES.get(), 8);


            // This is the TASM-specific social ability in slot 11, the same one V1 grants.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDERMAN_TASM_SOCIAL.get(), 11);
        }
    }


}
