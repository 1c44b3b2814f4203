/*
 * Draws and handles a scrollable list of legacy powers inside the symbiote chamber screen, using
 * its own input and drawing code in place of the FML scrolling list's. The parent
 * GuiSymbioteChamber supplies the font renderer and owns the selection: clicks go to
 * parent.selectPower and highlights ask parent.powerSelected. Each frame, drawScreen reads the
 * mouse button or wheel, updates the scroll distance, clamps it through applyScrollLimits, and
 * then draws the rows through drawSlot followed by a scrollbar. Scroll, drag and click state live
 * in static fields, so every instance shares them and they carry over when the list is rebuilt.
 */
package com.ralnonia.superheroes.client.gui.symbiotechamber;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiSuperHeroesPowersSymbioteChamber extends GuiScrollingList
{
	private static final ResourceLocation guiTextures = new ResourceLocation("legends",
			"textures/gui/galacticmap.png");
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
	/**
	 * Sentinel values: -1 means the button is up and the next press is fresh, -2 means the current
	 * press must not drag, and any value of 0 or more is the mouse Y from the previous drag frame.
	 */
	private static float initialMouseClickY;
	/**
	 * Set to -8 on each fresh press, so a drag moves scrollDistance by 8 pixels for every pixel of
	 * mouse travel.
	 */
	private static float scrollFactor;
	/**
	 * Pixels by which the rows are shifted up. It is normally kept within 0..max by
	 * applyScrollLimits, but it goes negative when the content is shorter than the view.
	 */
	private static float scrollDistance;
	/**
	 * Together with lastClickTime, this detects double clicks: a second click on the same row
	 * within 250 ms.
	 */
	private static int selectedIndex;
	private static long lastClickTime;
	private static boolean field_25123_p;
	/**
	 * When set, a header is drawn through func_27260_a, and field_27261_r pushes every row down by
	 * that many pixels.
	 */
	private static boolean field_27262_q;
	private static int field_27261_r;
	private GuiSymbioteChamber parent;
	private List<LegacyPower> powers;
	private LegendsLegacy legacy;
	public EntityPlayer player;

	public GuiSuperHeroesPowersSymbioteChamber(final GuiSymbioteChamber gui, final List<LegacyPower> list,
			final int xSize, final int ySize, final int listWidth, final LegendsLegacy legacy,
			final EntityPlayer player)
	{
		// The parent's field_146295_m becomes the list height and centres the panel vertically.
		// With 240 and a ySize of 166, top is (240-166)/2+18 = 55 and bottom is 55+58 = 113. The
		// parent, powers, legacy and player are only assigned after this call, and getSize returns
		// 0 until legacy is set.
		this(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18,
				(gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
		this.parent = gui;
		this.powers = list;
		this.legacy = legacy;
		this.player = player;
	}

	/**
	 * The superclass receives the raw bounds, while the local copies are adjusted: top+2,
	 * bottom+18 and left-30. right is computed from the unadjusted left. For example, top 55 and
	 * bottom 113 become 57 and 131.
	 */
	public GuiSuperHeroesPowersSymbioteChamber(final Minecraft client, final int width, final int height, final int top,
			final int bottom, final int left, final int entryHeight)
	{
		super(client, width, height, top, bottom, left, entryHeight);
		this.client = client;
		this.listWidth = width;
		this.listHeight = height;
		this.top = top + 2;
		this.bottom = bottom + 18;
		this.slotHeight = entryHeight;
		this.left = left - 30;
		this.right = width + left;
	}

	public void func_27258_a(final boolean visible)
	{
		GuiSuperHeroesPowersSymbioteChamber.field_25123_p = visible;
	}

	/**
	 * A disabled header always resets the offset to 0, whatever offset is passed in.
	 */
	protected void func_27259_a(final boolean enabled, final int offset)
	{
		GuiSuperHeroesPowersSymbioteChamber.field_27262_q = enabled;
		GuiSuperHeroesPowersSymbioteChamber.field_27261_r = offset;
		if (!enabled)
			GuiSuperHeroesPowersSymbioteChamber.field_27261_r = 0;
	}

	protected int getSize()
	{
		// While legacy is null the list reports no rows, so powers is never read. Once legacy is
		// set, powers must be non-null.
		if (this.legacy != null)
			return this.powers.size();
		return 0;
	}

	protected void elementClicked(final int index, final boolean doubleClick)
	{
		// The double-click flag is ignored; every click simply selects the index in the parent.
		this.parent.selectPower(index);
	}

	protected boolean isSelected(final int index)
	{
		return this.parent.powerSelected(index);
	}

	protected void drawBackground()
	{
	}

	protected int getContentHeight()
	{
		// Row height is hard-coded as 11 here, matching the slot height the screen constructor
		// passes in; for example, 7 powers give 77 pixels.
		return this.getSize() * 11;
	}

	protected void drawSlot(final int listIndex, final int x, final int y, final int z, final Tessellator tessellator)
	{
		final LegacyPower power = this.powers.get(listIndex);
		if (power != null)
		{
			final String name = LegendsHelper.formatPower(power);
			String trimmed = name;
			// The name is cut to the list width less the width of "...". The ellipsis is appended
			// only if the cut actually removed characters, so the result stays within the width.
			trimmed = this.parent.getFontRenderer().func_78269_a(trimmed,
					this.listWidth - this.parent.getFontRenderer().func_78256_a("..."));
			if (this.parent.getFontRenderer().func_78256_a(name) > this.parent.getFontRenderer().func_78256_a(trimmed))
				trimmed += "...";
			this.parent.getFontRenderer().func_78276_b(
					LegacyHelper.hasLearnedPower(this.player, power) ? LegendsChatFormat.green + trimmed : trimmed,
					this.left + 1, y - 1, 0xFFFFFF);
			this.parent.getFontRenderer().func_78276_b(String.valueOf(power.getRank()), this.left + 132, y - 1,
					0xFFFFFF);
			// The cost string is parsed for colour and alignment, so a non-numeric cost throws
			// NumberFormatException. The cost is drawn dark grey if already learned, red if it
			// exceeds the player's field_71068_ca, and green otherwise.
			final int cost = Integer.parseInt(power.getCost());
			if (LegacyHelper.hasLearnedPower(this.player, power))
				this.parent.getFontRenderer().func_78276_b(LegendsChatFormat.dark_gray + power.getCost(),
						this.left + ((cost >= 10) ? ((cost >= 100) ? ((cost >= 1000) ? 153 : 156) : 159) : 162), y - 1,
						0xFFFFFF);
			else
				this.parent.getFontRenderer().func_78276_b(
						((cost > this.player.field_71068_ca) ? LegendsChatFormat.red : LegendsChatFormat.green)
								+ power.getCost(),
						this.left + ((cost >= 10) ? ((cost >= 100) ? ((cost >= 1000) ? 153 : 156) : 159) : 162), y - 1,
						0xFFFFFF);
		}
	}

	/**
	 * Maps a screen point to a row index, or -1 when the point is outside the row box. With top
	 * 57, no header and no scroll, y=80 gives relY 80-57-4 = 19, which is row 19/11 = 1.
	 */
	public int func_27256_c(final int x, final int y)
	{
		final int minX = this.left + 1;
		final int maxX = this.left + this.listWidth - 7;
		final int relY = y - this.top - GuiSuperHeroesPowersSymbioteChamber.field_27261_r
				+ (int) GuiSuperHeroesPowersSymbioteChamber.scrollDistance - 4;
		final int index = relY / this.slotHeight;
		return (x >= minX) && (x <= maxX) && (index >= 0) && (relY >= 0) && (index < this.getSize()) ? index : -1;
	}

	/**
	 * Only the two button ids are stored; the list argument is not used.
	 */
	public void registerScrollButtons(final List list, final int upId, final int downId)
	{
		GuiSuperHeroesPowersSymbioteChamber.scrollUpActionId = upId;
		GuiSuperHeroesPowersSymbioteChamber.scrollDownActionId = downId;
	}

	private void applyScrollLimits()
	{
		// The maximum scroll is the content height minus the visible height. When the content is
		// shorter, it is negative and halved: 3 rows in a 70-pixel view give (33-70)/2 = -18.
		// Since the lower clamp runs first, the result ends at -18 and the rows shift down.
		int i = this.getContentHeight() - (this.bottom - this.top - 4);
		if (i < 0)
			i /= 2;
		if (GuiSuperHeroesPowersSymbioteChamber.scrollDistance < 0.0F)
			GuiSuperHeroesPowersSymbioteChamber.scrollDistance = 0.0F;
		if (GuiSuperHeroesPowersSymbioteChamber.scrollDistance > i)
			GuiSuperHeroesPowersSymbioteChamber.scrollDistance = i;
	}

	public void actionPerformed(final GuiButton button)
	{
		// Only buttons with field_146124_l set take effect. Each step is slotHeight*2/3, which is
		// 7 pixels for 11-pixel rows. Setting the press to -2 stops the same press from also
		// starting a drag.
		if (button.field_146124_l)
			if (button.field_146127_k == GuiSuperHeroesPowersSymbioteChamber.scrollUpActionId)
			{
				GuiSuperHeroesPowersSymbioteChamber.scrollDistance -= this.slotHeight * 2 / 3;
				GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY = -2.0F;
				this.applyScrollLimits();
			}
			else if (button.field_146127_k == GuiSuperHeroesPowersSymbioteChamber.scrollDownActionId)
			{
				GuiSuperHeroesPowersSymbioteChamber.scrollDistance += this.slotHeight * 2 / 3;
				GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY = -2.0F;
				this.applyScrollLimits();
			}
	}

	public void drawScreen(final int mouseX, final int mouseY, final float partialTicks)
	{
		GuiSuperHeroesPowersSymbioteChamber.mouseX = mouseX;
		GuiSuperHeroesPowersSymbioteChamber.mouseY = mouseY;
		this.drawBackground();
		final int listLength = this.getSize();
		final int scrollBarXStart = this.left + this.listWidth - 7;
		final int scrollBarXEnd = scrollBarXStart + 2;
		final int boxLeft = this.left;
		final int boxRight = scrollBarXStart - 1;
		if (Mouse.isButtonDown(0))
		{
			if (GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY == -1.0F)
			{
				boolean startDrag = true;
				if ((mouseY >= this.top) && (mouseY <= this.bottom))
				{
					final int i = mouseY - this.top - GuiSuperHeroesPowersSymbioteChamber.field_27261_r
							+ (int) GuiSuperHeroesPowersSymbioteChamber.scrollDistance - 4;
					final int j = i / this.slotHeight;
					// The row is found by the same arithmetic as func_27256_c. The double-click
					// test compares against the static selectedIndex from the previous click, not
					// the parent's selection.
					if ((mouseX >= boxLeft) && (mouseX <= boxRight) && (j >= 0) && (i >= 0) && (j < listLength))
					{
						final boolean doubleClick = (j == GuiSuperHeroesPowersSymbioteChamber.selectedIndex)
								&& (System.currentTimeMillis() - GuiSuperHeroesPowersSymbioteChamber.lastClickTime < 250L);
						this.elementClicked(j, doubleClick);
						GuiSuperHeroesPowersSymbioteChamber.selectedIndex = j;
						GuiSuperHeroesPowersSymbioteChamber.lastClickTime = System.currentTimeMillis();
					}
					else if ((mouseX >= boxLeft) && (mouseX <= boxRight) && (i < 0))
					{
						this.func_27255_a(mouseX - boxLeft, (mouseY - this.top)
								+ (int) GuiSuperHeroesPowersSymbioteChamber.scrollDistance - 4);
						startDrag = false;
					}
					GuiSuperHeroesPowersSymbioteChamber.scrollFactor = -8.0F;
					if (startDrag)
						GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY = mouseY;
					else
						GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY = -2.0F;
				}
				else
					GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY = -2.0F;
			}
			else if (GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY >= 0.0F)
			{
				// Dragging the mouse down 3 pixels increases scrollDistance by 24, because the
				// factor is -8.
				GuiSuperHeroesPowersSymbioteChamber.scrollDistance -= (mouseY
						- GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY) * GuiSuperHeroesPowersSymbioteChamber.scrollFactor;
				GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY = mouseY;
			}
		}
		else
		{
			int wheel = Mouse.getDWheel();
			if (wheel != 0)
			{
				// Any wheel movement becomes one step of slotHeight/2, which truncates to 5 for
				// 11-pixel rows; wheel up scrolls toward the top.
				if (wheel > 0)
					wheel = -1;
				else if (wheel < 0)
					wheel = 1;
				GuiSuperHeroesPowersSymbioteChamber.scrollDistance += wheel * this.slotHeight / 2;
			}
			// Releasing the button re-arms the next press as a fresh click.
			GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY = -1.0F;
		}
		this.applyScrollLimits();
		final Tessellator tessellator = Tessellator.field_78398_a;
		// The tiled background is drawn only when the client's field_71441_e is null, with texture
		// coordinates offset by the scroll so that the pattern moves with the rows.
		if (this.client.field_71441_e == null)
		{
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_FOG);
			this.client.field_71446_o.func_110577_a(Gui.field_110325_k);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			final float textureSize = 32.0F;
			tessellator.func_78382_b();
			tessellator.func_78378_d(2105376);
			tessellator.func_78374_a(this.left, this.bottom, 0.0D, this.left / textureSize,
					(this.bottom + (int) GuiSuperHeroesPowersSymbioteChamber.scrollDistance) / textureSize);
			tessellator.func_78374_a(this.right, this.bottom, 0.0D, this.right / textureSize,
					(this.bottom + (int) GuiSuperHeroesPowersSymbioteChamber.scrollDistance) / textureSize);
			tessellator.func_78374_a(this.right, this.top, 0.0D, this.right / textureSize,
					(this.top + (int) GuiSuperHeroesPowersSymbioteChamber.scrollDistance) / textureSize);
			tessellator.func_78374_a(this.left, this.top, 0.0D, this.left / textureSize,
					(this.top + (int) GuiSuperHeroesPowersSymbioteChamber.scrollDistance) / textureSize);
			tessellator.func_78381_a();
		}
		// Gives the Y of the first row after scrolling; each row then adds slotHeight plus the
		// header offset.
		final int i = this.top + 4 - (int) GuiSuperHeroesPowersSymbioteChamber.scrollDistance;
		if (GuiSuperHeroesPowersSymbioteChamber.field_27262_q)
			this.func_27260_a(boxRight, i, tessellator);
		for (int j = 0; j < listLength; ++j)
		{
			final int l = i + j * this.slotHeight + GuiSuperHeroesPowersSymbioteChamber.field_27261_r;
			final int k = this.slotHeight - 4;
			// Rows lying entirely outside top..bottom are skipped.
			if ((l <= this.bottom) && ((l + k) >= this.top))
			{
				// A grey quad from l-2 to l+k+2, overlaid by a black quad inset by 1 pixel, leaves
				// a 1-pixel outline. Texturing is switched off for these quads and switched back
				// on afterwards.
				if (GuiSuperHeroesPowersSymbioteChamber.field_25123_p && this.isSelected(j))
				{
					final int highlightLeft = boxLeft;
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glDisable(GL11.GL_TEXTURE_2D);
					tessellator.func_78382_b();
					tessellator.func_78378_d(8421504);
					tessellator.func_78374_a(highlightLeft, l + k + 2, 0.0D, 0.0D, 1.0D);
					tessellator.func_78374_a(boxRight, l + k + 2, 0.0D, 1.0D, 1.0D);
					tessellator.func_78374_a(boxRight, l - 2, 0.0D, 1.0D, 0.0D);
					tessellator.func_78374_a(highlightLeft, l - 2, 0.0D, 0.0D, 0.0D);
					tessellator.func_78378_d(0);
					tessellator.func_78374_a(highlightLeft + 1, l + k + 1, 0.0D, 0.0D, 1.0D);
					tessellator.func_78374_a(boxRight - 1, l + k + 1, 0.0D, 1.0D, 1.0D);
					tessellator.func_78374_a(boxRight - 1, l - 1, 0.0D, 1.0D, 0.0D);
					tessellator.func_78374_a(highlightLeft + 1, l - 1, 0.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();
					GL11.glEnable(GL11.GL_TEXTURE_2D);
				}
				this.drawSlot(j, boxRight, l, k, tessellator);
			}
		}
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		final byte padding = 4;
		// Covers rows that spill above top or below bottom, again only when field_71441_e is null.
		if (this.client.field_71441_e == null)
		{
			overlayBackground(0, this.top, 255, 255);
			overlayBackground(this.bottom, this.listHeight, 255, 255);
		}
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		final int l = this.getContentHeight() - (this.bottom - this.top - 4);
		// The scrollbar is drawn only when the content exceeds the view. For a 74-pixel span and
		// 10 rows (110 pixels), the overflow is 40 and the thumb is 74*74/110 = 49 pixels, clamped
		// to the range 32..span-8. At scroll 40, thumbY is 40*25/40+57 = 82, so the thumb ends at
		// bottom.
		if (l > 0)
		{
			int k = (this.bottom - this.top) * (this.bottom - this.top) / this.getContentHeight();
			if (k < 32)
				k = 32;
			if (k > this.bottom - this.top - 8)
				k = this.bottom - this.top - 8;
			int thumbY = (int) GuiSuperHeroesPowersSymbioteChamber.scrollDistance * (this.bottom - this.top - k) / l
					+ this.top;
			if (thumbY < this.top)
				thumbY = this.top;
			tessellator.func_78382_b();
			tessellator.func_78384_a(0, 255);
			tessellator.func_78374_a(scrollBarXStart, this.bottom, 0.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, this.bottom, 0.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, this.top, 0.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(scrollBarXStart, this.top, 0.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78384_a(8421504, 255);
			tessellator.func_78374_a(scrollBarXStart, thumbY + k, 0.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, thumbY + k, 0.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, thumbY, 0.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(scrollBarXStart, thumbY, 0.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			// The lighter quad is 1 pixel narrower and shorter than the grey thumb, leaving a
			// darker edge on the right and bottom.
			tessellator.func_78384_a(12632256, 255);
			tessellator.func_78374_a(scrollBarXStart, thumbY + k - 1, 0.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd - 1, thumbY + k - 1, 0.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd - 1, thumbY, 0.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(scrollBarXStart, thumbY, 0.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();
		}
		this.func_27257_b(mouseX, mouseY);
		// Restores the GL state changed above.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/**
	 * Fills the full width from x=0 to listWidth+30 between the two Y values in a dark colour,
	 * with separate alpha at each edge and the texture tiled every 32 pixels.
	 */
	private void overlayBackground(final int topY, final int bottomY, final int topAlpha, final int bottomAlpha)
	{
		final Tessellator tessellator = Tessellator.field_78398_a;
		this.client.field_71446_o.func_110577_a(Gui.field_110325_k);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		final float textureSize = 32.0F;
		tessellator.func_78382_b();
		tessellator.func_78384_a(4210752, bottomAlpha);
		tessellator.func_78374_a(0.0D, bottomY, 0.0D, 0.0D, bottomY / textureSize);
		tessellator.func_78374_a(this.listWidth + 30, bottomY, 0.0D, (this.listWidth + 30) / textureSize,
				bottomY / textureSize);
		tessellator.func_78384_a(4210752, topAlpha);
		tessellator.func_78374_a(this.listWidth + 30, topY, 0.0D, (this.listWidth + 30) / textureSize,
				topY / textureSize);
		tessellator.func_78374_a(0.0D, topY, 0.0D, 0.0D, topY / textureSize);
		tessellator.func_78381_a();
	}

	static
	{
		// Starting at -2 means a press already held when the class loads is ignored until the
		// button is released. A selectedIndex of -1 means the first click is never a double click.
		GuiSuperHeroesPowersSymbioteChamber.initialMouseClickY = -2.0F;
		GuiSuperHeroesPowersSymbioteChamber.selectedIndex = -1;
		GuiSuperHeroesPowersSymbioteChamber.lastClickTime = 0L;
		GuiSuperHeroesPowersSymbioteChamber.field_25123_p = true;
	}
}
