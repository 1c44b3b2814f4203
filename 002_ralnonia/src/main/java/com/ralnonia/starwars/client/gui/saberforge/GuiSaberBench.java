/*
 * Draws the saber bench screen, where the player picks emitter, switch, body and pommel parts from
 * four scrollable lists and sees a live model of the crafted lightsaber. The constructor copies
 * and sorts the lightsaber list by name, and func_73866_w_ builds the rotation slider, the zoom
 * buttons and the four part lists, all positioned from the screen's size. The lists call back into
 * the select and selected methods with indices into that sorted list; a selection is stored on the
 * tile entity and, when it changes, sent to the server as a packet. Each frame func_73863_a paints
 * the tiled backdrop, and func_146976_a draws the panels, labels, the model of the item in the
 * container's craftResult and the four lists. The slider, zoom buttons, zoom amount, blade length
 * and rotation tag are static, so they are shared by every instance, and func_73866_w_ must run
 * before any drawing because func_146976_a dereferences the slider and the lists it creates.
 */
package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetSelectedLightsaberBodyPacket;
import com.ralnonia.legends.packets.SetSelectedLightsaberEmitterPacket;
import com.ralnonia.legends.packets.SetSelectedLightsaberPommelPacket;
import com.ralnonia.legends.packets.SetSelectedLightsaberSwitchPacket;
import com.ralnonia.starwars.client.gui.GuiButtonSWZoomIn;
import com.ralnonia.starwars.client.gui.GuiButtonSWZoomOut;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;
import com.ralnonia.starwars.items.weapons.ItemDoubleLightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.items.weapons.ItemLightsaber;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsLightsaberManager;
import com.ralnonia.starwars.management.StarWarsRenderHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiSaberBench extends GuiContainer {

    /**
     * The first three textures are the 256 by 256 panels drawn by drawGuiBackgroundLayer, and
     * background is the image drawBackground tiles across the whole screen.
     */
    private ResourceLocation texture      = new ResourceLocation("starwars", "textures/gui/saberforge/saberforge.png");
    private ResourceLocation texture2     = new ResourceLocation("starwars", "textures/gui/saberforge/hilt.png");
    private ResourceLocation texture3     = new ResourceLocation("starwars", "textures/gui/saberforge/staff.png");
    private ResourceLocation background   = new ResourceLocation("starwars", "textures/gui/blackscreen.png");
    private TileEntityLightsaberBench tile;
    private EntityPlayer player;
    /**
     * Static, so func_146976_a reads the slider of the most recently initialised screen when it
     * converts sliderValue into a spin angle.
     */
    public static GuiSliderSWRotation  viewportSlider;

    public static GuiButtonSWZoomIn zoomInButton;
    public static GuiButtonSWZoomOut zoomOutButton;

    /**
     * Each list is given this screen and the same sorted lightsabers list, so the index it passes
     * to a select or selected method lines up with that list's order.
     */
    private GuiHiltEmitterList emitterList;
    private GuiHiltSwitchList  switchList;
    private GuiHiltBodyList    bodyList;
    private GuiHiltPommelList  pommelList;

    /**
     * Sorted copy of the manager's lightsabers; it is the index space for every select and
     * selected method below.
     */
    private List<Lightsaber> lightsabers;

    /**
     * Static, so MaxRotation outlives the screen: func_146284_a writes the slider value here and
     * the next func_73866_w_ reads it back into the new slider.
     */
    public static NBTTagCompound maxRotationTag = new NBTTagCompound();
    public static NBTTagCompound bladeLengthTag = new NBTTagCompound();
    public static NBTTagCompound bladeLengthResetTag = new NBTTagCompound();

    /**
     * Reset to 18 in func_73866_w_ and stepped by 3 in func_146284_a; from 18 zooming in reaches
     * 21, 24, 27, 30, 33 and stops, and zooming out reaches 15, 12, 9, 6 and stops, because 6
     * fails the greater-than-7 check.
     */
    public static float zoomAmount = 15f;
    /**
     * Static blade length in model units, rewritten every frame from slot 8 after it has been
     * used, so each frame shows the value computed in the frame before.
     */
    public static int length = 50;

    /**
     * Builds the container for the bench at x, y, z, sets field_146999_f to 371 and field_147000_g
     * to 245, which func_73866_w_ uses for centring and list placement, and prepares the sorted
     * list.
     */
    public GuiSaberBench(InventoryPlayer invPlayer, World world, int x, int y, int z, TileEntityLightsaberBench tileentity) {
        super(new ContainerSaberBench(invPlayer, world, x, y, z, tileentity));
        this.player = invPlayer.field_70458_d;
        this.tile = tileentity;
        this.field_146999_f = 371;
        this.field_147000_g = 245;

        // Copying into a new ArrayList lets the sort below reorder this screen's list without
        // touching the manager's list.
        this.lightsabers = new ArrayList<Lightsaber>(StarWarsLightsaberManager.getLightsabers());

        // Orders by String.compareTo on getName, which is case-sensitive, so every uppercase
        // initial sorts before every lowercase one.
        Collections.sort(lightsabers, new Comparator<Lightsaber>() {
            @Override
            public int compare(final Lightsaber lightsaber1, final Lightsaber lightsaber2) {
                return lightsaber1.getName().compareTo(lightsaber2.getName());
            }
        });
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Assigns this screen's container to field_71070_bA of field_71439_g on the Minecraft
        // instance.
        this.field_146297_k.field_71439_g.field_71070_bA = this.field_147002_h;
        // Centres the 371 by 245 area; with field_146294_l at 427, for example, field_147003_i
        // becomes (427 - 371) / 2 = 28.
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
        // Each opening of the screen starts at zoom 18, whatever zoom an earlier screen left
        // behind.
        this.zoomAmount = 18f;

        int listWidth = 0;
        for (Lightsaber lightsaber : this.lightsabers) {
            listWidth = Math.max(listWidth, this.getFontRenderer().func_78256_a(LightsaberHelper.formatName(lightsaber)) + 10);
        }
        listWidth = Math.min(listWidth, 150);

        // Slider id 0 is the id func_146284_a handles to store the rotation.
        this.viewportSlider = new GuiSliderSWRotation(0, this.field_146294_l / 2 - 53, this.field_146295_m / 2 - 101, "Rotation", 1f, 1f, 360f, 106, 10, true);
        this.field_146292_n.add(viewportSlider);
        // Restores the rotation saved by case 0 of func_146284_a, so the model keeps its angle
        // across reopenings.
        this.viewportSlider.sliderValue = maxRotationTag.func_74760_g("MaxRotation");
        // Ids 2 and 3 are the zoom-in and zoom-out cases in func_146284_a.
        this.field_146292_n.add(this.zoomInButton = new GuiButtonSWZoomIn(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 79, new ResourceLocation("starwars:textures/gui/widgets.png")));
        this.field_146292_n.add(this.zoomOutButton = new GuiButtonSWZoomOut(3, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 69, new ResourceLocation("starwars:textures/gui/widgets.png")));


        // With field_146999_f at 371, half is 185, so the emitter, switch, body and pommel lists
        // get x values 451, 401, 351 and 301, which places them 50 apart from right to left.
        this.emitterList = new GuiHiltEmitterList(this, lightsabers, this.field_146999_f / 2 + 334 + 3 - 71, this.field_147000_g - 100, 25);
        this.switchList = new GuiHiltSwitchList(this, lightsabers, this.field_146999_f / 2 + 284 + 3 - 71, this.field_147000_g - 100, 25);
        this.bodyList = new GuiHiltBodyList(this, lightsabers, this.field_146999_f / 2 + 234 + 3 - 71, this.field_147000_g - 100, 25);
        this.pommelList = new GuiHiltPommelList(this, lightsabers, this.field_146999_f / 2 + 184 + 3 - 71, this.field_147000_g - 100, 25);
    }

    public FontRenderer getFontRenderer() {
        return this.field_146289_q;
    }

    /**
     * Any index outside the list, such as -1, clears the emitter. A packet with the player, the
     * tile coordinates and the new emitter, which may be null, is sent only when the reference
     * changed and field_72995_K of the tile's world is true, so reselecting the same part sends
     * nothing.
     */
    public void selectLightsaberEmitter(int index) {
        Lightsaber prevLightsaber = this.tile.lightsaberEmitter;

        if (index >= 0 && index < this.lightsabers.size())
            this.tile.lightsaberEmitter = this.lightsabers.get(index);
        else
            this.tile.lightsaberEmitter = null;

        if (prevLightsaber != this.tile.lightsaberEmitter && this.tile.func_145831_w().field_72995_K)
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLightsaberEmitterPacket(this.player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.lightsaberEmitter));
    }

    /**
     * Compares by reference with the tile's emitter; the index must lie inside lightsabers or
     * List.get throws IndexOutOfBoundsException.
     */
    public boolean lightsaberEmitterSelected(int index) {
        return this.lightsabers.get(index) == this.tile.lightsaberEmitter;
    }

    /**
     * Same rule as selectLightsaberEmitter, applied to the switch slot and its packet.
     */
    public void selectLightsaberSwitch(int index) {
        Lightsaber prevLightsaber = this.tile.lightsaberSwitch;

        if (index >= 0 && index < this.lightsabers.size())
            this.tile.lightsaberSwitch = this.lightsabers.get(index);
        else
            this.tile.lightsaberSwitch = null;

        if (prevLightsaber != this.tile.lightsaberSwitch && this.tile.func_145831_w().field_72995_K)
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLightsaberSwitchPacket(this.player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.lightsaberSwitch));
    }

    public boolean lightsaberSwitchSelected(int index) {
        return this.lightsabers.get(index) == this.tile.lightsaberSwitch;
    }

    /**
     * Same rule as selectLightsaberEmitter, applied to the body slot and its packet.
     */
    public void selectLightsaberBody(int index) {
        Lightsaber prevLightsaber = this.tile.lightsaberBody;

        if (index >= 0 && index < this.lightsabers.size())
            this.tile.lightsaberBody = this.lightsabers.get(index);
        else
            this.tile.lightsaberBody = null;

        if (prevLightsaber != this.tile.lightsaberBody && this.tile.func_145831_w().field_72995_K)
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLightsaberBodyPacket(this.player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.lightsaberBody));
    }

    public boolean lightsaberBodySelected(int index) {
        return this.lightsabers.get(index) == this.tile.lightsaberBody;
    }

    /**
     * Same rule as selectLightsaberEmitter, applied to the pommel slot and its packet.
     */
    public void selectLightsaberPommel(int index) {
        Lightsaber prevLightsaber = this.tile.lightsaberPommel;

        if (index >= 0 && index < this.lightsabers.size())
            this.tile.lightsaberPommel = this.lightsabers.get(index);
        else
            this.tile.lightsaberPommel = null;

        if (prevLightsaber != this.tile.lightsaberPommel && this.tile.func_145831_w().field_72995_K)
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLightsaberPommelPacket(this.player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.lightsaberPommel));
    }

    public boolean lightsaberPommelSelected(int index) {
        return this.lightsabers.get(index) == this.tile.lightsaberPommel;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The backdrop goes first so that everything super draws afterwards, including the
        // background layer and the lists, lands on top of it.
        drawBackground();
        super.func_73863_a(mouseX, mouseY, partialTicks);

        int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
    }

    /**
     * Draws the three 256 by 256 panels, anchored at -214, -115 and +114 from field_146294_l / 2,
     * followed by two headings; each push and pop keeps the colour and transform of one block out
     * of the next.
     */
    protected void drawGuiBackgroundLayer() {

        int x = this.field_146294_l / 2 - 115;
        int y = this.field_146295_m / 2 - 123;
        GL11.glPushMatrix();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(this.texture);
        func_73729_b(x, y, 0, 0, 256, 256);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        x = this.field_146294_l / 2 - 214;
        y = this.field_146295_m / 2 - 123;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(this.texture2);
        func_73729_b(x, y, 0, 0, 256, 256);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        x = this.field_146294_l / 2 + 114;
        y = this.field_146295_m / 2 - 123;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(this.texture3);
        func_73729_b(x, y, 0, 0, 256, 256);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        // The 0.5 scale applies to both the translation and the text position, so the heading
        // lands at half their sum; the zero z scale flattens depth.
        GL11.glScalef(0.5F, 0.5F, 0.0F);
        GL11.glTranslated(this.field_146294_l / 2 - 367f + 71f, this.field_146295_m / 2 + 35, 0.0D);
        func_73731_b(this.field_146289_q, "Hilt Design", this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 0.0F);
        GL11.glTranslated(this.field_146294_l / 2 + 286f + 71f, this.field_146295_m / 2 + 35, 0.0D);
        func_73731_b(this.field_146289_q, "Saberstaff", this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
        GL11.glPopMatrix();
    }

    /**
     * Covers the whole area from 0,0 to field_146294_l by field_146295_m with one textured quad
     * whose texture coordinates grow by 1 per 200 pixels. With a width of 400, u runs from 0 to 2,
     * and v runs from 1 to field_146295_m / 200 + 1.
     */
    public void drawBackground() {
        Tessellator tessellator = Tessellator.field_78398_a;

        this.field_146297_k.func_110434_K().func_110577_a(this.background);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float textureScale = 200.0F;
        tessellator.func_78382_b();
        tessellator.func_78378_d(-1);
        tessellator.func_78374_a(0.0, (double) this.field_146295_m, 0.0D, 0.0D, (double) ((float) this.field_146295_m / textureScale + 1f));
        tessellator.func_78374_a((double) this.field_146294_l, (double) this.field_146295_m, 0.0D, (double) ((float) this.field_146294_l / textureScale), (double) ((float) this.field_146295_m / textureScale + 1f));
        tessellator.func_78374_a((double) this.field_146294_l, 0.0D, 0.0D, (double) ((float) this.field_146294_l / textureScale), 1.0D);
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 1.0D);
        tessellator.func_78381_a();
    }

    protected void func_146979_b(int mouseX, int mouseY) {}

    /**
     * Draws panels and property labels, then a model of the item in slot 0 of craftResult, then
     * the four part names and finally the four lists, so the lists sit on top.
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        drawGuiBackgroundLayer();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(this.texture);

        int startX = (this.field_146294_l - this.field_146999_f) / 2;
        int startY = (this.field_146295_m - this.field_147000_g) / 2;

        ItemStack itemStack = ((ContainerSaberBench)this.field_147002_h).craftResult.func_70301_a(0);

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 0.0F);
        GL11.glTranslated(this.field_146294_l / 2 + (125 + 71), this.field_146295_m / 2 + 35, 0.0D);
        func_73731_b(this.field_146289_q, "Properties", this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 0.0F);
        GL11.glTranslated(this.field_146294_l / 2 + (125 + 71), this.field_146295_m / 2 + 30, 0.0D);
        func_73731_b(this.field_146289_q, "Pointed:", this.field_147003_i + 110, this.field_147009_r - 72 - this.field_146289_q.field_78288_b, -1);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 0.0F);
        GL11.glTranslated(this.field_146294_l / 2 + (125 + 71), this.field_146295_m / 2 + 30, 0.0D);
        func_73731_b(this.field_146289_q, "Shoto:", this.field_147003_i + 110, this.field_147009_r - 39 - this.field_146289_q.field_78288_b, -1);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 0.0F);
        GL11.glTranslated(this.field_146294_l / 2 + (125 + 71), this.field_146295_m / 2 + 79, 0.0D);
        func_73731_b(this.field_146289_q, "Dual-Phase:", this.field_147003_i + 110, this.field_147009_r - 48 - this.field_146289_q.field_78288_b, -1);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 0.0F);
        GL11.glTranslated(this.field_146294_l / 2 + (125 + 71), this.field_146295_m / 2 + 79, 0.0D);
        func_73731_b(this.field_146289_q, "Waterproof:", this.field_147003_i + 110, this.field_147009_r - 12 - this.field_146289_q.field_78288_b, -1);
        func_73731_b(this.field_146289_q, "Casing:", this.field_147003_i + 110, this.field_147009_r - 2 - this.field_146289_q.field_78288_b, -1);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 0.0F);
        GL11.glTranslated(this.field_146294_l / 2 + (125 + 71), this.field_146295_m / 2 + 79, 0.0D);
        func_73731_b(this.field_146289_q, "Secondary:", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
        func_73731_b(this.field_146289_q, "Crystal:", this.field_147003_i + 110, this.field_147009_r + 34 - this.field_146289_q.field_78288_b, -1);
        GL11.glPopMatrix();

        // Only a single-blade lightsaber with a tag compound gets the model and a numeric length;
        // an empty slot, an untagged stack or an ItemDoubleLightsaber falls to the else branch,
        // which prints a bare "Blade Length:".
        if (itemStack != null && itemStack.func_77942_o() && itemStack.func_77973_b() instanceof ItemLightsaber && !(itemStack.func_77973_b() instanceof ItemDoubleLightsaber)) {
            // With length 50 this reads 50 * 2 - 9 = 91cm; with length 65 it reads 121cm.
            int displayLength = length * 2 - 9;
            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.0F);
            GL11.glTranslated(this.field_146294_l / 2 + (-101 + 71), this.field_146295_m / 2 + 94, 0.0D);
            func_73731_b(this.field_146289_q, "Blade Length: " + displayLength + "cm", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
            GL11.glPopMatrix();

            // Changes go to a copy, so setting active and the blade lengths alters only what is
            // drawn, never the stack in the result slot.
            itemStack = itemStack.func_77946_l();
            itemStack.func_77978_p().func_74757_a("active", true);
            NBTTagCompound tagCompound = itemStack.func_77978_p();
            NBTTagCompound lightsaberTag = tagCompound.func_74775_l("Lightsaber");

            // Lengths up to 51 pass through unchanged, and longer ones are halved above 25: length
            // 65 gives 25 + 65 / 2 = 25 + 32 = 57 in integer arithmetic.
            int lengthFormula = length > 51 ? 25 + (length / 2) : length;

            // Slot 8 sets the length for the next frame as 55 plus 5 per unit of func_77960_j on
            // the stack there; a value of 2 gives 65, and an empty slot resets the length to 50.
            if (this.field_147002_h.func_75139_a(8).func_75216_d())
                length = 55 + (this.field_147002_h.func_75139_a(8).func_75211_c().func_77960_j() * 5);
            else
                length = 50;

            lightsaberTag.func_74768_a("BladeLength", lengthFormula);
            lightsaberTag.func_74768_a("BladeLengthMin", lengthFormula);
            itemStack.func_77978_p().func_74768_a("CurrentBladeLength", lengthFormula);

            // Maps the slider to degrees offset by -90, so a sliderValue of 0.5 gives 180 - 90 =
            // 90.
            float spin = viewportSlider.sliderValue * 360F - 90F;

            // Model Start
            short lightmapX = 240;
            short lightmapY = 240;
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, ((float) lightmapX / 1.0F), ((float) lightmapY / 1.0F));
            GL11.glEnable(GL11.GL_COLOR_MATERIAL);

            GL11.glPushMatrix();
            // Clips the model to a 104 by 70 box; endGlScissor is called before the matching
            // glPopMatrix below, in reverse order of the setup.
            LegendsRenderHelper.startGlScissor(this.field_147003_i + 63 + 71, this.field_147009_r + 36, 104, 70);
            GL11.glColor4f(1F, 1F, 1F, 1F);
            GL11.glTranslatef(startX + 147 + 71, startY + 69, 50F);
            // Adds a tilt of at most 2.5 degrees that varies with spin through sin(spin / 45).
            GL11.glRotatef((float) Math.sin(spin / 45f) * 2.5F, 0F, 1F, 0F);
            GL11.glRotatef(-90F, 0F, 0F, 1F);
            GL11.glRotatef(-90F + spin, 0F, 1F, 0F);
            RenderHelper.func_74520_c();
            // The total hilt height is the sum of the four part heights. With heights 4, 6, 10 and
            // 4 the total is 24, body plus pommel is 14, and translateY is -(14 - 12) * 0.0625 =
            // -0.125, which shifts the hilt so its midpoint sits at the origin.
            float height = LightsaberHelper.getPart(itemStack, LightsaberPartType.EMITTER).getEmitter().height + LightsaberHelper.getPart(itemStack, LightsaberPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(itemStack, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(itemStack, LightsaberPartType.POMMEL).getPommel().height;
            float translateY = -((LightsaberHelper.getPart(itemStack, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(itemStack, LightsaberPartType.POMMEL).getPommel().height) - (height / 2.0F)) * 0.0625F;
            float scale = zoomAmount;
            GL11.glScalef(-scale, scale, scale);
            // Below zoom 21 there is no extra shift, from 21 up to 27 the model shifts by
            // translateY, and from 27 upward an extra 0.1 is added for each 3 steps of zoom, up to
            // 0.3 at 33 and above.
            if (zoomAmount >= 21f && zoomAmount < 24f) {
                GL11.glTranslatef(0F, translateY - 0f, 0F);
            } else if (zoomAmount >= 24f && zoomAmount < 27f) {
                GL11.glTranslatef(0F, translateY - 0f, 0F);
            } else if (zoomAmount >= 27f && zoomAmount < 30f) {
                GL11.glTranslatef(0F, translateY + 0.1f, 0F);
            } else if (zoomAmount >= 30f && zoomAmount < 33f) {
                GL11.glTranslatef(0F, translateY + 0.2f, 0F);
            } else if (zoomAmount >= 33f){
                GL11.glTranslatef(0F, translateY + 0.3f, 0F);
            }

            // Render the Hilt
            GL11.glPushMatrix();
            // The hilt is drawn at 0.45 of the zoomed scale and lowered an extra 0.1 below the
            // centring offset.
            scale = 0.45F;
            GL11.glScalef(scale, scale, scale);
            GL11.glTranslatef(0F, translateY - 0.1F, 0F);

            StarWarsRenderHelper.renderLightsaberHilt(itemStack);

            GL11.glPopMatrix();

            // Render the Blade
            GL11.glPushMatrix();
            scale = 0.45F;
            GL11.glScalef(scale, scale, scale);
            GL11.glTranslatef(0F, translateY, 0F);

            // Undoes the 0.45 scale so the blade scale of 2.295 applies directly on top of the
            // zoom; a shoto blade gets a y scale of 2.295 / 3 + 0.2 = 0.965.
            GL11.glScalef(1F / scale, 1F / scale, 1F / scale);
            scale = 2.295F;

            GL11.glScalef(scale, LightsaberHelper.isShoto(itemStack) ? scale / 3F + 0.2F : scale, scale);
            // Pushes the blade along y by the rendered height in sixteenths, using a factor of 0.3
            // for a shoto and 0.14 otherwise.
            GL11.glTranslatef(0F, -LightsaberHelper.getRenderedLightsaberHeight(itemStack) * 0.0625F * (LightsaberHelper.isShoto(itemStack) ? 0.3F : 0.14F), 0f);

             // With a blade_lens focusing crystal the blade is turned 180 degrees around y and
             // nudged 0.01 along x before it is drawn.
             if (CrystalHelper.hasFocusingCrystal(itemStack, "blade_lens")) {
                 GL11.glRotatef(180F, 0f, 1f, 0f);
                 GL11.glTranslatef(-0.01f, 0f, 0f);
             }

            StarWarsRenderHelper.renderLightsaberBlade(itemStack);

            GL11.glPopMatrix();

            LegendsRenderHelper.endGlScissor();
            GL11.glPopMatrix();

            RenderHelper.func_74518_a();
        } else {
            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.0F);
            GL11.glTranslated(this.field_146294_l / 2 + (-101 + 71), this.field_146295_m / 2 + 94, 0.0D);
            func_73731_b(this.field_146289_q, "Blade Length:", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
            GL11.glPopMatrix();
        }

        // Each part name is drawn in 0.5 scale, with y offsets of 135, 145, 155 and 165 for
        // emitter, switch, body and pommel, so on screen the rows sit 5 pixels apart; a part that
        // is not set still shows its bare label.
        Lightsaber lightsaberEmitter = this.tile.lightsaberEmitter;

        if (lightsaberEmitter != null) {
            int matPosY = 24;
            int amountPosY = 24;

            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.0F);
            GL11.glTranslated(this.field_146294_l / 2 + (-127 + 71), this.field_146295_m / 2 + 135, 0.0D);

            String label = "Emitter: " + LightsaberHelper.formatName(lightsaberEmitter);
            // Cuts the label with func_78269_a to a budget of 150 minus the measured "...", then
            // appends "..." only if the cut string measures shorter than the full label, so a name
            // that fits is shown whole.
            String fitted = this.field_146289_q.func_78269_a(label, 150 - this.field_146289_q.func_78256_a("..."));
            if (this.field_146289_q.func_78256_a(label) > this.field_146289_q.func_78256_a(fitted)) {
                fitted = fitted + "...";
            }

            func_73731_b(this.field_146289_q, fitted, this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
            GL11.glPopMatrix();
        } else {
            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.0F);
            GL11.glTranslated(this.field_146294_l / 2 + (-127 + 71), this.field_146295_m / 2 + 135, 0.0D);
            func_73731_b(this.field_146289_q, "Emitter: ", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
            GL11.glPopMatrix();
        }

        // Same label and truncation pattern as the emitter row, one row lower.
        Lightsaber lightsaberSwitch = this.tile.lightsaberSwitch;

        if (lightsaberSwitch != null) {
            int matPosY = 24;
            int amountPosY = 24;

            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.0F);
            GL11.glTranslated(this.field_146294_l / 2 + (-127 + 71), this.field_146295_m / 2 + 145, 0.0D);

            String label = "Switch: " + LightsaberHelper.formatName(lightsaberSwitch);
            String fitted = this.field_146289_q.func_78269_a(label, 150 - this.field_146289_q.func_78256_a("..."));
            if (this.field_146289_q.func_78256_a(label) > this.field_146289_q.func_78256_a(fitted)) {
                fitted = fitted + "...";
            }

            func_73731_b(this.field_146289_q, fitted, this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
            GL11.glPopMatrix();
        } else {
            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.0F);
            GL11.glTranslated(this.field_146294_l / 2 + (-127 + 71), this.field_146295_m / 2 + 145, 0.0D);
            func_73731_b(this.field_146289_q, "Switch: ", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
            GL11.glPopMatrix();
        }

        // Same label and truncation pattern, used for the body row.
        Lightsaber lightsaberBody = this.tile.lightsaberBody;

        if (lightsaberBody != null) {
            int matPosY = 24;
            int amountPosY = 24;

            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.0F);
            GL11.glTranslated(this.field_146294_l / 2 + (-127 + 71), this.field_146295_m / 2 + 155, 0.0D);

            String label = "Body: " + LightsaberHelper.formatName(lightsaberBody);
            String fitted = this.field_146289_q.func_78269_a(label, 150 - this.field_146289_q.func_78256_a("..."));
            if (this.field_146289_q.func_78256_a(label) > this.field_146289_q.func_78256_a(fitted)) {
                fitted = fitted + "...";
            }

            func_73731_b(this.field_146289_q, fitted, this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
            GL11.glPopMatrix();
        } else {
            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.0F);
            GL11.glTranslated(this.field_146294_l / 2 + (-127 + 71), this.field_146295_m / 2 + 155, 0.0D);
            func_73731_b(this.field_146289_q, "Body: ", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
            GL11.glPopMatrix();
        }

        // Same label and truncation pattern, used for the pommel row, which is the last one.
        Lightsaber lightsaberPommel = this.tile.lightsaberPommel;

        if (lightsaberPommel != null) {
            int matPosY = 24;
            int amountPosY = 24;

            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.0F);
            GL11.glTranslated(this.field_146294_l / 2 + (-127 + 71), this.field_146295_m / 2 + 165, 0.0D);

            String label = "Pommel: " + LightsaberHelper.formatName(lightsaberPommel);
            String fitted = this.field_146289_q.func_78269_a(label, 150 - this.field_146289_q.func_78256_a("..."));
            if (this.field_146289_q.func_78256_a(label) > this.field_146289_q.func_78256_a(fitted)) {
                fitted = fitted + "...";
            }

            func_73731_b(this.field_146289_q, fitted, this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
            GL11.glPopMatrix();
        } else {
            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 0.0F);
            GL11.glTranslated(this.field_146294_l / 2 + (-127 + 71), this.field_146295_m / 2 + 165, 0.0D);
            func_73731_b(this.field_146289_q, "Pommel: ", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
            GL11.glPopMatrix();
        }


        // The lists come after every label in this method, so they draw over anything that
        // overlaps them.
        this.emitterList.drawScreen(mouseX, mouseY, partialTicks);
        this.switchList.drawScreen(mouseX, mouseY, partialTicks);
        this.bodyList.drawScreen(mouseX, mouseY, partialTicks);
        this.pommelList.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Ids match those given in func_73866_w_: 0 is the slider, 2 zooms in and 3 zooms out; any
        // other id is ignored.
        switch (button.field_146127_k) {
        case 0:
            // Button 0 is the rotation slider. Each action from it writes its value into
            // MaxRotation, which the next init reads back into the slider.
            maxRotationTag.func_74776_a("MaxRotation", viewportSlider.sliderValue);
            break;
        case 2:
            // Zoom in stops once the value reaches 33, the top band used by the vertical offset in
            // func_146976_a.
            if (zoomAmount < 33f)
                zoomAmount += 3f;
            break;
        case 3:
            if (zoomAmount > 7f)
                zoomAmount -= 3f;
            break;
        default:
            break;
        }
    }
}
