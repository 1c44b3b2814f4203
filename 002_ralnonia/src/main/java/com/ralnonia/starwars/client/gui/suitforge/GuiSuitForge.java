/*
 * Client-side suit forge screen for browsing characters and legacy armour pieces, previewing them
 * on a rotating stand model, and sending craft, convert or buy packets to the server. The static
 * selectedOption integer drives everything. The button handler func_146284_a sets it and toggles
 * the other controls, and func_146979_b and func_146976_a read it each frame to choose the texts,
 * the model and which scroll list to draw. Selections from the lists are written straight into the
 * TileEntitySuitForge fields (character, alt, helmet, chest, legs, boots), and the drawing code
 * reads them back from there. func_73866_w_ must run before any drawing, because it builds the
 * lists and the static slider that every drawPlayerModel overload reads.
 */
package com.ralnonia.starwars.client.gui.suitforge;

import com.ralnonia.legends.client.gui.GuiButtonBoots;
import com.ralnonia.legends.client.gui.GuiButtonChest;
import com.ralnonia.legends.client.gui.GuiButtonHelmet;
import com.ralnonia.legends.client.gui.GuiButtonLegs;
import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.models.characters.ModelRedHulk;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyShopManager;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.CraftingHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.INonCraftable;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.packets.BuyItemPacket;
import com.ralnonia.legends.packets.CraftSuitPacketStarWars;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.blocks.tile.TileEntitySuitForge;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;
import com.ralnonia.starwars.management.CreditManager;
import com.ralnonia.starwars.management.StarWarsCharacterManager;
import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.Hulk;
import com.ralnonia.superheroes.characters.RedHulk;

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
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Shown only on the client. Many controls and the current tab are static, so a second instance
 * shares and overwrites them, and the static drawPlayerModel overloads can reach the slider
 * without an instance.
 */
@SideOnly(Side.CLIENT)
public class GuiSuitForge extends GuiContainer {

    /**
     * Panel texture bound by drawTexturedRect on every tab except Info (selectedOption 2).
     */
    private static final ResourceLocation guiTexture = new ResourceLocation("starwars", "textures/gui/suitforge/suitforge.png");
    /**
     * Panel texture bound instead of guiTexture while the Info tab (selectedOption 2) is open.
     */
    private static final ResourceLocation infoTexture = new ResourceLocation("starwars", "textures/gui/suitforge/info.png");
    /**
     * Full-screen backdrop drawn by drawBackground before anything else each frame.
     */
    private ResourceLocation background;
    private EntityPlayer player;
    private TileEntitySuitForge tile;
    private GuiCharacterList characterList;
    /**
     * Characters in the order shown by characterList. The constructor sorts them by display name,
     * and buttons 5 and 6 rebuild the list by cost or by name.
     */
    private List<LegendsCharacter> characters;
    private GuiInfoList infoList;
    private GuiAltsList altsList;
    /**
     * Alternate suit names of the selected character, shared by selectAlt, altSelected and the
     * cost helpers. Button 3 fills it without duplicates, and selectCharacter empties it, so it
     * always belongs to the current character.
     */
    public static ArrayList altNames = new ArrayList();

    /**
     * Static handles so func_146284_a can toggle field_146125_m on any control, whichever instance
     * created it.
     */
    public static GuiButton charactersButton;
    public static GuiButton legacyButton;
    public static GuiButton infoButton;
    public static GuiButton altsButton;
    public static GuiButton craftButton;
    public static GuiButton orderButton;
    public static GuiButton order2Button;
    public static GuiButton convertButton;
    public static GuiButtonHelmet helmetButton;
    public static GuiButtonChest chestButton;
    public static GuiButtonLegs legsButton;
    public static GuiButtonBoots bootsButton;
    public static GuiButton resetButton;
    // 0 characters, 1 legacy, 2 info, 3 alts, 4-7 legacy helmet/chest/legs/boots
    public static int selectedOption = 0;
    /**
     * Last mouse position, captured in func_146976_a and used to derive the yaw and pitch
     * arguments passed to drawPlayerModel.
     */
    private float xSize_lo;
    private float ySize_lo;

    /**
     * Rotation slider shared with the static drawPlayerModel overloads, which turn its value into
     * the model's spin. It is null until func_73866_w_ has run.
     */
    public static GuiSliderSWRotation viewportSlider;
    /**
     * Source of the slider's starting value, read under the key "MaxRotation" each time
     * func_73866_w_ runs.
     */
    public static NBTTagCompound maxRotationTag = new NBTTagCompound();

    /**
     * One list and one sorted stack list per armour slot. Options 4 to 7 pick which of them is
     * drawn and which tile field the select methods write.
     */
    private GuiLegacyHelmetsList helmetsList;
    private List<ItemStack> helmets;
    private GuiLegacyChestplatesList chestplatesList;
    private List<ItemStack> chestplates;
    private GuiLegacyLeggingsList leggingsList;
    private List<ItemStack> leggings;
    private GuiLegacyBootsList bootsList;
    private List<ItemStack> boots;

    /**
     * Shared model instances used by drawPlayerModel for the Hulk, Red Hulk and Abomination
     * characters in place of the normal entity renderer.
     */
    public static ModelHulk modelHulk = new ModelHulk();
    public static ModelHulkRagnarok modelHulkRagnarok = new ModelHulkRagnarok();
    public static ModelRedHulk modelRedHulk = new ModelRedHulk();
    public static ModelAbomination modelAbomination = new ModelAbomination();


    /**
     * Builds every data list once per screen. Characters and the four armour lists are sorted
     * alphabetically, and later re-sorts come only from the Order buttons.
     */
    public GuiSuitForge(InventoryPlayer inventoryPlayer, TileEntitySuitForge tileentity) {
        super(new ContainerSuitForge(inventoryPlayer, tileentity));
        this.background = new ResourceLocation("starwars", "textures/gui/blackscreen.png");
        this.player = inventoryPlayer.field_70458_d;
        this.tile = tileentity;
        // Panel size of 356 by 256, used when func_146976_a centres the texture and when the
        // scroll lists are sized.
        this.field_146999_f = 356;
        this.field_147000_g = 256;
        // Copied into a new list so that sorting it here, or in buttons 5 and 6, leaves the
        // manager's own collection untouched.
        this.characters = new ArrayList(StarWarsCharacterManager.getAllCharacters());
        // Ascending String.compareTo on display names is case-sensitive, so "Zeb" sorts before
        // "ackbar".
        Collections.sort(characters, new Comparator<LegendsCharacter>() {
            @Override
            public int compare(LegendsCharacter zero, LegendsCharacter one) {
                String s1 = zero.getDisplayName();
                String s2 = one.getDisplayName();
                return s1.compareTo(s2);
            }
        });

        // Each pass over the legacy suits collects one slot. Suits lacking that piece are skipped,
        // so the four lists can differ in length and an index in one list does not match the same
        // suit in another.
        this.helmets = new ArrayList<ItemStack>();
        for (LegacySuit suit : LegacyManager.getAllSAUSuits()) {
            if (suit.getHelmet() != null)
            this.helmets.add(new ItemStack(suit.getHelmet()));
        }
        // Sorted by the string func_82833_r returns for each stack. The same comparator is
        // repeated for chestplates, leggings and boots.
        Collections.sort(helmets, new Comparator<ItemStack>() {
            @Override
            public int compare(ItemStack zero, ItemStack one) {
                String s1 = zero.func_82833_r();
                String s2 = one.func_82833_r();
                return s1.compareTo(s2);
            }
        });
        this.chestplates = new ArrayList<ItemStack>();
        for (LegacySuit suit : LegacyManager.getAllSAUSuits()) {
            if (suit.getChestplate() != null)
            this.chestplates.add(new ItemStack(suit.getChestplate()));
        }
        Collections.sort(chestplates, new Comparator<ItemStack>() {
            @Override
            public int compare(ItemStack zero, ItemStack one) {
                String s1 = zero.func_82833_r();
                String s2 = one.func_82833_r();
                return s1.compareTo(s2);
            }
        });
        this.leggings = new ArrayList<ItemStack>();
        for (LegacySuit suit : LegacyManager.getAllSAUSuits()) {
            if (suit.getLeggings() != null)
            this.leggings.add(new ItemStack(suit.getLeggings()));
        }
        Collections.sort(leggings, new Comparator<ItemStack>() {
            @Override
            public int compare(ItemStack zero, ItemStack one) {
                String s1 = zero.func_82833_r();
                String s2 = one.func_82833_r();
                return s1.compareTo(s2);
            }
        });
        this.boots = new ArrayList<ItemStack>();
        for (LegacySuit suit : LegacyManager.getAllSAUSuits()) {
            if (suit.getBoots() != null)
            this.boots.add(new ItemStack(suit.getBoots()));
        }
        Collections.sort(boots, new Comparator<ItemStack>() {
            @Override
            public int compare(ItemStack zero, ItemStack one) {
                String s1 = zero.func_82833_r();
                String s2 = one.func_82833_r();
                return s1.compareTo(s2);
            }
        });
    }

    /**
     * Recreates every control and list each time it runs, positioned from the screen centre, and
     * resets the tab to Characters.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        int listWidth = 0;
        for (LegendsCharacter character : this.characters) {
            listWidth = Math.max(listWidth, this.getFontRenderer().func_78256_a(LegendsHelper.formatCharacter(character)) + 10);
        }
        listWidth = Math.min(listWidth, 150);

        // Every (re)initialisation returns to the Characters tab, whatever tab was open before.
        selectedOption = 0;
        // The number passed first to each control is the value func_146284_a switches on: 0
        // Characters, 1 Legacy, 2 Info, 3 Alts, 4 Craft, 5 Order, 6 reverse order, 7 Convert, 8
        // slider, 9 to 12 armour slots, 13 Reset.
        charactersButton = new GuiButton(0, field_146294_l / 2 - 143, (field_146295_m / 2 - 107), 65, 20, "Characters");
        legacyButton = new GuiButton(1, field_146294_l / 2 + 79, (field_146295_m / 2 - 107), 65, 20, "Legacy");

        infoButton = new GuiButton(2, field_146294_l / 2 - 144, (field_146295_m / 2 - 82), 24, 12, "Info");
        altsButton = new GuiButton(3, field_146294_l / 2 - 119, (field_146295_m / 2 - 82), 24, 12, "Alts");

        craftButton = new GuiLegendsButton(4, field_146294_l / 2 - 179, (field_146295_m / 2 + 15), new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, "Craft");
        orderButton = new GuiButton(5, field_146294_l / 2 - 94, (field_146295_m / 2 - 82), 34, 12, "Order");
        order2Button = new GuiButton(6, field_146294_l / 2 - 59, (field_146295_m / 2 - 82), 20, 12, "<-");
        convertButton = new GuiLegendsButton(7, field_146294_l / 2 + 43, (field_146295_m / 2 + 15), new ResourceLocation("legends:textures/gui/button_13.png"), 42, 12, "Convert");
        // Slider number 8 has no case in func_146284_a. Its value is only read by the
        // drawPlayerModel overloads.
        viewportSlider = new GuiSliderSWRotation(8, field_146294_l / 2 - 27, (field_146295_m / 2 - 80), "", 1.0f, 1.0F, 360.0f, 55, 10, false);

        // The four armour slot buttons sit in a column 18 pixels apart, to the right of the
        // centre, and start hidden because they belong to the Legacy tab.
        helmetButton = new GuiButtonHelmet(9, field_146294_l / 2 - 45 + 122, field_146295_m / 2 - 48 + 5, new ResourceLocation("legends:textures/gui/widgets_armor.png"), true);
        helmetButton.field_146125_m = false;
        this.field_146292_n.add(helmetButton);
        chestButton = new GuiButtonChest(10, field_146294_l / 2 - 45 + 122, field_146295_m / 2 - 30 + 5, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
        chestButton.field_146125_m = false;
        this.field_146292_n.add(chestButton);
        legsButton = new GuiButtonLegs(11, field_146294_l / 2 - 45 + 122, field_146295_m / 2 - 12 + 5, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
        legsButton.field_146125_m = false;
        this.field_146292_n.add(legsButton);
        bootsButton = new GuiButtonBoots(12, field_146294_l / 2 - 45 + 122, field_146295_m / 2 + 6 + 5, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
        bootsButton.field_146125_m = false;

        // Reset clears all four tile armour fields and follows helmetButton's visibility, so it
        // appears only on the Legacy tab.
        resetButton = new GuiLegendsButton(13, field_146294_l / 2 - 45 + 28, field_146295_m / 2 - 48 - 15, new ResourceLocation("legends:textures/gui/button_13.png"), 41, 13, "Reset");
        resetButton.field_146125_m = false;

        this.field_146292_n.add(viewportSlider);
        // Restores the slider from the shared tag each time the screen is rebuilt.
        viewportSlider.sliderValue = this.maxRotationTag.func_74760_g("MaxRotation");

        this.field_146292_n.add(charactersButton);
        this.field_146292_n.add(legacyButton);

        this.field_146292_n.add(infoButton);
        this.field_146292_n.add(altsButton);

        this.field_146292_n.add(craftButton);
        this.field_146292_n.add(orderButton);
        this.field_146292_n.add(order2Button);
        this.field_146292_n.add(convertButton);

        this.field_146292_n.add(helmetButton);
        this.field_146292_n.add(chestButton);
        this.field_146292_n.add(legsButton);
        this.field_146292_n.add(bootsButton);

        this.field_146292_n.add(resetButton);

        // All list widgets share the same size arguments so they occupy the same area and only one
        // is drawn at a time.
        this.characterList = new GuiCharacterList(this, characters, this.field_146999_f - 40, this.field_147000_g - 71, 110);
        this.helmetsList = new GuiLegacyHelmetsList(this, helmets, this.field_146999_f - 40, this.field_147000_g - 71, 110);
        this.chestplatesList = new GuiLegacyChestplatesList(this, chestplates, this.field_146999_f - 40, this.field_147000_g - 71, 110);
        this.leggingsList = new GuiLegacyLeggingsList(this, leggings, this.field_146999_f - 40, this.field_147000_g - 71, 110);
        this.bootsList = new GuiLegacyBootsList(this, boots, this.field_146999_f - 40, this.field_147000_g - 71, 110);

        // Builds the alts list up front for a character that already has alternates, so the Alts
        // tab has something to draw before its button rebuilds the list.
        if (tile.character != null && tile.character.hasAlts()) {
            this.altsList = new GuiAltsList(this, tile.character, this.field_146999_f - 40, this.field_147000_g - 71, 110);
        }

    }

    public FontRenderer getFontRenderer()
    {
        return this.field_146289_q;
    }

    /**
     * Called by characterList with the clicked row. It stores the character in the tile and drops
     * any chosen alt, because an alt name belongs to one character only.
     */
    public void selectCharacter(int index){
        LegendsCharacter prevStarWarsCharacter = tile.character;

        // An index outside the checked range clears the character instead of keeping the previous
        // one.
        if(index >= 0 && index <= characters.size()) {
            tile.character = characters.get(index);
            tile.alt = null;
        } else
            tile.character = null;
        // Emptied on every selection so that the next Alts click refills the list from the new
        // character only.
        this.altNames.clear();
    }

    /**
     * Highlight test for helmetsList rows: true when the row's stack and the tile's helmet return
     * the same object from func_77973_b. With no helmet chosen it is false for every row.
     */
    public boolean helmetSelected(int index) {
        if (!(tile.helmet == null) && !(this.helmets.get(index) == null))
            return this.helmets.get(index).func_77973_b() == tile.helmet.func_77973_b();
        else
            return false;
    }

    /**
     * Stores the clicked helmet stack itself, not a copy, in the tile. Later reads by the cost
     * text, the buy packet and the preview use this same object.
     */
    public void selectHelmet(int index){
        ItemStack prevItem = tile.helmet;

        if(index >= 0 && index <= helmets.size()) {
            tile.helmet = this.helmets.get(index);
        } else
            tile.helmet = null;
    }

    /**
     * Chestplate counterpart of helmetSelected: it compares func_77973_b of the row stack and of
     * tile.chest, and is false while no chestplate is chosen.
     */
    public boolean chestplateSelected(int index) {
        if (!(tile.chest == null) && !(this.chestplates.get(index) == null))
            return this.chestplates.get(index).func_77973_b() == tile.chest.func_77973_b();
        else
            return false;
    }

    /**
     * Writes the clicked chestplate stack to tile.chest, or null for an index outside the checked
     * range.
     */
    public void selectChestplate(int index){
        ItemStack prevItem = tile.chest;

        if(index >= 0 && index <= chestplates.size()) {
            tile.chest = this.chestplates.get(index);
        } else
            tile.chest = null;
    }

    /**
     * Leggings counterpart of helmetSelected, matching against tile.legs.
     */
    public boolean leggingsSelected(int index) {
        if (!(tile.legs == null) && !(this.leggings.get(index) == null))
            return this.leggings.get(index).func_77973_b() == tile.legs.func_77973_b();
        else
            return false;
    }

    /**
     * Writes the clicked leggings stack to tile.legs, or null for an index outside the checked
     * range.
     */
    public void selectLeggings(int index){
        ItemStack prevItem = tile.legs;

        if(index >= 0 && index <= leggings.size()) {
            tile.legs = this.leggings.get(index);
        } else
            tile.legs = null;
    }

    /**
     * Boots counterpart of helmetSelected, matching against tile.boots.
     */
    public boolean bootsSelected(int index) {
        if (!(tile.boots == null) && !(this.boots.get(index) == null))
            return this.boots.get(index).func_77973_b() == tile.boots.func_77973_b();
        else
            return false;
    }

    /**
     * Writes the clicked boots stack to tile.boots, or null for an index outside the checked
     * range.
     */
    public void selectBoots(int index){
        ItemStack prevItem = tile.boots;

        if(index >= 0 && index <= boots.size()) {
            tile.boots = this.boots.get(index);
        } else
            tile.boots = null;
    }

    /**
     * Identity test, which works because tile.character is always assigned from this same list in
     * selectCharacter.
     */
    public boolean characterSelected(int index)
    {
        return characters.get(index) == tile.character;
    }

    /**
     * Stores the exact String object held in altNames, which is what lets altSelected compare with
     * == instead of equals.
     */
    public void selectAlt(int index){
        String prevAlt = tile.alt;

        if(index >= 0 && index <= altNames.size()) {
            tile.alt = (String) altNames.get(index);
        } else
            tile.alt = null;
    }

    public boolean altSelected(int index)
    {
        // Reference comparison: true only for the entry that selectAlt stored, and false for every
        // row while no character is chosen.
        return tile.character == null ? false : altNames.get(index) == tile.alt;
    }

    /**
     * Dispatches each button click. It sets the tab or sends a packet, then makes the armour group
     * follow helmetButton.
     */
    protected void func_146284_a(GuiButton guibutton) {
        switch (guibutton.field_146127_k)
        {
            // Characters tab: shows the crafting controls and slider and hides the armour group
            // (via helmetButton).
            case 0:
                selectedOption = 0;
                craftButton.field_146125_m = true;
                order2Button.field_146125_m = true;
                infoButton.field_146125_m = true;
                altsButton.field_146125_m = true;
                orderButton.field_146125_m = true;
                convertButton.field_146125_m = true;
                viewportSlider.field_146125_m = true;
                helmetButton.field_146125_m = false;
                break;
            // Legacy tab: same controls as Characters except Convert, which is hidden, and the
            // armour group is shown. No list is drawn until one of buttons 9 to 12 picks a slot.
            case 1:
                selectedOption = 1;
                craftButton.field_146125_m = true;
                order2Button.field_146125_m = true;
                infoButton.field_146125_m = true;
                altsButton.field_146125_m = true;
                orderButton.field_146125_m = true;
                convertButton.field_146125_m = false;
                viewportSlider.field_146125_m = true;
                helmetButton.field_146125_m = true;
                break;
            // Info tab: hides every control and builds a fresh info list for the current character
            // each time it is opened.
            case 2:
                selectedOption = 2;
                // The info list is narrower and taller than the others (width minus 166, slot
                // height 174) to fit the info texture.
                this.infoList = new GuiInfoList(this, tile.character, this.field_146999_f - 166, this.field_147000_g - 71, 174);
                craftButton.field_146125_m = false;
                order2Button.field_146125_m = false;
                convertButton.field_146125_m = false;
                infoButton.field_146125_m = false;
                altsButton.field_146125_m = false;
                orderButton.field_146125_m = false;
                viewportSlider.field_146125_m = false;
                helmetButton.field_146125_m = false;
                break;
            // Alts tab. Convert becomes visible only when the character has alternates. Otherwise
            // it keeps whatever visibility it had before.
            case 3:
                selectedOption = 3;
                craftButton.field_146125_m = true;
                order2Button.field_146125_m = false;
                infoButton.field_146125_m = true;
                altsButton.field_146125_m = true;
                orderButton.field_146125_m = true;
                viewportSlider.field_146125_m = true;
                helmetButton.field_146125_m = false;
                if (tile.character != null && tile.character.hasAlts())
                {
                    convertButton.field_146125_m = true;
                }
                // Appends each alt name not yet present. For a character with alts ["A","B"],
                // clicking twice still leaves altNames as [A, B].
                if (tile.character != null && tile.character.hasAlts()) {
                    for (int index1 = 0; index1 < tile.character.getAltSuits().size(); index1++) {
                        if (!altNames.contains(tile.character.getAltNames(index1))) {
                            altNames.add(tile.character.getAltNames(index1));
                        }
                    }
                    // Rebuilt on every click so that the list reflects a character chosen since
                    // the screen opened.
                    this.altsList = new GuiAltsList(this, tile.character, this.field_146999_f - 40, this.field_147000_g - 71, 110);
                }
                break;
            // Craft. It shows the same controls as Characters but leaves selectedOption alone, so
            // the armour slot chosen last still decides what is bought.
            case 4:
                craftButton.field_146125_m = true;
                order2Button.field_146125_m = true;
                infoButton.field_146125_m = true;
                altsButton.field_146125_m = true;
                orderButton.field_146125_m = true;
                viewportSlider.field_146125_m = true;
                helmetButton.field_146125_m = false;
                // Only the first matching branch sends, so each click sends at most one packet.
                // The character craft is reached only when no armour branch matches. The helmet
                // branch matches option 4 only, so a helmet still held in the tile is not bought
                // from the characters view.
                if (tile.helmet != null && selectedOption == 4) {
                    PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.helmet, "legacy"));
                }
                else if (tile.chest != null && selectedOption == 5) {
                    PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.chest, "legacy"));
                }
                else if (tile.legs != null && selectedOption == 6) {
                    PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.legs, "legacy"));
                }
                else if (tile.boots != null && selectedOption == 7) {
                    PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.boots, "legacy"));
                }
                else if (player != null && tile.character != null) {
                    PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketStarWars(player, tile.character.getName(), tile.alt == null ? "Default" : tile.alt, false));
                }
                break;
            // Order by cost, using a fresh copy from the manager. For costs 500, 100 and 250 the
            // new order is 100, 250, 500. Equal costs keep the manager's order.
            case 5:
                this.characters = new ArrayList(StarWarsCharacterManager.getAllCharacters());
                helmetButton.field_146125_m = false;
                Collections.sort(this.characters, new Comparator<LegendsCharacter>() {
                    @Override
                    public int compare(LegendsCharacter zero, LegendsCharacter one) {
                        Integer s1 = zero.getCost();
                        Integer s2 = one.getCost();
                        return Integer.compare(s1, s2);
                    }
                });
                // A new list widget is needed because the old one was built around the previous
                // list object.
                this.characterList = new GuiCharacterList(this, characters, this.field_146999_f - 40, this.field_147000_g - 71, 110);
                break;
            // Restores alphabetical order using the same comparator as the constructor.
            case 6:
                this.characters = new ArrayList(StarWarsCharacterManager.getAllCharacters());
                helmetButton.field_146125_m = false;
                Collections.sort(this.characters, new Comparator<LegendsCharacter>() {
                    @Override
                    public int compare(LegendsCharacter zero, LegendsCharacter one) {
                        String s1 = zero.getDisplayName();
                        String s2 = one.getDisplayName();
                        return s1.compareTo(s2);
                    }
                });
                this.characterList = new GuiCharacterList(this, characters, this.field_146999_f - 40, this.field_147000_g - 71, 110);
                break;
            // Convert. It sends the same packet as Craft but with the final flag true, and uses
            // "Default" when no alt is chosen. Nothing is sent without a character.
            case 7:
                if (tile.character != null)
                    PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketStarWars(player, tile.character.getName(), tile.alt == null ? "Default" : tile.alt, true));
                helmetButton.field_146125_m = false;
                break;
            // Buttons 9 to 12 only switch which armour slot list is shown (options 4 to 7). They
            // do not change helmetButton, so the armour group stays visible.
            case 9:
                selectedOption = 4;
                break;
            case 10:
                selectedOption = 5;
                break;
            case 11:
                selectedOption = 6;
                break;
            case 12:
                selectedOption = 7;
                break;
            // Clears every tile armour slot. The preview and cost text pick this up on the next
            // frame, and Craft then finds no armour to buy.
            case 13:
                tile.helmet = null;
                tile.chest = null;
                tile.legs = null;
                tile.boots = null;
                break;
        }
        // helmetButton acts as the master flag for the armour group. Whatever a case set on it is
        // copied to the other three slot buttons and Reset, so they are never toggled one by one.
        chestButton.field_146125_m = helmetButton.field_146125_m;
        chestButton.field_146124_l = helmetButton.field_146124_l;
        legsButton.field_146125_m = helmetButton.field_146125_m;
        legsButton.field_146124_l = helmetButton.field_146124_l;
        bootsButton.field_146125_m = helmetButton.field_146125_m;
        bootsButton.field_146124_l = helmetButton.field_146124_l;
        resetButton.field_146125_m = helmetButton.field_146125_m;
        resetButton.field_146124_l = helmetButton.field_146124_l;
    }

    /**
     * Draws the dark backdrop first, then lets the container draw its panel, foreground and slots
     * on top.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        drawBackground();
        super.func_73863_a(mouseX, mouseY, partialTicks);

        int transX = (field_146294_l - 228) / 2;
        int transY = (field_146295_m - 228) / 2;
    }

    /**
     * Covers the whole screen with the background texture, repeating it every 200 pixels.
     */
    public void drawBackground()
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        field_146297_k.func_110434_K().func_110577_a(background);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Texture coordinates are screen pixels divided by this size. A 400-pixel-wide screen
        // spans u from 0 to 2.0, so the image repeats twice across it.
        float tileSize = 200.0F;
        tessellator.func_78382_b();
        tessellator.func_78378_d(-1);
        // The v coordinates run from 1 to height/200 + 1, so the texture starts one full tile down
        // rather than at its top edge.
        tessellator.func_78374_a(0.0D, field_146295_m, 0.0D, 0.0D, ((float)field_146295_m / tileSize + 1.0F));
        tessellator.func_78374_a(field_146294_l, field_146295_m, 0.0D, (float)field_146294_l / tileSize, ((float)field_146295_m / tileSize + 1.0F));
        tessellator.func_78374_a(field_146294_l, 0.0D, 0.0D, (float)field_146294_l / tileSize, 1 + (float)0);
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 1 + (float)0);
        tessellator.func_78381_a();
    }

    /**
     * Draws the title and, on every tab except Info, the cost, stats, section headings, balance
     * and conversion cost.
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // A custom tile name is shown as it is. Otherwise the tile's name is treated as a
        // translation key.
        String title = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b(), new Object[0]);
        // Centred on the panel's width: x is half the panel width minus half the text width.
        this.field_146289_q.func_78276_b(LegendsChatFormat.white + title, this.field_146999_f/2 - this.field_146289_q.func_78256_a(title)/2, 8, 0x404040);
        // The Info tab shows only the title, because its list draws its own text.
        if (selectedOption != 2) {
            // Every later x position is measured from the title's left edge moved 18 pixels
            // further left, so all labels shift together when the title width changes.
            if (this.isInLegacyTab()) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.underline +"Sections", this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 110, 60, -1);

                this.field_146289_q.func_78276_b("Conversion", this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 131, 167, -1);

                this.field_146289_q.func_78276_b("N/A", this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) - 79, 167, -1);
                this.field_146289_q.func_78276_b("N/A", this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) - 79, 185, -1);
                // Options 0 and 4 both show the helmet cost. On the Legacy tab, option 0 is not
                // reachable, so in practice this is the helmet slot.
                if (selectedOption == 0 || selectedOption == 4) {

                    // The cost is empty until a piece is chosen, giving just "Credits: ".
                    String cost = "Credits: " + (tile.helmet != null ? LegacyShopManager.getCost(tile.helmet) : "");
                    // Trims the text to 92 pixels less the width of "...". The ellipsis is
                    // appended only when the trimmed text came out narrower than the original, so
                    // the result always fits in 92 pixels.
                    String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
                    if (getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat)) {
                        costFormat += "...";
                    }
                    this.field_146289_q.func_78276_b(costFormat, this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 78, 46, -1);
                }
                else if (selectedOption == 5) {

                    String cost = "Credits: " + (tile.chest != null ? LegacyShopManager.getCost(tile.chest) : "");
                    String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
                    if (getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat)) {
                        costFormat += "...";
                    }
                    this.field_146289_q.func_78276_b(costFormat, this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 78, 46, -1);
                }
                else if (selectedOption == 6) {

                    String cost = "Credits: " + (tile.legs != null ? LegacyShopManager.getCost(tile.legs) : "");
                    String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
                    if (getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat)) {
                        costFormat += "...";
                    }
                    this.field_146289_q.func_78276_b(costFormat, this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 78, 46, -1);
                }
                else if (selectedOption == 7) {

                    String cost = "Credits: " + (tile.boots != null ? LegacyShopManager.getCost(tile.boots) : "");
                    String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
                    if (getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat)) {
                        costFormat += "...";
                    }
                    this.field_146289_q.func_78276_b(costFormat, this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 78, 46, -1);
                }
                else {

                    // Option 1, the Legacy tab with no slot chosen, shows the label without a
                    // number.
                    this.field_146289_q.func_78276_b("Credits:", this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 78, 46, -1);
                }
            }
            else if (!this.isInLegacyTab()) {

                // Characters marked INonCraftable show "Unobtainable" instead of a price. The
                // total passes the chosen alt and altNames so the price can depend on the
                // alternate.
                String cost = tile.character instanceof INonCraftable ? "Unobtainable" : "Credits: " +(tile.character != null ? CraftingHelper.getTotalCost(tile.character, tile.alt, altNames) : "");
                String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
                if (getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat)) {
                    costFormat += "...";
                }
                this.field_146289_q.func_78276_b(costFormat, this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 78, 46, -1);

                this.field_146289_q.func_78276_b("Tier: " + (tile.character != null ? tile.character.getTier() : ""), this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) - 86, 167, -1);
                // Shows only the first character of the defence string.
                this.field_146289_q.func_78276_b("Def: " + (tile.character != null ? tile.character.getDefense(tile.character).substring(0,1) : ""), this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) - 83, 185, -1);

                this.field_146289_q.func_78276_b("Conversion", this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 131, 167, -1);
                this.field_146289_q.func_78276_b(LegendsChatFormat.underline +"Materials", this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 110, 60, -1);
            }
            // Shown on every tab except Info, trimmed the same way as the cost but to 162 pixels.
            String balance = LegendsChatFormat.white + "Current Balance: " + CreditManager.getCredits(player);
            String balanceFormat = getFontRenderer().func_78269_a(balance,  162 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(balance) > getFontRenderer().func_78256_a(balanceFormat)) {
                balanceFormat += "...";
            }
            this.field_146289_q.func_78276_b(balanceFormat, 35, this.field_147000_g - 103, 0x404040);
            // A conversion cost is shown only on the Alts tab for a character with alternates.
            // Everywhere else the slot reads "N/A".
            if (selectedOption == 3 && tile.character != null && tile.character.hasAlts()) {
                // Shifts the number left as it gets longer so it stays roughly centred: 3 pixels
                // for three characters ("250") and 6 for four or more ("1500").
                this.field_146289_q.func_78276_b(CraftingHelper.getConversionCost(tile.character, tile.alt, altNames), this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 152 + (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 2 ? (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 3 ? -6 : -3) : 0), 184, -1);
            } else {
                // "N/A" is drawn 2 pixels left of the number's base position but uses the same
                // length-based shift.
                this.field_146289_q.func_78276_b("N/A", this.field_146999_f/2 - (this.field_146289_q.func_78256_a(title)/2+18) + 150 + (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 2 ? (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 3 ? -6 : -3) : 0), 184, -1);
            }

        }
    }

    /**
     * Draws the centred panel, the preview model, the material requirements and finally the one
     * scroll list matching selectedOption.
     */
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Centres the 356 by 256 panel on the screen. On a 480 by 320 screen, guiLeft is 62 and
        // guiTop is 32.
        int guiLeft = (field_146294_l - field_146999_f) / 2;
        int guiTop = (field_146295_m - field_147000_g) / 2;
        this.xSize_lo = (float)mouseX;
        this.ySize_lo = (float)mouseY;
        // Passing the panel size as the texture size maps the whole texture exactly once onto the
        // panel.
        this.drawTexturedRect(guiLeft, guiTop, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
        String title = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b(), new Object[0]);
        LegendsCharacter character = tile.character;
        // The character preview and material list appear only on the Characters and Alts tabs
        // (options 0 and 3).
        if(character != null && !this.isInLegacyTab() && selectedOption != 2) {
            if (character instanceof ISize) {
                // Characters implementing ISize get their own scale: 20 plus four times each
                // component of getIconSize(). A component of 2 gives 28 on that axis.
                this.drawPlayerModel(guiLeft + 178, guiTop + 120, 20.0F + (float) ((ISize) character).getIconSize().field_72450_a * 4.0F, 20.0F + (float) ((ISize) character).getIconSize().field_72448_b * 4.0F, 20.0F + (float) ((ISize) character).getIconSize().field_72449_c * 4.0F, (float) (guiLeft + 51) - this.xSize_lo, (float) (guiTop + 75 - 50) - this.ySize_lo, new EntitySteveStand(field_146297_k.field_71441_e), character, tile.alt);
            } else {
                this.drawPlayerModel(guiLeft + 178, guiTop + 120, 20, 20, 20, (float) (guiLeft + 51) - this.xSize_lo, (float) (guiTop + 75 - 50) - this.ySize_lo, new EntitySteveStand(field_146297_k.field_71441_e), character, tile.alt);
            }
            // Lists the required materials in two half-scale columns, names on the left and
            // have/need counts on the right, 10 units apart per row.
            if (tile.character != null) {
                int matPosY = 45;
                int amountPosY = 45;
                // The value from func_82883_a is saved, func_78264_a(false) is applied for the
                // list, and the saved value is put back afterwards so other text keeps its
                // setting.
                boolean unicode = getFontRenderer().func_82883_a();
                getFontRenderer().func_78264_a(false);
                List<ItemStack> requiredMat = CraftingHelper.getMaterials(tile.character);
                for (ItemStack item : requiredMat) {
                    GL11.glPushMatrix();
                    // Each row is pushed, scaled to half size and translated from the screen
                    // centre, then popped, so rows do not pile up scale or offset.
                    GL11.glScalef(0.5F, 0.5F, 0.0F);
                    GL11.glTranslated(this.field_146294_l/2+25, 65+this.field_146295_m/2, 0.0D);
                    // matPosY is raised before use, so the first row sits at offset 55, then 65,
                    // 75 and so on.
                    func_73731_b(field_146289_q, item.func_82833_r(), field_147003_i + 222, field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
                    GL11.glPopMatrix();

                    GL11.glPushMatrix();
                    GL11.glScalef(0.5F, 0.5F, 0.0F);
                    GL11.glTranslated(this.field_146294_l / 2 + 105, 65 + this.field_146295_m / 2, 0.0D);
                    // The have count is capped at the need, so 12 held of 8 shows "8/8". It turns
                    // red (0xff0000) while short, as in "3/8". The text is centred with spaces to
                    // 7 characters, or 5 when 10 or more are needed, and shifted 2 units right for
                    // needs of 10 to 99.
                    field_146289_q.func_78276_b(StringUtils.center(String.valueOf(LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, item) <= item.field_77994_a ? LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, item) : item.field_77994_a) + "/" + String.valueOf(item.field_77994_a), item.field_77994_a >= 10 ? 5 : 7), field_147003_i + (item.field_77994_a >= 10 && item.field_77994_a <= 99 ? 326 : 324), field_147009_r - 91 - this.field_146289_q.field_78288_b + (amountPosY += 10), LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, item) < item.field_77994_a ? 0xff0000 : -1);
                    GL11.glPopMatrix();
                }
                getFontRenderer().func_78264_a(unicode);
            }
        }
        // The Legacy tabs preview the armour currently held in the tile on a new stand each frame.
        if (this.isInLegacyTab() && selectedOption != 0) {
            this.drawPlayerModel(guiLeft + 178, guiTop + 120, 20, 20, 20, (float) (guiLeft + 51) - this.xSize_lo, (float) (guiTop + 75 - 50) - this.ySize_lo, new EntitySteveStand(field_146297_k.field_71441_e), tile);
        }
        // Exactly one list is drawn per tab. The Legacy overview (option 1) draws none, and the
        // Alts list is drawn only when the character has alternates.
        if(selectedOption == 0)
            this.characterList.drawScreen(mouseX, mouseY, partialTicks);
        else if(selectedOption == 4)
            this.helmetsList.drawScreen(mouseX, mouseY, partialTicks);
        else if(selectedOption == 5)
            this.chestplatesList.drawScreen(mouseX, mouseY, partialTicks);
        else if(selectedOption == 6)
            this.leggingsList.drawScreen(mouseX, mouseY, partialTicks);
        else if(selectedOption == 7)
            this.bootsList.drawScreen(mouseX, mouseY, partialTicks);
        else if(selectedOption == 2)
            this.infoList.drawScreen(mouseX, mouseY, partialTicks);
        else if(selectedOption == 3 && tile.character != null && tile.character.hasAlts())
            this.altsList.drawScreen(mouseX, mouseY, partialTicks);
    }

    /**
     * Options 1 and 4 to 7 all count as the Legacy tab. This controls which labels func_146979_b
     * draws and which model func_146976_a previews.
     */
    private boolean isInLegacyTab() {
        return selectedOption == 1 || selectedOption == 4 || selectedOption == 5 || selectedOption == 6 || selectedOption == 7;
    }

    /**
     * Draws a textured rectangle whose u, v, width and height are in texture pixels. They are
     * divided by the texture size to get 0 to 1 coordinates.
     */
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        float uScale   = 1f / textureWidth;
        float vScale   = 1f / textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1F, 1F, 1F, 1.0f);
        // The texture follows the tab, so the Info tab gets its own background layout.
        if (selectedOption == 2)
            field_146297_k.func_110434_K().func_110577_a(infoTexture);
        else
            field_146297_k.func_110434_K().func_110577_a(guiTexture);
        tessellator.func_78382_b();
        // Corners are emitted bottom-left, bottom-right, top-right, top-left, each with the
        // matching texture corner.
        tessellator.func_78374_a(x,         y + height, 0,  u           * uScale,   (v + height) * vScale);
        tessellator.func_78374_a(x + width, y + height, 0,  (u + width) * uScale,   (v + height) * vScale);
        tessellator.func_78374_a(x + width, y,          0,  (u + width) * uScale,   v            * vScale);
        tessellator.func_78374_a(x,         y,          0,  u           * uScale,   v            * vScale);
        tessellator.func_78381_a();
    }

    /**
     * Renders a character preview on a stand entity. It saves the entity's rotation fields,
     * dresses the entity through LegendsHelper.setProperArmor, draws it, then restores the
     * rotation and resets the GL state it changed.
     */
    public static void drawPlayerModel(int x, int y, float widthScale, float heightScale, float depthScale, float yaw, float pitch, EntitySteveStand entity, LegendsCharacter character, String name) {
        // The -90 here and the +90 in the rotation below cancel, so the model turns by exactly
        // slider value times 360 degrees. A value of 0.25 gives 90 degrees.
        float spin = viewportSlider.sliderValue*360f - 90F;

        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y + 1, 50F);
        GL11.glScalef(-widthScale, heightScale, depthScale);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90F + spin, 0.0F, 1.0F, 0.0F);
        // These rotation values are saved before drawing and written back afterwards, so rendering
        // leaves the entity's rotation as it was.
        float savedBodyYaw = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;
        // The lighting setup is done with the view turned 135 degrees, then turned back, so the
        // light direction is fixed relative to the model's turn.
        GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135F, 0.0F, 1.0F, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180F;
        // Equips the stand with the suit pieces for this character and alt name before any of the
        // draw paths below runs.
        LegendsHelper.setProperArmor(entity, character, name);
        // Hulk-type characters are drawn with the shared static models rather than the entity
        // renderer. The Ragnarok model is chosen when the dressed stand passes
        // isWearingHulkRagnarok.
        if (character instanceof Hulk) {
            if (SuitCheckerHelper.isWearingHulkRagnarok(entity)) {
                GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                // The direct model path flips the model 180 degrees about X and lifts it 1.4 units
                // to match the orientation and height used by the renderer path, then draws at a
                // scale of 1/16.
                GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, -1.4F, 0.0F);
                modelHulkRagnarok.field_78091_s = false;
                modelHulkRagnarok.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1/16f);
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, -1.4F, 0.0F);
                modelHulk.field_78091_s = false;
                modelHulk.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1/16f);
                GL11.glPopMatrix();
            }
        } else if (character instanceof RedHulk) {
            GL11.glPushMatrix();
            RenderHelper.func_74518_a();
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.0F, -1.4F, 0.0F);
            modelRedHulk.field_78091_s = false;
            modelRedHulk.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1/16f);
            GL11.glPopMatrix();
        } else if (character instanceof Abomination) {
            GL11.glPushMatrix();
            RenderHelper.func_74518_a();
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.0F, -1.4F, 0.0F);
            modelAbomination.field_78091_s = false;
            modelAbomination.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1/16f);
            GL11.glPopMatrix();
        } else {
            // Every other character goes through the normal entity renderer at the origin of the
            // transform set up above.
            RenderManager.field_78727_a.func_147940_a(entity, 0D, 0D, 0D, 0F, 0F);
        }
        entity.field_70761_aq = savedBodyYaw;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevHeadYaw;
        entity.field_70759_as = savedHeadYaw;
        // Pops the matrix pushed at the start, then switches off lighting, normal rescaling and
        // texturing on the secondary texture unit before returning to the primary one.
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }

    /**
     * Same pipeline as the character overload, but it equips all four pieces of a legacy suit
     * directly and always uses the entity renderer.
     */
    public static void drawPlayerModel(int x, int y, float widthScale, float heightScale, float depthScale, float yaw, float pitch, EntitySteveStand entity, LegacySuit suit) {
        float spin = viewportSlider.sliderValue*360f - 90F;

        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y + 1, 50F);
        GL11.glScalef(-widthScale, heightScale, depthScale);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90F + spin, 0.0F, 1.0F, 0.0F);
        float savedBodyYaw = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;
        GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135F, 0.0F, 1.0F, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180F;
        // Slot 4 takes the helmet, then slots 3, 2 and 1 take the chestplate, leggings and boots.
        entity.func_70062_b(4, new ItemStack(suit.getHelmet()));
        entity.func_70062_b(3, new ItemStack(suit.getChestplate()));
        entity.func_70062_b(2, new ItemStack(suit.getLeggings()));
        entity.func_70062_b(1, new ItemStack(suit.getBoots()));
        RenderManager.field_78727_a.func_147940_a(entity, 0D, 0D, 0D, 0F, 0F);
        entity.field_70761_aq = savedBodyYaw;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevHeadYaw;
        entity.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }

    /**
     * Preview for the Legacy tabs, dressing the stand with whatever armour the tile currently
     * holds.
     */
    public static void drawPlayerModel(int x, int y, float widthScale, float heightScale, float depthScale, float yaw, float pitch, EntitySteveStand entity, TileEntitySuitForge tile) {
        float spin = viewportSlider.sliderValue*360f - 90F;
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        // Offset half a pixel left compared with the other overloads.
        GL11.glTranslatef(x - 0.5f, y + 1, 50F);
        GL11.glScalef(-widthScale, heightScale, depthScale);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90F + spin, 0.0F, 1.0F, 0.0F);
        float savedBodyYaw = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;
        GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135F, 0.0F, 1.0F, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180F;


        // Only pieces that are set are equipped. Because func_146976_a passes a new stand every
        // frame, an unset slot simply shows bare.
        if (tile.helmet != null)
            entity.func_70062_b(4, tile.helmet);
        if (tile.chest != null)
            entity.func_70062_b(3, tile.chest);
        if (tile.legs != null)
            entity.func_70062_b(2, tile.legs);
        if (tile.boots != null)
            entity.func_70062_b(1, tile.boots);

        RenderManager.field_78727_a.func_147940_a(entity, 0D, 0D, 0D, 0F, 0F);
        entity.field_70761_aq = savedBodyYaw;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevHeadYaw;
        entity.field_70759_as = savedHeadYaw;

        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
