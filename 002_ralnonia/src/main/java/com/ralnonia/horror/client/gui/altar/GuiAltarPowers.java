/*
 * Draws and drives a scrollable list of legacy powers inside an altar screen, one 11-pixel row per
 * power showing its name, rank and point cost. Each frame drawScreen reads the mouse button or
 * wheel, moves the scroll offset, clamps it with applyScrollLimits, then paints the background,
 * highlighted rows, each row through drawSlot, the edge overlays and the scroll bar. Clicks and
 * highlight state go to the parent GuiAltar through selectPower and powerSelected. The scroll
 * offset, drag state, last click and header settings are static fields, so all instances share
 * them and they keep their values when a new list is built.
 */
package com.ralnonia.horror.client.gui.altar;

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

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiAltarPowers extends GuiScrollingList
{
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
     * Drag state: -1 means the button was up last frame and the next press is new, -2 means the
     * current press is ignored until release, and any value of 0 or more is the mouse y the drag
     * last moved from.
     */
    private static float initialMouseClickY = -2.0F;
    private static float scrollFactor;
    /**
     * Pixels the content is shifted up; applyScrollLimits keeps it between 0 and the overflow
     * height, or at a negative value when the list is shorter than the view.
     */
    private static float scrollDistance;
    private static int selectedIndex = -1;
    private static long lastClickTime = 0L;
    private static boolean field_25123_p = true;
    private static boolean field_27262_q;
    /**
     * Extra height added above the first row when the header flag is on; it is 0 whenever the flag
     * is off.
     */
    private static int field_27261_r;
    private GuiAltar parent;
    private List<LegacyPower> powers;
    private LegendsLegacy legacy;
    public EntityPlayer player;

    /**
     * The 58-pixel gap between the top and bottom arguments, plus the offsets added in the other
     * constructor, sets the visible list area. With gui height 240 and ySize 166, top goes in as
     * 55 and bottom as 113; once stored they become 57 and 131.
     */
    public GuiAltarPowers(GuiAltar gui, List<LegacyPower> list, int xSize, int ySize, int listWidth, LegendsLegacy legacy, EntityPlayer player)
    {
        this(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
    	this.parent = gui;
        this.powers = list;
        this.legacy = legacy;
        this.player = player;
    }

    public GuiAltarPowers(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight)
    {
        // The parent receives the unadjusted bounds, while this class keeps its own shifted copies
        // for all drawing and hit tests.
        super(client, width, height, top, bottom, left, entryHeight);
        this.client = client;
        listWidth = width;
        listHeight = height;
        this.top = top + 2;
        this.bottom = bottom + 18;
        slotHeight = entryHeight;
        this.left = left - 30;
        // This sum uses the left parameter, not the stored left, so right is not moved by the -30
        // shift.
        right = width + left;
    }

    /**
     * Toggles if clicking an element in the list should highlight it.
     *
     * @param value Should selection be enabled
     */
    public void func_27258_a(boolean value)
    {
        field_25123_p = value;
    }

    protected void func_27259_a(boolean value, int width)
    {
        field_27262_q = value;
        field_27261_r = width;

        if (!value)
        {
            field_27261_r = 0;
        }
    }

    protected int getSize()
    {
        // With no legacy the list reports zero rows, so nothing is drawn or hit-tested.
        if(legacy != null) return powers.size();
        else 		return 0;
    }

    protected void elementClicked(int index, boolean doubleClick)
    {
    	this.parent.selectPower(index);
    }

    protected boolean isSelected(int index)
    {
    	return parent.powerSelected(index);
    }

    protected void drawBackground()
    {
    	;
    }

    protected int getContentHeight()
    {
        // Row height is fixed at 11 here and does not read slotHeight; the two only agree because
        // the first constructor passes 11.
        return (getSize()) * 11;
    }

    protected void drawSlot(int listIndex, int x, int y, int z, Tessellator tessellator)
    {
        LegacyPower power = powers.get(listIndex);
        if(power != null) {
        String s = LegendsHelper.formatPower(power);
        // The name is cut with func_78269_a to the list width minus the width of "...", and "..."
        // is appended only when the full name measures wider than the cut one.
        String s1 = parent.getFontRenderer().func_78269_a(s, listWidth - parent.getFontRenderer().func_78256_a("..."));
        if (parent.getFontRenderer().func_78256_a(s) > parent.getFontRenderer().func_78256_a(s1)) 				s1 = s1 + "...";
        // Learned powers are written with the dark_gray code and unlearned ones with red; the row
        // is drawn at left + 1 and y - 1, not at the x passed in.
        parent.getFontRenderer().func_78276_b(LegacyHelper.hasLearnedPower(player, power) ? LegendsChatFormat.dark_gray + s1 : LegendsChatFormat.red + s1, left + 1, y - 1, 16777215);
        parent.getFontRenderer().func_78276_b(String.valueOf(LegendsChatFormat.red + power.getRank()), left + 132, y - 1, 16777215);
        // getCost must hold a decimal integer string, or parseInt throws and the row stops
        // drawing.
        int pointsCost = Integer.parseInt(power.getCost());
        // The cost is moved 3 pixels left per extra digit so its right edge stays in place: a cost
        // of 7 goes at left + 162, 45 at left + 159, 300 at left + 156 and 1200 at left + 153.
        if(LegacyHelper.hasLearnedPower(player, power))
        	parent.getFontRenderer().func_78276_b(String.valueOf((LegendsChatFormat.dark_gray + (power.getCost()))), left + (pointsCost >= 10 ? (pointsCost >= 100 ? (pointsCost >= 1000 ? 153 : 156) : 159) : 162), y - 1, 16777215);
        else
        	parent.getFontRenderer().func_78276_b(String.valueOf((pointsCost > player.field_71068_ca ? LegendsChatFormat.red : LegendsChatFormat.green) + (power.getCost())), left + (pointsCost >= 10 ? (pointsCost >= 100 ? (pointsCost >= 1000 ? 153 : 156) : 159) : 162), y - 1, 16777215);
        }
    }

    /**
     * Return the index of the slot that the specified mouse coordinates are currently over.
     */
    public int func_27256_c(int mouseX, int mouseY)
    {
        int listMidX = left + 1;
        int scrollBar = left + listWidth - 7;
        // Mouse y is turned into content space by removing the top, the header and the 4-pixel
        // inset and adding the scroll. With top 57, no header and no scroll, mouseY 85 gives 24,
        // and 24 / 11 is row 2.
        int relativeMouseY = mouseY - top - field_27261_r + (int)scrollDistance - 4;
        int slotIndex = relativeMouseY / slotHeight;
        // The relativeMouseY >= 0 test is needed because integer division truncates toward zero,
        // so a point up to 10 pixels above the first row would otherwise count as row 0.
        return mouseX >= listMidX && mouseX <= scrollBar && slotIndex >= 0 && relativeMouseY >= 0 && slotIndex < getSize() ? slotIndex : -1;
    }

    /**
     * Registers the ids of the buttons used to scroll the list.
     * @param list A GUIs button list (not used).
     * @param upID The button ID used for scrolling up.
     * @param downID The button ID used for scrolling down.
     */
    public void registerScrollButtons(List list, int upID, int downID)
    {
        // The button list is not read; only the two ids are kept, and actionPerformed compares
        // against them.
        scrollUpActionId = upID;
        scrollDownActionId = downID;
    }

    /**
     * Keeps the scroll distance within the bounds of the list content.
     */
    private void applyScrollLimits()
    {
    	// Overflow is content height minus the visible height (bottom - top - 4). When it is
    	// negative it is halved, so the clamps below push the rows down by half the spare space: 3
    	// rows (33) in a 70-pixel view gives -37, then -18.
    	int listHeight = getContentHeight() - (bottom - top - 4);
        if (listHeight < 0)
        {
        	listHeight /= 2;
        }

        // The lower clamp runs first and the upper clamp second, so a negative limit can override
        // 0 and leave the offset negative.
        if (scrollDistance < 0.0F)
        {
            scrollDistance = 0.0F;
        }

        if (scrollDistance > (float)listHeight)
        {
            scrollDistance = (float)listHeight;
        }
    }

    public void actionPerformed(GuiButton button)
    {
        if (button.field_146124_l)
        {
            if (button.field_146127_k == scrollUpActionId)
            {
                // Each button step is slotHeight * 2 / 3 in integer math, 7 pixels for 11-pixel
                // rows; setting the drag state to -2 ends any drag in progress.
                scrollDistance -= (float)(slotHeight * 2 / 3);
                initialMouseClickY = -2.0F;
                applyScrollLimits();
            }
            else if (button.field_146127_k == scrollDownActionId)
            {
                scrollDistance += (float)(slotHeight * 2 / 3);
                initialMouseClickY = -2.0F;
                applyScrollLimits();
            }
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    public void drawScreen(int mouseX, int mouseY, float partialTick)
    {
    	// These assign the static fields, so the last mouse position is shared by all instances.
    	this.mouseX = mouseX;
    	this.mouseY = mouseY;
        this.drawBackground();
        int listLength = this.getSize();
        int scrollBarXStart = this.left + this.listWidth - 7;
        int scrollBarXEnd = scrollBarXStart + 2;
        int boxLeft = this.left;
        int boxRight = scrollBarXStart - 1;
        int i;
        int j;
        int value;

        if (Mouse.isButtonDown(0))
        {
            // A press is handled only on the first frame it is seen; later frames with the button
            // held either drag or do nothing.
            if (initialMouseClickY == -1.0F)
            {
                boolean startDrag = true;

                if (mouseY >= this.top && mouseY <= this.bottom)
                {
                    i = mouseY - this.top - this.field_27261_r + (int)scrollDistance - 4;
                    j = i / this.slotHeight;

                    if (mouseX >= boxLeft && mouseX <= boxRight && j >= 0 && i >= 0 && j < listLength)
                    {
                        // A double click is a click on the same row as the previous one within 250
                        // ms.
                        boolean isDoubleClick = j == selectedIndex && System.currentTimeMillis() - lastClickTime < 250L;
                        this.elementClicked(j, isDoubleClick);
                        selectedIndex = j;
                        lastClickTime = System.currentTimeMillis();
                    }
                    else if (mouseX >= boxLeft && mouseX <= boxRight && i < 0)
                    {
                        // A click inside the box but above the first row goes to func_27255_a with
                        // coordinates relative to the box's left edge and the scrolled top, and no
                        // drag starts.
                        this.func_27255_a(mouseX - boxLeft, mouseY - top + (int)scrollDistance - 4);
                        startDrag = false;
                    }

                    // With a factor of -8 the update below adds 8 times the mouse movement, so
                    // moving down 2 pixels scrolls the content 16 pixels further.
                    scrollFactor = -8;

                    if (startDrag)
                    {
                        // A click on a row also starts a drag, so holding the button and moving
                        // scrolls the list.
                        initialMouseClickY = mouseY;
                    }
                    else
                    {
                        initialMouseClickY = -2.0F;
                    }
                }
                else
                {
                    initialMouseClickY = -2.0F;
                }
            }
            else if (initialMouseClickY >= 0.0F)
            {
                scrollDistance -= ((float)mouseY - initialMouseClickY) * scrollFactor;
                initialMouseClickY = (float)mouseY;
            }
        }
        else
        {
        	// The wheel is read only while the button is up. Only its sign is used: a positive
        	// value scrolls up by slotHeight / 2 and a negative one down, 5 pixels either way for
        	// 11-pixel rows.
        	value = Mouse.getDWheel();

            if (value != 0)
            {
                if (value > 0)
                {
                    value = -1;
                }
                else if (value < 0)
                {
                    value = 1;
                }

                scrollDistance += (float)(value * this.slotHeight / 2);
            }

            // Releasing the button re-arms press handling for the next frame.
            initialMouseClickY = -1.0F;
        }

        this.applyScrollLimits();
        Tessellator tessellator = Tessellator.field_78398_a;

        // The tiled background is drawn only when client.field_71441_e is null.
        if(client.field_71441_e == null)
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_FOG);
            client.field_71446_o.func_110577_a(Gui.field_110325_k);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            float textureScale = 32.0F;
            tessellator.func_78382_b();
            tessellator.func_78378_d(2105376);
            // The vertical texture coordinate includes the scroll offset, so the tiled texture
            // moves with the rows.
            tessellator.func_78374_a(this.left, this.bottom, 0.0D, (float)this.left / textureScale, (float)(this.bottom + (int)scrollDistance) / textureScale);
            tessellator.func_78374_a(this.right, this.bottom, 0.0D, (float)this.right / textureScale, (float)(this.bottom + (int)scrollDistance) / textureScale);
            tessellator.func_78374_a(this.right, this.top, 0.0D, (float)this.right / textureScale, (float)(this.top + (int)scrollDistance) / textureScale);
            tessellator.func_78374_a(this.left, this.top, 0.0D, (float)this.left / textureScale, (float)(this.top + (int)scrollDistance) / textureScale);
            tessellator.func_78381_a();
        }

        // Row 0 starts 4 pixels below the top, moved up by the scroll offset.
        int listTop = this.top + 4 - (int)scrollDistance;

        if (field_27262_q)
        {
            this.func_27260_a(boxRight, listTop, tessellator);
        }

        for (i = 0; i < listLength; ++i)
        {
            j = listTop + i * this.slotHeight + this.field_27261_r;
            // This local shadows the field, giving a 7-pixel drawable height for 11-pixel rows; it
            // is what drawSlot receives as z.
            int slotHeight = this.slotHeight - 4;

            // Only rows that overlap the top-bottom band are drawn; the rest are skipped.
            if (j <= this.bottom && j + slotHeight >= this.top)
            {
                // The highlight draws an outer quad in colour 8421504 from 2 pixels above to 2
                // below the row, then a quad in colour 0 inset by one pixel on each side, leaving
                // a one-pixel frame.
                if (field_25123_p && this.isSelected(i))
                {
                    int highlightLeft = this.left;
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    tessellator.func_78382_b();
                    tessellator.func_78378_d(8421504);
                    tessellator.func_78374_a((double)highlightLeft, (double)(j + slotHeight + 2), 0.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a((double)boxRight, (double)(j + slotHeight + 2), 0.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a((double)boxRight, (double)(j - 2), 0.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a((double)highlightLeft, (double)(j - 2), 0.0D, 0.0D, 0.0D);
                    tessellator.func_78378_d(0);
                    tessellator.func_78374_a((double)(highlightLeft + 1), (double)(j + slotHeight + 1), 0.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a((double)(boxRight - 1), (double)(j + slotHeight + 1), 0.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a((double)(boxRight - 1), (double)(j - 1), 0.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a((double)(highlightLeft + 1), (double)(j - 1), 0.0D, 0.0D, 0.0D);
                    tessellator.func_78381_a();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }

                this.drawSlot(i, boxRight, j, slotHeight, tessellator);
            }
        }

        {
        	// Depth testing is turned off so the overlays and scroll bar paint over rows that
        	// spill past the band.
        	GL11.glDisable(GL11.GL_DEPTH_TEST);
            byte border = 4;
            // The strips above the top and below the bottom cover rows that scrolled out of view;
            // like the background, they are drawn only when client.field_71441_e is null.
            if(client.field_71441_e == null)
            {
                overlayBackground(0, (int)this.top, 255, 255);
                overlayBackground((int)this.bottom, this.listHeight, 255, 255);
            }
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glShadeModel(GL11.GL_SMOOTH);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            // j is reused here to hold the overflow height; the scroll bar is drawn only when the
            // content is taller than the view.
            j = getContentHeight() - (bottom - top - 4);

            if (j > 0)
            {
                // The thumb is sized by view / content and clamped between 32 and the view height
                // minus 8. With a 74-pixel view and 20 rows (220), 74 * 74 / 220 = 24, which is
                // raised to 32.
                int thumbHeight = (this.bottom - this.top) * (this.bottom - this.top) / getContentHeight();

                if (thumbHeight < 32)
                {
                    thumbHeight = 32;
                }

                if (thumbHeight > this.bottom - this.top - 8)
                {
                    thumbHeight = this.bottom - this.top - 8;
                }

                // The thumb travels in proportion to the scroll: with scroll 75, overflow 150,
                // view 74 and thumb 32, it sits 75 * 42 / 150 = 21 pixels below the top.
                value = (int)scrollDistance * (this.bottom - this.top - thumbHeight) / j + this.top;

                if (value < this.top)
                {
                    value = this.top;
                }

                tessellator.func_78382_b();
                // Three quads are drawn in order: the track in colour 0, the thumb in 8421504,
                // then a quad in 12632256 one pixel shorter on the right and bottom.
                tessellator.func_78384_a(0, 255);
                tessellator.func_78374_a((double)scrollBarXStart, (double)this.bottom, 0.0D, 0.0D, 1.0D);
                tessellator.func_78374_a((double)scrollBarXEnd, (double)this.bottom, 0.0D, 1.0D, 1.0D);
                tessellator.func_78374_a((double)scrollBarXEnd, (double)this.top, 0.0D, 1.0D, 0.0D);
                tessellator.func_78374_a((double)scrollBarXStart, (double)this.top, 0.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();
                tessellator.func_78382_b();
                tessellator.func_78384_a(8421504, 255);
                tessellator.func_78374_a((double)scrollBarXStart, (double)(value + thumbHeight), 0.0D, 0.0D, 1.0D);
                tessellator.func_78374_a((double)scrollBarXEnd, (double)(value + thumbHeight), 0.0D, 1.0D, 1.0D);
                tessellator.func_78374_a((double)scrollBarXEnd, (double)value, 0.0D, 1.0D, 0.0D);
                tessellator.func_78374_a((double)scrollBarXStart, (double)value, 0.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();
                tessellator.func_78382_b();
                tessellator.func_78384_a(12632256, 255);
                tessellator.func_78374_a((double)scrollBarXStart, (double)(value + thumbHeight - 1), 0.0D, 0.0D, 1.0D);
                tessellator.func_78374_a((double)(scrollBarXEnd - 1), (double)(value + thumbHeight - 1), 0.0D, 1.0D, 1.0D);
                tessellator.func_78374_a((double)(scrollBarXEnd - 1), (double)value, 0.0D, 1.0D, 0.0D);
                tessellator.func_78374_a((double)scrollBarXStart, (double)value, 0.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();
            }

            // func_27257_b runs after the list and scroll bar, before the GL state set above is
            // put back.
            this.func_27257_b(mouseX, mouseY);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glShadeModel(GL11.GL_FLAT);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glDisable(GL11.GL_BLEND);
        }
    }

    /**
     * Fills a full-width band from x 0 to listWidth + 30 between the two y values, with a separate
     * alpha at each edge and texture coordinates in 32-pixel tiles.
     */
    private void overlayBackground(int startY, int endY, int startAlpha, int endAlpha)
    {
    	Tessellator tessellator = Tessellator.field_78398_a;
        client.field_71446_o.func_110577_a(Gui.field_110325_k);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float scale = 32.0F;
        tessellator.func_78382_b();
        tessellator.func_78384_a(4210752, endAlpha);
        tessellator.func_78374_a(0.0D, (double)endY, 0.0D, 0.0D, (double)((float)endY / scale));
        tessellator.func_78374_a((double)(listWidth + 30), (double)endY, 0.0D, (double)((float)(listWidth + 30) / scale), (double)((float)endY / scale));
        tessellator.func_78384_a(4210752, startAlpha);
        tessellator.func_78374_a((double)(listWidth + 30), (double)startY, 0.0D, (double)((float)(listWidth + 30) / scale), (double)((float)startY / scale));
        tessellator.func_78374_a(0.0D, (double)startY, 0.0D, 0.0D, (double)((float)startY / scale));
        tessellator.func_78381_a();
    }
}
