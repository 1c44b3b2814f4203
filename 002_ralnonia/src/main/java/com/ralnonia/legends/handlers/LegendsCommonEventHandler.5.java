package com.ralnonia.legends.handlers;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.entities.projectiles.EntityShockwave;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IMobDamageBuff;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.BlackFlash;
import com.ralnonia.superheroes.characters.GeneralZod;
import com.ralnonia.superheroes.characters.IronSpider;
import com.ralnonia.superheroes.characters.SpiderMan2099;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

/**
 * Forge event subscriber that applies ability, character and morph effects when a player attacks
 * an entity.
 */
public class LegendsCommonEventHandler {

    /**
     * Each block below is checked on its own, so several abilities can stack on one hit. Many
     * effects are gated on getTicks(player) modulo N, so they only apply to hits that land on a
     * tick that is a multiple of N.
     */
    @SubscribeEvent
    public void onAttack(AttackEntityEvent event){
        // Only player attackers are handled, and non-player attackers pass through untouched.
        if(event.entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) event.entity;
            // Read once and used by the destructive blocks below, which skip their explosions when
            // nonDestructiveMode is on.
            GameRules gameRules = player.field_70170_p.func_82736_K();
            if(AbilityHelper.isAbilityActive(player,Ability.brute)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer)event.target;
                    // isCanceled() can only be true here if another handler cancelled the event
                    // first. This method does not cancel anything until the checks at the end.
                    if(target != null && !GuildHelper.isInSameGuild(player,target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled()){
                        // Armor damage equals the brute effect's amplifier and lands at most on
                        // ticks that are a multiple of 20.
                        if(LegendsHelper.getTicks(player) % 20 == 0)
                            DamageHelper.damageArmor(target,AbilityHelper.getEffect(player,Ability.brute.id).amplifier,player, LegendsDamageSource.causeBluntForceDamage(target,player,0,false));
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.adrenaline)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer)event.target;
                    if(target != null && !GuildHelper.isInSameGuild(player,target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled()){
                        if(LegendsHelper.getTicks(player) % 20 == 0)
                            DamageHelper.damageArmor(target,1,player, LegendsDamageSource.causeBluntForceDamage(target,player,0,false));
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.bold)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer)event.target;
                    if(target != null && !GuildHelper.isInSameGuild(player,target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled()){
                        // Bold uses a 40-tick gate, half as often as adrenaline's 20-tick gate.
                        if(LegendsHelper.getTicks(player) % 40 == 0)
                            DamageHelper.damageArmor(target,1,player, LegendsDamageSource.causeBluntForceDamage(target,player,0,false));
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.recklessness)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    if(!player.field_70170_p.field_72995_K) {
                        if(target instanceof EntityPlayer){
                            // Guildmates are left untouched by recklessness.
                            if(GuildHelper.isInSameGuild(player,(EntityPlayer)target)){

                            }
                            else {
                                // The explosion is skipped under nonDestructiveMode or inside a
                                // legends zone, but the damage and stun below still apply.
                                if(!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
                                    target.field_70170_p.func_72876_a(target,target.field_70165_t,target.field_70163_u,target.field_70161_v,0.1F,true);
                                // Damage lands on even ticks only, and the stun is applied on
                                // every hit.
                                if(LegendsHelper.getTicks(player)%2==0)
                                    target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false, 4), DamageHelper.getProperDamage(target,player,27,true,false));
                                PlayerHelper.setStunned((EntityPlayer) target,2);
                            }
                        }
                        else if(!(target instanceof EntityPlayer)){
                            if(!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
                                target.field_70170_p.func_72876_a(target,target.field_70165_t,target.field_70163_u,target.field_70161_v,0.1F,true);
                            if(LegendsHelper.getTicks(player)%2==0)
                                target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false, 4), DamageHelper.getProperDamage(target,player,27,false,false));

                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.combat)){
                if(LegendsHelper.getTicks(player) % 2 == 0){
                    // This runs on even ticks only and does not check the target's type. Dividing
                    // by -2 halves a value and flips its sign, so 0.8 becomes -0.4.
                    event.target.field_70172_ad = 10;
                    event.target.field_70159_w /= -2;
                    event.target.field_70181_x -= 0.3;
                    event.target.field_70179_y /= -2;
                }
                // Poison and slowness are refreshed on every hit. Acid armor damage goes to player
                // targets on every tenth tick.
                if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof SpiderMan2099){
                    if(event.target instanceof EntityLivingBase){
                        LegendsEffects.addPoison((EntityLivingBase) event.target, 100, 1);
                        LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 10);
                        if(LegendsHelper.getTicks(player) % 10 == 0)
                            if(event.target instanceof EntityPlayer)
                                DamageHelper.damageArmor((EntityPlayer)event.target,2,player,LegendsDamageSource.causeAcidDamage((EntityPlayer)event.target,player,0,false));
                    }
                }
                if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof GeneralZod){
                    if(event.target instanceof EntityLivingBase){
                        LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 10);
                        if(LegendsHelper.getTicks(player) % 2 == 0)
                            if(event.target instanceof EntityPlayer) {
                                // On even ticks a player target is stunned for 5 and takes 2 armor
                                // damage.
                                PlayerHelper.setStunned((EntityPlayer) event.target, 5);
                                DamageHelper.damageArmor((EntityPlayer)event.target,2,player,LegendsDamageSource.causeBluntForceDamage((EntityPlayer)event.target,player,0,false));
                            }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.toss)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    // Consumed on the first hit on a living target. A non-living target leaves
                    // toss active.
                    target.func_70024_g(0,2,0);
                    DamageHelper.knockback(target,player,1);
                    AbilityHelper.removeEffect(player,Ability.toss);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.drug)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    // The effect is used up even when the target is in another world and the
                    // overdose is skipped.
                    if(LegendsHelper.isInSameWorld(player,target))
                        PowersHandler.overdose(target,5);
                    AbilityHelper.removeEffect(player,Ability.drug);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.primeTime)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    // As with drug, primeTime is removed whether or not the target is in the same
                    // world.
                    if(LegendsHelper.isInSameWorld(player,target))
                        PowersHandler.primeTimeBitch(target,3);
                    AbilityHelper.removeEffect(player,Ability.primeTime);
                }
            }
            if(PlayerHelper.isPerformingBoogyman(player)){
                if(event.target instanceof EntityLivingBase){
                    if(event.target instanceof EntityPlayer){
                        if(GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)){

                        }
                        else {
                            ((EntityPlayer) event.target).func_70097_a(LegendsDamageSource.causeStabDamage((EntityPlayer)event.target,player,10,false,2),20);
                            LegendsEffects.addBleeding((EntityPlayer)event.target, 50,1);
                            LegendsEffects.addSlowness((EntityPlayer)event.target, 10,50);
                            PlayerHelper.setStunned((EntityPlayer)event.target,5);
                        }
                    }
                    else if(!(event.target instanceof EntityPlayer)){
                        ((EntityLivingBase)event.target).func_70097_a(LegendsDamageSource.causeStabDamage((EntityLivingBase)event.target,player,10,false),20);

                        // For non-player targets, bleeding, slowness and stun are only applied
                        // when field_72995_K is false. The damage above applies on both sides.
                        if(!player.field_70170_p.field_72995_K){
                            LegendsEffects.addBleeding((EntityLivingBase)event.target, 50,1);
                            LegendsEffects.addSlowness((EntityLivingBase)event.target, 100,50);
                            PlayerHelper.setStunned((EntityLivingBase)event.target,5);
                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.fury)){
                if(event.target instanceof EntityLivingBase)
                    LegendsEffects.addBleeding((EntityLivingBase)event.target,30,2);
            }
            if(AbilityHelper.isAbilityActive(player, Ability.sinistry)){
                if(event.target instanceof EntityLivingBase){
                    if(!(event.target instanceof EntityPunchingBag)){
                        if(!(event.target instanceof EntityAnimal)){
                            // Punching bags, animals and targets that cannot be touched never
                            // count.
                            if(PlayerHelper.canBeTouched(player,(EntityLivingBase)event.target)){
                                if(LegendsHelper.getTicks(player) % 2 == 0) {

                                    // On even ticks each qualifying hit adds 1 to property 43.
                                    LegendsPropertyModifier.incr(player, 43, 1);
                                }
                            }
                        }
                    }
                }
            }
            if(PlayerHelper.hasBattleMind(player)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer)event.target;
                    // Skipped when either side is invincible. Grounding applies on every hit, and
                    // armor damage applies on every fifth tick.
                    if(!event.isCanceled() && !PlayerHelper.isInvincible(player) && !PlayerHelper.isInvincible(target)){
                        if(LegendsHelper.getTicks(player) % 5 == 0)
                            DamageHelper.damageArmor(target,1,player, LegendsDamageSource.causeBluntForceDamage(target,player,0,false));
                        PlayerHelper.setGrounded(target,5);
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.infiniteMassPunch)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer) event.target;
                    // The direct hit only reaches non-creative players outside the guild. The area
                    // burst below hits mobs and players alike.
                    if(target != null && !target.field_71075_bZ.field_75098_d && !event.isCanceled() && !GuildHelper.isInSameGuild(player,target)) {
                        DamageHelper.knockback(target, player, 2);
                        target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target,player,10,false,149),28);
                    }
                }
                if(event.target != null) {
                    PlayerHelper.swingFist(player);
                    player.field_70170_p.func_72956_a(player,"sum:thunderclap",2,1);
                    PowersHandler.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                    // The search box grows by speed level + 2 on each axis, so speed level 3
                    // widens it by 5 blocks in every direction.
                    List nearbyEntities = player.field_70170_p.func_72839_b(player,
                        player.field_70121_D.func_72314_b(PlayerHelper.getSpeedLevel(player) + 2, PlayerHelper.getSpeedLevel(player) + 2, PlayerHelper.getSpeedLevel(player) + 2));
                    for (int i = 0; i < nearbyEntities.size(); ++i) {
                        Entity nearby = (Entity) nearbyEntities.get(i);
                        if (nearby instanceof EntityLivingBase) {
                            if(nearby instanceof EntityPlayer){
                                EntityPlayer target = (EntityPlayer)nearby;
                                // Guildmates and entities that canAOEHit rejects are spared from
                                // the area burst.
                                if (!GuildHelper.isInSameGuild(player,target) && LegendsHelper.canAOEHit(player,target)) {
                                    nearby.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 5, false, PlayerHelper.getSpeedLevel(player) + 2), 10);
                                    DamageHelper.knockback(nearby, player, 2);
                                }
                            }
                            else if(!(nearby instanceof EntityPlayer)){
                                if(LegendsHelper.canAOEHit(player,nearby)){
                                    nearby.func_70097_a(LegendsDamageSource.causeSonicDamage((EntityLivingBase) nearby, player, 5, false), 10);
                                    DamageHelper.knockback(nearby, player, 2);
                                }
                            }
                        }
                    }
                    EntityShockwave entity = new EntityShockwave(player.field_70170_p,player);
                    // The shockwave is built on both sides but is only placed, 2 blocks above the
                    // attacker, and spawned when field_72995_K is false.
                    if(!player.field_70170_p.field_72995_K){
                        entity.func_70080_a(player.field_70165_t,player.field_70163_u + 2,player.field_70161_v,player.field_70177_z,player.field_70125_A);
                        player.field_70170_p.func_72838_d(entity);
                    }
                    // Removed after the first swing that has a target, so the burst fires only
                    // once per activation.
                    AbilityHelper.removeEffect(player,Ability.infiniteMassPunch);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.vibratingHand)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase) event.target;
                    if(target instanceof EntityPlayer){
                        EntityPlayer playerTarget =(EntityPlayer)target;
                        // max - (max/2 + max/4) leaves a quarter of max health. With a max of 20
                        // this gives 20 - (10 + 5) = 5.
                        float dmg = (float)playerTarget.func_110138_aP() - (playerTarget.func_110138_aP() / 2 + playerTarget.func_110138_aP() / 4);
                        float healthReduction = AbilityHelper.isAbilityActive(playerTarget,Ability.fortitude) ? dmg + AbilityHelper.getEffect(playerTarget, Ability.fortitude.id).amplifier / 2 < playerTarget.func_110138_aP() ? dmg + AbilityHelper.getEffect(playerTarget,Ability.fortitude.id).amplifier / 2 : dmg : dmg;
                        if(!GuildHelper.isInSameGuild(player,playerTarget)) {
                            DamageHelper.damageArmor(playerTarget, 149, player, LegendsDamageSource.causeStabDamage(playerTarget, player, 0, false));
                            // Health is set to exactly a quarter of max, whatever it was before
                            // the hit.
                            target.func_70606_j((float) target.func_110138_aP() - (target.func_110138_aP() / 2 + target.func_110138_aP() / 4));
                            playerTarget.func_70097_a(LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 10, false), DamageHelper.getProperDamage(playerTarget, player, 50.0F, false, false));
                            LegendsEffects.addSlowness(playerTarget, 150, 2);
                        }
                    }
                    else {
                        // Non-player targets get the same quarter-health set with no guild or
                        // damage step.
                        target.func_70606_j((float) target.func_110138_aP() - (target.func_110138_aP() / 2 + target.func_110138_aP() / 4));
                    }
                    // This is a one-shot ability. It is used up by the first hit on a living
                    // target, and a non-living target leaves it active.
                    AbilityHelper.removeEffect(player,Ability.vibratingHand);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.fatalTouch)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer) event.target;
                    // Requires the attacker to have a character. The ability is not removed, so
                    // every qualifying hit applies it again.
                    if(LegendsHelper.getCharacter(player) != null && target != null && !target.field_71075_bZ.field_75098_d && !event.isCanceled() && !GuildHelper.isInSameGuild(player,target)) {
                        DamageHelper.damageArmor(target,50,player, LegendsDamageSource.causeStabDamage(target,player, 0, false));
                        PowersHandler.sendToSpeedForce(target,60);
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.electricBird)){
                if(event.target instanceof EntityLivingBase){
                    if(event.target instanceof EntityPlayer) {
                        if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                            ((EntityPlayer) event.target).func_70097_a(LegendsDamageSource.causeElectricDamage((EntityPlayer) event.target, player, 5, false), 5);
                            LegendsEffects.addSlowness((EntityPlayer)event.target,100,2);
                        }
                    }
                    else if(!(event.target instanceof EntityPlayer)) {
                        ((EntityLivingBase) event.target).func_70097_a(LegendsDamageSource.causeElectricDamage((EntityLivingBase) event.target, player, 5, false), 5);
                        LegendsEffects.addSlowness((EntityLivingBase)event.target,100,2);
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.disruptor)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    if(target instanceof EntityPlayer){
                        EntityPlayer playerTarget = (EntityPlayer)target;
                        if(!GuildHelper.isInSameGuild(player,playerTarget)) {
                            playerTarget.func_70097_a(LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false, 9), 50);
                        }
                    }
                    else {
                        target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target,player,5,false,9),50);
                    }
                    // Consumed by the first living target, even when that target is a guildmate
                    // and takes no damage.
                    AbilityHelper.removeEffect(player,Ability.disruptor);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.scatterShot)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    DamageHelper.knockback(target,player,1);
                    // Zero damage, so this call only registers a hit from the player. The
                    // knockback does the work.
                    target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target,player,5,false),0);
                    AbilityHelper.removeEffect(player,Ability.scatterShot);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.worldBreaker)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    if(!player.field_70170_p.field_72995_K) {
                        // The explosion is 0.2 here against 0.1 for recklessness. It follows the
                        // same rule and zone gate.
                        if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
                            target.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.2F, true);
                    }
                    if (event.target instanceof EntityPlayer) {
                        EntityPlayer playerTarget = (EntityPlayer) event.target;
                        if (!GuildHelper.isInSameGuild(player, playerTarget)) {
                            LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false, 2);
                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.heatedRage)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer) event.target;
                    if(LegendsHelper.getCharacter(player) != null && target != null && !target.field_71075_bZ.field_75098_d && !event.isCanceled() && !GuildHelper.isInSameGuild(player,target)) {
                        // Sets fire for 5 and registers a zero-damage hit. Non-player targets get
                        // the same on both sides.
                        target.func_70015_d(5);
                        target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false, 1), 0);
                    }
                }
                else if(!(event.target instanceof EntityPlayer)){
                    if(event.target instanceof EntityLivingBase) {
                        event.target.func_70015_d(5);
                        event.target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false, 1), 0);
                    }
                }
            }
            if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Abomination){
                if(event.target instanceof EntityLivingBase){
                    // Applied on top of the generic combat block above when the character is
                    // Abomination.
                    if(AbilityHelper.isAbilityActive(player, Ability.combat)){
                        if(event.target instanceof EntityPlayer){
                            if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                                if(LegendsHelper.getTicks(player) % 2 == 0)
                                    DamageHelper.damageArmor((EntityPlayer)event.target,4,player,LegendsDamageSource.causeBluntForceDamage((EntityPlayer)event.target,player,0,false));
                                LegendsEffects.addBlindness((EntityPlayer)event.target,150,5);
                                LegendsEffects.addNausea((EntityPlayer)event.target,150,3);
                            }
                        }
                        else if(!(event.target instanceof EntityPlayer)){
                            LegendsEffects.addBlindness((EntityLivingBase)event.target,150,5);
                            LegendsEffects.addNausea((EntityLivingBase)event.target,150,3);
                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.shieldSlice)){
                // Shield slice needs something in hand, and does nothing while func_71045_bC() is
                // null.
                if(player.func_71045_bC() != null) {
                    if (event.target instanceof EntityLivingBase) {
                        if(event.target instanceof EntityPlayer){
                            if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                                LegendsEffects.addBleeding((EntityPlayer)event.target,40,2);
                                event.target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false, 0), 2);
                            }
                        }
                        else if(!(event.target instanceof EntityPlayer)){
                            LegendsEffects.addBleeding((EntityLivingBase) event.target,40,2);
                            event.target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false, 0), 2);
                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.uppercut)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    // yaw in radians
                    float rad = player.field_70177_z * 0.017453292F;
                    target.field_70159_w -= MathHelper.func_76126_a(rad) * 1.1;
                    target.field_70179_y += MathHelper.func_76134_b(rad) * 1.1;
                    // The upward push is added after the facing push, and the packet below sends
                    // the combined motion.
                    target.func_70024_g(0,1.5,0);
                    target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target,player,5,false,1),1);
                    LegendsEffects.addNausea(target,100,4);
                    // A player's client owns its own motion, so without this packet the launch set
                    // above would not show up for the target player.
                    if(target instanceof EntityPlayerMP){
                        EntityPlayerMP mp = (EntityPlayerMP)target;
                        mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(),mp.field_70159_w,mp.field_70181_x,mp.field_70179_y));
                    }
                    AbilityHelper.removeEffect(player,Ability.uppercut);
                }
            }
            if(LegacyHelper.isActive(player)) {
                if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.upgradedClaws) && AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
                    // Berserk rage raises the wounding level from 2 to 3.
                    if(AbilityHelper.isAbilityActive(player, Ability.berserkRage))
                        LegendsAbilities.wounding(player,3);
                    else
                        LegendsAbilities.wounding(player, 2);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.entanglement)){
                // The wiggle sound plays on every tenth tick only.
                if(LegendsHelper.getTicks(player) % 10 == 0)
                    player.field_70170_p.func_72956_a(player,"sum:tentaclewiggle",2,1);
                // Entanglement hits everything within 2 blocks on each attack, not just the struck
                // target.
                List nearbyEntities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                for(int i = 0; i < nearbyEntities.size(); ++i) {
                    Entity nearby = (Entity) nearbyEntities.get(i);
                    if(nearby instanceof EntityLivingBase){
                        EntityLivingBase entity = (EntityLivingBase)nearby;
                        if(PlayerHelper.canBeTouched(player,entity)){
                            if(entity instanceof EntityPlayer){
                                if(!GuildHelper.isInSameGuild(player,(EntityPlayer)entity) && LegendsHelper.canAOEHit(player,entity)) {
                                    // Armor damage lands on even ticks, while damage and slowness
                                    // land on every hit.
                                    if(LegendsHelper.getTicks(player) % 2 == 0)
                                        DamageHelper.damageArmor((EntityPlayer)entity,3,player,LegendsDamageSource.causeBluntForceDamage((EntityPlayer)entity,player,0,false));
                                    entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity,player,5,false),10);
                                    LegendsEffects.addSlowness(entity,50,5);
                                }
                            }
                            else if(!(entity instanceof EntityPlayer)){
                                if(LegendsHelper.canAOEHit(player,entity)) {
                                    entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 10);
                                    LegendsEffects.addSlowness(entity, 50, 5);
                                }
                            }

                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.bloodLust)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer)event.target;
                    // Damage and +1 blood meter both happen on even ticks only.
                    if(LegendsHelper.getTicks(player) % 2 == 0){
                        target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target,player,5,false),5);
                        PlayerHelper.increaseBloodMeter(player,1);
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.demonicFury)){
                if(event.target instanceof EntityLivingBase){
                    if(event.target instanceof EntityPlayer) {
                        if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                            // Blood meter rises on every hit. Bleeding and armor damage come only
                            // on every tenth tick, with 15 armor damage in vampire beast form and
                            // 10 otherwise.
                            PlayerHelper.increaseBloodMeter(player, 1);
                            if (LegendsHelper.getTicks(player) % 10 == 0) {
                                LegendsEffects.addBleeding((EntityPlayer) event.target, 30, 1);
                                DamageHelper.damageArmor((EntityPlayer)event.target, MorphHelper.isVampireBeast(player) ? 15 : 10, player, LegendsDamageSource.causeBleedingDamage((EntityPlayer) event.target, player, 0, false));
                            }
                            ((EntityPlayer) event.target).func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityPlayer) event.target, player, 5, false), 2);
                        }
                    }
                    else if(!(event.target instanceof EntityPlayer)){
                        // For non-players this only runs when field_72995_K is false, and vampire
                        // mobs never feed the blood meter.
                        if(!player.field_70170_p.field_72995_K){
                            if(!(event.target instanceof EntityVampire)){
                                PlayerHelper.increaseBloodMeter(player, 1);
                                LegendsEffects.addBleeding((EntityLivingBase) event.target, 30, 1);
                                ((EntityLivingBase) event.target).func_70097_a(LegendsDamageSource.causeBleedingDamage(((EntityLivingBase) event.target), player, 5, false), 2);
                            }
                        }
                    }
                }
            }
            if(LegendsHelper.isVampire(player)){
                // A vampire attacker that is burning passes a 5-second fire to the target.
                if(player.func_70027_ad()){
                    if(event.target instanceof EntityLivingBase){
                        if(event.target instanceof EntityPlayer) {
                            if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                                ((EntityPlayer) event.target).func_70015_d(5);
                            }
                        }
                        if(!player.field_70170_p.field_72995_K) {
                            ((EntityLivingBase) event.target).func_70015_d(5);
                        }
                    }
                }
            }
            if(MorphHelper.isVampireBeast(player)){
                if(event.target instanceof EntityLivingBase){
                    if(LegendsHelper.getTicks(player) % 10 == 0) {
                        // Dracula's suit raises bleeding from amplifier 1 to 2. The blood meter
                        // gains 2 on every tenth tick.
                        LegendsEffects.addBleeding((EntityLivingBase) event.target, 30, SuitCheckerHelper.isWearingDracula(player) ? 2 : 1);
                        PlayerHelper.increaseBloodMeter(player, 2);
                    }
                    if(LegendsHelper.getTicks(player) % 20 == 0)
                        if(event.target instanceof EntityPlayer)
                            DamageHelper.damageArmor((EntityPlayer)event.target,2,player,LegendsDamageSource.causeBluntForceDamage((EntityPlayer)event.target,player,0,false));
                }
            }
            if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronSpider){
                if(event.target instanceof EntityLivingBase){
                    if(AbilityHelper.isAbilityActive(player, Ability.instantKillMode)){
                        if(event.target instanceof EntityPlayer){
                            if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                                // Armor damage comes on every tenth tick, while stab damage and
                                // slowness come on every hit.
                                if(LegendsHelper.getTicks(player) % 10 == 0)
                                    DamageHelper.damageArmor((EntityPlayer)event.target,6,player,LegendsDamageSource.causeStabDamage((EntityPlayer)event.target,player,0,false));
                                ((EntityPlayer) event.target).func_70097_a(LegendsDamageSource.causeStabDamage(event.target, player, 5, false, 1), 20);
                                LegendsEffects.addSlowness((EntityPlayer)event.target,100,3);
                            }
                        }
                        else if(!(event.target instanceof EntityPlayer)){
                            ((EntityLivingBase) event.target).func_70097_a(LegendsDamageSource.causeStabDamage(event.target, player, 5, false), 20);
                            LegendsEffects.addSlowness((EntityLivingBase)event.target,100,3);
                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.moonlightMadness)){
                if(event.target instanceof EntityLivingBase){
                    if(event.target instanceof EntityPlayer){
                        if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                            // Damage lands on even ticks, while bleeding, slowness and, for
                            // players, stun are refreshed on every hit.
                            if(LegendsHelper.getTicks(player) % 2 == 0)
                                ((EntityPlayer) event.target).func_70097_a(LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false, 3), 15);
                            LegendsEffects.addBleeding((EntityPlayer)event.target,100,2);
                            LegendsEffects.addSlowness((EntityPlayer)event.target,100,8);
                            PlayerHelper.setStunned((EntityPlayer)event.target,5);
                        }
                    }
                    else if(!(event.target instanceof EntityPlayer)){
                        if(LegendsHelper.getTicks(player) % 2 == 0)
                            ((EntityLivingBase) event.target).func_70097_a(LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false, 3), 15);
                        LegendsEffects.addBleeding((EntityLivingBase)event.target,100,2);
                        LegendsEffects.addSlowness((EntityLivingBase)event.target,100,8);
                    }
                }
            }
            if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IMobDamageBuff) {
                // This extra hit goes only to non-player living targets, with the amount taken
                // from the character's getDamageVsMobs.
                if (event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer)) {
                    EntityLivingBase target = (EntityLivingBase) event.target;
                    IMobDamageBuff attacker = (IMobDamageBuff) LegendsHelper.getCharacter(player);
                    target.func_70097_a(DamageSource.func_76365_a(player), attacker.getDamageVsMobs(player));
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.wounding)){
                if(event.target instanceof EntityLivingBase)
                    if(LegendsHelper.getTicks(player) % 50 == 0)
                        LegendsEffects.addBleeding((EntityLivingBase) event.target, (AbilityHelper.getEffect(player,Ability.wounding.id).amplifier + 1) * 20, AbilityHelper.getEffect(player,Ability.wounding.id).amplifier);
            }
            if(LegendsZones.isInSpeedForce(player) && LegendsHelper.getCharacter(player) instanceof BlackFlash){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer) event.target;
                    if(target != null && !GuildHelper.isInSameGuild(player,target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled()){
                        if(LegendsHelper.getTicks(player) % 20 == 0)
                            DamageHelper.damageArmor(target,1,player, LegendsDamageSource.causeBluntForceDamage(target,player,0,false));
                    }
                }
            }
            if(player.func_71045_bC() != null){
                // Only plays the hit sound. The chainsaw's damage is not touched here.
                if(player.func_71045_bC().func_77973_b() instanceof ItemChainsaw){
                    if(ItemChainsaw.isActive(player.func_71045_bC()))
                        player.field_70170_p.func_72956_a(player,"horror:chainsawhit1",0.5F,1);
                }
            }
            // Every effect above has already run by this point, so cancelling here never undoes
            // it. Cancellation only affects handlers and default handling that run after this one.
            if(event.target instanceof EntityPlayer){
                // A dream master cannot hit a player in another realm.
                if(PlayerHelper.isDreamMaster(player)){
                    if(!PlayerHelper.isInSameRealm(player,(EntityPlayer)event.target))
                        event.setCanceled(true);
                }
            }
            // A player who is not solid never lands an attack.
            if(PlayerHelper.isSolid(player)){

            }
            else {
                event.setCanceled(true);
            }
            // While any force power, lightning shield, maelstrom, mist form or vampire bite is
            // active, the attack itself is cancelled. The effects above still apply.
            if(AbilityHelper.isAbilityActive(player,Ability.forceLift) || AbilityHelper.isAbilityActive(player,Ability.forceChoke) || AbilityHelper.isAbilityActive(player,Ability.forceCrush)){
                event.setCanceled(true);
            }
            if(AbilityHelper.isAbilityActive(player,Ability.lightningShield) || AbilityHelper.isAbilityActive(player,Ability.vadersMaelstrom))
                event.setCanceled(true);
            if(AbilityHelper.isAbilityActive(player,Ability.mistForm))
                event.setCanceled(true);
            if(AbilityHelper.isAbilityActive(player,Ability.vampireBite))
                event.setCanceled(true);
        }
    }

}
