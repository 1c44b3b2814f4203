/*
 * Computes combat damage values and applies their side effects. It scales incoming damage for
 * force and magic resistances, wears down and repairs a player's four armor pieces, pushes or
 * pulls hit entities, and routes attacks through world and guild filters. Every method is static
 * and keeps no state of its own; shared state lives in per-player LegendsProperties counters such
 * as DURABILITY_TAKEN and in each armor stack's damage value. The 900 item-damage ceiling links
 * damageArmor, applySafeDamage and isProtected: wear stops at 900, and a piece at 900 no longer
 * counts toward protection. Armor wear and repair run only when the world is not remote.
 */
package com.ralnonia.legends.management;

import com.ralnonia.horror.characters.GillMan;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.ItemLegacySuitArmor;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.characters.Wolverine;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.GameRules;

public class DamageHelper {
	
	public static final int PIERCING_HIGH = 3;
	public static final int PIERCING_MEDIUM = 2;
	public static final int PIERCING_LOW = 1;
	
	/**
	 * Returns the damage after target resistances, optionally capped at 100. Force damage is
	 * checked first: a target with force defense halves it on a 1-in-4 random roll and returns at
	 * once, so the magic reduction below never stacks on a halved hit. Otherwise a 10% cut applies
	 * when the shooter is a magic user and the target's magic resistance is active. Example: a
	 * capped force hit of 250 that wins the roll becomes 125, then 100; a magic hit of 200 becomes
	 * 180, then 100.
	 */
	public static float getProperDamage(EntityLivingBase entity, Entity shootingEntity, float damage, boolean isCapped, boolean isForce) {
    	
    	if(isForce) {
    		// nextInt(4) yields 0 to 3, so halving happens on about one hit in four, and the roll
    		// is made only when force defense is present because && short-circuits.
    		if(LegendsEffects.hasForceDefense(entity) && entity.field_70170_p.field_73012_v.nextInt(4) == 0) {
    			damage = damage / 2;
    			
    			if(isCapped) {
    			
					if(damage > 100) {
						return 100;
					}
					else {
						return damage;
					}
    			}
    			else {
    				return damage;
    			}
			}
    	}
    	
		// The cast below needs this check; a null or non-living shooter skips the magic reduction
		// entirely.
		if(shootingEntity instanceof EntityLivingBase) {
			if(LegendsHelper.isMagicUser((EntityLivingBase) shootingEntity) && 
					StatHelper.isAbilityActive(entity, Stat.magicResistance)) {
				
				damage = (float) (damage * 0.9);
				
    			
    			if(isCapped) {
    			
					if(damage > 100) {
						return 100;
					}
					else {
						return damage;
					}
    			}
    			else {
    				return damage;
    			}
			}
		}
    	
		// The cap applies only when isCapped; uncapped callers get the value unchanged, including
		// values above 100.
		if(isCapped) {
		
			if(damage > 100) {
				return 100;
			}
			else {
				return damage;
			}
		}
		else {
			return damage;
		}
    }
	/**
	 * Same magic reduction and cap as getProperDamage but without the force-defense roll, so the
	 * result is fixed for given inputs. Example: 90 from a magic user against active magic
	 * resistance gives 81, under the cap either way.
	 */
	public static float getProperMagicDamage(EntityLivingBase entity, Entity shootingEntity, float damage, boolean isCapped) {
    	
    	if(shootingEntity instanceof EntityLivingBase) {
			if(LegendsHelper.isMagicUser((EntityLivingBase) shootingEntity) && 
					StatHelper.isAbilityActive(entity, Stat.magicResistance)) {
				
				// Multiplied in double, then narrowed back to float.
				damage = (float) (damage * 0.9);
				
    			
    			if(isCapped) {
    			
					if(damage > 100) {
						return 100;
					}
					else {
						return damage;
					}
    			}
    			else {
    				return damage;
    			}
			}
		}
    	
		if(isCapped) {
		
			if(damage > 100) {
				return 100;
			}
			else {
				return damage;
			}
		}
		else {
			return damage;
		}
    }
	
	/**
	 * Wears an armor stack by damage points but never pushes its item damage past 900. Example: a
	 * piece at 880 hit for 30 would reach 910, so it is set to exactly 900 instead; at 850 hit for
	 * 30 it goes to 880 through the normal damage call, which also receives the entity.
	 */
	public static void applySafeDamage(ItemStack armor, int damage, EntityLivingBase entity) {
    	if(armor.func_77960_j() + damage <= 900) {
    		armor.func_77972_a(damage, entity);
    	}
    	else {
    		armor.func_77964_b(900);
    	}
    }
    /**
     * True only when a legends suit is worn and armor slots 0, 1 and 2 are each present with item
     * damage below 900; slot 3 is not checked. Because applySafeDamage stops at 900, a piece worn
     * down to that ceiling makes this return false.
     */
    public static boolean isProtected(EntityPlayer player) {
    	if(SuitCheckerHelper.isWearingALegendsSuit(player)) {    		
    		// Slots are checked in order 0, 1, 2, and any empty slot ends the check with false.
    		if(player.func_82169_q(0) != null && player.func_82169_q(0).func_77960_j() < 900) {
    			if(player.func_82169_q(1) != null && player.func_82169_q(1).func_77960_j() < 900) {
    				if(player.func_82169_q(2) != null && player.func_82169_q(2).func_77960_j() < 900) {
    					return true;
    				}
    			}
    		}
    	}
    	
    	return false;
    }
    /**
     * Reads slot 2 only and returns 0 for an empty slot, so an empty slot and an undamaged piece
     * look alike; getSuitMaxDamage does the same for the max damage.
     */
    public static int getSuitDamage(EntityPlayer player) {
    	if(player.func_82169_q(2) != null) {
    		return player.func_82169_q(2).func_77960_j();
    	}
    	
    	return 0;
    }
    public static int getSuitMaxDamage(EntityPlayer player) {
    	if(player.func_82169_q(2) != null) {
    		return player.func_82169_q(2).func_77958_k();
    	}
    	
    	return 0;
    }
    /**
     * Wears the player's armor after a hit. Nothing happens for non-players, creative players, the
     * client side, or when PlayerHelper.canDamageArmor refuses. The counters then run in order,
     * and the first that returns true cancels the wear. Finally the damage type decides whether
     * the per-player DURABILITY_TAKEN tally limits the wear.
     */
    public static void damageArmor(Entity entityHit, int amount, EntityLivingBase entity, DamageSource damageSrc) {
        
    	if(entityHit instanceof EntityPlayer) 
    	{
    		//Hit Damage
    		amount = amount - 1;
    		// amount is first reduced by one, so 1 gives 0 and 150 gives 149, which this clamps to
    		// 100. A negative input ends at 0 rather than becoming a repair, and a single hit is
    		// bounded to 100 points per piece.
    		amount = MathHelper.func_76125_a(amount, 0, 100);
    		EntityPlayer player = (EntityPlayer) entityHit;
    		// Creative players and client-side worlds leave armor untouched; item damage changes
    		// only on the server.
    		if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K) 
    		{
    			if(PlayerHelper.canDamageArmor(player, entity)) {
                	
    				//Counters
    				if(!LegendsDamageSource.canCounterProjectiles(player, damageSrc)) {
	    				if(!LegendsDamageSource.canCounterBullets(player, damageSrc)) {
	                    	if(!LegendsDamageSource.canHeightenedPerceptionCounter(player, damageSrc)) {
	                    		if(!LegendsDamageSource.canHelmetPulseCounter(player, damageSrc)) {
					    			if(!LegendsDamageSource.canForcefieldCounter(player, damageSrc)) {
					    				if(!LegendsDamageSource.canBattlePrecognitionCounter(player, damageSrc)) {
					    					if(!LegendsDamageSource.canPhasingCounter(player, damageSrc)) {
					    						if(!LegendsDamageSource.canShieldsCounter(player, damageSrc)) {
					    							if(!LegendsDamageSource.canCounterLightsabers(player, damageSrc)) {
					    								if(!LegendsDamageSource.canLiftCounter(player, damageSrc)) {
					    									if(!LegendsDamageSource.canForceAbsorbCounter(player, damageSrc)) {
					    										if(!LegendsDamageSource.canNightmareCounter(player, damageSrc)) {
					    											if(!LegendsDamageSource.canBiteCounter(player, damageSrc)) {
					    												if(!LegendsDamageSource.canChokeCounter(player, damageSrc)) {
					    													if(!LegendsDamageSource.canBowBashCounter(player, damageSrc)) {
					    														if(!LegendsDamageSource.canBatonBashCounter(player, damageSrc)) {
					    															if(!LegendsDamageSource.canCombatCounter(player, damageSrc)) {
					    																if(!LegendsDamageSource.canBloodStrangleCounter(player, damageSrc)) {
					    																	//actual damage
					    																	if(!damageSrc.field_76373_n.equals("mob") && !damageSrc.field_76373_n.equals(LegendsDamageSource.combat.field_76373_n) && !damageSrc.field_76373_n.equals(LegendsDamageSource.brute.field_76373_n) && !damageSrc.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n) && !damageSrc.field_76373_n.equals(LegendsDamageSource.bleeding.field_76373_n)) {
					    																		LegendsProperties.DURABILITY_TAKEN.incrWithoutNotify(player, amount);
					    																	}
					    																	
					    																	// Tallied types wear armor only while the tally,
					    																	// already including this hit, is at most 100.
					    																	// Example: a tally of 95 and an amount of 10 give
					    																	// 105, so this hit and later tallied hits leave
					    																	// armor alone; the five untallied types always wear
					    																	// it.
					    																	if(damageSrc.field_76373_n.equals("mob") || damageSrc.field_76373_n.equals(LegendsDamageSource.combat.field_76373_n) || damageSrc.field_76373_n.equals(LegendsDamageSource.brute.field_76373_n) || damageSrc.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n) || damageSrc.field_76373_n.equals(LegendsDamageSource.bleeding.field_76373_n) || LegendsProperties.DURABILITY_TAKEN.get(player) <= 100) {
					    																		// Each of the four slots is worn separately through
					    																		// applySafeDamage, so every piece stops at 900.
					    																		if (player.func_82169_q(0) != null) applySafeDamage(player.func_82169_q(0), amount, entity);
					    																		if (player.func_82169_q(1) != null) applySafeDamage(player.func_82169_q(1), amount, entity);
					    																		if (player.func_82169_q(2) != null) applySafeDamage(player.func_82169_q(2), amount, entity);
					    																		if (player.func_82169_q(3) != null) applySafeDamage(player.func_82169_q(3), amount, entity);
					    																	}
					    																}
					    															}
					    														}
					    													}
					    												}
					    											}
					    										}
					    									}
					    								}
					    							}
					    						}
					    					}
					    				}
					    			}
					    		}
	                        }
	                    }
	                }
    			}
    		}
    	}
    }
    
    /**
     * Repairs every worn piece by amount, on the server only, by passing a negative value to the
     * item damage call.
     */
    public static void repairArmor(EntityPlayer player, int amount) {
    	if(!player.field_70170_p.field_72995_K) {
    		if(player.func_82169_q(0) != null) {
	    		player.func_82169_q(0).func_77972_a(-amount, player);
	    	}
	    	
	    	if(player.func_82169_q(1) != null) {
	    		player.func_82169_q(1).func_77972_a(-amount, player);
	    	}
	    	
	    	if(player.func_82169_q(2) != null) {
	    		player.func_82169_q(2).func_77972_a(-amount, player);
	    	}
	    	
	    	if(player.func_82169_q(3) != null) {
	    		player.func_82169_q(3).func_77972_a(-amount, player);
	    	}
    	}
    }
    
    /**
     * Like repairArmor, but when isLegacy is set or a legacy is active for the player, only pieces
     * whose item is ItemLegacySuitArmor are repaired and the others are left as they are.
     */
    public static void repairArmor(EntityPlayer player, int amount, boolean isLegacy) {
    	if(!player.field_70170_p.field_72995_K) {
    		// Only when neither flag holds are non-legacy pieces repaired.
    		if(!isLegacy && !LegacyHelper.isActive(player)) {
	    		if(player.func_82169_q(0) != null) {
		    		player.func_82169_q(0).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(1) != null) {
		    		player.func_82169_q(1).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(2) != null) {
		    		player.func_82169_q(2).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(3) != null) {
		    		player.func_82169_q(3).func_77972_a(-amount, player);
		    	}
    		}
    		else {
    			if(player.func_82169_q(0) != null && player.func_82169_q(0).func_77973_b() != null && player.func_82169_q(0).func_77973_b() instanceof ItemLegacySuitArmor) {
		    		player.func_82169_q(0).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(1) != null && player.func_82169_q(1).func_77973_b() != null && player.func_82169_q(1).func_77973_b() instanceof ItemLegacySuitArmor) {
		    		player.func_82169_q(1).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() != null && player.func_82169_q(2).func_77973_b() instanceof ItemLegacySuitArmor) {
		    		player.func_82169_q(2).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() != null && player.func_82169_q(3).func_77973_b() instanceof ItemLegacySuitArmor) {
		    		player.func_82169_q(3).func_77972_a(-amount, player);
		    	}
    		}
    	}
    }
    
    /**
     * Does nothing unless time is true. The legacy rule differs from repairArmor: an active legacy
     * alone does not restrict repair here. Only isLegacy, or an active legacy together with
     * FORCE_HEALING above 0, limits repair to ItemLegacySuitArmor pieces.
     */
    public static void repairArmorOvertime(EntityPlayer player, int amount, boolean time, boolean isLegacy) {
    	if(!player.field_70170_p.field_72995_K) {
    		if(time) {
    			// Example: FORCE_HEALING at 0 with a legacy active and isLegacy false still
    			// repairs all four pieces.
    			if(!isLegacy && !(LegendsProperties.FORCE_HEALING.get(player) > 0 && LegacyHelper.isActive(player))) {
    				if(player.func_82169_q(0) != null) {
    		    		player.func_82169_q(0).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(1) != null) {
    		    		player.func_82169_q(1).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(2) != null) {
    		    		player.func_82169_q(2).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(3) != null) {
    		    		player.func_82169_q(3).func_77972_a(-amount, player);
    		    	}
        		}
    			else {
    				if(player.func_82169_q(0) != null && player.func_82169_q(0).func_77973_b() != null && player.func_82169_q(0).func_77973_b() instanceof ItemLegacySuitArmor) {
    		    		player.func_82169_q(0).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(1) != null && player.func_82169_q(1).func_77973_b() != null && player.func_82169_q(1).func_77973_b() instanceof ItemLegacySuitArmor) {
    		    		player.func_82169_q(1).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() != null && player.func_82169_q(2).func_77973_b() instanceof ItemLegacySuitArmor) {
    		    		player.func_82169_q(2).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() != null && player.func_82169_q(3).func_77973_b() instanceof ItemLegacySuitArmor) {
    		    		player.func_82169_q(3).func_77972_a(-amount, player);
    		    	}
        		}
    		}
    	}
    }
    
    /**
     * Repairs a piece only while its remaining durability, max minus item damage, is at most half
     * its max. Example: max 1000 and item damage 600 leave 400, which is at most 500, so the piece
     * is repaired; at item damage 400 the remaining 600 exceeds 500 and it is skipped. The check
     * runs before the repair, so the last step can overshoot half: 495 plus 20 reaches 515. Legacy
     * selection follows repairArmorOvertime.
     */
    public static void repairArmorUntilHalf(EntityPlayer player, int amount, boolean time, boolean isLegacy) {
    	if(!player.field_70170_p.field_72995_K) {
    		if(time) {
    			if(!isLegacy && !(LegendsProperties.FORCE_HEALING.get(player) > 0 && LegacyHelper.isActive(player))) {
    				// max / 2 uses integer division, so a max of 999 gives a threshold of 499.
    				if(player.func_82169_q(0) != null && ((player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) <= (player.func_82169_q(0).func_77958_k() / 2))) {
    		    		player.func_82169_q(0).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(1) != null && ((player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) <= (player.func_82169_q(1).func_77958_k() / 2))) {
    		    		player.func_82169_q(1).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(2) != null && ((player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) <= (player.func_82169_q(2).func_77958_k() / 2))) {
    		    		player.func_82169_q(2).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(3) != null && ((player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) <= (player.func_82169_q(3).func_77958_k() / 2))) {
    		    		player.func_82169_q(3).func_77972_a(-amount, player);
    		    	}
        		}
    			else {
    				// Same half threshold, with the further requirement that the piece is legacy
    				// suit armor.
    				if(player.func_82169_q(0) != null && ((player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) <= (player.func_82169_q(0).func_77958_k() / 2)) && player.func_82169_q(0).func_77973_b() != null && player.func_82169_q(0).func_77973_b() instanceof ItemLegacySuitArmor) {
    		    		player.func_82169_q(0).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(1) != null && ((player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) <= (player.func_82169_q(1).func_77958_k() / 2)) && player.func_82169_q(1).func_77973_b() != null && player.func_82169_q(1).func_77973_b() instanceof ItemLegacySuitArmor) {
    		    		player.func_82169_q(1).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(2) != null && ((player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) <= (player.func_82169_q(2).func_77958_k() / 2)) && player.func_82169_q(2).func_77973_b() != null && player.func_82169_q(2).func_77973_b() instanceof ItemLegacySuitArmor) {
    		    		player.func_82169_q(2).func_77972_a(-amount, player);
    		    	}
    		    	
    		    	if(player.func_82169_q(3) != null && ((player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) <= (player.func_82169_q(3).func_77958_k() / 2)) && player.func_82169_q(3).func_77973_b() != null && player.func_82169_q(3).func_77973_b() instanceof ItemLegacySuitArmor) {
    		    		player.func_82169_q(3).func_77972_a(-amount, player);
    		    	}
        		}
    		}
    	}
    }
    
    /**
     * Same threshold rule as repairArmorUntilHalf, using max / 3 and no legacy filtering. Example:
     * max 900 gives a threshold of 300, so a piece with 310 remaining is skipped and one with 300
     * is repaired.
     */
    public static void repairArmorUntilThird(EntityPlayer player, int amount, boolean time) {
    	if(!player.field_70170_p.field_72995_K) {
    		if(time) {
    			if(player.func_82169_q(0) != null && ((player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) <= (player.func_82169_q(0).func_77958_k() / 3))) {
		    		player.func_82169_q(0).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(1) != null && ((player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) <= (player.func_82169_q(1).func_77958_k() / 3))) {
		    		player.func_82169_q(1).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(2) != null && ((player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) <= (player.func_82169_q(2).func_77958_k() / 3))) {
		    		player.func_82169_q(2).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(3) != null && ((player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) <= (player.func_82169_q(3).func_77958_k() / 3))) {
		    		player.func_82169_q(3).func_77972_a(-amount, player);
		    	}
        	}
    	}
    }
    
    /**
     * The threshold is max / 4, rounded down: max 1000 gives 250, and max 1001 also gives 250.
     */
    public static void repairArmorUntilQuarter(EntityPlayer player, int amount, boolean time) {
    	if(!player.field_70170_p.field_72995_K) {
    		if(time) {
    			if(player.func_82169_q(0) != null && ((player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) <= (player.func_82169_q(0).func_77958_k() / 4))) {
		    		player.func_82169_q(0).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(1) != null && ((player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) <= (player.func_82169_q(1).func_77958_k() / 4))) {
		    		player.func_82169_q(1).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(2) != null && ((player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) <= (player.func_82169_q(2).func_77958_k() / 4))) {
		    		player.func_82169_q(2).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(3) != null && ((player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) <= (player.func_82169_q(3).func_77958_k() / 4))) {
		    		player.func_82169_q(3).func_77972_a(-amount, player);
		    	}
        	}
    	}
    }
    
    /**
     * The threshold is the absolute damage argument rather than a fraction: a piece is repaired
     * while its remaining durability is at most damage. Example: damage 200, max 500 and item
     * damage 320 leave 180 remaining, so the piece is repaired.
     */
    public static void repairArmorUntilAmount(EntityPlayer player, int amount, int damage, boolean time) {
    	if(!player.field_70170_p.field_72995_K) {
    		if(time) {
    			if(player.func_82169_q(0) != null && ((player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) <= (damage))) {
		    		player.func_82169_q(0).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(1) != null && ((player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) <= (damage))) {
		    		player.func_82169_q(1).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(2) != null && ((player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) <= (damage))) {
		    		player.func_82169_q(2).func_77972_a(-amount, player);
		    	}
		    	
		    	if(player.func_82169_q(3) != null && ((player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) <= (damage))) {
		    		player.func_82169_q(3).func_77972_a(-amount, player);
		    	}
        	}
    	}
    }
    
    /**
     * Fully repairs each damaged piece, from slot 3 down to slot 0. The argument simplifies to
     * minus the max damage whatever the current damage: item damage 300 with max 1000 gives -(300
     * + 1000 - 300) = -1000. Pieces already at 0 are skipped.
     */
    public static void repairArmorToMax(EntityPlayer player) {
    	if(!player.field_70170_p.field_72995_K) {
    		// a negative item damage is clamped to zero, fully repairing the piece
    		if(player.func_82169_q(3) != null && player.func_82169_q(3).func_77960_j() != 0) {
	    		player.func_82169_q(3).func_77964_b(-(player.func_82169_q(3).func_77960_j() + player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()));
	    	}
	    	
	    	if(player.func_82169_q(2) != null && player.func_82169_q(2).func_77960_j() != 0) {
	    		player.func_82169_q(2).func_77964_b(-(player.func_82169_q(2).func_77960_j() + player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()));
	    	}
	    	
	    	if(player.func_82169_q(1) != null && player.func_82169_q(1).func_77960_j() != 0) {
	    		player.func_82169_q(1).func_77964_b(-(player.func_82169_q(1).func_77960_j() + player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()));
	    	}
	    	
	    	if(player.func_82169_q(0) != null && player.func_82169_q(0).func_77960_j() != 0) {
	    		player.func_82169_q(0).func_77964_b(-(player.func_82169_q(0).func_77960_j() + player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()));
	    	}
    	}
    }
    
    /**
     * Pushes a living target along the horizontal line between attacker and target when the
     * knockback game rule is on. Targets that can't be lifted, have projectile immunity, are
     * Wolverine or GillMan, or have STEADY_GROUND above 0 are not moved. Players also stay put
     * when canDamageArmor or canBeTouched refuses, when any listed ability counter is above 0, or
     * while the weaponX legacy is active. Velocity is set only within 20 blocks and is scaled by
     * distance steps.
     */
    public static void knockback(Entity hit, EntityLivingBase attacker, double multiplier) {
		GameRules gameRules = hit.field_70170_p.func_82736_K();
		if(gameRules.func_82766_b(LegendsGameRules.knockback)) {
			if(hit instanceof EntityLivingBase) {
				EntityLivingBase entity = (EntityLivingBase) hit;
				if(LegendsHelper.canLiftTarget(entity) && !StatHelper.isAbilityActive(entity, Stat.projectileImmunity) && (LegendsHelper.getCharacter(entity) == null || !(LegendsHelper.getCharacter(entity) instanceof Wolverine)) && (LegendsHelper.getCharacter(entity) == null || !(LegendsHelper.getCharacter(entity) instanceof GillMan)) && LegendsProperties.STEADY_GROUND.get(entity) <= 0) {
					double dx = (double)entity.field_70165_t - (double)attacker.field_70165_t;
			        double dz = (double)entity.field_70161_v - (double)attacker.field_70161_v;
			        double multi = 2D;
			        // Distance steps: up to 4 blocks gives 20, up to 8 gives 10, up to 10 gives 5,
			        // and anything further gives 1. Example: 3 blocks away along x with multiplier
			        // 2 gives 3 * 0.05 * 20 * 2 = 6 on x.
			        if(Math.abs(entity.func_70032_d(attacker)) <= 4) {
			        	multi = 20D;
			        }
			        else if(Math.abs(entity.func_70032_d(attacker)) > 4 && Math.abs(entity.func_70032_d(attacker)) <= 8) {
			        	multi = 10D;
			        }
			        else if(Math.abs(entity.func_70032_d(attacker)) > 8 && Math.abs(entity.func_70032_d(attacker)) <= 10) {
			        	multi = 5D;
			        }
			        else {
			        	multi = 1D;
			        }
		    		// Non-players skip the ability and legacy checks and are pushed under the
		    		// distance limit alone.
		    		if(entity instanceof EntityPlayer) {
		    			if(PlayerHelper.canDamageArmor((EntityPlayer)entity, attacker) && PlayerHelper.canBeTouched((EntityPlayer)entity, attacker) && LegendsProperties.BERSERK_RAGE.get((EntityPlayer)entity) <= 0 && LegendsProperties.POWER_WITHIN.get((EntityPlayer)entity) <= 0 && LegendsProperties.BOOGYMAN.get((EntityPlayer)entity) <= 0 && LegendsProperties.JEEPERS_CREEPERS.get((EntityPlayer)entity) <= 0 && LegendsProperties.MOONLIGHT_MADNESS.get((EntityPlayer)entity) <= 0 && LegendsProperties.KING_OF_THE_VRYKIR.get((EntityPlayer)entity) <= 0 && LegendsProperties.WORLD_BREAKER.get((EntityPlayer)entity) <= 0 && !(LegacyHelper.isActive((EntityPlayer)entity) && LegacyHelper.getLegacyClass((EntityPlayer)entity) == LegacyRegistry.weaponX)) {
			    			if(Math.abs(entity.func_70032_d(attacker)) <= 20) {
								// Velocity is overwritten only while the current x motion is below
								// 3, and multiplier is capped at 3 so a larger caller value cannot
								// scale the push further.
								if(entity.field_70159_w < 3) {
									entity.field_70159_w = (dx * 0.05D * multi) * Math.min(multiplier, 3D);
								}
			    			
								if(entity.field_70179_y < 3) {
									entity.field_70179_y = (dz * 0.05D * multi) * Math.min(multiplier, 3D);
								}
			    			}
			    		}
		    		}
		    		else {
		    			if(Math.abs(entity.func_70032_d(attacker)) <= 20) {
							if(entity.field_70159_w < 3) {
								entity.field_70159_w = (dx * 0.05D * multi) * Math.min(multiplier, 3D);
							}
		    			
							if(entity.field_70179_y < 3) {
								entity.field_70179_y = (dz * 0.05D * multi) * Math.min(multiplier, 3D);
							}
		    			}
		    		}
				}
				// The packet sends the player's current velocity to its own client even when no
				// push was applied above, so the client matches the server.
				if(hit instanceof EntityPlayerMP) {
			    	EntityPlayerMP mp = (EntityPlayerMP) hit;
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
				}
			}
		}
	}
	/**
	 * Same structure as knockback, but with a fixed factor of 2, no distance steps, no 20-block
	 * limit and fewer exemptions. Wolverine is not exempt, and players are exempt only under
	 * canDamageArmor, canBeTouched, KING_OF_THE_VRYKIR and BOOGYMAN. Example: dx 10 and multiplier
	 * 1 give 10 * 0.05 * 2 = 1.0 on x.
	 */
	public static void pull(Entity hit, EntityLivingBase attacker, double multiplier) {
		GameRules gameRules = hit.field_70170_p.func_82736_K();
		if(gameRules.func_82766_b(LegendsGameRules.knockback)) {
			if(hit instanceof EntityLivingBase) {
				EntityLivingBase entity = (EntityLivingBase) hit;
				if(LegendsHelper.canLiftTarget(entity) && !StatHelper.isAbilityActive(entity, Stat.projectileImmunity) && (LegendsHelper.getCharacter(entity) == null || !(LegendsHelper.getCharacter(entity) instanceof GillMan)) && LegendsProperties.STEADY_GROUND.get(entity) <= 0) {
					double dx = (double)entity.field_70165_t - (double)attacker.field_70165_t;
			        double dz = (double)entity.field_70161_v - (double)attacker.field_70161_v;
			        double multi = 2D;
			        
		    		if(entity instanceof EntityPlayer) {
		    			if(PlayerHelper.canDamageArmor((EntityPlayer)entity, attacker) && PlayerHelper.canBeTouched((EntityPlayer)entity, attacker) && LegendsProperties.KING_OF_THE_VRYKIR.get((EntityPlayer)entity) <= 0 && LegendsProperties.BOOGYMAN.get((EntityPlayer)entity) <= 0) {
							if(entity.field_70159_w < 3) {
								entity.field_70159_w = (dx * 0.05D * multi) * Math.min(multiplier, 3D);
							}
			    			
							if(entity.field_70179_y < 3) {
								entity.field_70179_y = (dz * 0.05D * multi) * Math.min(multiplier, 3D);
							}
			    		}
		    		}
		    		else {
						if(entity.field_70159_w < 3) {
							entity.field_70159_w = (dx * 0.05D * multi) * Math.min(multiplier, 3D);
						}
		    			
						if(entity.field_70179_y < 3) {
							entity.field_70179_y = (dz * 0.05D * multi) * Math.min(multiplier, 3D);
						}
		    		}
				}
				if(hit instanceof EntityPlayerMP) {
			    	EntityPlayerMP mp = (EntityPlayerMP) hit;
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
				}
			}
		}
	}
	
	/**
	 * Applies damage, filtering only player targets hit by a living attacker. Such targets must be
	 * in the same world as the attacker, and a player attacker in the same guild as the target, or
	 * allied with it, deals nothing. A non-living or null attacker always hits, and non-player
	 * targets are always hit.
	 */
	public static void attack(Entity target, Entity attacker, DamageSource source, float amount) {
		if(target instanceof EntityPlayer) {
			if(attacker instanceof EntityLivingBase) {
				if(LegendsHelper.isInSameWorld((EntityPlayer)target, attacker)) {
					if(attacker instanceof EntityPlayer) {
						// A blocked hit is dropped with no damage and no other effect.
						if(!GuildHelper.isInSameGuild((EntityPlayer)target, (EntityPlayer)attacker) && !GuildHelper.isAllied((EntityPlayer)target, (EntityPlayer)attacker)) {
							((EntityPlayer) target).func_70097_a(source, amount);
						}
					}
					else {
						((EntityPlayer) target).func_70097_a(source, amount);
					}
				}
			}
			else {
				((EntityPlayer) target).func_70097_a(source, amount);
			}
		}
		else {
			// Both branches issue the same attack call; the cast only chooses the typed reference.
			if(target instanceof EntityLivingBase) {
				((EntityLivingBase) target).func_70097_a(source, amount);
			}
			else {
				// Plain entities take the attack with no filter at all.
				target.func_70097_a(source, amount);
			}
		}
	}
	
	/**
	 * Like attack but without the guild and alliance check, so guild members can hurt each other;
	 * the same-world check still applies to living attackers.
	 */
	public static void guildAttack(Entity target, Entity attacker, DamageSource source, float amount) {
		if(target instanceof EntityPlayer) {
			if(attacker instanceof EntityLivingBase) {
				if(LegendsHelper.isInSameWorld((EntityPlayer)target, attacker)) {
					// Both branches issue the same call, so player and non-player living attackers
					// are treated alike here.
					if(attacker instanceof EntityPlayer) {
						((EntityPlayer) target).func_70097_a(source, amount);
					}
					else {
						((EntityPlayer) target).func_70097_a(source, amount);
					}
				}
			}
			else {
				((EntityPlayer) target).func_70097_a(source, amount);
			}
		}
		else {
			if(target instanceof EntityLivingBase) {
				((EntityLivingBase) target).func_70097_a(source, amount);
			}
			else {
				target.func_70097_a(source, amount);
			}
		}
	}
	
	/**
	 * Like attack but without the same-world check, so a living attacker in another world still
	 * hits unless the guild or alliance check blocks it.
	 */
	public static void dreamWorldAttack(Entity target, Entity attacker, DamageSource source, float amount) {
		if(target instanceof EntityPlayer) {
			if(attacker instanceof EntityLivingBase) {
				if(attacker instanceof EntityPlayer) {
					if(!GuildHelper.isInSameGuild((EntityPlayer)target, (EntityPlayer)attacker) && !GuildHelper.isAllied((EntityPlayer)target, (EntityPlayer)attacker)) {
						((EntityPlayer) target).func_70097_a(source, amount);
					}
				}
				else {
					((EntityPlayer) target).func_70097_a(source, amount);
				}
			}
			else {
				((EntityPlayer) target).func_70097_a(source, amount);
			}
		}
		else {
			if(target instanceof EntityLivingBase) {
				((EntityLivingBase) target).func_70097_a(source, amount);
			}
			else {
				target.func_70097_a(source, amount);
			}
		}
	}
}
