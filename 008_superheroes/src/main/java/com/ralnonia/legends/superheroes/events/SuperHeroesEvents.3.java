package com.ralnonia.legends.superheroes.events;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.aquaman.Aquaman;
import com.ralnonia.legends.superheroes.armors.suits.blackwidow.BlackWidow;
import com.ralnonia.legends.superheroes.armors.suits.bullseye.Bullseye;
import com.ralnonia.legends.superheroes.armors.suits.captainamerica.CaptainAmerica;
import com.ralnonia.legends.superheroes.armors.suits.daredevil.Daredevil;
import com.ralnonia.legends.superheroes.armors.suits.greengoblin.GreenGoblin;
import com.ralnonia.legends.superheroes.armors.suits.hawkeye.Hawkeye;
import com.ralnonia.legends.superheroes.armors.suits.joker.Joker;
import com.ralnonia.legends.superheroes.armors.suits.kingpin.Kingpin;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnight;
import com.ralnonia.legends.superheroes.armors.suits.robin.Robin;
import com.ralnonia.legends.superheroes.armors.suits.thor.Thor;
import com.ralnonia.legends.superheroes.armors.suits.wonderwoman.WonderWoman;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.data.player.webswing.IWebSwing;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerStatue;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.utils.PhasingGameRuleHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IGodBlast;
import com.ralnonia.legends.superheroes.utils.interfaces.IKryptonian;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EquipmentHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * These are static handlers registered on the Forge event bus for the legends_superheroes mod id,
 * so there is no per-instance state.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class SuperHeroesEvents {

    /*
     * Per-tick player handling: periodic solar energy and god blast energy updates,
     * and removal of restricted held or duplicate items.
     */
    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so each side runs this body once per player tick rather
        // than twice.
        if (event.phase == TickEvent.Phase.END) {
            // Remainder 1 makes this sync run once every 20 ticks, one tick after the multiples of
            // 100 and 300 used below, so it never shares a tick with those blocks.
            if (event.player instanceof ServerPlayer serverPlayer && serverPlayer.f_19797_ % 20 == 1) {
                PhasingGameRuleHelper.syncToClient(serverPlayer);
            }
            // These two calls have no side or tick-count check and run every END tick on both
            // sides.
            EquipmentHelper.setTrackedItem(event.player, SuperHeroesItems.MJOLNIR.get(), 1);
            EquipmentHelper.setTrackedItem(event.player, SuperHeroesItems.MJOLNIR_MCU.get(), 2);

            event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(ISuperHeroesPlayer::updateTicks);
            event.player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(IWebSwing::updateTicks);
            if(event.side.isServer()){
                clearWillpowerConstructToolsFromOpenContainer(event.player);
            }
            // Every 300 ticks is also a multiple of 100, so on those ticks this runs before the
            // solar energy update below. It uses the same Kryptonian, ability and sunlight gates,
            // plus the SOLAR_REGENERATION perk.
            if (event.player.f_19797_ % 300 == 0 && event.side.isServer()) {
                if (PlayerHelper.getPlayerCharacter(event.player) instanceof IKryptonian && !EntityHelper.hasAbility(event.player, SuperHeroesAbilities.SOLAR_DRAINAGE.get()) && !EntityHelper.checkAbilityActive(event.player, SuperHeroesAbilities.SOLAR_DRAIN.get())) {
                    if ((isInDirectSunlight(event.player)) && MasteryUtil.getPlayerCharacterPerks(event.player).contains(RegisterSuperheroesPerks.SOLAR_REGENERATION.get())) {
                        event.player.m_5634_(5.0F);
                    }
                }

            }
            //handle solar energy
            if (event.player.f_19797_ % 100 == 0) {
                if ((event.side.isServer()) && (PlayerHelper.getPlayerCharacter(event.player) instanceof IKryptonian kryptonian) && (!EntityHelper.hasAbility(event.player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())) && !(EntityHelper.checkAbilityActive(event.player, SuperHeroesAbilities.SOLAR_DRAIN.get()))) {
                    if (isInDirectSunlight(event.player)) {
                        // Solar gain happens only below 100, then the clamp below caps it: with
                        // the perk, 98 + 3 = 101 becomes 100. From 0, +3 per step reaches 100 on
                        // the 34th step (3400 ticks), and +1 per step takes 100 steps (10000
                        // ticks).
                        if (MasteryUtil.getPlayerCharacterPerks(event.player).contains(RegisterSuperheroesPerks.SOLAR_REGENERATION.get()) && kryptonian.getSolarEnergy(event.player) < 100) {
                            kryptonian.setSolarEnergy(event.player, kryptonian.getSolarEnergy(event.player) + 3);
                        } else if (kryptonian.getSolarEnergy(event.player) < 100) {
                            kryptonian.setSolarEnergy(event.player, kryptonian.getSolarEnergy(event.player) + 1);
                        }
                        if (kryptonian.getSolarEnergy(event.player) > 100) {
                            kryptonian.setSolarEnergy(event.player, 100);
                        }
                    } else {
                        // Values above 100 are not lowered here, so they stay as they are out of
                        // sunlight; only values of 100 or less lose 1 per step.
                        if (kryptonian.getSolarEnergy(event.player) <= 100) {
                            kryptonian.setSolarEnergy(event.player, kryptonian.getSolarEnergy(event.player) - 1);
                        }
                        // The clamp keeps the floor at 0, so an empty store (0 - 1 = -1) is set
                        // back to 0.
                        if (kryptonian.getSolarEnergy(event.player) < 0) {
                            kryptonian.setSolarEnergy(event.player, 0);
                        }
                    }
                }
                else if (event.side.isServer() && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IKryptonian)) {
                    event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(auxiliaryData -> _lambda$onTick$8(auxiliaryData));
                }
                //handle god blast recharge
                if (PlayerHelper.getPlayerCharacter(event.player) instanceof IGodBlast godBlast) {
                    if (event.side.isServer()) {
                        // God blast energy gains 1 per 100 ticks up to 100. Filling from 0 takes
                        // 100 steps, or 10000 ticks.
                        if (godBlast.getGodBlastEnergy(event.player) < 100) {
                            godBlast.setGodBlastEnergy(event.player, godBlast.getGodBlastEnergy(event.player) + 1);
                        }
                        if (godBlast.getGodBlastEnergy(event.player) > 100) {
                            godBlast.setGodBlastEnergy(event.player, 100);
                        }
                    }
                } else {
                    event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(auxiliaryData -> _lambda$onTick$9(auxiliaryData));
                }
            }


            // This second block shares its tick with the block above and runs after it, so any
            // energy changes are already applied.
            if (event.player.f_19797_ % 100 == 0) {


                event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(auxiliaryData -> _lambda$onTick$10(event, auxiliaryData));

                // carry receives the held stack before m_36057_ is given that stack. Here the
                // statue is launched and added to the level first, and the inventory change comes
                // last.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.MJOLNIR.get() && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Thor)) {
                    MjolnirStatue mjolnirStatue = new MjolnirStatue(event.player.m_9236_(), event.player);
                    mjolnirStatue.carry(event.player.m_21205_());
                    mjolnirStatue.m_37251_(event.player, event.player.m_146909_(), event.player.m_146908_(), 0.0F, 0.1F, 1.0F);
                    event.player.m_9236_().m_7967_(mjolnirStatue);
                    SuperHeroesPlayerHelper.droppedMjolnir(event.player, true);
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.MJOLNIR_MCU.get() && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Thor)) {
                    // In this branch m_36057_ runs right after carry, before the statue is
                    // launched and added. Keep carry ahead of it so the statue gets the stack
                    // while it is still held.
                    MjolnirMCUStatue mjolnirStatue = new MjolnirMCUStatue(event.player.m_9236_(), event.player);
                    mjolnirStatue.carry(event.player.m_21205_());
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                    mjolnirStatue.m_37251_(event.player, event.player.m_146909_(), event.player.m_146908_(), 0.0F, 0.1F, 1.0F);
                    event.player.m_9236_().m_7967_(mjolnirStatue);
                    SuperHeroesPlayerHelper.droppedMjolnir(event.player, true);
                }
                // Both Stormbreaker items trigger this, but unlike the Mjolnir branches no carry
                // call hands the stack to the statue.
                if ((event.player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER.get() || event.player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get()) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Thor)) {
                    StormbreakerStatue stormbreakerStatue = new StormbreakerStatue(event.player.m_9236_(), event.player);
                    stormbreakerStatue.m_37251_(event.player, event.player.m_146909_(), event.player.m_146908_(), 0.0F, 0.1F, 1.0F);
                    event.player.m_9236_().m_7967_(stormbreakerStatue);
                    SuperHeroesPlayerHelper.droppedStormbreaker(event.player, true);
                    event.player.m_150109_().m_36057_(event.player.m_21205_());

                }
                // Only Thor is checked here, and there is no isPlayerACharacter gate. Any non-Thor
                // player holding the umbrella is affected, whether or not they play a character.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.UMBRELLA.get() && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Thor)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());

                }
                // There is no isPlayerACharacter gate here either, so the result depends only on
                // what getPlayerCharacter returns. The checks below that carry that gate leave the
                // item alone for players who are not playing a character.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.GOBLIN_TRIDENT.get() && !(PlayerHelper.getPlayerCharacter(event.player) instanceof GreenGoblin)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                // Each check reads m_21205_ again, so after an earlier branch changes the main
                // hand, later checks see the new held stack.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.BO_STAFF.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Robin)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.CROWBAR.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Joker)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.KNIFE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Joker)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.REVOLVER.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Joker)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                // The truncheon is the only item also checked in the off hand. The m_41619_ test
                // comes first so an empty off-hand stack is skipped.
                if (!event.player.m_21206_().m_41619_() && event.player.m_21206_().m_41720_() == SuperHeroesItems.TRUNCHEON.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight)) {
                    event.player.m_150109_().m_36057_(event.player.m_21206_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.SCIMITAR.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.ANKH.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.DESERT_EAGLE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.TACTICAL_PISTOLS.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof BlackWidow)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.WIDOW_BATON.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof BlackWidow)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.HAWKEYE_BOW.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Hawkeye)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.HAWKEYE_KATANA.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Hawkeye)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.TRIDENT_OF_POSEIDON.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Aquaman)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.AMAZON_SWORD.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof WonderWoman)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.AMAZON_SHIELD.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof WonderWoman)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof CaptainAmerica)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.BILLY_CLUB.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Daredevil)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                // The lantern tools accept any character that implements IWillpower, not one
                // specific suit class.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_PICKAXE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_AXE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_HOE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_SHOVEL.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_SHEARS.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_FLINT_AND_STEEL.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.BULLSEYE_SAI.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Bullseye)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.BULLSEYE_KNIFE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Bullseye)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.OBLITERATOR_CANE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Kingpin)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                // Each duplicate check makes at most one call per item type per 100 ticks. With
                // three Mjolnirs, it takes two passes, 200 ticks, to get back to one.
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.MJOLNIR.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.MJOLNIR.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.MJOLNIR_MCU.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.MJOLNIR_MCU.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.STORMBREAKER.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.STORMBREAKER.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.STORMBREAKER_LIT.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.STORMBREAKER_LIT.get());
                }
                //also check for both existing
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.STORMBREAKER.get()) > 0 && event.player.m_150109_().m_18947_(SuperHeroesItems.STORMBREAKER_LIT.get()) > 0) {
                    removeOneOfItem(event.player, SuperHeroesItems.STORMBREAKER_LIT.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.UMBRELLA.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.UMBRELLA.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.BILLY_CLUB.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.BILLY_CLUB.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.BILLY_CLUB_LEFT.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.BILLY_CLUB_LEFT.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.BILLY_CLUB_STAFF.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.BILLY_CLUB_STAFF.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.TACTICAL_PISTOLS.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.TACTICAL_PISTOLS.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.CAP_SHIELD.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.CAP_SHIELD.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.HAWKEYE_BOW.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.HAWKEYE_BOW.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.HAWKEYE_KATANA.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.HAWKEYE_KATANA.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.OBLITERATOR_CANE.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.OBLITERATOR_CANE.get());
                }
                // A Joker still flagged as aiming without the revolver in the main hand has the
                // animation framework reset. This check only runs on the 100-tick cadence.
                if (ArmorHelper.isPlayerACharacter(event.player) && PlayerHelper.getPlayerCharacter(event.player) instanceof Joker && AnimationHelper.isAiming(event.player) && event.player.m_21205_().m_41720_() != SuperHeroesItems.REVOLVER.get()) {
                    AnimationHelper.resetFramework(event.player);
                }
                // This mirrors the Joker check above, with the Desert Eagle as the item that
                // allows aiming to continue.
                if (ArmorHelper.isPlayerACharacter(event.player) && PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight && AnimationHelper.isAiming(event.player) && event.player.m_21205_().m_41720_() != SuperHeroesItems.DESERT_EAGLE.get()) {
                    AnimationHelper.resetFramework(event.player);
                }

            }
        }
    }
}
