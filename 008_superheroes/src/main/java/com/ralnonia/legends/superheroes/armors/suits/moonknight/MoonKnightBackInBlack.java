/*
 * Defines the Back in Black Moon Knight suit variant: its label, tooltip lines, its own model,
 * state-dependent texture paths, the first-person arm render and the crafting cost. getSuitTexture
 * builds the image path from the slot, the client skin setting and two player abilities, or falls
 * back to a shared blank image. renderFirstPersonArm draws the chest model's arm with the texture
 * that the item's getArmorTexture returns. getRecipe includes only registered ingredients, and one
 * pair of entries depends on whether the suit is being transmuted.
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
import com.ralnonia.legends.superheroes.client.models.suits.moonknight.MoonKnightBIBModel;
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
 * Changes only labels, rendering and recipe; everything else comes from MoonKnight.
 */
public class MoonKnightBackInBlack extends MoonKnight {
    public MoonKnightBackInBlack(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // Fixed label, independent of stack or player.
        return "Back in Black";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Each call returns a freshly built two-line list, so edits by one caller do not carry
        // over.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_(("tooltip.legendsmod.bookoflegends.psa")));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default){
        // Builds a new BIB model on every call, scaled by getScale for the given slot.
        LegendsHumanoidModel<?> model = new MoonKnightBIBModel<>(entity, this.getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public String getSuitTexture(Entity entity, EquipmentSlot slot) {
        boolean flagInvisible = false;
        // The leg slot maps to layer_1 and all other slots map to layer_0; suffixes are appended
        // only to layer_0.
        String tex = (slot != EquipmentSlot.LEGS) ? "layer_0" : "layer_1";
        // _skinless applies to every non-player entity, and to players when SKIN_TYPE matches the
        // PLAYER option's name.
        String skinMode = (LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) || (!(entity instanceof Player)))? "_skinless" : "";
        String blank = "legendsmod:textures/suits/blank.png";
        if (entity instanceof LivingEntity livingEntity) {
            // Set only when m_20145_ holds and m_128471_ does not report LegendsDisplayMannequin,
            // so a flagged display entity still shows the suit.
            flagInvisible = livingEntity.m_20145_() && !livingEntity.getPersistentData().m_128471_("LegendsDisplayMannequin");
            if (slot != EquipmentSlot.LEGS) {
                if (entity instanceof Player player) {
                    // Helmetless is appended before cestus, so both together give
                    // layer_0_helmetless_cestus and never the reverse order.
                    if (PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get())) {
                        tex += "_helmetless";
                    }
                    if (PlayerHelper.isAbilityInUse(player, SuperHeroesAbilities.SILVER_CESTUS.get())) {
                        tex += "_cestus";
                    }
                }
                // Only non-leg slots can take the gliding image, and the suffixes above are
                // already applied. For example, a skinless gliding player with just the cestus
                // ability gets layer_0_cestus_skinless_gliding.png.
                if (EntityHelper.isGliding(livingEntity)) {
                    return flagInvisible ? blank : this.getRegistryName().m_135827_() + ":textures/suits/" + this.getRegistryName().m_135815_() + "/" + tex + skinMode + "_gliding.png";
                }
            }
        }
        // Covers the leg slot, non-living entities and wearers who are not gliding. The path joins
        // the registry name's m_135827_ part, textures/suits/, its m_135815_ part and the built
        // file name.
        return flagInvisible? blank : this.getRegistryName().m_135827_() + ":textures/suits/" + this.getRegistryName().m_135815_() + "/" + tex + skinMode + ".png";
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Always uses the chest-slot model regardless of the arm side, cast so that renderArm can
        // be called.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // The shiny path divides each getShinyColor channel by 255; for example, a red of 51
        // becomes 0.2F.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), (float)this.getShinyColor().getRed() / 255.0F, (float)this.getShinyColor().getGreen() / 255.0F, (float)this.getShinyColor().getBlue() / 255.0F);
        } else {
            // The non-shiny path uses the standard render type and a white 1, 1, 1 tint.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Ingredients whose registry entries are absent are skipped rather than failing. This
        // variant differs in its base cost of 12 black fabric and 4 gray stained leather.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 12));
        if (LegendsItems.STAINED_LEATHER_GRAY.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_GRAY.get(), 4));
        if (SuperHeroesItems.IVORY_WRISTBAND.isPresent()) list.add(new ItemStack(SuperHeroesItems.IVORY_WRISTBAND.get(), 2));
        // When transmuting, one etherean and six ivory replace the lunar etherean and sacred ankh.
        // If all items are present, the list has seven entries in both modes.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            if (SuperHeroesItems.IVORY.isPresent()) list.add(new ItemStack(SuperHeroesItems.IVORY.get(), 6));
        } else {
            if (SuperHeroesItems.LUNAR_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.LUNAR_ETHEREAN.get(), 1));
            if (SuperHeroesItems.SACRED_ANKH.isPresent()) list.add(new ItemStack(SuperHeroesItems.SACRED_ANKH.get(), 1));
        }
        // Silver ingots and white fabric apply in both modes and always end the list.
        if (LegendsItems.SILVER_INGOT.isPresent()) list.add(new ItemStack(LegendsItems.SILVER_INGOT.get(), 8));
        if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 16));
        return list;
    }
}
