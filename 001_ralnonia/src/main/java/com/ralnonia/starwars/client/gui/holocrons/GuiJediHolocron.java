/*
 * Client-side container screen for a Jedi holocron tile. It lists every Jedi legacy, stores the
 * chosen one directly in the tile's legacy field, and shows either that legacy's description or a
 * filtered list of its powers; a commit button assigns the chosen legacy as the player's class
 * when the checks pass. The tile's legacy is shared state: the constructor, initialization,
 * selection, commit and drawing all read it, and classPowers must be rebuilt from it whenever it
 * changes. Each frame, func_73863_a stores mouse offsets that the background pass uses to turn the
 * player preview toward the cursor.
 */
package com.ralnonia.starwars.client.gui.holocrons;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.quests.QuestHelper;
import com.ralnonia.starwars.blocks.tile.TileEntityJediHolocron;
import com.ralnonia.starwars.quests.StarWarsQuestRegistry;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiJediHolocron extends GuiContainer {
    /**
     * Bound again on every drawTexturedRect call, so that method always draws from this image.
     */
    private static final ResourceLocation mainTexture = new ResourceLocation("starwars", "textures/gui/holocrons/jedi/holocron_main.png");
    private TileEntityJediHolocron tile;
    /**
     * Static, so it is shared across instances and overwritten by each constructor; the static
     * drawPlayerModel reads it for the size and custom-model checks, separately from the entity it
     * is given.
     */
    public static EntityPlayer player;
    /**
     * Stored as mouse position minus (30, 40) each frame and turned into the preview model's yaw
     * and pitch inputs during background drawing.
     */
    private float xSizeFloat, ySizeFloat;
    /**
     * Indices passed to selectLegacy and legacySelected refer to positions in this copy.
     */
    private List<LegendsLegacy> legacies;
    private GuiJediLegacies legacyList;
    /**
     * Powers of the current legacy, excluding nulls and the customizable, classAbility and
     * classLearned types; selectPower and powerSelected index into it.
     */
    private LinkedList<LegacyPower> classPowers = new LinkedList();
    private GuiJediHolocronPowersList powersList;
    private LegacyPower selectedPower = null;
    public static GuiOptionButton commitButton, aboutButton, viewButton;
    private GuiJediHolocronDescriptionList descriptionList;
    /**
     * False shows the description list, true shows the powers list; the About and View buttons
     * switch it.
     */
    private boolean view = false;

    public GuiJediHolocron(InventoryPlayer inventoryPlayer, TileEntityJediHolocron tileentity) {
        super(new ContainerJediHolocron(inventoryPlayer, tileentity));
        this.tile = tileentity;
        this.player = inventoryPlayer.field_70458_d;
        // Both sizes become 356, and the widget positions and background quad below are derived
        // from these values.
        this.field_146999_f = 256 + 100;
        this.field_147000_g = 256 + 100;
        this.legacies = new ArrayList(LegacyManager.getAllJediLegacies());
        this.classPowers.clear();

        // Each power's type depends on the player, so the same legacy can yield different lists
        // for different players.
        if (tileentity.legacy != null && !tileentity.legacy.getPowers().isEmpty()) {
            for (LegacyPower power : tileentity.legacy.getPowers()) {
                if (power != null && power.getType(this.player) != PowerType.customizable && power.getType(this.player) != PowerType.classAbility && power.getType(this.player) != PowerType.classLearned)
                    this.classPowers.add(power);
            }
        }

    }

    /**
     * Clears the power selection and the view flag, then rebuilds the widgets; the powers list
     * exists only when a legacy is already set, but the description list is always built, even for
     * a null legacy.
     */
    public void func_73866_w_() {
        super.func_73866_w_();
        this.selectedPower = null;
        this.view = false;

        int listWidth = 0;
        for (LegendsLegacy legacy : legacies) listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(LegendsHelper.formatLegacy(legacy)) + 10);
        listWidth = Math.min(listWidth, 150);

        // With the 356 panel size, the first two position arguments come to 188 and 38.
        this.legacyList = new GuiJediLegacies(this, legacies, field_146999_f / 2 + 10, this.field_147000_g - 318, 105);

        if (this.tile.legacy != null) {
            this.powersList = new GuiJediHolocronPowersList(this, this.classPowers, this.field_146999_f / 2 - 84, this.field_147000_g - 82, 177, this.tile.legacy, this.player);
        }

        this.descriptionList = new GuiJediHolocronDescriptionList(this, this.player, this.tile.legacy, this.field_146999_f - 199, this.field_147000_g - 60, 174);

        // Buttons are placed around the screen centre, not the panel origin; ids 0, 1 and 2 match
        // the cases in func_146284_a.
        field_146292_n.add(commitButton = new GuiOptionButton(0, this.field_146294_l / 2 - 110, this.field_146295_m / 2 - 27, 45, 20, "Commit"));
        field_146292_n.add(aboutButton = new GuiOptionButton(1, this.field_146294_l / 2 + 40, this.field_146295_m / 2 + 3, 70, 20, "About"));
        field_146292_n.add(viewButton = new GuiOptionButton(2, this.field_146294_l / 2 + 40, this.field_146295_m / 2 + 27, 70, 20, "View"));
    }

    public FontRenderer getFontRenderer() {
        return this.field_146289_q;
    }

    /**
     * An out-of-range index sets the tile's legacy to null and leaves classPowers empty; the old
     * list widgets are then kept but not drawn, because drawing checks the legacy first.
     */
    public void selectLegacy(int index) {
        this.classPowers.clear();
        LegendsLegacy prevLegacy = this.tile.legacy;
        if (index >= 0 && index < this.legacies.size()) this.tile.legacy = this.legacies.get(index); else this.tile.legacy = null;

        if (this.tile.legacy != null) {
            if (this.tile.legacy != null && !this.tile.legacy.getPowers().isEmpty()) {
                for (LegacyPower power : this.tile.legacy.getPowers()) {
                    if (power != null && power.getType(this.player) != PowerType.customizable && power.getType(this.player) != PowerType.classAbility && power.getType(this.player) != PowerType.classLearned)
                        this.classPowers.add(power);
                }
            }

            // New widgets are built around the refreshed classPowers and the new legacy.
            this.powersList = new GuiJediHolocronPowersList(this, this.classPowers, this.field_146999_f / 2 - 84, this.field_147000_g - 82, 177, this.tile.legacy, this.player);

            this.descriptionList = new GuiJediHolocronDescriptionList(this, this.player, this.tile.legacy, this.field_146999_f - 199, this.field_147000_g - 60, 174);
        }
    }

    /**
     * Compares by identity; an out-of-range index throws from get rather than returning false.
     */
    public boolean legacySelected(int index) {
        return this.legacies.get(index) == this.tile.legacy;
    }

    /**
     * Any index outside classPowers clears the selection to null.
     */
    public void selectPower(int index) {
        LegacyPower prevPower = this.selectedPower;
        if (index >= 0 && index < this.classPowers.size()) this.selectedPower = this.classPowers.get(index);
        else this.selectedPower = null;
    }

    /**
     * Identity comparison; the index must be valid for classPowers.
     */
    public boolean powerSelected(int index) {
        return this.classPowers.get(index) == this.selectedPower;
    }

    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                if (this.tile.legacy != null) {
                    // Commit only works for a player with no legacy class yet; otherwise an error
                    // tells them to reset.
                    if (LegacyHelper.getLegacyClass(this.player) == null) {
                        // Passes if the Jedi initiation quest is complete or the player's
                        // field_75098_d capability flag is set.
                        if (QuestHelper.hasCompletedQuest(this.player, StarWarsQuestRegistry.jediInitiation.getName()) || this.player.field_71075_bZ.field_75098_d) {
                            LegacyHelper.setClass(this.tile.legacy, this.player);
                        } else {
                            LegacyHelper.sendErrorMessage(this.player, "You must enlist in the Jedi Order first.");
                            LegacyHelper.sendMessage(this.player, LegendsChatFormat.red + "See Master Khub-ari at the Jedi Temple to enlist.");
                        }
                    } else {
                        LegacyHelper.sendErrorMessage(this.player, "You are already apart of a legacy. Reset to change.");
                    }
                } else {
                    LegacyHelper.sendErrorMessage(this.player, "No legacy selected.");
                }
                break;
            case 1:
                // Case 1 shows the description and case 2 shows the powers list; neither changes
                // the selection.
                this.view = false;
                break;
            case 2:
                this.view = true;
                break;
        }
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;
        // For example, a mouse at (130, 140) stores 100 and 100.
        this.xSizeFloat = mouseX - 30.0F;
        this.ySizeFloat = mouseY - 40.0F;
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        // Foreground text; with width 356 the label starts at x = 178 - 66 = 112.
        this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Legacies ", this.field_146999_f / 2 - 57 - 9, 186, -1);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Centres the 356-square panel on screen; the texture and model are then offset from this
        // origin.
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;

        // Texture size equals the drawn size, so the UVs cover exactly 0 to 1 of the image.
        drawTexturedRect(guiLeft + 56, guiTop + 52, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

        // The model is drawn at guiLeft + 90. The yaw input reduces to guiLeft + 89 - mouseX and
        // the pitch input to guiTop + 95 - mouseY, so the model faces straight ahead when the
        // cursor is at that point.
        drawPlayerModel(guiLeft + 59 + 31, guiTop + 75 + 53, 21, guiLeft + 59 - this.xSizeFloat, guiTop + 75 - 20 - this.ySizeFloat, this.field_146297_k.field_71439_g);

        this.legacyList.drawScreen(mouseX, mouseY, partialTicks);

        // Nothing beyond the legacy list is drawn until a legacy is chosen; view mode falls back
        // to the description if no powers list exists.
        if (this.tile.legacy != null) {
            if (this.view && this.powersList != null) this.powersList.drawScreen(mouseX, mouseY, partialTicks);
            else this.descriptionList.drawScreen(mouseX, mouseY, partialTicks);
        }

    }

    /**
     * UV equals pixel times 1/texture size, e.g. u = 0 and width 356 on a 356 texture span 0 to 1;
     * vertices run bottom-left, bottom-right, top-right, top-left.
     */
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        float uScale = 1.0F / textureWidth;
        float vScale = 1.0F / textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        // Resets the colour so an earlier GL colour does not tint the texture.
        GL11.glColor4f(1, 1, 1, 1);
        this.field_146297_k.func_110434_K().func_110577_a(mainTexture);
        tessellator.func_78382_b();
        tessellator.func_78374_a(x, (y + height), 0, u * uScale, ((v + height) * vScale));
        tessellator.func_78374_a((x + width), (y + height), 0, ((u + width) * uScale), ((v + height) * vScale));
        tessellator.func_78374_a((x + width), y, 0, (u + width) * uScale, v * vScale);
        tessellator.func_78374_a(x, y, 0, u * uScale, v * vScale);
        tessellator.func_78381_a();
    }

    /**
     * Four black copies offset by one pixel form the outline; the coloured string is drawn last so
     * it sits on top.
     */
    public void drawOutlinedString(String s, int x, int y, int color) {
        this.field_146289_q.func_78276_b(s, x + 1, y, 0);
        this.field_146289_q.func_78276_b(s, x - 1, y, 0);
        this.field_146289_q.func_78276_b(s, x, y + 1, 0);
        this.field_146289_q.func_78276_b(s, x, y - 1, 0);
        this.field_146289_q.func_78276_b(s, x, y, color);
    }

    /**
     * widthScale is used as a uniform scale, heightScale drives yaw and depthScale drives pitch.
     * The entity's rotation fields are overwritten only for this render and restored afterwards.
     */
    public static void drawPlayerModel(int x, int y, int widthScale, float heightScale, float depthScale, EntityLivingBase entity) {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, 50.0F);
        // Larger players are shrunk to fit, e.g. size 3 turns 21 into 7 and shifts the model by 7
        // - 30 = -23 before scaling.
        if (PlayerHelper.getSize(player) > 1) {
            widthScale /= PlayerHelper.getSize(player);
            GL11.glTranslatef(0.0F, (float) widthScale - 30, 0.0F);
        }
        // The negative X scale mirrors the model, and the 180-degree Z turn stands it upright in
        // screen space.
        GL11.glScalef((float) (-widthScale), (float) widthScale, (float) widthScale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        float savedRenderYawOffset = entity.field_70761_aq;
        float savedRotationYaw = entity.field_70177_z;
        float savedRotationPitch = entity.field_70125_A;
        float savedPrevRotationYawHead = entity.field_70758_at;
        float savedRotationYawHead = entity.field_70759_as;
        // Lighting is set up while the matrix is turned 135 degrees, then the turn is undone, so
        // only the lights are angled.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // atan(value / 40) keeps every angle bounded: pitch and body turn stay within about 31.4
        // degrees, and yaw within about 62.8. For example, an input of 40 gives 15.7 degrees for
        // the body and 31.4 for the yaw.
        GL11.glRotatef(-((float) Math.atan((double) (depthScale / 40.0F))) * 20.0F, 1.0F, 0.0F, 0.0F);
        entity.field_70761_aq = (float) Math.atan((double) (heightScale / 40.0F)) * 20.0F;
        // Players with a custom model keep their own yaw, and the head follows whichever yaw
        // results.
        if (!PlayerHelper.hasCustomModel(player)) entity.field_70177_z = (float) Math.atan((double) (heightScale / 40.0F)) * 40.0F;
        entity.field_70125_A = -((float) Math.atan((double) (depthScale / 40.0F))) * 20.0F;
        entity.field_70759_as = entity.field_70177_z;
        entity.field_70758_at = entity.field_70177_z;
        GL11.glTranslatef(0.0F, entity.field_70129_M, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        // Restores the saved values so the live entity's orientation is unaffected by the preview.
        entity.field_70761_aq = savedRenderYawOffset;
        entity.field_70177_z = savedRotationYaw;
        entity.field_70125_A = savedRotationPitch;
        entity.field_70758_at = savedPrevRotationYawHead;
        entity.field_70759_as = savedRotationYawHead;
        GL11.glPopMatrix();
        // Resets the GL state the render left behind: it disables lighting and normal rescaling,
        // then disables 2D texturing on the other texture unit and switches back so later draws
        // use the original unit.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
