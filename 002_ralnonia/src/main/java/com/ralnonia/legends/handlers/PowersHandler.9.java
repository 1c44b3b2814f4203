package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.EntityLegendsLightningBolt;
import com.ralnonia.legends.entities.projectiles.EntityShockwave;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.entities.mobs.EntityTrackerScent;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;

public class PowersHandler {

	public static void pulseWave(EntityPlayer player, int rangyAF) {
		GameRules gamerules = player.field_70170_p.func_82736_K();
		player.field_70170_p.func_72956_a(player, "sum:kineticswipe", 0.5f, 1f);
        // The sound above plays on both sides. Area effects run only on the server, and only while
        // the slowmo game rule is on.
        if (!player.field_70170_p.field_72995_K && (gamerules.func_82766_b(LegendsGameRules.slowmo))) {
            // The caster's box grows by rangyAF on every side. At 5, a 0.6-wide box becomes 10.6
            // wide on x and z.
            List areaOfAffectAMISSION = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(rangyAF, rangyAF, rangyAF));
            for (int pList = 0; pList < areaOfAffectAMISSION.size(); pList++) {
                Entity entityScanned = (Entity) areaOfAffectAMISSION.get(pList);
                if(entityScanned instanceof EntityPlayer) {
                    EntityPlayer target = (EntityPlayer) entityScanned;
                    if (!GuildHelper.isInSameGuild(player, target)) {
                        if (LegendsHelper.canAOEHit(player, target)) {
                            // Targets with kineticEnergyAbsorption active skip slowness and
                            // grounding but still take the damage below.
                            if(!AbilityHelper.isAbilityActive(target, Ability.kineticEnergyAbsorption)){
                                LegendsEffects.addSlowness(target, 200, 3);
                                PlayerHelper.setGrounded(target, 5);
                            }
                            ((EntityPlayer)entityScanned).func_70097_a(LegendsDamageSource.causeKineticDamage((EntityPlayer)entityScanned, player, 5, false, 99), 25);
                        }
                    }
                }
                else if(entityScanned instanceof EntityLivingBase) {
                    if (LegendsHelper.canAOEHit(player, entityScanned)) {
                        LegendsEffects.addSlowness((EntityLiving) entityScanned, 200, 3);
                        ((EntityLivingBase) entityScanned).func_70097_a(LegendsDamageSource.causeKineticDamage((EntityLivingBase) entityScanned, player, 5, false, 99), 25);
                    }
                }
            }
        }
	}
	
	public static void lightningStrike(EntityPlayer player, int damage, int ailment) {
        PlayerHelper.swingFist(player);

        // A partial tick of 1 makes every interpolation below equal the current value, since prev
        // + (cur - prev) * 1 = cur.
        float partialtick = 1F;
         
        float f1 = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialtick;
        float f2 = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialtick;
        double d0 = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialtick;
        // Raises the ray origin from the feet to eye height, 1.62 less the player's y offset.
        double d1 = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialtick + 1.62D - player.field_70129_M;
        double d2 = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialtick;
        Vec3 vec3 = Vec3.func_72443_a(d0, d1, d2);
        // These four terms turn yaw and pitch into a unit look vector; 0.01745329 converts degrees
        // to radians. With yaw 0 and pitch 0, f3 = -1, f4 = 0 and f5 = -1, so the vector is (0, 0,
        // 1), pointing along +z.
        float f3 = MathHelper.func_76134_b(-f2 * 0.01745329F - 3.141593F);
        float f4 = MathHelper.func_76126_a(-f2 * 0.01745329F - 3.141593F);
        float f5 = -MathHelper.func_76134_b(-f1 * 0.01745329F);
        float f6 = MathHelper.func_76126_a(-f1 * 0.01745329F);
        float f7 = f4 * f5;
        float f8 = f6;
        float f9 = f3 * f5;
        // Ray length in blocks, so the strike can land on any block in line of sight up to 5000
        // away.
        double d3 = 5000D;
        Vec3 vec31 = vec3.func_72441_c(f7 * d3, f8 * d3, f9 * d3);
        MovingObjectPosition newPos = player.field_70170_p.func_72901_a(vec3, vec31, false);

        // The trace returns null when it hits nothing, and only block hits summon lightning, so a
        // miss does nothing.
        if(newPos != null && newPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            int i = newPos.field_72311_b;
            int j = newPos.field_72312_c;
            int k = newPos.field_72309_d;
            // Both bolts land on the same block; only the first carries the caster, damage and
            // ailment.
            player.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(player.field_70170_p, i, j, k, player, damage, ailment));
            player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, i, j, k));
        }
    }
	
	
	public static void lightningOppression(EntityPlayer player) {
        PlayerHelper.swingFist(player);
        player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2F, 1f);
        // Lightning is called with ground false because grounding is applied by the loop below.
        // The loop uses its own 10-block box, which is not limited to the server.
        PowersHandler.lightningStorm(player, 10f, 15, 8, true, false);
        List areaOfAffectAMISSION = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));
        for (int pList = 0; pList < areaOfAffectAMISSION.size(); pList++) {
            Entity entityScanned = (Entity) areaOfAffectAMISSION.get(pList);
            if(entityScanned instanceof EntityLivingBase && entityScanned instanceof EntityPlayer) {
                EntityPlayer target = (EntityPlayer) entityScanned;
                if (!GuildHelper.isInSameGuild(player, target)) {
                    if (LegendsHelper.canAOEHit(player, target)) {
                        PlayerHelper.setGrounded(target, 5);
                    }
                }
            }
        }
    }
	
	public static void lightningStorm(EntityPlayer player, float range, int damage, int ailment, boolean arc, boolean ground) {
			if (!player.field_70170_p.field_72995_K) {
				if (arc) {
                    // With arc set, three plain bolts strike the caster's own position before any
                    // targets are hit.
                    for (int i = 0; i < 3; i++) {
                        player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v));
                    }
                }
				List areaOfAffectAMISSION = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(range, range, range));
				for (int pList = 0; pList < areaOfAffectAMISSION.size(); pList++) {
					Entity entityScanned = (Entity) areaOfAffectAMISSION.get(pList);
                    if(entityScanned instanceof EntityLivingBase) {
                        if(entityScanned instanceof EntityPlayer){
                            EntityPlayer target = (EntityPlayer) entityScanned;
                            // Players in the caster's guild get no bolt; only players outside it
                            // can be grounded.
                            if (!GuildHelper.isInSameGuild(player, target)) {
                                if (LegendsHelper.canAOEHit(player, entityScanned)) {
                                    player.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(player.field_70170_p, entityScanned.field_70165_t, entityScanned.field_70163_u, entityScanned.field_70161_v, player, damage, ailment));
                                    player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, entityScanned.field_70165_t, entityScanned.field_70163_u, entityScanned.field_70161_v));
                                    if (ground) {
                                        PlayerHelper.setGrounded((EntityPlayer) entityScanned, 5);
                                    }
                                }
                            }
                        }
                        else if(entityScanned instanceof EntityLiving) {
                            if (LegendsHelper.canAOEHit(player, entityScanned)) {
                                player.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(player.field_70170_p, entityScanned.field_70165_t, entityScanned.field_70163_u, entityScanned.field_70161_v, player, damage, ailment));
								player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, entityScanned.field_70165_t, entityScanned.field_70163_u, entityScanned.field_70161_v));
							}
						}
					}
				}
			}
		}
	
	public static void lightningMode(EntityPlayer player, int timer){
		// The timer is in seconds; 20 ticks per second, so 10 gives 200 ticks.
		AbilityHelper.addEffectAndSync(player, Ability.lightningMode, timer * 20, 0);
	}
	
	public static void sizeAlteration(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingHulk(player)) {
            ItemStack stack = player.func_82169_q(2);
            // Toggle with one guard: turning sizeChanged on is refused while the chest slot's Rage
            // tag exceeds 100. Turning it off is allowed at any Rage.
            if(stack != null && stack.func_77942_o() && stack.func_77978_p().func_74762_e("Rage") > 100 && !AbilityHelper.isAbilityActive(player, Ability.sizeChanged)) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_green+"HULK TOO ANGRY TO CALM DOWN!!!"));
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.sizeChanged)) {
                AbilityHelper.removeEffectAndSync(player, Ability.sizeChanged);
            }
            else {
                // 1,000,000 ticks is about 13.9 hours, so the effect lasts until the next toggle
                // removes it.
                AbilityHelper.addEffectAndSync(player, Ability.sizeChanged, 1000000, 0);
            }
        }
        else if(SuitCheckerHelper.isWearingRedHulk(player)) {
            ItemStack stack = player.func_82169_q(2);
            if(stack != null && stack.func_77942_o() && stack.func_77978_p().func_74762_e("Rage") > 100 && !AbilityHelper.isAbilityActive(player, Ability.sizeChanged)) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_red+"RED HULK TOO ANGRY TO CALM DOWN!!!"));
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.sizeChanged)) {
                AbilityHelper.removeEffectAndSync(player, Ability.sizeChanged);
            }
            else {
                AbilityHelper.addEffectAndSync(player, Ability.sizeChanged, 1000000, 0);
            }
        }
        else {
		    if(SuitCheckerHelper.isWearingAntMan(player) || SuitCheckerHelper.isWearingWasp(player)){
			    // The sound is picked from the state before the toggle below, so an active effect
			    // plays "grow" as it is removed.
			    if(AbilityHelper.isAbilityActive(player, Ability.sizeChanged)) {
                    player.field_70170_p.func_72956_a(player, "sum:grow", 2F, 1);
                }
			    else{
                    player.field_70170_p.func_72956_a(player, "sum:shrink", 2F, 1);
                }
			    if(AbilityHelper.isAbilityActive(player, Ability.sizeChanged)) {
                    AbilityHelper.removeEffectAndSync(player, Ability.sizeChanged);
                }
			    else {
                    AbilityHelper.addEffectAndSync(player, Ability.sizeChanged, 1000000, 0);
                }
		    }
		
		    else if(SuitCheckerHelper.isWearingShazam(player)){
			    player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow+"SHAZAM!"));
			
			    player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v));
			    List areaOfAffectAMISSION = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
	            for (int pList = 0; pList < areaOfAffectAMISSION.size(); pList++) {
	                Entity entityScanned = (Entity)areaOfAffectAMISSION.get(pList);
                    // Only players outside the caster's guild within 2 blocks are damaged here; no
                    // canAOEHit check is made.
                    if(entityScanned instanceof EntityLivingBase && entityScanned instanceof EntityPlayer) {
                        if(!GuildHelper.isInSameGuild(player, (EntityPlayer) entityScanned)) {
                            entityScanned.func_70097_a(LegendsDamageSource.causeLightningDamage(entityScanned, player, 0, false, 9), 15);
                        }
                        else if (!(entityScanned instanceof EntityPlayer)){
                            entityScanned.func_70097_a(LegendsDamageSource.causeLightningDamage(entityScanned, player, 0, false, 9), 15);
                        }
                    }
                }
                // Gives extinguish for 2 seconds (40 ticks) at amplifier 2.
                extinguishFire(player, 2, 2);
                if(AbilityHelper.isAbilityActive(player, Ability.sizeChanged)) {
                    AbilityHelper.removeEffectAndSync(player, Ability.sizeChanged);
                }
                else {
                    AbilityHelper.addEffectAndSync(player, Ability.sizeChanged, 1000000, 0);
                }
            }
            else {
                if(AbilityHelper.isAbilityActive(player, Ability.sizeChanged)) {
                    AbilityHelper.removeEffectAndSync(player, Ability.sizeChanged);
                }
                else {
                    AbilityHelper.addEffectAndSync(player, Ability.sizeChanged, 1000000, 0);
                }
            }
        }
    }
	
	public static void extinguishFire(EntityPlayer player, int timer, int amp){
		AbilityHelper.addEffectAndSync(player, Ability.extinguish, timer * 20, amp);
	}
	
	public static void SHAZAM(EntityPlayer player){
		lightningThrowSpecial(player, 5, 20, 79, 5);
	}
	
	public static void lightningBarrage(EntityPlayer player){
		// If called every tick, this is true on two ticks in every 15, for example ticks 30 and
		// 31, so the throw fires twice per cycle.
		if(LegendsHelper.getTicks(player) % 15 <= 1){
			lightningThrowSpecial(player, 1, 20, 15, 5);
		}
	}
	
	public static void thunderClap(EntityPlayer player){
        PlayerHelper.swingBothFists(player);

		player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2F, 1f);
		shockWaveDestruction(player, -15, 0, -15, 15, 5, 15);
		
		// The radius is 25 blocks while worldBreaker is active, otherwise 20.
		List areaOfAffectAMISSION = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(AbilityHelper.isAbilityActive(player, Ability.worldBreaker) ? 25D : 20D, AbilityHelper.isAbilityActive(player, Ability.worldBreaker) ? 25D : 20D, AbilityHelper.isAbilityActive(player, Ability.worldBreaker) ? 25D : 20D));
		for (int pList = 0; pList < areaOfAffectAMISSION.size(); pList++){
			Entity entityScanned = (Entity)areaOfAffectAMISSION.get(pList);
			if(entityScanned instanceof EntityLivingBase){
                if(entityScanned instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer) entityScanned;
                    if (!GuildHelper.isInSameGuild(player, target)) {
                        if (LegendsHelper.canAOEHit(player, target)) {
                            entityScanned.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 5, false, 9), 10);
                            DamageHelper.knockback(entityScanned, player, 1.5D);
                        }
                    }
                }
				else if(!(entityScanned instanceof EntityPlayer)){
					if (LegendsHelper.canAOEHit(player, entityScanned)) {
						entityScanned.func_70097_a(LegendsDamageSource.causeSonicDamage((EntityLivingBase) entityScanned, player, 5, false, 9), 10);
						DamageHelper.knockback(entityScanned, player, 1.5D);
					}
				}
			}
		}
		// The shockwave is built on both sides but spawned only on the server. It starts 2 blocks
		// above the caster's feet with the caster's yaw and pitch.
		EntityShockwave shockwave = new EntityShockwave(player.field_70170_p, player);
	        if (!player.field_70170_p.field_72995_K)
	        {
	            shockwave.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
	            player.field_70170_p.func_72838_d(shockwave);
	        }
	}
	
	public static void amazonianWeapons(EntityPlayer player){
        // Toggle: gives one weapon when none is carried, and takes it back when one is.
        if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.amazonianWeapons, 1))){
            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.amazonianWeapons, 1));
            player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1f);
        }else {
            player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.amazonianWeapons);
            player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2F, 1f);
        }
	}
	
	public static void lasso(EntityPlayer player){
        if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.lasso, 1))){
            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.lasso, 1));
            player.field_70170_p.func_72956_a(player, "mob.horse.armor", 1F, 1f);
        }else {
            // Removing the lasso plays no sound, unlike giving it.
            player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.lasso);
        }
	}
	
	public static void lassoGrab(EntityPlayer player){
		EntityLivingBase target = LegendsHelper.getTarget(player, 8D);
		// getTarget can return nothing; the instanceof check also rejects null. The target must be
		// visible and within 8 blocks.
		if(target instanceof EntityLivingBase && player.func_70685_l(target) && target.func_70032_d(player) <= 8){
			// The caster holds lassoGrab for 40 ticks. Repeated calls renew it while the target
			// stays in reach.
			AbilityHelper.addEffectAndSync(player, Ability.lassoGrab, 1 * 40, 0);
			if(target instanceof EntityPlayer){
                EntityPlayer target1 = (EntityPlayer) target;
				if(!GuildHelper.isInSameGuild(player, target1)){
					AbilityHelper.addEffectAndSync(target, Ability.intrepid, 1 * 100, 0);
					// When called each tick, armor is damaged only on ticks divisible by 10.
					if(LegendsHelper.getTicks(player) % 10 == 0){
						DamageHelper.damageArmor(target1, 2, player, LegendsDamageSource.causeMagicDamage(target1, player, 0, false, 0));
					}
					// Both sides are slowed only for players outside the guild. Guild members get
					// nothing, and non-player targets are always slowed.
					LegendsEffects.addSlowness(player, 50, 10);
					LegendsEffects.addSlowness(target, 50, 10);
				}
			}
			else{
				LegendsEffects.addSlowness(player, 50, 10);
				LegendsEffects.addSlowness(target, 50, 10);
			}
		}
	}
	
	public static void braceletBash(EntityPlayer player){

        PlayerHelper.swingBothFists(player);

		player.field_70170_p.func_72956_a(player, "sum:bracelethit", 5F, 1f);
		shockWaveDestruction(player, -15, 0, -15, 15, 5, 15);
        List areaOfAffectAMISSION = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20D, 20D, 20D));
		for (int pList = 0; pList < areaOfAffectAMISSION.size(); pList++){
            Entity entityScanned = (Entity)areaOfAffectAMISSION.get(pList);
            if(entityScanned instanceof EntityLivingBase){
                if(entityScanned instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer) entityScanned;
                    if (!GuildHelper.isInSameGuild(player, target)) {
                        if (LegendsHelper.canAOEHit(player, target)) {
                            // Players take base 10 here, while other mobs below take base 5.
                            target.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 10, false, 119), 25);
                            DamageHelper.knockback(entityScanned, player, 2.0D);
                        }
                    }
                }
                else if(!(entityScanned instanceof EntityPlayer)){
                    if (LegendsHelper.canAOEHit(player, entityScanned)) {
                        entityScanned.func_70097_a(LegendsDamageSource.causeSonicDamage((EntityLivingBase) entityScanned, player, 5, false), 25);
                        DamageHelper.knockback(entityScanned, player, 2.0D);
                    }
                }
            }
		}
		EntityShockwave shockwave = new EntityShockwave(player.field_70170_p, player);
		if (!player.field_70170_p.field_72995_K) {
            shockwave.func_70080_a(player.field_70165_t, player.field_70163_u + 2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(shockwave);
        }
	}
	
	public static void claws(EntityPlayer player){
		if(AbilityHelper.isAbilityActive(player, Ability.toggleClaws)){
			player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2F, 1f);
			AbilityHelper.removeEffectAndSync(player, Ability.toggleClaws);
		}
		else{
			player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1f);
			AbilityHelper.addEffectAndSync(player, Ability.toggleClaws, 1000000, 0);
		}
	}

	/**
	 * Enabling always re-adds the effect. Disabling plays the retract sound even when claws were
	 * not active.
	 */
	public static void claws(EntityPlayer player, boolean enable){
        if(enable){
            player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1f);
            AbilityHelper.addEffectAndSync(player, Ability.toggleClaws, 1000000, 0);
        }
        else{
            player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2F, 1f);
            if(AbilityHelper.isAbilityActive(player, Ability.toggleClaws)){
                AbilityHelper.removeEffectAndSync(player, Ability.toggleClaws);
            }
        }
	}
	
	public static void pounce(EntityPlayer player, int timer, int amp){
		// Pounce is not granted while the caster is in water.
		if(!player.func_70090_H()){
			AbilityHelper.addEffectAndSync(player, Ability.pounce, timer * 20, amp);
		}
	}
	
	public static void scentTracker(EntityPlayer player){
		EntityTrackerScent e = new EntityTrackerScent(player.field_70170_p);
		player.field_70170_p.func_82736_K();
		if (!player.field_70170_p.field_72995_K) {
            // Clears any path and target before the tracker is spawned.
            e.func_70778_a((PathEntity) null);
            e.func_70624_b((EntityLivingBase) null);
            e.func_70606_j(50f);
            e.field_70170_p.func_72960_a(e, (byte)7);
            // The spawned tracker is tied to the caster by the caster's UUID string.
            e.func_152115_b(player.func_110124_au().toString());
            // Spawns one block above the caster's feet, facing the caster's yaw, with pitch 0.
            e.func_70012_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, 0.0F);
            player.field_70170_p.func_72838_d(e);
            // Pitch is 1.2 divided by a random value in [0.8, 1.2), which gives a result between
            // 1.0 and 1.5.
            player.field_70170_p.func_72956_a(player, "sum:sniffing", 1f, 1.2f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        }
	}
	
	public static void berserkRage(EntityPlayer player, int timer){
		AbilityHelper.addEffectAndSync(player, Ability.berserkRage, timer * 20, 0);
	}
	
	public static void scared(EntityPlayer player, int timer){
		AbilityHelper.addEffectAndSync(player, Ability.scared, timer * 20, 0);
	}

}
