/*
 * Defines one Moon Knight suit variant: its label, tooltip lines, a dedicated armor model, texture
 * paths that change with the wearer's state, a first-person arm render and a crafting cost.
 * getSuitTexture builds the image path from the equipment slot, a client config option and two
 * player abilities, and returns a shared blank image in some cases. renderFirstPersonArm draws the
 * chest model's arm using the texture that the item's getArmorTexture reports. getRecipe lists
 * only the ingredients whose registry entries are present, and swaps one pair of ingredients when
 * transmuting.
 */
package com.ralnonia.legends.superheroes.armors.suits.moonknight;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.moonknight.MoonKnightANADModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Overrides only presentation, rendering and recipe; all other behavior is inherited from
 * MoonKnight.
 */
public class MoonKnightANAD extends MoonKnight {
    public MoonKnightANAD(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // Constant label that does not depend on any stack or player state.
        return "ANAD";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new list is built on each call, so a caller that changes it does not affect later
        // tooltips.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_(("tooltip.legendsmod.bookoflegends.psa")));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default){
        // A new model instance is created on each call and sized by getScale for the requested
        // slot.
        LegendsHumanoidModel<?> model = new MoonKnightANADModel<>(entity, this.getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public String getSuitTexture(Entity entity, EquipmentSlot slot) {
        boolean flagInvisible = false;
        // Legs use the layer_1 image and every other slot uses layer_0; only the layer_0 name can
        // gain the suffixes added below.
        String tex = (slot != EquipmentSlot.LEGS) ? "layer_0" : "layer_1";
        // Non-player entities always get the _skinless image, and players get it when the client
        // SKIN_TYPE setting equals the PLAYER option's name.
        String skinMode = (LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) || (!(entity instanceof Player)))? "_skinless" : "";
        String blank = "legendsmod:textures/suits/blank.png";
        if (entity instanceof LivingEntity livingEntity) {
            // The blank image is used only when m_20145_ is true and m_128471_ does not report
            // LegendsDisplayMannequin, so an entity with that flag keeps its texture.
            flagInvisible = livingEntity.m_20145_() && !livingEntity.getPersistentData().m_128471_("LegendsDisplayMannequin");
            if (slot != EquipmentSlot.LEGS) {
                if (entity instanceof Player player) {
                    // The suffix order is fixed: helmetless comes before cestus, so with both
                    // abilities active the base name becomes layer_0_helmetless_cestus.
                    if (PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get())) {
                        tex += "_helmetless";
                    }
                    if (PlayerHelper.isAbilityInUse(player, SuperHeroesAbilities.SILVER_CESTUS.get())) {
                        tex += "_cestus";
                    }
                }
                // Gliding is checked only for non-leg slots, after the suffixes are added. For
                // example, a gliding player in skinless mode with both abilities gets
                // layer_0_helmetless_cestus_skinless_gliding.png.
                if (EntityHelper.isGliding(livingEntity)) {
                    return flagInvisible ? blank : this.getRegistryName().m_135827_() + ":textures/suits/" + this.getRegistryName().m_135815_() + "/" + tex + skinMode + "_gliding.png";
                }
            }
        }
        // Reached for the leg slot, for non-living entities and for wearers who are not gliding.
        // The path is the registry name's m_135827_ part, then textures/suits/, its m_135815_
        // part, and the file name built above.
        return flagInvisible? blank : this.getRegistryName().m_135827_() + ":textures/suits/" + this.getRegistryName().m_135815_() + "/" + tex + skinMode + ".png";
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest-slot model is requested whichever arm is drawn, then cast to the Legends model
        // type so that renderArm is available.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type, tinted by getShinyColor with each 0-255 channel
        // scaled to 0-1. For example, 255 gives 1.0F and 128 gives about 0.502F.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), (float)this.getShinyColor().getRed() / 255.0F, (float)this.getShinyColor().getGreen() / 255.0F, (float)this.getShinyColor().getBlue() / 255.0F);
        } else {
            // Plain stacks use the standard render type with a white tint of 1, 1, 1.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Each ingredient is added only if its registry entry is present, so a missing item
        // shortens the list instead of failing. This variant starts with 14 black fabric and 4
        // black stained leather.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 14));
        if (LegendsItems.STAINED_LEATHER_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
        if (SuperHeroesItems.IVORY_WRISTBAND.isPresent()) list.add(new ItemStack(SuperHeroesItems.IVORY_WRISTBAND.get(), 2));
        // Transmuting swaps the lunar etherean and sacred ankh for one plain etherean and six
        // ivory. With every item present, either mode yields seven entries.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            if (SuperHeroesItems.IVORY.isPresent()) list.add(new ItemStack(SuperHeroesItems.IVORY.get(), 6));
        } else {
            if (SuperHeroesItems.LUNAR_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.LUNAR_ETHEREAN.get(), 1));
            if (SuperHeroesItems.SACRED_ANKH.isPresent()) list.add(new ItemStack(SuperHeroesItems.SACRED_ANKH.get(), 1));
        }
        // These trailing silver and white fabric costs apply in both modes and always come last.
        if (LegendsItems.SILVER_INGOT.isPresent()) list.add(new ItemStack(LegendsItems.SILVER_INGOT.get(), 8));
        if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 16));
        return list;
    }
}
