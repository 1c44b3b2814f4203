/*
 * Shows two horizontal bars and two text lines near the bottom-right corner while the player has
 * the Nova Prime passive ability. tick copies four values from the two passive abilities into
 * fields each tick, and render only draws those fields. A resonance of -1 means hidden; tick sets
 * it when the ability is missing, and it is also the starting value.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WorldmindPassiveAbility;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class NovaResonanceGUI implements PlayerGUI {
	private final Minecraft minecraft;
	/**
	 * -1 is the hidden marker that render checks first. Any value of zero or more comes from the
	 * ability.
	 */
	private int resonance = -1;
	private int nextBoost = 0;
	private int directives = 0;
	private int stargate = 0;

	public NovaResonanceGUI(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	@Override
	public void render(GuiGraphics graphics, Matrix4f worldMatrix, Vec3 cameraPos) {
		if (resonance < 0) {
			return;
		}
		int screenWidth = minecraft.m_91268_().m_85445_();
		int screenHeight = minecraft.m_91268_().m_85446_();
		int width = 96;
		int height = 34;
		int x = screenWidth - width - 12;
		// The panel is anchored 12 pixels from the right edge and 118 pixels above the bottom
		// edge. The title line is drawn 9 pixels above y.
		int y = screenHeight - 118;

		// The top bar turns gold once resonance reaches 100 and is orange below that. The thinner
		// bar 11 pixels lower shows the momentum percent.
		drawBar(graphics, x, y, width, 6, resonance, 100, 0xAA2B1004, resonance >= 100 ? 0xFFFFD76A : 0xFFFF7A19);
		drawBar(graphics, x, y + 11, width, 4, stargate, 100, 0x88290A04, 0xFFFF9A28);
		graphics.m_280056_(getFont(), "NOVA FORCE " + resonance + "%", x, y - 9, 0xFFFFDDA0, false);
		graphics.m_280056_(getFont(), "DIR " + directives + "  CHG " + nextBoost, x, y + 18, 0xFFFFA340, false);
	}

	@Override
	public void tick(Player player) {
		if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.NOVA_PRIME_PASSIVE.get())) {
			resonance = -1;
			return;
		}
		// The other three values are refreshed only while the ability is present. When it is
		// missing they keep their old numbers, but render hides everything anyway.
		resonance = NovaPrimePassiveAbility.getResonance(player);
		nextBoost = NovaPrimePassiveAbility.getNextEnergyBoost(player);
		directives = WorldmindPassiveAbility.getDirectives(player);
		stargate = WorldmindPassiveAbility.getMomentumPercent(player);
	}

	private void drawBar(GuiGraphics graphics, int x, int y, int width, int height, int value, int max, int backColor, int fillColor) {
		// The filled width is the value's share of max, rounded and clamped to 0..width. With
		// width 96, a value of 50 out of 100 gives 48, and 130 gives round(124.8) = 125, which is
		// clamped to 96.
		int filled = Math.max(0, Math.min(width, Math.round(width * ((float) value / (float) max))));
		// A dark frame one pixel larger on every side is drawn first, then the background and then
		// the fill, each on top of the previous one.
		graphics.m_280509_(x - 1, y - 1, x + width + 1, y + height + 1, 0xDD120703);
		graphics.m_280509_(x, y, x + width, y + height, backColor);
		graphics.m_280509_(x, y, x + filled, y + height, fillColor);
	}

	private Font getFont() {
		return minecraft.f_91062_;
	}
}
