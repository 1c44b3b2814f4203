package com.ralnonia.superheroes.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.management.ironman.IronMan;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class SuperheroesCommonEventHandler {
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


}
