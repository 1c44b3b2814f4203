package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;

/**
 * The local player's own freeze count, frozen over needed ticks, under the crosshair. The world
 * markers of FreezeProgressRenderer skip the local player; this shows the same count for them.
 */
public final class FreezeProgressOverlay {
	private static final ResourceLocation SNOW_FLAKE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/snow_flake.png");
	private static final int TEXT_COLOR = 0xFF2DDFFF;

	private FreezeProgressOverlay() {}

	public static void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int width, int height) {
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer player = mc.f_91074_;
		if (player == null || mc.f_91066_.f_92062_)
			return;
		player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent((ILegendsLiving cap) -> {
			int ticksTillFrozen = cap.getTicksTillFrozen();
			if (ticksTillFrozen <= 0)
				return;
			// Counted as the world markers count: full once frozen, else freezing ticks capped at
			// the needed count.
			int frozenTicks = cap.getFrozenTicks() > 0 ? ticksTillFrozen : Math.min(cap.getFreezingTicks(), ticksTillFrozen);
			if (frozenTicks <= 0)
				return;
			Font font = mc.f_91062_;
			String text = frozenTicks + "/" + ticksTillFrozen;
			int centerX = width / 2;
			int top = height / 2 + 8;
			graphics.m_280398_(SNOW_FLAKE, centerX - 8, top, 0, 0.0F, 0.0F, 16, 16, 16, 16);
			graphics.m_280488_(font, text, centerX - font.m_92895_(text) / 2, top + 18, TEXT_COLOR);
		});
	}
}
