/*
 * Defines the Kingpin suit: its fixed stats, crafting recipe, two dossier pages, ability loadout,
 * size, and the client-side choice of model and animations. Gameplay runs through two calls that
 * both need the full suit worn. onEquip binds the ability slots, and onUpdate reapplies the
 * passive boosts. The dossier's first page repeats those passive numbers by hand, so both places
 * must change together. On the client, shouldRenderCustomModel gates the custom model, the GEO,
 * ANIMATION and TEX locations feed it, getCustomModelCurrentAnimation picks what plays, and a
 * static event handler adjusts the pose stack for entities wearing this suit.
 */
package com.ralnonia.legends.superheroes.armors.suits.kingpin;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.IClientPlayerAnim;
import com.ralnonia.legends.client.IPlayerAnim;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLivingAzSuit;
import com.ralnonia.legends.client.events.RenderLivingAzSuitHand;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.renders.LegendsRenderRegistry;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzEntityRenderer;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzSuitData;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.entities.missions.KingpinBoss;
import com.ralnonia.legends.superheroes.items.ObliteratorCaneItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.interfaces.ICustomSize;
import com.ralnonia.legends.utils.interfaces.IWeapon;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Kingpin extends SuperHeroesSuit implements ICustomSize, IWeapon {
	private static final ResourceLocation GEO = new ResourceLocation("legends_superheroes", "geo/suits/kingpin/kingpin.geo.json");
	private static final ResourceLocation TEX = new ResourceLocation("legends_superheroes", "textures/suits/kingpin/kingpin.png");
	private static final ResourceLocation ANIMATION = new ResourceLocation("legends_superheroes", "animations/suits/kingpin/kingpin.animation.json");
	public static LegendsAzEntityRenderer azRenderer;

	public Kingpin(String name) {
		super(name);
	}

	@Override
	public String getDisplayName() {
		return "Kingpin";
	}

	/**
	 * Builds a new two-line list on every call, holding a category key and a shared dossier key;
	 * the stack argument does not change the result.
	 */
	public List<Component> getDescription(ItemStack stack) {
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@Override
	public Affiliate getAffiliate() {
		return Affiliate.EVIL;
	}

	public ArmorMaterial getSuitMaterial() {
		return LegendsArmorMaterial.CLOTH;
	}

	/**
	 * Hands back the model it was given without changes, whatever the entity or slot.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> _default) {
		return _default;
	}


	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet entityModelSet, PlayerRenderer playerRenderer, PoseStack matrixStack, MultiBufferSource buffer, int combinedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem legendsArmor) {

	}

	/**
	 * Returns the same texture path for every entity and slot; getDefaultSuitTexture below returns
	 * the identical path.
	 */
	@Override
	public String getSuitTexture(Entity entity, EquipmentSlot equipmentSlot) {
		return "legendsmod:textures/suits/blank.png";
	}

	@Override
	public String getDefaultSuitTexture(Entity entity, EquipmentSlot equipmentSlot) {
		return "legendsmod:textures/suits/blank.png";
	}

	/**
	 * The model, animation and texture locations below ignore the entity and always give the same
	 * legends_superheroes resources.
	 */
	@OnlyIn(Dist.CLIENT)
	public ResourceLocation getCustomModel(LivingEntity player) {
		return GEO;
	}

	@OnlyIn(Dist.CLIENT)
	public ResourceLocation getCustomModelAnimation(LivingEntity player) {
		return ANIMATION;
	}

	@OnlyIn(Dist.CLIENT)
	public ResourceLocation getCustomModelTexture(LivingEntity player) {
		return TEX;
	}

	/**
	 * Returns false until the registry's shared customModelRenderer exists, because
	 * getCustomModelRenderer hands out that same field. Players also need every armor piece on, so
	 * a player reported as Kingpin by getSuit but missing one piece gets false. Any other living
	 * entity, such as a KingpinBoss, only needs getSuit to report Kingpin.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean shouldRenderCustomModel(LivingEntity player) {
		if (LegendsRenderRegistry.customModelRenderer == null) return false;
		if (player instanceof Player player1) {
			return LegendsSuit.getSuit(player1) instanceof Kingpin && ArmorHelper.hasFullSuitOfArmorOn(player1);
		}
		return LegendsSuit.getSuit(player) instanceof Kingpin;
	}

	/**
	 * These two limits must match the MANA 110 and STAMINA 120 entries on dossier page 1.
	 */
	public int getMaxMana(Player player) {
		return 110;
	}

	public int getMaxStamina(Player player) {
		return 120;
	}

	/**
	 * sub picks the page, 1 for stats and 2 for abilities, matching getDossierSize of 2; any other
	 * value yields an empty list. On page 2 a "-" label marks the alternate of the labelled entry
	 * above it, mirroring the swappable pairs in onEquip. For example, Ability 1 is FISK_FURY and
	 * the "-" after it is MAN_HANDLE, both bound to slot 1.
	 */
	public ArrayList<DossierEntry> getDossierContents(int sub) {
		ArrayList<DossierEntry> list = new ArrayList<>();
		if (sub == 1) {
			// The 4 here is the same level onUpdate grants for HEALTH.
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(4)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 110));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 4));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 1));
			// Passes null in place of a number, while onUpdate grants BEAR_FAT at level 1.
			list.add(new DossierEntry(SuperHeroesAbilities.BEAR_FAT.get(), null));
			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.FISK_FURY.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.MAN_HANDLE.get()));
		} else if (sub == 2) {
			list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.POWERSLAM.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.CANE_SPRAY.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.BEAR_HUG.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.BEAR_LUNGE.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.BURST_SHOT.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.SUPPRESSION_SHOT.get()));
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.SUMMON_GUARDS.get()));
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.DISINTEGRATOR_RAY.get()));
			list.add(new DossierEntry("Class", LegendsAbilities.LUNGE.get()));
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_OBLITERATOR_CANE.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.KINGPIN.get()));
		}
		return list;
	}

	/**
	 * Must equal the number of sub branches in getDossierContents.
	 */
	public int getDossierSize() {
		return 2;
	}

	/**
	 * Each optional material is added only when isPresent reports it registered. BLACK_STEEL_STICK
	 * is fetched with get() unconditionally, so it must be registered. The last entry depends on
	 * transmute: true gives one Items.f_42415_, and false gives one obliterator diamond, skipped
	 * if absent. With everything present and transmute false, the list holds seven stacks of 24,
	 * 12, 6, 8, 8, 2 and 1.
	 */
	public ArrayList<ItemStack> getRecipe(Player player, boolean transmute) {
		ArrayList<ItemStack> list = new ArrayList<>();
		if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 24));
		if (LegendsItems.FABRIC_PURPLE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_PURPLE.get(), 12));
		if (LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 6));
		if (LegendsItems.STAINED_LEATHER_WHITE.isPresent())
			list.add(new ItemStack(LegendsItems.STAINED_LEATHER_WHITE.get(), 8));
		if (LegendsItems.REINFORCED_KEVLAR.isPresent())
			list.add(new ItemStack(LegendsItems.REINFORCED_KEVLAR.get(), 8));

		list.add(new ItemStack(LegendsItems.BLACK_STEEL_STICK.get(), 2));

		if (transmute) list.add(new ItemStack(Items.f_42415_, 1));
		else if (SuperHeroesItems.OBLITERATOR_DIAMOND.isPresent())
			list.add(new ItemStack(SuperHeroesItems.OBLITERATOR_DIAMOND.get(), 1));
		return list;
	}

	/**
	 * Does nothing unless the full suit is on. It then calls setup before adding the passives, and
	 * all of them are added again on each call.
	 */
	public void onUpdate(Player player, EquipmentSlot equipmentSlot) {
		if (this.hasArmorOn(player)) {
			setup(player, equipmentSlot);
			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 4);
			LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
			// Speed depends on UNSTOPPABLE: level 3 while the player has it, otherwise 1. The
			// dossier only shows the base value of 1.
			if (EntityHelper.hasAbility(player, LegendsAbilities.UNSTOPPABLE.get()))
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 3);
			else LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 4);
			LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 2);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.BEAR_FAT.get(), 1);
		}
	}

	/**
	 * Fills slots 1 to 8. Slots 1–4 and 8 each take a primary and a swappable alternate, and slots
	 * 5, 6 and 7 take a single ability. Slot 8 is bound before slot 7, which is harmless here
	 * because each call names its own slot.
	 */
	public void onEquip(Player player, EquipmentSlot equipmentSlot) {
		if (this.hasArmorOn(player)) {
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.FISK_FURY.get(), SuperHeroesAbilities.MAN_HANDLE.get(), 1);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.POWERSLAM.get(), SuperHeroesAbilities.CANE_SPRAY.get(), 2);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BEAR_HUG.get(), SuperHeroesAbilities.BEAR_LUNGE.get(), 3);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BURST_SHOT.get(), SuperHeroesAbilities.SUPPRESSION_SHOT.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUMMON_GUARDS.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.DISINTEGRATOR_RAY.get(), 6);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_OBLITERATOR_CANE.get(), SuperHeroesAbilities.KINGPIN.get(), 8);
			LegendsAbilities.addAbility(player, LegendsAbilities.LUNGE.get(), 7);
		}
	}


	/**
	 * Static because the class-level EventBusSubscriber registers static handlers. It returns
	 * early for any other suit, so the m_85837_ call with 0, -1.5, 0 on the event's pose stack
	 * only touches entities wearing Kingpin.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onRenderAzSuit(RenderLivingAzSuit<LivingEntity> event) {
		if (!(LegendsSuit.getSuit(event.getEntity()) instanceof Kingpin)) return;
		event.getPoseStack().m_85837_(0, -1.5, 0);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onRenderAzHand(RenderLivingAzSuitHand event) {
	}

	/**
	 * Builds a fresh list each call. Every active ability adds its own PLAY_ONCE entry on the
	 * "abilities" group, so several can appear at once. BURST_SHOT and SUPPRESSION_SHOT both map
	 * to the same "shot" animation.
	 */
	@Override
	public List<LegendsAzSuitData> getCustomModelCurrentAnimation(LivingEntity player) {
		List<LegendsAzSuitData> list = new ArrayList<>();
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.BURST_SHOT.get())) {
			list.add(new LegendsAzSuitData("abilities", "shot", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SUPPRESSION_SHOT.get())) {
			list.add(new LegendsAzSuitData("abilities", "shot", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DISINTEGRATOR_RAY.get())) {
			list.add(new LegendsAzSuitData("abilities", "disintegrator_ray", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CANE_SPRAY.get())) {
			list.add(new LegendsAzSuitData("abilities", "cane_spray", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.POWERSLAM.get())) {
			list.add(new LegendsAzSuitData("abilities", "power_slam", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.FISK_FURY.get())) {
			list.add(new LegendsAzSuitData("abilities", "fisk_fury", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MAN_HANDLE.get())) {
			list.add(new LegendsAzSuitData("abilities", "man_handle", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.BEAR_HUG.get())) {
			list.add(new LegendsAzSuitData("abilities", "bear_hug", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.BEAR_LUNGE.get())) {
			list.add(new LegendsAzSuitData("abilities", "bear_lunge", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(player, LegendsAbilities.LUNGE.get())) {
			list.add(new LegendsAzSuitData("abilities", "lunge", AzPlayBehaviors.PLAY_ONCE));
		}
		// When f_20913_ equals 1, one random draw chooses the swing: a result of 1 gives "attack",
		// and any other gives "attack_left".
		if (player.f_20913_ == 1) {
			list.add(new LegendsAzSuitData("attack", player.m_217043_().m_216339_(1, 2) == 1 ? "attack" : "attack_left", AzPlayBehaviors.PLAY_ONCE));
		}
		// Movement entries are added only when this flag is set, and the else-if chain yields at
		// most one, checked in priority order.
		if (player.m_9236_().f_46443_) {
			if (!player.m_20096_()) {
				// If m_20096_ is false, the player's active animation decides the entry: prone
				// maps to the "prone" ability entry, hulk_leap to a one-shot jump_from_ground, and
				// anything else, including non-player entities, to a looping fall.
				if (player instanceof Player player1 && AnimationHelper.getActiveAnimation(player1).equals("animation.player.prone")) {
					list.add(new LegendsAzSuitData("abilities", "prone", AzPlayBehaviors.PLAY_ONCE));
				} else if (player instanceof Player player1 && AnimationHelper.getActiveAnimation(player1).equals("animation.player.hulk_leap")) {
					list.add(new LegendsAzSuitData("movement", "jump_from_ground", AzPlayBehaviors.PLAY_ONCE));
				} else {
					list.add(new LegendsAzSuitData("movement", "fall", AzPlayBehaviors.LOOP));
				}
			} else if (player.m_20142_()) {
				list.add(new LegendsAzSuitData("movement", "run", AzPlayBehaviors.LOOP));
			} else if (player instanceof IPlayerAnim player1 && player1.moveAnalysis().isMovingHorizontally() || player instanceof KingpinBoss boss1 && boss1.moveAnalysis().isMovingHorizontally()) {
				list.add(new LegendsAzSuitData("movement", "walk", AzPlayBehaviors.LOOP));
			} else if (player instanceof AbstractClientPlayer player1 && ((IClientPlayerAnim) player1).moveAnalysis().isMovingHorizontally()) {
				list.add(new LegendsAzSuitData("movement", "walk", AzPlayBehaviors.LOOP));
			} else if (ObliteratorCaneItem.hasItem(player)) {
				list.add(new LegendsAzSuitData("movement", "idle_pose_cane", AzPlayBehaviors.LOOP));
			} else {
				list.add(new LegendsAzSuitData("movement", "idle_pose", AzPlayBehaviors.LOOP));
			}
		}
		return list;
	}

	/**
	 * Returns an empty list each call, so this suit offers no alternates.
	 */
	public List<LegendsSuit> alts() {
		List<LegendsSuit> list = new ArrayList<>();

		return list;
	}

	/**
	 * Width and height are both fixed at 1 for every player.
	 */
	public float getNewWidth(Player player) {
		return 1;
	}

	public float getNewHeight(Player player) {
		return 1;
	}

	/**
	 * Eye height starts at 3 and subtracts 0.55 when m_6047_ is true, otherwise 0.20, giving 2.45
	 * or 2.8.
	 */
	public float getNewEyeHeight(Player player) {
		return 3 + (player.m_6047_() ? -0.55F : -0.20F);
	}

	/**
	 * Can return null before the registry field is set; shouldRenderCustomModel checks for that
	 * case first.
	 */
	@OnlyIn(Dist.CLIENT)
	public LegendsAzEntityRenderer getCustomModelRenderer(LivingEntity player) {
		return LegendsRenderRegistry.customModelRenderer;
	}

	/**
	 * Returns false, so the wearer is not marked as able to use every weapon; the one weapon it is
	 * proficient with is listed by getProficientWeapons.
	 */
	public boolean canUseAllWeapons() {
		return false;
	}

	public ArrayList<Item> getProficientWeapons() {
		ArrayList<Item> list = new ArrayList<>();
		list.add(SuperHeroesItems.OBLITERATOR_CANE.get());
		return list;
	}

	@Override
	public Color getShinyColor() {
		return LegendsColor.LAVENDER;
	}

	/**
	 * Derives the text color from the same LAVENDER used by getShinyColor, so changing one
	 * constant keeps both in step.
	 */
	public ChatFormatting getShinyTextColor() {
		return LegendsColor.getClosestChatFormatting(LegendsColor.LAVENDER);
	}
}
