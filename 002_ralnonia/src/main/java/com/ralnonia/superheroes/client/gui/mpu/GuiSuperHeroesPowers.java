/*
 * Draws a scrollable list of LegacyPower entries for a GuiMetahumanPowersUnit screen, showing each
 * power's name, rank and cost, and passes clicks back to that screen. drawScreen runs each frame:
 * it reads the mouse button and wheel, updates the scroll offset and clamps it with
 * applyScrollLimits, then draws the selection frames, the rows through drawSlot, and the
 * scrollbar. The parent keeps the selection, which is read through powerSelected and set through
 * selectPower. Most scroll, click and mouse fields are static, so one value is shared by all
 * instances and carries over when a new list is built.
 */
package com.ralnonia.superheroes.client.gui.mpu;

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

public class GuiSuperHeroesPowers extends GuiScrollingList
	{

	private static final ResourceLocation guiTextures = new ResourceLocation("legends", "textures/gui/galacticmap.png");

	// Parent Stuff
	private final Minecraft client;

	// List Information
	protected final int listWidth;
	protected final int listHeight;
	/**
	 * top and bottom bound the visible band after the constructor's adjustments; rows start at top
	 * + 4.
	 */
	protected final int top;
	protected final int bottom;
	private final int right;
	protected final int left;
	protected final int slotHeight;

	// Button Ids
	private static int scrollUpActionId;
	private static int scrollDownActionId;

	// Mouse Positions
	protected static int mouseX;
	protected static int mouseY;

	// Scrolling
	private static float initialMouseClickY = -2.0F;
	private static float scrollFactor;
	/**
	 * Pixels by which the content is shifted up. applyScrollLimits keeps it between 0 and the
	 * overflow height, or at a negative value for short lists.
	 */
	private static float scrollDistance;
	/**
	 * Row and time of the last click, used to detect a double click.
	 */
	private static int selectedIndex = -1;

	// Selection
	private static long lastClickTime = 0L;
	/**
	 * Turns the selection frame around selected rows on or off.
	 */
	private static boolean field_25123_p = true;

	/**
	 * When set, func_27260_a is called before the rows are drawn, and each row moves down by
	 * field_27261_r pixels.
	 */
	private static boolean field_27262_q = false;
	private static int field_27261_r;

	// Power Variables
	private GuiMetahumanPowersUnit parent;
	private List<LegacyPower> powers;
	private LegendsLegacy legacy;
	public EntityPlayer player;

	public GuiSuperHeroesPowers(GuiMetahumanPowersUnit gui, List<LegacyPower> list, int xSize, int ySize, int listWidth, LegendsLegacy legacy, EntityPlayer player)
		{
		// Places the list inside the parent's centered window. With screen height 240 and ySize
		// 166, top is 37+18=55 and bottom is 113; with width 427 and xSize 176, left is
		// 125+15=140. Rows are 11 pixels high.
		this(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
		this.parent = gui;
		this.powers = list;
		this.legacy = legacy;
		this.player = player;
		}

	public GuiSuperHeroesPowers(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight)
		{
		super(client, width, height, top, bottom, left, entryHeight);
		this.client = client;
		this.listWidth = width;
		this.listHeight = height;
		// Shifts the bounds further: in the example above top becomes 57, bottom 131 and left 110.
		// right uses the unshifted left, giving listWidth + 140.
		this.top = top + 2;
		this.bottom = bottom + 18;
		this.slotHeight = entryHeight;
		this.left = left - 30;
		this.right = width + left;
		}

	public void func_27258_a(boolean enabled)
		{
		this.field_25123_p = enabled;
		}

	protected void func_27259_a(boolean enabled, int offset)
		{
		this.field_27262_q = enabled;
		this.field_27261_r = offset;

		// The offset is forced to 0 when the flag is off, so rows are not shifted.
		if(!enabled)
			{
			this.field_27261_r = 0;
			}
		}

	protected int getSize()
		{
		// With no legacy the list counts as empty even if powers has entries, so drawSlot is never
		// reached.
		if(this.legacy != null)
			{
			return powers.size();
			}
		return 0;
		}

	protected void elementClicked(int index, boolean doubleClick)
		{
		this.parent.selectPower(index);
		}

	protected boolean isSelected(int index)
		{
		return this.parent.powerSelected(index);
		}

	protected void drawBackground()
		{}

	protected int getContentHeight()
		{
		// Uses a fixed 11 pixels per row, the same as the row height set by the first constructor.
		return this.getSize() * 11;
		}

	protected void drawSlot(int listIndex, int x, int y, int z, Tessellator tessellator)
		{
		LegacyPower power = this.powers.get(listIndex);

		if(power != null)
			{
			String s = LegendsHelper.formatPower(power);
			// The name is cut to listWidth minus the width of "...", and "..." is appended only if
			// something was cut off.
			String s1 = this.parent.getFontRenderer().func_78269_a(s, this.listWidth - this.parent.getFontRenderer().func_78256_a("..."));

			if(this.parent.getFontRenderer().func_78256_a(s) > this.parent.getFontRenderer().func_78256_a(s1))
				{
				s1 = s1 + "...";
				}

			this.parent.getFontRenderer().func_78276_b((LegacyHelper.hasLearnedPower(player, power)) ? LegendsChatFormat.green + s1 : s1, this.left + 1, y - 1, 16777215);
			this.parent.getFontRenderer().func_78276_b(String.valueOf(power.getRank(player)), this.left + 132, y - 1, 16777215);
			
			// Learned powers show the cost in dark gray. Otherwise it is red when it exceeds
			// player.field_71068_ca and green if not.
			int cost = power.getCost(player);
			// The cost moves 3 pixels left for each extra digit so the numbers line up on the
			// right: x is 162 for 0–9, 159 for 10–99, 156 for 100–999 and 153 above that.
			if(LegacyHelper.hasLearnedPower(player, power))
				{
				this.parent.getFontRenderer().func_78276_b(LegendsChatFormat.dark_gray + power.getCost(player), this.left
						+ (cost >= 10 ? (cost >= 100 ? (cost >= 1000 ? 153 : 156) : 159) : 162), y - 1, 16777215);
				}
			else
				{
				this.parent.getFontRenderer().func_78276_b(((cost > player.field_71068_ca) ? LegendsChatFormat.red : LegendsChatFormat.green) + power.getCost(player), this.left
						+ (cost >= 10 ? (cost >= 100 ? (cost >= 1000 ? 153 : 156) : 159) : 162), y - 1, 16777215);
				}

			}

		}

	public int func_27256_c(int mouseX, int mouseY)
		{
		int minX = this.left + 1;
		int maxX = this.left + this.listWidth - 7;
		// Same hit test as drawScreen. With top 57, no offset and no scroll, mouseY 80 gives
		// 80-57-4=19 and 19/11=1, the second row. relativeY >= 0 is checked because division
		// rounds toward zero, so -5/11 would otherwise give row 0.
		int relativeY = mouseY - this.top - this.field_27261_r + (int)this.scrollDistance - 4;
		int index = relativeY / this.slotHeight;

		if((mouseX >= minX && mouseX <= maxX && index >= 0 && relativeY >= 0 && index < this.getSize()))
			{
			return index;
			}

		return -1;
		}

	public void registerScrollButtons(List list, int id1, int id2)
		{
		// The ids are stored in static fields and shared by every list; actionPerformed compares
		// button ids against them.
		this.scrollUpActionId = id1;
		this.scrollDownActionId = id2;
		}

	private void applyScrollLimits()
		{
		// Overflow of the content past the visible band. For 3 rows in a 70-pixel band it is
		// 33-70=-37, halved to -18. The scroll is first raised to 0 and then lowered to -18, which
		// moves the short list down 18 pixels.
		int i = this.getContentHeight() - (this.bottom - this.top - 4);

		if(i < 0)
			{
			i /= 2;
			}

		if(this.scrollDistance < 0.0F)
			{
			this.scrollDistance = 0.0F;
			}

		if(this.scrollDistance > i)
			{
			this.scrollDistance = i;
			}
		}

	public void actionPerformed(GuiButton button)
		{
		if(button.field_146124_l)
			{
			if(button.field_146127_k == this.scrollUpActionId)
				{
				// Moves two thirds of a row (7 pixels for 11-pixel rows) and resets the drag state
				// so that a held button does not start a drag.
				this.scrollDistance -= this.slotHeight * 2 / 3;
				this.initialMouseClickY = -2.0F;
				this.applyScrollLimits();
				}
			else if(button.field_146127_k == this.scrollDownActionId)
				{
				this.scrollDistance += this.slotHeight * 2 / 3;
				this.initialMouseClickY = -2.0F;
				this.applyScrollLimits();
				}
			}
		}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
		{
		this.mouseX = mouseX;
		this.mouseY = mouseY;
		this.drawBackground();
		int listLength = this.getSize();
		int scrollBarXStart = this.left + this.listWidth - 7;
		int scrollBarXEnd = scrollBarXStart + 2;
		int boxLeft = this.left;
		int boxRight = scrollBarXStart - 1;

		// On a new press, a hit on a row selects that row, while a hit above the first row calls
		// func_27255_a and cancels the drag.
		if(Mouse.isButtonDown(0))
			{
			if(this.initialMouseClickY == -1.0F)
				{
				boolean startDrag = true;

				if(mouseY >= this.top && mouseY <= this.bottom)
					{
					int i = mouseY - this.top - this.field_27261_r + (int)this.scrollDistance - 4;
					int j = i / this.slotHeight;
					if(mouseX >= boxLeft && mouseX <= boxRight && j >= 0 && i >= 0 && j < listLength)
						{
						// A double click counts only on the same row and within 250 ms of the last
						// click.
						boolean doubleClick = j == this.selectedIndex && System.currentTimeMillis() - this.lastClickTime < 250L;
						this.elementClicked(j, doubleClick);
						this.selectedIndex = j;
						this.lastClickTime = System.currentTimeMillis();
						}
					else if(mouseX >= boxLeft && mouseX <= boxRight && i < 0)
						{
						this.func_27255_a(mouseX - boxLeft, mouseY - this.top + (int)this.scrollDistance - 4);
						startDrag = false;
						}

					// -8 makes a drag move the content 8 pixels per pixel of mouse motion:
					// dragging down 3 pixels adds 24 to scrollDistance.
					this.scrollFactor = -8.0F;

					if(startDrag)
						{
						this.initialMouseClickY = mouseY;
						}
					else
						{
						this.initialMouseClickY = -2.0F;
						}
					}
				else
					{
					this.initialMouseClickY = -2.0F;
					}
				}
			else if(this.initialMouseClickY >= 0.0F)
				{
				this.scrollDistance -= (mouseY - this.initialMouseClickY) * this.scrollFactor;
				this.initialMouseClickY = mouseY;
				}
			}
		else
			{
			// getDWheel reports movement since its last call. Only its sign is used, giving one
			// step of half a row (5 pixels for 11-pixel rows), and wheel up scrolls toward the
			// top.
			int wheel = Mouse.getDWheel();

			if(wheel != 0)
				{
				if(wheel > 0)
					{
					wheel = -1;
					}
				else if(wheel < 0)
					{
					wheel = 1;
					}

				this.scrollDistance += (wheel * this.slotHeight / 2);
				}

			// Arms the next press, which only counts as a new click while this is -1.
			this.initialMouseClickY = -1.0F;
			}

		this.applyScrollLimits();
		Tessellator tessellator = Tessellator.field_78398_a;

		// Drawn only when client.field_71441_e is null. The texture coordinates add
		// scrollDistance/32 so the pattern scrolls with the rows.
		if(client.field_71441_e == null)
			{
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_FOG);
			client.field_71446_o.func_110577_a(Gui.field_110325_k);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			float textureScale = 32.0F;

			tessellator.func_78382_b();
			tessellator.func_78378_d(2105376);
			tessellator.func_78374_a(this.left, this.bottom, 0.0D, this.left / textureScale, (this.bottom + (int)this.scrollDistance) / textureScale);
			tessellator.func_78374_a(this.right, this.bottom, 0.0D, this.right / textureScale, (this.bottom + (int)this.scrollDistance) / textureScale);
			tessellator.func_78374_a(this.right, this.top, 0.0D, this.right / textureScale, (this.top + (int)this.scrollDistance) / textureScale);
			tessellator.func_78374_a(this.left, this.top, 0.0D, this.left / textureScale, (this.top + (int)this.scrollDistance) / textureScale);
			tessellator.func_78381_a();
			}

		// Y of the first row after scrolling.
		int i = this.top + 4 - (int)this.scrollDistance;

		if(this.field_27262_q)
			{
			this.func_27260_a(boxRight, i, tessellator);
			}

		for(int j = 0; j < listLength; ++j)
			{
			int l = i + j * this.slotHeight + this.field_27261_r;
			int k = this.slotHeight - 4;

			// k is the drawn row height (slotHeight - 4); rows lying wholly above top or below
			// bottom are skipped.
			if(l <= this.bottom && l + k >= this.top)
				{
				if(this.field_25123_p && this.isSelected(j))
					{
					int slotLeft = boxLeft;

					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glDisable(GL11.GL_TEXTURE_2D);
					// Draws a gray quad 2 pixels larger than the row, then a black quad inset by 1
					// pixel, which leaves a 1-pixel gray frame.
					tessellator.func_78382_b();
					tessellator.func_78378_d(8421504);
					tessellator.func_78374_a(slotLeft, l + k + 2, 0.0D, 0.0D, 1.0D);
					tessellator.func_78374_a(boxRight, l + k + 2, 0.0D, 1.0D, 1.0D);
					tessellator.func_78374_a(boxRight, l - 2, 0.0D, 1.0D, 0.0D);
					tessellator.func_78374_a(slotLeft, l - 2, 0.0D, 0.0D, 0.0D);
					tessellator.func_78378_d(0);
					tessellator.func_78374_a(slotLeft + 1, l + k + 1, 0.0D, 0.0D, 1.0D);
					tessellator.func_78374_a(boxRight - 1, l + k + 1, 0.0D, 1.0D, 1.0D);
					tessellator.func_78374_a(boxRight - 1, l - 1, 0.0D, 1.0D, 0.0D);
					tessellator.func_78374_a(slotLeft + 1, l - 1, 0.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();
					GL11.glEnable(GL11.GL_TEXTURE_2D);
					}

				// drawSlot positions its text from this.left, not from the x passed here.
				this.drawSlot(j, boxRight, l, k, tessellator);
				}
			}

		GL11.glDisable(GL11.GL_DEPTH_TEST);
		byte margin = 4;

		// Paints over the bands above top and below bottom, hiding rows scrolled out of the list;
		// as above, only when field_71441_e is null.
		if(client.field_71441_e == null)
			{
			this.overlayBackground(0, this.top, 255, 255);
			this.overlayBackground(this.bottom, this.listHeight, 255, 255);
			}

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		// The scrollbar appears only when the content is taller than the band. Thumb height is
		// band squared over content height, clamped between 32 and band-8: a 74-pixel band with 20
		// rows (220) gives 24, raised to 32.
		int l = this.getContentHeight() - (this.bottom - this.top - 4);

		if(l > 0)
			{
			int k = (this.bottom - this.top) * (this.bottom - this.top) / this.getContentHeight();

			if(k < 32)
				{
				k = 32;
				}

			if(k > this.bottom - this.top - 8)
				{
				k = this.bottom - this.top - 8;
				}

			// Scales scrollDistance over the overflow: with overflow 150 and scroll 75,
			// 75*42/150=21, so the thumb sits 21 pixels below top.
			int thumbTop = (int)this.scrollDistance * (this.bottom - this.top - k) / l + this.top;

			if(thumbTop < this.top)
				{
				thumbTop = this.top;
				}

			// Draws a black track, a gray thumb, and then a lighter quad 1 pixel narrower and
			// shorter that shades the thumb.
			tessellator.func_78382_b();
			tessellator.func_78384_a(0, 255);
			tessellator.func_78374_a(scrollBarXStart, this.bottom, 0.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, this.bottom, 0.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, this.top, 0.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(scrollBarXStart, this.top, 0.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();

			tessellator.func_78382_b();
			tessellator.func_78384_a(8421504, 255);
			tessellator.func_78374_a(scrollBarXStart, thumbTop + k, 0.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, thumbTop + k, 0.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd, thumbTop, 0.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(scrollBarXStart, thumbTop, 0.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();

			tessellator.func_78382_b();
			tessellator.func_78384_a(12632256, 255);
			tessellator.func_78374_a(scrollBarXStart, thumbTop + k - 1, 0.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd - 1, thumbTop + k - 1, 0.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(scrollBarXEnd - 1, thumbTop, 0.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(scrollBarXStart, thumbTop, 0.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();
			}

		this.func_27257_b(mouseX, mouseY);
		// Restores the texture, shade model, alpha test and blend settings changed above.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_BLEND);
		}

	/**
	 * Fills a band from x 0 to listWidth+30 between yStart and yEnd with the tiled background,
	 * using startAlpha at yStart and endAlpha at yEnd.
	 */
	private void overlayBackground(int yEnd, int yStart, int endAlpha, int startAlpha)
		{
		Tessellator tessellator = Tessellator.field_78398_a;
		client.field_71446_o.func_110577_a(Gui.field_110325_k);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		float textureScale = 32.0F;

		tessellator.func_78382_b();
		tessellator.func_78384_a(4210752, startAlpha);
		tessellator.func_78374_a(0.0D, yStart, 0.0D, 0.0D, yStart / textureScale);
		tessellator.func_78374_a(listWidth + 30.0D, yStart, 0.0D, (listWidth + 30) / textureScale, yStart / textureScale);
		tessellator.func_78384_a(4210752, endAlpha);
		tessellator.func_78374_a(listWidth + 30.0D, yEnd, 0.0D, (listWidth + 30) / textureScale, yEnd / textureScale);
		tessellator.func_78374_a(0.0D, yEnd, 0.0D, 0.0D, yEnd / textureScale);
		tessellator.func_78381_a();
		}
	}
