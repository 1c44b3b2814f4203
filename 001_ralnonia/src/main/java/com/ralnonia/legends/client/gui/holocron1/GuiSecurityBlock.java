/*
 * Client-side screen that collects one line of text for a security block and sends it to the
 * server with the block's coordinates. The player types into a single text field; Done stays
 * enabled only while the text has non-blank content, and both buttons and the Enter/Escape keys
 * lead through one button handler. Done sends a SecurityProtocolPacket, and both Done and Cancel
 * then close the screen. The background is one textured quad the size of the whole screen.
 */
package com.ralnonia.legends.client.gui.holocron1;

import com.ralnonia.legends.blocks.tileentities.TileEntitySecurityBlock;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SecurityProtocolPacket;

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
public class GuiSecurityBlock extends GuiContainer {
    private static final ResourceLocation mainTexture = new ResourceLocation("legends:textures/gui/security/security.png");
    private TileEntitySecurityBlock tile;
    /**
     * Static, so every instance shares it, and each newly constructed screen overwrites it with
     * its own player.
     */
    public static EntityPlayer player;
    private float xSizeFloat;
    private float ySizeFloat;

    private GuiTextField commandTextField;
    private GuiButton doneBtn;
    private GuiButton cancelBtn;

    /**
     * Sets the size pair that the background pass later centres and draws at 356 by 216.
     */
    public GuiSecurityBlock(InventoryPlayer inventoryPlayer, TileEntitySecurityBlock tileentity) {
        super(new ContainerSecurityBlock(inventoryPlayer, tileentity));
        this.tile = tileentity;
        player = inventoryPlayer.field_70458_d;
        this.field_146999_f = 356;
        this.field_147000_g = 216;
    }

    /**
     * Relies on func_73866_w_ having already created commandTextField, or this call throws a
     * NullPointerException.
     */
    public void func_73876_c() {
        this.commandTextField.func_146178_a();

    }

    @Override
    public void func_73866_w_() {
        Keyboard.enableRepeatEvents(true);
        this.field_146292_n.clear();
        // Two 150-wide buttons sit either side of the centre with an 8-pixel gap; on a 400-wide
        // screen Done starts at x=46 and Cancel at x=204.
        this.field_146292_n.add(doneBtn = new GuiButton(0, this.field_146294_l / 2 - 4 - 150, this.field_146295_m / 4 + 120 + 12, 150, 20, I18n.func_135052_a("gui.done", new Object[0])));
        this.field_146292_n.add(cancelBtn = new GuiButton(1, this.field_146294_l / 2 + 4, this.field_146295_m / 4 + 120 + 12, 150, 20, I18n.func_135052_a("gui.cancel", new Object[0])));
        this.commandTextField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 150, this.field_146295_m / 2 - 82, 300, 20);

        this.commandTextField.func_146203_f(Short.MAX_VALUE);
        this.commandTextField.func_146195_b(true);
        this.commandTextField.func_146180_a("");
        // The field starts empty, so Done opens disabled.
        doneBtn.field_146124_l = this.commandTextField.func_146179_b().trim().length() > 0;

    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
        Keyboard.enableRepeatEvents(false);
    }

    public FontRenderer getFontRenderer() {
        return this.field_146289_q;
    }

    /**
     * Ignores any button whose enabled flag is off, so Done does nothing while the text is blank.
     */
    protected void func_146284_a(GuiButton button) {
        if (button.field_146124_l) {
            if (button.field_146127_k == 1) {
                if (player != null) {
                    player.func_71053_j();
                }
            } else if (button.field_146127_k == 0) {
                // Sends the untrimmed text together with the block's three coordinates.
                PacketsHandler.NETWORK.sendToServer(new SecurityProtocolPacket(player, this.commandTextField.func_146179_b(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e));
                if (player != null) {
                	player.func_71053_j();
                }

            }
        }
    }

    @Override
    protected void func_73869_a(char key, int id) {
            // The key goes to the field before Done is re-evaluated, so Enter sees the text as it
            // now stands.
            this.commandTextField.func_146201_a(key, id);
            this.doneBtn.field_146124_l = this.commandTextField.func_146179_b().trim().length() > 0;

            // Enter or numpad Enter confirms, Escape cancels
            if (id != 28 && id != 156) {
                // Key 1 (Escape) is handled only here, because the superclass key handler is never
                // called.
                if (id == 1) {
                    this.func_146284_a(this.cancelBtn);
                }
            } else {
                this.func_146284_a(this.doneBtn);
            }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.commandTextField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        

        super.func_73863_a(mouseX, mouseY, partialTicks);
        
        final int transX = (this.field_146294_l - 228) / 2;
        final int transY = (this.field_146295_m - 228) / 2;

        this.xSizeFloat = (float) mouseX - 30.0F;
        this.ySizeFloat = (float) mouseY - 40.0F;
       
    }

    protected void func_146979_b(int mouseX, int mouseY) {


        GL11.glPushMatrix();
        // Undoes the offset applied before this pass, because the text field was placed in
        // whole-screen coordinates.
        GL11.glTranslatef((float) -this.field_147003_i, (float) -this.field_147009_r, 0.0F);
        this.commandTextField.func_146194_f();
        GL11.glPopMatrix();
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    	// Centres the panel; on a 400-wide screen left is (400-356)/2 = 22.
    	int left = (field_146294_l-field_146999_f)/2;
    	int top = (this.field_146295_m-field_147000_g)/2;
    	
 	    // The texture size passed equals the drawn size, so the whole image is stretched once over
 	    // the panel.
 	    this.drawTexturedRect(left, top, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
    }
    
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        // Converts pixel offsets to 0..1 texture coordinates; u=0 and width 356 over textureWidth
        // 356 give 0 to 1.
        final float uScale = 1f / (float) textureWidth;
        final float vScale = 1f / (float) textureHeight;
        final Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Always binds mainTexture, whatever the arguments are.
        field_146297_k.func_110434_K().func_110577_a(mainTexture);
        tessellator.func_78382_b();

        // Vertices go bottom-left, bottom-right, top-right, top-left, forming one quad.
        tessellator.func_78374_a(x, y + height, 0.0D, u * uScale, (v + height) * vScale); // bottom left
        tessellator.func_78374_a(x + width, y + height, 0.0D, (u + width) * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y, 0.0D, (u + width) * uScale, v * vScale); // top right
        tessellator.func_78374_a(x, y, 0.0D, u * uScale, v * vScale); // top left
        
        tessellator.func_78381_a();
    }
   
}
