/*
 * Decides whether a server player's gun may fire by remembering, per player, which stack and slot
 * they hold and the tick when its draw time ends. Both ready and the end-phase player tick go
 * through track, so the draw timer starts on the tick a new gun appears, even before any fire
 * attempt. A player whose main stack is not an IGunItem, or who fails the m_6084_ check, loses
 * their entry, and the WeakHashMap keys do not keep players alive.
 */
package com.ralnonia.legends.guns;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Server-side readiness shared by a weapon's fire actions. A player tracks exactly one held gun
 *  stack; switching to a new stack or slot restarts the draw time and plays the draw sound. */
@Mod.EventBusSubscriber(modid = "legendsmod")
public final class GunActions {
    /**
     * readyAt is an absolute game tick: the tick the stack was first seen plus the gun's
     * drawTicks.
     */
    private record Held(ItemStack stack, int slot, long readyAt) {}

    private static final Map<Player, Held> HELD = new WeakHashMap<>();

    private GunActions() {}

    private static Held track(Player player) {
        ItemStack stack = player.m_21205_();
        if (!(stack.m_41720_() instanceof IGunItem gun) || !player.m_6084_()) {
            HELD.remove(player);
            return null;
        }
        Held held = HELD.get(player);
        // The stack is compared by identity, not equality, so another instance with identical
        // contents still counts as a new draw.
        if (held == null || held.stack != stack || held.slot != player.m_150109_().f_35977_) {
            held = new Held(stack, player.m_150109_().f_35977_,
                    player.m_9236_().m_46467_() + gun.presentation().drawTicks());
            HELD.put(player, held);
            player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20188_(), player.m_20189_(),
                    gun.presentation().drawSound(), SoundSource.PLAYERS, 0.55f, 1f);
        }
        return held;
    }

    public static boolean ready(Player player) {
        // Non-server players always report not ready and are never tracked.
        if (!(player instanceof ServerPlayer)) return false;
        Held held = track(player);
        return held != null && GunMotion.ready(player.m_9236_().m_46467_() - held.readyAt, 0.0, player.m_20142_());
    }

    @SubscribeEvent public static void tick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer) track(event.player);
    }
}
