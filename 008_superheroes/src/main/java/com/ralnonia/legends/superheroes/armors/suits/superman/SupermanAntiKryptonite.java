/*
 * Defines the Anti-Kryptonite variant of the Superman suit: its tooltip, client-side armor and
 * first-person arm rendering, a three-page dossier, crafting ingredients, and the passives and
 * abilities given to a player wearing it. onUpdate reapplies passives whose strength and fortitude
 * tiers depend on the player's solar energy, while onEquip assigns active abilities to slots. The
 * dossier and onEquip both check the same Superman upgrade, so the dossier shows the second-slot
 * swap the player actually receives. The whole-set check hasArmorOn gates both hooks.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanAnitKryptoniteModel;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.FlightType;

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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SupermanAntiKryptonite extends Superman {

    public SupermanAntiKryptonite(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Anti-Kryptonite";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Builds a fresh mutable list on every call with two fixed tooltip-key lines and no
        // per-stack data.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dcau"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
        // The suit's own model is built first and kept unless the CLARK_KENT ability both is
        // active and is an ArmorModelChangeAbility, in which case that ability supplies the
        // replacement model at the same slot scale.
        LegendsHumanoidModel<?> model = new SupermanAnitKryptoniteModel<>(livingEntity,getScale(equipmentSlot));
        if(EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.CLARK_KENT.get()) && EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.CLARK_KENT.get()) instanceof ArmorModelChangeAbility modelAbility) {
            model = modelAbility.getNewModel(livingEntity, getScale(equipmentSlot));
        }
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer playerRenderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm handSide, ItemStack itemStackMainHand, LegendsArmorItem armorItem)
    {
        // The chest model is fetched up front but only used in the else branch; when CLARK_KENT is
        // active the ability does all arm drawing and this model is ignored.
        LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, playerRenderer.m_7200_(), true);
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            // If CLARK_KENT is active but is not an ArmorModelChangeAbility, nothing is drawn for
            // the arm at all, because the default rendering lives only in the else branch.
            if (ability instanceof ArmorModelChangeAbility modelAbility) {
                modelAbility.renderFirstPersonArm(modelSet, playerRenderer, matrixStackIn, bufferIn, packedLightIn, player, handSide, itemStackMainHand, armorItem);
            }
        }
        else {
            // Shiny stacks use the shiny render type and tint the arm with getShinyColor scaled
            // from 0–255 to 0–1, for example red 255 becomes 1.0; plain stacks use an untinted
            // 1,1,1 colour with the same armor texture.
            if(LegendsArmorItem.isShiny(itemStackMainHand)) model.renderArm(modelSet, handSide, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(armorItem.getArmorTexture(itemStackMainHand, player, armorItem.m_40402_(), null)))), packedLightIn, playerRenderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
            else model.renderArm(modelSet, handSide, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(armorItem.getArmorTexture(itemStackMainHand, player, armorItem.m_40402_(), null)))), packedLightIn, playerRenderer.m_7200_(), 1f, 1f, 1f);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int page) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Page 1 lists the baseline passives, matching the lowest solar tier in onUpdate (strength
        // 13, fortitude 5, regeneration 4) rather than the boosted tiers. Any page other than 1, 2
        // or 3 yields an empty list.
        if (page == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 165));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 180));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 13));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 15));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
        } else if (page == 2) {
            // Rows keyed "-" sit under the preceding numbered ability and show its swappable
            // partner, mirroring the addSwappableAbility pairs in onEquip.
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
            list.add(new DossierEntry(SuperHeroesAbilities.SOLAR_BUFF.get(), 1));
            list.add(new DossierEntry("Ability 1", LegendsAbilities.HEAT_GLARE.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.KRYP_MULTI_STRIKE.get()));
            // Slot 3 and Ultimate are shown with a null value even though onEquip fills other
            // slots, so these rows are labels only.
            list.add(new DossierEntry("Ability 3", null));
            list.add(new DossierEntry("Ability 4", LegendsAbilities.THUNDERCLAP.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.METEOR_DROP.get()));
            list.add(new DossierEntry("Ability 5", LegendsAbilities.HEIGHTENED_PERCEPTION.get()));
            list.add(new DossierEntry("Ultimate", null));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.KRYPTONIAN_SENSES.get()));
        }
        else if (page == 3) {
            list.add(new DossierEntry("Armor", null));
            // An empty value makes "Immunities" act as a heading for the two "-" rows after it.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", "Kryptonite"));
        }
        return list;
    }

    @Override
    public int getDossierSize() {
        // Must equal the highest page handled by getDossierContents(int), which is 3.
        return 3;
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int page, MasteryData data) {
        // Starts from the static page contents and only rewrites page 2; a null MasteryData or any
        // other upgrade returns the unchanged list.
        ArrayList<DossierEntry> entries = getDossierContents(page);
        if (page == 2 && data != null && data.getUpgrade().orElse(null) == RegisterSuperheroesUpgrades.SUPERMAN_UPGRADE.get()) {
            ArrayList<DossierEntry> newList = new ArrayList<>();
            for (DossierEntry entry : entries) {
                // Swaps the multi-strike partner row for Kryptonian Charge, matching onEquip for
                // upgraded players. Entries are compared by reference to the registered ability
                // objects.
                if ("-".equals(entry.key()) && entry.value() == SuperHeroesAbilities.KRYP_MULTI_STRIKE.get()) {
                    newList.add(new DossierEntry("-", SuperHeroesAbilities.KRYPTONIAN_CHARGE.get()));
                } else if ("-".equals(entry.key()) && entry.value() == SuperHeroesAbilities.KRYPTONIAN_CHARGE.get()) {
                    // Drops any Kryptonian Charge row already present so the substitution above
                    // cannot produce it twice.
                    continue;
                } else {
                    newList.add(entry);
                }
            }
            return newList;
        }
        return entries;
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean auto) {
        // With auto true the generic Etherean leads the recipe; otherwise the Kryptonian Etherean
        // does. Mod items are added only when their registry entry is present, so a missing item
        // shortens the list rather than inserting an empty stack.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (auto) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        list.add(new ItemStack(Items.f_42534_, 11));
        list.add(new ItemStack(Items.f_42179_, 1));
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 1));
        list.add(new ItemStack(Items.f_42451_, 1));
        if (LegendsItems.TITANIUM_INGOT.isPresent())
            list.add(new ItemStack(LegendsItems.TITANIUM_INGOT.get(), 27));
        if (LegendsItems.RED_DIAMOND.isPresent())
            list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        return list;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        // Passives are re-added on every update while the full set is worn; nothing here removes
        // them when the set comes off.
        if (hasArmorOn(player)) {
            setup(player, slot);
            MasteryData data = MasteryUtil.getPlayerMasteryData(player);
            // Health is 18 once the character enhancement is unlocked for the player's mastery
            // data, otherwise 17.
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), hasCharacterEnhancementUnlocked(player, data) ? 18 : 17);
            // Bonuses apply when the player lacks Kryptonite poisoning, or when solar energy is at
            // least 90 even while poisoned. A missing capability counts as 0 energy, so a poisoned
            // player without it gets no bonuses here.
            if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) || player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0) >= 90) {
                // Tiers are checked from highest down, so the first match wins. Solar 80 gives
                // strength 15 and fortitude 6; 60 gives 14 and 6; 30 gives 13 and 5; 95 or more
                // gives 16 and 7.
                if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0) >= 95) {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 16);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 7);
                } else if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0) >= 75) {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 15);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 6);
                } else if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0) >= 50) {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 14);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 6);
                } else {
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 13);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 5);
                }
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 10);
                LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 15);
                // Flight is given with the ALT flight type value as an extra argument, unlike the
                // other passives.
                LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.ALT.getValue());
                LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
                // Regeneration uses its own 50 threshold, separate from the ladder above: solar 50
                // or more gives 5, anything lower gives 4.
                if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0) >= 50) {
                    LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
                } else {
                    LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 4);
                }
                LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
                LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 2);
                LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
                LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
                // This effect immunity is inside the bonus block, so a poisoned player under 90
                // solar energy does not receive it.
                LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
            }
            // Kryptonite poisoning immunity is added on every update while the set is worn,
            // whether or not the bonus block ran.
            LegendsAbilities.addImmunity(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get());
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            // While solar drainage is present, no combat or utility abilities are granted and only
            // the social ability is added.
            if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())) {
                LegendsAbilities.addAbility(player, LegendsAbilities.HEAT_GLARE.get(), 1);
                // Slot 2 pairs Locomotive Charge with Kryptonian Charge for players holding the
                // Superman upgrade, otherwise with Kryptonian Multi-Strike;
                // getDossierContents(int, MasteryData) makes the same choice for display.
                if(MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SUPERMAN_UPGRADE.get()) LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.KRYPTONIAN_CHARGE.get(), 2);
                else LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.KRYP_MULTI_STRIKE.get(), 2);
                LegendsAbilities.addSwappableAbility(player, LegendsAbilities.THUNDERCLAP.get(), SuperHeroesAbilities.METEOR_DROP.get(), 4);
                // The heightened perception ability comes from getAppropriateHeightenedPerception
                // and is passed two numbers, 3 and 5, unlike the single slot number used by the
                // other calls.
                LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);
                LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
                LegendsAbilities.addAbility(player, SuperHeroesAbilities.KRYPTONIAN_SENSES.get(), 8);
            }
            // Added outside the solar-drainage check, so every player wearing the full set
            // receives the social ability in slot 11.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUPERMAN_SOCIAL.get(), 11);
        }
    }
}
