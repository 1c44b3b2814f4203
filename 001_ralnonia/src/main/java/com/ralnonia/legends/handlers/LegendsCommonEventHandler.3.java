package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.gui.skilltree.GuiSkillTree;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.items.ItemLegendsLightsaber;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.ICapeMode;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.IComposure;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.INightVision;
import com.ralnonia.legends.management.interfaces.IObsession;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.IStealthMode;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.TravelToPlanetPacket;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LegendsCommonEventHandler {

	
	/** Method dictating movement and actions for current player */
	@SubscribeEvent
	public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {

		//Get access to the game rules
		GameRules gameRules = event.entity.field_70170_p.func_82736_K();

		// If the entity is a player
		if (event.entity instanceof EntityPlayer) {

			//Get the player
			EntityPlayer player = (EntityPlayer) event.entity;

			// Check if current client is the player
			boolean clientPlayer = Main.proxy.getPlayer() == player;

			// Get the current character, if any
			LegendsCharacter perso = LegendsHelper.getCharacter(player);

			//If the character or the legacy class is not null
			if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player)) {

				//Clear these potion effects
				if (player.func_70644_a(Potion.field_76420_g))
					player.func_82170_o(Potion.field_76420_g.field_76415_H);
				// While a character or legacy class is active, these two effects are stripped
				// every tick, so they cannot persist.
				if (player.func_70644_a(Potion.field_76441_p))
					player.func_82170_o(Potion.field_76441_p.field_76415_H);
			}

			//If the character is null
			if (LegendsHelper.getCharacter(player) == null) {

				//If the mask is off
				if (PlayerHelper.isMaskOff(player)) {
					//Then reset the flag
					LegendsProperties.IS_MASK_OFF.set(player, false);
				}
				//If the helmet is toggled on
				if (LegendsProperties.TOGGLE_HELMET.get(player)) {
					//Then toggle it off
					PowersHandler.toggleHelmet(player, false);
				}
			}

			//If the ticks are when the name should be refreshed
			if (LegendsHelper.getTicks(player) % 100 == 0)
				player.refreshDisplayName();

			//If not on client side and the game rule for stealth is not true and stealth is allowed
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.stealth) && LegendsProperties.IS_STEALTH_ALLOWED.get(player)) {
				//Set the flag to false
				LegendsProperties.IS_STEALTH_ALLOWED.set(player, false);
				
			}
			//If on server side and the game rule for stealth is true but the flag is wrong
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.stealth) && !LegendsProperties.IS_STEALTH_ALLOWED.get(player)) {
				//Se the flag to be true
				LegendsProperties.IS_STEALTH_ALLOWED.set(player, true);
			}
			

			//If not on client side and the game rule for phasing is false and phasing is allowed
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.noClipping) && LegendsProperties.IS_PHASING_ALLOWED.get(player)) {
				//Set the flag to false
				LegendsProperties.IS_PHASING_ALLOWED.set(player, false);
				
			}
			//If not on client side and the game rule for phasing is true and phasing is not allowed
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.noClipping) && !LegendsProperties.IS_PHASING_ALLOWED.get(player)) {
				//Se the flag to be true
				LegendsProperties.IS_PHASING_ALLOWED.set(player, true);
			}
			

			//If not on client side and the game rule for friendly fire is false and the player allows it
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.friendlyFire) && LegendsProperties.FRIENDLY_FIRE.get(player)) {
				//Set the flag to false
				LegendsProperties.FRIENDLY_FIRE.set(player, false);
				
			}
			//If not on client side and the game rule for friendly fire is true and does not allow it
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.friendlyFire) && !LegendsProperties.FRIENDLY_FIRE.get(player)) {
				//Se the flag to be true
				LegendsProperties.FRIENDLY_FIRE.set(player, true);
			}
			

			//If not on client side and the game rule for switching suits is false and the player allows it
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.switchingSuits) && LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.get(player)) {
				//Set the flag to false
				LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.set(player, false);
				
			}
			//If not on client side and the game rule for switching suits is true and does not allow it
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.switchingSuits) && !LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.get(player)) {
				//Se the flag to be true
				LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.set(player, true);
			}
			
			

			//If the game rule for speed is true and the player is not capped
			if (gameRules.func_82766_b(LegendsGameRules.limitSpeed) && !PlayerHelper.isSpeedCapped(player)) {
				//Then cap the speed
				LegendsProperties.SPEED_CAPPED.set(player, true);
			}
			//If not on client side and the game rule for speed is false and the player is capped
			else if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.limitSpeed)
					&& PlayerHelper.isSpeedCapped(player)) {
				//then uncap the player
				LegendsProperties.SPEED_CAPPED.set(player, false);
			}

			//If not on client side and the game rule for weapon restrictions is false and the player allows it
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.weaponRestrictions) && LegendsProperties.WEAPONS_RESTRICTIONS.get(player)) {
				//Set the flag to false
				LegendsProperties.WEAPONS_RESTRICTIONS.set(player, false);
			}
			//If not on client side and the game rule for weapon restrictions is true and does not allow it
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.weaponRestrictions) && !LegendsProperties.WEAPONS_RESTRICTIONS.get(player)) {
				//Se the flag to be true
				LegendsProperties.WEAPONS_RESTRICTIONS.set(player, true);
			}
			
			
			//If not on client side and the game rule for weapon damage cap is false and the player allows it
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.weaponsDamageCap) && LegendsProperties.WEAPONS_DAMAGE_CAP.get(player)) {
				//Set the flag to false
				LegendsProperties.WEAPONS_DAMAGE_CAP.set(player, false);
			}
			//If not on client side and the game rule for weapon damage cap is true and does not allow it
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.weaponsDamageCap) && !LegendsProperties.WEAPONS_DAMAGE_CAP.get(player)) {
				//Se the flag to be true
				LegendsProperties.WEAPONS_DAMAGE_CAP.set(player, true);
			}

			//If infrared vision can't be used but is still on
			if (!PlayerHelper.canUseInfraredVision(player) && LegendsProperties.INFRARED_VISION.get(player)) {
				//toggle it off
				LegendsProperties.INFRARED_VISION.set(player, false);
			}

			//If the perso is an implementation of an role type
			if (perso instanceof IRoleType) {

				//Set the role
				IRoleType ability = (IRoleType) perso;

				//If the player currently does not have that role
				if (LegendsRoleType.getRole(player) != ability.getClassAbility(player)) {

					//Then give the given role
					LegendsRoleType.setRole(player, ability.getClassAbility(player));

					
				}

			}

			//If not wearing an suit but still has a role
			if (!SuitCheckerHelper.isWearingALegendsSuit(player) && LegendsRoleType.hasRole(player)) {

				//Then clear the role
				LegendsRoleType.setRole(player, null);

			}
			
			//If the player cant move
			if (PlayerHelper.cantMove(player)) {

				//Ground the player
				PlayerHelper.setGrounded(player, 1);

				//If the player has an action and is not lying and not in a chair
				if (!PlayerHelper.getAction(player).equals("none") && !PlayerHelper.isLying(player) && !PlayerHelper.isInChair(player))
					PlayerHelper.setAction(player, "none");

				// Only horizontal motion is zeroed; vertical motion is untouched, so gravity still
				// applies.
				player.field_70159_w = 0;
				player.field_70179_y = 0;

				//Lock the player's rotation
				player.field_70125_A = player.field_70127_C;
				// Resetting to last tick's rotation undoes any turn made this tick.
				player.field_70177_z = player.field_70126_B;

				//Add the slowness potion
				LegendsEffects.addSlowness(player, 5, 10000);

			}

			//If the player has slowness
			if (LegendsEffects.hasSlowness(player)) {

				//If the slowness amp is at least 99
				if (player.func_70660_b(LegendsEffects.slowness).func_76458_c() >= 99) {

					// An amplifier of 99 or more zeroes horizontal motion outright every tick.
					// Lower amplifiers are left to the effect itself.
					player.field_70159_w = 0.0D;
					player.field_70179_y = 0.0D;

				}

				//If the player is flying
				if (PlayerHelper.hasFlight(player) || PlayerHelper.hasLevitationAnimation(player)) {

					//If they are not grounded and are near the ground of the world
					if (!PlayerHelper.isGrounded(player) && LegendsMathHelper.underBlockCheckerFlight(player)) {

						//Then stop the y motion of the player
						player.field_70181_x = 0;

					}

				}

			}

			//If the player is sitting
			if (PlayerHelper.isSitting(player)) {

				// The chair branch leaves motion alone, so sitting only freezes the player outside
				// a chair.
				if (!PlayerHelper.isInChair(player)) {
					//Freeze the player's velocities
					player.field_70159_w /= 1000.0000D;
					// The motion is divided on every tick, so it shrinks by 1000 times per tick
					// and is effectively stopped after one.
					player.field_70179_y /= 1000.0000D;

					//If the player is grounded
					if (player.field_70122_E) {

						//Freeze the player's y motion
						player.field_70181_x = 0;

					}

					//Set the player to not be sprinting
					player.func_70031_b(false);

				}

				//If the player is sneaking and doing an action
				if (player.func_70093_af() && !PlayerHelper.getAction(player).equals("none")) {

					//Then reset the action
					PlayerHelper.setAction(player, "none");

					//Remove the player from the chair
					PlayerHelper.setInChair(player, false);

				}

			}

			//If the player is in a coffin
			if (PlayerHelper.isInCoffin(player)) {

				//Constrain the player's rotations
				player.field_70177_z = LegendsProperties.FORCED_ROTATION.get(player);
				// Body and head yaw are both pinned to the stored rotation, so the player cannot
				// turn inside the coffin.
				player.field_70759_as = LegendsProperties.FORCED_ROTATION.get(player);
				player.func_70031_b(false);

				//If the player sneaks
				if (player.func_70093_af()) {
					//And the player has an action
					if (!PlayerHelper.getAction(player).equals("none")) {
						//Reset his action
						PlayerHelper.setAction(player, "none");
					}
					//Then escape the coffin
					PlayerHelper.setInCoffin(player, false, 0);
				}

			}

			//If the player is lying
			if (PlayerHelper.isLying(player)) {

				//Freeze the player's velocities
				player.field_70159_w /= 100.0000D;
				// Lying divides motion by 100 and crawling below by 10. If several postures are
				// set at once, their divisions compound in this order.
				player.field_70179_y /= 100.0000D;
				player.func_70031_b(false);

			}

			//If the player is crawling
			if (PlayerHelper.isCrawling(player)) {

				//Freeze the player's velocities
				player.field_70159_w /= 10.0000D;
				player.field_70179_y /= 10.0000D;
				player.func_70031_b(false);

			}

			//If on the client side and the player is flying or attempting to dodge
			if (player.field_70170_p.field_72995_K && (LegendsMathHelper.underBlockCheckerFlight(player)
					|| PlayerHelper.isDodging(player)))
				doFlightParticles(player, clientPlayer);

            // Morph is cleared when no active source implements IMorph. If a character and a
            // legacy class are both active, either one lacking IMorph is enough to clear it.
            if(((!LegacyHelper.isActive(player) && LegendsHelper.getCharacter(player) == null) ||
                    (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IMorph)) ||
                    (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IMorph))) &&
                    PlayerHelper.isMorphed(player))
                LegendsProperties.IS_MORPHED.set(player, false);



			//If the player is dual wielding with the wrong item
			if (PlayerHelper.isDualWielding(player) && player.func_70694_bm() != null
					&& !(player.func_70694_bm().func_77973_b() instanceof IDualWieldItem) && !(player.func_70694_bm().func_77973_b() instanceof ISingleDualWield) && !(player.func_70694_bm().func_77973_b() instanceof ItemLegendsLightsaber)
					&& LegendsProperties.DUAL_WIELDING.get(player)) {
				// An empty hand leaves dual wielding as it is. Only a held item outside the three
				// accepted kinds clears it.
				PlayerHelper.setDualWielding(player, false);
			}

            //Update brute strength
            if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBrute){
                // The character takes precedence over the legacy class; the legacy branch is only
                // reached when the character is missing or is not an IBrute. The value is written
                // only when it differs.
                IBrute brute = (IBrute)LegendsHelper.getCharacter(player);
                if(LegendsProperties.BRUTE_STRENGTH.get(player) != brute.getBruteAmplifier(player))
                    LegendsProperties.BRUTE_STRENGTH.set(player, brute.getBruteAmplifier(player));
            }
            else if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IBrute){
                IBrute brute = (IBrute)LegacyHelper.getLegacyClass(player);
                if(LegendsProperties.BRUTE_STRENGTH.get(player) != brute.getBruteAmplifier(player))
                    LegendsProperties.BRUTE_STRENGTH.set(player, brute.getBruteAmplifier(player));
            }
            // This runs after the update above, so a player who is not a brute always ends at 0,
            // whatever amplifier was just copied.
            if(!PlayerHelper.isBrute(player)) {
                if (LegendsProperties.BRUTE_STRENGTH.get(player) != 0)
                    LegendsProperties.BRUTE_STRENGTH.set(player, 0);
            }

            //Update infliction of wounding
            if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWounding){
                IWounding afflicter = (IWounding)LegendsHelper.getCharacter(player);
                // The stored strength is only refreshed while canWound is true. Otherwise the old
                // value stays until the inflictsWounding reset below zeroes it.
                if(afflicter.canWound(player) && LegendsProperties.WOUNDING_STRENGTH.get(player) != afflicter.getWoundingAmplifier(player))
                    LegendsProperties.WOUNDING_STRENGTH.set(player, afflicter.getWoundingAmplifier(player));

            }
            else if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWounding){
                IWounding afflicter = (IWounding)LegacyHelper.getLegacyClass(player);
                if(afflicter.canWound(player) && LegendsProperties.WOUNDING_STRENGTH.get(player) != afflicter.getWoundingAmplifier(player))
                    LegendsProperties.WOUNDING_STRENGTH.set(player, afflicter.getWoundingAmplifier(player));

            }
            // This comes after the update, so it overrides any amplifier copied above.
            if(!PlayerHelper.inflictsWounding(player)) {
                if (LegendsProperties.WOUNDING_STRENGTH.get(player) != 0)
                    LegendsProperties.WOUNDING_STRENGTH.set(player, 0);
            }


			// Only the character is consulted here. With no character the flag is cleared even
			// when an active legacy class could provide night vision.
			if ((LegendsHelper.getCharacter(player) == null || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof INightVision))) && LegendsProperties.NIGHT_VISION.get(player))
				LegendsProperties.NIGHT_VISION.set(player, false);

			// Composure is cleared when no active source implements IComposure, written only if it
			// is currently set.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IComposure)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IComposure)))
				if (LegendsProperties.COMPOSURE.get(player))
					LegendsProperties.COMPOSURE.set(player, false);

			// Stealth is also cleared when the source implements IStealth but canStealth returns
			// false.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && (!(LegendsHelper.getCharacter(player) instanceof IStealth) || (LegendsHelper.getCharacter(player) instanceof IStealth && !((IStealth) LegendsHelper.getCharacter(player)).canStealth(player)))) || (LegacyHelper.isActive(player) && (!(LegacyHelper.getLegacyClass(player) instanceof IStealth) || (LegacyHelper.getLegacyClass(player) instanceof IStealth && !((IStealth) LegacyHelper.getLegacyClass(player)).canStealth(player)))))
				if (LegendsProperties.STEALTH.get(player))
					LegendsProperties.STEALTH.set(player, false);

			// An empty name is the cleared state for the obsession.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IObsession)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IObsession)))
				if (PlayerHelper.hasObsession(player))
					LegendsProperties.OBSESSION_NAME.set(player, "");

			// Stealth mode is switched off through PowersHandler rather than by writing the flag
			// directly, so its full deactivation runs.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IStealthMode)) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IStealthMode && !((IStealthMode) LegendsHelper.getCharacter(player)).canActivateStealthMode(player) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IStealthMode)) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IStealthMode && !((IStealthMode) LegacyHelper.getLegacyClass(player)).canActivateStealthMode(player)))
				if (LegendsProperties.STEALTH_MODE.get(player))
					PowersHandler.stealthMode(player, false);

			// Shapeshift is dropped when no active source can shapeshift, and its timer, model
			// values and target ID are reset with it. This keeps no stale form behind.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IShapeshift)) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IShapeshift && !((IShapeshift) LegendsHelper.getCharacter(player)).canShapeshift(player) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IShapeshift)) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IShapeshift && !((IShapeshift) LegacyHelper.getLegacyClass(player)).canShapeshift(player)))
				if (LegendsProperties.SHAPESHIFT.get(player)) {
					LegendsProperties.SHAPESHIFT.set(player, false);
					if (LegendsProperties.SHAPESHIFT_TIMER.get(player) != 0.0F) LegendsProperties.SHAPESHIFT_TIMER.set(player, 0.0F);
					// These model values are written with the int 0 but compared against 0.0F.
					// Each one is only reset when non-zero.
					if (LegendsProperties.IRONSPIDER_MODEL.get(player) != 0.0F) LegendsProperties.IRONSPIDER_MODEL.set(player, 0);
					if (LegendsProperties.SYMBIOTE_SPIDERMAN_MODEL.get(player) != 0.0F) LegendsProperties.SYMBIOTE_SPIDERMAN_MODEL.set(player, 0);
					// An empty target ID is the reset state, paired with the cleared flag above.
					PlayerHelper.setShapeshiftTargetID(player, "");
				}

			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IToss)) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IToss && !((IToss) LegendsHelper.getCharacter(player)).canToss(player) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IToss)) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IToss && !((IToss) LegacyHelper.getLegacyClass(player)).canToss(player)))
				if (LegendsProperties.TOSS.get(player))
					LegendsProperties.TOSS.set(player, false);

			// The shades flag only survives while that suit is worn.
			if (!SuitCheckerHelper.isWearingFreddyKrueger(player))
				if (LegendsProperties.FREDDY_SHADES.get(player))
					LegendsProperties.FREDDY_SHADES.set(player, false);

			// Cape mode is cleared when no active source both implements ICapeMode and reports
			// hasCapeMode.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof ICapeMode)) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ICapeMode && !((ICapeMode) LegendsHelper.getCharacter(player)).hasCapeMode(player) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof ICapeMode)) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ICapeMode && !((ICapeMode) LegacyHelper.getLegacyClass(player)).hasCapeMode(player)))
				if (LegendsProperties.CAPE_MODE.get(player))
					LegendsProperties.CAPE_MODE.set(player, false);

			if (PlayerHelper.hasSecretSkin(player)) {
				// The secret skin flag is kept only for these two fixed UUIDs. For any other
				// player it is cleared every tick.
				if (!player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && !player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002")))
					PlayerHelper.setSecretSkin(player, false);
			}


			// The legacy branch only checks for the interface, not canOpenWheel. The index is
			// pushed back to 1 only when it is not 1 already, avoiding a redundant write each
			// tick.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel && !((IWeaponWheel) LegendsHelper.getCharacter(player)).canOpenWheel(player) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)))
				if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
					PlayerHelper.setWeaponWheelGadget(player, 1);

			// Here the legacy class takes precedence over the character, the reverse of the brute
			// and wounding order. When both implement ILightning, only the legacy class sets the
			// colour.
			if ((LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning))
				((ILightning) LegacyHelper.getLegacyClass(player)).setLightningColor(player);
			else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning)
				((ILightning) LegendsHelper.getCharacter(player)).setLightningColor(player);

			// The sound plays on even ticks, so every 2 ticks. Its pitch is 1.6 divided by 0.8 to
			// 1.2, giving 1.33 to 2.0.
			if (LegendsProperties.FIRE_EMBODIMENT.get(player)) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				for (int i2 = 0; i2 < 2; i2++) {

					float lok = 0.1F;
					double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					// The range -1 to 2 biases particles upward. Times lok 0.1, the vertical speed
					// is -0.1 to 0.2.
					double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 3.0F - 1.0F);
					double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

					//spawn fire particle effects

					Side side = FMLCommonHandler.instance().getSide();
					// getSide() reports the physical side, not the world's logical side. In single
					// player the integrated server thread also passes this check, so spawning is
					// gated by the physical side alone.
					if(side.isClient()){
						// Particles start at the player's position, raised by a further 0.5 while
						// flying.
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.8f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), player.field_70161_v, slowx * lok, slowy * lok, slowz * lok);
					}

				}

			}

            if (LegendsProperties.SMOKE_AURA.get(player)) {

                // This loop runs exactly once per tick.
                for (int i2 = 0; i2 < 1; i2++) {

                    //spawn smoke particle effects

                    Side side = FMLCommonHandler.instance().getSide();
                    if (side.isClient()) {
                        // Spawn points spread across the player's width and height, shifted 0.25
                        // down. Vertical speed is 0 to -1, so smoke drifts downward.
                        LegendsParticles.spawnParticle(LegendsParticleType.SMOKE_AURA,
                                player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N,
                                player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F) + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D,
                                player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N,
                                (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 1,
                                player.field_70170_p.field_73012_v.nextDouble() * -1,
                                (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 1);
                    }

                }

            }

			if (LegendsProperties.FIRE_ARMOR.get(player) > 0) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				for (int i2 = 0; i2 < 2; i2++) {

					// A small lok keeps these particles close. The vertical speed is -0.02 to
					// 0.06.
					float lok = 0.02F;
					double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 4.0F - 1.0F);
					double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

					//spawn fire particle effects

					Side side = FMLCommonHandler.instance().getSide();
					if(side.isClient()){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.3f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), player.field_70161_v, slowx * lok, slowy * lok, slowz * lok);
					}

				}

				for (int i2 = 0; i2 < 2; i2++) {

					// This second ring spawns higher, at 1.0 instead of 0.3, and spreads further,
					// with lok 0.05 against 0.02.
					float lok = 0.05F;
					double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 3.0F - 1.0F);
					double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

					//spawn fire particle effects

					Side side = FMLCommonHandler.instance().getSide();
					if(side.isClient()){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), player.field_70161_v, slowx * lok, slowy * lok, slowz * lok);
					}

				}

				Vec3 blah1 = null;
				Vec3 blah2 = null;
				
				double motionX = player.field_70165_t - player.field_70169_q;
				double motionZ = player.field_70161_v - player.field_70166_s;
				// Horizontal distance moved since the previous tick, doubled and capped at 1. For
				// example, 0.3 blocks gives 0.6, while 0.6 blocks gives 1.2, capped to 1.
				double d0 = Math.min((double) (Math.sqrt(motionX * motionX + motionZ * motionZ) * 2), 1);

				// Scales d0 by that field, falling back to 1 when it is exactly 0 so the product
				// never collapses to 0 for that reason. For example, d0 0.6 and field 0.98 give
				// 0.588.
				double we = (double) d0 * (player.field_70701_bs == 0 ? 1.0D : (double) player.field_70701_bs);


				// Offset -1.3 * we puts the emitters further back as the player moves faster. For
				// example, we 0.588 gives -0.764, and we 1 gives -1.3.
				blah1 = LegendsVectorHelper.getBackSide(player, 0.4F, true, -1.3F * we, false);
				blah2 = LegendsVectorHelper.getBackSide(player, 0.4F, false, -1.3F * we, false);

				// Each tick shares one random direction between both back emitters, so the pair
				// moves in step.
				float lok = 0.2F;
				double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

				//spawn fire particle effects

				Side side = FMLCommonHandler.instance().getSide();
				if(side.isClient()){
					// Only x and z come from the offset points; the height is taken from the
					// player's own position.
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah1.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), blah1.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah2.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), blah2.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
				}

			}

			if (LegendsProperties.FIRE_STRIKE.get(player) > 0) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				Vec3 blah1 = null;
				Vec3 blah2 = null;
				
				double motionX = player.field_70165_t - player.field_70169_q;
				double motionZ = player.field_70161_v - player.field_70166_s;
				double d0 = Math.min((double) (Math.sqrt(motionX * motionX + motionZ * motionZ) * 2), 1);

				double we = (double) d0 * (player.field_70701_bs == 0 ? 1.0D : (double) player.field_70701_bs);


				blah1 = LegendsVectorHelper.getBackSide(player, 0.4F, true, -1.3F * we, false);
				blah2 = LegendsVectorHelper.getBackSide(player, 0.4F, false, -1.3F * we, false);

				// Same back-emitter layout as fire armor, with a smaller spread of 0.05 against
				// 0.2.
				float lok = 0.05F;
				double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

				//spawn fire particle effects

				Side side = FMLCommonHandler.instance().getSide();
				if(side.isClient()){
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah1.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), blah1.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah2.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), blah2.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
				}

			}

			// Four particles per tick. The vertical range -1 to 0.5 times 0.1 gives -0.1 to 0.05,
			// so they mostly drift down.
			if (LegendsProperties.FIRE_AURA.get(player) > 0) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				for (int i2 = 0; i2 < 4; i2++) {

					float lok = 0.1F;
					double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 1.5F - 1.0F);
					double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

					Side side = FMLCommonHandler.instance().getSide();
					if(side.isClient()){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.2f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), player.field_70161_v, slowx * lok, slowy * lok, slowz * lok);
					}

				}

			}


			if (LegendsProperties.PYROKINETIC_INVISIBILITY.get(player) > 0) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				// Ten particles per tick, the densest of the fire effects, spreading evenly at up
				// to 0.15 per axis.
				for (int i2 = 0; i2 < 10; i2++) {

					float lok = 0.15F;
					double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

					Side side = FMLCommonHandler.instance().getSide();
					if(side.isClient()){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.2f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), player.field_70161_v, slowx * lok, slowy * lok, slowz * lok);
					}

				}

			}

			// This effect only shows above 5, not above 0 like the other fire effects.
			if (LegendsProperties.SCORCHED_EARTH.get(player) > 5) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				Vec3 blah1 = null;
				Vec3 blah2 = null;
				
				double motionX = player.field_70165_t - player.field_70169_q;
				double motionZ = player.field_70161_v - player.field_70166_s;
				double d0 = Math.min((double) (Math.sqrt(motionX * motionX + motionZ * motionZ) * 2), 1);

				double we = (double) d0 * (player.field_70701_bs == 0 ? 1.0D : (double) player.field_70701_bs);


				blah1 = LegendsVectorHelper.getBackSide(player, 0.4F, true, -1.3F * we, false);
				blah2 = LegendsVectorHelper.getBackSide(player, 0.4F, false, -1.3F * we, false);

				float lok = 0.05F;
				double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

				//spawn fire particle effects

				Side side = FMLCommonHandler.instance().getSide();
				if(side.isClient()){
					// Both branches add 0.5, so the height offset does not depend on flight here.
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah1.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0.5f), blah1.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah2.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0.5f), blah2.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
				}

			}

			// The timer must equal exactly 5 and the player must be in dimension -1, the vanilla
			// Nether ID. This fires on every tick the timer holds at 5, not only once.
			if (LegendsProperties.INVADE_NETHER_TIMER.get(player) == 5 && player.field_71093_bK == -1) {
				PacketsHandler.NETWORK.sendToServer(new TravelToPlanetPacket(player, player.field_71093_bK, RegisterDimensions.earth.getID()));
				// Only the server world sends the chat line, so the player does not get it twice
				// in single player.
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.italic + "Herobrine has temporarily banished you from The Nether."));
			}

			// Any active teleport counter forces a dismount, so the player does not travel while
			// riding.
			if (LegendsProperties.MAG_TELEPORT.get(player) > 0 || LegendsProperties.DRACULA_TELEPORT.get(player) > 0 || LegendsProperties.BIFROST.get(player) > 0) {
				// The null check avoids a dismount call when the player is not riding anything.
				if (player.field_70154_o != null) player.func_70078_a(null);
			}


			// Both sides run this handler, so the world check must come first. It short-circuits
			// on the server, which keeps the client-only Minecraft instance from being touched
			// there.
			if (player.field_70170_p.field_72995_K && Minecraft.func_71410_x().field_71462_r != null && (player.field_70153_n != null || player.field_70154_o != null || player.func_70115_ae())) {

				// The skill tree screen is closed while riding, being ridden, or when that third
				// check is true. Other screens stay open.
				if (Minecraft.func_71410_x().field_71462_r instanceof GuiSkillTree) {
					player.func_71053_j();
				}
			}

			// The sky check uses the player's floored block coordinates. The buff is granted only
			// at y of 500 or higher, and only when it is not already active, so it is renewed
			// after it lapses rather than stacked.
			if (player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) && player.field_70163_u >= 500 && !StatHelper.isAbilityActive(player, Stat.solarBuff)) {
				// 20 * 60 * 2 = 2400 ticks, which is two minutes at 20 ticks per second, at
				// amplifier 0.
				StatHelper.addEffectAndSync(player, Stat.solarBuff, 20 * 60 * 2, 0);
			}
		}

	}
}
