/*
 * Client-side Forge event handlers that send player input to the server and pass render events on
 * to the animation registry. At the end of each client tick, the fading photon effects and the two
 * combatant client helpers are advanced. Mouse scrolling becomes a ServerScrollSpeed packet while
 * one of two keys is held, and the game's own scroll handling is cancelled. A use-item press
 * becomes a ServerPacketRightClick when the player has an enabled Combatant ability and passes
 * both held-item checks. Guild data is cleared on logout.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.LegendsMod;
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
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public class LegendsClientEvents {


	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Work runs only in the END phase, so it happens once per tick after the client has
		// updated, not twice.
		if(event.phase == TickEvent.Phase.END) {
			PhotonEffectHelper.tickFadingEffects();
			CombatantAirKickClient.tick();
			CombatantFollowUpClient.tick();
		}
	}

	@SubscribeEvent
	public static void renderItemInHandLayer(RenderItemInHandLayerEvent.Pre event) {
		if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
			for(LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
				// Every registered animation gets the same event object, in the map's iteration
				// order.
				animation.renderItemInHandLayer(event);
			}
		}
	}

	@SubscribeEvent
	public static void onDisconnect(ClientPlayerNetworkEvent.LoggingOut event) {
		// The guild data is dropped only when the logout event carries a player.
		if(event.getPlayer() != null) {
			LegendsMod.guildData = null;
		}
	}

	@SubscribeEvent
	public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {


		// The adjustable-speed key takes precedence and sends mode 1; KEY_MAP entry 10 is checked
		// only when that key is not held, and sends mode 0.
		if(LegendsClientBusEvents.ADJUSTABLE_SPEED_KEY.m_90857_()) {
			// A zero delta sends nothing and leaves the event uncancelled, so the game still
			// handles it.
			if (event.getScrollDelta() != 0) {
				event.setCanceled(true);
				LegendsNetworkManager.sendToServer(new ServerScrollSpeed(event.getScrollDelta(), 1));
			}
		} else {
			if (LegendsClientBusEvents.KEY_MAP.get(10)) {
				if (event.getScrollDelta() != 0) {
					event.setCanceled(true);
					LegendsNetworkManager.sendToServer(new ServerScrollSpeed(event.getScrollDelta(), 0));
				}
			}
		}


	}


	@SubscribeEvent
	public static void onInteractionKeyMapping(InputEvent.InteractionKeyMappingTriggered event) {
		if(event.isUseItem() && LegendsClientBusEvents.KEY_MAP.get(10)) {
			Minecraft mc = Minecraft.m_91087_();
			if(mc.f_91074_ != null) {
				if(mc.f_91080_ == null) {
					// Every guard must pass: the use-item input, KEY_MAP entry 10, a non-null
					// f_91074_, a null f_91080_, the Combatant ability with its passive enabled,
					// and finally the two held-item checks.
					if(EntityHelper.hasAbility(mc.f_91074_, LegendsAbilities.COMBATANT.get()) && PassiveToggleHelper.isCombatantEnabled(mc.f_91074_)) {
						if ((mc.f_91074_.m_21205_().m_41619_() && mc.f_91074_.m_21206_().m_41619_())) {
							// Cancelling without a swing replaces the vanilla use entirely with
							// the server packet, which carries the m_6047_ value.
							event.setCanceled(true);
							event.setSwingHand(false);
							LegendsNetworkManager.sendToServer(new ServerPacketRightClick(true, mc.f_91074_.m_6047_()));
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void renderItemInHand(RenderItemInHandEvent.Post event) {
		if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
			for(LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
				animation.renderItemInHand(event);
			}
		}
	}








}
