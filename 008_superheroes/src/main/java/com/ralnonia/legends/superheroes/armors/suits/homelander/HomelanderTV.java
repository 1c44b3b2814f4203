/*
 * Defines a Homelander alternate suit that changes its look and abilities when the
 * HOMELANDER_CASUAL ability is active. getArmorModel and renderFirstPersonArm both ask
 * EntityHelper whether that ability is active on the wearer, so the third-person model and the
 * first-person arm switch together. When it is inactive, the arm is drawn from the suit's chest
 * model, with a colour tint if the stack is shiny. getDossierContents describes three pages of
 * stats and ability slots, and onEquip puts the same abilities into numbered slots on the wearer.
 */
package com.ralnonia.legends.superheroes.armors.suits.homelander;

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
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.homelander.HomelanderTVModel;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Anything not overridden here, such as getShinyColor, comes from Homelander.
 */
public class HomelanderTV extends Homelander {
	public HomelanderTV(String name) {
		super(name);
	}

	@Override
	public String getAltName() {
		// A fixed label string returned as is, with no translation key.
		return "TV Series (V1)";
	}

	@Override
	public List<Component> getDescription(ItemStack stack) {
		// A new list is built on every call, so a caller can change it without affecting later
		// tooltips; the category line always comes before the shared psa line.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.amazon"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
		// The default model is built with the slot-dependent scale before the check, and it is
		// returned unless the casual ability replaces it.
		LegendsHumanoidModel<?> model = new HomelanderTVModel<>(livingEntity, getScale(armorSlot));
		// The active check comes first, and the instanceof pattern then guards the cast; an active
		// ability of another type leaves the default model in place.
		if (EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.HOMELANDER_CASUAL.get())) {
			if (EntityHelper.getAbility(livingEntity, (MobEffect) SuperHeroesAbilities.HOMELANDER_CASUAL.get())
					instanceof ArmorModelChangeAbility modelChangeAbility) {
				model = modelChangeAbility.getNewModel(livingEntity, getScale(armorSlot));
			}
		}
		return model;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack,
			MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack,
			LegendsArmorItem suitItem) {
		// The chest-slot suit model is fetched before the branch, but only the non-casual branch
		// uses it.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(
				player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
		// While the casual ability is active, it draws the arm by itself; if that ability is not
		// an ArmorModelChangeAbility, no arm is drawn at all.
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.HOMELANDER_CASUAL.get())) {
			LegendsAbility ability = EntityHelper.getAbility(player, (MobEffect) SuperHeroesAbilities.HOMELANDER_CASUAL.get());
			if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
				modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
			}
		} else {
			// Shiny stacks tint the texture by getShinyColor, with each 0–255 channel divided by
			// 255f, so a channel of 255 becomes 1.0 and 128 becomes about 0.502.
			if (LegendsArmorItem.isShiny(stack)) {
				suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(
						ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn,
						renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
			} else {
				// A tint of 1f on every channel leaves the texture colours unchanged.
				suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(
						ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn,
						renderer.m_7200_(), 1f, 1f, 1f);
			}
		}
	}

	@Override
	public ArrayList<DossierEntry> getDossierContents(int subpage) {
		ArrayList<DossierEntry> list = new ArrayList<>();
		// Only subpages 1, 2 and 3 add entries; any other number returns an empty list.
		if (subpage == 1) {
			// Page 1 lists numeric stat levels, with health worked out from getDossierHealth(7)
			// and not written as a literal.
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(7)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 130));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
			list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
			list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 5));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
		} else if (subpage == 2) {
			list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 2));
			// A null value lists an ability without a level.
			list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
			list.add(new DossierEntry(SuperHeroesAbilities.HOMELANDER_TAKE_OFF.get(), null));
			// Each "Ability N" row names the main ability of slot N, and the "-" row under it is
			// the alternate that onEquip pairs with it through addSwappableAbility.
			list.add(new DossierEntry("Ability 1", LegendsAbilities.HEAT_VISION.get()));
			list.add(new DossierEntry("-", LegendsAbilities.HEAT_GLARE.get()));
			list.add(new DossierEntry("Ability 2", LegendsAbilities.LOBOTOMIZE.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.CHEST_BURST.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.DIABOLICAL_DASH.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.DIRTY_TRICK.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SCREAM.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.LOW_LASER_EYES.get()));
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.I_AM_BETTER.get()));
		} else if (subpage == 3) {
			list.add(new DossierEntry("Ultimate", LegendsAbilities.INCINERATE.get()));
			list.add(new DossierEntry("Class", SuperHeroesAbilities.RUSH.get()));
			list.add(new DossierEntry("Utility", LegendsAbilities.ENHANCED_SENSES.get()));
			list.add(new DossierEntry("Armor", SuperHeroesAbilities.HOMELANDER_CASUAL.get()));
			list.add(new DossierEntry("Social", SuperHeroesAbilities.HOMELANDER_SOCIAL.get()));
			// The Weaknesses heading has empty text, and the "-" row after it carries the actual
			// weakness.
			list.add(new DossierEntry("Weaknesses", ""));
			list.add(new DossierEntry("-", "Sound"));
		}
		return list;
	}

	@Override
	public void onEquip(Player player, EquipmentSlot slot) {
		// Slots are filled only when hasArmorOn(player) is true; otherwise equipping does nothing.
		if (hasArmorOn(player)) {
			// Slots 1 to 4 each hold a swappable pair (main ability, alternate), and slots 5 to 9
			// and 11 hold single abilities; slot 10 is not assigned here.
			LegendsAbilities.addSwappableAbility(player, LegendsAbilities.HEAT_VISION.get(),
					LegendsAbilities.HEAT_GLARE.get(), 1);
			LegendsAbilities.addSwappableAbility(player, LegendsAbilities.LOBOTOMIZE.get(),
					SuperHeroesAbilities.CHEST_BURST.get(), 2);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.DIABOLICAL_DASH.get(),
					SuperHeroesAbilities.DIRTY_TRICK.get(), 3);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCREAM.get(),
					SuperHeroesAbilities.LOW_LASER_EYES.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.I_AM_BETTER.get(),5);
			LegendsAbilities.addAbility(player, LegendsAbilities.INCINERATE.get(),6);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.RUSH.get(),7);
			LegendsAbilities.addAbility(player, LegendsAbilities.ENHANCED_SENSES.get(),8);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.HOMELANDER_CASUAL.get(),9);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.HOMELANDER_SOCIAL.get(),11);
		}
	}
}
