/*
 * Routes client-side Forge events into the mod's own systems. At the end of each tick it advances
 * fading particle effects and the two combatant client helpers. Item-in-hand render events go to
 * every registered animation, and logging out clears guild state. Mouse-scroll and use-item input
 * can be cancelled and sent to the server as packets, depending on key state read from
 * LegendsClientBusEvents. The class keeps no state of its own; it only reads static registries and
 * key maps.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.guild.GuildClient;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketRightClick;
import com.ralnonia.legends.network.server.ServerScrollSpeed;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PassiveToggleHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "legendsmod",
        value = Dist.CLIENT
)
public class LegendsClientEvents {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Both the START and END phases fire each tick, so filtering to END makes these updates
        // run once per tick.
        if (event.phase == TickEvent.Phase.END) {
            PhotonEffectHelper.tickFadingEffects();
            CombatantAirKickClient.tick();
            CombatantFollowUpClient.tick();
        }
    }

    @SubscribeEvent
    public static void renderItemInHandLayer(final RenderItemInHandLayerEvent.Pre event) {
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            // Each animation in the registry gets the same event in the map's iteration order, and
            // each one decides for itself whether to act on it.
            for (LegendsAnimation currentAnim : LegendsAnimations.ANIMATIONS.values()) {
                currentAnim.renderItemInHandLayer(event);
            }
        }
    }

    @SubscribeEvent
    public static void onDisconnect(ClientPlayerNetworkEvent.LoggingOut event) {
        // Guild
        GuildClient.clear();
        // GuildClient is cleared on every logout, but the shared guildData is reset only when the
        // event carries a player.
        if (event.getPlayer() != null) {
            com.ralnonia.legends.LegendsMod.guildData = null;
        }
    }

    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        // The adjustable-speed key is checked first, so when both keys are held only mode 1 is
        // sent. A zero delta is never consumed, which leaves that scroll event untouched for other
        // handlers.
        if (LegendsClientBusEvents.ADJUSTABLE_SPEED_KEY.m_90857_()) {
            if (event.getScrollDelta() != 0.0D) {
                event.setCanceled(true);
                LegendsNetworkManager.sendToServer(new ServerScrollSpeed(event.getScrollDelta(), 1));
            }
        } else if (LegendsClientBusEvents.KEY_MAP.get(10) && event.getScrollDelta() != 0.0D) {
            // Cancelling stops the same scroll from also reaching vanilla handling, such as moving
            // the hotbar selection.
            event.setCanceled(true);
            LegendsNetworkManager.sendToServer(new ServerScrollSpeed(event.getScrollDelta(), 0));
        }
    }

    @SubscribeEvent
    public static void onInteractionKeyMapping(InputEvent.InteractionKeyMappingTriggered event) {
        // Only use-item triggers are considered, and only while KEY_MAP entry 10 is set.
        if (event.isUseItem() && LegendsClientBusEvents.KEY_MAP.get(10)) {
            Minecraft mc = Minecraft.m_91087_();
            // Nothing happens unless mc.f_91074_ is present and f_91080_ is null.
            if (mc.f_91074_ != null && mc.f_91080_ == null) {
                if (EntityHelper.hasAbility(mc.f_91074_, (MobEffect) LegendsAbilities.COMBATANT.get()) && PassiveToggleHelper.isCombatantEnabled(mc.f_91074_)) {
                    // When both held stacks pass m_41619_, the vanilla use and its arm swing are
                    // suppressed. The server instead gets a ServerPacketRightClick carrying true
                    // and the player's m_6047_ value.
                    if (mc.f_91074_.m_21205_().m_41619_() && mc.f_91074_.m_21206_().m_41619_()) {
                        event.setCanceled(true);
                        event.setSwingHand(false);
                        LegendsNetworkManager.sendToServer(new ServerPacketRightClick(true, mc.f_91074_.m_6047_()));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void renderItemInHand(final RenderItemInHandEvent.Post event) {
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            // This is the same fan-out as the layer handler above, but for the post-render
            // item-in-hand event.
            for (LegendsAnimation currentAnim : LegendsAnimations.ANIMATIONS.values()) {
                currentAnim.renderItemInHand(event);
            }
        }
    }
}
