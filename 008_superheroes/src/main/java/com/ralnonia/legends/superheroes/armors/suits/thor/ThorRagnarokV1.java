/*
 * Defines a Thor suit variant that supplies its tooltip lines, dossier pages, crafting ingredients
 * and equip-time abilities, and draws its armor differently while the THOR_TRANSFORM ability is
 * active. getArmorModel and renderFirstPersonArm both ask EntityHelper whether that ability is
 * active and let an ArmorModelChangeAbility take over, so the worn model and the first-person arm
 * follow the same switch. getDossierContents and onEquip describe the same ability set: dossier
 * labels and "-" rows line up with the slot numbers and swappable pairs granted on equip.
 * getRecipe builds an ingredient list that skips any registry item that is not present.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorRagnarokV1Model;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThorRagnarokV1 extends Thor {

    /**
     * Passes the name straight to the Thor base class; this variant keeps no state of its own.
     */
    public ThorRagnarokV1(String nameIn) {
        super(nameIn);
    }

    @Override
    public String getAltName() {
        return "Ragnarok V1";
    }


    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Builds a fresh list on each call holding two translation keys in a fixed order, so
        // callers can change it without side effects.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // The suit's own model is always built first with the slot's scale, and it is kept unless
        // the transform is both active and an ArmorModelChangeAbility.
        LegendsHumanoidModel<?> model = new ThorRagnarokV1Model<>(entityLiving, getScale(armorSlot));
        // While the transform ability is active, it supplies the model instead
        if (EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            LegendsAbility ability = EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get());
            if (ability instanceof ArmorModelChangeAbility) {
                model = ((ArmorModelChangeAbility) ability).getNewModel(entityLiving, getScale(armorSlot));
            }
        }
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStackIn, MultiBufferSource bufferIn,
                                     int packedLightIn, AbstractClientPlayer playerIn, HumanoidArm sideIn, ItemStack itemStackIn,
                                     LegendsArmorItem armorItem) {
        // The chest model is fetched before the branch even though the transform branch never uses
        // it; the cast throws ClassCastException if the proxy returns a model that is not a
        // LegendsHumanoidModel.
        LegendsHumanoidModel<AbstractClientPlayer> bipedModel = (LegendsHumanoidModel<AbstractClientPlayer>)
                LegendsClientProxy.getArmorModel(playerIn, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // If the transform is active but the ability is not an ArmorModelChangeAbility, no arm is
        // drawn at all, because the shiny and plain branches are skipped.
        if (EntityHelper.checkAbilityActive(playerIn, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            LegendsAbility ability = EntityHelper.getAbility(playerIn, SuperHeroesAbilities.THOR_TRANSFORM.get());
            if (ability instanceof ArmorModelChangeAbility) {
                ((ArmorModelChangeAbility) ability).renderFirstPersonArm(modelSet, renderer, matrixStackIn, bufferIn, packedLightIn, playerIn,
                        sideIn, itemStackIn, armorItem);
            }
        }
        else if (LegendsArmorItem.isShiny(itemStackIn)) {
            // Shiny stacks use the shiny render type and tint the arm with the shiny color scaled
            // to 0..1, e.g. a red channel of 255 gives 1.0 and 128 gives about 0.502.
            bipedModel.renderArm(modelSet, sideIn, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(
                            ResourceLocation.parse(armorItem.getArmorTexture(itemStackIn, playerIn, armorItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        }
        else
        {
            // A 1, 1, 1 tint leaves the texture colors unchanged.
            bipedModel.renderArm(modelSet, sideIn, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(
                            ResourceLocation.parse(armorItem.getArmorTexture(itemStackIn, playerIn, armorItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), 1f, 1f, 1f);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int page) {
        // Pages 1 to 3 are filled; any other page number, including 0 or a negative one, returns
        // an empty list.
        ArrayList<DossierEntry> list = new ArrayList<>();

        if (page == 1) {
            // Only health is derived, through getDossierHealth(17); every other stat is a literal
            // shown as is.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            // Flight is given as text rather than a number because the value carries a condition.
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/Mjolnir)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        }
        else if (page == 2) {
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            // "Ability N" labels match slot N in onEquip, and each "-" row is the swap partner of
            // the row above it, e.g. LIGHTNING_VORTEX pairs with HAMMER_SPARK in slot 2.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.HAMMER_SPARK.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_VORTEX.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.THOR_STORM_STRIKER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.MIGHTY_TORNADO.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WARRIORS_FURY.get()));
            // The Ultimate and its "-" partner GOD_BLAST match the swappable pair granted in slot
            // 6; the Class entry matches slot 7.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.GOD_OF_THUNDER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GOD_BLAST.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.HAMMER_SPIN.get()));
        }
        else if (page == 3) {
            // Utility matches the slot 8 pair, Armor matches slot 9 and Social matches slot 11.
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_MJOLNIR.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));
            list.add(new DossierEntry("Armor", SuperHeroesAbilities.THOR_TRANSFORM.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU_SOCIAL.get()));
            // The empty value makes this row a heading for the "-" immunity rows that follow it.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }
        return list;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean transmute) {
        // The list length varies because each modded item is added only if its registry object is
        // present; with transmute true and every item present, the order is ETHEREAN 1,
        // ASGARDIAN_STEEL_INGOT 20, FABRIC_BLACK 16, ENCHANTED_ARMOR_DISC 6, the vanilla item 1,
        // URU_INGOT 6.
        ArrayList<ItemStack> list = new ArrayList<>();
        // The first ingredient depends on the flag: transmute uses ETHEREAN and otherwise
        // ASGARDIAN_ETHEREAN, and each is still dropped if it is absent.
        if (transmute) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        }
        else if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }
        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 20));
        }
        if (LegendsItems.FABRIC_BLACK.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 16));
        }
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        }
        // This vanilla item is the one ingredient added without a presence check.
        list.add(new ItemStack(Items.f_42398_, 1));
        if (SuperHeroesItems.URU_INGOT.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 6));
        }
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Abilities are granted only when hasArmorOn reports true, so equipping a single piece
        // while the rest is missing grants nothing.
        if (hasArmorOn(player)) {
            // Slots used are 1 to 9 and 11, with slot 10 left unassigned; swappable pairs share
            // one slot number.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(),
                    SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(),
                    SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(),
                    SuperHeroesAbilities.OVERCHARGE.get(), 8);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(),
                    SuperHeroesAbilities.GOD_BLAST.get(), 6);
            // The transform granted here is the ability that getArmorModel and
            // renderFirstPersonArm check to swap the model.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_MCU_SOCIAL.get(), 11);
        }

    }
}
