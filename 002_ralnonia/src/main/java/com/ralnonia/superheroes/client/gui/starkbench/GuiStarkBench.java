/*
 * Runs a client-side screen for a Stark bench tile entity that lets the player pick an Iron Man
 * armor from a list, view its info or material needs, craft it, and join or reset the stark legacy
 * class. func_73866_w_ builds nine buttons held in static fields and resets the static
 * selectedOption and showingLegacy, which func_146284_a then changes on each click; the drawing
 * methods read the same state to choose textures, text and lists. Selecting an armor writes it to
 * the tile and sends a packet to the server, while crafting goes out as a packet and legacy commit
 * and reset go through LegacyHelper. A Reset click opens a yes/no popup whose state is read from
 * the confirm button's field_146125_m flag.
 */
package com.ralnonia.superheroes.client.gui.starkbench;

import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.CraftingHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.packets.CraftSuitPacketIronMan;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetSelectedIronManArmorPacket;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkBench;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * All nine buttons and the two view flags are static, so every open instance shares them and the
 * most recent func_73866_w_ call decides which button objects they hold.
 */
@SideOnly(Side.CLIENT)
public class GuiStarkBench extends GuiContainer {

    /**
     * Panel textures, one per view: main, info and materials for the default tab, the same three
     * for the legacy tab, plus inventory.png, which func_146976_a draws while the reset popup is
     * open.
     */
    private static final ResourceLocation guiTexture;
    private static final ResourceLocation infoTexture;
    private static final ResourceLocation materialsTexture;
    private static final ResourceLocation legacyTexture;
    private static final ResourceLocation legacyInfoTexture;
    private static final ResourceLocation legacyMaterialsTexture;
    private static final ResourceLocation inventoryTexture;
    /**
     * Full-screen backdrop that drawBackground lays down behind the panel.
     */
    private ResourceLocation background;
    private EntityPlayer player;
    private TileEntityStarkBench tile;
    private GuiIronManList characterList;
    /**
     * Copy of IronManArmorManager.getAllArmors made once per screen; its indices are the ones
     * selectCharacter and characterSelected accept, in the order GuiIronManList is given.
     */
    private List<IronMan> characters;
    private GuiInfoListIronMan infoList;
    /**
     * Created anew by each func_73866_w_ call; func_146284_a and the draw methods toggle their
     * field_146125_m flags to switch views, so none of them may be touched before func_73866_w_
     * has run.
     */
    public static GuiButton charactersButton;
    public static GuiButton legacyButton;
    public static GuiButton infoButton;
    public static GuiButton materialsButton;
    public static GuiButton craftButton;
    public static GuiButton setLegacyButton;
    public static GuiButton resetButton;
    public static GuiButton resetConfirmButton;
    public static GuiButton resetDenyButton;
    /**
     * Current view: 0 default list, 1 legacy list, 2 info, 3 materials. It is set only by button
     * ids 0 to 3 in func_146284_a and put back to 0 by func_73866_w_.
     */
    public static int selectedOption = 0;
    /**
     * Picks the legacy texture set in func_146976_a; only buttons 0 and 1 change it, so the info
     * and materials views keep whichever set was chosen last.
     */
    public static boolean showingLegacy = false;
    /**
     * Last mouse position recorded by func_146976_a, used to offset two of the arguments passed to
     * drawPlayerModel.
     */
    private float xSize_lo;
    private float ySize_lo;

    static {
        guiTexture = new ResourceLocation("sum", "textures/gui/starkbench/main.png");
        infoTexture = new ResourceLocation("sum", "textures/gui/starkbench/info.png");
        materialsTexture = new ResourceLocation("sum", "textures/gui/starkbench/materials.png");
        legacyTexture = new ResourceLocation("sum", "textures/gui/starkbench/legacy.png");
        legacyInfoTexture = new ResourceLocation("sum", "textures/gui/starkbench/legacy_info.png");
        legacyMaterialsTexture = new ResourceLocation("sum", "textures/gui/starkbench/legacy_materials.png");
        inventoryTexture = new ResourceLocation("sum", "textures/gui/starkbench/inventory.png");
    }

    public GuiStarkBench(final InventoryPlayer inventoryPlayer, final TileEntityStarkBench tileentity) {
        super(new ContainerStarkBench(inventoryPlayer, tileentity));
        this.background = new ResourceLocation("sum", "textures/gui/blackscreen.png");
        this.player = inventoryPlayer.field_70458_d;
        this.tile = tileentity;
        // Panel size of 230 by 245; func_146976_a centres it by halving the screen size minus
        // these, and the text and list positions are measured from them.
        this.field_146999_f = 230;
        this.field_147000_g = 245;
        this.characters = new ArrayList<IronMan>(IronManArmorManager.getAllArmors());
    }

    public void func_73866_w_() {
        super.func_73866_w_();
        // Widest formatted armor name plus 10, capped at 150: names measuring 60 and 180 give 70
        // and 190, so the result is 150.
        int listWidth = 0;
        for (final IronMan character : this.characters) {
            listWidth = Math.max(listWidth, this.getFontRenderer().func_78256_a(LegendsHelper.formatCharacter(character)) + 10);
        }
        listWidth = Math.min(listWidth, 150);
        // View state is static, so it is forced back to the default list every time the screen is
        // set up, undoing whatever an earlier instance left behind.
        this.selectedOption = 0;
        this.showingLegacy = false;
        // Button ids 0 to 8 are the case labels in func_146284_a; positions are offsets from the
        // screen centre, so the two tabs sit 102 above it.
        GuiStarkBench.charactersButton = new GuiButton(0, this.field_146294_l / 2 - 81, this.field_146295_m / 2 - 102, 65, 20, "Default");
        GuiStarkBench.legacyButton = new GuiButton(1, this.field_146294_l / 2 + 16, this.field_146295_m / 2 - 102, 65, 20, "Legacy");
        GuiStarkBench.infoButton = new GuiButton(2, this.field_146294_l / 2 - 81, this.field_146295_m / 2 - 77, 24, 12, "Info");
        GuiStarkBench.materialsButton = new GuiButton(3, this.field_146294_l / 2 - 56, this.field_146295_m / 2 - 77, 48, 12, "Materials");
        GuiStarkBench.craftButton = new GuiLegendsButton(4, this.field_146294_l / 2 + 19, this.field_146295_m / 2 - 95, new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, "Craft");
        GuiStarkBench.setLegacyButton = new GuiButton(5, this.field_146294_l / 2 + 11, this.field_146295_m / 2 - 77, 94, 12, "Commit To Legacy");
        GuiStarkBench.resetButton = new GuiLegendsButton(6, this.field_146294_l / 2 + 19, this.field_146295_m / 2 - 82, new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, "Reset");
        GuiStarkBench.resetConfirmButton = new GuiOptionButton(7, this.field_146294_l / 2 - 45, this.field_146295_m / 2 - 14, 45, 20, "Yes");
        GuiStarkBench.resetDenyButton = new GuiButton(8, this.field_146294_l / 2, this.field_146295_m / 2 - 14, 45, 20, "No");
        // Materials, Commit To Legacy and the two popup buttons start with field_146125_m false;
        // the default view offers only the tabs, Info, Craft and Reset.
        GuiStarkBench.materialsButton.field_146125_m = false;
        GuiStarkBench.setLegacyButton.field_146125_m = false;
        GuiStarkBench.resetConfirmButton.field_146125_m = false;
        GuiStarkBench.resetDenyButton.field_146125_m = false;
        this.field_146292_n.add(GuiStarkBench.charactersButton);
        this.field_146292_n.add(GuiStarkBench.legacyButton);
        this.field_146292_n.add(GuiStarkBench.infoButton);
        this.field_146292_n.add(GuiStarkBench.materialsButton);
        this.field_146292_n.add(GuiStarkBench.craftButton);
        this.field_146292_n.add(GuiStarkBench.setLegacyButton);
        this.field_146292_n.add(GuiStarkBench.resetButton);
        this.field_146292_n.add(GuiStarkBench.resetConfirmButton);
        this.field_146292_n.add(GuiStarkBench.resetDenyButton);
        // The list's size arguments are the panel size less 40 and 71, that is 190 by 174 with the
        // sizes set in the constructor.
        this.characterList = new GuiIronManList(this, this.characters, this.field_146999_f - 40, this.field_147000_g - 71, 88);
    }

    public FontRenderer getFontRenderer() {
        return this.field_146289_q;
    }

    /**
     * Stores the armor at index in the tile; any index outside 0 to size minus 1, such as -1,
     * clears the selection to null.
     */
    public void selectCharacter(final int index) {
        final IronMan prevIronMan = this.tile.character;
        if (index >= 0 && index < this.characters.size()) {
            this.tile.character = this.characters.get(index);
        } else {
            this.tile.character = null;
        }
        // Sends SetSelectedIronManArmorPacket with the tile's coordinates only when the selection
        // changed by reference and the tile's world has field_72995_K set, so picking the same
        // armor again sends nothing.
        if (prevIronMan != this.tile.character && this.tile.func_145831_w().field_72995_K) {
            PacketsHandler.NETWORK.sendToServer(new SetSelectedIronManArmorPacket(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.character));
        }
    }

    /**
     * Compares by reference against the tile's current armor; index must lie within the list or
     * ArrayList throws IndexOutOfBoundsException.
     */
    public boolean characterSelected(final int index) {
        return this.characters.get(index) == this.tile.character;
    }

    /**
     * Each case sets selectedOption and the field_146125_m flags of the other buttons so the
     * controls match the new view; the draw methods then follow selectedOption and showingLegacy
     * on the next frame.
     */
    protected void func_146284_a(final GuiButton guibutton) {
        switch (guibutton.field_146127_k) {
            // Default tab hides the legacy-only Materials and Commit buttons and switches back to
            // the normal texture set.
            case 0: {
                GuiStarkBench.selectedOption = 0;
                GuiStarkBench.resetButton.field_146125_m = true;
                GuiStarkBench.showingLegacy = false;
                GuiStarkBench.craftButton.field_146125_m = true;
                GuiStarkBench.materialsButton.field_146125_m = false;
                GuiStarkBench.setLegacyButton.field_146125_m = false;
                break;
            }
            // Legacy tab acts like the default tab but offers Materials and Commit To Legacy and
            // switches to the legacy textures.
            case 1: {
                GuiStarkBench.selectedOption = 1;
                GuiStarkBench.resetButton.field_146125_m = true;
                GuiStarkBench.showingLegacy = true;
                GuiStarkBench.craftButton.field_146125_m = true;
                GuiStarkBench.materialsButton.field_146125_m = true;
                GuiStarkBench.setLegacyButton.field_146125_m = true;
                break;
            }
            // A fresh info list is built for the tile's armor at the moment of the click, so a
            // later change of selection is not reflected until Info is pressed again; the armor
            // passed is null when nothing is selected.
            case 2: {
                GuiStarkBench.selectedOption = 2;
                this.infoList = new GuiInfoListIronMan(this, this.tile.character, this.field_146999_f - 40, this.field_147000_g - 71, 174);
                GuiStarkBench.craftButton.field_146125_m = false;
                GuiStarkBench.materialsButton.field_146125_m = false;
                GuiStarkBench.setLegacyButton.field_146125_m = false;
                GuiStarkBench.resetButton.field_146125_m = false;
                break;
            }
            // This leaves showingLegacy as it was; the Materials button only gets a true flag
            // after the legacy tab has set showingLegacy, so this view draws legacy_materials.png.
            case 3: {
                GuiStarkBench.selectedOption = 3;
                GuiStarkBench.resetButton.field_146125_m = true;
                GuiStarkBench.craftButton.field_146125_m = true;
                GuiStarkBench.materialsButton.field_146125_m = true;
                GuiStarkBench.setLegacyButton.field_146125_m = true;
                break;
            }
            // The craft request goes out only when an armor is selected; with no selection the
            // click does nothing more.
            case 4: {
                GuiStarkBench.craftButton.field_146125_m = true;
                if (this.tile.character != null) {
                    // The fourth argument is the current field_146125_m flag of materialsButton,
                    // which is true on the legacy tab and false on the default one.
                    PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketIronMan(this.player, this.tile.character.getName(), GuiStarkBench.materialsButton.field_146125_m, "Default", false));
                    break;
                }
                break;
            }
            // Commit sets the player's class to LegacyRegistry.stark only when getLegacyClass
            // returns null; a player already in any class gets an error message instead and must
            // reset first.
            case 5: {
                GuiStarkBench.craftButton.field_146125_m = true;
                GuiStarkBench.materialsButton.field_146125_m = true;
                GuiStarkBench.setLegacyButton.field_146125_m = true;
                if (LegacyHelper.getLegacyClass(this.player) == null) {
                    LegacyHelper.setClass(LegacyRegistry.stark, this.player);
                    break;
                }
                LegacyHelper.sendErrorMessage(this.player, "You are already apart of a legacy. Reset to change.");
                break;
            }
            // Opens the reset popup: the two confirm buttons get true and the seven others false,
            // which getPopUp reads to switch the draw methods into popup mode.
            case 6: {
                GuiStarkBench.resetConfirmButton.field_146125_m = true;
                GuiStarkBench.resetDenyButton.field_146125_m = true;
                GuiStarkBench.charactersButton.field_146125_m = false;
                GuiStarkBench.legacyButton.field_146125_m = false;
                GuiStarkBench.craftButton.field_146125_m = false;
                GuiStarkBench.infoButton.field_146125_m = false;
                GuiStarkBench.materialsButton.field_146125_m = false;
                GuiStarkBench.setLegacyButton.field_146125_m = false;
                GuiStarkBench.resetButton.field_146125_m = false;
                break;
            }
            // Yes resets the player's class through LegacyHelper, closes the popup and restores
            // the controls.
            case 7: {
                GuiStarkBench.resetConfirmButton.field_146125_m = false;
                GuiStarkBench.resetDenyButton.field_146125_m = false;
                LegacyHelper.resetClass(this.player);
                GuiStarkBench.charactersButton.field_146125_m = true;
                GuiStarkBench.legacyButton.field_146125_m = true;
                GuiStarkBench.infoButton.field_146125_m = true;
                GuiStarkBench.craftButton.field_146125_m = true;
                // Materials and Commit come back only for views 1 and 3, where they were offered
                // before the popup; Craft and Reset come back in every view, including view 2
                // where the Info click had turned them off.
                if (GuiStarkBench.selectedOption == 1 || GuiStarkBench.selectedOption == 3) {
                    GuiStarkBench.materialsButton.field_146125_m = true;
                    GuiStarkBench.setLegacyButton.field_146125_m = true;
                }
                GuiStarkBench.resetButton.field_146125_m = true;
                break;
            }
            // No closes the popup the same way as Yes but leaves the class untouched.
            case 8: {
                GuiStarkBench.resetConfirmButton.field_146125_m = false;
                GuiStarkBench.resetDenyButton.field_146125_m = false;
                GuiStarkBench.charactersButton.field_146125_m = true;
                GuiStarkBench.legacyButton.field_146125_m = true;
                GuiStarkBench.craftButton.field_146125_m = true;
                GuiStarkBench.infoButton.field_146125_m = true;
                if (GuiStarkBench.selectedOption == 1 || GuiStarkBench.selectedOption == 3) {
                    GuiStarkBench.materialsButton.field_146125_m = true;
                    GuiStarkBench.setLegacyButton.field_146125_m = true;
                }
                GuiStarkBench.resetButton.field_146125_m = true;
                break;
            }
        }
    }

    /**
     * True while the reset popup is open, keyed on the confirm button's flag, which only cases 6,
     * 7 and 8 change.
     */
    private boolean getPopUp() {
        return GuiStarkBench.resetConfirmButton.field_146125_m;
    }

    /**
     * The backdrop is drawn first so the panel, slots and buttons drawn by the superclass land on
     * top of it.
     */
    public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
        this.drawBackground();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        final int transX = (this.field_146294_l - 228) / 2;
        final int transY = (this.field_146295_m - 228) / 2;
    }

    /**
     * Covers the whole screen with one quad of the background texture whose texture coordinates
     * grow by 1 for every 200 screen pixels rather than stretching a single copy.
     */
    public void drawBackground() {
        final Tessellator tessellator = Tessellator.field_78398_a;
        this.field_146297_k.func_110434_K().func_110577_a(this.background);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        final float tileSize = 200.0f;
        tessellator.func_78382_b();
        tessellator.func_78378_d(-1);
        // On a 400 by 300 screen the corners get u from 0 to 2, and v from 1 at the top to 2.5 at
        // the bottom, the +1 shifting v for every vertex.
        tessellator.func_78374_a(0.0, this.field_146295_m, 0.0, 0.0, this.field_146295_m / tileSize + 1.0f);
        tessellator.func_78374_a((double) this.field_146294_l, (double) this.field_146295_m, 0.0, this.field_146294_l / tileSize, this.field_146295_m / tileSize + 1.0f);
        tessellator.func_78374_a((double) this.field_146294_l, 0.0, 0.0, this.field_146294_l / tileSize, 1.0);
        tessellator.func_78374_a(0.0, 0.0, 0.0, 0.0, 1.0);
        tessellator.func_78381_a();
    }

    /**
     * Writes the panel text; everything but the popup warning is skipped while the popup is open.
     */
    protected void func_146979_b(final int mouseX, final int mouseY) {
        if (!this.getPopUp()) {
            // Uses the tile's name as it is when func_145818_k_ is true, otherwise passes it
            // through I18n.func_135052_a.
            final String title = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b(), new Object[0]);
            // Centred by subtracting half the title's width from half the panel width: a title 60
            // wide starts at 115 minus 30, which is 85.
            this.field_146289_q.func_78276_b(LegendsChatFormat.white + title, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(title) / 2, 8, 4210752);
            // Only view 0 reaches this branch, so cost and token balance appear on the default
            // list alone; views 1 to 3 show the legacy class line in the same spot.
            if (GuiStarkBench.selectedOption != 1 && GuiStarkBench.selectedOption != 2 && GuiStarkBench.selectedOption != 3) {
                final String cost = "Cost: " + ((this.tile.character != null) ? CraftingHelper.getTotalCost(this.tile.character) : "");
                // Trims the cost to 92 less the width of "..." and appends "..." only when the
                // trimmed text is narrower than the full one, leaving room for it.
                String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
                if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) {
                    costFormat += "...";
                }
                // The cost position is tied to the title width: with a 60-wide title it is 85 plus
                // 58, which is 143.
                this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(title) / 2 + 58, 48, -1);
                // Same trimming with a 162 budget; drawn 93 above the panel bottom, at 152 with
                // the height of 245.
                String balance = LegendsChatFormat.white + "Current Balance: " + TokenManager.getTokens(this.player);
                String balanceFormat = this.getFontRenderer().func_78269_a(balance, 162 - this.getFontRenderer().func_78256_a("..."));
                if (this.getFontRenderer().func_78256_a(balance) > this.getFontRenderer().func_78256_a(balanceFormat)) {
                    balanceFormat += "...";
                }
                this.field_146289_q.func_78276_b(balanceFormat, 35, this.field_147000_g - 93, 4210752);
            } else {
                // Shows the display name of the player's legacy class, or None when getLegacyClass
                // returns null.
                final String legacy = LegendsChatFormat.white + "Class: " + ((LegacyHelper.getLegacyClass(this.player) != null) ? LegacyHelper.getLegacyClass(this.player).getDisplayName() : "None");
                String legacyFormat = this.getFontRenderer().func_78269_a(legacy, 162 - this.getFontRenderer().func_78256_a("..."));
                if (this.getFontRenderer().func_78256_a(legacy) > this.getFontRenderer().func_78256_a(legacyFormat)) {
                    legacyFormat += "...";
                }
                this.field_146289_q.func_78276_b(legacyFormat, 35, this.field_147000_g - 93, 4210752);
            }
            // Tier and defense are left out of the info view; with no armor selected both labels
            // are drawn with an empty value.
            if (GuiStarkBench.selectedOption != 2) {
                this.field_146289_q.func_78276_b("Tier: " + ((this.tile.character != null) ? Integer.valueOf(this.tile.character.getTier(this.player, "Default")) : ""), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(title) / 2 + 111, 63, -1);
                // Only the first character of getDefense is shown, so a value beginning with H
                // reads as Def: H.
                this.field_146289_q.func_78276_b("Def: " + ((this.tile.character != null) ? this.tile.character.getDefense(this.tile.character).substring(0, 1) : ""), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(title) / 2 + 114, 81, -1);
            }
        }
        // The warning lines start 5 and 45 from the panel's left edge with the 230 width, a little
        // above the panel's vertical middle.
        if (GuiStarkBench.resetConfirmButton.field_146125_m) {
            this.func_73731_b(this.field_146289_q, "Are you sure you want to reset your class?", this.field_146999_f / 2 - 110, this.field_147000_g / 2 - 30 - this.field_146289_q.field_78288_b, -1);
            this.func_73731_b(this.field_146289_q, "-All progression will be lost-", this.field_146999_f / 2 - 70, this.field_147000_g / 2 - 20 - this.field_146289_q.field_78288_b, -1);
        }
    }

    /**
     * Draws the panel texture for the current view, then the armor model, the material rows and
     * the list for the view; while the popup is open it draws only inventory.png.
     */
    protected void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        if (!this.getPopUp()) {
            // showingLegacy picks the texture set and selectedOption the page in it: 2 info, 3
            // materials, anything else the main list texture.
            if (!GuiStarkBench.showingLegacy) {
                if (GuiStarkBench.selectedOption == 2) {
                    this.field_146297_k.func_110434_K().func_110577_a(GuiStarkBench.infoTexture);
                } else if (GuiStarkBench.selectedOption == 3) {
                    this.field_146297_k.func_110434_K().func_110577_a(GuiStarkBench.materialsTexture);
                } else {
                    this.field_146297_k.func_110434_K().func_110577_a(GuiStarkBench.guiTexture);
                }
            } else if (GuiStarkBench.selectedOption == 2) {
                this.field_146297_k.func_110434_K().func_110577_a(GuiStarkBench.legacyInfoTexture);
            } else if (GuiStarkBench.selectedOption == 3) {
                this.field_146297_k.func_110434_K().func_110577_a(GuiStarkBench.legacyMaterialsTexture);
            } else {
                this.field_146297_k.func_110434_K().func_110577_a(GuiStarkBench.legacyTexture);
            }
            // Top-left corner that centres the 230 by 245 panel: on a 480 by 270 screen that is
            // 125 and 12.
            final int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
            final int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
            this.xSize_lo = mouseX;
            this.ySize_lo = mouseY;
            this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);
            final IronMan character = this.tile.character;
            // The armor preview and materials are skipped in the info view and when no armor is
            // chosen; a new EntitySteveStand is built for the preview on every frame.
            if (character != null && GuiStarkBench.selectedOption != 2) {
                // Armors implementing ISize get 4 times each getIconSize component added to the
                // base scale of 20, so a component of 2 gives 28; others use 20 on all three axes.
                if (character instanceof ISize) {
                    drawPlayerModel(guiLeft + 152, guiTop + 120, 20.0f + (float) ((ISize) character).getIconSize().field_72450_a * 4.0f, 20.0f + (float) ((ISize) character).getIconSize().field_72448_b * 4.0f, 20.0f + (float) ((ISize) character).getIconSize().field_72449_c * 4.0f, guiLeft + 51 - this.xSize_lo, guiTop + 75 - 50 - this.ySize_lo, new EntitySteveStand(this.field_146297_k.field_71441_e), character);
                } else {
                    drawPlayerModel(guiLeft + 152, guiTop + 120, 20.0f , 20.0f , 20.0f , guiLeft + 51 - this.xSize_lo, guiTop + 75 - 50 - this.ySize_lo, new EntitySteveStand(this.field_146297_k.field_71441_e), character);
                }
                int matPosY = 24;
                int amountPosY = 24;
                // The font's func_82883_a value is saved and func_78264_a(false) is applied for
                // the material rows, then the saved value is put back so later text keeps its
                // mode.
                final boolean unicode = this.getFontRenderer().func_82883_a();
                this.getFontRenderer().func_78264_a(false);
                final List<ItemStack> requiredMat = CraftingHelper.getMaterials(character, "Default", this.player);
                // Material rows are drawn only in view 3, though the material list is fetched in
                // every non-info view with an armor selected.
                if (GuiStarkBench.selectedOption == 3) {
                    for (final ItemStack item : requiredMat) {
                        // Each row is drawn at half scale inside its own push and pop, so the
                        // scale and translate do not build up across rows or leak into later
                        // drawing.
                        GL11.glPushMatrix();
                        GL11.glScalef(0.5f, 0.5f, 0.0f);
                        GL11.glTranslated(this.field_146294_l / 2 - 266.0f, 65 + this.field_146295_m / 2, 0.0);
                        final FontRenderer nameRenderer = this.field_146289_q;
                        // Drops the leading 6 or 11 characters from names containing "Stark
                        // Underarmor's" or "Iron Man's": "Iron Man's Helmet" becomes "Helmet" and
                        // "Stark Underarmor's Boots" becomes "Underarmor's Boots".
                        final String name = item.func_82833_r().contains("Stark Underarmor's") ? item.func_82833_r().substring(6, item.func_82833_r().length()) : (item.func_82833_r().contains("Iron Man's") ? item.func_82833_r().substring(11, item.func_82833_r().length()) : item.func_82833_r());
                        final int x = this.field_147003_i + 222;
                        final int y = this.field_147009_r - 91 - this.field_146289_q.field_78288_b;
                        // The offset grows by 10 before drawing, so the first row sits 34 below y
                        // and each following row 10 lower.
                        matPosY += 10;
                        this.func_73731_b(nameRenderer, name, x, y + matPosY, -1);
                        GL11.glPopMatrix();
                        GL11.glPushMatrix();
                        GL11.glScalef(0.5f, 0.5f, 0.0f);
                        GL11.glTranslated(this.field_146294_l / 2 - 222.0f, 65 + this.field_146295_m / 2, 0.0);
                        final FontRenderer amountRenderer = this.field_146289_q;
                        // The held count is capped at the required size and shown as
                        // held/required, centred with spaces to 7 characters, or 5 when 10 or more
                        // are required: 3 held of 5 gives "  3/5  ", and 20 held of 12 gives
                        // "12/12".
                        final String amount = StringUtils.center(String.valueOf((LegendsHelper.getAmountInInventory(this.field_146297_k.field_71439_g, item) <= item.field_77994_a) ? LegendsHelper.getAmountInInventory(this.field_146297_k.field_71439_g, item) : item.field_77994_a) + "/" + String.valueOf(item.field_77994_a), (item.field_77994_a >= 10) ? 5 : 7);
                        // Requirements from 10 to 99 move the amount 2 further right, to 326.
                        final int x2 = this.field_147003_i + ((item.field_77994_a >= 10 && item.field_77994_a <= 99) ? 326 : 324);
                        final int y2 = this.field_147009_r - 91 - this.field_146289_q.field_78288_b;
                        amountPosY += 10;
                        // The colour uses the uncapped count: -1 when the player holds at least
                        // the required size, 16711680 otherwise.
                        amountRenderer.func_78276_b(amount, x2, y2 + amountPosY, (LegendsHelper.getAmountInInventory(this.field_146297_k.field_71439_g, item) >= item.field_77994_a) ? -1 : 16711680);
                        GL11.glPopMatrix();
                    }
                }
                this.getFontRenderer().func_78264_a(unicode);
            }
            // Views 0 and 1 share the armor list, view 2 draws the list made by the last Info
            // click, and view 3 shows no list.
            if (GuiStarkBench.selectedOption == 0 || GuiStarkBench.selectedOption == 1) {
                this.characterList.drawScreen(mouseX, mouseY, partialTicks);
            } else if (GuiStarkBench.selectedOption == 2) {
                this.infoList.drawScreen(mouseX, mouseY, partialTicks);
            }
        } else {
            // Popup mode replaces the whole panel with inventory.png at the same centred position.
            this.field_146297_k.func_110434_K().func_110577_a(GuiStarkBench.inventoryTexture);
            final int guiLeft2 = (this.field_146294_l - this.field_146999_f) / 2;
            final int guiTop2 = (this.field_146295_m - this.field_147000_g) / 2;
            this.xSize_lo = mouseX;
            this.ySize_lo = mouseY;
            this.func_73729_b(guiLeft2, guiTop2, 0, 0, this.field_146999_f, this.field_147000_g);
        }
    }

    /**
     * Renders the entity wearing the character's armor at screen point x, y + 1 and depth 50,
     * scaled per axis, then restores the entity's rotation fields and several GL states.
     */
    public static void drawPlayerModel(final int x, final int y, final float widthScale, final float heightScale, final float depthScale, final float yaw, final float pitch,
                                       final EntitySteveStand entity, final IronMan character) {
        final float spin = 270.0f;
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y + 1, 50.0f);
        // The negated width scale followed by the 180 degree turn about z leaves x as it is and
        // flips only y.
        GL11.glScalef(-widthScale, heightScale, depthScale);
        GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
        // 90 plus the 270 in spin is a full 360 degree turn about y.
        GL11.glRotatef(90.0f + spin, 0.0f, 1.0f, 0.0f);
        // The five rotation values are saved before rendering and written back after it, so any
        // change made to them during the render call does not carry over to the entity.
        final float savedRenderYawOffset = entity.field_70761_aq;
        final float savedRotationYaw = entity.field_70177_z;
        final float savedRotationPitch = entity.field_70125_A;
        final float savedPrevRotationYawHead = entity.field_70758_at;
        final float savedRotationYawHead = entity.field_70759_as;
        // RenderHelper.func_74519_b is called with the matrix turned 135 degrees about y and the
        // turn is undone right after, so only that call sees the rotated matrix.
        GL11.glRotatef(135.0f, 0.0f, 1.0f, 0.0f);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0f, 0.0f, 1.0f, 0.0f);
        RenderManager.field_78727_a.field_78735_i = 180.0f;
        // Fits the character's armor onto the stand entity before it is rendered.
        LegendsHelper.setProperArmor(entity, character, character.getName());
        RenderManager.field_78727_a.func_147940_a(entity, 0.0, 0.0, 0.0, 0.0f, 0.0f);
        entity.field_70761_aq = savedRenderYawOffset;
        entity.field_70177_z = savedRotationYaw;
        entity.field_70125_A = savedRotationPitch;
        entity.field_70758_at = savedPrevRotationYawHead;
        entity.field_70759_as = savedRotationYawHead;
        // After popping the matrix it calls RenderHelper.func_74518_a, disables GL_RESCALE_NORMAL,
        // and disables GL_TEXTURE_2D on the unit chosen by field_77476_b before switching back to
        // field_77478_a.
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
