/*
 * Defines a mythical-tier suit variant built on StormbreakerThor. It supplies tooltip lines, a
 * client-side armor model, first-person arm rendering, three dossier pages, crafting ingredients
 * and the abilities granted on equip. Model choice and arm rendering both branch on whether
 * THOR_TRANSFORM is active for the wearer: while it is, an ArmorModelChangeAbility takes over both
 * the model and the arm drawing. The positions passed in onEquip line up with the labels on
 * dossier pages 2 and 3, so changing one side means keeping the other in step.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorLATV3Model;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Anything not overridden here comes from its superclasses, including getScale, getShinyColor and
 * hasArmorOn, which the methods below call unqualified.
 */
public class ThorLATV3 extends StormbreakerThor {
    public ThorLATV3(String key) {
        super(key);
    }

    @Override
    public String getAltName() {
        return "Love and Thunder (V3)";
    }

    public SuitType getType() {
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Lines are returned in the order added, with the category key first and the shared notice
        // key second, the same layout ThorMangaverse uses.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        // The default model is built before the transform check, at a scale getScale picks per
        // slot, so it is what a non-transformed wearer gets and also the fallback when the
        // transform ability is not an ArmorModelChangeAbility.
        LegendsHumanoidModel<?> model = new ThorLATV3Model<>(entity, getScale(slot));
        // While transformed, the transform ability supplies the model
        if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.THOR_TRANSFORM.get())
                && EntityHelper.getAbility(entity, SuperHeroesAbilities.THOR_TRANSFORM.get()) instanceof ArmorModelChangeAbility changeAbility){
            model = changeAbility.getNewModel(entity, getScale(slot));
        }
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The cast assumes LegendsClientProxy returns a LegendsHumanoidModel for the chest slot;
        // any other model type fails here with a ClassCastException.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // While transformed, arm drawing is handed entirely to the ability; if that ability is not
        // an ArmorModelChangeAbility, no arm is drawn at all.
        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())){
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get());
            if(ability instanceof ArmorModelChangeAbility changeAbility)
                changeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
        }else {
            // Shiny stacks use the shiny render type tinted by getShinyColor, whose 0–255 channels
            // are divided by 255 to give the 0–1 multipliers renderArm takes, so a red of 204
            // becomes 0.8.
            if (LegendsArmorItem.isShiny(stack)) {
                suitModel.renderArm(
                        modelSet,
                        side, poseStack,
                        bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(
                                suitItem.getArmorTexture(
                                        stack, player,
                                        suitItem.m_40402_(),
                                        null)))),
                        packedLightIn,
                        renderer.m_7200_(),
                        getShinyColor().getRed() / 255f,
                        getShinyColor().getGreen() / 255f,
                        getShinyColor().getBlue() / 255f);
            } else {
                // Plain stacks use the regular render type on the same texture, with all three
                // multipliers at 1.0 instead of a tint.
                suitModel.renderArm(modelSet,
                        side, poseStack,
                        bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(
                                suitItem.getArmorTexture(
                                        stack, player,
                                        suitItem.m_40402_(),
                                        null
                                )
                        ))),
                        packedLightIn,
                        renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
            }
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        // Any subpage other than 1, 2 or 3 yields an empty list, so getDossierSize has to stay at
        // 3 to match these branches.
        ArrayList<DossierEntry> list = new ArrayList<>();
        if(subpage == 1){
            // Health is the only stat computed, through getDossierHealth; the others are fixed
            // numbers, and flight is given as a text value rather than a number.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/SB)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        }else if(subpage == 2){
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            // Labels mirror the positions in onEquip: Ability 1 to 5 are positions 1 to 5,
            // Ultimate is 6, Class is 7 and Utility is 8, and each "-" row shows the alternate of
            // the swappable pair listed just above it.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.BIFROST.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_VORTEX.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.THOR_STORMBREAKER_STORM_STRIKER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.MIGHTY_TORNADO.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WARRIORS_FURY.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.WEAPON_OF_A_KING.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.BLOCK.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_STORMBREAKER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));
        }else if(subpage == 3){
            // Armor is position 9, with THOR_TRANSFORM as its swap partner on the next row, and
            // Social is position 11.
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.THOR_TRANSFORM.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU_SOCIAL.get()));
            // Immunities carries an empty value, and the two "-" rows after it list one plain text
            // entry and one ability.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }
        return list;
    }

    @Override
    public int getDossierSize() {
        return 3;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        // Exactly one base item is chosen by isTransmuting: ETHEREAN when transmuting,
        // ASGARDIAN_ETHEREAN otherwise.
        if(isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }
        // Each optional registry entry is added only when present, while the two Items stacks are
        // always included, so the list holds between 2 and 7 stacks.
        if(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 24));
        if(SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()) list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        list.add(new ItemStack(Items.f_42417_, 12));
        if(LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 6));
        list.add(new ItemStack(Items.f_42398_, 1));
        if(SuperHeroesItems.URU_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 10));
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot armorType) {
        // Abilities are granted only when hasArmorOn returns true for the player; otherwise the
        // call does nothing.
        if(hasArmorOn(player)){
            // The trailing number is the position. Positions 1 to 9 and 11 are used, with none at
            // 10, and position 6 is assigned after 7 and 8 in call order.
            LegendsAbilities.addAbility(player,
                    SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            // addSwappableAbility puts two abilities on one position; the first appears under its
            // label in the dossier and the second under the following "-" row.
            LegendsAbilities.addSwappableAbility(player,
                    SuperHeroesAbilities.BIFROST.get(),
                    SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player,
                    SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player,
                    SuperHeroesAbilities.THOR_STORMBREAKER_STORM_STRIKER.get(),
                    SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player,
                    SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player,
                    LegendsAbilities.BLOCK.get(), 7);
            LegendsAbilities.addSwappableAbility(player,
                    SuperHeroesAbilities.SUMMON_STORMBREAKER.get(),
                    SuperHeroesAbilities.OVERCHARGE.get(), 8);
            LegendsAbilities.addAbility(player,
                    SuperHeroesAbilities.WEAPON_OF_A_KING.get(), 6);
            LegendsAbilities.addSwappableAbility(player,
                    LegendsAbilities.TOGGLE_HELMET.get(),
                    SuperHeroesAbilities.THOR_TRANSFORM.get(), 9);
            LegendsAbilities.addAbility(player,
                    SuperHeroesAbilities.THOR_MCU_SOCIAL.get(), 11);
        }
    }
}
