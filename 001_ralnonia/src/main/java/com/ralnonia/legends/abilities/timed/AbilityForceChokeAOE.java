/*
 * Keeps a channelled area choke running for a player through the FORCE_CHOKE_AOE property. start
 * loads it with duration * 20 and plays an animation. timers drains Force energy on the server and
 * zeroes the property when energy runs low, and onInteract zeroes it on any right-click. While the
 * value is above zero, onAbilities holds, slows, lifts and repeatedly damages living things in a
 * box 10 wider than the caster on each axis. The methods share no state except that property, so
 * any value above zero keeps the damage loop running.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForceChoke;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class AbilityForceChokeAOE extends TimedAbility {
    public AbilityForceChokeAOE(String name, String displayName) {
        super(name, displayName);
    }

    public AbilityForceChokeAOE(String name, String displayName, int duration) {
        super(name, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Strangle multiple victims using only the Force. Right-click toggles off. Drains 30 energy over time, staggering them in the process.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);

        // The property is written, and the animation reset, only when it does not already hold
        // duration * 20. For example, duration 5 gives 100, and calling start again while it still
        // reads 100 leaves the animation alone.
        if (LegendsProperties.FORCE_CHOKE_AOE.get(player) != duration * 20) {
            LegendsProperties.FORCE_CHOKE_AOE.set(player, duration * 20);
            PlayerHelper.setAnimationTicks(player, 0, 9, 4);
        }
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            // Drain and cut-off happen only on the server, once per player tick in the END phase.
            // This handler never counts the value down, so the choke lasts until energy runs low,
            // a right-click clears it, or something else changes it.
            if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
                if (LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0) {
                    // Characters implementing IForceChoke supply their own drain amount. Any other
                    // character, or none, falls back to
                    // LegacyRegistry.forceChoke.getDrainAmount().
                    if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceChoke) {
                        IForceChoke user = (IForceChoke) LegendsHelper.getCharacter(player);
                        // The third argument is true only on ticks where
                        // LegendsHelper.getTicks(player) is a multiple of 50, for example 50, 100
                        // and 150.
                        PlayerHelper
                                .drainForceAmountOverTime(player, user.getForceChokeDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                        // Once remaining energy is at or below one drain's worth, the choke ends.
                        // For example, 3 energy left with a drain of 3 sets the property to 0.
                        if (PlayerHelper.getForceEnergy(player) <= user.getForceChokeDrainAmount())
                            LegendsProperties.FORCE_CHOKE_AOE.set(player, 0);
                    } else {
                        PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceChoke.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                        if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.forceChoke.getDrainAmount())
                            LegendsProperties.FORCE_CHOKE_AOE.set(player, 0);
                    }
                }
                // Clamping runs on every server END tick, whether or not the choke is active, and
                // pulls any negative value back to 0 without the notify step.
                LegendsProperties.FORCE_CHOKE_AOE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event) {
        EntityPlayer player = event.entityPlayer;
        World world = event.world;
        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            // Any right-click on air or on a block ends an active choke. Checking first avoids a
            // set when the value is already 0.
            if (LegendsProperties.FORCE_CHOKE_AOE.get(player) != 0) {
                LegendsProperties.FORCE_CHOKE_AOE.set(player, 0);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();

        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;

            // Runs on each player update, on whichever side the event fires, for as long as the
            // property is above zero.
            if (LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0) {
                // Every fifth tick of the caster's counter, StarWarsSounds.force_choke is passed
                // to the world call with 0.2F and 0.8F.
                if (LegendsHelper.getTicks(player) % 5 == 0)
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_choke, 0.2F, 0.8F);

                // Candidates come from a query on the caster's field_70121_D widened by 10.0 on
                // all three axes, so the reach is box-shaped.
                List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
                for (int i = 0; i < list.size(); i++) {
                    Entity entity1 = (Entity) list.get(i);
                    if (entity1 instanceof EntityLivingBase) {
                        EntityLivingBase target = (EntityLivingBase) entity1;
                        // A target must pass canBeTouched, canAOEHit and canLiftTarget before
                        // anything is done to it.
                        if (PlayerHelper.canBeTouched(player, target) && LegendsHelper.canAOEHit(player, entity1)) {
                            if (entity1 instanceof EntityLivingBase) {
                                if (LegendsHelper.canLiftTarget(target)) {
                                    if (target instanceof EntityPlayer) {
                                        EntityPlayer target_player = (EntityPlayer) target;
                                        // Players are skipped when field_71075_bZ.field_75098_d is
                                        // set, when they share the caster's guild, or when the two
                                        // guilds are allied.
                                        if (!target_player.field_71075_bZ.field_75098_d && !GuildHelper.isInSameGuild(player, target_player) && !GuildHelper.isAllied(player, target_player)) {
                                            // Dividing both fields by 100 on every update nearly
                                            // zeroes them. For example, 0.5 becomes 0.005 after
                                            // one update.
                                            target.field_70159_w /= 100.0;
                                            target.field_70179_y /= 100.0;

                                            LegendsEffects.addSlowness(target, 10, 100);

                                            // The 0.05 push on the middle axis applies only while
                                            // the target's field_70163_u is below the caster's
                                            // value plus 4. With the caster at 64, a target at 68
                                            // or higher gets no push.
                                            if (target.field_70163_u < player.field_70163_u + 4.0D)
                                                target.func_70024_g(0.0D, 0.05F, 0.0D);

                                            // Damage to players and their 5-tick stagger follow
                                            // the caster's tick counter, so every choked player is
                                            // hit on the same one tick in five.
                                            if (LegendsHelper.getTicks(player) % 5 == 0) {
                                                DamageHelper.attack(target_player, player, LegendsDamageSource.causeChokeDamage(target, player, 10), 2.0F);
                                                stagger.start(target_player, 5);
                                            }
                                        }
                                    } else if (!(target instanceof EntityPlayer)) {
                                        target.field_70159_w /= 100.0;
                                        target.field_70179_y /= 100.0;

                                        LegendsEffects.addSlowness(target, 10, 100);

                                        if (target.field_70163_u < player.field_70163_u + 4.0D)
                                            target.func_70024_g(0.0D, 0.05F, 0.0D);

                                        // Non-player targets use their own field_70173_aa for the
                                        // one-in-five cadence, so they are hit out of step with
                                        // one another. They are never staggered.
                                        if (target.field_70173_aa % 5 == 0)
                                            DamageHelper.attack(target, player, LegendsDamageSource.causeChokeDamage(target, player, 10), 2.0F);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
