/*
 * Draws and drives the scrolling list of IronMan characters shown inside GuiStarkBench; selection
 * is held by the parent through selectCharacter and characterSelected. Each frame drawScreen reads
 * the mouse (click, drag or wheel) to change scrollDistance, clamps it with applyScrollLimits,
 * then draws the visible rows through drawSlot and finally the scroll bar. Scroll buttons update
 * the same scrollDistance through actionPerformed. Most input state is static, so every instance
 * shares it, and the scroll position outlives a single list.
 */
package com.ralnonia.superheroes.client.gui.starkbench;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.characters.ironman.UnderArmor;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiIronManList extends GuiScrollingList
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
     * -1 means the button was up last frame and a new press may be handled; -2 means the current
     * press is ignored until release; zero or more is the Y where the current drag was last seen.
     */
    private static float initialMouseClickY = -2.0F;
    /**
     * Set to -8 on a click. Each drag frame then moves the list 8 units per pixel of mouse travel:
     * moving down 2 pixels raises scrollDistance by 16.
     */
    private static float scrollFactor;
    private static float scrollDistance;
    /**
     * Only used to detect a double-click on the same row.
     */
    private static int selectedIndex = -1;
    private static long lastClickTime = 0L;
    private static boolean field_25123_p = true;
    private static boolean field_27262_q = false;
    private static int field_27261_r;
    private GuiStarkBench parent;
    private List<IronMan> characters;

    public GuiIronManList(GuiStarkBench gui, List<IronMan> list, int xSize, int ySize, int listWidth)
    {
        // For a screen 240 high and ySize 166, (240-166)/2+18 gives top 55 and bottom 113. The
        // other constructor then stores 69 and 139. Rows are 11 high.
        this(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        parent = gui;
        characters = list;
    }

    public GuiIronManList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight)
    {
        super(client, width, height, top, bottom, left, entryHeight);
        this.client = client;
        listWidth = width;
        listHeight = height;
        // The stored top and bottom are moved down 14 and 26 from the values handed to super, and
        // all hit tests and drawing in this class use the moved values.
        this.top = top + 14;
        this.bottom = bottom + 26;
        slotHeight = entryHeight;
        this.left = left;
        right = width + left;
    }

    public void func_27258_a(boolean highlightSelected)
    {
        field_25123_p = highlightSelected;
    }

    /**
     * Without a header the header height is forced to 0, so row positions don't shift.
     */
    protected void func_27259_a(boolean hasHeader, int headerHeight)
    {
        field_27262_q = hasHeader;
        field_27261_r = headerHeight;

        if (!hasHeader)
        {
            field_27261_r = 0;
        }
    }

    protected int getSize()
    {
        return characters.size();
    }

    protected void elementClicked(int index, boolean doubleClick)
    {
        parent.selectCharacter(index);
    }

    protected boolean isSelected(int index)
    {
        return parent.characterSelected(index);
    }

    protected void drawBackground()
    {}

    protected int getContentHeight()
    {
        // Uses the literal 11 rather than slotHeight, so it matches the rows only while the entry
        // height is 11, as in the first constructor.
        return getSize() * 11;
    }

    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {        
        IronMan character = characters.get(listIndex);

        if (character != null)
        {
            // The font's unicode flag is saved and forced on, then restored at the end of each
            // drawing branch below.
            boolean unicode = this.parent.getFontRenderer().func_82883_a();
            this.parent.getFontRenderer().func_78264_a(true);

            // For any character that is not an UnderArmor, the first 12 characters and the last
            // one of the formatted string are cut off.
            String label = !(character instanceof UnderArmor) ? LegendsHelper.formatCharacter(character).substring(12, LegendsHelper.formatCharacter(character).length() - 1) : LegendsHelper.formatCharacter(character);
            // Leaves room for "..." inside the list width minus 10. The ellipsis is added only
            // when trimming actually shortened the label.
            String trimmedLabel = this.parent.getFontRenderer().func_78269_a(label, this.listWidth - 10 - this.parent.getFontRenderer().func_78256_a("..."));
            if (this.parent.getFontRenderer().func_78256_a(label) > this.parent.getFontRenderer().func_78256_a(trimmedLabel))
            {
                trimmedLabel = trimmedLabel + "...";
            }

            // Only players whose legacy class is stark see locked entries; everyone else sees
            // every character in aqua.
            if(LegacyHelper.getLegacyClass(this.client.field_71439_g) != null && LegacyHelper.getLegacyClass(this.client.field_71439_g) == LegacyRegistry.stark)
            {
                // An entry unlocks when the rank is at least its index minus one; an index of 3
                // needs rank 2 or more.
                if(LegacyHelper.getRank(this.client.field_71439_g) >= Integer.valueOf(character.getIndex()) - 1)
                {
                    this.parent.getFontRenderer().func_78276_b(LegendsChatFormat.aqua + trimmedLabel, this.left + 3, y - 1, 0xFFFFFF);
                    this.parent.getFontRenderer().func_78264_a(unicode);
                }
                else
                {
                    this.parent.getFontRenderer().func_78276_b(LegendsChatFormat.red + LegendsChatFormat.bold + "|LOCKED|", this.left + 3, y - 1, 0xFFFFFF);
                    this.parent.getFontRenderer().func_78276_b(LegendsChatFormat.red + trimmedLabel, this.left + 40, y - 1, 0xFFFFFF);
                    this.parent.getFontRenderer().func_78264_a(unicode);
                }
            }
            else
            {
                this.parent.getFontRenderer().func_78276_b(LegendsChatFormat.aqua + trimmedLabel, this.left + 3, y - 1, 0xFFFFFF);
                this.parent.getFontRenderer().func_78264_a(unicode);
            }
        }
    }

    /**
     * Maps a point to a row index, or -1 on a miss. With top 69, no header and scrollDistance 0,
     * y=90 gives relativeY 17 and row 1. The relativeY >= 0 test is needed because integer
     * division turns -10 to -1 into row 0.
     */
    public int func_27256_c(int x, int y)
    {
        int minX = this.left + 1;
        int maxX = this.left + this.listWidth - 7;
        int relativeY = y - this.top - this.field_27261_r + (int)this.scrollDistance - 4;
        int index = relativeY / this.slotHeight;
        return x >= minX && x <= maxX && index >= 0 && relativeY >= 0 && index < this.getSize() ? index : -1;
    }

    public void registerScrollButtons(List list, int upId, int downId)
    {
        this.scrollUpActionId = upId;
        this.scrollDownActionId = downId;
    }

    /**
     * The upper bound is content height minus the visible height (bottom-top-4). When the content
     * is shorter, the negative bound is halved and wins over the zero clamp. With 3 rows (33) and
     * a view of 66, the bound is -33/2 = -16, which pushes the rows 16 units down and so centers
     * them.
     */
    private void applyScrollLimits()
    {
        int listHeight = this.getContentHeight() - (this.bottom - this.top - 4);

        if (listHeight < 0)
        {
            listHeight /= 2;
        }

        if (this.scrollDistance < 0.0F)
        {
            this.scrollDistance = 0.0F;
        }

        if (this.scrollDistance > listHeight)
        {
            this.scrollDistance = (float)listHeight;
        }
    }

    /**
     * Each scroll-button press moves 11*2/3 = 7 units because of integer division. Setting
     * initialMouseClickY to -2 keeps the same mouse press from also counting as a list click or
     * drag.
     */
    public void actionPerformed(GuiButton button)
    {
        if (button.field_146124_l)
        {
            if (button.field_146127_k == this.scrollUpActionId)
            {
                this.scrollDistance -= (float)(this.slotHeight * 2 / 3);
                this.initialMouseClickY = -2.0F;
                this.applyScrollLimits();
            }
            else if (button.field_146127_k == this.scrollDownActionId)
            {
                this.scrollDistance += (float)(this.slotHeight * 2 / 3);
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
        int scrollBarXStart = this.left + this.listWidth - 6;
        int scrollBarXEnd = scrollBarXStart + 6;
        int boxLeft = this.left;
        int boxRight = scrollBarXStart - 1;

        // A press is handled only on the first frame after a release (-1), and later frames of the
        // same press only continue a drag (>= 0).
        if (Mouse.isButtonDown(0))
        {
            if (this.initialMouseClickY == -1.0F)
            {
                boolean startDrag = true;

                if (mouseY >= this.top && mouseY <= this.bottom)
                {
                    int relativeY = mouseY - this.top - this.field_27261_r + (int)this.scrollDistance - 4;
                    int clickedIndex = relativeY / this.slotHeight;

                    // A click on a row reports a double-click when it hits the same row as the
                    // last click within 250 ms.
                    if (mouseX >= boxLeft && mouseX <= boxRight && clickedIndex >= 0 && relativeY >= 0 && clickedIndex < listLength)
                    {
                        boolean isDoubleClick = clickedIndex == this.selectedIndex && System.currentTimeMillis() - this.lastClickTime < 250L;
                        this.elementClicked(clickedIndex, isDoubleClick);
                        this.selectedIndex = clickedIndex;
                        this.lastClickTime = System.currentTimeMillis();
                    }
                    else if (mouseX >= boxLeft && mouseX <= boxRight && relativeY < 0)
                    {
                        this.func_27255_a(mouseX - boxLeft, mouseY - this.top + (int)this.scrollDistance - 4);
                        startDrag = false;
                    }

                    this.scrollFactor = -8.0F;

                    if (startDrag)
                    {
                        this.initialMouseClickY = (float)mouseY;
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
            else if (this.initialMouseClickY >= 0.0F)
            {
                this.scrollDistance -= ((float)mouseY - this.initialMouseClickY) * this.scrollFactor;
                this.initialMouseClickY = (float)mouseY;
            }
        }
        else
        {
            // The wheel is read only while the button is up, and any amount becomes one step of
            // slotHeight/2 = 5 units. A positive wheel value moves the list toward its start.
            int wheel = Mouse.getDWheel();

            if (wheel != 0)
            {
                if (wheel > 0)
                {
                    wheel = -1;
                }
                else if (wheel < 0)
                {
                    wheel = 1;
                }

                this.scrollDistance += (float)(wheel * this.slotHeight / 2);
            }

            this.initialMouseClickY = -1.0F;
        }

        this.applyScrollLimits();
        Tessellator tessellator = Tessellator.field_78398_a;

        // The textured background is drawn only when client.field_71441_e is null. Texture
        // coordinates are divided by 32 and offset by scrollDistance, so the pattern moves with
        // the rows.
        if (this.client.field_71441_e == null)
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_FOG);
            this.client.field_71446_o.func_110577_a(Gui.field_110325_k);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            float textureSize = 32.0F;
            tessellator.func_78382_b();
            tessellator.func_78378_d(2105376);
            tessellator.func_78374_a((double)this.left, (double)this.bottom, 0.0D, (double)((float)this.left / textureSize), (double)((float)(this.bottom + (int)this.scrollDistance) / textureSize));
            tessellator.func_78374_a((double)this.right, (double)this.bottom, 0.0D, (double)((float)this.right / textureSize), (double)((float)(this.bottom + (int)this.scrollDistance) / textureSize));
            tessellator.func_78374_a((double)this.right, (double)this.top, 0.0D, (double)((float)this.right / textureSize), (double)((float)(this.top + (int)this.scrollDistance) / textureSize));
            tessellator.func_78374_a((double)this.left, (double)this.top, 0.0D, (double)((float)this.left / textureSize), (double)((float)(this.top + (int)this.scrollDistance) / textureSize));
            tessellator.func_78381_a();
        }

        int startY = this.top + 4 - (int)this.scrollDistance;

        if (field_27262_q)
        {
            this.func_27260_a(boxRight, startY, tessellator);
        }

        for (int index = 0; index < listLength; ++index)
        {
            int slotY = startY + index * this.slotHeight + this.field_27261_r;
            int slotBodyHeight = this.slotHeight - 4;

            // Rows lying wholly outside top..bottom are skipped.
            if (slotY <= this.bottom && slotY + slotBodyHeight >= this.top)
            {
                // The highlight is two quads: the outer one reaches 2 units beyond the row body
                // and the inner one 1 unit, so the outer color shows as a one-unit border.
                if (this.field_25123_p && this.isSelected(index))
                {
                    int highlightLeft = boxLeft;
                    GL11.glColor4f(0.0F, 0.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    tessellator.func_78382_b();
                    tessellator.func_78378_d(1421504);
                    tessellator.func_78374_a((double)highlightLeft, (double)(slotY + slotBodyHeight + 2), 0.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a((double)boxRight, (double)(slotY + slotBodyHeight + 2), 0.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a((double)boxRight, (double)(slotY - 2), 0.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a((double)highlightLeft, (double)(slotY - 2), 0.0D, 0.0D, 0.0D);
                    tessellator.func_78378_d(421504);
                    tessellator.func_78374_a((double)(highlightLeft + 1), (double)(slotY + slotBodyHeight + 1), 0.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a((double)(boxRight - 1), (double)(slotY + slotBodyHeight + 1), 0.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a((double)(boxRight - 1), (double)(slotY - 1), 0.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a((double)(highlightLeft + 1), (double)(slotY - 1), 0.0D, 0.0D, 0.0D);
                    tessellator.func_78381_a();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }

                this.drawSlot(index, boxRight, slotY, slotBodyHeight, tessellator);
            }
        }

        GL11.glDisable(GL11.GL_DEPTH_TEST);
        byte unusedByte = 4;

        // These strips cover the areas above top and below bottom, hiding rows that have scrolled
        // past the edges, under the same null check as the background.
        if (this.client.field_71441_e == null)
        {
            this.overlayBackground(0, this.top, 255, 255);
            this.overlayBackground(this.bottom, this.listHeight, 255, 255);
        }

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        int overflow = this.getContentHeight() - (this.bottom - this.top - 4);

        if (overflow > 0)
        {
            // Thumb height is view squared over content height, kept within 32 and view minus 8;
            // the upper clamp is applied last, so it wins. With a view of 70 and 10 rows (110),
            // the thumb is 4900/110 = 44.
            int thumbHeight = (this.bottom - this.top) * (this.bottom - this.top) / this.getContentHeight();

            if (thumbHeight < 32)
            {
                thumbHeight = 32;
            }

            if (thumbHeight > this.bottom - this.top - 8)
            {
                thumbHeight = this.bottom - this.top - 8;
            }

            // Thumb position scales scrollDistance over the overflow. With overflow 110-66 = 44
            // and scrollDistance 44, the thumb sits at top+26, so its bottom meets bottom.
            int thumbTop = (int)this.scrollDistance * (this.bottom - this.top - thumbHeight) / overflow + this.top;

            if (thumbTop < this.top)
            {
                thumbTop = this.top;
            }

            // Three quads: the track, the thumb, and a lighter thumb face one unit shorter at the
            // right and bottom.
            tessellator.func_78382_b();
            tessellator.func_78384_a(0, 255);
            tessellator.func_78374_a((double)scrollBarXStart, (double)this.bottom, 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a((double)scrollBarXEnd, (double)this.bottom, 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a((double)scrollBarXEnd, (double)this.top, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a((double)scrollBarXStart, (double)this.top, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            tessellator.func_78382_b();
            tessellator.func_78384_a(8421504, 255);
            tessellator.func_78374_a((double)scrollBarXStart, (double)(thumbTop + thumbHeight), 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a((double)scrollBarXEnd, (double)(thumbTop + thumbHeight), 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a((double)scrollBarXEnd, (double)thumbTop, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a((double)scrollBarXStart, (double)thumbTop, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            tessellator.func_78382_b();
            tessellator.func_78384_a(12632256, 255);
            tessellator.func_78374_a((double)scrollBarXStart, (double)(thumbTop + thumbHeight - 1), 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a((double)(scrollBarXEnd - 1), (double)(thumbTop + thumbHeight - 1), 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a((double)(scrollBarXEnd - 1), (double)thumbTop, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a((double)scrollBarXStart, (double)thumbTop, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
        }

        this.func_27257_b(mouseX, mouseY);
        // Restores the texture, shading, alpha-test and blend states changed above.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Fills the strip from x 0 to listWidth+30 between startY and endY, with endAlpha at endY and
     * startAlpha at startY. It uses the same 32-unit texture scale as the list background but
     * without the scroll offset.
     */
    private void overlayBackground(int startY, int endY, int startAlpha, int endAlpha)
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        this.client.field_71446_o.func_110577_a(Gui.field_110325_k);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float textureSize = 32.0F;
        tessellator.func_78382_b();
        tessellator.func_78384_a(4210752, endAlpha);
        tessellator.func_78374_a(0.0D, (double)endY, 0.0D, 0.0D, (double)((float)endY / textureSize));
        tessellator.func_78374_a((double)(this.listWidth + 30), (double)endY, 0.0D, (double)((float)(this.listWidth + 30) / textureSize), (double)((float)endY / textureSize));
        tessellator.func_78384_a(4210752, startAlpha);
        tessellator.func_78374_a((double)(this.listWidth + 30), (double)startY, 0.0D, (double)((float)(this.listWidth + 30) / textureSize), (double)((float)startY / textureSize));
        tessellator.func_78374_a(0.0D, (double)startY, 0.0D, 0.0D, (double)((float)startY / textureSize));
        tessellator.func_78381_a();
    }
}
