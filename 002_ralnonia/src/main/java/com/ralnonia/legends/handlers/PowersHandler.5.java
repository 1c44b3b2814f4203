package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityChainLightning;
import com.ralnonia.legends.entities.projectiles.EntityForceLightning;
import com.ralnonia.legends.entities.projectiles.EntityLightningBurst;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.maps.LegendsZones;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.GameRules;

/**
 * Server-and-client entry points for Force powers and creature sounds. Each power is a static
 * method taking the caster and a level. Area powers scan the caster's bounding box grown by the
 * power's distance on every axis. Players in the caster's guild are skipped, while any other
 * living entity that passes the canBeTouched check is always hit.
 */
public class PowersHandler {
    /**
     * The sound only plays when the caster's tick count is a multiple of 5, so this is meant to be
     * called repeatedly while the power is held. damage = 2 + level, so level 3 sends 5 into
     * getProperDamage.
     */
    public static void lightningBomb(EntityPlayer player, int time, int level)
    {
        GameRules gameRules = player.field_70170_p.func_82736_K();
        int distance = 10;
        int damage = 2 + level;
        aimingBothArms(player, 1, 0);
	    if(LegendsHelper.getTicks(player)%5 == 0) {
		    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lightning, 0.5F, 1);
	    }
        // The visual projectile is spawned only on the server side; spawning it on the client as
        // well would create a second, local-only copy.
        if (!player.field_70170_p.field_72995_K )
        {
            EntityForceLightning lightning = new EntityForceLightning(player.field_70170_p, player);
            lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(lightning);
        }
	    // Unlike stasis, plague, horror and insanity, this scan also requires canAOEHit, so that
	    // extra filter applies here too.
	    List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(distance, distance, distance));
        for (int i = 0; i < list.size(); ++i)
        {
            Entity ent = (Entity)list.get(i);
            if ((ent instanceof EntityLivingBase) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)ent) && LegendsHelper.canAOEHit(player, ent)))
            {
                EntityLivingBase target = (EntityLivingBase)ent;
                if((target instanceof EntityPlayer)) {
	                EntityPlayer pl = (EntityPlayer)target;
	                if(!GuildHelper.isInSameGuild(player, pl)) {
		                target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, 10, true), DamageHelper.getProperDamage(target, player, damage, true, true));
		                if (!target.field_70170_p.field_72995_K) {
		                    LegendsEffects.addSlowness(target, 50, 2);
		                    // The explosion only happens outside Legends zones and when the
		                    // nonDestructiveMode game rule is off. It is centred on the target
		                    // with strength 1.0.
		                    if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(target)) {
		                        target.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 1.0F, true);
		                    }
		                }
	                }
                } else {
	                target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, 10, true), DamageHelper.getProperDamage(target, player, damage, true, true));
	                if (!target.field_70170_p.field_72995_K) {
		                LegendsEffects.addSlowness(target, 50, 2);
		                if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(target)) {
			                target.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 1.0F, true);
		                }
	                }
                }
            }
        }
    }
    
    /**
     * One burst entity is spawned with a null target at the caster. A further burst aimed at each
     * hit entity follows inside the loop, so n targets spawn n + 1 bursts.
     */
    public static void lightningBurst(EntityPlayer player, int level)
    {
        int distance = 5;
        int damage = 10;
        player.field_70170_p.func_72956_a(player, StarWarsSounds.lightning_burst, 1, 1);
        if (!player.field_70170_p.field_72995_K )
        {
            EntityLightningBurst lightningBurst = new EntityLightningBurst(player.field_70170_p, player, null);
            lightningBurst.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(lightningBurst);
        }
	    List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(distance, distance, distance));
        for (int i = 0; i < list.size(); ++i)
        {
            Entity ent = (Entity)list.get(i);
            if ((ent instanceof EntityLivingBase) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)ent) && LegendsHelper.canAOEHit(player, ent)))
            {
            	if(ent instanceof EntityPlayer) {
            		EntityPlayer target = (EntityPlayer)ent;
            		if(!GuildHelper.isInSameGuild(player, target)) {
			            target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, 10, false, 10), DamageHelper.getProperDamage(target, player, damage, true, true));
			            LegendsEffects.addSlowness(target, 100, 2);
			            if (!player.field_70170_p.field_72995_K) {
				            EntityLightningBurst lightningBurst = new EntityLightningBurst(player.field_70170_p, player, target);
				            lightningBurst.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				            player.field_70170_p.func_72838_d(lightningBurst);
			            }
		            }
	            } else {
		            ((EntityLivingBase) ent).func_70097_a(LegendsDamageSource.causeLightningDamage(ent, player, 10, false), DamageHelper.getProperDamage((EntityLivingBase) ent, player, damage, true, true));
		            LegendsEffects.addSlowness((EntityLivingBase) ent, 100, 2);
		            if (!player.field_70170_p.field_72995_K) {
			            EntityLightningBurst lightningBurst = new EntityLightningBurst(player.field_70170_p, player, (EntityLivingBase)ent);
			            lightningBurst.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			            player.field_70170_p.func_72838_d(lightningBurst);
		            }
	            }
            }
        }
    }
    
    /**
     * The range grows with level: 15 + 2 * level, so level 3 reaches 21 blocks on each side.
     * Damage is 0; the effect comes from slowness amplifier 10 for 200 ticks.
     */
    public static void forceStasisField(EntityPlayer player, int level)
    {
        int distance = 15 + (2 * level);
        float damage = 0.0F;
        player.field_70170_p.func_72956_a(player, StarWarsSounds.force_stasis_field, 1.0F, 1.0F);
        aimingBothArms(player, 1, 0);
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(distance, distance, distance));
        for (int i = 0; i < list.size(); ++i)
        {
            Entity ent = (Entity)list.get(i);
            if ((ent instanceof EntityLivingBase) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)ent)))
            {
	            if(ent instanceof EntityPlayer) {
		            EntityPlayer target = (EntityPlayer)ent;
		            if(!GuildHelper.isInSameGuild(player, target)) {
			            target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, damage, true, true));
			            LegendsEffects.addSlowness(target, 200, 10);
		            }
	            } else {
		            ((EntityLivingBase) ent).func_70097_a(LegendsDamageSource.causeForceDamage(ent, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase) ent, player, damage, true, true));
		            LegendsEffects.addSlowness((EntityLivingBase) ent, 200, 10);
	            }
            }
        }
    }
    
    /**
     * Same range formula as forceStasisField. Slowness and nausea are added only on the server,
     * while the 18-point hit goes through on both sides.
     */
    public static void forcePlague(EntityPlayer player, int level)
    {
        int distance = 15 + (2 * level);
        float damage = 18.0F;
        player.field_70170_p.func_72956_a(player, StarWarsSounds.force_plague, 1.0F, 1.0F);
        aimingBothArms(player, 1, 0);
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(distance, distance, distance));
        for (int i = 0; i < list.size(); ++i)
        {
            Entity ent = (Entity)list.get(i);
            if ((ent instanceof EntityLivingBase) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)ent)))
            {
	            if(ent instanceof EntityPlayer) {
		            EntityPlayer target = (EntityPlayer)ent;
		            if(!GuildHelper.isInSameGuild(player, target)) {
			            target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, damage, true, true));
			            if (!target.field_70170_p.field_72995_K) {
				            LegendsEffects.addSlowness(target, 200, 20);
				            LegendsEffects.addNausea(target, 200, 10);
			            }
		            }
	            } else {
		            ((EntityLivingBase) ent).func_70097_a(LegendsDamageSource.causeForceDamage(ent, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase) ent, player, damage, true, true));
		            if (!ent.field_70170_p.field_72995_K) {
			            LegendsEffects.addSlowness((EntityLivingBase) ent, 200, 20);
			            LegendsEffects.addNausea((EntityLivingBase) ent, 200, 10);
		            }
	            }
            }
        }
    }
    
    /**
     * Single target within 2 blocks, meant to be held: each call heals 0.5 health. The sound plays
     * every 10 ticks, and the armor repair flag is true every 20 ticks. Only player targets also
     * get slowness.
     */
    public static void revitalize(EntityPlayer player, int level)
    {
        int distance = 2;
	    if(LegendsHelper.getTicks(player)%10 == 0) {
		    player.field_70170_p.func_72956_a(player, StarWarsSounds.revitalize, (float)0.3, 1);
	    }
        aimingBothArms(player, 1, 0);
        Entity entity = LegendsHelper.getTarget(player, distance);
        if ((entity != null) && ((entity instanceof EntityLivingBase)) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)entity))) {
            EntityLivingBase target = (EntityLivingBase)entity;
            if((target instanceof EntityPlayer)) {
	            EntityPlayer pl = (EntityPlayer)target;
	            DamageHelper.repairArmorOvertime(pl, 1, LegendsHelper.getTicks(player)%20 == 0);
	            target.func_70691_i(0.5F);
	            LegendsEffects.addSlowness(target, 50, 10);
            } else {
	            target.func_70691_i(0.5F);
            }
        }
    }
    
    /**
     * The level is passed straight through as the duration in seconds.
     */
    public static void forceCloak(EntityPlayer player, int level)
    {
        int duration = level;
        cloak(player, duration);
    }
    
    /**
     * The duration is in seconds and converted to ticks at 20 per second: level 5 gives a 100-tick
     * effect. Level 0 gives a zero-length effect.
     */
    public static void cloak(EntityPlayer player, int level)
    {
        int duration = level;
        AbilityHelper.addEffectAndSync(player, Ability.cloak, duration * 20, 0);
    }
    
    /**
     * This applies both the limitedCloak marker and the ordinary cloak for the same number of
     * seconds, so both effects run together.
     */
    public static void limitedCloak(EntityPlayer player, int level)
    {
        int duration = level;
        AbilityHelper.addEffectAndSync(player, Ability.limitedCloak, duration * 20, 0);
        cloak(player, duration);
    }
    
    /**
     * With an empty main hand the right arm aims; when holding an item the left arm aims. The scan
     * box is grown twice as far vertically, so distance 10 covers 20 blocks up and down.
     */
    public static void forceHorror(EntityPlayer player, int level)
    {
        player.field_70170_p.func_72956_a(player, StarWarsSounds.force_slow, 2.0F, 1.0F);
        int distance = 10;
        float damage = 2.0F;
        if (player.func_71045_bC() == null) {
            aimingRightArm(player, 1, 0);
        } else {
            aimingLeftArm(player, 1, 0);
        }
        // The terror call uses the same radius as the damage scan and runs before any damage is
        // dealt.
        LegendsAbilities.terror(player, distance, 300);
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(distance, distance * 2, distance));
        for (int i = 0; i < list.size(); ++i)
        {
            Entity ent = (Entity)list.get(i);
            if ((ent != null) && ((ent instanceof EntityLivingBase)) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)ent)))
            {
                EntityLivingBase target = (EntityLivingBase)ent;
                if((target instanceof EntityPlayer)) {
	                EntityPlayer pl = (EntityPlayer)target;
	                if(!GuildHelper.isInSameGuild(player, pl)) {
		                target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false, 4), DamageHelper.getProperDamage(target, player, damage, true, true));
		                LegendsEffects.addNausea(target, 200, 10);
		                LegendsEffects.addSlowness(target, 200, 5);
	                }
                } else {
	                target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false, 4), DamageHelper.getProperDamage(target, player, damage, true, true));
	                LegendsEffects.addNausea(target, 200, 10);
	                LegendsEffects.addSlowness(target, 200, 5);
                }
            }
        }
    }
    
    /**
     * Same shape as forceHorror but with a cubic 20-block range. It adds blindness and uses a
     * lower slowness amplifier (2 instead of 5).
     */
    public static void forceInsanity(EntityPlayer player, int level)
    {
        player.field_70170_p.func_72956_a(player, StarWarsSounds.force_slow, 2.0F, 1.0F);
        int distance = 20;
        float damage = 2.0F;
        if (player.func_71045_bC() == null) {
            aimingRightArm(player, 1, 0);
        } else {
            aimingLeftArm(player, 1, 0);
        }
        LegendsAbilities.terror(player, distance, 300);
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(distance, distance, distance));
        for (int i = 0; i < list.size(); ++i)
        {
            Entity ent = (Entity)list.get(i);
            if ((ent != null) && ((ent instanceof EntityLivingBase)) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)ent)))
            {
                EntityLivingBase target = (EntityLivingBase)ent;
	            if((target instanceof EntityPlayer)) {
		            EntityPlayer pl = (EntityPlayer)target;
		            if(!GuildHelper.isInSameGuild(player, pl)) {
			            target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false, 9), DamageHelper.getProperDamage(target, player, damage, true, true));
			            LegendsEffects.addNausea(target, 200, 10);
			            LegendsEffects.addSlowness(target, 200, 2);
			            LegendsEffects.addBlindness(target, 200, 5);
		            }
	            } else {
		            target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false, 9), DamageHelper.getProperDamage(target, player, damage, true, true));
		            LegendsEffects.addNausea(target, 200, 10);
		            LegendsEffects.addSlowness(target, 200, 2);
		            LegendsEffects.addBlindness(target, 200, 5);
	            }
            }
        }
    }
    
    /**
     * The duration is seconds times 20 ticks, as in cloak.
     */
    public static void battlePrecognition(EntityPlayer player, int level)
    {
        int duration = level;
        player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1, 1);
        AbilityHelper.addEffectAndSync(player, Ability.battlePrecognition, duration * 20, 0);
    }
    
    /**
     * Meant to be held: the sound plays only every 10 ticks, and invincibility is set to the level
     * value on every call.
     */
    public static void forceAbsorb(EntityPlayer player, int level)
    {
        int duration = level;
        aimingBothArms(player, 1, 0);
	    if(LegendsHelper.getTicks(player)%10 == 0) {
		    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_absorb, 0.5F, 1);
	    }
        PlayerHelper.setInvincible(player, duration);
    }
    
    /**
     * Players outside the caster's guild take no direct damage in this branch. They receive the
     * doubleDamage effect for 10 seconds (200 ticks) and show bleeding particles. Non-player
     * targets take 28 before getProperDamage.
     */
    public static void crucitorn(EntityPlayer player, int level)
    {
        player.field_70170_p.func_72956_a(player, StarWarsSounds.malacia, 1.0F, 1.0F);
        int distance = 30 + (2 * level);
        float damage = 28.0F;
        Entity entity = LegendsHelper.getTarget(player, distance);
        if(player.func_71045_bC() == null){
        	aimingRightArm(player, 1, 0);
        }else{
        	aimingLeftArm(player, 1, 0);
        }
        if ((entity != null) && ((entity instanceof EntityLivingBase)) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)entity))) {
            EntityLivingBase target = (EntityLivingBase)entity;
	        if((target instanceof EntityPlayer)) {
		        EntityPlayer pl = (EntityPlayer) target;
		        if(!GuildHelper.isInSameGuild(player, pl)) {
			        doubleDamage(pl, 10);
			        LegendsHelper.doBleedingParticles(target.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v);
		        }
	        } else {
		        target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, damage, true, true));
	        }
        }
    }
    
    /**
     * The player argument is whoever receives the effect, not necessarily the caster: crucitorn
     * passes its target here.
     */
    public static void doubleDamage(EntityPlayer player, int level)
    {
        int duration = level;
        AbilityHelper.addEffectAndSync(player, Ability.doubleDamage, duration * 20, 0);
    }
    
    public static void forceMaelstrom(EntityPlayer player, int level)
    {
        int duration = level;
        AbilityHelper.addEffectAndSync(player, Ability.forceMaelstrom, duration * 20, 0);
    }
    
    /**
     * The flat 25 damage is passed directly, without going through getProperDamage. A null entity
     * still gets the sound and lightning visual but takes no hit.
     */
    public static void forceMaelstromThrow(EntityPlayer player, EntityLivingBase entity, int level)
    {
        player.field_70170_p.func_72956_a(player, StarWarsSounds.lightning_grenade, 1, 1);
	    // Lightning visuals are throttled to every 10th tick and spawn only on the server.
	    if(!player.field_70170_p.field_72995_K && LegendsHelper.getTicks(player)%10 == 0) {
		    EntityForceLightning lightning = new EntityForceLightning(player.field_70170_p, player);
		    lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
		    player.field_70170_p.func_72838_d(lightning);
	    }
        if(entity != null) {
            entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, player, 10, false, 129), 25F);
        }
    }
    
    public static void forceStorm(EntityPlayer player, int level)
    {
        int duration = level;
        AbilityHelper.addEffectAndSync(player, Ability.forceStorm, duration * 20, 0);
    }
    
    /**
     * Damage equals the level, so level 6 sends 6 into getProperDamage. Every hit entity gets its
     * own chain-lightning entity aimed at it.
     */
    public static void chainLightning(EntityPlayer player, int level)
    {
        int distance = 25;
        int damage = level;
        aimingBothArms(player, 1, 0);
	    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lightning, 1, 1);
	    List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(distance, distance, distance));
        for (int i = 0; i < list.size(); ++i)
        {
            Entity ent = (Entity)list.get(i);
            if ((ent instanceof EntityLivingBase) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)ent) && LegendsHelper.canAOEHit(player, ent)))
            {
                EntityLivingBase target = (EntityLivingBase)ent;
	            if((target instanceof EntityPlayer)) {
		            EntityPlayer pl = (EntityPlayer) target;
		            if(!GuildHelper.isInSameGuild(player, pl)) {
			            pl.func_70097_a(LegendsDamageSource.causeLightningDamage(pl, player, 10, false, 109), DamageHelper.getProperDamage(pl, player, damage, true, true));
			            LegendsEffects.addSlowness(pl, 200, 10);
			            if(!player.field_70170_p.field_72995_K){
				            EntityChainLightning lightning = new EntityChainLightning(player.field_70170_p, player, pl);
				            lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				            player.field_70170_p.func_72838_d(lightning);
			            }
		            }
	            } else {
		            target.func_70097_a(LegendsDamageSource.causeLightningDamage(ent, player, 10, false, 109), DamageHelper.getProperDamage((EntityLivingBase) ent, player, damage, true, true));
		            LegendsEffects.addSlowness((EntityLivingBase) ent, 200, 10);
		            if(!player.field_70170_p.field_72995_K) {
			            EntityChainLightning lightning = new EntityChainLightning(player.field_70170_p, player, (EntityLivingBase)ent);
			            lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			            player.field_70170_p.func_72838_d(lightning);
		            }
	            }
            }
        }
    }
    
    public static void phasing(EntityPlayer player, int level)
    {
        int duration = level;
        AbilityHelper.addEffectAndSync(player, Ability.phasing, duration * 20, 0);
    }
    
    public static void intangible(EntityPlayer player, int level)
    {
        int duration = level;
        AbilityHelper.addEffectAndSync(player, Ability.intangible, duration * 20, 0);
    }
	
	/**
	 * The sound is played at each nearby player's own position rather than at the walking entity.
	 * Volume comes from kaijuSoundDistanceModifier with a base of 3. Non-player entities in range
	 * hear nothing.
	 */
	public static void foostepSound(EntityLivingBase entity, int distance)
	{
		List list = entity.field_70170_p.func_72839_b(entity, entity.field_70121_D.func_72314_b(distance, distance, distance));
		for (int i = 0; i < list.size(); ++i)
		{
			Entity ent = (Entity)list.get(i);
			if(ent instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)ent;
				// Math.random() * 5 lies in [0, 5), so after + 1 and the int cast the suffix is 1
				// to 5.
				player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "kaiju:footstep" + (int) (1 + ((Math.random() * 5))), kaijuSoundDistanceModifier(entity, player, 3F), 1.0F);
			}
		}
	}
	
	/**
	 * Volume 150 lets the sound carry far past the default hearing range. The pitch is 1 / (0.8 to
	 * 1.2), roughly 0.83 to 1.25. The suffix picks one of 1 to 5 as in foostepSound.
	 */
	public static void hitSound(EntityLivingBase entity)
	{
		entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "kaiju:hit" + (int) (1 + ((Math.random() * 5))), 150F, 1.0F / (entity.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	}
	
	/**
	 * This uses the same volume and pitch spread as hitSound but plays a single fixed sound name.
	 */
	public static void biteSound(EntityLivingBase entity)
	{
		entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "kaiju:bite", 150F, 1.0F / (entity.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	}
}
