/*
 * Defines the Spectacular Spider-Man suit as a SpiderMan subtype with its own tooltip category and
 * client model. The first-person arm is drawn from the chest model, using either the shiny render
 * type tinted by the shiny colour or the plain armor type in white. When the full armor is on,
 * onEquip fills the same numbered ability slots as the Sam Raimi suit, except that slot 2 gets
 * WEB_ARSENAL and slot 11 gets this suit's social ability.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManSpectacularModel;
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

public class SpiderManSpectacular extends SpiderMan {


    public SpiderManSpectacular(String fullName) {
        super(fullName);
    }

    @Override
    public String getAltName() {
        return "Spectacular";
    }


    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list= Lists.newArrayList();
        // Returns a new list with the Spectacular category key and then the shared book PSA key,
        // each passed through Component.m_237115_.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.spectacular"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel){
        // Builds a new model on every call, sized by getScale(slot) for the slot being rendered.
        LegendsHumanoidModel<?> model=new SpiderManSpectacularModel<>(living, getScale(slot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrix, MultiBufferSource bufferType, int light, AbstractClientPlayer player, HumanoidArm arm, ItemStack stack, LegendsArmorItem item) {
        // The chest-slot model from the client proxy must be a LegendsHumanoidModel, or the cast
        // throws ClassCastException before anything is drawn.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel=(LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player,this,EquipmentSlot.CHEST, renderer.m_7200_(),true);
        if(LegendsArmorItem.isShiny(stack)){
            VertexConsumer vb = bufferType.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null))));
            // The shiny colour channels are scaled from 0 to 255 down to 0 to 1, so a red of 204
            // tints at 0.8.
            suitModel.renderArm(modelSet, arm,matrix, vb, light, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        }else{
            // Non-shiny stacks use the RenderType.m_110431_ path over the item's own armor texture
            // with a tint of 1.0 on every channel, so the texture is not coloured.
            VertexConsumer vb = bufferType.m_6299_(RenderType.m_110431_(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null))));
            suitModel.renderArm(modelSet, arm,matrix, vb, light, renderer.m_7200_(), 1.0f,1.0f,1.0f);
        }
    }

    @Override
    public void onEquip(Player player,EquipmentSlot slot){
        // Abilities are granted only when hasArmorOn(player) is true, so equipping a single piece
        // leaves the slots unchanged.
        if(hasArmorOn(player)){
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(),1);
            // Slot 2 is the one place where this suit's kit differs from the Sam Raimi suit, which
            // puts ORGANIC_WEBBING here.
            LegendsAbilities.addAbility(player,SuperHeroesAbilities.WEB_ARSENAL.get(),2);
            LegendsAbilities.addSwappableAbility(player,SuperHeroesAbilities.ARACHNID_ASSAULT.get(),SuperHeroesAbilities.WEBBED_FIST.get(),3);
            LegendsAbilities.addSwappableAbility(player,SuperHeroesAbilities.WEB_ZIP_ABILITY.get(),SuperHeroesAbilities.WEB_YANK.get(),4);
            // An empty upgrade becomes null and fails the reference check, so only the registered
            // Spider-Man upgrade swaps slot 5's main ability from RISING_WEB to MAXIMUM_SPIDER.
            // WRECKING_BALL stays the alternate in both cases.
            if(MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_UPGRADE.get()){
                LegendsAbilities.addSwappableAbility(player,SuperHeroesAbilities.MAXIMUM_SPIDER.get(),SuperHeroesAbilities.WRECKING_BALL.get(),5);
            }else{
                LegendsAbilities.addSwappableAbility(player,SuperHeroesAbilities.RISING_WEB.get(),SuperHeroesAbilities.WRECKING_BALL.get(),5);
            }
            LegendsAbilities.addAbility(player,SuperHeroesAbilities.WEB_BLOSSOM.get(),6);
            LegendsAbilities.addAbility(player,LegendsAbilities.TOGGLE_HELMET.get(),9);
            LegendsAbilities.addAbility(player,LegendsAbilities.ROLL.get(),7);
            LegendsAbilities.addAbility(player,SuperHeroesAbilities.SPIDER_CAPABILITIES.get(),8);
            // Slot 11 holds the social ability specific to this suit, in the same slot the Sam
            // Raimi suit uses for its own social ability.
            LegendsAbilities.addAbility(player,SuperHeroesAbilities.SPIDERMAN_SPECTACULAR_SOCIAL.get(),11);

        }
    }
}
