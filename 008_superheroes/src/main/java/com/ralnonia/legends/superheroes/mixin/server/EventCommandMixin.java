/*
 * Replaces the failure message sent by EventCommand's start method, so the command can say why an
 * event did not begin. Every sendFailure call in start is redirected. The handler receives the
 * original recipient and message, plus start's own source, player and name arguments. It looks the
 * event up by name and picks a more specific translated message when it recognises the case.
 */
package com.ralnonia.legends.superheroes.mixin.server;

import com.ralnonia.legends.superheroes.worldgen.events.SymbioteMeteorEvent;
import com.ralnonia.legends.superheroes.worldgen.events.ViltrumiteAmbushEvent;
import com.ralnonia.legends.utils.LegendsEventHelper;
import com.ralnonia.legends.utils.server.commands.EventCommand;
import com.ralnonia.legends.worldgen.events.LegendsEvent;
import com.ralnonia.legends.worldgen.events.LegendsEventManager;
import com.ralnonia.legends.worldgen.events.ZombieHordeEvent;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = EventCommand.class, remap = false)
public abstract class EventCommandMixin {

	@Redirect(
		method = "start",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/commands/CommandSourceStack;sendFailure(Lnet/minecraft/network/chat/Component;)V",
			remap = true
		)
	)
	private static void superheroes$explainRequirements(
		CommandSourceStack recipient,
		Component original,
		CommandSourceStack source,
		ServerPlayer player,
		String name
	) {
		LegendsEvent event = LegendsEventManager.getEventFromName(name);
		Component message = original;
		// The active check comes first, so an active ambush reports that rather than its
		// requirements. An unknown name leaves event null, which fails every instanceof check and
		// keeps the original message.
		if (event != null && LegendsEventHelper.isEventActive(event.getName(), player.m_9236_())) {
			message = Component.m_237110_(
				"commands.legends_superheroes.event.already_active",
				new Object[]{event.getName(), event.getName()}
			);
		} else if (event instanceof ViltrumiteAmbushEvent) {
			final float MANA_TO_START = 545;
			// Mana is passed rounded as 545 while stamina is passed as the float 272.5, followed
			// by two values read from the player.
			final float STAMINA_TO_START = MANA_TO_START / 2;
			message = Component.m_237110_(
				"commands.legends_superheroes.event.requirements.viltrumite_ambush",
				new Object[]{Math.round(MANA_TO_START), STAMINA_TO_START,
					player.m_5446_(), player.m_21233_()}
			);
		} else if (event instanceof SymbioteMeteorEvent) {
			message = Component.m_237115_("commands.legends_superheroes.event.requirements.symbiote_meteor");
		} else if ((Object) event instanceof ZombieHordeEvent) {
			message = Component.m_237115_("commands.legends_superheroes.event.requirements.zombie_horde");
		}
		// The original send is replaced, so this is the only message the recipient gets from this
		// call.
		recipient.m_81352_(message);
	}

}
