/*
 * Client-side Forge event handlers: per-tick updates for photon and combatant effects, forwarding
 * of hand-rendering events to every registered animation, and input handling that turns scroll and
 * use-item input into server packets while certain keys are held.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketRightClick;
import com.ralnonia.legends.network.server.ServerScrollSpeed;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PassiveToggleHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public class LegendsClientEvents {
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The three helpers tick only in the END phase, once per client tick, in this order.
        if (event.phase == TickEvent.Phase.END) {
            // Tick fading photon effects
            PhotonEffectHelper.tickFadingEffects();
            CombatantAirKickClient.tick();
            CombatantFollowUpClient.tick();
        }
    }

    @SubscribeEvent
    public static void renderItemInHandLayer(RenderItemInHandLayerEvent.Pre event){
        // Each value in LegendsAnimations.ANIMATIONS receives the event, in the map's iteration
        // order.
        if(!LegendsAnimations.ANIMATIONS.isEmpty()){
            for(LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()){
                animation.renderItemInHandLayer(event);
            }
        }
    }

    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        // The adjustable-speed key takes precedence and sends mode 1, while KEY_MAP entry 10 sends
        // mode 0. A scroll delta of 0 is left uncancelled and sends nothing.
        if (LegendsClientBusEvents.ADJUSTABLE_SPEED_KEY.m_90857_()) {
            if (event.getScrollDelta() != 0) {
                // Cancelling keeps the scroll from reaching the game while its delta goes to the
                // server.
                event.setCanceled(true);
                LegendsNetworkManager.sendToServer(new ServerScrollSpeed(event.getScrollDelta(), 1));
            }
        } else if(LegendsClientBusEvents.KEY_MAP.get(10)) {
            if (event.getScrollDelta() != 0) {
                event.setCanceled(true);
                LegendsNetworkManager.sendToServer(new ServerScrollSpeed(event.getScrollDelta(), 0));
            }
        }
    }

    @SubscribeEvent
    public static void onInteractionKeyMapping(InputEvent.InteractionKeyMappingTriggered event){
        // Only use-item triggers while KEY_MAP entry 10 is held are intercepted.
        if(event.isUseItem() && LegendsClientBusEvents.KEY_MAP.get(10)){
            Minecraft mc = Minecraft.m_91087_();
            // Returns early when f_91074_ is null or f_91080_ is set, leaving the input to the
            // game.
            if(mc.f_91074_ == null || mc.f_91080_ != null){
                return;
            }
            // Needs both the combatant ability and its passive toggle enabled; otherwise the
            // use-item goes through normally.
            if(EntityHelper.hasAbility(mc.f_91074_, LegendsAbilities.COMBATANT.get())){
                if(!PassiveToggleHelper.isCombatantEnabled(mc.f_91074_)){
                    return;
                }
            } else {
                return;
            }

            // Returns unless m_41619_ is true for both stacks read from the entity.
            if(!mc.f_91074_.m_21205_().m_41619_() || !mc.f_91074_.m_21206_().m_41619_()){
                return;
            }

            // Cancelled and without a hand swing, so the only effect of the input is the packet
            // below.
            event.setCanceled(true);
            event.setSwingHand(false);

            LegendsNetworkManager.sendToServer(new ServerPacketRightClick(true, mc.f_91074_.m_6047_()));
        }
    }

    @SubscribeEvent
    public static void renderItemInHand(RenderItemInHandEvent.Post event){
        if(!LegendsAnimations.ANIMATIONS.isEmpty()){
            for(LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()){
                animation.renderItemInHand(event);
            }
        }
    }
}
