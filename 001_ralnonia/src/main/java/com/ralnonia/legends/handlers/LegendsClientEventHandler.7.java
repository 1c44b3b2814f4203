package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.audio.MovingSoundBullyMcguire;
import com.ralnonia.legends.client.audio.MovingSoundDarkInfernoCrit;
import com.ralnonia.legends.client.audio.MovingSoundMyersThemeSource;
import com.ralnonia.legends.client.audio.MovingSoundPowerWithin;
import com.ralnonia.legends.client.audio.MovingSoundSolarBeam;
import com.ralnonia.legends.client.audio.MovingSoundSolarBlast;
import com.ralnonia.legends.client.audio.MovingSoundSparks;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningBlackFlash;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningFlash;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningFlashGarrick;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningGodspeed;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningJesseQuick;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningKidFlash;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningReverseFlash;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningSavitar;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningXS;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningZoom;
import com.ralnonia.legends.client.audio.MovingSoundSpiderSense;
import com.ralnonia.legends.client.audio.MovingSoundSupermanThemeSource;
import com.ralnonia.legends.client.audio.MovingSoundVibrating;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.management.jarvis.Jarvis;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Single-instance client tick handler that starts looping and one-shot sounds for the local
 * player.
 */
public enum LegendsClientEventHandler {
    INSTANCE;

    /**
     * Read on every player tick without a null check, so it must be assigned before this handler
     * receives events.
     */
    public static Minecraft mc;

    // Sound tick
    @SubscribeEvent
    public void onSoundTick(TickEvent.PlayerTickEvent event) {
        // Player ticks arrive for every player in the client world. The check below limits sound
        // work to the player this client controls.
        EntityPlayer player = event.player;
        World world = player.field_70170_p;

        // Sound updating.
        if (player == mc.field_71439_g) {
            // Speedster Sound
            // Black Flash Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 9 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // The flag marks that a running sound was started. A new one is started when the
                // flag is off, or every 400 ticks while the conditions still hold.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningBlackFlash(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.set(player, false);
            }
            // This clears the flag on every 400th tick, after the block above has run. The next
            // tick that still meets the conditions then starts a new sound instance. The other
            // speedster sounds follow the same pattern.
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.set(player, false);
            }
            // Garrick Flash Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 10 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningFlashGarrick(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.set(player, false);
            }
            // Flash Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 1 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningFlash(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.set(player, false);
            }
            // Godspeed Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 8 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningGodspeed(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.set(player, false);
            }
            // Jesse Quick Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 7 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningJesseQuick(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.set(player, false);
            }
            // Wally West Sound
            if ((((PlayerHelper.getSpeedsterSoundType(player) == 0 || PlayerHelper.getSpeedsterSoundType(player) == 4) && PlayerHelper.getSpeedLevel(player) > 1) || LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) > 0) && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningKidFlash(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.set(player, false);
            }
            // Reverse Flash Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 2 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningReverseFlash(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.set(player, false);
            }
            // Savitar Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 5 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningSavitar(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.set(player, false);
            }
            // Super Speed XS Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 6 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningXS(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.set(player, false);
            }
            // Zoom Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 3 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningZoom(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.set(player, false);
            }

            // Sparks sound
            if (!StatHelper.isAbilityActive(player, Stat.lightningAura) && LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0 && LegendsProperties.ELECTRO_FIST.get(player) <= 0 && LegendsProperties.VENOM_PUNCH.get(player) <= 0) {
                if (LegendsProperties.UPDATE_SPARKS_SOUND.get(player)) {
                    LegendsProperties.UPDATE_SPARKS_SOUND.set(player, false);
                }
            } else if (!LegendsProperties.UPDATE_SPARKS_SOUND.get(player)) {
                mc.func_147118_V().func_147682_a(new MovingSoundSparks(player));
                LegendsProperties.UPDATE_SPARKS_SOUND.set(player, true);
            }

            // Vibrating sound
            if (!PlayerHelper.isVibrating(player) && !LegendsProperties.VIBRATING_HAND.get(player) && !LegendsProperties.FATAL_TOUCH.get(player)) {
                if (LegendsProperties.UPDATE_VIBRATING_SOUND.get(player)) {
                    LegendsProperties.UPDATE_VIBRATING_SOUND.set(player, false);
                }
            } else if (!LegendsProperties.UPDATE_VIBRATING_SOUND.get(player)) {
                mc.func_147118_V().func_147682_a(new MovingSoundVibrating(player));
                LegendsProperties.UPDATE_VIBRATING_SOUND.set(player, true);
            }

            // Ironman Overcharge Sound
            if(LegendsProperties.IRONMAN_OVERCHARGE.get(player) == 199) {
                // Played through the Jarvis helper by sound name rather than as a moving sound
                // bound to the player.
                Jarvis.playSound(player, "sum:jarvis400percent", mc.func_147118_V());
            }

            // SpiderSense Sound
            if(StatHelper.isAbilityActive(player, Stat.spiderSense) && PlayerHelper.getSpiderSenseAlert(player) == 59) {
                mc.func_147118_V().func_147682_a(new MovingSoundSpiderSense(player));
            }

            // The Power Within Sound
            if(LegendsProperties.POWER_WITHIN.get(player) == 260) {
                mc.func_147118_V().func_147682_a(new MovingSoundPowerWithin(player));
            }

            // Solar Beam Sound
            if(LegendsProperties.SOLAR_BEAM.get(player) == 80) {
                mc.func_147118_V().func_147682_a(new MovingSoundSolarBeam(player));
            }

            // Solar Blast Sound
            if(LegendsProperties.SOLAR_BLAST.get(player) == 80) {
                mc.func_147118_V().func_147682_a(new MovingSoundSolarBlast(player));
            }

            // Bully McGuire Sound
            if(LegendsProperties.BULLY_MCGUIRE.get(player) == 200) {
                mc.func_147118_V().func_147682_a(new MovingSoundBullyMcguire(player));
            }

            // Dark Inferno Crit Sound
            if(LegendsProperties.DARK_INFERNO_CRIT.get(player) == 130) {
                mc.func_147118_V().func_147682_a(new MovingSoundDarkInfernoCrit(player));
            }

            // Suit Themes
            // Superman
            if(SuitCheckerHelper.isWearingSuperman(player) && PlayerHelper.hasStartedTheme(player, "superman")) {
                mc.func_147118_V().func_147682_a(new MovingSoundSupermanThemeSource(player));
            }

            // Michael Myers
            if(SuitCheckerHelper.isWearingMichaelMyers(player) && PlayerHelper.hasStartedTheme(player, "myers")) {
                mc.func_147118_V().func_147682_a(new MovingSoundMyersThemeSource(player));
            }
        }
    }
}
