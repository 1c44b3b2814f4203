/*
 * Client screen for a suit repair unit that shows the viewer's repair cost, token count and
 * per-piece armor durability beside a live model of the player, with one Repair button.
 * func_73863_a saves the mouse position each frame, and that position steers the model drawn in
 * func_146976_a, while func_146979_b draws the text. Pressing Repair closes the screen, then
 * checks armor, mech state, damage and tokens on the client and either sends a RepairSuitPacket or
 * prints a red chat message. The player and the button are static fields, replaced whenever a new
 * screen is constructed or initialised.
 */
package com.ralnonia.legends.client.gui.sru;

import com.ralnonia.legends.blocks.tileentities.TileEntitySRU;
import com.ralnonia.legends.client.gui.GuiButtonGalactic;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.RepairSuitPacket;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiSRU extends GuiContainer {

    private static final ResourceLocation mainTexture = new ResourceLocation("legends:textures/gui/sru/suitrepairsunit.png");
    private TileEntitySRU tile;
    /**
     * Static so the static drawPlayerModel can read it. It holds the player of the most recently
     * constructed screen.
     */
    public static EntityPlayer player;
    private float xSizeFloat, ySizeFloat;
    public static GuiButton repairButton;

    public GuiSRU(InventoryPlayer inventoryPlayer, TileEntitySRU tileentity) {
        super(new ContainerSRU(inventoryPlayer, tileentity));
        this.tile = tileentity;
        this.player = inventoryPlayer.field_70458_d;
        field_146999_f = 356;
        field_147000_g = 216;
    }

    public void func_73866_w_() {
        // The Repair button is added after super with id 0, the only id func_146284_a handles.
        super.func_73866_w_();
        this.repairButton = new GuiButtonGalactic(0, this.field_146294_l / 2 + 35, this.field_146295_m / 2 - 34, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Repair");
        this.field_146292_n.add(this.repairButton);
    }

    public FontRenderer getFontRenderer() {
        return this.field_146289_q;
    }

    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // The screen is closed before any check, so every outcome, including a chat error,
            // leaves it closed.
            player.func_71053_j();
            // Checks run in order and the first failure picks the message: no armor, in a mech,
            // not damaged, then fewer tokens than the repair cost. The packet is sent only when
            // all of them pass.
            if (SuitCheckerHelper.hasArmorOn(player)) {
                if (!SuitCheckerHelper.isInMech(player)) {
                    if (SuitCheckerHelper.isDamaged(player)) {
                        if (TokenManager.getTokens(player) >= SuitCheckerHelper.getRepairCost(player)) {
                            PacketsHandler.NETWORK.sendToServer(new RepairSuitPacket(player));
                        } else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Insufficent funds."));
                    } else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Suit is already repaired."));
                } else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Can't repair that here."));
            } else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Nothing to repair."));
        }
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        int transX = (field_146294_l - 228) / 2;
        int transY = (field_146295_m - 228) / 2;
        // Mouse position minus 30 and 40, kept for func_146976_a to aim the model.
        xSizeFloat = (float) mouseX - 30.0F;
        ySizeFloat = (float) mouseY - 40.0F;
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        if (player != null && tile != null) {
            // A custom name is shown as it is; otherwise the name is used as a translation key.
            String s = tile.hasCustomInventoryName() ? tile.getInventoryName() : I18n.func_135052_a(tile.getInventoryName(), new Object[0]);
            field_146289_q.func_78276_b(LegendsChatFormat.white + s, field_146999_f / 2 - field_146289_q.func_78256_a(s) / 2, 12, 4210752);
            // Every label's x is offset from the centered title's left edge, so all columns move
            // if the title's width changes.
            field_146289_q.func_78276_b("Information", field_146999_f / 2 - field_146289_q.func_78256_a(s) / 2 - 42, 32, -1);
            field_146289_q.func_78276_b("Durability", field_146999_f / 2 - field_146289_q.func_78256_a(s) / 2 + 120, 32, -1);

            String cost = "Cost: " + SuitCheckerHelper.getRepairCost(player);
            // The text is cut to fit 96 pixels less the width of "...", and "..." is appended only
            // when something was cut, so the result stays within 96 pixels. The durability lines
            // below use 108 instead.
            String costFormat = getFontRenderer().func_78269_a(cost, 96 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat)) costFormat = costFormat + "...";
            field_146289_q.func_78276_b(costFormat, field_146999_f / 2 - field_146289_q.func_78256_a(s) / 2 - 112, 173, -1);

            String tokens = "Tokens: " + TokenManager.getTokens(player);
            String tokensFormat = getFontRenderer().func_78269_a(tokens, 96 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(tokens) > getFontRenderer().func_78256_a(tokensFormat)) tokensFormat = tokensFormat + "...";
            field_146289_q.func_78276_b(tokensFormat, field_146999_f / 2 - field_146289_q.func_78256_a(s) / 2 - 12, 173, -1);

            String helmet = "Helmet: " + SuitCheckerHelper.getDurability(player, "helmet");
            String helmetFormat = getFontRenderer().func_78269_a(helmet, 108 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(helmet) > getFontRenderer().func_78256_a(helmetFormat)) helmetFormat = helmetFormat + "...";
            field_146289_q.func_78276_b(helmetFormat, field_146999_f / 2 - field_146289_q.func_78256_a(s) / 2 + 90, 50, -1);

            String chestplate = "Chestplate: " + SuitCheckerHelper.getDurability(player, "chestplate");
            String chestplateFormat = getFontRenderer().func_78269_a(chestplate, 108 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(chestplate) > getFontRenderer().func_78256_a(chestplateFormat)) chestplateFormat = chestplateFormat + "...";
            field_146289_q.func_78276_b(chestplateFormat, field_146999_f / 2 - field_146289_q.func_78256_a(s) / 2 + 90, 68, -1);

            String leggings = "Leggings: " + SuitCheckerHelper.getDurability(player, "leggings");
            String leggingsFormat = getFontRenderer().func_78269_a(leggings, 108 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(leggings) > getFontRenderer().func_78256_a(leggingsFormat)) leggingsFormat = leggingsFormat + "...";
            field_146289_q.func_78276_b(leggingsFormat, field_146999_f / 2 - field_146289_q.func_78256_a(s) / 2 + 90, 86, -1);

            String boots = "Boots: " + SuitCheckerHelper.getDurability(player, "boots");
            String bootsFormat = getFontRenderer().func_78269_a(boots, 108 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(boots) > getFontRenderer().func_78256_a(bootsFormat)) bootsFormat = bootsFormat + "...";
            field_146289_q.func_78276_b(bootsFormat, field_146999_f / 2 - field_146289_q.func_78256_a(s) / 2 + 90, 104, -1);
        }
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        int left = (field_146294_l - field_146999_f) / 2;
        int top = (field_146295_m - field_147000_g) / 2;
        drawTexturedRect(left, top, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
        // With xSizeFloat = mouseX - 30, the yaw input is left + 121 - mouseX and the pitch input
        // is top + 87 - mouseY. The model therefore faces straight ahead when the mouse is at
        // (left + 121, top + 87).
        drawPlayerModel(left + 122, top + 135, 30, (float) (left + 91) - xSizeFloat, (float) (top + 75 - 28) - ySizeFloat, this.field_146297_k.field_71439_g);
    }

    /**
     * Same quad drawing as in the spawn protector screen, but binding this screen's texture.
     */
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        float scaleU = 1.0F / (float) textureWidth;
        float scaleV = 1.0F / (float) textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(mainTexture);
        tessellator.func_78382_b();
        tessellator.func_78374_a((double) x, (double) (y + height), 0.0D, (double) ((float) u * scaleU), (double) ((float) (v + height) * scaleV));
        tessellator.func_78374_a((double) (x + width), (double) (y + height), 0.0D, (double) ((float) (u + width) * scaleU), (double) ((float) (v + height) * scaleV));
        tessellator.func_78374_a((double) (x + width), (double) y, 0.0D, (double) ((float) (u + width) * scaleU), (double) ((float) v * scaleV));
        tessellator.func_78374_a((double) x, (double) y, 0.0D, (double) ((float) u * scaleU), (double) ((float) v * scaleV));
        tessellator.func_78381_a();
    }

    /**
     * Draws livingBase at (x, y) on screen with widthScale as the pixel scale. heightScale and
     * depthScale are mouse offsets turned into yaw and pitch through atan(value / 40).
     */
    public static void drawPlayerModel(int x, int y, int widthScale, float heightScale, float depthScale, EntityLivingBase livingBase) {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, 50.0F);

        // Shrink larger players so they fit inside the preview area
        if (PlayerHelper.getSize(player) > 1) {
            // The size check reads the static player field, not livingBase. For size 2, the scale
            // 30 becomes 15 and the model moves by 15 - 30 = -15 on y.
            widthScale = (int) (widthScale / PlayerHelper.getSize(player));
            GL11.glTranslatef(0, widthScale - 30, 0);
        }
        // Scaling is applied after the 180 degree z rotation, so a point (x, y) ends at (scale *
        // x, -scale * y): x is kept and y is flipped.
        GL11.glScalef((float) (-widthScale), (float) widthScale, (float) widthScale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        // The five rotation fields are saved here and restored after rendering, so the real
        // entity's rotations are unchanged once the preview is drawn.
        float savedBodyYaw = livingBase.field_70761_aq;
        float savedYaw = livingBase.field_70177_z;
        float savedPitch = livingBase.field_70125_A;
        float savedPrevHeadYaw = livingBase.field_70758_at;
        float savedHeadYaw = livingBase.field_70759_as;
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // Example: heightScale -40 gives atan(-1) = -0.785, so body yaw is about -15.7 degrees
        // and, without a custom model, yaw and both head yaws are about -31.4 degrees.
        GL11.glRotatef(-(float) Math.atan((double) (depthScale / 40.0F)) * 20.0F, 1.0F, 0.0F, 0.0F);
        livingBase.field_70761_aq = (float) Math.atan((double) (heightScale / 40.0F)) * 20.0F;
        // With a custom model the yaw keeps its current value, and the two head yaw fields below
        // copy that value.
        if (!PlayerHelper.hasCustomModel(player)) livingBase.field_70177_z = (float) Math.atan(heightScale / 40.0F) * 40.0F;
        livingBase.field_70125_A = -(float) Math.atan((double) (depthScale / 40.0F)) * 20.0F;
        livingBase.field_70759_as = livingBase.field_70177_z;
        livingBase.field_70758_at = livingBase.field_70177_z;
        GL11.glTranslatef(0.0F, livingBase.field_70129_M, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        RenderManager.field_78727_a.func_147940_a(livingBase, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        livingBase.field_70761_aq = savedBodyYaw;
        livingBase.field_70177_z = savedYaw;
        livingBase.field_70125_A = savedPitch;
        livingBase.field_70758_at = savedPrevHeadYaw;
        livingBase.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        // After the pop, GL_RESCALE_NORMAL is turned off and GL_TEXTURE_2D is disabled between the
        // two OpenGlHelper.func_77473_a calls.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }

}
