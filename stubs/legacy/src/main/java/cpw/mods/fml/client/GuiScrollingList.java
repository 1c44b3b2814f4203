// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;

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

    private float scrollDistance;
    private boolean mouseWasDown;

    /** Scrolls by the wheel, hands a fresh click on a row to elementClicked, draws the visible rows. */
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawBackground();
        int maxScroll = Math.max(0, this.getContentHeight() - (this.bottom - this.top));
        int wheel = Mouse.getDWheel();
        this.scrollDistance = Math.max(0, Math.min(maxScroll, this.scrollDistance - Integer.signum(wheel) * this.slotHeight / 2.0F));
        boolean down = Mouse.isButtonDown(0);
        if (down && !this.mouseWasDown && mouseX >= this.left && mouseX < this.right && mouseY >= this.top && mouseY < this.bottom) {
            int index = (mouseY - this.top + (int) this.scrollDistance) / this.slotHeight;
            if (index < this.getSize()) {
                this.elementClicked(index, false);
            }
        }
        this.mouseWasDown = down;
        for (int index = 0; index < this.getSize(); index++) {
            int y = this.top + index * this.slotHeight - (int) this.scrollDistance;
            if (y >= this.top && y + this.slotHeight <= this.bottom) {
                this.drawSlot(index, this.right, y, this.slotHeight - 4, Tessellator.field_78398_a);
            }
        }
    }
}
