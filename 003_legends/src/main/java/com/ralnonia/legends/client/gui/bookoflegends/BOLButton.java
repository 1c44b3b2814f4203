/*
 * A text button on the book widget sheet. ImageButton draws the background with a hover shift of
 * 20 pixels, then the label is centred on it. The image-drawing override paints two layers. The
 * first is the base sprite at the given v, with no hover shift. The second is a sprite 46 pixels
 * lower that keeps the hover shift.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class BOLButton extends ImageButton {
	public static final ResourceLocation WIDGETS_LOCATION =
			ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/book_of_legends/widgets.png");

	private final Component component;

	public BOLButton(int pX, int pY, int width, int height, Component component, Button.OnPress pOnPress) {
		// The sprite origin is (0, 0), and 20 is the vertical texture difference that ImageButton
		// passes into the image-drawing override.
		super(pX, pY, width, height, 0, 0, 20, WIDGETS_LOCATION, pOnPress);
		this.component = component;
	}

	@Override
	public void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
		super.m_87963_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

		int color = this.getFGColor();
		pGuiGraphics.m_280653_(
				Minecraft.m_91087_().f_91062_,
				component,
				m_252754_() + this.f_93618_ / 2,
				m_252907_() + (this.f_93619_ - 8) / 2,
				color | Mth.m_14167_(this.f_93625_ * 255.0F) << 24
		);
	}

	@Override
	public void m_280322_(GuiGraphics pGuiGraphics, ResourceLocation pTexture, int pX, int pY, int pUOffset,
						  int pVOffset, int pTextureDifference, int pWidth, int pHeight,
						  int pTextureWidth, int pTextureHeight) {
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();

		// The base layer passes 0 as the difference, so it looks the same hovered or not. The
		// second layer, 46 pixels down, is drawn over it with blending on, so its transparent
		// parts show the base.
		super.m_280322_(pGuiGraphics, pTexture, pX, pY, pUOffset, pVOffset, 0,
				pWidth, pHeight, pTextureWidth, pTextureHeight);

		super.m_280322_(pGuiGraphics, pTexture, pX, pY, pUOffset, pVOffset + 46,
				pTextureDifference, pWidth, pHeight, pTextureWidth, pTextureHeight);
	}
}
