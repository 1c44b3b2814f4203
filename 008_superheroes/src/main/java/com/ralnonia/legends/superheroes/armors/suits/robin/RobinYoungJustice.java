/*
 * Defines the Young Justice variant of the Robin suit as a subclass of Robin, adding its tooltip
 * lines, client model, first-person arm rendering, crafting ingredients, ability slots and body
 * dimensions. Rendering builds a RobinYoungJusticeModel at the slot's scale, and the arm is drawn
 * from the chest model that LegendsClientProxy returns. Width, height and eye height come from the
 * client skin-type setting, which is re-read on each call instead of being cached.
 */
package com.ralnonia.legends.superheroes.armors.suits.robin;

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
import com.ralnonia.legends.superheroes.client.models.suits.robin.RobinYoungJusticeModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ICustomSize;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RobinYoungJustice extends Robin implements ICustomSize {
	public RobinYoungJustice(final String title) {
		super(title);
	}
	
	@Override
	public String getAltName() {
		return "Young Justice";
	}
	
	@Override
	public List<Component> getDescription(final ItemStack stack) {
		// A fresh list is returned on every call, holding the earth_16 category key and then the
		// shared notice key.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.earth_16"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(final LivingEntity entity, final ItemStack stack,
			final EquipmentSlot armorSlot, final HumanoidModel<?> _default) {
		// Each call creates a new model at getScale(armorSlot); the supplied default model is not
		// used.
		LegendsHumanoidModel<?> model = new RobinYoungJusticeModel<>(entity, getScale(armorSlot));
		return model;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStackIn,
									 MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// The cast requires the proxy to hand back a LegendsHumanoidModel for the chest slot;
		// renderArm exists only on that type.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player
				, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
		// For shiny stacks, each 0–255 channel of getShinyColor is divided by 255 to get a 0–1
		// tint; for example, 102 becomes 0.4.
		if (LegendsArmorItem.isShiny(stack)) {
			suitModel.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(
					LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
		} else {
			// A white tint of 1.0 on every channel draws the texture of a plain stack with its
			// colors unchanged.
			suitModel.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(
					RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);

		}
	}

	@Override
	public ArrayList<ItemStack> getRecipe(final Player player, boolean isTransmuting) {
		// Only ingredients whose registry objects are present are added, keeping this order, so
		// the result can have anywhere from none to six stacks.
		ArrayList<ItemStack> list = new ArrayList<>();
		if(LegendsItems.FABRIC_GREEN.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 16));
		if(LegendsItems.STAINED_LEATHER_GREEN.isPresent())
			list.add(new ItemStack(LegendsItems.STAINED_LEATHER_GREEN.get(), 8));
		if(LegendsItems.ELECTRONICS.isPresent())
			list.add(new ItemStack(LegendsItems.ELECTRONICS.get(), 2));
		if(LegendsItems.FABRIC_RED.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 8));
		if(LegendsItems.FABRIC_YELLOW.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 6));
		if(SuperHeroesItems.BAT_BELT.isPresent())
			list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get(), 1));
		return list;
	}
	
	@Override
	public void onEquip(final Player player, final EquipmentSlot armorSlot) {
		// Without hasArmorOn(player) being true, no ability is added. Slot numbers 1–9 and 11 are
		// assigned, and slots 3 and 8 get swappable pairs in place of a single ability.
		if (hasArmorOn(player)) {
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT_ROBIN.get(), 1);
			LegendsAbilities.addAbility(player, LegendsAbilities.FLYING_SPIN_KICK.get(), 2);
			LegendsAbilities.addSwappableAbility(player, LegendsAbilities.SWEEP_KICK.get(), SuperHeroesAbilities.CLEAN_SWEEP.get(), 3);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.FLYING_GRAYSON.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBINS_RECKONING.get(), 6);
			LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_BO_STAFF.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);
			LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBIN_SOCIAL.get(), 11);
		}
	}
	
	@Override
	public float getNewWidth(final Player player) {
		// Exact string match against SuitSkinType.PLAYER.name() returns 1.0f; anything else
		// returns 0.9f. Height uses the identical rule.
		return (LegendsClientConfig.SKIN_TYPE.get()).equals(SuitSkinType.PLAYER.name()) ? 1.0f : 0.9f;
	}
	
	@Override
	public float getNewHeight(final Player player) {
		return (LegendsClientConfig.SKIN_TYPE.get()).equals(SuitSkinType.PLAYER.name()) ? 1.0f : 0.9f;
	}
	
	@Override
	public float getNewEyeHeight(final Player player) {
		// Starts from 1.62f for the PLAYER skin type or 1.45f for any other, then adds −0.35f
		// while player.m_6047_() holds; for example, the PLAYER case gives 1.62 − 0.35 = 1.27.
		return ((LegendsClientConfig.SKIN_TYPE.get()).equals(SuitSkinType.PLAYER.name()) ? 1.62f : 1.45f)
				+ (player.m_6047_() ? -0.35f : 0.0f);
	}
}
