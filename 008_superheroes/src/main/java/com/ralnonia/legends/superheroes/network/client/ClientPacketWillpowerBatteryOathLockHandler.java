/*
 * Runs the client camera lock. start stores a battery position, a lock position and a tick count
 * in static fields. At the end of each client tick, while all three are set and the player still
 * has the WILLPOWER_BATTERY effect, the player's motion is set to zero and the view is turned
 * toward a point 0.18 above the block centre. The count then drops by one. The lock ends when the
 * count reaches zero, when the effect is gone, or when start gets a non-positive duration. start
 * and the tick handler both run on the client main thread.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Клиентский обработчик для Oath lock
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientPacketWillpowerBatteryOathLockHandler {
    
    private static BlockPos batteryPos;
    private static Vec3 playerPos;
    /**
     * Remaining ticks. For example, a duration of 40 holds the lock for 40 tick ends, and the
     * decrement to 0 clears the state.
     */
    private static int ticks;
    
    public static void start(final BlockPos pos, final Vec3 lockPos, final int duration) {
        if (duration <= 0) {
            clear();
            return;
        }
        batteryPos = pos;
        playerPos = lockPos;
        ticks = duration;
    }
    
    @SubscribeEvent
    public static void onClientTick(final TickEvent.ClientTickEvent event) {
        // Acting only in the END phase gives one step per tick instead of two.
        if (event.phase != TickEvent.Phase.END) return;
        
        final Minecraft mc = Minecraft.m_91087_();
        final Player player = mc.f_91074_;
        // Without a player, a level or active lock state, the tick does nothing. The count is not
        // consumed while waiting.
        if (player == null || mc.f_91073_ == null || ticks <= 0 || batteryPos == null || playerPos == null) {
            return;
        }
        
        // If the effect has gone, the lock is cancelled at once instead of running out its
        // remaining ticks.
        if (!player.m_21023_((MobEffect) SuperHeroesAbilities.WILLPOWER_BATTERY.get())) {
            clear();
            return;
        }
        
        player.m_20256_(Vec3.f_82478_);
        // A battery at (10, 64, -5) gives a target of (10.5, 64.68, -4.5): the block centre raised
        // by 0.18.
        forceCameraFace(player, Vec3.m_82512_(batteryPos).m_82520_(0.0D, 0.18D, 0.0D));
        ticks--;
        if (ticks <= 0) {
            clear();
        }
    }
    
    private static void clear() {
        batteryPos = null;
        playerPos = null;
        ticks = 0;
    }
    
    /**
     * Принудительно поворачивает камеру/игрока на точку
     */
    private static void forceCameraFace(final Player player, final Vec3 target) {
        final Vec3 eye = player.m_20299_(1.0F);
        final Vec3 diff = target.m_82546_(eye);
        // If the eye is within 0.001 blocks of the target (squared distance under 1e-6), the
        // angles would be undefined, so the rotation is left as is.
        if (diff.m_82556_() < 1.0E-6) {
            return;
        }
        
        // Горизонтальный угол
        final float yaw = (float) (Mth.m_14136_(diff.f_82481_, diff.f_82479_) * (180.0D / Math.PI)) - 90.0F;
        // Вертикальный угол
        final double horizontal = Math.sqrt(diff.f_82479_ * diff.f_82479_ + diff.f_82481_ * diff.f_82481_);
        // The pitch is negated so that a target above the eye gives a negative pitch. For example,
        // dy = 1 with a horizontal distance of 1 gives -45.
        final float pitch = (float) -(Mth.m_14136_(diff.f_82480_, horizontal) * (180.0D / Math.PI));
        
        player.m_146922_(yaw);
        player.m_146926_(pitch);
        // Setting the previous-rotation fields to the same values leaves nothing to interpolate
        // between frames, so the view snaps to the target instead of sweeping toward it.
        player.f_19859_ = yaw;
        player.f_19860_ = pitch;
        player.m_5616_(yaw);
        player.f_20886_ = yaw;
    }
}
