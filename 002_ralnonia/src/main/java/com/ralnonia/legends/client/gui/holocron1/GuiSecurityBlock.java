/*
 * Client screen where a player types one command for a security block and sends it to the server.
 * Initialisation builds a focused text field and Done and Cancel buttons. Every key press updates
 * the field and re-enables Done only for non-blank text, and Enter or Escape go through the same
 * button handler as clicks. Done sends a packet with the player, the text and the block's
 * coordinates, then closes the screen.
 */
package com.ralnonia.legends.client.gui.holocron1;

import com.ralnonia.legends.blocks.tileentities.TileEntitySecurityBlock;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SecurityProtocolPacket;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSecurityBlock extends GuiContainer {
    private static final ResourceLocation mainTexture = new ResourceLocation("legends:textures/gui/security/security.png");

    private TileEntitySecurityBlock tile;

    public static EntityPlayer player;

    private float xSizeFloat;
    private float ySizeFloat;

    private GuiTextField commandTextField;

    private GuiButton doneBtn;
    private GuiButton cancelBtn;

    /**
     * 356 by 216 is the panel size that the background centers on and stretches the texture over.
     */
    public GuiSecurityBlock(InventoryPlayer inventoryPlayer, TileEntitySecurityBlock tileentity) {
        super(new ContainerSecurityBlock(inventoryPlayer, tileentity));
        this.tile = tileentity;
        this.player = inventoryPlayer.field_70458_d;
        this.field_146999_f = 356;
        this.field_147000_g = 216;
    }

    @Override
    public void func_73876_c()
    {
        // Ticking the field each update makes its cursor blink; the field must already exist, so
        // initialisation has to run first.
        this.commandTextField.func_146178_a();
    }

    @Override
    public void func_73866_w_() {
        // Holding a key repeats it in the field; the close handler turns repeat back off.
        Keyboard.enableRepeatEvents(true);
        this.field_146292_n.clear();
        // With a 400 by 300 screen, Done sits at x 46 and Cancel at x 204, both at y 207, leaving
        // an 8-pixel gap around the center.
        this.field_146292_n.add(this.doneBtn = new GuiButton(0, this.field_146294_l / 2 - 4 - 150, this.field_146295_m / 4 + 120 + 12, 150, 20, I18n.func_135052_a("gui.done", new Object[0])));
        this.field_146292_n.add(this.cancelBtn = new GuiButton(1, this.field_146294_l / 2 + 4, this.field_146295_m / 4 + 120 + 12, 150, 20, I18n.func_135052_a("gui.cancel", new Object[0])));
        this.commandTextField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 150, this.field_146295_m / 2 - 82, 300, 20);
        // The field starts focused, empty and able to hold up to 32767 characters, so Done begins
        // disabled.
        this.commandTextField.func_146203_f(32767);
        this.commandTextField.func_146195_b(true);
        this.commandTextField.func_146180_a("");
        this.doneBtn.field_146124_l = this.commandTextField.func_146179_b().trim().length() > 0;
    }

    @Override
    public void func_146281_b()
    {
        super.func_146281_b();
        Keyboard.enableRepeatEvents(false);
    }

    public FontRenderer getFontRenderer(){
        return this.field_146289_q;
    }

    protected void func_146284_a(GuiButton button)
    {
        // Disabled buttons are ignored, which is what stops Enter from sending blank text.
        if (button.field_146124_l) {
            if (button.field_146127_k == 1) {
                this.field_146297_k.func_147108_a((GuiScreen) null);
            }
            else if (button.field_146127_k == 0) {
                // The text is sent untrimmed, together with the tile's three coordinates, and the
                // screen closes right after.
                PacketsHandler.NETWORK.sendToServer(new SecurityProtocolPacket(this.player, commandTextField.func_146179_b(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e));
                this.field_146297_k.func_147108_a((GuiScreen) null);
            }
        }
    }

    protected void func_73869_a(char key, int id)
    {
        this.commandTextField.func_146201_a(key, id);
        // Done's state is refreshed after the field edit and before Enter is checked, so Enter on
        // text that has just become blank does nothing.
        this.doneBtn.field_146124_l = this.commandTextField.func_146179_b().trim().length() > 0;

        // 28 and 156 are Enter and numpad Enter, 1 is Escape
        if (id != 28 && id != 156) {
            if (id == 1) {
                this.func_146284_a(this.cancelBtn);
            }
        }
        else {
            this.func_146284_a(this.doneBtn);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);

        // Passing the click to the field lets it gain or lose focus depending on where the click
        // lands.
        this.commandTextField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;

        this.xSizeFloat = (mouseX - 30);
        this.ySizeFloat = (mouseY - 40);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        GL11.glPushMatrix();
        // The foreground layer is drawn shifted by the panel's left and top; undoing that shift
        // places the field at the screen coordinates it was built with.
        GL11.glTranslatef((float)(-this.field_147003_i), (float)(-this.field_147009_r), 0.0F);
        this.commandTextField.func_146194_f();
        GL11.glPopMatrix();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Centering example: width 400 and height 300 give left 22 and top 42.
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top = (this.field_146295_m - this.field_147000_g) / 2;

        drawTexturedRect(left, top, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
    }

    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight)
    {
        // UVs are divided by the texture size, so with width equal to texture width and u 0 the
        // quad spans u 0 to 1, the whole image.
        float uScale = 1f / (float)textureWidth;
        float vScale = 1f / (float)textureHeight;

        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1, 1, 1, 1);
        // The main texture is bound whatever the caller passes, so this only ever draws from it.
        this.field_146297_k.func_110434_K().func_110577_a(mainTexture);
        tessellator.func_78382_b();
        // Vertices run bottom-left, bottom-right, top-right, top-left, forming one quad with the
        // matching corners of the image.
        tessellator.func_78374_a(x, y + height, 0.0D, u * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y + height, 0.0D, (u + width) * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y, 0.0D, (u + width) * uScale, v * vScale);
        tessellator.func_78374_a(x, y, 0.0D, u * uScale, v * vScale);
        tessellator.func_78381_a();
    }
}
