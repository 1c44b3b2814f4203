/*
 * Defines a Thor suit variant built on StormbreakerThor. It supplies the suit's tooltip, crafting
 * ingredients, three-page dossier of stats and abilities, and the ability slots granted when the
 * suit is worn. On the client it builds the armor model and draws the first-person arm. Both of
 * those defer to the THOR_TRANSFORM ability when it is active and is an ArmorModelChangeAbility.
 * The dossier pages mirror the slot layout set up in onEquip, so changes to one should be matched
 * in the other.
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
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorLATV2Model;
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

public class ThorLATV2 extends StormbreakerThor {
    public ThorLATV2(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Love and Thunder (V2)";
    }
    public SuitType getType() {
        return SuitType.MYTHICAL;
    }
    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new list is built on each call with two translation-key lines, so callers can change
        // it without touching the suit.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Each mod item is added only if its registry entry is present, so a missing item shortens
        // the list instead of throwing. With every entry present, the result is seven stacks with
        // counts 1, 24, 4, 6, 1, 10 and 8.
        ArrayList<ItemStack> list = new ArrayList<>();
        // The transmuting flag chooses only the first ingredient; the remaining entries are the
        // same for both paths.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }
        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 24));
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()) list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 4));
        if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 6));
        // This vanilla item is added unconditionally, so it appears even when every optional mod
        // item is absent.
        list.add(new ItemStack(Items.f_42398_, 1));
        if (SuperHeroesItems.URU_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 10));
        if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 8));
        return list;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // The suit's own model is built first as the default, scaled for the slot being rendered.
        LegendsHumanoidModel<?> model = new ThorLATV2Model<>(entityLiving, getScale(armorSlot));

        // The default is replaced only when the transform ability is both active and an
        // ArmorModelChangeAbility. An active ability of any other type leaves the suit model in
        // place.
        if (EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            if (EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
                model = modelChangeAbility.getNewModel(entityLiving, getScale(armorSlot));
            }
        }

        return model;
    }
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest-slot suit model is fetched up front, but only the non-transformed branch below
        // uses it.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // While the transform is active, drawing is handed entirely to that ability. If the
        // ability is not an ArmorModelChangeAbility, no arm is drawn by this method.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            LegendsAbility ability =  EntityHelper.getAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get());
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        } else {
            // Shiny stacks use the shiny render type, tinted by the shiny colour with each 0–255
            // channel scaled to 0–1; for example, a red value of 255 becomes 1.0 and 128 becomes
            // about 0.502. Other stacks use the plain texture with a neutral 1, 1, 1 tint.
            if (LegendsArmorItem.isShiny(stack)) {
                suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), ((float) getShinyColor().getRed()) / 255, ((float) getShinyColor().getGreen()) / 255, ((float) getShinyColor().getBlue()) / 255);
            } else {
                suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
            }
        }
    }
    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        // Subpages 1 to 3 match getDossierSize; any other value returns an empty list.
        ArrayList<DossierEntry> list = new ArrayList<>();

        if (subpage == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
            // Stamina is written as a product, giving 150.
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 50 * 3));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            // Flight uses a text value rather than a number, so the page shows this string as
            // written.
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/SB)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        } else if (subpage == 2) {
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));

            // Entries labelled "-" are the alternate half of a swappable pair, and the labelled
            // entry above each one shares its slot. These pairs follow the swappable slots 2, 4
            // and 8 assigned in onEquip.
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
        } else if (subpage == 3) {
            list.add(new DossierEntry("Armor", SuperHeroesAbilities.THOR_TRANSFORM.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU_SOCIAL.get()));

            // A header row with an empty value, followed by the "-" rows that list each immunity.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }

        return list;
    }
    @Override
    public int getDossierSize() {
        // This count must stay equal to the number of subpage branches handled in
        // getDossierContents.
        return 3;
    }
    @Override
    public void onEquip(Player player, EquipmentSlot armorSlot) {
        // The slot argument is not used. Abilities are granted only after hasArmorOn succeeds,
        // whichever piece triggered the call.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            // A swappable pair occupies one slot number, here slot 2, with the second ability as
            // the alternate.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BIFROST.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORMBREAKER_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_STORMBREAKER.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);

            // The ultimate, transform and social abilities are added after the combat slots. They
            // take slots 6, 9 and 11, and this method assigns nothing to slot 10.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEAPON_OF_A_KING.get(), 6);
            // Registering the transform ability here is what lets getArmorModel and
            // renderFirstPersonArm find it through EntityHelper.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_MCU_SOCIAL.get(), 11);

        }
    }
}
