/*
 * Draws a HUD overlay for the local player while they have the Combatant effect and the passive is
 * enabled. For each move it reads the cooldown from the player's capability and prints one line.
 * Lines come from the fixed MOVES table in order, stacked from a top edge worked out from the
 * table's length. Each line is right-aligned and coloured by whether its cooldown is still
 * running.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.PassiveToggleHelper;

import java.util.function.ToIntFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * Lists the Combatant moves left of the hotbar while the passive is on, each with its remaining
 * cooldown or "Ready".
 */
public class CombatantOverlay {
	private static final int READY_COLOR = 0xFF62FF83;
	private static final int COOLING_COLOR = 0xFFE6BB67;
	private static final int LINE_HEIGHT = 10;

	/**
	 * Pairs a label with the capability getter that returns that move's cooldown in ticks.
	 */
	private record Move(String name, ToIntFunction<ILegendsPlayer> cooldown) {}

	/**
	 * Table order is the on-screen order, top to bottom. Adding a move grows the list upward,
	 * because the top edge is derived from the table's length.
	 */
	private static final Move[] MOVES = {
			new Move("Uppercut", ILegendsPlayer::getUppercutCooldown),
			new Move("Dropkick", ILegendsPlayer::getDropkickCooldown),
			new Move("Flying Kick", ILegendsPlayer::getFlyingKickCooldown),
			new Move("Sweep Kick", ILegendsPlayer::getSweepKickCooldown),
			new Move("Oblique Kick", ILegendsPlayer::getObliqueKickCooldown),
			new Move("Disarm", ILegendsPlayer::getDisarmCooldown),
			new Move("Parry", ILegendsPlayer::getParryCooldown),
			new Move("Stun Attack", ILegendsPlayer::getStunAttackCooldown),
			new Move("Disorient", ILegendsPlayer::getDisorientCooldown),
			new Move("Leaping Escape", ILegendsPlayer::getLeapingEscapeCooldown)
	};

	public static final IGuiOverlay HUD_COMBATANT = (gui, graphics, partialTicks, width, height) -> {
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer player = mc.f_91074_;
		if (player == null || mc.f_91066_.f_92062_ || !player.m_21023_(LegendsAbilities.COMBATANT.get())
				|| !PassiveToggleHelper.isCombatantEnabled(player))
			return;
		player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
			Font font = mc.f_91062_;
			// The list ends just above the hotbar's bottom edge, right-aligned 4 pixels left of the
			// 182-pixel-wide hotbar.
			int right = width / 2 - 91 - 4;
			// With ten moves, top is height minus 102, so the tenth line starts at height minus
			// 12.
			int top = height - MOVES.length * LINE_HEIGHT - 2;
			for (int i = 0; i < MOVES.length; i++) {
				int cooldown = MOVES[i].cooldown().applyAsInt(cap);
				// Ticks to tenths of a second, rounded half up: 30 ticks read 1.5s.
				long tenths = (Math.max(0L, cooldown) + 1L) / 2L;
				// A cooldown of zero or below reads Ready in the ready colour. For 7 ticks, tenths
				// is (7 + 1) / 2 = 4, shown as 0.4s.
				String text = MOVES[i].name() + ": " + (cooldown > 0 ? tenths / 10L + "." + tenths % 10L + "s" : "Ready");
				graphics.m_280488_(font, text, right - font.m_92895_(text), top + i * LINE_HEIGHT,
						cooldown > 0 ? COOLING_COLOR : READY_COLOR);
			}
		});
	};
}
