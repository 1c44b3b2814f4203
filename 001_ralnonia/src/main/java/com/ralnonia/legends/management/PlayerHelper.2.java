package com.ralnonia.legends.management;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityLassoOfTruth;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.superheroes.items.weapons.ItemAsguardHammer;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;

public class PlayerHelper {
	
	public static boolean canClimbSurface(EntityPlayer player, int playerHeight){
		
		// Block coordinates sit one below the floored feet height. For example, feet at y 64.3
		// give j 63, the block at 62 is checked for being non-solid, and with playerHeight 2 the
		// checks use y 65.
		int i = MathHelper.func_76128_c(player.field_70165_t);
		int j = MathHelper.func_76128_c(player.field_70163_u) - 1;
		int k = MathHelper.func_76128_c(player.field_70161_v);
		
		// The block at j + playerHeight must be non-solid, and the block one step further in the
		// looking direction at that height must be solid. Direction 2 checks -z, 0 checks +z, 3
		// checks +x and 1 checks -x. Climbing upside down always blocks this.
		return (!player.field_70170_p.func_147439_a(i,  j - 1, k).func_149688_o().func_76220_a()) && ((!player.field_70170_p.func_147439_a(i, j + playerHeight, k).func_149688_o().func_76220_a()) &&
				(((LegendsHelper.getDirectionLooking(player) == 2 && player.field_70170_p.func_147439_a(i, j + playerHeight, k - 1).func_149688_o().func_76220_a()) ||
				(LegendsHelper.getDirectionLooking(player) == 0 && player.field_70170_p.func_147439_a(i, j + playerHeight, k + 1).func_149688_o().func_76220_a()) ||
				(LegendsHelper.getDirectionLooking(player) == 3 && player.field_70170_p.func_147439_a(i + 1, j + playerHeight, k).func_149688_o().func_76220_a()) ||
				(LegendsHelper.getDirectionLooking(player) == 1 && player.field_70170_p.func_147439_a(i - 1, j + playerHeight, k).func_149688_o().func_76220_a()))))
				 && !isClimbingUpsidedown(player);
	}
	
	public static boolean canClimbSurfaceUpsideDown(EntityPlayer player){
		
		int i = MathHelper.func_76128_c(player.field_70165_t);
		// Checks the block one above the feet. For example, y 64.3 floors to 65, so the ceiling
		// block directly overhead must be solid.
		int j = MathHelper.func_76128_c(player.field_70163_u + 1);
		int k = MathHelper.func_76128_c(player.field_70161_v);
		
		return player.field_70170_p.func_147439_a(i, j, k).func_149688_o().func_76220_a();
	}
	
	public static boolean isCloaking(EntityPlayer player){
		// Cloaking ends underwater even while the cloak timer is still positive.
		return LegendsProperties.CLOAK.get(player) > 0 && !LegendsMathHelper.isUnderwater(player);
	}

	public static boolean isRotated(EntityPlayer player){
		return (isFlying(player) || isLevitating(player) || isLying(player) || isCrawling(player) || isGliding(player) || isClimbingUpsidedown(player) || isSwimming(player) || LegendsProperties.LIGHTNING_VORTEX.get(player) > 0) ? true : false;
	}
	
	public static boolean isDualWielding(EntityPlayer player){
		if(player.func_70694_bm() == null) return false;
		
		// An Asgard hammer only counts when the matching suit is worn, and for it the dual-wield
		// flag is ignored. An empty hand is never dual wielding.
		return (player.func_70694_bm().func_77973_b() instanceof ItemAsguardHammer) ? SuitCheckerHelper.isWearingThorEndgame(player)
				: player.func_70694_bm().func_77973_b() instanceof IDualWieldItem || player.func_70694_bm().func_77973_b() instanceof ISingleDualWield || LegendsProperties.DUAL_WIELDING.get(player);
	}
	
	public static void setDualWielding(EntityPlayer player, boolean flag){
		LegendsProperties.DUAL_WIELDING.set(player, flag);
		
		// The chat message is only sent where the world is not remote, so it is not shown twice.
		if(!player.field_70170_p.field_72995_K){
			if(LegendsProperties.DUAL_WIELDING.get(player)){
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.green + "You begin dual wielding."));	
			}else{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You stop dual wielding."));		
			}		
		}
	}
	
	public static boolean areAbilitiesVoid(EntityPlayer player){
		return StatHelper.isAbilityActive(player, Stat.voidAbilities);
	}
	
	public static boolean canPerformAbility(EntityPlayer player, int ability){
		return (!isBlocking(player) && !isShieldBlocking(player) && !isRolling(player) && !isRamming(player) && !isLunging(player) && !isLying(player) && !isSitting(player) && LegendsProperties.SLOW_MOTION.get(player) <= 0 && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen) && LegendsProperties.LIQUID_FORM.get(player) <= 0 && LegendsProperties.SHIFTER_DODGE.get(player) <= 0
				&& canCounterHeightenedPerception(player, ability)
				&& !StatHelper.isAbilityActive(player, Stat.lassoThrow) && LegendsProperties.FORCEFIELD.get(player) <= 0 && LegendsProperties.BIFROST.get(player) <= 0 && !isDodging(player) && !StatHelper.isAbilityActive(player, Stat.antHill) && LegendsProperties.FLIGHT_OF_THE_WASP.get(player) <= 0
				&& !(ability == 7 && player.field_71075_bZ.field_75098_d == false && player.field_70153_n != null && player.field_70153_n instanceof EntityLassoOfTruth)
				&& !(ability == 13 && LightsaberHelper.getCurrentLightsaber(player) != null) && LegendsProperties.MIST_FORM.get(player) <= 0 && !LegendsProperties.TRANSVECTION.get(player) && LegendsProperties.PICKUP.get(player) <= 0
				&& (!StatHelper.isAbilityActive(player, Stat.carryTimer) || (StatHelper.isAbilityActive(player, Stat.carryTimer) && player.field_70153_n == null)) && !(player.field_70154_o != null && player.field_70154_o instanceof EntityPlayer && (StatHelper.isAbilityActive((EntityLivingBase)player.field_70154_o, Stat.carryTimer) || LegendsProperties.PICKUP.get((EntityLivingBase)player.field_70154_o) > 0)) && LegendsProperties.DRACULA_TELEPORT.get(player) <= 0 && !isCharacterLocked(player) && !isCocooned(player) && LegendsProperties.BAT_SWARMING.get(player) <= 0
				&& LegendsProperties.BAT_HORDE.get(player) <= 0 && LegendsProperties.SHADOW_FORM.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && !(ability == 12 && (isInAnimation(player) || LegendsProperties.SOUL_STEAL.get(player) > 0)) 
				&& LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0 && !(ability == 8 && LegendsProperties.BATTLE_PRECOGNITION.get(player) > 0));
	}
	
	// While under the perception effect, only an ability that is itself Heightened Perception or Shadow Blitz can be used.
	public static boolean canCounterHeightenedPerception(EntityPlayer player, int ability){
		// With perception active, Solar Drainage skips the slot check and the final branch returns
		// false, so every ability is refused. Without perception every ability passes.
		if(player.func_70644_a(LegendsEffects.perception) && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0){
			if(LegendsHelper.getCharacter(player) != null){
				// Character slots: index 3 is the equip ability, 4 and 5 are the fourth and fifth
				// slots, 6 is utility and 7 is special. Any other index, including 8, is refused.
				return (ability == 0) ? (LegendsHelper.getCharacter(player).getAbility1(player).equals("Heightened Perception")
						|| LegendsHelper.getCharacter(player).getAbility1(player).equals("Shadow Blitz"))
						: (ability == 1) ? (LegendsHelper.getCharacter(player).getAbility2(player).equals("Heightened Perception")
								|| LegendsHelper.getCharacter(player).getAbility2(player).equals("Shadow Blitz"))
								: (ability == 2) ? (LegendsHelper.getCharacter(player).getAbility3(player).equals("Heightened Perception")
										|| LegendsHelper.getCharacter(player).getAbility3(player).equals("Shadow Blitz"))
										: (ability == 4) ? (LegendsHelper.getCharacter(player).getAbility4(player).equals("Heightened Perception")
												|| LegendsHelper.getCharacter(player).getAbility4(player).equals("Shadow Blitz"))
												: (ability == 5) ? (LegendsHelper.getCharacter(player).getAbility5(player).equals("Heightened Perception")
														|| LegendsHelper.getCharacter(player).getAbility5(player).equals("Shadow Blitz"))
														: (ability == 3) ? (LegendsHelper.getCharacter(player).getEquipAbility(player).equals("Heightened Perception")
																|| LegendsHelper.getCharacter(player).getEquipAbility(player).equals("Shadow Blitz"))
																: (ability == 6) ? (LegendsHelper.getCharacter(player).getUtilityAbility(player).equals("Heightened Perception")
																		|| LegendsHelper.getCharacter(player).getUtilityAbility(player).equals("Shadow Blitz"))
																		: (ability == 7) ? (LegendsHelper.getCharacter(player).getSpecialAbility(player).equals("Heightened Perception")
																				|| LegendsHelper.getCharacter(player).getSpecialAbility(player).equals("Shadow Blitz")) : false;
			}else if(LegacyHelper.isActive(player)){
				// Legacy abilities use indices 1 to 8, so index 0 is always refused here. An empty
				// legacy slot is refused, and the Force variant of perception also counts.
				return (ability == 1) ? (LegacyHelper.getAbility(player, 1) == null ? false : LegacyHelper.getAbility(player, 1).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 1).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 1).getName().equals("shadowBlitz"))
						: (ability == 2) ? (LegacyHelper.getAbility(player, 2) == null ? false : LegacyHelper.getAbility(player, 2).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 2).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 2).getName().equals("shadowBlitz"))
								: (ability == 3) ? (LegacyHelper.getAbility(player, 3) == null ? false : LegacyHelper.getAbility(player, 3).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 3).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 3).getName().equals("shadowBlitz"))
										: (ability == 4) ? (LegacyHelper.getAbility(player, 4) == null ? false : LegacyHelper.getAbility(player, 4).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 4).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 4).getName().equals("shadowBlitz"))
												: (ability == 5) ? (LegacyHelper.getAbility(player, 5) == null ? false : LegacyHelper.getAbility(player, 5).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 5).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 5).getName().equals("shadowBlitz"))
														: (ability == 6) ? (LegacyHelper.getAbility(player, 6) == null ? false : LegacyHelper.getAbility(player, 6).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 6).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 6).getName().equals("shadowBlitz"))
																: (ability == 7) ? (LegacyHelper.getAbility(player, 7) == null ? false : LegacyHelper.getAbility(player, 7).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 7).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 7).getName().equals("shadowBlitz"))
																		: (ability == 8) ? (LegacyHelper.getAbility(player, 8) == null ? false : LegacyHelper.getAbility(player, 8).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 8).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 8).getName().equals("shadowBlitz")) : false;
			}else return false;
		}else return !player.func_70644_a(LegendsEffects.perception);
	}
	
	public static boolean canDamageArmor(EntityPlayer player, EntityLivingBase target){
		
		if(target instanceof EntityPlayer){
			// A guildmate or ally is protected, but targeting yourself is not. Either way, an
			// invincible attacker or a target in another world is refused.
			return ((GuildHelper.isInSameGuild(player, (EntityPlayer)target) || GuildHelper.isAllied(player, (EntityPlayer)target)) && target != player) || isInvincible(player) || !LegendsHelper.isInSameWorld(player, target) ? false : true;
		}else return isInvincible(player) || !LegendsHelper.isInSameWorld(player, target) ? false : true;
	}
	
	public static boolean isInvincible(EntityPlayer player){
		return (player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.isInvincible) || LegendsProperties.INVINCIBLE.get(player) > 0 || LegendsProperties.ROLLING.get(player) > 0 || LegendsProperties.RAMMING.get(player) > 0
				|| LegendsProperties.LUNGING.get(player) > 0 || LegendsProperties.EVANESCE.get(player) > 0 || LegendsProperties.SHIFTER_DODGE.get(player) > 0 || LegendsProperties.PHASE_SINK.get(player) > 0 || (LegendsProperties.OVERCLOCK.get(player) > 0 && isMoving(player))
				|| LegendsProperties.SUPER_FLARE.get(player) > 0 || (LegendsProperties.VORTEX_TRAP.get(player) > 0 && LegendsProperties.THE_SPEED_FORCE.get(player) <= 0) || LegendsProperties.WHIRLWIND.get(player) > 0 || LegendsProperties.PULSE_WAVE.get(player) > 0 || LegendsProperties.ENERGY_NEGATION.get(player) > 0
				|| LegendsProperties.LIGHTNING_VORTEX.get(player) > 0 || LegendsProperties.BIFROST.get(player) > 0 || isDodging(player) || LegendsProperties.FLIGHT_OF_THE_WASP.get(player) > 0 || LegendsProperties.BACKFLIP.get(player) > 0
				|| LegendsProperties.POWER_WITHIN.get(player) > 0 || LegendsProperties.PUPPETEER.get(player) > 0 
				|| ((MorphHelper.isWolf(player) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player).getClassAbility(player) == ClassAbility.hunter)
						|| (LegacyHelper.isActive(player) && LegacyHelper.getAbility(player, 12) == LegacyRegistry.class_Hunter)) && LegendsProperties.POUNCE.get(player) > 0)
				|| (StatHelper.isAbilityActive(player, Stat.dash) && !cantMove(player) && !LegendsEffects.hasSlowness(player) && !player.func_70090_H())
				|| LegendsProperties.BAT_SWARMING.get(player) > 5 || LegendsProperties.DEMONIC_MEGIDDO.get(player) > 0 || LegendsProperties.DRACULA_TELEPORT.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0 
				|| LegendsProperties.FORCE_DASH.get(player) > 0 || LegendsProperties.FORCE_SPHERE.get(player) || LegendsProperties.FORCE_BARRIER.get(player) || LegendsProperties.FORCE_REPULSE.get(player) > 0 
				|| LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || isInParticleAccelerator(player) || isInAdamantiumBath(player) || LegendsProperties.REVERSE_TIME.get(player) > 0 
				|| LegendsProperties.SYMBIOTE_FANG.get(player) > 0 || LegendsProperties.BAT_HORDE.get(player) > 0 || LegendsProperties.ARMAGEDDON.get(player) > 0 || LegendsProperties.DRAKYULA_TELEPORT.get(player) > 0
				|| LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0 || LegendsProperties.EXTENDED_DEATH.get(player) > 11995 || LegendsProperties.DARK_INFERNO_CRIT.get(player) > 0) ? true : false;
	}
	
	public static void setInvincible(EntityPlayer player, int seconds){
		// The timer is in ticks at 20 per second, so 3 seconds gives 60. It is only written when
		// it differs, which means a longer running timer is cut down, not kept.
		if(LegendsProperties.INVINCIBLE.get(player) != seconds * 20){
			LegendsProperties.INVINCIBLE.set(player, seconds * 20);
		}
	}
	
	public static int getGroundedTimer(EntityPlayer player){
		// The live grounded effect takes priority. The synced property is only used when no effect
		// is active.
		return (StatHelper.isAbilityActive(player, Stat.grounded) ? StatHelper.getEffect(player, Stat.grounded).duration : LegendsProperties.TIMER_GROUNDED_SYNCED.get(player));
	}
	
	public static void setGrounded(EntityPlayer player, int seconds){
		// This adds and syncs the grounded effect. The client variant below adds it without
		// syncing. Both do nothing while invincible or in shadow form.
		if(!isInvincible(player) && LegendsProperties.SHADOW_FORM.get(player) <= 0)
			StatHelper.addEffectAndSync(player, Stat.grounded, seconds * 20, 0);
	}
	
	public static void setGroundedClient(EntityPlayer player, int seconds){
		if(!isInvincible(player) && LegendsProperties.SHADOW_FORM.get(player) <= 0)
			StatHelper.addEffect(player, Stat.grounded, seconds * 20, 0);
	}
	
	public static boolean isGrounded(EntityPlayer player){
		// Perception also grounds the player, even with both timers at zero.
		return getGroundedTimer(player) > 0 || LegendsProperties.TIMER_GROUNDED_SYNCED.get(player) > 0 || player.func_70644_a(LegendsEffects.perception);
	}
	
	public static boolean hasLightningAura(EntityPlayer player){
		// The aura is suppressed while wall running, invisible or phase sinking, even if the stat
		// is active.
		return StatHelper.isAbilityActive(player, Stat.lightningAura) && !isWallRunning(player) && !isInvisible(player) && LegendsProperties.PHASE_SINK.get(player) <= 0;
	}
	
	public static void setLightningAura(EntityPlayer player, int duration, int type){
		StatHelper.addEffect(player, Stat.lightningAura, duration, type);
	}
	
	public static boolean canBeTouched(EntityPlayer player, EntityLivingBase target){
		
		if(target instanceof EntityPlayer){
			// A creative-mode player target can never be touched.
			return (target != null) && player.func_70685_l(target) && isInSameRealm(player, target) && !(LegendsHelper.hasSameAlignment(player, target)) && !((EntityPlayer)target).field_71075_bZ.field_75098_d;
		}else return (target != null) && player.func_70685_l(target) && isInSameRealm(player, target) && !(LegendsHelper.hasSameAlignment(player, target));
	}
	
	public static boolean hasTaggedChest(EntityPlayer player){
		return (player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o());
	}
	
	public static boolean hasCurrentAbility(EntityLivingBase entity){
		if(!(entity instanceof EntityPlayer)) return false;
		
		EntityPlayer player = (EntityPlayer)entity;
		// Needs a tagged chest piece. A blank CurrentAbility string counts as having no ability.
		return player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && !"".equals(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility"));
	}
	
	public static boolean cantMove(EntityPlayer player){
		// Stunned slowness only freezes movement on the client side.
		return (player.field_70170_p.field_72995_K && LegendsEffects.hasStunnedSlowness(player)) || StatHelper.isAbilityActive(player, Stat.frozen)
				|| isLying(player) || LegendsProperties.SHELL_DEFENSE.get(player) > 0 || isInChair(player) || isInParticleAccelerator(player) || LegendsProperties.THUNDER_WAVE.get(player) > 0 || LegendsProperties.RETRIBUTION.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0
				|| LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.DEMONIC_MEGIDDO.get(player) > 0 || LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) > 0 
				|| LegendsProperties.BAT_STORM.get(player) > 0 || LegendsProperties.GOD_BLAST.get(player) > 0 || LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0 || LegendsProperties.THUNDER_WAVE.get(player) > 0 || LegendsProperties.FORCE_BARRIER.get(player);
	}
	
	public static boolean isInSameRealm(EntityPlayer player, EntityLivingBase target){
		// Any EntityLiving target always counts as being in the same realm. Other targets, players
		// included, must share the player's dream world state.
		return (LegendsHelper.isInDreamWorld(player) && LegendsHelper.isInDreamWorld(target)) || (!LegendsHelper.isInDreamWorld(player) && !LegendsHelper.isInDreamWorld(target)) || target instanceof EntityLiving;
	}
	
	public static boolean isSpeedCapped(EntityPlayer player){
		return LegendsProperties.SPEED_CAPPED.get(player);
	}
	
	public static boolean isAiming(EntityPlayer player){
		// Being frozen overrides any aiming state.
		return !StatHelper.isAbilityActive(player, Stat.frozen) && (isAimingLeftArm(player) || isAimingRightArm(player) || getActionTag(player).equals("aim"));
	}
}
