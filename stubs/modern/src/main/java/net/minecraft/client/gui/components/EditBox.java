// Stand-in for the game's class: only the members this project calls. Drawing does nothing here.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/** A one-line text field: typed characters and backspace edit its value at the cursor. */
public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private int cursor;
    private Component hint;
    private Consumer<String> responder;
    private Predicate<String> filter = value -> true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    /** setValue: refused when the filter rejects it; cut to the maximum length */
    public void m_94144_(String text) {
        if (!this.filter.test(text)) {
            return;
        }
        this.value = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
        this.cursor = this.value.length();
        if (this.responder != null) {
            this.responder.accept(this.value);
        }
    }

    /** getValue */
    public String m_94155_() {
        return this.value;
    }

    /** setResponder: told each new value */
    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    /** setFilter */
    public void m_94153_(Predicate<String> filter) {
        this.filter = filter;
    }

    private int textColor = 14737632;
    private boolean bordered = true;

    /** setTextColor */
    public void m_94202_(int color) {
        this.textColor = color;
    }

    /** setBordered */
    public void m_94182_(boolean bordered) {
        this.bordered = bordered;
    }

    /** setMaxLength */
    public void m_94199_(int length) {
        this.maxLength = length;
        if (this.value.length() > length) {
            // Trimming goes through setValue, so the filter can refuse it and the cursor moves to
            // the end; the game's box cuts the value directly and skips the filter.
            m_94144_(this.value.substring(0, length));
        }
    }

    /** getCursorPosition */
    public int m_94207_() {
        return this.cursor;
    }

    /** moveCursorTo */
    public void m_94196_(int position) {
        this.cursor = Math.max(0, Math.min(this.value.length(), position));
    }

    /** setHint */
    public void m_257771_(Component hint) {
        this.hint = hint;
    }

    /** tick */
    public void m_94120_() {
    }

    /** charTyped: inserts the character at the cursor while focused */
    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!this.f_93624_ || !m_93696_() || Character.isISOControl(codePoint)) {
            return false;
        }
        int before = this.cursor;
        // The game's box also replaces a selected range and drops characters not allowed in chat;
        // this stub only inserts at the cursor.
        String text = this.value.substring(0, before) + codePoint + this.value.substring(before);
        if (text.length() <= this.maxLength && this.filter.test(text)) {
            m_94144_(text);
            this.cursor = before + 1;
        }
        return true;
    }

    /** keyPressed: backspace (259) deletes before the cursor, delete (261) after it, 263/262 move it */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!this.f_93624_ || !m_93696_()) {
            return false;
        }
        int before = this.cursor;
        // Only these four keys are handled and any other returns false, while the game's box also
        // handles Home, End, selection and clipboard shortcuts.
        switch (keyCode) {
            case 259 -> {
                if (before > 0) {
                    m_94144_(this.value.substring(0, before - 1) + this.value.substring(before));
                    this.cursor = before - 1;
                }
            }
            case 261 -> {
                if (before < this.value.length()) {
                    m_94144_(this.value.substring(0, before) + this.value.substring(before + 1));
                    this.cursor = before;
                }
            }
            case 263 -> m_94196_(before - 1);
            case 262 -> m_94196_(before + 1);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** mouseClicked: focuses the box when clicked inside it */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        boolean inside = this.f_93624_ && m_5953_(mouseX, mouseY);
        m_93692_(inside);
        return inside;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
    }
}
