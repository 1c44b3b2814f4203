/*
 * Shows a fixed 178-pixel panel with a text field and a Set button that stores a disguise name for
 * the player, and prints the current disguise. func_73866_w_ builds the field and the button. The
 * input overrides pass keys, clicks and ticks on to the field. The Set handler filters the text
 * before handing it to PlayerHelper.setShapeshiftTargetID. Rendering draws the panel, the
 * superclass pass, the label and then the field.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiSelectDisguise
        extends GuiScreen {

    /**
     * Static, so every instance shares it and each new screen replaces the player for all of them.
     */
    protected static EntityPlayer player;
    static final ResourceLocation texture = new ResourceLocation("legends:textures/gui/select_disguise.png");
    public GuiTextField input;
    public static GuiButton setTarget;

    public int xSize = 178;
    public int ySize = 178;

    public GuiSelectDisguise(EntityPlayer player) {
        GuiSelectDisguise.player = player;
    }

    @Override
    public boolean func_73868_f() {
        return true;
    }

    @Override
    public void func_73866_w_() {
        // The 158-wide field starts 80 left of centre, so it sits about centred. The 40-wide Set
        // button below it starts at centre minus 20.
        this.input = new GuiTextField(field_146289_q, field_146294_l/2-80, field_146295_m/2+5, 158, 20);
        this.input.func_146203_f(23);
        this.input.func_146180_a("Input player username...");
        this.input.func_146195_b(true);

        field_146292_n.add(new GuiOptionButton(0, field_146294_l / 2 - 20, field_146295_m / 2 + 40, 40, 20, "Set"));
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        switch (button.field_146127_k)
        {
            case 0: {
                // The two exact names skip the character filter, so "Martian Form" is stored
                // despite its space. Any other text holding a space or one of the listed symbols
                // is dropped: "Steve" is stored and "my name" is not. Empty text passes the filter
                // and is stored.
                if (!this.input.func_146179_b().equals("Martian Form") && !this.input.func_146179_b().equals("Martian Snake")) {
                    if (this.input.func_146179_b().contains(" ") ||
                            this.input.func_146179_b().contains("?") ||
                            this.input.func_146179_b().contains("!") ||
                            this.input.func_146179_b().contains("@") ||
                            this.input.func_146179_b().contains("#") ||
                            this.input.func_146179_b().contains("$") ||
                            this.input.func_146179_b().contains("*") ||
                            this.input.func_146179_b().contains("&") ||
                            this.input.func_146179_b().contains("%") ||
                            this.input.func_146179_b().contains("^") ||
                            this.input.func_146179_b().contains("(") ||
                            this.input.func_146179_b().contains(")"))
                        break;
                }
                PlayerHelper.setShapeshiftTargetID(player, this.input.func_146179_b());
                break;
            }
        }
    }


    @Override
    protected void func_73869_a(char c, int key)
    {
        char cs = Character.toLowerCase(c);
        // Escape passes null to func_147108_a. Every other key goes to the superclass first and
        // then to the text field.
        if (key == Keyboard.KEY_ESCAPE)
        {
            this.field_146297_k.func_147108_a(null);
        }
        else
        {
            super.func_73869_a(c, key);
            this.input.func_146201_a(c, key);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.drawWheelBackground(mouseX, mouseY, partialTicks);
        // The field is drawn after the panel and the superclass pass, so it appears on top of
        // them.
        this.input.func_146194_f();
    }

    @Override
    protected void func_73864_a(int x, int y, int btn) {
        super.func_73864_a(x,y,btn);
        this.input.func_146192_a(x, y, btn);
    }

    @Override
    public void func_73876_c() {
        this.input.func_146178_a();
    }

    protected void drawWheelForeground()
    {
        int x = (field_146294_l - this.xSize) / 2;
        int y = (field_146295_m - this.ySize) / 2;
    }

    protected void drawWheelBackground(int mouseX, int mouseY, float partialTicks)
    {
        // Centres the panel: a 480-wide screen gives x = (480 - 178) / 2 = 151.
        int x = (field_146294_l - this.xSize) / 2;
        int y = (field_146295_m - this.ySize) / 2;

        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1F, 1F, 1F, 1F);

        // When field_146297_k is null the bind is skipped, and the panel is drawn with whatever
        // texture is already bound.
        if(this.field_146297_k != null)
            field_146297_k.func_110434_K().func_110577_a(texture);
        func_73729_b(x, y, 0, 0, xSize, ySize);

        this.field_73735_i = 0.0F;
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        // The superclass render runs after the panel, so its output lands above the background.
        super.func_73863_a(mouseX,mouseY, partialTicks);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        drawWheelForeground();
        GL11.glEnable(GL11.GL_DEPTH_TEST);


        field_146289_q.func_78276_b(LegendsChatFormat.bold + "Current Disguise: ", x+12, y+12, -1);
        // The Martian check comes first, so while it holds, the stored target name is not shown.
        if (MorphHelper.isMartianForm(player)) {
            field_146289_q.func_78276_b("Martian Form", x+12, y+22, -1);
        }
        else {
            field_146289_q.func_78276_b(PlayerHelper.getShapeshiftTargetID(player), x+12, y+22, -1);
        }


    }

    public void drawOutlinedString(String s, int x, int y, int color){
        // Four black copies offset by one pixel are drawn first and the coloured copy last, so the
        // coloured text sits on top of its outline.
        field_146289_q.func_78276_b(s, x + 1, y, 0);
        field_146289_q.func_78276_b(s, x - 1, y, 0);
        field_146289_q.func_78276_b(s, x, y + 1, 0);
        field_146289_q.func_78276_b(s, x, y - 1, 0);

        field_146289_q.func_78276_b(s, x, y, color);
    }

}
