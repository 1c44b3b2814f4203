/*
 * Defines the Flash speedster suit, a good-aligned suit, and its two subclasses reuse all of it
 * except what they override. Most members return fixed data: tooltip keys, armor material, mana
 * and stamina caps, three dossier pages, recipe stacks, colors and sounds. onUpdate runs on each
 * update and re-applies passive stats while the suit is worn. onEquip places the active abilities
 * into numbered slots. isActive decides when the speed trail shows. Several dossier numbers repeat
 * values set elsewhere in this class (16 health, 165 mana, 185 stamina, 13 strength), so a change
 * to one of them must be made in both places.
 */
package com.ralnonia.legends.superheroes.armors.suits.flash;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.SpeedAbility;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterWallRunningPassive;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.client.models.suits.flash.FlashModel;
import com.ralnonia.legends.superheroes.client.sounds.SpeedsterRunningSoundInstance;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.ISpeedForce;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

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
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

public class Flash extends SuperHeroesSuit implements ILightningTrail, ISpeedForce {
    public Flash(String name) {
        super(name);
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    @Override
    public String getDisplayName() {
        return "Flash";
    }

    /**
     * Builds a new list on each call: the comics category key first, then the shared psa key.
     * FlashCWV1 and FlashCWV2 replace only the category key.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CHAIN;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // Creates a new FlashModel on each call, scaled for the requested slot. Nothing is cached
        // here.
        LegendsHumanoidModel<?> model = new FlashModel(entity, this.getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The cast assumes the proxy returns a LegendsHumanoidModel. Any other model type would
        // throw ClassCastException here.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type and are tinted by getShinyColor, with each 0–255
        // channel divided by 255 to get 0.0–1.0. For example, a channel of 255 becomes 1.0f. Other
        // stacks use a white 1,1,1 tint, which leaves the texture unchanged.
        if(LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), (float) getShinyColor().getRed() / 255f, (float) getShinyColor().getGreen() / 255f, (float) getShinyColor().getBlue() / 255f);
        } else {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
        }
    }

    /**
     * A fixed cap for every player. It must stay equal to the MANA entry on dossier page 1.
     */
    public int getMaxMana(Player player) {
        return 165;
    }

    /**
     * A fixed cap. It must stay equal to the STAMINA entry on dossier page 1.
     */
    public int getMaxStamina(Player player) {
        return 185;
    }

    /**
     * Handles only subpages 1 to 3, which must match getDossierSize. Any other number returns an
     * empty list. Page 1 lists stats, page 2 lists ability slots, and page 3 lists social,
     * immunities and weaknesses.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) {
            // Uses 16, the same health value that onUpdate grants.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), this.getDossierHealth(16)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 165));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 185));
            // 13 is the strength granted while m_20142_() is true. The value of 1 that applies
            // otherwise is not shown on the page.
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 13));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));
            list.add(new DossierEntry(SuperHeroesAbilities.SPEEDSTER_WALL_RUNNING.get(), 1));
            // A null level marks passives that show no number on the page.
            list.add(new DossierEntry(SuperHeroesAbilities.OVERCLOCK_PASSIVE.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.SPEEDSTER_AURA_PASSIVE.get(), null));
        } else if (subpage == 2) {
            // Each "-" row is the swap partner of the row above it, matching the pairs given to
            // addSwappableAbility in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.ARM_VORTEX.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WIND_VACUUM.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SPEED_FORCE_STRIKES.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SUPERSONIC_PUNCH.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.VORTEX_TRAP.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WHIRLWIND.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SPEED_BLITZ.get()));
            list.add(new DossierEntry("Ability 5", LegendsAbilities.HEIGHTENED_PERCEPTION.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.LIGHTNING_THROW.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.VIBE_STEP.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPEED_FORCE_UTILITY.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Social", SuperHeroesAbilities.FLASH_SOCIAL.get()));
            // Header rows carry an empty string, and the rows that follow them use "-" as their
            // label.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison(When Vibrating)"));
            list.add(new DossierEntry("Weaknesses", ""));
            list.add(new DossierEntry("-", "Freezing"));
            list.add(new DossierEntry("-", "Shock"));
            list.add(new DossierEntry("-", "Psychic"));
        }
        return list;
    }

    /**
     * Must equal the highest subpage that getDossierContents fills.
     */
    public int getDossierSize() {
        return 3;
    }

    /**
     * Each ingredient is added only if its registry entry is present, so the list can be shorter
     * than expected. When all entries are present and isTransmuting is false, the result is 7
     * stacks holding 16+14+2+6+4+4+1 = 47 items. When isTransmuting is true, ETHEREAN takes the
     * place of SPEEDFORCE_ETHEREAN.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if(LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 16));
        if(LegendsItems.FABRIC_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 14));
        if(LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 2));
        if(LegendsItems.STAINED_LEATHER_RED.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 6));
        if(LegendsItems.STAINED_LEATHER_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_YELLOW.get(), 4));
        if(SuperHeroesBlocks.LIGHTNING_STONE_BLOCK.isPresent()) list.add(new ItemStack(SuperHeroesBlocks.LIGHTNING_STONE_BLOCK.get(), 4));
        if (isTransmuting) {
            if(LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if(SuperHeroesItems.SPEEDFORCE_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.SPEEDFORCE_ETHEREAN.get(), 1));
        }
        return list;
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        // Without the suit worn, nothing is set up or granted. setup runs before any passive is
        // added.
        if(hasArmorOn(player)) {
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 16);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPEEDSTER_WALL_RUNNING.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.OVERCLOCK_PASSIVE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPEEDSTER_AURA_PASSIVE.get(), 1);
            // The strength level is chosen again on every update: 13 while m_20142_() is true,
            // otherwise 1.
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), player.m_20142_() ? 13 : 1);
            // The immunity is added only while VIBRATE is active, which matches the "Poison(When
            // Vibrating)" entry on dossier page 3.
            if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.VIBRATE.get())) {
                LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
            }
        }
    }

    /**
     * Slot numbers do not follow the order of the calls: utility (8) is added before class (7).
     * Slot 10 is not used here. Slots 1–3 each hold a swappable pair, matching the "-" rows on
     * dossier page 2.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if(hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ARM_VORTEX.get(), SuperHeroesAbilities.WIND_VACUUM.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPEED_FORCE_STRIKES.get(), SuperHeroesAbilities.SUPERSONIC_PUNCH.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.VORTEX_TRAP.get(), SuperHeroesAbilities.WHIRLWIND.get(), 3);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPEED_BLITZ.get(), 4);
            // This call takes an extra argument, 3, before the slot number 5, unlike the other
            // addAbility calls.
            LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.LIGHTNING_THROW.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPEED_FORCE_UTILITY.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.VIBE_STEP.get(), 7);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.FLASH_SOCIAL.get(), 11);
        }
    }

    /**
     * Returns the list of suits that are an alt version of this suit.
     *
     * @return a list of suits that are an alt version of this suit.
     */
    public List<LegendsSuit> alts() {
        // Returns a new list on each call, with V1 before V2. Both entries come from RegisterSuits
        // suppliers.
        List<LegendsSuit> list = new ArrayList<>();
        list.add(RegisterSuits.FLASH_CWV1.get());
        list.add(RegisterSuits.FLASH_CWV2.get());
        return list;
    }

    @Override
    public Color getEffectColor() {
        return LegendsColor.YELLOW;
    }

    @Nullable
    public SoundEvent getTransitionSound() {
        // Marked nullable, but this implementation always returns the takeoff sound.
        return SuperHeroesSounds.FLASH_TAKEOFF;
    }

    @Nullable
    @OnlyIn(Dist.CLIENT)
    public SoundInstance getLoopingSound(Player player) {
        // Creates a new sound instance bound to the given player on each call, using the running
        // sound.
        return new SpeedsterRunningSoundInstance(player, SuperHeroesSounds.FLASH_RUNNING);
    }

    public Vec3 getTrailPosition(LivingEntity entity, Vec3 feet, int strand) {
        // Hands the trail position for each strand to the wall-running passive's shared helper.
        return SpeedsterWallRunningPassive.trailPosition(entity, feet, strand);
    }

    public float getTrailWidthScale(LivingEntity entity) {
        // A constant width factor for every entity.
        return 0.92f;
    }

    @Override
    public boolean isActive(LivingEntity livingEntity) {
        // Returns true only when all of these hold: the entity is a Player, m_5833_() and
        // m_20145_() are both false, and m_36324_().m_38702_() is above 6 (6 fails, 7 passes). In
        // addition, one of these must hold: m_20142_() is true, the effective speed level is 10 or
        // more, or SPEED_BLITZ is active. Any non-Player entity returns false.
        return livingEntity instanceof Player player && !player.m_5833_() && !player.m_20145_()
                && player.m_36324_().m_38702_() > 6
                && (player.m_20142_() || SpeedAbility.getEffectiveSpeedLevel(player, 10) >= 10 || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SPEED_BLITZ.get()));
    }

    @Override
    public Color getShinyColor() {
        // Used by renderFirstPersonArm for the shiny tint. The subclasses inherit it unchanged.
        return LegendsColor.GOLD;
    }

    public ChatFormatting getShinyTextColor() {
        // Picks the chat formatting nearest to GOLD, so the shiny text color stays tied to
        // getShinyColor.
        return LegendsColor.getClosestChatFormatting(LegendsColor.GOLD);
    }
}
