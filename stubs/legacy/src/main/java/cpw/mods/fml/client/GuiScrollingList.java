// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

/** A scrolling list of entries on a screen; subclasses give the entries. */
public abstract class GuiScrollingList {
    protected final Minecraft client;
    protected final int listWidth;
    protected final int listHeight;
    protected final int top;
    protected final int bottom;
    protected final int left;
    protected final int right;
    protected final int slotHeight;

    public GuiScrollingList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight) {
        this.client = client;
        this.listWidth = width;
        this.listHeight = height;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = width + left;
        this.slotHeight = entryHeight;
    }

    protected abstract int getSize();

    protected abstract void elementClicked(int index, boolean doubleClick);

    protected abstract boolean isSelected(int index);

    protected abstract void drawBackground();

    protected abstract void drawSlot(int index, int right, int top, int height, Tessellator tessellator);

    protected int getContentHeight() {
        return this.getSize() * this.slotHeight;
    }

    /** A click at a spot of the list; the subclass works out the row. */
    public int func_27256_c(int x, int y) {
        return -1;
    }

    protected void func_27255_a(int x, int y) {
    }

    protected void func_27260_a(int right, int top, Tessellator tessellator) {
    }

    protected void func_27257_b(int mouseX, int mouseY) {
    }
}
