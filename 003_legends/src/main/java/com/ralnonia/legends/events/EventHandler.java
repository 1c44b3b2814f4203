/*
 * Listens for Forge game events. It adjusts player eye height and hitbox for custom-size
 * characters, low flight, early roll or sweep-kick ticks and sliding, and it registers the mod's
 * commands. Levels that map to a mission are handled specially on load and on spawn. The handlers
 * are instance methods, so they fire only once an instance is registered on the event bus. Within
 * onEntitySize each later match overwrites earlier values, so the slide check has the final say.
 */
package com.ralnonia.legends.events;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.interfaces.ICustomSize;
import com.ralnonia.legends.utils.server.commands.AnimationCommand;
import com.ralnonia.legends.utils.server.commands.EventCommand;
import com.ralnonia.legends.utils.server.commands.GuildCommand;
import com.ralnonia.legends.utils.server.commands.LegendsModCommand;
import com.ralnonia.legends.utils.server.commands.MasteryCommand;
import com.ralnonia.legends.utils.server.commands.MissionCommand;

import java.util.Objects;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventHandler {

    @SubscribeEvent
    public void onEntitySize(EntityEvent.Size event) {

        // The character, flight, roll and sweep-kick checks run only once the player has been
        // added to the world.
        if (event.getEntity().isAddedToWorld() && event.getEntity() instanceof Player player) {

            // A value of -1 leaves the size alone. Otherwise the hitbox keeps its original width
            // and its height becomes the eye height plus 0.2, so an eye height of 1.4 gives a
            // height of 1.6.
            if (PlayerHelper.getPlayerCharacter(player) instanceof ICustomSize customSize && customSize.getNewEyeHeight(player) != -1) {
                event.setNewEyeHeight(customSize.getNewEyeHeight(player));

                event.setNewSize(EntityDimensions.m_20395_(event.getOriginalSize().f_20377_, customSize.getNewEyeHeight(player) + 0.2f), false);

            }

            FlightAbility flight = LegendsAbilities.getFlightAbility(player);
            if (flight != null) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    ILegendsPlayer cap = (ILegendsPlayer) capability;
                    // The lowered flight eye height needs every listed state check to pass and the
                    // attack time to be zero, and it replaces any custom character eye height set
                    // above.
                    if (flight.canFly(player) && player.m_20142_() && AnimationHelper.canPerformAbility(player, flight) && !player.m_20096_() && !player.m_6069_() && cap.getAttackTime() == 0 && !player.f_19862_ && !player.f_19863_) {
                        event.setNewEyeHeight(0.4f);
                    }
                });
            }

            // Roll is checked first, and sweep kick only when roll does not match. Either one sets
            // the eye to 0.5 while its current tick is below 10. requireNonNull throws if
            // hasAbility is true but no assignable ability is found.
            if (EntityHelper.hasAbility(player, LegendsAbilities.ROLL.get()) && EntityHelper.isAbilityActive(player, LegendsAbilities.ROLL.get()) && Objects.requireNonNull(EntityHelper.getAssignableAbility(player, LegendsAbilities.ROLL.get())).getCurrentTick(player) < 10) {
                //TODO: Change its size properly instead of just using this eyeheight hack
                event.setNewEyeHeight(0.5f);
            } else if (EntityHelper.hasAbility(player, LegendsAbilities.SWEEP_KICK.get()) && EntityHelper.isAbilityActive(player, LegendsAbilities.SWEEP_KICK.get()) && Objects.requireNonNull(EntityHelper.getAssignableAbility(player, LegendsAbilities.SWEEP_KICK.get())).getCurrentTick(player) < 10) {
                event.setNewEyeHeight(0.5f);
            }

        }

        if (event.getEntity() instanceof Player player) {

            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                ILegendsPlayer cap = (ILegendsPlayer) capability;

                // Runs for any player, even one not yet added to the world, and overrides
                // everything above. With a positive slide duration and a passing state check, the
                // hitbox keeps its current width and drops to 0.6 high.
                if (cap.getSlideDuration() > 0 && player.m_20096_()) {
                    event.setNewEyeHeight(0.5f);
                    event.setNewSize(EntityDimensions.m_20395_(player.m_20205_(), 0.6f), false);
                }

            });

        }

    }

    @SubscribeEvent
    public void registerCommands(final RegisterCommandsEvent event) {
        LegendsModCommand.register(event.getDispatcher());
        AnimationCommand.register(event.getDispatcher());
        EventCommand.register(event.getDispatcher());
        MissionCommand.register(event.getDispatcher());
        MasteryCommand.register(event.getDispatcher());
        GuildCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onLoadWorlds(final LevelEvent.Load event) {
        // When the loading level maps to a mission, generateLevel is called for every mission in
        // the manager, and each call is given this loaded level.
        if (event.getLevel() instanceof ServerLevelAccessor accessor && MissionCommand.getMissionFromLevel(accessor.m_6018_().m_46472_(), LegendsMod.missionManager) != null) {
            LegendsMod.missionManager.getMissions().forEach(mission -> mission.generateLevel(accessor.m_6018_()));
        }
    }

    @SubscribeEvent
    public void onCreateSpawns(final LevelEvent.PotentialSpawns event) {
        if (event.getLevel() instanceof ServerLevelAccessor accessor && MissionCommand.getMissionFromLevel(accessor.m_6018_().m_46472_(), LegendsMod.missionManager) != null) {
            // Canceling leaves mission levels with no potential natural spawns.
            event.setCanceled(true);
        }
    }

}
