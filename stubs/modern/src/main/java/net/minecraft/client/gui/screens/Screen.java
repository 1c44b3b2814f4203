// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** A full-window GUI screen. */
public abstract class Screen implements net.minecraft.client.gui.components.events.GuiEventListener {
    /** title */
    protected final Component f_96539_;

    /** minecraft */
    protected net.minecraft.client.Minecraft f_96541_;
    /** width */
    public int f_96543_;
    /** height */
    public int f_96544_;
    /** font */
    protected net.minecraft.client.gui.Font f_96547_;
    private final java.util.List<Object> children = new java.util.ArrayList<>();
    private final java.util.List<net.minecraft.client.gui.components.AbstractWidget> renderables = new java.util.ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** init: sets the screen up for the client and window size, then lays it out */
    public final void m_6575_(net.minecraft.client.Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.children.clear();
        this.renderables.clear();
        m_7856_();
    }

    /** handleComponentClicked: whether the text has a click action (links and commands are not opened here) */
    public boolean m_5561_(net.minecraft.network.chat.Style style) {
        return style != null && style.m_131182_() != null;
    }

    /** init: lays out the widgets */
    protected void m_7856_() {
    }

    /** addWidget: takes input but is not drawn by the screen */
    protected <T> T m_7787_(T listener) {
        this.children.add(listener);
        return listener;
    }

    /** addRenderableWidget */
    protected <T extends net.minecraft.client.gui.components.AbstractWidget> T m_142416_(T widget) {
        this.renderables.add(widget);
        this.children.add(widget);
        return widget;
    }

    /** render: draws the renderable widgets */
    public void m_88315_(net.minecraft.client.gui.GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (net.minecraft.client.gui.components.AbstractWidget widget : this.renderables) {
            widget.m_88315_(graphics, mouseX, mouseY, partialTick);
        }
    }

    /** renderBackground: drawing does nothing here */
    public void m_280273_(net.minecraft.client.gui.GuiGraphics graphics) {
    }

    private net.minecraft.client.gui.components.events.GuiEventListener focused;

    /** children: the listeners taking input, in the order they were added */
    public java.util.List<? extends net.minecraft.client.gui.components.events.GuiEventListener> m_6702_() {
        java.util.List<net.minecraft.client.gui.components.events.GuiEventListener> listeners = new java.util.ArrayList<>();
        for (Object child : this.children) {
            if (child instanceof net.minecraft.client.gui.components.events.GuiEventListener listener) {
                listeners.add(listener);
            }
        }
        return listeners;
    }

    /** rebuildWidgets: drops the widgets and lays the screen out again */
    protected void m_232761_() {
        m_169413_();
        m_7856_();
    }

    /** clearWidgets */
    protected void m_169413_() {
        this.children.clear();
        this.renderables.clear();
        this.focused = null;
    }

    /** getFocused */
    public net.minecraft.client.gui.components.events.GuiEventListener m_7222_() {
        return this.focused;
    }

    /** setFocused */
    public void m_7522_(net.minecraft.client.gui.components.events.GuiEventListener listener) {
        this.focused = listener;
    }

    /** mouseClicked: the first child taking the click gets the focus */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (net.minecraft.client.gui.components.events.GuiEventListener child : m_6702_()) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                m_7522_(child);
                if (button == 0) {
                    this.dragging = true;
                }
                return true;
            }
        }
        return false;
    }

    private boolean dragging;

    /** isDragging: a left button pressed on a child and not yet released */
    public boolean m_7282_() {
        return this.dragging;
    }

    /** mouseReleased */
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            this.dragging = false;
        }
        return this.focused != null && this.focused.m_6348_(mouseX, mouseY, button);
    }

    /** mouseDragged */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return this.focused != null && this.focused.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    /** mouseScrolled: goes to the child under the mouse */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        for (net.minecraft.client.gui.components.events.GuiEventListener child : m_6702_()) {
            if (child.m_5953_(mouseX, mouseY) && child.m_6050_(mouseX, mouseY, delta)) {
                return true;
            }
        }
        return false;
    }

    /** keyPressed: escape (256) closes the screen, other keys go to the focused child */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            m_7379_();
            return true;
        }
        return this.focused != null && this.focused.m_7933_(keyCode, scanCode, modifiers);
    }

    /** charTyped */
    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        return this.focused != null && this.focused.m_5534_(codePoint, modifiers);
    }

    /** The client this screen was opened in. */
    public net.minecraft.client.Minecraft getMinecraft() {
        return this.f_96541_;
    }

    /** hasShiftDown: no keyboard is attached here, so no shift key is ever held */
    public static boolean m_96638_() {
        return false;
    }

    /** tick */
    public void m_86600_() {
    }

    /** isPauseScreen */
    public boolean m_7043_() {
        return true;
    }

    /** removed: called when the screen is closed or replaced */
    public void m_7861_() {
    }

    /** onClose: goes back to no screen */
    public void m_7379_() {
        this.f_96541_.m_91152_(null);
    }

    /** setInitialFocus */
    protected void m_264313_(net.minecraft.client.gui.components.events.GuiEventListener listener) {
        m_7522_(listener);
    }
}
