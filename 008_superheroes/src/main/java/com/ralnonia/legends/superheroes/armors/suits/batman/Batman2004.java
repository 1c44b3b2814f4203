/*
 * Defines the Matsudaverse Batman suit variant through its tooltip lines, its 3D model, its
 * texture path, the first-person arm render and the abilities placed on equip. Armor stands get
 * their own stand model. The texture path changes with the helmet toggle, the cape state,
 * invisibility and the client skin setting. onEquip writes abilities into numbered slots through
 * LegendsAbilities and reads the player's mastery upgrade to choose what goes in slot 3.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationUtils;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.batman.Batman2004Model;
import com.ralnonia.legends.superheroes.client.models.suits.batman.Batman2004StandModel;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Batman2004 extends Batman {
    public Batman2004(String name) {
        super(name);
    }

    @Override
    public String getAltName(){
        return "Matsudaverse";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new mutable list is built on every call, with the 2004 category key first and the
        // shared psa key second.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.2004"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        // Batman2004Model is built first for every entity, and the next line swaps it for
        // Batman2004StandModel at the same slot scale when the wearer is an ArmorStand.
        LegendsHumanoidModel<?> model = new Batman2004Model<>(entity, getScale(slot));
        if(entity instanceof ArmorStand) model = new Batman2004StandModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public String getSuitTexture(Entity entity, EquipmentSlot slot) {
        boolean flagInvisible = false;
        // Legs use layer_1 and every other slot uses layer_0, and only the layer_0 name can gain
        // the helmet and running suffixes below.
        String tex = (slot != EquipmentSlot.LEGS) ? "layer_0" : "layer_1";
        // The suffix is empty only for a Player when SKIN_TYPE is not the name of
        // SuitSkinType.PLAYER, so any non-player, such as an armor stand, always gets _skinless.
        String skinMode = (!LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player) ? "" : "_skinless";

        // This path is returned in place of the suit texture when the wearer counts as invisible.
        String blank = "legendsmod:textures/suits/blank.png";

        if(entity instanceof LivingEntity){
            LivingEntity living = (LivingEntity) entity;
            // An entity whose persistent data holds LegendsDisplayMannequin keeps its texture even
            // when m_20145_ is true, and a non-living entity is never treated as invisible.
            flagInvisible = living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin");

            if(slot != EquipmentSlot.LEGS){
                if(living instanceof Player player){
                    if (PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get())) {
                        // This suffix is appended before _running, so texture files must follow
                        // the order layer_0_helmetless_running.
                        tex += "_helmetless";
                    }
                    // the cape is drawn swept back while moving, airborne or crouching
                    if((PlayerHelper.isCloaked(player) && player.m_20142_())
                        || (!PlayerHelper.isCloaked(player) && AnimationUtils.getCapeSwingRotation(player) > 0.5F)
                            || !player.m_20096_() || player.m_6047_()){
                        // A cloaked player is tested with m_20142_ and an uncloaked one with the
                        // cape swing above 0.5, while m_20096_ being false or m_6047_ being true
                        // adds the suffix in either case.
                        tex += "_running";
                    }
                }
            }
        }
        // For example, a Player in the CHEST slot with TOGGLE_HELMET in use, m_20096_ false and
        // SKIN_TYPE set to PLAYER gets the two registry-name parts around textures/suits/, ending
        // in /layer_0_helmetless_running_skinless.png.
        return flagInvisible ? blank : getRegistryName().m_135827_()+":textures/suits/"+getRegistryName().m_135815_()+"/"+tex+skinMode+".png";
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem){
        // The CHEST-slot model is fetched from LegendsClientProxy and cast unchecked, so the proxy
        // must return a LegendsHumanoidModel for this suit.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(),true);
        // A shiny stack is drawn with the shiny render type, tinted by getShinyColor with each
        // 0–255 channel divided by 255 (a channel of 204 becomes 0.8), while a plain stack uses
        // RenderType.m_110431_ with an untinted 1, 1, 1, and both read the texture from
        // suitItem.getArmorTexture.
        if(LegendsArmorItem.isShiny(stack))
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255.0F, getShinyColor().getGreen()/255.0F, getShinyColor().getBlue()/255.0F);
        else
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot){
        // This method adds nothing unless hasArmorOn is true for the player.
        if(hasArmorOn(player)){
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT.get(), 1);

            // A swappable call binds two abilities to one slot number, and this method fills slots
            // 1 to 9 and 11, leaving 10 unassigned.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.STRAIGHT_GRAPPLE.get(), SuperHeroesAbilities.BATARANG_AOE.get(), 2);
            // Slot 3 depends on mastery, where the BATMAN_UPGRADE character upgrade gives
            // NOCTURNAL_TAKEDOWN and any other upgrade gives AXE_KICK, with SLIDING_KICK as the
            // swap partner in both cases.
            if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get()) {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
            } else {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.AXE_KICK.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
            }
            //Normal powers
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCATTER_BOMBS.get(), SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CAPE_COUNTER.get(), SuperHeroesAbilities.CAPE_CYCLONE.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BAT_SWARM.get(), 6);

            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);
            // TOGGLE_HELMET on slot 9 is the same ability that getSuitTexture checks when it picks
            // the helmetless texture.
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), LegendsAbilities.CLOAKED.get(), 9);
            // Slot 11 holds the social ability that is specific to this variant.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BATMAN_2004_SOCIAL.get(), 11);
        }
    }

}
