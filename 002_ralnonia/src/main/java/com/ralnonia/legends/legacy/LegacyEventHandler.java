/*
 * Forge event subscribers for legacy players. On every living update of a player, it clears
 * unlocked powers and the sithEyes effect while the player has no legacy. While the legacy is
 * active, it plays bat sounds on tick intervals chosen by the current morph. Only the first morph
 * branch that matches runs, so a player counts as one morph per tick.
 */
package com.ralnonia.legends.legacy;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsPlayerProperties;
import com.ralnonia.legends.morph.MorphBat;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphSymbiote;
import com.ralnonia.legends.morph.MorphVampireBeast;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class LegacyEventHandler {
	
	@SubscribeEvent
	public void powers(LivingEvent.LivingUpdateEvent event) {

		event.entity.field_70170_p.func_82736_K();

		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;

			// Clear Powers if Inactive
			if (!LegacyHelper.hasLegacy(player)) {
				// The isEmpty check means clear runs only when something is left, yet the test
				// itself repeats every tick for players without a legacy.
				if (!LegendsPlayerProperties.getData(player).powersUnlocked.isEmpty()) {
					LegendsPlayerProperties.getData(player).powersUnlocked.clear();
				}
			}

			{ // Legacy Powers
				// This runs every tick while no legacy is held, so the effect cannot stay on such
				// a player.
				if (!LegacyHelper.hasLegacy(player))
					AbilityHelper.removeEffectAndSync(player, Ability.sithEyes);
			}

			// Sounds
			if (LegacyHelper.isActive(player)) {
				if (MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) instanceof MorphBat) {
					// The two intervals overlap: at tick 300 both the loop (every 30) and the idle
					// sound (every 100) play.
					if (LegendsHelper.getTicks(player) % 30 == 0)
						player.field_70170_p.func_72956_a(player, "mob.bat.loop", 0.5F, 1.0F);
					if (LegendsHelper.getTicks(player) % 100 == 0)
						player.field_70170_p.func_72956_a(player, "mob.bat.idle", 1.0F, 1.0F);
				} else if (MorphHelper.isMorphed(player)
						&& MorphHelper.getMorphClass(player) instanceof MorphVampireBeast) {
					// A vampire beast climbing upside down makes no sound. When flying, the loop
					// plays every 30 ticks. On the ground, it plays every 60 ticks only when
					// underBlockChecker2 is true.
					if (!(PlayerHelper.isClimbingUpsidedown(player))) {
						if (PlayerHelper.isFlying(player)) {
							if (LegendsHelper.getTicks(player) % 30 == 0) {
								player.field_70170_p.func_72956_a(player, "mob.bat.loop", 1.0F, 0.5F);
							}
						} else {
							if (LegendsMathHelper.underBlockChecker2(player)) {
								if (LegendsHelper.getTicks(player) % 60 == 0) {
									player.field_70170_p.func_72956_a(player, "mob.bat.loop", 1.0F, 0.5F);
								}
							}
						}
					}
				} else if (MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) instanceof MorphSymbiote
						&& AbilityHelper.isAbilityActive(player, Ability.symbioteFlight)) {
					// This applies only while symbioteFlight is active: every 30 ticks when
					// flying, otherwise every 50 ticks under a block, at a higher first float
					// argument than the other morphs.
					if (PlayerHelper.isFlying(player)) {
						if (LegendsHelper.getTicks(player) % 30 == 0) {
							player.field_70170_p.func_72956_a(player, "mob.bat.loop", 2.0F, 0.5F);
						}
					} else {
						if (LegendsMathHelper.underBlockChecker2(player)) {
							if (LegendsHelper.getTicks(player) % 50 == 0) {
								player.field_70170_p.func_72956_a(player, "mob.bat.loop", 2.0F, 0.5F);
							}
						}
					}
				}

			}
		}
	}

	@SubscribeEvent
	public void onAttack(AttackEntityEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			player.field_70170_p.func_82736_K();
			if (event.target instanceof EntityLivingBase) {
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (LegacyHelper.isActive(player)) {
				}
			}
		}
	}
}
