/*
 * Defines a special, rank-5 charge power for the Jedi Consular legacy, registered as a child of
 * Force Push. Holding only arms it: when the cooldown is at its maximum, no weakness applies, at
 * least 10 energy remains and other abilities are allowed, the key's duration is set to 4. A
 * message is sent if energy or permission is lacking. The effect itself happens in execute, which
 * drains the energy, triggers PowersHandler.forceBurst with 25, puts the key on a 1000 cooldown
 * and plays sound and particle effects.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceBurst extends LegacyPower implements IForcePower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "forceBurst";
	}

	@Override
	public String getDisplayName() {
		return "Force Burst";
	}

	@Override
	public PowerType getType() {
		return PowerType.special;
	}

	@Override
	public int getRank() {
		return 5;
	}

	@Override
	public String getCost() {
		return "100";
	}
	
	@Override
	public int getDrainAmount() {
		return 10;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {}
	
	@Override
	public void onHold(EntityPlayer player){
		// Nothing is drained while holding; the energy test here only decides whether the duration
		// is set.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()){
				if(PlayerHelper.canUseOtherForceAbilities(player)){
					LegacyHelper.setDuration(player, this.getAssignedKey(player), 4);
				}else{
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				}
			}else{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}
	
	@Override
	public void execute(EntityPlayer player) {
		if(LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// If the player has a current lightsaber, it is passed to ignite with false and 0
			// before the burst fires.
			if(LightsaberHelper.getCurrentLightsaber(player) != null){
				LightsaberHelper.ignite(player, false, 0);
			}
			LegendsEffects.addSlowness(player, 20, 20);
			PlayerHelper.drainForceAmount(player, this.getDrainAmount());
			PowersHandler.forceBurst(player, 25);
			// Setting the cooldown to 1000 here means later onHold calls fail their cooldown test
			// until the value again equals its maximum.
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
			PowersHandler.aimingBothArms(player, 1, 0);
			if(LegendsHelper.getTicks(player) % 10 == 0){
				// The sound call runs only on ticks divisible by 10, so repeated execute calls do
				// not play it every tick.
				player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "portal.portal", 0.2F, 1.0F);
			}
			// Spawns 12 FORCE particles per call, but only on the client side; on a server the
			// loop runs and spawns nothing.
			for(int k = 0; k < 12; k++){
				Side side = FMLCommonHandler.instance().getSide();
				if(side.isClient()){
					// Each nextDouble value r lies in [0, 1). The first and third coordinates are
					// offset by (r - 0.5) times field_70130_N, so within half of it either way.
					// The second adds r times field_70131_O and then subtracts 0.25. The first and
					// third velocities range from -2.5 to 2.5, while the second lies in (-1, 0].
					LegendsParticles.spawnParticle(LegendsParticleType.FORCE, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D, -player.field_70170_p.field_73012_v.nextDouble(), (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D);
				}
			}
		}
	}
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(){
		return LegacyRegistry.forcePush;
	}
	
	@Override
	public String getDescription() {
		return "A chargeup of Force energy expelled in a burst. Hold for a few seconds before releasing. As your rank increases, the move becomes more powerful. If inflicts a base of 100 durability damage but adds 10 per attunement level. For example, a attunement 5 force burst does 150 durability damage while a attunement 10 force burst does 200 durability damage. Its attack damage follows the same logic, starting at 10 but having a maximum potential of dealing 100.";
	}
}
