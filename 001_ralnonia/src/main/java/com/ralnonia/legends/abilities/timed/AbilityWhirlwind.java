/*
 * Runs a timed whirlwind through one per-player counter, WHIRLWIND. start loads the counter in
 * ticks, timers counts it down at the end of each player tick, and onAbilities reads it every
 * living update. While it runs, onAbilities spins the player's motion around a circle and, on one
 * exact counter value, spawns a tornado.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.entities.projectiles.EntityTornado;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityWhirlwind extends TimedAbility {

    public AbilityWhirlwind(String name, String display_name) {
        super(name, display_name);
    }

    public AbilityWhirlwind(String name, String display_name, int duration) {
        super(name, display_name, duration);
    }

    @Override
    public String getDescription() {
        return "Run in circles so fast you generate a small tornado. Makes you temporarily invulnerable as you pull targets into your whirlwind.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        // A new whirlwind can begin only server-side and only once the previous counter has
        // reached 0. Starting again mid-spin neither refreshes nor extends it.
        if(!player.field_70170_p.field_72995_K && LegendsProperties.WHIRLWIND.get(player) <= 0) {
            LegendsProperties.WHIRLWIND.set(player, duration * 20);
        }
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        if(event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            if(event.phase == TickEvent.Phase.END) {
                if (LegendsProperties.WHIRLWIND.get(player) > 0) {
                    LegendsProperties.WHIRLWIND.incrWithoutNotify(player, -1);
                }
                LegendsProperties.WHIRLWIND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();
        if(event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if (LegendsProperties.WHIRLWIND.get(player) > 0) {
                // The circling push stops for the last 5 ticks, so values 5 to 1 leave the
                // player's motion unchanged.
                if (LegendsProperties.WHIRLWIND.get(player) > 5) {
                    // The remaining ticks serve as the angle, so the player runs in circles
                    float angle = LegendsProperties.WHIRLWIND.get(player);
                    // Each update adds a step of size 2 to both motion components. Because the
                    // angle advances by one unit per tick, the direction of the push keeps
                    // turning.
                    player.field_70159_w = player.field_70159_w - MathHelper.func_76126_a(angle) * 2;
                    player.field_70179_y = player.field_70179_y + MathHelper.func_76134_b(angle) * 2;
                }
                // The tornado spawns only on the update where the counter equals 160, and only
                // server-side. With duration 8 the counter starts at 160 and spawns it at once.
                // With duration 5 the counter starts at 100, never reaches 160, and no tornado
                // appears.
                if (!player.field_70170_p.field_72995_K && LegendsProperties.WHIRLWIND.get(player) == 160) {
                    EntityTornado entity = new EntityTornado(player.field_70170_p, player, 1);
                    entity.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0f);
                    player.field_70170_p.func_72838_d(entity);
                }
            }
        }
    }
}
