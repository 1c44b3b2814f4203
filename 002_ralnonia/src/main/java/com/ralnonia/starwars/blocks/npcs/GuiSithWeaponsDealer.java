/*
 * Client-side shop screen for a Sith armourer tile. It builds sorted catalogues of suit pieces,
 * items and extensions, lets the player pick an entry, previews the chosen armor on a posed stand,
 * and sends a purchase packet to the server. The constructor fills six lists once, init creates
 * the list widgets and buttons, the click handler switches tabs, edits the selection and buys, and
 * the two layer methods draw text, panel, preview and the active list. Selections live on the
 * tile's helmet, chest, legs, boots and itemstack fields, which the public select and selected
 * methods read and write by list index. The current tab, the buttons, the slider and the rotation
 * tag are static, so every instance shares them and they persist after the screen closes.
 */
package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.client.gui.GuiButtonBoots;
import com.ralnonia.legends.client.gui.GuiButtonChest;
import com.ralnonia.legends.client.gui.GuiButtonHelmet;
import com.ralnonia.legends.client.gui.GuiButtonLegs;
import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.packets.BuyItemPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;
import com.ralnonia.starwars.items.ItemFocusingCrystal;
import com.ralnonia.starwars.management.CreditManager;
import com.ralnonia.starwars.management.StarWarsHelper;
import com.ralnonia.starwars.management.shops.ForceShopManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Runs over a ContainerNPCSithArmourer built from the player's inventory and the tile.
 * selectedOption encodes the view: 0 and 4 both show helmets, 5 to 7 the other armor slots, 1
 * items, 2 extensions and 3 the info text.
 */
@SideOnly(Side.CLIENT)
public class GuiSithWeaponsDealer extends GuiContainer
{
    /**
     * Panel texture for the Items, Extensions and Info views (options 1 to 3); assigned in the
     * static block.
     */
    private static final ResourceLocation guiTexture;
    /**
     * Panel texture for the armor views, options 0 and 4 to 7.
     */
    private static final ResourceLocation armorTexture;
    /**
     * Stretched over the whole screen by drawBackground before anything else is drawn.
     */
    private ResourceLocation background;
    private EntityPlayer player;
    /**
     * Holds the current selection: every select method writes straight into its fields, and the
     * drawing and buy code reads them back.
     */
    private TileEntityNPCSithArmourer tile;
    private GuiSithHelmetsList helmetsList;
    /**
     * Order fixed by the constructor's sort; indices given to helmetSelected and selectHelmet
     * refer to this order.
     */
    private List<ItemStack> helmets;
    private GuiSithChestplatesList chestplatesList;
    private List<ItemStack> chestplates;
    private GuiSithLeggingsList leggingsList;
    private List<ItemStack> leggings;
    private GuiSithBootsList bootsList;
    private List<ItemStack> boots;
    private GuiSithPartsList partsList;
    /**
     * Parts and extensions both select into the tile's single itemstack field, so only one of them
     * can be chosen at a time.
     */
    private List<ItemStack> parts;
    private GuiSithExtensionsList extensionsList;
    private List<ItemStack> extensions;
    /**
     * Static, so drawPlayerModel and the click handler reach the same widgets; each init replaces
     * them, so they refer to the most recently initialised screen.
     */
    public static GuiButton buyButton;
    public static GuiButton armorButton;
    public static GuiButton partsButton;
    public static GuiButton extensionsButton;
    public static GuiButton infoButton;
    public static GuiButtonHelmet helmetButton;
    public static GuiButtonChest chestButton;
    public static GuiButtonLegs legsButton;
    public static GuiButtonBoots bootsButton;
    public static GuiButton resetButton;
    /**
     * Its sliderValue sets the preview spin in drawPlayerModel, so init must have created it
     * before that method runs.
     */
    public static GuiSliderSWRotation viewportSlider;
    /**
     * Created once in the static block and never replaced, so the position stored under
     * MaxRotation carries over between openings of this screen.
     */
    public static NBTTagCompound maxRotationTag;
    /**
     * Last mouse position, copied on each background pass and used to build the yaw and pitch
     * arguments for drawPlayerModel.
     */
    private float xSize_lo;
    private float ySize_lo;
    // 0 = armor, 1 = items, 2 = extensions, 3 = info, 4-7 = helmet/chest/legs/boots
    public static int selectedOption = 0;
    
    /**
     * Builds every catalogue once per screen; init later hands these same list objects to the list
     * widgets, so the sort order fixed here is the order their indices follow.
     */
    public GuiSithWeaponsDealer(final InventoryPlayer inventoryPlayer, final TileEntityNPCSithArmourer tileentity) {
        super(new ContainerNPCSithArmourer(inventoryPlayer, tileentity));
        this.background = new ResourceLocation("starwars", "textures/gui/blackscreen.png");
        // Keeps the inventory's player for the balance lookup, tooltip lines, chat errors and buy
        // packets.
        this.player = inventoryPlayer.field_70458_d;
        this.tile = tileentity;
        // Panel width 230 and height 245. The layout subtracts from these, e.g. armor lists get
        // 230 - 127 = 103 by 245 - 71 = 174.
        this.field_146999_f = 230;
        this.field_147000_g = 245;
        this.helmets = new ArrayList<ItemStack>();
        // A suit may lack a piece; a null getter result is skipped, so the four armor lists can
        // differ in length and one suit's pieces need not share an index.
        for (final LegacySuit suit : LegacyManager.getAllSithSuits()) {
            if (suit.getHelmet() != null) {
                this.helmets.add(new ItemStack(suit.getHelmet()));
            }
        }
        // Collections.sort calls the Object overload, which casts to ItemStack and compares
        // func_82833_r strings with String.compareTo. That order goes by char value, so uppercase
        // names come before lowercase ones, and equal names keep their relative order because the
        // sort is stable.
        Collections.sort(this.helmets, new Comparator() {
            public int compare(final ItemStack str1, final ItemStack str2) {
                return str1.func_82833_r().compareTo(str2.func_82833_r());
            }
            
            @Override
            public int compare(final Object o1, final Object o2) {
                return ((ItemStack)o1).func_82833_r().compareTo(((ItemStack)o2).func_82833_r());
            }
        });
        // Same collection and ordering rule as the helmets, using each suit's chestplate.
        this.chestplates = new ArrayList<ItemStack>();
        for (final LegacySuit suit : LegacyManager.getAllSithSuits()) {
            if (suit.getChestplate() != null) {
                this.chestplates.add(new ItemStack(suit.getChestplate()));
            }
        }
        Collections.sort(this.chestplates, new Comparator() {
            public int compare(final ItemStack str1, final ItemStack str2) {
                return str1.func_82833_r().compareTo(str2.func_82833_r());
            }
            
            @Override
            public int compare(final Object o1, final Object o2) {
                return ((ItemStack)o1).func_82833_r().compareTo(((ItemStack)o2).func_82833_r());
            }
        });
        // Same collection and ordering rule, using each suit's leggings.
        this.leggings = new ArrayList<ItemStack>();
        for (final LegacySuit suit : LegacyManager.getAllSithSuits()) {
            if (suit.getLeggings() != null) {
                this.leggings.add(new ItemStack(suit.getLeggings()));
            }
        }
        Collections.sort(this.leggings, new Comparator() {
            public int compare(final ItemStack str1, final ItemStack str2) {
                return str1.func_82833_r().compareTo(str2.func_82833_r());
            }
            
            @Override
            public int compare(final Object o1, final Object o2) {
                return ((ItemStack)o1).func_82833_r().compareTo(((ItemStack)o2).func_82833_r());
            }
        });
        // Same collection and ordering rule, using each suit's boots.
        this.boots = new ArrayList<ItemStack>();
        for (final LegacySuit suit : LegacyManager.getAllSithSuits()) {
            if (suit.getBoots() != null) {
                this.boots.add(new ItemStack(suit.getBoots()));
            }
        }
        Collections.sort(this.boots, new Comparator() {
            public int compare(final ItemStack str1, final ItemStack str2) {
                return str1.func_82833_r().compareTo(str2.func_82833_r());
            }
            
            @Override
            public int compare(final Object o1, final Object o2) {
                return ((ItemStack)o1).func_82833_r().compareTo(((ItemStack)o2).func_82833_r());
            }
        });
        // Copied into a new ArrayList, so the sort below reorders this copy rather than the
        // collection ForceShopManager returned.
        this.parts = new ArrayList<ItemStack>(ForceShopManager.getAllSithItems());
        Collections.sort(this.parts, new Comparator() {
            public int compare(final ItemStack str1, final ItemStack str2) {
                return str1.func_82833_r().compareTo(str2.func_82833_r());
            }
            
            @Override
            public int compare(final Object o1, final Object o2) {
                return ((ItemStack)o1).func_82833_r().compareTo(((ItemStack)o2).func_82833_r());
            }
        });
        // Extensions are ordered by the text StarWarsHelper.formatItem produces, not by
        // func_82833_r.
        this.extensions = new ArrayList<ItemStack>(ForceShopManager.getAllExtensions());
        Collections.sort(this.extensions, new Comparator() {
            public int compare(final ItemStack str1, final ItemStack str2) {
                return StarWarsHelper.formatItem(str1).compareTo(StarWarsHelper.formatItem(str2));
            }
            
            @Override
            public int compare(final Object o1, final Object o2) {
                return StarWarsHelper.formatItem((ItemStack)o1).compareTo(StarWarsHelper.formatItem((ItemStack)o2));
            }
        });
    }
    
    /**
     * Sets up the widgets with positions relative to the screen centre and resets the view to 0.
     * Example: on a 480 by 320 screen the Armor tab button sits at x 240 - 81 = 159, y 160 - 102 =
     * 58.
     */
    public void func_73866_w_() {
        super.func_73866_w_();
        int listWidth = 0;
        listWidth = Math.min(listWidth, 150);
        // The slider's id 10 is the one the click handler matches to store its value; it sits 80
        // left of and 64 above the centre.
        GuiSithWeaponsDealer.viewportSlider = new GuiSliderSWRotation(10, this.field_146294_l / 2 - 80, this.field_146295_m / 2 - 64, "", 1.0f, 1.0f, 360.0f, 40, 10, false);
        this.field_146292_n.add(GuiSithWeaponsDealer.viewportSlider);
        // Restores the position that a previous click on the slider saved in the shared tag.
        GuiSithWeaponsDealer.viewportSlider.sliderValue = GuiSithWeaponsDealer.maxRotationTag.func_74760_g("MaxRotation");
        // Because selectedOption is static, this resets the view for every opening to the helmet
        // list, whatever view the previous screen was left on.
        GuiSithWeaponsDealer.selectedOption = 0;
        // Armor lists are 103 by 174 with 117 as the last argument; the items and extensions lists
        // below are 190 by 174 with 160.
        this.helmetsList = new GuiSithHelmetsList(this, this.helmets, this.field_146999_f - 127, this.field_147000_g - 71, 117);
        this.chestplatesList = new GuiSithChestplatesList(this, this.chestplates, this.field_146999_f - 127, this.field_147000_g - 71, 117);
        this.leggingsList = new GuiSithLeggingsList(this, this.leggings, this.field_146999_f - 127, this.field_147000_g - 71, 117);
        this.bootsList = new GuiSithBootsList(this, this.boots, this.field_146999_f - 127, this.field_147000_g - 71, 117);
        this.partsList = new GuiSithPartsList(this, this.parts, this.field_146999_f - 40, this.field_147000_g - 71, 160);
        this.extensionsList = new GuiSithExtensionsList(this, this.extensions, this.field_146999_f - 40, this.field_147000_g - 71, 160);
        // Ids 0 to 9 are what the click handler switches on: 0 buys, 1 to 3 choose the main tabs,
        // 4 shows Info, 5 to 8 pick an armor slot and 9 clears the armor preview.
        GuiSithWeaponsDealer.buyButton = new GuiLegendsButton(0, this.field_146294_l / 2 + 1, this.field_146295_m / 2 - 44, new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, "Buy");
        GuiSithWeaponsDealer.armorButton = new GuiButton(1, this.field_146294_l / 2 - 81, this.field_146295_m / 2 - 102, 54, 20, "Armor");
        GuiSithWeaponsDealer.partsButton = new GuiButton(2, this.field_146294_l / 2 - 29, this.field_146295_m / 2 - 102, 53, 20, "Items");
        GuiSithWeaponsDealer.extensionsButton = new GuiButton(3, this.field_146294_l / 2 + 22, this.field_146295_m / 2 - 102, 58, 20, "Extensions");
        GuiSithWeaponsDealer.infoButton = new GuiButton(4, this.field_146294_l / 2 - 81, this.field_146295_m / 2 - 77, 24, 12, "Info");
        // The four slot buttons sit 15 pixels apart, from 130 to 85 left of centre, and share one
        // widget texture; only the helmet button gets the extra true argument.
        GuiSithWeaponsDealer.helmetButton = new GuiButtonHelmet(5, this.field_146294_l / 2 - 45 - 85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"), true);
        this.field_146292_n.add(GuiSithWeaponsDealer.helmetButton);
        GuiSithWeaponsDealer.chestButton = new GuiButtonChest(6, this.field_146294_l / 2 - 30 - 85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
        this.field_146292_n.add(GuiSithWeaponsDealer.chestButton);
        GuiSithWeaponsDealer.legsButton = new GuiButtonLegs(7, this.field_146294_l / 2 - 15 - 85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
        this.field_146292_n.add(GuiSithWeaponsDealer.legsButton);
        GuiSithWeaponsDealer.bootsButton = new GuiButtonBoots(8, this.field_146294_l / 2 - 0 - 85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
        GuiSithWeaponsDealer.resetButton = new GuiLegendsButton(9, this.field_146294_l / 2 - 130, this.field_146295_m / 2 - 58, new ResourceLocation("legends:textures/gui/button_13.png"), 41, 13, "Reset");
        // Info starts hidden and disabled because the screen opens on an armor view, where the
        // slot buttons, Reset and the slider are shown instead.
        GuiSithWeaponsDealer.infoButton.field_146125_m = false;
        GuiSithWeaponsDealer.infoButton.field_146124_l = false;
        this.field_146292_n.add(GuiSithWeaponsDealer.bootsButton);
        // Adding to field_146292_n is what makes GuiContainer draw each button and pass its clicks
        // to func_146284_a below.
        this.field_146292_n.add(GuiSithWeaponsDealer.buyButton);
        this.field_146292_n.add(GuiSithWeaponsDealer.armorButton);
        this.field_146292_n.add(GuiSithWeaponsDealer.partsButton);
        this.field_146292_n.add(GuiSithWeaponsDealer.extensionsButton);
        this.field_146292_n.add(GuiSithWeaponsDealer.infoButton);
        this.field_146292_n.add(GuiSithWeaponsDealer.helmetButton);
        this.field_146292_n.add(GuiSithWeaponsDealer.chestButton);
        this.field_146292_n.add(GuiSithWeaponsDealer.legsButton);
        this.field_146292_n.add(GuiSithWeaponsDealer.bootsButton);
        this.field_146292_n.add(GuiSithWeaponsDealer.resetButton);
    }
    
    /**
     * Lets the list widgets, which receive this screen, measure and draw text; also used here for
     * width trimming.
     */
    public FontRenderer getFontRenderer() {
        return this.field_146289_q;
    }
    
    /**
     * Matches on the item alone, so any stack of the same item counts as selected. The index must
     * lie inside helmets because get throws otherwise; with no tile helmet the answer is false.
     */
    public boolean helmetSelected(final int index) {
        if (this.tile.helmet == null || this.helmets.get(index) == null) {
            return false;
        }
        return this.helmets.get(index).func_77973_b() == this.tile.helmet.func_77973_b();
    }
    
    /**
     * An index outside 0..size-1, such as -1, clears the helmet instead of throwing. The stored
     * stack is the list element itself, so the tile and the list share one object.
     */
    public void selectHelmet(final int index) {
        final ItemStack prevItem = this.tile.helmet;
        if (index >= 0 && index < this.helmets.size()) {
            this.tile.helmet = this.helmets.get(index);
        }
        else {
            this.tile.helmet = null;
        }
    }
    
    /**
     * Same rules as helmetSelected, checked against the tile's chest slot and the chestplates
     * list.
     */
    public boolean chestplateSelected(final int index) {
        if (this.tile.chest == null || this.chestplates.get(index) == null) {
            return false;
        }
        return this.chestplates.get(index).func_77973_b() == this.tile.chest.func_77973_b();
    }
    
    /**
     * Same rules as selectHelmet: a valid index stores that chestplate, any other index clears the
     * chest slot.
     */
    public void selectChestplate(final int index) {
        final ItemStack prevItem = this.tile.chest;
        if (index >= 0 && index < this.chestplates.size()) {
            this.tile.chest = this.chestplates.get(index);
        }
        else {
            this.tile.chest = null;
        }
    }
    
    /**
     * Same rules as helmetSelected, checked against the tile's legs slot.
     */
    public boolean leggingsSelected(final int index) {
        if (this.tile.legs == null || this.leggings.get(index) == null) {
            return false;
        }
        return this.leggings.get(index).func_77973_b() == this.tile.legs.func_77973_b();
    }
    
    /**
     * A valid index stores that leggings entry; any other index clears the legs slot.
     */
    public void selectLeggings(final int index) {
        final ItemStack prevItem = this.tile.legs;
        if (index >= 0 && index < this.leggings.size()) {
            this.tile.legs = this.leggings.get(index);
        }
        else {
            this.tile.legs = null;
        }
    }
    
    /**
     * Same rules as helmetSelected, checked against the tile's boots slot.
     */
    public boolean bootsSelected(final int index) {
        if (this.tile.boots == null || this.boots.get(index) == null) {
            return false;
        }
        return this.boots.get(index).func_77973_b() == this.tile.boots.func_77973_b();
    }
    
    /**
     * A valid index stores that boots entry; any other index clears the boots slot.
     */
    public void selectBoots(final int index) {
        final ItemStack prevItem = this.tile.boots;
        if (index >= 0 && index < this.boots.size()) {
            this.tile.boots = this.boots.get(index);
        }
        else {
            this.tile.boots = null;
        }
    }
    
    /**
     * With nothing in tile.itemstack the answer is false; otherwise the entry at index is compared
     * on its item alone.
     */
    public boolean partSelected(final int index) {
        if (this.tile.itemstack != null) {
            return this.parts.get(index).func_77973_b() == this.tile.itemstack.func_77973_b();
        }
        return false;
    }
    
    /**
     * Overwrites tile.itemstack, so picking a part drops any extension chosen before; an
     * out-of-range index clears the field.
     */
    public void selectPart(final int index) {
        final ItemStack prevItem = this.tile.itemstack;
        if (index >= 0 && index < this.parts.size()) {
            this.tile.itemstack = this.parts.get(index);
        }
        else {
            this.tile.itemstack = null;
        }
    }
    
    /**
     * Also requires equal func_77960_j values, so entries that share an item but differ in that
     * value are highlighted separately; parts compare on the item alone.
     */
    public boolean extensionSelected(final int index) {
        if (this.tile.itemstack != null) {
            return this.extensions.get(index).func_77973_b() == this.tile.itemstack.func_77973_b() && this.extensions.get(index).func_77960_j() == this.tile.itemstack.func_77960_j();
        }
        return false;
    }
    
    /**
     * Writes the same tile.itemstack field as selectPart, so an extension replaces a chosen part;
     * an out-of-range index clears it.
     */
    public void selectExtension(final int index) {
        final ItemStack prevItem = this.tile.itemstack;
        if (index >= 0 && index < this.extensions.size()) {
            this.tile.itemstack = this.extensions.get(index);
        }
        else {
            this.tile.itemstack = null;
        }
    }
    
    /**
     * Acts on the button id first and then re-derives which controls are visible from
     * selectedOption, so the visibility update also runs after Buy, Reset or a slider click.
     */
    protected void func_146284_a(final GuiButton button) {
        if (button.field_146127_k == 0) {
            // Checks run in this order, and each needs both a stored stack and a matching view.
            // Example: on the chestplate view (5) with only a helmet chosen, no branch matches and
            // the error path runs; on the Info view (3) with an extension chosen, that extension
            // is bought.
            if (this.tile.itemstack != null && (GuiSithWeaponsDealer.selectedOption == 1 || GuiSithWeaponsDealer.selectedOption == 2 || GuiSithWeaponsDealer.selectedOption == 3)) {
                // Sends the player, the stack and the string force to the server; nothing about
                // the player's credits or inventory is changed here.
                PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.itemstack, "force"));
            }
            else if (this.tile.helmet != null && (GuiSithWeaponsDealer.selectedOption == 0 || GuiSithWeaponsDealer.selectedOption == 4)) {
                PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.helmet, "force"));
            }
            else if (this.tile.chest != null && GuiSithWeaponsDealer.selectedOption == 5) {
                PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.chest, "force"));
            }
            else if (this.tile.legs != null && GuiSithWeaponsDealer.selectedOption == 6) {
                PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.legs, "force"));
            }
            else if (this.tile.boots != null && GuiSithWeaponsDealer.selectedOption == 7) {
                PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.boots, "force"));
            }
            else {
                // With no valid selection the screen is closed first, then the red error text is
                // posted to the player's chat.
                this.player.func_71053_j();
                this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "ERROR: No item selected."));
            }
        }
        else if (button.field_146127_k == 1) {
            // The Armor tab sets 0, which every draw method treats like 4, the helmet view.
            GuiSithWeaponsDealer.selectedOption = 0;
        }
        else if (button.field_146127_k == 2) {
            GuiSithWeaponsDealer.selectedOption = 1;
        }
        else if (button.field_146127_k == 3) {
            GuiSithWeaponsDealer.selectedOption = 2;
        }
        else if (button.field_146127_k == 4) {
            // Info (3) reuses tile.itemstack, so it describes whichever part or extension was
            // chosen last.
            GuiSithWeaponsDealer.selectedOption = 3;
        }
        else if (button.field_146127_k == 5) {
            GuiSithWeaponsDealer.selectedOption = 4;
        }
        else if (button.field_146127_k == 6) {
            GuiSithWeaponsDealer.selectedOption = 5;
        }
        else if (button.field_146127_k == 7) {
            GuiSithWeaponsDealer.selectedOption = 6;
        }
        else if (button.field_146127_k == 8) {
            GuiSithWeaponsDealer.selectedOption = 7;
        }
        else if (button.field_146127_k == 9) {
            // Clears only the four armor slots; a chosen part or extension in tile.itemstack is
            // kept.
            this.tile.helmet = null;
            this.tile.chest = null;
            this.tile.legs = null;
            this.tile.boots = null;
        }
        else if (button.field_146127_k == 10) {
            // Button 10 is the rotation slider. It writes its value into the shared tag, which the
            // next init reads back into the slider.
            GuiSithWeaponsDealer.maxRotationTag.func_74776_a("MaxRotation", GuiSithWeaponsDealer.viewportSlider.sliderValue);
        }
        // Options 1 to 3 are the non-armor views: the slot buttons, Reset and the slider are
        // hidden and Info shown. Any other value, including 0 and 4 to 7, brings back the armor
        // controls and hides Info.
        if (GuiSithWeaponsDealer.selectedOption == 1 || GuiSithWeaponsDealer.selectedOption == 2 || GuiSithWeaponsDealer.selectedOption == 3) {
            GuiSithWeaponsDealer.helmetButton.field_146125_m = false;
            GuiSithWeaponsDealer.helmetButton.field_146124_l = false;
            GuiSithWeaponsDealer.infoButton.field_146125_m = true;
            GuiSithWeaponsDealer.infoButton.field_146124_l = true;
        }
        else {
            GuiSithWeaponsDealer.helmetButton.field_146125_m = true;
            GuiSithWeaponsDealer.helmetButton.field_146124_l = true;
            GuiSithWeaponsDealer.infoButton.field_146125_m = false;
            GuiSithWeaponsDealer.infoButton.field_146124_l = false;
        }
        // The remaining armor controls copy both flags from helmetButton, so within this method
        // they switch together with it.
        GuiSithWeaponsDealer.chestButton.field_146125_m = GuiSithWeaponsDealer.helmetButton.field_146125_m;
        GuiSithWeaponsDealer.chestButton.field_146124_l = GuiSithWeaponsDealer.helmetButton.field_146124_l;
        GuiSithWeaponsDealer.legsButton.field_146125_m = GuiSithWeaponsDealer.helmetButton.field_146125_m;
        GuiSithWeaponsDealer.legsButton.field_146124_l = GuiSithWeaponsDealer.helmetButton.field_146124_l;
        GuiSithWeaponsDealer.bootsButton.field_146125_m = GuiSithWeaponsDealer.helmetButton.field_146125_m;
        GuiSithWeaponsDealer.bootsButton.field_146124_l = GuiSithWeaponsDealer.helmetButton.field_146124_l;
        GuiSithWeaponsDealer.resetButton.field_146125_m = GuiSithWeaponsDealer.helmetButton.field_146125_m;
        GuiSithWeaponsDealer.resetButton.field_146124_l = GuiSithWeaponsDealer.helmetButton.field_146124_l;
        GuiSithWeaponsDealer.viewportSlider.field_146125_m = GuiSithWeaponsDealer.helmetButton.field_146125_m;
        GuiSithWeaponsDealer.viewportSlider.field_146124_l = GuiSithWeaponsDealer.helmetButton.field_146124_l;
    }
    
    public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
        // Paints the backdrop first so that the panel, lists and buttons drawn by super end up
        // over it.
        this.drawBackground();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        final int transX = (this.field_146294_l - 228) / 2;
        final int transY = (this.field_146295_m - 228) / 2;
    }
    
    /**
     * Draws one quad over the whole screen with the background image. Texture coordinates advance
     * one unit per 200 pixels: on a 480 by 320 screen u runs 0 to 2.4, and v runs from 1.0 at the
     * top to 320 / 200 + 1 = 2.6 at the bottom.
     */
    public void drawBackground() {
        final Tessellator tessellator = Tessellator.field_78398_a;
        this.field_146297_k.func_110434_K().func_110577_a(this.background);
        // Resets the colour to opaque white so a tint left by earlier drawing does not reach the
        // backdrop.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        final float textureSize = 200.0f;
        tessellator.func_78382_b();
        // Passes -1 as the colour for the quad's vertices.
        tessellator.func_78378_d(-1);
        tessellator.func_78374_a(0.0, this.field_146295_m, 0.0, 0.0, this.field_146295_m / textureSize + 1.0f);
        tessellator.func_78374_a(this.field_146294_l, this.field_146295_m, 0.0, this.field_146294_l / textureSize, this.field_146295_m / textureSize + 1.0f);
        tessellator.func_78374_a(this.field_146294_l, 0.0, 0.0, this.field_146294_l / textureSize, 1.0);
        tessellator.func_78374_a(0.0, 0.0, 0.0, 0.0, 1.0);
        tessellator.func_78381_a();
    }
    
    /**
     * Draws relative to the panel's corner: the title, the balance, the info text on view 3, and
     * the price of whatever the current view refers to.
     */
    protected void func_146979_b(final int mouseX, final int mouseY) {
        // A custom name is shown as given; otherwise the inventory name is treated as a
        // translation key and passed through I18n.
        final String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
        // Centred on the panel: x is 230 / 2 minus half the string's width, at y 8.
        this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
        final String balance = LegendsChatFormat.white + "Current Balance: " + CreditManager.getCredits(this.player);
        // Trims the balance to 130 pixels less the width of the ellipsis, then appends the
        // ellipsis only if trimming shortened it, so a long balance fits in about 130 pixels.
        String balanceFormat = this.getFontRenderer().func_78269_a(balance, 130 - this.getFontRenderer().func_78256_a("..."));
        if (this.getFontRenderer().func_78256_a(balance) > this.getFontRenderer().func_78256_a(balanceFormat)) {
            balanceFormat += "...";
        }
        // Printed at x 36, y 245 - 94 = 151 within the panel.
        this.field_146289_q.func_78276_b(balanceFormat, 36, this.field_147000_g - 94, 4210752);
        // Info view: builds a line list for the selected stack and prints it downward from y 245 -
        // 184 = 61, 10 pixels per line.
        if (GuiSithWeaponsDealer.selectedOption == 3) {
            List<String> list = new ArrayList<String>();
            if (this.tile.itemstack != null) {
                final ItemStack itemstack = this.tile.itemstack;
                // Focusing crystals get fixed text picked by their func_77960_j value, 0 to 19;
                // any other value leaves the list empty, so nothing is printed.
                if (itemstack.func_77973_b() instanceof ItemFocusingCrystal) {
                    if (itemstack.func_77960_j() == 0) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  +1 Attack Damage");
                    }
                    else if (itemstack.func_77960_j() == 1) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Black");
                        list.add(" +1 Attack Damage");
                    }
                    else if (itemstack.func_77960_j() == 2) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  +3 Attack Damage");
                    }
                    else if (itemstack.func_77960_j() == 3) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Minor Instability");
                        list.add("  +1 Attack Damage");
                    }
                    else if (itemstack.func_77960_j() == 4) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Compresses Blade");
                        list.add("  +1 Attack Damage");
                    }
                    else if (itemstack.func_77960_j() == 5) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Blade Illumination");
                    }
                    else if (itemstack.func_77960_j() == 6) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Changes Blade Shape");
                    }
                    else if (itemstack.func_77960_j() == 7) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Increases Pointiness");
                    }
                    else if (itemstack.func_77960_j() == 8) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Blue");
                    }
                    else if (itemstack.func_77960_j() == 9) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Green");
                    }
                    else if (itemstack.func_77960_j() == 10) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Yellow");
                    }
                    else if (itemstack.func_77960_j() == 11) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Red");
                    }
                    else if (itemstack.func_77960_j() == 12) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Orange");
                    }
                    else if (itemstack.func_77960_j() == 13) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Purple");
                    }
                    else if (itemstack.func_77960_j() == 14) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Silver");
                    }
                    else if (itemstack.func_77960_j() == 15) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Cyan");
                    }
                    else if (itemstack.func_77960_j() == 16) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Magenta");
                    }
                    else if (itemstack.func_77960_j() == 17) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Pink");
                    }
                    else if (itemstack.func_77960_j() == 18) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Indigo");
                    }
                    else if (itemstack.func_77960_j() == 19) {
                        list.add("Usage:");
                        list.add("  Add-On");
                        list.add("Function:");
                        list.add("  Turns Core Black");
                    }
                }
                else if (itemstack.func_82840_a(this.player, true).size() > 1) {
                    for (int i = 1; i < itemstack.func_82840_a(this.player, true).size(); ++i) {
                        list.add(itemstack.func_82840_a(this.player, true).get(i).toString());
                    }
                }
                else {
                    list.add("No info to display...");
                }
                // Line i is drawn at y 61 + 10 * i, e.g. the fourth line (i = 3) at 91.
                for (int i = 0; i < list.size(); ++i) {
                    this.field_146289_q.func_78276_b(LegendsChatFormat.white + list.get(i).toString(), 36, this.field_147000_g - 184 + i * 10, 4210752);
                }
            }
            else {
                // Nothing selected: only the placeholder, at the first line's position, y 61.
                list.add("No info to display...");
                this.field_146289_q.func_78276_b(LegendsChatFormat.white + list.get(0).toString(), 36, this.field_147000_g - 184, 4210752);
            }
        }
        // The price follows the view: 0 and 4 use the helmet, 5 to 7 the chest, legs and boots,
        // and the final branch covers 1 to 3 with tile.itemstack. With nothing chosen the line
        // reads Credits: followed by an empty string.
        if (GuiSithWeaponsDealer.selectedOption == 0 || GuiSithWeaponsDealer.selectedOption == 4) {
            final String cost = "Credits: " + ((this.tile.helmet != null) ? Integer.valueOf(ForceShopManager.getCost(this.tile.helmet)) : "");
            // Same ellipsis trimming as the balance, with a 92 pixel limit; the line is drawn at x
            // 230 / 2 - 10 = 105, y 48.
            String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) {
                costFormat += "...";
            }
            this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
        }
        else if (GuiSithWeaponsDealer.selectedOption == 5) {
            final String cost = "Credits: " + ((this.tile.chest != null) ? Integer.valueOf(ForceShopManager.getCost(this.tile.chest)) : "");
            String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) {
                costFormat += "...";
            }
            this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
        }
        else if (GuiSithWeaponsDealer.selectedOption == 6) {
            final String cost = "Credits: " + ((this.tile.legs != null) ? Integer.valueOf(ForceShopManager.getCost(this.tile.legs)) : "");
            String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) {
                costFormat += "...";
            }
            this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
        }
        else if (GuiSithWeaponsDealer.selectedOption == 7) {
            final String cost = "Credits: " + ((this.tile.boots != null) ? Integer.valueOf(ForceShopManager.getCost(this.tile.boots)) : "");
            String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) {
                costFormat += "...";
            }
            this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
        }
        else {
            final String cost = "Credits: " + ((this.tile.itemstack != null) ? Integer.valueOf(ForceShopManager.getCost(this.tile.itemstack)) : "");
            String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
            if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) {
                costFormat += "...";
            }
            this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
        }
    }
    
    /**
     * Picks the panel texture for the view, draws the panel centred on screen, then either the
     * armor preview with one slot list or the items or extensions list.
     */
    protected void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Armor views are 0 and 4 to 7; the same test later chooses between the preview and the
        // other lists.
        if (GuiSithWeaponsDealer.selectedOption == 0 || GuiSithWeaponsDealer.selectedOption >= 4) {
            this.field_146297_k.func_110434_K().func_110577_a(GuiSithWeaponsDealer.armorTexture);
        }
        else {
            this.field_146297_k.func_110434_K().func_110577_a(GuiSithWeaponsDealer.guiTexture);
        }
        // Centres the panel: on a 480 by 320 screen k = (480 - 230) / 2 = 125 and l = (320 - 245)
        // / 2 = 37, integer division dropping the half.
        final int k = (this.field_146294_l - this.field_146999_f) / 2;
        final int l = (this.field_146295_m - this.field_147000_g) / 2;
        this.xSize_lo = mouseX;
        this.ySize_lo = mouseY;
        this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
        if (GuiSithWeaponsDealer.selectedOption == 0 || GuiSithWeaponsDealer.selectedOption >= 4) {
            // A new EntitySteveStand is created in the current world on each pass and dressed from
            // the tile's slots. It is anchored at panel offset (56, 130), screen point (181, 167)
            // in the example above, at scale 30.
            drawPlayerModel(k + 56, l + 130, 30.0f, 30.0f, 30.0f, k + 51 - this.xSize_lo, l + 75 - 50 - this.ySize_lo, new EntitySteveStand(this.field_146297_k.field_71441_e), this.tile);
            // Views 0 and 4 both show the helmet list, which is why opening the screen lands on
            // helmets.
            if (GuiSithWeaponsDealer.selectedOption == 0 || GuiSithWeaponsDealer.selectedOption == 4) {
                this.helmetsList.drawScreen(mouseX, mouseY, partialTicks);
            }
            else if (GuiSithWeaponsDealer.selectedOption == 5) {
                this.chestplatesList.drawScreen(mouseX, mouseY, partialTicks);
            }
            else if (GuiSithWeaponsDealer.selectedOption == 6) {
                this.leggingsList.drawScreen(mouseX, mouseY, partialTicks);
            }
            else if (GuiSithWeaponsDealer.selectedOption == 7) {
                this.bootsList.drawScreen(mouseX, mouseY, partialTicks);
            }
        }
        else if (GuiSithWeaponsDealer.selectedOption == 1) {
            // Items view; the extensions list is drawn for view 2 instead, and view 3 draws no
            // list, only the foreground text.
            this.partsList.drawScreen(mouseX, mouseY, partialTicks);
        }
        else if (GuiSithWeaponsDealer.selectedOption == 2) {
            this.extensionsList.drawScreen(mouseX, mouseY, partialTicks);
        }
    }
    
    // Renders the armor stand wearing the selected pieces, rotated by the viewport slider.
    public static void drawPlayerModel(final int x, final int y, final float widthScale, final float heightScale, final float depthScale, final float yaw, final float pitch, final EntitySteveStand entity, final TileEntityNPCSithArmourer tile) {
        // Slider values become degrees as value * 360 - 90; with the 90 added below, a value of 0
        // gives no turn and 0.25 gives 90 degrees.
        final float spin = GuiSithWeaponsDealer.viewportSlider.sliderValue * 360.0f - 90.0f;
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        // Moves to the anchor point, one pixel lower and half a pixel left, and 50 units along z.
        GL11.glTranslatef(x - 0.5f, y + 1, 50.0f);
        // Combined with the 180 degree turn about z below, the net effect keeps x and negates y,
        // turning the model's up axis to point up on a screen whose y grows downward.
        GL11.glScalef(-widthScale, heightScale, depthScale);
        GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
        GL11.glRotatef(90.0f + spin, 0.0f, 1.0f, 0.0f);
        // The five rotation fields are copied here and written back after rendering, so changes
        // the render call makes to them do not remain on the entity.
        final float savedBodyYaw = entity.field_70761_aq;
        final float savedYaw = entity.field_70177_z;
        final float savedPitch = entity.field_70125_A;
        final float savedPrevHeadYaw = entity.field_70758_at;
        final float savedHeadYaw = entity.field_70759_as;
        // The lighting call runs with the matrix turned 135 degrees about y, and the next rotation
        // undoes that turn, so only the lighting setup sees it and the model's orientation does
        // not.
        GL11.glRotatef(135.0f, 0.0f, 1.0f, 0.0f);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0f, 0.0f, 1.0f, 0.0f);
        // Sets field_78735_i on the shared RenderManager to 180 before the entity is drawn.
        RenderManager.field_78727_a.field_78735_i = 180.0f;
        // Only non-null slots are put on the stand; slot indices run from 4 for the helmet down to
        // 1 for the boots.
        if (tile.helmet != null) {
            entity.func_70062_b(4, tile.helmet);
        }
        if (tile.chest != null) {
            entity.func_70062_b(3, tile.chest);
        }
        if (tile.legs != null) {
            entity.func_70062_b(2, tile.legs);
        }
        if (tile.boots != null) {
            entity.func_70062_b(1, tile.boots);
        }
        // Renders at the translated origin with zero for both trailing float arguments.
        RenderManager.field_78727_a.func_147940_a(entity, 0.0, 0.0, 0.0, 0.0f, 0.0f);
        entity.field_70761_aq = savedBodyYaw;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevHeadYaw;
        entity.field_70759_as = savedHeadYaw;
        // Popping before the state changes below keeps the translation, scaling and rotations from
        // reaching later GUI drawing.
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        // Switches GL_RESCALE_NORMAL off after the model is drawn.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        // Between the two func_77473_a calls the active texture unit is field_77476_b, so
        // GL_TEXTURE_2D is disabled on that unit before field_77478_a is made active again.
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
    
    static {
        // Runs once when the class loads, so both textures and the rotation tag are shared by
        // every instance of this screen.
        guiTexture = new ResourceLocation("starwars", "textures/gui/npc/shop/sith_weapons.png");
        armorTexture = new ResourceLocation("starwars", "textures/gui/npc/shop/sith_armor.png");
        GuiSithWeaponsDealer.maxRotationTag = new NBTTagCompound();
    }
}
