/*
 * Supplies the Avengers variant of the Thor suit. On the client it chooses the suit texture and
 * model, and it renders the first-person arm, deferring to an active texture- or model-changing
 * ability before using its own resources. On equip it assigns the suit's ability slots. It also
 * lists the crafting ingredients and the dossier pages, whose entries mirror the abilities
 * assigned in onEquip.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.ArmorTextureChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorAvengersV2Model;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThorAvengers extends Thor {
	
	/**
	 * Passes the registry name straight to Thor; this variant keeps no state of its own.
	 */
	public ThorAvengers(String name) {
		super(name);
	}
	
	@Override
	public String getAltName() {
		// Label for this variant, kept apart from the name given to the constructor.
		return "Avengers";
	}
	
	@Override
	public List<Component> getDescription(ItemStack suit) {
		// determines the description of this armor
		List<Component> list = Lists.newArrayList();
		// Two tooltip keys, in display order: the category line first, then the second key.
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public String getSuitTexture(Entity entity, EquipmentSlot slot) {
		// When this flag ends up true, the path is replaced by the blank texture. It stays false
		// for any entity that isn't a LivingEntity.
		boolean visible = false;
		if (entity instanceof LivingEntity livingEntity) {
			// Entities tagged LegendsDisplayMannequin in persistent data never get the blank
			// texture, even when m_20145_ holds.
			visible = livingEntity.m_20145_() && !livingEntity.getPersistentData().m_128471_("LegendsDisplayMannequin");
			// The first active ability that changes the model or texture supplies the path and
			// ends the method. A model change is checked before a texture change on each ability,
			// and the blank-texture flag is ignored on this path.
			for (LegendsAssignableAbility legendsAbility : LegendsAbilities.getActiveAssignableAbilities(livingEntity).values()) {
				if (legendsAbility instanceof ArmorModelChangeAbility && ((ArmorModelChangeAbility) legendsAbility).isActive(livingEntity)) {
					return ((ArmorModelChangeAbility) legendsAbility).getModelTexture(entity, slot);
				}
				if (legendsAbility instanceof ArmorTextureChangeAbility && ((ArmorTextureChangeAbility) legendsAbility).isActive(livingEntity)) {
					return ((ArmorTextureChangeAbility) legendsAbility).getModelTexture(entity, slot, this);
				}
			}
		}
		// Only the legs slot uses layer_1. Head, chest and feet all share layer_0.
		String tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
		// The plain texture is used only for a Player when the configured skin type is not PLAYER.
		// For example, a Player wearing the chest piece with the config set to PLAYER gets
		// thor_avengers_v2/layer_0_skinless.png, and so does every non-player entity.
		String skinMode = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && (entity instanceof Player) ? "" : "_skinless";
		String blank = "legendsmod:textures/suits/blank.png";
		// The namespace comes from this item's registry name, while the blank texture is always
		// taken from the legendsmod namespace.
		return visible ? blank : getRegistryName().m_135827_() + ":textures/suits/thor_avengers_v2/" + tex + skinMode + ".png";
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> baseModel) {
		// The default model is built first and is replaced only when a transform ability supplies
		// its own model.
		LegendsHumanoidModel<?> suitModel = new ThorAvengersV2Model<>(livingEntity, getScale(armorSlot));
		// THOR_TRANSFORM is checked first, so it wins if both transforms are active. If it is
		// active but is not an ArmorModelChangeAbility, the default model is kept and the
		// chainmail branch is never checked.
		if (EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
			if (EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.THOR_TRANSFORM.get()) instanceof ArmorModelChangeAbility) {
				suitModel = ((ArmorModelChangeAbility) EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.THOR_TRANSFORM.get())).getNewModel(livingEntity, getScale(armorSlot));
			}
		} else if (EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.THOR_CHAINMAIL_TRANSFORM.get())) {
			if (EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.THOR_CHAINMAIL_TRANSFORM.get()) instanceof ArmorModelChangeAbility) {
				suitModel = ((ArmorModelChangeAbility) EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.THOR_CHAINMAIL_TRANSFORM.get())).getNewModel(livingEntity, getScale(armorSlot));
			}
		}
		return suitModel;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer playerRenderer, PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player,
									 HumanoidArm arm, ItemStack stack, LegendsArmorItem item) {
		// Fetched before the branches, but drawn only in the last two. The transform branches hand
		// rendering to the ability instead.
		LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, playerRenderer.m_7200_(), true);
		// Same priority as getArmorModel: THOR_TRANSFORM first, then THOR_CHAINMAIL_TRANSFORM. An
		// active transform that cannot change the model draws no arm at all.
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
			LegendsAbility legendsAbility = EntityHelper.getAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get());
			if (legendsAbility instanceof ArmorModelChangeAbility) {
				((ArmorModelChangeAbility) legendsAbility).renderFirstPersonArm(modelSet, playerRenderer, poseStack, buffer, light, player, arm, stack, item);
			}
		} else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_CHAINMAIL_TRANSFORM.get())) {
			LegendsAbility legendsAbility = EntityHelper.getAbility(player, SuperHeroesAbilities.THOR_CHAINMAIL_TRANSFORM.get());
			if (legendsAbility instanceof ArmorModelChangeAbility) {
				((ArmorModelChangeAbility) legendsAbility).renderFirstPersonArm(modelSet, playerRenderer, poseStack, buffer, light, player, arm, stack, item);
			}
		} else if (LegendsArmorItem.isShiny(stack)) {
			// Shiny stacks use the shiny render type and are tinted with the shiny colour scaled
			// to the 0 to 1 range. For example, a red channel of 255 becomes 1.0F and 51 becomes
			// 0.2F.
			model.renderArm(modelSet, arm, poseStack, buffer.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))), light, playerRenderer.m_7200_(), getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
		} else {
			// A tint of 1,1,1 leaves the texture colours unchanged.
			model.renderArm(modelSet, arm, poseStack, buffer.m_6299_(RenderType.m_110431_(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))), light, playerRenderer.m_7200_(), 1.0F, 1.0F, 1.0F);
		}
	}
	
	@Override
	public void onEquip(Player player, EquipmentSlot slot) {
		// Abilities are granted only when hasArmorOn passes. Otherwise equipping a piece changes
		// nothing.
		if (hasArmorOn(player)) {
			// Attack Effects
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
			// A swappable pair shares one slot, here slot 2. The second ability is the alternate
			// listed under the "-" label in the dossier.
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
			// Class  / Ultimate
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);
			// The ultimate is assigned slot 6, although it is added after slots 7 and 8. Slot 10
			// is not assigned by this suit.
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(), SuperHeroesAbilities.GOD_BLAST.get(), 6);
			// Suit Changes and Social
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_CHAINMAIL_TRANSFORM.get(), SuperHeroesAbilities.THOR_TRANSFORM.get(), 9);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_MCU_SOCIAL.get(), 11);
		}
	}
	
	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean transmuting) {
		ArrayList<ItemStack> list = new ArrayList<>();
		// The only difference between transmuting and normal crafting is the first ingredient:
		// ETHEREAN when transmuting, ASGARDIAN_ETHEREAN otherwise.
		if (transmuting) {
			if (LegendsItems.ETHEREAN.isPresent())
				list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
		} 
		else {
			if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent())
				list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
		}
		// Each modded ingredient is added only if its registry object is present, so the list can
		// be shorter than listed here. The counts are 24, 6, 6, 3 and 6.
		if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent())
			list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 24));
		if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent())
			list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
		if (LegendsItems.FABRIC_RED.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 6));
		// The only ingredient added with no presence check, always with a count of 1.
		list.add(new ItemStack(Items.f_42398_, 1));
		if (LegendsItems.TITANIUM_INGOT.isPresent())
			list.add(new ItemStack(LegendsItems.TITANIUM_INGOT.get(), 3));
		if (SuperHeroesItems.URU_INGOT.isPresent())
			list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(), 6));
		return list;
	}
	
	@Override
	public ArrayList<DossierEntry> getDossierContents(int page) {
		ArrayList<DossierEntry> list = new ArrayList<>();
		// Pages 1 to 3 are filled here. Any other page number, page 0 included, returns an empty
		// list.
		if (page == 1) {
			// SECOND PAGE (12)
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
			list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
			// Flight is given as text, so it can carry the note about Mjolnir.
			list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/Mjolnir)"));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
			list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
		} else if (page == 2) {
			// THIRD PAGE (12)
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
			// The ability rows follow the onEquip slots in order. Each "-" row is the alternate of
			// the swappable ability just above it.
			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()));
			list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.HAMMER_SPARK.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_VORTEX.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.THOR_STORM_STRIKER.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.MIGHTY_TORNADO.get()));
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WARRIORS_FURY.get()));
			// Ultimate is listed before Class, although its slot (6) comes before Class's slot (7)
			// only in numbering, not in onEquip's call order.
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.GOD_OF_THUNDER.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.GOD_BLAST.get()));
			list.add(new DossierEntry("Class", SuperHeroesAbilities.HAMMER_SPIN.get()));
		} else if (page == 3) {
			// FOURTH PAGE (8)
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_MJOLNIR.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));
			list.add(new DossierEntry("Armor", SuperHeroesAbilities.THOR_CHAINMAIL_TRANSFORM.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.THOR_TRANSFORM.get()));
			list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU_SOCIAL.get()));
			// A heading row with empty content. The "-" rows after it are the immunities, one
			// given as text and one as an ability.
			list.add(new DossierEntry("Immunities", ""));
			list.add(new DossierEntry("-", "Poison"));
			list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
		}
		return list;
	}
}
