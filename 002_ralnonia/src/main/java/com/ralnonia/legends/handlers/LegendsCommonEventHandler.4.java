package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ICustomDurDamage;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class LegendsCommonEventHandler {

    // Handles incoming attack events for players: armor wear from attackers,
    // ability-based damage cancellation, and guild, combat and dream-world rules.
    @SubscribeEvent
    public void onHit(LivingAttackEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if (event.source.func_76364_f() != null && event.source.func_76364_f() instanceof EntityLivingBase) {
                EntityLivingBase attacker = (EntityLivingBase) event.source.func_76364_f();
                if (attacker != null) {
                    if (!(attacker instanceof EntityPlayer)) {
                        // Wear is applied only on ticks divisible by 10. For example, hits at tick
                        // 20 and 30 wear armor, but a hit at tick 25 does not.
                        if (PlayerHelper.canDamageArmor(player, attacker) && LegendsHelper.getTicks(player) % 10 == 0) {
                            // Dragon, wither and enderman get their own values ahead of the
                            // generic EntityMob branch, which would otherwise give them 1. Living
                            // attackers that match no branch cause no wear.
                            if (attacker instanceof EntityDragon) {
                                DamageHelper.damageArmor(player, 6, attacker, DamageSource.func_76358_a(attacker));
                            } else if (attacker instanceof EntityWither) {
                                DamageHelper.damageArmor(player, 5, attacker, DamageSource.func_76358_a(attacker));
                            } else if (attacker instanceof EntityEnderman) {
                                DamageHelper.damageArmor(player, 2, attacker, DamageSource.func_76358_a(attacker));
                            } else if (attacker instanceof ICustomDurDamage) {
                                DamageHelper.damageArmor(player, ((ICustomDurDamage) attacker).durabilityDamage(attacker), attacker, DamageSource.func_76358_a(attacker));
                            } else if (attacker instanceof EntityMob)
                                DamageHelper.damageArmor(player, 1, attacker, DamageSource.func_76358_a(attacker));
                        }
                    } else {
                        // Player-on-player wear has the same 10-tick spacing. It is skipped for
                        // guildmates, events already canceled by this point, a defender in combat,
                        // lightsaber blocking, an equipped or active lightsaber, and indirect or
                        // projectile sources.
                        if (attacker instanceof EntityPlayer && PlayerHelper.canDamageArmor(player, attacker) && attacker != null && !GuildHelper.isInSameGuild((EntityPlayer) attacker, player) && !event.isCanceled() && !PlayerHelper.isUsingCombat(player) && !LightsaberHelper.isBlocking(attacker, player) && LightsaberHelper.getEquippedLightsaber2(player) == null && (LightsaberHelper.getCurrentLightsaber(player) == null || LightsaberHelper.getCurrentLightsaber(player) != null && !ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player))) && (LightsaberHelper.getCurrentLightsaber(player) == null || LightsaberHelper.getCurrentLightsaber(player) != null && !ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player))) && !(event.source instanceof EntityDamageSourceIndirect) && !event.source.func_76352_a() && LegendsHelper.getTicks(player) % 10 == 0)
                            DamageHelper.damageArmor(player, 1, attacker, DamageSource.func_76365_a((EntityPlayer) attacker));
                    }
                }
            }

            // From here on, only fire resistance and suffocation immunity assign the cancel flag
            // (true or false). Every later check only sets it to true, so these two must stay
            // ahead of them or they could clear a cancellation made below.
            if (AbilityHelper.isAbilityActive(player, Ability.fireResistance))
                event.setCanceled(AbilityHelper.getEffect(player, Ability.fireResistance.id).amplifier > 0 ? (event.source.equals(DamageSource.field_76370_b) || event.source.equals(DamageSource.field_76372_a) || event.source.equals(DamageSource.field_76371_c)) : (event.source.equals(DamageSource.field_76372_a) || event.source.equals(DamageSource.field_76370_b)));

            // This sets the cancel flag to the immunity state, so it also clears it when the
            // ability is off.
            if (event.source == DamageSource.field_76368_d || event.source.func_76355_l().equals(LegendsDamageSource.suffocate.func_76355_l()))
                event.setCanceled(AbilityHelper.isAbilityActive(player, Ability.suffocationImmunity));

            if (AbilityHelper.isAbilityActive(player, Ability.combat)) {
                // This uses the causing entity, not the direct one, so a combat lock holds
                // whichever way the hit arrives.
                Entity source = event.source.func_76346_g();
                if (source instanceof EntityPlayer) {
                    EntityPlayer attacker = (EntityPlayer) source;
                    if (AbilityHelper.isAbilityActive(attacker, Ability.combat)) {
                        // In locked combat the hit becomes a fist-swing exchange with a sound, and
                        // no damage is dealt.
                        if (PlayerHelper.isInLockedCombat(player, attacker)) {
                            PlayerHelper.swingFist(player);
                            PlayerHelper.swingFist(attacker);
                            player.field_70170_p.func_72956_a(player, "game.player.hurt", 2.0F, 0.8F);
                            event.setCanceled(true);
                        }
                    }
                }
            }

            // Damage types on the nightmare counter list get through the dream-world rules.
            if (AbilityHelper.isAbilityActive(player, Ability.dreamDemon) && LegendsHelper.isInDreamWorld(player) && !LegendsDamageSource.getNightmareCounters().contains(event.source.field_76373_n)) {
                if (event.source.func_76352_a())
                    event.setCanceled(true);
                if (event.source.func_76364_f() instanceof EntityPlayer && !LegendsHelper.isInSameWorld(player, (EntityPlayer) event.source.func_76364_f()))
                    event.setCanceled(true);
                if (event.source.func_76364_f() instanceof EntityPlayer && LegendsHelper.isInDreamWorld(player) && LegendsHelper.isInSameWorld(player, (EntityPlayer) event.source.func_76364_f()) && !event.source.func_76352_a()) {
                    // Property drain slows as more dream-world players are near. With 2 within 50
                    // blocks, it fires every 6 ticks.
                    if (LegendsHelper.getTicks(player) % (4 + LegendsHelper.areaScanPlayersDreamWorld(player, 50.0)) == 0) {
                        LegendsPropertyModifier.decr(player, 40, 2);
                    }
                }
            }

            // While the player is not solid, only phasing-counter damage types land, and each sets
            // the disruptor to 5.
            if (!PlayerHelper.isSolid(player)) {
                if (!LegendsDamageSource.getPhasingCounters().contains(event.source.field_76373_n))
                    event.setCanceled(true);
                else
                    PlayerHelper.setDisruptor(player, 5);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.slowMotion)) {
                // Slow motion lets through only psychic, force, kinetic and nightmare damage.
                if (!event.source.field_76373_n.equals(LegendsDamageSource.psychic.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.force.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.kinetic.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.nightmare.field_76373_n))
                    event.setCanceled(true);
            }
            if (event.source.func_76352_a() && AbilityHelper.isAbilityActive(player, Ability.forceDeflection))
                event.setCanceled(true);
            // While lifting, choking or crushing, only projectile damage can still land.
            if ((AbilityHelper.isAbilityActive(player, Ability.forceLift) || AbilityHelper.isAbilityActive(player, Ability.forceChoke) || AbilityHelper.isAbilityActive(player, Ability.forceCrush) || AbilityHelper.isAbilityActive(player, Ability.lightningLift)) && !event.source.func_76352_a())
                event.setCanceled(true);
            if (AbilityHelper.isAbilityActive(player, Ability.shellDefense))
                event.setCanceled(true);
            // A shield held and in use stops projectiles, except nightmare, psychic and force
            // damage.
            if (event.source.func_76352_a() && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemShield && player.func_71039_bw()) {
                if (!event.source.field_76373_n.equals(LegendsDamageSource.nightmare.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.psychic.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.force.field_76373_n))
                    event.setCanceled(true);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.katanaBlitz) && event.source.func_76352_a())
                event.setCanceled(true);
            if (AbilityHelper.isAbilityActive(player, Ability.projectileImmunity) && event.source.func_76352_a())
                event.setCanceled(true);
            if (AbilityHelper.isAbilityActive(player, Ability.asgardianButcher) && event.source.func_76352_a())
                event.setCanceled(true);
            // Bullets are matched by damage type name, and arrows and snowballs by the direct
            // entity.
            if (AbilityHelper.isAbilityActive(player, Ability.bulletProof) && (event.source.field_76373_n.equals(LegendsDamageSource.bullet.field_76373_n) || event.source.func_76364_f() instanceof EntityArrow || event.source.func_76364_f() instanceof EntitySnowball))
                event.setCanceled(true);

            // Hits from a player in another world are dropped for every defender, not only dream
            // demons.
            if (event.source.func_76364_f() instanceof EntityPlayer && !LegendsHelper.isInSameWorld(player, (EntityPlayer) event.source.func_76364_f()))
                event.setCanceled(true);
            if (PlayerHelper.isInvincible(player))
                event.setCanceled(true);
        }
    }

}
