package com.ralnonia.legends.handlers;

import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.common.Main;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.holocron1.HolocronI;
import com.ralnonia.legends.items.ItemLegendsLightsaber;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.characters.AntMan;
import com.ralnonia.superheroes.characters.Scarecrow;
import com.ralnonia.superheroes.characters.SpiderMan;
import com.ralnonia.superheroes.characters.Wasp;
import com.ralnonia.superheroes.characters.ironman.Mark5;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.MathHelper;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LegendsCommonEventHandler {

	/**
	 * Per-tick player checks: status effects, roles, movement locks, suits, morphing and
	 * ability upkeep.
	 */
	@SubscribeEvent
	public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event)
	{

		// Read for every living entity, before the player check.
		GameRules gameRules = event.entity.field_70170_p.func_82736_K();

		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entity;
			boolean isClientPlayer = Main.proxy.getPlayer() == player;
			LegendsCharacter character = LegendsHelper.getCharacter(player);
			player.refreshDisplayName();

			if(LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player)) {
				player.func_82170_o(Potion.field_76420_g.field_76415_H);

				player.func_82170_o(Potion.field_76441_p.field_76415_H);
			}
			if(!PlayerHelper.canUseInfraredVision(player) && AbilityHelper.isAbilityActive(player, Ability.infraredVision))
				AbilityHelper.removeEffectAndSync(player, Ability.infraredVision);
			//for holocron
			if(HolocronI.getLevel3Users().contains(player.func_110124_au().toString()) && player.field_70170_p.field_72995_K && LegendsProperties.getInt(player, 50) != 3)
			{
				LegendsPropertyModifier.set(player, 50, 3);
			}
			else if(HolocronI.getLevel2Users().contains(player.func_110124_au().toString()) && player.field_70170_p.field_72995_K && LegendsProperties.getInt(player, 50) != 2)
			{
				LegendsPropertyModifier.set(player, 50, 2);
			}
			else if(HolocronI.getLevel1Users().contains(player.func_110124_au().toString()) && player.field_70170_p.field_72995_K && LegendsProperties.getInt(player, 50) != 1)
			{
				LegendsPropertyModifier.set(player, 50, 1);
			}
			else if(player.field_70170_p.field_72995_K && LegendsProperties.getInt(player, 50) > 0 && !HolocronI.getLevel3Users().contains(player.func_110124_au().toString()) && !HolocronI.getLevel2Users().contains(player.func_110124_au().toString()) && !HolocronI.getLevel1Users().contains(player.func_110124_au().toString()))
			{
				LegendsPropertyModifier.set(player, 50, 0);
			}
			//end holocron
			if(character instanceof IRoleType)
			{
				IRoleType classType = (IRoleType)character;
				// The role follows the character's role every tick and is written only when it
				// differs.
				if(LegendsRoleType.getRole(player) != classType.getRoleType(player))
				{
					LegendsRoleType.setRole(player, classType.getRoleType(player));
				}
			}
			// Runs after the role sync, so a player not wearing a legends suit ends the tick with
			// an empty role.
			if(!SuitCheckerHelper.isWearingALegendsSuit(player) && LegendsRoleType.hasRole(player))
			{
				LegendsRoleType.setRole(player, "");
			}
			// Each tick the rotation fields are copied back from their previous-tick values, so
			// the view stays where it was when the lock began.
			if (PlayerHelper.cantMove(player))
			{
				PlayerHelper.setGrounded(player, 0);
				PlayerHelper.setAction(player, "none", 0);
				player.field_70159_w = 0;
				player.field_70179_y = 0;
				player.field_70125_A = player.field_70127_C;
				player.field_70177_z = player.field_70126_B;
				LegendsEffects.addSlowness(player, 10, 100);
			}

			if (PlayerHelper.isSitting(player)) {
				player.field_70159_w = 0;
				if(player.field_70122_E) player.field_70181_x = 0f;
				player.field_70179_y = 0;
				player.field_70701_bs = 0.0F;
				player.field_70702_br = 0.0F;
				player.func_70031_b(false);
				// Checked every 10 ticks. Sitting ends when func_70093_af() is true or the
				// position differs from the previous-tick position.
				if (LegendsHelper.getTicks(player) % 10 == 0) {
					if ((player.func_70093_af() || (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s))) {
						PlayerHelper.setAction(player, "none", 0);
					}
				}
			}

			if(PlayerHelper.isLying(player))
			{
				// Lying divides the two values by 100 (0.5 becomes 0.005). Crawling below divides
				// by another 10, so both together divide by 1000.
				player.field_70159_w /= 100;
				player.field_70179_y /= 100;
				player.func_70031_b(false);
			}
			if(PlayerHelper.getActionTag(player).equals("lying"))
			{
				// Re-added every tick the action tag stays "lying", so the 1000000-tick duration
				// never runs out while lying.
				AbilityHelper.addEffectAndSync(player, Ability.lying, 1000000, 0);
			}

			if(PlayerHelper.isCrawling(player))
			{
				player.field_70159_w /= 10;
				player.field_70179_y /= 10;
				player.func_70031_b(false);
			}

			// Keeps force energy at or below force potential. With potential amplifier 3 and
			// energy amplifier 5, or with energy inactive, force energy is set to 3.
			if(AbilityHelper.isAbilityActive(player, Ability.forcePotential) && (! AbilityHelper.isAbilityActive(player, Ability.forceEnergy) || AbilityHelper.isAbilityActive(player, Ability.forceEnergy) && AbilityHelper.getEffect(player, Ability.forceEnergy.id).amplifier > AbilityHelper.getEffect(player, Ability.forcePotential.id).amplifier))
			{
				PlayerHelper.setForceEnergy(player, AbilityHelper.getEffect(player, Ability.forcePotential.id).amplifier);
			}

			if(PlayerHelper.isPhaseStunned(player) && PlayerHelper.isPhasing(player))
			{
				AbilityHelper.removeEffect(player, Ability.phasing);
			}
			if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWallClimber)
			{
				IWallClimber classType = (IWallClimber)LegendsHelper.getCharacter(player);
				if(classType.isClimbing(player))
				{
					LegendsAbilities.wallClimbing(player, classType.getClimbingAmplifier(player));
				}
			}

			//panther
			if(PlayerHelper.getPantherStage(player) == 26 && SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
			{
				// Slot 3 receives the necklace in place of what was there, and slots 1, 2 and 4
				// are emptied.
				player.func_70062_b(1, null);
				player.func_70062_b(2, null);
				player.func_70062_b(3, new ItemStack(RegisterItemsSuperHeroes.pantherNecklace));
				player.func_70062_b(4, null);
			}

			if(PlayerHelper.getMark5Stage(player) == 35 && LegendsHelper.getCharacter(player) instanceof Mark5)
			{
				player.func_70062_b(1, null);
				player.func_70062_b(2, null);
				player.func_70062_b(3, null);
				player.func_70062_b(4, null);
				ItemStack case5 = new ItemStack(RegisterBlocksSuperHeroes.mark5Case);
				player.field_71071_by.func_70441_a(case5);
			}
			// Ant-Man stages are kept only for AntMan or Wasp characters.
			if(LegendsHelper.getCharacter(player) == null ||(LegendsHelper.getCharacter(player) != null) && !(LegendsHelper.getCharacter(player) instanceof AntMan) && !(LegendsHelper.getCharacter(player) instanceof Wasp))
			{
				AbilityHelper.removeEffect(player, Ability.antManStage);
			}

			// A mark5Stage effect at amplifier 0 is removed.
			if(AbilityHelper.isAbilityActive(player, Ability.mark5Stage) && AbilityHelper.getEffect(player, Ability.mark5Stage.id).amplifier == 0)
			{
				AbilityHelper.removeEffect(player, Ability.mark5Stage);
			}
			if(LegacyHelper.getLegacyClass(player) != null && !(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire))
			{
				AbilityHelper.removeEffect(player, Ability.vampireFangs);
			}
			// Flight particles are drawn on the client only.
			if (player.field_70170_p.field_72995_K) {
				if (LegendsMathHelper.underBlockCheckerFlight(player))
				{
					doFlightParticles(player, isClientPlayer);
				}
			}
			// Passes every current value back except the morph flag, which becomes false. This
			// runs when neither the active character nor the active legacy class is an IMorph.
			if((!LegacyHelper.isActive(player) && LegendsHelper.getCharacter(player) == null || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IMorph)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IMorph))) && PlayerHelper.isMorphed(player))
			{
				PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), false, PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
			}
			// All sunlight handling is skipped while field_75098_d is true.
			if(!player.field_71075_bZ.field_75098_d)
			{
				// Sunlight weakness takes precedence over the legacy vampire branch. The burn
				// checks run only on the server.
				if(AbilityHelper.isAbilityActive(player, Ability.sunlightWeakness))
				{

					if(player.field_70170_p.func_72935_r())
					{
						player.func_70013_c(1F);
						if(!player.field_70170_p.field_72995_K && !player.func_70026_G() && player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)))
						{
							PowersHandler.sunlight(player, 1);
						}
					}
				}
				else if(LegacyHelper.isActive(player))
				{
					if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire)
					{
						if(player.field_70170_p.func_72935_r())
						{
							player.func_70013_c(1F);
							if(!player.field_70170_p.field_72995_K && !player.func_70026_G() && player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)))
							{
								// Skipped only when slot 3 holds the legacy default suit helmet.
								// The sunlight call below still runs either way.
								if((player.func_82169_q(3) == null) || (player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() != LegacyDefaultSuit.helmet)) player.func_70015_d(1);
								PowersHandler.sunlight(player, 1);
							}
						}
					}
				}
			}
			if(LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof SpiderMan) || LegacyHelper.hasLegacy(player) && LegacyHelper.getLegacyClass(player) != LegacyRegistry.webcrawler && LegendsHelper.getCharacter(player) == null)
			{
				AbilityHelper.removeEffectAndSync(player, Ability.hideSpiderSenseVisual);
			}
			// Only writes when the stored value differs. The rule turned on sets the second float
			// to 1 on both sides, while turned off resets it to 0 on the server only. Every other
			// float is read back and passed through unchanged.
			if (gameRules.func_82766_b(LegendsGameRules.limitSpeed) && PlayerHelper.isSpeedCappedFloat(player) != 1.0f) {
				PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player), 1.0f, PlayerHelper.getEssenceHarvestingFloat(player), PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player),PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player), PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
			} else if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.limitSpeed) && PlayerHelper.isSpeedCappedFloat(player) != 0.0f) {
				PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player), 0.0f, PlayerHelper.getEssenceHarvestingFloat(player), PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player),PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player), PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
			}

			//dual wield
			if (PlayerHelper.isDualWielding(player) && player.func_70694_bm() != null && ! (player.func_70694_bm().func_77973_b() instanceof IDualWieldItem) && ! (player.func_70694_bm().func_77973_b() instanceof ISingleDualWield) && ! ((Object) player.func_70694_bm().func_77973_b() instanceof ItemLegendsLightsaber))
			{
				PlayerHelper.setDualWielding(player, false);
			}
			if(AbilityHelper.isAbilityActive(player, Ability.fearToxin))
			{
				PlayerHelper.setGrounded(player, 2);
			}
			if(AbilityHelper.isAbilityActive(player, Ability.terror))
			{
				if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Scarecrow)
				{
					// Smoke is spawned on the client every 50 ticks.
					if(player.field_70170_p.field_72995_K && LegendsHelper.getTicks(player) %50 == 0)LegendsHelper.doGasSmoke(player.field_70170_p, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v);
				}
			}
			if(AbilityHelper.isAbilityActive(player, Ability.mistForm) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof TheCreeper && ! AbilityHelper.isAbilityActive(player, Ability.transformed) || LegendsHelper.isVampire(player) && ! MorphHelper.isVampireBeast(player))
			{
				// Any held pickup target is released in mist form, as an untransformed TheCreeper,
				// or as a vampire not in beast form.
				if(PlayerHelper.getPickupTarget(player) != null)PowersHandler.pickup(player, 0, null);
			}

		}
	}

}
