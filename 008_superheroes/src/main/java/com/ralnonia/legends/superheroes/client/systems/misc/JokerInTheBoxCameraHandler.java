/*
 * Pulls the local player's view toward a nearby JokerInTheBoxEntity that is compelling them. At
 * the end of each client tick it keeps the box id cached from earlier ticks while that box still
 * qualifies, or else searches for the closest qualifying box the player is looking at. When
 * player.m_142582_ accepts that box, yaw and pitch are eased toward its center. The cache is reset
 * to -1 when there is no player or level, or when m_91104_() is true.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.superheroes.entities.projectiles.JokerInTheBoxEntity;

import java.util.Comparator;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class JokerInTheBoxCameraHandler {
    /**
     * Entity id of the box chosen on earlier ticks, or -1 when there is none; it is checked again
     * on every tick before any new search.
     */
    private static int compelledBoxId = -1;

    private JokerInTheBoxCameraHandler() {
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        if (player == null || minecraft.f_91073_ == null || minecraft.m_91104_()) {
            compelledBoxId = -1;
            return;
        }

        // The cached box is kept only if m_6815_ still resolves it to a box that is compelling and
        // can compel the player, with m_20280_ to the player at most 2500, which is 50 squared to
        // match the 50 used in the search.
        JokerInTheBoxEntity compelledBox = minecraft.f_91073_.m_6815_(compelledBoxId) instanceof JokerInTheBoxEntity box
                && box.isCompelling()
                && box.m_20280_(player) <= 2500.0D
                && box.canCompel(player)
                ? box
                : null;
        if (compelledBox == null) {
            // Searches the player's m_20191_() box grown by 50 and requires isLookingAtBox to
            // pass. The candidate with the lowest m_20280_ wins, and its id is cached, or -1 if
            // none is found.
            compelledBox = minecraft.f_91073_.m_6443_(
                    JokerInTheBoxEntity.class,
                    player.m_20191_().m_82400_(50.0D),
                    box -> box.isCompelling() && box.canCompel(player) && box.isLookingAtBox(player, 50.0D, 50.0F)
            ).stream().min(Comparator.comparingDouble(player::m_20280_)).orElse(null);
            compelledBoxId = compelledBox == null ? -1 : compelledBox.m_19879_();
        }

        if (compelledBox != null && player.m_142582_(compelledBox)) {
            smoothlyLookAt(player, compelledBox.m_20191_().m_82399_());
        }
    }

    /**
     * 57.2957763671875 converts radians to degrees, and subtracting 90 lines the atan2 angle up
     * with yaw. Each call turns 16% of the difference wrapped by Mth.m_14177_, so a 50 degree gap
     * turns 8 degrees and then 6.72 of the remaining 42.
     */
    private static void smoothlyLookAt(Player player, Vec3 target) {
        Vec3 delta = target.m_82546_(player.m_146892_());
        double horizontal = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
        float targetYaw = (float) (Mth.m_14136_(delta.f_82481_, delta.f_82479_) * 57.2957763671875) - 90.0F;
        float targetPitch = (float) (-(Mth.m_14136_(delta.f_82480_, horizontal) * 57.2957763671875));
        player.m_146922_(player.m_146908_() + Mth.m_14177_(targetYaw - player.m_146908_()) * 0.16F);
        player.m_146926_(Mth.m_14036_(player.m_146909_() + Mth.m_14177_(targetPitch - player.m_146909_()) * 0.16F, -90.0F, 90.0F));
    }
}
