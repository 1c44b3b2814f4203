/*
 * Renders a scrollable list of LegacyPower entries inside a GuiJediHolocron, which supplies the
 * font renderer and decides selection through selectPower and powerSelected. Each drawScreen call
 * turns mouse presses, drags and wheel turns into changes of scrollDistance, clamps it, then draws
 * visible rows through drawSlot, a selection box and a scrollbar. Scroll, click and drag state sit
 * in static fields, so every instance shares them.
 */
package com.ralnonia.starwars.client.gui.holocrons;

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

public class GuiJediPowers extends GuiScrollingList {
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
     * Drag state: -1 means the button was up last frame so the next press is fresh, -2 means the
     * current press is ignored, and a value at or above zero is the y where an active drag last
     * was.
     */
    private static float initialMouseClickY = -2.0F;
    private static float scrollFactor;
    private static float scrollDistance;
    private static int selectedIndex = -1;
    private static long lastClickTime = 0L;
    private static boolean field_25123_p = true;
    private static boolean field_27262_q;
    private static int field_27261_r;
    private GuiJediHolocron parent;
    private List<LegacyPower> powers;
    private LegendsLegacy legacy;
    public EntityPlayer player;

    /**
     * Derives the box from the parent's size: with a parent field_146295_m of 240 and ySize 166,
     * top is 74 / 2 + 18 = 55 and bottom 113; rows are 11 pixels high.
     */
    public GuiJediPowers(GuiJediHolocron gui, List<LegacyPower> list, int xSize, int ySize, int listWidth, LegendsLegacy legacy, EntityPlayer player) {
        this(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        this.parent = gui;
        this.powers = list;
        this.legacy = legacy;
        this.player = player;
    }

    public GuiJediPowers(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight) {
        super(client, width, height, top, bottom, left, entryHeight);
        this.client = client;
        this.listWidth = width;
        this.listHeight = height;
        // Stored bounds differ from those given to the superclass: top moves down 2, bottom down
        // 18, left 30 pixels leftward, while right uses the unshifted left.
        this.top = top + 2;
        this.bottom = bottom + 18;
        this.slotHeight = entryHeight;
        this.left = left - 30;
        this.right = width + left;
    }

    public void func_27258_a(boolean enabled) {
        field_25123_p = enabled;
    }

    protected void func_27259_a(boolean enabled, int offset) {
        field_27262_q = enabled;
        field_27261_r = offset;
        if (!enabled)
            field_27261_r = 0;
    }

    protected int getSize() {
        // No rows while legacy is null, so drawScreen and the hit test never read powers then.
        if (this.legacy != null)
            return this.powers.size();
        return 0;
    }

    protected void elementClicked(int index, boolean doubleClick) {
        this.parent.selectPower(index);
    }

    protected boolean isSelected(int index) {
        return this.parent.powerSelected(index);
    }

    protected void drawBackground() {}

    protected int getContentHeight() {
        // Uses a fixed 11 per row, which equals slotHeight only when built through the first
        // constructor.
        return getSize() * 11;
    }

    protected void drawSlot(int listIndex, int x, int y, int z, Tessellator tessellator) {
        LegacyPower power = this.powers.get(listIndex);
        if (power != null) {
            String s = LegendsHelper.formatPower(power);
            // Trims the name to listWidth minus the width of "..." and appends the ellipsis only
            // when trimming dropped characters, so a cut name still fits.
            String s1 = this.parent.getFontRenderer().func_78269_a(s, this.listWidth - this.parent.getFontRenderer().func_78256_a("..."));
            if (this.parent.getFontRenderer().func_78256_a(s) > this.parent.getFontRenderer().func_78256_a(s1))
                s1 = s1 + "...";
            // Learned powers are green, others aqua; the x parameter is unused and every column is
            // placed from this.left.
            this.parent.getFontRenderer().func_78276_b(LegacyHelper.hasLearnedPower(this.player, power) ? LegendsChatFormat.green + s1 : LegendsChatFormat.aqua + s1, this.left + 1, y - 1, 16777215);
            this.parent.getFontRenderer().func_78276_b(String.valueOf(LegendsChatFormat.aqua + power.getRank()), this.left + 132, y - 1, 16777215);
            int cost = Integer.parseInt(power.getCost());
            if (LegacyHelper.hasLearnedPower(this.player, power)) {
                // Right-aligns the cost by moving 3 pixels left per extra digit: 1 digit at 162, 2
                // at 159, 3 at 156, 4 or more at 153, so a cost of 250 starts at left + 156; a
                // non-numeric cost makes parseInt throw.
                this.parent.getFontRenderer().func_78276_b(LegendsChatFormat.dark_gray + power.getCost(), this.left + ((cost >= 10) ? (
                        (cost >= 100) ? ((cost >= 1000) ? 153 : 156) : 159) : 162), y - 1, 16777215);
            } else {
                // An unlearned power shows its cost red when it exceeds the player's
                // field_71068_ca, green otherwise.
                this.parent.getFontRenderer().func_78276_b(((cost > this.player.field_71068_ca) ? (LegendsChatFormat.red) : (LegendsChatFormat.green)) + power.getCost(), this.left + ((cost >= 10) ? (
                        (cost >= 100) ? ((cost >= 1000) ? 153 : 156) : 159) : 162), y - 1, 16777215);
            }
        }
    }

    public int func_27256_c(int x, int y) {
        int minX = this.left + 1;
        int maxX = this.left + this.listWidth - 7;
        // Same row formula as the click handling in drawScreen: with top 57, no offset, no scroll
        // and y 80, relativeY is 80 - 57 - 4 = 19 and index 19 / 11 = 1.
        int relativeY = y - this.top - field_27261_r + (int)scrollDistance - 4;
        int index = relativeY / this.slotHeight;
        // The relativeY >= 0 test is needed because integer division rounds toward zero, so a
        // point just above the first row would otherwise give index 0.
        return (x >= minX && x <= maxX && index >= 0 && relativeY >= 0 && index < getSize()) ? index : -1;
    }

    /**
     * Ignores the list; actionPerformed reacts only to the ids stored here.
     */
    public void registerScrollButtons(List list, int upButtonId, int downButtonId) {
        scrollUpActionId = upButtonId;
        scrollDownActionId = downButtonId;
    }

    private void applyScrollLimits() {
        // Largest scroll is the content height beyond the visible area less 4; a negative result
        // is halved, and since the upper clamp runs after the zero clamp a short list ends there:
        // 3 rows (33) in a 74-pixel box give -37, halved to -18, pushing rows 18 pixels down.
        int i = getContentHeight() - (this.bottom - this.top - 4);
        if (i < 0)
            i /= 2;
        if (scrollDistance < 0.0F)
            scrollDistance = 0.0F;
        if (scrollDistance > i)
            scrollDistance = i;
    }

    public void actionPerformed(GuiButton button) {
        // Each press scrolls two thirds of a row (11 * 2 / 3 = 7 pixels) and sets -2 so a held
        // mouse button does not keep dragging.
        if (button.field_146124_l)
            if (button.field_146127_k == scrollUpActionId) {
                scrollDistance -= (this.slotHeight * 2 / 3);
                initialMouseClickY = -2.0F;
                applyScrollLimits();
            } else if (button.field_146127_k == scrollDownActionId) {
                scrollDistance += (this.slotHeight * 2 / 3);
                initialMouseClickY = -2.0F;
                applyScrollLimits();
            }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        GuiJediPowers.mouseX = mouseX;
        GuiJediPowers.mouseY = mouseY;
        drawBackground();
        int listLength = getSize();
        int scrollBarXStart = this.left + this.listWidth - 7;
        int scrollBarXEnd = scrollBarXStart + 2;
        int boxLeft = this.left;
        int boxRight = scrollBarXStart - 1;
        if (Mouse.isButtonDown(0)) {
            // Only a press whose previous frame had the button up counts as a click; later frames
            // of that press drag or are ignored.
            if (initialMouseClickY == -1.0F) {
                boolean startDrag = true;
                if (mouseY >= this.top && mouseY <= this.bottom) {
                    int i = mouseY - this.top - field_27261_r + (int)scrollDistance - 4;
                    int j = i / this.slotHeight;
                    if (mouseX >= boxLeft && mouseX <= boxRight && j >= 0 && i >= 0 && j < listLength) {
                        // A double click needs the same row as the last click and under 250 ms
                        // since it.
                        boolean doubleClick = (j == selectedIndex && System.currentTimeMillis() - lastClickTime < 250L);
                        elementClicked(j, doubleClick);
                        selectedIndex = j;
                        lastClickTime = System.currentTimeMillis();
                    } else if (mouseX >= boxLeft && mouseX <= boxRight && i < 0) {
                        func_27255_a(mouseX - boxLeft, mouseY - this.top + (int)scrollDistance - 4);
                        startDrag = false;
                    }
                    // A row click also starts a drag; moving the mouse down 3 pixels then adds 3 *
                    // 8 = 24 to scrollDistance.
                    scrollFactor = -8.0F;
                    if (startDrag) {
                        initialMouseClickY = mouseY;
                    } else {
                        initialMouseClickY = -2.0F;
                    }
                } else {
                    initialMouseClickY = -2.0F;
                }
            } else if (initialMouseClickY >= 0.0F) {
                scrollDistance -= ((mouseY - initialMouseClickY) * scrollFactor);
                initialMouseClickY = mouseY;
            }
        } else {
            // Only the wheel's sign counts: each turn moves half a row, 11 / 2 = 5 pixels, and a
            // positive turn reduces scrollDistance.
            int wheel = Mouse.getDWheel();
            if (wheel != 0) {
                if (wheel > 0) {
                    wheel = -1;
                } else if (wheel < 0) {
                    wheel = 1;
                }
                scrollDistance += (wheel * this.slotHeight / 2);
            }
            // Resetting to -1 while the button is up arms the next press as a fresh click.
            initialMouseClickY = -1.0F;
        }
        applyScrollLimits();
        Tessellator tessellator = Tessellator.field_78398_a;
        // Draws the tiled background only when the client's field_71441_e is null; texture
        // coordinates are divided by 32 and shifted by scrollDistance so the pattern moves with
        // the rows.
        if (this.client.field_71441_e == null) {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_FOG);
            this.client.field_71446_o.func_110577_a(Gui.field_110325_k);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            float textureScale = 32.0F;
            tessellator.func_78382_b();
            tessellator.func_78378_d(2105376);
            tessellator.func_78374_a(this.left, this.bottom, 0.0D, (this.left) / textureScale, (this.bottom + (int)scrollDistance) / textureScale);
            tessellator.func_78374_a(this.right, this.bottom, 0.0D, (this.right) / textureScale, (this.bottom + (int)scrollDistance) / textureScale);
            tessellator.func_78374_a(this.right, this.top, 0.0D, (this.right) / textureScale, (this.top + (int)scrollDistance) / textureScale);
            tessellator.func_78374_a(this.left, this.top, 0.0D, (this.left) / textureScale, (this.top + (int)scrollDistance) / textureScale);
            tessellator.func_78381_a();
        }
        int i = this.top + 4 - (int)scrollDistance;
        if (field_27262_q)
            func_27260_a(boxRight, i, tessellator);
        for (int j = 0; j < listLength; j++) {
            int l = i + j * this.slotHeight + field_27261_r;
            int k = this.slotHeight - 4;
            if (l <= this.bottom && l + k >= this.top) {
                if (field_25123_p && isSelected(j)) {
                    int left = boxLeft;
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    // Selection box: a quad 2 pixels larger than the row in one colour, then one 1
                    // pixel larger in colour 0, leaving a one-pixel border; texturing is off for
                    // these fills and back on before the text.
                    tessellator.func_78382_b();
                    tessellator.func_78378_d(8421504);
                    tessellator.func_78374_a(left, (l + k + 2), 0.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a(boxRight, (l + k + 2), 0.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a(boxRight, (l - 2), 0.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a(left, (l - 2), 0.0D, 0.0D, 0.0D);
                    tessellator.func_78378_d(0);
                    tessellator.func_78374_a((left + 1), (l + k + 1), 0.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a((boxRight - 1), (l + k + 1), 0.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a((boxRight - 1), (l - 1), 0.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a((left + 1), (l - 1), 0.0D, 0.0D, 0.0D);
                    tessellator.func_78381_a();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }
                drawSlot(j, boxRight, l, k, tessellator);
            }
        }
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        byte padding = 4;
        // Opaque strips above top and below bottom hide rows scrolled past the edges, again only
        // when field_71441_e is null.
        if (this.client.field_71441_e == null) {
            overlayBackground(0, this.top, 255, 255);
            overlayBackground(this.bottom, this.listHeight, 255, 255);
        }
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        int l = getContentHeight() - (this.bottom - this.top - 4);
        if (l > 0) {
            // Thumb length is visible height squared over content height, clamped to 32 .. visible
            // - 8: a 74-pixel box with 10 rows (110) gives 5476 / 110 = 49, and at maximum scroll
            // 40 the thumb top is 57 + 40 * 25 / 40 = 82, ending at bottom 131.
            int k = (this.bottom - this.top) * (this.bottom - this.top) / getContentHeight();
            if (k < 32)
                k = 32;
            if (k > this.bottom - this.top - 8)
                k = this.bottom - this.top - 8;
            int thumbTop = (int)scrollDistance * (this.bottom - this.top - k) / l + this.top;
            if (thumbTop < this.top)
                thumbTop = this.top;
            tessellator.func_78382_b();
            tessellator.func_78384_a(0, 255);
            tessellator.func_78374_a(scrollBarXStart, this.bottom, 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a(scrollBarXEnd, this.bottom, 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a(scrollBarXEnd, this.top, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(scrollBarXStart, this.top, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            tessellator.func_78382_b();
            tessellator.func_78384_a(8421504, 255);
            tessellator.func_78374_a(scrollBarXStart, (thumbTop + k), 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a(scrollBarXEnd, (thumbTop + k), 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a(scrollBarXEnd, thumbTop, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(scrollBarXStart, thumbTop, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            // A quad one pixel narrower and shorter, in another colour, is drawn over the thumb.
            tessellator.func_78382_b();
            tessellator.func_78384_a(12632256, 255);
            tessellator.func_78374_a(scrollBarXStart, (thumbTop + k) - 1.0D, 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a((scrollBarXEnd - 1), (thumbTop + k) - 1.0D, 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a((scrollBarXEnd - 1), thumbTop, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(scrollBarXStart, thumbTop, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
        }
        func_27257_b(mouseX, mouseY);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Fills startY to endY across x 0 .. listWidth + 30 with a vertical gradient between the given
     * alphas, texture tiled every 32 pixels; both callers pass 255, so the strips are opaque.
     */
    private void overlayBackground(int startY, int endY, int startAlpha, int endAlpha) {
        Tessellator tessellator = Tessellator.field_78398_a;
        this.client.field_71446_o.func_110577_a(Gui.field_110325_k);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float textureScale = 32.0F;
        tessellator.func_78382_b();
        tessellator.func_78384_a(4210752, endAlpha);
        tessellator.func_78374_a(0.0D, endY, 0.0D, 0.0D, endY / textureScale);
        tessellator.func_78374_a((this.listWidth + 30), endY, 0.0D, (this.listWidth + 30) / textureScale, endY / textureScale);
        tessellator.func_78384_a(4210752, startAlpha);
        tessellator.func_78374_a((this.listWidth + 30), startY, 0.0D, (this.listWidth + 30) / textureScale, startY / textureScale);
        tessellator.func_78374_a(0.0D, startY, 0.0D, 0.0D, startY / textureScale);
        tessellator.func_78381_a();
    }
}
