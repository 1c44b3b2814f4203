// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;
import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyConflictContext;

/** A named action bound to a key or mouse button: held down, and clicks counted until consumed. */
public class KeyMapping {
    private final String name;
    private final String category;
    private final IKeyConflictContext context;
    private final InputConstants.Key key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this(name, InputConstants.Type.KEYSYM, keyCode, category);
    }

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this(name, KeyConflictContext.UNIVERSAL, type, keyCode, category);
    }

    public KeyMapping(String name, IKeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.context = context;
        this.key = type.getOrCreate(keyCode);
        this.category = category;
    }

    /** getKey (the mod loader's): the key or button bound */
    public InputConstants.Key getKey() {
        return this.key;
    }

    public String getName() {
        return this.name;
    }

    /** setDown: a key going down counts one click, as the keyboard handler's press does */
    public void setDown(boolean down) {
        if (down && !this.isDown) {
            this.clickCount++;
        }
        this.isDown = down;
    }

    /** isDown: held, where the mapping is live */
    public boolean m_90857_() {
        return this.isDown && this.context.isActive();
    }

    /** consumeClick: one click at a time */
    public boolean m_90859_() {
        if (this.clickCount == 0) {
            return false;
        }
        this.clickCount--;
        return true;
    }

    /** matches: the key of that code */
    public boolean m_90832_(int keyCode, int scanCode) {
        return this.key.getType() == InputConstants.Type.KEYSYM && this.key.m_84873_() == keyCode
                || this.key.getType() == InputConstants.Type.SCANCODE && this.key.m_84873_() == scanCode;
    }

    /** matchesMouse: the mouse button of that number */
    public boolean m_90830_(int button) {
        return this.key.getType() == InputConstants.Type.MOUSE && this.key.m_84873_() == button;
    }

    /** getTranslatedKeyMessage: the bound key's code, there being no key names without a keyboard */
    public Component m_90863_() {
        return Component.m_237113_(this.key.getType() == InputConstants.Type.MOUSE ? "Button " + (this.key.m_84873_() + 1) : "Key " + this.key.m_84873_());
    }
}
