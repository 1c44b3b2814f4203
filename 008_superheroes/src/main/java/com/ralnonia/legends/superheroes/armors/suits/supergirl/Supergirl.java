/*
 * Defines a wearable suit whose stats and powers depend on a solar-energy value read from the
 * player's SuperHeroesPlayerProvider capability, which counts as 0 when the capability is missing.
 * onUpdate re-applies passive stats in tiers set by that energy and by whether the player has
 * SOLAR_DRAINAGE or KRYPTONITE_POISONING. onEquip registers the numbered ability slots. The
 * dossier pages list those same stats and slots for display. The remaining methods supply the
 * recipe, the tooltip lines and the client-side arm and armor rendering, which is tinted when the
 * stack is shiny.
 */
package com.ralnonia.legends.superheroes.armors.suits.supergirl;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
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
import com.ralnonia.legends.superheroes.client.models.suits.supergirl.SupergirlModel;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IKryptonian;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.FlightType;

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
import net.minecraft.world.effect.MobEffects;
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
 * Implements IKryptonian as well as extending SuperHeroesSuit, so code that checks for that
 * interface also treats this suit as Kryptonian.
 */
public class Supergirl extends SuperHeroesSuit implements IKryptonian
{

    public Supergirl(String name)
    {
        super(name);
    }

    @Override
    public Affiliate getAffiliate()
    {
        return Affiliate.GOOD;
    }


    @Override
    public String getDisplayName()
    {
        return "Supergirl";
    }

    public ArmorMaterial getSuitMaterial()
    {
        return LegendsArmorMaterial.CLOTH;
    }

    /**
     * Builds a new list on every call with two fixed keys. The stack argument is not read, so
     * every stack of this suit gets the same description.
     */
    public List<Component> getDescription(ItemStack stack)
    {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default)
    {
        // A new SupergirlModel is built on each call, sized by getScale for the requested slot.
        // Nothing here caches it.
        LegendsHumanoidModel<?> model = new SupergirlModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @SuppressWarnings("unchecked")
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem)
    {
        // Fetches the chest-slot model through LegendsClientProxy using the renderer's own model
        // as the default. The cast to LegendsHumanoidModel is unchecked, which is why the warning
        // is suppressed.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = ((LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true));
        // Shiny stacks draw with the shiny render type and are tinted by getShinyColor. Each 0–255
        // channel is divided by 255f to get the 0–1 range renderArm takes, so a channel of 255
        // becomes 1.0. Other stacks use white (1, 1, 1), which leaves the texture untinted.
        if (LegendsArmorItem.isShiny(stack))
        {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        } else
        {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1f, 1f, 1f);
        }
    }


    /**
     * Matches the MANA figure shown on dossier page 1. Change both together or the book will
     * disagree with the real cap.
     */
    public int getMaxMana(Player player)
    {
        return 150;
    }

    /**
     * Matches the STAMINA figure of 190 on dossier page 1. Keep the two values in step.
     */
    public int getMaxStamina(Player player)
    {
        return 190;
    }

    /**
     * Pages are numbered 1 to getDossierSize(), and any other subpage returns an empty list. Page
     * 1's stats mirror onUpdate's lowest solar tier without kryptonite: strength 13, fortitude 5,
     * regeneration 4. Page 2 labels ability slots 1–5, with each "-" row naming the swappable
     * partner of the row above it. Page 3 uses entries with an empty string value as headers and
     * "-" rows as their items.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage)
    {
        ArrayList<DossierEntry> list = new ArrayList<>();

        if (subpage == 1)
        {
            // Health is converted through getDossierHealth from the same 17 that onUpdate passes
            // to addPassive, so the two stay linked by that number.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 150));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 190));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 13));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 15));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
        } else if (subpage == 2)
        {
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.SOLAR_BUFF.get(), 1));
            list.add(new DossierEntry("Ability 1", LegendsAbilities.HEAT_VISION.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.CHARGED_HEAT_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SUPER_UPPERCUT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SPEEDING_BULLET.get()));
            list.add(new DossierEntry("Ability 3", LegendsAbilities.GUST_BREATH.get()));
            list.add(new DossierEntry("-", LegendsAbilities.FREEZE_BREATH.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SUPER_SCREAM.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SUPERSPEED.get()));
            list.add(new DossierEntry("Ability 5", LegendsAbilities.HEIGHTENED_PERCEPTION.get()));
        } else if (subpage == 3)
        {
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.RECKLESSNESS.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.SOLAR_ENDURANCE.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.KRYPTONIAN_SENSES_GIRL.get()));
            // Header rows take an empty string as their value. The "-" row below each one is the
            // item listed under that header.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-","Poison"));
            list.add(new DossierEntry("Weaknesses", ""));
            list.add(new DossierEntry("-","Kryptonite"));
        }

        return list;
    }

    /**
     * Must equal the highest subpage handled in getDossierContents. A larger value would show
     * empty pages, and a smaller one would hide page 3.
     */
    public int getDossierSize()
    {
        return 3;
    }

    /**
     * Each modded ingredient is added only if its registry object is present, so the list can be
     * shorter than the full recipe. The vanilla item is always included. isTransmuting picks plain
     * ETHEREAN over KRYPTONIAN_ETHEREAN. With everything present and not transmuting, the result
     * is seven stacks in this order: 15 blue fabric, 1 vanilla item, 1 Kryptonian etherean, 11 red
     * fabric, 4 red leather, 1 yellow fabric and 8 red diamonds. The player argument is not read.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting)
    {
        ArrayList<ItemStack> list = new ArrayList<>();

        if (LegendsItems.FABRIC_BLUE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 15));
        list.add(new ItemStack(Items.f_42417_, 1));
        if (isTransmuting)
        {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else
        {
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 11));
        if (LegendsItems.STAINED_LEATHER_RED.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 4));
        if (LegendsItems.FABRIC_YELLOW.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 1));
        if (LegendsItems.RED_DIAMOND.isPresent())
            list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        return list;
    }

    /**
     * Does nothing unless hasArmorOn passes. Health is granted before the SOLAR_DRAINAGE check, so
     * a drained player keeps +17 health but loses every other passive and the immunity below.
     */
    public void onUpdate(Player player, EquipmentSlot slot)
    {

        if (hasArmorOn(player))
        {
            // Runs setup for the slot before any passive is added, so each passive below comes
            // after it.
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 17);

            if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get()))
            {
                // The mobility and sustenance block runs when the player is not poisoned, or when
                // solar energy is at least 90 despite poisoning. For example, poisoned at 80 skips
                // the block, while poisoned at 90 gets it.
                if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) || player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0) >= 90)
                {
                    LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 10);
                    LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 15);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.LEFT.getValue());
                    LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);

                    // Regeneration is 5 at 50 or more solar energy, otherwise 4. This sits inside
                    // the block above, so a poisoned player below 90 gets neither value.
                    if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0) >= 50)
                    {
                        LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
                    } else
                    {
                        LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 4);
                    }

                    LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 2);
                    LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
                }


                // Strength & Tenacity & Indestructibility
                if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0) >= 95)
                {
                    // The tiers are checked from the top at 95, 75 and 50, so only the first match
                    // applies. Kryptonite poisoning roughly halves each value. For example, solar
                    // 80 without poisoning gives strength 15 and fortitude 6, and with poisoning
                    // gives 7 and 3. A missing capability reads as 0 and falls to the last tier,
                    // giving 13 and 5.
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 8 : 16);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 3 : 7);
                } else if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0) >= 75)
                {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 7 : 15);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 3 : 6);
                } else if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0) >= 50)
                {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 7 : 14);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 3 : 6);
                } else
                {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 6 : 13);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 2 : 5);
                }

                // These resistances do not depend on solar energy or poisoning. They still sit
                // inside the SOLAR_DRAINAGE check.
                LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
                LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);

                // Added on the same path as the resistances, so the immunity also stops while
                // SOLAR_DRAINAGE is present.
                LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
            }
        }
    }

    /**
     * Abilities are registered only if the armor is on and SOLAR_DRAINAGE is absent when onEquip
     * runs. Slots 1–4 each take a swappable pair in the same order as dossier page 2. Slots 5–8
     * take single abilities.
     */
    public void onEquip(Player player, EquipmentSlot slot)
    {
        if (hasArmorOn(player) && !EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get()))
        {

            // HEAT VISION & HEAT BLAST
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_VISION_SOLAR.get(), SuperHeroesAbilities.CHARGED_HEAT_BLAST.get(), 1);

            // UPPERCUT & SPEEDING BULLET
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUPER_UPPERCUT.get(), SuperHeroesAbilities.SPEEDING_BULLET.get(), 2);

            // GUST BREATH & FREEZE BREATH
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.GUST_BREATH.get(), LegendsAbilities.FREEZE_BREATH.get(), 3);

            // SUPERSCREAM & SUPERSPEED
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUPER_SCREAM.get(), SuperHeroesAbilities.SUPERSPEED.get(), 4);
            // Slot 5's ability comes from getAppropriateHeightenedPerception rather than a fixed
            // registry entry. This call passes an extra argument of 3 that the other addAbility
            // calls do not.
            LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);

            // Slots 6, 7 and 8 match the Ultimate, Class and Utility rows on dossier page 3.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.RECKLESSNESS.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SOLAR_ENDURANCE.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.KRYPTONIAN_SENSES_GIRL.get(), 8);
        }
    }


    /**
     * Returns a new empty list on each call, so this suit offers no alternate variants.
     */
    public List<LegendsSuit> alts()
    {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    /**
     * The same amber is used as the shiny tint in renderFirstPersonArm.
     */
    @Override
    public Color getShinyColor()
    {
        return LegendsColor.AMBER;
    }

    public ChatFormatting getShinyTextColor()
    {
        // Derives the text colour from the same amber, so shiny tooltip text follows whichever
        // colour getShinyColor uses.
        return LegendsColor.getClosestChatFormatting(LegendsColor.AMBER);
    }
}
