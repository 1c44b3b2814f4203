// Stand-in for the old game and mod loader API: only the members this project calls. There is no
// font texture here: every character that is not part of a format code is taken as 6 pixels wide.
package net.minecraft.client.gui;

public class FontRenderer {
    public int field_78288_b = 9;
    private boolean unicode;

    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    /** Cuts the text to the longest start that fits the width. */
    public String func_78269_a(String text, int width) {
        StringBuilder fitted = new StringBuilder();
        for (int i = 0; i < text.length(); ++i) {
            if (func_78256_a(fitted.toString() + text.charAt(i)) > width) {
                break;
            }
            fitted.append(text.charAt(i));
        }
        return fitted.toString();
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }

    public int func_78261_a(String text, int x, int y, int color) {
        return x + func_78256_a(text) + 1;
    }

    public void func_78279_b(String text, int x, int y, int width, int color) {
    }

    public void func_78264_a(boolean unicode) {
        this.unicode = unicode;
    }

    public boolean func_82883_a() {
        return this.unicode;
    }
}
