/*
 * Client screen for a spawn protector block that takes one line of text and sends it to the
 * server. func_73866_w_ builds a text field and Done and Cancel buttons, and each typed key
 * updates the field and re-checks whether Done is enabled. Done or Enter sends a
 * SpawnProtectorPacket with the text and the tile's three coordinate fields and closes the screen,
 * while Cancel or Escape only closes it. The player is held in a static field shared by all
 * instances and replaced on each construction.
 */
package com.ralnonia.legends.client.gui.spawnprotector;

import com.ralnonia.legends.blocks.tileentities.TileEntitySpawnProtector;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SpawnProtectorPacket;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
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
public class GuiSpawnProtector extends GuiContainer {

    private static final ResourceLocation mainTexture = new ResourceLocation("legends:textures/gui/security/security.png");
    private TileEntitySpawnProtector tile;
    public static EntityPlayer player;
    private float xSizeFloat, ySizeFloat;
    private GuiTextField commandTextField;
    private GuiButton doneBtn, cancelBtn;

    public GuiSpawnProtector(InventoryPlayer inventoryPlayer, TileEntitySpawnProtector tileentity) {
        super(new ContainerSpawnProtector(inventoryPlayer, tileentity));
        this.tile = tileentity;
        this.player = inventoryPlayer.field_70458_d;
        // These sizes, 356 by 216, are what func_146976_a centers and draws as the background
        // texture.
        field_146999_f = 356;
        field_147000_g = 216;
    }

    public void func_73876_c() {
        this.commandTextField.func_146178_a();
    }

    public void func_73866_w_() {
        // Key repeat stays on while the screen is open and is turned off again in func_146281_b.
        Keyboard.enableRepeatEvents(true);
        // The button list is cleared and the field is recreated with empty text, so each call
        // starts the screen fresh.
        this.field_146292_n.clear();
        this.field_146292_n.add(this.doneBtn = new GuiButton(0, this.field_146294_l / 2 - 4 - 150, this.field_146295_m / 4 + 120 + 12, 150, 20, I18n.func_135052_a("gui.done", new Object[0])));
        this.field_146292_n.add(this.cancelBtn = new GuiButton(1, this.field_146294_l / 2 + 4, this.field_146295_m / 4 + 120 + 12, 150, 20, I18n.func_135052_a("gui.cancel", new Object[0])));
        this.commandTextField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 150, this.field_146295_m / 2 - 82, 300, 20);
        this.commandTextField.func_146203_f(32767);
        this.commandTextField.func_146195_b(true);
        this.commandTextField.func_146180_a("");
        this.doneBtn.field_146124_l = this.commandTextField.func_146179_b().trim().length() > 0;
    }

    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
    }

    public FontRenderer getFontRenderer() {
        return this.field_146289_q;
    }

    protected void func_146284_a(GuiButton button) {
        // Disabled buttons are ignored, which is how Enter with a blank field does nothing.
        if(button.field_146124_l) {
            if(button.field_146127_k == 1) {
                if(player != null) player.func_71053_j();
            } else if(button.field_146127_k == 0) {
                PacketsHandler.NETWORK.sendToServer(new SpawnProtectorPacket(player, this.commandTextField.func_146179_b(), this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e));
                if(player != null) player.func_71053_j();
            }
        }
    }

    protected void func_73869_a(char key, int id) {
        // The key goes to the field first so the Done state below reflects the new text before
        // Enter is handled.
        this.commandTextField.func_146201_a(key, id);
        this.doneBtn.field_146124_l = this.commandTextField.func_146179_b().trim().length() > 0;
        // LWJGL key 28 is Return and 156 is keypad Enter, and both go to Done. Key 1 is Escape and
        // goes to Cancel. Other keys only edit the field.
        if(id != 28 && id != 156) {
            if(id == 1) {
                this.func_146284_a(this.cancelBtn);
            }
        } else {
            this.func_146284_a(this.doneBtn);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.commandTextField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        int transX = (field_146294_l - 228) / 2;
        int transY = (field_146295_m - 228) / 2;
        xSizeFloat = (float) mouseX - 30.0F;
        ySizeFloat = (float) mouseY - 40.0F;
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        GL11.glPushMatrix();
        // The field was placed in screen coordinates, so the translation by minus field_147003_i
        // and field_147009_r is applied only around its draw and popped afterwards.
        GL11.glTranslatef((float) -this.field_147003_i, (float) -this.field_147009_r, 0.0F);
        this.commandTextField.func_146194_f();
        GL11.glPopMatrix();
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        int left = (field_146294_l - field_146999_f) / 2;
        int top = (field_146295_m - field_147000_g) / 2;
        drawTexturedRect(left, top, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
    }

    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        // Texture coordinates are pixel positions divided by the texture size. With u and v at 0
        // and width equal to textureWidth, as func_146976_a passes, u runs from 0 to 356/356 = 1
        // and covers the whole image once.
        float scaleU = 1.0F / (float) textureWidth;
        float scaleV = 1.0F / (float) textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(mainTexture);
        tessellator.func_78382_b();
        // Vertices go bottom-left, bottom-right, top-right, top-left.
        tessellator.func_78374_a((double) x, (double) (y + height), 0.0D, (double) ((float) u * scaleU), (double) ((float) (v + height) * scaleV));
        tessellator.func_78374_a((double) (x + width), (double) (y + height), 0.0D, (double) ((float) (u + width) * scaleU), (double) ((float) (v + height) * scaleV));
        tessellator.func_78374_a((double) (x + width), (double) y, 0.0D, (double) ((float) (u + width) * scaleU), (double) ((float) v * scaleV));
        tessellator.func_78374_a((double) x, (double) y, 0.0D, (double) ((float) u * scaleU), (double) ((float) v * scaleV));
        tessellator.func_78381_a();
    }

}
