// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    protected Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;

    /** Opens the screen at the given size: remembers the game, clears the buttons and lays the screen out again. */
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : this.field_146292_n) {
            ((GuiButton) button).func_146112_a(this.field_146297_k, mouseX, mouseY);
        }
    }

    /** A key typed on the screen: Escape (key 1) closes it. */
    protected void func_73869_a(char typed, int key) {
        if (key == 1) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    /** The keyboard's current event handed to the screen: a key going down is typed, with its character and code. */
    public void handleKeyboardInput() {
        if (org.lwjgl.input.Keyboard.getEventKeyState()) {
            this.func_73869_a(org.lwjgl.input.Keyboard.getEventCharacter(), org.lwjgl.input.Keyboard.getEventKey());
        }
    }

    /** A left click on a button that takes it runs func_146284_a for it. */
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        if (button != 0) {
            return;
        }
        for (Object each : new ArrayList(this.field_146292_n)) {
            GuiButton guiButton = (GuiButton) each;
            if (guiButton.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                this.func_146284_a(guiButton);
            }
        }
    }

    protected void func_146284_a(GuiButton button) {
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    public boolean func_73868_f() {
        return true;
    }

    public void func_146276_q_() {
    }

    protected List field_146293_o = new ArrayList();
}
