// Stand-in for the game's class: only the members this project calls. Drawing does nothing here.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/** A rectangular GUI element with a message; it tracks hover and focus and takes left clicks. */
public abstract class AbstractWidget implements net.minecraft.client.gui.components.events.GuiEventListener {
    /** width, height, x, y */
    protected int f_93618_;
    protected int f_93619_;
    private int x;
    private int y;
    protected boolean isHovered;
    /** active */
    public boolean f_93623_ = true;
    /** visible */
    public boolean f_93624_ = true;
    /** alpha */
    protected float f_93625_ = 1.0F;
    private boolean focused;
    private Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    /** render: remembers whether the mouse is over it, then draws it when visible */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (this.f_93624_) {
            this.isHovered = mouseX >= m_252754_() && mouseY >= m_252907_()
                    && mouseX < m_252754_() + this.f_93618_ && mouseY < m_252907_() + this.f_93619_;
            m_87963_(graphics, mouseX, mouseY, partialTick);
        }
    }

    /** renderWidget */
    protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    /** updateWidgetNarration */
    protected abstract void m_168797_(NarrationElementOutput output);

    /** defaultButtonNarrationText: the widget's message, read as its title */
    protected void m_168802_(NarrationElementOutput output) {
        output.m_169146_(net.minecraft.client.gui.narration.NarratedElementType.TITLE, m_6035_());
    }

    /** renderTexture: drawing does nothing here */
    public void m_280322_(GuiGraphics graphics, net.minecraft.resources.ResourceLocation texture, int x, int y, int uOffset, int vOffset,
            int textureDifference, int width, int height, int textureWidth, int textureHeight) {
    }

    /** renderScrollingString: drawing does nothing here */
    protected void m_280372_(GuiGraphics graphics, net.minecraft.client.gui.Font font, int width, int color) {
    }

    private Tooltip tooltip;

    /** playDownSound: the click; there is no audio here */
    public void m_7435_(net.minecraft.client.sounds.SoundManager soundManager) {
    }

    /** setTooltip */
    public void m_257544_(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    /** isMouseOver */
    public boolean m_5953_(double mouseX, double mouseY) {
        return this.f_93623_ && this.f_93624_ && mouseX >= m_252754_() && mouseY >= m_252907_()
                && mouseX < m_252754_() + this.f_93618_ && mouseY < m_252907_() + this.f_93619_;
    }

    /** mouseScrolled */
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        return false;
    }

    /** mouseDragged */
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    /** mouseReleased */
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return false;
    }

    /** The text colour: white while active, grey while not. */
    public int getFGColor() {
        return this.f_93623_ ? 16777215 : 10526880;
    }

    /** setWidth */
    public void m_93674_(int width) {
        this.f_93618_ = width;
    }

    /** isActive */
    public boolean m_142518_() {
        return this.f_93624_ && this.f_93623_;
    }

    /** isHovered */
    public boolean m_274382_() {
        return this.isHovered;
    }

    /** setX */
    public void m_252865_(int x) {
        this.x = x;
    }

    /** setY */
    public void m_253211_(int y) {
        this.y = y;
    }

    /** getX */
    public int m_252754_() {
        return this.x;
    }

    /** getY */
    public int m_252907_() {
        return this.y;
    }

    /** getWidth */
    public int m_5711_() {
        return this.f_93618_;
    }

    /** getHeight */
    public int m_93694_() {
        return this.f_93619_;
    }

    /** getMessage */
    public Component m_6035_() {
        return this.message;
    }

    /** setMessage */
    public void m_93666_(Component message) {
        this.message = message;
    }

    /** isFocused */
    public boolean m_93696_() {
        return this.focused;
    }

    /** setFocused */
    public void m_93692_(boolean focused) {
        this.focused = focused;
    }

    /** isHoveredOrFocused */
    public boolean m_198029_() {
        return this.isHovered || this.focused;
    }

    /** clicked: whether the point lies on the widget while it is active and visible */
    protected boolean clicked(double mouseX, double mouseY) {
        return this.f_93623_ && this.f_93624_ && mouseX >= m_252754_() && mouseY >= m_252907_()
                && mouseX < m_252754_() + this.f_93618_ && mouseY < m_252907_() + this.f_93619_;
    }

    /** mouseClicked: a left click on the widget runs onClick */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0 && clicked(mouseX, mouseY)) {
            onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void onClick(double mouseX, double mouseY) {
    }
}
