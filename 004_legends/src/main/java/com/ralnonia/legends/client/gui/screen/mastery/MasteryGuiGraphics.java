/*
 * Renders the mastery screen at the layout's scale. It copies the given graphics' pose, multiplies
 * in the scale, and reports the layout's width and height. Rectangles passed to m_280588_ are
 * scaled back to screen pixels.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

final class MasteryGuiGraphics extends GuiGraphics {
	private final MasteryScreenLayout layout;

	MasteryGuiGraphics(GuiGraphics original, MasteryScreenLayout layout) {
		super(Minecraft.m_91087_(), original.m_280091_());
		this.layout = layout;
		this.m_280168_().m_85850_().m_252922_().set(original.m_280168_().m_85850_().m_252922_());
		this.m_280168_().m_85850_().m_252943_().set(original.m_280168_().m_85850_().m_252943_());
		this.m_280168_().m_85841_((float) layout.scale(), (float) layout.scale(), 1);
	}

	@Override
	public int m_280182_() {
		return layout.width();
	}

	@Override
	public int m_280206_() {
		return layout.height();
	}

	@Override
	public void m_280588_(int left, int top, int right, int bottom) {
		super.m_280588_(
				(int) Math.floor(left * layout.scale()),
				(int) Math.floor(top * layout.scale()),
				(int) Math.ceil(right * layout.scale()),
				(int) Math.ceil(bottom * layout.scale())
		);
	}
}
