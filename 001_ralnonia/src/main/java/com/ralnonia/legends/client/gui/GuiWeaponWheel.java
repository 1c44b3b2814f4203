/*
 * Shows a 256-pixel wheel of up to nine ButtonGuiIcon buttons and stores the chosen slot through
 * PlayerHelper.setWeaponWheelGadget. func_73866_w_ looks for an IWeaponWheel with a texture on the
 * player's character, or on the legacy class when the character does not qualify. It creates one
 * button per slot up to wheelSize, taking each slot's size, offsets and texture coordinates from
 * the wheel. The legacy path also requires each slot to be unlocked. Clicking button id n stores
 * gadget n + 1 and calls func_71053_j on the player. Either of two matched keys, or Escape, passes
 * null to func_147108_a.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiWeaponWheel
        extends GuiScreen {

    /**
     * Static, so every instance shares it and each new wheel screen replaces the player for all of
     * them.
     */
    protected static EntityPlayer player;
    static final ResourceLocation texture = new ResourceLocation("legends:textures/gui/weapon_wheel.png");

    /**
     * Panel size, used both to centre the background and as the size of the region read from the
     * texture at u, v 0, 0.
     */
    public int xSize = 256;
    public int ySize = 256;

    /**
     * Each field holds the button made for one slot, or stays null when wheelSize or an unlock
     * check leaves that slot out. The same buttons are also added to field_146292_n.
     */
    private ButtonGuiIcon weapon1;
    private ButtonGuiIcon weapon2;
    private ButtonGuiIcon weapon3;
    private ButtonGuiIcon weapon4;
    private ButtonGuiIcon weapon5;
    private ButtonGuiIcon weapon6;
    private ButtonGuiIcon weapon7;
    private ButtonGuiIcon weapon8;
    private ButtonGuiIcon weapon9;

    public GuiWeaponWheel(EntityPlayer player) {
        GuiWeaponWheel.player = player;
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

    @Override
    public void func_73866_w_() {

        // The character branch wins whenever LegendsHelper.getCharacter gives a non-null
        // IWeaponWheel with a non-null texture. Only otherwise is the legacy class tried. When
        // neither qualifies, no buttons are added and the screen shows just the background.
        if (LegendsHelper.getCharacter(player) != null &&
                LegendsHelper.getCharacter(player) instanceof IWeaponWheel &&
                ((IWeaponWheel)LegendsHelper.getCharacter(player)).getWheelTexture(player) != null) {

            // The cast relies on getCharacter returning an IWeaponWheel again here, as it did in
            // the checks above.
            IWeaponWheel wheel = (IWeaponWheel)LegendsHelper.getCharacter(player);

            // Slots fill in order up to wheelSize: a size of 4 creates ids 0 to 3, a size of 0 or
            // below creates none, and a size above 9 still stops at nine.
            if (wheel.wheelSize(player) >= 1) {
                // Positions are fixed offsets from the screen centre. On a 640 by 360 screen slot
                // 1 sits at (320 - 131, 180 - 148) = (189, 32). The legacy branch repeats every
                // slot's offsets, so moving a slot means changing both places.
                this.field_146292_n.add(this.weapon1 = new ButtonGuiIcon(0, field_146294_l / 2 - 131, field_146295_m / 2 - 148,
                        wheel.getWheelTexture(player), wheel.gadget1Width(player), wheel.gadget1Height(player),
                        wheel.gadget1WidthOffset(player), wheel.gadget1HeightOffset(player),
                        wheel.gadget1TextureX(player), wheel.gadget1TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 2) {
                this.field_146292_n.add(this.weapon2 = new ButtonGuiIcon(1, field_146294_l / 2 - 83, field_146295_m / 2 - 128,
                        wheel.getWheelTexture(player), wheel.gadget2Width(player), wheel.gadget2Height(player),
                        wheel.gadget2WidthOffset(player), wheel.gadget2HeightOffset(player),
                        wheel.gadget2TextureX(player), wheel.gadget2TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 3) {
                this.field_146292_n.add(this.weapon3 = new ButtonGuiIcon(2, field_146294_l / 2 - 53, field_146295_m / 2 - 87,
                        wheel.getWheelTexture(player), wheel.gadget3Width(player), wheel.gadget3Height(player),
                        wheel.gadget3WidthOffset(player), wheel.gadget3HeightOffset(player),
                        wheel.gadget3TextureX(player), wheel.gadget3TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 4) {
                this.field_146292_n.add(this.weapon4 = new ButtonGuiIcon(3, field_146294_l / 2 - 65, field_146295_m / 2 - 42,
                        wheel.getWheelTexture(player), wheel.gadget4Width(player), wheel.gadget4Height(player),
                        wheel.gadget4WidthOffset(player), wheel.gadget4HeightOffset(player),
                        wheel.gadget4TextureX(player), wheel.gadget4TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 5) {
                this.field_146292_n.add(this.weapon5 = new ButtonGuiIcon(4, field_146294_l / 2 - 105, field_146295_m / 2 - 12,
                        wheel.getWheelTexture(player), wheel.gadget5Width(player), wheel.gadget5Height(player),
                        wheel.gadget5WidthOffset(player), wheel.gadget5HeightOffset(player),
                        wheel.gadget5TextureX(player), wheel.gadget5TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 6) {
                this.field_146292_n.add(this.weapon6 = new ButtonGuiIcon(5, field_146294_l / 2 - 152, field_146295_m / 2 - 12,
                        wheel.getWheelTexture(player), wheel.gadget6Width(player), wheel.gadget6Height(player),
                        wheel.gadget6WidthOffset(player), wheel.gadget6HeightOffset(player),
                        wheel.gadget6TextureX(player), wheel.gadget6TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 7) {
                this.field_146292_n.add(this.weapon7 = new ButtonGuiIcon(6, field_146294_l / 2 - 187, field_146295_m / 2 - 40,
                        wheel.getWheelTexture(player), wheel.gadget7Width(player), wheel.gadget7Height(player),
                        wheel.gadget7WidthOffset(player), wheel.gadget7HeightOffset(player),
                        wheel.gadget7TextureX(player), wheel.gadget7TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 8) {
                this.field_146292_n.add(this.weapon8 = new ButtonGuiIcon(7, field_146294_l / 2 - 197, field_146295_m / 2 - 87,
                        wheel.getWheelTexture(player), wheel.gadget8Width(player), wheel.gadget8Height(player),
                        wheel.gadget8WidthOffset(player), wheel.gadget8HeightOffset(player),
                        wheel.gadget8TextureX(player), wheel.gadget8TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 9) {
                this.field_146292_n.add(this.weapon9 = new ButtonGuiIcon(8, field_146294_l / 2 - 176, field_146295_m / 2 - 128,
                        wheel.getWheelTexture(player), wheel.gadget9Width(player), wheel.gadget9Height(player),
                        wheel.gadget9WidthOffset(player), wheel.gadget9HeightOffset(player),
                        wheel.gadget9TextureX(player), wheel.gadget9TextureY(player)));
            }
        }
        else if (LegacyHelper.isActive(player) &&
                LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel &&
                ((IWeaponWheel)LegacyHelper.getLegacyClass(player)).getWheelTexture(player) != null) {

            IWeaponWheel wheel = (IWeaponWheel)LegacyHelper.getLegacyClass(player);

            // Each slot here also needs its hasUnlocked check. A locked slot is skipped without
            // stopping the rest, so a size-3 wheel with slot 2 locked gets ids 0 and 2 and leaves
            // weapon2 null.
            if (wheel.wheelSize(player) >= 1 && wheel.hasUnlocked1(player)) {
                this.field_146292_n.add(this.weapon1 = new ButtonGuiIcon(0, field_146294_l / 2 - 131, field_146295_m / 2 - 148,
                        wheel.getWheelTexture(player), wheel.gadget1Width(player), wheel.gadget1Height(player),
                        wheel.gadget1WidthOffset(player), wheel.gadget1HeightOffset(player),
                        wheel.gadget1TextureX(player), wheel.gadget1TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 2 && wheel.hasUnlocked2(player)) {
                this.field_146292_n.add(this.weapon2 = new ButtonGuiIcon(1, field_146294_l / 2 - 83, field_146295_m / 2 - 128,
                        wheel.getWheelTexture(player), wheel.gadget2Width(player), wheel.gadget2Height(player),
                        wheel.gadget2WidthOffset(player), wheel.gadget2HeightOffset(player),
                        wheel.gadget2TextureX(player), wheel.gadget2TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 3 && wheel.hasUnlocked3(player)) {
                this.field_146292_n.add(this.weapon3 = new ButtonGuiIcon(2, field_146294_l / 2 - 53, field_146295_m / 2 - 87,
                        wheel.getWheelTexture(player), wheel.gadget3Width(player), wheel.gadget3Height(player),
                        wheel.gadget3WidthOffset(player), wheel.gadget3HeightOffset(player),
                        wheel.gadget3TextureX(player), wheel.gadget3TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 4 && wheel.hasUnlocked4(player)) {
                this.field_146292_n.add(this.weapon4 = new ButtonGuiIcon(3, field_146294_l / 2 - 65, field_146295_m / 2 - 42,
                        wheel.getWheelTexture(player), wheel.gadget4Width(player), wheel.gadget4Height(player),
                        wheel.gadget4WidthOffset(player), wheel.gadget4HeightOffset(player),
                        wheel.gadget4TextureX(player), wheel.gadget4TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 5 && wheel.hasUnlocked5(player)) {
                this.field_146292_n.add(this.weapon5 = new ButtonGuiIcon(4, field_146294_l / 2 - 105, field_146295_m / 2 - 12,
                        wheel.getWheelTexture(player), wheel.gadget5Width(player), wheel.gadget5Height(player),
                        wheel.gadget5WidthOffset(player), wheel.gadget5HeightOffset(player),
                        wheel.gadget5TextureX(player), wheel.gadget5TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 6 && wheel.hasUnlocked6(player)) {
                this.field_146292_n.add(this.weapon6 = new ButtonGuiIcon(5, field_146294_l / 2 - 152, field_146295_m / 2 - 12,
                        wheel.getWheelTexture(player), wheel.gadget6Width(player), wheel.gadget6Height(player),
                        wheel.gadget6WidthOffset(player), wheel.gadget6HeightOffset(player),
                        wheel.gadget6TextureX(player), wheel.gadget6TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 7 && wheel.hasUnlocked7(player)) {
                this.field_146292_n.add(this.weapon7 = new ButtonGuiIcon(6, field_146294_l / 2 - 187, field_146295_m / 2 - 40,
                        wheel.getWheelTexture(player), wheel.gadget7Width(player), wheel.gadget7Height(player),
                        wheel.gadget7WidthOffset(player), wheel.gadget7HeightOffset(player),
                        wheel.gadget7TextureX(player), wheel.gadget7TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 8 && wheel.hasUnlocked8(player)) {
                this.field_146292_n.add(this.weapon8 = new ButtonGuiIcon(7, field_146294_l / 2 - 197, field_146295_m / 2 - 87,
                        wheel.getWheelTexture(player), wheel.gadget8Width(player), wheel.gadget8Height(player),
                        wheel.gadget8WidthOffset(player), wheel.gadget8HeightOffset(player),
                        wheel.gadget8TextureX(player), wheel.gadget8TextureY(player)));
            }
            if (wheel.wheelSize(player) >= 9 && wheel.hasUnlocked9(player)) {
                this.field_146292_n.add(this.weapon9 = new ButtonGuiIcon(8, field_146294_l / 2 - 176, field_146295_m / 2 - 128,
                        wheel.getWheelTexture(player), wheel.gadget9Width(player), wheel.gadget9Height(player),
                        wheel.gadget9WidthOffset(player), wheel.gadget9HeightOffset(player),
                        wheel.gadget9TextureX(player), wheel.gadget9TextureY(player)));
            }
        }


    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        // Button id n stores gadget n + 1, so id 0 gives gadget 1 and id 8 gives 9. Each branch
        // then calls func_71053_j on the player. Ids outside 0 to 8 do nothing.
        if (button.field_146127_k == 0) {
            PlayerHelper.setWeaponWheelGadget(player, 1);
            player.func_71053_j();
        }
        else if (button.field_146127_k == 1) {
            PlayerHelper.setWeaponWheelGadget(player, 2);
            player.func_71053_j();
        }
        else if (button.field_146127_k == 2) {
            PlayerHelper.setWeaponWheelGadget(player, 3);
            player.func_71053_j();
        }
        else if (button.field_146127_k == 3) {
            PlayerHelper.setWeaponWheelGadget(player, 4);
            player.func_71053_j();
        }
        else if (button.field_146127_k == 4) {
            PlayerHelper.setWeaponWheelGadget(player, 5);
            player.func_71053_j();
        }
        else if (button.field_146127_k == 5) {
            PlayerHelper.setWeaponWheelGadget(player, 6);
            player.func_71053_j();
        }
        else if (button.field_146127_k == 6) {
            PlayerHelper.setWeaponWheelGadget(player, 7);
            player.func_71053_j();
        }
        else if (button.field_146127_k == 7) {
            PlayerHelper.setWeaponWheelGadget(player, 8);
            player.func_71053_j();
        }
        else if (button.field_146127_k == 8) {
            PlayerHelper.setWeaponWheelGadget(player, 9);
            player.func_71053_j();
        }
    }


    @Override
    protected void func_73869_a(char c, int key)
    {
        char cs = Character.toLowerCase(c);
        // A key equal to field_151445_Q's func_151463_i passes null to func_147108_a. Escape does
        // the same, and so does a G_KEY match, but only while the client player has a character.
        // All other keys reach the superclass.
        if (key == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) {
            this.field_146297_k.func_147108_a((GuiScreen)null);
        }
        else if (key == Keyboard.KEY_ESCAPE || (LegendsHelper.getCharacter(this.field_146297_k.field_71439_g) != null && key == KeyHandler.G_KEY.func_151463_i())) {
            this.field_146297_k.func_147108_a(null);
        }
        else
        {
            super.func_73869_a(c, key);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Only the background pass runs here. It already calls the superclass render, so that pass
        // is not repeated.
        this.drawWheelBackground(mouseX, mouseY, partialTicks);

    }

    /**
     * Left empty and does not call the superclass, so nothing runs on this hook for this screen.
     */
    @Override
    public void func_73876_c() {
    }

    protected void drawWheelForeground()
    {
        int x = (field_146294_l - this.xSize) / 2;
        int y = (field_146295_m - this.ySize) / 2;

    }

    protected void drawWheelBackground(int mouseX, int mouseY, float partialTicks)
    {
        // Centres the panel: a 640-wide screen gives x = (640 - 256) / 2 = 192. On screens
        // narrower than 256, x turns negative.
        int x = (field_146294_l - this.xSize) / 2;
        int y = (field_146295_m - this.ySize) / 2;

        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1F, 1F, 1F, 1F);

        // When field_146297_k is null the bind is skipped, and the panel uses whatever texture was
        // bound last.
        if(this.field_146297_k != null)
            field_146297_k.func_110434_K().func_110577_a(texture);
        // Reads the 256 by 256 region at u, v 0, 0 of weapon_wheel.png.
        func_73729_b(x, y, 0, 0, xSize, ySize);

        this.field_73735_i = 0.0F;
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        // The superclass render runs after the panel, so its output sits above the background.
        // Depth testing is switched back on only at the very end of this method.
        super.func_73863_a(mouseX,mouseY, partialTicks);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        drawWheelForeground();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public void drawOutlinedString(String s, int x, int y, int color){
        // Uses the same outline scheme as the disguise screen: four black copies one pixel off
        // each side, then the coloured copy drawn last so it stays on top.
        field_146289_q.func_78276_b(s, x + 1, y, 0);
        field_146289_q.func_78276_b(s, x - 1, y, 0);
        field_146289_q.func_78276_b(s, x, y + 1, 0);
        field_146289_q.func_78276_b(s, x, y - 1, 0);

        field_146289_q.func_78276_b(s, x, y, color);
    }



}
