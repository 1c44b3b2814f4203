/*
 * Defines a Superman suit variant with its own tooltip lines, armor model, first-person arm
 * rendering, per-update passive abilities and crafting ingredients. When the wearer's CLARK_KENT
 * ability is active and is an ArmorModelChangeAbility, that ability supplies both the worn model
 * and the first-person arm in place of the suit. onUpdate reads the wearer's mastery data and the
 * solar energy in the SuperHeroes player capability to pick passive levels, then reads the flight
 * boost in the Legends player capability to decide on lightning particles. getRecipe builds an
 * ingredient list that skips any mod item whose registry entry is absent.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanMAWSModel;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SupermanMAWS extends Superman{
    public SupermanMAWS(String name){
        super(name);
    }

    @Override
    public String getAltName() {
        return "MAWS";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new list is built on every call, so a caller can change it without affecting later
        // tooltips.
        List<Component> list = Lists.newArrayList();
        // The category key comes first and the shared key second; the Man of Steel variant uses
        // the same second key.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.maws"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> model) {
        // The suit model is always built first, scaled for the slot by getScale, and is only
        // replaced in the disguise case; if CLARK_KENT is active but the fetched ability is not an
        // ArmorModelChangeAbility, the suit model is returned.
        LegendsHumanoidModel<?> specificModel = new SupermanMAWSModel<>(entityLiving, getScale(armorSlot));
        if(EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.CLARK_KENT.get())){
            LegendsAbility ability = EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.CLARK_KENT.get());
            if(ability instanceof ArmorModelChangeAbility){
                specificModel = ((ArmorModelChangeAbility) ability).getNewModel(entityLiving, getScale(armorSlot));
            }
        }

        return specificModel;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer player, PoseStack poseStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer clientPlayer, HumanoidArm arm, ItemStack itemStackIn, LegendsArmorItem item) {
        // The arm geometry comes from the chest-slot armor model, looked up through
        // LegendsClientProxy together with the renderer's model.
        LegendsHumanoidModel<AbstractClientPlayer> armorModel = (LegendsHumanoidModel<AbstractClientPlayer>)
                LegendsClientProxy.getArmorModel(clientPlayer, this, EquipmentSlot.CHEST, player.m_7200_(), true);

        // The branches are exclusive: when CLARK_KENT is active, only the ability may draw the
        // arm, so an active ability that is not an ArmorModelChangeAbility leaves the arm undrawn,
        // because the shiny and plain branches are skipped.
        if(EntityHelper.checkAbilityActive(clientPlayer, SuperHeroesAbilities.CLARK_KENT.get())){
            LegendsAbility ability = EntityHelper.getAbility(clientPlayer, SuperHeroesAbilities.CLARK_KENT.get());
            if(ability instanceof ArmorModelChangeAbility){
                ((ArmorModelChangeAbility) ability).renderFirstPersonArm(modelSet, player,
                        poseStackIn, bufferIn, packedLightIn, clientPlayer, arm, itemStackIn, item);
            }
        }
        else if(LegendsArmorItem.isShiny(itemStackIn)){
            // Each shiny color channel is divided by 255 to give a float tint, e.g. a channel
            // value of 128 becomes about 0.502f and 255 becomes 1.0f.
            armorModel.renderArm(modelSet, arm, poseStackIn, bufferIn.m_6299_(
                    LegendsRenderTypes.getShiny(ResourceLocation.parse(
                            item.getArmorTexture(itemStackIn, clientPlayer, item.m_40402_(),
                                    null)))), packedLightIn, player.m_7200_(),
                    getShinyColor().getRed()/255.0f, getShinyColor().getGreen()/255.0f, getShinyColor().getBlue()/255.0f);
        }else {
            // A tint of 1.0 on all three channels leaves the armor texture's colors unchanged.
            armorModel.renderArm(modelSet, arm, poseStackIn, bufferIn.m_6299_(
                    RenderType.m_110431_(ResourceLocation.parse(
                            item.getArmorTexture(itemStackIn, clientPlayer, item.m_40402_(),
                                    null)))), packedLightIn, player.m_7200_(),
                    1.0f, 1.0f, 1.0f);
        }
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        // Nothing at all happens unless hasArmorOn holds, not even the particle check; setup runs
        // before any passive is added on each update.
        if(hasArmorOn(player)){
            setup(player, slot);
            MasteryData data = MasteryUtil.getPlayerMasteryData(player);
            // An unlocked character enhancement raises HEALTH from 17 to 18.
            if(hasCharacterEnhancementUnlocked(player, data)){
                LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 18);
            }else LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 17);
            // While SOLAR_DRAINAGE is present, none of the passives or the immunity in this block
            // are granted; only the particle check below still runs.
            if(!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())){
                // The movement and sustain group is granted to a wearer without
                // KRYPTONITE_POISONING, or to a poisoned wearer holding at least 90 solar energy;
                // a missing capability counts as 0, e.g. poisoned with 89 gets nothing here, with
                // 90 gets the full group.
                if(!EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get())
                        || (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy)
                                .orElse(0) >= 90)){
                    LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 10);
                    LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 15);
                    LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.ALT.getValue());
                    LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
                    // Regeneration is 5 at 50 or more solar energy and 4 below that, e.g. 49 gives
                    // 4; the capability is read again here, separately from the check above.
                    if(player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy)
                            .orElse(0) >= 50)
                        LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
                    else LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 4);
                    LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 2);
                    LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
                }
                // Kryptonite poisoning cuts STRENGTH from 13 to 6 and FORTITUDE from 5 to 2,
                // whatever the solar energy.
                if(EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()))
                    LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 6);
                else LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 13);
                if(EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()))
                    LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
                else LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 5);
                // These two resistances and the immunity below apply whether or not the wearer is
                // poisoned, as long as SOLAR_DRAINAGE is absent.
                LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
                LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
                LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
            }

            // Lightning particles while a charged move is active or the flight boost is high
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                ILegendsPlayer legendsPlayer = (ILegendsPlayer) cap;
                // The particle check does not depend on SOLAR_DRAINAGE, and the flight-boost test
                // is strict, so a boost of 160 does not trigger particles and 161 does.
                if(EntityHelper.checkAbilityActive(player, LegendsAbilities.SONIC_PUNCH.get()) ||
                        EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.METEOR_DROP.get()) ||
                        EntityHelper.checkAbilityActive(player, LegendsAbilities.THUNDERCLAP.get()) ||
                        legendsPlayer.getFlightBoost() > 160){
                    Level level = player.m_9236_();
                    // Only a ServerLevel emits the particle, so an update running on a client-side
                    // level spawns none; one particle is sent with zero offsets.
                    if(level instanceof ServerLevel){
                        ((ServerLevel) level).m_8767_(LegendsParticles.LIGHTNING.get(),
                                player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7f, player.m_20189_(),
                                1, 0.0d, 0.0d, 0.0d, 0.7d);
                    }
                }
            });
        }
    }

    /**
     * Each mod item is added only when its registry entry is present, so an absent item just
     * shortens the list, while the vanilla item is always added; with every entry present the list
     * holds 7 stacks, with or without mastery.
     */
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean hasMastery) {
        ArrayList<ItemStack> items = new ArrayList<>();
        if(LegendsItems.FABRIC_BLUE.isPresent())
            items.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 15));
        items.add(new ItemStack(Items.f_42417_, 1));
        // Mastery swaps the Kryptonian etherean for the plain one; with mastery but no ETHEREAN
        // entry, neither etherean is added, because the Kryptonian one sits in the else branch.
        if(hasMastery){
            if(LegendsItems.ETHEREAN.isPresent())
                items.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }else if(SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
            items.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        if(LegendsItems.FABRIC_RED.isPresent())
            items.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 7));
        if(LegendsItems.STAINED_LEATHER_RED.isPresent())
            items.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 7));
        if(LegendsItems.FABRIC_YELLOW.isPresent())
            items.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 1));
        if(LegendsItems.RED_DIAMOND.isPresent())
            items.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));

        return items;
    }
}
