/*
 * Client Forge-bus listeners that pass the custom item-in-hand render events to every registered
 * LegendsAnimation. They also turn mouse scrolling into a server packet while a tracked key is
 * held.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerScrollSpeed;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public class LegendsClientEvents {

    @SubscribeEvent
    public static void renderItemInHandLayer(RenderItemInHandLayerEvent.Pre event) {
        // The isEmpty check only skips the loop; every animation in the map receives each event,
        // in the map's iteration order.
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.renderItemInHandLayer(event);
            }
        }
    }

    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event){
        // Reads KEY_MAP at index 10. A scroll delta of zero is ignored, so the event goes on
        // untouched.
        if (LegendsClientBusEvents.KEY_MAP.get(10) && event.getScrollDelta() != 0){
            // Cancelling stops the normal scroll handling, so while the key is held the wheel only
            // sends the delta to the server.
            event.setCanceled(true);
            LegendsNetworkManager.sendToServer(new ServerScrollSpeed(event.getScrollDelta()));
        }
    }

    @SubscribeEvent
    public static void renderItemInHand(RenderItemInHandEvent.Post event) {
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.renderItemInHand(event);
            }
        }
    }
}
