/*
 * Client screen for a TileEntitySAU block where the player picks a hero character, or single
 * legacy armour pieces, previews them on a stand entity, sees cost and materials, and sends craft,
 * convert or buy requests to the server. The constructor builds sorted character and armour-piece
 * lists, func_73866_w_ creates the buttons and scroll lists, and func_146284_a reacts to clicks.
 * The static selectedOption value set by those clicks decides which list, background texture, text
 * labels and model preview the draw methods produce. Choices are written straight onto the tile's
 * fields, and character and piece changes are also sent to the server.
 */
package com.ralnonia.legends.client.gui.sau;

import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;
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
import com.ralnonia.legends.packets.CraftSuitPacketSuperHeroes;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetSelectedCharacterPacketSuperHeroes;
import com.ralnonia.legends.packets.SetSelectedLegacyBootsPacket;
import com.ralnonia.legends.packets.SetSelectedLegacyChestplatePacket;
import com.ralnonia.legends.packets.SetSelectedLegacyHelmetPacket;
import com.ralnonia.legends.packets.SetSelectedLegacyLeggingsPacket;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;
import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.Hulk;
import com.ralnonia.superheroes.characters.RedHulk;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;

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
 * Screen backed by a ContainerSAU. Most widgets and selectedOption are static, so every open
 * instance shares them, and each call to func_73866_w_ replaces them.
 */
@SideOnly(Side.CLIENT)
public class GuiSAU extends GuiContainer {
    /**
     * Panel texture drawn by drawTexturedRect on every tab except the info tab.
     */
    private static final ResourceLocation guiTexture = new ResourceLocation("sum", "textures/gui/sau/sau.png");
    /**
     * Panel texture used instead of guiTexture while selectedOption is 2, the info tab.
     */
    private static final ResourceLocation infoTexture = new ResourceLocation("sum", "textures/gui/sau/info.png");
    /**
     * Texture tiled across the whole screen by drawBackground behind the panel.
     */
    private ResourceLocation background = new ResourceLocation("sum", "textures/gui/blackscreen.png");
    private EntityPlayer player;
    private TileEntitySAU tile;
    private GuiCharacterList characterList;
    private List<LegendsCharacter> characters;
    private GuiInfoList infoList;
    private GuiAltsList altsList;
    /**
     * Distinct alt names of the selected character. It is shared statically, refilled when the
     * Alts button is pressed, emptied by selectCharacter, and passed to the CraftingHelper cost
     * calls.
     */
    public static ArrayList altNames = new ArrayList();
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
    // 0 = characters, 1 = legacy, 2 = info, 3 = alts, 4-7 = legacy helmet/chestplate/leggings/boots
    public static int selectedOption = 0;
    /**
     * Mouse position saved on each background draw and passed to drawPlayerModel as its mouse
     * arguments.
     */
    private float xSize_lo;
    private float ySize_lo;
    /**
     * Rotation slider shared with the static drawPlayerModel overloads, which turn the model by
     * its sliderValue.
     */
    public static GuiSliderSWRotation viewportSlider;
    /**
     * Shared tag whose "MaxRotation" float is copied into the slider each time the buttons are
     * rebuilt.
     */
    public static NBTTagCompound maxRotationTag = new NBTTagCompound();
    private GuiLegacyHelmetsList helmetsList;
    private List<ItemStack> helmets;
    private GuiLegacyChestplatesList chestplatesList;
    private List<ItemStack> chestplates;
    private GuiLegacyLeggingsList leggingsList;
    private List<ItemStack> leggings;
    private GuiLegacyBootsList bootsList;
    private List<ItemStack> boots;

    /**
     * Models shared by every screen, used in place of the normal entity renderer for the Hulk,
     * RedHulk and Abomination characters.
     */
    public static ModelHulk modelHulk = new ModelHulk();
    public static ModelHulkRagnarok modelHulkRagnarok = new ModelHulkRagnarok();
    public static ModelRedHulk modelRedHulk = new ModelRedHulk();
    public static ModelAbomination modelAbomination = new ModelAbomination();


    /**
     * Sets the panel to 356 by 256 and builds five sorted lists: every character, plus one list
     * for each armour slot taken from the SAU legacy suits. Each piece list holds one fresh
     * ItemStack per suit that has that piece. Suits whose getter returns null are skipped, so the
     * four lists can differ in length.
     */
    public GuiSAU(InventoryPlayer inventoryPlayer, TileEntitySAU tileentity) {
        super(new ContainerSAU(inventoryPlayer, tileentity));
        this.player = inventoryPlayer.field_70458_d;

        tile = tileentity;
        field_146999_f = 356;
        field_147000_g = 256;
        // Copies the manager's collection, so the sorts below and the re-sorts in func_146284_a
        // only reorder this screen's list.
        characters = new ArrayList(SuperHeroesCharacterManager.getAllCharacters());
        // Alphabetical by display name. This matches the order restored by the "<-" button (id 6).
        Collections.sort(characters, new Comparator<LegendsCharacter>() {
            public int compare(LegendsCharacter o1, LegendsCharacter o2) {
                return o1.getDisplayName().compareTo(o2.getDisplayName());
            }
        });

        helmets = new ArrayList();
        // Pieces are sorted by the string func_82833_r returns, the same string the materials list
        // draws as an item's label.
        for (LegacySuit suit : LegacyManager.getAllSAUSuits()) if (suit.getHelmet() != null) helmets.add(new ItemStack(suit.getHelmet()));
        Collections.sort(helmets, new Comparator<ItemStack>() {
            public int compare(ItemStack o1, ItemStack o2) {
                return o1.func_82833_r().compareTo(o2.func_82833_r());
            }
        });

        chestplates = new ArrayList();
        for (LegacySuit suit : LegacyManager.getAllSAUSuits()) if (suit.getChestplate() != null) chestplates.add(new ItemStack(suit.getChestplate()));
        Collections.sort(chestplates, new Comparator<ItemStack>() {
            public int compare(ItemStack o1, ItemStack o2) {
                return o1.func_82833_r().compareTo(o2.func_82833_r());
            }
        });

        leggings = new ArrayList();
        for (LegacySuit suit : LegacyManager.getAllSAUSuits()) if (suit.getLeggings() != null) leggings.add(new ItemStack(suit.getLeggings()));
        Collections.sort(leggings, new Comparator<ItemStack>() {
            public int compare(ItemStack o1, ItemStack o2) {
                return o1.func_82833_r().compareTo(o2.func_82833_r());
            }
        });

        boots = new ArrayList();
        for (LegacySuit suit : LegacyManager.getAllSAUSuits()) if (suit.getBoots() != null) boots.add(new ItemStack(suit.getBoots()));
        Collections.sort(boots, new Comparator<ItemStack>() {
            public int compare(ItemStack o1, ItemStack o2) {
                return o1.func_82833_r().compareTo(o2.func_82833_r());
            }
        });
    }



    /**
     * Rebuilds every widget from the current screen size and resets the screen to the characters
     * tab. Button ids 0 to 13 match the cases in func_146284_a, and the slider takes id 8, which
     * has no case there. Because the buttons are static fields, each rebuild replaces the objects
     * the other methods read.
     */
    public void func_73866_w_()
    {
        super.func_73866_w_();
        int x = 0;

        for (final LegendsCharacter character : characters) x = Math.max(x, getFontRenderer().func_78256_a(LegendsHelper.formatCharacter(character)) + 10);

        x = Math.min(x, 150);
        // Each rebuild returns to the characters tab, whatever tab was open before.
        selectedOption = 0;

        // Positions are offsets from the screen centre. On a 480 by 270 screen, for example, the
        // Characters button lands at x 240 - 143 = 97 and y 135 - 131 + 24 = 28.
        charactersButton = new GuiButton(0, ((field_146294_l / 2) - 143), ((field_146295_m / 2) - 131 + 24), 65, 20, "Characters");
        legacyButton = new GuiButton(1, ((field_146294_l / 2) + 79), ((field_146295_m / 2) - 131 + 24), 65, 20, "Legacy");
        infoButton = new GuiButton(2, ((field_146294_l / 2) - 144), (field_146295_m / 2) - 82, 24, 12, "Info");
        altsButton = new GuiButton(3, ((field_146294_l / 2) - 119), (field_146295_m / 2) - 82, 24, 12, "Alts");
        craftButton = new GuiLegendsButton(4, ((field_146294_l / 2) - 179), ((field_146295_m / 2) + 15), new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, "Craft");
        orderButton = new GuiButton(5, ((field_146294_l / 2) - 94), (field_146295_m / 2) - 82, 34, 12, "Order");
        order2Button = new GuiButton(6, ((field_146294_l / 2) - 59), (field_146295_m / 2) - 82, 20, 12, "<-");
        convertButton = new GuiLegendsButton(7, ((field_146294_l / 2) + 43), ((field_146295_m / 2) + 15), new ResourceLocation("legends:textures/gui/button_13.png"), 42, 12, "Convert");
        viewportSlider = new GuiSliderSWRotation(8, ((field_146294_l / 2) - 27), (field_146295_m / 2) - 80, "", 1F, 1F, 360F, 55, 10, false);

        // The four armour-piece buttons are stacked 18 pixels apart in one column and start
        // hidden. Only the legacy tab shows them, through the copy at the end of func_146284_a.
        helmetButton = new GuiButtonHelmet(9, ((field_146294_l / 2) - 45) + 122, ((field_146295_m / 2) - 48) + 5, new ResourceLocation("legends:textures/gui/widgets_armor.png"), true);
        helmetButton.field_146125_m = false;
        field_146292_n.add(helmetButton);
        chestButton = new GuiButtonChest(10, ((field_146294_l / 2) - 45) + 122, ((field_146295_m / 2) - 30) + 5, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
        chestButton.field_146125_m = false;
        field_146292_n.add(chestButton);
        legsButton = new GuiButtonLegs(11, ((field_146294_l / 2) - 45) + 122, ((field_146295_m / 2) - 12) + 5, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
        legsButton.field_146125_m = false;
        field_146292_n.add(legsButton);
        bootsButton = new GuiButtonBoots(12, ((field_146294_l / 2) - 45) + 122, ((field_146295_m / 2) + 6) + 5, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
        bootsButton.field_146125_m = false;

        resetButton = new GuiLegendsButton(13, ((field_146294_l / 2) - 17), ((field_146295_m / 2) - 63), new ResourceLocation("legends:textures/gui/button_13.png"), 41, 13, "Reset");
        resetButton.field_146125_m = false;
        field_146292_n.add(viewportSlider);
        // Restores the slider position from the shared tag, so the model angle comes from that
        // stored value rather than the slider's constructor default.
        viewportSlider.sliderValue = maxRotationTag.func_74760_g("MaxRotation");

        field_146292_n.add(charactersButton);
        field_146292_n.add(legacyButton);
        field_146292_n.add(infoButton);
        field_146292_n.add(altsButton);
        field_146292_n.add(craftButton);
        field_146292_n.add(orderButton);
        field_146292_n.add(order2Button);
        field_146292_n.add(convertButton);
        field_146292_n.add(helmetButton);
        field_146292_n.add(chestButton);
        field_146292_n.add(legsButton);
        field_146292_n.add(bootsButton);
        field_146292_n.add(resetButton);

        // All five scroll lists share the same size arguments: the panel size minus 40 and 71, and
        // 110. The info list is built later, when its button is clicked.
        characterList = new GuiCharacterList(this, characters, field_146999_f - 40, field_147000_g - 71, 110);
        helmetsList = new GuiLegacyHelmetsList(this, helmets, field_146999_f - 40, field_147000_g - 71, 110);
        chestplatesList = new GuiLegacyChestplatesList(this, chestplates, field_146999_f - 40, field_147000_g - 71, 110);
        leggingsList = new GuiLegacyLeggingsList(this, leggings, field_146999_f - 40, field_147000_g - 71, 110);
        bootsList = new GuiLegacyBootsList(this, boots, field_146999_f - 40, field_147000_g - 71, 110);
        // The alts list exists only when the tile already holds a character with alts. Otherwise
        // it is created when the Alts button is pressed.
        if (this.tile.character != null && this.tile.character.hasAlts()) this.altsList = new GuiAltsList(this, this.tile.character, field_146999_f - 40, field_147000_g - 71, 110);
    }

    public FontRenderer getFontRenderer() {
        return field_146289_q;
    }

    /**
     * Called with a list index. Any index outside the list, such as -1, clears the character. A
     * valid pick also clears the alt, because alt names belong to one character.
     */
    public void selectCharacter(int i) {
        LegendsCharacter prevSuperHeroesCharacter = tile.character;

        if (i >= 0 && i < characters.size()) {
            tile.character = characters.get(i);
            tile.alt = null;
        } else {
            tile.character = null;
        }

        // Characters are compared by reference, so picking the one already selected sends nothing.
        // The packet is sent only when the tile's world has field_72995_K set, and it carries the
        // tile's block coordinates so the server can find the same tile.
        if (prevSuperHeroesCharacter != tile.character && tile.func_145831_w().field_72995_K)
            PacketsHandler.NETWORK.sendToServer(new SetSelectedCharacterPacketSuperHeroes(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.character));

        // The alt names always belong to the previous character, so they are dropped here.
        // Pressing Alts again rebuilds them.
        altNames.clear();
    }

    /**
     * Compares item types through func_77973_b, not stack objects. So any stack of the same item
     * as the tile's helmet counts as selected, and nothing is selected while the tile has no
     * helmet.
     */
    public boolean helmetSelected(int i) {
        if (tile.helmet != null && helmets.get(i) != null) return helmets.get(i).func_77973_b() == tile.helmet.func_77973_b();
        else return false;
    }

    /**
     * Works like selectCharacter for the helmet slot: an out-of-range index clears the slot. A
     * packet goes out only when the stored stack reference actually changes on the client side.
     */
    public void selectHelmet(int i) {
        ItemStack prevItem = tile.helmet;

        if (i >= 0 && i < helmets.size()) {
            tile.helmet = helmets.get(i);
        } else {
            tile.helmet = null;
        }

        // The server is told about the new helmet, or about a cleared slot with a null stack, at
        // the tile's coordinates.
        if (prevItem != tile.helmet && tile.func_145831_w().field_72995_K)
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLegacyHelmetPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.helmet));
    }

    public boolean chestplateSelected(int i) {
        if (tile.chest != null && chestplates.get(i) != null) return chestplates.get(i).func_77973_b() == tile.chest.func_77973_b();
        else return false;
    }

    public void selectChestplate(int i) {
        ItemStack prevItem = tile.chest;

        if (i >= 0 && i < chestplates.size()) {
            tile.chest = chestplates.get(i);
        } else {
            tile.chest = null;
        }

        if (prevItem != tile.chest && tile.func_145831_w().field_72995_K)
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLegacyChestplatePacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.chest));
    }

    public boolean leggingsSelected(int i) {
        if (tile.legs != null && leggings.get(i) != null) return leggings.get(i).func_77973_b() == tile.legs.func_77973_b();
        else return false;
    }

    public void selectLeggings(int i) {
        ItemStack prevItem = tile.legs;

        if (i >= 0 && i < leggings.size()) {
            tile.legs = leggings.get(i);
        } else {
            tile.legs = null;
        }

        if (prevItem != tile.legs && tile.func_145831_w().field_72995_K)
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLegacyLeggingsPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.legs));
    }

    public boolean bootsSelected(int i) {
        if (tile.boots != null && boots.get(i) != null) return boots.get(i).func_77973_b() == tile.boots.func_77973_b();
        else return false;
    }

    public void selectBoots(int i) {
        ItemStack prevItem = tile.boots;

        if (i >= 0 && i < boots.size()) {
            tile.boots = boots.get(i);
        } else {
            tile.boots = null;
        }

        if (prevItem != tile.boots && tile.func_145831_w().field_72995_K)
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLegacyBootsPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.boots));
    }

    /**
     * Reference comparison. With no character selected, a row is highlighted only if the list
     * itself holds null.
     */
    public boolean characterSelected(int i) {
        return characters.get(i) == tile.character;
    }

    /**
     * Stores the chosen alt name on the tile, or null for an out-of-range index. Nothing is sent
     * from here. The alt reaches the server only inside the craft and convert packets built in
     * func_146284_a.
     */
    public void selectAlt(int i) {
        String prevAlt = tile.alt;

        if (i >= 0 && i < altNames.size()) {
            tile.alt = (String) altNames.get(i);
        } else {
            tile.alt = null;
        }
    }

    /**
     * False while no character is selected. Otherwise compares the name reference with the tile's
     * alt.
     */
    public boolean altSelected(int i) {
        return tile.character != null && altNames.get(i) == tile.alt;
    }

    /**
     * Dispatches on the button id. Tabs 0 to 3 set selectedOption and choose which buttons are
     * visible, ids 9 to 12 switch between armour-piece lists, and 4 and 7 send craft or convert
     * requests. Whatever case runs, helmetButton's flags are copied afterwards to the other piece
     * buttons and to Reset, so helmetButton acts as the one switch for that whole group.
     */
    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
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
            case 2:
                selectedOption = 2;
                // The info list is rebuilt on each click so it shows the character selected at
                // that moment. It is narrower than the other lists, at panel width minus 166.
                infoList = new GuiInfoList(this, tile.character, field_146999_f - 166, field_147000_g - 71, 174);
                craftButton.field_146125_m = false;
                order2Button.field_146125_m = false;
                convertButton.field_146125_m = false;
                infoButton.field_146125_m = false;
                altsButton.field_146125_m = false;
                orderButton.field_146125_m = false;
                viewportSlider.field_146125_m = false;
                helmetButton.field_146125_m = false;
                break;
            case 3:
                selectedOption = 3;
                craftButton.field_146125_m = true;
                order2Button.field_146125_m = false;
                infoButton.field_146125_m = true;
                altsButton.field_146125_m = true;
                orderButton.field_146125_m = true;
                viewportSlider.field_146125_m = true;
                helmetButton.field_146125_m = false;

                // Convert is switched on only for a character with alts. Otherwise it keeps
                // whatever state the previous tab left it in.
                if (tile.character != null && tile.character.hasAlts()) convertButton.field_146125_m = true;

                // Alt names are gathered once per alt suit index with duplicates skipped. For
                // example, suits named "A", "A" and "B" give the list [A, B].
                if (tile.character != null && tile.character.hasAlts()) {
                    altNames.clear();
                    for (int altIndex = 0; altIndex < tile.character.getAltSuits().size(); altIndex++) {
                        if (!altNames.contains(tile.character.getAltNames(altIndex))) altNames.add(tile.character.getAltNames(altIndex));
                    }

                    this.altsList = new GuiAltsList(this, tile.character, field_146999_f - 40, field_147000_g - 71, 110);
                }
                break;
            case 4:
                craftButton.field_146125_m = true;
                order2Button.field_146125_m = true;
                infoButton.field_146125_m = true;
                altsButton.field_146125_m = true;
                orderButton.field_146125_m = true;
                viewportSlider.field_146125_m = true;
                helmetButton.field_146125_m = false;
                // Buying a single piece takes priority, but only when the open piece list matches
                // a piece that is set. For example, with option 5 and no chestplate chosen, the
                // chain falls through and crafts the selected character's suit if one exists.
                if (tile.helmet != null && selectedOption == 4) {
                    PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.helmet, "legacy"));
                } else if (tile.chest != null && selectedOption == 5) {
                    PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.chest, "legacy"));
                } else if (tile.legs != null && selectedOption == 6) {
                    PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.legs, "legacy"));
                } else if (tile.boots != null && selectedOption == 7) {
                    PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.boots, "legacy"));
                } else if (player != null && tile.character != null) {
                    PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketSuperHeroes(player, tile.character.getName(), tile.alt == null ? "Default" : tile.alt, false));
                }
                break;
            case 5:
                // "Order" re-copies the full character list and sorts it by ascending cost. The
                // list widget is rebuilt because the old one was built over the previous list.
                characters = new ArrayList(SuperHeroesCharacterManager.getAllCharacters());
                helmetButton.field_146125_m = false;
                Collections.sort(characters, new Comparator<LegendsCharacter>() {
                    public int compare(LegendsCharacter o1, LegendsCharacter o2) {
                        return Integer.compare(o1.getCost(), o2.getCost());
                    }
                });
                characterList = new GuiCharacterList(this, characters, field_146999_f - 40, field_147000_g - 71, 110);
                break;
            case 6:
                // "<-" restores alphabetical order. Like the cost sort, it replaces both the list
                // and its widget.
                characters = new ArrayList(SuperHeroesCharacterManager.getAllCharacters());
                helmetButton.field_146125_m = false;
                Collections.sort(characters, new Comparator<LegendsCharacter>() {
                    public int compare(LegendsCharacter o1, LegendsCharacter o2) {
                        return o1.getDisplayName().compareTo(o2.getDisplayName());
                    }
                });
                characterList = new GuiCharacterList(this, characters, field_146999_f - 40, field_147000_g - 71, 110);
                break;
            case 7:
                // Convert sends the same suit packet as crafting, with the flag true. Nothing is
                // sent while no character is selected.
                if (tile.character != null)
                    PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketSuperHeroes(player, tile.character.getName(), tile.alt == null ? "Default" : tile.alt, true));
                helmetButton.field_146125_m = false;
                break;
            // Ids 9 to 12 only switch the piece list (options 4 to 7). Button visibility is left
            // as is, so the piece buttons stay shown.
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
            case 13:
                // Clears all four piece slots on the tile, so the legacy preview and the cost line
                // show no pieces.
                this.tile.helmet = null;
                this.tile.chest = null;
                this.tile.legs = null;
                this.tile.boots = null;
                break;
            default:
                break;
        }
        // Mirrors both flags of helmetButton onto the other piece buttons and Reset. Any case that
        // hides helmetButton therefore hides the whole group.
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
     * Draws the tiled backdrop first, so the panel, slots and widgets drawn by the superclass
     * appear on top of it.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.drawBackground();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        int transX = (field_146294_l - 228) / 2;
        int transY = (field_146295_m - 228) / 2;
    }

    /**
     * Covers the whole screen with one quad of the black-screen texture. The texture coordinates
     * are screen size divided by 200, so the texture repeats every 200 pixels. A 400-pixel-wide
     * screen, for example, gets u from 0 to 2, which is two repeats across.
     */
    public void drawBackground() {
        Tessellator tessellator = Tessellator.field_78398_a;
        field_146297_k.func_110434_K().func_110577_a(this.background);
        GL11.glColor4f(1, 1, 1, 1);
        // Tile size in screen pixels per texture repeat. The v coordinates are offset by 1
        // throughout, which moves where the tiling starts.
        float size = 200;
        tessellator.func_78382_b();
        tessellator.func_78378_d(-1);
        // Vertices run bottom-left, bottom-right, top-right, top-left in screen coordinates, with
        // colour -1 passed before them.
        tessellator.func_78374_a(0.0D, (double) field_146295_m, 0.0D, 0.0D, field_146295_m / size + 1);
        tessellator.func_78374_a((double) field_146294_l, (double) field_146295_m, 0.0D, field_146294_l / size, field_146295_m / size + 1);
        tessellator.func_78374_a((double) field_146294_l, 0.0D, 0.0D, field_146294_l / size, 1);
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 1);
        tessellator.func_78381_a();
    }

    /**
     * Draws the text layer in panel coordinates: the tile's name, cost lines, tier and defence,
     * the token balance and the conversion cost. The info tab (option 2) gets only the name.
     */
    protected void func_146979_b(int mouseX, int mouseY) {
        // Uses the tile's own name when func_145818_k_ reports one. Otherwise the key from
        // func_145825_b is passed through I18n.
        String s = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b(), new Object[0]);
        this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);

        // Most x positions below are offsets from the centred title's left edge, so longer tile
        // names move these labels left.
        if (this.selectedOption != 2) {
            if (isInLegacyTab()) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.underline + "Sections", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 110, 60, -1);
                this.field_146289_q.func_78276_b("Conversion", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 131, 167, -1);
                this.field_146289_q.func_78276_b("N/A", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 79, 167, -1);
                this.field_146289_q.func_78276_b("N/A", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 79, 185, -1);
                // In the legacy tab the cost line follows the open piece list. Option 1, which has
                // no piece list, falls through to a bare "Cost:".
                if (selectedOption == 0 || selectedOption == 4) {
                    String string = "Cost: " + (tile.helmet != null ? LegacyShopManager.getCost(tile.helmet) : "");
                    // Cuts the text to 92 pixels minus the width of "...", then adds "..." only if
                    // something was cut. So the cost line never goes past 92 pixels.
                    String exactString = getFontRenderer().func_78269_a(string, 92 - getFontRenderer().func_78256_a("..."));
                    if (getFontRenderer().func_78256_a(string) > getFontRenderer().func_78256_a(exactString)) exactString += "...";
                    this.field_146289_q.func_78276_b(exactString, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 78, 46, -1);
                } else if (selectedOption == 5) {
                    String string = "Cost: " + (tile.chest != null ? LegacyShopManager.getCost(tile.chest) : "");
                    String exactString = getFontRenderer().func_78269_a(string, 92 - getFontRenderer().func_78256_a("..."));
                    if (getFontRenderer().func_78256_a(string) > getFontRenderer().func_78256_a(exactString)) exactString += "...";
                    this.field_146289_q.func_78276_b(exactString, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 78, 46, -1);
                } else if (selectedOption == 6) {
                    String string = "Cost: " + (tile.legs != null ? LegacyShopManager.getCost(tile.legs) : "");
                    String exactString = getFontRenderer().func_78269_a(string, 92 - getFontRenderer().func_78256_a("..."));
                    if (getFontRenderer().func_78256_a(string) > getFontRenderer().func_78256_a(exactString)) exactString += "...";
                    this.field_146289_q.func_78276_b(exactString, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 78, 46, -1);
                } else if (selectedOption == 7) {
                    String string = "Cost: " + (tile.boots != null ? LegacyShopManager.getCost(tile.boots) : "");
                    String exactString = getFontRenderer().func_78269_a(string, 92 - getFontRenderer().func_78256_a("..."));
                    if (getFontRenderer().func_78256_a(string) > getFontRenderer().func_78256_a(exactString)) exactString += "...";
                    this.field_146289_q.func_78276_b(exactString, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 78, 46, -1);
                } else this.field_146289_q.func_78276_b("Cost:", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 78, 46, -1);
            } else if (!isInLegacyTab()) {
                // Characters marked INonCraftable show "Unobtainable" instead of a cost. The cost
                // itself depends on the selected alt and the current alt-name list.
                String string = (tile.character instanceof INonCraftable) ? "Unobtainable" : "Cost: " + (tile.character != null ? CraftingHelper.getTotalCost(tile.character, tile.alt, altNames) : "");
                String exactString = getFontRenderer().func_78269_a(string, 92 - getFontRenderer().func_78256_a("..."));
                if (getFontRenderer().func_78256_a(string) > getFontRenderer().func_78256_a(exactString)) exactString += "...";
                this.field_146289_q.func_78276_b(exactString, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 78, 46, -1);

                this.field_146289_q.func_78276_b("Tier: " + (tile.character != null ? tile.character.getTier() : ""), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 86, 167, -1);
                // Only the first character of the defence string is shown, so a defence string
                // "Strong" would draw as "Def: S".
                this.field_146289_q.func_78276_b("Def: " + (tile.character != null ? tile.character.getDefense(tile.character).substring(0, 1) : ""), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 83, 185, -1);
                this.field_146289_q.func_78276_b("Conversion", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 131, 167, -1);
                this.field_146289_q.func_78276_b(LegendsChatFormat.underline + "Materials", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 110, 60, -1);
            }

            // Balance line, trimmed the same way as the cost line but to a 162-pixel budget.
            String string = LegendsChatFormat.white + "Current Balance: " + TokenManager.getTokens(player);
            String exactString = getFontRenderer().func_78269_a(string, 162 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(string) > getFontRenderer().func_78256_a(exactString)) exactString += "...";
            this.field_146289_q.func_78276_b(exactString, 35, this.field_147000_g - 30 - 73, 4210752);

            // The conversion cost is shown only on the alts tab for a character with alts. Longer
            // strings are moved left to stay roughly centred: length 3 by 3 pixels, length 4 or
            // more by 6. So "150" is drawn at offset 149.
            if (selectedOption == 3 && tile.character != null && tile.character.hasAlts()) {
                this.field_146289_q.func_78276_b(CraftingHelper.getConversionCost(tile.character, tile.alt, altNames), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 152 + (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 2 ? (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 3 ? -6 : -3) : 0), 184, -1);
            } else this.field_146289_q.func_78276_b("N/A", (this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 150) + (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 2 ? (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 3 ? -6 : -3) : 0), 184, -1);
        }
    }

    /**
     * Draws the panel, then the model preview and materials list for the characters and alts tabs,
     * or the piece preview for the legacy tab. Last it draws the scroll list matching
     * selectedOption. Option 1 has no list of its own.
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Top-left corner of the centred panel. A 480-pixel-wide screen gives k = (480 - 356) / 2
        // = 62.
        int k = (field_146294_l - field_146999_f) / 2;
        int l = (field_146295_m - field_147000_g) / 2;
        // Mouse position is stored before drawing and used as the model's mouse arguments below.
        xSize_lo = mouseX;
        ySize_lo = mouseY;
        drawTexturedRect(k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
        String s = tile.func_145818_k_() ? tile.func_145825_b() : I18n.func_135052_a(tile.func_145825_b(), new Object[0]);
        LegendsCharacter character = tile.character;

        if (character != null && !isInLegacyTab() && selectedOption != 2) {
            // Characters with an icon size get a scale of 20 plus four times each axis, so an x
            // size of 1.5 gives 26. The others use a flat 20 on every axis. A new stand entity is
            // created on each frame.
            if (character instanceof ISize)
                drawPlayerModel(k + 178, l + 120, 20 + (float) ((ISize) character).getIconSize().field_72450_a * 4, 20 + (float) ((ISize) character).getIconSize().field_72448_b * 4, 20 + (float) ((ISize) character).getIconSize().field_72449_c * 4, k + 51 - xSize_lo, l + 25 - ySize_lo, new EntitySteveStand(this.field_146297_k.field_71441_e), character, tile.alt);
            else
                drawPlayerModel(k + 178, l + 120, 20, 20, 20, k + 51 - xSize_lo, l + 25 - ySize_lo, new EntitySteveStand(this.field_146297_k.field_71441_e), character, tile.alt);

            if (tile.character != null) {
                // Both y counters start at 45 and go up by 10 before each row is drawn, so the
                // first row uses 55 and the second 65.
                int amountY = 45;
                int matY = 45;
                // The font's flag read here is forced false while the half-scale materials are
                // drawn, then put back to its saved value.
                boolean unicode = getFontRenderer().func_82883_a();
                getFontRenderer().func_78264_a(false);
                List<ItemStack> requiredMat = CraftingHelper.getMaterials(tile.character);
                for (ItemStack stack : requiredMat) {
                    GL11.glPushMatrix();
                    GL11.glScalef(0.5F, 0.5F, 0.0F);
                    GL11.glTranslated(field_146294_l / 2 + 50 / 2F, 130 / 2 + field_146295_m / 2, 0);
                    // Each material name is drawn at half scale, shifted from the screen centre,
                    // one row per required stack.
                    this.func_73731_b(this.field_146289_q, stack.func_82833_r(), this.field_147003_i + 222, this.field_147009_r - 91 - this.field_146289_q.field_78288_b + (matY += 10), -1);
                    GL11.glPopMatrix();

                    GL11.glPushMatrix();
                    GL11.glScalef(0.5F, 0.5F, 0.0F);
                    GL11.glTranslated(field_146294_l / 2 + 210 / 2F, 130 / 2 + field_146295_m / 2, 0);
                    // Draws held/required, with held capped at required, centred by padding to
                    // width 7, or 5 once 10 or more are needed. Holding 3 of 5 gives red "3/5",
                    // holding 7 of 5 gives white "5/5". Requirements from 10 to 99 move right by 2
                    // pixels.
                    this.field_146289_q.func_78276_b(StringUtils.center((LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, stack) <= stack.field_77994_a ? String.valueOf(LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, stack)) : String.valueOf(stack.field_77994_a)) + "/" + String.valueOf(stack.field_77994_a), (stack.field_77994_a >= 10) ? 5 : 7), this.field_147003_i + ((stack.field_77994_a >= 10 && stack.field_77994_a <= 99) ? 326 : 324), this.field_147009_r - 91 - this.field_146289_q.field_78288_b + (amountY += 10), LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, stack) < stack.field_77994_a ? 0xFF0000 : 0xFFFFFF);
                    GL11.glPopMatrix();
                }
                getFontRenderer().func_78264_a(unicode);
            }
        }

        // The legacy preview dresses the stand in whichever pieces are set on the tile.
        if (isInLegacyTab() && selectedOption != 0)
            drawPlayerModel(k + 178, l + 120, 20, 20, 20, k + 51 - xSize_lo, l + 25 - ySize_lo, new EntitySteveStand(this.field_146297_k.field_71441_e), tile);

        // Exactly one list is drawn per frame. The alts list is drawn only when the selected
        // character has alts, which matches the cases where the list is created.
        if (selectedOption == 0) characterList.drawScreen(mouseX, mouseY, partialTicks);
        else if (selectedOption == 4) helmetsList.drawScreen(mouseX, mouseY, partialTicks);
        else if (selectedOption == 5) chestplatesList.drawScreen(mouseX, mouseY, partialTicks);
        else if (selectedOption == 6) leggingsList.drawScreen(mouseX, mouseY, partialTicks);
        else if (selectedOption == 7) bootsList.drawScreen(mouseX, mouseY, partialTicks);
        else if (selectedOption == 2) infoList.drawScreen(mouseX, mouseY, partialTicks);
        else if (selectedOption == 3 && tile.character != null && tile.character.hasAlts()) altsList.drawScreen(mouseX, mouseY, partialTicks);
    }

    /**
     * Option 1 (legacy overview) and options 4 to 7 (the piece lists) count as the legacy tab.
     */
    private boolean isInLegacyTab() {
        return (selectedOption == 1 || selectedOption == 4 || selectedOption == 5 || selectedOption == 6 || selectedOption == 7);
    }

    /**
     * Draws one textured quad at x, y, mapping u and v through 1 / texture size. Here it is called
     * with the texture size equal to the rectangle size, so the whole texture fills the panel. The
     * bound texture depends on selectedOption, not on any argument.
     */
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        float uScale = 1F / textureWidth;
        float vScale = 1F / textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;

        GL11.glColor4f(1, 1, 1, 1);

        // The info tab switches to its own panel texture. Every other option uses the main one.
        if (selectedOption == 2) field_146297_k.func_110434_K().func_110577_a(infoTexture);
        else field_146297_k.func_110434_K().func_110577_a(guiTexture);

        tessellator.func_78382_b();
        // The four corners run bottom-left, bottom-right, top-right, top-left. Each corner's
        // texture coordinate is its pixel offset times the scale.
        tessellator.func_78374_a(x, y + height, 0.0, u * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y + height, 0.0, (u + width) * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y, 0.0, (u + width) * uScale, v * vScale);
        tessellator.func_78374_a(x, y, 0.0, u * uScale, v * vScale);
        tessellator.func_78381_a();
    }

    /**
     * Renders the stand entity dressed as a character (with an optional alt suit) at a screen
     * position. The model is turned by the shared slider: yaw = sliderValue × 360 − 90, so a value
     * of 0.5 gives 90 and a total turn of 180 degrees. The Hulk-family characters are drawn with
     * the static models, the rest through the entity renderer. Afterwards it restores the entity's
     * rotation fields and the GL state.
     */
    public static void drawPlayerModel(int posX, int posY, float scaleX, float scaleY, float scaleZ, float mouseX, float mouseY, EntitySteveStand entityPlayer, LegendsCharacter character, String suit) {
        float sliderYaw = (viewportSlider.sliderValue * 360) - 90;

        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) posX, (float) posY + 1, 50.0F);
        // The negative x scale mirrors the model, and the 180-degree turn about z then flips it
        // upright for screen coordinates where y grows downward.
        GL11.glScalef((-scaleX), scaleY, scaleZ);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90.0F + sliderYaw, 0.0F, 1.0F, 0.0F);
        // Body, head and view angles are saved here and written back after rendering, so the stand
        // entity's rotation fields hold the same values on return.
        float savedBodyYaw = entityPlayer.field_70761_aq;
        float savedYaw = entityPlayer.field_70177_z;
        float savedPitch = entityPlayer.field_70125_A;
        float savedPrevHeadYaw = entityPlayer.field_70758_at;
        float savedHeadYaw = entityPlayer.field_70759_as;
        // Lighting is switched on while turned 135 degrees, then the turn is undone, so the light
        // comes from that angle while the model keeps the slider's yaw.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // Fixes the render manager's field_78735_i at 180 before rendering.
        RenderManager.field_78727_a.field_78735_i = 180.0F;

        // Equips the stand with the character's armour for the given alt before any branch renders
        // it. The Hulk check that follows tests what the stand is wearing, so it must come after
        // this call.
        LegendsHelper.setProperArmor(entityPlayer, character, suit);

        // Hulk-type characters are drawn with their own models instead of the entity renderer
        if (character instanceof Hulk) {
            // Chooses the Ragnarok model when the equipped armour passes isWearingHulkRagnarok,
            // and the plain Hulk model otherwise.
            if (SuitCheckerHelper.isWearingHulkRagnarok(entityPlayer)) {
                GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180F, 1, 0, 0);
                // Each custom model is flipped about x and moved up 1.4 units inside its own push
                // and pop. They render with lighting off and at 0.0625, so one model unit is 1/16
                // of a block.
                GL11.glTranslatef(0, -1.4F, 0);
                modelHulkRagnarok.field_78091_s = false;
                modelHulkRagnarok.func_78088_a(entityPlayer, 0, 0, 0, 0, 0, 0.0625F);
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180F, 1, 0, 0);
                GL11.glTranslatef(0, -1.4F, 0);
                modelHulk.field_78091_s = false;
                modelHulk.func_78088_a(entityPlayer, 0, 0, 0, 0, 0, 0.0625F);
                GL11.glPopMatrix();
            }
        } else if (character instanceof RedHulk) {
            GL11.glPushMatrix();
            RenderHelper.func_74518_a();
            GL11.glRotatef(180F, 1, 0, 0);
            GL11.glTranslatef(0, -1.4F, 0);
            modelRedHulk.field_78091_s = false;
            modelRedHulk.func_78088_a(entityPlayer, 0, 0, 0, 0, 0, 0.0625F);
            GL11.glPopMatrix();
        } else if (character instanceof Abomination) {
            GL11.glPushMatrix();
            RenderHelper.func_74518_a();
            GL11.glRotatef(180F, 1, 0, 0);
            GL11.glTranslatef(0, -1.4F, 0);
            modelAbomination.field_78091_s = false;
            modelAbomination.func_78088_a(entityPlayer, 0, 0, 0, 0, 0, 0.0625F);
            GL11.glPopMatrix();
        } else RenderManager.field_78727_a.func_147940_a(entityPlayer, 0, 0, 0, 0.0F, 0.0F);

        // Restores the saved angles before the matrix pop. The trailing calls switch lighting and
        // GL_RESCALE_NORMAL off, and turn off texturing on unit OpenGlHelper.field_77476_b before
        // unit field_77478_a is made active again.
        entityPlayer.field_70761_aq = savedBodyYaw;
        entityPlayer.field_70177_z = savedYaw;
        entityPlayer.field_70125_A = savedPitch;
        entityPlayer.field_70758_at = savedPrevHeadYaw;
        entityPlayer.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }

    /**
     * Same transform and cleanup as the character overload, but dresses the stand in all four
     * pieces of one legacy suit and always uses the entity renderer.
     */
    public static void drawPlayerModel(int posX, int posY, float scaleX, float scaleY, float scaleZ, float mouseX, float mouseY, EntitySteveStand entityPlayer, LegacySuit suit) {
        float sliderYaw = (viewportSlider.sliderValue * 360) - 90;

        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) posX, (float) posY + 1, 50.0F);
        GL11.glScalef((-scaleX), scaleY, scaleZ);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90.0F + sliderYaw, 0.0F, 1.0F, 0.0F);
        float savedBodyYaw = entityPlayer.field_70761_aq;
        float savedYaw = entityPlayer.field_70177_z;
        float savedPitch = entityPlayer.field_70125_A;
        float savedPrevHeadYaw = entityPlayer.field_70758_at;
        float savedHeadYaw = entityPlayer.field_70759_as;
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180.0F;

        // Slots 4 to 1 take helmet, chestplate, leggings and boots. Every slot gets a new stack
        // built from the suit's getters.
        entityPlayer.func_70062_b(4, new ItemStack(suit.getHelmet()));
        entityPlayer.func_70062_b(3, new ItemStack(suit.getChestplate()));
        entityPlayer.func_70062_b(2, new ItemStack(suit.getLeggings()));
        entityPlayer.func_70062_b(1, new ItemStack(suit.getBoots()));
        RenderManager.field_78727_a.func_147940_a(entityPlayer, 0, 0, 0, 0.0F, 0.0F);

        entityPlayer.field_70761_aq = savedBodyYaw;
        entityPlayer.field_70177_z = savedYaw;
        entityPlayer.field_70125_A = savedPitch;
        entityPlayer.field_70758_at = savedPrevHeadYaw;
        entityPlayer.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }

    /**
     * Preview for the legacy tab: the stand wears only the pieces set on the tile. Slots for null
     * pieces are left as the entity already has them. The model is moved half a pixel left
     * compared with the other overloads.
     */
    public static void drawPlayerModel(int posX, int posY, float scaleX, float scaleY, float scaleZ, float mouseX, float mouseY, EntitySteveStand entityPlayer, TileEntitySAU tile) {
        float sliderYaw = (viewportSlider.sliderValue * 360) - 90;

        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) posX - 0.5F, (float) posY + 1, 50.0F);
        GL11.glScalef((-scaleX), scaleY, scaleZ);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90.0F + sliderYaw, 0.0F, 1.0F, 0.0F);
        float savedBodyYaw = entityPlayer.field_70761_aq;
        float savedYaw = entityPlayer.field_70177_z;
        float savedPitch = entityPlayer.field_70125_A;
        float savedPrevHeadYaw = entityPlayer.field_70758_at;
        float savedHeadYaw = entityPlayer.field_70759_as;
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180.0F;

        // The tile's own stacks are passed to the entity as they are, in the same slot order as
        // above: 4 helmet, 3 chest, 2 legs, 1 boots.
        if (tile.helmet != null) entityPlayer.func_70062_b(4, tile.helmet);
        if (tile.chest != null) entityPlayer.func_70062_b(3, tile.chest);
        if (tile.legs != null) entityPlayer.func_70062_b(2, tile.legs);
        if (tile.boots != null) entityPlayer.func_70062_b(1, tile.boots);
        RenderManager.field_78727_a.func_147940_a(entityPlayer, 0, 0, 0, 0.0F, 0.0F);

        entityPlayer.field_70761_aq = savedBodyYaw;
        entityPlayer.field_70177_z = savedYaw;
        entityPlayer.field_70125_A = savedPitch;
        entityPlayer.field_70758_at = savedPrevHeadYaw;
        entityPlayer.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
