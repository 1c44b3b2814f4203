package com.ralnonia.legends.handlers;

import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.entities.projectiles.EntityInterlockingRockets;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityChuckyKnife;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.legends.entities.projectiles.EntityFlechetteTranquilizer;
import com.ralnonia.legends.entities.projectiles.EntityFlechetteSmoke;
import com.ralnonia.legends.entities.projectiles.EntityWebBomb;
import com.ralnonia.legends.entities.projectiles.EntityFlameWeb;
import com.ralnonia.legends.entities.projectiles.EntityConcussiveWebBlast;
import com.ralnonia.legends.entities.projectiles.EntityBlindingWeb;
import com.ralnonia.legends.entities.projectiles.EntityIceWeb;
import com.ralnonia.legends.entities.projectiles.EntityAcidWeb;
import com.ralnonia.legends.entities.projectiles.EntityImpactWeb;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBreath;
import com.ralnonia.legends.entities.projectiles.EntityHeatVision;
import com.ralnonia.legends.entities.projectiles.EntityMachete;
import com.ralnonia.legends.entities.projectiles.EntityShockwave;
import com.ralnonia.legends.entities.projectiles.EntitySolarFlare;
import com.ralnonia.legends.entities.projectiles.EntitySuperBreath;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.characters.BlackPanther;

import java.util.List;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import com.ralnonia.legends.entities.projectiles.EntityTeleportation;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.CrystalHelper;
import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.EntityForceDrain;
import com.ralnonia.legends.entities.projectiles.EntityForceLightning;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.IExtraEssence;
import com.ralnonia.legends.management.interfaces.ISith;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaber;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaberDouble;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.legends.entities.projectiles.EntityForceBarrier;
import com.ralnonia.legends.entities.projectiles.EntityForceBurst;
import com.ralnonia.legends.entities.projectiles.EntityForceDestruction;
import com.ralnonia.legends.entities.projectiles.EntityForceOrb;
import com.ralnonia.legends.entities.projectiles.EntityForceRepulse;
import com.ralnonia.legends.entities.projectiles.EntityForceSphere;
import com.ralnonia.legends.entities.projectiles.EntityLightningGrenade;
import com.ralnonia.legends.entities.projectiles.EntityChainLightning;
import com.ralnonia.legends.entities.projectiles.EntityLightningBurst;
import com.ralnonia.legends.entities.projectiles.EntityArmVortex;
import com.ralnonia.legends.entities.projectiles.EntityAtomicBreath;
import com.ralnonia.legends.entities.projectiles.EntityNuclearPulse;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;
import com.ralnonia.superheroes.management.SuperHeroesGameRules;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.entities.projectiles.EntityBatarang;
import com.ralnonia.legends.entities.projectiles.EntityElectricBatarang;
import com.ralnonia.legends.entities.projectiles.EntityExplosiveBatarang;
import com.ralnonia.legends.entities.projectiles.EntityFreezeGrenade;
import com.ralnonia.legends.entities.projectiles.EntityGasPellet;
import com.ralnonia.legends.entities.projectiles.EntityGrapplingHook;
import com.ralnonia.legends.entities.projectiles.EntityGrapplingHookPull;
import com.ralnonia.legends.entities.projectiles.EntityHeatedBatarang;
import com.ralnonia.legends.entities.projectiles.EntityRRDisc;
import com.ralnonia.legends.entities.projectiles.EntityExplosiveRRDisc;
import com.ralnonia.legends.entities.projectiles.EntityRShuriken;
import com.ralnonia.legends.entities.projectiles.EntitySmokePellet;
import com.ralnonia.legends.entities.projectiles.EntitySonicBatarang;
import com.ralnonia.legends.entities.projectiles.EntityThrowingBird;
import com.ralnonia.legends.entities.projectiles.EntityWingDing;
import com.ralnonia.legends.entities.projectiles.EntityWristDart;
import com.ralnonia.superheroes.entities.mobs.EntityAggresiveBat;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.EntityForcefield;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.entities.projectiles.EntityLightningStream;
import com.ralnonia.legends.entities.projectiles.EntityElectroBlast;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.entities.projectiles.EntityGrenade;
import com.ralnonia.legends.entities.projectiles.EntityJokerAcid;
import com.ralnonia.legends.entities.projectiles.EntityJokerCard;
import com.ralnonia.legends.entities.projectiles.EntityBillyClub;
import com.ralnonia.legends.entities.projectiles.EntityFearBomb;
import com.ralnonia.superheroes.entities.mobs.EntityTimeRemnant;
import com.ralnonia.horror.entities.mobs.EntityVampireAlly;
import com.ralnonia.horror.entities.mobs.EntityWerewolfAlly;
import com.ralnonia.legends.entities.projectiles.EntityJokerTeeth;
import com.ralnonia.legends.entities.projectiles.EntityJokerGrenade;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.InventoryPlayer;
import com.ralnonia.legends.entities.EntityLegendsLightningBolt;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.superheroes.entities.mobs.EntityTrackerScent;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.ChatComponentText;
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
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.superheroes.entities.mobs.EntityAntony;
import com.ralnonia.superheroes.management.jarvis.Jarvis;
import net.minecraft.item.Item;
import com.ralnonia.legends.entities.mobs.EntityMark7Pod;
import com.ralnonia.legends.entities.projectiles.EntityFlare;
import com.ralnonia.legends.entities.projectiles.EntityLaser;
import com.ralnonia.legends.entities.projectiles.EntityMicroProjectile;
import com.ralnonia.legends.entities.projectiles.EntityMissile;
import com.ralnonia.legends.entities.projectiles.EntityRepulsor2;
import com.ralnonia.legends.entities.projectiles.EntityTriLaser;
import com.ralnonia.legends.entities.projectiles.EntityUnibeam;
import com.ralnonia.superheroes.characters.ironman.Mark5;
import net.minecraft.entity.projectile.EntityLargeFireball;
import com.ralnonia.legends.entities.projectiles.EntityAshBreath;
import com.ralnonia.legends.entities.projectiles.EntityElectricWeb;
import com.ralnonia.legends.entities.projectiles.EntityFireBreath;
import com.ralnonia.legends.entities.projectiles.EntitySymbioteShard;
import com.ralnonia.legends.entities.projectiles.EntitySymbioteWebShoot;
import com.ralnonia.legends.entities.projectiles.EntityWebBarrage;
import com.ralnonia.legends.entities.projectiles.EntityWebCocoon;
import com.ralnonia.legends.entities.projectiles.EntityWebGrenade;
import com.ralnonia.legends.entities.projectiles.EntityWebNet;
import com.ralnonia.legends.entities.projectiles.EntityWebRecoil;
import com.ralnonia.legends.entities.projectiles.EntityWebShoot;
import com.ralnonia.legends.entities.projectiles.EntityWebShootPull;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;
import com.ralnonia.horror.characters.WolfMan;
import com.ralnonia.legends.entities.projectiles.EntityCanaryCry;
import com.ralnonia.legends.entities.projectiles.EntityCreeperDagger;
import com.ralnonia.legends.entities.projectiles.EntityCreeperShuriken;
import com.ralnonia.legends.entities.projectiles.EntityCreeperSpear;
import com.ralnonia.legends.entities.projectiles.EntityFearGas;
import com.ralnonia.legends.items.weapons.ItemLegendsBow;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.superheroes.characters.GreenArrow;
import com.ralnonia.legends.entities.projectiles.EntityElectricJudgement;
import com.ralnonia.legends.entities.projectiles.EntityLaserBlast;
import com.ralnonia.legends.entities.projectiles.EntityWhipcordLauncher;
import com.ralnonia.legends.entities.projectiles.EntityWhistlingBirds;

/**
 * Static entry points for each power. Each method runs one activation and is called again on every
 * tick that a channelled power stays active. Other players in the caster's guild are skipped, and
 * non-player targets are always eligible.
 */
/**
 * Static entry points for each Force power. Every method takes the casting player. Area powers
 * filter nearby living entities through canBeTouched, canAOEHit and guild membership before
 * damaging them.
 */
/**
 * Server-and-client entry points for Force powers and creature sounds. Each power is a static
 * method taking the caster and a level. Area powers scan the caster's bounding box grown by the
 * power's distance on every axis. Players in the caster's guild are skipped, while any other
 * living entity that passes the canBeTouched check is always hit.
 */
/**
 * Static entry points for the mod's powers and gadgets; each takes the acting player, and world
 * changes happen only when the world is not remote.
 */
/**
 * Static ability actions, each acting on the player passed in. World changes and entity spawns are
 * kept to the side where field_72995_K is false.
 */
/**
 * Static entry points that turn suit gadgets and powers into ability effects, spawned entities and
 * sounds. Projectile spawns and their sounds run only where field_72995_K is false.
 */
/**
 * Static entry points that start each power: they add or remove ability effects, play sounds and
 * spawn projectiles for the given player.
 */
/**
 * Static entry points for character abilities. Most of them turn a duration in seconds into a
 * synced ability effect, and the rest spawn projectiles or hit entities in an area.
 */
/**
 * Star Wars powers, each a static method taking the acting player. The item methods toggle a
 * single item in or out of the inventory.
 */
/**
 * Static entry points for powers. Most methods either start a timed ability through AbilityHelper,
 * spawn a projectile or area effect, or toggle an item in the player's inventory.
 */
public class PowersHandler {
	

	/**
	 * One shared instance, used only to read the alt-suit item list in pantherNecklace.
	 */
	static LegendsCharacter blackpanther = new BlackPanther();
	
	/**
	 * timer is multiplied by 20 before it is stored, so timer 3 gives a duration of 60. The same
	 * scaling applies to every method here that multiplies by 20.
	 */
	public static void aimingRightArm(EntityPlayer player, int timer, int type){
		LegendsProperties.AIMING_RIGHT.set(player, timer * 20);
		LegendsProperties.AIMING_RIGHT_TYPE.set(player, type);
	}
	
	public static void aimingLeftArm(EntityPlayer player, int timer, int type){
		LegendsProperties.AIMING_LEFT.set(player, timer * 20);
		LegendsProperties.AIMING_LEFT_TYPE.set(player, type);
	}
	
	/**
	 * Both arms get the same timer and type, so the two effects start and end together.
	 */
	public static void aimingBothArms(EntityPlayer player, int timer, int type){
		aimingRightArm(player, timer, type);
		aimingLeftArm(player, timer, type);
	}

	/**
	 * Nothing happens unless field_70122_E is true. The destructive call runs only when three more
	 * checks pass: the field_72995_K check, the nonDestructiveMode rule and the zone check. The
	 * damage loop and sound run on every grounded call.
	 */
	public static void groundPound(EntityPlayer player, float power){
		GameRules rules = player.field_70170_p.func_82736_K();
		if(player.field_70122_E){
			if(!player.field_70170_p.field_72995_K && !rules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)){
				PlayerHelper.swingFist(player);
				player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, power, true);
			}

			// The search box is the player's box grown by 5 in each direction.
			List list1 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));

			for (int i = 0; i < list1.size(); ++i)
			{
				Entity entity = (Entity)list1.get(i);

				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)entity;

					if (target instanceof EntityPlayer)
					{
						// Players in the same guild are skipped. Every other living entity in
						// range takes 10 damage.
						if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target))
							((EntityPlayer)target).func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false, 4), 10.0F);
					}
					else if (!(target instanceof EntityPlayer))
					{
						target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false, 4), 10.0F);
					}
				}
			}
			// Unlike the damage, the sound does not depend on the destruction checks.
			player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
		}
	}
	
	/**
	 * The beam is built on every call but is only positioned and spawned when the field_72995_K
	 * check passes.
	 */
	public static void heatVision(EntityPlayer player){
		EntityHeatVision entityLaserBeam = new EntityHeatVision(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K){
			// The beam starts 1.6 above the player's y, using the player's two rotation fields for
			// direction.
			entityLaserBeam.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entityLaserBeam);
			player.field_70170_p.func_72956_a(player, "sum:laservision", 0.5F, 1.0F);
			player.field_70170_p.func_72956_a(player, "fire.fire", 1.0F, 1.0F);
		}
	}
	
	public static void freezeBreath(EntityPlayer player){
		// nextFloat is in [0, 1), so the divisor is in [0.8, 1.2) and the pitch falls between
		// about 1.33 and 2.0.
		player.field_70170_p.func_72956_a(player, "sum:freezebreath", 3.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		if(!player.field_70170_p.field_72995_K){
			player.field_70170_p.func_72838_d(new EntityFreezeBreath(player.field_70170_p, player));
		}
	}
	
	public static void superBreath(EntityPlayer player){
		player.field_70170_p.func_72956_a(player, "sum:superbreath", 3.0F, 1.0F);
		if(!player.field_70170_p.field_72995_K){
			player.field_70170_p.func_72838_d(new EntitySuperBreath(player.field_70170_p, player));
		}
	}
	
	/**
	 * Sounds and the solarDrainage effect are applied before the field_72995_K check, so they run
	 * on both sides. The flare and shockwave only spawn past that check.
	 */
	public static void solarFlare(EntityPlayer player, World world){
		player.field_70170_p.func_72956_a(player, "sum:laservision", 0.5F, 1.0F);
		player.field_70170_p.func_72956_a(player, "sum:thunderclap", 0.5F, 1.0F);
		player.field_70170_p.func_72956_a(player, "fire.fire", 1.0F, 1.0F);
		// 100 is passed without the *20 scaling used elsewhere, so it matches a seconds caller
		// asking for 5.
		LegendsProperties.SOLAR_DRAINAGE.set(player, 100);
		EntitySolarFlare flare = new EntitySolarFlare(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K){
			flare.func_70080_a(player.field_70165_t, player.field_70163_u + 1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(flare);
		}
		// The area here is 25 in each direction, much wider than groundPound's 5.
		List list1 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(25.0D, 25.0D, 25.0D));
		for (int i = 0; i < list1.size(); ++i)
		{
			Entity entity = (Entity) list1.get(i);
			
			if(entity instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase)entity;
				
				if(target instanceof EntityPlayer)
				{
					if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target))
					{
						// Even outside the guild, canAOEHit has to allow the hit. The same test
						// guards non-player targets below.
						if(LegendsHelper.canAOEHit(player, (EntityPlayer)target))
						{
							target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, player, 10, true, 49), 
									DamageHelper.getProperDamage(target, player, 50.0F, true, false));
							target.func_70015_d(10);
						}
					}
				}
				else if(!(target instanceof EntityPlayer))
				{
					if(LegendsHelper.canAOEHit(player, target))
					{
						target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, player, 10, true, 49), 
								DamageHelper.getProperDamage(target, player, 50.0F, true, false));
						target.func_70015_d(10);
					}
				}
			}
		}
		EntityShockwave entityshockwave = new EntityShockwave(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K){
			// The shockwave spawns 2.0 above the player's y, higher than the flare's 1.6.
			entityshockwave.func_70080_a(player.field_70165_t, player.field_70163_u + 2.0, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entityshockwave);
		}
	}
	
	public static void telescopicVision(EntityPlayer player, boolean nightVision){
		if(nightVision){
			// 1000000 gives a very long duration rather than a permanent one; at 20 per second it
			// is 50000 seconds. It ends early by a call with nightVision false, or when the
			// handlers find the player can no longer use it (an open Iron Man helmet, no such power).
			LegendsProperties.TELESCOPIC_VISION.set(player, 1000000);
		}
		else if(!nightVision){
			LegendsProperties.TELESCOPIC_VISION.set(player, 0);
		}
	}
	
	public static void xRay(EntityPlayer player, int seconds){
		LegendsProperties.X_RAY.set(player, seconds);
	}
	
	public static void heightenedPerception(EntityPlayer player, int rate){
		LegendsProperties.SLOW_MOTION.set(player, rate * 20);
	}
	
	public static void frozen(EntityLivingBase target, int timer){
		StatHelper.addEffectAndSync(target, Stat.frozen, timer * 20, 0);
	}
	
	public static void recklessness(EntityPlayer player, int type){
		LegendsProperties.RECKLESSNESS.set(player, type * 20);
	}
	
	public static void combat(EntityPlayer player, int type){
		LegendsProperties.COMBAT.set(player, type * 20);
	}
	
	public static void block(EntityPlayer player, int type){
		LegendsProperties.BLOCK.set(player, type * 20);
	}
	
	/**
	 * This does nothing while crawling or flying. type is passed as the duration without the *20
	 * scaling.
	 */
	public static void roll(EntityPlayer player, int type){
		if(!PlayerHelper.isCrawling(player) && !PlayerHelper.isFlying(player))
		{
			LegendsProperties.ROLLING.set(player, type);
		}
	}
	
	public static void assist(EntityPlayer player, int type){
		LegendsProperties.HEALING.set(player, type * 20);
	}
	
	public static void dash(EntityPlayer player, int type){
		StatHelper.addEffectAndSync(player, Stat.dash, type * 20, 0);
	}
	
	/**
	 * duration is passed unscaled. The amplifier is level - 1, so level 1 gives 0.
	 */
	public static void leap(EntityPlayer player, int level, int duration){
		LegendsProperties.LEAP.set(player, duration);
		LegendsProperties.LEAP_AMPLIFIER.set(player, level - 1);
	}
	
	/**
	 * The block one below the player's position must match Material.field_151586_h. It must also
	 * be loaded, and the player must pass the sneak and func_70090_H checks with a positive
	 * field_70701_bs.
	 */
	public static void waterRunning(EntityPlayer player){
		int i = (int)Math.floor(player.field_70165_t);
        int j = (int)(player.field_70163_u - (double)player.func_70033_W());
        int k = (int)Math.floor(player.field_70161_v);

        if(player.field_70170_p.func_72899_e(i, j - 1, k) && player.field_70170_p.func_147439_a(i, j - 1, k).func_149688_o() == Material.field_151586_h && !player.func_70093_af() && player.field_70701_bs > 0.0F && !player.func_70090_H())
        {
            // The player gets a flat 0.05 of movement from its own two movement fields. Vertical
            // motion is zeroed and field_70122_E is set, which keeps the player from sinking.
            player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.05F);
            player.field_70181_x = 0.0D;
            player.field_70122_E = true;

            // Splash particles need field_70701_bs of at least 0.1, stricter than the > 0 that
            // lets the player run at all. Ten are spawned per call, one block below.
            if (player.field_70701_bs >= 0.1F && !player.func_70090_H())
            {
                for(int m = 0; m < 10; ++m)
                {
                	player.field_70170_p.func_72869_a("splash", player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, 0.0D, 0.0D, 0.0D);
                }
            }
        }
	}
	
	public static void superSonicPunch(EntityPlayer player) {
		sonicPunch(player);
	}

	/**
	 * Toggles the shapeshifted form, when the character can shapeshift.
	 */
	public static void shapeshift(EntityPlayer player, LegendsCharacter character) {
		if (character instanceof IShapeshift && ((IShapeshift) character).canShapeshift(player)) {
			LegendsProperties.SHAPESHIFT.set(player, !LegendsProperties.SHAPESHIFT.get(player));
		}
	}

	/**
	 * Toggles the shapeshifted form, taking the look of the player with the given name.
	 */
	public static void shapeshift(EntityPlayer player, String targetID) {
		PlayerHelper.setShapeshiftTargetID(player, targetID);
		LegendsProperties.SHAPESHIFT.set(player, !LegendsProperties.SHAPESHIFT.get(player));
	}

	public static void sonicPunch(EntityPlayer player){
		PlayerHelper.swingFist(player);
		player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0F, 1.0F);
		// The destruction box spans -10..10 on x and z but only 0..10 on y.
		LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
		// Entities within 10 in each direction take 10 damage and a knockback of 2.0. Same-guild
		// players are skipped, and canAOEHit must allow the hit.
		List list1 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
		for (int i = 0; i < list1.size(); ++i)
		{
			Entity entity = (Entity) list1.get(i);
			if(entity instanceof EntityLivingBase)
			{
				if(entity instanceof EntityPlayer)
				{
					EntityPlayer target = (EntityPlayer)entity;
					if(!GuildHelper.isInSameGuild(player, target))
					{
						if(LegendsHelper.canAOEHit(player, target)){
							entity.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 5, false, 49), 10.0F);
							DamageHelper.knockback(entity, player, 2.0D);
						}
					}
				}
				else if(!(entity instanceof EntityPlayer))
				{
					if(LegendsHelper.canAOEHit(player, entity)){
						entity.func_70097_a(LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity, player, 5, false), 10.0F);
						DamageHelper.knockback(entity, player, 2.0D);
					}
				}
			}
		}
		EntityShockwave entityshockwave = new EntityShockwave(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K){
			entityshockwave.func_70080_a(player.field_70165_t, player.field_70163_u + 2.0, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entityshockwave);
		}
	}
	
	public static void obsession(EntityPlayer player){
		// The target is searched out to 50. Only a player target outside the guild is recorded. A
		// player who already has an obsession keeps it, and non-player targets are ignored.
		Entity entity = LegendsHelper.getTarget(player, 50.0);
		if(entity instanceof EntityLivingBase){
			if(!PlayerHelper.hasObsession(player) && entity instanceof EntityPlayer)
			{
				EntityPlayer target = (EntityPlayer)entity;
				if(!GuildHelper.isInSameGuild(player, target))
					LegendsProperties.OBSESSION_NAME.set(player, target.getDisplayName());
			}
		}
	}
	
	public static void toss(EntityPlayer player){
		LegendsProperties.TOSS.set(player, true);
	}
	
	public static void wallBreak(EntityPlayer player){
		StatHelper.addEffectAndSync(player, Stat.wallBreak, 1000000, 0);
	}
	
	public static void exhaustion(EntityPlayer player){
		// The target search reaches 25. Same-guild players are left untouched.
		Entity entity = LegendsHelper.getTarget(player, 25.0);
		if(entity instanceof EntityLivingBase)
		{
			if(entity instanceof EntityPlayer)
			{
				EntityPlayer target = (EntityPlayer)entity;
				if(!GuildHelper.isInSameGuild(player, target))
				{
					// The func_71020_j and armor step runs only when getTicks is a multiple of 4.
					// Slowness and fatigue are applied on every call.
					if(LegendsHelper.getTicks(player) % 4 == 0)
					{
						target.func_71020_j(4.0F);
						DamageHelper.damageArmor(target, 1, player, DamageSource.func_76365_a(player));
					}
					LegendsEffects.addSlowness(target, 100, 3);
					LegendsEffects.addFatigue(target, 100, 1);
				}
			}
			else if(!(entity instanceof EntityPlayer))
			{
				// Non-player targets only get slowness and fatigue.
				LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 3);
				LegendsEffects.addFatigue((EntityLivingBase)entity, 100, 1);
			}
		}
	}
	
	public static void choke(EntityPlayer player, int seconds){
		LegendsProperties.TENTACLE_CHOKE.set(player, seconds * 20);
	}
	
	public static void boogyman(EntityPlayer player, int seconds){
		LegendsProperties.BOOGYMAN.set(player, seconds * 20);	
	}
	
	/**
	 * This toggles: add one if none is held in the inventory, otherwise remove. chainsaw, mallet,
	 * jasonMachete and chuckyKnife follow the same rule.
	 */
	public static void myersKnife(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.myersKnife, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.myersKnife, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsHorror.myersKnife);
	}
	
	public static void jasonMachete(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.jasonMachete, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.jasonMachete, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsHorror.jasonMachete);
	}
	
	/**
	 * The fist swings on every call. The throw needs the held item to be the machete, and the
	 * machete is taken from the inventory only after the projectile spawns.
	 */
	public static void macheteThrow(EntityPlayer player){
		PlayerHelper.swingFist(player);
		if(!player.field_70170_p.field_72995_K)
		{
			if(player.func_71045_bC() != null)
			{
				if(player.func_71045_bC().func_77973_b() == RegisterItemsHorror.jasonMachete)
				{		
					player.field_70170_p.func_72838_d(new EntityMachete(player.field_70170_p, player, 2.0F));
					// The pitch is 1.1 divided by a number in [0.8, 1.2), so about 0.92 to 1.375.
					player.field_70170_p.func_72956_a(player, "horror:swing", 2.0F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				    player.field_71071_by.func_146026_a(RegisterItemsHorror.jasonMachete);
				}
			}
		}
	}
	
	/**
	 * The player heals by 20, armor is repaired by repairAmount, and ticks is passed straight to
	 * setInvincible.
	 */
	public static void unkillable(EntityPlayer player, int ticks, int repairAmount){
		player.func_70691_i(20.0F);
		DamageHelper.repairArmor(player, repairAmount);
		PlayerHelper.setInvincible(player, ticks);
	}
	
	public static void chainsaw(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.chainsaw, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.chainsaw, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsHorror.chainsaw);
	}
	
	public static void mallet(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.mallet, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.mallet, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsHorror.mallet);
	}
	
	public static void igniteChainsaw(EntityPlayer player, boolean active){			
		ItemStack item = player.func_70694_bm();
		if(item != null)
		{
			// refreshNBT runs before func_77978_p is read.
			ItemChainsaw.refreshNBT(item);		
			// The write and sound happen only when the stored state differs, so repeated calls
			// with the same value stay silent.
			if(item.func_77978_p().func_74767_n("active") != active)
			{			
				igniteChainsawWithoutNotify(player, active);
			}
		}
	}
	
	/**
	 * The flag is written and the on or off sound plays with no comparison, even if the state is
	 * unchanged.
	 */
	public static void igniteChainsawWithoutNotify(EntityLivingBase player, boolean active){			
		ItemStack item = player.func_70694_bm();
		if(item != null)
		{		
			ItemChainsaw.refreshNBT(item);
			item.func_77978_p().func_74757_a("active", active);
			String soundEnabled = "horror:chainsawon";
			String soundDisabled = "horror:chainsawoff";				
			player.func_85030_a(active ? soundEnabled : soundDisabled, 1.0F, 1.0F);
		}
	}
	
	public static void chainsawMode(EntityPlayer player){	
		ItemStack item = player.func_70694_bm();
		if(item != null)
		{
			// The stored value is read before refreshNBT, and active becomes its inverse. A stack
			// with no tag or no harvestingMode key makes active true.
			boolean active = true;			
			if(item.func_77942_o() && item.func_77978_p().func_74764_b("harvestingMode"))
				active = !item.func_77978_p().func_74767_n("harvestingMode");		
			ItemChainsaw.refreshNBT(item);		
			if(item.func_77978_p().func_74767_n("harvestingMode") != active)
				chainsawModeWithoutNotify(player, active);
		}
	}
	
	public static void chainsawModeWithoutNotify(EntityLivingBase player, boolean harvesting){
		ItemStack item = player.func_70694_bm();
		if(item != null)
		{	
			ItemChainsaw.refreshNBT(item);
			item.func_77978_p().func_74757_a("harvestingMode", harvesting);
		}
	}
	
	public static void massacre(EntityPlayer player, int duration){
		LegendsProperties.MASSACRE.set(player, duration * 20);
	}
	
	public static void butcher(EntityPlayer player, int duration){
		// Unlike massacre, duration is passed without scaling, as are the three cooldowns below.
		LegendsProperties.BUTCHER.set(player, duration);
	}
	
	public static void chuckyKnife(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.chuckyKnife, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.chuckyKnife, 1));
		else
			player.field_71071_by.func_146026_a(RegisterItemsHorror.chuckyKnife);
	}
	
	public static void chuckyKnifeThrow(EntityPlayer player, World world){
		PlayerHelper.swingFist(player);
		if(!world.field_72995_K)
		{
			if(player.func_71045_bC() != null)
			{
				if(player.func_71045_bC().func_77973_b() == RegisterItemsHorror.chuckyKnife)
				{		
					world.func_72838_d(new EntityChuckyKnife(world, player, 2.0F));
					world.func_72956_a(player, "horror:swing", 2.0F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_71071_by.func_146026_a(RegisterItemsHorror.chuckyKnife);
				}
			}
		}
	}
	
	public static void fury(EntityPlayer player, int duration){
		LegendsProperties.FURY.set(player, duration * 20);
	}
	
	public static void bite(EntityPlayer player, int duration){
		LegendsProperties.BITE.set(player, duration * 20);
	}
	
	public static void lunge(EntityPlayer player, int duration){
		StatHelper.addEffectAndSync(player, Stat.lunging, duration * 20, 0);
	}
	
	/**
	 * This only adds. Holding a voodoo doll already makes the call do nothing, and it is never
	 * removed here.
	 */
	public static void voodoo(EntityPlayer player){
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsHorror.voodooDoll, 1)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.voodooDoll));
	}
	
	public static void ramming(EntityPlayer player, int duration){
		StatHelper.addEffectAndSync(player, Stat.ramming, duration * 20, 0);
	}
	
	public static void rollCooldown(EntityPlayer player, int duration){
		LegendsProperties.ROLLING_COOLDOWN.set(player, duration);
	}
	
	public static void rammingCooldown(EntityPlayer player, int duration){
		LegendsProperties.RAMMING_COOLDOWN.set(player, duration);
	}
	
	public static void lungingCooldown(EntityPlayer player, int duration){
		LegendsProperties.LUNGING_COOLDOWN.set(player, duration);
	}
	/**
	 * The duration is passed through unscaled. The other cooldown wrappers here multiply by 20, so
	 * callers must pass the already-scaled count.
	 */
	public static void assistCooldown(EntityPlayer player, int duration)
	{
		StatHelper.addEffectAndSync(player, Stat.healingCooldown, duration, 0);
	}

	/**NIGHTMARE FREDDY**/

	public static void nightmarePush(EntityPlayer player)
	{
		// Does nothing unless the caller is in the dream world, so this push only works from
		// inside it.
		if(LegendsHelper.isInDreamWorld(player))
		{
			int range = 25;
			float damage = 5.0F;
			float knockback = 6.0F;
			PlayerHelper.swingFist(player);
			Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 0.0D);
			VectorHelper.getOffsetCoords(player, 0.0D, 0.0, range);
			Entity target = LegendsHelper.getTarget(player, range);
			if ((target != null) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
			{
				EntityLivingBase entity = (EntityLivingBase)target;
				// Players in the caster's guild are skipped entirely: no damage and no knockback.
				// Non-players are always hit once they pass the checks above.
				if ((entity instanceof EntityPlayer))
				{
					if (!(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)))
					{
						entity.func_70097_a(LegendsDamageSource.causeNightmareDamage(entity, player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
						// The push is the difference between a point 0.5*knockback ahead and src.
						// With knockback 6 that point is 3.0 ahead, and the difference is added so
						// the target moves away.
						Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
						entity.field_70159_w += (vec3.field_72450_a - src.field_72450_a);
						entity.field_70181_x += (vec3.field_72448_b - src.field_72448_b);
						entity.field_70179_y += (vec3.field_72449_c - src.field_72449_c);
					}
				}
				else
				{
					entity.func_70097_a(LegendsDamageSource.causeNightmareDamage(entity, player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
					Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
					entity.field_70159_w += (vec3.field_72450_a - src.field_72450_a);
					entity.field_70181_x += (vec3.field_72448_b - src.field_72448_b);
					entity.field_70179_y += (vec3.field_72449_c - src.field_72449_c);
				}

				// The sinistry level rises by 4 only when the tick count is a multiple of 20, so holding
				// the power adds at most once per 20 ticks rather than every call.
				if (LegendsHelper.getTicks(player) % 20 == 0)
					LegendsProperties.SINISTRY_LVL.incr(player, 4);
			}

		}
	}

	public static void nightmarePull(EntityPlayer player)
	{
		if(LegendsHelper.isInDreamWorld(player))
		{
			int range = 50;
			float damage = 2.0F;
			float knockback = 3.0F;
			PlayerHelper.swingFist(player);
			Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 0.0D);
			VectorHelper.getOffsetCoords(player, 0.0D, 0.0, range);
			Entity target = LegendsHelper.getTarget(player, range);
			if ((target != null) && (target instanceof EntityLivingBase) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
			{
				EntityLivingBase entity = (EntityLivingBase)target;
				// Pull strength grows with distance. At distance 20, knockback is 3 + 10 = 13,
				// giving an offset of 6.5 that is subtracted so the target moves toward the
				// caster.
				knockback += player.func_70032_d(entity)/2F;
				if ((entity instanceof EntityPlayer))
				{
					if (!(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)))
					{
						entity.func_70097_a(LegendsDamageSource.causeNightmareDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
						Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
						entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
						entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
						// Vertical pull uses a fixed 2.5 offset instead of the distance-scaled
						// one. Players get it doubled and other entities do not.
						vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 2.5D);
						entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b) * 2F;
					}
				}
				else
				{
					entity.func_70097_a(LegendsDamageSource.causeNightmareDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
					Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
					entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
					entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
					vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 2.5D);
					entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b);
				}

				if (LegendsHelper.getTicks(player) % 20 == 0)
					LegendsProperties.SINISTRY_LVL.incr(player, 4);
			}
			knockback = 5F;
		}
	}

	public static void enterDreamWorld(EntityLivingBase entity)
	{
		// Entry is refused while the enter cooldown from leaveDreamWorld is active. 2400 is passed
		// as-is, not scaled by 20.
		if(!StatHelper.isAbilityActive(entity, Stat.dreamWorldEnterCooldown))
			LegendsProperties.DREAMWORLD_TIMER.set(entity, 2400); //Generic entrance into the Dream World.
	}

	public static void pullInDreamWorld(EntityPlayer player, boolean AOE)
	{
		if(AOE)
		{
			// The box grows 50 in every direction, so it spans over 100 blocks on each axis around
			// the caster.
			List entitiesAround = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(50.0D, 50D, 50.0D));
			for (int index = 0; index < entitiesAround.size(); index++)
			{
				Entity entity = (Entity)entitiesAround.get(index);
				if ((entity instanceof EntityLivingBase))
				{
					EntityLivingBase living = (EntityLivingBase)entity;
					if ((entity instanceof EntityPlayer))
					{
						EntityPlayer targetPlayer = (EntityPlayer)entity;
						// Players outside the dream world are ignored by the area attack.
						// Non-player entities have no such check.
						if(!(LegendsHelper.isInDreamWorld(targetPlayer)))
							continue;
						if(LegendsHelper.canAOEHit(player, targetPlayer))
						{
							// The laugh plays for every player in range that passes canAOEHit,
							// including guild mates. Only the damage below is guild-filtered.
							player.field_70170_p.func_72956_a(player, "horror:freddylaugh", 4.0F, 1.0F);
							targetPlayer.field_70170_p.func_72956_a(targetPlayer, "horror:freddylaugh", 4.0F, 1.0F);
							if(!(GuildHelper.isInSameGuild(player, targetPlayer)))
								targetPlayer.func_70097_a(LegendsDamageSource.causeNightmareDamage(targetPlayer, player, 10, false, 199), DamageHelper.getProperDamage(targetPlayer, player, 20.0F, true, false));
						}
					}
					else
						if(LegendsHelper.canAOEHit(player, living))
							living.func_70097_a(LegendsDamageSource.causeNightmareDamage(living, player, 10, false, 199), DamageHelper.getProperDamage(living, player, 20.0F, false, false));
				}
			}
		}
		else
		{
			// Single-target mode only pulls a player into the dream world. Villagers get the
			// cooldown and sound but no dream world effect.
			Entity target = LegendsHelper.getTarget(player, 50.0D);
			if(target instanceof EntityPlayer)
			{
				EntityPlayer targetPlayer = (EntityPlayer)target;
				// Entry still goes through enterDreamWorld, so a target on enter cooldown is not
				// pulled, yet the caster's cooldown is still applied.
				if(!LegendsHelper.isInDreamWorld(targetPlayer))
					enterDreamWorld(targetPlayer);
				dreamWorldPullCooldown(player, 300);
				if(AOE)
					targetPlayer.func_70097_a(LegendsDamageSource.causeNightmareDamage(targetPlayer, player, 10, false), 1F);
				targetPlayer.field_70170_p.func_72956_a(targetPlayer, "horror:freddylullaby", 5F, 1.0F);
			}
			else if(target instanceof EntityVillager)
			{
				EntityVillager villager = (EntityVillager)target;
				dreamWorldPullCooldown(player, 300);
				if(AOE)
					villager.func_70097_a(LegendsDamageSource.causeNightmareDamage(villager, player, 10, false), 1F);
				villager.field_70170_p.func_72956_a(villager, "horror:freddylullaby", 4F, 1.0F);
			}
			// This sound plays even when no valid target was found.
			player.field_70170_p.func_72956_a(player, "horror:dreampull", 10F, 1.0F);
		}
	}

	public static void dreamWorldPullCooldown(EntityPlayer player, int duration)
	{
		// The duration is multiplied by 20, so the 300 used above becomes 6000.
		StatHelper.addEffectAndSync(player, Stat.dreamWorldPullCooldown, duration*20, 0);
	}

	public static void nightmare(EntityPlayer player)
	{
		// The sinistry level rises by 5 on every call, before the area attack runs and whether or not
		// anything is hit.
		LegendsProperties.SINISTRY_LVL.incr(player, 5);
		pullInDreamWorld(player, true);
	}

	public static void leaveDreamWorld(EntityPlayer player, int duration)
	{
		if(LegendsHelper.isInDreamWorld(player))
			LegendsProperties.DREAMWORLD_TIMER.set(player, 0);
		// The enter cooldown is applied even when the dream world effect was not active.
		dreamWorldEnterCooldown(player, duration);
	}

	public static void dreamWorldEnterCooldown(EntityPlayer player, int duration)
	{
		StatHelper.addEffectAndSync(player, Stat.dreamWorldEnterCooldown, duration*20, 0);
	}

	/** The weapon wheel form: 1 Daddy Long Arms, 2 Overdose, 3 Prime-Time, in the order the powers list shows. */
	public static void freddyManifestations(EntityPlayer player, World world, int index)
	{
		if (index >= 1 && index <= 3)
			freddyManifestations(player, world, new String[] {"DaddyLongArms", "Overdose", "PrimeTime"}[index - 1]);
	}

	public static void freddyManifestations(EntityPlayer player, World world, String power)
	{
		// Every power needs a non-null player with a tagged chest who is inside the dream world.
		// power must be non-null, and unrecognised names do nothing.
		if((player != null) && (PlayerHelper.hasTaggedChest(player)) && (LegendsHelper.isInDreamWorld(player)))
		{
			if(power.equals("DaddyLongArms"))
				daddyLongArms(player, 5);
			if(power.equals("DreamShift"))
				localTeleport(player);
			if(power.equals("Overdose"))
				drug(player);
			if(power.equals("PrimeTime"))
				primeTime(player);
		}
	}

	public static void daddyLongArms(EntityPlayer player, int duration)
	{
		LegendsProperties.DADDY_LONG_ARMS.set(player, duration*20);
	}

	public static void localTeleport(EntityPlayer player)
	{
		GameRules gr = player.field_70170_p.func_82736_K();
		// Runs only on the server and only when the forceTP game rule is on. The projectile is
		// spawned only while PlayerHelper.isGrounded is false.
		if ((!player.field_70170_p.field_72995_K) && (gr.func_82766_b(LegendsGameRules.forceTP)))
			if(!PlayerHelper.isGrounded(player))
			{
				EntityTeleportation telepoof = new EntityTeleportation(player.field_70170_p, player);
				player.field_70170_p.func_72838_d(telepoof);
				player.field_70170_p.func_72956_a(player, "sum:woosh", 2F, 1F);
			}
	}

	public static void drug(EntityPlayer player)
	{
		// A flag in place of a caller-given duration: the next hit on a living target uses it up.
		LegendsProperties.DRUG.set(player, true);
	}

	public static void overdose(EntityLivingBase player, int duration)
	{
		StatHelper.addEffectAndSync(player, Stat.overdose, duration*20, 0);
	}

	public static void primeTime(EntityPlayer player)
	{
		LegendsProperties.PRIME_TIME.set(player, true);
	}

	public static void primeTimeBitch(EntityLivingBase player, int duration)
	{
		StatHelper.addEffectAndSync(player, Stat.primeTimeBitch, duration*20, 0);
	}

	/**THE FORCE**/
	public static void forceSight(EntityPlayer player, int duration, int range)
	{
		LegendsProperties.FORCE_SIGHT.set(player, duration*20);
		LegendsProperties.FORCE_SIGHT_DISTANCE.set(player, range);
	}

	public static void forceSpeed(EntityPlayer player, int magnitudeSprint, int magnitudeDefault)
	{
		player.func_70066_B();
		// Magnitudes are one-based: 1 becomes level 0. A magnitudeDefault of -1 means no effect
		// unless sprinting. The short 10 duration relies on repeated calls to stay active.
		if(player.func_70051_ag())
			StatHelper.addEffect(player, Stat.speed, 10, (magnitudeSprint- 1));
		else if(!(magnitudeDefault == -1))
			StatHelper.addEffect(player, Stat.speed, 10, (magnitudeDefault- 1));
	}

	public static void forceJump(EntityPlayer player, int duration)
	{
		// Only applies while PlayerHelper.isGrounded is false.
		if(!(PlayerHelper.isGrounded(player)))
		{
			player.func_70066_B();
			player.field_70170_p.func_72956_a(player, StarWarsSounds.force_jump, 1, 1);
			StatHelper.addEffectAndSync(player, Stat.forceJump, duration*20, 0);
		}
	}

	public static void noFallDamage(EntityPlayer player, int duration)
	{
		StatHelper.addEffectAndSync(player, Stat.fallDamageImmunity, duration*20, 0);
	}

	public static void harvestCrystal(EntityPlayer player, int duration)
	{
		StatHelper.addEffectAndSync(player, Stat.crystalHarvesting, duration*20, 0);
	}

	public static void corruptCrystal(EntityPlayer player, int amount)
	{
		corruptCrystal(player, amount, false);
	}

	// executioner: a fully corrupted crystal becomes the executioner crystal.
	public static void corruptCrystal(EntityPlayer player, int amount, boolean executioner)
	{
		if((player.func_70694_bm() != null) && (player.func_70694_bm().func_77973_b() == RegisterItemsStarWars.kyberCrystal))
		{
			// Progress is checked before it is raised, so reaching 100 converts the crystal on a
			// later call, not the one that crossed it. With amount 10 and one step per 40 ticks,
			// that takes 400 ticks plus one call.
			if(CrystalHelper.getCorruption(player) < 100)
			{
				if(LegendsHelper.getTicks(player) % 40 == 0)
				{
					CrystalHelper.increaseCorruption(player, amount);
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1F, 1F);
				}
			}
			else
				finishCrystalCorruption(player, player.func_70694_bm(), executioner);
		}
		else CrystalHelper.setCorruption(player, 0);
	}

	public static void finishCrystalCorruption(EntityPlayer player, ItemStack stack)
	{
		finishCrystalCorruption(player, stack, false);
	}

	public static void finishCrystalCorruption(EntityPlayer player, ItemStack stack, boolean executioner)
	{
		// The held-item check is repeated because this method is public and can be called with any
		// stack.
		if(stack != null && stack.func_77973_b() == RegisterItemsStarWars.kyberCrystal)
		{
			// false selects the corruption conversion. cleansing passes true.
			CrystalHelper.convertCrystal(player, stack, false, executioner);
			CrystalHelper.setCorruption(player, 0);
			StatHelper.removeEffect(player, Stat.crystalCorruption);
		}
	}

	public static void cleanseCrystal(EntityPlayer player, int amount)
	{
		if((player.func_70694_bm() != null) && (player.func_70694_bm().func_77973_b() == RegisterItemsStarWars.kyberCrystal))
		{
			if(CrystalHelper.getPurification(player) < 100)
			{
				if(LegendsHelper.getTicks(player) % 40 == 0)
				{
					System.out.println(CrystalHelper.getPurification(player));
					CrystalHelper.increasePurification(player, amount);
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1F, 1F);
				}
			}
			else
				finishCrystalCleansing(player, player.func_70694_bm());
		}
		else CrystalHelper.setPurification(player, 0);
	}

	public static void finishCrystalCleansing(EntityPlayer player, ItemStack stack)
	{
		if(stack != null && stack.func_77973_b() == RegisterItemsStarWars.kyberCrystal)
		{
			CrystalHelper.convertCrystal(player, stack, true, false);
			CrystalHelper.setPurification(player, 0);
			StatHelper.removeEffect(player, Stat.crystalPurification);
		}
	}

	public static void forcePush(EntityPlayer player, int rank)
	{
		int range = 25;
		// Rank 3 gives damage 5 and knockback 6, which puts the offset point 3.0 ahead.
		float damage = 2.0F + 1*(rank);
		float knockback = 3.0F + 1*(rank);
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_push, 1F, 1F);
		if(player.func_71045_bC() == null)
			PowersHandler.aimingRightArm(player, 1, 0);
		else PowersHandler.aimingLeftArm(player, 1, 0);
		// Blocks are cleared before any target is found, so they break even on a miss. The min Y
		// offset of 0 leaves blocks below the feet untouched.
		forceDestruction(player, -2, 0, -2, 2, 2, 2);
		Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 0.0D);
		VectorHelper.getOffsetCoords(player, 0.0D, 0.0, range);
		Entity target = LegendsHelper.getTarget(player, range);
		if ((target != null) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
		{
			EntityLivingBase entity = (EntityLivingBase)target;
			if ((entity instanceof EntityPlayer))
			{
				if (!(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)))
				{
					entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
					Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
					entity.field_70159_w += (vec3.field_72450_a - src.field_72450_a);
					entity.field_70181_x += (vec3.field_72448_b - src.field_72448_b);
					entity.field_70179_y += (vec3.field_72449_c - src.field_72449_c);
				}
			}
			else
			{
				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
				Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
				entity.field_70159_w += (vec3.field_72450_a - src.field_72450_a);
				entity.field_70181_x += (vec3.field_72448_b - src.field_72448_b);
				entity.field_70179_y += (vec3.field_72449_c - src.field_72449_c);
			}
		}
	}

	public static void forcePull(EntityPlayer player, int rank)
	{
		// Range grows by 2 per rank, so rank 5 reaches 50.
		int range = 40 + rank*2 ;
		float damage = 1.0F;
		float knockback = 3.0F;
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_pull, 1F, 1F);
		if(player.func_71045_bC() == null)
			PowersHandler.aimingRightArm(player, 1, 0);
		else PowersHandler.aimingLeftArm(player, 1, 0);
		// Items within 10 are pulled whether or not an entity target is found.
		LegendsHelper.pullItems(player, player, 10.0D);
		Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 0.0D);
		VectorHelper.getOffsetCoords(player, 0.0D, 0.0, range);
		Entity target = LegendsHelper.getTarget(player, range);
		if ((target != null) && (target instanceof EntityLivingBase) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
		{
			EntityLivingBase entity = (EntityLivingBase)target;
			knockback += player.func_70032_d(entity)/2F;
			if ((entity instanceof EntityPlayer))
			{
				if (!(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)))
				{
					entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
					Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
					entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
					entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
					vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, 2.5D);
					entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b) * 2F;
				}
			}
			else
			{
				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
				Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0, (0.5F * knockback));
				entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
				entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
				vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 2.5D);
				entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b);
			}
		}
		knockback = 5F;
	}

	// Clears fragile blocks inside the player's bounding box grown by the given offsets.
	private static void forceDestruction(EntityPlayer player, int minXOffset, int minYOffset, int minZOffset, int maxXOffset, int maxYOffset, int maxZOffset)
	{
		GameRules gameRules = player.field_70170_p.func_82736_K();
		// Bounds are floored and both ends are inclusive. A box from x 10.2 to 10.8 with offsets
		// -2 and 2 covers columns 8 to 12, which is 5 columns.
		int minX = MathHelper.func_76128_c(player.field_70121_D.field_72340_a + minXOffset);
		int minY = MathHelper.func_76128_c(player.field_70121_D.field_72338_b + minYOffset);
		int minZ = MathHelper.func_76128_c(player.field_70121_D.field_72339_c + minZOffset);
		int maxX = MathHelper.func_76128_c(player.field_70121_D.field_72336_d + maxXOffset);
		int maxY = MathHelper.func_76128_c(player.field_70121_D.field_72337_e + maxYOffset);
		int maxZ = MathHelper.func_76128_c(player.field_70121_D.field_72334_f + maxZOffset);

		for (int x = minX; x <= maxX; x++)
			for (int y = minY; y <= maxY; y++)
				for (int z = minZ; z <= maxZ; z++)
				{
					// Checked per block, so on the client or in non-destructive mode the loops run
					// but change nothing.
					if ((player.field_70170_p.field_72995_K) || (gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)))
						continue;
					Block block = player.field_70170_p.func_147439_a(x, y, z);
					if (!(block.isAir(player.field_70170_p, x, y, z)))
					{
						// Only blocks whose material is one of these nine are removed. Every other
						// material is kept.
						if (!(block.func_149688_o() == Material.field_151570_A) && !(block.func_149688_o() == Material.field_151589_v) && !(block.func_149688_o() == Material.field_151581_o) && !(block.func_149688_o() == Material.field_151592_s) && !(block.func_149688_o() == Material.field_151572_C) && !(block.func_149688_o() == Material.field_151588_w) && !(block.func_149688_o() == Material.field_151585_k) && !(block.func_149688_o() == Material.field_151582_l) && !(block.func_149688_o() == Material.field_151569_G))
							continue;
						player.field_70170_p.func_147468_f(x, y, z);
					}
				}
	}

    /**
     * Range grows by 2 per rank from a base of 30. For example, rank 3 gives 36.
     */
    public static void forceConfusion(EntityPlayer player, int rank) {
        int range = 30 + rank * 2;
        float damage = 1.0f;
        Entity target = LegendsHelper.getTarget(player, range);
        // With an empty hand the right arm aims; otherwise the left arm aims, because the right
        // hand holds the item.
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    // The guild check applies only to player targets, so the creature branch below
                    // repeats the same hit without it.
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false, 4), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    LegendsEffects.addNausea(entity, 200, 10);
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false, 4), DamageHelper.getProperDamage(entity, player, damage, true, true));
                LegendsEffects.addNausea(entity, 200, 10);
            }
        }
    }

    public static void forceFear(EntityPlayer player, int rank) {
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_slow, 2.0f, 1.0f);
        int range = 30 + rank * 2;
        float damage = 2.0f;
        // Terror is applied around the caster before the target is looked up, so it happens even
        // when nothing is in range.
        LegendsAbilities.terror(player, 10, 200);
        Entity target = LegendsHelper.getTarget(player, range);
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    LegendsEffects.addSlowness(entity, 200, 2);
                    LegendsEffects.addNausea(entity, 200, 10);
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                LegendsEffects.addSlowness(entity, 200, 2);
                LegendsEffects.addNausea(entity, 200, 10);
            }
        }
    }

    /**
     * Same as the two-argument version, but the caller supplies the damage and the damage-source
     * value.
     */
    public static void forceFear(EntityPlayer player, int rank, int attack, int durability) {
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_slow, 2.0f, 1.0f);
        int range = 30 + rank * 2;
        float damage = attack;
        LegendsAbilities.terror(player, 10, 200);
        Entity target = LegendsHelper.getTarget(player, range);
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    // Only player targets get the caller's durability value. Creatures below get
                    // the overload without it.
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false, durability), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    LegendsEffects.addSlowness(entity, 200, 2);
                    LegendsEffects.addNausea(entity, 200, 10);
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                LegendsEffects.addSlowness(entity, 200, 2);
                LegendsEffects.addNausea(entity, 200, 10);
            }
        }
    }

    public static void forceWound(EntityPlayer player, int rank) {
        // Shorter reach than confusion: base 10 plus 2 per rank. For example, rank 3 gives 16.
        int range = 10 + rank * 2;
        float damage = 5.0f;
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_wound, 1.0f, 1.0f);
        Entity target = LegendsHelper.getTarget(player, range);
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    // Slowness and bleeding are added only on the server. The hit itself is
                    // applied on both sides.
                    if (!entity.field_70170_p.field_72995_K) {
                        LegendsEffects.addSlowness(entity, 200, 2);
                        LegendsEffects.addBleeding(entity, 20, 0);
                    }
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false, 1), DamageHelper.getProperDamage(entity, player, damage, true, true));
                if (!entity.field_70170_p.field_72995_K) {
                    LegendsEffects.addSlowness(entity, 200, 2);
                    LegendsEffects.addBleeding(entity, 20, 0);
                }
            }
        }
    }

    public static void levitation(EntityPlayer player, int timer) {
        if (!PlayerHelper.isGrounded(player)) {
            // The timer is multiplied by 20 to get ticks. For example, a timer of 3 gives 60
            // ticks. Nothing happens while the player is grounded.
            LegendsProperties.LEVITATION.set(player, timer * 20);
        }
    }

    public static void saberThrow(EntityPlayer player, ItemStack itemstack) {
        // A cracked crystal takes precedence over the blade_lens focusing crystal when choosing
        // the swing sound.
        if (LightsaberHelper.containsCrackedCrystal(itemstack)) {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_cracked, 2.0f, 1.0f);
        } else if (CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_dark, 2.0f, 1.0f);
        } else {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing, 1.0f, 1.0f);
        }
        // Requires the held item to be an ItemLightsaberBase whose thrown entity is an
        // EntityLightsaber; otherwise the casts throw.
        EntityLightsaber lightsaber = (EntityLightsaber)((ItemLightsaberBase) itemstack.func_77973_b()).getThrownLightsaberEntity(player.field_70170_p, (EntityLivingBase)player, itemstack);
        // Spawning and clearing slot 0 happen only on the server. The swing animation below runs
        // on both sides.
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d((Entity)lightsaber);
            // The stack leaves the hand once its entity is in the world, so the saber exists only
            // as the projectile.
            player.func_70062_b(0, (ItemStack)null);
        }
        player.func_71038_i();
    }

    public static void saberThrowDouble(EntityPlayer player, ItemStack itemstack) {
        // A double lightsaber plays one swing sound for each half, chosen independently from its
        // upper and lower stacks.
        if (itemstack.func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {
            ItemStack upper = LightsaberHelper.getDoubleLightsaberUpper(itemstack);
            ItemStack lower = LightsaberHelper.getDoubleLightsaberLower(itemstack);
            if (LightsaberHelper.containsCrackedCrystal(upper)) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_cracked, 2.0f, 1.0f);
            } else if (CrystalHelper.hasFocusingCrystal(upper, "blade_lens")) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_dark, 2.0f, 1.0f);
            } else {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing, 1.0f, 1.0f);
            }
            if (LightsaberHelper.containsCrackedCrystal(lower)) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_cracked, 2.0f, 1.0f);
            } else if (CrystalHelper.hasFocusingCrystal(lower, "blade_lens")) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_dark, 2.0f, 1.0f);
            } else {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing, 1.0f, 1.0f);
            }
        } else {
            if (LightsaberHelper.containsCrackedCrystal(itemstack)) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_cracked, 2.0f, 1.0f);
            } else if (CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing_dark, 2.0f, 1.0f);
            } else {
                player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.lightsaber_swing, 1.0f, 1.0f);
            }
        }
        // Here the thrown entity must be an EntityLightsaberDouble, even when the item is not the
        // double lightsaber.
        EntityLightsaberDouble lightsaber = (EntityLightsaberDouble)((ItemLightsaberBase) itemstack.func_77973_b()).getThrownLightsaberEntity(player.field_70170_p, (EntityLivingBase)player, itemstack);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d((Entity)lightsaber);
            player.func_70062_b(0, (ItemStack)null);
        }
        player.func_71038_i();
    }

    public static void forceLift(EntityPlayer player, int duration) {
        // Duration is multiplied by 5, not 20. For example, a duration of 4 gives 20 ticks.
        LegendsProperties.FORCE_LIFT_TIMER.set(player, duration * 5);
    }

    public static void dualWielding(EntityPlayer player) {
        ItemStack item = LegendsHelper.getDualWieldingItem(player);
        // Toggles only while holding an item, owning a dual-wield item and not in combat.
        // Otherwise any active dual wielding is forced off.
        if (player.func_71045_bC() != null && item != null && !PlayerHelper.isUsingCombat(player)) {
            PlayerHelper.setDualWielding(player, !PlayerHelper.isDualWielding(player));
        } else if (PlayerHelper.isDualWielding(player)) {
            PlayerHelper.setDualWielding(player, false);
        }
    }

    public static void forceThrow(EntityPlayer player, int duration) {
        LegendsProperties.FORCE_THROW.set(player, duration * 20);
    }

    public static void forceDeflect(EntityPlayer player, int duration) {
        // Sound plays on every tenth tick of the player's counter, not on every call.
        if (LegendsHelper.getTicks(player) % 10 == 0) {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_deflection, 1.0f, 1.0f);
        }
        PowersHandler.aimingBothArms(player, duration, 0);
        LegendsProperties.FORCE_DEFLECTION.set(player, duration * 20);
    }

    public static void forceLeap(EntityPlayer player, int duration) {
        // Acts only while airborne. Fire is put out before the leap.
        if (!PlayerHelper.isGrounded(player)) {
            player.func_70066_B();
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_leap, 1.0f, 1.0f);
            PowersHandler.leap(player, 5, 5);
        }
    }

    public static void forceChoke(EntityPlayer player, int duration) {
        LegendsProperties.FORCE_CHOKE_TIMER.set(player, duration * 20);
    }

    public static void forceStun(EntityPlayer player, int rank) {
        // Base 17 plus 2 per rank. For example, rank 2 gives 21.
        int range = 17 + rank * 2;
        // Zero damage, yet the hit is still applied so that the force damage source reaches the
        // target.
        float damage = 0.0f;
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_stun, 1.0f, 1.0f);
        Entity target = LegendsHelper.getTarget(player, range);
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 2, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 2, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    LegendsEffects.addSlowness(entity, 200, 2);
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                LegendsEffects.addSlowness(entity, 200, 2);
            }
        }
    }

    public static void forceSlow(EntityPlayer player, int rank) {
        int range = 17 + rank * 2;
        float damage = 0.0f;
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_slow, 2.0f, 1.0f);
        Entity target = LegendsHelper.getTarget(player, range);
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    if (!entity.field_70170_p.field_72995_K) {
                        LegendsEffects.addSlowness(entity, 200, 2);
                        LegendsEffects.addNausea(entity, 200, 10);
                    }
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                if (!entity.field_70170_p.field_72995_K) {
                    LegendsEffects.addSlowness(entity, 200, 2);
                    LegendsEffects.addNausea(entity, 200, 10);
                }
            }
        }
    }

    public static void forceLightning(EntityPlayer player, int duration, int rank) {
        // Fixed range of 10 regardless of rank. Damage is 2 plus rank; for example, rank 3 gives
        // 5.
        int range = 10;
        int damage = 2 + rank;
        PowersHandler.aimingBothArms(player, 1, 0);
        // Sound plays every fifth tick so that a channelled cast does not stack it every tick.
        if (LegendsHelper.getTicks(player) % 5 == 0) {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_lightning, 0.5f, 1.0f);
        }
        // The visual bolt is spawned only on the server, about 1.52 blocks above the feet and
        // facing the player's yaw and pitch.
        if (!player.field_70170_p.field_72995_K) {
            EntityForceLightning lightning = new EntityForceLightning(player.field_70170_p, (EntityLivingBase)player);
            lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5199999809265137, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d((Entity)lightning);
        }
        // The bolt entity is only visual. Damage comes from this direct target lookup.
        EntityLivingBase target = LegendsHelper.getTarget(player, range);
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, target)) {
            EntityLivingBase entity = target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeLightningDamage((Entity)entity, player, 5, true), DamageHelper.getProperDamage(entity, player, (float)damage, true, true));
                    LegendsEffects.addSlowness(entity, 100, 2);
                }
            } else {
                entity.func_70097_a(LegendsDamageSource.causeLightningDamage((Entity)entity, player, 5, true), DamageHelper.getProperDamage(entity, player, (float)damage, true, true));
                LegendsEffects.addSlowness(entity, 100, 2);
            }
        }
    }

    /**
     * The Still Force drain: the target in sight is seized (staggered and slowed) and its energy,
     * reabsorbed, speeds the player up for a while.
     */
    public static void energyAbsorption(EntityPlayer player) {
        EntityLivingBase target = LegendsHelper.getTarget(player, 50.0);
        if (target != null && PlayerHelper.canBeTouched(player, target)
                && !(target instanceof EntityPlayer && GuildHelper.isInSameGuild(player, (EntityPlayer) target))) {
            StatHelper.addEffectAndSync(target, Stat.staggered, 20, 0);
            LegendsEffects.addSlowness(target, 20, 10);
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 1));
        }
    }

    public static void forceDrain(EntityPlayer player, int duration, int rank) {
        int range = 10;
        // Fixed damage of 5 and range of 10. The rank is not used.
        int damage = 5;
        if (player.func_71045_bC() == null) {
            PowersHandler.aimingRightArm(player, 1, 0);
        } else {
            PowersHandler.aimingLeftArm(player, 1, 0);
        }
        if (LegendsHelper.getTicks(player) % 5 == 0) {
            player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_drain, 0.5f, 1.0f);
        }
        if (!player.field_70170_p.field_72995_K) {
            EntityForceDrain lightning = new EntityForceDrain(player.field_70170_p, (EntityLivingBase)player);
            lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5199999809265137, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d((Entity)lightning);
        }
        EntityLivingBase target = LegendsHelper.getTarget(player, range);
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, target)) {
            EntityLivingBase entity = target;
            if (entity instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) {
                    entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)target, player, 5, false), DamageHelper.getProperDamage(entity, player, (float)damage, true, true));
                    LegendsEffects.addSlowness(entity, 50, 10);
                    // Armor is repaired only when draining a player. The flag is true on every
                    // tenth tick.
                    DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 10 == 0, false);
                }
            } else if (!(entity instanceof EntityPlayer)) {
                entity.func_70097_a(LegendsDamageSource.causeForceDamage((Entity)target, player, 5, false), DamageHelper.getProperDamage(entity, player, (float)damage, true, true));
                LegendsEffects.addSlowness(entity, 50, 10);
                // A nearly drained creature yields soul essence; Sith characters get it multiplied by their tier
                if (entity.func_110143_aJ() < 1.0f) {
                    // Essence is granted at most once per 20 ticks while the creature stays below
                    // 1 health.
                    if (LegendsHelper.getTicks(player) % 20 == 0) {
                        if (entity instanceof IExtraEssence) {
                            IExtraEssence living = (IExtraEssence)entity;
                            if (PlayerHelper.canCollectSouls(player)) {
                                if (AltarHelper.getDictionary().containsKey(entity.getClass()) || entity instanceof IBoss) {
                                    // Sith characters multiply the creature's extra essence by
                                    // their tier. For example, tier 3 with an extra amount of 4
                                    // gives 12.
                                    AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISith ? LegendsHelper.getCharacter(player).getTier(player, SuitCheckerHelper.getProperAltName(player)) * living.extraEssenceAmount() : living.extraEssenceAmount());
                                }
                            }
                        } else if (PlayerHelper.canCollectSouls(player) && (AltarHelper.getDictionary().containsKey(entity.getClass()) || entity instanceof IBoss)) {
                            // A creature without extra essence gives 1, or the Sith tier. For
                            // example, tier 2 gives 2.
                            AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISith ? LegendsHelper.getCharacter(player).getTier(player, SuitCheckerHelper.getProperAltName(player)) : 1);
                        }
                    }
                }
            }
            // The caster heals 0.5 for any target that can be touched, including a same-guild
            // player who took no damage.
            player.func_70691_i(0.5f);
        }
    }

    public static void forceWave(EntityPlayer player, int rank) {
        // Radius is 5 plus 2 per rank, and damage is 10 plus rank. For example, rank 5 gives
        // radius 15 and damage 15.
        int range = 5 + rank * 2;
        float damage = 10.0f + (float)rank;
        PowersHandler.aimingBothArms(player, 1, 1);
        player.field_70170_p.func_72956_a((Entity)player, StarWarsSounds.force_wave, 1.0f, 1.0f);
        // The destruction box spans the radius horizontally, with a height of radius / 5 using
        // integer division. For example, radius 15 gives height 3 and radius 7 gives 1.
        PowersHandler.shockWaveDestruction(player, - range, 0, - range, range, range / 5, range);
        // The box grows from the caster's own bounding box, and the caster is excluded from the
        // list.
        List list = player.field_70170_p.func_72839_b((Entity)player, player.field_70121_D.func_72314_b((double)range, (double)range, (double)range));
        for (int i = 0; i < list.size(); ++i) {
            Entity entity = (Entity)list.get(i);
            // A target must be living, touchable and allowed by the area-of-effect check before
            // any guild test.
            if (!(entity instanceof EntityLivingBase) || !PlayerHelper.canBeTouched(player, (EntityLivingBase)entity) || !LegendsHelper.canAOEHit(player, entity)) continue;
            if (entity instanceof EntityPlayer) {
                EntityPlayer target = (EntityPlayer)entity;
                if (GuildHelper.isInSameGuild(player, target)) continue;
                // Player targets get an extra sonic value of 119 plus 2 per rank. For example,
                // rank 5 gives 129. Creatures get the overload without it.
                entity.func_70097_a(LegendsDamageSource.causeSonicDamage((Entity)target, player, 10, false, 119 + rank * 2), DamageHelper.getProperDamage((EntityLivingBase)entity, player, damage, true, true));
                DamageHelper.knockback(entity, player, 3.0);
                continue;
            }
            if (entity instanceof EntityPlayer) continue;
            entity.func_70097_a(LegendsDamageSource.causeSonicDamage(entity, player, 10, false), DamageHelper.getProperDamage((EntityLivingBase)entity, player, damage, true, true));
            DamageHelper.knockback(entity, player, 3.0);
        }
    }
    public static void vadersForceWave(EntityPlayer player)
    {
    	int range = 10;
    	float damage = 10F;
    	aimingBothArms(player, 1, 1);
    	
    	// The sound call comes before any side check, so it runs on both sides.
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_wave, 1.0F, 1.0F);
    	
    	// The block box is flat: 0 up to range/5 above the player (10/5 = 2) against 10 sideways,
    	// while the entity search below reaches 10 in every direction, including downward.
    	shockWaveDestruction(player, -range, 0, -range, range, range/5, range);
    	    	
    	List nearby = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)range, (double)range, (double)range));
                
        for (int i = 0; i < nearby.size(); i++)
        {
            Entity nearbyEntity = (Entity) nearby.get(i);
            
            if (nearbyEntity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)nearbyEntity) && LegendsHelper.canAOEHit(player, nearbyEntity))
            {
            	if (nearbyEntity instanceof EntityPlayer)
            	{
            		EntityPlayer target = (EntityPlayer) nearbyEntity;
            		// A player in the caster's guild takes neither damage nor knockback;
            		// non-players are never filtered by guild.
            		if (!GuildHelper.isInSameGuild(player, target))
            		{
            			nearbyEntity.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 10, false, 24), DamageHelper.getProperDamage((EntityLivingBase) nearbyEntity, player, damage, true, true));
            			DamageHelper.knockback(nearbyEntity, player, 3);
            		}
            	}
            	else if (!(nearbyEntity instanceof EntityPlayer))
            	{
                	nearbyEntity.func_70097_a(LegendsDamageSource.causeSonicDamage(nearbyEntity, player, 10, false), DamageHelper.getProperDamage((EntityLivingBase) nearbyEntity, player, damage, true, true));
                    DamageHelper.knockback(nearbyEntity, player, 3);
            	}
            }
        }
    }
    
    // Clears soft blocks (plants, glass, ice, webs, ...) in the given box around the player, server side only
    public static void shockWaveDestruction(EntityPlayer player, int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
    {
    	GameRules gameRules = player.field_70170_p.func_82736_K();
    	
        // The box grows outward from the player's own bounding box, so negative min offsets push
        // below and behind it and max offsets push past its far edges. With a floored min x of 100
        // and minX -10, XO is 90; the loops include both ends.
        int XO = MathHelper.func_76128_c(player.field_70121_D.field_72340_a + (double)minX);
        int YO = MathHelper.func_76128_c(player.field_70121_D.field_72338_b + (double)minY);
        int ZO = MathHelper.func_76128_c(player.field_70121_D.field_72339_c + (double)minZ);
        int XT = MathHelper.func_76128_c(player.field_70121_D.field_72336_d + (double)maxX);
        int YT = MathHelper.func_76128_c(player.field_70121_D.field_72337_e + (double)maxY);
        int ZT = MathHelper.func_76128_c(player.field_70121_D.field_72334_f + (double)maxZ);

        for (int x = XO; x <= XT; ++x)
        {
            for (int y = YO; y <= YT; ++y)
            {
                for (int z = ZO; z <= ZT; ++z)
                {
                	// Nothing is removed when field_72995_K is set, when the nonDestructiveMode
                	// rule is on, or when the player is inside a Legends zone; the loop still
                	// visits every position but skips each one.
                	if (player.field_70170_p.field_72995_K || gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) || LegendsZones.isInLegendsZone(player)) {
                		continue;
                	}
                    
            		Block b1 = player.field_70170_p.func_147439_a(x, y, z);
            		
                    if (b1.isAir(player.field_70170_p, x, y, z)) continue;
                    
                    // Only blocks of these materials are cleared; everything else in the box is
                    // left in place whatever its hardness.
                    if (b1.func_149688_o() == Material.field_151570_A || b1.func_149688_o() == Material.field_151589_v || b1.func_149688_o() == Material.field_151581_o || b1.func_149688_o() == Material.field_151592_s || b1.func_149688_o() == Material.field_151572_C || b1.func_149688_o() == Material.field_151588_w || b1.func_149688_o() == Material.field_151585_k || b1.func_149688_o() == Material.field_151582_l || b1.func_149688_o() == Material.field_151569_G)
                    {
                    	player.field_70170_p.func_147468_f(x, y, z);
                    }
                }
            }
        }
    }
    
    public static void forceRepulse(EntityPlayer player, int rank)
    {
    	// Integer math: rank 3 gives range 16 and damage 8, and the block box height is 16/5 = 3
    	// by integer division.
    	int range = 10 + (2 * rank);
    	float damage = 5 + rank;
    	aimingBothArms(player, 1, 0);
    	
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_repulse, 2.0F, 1.0F);
    	
    	EntityForceRepulse orb = new EntityForceRepulse(player.field_70170_p, player);
    	
    	// The caster is made invincible before any area damage runs in this call.
    	PlayerHelper.setInvincible(player, 2);
    	
    	// The projectile is spawned only when field_72995_K is false; the sound, invincibility,
    	// block clearing and damage below run regardless.
    	if (!player.field_70170_p.field_72995_K) {
        	orb.func_70080_a(player.field_70165_t, player.field_70163_u , player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(orb);
        }

    	
    	shockWaveDestruction(player, -range, 0, -range, range, range/5, range);
    	
    	List nearby = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)range, (double)range, (double)range));
                
        for (int i = 0; i < nearby.size(); i++)
        {
            Entity nearbyEntity = (Entity) nearby.get(i);
            
            if (nearbyEntity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)nearbyEntity) && LegendsHelper.canAOEHit(player, nearbyEntity))
            {
            	if (nearbyEntity instanceof EntityPlayer)
            	{
            		EntityPlayer target = (EntityPlayer) nearbyEntity;
            		if (!GuildHelper.isInSameGuild(player, target))
            		{
            			nearbyEntity.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 5, false, 99), DamageHelper.getProperDamage((EntityLivingBase) nearbyEntity, player, damage, true, true));
                		// Slowness lasts 100 ticks, and its level is the rank itself, so it grows
                		// with rank.
                		LegendsEffects.addSlowness(target, 100, rank);
                		DamageHelper.knockback(nearbyEntity, player, 2);
            		}
            	}
            	else if (!(nearbyEntity instanceof EntityPlayer))
            	{
                	nearbyEntity.func_70097_a(LegendsDamageSource.causeSonicDamage(nearbyEntity, player, 5, false, 99), DamageHelper.getProperDamage((EntityLivingBase) nearbyEntity, player, damage, true, true));
                	DamageHelper.knockback(nearbyEntity, player, 2);
            		LegendsEffects.addSlowness((EntityLivingBase) nearbyEntity, 100, rank);
            	}
            }
        }
    }

    public static void forceBurst(EntityPlayer player, int damage)
    {
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_blast, 1.0F, 1.0F);
    	EntityForceBurst bolt = new EntityForceBurst(player.field_70170_p, player, damage);
    	if (!player.field_70170_p.field_72995_K)
        {
        	bolt.func_70080_a(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(bolt);
        }
    }

    public static void forceDestruction(EntityPlayer player, int rank)
    {
    	// Range and damage here are computed, but only rank is handed to the projectile, which
    	// receives all the scaling.
    	int range = (rank)*2;
    	float damage = 5 + rank;
    	aimingBothArms(player, 1, 0);
    	
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_destruction, 1.0F, 1.0F);
    	EntityForceDestruction bolt = new EntityForceDestruction(player.field_70170_p, player, rank);
    	if (!player.field_70170_p.field_72995_K)
        {
        	// Spawned one block above the caster's feet, the same offset forceBurst uses.
        	bolt.func_70080_a(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(bolt);
        }
    	
    }
	
	public static void lightningShield(EntityPlayer player, int duration)
	{
    	// duration is in seconds; at 20 ticks per second, 5 gives 100 ticks.
    	LegendsProperties.LIGHTNING_SHIELD.set(player, duration * 20);
	}
	
	public static void forceCrush(EntityPlayer player, int duration)
	{
	        LegendsProperties.FORCE_CRUSH_TIMER.set(player, duration * 20);
	}
	
	public static void forceStasis(EntityPlayer player, int rank)
    {
    	// rank 2 gives a reach of 19 blocks for the single target lookup.
    	int range = 15 + (rank * 2);
    	float damage = 0;
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_stasis, 1.0F, 1.0F);
    	
    	Entity target = LegendsHelper.getTarget(player, range);
    	
    	
    	// When func_71045_bC() returns null the right arm aims, otherwise the left arm does.
    	if(player.func_71045_bC() == null) {
    		aimingRightArm(player, 1, 0);
    	}
    	else
    	{
    		aimingLeftArm(player, 1, 0);
    	}
    	
    	// getTarget may return null or a non-living entity; both are ignored before the cast
    	// below.
    	if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target))
    	{
    		EntityLivingBase entity = (EntityLivingBase) target;
    		
    		if (entity instanceof EntityPlayer){
    			if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
    			{
    				// Damage is 0 before getProperDamage adjusts it; the slowness is the main
    				// effect, at level 20 for 200 ticks.
    				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
    				LegendsEffects.addSlowness(entity, 200, 20);
    			}
    		}
    		else {
    			entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
    			LegendsEffects.addSlowness(entity, 200, 20);
    		}
    	}
    }
	
	public static void forceAffliction(EntityPlayer player, int rank)
    {
    	int range = 15 + (rank * 2);
    	float damage = 10;
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_affliction, 1.0F, 1.0F);
    	
    	Entity target = LegendsHelper.getTarget(player, range);
    	
    	if(player.func_71045_bC() == null) {
    		aimingRightArm(player, 1, 0);
    	}
    	else
    	{
    		aimingLeftArm(player, 1, 0);
    	}
    	
    	if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target))
    	{
    		EntityLivingBase entity = (EntityLivingBase) target;
    		
    		if (entity instanceof EntityPlayer){
    			if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
    			{
    				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
    				// Effects are added only where the target's world has field_72995_K unset; the
    				// hit above runs on both sides.
    				if(!entity.field_70170_p.field_72995_K)
		    		{
		    			LegendsEffects.addSlowness(entity, 200, 20);
		    			LegendsEffects.addNausea(entity, 200, 10);
		    		}
    			}
    		}
    		else {
    			entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
    			if(!entity.field_70170_p.field_72995_K)
	    		{
    				LegendsEffects.addSlowness(entity, 200, 20);
    				LegendsEffects.addNausea(entity, 200, 10);
	    		}
    		}
    	}
    }
	
	public static void battleMind(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, StarWarsSounds.battle_mind, 1.0F, 1.0F);
		LegendsProperties.BATTLE_MIND.set(player, duration * 20);
	}
	
	public static void forceValor(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_valor, 1.0F, 1.0F);
		LegendsProperties.FORCE_VALOR.set(player, duration * 20);
	}
	
	public static void malacia(EntityPlayer player, int rank)
	{
		player.field_70170_p.func_72956_a(player, StarWarsSounds.malacia, 1.0F, 1.0F);
		// Longest single-target reach in this class: rank 5 gives 35 blocks.
		int range = 30 + (2 * rank);
		float damage = 1;
		Entity target = LegendsHelper.getTarget(player, range);
    	
    	if(player.func_71045_bC() == null) {
    		aimingRightArm(player, 1, 0);
    	}
    	else
    	{
    		aimingLeftArm(player, 1, 0);
    	}
    	
    	if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)target))
    	{
    		EntityLivingBase entity = (EntityLivingBase) target;
    		
    		if (entity instanceof EntityPlayer){
    			if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
    			{
    				// Base damage 1 is passed through getProperDamage; nausea and slowness both
    				// last 200 ticks at level 10.
    				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,10, false, 9), DamageHelper.getProperDamage(entity, player, damage, true, true));
    				if(!entity.field_70170_p.field_72995_K)
		    		{
		    			LegendsEffects.addNausea(entity, 200, 10);
		    			LegendsEffects.addSlowness(entity, 200, 10);
		    		}
    			}
    		}
    		else {
    			entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,10, false, 9), DamageHelper.getProperDamage(entity, player, damage, true, true));
    			if(!entity.field_70170_p.field_72995_K)
	    		{
    				LegendsEffects.addNausea(entity, 200, 10);
    				LegendsEffects.addSlowness(entity, 200, 10);
	    		}
    		}
    	}
	}
	
	public static void forceRage(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_rage, 1.0F, 1.0F);
		LegendsProperties.FORCE_RAGE.set(player, duration * 20);
	}
	
	public static void deadlySight(EntityPlayer player, int rank)
	{
		int range = 25;
		float damage = 18;
		player.field_70170_p.func_72956_a(player, StarWarsSounds.deadly_sight, 1.0F, 1.0F);
		Entity target = LegendsHelper.getTarget(player, range);
    	
    	
    	if (target != null && PlayerHelper.canBeTouched(player, (EntityLivingBase)target))
    	{
    		EntityLivingBase entity = (EntityLivingBase) target;
    		
    		if (entity instanceof EntityPlayer){
    			if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
    			{
    				// func_70015_d(10) runs before the damage call, for players and non-players
    				// alike.
    				entity.func_70015_d(10);
    				entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false, 9), DamageHelper.getProperDamage(entity, player, damage, true, true));
    			}
    		}
    		else {
    			entity.func_70015_d(10);
    			entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity,player,5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
    		}
    	}
	}
	
	public static void forceSphere(EntityPlayer player)
	{
		// The sphere and barrier both play force_barrier at half volume.
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_barrier, 0.5F, 1.0F);
		EntityForceSphere sphere = new EntityForceSphere(player.field_70170_p, player);
		// Placed at the caster's feet, with no height offset, and only when field_72995_K is
		// false.
		if (!player.field_70170_p.field_72995_K)
        {
        	sphere.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(sphere);
        }
		
	}
	
	public static void forceBarrier(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_barrier, 0.5F, 1.0F);
		EntityForceBarrier sphere = new EntityForceBarrier(player.field_70170_p, player);
		if (!player.field_70170_p.field_72995_K)
        {
        	sphere.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(sphere);
        }
		
	}
	
	public static void forceOrb(EntityPlayer player, int rank)
	{
		float damage = 10;
    	aimingBothArms(player, 1, 0);
    	
    	player.field_70170_p.func_72956_a(player, StarWarsSounds.force_orb, 1.0F, 1.0F);
    	
    	// Damage is fixed at 10; rank does not affect the orb.
    	EntityForceOrb orb = new EntityForceOrb(player.field_70170_p, player, damage);
    	
    	if (!player.field_70170_p.field_72995_K) {
        	orb.func_70080_a(player.field_70165_t, player.field_70163_u , player.field_70161_v, player.field_70177_z, player.field_70125_A);
        	player.field_70170_p.func_72838_d(orb);
        }
	}
	
	public static void advancedForceHealing(EntityPlayer player, int duration)
	{
		StatHelper.addEffectAndSync(player, Stat.forceHealMastery, duration * 20, 0);
	}
	
	public static void forceFlash(EntityPlayer player, int rank)
	{
		// rank 3 gives a 10-block cube reach in all directions around the caster's box.
		int range = 4 + (rank * 2);
    	float damage = 0;
		
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_flash, 1.0F, 1.0F);
		
		if(player.func_71045_bC() == null) {
    		aimingRightArm(player, 1, 0);
    	}
    	else
    	{
    		aimingLeftArm(player, 1, 0);
    	}
    	
    	List nearby = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)range, (double)range, (double)range));
        
        for (int i = 0; i < nearby.size(); i++)
        {
            Entity nearbyEntity = (Entity) nearby.get(i);
            
            if (nearbyEntity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)nearbyEntity) && LegendsHelper.canAOEHit(player, nearbyEntity))
            {
            	if (nearbyEntity instanceof EntityPlayer)
            	{
            		EntityPlayer target = (EntityPlayer) nearbyEntity;
            		if (!GuildHelper.isInSameGuild(player, target))
            		{
            			// Damage is 0 before getProperDamage; the flash and the level-3 slowness
            			// are applied for 200 ticks.
            			target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 10, false), DamageHelper.getProperDamage(target, player, damage, true, true));
            		
		        		if(!target.field_70170_p.field_72995_K)
			    		{
			    			LegendsEffects.addFlash(target, 200, 10);
			    			LegendsEffects.addSlowness(target, 200, 3);
			    		}
            		}
            	}
            	else
            	{
                	((EntityLivingBase)nearbyEntity).func_70097_a(LegendsDamageSource.causeForceDamage(nearbyEntity, player, 10, false), DamageHelper.getProperDamage((EntityLivingBase)nearbyEntity, player, damage, true, true));
                	
                	if(!((EntityLivingBase)nearbyEntity).field_70170_p.field_72995_K)
		    		{
                		LegendsEffects.addFlash((EntityLivingBase)nearbyEntity, 200, 10);
		    			LegendsEffects.addSlowness((EntityLivingBase)nearbyEntity, 200, 3);
		    		}
                	
            	}
            }
        }
	}
	
	public static void lightningGrenadeLift(EntityPlayer player, int duration)
	{
		// Here duration is multiplied by 5, not 20, so 4 gives 20 ticks.
		StatHelper.addEffectAndSync(player, Stat.lightningLift, duration*5, 0);
	}
	
	public static void lightningGrenade(EntityPlayer player, EntityLivingBase target, int damage)
	{
		aimingBothArms(player, 1, 0);
		player.field_70170_p.func_72956_a(player, StarWarsSounds.lightning_grenade, 1.0F, 1.0F);
		if (!player.field_70170_p.field_72995_K)
		{
			EntityLightningGrenade lightning = new EntityLightningGrenade(player.field_70170_p, player);
			// The grenade starts 1.52 blocks above the feet, higher than the +1 used by other
			// projectiles.
			lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52f, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(lightning);
		}
		// target must not be null. The damage of 2 is passed straight in, without going through
		// getProperDamage, and it and the slowness run whether or not field_72995_K is set.
		target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, 10, true), 2);
		LegendsEffects.addSlowness(target, 200, 2);
	}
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
    public static void forceStasisField(EntityPlayer player){
    	forceStasisField(player, 10);
    }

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
	            DamageHelper.repairArmorOvertime(pl, 1, LegendsHelper.getTicks(player)%20 == 0, false);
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
        LegendsProperties.CLOAK.set(player, duration * 20);
    }
    
    /**
     * This applies both the limitedCloak marker and the ordinary cloak for the same number of
     * seconds, so both effects run together.
     */
    public static void limitedCloak(EntityPlayer player, int level)
    {
        int duration = level;
        LegendsProperties.LIMITED_CLOAK.set(player, duration * 20);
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
        LegendsProperties.BATTLE_PRECOGNITION.set(player, duration * 20);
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
        StatHelper.addEffectAndSync(player, Stat.doubleDamage, duration * 20, 0);
    }
    
    public static void forceMaelstrom(EntityPlayer player, int level)
    {
        int duration = level;
        LegendsProperties.FORCE_MAELSTROM.set(player, duration * 20);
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
        LegendsProperties.FORCE_STORM.set(player, duration * 20);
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
        LegendsProperties.TIMED_PHASING.set(player, duration * 20);
    }

    public static void phasing(EntityPlayer player, boolean sync, int level)
    {
        if(sync) phasing(player, level);
        else LegendsProperties.TIMED_PHASING.setWithoutNotify(player, level * 20);
    }
    
    public static void intangible(EntityPlayer player, int level)
    {
        int duration = level;
        StatHelper.addEffectAndSync(player, Stat.intangible, duration * 20, 0);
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
	public static void roars(EntityLivingBase entity, String name, int max, int volume)
	{
		// Plays the roar at the source with the caller's volume, then again at each nearby
		// player's position, so distant players still hear it at a distance-scaled volume.
		entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "kaiju:" + name + "roar" + max, volume, 1.0F);
		// Searches 250 blocks around the source on every axis; only players in that box get the
		// extra copy.
		List list = entity.field_70170_p.func_72839_b(entity, entity.field_70121_D.func_72314_b(250.0D, 250.0D, 250.0D));

		for (int i = 0; i < list.size(); i++)
		{
			Entity entity1 = (Entity)list.get(i);
			if ((entity1 instanceof EntityPlayer))
			{
				EntityPlayer player = (EntityPlayer)entity1;
				// This copy ignores the volume argument and always starts from 5.0, scaled by
				// distance.
				player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "kaiju:" + name + "roar" + max, kaijuSoundDistanceModifier(entity, player, 5.0F), 1.0F);
			}
		}
	}

	public static void kaijuRoars(EntityLivingBase entity, String name, int max, int volume)
	{
		roars(entity, name, max, volume);
	}

	/**
	 * The roar played under the caller's sound namespace instead of "kaiju", heard the same way.
	 */
	public static void roars(EntityLivingBase entity, String namespace, String name, int max, int volume)
	{
		String sound = namespace + ":" + name + "roar" + max;
		entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound, volume, 1.0F);
		List list = entity.field_70170_p.func_72839_b(entity, entity.field_70121_D.func_72314_b(250.0D, 250.0D, 250.0D));
		for (int i = 0; i < list.size(); i++)
		{
			if (list.get(i) instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)list.get(i);
				player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, sound, kaijuSoundDistanceModifier(entity, player, 5.0F), 1.0F);
			}
		}
	}

	/**
	 * A time wraith's grab grounds the target for 5 seconds and hits with time wraith damage; when
	 * the wraith drags the target away (the rare roll), the hit takes all of its health.
	 */
	public static void timeWraithGrab(EntityLivingBase wraith, EntityLivingBase target, boolean drag)
	{
		float damage = drag ? target.func_110143_aJ() : DamageHelper.getProperDamage(target, wraith, 10, true, false);
		target.func_70097_a(LegendsDamageSource.causeTimeWraithDamage(target, wraith, 5), damage);
	}

	public static void hurtRoars(EntityLivingBase entity, String name, int max, int volume)
	{
		entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "kaiju:" + name + "hurt" + max, volume, 1.0F);
	}

	public static void deathSound(EntityLivingBase entity, String name, int max, int volume)
	{
		// Picks a roar index from 1 to max inclusive; for example, max 3 gives 1, 2 or 3, never 0.
		entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "kaiju:" + name + "roar" + (int)(1.0D + Math.random() * max), volume, 1.0F);
	}

	/**
	 * Three distance bands with initVolume 5: up to 100 gives 5, up to 150 gives about 1.67 (÷3),
	 * beyond that about 0.83 (÷6).
	 */
	public static float kaijuSoundDistanceModifier(EntityLivingBase entity, EntityPlayer player, float initVolume)
	{
		return entity.func_70032_d(player) <= 150.0F ? (entity.func_70032_d(player) <= 100.0F ? initVolume / 1.0F : initVolume / 3.0F) : initVolume / 6.0F;
	}

  /**
   * The offsets widen the entity's box: minXOffset, minYOffset, minZOffset move its lower corner and maxXOffset, maxYOffset, maxZOffset its upper
   * corner. Bounds are floored and inclusive, so a box edge at 10.3 with minXOffset = -2 starts at x = 8.
   */
  public static void kaijuDestruction(EntityLivingBase entity, int minXOffset, int minYOffset, int minZOffset, int maxXOffset, int maxYOffset, int maxZOffset)
  {
    GameRules gameRules = entity.field_70170_p.func_82736_K();
    int minX = MathHelper.func_76128_c(entity.field_70121_D.field_72340_a + minXOffset);
    int minY = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b + minYOffset);
    int minZ = MathHelper.func_76128_c(entity.field_70121_D.field_72339_c + minZOffset);
    int maxX = MathHelper.func_76128_c(entity.field_70121_D.field_72336_d + maxXOffset);
    int maxY = MathHelper.func_76128_c(entity.field_70121_D.field_72337_e + maxYOffset);
    int maxZ = MathHelper.func_76128_c(entity.field_70121_D.field_72334_f + maxZOffset);
    // The crash sound needs a blocked move while moving forward, and is limited to every 20th tick
    // (one second at 20 ticks per second).
    if ((entity.field_70123_F) && (entity.field_70173_aa % 20 == 0) && (entity.field_70701_bs > 0.0F)) {
      entity.field_70170_p.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "kaiju:destruction" + (int)(1.0D + Math.random() * 3.0D), 250.0F, 1.0F / (entity.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
    }
    // Nothing is broken inside a legends zone or while the non-destructive game rule is on.
    if ((!LegendsZones.isInLegendsZone(entity)) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)))
    {
      if (entity.field_70173_aa % 10 == 0)
      {
        // Items are cleared every 10th tick, but only within the box grown by the upper offsets
        // (maxXOffset, maxYOffset, maxZOffset), not the full block range.
        List<EntityItem> items = entity.field_70170_p.func_72872_a(EntityItem.class, entity.field_70121_D.func_72314_b(maxXOffset, maxYOffset, maxZOffset));
        for (EntityItem it : items) {
          it.func_70106_y();
        }
      }
      for (int x = minX; x <= maxX; x++)
      {
        for (int y = minY; y <= maxY; y++) {
          for (int z = minZ; z <= maxZ; z++)
          {
            // Block checks and removal run only on the server.
            if (!entity.field_70170_p.field_72995_K)
            {
              Block block = entity.field_70170_p.func_147439_a(x, y, z);
              // Skips air, liquids, bedrock and any block with hardness -1, so unbreakable blocks
              // survive.
              if ((!block.isAir(entity.field_70170_p, x, y, z)) && (block != Blocks.field_150357_h) && (block.func_149712_f(entity.field_70170_p, x, y, z) != -1.0F) && (block.func_149688_o() != Material.field_151579_a) && (!(block instanceof BlockAir)) && (!(block instanceof BlockLiquid)))
              {
                // Four crack particles are spawned on every tick a block qualifies, even on ticks
                // when it is not removed.
                entity.field_70170_p.func_72869_a("blockcrack_" + Block.func_149682_b(block) + "_" + entity.field_70170_p.func_72805_g(x, y, z), x + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), y, z + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D), 0.5D, 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D));
                entity.field_70170_p.func_72869_a("blockcrack_" + Block.func_149682_b(block) + "_" + entity.field_70170_p.func_72805_g(x, y, z), x + (-0.5D + entity.field_70170_p.field_73012_v.nextFloat()), y, z + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D), 0.5D, 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D));
                entity.field_70170_p.func_72869_a("blockcrack_" + Block.func_149682_b(block) + "_" + entity.field_70170_p.func_72805_g(x, y, z), x + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), y, z + (-0.5D + entity.field_70170_p.field_73012_v.nextFloat()), 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D), 0.5D, 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D));
                entity.field_70170_p.func_72869_a("blockcrack_" + Block.func_149682_b(block) + "_" + entity.field_70170_p.func_72805_g(x, y, z), x + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), y, z + (0.5D + entity.field_70170_p.field_73012_v.nextFloat()), 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D), 0.5D, 4.0D * (entity.field_70170_p.field_73012_v.nextFloat() - 0.5D));
                // Blocks are removed only on every 10th tick, so a block touched between those
                // ticks only shows particles.
                if (entity.field_70173_aa % 10 == 0) {
                  entity.field_70170_p.func_147468_f(x, y, z);
                }
              }
            }
          }
        }
      }
    }
  }

	public static void atomicBreath(EntityLivingBase entityliving, float damageBlocks, EntityLivingBase target)
	{
		if (!entityliving.field_70170_p.field_72995_K)
		{
			EntityAtomicBreath entity = new EntityAtomicBreath(entityliving.field_70170_p, entityliving, damageBlocks);
			// The breath starts 50 blocks above the caster when the target is a kaiju, otherwise
			// 85 blocks.
			entity.func_70080_a(entityliving.field_70165_t, entityliving.field_70163_u + (LegendsHelper.isKaiju(target) ? 50.0F : 85.0F), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
			entityliving.field_70170_p.func_72838_d(entity);
		}
	}

	public static void nuclearPulse(EntityLivingBase entityliving)
  {
    GameRules gameRules = entityliving.field_70170_p.func_82736_K();
    entityliving.field_70170_p.func_72956_a(entityliving, "kaiju:nuclearpulse", 100.0F, 1.0F);
    // Clears from 15 blocks beyond each side horizontally and from the box bottom up to 5 above
    // the top, before any entity is damaged.
    nuclearPulseDestruction(entityliving, -15, 0, -15, 15, 5, 15);

    List nearbyEntities = entityliving.field_70170_p.func_72839_b(entityliving, entityliving.field_70121_D.func_72314_b(100.0D, 100.0D, 100.0D));
    for (int index = 0; index < nearbyEntities.size(); index++)
    {
      Entity entity1 = (Entity)nearbyEntities.get(index);
      // Damage and knockback both depend on the knockback game rule; with it off, nearby entities
      // are left unhurt.
      if (((entity1 instanceof EntityLivingBase)) && (gameRules.func_82766_b(LegendsGameRules.knockback)))
      {
        if ((entity1 instanceof EntityPlayer))
        {
          EntityPlayer target = (EntityPlayer)entity1;
          // Players take 25 radioactive plus 2 sonic damage and armor wear; non-players take 1000
          // radioactive damage, which is why the two branches are split.
          target.func_70097_a(LegendsDamageSource.causeRadioactiveDamage(target, entityliving, 5, false), 25.0F);
          target.func_70097_a(LegendsDamageSource.causeSonicDamage(target, entityliving, 5, false), 2.0F);

                  DamageHelper.damageArmor((EntityPlayer)entity1, 49, entityliving, LegendsDamageSource.causeRadioactiveDamage(target, entityliving, 5, false));
          DamageHelper.knockback(target, entityliving, 3.0D);
        }
        else if (!(entity1 instanceof EntityPlayer))
        {
          entity1.func_70097_a(LegendsDamageSource.causeRadioactiveDamage(entity1, entityliving, 5, false), 1000.0F);
          entity1.func_70097_a(LegendsDamageSource.causeSonicDamage(entity1, entityliving, 5, false), 0.0F);
          DamageHelper.knockback(entity1, entityliving, 3.0D);
        }
      }
    }
    EntityNuclearPulse entity = new EntityNuclearPulse(entityliving.field_70170_p, entityliving);
    if (!entityliving.field_70170_p.field_72995_K)
    {
      // The pulse entity is placed 100 blocks above the caster and only spawned on the server.
      entity.func_70080_a(entityliving.field_70165_t, entityliving.field_70163_u + 100.0D, entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
      entityliving.field_70170_p.func_72838_d(entity);
    }
  }

  private static void nuclearPulseDestruction(EntityLivingBase entity, int minXOffset, int minYOffset, int minZOffset, int maxXOffset, int maxYOffset, int maxZOffset)
  {
    GameRules gameRules = entity.field_70170_p.func_82736_K();
    int minX = MathHelper.func_76128_c(entity.field_70121_D.field_72340_a + minXOffset);
    int minY = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b + minYOffset);
    int minZ = MathHelper.func_76128_c(entity.field_70121_D.field_72339_c + minZOffset);
    int maxX = MathHelper.func_76128_c(entity.field_70121_D.field_72336_d + maxXOffset);
    int maxY = MathHelper.func_76128_c(entity.field_70121_D.field_72337_e + maxYOffset);
    int maxZ = MathHelper.func_76128_c(entity.field_70121_D.field_72334_f + maxZOffset);
    for (int x = minX; x <= maxX; x++) {
      for (int y = minY; y <= maxY; y++) {
        for (int z = minZ; z <= maxZ; z++) {
          // Both the server check and the game rule are checked for every block; with either
          // failing, the loops still run but change nothing.
          if ((!entity.field_70170_p.field_72995_K) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)))
          {
            Block block = entity.field_70170_p.func_147439_a(x, y, z);
            // Only blocks whose material is one of these listed materials are removed; everything
            // else stays.
            if ((!block.isAir(entity.field_70170_p, x, y, z)) && ((block.func_149688_o() == Material.field_151570_A) || (block.func_149688_o() == Material.field_151589_v) || (block.func_149688_o() == Material.field_151581_o) || (block.func_149688_o() == Material.field_151592_s) || (block.func_149688_o() == Material.field_151572_C) || (block.func_149688_o() == Material.field_151588_w) || (block.func_149688_o() == Material.field_151585_k) || (block.func_149688_o() == Material.field_151582_l) || (block.func_149688_o() == Material.field_151569_G))) {
              entity.field_70170_p.func_147468_f(x, y, z);
            }
          }
        }
      }
    }
  }

	public static void wallRunning(EntityPlayer player, double i)
	{
		// Adds i straight to vertical motion, and the 20-tick effect must be renewed each call to
		// keep wall running active.
		player.field_70181_x += i;
		StatHelper.addEffectAndSync(player, Stat.wallRunning, 20, 0);
	}

	public static void armVortex(EntityPlayer player)
	{
		player.func_71038_i();
		EntityPlayer tempPlayer = player;
		tempPlayer.field_110158_av = ((int)(tempPlayer.field_110158_av + 2.0F * LegendsPropertiesHandler.renderTick));
		PlayerHelper.swingBothFists(player, 1);
		player.field_70170_p.func_72956_a(player, "sum:wind", 2.0F, 1.0F);
		EntityArmVortex entity = new EntityArmVortex(player.field_70170_p, player);
		if (!player.field_70170_p.field_72995_K)
		{
			// The vortex keeps the position it already has, lowered by 0.1, and takes the player's
			// yaw and pitch.
			entity.func_70080_a(entity.field_70165_t, entity.field_70163_u - 0.10000000149011612D, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
		}
	}

	public static void lightningThrow(EntityPlayer player, int time, int ableDmg, int stealDurability, int grounding)
	{
		PlayerHelper.swingFist(player);
		LegendsProperties.LIGHTNING_THROW.set(player, time);
		if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1.0F, 1.0F);
		EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
		if ((!player.field_70170_p.field_72995_K) && ((target instanceof EntityLivingBase)) && (player.func_70685_l(target)))
		{
			if (((target instanceof EntityPlayer)))
			{
				if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target))
				{
					// Durability stealing applies only within 10 blocks; farther players are hit
					// with a steal value of 0.
					if (player.func_70032_d(target) <= 10.0F) target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, grounding, true, stealDurability), DamageHelper.getProperDamage(target, player, ableDmg, true, false));
					else target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, grounding, true, 0), DamageHelper.getProperDamage(target, player, ableDmg, true, false));
				}
			}
			else if ((!(target instanceof EntityPlayer)) && (!LegendsHelper.hasSameAlignment(player, target))) target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, 0, true), DamageHelper.getProperDamage(target, player, ableDmg, true, false));
		}
	}

	public static void lightningThrowSpecial(EntityPlayer player, int time, int ableDmg, int stealDurability, int grounding)
	{
		PlayerHelper.swingFist(player);
		LegendsProperties.LIGHTNING_THROW.set(player, time);
		if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1.0F, 1.0F);
		EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
		if ((!player.field_70170_p.field_72995_K) && ((target instanceof EntityLivingBase)) && (player.func_70685_l(target)))
		{
			if (((target instanceof EntityPlayer)))
			{
				// Unlike lightningThrow, the durability steal applies at any distance up to the
				// 50-block target range.
				if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target)) target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, grounding, true, stealDurability), DamageHelper.getProperDamage(target, player, ableDmg, true, false));
			}
			else if ((!(target instanceof EntityPlayer)) && (!LegendsHelper.hasSameAlignment(player, target))) target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, 0, true), DamageHelper.getProperDamage(target, player, ableDmg, true, false));
		}
	}

	public static void lightningThrowSpecial(EntityPlayer player) {
		lightningThrowSpecial(player, 2, 20, 18, 5);
	}

	public static void infiniteMassPunch(EntityPlayer player)
	{
		// 1000000 ticks is about 13.9 hours at 20 ticks per second.
		LegendsProperties.INFINITE_MASS_PUNCH.set(player, 1000000);
	}

	public static void invisiblity(EntityPlayer player, int time)
	{
		// time is in seconds; for example, 5 becomes 100 ticks.
		LegendsProperties.INVISIBLE.set(player, time * 20);
	}

	public static void invisibleVibrations(EntityPlayer player, int time)
	{
		LegendsProperties.INVISIBLE_VIBRATIONS.set(player, time * 20);
	}

	public static void vibratingHand(EntityPlayer player)
	{
		LegendsProperties.VIBRATING_HAND.set(player, true);
	}

	public static void snappyShockwave(EntityPlayer player)
  {
    PlayerHelper.swingFist(player);
    player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0F, 1.0F);
    // Clears 20 blocks out horizontally and up to 10 above the box, before damage is dealt.
    shockWaveDestruction(player, -20, 0, -20, 20, 10, 20);

    List nearbyEntities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
    for (int index = 0; index < nearbyEntities.size(); index++)
    {
      Entity entity1 = (Entity)nearbyEntities.get(index);
      if ((entity1 instanceof EntityLivingBase)) {
        if ((entity1 instanceof EntityPlayer)) {
          EntityPlayer target = (EntityPlayer)entity1;
          // Guild members and anything canAOEHit rejects are neither damaged nor knocked back.
          if ((!GuildHelper.isInSameGuild(player, target)) && (LegendsHelper.canAOEHit(player, target)))
          {
            entity1.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 5, false, 69), 15.0F);

            DamageHelper.knockback(entity1, player, 2.0D);
          }
        }
        else if ((!(entity1 instanceof EntityPlayer)) && (LegendsHelper.canAOEHit(player, entity1)))
        {
          entity1.func_70097_a(LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false, 49), 15.0F);

          DamageHelper.knockback(entity1, player, 2.0D);
        }
      }
    }
    EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
    if (!player.field_70170_p.field_72995_K)
    {
      entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
      player.field_70170_p.func_72838_d(entity);
    }
  }

	public static void fatalTouch(EntityPlayer player)
	{
		vibratingHand(player);
		LegendsProperties.FATAL_TOUCH.set(player, true);
	}

	public static void sendToSpeedForce(EntityPlayer player)
	{
		GameRules gameRules = player.field_70170_p.func_82736_K();
		// Only server-side players move, and only while the speed force game rule is on; the call
		// toggles between the two dimensions.
		if (((player instanceof EntityPlayerMP)) && (gameRules.func_82766_b(SuperHeroesGameRules.speedForce))) {
			EntityPlayerMP playerMP = (EntityPlayerMP)player;
			// Leaving the speed force lands the player 80 blocks above the computed travel height;
			// entering it places them at height 8.
			if (player.field_70170_p.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.speedForce.getID()) DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), player.field_70165_t, 80.0D + DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, player.field_70161_v);
			else DimensionHelper.travelTo(playerMP, RegisterSuperHeroesDimensions.speedForce.getID(), player.field_70165_t, 8.0D, player.field_70161_v);
		}
	}

	public static void sendToSpeedForce(EntityPlayer player, int time)
	{
		GameRules gameRules = player.field_70170_p.func_82736_K();
		// The trap effect is added even when the game rule blocks the travel or the player is not
		// server-side.
		LegendsProperties.SPEED_FORCE_TRAP.set(player, time * 20);
		if (((player instanceof EntityPlayerMP)) && (gameRules.func_82766_b(SuperHeroesGameRules.speedForce))) {
			EntityPlayerMP playerMP = (EntityPlayerMP)player;
			if (player.field_70170_p.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.speedForce.getID()) DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), player.field_70165_t, 80.0D + DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, player.field_70161_v);
			else DimensionHelper.travelTo(playerMP, RegisterSuperHeroesDimensions.speedForce.getID(), player.field_70165_t, 8.0D, player.field_70161_v);
		}
	}

	public static void detectiveMode(EntityPlayer player, int time, int range)
	{
		LegendsProperties.DETECTIVE_MODE.set(player, time * 20);
		LegendsProperties.DETECTIVE_MODE_RANGE.set(player, range);
	}

	public static void crawl(EntityPlayer player, boolean active)
	{
		if (active) {
			LegendsProperties.CRAWLING.set(player, true);
		} else {
			LegendsProperties.CRAWLING.set(player, false);
		}
	}

	public static void nightVision(EntityPlayer player, boolean active)
	{
		LegendsProperties.NIGHT_VISION.set(player, active);
	}

    /**
     * Unlike the ability helpers below, duration goes straight to PotionEffect, so it is in ticks,
     * not seconds.
     */
    public static void nightVision(EntityPlayer player, int duration, int amplitude){
        player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, duration, amplitude));
    }

    public static void robinsReckoning(EntityPlayer player, int duration){
        // Duration is given in seconds and turned into ticks at 20 per second, e.g. 10 gives 200
        // ticks.
        LegendsProperties.ROBINS_RECKONING.set(player, duration*20);
    }




    /**
     * Does nothing for a null player or one without a tagged chest. Names match exactly and are
     * case-sensitive; an unknown name does nothing. gadget must not be null.
     */
    /**
     * The gadget in weapon wheel slot 1 to 7, in the order the suits list them: Batarang,
     * ExplosiveBatarang, HeatedBatarang, ElectricBatarang, SmokePellet, GasPellet, FreezeGrenade.
     * Any other slot does nothing.
     */
    public static void batmanGadgets(EntityPlayer player, int index){
        String[] gadgets = {"Batarang", "ExplosiveBatarang", "HeatedBatarang", "ElectricBatarang", "SmokePellet", "GasPellet", "FreezeGrenade"};
        if (index >= 1 && index <= gadgets.length)
            batmanGadgets(player, gadgets[index - 1]);
    }

    public static void batmanGadgets(EntityPlayer player, String gadget){
        if (player == null || !PlayerHelper.hasTaggedChest(player))
            return;

        if (gadget.equals("Batarang")) {
            batarang(player);
        }else if (gadget.equals("ExplosiveBatarang")) {
            explosiveBatarang(player);
        }else if (gadget.equals("HeatedBatarang")) {
            heatedBatarang(player);
        }else if (gadget.equals("ElectricBatarang")) {
            electricBatarang(player);
        }else if (gadget.equals("SmokePellet")) {
            smokePellet(player);
        }else if (gadget.equals("GasPellet")) {
            gasPellet(player);
        }else if (gadget.equals("FreezeGrenade")) {
            freezeGrenade(player);
        }else if (gadget.equals("ThrowingBird")) {
            throwingBird(player);
        }else if (gadget.equals("RShuriken")) {
            rShuriken(player);
        }else if (gadget.equals("WingDing")) {
            wingDing(player);
        }else if (gadget.equals("WristDart")) {
            wristDart(player);
        }else if (gadget.equals("RRDisc")) {
            rrDisc(player);
        }


    }
    public static void batarang(EntityPlayer player){
        // The swing runs before the side check, so both client and server animate the arm.
        PlayerHelper.swingFist(player);
        // Spawning and sound run only on the server; clients learn of the entity through normal
        // entity tracking.
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityBatarang(player.field_70170_p, player, 2.0f));
            // Pitch is 1.1 / (0.8..1.2): nextFloat() in [0,1) puts it between about 0.92 and
            // 1.375.
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            // Using both hands throws a second projectile with its own sound, so one press can
            // give two throws.
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityBatarang(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void explosiveBatarang(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityExplosiveBatarang(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityExplosiveBatarang(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void heatedBatarang(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityHeatedBatarang(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityHeatedBatarang(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void electricBatarang(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityElectricBatarang(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityElectricBatarang(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void smokePellet(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntitySmokePellet(player.field_70170_p, player));
            // Pellets and grenades share a quieter bow sound; 0.4 / (0.8..1.2) puts pitch between
            // about 0.33 and 0.5.
            player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntitySmokePellet(player.field_70170_p, player));
                player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void gasPellet(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityGasPellet(player.field_70170_p, player));
            player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityGasPellet(player.field_70170_p, player));
                player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void freezeGrenade(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityFreezeGrenade(player.field_70170_p, player));
            player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityFreezeGrenade(player.field_70170_p, player));
                player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void throwingBird(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityThrowingBird(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityThrowingBird(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void rShuriken(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityRShuriken(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityRShuriken(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void wingDing(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityWingDing(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityWingDing(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void wristDart(EntityPlayer player){
        // Fires only with an empty hand (func_71045_bC returns null). There is no fist swing and
        // no second shot for two hands.
        if (!player.field_70170_p.field_72995_K && player.func_71045_bC() == null) {
            // The aim pose is set before the dart spawns, and only on the server.
            PowersHandler.aimingRightArm(player, 1, 0);
            player.field_70170_p.func_72838_d(new EntityWristDart(player.field_70170_p, player));
            player.field_70170_p.func_72956_a(player, "random.bow", 2.0f, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        }
    }
    /** Throws explosive discs the way rrDisc throws plain ones. */
    public static void explosiveDisc(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityExplosiveRRDisc(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityExplosiveRRDisc(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void rrDisc(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityRRDisc(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityRRDisc(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }


    /**
     * Freezes the single block hit by mop. It does nothing on the client or when the freezing game
     * rule is off.
     */
    public static void ice(MovingObjectPosition mop, World worldObj) {
        GameRules gameRules = worldObj.func_82736_K();
        if (worldObj.field_72995_K || !gameRules.func_82766_b(LegendsGameRules.freezing))
            return;

        // The block coordinates are ints, so the casts back from pos below are exact.
        Vec3 pos = Vec3.func_72443_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
        // The order of checks matters: the mod's ice is tested before the normal-cube test, so
        // hitting existing ice renews its spread and origin instead of replacing it again.
        if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) == RegisterBlocks.ice) {
            BlockIce.getTE(worldObj, pos).setSpread();
            BlockIce.getTE(worldObj, pos).setOrigin(pos);
        } else if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d).func_149721_r()) {
            // The old block must be read before setBlock overwrites it so the ice tile entity can
            // keep it.
            Block oldBlock = worldObj.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c);
            // The ice tile entity exists only once the block is placed, so getTE has to follow
            // this call.
            worldObj.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, RegisterBlocks.ice);
            BlockIce.getTE(worldObj, pos).setOldBlock(oldBlock);
        } else if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) == Blocks.field_150355_j) {
            worldObj.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150432_aD);
        }
    }
    /**
     * Same block handling as the single-block version, but non-destructive mode also blocks it. A
     * radius of 0 or less changes nothing.
     */
    public static void ice(MovingObjectPosition mop, World worldObj, int radius) {
        GameRules gameRules = worldObj.func_82736_K();
        if (worldObj.field_72995_K || !gameRules.func_82766_b(LegendsGameRules.freezing) || gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
            return;

        int i = mop.field_72311_b;
        int j = mop.field_72312_c;
        int k = mop.field_72309_d;

        for (int r = 0; r < radius; r++) {
            Vec3 pos = Vec3.func_72443_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
            if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) == RegisterBlocks.ice) {
                BlockIce.getTE(worldObj, pos).setSpread();
                BlockIce.getTE(worldObj, pos).setOrigin(pos);
            } else if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d).func_149721_r()) {
                Block oldBlock = worldObj.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c);
                worldObj.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, RegisterBlocks.ice);
                BlockIce.getTE(worldObj, pos).setOldBlock(oldBlock);
            } else if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) == Blocks.field_150355_j) {
                worldObj.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150432_aD);
            }
        }

    }

    public static void adrenaline(EntityPlayer player, int duration){
        // Seconds to ticks, as in robinsReckoning.
        LegendsProperties.ADRENALINE.set(player, duration*20);
    }
    public static void brashUndertaking(EntityPlayer player, int duration){
        LegendsProperties.BRASH_UNDERTAKING.set(player, duration*20);
    }

    /**
     * The ability is added before the target check, so it applies even when nothing is targeted.
     */
    public static void identity(EntityPlayer player, int duration){
        LegendsProperties.IDENTITY.set(player, duration*20);
        // 50 is passed as the reach to getTarget.
        Entity entity1 = LegendsHelper.getTarget(player, 50);
        // Players with an obsession get only the ability effect and no copied name.
        if (entity1 instanceof EntityLivingBase
                && !PlayerHelper.hasObsession(player)
        ) {
            if (entity1 instanceof EntityPlayer) {
                EntityPlayer target = (EntityPlayer) entity1;
                // Guild mates are never copied.
                if (!GuildHelper.isInSameGuild(player, target)) {
                    // The obsession becomes the target's display name.
                    LegendsProperties.OBSESSION_NAME.set(player, target.getDisplayName());
                }
            }
        }
    }

    public static void monitor(EntityPlayer player, int duration){
        // detectiveMode and repairArmor run in the same call as invisibility.
        LegendsProperties.INVISIBLE.set(player, duration*20);
        detectiveMode(player, duration, 15);
        DamageHelper.repairArmor(player, 30);

    }




    public static void vengefulAssassin(EntityPlayer player){
        GameRules gameRules = player.field_70170_p.func_82736_K();
        // The smoke pellet is always thrown; blindness on nearby entities depends on the blindness
        // game rule.
        smokePellet(player);
        if (gameRules.func_82766_b(LegendsGameRules.blindness)){
            LegendsHelper.applyAllEntities(player, player, Potion.field_76440_q, 200, 5, 10, 50);
        }
    }

    // The timed form: the blindness lasts the given number of seconds.
    public static void vengefulAssassin(EntityPlayer player, int duration){
        smokePellet(player);
        if (player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.blindness)){
            LegendsHelper.applyAllEntities(player, player, Potion.field_76440_q, duration * 20, 5, 10, 50);
        }
    }

    // BATMEN

    public static void utilityBeltBatman(EntityPlayer player) {

        // Opened only on the server; the id 69 must be the one the mod's GUI handler uses for this
        // screen.
        if (!player.field_70170_p.field_72995_K) {
            player.openGui(Main.modInstance, 69, player.field_70170_p, 0, 0, 0);
        }
    }




    public static void sonicBatarang(EntityPlayer player){
        // Unlike the other batarangs, only one sonic batarang is thrown even when both hands are
        // used.
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntitySonicBatarang(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

        }
    }
    /**
     * Spawns 25 bats on the server, each given the batarang's targetEntity and the thrower.
     */
    public static void batSwarm(EntitySonicBatarang batarang, EntityLivingBase thrower) {
        if (!batarang.field_70170_p.field_72995_K) {
            for (int j = 0; j < 25; ++j) {
                final EntityAggresiveBat entity = new EntityAggresiveBat(batarang.field_70170_p, batarang.targetEntity, thrower);
                // The bats appear 2 blocks above the batarang with its yaw and level pitch.
                entity.func_70012_b(batarang.field_70165_t, batarang.field_70163_u + 2.0, batarang.field_70161_v, batarang.field_70177_z, 0.0f);
                batarang.field_70170_p.func_72838_d(entity);
            }
        }
    }



    public static void grapplingHook(EntityPlayer player) {
        // The hook is built on both sides but spawned only on the server.
        EntityGrapplingHook entity = new EntityGrapplingHook(player.field_70170_p, player, 2.0f);
        if (!player.field_70170_p.field_72995_K) {
            // The grappling sound uses a fixed pitch of 1.0, with no random spread.
            player.field_70170_p.func_72956_a(player, "sum:grapplinggun", 2.0f, 1.0f);

            player.field_70170_p.func_72838_d(entity);
        }
    }
    public static void grapplingPull(EntityPlayer player) {
        EntityGrapplingHookPull entity = new EntityGrapplingHookPull(player.field_70170_p, player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72956_a(player, "sum:grapplinggun", 2.0f, 1.0f);

            player.field_70170_p.func_72838_d(entity);

        }
    }

	public static void breakGlass(EntityPlayer player){
		GameRules gameRules = player.field_70170_p.func_82736_K();
		// Blocks change only when field_72995_K is false, nonDestructiveMode is off and the player
		// is outside a Legends zone.
		if(!(player.field_70170_p.field_72995_K)&&(!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && !LegendsZones.isInLegendsZone(player)) {
			for(int i=0;i<4;i++) {
				// Loop i = 0..3 checks the column above the player and the four diagonals rising
				// from it, up to three blocks out. At i = 0 all five checks hit the same block.
				// Each of the four listed block types found there is replaced by
				// Blocks.field_150350_a with a glass sound.
				if(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150359_w||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150399_cn||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150410_aZ||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150397_co) {
					player.field_70170_p.func_72956_a(player, "dig.glass", 1.0f, 1.0f);
					player.field_70170_p.func_147449_b(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v), Blocks.field_150350_a);
				}
				if(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t)+i, MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150359_w||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t)+i, MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150399_cn||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t)+i, MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150410_aZ||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t)+i, MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150397_co) {
					player.field_70170_p.func_72956_a(player, "dig.glass", 1.0f, 1.0f);
					player.field_70170_p.func_147449_b(MathHelper.func_76128_c(player.field_70165_t)+i, MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v), Blocks.field_150350_a);
				}
				if(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t)-i, MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150359_w||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t)-i, MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150399_cn||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t)-i, MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150410_aZ||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t)-i, MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v))==Blocks.field_150397_co) {
					player.field_70170_p.func_72956_a(player, "dig.glass", 1.0f, 1.0f);
					player.field_70170_p.func_147449_b(MathHelper.func_76128_c(player.field_70165_t)-i, MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v), Blocks.field_150350_a);
				}
				if(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v)+i)==Blocks.field_150359_w||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v)+i)==Blocks.field_150399_cn||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v)+i)==Blocks.field_150410_aZ||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v)+i)==Blocks.field_150397_co) {
					player.field_70170_p.func_72956_a(player, "dig.glass", 1.0f, 1.0f);
					player.field_70170_p.func_147449_b(MathHelper.func_76128_c(player.field_70165_t),MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v)+i, Blocks.field_150350_a);
				}
				if(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v)-i)==Blocks.field_150359_w||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v)-i)==Blocks.field_150399_cn||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v)-i)==Blocks.field_150410_aZ||player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v)-i)==Blocks.field_150397_co) {
					player.field_70170_p.func_72956_a(player, "dig.glass", 1.0f, 1.0f);
					player.field_70170_p.func_147449_b(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u)+i, MathHelper.func_76128_c(player.field_70161_v)-i, Blocks.field_150350_a);
				}
			}
		} 
	}
	
	public static void swinging(EntityPlayer player, int duration, int type) {
		StatHelper.addEffectAndSync(player, Stat.swinging, duration, type);
	}

	public static void gliding(EntityPlayer player, int duration) {
		// duration is scaled by 5 here; electricBird and shellDefense scale by 20, so duration 3
		// gives 15 and 60 ticks respectively.
		StatHelper.addEffectAndSync(player, Stat.gliding, duration*5, 0);
	}

	public static void utilityBeltNightwing(EntityPlayer player) {
		if(!player.field_70170_p.field_72995_K){
			// The GUI is opened only when field_72995_K is false; ids 79 and 80 choose the screen.
			player.openGui(Main.modInstance, 79, player.field_70170_p, 0, 0, 0);
		}
	}
	
	public static void utilityBeltRedHood(EntityPlayer player) {
		if(!player.field_70170_p.field_72995_K){
			
			player.openGui(Main.modInstance, 80, player.field_70170_p, 0, 0, 0);
		}
	}

	public static void electricBird(EntityPlayer player, int duration) {
		LegendsProperties.ELECTRIC_BIRD.set(player, true);
	}

	public static void pistols(EntityPlayer player) {
		// The toggleGuns effect is the toggle state. When it is set, the pistols are removed and
		// the effect cleared. Otherwise pistols are given only if none are already held.
		if(StatHelper.isAbilityActive(player, Stat.toggleGuns)) {
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.pistols);
			player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
			StatHelper.removeEffectAndSync(player, Stat.toggleGuns);
		}
		else if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.pistols, 1))) {
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.pistols, 1));
			player.field_70170_p.func_72956_a(player, "mob.horse.armor", 1.0F, 1.0F);
			// The 1000000 duration keeps the effect until the next call removes it.
			StatHelper.addEffectAndSync(player, Stat.toggleGuns, 1000000, 0);
		}
	}

	public static void pistolFireUnlimited(EntityPlayer player) {
		// The bullet is built on both sides but spawned only when field_72995_K is false.
		EntityBullet entity = new EntityBullet(player.field_70170_p, player, 10, true);
		if(!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(entity);
			// Pitch is 1 / [0.8, 1.2), roughly 0.83 to 1.25.
			player.field_70170_p.func_72956_a(player, "sum:pistol", 2.0f, 1 / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	public static void pistolFireUnlimited2(EntityPlayer player) {
		EntityBullet entity = new EntityBullet(player.field_70170_p, player, 15, true);
		if(!player.field_70170_p.field_72995_K) {			
			// The second bullet starts one block over on x and 1.5 up, so the two pistols do not
			// overlap.
			entity.func_70080_a(player.field_70165_t+1, player.field_70163_u+1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "sum:pistol", 2.0f, 1 / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	public static void knife(EntityPlayer player) {
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.knife, 1))) {
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.knife, 1));
		}
		else {
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.knife);
		}
	}

	public static void grenade(EntityPlayer player) {
		PlayerHelper.swingFist(player);
		EntityGrenade entity = new EntityGrenade(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K) {
			// 1.100000023841858 is 1.1f widened to double; the grenade starts that far above the
			// player's y.
			entity.func_70080_a(player.field_70165_t, player.field_70163_u+1.100000023841858D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "random.bow", 2.0f, 1.6f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	public static void gunslinger(EntityPlayer player) {
		// Both pistols fire only on ticks divisible by 3, one volley every third tick.
		if(LegendsHelper.getTicks(player)%3==0) {
			PowersHandler.aimingBothArms(player, 2, 0);
			PowersHandler.pistolFireUnlimited(player);
			PowersHandler.pistolFireUnlimited2(player);
		}
	}

	public static void pickpocket(EntityPlayer player) {
		GameRules gameRules = player.field_70170_p.func_82736_K();
		PlayerHelper.swingFist(player);
		if(!(player.field_70170_p.field_72995_K)&&gameRules.func_82766_b(LegendsGameRules.pickPocketing)) {
			// The search box grows 1 block on x and z only, so only players level with the thief
			// are reached.
			List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0D, 0.0D, 1.0D));
            for (int index = 0; index < list2.size(); ++index)
            {
                Entity entity1 = (Entity)list2.get(index);
                if(entity1 instanceof EntityPlayer) {
                	EntityPlayer target = (EntityPlayer) entity1;
    				if(!GuildHelper.isInSameGuild(player, target)) {
                    	InventoryPlayer inventory = target.field_71071_by;
                    	// Math.random() * N lies in [0, N), and the int cast truncates toward
                    	// zero, so the index runs 0..N-1. For N = 9 that is 0..8, each slot
                    	// equally likely.
                    	int i = (int) (0 + Math.random() * InventoryPlayer.func_70451_h());
                    	// The target keeps its items while field_75098_d is set, and an empty slot
                    	// or an item LegendsHelper.canItemBeStolen rejects ends the attempt. Each
                    	// nearby player outside the thief's guild gets one roll per call.
                    	if (!target.field_71075_bZ.field_75098_d && !(inventory.field_70462_a[i] == null) && inventory.field_70462_a[i] != null && LegendsHelper.canItemBeStolen(player, inventory.field_70462_a[i])) {
                    		target.field_70170_p.func_72956_a(target, "minecraft:step.cloth", 5, 1);
                    		// The stack is handed to the thief first, and the slot is cleared
                    		// only once all of it has moved, so a full inventory loses nothing.
                    		player.field_71071_by.func_70441_a(inventory.field_70462_a[i]);
                    		if (inventory.field_70462_a[i].field_77994_a <= 0)
                    			target.field_71071_by.func_70299_a(i, null);
                    	}
                    }
                }
            }
		}
	}

	public static void jokerGun(EntityPlayer player) {
		// The gun is given only when neither variant is held; otherwise both variants are removed,
		// so this toggles.
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.jokerGun, 1)) && !player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.jokerGunFlag, 1))) {
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.jokerGun, 1));
		}
		else {
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGun);
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGunFlag);
		}
	}

	public static void jokerCard(EntityPlayer player) {
		PlayerHelper.swingFist(player);
		// The sound plays before the side check, so both sides play it. The card is spawned only
		// when field_72995_K is false.
		player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f, 1.1f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		if(!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(new EntityJokerCard(player.field_70170_p, player, 2.0F));
		}
	}

	/**
	 * Calls the given number of time remnants out of the timeline, at the player's side and
	 * fighting for them, as the remnant army does.
	 */
	public static void timeRemanant(EntityPlayer player, int count) {
		for (int i = 0; i < count; i++) {
			if (!player.field_70170_p.field_72995_K) {
				EntityTimeRemnant entity = new EntityTimeRemnant(player.field_70170_p, player);
				entity.func_70012_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, 0.0F);
				entity.setOwner(player);
				entity.setMode(1);
				// They wear the player's armor.
				for (int slot = 1; slot <= 4; slot++) {
					if (player.func_71124_b(slot) != null) entity.func_70062_b(slot, player.func_71124_b(slot));
				}
				player.field_70170_p.func_72838_d(entity);
			}
		}
	}

	/**
	 * Throws the billy club, which strikes the first entity it hits.
	 */
	public static void billyClubThrow(EntityPlayer player) {
		PlayerHelper.swingFist(player);
		if(!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(new EntityBillyClub(player.field_70170_p, player));
		}
	}

	/**
	 * Throws a fear bomb, which spreads fear toxin where it lands.
	 */
	public static void fearBomb(EntityPlayer player) {
		PlayerHelper.swingFist(player);
		if(!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(new EntityFearBomb(player.field_70170_p, player));
		}
	}

	/**
	 * Throws the chattering teeth, which explode on whatever they hit.
	 */
	public static void jokerTeeth(EntityPlayer player) {
		PlayerHelper.swingFist(player);
		if(!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(new EntityJokerTeeth(player.field_70170_p, player));
		}
	}

	public static void acidFlower(EntityPlayer player) {
		EntityJokerAcid entity = new EntityJokerAcid(player.field_70170_p, player);

		if(!player.field_70170_p.field_72995_K) {

			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "random.fizz", 2.0f, 1.6f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	public static void jokerFlag(EntityPlayer player, boolean showFlag) {
		if(showFlag==false) {
			// Only the stack in slot field_70461_c is swapped, and only when its string form
			// equals a fresh stack of the expected item. showFlag false turns jokerGunFlag back into
			// jokerGun; true does the reverse.
			if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.jokerGunFlag)&& player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c)!=null) {
				String item = player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c).toString();
				String check = new ItemStack(RegisterItemsSuperHeroes.jokerGunFlag).toString();
				if(item.equals(check)) {
					player.field_70170_p.func_72956_a(player, "sum:pistol", 2.0f, 1 / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGunFlag);
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(RegisterItemsSuperHeroes.jokerGun, 1));
				}
			}
		}
		else {
			if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.jokerGun)&& player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c)!=null) {
				String item = player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c).toString();
				String check = new ItemStack(RegisterItemsSuperHeroes.jokerGun).toString();
				if(item.equals(check)) {
					player.field_70170_p.func_72956_a(player, "sum:pistol", 2.0f, 1 / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGun);
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(RegisterItemsSuperHeroes.jokerGunFlag, 1));
				}
			}
		}
	}

	public static void jokerGrenade(EntityPlayer player) {
		PlayerHelper.swingFist(player);
		EntityJokerGrenade entity = new EntityJokerGrenade(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K) {
			entity.func_70080_a(player.field_70165_t, player.field_70163_u+1.100000023841858D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "random.bow", 2.0f, 1.6f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	public static void kineticAbsorption(EntityPlayer player, int range) {
		GameRules gameRules = player.field_70170_p.func_82736_K();
		if(!(player.field_70170_p.field_72995_K)&&gameRules.func_82766_b(LegendsGameRules.slowmo)) {
			List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(range, range, range));
			for (int index = 0; index < list.size(); ++index)
			{
				Entity entity = (Entity)list.get(index);
				if(entity instanceof EntityPlayer) {
					EntityPlayer player1 = (EntityPlayer) entity;
					// Guild mates and players with kineticEnergyAbsorption active are spared.
					// Every other living entity in the cube grown by range on each axis is slowed.
					if(!GuildHelper.isInSameGuild(player, player1)&&!StatHelper.isAbilityActive(player1, Stat.kineticEnergyAbsorption)) {
						LegendsEffects.addSlowness(player1, 100, 3);
						PlayerHelper.setGrounded(player1, 5);
					}
				}
				else if(entity instanceof EntityLivingBase) {
					LegendsEffects.addSlowness((EntityLivingBase) entity, 100, 3);
				}
			}
		}
	}

	public static void kineticSwipe(EntityPlayer player, int timer) {
		PlayerHelper.swingFist(player);
		// A target up to 50.0 blocks away is taken. Guild mates escape the effects but still hear
		// the sound.
		EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
		if(target!=null) {
			if(target instanceof EntityPlayer) {
				if(!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
					LegendsEffects.addSlowness((EntityPlayer) target, 200, 3);
					PlayerHelper.setGrounded((EntityPlayer) target, 5);
					DamageHelper.damageArmor((EntityPlayer) target, 10, player, LegendsDamageSource.causeKineticDamage((EntityPlayer) target, player, 5, false));
				}
			}
			else if(!(target instanceof EntityPlayer)) {
				LegendsEffects.addSlowness(target, 200, 3);
			}
			target.field_70170_p.func_72956_a(target, "sum:kineticswipe", 0.5f, 1.0f);
		}
	}

	public static void shellDefense(EntityPlayer player, int duration) {
		LegendsProperties.SHELL_DEFENSE.set(player, duration*20);
	}

	public static void forcefield(EntityPlayer player, int duration) {
		// The forcefield appears only while the player is on the ground and not moving. Its
		// strength argument is 10.0F with isWearingTurtle and 5.0F otherwise.
		if(player.field_70122_E&&!LegendsHelper.isMoving(player)) {
			EntityForcefield entity = new EntityForcefield(player.field_70170_p, player, (SuitCheckerHelper.isWearingTurtle(player) ? 10.0F : 5.0F));
			if(!player.field_70170_p.field_72995_K) {
				entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(entity);
			}
			// The sound is outside the side check, so it plays on both sides.
			player.field_70170_p.func_72956_a(player, "minecraft:portal.portal", 5, 1);
		}
	}
	public static void rocketBoost(EntityPlayer player) {
		if(LegendsHelper.getTicks(player)%2==0) {
			player.field_70170_p.func_72956_a(player, "minecraft:mob.ghast.fireball", 0.5f, 1.0f);
		}
		// 0.017453292 is pi / 180, turning yaw degrees into radians. The two lines below push the
		// player 0.2 along the facing direction each call.
		float yawRadians = player.field_70177_z * 0.017453292F;
		player.field_70159_w -= MathHelper.func_76126_a(yawRadians) * 0.2D;
		player.field_70179_y += MathHelper.func_76134_b(yawRadians) * 0.2D;

			// Particles are spawned only on the client; the motion push above runs on both sides.
			if(player.field_70170_p.field_72995_K) {
				double motionX = player.field_70165_t - player.field_70169_q;
				double motionZ = player.field_70161_v - player.field_70166_s;
				// Horizontal distance moved since the last tick, doubled and capped at 1.0: a move
				// of 0.3 gives 0.6, and a move of 0.7 gives 1.0.
				double motion = Math.min(Math.sqrt(motionX*motionX+motionZ*motionZ) * 2, 1.0D);
				// A zero field_70701_bs is read as 1 so the flame offset does not collapse to the
				// player's position.
				double flameOffset = motion * (player.field_70701_bs == 0 ? 1.0F : player.field_70701_bs);
				for (int i = 0; i < 4; i++)
				{
					// Four flame points are placed; i > 2 holds only for the last one, so only
					// that point gets the true flag.
					Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.0000000476837159D*flameOffset, false);
					LegendsParticles.spawnParticle(LegendsParticleType.FLAME, coords.field_72450_a, player.field_70163_u+LegendsRenderHelper.getProperPlayerTranslation(player, 1.2F), coords.field_72449_c, 0.0D, 0.0D, 0.0D);
				}
			}
		
	}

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
                            if(!StatHelper.isAbilityActive(target, Stat.kineticEnergyAbsorption)){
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
         
        float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialtick;
        float yaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialtick;
        double eyeX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialtick;
        // Raises the ray origin from the feet to eye height, 1.62 less the player's y offset.
        double eyeY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialtick + 1.62D - player.field_70129_M;
        double eyeZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialtick;
        Vec3 vec3 = Vec3.func_72443_a(eyeX, eyeY, eyeZ);
        // These four terms turn yaw and pitch into a unit look vector; 0.01745329 converts degrees
        // to radians. With yaw 0 and pitch 0, yawCos = -1, yawSin = 0 and negPitchCos = -1, so the vector is (0, 0,
        // 1), pointing along +z.
        float yawCos = MathHelper.func_76134_b(-yaw * 0.01745329F - 3.141593F);
        float yawSin = MathHelper.func_76126_a(-yaw * 0.01745329F - 3.141593F);
        float negPitchCos = -MathHelper.func_76134_b(-pitch * 0.01745329F);
        float pitchSin = MathHelper.func_76126_a(-pitch * 0.01745329F);
        float lookX = yawSin * negPitchCos;
        float lookY = pitchSin;
        float lookZ = yawCos * negPitchCos;
        // Ray length in blocks, so the strike can land on any block in line of sight up to 5000
        // away.
        double reach = 5000D;
        Vec3 vec31 = vec3.func_72441_c(lookX * reach, lookY * reach, lookZ * reach);
        MovingObjectPosition newPos = player.field_70170_p.func_72901_a(vec3, vec31, false);

        // The trace returns null when it hits nothing, and only block hits summon lightning, so a
        // miss does nothing.
        if(newPos != null && newPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            int i = newPos.field_72311_b;
            int j = newPos.field_72312_c;
            int k = newPos.field_72309_d;
            // Both bolts land on the same block; only the first carries the caster and damage.
            player.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(player.field_70170_p, i, j, k, player, damage, false));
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
                                    player.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(player.field_70170_p, entityScanned.field_70165_t, entityScanned.field_70163_u, entityScanned.field_70161_v, player, damage, false));
                                    player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, entityScanned.field_70165_t, entityScanned.field_70163_u, entityScanned.field_70161_v));
                                    if (ground) {
                                        PlayerHelper.setGrounded((EntityPlayer) entityScanned, 5);
                                    }
                                }
                            }
                        }
                        else if(entityScanned instanceof EntityLiving) {
                            if (LegendsHelper.canAOEHit(player, entityScanned)) {
                                player.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(player.field_70170_p, entityScanned.field_70165_t, entityScanned.field_70163_u, entityScanned.field_70161_v, player, damage, false));
								player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, entityScanned.field_70165_t, entityScanned.field_70163_u, entityScanned.field_70161_v));
							}
						}
					}
				}
			}
		}
	
	public static void lightningMode(EntityPlayer player, int timer){
		// The timer is in seconds; 20 ticks per second, so 10 gives 200 ticks.
		StatHelper.addEffectAndSync(player, Stat.lightningMode, timer * 20, 0);
	}
	
	public static void sizeAlteration(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingHulk(player)) {
            ItemStack stack = player.func_82169_q(2);
            // Toggle with one guard: turning sizeChanged on is refused while the chest slot's Rage
            // tag exceeds 100. Turning it off is allowed at any Rage.
            if(stack != null && stack.func_77942_o() && stack.func_77978_p().func_74762_e("Rage") > 100 && !LegendsProperties.SIZE_CHANGED.get(player)) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_green+"HULK TOO ANGRY TO CALM DOWN!!!"));
            }
            else if(LegendsProperties.SIZE_CHANGED.get(player)) {
                LegendsProperties.SIZE_CHANGED.set(player, false);
            }
            else {
                // The flag stays until a toggle or the character's own handler clears it.
                LegendsProperties.SIZE_CHANGED.set(player, true);
            }
        }
        else if(SuitCheckerHelper.isWearingRedHulk(player)) {
            ItemStack stack = player.func_82169_q(2);
            if(stack != null && stack.func_77942_o() && stack.func_77978_p().func_74762_e("Rage") > 100 && !LegendsProperties.SIZE_CHANGED.get(player)) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_red+"RED HULK TOO ANGRY TO CALM DOWN!!!"));
            }
            else if(LegendsProperties.SIZE_CHANGED.get(player)) {
                LegendsProperties.SIZE_CHANGED.set(player, false);
            }
            else {
                LegendsProperties.SIZE_CHANGED.set(player, true);
            }
        }
        else {
		    if(SuitCheckerHelper.isWearingAntMan(player) || SuitCheckerHelper.isWearingWasp(player)){
			    // The sound is picked from the state before the toggle below, so an active effect
			    // plays "grow" as it is removed.
			    if(LegendsProperties.SIZE_CHANGED.get(player)) {
                    player.field_70170_p.func_72956_a(player, "sum:grow", 2F, 1);
                }
			    else{
                    player.field_70170_p.func_72956_a(player, "sum:shrink", 2F, 1);
                }
			    if(LegendsProperties.SIZE_CHANGED.get(player)) {
                    LegendsProperties.SIZE_CHANGED.set(player, false);
                }
			    else {
                    LegendsProperties.SIZE_CHANGED.set(player, true);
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
                if(LegendsProperties.SIZE_CHANGED.get(player)) {
                    LegendsProperties.SIZE_CHANGED.set(player, false);
                }
                else {
                    LegendsProperties.SIZE_CHANGED.set(player, true);
                }
            }
            else {
                if(LegendsProperties.SIZE_CHANGED.get(player)) {
                    LegendsProperties.SIZE_CHANGED.set(player, false);
                }
                else {
                    LegendsProperties.SIZE_CHANGED.set(player, true);
                }
            }
        }
    }
	
	public static void extinguishFire(EntityPlayer player, int timer, int amp){
		StatHelper.addEffectAndSync(player, Stat.extinguish, timer * 20, amp);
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
		PlayerHelper.swingBothFists(player, 1);

		player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2F, 1f);
		shockWaveDestruction(player, -15, 0, -15, 15, 5, 15);
		
		// The radius is 25 blocks while worldBreaker is active, otherwise 20.
		List areaOfAffectAMISSION = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((LegendsProperties.WORLD_BREAKER.get(player) > 0) ? 25D : 20D, (LegendsProperties.WORLD_BREAKER.get(player) > 0) ? 25D : 20D, (LegendsProperties.WORLD_BREAKER.get(player) > 0) ? 25D : 20D));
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
			StatHelper.addEffectAndSync(player, Stat.lassoGrab, 1 * 40, 0);
			if(target instanceof EntityPlayer){
                EntityPlayer target1 = (EntityPlayer) target;
				if(!GuildHelper.isInSameGuild(player, target1)){
					LegendsProperties.INTREPID.set(target, 1 * 100);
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

		PlayerHelper.swingBothFists(player, 1);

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
		if(LegendsProperties.TOGGLE_CLAWS.get(player)){
			player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2F, 1f);
			LegendsProperties.TOGGLE_CLAWS.set(player, false);
		}
		else{
			player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1f);
			LegendsProperties.TOGGLE_CLAWS.set(player, true);
		}
	}

	/**
	 * Enabling always re-adds the effect. Disabling plays the retract sound even when claws were
	 * not active.
	 */
	public static void claws(EntityPlayer player, boolean enable){
        if(enable){
            player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1f);
            LegendsProperties.TOGGLE_CLAWS.set(player, true);
        }
        else{
            player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2F, 1f);
            if(LegendsProperties.TOGGLE_CLAWS.get(player)){
                LegendsProperties.TOGGLE_CLAWS.set(player, false);
            }
        }
	}
	
	public static void pounce(EntityPlayer player, int timer, int amp){
		// Pounce is not granted while the caster is in water.
		if(!player.func_70090_H()){
			StatHelper.addEffectAndSync(player, Stat.pounce, timer * 20, amp);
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
		LegendsProperties.BERSERK_RAGE.set(player, timer * 20);
	}
	
	public static void scared(EntityPlayer player, int timer){
		LegendsProperties.SCARED.set(player, timer * 20);
	}

	public static void katanas(EntityPlayer player) {
		// Gives one katana stack when toggleClaws is off and none is held, and removes katanas
		// when it is on; claws runs after the change in both cases.
		if (!LegendsProperties.TOGGLE_CLAWS.get(player)) {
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
		LegendsProperties.KATANA_BLITZ.set(player, duration * 20);
	}

	public static void powerWithin(EntityPlayer player) {
		if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.chimichanga)))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.chimichanga));
	}

	public static void powerWithin(EntityPlayer player, int duration) {
		LegendsProperties.POWER_WITHIN.set(player, duration * 20);
	}

	public static void densityIncrease(EntityPlayer player, int duration) {
		// Horizontal motion is zeroed and vertical motion is divided by 50, so 1.0 becomes 0.02.
		player.field_70159_w = 0;
		player.field_70181_x /= 50;
		player.field_70179_y = 0;
		LegendsEffects.addResistance(player, duration * 20, 10);
		StatHelper.addEffectAndSync(player, Stat.projectileImmunity, duration * 20, 0);
	}

	public static void disruptor(EntityPlayer player) {
		// 1000000 is a fixed length rather than a caller value.
		StatHelper.addEffectAndSync(player, Stat.disruptor, 1000000, 0);
	}

	public static void cannonBall(EntityPlayer player, int duration) {
		// Unlike the other timed abilities, duration is passed unscaled here.
		LegendsProperties.CANNONBALL.set(player, duration);
	}

	public static void solarBeam(EntityPlayer player, int durability) {
		// The effect lasts a fixed 40 whatever the durability, and both sounds play on both sides.
		LegendsProperties.SOLAR_BEAM.set(player, 40);
		EntitySolarBeam entity = new EntitySolarBeam(player.field_70170_p, player, 10.0F, false);
		if (!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(entity);
		}
		player.field_70170_p.func_72956_a(player, "sum:laservision", 0.5F, 1.0F);
		player.field_70170_p.func_72956_a(player, "fire.fire", 1.0F, 1.0F);
	}

	public static void hulkSmash(EntityPlayer player) {
		LegendsProperties.HULK_SMASH.set(player, 15);
	}

	public static void scatterShot(EntityPlayer player) {
		StatHelper.addEffectAndSync(player, Stat.scatterShot, 1000000, 0);
	}

	public static void worldBreaker(EntityPlayer player, int duration) {
		LegendsProperties.WORLD_BREAKER.set(player, duration * 20);
	}

	public static void heatedRage(EntityPlayer player, int duration) {
		LegendsProperties.HEATED_RAGE.set(player, duration * 20);
		player.field_70170_p.func_72956_a(player, "fire.fire", 3.0F, 1.0F);
		player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0F, 1.0F);

		// The box is grown by 25 on each axis around the player's bounding box.
		List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(25.0D, 25.0D, 25.0D));
		for (int index = 0; index < list.size(); ++index) {
			Entity entity1 = (Entity) list.get(index);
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
		LegendsProperties.GAMMA_TRACKING.set(player, duration * 20);
	}

	public static void bold(EntityPlayer player, int duration) {
		StatHelper.addEffectAndSync(player, Stat.bold, duration * 20, 0);
	}

	public static void shieldThrow(EntityPlayer player, float damage, int durability, boolean stun) {
		// Nothing happens while func_70632_aY is true; the throw effect is set on both sides, but
		// the shield is spawned and removed from the inventory only when field_72995_K is false.
		if (!player.func_70632_aY()) {
			PlayerHelper.swingFist(player);
			EntityCapShield eb = new EntityCapShield(player.field_70170_p, player, RegisterItemsSuperHeroes.capShield,
					damage, stun);
			if (!player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72956_a(player, "sum:shieldthrow", 2.0F, 1.0F);
				player.field_70170_p.func_72838_d(eb);
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capShield);
			}
			shieldThrow(player, true);
		}
	}

	public static void shieldSlice(EntityPlayer player, int duration) {
		LegendsProperties.SHIELD_SLICE.set(player, duration * 20);
	}

	public static void upperCut(EntityPlayer player, int amplifier) {
		StatHelper.addEffectAndSync(player, Stat.uppercut, 1000000, amplifier);
	}

	public static void asgardianButcher(EntityPlayer player, int duration) {
		LegendsProperties.ASGARDIAN_BUTCHER.set(player, duration * 20);
	}

	public static void hammerThrow(EntityPlayer player, String hammer, float power, boolean special) {
		if (!player.func_70632_aY()) {
			PlayerHelper.swingFist(player);
			// A name other than the two below still swings and sets hammerThrow without spawning
			// anything; a null name throws at equals.
			if (hammer.equals("mjolnir")) {
				EntityMjolnir ent = new EntityMjolnir(player.field_70170_p, player, RegisterItemsSuperHeroes.mjolnir,
						true, power);
				if (!player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:hammerthrow", 2.0F, 1.0F);
					player.field_70170_p.func_72838_d(ent);
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.mjolnir);
				}
			} else if (hammer.equals("stormbreaker")) {
				EntityStormbreaker ent = new EntityStormbreaker(player.field_70170_p, player,
						RegisterItemsSuperHeroes.stormbreaker, true, power, special);
				if (!player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:hammerthrow", 2.0F, 1.0F);
					player.field_70170_p.func_72838_d(ent);
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.stormbreaker);
				}
			}
			hammerThrow(player, true);
		}
	}

	public static void hammerThrow(EntityPlayer player, boolean thrown) {
		LegendsProperties.HAMMER_THROW.set(player, thrown);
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

	/** The Infinity War suit's special: the same energy pulse. */
	public static void energyPulseSpecial(EntityPlayer player, int duration) {
		energyPulse(player, duration);
	}

	/** The player's lightning bolt, as MobPowersHandler strikes it. */
	public static void lightningBolt(EntityPlayer player, int damage, boolean stagger) {
		MobPowersHandler.lightningBolt(player, damage, stagger);
	}

	/** Shrinks the player into the ant hill for the given seconds (the antHill stat the movement checks read). */
	public static void antHill(EntityPlayer player, int duration) {
		StatHelper.addEffectAndSync(player, Stat.antHill, duration * 20, 0);
	}

	public static void energyPulse(EntityPlayer player, int duration) {
		PlayerHelper.swingFist(player);
		player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0F, 1.0F);
		// The block shock wave and the kineticEnergy effect are applied before any entity in range
		// is damaged.
		shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
		kineticEnergy(player, duration);
		List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
		for (int index = 0; index < list2.size(); ++index) {
			Entity entity1 = (Entity) list2.get(index);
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
		StatHelper.addEffectAndSync(player, Stat.kineticEnergy, duration * 20, 0);
	}

	public static void panthersPrey(EntityPlayer player, int duration) {
		LegendsProperties.PANTHERS_PREY.set(player, duration * 20);
	}

	public static void pantherNecklace(EntityPlayer player, boolean opening, boolean shiny) {
		pantherNecklace(player, opening);
	}

	public static void pantherNecklace(EntityPlayer player, boolean opening) {
		int i = 3;
		// This always runs first; when opening is false the next call replaces amplifier 1 with
		// 50, so the order matters.
		LegendsProperties.PANTHER_STAGE.set(player, 1);

		if (opening == false) {
			LegendsProperties.PANTHER_STAGE.set(player, 50);
			LegendsProperties.PANTHER_DAMAGE.set(player, player.func_82169_q(2).func_77960_j());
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
						player.field_71071_by.func_70440_f(3).func_77960_j() + PlayerHelper.getPantherDamage(player),
						player);
				player.field_71071_by.func_70440_f(2).func_77972_a(
						player.field_71071_by.func_70440_f(2).func_77960_j() + PlayerHelper.getPantherDamage(player),
						player);
				player.field_71071_by.func_70440_f(1).func_77972_a(
						player.field_71071_by.func_70440_f(1).func_77960_j() + PlayerHelper.getPantherDamage(player),
						player);
				player.field_71071_by.func_70440_f(0).func_77972_a(
						player.field_71071_by.func_70440_f(0).func_77960_j() + PlayerHelper.getPantherDamage(player),
						player);
			}

			// The cooldown is set only on the opening path and on both sides, while the suit swap
			// above happens only when field_72995_K is false.
			StatHelper.addEffectAndSync(player, Stat.abilityCooldown, 40, 0);
		}
	}

	public static void toggleHelmet(EntityPlayer player, boolean active) {
		if (active == true) {
			LegendsProperties.TOGGLE_HELMET.set(player, true);
		} else {
			LegendsProperties.TOGGLE_HELMET.set(player, false);
		}

	}

	public static void helmetStage(EntityPlayer player, int stage) {
		LegendsProperties.HELMET_STAGE.set(player, stage);
	}

	/** The nanotech helmet flips: given whether it is retracted now, it goes the other way. */
	public static void ironSpiderHelmet(EntityPlayer player, boolean retracted) {
		LegendsProperties.TOGGLE_HELMET.set(player, !retracted);
	}

	public static void antManHelmet(EntityPlayer player, boolean opening) {
		if (opening == false) {
			LegendsProperties.ANTMAN_STAGE.set(player, 50);
		} else {
			LegendsProperties.ANTMAN_STAGE.set(player, 1);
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

		for (int index = 0; index < list.size(); ++index) {
			Entity entity1 = (Entity) list.get(index);
			if ((entity1 instanceof EntityLivingBase)) {
				EntityLivingBase living = (EntityLivingBase) entity1;
				if (living instanceof EntityPlayer) {
					EntityPlayer target = (EntityPlayer) living;
					// Players are affected only outside the caster's guild and while empWeakness
					// is active on them; other mobs are always affected, with no canAOEHit check.
					if ((!GuildHelper.isInSameGuild(player, target))
							&& (StatHelper.isAbilityActive(target, Stat.empWeakness))) {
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
		LegendsProperties.GIANT.set(player, duration * 20);
	}

	public static void stingers(EntityPlayer player) {
		LegendsHelper.getTarget(player, 50.0D);
		// Fires only when func_71045_bC returns null.
		if (player.func_71045_bC() == null) {
			aimingBothArms(player, 2, 0);
			if (!player.field_70170_p.field_72995_K) {
				EntityStinger eb = new EntityStinger(player.field_70170_p, player, 1.0F, false);
				eb.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v,
						player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(eb);
				player.field_70170_p.func_72956_a(player, "sum:stinger", 2.0F, 1.0F);
			}
		}
	}

	public static void rocketFlight(EntityPlayer player, int duration) {
		LegendsProperties.ROCKET_FLIGHT.set(player, duration * 20);
	}

	public static void rocket(EntityPlayer player, int damage) {
		if (!player.field_70170_p.field_72995_K) {
			EntityRocket eb = new EntityRocket(player.field_70170_p, player, damage);
			player.field_70170_p.func_72838_d(eb);
			player.field_70170_p.func_72956_a(player, "sum:missile", 2.0F, 1.0F);
		}
	}

	public static void poweredCooldown(EntityPlayer player, int duration) {
		StatHelper.addEffectAndSync(player, Stat.poweredCooldown, duration * 20, 0);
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

				EntityRepulsor eb = new EntityRepulsor(player.field_70170_p, player, damage, knockback,
						option);
				eb.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v,
						player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(eb);
			}
		} else {
			Jarvis.sendErrorMessage(player, Jarvis.errorBlockage);
		}
	}

    /**
     * The flag works in reverse of TRACKING_OFF: true turns tracking on and false turns it off, unlike smokeAura below.
     */
    public static void tracking(EntityPlayer player, Boolean flag) {
        LegendsProperties.TRACKING_OFF.set(player, !flag);
    }

    /** Each Mark's gadgets in its weapon wheel's order, by the Mark's index (as its older copy names them; none for Marks 1, 2 and 5). */
    private static final String[] IRON_MAN_GADGETS = { "", "", "", "ShoulderGun Rocket Flare", "ShoulderGun Rocket Flare", "", "ShoulderGun Rocket Flare Laser",
            "ShoulderGun Missile Flare Laser2 Pod", "ShoulderGun Missile2 Flare Laser3 Donning", "ShoulderGun Missile2 Flare Laser3 Donning",
            "ShoulderGun Missile2 Flare Donning", "ShoulderGun Missile2 Flare Donning", "ShoulderGun Missile2 Flare Laser3 Donning",
            "ShoulderGun Missile2 Flare Donning", "Missile2 Donning", "ShoulderGun Missile2 Flare Laser3 Donning ColorSwitch", "Donning ColorSwitch",
            "ShoulderGun Missile2 Flare Laser3 RepulsorShield Donning", "ShoulderGun Missile2 RepulsorShield Donning",
            "ShoulderGun Missile2 Flare Donning", "ShoulderGun Missile2 Flare Laser3 Donning", "ShoulderGun Missile2 Flare Laser3 Donning" };

    /** Weapon-wheel form: fires the worn Mark's gadget at that place of its wheel (1 the first). */
    public static void ironManArsenal(EntityPlayer player, int index, boolean shiny) {
        int mark = PlayerHelper.getIronManMark(player);
        String[] gadgets = mark < IRON_MAN_GADGETS.length ? IRON_MAN_GADGETS[mark].split(" ") : new String[0];
        if (index >= 1 && index <= gadgets.length)
            ironManArsenal(player, gadgets[index - 1], 1);
    }

    /**
     * Does nothing for a null player or one without a tagged chest. gadget must be non-null
     * because equals is called on it, and an unknown name does nothing. Gadgets that also test
     * duration fire only when it is 1. ShoulderGun and the three lasers fire for any duration.
     * Most branches drop both cloak effects, so using a weapon ends invisibility.
     */
    public static void ironManArsenal(EntityPlayer player, String gadget, int duration) {
        if (player != null) {
            if (PlayerHelper.hasTaggedChest(player)) {
                if (gadget.equals("ShoulderGun")) {
                    shoulderGun(player, 1);
                    LegendsProperties.CLOAK.set(player, 0);
                    LegendsProperties.LIMITED_CLOAK.set(player, 0);

                } else if (gadget.equals("Rocket") && duration == 1) {
                    // Weapons that use the arms fire only while func_71045_bC() is null. Otherwise
                    // nothing happens, with no message.
                    if (player.func_71045_bC() == null) {
                        aimingRightArm(player, 1, 0);
                        rocket(player, 10);
                        LegendsProperties.CLOAK.set(player, 0);
                        LegendsProperties.LIMITED_CLOAK.set(player, 0);
                    }
                } else if (gadget.equals("Missile") && duration == 1) {
                    if (player.func_71045_bC() == null) {
                        aimingLeftArm(player, 1, 0);
                        rocket2(player, 10);
                        LegendsProperties.CLOAK.set(player, 0);
                        LegendsProperties.LIMITED_CLOAK.set(player, 0);
                    }
                } else if (gadget.equals("Missile2") && duration == 1) {
                    if (player.func_71045_bC() == null) {
                        // Both arms aim, and a rocket and a missile are launched together at
                        // damage 12, against 10 for the single-arm versions.
                        aimingBothArms(player, 1, 0);
                        rocket(player, 12);
                        rocket2(player, 12);
                        LegendsProperties.CLOAK.set(player, 0);
                        LegendsProperties.LIMITED_CLOAK.set(player, 0);
                    }
                } else if (gadget.equals("Flare") && duration == 1) {
                    // Flare calls cloak instead of clearing the cloak effects like the other
                    // gadgets.
                    flares(player, 5);
                    cloak(player, 0);
                } else if (gadget.equals("Laser")) {
                    if (player.func_71045_bC() == null) {
                        aimingBothArms(player, 1, 0);
                        laser(player, 10);
                        LegendsProperties.CLOAK.set(player, 0);
                        LegendsProperties.LIMITED_CLOAK.set(player, 0);
                    }
                } else if (gadget.equals("Laser2")) {
                    if (player.func_71045_bC() == null) {
                        aimingLeftArm(player, 1, 0);
                        triLaser(player, 10);
                        LegendsProperties.CLOAK.set(player, 0);
                        LegendsProperties.LIMITED_CLOAK.set(player, 0);
                    }
                } else if (gadget.equals("Laser3")) {
                    if (player.func_71045_bC() == null) {
                        aimingLeftArm(player, 1, 0);
                        triLaser(player, 13);
                        LegendsProperties.CLOAK.set(player, 0);
                        LegendsProperties.LIMITED_CLOAK.set(player, 0);
                    }
                } else if (gadget.equals("Pod") && duration == 1) {
                    // Deploying the pod needs func_77960_j() to be 0 on all four armor pieces.
                    // Otherwise the suit stays on and Jarvis reports the error. The cloak effects
                    // are cleared on both paths.
                    if (player.func_82169_q(0).func_77960_j() == 0 && player.func_82169_q(1).func_77960_j() == 0 && player.func_82169_q(2).func_77960_j() == 0 && player.func_82169_q(3).func_77960_j() == 0) {
                        PlayerHelper.removeSuit(player);
                        player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.podBracelets));
                        player.field_70170_p.func_72956_a(player, "sum:ironmanpowerdown", 2, 1);
                    } else {
                        Jarvis.sendErrorMessage(player, "Repair suit before deployment.");
                        player.field_70170_p.func_72956_a(player, "sum:jarvispoderror", 2, 1);
                    }
                    LegendsProperties.CLOAK.set(player, 0);
                    LegendsProperties.LIMITED_CLOAK.set(player, 0);

                } else if (gadget.equals("Donning") && duration == 1) {
                    // The else branch also runs whenever field_72995_K is true, not only when the
                    // detachMarks rule is off.
                    if (!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(SuperHeroesGameRules.detachMarks)) {
                        PlayerHelper.detachArmor(player, LegendsHelper.isWearingShiny(player));
                        LegendsProperties.CLOAK.set(player, 0);
                        LegendsProperties.LIMITED_CLOAK.set(player, 0);
                    } else {
                        Jarvis.sendErrorMessage(player, "Feature disabled.");
                    }
                } else if (gadget.equals("ColorSwitch") && duration == 1) {
                    // Toggles markAlt on or off.
                    if (!LegendsProperties.MARK_ALT.get(player))
                        LegendsProperties.MARK_ALT.setWithoutNotify(player, true);
                    else
                        LegendsProperties.MARK_ALT.setWithoutNotify(player, false);

                    // Both cloak effects are then added for 5, so a colour switch briefly hides
                    // the wearer.
                    LegendsProperties.LIMITED_CLOAK.set(player, 5);
                    LegendsProperties.CLOAK.set(player, 5);
                } else if (gadget.equals("RepulsorShield") && duration == 1) {
                    // RepulsorShield leaves the cloak effects as they are.
                    forcefield(player, 4);
                }
            }
        }
    }

    public static void shoulderGun(EntityPlayer player, int duration) {
        // duration is multiplied by 20, so the ShoulderGun call with 1 passes 20.
        StatHelper.addEffectAndSync(player, Stat.shoulderGuns, duration * 20, 0);
    }

    /**
     * Fires a damaging EntityRepulsor2 and a second EntityRepulsor with 0 damage and 0 durability,
     * both from 1.5 above the player's position. If func_71045_bC() is not null, only the blockage
     * error is sent.
     */
    public static void secondaryRepulsor(EntityPlayer player, int damage, int durability, boolean knockback, int cooldown, boolean special) {
        if (player.func_71045_bC() == null) {
            aimingBothArms(player, 1, 0);
            if (!player.field_70170_p.field_72995_K) {

                // The blast sound plays only for cooldown above 9. 10 plays it and 9 is silent.
                if (cooldown > 9) {
                    player.field_70170_p.func_72956_a(player, "sum:repulsorblast", 2, 1);
                }
                EntityRepulsor2 entity = new EntityRepulsor2(player.field_70170_p, player, damage, knockback, special);
                entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(entity);
                EntityRepulsor entity2 = new EntityRepulsor(player.field_70170_p, player, 0.0F, knockback, special);
                entity2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(entity2);

            }
        } else {
            Jarvis.sendErrorMessage(player, Jarvis.errorBlockage);
        }

    }

    public static void unibeam(EntityPlayer player, int damage, int durability, boolean knockback, int cooldown) {
        if (!player.field_70170_p.field_72995_K) {

            // Same sound threshold as the repulsor: cooldown must be above 9.
            if (cooldown > 9) {
                player.field_70170_p.func_72956_a(player, "sum:unibeamblast", 2, 1);
            }
            EntityUnibeam entity = new EntityUnibeam(player.field_70170_p, player, damage, knockback);
            entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity);

        }

    }

    /**
     * Forms without durability and cooldown: the caller plays the blast sound itself, so none is
     * played here.
     */
    public static void repulsor(EntityPlayer player, int damage, boolean knockback, boolean option) {
        repulsor(player, damage, 0, knockback, 0, option);
    }

    public static void secondaryRepulsor(EntityPlayer player, int damage, boolean knockback, boolean special) {
        secondaryRepulsor(player, damage, 0, knockback, 0, special);
    }

    public static void unibeam(EntityPlayer player, int damage, boolean knockback) {
        unibeam(player, damage, 0, knockback, 0);
    }

    public static void rocket2(EntityPlayer player, int damage) {
        if (!player.field_70170_p.field_72995_K) {
            EntityRocket entity = new EntityRocket(player.field_70170_p, player, damage);
            // Offsets the rocket 0.3 sideways along x or z, depending on direction 0 to 3. Any
            // other value skips positioning, but the rocket is still spawned.
            if (LegendsHelper.getDirectionLooking(player) == 0) {
                entity.func_70080_a(player.field_70165_t + .3F, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            } else if (LegendsHelper.getDirectionLooking(player) == 1) {
                entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v + .3F, player.field_70177_z, player.field_70125_A);
            } else if (LegendsHelper.getDirectionLooking(player) == 2) {
                entity.func_70080_a(player.field_70165_t - .3F, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            } else if (LegendsHelper.getDirectionLooking(player) == 3) {
                entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v - .3F, player.field_70177_z, player.field_70125_A);
            }

            player.field_70170_p.func_72838_d(entity);
            player.field_70170_p.func_72956_a(player, "sum:missile", 2, 1);

        }

    }

    /**
     * Spawns one flare without setting its position.
     */
    public static void flare(EntityPlayer player, int damage) {
        if (!player.field_70170_p.field_72995_K) {
            EntityFlare entity = new EntityFlare(player.field_70170_p, player, damage);
            player.field_70170_p.func_72838_d(entity);
            player.field_70170_p.func_72956_a(player, "fireworks.launch", 2, 1);
        }

    }

    /**
     * Five flares at 1.5 above the player: one at the centre and one a block away along +x, +z, -x
     * and -z. Only one launch sound plays.
     */
    public static void flares(EntityPlayer player, int damage) {
        if (!player.field_70170_p.field_72995_K) {
            EntityFlare entity = new EntityFlare(player.field_70170_p, player, damage);
            entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity);
            EntityFlare entity2 = new EntityFlare(player.field_70170_p, player, damage);
            entity2.func_70080_a(player.field_70165_t + 1, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity2);
            EntityFlare entity3 = new EntityFlare(player.field_70170_p, player, damage);
            entity3.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v + 1, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity3);
            EntityFlare entity4 = new EntityFlare(player.field_70170_p, player, damage);
            entity4.func_70080_a(player.field_70165_t - 1, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity4);
            EntityFlare entity5 = new EntityFlare(player.field_70170_p, player, damage);
            entity5.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v - 1, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity5);
            player.field_70170_p.func_72956_a(player, "fireworks.launch", 2, 1);
        }

    }

    public static void laser(EntityPlayer player, int damage) {
        if (!player.field_70170_p.field_72995_K) {
            EntityLaser entity = new EntityLaser(player.field_70170_p, player, damage);
            player.field_70170_p.func_72838_d(entity);

            // The laser sounds are quieter than the tri-laser ones: 0.5 and 1 here, against 3 and
            // 3.
            player.field_70170_p.func_72956_a(player, "sum:laservision", 0.5f, 1);
            player.field_70170_p.func_72956_a(player, "fire.fire", 1f, 1);
        }

    }

    public static void triLaser(EntityPlayer player, int damage) {
        if (!player.field_70170_p.field_72995_K) {
            EntityTriLaser entity = new EntityTriLaser(player.field_70170_p, player, damage);
            player.field_70170_p.func_72838_d(entity);

            player.field_70170_p.func_72956_a(player, "sum:laservision", 3f, 1);
            player.field_70170_p.func_72956_a(player, "fire.fire", 3f, 1);
        }

    }

    public static void repulsorBeam(EntityPlayer player, int damage, int durability, boolean knockback, int cooldown) {
        // The beam pairs a repulsor with 0 damage and the damaging secondary shot, both with
        // special set to true.
        repulsor(player, 0, 0, knockback, cooldown, true);
        secondaryRepulsor(player, damage, durability, knockback, cooldown, true);
    }

    public static void strikerMissile(EntityPlayer player, int damage, int durability) {
        if (!player.field_70170_p.field_72995_K) {
            aimingRightArm(player, 1, 0);
            EntityMissile entity = new EntityMissile(player.field_70170_p, player, damage);
            player.field_70170_p.func_72838_d(entity);
            player.field_70170_p.func_72956_a(player, "sum:missile", 2, 1);

        }

    }

    /**
     * Opening equips the Mark5 pieces. Closing stores values through setFloatVariables2 and moves
     * mark5Stage to 68. Both paths first set the stage to 1 and show the helmet at stage 1.
     */
    public static void mark5Case(EntityPlayer player, boolean opening, boolean shiny) {
        mark5Case(player, opening);
    }

    public static void mark5Case(EntityPlayer player, boolean opening) {
        LegendsProperties.MARK5_STAGE.setWithoutNotify(player, 1);
        toggleHelmet(player, true);
        helmetStage(player, 1);

        player.field_70170_p.func_72956_a(player, "sum:mark5suitup", 2.5f, 1);
        if (!opening) {
            // The Mark 5 damage becomes func_77960_j() of func_82169_q(2).
            LegendsProperties.MARK5_DAMAGE.set(player, player.func_82169_q(2).func_77960_j());
            player.field_70170_p.func_72956_a(player, "sum:ironmanpowerdown", 2, 1);
            LegendsProperties.MARK5_STAGE.set(player, 68);
        } else {
            // Equips only when slots 4 to 1 are all empty and only where field_72995_K is false.
            // Otherwise opening changes no equipment.
            if (player.func_71124_b(4) == null && player.func_71124_b(3) == null && player.func_71124_b(2) == null && player.func_71124_b(1) == null && !player.field_70170_p.field_72995_K) {
                player.func_70062_b(4, new ItemStack(Mark5.ironManHelmet));
                player.func_70062_b(3, new ItemStack(Mark5.ironManChest));
                player.func_70062_b(2, new ItemStack(Mark5.ironManLegs));
                player.func_70062_b(1, new ItemStack(Mark5.ironManBoots));
                //Setting previous damage
                player.field_71071_by.func_70440_f(3).func_77972_a(player.field_71071_by.func_70440_f(3).func_77960_j() + PlayerHelper.getMark5Damage(player), player);
                // A fresh stack starts at 0, so a stored getMark5Damage of 40 gives 0 + 40 = 40.
                player.field_71071_by.func_70440_f(2).func_77972_a(player.field_71071_by.func_70440_f(2).func_77960_j() + PlayerHelper.getMark5Damage(player), player);
                player.field_71071_by.func_70440_f(1).func_77972_a(player.field_71071_by.func_70440_f(1).func_77960_j() + PlayerHelper.getMark5Damage(player), player);
                player.field_71071_by.func_70440_f(0).func_77972_a(player.field_71071_by.func_70440_f(0).func_77960_j() + PlayerHelper.getMark5Damage(player), player);


            }
        }
    }

    public static void arsenalBarrage(EntityPlayer player, int duration) {
        // Fires the flare burst right away, then starts the barrage effect for duration times 20.
        flares(player, 5);
        LegendsProperties.ARSENAL_BARRAGE.set(player, duration * 20);
    }

    public static void microProjectiles(EntityPlayer player, int duration) {
            LegendsProperties.MICRO_PROJECTILES.set(player, duration * 20);
    }

    /**
     * Fires a volley of five micro projectiles at damage 10: one at the centre and ones 0.4 along
     * ±x (true) and ±z (false). Only one missile sound plays.
     */
    public static void microProjectiles(EntityPlayer player) {
        if (!player.field_70170_p.field_72995_K) {
            EntityMicroProjectile entity1 = new EntityMicroProjectile(player.field_70170_p, player, 10, true);
            entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity1);
            EntityMicroProjectile entity2 = new EntityMicroProjectile(player.field_70170_p, player, 10, true);
            entity2.func_70080_a(player.field_70165_t + 0.4F, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity2);
            EntityMicroProjectile entity3 = new EntityMicroProjectile(player.field_70170_p, player, 10, true);
            entity3.func_70080_a(player.field_70165_t - .4F, player.field_70163_u + 1.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity3);
            EntityMicroProjectile entity4 = new EntityMicroProjectile(player.field_70170_p, player, 10, false);
            entity4.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v + .4F, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity4);
            EntityMicroProjectile entity5 = new EntityMicroProjectile(player.field_70170_p, player, 10, false);
            entity5.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v - .4F, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entity5);


            player.field_70170_p.func_72956_a(player, "sum:missile", 2, 1);

        }


    }

    public static void centralUnibeam(EntityPlayer player, int duration) {
            StatHelper.addEffectAndSync(player, Stat.centralUnibeam, duration * 20, 0);
    }

    /**
     * The pod is put 10 above the player and 25 to 34 blocks away along one of the four axis
     * directions. nextInt(10) gives 0 to 9.
     */
    public static void mark7Pod(EntityPlayer player, int duration) {
        mark7Pod(player, duration, false);
    }

    /** As mark7Pod(player, duration); shiny gives the pod of the shiny bracelets. */
    public static void mark7Pod(EntityPlayer player, int duration, boolean shiny) {
        LegendsProperties.MARK7_POD.set(player, duration * 20);
        EntityMark7Pod entity = new EntityMark7Pod(player.field_70170_p, shiny);
        player.func_70040_Z();
        // Setup before spawning: full health from func_110138_aP(), both targets cleared, and the
        // player's func_110124_au() string stored on the pod.
        entity.func_70903_f(true);
        entity.func_70606_j(entity.func_110138_aP());
        entity.func_70778_a(null);
        entity.func_70624_b(null);
        entity.func_152115_b(player.func_110124_au().toString());

        // Spawn the pod above the player, off to a random side
        int pos = 1 + (int) (Math.random() * 4);
        if (pos == 1)
            entity.func_70012_b(player.field_70165_t + player.field_70170_p.field_73012_v.nextInt(10) + 25, player.field_70163_u + 10, player.field_70161_v, player.field_70177_z, 0);
        else if (pos == 2)
            entity.func_70012_b(player.field_70165_t - player.field_70170_p.field_73012_v.nextInt(10) - 25, player.field_70163_u + 10, player.field_70161_v, player.field_70177_z, 0);
        else if (pos == 3)
            entity.func_70012_b(player.field_70165_t, player.field_70163_u + 10, player.field_70161_v + player.field_70170_p.field_73012_v.nextInt(10) + 25, player.field_70177_z, 0);
        else if (pos == 4)
            entity.func_70012_b(player.field_70165_t, player.field_70163_u + 10, player.field_70161_v - player.field_70170_p.field_73012_v.nextInt(10) - 25, player.field_70177_z, 0);


        player.field_70170_p.func_72838_d(entity);
        player.field_70170_p.func_72956_a(player, "sum:ironmanpowerdown", 2, 1);
    }

    public static void fireball(EntityPlayer player) {
        Vec3 look = player.func_70040_Z();
        // The fireball starts 5 blocks along the look vector from 1.5 above the player. For
        // example, looking along +x puts it 5 blocks ahead.
        EntityLargeFireball fireball = new EntityLargeFireball(player.field_70170_p, player, 1, 1, 1);
        fireball.func_70107_b(player.field_70165_t + look.field_72450_a * 5D,
                player.field_70163_u + 1.5D + look.field_72448_b * 5D,
                player.field_70161_v + look.field_72449_c * 5D);
        // These assignments come after construction, so the fireball's push is half the look
        // vector, whatever the 1, 1, 1 arguments gave. Looking along +x gives 0.5 in x.
        fireball.field_70232_b = look.field_72450_a * 0.5D;
        fireball.field_70233_c = look.field_72448_b * 0.5D;
        fireball.field_70230_d = look.field_72449_c * 0.5D;
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(fireball);
            // The pitch is 1.6 divided by a value in [0.8, 1.2), so it lies above 1.33 and up to
            // 2.0. A nextFloat of 0.5 gives 1.6.
            player.field_70170_p.func_72956_a(player, "mob.ghast.fireball", 2, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            player.field_70170_p.func_72956_a(player, "fire.fire", 2, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        }
    }


    /**
     * Unlike tracking, true adds the aura and false removes it.
     */
    public static void smokeAura(EntityPlayer player, Boolean flag) {
        if (flag) {
            LegendsProperties.SMOKE_AURA.set(player, true);
        } else {
            LegendsProperties.SMOKE_AURA.set(player, false);
        }
    }
	public static void ashBreath(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, "sum:superbreath", 3.0F, 0.1F);
		player.field_70170_p.func_72956_a(player, "fire.fire", 5.0F, 1.0F);

		// The sounds play whatever field_72995_K holds; the projectile is spawned only when it is
		// false.
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72838_d(new EntityAshBreath(player.field_70170_p, player));
		}
		return;
	}

	public static void fireBreath(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, "sum:superbreath", 1.0F, 0.1F);
		// The divisor lies in [0.8, 1.2), so this pitch falls between about 1.33 and 2.0.
		player.field_70170_p.func_72956_a(player, "sum:heatgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		player.field_70170_p.func_72956_a(player, "fire.fire", 5.0F, 1.0F);

		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72838_d(new EntityFireBreath(player.field_70170_p, player));
		}
		return;
	}

	public static void fireEmbodiment(EntityPlayer player, boolean active)
	{
		if (active)
		{
			// The flag stays on until the false branch clears it. The same sound plays both ways.
			LegendsProperties.FIRE_EMBODIMENT.set(player, true);
			player.field_70170_p.func_72956_a(player, "mob.ghast.fireball", 2.0F, 1.0F);
		}
		else if (active == false)
		{
			LegendsProperties.FIRE_EMBODIMENT.set(player, false);
			player.field_70170_p.func_72956_a(player, "mob.ghast.fireball", 2.0F, 1.0F);
		}
	}

	public static void symbioticAwareness(EntityPlayer player, int duration, int amplifier)
	{
		// Nothing is added while ignoreSymbiote is active.
		if (!LegendsProperties.IGNORE_SYMBIOTE.get(player))
		{
			// Seconds become ticks at 20 per second, so a duration of 5 gives 100.
			StatHelper.addEffectAndSync(player, Stat.symbioticAwareness, duration * 20, amplifier);
		}
	}

	public static void ignoreSymbiote(EntityPlayer player, boolean active)
	{
		if (active)
		{
			LegendsProperties.IGNORE_SYMBIOTE.set(player, true);
		}
		else if (active == false)
		{
			LegendsProperties.IGNORE_SYMBIOTE.set(player, false);
		}
	}

	public static void armRecoil(EntityPlayer player)
	{
		aimingRightArm(player, 1, 0);
		// The symbiote arm length becomes -1.0F.
		LegendsProperties.SYMBIOTE_ARM_LENGTH.set(player, -1.0F);
		// The divisor lies in [0.8, 1.2), so the pitch varies between about 0.83 and 1.25.
		player.field_70170_p.func_72956_a(player, "sum:symbiotehit", 2.0F,
				1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		int range = 20;
		float damage = 5.0F;
		Entity target = LegendsHelper.getTarget(player, range);
		// The target must pass canBeTouched and canLiftTarget before any hit. Players in the
		// caster's guild take no damage or knockback.
		if ((target != null) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) && (LegendsHelper.canLiftTarget((EntityLivingBase)target)))
		{
			EntityLivingBase entity = (EntityLivingBase)target;
			if ((entity instanceof EntityPlayer))
			{
				if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity))
				{
					entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
					DamageHelper.knockback(entity, player, 0.5D);
				}
			}
			else
			{
				entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
				DamageHelper.knockback(entity, player, 0.5D);
			}
		}
	}

	public static void armGrab(EntityPlayer player)
	{
		aimingRightArm(player, 1, 0);
		// Same update as in armRecoil: the symbiote arm length becomes -1.0F.
		LegendsProperties.SYMBIOTE_ARM_LENGTH.set(player, -1.0F);
		player.field_70170_p.func_72956_a(player, "sum:symbiotehit", 2.0F,
				1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		int range = 20;
		float damage = 2.0F;
		float knockback = 1.0F;
		Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
		Vec3 dest = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, range);
		Entity target = LegendsHelper.getTarget(player, range);
		// Unlike armRecoil, this also checks the target is an EntityLivingBase before the casts.
		if ((target != null) && ((target instanceof EntityLivingBase)) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) && (LegendsHelper.canLiftTarget((EntityLivingBase)target)))
		{
			EntityLivingBase entity = (EntityLivingBase)target;
			// The pull grows with distance: knockback starts at 1.0 and adds half the gap, so a
			// target 10 blocks away gets 1 + 10 / 2 = 6.
			knockback += player.func_70032_d(entity) / 2.0F;
			if ((entity instanceof EntityPlayer))
			{
				if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity))
				{
					entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));

					// Subtracting the offset from src takes away motion along the offset
					// direction. Horizontal uses 0.5 * knockback (3.0 at knockback 6); the
					// vertical part below uses half of that (1.5).
					Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.5F * knockback);
					entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
					entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
					vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.5F * knockback / 2.0F);
					entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b);
				}
			}
			else
			{
				entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
				Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.5F * knockback);
				entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
				entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
				vec3 = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.5F * knockback / 2.0F);
				entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b);
			}
		}
	}


	public static void symbioteBite(EntityPlayer player, int duration)
	{
		LegendsProperties.SYMBIOTE_BITE.set(player, duration * 20);
	}

	public static void armBlades(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2.0F, 1.0F);
		player.field_70170_p.func_72956_a(player, "sum:symbiotehit", 1.0F, 1.0F);
		combat(player, duration);
	}

	public static void tentacleChoke(EntityPlayer player, int duration)
	{
		aimingRightArm(player, duration, 0);
		choke(player, duration);
		Entity targetEntity = LegendsHelper.getTarget(player, 5.0D);
		// Only living targets within 5 blocks are hurt, for a fixed 2.0 damage. Players in the
		// caster's guild are spared.
		if ((targetEntity instanceof EntityLivingBase))
		{
			if ((targetEntity instanceof EntityPlayer))
			{
				EntityPlayer target = (EntityPlayer)targetEntity;
				if (!GuildHelper.isInSameGuild(player, target)) {
					target.func_70097_a(LegendsDamageSource.causeChokeDamage(targetEntity, player, 5), 2.0F);
				}
			}
			else if (!(targetEntity instanceof EntityPlayer))
			{
				targetEntity.func_70097_a(LegendsDamageSource.causeChokeDamage(targetEntity, player, 5), 2.0F);
			}
		}
	}

	public static void entanglement(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, "sum:symbiotetentacles", 2.0F, 1.0F);
		LegendsProperties.ENTANGLEMENT.set(player, duration * 20);
	}

	public static void symbioteFlight(EntityPlayer player, int duration)
	{
		MorphHelper.morphInto(player, MorphRegistry.symbiote);
		player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3.0F, 0.7F);
		LegendsProperties.SYMBIOTE_FLIGHT.set(player, duration * 20);
	}

	public static void areaOfEngagement(EntityPlayer player, int duration)
	{
		player.field_70170_p.func_72956_a(player, "sum:symbiotetentacles", 2.0F, 1.0F);
		LegendsProperties.ENGAGEMENT.set(player, duration * 20);
	}

	public static void symbioteShard(EntityPlayer player)
	{
		// firedWeb is set for 20 ticks.
		StatHelper.addEffectAndSync(player, Stat.firedWeb, 20, 0);
		int soundNum = (int)(1.0D + Math.random() * 3.0D);
		PlayerHelper.swingFist(player);
		// The firedWeb effect and the swing happen on every call; sounds and the shard happen only
		// when field_72995_K is false.
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:symbiotegoo", 1.0F, 1.0F);
			player.field_70170_p.func_72956_a(player, "sum:clawsextract", 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntitySymbioteShard(player.field_70170_p, player, 4.0F));
		}
	}

	public static void webCocoon(EntityPlayer player)
	{
		StatHelper.addEffectAndSync(player, Stat.firedWeb, 20, 0);
		int soundNum = (int)(1.0D + Math.random() * 3.0D);
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:symbiotegoo", 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebCocoon(player.field_70170_p, player, 2.0F));
		}
	}

	public static void setCocooned(EntityPlayer player, int duration, int type)
	{
		LegendsProperties.COCOONED.set(player, duration * 20);
		LegendsProperties.COCOONED_TYPE.set(player, type);
	}

	public static void symbioteWebSling(EntityPlayer player)
	{
		// Grounded players get nothing: no swing, no sound, no projectile.
		if (PlayerHelper.isGrounded(player)) {
			return;
		}
		int soundNum = (int)(1.0D + Math.random() * 3.0D);
		PlayerHelper.swingFist(player);
		if ((!player.field_70170_p.field_72995_K) && (!PlayerHelper.isGrounded(player)))
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + soundNum, 1.0F, 1.0F);
			player.field_70170_p.func_72956_a(player, "sum:symbiotegoo", 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntitySymbioteWebShoot(player.field_70170_p, player, 2.0F, 0));
		}
	}

	/** Either hand's web keeps the same webShooting stat going. */
	public static void webShooting(EntityPlayer player, int duration, int hand)
	{
		webShooting(player, duration);
	}

	public static void webShooting(EntityPlayer player, int duration)
	{
		StatHelper.addEffectAndSync(player, Stat.webShooting, duration * 20, 0);
	}

	public static void vampireFangs(EntityPlayer player, boolean active)
	{
		if (active)
		{
			LegendsProperties.VAMPIRE_FANGS.set(player, true);
			player.field_70170_p.func_72956_a(player, "horror:hiss", 2.0F, 1.0F);
		}
		else if (active == false)
		{
			LegendsProperties.VAMPIRE_FANGS.set(player, false);
		}
	}

	public static void vampireBite(EntityPlayer player, int duration)
	{
		LegendsProperties.VAMPIRE_BITE.set(player, duration * 20);
	}

	public static void bloodVision(EntityPlayer player, boolean active)
	{
		if (active)
		{
			LegendsProperties.BLOOD_VISION.set(player, true);
		}
		else if (active == false)
		{
			LegendsProperties.BLOOD_VISION.set(player, false);
		}
	}

	public static void bloodLust(EntityPlayer player, int duration)
	{
		LegendsProperties.BLOOD_LUST.set(player, duration * 20);
	}

	public static void mistForm(EntityPlayer player, int duration)
	{
		LegendsProperties.MIST_FORM.set(player, duration * 20);
	}

	public static void transvection(EntityPlayer player, int duration)
	{
		// Ticks are duration * 10 here, half the rate used elsewhere, so a duration of 5 gives 50.
		StatHelper.addEffectAndSync(player, Stat.transvection, duration * 10, 0);
	}

	public static void hypnosis(EntityPlayer player, int duration)
	{
		Entity targetEntity = LegendsHelper.getTarget(player, 25.0D);
		if ((targetEntity instanceof EntityLivingBase))
		{
			// Players in the caster's guild are spared. Non-players are affected only when their
			// world's field_72995_K is false; the player branch has no such check.
			if ((targetEntity instanceof EntityPlayer))
			{
				EntityPlayer target = (EntityPlayer)targetEntity;
				if (!GuildHelper.isInSameGuild(player, target)) {
					// The effect always lasts 200 ticks at amplifier 0.
					target.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 200, 0));
				}
			}
			else if (!(targetEntity instanceof EntityPlayer) && (!targetEntity.field_70170_p.field_72995_K))
			{
				((EntityLivingBase)targetEntity).func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 200, 0));
			}
		}
	}

	public static void hypnosisControl(EntityPlayer player, int duration)
	{
		// Ticks are duration * 5, so a duration of 4 gives 20.
		LegendsProperties.HYPNOSIS.set(player, duration * 5);
	}

	public static void demonicFury(EntityPlayer player, int duration)
	{
		// Fangs are switched on first, with their hiss, before the fury effect is added.
		vampireFangs(player, true);
		StatHelper.addEffectAndSync(player, Stat.demonicFury, duration * 20, 0);
	}

	public static void vampireInfection(EntityPlayer player, boolean active)
	{
		if (active)
		{
			LegendsProperties.VAMPIRE_INFECTION.set(player, 24000);
			if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.italic + "You suddenly feel different."));
			}
		}
		else if (active == false)
		{
			LegendsProperties.VAMPIRE_INFECTION.set(player, 0);
		}
	}

	public static void pickup(EntityPlayer player, int duration, EntityLivingBase target)
	{
		// A zero duration clears pickup instead of adding a zero-length effect.
		if (duration == 0)
		{
			pickup(player, 0, 0);
		}
		else {
			// The target's func_145782_y value is kept as the pickup target. The target must be
			// non-null here; a zero duration clears pickup and never touches the target.
			pickup(player, duration, target.func_145782_y());
		}
	}

	public static void sunlight(EntityPlayer player, int duration)
	{
		// A zero duration removes isInSunlight rather than adding it.
		if (duration == 0)
		{
			StatHelper.removeEffectAndSync(player, Stat.isInSunlight);
		}
		else {
			StatHelper.addEffectAndSync(player, Stat.isInSunlight, duration * 20, 0);
		}
	}

	public static void webShooters(EntityPlayer player)
	{
		PlayerHelper.swingFist(player);
		// The fist always swings, but nothing is shot while grounded or while field_72995_K is
		// true.
		if ((!PlayerHelper.isGrounded(player)) && (!player.field_70170_p.field_72995_K))
		{
			// (int)(1 + random * 3) yields 1, 2 or 3, picking one of sum:web1 to sum:web3.
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebShoot(player.field_70170_p, player, 2.0F));
		}
	}

	public static void fireOtherWeb(EntityPlayer player, int duration)
	{
		StatHelper.addEffectAndSync(player, Stat.firedWeb, duration * 20, 0);
	}

	public static void webShootersPull(EntityPlayer player)
	{
		// Each web variant sets firedWeb for 1 second (20 ticks) before swinging.
		fireOtherWeb(player, 1);
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebShootPull(player.field_70170_p, player, 2.0F));
		}
	}

	public static void webRecoil(EntityPlayer player)
	{
		fireOtherWeb(player, 1);
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebRecoil(player.field_70170_p, player, 2.0F));
		}
	}

	/** A web bomb spreading its net: the net is the player's, thrown from where the bomb lies. */
	public static void webNet(Entity bomb, EntityPlayer player)
	{
		if (player != null && !bomb.field_70170_p.field_72995_K)
		{
			EntityWebNet net = new EntityWebNet(bomb.field_70170_p, player, 2.0F);
			net.func_70107_b(bomb.field_70165_t, bomb.field_70163_u, bomb.field_70161_v);
			bomb.field_70170_p.func_72956_a(bomb, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			bomb.field_70170_p.func_72838_d(net);
		}
	}

	/** On a successful roll the target lets go of what it holds: the item drops at its feet. */
	public static void disarm(EntityPlayer player, Entity target, boolean success)
	{
		if (success && target instanceof EntityLivingBase && ((EntityLivingBase) target).func_70694_bm() != null && !target.field_70170_p.field_72995_K)
		{
			target.func_70099_a(((EntityLivingBase) target).func_70694_bm(), 0.5F);
			((EntityLivingBase) target).func_70062_b(0, null);
		}
	}

	public static void webNet(EntityPlayer player)
	{
		fireOtherWeb(player, 1);
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebNet(player.field_70170_p, player, 2.0F));
		}
	}

	/** Sam Raimi's ability 2: a web shot at the face, blinding the target it strikes. */
	public static void blindingWeb(EntityPlayer player)
	{
		fireWeb(player, new EntityBlindingWeb(player.field_70170_p, player));
	}

	/**
	 * Fires the special web chosen on the weapon wheel, in the order the powers list gives:
	 * 1 Impact, 2 Electric, 3 Web Bomb, 4 Concussive Blast, 5 Flame, 6 Acid, 7 Ice.
	 */
	public static void specialWebbing(EntityPlayer player, int index)
	{
		World world = player.field_70170_p;
		switch (index)
		{
			case 1: fireWeb(player, new EntityImpactWeb(world, player)); break;
			case 2: fireWeb(player, new EntityElectricWeb(world, player, 2.0F)); break;
			case 3: fireWeb(player, new EntityWebBomb(world, player, 2.0F)); break;
			case 4: fireWeb(player, new EntityConcussiveWebBlast(world, player)); break;
			case 5: fireWeb(player, new EntityFlameWeb(world, player, 2.0F)); break;
			case 6: fireWeb(player, new EntityAcidWeb(world, player)); break;
			case 7: fireWeb(player, new EntityIceWeb(world, player)); break;
		}
	}

	private static void fireWeb(EntityPlayer player, Entity web)
	{
		fireOtherWeb(player, 1);
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(web);
		}
	}

	/** Green Arrow's thrown flechette: the smoke one when sneaking, else the tranquilizer. */
	public static void flechette(EntityPlayer player, boolean smoke)
	{
		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
			player.field_70170_p.func_72838_d(smoke ? new EntityFlechetteSmoke(player.field_70170_p, player) : new EntityFlechetteTranquilizer(player.field_70170_p, player));
	}

	/** On a successful roll the heat melts the kryptonite the target holds. */
	public static void destroyKryptonite(EntityLivingBase attacker, EntityLivingBase target, boolean success)
	{
		if (success && target.func_70694_bm() != null && target.func_70694_bm().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite))
			target.func_70062_b(0, null);
	}

	public static void webGrenade(EntityPlayer player)
	{
		fireOtherWeb(player, 1);

		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityWebGrenade(player.field_70170_p, player, 2.0F));
		}
	}

	public static void electricWeb(EntityPlayer player)
	{
		fireOtherWeb(player, 1);

		PlayerHelper.swingFist(player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
			player.field_70170_p.func_72838_d(new EntityElectricWeb(player.field_70170_p, player, 2.0F));
		}
	}

	public static void webBarrage(EntityPlayer player)
	{
		fireOtherWeb(player, 1);
		// Runs only when the tick count is a multiple of 5, so a held barrage fires every fifth
		// tick, while firedWeb is refreshed on every call.
		if (LegendsHelper.getTicks(player) % 5 == 0) {
			PlayerHelper.swingFist(player);
			if (!player.field_70170_p.field_72995_K)
			{
				player.field_70170_p.func_72956_a(player, "sum:web" + (int)(1.0D + Math.random() * 3.0D), 1.0F, 1.0F);
				player.field_70170_p.func_72838_d(new EntityWebBarrage(player.field_70170_p, player, 10.0F));
			}
		}
	}

	public static void spiderSenseAlert(EntityPlayer player, int duration)
	{
		// Sets the value without notifying the client, unlike the other effects in this class.
		LegendsProperties.SPIDER_SENSE_ALERT.setWithoutNotify(player, duration * 20);
	}

	public static void spiderSenseAction(EntityPlayer player, int duration)
	{
		StatHelper.addEffect(player, Stat.spiderSenseAction, duration * 20, 0);
	}

	public static void hideSpiderSenseVisual(EntityPlayer player, boolean active)
	{
		if (active)
		{
			LegendsProperties.HIDE_SPIDER_SENSE_VISUAL.set(player, true);
		}
		else if (active == false)
		{
			LegendsProperties.HIDE_SPIDER_SENSE_VISUAL.set(player, false);
		}
	}

	public static void waldoes(EntityPlayer player, boolean active)
	{
		// A null player makes this a no-op.
		if (player != null)
		{
			// The Waldoes tag is written only when hasTaggedChest passes; the sound below plays
			// either way.
			if (PlayerHelper.hasTaggedChest(player))
			{
				player.func_82169_q(2).func_77978_p().func_74757_a("Waldoes", active);
			}
			if (active)
			{
				player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2.0F, 1.0F);
			}
			else {
				player.field_70170_p.func_72956_a(player, "sum:ironmanpowerdown", 2.0F, 1.0F);
			}
		}
	}

    /**
     * Does its work only on ticks that are a multiple of 10, which is twice a second at 20 ticks
     * per second, so calling it every tick while held still gives a steady rate.
     */
    public static void repulsorWebbing(EntityPlayer player, int type) {
        if (LegendsHelper.getTicks(player) % 10 == 0) {
            // Math.random() is in [0, 1), so 1 + [0, 3) truncates to 1, 2 or 3. This picks one of
            // the sounds "sum:web1" to "sum:web3".
            int soundNumber = (int) (1 + Math.random() * 3);
            repulsorBeam(player, 10, 7, false, type);
            fireOtherWeb(player, 1);
            // Sound and projectile are made only on the server side, so one barrage exists and not
            // one per side.
            if (!player.field_70170_p.field_72995_K) {
                player.field_70170_p.func_72956_a(player, "sum:web" + soundNumber, 1, 1);
                player.field_70170_p.func_72838_d(new EntityWebBarrage(player.field_70170_p, player, 10));
            }
        }
    }

    /**
     * Durations here are in seconds. Multiplying by 20 gives ticks, so 5 becomes 100 ticks.
     */
    public static void instantKillMode(EntityPlayer player, int duration) {
        LegendsProperties.INSTANT_KILL_MODE.set(player, duration * 20);
    }

    public static void voidAbilities(EntityLivingBase entity, int duration) {
        StatHelper.addEffectAndSync(entity, Stat.voidAbilities, duration * 20, 0);
    }

    public static void stayAwake(EntityPlayer player, int duration) {
        StatHelper.addEffectAndSync(player, Stat.stayAwake, duration * 20, 0);
    }

    public static void hideArcReactor(EntityPlayer player, boolean apply) {
        LegendsProperties.HIDE_ARC_REACTOR.set(player, apply);
    }

    /**
     * Stores the animation number that PlayerHelper.getAnimation applies.
     */
    public static void customAnimation(EntityPlayerMP player, int animation) {
        LegendsProperties.CUSTOM_ANIMATION.set(player, animation);
    }

    public static void devonianBeast(EntityPlayer player, int duration) {
        LegendsProperties.DEVONIAN_BEAST.set(player, duration * 20);
    }

    public static void transform(EntityPlayer player, boolean effect) {
        if (effect) {
            // The sound plays only on every 20th tick, so holding the key plays it at most once a
            // second. The flag itself is set again on every call.
            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WolfMan && LegendsHelper.getTicks(player) % 20 == 0) {
                player.field_70170_p.func_72956_a(player, "horror:werewolftransform1", 0.5F, 1);
            }
            LegendsProperties.TRANSFORMED.set(player, true);
        } else {
            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WolfMan) {
                // A wolf man cannot change back at night during a full moon. The flag is kept
                // and the player gets a message and a roar instead.
                if (LegendsHelper.isNight(player.field_70170_p) && LegendsHelper.isFullMoon(player.field_70170_p)) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"You can't control the beast during a full moon..."));
                    player.field_70170_p.func_72956_a(player, "horror:werewolfroar2", 0.5F, 1);
                } else {
                    if (LegendsHelper.getTicks(player) % 20 == 0) {
                        player.field_70170_p.func_72956_a(player, "horror:werewolftransform1", 0.5F, 1);
                    }
                    LegendsProperties.TRANSFORMED.set(player, false);
                }
            } else {
                // Every other character changes back at once, with no sound and no moon check.
                LegendsProperties.TRANSFORMED.set(player, false);
            }
        }
    }

    public static void werewolfBite(EntityPlayer player, int duration) {
        LegendsProperties.WEREWOLF_BITE.set(player, duration * 20);
    }

    public static void moonlightMadness(EntityPlayer player, int arg) {
        LegendsProperties.MOONLIGHT_MADNESS.set(player, arg * 20);
    }

    public static void fearGas(EntityPlayer player) {
        aimingRightArm(player, 1, 0);
        // The entity is built on both sides but only added to the world on the server.
        EntityFearGas entity = new EntityFearGas(player.field_70170_p, player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(entity);
            // The denominator is in [0.8, 1.2), so the pitch falls in (1.33, 2.0].
            player.field_70170_p.func_72956_a(player, "random.fizz", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        }
    }

    public static void fearUnbound(EntityPlayer player, int duration) {
        LegendsProperties.FEAR_UNBOUND.set(player, duration * 20);
    }

    public static void limitedFlight(EntityPlayer player, int duration) {
        StatHelper.addEffectAndSync(player, Stat.limitedFlight, duration * 20, 0);
    }

    public static void creeperDaggerThrow(EntityPlayer player) {
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            // A dagger is thrown only while one is held. After the spawn, one dagger is taken from
            // the inventory.
            if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsHorror.creeperDagger) {
                player.field_70170_p.func_72838_d(new EntityCreeperDagger(player.field_70170_p, player, 2));
                // The pitch is 1.1 over [0.8, 1.2), which gives (0.92, 1.375].
                player.field_70170_p.func_72956_a(player, "horror:swing", 2, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperDagger);
            }
        }
    }

    public static void creeperSpearThrow(EntityPlayer player) {
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsHorror.creeperSpear) {
                player.field_70170_p.func_72838_d(new EntityCreeperSpear(player.field_70170_p, player, 2));
                player.field_70170_p.func_72956_a(player, "horror:swing", 2, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperSpear);
            }
        }
    }

    /**
     * Unlike the dagger and the spear, this needs no held item and uses none up.
     */
    public static void creeperShuriken(EntityPlayer player) {
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityCreeperShuriken(player.field_70170_p, player, 2));
            player.field_70170_p.func_72956_a(player, "horror:swing", 2, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        }
    }

    public static void fearScent(EntityPlayer player, int duration) {
        LegendsProperties.FEAR_SCENT.set(player, duration * 20);
        // The pitch is 1.2 over [0.8, 1.2), which gives (1.0, 1.5].
        player.field_70170_p.func_72956_a(player, "sum:sniffing", 1, 1.2F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
    }

    public static void jeepersCreepers(EntityPlayer player, int duration) {
        LegendsProperties.JEEPERS_CREEPERS.set(player, duration * 20);
        player.field_70170_p.func_72956_a(player, "horror:creeperscreech", 1, 1);
        breakGlass(player);

        // The search area is the player's box grown by 10 blocks on every axis. It is a cube, not
        // a sphere.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));
        Entity entity;
        for (int i = 0; i < list.size(); ++i) {
            entity = (Entity) list.get(i);
            if (entity instanceof EntityLivingBase) {
                if (entity instanceof EntityPlayer) {
                    final EntityPlayer entityPlayer = (EntityPlayer) entity;
                    // Players in the same guild are skipped before any other check.
                    if (GuildHelper.isInSameGuild(player, entityPlayer))
                        continue;
                    // Other players and mobs are hit only when canAOEHit allows it.
                    if (LegendsHelper.canAOEHit(player, entityPlayer)) {
                        entity.func_70097_a(LegendsDamageSource.causeSonicDamage(entityPlayer, player, 5, false, 49), 10);
                    }
                } else if (!(entity instanceof EntityPlayer)) {
                    if (LegendsHelper.canAOEHit(player, entity)) {
                        entity.func_70097_a(LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity, player, 5, false, 49), 10);
                    }
                }
            }
        }
    }

    public static void wingAttack(EntityPlayer player, int duration) {
        LegendsProperties.WING_ATTACK.set(player, duration * 20);
        player.field_70170_p.func_72956_a(player, "mob.bat.loop", 0.5F, 0.5F);
        shockWaveDestruction(player, -10, 0, -10, 10, 5, 10);
        // This area is the player's box grown by 20 blocks on each axis, twice the reach of
        // jeepersCreepers.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20, 20, 20));
        Entity entity;
        for (int i = 0; i < list.size(); ++i) {
            entity = (Entity) list.get(i);
            if (entity instanceof EntityLivingBase) {
                if (entity instanceof EntityPlayer) {
                    final EntityPlayer entityPlayer = (EntityPlayer) entity;
                    if (GuildHelper.isInSameGuild(player, entityPlayer)) {
                        continue;
                    }
                    if (LegendsHelper.canAOEHit(player, entityPlayer)) {
                        entity.func_70097_a(LegendsDamageSource.causeGustDamage(entityPlayer, player, 5, false, 9), 10);
                        // Knockback is applied only to targets that were damaged.
                        DamageHelper.knockback(entity, player, 1.1F);
                    }
                } else if (!(entity instanceof EntityPlayer)) {
                    if (LegendsHelper.canAOEHit(player, entity)) {
                        entity.func_70097_a(LegendsDamageSource.causeGustDamage((EntityLivingBase)entity, player, 5, false, 9), 10);
                        DamageHelper.knockback(entity, player, 1.1F);
                    }
                }
            }
        }
    }

    /**
     * Cycles club, then nunchucks, then grapple, then back to club. One form is taken out and the
     * next is added.
     */
    public static void switchBillyClubMode(EntityPlayer player) {
        if (player != null) {
            // The club form has to be held to switch. Nunchucks and grapple are switched from
            // anywhere in the inventory. Checks run in this order, so when several forms are
            // carried, the first match wins.
            if (player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.billyClub, 1)) && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.billyClub) {
                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClub);
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClubNunchucks));
            } else if (player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.billyClubNunchucks, 1))) {
                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubNunchucks);
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClubGrapple));
            } else if (player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.billyClubGrapple, 1))) {
                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubGrapple);
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClub));
            }
        }
    }

    /**
     * Crawling or flying blocks the move entirely.
     */
    public static void kickBackflip(EntityPlayer player, int duration) {
        if (!PlayerHelper.isCrawling(player)) {
            if (!PlayerHelper.isFlying(player)) {
                // This duration is passed as ticks as it stands and is not multiplied by 20.
                LegendsProperties.KICK_BACKFLIP.set(player, duration);
            }
        }
    }

    public static void batonBash(EntityPlayer player, int duration) {
        LegendsProperties.BATON_BASH.set(player, duration * 20);
    }

    public static void selectArrows(EntityPlayer player) {
        if (LegendsHelper.getCharacter(player) != null) {
            if (LegendsHelper.getCharacter(player) instanceof GreenArrow) {
                // The stored name "null" (the string, not a null reference) or the grapple arrow
                // both reset to normal.
                if (PlayerHelper.getCurrentArrowName(player).equals("null") || PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple")) {
                    // Every other string variable is read back and passed through unchanged, so
                    // only the arrow name changes.
                    LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_normal");
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_normal")) {
                    LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_explosive");
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_explosive")) {
                    LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_teargas");
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_teargas")) {
                    LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_fire");
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_fire")) {
                    LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_cryonic");
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_cryonic")) {
                    // The cycle runs normal, explosive, teargas, fire, cryonic, boxing glove, then
                    // back to normal. Kryptonite is outside the cycle and always resets to normal.
                    // Any other name leaves the choice unchanged.
                    LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_boxingglove");
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_boxingglove")) {
                    LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_normal");
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_kryptonite")) {
                    LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_normal");
                }
            }
        }
    }

    public static void doubleArrows(EntityPlayer player, int duration) {
        player.field_70170_p.func_72956_a(player, "random.bow", 0.5F, 0.8F);
        LegendsProperties.DOUBLE_ARROWS.set(player, duration * 20);
    }

    public static void bowBash(EntityPlayer player, int id) {
        PlayerHelper.setInvincible(player, 1);
        if (player.func_71045_bC() != null) {
            if (player.func_71045_bC().func_77973_b() instanceof ItemLegendsBow) {
                // Only id 1 plays the fist swing. The hit happens for any id.
                if (id == 1) {
                    PlayerHelper.swingFist(player);
                }
                // Only an entity aimed at within 6 blocks is struck.
                Entity entity = LegendsHelper.getTarget(player, 6.0D);
                if (entity instanceof EntityLivingBase) {
                    if (entity instanceof EntityPlayer) {
                        final EntityPlayer entityPlayer = (EntityPlayer) entity;
                        // A guild-mate target ends the method with no damage.
                        if (GuildHelper.isInSameGuild(player, entityPlayer))
                            return;
                        entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, player, 5, false), 10);
                    } else if (!(entity instanceof EntityPlayer)) {
                        entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, player, 5, false), 10);
                    }
                }
            }
        }
    }

    public static void youHaveFailedThisCity(EntityPlayer player, int duration) {
        player.field_70170_p.func_72956_a(player, "sum:arrowbowdraw", 0.5F, 1);
        LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.set(player, duration * 20);
    }

    public static void canaryCry(EntityPlayer player, boolean lush) {
        EntityCanaryCry entityCanaryCry = new EntityCanaryCry(player.field_70170_p, player, 5, lush, false, false);
        if (!player.field_70170_p.field_72995_K) {
            // Keeps the cry's own position but gives it the player's yaw and pitch, so it travels
            // where the player looks.
            entityCanaryCry.func_70080_a(entityCanaryCry.field_70165_t, entityCanaryCry.field_70163_u, entityCanaryCry.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entityCanaryCry);
        }
    }

    public static void mindTrick(EntityPlayer player, int duration) {
        // With an empty hand the right arm aims, otherwise the left.
        if (player.func_71045_bC() == null) {
            aimingRightArm(player, 1, 0);
        } else {
            aimingLeftArm(player, 1, 0);
        }
        Entity entity = LegendsHelper.getTarget(player, 25.0D);
        if (entity instanceof EntityLivingBase) {
            if (entity instanceof EntityPlayer) {
                final EntityPlayer entityPlayer = (EntityPlayer) entity;
                if (GuildHelper.isInSameGuild(player, entityPlayer))
                    return;
                // Mental defense blocks only the hypnosis potion. The mind trick ability is still
                // applied to the player.
                if (!StatHelper.isAbilityActive(entityPlayer, Stat.mentalDefense)) {
                    entityPlayer.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, duration * 20, 0));
                }
                LegendsProperties.MIND_TRICK.set(entityPlayer, duration * 20);
            } else if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityJedi) && !(entity instanceof EntitySith)) {
                if (!entity.field_70170_p.field_72995_K) {
                    ((EntityLivingBase) entity).func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 200, 0));
                }
            }
        }
    }

    public static void highGround(EntityPlayer player, int distance) {
        // distance is used for all three axes, so 5 searches a cube reaching 5 blocks past the
        // player's box each way.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(distance, distance, distance));
        Entity entity;
        for (int i = 0; i < list.size(); ++i) {
            entity = (Entity) list.get(i);
            if (entity instanceof EntityLivingBase) {
                EntityLivingBase entityLivingBase = (EntityLivingBase) entity;
                if (entityLivingBase instanceof EntityPlayer) {
                    // Guild-mates are skipped. Unlike jeepersCreepers and wingAttack, no canAOEHit
                    // check applies here.
                    if (GuildHelper.isInSameGuild(player, (EntityPlayer) entityLivingBase))
                        continue;
                    entityLivingBase.func_70097_a(LegendsDamageSource.causeForceDamage(entityLivingBase, player, 10, false, 99), 25);
                } else if (!(entityLivingBase instanceof EntityPlayer)) {
                    entityLivingBase.func_70097_a(LegendsDamageSource.causeForceDamage(entityLivingBase, player, 10, false, 99), 25);
                }
            }
        }
        // The sound plays once after all damage, even when nothing was in range.
        player.field_70170_p.func_72956_a(player, "starwars:highground", 2, 1);
    }

    public static void chosenOne(EntityPlayer player, int duration) {
        // duration is passed on to forceRage only. The fear arguments are fixed.
        forceRage(player, duration);
        forceFear(player, 10, 10, 99);
    }
    
    public static void electricJudgement(EntityPlayer player, int duration, int rank, int durability)
    {
        // Damage grows by one per rank: rank 3 gives 5.
        final int range = 10, damage = 2 + rank;
        PowersHandler.aimingBothArms(player, 1, 0);
        // The sound plays only when getTicks is a multiple of 5, so repeated calls give one
        // crackle per five ticks, not one per call.
        if (LegendsHelper.getTicks(player) % 5 == 0) player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lightning, 0.5F, 1.0F);
        if (!player.field_70170_p.field_72995_K)
        {
            EntityElectricJudgement lightning = new EntityElectricJudgement(player.field_70170_p, player);
            lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(lightning);
        }
        EntityLivingBase target = LegendsHelper.getTarget(player, range);
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, target))
        {
            EntityLivingBase entity = target;
            if (entity instanceof EntityPlayer)
            {
                EntityPlayer target0 = (EntityPlayer) entity;
                if (!GuildHelper.isInSameGuild(player, target0))
                {
                    // Players get the longer causeLightningDamage overload with durability;
                    // non-players use the shorter one. Members of the caster's guild are skipped
                    // entirely.
                    entity.func_70097_a(LegendsDamageSource.causeLightningDamage(entity, player, 5, true, durability, 2), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    LegendsEffects.addSlowness(entity, 100, 2);
                }
            }
            else 
            {
                entity.func_70097_a(LegendsDamageSource.causeLightningDamage(entity, player, 5, true), DamageHelper.getProperDamage(entity, player, damage, true, true));
                LegendsEffects.addSlowness(entity, 100, 2);
            }
        }
    }
    
    public static void vadersMaelstrom(EntityPlayer player, int duration)
    {
        LegendsProperties.VADER_MAELSTROM.set(player, (duration * 20));
        // The effect is applied before the area scan, so it is added even when no entity is in
        // range.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
        for (int i = 0; i < list.size(); i++)
        {
            Entity target = (Entity) list.get(i);
            if (target instanceof EntityLivingBase 
                    && PlayerHelper.canBeTouched(player, (EntityLivingBase) target)
                    && LegendsHelper.canAOEHit(player, target)
                    && target instanceof EntityLivingBase)
            {
                EntityLivingBase target0 = (EntityLivingBase) target;
                if (LegendsHelper.canLiftTarget(target0))
                {
                    if (target0 instanceof EntityPlayer)
                    {
                        if (!((EntityPlayer) target0).field_71075_bZ.field_75098_d && !GuildHelper.isInSameGuild(player, (EntityPlayer) target0))
                        {
                            // Only targets lower than 5 above the caster's y are moved. The damage
                            // after this block is dealt at any height.
                            if (target0.field_70163_u < (player.field_70163_u + 5))
                            {
                                // Only players reach this branch, so the ternary always adds 1 and
                                // cancels the trailing -1, leaving y as the plain height
                                // difference. With the player at y 70 and the target at 66, y is 4
                                // and the upward motion set below is 2.0.
                                final double x = (player.field_70165_t - target0.field_70165_t),
                                			 y = ((player.field_70163_u - target0.field_70163_u) + (((target0 instanceof EntityPlayer) ? 1 : 0)) - 1),
                                        	 z = (player.field_70161_v - target0.field_70161_v);
                                final double distance = Math.sqrt(x * x + y * y + z * z);
                                // The pull toward the caster is applied only beyond 2 blocks, so a
                                // target already close is not flung past the player; the small
                                // upward push below still applies.
                                if (target0.func_70032_d(player) > 2.0F) 
                                {
                                    target0.field_70159_w = x * 0.6D;
                                    target0.field_70181_x = y * 0.5D;
                                    target0.field_70179_y = z * 0.6D;
                                }
                                target0.func_70024_g(0.0D, 0.1F, 0.0D);
                            }
                            target0.func_70097_a(LegendsDamageSource.causeForceDamage(target0, player, 5, false, 89), 5.0F);
                        }
                    }
                    else if (!(target0 instanceof EntityPlayer))
                    {
                        if (target0.field_70163_u < (player.field_70163_u + 5))
                        {
                            // Non-player targets lose their horizontal motion instead of being
                            // pulled, so they hover in place while the upward push lifts them.
                            target0.field_70159_w = 0.0D;
                            target0.field_70179_y = 0.0D;
                            target0.func_70024_g(0.0D, 0.1F, 0.0D);
                        }
                        target0.func_70097_a(LegendsDamageSource.causeForceDamage(target0, player, 5, false), 5.0F);
                    }
                }
            }
        }
    }
    
    public static void mandoBlaster(EntityPlayer player)
    {
        if (StatHelper.isAbilityActive(player, Stat.toggleGuns))
        {
            player.field_71071_by.func_146026_a(RegisterItemsStarWars.mandoBlaster);
            player.field_70170_p.func_72956_a(player, "mob.horse.leather", 0.5F, 1.0F);
            StatHelper.removeEffectAndSync(player, Stat.toggleGuns);
        }
        else if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsStarWars.mandoBlaster, 1)))
        {
            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.mandoBlaster, 1));
            player.field_70170_p.func_72956_a(player, "mob.horse.armor", 0.5F, 1.0F);
            StatHelper.addEffectAndSync(player, Stat.toggleGuns, 1000000, 0);
        }
    }
    
    public static void laserBlast(EntityPlayer player, String type, int damage, int durability, int grounding)
    {
        if (!player.field_70170_p.field_72995_K) 
        {
            // A null type throws NullPointerException here. "blue" maps to variant 1, "orange" to
            // 2, and any other string to 0.
            if (type.equals("blue"))
            {
                EntityLaserBlast entity = new EntityLaserBlast(player.field_70170_p, player, damage, grounding, 1, false);
                player.field_70170_p.func_72838_d(entity);
            }
            else if (type.equals("orange"))
            {
                EntityLaserBlast entity = new EntityLaserBlast(player.field_70170_p, player, damage, grounding, 2, false);
                player.field_70170_p.func_72838_d(entity);
            }
            else
            {
                EntityLaserBlast entity = new EntityLaserBlast(player.field_70170_p, player, damage, grounding, 0, false);
                player.field_70170_p.func_72838_d(entity);
            }
            player.field_70170_p.func_72956_a(player, StarWarsSounds.blaster_fire, 1.0F, 1.0F);
        }
    }
    
    public static void vibroBlade(EntityPlayer player)
    {
        if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsStarWars.vibroBlade, 1)))
        {
            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.vibroBlade, 1));
            player.field_70170_p.func_72956_a(player, "sum:clawsextract", 1.0F, 1.0F);
        }
        else 
        {
            player.field_71071_by.func_146026_a(RegisterItemsStarWars.vibroBlade);
            player.field_70170_p.func_72956_a(player, "sum:clawsretract", 1.0F, 1.0F);
        }
    }
    
    public static void ambanSniperRifle(EntityPlayer player)
    {
        if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsStarWars.ambanSniperRifle, 1)))
        {
            // This toggles silently, unlike vibroBlade, which plays an extract or retract sound.
            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.ambanSniperRifle, 1));
        }
        else player.field_71071_by.func_146026_a(RegisterItemsStarWars.ambanSniperRifle);
    }
    
    public static void whipcordLauncher(EntityPlayer player)
    {
        PowersHandler.aimingRightArm(player, 1, 0);
        // The entity is built on every call, but it is spawned and the sound played only when
        // field_72995_K is false. The arm pose is set either way.
        EntityWhipcordLauncher entity = new EntityWhipcordLauncher(player.field_70170_p, player);
        if (!player.field_70170_p.field_72995_K) 
        {
            player.field_70170_p.func_72956_a(player, StarWarsSounds.whipcord_launcher, 1.0F, 1.0F);
            player.field_70170_p.func_72838_d(entity);
        }
    }
    
    public static void flashChargeFakeout(EntityPlayer player)
    {
        player.field_70170_p.func_72956_a(player, StarWarsSounds.force_flash, 1.0F, 1.0F);
        // The box is widened by 20 on each axis, twice the reach of the other area powers in this
        // class.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
        for (int i = 0; i < list.size(); i++)
        {
            Entity target = (Entity) list.get(i);
            if (target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) target) && LegendsHelper.canAOEHit(player, target))
            {
                if (target instanceof EntityPlayer)
                {
                    EntityPlayer target0 = (EntityPlayer) target;
                    if (!GuildHelper.isInSameGuild(player, target0))
                    {
                        target0.func_70097_a(LegendsDamageSource.causeLightDamage(target0, player, 10, false, 49), DamageHelper.getProperDamage(target0, player, 2.0F, true, true));
                        // Damage and the sound run whatever field_72995_K is, but flash and
                        // slowness are added only when the target's flag is false.
                        if (!target0.field_70170_p.field_72995_K) 
                        {
                            LegendsEffects.addFlash(target0, 200, 10);
                            LegendsEffects.addSlowness(target0, 200, 3);
                        }
                    }
                }
                else 
                {
                    ((EntityLivingBase) target).func_70097_a(LegendsDamageSource.causeLightDamage(target, player, 10, false, 49), DamageHelper.getProperDamage((EntityLivingBase) target, player, 2.0F, true, true));
                    if (!((EntityLivingBase) target).field_70170_p.field_72995_K) 
                    {
                        LegendsEffects.addFlash(((EntityLivingBase) target), 200, 10);
                        LegendsEffects.addSlowness(((EntityLivingBase) target), 200, 3);
                    }
                }
            }
        }
    }
    
    public static void infraredVision(EntityPlayer player, int duration)
    {
        // Seconds become the value passed on: a duration of 5 gives 100.
        StatHelper.addEffectAndSync(player, Stat.infraredVision, (duration * 20), 0);
    }
    
    public static void whistlingBirds(EntityPlayer player, int duration)
    {
        // This only applies the effect for duration * 20; the birds are spawned by whistingBirds.
        LegendsProperties.WHISTLING_BIRDS.set(player, (duration * 20));
    }
    
    public static void whistingBirds(EntityPlayer player)
    {
        if (!player.field_70170_p.field_72995_K)
        {
            // Three birds are spread along x at offsets 0 and ±0.4, passing true. Two more are
            // spread along z at ±0.4, passing false. All start 1.5 above the player's y.
            EntityWhistlingBirds bird1 = new EntityWhistlingBirds(player.field_70170_p, player, 10, true);
            bird1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(bird1);
            
            EntityWhistlingBirds bird2 = new EntityWhistlingBirds(player.field_70170_p, player, 10, true);
            bird2.func_70080_a(player.field_70165_t + 0.4F, player.field_70163_u + 1.5F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(bird2);
            
            EntityWhistlingBirds bird3 = new EntityWhistlingBirds(player.field_70170_p, player, 10, true);
            bird3.func_70080_a(player.field_70165_t - 0.4F, player.field_70163_u + 1.5F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(bird3);
            
            EntityWhistlingBirds bird4 = new EntityWhistlingBirds(player.field_70170_p, player, 10, false);
            bird4.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5F, player.field_70161_v + 0.4F, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(bird4);
            
            EntityWhistlingBirds bird5 = new EntityWhistlingBirds(player.field_70170_p, player, 10, false);
            bird5.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5F, player.field_70161_v - 0.4F, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(bird5);
            
            player.field_70170_p.func_72956_a(player, "sum:missile", 2.0F, 1.0F);
        }
        // Every living entity in the box that passes canAOEHit takes a flat 10, except players in
        // the caster's guild. This runs after the spawn block, whatever field_72995_K is.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
        for (int i = 0; i < list.size(); i++)
        {
            Entity target = (Entity) list.get(i);
            if (target instanceof EntityLivingBase)
            {
                if (target instanceof EntityPlayer)
                {
                    EntityPlayer target0 = (EntityPlayer) target;
                    if (!GuildHelper.isInSameGuild(player, target0))
                    {
                        if (LegendsHelper.canAOEHit(player, target0))
                        {
                            target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target0, player, 10, false, 12), 10);
                        }
                    }
                }
                else if (!(target instanceof EntityPlayer))
                {
                    if (LegendsHelper.canAOEHit(player, target))
                    {
                        target.func_70097_a(LegendsDamageSource.causeBluntForceDamage((EntityLivingBase) target, player, 10, false, 12), 10);
                    }
                }
            }
        }
    }




	/**
	 * Timed powers: each starts its timer, which the event handlers count down once a tick and act on.
	 * Most take seconds and store ticks (duration * 20); those whose handlers test tick counts close to
	 * the callers' value store the value as given.
	 */
	public static void absoluteZeroCannon(EntityPlayer player, int duration){
		if(LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) != duration * 20)
			LegendsProperties.ABSOLUTE_ZERO_CANNON.set(player, duration * 20);
	}

	public static void acceleratedDecoy(EntityPlayer player, int duration){
		if(LegendsProperties.ACCELERATED_DECOY.get(player) != duration * 20)
			LegendsProperties.ACCELERATED_DECOY.set(player, duration * 20);
	}

	public static void acidicSnack(EntityPlayer player, int duration){
		if(LegendsProperties.ACIDIC_SNACK.get(player) != duration * 20)
			LegendsProperties.ACIDIC_SNACK.set(player, duration * 20);
	}

	public static void ambush(EntityPlayer player, int duration){
		if(LegendsProperties.AMBUSH.get(player) != duration * 20)
			LegendsProperties.AMBUSH.set(player, duration * 20);
	}

	public static void arachnidExplosive(EntityPlayer player, int duration){
		if(LegendsProperties.ARACHNID_EXPLOSIVE.get(player) != duration * 20)
			LegendsProperties.ARACHNID_EXPLOSIVE.set(player, duration * 20);
	}

	public static void armGrab(EntityPlayer player, int duration){
		if(LegendsProperties.ARM_GRAB.get(player) != duration * 20)
			LegendsProperties.ARM_GRAB.set(player, duration * 20);
	}

	public static void armRecoil(EntityPlayer player, int duration){
		if(LegendsProperties.ARM_RECOIL.get(player) != duration * 20)
			LegendsProperties.ARM_RECOIL.set(player, duration * 20);
	}

	public static void ashBreath(EntityPlayer player, int duration){
		if(LegendsProperties.ASH_BREATH.get(player) != duration * 20)
			LegendsProperties.ASH_BREATH.set(player, duration * 20);
	}

	public static void auraTear(EntityPlayer player, int duration){
		if(LegendsProperties.AURA_TEAR.get(player) != duration * 20)
			LegendsProperties.AURA_TEAR.set(player, duration * 20);
	}

	public static void backflip(EntityPlayer player, int duration){
		if(LegendsProperties.BACKFLIP.get(player) != duration)
			LegendsProperties.BACKFLIP.set(player, duration);
	}

	public static void backhand(EntityPlayer player, int duration){
		if(LegendsProperties.BACKHAND.get(player) != duration)
			LegendsProperties.BACKHAND.set(player, duration);
	}

	public static void batAttack(EntityPlayer player, int duration){
		if(LegendsProperties.BAT_ATTACK.get(player) != duration * 20)
			LegendsProperties.BAT_ATTACK.set(player, duration * 20);
	}

	public static void batGlare(EntityPlayer player, int duration){
		if(LegendsProperties.BAT_GLARE.get(player) != duration * 20)
			LegendsProperties.BAT_GLARE.set(player, duration * 20);
	}

	public static void batHorde(EntityPlayer player, int duration){
		if(LegendsProperties.BAT_HORDE.get(player) != duration * 20)
			LegendsProperties.BAT_HORDE.set(player, duration * 20);
	}

	public static void batSlam(EntityPlayer player, int duration){
		if(LegendsProperties.BAT_SLAM.get(player) != duration * 20)
			LegendsProperties.BAT_SLAM.set(player, duration * 20);
	}

	public static void batStorm(EntityPlayer player, int duration){
		if(LegendsProperties.BAT_STORM.get(player) != duration * 20)
			LegendsProperties.BAT_STORM.set(player, duration * 20);
	}

	public static void bifrost(EntityPlayer player, int duration){
		if(LegendsProperties.BIFROST.get(player) != duration * 20)
			LegendsProperties.BIFROST.set(player, duration * 20);
	}

	public static void bioOrganicEnergyBlast(EntityPlayer player, int duration){
		if(LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) != duration * 20)
			LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.set(player, duration * 20);
	}

	public static void bleedingCry(EntityPlayer player, int duration){
		if(LegendsProperties.BLEEDING_CRY.get(player) != duration * 20)
			LegendsProperties.BLEEDING_CRY.set(player, duration * 20);
	}

	public static void blindingBat(EntityPlayer player, int duration){
		if(LegendsProperties.BLINDING_BAT.get(player) != duration * 20)
			LegendsProperties.BLINDING_BAT.set(player, duration * 20);
	}

	public static void blizzard(EntityPlayer player, int duration){
		if(LegendsProperties.BLIZZARD.get(player) != duration * 20)
			LegendsProperties.BLIZZARD.set(player, duration * 20);
	}

	public static void bloodAura(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_AURA.get(player) != duration * 20)
			LegendsProperties.BLOOD_AURA.set(player, duration * 20);
	}

	public static void bloodBlast(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_BLAST.get(player) != duration * 20)
			LegendsProperties.BLOOD_BLAST.set(player, duration * 20);
	}

	public static void bloodBreath(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_BREATH.get(player) != duration * 20)
			LegendsProperties.BLOOD_BREATH.set(player, duration * 20);
	}

	public static void bloodClaws(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_CLAWS.get(player) != duration * 20)
			LegendsProperties.BLOOD_CLAWS.set(player, duration * 20);
	}

	public static void bloodCrushTarget(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_CRUSH_TARGET.get(player) != duration * 20)
			LegendsProperties.BLOOD_CRUSH_TARGET.set(player, duration * 20);
	}

	public static void bloodDrain(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_DRAIN.get(player) != duration * 20)
			LegendsProperties.BLOOD_DRAIN.set(player, duration * 20);
	}

	public static void bloodFlames(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_FLAMES.get(player) != duration * 20)
			LegendsProperties.BLOOD_FLAMES.set(player, duration * 20);
	}

	public static void bloodFountain(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_FOUNTAIN.get(player) != duration * 20)
			LegendsProperties.BLOOD_FOUNTAIN.set(player, duration * 20);
	}

	public static void bloodPropulsion(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_PROPULSION.get(player) != duration * 20)
			LegendsProperties.BLOOD_PROPULSION.set(player, duration * 20);
	}

	public static void bloodRaze(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_RAZE.get(player) != duration * 20)
			LegendsProperties.BLOOD_RAZE.set(player, duration * 20);
	}

	public static void bloodSphere(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_SPHERE.get(player) != duration * 20)
			LegendsProperties.BLOOD_SPHERE.set(player, duration * 20);
	}

	public static void bloodSpikes(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_SPIKES.get(player) != duration * 20)
			LegendsProperties.BLOOD_SPIKES.set(player, duration * 20);
	}

	public static void bloodSwords(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_SWORDS.get(player) != duration * 20)
			LegendsProperties.BLOOD_SWORDS.set(player, duration * 20);
	}

	public static void bloodThrow(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_THROW.get(player) != duration * 20)
			LegendsProperties.BLOOD_THROW.set(player, duration * 20);
	}

	public static void bloodVortex(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_VORTEX.get(player) != duration * 20)
			LegendsProperties.BLOOD_VORTEX.set(player, duration * 20);
	}

	public static void bloodWave(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_WAVE.get(player) != duration * 20)
			LegendsProperties.BLOOD_WAVE.set(player, duration * 20);
	}

	public static void bloodWhip(EntityPlayer player, int duration){
		if(LegendsProperties.BLOOD_WHIP.get(player) != duration * 20)
			LegendsProperties.BLOOD_WHIP.set(player, duration * 20);
	}

	public static void braceletBash(EntityPlayer player, int duration){
		if(LegendsProperties.BRACELET_BASH.get(player) != duration * 20)
			LegendsProperties.BRACELET_BASH.set(player, duration * 20);
	}

	public static void brutality(EntityPlayer player, int duration){
		if(LegendsProperties.BRUTALITY.get(player) != duration * 20)
			LegendsProperties.BRUTALITY.set(player, duration * 20);
	}

	public static void bullyMcguire(EntityPlayer player, int duration){
		if(LegendsProperties.BULLY_MCGUIRE.get(player) != duration * 20)
			LegendsProperties.BULLY_MCGUIRE.set(player, duration * 20);
	}

	public static void canaryScream(EntityPlayer player, int duration){
		if(LegendsProperties.CANARY_SCREAM.get(player) != duration * 20)
			LegendsProperties.CANARY_SCREAM.set(player, duration * 20);
	}

	public static void carry(EntityPlayer player, int duration){
		if(LegendsProperties.CARRY.get(player) != duration * 20)
			LegendsProperties.CARRY.set(player, duration * 20);
	}

	public static void charge(EntityPlayer player, int duration){
		if(LegendsProperties.CHARGE.get(player) != duration * 20)
			LegendsProperties.CHARGE.set(player, duration * 20);
	}

	public static void coldGunBeam(EntityPlayer player, int duration){
		if(LegendsProperties.COLD_GUN_BEAM.get(player) != duration * 20)
			LegendsProperties.COLD_GUN_BEAM.set(player, duration * 20);
	}

	public static void concussiveFireBlast(EntityPlayer player, int duration){
		if(LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) != duration * 20)
			LegendsProperties.CONCUSSIVE_FIRE_BLAST.set(player, duration * 20);
	}

	public static void concussiveRoar(EntityPlayer player, int duration){
		if(LegendsProperties.CONCUSSIVE_ROAR.get(player) != duration * 20)
			LegendsProperties.CONCUSSIVE_ROAR.set(player, duration * 20);
	}

	public static void constrict(EntityPlayer player, int duration){
		if(LegendsProperties.CONSTRICT.get(player) != duration * 20)
			LegendsProperties.CONSTRICT.set(player, duration * 20);
	}

	public static void cripple(EntityPlayer player, int duration){
		if(LegendsProperties.CRIPPLE.get(player) != duration * 20)
			LegendsProperties.CRIPPLE.set(player, duration * 20);
	}

	public static void defensiveRush(EntityPlayer player, int duration){
		if(LegendsProperties.DEFENSIVE_RUSH.get(player) != duration * 20)
			LegendsProperties.DEFENSIVE_RUSH.set(player, duration * 20);
	}

	public static void demonicMegiddo(EntityPlayer player, int duration){
		if(LegendsProperties.DEMONIC_MEGIDDO.get(player) != duration * 20)
			LegendsProperties.DEMONIC_MEGIDDO.set(player, duration * 20);
	}

	public static void disruption(EntityPlayer player, int duration){
		if(LegendsProperties.DISRUPTION.get(player) != duration * 20)
			LegendsProperties.DISRUPTION.set(player, duration * 20);
	}

	public static void diveBomb(EntityPlayer player, int duration){
		if(LegendsProperties.DIVE_BOMB.get(player) != duration * 20)
			LegendsProperties.DIVE_BOMB.set(player, duration * 20);
	}

	public static void draculaTeleport(EntityPlayer player, int duration){
		if(LegendsProperties.DRACULA_TELEPORT.get(player) != duration * 20)
			LegendsProperties.DRACULA_TELEPORT.set(player, duration * 20);
	}

	public static void dragonsClaw(EntityPlayer player, int duration){
		if(LegendsProperties.DRAGONS_CLAW.get(player) != duration * 20)
			LegendsProperties.DRAGONS_CLAW.set(player, duration * 20);
	}

	public static void drakonianForm(EntityPlayer player, int duration){
		if(LegendsProperties.DRAKONIAN_FORM.get(player) != duration * 20)
			LegendsProperties.DRAKONIAN_FORM.set(player, duration * 20);
	}

	public static void dropKickTimer(EntityPlayer player, int duration){
		if(LegendsProperties.DROP_KICK_TIMER.get(player) != duration * 20)
			LegendsProperties.DROP_KICK_TIMER.set(player, duration * 20);
	}

	public static void dualFlamethrowers(EntityPlayer player, int duration){
		if(LegendsProperties.DUAL_FLAMETHROWERS.get(player) != duration * 20)
			LegendsProperties.DUAL_FLAMETHROWERS.set(player, duration * 20);
	}

	public static void dualShock(EntityPlayer player, int duration){
		if(LegendsProperties.DUAL_SHOCK.get(player) != duration * 20)
			LegendsProperties.DUAL_SHOCK.set(player, duration * 20);
	}

	public static void duelist(EntityPlayer player, int duration){
		if(LegendsProperties.DUELIST.get(player) != duration * 20)
			LegendsProperties.DUELIST.set(player, duration * 20);
	}

	public static void electroBall(EntityPlayer player, int duration){
		if(LegendsProperties.ELECTRO_BALL.get(player) != duration * 20)
			LegendsProperties.ELECTRO_BALL.set(player, duration * 20);
	}

	public static void electroBlast(EntityPlayer player, int duration){
		if(LegendsProperties.ELECTRO_BLAST.get(player) != duration * 20)
			LegendsProperties.ELECTRO_BLAST.set(player, duration * 20);
	}

	public static void energyNegation(EntityPlayer player, int duration){
		if(LegendsProperties.ENERGY_NEGATION.get(player) != duration * 20)
			LegendsProperties.ENERGY_NEGATION.set(player, duration * 20);
	}

	public static void espAlert(EntityPlayer player, int duration){
		if(LegendsProperties.ESP_ALERT.get(player) != duration * 20)
			LegendsProperties.ESP_ALERT.set(player, duration * 20);
	}

	public static void exhaustion(EntityPlayer player, int duration){
		if(LegendsProperties.EXHAUSTION.get(player) != duration * 20)
			LegendsProperties.EXHAUSTION.set(player, duration * 20);
	}

	public static void faint(EntityPlayer player, int duration){
		if(LegendsProperties.FAINT.get(player) != duration * 20)
			LegendsProperties.FAINT.set(player, duration * 20);
	}

	public static void fearToxin(EntityLivingBase entity, int duration){
		if(LegendsProperties.FEAR_TOXIN.get(entity) != duration * 20)
			LegendsProperties.FEAR_TOXIN.set(entity, duration * 20);
	}

	public static void fireAura(EntityPlayer player, int duration){
		if(LegendsProperties.FIRE_AURA.get(player) != duration * 20)
			LegendsProperties.FIRE_AURA.set(player, duration * 20);
	}

	public static void fireBarrage(EntityPlayer player, int duration){
		if(LegendsProperties.FIRE_BARRAGE.get(player) != duration * 20)
			LegendsProperties.FIRE_BARRAGE.set(player, duration * 20);
	}

	public static void fireBomb(EntityPlayer player, int duration){
		if(LegendsProperties.FIRE_BOMB.get(player) != duration * 20)
			LegendsProperties.FIRE_BOMB.set(player, duration * 20);
	}

	public static void fireBreath(EntityPlayer player, int duration){
		if(LegendsProperties.FIRE_BREATH.get(player) != duration * 20)
			LegendsProperties.FIRE_BREATH.set(player, duration * 20);
	}

	public static void firePillar(EntityPlayer player, int duration){
		if(LegendsProperties.FIRE_PILLAR.get(player) != duration * 20)
			LegendsProperties.FIRE_PILLAR.set(player, duration * 20);
	}

	public static void fireStorm(EntityPlayer player, int duration){
		if(LegendsProperties.FIRE_STORM.get(player) != duration * 20)
			LegendsProperties.FIRE_STORM.set(player, duration * 20);
	}

	public static void fireStrike(EntityPlayer player, int duration){
		if(LegendsProperties.FIRE_STRIKE.get(player) != duration * 20)
			LegendsProperties.FIRE_STRIKE.set(player, duration * 20);
	}

	public static void fireTornado(EntityPlayer player, int duration){
		if(LegendsProperties.FIRE_TORNADO.get(player) != duration * 20)
			LegendsProperties.FIRE_TORNADO.set(player, duration * 20);
	}

	public static void fireVortex(EntityPlayer player, int duration){
		if(LegendsProperties.FIRE_VORTEX.get(player) != duration * 20)
			LegendsProperties.FIRE_VORTEX.set(player, duration * 20);
	}

	public static void fireball(EntityPlayer player, int duration){
		if(LegendsProperties.FIREBALL.get(player) != duration * 20)
			LegendsProperties.FIREBALL.set(player, duration * 20);
	}

	public static void flamethrower(EntityPlayer player, int duration){
		if(LegendsProperties.FLAMETHROWER.get(player) != duration * 20)
			LegendsProperties.FLAMETHROWER.set(player, duration * 20);
	}

	public static void heatGunFlamethrower(EntityPlayer player, int duration){
		flamethrower(player, duration);
	}

	public static void flareUp(EntityPlayer player, int duration){
		if(LegendsProperties.FLARE_UP.get(player) != duration * 20)
			LegendsProperties.FLARE_UP.set(player, duration * 20);
	}

	public static void flightOfTheWasp(EntityPlayer player, int duration){
		if(LegendsProperties.FLIGHT_OF_THE_WASP.get(player) != duration * 20)
			LegendsProperties.FLIGHT_OF_THE_WASP.set(player, duration * 20);
	}

	public static void flyingSpinKick(EntityPlayer player, int duration){
		if(LegendsProperties.FLYING_SPIN_KICK.get(player) != duration * 20)
			LegendsProperties.FLYING_SPIN_KICK.set(player, duration * 20);
	}

	public static void forceCrushTarget(EntityPlayer player, int duration){
		if(LegendsProperties.FORCE_CRUSH_TARGET.get(player) != duration * 20)
			LegendsProperties.FORCE_CRUSH_TARGET.set(player, duration * 20);
	}

	public static void forceHealing(EntityPlayer player, int duration){
		if(LegendsProperties.FORCE_HEALING.get(player) != duration)
			LegendsProperties.FORCE_HEALING.set(player, duration);
	}

	public static void freezeBreath(EntityPlayer player, int duration){
		if(LegendsProperties.FREEZE_BREATH.get(player) != duration * 20)
			LegendsProperties.FREEZE_BREATH.set(player, duration * 20);
	}

	public static void furySwipes(EntityPlayer player, int duration){
		if(LegendsProperties.FURY_SWIPES.get(player) != duration * 20)
			LegendsProperties.FURY_SWIPES.set(player, duration * 20);
	}

	public static void godBlast(EntityPlayer player, int duration){
		if(LegendsProperties.GOD_BLAST.get(player) != duration * 20)
			LegendsProperties.GOD_BLAST.set(player, duration * 20);
	}

	public static void godBlastCosmic(EntityPlayer player, int duration){
		if(LegendsProperties.GOD_BLAST_COSMIC.get(player) != duration * 20)
			LegendsProperties.GOD_BLAST_COSMIC.set(player, duration * 20);
	}

	public static void godOfThunder(EntityPlayer player, int duration){
		if(LegendsProperties.GOD_OF_THUNDER.get(player) != duration * 20)
			LegendsProperties.GOD_OF_THUNDER.set(player, duration * 20);
	}

	public static void gravestone(EntityPlayer player, int duration){
		if(LegendsProperties.GRAVESTONE.get(player) != duration * 20)
			LegendsProperties.GRAVESTONE.set(player, duration * 20);
	}

	public static void gunslinger(EntityPlayer player, int duration){
		if(LegendsProperties.GUNSLINGER.get(player) != duration * 20)
			LegendsProperties.GUNSLINGER.set(player, duration * 20);
	}

	public static void gutSlice(EntityPlayer player, int duration){
		if(LegendsProperties.GUT_SLICE.get(player) != duration * 20)
			LegendsProperties.GUT_SLICE.set(player, duration * 20);
	}

	public static void handCannon(EntityPlayer player, int duration){
		if(LegendsProperties.HAND_CANNON.get(player) != duration * 20)
			LegendsProperties.HAND_CANNON.set(player, duration * 20);
	}

	public static void hardLightShield(EntityPlayer player, int duration){
		if(LegendsProperties.HARD_LIGHT_SHIELD.get(player) != duration * 20)
			LegendsProperties.HARD_LIGHT_SHIELD.set(player, duration * 20);
	}

	public static void harvestOrgan(EntityPlayer player, int duration){
		if(LegendsProperties.HARVEST_ORGAN.get(player) != duration * 20)
			LegendsProperties.HARVEST_ORGAN.set(player, duration * 20);
	}

	public static void headbutt(EntityPlayer player, int duration){
		if(LegendsProperties.HEADBUTT.get(player) != duration * 20)
			LegendsProperties.HEADBUTT.set(player, duration * 20);
	}

	/**
	 * A landed headbutt: one second of the head-swing animation the werewolf model plays.
	 */
	public static void headbuttHit(EntityPlayer player){
		if(LegendsProperties.HEADBUTT_HIT.get(player) != 20)
			LegendsProperties.HEADBUTT_HIT.set(player, 20);
	}

	public static void heatArray(EntityPlayer player, int duration){
		if(LegendsProperties.HEAT_ARRAY.get(player) != duration * 20)
			LegendsProperties.HEAT_ARRAY.set(player, duration * 20);
	}

	public static void heatVision(EntityPlayer player, int duration){
		if(LegendsProperties.HEAT_VISION.get(player) != duration * 20)
			LegendsProperties.HEAT_VISION.set(player, duration * 20);
	}

	public static void heatWave(EntityPlayer player, int duration){
		if(LegendsProperties.HEAT_WAVE.get(player) != duration * 20)
			LegendsProperties.HEAT_WAVE.set(player, duration * 20);
	}

	public static void hellfire(EntityPlayer player, int duration){
		if(LegendsProperties.HELLFIRE.get(player) != duration * 20)
			LegendsProperties.HELLFIRE.set(player, duration * 20);
	}

	public static void helmetBarrage(EntityPlayer player, int duration){
		if(LegendsProperties.HELMET_BARRAGE.get(player) != duration * 20)
			LegendsProperties.HELMET_BARRAGE.set(player, duration * 20);
	}

	public static void howlOfTerror(EntityPlayer player, int duration){
		if(LegendsProperties.HOWL_OF_TERROR.get(player) != duration * 20)
			LegendsProperties.HOWL_OF_TERROR.set(player, duration * 20);
	}

	public static void humanBullet(EntityPlayer player, int duration){
		if(LegendsProperties.HUMAN_BULLET.get(player) != duration * 20)
			LegendsProperties.HUMAN_BULLET.set(player, duration * 20);
	}

	public static void iceBlast(EntityPlayer player, int duration){
		if(LegendsProperties.ICE_BLAST.get(player) != duration * 20)
			LegendsProperties.ICE_BLAST.set(player, duration * 20);
	}

	public static void interlockingRockets(EntityPlayer player, int duration){
		if(LegendsProperties.INTERLOCKING_ROCKETS.get(player) != duration * 20)
			LegendsProperties.INTERLOCKING_ROCKETS.set(player, duration * 20);
	}

	public static void isSpeedForceAuraGone(EntityPlayer player, int duration){
		if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) != duration * 20)
			LegendsProperties.IS_SPEED_FORCE_AURA_GONE.set(player, duration * 20);
	}

	public static void joyBuzzer(EntityPlayer player, int duration){
		if(LegendsProperties.JOY_BUZZER.get(player) != duration * 20)
			LegendsProperties.JOY_BUZZER.set(player, duration * 20);
	}

	public static void kingOfTheVrykir(EntityPlayer player, int duration){
		if(LegendsProperties.KING_OF_THE_VRYKIR.get(player) != duration * 20)
			LegendsProperties.KING_OF_THE_VRYKIR.set(player, duration * 20);
	}

	public static void kiryuJetBoosters(EntityPlayer player, int duration){
		if(LegendsProperties.KIRYU_JET_BOOSTERS.get(player) != duration * 20)
			LegendsProperties.KIRYU_JET_BOOSTERS.set(player, duration * 20);
	}

	public static void kryptonianCombat(EntityPlayer player, int duration){
		if(LegendsProperties.KRYPTONIAN_COMBAT.get(player) != duration * 20)
			LegendsProperties.KRYPTONIAN_COMBAT.set(player, duration * 20);
	}

	public static void lightningBarrage(EntityPlayer player, int duration){
		if(LegendsProperties.LIGHTNING_BARRAGE.get(player) != duration * 20)
			LegendsProperties.LIGHTNING_BARRAGE.set(player, duration * 20);
	}

	public static void lightningBlast(EntityPlayer player, int duration){
		if(LegendsProperties.LIGHTNING_BLAST.get(player) != duration * 20)
			LegendsProperties.LIGHTNING_BLAST.set(player, duration * 20);
	}

	public static void lightningClash(EntityPlayer player, int duration){
		if(LegendsProperties.LIGHTNING_CLASH.get(player) != duration)
			LegendsProperties.LIGHTNING_CLASH.set(player, duration);
	}

	public static void lightningGauntlet(EntityPlayer player, int duration){
		if(LegendsProperties.LIGHTNING_GAUNTLET.get(player) != duration * 20)
			LegendsProperties.LIGHTNING_GAUNTLET.set(player, duration * 20);
	}

	public static void lightningInjection(EntityPlayer player, int duration){
		if(LegendsProperties.LIGHTNING_INJECTION.get(player) != duration * 20)
			LegendsProperties.LIGHTNING_INJECTION.set(player, duration * 20);
	}

	public static void lightningThrow(EntityPlayer player, int duration){
		if(LegendsProperties.LIGHTNING_THROW.get(player) != duration * 20)
			LegendsProperties.LIGHTNING_THROW.set(player, duration * 20);
	}

	public static void lightningVortex(EntityPlayer player, int duration){
		if(LegendsProperties.LIGHTNING_VORTEX.get(player) != duration * 20)
			LegendsProperties.LIGHTNING_VORTEX.set(player, duration * 20);
	}

	public static void liquidForm(EntityPlayer player, int duration){
		if(LegendsProperties.LIQUID_FORM.get(player) != duration * 20)
			LegendsProperties.LIQUID_FORM.set(player, duration * 20);
	}

	public static void mauler(EntityPlayer player, int duration){
		if(LegendsProperties.MAULER.get(player) != duration)
			LegendsProperties.MAULER.set(player, duration);
	}

	public static void minigun(EntityPlayer player, int duration){
		if(LegendsProperties.MINIGUN.get(player) != duration * 20)
			LegendsProperties.MINIGUN.set(player, duration * 20);
	}

	public static void mjolnirsMight(EntityPlayer player, int duration){
		if(LegendsProperties.MJOLNIRS_MIGHT.get(player) != duration * 20)
			LegendsProperties.MJOLNIRS_MIGHT.set(player, duration * 20);
	}

	public static void mount(EntityPlayer player, int duration){
		if(LegendsProperties.MOUNT.get(player) != duration * 20)
			LegendsProperties.MOUNT.set(player, duration * 20);
	}

	public static void mountTimer(EntityPlayer player, int duration){
		if(LegendsProperties.MOUNT_TIMER.get(player) != duration * 20)
			LegendsProperties.MOUNT_TIMER.set(player, duration * 20);
	}

	public static void nightmare(EntityPlayer player, int duration){
		if(LegendsProperties.NIGHTMARE.get(player) != duration * 20)
			LegendsProperties.NIGHTMARE.set(player, duration * 20);
	}

	public static void nightmarePull(EntityPlayer player, int duration){
		if(LegendsProperties.NIGHTMARE_PULL.get(player) != duration * 20)
			LegendsProperties.NIGHTMARE_PULL.set(player, duration * 20);
	}

	public static void nightmarePush(EntityPlayer player, int duration){
		if(LegendsProperties.NIGHTMARE_PUSH.get(player) != duration * 20)
			LegendsProperties.NIGHTMARE_PUSH.set(player, duration * 20);
	}

	public static void obsessionTimer(EntityPlayer player, int duration){
		if(LegendsProperties.OBSESSION_TIMER.get(player) != duration * 20)
			LegendsProperties.OBSESSION_TIMER.set(player, duration * 20);
	}

	public static void overcharge(EntityPlayer player, int duration){
		if(LegendsProperties.OVERCHARGE.get(player) != duration * 20)
			LegendsProperties.OVERCHARGE.set(player, duration * 20);
	}

	public static void paralysis(EntityPlayer player, int duration){
		if(LegendsProperties.PARALYSIS.get(player) != duration * 20)
			LegendsProperties.PARALYSIS.set(player, duration * 20);
	}

	public static void passionateStrike(EntityPlayer player, int duration){
		if(LegendsProperties.PASSIONATE_STRIKE.get(player) != duration)
			LegendsProperties.PASSIONATE_STRIKE.set(player, duration);
	}

	public static void powerDive(EntityPlayer player, int duration){
		if(LegendsProperties.POWER_DIVE.get(player) != duration * 20)
			LegendsProperties.POWER_DIVE.set(player, duration * 20);
	}

	public static void psychicPrediction(EntityPlayer player, int duration){
		if(LegendsProperties.PSYCHIC_PREDICTION.get(player) != duration * 20)
			LegendsProperties.PSYCHIC_PREDICTION.set(player, duration * 20);
	}

	public static void punt(EntityPlayer player, int duration){
		if(LegendsProperties.PUNT.get(player) != duration)
			LegendsProperties.PUNT.set(player, duration);
	}

	public static void puppeteer(EntityPlayer player, int duration){
		if(LegendsProperties.PUPPETEER.get(player) != duration * 20)
			LegendsProperties.PUPPETEER.set(player, duration * 20);
	}

	public static void pyrokineticInvisibility(EntityPlayer player, int duration){
		if(LegendsProperties.PYROKINETIC_INVISIBILITY.get(player) != duration * 20)
			LegendsProperties.PYROKINETIC_INVISIBILITY.set(player, duration * 20);
	}

	public static void railguns(EntityPlayer player, int duration){
		if(LegendsProperties.RAILGUNS.get(player) != duration * 20)
			LegendsProperties.RAILGUNS.set(player, duration * 20);
	}

	public static void rebuke(EntityPlayer player, int duration){
		if(LegendsProperties.REBUKE.get(player) != duration * 20)
			LegendsProperties.REBUKE.set(player, duration * 20);
	}

	/**
	 * Sends the player into the quantum realm; a quantum tunnel pulls them out after the given
	 * seconds (QUANTUM_ZONE counts the ticks down and pulls the player out at 1).
	 */
	public static void sendToQuantumRealm(EntityPlayer player, int duration){
		LegendsProperties.QUANTUM_ZONE.set(player, duration * 20);
		sendToQuantumRealm(player);
	}

	/**
	 * Moves the player into the quantum realm, or out of it to the overworld when already there.
	 */
	public static void sendToQuantumRealm(EntityPlayer player){
		if (player instanceof EntityPlayerMP) {
			int realm = RegisterSuperHeroesDimensions.quantumRealm.getID();
			DimensionHelper.travelTo((EntityPlayerMP) player, player.field_71093_bK == realm ? 0 : realm, player.field_70165_t, player.field_70163_u, player.field_70161_v);
		}
	}

	public static void regulatorMeltdown(EntityPlayer player, int duration){
		if(LegendsProperties.REGULATOR_MELTDOWN.get(player) != duration * 20)
			LegendsProperties.REGULATOR_MELTDOWN.set(player, duration * 20);
	}

	public static void repulsor(EntityPlayer player, int duration){
		if(LegendsProperties.REPULSOR.get(player) != duration * 20)
			LegendsProperties.REPULSOR.set(player, duration * 20);
	}

	public static void repulsorBeam(EntityPlayer player, int duration){
		if(LegendsProperties.REPULSOR_BEAM.get(player) != duration * 20)
			LegendsProperties.REPULSOR_BEAM.set(player, duration * 20);
	}

	public static void retribution(EntityPlayer player, int duration){
		if(LegendsProperties.RETRIBUTION.get(player) != duration * 20)
			LegendsProperties.RETRIBUTION.set(player, duration * 20);
	}

	public static void reverseTime(EntityPlayer player, int duration){
		if(LegendsProperties.REVERSE_TIME.get(player) != duration * 20)
			LegendsProperties.REVERSE_TIME.set(player, duration * 20);
	}

	public static void rubble(EntityPlayer player, int duration){
		if(LegendsProperties.RUBBLE.get(player) != duration * 20)
			LegendsProperties.RUBBLE.set(player, duration * 20);
	}

	public static void saberRush(EntityPlayer player, int duration){
		if(LegendsProperties.SABER_RUSH.get(player) != duration * 20)
			LegendsProperties.SABER_RUSH.set(player, duration * 20);
	}

	public static void scentTracker(EntityPlayer player, int duration){
		if(LegendsProperties.SCENT_TRACKER.get(player) != duration * 20)
			LegendsProperties.SCENT_TRACKER.set(player, duration * 20);
	}

	public static void scorchedEarth(EntityPlayer player, int duration){
		if(LegendsProperties.SCORCHED_EARTH.get(player) != duration * 20)
			LegendsProperties.SCORCHED_EARTH.set(player, duration * 20);
	}

	public static void shadowBlitz(EntityPlayer player, int duration){
		if(LegendsProperties.SHADOW_BLITZ.get(player) != duration * 20)
			LegendsProperties.SHADOW_BLITZ.set(player, duration * 20);
	}

	public static void shadowForm(EntityPlayer player, int duration){
		if(LegendsProperties.SHADOW_FORM.get(player) != duration)
			LegendsProperties.SHADOW_FORM.set(player, duration);
	}

	public static void shatterpoint(EntityPlayer player, int duration){
		if(LegendsProperties.SHATTERPOINT.get(player) != duration * 20)
			LegendsProperties.SHATTERPOINT.set(player, duration * 20);
	}

	public static void shieldBash(EntityPlayer player, int duration){
		if(LegendsProperties.SHIELD_BASH.get(player) != duration * 20)
			LegendsProperties.SHIELD_BASH.set(player, duration * 20);
	}

	public static void shockWave(EntityPlayer player, int duration){
		shock(player, duration);
	}

	public static void shockWaveWeak(EntityPlayer player, int duration){
		shock(player, duration);
	}

	public static void exWife(EntityPlayer player, int duration){
		if(LegendsProperties.EXWIFE.get(player) != duration * 20)
			LegendsProperties.EXWIFE.set(player, duration * 20);
	}

	public static void shock(EntityPlayer player, int duration){
		if(LegendsProperties.SHOCK.get(player) != duration * 20)
			LegendsProperties.SHOCK.set(player, duration * 20);
	}

	public static void slash(EntityPlayer player, int duration){
		if(LegendsProperties.SLASH.get(player) != duration)
			LegendsProperties.SLASH.set(player, duration);
	}

	public static void slice(EntityPlayer player, int duration){
		if(LegendsProperties.SLICE.get(player) != duration * 20)
			LegendsProperties.SLICE.set(player, duration * 20);
	}

	public static void snappyShockwave(EntityPlayer player, int duration){
		if(LegendsProperties.SNAPPY_SHOCKWAVE.get(player) != duration * 20)
			LegendsProperties.SNAPPY_SHOCKWAVE.set(player, duration * 20);
	}

	public static void solarBlast(EntityPlayer player, int duration){
		if(LegendsProperties.SOLAR_BLAST.get(player) != duration * 20)
			LegendsProperties.SOLAR_BLAST.set(player, duration * 20);
	}

	public static void sonicBatarang(EntityPlayer player, int duration){
		if(LegendsProperties.SONIC_BATARANG.get(player) != duration * 20)
			LegendsProperties.SONIC_BATARANG.set(player, duration * 20);
	}

	/** Ten seconds to tag the target with the electrified punch (the common handler lands it). */
	public static void electroFist(EntityPlayer player){
		LegendsProperties.ELECTRO_FIST.set(player, 10 * 20);
	}

	/** Starts the leap and slam that the superheroes handler plays out over the given seconds. */
	public static void thunderPound(EntityPlayer player, float duration){
		if(LegendsProperties.THUNDER_POUND.get(player) != (int) (duration * 20))
			LegendsProperties.THUNDER_POUND.set(player, (int) (duration * 20));
	}

	public static void soulSteal(EntityPlayer player, int duration){
		if(LegendsProperties.SOUL_STEAL.get(player) != duration * 20)
			LegendsProperties.SOUL_STEAL.set(player, duration * 20);
	}

	public static void speedForceConduit(EntityPlayer player, int duration){
		if(LegendsProperties.SPEED_FORCE_CONDUIT.get(player) != duration * 20)
			LegendsProperties.SPEED_FORCE_CONDUIT.set(player, duration * 20);
	}

	public static void speedTransfer(EntityPlayer player, int duration){
		if(LegendsProperties.SPEED_TRANSFER.get(player) != duration * 20)
			LegendsProperties.SPEED_TRANSFER.set(player, duration * 20);
	}

	public static void speedDrain(EntityPlayer player, int duration){
		if(LegendsProperties.SPEED_DRAIN.get(player) != duration * 20)
			LegendsProperties.SPEED_DRAIN.set(player, duration * 20);
	}

	public static void dropKick(EntityPlayer player, int duration){
		if(LegendsProperties.DROP_KICK.get(player) != duration * 20)
			LegendsProperties.DROP_KICK.set(player, duration * 20);
	}

	public static void spiderManLanding(EntityPlayer player, int duration){
		if(LegendsProperties.SPIDER_MAN_LANDING.get(player) != duration * 20)
			LegendsProperties.SPIDER_MAN_LANDING.set(player, duration * 20);
	}

	/**
	 * The speed a speedster passes on: the receiving player runs on the speed force for the duration.
	 */
	public static void temporarySpeedForce(EntityPlayer player, EntityPlayer source, int duration){
		if(LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) != duration * 20)
			LegendsProperties.TEMPORARY_SPEED_FORCE.set(player, duration * 20);
	}

	public static void spiderSlingshot(EntityPlayer player, int duration){
		if(LegendsProperties.SPIDER_SLINGSHOT.get(player) != duration * 20)
			LegendsProperties.SPIDER_SLINGSHOT.set(player, duration * 20);
	}

	public static void spiderStingers(EntityPlayer player, int duration){
		if(LegendsProperties.SPIDER_STINGERS.get(player) != duration * 20)
			LegendsProperties.SPIDER_STINGERS.set(player, duration * 20);
	}

	public static void spinningSaw(EntityPlayer player, int duration){
		if(LegendsProperties.SPINNING_SAW.get(player) != duration * 20)
			LegendsProperties.SPINNING_SAW.set(player, duration * 20);
	}

	public static void spiralClaw(EntityPlayer player, int duration){
		if(LegendsProperties.SPIRAL_CLAW.get(player) != duration * 20)
			LegendsProperties.SPIRAL_CLAW.set(player, duration * 20);
	}

	public static void spreadTheBeastblood(EntityPlayer player, int duration){
		if(LegendsProperties.SPREAD_THE_BEASTBLOOD.get(player) != duration * 20)
			LegendsProperties.SPREAD_THE_BEASTBLOOD.set(player, duration * 20);
	}

	public static void stab(EntityPlayer player, int duration){
		if(LegendsProperties.STAB.get(player) != duration)
			LegendsProperties.STAB.set(player, duration);
	}

	public static void steadyGround(EntityPlayer player, int duration){
		if(LegendsProperties.STEADY_GROUND.get(player) != duration * 20)
			LegendsProperties.STEADY_GROUND.set(player, duration * 20);
	}

	public static void stingRay(EntityPlayer player, int duration){
		if(LegendsProperties.STING_RAY.get(player) != duration)
			LegendsProperties.STING_RAY.set(player, duration);
	}

	public static void stingers(EntityPlayer player, int duration){
		if(LegendsProperties.STINGERS.get(player) != duration * 20)
			LegendsProperties.STINGERS.set(player, duration * 20);
	}

	public static void stormStriker(EntityPlayer player, int duration){
		if(LegendsProperties.STORM_STRIKER.get(player) != duration * 20)
			LegendsProperties.STORM_STRIKER.set(player, duration * 20);
	}

	public static void strikerMissile(EntityPlayer player, int duration){
		if(LegendsProperties.STRIKER_MISSILE.get(player) != duration * 20)
			LegendsProperties.STRIKER_MISSILE.set(player, duration * 20);
	}

	public static void summonMjolnir(EntityPlayer player, int duration){
		if(LegendsProperties.SUMMON_MJOLNIR.get(player) != duration * 20)
			LegendsProperties.SUMMON_MJOLNIR.set(player, duration * 20);
	}

	// Calls Mjolnir back and hands over the shield if it is not in the inventory yet.
	public static void summonMjolnirAndShield(EntityPlayer player, int duration){
		summonMjolnir(player, duration);
		if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capShield))
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capShield));
	}

	public static void summonStormbreaker(EntityPlayer player, int duration){
		if(LegendsProperties.SUMMON_STORMBREAKER.get(player) != duration * 20)
			LegendsProperties.SUMMON_STORMBREAKER.set(player, duration * 20);
	}

	public static void superBreath(EntityPlayer player, int duration){
		if(LegendsProperties.SUPER_BREATH.get(player) != duration * 20)
			LegendsProperties.SUPER_BREATH.set(player, duration * 20);
	}

	public static void superFlare(EntityPlayer player, int duration){
		if(LegendsProperties.SUPER_FLARE.get(player) != duration * 20)
			LegendsProperties.SUPER_FLARE.set(player, duration * 20);
	}

	public static void superSoldier(EntityPlayer player, int duration){
		if(LegendsProperties.SUPER_SOLDIER.get(player) != duration * 20)
			LegendsProperties.SUPER_SOLDIER.set(player, duration * 20);
	}

	public static void sweepKick(EntityPlayer player, int duration){
		if(LegendsProperties.SWEEP_KICK.get(player) != duration)
			LegendsProperties.SWEEP_KICK.set(player, duration);
	}

	public static void symbioteShield(EntityPlayer player, int duration){
		if(LegendsProperties.SYMBIOTE_SHIELD.get(player) != duration * 20)
			LegendsProperties.SYMBIOTE_SHIELD.set(player, duration * 20);
	}

	public static void symbioteWave(EntityPlayer player, int duration){
		if(LegendsProperties.SYMBIOTE_WAVE.get(player) != duration * 20)
			LegendsProperties.SYMBIOTE_WAVE.set(player, duration * 20);
	}

	public static void symbiotesRage(EntityPlayer player, int duration){
		if(LegendsProperties.SYMBIOTES_RAGE.get(player) != duration * 20)
			LegendsProperties.SYMBIOTES_RAGE.set(player, duration * 20);
	}

	public static void tactileMindControl(EntityPlayer player, int duration){
		if(LegendsProperties.TACTILE_MIND_CONTROL.get(player) != duration * 20)
			LegendsProperties.TACTILE_MIND_CONTROL.set(player, duration * 20);
	}

	public static void tailWhip(EntityPlayer player, int duration){
		if(LegendsProperties.TAIL_WHIP.get(player) != duration)
			LegendsProperties.TAIL_WHIP.set(player, duration);
	}

	public static void tectonicFury(EntityPlayer player, int duration){
		if(LegendsProperties.TECTONIC_FURY.get(player) != duration * 20)
			LegendsProperties.TECTONIC_FURY.set(player, duration * 20);
	}

	public static void telekineticLift(EntityPlayer player, int duration){
		if(LegendsProperties.TELEKINETIC_LIFT.get(player) != duration * 20)
			LegendsProperties.TELEKINETIC_LIFT.set(player, duration * 20);
	}

	/**
	 * Lifts the target (the entity's id is kept; none when target is null) for the given seconds.
	 */
	public static void telekineticLift(EntityPlayer player, int duration, EntityLivingBase target){
		if(target != null && LegendsProperties.TELEKINETIC_LIFT_TARGET.get(player) != target.func_145782_y())
			LegendsProperties.TELEKINETIC_LIFT_TARGET.set(player, target.func_145782_y());
		telekineticLift(player, duration);
	}

	/**
	 * Starts the neck snap; the tick handler counts NECK_SNAP up from 1 to 10.
	 */
	public static void neckSnap(EntityPlayer player){
		LegendsProperties.NECK_SNAP.set(player, 1);
	}

	/**
	 * Twenty seconds of combat mastery, the length the heroes' combat move lasted.
	 */
	public static void combatMastery(EntityPlayer player){
		if(LegendsProperties.COMBAT_MASTERY.get(player) != 20 * 20)
			LegendsProperties.COMBAT_MASTERY.set(player, 20 * 20);
	}

	public static void telekineticThrow(EntityPlayer player, int duration){
		if(LegendsProperties.TELEKINETIC_THROW.get(player) != duration * 20)
			LegendsProperties.TELEKINETIC_THROW.set(player, duration * 20);
	}

	public static void telepathicAssault(EntityPlayer player, int duration){
		if(LegendsProperties.TELEPATHIC_ASSAULT.get(player) != duration * 20)
			LegendsProperties.TELEPATHIC_ASSAULT.set(player, duration * 20);
	}

	// The vortex starts either way: with a duration (the Speed Force) it opens the portal at VORTEX_TRAP 30,
	// with none (the Vortex Trap) it hurts those around.
	public static void theSpeedForce(EntityPlayer player, int duration){
		if(LegendsProperties.THE_SPEED_FORCE.get(player) != duration * 20)
			LegendsProperties.THE_SPEED_FORCE.set(player, duration * 20);
		vortexTrap(player);
	}

	// Starts the vortex: the common event handler counts VORTEX_TRAP up from 1 to 35.
	public static void vortexTrap(EntityPlayer player){
		if(LegendsProperties.VORTEX_TRAP.get(player) <= 0)
			LegendsProperties.VORTEX_TRAP.set(player, 1);
	}

	public static void thunderClap(EntityPlayer player, int duration){
		if(LegendsProperties.THUNDER_CLAP.get(player) != duration * 20)
			LegendsProperties.THUNDER_CLAP.set(player, duration * 20);
	}

	public static void thunderWave(EntityPlayer player, int duration){
		if(LegendsProperties.THUNDER_WAVE.get(player) != duration * 20)
			LegendsProperties.THUNDER_WAVE.set(player, duration * 20);
	}

	public static void turtleChains(EntityPlayer player, int duration){
		if(LegendsProperties.TURTLE_CHAINS.get(player) != duration * 20)
			LegendsProperties.TURTLE_CHAINS.set(player, duration * 20);
	}

	public static void twinMaserCannons(EntityPlayer player, int duration){
		if(LegendsProperties.TWIN_MASER_CANNONS.get(player) != duration * 20)
			LegendsProperties.TWIN_MASER_CANNONS.set(player, duration * 20);
	}

	public static void twirlingMarksman(EntityPlayer player, int duration){
		if(LegendsProperties.TWIRLING_MARKSMAN.get(player) != duration * 20)
			LegendsProperties.TWIRLING_MARKSMAN.set(player, duration * 20);
	}

	public static void unbreakableWill(EntityPlayer player, int duration){
		if(LegendsProperties.UNBREAKABLE_WILL.get(player) != duration * 20)
			LegendsProperties.UNBREAKABLE_WILL.set(player, duration * 20);
	}

	public static void unibeam(EntityPlayer player, int duration){
		if(LegendsProperties.UNIBEAM.get(player) != duration * 20)
			LegendsProperties.UNIBEAM.set(player, duration * 20);
	}

	public static void unibeamWeakSpecial(EntityPlayer player, int duration){
		if(LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) != duration * 20)
			LegendsProperties.UNIBEAM_WEAK_SPECIAL.set(player, duration * 20);
	}

	public static void vampiresWrath(EntityPlayer player, int duration){
		if(LegendsProperties.VAMPIRES_WRATH.get(player) != duration * 20)
			LegendsProperties.VAMPIRES_WRATH.set(player, duration * 20);
	}

	public static void vampirization(EntityPlayer player, int duration){
		if(LegendsProperties.VAMPIRIZATION.get(player) != duration * 20)
			LegendsProperties.VAMPIRIZATION.set(player, duration * 20);
	}

	public static void vengefulSlice(EntityPlayer player, int duration){
		if(LegendsProperties.VENGEFUL_SLICE.get(player) != duration)
			LegendsProperties.VENGEFUL_SLICE.set(player, duration);
	}

	public static void venomPunch(EntityPlayer player, int duration){
		if(LegendsProperties.VENOM_PUNCH.get(player) != duration * 20)
			LegendsProperties.VENOM_PUNCH.set(player, duration * 20);
	}

	public static void venomousBite(EntityPlayer player, int duration){
		if(LegendsProperties.VENOMOUS_BITE.get(player) != duration * 20)
			LegendsProperties.VENOMOUS_BITE.set(player, duration * 20);
	}

	public static void vrykirBite(EntityPlayer player, int duration){
		if(LegendsProperties.VRYKIR_BITE.get(player) != duration * 20)
			LegendsProperties.VRYKIR_BITE.set(player, duration * 20);
	}

	public static void warBreaker(EntityPlayer player, int duration){
		if(LegendsProperties.WAR_BREAKER.get(player) != duration * 20)
			LegendsProperties.WAR_BREAKER.set(player, duration * 20);
	}

	public static void warriorsMadness(EntityPlayer player, int duration){
		if(LegendsProperties.WARRIORS_MADNESS.get(player) != duration * 20)
			LegendsProperties.WARRIORS_MADNESS.set(player, duration * 20);
	}

	public static void waveOfFireballs(EntityPlayer player, int duration){
		if(LegendsProperties.WAVE_OF_FIREBALLS.get(player) != duration * 20)
			LegendsProperties.WAVE_OF_FIREBALLS.set(player, duration * 20);
	}

	public static void webBarrage(EntityPlayer player, int duration){
		if(LegendsProperties.WEB_BARRAGE.get(player) != duration * 20)
			LegendsProperties.WEB_BARRAGE.set(player, duration * 20);
	}

	public static void webBullet(EntityPlayer player, int duration){
		if(LegendsProperties.WEB_BULLET.get(player) != duration * 20)
			LegendsProperties.WEB_BULLET.set(player, duration * 20);
	}

	public static void roundHouseKick(EntityPlayer player, int duration){
		if(LegendsProperties.ROUNDHOUSE_KICK.get(player) != duration)
			LegendsProperties.ROUNDHOUSE_KICK.set(player, duration);
	}

	public static void scatterShot(EntityPlayer player, int duration){
		if(LegendsProperties.SCATTERSHOT.get(player) != duration * 20)
			LegendsProperties.SCATTERSHOT.set(player, duration * 20);
	}

	public static void forcePush2(EntityPlayer player, int duration){
		if(LegendsProperties.FORCE_PUSH_2.get(player) != duration * 20)
			LegendsProperties.FORCE_PUSH_2.set(player, duration * 20);
	}

	public static void fulFill(EntityPlayer player, int duration){
		if(LegendsProperties.FULFILL.get(player) != duration * 20)
			LegendsProperties.FULFILL.set(player, duration * 20);
	}

	public static void wakandaForver(EntityPlayer player, int duration){
		if(LegendsProperties.WAKANDA_FOREVER.get(player) != duration * 20)
			LegendsProperties.WAKANDA_FOREVER.set(player, duration * 20);
	}

	public static void summonBothAsgardWeapons(EntityPlayer player, int duration){
		if(LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) != duration * 20)
			LegendsProperties.SUMMON_ASGARDWEAPONS.set(player, duration * 20);
	}

	public static void weaponOfAKing(EntityPlayer player, int duration){
		if(LegendsProperties.WEAPON_OF_A_KING.get(player) != duration * 20)
			LegendsProperties.WEAPON_OF_A_KING.set(player, duration * 20);
	}

	public static void pullInDreamWorldTicks(EntityPlayer player, int duration){
		if(LegendsProperties.PULL_IN_DREAMWORLD_TICKS.get(player) != duration * 20)
			LegendsProperties.PULL_IN_DREAMWORLD_TICKS.set(player, duration * 20);
	}

	public static void werewolfRoar(EntityPlayer player, int duration){
		if(LegendsProperties.WEREWOLF_ROAR.get(player) != duration * 20)
			LegendsProperties.WEREWOLF_ROAR.set(player, duration * 20);
	}


	/**
	 * Staggers the entity for duration seconds and syncs it (see TimedAbility.stagger).
	 */
	public static void staggeredSync(EntityLivingBase entity, int duration){
		TimedAbility.stagger.start(entity, duration, true);
	}

	/**
	 * Sets the entity burning for seconds. The type is the burning amplifier, which picks the
	 * flame: 1 red, 2 green, 3 blue, 4 soul, anything else plain.
	 */
	public static void burning(Entity entity, int type, int seconds){
		if(entity instanceof EntityLivingBase)
			StatHelper.addEffectAndSync((EntityLivingBase)entity, Stat.burning, seconds * 20, type);
	}

	public static void burning(EntityLivingBase target, int seconds){
		burning(target, 0, seconds);
	}

	/**
	 * As above, with the attacker recorded as the effect's caster.
	 */
	public static void burning(EntityLivingBase target, EntityLivingBase attacker, int seconds){
		if(attacker == null)
			burning(target, seconds);
		else
			StatHelper.addEffect(target, attacker, Stat.burning, seconds * 20, 0);
	}

	/**
	 * Toggled powers: each holds its flag, which the event handlers act on while it is set.
	 */
	public static void toss(EntityPlayer player, boolean active){
		if(LegendsProperties.TOSS.get(player) != active)
			LegendsProperties.TOSS.set(player, active);
	}

	public static void wallBreak(EntityPlayer player, boolean active){
		if(LegendsProperties.WALL_BREAK.get(player) != active)
			LegendsProperties.WALL_BREAK.set(player, active);
	}

	public static void disruptor(EntityPlayer player, boolean active){
		if(LegendsProperties.DISRUPTOR.get(player) != active)
			LegendsProperties.DISRUPTOR.set(player, active);
	}

	public static void forceSphere(EntityPlayer player, boolean active){
		if(LegendsProperties.FORCE_SPHERE.get(player) != active)
			LegendsProperties.FORCE_SPHERE.set(player, active);
	}

	public static void forceBarrier(EntityPlayer player, boolean active){
		if(LegendsProperties.FORCE_BARRIER.get(player) != active)
			LegendsProperties.FORCE_BARRIER.set(player, active);
	}

	public static void forceAbsorb(EntityPlayer player, boolean active){
		if(LegendsProperties.FORCE_ABSORB.get(player) != active)
			LegendsProperties.FORCE_ABSORB.set(player, active);
	}

	public static void drakyulaClaws(EntityPlayer player, boolean active){
		if(LegendsProperties.DRAKYULA_CLAWS.get(player) != active)
			LegendsProperties.DRAKYULA_CLAWS.set(player, active);
	}

	public static void spinAttack(EntityPlayer player, int duration){
		if(LegendsProperties.SPIN_ATTACK.get(player) != duration * 20)
			LegendsProperties.SPIN_ATTACK.set(player, duration * 20);
	}

	public static void frenzy(EntityPlayer player, int duration){
		if(LegendsProperties.FRENZY.get(player) != duration * 20)
			LegendsProperties.FRENZY.set(player, duration * 20);
	}

	public static void forceTempest(EntityPlayer player, int duration){
		if(LegendsProperties.FORCE_TEMPEST.get(player) != duration * 20)
			LegendsProperties.FORCE_TEMPEST.set(player, duration * 20);
	}

	// The per-tick forms the Star Wars event handler calls while the power's timer runs.
	public static void forceLightning(EntityPlayer player, int rank){
		forceLightning(player, 1, rank);
	}

	public static void forceDrain(EntityPlayer player, int rank){
		forceDrain(player, 1, rank);
	}

	public static void lightningBomb(EntityPlayer player, int level){
		lightningBomb(player, 1, level);
	}

	// Players hit lose 1 armour durability, as in Luke's call.
	public static void electricJudgement(EntityPlayer player, int rank){
		electricJudgement(player, 1, rank, 1);
	}

	// Hatred lowers the defense of every foe within 10 blocks (timid) for 10 seconds.
	public static void forceScream(EntityPlayer player){
		player.field_70170_p.func_72956_a(player, StarWarsSounds.force_scream, 1.0F, 1.0F);
		List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
		for (int i = 0; i < list.size(); i++) {
			Entity entity = (Entity)list.get(i);
			if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
				if (entity instanceof EntityPlayer && (GuildHelper.isInSameGuild(player, (EntityPlayer)entity) || GuildHelper.isAllied(player, (EntityPlayer)entity)))
					continue;
				StatHelper.addEffectAndSync((EntityLivingBase)entity, Stat.timid, 200, 0);
			}
		}
	}

	// One rocket from the backpack each call, while INTERLOCKING_ROCKETS runs; 25 damage on impact.
	public static void interlockingRockets(EntityPlayer player){
		if (!player.field_70170_p.field_72995_K) {
			EntityInterlockingRockets rocket = new EntityInterlockingRockets(player.field_70170_p, player, 25, false);
			rocket.func_70080_a(player.field_70165_t, player.field_70163_u + 352 * 0.2F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(rocket);
		}
	}

	// Removes every breakable block in the player's box widened by the offsets, server side only.
	public static void nuclearDestruction(EntityPlayer player, int minXOffset, int minYOffset, int minZOffset, int maxXOffset, int maxYOffset, int maxZOffset){
		if (player.field_70170_p.field_72995_K || LegendsZones.isInLegendsZone(player) || player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.nonDestructiveMode))
			return;
		for (int x = MathHelper.func_76128_c(player.field_70121_D.field_72340_a + minXOffset); x <= MathHelper.func_76128_c(player.field_70121_D.field_72336_d + maxXOffset); x++) {
			for (int y = MathHelper.func_76128_c(player.field_70121_D.field_72338_b + minYOffset); y <= MathHelper.func_76128_c(player.field_70121_D.field_72337_e + maxYOffset); y++) {
				for (int z = MathHelper.func_76128_c(player.field_70121_D.field_72339_c + minZOffset); z <= MathHelper.func_76128_c(player.field_70121_D.field_72334_f + maxZOffset); z++) {
					Block block = player.field_70170_p.func_147439_a(x, y, z);
					if (!block.isAir(player.field_70170_p, x, y, z) && block != Blocks.field_150357_h && block.func_149712_f(player.field_70170_p, x, y, z) != -1.0F && !(block instanceof BlockLiquid))
						player.field_70170_p.func_147468_f(x, y, z);
				}
			}
		}
	}

	public static void capeMode(EntityPlayer player, boolean active){
		if(LegendsProperties.CAPE_MODE.get(player) != active)
			LegendsProperties.CAPE_MODE.set(player, active);
	}

	public static void stealthMode(EntityPlayer player, boolean active){
		if(LegendsProperties.STEALTH_MODE.get(player) != active)
			LegendsProperties.STEALTH_MODE.set(player, active);
	}

	public static void mjolnirFlight(EntityPlayer player, boolean active){
		if(LegendsProperties.MJOLNIR_FLIGHT.get(player) != active)
			LegendsProperties.MJOLNIR_FLIGHT.set(player, active);
	}

	public static void tongue(EntityPlayer player, boolean active){
		if(LegendsProperties.TONGUE.get(player) != active)
			LegendsProperties.TONGUE.set(player, active);
	}

	public static void shieldThrow(EntityPlayer player, boolean active){
		if(LegendsProperties.SHIELD_THROW.get(player) != active)
			LegendsProperties.SHIELD_THROW.set(player, active);
	}

	public static void drakyulaCape(EntityPlayer player, boolean active){
		if(LegendsProperties.DRAKYULA_CAPE.get(player) != active)
			LegendsProperties.DRAKYULA_CAPE.set(player, active);
	}

	public static void maserBlade(EntityPlayer player, boolean active){
		if(LegendsProperties.MASER_BLADE.get(player) != active)
			LegendsProperties.MASER_BLADE.set(player, active);
	}

	/**
	 * Blood sense shows through the blood vision flag.
	 */
	public static void bloodSense(EntityPlayer player, boolean active){
		if(LegendsProperties.BLOOD_VISION.get(player) != active)
			LegendsProperties.BLOOD_VISION.set(player, active);
	}

	/**
	 * Held powers: the flag is set with the target's id (read back by PlayerHelper's target
	 * getters); releasing clears both.
	 */
	public static void forceLift(EntityPlayer player, boolean active, Entity target){
		LegendsProperties.FORCE_LIFT.set(player, active);
		LegendsProperties.LIFT_TARGET.set(player, active && target != null ? target.func_145782_y() : 0);
	}

	public static void forceChoke(EntityPlayer player, boolean active, Entity target){
		LegendsProperties.FORCE_CHOKE.set(player, active);
		LegendsProperties.CHOKE_TARGET.set(player, active && target != null ? target.func_145782_y() : 0);
	}

	public static void forceCrush(EntityPlayer player, boolean active, Entity target){
		LegendsProperties.FORCE_CRUSH.set(player, active);
		LegendsProperties.CRUSH_TARGET.set(player, active && target != null ? target.func_145782_y() : 0);
	}

	public static void lightningGrenadeLift(EntityPlayer player, boolean active, Entity target){
		LegendsProperties.LIGHTNING_LIFT.set(player, active);
		LegendsProperties.LIGHTNING_TARGET.set(player, active && target != null ? target.func_145782_y() : 0);
	}

	public static void revitalize(EntityPlayer player, boolean active, Entity target){
		LegendsProperties.REVITALIZE.set(player, active);
		LegendsProperties.REVITALIZE_TARGET.set(player, active && target != null ? target.func_145782_y() : 0);
	}

	public static void bloodbending(EntityPlayer player, boolean active, Entity target){
		LegendsProperties.BLOODBENDING.set(player, active);
		LegendsProperties.BLOODBENDING_TARGET.set(player, active && target != null ? target.func_145782_y() : 0);
	}

	public static void bloodStrangle(EntityPlayer player, boolean active, Entity target){
		LegendsProperties.BLOOD_STRANGLE.set(player, active);
		LegendsProperties.BLOOD_STRANGLE_TARGET.set(player, active && target != null ? target.func_145782_y() : 0);
	}

	/**
	 * Legacy key forms of the held powers: take the looked-at living entity (range as
	 * forcePlague's, 15 plus 2 per level) and start the held form on it.
	 */
	public static void bloodbending(EntityPlayer player, int level){
		Entity target = LegendsHelper.getTarget(player, 15 + 2 * level);
		if (target instanceof EntityLivingBase)
			bloodbending(player, true, target);
	}

	public static void bloodStrangle(EntityPlayer player, int level){
		Entity target = LegendsHelper.getTarget(player, 15 + 2 * level);
		if (target instanceof EntityLivingBase)
			bloodStrangle(player, true, target);
	}

	public static void lightningGrenade(EntityPlayer player, int level){
		Entity target = LegendsHelper.getTarget(player, 15 + 2 * level);
		if (target instanceof EntityLivingBase)
			lightningGrenadeLift(player, true, target);
	}

	public static void forcePlague(EntityPlayer player){
		forcePlague(player, 1);
	}

	/**
	 * Drakyula's teleport: the short teleport, with the DRAKYULA_TELEPORT timer (smoke and exit
	 * sound) run for one second.
	 */
	public static void drakyulaTeleport(EntityPlayer player){
		LegendsProperties.DRAKYULA_TELEPORT.set(player, 20);
		localTeleport(player);
	}

	/**
	 * Two vampire allies fight for the player; each leaves on its own after 6 seconds.
	 */
	public static void callOfTheNight(EntityPlayer player){
		for (int i = 0; i < 2; i++) {
			if (!player.field_70170_p.field_72995_K) {
				EntityVampireAlly entity = new EntityVampireAlly(player.field_70170_p);
				entity.func_70012_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, 0.0F);
				entity.setOwner(player);
				player.field_70170_p.func_72838_d(entity);
			}
		}
	}

	/**
	 * Two werewolf allies fight for the player, as callOfTheNight's vampires; each leaves on its own
	 * after 5 seconds.
	 */
	public static void callOfTheWild(EntityPlayer player){
		for (int i = 0; i < 2; i++) {
			if (!player.field_70170_p.field_72995_K) {
				EntityWerewolfAlly entity = new EntityWerewolfAlly(player.field_70170_p);
				entity.func_70012_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, 0.0F);
				entity.setOwner(player);
				player.field_70170_p.func_72838_d(entity);
			}
		}
	}

	/**
	 * Timed legacy powers, as the timed powers above (seconds in, ticks stored). The armageddon orb
	 * grows from nothing on each cast: only this start sets it back.
	 */
	public static void armageddon(EntityPlayer player, int duration){
		LegendsProperties.ARMAGEDDON_ORB.set(player, 0.0F);
		if(LegendsProperties.ARMAGEDDON.get(player) != duration * 20)
			LegendsProperties.ARMAGEDDON.set(player, duration * 20);
	}

	public static void battleCry(EntityPlayer player, int duration){
		if(LegendsProperties.BATTLE_CRY.get(player) != duration * 20)
			LegendsProperties.BATTLE_CRY.set(player, duration * 20);
	}

	public static void fatality(EntityPlayer player, int duration){
		if(LegendsProperties.FATALITY.get(player) != duration * 20)
			LegendsProperties.FATALITY.set(player, duration * 20);
	}

	public static void fireArmor(EntityPlayer player, int duration){
		if(LegendsProperties.FIRE_ARMOR.get(player) != duration * 20)
			LegendsProperties.FIRE_ARMOR.set(player, duration * 20);
	}

	public static void livingWeapon(EntityPlayer player, int duration){
		if(LegendsProperties.LIVING_WEAPON.get(player) != duration * 20)
			LegendsProperties.LIVING_WEAPON.set(player, duration * 20);
	}

	public static void markOfKaine(EntityPlayer player, int duration){
		if(LegendsProperties.MARK_OF_KAINE.get(player) != duration * 20)
			LegendsProperties.MARK_OF_KAINE.set(player, duration * 20);
	}

	public static void megaVenomBlast(EntityPlayer player, int duration){
		if(LegendsProperties.MEGA_VENOM_BLAST.get(player) != duration * 20)
			LegendsProperties.MEGA_VENOM_BLAST.set(player, duration * 20);
	}

	public static void plague(EntityPlayer player, int duration){
		if(LegendsProperties.PLAGUE.get(player) != duration * 20)
			LegendsProperties.PLAGUE.set(player, duration * 20);
	}

	public static void pyroKing(EntityPlayer player, int duration){
		if(LegendsProperties.PYRO_KING.get(player) != duration * 20)
			LegendsProperties.PYRO_KING.set(player, duration * 20);
	}

	public static void reaper(EntityPlayer player, int duration){
		if(LegendsProperties.REAPER.get(player) != duration * 20)
			LegendsProperties.REAPER.set(player, duration * 20);
	}

	public static void telekineticFlight(EntityPlayer player, int duration){
		if(LegendsProperties.TELEKINETIC_FLIGHT.get(player) != duration * 20)
			LegendsProperties.TELEKINETIC_FLIGHT.set(player, duration * 20);
	}

	public static void toothAndNail(EntityPlayer player, int duration){
		if(LegendsProperties.TOOTH_AND_NAIL.get(player) != duration * 20)
			LegendsProperties.TOOTH_AND_NAIL.set(player, duration * 20);
	}

	public static void triggerScent(EntityPlayer player, int duration){
		if(LegendsProperties.TRIGGER_SCENT.get(player) != duration * 20)
			LegendsProperties.TRIGGER_SCENT.set(player, duration * 20);
	}

	public static void triumph(EntityPlayer player, int duration){
		if(LegendsProperties.TRIUMPH.get(player) != duration * 20)
			LegendsProperties.TRIUMPH.set(player, duration * 20);
	}

	/**
	 * The Freddy timer counts ticks: the handler reopens the dream world from 10 down, so it is
	 * stored as given.
	 */
	public static void freddyVulnurableTimer(EntityPlayer player, int duration){
		if(LegendsProperties.FREDDY_VULNURABLE_TIMER.get(player) != duration)
			LegendsProperties.FREDDY_VULNURABLE_TIMER.set(player, duration);
	}

	/**
	 * The lord's bite runs on the vrykir bite's timer and handler.
	 */
	public static void vrykirLordBite(EntityPlayer player, int duration){
		vrykirBite(player, duration);
	}

	public static void spidermanFangs(EntityPlayer player, boolean active){
		if(LegendsProperties.SPIDERMAN_FANGS.get(player) != active)
			LegendsProperties.SPIDERMAN_FANGS.set(player, active);
	}

	public static void imapler(EntityPlayer player, boolean active){
		if(LegendsProperties.IMPALER.get(player) != active)
			LegendsProperties.IMPALER.set(player, active);
	}

	public static void drakyulaWings(EntityPlayer player, boolean active){
		if(LegendsProperties.DRAKYULA_WINGS.get(player) != active)
			LegendsProperties.DRAKYULA_WINGS.set(player, active);
	}

	/**
	 * Nearby living entities outside the player's guild are slowed for 5 seconds.
	 */
	public static void emperorsEntrance(EntityPlayer player){
		aimingBothArms(player, 1, 0);
		if (player.field_70170_p.field_72995_K)
			return;
		List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));
		for (int i = 0; i < list.size(); ++i) {
			Entity ent = (Entity)list.get(i);
			if (ent instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)ent)
					&& !(ent instanceof EntityPlayer && GuildHelper.isInSameGuild(player, (EntityPlayer)ent)))
				LegendsEffects.addSlowness((EntityLivingBase)ent, 100, 2);
		}
	}

	/**
	 * Gadget throws called from the items; the flag has no use in these throws.
	 */
	public static void batarang(EntityPlayer player, boolean fromItem){
		batarang(player);
	}

	public static void rShuriken(EntityPlayer player, boolean fromItem){
		rShuriken(player);
	}

	public static void throwingBird(EntityPlayer player, boolean fromItem){
		throwingBird(player);
	}

	public static void wingDing(EntityPlayer player, boolean fromItem){
		wingDing(player);
	}

	/**
	 * As pistolFireUnlimited above, with the bullet's bypassDurability given by the caller.
	 */
	public static void pistolFireUnlimited(EntityPlayer player, boolean bypassDurability) {
		EntityBullet entity = new EntityBullet(player.field_70170_p, player, 10, bypassDurability);
		if(!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "sum:pistol", 2.0f, 1 / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	/**
	 * Carry: the carried entity's id is held in CARRY_TARGET (0 when none), and the carry timer
	 * is the one carry starts.
	 */
	public static void setCarriedEntity(EntityPlayer player, EntityLivingBase target){
		LegendsProperties.CARRY_TARGET.set(player, target != null ? target.func_145782_y() : 0);
	}

	public static void carryTimer(EntityPlayer player, int duration){
		carry(player, duration);
	}

	/**
	 * Twirl holds the target (read back by PlayerHelper.getTossTarget) for duration ticks.
	 */
	public static void twirl(EntityPlayer player, EntityLivingBase target, int duration){
		LegendsProperties.TOSS_TARGET.set(player, target != null ? target.func_145782_y() : 0);
		if(LegendsProperties.TWIRL.get(player) != duration)
			LegendsProperties.TWIRL.set(player, duration);
	}

	/**
	 * Lightning from the hands, as forceLightning above: the stream is the visual, and the target
	 * looked up within 10 takes the damage, is grounded for grounding seconds (players) and, when
	 * slowness is set, slowed as forceLightning slows.
	 */
	public static void lightning(EntityPlayer player, int damage, int grounding, boolean slowness) {
		PowersHandler.aimingBothArms(player, 1, 0);
		if (!player.field_70170_p.field_72995_K) {
			EntityLightningStream stream = new EntityLightningStream(player.field_70170_p, player, damage);
			stream.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(stream);
		}
		EntityLivingBase target = LegendsHelper.getTarget(player, 10);
		if (target != null && PlayerHelper.canBeTouched(player, target)) {
			if (target instanceof EntityPlayer && GuildHelper.isInSameGuild(player, (EntityPlayer)target))
				return;
			target.func_70097_a(LegendsDamageSource.causeLightningDamage(target, player, 5, true), DamageHelper.getProperDamage(target, player, (float)damage, true, true));
			if (target instanceof EntityPlayer && grounding > 0)
				PlayerHelper.setGrounded((EntityPlayer)target, grounding);
			if (slowness)
				LegendsEffects.addSlowness(target, 100, 2);
		}
	}

	/**
	 * Forms taking a flag or a timer where the ones above take a level: each holds its property.
	 */
	public static void upperCut(EntityPlayer player, boolean active){
		if(LegendsProperties.UPPERCUT.get(player) != active)
			LegendsProperties.UPPERCUT.set(player, active);
	}

	public static void gliding(EntityPlayer player, boolean active){
		if(LegendsProperties.GLIDING.get(player) != active)
			LegendsProperties.GLIDING.set(player, active);
	}

	public static void transvection(EntityPlayer player, boolean active){
		if(LegendsProperties.TRANSVECTION.get(player) != active)
			LegendsProperties.TRANSVECTION.set(player, active);
	}

	public static void telescopicVision(EntityPlayer player, int duration){
		if(LegendsProperties.TELESCOPIC_VISION.get(player) != duration * 20)
			LegendsProperties.TELESCOPIC_VISION.set(player, duration * 20);
	}

	public static void canaryCry(EntityPlayer player, int duration){
		if(LegendsProperties.CANARY_CRY.get(player) != duration * 20)
			LegendsProperties.CANARY_CRY.set(player, duration * 20);
	}

	/**
	 * Pickup by entity id (read back by PlayerHelper.getPickupTarget); duration 0 drops it.
	 */
	public static void pickup(EntityPlayer player, int duration, int targetId){
		LegendsProperties.PICKUP.set(player, duration * 20);
		LegendsProperties.PICKUP_TARGET.set(player, duration > 0 ? targetId : 0);
	}

	public static void pistolFireUnlimited2(EntityPlayer player, boolean bypassDurability) {
		EntityBullet entity = new EntityBullet(player.field_70170_p, player, 15, bypassDurability);
		if(!player.field_70170_p.field_72995_K) {
			entity.func_70080_a(player.field_70165_t+1, player.field_70163_u+1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "sum:pistol", 2.0f, 1 / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	/**
	 * Piercing volleys: the bullets bypass the target's armour durability when asked to.
	 */
	public static void pistolFirePiercingUnlimited(EntityPlayer player, boolean bypassDurability) {
		pistolFireUnlimited(player, bypassDurability);
	}

	public static void pistolFirePiercingUnlimited2(EntityPlayer player, boolean bypassDurability) {
		pistolFireUnlimited2(player, bypassDurability);
	}

	/**
	 * One bullet straight ahead, as the minigun fires it; the caller plays the gun's sound.
	 */
	public static void bullet(EntityPlayer player, int damage, boolean bypassDurability) {
		if(!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(new EntityBullet(player.field_70170_p, player, damage, bypassDurability));
		}
	}

	/**
	 * The catcher holds the thrower's lightning for a second: IS_CATCHING_LIGHTNING counts down
	 * and LIGHTNING_CATCH_TYPE holds the index (as LightningStream.getType(int) reads it) of the
	 * thrower's colour.
	 */
	public static void lightningCatch(EntityPlayer catcher, EntityPlayer thrower){
		LightningStream type = LightningStream.getType(thrower);
		for (int i = 0; i <= 8; i++) {
			if (LightningStream.getType(i) == type) {
				LegendsProperties.LIGHTNING_CATCH_TYPE.set(catcher, i);
				break;
			}
		}
		LegendsProperties.IS_CATCHING_LIGHTNING.set(catcher, 20);
	}

	/**
	 * The electro blast's arc on each tick of ELECTRO_BLAST: the blast flashes at the player and
	 * the lightning strikes as the gauntlet's does.
	 */
	public static void electroBlast(EntityPlayer player, int damage, int grounding, boolean slowness) {
		if (!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(new EntityElectroBlast(player.field_70170_p, player));
		}
		lightning(player, damage, grounding, slowness);
	}

	/**
	 * While TRIGGER_SCENT starts: the player looked at becomes the scent's target (kept until the
	 * common handler clears it) and is staggered for 10 seconds.
	 */
	public static void triggerScent(EntityPlayer player){
		if (!PlayerHelper.hasTriggerScentTarget(player)) {
			EntityLivingBase target = LegendsHelper.getTarget(player, 20);
			if (target instanceof EntityPlayer && PlayerHelper.canBeTouched(player, target)
					&& !GuildHelper.isInSameGuild(player, (EntityPlayer)target)) {
				LegendsProperties.TRIGGER_SCENT_TARGET.set(player, ((EntityPlayer)target).func_70005_c_());
				staggeredSync(target, 10);
			}
		}
	}

	/**
	 * A player caught in someone's slowed time: the perception effect holds them for duration
	 * ticks, renewed while they stay in range.
	 */
	public static void perceptionStun(EntityPlayer player, int duration){
		LegendsEffects.addPerception(player, duration, 1);
	}

	/**
	 * The throw above does not read its durability, so this form passes none.
	 */
	public static void shieldThrow(EntityPlayer player, float damage, boolean stun){
		shieldThrow(player, damage, 0, stun);
	}

	public static void laserBlast(EntityPlayer player, String type, int damage, int durability){
		laserBlast(player, type, damage, durability, 0);
	}

}
