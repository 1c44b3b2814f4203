// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui;

/** A one-line text box: holds the typed text, takes keys while focused. Drawing does nothing. */
public class GuiTextField extends Gui {
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
    }

    public void func_146178_a() {
    }

    public void func_146180_a(String text) {
        this.text = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
    }

    public String func_146179_b() {
        return this.text;
    }

    public void func_146203_f(int max) {
        this.maxLength = max;
        if (this.text.length() > max) {
            this.text = this.text.substring(0, max);
        }
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    /** Backspace (key 14) removes the last character; printable characters are appended. */
    public boolean func_146201_a(char typed, int key) {
        if (!this.focused) {
            return false;
        }
        if (key == 14) {
            if (!this.text.isEmpty()) {
                this.text = this.text.substring(0, this.text.length() - 1);
            }
            return true;
        }
        if (typed >= 32 && typed != 127 && this.text.length() < this.maxLength) {
            this.text = this.text + typed;
            return true;
        }
        return false;
    }

    /** A click focuses the box when it lands inside it. */
    public void func_146192_a(int mouseX, int mouseY, int button) {
        this.func_146195_b(mouseX >= this.xPosition && mouseX < this.xPosition + this.width
                && mouseY >= this.yPosition && mouseY < this.yPosition + this.height);
    }

    public void func_146194_f() {
    }
}
