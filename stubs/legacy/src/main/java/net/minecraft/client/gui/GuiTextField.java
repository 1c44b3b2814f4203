// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui;

/** A one-line text box: holds the typed text, takes keys while focused. Drawing does nothing. */
public class GuiTextField extends Gui {
    private final FontRenderer field_146211_a;
    public int field_146209_f;
    public int field_146210_g;
    public int field_146218_h;
    public int field_146219_i;
    private String field_146216_j = "";
    private int field_146217_k = 32;
    private boolean field_146213_o;
    private int field_146214_l;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.field_146211_a = font;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = width;
        this.field_146219_i = height;
    }

    public void func_146178_a() {
        this.field_146214_l++;
    }

    public void func_146180_a(String text) {
        this.field_146216_j = text.length() > this.field_146217_k ? text.substring(0, this.field_146217_k) : text;
    }

    public String func_146179_b() {
        return this.field_146216_j;
    }

    public void func_146203_f(int max) {
        this.field_146217_k = max;
        if (this.field_146216_j.length() > max) {
            this.field_146216_j = this.field_146216_j.substring(0, max);
        }
    }

    public void func_146195_b(boolean focused) {
        this.field_146213_o = focused;
    }

    /** Backspace (key 14) removes the last character; printable characters are appended. */
    public boolean func_146201_a(char typed, int key) {
        if (!this.field_146213_o) {
            return false;
        }
        if (key == 14) {
            if (!this.field_146216_j.isEmpty()) {
                this.field_146216_j = this.field_146216_j.substring(0, this.field_146216_j.length() - 1);
            }
            return true;
        }
        if (typed >= 32 && typed != 127 && this.field_146216_j.length() < this.field_146217_k) {
            this.field_146216_j = this.field_146216_j + typed;
            return true;
        }
        return false;
    }

    /** A click focuses the box when it lands inside it. */
    public void func_146192_a(int mouseX, int mouseY, int button) {
        this.func_146195_b(mouseX >= this.field_146209_f && mouseX < this.field_146209_f + this.field_146218_h
                && mouseY >= this.field_146210_g && mouseY < this.field_146210_g + this.field_146219_i);
    }

    public void func_146194_f() {
    }
}
