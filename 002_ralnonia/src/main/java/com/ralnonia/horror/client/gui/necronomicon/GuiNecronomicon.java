/*
 * Full-screen book GUI that shows one registered page at a time as a left and a right half. The
 * constructor takes the shared page list from Necronomicon and sets the static index. Init adds
 * the two arrow buttons and sets their visibility, and each click moves the index within bounds
 * and refreshes that visibility. Each frame draws both page backgrounds, hands the current page to
 * the drawer that matches its PageType, then prints the pair of page numbers. drawPlayerModel
 * renders a stand entity wearing the character's armour, or one of the shared static models for
 * the Hulk-type characters.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.models.characters.ModelRedHulk;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.Hulk;
import com.ralnonia.superheroes.characters.RedHulk;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiNecronomicon extends GuiScreen {

    /**
     * Kept only so drawScreenCharacterPage can ask the character page for its role type.
     */
    private EntityPlayer player;
    static final ResourceLocation textureLeft = new ResourceLocation("horror:textures/gui/necronomicon/page_left.png");
    static final ResourceLocation textureRight = new ResourceLocation("horror:textures/gui/necronomicon/page_right.png");
    /**
     * Drawn over the right half only on the table-of-contents page, at the same place and texture
     * offset as textureRight.
     */
    static final ResourceLocation textureIcon = new ResourceLocation("horror:textures/gui/necronomicon/page_icon.png");

    /**
     * Compared against the clicked button's field_146127_k in func_146284_a; these are the first
     * arguments given to each ButtonGuiChangePage.
     */
    private static final int BUTTON_NEXT = 0;
    private static final int BUTTON_PREV = 1;

    /**
     * Last mouse position, written each frame in func_73863_a and read by drawScreenCharacterPage.
     */
    private float xSize_lo;
    private float ySize_lo;

    /**
     * Static, so every instance shares it; each constructor call overwrites it with its book
     * argument.
     */
    private static int pageIndex = 0;
    private ButtonGuiChangePage nextPage;
    private ButtonGuiChangePage prevPage;
    /**
     * Set to Necronomicon.getAllPages(), the registry's own list, so this and the list the button
     * code queries are the same object.
     */
    private static List<PageHorror> pages;

    private static int lastTagPosition = 0;
    private static int lastTagPosition2 = 0;
    /**
     * Passed as the colour argument to every text draw on every page type.
     */
    public int mainTextColor = 0;

    /**
     * Single shared model instances, reused for every render of the matching character in
     * drawPlayerModel.
     */
    public static ModelHulk modelHulk = new ModelHulk();
    public static ModelHulkRagnarok modelHulkRagnarok = new ModelHulkRagnarok();
    public static ModelRedHulk modelRedHulk = new ModelRedHulk();
    public static ModelAbomination modelAbomination = new ModelAbomination();


    /**
     * book is a zero-based index into the page list and must lie in 0..size-1, because drawing
     * calls pages.get(pageIndex) directly.
     */
    public GuiNecronomicon(int book, EntityPlayer player)
    {
        pages = Necronomicon.getAllPages();
        pageIndex = book;
        this.player = player;
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        List<GuiButton> buttons = this.field_146292_n;
        // Centres a 192-wide span, and ButtonGuiChangePage then adds 120 to x and 65 to y; on a
        // 480-wide screen bookXBegin is 144, so next lands at x 379 and previous at x 74, both at
        // y 221.
        int bookXBegin = (this.field_146294_l - 192) / 2;
        buttons.add(this.nextPage = new ButtonGuiChangePage(BUTTON_NEXT, bookXBegin + 115, 156, false));
        buttons.add(this.prevPage = new ButtonGuiChangePage(BUTTON_PREV, bookXBegin - 190, 156, true));
        // Must follow the creation of both buttons, because updateButtonState dereferences
        // nextPage and prevPage; it also hides whichever arrow can't be used on the opening page.
        this.updateButtonState();
    }

    protected void func_146284_a(GuiButton button)
    {
        PageHorror page = pages.get(pageIndex);

        switch (button.field_146127_k)
        {
            // Previous moves only when the index is above 0 and next only when it is below size-1,
            // so the index stays inside the page list; an unknown id falls through and only
            // refreshes visibility.
            case BUTTON_PREV:
                if (pageIndex >= 1)
                {
                    --pageIndex;
                }
                break;
            case BUTTON_NEXT:
                if (pageIndex < Necronomicon.getAllPages().size() - 1)
                {
                    ++pageIndex;
                }
                break;
        }
        this.updateButtonState();
    }

    private void updateButtonState()
    {
        // Next shows unless this is the last page, and previous unless this is the first; with the
        // twelve pages mainRegistry registers, index 0 hides previous and index 11 hides next.
        if (pageIndex < Necronomicon.getAllPages().size() - 1)
        {
            nextPage.field_146125_m = true;
        } else {
            nextPage.field_146125_m = false;
        }
        if (pageIndex >= 1)
        {
            prevPage.field_146125_m = true;
        } else {
            prevPage.field_146125_m = false;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // A 480-wide screen gives leftSide 51 and rightSide 239; the halves sit 188 pixels apart,
        // give or take one from integer division, so their 200-wide textures overlap.
        int leftSide = (field_146294_l - 360) / 2 - 9;
        int rightSide = (field_146294_l + 16) / 2 - 9;
        this.xSize_lo = (float)mouseX;
        this.ySize_lo = (float)mouseY;
        PageHorror pageBook = pages.get(pageIndex);

        this.field_146297_k.field_71446_o.func_110577_a(textureLeft);
        this.func_73729_b(leftSide, 1, 0, 0, 200, 250); //X Y POSITION --- X Y TEXTURE -- X Y TEXTURE SIZE

        this.field_146297_k.field_71446_o.func_110577_a(textureRight);
        this.func_73729_b(rightSide, 1, 11, 0, 200, 250);

        // The casts rely on each page's type matching its class: a POWERS page must be a
        // PageHorrorPowers and a CHARACTER page a PageHorrorCharacter, or a ClassCastException
        // follows. Any other type gets only the backgrounds and page numbers.
        if(pageBook.getType() == PageType.TOC)
        {
            this.drawScreenTOC(mouseX, mouseY, partialTicks, (PageHorror)pageBook, leftSide, rightSide);
        } else if (pageBook.getType() == PageType.POWERS)
        {
            this.drawScreenPowers(mouseX, mouseY, partialTicks, (PageHorrorPowers)pageBook, leftSide, rightSide);
        } else if (pageBook.getType() == PageType.CHARACTER)
        {
            this.drawScreenCharacterPage(mouseX, mouseY, partialTicks, (PageHorrorCharacter)pageBook, leftSide, rightSide);
        }

        // Called after the page content, so whatever the superclass draws lands on top of it.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Each registry entry spans two printed pages: entry n shows 2n+1 on the left and 2n+2 on
        // the right, so entry 1 reads 3 and 4.
        field_146289_q.func_78276_b(String.valueOf(pageBook.getPageNumber() + 1 + pageBook.getPageNumber()), leftSide + 95, 218, mainTextColor);
        field_146289_q.func_78276_b(String.valueOf(pageBook.getPageNumber() + 2 + pageBook.getPageNumber()), rightSide + 88, 218, mainTextColor);
    }

    public void drawScreenTOC(int mouseX, int mouseY, float partialTicks, PageHorror page, int leftSide, int rightSide)
    {
        // Overlays the icon on the right half with the same placement and texture offset as that
        // half's background.
        this.field_146297_k.field_71446_o.func_110577_a(textureIcon);
        this.func_73729_b(rightSide, 1, 11, 0, 200, 250);

        field_146289_q.func_78276_b(LegendsChatFormat.bold + LegendsChatFormat.underline +  "TABLE OF CONTENTS", leftSide + 40, 20, mainTextColor);
        field_146289_q.func_78279_b("- Soul Essence", leftSide + 40, 35, 447, mainTextColor);
        // These printed numbers equal the left-hand 2n+1 of the entries mainRegistry registers at
        // positions 1, 2 and 3 (the essence page, the powers page and the first dossier), so they
        // must change if registration order does.
        field_146289_q.func_78279_b("3", leftSide + 170, 35, 447, mainTextColor);
        field_146289_q.func_78279_b("- Powers/Abilities", leftSide + 40, 45, 447, mainTextColor);
        field_146289_q.func_78279_b("5", leftSide + 170, 45, 447, mainTextColor);


        field_146289_q.func_78279_b("- Dossiers", leftSide + 40, 55, 447, mainTextColor);
        field_146289_q.func_78279_b("7", leftSide + 170, 55, 447, mainTextColor);

    }
    public void drawScreenPowers(int mouseX, int mouseY, float partialTicks, PageHorrorPowers page, int leftSide, int rightSide)
    {

        // Body lines are drawn at half scale after a translate given in scaled units, so each
        // screen coordinate is half of (translate + drawn coordinate). On a 480-wide screen width
        // is 125, and the left-column lines land near x 75, beside the header at x 76.
        int width = (field_146294_l - 230) / 2;
        int lineHeight = 10;

        field_146289_q.func_78279_b(page.generateHeader(), leftSide + 25, 20, 447, mainTextColor);
        for (int j = 0; j < page.generateText().size(); j++){
            // Pushing and popping around each line keeps the half scale from compounding across
            // iterations.
            GL11.glPushMatrix();
            GL11.glScalef(0.5f, 0.5f, 0f);
            GL11.glTranslated(width + 125, 20 , 0.0);
            // Screen y is (20 + 42 + 10j) / 2 = 31 + 5j, so lines start 11 pixels below the header
            // at y 20 and step 5 pixels apart.
            field_146289_q.func_78279_b(page.generateText().get(j).toString(), leftSide - 150,  12 + (j * lineHeight) + 30, 447, mainTextColor);
        GL11.glPopMatrix();
        }

        field_146289_q.func_78279_b(page.generateHeader2(), leftSide + 25, 120, 447, mainTextColor);
        for (int j = 0; j < page.generateText2().size(); j++){
        GL11.glPushMatrix();
        GL11.glScalef(0.5f, 0.5f, 0f);
        GL11.glTranslated(width + 125, 20 , 0.0);
        // Same formula with 230 in place of 30: y = 131 + 5j, under the second header at y 120.
        field_146289_q.func_78279_b(page.generateText2().get(j).toString(), leftSide - 150,  12 + (j * lineHeight) + 230, 447, mainTextColor);
        GL11.glPopMatrix();
        }

        field_146289_q.func_78279_b(page.generateHeader3(), rightSide + 15, 20, 447, mainTextColor);
        for (int j = 0; j < page.generateText3().size(); j++){
            GL11.glPushMatrix();
            GL11.glScalef(0.5f, 0.5f, 0f);
            GL11.glTranslated(width + 125, 20 , 0.0);
            // On a 480-wide screen this lands near x 253, beside the right header at rightSide +
            // 15 = 254, and y follows the first block's 31 + 5j.
            field_146289_q.func_78279_b(page.generateText3().get(j).toString(), rightSide + 18,  12 + (j * lineHeight) + 30, 447, mainTextColor);
            GL11.glPopMatrix();
        }

        field_146289_q.func_78279_b(page.generateHeader4(), rightSide + 15, 120, 447, mainTextColor);
        for (int j = 0; j < page.generateText4().size(); j++){
            GL11.glPushMatrix();
            GL11.glScalef(0.5f, 0.5f, 0f);
            GL11.glTranslated(width + 125, 20 , 0.0);
            // Second right-hand block, again at y 131 + 5j.
            field_146289_q.func_78279_b(page.generateText4().get(j).toString(), rightSide + 18,  12 + (j * lineHeight) + 230, 447, mainTextColor);
            GL11.glPopMatrix();
        }
    }
    public void drawScreenCharacterPage(int mouseX, int mouseY, float partialTicks, PageHorrorCharacter page, int leftSide, int rightSide)
    {
        field_146289_q.func_78276_b("Name: " + page.getDisplayName(), leftSide + 23, 20, mainTextColor);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // height is fixed at 50, so the model is anchored at (width + 25, 160); a 480-wide screen
        // puts it at x 150.
        int width = (field_146294_l - 230) / 2;
        int height = 70 - 20;
        // ISize characters scale each axis as 30 plus four times the matching component of
        // getIconSize(), so components of 1 give 34 where other characters get a flat 30;
        // drawPlayerModel then doubles these again.
        if (page.getCharacter() instanceof ISize)
        {
            drawPlayerModel(width + 25, height + 110, 30f + (float) ((ISize) page.getCharacter()).getIconSize().field_72450_a * 4f, 30f + (float) ((ISize) page.getCharacter()).getIconSize().field_72448_b * 4f, 30f + (float) ((ISize) page.getCharacter()).getIconSize().field_72449_c * 4f, width + 51 - this.xSize_lo, height + 75 - 50 - this.ySize_lo, new EntitySteveStand(field_146297_k.field_71441_e), page);
        } else
        {
            drawPlayerModel(width + 25, height + 110, 30f, 30f, 30f, width + 51 - this.xSize_lo, height + 75 - 50 - this.ySize_lo, new EntitySteveStand(field_146297_k.field_71441_e), page);
        }
        field_146289_q.func_78279_b("Title: " + page.getTitle(), leftSide + 23, 172, 160, mainTextColor);
        field_146289_q.func_78279_b("Defense: " + page.getDefense(page.getCharacter()), leftSide + 23, 183, 160, mainTextColor);
        field_146289_q.func_78279_b("Tier: " + String.valueOf(page.getTier()), leftSide + 23, 195, 160, mainTextColor);

        // Only the five listed roles print, with the first letter upper-cased (a role "abc" shows
        // as "Abc"); any other value leaves the Role line out. Every branch draws the same way.
        if (page.getRoleType(player).equals(LegendsRoleType.class_Tank))
        {
            field_146289_q.func_78276_b("Role: " + page.getRoleType(player).substring(0,1).toUpperCase() + page.getRoleType(player).substring(1), leftSide + 23, 206, mainTextColor);
        } else if (page.getRoleType(player).equals(LegendsRoleType.class_Controller)) {
            field_146289_q.func_78276_b("Role: " + page.getRoleType(player).substring(0,1).toUpperCase() + page.getRoleType(player).substring(1), leftSide + 23, 206, mainTextColor);
        } else if (page.getRoleType(player).equals(LegendsRoleType.class_Healer)) {
            field_146289_q.func_78276_b("Role: " + page.getRoleType(player).substring(0,1).toUpperCase() + page.getRoleType(player).substring(1), leftSide + 23, 206, mainTextColor);
        } else if (page.getRoleType(player).equals(LegendsRoleType.class_Juggernaut)) {
            field_146289_q.func_78276_b("Role: " + page.getRoleType(player).substring(0,1).toUpperCase() + page.getRoleType(player).substring(1), leftSide + 23, 206, mainTextColor);
        } else if (page.getRoleType(player).equals(LegendsRoleType.class_Marauder)) {
            field_146289_q.func_78276_b("Role: " + page.getRoleType(player).substring(0,1).toUpperCase() + page.getRoleType(player).substring(1), leftSide + 23, 206, mainTextColor);
        }
        int lineHeight = 10;
        // Power tags follow the same half-scale pattern with a translate of 5, giving y = (5 + 25
        // + 10j) / 2 = 15 + 5j on the right half.
        for (int j = 0; j < page.generatePowersTag().size(); j++){

            GL11.glPushMatrix();
            GL11.glScalef(0.5f, 0.5f, 0f);
            GL11.glTranslated(width + 125, 5 , 0.0);
            field_146289_q.func_78279_b(page.generatePowersTag().get(j).toString(), rightSide + 15,  12 + (j * lineHeight) + 13, 447, mainTextColor);
            GL11.glPopMatrix();
        }
    }
    public boolean func_73868_f()
    {
        return false;
    }

    //Character Model Screen
    public static void drawPlayerModel(int x, int y, float frontview, float sideviewLeft, float sideviewRight, float mouseX, float mouseY, EntitySteveStand player, PageHorrorCharacter page){
        // The matrix is translated to (x, y + 1, 50), scaled by twice the three size arguments
        // with x negated so the model is mirrored, then turned 180° about z. Because spin is 270,
        // the following turn about y is 90 + 270 = 360°, a full turn, so changing spin is what
        // rotates the model.
        float spin = 270f;
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 1, 50F);
        GL11.glScalef((float) -frontview * 2F, (float) sideviewLeft * 2F, (float) sideviewRight * 2F);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90.0F + spin, 0.0F, 1.0F, 0.0F);
        // These five rotation values are saved here and written back after rendering, so drawing
        // leaves the stand's rotations as they were.
        float renderYawOffset = player.field_70761_aq;
        float rotationYaw = player.field_70177_z;
        float rotationPitch = player.field_70125_A;
        float prevRotationYawHead = player.field_70758_at;
        float rotationYawHead = player.field_70759_as;
        // With the paired ±135° turns, only the call between them sees the extra rotation; the
        // model itself is drawn without it.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        // Armour goes into slots 4 to 1 before the Hulk check below, which runs on this same stand
        // entity.
        player.func_70062_b(4, new ItemStack(page.getCharacter().getHelmet()));
        player.func_70062_b(3, new ItemStack(page.getCharacter().getChestplate()));
        player.func_70062_b(2, new ItemStack(page.getCharacter().getLeggings()));
        player.func_70062_b(1, new ItemStack(page.getCharacter().getBoots()));
        // Hulk-type characters skip the entity renderer and draw a shared static model directly,
        // each with its own 180° flip about x and a -1.4 shift on y inside its own push/pop. Every
        // other character goes through RenderManager with the equipped armour.
        if (page.getCharacter() instanceof Hulk)
        {
            if (SuitCheckerHelper.isWearingHulkRagnarok(player))
            {
                GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, -1.4F, 0.0F);
                modelHulkRagnarok.field_78091_s = false;
                modelHulkRagnarok.func_78088_a(player, 0.0F,0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, -1.4F, 0.0F);
                modelHulk.field_78091_s = false;
                modelHulk.func_78088_a(player, 0.0F,0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
            }
            } else if (page.getCharacter() instanceof RedHulk)
        {
            GL11.glPushMatrix();
            RenderHelper.func_74518_a();
            GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.0F, -1.4F, 0.0F);
            modelRedHulk.field_78091_s = false;
            modelRedHulk.func_78088_a(player, 0.0F,0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        } else if (page.getCharacter() instanceof Abomination)
        {
            GL11.glPushMatrix();
            RenderHelper.func_74518_a();
            GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.0F, -1.4F, 0.0F);
            modelAbomination.field_78091_s = false;
            modelAbomination.func_78088_a(player, 0.0F,0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }
        else {
            RenderManager.field_78727_a.func_147940_a(player, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        }
        player.field_70761_aq = renderYawOffset;
        player.field_70177_z = rotationYaw;
        player.field_70125_A = rotationPitch;
        player.field_70758_at = prevRotationYawHead;
        player.field_70759_as = rotationYawHead;
        GL11.glPopMatrix();
        // The teardown runs whichever branch rendered: it pops the matrix opened at the top, turns
        // off GL_RESCALE_NORMAL, and disables GL_TEXTURE_2D between the two OpenGlHelper calls.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }

}
