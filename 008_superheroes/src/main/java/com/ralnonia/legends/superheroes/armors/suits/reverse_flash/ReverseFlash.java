/*
 * Defines one wearable suit: its stats, abilities, crafting ingredients, dossier pages, rendering
 * and sounds, on top of the shared suit base class. While the full set is worn, onEquip binds the
 * active abilities to numbered slots, and onUpdate reapplies the passive levels and conditional
 * immunity on each call. getDossierContents restates many of the numbers that onUpdate, getMaxMana
 * and getMaxStamina apply, so those literals have to be edited together. On the client side, the
 * suit supplies its armor model, first-person arm rendering, and a looping run sound. It also
 * supplies trail positions and an isActive test for the lightning-trail and negative-speed-force
 * interfaces.
 */
package com.ralnonia.legends.superheroes.armors.suits.reverse_flash;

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
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.client.models.suits.reverse_flash.ReverseFlashModel;
import com.ralnonia.legends.superheroes.client.sounds.SpeedsterRunningSoundInstance;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.INegativeSpeedForce;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

public class ReverseFlash extends SuperHeroesSuit implements ILightningTrail, INegativeSpeedForce {

    public ReverseFlash(String name) {
        super(name);
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.EVIL;
    }

    @Override
    public String getDisplayName() {
        return "Reverse-Flash";
    }

    /**
     * Builds a new two-line tooltip on each call from translation keys only, so the stack argument
     * does not affect the result.
     */
    @SuppressWarnings("deprecation")
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CHAIN;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // Creates a new model on each call, sized by getScale for the requested slot; the default
        // model passed in is ignored.
        HumanoidModel<?> model = new ReverseFlashModel<>(entityLiving, getScale(armorSlot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn,
                                     int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Always asks the proxy for the chest-slot model and casts it, so the proxy must return a
        // LegendsHumanoidModel for this suit or the cast throws.
        LegendsHumanoidModel<AbstractClientPlayer> model =
                (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type, tinted by getShinyColor with each 0–255 channel
        // scaled to 0–1 (255 becomes 1.0, 128 becomes about 0.502); other stacks use plain white
        // 1,1,1, which leaves the texture untinted.
        if (LegendsArmorItem.isShiny(stack))
            model.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
                    getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        else
            model.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
                    1, 1, 1);
    }

    /**
     * Kept equal to the MANA value shown on dossier subpage 1.
     */
    public int getMaxMana(Player player) {
        return 170;
    }

    /**
     * Kept equal to the STAMINA value shown on dossier subpage 1.
     */
    public int getMaxStamina(Player player) {
        return 175;
    }

    /**
     * Returns one page of Book of Legends entries for subpage 1 to 3; any other subpage, including
     * 0, gives an empty list.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Page 1 mirrors the passive levels granted in onUpdate; STRENGTH shows 13 although
        // onUpdate grants 13 only when player.m_20142_() is true and 1 otherwise, and the
        // null-valued passives are granted at level 1.
        if (subpage == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(16)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 170));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 175));

            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 13));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));

            list.add(new DossierEntry(SuperHeroesAbilities.SPEEDSTER_WALL_RUNNING.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.OVERCLOCK_PASSIVE.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.SPEEDSTER_AURA_PASSIVE.get(), null));
        } else if (subpage == 2) {
            list.add(new DossierEntry(SuperHeroesAbilities.LIVING_PARADOX.get(), null));

            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.ARM_VORTEX.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WIND_VACUUM.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.CHEST_BURST.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_GAUNTLET.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.SPEED_MIRAGE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.AURA_TEAR.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SPEED_BLITZ.get()));
            list.add(new DossierEntry("Ability 5", LegendsAbilities.HEIGHTENED_PERCEPTION.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.REMNANT_ARMY.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.VIBE_STEP.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.NEGATIVE_SPEED_FORCE_UTILITY.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Social", SuperHeroesAbilities.REVERSE_FLASH_SOCIAL.get()));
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
     * Must match the highest subpage that getDossierContents fills, so the book pages through
     * exactly subpages 1 to 3.
     */
    public int getDossierSize() {
        return 3;
    }

    /**
     * Each ingredient is added only when its registry object is present, so a missing registration
     * silently drops that stack rather than failing. With everything registered, the list has
     * seven stacks: six fixed ones plus one etherean.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_YELLOW.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 16));
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 12));
        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 2));
        if (LegendsItems.STAINED_LEATHER_YELLOW.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_YELLOW.get(), 6));
        if (LegendsItems.STAINED_LEATHER_RED.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 4));
        if (SuperHeroesBlocks.LIGHTNING_STONE_RED_BLOCK.isPresent())
            list.add(new ItemStack(SuperHeroesBlocks.LIGHTNING_STONE_RED_BLOCK.get(), 4));
        // The final ingredient depends on the mode: transmuting asks for the plain etherean, and
        // normal crafting asks for the negative-speed-force variant.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.NEGATIVE_SPEEDFORCE_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.NEGATIVE_SPEEDFORCE_ETHEREAN.get(), 1));
        }

        return list;
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        // Nothing is applied unless the full set is worn, so a partial set gives no passives.
        if (hasArmorOn(player)) {
            // setup runs before the passives are added, so whatever it prepares for this slot is
            // in place first.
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
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.LIVING_PARADOX.get(), 1);
            // STRENGTH is chosen on each call: 13 while player.m_20142_() is true, otherwise 1.
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), player.m_20142_() ? 13 : 1);
            // The immunity is added only while VIBRATE is active, so it must be re-added on each
            // update to persist.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.VIBRATE.get()))
                LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    /**
     * Binds the active abilities to slot numbers 1 to 11, matching the labels on dossier page 2.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            // Each swappable call puts two abilities on one slot number, here slots 1 to 3.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ARM_VORTEX.get(), SuperHeroesAbilities.WIND_VACUUM.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CHEST_BURST.get(), SuperHeroesAbilities.LIGHTNING_GAUNTLET.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPEED_MIRAGE.get(), SuperHeroesAbilities.AURA_TEAR.get(), 3);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPEED_BLITZ.get(), 4);
            // The extra argument 3 sits before slot 5 in this call; the ability itself comes from
            // getAppropriateHeightenedPerception rather than a fixed registry entry.
            LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.REMNANT_ARMY.get(), 6);
            // Slot 8 is the Utility entry and slot 7 (next line) is the Class entry on dossier
            // page 2, even though the calls are written in reverse order.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.NEGATIVE_SPEED_FORCE_UTILITY.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.VIBE_STEP.get(), 7);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.REVERSE_FLASH_SOCIAL.get(), 11);
        }
    }

    /**
     * This suit has no alternate versions: a new empty list is returned on each call.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    @Override
    public Color getEffectColor() {
        return LegendsColor.RED;
    }

    @Nullable
    public SoundEvent getTransitionSound() {
        return SuperHeroesSounds.REVERSEFLASH_TAKEOFF;
    }

    @OnlyIn(Dist.CLIENT)
    @Nullable
    public SoundInstance getLoopingSound(Player player) {
        return new SpeedsterRunningSoundInstance(player, SuperHeroesSounds.REVERSEFLASH_RUNNING);
    }

    /**
     * Delegates to the wall-running passive, so this suit's trail strands sit in the same places
     * as that passive's.
     */
    public Vec3 getTrailPosition(LivingEntity entity, Vec3 feet, int strand) {
        return SpeedsterWallRunningPassive.trailPosition(entity, feet, strand);
    }

    @Override
    public boolean isActive(LivingEntity livingEntity) {
        // True only for a Player who passes the two negated checks and whose m_36324_().m_38702_()
        // value is above 6 (so 6 fails and 7 passes). The player must then also meet at least one
        // of three conditions: m_20142_() is true, the effective speed level is at least 10, or
        // SPEED_BLITZ is active. For example, a player with m_20142_() false, an effective level
        // of 9 and no blitz gives false.
        return (livingEntity instanceof Player player &&
                !player.m_5833_() &&
                !player.m_20145_() &&
                player.m_36324_().m_38702_() > 6 &&
                (player.m_20142_() || SpeedAbility.getEffectiveSpeedLevel(player, 10) >= 10 || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SPEED_BLITZ.get())));
    }

    @Override
    public Color getShinyColor() {
        return LegendsColor.RED;
    }

    public ChatFormatting getShinyTextColor() {
        // Chooses the chat formatting code closest to the suit's red, so tooltip text matches the
        // shiny tint as closely as the fixed palette allows.
        return LegendsColor.getClosestChatFormatting(LegendsColor.RED);
    }
}
