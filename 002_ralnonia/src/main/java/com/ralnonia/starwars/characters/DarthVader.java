/*
 * Defines the Darth Vader character: a tier 5 Sith suit that sets up its four armor items,
 * textures, client armor model, HUD drawing, passive buffs and timed Force powers. Ability state
 * lives in the NBT of the stack in armor slot 2. setTags seeds that state. The suitAbility and
 * specialAbility handlers arm a power by zeroing its counter and, if the power was idle, its
 * cooldown. onArmorTick then fires each armed power on following ticks and refills cooldowns while
 * world.field_72995_K is false. renderAbilityStatus reads the same tags, including the
 * "CurrentAbility" string the handlers write, to draw cooldown bars, while choke and crush are
 * polled from held keys and are blocked while Vader's Maelstrom is active.
 */
package com.ralnonia.starwars.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IForceChoke;
import com.ralnonia.legends.management.interfaces.IForceCrush;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISaberForm;
import com.ralnonia.legends.management.interfaces.ISith;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;
import com.ralnonia.starwars.management.StarWarsHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * getName's "vader" is reused to build texture paths and the expected unlocalized item names, so
 * changing it moves every asset and item-name lookup in this class.
 */
public class DarthVader extends LegendsCharacter implements ISith,
        IForceUser, IRoleType, IGroundCharacter, ISaberForm, IForceChoke, IForceCrush, IPatreonExclusive {

    /**
     * Full-screen texture that renderHelmetOverlay stretches over the scaled screen whenever armor
     * slot 3 holds a stack.
     */
    public static final ResourceLocation defaultHud = new ResourceLocation("starwars", "textures/gui/vader_hud.png");
    /**
     * The armor items are static, so every DarthVader instance shares the items assigned through
     * the set...Item methods and returned by the get methods.
     */
    public static Item vaderHelmet;
    public static Item vaderChest;
    public static Item vaderLegs;
    public static Item vaderBoots;

    /**
     * Grows only through setAltSuitsItem, which adds nothing while hasAlts returns false, so for
     * this character the list stays empty.
     */
    public static ArrayList altSuitItems = new ArrayList();


    @Override
    public String getName() {
        // Used as the folder and file prefix in getArmorIconName and inside the item names it
        // matches, e.g. item.legendsstarwars.vader followed by the armor type name.
        return "vader";
    }

    @Override
    public String getDisplayName() {
        return "Darth Vader";
    }

    @Override
    public int getTier() {
        return 5;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.high;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return StarWarsCreativeTabs.charactersTab;
    }

    @Override
    public String getRoleType(EntityPlayer player) {
        return LegendsRoleType.class_Sith;
    }

    @Override
    public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
        list.add(LegendsChatFormat.gold + "Patreon Exclusive");
    }

    @Override
    public int getMaxForceAmount() {
        // Also pushed to the player on every armor tick through PlayerHelper.setMaxForceEnergy and
        // shown as Force Potential in generatePowersTag, so this one value sets both.
        return 200;
    }

    @Override
    public int getSaberForm(EntityPlayer player) {
        return 5;
    }

    @Override
    public boolean isChoking(EntityPlayer player) {
        // True only while all four checks pass: the player's world has field_72995_K set, the R
        // key is held, LegendsHelper.canUseKey accepts index 0, and Vader's Maelstrom is not
        // active.
        return player.field_70170_p.field_72995_K && KeyHandler.R_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 0) && !AbilityHelper.isAbilityActive(player, Ability.vadersMaelstrom);
    }

    @Override
    public int getForceChokeDrainAmount() {
        return 10;
    }

    @Override
    public boolean isCrushing(EntityPlayer player) {
        // Same gate as isChoking but on the C key and key index 2, so an active Maelstrom blocks
        // both choke and crush.
        return player.field_70170_p.field_72995_K && KeyHandler.C_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 2) && !AbilityHelper.isAbilityActive(player, Ability.vadersMaelstrom);
    }

    @Override
    public int getForceCrushDrainAmount() {
        return 10;
    }

    //Armor
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {

        //Check for layer
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;

        //Check for damage level. 0, 1 and 2
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + (stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);

        //Default
        String defaultTexture = "starwars:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";


        // The layer is 2 for leggings and 1 for every other piece, and the wear level compares
        // item damage with max damage: above three quarters gives 2, above half gives 1, else 0.
        // With max damage 400 the thresholds are 300 and 200, so damage 250 gives level 1 and a
        // chestplate gets starwars:textures/models/armors/vader/default/vader_1_1.png. Because
        // hasAlts returns false this branch is skipped; players and EntityStand get the default
        // path and every other entity gets null.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts() && stack != null) {
            // An item named after the plain suit plus the armor type keeps the default texture
            // before any alt name is tried.
            if (stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + onArmorType.name)) {

                return defaultTexture;
            }

            for (int i = 0; i < this.getAltSuits().size(); i++) {
                // Alt items are named item.legendsstarwars.vader.<alt>.<type>; their texture sits
                // in a folder named after the alt, with the alt also inserted into the file name.
                if (stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                    return "starwars:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }

        if (entity instanceof EntityPlayer || entity instanceof EntityStand)
            return defaultTexture;

        else return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // Model ID 180 is looked up in ClientProxy for the default suit; getAltSuitModelID also
        // returns 180, so an alt would get the same model.
        int modelID = 180;
        int defaultArmorModelID = modelID;
        if (itemStack != null) {
            // With hasAlts false the else branch runs, and the model comes straight from
            // ClientProxy without the ModelPlayer cast used on the alt path.
            if (this.hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + onArmorType.name)) {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                for (int i = 0; i < this.getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                }
            } else {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }
        } else return null;
        // A null model from ClientProxy falls through to a null return.
        if (armorModel != null) {

            // Each part is shown only for the slots that cover it: the first two for slot 0, the
            // third for slots 1 and 2, the next two for slot 1 and the last two for slots 2 and 3.
            // This way one shared model draws just the current piece.
            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
            armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

            // Copies three state flags from the entity so the armor poses with the body;
            // field_78118_o is cleared here and set again only below, for a bow in use.
            armorModel.field_78117_n = entityLiving.func_70093_af();
            armorModel.field_78093_q = entityLiving.func_70115_ae();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
            armorModel.field_78118_o = false;

            // A ModelPlayer also gets the slot number in its armorSlot field.
            if (armorModel instanceof ModelPlayer) {
                ModelPlayer model = (ModelPlayer) armorModel;
                model.armorSlot = armorSlot;
            }
            if (entityLiving instanceof EntityPlayer) {
                armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                // Blocking with item
                if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                    // While the player is using an item, its action picks the pose: block sets
                    // field_78120_m to 3 and bow sets field_78118_o.
                    EnumAction action = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
                    if (action == EnumAction.block)
                        armorModel.field_78120_m = 3;
                    else if (action == EnumAction.bow)
                        armorModel.field_78118_o = true;
                }
            }

            // Only players and EntityStand get a model and every other entity gets null, matching
            // getArmorIconName.
            if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) {

                return armorModel;
            } else return null;
        }
        else return null;
    }

    //------------------------------------------------------------------------------------------------------------------------------------------------
    //Tags
    private String versionTag = "Version";
    /**
     * Written once under versionTag by setTags, together with the ability values.
     */
    private double versionNum = 5.4;
    /**
     * Each MaxTime is the number of onArmorTick passes a power runs after it is armed. Each
     * CooldownMaxTime is the count its cooldown must reach before the ability can be armed again.
     * With one increment per pass, ability2's 1000 means 1000 passes between Force Waves.
     */
    private int ability1MaxTime = 2;
    private int ability1CooldownMaxTime = 100;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 1000;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 100;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * Keys into the stack's NBT compound. The CooldownTag strings also serve as the values stored
     * under "CurrentAbility", which renderAbilityStatus compares against.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    private String ability2Tag = "ability2";
    private String ability2CooldownTag = "ability2Cooldown";
    private String ability3Tag = "ability3";
    private String ability3CooldownTag = "ability3Cooldown";
    private String ability4Tag = "ability4";
    private String ability4CooldownTag = "ability4Cooldown";
    private String ability5Tag = "ability5";
    private String ability5CooldownTag = "ability5Cooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    /**
     * Runs only for a stack with no tag compound, so existing values are never reset. Cooldowns
     * start at their maxima, so each ability can be armed at once. Counters start at their
     * MaxTime, so no power fires on the first tick, and the empty CurrentAbility draws no left
     * bar.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o()) {
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        // Both bars come from charge_bar.png at posX + 13 and grow upward, the current-ability bar
        // from posY - 8 and the special bar from posY - 61, with heights taken from cooldown
        // progress.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length = 0;
        int length2 = 0;

        LegendsHelper.getCharacter(player);

        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        // Needs the slot 2 stack to carry a tag compound, which onArmorTick creates through
        // setTags, so nothing is drawn before the suit's first armor tick.
        if (SuitCheckerHelper.isWearingDarthVader(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);


            // Each cooldown is scaled to 0..55 and then, below, to 90/100 of that. A full ability1
            // cooldown of 100 of 100 gives 55, and 55 / 100 * 90 = 49.5 truncates to a 49 pixel
            // bar; half of it, 50 of 100, gives 27 and then 24.
            int ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 55);
            int ability2 = (int) (((float) ability2Cooldown / ability2CooldownMaxTime) * 55);
            int ability4 = (int) (((float) ability4Cooldown / ability4CooldownMaxTime) * 55);
            int ability5 = (int) (((float) ability5Cooldown / ability5CooldownMaxTime) * 55);
            // The special cooldown is scaled to 0..8, so its bar tops out at 7 pixels: 1000 of
            // 1000 gives 8, and 8 / 100 * 90 = 7.2 truncates to 7, while 999 gives 7 and then 6.
            // length2 therefore equals 7 only at a full special cooldown, which is when that bar
            // turns green.
            int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8);

            // Picks which cooldown drives the left bar from the "CurrentAbility" string. The
            // ability1, ability2 and ability4 tags are checked in that order, then the ability5 or
            // special tag selects ability5. Any other value, including the empty string from
            // setTags, leaves length at 0 and draws no bar.
            if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag)) {
                if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag)) {
                    if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag)) {
                        // The special tag also selects ability5's cooldown for the left bar, so
                        // after the special is used the left bar shows Force Rage while the
                        // special bar is drawn on its own.
                        if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                            length = (int) ((ability5 / 100.0F) * 90);
                        }
                    } else {
                        length = (int) ((ability4 / 100.0F) * 90);
                    }
                } else {
                    length = (int) ((ability2 / 100.0F) * 90);
                }
            } else {
                length = (int) ((ability1 / 100.0F) * 90);
            }
            length2 = (int) ((specialAbility / 100.0F) * 90);
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            if (length2 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            }
            GL11.glPopMatrix();
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        // Draws only when armor slot 3 holds a stack. The HUD is one textured quad covering the
        // scaled screen at depth -90 with texture coordinates 0..1. Blending is on and the depth
        // and alpha tests are off, so the quad lies over the view without being clipped.
        // Afterwards depth writes and both tests are enabled again and blending is disabled.
        if (player.func_82169_q(3) != null) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1.0f);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78374_a(0.0, resolution.func_78328_b(), -90.0, 0, 1);
            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0, 1, 1);
            tessellator.func_78374_a(resolution.func_78326_a(), 0.0, -90.0, 1, 0);
            tessellator.func_78374_a(0.0, 0.0, -90.0, 0, 0);
            tessellator.func_78381_a();
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

        // Everything here runs only while SuitCheckerHelper reports the suit worn. setTags comes
        // first so the reads below always find a compound.
        if (SuitCheckerHelper.isWearingDarthVader(player)) {
            this.setTags(itemStack, player, world);
            // Counters advance only when this stack is, by reference, the player's armor slot 2
            // stack, the same one the ability handlers and the HUD use; other pieces go straight
            // to the passive effects.
            if (itemStack == player.func_82169_q(2)) {
                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns count up only when world.field_72995_K is false and stop at their
                // maximum, so a cooldown zeroed by a handler refills after CooldownMaxTime passes,
                // e.g. 500 for Force Rage.
                if (!world.field_72995_K) {
                    if (ability2Cooldown < ability2CooldownMaxTime)
                        ability2Cooldown++;
                    if (ability4Cooldown < ability4CooldownMaxTime)
                        ability4Cooldown++;
                    if (ability5Cooldown < ability5CooldownMaxTime)
                        ability5Cooldown++;
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        specialAbilityCooldown++;
                }

                // An armed power has its counter below MaxTime. With MaxTime 1, the handler's 0
                // lets exactly one pass fire the power and raise the counter to 1; the power then
                // stays idle until armed again. The power runs only if
                // PlayerHelper.hasCurrentAbility agrees, but the counter advances either way.
                if (ability2 < this.ability2MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.vadersForceWave(player);
                    ability2++;
                }

                // Saber throw is handed a new Vader lightsaber stack, not the one the player
                // holds.
                if (ability4 < this.ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.saberThrow(player, new ItemStack(RegisterItemsStarWars.lightsaberDarthVader));
                    ability4++;
                }

                if (ability5 < this.ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.forceRage(player, 10);
                    }
                    ability5++;
                }

                if (specialAbility < this.specialAbilityMaxTime) {
                    LegendsHelper.getTarget(player, 10.0);
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.vadersMaelstrom(player, 10);
                    specialAbility++;
                }

                // Written back on every pass, including ability3 and its cooldown, which this
                // method reads and stores unchanged.
                itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
                itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // Passive effects are applied again on every tick while the suit is worn, for each
            // piece that ticks; strength rises from 15 to 18 with battle mind.
            LegendsAbilities.strength(player, PlayerHelper.hasBattleMind(player) ? 18 : 15);
            LegendsAbilities.jumpBoost(player, 5);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.mentalDefense(player, 2);
            LegendsAbilities.enhancedVision(player);
            LegendsAbilities.fireResistance(player, 1);
            LegendsAbilities.terror(player, 10);
            LegendsAbilities.bulletProof(player);
            PlayerHelper.setMaxForceEnergy(player, getMaxForceAmount());
            // Plays starwars:vader.breathing whenever LegendsHelper.getTicks is a multiple of 60.
            if (LegendsHelper.getTicks(player) % 60 == 0) {
                player.field_70170_p.func_72956_a(player, "starwars:vader.breathing", 0.1F, 1);
            }
        }
    }
    //Abilities

    //------------------------------------------------------------------------------------
    @Override
    public void suitAbility2(EntityPlayer player) {

        // CurrentAbility is set before the cooldown check, so pressing the key while recharging
        // still switches the left HUD bar to Force Wave. Arming needs a full cooldown, 50 Force
        // energy and PlayerHelper.canUseOtherForceAbilities; it drains 50 and zeroes the counter
        // so the next onArmorTick fires the wave. The cooldown restarts only if the counter was
        // idle at MaxTime. A running cooldown exits with no message, while failed energy or
        // permission checks send one.
        if (SuitCheckerHelper.isWearingDarthVader(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if (ability2Cooldown >= this.ability2CooldownMaxTime) {
                if (PlayerHelper.getForceEnergy(player) >= 50) {
                    if (PlayerHelper.canUseOtherForceAbilities(player)) {
                        PlayerHelper.drainForceAmount(player, 50);
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                        if (ability2 == this.ability2MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                        }
                    } else
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                } else
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());

            }
        }

    }

    @Override
    public void suitAbility4(EntityPlayer player) {

        // Same flow as suitAbility2 at a cost of 10 energy, plus a lightsaber check between the
        // energy and permission checks.
        if (SuitCheckerHelper.isWearingDarthVader(player)) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            if (ability4Cooldown >= this.ability4CooldownMaxTime) {
                if (PlayerHelper.getForceEnergy(player) >= 10) {

                    ItemStack saber = LightsaberHelper.getCurrentLightsaber(player);
                    // The held saber from LightsaberHelper must be non-null, ignited and Vader's
                    // own item, otherwise the player is told there is no active lightsaber.
                    if (saber != null && ItemLightsaberBase.isActive(saber) && saber.func_77973_b() == RegisterItemsStarWars.lightsaberDarthVader) {
                        if (PlayerHelper.canUseOtherForceAbilities(player)) {
                            PlayerHelper.drainForceAmount(player, 10);
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                            if (ability4 == this.ability4MaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                            }
                        } else
                            StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());

                    } else
                        StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
                } else
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());

            }
        }
    }

    @Override
    public void suitAbility5(EntityPlayer player) {
        // Force Rage follows the suitAbility2 flow at a cost of 20 energy and a 500 cooldown.
        if (SuitCheckerHelper.isWearingDarthVader(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

            if (ability5Cooldown >= this.ability5CooldownMaxTime) {
                if (PlayerHelper.getForceEnergy(player) >= 20) {
                    if (PlayerHelper.canUseOtherForceAbilities(player)) {
                        PlayerHelper.drainForceAmount(player, 20);
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                        if (ability5 == this.ability5MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                        }

                    } else
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                } else
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) {

        // Toggles the lightsaber: a new Vader lightsaber is added when the inventory check finds
        // none, otherwise the inventory's removal call runs for that item.
        if (SuitCheckerHelper.isWearingDarthVader(player)) {

            if (!player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberDarthVader)) {
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.lightsaberDarthVader));
            } else if (player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberDarthVader)) {
                player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberDarthVader);
            }

        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        // The special has no energy, permission or message checks: a full 1000 cooldown is enough
        // to zero the counter, and the cooldown restarts only when the counter was idle at 1.
        if (SuitCheckerHelper.isWearingDarthVader(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                if (specialAbility == this.specialAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public Item getHelmet() {
        return vaderHelmet;
    }

    @Override
    public Item getChestplate() {
        return vaderChest;
    }

    @Override
    public Item getLeggings() {
        return vaderLegs;
    }

    @Override
    public Item getBoots() {
        return vaderBoots;
    }

    @Override
    public Item setHelmetItem(Item item) {
        // Stores into the shared static field and returns it; the other three setters work the
        // same way.
        vaderHelmet = item;
        return vaderHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        vaderChest = item;
        return vaderChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        vaderLegs = item;
        return vaderLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        vaderBoots = item;
        return vaderBoots;
    }

    @Override
    public String getMaskExtensionName() {
        return "Helmet";
    }

    @Override
    public boolean hasAlts() {
        // Returning false makes getArmorIconName and getArmorModel skip their alt branches and
        // keeps altSuitItems empty.
        return false;
    }

    @Override
    public ArrayList getAltSuits() {
        // Builds a new empty list on each call.
        ArrayList altSuit = new ArrayList();

        return altSuit;
    }

    @Override
    public String getAltNames(int pos) {
        String altName = "";

        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (this.hasAlts()) {
            altSuitItems.add(item);
        }

        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos) {
        // The same model ID that getArmorModel uses for the default suit.
        int modelID = 180;
        return modelID;
    }

    @Override
    public int getCost() {
        // Price of the suit, kept beside getMaterials as its other cost.
        return 90000;
    }

    @Override
    public List<ItemStack> getMaterials() {
        // Each entry is a material stack with its count, plus a damage value where a third
        // argument is given.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 14));
        materials.add(new ItemStack(RegisterItemsStarWars.durasteelPlate, 27));
        materials.add(new ItemStack(RegisterItems.blackIronPlate, 6));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 10));
        materials.add(new ItemStack(RegisterItems.techHigh, 100));

        return materials;
    }

    @Override
    public String getAlias() {
        return "";
    }

    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        // Apart from Force Potential and the ability names, these values are literals that mirror
        // onArmorTick's numbers, so changing a passive there means editing its line here too.
        // Strength shows the base 15 without the battle mind bonus.
        powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + getMaxForceAmount());
        powers.add(LegendsChatFormat.bold + "Form: " + LegendsChatFormat.reset + "Shien/Djem So");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "15");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + "10");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        // Ability names come from the getAbility methods below, so renaming an ability there
        // updates this tooltip.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
        // The empty string adds a blank line before the special ability's description.
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Darth Vader creates a powerful");
        powers.add("telekinetic storm around him, swirling");
        powers.add("opponents and dealing nearly 200");
        powers.add("durability damage. This storm generates");
        powers.add("a protective bubble around Vader, making");
        powers.add("him immune to damage.");
        return powers;
    }

    @Override
    public String getAbility1() {
        return "Force Choke";
    }

    @Override
    public String getAbility2() {
        return "Force Wave";
    }

    @Override
    public String getAbility3() {
        return "Force Crush";
    }

    @Override
    public String getAbility4() {
        return "Lightsaber Throw";
    }

    @Override
    public String getAbility5() {
        return "Force Rage";
    }

    @Override
    public String getEquipAbility() {
        return "Ignite Lightsaber";
    }

    @Override
    public String getUtilityAbility() {
        return "Equip Lightsaber";
    }

    @Override
    public String getSpecialAbility() {
        return "Vader\'s Maelstrom";
    }

    @Override
    public ArrayList getBio() {
        // Returns a new empty list on each call.
        ArrayList<String> bio = new ArrayList<String>();
        return bio;
    }
}
