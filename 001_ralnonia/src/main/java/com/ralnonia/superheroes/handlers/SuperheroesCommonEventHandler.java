package com.ralnonia.superheroes.handlers;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityBodyDouble;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.entities.projectiles.EntityBifrost;
import com.ralnonia.legends.entities.projectiles.EntityBioOrganicEnergyBlast;
import com.ralnonia.legends.entities.projectiles.EntityBraceletBash;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.entities.projectiles.EntityCanaryCry;
import com.ralnonia.legends.entities.projectiles.EntityElectroBall;
import com.ralnonia.legends.entities.projectiles.EntityElectroBallProjectile;
import com.ralnonia.legends.entities.projectiles.EntityElectroBlast;
import com.ralnonia.legends.entities.projectiles.EntityExWife;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBeam;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBreath;
import com.ralnonia.legends.entities.projectiles.EntityGodBlast;
import com.ralnonia.legends.entities.projectiles.EntityHeatArray;
import com.ralnonia.legends.entities.projectiles.EntityHeatVision;
import com.ralnonia.legends.entities.projectiles.EntityHelmetBarrage;
import com.ralnonia.legends.entities.projectiles.EntityHulkSmash;
import com.ralnonia.legends.entities.projectiles.EntityLaser;
import com.ralnonia.legends.entities.projectiles.EntityLightningStrike;
import com.ralnonia.legends.entities.projectiles.EntityLightningThrow;
import com.ralnonia.legends.entities.projectiles.EntityMegaVenomBlast;
import com.ralnonia.legends.entities.projectiles.EntityMissile;
import com.ralnonia.legends.entities.projectiles.EntityMunitionRing;
import com.ralnonia.legends.entities.projectiles.EntityOvercharge;
import com.ralnonia.legends.entities.projectiles.EntityRocket;
import com.ralnonia.legends.entities.projectiles.EntityRubble;
import com.ralnonia.legends.entities.projectiles.EntityShockwave;
import com.ralnonia.legends.entities.projectiles.EntitySolarBeam;
import com.ralnonia.legends.entities.projectiles.EntitySolarFlare;
import com.ralnonia.legends.entities.projectiles.EntitySonicBatarang;
import com.ralnonia.legends.entities.projectiles.EntitySpeedForcePortal;
import com.ralnonia.legends.entities.projectiles.EntitySpiderExplosive;
import com.ralnonia.legends.entities.projectiles.EntityStinger;
import com.ralnonia.legends.entities.projectiles.EntityStormStriker;
import com.ralnonia.legends.entities.projectiles.EntitySuperBreath;
import com.ralnonia.legends.entities.projectiles.EntitySymbioteWave;
import com.ralnonia.legends.entities.projectiles.EntityThrowingBird;
import com.ralnonia.legends.entities.projectiles.EntityThunderClap;
import com.ralnonia.legends.entities.projectiles.EntityThunderPound;
import com.ralnonia.legends.entities.projectiles.EntityThunderWave;
import com.ralnonia.legends.entities.projectiles.EntityTriLaser;
import com.ralnonia.legends.entities.projectiles.EntityTurtleChains;
import com.ralnonia.legends.entities.projectiles.EntityWebBarrage;
import com.ralnonia.legends.entities.projectiles.EntityWebBullet;
import com.ralnonia.legends.entities.projectiles.EntityWebShoot;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.characters.IronSpider;
import com.ralnonia.superheroes.characters.WarMachineMark1;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubNunchucks;
import com.ralnonia.superheroes.items.weapons.ItemCapCivilWarShield;
import com.ralnonia.superheroes.items.weapons.ItemCapShield;
import com.ralnonia.superheroes.items.weapons.ItemCapWinterSoldierShield;
import com.ralnonia.superheroes.items.weapons.ItemColdGun;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowBow;
import com.ralnonia.superheroes.items.weapons.ItemKatanas;
import com.ralnonia.superheroes.items.weapons.ItemPistols;
import com.ralnonia.superheroes.management.ironman.IronMan;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;
import com.ralnonia.legends.entities.projectiles.EntityParticleAcceleratorWave;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.IClawsAndFangs;
import com.ralnonia.legends.management.interfaces.IDisruptor;
import com.ralnonia.legends.management.interfaces.IFireEmbodiment;
import com.ralnonia.legends.management.interfaces.IFootClaws;
import com.ralnonia.legends.management.interfaces.IHammerThrow;
import com.ralnonia.legends.management.interfaces.IShieldThrow;
import com.ralnonia.legends.management.interfaces.ISmokeAura;
import com.ralnonia.legends.management.interfaces.IUppercut;
import com.ralnonia.legends.management.interfaces.IXRay;
import com.ralnonia.superheroes.characters.AntMan;
import com.ralnonia.superheroes.characters.Scarecrow;
import com.ralnonia.superheroes.characters.SpiderMan;
import com.ralnonia.superheroes.characters.Wasp;
import com.ralnonia.superheroes.entities.mobs.EntityTimeRemnant;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.legacy.LegacySymbiote;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;
import com.ralnonia.superheroes.management.interfaces.IMjolnir;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.interfaces.IPhase;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.items.weapons.ItemLegendsBow;
import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.BlackFlash;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import com.ralnonia.legends.entities.projectiles.EntityMjolnirStatue;
import com.ralnonia.legends.entities.projectiles.EntityStormbreakerStatue;
import com.ralnonia.legends.items.ingots.ItemStainlessSteelIngot;
import com.ralnonia.legends.management.SuitInstanceHelper;
import com.ralnonia.superheroes.items.weapons.ItemMjolnir;
import com.ralnonia.superheroes.items.weapons.ItemStormbreaker;
import com.ralnonia.superheroes.management.SuperHeroesGameRules;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

// Per-tick player timer handling: counts down cooldowns and durations for each power
// and adjusts stage and orb values every tick.
public class SuperheroesCommonEventHandler
{

	/**
	 * Subscribed handler that ticks every player-bound countdown, stage animation and orb value.
	 * Only the player and the phase are read from the event; all state lives in LegendsProperties.
	 */
	@SubscribeEvent
	public void timers(TickEvent.PlayerTickEvent event)
	{
		event.player.field_70170_p.func_82736_K();

		if (event.player instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.player;
			LegendsHelper.getCharacter(player);
			
			// PlayerTickEvent fires twice per player per tick, at START and at END. Acting only on
			// END makes every counter below move exactly once per tick. Without this check every
			// rate doubles, so a 20-tick cooldown would end after 10 ticks. No side check is made,
			// so this runs on every side where the event fires for this player.
			if (event.phase == TickEvent.Phase.END)
			{
				// COUNTDOWN-ISH
				
				// Slow Motion
				if (LegendsProperties.SLOW_MOTION.get(player) > 0)
				{
					LegendsProperties.SLOW_MOTION.incrWithoutNotify(player, -1);
				}
				// This is the pattern most blocks below follow. A positive counter drops by one
				// per tick and stops at 0, and the clamp lifts any negative value written
				// elsewhere back to 0. The Integer.MAX_VALUE upper bound leaves large values
				// alone. For example, 20 reaches 0 after 20 ticks and then stays there. Each such
				// block touches only its own property, so their order does not matter except where
				// a later read depends on an earlier write, as noted.
				LegendsProperties.SLOW_MOTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Phasing
				if (LegendsProperties.PHASING_DAMAGE_IMMUNITY.get(player) > 0)
				{
					LegendsProperties.PHASING_DAMAGE_IMMUNITY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.PHASING_DAMAGE_IMMUNITY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				if (LegendsProperties.PHASING_COOLDOWN.get(player) > 0)
				{
					LegendsProperties.PHASING_COOLDOWN.incrWithoutNotify(player, -1);
				}
				// This cooldown is capped at 1000, unlike the others. A larger value is cut down
				// after this tick's decrement. For example, 1500 becomes 1499 and then 1000, so at
				// most 1000 more ticks remain.
				LegendsProperties.PHASING_COOLDOWN.clampWithoutNotify(player, 0, 1000);
				
				// Solar Drainage
				if (LegendsProperties.SOLAR_DRAINAGE.get(player) > 0)
				{
					LegendsProperties.SOLAR_DRAINAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SOLAR_DRAINAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// HEAT ARRAY
				if (LegendsProperties.HEAT_ARRAY.get(player) > 0)
				{
					LegendsProperties.HEAT_ARRAY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HEAT_ARRAY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// RECKLESSNESS
				if (LegendsProperties.RECKLESSNESS.get(player) > 0)
				{
					LegendsProperties.RECKLESSNESS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.RECKLESSNESS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SPEEDSTER LIGHTNING THROW
				if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW.get(player) > 0)
				{
					LegendsProperties.SPEEDSTER_LIGHTNING_THROW.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEEDSTER_LIGHTNING_THROW.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SPEED FORCE TRAPS
				if (LegendsProperties.SPEED_FORCE_TRAP.get(player) > 0)
				{
					LegendsProperties.SPEED_FORCE_TRAP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEED_FORCE_TRAP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// DETECTIVE MODE
				if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
				{
					LegendsProperties.DETECTIVE_MODE.incrWithoutNotify(player, -1);
					// The emp check runs only while detective mode is active. When it passes, the
					// mode drops to 0 at once instead of running out. It uses the notifying set,
					// unlike the routine countdown.
					if (player.func_70644_a(LegendsEffects.emp)) {LegendsProperties.DETECTIVE_MODE.set(player, 0);}
				}
				LegendsProperties.DETECTIVE_MODE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// The range is cleared whenever the mode is not running. This check comes after
				// the clamp, so a mode that was just zeroed by the emp check, or that ran out,
				// clears its range on the same tick. The guard avoids a write when the range is
				// already 0.
				if (LegendsProperties.DETECTIVE_MODE.get(player) <= 0 && LegendsProperties.DETECTIVE_MODE_RANGE.get(player) != 0)
				{
					LegendsProperties.DETECTIVE_MODE_RANGE.set(player, 0);
				}
				
				// ROBIN'S RECKONING
				if (LegendsProperties.ROBINS_RECKONING.get(player) > 0)
				{
					LegendsProperties.ROBINS_RECKONING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ROBINS_RECKONING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// BRASH UNDERTAKING
				if (LegendsProperties.BRASH_UNDERTAKING.get(player) > 0)
				{
					LegendsProperties.BRASH_UNDERTAKING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BRASH_UNDERTAKING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// IDENTITY
				if (LegendsProperties.IDENTITY.get(player) > 0)
				{
					LegendsProperties.IDENTITY.incrWithoutNotify(player, -1);
					// The emp check works as it does for detective mode. It runs only while
					// identity is positive and zeroes it at once.
					if (player.func_70644_a(LegendsEffects.emp)) {LegendsProperties.IDENTITY.set(player, 0);}
				}
				LegendsProperties.IDENTITY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// Identity is also zeroed whenever neither the Robin Drake suit check nor the Red
				// Robin suit check passes. This applies with or without an emp. This reset uses
				// setWithoutNotify, while the emp reset above uses set.
				if (!SuitCheckerHelper.isWearingRobinDrake(player) && !SuitCheckerHelper.isWearingRedRobin(player) && LegendsProperties.IDENTITY.get(player) > 0)
				{
					LegendsProperties.IDENTITY.setWithoutNotify(player, 0);
				}
				
				// GUNSLINGER
				if (LegendsProperties.GUNSLINGER.get(player) > 0)
				{
					LegendsProperties.GUNSLINGER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GUNSLINGER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ADRENALINE
				if (LegendsProperties.ADRENALINE.get(player) > 0)
				{
					LegendsProperties.ADRENALINE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ADRENALINE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// HULK
				if (LegendsProperties.HULK_SMASH.get(player) > 0)
				{
					LegendsProperties.HULK_SMASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HULK_SMASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.WORLD_BREAKER.get(player) > 0)
				{
					LegendsProperties.WORLD_BREAKER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WORLD_BREAKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.HEATED_RAGE.get(player) > 0)
				{
					LegendsProperties.HEATED_RAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HEATED_RAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.GAMMA_TRACKING.get(player) > 0)
				{
					LegendsProperties.GAMMA_TRACKING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GAMMA_TRACKING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// J'ONN J'ONZZ
				if (LegendsProperties.FEAR_TOXIN.get(player) > 0)
				{
					LegendsProperties.FEAR_TOXIN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FEAR_TOXIN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.FEAR_UNBOUND.get(player) > 0)
				{
					LegendsProperties.FEAR_UNBOUND.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FEAR_UNBOUND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// MISC
				if (LegendsProperties.SHELL_DEFENSE.get(player) > 0)
				{
					LegendsProperties.SHELL_DEFENSE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SHELL_DEFENSE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Shazam
				if (LegendsProperties.SHAZAM.get(player) > 0)
				{
					LegendsProperties.SHAZAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SHAZAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Lightning Barrage
				if (LegendsProperties.LIGHTNING_BARRAGE.get(player) > 0)
				{
					LegendsProperties.LIGHTNING_BARRAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIGHTNING_BARRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Asgardian Butcher
				if (LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0)
				{
					LegendsProperties.ASGARDIAN_BUTCHER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ASGARDIAN_BUTCHER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Bow Bash
				if (LegendsProperties.BOW_BASH.get(player) > 0)
				{
					LegendsProperties.BOW_BASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BOW_BASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Double Arrow Combo
				if (LegendsProperties.DOUBLE_ARROWS.get(player) > 0)
				{
					LegendsProperties.DOUBLE_ARROWS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DOUBLE_ARROWS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// YOU HAVE FAILED THIS CITY
				if (LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player) > 0)
				{
					LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// KICK BACKFLIP
				if (LegendsProperties.KICK_BACKFLIP.get(player) > 0)
				{
					LegendsProperties.KICK_BACKFLIP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.KICK_BACKFLIP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// BATON BASH
				if (LegendsProperties.BATON_BASH.get(player) > 0)
				{
					LegendsProperties.BATON_BASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BATON_BASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SHIELD SLICE
				if (LegendsProperties.SHIELD_SLICE.get(player) > 0)
				{
					LegendsProperties.SHIELD_SLICE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SHIELD_SLICE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// KATANA BLITZ
				if (LegendsProperties.KATANA_BLITZ.get(player) > 0)
				{
					LegendsProperties.KATANA_BLITZ.incrWithoutNotify(player, -1);
				}
				LegendsProperties.KATANA_BLITZ.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// POWER WITHIN
				if (LegendsProperties.POWER_WITHIN.get(player) > 0)
				{
					LegendsProperties.POWER_WITHIN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.POWER_WITHIN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SOLAR BEAM
				if (LegendsProperties.SOLAR_BEAM.get(player) > 0)
				{
					LegendsProperties.SOLAR_BEAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SOLAR_BEAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// CANNONBALL
				if (LegendsProperties.CANNONBALL.get(player) > 0)
				{
					LegendsProperties.CANNONBALL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.CANNONBALL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// GIANT
				if (LegendsProperties.GIANT.get(player) > 0)
				{
					LegendsProperties.GIANT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GIANT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// STINGERS
				if (LegendsProperties.STINGERS.get(player) > 0)
				{
					LegendsProperties.STINGERS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STINGERS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// PANTHER
				if (LegendsProperties.PANTHERS_PREY.get(player) > 0)
				{
					LegendsProperties.PANTHERS_PREY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.PANTHERS_PREY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// BLACK PANTHER
				if (LegendsProperties.KINETIC_BURST.get(player) > 0)
				{
					LegendsProperties.KINETIC_BURST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.KINETIC_BURST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.INSTANT_KILL_MODE.get(player) > 0)
				{
					LegendsProperties.INSTANT_KILL_MODE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.INSTANT_KILL_MODE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ROCKET FLIGHT
				if (LegendsProperties.ROCKET_FLIGHT.get(player) > 0)
				{
					LegendsProperties.ROCKET_FLIGHT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ROCKET_FLIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ARSENAL BARRAGE
				if (LegendsProperties.ARSENAL_BARRAGE.get(player) > 0)
				{
					LegendsProperties.ARSENAL_BARRAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ARSENAL_BARRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.MICRO_PROJECTILES.get(player) > 0)
				{
					LegendsProperties.MICRO_PROJECTILES.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MICRO_PROJECTILES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
							
				if (LegendsProperties.MARK7_POD.get(player) > 0)
				{
					LegendsProperties.MARK7_POD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MARK7_POD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// STAGES
				
				// PANTHER ARMOR
				if (PlayerHelper.getPantherStage(player) > 0 && PlayerHelper.getPantherStage(player) < 25)
				{
					LegendsProperties.PANTHER_STAGE.incrWithoutNotify(player, 1);
				}
				else if (PlayerHelper.getPantherStage(player) > 26 && PlayerHelper.getPantherStage(player) <= 50)
				{
					LegendsProperties.PANTHER_STAGE.incrWithoutNotify(player, -1);
				}
				// A value above 50 matches neither branch, so the clamp pulls it to 50 and it
				// starts falling toward 26 on the next tick.
				LegendsProperties.PANTHER_STAGE.clampWithoutNotify(player, 0, 50);
								
				// IRON MAN HELMETS
				if (LegendsProperties.TOGGLE_HELMET.get(player) && PlayerHelper.getHelmetStage(player) < 4)
				{
					if (PlayerHelper.getHelmetStage(player) <= 3)
					{
						LegendsProperties.HELMET_STAGE.incrWithoutNotify(player, 1);
					}
				} else
					if (!LegendsProperties.TOGGLE_HELMET.get(player) && PlayerHelper.getHelmetStage(player) > 0)
					{
						LegendsProperties.HELMET_STAGE.incrWithoutNotify(player, -1);
					}
				
				// ANT-MAN
				if (PlayerHelper.getAntManStage(player) > 0 && PlayerHelper.getAntManStage(player) < 30)
				{
					LegendsProperties.ANTMAN_STAGE.incrWithoutNotify(player, 1);
				}
				else if (PlayerHelper.getAntManStage(player) > 31 && PlayerHelper.getAntManStage(player) <= 60)
				{
					LegendsProperties.ANTMAN_STAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ANTMAN_STAGE.clampWithoutNotify(player, 0, 60);
				
				// IRON MAN
				if (LegendsHelper.getTicks(player) % 3 == 0)
				{
					if (PlayerHelper.getMark5Stage(player) > 0 && PlayerHelper.getMark5Stage(player) < 34)
					{
						LegendsProperties.MARK5_STAGE.incrWithoutNotify(player, 1);
					}
					else if (PlayerHelper.getMark5Stage(player) > 35 && PlayerHelper.getMark5Stage(player) <= 68)
					{
						LegendsProperties.MARK5_STAGE.incrWithoutNotify(player, -1);
					}
				}
				LegendsProperties.MARK5_STAGE.clampWithoutNotify(player, 0, 68);
				
				// IRON SPIDER
				if (PlayerHelper.getIronSpiderStage(player) > 0 && PlayerHelper.getIronSpiderStage(player) < 9)
				{
					LegendsProperties.IRONSPIDER_STAGE.incrWithoutNotify(player, 1);
				}
				else if (PlayerHelper.getIronSpiderStage(player) > 10 && PlayerHelper.getIronSpiderStage(player) <= 18)
				{
					LegendsProperties.IRONSPIDER_STAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IRONSPIDER_STAGE.clampWithoutNotify(player, 0, 18);
				
				// SYMBIOTE STAGE
				if (PlayerHelper.getSymbioteStage(player) > 0 && PlayerHelper.getSymbioteStage(player) < 7)
				{
					if (PlayerHelper.getAnimationTicks(player) % 2 == 0)
					{
						LegendsProperties.SYMBIOTE_STAGE.incrWithoutNotify(player, 1);
					}
				}
				else if (PlayerHelper.getSymbioteStage(player) > 8 && PlayerHelper.getSymbioteStage(player) <= 14)
				{
					if (PlayerHelper.getAnimationTicks(player) % 2 == 0)
					{
						LegendsProperties.SYMBIOTE_STAGE.incrWithoutNotify(player, -1);
					}
				}
				LegendsProperties.SYMBIOTE_STAGE.clampWithoutNotify(player, 0, 14);
				
				// symbiote
				if (PlayerHelper.getSymbioteArmLength(player) >= -1.0F && PlayerHelper.getSymbioteArmLength(player) < 1.2F)
				{
					if (LegendsProperties.TENTACLE_CHOKE.get(player) > 0)
					{
						if (PlayerHelper.getSymbioteArmLength(player) < 0.3F)
						{
							LegendsProperties.SYMBIOTE_ARM_LENGTH.incrWithoutNotify(player, 0.1F);
						}
					} else
						LegendsProperties.SYMBIOTE_ARM_LENGTH.incrWithoutNotify(player, 0.1F);
				}
				// Below -1.0 the growth branch is skipped. The clamp lifts the value to -1.0 and
				// growth resumes on the next tick.
				LegendsProperties.SYMBIOTE_ARM_LENGTH.clampWithoutNotify(player, -1.0F, 1.2F);
				
							
				if (LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.get(player) > 0)
				{
					LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// MINIGUN
				if (LegendsProperties.MINIGUN.get(player) > 0)
				{
					LegendsProperties.MINIGUN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MINIGUN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.GAUNTLET_RIFLES.get(player) > 0)
				{
					LegendsProperties.GAUNTLET_RIFLES.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GAUNTLET_RIFLES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// CYCLOPS
				if (LegendsProperties.HEAT_VISION.get(player) > 0)
				{
					LegendsProperties.HEAT_VISION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HEAT_VISION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ICEMAN
				if (LegendsProperties.FREEZE_BREATH.get(player) > 0)
				{
					LegendsProperties.FREEZE_BREATH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FREEZE_BREATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SUPER_BREATH.get(player) > 0)
				{
					LegendsProperties.SUPER_BREATH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUPER_BREATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// HUMAN TORCH
				if (LegendsProperties.SUPER_FLARE.get(player) > 0)
				{
					// This has to stay before the flare orb update below, because its thresholds
					// read the decremented value.
					LegendsProperties.SUPER_FLARE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUPER_FLARE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// The cap is picked from SUPER_FLARE after its countdown above has already run
				// this tick. Above 80 the cap is 1, otherwise 17. The step is 0.1 above 90,
				// otherwise 0.4. The test comes before the step, so the orb can pass the cap by
				// less than one step. With SUPER_FLARE at 85 the orb goes 0 → 0.4 → 0.8 → 1.2 and
				// stops, because the clamp only trims at 17. Nothing here lowers the orb; a
				// smaller value has to be written elsewhere. Once SUPER_FLARE drops to 80 or
				// below, the cap becomes 17 and 0.4 steps take 1.2 to 17 in 40 ticks, with the
				// clamp trimming the last step.
				if (LegendsProperties.SUPER_FLARE_ORB.get(player) < (LegendsProperties.SUPER_FLARE.get(player) > 80 ? 1 : 17))
				{
					LegendsProperties.SUPER_FLARE_ORB.incrWithoutNotify(player, LegendsProperties.SUPER_FLARE.get(player) > 90 ? 0.1F : 0.4F);
				}
				LegendsProperties.SUPER_FLARE_ORB.clampWithoutNotify(player, 0.0F, 17.0F);
				
				// BATMAN
				if (LegendsProperties.BAT_SWARM.get(player) > 0)
				{
					LegendsProperties.BAT_SWARM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BAT_SWARM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BAT_GLARE.get(player) > 0)
				{
					LegendsProperties.BAT_GLARE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BAT_GLARE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				//KRYPTONITE
				if (LegendsProperties.KRYPTONITE_POISONING.get(player) >= 1)
				{
					LegendsProperties.KRYPTONITE_POISONING.incrWithoutNotify(player, 1);
				}
				LegendsProperties.KRYPTONITE_POISONING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// The poisoning resets whenever the inventory check against a kryptonite block
				// stack returns false. The inner guard skips the notifying set when the value is
				// already 0. The check runs every tick whether or not the player is poisoned.
				if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterBlocksSuperHeroes.kryptonite)))
				{
					if (LegendsProperties.KRYPTONITE_POISONING.get(player)>0)
					{
						LegendsProperties.KRYPTONITE_POISONING.set(player, 0);
					}
				}
				
				// FLASH
				if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) >= 1 && LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 10)
				{
					LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.incrWithoutNotify(player, 1);
				} else
				{
					LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.setWithoutNotify(player, 0);
				}
				LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.clampWithoutNotify(player, 0, 10);
				// The name reads like a flag, but any positive value here counts down one per tick
				// like a timer.
				if (LegendsProperties.IS_CATCHING_LIGHTNING.get(player) > 0)
				{
					LegendsProperties.IS_CATCHING_LIGHTNING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IS_CATCHING_LIGHTNING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// This uses the same one-shot count-up as the windup, with a top of 35. A vortex
				// started at 1 reaches 35 after 34 ticks and is 0 on the next tick.
				if (LegendsProperties.VORTEX_TRAP.get(player) >= 1 && LegendsProperties.VORTEX_TRAP.get(player) < 35)
				{
					LegendsProperties.VORTEX_TRAP.incrWithoutNotify(player, 1);
				} else
				{
					LegendsProperties.VORTEX_TRAP.setWithoutNotify(player, 0);
				}
				LegendsProperties.VORTEX_TRAP.clampWithoutNotify(player, 0, 35);
				if (LegendsProperties.SPEEDSTER_SEISMOKINESIS.get(player) > 0)
				{
					LegendsProperties.SPEEDSTER_SEISMOKINESIS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEEDSTER_SEISMOKINESIS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.THE_SPEED_FORCE.get(player) > 0)
				{
					LegendsProperties.THE_SPEED_FORCE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.THE_SPEED_FORCE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0)
				{
					LegendsProperties.LIGHTNING_GAUNTLET.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIGHTNING_GAUNTLET.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.AURA_TEAR.get(player) > 0)
				{
					LegendsProperties.AURA_TEAR.incrWithoutNotify(player, -1);
				}
				LegendsProperties.AURA_TEAR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This is a counter despite the IS_ prefix. Any positive value counts down one per
				// tick.
				if (LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) > 0)
				{
					LegendsProperties.IS_SPEED_FORCE_AURA_GONE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IS_SPEED_FORCE_AURA_GONE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This uses the same one-shot count-up, with a top of 10. Any value outside 1..9
				// is reset to 0.
				if (LegendsProperties.NECK_SNAP.get(player) >= 1 && LegendsProperties.NECK_SNAP.get(player) < 10)
				{
					LegendsProperties.NECK_SNAP.incrWithoutNotify(player, 1);
				} else
				{
					LegendsProperties.NECK_SNAP.setWithoutNotify(player, 0);
				}
				LegendsProperties.NECK_SNAP.clampWithoutNotify(player, 0, 10);
				

				if (LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0)
				{
					LegendsProperties.SNAPPY_SHOCKWAVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SNAPPY_SHOCKWAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LIGHTNING_INJECTION.get(player) > 0)
				{
					LegendsProperties.LIGHTNING_INJECTION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIGHTNING_INJECTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) > 0)
				{
					LegendsProperties.INVISIBLE_VIBRATIONS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.INVISIBLE_VIBRATIONS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.HELMET_BARRAGE.get(player) > 0)
				{
					LegendsProperties.HELMET_BARRAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HELMET_BARRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SONIC_PUNCH.get(player) > 0)
				{
					LegendsProperties.SONIC_PUNCH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SONIC_PUNCH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SPEED_FORCE_CONDUIT.get(player) > 0)
				{
					LegendsProperties.SPEED_FORCE_CONDUIT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEED_FORCE_CONDUIT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ELECTRO
				if (LegendsProperties.ELECTRO_BLAST.get(player) > 0)
				{
					LegendsProperties.ELECTRO_BLAST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ELECTRO_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
			
				if (LegendsProperties.INFINITE_MASS_PUNCH.get(player) > 0)
				{
					LegendsProperties.INFINITE_MASS_PUNCH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.INFINITE_MASS_PUNCH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// QUICKSILVER
				if (LegendsProperties.SPEED_TRANSFER.get(player) > 0)
				{
					LegendsProperties.SPEED_TRANSFER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEED_TRANSFER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) > 0)
				{
					LegendsProperties.TEMPORARY_SPEED_FORCE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TEMPORARY_SPEED_FORCE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SPEED_DRAIN.get(player) > 0)
				{
					LegendsProperties.SPEED_DRAIN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEED_DRAIN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.PISTOL_RELOAD.get(player) > 0)
				{
					LegendsProperties.PISTOL_RELOAD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.PISTOL_RELOAD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BRACELET_BASH.get(player) > 0)
				{
					LegendsProperties.BRACELET_BASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BRACELET_BASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ENERGY_NEGATION.get(player) > 0)
				{
					LegendsProperties.ENERGY_NEGATION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ENERGY_NEGATION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.PULSE_WAVE.get(player) > 0)
				{
					LegendsProperties.PULSE_WAVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.PULSE_WAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.TURTLE_CHAINS.get(player) > 0)
				{
					LegendsProperties.TURTLE_CHAINS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TURTLE_CHAINS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.COLD_GUN_COOLDOWN.get(player) > 0)
				{
					LegendsProperties.COLD_GUN_COOLDOWN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.COLD_GUN_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.COLD_GUN_BEAM.get(player) > 0)
				{
					LegendsProperties.COLD_GUN_BEAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.COLD_GUN_BEAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BLIZZARD.get(player) > 0)
				{
					LegendsProperties.BLIZZARD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BLIZZARD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.FIRE_STORM.get(player) > 0)
				{
					LegendsProperties.FIRE_STORM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FIRE_STORM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.CANARY_CRY.get(player) > 0)
				{
					LegendsProperties.CANARY_CRY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.CANARY_CRY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.CANARY_SCREAM.get(player) > 0)
				{
					LegendsProperties.CANARY_SCREAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.CANARY_SCREAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BLEEDING_CRY.get(player) > 0)
				{
					LegendsProperties.BLEEDING_CRY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BLEEDING_CRY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.DISRUPTION.get(player) > 0)
				{
					LegendsProperties.DISRUPTION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DISRUPTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.JOKER_PISTOL_RELOAD.get(player) > 0)
				{
					LegendsProperties.JOKER_PISTOL_RELOAD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.JOKER_PISTOL_RELOAD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This counts down like the other timers. It is not reset in one step.
				if (LegendsProperties.JOKER_PISTOL_FLAG.get(player) > 0)
				{
					LegendsProperties.JOKER_PISTOL_FLAG.incrWithoutNotify(player, -1);
				}
				LegendsProperties.JOKER_PISTOL_FLAG.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.JOY_BUZZER.get(player) > 0)
				{
					LegendsProperties.JOY_BUZZER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.JOY_BUZZER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.THUNDER_WAVE.get(player) > 0)
				{
					// This has to stay before the thunder wave orb update below, because its
					// thresholds read the decremented value.
					LegendsProperties.THUNDER_WAVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.THUNDER_WAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This follows the same rules as the super flare orb, with thresholds 20 and 30
				// and a top cap of 10. THUNDER_WAVE has already counted down this tick. With
				// THUNDER_WAVE at 35 the orb climbs 0.1 per tick to about 1. At 25 it climbs 0.4
				// per tick and can stop at 1.2. At 20 or below it climbs 0.4 per tick to 10, which
				// takes 25 ticks from 0.
				if (LegendsProperties.THUNDER_WAVE_ORB.get(player) < (LegendsProperties.THUNDER_WAVE.get(player) > 20 ? 1 : 10))
				{
					LegendsProperties.THUNDER_WAVE_ORB.incrWithoutNotify(player, LegendsProperties.THUNDER_WAVE.get(player) > 30 ? 0.1F : 0.4F);
				}
				LegendsProperties.THUNDER_WAVE_ORB.clampWithoutNotify(player, 0.0F, 10.0F);
				
				if (LegendsProperties.ELECTRO_BALL.get(player) > 0)
				{
					LegendsProperties.ELECTRO_BALL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ELECTRO_BALL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// The orb grows by 0.1 per tick until it reaches 1.0, which takes about 10 ticks
				// from 0. The clamp trims float overshoot.
				if (LegendsProperties.ELECTRO_BALL_ORB.get(player) < 1)
				{
					LegendsProperties.ELECTRO_BALL_ORB.incrWithoutNotify(player, 1 * 0.1F);
				}
				LegendsProperties.ELECTRO_BALL_ORB.clampWithoutNotify(player, 0.0F, 1.0F);
				
				if (LegendsProperties.THUNDER_CLAP.get(player) > 0)
				{
					LegendsProperties.THUNDER_CLAP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.THUNDER_CLAP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				
				// This is a counter, not a flag. Any positive value counts down to 0.
				if (LegendsProperties.WAS_BLACK_FLASH.get(player) > 0)
				{
					LegendsProperties.WAS_BLACK_FLASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WAS_BLACK_FLASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.STORM_STRIKER.get(player) > 0)
				{
					LegendsProperties.STORM_STRIKER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STORM_STRIKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.THUNDER_POUND.get(player) > 0)
				{
					LegendsProperties.THUNDER_POUND.incrWithoutNotify(player, -1);
				}
				LegendsProperties.THUNDER_POUND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.GOD_BLAST.get(player) > 0)
				{
					LegendsProperties.GOD_BLAST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GOD_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.GOD_OF_THUNDER.get(player) > 0)
				{
					LegendsProperties.GOD_OF_THUNDER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GOD_OF_THUNDER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LIGHTNING_VORTEX.get(player) > 0)
				{
					LegendsProperties.LIGHTNING_VORTEX.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIGHTNING_VORTEX.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// THOR
				if (LegendsProperties.WARRIORS_MADNESS.get(player) > 0)
				{
					LegendsProperties.WARRIORS_MADNESS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WARRIORS_MADNESS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BIFROST.get(player) > 0)
				{
					LegendsProperties.BIFROST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BIFROST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.WEAPON_OF_A_KING.get(player) > 0)
				{
					LegendsProperties.WEAPON_OF_A_KING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WEAPON_OF_A_KING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// IRON MAN
				if (LegendsProperties.REPULSOR.get(player) > 0)
				{
					LegendsProperties.REPULSOR.incrWithoutNotify(player, -1);
				}
				LegendsProperties.REPULSOR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.REPULSOR_BEAM.get(player) > 0)
				{
					LegendsProperties.REPULSOR_BEAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.REPULSOR_BEAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.HAND_CANNON.get(player) > 0)
				{
					LegendsProperties.HAND_CANNON.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HAND_CANNON.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.UNIBEAM.get(player) > 0)
				{
					LegendsProperties.UNIBEAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.UNIBEAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.POWER_DIVE.get(player) > 0)
				{
					LegendsProperties.POWER_DIVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.POWER_DIVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) > 0)
				{
					LegendsProperties.UNIBEAM_WEAK_SPECIAL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.UNIBEAM_WEAK_SPECIAL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.STRIKER_MISSILE.get(player) > 0)
				{
					LegendsProperties.STRIKER_MISSILE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STRIKER_MISSILE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.TELESCOPIC_VISION.get(player) > 0)
				{
					LegendsProperties.TELESCOPIC_VISION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TELESCOPIC_VISION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LASER.get(player) > 0)
				{
					LegendsProperties.LASER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LASER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.IRONMAN_LASER.get(player) > 0)
				{
					LegendsProperties.IRONMAN_LASER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IRONMAN_LASER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0)
				{
					LegendsProperties.IRONMAN_OVERCHARGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IRONMAN_OVERCHARGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.TRI_LASER.get(player) > 0)
				{
					LegendsProperties.TRI_LASER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TRI_LASER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Cap
				if (LegendsProperties.SUPER_SOLDIER.get(player) > 0)
				{
					LegendsProperties.SUPER_SOLDIER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUPER_SOLDIER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.DROP_KICK.get(player) > 0)
				{
					LegendsProperties.DROP_KICK.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DROP_KICK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This counts down on its own, separate from DROP_KICK above. Neither counter
				// resets the other.
				if (LegendsProperties.DROP_KICK_TIMER.get(player) > 0)
				{
					LegendsProperties.DROP_KICK_TIMER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DROP_KICK_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.UNBREAKABLE_WILL.get(player) > 0)
				{
					LegendsProperties.UNBREAKABLE_WILL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.UNBREAKABLE_WILL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SONIC_BATARANG.get(player) > 0)
				{
					LegendsProperties.SONIC_BATARANG.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SONIC_BATARANG.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// THE THING
				if (LegendsProperties.TECTONIC_FURY.get(player) > 0)
				{
					LegendsProperties.TECTONIC_FURY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TECTONIC_FURY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.RUBBLE.get(player) > 0)
				{
					LegendsProperties.RUBBLE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.RUBBLE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SPIDER-MAN
				if (LegendsProperties.SPIDER_SENSE_ALERT.get(player) > 0)
				{
					LegendsProperties.SPIDER_SENSE_ALERT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPIDER_SENSE_ALERT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.WEB_BARRAGE.get(player) > 0)
				{
					LegendsProperties.WEB_BARRAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WEB_BARRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// HULK
				if (LegendsProperties.LOSE_CONTROL_HULK.get(player) > 0)
				{
					LegendsProperties.LOSE_CONTROL_HULK.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LOSE_CONTROL_HULK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// HAWKEYE
				if (LegendsProperties.HUMAN_BULLET.get(player) > 0)
				{
					LegendsProperties.HUMAN_BULLET.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HUMAN_BULLET.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ANT-MAN
				if (LegendsProperties.QUANTUM_ZONE.get(player) > 0)
				{
					LegendsProperties.QUANTUM_ZONE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.QUANTUM_ZONE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				if (LegendsProperties.REGULATOR_MELTDOWN.get(player) > 0)
				{
					LegendsProperties.REGULATOR_MELTDOWN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.REGULATOR_MELTDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				if (LegendsProperties.FLIGHT_OF_THE_WASP.get(player) > 0)
				{
					LegendsProperties.FLIGHT_OF_THE_WASP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FLIGHT_OF_THE_WASP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SPARROW
				if (LegendsProperties.STING_RAY.get(player) > 0)
				{
					LegendsProperties.STING_RAY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STING_RAY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// CARNAGE/IRON SPIDER
				if (LegendsProperties.WEB_BULLET.get(player) > 0)
				{
					LegendsProperties.WEB_BULLET.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WEB_BULLET.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SPIDER-MAN 2099
				if (LegendsProperties.SPIDER_MAN_LANDING.get(player) > 0)
				{
					LegendsProperties.SPIDER_MAN_LANDING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPIDER_MAN_LANDING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ARACHNID_EXPLOSIVE.get(player) > 0)
				{
					LegendsProperties.ARACHNID_EXPLOSIVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ARACHNID_EXPLOSIVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Arsenal
				if (LegendsProperties.HARD_LIGHT_SHIELD.get(player) > 0)
				{
					LegendsProperties.HARD_LIGHT_SHIELD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HARD_LIGHT_SHIELD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Deadpool
				if (LegendsProperties.FLYING_SPIN_KICK.get(player) > 0)
				{
					LegendsProperties.FLYING_SPIN_KICK.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FLYING_SPIN_KICK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BERSERK_RAGE.get(player) > 0)
				{
					LegendsProperties.BERSERK_RAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BERSERK_RAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.FURY_SWIPES.get(player) > 0)
				{
					LegendsProperties.FURY_SWIPES.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FURY_SWIPES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SLICE.get(player) > 0)
				{
					LegendsProperties.SLICE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SLICE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
								
				// She-Hulk
				if (LegendsProperties.BODY_SLAM.get(player) > 0)
				{
					LegendsProperties.BODY_SLAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BODY_SLAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.GAMMA_CLOUD.get(player) > 0)
				{
					LegendsProperties.GAMMA_CLOUD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GAMMA_CLOUD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Ender Wiggin
				if (LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0)
				{
					LegendsProperties.TWIRLING_MARKSMAN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TWIRLING_MARKSMAN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SLIDING_SWEEP.get(player) > 0)
				{
					LegendsProperties.SLIDING_SWEEP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SLIDING_SWEEP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Solar Guy
				if (LegendsProperties.SOLAR_BLAST.get(player) > 0)
				{
					LegendsProperties.SOLAR_BLAST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SOLAR_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Eddie Brock
				if (LegendsProperties.VENOMOUS_BITE.get(player) > 0)
				{
					LegendsProperties.VENOMOUS_BITE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.VENOMOUS_BITE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Carnage
				if (LegendsProperties.ACCELERATED_DECOY.get(player) > 0)
				{
					LegendsProperties.ACCELERATED_DECOY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ACCELERATED_DECOY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.EXWIFE.get(player) > 0)
				{
					LegendsProperties.EXWIFE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.EXWIFE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.MICRO_MUNITION_RING.get(player) > 0)
				{
					LegendsProperties.MICRO_MUNITION_RING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MICRO_MUNITION_RING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Machine Man
				if (LegendsProperties.ANTITANK_MISSILE.get(player) > 0)
				{
					LegendsProperties.ANTITANK_MISSILE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ANTITANK_MISSILE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) > 0)
				{
					LegendsProperties.ANTITANK_MISSILE_LEFT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ANTITANK_MISSILE_LEFT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) > 0)
				{
					LegendsProperties.ANTITANK_MISSILE_BOTH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ANTITANK_MISSILE_BOTH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Silver Sable
				if (LegendsProperties.CLAW_TIMER.get(player) > 0 && LegendsProperties.CLAW_TIMER.get(player) < 6)
				{
					LegendsProperties.CLAW_TIMER.incrWithoutNotify(player, 1);
				}
				else if (LegendsProperties.CLAW_TIMER.get(player) > 7 && LegendsProperties.CLAW_TIMER.get(player) <= 12)
				{
					LegendsProperties.CLAW_TIMER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.CLAW_TIMER.clampWithoutNotify(player, 0, 12);
				

				if (LegendsProperties.WAKANDA_FOREVER.get(player) > 0)
				{
					LegendsProperties.WAKANDA_FOREVER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WAKANDA_FOREVER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Thor
				if (LegendsProperties.SUMMON_MJOLNIR.get(player) > 0)
				{
					LegendsProperties.SUMMON_MJOLNIR.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUMMON_MJOLNIR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.DROPPED_MJOLNIR.get(player) > 0)
				{
					LegendsProperties.DROPPED_MJOLNIR.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DROPPED_MJOLNIR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Thunderer
				if (LegendsProperties.SUMMON_STORMBREAKER.get(player) > 0)
				{
					LegendsProperties.SUMMON_STORMBREAKER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUMMON_STORMBREAKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				if (LegendsProperties.DROPPED_STORMBREAKER.get(player) > 0)
				{
					LegendsProperties.DROPPED_STORMBREAKER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DROPPED_STORMBREAKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// All-Thunder
				if (LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) > 0)
				{
					LegendsProperties.SUMMON_ASGARDWEAPONS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUMMON_ASGARDWEAPONS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				if (LegendsProperties.MJOLNIRS_MIGHT.get(player) > 0)
				{
					LegendsProperties.MJOLNIRS_MIGHT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MJOLNIRS_MIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				
				// Captain America
				if (LegendsProperties.SHIELD_BASH.get(player) > 0)
				{
					LegendsProperties.SHIELD_BASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SHIELD_BASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.WAR_BREAKER.get(player) > 0)
				{
					LegendsProperties.WAR_BREAKER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WAR_BREAKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Captain Ultimate
				if (LegendsProperties.SUPER_SONIC_PUNCH.get(player) > 0)
				{
					LegendsProperties.SUPER_SONIC_PUNCH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUPER_SONIC_PUNCH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// This is a counter despite the IS_ prefix. Any positive value counts down one per
				// tick.
				if (LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player) > 0)
				{
					LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// The orb grows by 1 per tick up to 100, so it takes 100 ticks from 0. Nothing
				// here lowers it.
				if (LegendsProperties.PARTICLE_ACCELERATOR_ORB.get(player) < 100)
				{
					LegendsProperties.PARTICLE_ACCELERATOR_ORB.incrWithoutNotify(player, 1.0F);
				}
				LegendsProperties.PARTICLE_ACCELERATOR_ORB.clampWithoutNotify(player, 0.0F, 100.0F);
				
				// SPIDER-WOMAN
				if (LegendsProperties.SPIDER_STINGERS.get(player) > 0)
				{
					LegendsProperties.SPIDER_STINGERS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPIDER_STINGERS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				//Carnage
				if (LegendsProperties.MARK_OF_KAINE.get(player) > 0)
				{
					LegendsProperties.MARK_OF_KAINE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MARK_OF_KAINE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Venom
				if (LegendsProperties.VENOM_PUNCH.get(player) > 0)
				{
					LegendsProperties.VENOM_PUNCH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.VENOM_PUNCH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.MEGA_VENOM_BLAST.get(player) > 0)
				{
					LegendsProperties.MEGA_VENOM_BLAST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MEGA_VENOM_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SUPERMAN
				if (LegendsProperties.KRYPTONIAN_COMBAT.get(player) > 0)
				{
					LegendsProperties.KRYPTONIAN_COMBAT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.KRYPTONIAN_COMBAT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Colossus
				if (LegendsProperties.IS_IN_ADAMANTIUM_BATH.get(player) > 0)
				{
					LegendsProperties.IS_IN_ADAMANTIUM_BATH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IS_IN_ADAMANTIUM_BATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// RAVAGE 2099
				if (LegendsProperties.TRIGGER_SCENT.get(player) > 0)
				{
					LegendsProperties.TRIGGER_SCENT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TRIGGER_SCENT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.TOOTH_AND_NAIL.get(player) > 0)
				{
					LegendsProperties.TOOTH_AND_NAIL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TOOTH_AND_NAIL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ALIEN QUEEN
				if (LegendsProperties.REVERSE_TIME.get(player) > 0)
				{
					LegendsProperties.REVERSE_TIME.incrWithoutNotify(player, -1);
				}
				LegendsProperties.REVERSE_TIME.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// RAVAGE
				if (LegendsProperties.SYMBIOTE_BITE.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_BITE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTE_BITE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SYMBIOTE
				if (LegendsProperties.ARM_RECOIL.get(player) > 0)
				{
					LegendsProperties.ARM_RECOIL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ARM_RECOIL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ARM_GRAB.get(player) > 0)
				{
					LegendsProperties.ARM_GRAB.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ARM_GRAB.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This countdown has to stay after the arm-length update above, which reads the
				// value from before this decrement.
				if (LegendsProperties.TENTACLE_CHOKE.get(player) > 0)
				{
					LegendsProperties.TENTACLE_CHOKE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TENTACLE_CHOKE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ARM_BLADES.get(player) > 0)
				{
					LegendsProperties.ARM_BLADES.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ARM_BLADES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// COCOONED
				if (LegendsProperties.COCOONED.get(player) > 0)
				{
					LegendsProperties.COCOONED.incrWithoutNotify(player, -1);
				}
				LegendsProperties.COCOONED.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// The cocoon type is cleared once the cocoon counter has run out, using the same
				// pattern as the detective mode range.
				if (LegendsProperties.COCOONED.get(player) <= 0 && LegendsProperties.COCOONED_TYPE.get(player) != 0)
				{
					LegendsProperties.COCOONED_TYPE.set(player, 0);
				}
				
				// GENERAL
				if (LegendsProperties.SYMBIOTE_FLIGHT.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_FLIGHT.incrWithoutNotify(player, -1);
					// The symbiote flight check runs only while the counter is positive, after
					// this tick's decrement. Flight is cut to 0 if the morph check says the player
					// is not a symbiote, or if either listed Venom suit check passes.
					if (!MorphHelper.isSymbiote(player) || SuitCheckerHelper.isWearingVenomLeePrice(player) || SuitCheckerHelper.isWearingVenom2099(player))
					{
						LegendsProperties.SYMBIOTE_FLIGHT.set(player, 0);
					}
				}
				LegendsProperties.SYMBIOTE_FLIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_SHIELD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTE_SHIELD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ENGAGEMENT.get(player) > 0)
				{
					LegendsProperties.ENGAGEMENT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ENGAGEMENT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ENTANGLEMENT.get(player) > 0)
				{
					LegendsProperties.ENTANGLEMENT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ENTANGLEMENT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SYMBIOTE_FANG.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_FANG.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTE_FANG.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LIVING_WEAPON.get(player) > 0)
				{
					LegendsProperties.LIVING_WEAPON.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIVING_WEAPON.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SYMBIOTE_WAVE.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_WAVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTE_WAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SYMBIOTES_RAGE.get(player) > 0)
				{
					LegendsProperties.SYMBIOTES_RAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTES_RAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ACIDIC_SNACK.get(player) > 0)
				{
					LegendsProperties.ACIDIC_SNACK.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ACIDIC_SNACK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SYMBIOTE_FANG_COOLDOWN.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_FANG_COOLDOWN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTE_FANG_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) > 0)
				{
					LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LIQUID_FORM.get(player) > 0)
				{
					LegendsProperties.LIQUID_FORM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIQUID_FORM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// XECUTIONER
				if (LegendsProperties.SPIDER_SLINGSHOT.get(player) > 0)
				{
					LegendsProperties.SPIDER_SLINGSHOT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPIDER_SLINGSHOT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BULLY_MCGUIRE.get(player) > 0)
				{
					LegendsProperties.BULLY_MCGUIRE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BULLY_MCGUIRE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// CERISE
				if (LegendsProperties.PSYCHIC_PREDICTION.get(player) > 0)
				{
					LegendsProperties.PSYCHIC_PREDICTION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.PSYCHIC_PREDICTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// PSYLOCKE
				if (LegendsProperties.CONSTRICT.get(player) > 0)
				{
					LegendsProperties.CONSTRICT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.CONSTRICT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
								
				if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0)
				{
					LegendsProperties.TELEPATHIC_ASSAULT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TELEPATHIC_ASSAULT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// NICK FURY
				if (LegendsProperties.STEADY_GROUND.get(player) > 0)
				{
					LegendsProperties.STEADY_GROUND.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STEADY_GROUND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// BAT-MAN
				if (LegendsProperties.BATMAN_HELP.get(player) > 0)
				{
					LegendsProperties.BATMAN_HELP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BATMAN_HELP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
			}
		}
	}
	/**
	 * Runs on each living update. Inside the player block, every positive counter opens its own
	 * branch, and exact values or ranges of that counter choose the tick when a sound, projectile
	 * or hit happens. The branches are independent ifs, so several abilities can act in the same
	 * update, in the order written. The block at the end applies to every living entity, players
	 * included.
	 */
	@SubscribeEvent
	public void onAbilities(LivingEvent.LivingUpdateEvent event)
	{
		// This is read once up front. Only the explosion branches (Hulk Smash, Tectonic Fury,
		// World Breaker) consult it, to honour nonDestructiveMode.
		GameRules gameRules = event.entity.field_70170_p.func_82736_K();

		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entity;

			// While IDENTITY is above zero, armour is repaired by 1 on every twentieth tick of
			// LegendsHelper.getTicks, for example ticks 0, 20 and 40.
			if (LegendsProperties.IDENTITY.get(player) > 0 && LegendsHelper.getTicks(player) % 20 == 0)
			{
				DamageHelper.repairArmor(player, 1);
			}

			// && binds tighter than ||, so this test has three alternatives: radiation immunity is
			// not active; or the player is a speedster who is not vibrating; or the player is a
			// Kryptonian outside the Kingdom Come suit without an active legacy that has learned
			// kryptoniteImmunity. Any one of them is enough to expose the player to the gamma and
			// kryptonite checks below.
			if (!StatHelper.isAbilityActive(player, Stat.radiationImmunity) || PlayerHelper.isSpeedster(player) && !PlayerHelper.isVibrating(player)
				|| LegendsHelper.isKryptonian(player) && !SuitCheckerHelper.isWearingSupermanKingdomCome(player)
				&& (!LegacyHelper.isActive(player) || !LegacyHelper.hasLearnedPower(player, LegacyRegistry.kryptoniteImmunity)))
			{
				// No radiation damage is dealt while field_75098_d is set or while field_72995_K
				// is true.
				if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
				{
					// The gamma and kryptonite blocks belong to the superheroes pack, so nothing
					// here runs unless LegendsPacks.superheroes is set.
					if (LegendsPacks.superheroes)
					{
						// Gamma hurts only non-Kryptonians, 1 point per update while the block is
						// held in field_71071_by.
						if (player.field_71071_by.func_70431_c(new ItemStack(RegisterBlocksSuperHeroes.gamma)) && !LegendsHelper.isKryptonian(player))
						{
							player.func_70097_a(LegendsDamageSource.causeRadioactiveDamage(player, null, 0, false), 1f);
						}

						// Kryptonite affects everyone who reaches this point, Kryptonians
						// included.
						if (player.field_71071_by.func_70431_c(new ItemStack(RegisterBlocksSuperHeroes.kryptonite)))
						{
							// The poisoning value is seeded at 1 when it is 0. Nothing in this
							// handler raises it further, so damage waits until it passes 600.
							if (LegendsProperties.KRYPTONITE_POISONING.get(player) == 0)
							{
								LegendsProperties.KRYPTONITE_POISONING.set(player, 1);
							}

							if (LegendsProperties.KRYPTONITE_POISONING.get(player) > 600)
							{
								player.func_70097_a(LegendsDamageSource.causeRadioactiveDamage(player, null, 0, false), 1f);
							}
						}
					}
				}
			}

			// The beam fires only while HEAT_VISION is 11 to 49. At 10 or below, and at 50 or
			// above, nothing is spawned.
			if (LegendsProperties.HEAT_VISION.get(player) > 10 && LegendsProperties.HEAT_VISION.get(player) < 50)
			{
				// The beam is built on both sides but only added to the world when field_72995_K
				// is false, and only on every fifth tick.
				EntityHeatVision entity = new EntityHeatVision(player.field_70170_p, player);
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 5 == 0)
					{
						// 1.600000023841858 is the float 1.6F widened to double. The same offset
						// recurs for the other beams spawned below.
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.600000023841858, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			// A freeze breath and its sound are produced on every update while FREEZE_BREATH is
			// positive, with no tick spacing.
			if (LegendsProperties.FREEZE_BREATH.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					// The pitch is 1.6 divided by a factor from 0.8 to 1.2, so it falls between
					// about 1.33 and 2.0 and changes on every call.
					player.field_70170_p.func_72956_a(player, "sum:freezebreath", 3F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72838_d(new EntityFreezeBreath(player.field_70170_p, player));
				}
			}
			
			// The sound plays only at exactly 25. The breath itself runs below that, from 11 to
			// 24.
			if (LegendsProperties.SUPER_BREATH.get(player) == 25)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72956_a(player, "sum:superbreath", 2F, 1.0F);
				}
			}
			
			if (LegendsProperties.SUPER_BREATH.get(player) > 10 && LegendsProperties.SUPER_BREATH.get(player) < 25)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					// Inside that window, one breath spawns every third tick of
					// LegendsHelper.getTicks.
					if (LegendsHelper.getTicks(player) % 3 == 0)
					{
						player.field_70170_p.func_72838_d(new EntitySuperBreath(player.field_70170_p, player));
					}
				}
			}
			
			// SUPER_FLARE has three phases. From 30 to 109, beams fire every second tick. Below
			// 110, a solar flare spawns every tenth tick. At exactly 80, an area blast and a
			// shockwave fire.
			if (LegendsProperties.SUPER_FLARE.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.SUPER_FLARE.get(player) < 110 && LegendsProperties.SUPER_FLARE.get(player) > 29)
					{
						if (LegendsHelper.getTicks(player) % 2 == 0)
						{
							EntityHeatVision entity = new EntityHeatVision(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.600000023841858, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}

					if (LegendsProperties.SUPER_FLARE.get(player) < 110)
					{
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							EntitySolarFlare entity = new EntitySolarFlare(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}

					// This runs for a single value, so the 25-block area hit lands only once per
					// flare.
					if (LegendsProperties.SUPER_FLARE.get(player) == 80)
					{
						// Setting SOLAR_DRAINAGE to 200 turns on the flame ring further down,
						// which draws while the value is 180 or more.
						if (LegendsProperties.SOLAR_DRAINAGE.get(player) != 200)
						{
							LegendsProperties.SOLAR_DRAINAGE.set(player, 200);
						}

						// The area is the player's bounding box grown by 25 in every direction.
						// The player is excluded.
						List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(25.0, 25.0, 25.0));
						for (int i = 0; i < entities.size(); i++)
						{
							Entity entity = (Entity)entities.get(i);
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;

								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									// Guildmates and allies are never hit. This filter exists only
									// on the player branch, so every non-player in range can be
									// hit. The same split recurs in most area branches below.
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, playerTarget))
										{
											// Players take the 88F value with the player flag
											// true. Non-players below take 100F with it false.
											DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeSolarFlareDamage(target, player, 10, false), DamageHelper.getProperDamage(target, player, 88F, true, false));
											playerTarget.func_70015_d(10);
											LegendsEffects.addSlowness(playerTarget, 100, 100);
											PowersHandler.staggeredSync(playerTarget, 10);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeSolarFlareDamage(target, player, 10, false), DamageHelper.getProperDamage(target, player, 100F, false, false));
										target.func_70015_d(10);
										LegendsEffects.addSlowness(target, 100, 100);
									}
								}
							}
						}

						// The shockwave is built on both sides but only added to the world when
						// field_72995_K is false.
						EntityShockwave entity1 = new EntityShockwave(player.field_70170_p, player);
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "sum:thunderclap", 0.5F, 1.0F);
							entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity1);
						}
					}
				}
			}

			// The flame ring shows while SOLAR_DRAINAGE is 180 or more. The solar flare sets it to
			// 200.
			if (LegendsProperties.SOLAR_DRAINAGE.get(player) > 0)
			{
				if (LegendsProperties.SOLAR_DRAINAGE.get(player) >= 180)
				{
					// getSide reports the side of the installation, not of the thread. On an
					// integrated server, the server thread also passes the isClient check below.
					Side side = FMLCommonHandler.instance().getSide();
					double radius = 3;
					double guidingAngle = 128;

					// Steps t through one full turn in increments of 2π/128. Floating-point
					// rounding at the end decides whether the last step at 2π is included, so each
					// update draws 128 or 129 particles.
					for (double t = 0; t <= 2 * Math.PI; t += 2 * Math.PI / guidingAngle)
					{
						// X and Z trace a circle of radius 1.5 around the player, which is 3
						// halved.
						double myX = radius * ((Math.cos(t)) / 2);
						// This value does not depend on t. With radius 3 it is -(e^-0.3 · sin 3 +
						// 1) ≈ -(0.741 · 0.141 + 1) ≈ -1.10, so every particle in the ring gets
						// the same last-but-one argument.
						double myY = -(Math.exp(-1 * (0.1 * radius)) * Math.sin(radius) + 1);
						double myZ = radius * ((Math.sin(t)) / 2);

						// Particles are only spawned on a client-side installation.
						if (side.isClient())
						{
							LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 2F), player.field_70161_v, myX, myY, myZ);
						}
					}
				}
			}
			
			// HEAT_ARRAY phases: a sound at exactly 79, beams from 30 to 64 on every second tick,
			// and on every positive value either a lift or a hold, as described below.
			if (LegendsProperties.HEAT_ARRAY.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.HEAT_ARRAY.get(player) == 79)
					{
						// All five conditions must hold to silence the heat array. The UUID test
						// restricts it to one account, and both LEGACY_VERIFY flags must also be
						// set. Every other player hears the sound at 79.
						if (SuitCheckerHelper.isWearingSupermanJusticeLords(player) && PlayerHelper.hasSecretSkin(player) && player.func_110124_au().equals(UUID.fromString("123e4567-e89b-42d3-a456-426614174000")) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player))
						{
							//NO SOUND
						}
						else
						{
							player.field_70170_p.func_72956_a(player, "sum:heat_array", 2F, 1.0F);
						}
					}
				}

				// Above 85, func_70024_g adds 0.12 on its middle axis. From 1 to 85, field_70181_x
				// is held at 0. Unlike the spawns around it, both paths run on client and server.
				if (LegendsProperties.HEAT_ARRAY.get(player) > 85)
				{
					player.func_70024_g(0, 0.12D, 0);
				}
				else
				{
					player.field_70181_x = 0;
				}
				
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.HEAT_ARRAY.get(player) < 65 && LegendsProperties.HEAT_ARRAY.get(player) > 29)
					{
						if (LegendsHelper.getTicks(player) % 2 == 0)
						{
							EntityHeatArray entity = new EntityHeatArray(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.600000023841858, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}
				}
			}
			
			// Every fifth tick the player swings. The bird and its sound are produced only when
			// field_72995_K is false.
			if (LegendsProperties.ROBINS_RECKONING.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					PlayerHelper.swingFist(player);

					int random = (int)(1 + (Math.random() * 3));
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72838_d(new EntityThrowingBird(player.field_70170_p, player, 2F, false, true));
						player.field_70170_p.func_72956_a(player, "sum:batarang", 2F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					}
				}
			}

			// While BRASH_UNDERTAKING is positive, the player is kept in combat and swinging on
			// every update, and everything within 2 blocks is hit.
			if (LegendsProperties.BRASH_UNDERTAKING.get(player) > 0)
			{
				PowersHandler.combat(player, 0);
				PlayerHelper.swingFist(player);

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									// Players take the 10F hit only on even ticks, but the nausea,
									// stagger and slowness below are reapplied every update.
									// Non-players take the hit on every update.
									if (LegendsHelper.getTicks(player) % 2 == 0)
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), 10F);
									}

									LegendsEffects.addNausea(target, 100, 2);
									TimedAbility.stagger.start(playerTarget, 5);
									LegendsEffects.addSlowness(playerTarget, 100, 8);

									// When a player is caught, the caster is grounded, not the
									// target.
									PlayerHelper.setGrounded(player, 1);
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (LegendsHelper.canAOEHit(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), 10F);
								LegendsEffects.addNausea(target, 100, 2);
								LegendsEffects.addSlowness(target, 100, 8);
							}
						}
					}
				}
			}

			// This is a one-shot flag, cleared on the first update where field_82175_bq is true.
			if (LegendsProperties.ELECTRIC_BIRD.get(player) && player.field_82175_bq)
			{
				LegendsProperties.ELECTRIC_BIRD.set(player, false);
			}

			// The null test must stay first so that func_77973_b is never called on an empty hand.
			if (LegendsProperties.GUNSLINGER.get(player) > 0 && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemPistols)
			{
				if (LegendsHelper.getTicks(player) % 3 == 0)
				{
					// Both pistol volleys fire every third tick.
					PowersHandler.pistolFirePiercingUnlimited(player, true);
					PowersHandler.pistolFirePiercingUnlimited2(player, true);
				}
			}

			// The batarang is thrown once, at exactly 95.
			if (LegendsProperties.SONIC_BATARANG.get(player) > 0)
			{
				if (LegendsProperties.SONIC_BATARANG.get(player) == 95)
				{
					PlayerHelper.swingFist(player);

					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72838_d(new EntitySonicBatarang(player.field_70170_p, player, 2F));
						player.field_70170_p.func_72956_a(player, "sum:batarang", 2F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					}
				}
			}

			if (LegendsProperties.BAT_SWARM.get(player) > 0)
			{
				if (LegendsProperties.BAT_SWARM.get(player) == 140)
				{
				}

				// Below 140, the user takes bleeding damage on every update, with no attacker
				// entity. The player is both the victim and the reference passed to
				// getProperDamage.
				if (LegendsProperties.BAT_SWARM.get(player) < 140)
				{
					DamageHelper.attack(player, null, LegendsDamageSource.causeBleedingDamage(player, null, 5, false), DamageHelper.getProperDamage(player, player, 7F, true, false));
				}
			}

			// The counter value itself is the angle, so the push direction changes each time the
			// counter moves. With the speed force, the push is halved: 1.0 instead of 2.0.
			if (LegendsProperties.VORTEX_TRAP.get(player) > 0)
			{
				if (LegendsProperties.VORTEX_TRAP.get(player) < 35)
				{
					float angle = (float)LegendsProperties.VORTEX_TRAP.get(player);
					player.field_70159_w -= MathHelper.func_76126_a(angle) * (LegendsProperties.THE_SPEED_FORCE.get(player) > 0 ? 1.0 : 2.0);
					player.field_70179_y += MathHelper.func_76134_b(angle) * (LegendsProperties.THE_SPEED_FORCE.get(player) > 0 ? 1.0 : 2.0);
				}

				// Area damage only applies without the speed force. With it, the portal branch
				// further down uses VORTEX_TRAP instead.
				if (LegendsProperties.THE_SPEED_FORCE.get(player) <= 0)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeSuffocateDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 2F, true, false));
											LegendsEffects.addSlowness(target, 40, 10);
											LegendsEffects.addNausea(target, 100, 10);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeSuffocateDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 2F, true, false));
										LegendsEffects.addSlowness(target, 40, 10);
										LegendsEffects.addNausea(target, 100, 10);
									}
								}
							}
						}
					}
				}
			}
			
			// Every living thing within 2 blocks that can be touched takes 2 sonic damage on every
			// update, with no tick spacing.
			if (LegendsProperties.SPEEDSTER_SEISMOKINESIS.get(player) > 0)
			{
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							int damage = 2;

							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeSonicDamage(target, player, 5, false), damage);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeSonicDamage(target, player, 5, false), damage);
								}
							}
						}
					}
				}
			}

			if (LegendsProperties.THE_SPEED_FORCE.get(player) > 0)
			{
				// The portal opens at VORTEX_TRAP 30, only for speed-force users. It shares that
				// counter with the vortex push above.
				if (LegendsProperties.VORTEX_TRAP.get(player) == 30)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:speedforce_portal_open", 1F, 1.0F);

						// Each placement below puts the portal one block up and 8 blocks off the
						// player on X, Z or both.
						EntitySpeedForcePortal entity = new EntitySpeedForcePortal(player.field_70170_p, player, false);

						int placement = entity.field_70170_p.field_73012_v.nextInt(7);
						if (placement == 0)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u+1, player.field_70161_v+8, player.field_70177_z, player.field_70125_A);
						}
						else if (placement == 1)
						{
							entity.func_70080_a(player.field_70165_t-8, player.field_70163_u+1, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (placement == 2)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u+1, player.field_70161_v-8, player.field_70177_z, player.field_70125_A);
						}
						else if (placement == 3)
						{
							entity.func_70080_a(player.field_70165_t+8, player.field_70163_u+1, player.field_70161_v+8, player.field_70177_z, player.field_70125_A);
						}
						else if (placement == 4)
						{
							entity.func_70080_a(player.field_70165_t-8, player.field_70163_u+1, player.field_70161_v-8, player.field_70177_z, player.field_70125_A);
						}
						else if (placement == 5)
						{
							entity.func_70080_a(player.field_70165_t+8, player.field_70163_u+1, player.field_70161_v-8, player.field_70177_z, player.field_70125_A);
						}
						else
						{
							entity.func_70080_a(player.field_70165_t+8, player.field_70163_u+1, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}

						player.field_70170_p.func_72838_d(entity);
					}
				}

				// The player is sent only when THE_SPEED_FORCE is exactly 1, they are in a
				// speed-force zone, they are not in the Black Flash suit and SPEED_FORCE_TRAP is
				// not positive.
				if (!SuitCheckerHelper.isWearingBlackFlash(player) && LegendsProperties.THE_SPEED_FORCE.get(player) == 1 && LegendsZones.isInSpeedForce(player))
				{
					if (LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0)
					{
						PowersHandler.sendToSpeedForce(player);
						if (PlayerHelper.isSpeedster(player))
						{
							if (!StatHelper.isAbilityActive(player, Stat.speedForceBuff))
							{
								StatHelper.addEffectAndSync(player, Stat.speedForceBuff, 600, 0);
							}
						}
					}
				}
			}
			
			// Windup: below 7, and only under full charge, the player gets the same kind of angle
			// push as the vortex. At exactly 10, the throw counter is set to 5, the value the next
			// block fires on.
			if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) > 0)
			{
				if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 7 && PlayerHelper.getSpeedsterChargeAmount(player) < 100)
				{
					float angle = (float)LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player);
					player.field_70159_w -= MathHelper.func_76126_a(angle) * 1.0;
					player.field_70179_y += MathHelper.func_76134_b(angle) * 1.0;
				}

				if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) == 10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW.get(player) != 5)
						{
							LegendsProperties.SPEEDSTER_LIGHTNING_THROW.set(player, 5);
						}
					}
				}
			}

			// This block runs for every positive throw value. The projectile only spawns at 5, but
			// the direct hit below applies on every such update.
			if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW.get(player) > 0)
			{
				// Damage is 95 normally and 100 at full charge. It is read before the charge is
				// cleared further down, so the tick that clears the charge still deals 100.
				int damage = 95;
				if (PlayerHelper.getSpeedsterChargeAmount(player) >= 100)
				{
					damage = 100;
				}

				int grounding = 5;
				// The lookup reaches 50 blocks, but hits farther than 20 blocks are cut to 1
				// damage.
				EntityLivingBase target = LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW.get(player) == 5)
				{
					EntityLightningThrow entity = new EntityLightningThrow(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}

				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityLivingBase && player.func_70685_l(target))
					{
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								// A target in the Zoom CW suit who is swinging catches the
								// lightning instead of taking it.
								if (SuitCheckerHelper.isWearingZoomCW(target) && target.field_82175_bq)
								{
									PowersHandler.lightningCatch(playerTarget, player);
								}
								else
								{
									if (player.func_70032_d(target) <= 20f)
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, grounding, true), DamageHelper.getProperDamage(target, player, damage, true, false));
										PowersHandler.staggeredSync(playerTarget, 5);
									}
									else
									{
										damage = 1;
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, grounding, true), DamageHelper.getProperDamage(target, player, damage, true, false));
										PowersHandler.staggeredSync(playerTarget, 5);
									}
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							// Non-players that share the caster's alignment are skipped.
							// Non-players hit from farther than 20 blocks get no stagger.
							if (!LegendsHelper.hasSameAlignment(player, target))
							{
								if (player.func_70032_d(target) <= 20f)
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, grounding, true), DamageHelper.getProperDamage(target, player, damage, false, false));
									PowersHandler.staggeredSync(target, 5);
								}
								else
								{
									damage = 1;
									DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, grounding, true), DamageHelper.getProperDamage(target, player, damage, false, false));
								}
							}
						}
					}

					// Clearing SPEEDSTER_CHARGE here ends the full-charge bonus after the first
					// update that uses it.
					if (!player.field_70170_p.field_72995_K)
					{
						if (PlayerHelper.getSpeedsterChargeAmount(player) >= 100)
						{
							LegendsProperties.SPEEDSTER_CHARGE.set(player, 0);
						}
					}
				}
			}

			// Lightning fires on every value from 1 to 50. The sound plays at 50 and the charge is
			// cleared at 10.
			if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0)
			{
				if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) == 50)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:reverseflash_takeoff1", 1F, 1.0F);
					}
				}

				if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) < 51)
				{
					// A legacy class that implements ILightning takes precedence over the
					// character. If neither implements it, no lightning fires. Full charge adds 2
					// to the damage.
					if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning)
					{
						PowersHandler.lightning(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player) + (PlayerHelper.getSpeedsterChargeAmount(player) >= 100 ? 2 : 0), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
					}
					else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning)
					{
						PowersHandler.lightning(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player) + (PlayerHelper.getSpeedsterChargeAmount(player) >= 100 ? 2 : 0), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
					}
				}

				if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) == 10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (PlayerHelper.getSpeedsterChargeAmount(player) >= 100)
						{
							LegendsProperties.SPEEDSTER_CHARGE.set(player, 0);
						}
					}
				}
			}
			
			// Below 10 the player gets an angle push. On every positive value, a crush hit lands
			// within 5 blocks, but only when field_72995_K is false.
			if (LegendsProperties.NECK_SNAP.get(player) > 0)
			{
				if (LegendsProperties.NECK_SNAP.get(player) < 10)
				{
					float angle = (float)LegendsProperties.NECK_SNAP.get(player);
					player.field_70159_w -= MathHelper.func_76126_a(angle) * 2.0;
					player.field_70179_y += MathHelper.func_76134_b(angle) * 2.0;
				}

				if (!player.field_70170_p.field_72995_K)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 5), 10F);
											LegendsEffects.addSlowness(target, 40, 100);
											PowersHandler.staggeredSync(target, 5);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 5), 10F);
										LegendsEffects.addSlowness(target, 40, 100);
										PowersHandler.staggeredSync(target, 5);
									}
								}
							}
						}
					}
				}
			}
			
			// The user is slowed on every update. Everything else happens once, at exactly 1.
			if (LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0)
			{
				LegendsEffects.addSlowness(player, 25, 100);

				if (LegendsProperties.SNAPPY_SHOCKWAVE.get(player) == 1)
				{
					PlayerHelper.swingFist(player);
					
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2F, 1.0F);
					}

					// The destruction box runs from -20, 0, -20 to 20, 10, 20 relative to the
					// player.
					PowersHandler.shockWaveDestruction(player, -20, 0, -20, 20, 10, 20);

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										// Players take 80F through getProperDamage. Non-players
										// take a flat 80F.
										DamageHelper.attack(target, player, LegendsDamageSource.causeSonicDamage(playerTarget, player, 5, false), DamageHelper.getProperDamage(target, player, 80F, true, false));
										DamageHelper.knockback(target, player, 2D);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeSonicDamage(target, player, 5, false), 80F);
									DamageHelper.knockback(target, player, 2D);
								}
							}
						}
					}

					EntityShockwave entity1 = new EntityShockwave(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity1);
					}
				}
			}

			// A helmet spawns on every update while the counter is positive. Its position is the
			// new entity's own coordinates, lowered by 0.4.
			if (LegendsProperties.HELMET_BARRAGE.get(player) > 0)
			{
				EntityHelmetBarrage entity = new EntityHelmetBarrage(player.field_70170_p, player);

				if (!player.field_70170_p.field_72995_K)
				{
					entity.func_70080_a(entity.field_70165_t, entity.field_70163_u - 0.4F, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
			}

			// Vibration starts at 295, invisibility for 10 is applied at 285, and vibration stops
			// below 10. All of this happens only when field_72995_K is false.
			if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) == 295)
					{
						if (!PlayerHelper.isVibrating(player))
						{
							PlayerHelper.setVibrating(player, true);
						}
					}
					else if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) == 285)
					{
						PowersHandler.invisiblity(player, 10);
					}

					if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) < 10)
					{
						if (PlayerHelper.isVibrating(player))
						{
							PlayerHelper.setVibrating(player, false);
						}
					}
				}
			}
			
			// This uses the same ILightning precedence as the gauntlet, but without the charge
			// bonus. The user is slowed on every update.
			if (LegendsProperties.ELECTRO_BLAST.get(player) > 0)
			{
				if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning)
				{
					PowersHandler.electroBlast(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
				}
				else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning)
				{
					PowersHandler.electroBlast(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
				}

				LegendsEffects.addSlowness(player, 10, 100);
			}

			// Same clear-on-swing rule as ELECTRIC_BIRD.
			if (LegendsProperties.FATAL_TOUCH.get(player) && player.field_82175_bq)
			{
				LegendsProperties.FATAL_TOUCH.set(player, false);
			}

			// Trapped speedsters, except in the Black Flash suit, take 5 damage from themselves
			// every twentieth tick.
			if (LegendsProperties.SPEED_FORCE_TRAP.get(player) > 0)
			{
				if (PlayerHelper.isSpeedster(player) && !SuitCheckerHelper.isWearingBlackFlash(player))
				{
					if (LegendsHelper.getTicks(player) % 20 == 0)
					{
						DamageHelper.attack(player, player, LegendsDamageSource.causeInterdimentionalDamage(player, player, 5, false), 5F);
					}
				}
			}

			// At exactly 1, a trapped player in a speed-force zone is sent again, unless wearing
			// the Black Flash suit.
			if (LegendsProperties.SPEED_FORCE_TRAP.get(player) == 1 && LegendsZones.isInSpeedForce(player))
			{
				if (!SuitCheckerHelper.isWearingBlackFlash(player))
				{
					PowersHandler.sendToSpeedForce(player);
				}
			}

			// The push applies only while field_70122_E is true. Contact damage within 1 block
			// lands on every update, with the kick sound and slowness every fifth tick.
			if (LegendsProperties.SLIDING_SWEEP.get(player) > 0)
			{
				if (player.field_70122_E)
				{
					// 0.017453292 is π/180, which turns the degree value of field_70177_z into
					// radians. Every other push along field_70177_z in this method uses the same
					// factor.
					float angle = player.field_70177_z * 0.017453292F;

					player.field_70159_w -= (double)(MathHelper.func_76126_a(angle) * 0.2);
					player.field_70179_y += (double)(MathHelper.func_76134_b(angle) * 0.2);
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0, 1.0, 1.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity))
					{
						if (entity instanceof EntityPlayer) {
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
								if (LegendsHelper.getTicks(player) % 5 == 0)
								{
									LegendsHelper.playKickSound(player, 1F, 1F);
								}
								
								DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)entity, player, 5, false), 10F);
								if (LegendsHelper.getTicks(player) % 5 == 0)
								{
								    LegendsEffects.addSlowness(playerTarget, 40, 100);
								}
							}
						}
						else if (entity instanceof EntityLivingBase) {
							if (LegendsHelper.getTicks(player) % 5 == 0)
							{
								LegendsHelper.playKickSound(player, 1F, 1F);
							}
							
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity, player, 5, false), 10F);
							if (LegendsHelper.getTicks(player) % 5 == 0)
							{
								LegendsEffects.addSlowness((EntityLivingBase)entity, 40, 100);
							}
						}
					}
				}
			}

			// The user is slowed on every update. The bash and the shockwave spawn once, at 1.
			if (LegendsProperties.BRACELET_BASH.get(player) > 0)
			{
				LegendsEffects.addSlowness(player, 40, 100);

				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.BRACELET_BASH.get(player) == 1)
					{
						PlayerHelper.swingBothFists(player, 1);
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "sum:bracelethit", 5F, 1.0F);
						}

						EntityBraceletBash entity = new EntityBraceletBash(player.field_70170_p, player);
						if (!player.field_70170_p.field_72995_K)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}

						EntityShockwave entity1 = new EntityShockwave(player.field_70170_p, player);
						if (!player.field_70170_p.field_72995_K)
						{
							entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity1);
						}
					}
				}
			}

			// Chains spawn every fifth tick, only while field_82175_bq is true and field_72995_K
			// is false.
			if (LegendsProperties.TURTLE_CHAINS.get(player) > 0)
			{
				EntityTurtleChains entity = new EntityTurtleChains(player.field_70170_p, player);

				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 5 == 0)
					{
						if (player.field_82175_bq) {
							player.field_70170_p.func_72956_a(player, "sum:turtle_chains", 1F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.600000023841858, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}
				}
			}

			// This runs only when field_72995_K is false. Every touchable living thing within 10
			// takes 5F kinetic damage on every update, without canAOEHit.
			if (LegendsProperties.PULSE_WAVE.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							if (PlayerHelper.canBeTouched(player, (EntityLivingBase)entity))
							{
								if (entity instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)entity;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										// Players with kineticEnergyAbsorption active skip the
										// slowness but still take the damage.
										if (!StatHelper.isAbilityActive(playerTarget, Stat.kineticEnergyAbsorption))
										{
											LegendsEffects.addSlowness(playerTarget, 100, 100);
										}
										DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeKineticDamage((EntityPlayer)entity, player, 0, false), 5F);
									}
								}
								else if (entity instanceof EntityLivingBase)
								{
									DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeKineticDamage((EntityLivingBase)entity, player, 0, false), 5F);
									LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 100);
								}
							}
						}
					}

					// The sound and a shockwave 4 blocks up come every tenth tick.
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						player.field_70170_p.func_72956_a(player, "sum:pulse_wave", 1F, 1.0F);

						EntityShockwave entity1 = new EntityShockwave(player.field_70170_p, player);
						if (!player.field_70170_p.field_72995_K)
						{
							entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 4D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity1);
						}
					}
				}
			}

			// The beam fires every second tick, and only while the held ItemColdGun is in use.
			if (LegendsProperties.COLD_GUN_BEAM.get(player) > 0)
			{
				if (player.func_71045_bC() != null && player.func_71039_bw() && player.func_71045_bC().func_77973_b() instanceof ItemColdGun)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						player.field_70170_p.func_72956_a(player, "sum:coldgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						player.field_70170_p.func_72838_d(new EntityFreezeBeam(player.field_70170_p, player));
					}
				}
			}

			if (LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player) > 0)
			{
				// This only acts while an ItemGreenArrowBow is in hand.
				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemGreenArrowBow)
				{
					player.func_71008_a(player.func_71045_bC(), player.func_71045_bC().func_77973_b().func_77626_a(player.func_71045_bC()));
				}
			}

			if (LegendsProperties.CANARY_CRY.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						// The three flags after the 3F strength tell the cries apart. DISRUPTION
						// sets the last flag, BLEEDING_CRY the middle one, and CANARY_SCREAM the
						// first one, with strength 1F.
						EntityCanaryCry entity = new EntityCanaryCry(player.field_70170_p, player, 3F, false, false, false);
						entity.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}

			// The launch and sound happen at 9. The target within 3 blocks is hit on every
			// positive value, with an extra pop at 9. At 1, Spider-Man suits land with a 50%
			// chance.
			if (LegendsProperties.KICK_BACKFLIP.get(player) > 0)
			{
				if (LegendsProperties.KICK_BACKFLIP.get(player) == 9)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:kickbackflip", 0.5F, 1.0F);
					}
					player.func_70024_g(0, 0.8F, 0);
				}

				Entity entity = LegendsHelper.getTarget(player, 3D);
				// getTarget's result is assigned straight to EntityLivingBase in the lightning
				// throw branch, so this instanceof test only rejects null.
				if (entity instanceof EntityLivingBase)
				{
					if (entity instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)entity;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
						{
							DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false), 10F);

							if (LegendsProperties.KICK_BACKFLIP.get(player) == 9)
							{
								LegendsHelper.playKickSound(player, 1F, 1F);
								playerTarget.func_70024_g(0, 0.3F, 0);
							}
						}
					}
					else if (!(entity instanceof EntityPlayer))
					{
						DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 10F);

						if (LegendsProperties.KICK_BACKFLIP.get(player) == 9)
						{
							LegendsHelper.playKickSound(player, 1F, 1F);
							entity.func_70024_g(0, 0.3F, 0);
						}
					}
				}

				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.KICK_BACKFLIP.get(player) == 1)
					{
						if (SuitCheckerHelper.isWearingSpiderMan(player) && player.field_70170_p.field_73012_v.nextInt(2) == 0)
						{
							PowersHandler.spiderManLanding(player, 1);
						}
					}
				}
			}

			// Disruption cry, every second tick, from the branch where field_72995_K is false.
			if (LegendsProperties.DISRUPTION.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						EntityCanaryCry entity = new EntityCanaryCry(player.field_70170_p, player, 3F, false, false, true);
						entity.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}

			if (LegendsProperties.BLEEDING_CRY.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						EntityCanaryCry entity = new EntityCanaryCry(player.field_70170_p, player, 3F, false, true, false);
						entity.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}

			if (LegendsProperties.CANARY_SCREAM.get(player) > 0)
			{
				// This sound has no field_72995_K guard, so it is requested on both sides at 120.
				if (LegendsProperties.CANARY_SCREAM.get(player) == 120)
				{
					player.field_70170_p.func_72956_a(player, "sum:canaryscream", 1.0F, 1.0F);
				}

				if (LegendsProperties.CANARY_SCREAM.get(player) < 120)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsHelper.getTicks(player) % 2 == 0)
						{
							EntityCanaryCry entity = new EntityCanaryCry(player.field_70170_p, player, 1F, true, false, false);
							entity.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}
				}
			}

			// Everything within 10 blocks gets 8F and fear toxin on every update while the counter
			// is positive.
			if (LegendsProperties.FEAR_UNBOUND.get(player) > 0)
			{
				PowersHandler.combat(player, 0);

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack((EntityPlayer)target, player, LegendsDamageSource.causeSuffocateDamage(target, player, 5), 8F);
										StatHelper.addEffect(target, Stat.fearToxin, 20, 1);
										
										// COMPOSURE is read from the caster, not the target. A
										// composed caster applies fear toxin without the slowness.
										if (!LegendsProperties.COMPOSURE.get(player)) {
										    LegendsEffects.addSlowness(target, 100, 5);
										}
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeSuffocateDamage(target, player, 5), 8F);
									StatHelper.addEffect(target, Stat.fearToxin, 20, 1);
									
									if (!LegendsProperties.COMPOSURE.get(player)) {
										LegendsEffects.addSlowness(target, 100, 5);
									}
								}
							}
						}
					}
				}
			}

			// Player targets are frozen on field_70159_w and field_70179_y, with field_70181_x
			// lowered by 10, on every update, and the caster is slowed. The 1F hit lands only on
			// even ticks. Non-players are also slowed themselves.
			if (LegendsProperties.JOY_BUZZER.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 2D);
				if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
				{
					{
						if (entity instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
								if (LegendsHelper.getTicks(player) % 2 == 0)
								{
									DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeElectricDamage((EntityPlayer)entity, player, 5, false), 1F);
									PowersHandler.staggeredSync(playerTarget, 5);
								}

								playerTarget.field_70159_w = 0;
								playerTarget.field_70179_y = 0;

								playerTarget.field_70181_x -= 10;

								LegendsEffects.addSlowness(player, 10, 100);
							}
						}
						else if (!(entity instanceof EntityPlayer))
						{
							if  (LegendsHelper.getTicks(player) % 2 == 0)
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeElectricDamage(entity, player, 5, false), 1F);
							}

							LegendsEffects.addSlowness((EntityLivingBase)entity, 40, 100);
							entity.field_70159_w = 0;
							entity.field_70179_y = 0;
							entity.field_70181_x -= 10;

							LegendsEffects.addSlowness(player, 10, 100);
						}
					}
				}
			}
			
			if (LegendsProperties.THUNDER_WAVE.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					// From 30 up, a crackle plays every ninth tick and a wave spawns every tenth.
					// The one-time area hit is at 20.
					if (LegendsProperties.THUNDER_WAVE.get(player) >= 30)
					{
						if (LegendsHelper.getTicks(player) % 9 == 0)
						{
							player.field_70170_p.func_72956_a(player, "sum:electricity_long", 0.9F, 0.99F);
						}

						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							EntityThunderWave entity = new EntityThunderWave(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}

					if (LegendsProperties.THUNDER_WAVE.get(player) == 20)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2F, 1.0F);
						}

						List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
						for (int i = 0; i < entities.size(); i++)
						{
							Entity entity = (Entity)entities.get(i);
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player,playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											// The Dracula Castlevania suit raises the magic damage
											// from 10F to 25F.
											DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeElectricDamage(target, player, 10, false), DamageHelper.getProperMagicDamage(target, player, SuitCheckerHelper.isWearingDraculaCastlevania(player) ? 25F : 10F, true));
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, player, 10, false), DamageHelper.getProperMagicDamage(target, player, SuitCheckerHelper.isWearingDraculaCastlevania(player) ? 25F : 10F, false));
									}
								}
							}
						}
					}
				}
			}
			
			// The user is slowed on every update. From 70 up, a crackle plays every ninth tick and
			// a ball forms every tenth. The throw happens at 50.
			if (LegendsProperties.ELECTRO_BALL.get(player) > 0)
			{
				LegendsHelper.getTarget(player, 50D);
				LegendsEffects.addSlowness(player, 20, 100);

				if (!player.field_70170_p.field_72995_K) {
					if (LegendsProperties.ELECTRO_BALL.get(player) >= 70)
					{
						if (LegendsHelper.getTicks(player) % 9 == 0)
						{
							player.field_70170_p.func_72956_a(player, "sum:electricity_long", 0.9F, 0.99F);
						}

						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							EntityElectroBall entity = new EntityElectroBall(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}

					if (LegendsProperties.ELECTRO_BALL.get(player) == 50)
					{
						PlayerHelper.swingFist(player);
						player.field_70170_p.func_72956_a(player, "sum:woosh", 1F, 1.0F);
						EntityElectroBallProjectile entity = new EntityElectroBallProjectile(player.field_70170_p, player);
						entity.func_70080_a(player.field_70165_t, player.field_70163_u+2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);

						// Clearing the counter right after the release ends this ability. From
						// here the block never sees a value below 50.
						LegendsProperties.ELECTRO_BALL.set(player, 0);
					}
				}
			}
			
			// At 5, the player swings and SWING_FISTS is set to 20. The clap, sound and shockwave
			// come at 1.
			if (LegendsProperties.THUNDER_CLAP.get(player) > 0)
			{
				if (LegendsProperties.THUNDER_CLAP.get(player) == 5)
				{
					PlayerHelper.swingFist(player);
					if (LegendsProperties.SWING_FISTS.get(player) != 20) {
						LegendsProperties.SWING_FISTS.setWithoutNotify(player, 20);
					}
				}

				if (LegendsProperties.THUNDER_CLAP.get(player) == 1)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2F, 1.0F);
					}

					EntityThunderClap entity = new EntityThunderClap(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}

					EntityShockwave entity1 = new EntityShockwave(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity1);
					}
				}
			}
			
			// Every tenth tick, a 9-damage lightning throw is launched 1.5 blocks up.
			if (LegendsProperties.LIGHTNING_BARRAGE.get(player) > 0)
			{
				int damage = 9;
				LegendsHelper.getTarget(player, 50D);

				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					PlayerHelper.swingFist(player);

					EntityLightningThrow entity = new EntityLightningThrow(player.field_70170_p, player, damage);
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 5F, 1.0F);
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			// Everything within 2 blocks takes 1F blunt damage on every update.
			if (LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0)
			{
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 1F);
										// Two rolls combine here. nextInt(10) < 2 is a 20% chance,
										// and it only counts when field_70173_aa is a multiple of
										// 20. Together that slows the target on about one update
										// in a hundred.
										if (player.field_70170_p.field_73012_v.nextInt(10) < 2 && player.field_70173_aa % 20 == 0)
										{
											// The Thor Infinity War Lightning suit raises the
											// slowness level from 5 to 10.
											LegendsEffects.addSlowness(target, 100, SuitCheckerHelper.isWearingThorInfinityWarLightning(player) ? 10 : 5);
										}
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 1F);
									if (player.field_70170_p.field_73012_v.nextInt(10) < 2 && player.field_70173_aa % 20 == 0)
									{
										LegendsEffects.addSlowness(target, 100, SuitCheckerHelper.isWearingThorInfinityWarLightning(player) ? 10 : 5);
									}
								}
							}
						}
					}
				}
			}

			if (LegendsProperties.STORM_STRIKER.get(player) > 0)
			{
				LegendsHelper.getTarget(player, 25D);
				LegendsEffects.addSlowness(player, 20, 100);

				// Above 15: if underBlockCheckerFlight is true, the player gets -3 on the middle
				// axis of func_70024_g. Otherwise the player gets 0.1.
				if (LegendsProperties.STORM_STRIKER.get(player) > 15)
				{
					if (LegendsMathHelper.underBlockCheckerFlight(player))
					{
						player.func_70024_g(0, -3D, 0);
					}
					else
					{
						player.func_70024_g(0, 0.1F, 0);
					}
				}

				// Strike effects need underBlockCheckerFlight to be false. The sound plays at 15,
				// and a storm striker with zero yaw and pitch spawns on every update below 14.
				if (!player.field_70170_p.field_72995_K && LegendsMathHelper.underBlockCheckerFlight(player) == false)
				{
					if (LegendsProperties.STORM_STRIKER.get(player) == 15)
					{
						PlayerHelper.swingFist(player);
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 4F, 1.0F);
						player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
					}

					if (LegendsProperties.STORM_STRIKER.get(player) < 14)
					{
						EntityStormStriker entity = new EntityStormStriker(player.field_70170_p, player);
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1D, player.field_70161_v, 0, 0);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			if (LegendsProperties.THUNDER_POUND.get(player) > 0)
			{
				EntityLivingBase target = LegendsHelper.getTarget(player, 25D);
				LegendsEffects.addSlowness(player, 10, 100);

				if (LegendsProperties.THUNDER_POUND.get(player) > 27)
				{
					player.func_70024_g(0, 0.22F, 0);
				}

				// At 28 there is a 1-in-10 chance of a lightning strike. The strike is spawned on
				// both sides; only its sound is limited to when field_72995_K is false.
				if (LegendsProperties.THUNDER_POUND.get(player) == 28 && player.field_70170_p.field_73012_v.nextInt(10) == 0)
				{
					EntityLightningStrike entity = new EntityLightningStrike(player.field_70170_p, player);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1D, player.field_70161_v, 0, 0);
					player.field_70170_p.func_72838_d(entity);
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2F, 1.0F);
					}
				}

				if (!player.field_70170_p.field_72995_K && LegendsMathHelper.underBlockCheckerFlight(player) == false)
				{
					// The list is gathered before the value checks and reused on every update at
					// or below 15.
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
					if (LegendsProperties.THUNDER_POUND.get(player) == 15)
					{
						// SYNC_EXPLOSION_PARTICLES is raised to 1 on impact. Power Dive, Tectonic
						// Fury, Rubble and Body Slam set the same flag.
						if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
						{
							LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
						}

						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
							player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2F, 1.0F);
							player.field_70170_p.func_72956_a(player, "sum:hammerhit", 0.5F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						}

						// Five thunder pounds spawn at the same spot and angle.
						for (int i = 0; i < 5; i++)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								EntityThunderPound lightning = new EntityThunderPound(player.field_70170_p, player, null);
								lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
								player.field_70170_p.func_72838_d(lightning);
							}
						}
					}

					if (LegendsProperties.THUNDER_POUND.get(player) <= 15)
					{
						// Blocked pound at 15: the target is a player using any of the three Cap
						// shields whose own 10-block target is this player. They answer with a
						// weak shockwave, and the area damage below still applies.
						if (LegendsProperties.THUNDER_POUND.get(player) == 15 && target != null && target instanceof EntityPlayer && ((EntityPlayer)target).func_71045_bC() != null && (((EntityPlayer)target).func_71045_bC().func_77973_b() instanceof ItemCapShield || ((EntityPlayer)target).func_71045_bC().func_77973_b() instanceof ItemCapWinterSoldierShield || ((EntityPlayer)target).func_71045_bC().func_77973_b() instanceof ItemCapCivilWarShield) && ((EntityPlayer)target).func_71039_bw() && LegendsHelper.getTarget((EntityPlayer)target, 10D) != null && LegendsHelper.getTarget((EntityPlayer)target, 10D) == player)
						{
							PowersHandler.shockWaveWeak((EntityPlayer)target, 10);
							player.field_70170_p.func_72956_a(player, "sum:shieldhit1", 0.5F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						}

						for (int i = 0; i < entities.size(); i++)
						{
							Entity entity = (Entity)entities.get(i);
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target0 = (EntityLivingBase)entity;

								if (target0 instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target0;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										// The Thor Cosmic King suit raises the hit from 10F to
										// 15F. These hits repeat on every update at or below 15,
										// without canAOEHit.
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target0, player, 5, false), SuitCheckerHelper.isWearingThorCosmicKing(player) ? 15F : 10F);
										DamageHelper.knockback(playerTarget, player, 0.5D);
									}
								}
								else if (!(target0 instanceof EntityPlayer))
								{
									DamageHelper.attack(target0, player, LegendsDamageSource.causeLightningDamage(target0, player, 5, false), SuitCheckerHelper.isWearingThorCosmicKing(player) ? 15F : 10F);
									DamageHelper.knockback(target0, player, 0.5D);
								}
							}
						}
					}
				}
			}
			
			// field_70181_x is zeroed on every update while active. The large blast fires at 20.
			// Below 20, smaller blasts come every fifth tick and an electro blast on every update.
			// The flash applies from 20 down, and the damage only below 5.
			if (LegendsProperties.GOD_BLAST.get(player) > 0)
			{
				player.field_70181_x = 0D;
				EntityLivingBase target = LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.GOD_BLAST.get(player) <= 20)
				{
					if (LegendsProperties.GOD_BLAST.get(player) == 20)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							EntityGodBlast entity = new EntityGodBlast(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
							player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 5F, 1.0F);
							player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "random.explode", 2F, 0.5F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F);
						}
					}

					if (LegendsProperties.GOD_BLAST.get(player) < 20)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							if (LegendsHelper.getTicks(player) % 5 == 0)
							{
								EntityGodBlast entity = new EntityGodBlast(player.field_70170_p, player);
								entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
								player.field_70170_p.func_72838_d(entity);
								player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 5F, 1.0F);
							}
						}

						if (!player.field_70170_p.field_72995_K)
						{
							EntityElectroBlast lightning = new EntityElectroBlast(player.field_70170_p, player);
							lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(lightning);
						}
					}
					
					if (target instanceof EntityLivingBase && player.func_70685_l(target))
					{
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								LegendsEffects.addFlash(target, 40, 1);
								if (LegendsProperties.GOD_BLAST.get(player) < 5)
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeGodBlastDamage(target, player, 10), DamageHelper.getProperDamage(target, player, 99F, true, false));
									TimedAbility.stagger.start(target, 5);
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (!LegendsHelper.hasSameAlignment(player, target))
							{
								LegendsEffects.addFlash(target, 40, 1);
								if (LegendsProperties.GOD_BLAST.get(player) < 5)
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeGodBlastDamage(target, player, 10), DamageHelper.getProperDamage(target, player, 99F, false, false));
									LegendsEffects.addSlowness(target, 100, 100);
								}
							}
						}
					}
				}
			}

			// From 61 to 80 the player gets a 0.1 lift; otherwise field_70181_x is held at 0.
			// Above 20, a bolt lands every twentieth tick. From 20 down, the beam and its hit
			// apply.
			if (LegendsProperties.GOD_OF_THUNDER.get(player) > 0)
			{
				EntityLivingBase target = LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.GOD_OF_THUNDER.get(player) <= 80 && LegendsProperties.GOD_OF_THUNDER.get(player) > 60)
				{
					player.func_70024_g(0, 0.1D, 0);
				}
				else
				{
					player.field_70181_x = 0D;
				}

				if (LegendsProperties.GOD_OF_THUNDER.get(player) > 20)
				{
					if (LegendsHelper.getTicks(player) % 20 == 0)
					{
						// The random offsets put x in [field_70165_t, field_70165_t + 3) and z in
						// [field_70161_v - 3, field_70161_v). The (int) cast truncates toward
						// zero, so for negative coordinates the chosen block is one nearer zero
						// than flooring would give.
						int x = (int)(player.field_70165_t + (Math.random() * 3));
						int y = (int)player.field_70163_u;
						int z = (int)(-3D + player.field_70161_v + (Math.random() * 3));
						player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, (double)x, (double)y, (double)z));
					}
				}

				if (LegendsProperties.GOD_OF_THUNDER.get(player) <= 20)
				{
					if (LegendsProperties.GOD_OF_THUNDER.get(player) == 20)
					{
						PlayerHelper.setAnimationTicks(player, 0F, 9F, 4F);
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 5F, 1.0F);
							player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "random.explode", 2F, 0.5F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F);
						}
					}

					if (LegendsProperties.GOD_OF_THUNDER.get(player) < 20)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								EntityElectroBlast lightning = new EntityElectroBlast(player.field_70170_p, player);
								lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
								player.field_70170_p.func_72838_d(lightning);
							}
						}
					}

					if (target instanceof EntityLivingBase && player.func_70685_l(target))
					{
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, 10, true), DamageHelper.getProperDamage(target, player, 94F, true, false));
								PowersHandler.staggeredSync(playerTarget, 5);
							}
							else if (SuitCheckerHelper.isWearingIronMan(target) && GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								// Same-guild targets that are not allied and wear an Iron Man suit
								// still take a 1F guildAttack with zero grounding.
								DamageHelper.guildAttack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, 0, true), DamageHelper.getProperDamage(target, player, 1F, true, false));
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (!LegendsHelper.hasSameAlignment(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, 10, true), DamageHelper.getProperDamage(target, player, 94F, false, false));
								LegendsEffects.addSlowness(target, 100, 100);
							}
						}
					}
				}
			}

			// The player is pushed 0.2 along field_70177_z on every update. The sound and the 2F
			// hits with an overcharge arc come every tenth tick.
			if (LegendsProperties.LIGHTNING_VORTEX.get(player) > 0)
			{
				float yawRadians = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= (double)(MathHelper.func_76126_a(yawRadians) * 0.2);
				player.field_70179_y += (double)(MathHelper.func_76134_b(yawRadians) * 0.2);

				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
					}
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;

								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 2F);
									if (!player.field_70170_p.field_72995_K)
									{
										EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, target);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 2F);
								if (!player.field_70170_p.field_72995_K)
								{
									EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, target);
									lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
									player.field_70170_p.func_72838_d(lightning);
								}
							}
						}
					}
				}
			}

			// Two untargeted overcharges spawn every fifth tick. Every tenth tick, each living
			// thing within 10 that passes the filters takes 5F, slowness and a targeted
			// overcharge.
			if (LegendsProperties.WARRIORS_MADNESS.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					for (int i = 0; i < 2; i++) {
						if (!player.field_70170_p.field_72995_K)
						{
							EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, null);
							lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(lightning);
						}
					}
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
								player.field_70170_p.func_72956_a(player, "sum:lightning_aura", 0.2F, 0.99F);
							}

							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;

								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget) && LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 5F);
									LegendsEffects.addSlowness(playerTarget, 20, 10);
									
									if (!player.field_70170_p.field_72995_K)
									{
										EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, target);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 5F);
									LegendsEffects.addSlowness(target, 20, 10);
									
									if (!player.field_70170_p.field_72995_K)
									{
										EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, target);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
								}
							}
						}
					}
				}
			}

			// func_70066_B is called on every positive value. The bridge spawns at 180 and again
			// at 10, but only the spawn at 10 comes with the 20F area hit.
			if (LegendsProperties.BIFROST.get(player) > 0)
			{
				player.func_70066_B();
				if (LegendsProperties.BIFROST.get(player) == 180 || LegendsProperties.BIFROST.get(player) == 10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
						player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "random.explode", 2F, 0.5F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F);

						EntityBifrost bifrost = new EntityBifrost(player.field_70170_p, player);
						bifrost.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(bifrost);
					}
				}

				if (LegendsProperties.BIFROST.get(player) == 10)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;

								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 20F);
									PowersHandler.staggeredSync(playerTarget, 2);
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 20F);
							}
						}
					}
				}
			}
			
			// The Stormbreaker throw happens at exactly 5.
			if (LegendsProperties.WEAPON_OF_A_KING.get(player) > 0)
			{
				if (LegendsProperties.WEAPON_OF_A_KING.get(player) == 5)
				{
					PowersHandler.hammerThrow(player, "stormbreaker", 1F, true);
				}
			}
			
			// The charge sound plays at 39. The fire window is 22 to 31, with the firing sound at
			// 31.
			if (LegendsProperties.REPULSOR.get(player) > 0)
			{
				if (LegendsProperties.REPULSOR.get(player) == 39)
				{
					LegendsHelper.playRepulsorChargeSoundEffect(player, 1F, 1F);
				}

				if (LegendsProperties.REPULSOR.get(player) <= 31 && LegendsProperties.REPULSOR.get(player) > 21)
				{
					if (LegendsProperties.REPULSOR.get(player) == 31)
					{
						LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
					}

					// With overcharge, both repulsors fire plus a unibeam at 20. The pair is 10
					// below Mark 6 (unless War Machine) and 20 otherwise. Without overcharge, one
					// repulsor fires on the same test, at 5 or 10.
					if (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0)
					{
						if (PlayerHelper.getIronManMark(player) < 6 && !SuitCheckerHelper.isWearingWarMachine(player))
						{
							PowersHandler.repulsor(player, 10, true, false);
							PowersHandler.secondaryRepulsor(player, 10, true, false);
						}
						else
						{
							PowersHandler.repulsor(player, 20, true, false);
							PowersHandler.secondaryRepulsor(player, 20, true, false);
						}
						PowersHandler.unibeam(player, 20, true);
					}
					else
					{
						if (PlayerHelper.getIronManMark(player) < 6 && !SuitCheckerHelper.isWearingWarMachine(player))
						{
							PowersHandler.repulsor(player, 5, true, false);
						}
						else
						{
							PowersHandler.repulsor(player, 10, true, false);
						}
					}

					// 5 energy is drawn on each update in the window, from the armour in slot 2
					// when present. Across the ten values 22 to 31 that comes to 50.
					if (player.func_82169_q(2) != null)
					{
						IronMan.consumeEnergy(player, player.func_82169_q(2), 5);
					}
				}
			}
			
			if (LegendsProperties.REPULSOR_BEAM.get(player) > 0)
			{
				LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.REPULSOR_BEAM.get(player) == 39)
				{
					LegendsHelper.playRepulsorChargeSoundEffect(player, 2F, 1F);
				}

				if (LegendsProperties.REPULSOR_BEAM.get(player) <= 31 && LegendsProperties.REPULSOR_BEAM.get(player) > 21)
				{
					if (LegendsProperties.REPULSOR_BEAM.get(player) == 31)
					{
						LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
					}

					// The beam fires only on even ticks, but energy is still drawn on every update
					// in the window.
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						if (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0)
						{
							PowersHandler.secondaryRepulsor(player, 10, true, false);
							PowersHandler.unibeam(player, 20, true);
						}
						else
						{
							if (PlayerHelper.getIronManMark(player) < 6 && !SuitCheckerHelper.isWearingWarMachine(player))
							{
								PowersHandler.secondaryRepulsor(player, 10, true, false);
							}
							else
							{
								PowersHandler.secondaryRepulsor(player, 12, true, false);
							}
						}
					}

					if (player.func_82169_q(2) != null)
					{
						IronMan.consumeEnergy(player, player.func_82169_q(2), 5);
					}
				}
			}
			
			if (LegendsProperties.UNIBEAM.get(player) > 0)
			{
				// At 99 the user is slowed and the charge sound plays, on both sides.
				if (LegendsProperties.UNIBEAM.get(player) == 99)
				{
					LegendsEffects.addSlowness(player, 100, 100);
					LegendsHelper.playUnibeamChargeSoundEffect(player, 4F, 1F);
				}
				
				if (!player.field_70170_p.field_72995_K)
				{

					if (LegendsProperties.UNIBEAM.get(player) == 75)
					{
						player.field_70170_p.func_72956_a(player, "sum:repulsor_beam", 4F, 1.0F);

						if (player.func_82169_q(2) != null)
						{
							if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronMan)
							{
								// Characters with index 2 or 5 pay 500 energy at 75; all others
								// pay 250. War Machine Mark 1 pays through its own consumeEnergy.
								if (((IronMan)LegendsHelper.getCharacter(player)).getIndex() == 2 || ((IronMan)LegendsHelper.getCharacter(player)).getIndex() == 5)
								{
									IronMan.consumeEnergy(player, player.func_82169_q(2), 500);
								}
								else
								{
									IronMan.consumeEnergy(player, player.func_82169_q(2), 250);
								}
							}
							else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WarMachineMark1)
							{
								WarMachineMark1.consumeEnergy(player, player.func_82169_q(2), 250);
							}
							else
							{
								IronMan.consumeEnergy(player, player.func_82169_q(2), 250);
							}
						}
					}

					// The fire window is 21 to 75. With overcharge: a secondary repulsor every
					// update (20 from Mark 6, else 10) plus a 5 unibeam every fifth tick. Without
					// it: Marks 6 to 16 fire 4 every fifth tick, War Machine below Mark 6 fires 3
					// every fourth tick, others below Mark 6 fire 3 every fifth tick, and Marks 17
					// and up fire 5 every fifth tick.
					if (LegendsProperties.UNIBEAM.get(player) <= 75 && LegendsProperties.UNIBEAM.get(player) > 20)
					{
						if (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0)
						{
							if (PlayerHelper.getIronManMark(player) >= 6)
							{
								PowersHandler.secondaryRepulsor(player, 20, true, false);
							}
							else
							{
								PowersHandler.secondaryRepulsor(player, 10, true, false);
							}

							if (LegendsHelper.getTicks(player) % 5 == 0)
							{
								PowersHandler.unibeam(player, 5, true);
							}
						}
						else
						{
							if (PlayerHelper.getIronManMark(player) < 17 && PlayerHelper.getIronManMark(player) < 18)
							{
								if (PlayerHelper.getIronManMark(player) >= 6)
								{
									if (LegendsHelper.getTicks(player) % 5 == 0)
									{
										PowersHandler.unibeam(player, 4, true);
									}
								}
								else
								{
									if (SuitCheckerHelper.isWearingWarMachine(player))
									{
										if (LegendsHelper.getTicks(player) % 4 == 0)
										{
											PowersHandler.unibeam(player, 3, true);
										}
									}
									else
									{
										if (LegendsHelper.getTicks(player) % 5 == 0)
										{
											PowersHandler.unibeam(player, 3, true);
										}
									}
								}
							}
							else
							{
								if (LegendsHelper.getTicks(player) % 5 == 0)
								{
									PowersHandler.unibeam(player, 5, true);
								}
							}
						}
					}

					// The power-down sound plays at 10.
					if (LegendsProperties.UNIBEAM.get(player) == 10)
					{
						player.field_70170_p.func_72956_a(player, "sum:unibeam_powerdown", 2F, 1.0F);
					}
				}
			}
			
			// When underBlockCheckerFlight is true, the player gets -2 on the middle axis whatever
			// the value. Otherwise: above 50 a 0.2 lift, from 50 down the -2 dive, and the impact
			// at exactly 45.
			if (LegendsProperties.POWER_DIVE.get(player) > 0)
			{
				if (LegendsMathHelper.underBlockCheckerFlight(player))
				{
					player.func_70024_g(0, -2D, 0);
					LegendsEffects.addSlowness(player, 40, 100);
				}
				else
				{
					if (LegendsProperties.POWER_DIVE.get(player) > 50)
					{
						player.func_70024_g(0, 0.2D, 0);
						LegendsEffects.addSlowness(player, 40, 100);
					}
					else
					{
						player.func_70024_g(0, -2D, 0);
						if (LegendsProperties.POWER_DIVE.get(player) == 45)
						{
							LegendsEffects.addSlowness(player, 40, 100);

							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
							}

							if (!player.field_70170_p.field_72995_K)
							{
								if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
								{
									LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
								}
							}

							List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
							for (int i = 0; i < entities.size(); i++)
							{
								Entity entity = (Entity)entities.get(i);
								if (entity instanceof EntityLivingBase)
								{
									EntityLivingBase target = (EntityLivingBase)entity;
									if (target instanceof EntityPlayer)
									{
										EntityPlayer playerTarget = (EntityPlayer)target;
										if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
										{
											DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
											DamageHelper.knockback(playerTarget, player, 0.25D);
										}
									}
									else if (!(target instanceof EntityPlayer))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
										DamageHelper.knockback(target, player, 0.25D);
									}
								}
							}
						}
					}
				}
			}
			
			// Shots come at 80 and 40 (main repulsor 20), at 60 (secondary 20) and at 20
			// (secondary 30, third flag true).
			if (LegendsProperties.HAND_CANNON.get(player) > 0)
			{
				LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.HAND_CANNON.get(player) == 99)
				{
					LegendsHelper.playRepulsorChargeSoundEffect(player, 1F, 1F);
				}

				if (LegendsProperties.HAND_CANNON.get(player) == 80 || LegendsProperties.HAND_CANNON.get(player) == 40)
				{
					LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
					PowersHandler.repulsor(player, 20, false, true);
				}
				else if (LegendsProperties.HAND_CANNON.get(player) == 60)
				{
					LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
					PowersHandler.secondaryRepulsor(player, 20, false, true);
				}
				else if (LegendsProperties.HAND_CANNON.get(player) == 20)
				{
					LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
					PowersHandler.secondaryRepulsor(player, 30, true, true);
				}

			}
			
			// This has the same shape as UNIBEAM, but with a fixed 250 energy at 75 and a 14
			// unibeam every fifth tick from 21 to 75.
			if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) > 0)
			{
				if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) == 99 && !player.field_70170_p.field_72995_K)
				{
					LegendsEffects.addSlowness(player, 100, 100);
					LegendsHelper.playUnibeamChargeSoundEffect(player, 4F, 1F);
				}

				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) == 75)
					{
						player.field_70170_p.func_72956_a(player, "sum:repulsor_beam", 4F, 1.0F);

						if (player.func_82169_q(2) != null)
						{
							IronMan.consumeEnergy(player, player.func_82169_q(2), 250);
						}
					}

					if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) <= 75 && LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) > 20)
					{
						if (LegendsHelper.getTicks(player) % 5 == 0)
						{
							PowersHandler.unibeam(player, 14, true);
						}
					}

					if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) == 10)
					{
						player.field_70170_p.func_72956_a(player, "sum:unibeam_powerdown", 2F, 1.0F);
					}
				}
			}
			
			if (LegendsProperties.ROCKET_FLIGHT.get(player) > 0)
			{
				// This is the distance moved since the previous position on X and Z, doubled and
				// capped at 1. Moving 0.3 gives 0.6, and moving 0.5 or more gives 1.
				double d = player.field_70165_t - player.field_70169_q;
				double d1 = player.field_70161_v - player.field_70166_s;

				double speed = Math.sqrt(d * d + d1 * d1) * 2D;
				speed = Math.min(speed, 1D);

				// d1 is reused as the trail scale. It is speed times field_70701_bs, or speed itself
				// when field_70701_bs is 0.
				d1 = speed * (player.field_70701_bs == 0F ? 1F : player.field_70701_bs);

				for (int i = 0; i < 4; i++) {
					// There are four trail points. Only i = 3 passes i > 2, so exactly one of them
					// gets that flag.
					Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, -0.5D * d1, false);
					if (player.field_70170_p.field_72995_K) {
						LegendsHelper.doFlightTrail(LegendsParticleType.FLAME, player.field_70170_p, coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.5F), coords.field_72449_c);
					}
				}

				// This runs when the player can move, and also while slowed even if cantMove is
				// true. It is skipped while field_75100_b is set.
				if (!PlayerHelper.cantMove(player) || LegendsEffects.hasSlowness(player))
				{
					if (!player.field_71075_bZ.field_75100_b)
					{
						// The 0.1 lift is applied only when field_72995_K is true and no menu is
						// open. The 0.1 push along field_70177_z applies on both sides.
						if (player.field_70170_p.field_72995_K && LegendsHelper.isNotInMenu())
						{
							player.func_70024_g(0, 0.1F, 0);
						}
						float yawRadians = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= (double)(MathHelper.func_76126_a(yawRadians) * 0.1);
						player.field_70179_y += (double)(MathHelper.func_76134_b(yawRadians) * 0.1);
					}
				}
			}
			
			// While shoulderGuns is active, two bullets fire every second tick, from the branch
			// where field_72995_K is false.
			if (StatHelper.isAbilityActive(player, Stat.shoulderGuns))
			{
				// field_70177_z · 4 / 360 converts degrees into quarter turns. For example, 90
				// becomes 1.0, and adding 0.5 gives 1.5. The & 3 keeps only the two low bits, so
				// the index is always 0 to 3 for any angle, negative ones included (-1 & 3 is 3).
				int i = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						int damage = 5;
						// Indices 0 and 2 split the pair of bullets by ±0.2 on X. Indices 1 and 3
						// split it on Z.
						if (i != 1 && i != 3)
						{
							EntityBullet entity = new EntityBullet(player.field_70170_p, player, 10, false);
							entity.func_70080_a(player.field_70165_t + 0.2F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);

							entity = new EntityBullet(player.field_70170_p, player, 10, false);
							entity.func_70080_a(player.field_70165_t - 0.2F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
						else
						{
							EntityBullet entity = new EntityBullet(player.field_70170_p, player, 10, false);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.2F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);

							entity = new EntityBullet(player.field_70170_p, player, 10, false);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.2F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
						
						// One shot sound plays per pair of bullets.
						player.field_70170_p.func_72956_a(player, "sum:machinegunshot", 1F, 1F);
					}
				}
			}
			
			// The sound plays at 39 and the launch happens at 15. This rocket keeps its
			// constructor position.
			if (LegendsProperties.ANTITANK_MISSILE.get(player) > 0)
			{
				if (LegendsProperties.ANTITANK_MISSILE.get(player) == 39)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile", 2F, 1.0F);
					}
				}
				if (LegendsProperties.ANTITANK_MISSILE.get(player) == 15)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityRocket entity = new EntityRocket(player.field_70170_p, player, 10);

						player.field_70170_p.func_72838_d(entity);

						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile_fire", 2F, 1.0F);
					}
				}
			}
			
			if (LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) > 0)
			{
				if (LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) == 39)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile", 2F, 1.0F);
					}
				}
				if (LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) == 15)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityRocket entity = new EntityRocket(player.field_70170_p, player, 10);

						// getDirectionLooking values 0, 1, 2 and 3 shift the rocket by +X, +Z, -X
						// and -Z respectively, by 0.3. Any other value leaves the constructor
						// position.
						if (LegendsHelper.getDirectionLooking(player) == 0)
						{
							entity.func_70080_a(player.field_70165_t + 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 1)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.3F, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 2)
						{
							entity.func_70080_a(player.field_70165_t - 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 3)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.3F, player.field_70177_z, player.field_70125_A);
						}

						player.field_70170_p.func_72838_d(entity);

						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile_fire", 2F, 1.0F);
					}
				}
			}
			
			// Two 12-damage rockets launch at 15. The first is shifted by facing; the second stays
			// at its constructor position.
			if (LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) > 0)
			{
				if (LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) == 39)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile", 2F, 1.0F);
					}
				}
				if (LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) == 15)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityRocket entity = new EntityRocket(player.field_70170_p, player, 12);

						if (LegendsHelper.getDirectionLooking(player) == 0)
						{
							entity.func_70080_a(player.field_70165_t + 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 1)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.3F, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 2)
						{
							entity.func_70080_a(player.field_70165_t - 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 3)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.3F, player.field_70177_z, player.field_70125_A);
						}

						player.field_70170_p.func_72838_d(entity);

						EntityRocket entity2 = new EntityRocket(player.field_70170_p, player, 12);

						player.field_70170_p.func_72838_d(entity2);

						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile_fire", 2F, 1.0F);
					}
				}
			}
            
			if (LegendsProperties.STRIKER_MISSILE.get(player) > 0)
			{
				if (LegendsProperties.STRIKER_MISSILE.get(player) == 30)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:emptyclip", 2F, 1.0F);
					}
				}
				if (LegendsProperties.STRIKER_MISSILE.get(player) == 10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityMissile entity = new EntityMissile(player.field_70170_p, player, 90);

						player.field_70170_p.func_72838_d(entity);

						player.field_70170_p.func_72956_a(player, "sum:missile", 2F, 1.0F);
						player.field_70170_p.func_72956_a(player, "fireworks.launch", 2F, 1.0F);
					}
				}
			}

			// The laser fires every second tick while LASER is 21 to 79, only when field_72995_K
			// is false.
			if (LegendsProperties.LASER.get(player) > 20 && LegendsProperties.LASER.get(player) < 80)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						EntityLaser entity = new EntityLaser(player.field_70170_p, player, 2F);

						player.field_70170_p.func_72838_d(entity);
					}
				}
			}


			if (LegendsProperties.IRONMAN_LASER.get(player) > 20 && LegendsProperties.IRONMAN_LASER.get(player) < 80)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						EntityLaser entity = new EntityLaser(player.field_70170_p, player, 2F);

						player.field_70170_p.func_72838_d(entity);
					}
				}

				// The Iron Man laser also hits everything within 10 for 1F on every update in its
				// window, on both sides, without canAOEHit.
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;

							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLaserDamage(target, player, 5, false), 1F);
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							DamageHelper.attack(target, player, LegendsDamageSource.causeLaserDamage(target, player, 5, false), 1F);
						}
					}
				}
			}
			
			// Three rings launch at 25: one centred and two 0.4 to either side, along the axis
			// chosen by the quarter index.
			if (LegendsProperties.MICRO_MUNITION_RING.get(player) > 0)
			{
				int i = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;

				if (LegendsProperties.MICRO_MUNITION_RING.get(player) == 25)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityMunitionRing entity1 = new EntityMunitionRing(player.field_70170_p, player, 20);
						entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity1);

						if (i != 1 && i != 3)
						{
							EntityMunitionRing entity2 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity2.func_70080_a(player.field_70165_t + 0.4F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity2);

							EntityMunitionRing entity3 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity3.func_70080_a(player.field_70165_t - 0.4F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity3);
						}
						else
						{
							EntityMunitionRing entity2 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.4F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity2);

							EntityMunitionRing entity3 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity3.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.4F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity3);
						}

						player.field_70170_p.func_72956_a(player, "sum:micromissilering", 2F, 1.0F);
					}
				}
			}

			if (LegendsProperties.ARSENAL_BARRAGE.get(player) > 0)
			{
				EntityLivingBase target = LegendsHelper.getTarget(player, 50D);

				int i = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.ARSENAL_BARRAGE.get(player) == 99)
					{
						LegendsHelper.playRepulsorChargeSoundEffect(player, 1F, 1F);
					}

					if (LegendsProperties.ARSENAL_BARRAGE.get(player) == 90)
					{
						if (target instanceof EntityLivingBase && player.func_70685_l(target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									TimedAbility.stagger.start(target, 5);
									LegendsEffects.addSlowness(target, 100, 100);
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								LegendsEffects.addSlowness(target, 100, 100);
							}
						}

						EntityMunitionRing entity1 = new EntityMunitionRing(player.field_70170_p, player, 20);
						entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity1);

						if (i != 1 && i != 3)
						{
							EntityMunitionRing entity2 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity2.func_70080_a(player.field_70165_t + 0.4F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity2);

							EntityMunitionRing entity3 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity3.func_70080_a(player.field_70165_t - 0.4F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity3);
						}
						else
						{
							EntityMunitionRing entity2 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.4F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity2);

							EntityMunitionRing entity3 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity3.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.4F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity3);
						}

						player.field_70170_p.func_72956_a(player, "sum:micromissilering", 2F, 1.0F);
					}
					
					// This test also matches 90 and 10. On the salvo tick a repulsor fires as
					// well, and on the power-down tick one fires alongside the sound.
					if (LegendsProperties.ARSENAL_BARRAGE.get(player) % 10 == 0)
					{
						LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
						PowersHandler.secondaryRepulsor(player, 10, false, true);
					}

					if (LegendsProperties.ARSENAL_BARRAGE.get(player) == 10)
					{
						player.field_70170_p.func_72956_a(player, "sum:unibeam_powerdown", 1F, 1.0F);
					}
				}
			}

			// The tri-laser fires every fourth tick while TRI_LASER is 11 to 59.
			if (LegendsProperties.TRI_LASER.get(player) > 10 && LegendsProperties.TRI_LASER.get(player) < 60)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 4 == 0)
					{
						EntityTriLaser entity = new EntityTriLaser(player.field_70170_p, player, 3F);

						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			// Micro projectiles fire on every counter value divisible by 10.
			if (LegendsProperties.MICRO_PROJECTILES.get(player) > 0)
			{
				if (LegendsProperties.MICRO_PROJECTILES.get(player) % 10 == 0)
				{
					PowersHandler.microProjectiles(player);
				}
			}
            
			// This is driven by the remaining duration of the centralUnibeam effect rather than by
			// a property. Its sounds have no field_72995_K guard.
			if (StatHelper.isAbilityActive(player, Stat.centralUnibeam))
			{
				if (StatHelper.getEffect(player, Stat.centralUnibeam).duration == 99)
				{
					LegendsEffects.addSlowness(player, 100, 100);
					LegendsHelper.playUnibeamChargeSoundEffect(player, 4F, 1F);
				}

				if (StatHelper.getEffect(player, Stat.centralUnibeam).duration == 75)
				{
					player.field_70170_p.func_72956_a(player, "sum:repulsor_beam", 4F, 1.0F);
				}

				if (StatHelper.getEffect(player, Stat.centralUnibeam).duration <= 75 && StatHelper.getEffect(player, Stat.centralUnibeam).duration > 20)
				{
					if (LegendsHelper.getTicks(player) % 5 == 0)
					{
						PowersHandler.unibeam(player, 16, true);
					}
				}

				if (StatHelper.getEffect(player, Stat.centralUnibeam).duration == 10)
				{
					player.field_70170_p.func_72956_a(player, "sum:unibeam_powerdown", 2F, 1.0F);
				}
			}
			
			if (LegendsProperties.UPPERCUT.get(player) && player.field_82175_bq)
			{
				LegendsProperties.UPPERCUT.set(player, false);
			}

			// The shield throw happens at exactly 95.
			if (LegendsProperties.SUPER_SOLDIER.get(player) > 0)
			{
				if (LegendsProperties.SUPER_SOLDIER.get(player) == 95)
				{
					PowersHandler.shieldThrow(player, 20F, true);
				}
			}

			// At 5, an explosion of strength 5 with World Breaker, else 2, fires unless
			// nonDestructiveMode is on or the player is in a Legends zone. The smash entity gets
			// 20F with World Breaker, else 10F.
			if (LegendsProperties.HULK_SMASH.get(player) > 0)
			{
				if (LegendsProperties.HULK_SMASH.get(player) == 5)
				{
					PlayerHelper.swingFist(player);
					if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
					{
						player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, LegendsProperties.WORLD_BREAKER.get(player) > 0 ? 5F : 2F, true);
					}
					EntityHulkSmash entity = new EntityHulkSmash(player.field_70170_p, player, LegendsProperties.WORLD_BREAKER.get(player) > 0 ? 20F : 10F);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}

					player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72956_a(player, "legends:rumble", 2F, 1.0F);
				}
			}
			
			if (LegendsProperties.TECTONIC_FURY.get(player) > 0)
			{
				// Values 1 to 10 also satisfy the < 80 test below. On those tenth ticks two
				// explosions fire at the player, of strength 2 and 0.5.
				if (LegendsProperties.TECTONIC_FURY.get(player) <= 10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
							{
								player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 2F, true);
							}
						}
					}
				}

				// Below 80, hits do not stagger players; from 80 up they do. Either way, hits land
				// only every tenth tick, and each target's field_70181_x is lowered by 10.
				if (LegendsProperties.TECTONIC_FURY.get(player) < 80)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
							{
								player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.5F, true);
							}
						}
					}

					// The box is grown by 10 horizontally and only 5 vertically.
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 5.0, 10.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;

								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 2F);
										LegendsEffects.addSlowness(target, 40, 100);
										target.field_70181_x -= 10;
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 2F);
									LegendsEffects.addSlowness(target, 40, 100);
									target.field_70181_x -= 10;
								}
							}
						}
					}
				}
				else
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 5.0, 10.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;

								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 2F);
										PowersHandler.staggeredSync(playerTarget, 5);
										LegendsEffects.addSlowness(target, 40, 100);
										target.field_70181_x -= 10;
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 2F);
									LegendsEffects.addSlowness(target, 40, 100);
									target.field_70181_x -= 10;
								}
							}
						}
					}
				}

				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
						player.field_70170_p.func_72956_a(player, "legends:rumble", 0.2F, 1.0F);
						if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
						{
							LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
						}
					}
				}
			}
			
			// The particle flag and explosion sound come at 35; the rubble throw comes at 20.
			if (LegendsProperties.RUBBLE.get(player) > 0)
			{
				if (LegendsProperties.RUBBLE.get(player) == 35)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
					}
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
						{
							LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
						}
					}
				}

				if (LegendsProperties.RUBBLE.get(player) == 20)
				{
					PlayerHelper.swingFist(player);
					EntityRubble entity = new EntityRubble(player.field_70170_p, player, 10);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			// This needs field_70122_E and func_70051_ag to be true and SIZE_CHANGED to be false.
			// Every tenth tick it blasts under the player and at each target hit, behind the same
			// nonDestructiveMode and zone checks.
			if (LegendsProperties.WORLD_BREAKER.get(player) > 0 && !LegendsProperties.SIZE_CHANGED.get(player))
			{
				if (player.field_70122_E && player.func_70051_ag())
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
						{
							player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.5F, true);
						}

						List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
						for (int i = 0; i < entities.size(); i++)
						{
							Entity entity = (Entity)entities.get(i);
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;
								if (PlayerHelper.canBeTouched(player, target))
								{
									if (target instanceof EntityPlayer)
									{
										EntityPlayer playerTarget = (EntityPlayer)target;
										if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
										{
											if (LegendsHelper.canAOEHit(player, target))
											{
												DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeCrushDamage(target, player, 0), DamageHelper.getProperDamage(target, player, 1F, true, false));

												if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
												{
													player.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 2F, true);
												}
											}
										}
									}
									else if (!(target instanceof EntityPlayer))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 0), DamageHelper.getProperDamage(target, player, 1F, false, false));

											if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
											{
												player.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 2F, true);
											}
										}
									}
								}
							}
						}

						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
						}
					}
				}
			}
			
			if (LegendsProperties.WEB_BARRAGE.get(player) > 0)
			{
				// The % 10 test comes first, so multiples of 10 get the centred 10F web. Only 5,
				// 15, 25 and similar values reach the 2F web offset by facing.
				if (LegendsProperties.WEB_BARRAGE.get(player) % 10 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						LegendsHelper.playWebShootSound(player, 0.5F, 1.0F);

						player.field_70170_p.func_72838_d(new EntityWebBarrage(player.field_70170_p, player, 10F));
					}
				}
				else if (LegendsProperties.WEB_BARRAGE.get(player) % 5 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						LegendsHelper.playWebShootSound(player, 0.5F, 1.0F);

						EntityWebBarrage entity = new EntityWebBarrage(player.field_70170_p, player, 2F);
						if (LegendsHelper.getDirectionLooking(player) == 0)
						{
							entity.func_70080_a(player.field_70165_t + 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 1)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.3F, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 2)
						{
							entity.func_70080_a(player.field_70165_t - 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 3)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.3F, player.field_70177_z, player.field_70125_A);
						}

						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			if (LegendsProperties.WEB_BULLET.get(player) > 0)
			{
				// Every multiple of 5 fires a web bullet. The even ones, which are multiples of
				// 10, also swing both fists and shift the bullet by facing. The odd ones leave it
				// at its constructor position.
				if (LegendsProperties.WEB_BULLET.get(player) % 5 == 0)
				{
					PlayerHelper.swingFist(player);
					
					if (!player.field_70170_p.field_72995_K)
					{
						LegendsHelper.playWebShootSound(player, 0.5F, 1.0F);

						EntityWebBullet entity = new EntityWebBullet(player.field_70170_p, player, 2F);

						if (LegendsProperties.WEB_BULLET.get(player) % 2 == 0)
						{
							PlayerHelper.swingBothFists(player, 1);

							if (LegendsHelper.getDirectionLooking(player) == 0)
							{
								entity.func_70080_a(player.field_70165_t + 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 1)
							{
								entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.3F, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 2)
							{
								entity.func_70080_a(player.field_70165_t - 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 3)
							{
								entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.3F, player.field_70177_z, player.field_70125_A);
							}
						}

						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			// This is passive while swinging in combat and neither slowed nor held.
			// EntityLightningTrail is excluded. Players take a scaled 1F; non-players take the
			// strength amplifier.
			if (SuitCheckerHelper.isWearingIronSpider(player) && player.field_82175_bq && PlayerHelper.isUsingCombat(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player))
			{
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 1.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase && !(entity instanceof EntityLightningTrail))
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeCombatDamage(target, player, 0), DamageHelper.getProperDamage(target, player, 1F, true, false));
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeCombatDamage(target, player, 0), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player), false, false));
								}
							}
						}
					}
				}
			}
			
			// Fires once, at exactly 1.
			if (LegendsProperties.ARACHNID_EXPLOSIVE.get(player) > 0 && LegendsProperties.ARACHNID_EXPLOSIVE.get(player) == 1)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72956_a(player, "sum:micromissilering", 2F, 1.0F);
					player.field_70170_p.func_72838_d(new EntitySpiderExplosive(player.field_70170_p, player, 2F));
				}
			}

			// The player is pushed 0.2 along field_70177_z on every update and lifted by 0.15
			// while field_70125_A is negative. Contact hits within 3 blocks come every tenth tick.
			if (LegendsProperties.HUMAN_BULLET.get(player) > 0)
			{
				float yawRadians = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= (double)(MathHelper.func_76126_a(yawRadians) * 0.2);
				player.field_70179_y += (double)(MathHelper.func_76134_b(yawRadians) * 0.2);
				
				if (player.field_70125_A < 0) {
					player.func_70024_g(0, 0.15F, 0);
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(3.0, 3.0, 3.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;

								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
									PowersHandler.staggeredSync(playerTarget, 5);
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
							}
						}
					}
				}
			}
			
			if (LegendsProperties.STINGERS.get(player) > 10)
			{
				PowersHandler.stingers(player);
			}

			if (LegendsProperties.STING_RAY.get(player) > 10)
			{
				// Outside the two Wasp suits, one stinger fires every second tick. Inside them,
				// two fire every fifth tick, the second shifted 0.4 by facing.
				if (!SuitCheckerHelper.isWearingWasp2015(player) && !SuitCheckerHelper.isWearingWasp2018(player))
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsHelper.getTicks(player) % 2 == 0)
						{
							EntityStinger entity = new EntityStinger(player.field_70170_p, player, 2F, false);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
							player.field_70170_p.func_72956_a(player, "sum:stinger", 2F, 1.0F);
						}
					}
				}
				else
				{
					// Size 0.04 or less gives -1.55, size up to 0.3 gives -1.1, and anything
					// larger gives 0.
					float yOffset = PlayerHelper.getSize(player) <= 0.3F ?
							PlayerHelper.getSize(player) <= 0.04F ? -1.55F : -1.1F
									: 0F;

					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsHelper.getTicks(player) % 5 == 0)
						{
							EntityStinger entity = new EntityStinger(player.field_70170_p, player, 2F, false);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D + yOffset, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
							player.field_70170_p.func_72956_a(player, "sum:stinger", 2F, 1.0F);

							EntityStinger entity2 = new EntityStinger(player.field_70170_p, player, 2F, false);

							if (LegendsHelper.getDirectionLooking(player) == 0)
							{
								entity2.func_70080_a(player.field_70165_t + 0.4F, player.field_70163_u + 1.5D + yOffset, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 1)
							{
								entity2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D + yOffset, player.field_70161_v + 0.4F, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 2)
							{
								entity2.func_70080_a(player.field_70165_t - 0.4F, player.field_70163_u + 1.5D + yOffset, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 3)
							{
								entity2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D + yOffset, player.field_70161_v - 0.4F, player.field_70177_z, player.field_70125_A);
							}

							player.field_70170_p.func_72838_d(entity2);
						}
					}
				}
			}
			
			// Everything here is skipped while cantMove is true. The 0.1 push is also skipped when
			// func_70090_H is true, but func_70066_B and the contact hits still run.
			if (LegendsProperties.FLIGHT_OF_THE_WASP.get(player) > 0)
			{
				if (!PlayerHelper.cantMove(player))
				{
					float yawRadians = player.field_70177_z * 0.017453292F;
					if (!player.func_70090_H()) {
						double speed = 0.1D;
						player.field_70159_w -= (double)(MathHelper.func_76126_a(yawRadians) * speed);
						player.field_70179_y += (double)(MathHelper.func_76134_b(yawRadians) * speed);
					}

					player.func_70066_B();

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 1F);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 1F);
									}
								}
							}
						}
					}
				}
			}
			
			// Ant-Man at size 6 or more hits within 2 blocks while swinging: players take a flat
			// 2F, non-players the strength amplifier.
			if (PlayerHelper.getSize(player) >= 6.0F && SuitCheckerHelper.isWearingAntMan(player))
			{
				if (player.field_82175_bq)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 0), 2F);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 0), StatusAbility.strength.getAmplifier(player));
									}
								}
							}
						}
					}
				}
			}

			if (LegendsProperties.GIANT.get(player) > 0)
			{
				if (player.field_82175_bq)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.5, 2.5, 2.5));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 0), 5F);
											// Wasp suits also stagger player targets.
											if (SuitCheckerHelper.isWearingWasp(player))
											{
												TimedAbility.stagger.start(target, 5);
											}
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 0), StatusAbility.strength.getAmplifier(player) + 5);
									}
								}
							}
						}
					}
				}
			}

			// Contact hits land on every update, with the kick sound every second tick. There is a
			// 0.5 hop at 9 and a 0.1 push along field_70177_z on every update.
			if (LegendsProperties.FLYING_SPIN_KICK.get(player) > 0)
			{
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (target instanceof EntityPlayer) {
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.getTicks(player) % 2 == 0)
								{
									LegendsHelper.playKickSound(player, 0.7F, 1F);
								}
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
							}
						}
						else if (!(target instanceof EntityPlayer)) {
							if (LegendsHelper.getTicks(player) % 2 == 0)
							{
								LegendsHelper.playKickSound(player, 0.7F, 1F);
							}

							DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
						}
					}
				}

				if (LegendsProperties.FLYING_SPIN_KICK.get(player) == 9)
				{
					player.func_70024_g(0, 0.5D, 0);
				}

				float yawRadians = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= (double)(MathHelper.func_76126_a(yawRadians) * 0.1);
				player.field_70179_y += (double)(MathHelper.func_76134_b(yawRadians) * 0.1);
			}
			
			// Combat is forced and claws are extended when TOGGLE_CLAWS is off. Hits land within 2
			// blocks on every update.
			if (LegendsProperties.PANTHERS_PREY.get(player) > 0)
			{
				PowersHandler.combat(player, 0);
				if (!LegendsProperties.TOGGLE_CLAWS.get(player)) {
					PowersHandler.claws(player, true);
				}

				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1.0F);
				}

				PlayerHelper.swingFist(player);
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity))
					{
						if (entity instanceof EntityPlayer) {
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.canAOEHit(player, entity))
								{
									DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBleedingDamage((EntityPlayer)entity, player, 10, false), 5F);
									PowersHandler.staggeredSync((EntityPlayer)entity, 5);
									LegendsEffects.addSlowness((EntityPlayer)entity, 40, 100);
								}
							}
						}
						else if (!(entity instanceof EntityPlayer)) {
							if (LegendsHelper.canAOEHit(player, entity))
							{
								DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBleedingDamage((EntityLivingBase)entity, player, 10, false), StatusAbility.strength.getAmplifier(player) + 5);
								LegendsEffects.addSlowness((EntityLivingBase)entity, 40, 100);
							}
						}
					}
				}
			}
			
			// One-block reach on every update, without canBeTouched or canAOEHit.
			if (LegendsProperties.FURY_SWIPES.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 3 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1.0F);
					}
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0, 1.0, 1.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 2F);
								LegendsEffects.addBleeding(target, 40, 1);
								LegendsEffects.addSlowness(target, 40, 5);
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 2F);
							LegendsEffects.addBleeding(target, 40, 1);
							LegendsEffects.addSlowness(target, 40, 5);
						}
					}
				}
			}

			// The retract sound plays at 9. The target within 3 blocks takes 6F and bleeding on
			// every positive value.
			if (LegendsProperties.SLICE.get(player) > 0)
			{
				if (LegendsProperties.SLICE.get(player) == 9)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2F, 1.0F);
					}
				}

				Entity entity = LegendsHelper.getTarget(player, 3D);
				if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
							DamageHelper.attack(playerTarget, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 6F);
							LegendsEffects.addBleeding((EntityPlayer)entity, 40, 1);
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 6F);
						LegendsEffects.addBleeding((EntityLivingBase)entity, 40, 1);
					}
				}
			}

			// Same shape as PANTHERS_PREY, with the claws sound every fifth tick played on both
			// sides.
			if (LegendsProperties.BERSERK_RAGE.get(player) > 0)
			{
				PowersHandler.combat(player, 0);
				if (!LegendsProperties.TOGGLE_CLAWS.get(player)) {
					PowersHandler.claws(player, true);
				}

				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1.0F);
				}

				PlayerHelper.swingFist(player);
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity))
					{
						if (entity instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.canAOEHit(player, entity))
								{
									DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBleedingDamage((EntityPlayer)entity, player, 10, false), 5F);
									PowersHandler.staggeredSync((EntityPlayer)entity, 5);
									LegendsEffects.addSlowness((EntityPlayer)entity, 40, 100);
								}
							}
						}
						else if (!(entity instanceof EntityPlayer))
						{
							if (LegendsHelper.canAOEHit(player, entity))
							{
								DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBleedingDamage((EntityLivingBase)entity, player, 10, false), StatusAbility.strength.getAmplifier(player) + 5);
								LegendsEffects.addSlowness((EntityLivingBase)entity, 40, 100);
							}
						}
					}
				}
			}
            
			// The same flame ring as solar drainage, shown while HEATED_RAGE is above 150.
			if (LegendsProperties.HEATED_RAGE.get(player) > 150)
			{
				Side side = FMLCommonHandler.instance().getSide();
				double radius = 3;
				double guidingAngle = 128;

				for (double t = 0; t <= 2 * Math.PI; t += 2 * Math.PI / guidingAngle)
				{
					double myX = radius * ((Math.cos(t)) / 2);
					double myY = -(Math.exp(-1 * (0.1 * radius)) * Math.sin(radius) + 1);
					double myZ = radius * ((Math.sin(t)) / 2);

					if (side.isClient())
					{
						LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 2F), player.field_70161_v, myX, myY, myZ);
					}
				}
			}
			
			// The launch happens at 59. Below 50 the slam can trigger.
			if (LegendsProperties.BODY_SLAM.get(player) > 0)
			{
				if (LegendsProperties.BODY_SLAM.get(player) == 59)
				{
					player.func_70024_g(0, 2D, 0);
				}

				if (LegendsProperties.BODY_SLAM.get(player) < 50)
				{
					// The slam triggers when any of the three isBlockUnderneath checks (depth 1, 2
					// or 3) is false.
					if (!LegendsMathHelper.isBlockUnderneath(player, 1) || !LegendsMathHelper.isBlockUnderneath(player, 2) || !LegendsMathHelper.isBlockUnderneath(player, 3))
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
						}

						if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
						{
							LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
						}

						List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
						for (int i = 0; i < entities.size(); i++)
						{
							Entity entity = (Entity)entities.get(i);
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;

								if (PlayerHelper.canBeTouched(player, target))
								{
									if (target instanceof EntityPlayer)
									{
										EntityPlayer playerTarget = (EntityPlayer)target;
										if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
										{
											if (LegendsHelper.canAOEHit(player, target))
											{
												DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 20F);
												PowersHandler.staggeredSync(target, 5);
											}
										}
									}
									else if (!(target instanceof EntityPlayer))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 20F);
										}
									}
								}
							}
						}

						// Clearing the counter makes the slam land only once.
						LegendsProperties.BODY_SLAM.set(player, 0);
					}
				}
			}
			
			// Particles appear on every update. Living things within 5 blocks take 1F radioactive
			// damage and slowness, and their field_70181_x is lowered by 1 on every update.
			if (LegendsProperties.GAMMA_CLOUD.get(player) > 0)
			{
				LegendsHelper.doGammaCloudParticles(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v);

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeRadioactiveDamage(target, player, 2, false), 1F);
										LegendsEffects.addSlowness(target, 40, 10);
										target.field_70181_x -= 1;
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeRadioactiveDamage(target, player, 2, false), 1F);
									LegendsEffects.addSlowness(target, 40, 10);
									target.field_70181_x -= 1;
								}
							}
						}
					}
				}
			}
			
			// This only acts with ItemKatanas in hand.
			if (LegendsProperties.KATANA_BLITZ.get(player) > 0)
			{
				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemKatanas)
				{
					PlayerHelper.swingFist(player);
					if (LegendsHelper.getTicks(player) % 5 == 0)
					{
						LegendsHelper.playSwordUnsheatheSound(player, 1F, 1F);
					}

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 2, false), 1F);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 2, false), 1F);
									}
								}
							}
						}
					}
				}
			}

			if (LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0)
			{
				// The counter is cleared when the hand is empty or holds anything other than
				// ItemPistols.
				if (player.func_71045_bC() == null || player.func_71045_bC() != null && !(player.func_71045_bC().func_77973_b() instanceof ItemPistols))
				{
					LegendsProperties.TWIRLING_MARKSMAN.set(player, 0);
				}

				if (LegendsProperties.TWIRLING_MARKSMAN.get(player) == 9)
				{
					player.func_70024_g(0, 0.5D, 0);
				}

				float yawRadians = player.field_70177_z * 0.017453292F;
				player.field_70159_w += (double)(MathHelper.func_76134_b(yawRadians) * 0.1);
				player.field_70179_y -= (double)(MathHelper.func_76126_a(yawRadians) * 0.1);

				if (LegendsHelper.getTicks(player) % 3 == 0)
				{
					PowersHandler.pistolFireUnlimited(player, true);
					PowersHandler.pistolFireUnlimited2(player, true);
				}
			}

			// katanaBlitz and combat are called with 0 on every update, then everything within 1
			// block is hit.
			if (LegendsProperties.POWER_WITHIN.get(player) > 0)
			{
				PowersHandler.katanaBlitz(player, 0);
				PowersHandler.combat(player, 0);
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0, 1.0, 1.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBrutalityDamage(target, player, 10), 1F);
										PowersHandler.staggeredSync(playerTarget, 5);
										LegendsEffects.addSlowness(target, 100, 100);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 10), 1F);
									LegendsEffects.addSlowness(target, 100, 100);
								}
							}
						}
					}
				}
			}

			// A beam is built on every update above 10 but spawned only on even ticks when
			// field_72995_K is false.
			if (LegendsProperties.SOLAR_BEAM.get(player) > 10)
			{
				EntitySolarBeam entity = new EntitySolarBeam(player.field_70170_p, player, 2F, false);
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			if (LegendsProperties.DISRUPTOR.get(player)) 
			{
				if (player.field_82175_bq)
				{
					LegendsProperties.DISRUPTOR.set(player, false);
				}
			}
			
			if (LegendsProperties.CANNONBALL.get(player) > 0)
			{
				float yawRadians = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= (double)(MathHelper.func_76126_a(yawRadians) * 0.2);
				player.field_70179_y += (double)(MathHelper.func_76134_b(yawRadians) * 0.2);

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
								}
							}
						}
					}
				}
			}

			// Same as SOLAR_BEAM, with 10F and the flag set.
			if (LegendsProperties.SOLAR_BLAST.get(player) > 10)
			{
				EntitySolarBeam entity = new EntitySolarBeam(player.field_70170_p, player, 10F, true);
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}

			// Player targets are held: field_70159_w and field_70179_y are zeroed and
			// field_70181_x is lowered by 10. Non-players only lose the first two.
			if (LegendsProperties.VENOMOUS_BITE.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 2D);
				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
						{
							DamageHelper.attack(playerTarget, player, LegendsDamageSource.causePoisonDamage(playerTarget, player, 0, false), 1F);
							LegendsEffects.addSlowness(player, 20, 50);
							LegendsEffects.addSlowness(playerTarget, 80, 100);
							PowersHandler.staggeredSync(playerTarget, 6);

							playerTarget.field_70159_w = 0;
							playerTarget.field_70179_y = 0;
							playerTarget.field_70181_x -= 10;
						}
					}
					else if (!(target instanceof EntityPlayer) && !(target instanceof EntityVampire))
					{
						// Vampires are not bitten.
						DamageHelper.attack(target, player, LegendsDamageSource.causePoisonDamage(target, player, 0, false), 1F);
						target.field_70159_w = 0;
						target.field_70179_y = 0;

						LegendsEffects.addSlowness(player, 20, 50);
						LegendsEffects.addSlowness(target, 80, 100);
					}
				}
			}

			// The decoy spawns once, at exactly 198, only when field_72995_K is false.
			if (LegendsProperties.ACCELERATED_DECOY.get(player) == 198)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					EntityBodyDouble entity = new EntityBodyDouble(player.field_70170_p, player);
					// Placed one block up with zero angles.
					entity.func_70012_b(player.field_70165_t, player.field_70163_u + 1D, player.field_70161_v, 0, 0);
					entity.setOwner(player);
					entity.setType(0);
					entity.setTargetToTrack(entity, null);
					entity.getOwner().func_130011_c(null);

					// Slots 1 to 4 of the player are copied onto the decoy when they are not null.
					if (player.func_71124_b(1) != null)
					{
						entity.func_70062_b(1, player.func_71124_b(1));
					}
					if (player.func_71124_b(2) != null)
					{
						entity.func_70062_b(2, player.func_71124_b(2));
					}
					if (player.func_71124_b(3) != null)
					{
						entity.func_70062_b(3, player.func_71124_b(3));
					}
					if (player.func_71124_b(4) != null)
					{
						entity.func_70062_b(4, player.func_71124_b(4));
					}

					player.field_70170_p.func_72838_d(entity);
				}
			}

			// Passive: swinging ItemBillyClubNunchucks hits everything within 3 blocks for 1F on
			// every update, with the swing sound every fourth tick.
			if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemBillyClubNunchucks && player.field_82175_bq)
			{
				if (LegendsHelper.getTicks(player) % 4 == 0)
				{
					player.field_70170_p.func_72956_a(player, "sum:swing", 2F, 1.5F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				}
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(3.0, 3.0, 3.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 1F);
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (LegendsHelper.canAOEHit(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 1F);
							}
						}
					}
				}
			}

			if (LegendsProperties.BATON_BASH.get(player) > 0)
			{
				PowersHandler.combat(player, 0);
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;
						// The swing fires every fifth tick for each living entity passing
						// canAOEHit, before the guild filter.
						if (LegendsHelper.getTicks(player) % 5 == 0 && LegendsHelper.canAOEHit(player, entity))
						{
							PlayerHelper.swingFist(player);
						}
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 4F);
									PowersHandler.staggeredSync(target, 5);
									LegendsEffects.addSlowness(target, 10, 100);
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (LegendsHelper.canAOEHit(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), StatusAbility.strength.getAmplifier(player) + 4F);
								LegendsEffects.addSlowness(target, 10, 100);
							}
						}
					}
				}
			}

			// Instant-kill mode only applies while the character is IronSpider.
			if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronSpider)
			{
				if (LegendsProperties.INSTANT_KILL_MODE.get(player) > 0)
				{
					PowersHandler.combat(player, 0);
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 5F);
										PowersHandler.staggeredSync(target, 5);
										LegendsEffects.addSlowness(target, 100, 100);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), StatusAbility.strength.getAmplifier(player) + 5F);
									LegendsEffects.addSlowness(target, 100, 100);
								}
							}
						}
					}
				}
			}
			
			// 9 is the only whole number between 8 and 10, so the empty sound plays only at 9.
			// Every other value plays the firing loop every third tick. Bullets fire every fourth
			// tick either way.
			if (LegendsProperties.MINIGUN.get(player) > 0)
			{
				if (LegendsProperties.MINIGUN.get(player) < 10 && LegendsProperties.MINIGUN.get(player) > 8)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:minigun_empty", 0.3F, 1.0F);
					}
				}
				else
				{
					if (LegendsHelper.getTicks(player) % 3 == 0)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "legends:minigun", 0.3F, 0.93F);
						}
					}
				}

				if (LegendsHelper.getTicks(player) % 4 == 0)
				{
					PowersHandler.bullet(player, 2, false);
				}
			}
			
			// Two bullets fire on every update, split ±0.2 on Z whatever the facing. The sound
			// plays every fifth tick.
			if (LegendsProperties.GAUNTLET_RIFLES.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:gauntlet_rifle", 0.5F, 1.0F);
					}
				}

				if (!player.field_70170_p.field_72995_K)
				{
					EntityBullet entity = new EntityBullet(player.field_70170_p, player, 2, false);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v + 0.2F, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);

					entity = new EntityBullet(player.field_70170_p, player, 2, false);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v - 0.2F, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
			}

			// The helmet sound plays at 39, the clip sound at 30, and the launch happens at 10.
			if (LegendsProperties.EXWIFE.get(player) > 0)
			{
				if (LegendsProperties.EXWIFE.get(player) == 39)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:ironman_helmet_open", 2F, 1.0F);
					}
				}

				if (LegendsProperties.EXWIFE.get(player) == 30)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:emptyclip", 2F, 1.0F);
					}
				}

				if (LegendsProperties.EXWIFE.get(player) == 10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityExWife entity = new EntityExWife(player.field_70170_p, player, 90);

						player.field_70170_p.func_72838_d(entity);

						player.field_70170_p.func_72956_a(player, "sum:missile", 2F, 1.0F);
					}
				}
			}
			
			if (LegendsProperties.MJOLNIRS_MIGHT.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.MJOLNIRS_MIGHT.get(player) == 35)
				{
					// The strike on the player at 35 is spawned on both sides; only its sound is
					// limited.
					EntityLightningStrike entity1 = new EntityLightningStrike(player.field_70170_p, player);
					entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 1D, player.field_70161_v, 0, 0);
					player.field_70170_p.func_72838_d(entity1);
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
					}
				}

				if (LegendsProperties.MJOLNIRS_MIGHT.get(player) == 20)
				{
					PlayerHelper.swingFist(player);
				}

				// From 10 down, every update strikes the target and deals 90F.
				if (LegendsProperties.MJOLNIRS_MIGHT.get(player) <= 10)
				{
					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
					{
						if (entity instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								EntityLightningStrike entity1 = new EntityLightningStrike(player.field_70170_p, player);
								entity1.func_70080_a(playerTarget.field_70165_t, playerTarget.field_70163_u + 1D, playerTarget.field_70161_v, 0, 0);
								player.field_70170_p.func_72838_d(entity1);
								if (!player.field_70170_p.field_72995_K)
								{
									player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
								}

								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(playerTarget, player, 5, false), 90F);
								PowersHandler.staggeredSync(playerTarget, 5);
								LegendsEffects.addSlowness(playerTarget, 20, 100);
							}
						}
						else if (!(entity instanceof EntityPlayer))
						{
							EntityLightningStrike entity1 = new EntityLightningStrike(player.field_70170_p, player);
							entity1.func_70080_a(entity.field_70165_t, entity.field_70163_u + 1D, entity.field_70161_v, 0, 0);
							player.field_70170_p.func_72838_d(entity1);
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
							}

							DamageHelper.attack(entity, player, LegendsDamageSource.causeLightningDamage(entity, player, 5, false), 90F);
							LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);

							entity.field_70159_w = 0;
							entity.field_70179_y = 0;

							entity.field_70181_x -= 10;
						}
					}
				}
			}
			
			// This only acts at exactly 15 with an ItemShield in hand. Non-players take the
			// strength amplifier plus 10.
			if (LegendsProperties.SHIELD_BASH.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 2D);

				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemShield && LegendsProperties.SHIELD_BASH.get(player) == 15)
				{
					if (entity instanceof EntityLivingBase)
					{
						{
							if (entity instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)entity;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 0, false), 10F);
									LegendsEffects.addSlowness(playerTarget, 20, 10);
									LegendsEffects.addNausea(playerTarget, 100, 5);
									LegendsHelper.playShieldBlockSound(player, 1F, 1F);
								}
							}
							else if (!(entity instanceof EntityPlayer))
							{
								DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity, player, 0, false), StatusAbility.strength.getAmplifier(player) + 10);
								LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 10);
								LegendsEffects.addNausea((EntityLivingBase)entity, 100, 5);
								LegendsHelper.playShieldBlockSound(player, 1F, 1F);
							}
						}
					}
				}
			}

			// The hop happens at 49. Area hits within 2 blocks land on every value above 45. The
			// 80F shield blow comes at exactly 35 with an ItemShield.
			if (LegendsProperties.WAR_BREAKER.get(player) > 0)
			{
				if (LegendsProperties.WAR_BREAKER.get(player) == 49)
				{
					player.func_70024_g(0, 0.5D, 0);
				}

				if (LegendsProperties.WAR_BREAKER.get(player) > 45)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
									PowersHandler.staggeredSync(playerTarget, 5);
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
								LegendsEffects.addSlowness(target, 100, 100);
							}
						}
					}
				}

				if (LegendsProperties.WAR_BREAKER.get(player) <= 45)
				{
					Entity entity = LegendsHelper.getTarget(player, 5D);
					if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemShield && LegendsProperties.WAR_BREAKER.get(player) == 35)
					{
						if (entity instanceof EntityLivingBase)
						{
							{
								if (entity instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)entity;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 0, false), 80F);
										LegendsEffects.addSlowness(playerTarget, 20, 10);
										LegendsEffects.addNausea(playerTarget, 100, 5);
										LegendsHelper.playShieldBlockSound(player, 1F, 1F);
									}
								}
								else if (!(entity instanceof EntityPlayer))
								{
									DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity, player, 0, false), StatusAbility.strength.getAmplifier(player) + 80);
									LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 10);
									LegendsEffects.addNausea((EntityLivingBase)entity, 100, 5);
									LegendsHelper.playShieldBlockSound(player, 1F, 1F);
								}
							}
						}
					}
				}
			}

			// From 20 down, the target within 2 blocks is poisoned and held on every update.
			if (LegendsProperties.SPIDER_STINGERS.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 2D);
				if (LegendsProperties.SPIDER_STINGERS.get(player) <= 20)
				{
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causePoisonDamage(playerTarget, player, 0, false), 1F);
								LegendsEffects.addSlowness(player, 20, 50);
								LegendsEffects.addSlowness(playerTarget, 100, 100);
								PowersHandler.staggeredSync(playerTarget, 5);

								playerTarget.field_70159_w = 0;
								playerTarget.field_70179_y = 0;

								playerTarget.field_70181_x -= 10;
							}
						}
						else if (!(entity instanceof EntityPlayer))
						{
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causePoisonDamage((EntityLivingBase)entity, player, 0, false), 1F);
							entity.field_70159_w = 0;
							entity.field_70179_y = 0;
							LegendsEffects.addSlowness(player, 20, 50);
							LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 100);
						}
					}
				}
			}

			// The target within 3 blocks is held on every update. From 15 up it also takes 90F
			// burn damage with smoke.
			if (LegendsProperties.MARK_OF_KAINE.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 3D);
				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
							LegendsEffects.addSlowness(player, 20, 50);
							LegendsEffects.addSlowness(playerTarget, 100, 100);
							PowersHandler.staggeredSync(playerTarget, 5);
							playerTarget.field_70159_w = 0;
							playerTarget.field_70179_y = 0;
							playerTarget.field_70181_x -= 10;

							if (LegendsProperties.MARK_OF_KAINE.get(player) >= 15)
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBurnDamage(playerTarget, player, 0, false), 90F);
								LegendsHelper.doWhiteSmokeTrail(player.field_70170_p, entity.field_70165_t, entity.field_70163_u + 1.5D, entity.field_70161_v);

								if (!player.field_70170_p.field_72995_K)
								{
									player.field_70170_p.func_72956_a(player, "random.fizz", 2F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
								}
							}
						}
					}
					else if (!(entity instanceof EntityPlayer))
					{
						entity.field_70159_w = 0;
						entity.field_70179_y = 0;

						LegendsEffects.addSlowness(player, 20, 50);
						LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 100);

						if (LegendsProperties.MARK_OF_KAINE.get(player) >= 15)
						{
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBurnDamage((EntityLivingBase)entity, player, 0, false), 90F);
							LegendsHelper.doWhiteSmokeTrail(player.field_70170_p, entity.field_70165_t, entity.field_70163_u + 1.5D, entity.field_70161_v);

							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "random.fizz", 2F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
							}
						}
					}
				}
			}

			// Everything here happens once, at 68. The area is 8 blocks.
			if (LegendsProperties.MEGA_VENOM_BLAST.get(player) > 0)
			{
				if (LegendsProperties.MEGA_VENOM_BLAST.get(player) == 68)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:electricity", 2F, 1.0F);
					}

					EntityMegaVenomBlast entity = new EntityMegaVenomBlast(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}

					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:thunderclap", 1F, 1.0F);
					}

					PowersHandler.shockWaveDestruction(player, -20, 0, -20, 20, 10, 20);

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(8.0, 8.0, 8.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity1 = (Entity)entities.get(i);
						if (entity1 instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity1;

							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && LegendsHelper.canAOEHit(player, target) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeElectricDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, 80F, true, false));
									PowersHandler.staggeredSync(playerTarget, 2);

									DamageHelper.knockback(target, player, 2D);
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, player, 5, false), 80F);
									DamageHelper.knockback(target, player, 2D);
								}
							}
						}
					}
				}
			}

			// triggerScent runs on every value above 190.
			if (LegendsProperties.TRIGGER_SCENT.get(player) > 190)
			{
				PowersHandler.triggerScent(player);
			}

			// At exactly 10 the stored target is cleared, but only when hasTriggerScentTarget
			// reports one.
			if (LegendsProperties.TRIGGER_SCENT.get(player) == 10)
			{
				if (PlayerHelper.hasTriggerScentTarget(player))
				{
					LegendsProperties.TRIGGER_SCENT_TARGET.set(player, "");
				}
			}

			// The player is pushed 0.1 along field_70177_z. Hits land within 2 blocks on every
			// update.
			if (LegendsProperties.TOOTH_AND_NAIL.get(player) > 0)
			{
				float yawRadians = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= (double)(MathHelper.func_76126_a(yawRadians) * 0.1);
				player.field_70179_y += (double)(MathHelper.func_76134_b(yawRadians) * 0.1);

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity1 = (Entity)entities.get(i);
					if (entity1 instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity1;

						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && LegendsHelper.canAOEHit(player, target) && !GuildHelper.isAllied(player, playerTarget) && LegendsHelper.canAOEHit(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, 2F, true, false));
								PowersHandler.staggeredSync(playerTarget, 5);
								DamageHelper.knockback(target, player, 0.5D);
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (LegendsHelper.canAOEHit(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 2F);
								DamageHelper.knockback(target, player, 0.5D);
							}
						}
					}
				}
			}

			// func_70606_j(20) is called on every update. The push has the opposite signs of the
			// forward pushes: 2 when field_70122_E is true, 0.3 otherwise.
			if (LegendsProperties.REVERSE_TIME.get(player) > 0)
			{
				player.func_70606_j(20.0F);

				float yawRadians = player.field_70177_z * 0.017453292F;
				player.field_70159_w += (double)(MathHelper.func_76126_a(yawRadians) * (player.field_70122_E ? 2D : 0.3D));
				player.field_70179_y -= (double)(MathHelper.func_76134_b(yawRadians) * (player.field_70122_E ? 2D : 0.3D));
			}

			// From 10 down, the target within 3 blocks is bitten on every update.
			if (LegendsProperties.SYMBIOTE_BITE.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 3D);
				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (LegendsProperties.SYMBIOTE_BITE.get(player) <= 10)
					{
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBleedingDamage(playerTarget, player, 2, false), 10F);
								player.func_71024_bL().func_75122_a(1, 1F);
								LegendsEffects.addSlowness(player, 10, 50);
								LegendsEffects.addSlowness(playerTarget, 40, 100);
								// The Lee Price and 2099 Venom suits also poison.
								if (SuitCheckerHelper.isWearingVenomLeePrice(player) || SuitCheckerHelper.isWearingVenom2099(player))
								{
									LegendsEffects.addPoison(playerTarget, 40, 1);
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 2, false), 10F);
							player.func_71024_bL().func_75122_a(1, 1F);
							LegendsEffects.addSlowness(player, 10, 50);
							LegendsEffects.addSlowness(target, 40, 100);
							if (SuitCheckerHelper.isWearingVenomLeePrice(player) || SuitCheckerHelper.isWearingVenom2099(player))
							{
								LegendsEffects.addPoison(target, 40, 1);
							}
						}
					}
				}
			}

			if (LegendsProperties.ARM_RECOIL.get(player) > 0)
			{
				int range = 20;
				float damage = 2;

				Entity target = LegendsHelper.getTarget(player, range);
				// getTarget's result is typed as EntityLivingBase, so the casts in this branch
				// cannot fail on a non-null value. The target must also be touchable and liftable,
				// and nothing happens while field_72995_K is true.
				if (!player.field_70170_p.field_72995_K && target != null && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
				{
					EntityLivingBase entity = (EntityLivingBase)target;

					if (entity instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)entity;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
						{
							DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)entity, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)entity, player, damage, true, true));
							DamageHelper.knockback(target, player, 0.5D);
						}
					}
					else
					{
						DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, false, true));
						DamageHelper.knockback(target, player, 0.5D);
					}
				}
			}

			if (LegendsProperties.ARM_GRAB.get(player) > 0)
			{
				Entity target = LegendsHelper.getTarget(player, 20D);
				if (!player.field_70170_p.field_72995_K && target != null && (target instanceof EntityLivingBase) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
				{
					// Non-players are pulled by the gap between a point 0.25 ahead (0.5 ·
					// knockback) and the player's own offset point. Players go through
					// DamageHelper.pull with -1.2 instead.
					float knockback = 0.5F;
					Vec3 src = VectorHelper.getOffsetCoords(player, 0, 0, 0);
					VectorHelper.getOffsetCoords(player, 0, 0, 50);

					if (target != null && (target instanceof EntityLivingBase) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target) && !player.field_70170_p.field_72995_K)
					{
						EntityLivingBase entity = (EntityLivingBase)target;

						if (entity instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)entity, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)entity, player, 5F, true, true));
								VectorHelper.getOffsetCoords(player, 0, 0, 0.5F * knockback);
								DamageHelper.pull(target, player, -1.2D);
							}
						}
						else
						{
							DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 5F, false, true));

							Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0, 0, 0.5F * knockback);

							entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
							entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
							entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b);
						}
					}
				}
			}

			// The target within 5 blocks is choked and held on every update.
			if (LegendsProperties.TENTACLE_CHOKE.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 5D);
				if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
							DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeChokeDamage(playerTarget, player, 5), 1F);
							PowersHandler.staggeredSync(playerTarget, 5);

							LegendsEffects.addSlowness(playerTarget, 20, 100);
							LegendsEffects.addSlowness(player, 10, 50);

							playerTarget.field_70159_w = 0;
							playerTarget.field_70179_y = 0;
							playerTarget.field_70181_x -= 10;
						}
					}
					else if (!(entity instanceof EntityPlayer))
					{
						DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeChokeDamage((EntityLivingBase)entity, player, 5), 1F);
						LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
						LegendsEffects.addSlowness(player, 10, 50);

						entity.field_70159_w = 0;
						entity.field_70179_y = 0;
						entity.field_70181_x -= 10;
					}
				}
			}

			// Symbiotes get flightLegacy level 2, except in the Lee Price and 2099 Venom suits.
			if (LegendsProperties.SYMBIOTE_FLIGHT.get(player) > 0)
			{
				if (MorphHelper.isSymbiote(player) && !SuitCheckerHelper.isWearingVenomLeePrice(player) && !SuitCheckerHelper.isWearingVenom2099(player))
				{
					LegendsAbilities.flightLegacy(player, 2);
				}
			}

			// This needs a symbiote morph or the symbiote Spider-Man suit. Hits land within 4
			// blocks on every update.
			if (LegendsProperties.ENGAGEMENT.get(player) > 0)
			{
				if (MorphHelper.isSymbiote(player) || SuitCheckerHelper.isWearingSymbioteSpiderMan(player))
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						player.field_70170_p.func_72956_a(player, "sum:tentaclewiggle", 2F, 1.0F);
					}

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack((EntityPlayer)target, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)target, player, 5, false), 8F);
											PowersHandler.staggeredSync((EntityPlayer)target, 5);
											LegendsEffects.addSlowness((EntityPlayer)target, 5, 100);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 8F);
										LegendsEffects.addSlowness(target, 100, 100);
									}
								}
							}
						}
					}
				}
			}

			// This needs a symbiote morph. The target within 5 blocks is hit and held on every
			// update.
			if (LegendsProperties.ENTANGLEMENT.get(player) > 0)
			{
				if (MorphHelper.isSymbiote(player))
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						player.field_70170_p.func_72956_a(player, "sum:tentaclewiggle", 2F, 1.0F);
					}

					Entity entity = LegendsHelper.getTarget(player, 5D);
					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
					{
						EntityLivingBase target = (EntityLivingBase)entity;
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false), 9F);
								PowersHandler.staggeredSync(playerTarget, 5);

								LegendsEffects.addSlowness((EntityPlayer)entity, 5, 100);

								playerTarget.field_70159_w = 0;
								playerTarget.field_70179_y = 0;
								playerTarget.field_70181_x -= 10;
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity, player, 5, false), 9F);
							entity.field_70159_w = 0;
							entity.field_70179_y = 0;
							entity.field_70181_x -= 10;
							LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 100);

							LegendsEffects.addSlowness((EntityLivingBase)entity, 5, 100);
						}
					}
				}
			}

			// The push is 0.1 when field_70122_E is false and 0.2 when it is true.
			if (LegendsProperties.SYMBIOTE_FANG.get(player) > 0)
			{
				if (MorphHelper.isSymbiote(player))
				{
					float yawRadians = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= (double)(MathHelper.func_76126_a(yawRadians) * (!player.field_70122_E ? 0.1D : 0.2D));
					player.field_70179_y += (double)(MathHelper.func_76134_b(yawRadians) * (!player.field_70122_E ? 0.1D : 0.2D));

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack((EntityPlayer)target, player, LegendsDamageSource.causeBleedingDamage(target, player, 5, false), 5F);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 5, false), 5F);
									}
								}
							}
						}
					}
				}
			}

			if (LegendsProperties.LIVING_WEAPON.get(player) > 0)
			{
				if (MorphHelper.isSymbiote(player))
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						player.field_70170_p.func_72956_a(player, "sum:tentaclewiggle", 2F, 1.0F);
					}

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							// The area hit lands only at 35.
							if (LegendsProperties.LIVING_WEAPON.get(player) == 35)
							{
								if (PlayerHelper.canBeTouched(player, target))
								{
									if (target instanceof EntityPlayer)
									{
										EntityPlayer playerTarget = (EntityPlayer)target;
										if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
										{
											if (LegendsHelper.canAOEHit(player, target))
											{
												DamageHelper.attack((EntityPlayer)target, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)target, player, 5, false), 10F);
												PowersHandler.staggeredSync((EntityPlayer)target, 5);
												LegendsEffects.addSlowness((EntityPlayer)target, 5, 100);
											}
										}
									}
									else if (!(target instanceof EntityPlayer))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
											LegendsEffects.addSlowness(target, 100, 100);
										}
									}
								}
							}
						}
					}
				}
			}

			// The wave spawns once, at 10.
			if (LegendsProperties.SYMBIOTE_WAVE.get(player) > 0)
			{
				if (LegendsProperties.SYMBIOTE_WAVE.get(player) == 10 && !player.field_70170_p.field_72995_K)
				{
					EntitySymbioteWave entity = new EntitySymbioteWave(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}

					player.field_70170_p.func_72956_a(player, "sum:symbiotehit", 2F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				}
			}

			// The target within 3 blocks takes 45F, slowness and poison on every update.
			if (LegendsProperties.ACIDIC_SNACK.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 3D);
				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
						{
							DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBleedingDamage(playerTarget, player, 5, false), 45F);
							PowersHandler.staggeredSync(playerTarget, 5);

							LegendsEffects.addSlowness(player, 10, 50);
							LegendsEffects.addSlowness(playerTarget, 40, 100);
							LegendsEffects.addPoison(playerTarget, 60, 0);
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBleedingDamage((EntityLivingBase)entity, player, 5, false), 45F);

						LegendsEffects.addSlowness(player, 10, 50);
						LegendsEffects.addSlowness((EntityLivingBase)entity, 40, 100);
						LegendsEffects.addPoison((EntityLivingBase)entity, 60, 0);
					}
				}
			}

			// One blast spawns on every update from 21 to 55.
			if (LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) > 0)
			{
				if (LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) <= 55 && LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) > 20 && !player.field_70170_p.field_72995_K)
				{
					EntityBioOrganicEnergyBlast entity = new EntityBioOrganicEnergyBlast(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}

			// stepAssist is set to 2 and ten particles spawn on every update.
			if (LegendsProperties.LIQUID_FORM.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 12 == 0)
				{
					player.field_70170_p.func_72956_a(player, "sum:tentaclewiggle", 0.1F, 0.8F);
				}

				LegendsAbilities.stepAssist(player, 2);
				for (int i = 0; i < 10; ++i)
				{
					float spread = 0.3F;
					// motX and motZ fall in [-1, 1) and motY from 0.5 up to field_70131_O + 0.5.
					// With spread 0.3, X and Z stay below 0.3 in size, and Y is also halved.
					double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
					double motY = player.field_70170_p.field_73012_v.nextFloat() * player.field_70131_O + 0.5F;
					double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;

					Side side = FMLCommonHandler.instance().getSide();
					if (side.isClient())
					{
						// The colour is chosen by the symbiote type string. The purple branch also
						// catches Venom 2099 when no earlier colour matched.
						if (MorphHelper.getSymbioteType(player).equals("green"))
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_GREEN, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
						else if (MorphHelper.getSymbioteType(player).equals("orange"))
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_ORANGE, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
						else if (MorphHelper.getSymbioteType(player).equals("red"))
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_RED, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
						else if (MorphHelper.getSymbioteType(player).equals("white"))
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_WHITE, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
						else if (MorphHelper.getSymbioteType(player).equals("purple") || SuitCheckerHelper.isWearingVenom2099(player))
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_PURPLE, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
						else
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
					}
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0, 1.0, 1.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					// EntityStand is excluded. Everything else within 1 block that passes
					// canAOEHit is slowed the same way, player or not.
					if (entity instanceof EntityLivingBase && !(entity instanceof EntityStand))
					{
						if (LegendsHelper.canAOEHit(player, entity))
						{
							if (entity instanceof EntityPlayer)
							{
								LegendsEffects.addSlowness((EntityLivingBase)entity, 80, 5);
							}
							else
							{
								LegendsEffects.addSlowness((EntityLivingBase)entity, 80, 5);
							}
						}
					}
				}
			}

			// Skipped while held, slowed or when func_70090_H is true. A small push applies on
			// every update, with a hop at 19, a web shot at 15, and hits within 4 blocks from 15
			// down.
			if (LegendsProperties.SPIDER_SLINGSHOT.get(player) > 0)
			{
				if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player))
				{
					if (!player.func_70090_H())
					{
						float yawRadians = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= (double)(MathHelper.func_76126_a(yawRadians) * 0.05D);
						player.field_70179_y += (double)(MathHelper.func_76134_b(yawRadians) * 0.05D);
						if (LegendsProperties.SPIDER_SLINGSHOT.get(player) == 19)
						{
							player.func_70024_g(0, 1D, 0);
						}
						if (LegendsProperties.SPIDER_SLINGSHOT.get(player) == 15)
						{
							PowersHandler.webShooters(player);
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72838_d(new EntityWebShoot(player.field_70170_p, player, 2F, 1));
							}
						}

						if (LegendsProperties.SPIDER_SLINGSHOT.get(player) <= 15)
						{
							List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
							for (int i = 0; i < entities.size(); i++)
							{
								Entity entity = (Entity)entities.get(i);
								if (entity instanceof EntityLivingBase)
								{
									EntityLivingBase target = (EntityLivingBase)entity;

									if (PlayerHelper.canBeTouched(player, target))
									{
										if (target instanceof EntityPlayer)
										{
											EntityPlayer playerTarget = (EntityPlayer)target;
											if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
											{
												if (LegendsHelper.canAOEHit(player, target))
												{
													DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 5F);
													LegendsEffects.addSlowness(playerTarget, 40, 100);
												}
											}
										}
										else if (!(target instanceof EntityPlayer))
										{
											if (LegendsHelper.canAOEHit(player, target))
											{
												DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 5F);
												LegendsEffects.addSlowness(target, 40, 100);
											}
										}
									}
								}
							}
						}
					}
				}
			}

			// func_70691_i(1) is called on every update. Armour is repaired when field_70173_aa is
			// a multiple of 10.
			if (LegendsProperties.BULLY_MCGUIRE.get(player) > 0)
			{
				player.func_70691_i(1F);
				DamageHelper.repairArmorOvertime(player, 1, player.field_70173_aa % 10 == 0, false);
			}
			
			// stepAssist is set to 2. Martian Manhunter suits that are not invisible also draw
			// particles.
			if (LegendsProperties.CONSTRICT.get(player) > 0)
			{
				LegendsAbilities.stepAssist(player, 2);
				if (SuitCheckerHelper.isWearingMartianManhunter(player) && !PlayerHelper.isInvisible(player))
				{
					for (int i = 0; i < 10; ++i)
					{
						float spread = 0.1F;
						double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						double motY = player.field_70170_p.field_73012_v.nextFloat() * player.field_70131_O;
						double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;

						Side side = FMLCommonHandler.instance().getSide();
						if (side.isClient())
						{
							// Minecraft is a client-only class, so this line must stay behind the
							// isClient check above. The lower -1.5 offset is used when
							// field_71439_g of the Minecraft instance is the entity in
							// field_70154_o.
							if (Minecraft.func_71410_x().field_71439_g == player.field_70154_o)
							{
								LegendsParticles.spawnParticle(LegendsRenderHelper.getProperMartianParticle(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, -1.5F) + (PlayerHelper.isRotated(player) ? 1.4F : 0.2F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
							}
							else
							{
								LegendsParticles.spawnParticle(LegendsRenderHelper.getProperMartianParticle(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F) + (PlayerHelper.isRotated(player) ? 1.4F : 0.2F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
							}
						}
					}
				}

				// At exactly 1, func_70078_a is called with null. On every other positive value,
				// the living entity in field_70154_o is choked, staggered and held.
				if (LegendsProperties.CONSTRICT.get(player) == 1)
				{
					player.func_70078_a((Entity)null);
				}
				else
				{
					if (player.field_70154_o != null && player.field_70154_o instanceof EntityLivingBase)
					{
						DamageHelper.attack((EntityLivingBase)player.field_70154_o, player, LegendsDamageSource.causeSuffocateDamage((EntityLivingBase)player.field_70154_o, player, 5), 1F);
						PowersHandler.staggeredSync((EntityLivingBase)player.field_70154_o, 3);
						LegendsEffects.addSlowness((EntityLivingBase)player.field_70154_o, 20, 10);
						((EntityLivingBase)player.field_70154_o).field_70159_w = 0;
						((EntityLivingBase)player.field_70154_o).field_70179_y = 0;
						((EntityLivingBase)player.field_70154_o).field_70181_x -= 10;
					}
				}
			}
			
			// Martians skip the psychic damage, blindness, nausea and VISUAL_OVERWHELM, but are
			// still staggered, slowed and held.
			if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 2D);
				if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
							if (!LegendsHelper.isMartian(playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causePsychicDamage(playerTarget, player, 5, false), 23F);
								LegendsEffects.addBlindness(playerTarget, 40, 10);
								LegendsEffects.addAbsoluteNausea(playerTarget, 200, 10);
								// VISUAL_OVERWHELM is set to 100 only when it has run out, so
								// repeated hits do not extend it.
								if (LegendsProperties.VISUAL_OVERWHELM.get(playerTarget) <= 0)
								{
									LegendsProperties.VISUAL_OVERWHELM.set(playerTarget, 100);
								}
							}

							PowersHandler.staggeredSync(playerTarget, 5);

							LegendsEffects.addSlowness(playerTarget, 20, 100);
							LegendsEffects.addSlowness(player, 10, 50);

							playerTarget.field_70159_w = 0;
							playerTarget.field_70179_y = 0;
							playerTarget.field_70181_x -= 10;
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						if (!LegendsHelper.isMartian((EntityLivingBase)entity))
						{
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causePsychicDamage((EntityLivingBase)entity, player, 5, false), 23F);
							LegendsEffects.addBlindness((EntityLivingBase)entity, 40, 10);
							LegendsEffects.addAbsoluteNausea((EntityLivingBase)entity, 200, 10);
						}

						LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
						LegendsEffects.addSlowness(player, 10, 50);

						entity.field_70159_w = 0;
						entity.field_70179_y = 0;
						entity.field_70181_x -= 10;
					}
				}
			}
		}

		// This runs for every living entity, players included, after the player block.
		if (event.entity instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase)event.entity;

			// webCocoon keeps the entity slowed for as long as the effect is present.
			if (event.entity instanceof EntityLivingBase && ((EntityLivingBase)event.entity).func_70644_a(LegendsEffects.webCocoon)) {
				LegendsEffects.addSlowness(entity, 10, 100);
			}

			// Fear toxin slows the entity unless its own COMPOSURE is set. The Fear Unbound branch
			// checks the caster's COMPOSURE instead.
			if (StatHelper.isAbilityActive(entity, Stat.fearToxin)) {
				if (!LegendsProperties.COMPOSURE.get(entity)) {
					LegendsEffects.addSlowness(entity, 10, 2);
				}
			}
		}
	}
    // Applies per-tick power effects, resets power flags the player no longer qualifies for,
    // and plays speedster sounds for time remnants and body doubles.
    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event)
    {
    	event.entity.field_70170_p.func_82736_K();
    	
    	if(event.entity instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer) event.entity;
    		boolean isLocal = Main.proxy.getPlayer() == player;
    		
    		LegendsHelper.getCharacter(player);
    		
    		// Only players with no character, or with an IBatfamily character, get this, and only
    		// when the rebreather slot holds rebreatherMask.
    		if((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily || LegendsHelper.getCharacter(player) == null) && LegendsHelper.getRebreather(player) != null && LegendsHelper.getRebreather(player).func_77973_b() == RegisterItemsSuperHeroes.rebreatherMask)
    		{
    			// && binds tighter than ||, so breathing is granted when func_71045_bC() is null,
    			// or when it holds a non-null item other than the mask.
    			if(player.func_71045_bC() == null || player.func_71045_bC().func_77973_b() != null && player.func_71045_bC().func_77973_b() != RegisterItemsSuperHeroes.rebreatherMask)
        		{
    				LegendsAbilities.waterBreathing(player);
        		}
    		}
    		
    		// An IronMan with index 1 ignores the emp effect. Every other index is slowed on each
    		// tick the effect is present.
    		if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronMan && player.func_70644_a(LegendsEffects.emp) && ((IronMan)LegendsHelper.getCharacter(player)).getIndex() != 1)
    		{
    			LegendsEffects.addSlowness(player, 10, 100);
    		}
    		
    		// Rampage runs only while LOSE_CONTROL_HULK is above zero and field_70122_E is true.
    		// It swings and damages everything within 2 blocks on each axis.
    		if(LegendsProperties.LOSE_CONTROL_HULK.get(player) > 0 && player.field_70122_E)
        	{
        		PlayerHelper.swingFist(player);
        		
        		List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));
        		
        		for (int i = 0; i < list.size(); ++i)
                {
                    Entity entity = (Entity) list.get(i);
                    
                    if (entity instanceof EntityLivingBase)
                    {
                    	if(entity instanceof EntityPlayer)
                    	{
                    		EntityPlayer p = (EntityPlayer)entity;
                    		
                    		// Other players are spared when they share a guild or are allied.
                    		// Those who are hit take a fixed 2 damage.
                    		if(!GuildHelper.isInSameGuild(player, p) && !GuildHelper.isAllied(player, p) && LegendsHelper.canAOEHit(player, p))
                    			DamageHelper.attack(entity, player, LegendsDamageSource.causeBrutalityDamage(p, player, 0), 2F);
                    	}
                    	else
                    	{
                    		// Non-players take damage equal to the strength amplifier, so an
                    		// amplifier of 0 deals 0.
                    		if (!(entity instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity))
                                DamageHelper.attack(entity, player, LegendsDamageSource.causeBrutalityDamage((EntityLivingBase)entity, player, 0), (StatusAbility.strength.getAmplifier(player)));
                    	}
                    }
                }
        		
        		// Random shove, each -2, 0 or 2. X is non-zero 1 in 10 and negative in 1 of 8 of
        		// those (-2 at 1/80, +2 at 7/80). Y is +2 at 1/40. Z is -2 at 1/20 and +2 at 1/5.
        		player.func_70024_g(player.field_70170_p.field_73012_v.nextInt(10) == 0 ? (player.field_70170_p.field_73012_v.nextInt(8) == 0 ? -2D : 2D) : 0.0D, player.field_70170_p.field_73012_v.nextInt(40) == 0 ? 2D : 0D, player.field_70170_p.field_73012_v.nextInt(5) == 0 ? (player.field_70170_p.field_73012_v.nextInt(4) == 0 ? -2D : 2D) : 0.0D);
        	}
    		
    		if(SuitCheckerHelper.isWearingWasp(player))
    		{
    			// Only the Wasp suit that is neither the 2015 nor the 2018 version suffers
    			// regulator meltdown.
    			if(!SuitCheckerHelper.isWearingWasp2015(player) && !SuitCheckerHelper.isWearingWasp2018(player))
    			{
    				if(LegendsProperties.REGULATOR_MELTDOWN.get(player) > 0)
    				{
    					LegendsEffects.addFatigue(player, 100, 5);
            			LegendsEffects.addNausea(player, 100, 5);
    				}
        		}
    		}
    		
    		if(PlayerHelper.isInParticleAccelerator(player))
    		{
    			// Rotation is forced back to FORCED_ROTATION on every tick, so the player cannot
    			// turn while inside.
    			player.field_70177_z = LegendsProperties.FORCED_ROTATION.get(player);
    			player.field_70759_as = LegendsProperties.FORCED_ROTATION.get(player);
    			player.func_70031_b(false);
    			
    			// Each stage fires only on a tick where IS_IN_PARTICLE_ACCELERATOR equals that
    			// exact value.
    			if(LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player) == 402)
    			{
    				EntityLightningStrike lightning = new EntityLightningStrike(player.field_70170_p, player);
    				lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, 0F, 0F);
    				player.field_70170_p.func_72838_d(lightning);
    				
    				if(!player.field_70170_p.field_72995_K)
    					player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1F);
    			}
    			
    			if(LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player) == 5)
    			{
    				if(!player.field_70170_p.field_72995_K)
    				{
    					// The orb value is cleared before the wave spawns.
    					if(LegendsProperties.PARTICLE_ACCELERATOR_ORB.get(player) != 0F)
    						LegendsProperties.PARTICLE_ACCELERATOR_ORB.set(player, 0F);
    					
    					EntityParticleAcceleratorWave ball = new EntityParticleAcceleratorWave(player.field_70170_p, player);
    					ball.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
    					player.field_70170_p.func_72838_d(ball);
    					
    					// Health is dropped to 0.1F rather than killing the player.
    					player.func_70606_j(0.1F);
    					
    					// A legacy is granted only to players without one. An existing legacy is
    					// never replaced; the player gets a message instead.
    					if(!LegacyHelper.hasLegacy(player))
    					{
    						LegacyHelper.setClass(LegacyRegistry.speedster, player);
    					}
    					else
    					{
    						if(!player.field_70170_p.field_72995_K)
    			    			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Something went wrong. You feel no different."));
    					}
    				}
    			}
    		}
    		
    		if(PlayerHelper.isInAdamantiumBath(player))
    		{
    			player.field_70177_z = LegendsProperties.FORCED_ROTATION.get(player);
    			player.field_70759_as = LegendsProperties.FORCED_ROTATION.get(player);
    			player.func_70031_b(false);
    			// Poison is reapplied on every tick spent in the bath.
    			LegendsEffects.addPoison(player, 20, 1);
    			
    			// Same stage rule as the accelerator, but this grants the weaponX legacy.
    			if(LegendsProperties.IS_IN_ADAMANTIUM_BATH.get(player) == 5)
    			{
    				if(!player.field_70170_p.field_72995_K)
    				{
    					player.func_70606_j(0.1F);
    					
    					if(!LegacyHelper.hasLegacy(player))
    					{
    						LegacyHelper.setClass(LegacyRegistry.weaponX, player);
    					}
    					else
    					{
    						if(!player.field_70170_p.field_72995_K)
    			    			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Something went wrong. You feel no different."));
    					}
    				}
    			}
    		}
        	
    		// From here on, each flag is cleared on the first tick the player no longer qualifies
    		// for it. A flag that stayed set after a suit or character change would keep the power
    		// running.
    		if(!PlayerHelper.canUseTelescopicVision(player) && LegendsProperties.TELESCOPIC_VISION.get(player) > 0)
    			LegendsProperties.TELESCOPIC_VISION.set(player, 0);
    		
    		if(!SuitCheckerHelper.isWearingNightwing(player) && LegendsProperties.ELECTRIC_BIRD.get(player))
    			LegendsProperties.ELECTRIC_BIRD.set(player, false);
    		
    		// The stage is kept only for AntMan or Wasp characters.
    		if(LegendsHelper.getCharacter(player) == null || LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof AntMan) && !(LegendsHelper.getCharacter(player) instanceof Wasp))
    		{
    			if(PlayerHelper.getAntManStage(player) > 0)
        			LegendsProperties.ANTMAN_STAGE.set(player, 0);
    		}
    		
    		// A player with neither a character nor a legacy keeps the hidden spider-sense
    		// setting, because neither clause matches.
    		if((LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof SpiderMan)) || (LegacyHelper.hasLegacy(player) && LegacyHelper.getLegacyClass(player) != LegacyRegistry.webcrawler && LegendsHelper.getCharacter(player) == null))
    		{
    			if(LegendsProperties.HIDE_SPIDER_SENSE_VISUAL.get(player))
    				PowersHandler.hideSpiderSenseVisual(player, false);
    		}
    		
    		// Kept while wearing the Flash suit, or while an active legacy has learned
    		// infiniteMassPunch.
    		if(!SuitCheckerHelper.isWearingFlashWest(player) && (!LegacyHelper.isActive(player) || LegacyHelper.isActive(player) && !LegacyHelper.hasLearnedPower(player, LegacyRegistry.infiniteMassPunch)))
    		{
    			if(LegendsProperties.INFINITE_MASS_PUNCH.get(player) != 0)
    				LegendsProperties.INFINITE_MASS_PUNCH.set(player, 0);
    		}
    		
    		if(!SuitCheckerHelper.isWearingBlackFlash(player))
    		{
    			if(LegendsProperties.FATAL_TOUCH.get(player))
    				LegendsProperties.FATAL_TOUCH.set(player, false);
    		}
    		
    		// The flag is cleared if there is no character and no active legacy, if the character
    		// lacks the interface, or if an active legacy lacks it. A character with the interface
    		// still loses the flag when an active legacy lacks it. The same pattern repeats below.
    		if((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IMjolnir)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IMjolnir)))
    			if(LegendsProperties.MJOLNIR_FLIGHT.get(player))
    				LegendsProperties.MJOLNIR_FLIGHT.set(player, false);
    		
    		if((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IHammerThrow)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IHammerThrow)))
        		if(LegendsProperties.HAMMER_THROW.get(player))
        			LegendsProperties.HAMMER_THROW.set(player, false);
    		
    		if((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IUppercut)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IUppercut)))
        		if(LegendsProperties.UPPERCUT.get(player))
        			LegendsProperties.UPPERCUT.set(player, false);
    		
    		if((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IShieldThrow)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IShieldThrow)))
        		if(LegendsProperties.SHIELD_THROW.get(player))
        			LegendsProperties.SHIELD_THROW.set(player, false);
    		
    		if((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IDisruptor)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IDisruptor)))
        		if(LegendsProperties.DISRUPTOR.get(player))
        			LegendsProperties.DISRUPTOR.set(player, false);
    		
    		// The Civil War Black Panther suit counts as not qualifying, so it never keeps stored
    		// kinetic energy.
    		if((!SuitCheckerHelper.isWearingBlackPanther(player) || SuitCheckerHelper.isWearingBlackPantherCivilWar(player)) && PlayerHelper.getKineticEnergyStored(player) != 0)
    			LegendsProperties.KINETIC_ENERGY_STORED.set(player, 0);
    		
    		if((!LegacyHelper.hasLegacy(player) || (LegacyHelper.hasLegacy(player) && !(LegacyHelper.getLegacyClass(player) instanceof LegacySymbiote))) && LegendsProperties.IGNORE_SYMBIOTE.get(player))
    		{
    			PowersHandler.ignoreSymbiote(player, false);
    		}
    		
    		if((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof ISmokeAura)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof ISmokeAura)))
        		if(LegendsProperties.SMOKE_AURA.get(player))
        			PowersHandler.smokeAura(player, false);
    		
    		if((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IFireEmbodiment)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IFireEmbodiment)))
    			if(LegendsProperties.FIRE_EMBODIMENT.get(player))
    				PowersHandler.fireEmbodiment(player, false);
    		
    		if(PlayerHelper.hasTerror(player))
    		{
    			if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Scarecrow)
            	{
            		if(player.field_70170_p.field_72995_K)
            		{
            			// Gas smoke is spawned once every 50 ticks, and only where field_72995_K
            			// is true.
            			if(LegendsHelper.getTicks(player) % 50 == 0)
    	        		{
    	        			LegendsHelper.doGasSmoke(player.field_70170_p, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v);
    	        		}
            		}
            		
                }
            }
    		
    		// Claws are cleared only when a legacy is active. A player without an active legacy
    		// keeps the flag.
    		if(LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IClawsAndFangs))
    			if(LegendsProperties.CLAWS_AND_FANGS.get(player))
    				PlayerHelper.setClawsAndFangs(player, false);
    		
    		if(LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IFootClaws))
    			if(LegendsProperties.FOOTCLAWS.get(player))
    				PlayerHelper.setFootClaws(player, false);
    		
    		if(!SuitCheckerHelper.isWearingVenom(player))
    			if(PlayerHelper.getBioEnergyStored(player) != 0)
    				LegendsProperties.BIO_ENERGY_STORED.set(player, 0);
    		
    		//only one specific player wearing the Superman suit can answer this call for help
    		if(LegendsProperties.BATMAN_HELP.get(player) == 1)
    		{
    			// Accepting triggers a single attempt. BATMAN_HELP_ACCEPT is cleared afterwards
    			// whether or not the teleport happened.
    			if(LegendsProperties.BATMAN_HELP_ACCEPT.get(player))
    			{		
    				// Only the player with this exact UUID can answer. Everyone else just has the
    				// accept flag cleared.
    				if(player.func_110124_au().equals(UUID.fromString("01234567-89ab-cdef-0123-456789abcdef")))
    				{
    					// Both verify flags and the Superman suit are required as well.
    					if(LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player) && SuitCheckerHelper.isWearingSuperman(player))
    					{
    						if(player.field_70170_p.func_73045_a(LegendsProperties.BATMAN_HELP_TARGET.get(player)) instanceof EntityPlayer)
    						{
    							EntityPlayer target = (EntityPlayer) player.field_70170_p.func_73045_a(LegendsProperties.BATMAN_HELP_TARGET.get(player));
    							
    							if(target != null && player instanceof EntityPlayerMP)
    							{
    								EntityPlayerMP mpPlayer = (EntityPlayerMP) player;
    								
    								// Moves the player to the target's position and rotation.
    								mpPlayer.field_71135_a.func_147364_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, target.field_70125_A);
    								
    								if(!player.field_70170_p.field_72995_K)
    									player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0F, 1.0F);
    							}
    						}
    					}
    				}
    				
    				LegendsProperties.BATMAN_HELP_ACCEPT.set(player, false);
    			}
    		}
    		
    		if((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IXRay)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IXRay)))
        		if(LegendsProperties.X_RAY.get(player) == 1)
        			LegendsProperties.X_RAY.set(player, 0);
    	}
    	
    	//speedster running sounds for time remnants
    	if(event.entity instanceof EntityTimeRemnant)
    	{
    		EntityTimeRemnant remnant = (EntityTimeRemnant) event.entity;
    		
    		if(!remnant.field_70170_p.field_72995_K)
    		{
    			// The running sound plays every 60 ticks and takeoff every 20, so on multiples of
    			// 60 both play together.
    			if(LegendsHelper.isMoving(remnant) && remnant.field_70173_aa % 60 == 0)
    				   remnant.field_70170_p.func_72956_a(remnant, LegendsHelper.getAppropriateSpeedsterSound(remnant, "running"), 1.5F, 1.0F);
    			
    			if(LegendsHelper.isMoving(remnant) && remnant.field_70173_aa %  20 == 0)
    				remnant.field_70170_p.func_72956_a(remnant, LegendsHelper.getAppropriateSpeedsterSound(remnant, "takeoff"), 1.0F, 1.0F);
    		}
    	}
    	
    	// Body doubles play speedster sounds only when their owner is set and is a speedster.
    	if(event.entity instanceof EntityBodyDouble && ((EntityBodyDouble) event.entity).getOwner() != null && LegendsHelper.isSpeedster(((EntityBodyDouble) event.entity).getOwner()))
    	{
    		EntityBodyDouble bodyDouble = (EntityBodyDouble) event.entity;
    		
    		if(!bodyDouble.field_70170_p.field_72995_K)
            {
    			if(LegendsHelper.isMoving(bodyDouble) && bodyDouble.field_70173_aa % 60 == 0)
    				bodyDouble.field_70170_p.func_72956_a(bodyDouble, LegendsHelper.getAppropriateSpeedsterSound(bodyDouble, "running"), 1.5F, 1.0F);
    			
    			if(LegendsHelper.isMoving(bodyDouble) && bodyDouble.field_70173_aa %  20 == 0)
    				bodyDouble.field_70170_p.func_72956_a(bodyDouble, LegendsHelper.getAppropriateSpeedsterSound(bodyDouble, "takeoff"), 1.0F, 1.0F);
            }
    	}
    }
	/**
	 * Reacts to an incoming attack on a player: checks the worn suit and active
	 * powers, cancels attacks that a defence absorbs, and plays the matching hit sounds.
	 */
	@SubscribeEvent
    public void onHit(LivingAttackEvent event){
        if(event.entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) event.entity;

            if(SuitCheckerHelper.isWearingCaptainAmerica(player)){
                // Exact equality: the achievement is granted only on a hit landing while remaining
                // suit durability is exactly 100, not above or below it.
                if(DamageHelper.getSuitMaxDamage(player) - DamageHelper.getSuitDamage(player) == 100){
                    player.func_71029_a(LegendsAchievements.captainAmerica);
                }
            }

            if(LegendsHelper.getCharacter(player) instanceof IronMan && ((IronMan) LegendsHelper.getCharacter(player)).getIndex()>=6) {
				if(player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o()){
					// The attacker must be a player holding LIGHTNING_CLASH or GOD_OF_THUNDER, and
					// the chest-slot stack must carry an "Energy" tag of at most 1000.
					if(player.func_82169_q(2).func_77978_p().func_74764_b("Energy") && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") <=1000 && event.source.func_76346_g()!=null && event.source.func_76346_g() instanceof EntityPlayer && (LegendsProperties.LIGHTNING_CLASH.get((EntityPlayer)event.source.func_76346_g())>0 || LegendsProperties.GOD_OF_THUNDER.get((EntityPlayer)event.source.func_76346_g())>0)){
						// Only damage whose type name matches the lightning source triggers the
						// overcharge.
						if(event.source.field_76373_n.equals(LegendsDamageSource.lightning.field_76373_n)) {
							IronMan.overcharge(player,4000);
						}
					}
				}
			}

            if(SuitCheckerHelper.isWearingBlackPanther(player) && !SuitCheckerHelper.isWearingBlackPantherCivilWar(player)){
                // Charge is added only on hits landing when the tick count is a multiple of 100.
                // The cap is checked before adding, so 19 stored becomes 24.
                if(LegendsHelper.getTicks(player)%100 == 0){
                    if(PlayerHelper.getKineticEnergyStored(player)<20){
                        LegendsProperties.KINETIC_ENERGY_STORED.incr(player,5);
                    }
                }
            }

            if(SuitCheckerHelper.isWearingVenom(player) && !SuitCheckerHelper.isWearingVenomUltimate(player) && !SuitCheckerHelper.isWearingVenomLeePrice(player)&& !SuitCheckerHelper.isWearingVenom2099(player)){
                if(LegendsDamageSource.getEnergySources().contains(event.source.field_76373_n)){
                    // Same check-then-add cap as kinetic energy: 19 becomes 24.
                    if(PlayerHelper.getBioEnergyStored(player)<20){
                        LegendsProperties.BIO_ENERGY_STORED.incr(player,5);
                    }
                }
            }

            // Phasing for 20 is granted only to IPhase characters that are not staggered and have
            // no timed phasing left.
            if(LegendsProperties.PSYCHIC_PREDICTION.get(player)>0 && LegendsHelper.getCharacter(player)!=null && LegendsHelper.getCharacter(player) instanceof IPhase){
                if(!StatHelper.isAbilityActive(player, Stat.staggered)){
                    if(LegendsProperties.TIMED_PHASING.get(player)<=0) {
                        PowersHandler.phasing(player, 20);
                    }
                }
            }

            // Every counter is evaluated even after an earlier one cancels. These checks must stay
            // above the sound blocks, which read isCanceled to stay silent on countered hits.
            if(LegendsDamageSource.canHeightenedPerceptionCounter(player,event.source)){
                event.setCanceled(true);
            }

            if(LegendsDamageSource.canHelmetPulseCounter(player,event.source)){
                event.setCanceled(true);
            }

            if(LegendsDamageSource.canForcefieldCounter(player,event.source)){
                event.setCanceled(true);
            }

            if(LegendsDamageSource.canBowBashCounter(player,event.source)){
                event.setCanceled(true);
            }

            if(LegendsDamageSource.canCanaryCryCounter(player,event.source)){
                event.setCanceled(true);
            }

            if(LegendsDamageSource.canBatonBashCounter(player,event.source)){
                event.setCanceled(true);
            }

            if(LegendsDamageSource.canUnbreakableWillCounter(player,event.source)){
                event.setCanceled(true);
            }

            if(LegendsDamageSource.canHardLightShieldCounter(player,event.source)){
                event.setCanceled(true);
            }


            if(SuitCheckerHelper.isWearingIronManMark1(player)){
                if(!event.isCanceled()){
                    // Pitch falls between 0.7 and 0.9.
                    player.field_70170_p.func_72956_a(player,"sum:ironman_hit1",0.1f,(float)(0.7+Math.random()*0.2));
                }
            }
            else if(SuitCheckerHelper.isWearingIronMan(player) && !SuitCheckerHelper.isWearingIronManMark1(player)){
                if(!event.isCanceled()){
                    LegendsHelper.playIronManHitSoundEffect(player,0.01f,(float)(0.7f+Math.random()*0.2f));
                }
            }

            // This is separate from the Iron Man chain, so a suit matching both checks plays two
            // hit sounds.
            if(SuitCheckerHelper.isWearingWarMachine(player)){
                if(!event.isCanceled()){
                    LegendsHelper.playIronManHitSoundEffect(player,0.01f,(float)(0.7f+Math.random()*0.2f));
                }
            }
        }


    }


    // Applies the on-hit effects of the attacking player's active powers, checked one by one.
    @SubscribeEvent
    public void onAttack(AttackEntityEvent event) {
        // Only player attackers are handled. Attacks by any other entity pass through with no
        // effect and are never cancelled here.
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            // Read once up front. It is used only by the Reckless Attack block to check the
            // non-destructive game rule.
            final GameRules gameRules = player.field_70170_p.func_82736_K();
            //Sonic Punch
            if (LegendsProperties.SONIC_PUNCH.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                // Everything in this block runs only when field_72995_K is false. Sounds, area
                // damage and the shockwave spawn are all behind this check.
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        // A same-guild or allied player target gets nothing, and the charge is
                        // kept, because the reset is inside this branch.
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            DamageHelper.knockback((EntityPlayer) event.target, player, 2D);
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                            }
                            // The destruction box runs from -10,0,-10 to 10,10,10, so it reaches
                            // 10 blocks sideways but starts at offset 0 vertically, not below.
                            LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                            // The area query uses the attacker's field_70121_D grown by 10 on each
                            // axis. Every area hit below comes from this list, not from the direct
                            // target.
                            List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                            // Non-living entities in range are skipped. Players must not share a
                            // guild, must not be allied, and must pass canAOEHit. Other living
                            // entities need only canAOEHit.
                            for (int i = 0; i < list2.size(); ++i) {
                                Entity entity1 = (Entity) list2.get(i);
                                if (entity1 instanceof EntityLivingBase) {
                                    if (entity1 instanceof  EntityPlayer) {
                                        EntityPlayer target1 = (EntityPlayer)entity1;
                                        if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                            // Area damage here is a flat 10 and does not go
                                            // through getProperDamage, unlike the Infinite Mass
                                            // Punch area hits.
                                            DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), 10);
                                            DamageHelper.knockback(entity1, player, 2D);
                                        }
                                    } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), 10);
                                        DamageHelper.knockback(entity1, player, 2D);
                                    }
                                }
                            }
                            // The shockwave is spawned 2 above the player's field_70163_u, facing
                            // the player's field_70177_z and field_70125_A.
                            EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                            if (!player.field_70170_p.field_72995_K) {
                                entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                player.field_70170_p.func_72838_d(entity);
                            }
                            // Reset only after a hit on a valid player, so the charge cannot fire
                            // twice from one attack.
                            LegendsProperties.SONIC_PUNCH.set(player, 0);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        // A non-player target gets the same sequence with no guild or ally check.
                        DamageHelper.knockback((EntityLivingBase) event.target, player, 2D);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                        }
                        LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                        List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                        for (int i = 0; i < list2.size(); ++i) {
                            Entity entity1 = (Entity) list2.get(i);
                            if (entity1 instanceof EntityLivingBase) {
                                if (entity1 instanceof  EntityPlayer) {
                                    EntityPlayer target1 = (EntityPlayer)entity1;
                                    if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), 10);
                                        DamageHelper.knockback(entity1, player, 2D);
                                    }
                                } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                    DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), 10);
                                    DamageHelper.knockback(entity1, player, 2D);
                                }
                            }
                        }
                        EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                        if (!player.field_70170_p.field_72995_K) {
                            entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                            player.field_70170_p.func_72838_d(entity);
                        }
                        // Same single-use reset as the player branch.
                        LegendsProperties.SONIC_PUNCH.set(player, 0);
                    }
                }
            }

            //Reckless Attack
            if (LegendsProperties.RECKLESSNESS.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            // The explosion is skipped while the nonDestructiveMode game rule is
                            // on or the attacker is in a Legends zone. The target still takes
                            // damage and slowness.
                            if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)) {
                                target.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.1F, true);
                            }
                            // Player targets use a base of 4F with the third flag true. Other
                            // living targets use the strength amplifier plus 4 with the flag
                            // false.
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 4F, true, false));
                            // Only player targets are staggered. Mobs get slowness alone.
                            TimedAbility.stagger.start(target, 5);
                            LegendsEffects.addSlowness((EntityPlayer) target, 20, 100);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player) && !player.field_70170_p.field_72995_K) {
                            target.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.1F, true);
                        }
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player)+4, false, false));
                        LegendsEffects.addSlowness(target, 20, 100);
                    }
                }
            }

            //Electric Bird Attack
            if (LegendsProperties.ELECTRIC_BIRD.get(player)) {
                if (event.target instanceof EntityLivingBase) {
                    if (event.target instanceof  EntityPlayer)
                    {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target) && !GuildHelper.isAllied(player, (EntityPlayer)event.target)) {
                            // Heavy hit: base 95F through getProperDamage. The next three lines
                            // zero two motion fields and subtract 10 from field_70181_x.
                            DamageHelper.attack((EntityPlayer)event.target, player, LegendsDamageSource.causeElectricDamage((EntityPlayer) event.target, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 95F, true, false));
                            ((EntityPlayer) event.target).field_70159_w = 0;
                            ((EntityPlayer) event.target).field_70179_y = 0;
                            ((EntityPlayer) event.target).field_70181_x -= 10D;
                            LegendsEffects.addSlowness((EntityPlayer) event.target, 100, 100);
                        }
                    }
                    else if (!(event.target instanceof EntityPlayer))
                    {
                        DamageHelper.attack((EntityLivingBase) event.target, player, LegendsDamageSource.causeElectricDamage((EntityLivingBase) event.target, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 95F, false, false));
                        ((EntityLivingBase) event.target).field_70159_w = 0;
                        ((EntityLivingBase) event.target).field_70179_y = 0;
                        ((EntityLivingBase) event.target).field_70181_x -= 10D;
                        LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 100);
                    }
                }
                // Cleared after any attack while on, even when the target was an ally or not a
                // living entity. A wasted swing still uses it.
                LegendsProperties.ELECTRIC_BIRD.set(player, false);
            }

            //Aura Tear
            if (LegendsProperties.AURA_TEAR.get(player) > 0) {
                if (event.target instanceof EntityPlayer) {
                    final EntityPlayer target = (EntityPlayer) event.target;
                    // Creative-style players (field_71075_bZ.field_75098_d) are skipped. So are
                    // events already cancelled by an earlier listener. Cancellation later in this
                    // method is not seen here.
                    if (target != null && !target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                        // Only speedster targets lose the aura. Non-speedster players are left
                        // alone, and the charge is kept.
                        if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target) && PlayerHelper.isSpeedster(target)) {
                            PowersHandler.isSpeedForceAuraGone(target, 10);
                            PowersHandler.auraTear(player, 0);
                        }
                    }
                } else if (event.target instanceof EntityTimeRemnant) {
                    EntityLivingBase target = (EntityLivingBase) event.target;
                    LegendsEffects.addSlowness(target, 200, 100);
                }
            }

            //Lightning Injection Damage
            if (LegendsProperties.LIGHTNING_INJECTION.get(player) > 0) {
                if (event.target instanceof EntityLivingBase) {
                    if (event.target instanceof  EntityPlayer)
                    {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target) && !GuildHelper.isAllied(player, (EntityPlayer)event.target)) {
                            DamageHelper.attack((EntityPlayer)event.target, player, LegendsDamageSource.causeElectricDamage((EntityPlayer) event.target, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 10F, true, false));
                            ((EntityPlayer) event.target).field_70159_w = 0;
                            ((EntityPlayer) event.target).field_70179_y = 0;
                            ((EntityPlayer) event.target).field_70181_x -= 10D;
                            LegendsEffects.addSlowness((EntityPlayer) event.target, 100, 100);
                            LegendsEffects.addSlowness(player, 40, 100);
                            PowersHandler.aimingRightArm(player, 2, 0);
                        }
                    }
                    else if (!(event.target instanceof EntityPlayer))
                    {
                        DamageHelper.attack((EntityLivingBase) event.target, player, LegendsDamageSource.causeElectricDamage((EntityLivingBase) event.target, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 10F, false, false));
                        ((EntityLivingBase) event.target).field_70159_w = 0;
                        ((EntityLivingBase) event.target).field_70179_y = 0;
                        ((EntityLivingBase) event.target).field_70181_x -= 10D;
                        LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 100);
                        LegendsEffects.addSlowness(player, 40, 100);
                        PowersHandler.aimingRightArm(player, 2, 0);
                    }
                }
                // Reset after any attack while charged, whatever the target was.
                LegendsProperties.LIGHTNING_INJECTION.set(player, 0);
            }

            //Invisible Vibrations Damage
            if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) > 0) {
                if (event.target instanceof EntityLivingBase) {
                    if (event.target instanceof  EntityPlayer)
                    {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target) && !GuildHelper.isAllied(player, (EntityPlayer)event.target)) {
                            // Player targets get a base of 2F. Mobs below get 2 plus the strength
                            // amplifier.
                            DamageHelper.attack((EntityPlayer) event.target, player, LegendsDamageSource.causePhasingDamage((EntityPlayer) event.target, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 2F, true, false));
                            LegendsEffects.addSlowness((EntityPlayer) event.target, 20, 100);
                        }
                    }
                    else if (!(event.target instanceof EntityPlayer))
                    {
                        DamageHelper.attack((EntityLivingBase) event.target, player, LegendsDamageSource.causePhasingDamage((EntityLivingBase) event.target, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 2+StatusAbility.strength.getAmplifier(player), false, false));
                    }
                }
            }

            //Infinite Mass Punch
            if (LegendsProperties.INFINITE_MASS_PUNCH.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            // A player direct hit uses base 100F. The mob branch at the same step
                            // uses 80F.
                            DamageHelper.attack(event.target, player, LegendsDamageSource.causeSonicDamage(event.target, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 100F, true, false));
                            DamageHelper.knockback((EntityPlayer) event.target, player, 2D);
                            PowersHandler.staggeredSync((EntityPlayer) event.target, 5);
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                            }
                            LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                            List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                            for (int i = 0; i < list2.size(); ++i) {
                                Entity entity1 = (Entity) list2.get(i);
                                if (entity1 instanceof EntityLivingBase) {
                                    if (entity1 instanceof  EntityPlayer) {
                                        EntityPlayer target1 = (EntityPlayer)entity1;
                                        if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                            DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), DamageHelper.getProperDamage(target1, player, 80F, true, false));
                                            DamageHelper.knockback(entity1, player, 2D);
                                        }
                                    } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)entity1, player, 80F, false, false));
                                        DamageHelper.knockback(entity1, player, 2D);
                                    }
                                }
                            }
                            EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                            if (!player.field_70170_p.field_72995_K) {
                                entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                player.field_70170_p.func_72838_d(entity);
                            }
                            // Single-use charge, reset only after a valid hit.
                            LegendsProperties.INFINITE_MASS_PUNCH.set(player, 0);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        DamageHelper.attack(event.target, player, LegendsDamageSource.causeSonicDamage(event.target, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 80F, false, false));
                        DamageHelper.knockback((EntityLivingBase) event.target, player, 2D);
                        PowersHandler.staggeredSync((EntityLivingBase) event.target, 5);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                        }
                        LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                        List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                        for (int i = 0; i < list2.size(); ++i) {
                            Entity entity1 = (Entity) list2.get(i);
                            if (entity1 instanceof EntityLivingBase) {
                                if (entity1 instanceof  EntityPlayer) {
                                    EntityPlayer target1 = (EntityPlayer)entity1;
                                    if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), DamageHelper.getProperDamage(target1, player, 80F, true, false));
                                        DamageHelper.knockback(entity1, player, 2D);
                                    }
                                } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                    DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)entity1, player, 80F, false, false));
                                    DamageHelper.knockback(entity1, player, 2D);
                                }
                            }
                        }
                        EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                        if (!player.field_70170_p.field_72995_K) {
                            entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                            player.field_70170_p.func_72838_d(entity);
                        }
                        LegendsProperties.INFINITE_MASS_PUNCH.set(player, 0);
                    }
                }
            }

            //Invisible Vibrations Slowness
            if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase)event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            LegendsEffects.addSlowness((EntityPlayer) target, 40, 100);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        LegendsEffects.addSlowness(target, 40, 100);
                    }
                }
            }

            //Speed Transfer
            if (LegendsProperties.SPEED_TRANSFER.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer && LegendsHelper.isInSameWorld(player, target) && !SuitCheckerHelper.isInMech(target)) {
                        // Order is target first, then the drain on the attacker, then
                        // PowersHandler.speedTransfer with 0 for the attacker.
                        PowersHandler.temporarySpeedForce((EntityPlayer)target, player, 10);
                        PowersHandler.speedDrain(player, 10);
                        PowersHandler.speedTransfer(player, 0);
                    }
                }
            }

            //Fatal Touch
            if (LegendsProperties.FATAL_TOUCH.get(player) && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                if (target instanceof EntityPlayer) {
                    EntityPlayer playerTarget = (EntityPlayer) target;
                    float dmg = playerTarget.func_110138_aP() - (playerTarget.func_110138_aP() / 2.0f + playerTarget.func_110138_aP() / 4.0f);
                    final float healthReduction = StatHelper.isAbilityActive(playerTarget, Stat.fortitude) ? ((dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2 < playerTarget.func_110138_aP()) ? (dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2) : dmg) : dmg;
                    if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
                        // Damage, stagger and the speed-force send happen only when both players
                        // are in the same world.
                        if (LegendsHelper.isInSameWorld(player, playerTarget)) {
                            DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeChestbursterDamage(playerTarget, player, 10), DamageHelper.getProperDamage(playerTarget, player, 100F, true, false));
                            TimedAbility.stagger.start(playerTarget, 5);
                            if (PlayerHelper.isSpeedster(playerTarget)) {
                                // Only speedster targets are sent to the speed force (60). Others
                                // take just the damage and stagger.
                                PowersHandler.sendToSpeedForce((EntityPlayer)target, 60);
                            }
                        }
                    }
                }
                else
                {
                    // Non-player targets skip all guild and world checks. The third flag is still
                    // true, as it is for players.
                    DamageHelper.attack(target, player, LegendsDamageSource.causeChestbursterDamage(target, player, 10), DamageHelper.getProperDamage(target, player, 100F, true, false));
                    // Health is read after the attack call. nextInt(10) <= 5 accepts 0 to 5, which
                    // is 6 of 10 values, a 60% chance. canHarvestOrgan must also pass.
                    if (target.func_110143_aJ() < 5 && player.field_70170_p.field_73012_v.nextInt(10) <= 5 && LegendsHelper.canHarvestOrgan(target))
                    {
                        // The organ is added to the attacker's field_71071_by only when
                        // field_72995_K is false.
                        if (!player.field_70170_p.field_72995_K)
                            player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.organ, 1, 0));
                    }
                }
                // Reset for both branches once the block is entered.
                LegendsProperties.FATAL_TOUCH.set(player, false);
            }

            //Blackflash
            if (LegendsZones.isInSpeedForce(player) && LegendsHelper.getCharacter(player) instanceof BlackFlash && event.target instanceof EntityPlayer) {
                EntityPlayer target = (EntityPlayer) event.target;
                if (target != null && !GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                    if (!target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 1F);
                    }
                }
            }

            //BowBash
            if (LegendsProperties.BOW_BASH.get(player) > 0 && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemLegendsBow && event.target instanceof EntityLivingBase) {
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target  = (EntityPlayer)event.target;
                    if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(event.target, player, 0, false), 5F);
                        LegendsEffects.addSlowness(target, 40, 10);
                        // setWithoutNotify resets the charge only on a valid hit. An allied target
                        // leaves it in place.
                        LegendsProperties.BOW_BASH.setWithoutNotify(player, 0);
                    }
                } else if (!(event.target instanceof EntityPlayer)) {
                    // Mob damage is a flat 5 plus the strength amplifier, not passed through
                    // getProperDamage.
                    DamageHelper.attack(event.target, player, LegendsDamageSource.causeBluntForceDamage(event.target, player, 0, false), 5+StatusAbility.strength.getAmplifier(player));
                    LegendsEffects.addSlowness((EntityLivingBase)event.target, 40, 10);
                    LegendsProperties.BOW_BASH.setWithoutNotify(player, 0);
                }
            }

            //Warrior's Madness
            if (LegendsProperties.WARRIORS_MADNESS.get(player) > 0 && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase) event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 4F, true, false));
                            PowersHandler.staggeredSync(target, 5);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player)+4, false, false));
                    }
                }
            }

            //ShieldSlice
            if (LegendsProperties.SHIELD_SLICE.get(player) > 0 && player.func_71045_bC() != null && event.target instanceof EntityLivingBase) {
                if (event.target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target) && !GuildHelper.isAllied(player, (EntityPlayer)event.target)) {
                        LegendsEffects.addBleeding((EntityPlayer)event.target, 40, 2);
                    }
                } else if (!(event.target instanceof EntityPlayer)) {
                    LegendsEffects.addBleeding((EntityLivingBase)event.target, 40, 2);
                }
            }

            //Uppercut
            if (LegendsProperties.UPPERCUT.get(player) && event.target instanceof EntityLivingBase) {
                if (!player.field_70170_p.field_72995_K) {
                    player.field_70170_p.func_72956_a(player, "legends:uppercut", 1f, 1f);
                }
                EntityLivingBase target = (EntityLivingBase) event.target;
                // 0.017453292F is pi/180, so this converts field_70177_z from degrees to radians.
                // For example, 90 becomes about 1.5708.
                float yawRadians = player.field_70177_z * 0.017453292F;
                // Pushes the target 0.1 along the direction of that angle using the -sin/cos pair.
                // At 0 the change is (0, +0.1); at 90 degrees it is (-0.1, 0).
                target.field_70159_w -= (double) (MathHelper.func_76126_a(yawRadians) * 0.1D);
                target.field_70179_y += (double) (MathHelper.func_76134_b(yawRadians) * 0.1D);
                // A player target uses a flat base of 10F. Any other target uses 10 plus the
                // strength amplifier.
                DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, event.target instanceof EntityPlayer ? 10F : StatusAbility.strength.getAmplifier(player) + 10, false, false));
                LegendsEffects.addNausea(target, 100, 4);
                // For a player on the EntityPlayerMP side, the current motion fields are sent to
                // that player's own connection in a velocity packet.
                if (target instanceof EntityPlayerMP) {
                    EntityPlayerMP mp = (EntityPlayerMP)target;
                    mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
                }
                // This runs after the packet is built, so the 0.25 added here is not part of what
                // was sent.
                target.func_70024_g(0, 0.25D, 0);
                LegendsProperties.UPPERCUT.set(player, false);
            }

            // Only a SUPER_SOLDIER value from 1 to 79 triggers the drop kick. Values of 80 or more
            // are left unchanged.
            if (LegendsProperties.SUPER_SOLDIER.get(player) < 80 && LegendsProperties.SUPER_SOLDIER.get(player) > 0) {
                PowersHandler.dropKick(player, 10);
                LegendsProperties.SUPER_SOLDIER.set(player, 0);
            }

            // Any positive timer triggers dropKick(player, 10) and is then cleared. This runs
            // before the DROP_KICK check below.
            if (LegendsProperties.DROP_KICK_TIMER.get(player) > 0) {
                PowersHandler.dropKick(player, 10);
                LegendsProperties.DROP_KICK_TIMER.set(player, 0);
            }

            // DROP_KICK is not reset here. Each hit while it is positive deals damage and may
            // lunge.
            if (LegendsProperties.DROP_KICK.get(player) > 0) {
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target = (EntityPlayer) event.target;
                    if (target != null && !GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                        if (!target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "legends:dropkick", 1f, 1f);
                            }
                            // Base 70F while wearing the Captain America suit, otherwise 20F.
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, SuitCheckerHelper.isWearingCaptainAmerica(player) ? 70F : 20F, false, false));
                            // The attacker lunges only while able to move, not slowed, and not
                            // grounded. The push is a full unit along the facing angle, ten times
                            // the Uppercut push.
                            if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player)) {
                                float yawRadians = player.field_70177_z * 0.017453292F;
                                player.field_70159_w -= (double)(MathHelper.func_76126_a(yawRadians) * 1F);
                                player.field_70179_y += (double)(MathHelper.func_76134_b(yawRadians) * 1F);
                                // Knockback of only 0.2 is applied to the target after the lunge.
                                DamageHelper.knockback(event.target, player, 0.2D);
                            }
                        }
                    }
                } else if (event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer)) {
                    EntityLivingBase target = (EntityLivingBase) event.target;
                    // The null check never fails after the instanceof test. Only the
                    // earlier-cancellation test matters.
                    if (target != null && !event.isCanceled()) {
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "legends:dropkick", 1f, 1f);
                        }
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, SuitCheckerHelper.isWearingCaptainAmerica(player) ? 70 : 20, false, false));
                        if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player)) {
                            float yawRadians = player.field_70177_z * 0.017453292F;
                            player.field_70159_w -= (double) (MathHelper.func_76126_a(yawRadians) * 1F);
                            player.field_70179_y += (double) (MathHelper.func_76134_b(yawRadians) * 1F);
                            DamageHelper.knockback(event.target, player, 0.2D);
                        }
                    }
                }
            }

            //Unbreakable Will
            if (LegendsProperties.UNBREAKABLE_WILL.get(player) > 0) {
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target = (EntityPlayer) event.target;
                    if (target != null && !GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                        if (!target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                            // Unlike most player branches, the third flag is false here.
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 4F, false, false));
                            PowersHandler.staggeredSync(target, 8);
                        }
                    }
                } else if (event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer)) {
                    EntityLivingBase target = (EntityLivingBase) event.target;
                    if (target != null && !event.isCanceled()) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player)+4, false, false));
                    }
                }
            }

            //World Breaker
            if (LegendsProperties.WORLD_BREAKER.get(player) > 0 && !LegendsProperties.SIZE_CHANGED.get(player) && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase)event.target;
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target1 = (EntityPlayer) event.target;
                    if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1)) {
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "random.explode", 0.5f, 1.0F);
                        }
                        DamageHelper.attack(target1, player, LegendsDamageSource.causeBrutalityDamage(target1, player, 5), DamageHelper.getProperDamage(target, player, 4F, false, false));
                        PowersHandler.staggeredSync(target1, 5);
                        // Two slowness calls run in order, 40 then 10. The same pair is used for
                        // mobs below.
                        LegendsEffects.addSlowness((EntityPlayer) target, 40, 100);
                        target1.field_70159_w = 0;
                        target1.field_70179_y = 0;
                        target1.field_70181_x -= 10D;
                        LegendsEffects.addSlowness(target1, 10, 100);
                    }
                }
                else if (event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer)) {
                    EntityLivingBase target1 = (EntityLivingBase)event.target;
                    if (!player.field_70170_p.field_72995_K) {
                        player.field_70170_p.func_72956_a(player, "random.explode", 0.5f, 1.0F);
                    }
                    DamageHelper.attack(target1, player, LegendsDamageSource.causeBrutalityDamage(target1, player, 5), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player)+4, false, false));
                    LegendsEffects.addSlowness(target1, 40, 100);
                    target1.field_70159_w = 0;
                    target1.field_70179_y = 0;
                    target1.field_70181_x -= 10D;
                    LegendsEffects.addSlowness(target1, 10, 100);
                }
            }

            //Heated Rage
            if (LegendsProperties.HEATED_RAGE.get(player) > 0 && !LegendsProperties.SIZE_CHANGED.get(player)) {
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target = (EntityPlayer) event.target;
                    // The player branch needs the attacker to have a character. The mob branch
                    // does not check for one.
                    if (LegendsHelper.getCharacter(player) != null) {
                        if (target != null && !target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                            if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                                // func_70015_d(5) is applied before the damage in both branches.
                                target.func_70015_d(5);
                                DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 2F, false, false));
                            }
                        }
                    }
                }
                else if (!(event.target instanceof EntityPlayer) && event.target instanceof EntityLivingBase) {
                    event.target.func_70015_d(5);
                    // Mob damage is the raw strength amplifier plus 2, with no getProperDamage
                    // call.
                    DamageHelper.attack(event.target, player, LegendsDamageSource.causeBrutalityDamage(event.target, player, 5), StatusAbility.strength.getAmplifier(player)+2);
                }
            }

            //Abomination fear
            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Abomination && event.target instanceof EntityLivingBase && PlayerHelper.isUsingCombat(player)) {
                if (event.target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target) && !GuildHelper.isAllied(player, (EntityPlayer)event.target)) {
                        DamageHelper.attack((EntityPlayer) event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityPlayer)event.target, player, 5), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 4F, true, false));
                        LegendsEffects.addBlindness((EntityPlayer)event.target, 150, 5);
                        LegendsEffects.addNausea((EntityPlayer)event.target, 150, 3);
                        LegendsEffects.addSlowness((EntityPlayer)event.target, 8, 100);
                        PowersHandler.staggeredSync((EntityPlayer) event.target, 5);
                    }
                }
                else if (!(event.target instanceof EntityPlayer)) {
                    LegendsEffects.addBlindness((EntityLivingBase)event.target, 150, 5);
                    LegendsEffects.addNausea((EntityLivingBase)event.target, 150, 3);
                    LegendsEffects.addSlowness((EntityLivingBase)event.target, 8, 100);
                    // Mobs get the debuffs on every hit but take damage only when getTicks(player)
                    // is even.
                    if (LegendsHelper.getTicks(player) % 2 == 0)
                        DamageHelper.attack((EntityLivingBase) event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityLivingBase)event.target, player, 5), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, StatusAbility.strength.getAmplifier(player)+4, false, false));
                }
            }

            //Martian Disruptor
            if (LegendsProperties.DISRUPTOR.get(player) && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase) event.target;
                if (target instanceof EntityPlayer) {
                    EntityPlayer playerTarget = (EntityPlayer) target;
                    if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
                        DamageHelper.attack(playerTarget, player, LegendsDamageSource.causePhasingDamage(playerTarget, player, 5, false), 20F);
                        // With the Martian Manhunter suit, a player target is slowed (100, 100)
                        // instead of staggered.
                        if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
                            LegendsEffects.addSlowness(target, 100, 100);
                        }
                        else
                            PowersHandler.staggeredSync(playerTarget, 5);
                    }
                }
                else
                {
                    // Mob damage is a flat 20 plus the strength amplifier, and mobs are always
                    // slowed whatever suit is worn.
                    DamageHelper.attack(target, player, LegendsDamageSource.causePhasingDamage(target, player, 5, false), 20+StatusAbility.strength.getAmplifier(player));
                    LegendsEffects.addSlowness(target, 100, 100);
                }
                LegendsProperties.DISRUPTOR.set(player, false);
            }

            //Accelerated Decoy
            if (LegendsProperties.ACCELERATED_DECOY.get(player) > 0) {
                // combat(player, 0) runs on every attack while active, before any target check,
                // even when the target is not living.
                PowersHandler.combat(player, 0);
                if (event.target instanceof EntityLivingBase) {
                    if (event.target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) event.target) && !GuildHelper.isAllied(player, (EntityPlayer) event.target)) {
                            DamageHelper.attack((EntityPlayer) event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityPlayer) event.target, player, 5), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 3F, true, false));
                            PowersHandler.staggeredSync((EntityPlayer)event.target, 5);
                            LegendsEffects.addSlowness((EntityPlayer) event.target, 100, 5);
                            LegendsEffects.addPoison((EntityPlayer) event.target, 20, 1);
                        }
                    } else if (!(event.target instanceof EntityPlayer)) {
                        DamageHelper.attack((EntityLivingBase) event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityLivingBase) event.target, player, 5), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 3+StatusAbility.strength.getAmplifier(player), false, false));
                        LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 5);
                        LegendsEffects.addPoison((EntityLivingBase) event.target, 20, 1);
                    }
                }
            }

            //Super Sonic Punch
            if (LegendsProperties.SUPER_SONIC_PUNCH.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            // The direct target gets knockback only. It takes damage only if it is
                            // also in the area list.
                            DamageHelper.knockback((EntityPlayer) event.target, player, 2D);
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                            }
                            LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                            List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                            for (int i = 0; i < list2.size(); ++i) {
                                Entity entity1 = (Entity) list2.get(i);
                                if (entity1 instanceof EntityLivingBase) {
                                    if (entity1 instanceof  EntityPlayer) {
                                        EntityPlayer target1 = (EntityPlayer)entity1;
                                        if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                            DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), 80F);
                                            DamageHelper.knockback(entity1, player, 2D);
                                            PowersHandler.staggeredSync(target1, 5);
                                        }
                                    } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), 80F);
                                        DamageHelper.knockback(entity1, player, 2D);
                                    }
                                }
                            }
                            EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                            if (!player.field_70170_p.field_72995_K) {
                                entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                player.field_70170_p.func_72838_d(entity);
                            }
                            // Single-use charge, reset only after a valid hit.
                            LegendsProperties.SUPER_SONIC_PUNCH.set(player, 0);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        DamageHelper.knockback((EntityLivingBase)event.target, player, 2D);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                        }
                        LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                        List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                        for (int i = 0; i < list2.size(); ++i) {
                            Entity entity1 = (Entity) list2.get(i);
                            if (entity1 instanceof EntityLivingBase) {
                                if (entity1 instanceof  EntityPlayer) {
                                    EntityPlayer target1 = (EntityPlayer)entity1;
                                    if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), 80F);
                                        DamageHelper.knockback(entity1, player, 2D);

                                    }
                                } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                    DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), 80F);
                                    DamageHelper.knockback(entity1, player, 2D);

                                }
                            }
                        }
                        EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                        if (!player.field_70170_p.field_72995_K) {
                            entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                            player.field_70170_p.func_72838_d(entity);
                        }
                        LegendsProperties.SUPER_SONIC_PUNCH.set(player, 0);
                    }
                }
            }

            //Venom Punch
            if (LegendsProperties.VENOM_PUNCH.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase)event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, player, 5, false), 10F);
                            DamageHelper.knockback((EntityPlayer) event.target, player, 1D);
                            PowersHandler.staggeredSync(target, 5);
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "legends:venom_punch", 2.0f, 1.0f);
                            }
                            // Single-use charge, reset only after a valid hit.
                            LegendsProperties.VENOM_PUNCH.set(player, 0);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, player, 5, false), 10F);
                        DamageHelper.knockback((EntityLivingBase)event.target, player, 1D);
                        LegendsEffects.addSlowness(target, 100, 100);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "legends:venom_punch", 2.0f, 1.0f);
                        }
                        LegendsProperties.VENOM_PUNCH.set(player, 0);
                    }
                }
            }

            //Tooth And Nail
            if (LegendsProperties.TOOTH_AND_NAIL.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase)event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 80F);
                            DamageHelper.knockback((EntityPlayer) event.target, player, 1D);
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "legends:fist_swing1", 2.0f, 1.0f);
                                player.field_70170_p.func_72956_a(player, "legends:boneextract", 1.0f, 1.0f);
                            }
                            LegendsProperties.TOOTH_AND_NAIL.set(player, 0);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, player, 5, false), 80F);
                        DamageHelper.knockback((EntityLivingBase)event.target, player, 1D);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "legends:fist_swing1", 2.0f, 1.0f);
                            player.field_70170_p.func_72956_a(player, "legends:boneextract", 1.0f, 1.0f);
                        }
                        LegendsProperties.TOOTH_AND_NAIL.set(player, 0);
                    }
                }
            }

            //Arm Blade Scratch
            if (LegendsProperties.ARM_BLADES.get(player) > 0 && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase) event.target;
                if (target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 0, false), 1F);
                        if (!player.field_70170_p.field_72995_K) {
                            // Pitch is random in [0.8, 1.3).
                            player.field_70170_p.func_72956_a(player, "sum:clawsretract", 0.5f, (float) (0.8D + Math.random() * 0.5D));
                        }
                    }
                } else if (!(target instanceof EntityPlayer)) {
                    DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 0, false), 1F);
                    if (!player.field_70170_p.field_72995_K) {
                        player.field_70170_p.func_72956_a(player, "sum:clawsretract", 0.5f, (float) (0.8D + Math.random() * 0.5D));
                    }
                }
            }

            // All cancellations come after the power effects above, so those effects still apply
            // on a cancelled event. Cancelling stops listeners that honour it and the normal
            // attack. Earlier isCanceled checks in this method never see these.
            if (player.func_70644_a(LegendsEffects.perception)) {
                event.setCanceled(true);
            }

            if (LegendsProperties.BRASH_UNDERTAKING.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.PANTHERS_PREY.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.BATON_BASH.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.BIFROST.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.HARD_LIGHT_SHIELD.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.BERSERK_RAGE.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.ENGAGEMENT.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.ENTANGLEMENT.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.LIVING_WEAPON.get(player) > 0) {
                event.setCanceled(true);
            }

            // Constrict cancels only while the attacker's field_70154_o is not null.
            if (LegendsProperties.CONSTRICT.get(player) > 0 && player.field_70154_o != null) {
                event.setCanceled(true);
            }

            if (LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0) {
                event.setCanceled(true);
            }

            // Runs only if nothing above cancelled the event. (int)(1 + random*5) gives 1 to 5, so
            // the sound is one of mjolnir_hit1 to mjolnir_hit5.
            if (player.func_71045_bC() != null && !event.isCanceled() && (player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir || player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.stormbreaker)) {
                if (!player.field_70170_p.field_72995_K)
                    player.field_70170_p.func_72956_a(player, "sum:mjolnir_hit"+(int)(1D+(Math.random()*5D)), 1F, 1F);
            }
            // The cast assumes getCharacter returns an IronMan whenever isWearingIronMan is true.
            // Index 1 gets a pitch of 0.7 to 0.9; any other index gets 0.7 to 1.4.
            if (SuitCheckerHelper.isWearingIronMan(player) && !event.isCanceled()) {
                if (!player.field_70170_p.field_72995_K)
                    if ((((IronMan)LegendsHelper.getCharacter(player)).getIndex() == 1))
                        player.field_70170_p.func_72956_a(player, "sum:ironman_hit1", 0.5F, (float) (0.7D+(Math.random()*0.2D)));
                    else
                        player.field_70170_p.func_72956_a(player, "sum:ironman_hit1", 0.5F, (float) (0.7D+(Math.random()*0.7D)));
            }

            // War Machine reuses the Iron Man hit sound with a pitch of 0.7 to 1.4.
            if (SuitCheckerHelper.isWearingWarMachine(player) && !event.isCanceled()) {
                if (!player.field_70170_p.field_72995_K)
                    player.field_70170_p.func_72956_a(player, "sum:ironman_hit1", 0.5F, (float) (0.7D+(Math.random()*0.7D)));
            }

            // Needs both the Wolverine suit and TOGGLE_CLAWS on. Pitch is 0.8 to 1.6, wider than
            // the Arm Blade range.
            if (SuitCheckerHelper.isWearingWolverine(player) && LegendsProperties.TOGGLE_CLAWS.get(player) && !event.isCanceled()) {
                if (!player.field_70170_p.field_72995_K)
                    player.field_70170_p.func_72956_a(player, "sum:clawsretract", 0.5f, (float) (0.8D + Math.random() * 0.8D));
            }
        }
    }

    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {

        if (event.entityLiving instanceof EntityLivingBase) {
            // Only a rider that is a web shot is removed when its host dies. Any other rider is
            // left in place.
            if (event.entityLiving.field_70153_n != null) {
                if (event.entityLiving.field_70153_n instanceof EntityWebShoot) {
                    event.entityLiving.field_70153_n.func_70106_y();
                }
            }
        }
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        GameRules gameRules = event.player.field_70170_p.func_82736_K();
        if (!event.player.field_70170_p.field_72995_K) {
            if (PlayerHelper.wasBlackFlash(event.player)) {
                // The suit is rebuilt only when the keepInventory rule is off and the player was
                // Black Flash before dying.
                if (!gameRules.func_82766_b("keepInventory")) {
                    PlayerHelper.setBlackFlash(event.player);
                    if (PlayerHelper.getBlackFlashType(event.player) == 1) {
                        // Type 1 takes altSuitItems 0 to 3 and type 2 takes 4 to 7, each matched
                        // to slots 4 down to 1. For type 2, slot 4 gets index 4 and slot 1 gets
                        // index 7. Any other type falls back to the base suit pieces.
                        event.player.func_70062_b(4, new ItemStack((Item) BlackFlash.altSuitItems.get(0)));
                        event.player.func_70062_b(3, new ItemStack((Item) BlackFlash.altSuitItems.get(1)));
                        event.player.func_70062_b(2, new ItemStack((Item) BlackFlash.altSuitItems.get(2)));
                        event.player.func_70062_b(1, new ItemStack((Item) BlackFlash.altSuitItems.get(3)));
                    } else if (PlayerHelper.getBlackFlashType(event.player) == 2) {
                        event.player.func_70062_b(4, new ItemStack((Item) BlackFlash.altSuitItems.get(4)));
                        event.player.func_70062_b(3, new ItemStack((Item) BlackFlash.altSuitItems.get(5)));
                        event.player.func_70062_b(2, new ItemStack((Item) BlackFlash.altSuitItems.get(6)));
                        event.player.func_70062_b(1, new ItemStack((Item) BlackFlash.altSuitItems.get(7)));
                    } else {
                        event.player.func_70062_b(4, new ItemStack(BlackFlash.blackflashHelmet));
                        event.player.func_70062_b(3, new ItemStack(BlackFlash.blackflashChest));
                        event.player.func_70062_b(2, new ItemStack(BlackFlash.blackflashLegs));
                        event.player.func_70062_b(1, new ItemStack(BlackFlash.blackflashBoots));
                    }
                    if (!event.player.field_70170_p.field_72995_K) {
                        // Each of the four inventory armor indexes 3 to 0 gets 900 damage, so the
                        // rebuilt suit does not come back at full durability.
                        event.player.field_71071_by.func_70440_f(3).func_77972_a(900, event.player);
                        event.player.field_71071_by.func_70440_f(2).func_77972_a(900, event.player);
                        event.player.field_71071_by.func_70440_f(1).func_77972_a(900, event.player);
                        event.player.field_71071_by.func_70440_f(0).func_77972_a(900, event.player);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;
        GameRules gameRules = player.field_70170_p.func_82736_K();

        if (player != null) {
            if (!player.field_70170_p.field_72995_K && PlayerHelper.isBlackFlash(player)) {
                // The flag is cleared when the UUID list is null or does not contain this player's
                // UUID string. The checks below call isBlackFlash again rather than reusing this
                // result.
                if (PlayerHelper.getBlackFlashUUID() == null || (PlayerHelper.getBlackFlashUUID() != null && !PlayerHelper.getBlackFlashUUID().contains(player.func_110124_au().toString()))) {
                    LegendsProperties.IS_BLACK_FLASH.set(player, false);
                }
            }
            if (!player.field_70170_p.field_72995_K) {
                // Armor slots are matched by the suit name substring, so any item whose name
                // contains it is removed. Inventory items are removed only on an exact match with
                // one of the twelve listed suit items.
                if (!player.field_71075_bZ.field_75098_d && !PlayerHelper.isBlackFlash(player) && LegendsPacks.superheroes) {
                    // A stack whose item is null is skipped here and is never removed.
                    if (player.func_71124_b(4) != null && player.func_71124_b(4).func_77973_b() != null && player.func_71124_b(4).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash)) {
                        player.func_70062_b(4, null);
                    }
                    if (player.func_71124_b(3) != null && player.func_71124_b(3).func_77973_b() != null && player.func_71124_b(3).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash)) {
                        player.func_70062_b(3, null);
                    }
                    if (player.func_71124_b(2) != null && player.func_71124_b(2).func_77973_b() != null && player.func_71124_b(2).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash)) {
                        player.func_70062_b(2, null);
                    }
                    if (player.func_71124_b(1) != null && player.func_71124_b(1).func_77973_b() != null && player.func_71124_b(1).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash)) {
                        player.func_70062_b(1, null);
                    }
                    if (player.field_71071_by.func_146028_b(BlackFlash.blackflashHelmet)) {
                        player.field_71071_by.func_146026_a(BlackFlash.blackflashHelmet);
                    }
                    if (player.field_71071_by.func_146028_b(BlackFlash.blackflashChest)) {
                        player.field_71071_by.func_146026_a(BlackFlash.blackflashChest);
                    }
                    if (player.field_71071_by.func_146028_b(BlackFlash.blackflashLegs)) {
                        player.field_71071_by.func_146026_a(BlackFlash.blackflashLegs);
                    }
                    if (player.field_71071_by.func_146028_b(BlackFlash.blackflashBoots)) {
                        player.field_71071_by.func_146026_a(BlackFlash.blackflashBoots);
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(0))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(0));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(1))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(1));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(2))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(2));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(3))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(3));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(4))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(4));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(5))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(5));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(6))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(6));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(7))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(7));
                    }
                }
            }
        }

        // This block runs for Black Flash players whether or not the inventory-stripping block
        // above ran.
        if (PlayerHelper.isBlackFlash(player)) {
            if (player.field_71071_by.func_70445_o() != null) {
                // A suit item found on this stack both ends the Black Flash state and clears the
                // stack, with a chat notice.
                if (player.field_71071_by.func_70445_o().func_77977_a().contains(SuitInstanceHelper.blackflash)) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You are no longer Black Flash."));
                    player.field_71071_by.func_70437_b(null);
                    PlayerHelper.resetBlackFlash(player);
                }
            }
            if (!player.field_70170_p.field_72995_K) {
                if (gameRules.func_82766_b(SuperHeroesGameRules.blackFlashArmorReset)) {
                    // An empty slot, or one holding a non-suit item, resets the player. Up to four
                    // resets can happen in the same tick, one per slot.
                    if (player.func_71124_b(4) == null || (player.func_71124_b(4) != null && player.func_71124_b(4).func_77973_b() != null && !player.func_71124_b(4).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash))) {
                        PlayerHelper.resetBlackFlash(player);
                    }
                    if (player.func_71124_b(3) == null || (player.func_71124_b(3) != null && player.func_71124_b(3).func_77973_b() != null && !player.func_71124_b(3).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash))) {
                        PlayerHelper.resetBlackFlash(player);
                    }
                    if (player.func_71124_b(2) == null || (player.func_71124_b(2) != null && player.func_71124_b(2).func_77973_b() != null && !player.func_71124_b(2).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash))) {
                        PlayerHelper.resetBlackFlash(player);
                    }
                    if (player.func_71124_b(1) == null || (player.func_71124_b(1) != null && player.func_71124_b(1).func_77973_b() != null && !player.func_71124_b(1).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash))) {
                        PlayerHelper.resetBlackFlash(player);
                    }
                }
            }
        }

        // This check also applies to Black Flash players, so a suit item on this stack is always
        // cleared for anyone who fails the field check.
        if (!player.field_71075_bZ.field_75098_d) {
            if (player.field_71071_by.func_70445_o() != null && player.field_71071_by.func_70445_o().func_77977_a().contains(SuitInstanceHelper.blackflash)) {
                player.field_71071_by.func_70437_b(null);
            }
        }
    }

    @SubscribeEvent
    public void onItemToss(ItemTossEvent event) {
        EntityPlayer player = event.player;
        // Suit items can never be tossed, whatever else happens below.
        if (event.entityItem.func_92059_d().func_77977_a().contains(SuitInstanceHelper.blackflash)) {
            event.setCanceled(true);
        }
        if (event.entityItem.func_92059_d().func_77973_b() instanceof ItemMjolnir) {
            // A statue is placed only when the drop counter is at or below zero and the player is
            // neither throwing the hammer nor passing the func_71039_bw check. Otherwise the toss
            // is cancelled.
            if (LegendsProperties.DROPPED_MJOLNIR.get(player) <= 0 && !LegendsProperties.HAMMER_THROW.get(player) && !player.func_71039_bw()) {
                if (!player.field_70170_p.field_72995_K) {
                    EntityMjolnirStatue entity = new EntityMjolnirStatue(player.field_70170_p);
                    Vec3 foo = player.func_70040_Z();
                    entity.func_70903_f(true);
                    entity.func_70778_a((PathEntity) null);
                    entity.func_70624_b((EntityLivingBase) null);
                    entity.func_70904_g(true);
                    entity.func_152115_b(player.func_110124_au().toString());
                    // The statue appears one block above the player's position, rotated from the
                    // look vector.
                    entity.func_70107_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v);
                    entity.setPlacementRotation(foo, 0);
                    player.field_70170_p.func_72838_d(entity);
                    // The random float is in [0, 1), so the divisor is in [0.8, 1.2) and the pitch
                    // falls between about 0.92 and 1.375.
                    player.field_70170_p.func_72956_a(player, "sum:hammercatch", 0.5F, 1.1f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                    // Setting the counter to 1200 blocks the next statue drop until something else
                    // brings it back to zero or below.
                    LegendsProperties.DROPPED_MJOLNIR.set(player, 1200);
                }
            } else {
                event.setCanceled(true);
            }
            // A throw or use in progress always cancels the toss and zeroes the counter, even if a
            // statue was just placed.
            if (LegendsProperties.HAMMER_THROW.get(player) || player.func_71039_bw()) {
                if (LegendsProperties.DROPPED_MJOLNIR.get(player) != 0) {
                    LegendsProperties.DROPPED_MJOLNIR.set(player, 0);
                }
                event.setCanceled(true);
            }
        }
        if (event.entityItem.func_92059_d().func_77973_b() instanceof ItemStormbreaker) {
            // This follows the same rules as Mjolnir but uses its own counter, so the two hammers
            // do not block each other.
            if (LegendsProperties.DROPPED_STORMBREAKER.get(player) <= 0 && !LegendsProperties.HAMMER_THROW.get(player) && !player.func_71039_bw()) {
                if (!player.field_70170_p.field_72995_K) {
                    EntityStormbreakerStatue entity = new EntityStormbreakerStatue(player.field_70170_p);
                    Vec3 foo = player.func_70040_Z();
                    entity.func_70903_f(true);
                    entity.func_70778_a((PathEntity) null);
                    entity.func_70624_b((EntityLivingBase) null);
                    entity.func_70904_g(true);
                    entity.func_152115_b(player.func_110124_au().toString());
                    entity.func_70107_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v);
                    entity.setPlacementRotation(foo, 0);
                    player.field_70170_p.func_72838_d(entity);
                    player.field_70170_p.func_72956_a(player, "sum:hammercatch", 0.5F, 1.1f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                    LegendsProperties.DROPPED_STORMBREAKER.set(player, 1200);
                }
            } else {
                event.setCanceled(true);
            }
            if (LegendsProperties.HAMMER_THROW.get(player) || player.func_71039_bw()) {
                if (LegendsProperties.DROPPED_STORMBREAKER.get(player) != 0) {
                    LegendsProperties.DROPPED_STORMBREAKER.set(player, 0);
                }
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event) {
        EntityPlayer player = event.entityPlayer;
        World world = event.world;
        GameRules gameRules = world.func_82736_K();
        if (LegendsProperties.RECKLESSNESS.get(player) > 0) {
            if (!LegendsZones.isInLegendsZone(player)) {
                if (!player.field_70170_p.field_72995_K) {
                    if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
                        // The explosion is centred on the clicked coordinates with strength 0.5.
                        // It happens only outside Legends zones, on the server side, and when
                        // non-destructive mode is off.
                        player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 0.5F, true);
                    }
                }
            }
        }
        if (StatHelper.isAbilityActive(player, Stat.spiderSense)) {
            // Only an empty hand can trigger the roll.
            if (player.func_71045_bC() == null) {
                // Rolling from block or air clicks requires an alert value from 50 to 60
                // inclusive, which is narrower than the 30 to 60 window allowed for entity
                // interactions.
                if (PlayerHelper.getSpiderSenseAlert(player) <= 60 && PlayerHelper.getSpiderSenseAlert(player) >= 50) {
                    if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
                        TimedAbility.roll.start(player, 10);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onRolesInteract(EntityInteractEvent event) {
        if (StatHelper.isAbilityActive(event.entityPlayer, Stat.spiderSense)) {
            if (event.entityPlayer.func_71045_bC() == null) {
                if (PlayerHelper.getSpiderSenseAlert(event.entityPlayer) <= 60 && PlayerHelper.getSpiderSenseAlert(event.entityPlayer) >= 30) {
                    TimedAbility.roll.start(event.entityPlayer, 10);
                }
            }
        }
        // This pulse has no side check, so it fires for every entity interaction while energy is
        // stored and the player is neither staggered nor frozen.
        if (LegendsProperties.KINETIC_ENERGY_STORED.get(event.entityPlayer) > 0 && !StatHelper.isAbilityActive(event.entityPlayer, Stat.staggered) && !StatHelper.isAbilityActive(event.entityPlayer, Stat.frozen)) {
            PowersHandler.energyPulse(event.entityPlayer, 5);
        }
        if (LegendsProperties.CONSTRICT.get(event.entityPlayer) > 0) {
            if (!event.entityPlayer.field_70170_p.field_72995_K) {
                // Constrict starts only when both of these fields on the player are null.
                if (event.entityPlayer.field_70153_n == null && event.entityPlayer.field_70154_o == null) {
                    if (event.target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(event.entityPlayer, (EntityPlayer) event.target)) {
                            if (!((EntityPlayer) event.target).field_71075_bZ.field_75098_d) {
                                // A player target is skipped while in the same guild, while
                                // passing the field_75098_d check, while not solid, or while a
                                // teleport or bifrost counter is still above zero.
                                if (PlayerHelper.isSolid((EntityPlayer) event.target) && LegendsProperties.DRACULA_TELEPORT.get((EntityPlayer) event.target) <= 0 && LegendsProperties.BIFROST.get((EntityPlayer) event.target) <= 0) {
                                    event.entityPlayer.func_70078_a(event.target);
                                }
                            }
                        }
                    } else if (!(event.target instanceof EntityPlayer)) {
                        // Non-player targets are constricted without any of the checks that apply
                        // to players.
                        event.entityPlayer.func_70078_a(event.target);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onAnvil(AnvilUpdateEvent event) {
        // The two stacks must have equal counts. For example, 16 ingots with 16 of the other item
        // give 16 Asgardian steel.
        if (event.left.func_77973_b() instanceof ItemStainlessSteelIngot
                && (event.right.func_77973_b() == Items.field_151065_br && event.left.field_77994_a == event.right.field_77994_a)) {
            event.output = new ItemStack(RegisterItemsSuperHeroes.asgardianSteel, event.left.field_77994_a);
            // The cost is two per item, so 16 items cost 32.
            event.cost = event.left.field_77994_a * 2;
        }
    }

}
