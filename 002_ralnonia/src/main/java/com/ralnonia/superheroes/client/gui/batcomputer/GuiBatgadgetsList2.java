/*
 * Shows the gadget names from a list of IBatgadget as a scrollable list inside GuiBatcomputer2,
 * with a highlight box on the selected row and a scrollbar. The parent GUI calls drawScreen each
 * frame. It reads the mouse button and the wheel, updates the scroll distance, and clamps it with
 * applyScrollLimits. It then draws the visible rows, the cover strips and the scrollbar thumb.
 * Clicks on rows go to parent.selectGadget, and the parent keeps the selection, which is read back
 * through gadgetSelected. Scroll position, drag state, click timing and header settings are static
 * fields, so every instance shares them.
 */
package com.ralnonia.superheroes.client.gui.batcomputer;

import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Keeps its own geometry and scroll fields, which the overridden drawScreen and func_27256_c read
 * for drawing and hit testing.
 */
public class GuiBatgadgetsList2 extends GuiScrollingList {

	private final Minecraft client;

	protected final int listWidth;
	protected final int listHeight;

	protected final int top;
	protected final int bottom;
	private final int right;
	protected final int left;

	protected final int slotHeight;
	private static int scrollUpActionId;
	private static int scrollDownActionId;
	protected static int mouseX;
	protected static int mouseY;
	// Where the dragging originally started
	private static float initialMouseClickY = -2.0F;
	// How much to multiply the mouse movement by when dragging
	private static float scrollFactor;
	// Where the dragging currently is
	private static float scrollDistance;
	/**
	 * Used only for double-click detection; -1 matches no row, so the first click can never count
	 * as a double click.
	 */
	private static int selectedIndex = -1;
	private static long lastClickTime = 0L;
	/**
	 * When false, drawScreen skips the highlight box even for a selected row; func_27258_a sets
	 * it.
	 */
	private static boolean field_25123_p = true;
	/**
	 * Header flag and height; the height is added to every row's top and subtracted in hit tests,
	 * so rows start below the header.
	 */
	private static boolean field_27262_q = false;
	private static int field_27261_r = 0;
	private GuiBatcomputer2 parent;
	private List<IBatgadget> gadgets;

	public GuiBatgadgetsList2(GuiBatcomputer2 gui, List<IBatgadget> list, int xSize, int ySize, int listWidth) {
		// With gui.field_146295_m = 240 and ySize = 166, top is (240-166)/2 = 37 and bottom is
		// 37+18+58 = 113; the other constructor then stores 41 and 69.
		this(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2,
				(gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 12);
		this.parent = gui;
		this.gadgets = list;
	}

	public GuiBatgadgetsList2(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight) {
		super(client, width, height, top, bottom, left, entryHeight);
		this.client = client;
		this.listWidth = width;
		this.listHeight = height;
		// The stored top and bottom are pulled in by 4 and 44 pixels, so rows are drawn and
		// hit-tested in a band smaller than the rectangle given to the superclass.
		this.top = top + 4;
		this.bottom = bottom - 44;
		this.slotHeight = entryHeight;
		this.left = left;
		this.right = width + left;
	}

	public void func_27258_a(boolean showSelectionBox) {
		field_25123_p = showSelectionBox;
	}

	protected void func_27259_a(boolean hasHeader, int headerHeight) {
		field_27262_q = hasHeader;
		field_27261_r = headerHeight;
		if (!hasHeader) {
			field_27261_r = 0;
		}

	}

	protected int getSize() {
		return gadgets.size();
	}

	/**
	 * Called when the user clicks on a slot.
	 * 
	 * @param index          The index of the element that was clicked
	 * @param doubleClick    Is this a double click?
	 */
	protected void elementClicked(int index, boolean doubleClick) {
		// The double-click flag is ignored, so every click on a row selects it the same way.
		parent.selectGadget(index);
	}

	/**
	 * Returns true if the element passed in is currently selected
	 */
	protected boolean isSelected(int index) {
		return parent.gadgetSelected(index);
	}

	protected void drawBackground() {
	}

	/**
	 * Return the height of the content being scrolled
	 */
	protected int getContentHeight() {
		// Uses a fixed 12 pixels per gadget, the same entryHeight the GUI constructor passes,
		// rather than slotHeight.
		return getSize() * 12;
	}

	protected void drawSlot(int listIndex, int x, int y, int z, Tessellator tessellator) {
		IBatgadget gadget = gadgets.get(listIndex);
		if (gadget != null) {

			// Saves the current func_82883_a value so it can be restored once the name is drawn;
			// otherwise func_78264_a(true) would carry over to later text.
			boolean unicode = parent.getFontRenderer().func_82883_a();
			parent.getFontRenderer().func_78264_a(true);
			String s = gadget.getName();
			// Trims the name to fit the row width minus 10 pixels and the width of "..."; the dots
			// are added only when trimming made the text narrower.
			String s1 = parent.getFontRenderer().func_78269_a(s,
					this.listWidth - 10 - parent.getFontRenderer().func_78256_a("..."));
			if (parent.getFontRenderer().func_78256_a(s) > parent.getFontRenderer().func_78256_a(s1)) {
				s1 = s1 + "...";
			}
			parent.getFontRenderer().func_78276_b(s1, this.left + 3, y - 1, 0xFFFFFF);
			parent.getFontRenderer().func_78264_a(unicode);
		}
	}

	public int func_27256_c(int x, int y) {
		int minX = this.left + 1;
		int maxX = this.left + this.listWidth - 7;
		// With top 41, no header, no scroll and y = 60, relativeY is 15 and the slot is 1. The
		// relativeY >= 0 check matters because a small negative relativeY would truncate to slot
		// 0.
		int relativeY = y - this.top - this.field_27261_r + (int) this.scrollDistance - 4;
		int slotIndex = relativeY / this.slotHeight;
		return x >= minX && x <= maxX && slotIndex >= 0 && relativeY >= 0 && slotIndex < this.getSize() ? slotIndex
				: -1;
	}

	public void registerScrollButtons(List list, int upId, int downId) {
		GuiBatgadgetsList2.scrollUpActionId = upId;
		GuiBatgadgetsList2.scrollDownActionId = downId;
	}

	/**
	 * Helper method to readjust the ranges on the usable scroll factor after
	 * elements have been added or the slot size changed.
	 */
	private void applyScrollLimits() {
		// The space available for rows is bottom - top - 4; with the example 69 - 41 - 4 = 24, two
		// gadgets (24 pixels) give a maxScroll of 0.
		int maxScroll = this.getContentHeight() - (this.bottom - this.top - 4);

		// When the list is shorter than the view, the negative value is halved, so the clamp below
		// sets scrollDistance negative. With one gadget, maxScroll is (12-24)/2 = -6, which pushes
		// the rows down 6 pixels.
		if (maxScroll < 0) {
			maxScroll /= 2;
		}

		if (GuiBatgadgetsList2.scrollDistance < 0.0F) {
			GuiBatgadgetsList2.scrollDistance = 0.0F;
		}

		if (GuiBatgadgetsList2.scrollDistance > maxScroll) {
			GuiBatgadgetsList2.scrollDistance = maxScroll;
		}
	}

	/**
	 * Responds to the "up" and "down" buttons that are used to scroll.
	 */
	public void actionPerformed(GuiButton button) {
		// Each press moves the list by slotHeight*2/3, which is 8 pixels for 12-pixel rows.
		// Resetting initialMouseClickY to -2 cancels any drag in progress.
		if (button.field_146124_l) {
			if (button.field_146127_k == GuiBatgadgetsList2.scrollUpActionId) {
				GuiBatgadgetsList2.scrollDistance -= this.slotHeight * 2 / 3;
				GuiBatgadgetsList2.initialMouseClickY = -2.0F;
				applyScrollLimits();
			} else if (button.field_146127_k == GuiBatgadgetsList2.scrollDownActionId) {
				GuiBatgadgetsList2.scrollDistance += this.slotHeight * 2 / 3;
				GuiBatgadgetsList2.initialMouseClickY = -2.0F;
				applyScrollLimits();
			}
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {

		GL11.glPushMatrix();

		// These assign the static fields, so the last drawn instance's mouse position is what
		// every instance sees.
		this.mouseX = mouseX;
		this.mouseY = mouseY;

		drawBackground();
		final int listLength = getSize();
		final int scrollBarXStart = this.left + this.listWidth - 6;
		final int scrollBarXEnd = scrollBarXStart + 5;

		final int boxLeft = this.left;
		final int boxRight = scrollBarXStart;
		final boolean mouseDown = Mouse.isButtonDown(0);

		// initialMouseClickY has three states: -1 means the button was up last frame and a new
		// press may start, -2 means the current press must not drag, and a value >= 0 is the Y of
		// the previous drag frame.
		if (mouseDown) {
			if (GuiBatgadgetsList2.initialMouseClickY == -1.0F) {
				boolean startDrag = true;

				if (mouseY >= this.top && mouseY <= this.bottom && mouseX >= boxLeft && mouseX <= scrollBarXEnd - 2) {
					final int relativeY = mouseY - this.top - this.field_27261_r + (int) this.scrollDistance - 4;
					final int slotIndex = relativeY / this.slotHeight;

					if (mouseX >= boxLeft && mouseX <= boxRight && slotIndex >= 0 && relativeY >= 0 && slotIndex < listLength) {
						// A double click is the same row clicked again within 250 ms of the
						// previous click on any row.
						final boolean doubleClick = slotIndex == GuiBatgadgetsList2.selectedIndex
								&& System.currentTimeMillis() - GuiBatgadgetsList2.lastClickTime < 250L;
						this.elementClicked(slotIndex, doubleClick);
						GuiBatgadgetsList2.selectedIndex = slotIndex;
						GuiBatgadgetsList2.lastClickTime = System.currentTimeMillis();
					} else if (mouseX >= boxLeft && mouseX <= boxRight && relativeY < 0) {
						// A click in the box above the first row goes to func_27255_a with
						// coordinates relative to the list's left and top, and starts no drag.
						this.func_27255_a(mouseX - boxLeft, mouseY - this.top + (int) this.scrollDistance - 4);
						startDrag = false;
					}

					// A negative factor makes the drag step below add to scrollDistance, so moving
					// the mouse down 1 pixel scrolls the list 9 pixels.
					GuiBatgadgetsList2.scrollFactor = -9.0F;

					if (startDrag) {
						GuiBatgadgetsList2.initialMouseClickY = mouseY;
					} else {
						GuiBatgadgetsList2.initialMouseClickY = -2.0F;
					}
				} else {
					GuiBatgadgetsList2.initialMouseClickY = -2.0F;
				}
			} else if (GuiBatgadgetsList2.initialMouseClickY >= 0.0F) {
				// Each drag frame applies only the movement since the previous frame and then
				// stores the new Y as the baseline.
				GuiBatgadgetsList2.scrollDistance -= (mouseY - GuiBatgadgetsList2.initialMouseClickY)
						* GuiBatgadgetsList2.scrollFactor;
				GuiBatgadgetsList2.initialMouseClickY = mouseY;
			}
		} else {
			// Only the sign of the wheel delta is used, so each nonzero reading scrolls half a
			// slot (6 pixels); a positive delta scrolls toward the top.
			int wheel = Mouse.getDWheel();
			if (wheel != 0) {
				if (wheel > 0) {
					wheel = -1;
				} else if (wheel < 0) {
					wheel = 1;
				}

				GuiBatgadgetsList2.scrollDistance += wheel * this.slotHeight / 2;
			}

			// Re-arms press detection so the next button-down frame is treated as a new click.
			GuiBatgadgetsList2.initialMouseClickY = -1.0F;
		}

		// Clamping runs every frame, so drags and wheel scrolling can never leave scrollDistance
		// outside the range set in applyScrollLimits.
		applyScrollLimits();

		final Tessellator tessellator = Tessellator.field_78398_a;
		// The background quad is drawn only when client.field_71441_e is null, and its texture
		// scrolls with scrollDistance.
		if (this.client.field_71441_e == null) {
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_FOG);
			this.client.field_71446_o.func_110577_a(Gui.field_110325_k);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			final float textureScale = 32.0F;
			tessellator.func_78382_b();
			tessellator.func_78378_d(0x202020);
			tessellator.func_78374_a(this.left, this.bottom, 0.0D, this.left / textureScale, (this.bottom + (int) this.scrollDistance) / textureScale);
			tessellator.func_78374_a(this.right, this.bottom, 0.0D, this.right / textureScale, (this.bottom + (int) this.scrollDistance) / textureScale);
			tessellator.func_78374_a(this.right, this.top, 0.0D, this.right / textureScale, (this.top + (int) this.scrollDistance) / textureScale);
			tessellator.func_78374_a(this.left, this.top, 0.0D, this.left / textureScale, (this.top + (int) this.scrollDistance) / textureScale);
			tessellator.func_78381_a();
		}
		// Row 0 is drawn 4 pixels below top, shifted up by the scroll; a negative scroll from
		// applyScrollLimits shifts it down.
		final int baseY = this.top + 4 - (int) this.scrollDistance;

		if (GuiBatgadgetsList2.field_27262_q) {
			this.func_27260_a(boxRight, baseY, tessellator);
		}

		// Make a list item.
		for (int index = 0; index < listLength; ++index) {
			final int slotTop = baseY + index * this.slotHeight + GuiBatgadgetsList2.field_27261_r;
			final int innerHeight = this.slotHeight - 4;

			// Rows are drawn only if they overlap the top..bottom band; rows partly outside are
			// hidden by the cover strips drawn afterwards.
			if (slotTop <= this.bottom && slotTop + innerHeight >= this.top) {
				// The highlight is an outer quad 2 pixels beyond the row, with a second quad in
				// the func_78378_d(0) color inset by 1 pixel over it, which leaves a 1-pixel
				// frame.
				if (GuiBatgadgetsList2.field_25123_p && this.isSelected(index)) {
					final int highlightLeft = boxLeft;
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glDisable(GL11.GL_TEXTURE_2D);
					tessellator.func_78382_b();
					tessellator.func_78378_d(8421504);
					tessellator.func_78374_a(highlightLeft, slotTop + innerHeight + 2, 0.0D, 0.0D, 1.0D);
					tessellator.func_78374_a(boxRight, slotTop + innerHeight + 2, 0.0D, 1.0D, 1.0D);
					tessellator.func_78374_a(boxRight, slotTop - 2, 0.0D, 1.0D, 0.0D);
					tessellator.func_78374_a(highlightLeft, slotTop - 2, 0.0D, 0.0D, 0.0D);
					tessellator.func_78378_d(0);
					tessellator.func_78374_a(highlightLeft + 1, slotTop + innerHeight + 1, 0.0D, 0.0D, 1.0D);
					tessellator.func_78374_a(boxRight - 1, slotTop + innerHeight + 1, 0.0D, 1.0D, 1.0D);
					tessellator.func_78374_a(boxRight - 1, slotTop - 1, 0.0D, 1.0D, 0.0D);
					tessellator.func_78374_a(highlightLeft + 1, slotTop - 1, 0.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();
					GL11.glEnable(GL11.GL_TEXTURE_2D);
				}

				// drawSlot gets boxRight as x, but the text is placed from this.left, not from x.
				this.drawSlot(index, boxRight, slotTop, innerHeight, tessellator);
			}
		}

		final byte border = 4;

		// Covers the area from 0 to top and from bottom to listHeight, so rows scrolled partly out
		// of the band are hidden; this happens only in the same null case as the background.
		if (this.client.field_71441_e == null) {
			this.overlayBackground(0, this.top, 255, 255);
			this.overlayBackground(this.bottom, this.listHeight, 255, 255);
		}

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		// Same formula as maxScroll in applyScrollLimits, but not halved, so no scrollbar is drawn
		// when the list fits.
		final int scrollRange = this.getContentHeight() - (this.bottom - this.top - 4);

		if (scrollRange > 0) {
			// With a view of 28 pixels and 60 pixels of content, 784/60 = 13 is raised to 32 and
			// then capped at 28 - 8 = 20; the cap is applied last, so it wins.
			int thumbHeight = (this.bottom - this.top) * (this.bottom - this.top) / this.getContentHeight();

			if (thumbHeight < 32) {
				thumbHeight = 32;
			}

			if (thumbHeight > this.bottom - this.top - 8) {
				thumbHeight = this.bottom - this.top - 8;
			}

			// Scales the scroll into the track: with scrollRange 36, scroll 36 and thumb 20, the
			// thumb top is 36*8/36 = 8 pixels below top.
			int thumbTop = (int) GuiBatgadgetsList2.scrollDistance * (this.bottom - this.top - thumbHeight) / scrollRange + this.top;

			if (thumbTop < this.top) {
				thumbTop = this.top;
			}

			// Draws three quads in order: the full-height track, the thumb, and a thumb face 1
			// pixel smaller on the right and bottom edges.
			tessellator.func_78382_b();
			tessellator.func_78384_a(0, 255);
			tessellator.func_78374_a(scrollBarXStart, this.bottom, 0.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, this.bottom, 0.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, this.top, 0.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(scrollBarXStart, this.top, 0.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78384_a(8421504, 255);
			tessellator.func_78374_a(scrollBarXStart, thumbTop + thumbHeight, 0.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, thumbTop + thumbHeight, 0.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, thumbTop, 0.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(scrollBarXStart, thumbTop, 0.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78384_a(12632256, 255);
			tessellator.func_78374_a(scrollBarXStart, thumbTop + thumbHeight - 1, 0.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd - 1, thumbTop + thumbHeight - 1, 0.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd - 1, thumbTop, 0.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(scrollBarXStart, thumbTop, 0.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();
		}

		// Restores the GL state changed above; the pop matches the push at the start of
		// drawScreen.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_BLEND);

		GL11.glPopMatrix();
	}

	/**
	 * Draws a textured strip from x 0 to listWidth + 30 between the two Y borders, with a separate
	 * alpha at each edge.
	 */
	private void overlayBackground(int topBorder, int bottomBorder, int topAlpha, int bottomAlpha) {
		Tessellator tessellator = Tessellator.field_78398_a;
		this.client.field_71446_o.func_110577_a(Gui.field_110325_k);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		float textureScale = 32.0F;
		tessellator.func_78382_b();
		tessellator.func_78384_a(0x404040, bottomAlpha);
		tessellator.func_78374_a(0, bottomBorder, 0.0D, 0.0D, (bottomBorder) / textureScale);
		tessellator.func_78374_a(this.listWidth + 30, bottomBorder, 0.0D, (this.listWidth + 30) / textureScale, (bottomBorder) / textureScale);
		tessellator.func_78384_a(0x404040, topAlpha);
		tessellator.func_78374_a(this.listWidth + 30, topBorder, 0.0D, (this.listWidth + 30) / textureScale, (topBorder) / textureScale);
		tessellator.func_78374_a(0, topBorder, 0.0D, 0.0D, (topBorder) / textureScale);
		tessellator.func_78381_a();
	}

}
