/*
 * Defines the Shocker suit: what its tooltip says, its armor material and affiliation, how it is
 * drawn on the body and in first person, its mana and stamina caps, a two-page dossier, its
 * crafting ingredients, and the abilities it grants. While the full suit is worn, onUpdate
 * re-applies the passive stat levels on each update, and onEquip binds the active abilities to
 * numbered slots. The dossier repeats these numbers as separate literals, so health 4, mana 130,
 * stamina 105, the passive levels and the slot labels must be edited in both places together.
 */
package com.ralnonia.legends.superheroes.armors.suits.shocker;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.shocker.ShockerModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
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
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Behaviour comes entirely from these overrides; the name passed to the constructor goes unchanged
 * to SuperHeroesSuit.
 */
public class Shocker extends SuperHeroesSuit {
    public Shocker(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Shocker";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Returns a new two-line tooltip on each call, in a fixed order: the category line first,
        // then the dossier notice. The item stack is not consulted.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.EVIL;
    }

    @Override
    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> original) {
        LegendsHumanoidModel<?> model;
        // A new model is built on every call, sized by getScale for the requested slot, so each
        // armor slot can be scaled differently.
        model = new ShockerModel<>(livingEntity, getScale(armorSlot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Always asks the proxy for the chest-slot model, whichever arm is being drawn. The cast
        // assumes the proxy returns a LegendsHumanoidModel, and a different model type would fail
        // here at runtime.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks are drawn with the shiny render type and tinted by getShinyColor. Each
        // 0–255 channel is divided by 255f to give the 0–1 float the model expects, so 255 becomes
        // 1.0 and 128 becomes about 0.502.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(
                    modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_()
                    , this.getShinyColor().getRed() / 255f, this.getShinyColor().getGreen() / 255f, this.getShinyColor().getBlue() / 255f);
        } else
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
    }

    @Override
    public int getMaxMana(Player player) {
        // Keep this value equal to the MANA entry in getDossierContents, which states 130 on its
        // own.
        return 130;
    }

    @Override
    public int getMaxStamina(Player player) {
        return 105;
    }

    /**
     * Builds one dossier page per call. Only subpages 1 and 2 have content, matching
     * getDossierSize; any other value returns an empty list.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) {
            // Health level 4 matches the HEALTH passive that onUpdate applies.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(4)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 130));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 105));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            // VIBRATIONAL_FIELD is listed without a number, although onUpdate applies it at level
            // 1.
            list.add(new DossierEntry(SuperHeroesAbilities.VIBRATIONAL_FIELD.get(), null));
            // The "Ability N" labels follow the slot numbers used in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.VIBRATIONAL_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.CONCUSSION_BOLT.get()));
        } else if (subpage == 2) {
            // Entries labelled "-" are the second half of a swappable pair: VIBRO_SMASHERS shares
            // slot 2 with CONCUSSION_BOLT, and RESONANCE_LOCK shares slot 5 with SUBSONIC_BLAST.
            list.add(new DossierEntry("-", SuperHeroesAbilities.VIBRO_SMASHERS.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.SHOCKWAVE_SALVO.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SHOCKER_LEAP.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.SUBSONIC_BLAST.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.RESONANCE_LOCK.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.VIBRATIONAL_SHOCKWAVE.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.VIBRATIONAL_SHIELD.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.KINETIC_OVERLOAD.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
        }
        return list;
    }

    @Override
    public int getDossierSize() {
        return 2;
    }

    /**
     * Each ingredient is added only if its registry entry is present, so an absent item shortens
     * the list instead of failing. Counts are fixed: 16 yellow fabric, 10 brown fabric, 4 stained
     * brown leather, 6 reinforced kevlar, 4 electronics and 8 anti-vibrational fabric.
     */
    public ArrayList<ItemStack> getRecipe(Player playerIn, boolean transmute) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_YELLOW.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 16));
        }
        if (LegendsItems.FABRIC_BROWN.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_BROWN.get(), 10));
        }
        if (LegendsItems.STAINED_LEATHER_BROWN.isPresent()) {
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BROWN.get(), 4));
        }
        if (LegendsItems.REINFORCED_KEVLAR.isPresent()) {
            list.add(new ItemStack(LegendsItems.REINFORCED_KEVLAR.get(), 6));
        }
        if (LegendsItems.ELECTRONICS.isPresent()) {
            list.add(new ItemStack(LegendsItems.ELECTRONICS.get(), 4));
        }
        if (SuperHeroesItems.ANTI_VIBRATIONAL_FABRIC.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.ANTI_VIBRATIONAL_FABRIC.get(), 8));
        }
        // In transmute mode, two of a vanilla item take the place of the two gauntlet tech pieces.
        // That vanilla item is added without a presence check.
        if (transmute) {
            list.add(new ItemStack(Items.f_42416_, 2));
        } else {
            if (SuperHeroesItems.VIBRO_SMASHERS_GAUNTLET_TECH_PIECE.isPresent()) {
                list.add(new ItemStack(SuperHeroesItems.VIBRO_SMASHERS_GAUNTLET_TECH_PIECE.get(), 2));
            }
        }
        return list;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot armorSlot) {
        // Nothing is applied unless hasArmorOn holds, so a partial suit gets no passives. setup
        // runs before the passives are added on every update.
        if (hasArmorOn(player)) {
            setup(player, armorSlot);
            // These levels match the dossier's subpage 1 values: health 4, strength 3, speed 2,
            // acrobatics 2, fortitude 2, regeneration 1 and piercing resistance 3.
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.VIBRATIONAL_FIELD.get(), 1);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot armorSlot) {
        // Slots 1 to 9 are assigned here, and each swappable call places two abilities on a single
        // slot number.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.VIBRATIONAL_BLAST.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CONCUSSION_BOLT.get(), SuperHeroesAbilities.VIBRO_SMASHERS.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SHOCKWAVE_SALVO.get(), 3);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SHOCKER_LEAP.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUBSONIC_BLAST.get(), SuperHeroesAbilities.RESONANCE_LOCK.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.VIBRATIONAL_SHOCKWAVE.get(), 6);
            // KINETIC_OVERLOAD is added before VIBRATIONAL_SHIELD but takes slot 8, while the
            // shield takes slot 7. This matches the dossier's "Utility" and "Class" entries.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.VIBRATIONAL_SHIELD.get(), 7);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
        }
    }

    /**
     * Returns a new empty list on each call, so no alternate suits are offered.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    @Override
    public Color getShinyColor() {
        // BROWN is the tint for shiny first-person arms. getShinyTextColor derives its text color
        // from the same constant.
        return LegendsColor.BROWN;
    }

    public ChatFormatting getShinyTextColor() {
        // Chat formatting has a fixed palette, so the brown is mapped to whichever formatting
        // color getClosestChatFormatting finds nearest.
        return LegendsColor.getClosestChatFormatting(LegendsColor.BROWN);
    }
}
