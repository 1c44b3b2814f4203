package com.ralnonia.superheroes.handlers;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityBodyDouble;
import com.ralnonia.legends.entities.projectiles.EntityLightningStrike;
import com.ralnonia.legends.entities.projectiles.EntityParticleAcceleratorWave;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IClawsAndFangs;
import com.ralnonia.legends.management.interfaces.IDisruptor;
import com.ralnonia.legends.management.interfaces.IFireEmbodiment;
import com.ralnonia.legends.management.interfaces.IFootClaws;
import com.ralnonia.legends.management.interfaces.IHammerThrow;
import com.ralnonia.legends.management.interfaces.IShieldThrow;
import com.ralnonia.legends.management.interfaces.ISmokeAura;
import com.ralnonia.legends.management.interfaces.IUppercut;
import com.ralnonia.legends.management.interfaces.IXRay;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.characters.AntMan;
import com.ralnonia.superheroes.characters.Scarecrow;
import com.ralnonia.superheroes.characters.SpiderMan;
import com.ralnonia.superheroes.characters.Wasp;
import com.ralnonia.superheroes.entities.mobs.EntityTimeRemnant;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.legacy.LegacySymbiote;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;
import com.ralnonia.superheroes.management.interfaces.IMjolnir;
import com.ralnonia.superheroes.management.ironman.IronMan;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Event handler for living-entity updates. Every check below runs once per tick for each entity,
 * so each reset must be cheap and must not depend on the previous tick.
 */
public class SuperheroesCommonEventHandler 
{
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
                    			DamageHelper.attack(entity, player, LegendsDamageSource.causeBrutalityDamage((EntityPlayer)p, player, 0), 2F);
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
    							
    							if(target != null)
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
}
