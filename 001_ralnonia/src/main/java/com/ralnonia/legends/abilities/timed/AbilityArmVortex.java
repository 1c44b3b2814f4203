/*
 * Runs a timed arm-vortex effect. start plays a sound and loads the ARM_VORTEX counter with
 * duration times 20. A player-tick handler counts that value down by one per tick, and a
 * living-update handler keeps acting on the player while the counter is above zero. On each of
 * those updates the player swings a fist, and on every fifth tick an EntityArmVortex is created.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.entities.projectiles.EntityArmVortex;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityArmVortex extends TimedAbility {

    public AbilityArmVortex(String s, String displayName) {
        super(s, displayName);
    }

    public AbilityArmVortex(String s, String displayName, int duration) {
        super(s, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Generate a vortex by moving your arms quickly, knocking opponents back and grounding them. Deals 12 damage in total.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72956_a(player, "sum:arm_vortex", 1, 1);
        }
        // Writes only when the stored count differs, so duration 3 stores 60, and a repeat start
        // that would store the same 60 skips the set.
        if (LegendsProperties.ARM_VORTEX.get(player) != duration * 20) {
            LegendsProperties.ARM_VORTEX.set(player, duration * 20);
        }
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            if (event.phase == TickEvent.Phase.END) {
                // Counts down once per END phase. The clamp then pins any negative value to 0, so
                // the counter always lands in 0..Integer.MAX_VALUE, and 60 reaches 0 after 60
                // ticks.
                if (LegendsProperties.ARM_VORTEX.get(player) > 0)
                    LegendsProperties.ARM_VORTEX.incrWithoutNotify(player, -1);
                LegendsProperties.ARM_VORTEX.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if (LegendsProperties.ARM_VORTEX.get(player) > 0) {
                PlayerHelper.swingFist(player);
                // The vortex is built on every update that passes this check but spawned only when
                // field_72995_K is false. It is placed 0.1 below its starting height and takes the
                // player's field_70177_z and field_70125_A.
                if (LegendsHelper.getTicks(player) % 5 == 0) {
                    EntityArmVortex vortex = new EntityArmVortex(player.field_70170_p, player);
                    if (!player.field_70170_p.field_72995_K) {
                        vortex.func_70080_a(vortex.field_70165_t, vortex.field_70163_u - 0.1f, vortex.field_70161_v, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(vortex);
                    }
                }
            }
        }
    }
}
