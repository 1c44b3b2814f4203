package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityCapShield;
import com.ralnonia.legends.entities.projectiles.EntityEnergyDagger;
import com.ralnonia.legends.entities.projectiles.EntityEnergyPulse;
import com.ralnonia.legends.entities.projectiles.EntityGodBlast;
import com.ralnonia.legends.entities.projectiles.EntityMjolnir;
import com.ralnonia.legends.entities.projectiles.EntityRepulsor;
import com.ralnonia.legends.entities.projectiles.EntityRocket;
import com.ralnonia.legends.entities.projectiles.EntitySolarBeam;
import com.ralnonia.legends.entities.projectiles.EntityStinger;
import com.ralnonia.legends.entities.projectiles.EntityStormbreaker;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.characters.BlackPanther;
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.superheroes.entities.mobs.EntityAntony;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.jarvis.Jarvis;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathEntity;

public class PowersHandler {
	/**
	 * One shared instance, used only to read the alt-suit item list in pantherNecklace.
	 */
	static LegendsCharacter blackpanther = new BlackPanther();

	public static void katanas(EntityPlayer player) {
		// Gives one katana stack when toggleClaws is off and none is held, and removes katanas
		// when it is on; claws runs after the change in both cases.
		if (!AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
			if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.katanas, 1))) {
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.katanas, 1));
			}
		} else {
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.katanas);
		}

		claws(player);
	}

	public static void katanaBlitz(EntityPlayer player, int duration) {
		// Durations are multiplied by 20 before being passed, so 5 becomes 100; values above
		// Integer.MAX_VALUE / 20 wrap to negative.
		AbilityHelper.addEffectAndSync(player, Ability.katanaBlitz, duration * 20, 0);
	}

	public static void powerWithin(EntityPlayer player) {
		if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.chimichanga)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.chimichanga));
	}

	public static void powerWithin(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.powerWithin, duration * 20, 0);
	}

	public static void densityIncrease(EntityPlayer player, int duration) {
		// Horizontal motion is zeroed and vertical motion is divided by 50, so 1.0 becomes 0.02.
		player.field_70159_w = 0;
		player.field_70181_x /= 50;
		player.field_70179_y = 0;
		LegendsEffects.addResistance(player, duration * 20, 10);
		AbilityHelper.addEffectAndSync(player, Ability.projectileImmunity, duration * 20, 0);
	}

	public static void disruptor(EntityPlayer player) {
		// 1000000 is a fixed length rather than a caller value, and the same value is used for the
		// other held or toggled states below.
		AbilityHelper.addEffectAndSync(player, Ability.disruptor, 1000000, 0);
	}

	public static void cannonBall(EntityPlayer player, int duration) {
		// Unlike the other timed abilities, duration is passed unscaled here.
		AbilityHelper.addEffectAndSync(player, Ability.cannonBall, duration, 0);
	}

	public static void solarBeam(EntityPlayer player, int durability) {
		// The effect lasts a fixed 40 whatever the durability, and both sounds play on both sides.
		AbilityHelper.addEffectAndSync(player, Ability.solarBeam, 40, 0);
		EntitySolarBeam entity = new EntitySolarBeam(player.field_70170_p, player, 10.0F, durability);
		if (!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(entity);
		}
		player.field_70170_p.func_72956_a(player, "sum:laservision", 0.5F, 1.0F);
		player.field_70170_p.func_72956_a(player, "fire.fire", 1.0F, 1.0F);
	}

	public static void hulkSmash(EntityPlayer player) {
		AbilityHelper.addEffectAndSync(player, Ability.hulkSmash, 15, 0);
	}

	public static void scatterShot(EntityPlayer player) {
		AbilityHelper.addEffectAndSync(player, Ability.scatterShot, 1000000, 0);
	}

	public static void worldBreaker(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.worldBreaker, duration * 20, 0);
	}

	public static void heatedRage(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.heatedRage, duration * 20, 0);
		player.field_70170_p.func_72956_a(player, "fire.fire", 3.0F, 1.0F);
		player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0F, 1.0F);

		// The box is grown by 25 on each axis around the player's bounding box.
		List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(25.0D, 25.0D, 25.0D));
		for (int i1 = 0; i1 < list.size(); ++i1) {
			Entity entity1 = (Entity) list.get(i1);
			if ((entity1 instanceof EntityLivingBase)) {
				EntityLivingBase living = (EntityLivingBase) entity1;
				if (living instanceof EntityPlayer) {
					EntityPlayer target = (EntityPlayer) living;
					// Players are hit only outside the caster's guild and when canAOEHit allows
					// it; the fourth getProperDamage argument is true for players and false for
					// other mobs.
					if ((!GuildHelper.isInSameGuild(player, target)) && (LegendsHelper.canAOEHit(player, target))) {
						living.func_70015_d(10);
						living.func_70097_a(LegendsDamageSource.causeBurnDamage(living, player, 10, false, 74),
								DamageHelper.getProperDamage(living, player, 50.0F, true, false));
					}
				} else if ((!(living instanceof EntityPlayer)) && (LegendsHelper.canAOEHit(player, living))) {
					living.func_70015_d(10);
					living.func_70097_a(LegendsDamageSource.causeBurnDamage(living, player, 10, false, 74),
							DamageHelper.getProperDamage(living, player, 50.0F, false, false));
				}
			}
		}
	}

	public static void gammaTracking(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.gammaTracking, duration * 20, 0);
	}

	public static void bold(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.bold, duration * 20, 0);
	}

	public static void shieldThrow(EntityPlayer player, float damage, int durability, boolean stun) {
		// Nothing happens while func_70632_aY is true; the throw effect is set on both sides, but
		// the shield is spawned and removed from the inventory only when field_72995_K is false.
		if (!player.func_70632_aY()) {
			PlayerHelper.swingFist(player);
			EntityCapShield eb = new EntityCapShield(player.field_70170_p, player, RegisterItemsSuperHeroes.capShield,
					damage, durability, stun);
			if (!player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72956_a(player, "sum:shieldthrow", 2.0F, 1.0F);
				player.field_70170_p.func_72838_d(eb);
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capShield);
			}
			AbilityHelper.addEffectAndSync(player, Ability.shieldThrow, 1000000, 0);
		}
	}

	public static void shieldSlice(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.shieldSlice, duration * 20, 0);
	}

	public static void upperCut(EntityPlayer player, int amplifier) {
		AbilityHelper.addEffectAndSync(player, Ability.uppercut, 1000000, amplifier);
	}

	public static void asgardianButcher(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.asgardianButcher, duration * 20, 0);
	}

	public static void hammerThrow(EntityPlayer player, String hammer) {
		if (!player.func_70632_aY()) {
			PlayerHelper.swingFist(player);
			// A name other than the two below still swings and sets hammerThrow without spawning
			// anything; a null name throws at equals.
			if (hammer.equals("mjolnir")) {
				EntityMjolnir ent = new EntityMjolnir(player.field_70170_p, player, RegisterItemsSuperHeroes.mjolnir,
						true);
				if (!player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:hammerthrow", 2.0F, 1.0F);
					player.field_70170_p.func_72838_d(ent);
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.mjolnir);
				}
			} else if (hammer.equals("stormbreaker")) {
				EntityStormbreaker ent = new EntityStormbreaker(player.field_70170_p, player,
						RegisterItemsSuperHeroes.stormbreaker, true);
				if (!player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:hammerthrow", 2.0F, 1.0F);
					player.field_70170_p.func_72838_d(ent);
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.stormbreaker);
				}
			}
			AbilityHelper.addEffectAndSync(player, Ability.hammerThrow, 1000000, 0);
		}
	}

	public static void godBlast(EntityPlayer player) {
		if (!player.field_70170_p.field_72995_K) {
			EntityGodBlast entity = new EntityGodBlast(player.field_70170_p, player);
			// Spawned 1.52 above the player's position, facing the player's yaw and pitch.
			entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v,
					player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 5.0F, 1.0F);
		}
	}

	public static void energyDagger(EntityPlayer player) {
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(new EntityEnergyDagger(player.field_70170_p, player, 2.0F, false));
			// nextFloat is in [0, 1), so the divisor runs from 0.8 to 1.2 and the pitch from about
			// 0.92 to 1.375.
			player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0F,
					1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
			// A second dagger is thrown only when both hands are used.
			if (PlayerHelper.isUsingBothHands(player)) {
				player.field_70170_p.func_72838_d(new EntityEnergyDagger(player.field_70170_p, player, 2.0F, false));
				player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0F,
						1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
			}
		}
	}

	public static void hardLightShield(EntityPlayer player) {
		// Toggles the shield: added when absent, removed when present.
		if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.hardlightShield, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.hardlightShield, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.hardlightShield);
	}

	public static void energyPulse(EntityPlayer player, int duration) {
		PlayerHelper.swingFist(player);
		player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0F, 1.0F);
		// The block shock wave and the kineticEnergy effect are applied before any entity in range
		// is damaged.
		shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
		kineticEnergy(player, duration);
		List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
		for (int i1 = 0; i1 < list2.size(); ++i1) {
			Entity entity1 = (Entity) list2.get(i1);
			if ((entity1 instanceof EntityLivingBase)) {
				if ((entity1 instanceof EntityPlayer)) {
					EntityPlayer target = (EntityPlayer) entity1;
					if ((!GuildHelper.isInSameGuild(player, target)) && (LegendsHelper.canAOEHit(player, target))) {
						target.func_70097_a(LegendsDamageSource.causeKineticDamage(target, player, 5, false),
								DamageHelper.getProperDamage(target, player, 50.0F, true, false));
						// Only players lose armour durability and get knocked back; other mobs
						// take the damage alone.
						DamageHelper.damageArmor((EntityPlayer) entity1, 99, player,
								LegendsDamageSource.causeKineticDamage(target, player, 5, false));
						DamageHelper.knockback(entity1, player, 1.5D);
					}
				} else if ((!(entity1 instanceof EntityPlayer)) && (LegendsHelper.canAOEHit(player, entity1))) {
					entity1.func_70097_a(
							LegendsDamageSource.causeKineticDamage((EntityLivingBase) entity1, player, 5, false),
							DamageHelper.getProperDamage((EntityLivingBase) entity1, player, 50.0F, true, false));
				}
			}
		}
		// The pulse is built on both sides but spawned only when field_72995_K is false, two
		// blocks above the player.
		EntityEnergyPulse entity = new EntityEnergyPulse(player.field_70170_p, player);
		if (!player.field_70170_p.field_72995_K) {
			entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2.0D, player.field_70161_v,
					player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
		}
	}

	public static void kineticEnergy(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.kineticEnergy, duration * 20, 0);
	}

	public static void panthersPrey(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.panthersPrey, duration * 20, 0);
	}

	public static void pantherNecklace(EntityPlayer player, boolean opening) {
		int i = 3;
		// This always runs first; when opening is false the next call replaces amplifier 1 with
		// 50, so the order matters.
		AbilityHelper.addEffectAndSync(player, Ability.pantherStage, 1000000, 1);

		if (opening == false) {
			AbilityHelper.addEffectAndSync(player, Ability.pantherStage, 1000000, 50);
			PlayerHelper.setFloatVariables2(player, player.func_82169_q(2).func_77960_j(),
					PlayerHelper.getMark5DamageFloat(player), PlayerHelper.getBlasterCooldown(player),
					PlayerHelper.getBlasterOverHeat(player), PlayerHelper.getCrystalBonding(player),
					PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
		} else {
			if (!player.field_70170_p.field_72995_K) {
				// With i fixed at 3 the four pieces come from indices 12 to 15 of the alt-suit
				// list, so that list needs at least 16 entries; slot 4 takes index 12 and slot 1
				// takes index 15.
				player.func_70062_b(4, new ItemStack((Item) blackpanther.getAltSuitsItem().get(i * 4)));
				player.func_70062_b(3, new ItemStack((Item) blackpanther.getAltSuitsItem().get(i * 4 + 1)));
				player.func_70062_b(2, new ItemStack((Item) blackpanther.getAltSuitsItem().get(i * 4 + 2)));
				player.func_70062_b(1, new ItemStack((Item) blackpanther.getAltSuitsItem().get(i * 4 + 3)));

				// Each of the four pieces gets its current value plus getPantherDamage cast to
				// int, so a fraction is dropped: 2.7 adds 2.
				player.field_71071_by.func_70440_f(3).func_77972_a(
						player.field_71071_by.func_70440_f(3).func_77960_j() + (int) PlayerHelper.getPantherDamage(player),
						player);
				player.field_71071_by.func_70440_f(2).func_77972_a(
						player.field_71071_by.func_70440_f(2).func_77960_j() + (int) PlayerHelper.getPantherDamage(player),
						player);
				player.field_71071_by.func_70440_f(1).func_77972_a(
						player.field_71071_by.func_70440_f(1).func_77960_j() + (int) PlayerHelper.getPantherDamage(player),
						player);
				player.field_71071_by.func_70440_f(0).func_77972_a(
						player.field_71071_by.func_70440_f(0).func_77960_j() + (int) PlayerHelper.getPantherDamage(player),
						player);
			}

			// The cooldown is set only on the opening path and on both sides, while the suit swap
			// above happens only when field_72995_K is false.
			AbilityHelper.addEffectAndSync(player, Ability.abilityCooldown, 40, 0);
		}
	}

	public static void toggleHelmet(EntityPlayer player, boolean flag) {
		if (flag == true) {
			AbilityHelper.addEffectAndSync(player, Ability.toggleHelmet, 1000000, 0);
		} else {
			AbilityHelper.removeEffectAndSync(player, Ability.toggleHelmet);
		}

	}

	public static void helmetStage(EntityPlayer player, int stage) {
		AbilityHelper.addEffectAndSync(player, Ability.helmetStage, 1000000, stage);
	}

	public static void antManHelmet(EntityPlayer player, boolean opening) {
		if (opening == false) {
			AbilityHelper.addEffectAndSync(player, Ability.antManStage, 1000000, 50);
		} else {
			AbilityHelper.addEffectAndSync(player, Ability.antManStage, 1000000, 1);
		}
	}

	public static void antArmy(EntityPlayer player) {
		if (!player.field_70170_p.field_72995_K) {
			// 25 ants spawn at the same point two blocks above the player, each given the string
			// from player.func_110124_au().
			for (int j = 0; j < 25; j++) {
				EntityAnt entityliving = new EntityAnt(player.field_70170_p);
				entityliving.func_70012_b(player.field_70165_t, player.field_70163_u + 2.0D, player.field_70161_v,
						player.field_70177_z, 0.0F);
				entityliving.func_70903_f(true);
				entityliving.func_70606_j(entityliving.func_110138_aP());
				entityliving.func_70778_a((PathEntity) null);
				entityliving.func_152115_b(player.func_110124_au().toString());
				player.field_70170_p.func_72838_d(entityliving);
			}
		}
	}

	public static void antony(EntityPlayer player) {
		if (!player.field_70170_p.field_72995_K) {
				EntityAntony entityliving = new EntityAntony(player.field_70170_p);
				entityliving.func_70012_b(player.field_70165_t, player.field_70163_u + 2.0D, player.field_70161_v,
						player.field_70177_z, 0.0F);
				entityliving.func_70903_f(true);
				entityliving.func_70606_j(entityliving.func_110138_aP());
				entityliving.func_70778_a((PathEntity) null);
				entityliving.func_70624_b((EntityLivingBase) null);
				entityliving.func_152115_b(player.func_110124_au().toString());
				player.field_70170_p.func_72838_d(entityliving);
		}
	}

	public static void emp(EntityPlayer player, int radius, int duration) {
		// The int radius is used for all three axes of the box.
		List list = player.field_70170_p.func_72839_b(player,
				player.field_70121_D.func_72314_b(radius, radius, radius));
		player.field_70170_p.func_72956_a(player, "legends:emp", 2.0F, 1.0F);

		for (int i1 = 0; i1 < list.size(); ++i1) {
			Entity entity1 = (Entity) list.get(i1);
			if ((entity1 instanceof EntityLivingBase)) {
				EntityLivingBase living = (EntityLivingBase) entity1;
				if (living instanceof EntityPlayer) {
					EntityPlayer target = (EntityPlayer) living;
					// Players are affected only outside the caster's guild and while empWeakness
					// is active on them; other mobs are always affected, with no canAOEHit check.
					if ((!GuildHelper.isInSameGuild(player, target))
							&& (AbilityHelper.isAbilityActive(target, Ability.empWeakness))) {
						// The damage amount is 0, so the effect comes from the EMP damage source
						// built with duration.
						target.func_70097_a(LegendsDamageSource.causeEMPDamage(target, player, duration), 0.0F);
					}
				} else if (!(living instanceof EntityPlayer)) {
					living.func_70097_a(LegendsDamageSource.causeEMPDamage(living, player, duration), 0.0F);
				}
			}
		}
	}

	public static void giantMan(EntityPlayer player, int duration) {
		player.field_70170_p.func_72956_a(player, "sum:grow", 2.0F, 1.0F);
		AbilityHelper.addEffectAndSync(player, Ability.giant, duration * 20, 0);
	}

	public static void stingers(EntityPlayer player) {
		LegendsHelper.getTarget(player, 50.0D);
		// Fires only when func_71045_bC returns null.
		if (player.func_71045_bC() == null) {
			aimingBothArms(player, 2, 0);
			if (!player.field_70170_p.field_72995_K) {
				EntityStinger eb = new EntityStinger(player.field_70170_p, player, 1.0F);
				eb.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v,
						player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(eb);
				player.field_70170_p.func_72956_a(player, "sum:stinger", 2.0F, 1.0F);
			}
		}
	}

	public static void rocketFlight(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.rocketFlight, duration * 20, 0);
	}

	public static void rocket(EntityPlayer player, int damage) {
		if (!player.field_70170_p.field_72995_K) {
			EntityRocket eb = new EntityRocket(player.field_70170_p, player, damage);
			player.field_70170_p.func_72838_d(eb);
			player.field_70170_p.func_72956_a(player, "sum:missile", 2.0F, 1.0F);
		}
	}

	public static void poweredCooldown(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.poweredCooldown, duration * 20, 0);
	}

	public static void repulsor(EntityPlayer player, int damage, int durability, boolean knockback, int knockbackLvl,
			boolean option) {
		// When func_71045_bC is not null, the player gets a blockage error and nothing is fired.
		if (player.func_71045_bC() == null) {
			aimingRightArm(player, 1, 0);

			if (!player.field_70170_p.field_72995_K) {
				// The sound plays only at knockbackLvl 10 or above; knockbackLvl is not passed to
				// the projectile.
				if (knockbackLvl > 9) {
					player.field_70170_p.func_72956_a(player, "sum:repulsorblast", 2.0F, 1.0F);
				}

				EntityRepulsor eb = new EntityRepulsor(player.field_70170_p, player, damage, durability, knockback,
						option);
				eb.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v,
						player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(eb);
			}
		} else {
			Jarvis.sendErrorMessage(player, Jarvis.errorBlockage);
		}
	}

}
