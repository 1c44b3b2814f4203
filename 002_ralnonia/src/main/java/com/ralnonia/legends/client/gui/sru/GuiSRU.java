/*
 * Draws the suit repair screen on the client: a background texture, a model of the local player
 * turned toward the cursor, and text with the repair cost, the player's tokens and the durability
 * of four armor pieces. Each frame drawScreen stores a shifted mouse position, which the
 * background pass feeds into drawPlayerModel. The Repair button closes the screen, checks armor,
 * damage and tokens on the client, and then either sends a RepairSuitPacket to the server or posts
 * a red chat message. The static player field is shared with drawPlayerModel.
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
     * This field is static and set by every constructor call; drawPlayerModel reads it for its
     * size and model checks, even though it also takes an entity.
     */
    public static EntityPlayer player;
    /**
     * Holds the mouse position shifted by (-30, -40); drawScreen writes it and the background pass
     * reads it.
     */
    private float xSizeFloat;
    private float ySizeFloat;
    public static GuiButton repairButton;

    public GuiSRU(InventoryPlayer inventoryPlayer, TileEntitySRU tileentity) {
        super(new ContainerSRU(inventoryPlayer, tileentity));
        this.tile = tileentity;
        this.player = inventoryPlayer.field_70458_d;
        // The GUI size is 356 by 216. drawTexturedRect also uses it as the texture size, so the
        // whole image maps onto the panel.
        this.field_146999_f = 356;
        this.field_147000_g = 216;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The button sits 35 right of and 34 above the screen centre, so it follows the window
        // size; each initialisation replaces the static field.
        this.repairButton = new GuiButtonGalactic(0, this.field_146294_l / 2 + 35, this.field_146295_m / 2 - 34, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Repair");
        this.field_146292_n.add(repairButton);
    }

    public FontRenderer getFontRenderer() {
        return this.field_146289_q;
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // The screen closes before any check, so every outcome ends with the GUI gone and at
            // most a chat message.
            this.player.func_71053_j();
            if (SuitCheckerHelper.hasArmorOn(this.player)) {
                if (SuitCheckerHelper.isDamaged(this.player)) {
                    // This test runs on the client with the client's own values. The packet goes
                    // out only when armor is worn, damaged and affordable.
                    if (TokenManager.getTokens(this.player) >= SuitCheckerHelper.getRepairCost(this.player)) {
                        PacketsHandler.NETWORK.sendToServer(new RepairSuitPacket(this.player));
                    } else {
                        this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Insufficent funds."));
                    }
                } else {
                    this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Suit is already repaired."));
                }
            } else {
                this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Nothing to repair."));
            }
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The parent draws both layers first, so this frame's model turns toward the mouse
        // position stored on the previous frame.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;
        // For example, a mouse at (130, 90) stores (100, 50).
        this.xSizeFloat = (float)mouseX - 30.0f;
        this.ySizeFloat = (float)mouseY - 40.0f;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        if (this.player != null) {
            // A custom name is shown as is; otherwise the name is looked up as a translation key.
            String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
            // Every later x position is an offset from the title's left edge, xSize / 2 minus half
            // the title width. A 100-pixel title starts at 178 - 50 = 128.
            this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 12, 4210752);
            this.field_146289_q.func_78276_b("Information", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 42, 32, -1);
            this.field_146289_q.func_78276_b("Durability", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 120, 32, -1);
            String cost = "Cost: " + SuitCheckerHelper.getRepairCost(this.player);
            // The text is trimmed to 96 pixels minus the width of the ellipsis, and the ellipsis
            // is added only if something was cut, so the line fits in 96 pixels. The durability
            // lines use 108.
            String costFormat = this.getFontRenderer().func_78269_a(cost, 96 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) {
                costFormat += "...";
            }
            // Cost and tokens share row 173, with tokens starting 100 pixels to the right of cost.
            this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 112, 173, -1);
            String tokens = "Tokens: " + TokenManager.getTokens(this.player);
            String tokensFormat = this.getFontRenderer().func_78269_a(tokens, 96 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(tokens) > this.getFontRenderer().func_78256_a(tokensFormat)) {
                tokensFormat += "...";
            }
            this.field_146289_q.func_78276_b(tokensFormat, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 12, 173, -1);
            // Each armor line asks for durability by a slot name and sits 18 pixels below the one
            // before, from y 50 to 104.
            String helmet = "Helmet: " + SuitCheckerHelper.getDurability(this.player, "helmet");
            String helmetFormat = this.getFontRenderer().func_78269_a(helmet, 108 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(helmet) > this.getFontRenderer().func_78256_a(helmetFormat)) {
                helmetFormat += "...";
            }
            this.field_146289_q.func_78276_b(helmetFormat, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 90, 50, -1);
            String chestplate = "Chestplate: " + SuitCheckerHelper.getDurability(this.player, "chestplate");
            String chestplateFormat = this.getFontRenderer().func_78269_a(chestplate, 108 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(chestplate) > this.getFontRenderer().func_78256_a(chestplateFormat)) {
                chestplateFormat += "...";
            }
            this.field_146289_q.func_78276_b(chestplateFormat, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 90, 68, -1);
            String leggings = "Leggings: " + SuitCheckerHelper.getDurability(this.player, "leggings");
            String leggingsFormat = this.getFontRenderer().func_78269_a(leggings, 108 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(leggings) > this.getFontRenderer().func_78256_a(leggingsFormat)) {
                leggingsFormat += "...";
            }
            this.field_146289_q.func_78276_b(leggingsFormat, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 90, 86, -1);
            String boots = "Boots: " + SuitCheckerHelper.getDurability(this.player, "boots");
            String bootsFormat = this.getFontRenderer().func_78269_a(boots, 108 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(boots) > this.getFontRenderer().func_78256_a(bootsFormat)) {
                bootsFormat += "...";
            }
            this.field_146289_q.func_78276_b(bootsFormat, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 90, 104, -1);
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // These are the top-left corner of the centred panel; on a 456-wide screen, k = (456 -
        // 356) / 2 = 50.
        int k = (this.field_146294_l - this.field_146999_f) / 2;
        int l = (this.field_146295_m - this.field_147000_g) / 2;
        this.drawTexturedRect(k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
        // The model is drawn at scale 30 at (k + 122, l + 135). Its turn inputs are cursor
        // distances: horizontally k + 91 - (mouseX - 30) = k + 121 - mouseX, so a cursor 40 pixels
        // left of that point gives 40.
        drawPlayerModel(k + 122, l + 135, 30, (float)(k + 91) - this.xSizeFloat, (float)(l + 75 - 28) - this.ySizeFloat, this.field_146297_k.field_71439_g);
    }

    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        // Texture coordinates are pixel positions divided by the texture size, so u from 0 to 356
        // on a 356-wide texture spans 0 to 1.
        float uScale = 1.0f / (float)textureWidth;
        float vScale = 1.0f / (float)textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(mainTexture);
        tessellator.func_78382_b();
        // The vertices go bottom-left, bottom-right, top-right, top-left, each paired with the
        // matching texture corner.
        tessellator.func_78374_a((double)x, (double)(y + height), 0.0, (double)((float)u * uScale), (double)((float)(v + height) * vScale));
        tessellator.func_78374_a((double)(x + width), (double)(y + height), 0.0, (double)((float)(u + width) * uScale), (double)((float)(v + height) * vScale));
        tessellator.func_78374_a((double)(x + width), (double)y, 0.0, (double)((float)(u + width) * uScale), (double)((float)v * vScale));
        tessellator.func_78374_a((double)x, (double)y, 0.0, (double)((float)u * uScale), (double)((float)v * vScale));
        tessellator.func_78381_a();
    }

    /**
     * Renders the entity at (x, y) in the GUI. widthScale is the pixel scale, and heightScale and
     * depthScale are the horizontal and vertical cursor distances that set its turn and tilt. The
     * entity's body, head and view angles are saved, overwritten for the draw and restored
     * afterwards, so the in-world player keeps its real facing.
     */
    public static void drawPlayerModel(int x, int y, int widthScale, float heightScale, float depthScale, EntityLivingBase entity) {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, 50.0f);
        // For a size above 1, the scale is divided by the size and the model is shifted; size 2
        // turns 30 into 15 and moves the model by 15 - 30 = -15 pixels.
        if (PlayerHelper.getSize(player) > 1.0f) {
            widthScale = (int)((float)widthScale / PlayerHelper.getSize(player));
            GL11.glTranslatef(0.0f, (float)(widthScale - 30), 0.0f);
        }
        // The negative x scale mirrors the model, and the 180-degree z rotation then flips it
        // upright for screen space, where y grows downward.
        GL11.glScalef((float)(-widthScale), (float)widthScale, (float)widthScale);
        GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
        float savedBodyYaw = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;
        // Lighting is set up while the view is turned 135 degrees, which fixes the light direction
        // relative to that turn; the turn is then undone.
        GL11.glRotatef(135.0f, 0.0f, 1.0f, 0.0f);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-((float)Math.atan(depthScale / 40.0f)) * 20.0f, 1.0f, 0.0f, 0.0f);
        // Each angle is atan(distance / 40) times a factor. A distance of 40 gives atan(1) ≈
        // 0.785, so about 15.7 degrees of body yaw and 31.4 of yaw.
        entity.field_70761_aq = (float)Math.atan(heightScale / 40.0f) * 20.0f;
        if (!PlayerHelper.hasCustomModel(player)) {
            // With a custom model the saved yaw stays, and the head angles below copy whatever yaw
            // is then set.
            entity.field_70177_z = (float)Math.atan(heightScale / 40.0f) * 40.0f;
        }
        entity.field_70125_A = -((float)Math.atan(depthScale / 40.0f)) * 20.0f;
        entity.field_70759_as = entity.field_70177_z;
        entity.field_70758_at = entity.field_70177_z;
        GL11.glTranslatef(0.0f, entity.field_70129_M, 0.0f);
        // Setting the renderer's view yaw to 180 makes the model render with this fixed view angle
        // instead of the camera's.
        RenderManager.field_78727_a.field_78735_i = 180.0f;
        RenderManager.field_78727_a.func_147940_a(entity, 0.0, 0.0, 0.0, 0.0f, 1.0f);
        entity.field_70761_aq = savedBodyYaw;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevHeadYaw;
        entity.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        // The cleanup order matters. Lighting and normal rescaling go off first, then texturing is
        // disabled on the lightmap unit before the default unit is made active again, so later GUI
        // drawing is not lit or lightmapped.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
