/*
 * Draws a scrollable list of gadget names inside the parent batcomputer screen and sends clicks
 * back to that screen. Each frame the parent calls drawScreen. It reads the mouse, updates the
 * scroll offset, clamps it with applyScrollLimits, then draws a selection box and a trimmed name
 * for each visible row, followed by the scrollbar. Selection lives in the parent: elementClicked
 * forwards the index to selectGadget, and isSelected asks gadgetSelected. Scroll, drag and
 * click-timing state sit in static fields, so all instances share one scroll position. The scroll
 * buttons only take effect once registerScrollButtons has stored their ids for actionPerformed.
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
 * Extends the FML scrolling list but keeps its own copies of the geometry and scroll state; its
 * drawScreen handles input and drawing using those copies.
 */
public class GuiBatgadgetsList extends GuiScrollingList
{
    private final Minecraft client;

    protected final int listWidth;
    protected final int listHeight;
    
    /**
     * top and bottom are narrower than the values passed in, because the constructor adds 4 to top
     * and takes 44 from bottom. Hit tests, culling and the scrollbar all use these narrowed
     * bounds.
     */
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
     * Drag marker with three meanings. -1 means the button was up last frame, so the next press
     * may start a click. -2 means ignore the press until release. Zero or more is the mouse Y of
     * the previous drag frame.
     */
    private static float initialMouseClickY = -2.0F;
    private static float scrollFactor;
    /**
     * Pixels the rows are shifted up. applyScrollLimits keeps it between 0 and the overflow, or
     * negative when the entries don't fill the view.
     */
    private static float scrollDistance;

    /**
     * Row and time of the last row click, used together to detect a double click.
     */
    private static int selectedIndex = -1;
    private static long lastClickTime = 0L;

    /**
     * When false, drawScreen skips the selection boxes; func_27258_a sets it.
     */
    private static boolean field_25123_p = true;
    /**
     * Header flag and height, set by func_27259_a. The height is added to every row position and
     * subtracted in both hit tests.
     */
    private static boolean field_27262_q;
    private static int field_27261_r;
    private GuiBatcomputer parent;
    
    private List<IBatgadget> gadgets;
    
    public GuiBatgadgetsList(GuiBatcomputer gui, List<IBatgadget> list, int xSize, int ySize, int listWidth)
    {
    	// Example: with field_146295_m 240 and ySize 166, the top argument is 37 and bottom is
    	// 113. The second constructor then stores top 41 and bottom 69, a 28 pixel band for 12
    	// pixel rows.
    	this(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2, ((gui.field_146295_m - ySize) / 2) + 76, (gui.field_146294_l - xSize) / 2 + 15, 12);
        // parent and gadgets stay null until these assignments, which run after both chained
        // constructors.
        this.parent = gui;
        this.gadgets = list;
    }
    
    public GuiBatgadgetsList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight)
    {
        super(client, width, height, top, bottom, left, entryHeight);
        this.client = client;
        this.listWidth = width;
        this.listHeight = height;
        this.top = top + 4;
        this.bottom = bottom - 44;
        this.slotHeight = entryHeight;
        this.left = left;
        this.right = width + left;
    }
    
    public void func_27258_a(boolean showSelection)
    {
        field_25123_p = showSelection;
    }
    
    /**
     * The height is kept only when hasHeader is true; otherwise it is zero, so row offsets ignore
     * the header.
     */
    protected void func_27259_a(boolean hasHeader, int headerHeight)
    {
        field_27262_q = hasHeader;
        field_27261_r = headerHeight;
        
        if(!hasHeader)
        {
            field_27261_r = 0;
        }
    }
    
    protected int getSize()
    {
        return gadgets.size();
    }
    
    protected void elementClicked(int index, boolean doubleClick)
    {
    	parent.selectGadget(index);
    }

    protected boolean isSelected(int index)
    {
        return parent.gadgetSelected(index);
    }

    protected void drawBackground() { }

    /**
     * Twelve pixels per gadget whatever slotHeight is; the scroll limits and scrollbar size all
     * derive from this figure.
     */
    protected int getContentHeight()
    {
        return this.getSize() * 12;
    }

    /**
     * Only listIndex and y are used: the name is drawn at left + 3, one pixel above the row top,
     * and x and slotInnerHeight are ignored.
     */
    protected void drawSlot(int listIndex, int x, int y, int slotInnerHeight, Tessellator tessellator)
    {
    	final IBatgadget gadget = this.gadgets.get(listIndex);
    	
    	if(gadget != null)
    	{
    		// The renderer's func_82883_a flag is saved, forced true for this row, and restored
    		// after drawing so later text sees the old value.
    		boolean unicode = this.parent.getFontRenderer().func_82883_a();
            this.parent.getFontRenderer().func_78264_a(true);
    		
    		String name = gadget.getName();
    		// The width limit is listWidth minus 10 minus the width of "...", leaving room for the
    		// ellipsis appended below.
    		String trimmed = this.parent.getFontRenderer().func_78269_a(name, this.listWidth - 10 - this.parent.getFontRenderer().func_78256_a("..."));
    		
    		// Append an ellipsis when the name had to be cut to fit the list width
    		if (this.parent.getFontRenderer().func_78256_a(name) > this.parent.getFontRenderer().func_78256_a(trimmed))
    		{
                trimmed = trimmed + "...";
            }

            this.parent.getFontRenderer().func_78276_b(trimmed, this.left + 3, y - 1, 16777215);
            this.parent.getFontRenderer().func_78264_a(unicode);
    	}
    }

    /**
     * Maps a point to a gadget index, or -1. Example: top 41, no header, scrollDistance 0, y 60
     * gives relativeY 60 - 41 - 4 = 15 and index 15 / 12 = 1. The relativeY >= 0 test matters
     * because integer division would turn -11..-1 into row 0. Points right of left + listWidth -
     * 7, over the scrollbar, give -1.
     */
    public int func_27256_c(int x, int y)
    {
        int minX = this.left + 1;
        int maxX = this.left + this.listWidth - 7;
        int relativeY = y - this.top - field_27261_r + (int)scrollDistance - 4;
        int index = relativeY / this.slotHeight;
        return x >= minX && x <= maxX && index >= 0 && relativeY >= 0 && index < getSize() ? index : -1;
    }

    /**
     * Only the ids are stored; the list is untouched, so the caller must add the buttons and pass
     * presses to actionPerformed.
     */
    public void registerScrollButtons(List buttons, int upActionId, int downActionId)
    {
        scrollUpActionId = upActionId;
        scrollDownActionId = downActionId;
    }

    /**
     * Example: 10 gadgets give 120 pixels of content against a 28 - 4 = 24 pixel view, so the
     * limit is 96. With one gadget, 12 - 24 = -12 is halved to -6. The first check raises
     * scrollDistance to 0 and the second lowers it to -6, which moves the lone row 6 pixels down.
     */
    private void applyScrollLimits()
    {
        int maxScroll = getContentHeight() - (bottom - top - 4);

        if(maxScroll < 0)
        {
            maxScroll /= 2;
        }

        if(scrollDistance < 0.0F)
        {
        	scrollDistance = 0.0F;
        }

        if(scrollDistance > (float)maxScroll)
        {
        	scrollDistance = maxScroll;
        }
    }

    public void actionPerformed(GuiButton button)
    {
        // Presses are handled only when field_146124_l is set.
        if(button.field_146124_l)
        {
            if(button.field_146127_k == scrollUpActionId)
            {
            	// Each press moves (12 * 2) / 3 = 8 pixels. Setting -2 stops the still-held mouse
            	// button from being read as a new press.
            	scrollDistance -= (slotHeight * 2) / 3;
            	initialMouseClickY = -2.0F;
                applyScrollLimits();
            }
            else if (button.field_146127_k == scrollDownActionId)
            {
            	scrollDistance += (slotHeight * 2) / 3;
            	initialMouseClickY = -2.0F;
                applyScrollLimits();
            }
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        GL11.glPushMatrix();
        GuiBatgadgetsList.mouseX = mouseX;
        GuiBatgadgetsList.mouseY = mouseY;
        drawBackground();
        int listLength = this.getSize();
        int scrollBarXStart = this.left + this.listWidth - 6;
        int scrollBarXEnd = scrollBarXStart + 5;
        int boxLeft = this.left;
        int boxRight = this.right - 6;

        // A press is handled only on the frame after a release (-1). Later frames with the button
        // held either drag (zero or more) or are ignored (-2).
        if(Mouse.isButtonDown(0))
        {
            if(initialMouseClickY == -1.0F)
            {
                boolean startDrag = true;

                if(mouseY >= this.top && mouseY <= this.bottom && mouseX >= boxLeft && mouseX <= scrollBarXEnd - 2)
                {
                    // Same formula as func_27256_c, so clicks and hit tests agree on rows.
                    int clickY = mouseY - this.top - field_27261_r + (int)scrollDistance - 4;
                    int clickedIndex = clickY / this.slotHeight;

                    if (mouseX >= boxLeft && mouseX <= boxRight && clickedIndex >= 0 && clickY >= 0 && clickedIndex < listLength)
                    {
                        // A double click needs the same row within 250 ms of the previous row
                        // click.
                        boolean doubleClick = clickedIndex == selectedIndex && System.currentTimeMillis() - lastClickTime < 250L;
                        this.elementClicked(clickedIndex, doubleClick);
                        selectedIndex = clickedIndex;
                        lastClickTime = System.currentTimeMillis();
                    }
                    else if(mouseX >= boxLeft && mouseX <= boxRight && clickY < 0)
                    {
                        this.func_27255_a(mouseX - boxLeft, mouseY - this.top + (int)scrollDistance - 4);
                        startDrag = false;
                    }

                    // With this factor, each pixel the mouse moves down during a drag adds 9 to
                    // scrollDistance; moving 3 pixels down adds 27.
                    scrollFactor = -9.0F;
                    
                    if(startDrag)
                    {
                    	initialMouseClickY = (float)mouseY;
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
            else if(initialMouseClickY >= 0.0F)
            {
            	// The reference Y is moved each frame, so only the movement since the last frame
            	// is applied.
            	scrollDistance -= ((float)mouseY - initialMouseClickY) * scrollFactor;
            	initialMouseClickY = (float)mouseY;
            }
        }
        else
        {
            // The wheel is read only while the button is up. Each reading becomes one step of half
            // a row, 6 pixels for 12-pixel rows, with the sign flipped so a positive reading
            // lowers scrollDistance.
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

                scrollDistance += (float)(wheel * this.slotHeight / 2);
            }

            // Returning to -1 lets the next press start a click.
            initialMouseClickY = -1.0F;
        }

        // Clamping after every input path keeps the drawing below within range.
        this.applyScrollLimits();
        Tessellator tessellator = Tessellator.field_78398_a;

        // Drawn only when client.field_71441_e is null. The texture's v coordinate is offset by
        // scrollDistance / 32, so the pattern moves with the rows.
        if(this.client.field_71441_e == null)
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_FOG);
            this.client.field_71446_o.func_110577_a(Gui.field_110325_k);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            float textureScale = 32.0F;
            tessellator.func_78382_b();
            tessellator.func_78378_d(2105376);
            tessellator.func_78374_a((double)this.left, (double)this.bottom, 0.0D, (double)((float)this.left / textureScale), (double)((float)(this.bottom + (int)scrollDistance) / textureScale));
            tessellator.func_78374_a((double)this.right, (double)this.bottom, 0.0D, (double)((float)this.right / textureScale), (double)((float)(this.bottom + (int)scrollDistance) / textureScale));
            tessellator.func_78374_a((double)this.right, (double)this.top, 0.0D, (double)((float)this.right / textureScale), (double)((float)(this.top + (int)scrollDistance) / textureScale));
            tessellator.func_78374_a((double)this.left, (double)this.top, 0.0D, (double)((float)this.left / textureScale), (double)((float)(this.top + (int)scrollDistance) / textureScale));
            tessellator.func_78381_a();
        }
        
        // Rows start 2 pixels below top, shifted up by the scroll; a negative scroll pushes them
        // down.
        int baseY = this.top + 2 - (int)scrollDistance;
        
        if(field_27262_q)
        {
        	func_27260_a(boxRight, baseY, tessellator);
        }

        for(int slot = 0; slot < listLength; ++slot)
        {
            int slotTop = baseY + slot * this.slotHeight + field_27261_r;
            int slotInnerHeight = this.slotHeight - 4;

            // Rows entirely above top or below bottom are skipped.
            if(slotTop <= this.bottom && slotTop + slotInnerHeight >= this.top)
            {
                // Two quads: an outer one in 8421504 reaching 2 pixels beyond the row, then one in
                // 0 inset by a pixel, leaving a one-pixel frame.
                if(field_25123_p && this.isSelected(slot))
                {
                    int selectionLeft = boxLeft;
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    tessellator.func_78382_b();
                    tessellator.func_78378_d(8421504);
                    tessellator.func_78374_a((double)selectionLeft, (double)(slotTop + slotInnerHeight + 2), 0.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a((double)boxRight, (double)(slotTop + slotInnerHeight + 2), 0.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a((double)boxRight, (double)(slotTop - 2), 0.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a((double)selectionLeft, (double)(slotTop - 2), 0.0D, 0.0D, 0.0D);
                    tessellator.func_78378_d(0);
                    tessellator.func_78374_a((double)(selectionLeft + 1), (double)(slotTop + slotInnerHeight + 1), 0.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a((double)(boxRight - 1), (double)(slotTop + slotInnerHeight + 1), 0.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a((double)(boxRight - 1), (double)(slotTop - 1), 0.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a((double)(selectionLeft + 1), (double)(slotTop - 1), 0.0D, 0.0D, 0.0D);
                    tessellator.func_78381_a();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }

                this.drawSlot(slot, boxRight, slotTop, slotInnerHeight, tessellator);
            }
        }

        byte border = 4;
        
        // Under the same condition as the backdrop, opaque strips cover everything above top and
        // below bottom, hiding rows that are partly scrolled out.
        if(this.client.field_71441_e == null)
        {
        	this.overlayBackground(0, this.top, 255, 255);
        	this.overlayBackground(this.bottom, this.listHeight, 255, 255);
        }
        
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // The same overflow as in applyScrollLimits, before any halving; the bar is drawn only
        // when it is positive.
        int overflow = this.getContentHeight() - (this.bottom - this.top - 4);

        if(overflow > 0)
        {
            // Example: a 28 pixel band and 120 pixels of content give 28 * 28 / 120 = 6. That is
            // raised to 32, then capped at 28 - 8 = 20.
            int barHeight = (this.bottom - this.top) * (this.bottom - this.top) / this.getContentHeight();

            if(barHeight < 32)
            {
            	barHeight = 32;
            }

            if(barHeight > this.bottom - this.top - 8)
            {
                barHeight = this.bottom - this.top - 8;
            }

            // With overflow 96, band 28 and bar 20, the full scroll of 96 puts the bar 8 pixels
            // below top.
            int barTop = (int)scrollDistance * (this.bottom - this.top - barHeight) / overflow + this.top;

            if(barTop < this.top)
            {
            	barTop = this.top;
            }

            // Three quads: the track in colour 0, the bar in 8421504, then a face in 12632256 one
            // pixel shorter on the right and bottom.
            tessellator.func_78382_b();
            tessellator.func_78384_a(0, 255);
            tessellator.func_78374_a((double)scrollBarXStart, (double)this.bottom, 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a((double)scrollBarXEnd, (double)this.bottom, 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a((double)scrollBarXEnd, (double)this.top, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a((double)scrollBarXStart, (double)this.top, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            tessellator.func_78382_b();
            tessellator.func_78384_a(8421504, 255);
            tessellator.func_78374_a((double)scrollBarXStart, (double)(barTop + barHeight), 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a((double)scrollBarXEnd, (double)(barTop + barHeight), 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a((double)scrollBarXEnd, (double)barTop, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a((double)scrollBarXStart, (double)barTop, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            tessellator.func_78382_b();
            tessellator.func_78384_a(12632256, 255);
            tessellator.func_78374_a((double)scrollBarXStart, (double)(barTop + barHeight - 1), 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a((double)(scrollBarXEnd - 1), (double)(barTop + barHeight - 1), 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a((double)(scrollBarXEnd - 1), (double)barTop, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a((double)scrollBarXStart, (double)barTop, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
        }

        // Undoes the state changes made before the scrollbar and pops the matrix pushed at the
        // start of drawScreen.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
    
	/**
	 * Draws a quad from x 0 to listWidth + 30 between startY and endY, with the given alpha at
	 * each edge and the texture repeating every 32 pixels. Both callers pass 255, giving an opaque
	 * strip.
	 */
	private void overlayBackground(int startY, int endY, int startAlpha, int endAlpha)
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        this.client.field_71446_o.func_110577_a(Gui.field_110325_k);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float textureScale = 32.0F;
        tessellator.func_78382_b();
        tessellator.func_78384_a(4210752, endAlpha);
        tessellator.func_78374_a(0.0D, (double)endY, 0.0D, 0.0D, (float)endY / textureScale);
        tessellator.func_78374_a((double)(this.listWidth + 30), (double)endY, 0.0D, (this.listWidth + 30) / textureScale, (float)endY / textureScale);
        tessellator.func_78384_a(4210752, startAlpha);
        tessellator.func_78374_a((double)(this.listWidth + 30), (double)startY, 0.0D, (this.listWidth + 30) / textureScale, (float)startY / textureScale);
        tessellator.func_78374_a(0.0D, (double)startY, 0.0D, 0.0D, (float)startY / textureScale);
        tessellator.func_78381_a();
    }
}
