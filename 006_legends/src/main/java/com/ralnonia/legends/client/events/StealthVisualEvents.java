/*
 * Hides players and their name tags on the client using StealthVisualState, keyed by the entity id
 * from m_19879_. A player's render is cancelled when m_20145_ holds, or when the player is fully
 * concealed without a silhouette. A name tag is denied when the player is fully concealed or the
 * displayed concealment reaches 80.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.client.gui.StealthVisualState;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public class StealthVisualEvents {
    /**
     * HIGHEST priority lets the cancel happen before lower-priority render listeners run.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void renderPlayerPre(RenderPlayerEvent.Pre event) {
        StealthVisualState.getDisplayedConcealment(event.getEntity().m_19879_());
        // Skip rendering invisible players and fully concealed players that show no silhouette.
        if (!event.getEntity().m_142038_() && (event.getEntity().m_20145_()
                || StealthVisualState.isFullyConcealed(event.getEntity().m_19879_())
                && !StealthVisualState.showSilhouette(event.getEntity().m_19879_()))) {
            // Because && binds tighter than ||, a true m_142038_ blocks the cancel in every case,
            // and the silhouette flag only matters for fully concealed players.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void hideStealthName(RenderNameTagEvent event) {
        if (StealthVisualState.isFullyConcealed(event.getEntity().m_19879_())
                || StealthVisualState.getDisplayedConcealment(event.getEntity().m_19879_()) >= 80.0F) {
            // A concealment of exactly 80 already hides the tag, even when the player is not fully
            // concealed.
            event.setResult(Event.Result.DENY);
        }
    }
}
