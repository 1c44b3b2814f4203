/*
 * Drives the horror characters' abilities through Forge event subscribers that share per-player
 * state stored in LegendsProperties. Ability starters set counters; the player tick handler counts
 * each counter down by one and clamps it, while the living-update handlers apply an ability's
 * effects for as long as its counter is positive, often firing one-off actions at an exact count
 * such as 18, 10 or 1. Attack subscribers add damage or status to a player's melee hit and to hits
 * the player takes, and the dream-world handler moves players in and out of the dream world using
 * the dream meter and a vulnerability timer.
 */
package com.ralnonia.horror.handlers;

import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.horror.characters.WolfMan;
import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.horror.items.weapons.ItemMallet;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.entities.mobs.EntityVampireBat;
import com.ralnonia.legends.entities.projectiles.EntityBatAttack;
import com.ralnonia.legends.entities.projectiles.EntityBatSlam;
import com.ralnonia.legends.entities.projectiles.EntityBlindingBat;
import com.ralnonia.legends.entities.projectiles.EntityBloodRaze;
import com.ralnonia.legends.entities.projectiles.EntityConcussiveRoar;
import com.ralnonia.legends.entities.projectiles.EntityDemonicMegiddo;
import com.ralnonia.legends.entities.projectiles.EntityDraculaTeleport;
import com.ralnonia.legends.entities.projectiles.EntityHellfire;
import com.ralnonia.legends.entities.projectiles.EntityHowlOfTerror;
import com.ralnonia.legends.entities.projectiles.EntityPuppetString;
import com.ralnonia.legends.entities.projectiles.mobs.EntityLargeFireball;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.IDweller;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.lwjgl.input.Keyboard;

/**
 * Keeps no fields; every value these handlers read or change lives in LegendsProperties entries or
 * in helper-managed data tied to each player or entity.
 */
public class HorrorCommonEventHandler
{
    /**
     * Counts ability timers down on each player tick. Only the END phase does the work. Each
     * positive counter drops by exactly one and is then clamped, so a counter set to 20 stays
     * positive for 20 END phases. If nothing else writes it, it takes each value once on the way
     * down, which is what the exact-value triggers in onAbilities, such as 18 or 1, depend on.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event)
    {
        event.player.field_70170_p.func_82736_K();

        if (event.player instanceof EntityPlayer)
        {
            EntityPlayer player = event.player;
            LegendsHelper.getCharacter(player);

            // Strips vampire-only state on the server side at END from anyone who is neither
            // vampire nor Vrykir: blood is zeroed, blood vision is switched off through
            // PowersHandler and the fangs flag is cleared.
            if ((event.side.isServer()) && (event.phase == TickEvent.Phase.END) && (!LegendsHelper.isVampire(player)) && (!LegendsHelper.isVrykir(player)))
            {
                // Each of these writes is guarded by a check, so a player without that state sees
                // no change and nothing is written.
                if (PlayerHelper.getBloodAmount(player) > 0) PlayerHelper.setBloodMeter(player, 0);

                if (LegendsProperties.BLOOD_VISION.get(player).booleanValue()) PowersHandler.bloodVision(player, false);

                if (LegendsProperties.VAMPIRE_FANGS.get(player).booleanValue()) LegendsProperties.VAMPIRE_FANGS.set(player, Boolean.valueOf(false));
            }

            // No side test guards this block, unlike the one above, so the countdowns run wherever
            // the tick event fires and use the WithoutNotify variants. Each timer follows the same
            // pattern: decrement if positive, then clamp, which also pulls any negative value
            // written elsewhere back up to zero.
            if (event.phase == TickEvent.Phase.END)
            {
                // Sinistry leaks one point every 100 ticks while the player is not stalking, and
                // is then held within zero and getSinistryLevelMax. Example: 30 sinistry with no
                // stalking reaches 0 after 3000 ticks. Stalking freezes the decay; onAbilities and
                // onAttack are where sinistry rises.
                if ((PlayerHelper.getSinistry(player) > 0) && (LegendsHelper.getTicks(player) % 100 == 0) && (!PlayerHelper.isStalking(player))) LegendsProperties.SINISTRY_LVL.incrWithoutNotify(player, -1);
                LegendsProperties.SINISTRY_LVL.clampWithoutNotify(player, 0, PlayerHelper.getSinistryLevelMax(player));

                // Blood drains one point per 200 ticks, but only while no feeding ability is
                // running (VAMPIRE_BITE, VAMPIRIZATION, BLOOD_LUST, VAMPIRES_WRATH) and no blood
                // force move is in use, so feeding is never undercut by the drain. A full meter of
                // 100 empties after 20000 idle ticks; the clamp keeps it within 0 to 100.
                if ((PlayerHelper.getBloodAmount(player) > 0) && (LegendsHelper.getTicks(player) % 200 == 0) && (LegendsProperties.VAMPIRE_BITE.get(player).intValue() <= 0) && (LegendsProperties.VAMPIRIZATION.get(player).intValue() <= 0) && (LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0) && (LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0) && (!PlayerHelper.isUsingBloodForceMove(player))) LegendsProperties.BLOOD_AMOUNT.incrWithoutNotify(player, -1);
                LegendsProperties.BLOOD_AMOUNT.clampWithoutNotify(player, 0, 100);

                // SCARED starts the run of plain countdown timers. With Integer.MAX_VALUE as the
                // upper bound, only the zero floor is enforced for these.
                if (LegendsProperties.SCARED.get(player).intValue() > 0) LegendsProperties.SCARED.incrWithoutNotify(player, -1);
                LegendsProperties.SCARED.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.TERROR.get(player).intValue() > 0) LegendsProperties.TERROR.incrWithoutNotify(player, -1);
                LegendsProperties.TERROR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // EXHAUSTION's countdown sets how long the per-update target drain in onAbilities
                // keeps running, since that block acts only while the value is above zero.
                if (LegendsProperties.EXHAUSTION.get(player).intValue() > 0) LegendsProperties.EXHAUSTION.incrWithoutNotify(player, -1);
                LegendsProperties.EXHAUSTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.BOOGYMAN.get(player).intValue() > 0) LegendsProperties.BOOGYMAN.incrWithoutNotify(player, -1);
                LegendsProperties.BOOGYMAN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // While positive, CRIPPLE also cancels the player's own melee hits in onAttack, so
                // this countdown decides how long ordinary attacks are blocked.
                if (LegendsProperties.CRIPPLE.get(player).intValue() > 0) LegendsProperties.CRIPPLE.incrWithoutNotify(player, -1);
                LegendsProperties.CRIPPLE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.BUTCHER.get(player).intValue() > 0) LegendsProperties.BUTCHER.incrWithoutNotify(player, -1);
                LegendsProperties.BUTCHER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.MASSACRE.get(player).intValue() > 0) LegendsProperties.MASSACRE.incrWithoutNotify(player, -1);
                LegendsProperties.MASSACRE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // SPINNING_SAW, MASSACRE and GUT_SLICE also keep the idle chainsaw contact damage
                // in onAbilities switched off while any of them is positive.
                if (LegendsProperties.SPINNING_SAW.get(player).intValue() > 0) LegendsProperties.SPINNING_SAW.incrWithoutNotify(player, -1);
                LegendsProperties.SPINNING_SAW.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.GUT_SLICE.get(player).intValue() > 0) LegendsProperties.GUT_SLICE.incrWithoutNotify(player, -1);
                LegendsProperties.GUT_SLICE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // FURY matters only in onAttack, where a positive value adds bleeding to each
                // living target hit.
                if (LegendsProperties.FURY.get(player).intValue() > 0) LegendsProperties.FURY.incrWithoutNotify(player, -1);
                LegendsProperties.FURY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.DREAMWORLD_TIMER.get(player).intValue() > 0) LegendsProperties.DREAMWORLD_TIMER.incrWithoutNotify(player, -1);
                LegendsProperties.DREAMWORLD_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // DREAMWORLD_METER refills by 5 every 2000 ticks, but only once REMEMBER_ME is
                // full at 100, only while field_72995_K is false and only while field_82175_bq is
                // false. It uses incr, not incrWithoutNotify. Example: from 0 the meter needs 20
                // such steps, 40000 ticks, to reach its clamp of 100.
                if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 2000 == 0) && (!player.field_82175_bq))
                {
                    if (PlayerHelper.getRememberMeLevel(player) == 100) LegendsProperties.DREAMWORLD_METER.incr(player, Integer.valueOf(5));
                }
                LegendsProperties.DREAMWORLD_METER.clampWithoutNotify(player, 0, 100);

                // onDreamWorld sets FREDDY_VULNURABLE_TIMER to 30 when the dream meter runs dry.
                // Values from 10 down to 1 make that handler call enterDreamWorld, so this
                // countdown sets the delay before re-entry.
                if (LegendsProperties.FREDDY_VULNURABLE_TIMER.get(player).intValue() > 0) LegendsProperties.FREDDY_VULNURABLE_TIMER.incrWithoutNotify(player, -1);
                LegendsProperties.FREDDY_VULNURABLE_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // REMEMBER_ME grows for a Freddy Krueger wearer who is in the dream world with at
                // least one other qualifying player inside 50 blocks. The gain is 2 per 50 ticks,
                // or 2 per 25 ticks when the scan counts two or more. Example: with two players
                // nearby it gains 2 every 25 ticks, so going from 0 to the clamp of 100 takes 1250
                // ticks.
                if (SuitCheckerHelper.isWearingFreddyKrueger(player))
                {
                    if ((LegendsHelper.isInDreamWorld(player)) && (LegendsHelper.areaScanPlayersExceptFreddyDreamWorld(player, 50.0D) >= 1) && (LegendsHelper.getTicks(player) % (LegendsHelper.areaScanPlayersExceptFreddyDreamWorld(player, 50.0D) >= 2 ? 25 : 50) == 0))
                    {
                        LegendsProperties.REMEMBER_ME.incrWithoutNotify(player, 2);
                    }
                    else
                    {
                        // This branch is also reached on ticks between gains, but the scan <= 0
                        // test then blocks any decay. The meter therefore falls, by 1 per 500
                        // ticks, only while no qualifying player is in range.
                        if ((LegendsProperties.REMEMBER_ME.get(player).intValue() > 0) && (LegendsHelper.getTicks(player) % 500 == 0) && (LegendsHelper.areaScanPlayersExceptFreddyDreamWorld(player, 50.0D) <= 0)) LegendsProperties.REMEMBER_ME.incrWithoutNotify(player, -1);
                    }
                }
                else
                {
                    // Non-wearers get the same slow decay here; onPlayerUpdate also sets
                    // REMEMBER_ME to 0 for anyone not wearing the suit.
                    if ((LegendsProperties.REMEMBER_ME.get(player).intValue() > 0) && (LegendsHelper.getTicks(player) % 500 == 0) && (LegendsHelper.areaScanPlayersExceptFreddyDreamWorld(player, 50.0D) <= 0)) LegendsProperties.REMEMBER_ME.incrWithoutNotify(player, -1);
                }
                // The clamp caps both gains, so a step of 2 taken at 99 ends at 100.
                LegendsProperties.REMEMBER_ME.clampWithoutNotify(player, 0, 100);

                // PULL_IN_DREAMWORLD_TICKS acts in onAbilities only while it reads exactly 1, so
                // its starting value sets the delay before the pull lands.
                if (LegendsProperties.PULL_IN_DREAMWORLD_TICKS.get(player).intValue() > 0) LegendsProperties.PULL_IN_DREAMWORLD_TICKS.incrWithoutNotify(player, -1);
                LegendsProperties.PULL_IN_DREAMWORLD_TICKS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.DADDY_LONG_ARMS.get(player).intValue() > 0) LegendsProperties.DADDY_LONG_ARMS.incrWithoutNotify(player, -1);
                LegendsProperties.DADDY_LONG_ARMS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // NIGHTMARE_PUSH and NIGHTMARE_PULL strike on every update while positive and the
                // caster is dreaming, so their length sets how many hits land.
                if (LegendsProperties.NIGHTMARE_PUSH.get(player).intValue() > 0) LegendsProperties.NIGHTMARE_PUSH.incrWithoutNotify(player, -1);
                LegendsProperties.NIGHTMARE_PUSH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.NIGHTMARE_PULL.get(player).intValue() > 0) LegendsProperties.NIGHTMARE_PULL.incrWithoutNotify(player, -1);
                LegendsProperties.NIGHTMARE_PULL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // PUPPETEER spawns strings in onAbilities only while above 100. onPlayerUpdate
                // ends it early through PowersHandler.puppeteer when the suit is off or the wearer
                // is outside the dream world.
                if (LegendsProperties.PUPPETEER.get(player).intValue() > 0) LegendsProperties.PUPPETEER.incrWithoutNotify(player, -1);
                LegendsProperties.PUPPETEER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.PUPPET_STRING.get(player).intValue() > 0) LegendsProperties.PUPPET_STRING.incrWithoutNotify(player, -1);
                LegendsProperties.PUPPET_STRING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // NIGHTMARE fires its burst in onAbilities at the value 1. Before that, the player
                // is slowed on each update while in the dream world.
                if (LegendsProperties.NIGHTMARE.get(player).intValue() > 0) LegendsProperties.NIGHTMARE.incrWithoutNotify(player, -1);
                LegendsProperties.NIGHTMARE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // VAMPIRE_INFECTION is a long countdown whose exact values drive onAbilities: chat
                // lines at 23990, 12000, 6000 and 100, and the vampire legacy class at 10.
                // Example: an infection started at 24000 shows its first line after 10 decrements.
                if (LegendsProperties.VAMPIRE_INFECTION.get(player).intValue() > 0) LegendsProperties.VAMPIRE_INFECTION.incrWithoutNotify(player, -1);
                LegendsProperties.VAMPIRE_INFECTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // While positive, VAMPIRE_BITE also pauses the blood drain above and cancels the
                // player's ordinary hits in onAttack.
                if (LegendsProperties.VAMPIRE_BITE.get(player).intValue() > 0) LegendsProperties.VAMPIRE_BITE.incrWithoutNotify(player, -1);
                LegendsProperties.VAMPIRE_BITE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.VAMPIRIZATION.get(player).intValue() > 0) LegendsProperties.VAMPIRIZATION.incrWithoutNotify(player, -1);
                LegendsProperties.VAMPIRIZATION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // BAT_SWARMING spawns two bats per update in onAbilities, so its length also sets
                // how many bats appear.
                if (LegendsProperties.BAT_SWARMING.get(player).intValue() > 0) LegendsProperties.BAT_SWARMING.incrWithoutNotify(player, -1);
                LegendsProperties.BAT_SWARMING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // BAT_SWARMING_COOLDOWN is the one countdown in this run with an upper clamp of
                // 100 instead of Integer.MAX_VALUE, so any larger value is cut to 100 on the next
                // END phase.
                if (LegendsProperties.BAT_SWARMING_COOLDOWN.get(player).intValue() > 0) LegendsProperties.BAT_SWARMING_COOLDOWN.incrWithoutNotify(player, -1);
                LegendsProperties.BAT_SWARMING_COOLDOWN.clampWithoutNotify(player, 0, 100);

                if (LegendsProperties.BLOOD_LUST.get(player).intValue() > 0) LegendsProperties.BLOOD_LUST.incrWithoutNotify(player, -1);
                LegendsProperties.BLOOD_LUST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // MIST_FORM also cancels the player's melee hits in onAttack while positive.
                if (LegendsProperties.MIST_FORM.get(player).intValue() > 0) LegendsProperties.MIST_FORM.incrWithoutNotify(player, -1);
                LegendsProperties.MIST_FORM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.VAMPIRES_WRATH.get(player).intValue() > 0) LegendsProperties.VAMPIRES_WRATH.incrWithoutNotify(player, -1);
                LegendsProperties.VAMPIRES_WRATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.WING_ATTACK.get(player).intValue() > 0) LegendsProperties.WING_ATTACK.incrWithoutNotify(player, -1);
                LegendsProperties.WING_ATTACK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.BRUTALITY.get(player).intValue() > 0) LegendsProperties.BRUTALITY.incrWithoutNotify(player, -1);
                LegendsProperties.BRUTALITY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.DEVONIAN_BEAST.get(player).intValue() > 0) LegendsProperties.DEVONIAN_BEAST.incrWithoutNotify(player, -1);
                LegendsProperties.DEVONIAN_BEAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.HARVEST_ORGAN.get(player).intValue() > 0) LegendsProperties.HARVEST_ORGAN.incrWithoutNotify(player, -1);
                LegendsProperties.HARVEST_ORGAN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FEAR_SCENT.get(player).intValue() > 0) LegendsProperties.FEAR_SCENT.incrWithoutNotify(player, -1);
                LegendsProperties.FEAR_SCENT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.JEEPERS_CREEPERS.get(player).intValue() > 0) LegendsProperties.JEEPERS_CREEPERS.incrWithoutNotify(player, -1);
                LegendsProperties.JEEPERS_CREEPERS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // WEREWOLF_BITE drives the bite loop in onAbilities, which deals damage only on
                // ticks divisible by 10 while this is positive.
                if (LegendsProperties.WEREWOLF_BITE.get(player).intValue() > 0) LegendsProperties.WEREWOLF_BITE.incrWithoutNotify(player, -1);
                LegendsProperties.WEREWOLF_BITE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.MOONLIGHT_MADNESS.get(player).intValue() > 0) LegendsProperties.MOONLIGHT_MADNESS.incrWithoutNotify(player, -1);
                LegendsProperties.MOONLIGHT_MADNESS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // HELLFIRE spawns its three projectiles in onAbilities only at the value 18, so a
                // start below 18 never fires them.
                if (LegendsProperties.HELLFIRE.get(player).intValue() > 0) LegendsProperties.HELLFIRE.incrWithoutNotify(player, -1);
                LegendsProperties.HELLFIRE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SOUL_STEAL.get(player).intValue() > 0) LegendsProperties.SOUL_STEAL.incrWithoutNotify(player, -1);
                LegendsProperties.SOUL_STEAL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // DEMONIC_MEGIDDO acts only between 21 and 119 in onAbilities, so a start above
                // 119 leaves a lead-in before any effect.
                if (LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() > 0) LegendsProperties.DEMONIC_MEGIDDO.incrWithoutNotify(player, -1);
                LegendsProperties.DEMONIC_MEGIDDO.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // DEMONIC_MEGIDDO_ORB grows instead of shrinking: it gains 0.2 per END phase up to
                // 10.0, so it refills from 0 in 50 phases. onAbilities multiplies it by 1.4 to
                // size the megiddo damage box, which gives at most 14 blocks each way.
                if (LegendsProperties.DEMONIC_MEGIDDO_ORB.get(player).floatValue() < 10.0F) LegendsProperties.DEMONIC_MEGIDDO_ORB.incrWithoutNotify(player, 0.2F);
                LegendsProperties.DEMONIC_MEGIDDO_ORB.clampWithoutNotify(player, 0.0F, 10.0F);

                // DRACULA_TELEPORT runs a phased sequence in onAbilities keyed on 165, 140, 20 and
                // 10, and cancels melee in onAttack while positive.
                if (LegendsProperties.DRACULA_TELEPORT.get(player).intValue() > 0) LegendsProperties.DRACULA_TELEPORT.incrWithoutNotify(player, -1);
                LegendsProperties.DRACULA_TELEPORT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // WAVE_OF_FIREBALLS fires at 30, 20 and 10, so a start of 30 or more yields three
                // fireballs.
                if (LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() > 0) LegendsProperties.WAVE_OF_FIREBALLS.incrWithoutNotify(player, -1);
                LegendsProperties.WAVE_OF_FIREBALLS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.BLOOD_RAZE.get(player).intValue() > 0) LegendsProperties.BLOOD_RAZE.incrWithoutNotify(player, -1);
                LegendsProperties.BLOOD_RAZE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.BAT_ATTACK.get(player).intValue() > 0) LegendsProperties.BAT_ATTACK.incrWithoutNotify(player, -1);
                LegendsProperties.BAT_ATTACK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.BLINDING_BAT.get(player).intValue() > 0) LegendsProperties.BLINDING_BAT.incrWithoutNotify(player, -1);
                LegendsProperties.BLINDING_BAT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // BAT_SLAM changes phase at 10: above it a single bat spawns per update, below it
                // slam projectiles carry bats.
                if (LegendsProperties.BAT_SLAM.get(player).intValue() > 0) LegendsProperties.BAT_SLAM.incrWithoutNotify(player, -1);
                LegendsProperties.BAT_SLAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.BAT_STORM.get(player).intValue() > 0) LegendsProperties.BAT_STORM.incrWithoutNotify(player, -1);
                LegendsProperties.BAT_STORM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.WEREWOLF_ROAR.get(player).intValue() > 0) LegendsProperties.WEREWOLF_ROAR.incrWithoutNotify(player, -1);
                LegendsProperties.WEREWOLF_ROAR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // AMBUSH forces sprinting at 15 and below and tries invisibility at exactly 10;
                // HOWL_OF_TERROR also waits until AMBUSH is 10 or lower.
                if (LegendsProperties.AMBUSH.get(player).intValue() > 0) LegendsProperties.AMBUSH.incrWithoutNotify(player, -1);
                LegendsProperties.AMBUSH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.HOWL_OF_TERROR.get(player).intValue() > 0) LegendsProperties.HOWL_OF_TERROR.incrWithoutNotify(player, -1);
                LegendsProperties.HOWL_OF_TERROR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.BATTLE_CRY.get(player).intValue() > 0) LegendsProperties.BATTLE_CRY.incrWithoutNotify(player, -1);
                LegendsProperties.BATTLE_CRY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SPREAD_THE_BEASTBLOOD.get(player).intValue() > 0) LegendsProperties.SPREAD_THE_BEASTBLOOD.incrWithoutNotify(player, -1);
                LegendsProperties.SPREAD_THE_BEASTBLOOD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Spread the Beastblood sets WEREWOLF_INFECTION to 100. When it reaches 1,
                // onAbilities assigns the werewolf legacy class, 99 decrements after infection.
                if (LegendsProperties.WEREWOLF_INFECTION.get(player).intValue() > 0) LegendsProperties.WEREWOLF_INFECTION.incrWithoutNotify(player, -1);
                LegendsProperties.WEREWOLF_INFECTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // A landed hit in onAttack can also set ROADKILL straight to 0.
                if (LegendsProperties.ROADKILL.get(player).intValue() > 0) LegendsProperties.ROADKILL.incrWithoutNotify(player, -1);
                LegendsProperties.ROADKILL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // CONCUSSIVE_ROAR spawns roar entities only while between 11 and 35, so a longer
                // start adds a silent lead-in.
                if (LegendsProperties.CONCUSSIVE_ROAR.get(player).intValue() > 0) LegendsProperties.CONCUSSIVE_ROAR.incrWithoutNotify(player, -1);
                LegendsProperties.CONCUSSIVE_ROAR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    /**
     * Keeps every character's progression values in range at each END phase: ranks are held to 1
     * through 6 and skill points to zero or more. Nothing here raises a rank or awards points; it
     * only corrects values written elsewhere. No side test is made, so it runs on whichever side
     * fires the event.
     */
    @SubscribeEvent
    public void characterProgression(TickEvent.PlayerTickEvent event)
    {
        event.player.field_70170_p.func_82736_K();

        if (event.player instanceof EntityPlayer)
        {
            EntityPlayer player = event.player;
            LegendsHelper.getCharacter(player);

            if (event.phase == TickEvent.Phase.END)
            {
                // Example: a rank written as 0 is raised to 1, and one written as 9 is cut to 6,
                // on the next END phase.
                LegendsProperties.RANK_MICHAELMYERS.clampWithoutNotify(player, 1, 6);

                LegendsProperties.SKILLPTS_MICHAELMYERS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_JASONVOORHEES.clampWithoutNotify(player, 1, 6);

                LegendsProperties.SKILLPTS_JASONVOORHEES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_LEATHERFACE.clampWithoutNotify(player, 1, 6);

                LegendsProperties.SKILLPTS_LEATHERFACE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_CHUCKY.clampWithoutNotify(player, 1, 6);

                LegendsProperties.SKILLPTS_CHUCKY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_FREDDYKRUEGER.clampWithoutNotify(player, 1, 6);

                LegendsProperties.SKILLPTS_FREDDYKRUEGER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_DRACULA.clampWithoutNotify(player, 1, 6);

                LegendsProperties.SKILLPTS_DRACULA.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_GILLMAN.clampWithoutNotify(player, 1, 6);

                LegendsProperties.SKILLPTS_GILLMAN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_THECREEPER.clampWithoutNotify(player, 1, 6);

                LegendsProperties.SKILLPTS_THECREEPER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_WOLFMAN.clampWithoutNotify(player, 1, 6);

                LegendsProperties.SKILLPTS_WOLFMAN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_DRACULA_CASTLEVANIA.clampWithoutNotify(player, 1, 6);

                LegendsProperties.SKILLPTS_DRACULA_CASTLEVANIA.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    /**
     * Applies the effects of running abilities on every living update. Players go through a long
     * chain of independent blocks, one per ability counter or stat, each acting only while its
     * counter is positive. After that, every living entity, players included, gets the stat-driven
     * status effects. Most player blocks pick targets either with getTarget at a fixed reach or by
     * scanning an expanded bounding box, and repeat their damage on each update rather than once.
     */
    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event)
    {
        // Read once and reused for the isInvincible checks that switch off both armor-repair paths
        // below.
        GameRules gameRules = event.entity.field_70170_p.func_82736_K();

        if ((event.entity instanceof EntityPlayer))
        {
            EntityPlayer player = (EntityPlayer)event.entity;

            // Sinistry repairs armor at a rate set by its level: 75 and above every 100 ticks, 50
            // to 74 every 160, 25 to 49 every 200, nothing below 25. The amount is the sinistry
            // effect's amplifier plus one. The tick test is passed in as a boolean, so the helper
            // is called on every update and told whether this one is due. Example: level 60 with
            // amplifier 0 repairs 1 on ticks divisible by 160. INTREPID or PUPPETEER above zero
            // stops the repair.
            if ((StatHelper.isAbilityActive(player, Stat.sinistry)) && (!gameRules.func_82766_b(LegendsGameRules.isInvincible)) && (LegendsProperties.INTREPID.get(player).intValue() <= 0) && (LegendsProperties.PUPPETEER.get(player).intValue() <= 0))
            {
                if (PlayerHelper.getSinistryLevel(player) >= 75) DamageHelper.repairArmorOvertime(player, StatHelper.getEffect(player, Stat.sinistry).amplifier + 1, LegendsHelper.getTicks(player) % 100 == 0, false);

                else if ((PlayerHelper.getSinistryLevel(player) >= 50) && (PlayerHelper.getSinistryLevel(player) < 75)) DamageHelper.repairArmorOvertime(player, StatHelper.getEffect(player, Stat.sinistry).amplifier + 1, LegendsHelper.getTicks(player) % 160 == 0, false);

                else if ((PlayerHelper.getSinistryLevel(player) >= 25) && (PlayerHelper.getSinistryLevel(player) < 50)) DamageHelper.repairArmorOvertime(player, StatHelper.getEffect(player, Stat.sinistry).amplifier + 1, LegendsHelper.getTicks(player) % 200 == 0, false);
            }

            // Vampires and Vrykir resting in a coffin repair armor by 5 on every 200th tick unless
            // isInvincible is on. onHit ends coffin rest as soon as the player is attacked, which
            // stops this repair.
            if ((PlayerHelper.isInCoffin(player)) && ((LegendsHelper.isVampire(player)) || (LegendsHelper.isVrykir(player))) && (!gameRules.func_82766_b(LegendsGameRules.isInvincible))) DamageHelper.repairArmorOvertime(player, 5, LegendsHelper.getTicks(player) % 200 == 0, false);

            // The dweller boost runs only while func_70013_c(1.0F) is under 0.04, and
            // DWELLER_BOOST is cleared on any update where it is not, so the boost follows that
            // threshold on every update.
            if (StatHelper.isAbilityActive(player, Stat.dweller))
            {
                boolean brightnessFlag;

                if (player.func_70013_c(1.0F) < 0.04D)
                {
                    brightnessFlag = true;
                }
                else
                {
                    brightnessFlag = false;
                }

                if (brightnessFlag)
                {
                    LegendsAbilities.dwellerBoost(player);
                }
                else
                {
                    LegendsProperties.DWELLER_BOOST.setWithoutNotify(player, false);
                }
            }

            // Infected players without a character gain vampire traits in stages that strengthen
            // as VAMPIRE_INFECTION counts down. Fortitude 3 applies throughout. Night vision is
            // used when field_72995_K is false and isNight holds; otherwise enhancedVision is
            // applied.
            if (PlayerHelper.hasVampireInfection(player))
            {
                if (LegendsHelper.getCharacter(player) == null)
                {
                    LegendsAbilities.fortitude(player, 3);

                    if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.isNight(player.field_70170_p)))
                    {
                        PowersHandler.nightVision(player, 220, 2);
                    }
                    else
                    {
                        LegendsAbilities.enhancedVision(player);
                    }

                    // Stages by the remaining count: 12001 to 24000 gives speed and acrobatics;
                    // 6001 to 12000 adds poison immunity; any other value takes the last branch,
                    // which adds wither immunity too. The werewolf venom effect sets speed to -1
                    // and acrobatics to 0 in every stage.
                    if (player.field_70170_p.field_72995_K)
                    {
                        if ((LegendsProperties.VAMPIRE_INFECTION.get(player).intValue() <= 24000) && (LegendsProperties.VAMPIRE_INFECTION.get(player).intValue() > 12000))
                        {
                            StatusAbility.speed.run(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? -1 : 1, -1);

                            StatusAbility.acrobatics.run(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? 0 : 1);
                        }
                        else
                        {
                            if ((LegendsProperties.VAMPIRE_INFECTION.get(player).intValue() <= 12000) && (LegendsProperties.VAMPIRE_INFECTION.get(player).intValue() > 6000))
                            {
                                StatusAbility.speed.run(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? -1 : 1, -1);

                                StatusAbility.acrobatics.run(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? 0 : 1);

                                LegendsImmunities.poison(player);
                            }
                            else
                            {
                                StatusAbility.speed.run(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? -1 : 1, -1);

                                StatusAbility.acrobatics.run(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? 0 : 1);

                                LegendsImmunities.poison(player);

                                LegendsImmunities.wither(player);
                            }
                        }
                    }

                    // Each message is tied to one exact counter value, and the counter falls by
                    // one per END phase, so each line is sent once as the infection passes that
                    // value. A value skipped by a direct set is never announced.
                    if (!player.field_70170_p.field_72995_K)
                    {
                        if (LegendsProperties.VAMPIRE_INFECTION.get(player).intValue() == 23990)
                        {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.italic + "You grow colder as your senses begin to change."));
                        }
                        else
                        {
                            if (LegendsProperties.VAMPIRE_INFECTION.get(player).intValue() == 12000)
                            {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.italic + "You gain a sudden thirst for blood."));
                            }
                            else
                            {
                                if (LegendsProperties.VAMPIRE_INFECTION.get(player).intValue() == 6000)
                                {
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.italic + "Your thirst for blood increases."));
                                }
                                else
                                {
                                    if (LegendsProperties.VAMPIRE_INFECTION.get(player).intValue() == 100)
                                    {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.italic + "You give in to the darkness..."));
                                    }
                                }
                            }
                        }
                    }
                }

                // Sent on any update where field_72995_K is false and the world's func_72820_D()
                // returns exactly 0.
                if ((!player.field_70170_p.field_72995_K) && (player.field_70170_p.func_72820_D() == 0L) && (!player.field_70170_p.field_72995_K))
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.italic + "The sunlight burns your pale skin."));
                }

                // The vampire class is granted only when the player has no legacy class yet and
                // the countdown reads exactly 10. This sits outside the no-character test, so
                // characters reach it too.
                if ((!player.field_70170_p.field_72995_K) && (LegacyHelper.getLegacyClass(player) == null) && (LegendsProperties.VAMPIRE_INFECTION.get(player).intValue() == 10)) LegacyHelper.setClass(LegacyRegistry.vampire, player);
            }

            // Stalking halves field_70159_w and field_70179_y on every update, the same pair that
            // other blocks zero to pin targets.
            if (PlayerHelper.isStalking(player))
            {
                player.field_70159_w /= 2.0D;

                player.field_70179_y /= 2.0D;

                // Sinistry rises while a Michael Myers wearer stalks a visible target within 50
                // blocks that is not a punching bag. The 100-tick test sits inside the 20-tick one
                // and 100 is a multiple of 20, so the rate is +10 every 100 ticks. Example: 400
                // ticks of stalking add 40.
                if ((LegendsHelper.getTarget(player, 50.0D) != null) && (StatHelper.isAbilityActive(player, Stat.sinistry)) && (player.func_70685_l(LegendsHelper.getTarget(player, 50.0D))) && (!(LegendsHelper.getTarget(player, 50.0D) instanceof EntityPunchingBag)) && (SuitCheckerHelper.isWearingMichaelMyers(player)))
                {
                    if ((LegendsHelper.getTicks(player) % 20 == 0) && (LegendsHelper.isInSameWorld(player, LegendsHelper.getTarget(player, 50.0D))))
                    {
                        if (LegendsHelper.getTicks(player) % 100 == 0) PlayerHelper.increaseSinistry(player, 10);
                    }
                }
            }

            // EXHAUSTION hits whatever getTarget finds within 50 blocks on every update while
            // positive: magic damage 5, slowness 100/3 and fatigue 100/1. Player targets in the
            // same or an allied guild are skipped, and only players also get func_71020_j(4.0F).
            if (LegendsProperties.EXHAUSTION.get(player).intValue() > 0)
            {
                Entity entity = LegendsHelper.getTarget(player, 50.0D);

                if ((entity != null) && ((entity instanceof EntityLivingBase)))
                {
                    if ((entity instanceof EntityPlayer))
                    {
                        EntityPlayer target = (EntityPlayer)entity;
                        if ((!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)))
                        {
                            target.func_71020_j(4.0F);
                            DamageHelper.attack(target, player, LegendsDamageSource.causeMagicDamage(target, player, 5, false), 5.0F);
                            LegendsEffects.addSlowness(target, 100, 3);
                            LegendsEffects.addFatigue(target, 100, 1);
                        }
                    }
                    else if (!(entity instanceof EntityPlayer))
                    {
                        DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeMagicDamage((EntityLivingBase)entity, player, 5, false), 5.0F);
                        LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 3);
                        LegendsEffects.addFatigue((EntityLivingBase)entity, 100, 1);
                    }
                }
            }

            // CRIPPLE grapples the target within 2 blocks in the same world. Every update deals
            // blunt damage 1 and applies heavy slowness, fatigue and nausea to the target and
            // slowness to the player; the fist swing animates only every 10 ticks. Only player
            // targets get the stagger sync.
            if (LegendsProperties.CRIPPLE.get(player).intValue() > 0)
            {
                Entity entity = LegendsHelper.getTarget(player, 2.0D);

                if ((entity instanceof EntityLivingBase))
                {
                    if (LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
                    {
                        if (entity != player)
                        {
                            // Zero offsets give each entity's own coordinates; only their
                            // field_72448_b components are used, in the height adjustment below.
                            Vec3 selfPos = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
                            Vec3 targetPos = VectorHelper.getOffsetCoords(entity, 0.0D, 0.0D, 0.0D);

                            if ((entity instanceof EntityPlayer))
                            {
                                EntityPlayer target = (EntityPlayer)entity;
                                if ((!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)))
                                {
                                    if (LegendsHelper.getTicks(player) % 10 == 0)
                                    {
                                        PlayerHelper.swingFist(player);
                                    }

                                    DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 1.0F);
                                    PowersHandler.staggeredSync(target, 6);
                                    LegendsEffects.addSlowness(target, 20, 100);
                                    LegendsEffects.addFatigue(target, 100, 10);
                                    LegendsEffects.addNausea(target, 100, 10);
                                    LegendsEffects.addSlowness(player, 10, 50);

                                    target.field_70159_w = 0.0D;
                                    target.field_70179_y = 0.0D;
                                    // Subtracts the height gap from the target's field_70181_x.
                                    // Example: a target 1.5 above the player loses 1.5, a level
                                    // target loses nothing, and a target below gains the
                                    // difference.
                                    entity.field_70181_x -= targetPos.field_72448_b - selfPos.field_72448_b;
                                }
                            }
                            else if (!(entity instanceof EntityPlayer))
                            {
                                if (LegendsHelper.getTicks(player) % 10 == 0)
                                {
                                    PlayerHelper.swingFist(player);
                                }

                                DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 1.0F);
                                LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
                                LegendsEffects.addFatigue((EntityLivingBase)entity, 100, 10);
                                LegendsEffects.addNausea((EntityLivingBase)entity, 100, 10);
                                LegendsEffects.addSlowness(player, 10, 50);

                                entity.field_70159_w = 0.0D;
                                entity.field_70179_y = 0.0D;
                                entity.field_70181_x -= targetPos.field_72448_b - selfPos.field_72448_b;
                            }
                        }
                    }
                }
            }

            // An active chainsaw held outside its special moves hurts anything touching the
            // player. The box grows by 2 each way when field_82175_bq is true, otherwise by 1.
            // Staggered players, and those with SPINNING_SAW, MASSACRE or GUT_SLICE running, skip
            // this, so those moves take its place.
            if ((player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b()) instanceof ItemChainsaw) && (ItemChainsaw.isActive(player.func_71045_bC())) && (!StatHelper.isAbilityActive(player, Stat.staggered)) && (LegendsProperties.SPINNING_SAW.get(player).intValue() <= 0) && (LegendsProperties.MASSACRE.get(player).intValue() <= 0) && (LegendsProperties.GUT_SLICE.get(player).intValue() <= 0))
            {
                // One roll per update, from 1 up to but not including 101; values under 2 cause
                // bleeding, about a 1 percent chance. The roll is shared by all targets, so either
                // every target hit on this update bleeds or none does.
                double chance = 1.0D + Math.random() * 100.0D;

                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(player.field_82175_bq ? 2.0D : 1.0D, player.field_82175_bq ? 2.0D : 1.0D, player.field_82175_bq ? 2.0D : 1.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        if ((!(target instanceof EntityPunchingBag)))
                        {
                            EntityLivingBase entity = (EntityLivingBase)target;
                            if ((entity instanceof EntityPlayer))
                            {
                                if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (!GuildHelper.isAllied(player, (EntityPlayer)entity)) && (LegendsHelper.canAOEHit(player, entity)))
                                {
                                    DamageHelper.attack(entity, player, LegendsDamageSource.causeBleedingDamage((EntityPlayer)entity, player, 5, false), 1.0F);

                                    if (chance < 2.0D) LegendsEffects.addBleeding(entity, 40, 1);

                                    // Sinistry +20 per qualifying target on each 100th tick, so
                                    // two targets in reach on that tick give +40.
                                    if (LegendsHelper.getTicks(player) % 100 == 0) if (!player.field_70170_p.field_72995_K) PlayerHelper.increaseSinistry(player, 20);
                                }
                            }
                            else if (!(entity instanceof EntityPlayer)) if (LegendsHelper.canAOEHit(player, entity))
                            {
                                DamageHelper.attack(entity, player, LegendsDamageSource.causeBleedingDamage(entity, player, 5, false), 1.0F);

                                if (chance < 2.0D) LegendsEffects.addBleeding(entity, 40, 1);

                                // Animals still take the damage but never add sinistry.
                                if ((!(entity instanceof EntityAnimal)) && (LegendsHelper.getTicks(player) % 100 == 0)) if (!player.field_70170_p.field_72995_K) PlayerHelper.increaseSinistry(player, 20);
                            }
                        }
                    }
                }
            }

            // Mallet BUTCHER swings on every update and hits everything within 2 blocks for blunt
            // damage 1 plus nausea 100/4. Players also get stagger 5 and slowness 10/10, while
            // mobs get slowness 10/100.
            if ((LegendsProperties.BUTCHER.get(player).intValue() > 0) && (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b()) instanceof ItemMallet))
            {
                PlayerHelper.swingFist(player);

                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        EntityLivingBase entity = (EntityLivingBase)target;
                        if ((entity instanceof EntityPlayer))
                        {
                            if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (!GuildHelper.isAllied(player, (EntityPlayer)entity)) && (LegendsHelper.canAOEHit(player, entity)))
                            {
                                DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 1.0F);

                                LegendsEffects.addNausea(entity, 100, 4);
                                LegendsEffects.addSlowness(entity, 10, 10);
                                PowersHandler.staggeredSync(entity, 5);
                            }
                        }
                        else if (!(entity instanceof EntityPlayer))
                        {
                            if (LegendsHelper.canAOEHit(player, entity))
                            {
                                DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 1.0F);

                                LegendsEffects.addNausea(entity, 100, 4);
                                LegendsEffects.addSlowness(entity, 10, 100);
                            }
                        }
                    }
                }
            }

            // SPINNING_SAW hits everything within 5 blocks for bleeding damage 5 while the
            // chainsaw stays active. The hit sound is played once per target on even ticks, so
            // several targets give several sounds on the same tick.
            if ((LegendsProperties.SPINNING_SAW.get(player).intValue() > 0) && (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b()) instanceof ItemChainsaw) && (ItemChainsaw.isActive(player.func_71045_bC())))
            {
                PlayerHelper.swingFist(player);

                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        EntityLivingBase entity = (EntityLivingBase)target;
                        if ((entity instanceof EntityPlayer))
                        {
                            if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (!GuildHelper.isAllied(player, (EntityPlayer)entity)) && (LegendsHelper.canAOEHit(player, entity)))
                            {
                                if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 2 == 0)) player.field_70170_p.func_72956_a(player, "horror:chainsawhit1", 0.5F, 1.0F);

                                DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBleedingDamage(entity, player, 5, false), 5.0F);
                            }
                        }
                        else if (!(entity instanceof EntityPlayer))
                        {
                            if (LegendsHelper.canAOEHit(player, entity))
                            {
                                if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 2 == 0)) player.field_70170_p.func_72956_a(player, "horror:chainsawhit1", 0.5F, 1.0F);

                                DamageHelper.attack(entity, player, LegendsDamageSource.causeBleedingDamage(entity, player, 5, false), 5.0F);
                            }
                        }
                    }
                }
            }

            // GUT_SLICE pins the target within 3 blocks: piercing damage 2 each update, a sound
            // every 5 ticks, heavy slowness, both horizontal fields zeroed and field_70181_x
            // lowered by 10. The player is slowed too, and only player targets get stagger 5.
            if ((LegendsProperties.GUT_SLICE.get(player).intValue() > 0) && (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b()) instanceof ItemChainsaw) && (ItemChainsaw.isActive(player.func_71045_bC())))
            {
                Entity hit = LegendsHelper.getTarget(player, 3.0D);

                if ((hit instanceof EntityLivingBase))
                {
                    if (LegendsHelper.isInSameWorld(player, (EntityLivingBase)hit))
                    {
                        EntityLivingBase entity = (EntityLivingBase)hit;
                        if ((entity instanceof EntityPlayer))
                        {
                            EntityPlayer target = (EntityPlayer)entity;
                            if ((!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)))
                            {
                                if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 5 == 0)) player.field_70170_p.func_72956_a(player, "horror:chainsawhit1", 0.5F, 1.0F);

                                DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 2.0F);
                                PowersHandler.staggeredSync(target, 5);
                                LegendsEffects.addSlowness(target, 20, 100);
                                LegendsEffects.addSlowness(player, 10, 50);

                                target.field_70159_w = 0.0D;
                                target.field_70179_y = 0.0D;
                                target.field_70181_x -= 10.0D;
                            }
                        }
                        else if (!(entity instanceof EntityPlayer))
                        {
                            if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 5 == 0)) player.field_70170_p.func_72956_a(player, "horror:chainsawhit1", 0.5F, 1.0F);

                            DamageHelper.attack(entity, player, LegendsDamageSource.causePiercingDamage(entity, player, 5, false), 2.0F);
                            LegendsEffects.addSlowness(entity, 20, 100);
                            LegendsEffects.addSlowness(player, 10, 50);

                            entity.field_70159_w = 0.0D;
                            entity.field_70179_y = 0.0D;
                            entity.field_70181_x -= 10.0D;
                        }
                    }
                }
            }

            // MASSACRE hits everything within 5 blocks for blunt damage 4 on each update; players
            // get stagger 5 and mobs slowness 100/100. onAttack cancels ordinary hits while this
            // runs.
            if ((LegendsProperties.MASSACRE.get(player).intValue() > 0) && (player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b()) instanceof ItemChainsaw) && (ItemChainsaw.isActive(player.func_71045_bC())))
            {
                PlayerHelper.swingFist(player);

                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        EntityLivingBase entity = (EntityLivingBase)target;
                        if ((entity instanceof EntityPlayer))
                        {
                            if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (!GuildHelper.isAllied(player, (EntityPlayer)entity)) && (LegendsHelper.canAOEHit(player, entity)))
                            {
                                DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 4.0F);

                                PowersHandler.staggeredSync((EntityPlayer)entity, 5);
                            }
                        }
                        else if (!(entity instanceof EntityPlayer))
                        {
                            if (LegendsHelper.canAOEHit(player, entity))
                            {
                                DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 4.0F);
                                LegendsEffects.addSlowness(entity, 100, 100);
                            }
                        }
                    }
                }
            }

            // The pull lands only while the counter reads 1; on earlier values the block does
            // nothing. The target comes from getTarget within 50 blocks and must pass canDream.
            if (LegendsProperties.PULL_IN_DREAMWORLD_TICKS.get(player).intValue() > 0)
            {
                EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);

                if ((LegendsProperties.PULL_IN_DREAMWORLD_TICKS.get(player).intValue() == 1) && (target != null) && (LegendsHelper.canDream(target)))
                {
                    if ((target instanceof EntityPlayer))
                    {
                        EntityPlayer entity = (EntityPlayer)target;
                        // A player is pulled only if not already dreaming, not a Freddy Krueger
                        // wearer and not in the caster's guild or an allied one. The pull plays
                        // the lullaby at the target, deals nightmare damage 1, adds 20
                        // REMEMBER_ME, moves the target into the dream world and slows it.
                        if ((!player.field_70170_p.field_72995_K) && (!LegendsHelper.isInDreamWorld(entity)) && (!SuitCheckerHelper.isWearingFreddyKrueger(entity)) && (!GuildHelper.isInSameGuild(player, entity)) && (!GuildHelper.isAllied(player, entity)))
                        {
                            player.field_70170_p.func_72956_a(entity, "horror:freddylullaby", 1.0F, 1.0F);
                            DamageHelper.dreamWorldAttack(entity, player, LegendsDamageSource.causeNightmareDamage(entity, player, 10, false), 1.0F);
                            PlayerHelper.increaseRememberMe(player, 20);
                            PowersHandler.enterDreamWorld(entity);
                            LegendsEffects.addSlowness(entity, 40, 5);
                        }
                    }
                    else if (LegendsHelper.canPullMobInDreamWorld(target))
                    {
                        // Mobs accepted by canPullMobInDreamWorld are not moved into the dream
                        // world; they get the lullaby and slowness, and still add 20 REMEMBER_ME.
                        EntityLivingBase entity = target;
                        if (!player.field_70170_p.field_72995_K)
                        {
                            player.field_70170_p.func_72956_a(entity, "horror:freddylullaby", 1.0F, 1.0F);
                            PlayerHelper.increaseRememberMe(player, 20);
                            LegendsEffects.addSlowness(entity, 40, 5);
                        }
                    }
                }
            }

            // DADDY_LONG_ARMS hits everything within 2 blocks except punching bags for nightmare
            // damage 1. Player targets must be in the dream world and also get stagger 5; mobs are
            // hit wherever they are.
            if (LegendsProperties.DADDY_LONG_ARMS.get(player).intValue() > 0)
            {
                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        if (!(target instanceof EntityPunchingBag))
                        {
                            EntityLivingBase entity = (EntityLivingBase)target;
                            if ((entity instanceof EntityPlayer))
                            {
                                if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (!GuildHelper.isAllied(player, (EntityPlayer)entity)) && (LegendsHelper.isInDreamWorld((EntityPlayer)entity)) && (LegendsHelper.canAOEHit(player, entity)))
                                {
                                    DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeNightmareDamage((EntityPlayer)entity, player, 5, false), 1.0F);

                                    PowersHandler.staggeredSync((EntityPlayer)entity, 5);
                                }
                            }
                            else if (!(entity instanceof EntityPlayer))
                            {
                                if (LegendsHelper.canAOEHit(player, entity)) DamageHelper.attack(entity, player, LegendsDamageSource.causeNightmareDamage(entity, player, 5, false), 1.0F);
                            }
                        }
                    }
                }
            }

            // NIGHTMARE_PUSH works only while the caster is in the dream world. The getTarget
            // result within 25 blocks must pass canBeTouched and canLiftTarget. It then takes
            // nightmare damage from getProperDamage on a base of 5 and knockback 1.0, on every
            // update while the counter is positive.
            if ((LegendsProperties.NIGHTMARE_PUSH.get(player).intValue() > 0) && (LegendsHelper.isInDreamWorld(player)))
            {
                int range = 25;
                float damage = 5.0F;
                float knockback = 6.0F;
                Vec3 selfPos = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
                Vec3 targetPos = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, range);
                Entity target = LegendsHelper.getTarget(player, range);

                if ((target != null) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) && (LegendsHelper.canLiftTarget((EntityLivingBase)target)))
                {
                    EntityLivingBase entity = (EntityLivingBase)target;
                    if ((entity instanceof EntityPlayer))
                    {
                        if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (!GuildHelper.isAllied(player, (EntityPlayer)entity)))
                        {
                            DamageHelper.attack(entity, player, LegendsDamageSource.causeNightmareDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                            DamageHelper.knockback(entity, player, 1.0D);
                        }
                    }
                    else
                    {
                        DamageHelper.attack(entity, player, LegendsDamageSource.causeNightmareDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, false, true));
                        DamageHelper.knockback(entity, player, 1.0D);
                    }
                }
            }

            // NIGHTMARE_PULL is the 50-block counterpart: base damage 10 through getProperDamage
            // and a pull of -1.2, on every update while positive and inside the dream world.
            if ((LegendsProperties.NIGHTMARE_PULL.get(player).intValue() > 0) && (LegendsHelper.isInDreamWorld(player)))
            {
                int range = 50;
                float damage = 10.0F;
                float knockback = 3.0F;
                Entity target = LegendsHelper.getTarget(player, range);

                if ((target != null) && ((target instanceof EntityLivingBase)) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)target)) && (LegendsHelper.canLiftTarget((EntityLivingBase)target)))
                {
                    EntityLivingBase entity = (EntityLivingBase)target;
                    knockback += player.func_70032_d(entity) / 2.0F;
                    if ((entity instanceof EntityPlayer))
                    {
                        if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (!GuildHelper.isAllied(player, (EntityPlayer)entity)))
                        {
                            DamageHelper.attack(entity, player, LegendsDamageSource.causeNightmareDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                            DamageHelper.pull(entity, player, -1.2D);
                        }
                    }
                    else
                    {
                        DamageHelper.attack(entity, player, LegendsDamageSource.causeNightmareDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, false, true));
                        DamageHelper.pull(entity, player, -1.2D);
                    }
                }

                knockback = 5.0F;
            }

            // PUPPETEER casts strings while above 100 and slows everyone it reaches for its whole
            // duration. Example: started at 120, strings spawn on ticks divisible by 5 during the
            // 20 updates above 100, about four strings.
            if (LegendsProperties.PUPPETEER.get(player).intValue() > 0)
            {
                if ((LegendsProperties.PUPPETEER.get(player).intValue() > 100) && (LegendsHelper.getTicks(player) % 5 == 0))
                {
                    player.field_70170_p.func_72838_d(new EntityPuppetString(player.field_70170_p, player, 2.0F));
                    // Pitch is 1.1 divided by a value in [0.8, 1.2), so it falls between about
                    // 0.92 and 1.375.
                    if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "sum:swing", 1.0F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                }

                // Reach is 10 blocks sideways but 50 vertically. Entities whose field_70153_n is
                // already an EntityPuppetString are skipped by the slowness.
                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 50.0D, 10.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        EntityLivingBase entity = (EntityLivingBase)target;
                        if (PlayerHelper.canBeTouched(player, entity))
                        {
                            if ((entity instanceof EntityPlayer))
                            {
                                if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (!GuildHelper.isAllied(player, (EntityPlayer)entity)) && (LegendsHelper.canAOEHit(player, entity)) && ((entity.field_70153_n == null) || ((entity.field_70153_n != null) && (!(entity.field_70153_n instanceof EntityPuppetString)))))
                                {
                                    LegendsEffects.addSlowness(entity, 10, 100);
                                }
                            }
                            else if (!(entity instanceof EntityPlayer))
                            {
                                if (LegendsHelper.canAOEHit(player, entity)) if ((entity.field_70153_n == null) || ((entity.field_70153_n != null) && (!(entity.field_70153_n instanceof EntityPuppetString)))) LegendsEffects.addSlowness(entity, 10, 100);
                            }
                        }
                    }
                }
            }

            // NIGHTMARE keeps the player slowed in the dream world until the counter reads 1, then
            // releases a burst over a 50-block box: a laugh sound, +10 REMEMBER_ME and heavy
            // nightmare damage.
            if ((LegendsProperties.NIGHTMARE.get(player).intValue() > 0) && (LegendsHelper.isInDreamWorld(player)))
            {
                LegendsEffects.addSlowness(player, 20, 100);

                if (LegendsProperties.NIGHTMARE.get(player).intValue() == 1)
                {
                    if (!player.field_70170_p.field_72995_K)
                    {
                        player.field_70170_p.func_72956_a(player, "horror:freddylaugh", 4.0F, 1.0F);

                        PlayerHelper.increaseRememberMe(player, 10);
                    }

                    List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(50.0D, 50.0D, 50.0D));

                    for (int i = 0; i < inRange.size(); i++)
                    {
                        Entity target = (Entity)inRange.get(i);

                        if ((target instanceof EntityLivingBase))
                        {
                            if ((target instanceof EntityPlayer))
                            {
                                EntityPlayer entity = (EntityPlayer)target;
                                if ((LegendsHelper.isInDreamWorld(entity)) && (!GuildHelper.isInSameGuild(player, entity)) && (!GuildHelper.isAllied(player, entity)) && (LegendsHelper.canAOEHit(player, entity)))
                                {
                                    // Base damage is 80 when func_70032_d gives 20 or less and 40
                                    // beyond that, passed through getProperDamage. Players must be
                                    // dreaming too; mobs are hit regardless.
                                    DamageHelper.attack(target, player, LegendsDamageSource.causeNightmareDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, player.func_70032_d(entity) <= 20.0F ? 80.0F : 40.0F, true, false));

                                    PowersHandler.staggeredSync((EntityPlayer)target, 5);

                                    LegendsEffects.addNausea((EntityPlayer)target, 100, 5);

                                    LegendsEffects.addSlowness((EntityPlayer)target, 100, 100);
                                }
                            }
                            else if (!(target instanceof EntityPlayer))
                            {
                                if (LegendsHelper.canAOEHit(player, target))
                                {
                                    DamageHelper.attack(target, player, LegendsDamageSource.causeNightmareDamage((EntityLivingBase)target, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)target, player, player.func_70032_d(target) <= 20.0F ? 80.0F : 40.0F, false, false));

                                    LegendsEffects.addNausea((EntityLivingBase)target, 100, 5);

                                    LegendsEffects.addSlowness((EntityLivingBase)target, 100, 100);
                                }
                            }
                        }
                    }
                }
            }

            // VAMPIRE_BITE feeds on a blood target within 2 blocks on every update, but pauses
            // while DRACULA_TELEPORT, SHADOW_FORM or BAT_SWARMING is positive.
            if ((LegendsProperties.VAMPIRE_BITE.get(player).intValue() > 0) && (LegendsProperties.DRACULA_TELEPORT.get(player).intValue() <= 0) && (LegendsProperties.SHADOW_FORM.get(player).intValue() <= 0) && (LegendsProperties.BAT_SWARMING.get(player).intValue() <= 0))
            {
                Entity hit = LegendsHelper.getTarget(player, 2.0D);

                if ((hit instanceof EntityLivingBase))
                {
                    EntityLivingBase entity = (EntityLivingBase)hit;
                    if ((LegendsHelper.isBloodTarget(entity)) && (PlayerHelper.canBeTouched(player, entity)))
                    {
                        if ((entity instanceof EntityPlayer))
                        {
                            EntityPlayer target = (EntityPlayer)entity;
                            if ((!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)))
                            {
                                // Feeding on a Kryptonian or gamma-emitting target hurts the biter
                                // with 4 damage and poison 100/2; both apply when both tests hold.
                                if (LegendsHelper.isKryptonian(target))
                                {
                                    DamageHelper.attack(player, target, LegendsDamageSource.causeSolarDamage(player, target, 2, false), 4.0F);

                                    LegendsEffects.addPoison(player, 100, 2);
                                }

                                if (LegendsHelper.emitsGammaRadiation(target))
                                {
                                    DamageHelper.attack(player, target, LegendsDamageSource.causePoisonDamage(player, target, 2, false), 4.0F);

                                    LegendsEffects.addPoison(player, 100, 2);
                                }

                                // Blood +5 every 10 ticks, except from entities isAllyEntity
                                // accepts. Example: a 40-tick bite yields +20.
                                if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 10 == 0) && (!LegendsHelper.isAllyEntity(player, target)))
                                {
                                    PlayerHelper.increaseBloodMeter(player, 5, false);
                                }

                                DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 2, false), 1.0F);

                                LegendsEffects.addSlowness(player, 20, 50);

                                // This branch starts the stagger through
                                // TimedAbility.stagger.start directly, while most other blocks use
                                // PowersHandler.staggeredSync.
                                TimedAbility.stagger.start(target, 3);

                                LegendsEffects.addSlowness(target, 20, 100);

                                target.field_70159_w = 0.0D;
                                target.field_70179_y = 0.0D;
                                target.field_70181_x -= 10.0D;
                            }
                        }
                        else if (!(entity instanceof EntityPlayer))
                        {
                            if (LegendsHelper.isKryptonian(entity))
                            {
                                DamageHelper.attack(player, entity, LegendsDamageSource.causeSolarDamage(player, entity, 2, false), 4.0F);

                                LegendsEffects.addPoison(player, 100, 2);
                            }

                            if (LegendsHelper.emitsGammaRadiation(entity))
                            {
                                DamageHelper.attack(player, entity, LegendsDamageSource.causePoisonDamage(player, entity, 2, false), 4.0F);

                                LegendsEffects.addPoison(player, 100, 2);
                            }

                            if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 10 == 0) && (!LegendsHelper.isAllyEntity(player, entity)))
                            {
                                PlayerHelper.increaseBloodMeter(player, 5, false);
                            }

                            DamageHelper.attack(entity, player, LegendsDamageSource.causeBleedingDamage(entity, player, 2, false), 1.0F);

                            entity.field_70159_w = 0.0D;
                            entity.field_70179_y = 0.0D;

                            LegendsEffects.addSlowness(player, 20, 50);

                            LegendsEffects.addSlowness(entity, 20, 100);
                        }
                    }
                }
            }

            // VAMPIRIZATION is a feeding bite like VAMPIRE_BITE but with no pause for other
            // abilities. Player targets feed +2 blood every 10 ticks; mob targets feed +2 on every
            // update, since no tick interval is checked for them.
            if (LegendsProperties.VAMPIRIZATION.get(player).intValue() > 0)
            {
                Entity hit = LegendsHelper.getTarget(player, 2.0D);

                if ((hit instanceof EntityLivingBase))
                {
                    EntityLivingBase entity = (EntityLivingBase)hit;
                    if ((LegendsHelper.isBloodTarget(entity)) && (PlayerHelper.canBeTouched(player, entity)))
                    {
                        if ((entity instanceof EntityPlayer))
                        {
                            EntityPlayer target = (EntityPlayer)entity;
                            if (LegendsHelper.isKryptonian(target))
                            {
                                DamageHelper.attack(player, target, LegendsDamageSource.causeSolarDamage(target, player, 2, false), 4.0F);

                                LegendsEffects.addPoison(player, 100, 2);
                            }

                            if (LegendsHelper.emitsGammaRadiation(target))
                            {
                                DamageHelper.attack(player, target, LegendsDamageSource.causePoisonDamage(target, player, 2, false), 4.0F);

                                LegendsEffects.addPoison(player, 100, 2);
                            }

                            if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 10 == 0) && (!LegendsHelper.isAllyEntity(player, target))) PlayerHelper.increaseBloodMeter(player, 2, false);

                            DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 2, false), 1.0F);

                            LegendsEffects.addSlowness(player, 20, 50);

                            LegendsEffects.addSlowness(target, 20, 100);

                            // Infects the target with vampirism when the counter is exactly 5 and
                            // field_72995_K is false, and only if playerTurn allows it, the target
                            // has no legacy, field_75098_d is off, no infection is running and no
                            // character is worn.
                            if ((!player.field_70170_p.field_72995_K) && (LegendsProperties.VAMPIRIZATION.get(player).intValue() == 5) && (PlayerHelper.playerTurn(target)) && (!LegacyHelper.hasLegacy(target)) && (!target.field_71075_bZ.field_75098_d) && (!PlayerHelper.hasVampireInfection(target)) && (LegendsHelper.getCharacter(target) == null))
                            {
                                PowersHandler.vampireInfection(target, true);
                            }

                            target.field_70159_w = 0.0D;
                            target.field_70179_y = 0.0D;

                            target.field_70181_x -= 10.0D;
                        }
                        else if (!(entity instanceof EntityPlayer))
                        {
                            if (LegendsHelper.isKryptonian(entity))
                            {
                                DamageHelper.attack(player, entity, LegendsDamageSource.causeSolarDamage(entity, player, 2, false), 4.0F);

                                LegendsEffects.addPoison(player, 100, 2);
                            }

                            if (LegendsHelper.emitsGammaRadiation(entity))
                            {
                                DamageHelper.attack(player, entity, LegendsDamageSource.causePoisonDamage(entity, player, 2, false), 4.0F);

                                LegendsEffects.addPoison(player, 100, 2);
                            }

                            if ((!player.field_70170_p.field_72995_K) && (!LegendsHelper.isAllyEntity(player, entity)))
                            {
                                PlayerHelper.increaseBloodMeter(player, 2, false);
                            }

                            DamageHelper.attack(entity, player, LegendsDamageSource.causeBleedingDamage(entity, player, 2, false), 1.0F);

                            entity.field_70159_w = 0.0D;
                            entity.field_70179_y = 0.0D;

                            LegendsEffects.addSlowness(player, 20, 50);

                            LegendsEffects.addSlowness(entity, 20, 100);
                        }
                    }
                }
            }

            // BAT_SWARMING pushes the player along its facing on each update, adds jump-driven
            // lift, rams nearby entities and spawns bats. It is skipped while cantMove holds.
            if ((LegendsProperties.BAT_SWARMING.get(player).intValue() > 0) && (!PlayerHelper.cantMove(player)))
            {
                // Quadrant index from field_70177_z. Example: 90 gives floor(1.5) = 1; 180 gives
                // 2; -90 gives floor(-0.5) = -1, which & 3 turns into 3. Directions 1 and 3 spread
                // the bats along the third coordinate, the others along the first.
                int direction = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 0x3;
                // 0.017453292 is pi/180, converting degrees to radians.
                float rad = player.field_70177_z * 0.017453292F;
                // Push strength is 0.2 by default, 0.4 when field_70122_E is true and 0.05 when
                // isFlying holds.
                double speed = 0.2D;

                if (player.field_70122_E)
                {
                    speed = 0.4D;
                }
                else if (PlayerHelper.isFlying(player))
                {
                    speed = 0.05D;
                }

                player.field_70159_w -= MathHelper.func_76126_a(rad) * speed;
                player.field_70179_y += MathHelper.func_76134_b(rad) * speed;

                player.func_70066_B();

                if ((!PlayerHelper.isGrounded(player)) && (!PlayerHelper.cantMove(player)) && (!player.field_71075_bZ.field_75100_b))
                {
                    // key 57 is the space bar
                    if ((player.field_70170_p.field_72995_K) && (Keyboard.isKeyDown(Keyboard.KEY_SPACE)) && (LegendsHelper.isNotInMenu()))
                    {
                        // Holding space adds lift of 0.105 while field_70181_x is already positive
                        // and 0.117 otherwise. The key is read only where field_72995_K is true.
                        if ((!player.field_70122_E) || (PlayerHelper.isIntangible(player)))
                        {
                            if (player.field_70181_x > 0.0D)
                            {
                                player.field_70181_x += 0.10499999910593033D;
                            }
                            else
                            {
                                player.field_70181_x += 0.11699999910593033D;
                            }
                        }
                    }

                    // When underBlockCheckerFlight or isIntangible holds and func_70093_af is
                    // false, any downward field_70181_x is zeroed, so the player hovers instead of
                    // sinking.
                    if (((LegendsMathHelper.underBlockCheckerFlight(player)) || (PlayerHelper.isIntangible(player))) && (player.field_70181_x <= 0.0D) && (!player.func_70093_af()))
                    {
                        player.field_70181_x = 0.0D;
                    }
                }

                // Everything within 2 blocks that canBeTouched accepts takes blunt damage 1 on
                // each update, with knockback 0.5 while the player can move.
                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        EntityLivingBase entity = (EntityLivingBase)target;
                        if (PlayerHelper.canBeTouched(player, entity))
                        {
                            if ((entity instanceof EntityPlayer))
                            {
                                if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (!GuildHelper.isAllied(player, (EntityPlayer)entity)) && (LegendsHelper.canAOEHit(player, entity)))
                                {
                                    DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 1.0F);

                                    if (!PlayerHelper.cantMove(player)) DamageHelper.knockback(entity, player, 0.5D);
                                }
                            }
                            else if (!(entity instanceof EntityPlayer))
                            {
                                if (LegendsHelper.canAOEHit(player, entity))
                                {
                                    DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 1.0F);

                                    if (!PlayerHelper.cantMove(player)) DamageHelper.knockback(entity, player, 0.5D);
                                }
                            }
                        }
                    }
                }

                // Two bats spawn on every update for the whole swarm, each offset by a random 0 to
                // 1 on either side. Example: a 20-update swarm creates 40 bats.
                if (!player.field_70170_p.field_72995_K)
                {
                    if ((direction == 1) || (direction == 3))
                    {
                        EntityVampireBat entity = new EntityVampireBat(player.field_70170_p, player, 10);
                        entity.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v + Math.random(), player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(entity);

                        EntityVampireBat entity1 = new EntityVampireBat(player.field_70170_p, player, 10);
                        entity1.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v - Math.random(), player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(entity1);
                    }
                    else
                    {
                        EntityVampireBat entity = new EntityVampireBat(player.field_70170_p, player, 10);
                        entity.func_70012_b(player.field_70165_t + Math.random(), player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(entity);

                        EntityVampireBat entity1 = new EntityVampireBat(player.field_70170_p, player, 10);
                        entity1.func_70012_b(player.field_70165_t - Math.random(), player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(entity1);
                    }
                }
            }

            // MIST_FORM gives three smoke particles per update where FMLCommonHandler reports the
            // client side, a smoke screen 50/10 on living entities within 10 blocks except stands,
            // and gentler lift than the bat swarm.
            if (LegendsProperties.MIST_FORM.get(player).intValue() > 0)
            {
                for (int i = 0; i < 3; i++)
                {
                    Side side = FMLCommonHandler.instance().getSide();

                    if (side.isClient())
                    {
                        LegendsParticles.spawnParticle(LegendsParticleType.THICK_SMOKE, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70170_p.field_73012_v.nextDouble() - 0.5D, -player.field_70170_p.field_73012_v.nextDouble(), player.field_70170_p.field_73012_v.nextDouble() - 0.5D);
                    }
                }

                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        if ((!(target instanceof EntityStand)))
                        {
                            if (LegendsHelper.canAOEHit(player, target))
                            {
                                if ((target instanceof EntityPlayer))
                                {
                                    LegendsEffects.addSmokeScreen((EntityLivingBase)target, 50, 10);
                                }
                                else
                                {
                                    LegendsEffects.addSmokeScreen((EntityLivingBase)target, 50, 10);
                                }
                            }
                        }
                    }
                }

                // Lift here is 0.095 while rising and 0.097 otherwise. Forward input of 0.1 or
                // more with a block within 1 underneath adds a 0.06 push, or 0.07 when
                // func_70051_ag is true.
                if ((!PlayerHelper.isGrounded(player)) && (!PlayerHelper.cantMove(player)) && (!player.field_71075_bZ.field_75100_b))
                {
                    if ((player.field_70170_p.field_72995_K) && (Keyboard.isKeyDown(Keyboard.KEY_SPACE)) && (LegendsHelper.isNotInMenu()))
                    {
                        if ((!player.field_70122_E) || (PlayerHelper.isIntangible(player)))
                        {
                            if (player.field_70181_x > 0.0D)
                            {
                                player.field_70181_x += 0.09499999910593032D;
                            }
                            else
                            {
                                player.field_70181_x += 0.09699999910593032D;
                            }
                        }
                    }

                    if (((LegendsMathHelper.underBlockCheckerFlight(player)) || (PlayerHelper.isIntangible(player))) && (player.field_70181_x <= 0.0D) && (!player.func_70093_af()))
                    {
                        player.field_70181_x = 0.0D;
                    }

                    if (((!player.field_70122_E) || (PlayerHelper.isIntangible(player))) && (player.field_70701_bs >= 0.1F) && (LegendsMathHelper.isBlockUnderneath(player, 1)))
                    {
                        float speed = 0.06F;

                        player.func_70060_a(player.field_70702_br, player.field_70701_bs, speed + (player.func_70051_ag() ? 0.01F : 0.0F));
                    }
                }
            }

            // TRANSVECTION gives the same lift values as the bat swarm and the same 0.06 forward
            // push; the push is skipped while ASGARDIAN_BUTCHER is positive.
            if ((LegendsProperties.TRANSVECTION.get(player).booleanValue()) && (!PlayerHelper.isGrounded(player)) && (!PlayerHelper.cantMove(player)) && (!player.field_71075_bZ.field_75100_b))
            {
                if ((player.field_70170_p.field_72995_K) && (Keyboard.isKeyDown(Keyboard.KEY_SPACE)) && (LegendsHelper.isNotInMenu()))
                {
                    if ((!player.field_70122_E) || (PlayerHelper.isIntangible(player)))
                    {
                        if (player.field_70181_x > 0.0D)
                        {
                            player.field_70181_x += 0.10499999910593033D;
                        }
                        else
                        {
                            player.field_70181_x += 0.11699999910593033D;
                        }
                    }
                }

                if (((LegendsMathHelper.underBlockCheckerFlight(player)) || (PlayerHelper.isIntangible(player))) && (player.field_70181_x <= 0.0D) && (!player.func_70093_af()))
                {
                    player.field_70181_x = 0.0D;
                }

                if (((!player.field_70122_E) || (PlayerHelper.isIntangible(player))) && (player.field_70701_bs >= 0.1F) && (LegendsMathHelper.isBlockUnderneath(player, 1)) && (LegendsProperties.ASGARDIAN_BUTCHER.get(player).intValue() <= 0))
                {
                    float speed = 0.06F;

                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, speed + (player.func_70051_ag() ? 0.01F : 0.0F));
                }
            }

            // VAMPIRES_WRATH is the heavy feeding bite: reach 3, bleeding damage 9 per update, and
            // blood +10 every 10 ticks from players or +5 from mobs. Only Kryptonian player
            // targets turn it back on the biter, for 9 solar damage.
            if (LegendsProperties.VAMPIRES_WRATH.get(player).intValue() > 0)
            {
                Entity hit = LegendsHelper.getTarget(player, 3.0D);

                if ((hit instanceof EntityLivingBase))
                {
                    EntityLivingBase entity = (EntityLivingBase)hit;
                    if (LegendsHelper.isBloodTarget(entity))
                    {
                        if ((entity instanceof EntityPlayer))
                        {
                            EntityPlayer target = (EntityPlayer)entity;
                            if ((!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)))
                            {
                                if (LegendsHelper.isKryptonian(target))
                                {
                                    DamageHelper.attack(player, target, LegendsDamageSource.causeSolarDamage(target, player, 2, false), 9.0F);

                                    LegendsEffects.addPoison(player, 100, 2);
                                }

                                if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 10 == 0) && (!LegendsHelper.isAllyEntity(player, target)))
                                {
                                    PlayerHelper.increaseBloodMeter(player, 10, false);
                                }

                                DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 2, false), 9.0F);

                                LegendsEffects.addSlowness(player, 20, 50);

                                LegendsEffects.addSlowness(target, 20, 100);

                                PowersHandler.staggeredSync(target, 5);

                                target.field_70159_w = 0.0D;
                                target.field_70179_y = 0.0D;
                                target.field_70181_x -= 10.0D;
                            }
                        }
                        else if (!(entity instanceof EntityPlayer))
                        {
                            if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 10 == 0) && (!LegendsHelper.isAllyEntity(player, entity)))
                            {
                                PlayerHelper.increaseBloodMeter(player, 5, false);
                            }

                            DamageHelper.attack(entity, player, LegendsDamageSource.causeBleedingDamage(entity, player, 2, false), 9.0F);

                            entity.field_70159_w = 0.0D;
                            entity.field_70179_y = 0.0D;

                            LegendsEffects.addSlowness(player, 20, 50);

                            LegendsEffects.addSlowness(entity, 20, 100);
                        }
                    }
                }
            }

            // WING_ATTACK buffets everything within 10 blocks sideways and 5 vertically with gust
            // damage 3 and knockback of about 0.3 on each update.
            if (LegendsProperties.WING_ATTACK.get(player).intValue() > 0)
            {
                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 5.0D, 10.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        if ((target instanceof EntityPlayer))
                        {
                            EntityPlayer entity = (EntityPlayer)target;
                            if ((!GuildHelper.isInSameGuild(player, entity)) && (!GuildHelper.isAllied(player, entity)) && (LegendsHelper.canAOEHit(player, entity)))
                            {
                                DamageHelper.attack(entity, player, LegendsDamageSource.causeGustDamage(entity, player, 5, false), 3.0F);

                                DamageHelper.knockback(entity, player, 0.30000001192092896D);
                            }
                        }
                        else if (!(target instanceof EntityPlayer))
                        {
                            if (LegendsHelper.canAOEHit(player, target))
                            {
                                DamageHelper.attack(target, player, LegendsDamageSource.causeGustDamage((EntityLivingBase)target, player, 5, false), 3.0F);
                                DamageHelper.knockback(target, player, 0.30000001192092896D);
                            }
                        }
                    }
                }
            }

            // DEVONIAN_BEAST calls brutality(player, 0) on each update and crushes the target
            // within 2 blocks for 10, pinning it; player targets also get stagger 5.
            if (LegendsProperties.DEVONIAN_BEAST.get(player).intValue() > 0)
            {
                PowersHandler.brutality(player, 0);
                Entity hit = LegendsHelper.getTarget(player, 2.0D);

                if ((hit instanceof EntityLivingBase))
                {
                    if (LegendsHelper.isInSameWorld(player, (EntityLivingBase)hit))
                    {
                        EntityLivingBase entity = (EntityLivingBase)hit;
                        if ((entity instanceof EntityPlayer))
                        {
                            EntityPlayer target = (EntityPlayer)entity;
                            if ((!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)))
                            {
                                DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 5), 10.0F);
                                LegendsEffects.addSlowness(target, 100, 100);
                                LegendsEffects.addSlowness(player, 20, 50);
                                PowersHandler.staggeredSync(target, 5);

                                target.field_70159_w = 0.0D;
                                target.field_70179_y = 0.0D;
                                target.field_70181_x -= 10.0D;
                            }
                        }
                        else if (!(entity instanceof EntityPlayer))
                        {
                            DamageHelper.attack(entity, player, LegendsDamageSource.causeCrushDamage(entity, player, 5), 10.0F);
                            LegendsEffects.addSlowness(entity, 100, 100);
                            LegendsEffects.addSlowness(player, 20, 50);

                            entity.field_70159_w = 0.0D;
                            entity.field_70179_y = 0.0D;
                            entity.field_70181_x -= 10.0D;
                        }
                    }
                }
            }

            // WEREWOLF_BITE plays the bite sound every 20 ticks and lands damage every 10, on the
            // target within 3 blocks that canBeTouched accepts.
            if (LegendsProperties.WEREWOLF_BITE.get(player).intValue() > 0)
            {
                Entity hit = LegendsHelper.getTarget(player, 3.0D);

                if ((hit instanceof EntityLivingBase))
                {
                    EntityLivingBase entity = (EntityLivingBase)hit;
                    if (PlayerHelper.canBeTouched(player, entity))
                    {
                        if ((LegendsHelper.getTicks(player) % 20 == 0) && (!player.field_70170_p.field_72995_K)) player.field_70170_p.func_72956_a(player, "horror:werewolf_bite", 1.0F, 1.0F);

                        if (LegendsHelper.getTicks(player) % 10 == 0)
                        {
                            if ((entity instanceof EntityPlayer))
                            {
                                EntityPlayer target = (EntityPlayer)entity;
                                if ((!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)))
                                {
                                    // With an active legacy that has learned poisonFangs the bite
                                    // deals poison damage; otherwise it deals bleeding damage.
                                    if ((LegacyHelper.isActive(player)) && (LegacyHelper.hasLearnedPower(player, LegacyRegistry.poisonFangs)))
                                    {
                                        DamageHelper.attack(target, player, LegendsDamageSource.causePoisonDamage(target, player, 2, false), 1.0F);
                                    }
                                    else
                                    {
                                        DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 2, false), 1.0F);
                                    }

                                    LegendsEffects.addSlowness(player, 20, 50);
                                    LegendsEffects.addSlowness(target, 60, 100);

                                    // Venom is withheld only when a legacy is active without
                                    // poisonFangs. On each update that the target carries the
                                    // venom effect, the living section at the end adds poison
                                    // 20/1.
                                    if ((!LegacyHelper.isActive(player)) || ((LegacyHelper.isActive(player)) && (LegacyHelper.hasLearnedPower(player, LegacyRegistry.poisonFangs)))) LegendsEffects.addWerewolfVenom(target, 50, 1);

                                    PowersHandler.staggeredSync(target, 3);

                                    target.field_70159_w = 0.0D;
                                    target.field_70179_y = 0.0D;
                                    target.field_70181_x -= 10.0D;
                                }
                            }
                            else if (!(entity instanceof EntityPlayer))
                            {
                                if ((LegacyHelper.isActive(player)) && (LegacyHelper.hasLearnedPower(player, LegacyRegistry.poisonFangs)))
                                {
                                    DamageHelper.attack(entity, player, LegendsDamageSource.causePoisonDamage(entity, player, 2, false), 1.0F);
                                }
                                else
                                {
                                    DamageHelper.attack(entity, player, LegendsDamageSource.causeBleedingDamage(entity, player, 2, false), 1.0F);
                                }

                                entity.field_70159_w = 0.0D;
                                entity.field_70179_y = 0.0D;

                                LegendsEffects.addSlowness(player, 20, 50);

                                if ((!LegacyHelper.isActive(player)) || ((LegacyHelper.isActive(player)) && (LegacyHelper.hasLearnedPower(player, LegacyRegistry.poisonFangs)))) LegendsEffects.addWerewolfVenom(entity, 50, 1);

                                LegendsEffects.addSlowness(entity, 60, 100);
                            }
                        }
                    }
                }
            }

            // Three hellfire projectiles spawn, at heights of about 1.02, 1.52 and 2.2 above the
            // player, once, when the counter reads 18 and field_72995_K is false.
            if ((LegendsProperties.HELLFIRE.get(player).intValue() > 0) && (LegendsProperties.HELLFIRE.get(player).intValue() == 18) && (!player.field_70170_p.field_72995_K))
            {
                EntityHellfire hellfire1 = new EntityHellfire(player.field_70170_p, player, 12.0F);
                hellfire1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0199999809265137D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(hellfire1);

                EntityHellfire hellfire2 = new EntityHellfire(player.field_70170_p, player, 12.0F);
                hellfire2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5199999809265137D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(hellfire2);

                EntityHellfire hellfire3 = new EntityHellfire(player.field_70170_p, player, 12.0F);
                hellfire3.func_70080_a(player.field_70165_t, player.field_70163_u + 2.200000047683716D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(hellfire3);
            }

            // SOUL_STEAL winds up at 18 with an animation and self slowness. From 15 down, on each
            // update, it drains every entity with a soul within 10 blocks.
            if (LegendsProperties.SOUL_STEAL.get(player).intValue() > 0)
            {
                if (LegendsProperties.SOUL_STEAL.get(player).intValue() == 18)
                {
                    PlayerHelper.setAnimationTicks(player, 0.0F, 10.0F, 2.0F);
                    LegendsEffects.addSlowness(player, 40, 100);
                }

                if (LegendsProperties.SOUL_STEAL.get(player).intValue() <= 15)
                {
                    List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));

                    // Collects every soul-bearing entity found, allies included, so the final step
                    // can check that at least one was present.
                    List desouledTargets = new ArrayList();

                    for (int i = 0; i < inRange.size(); i++)
                    {
                        Entity hit = (Entity)inRange.get(i);

                        if ((hit instanceof EntityLivingBase))
                        {
                            EntityLivingBase entity = (EntityLivingBase)hit;

                            if (LegendsHelper.hasSoul(entity))
                            {
                                desouledTargets.add(hit);

                                if ((entity instanceof EntityPlayer))
                                {
                                    EntityPlayer target = (EntityPlayer)entity;
                                    if ((!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)) && (!target.field_71075_bZ.field_75098_d))
                                    {
                                        DamageHelper.attack(target, player, LegendsDamageSource.causeMagicDamage(target, player, 5, false), 5.0F);
                                        LegendsEffects.addSlowness(target, 20, 100);
                                        target.field_70159_w = 0.0D;
                                        target.field_70179_y = 0.0D;
                                        target.field_70181_x -= 10.0D;
                                    }
                                }
                                else if (!(entity instanceof EntityPlayer))
                                {
                                    DamageHelper.attack(entity, player, LegendsDamageSource.causeMagicDamage(entity, player, 5, false), 5.0F);
                                    LegendsEffects.addSlowness(entity, 20, 100);
                                    entity.field_70159_w = 0.0D;
                                    entity.field_70179_y = 0.0D;
                                    entity.field_70181_x -= 10.0D;

                                    // Soul essence +1 when the mob's field_70737_aN is above 9 on
                                    // a tick divisible by 5 and its class is a key in the altar
                                    // dictionary.
                                    if ((entity.field_70737_aN > 9) && (LegendsHelper.getTicks(player) % 5 == 0) && (AltarHelper.getDictionary().containsKey(entity.getClass())))
                                    {
                                        AltarHelper.addSoulEssence(player, 1);
                                    }
                                }
                            }
                        }
                    }

                    // On the last count, with at least one soul found, armor is repaired by the
                    // number of entities in range held between 10 and 20, and health is raised by
                    // 20 if below the maximum. Example: 3 entities in range repair 10; 25 repair
                    // 20.
                    if ((!player.field_70170_p.field_72995_K) && (LegendsProperties.SOUL_STEAL.get(player).intValue() <= 1) && (desouledTargets.size() >= 1))
                    {
                        DamageHelper.repairArmor(player, Math.max(10, Math.min(inRange.size(), 20)));
                        if (player.func_110143_aJ() < player.func_110138_aP()) player.func_70691_i(20.0F);
                    }
                }
            }

            // DEMONIC_MEGIDDO runs only where field_72995_K is false. Between 21 and 119 it spawns
            // a megiddo entity every 10 ticks; between 31 and 119 it also hits everything in a box
            // sized by DEMONIC_MEGIDDO_ORB times 1.4.
            if ((LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() > 0) && (!player.field_70170_p.field_72995_K))
            {
                if ((LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() < 120) && (LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() > 20) && (LegendsHelper.getTicks(player) % 10 == 0))
                {
                    EntityDemonicMegiddo entity = new EntityDemonicMegiddo(player.field_70170_p, player);
                    entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(entity);
                }

                if ((LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() < 120) && (LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() > 30))
                {
                    // Example: an orb of 5.0 expands the box by 7 blocks each way; the full 10.0
                    // expands it by 14.
                    List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(LegendsProperties.DEMONIC_MEGIDDO_ORB.get(player).floatValue() * 1.4F, LegendsProperties.DEMONIC_MEGIDDO_ORB.get(player).floatValue() * 1.4F, LegendsProperties.DEMONIC_MEGIDDO_ORB.get(player).floatValue() * 1.4F));

                    for (int i = 0; i < inRange.size(); i++)
                    {
                        Entity hit = (Entity)inRange.get(i);

                        if ((hit instanceof EntityLivingBase))
                        {
                            EntityLivingBase entity = (EntityLivingBase)hit;
                            if ((entity instanceof EntityPlayer))
                            {
                                EntityPlayer target = (EntityPlayer)entity;
                                if ((!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)) && (LegendsHelper.canAOEHit(player, target)))
                                {
                                    // Holy damage from a base of 10 via getProperDamage on every
                                    // update; players also get a stagger of 7 and slowness
                                    // 140/100.
                                    DamageHelper.attack(target, player, LegendsDamageSource.causeHolyDamage(entity, player, 10, false), DamageHelper.getProperDamage(entity, player, 10.0F, true, false));
                                    TimedAbility.stagger.start(target, 7);
                                    LegendsEffects.addSlowness(target, 140, 100);

                                    target.field_70159_w = 0.0D;
                                    target.field_70179_y = 0.0D;
                                    target.field_70181_x -= 10.0D;
                                }
                            }
                            else if (!(entity instanceof EntityPlayer))
                            {
                                if (LegendsHelper.canAOEHit(player, entity))
                                {
                                    DamageHelper.attack(entity, player, LegendsDamageSource.causeHolyDamage(entity, player, 10, false), DamageHelper.getProperDamage(entity, player, 10.0F, false, false));
                                    LegendsEffects.addSlowness(entity, 140, 100);

                                    entity.field_70159_w = 0.0D;
                                    entity.field_70179_y = 0.0D;
                                    entity.field_70181_x -= 10.0D;
                                }
                            }
                        }
                    }
                }
            }

            // DRACULA_TELEPORT runs as a sequence read from the counter as it falls: departure
            // flames above 165, a teleport entity at 165, a tall flame column from 165 to 140,
            // drifting flight from 164 to 21, a second teleport entity and the return sound at 20,
            // and arrival flames from 10 to 1.
            if (LegendsProperties.DRACULA_TELEPORT.get(player).intValue() > 0)
            {
                player.func_70066_B();

                // Flame particles spawn only where FMLCommonHandler reports the client side; the
                // side check is made inside each loop.
                if ((LegendsProperties.DRACULA_TELEPORT.get(player).intValue() > 165) || ((LegendsProperties.DRACULA_TELEPORT.get(player).intValue() <= 10) && (LegendsProperties.DRACULA_TELEPORT.get(player).intValue() > 0)))
                {
                    for (int i = 0; i < 10; i++)
                    {
                        float spread = 0.2F;
                        double motionX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
                        double motionY = player.field_70170_p.field_73012_v.nextFloat() * 3.0F - 1.0F;
                        double motionZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;

                        Side side = FMLCommonHandler.instance().getSide();

                        if (side.isClient()) LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F) + (PlayerHelper.isFlying(player) ? 0.5F : 0.0F), player.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
                    }

                    for (int i = 0; i < 1; i++)
                    {
                        float spread = 0.1F;
                        double motionX = player.field_70170_p.field_73012_v.nextFloat() * 1.0F - 1.0F;
                        double motionY = player.field_70170_p.field_73012_v.nextFloat() * 1.0F - 0.0F;
                        double motionZ = player.field_70170_p.field_73012_v.nextFloat() * 2.5F - 1.0F;

                        Side side = FMLCommonHandler.instance().getSide();

                        if (side.isClient()) LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F) + (PlayerHelper.isFlying(player) ? 0.5F : 0.0F), player.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
                    }

                    for (int i = 0; i < 1; i++)
                    {
                        float spread = 0.1F;
                        double motionX = player.field_70170_p.field_73012_v.nextFloat() * 2.5F - 1.0F;
                        double motionY = player.field_70170_p.field_73012_v.nextFloat() * 1.0F - 0.0F;
                        double motionZ = player.field_70170_p.field_73012_v.nextFloat() * 1.0F - 1.0F;

                        Side side = FMLCommonHandler.instance().getSide();

                        if (side.isClient()) LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F) + (PlayerHelper.isFlying(player) ? 0.5F : 0.0F), player.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
                    }
                }

                // The teleport entity is spawned at both 165 and 20, marking departure and return;
                // no side test guards this spawn.
                if ((LegendsProperties.DRACULA_TELEPORT.get(player).intValue() == 165) || (LegendsProperties.DRACULA_TELEPORT.get(player).intValue() == 20))
                {
                    EntityDraculaTeleport entity = new EntityDraculaTeleport(player.field_70170_p, player);
                    entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(entity);
                }

                // The upward flames use a vertical spread of up to 20 times the random value,
                // scaled by 0.4, which gives a tall column.
                if ((LegendsProperties.DRACULA_TELEPORT.get(player).intValue() <= 165) && (LegendsProperties.DRACULA_TELEPORT.get(player).intValue() >= 140))
                {
                    for (int i = 0; i < 10; i++)
                    {
                        float spread = 0.4F;
                        double motionX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
                        double motionY = player.field_70170_p.field_73012_v.nextFloat() * 20.0F - 1.0F;
                        double motionZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;

                        Side side = FMLCommonHandler.instance().getSide();

                        if (side.isClient()) LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F) + (PlayerHelper.isFlying(player) ? 0.5F : 0.0F), player.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
                    }
                }

                // At 20 the player is slowed, and the return sound plays where field_72995_K is
                // false.
                if (LegendsProperties.DRACULA_TELEPORT.get(player).intValue() == 20)
                {
                    LegendsEffects.addSlowness(player, 20, 100);
                    if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "horror:dracula_teleport_return", 2.0F, 1.0F);
                }

                // During the flight window, forward input above 0.1 adds a 0.1 push along the
                // facing unless slowness, a leap, sitting, lying or BODY_SLAM blocks it.
                if ((LegendsProperties.DRACULA_TELEPORT.get(player).intValue() < 165) && (LegendsProperties.DRACULA_TELEPORT.get(player).intValue() > 20))
                {
                    if ((player.field_70701_bs > 0.1F) && (!PlayerHelper.cantMove(player)) && (!LegendsEffects.hasSlowness(player)) && (LegendsProperties.LEAP.get(player).intValue() <= 0) && (!PlayerHelper.isSitting(player)) && (!PlayerHelper.isLying(player)) && (LegendsProperties.BODY_SLAM.get(player).intValue() <= 0))
                    {
                        float rad = player.field_70177_z * 0.017453292F;
                        player.field_70159_w -= MathHelper.func_76126_a(rad) * 0.1D;
                        player.field_70179_y += MathHelper.func_76134_b(rad) * 0.1D;
                    }

                    if ((!PlayerHelper.cantMove(player)) && (!LegendsEffects.hasSlowness(player)) && (!StatHelper.isAbilityActive(player, Stat.swinging)) && (!PlayerHelper.isGliding(player)) && (!player.field_71075_bZ.field_75100_b))
                    {
                        // Space sets field_70181_x to 0.903 outright rather than adding to it, and
                        // only when underBlockCheckerFlight holds.
                        if ((player.field_70170_p.field_72995_K) && (Keyboard.isKeyDown(Keyboard.KEY_SPACE)) && (LegendsHelper.isNotInMenu()) && (LegendsMathHelper.underBlockCheckerFlight(player)))
                        {
                            if ((!player.field_70122_E) || (PlayerHelper.isIntangible(player)))
                            {
                                player.field_70181_x = 0.9029999991059303D;
                            }
                        }

                        if (((LegendsMathHelper.underBlockCheckerFlight(player)) || (PlayerHelper.isIntangible(player))) && (player.field_70181_x <= 0.0D) && (!player.func_70093_af()))
                        {
                            player.field_70181_x = 0.0D;
                        }
                    }
                }
            }

            // One fireball per listed value, spawned 1.02 above the player, so the counter's pass
            // through 30, 20 and 10 fires three shots.
            if ((LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() > 0) && ((LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() == 30) || (LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() == 20) || (LegendsProperties.WAVE_OF_FIREBALLS.get(player).intValue() == 10)))
            {
                if (!player.field_70170_p.field_72995_K)
                {
                    EntityLargeFireball entity = new EntityLargeFireball(player.field_70170_p, player, 5.0F);
                    entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0199999809265137D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(entity);
                    player.field_70170_p.func_72956_a(player, "minecraft:mob.ghast.fireball", 2.0F, 0.8F);
                }
            }

            // A blood raze every 5 ticks while positive, 1.5 above the player. Example: a
            // 20-update run fires about four.
            if ((LegendsProperties.BLOOD_RAZE.get(player).intValue() > 0) && (!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 5 == 0))
            {
                EntityBloodRaze entity = new EntityBloodRaze(player.field_70170_p, player, 5);

                entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);

                player.field_70170_p.func_72838_d(entity);

                player.field_70170_p.func_72956_a(player, "battlebourn:blood_raze", 2.0F, 1.0F);
            }

            // Each update spawns a bat attack projectile with two bats mounted on it through
            // func_70078_a, so the bats travel with the projectile.
            if (LegendsProperties.BAT_ATTACK.get(player).intValue() > 0)
            {
                int direction = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 0x3;

                if (!player.field_70170_p.field_72995_K)
                {
                    EntityBatAttack entity = new EntityBatAttack(player.field_70170_p, player, 4);

                    entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);

                    player.field_70170_p.func_72838_d(entity);

                    if ((direction != 1) && (direction != 3))
                    {
                        EntityVampireBat entity1 = new EntityVampireBat(player.field_70170_p, entity, 100);
                        entity1.func_70012_b(player.field_70165_t + Math.random(), player.field_70163_u + 0.800000011920929D, player.field_70161_v, entity.field_70177_z, entity.field_70125_A);
                        entity1.func_70078_a(entity);
                        player.field_70170_p.func_72838_d(entity1);

                        EntityVampireBat entity2 = new EntityVampireBat(player.field_70170_p, entity, 100);
                        entity2.func_70012_b(player.field_70165_t - Math.random(), player.field_70163_u + 0.800000011920929D, player.field_70161_v, entity.field_70177_z, entity.field_70125_A);
                        entity2.func_70078_a(entity);
                        player.field_70170_p.func_72838_d(entity2);
                    }
                    else
                    {
                        EntityVampireBat entity1 = new EntityVampireBat(player.field_70170_p, entity, 100);
                        entity1.func_70012_b(player.field_70165_t, player.field_70163_u + 0.800000011920929D, player.field_70161_v + Math.random(), entity.field_70177_z, entity.field_70125_A);
                        entity1.func_70078_a(entity);
                        player.field_70170_p.func_72838_d(entity1);

                        EntityVampireBat entity2 = new EntityVampireBat(player.field_70170_p, entity, 100);
                        entity2.func_70012_b(player.field_70165_t, player.field_70163_u + 0.800000011920929D, player.field_70161_v - Math.random(), entity.field_70177_z, entity.field_70125_A);
                        entity2.func_70078_a(entity);
                        player.field_70170_p.func_72838_d(entity2);
                    }
                }
            }

            // Projectiles start only at 10 and below, and the swarm sound plays once at exactly
            // 10. Each update in that range adds one blinding bat with two mounted bats.
            if (LegendsProperties.BLINDING_BAT.get(player).intValue() > 0)
            {
                int direction = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 0x3;

                if (LegendsProperties.BLINDING_BAT.get(player).intValue() <= 10)
                {
                    if (!player.field_70170_p.field_72995_K)
                    {
                        EntityBlindingBat blindingBat = new EntityBlindingBat(player.field_70170_p, player, 5);

                        blindingBat.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);

                        player.field_70170_p.func_72838_d(blindingBat);

                        if (LegendsProperties.BLINDING_BAT.get(player).intValue() == 10) player.field_70170_p.func_72956_a(player, "legends:bat_swarming", 2.0F, 1.0F);

                        if ((direction != 1) && (direction != 3))
                        {
                            EntityVampireBat entity1 = new EntityVampireBat(player.field_70170_p, blindingBat, 100);
                            entity1.func_70012_b(player.field_70165_t + Math.random(), player.field_70163_u + 0.800000011920929D, player.field_70161_v, blindingBat.field_70177_z, blindingBat.field_70125_A);
                            entity1.func_70078_a(blindingBat);
                            player.field_70170_p.func_72838_d(entity1);

                            EntityVampireBat entity2 = new EntityVampireBat(player.field_70170_p, blindingBat, 100);
                            entity2.func_70012_b(player.field_70165_t - Math.random(), player.field_70163_u + 0.800000011920929D, player.field_70161_v, blindingBat.field_70177_z, blindingBat.field_70125_A);
                            entity2.func_70078_a(blindingBat);
                            player.field_70170_p.func_72838_d(entity2);
                        }
                        else
                        {
                            EntityVampireBat entity1 = new EntityVampireBat(player.field_70170_p, blindingBat, 100);
                            entity1.func_70012_b(player.field_70165_t, player.field_70163_u + 0.800000011920929D, player.field_70161_v + Math.random(), blindingBat.field_70177_z, blindingBat.field_70125_A);
                            entity1.func_70078_a(blindingBat);
                            player.field_70170_p.func_72838_d(entity1);

                            EntityVampireBat entity2 = new EntityVampireBat(player.field_70170_p, blindingBat, 100);
                            entity2.func_70012_b(player.field_70165_t, player.field_70163_u + 0.800000011920929D, player.field_70161_v - Math.random(), blindingBat.field_70177_z, blindingBat.field_70125_A);
                            entity2.func_70078_a(blindingBat);
                            player.field_70170_p.func_72838_d(entity2);
                        }
                    }
                }
            }

            // At 10 the slam sound plays and the fist swings. From 9 down, each update spawns a
            // slam projectile 3 above the player with ten bats mounted on it, in five rounds of
            // two. At 10 and above a single bat spawns at the player on each update.
            if (LegendsProperties.BAT_SLAM.get(player).intValue() > 0)
            {
                int direction = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 0x3;

                if (LegendsProperties.BAT_SLAM.get(player).intValue() == 10)
                {
                    if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "legends:bat_swarming", 4.0F, 1.0F);

                    PlayerHelper.swingFist(player);
                }

                if (LegendsProperties.BAT_SLAM.get(player).intValue() < 10)
                {
                    if (!player.field_70170_p.field_72995_K)
                    {
                        EntityBatSlam batSlam = new EntityBatSlam(player.field_70170_p, player, 4);

                        batSlam.func_70080_a(player.field_70165_t, player.field_70163_u + 3.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);

                        player.field_70170_p.func_72838_d(batSlam);

                        for (int i = 0; i < 5; i++)
                        {
                            if ((direction != 1) && (direction != 3))
                            {
                                EntityVampireBat entity1 = new EntityVampireBat(player.field_70170_p, batSlam, 100);
                                entity1.func_70012_b(player.field_70165_t + Math.random(), player.field_70163_u + 3.0D, player.field_70161_v, batSlam.field_70177_z, batSlam.field_70125_A);
                                entity1.func_70078_a(batSlam);
                                player.field_70170_p.func_72838_d(entity1);

                                EntityVampireBat entity2 = new EntityVampireBat(player.field_70170_p, batSlam, 100);
                                entity2.func_70012_b(player.field_70165_t - Math.random(), player.field_70163_u + 3.0D, player.field_70161_v, batSlam.field_70177_z, batSlam.field_70125_A);
                                entity2.func_70078_a(batSlam);
                                player.field_70170_p.func_72838_d(entity2);
                            }
                            else
                            {
                                EntityVampireBat entity1 = new EntityVampireBat(player.field_70170_p, batSlam, 100);
                                entity1.func_70012_b(player.field_70165_t, player.field_70163_u + 3.0D, player.field_70161_v + Math.random(), batSlam.field_70177_z, batSlam.field_70125_A);
                                entity1.func_70078_a(batSlam);
                                player.field_70170_p.func_72838_d(entity1);

                                EntityVampireBat entity2 = new EntityVampireBat(player.field_70170_p, batSlam, 100);
                                entity2.func_70012_b(player.field_70165_t, player.field_70163_u + 3.0D, player.field_70161_v - Math.random(), batSlam.field_70177_z, batSlam.field_70125_A);
                                entity2.func_70078_a(batSlam);
                                player.field_70170_p.func_72838_d(entity2);
                            }
                        }
                    }
                }
                else if ((LegendsProperties.BAT_SLAM.get(player).intValue() >= 10) && (!player.field_70170_p.field_72995_K))
                {
                    EntityVampireBat entity = new EntityVampireBat(player.field_70170_p, player, 10);

                    entity.func_70012_b(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);

                    player.field_70170_p.func_72838_d(entity);
                }
            }

            // BAT_STORM spawns four bats every 2 ticks, one of them at a random height of 1 to 16
            // above the player, and batters everything within 8 blocks.
            if (LegendsProperties.BAT_STORM.get(player).intValue() > 0)
            {
                if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 2 == 0))
                {
                    EntityVampireBat entity = new EntityVampireBat(player.field_70170_p, player, 15);

                    entity.func_70012_b(player.field_70165_t, player.field_70163_u + 1.0D + Math.random() * 15.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);

                    player.field_70170_p.func_72838_d(entity);

                    EntityVampireBat entity1 = new EntityVampireBat(player.field_70170_p, player, 15);
                    entity1.func_70012_b(player.field_70165_t + Math.random(), player.field_70163_u + 1.0D + Math.random(), player.field_70161_v + Math.random(), player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(entity1);

                    EntityVampireBat entity2 = new EntityVampireBat(player.field_70170_p, player, 15);
                    entity2.func_70012_b(player.field_70165_t - Math.random(), player.field_70163_u + 1.0D + Math.random(), player.field_70161_v - Math.random(), player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(entity2);

                    EntityVampireBat entity3 = new EntityVampireBat(player.field_70170_p, player, 15);
                    entity3.func_70012_b(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(entity3);
                }

                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(8.0D, 8.0D, 8.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        EntityLivingBase entity = (EntityLivingBase)target;
                        if ((entity instanceof EntityPlayer))
                        {
                            if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && (!GuildHelper.isAllied(player, (EntityPlayer)entity)) && (LegendsHelper.canAOEHit(player, entity)))
                            {
                                DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 10.0F);

                                PowersHandler.staggeredSync((EntityPlayer)entity, 5);

                                LegendsEffects.addSlowness(entity, 100, 100);

                                if (!player.field_70170_p.field_72995_K)
                                {
                                    // A bat is mounted on each hit target on every update, so a
                                    // long storm piles bats onto the same targets.
                                    EntityVampireBat entitybat = new EntityVampireBat(player.field_70170_p, entity, 10);

                                    entitybat.func_70012_b(entity.field_70165_t, entity.field_70163_u + 1.0D, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);

                                    entitybat.func_70078_a(entity);

                                    player.field_70170_p.func_72838_d(entitybat);
                                }
                            }
                        }
                        else if ((!(entity instanceof EntityPlayer)) && (!(entity instanceof EntityVampireBat)) && (LegendsHelper.canAOEHit(player, entity)))
                        {
                            // Vampire bats are excluded so the storm does not strike its own bats.
                            DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 10.0F);

                            LegendsEffects.addSlowness(entity, 100, 100);

                            if (!player.field_70170_p.field_72995_K)
                            {
                                EntityVampireBat entitybat = new EntityVampireBat(player.field_70170_p, entity, 10);

                                entitybat.func_70012_b(entity.field_70165_t, entity.field_70163_u + 1.0D, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);

                                entitybat.func_70078_a(entity);

                                player.field_70170_p.func_72838_d(entitybat);
                            }
                        }
                    }
                }
            }

            // AMBUSH forces sprinting from 15 down. At exactly 10 the player turns invisible at
            // level 2 unless isPlayerNearby holds, in which case a warning is sent instead.
            if (LegendsProperties.AMBUSH.get(player).intValue() > 0)
            {
                if (LegendsProperties.AMBUSH.get(player).intValue() <= 15) player.func_70031_b(true);

                if (LegendsProperties.AMBUSH.get(player).intValue() == 10)
                {
                    if (!PlayerHelper.isPlayerNearby(player))
                    {
                        if (!player.field_70170_p.field_72995_K) PowersHandler.invisiblity(player, 2);
                    }
                    else if (!player.field_70170_p.field_72995_K)
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't ambush if spotted!"));
                    }
                }
            }

            // Howl entities appear on even field_70173_aa ticks while AMBUSH is 10 or lower, which
            // includes 0. The entity is constructed regardless but spawned only where
            // field_72995_K is false.
            if ((LegendsProperties.HOWL_OF_TERROR.get(player).intValue() > 0) && (LegendsProperties.AMBUSH.get(player).intValue() <= 10) && (player.field_70173_aa % 2 == 0))
            {
                EntityHowlOfTerror entity = new EntityHowlOfTerror(player.field_70170_p, player);

                if (!player.field_70170_p.field_72995_K)
                {
                    entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);

                    player.field_70170_p.func_72838_d(entity);
                }
            }

            // SPREAD_THE_BEASTBLOOD strikes the target within 3 blocks in the same world for
            // piercing 6 on each update, with the claw sound once at 9.
            if (LegendsProperties.SPREAD_THE_BEASTBLOOD.get(player).intValue() > 0)
            {
                if ((LegendsProperties.SPREAD_THE_BEASTBLOOD.get(player).intValue() == 9) && (!player.field_70170_p.field_72995_K)) player.field_70170_p.func_72956_a(player, "sum:clawsretract", 1.0F, 1.1F);

                Entity hit = LegendsHelper.getTarget(player, 3.0D);

                if ((hit instanceof EntityLivingBase))
                {
                    if (LegendsHelper.isInSameWorld(player, (EntityLivingBase)hit))
                    {
                        EntityLivingBase entity = (EntityLivingBase)hit;
                        if ((entity instanceof EntityPlayer))
                        {
                            EntityPlayer target = (EntityPlayer)entity;
                            if ((!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)))
                            {
                                DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 6.0F);
                                // From 5 down, an eligible player target is infected by setting
                                // WEREWOLF_INFECTION to 100; the != 100 test skips the write when
                                // it already holds 100.
                                if ((!player.field_70170_p.field_72995_K) && (LegendsProperties.SPREAD_THE_BEASTBLOOD.get(player).intValue() <= 5) && (PlayerHelper.playerTurn(target)) && (!LegacyHelper.hasLegacy(target)) && (!target.field_71075_bZ.field_75098_d) && (!PlayerHelper.hasWerewolfInfection(target)) && (LegendsHelper.getCharacter(target) == null) && (LegendsProperties.WEREWOLF_INFECTION.get(target).intValue() != 100)) LegendsProperties.WEREWOLF_INFECTION.set(target, Integer.valueOf(100));
                            }
                        }
                        else if (!(entity instanceof EntityPlayer))
                        {
                            DamageHelper.attack(entity, player, LegendsDamageSource.causePiercingDamage(entity, player, 5, false), 6.0F);
                        }
                    }
                }
            }

            // When the player's WEREWOLF_INFECTION reaches exactly 1 and field_72995_K is false,
            // the werewolf legacy class is assigned, provided the player has no class or LEGACY
            // equals ":".
            if ((!player.field_70170_p.field_72995_K) && (LegendsProperties.WEREWOLF_INFECTION.get(player).intValue() == 1) && (!player.field_70170_p.field_72995_K) && ((LegacyHelper.getLegacyClass(player) == null) || (LegendsProperties.LEGACY.get(player).equals(":")))) LegacyHelper.setClass(LegacyRegistry.werewolf, player);

            // ROADKILL drives the player forward by 0.1 along its facing on each update and hits
            // everything within 2 blocks for blunt damage 2 with slowness 40/5. onAttack adds the
            // 80-damage hit that ends it.
            if (LegendsProperties.ROADKILL.get(player).intValue() > 0)
            {
                float rad = player.field_70177_z * 0.017453292F;
                player.field_70159_w -= MathHelper.func_76126_a(rad) * 0.1D;
                player.field_70179_y += MathHelper.func_76134_b(rad) * 0.1D;
                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if ((target instanceof EntityLivingBase))
                    {
                        if ((target instanceof EntityPlayer))
                        {
                            EntityPlayer entity = (EntityPlayer)target;
                            if ((!GuildHelper.isInSameGuild(player, entity)) && (LegendsHelper.canAOEHit(player, entity)) && (!GuildHelper.isAllied(player, entity)) && (LegendsHelper.canAOEHit(player, entity)))
                            {
                                DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 2.0F, true, false));
                                LegendsEffects.addSlowness(entity, 40, 5);
                            }
                        }
                        else if ((!(target instanceof EntityPlayer)) && (LegendsHelper.canAOEHit(player, target)))
                        {
                            if (LegendsHelper.canAOEHit(player, target))
                            {
                                DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)target, player, 5, false), 2.0F);
                                LegendsEffects.addSlowness((EntityLivingBase)target, 40, 5);
                            }
                        }
                    }
                }
            }

            // Roars spawn on even field_70173_aa ticks while the counter is 11 to 35. Example:
            // started at 40, five updates pass silently, then about 12 or 13 roars follow.
            if ((LegendsProperties.CONCUSSIVE_ROAR.get(player).intValue() > 0) && (LegendsProperties.CONCUSSIVE_ROAR.get(player).intValue() <= 35) && (LegendsProperties.CONCUSSIVE_ROAR.get(player).intValue() > 10) && (player.field_70173_aa % 2 == 0))
            {
                EntityConcussiveRoar entity = new EntityConcussiveRoar(player.field_70170_p, player);

                if (!player.field_70170_p.field_72995_K)
                {
                    entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);

                    player.field_70170_p.func_72838_d(entity);
                }
            }

            // BATTLE_CRY gives packHunterBuff for 1200 at amplifier 0 to guild members within 25
            // blocks, skipping the grant once the caster has that buff active.
            if (LegendsProperties.BATTLE_CRY.get(player).intValue() > 0)
            {
                List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(25.0D, 25.0D, 25.0D));

                for (int i = 0; i < inRange.size(); i++)
                {
                    Entity target = (Entity)inRange.get(i);

                    if (((target instanceof EntityLivingBase)) && ((target instanceof EntityPlayer)))
                    {
                        EntityPlayer entity = (EntityPlayer)target;
                        if ((GuildHelper.isInSameGuild(player, entity)) && (!StatHelper.isAbilityActive(player, Stat.packHunterBuff)))
                        {
                            StatHelper.addEffectAndSync(entity, Stat.packHunterBuff, 1200, 0);
                        }
                    }
                }
            }
        }

        // Applies to every living entity, players included, after the player blocks above.
        if ((event.entity instanceof EntityLivingBase))
        {
            EntityLivingBase entity = (EntityLivingBase)event.entity;
            // Overdose, where field_72995_K is false, deals nightmare damage 1 with no attacker
            // plus stagger, slowness and nausea on every update while the stat lasts.
            if ((StatHelper.isAbilityActive(entity, Stat.overdose)) && (!entity.field_70170_p.field_72995_K))
            {
                LegendsEffects.addSlowness(entity, 10, 5);
                LegendsEffects.addNausea(entity, 60, 5);
                DamageHelper.attack(entity, null, LegendsDamageSource.causeNightmareDamage(entity, null, 5, false), 1.0F);

                PowersHandler.staggeredSync(entity, 5);
            }

            // primeTimeBitch deals electric damage 1 only every 10 field_70173_aa ticks, but
            // staggers and slows on every update.
            if (StatHelper.isAbilityActive(entity, Stat.primeTimeBitch))
            {
                if (entity.field_70173_aa % 10 == 0) DamageHelper.attack(entity, null, LegendsDamageSource.causeElectricDamage(entity, null, 5, false), 1.0F);

                PowersHandler.staggeredSync(entity, 5);

                LegendsEffects.addSlowness(entity, 40, 100);
            }

            if (entity.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H))
            {
                LegendsEffects.addPoison(entity, 20, 1);
            }

            // Garlic affects only entities isVampire accepts, applying fatigue 100/1 and nausea
            // 100/5 on each update.
            if ((LegendsHelper.isVampire(entity)) && (StatHelper.isAbilityActive(entity, Stat.garlic)))
            {
                LegendsEffects.addFatigue(entity, 100, 1);

                LegendsEffects.addNausea(entity, 100, 5);
            }
        }
    }

    /**
     * Keeps each player's per-character flags in line with what they wear, and handles sunlight
     * burning, the Castlevania or Drakyula glide, and vampire water walking. The first group of
     * checks clears flags that belong to a suit, character or legacy the player no longer has;
     * each writes only when the flag is still set.
     */
    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event)
    {
        event.entity.field_70170_p.func_82736_K();

        if ((event.entity instanceof EntityPlayer))
        {
            EntityPlayer player = (EntityPlayer)event.entity;
            boolean clientPlayer = Main.proxy.getPlayer() == player;
            LegendsHelper.getCharacter(player);

            // DRUG and PRIME_TIME are one-shot flags spent in onAttack; taking off the Freddy
            // Krueger suit discards them.
            if ((!SuitCheckerHelper.isWearingFreddyKrueger(player)) && (LegendsProperties.DRUG.get(player).booleanValue())) LegendsProperties.DRUG.set(player, Boolean.valueOf(false));

            if ((!SuitCheckerHelper.isWearingFreddyKrueger(player)) && (LegendsProperties.PRIME_TIME.get(player).booleanValue())) LegendsProperties.PRIME_TIME.set(player, Boolean.valueOf(false));

            if ((!SuitCheckerHelper.isWearingFreddyKrueger(player)) && (PlayerHelper.getDreamWorldLevel(player) != 0)) PlayerHelper.setDreamWorldMeter(player, 0);

            if ((!SuitCheckerHelper.isWearingFreddyKrueger(player)) && (PlayerHelper.getRememberMeLevel(player) != 0)) PlayerHelper.setRememberMe(player, 0);

            // Puppeteer is cut short when the suit is off or the wearer is outside the dream
            // world.
            if (((!SuitCheckerHelper.isWearingFreddyKrueger(player)) || ((SuitCheckerHelper.isWearingFreddyKrueger(player)) && (!LegendsHelper.isInDreamWorld(player)))) && (LegendsProperties.PUPPETEER.get(player).intValue() > 0)) PowersHandler.puppeteer(player, 0);

            // DWELLER_BOOST is cleared when the player has neither a character nor an active
            // legacy, when the character is not an IDweller, or when the active legacy class is
            // not an IDweller.
            if ((((LegendsHelper.getCharacter(player) == null) && (!LegacyHelper.isActive(player))) || ((LegendsHelper.getCharacter(player) != null) && (!(LegendsHelper.getCharacter(player) instanceof IDweller))) || ((LegacyHelper.isActive(player)) && (!(LegacyHelper.getLegacyClass(player) instanceof IDweller)))) && (LegendsProperties.DWELLER_BOOST.get(player).booleanValue())) LegendsProperties.DWELLER_BOOST.set(player, Boolean.valueOf(false));

            // Fangs stay only with the vampire, vrykir or drakyula legacy classes; a player with
            // no legacy class keeps the flag here.
            if ((LegacyHelper.getLegacyClass(player) != null) && (LegacyHelper.getLegacyClass(player) != LegacyRegistry.vampire) && (LegacyHelper.getLegacyClass(player) != LegacyRegistry.vrykir) && (LegacyHelper.getLegacyClass(player) != LegacyRegistry.drakyula) && (LegendsProperties.VAMPIRE_FANGS.get(player).booleanValue())) LegendsProperties.VAMPIRE_FANGS.set(player, Boolean.valueOf(false));

            // TRANSFORMED stays set only for WolfMan or TheCreeper characters.
            if (((LegendsHelper.getCharacter(player) == null) || ((LegendsHelper.getCharacter(player) != null) && (!(LegendsHelper.getCharacter(player) instanceof WolfMan)) && (!(LegendsHelper.getCharacter(player) instanceof TheCreeper)))) && (LegendsProperties.TRANSFORMED.get(player).booleanValue())) LegendsProperties.TRANSFORMED.set(player, Boolean.valueOf(false));

            if ((!SuitCheckerHelper.isWearingCreeper(player)) && (LegendsProperties.CREEPER_HAT.get(player).byteValue() != 0)) LegendsProperties.CREEPER_HAT.set(player, Byte.valueOf((byte)0));

            // Sunlight burning skips players with field_75098_d set. The sunlightWeakness stat
            // comes first; the vampire legacy path runs only when that stat is not active.
            if (!player.field_71075_bZ.field_75098_d)
            {
                if ((StatHelper.isAbilityActive(player, Stat.sunlightWeakness)))
                {
                    if (player.field_70170_p.func_72935_r())
                    {
                        player.func_70013_c(1.0F);
                        // Sunlight is applied only when func_72935_r holds, field_72995_K is
                        // false, func_70026_G is false, the player is not in a coffin, and
                        // func_72937_j is true at the floored position.
                        if ((!player.field_70170_p.field_72995_K) && (!player.func_70026_G()) && (!PlayerHelper.isInCoffin(player)) && (player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)))) PowersHandler.sunlight(player, 1);
                    }
                }
                else if (LegacyHelper.isActive(player))
                {
                    if ((LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) && (player.field_70170_p.func_72935_r()))
                    {
                        player.func_70013_c(1.0F);
                        if ((!player.field_70170_p.field_72995_K) && (!player.func_70026_G()) && (!PlayerHelper.isInCoffin(player)) && (player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v))) && (!LegacyHelper.hasLearnedPower(player, LegacyRegistry.daywalker)))
                        {
                            // Fire for 1 is added only when the head slot is empty or holds the
                            // default legacy helmet, func_85032_ar is false and mist form is off;
                            // sunlight(1) is applied either way. Learning daywalker removes the
                            // whole effect.
                            if (((player.func_82169_q(3) == null) || ((player.func_82169_q(3) != null) && (player.func_82169_q(3).func_77973_b() == LegacyDefaultSuit.helmet))) && (!player.func_85032_ar()) && (LegendsProperties.MIST_FORM.get(player).intValue() <= 0)) player.func_70015_d(1);

                            PowersHandler.sunlight(player, 1);
                        }
                    }
                }
            }

            // Castlevania Dracula or Drakyula players glide while airborne, unmorphed, clear of
            // the listed forms, free of slowness, not swinging or gliding, and with field_75100_b
            // off.
            if ((((SuitCheckerHelper.isWearingDraculaCastlevania(player)) || (PlayerHelper.isDrakyula(player))) && (!MorphHelper.isMorphed(player)) && (LegendsProperties.BAT_SWARMING.get(player).intValue() <= 0) && (LegendsProperties.DRACULA_TELEPORT.get(player).intValue() <= 0) && (LegendsProperties.SHADOW_FORM.get(player).intValue() <= 0) && (LegendsProperties.DRAKONIAN_FORM.get(player).intValue() <= 0)) && (!PlayerHelper.isGrounded(player)) && (!PlayerHelper.cantMove(player)) && (!LegendsEffects.hasSlowness(player)) && (!StatHelper.isAbilityActive(player, Stat.swinging)) && (!PlayerHelper.isGliding(player)) && (!player.field_71075_bZ.field_75100_b))
            {
                // Space sets field_70181_x to 0.903 outright when underBlockCheckerFlight or
                // func_70090_H holds and the player is off the ground or intangible.
                if ((player.field_70170_p.field_72995_K) && (Keyboard.isKeyDown(Keyboard.KEY_SPACE)) && (LegendsHelper.isNotInMenu()) && ((LegendsMathHelper.underBlockCheckerFlight(player)) || (player.func_70090_H())) && ((!player.field_70122_E) || (PlayerHelper.isIntangible(player))))
                {
                    player.field_70181_x = 0.9029999991059303D;
                }

                // Falling is slowed: with func_70051_ag the descent stops; otherwise it is divided
                // by 1.5. Example: -0.3 becomes -0.2, then about -0.133 on the next update if
                // nothing else changes it.
                if (((LegendsMathHelper.underBlockCheckerFlight(player)) || (PlayerHelper.isIntangible(player))) && (player.field_70181_x <= 0.0D) && (!player.func_70093_af()))
                {
                    if (player.func_70051_ag())
                    {
                        player.field_70181_x = 0.0D;
                    }
                    else
                    {
                        player.field_70181_x /= 1.5D;
                    }
                }

                // Forward input of 0.1 or more over a block within 1 adds a 0.1 push, or 0.12 with
                // func_70051_ag, unless ASGARDIAN_BUTCHER is positive; lower input gets a 0.02
                // push instead.
                if ((!player.field_70122_E) || (PlayerHelper.isIntangible(player)))
                {
                    if (player.field_70701_bs >= 0.1F)
                    {
                        if (LegendsMathHelper.isBlockUnderneath(player, 1))
                        {
                            if (LegendsProperties.ASGARDIAN_BUTCHER.get(player).intValue() <= 0)
                            {
                                float speed = 0.1F;

                                player.func_70060_a(player.field_70702_br, player.field_70701_bs, speed + (player.func_70051_ag() ? 0.02F : 0.0F));
                            }
                        }
                    }
                    else if (player.field_70701_bs < 0.1F)
                    {
                        float speed = 0.02F;

                        player.func_70060_a(player.field_70702_br, player.field_70701_bs, speed);
                    }
                }
            }

            // Vampires walk on blocks of Material.field_151586_h. The column is found by flooring
            // x and z, while y minus func_70033_W() is cast to int, which truncates toward zero.
            // Example: y of 64.7 with offset 0 gives 64, and the block at 63 is tested.
            if (LegendsHelper.isVampire(player))
            {
                int playerX = (int)Math.floor(player.field_70165_t);
                int playerY = (int)(player.field_70163_u - player.func_70033_W());
                int playerZ = (int)Math.floor(player.field_70161_v);

                // Also requires func_72899_e to accept that position, forward input, func_70093_af
                // false and func_70090_H false. The player then stops falling, is marked
                // field_70122_E and gets a 0.01 push.
                if ((player.field_70170_p.func_72899_e(playerX, playerY - 1, playerZ)) && (player.field_70170_p.func_147439_a(playerX, playerY - 1, playerZ).func_149688_o() == Material.field_151586_h) && (!player.func_70093_af()) && (!player.func_70093_af()) && (player.field_70701_bs > 0.0F) && (!player.func_70090_H()))
                {
                    float speed = 0.01F;
                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, speed);
                    player.field_70181_x = 0.0D;
                    player.field_70122_E = true;
                    // Ten splash particles per update, one block below the player, while forward
                    // input is at least 0.1.
                    if ((player.field_70701_bs >= 0.1F) && (!player.func_70090_H())) for (int i = 0; i < 10; i++) player.field_70170_p.func_72869_a("splash", player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, 0.0D, 0.0D, 0.0D);
                }
            }
        }
    }

    /**
     * Reacts to an attack on a player. The stake check must come before the coffin is cleared
     * below; with the order reversed, isInCoffin would already be false and the stake kill could
     * never happen.
     */
    @SubscribeEvent
    public void onHit(LivingAttackEvent event)
    {
        if ((event.entity instanceof EntityPlayer))
        {
            EntityPlayer player = (EntityPlayer)event.entity;

            if ((LegendsHelper.isVampire(player)) && (event.source.func_76364_f() != null) && ((event.source.func_76364_f() instanceof EntityLivingBase)))
            {
                EntityLivingBase attacker = (EntityLivingBase)event.source.func_76364_f();
                if ((attacker != null) && ((attacker instanceof EntityPlayer)))
                {
                    EntityPlayer attackingPlayer = (EntityPlayer)attacker;
                    // The lethal stake needs the attacker to hold Items.field_151041_m or
                    // RegisterItems.stake and pass canUseMonsterHunterWeapons, and the vampire to
                    // be in a coffin. It deals wood damage of Float.MAX_VALUE and uses up one item
                    // from the held stack, removing the stack at zero.
                    if ((attackingPlayer.func_71045_bC() != null) && (attackingPlayer.func_71045_bC().func_77973_b() != null) && ((attackingPlayer.func_71045_bC().func_77973_b() == Items.field_151041_m) || (attackingPlayer.func_71045_bC().func_77973_b() == RegisterItems.stake)) && (LegendsHelper.canUseMonsterHunterWeapons(attackingPlayer)) && (PlayerHelper.isInCoffin(player)))
                    {
                        DamageHelper.attack(player, attackingPlayer, LegendsDamageSource.causeWoodDamage(player, attackingPlayer, 0, false), Float.MAX_VALUE);

                        attackingPlayer.func_71045_bC().field_77994_a--;
                        if (attackingPlayer.func_71045_bC().field_77994_a <= 0)
                        {
                            attackingPlayer.func_71028_bD();
                        }
                    }
                }
            }

            // Any attack ends coffin rest, which also stops the coffin armor repair in
            // onAbilities.
            if (PlayerHelper.isInCoffin(player)) PlayerHelper.setInCoffin(player, false, 0.0F);

            if ((SuitCheckerHelper.isWearingFreddyKrueger(player)) && (LegendsHelper.isInDreamWorld(player)))
            {
                // A Freddy Krueger wearer inside the dream world cancels any attack
                // canNightmareCounter accepts.
                if (LegendsDamageSource.canNightmareCounter(player, event.source))
                {
                    event.setCanceled(true);
                    if ((event.source.func_76364_f() instanceof EntityPlayer)) if (!LegendsHelper.isInSameWorld(player, (EntityPlayer)event.source.func_76364_f())) event.setCanceled(true);
                }
                else if ((LegendsHelper.isInDreamWorld(player)) && (LegendsHelper.isInSameWorld(player, event.source.func_76364_f())))
                {
                    // Sources that canSourcePullFreddy accepts drain 5 from DREAMWORLD_METER on
                    // interval ticks instead. Player attackers drain every 40 + 2n ticks, where n
                    // is the count from the 50-block scan; other sources drain every 100. Example:
                    // three scanned players give an interval of 46. At 0 the meter lets
                    // onDreamWorld force the wearer out.
                    if (LegendsDamageSource.canSourcePullFreddy(player, event.source))
                    {
                        if ((event.source.func_76364_f() instanceof EntityPlayer))
                        {
                            if ((LegendsHelper.getTicks(player) % (40 + LegendsHelper.areaScanPlayersExceptFreddyDreamWorld(player, 50.0D) * 2) == 0) && (!player.field_70170_p.field_72995_K)) LegendsProperties.DREAMWORLD_METER.incr(player, Integer.valueOf(-5));
                        }
                        else if ((LegendsHelper.getTicks(player) % 100 == 0) && (!player.field_70170_p.field_72995_K)) LegendsProperties.DREAMWORLD_METER.incr(player, Integer.valueOf(-5));
                    }
                }
            }
        }
    }

    /**
     * Adds effects to a player's melee hit. Some extra-damage blocks check isCanceled, but the
     * cancellations for CRIPPLE, MASSACRE, MIST_FORM, the vampire bites, DEVONIAN_BEAST and
     * DRACULA_TELEPORT come last, so they do not suppress extras applied earlier in this handler.
     */
    @SubscribeEvent
    public void onAttack(AttackEntityEvent event)
    {
        if ((event.entity instanceof EntityPlayer))
        {
            EntityPlayer player = (EntityPlayer)event.entity;
            player.field_70170_p.func_82736_K();

            if ((player.func_71045_bC() != null) && ((player.func_71045_bC().func_77973_b()) instanceof ItemChainsaw) && (ItemChainsaw.isActive(player.func_71045_bC())))
            {
                player.field_70170_p.func_72956_a(player, "horror:chainsawhit1", 0.25F, 1.0F);
            }

            // Knife sounds play for a full Freddy Krueger wearer, or for a wearer of just the
            // glove chestplate with an empty hand and no morph. Pitch lies in [0.67, 1.07).
            if (((event.target instanceof EntityLivingBase)) && (PlayerHelper.isInSameRealm(player, (EntityLivingBase)event.target)) && ((SuitCheckerHelper.isWearingFreddyKrueger(player)) || (player.func_82169_q(2) != null) && (player.func_82169_q(2).func_77973_b() == LegacyRegistry.freddysGlove.getChestplate()) && (player.func_71045_bC() == null) && (!MorphHelper.isMorphed(player))))
            {
                LegendsHelper.playKnifeStabSound(player, 0.5F, (float)(0.6700000166893005D + Math.random() * 0.4000000059604645D));

                // Bleeding 20/1 every 20 ticks needs the glove chestplate, even for full-suit
                // wearers; both branches apply the same bleeding.
                if ((LegendsHelper.getTicks(player) % 20 == 0) && (PlayerHelper.isInSameRealm(player, (EntityLivingBase)event.target)) && (player.func_82169_q(2) != null) && (player.func_82169_q(2).func_77973_b() == LegacyRegistry.freddysGlove.getChestplate()))
                {
                    if (((event.target instanceof EntityPlayer)) && (LegendsHelper.isInSameWorld(player, (EntityPlayer)event.target))) LegendsEffects.addBleeding((EntityLivingBase)event.target, 20, 1);
                    else LegendsEffects.addBleeding((EntityLivingBase)event.target, 20, 1);
                }
            }

            // Sinistry +20 every 20 ticks of hitting a living target that is not a punching bag or
            // an animal and that canBeTouched accepts.
            if ((StatHelper.isAbilityActive(player, Stat.sinistry)) && ((event.target instanceof EntityLivingBase)) && (!(event.target instanceof EntityPunchingBag)) && (!(event.target instanceof EntityAnimal)) && (PlayerHelper.canBeTouched(player, (EntityLivingBase)event.target)))
            {
                if (LegendsHelper.getTicks(player) % 20 == 0)
                {
                    if (!player.field_70170_p.field_72995_K) PlayerHelper.increaseSinistry(player, 20);
                }
            }

            // Boogyman strikes break invisibility and cap BOOGYMAN at 180, shortening the
            // remaining move.
            if (PlayerHelper.isPerformingBoogyman(player))
            {
                if ((event.target instanceof EntityLivingBase))
                {
                    PowersHandler.invisiblity(player, 0);

                    if (LegendsProperties.BOOGYMAN.get(player).intValue() > 180) LegendsProperties.BOOGYMAN.set(player, Integer.valueOf(180));

                    if ((event.target instanceof EntityPlayer))
                    {
                        if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target)) && (!GuildHelper.isAllied(player, (EntityPlayer)event.target)))
                        {
                            DamageHelper.attack((EntityPlayer)event.target, player, LegendsDamageSource.causePiercingDamage((EntityPlayer)event.target, player, 10, false), 4.0F);

                            PowersHandler.staggeredSync((EntityPlayer)event.target, 5);

                            LegendsEffects.addSlowness((EntityPlayer)event.target, 60, 100);

                            LegendsEffects.addBleeding((EntityLivingBase)event.target, 20, 1);

                            event.target.field_70159_w = 0.0D;
                            event.target.field_70179_y = 0.0D;
                            event.target.field_70181_x -= 10.0D;
                        }
                    }
                    else if (!(event.target instanceof EntityPlayer))
                    {
                        // Mobs take the strength amplifier plus 4, where players take a flat 4.
                        DamageHelper.attack((EntityLivingBase)event.target, player, LegendsDamageSource.causePiercingDamage((EntityLivingBase)event.target, player, 10, false), StatusAbility.strength.getAmplifier(player) + 4.0F);

                        if (!player.field_70170_p.field_72995_K)
                        {
                            LegendsEffects.addBleeding((EntityLivingBase)event.target, 20, 1);

                            LegendsEffects.addSlowness((EntityLivingBase)event.target, 60, 100);
                        }
                    }
                }
            }

            // DRUG is single-use: the next hit on any living target spends it, but overdose 5
            // applies only when the target is in the same world.
            if ((LegendsProperties.DRUG.get(player).booleanValue()) && ((event.target instanceof EntityLivingBase)))
            {
                EntityLivingBase target = (EntityLivingBase)event.target;

                if (LegendsHelper.isInSameWorld(player, target)) PowersHandler.overdose(target, 5);

                LegendsProperties.DRUG.set(player, Boolean.valueOf(false));
            }

            // PRIME_TIME follows the same single-use pattern and applies primeTimeBitch for 3.
            if ((LegendsProperties.PRIME_TIME.get(player).booleanValue()) && ((event.target instanceof EntityLivingBase)))
            {
                EntityLivingBase target = (EntityLivingBase)event.target;

                if (LegendsHelper.isInSameWorld(player, target)) PowersHandler.primeTimeBitch(target, 3);

                LegendsProperties.PRIME_TIME.set(player, Boolean.valueOf(false));
            }

            if ((LegendsProperties.FURY.get(player).intValue() > 0) && ((event.target instanceof EntityLivingBase)))
            {
                LegendsEffects.addBleeding((EntityLivingBase)event.target, 30, 2);
            }

            // BLOOD_LUST damages and feeds only on player targets: bleeding damage 1 and, every 2
            // ticks, blood +4. Targets with bleedingImmunity are skipped, and mob targets that
            // pass the checks get nothing here.
            if ((LegendsProperties.BLOOD_LUST.get(player).intValue() > 0) && ((event.target instanceof EntityLivingBase)))
            {
                EntityLivingBase target = (EntityLivingBase)event.target;
                if ((LegendsHelper.isBloodTarget(target)) && (!StatHelper.isAbilityActive(target, Stat.bleedingImmunity)))
                {
                    if ((target instanceof EntityPlayer))
                    {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 5, false), 1.0F);

                        if ((!player.field_70170_p.field_72995_K) && (LegendsHelper.getTicks(player) % 2 == 0) && (!LegendsHelper.isAllyEntity(player, target))) PlayerHelper.increaseBloodMeter(player, 4, false);
                    }
                }
            }

            // A vampire hitting while func_70027_ad is true sets the target alight for 5. Living
            // targets get this where field_72995_K is false, and player targets outside the guild
            // and its allies also get it with no side test.
            if ((LegendsHelper.isVampire(player)) && (player.func_70027_ad()) && ((event.target instanceof EntityLivingBase)))
            {
                if (((event.target instanceof EntityPlayer)) && (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target)) && (!GuildHelper.isAllied(player, (EntityPlayer)event.target))) ((EntityPlayer)event.target).func_70015_d(5);
                if (!player.field_70170_p.field_72995_K) ((EntityLivingBase)event.target).func_70015_d(5);
            }

            // A vampire beast not in BLOOD_LUST adds bleeding every 10 ticks, amplifier 2 in the
            // Dracula suit and 1 otherwise, plus extra blunt damage every 2 ticks: base 2 for
            // players, strength amplifier plus 2 for mobs.
            if ((MorphHelper.isVampireBeast(player)) && ((event.target instanceof EntityLivingBase)) && (LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0))
            {
                if (LegendsHelper.getTicks(player) % 10 == 0)
                {
                    int amplifier = 1;

                    if (SuitCheckerHelper.isWearingDracula(player)) amplifier = 2;

                    LegendsEffects.addBleeding((EntityLivingBase)event.target, 30, amplifier);
                    // Blood +2 is skipped for targets isAllyEntity accepts, but the bleeding is
                    // applied either way.
                    if ((!player.field_70170_p.field_72995_K) && (!LegendsHelper.isAllyEntity(player, event.target))) PlayerHelper.increaseBloodMeter(player, 2, false);
                }

                if ((event.target instanceof EntityPlayer))
                {
                    if (LegendsHelper.getTicks(player) % 2 == 0) DamageHelper.attack(event.target, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)event.target, player, 0, false), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 2.0F, false, false));
                }
                else if (LegendsHelper.getTicks(player) % 2 == 0) DamageHelper.attack(event.target, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)event.target, player, 0, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, StatusAbility.strength.getAmplifier(player) + 2, false, false));
            }

            // BRUTALITY adds brutality damage scaled by getProperDamage: base 2 for players,
            // strength amplifier plus 2 for mobs. Player targets with field_75098_d set are
            // skipped.
            if (LegendsProperties.BRUTALITY.get(player).intValue() > 0)
            {
                if ((event.target instanceof EntityPlayer))
                {
                    EntityPlayer target = (EntityPlayer)event.target;
                    if ((target != null) && (!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)) && (!target.field_71075_bZ.field_75098_d) && (!event.isCanceled())) DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 0), DamageHelper.getProperDamage(target, player, 2.0F, false, false));
                }
                else if ((!(event.target instanceof EntityPlayer)) && ((event.target instanceof EntityLivingBase)))
                {
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    if ((target != null) && (!event.isCanceled())) DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 0), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player) + 2, false, false));
                }
            }

            // HARVEST_ORGAN is spent by the first qualifying hit: piercing damage 20 (strength
            // amplifier plus 20 for mobs), a random organ for the player, and the counter reset to
            // 0. canHarvestOrgan must accept the target.
            if ((LegendsProperties.HARVEST_ORGAN.get(player).intValue() > 0) && (!event.isCanceled()) && ((event.target instanceof EntityLivingBase)) && (LegendsHelper.canHarvestOrgan((EntityLivingBase)event.target)))
            {
                if ((event.target instanceof EntityPlayer))
                {
                    EntityPlayer target = (EntityPlayer)event.target;
                    if ((target != null) && (!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)))
                    {
                        DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 20.0F);

                        LegendsHelper.harvestRandomOrgan(player);

                        LegendsProperties.HARVEST_ORGAN.set(player, Integer.valueOf(0));

                        TimedAbility.stagger.start(target, 2);
                    }
                }
                else if ((!(event.target instanceof EntityPlayer)) && ((event.target instanceof EntityLivingBase)))
                {
                    EntityLivingBase target = (EntityLivingBase)event.target;

                    if (target != null)
                    {
                        DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), StatusAbility.strength.getAmplifier(player) + 20);
                        LegendsHelper.harvestRandomOrgan(player);
                        LegendsProperties.HARVEST_ORGAN.set(player, Integer.valueOf(0));

                        LegendsEffects.addSlowness(target, 100, 100);
                    }
                }
            }

            // JEEPERS_CREEPERS is not spent: every hit while positive deals blunt 10 (strength
            // amplifier plus 10 for mobs), and player targets get a stagger of 5.
            if ((LegendsProperties.JEEPERS_CREEPERS.get(player).intValue() > 0) && (!event.isCanceled()))
            {
                if ((event.target instanceof EntityPlayer))
                {
                    EntityPlayer target = (EntityPlayer)event.target;
                    if ((target != null) && (!GuildHelper.isInSameGuild(player, target)) && (!GuildHelper.isAllied(player, target)))
                    {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 10.0F);

                        TimedAbility.stagger.start(target, 5);
                    }
                }
                else if ((!(event.target instanceof EntityPlayer)) && ((event.target instanceof EntityLivingBase)))
                {
                    EntityLivingBase target = (EntityLivingBase)event.target;

                    if (target != null) DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), StatusAbility.strength.getAmplifier(player) + 10);
                }
            }

            // MOONLIGHT_MADNESS calls werewolfBite(player, 0) on every swing, even at a non-living
            // target, then deals blunt 10 with bleeding and slowness 100 to a living target.
            if (LegendsProperties.MOONLIGHT_MADNESS.get(player).intValue() > 0)
            {
                PowersHandler.werewolfBite(player, 0);

                if ((event.target instanceof EntityLivingBase))
                {
                    if ((event.target instanceof EntityPlayer))
                    {
                        if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target)) && (!GuildHelper.isAllied(player, (EntityPlayer)event.target)))
                        {
                            DamageHelper.attack((EntityPlayer)event.target, player, LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false), 10.0F);

                            LegendsEffects.addBleeding((EntityPlayer)event.target, 100, 2);

                            LegendsEffects.addSlowness((EntityPlayer)event.target, 100, 100);

                            PowersHandler.staggeredSync((EntityPlayer)event.target, 5);

                            event.target.field_70181_x -= 10.0D;
                        }
                    }
                    else if (!(event.target instanceof EntityPlayer))
                    {
                        DamageHelper.attack((EntityLivingBase)event.target, player, LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false), StatusAbility.strength.getAmplifier(player) + 10);

                        LegendsEffects.addBleeding((EntityLivingBase)event.target, 100, 2);

                        LegendsEffects.addSlowness((EntityLivingBase)event.target, 100, 100);
                    }
                }
            }

            // ROADKILL ends with its first hit where field_72995_K is false: 80 damage, slowness
            // 40/10 and three sounds, then the counter is set to 0. Player targets take blunt
            // force damage and mobs take electric damage.
            if ((LegendsProperties.ROADKILL.get(player).intValue() > 0) && ((event.target instanceof EntityLivingBase)))
            {
                EntityLivingBase target = (EntityLivingBase)event.target;

                if (!player.field_70170_p.field_72995_K)
                {
                    if ((target instanceof EntityPlayer))
                    {
                        if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)target)) && (!GuildHelper.isAllied(player, (EntityPlayer)target)))
                        {
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 80.0F);

                            LegendsEffects.addSlowness(target, 40, 10);

                            if (!player.field_70170_p.field_72995_K)
                            {
                                player.field_70170_p.func_72956_a(player, "legends:fist_swing1", 2.0F, 1.0F);
                                player.field_70170_p.func_72956_a(player, "legends:boneextract", 1.0F, 1.0F);
                                player.field_70170_p.func_72956_a(player, "horror:werewolf_bite", 1.0F, 1.0F);
                            }

                            LegendsProperties.ROADKILL.set(player, Integer.valueOf(0));
                        }
                    }
                    else if (!(target instanceof EntityPlayer))
                    {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, player, 5, false), 80.0F);

                        LegendsEffects.addSlowness(target, 40, 10);

                        if (!player.field_70170_p.field_72995_K)
                        {
                            player.field_70170_p.func_72956_a(player, "legends:fist_swing1", 2.0F, 1.0F);
                            player.field_70170_p.func_72956_a(player, "legends:boneextract", 1.0F, 1.0F);
                            player.field_70170_p.func_72956_a(player, "horror:werewolf_bite", 1.0F, 1.0F);
                        }

                        LegendsProperties.ROADKILL.set(player, Integer.valueOf(0));
                    }
                }
            }

            // While any of these is positive the ordinary hit is canceled, after the extras above
            // have already been applied.
            if (LegendsProperties.CRIPPLE.get(player).intValue() > 0) event.setCanceled(true);

            if (LegendsProperties.MASSACRE.get(player).intValue() > 0) event.setCanceled(true);

            if (LegendsProperties.MIST_FORM.get(player).intValue() > 0) event.setCanceled(true);

            if ((LegendsProperties.VAMPIRE_BITE.get(player).intValue() > 0) || (LegendsProperties.VAMPIRES_WRATH.get(player).intValue() > 0)) event.setCanceled(true);

            if (LegendsProperties.DEVONIAN_BEAST.get(player).intValue() > 0) event.setCanceled(true);

            if (LegendsProperties.DRACULA_TELEPORT.get(player).intValue() > 0) event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event)
    {
        EntityPlayer player = event.entityPlayer;
        World world = event.world;
        world.func_82736_K();
    }

    /**
     * Moves players in and out of the dream world on each living update. Players with void
     * abilities, or with field_75098_d set and no Freddy Krueger suit, are sent out at once.
     */
    @SubscribeEvent
    public void onDreamWorld(LivingEvent.LivingUpdateEvent event)
    {
        event.entity.field_70170_p.func_82736_K();

        if ((event.entity instanceof EntityPlayer))
        {
            EntityPlayer player = (EntityPlayer)event.entity;
            if ((PlayerHelper.areAbilitiesVoid(player)) || ((player.field_71075_bZ.field_75098_d) && (!SuitCheckerHelper.isWearingFreddyKrueger(player)))) PowersHandler.leaveDreamWorld(player, 0);

            if (SuitCheckerHelper.isWearingFreddyKrueger(player))
            {
                // An empty dream meter calls freddyVulnurableTimer(player, 30) on every update it
                // stays empty and, where field_72995_K is false, sends a dreaming wearer out with
                // 20.
                if (PlayerHelper.getDreamWorldLevel(player) == 0)
                {
                    PowersHandler.freddyVulnurableTimer(player, 30);
                    if ((LegendsHelper.isInDreamWorld(player)) && (!player.field_70170_p.field_72995_K)) PowersHandler.leaveDreamWorld(player, 20);
                }

                // Timer values from 10 down to 1 put the wearer back in; the timer counts down in
                // the tick handler.
                if ((LegendsProperties.FREDDY_VULNURABLE_TIMER.get(player).intValue() <= 10) && (LegendsProperties.FREDDY_VULNURABLE_TIMER.get(player).intValue() > 0)) PowersHandler.enterDreamWorld(player);

                // A wearer outside the dream world pulls every dreaming player within 50 blocks
                // who is not a dream master out of it, where field_72995_K is false.
                if (!LegendsHelper.isInDreamWorld(player))
                {
                    List inRange = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(50.0D, 50.0D, 50.0D));

                    for (int i = 0; i < inRange.size(); i++)
                    {
                        Entity entity = (Entity)inRange.get(i);
                        if ((entity instanceof EntityPlayer))
                        {
                            if ((LegendsHelper.isInDreamWorld((EntityPlayer)entity)) && (!PlayerHelper.isDreamMaster((EntityPlayer)entity))) if (!player.field_70170_p.field_72995_K) PowersHandler.leaveDreamWorld((EntityPlayer)entity, 0);
                        }
                    }
                }
            }
        }
    }
}
