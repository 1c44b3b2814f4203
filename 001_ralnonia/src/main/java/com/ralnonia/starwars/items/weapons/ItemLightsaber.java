/*
 * Lightsaber item listed under the lightsaber tab. The tab gets one stack per managed lightsaber
 * of type SINGLE, built by LightsaberHelper. The display name adds owner and shoto prefixes to the
 * localized name, and the tooltip shows color, hilt, special properties and focusing crystals.
 * Owner, color, parts and crystals are read back through LightsaberHelper and CrystalHelper, while
 * the property flags come straight from the stack's Lightsaber NBT compound.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.Lists;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaber;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.lightsabers.LightsaberType;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;
import com.ralnonia.starwars.management.LightsaberExtentions;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;
import com.ralnonia.starwars.management.StarWarsLightsaberManager;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Class for lightsabers
 */
public class ItemLightsaber extends ItemLightsaberBase {

    /**
     * Basic contructor
     */
    public ItemLightsaber() {
        this.func_77637_a(StarWarsCreativeTabs.lightsaberTab);
    }
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        // Creates lightsabers with set ID's
        for (Lightsaber lightsaber : StarWarsLightsaberManager.getLightsabers()) {
            // Only SINGLE-type lightsabers get a stack; any other type is skipped, so the tab can
            // list fewer stacks than the manager holds.
            if (lightsaber.getType() == LightsaberType.SINGLE) {
                // One slot per focusing crystal name, filled below in the same order.
                int[] crystals = new int[lightsaber.getFocusingCrystals().length];
                int[] lenses = new int[lightsaber.getFocusingLenses().length];
                EntityPlayer ownerName = lightsaber.owner();
                int attackBoost = lightsaber.attackModifier();
                boolean dualPhase = lightsaber.isDualPhase();
                boolean isPointed = lightsaber.isPointed();
                int bladeLength = lightsaber.getBladeLength();
                boolean isShoto = lightsaber.isShoto();
                boolean isWaterProof = lightsaber.isWaterProof();
                boolean hasRecognitionChip = lightsaber.hasRecognitionChip();
                for (int i = 0; i < crystals.length; i++) {
                    String name = lightsaber.getFocusingCrystals()[i];
                    // Each crystal name becomes a numeric ID at the same index; the array is
                    // passed as the last argument to createLightsaber.
                    crystals[i] = CrystalHelper.getFocusingCrystalIDFromName(name);
                }
                // The main, second and core colors are turned into crystal IDs first; the other
                // values are passed exactly as read from the lightsaber.
                list.add(LightsaberHelper.createLightsaber(
                        CrystalHelper.getCrystalIDFromColor(lightsaber.getColor()),
                        CrystalHelper.getCrystalIDFromColor(lightsaber.getColor2()),
                        CrystalHelper.getCrystalIDFromColor(lightsaber.getColorCore()),
                                                           lightsaber, ownerName, attackBoost, dualPhase, bladeLength, isPointed, isShoto, isWaterProof, hasRecognitionChip,
                                                           crystals));
            }
        }
    }
    public String func_77653_i(ItemStack itemstack) {
        // Default name: the localized text of this item's func_77657_g key plus .name, trimmed;
        // the branches below only add prefixes to it.
        String displayName = StatCollector.func_74838_a(this.func_77657_g(itemstack) + ".name").trim();
        // A non-empty owner and the shoto flag choose among <owner>'s Shoto <name>, <owner>'s
        // <name> and Shoto <name>.
        if (!LightsaberHelper.getOwner(itemstack).equals("")) {
            if (LightsaberHelper.isShoto(itemstack)) {
                displayName = LightsaberHelper.getOwner(itemstack) + "'s Shoto " +
                              StatCollector.func_74838_a(this.func_77657_g(itemstack) + ".name").trim();
            } else {
                displayName = LightsaberHelper.getOwner(itemstack) + "'s " +
                              StatCollector.func_74838_a(this.func_77657_g(itemstack) + ".name").trim();
            }
        } else if (LightsaberHelper.isShoto(itemstack)) {
            displayName = "Shoto " + StatCollector.func_74838_a(this.func_77657_g(itemstack) + ".name").trim();
        } else {
            // No owner and not a shoto: the plain localized name is returned unchanged.
            return displayName;
        }
        return displayName;
    }
    @Override
    @SuppressWarnings("unchecked")
    //Visible tooltips on the item
    public void func_77624_a(ItemStack itemstack, EntityPlayer player,
                             List list, boolean advanced) {
        // Two-space indent marking lines that belong to the heading above them.
        String s = "  ";
        list.add(StatCollector.func_74838_a("lightsaber.color"));
        list.add(s + LightsaberColors.getColorName(LightsaberHelper
                                                           .getColorId(itemstack)));
        // Part strings in hilt order: emitter, switch, body, pommel.
        List<String> list1 = Lists.newArrayList();
        list1.add(LightsaberHelper.getPartString(itemstack, LightsaberPartType.EMITTER));
        list1.add(LightsaberHelper.getPartString(itemstack, LightsaberPartType.SWITCH));
        list1.add(LightsaberHelper.getPartString(itemstack, LightsaberPartType.BODY));
        list1.add(LightsaberHelper.getPartString(itemstack, LightsaberPartType.POMMEL));

        // i starts at 1 for the first part and grows by one whenever a part equals the one just
        // before it; parts A, A, B, B give 1+1+0+1 = 3.
        String prevString = null;
        int i = 0;
        for (String s1 : list1) {
            if (prevString != null) {
                if (prevString.equals(s1)) {
                    i++;

                }
            } else {
                i++;
            }
            prevString = s1;
        }
        list.add(StatCollector.func_74838_a("lightsaber.hilt"));

        // Only four matching neighbours, meaning all four parts alike, show a named hilt taken
        // from the emitter's string; any mix shows Custom.
        if (i == 4) {
            list.add(s + LightsaberHelper.getPartString(itemstack, LightsaberPartType.EMITTER));
        } else {
            list.add("  Custom");
        }

        // The properties heading appears only when hasSpecialProperties is true; the flags are
        // then read straight from the stack's Lightsaber compound.
        if (LightsaberHelper.hasSpecialProperties(itemstack)) {
            NBTTagCompound compound = itemstack.func_77978_p();
            NBTTagCompound compoundSingle = compound.func_74775_l("Lightsaber");
            list.add(StatCollector.func_74838_a("lightsaber.properties"));
            // Strictly over 50: a stored BladeLength of 50 adds nothing, while 51 adds Blade
            // Extension.
            if (compoundSingle.func_74762_e("BladeLength") > 50) {
                list.add("  Blade Extension");
            }
            if (compoundSingle.func_74767_n("DualPhase")) {
                list.add("  Dual-Phase");
            }
            if (compoundSingle.func_74767_n("WaterProof")) {
                list.add("  Waterproof");
            }
            if (compoundSingle.func_74767_n("RecognitionChip")) {
                list.add("  Recognition Chip");
            }
        }

        int[] crystals = CrystalHelper.getFocusingCrystalIDs(itemstack);
        // The addons heading appears only when at least one focusing crystal ID exists; each ID is
        // then listed by name with the indent.
        if (crystals.length > 0) {
            list.add(StatCollector.func_74838_a("lightsaber.addons"));
        }
        for (int id : crystals) {
            list.add(s + LightsaberExtentions.getFocusingCrystalName(id));
        }
    }
    // Aspects that make it function as a weapon
    public boolean onPlayerPunchBlock(ItemStack stack, EntityPlayer player, MovingObjectPosition mop) {
        // Returns false without using the stack, player or hit position.
        return false;
    }
    public float getSwingProgress(EntityPlayer player, float partialTicks) {
        // Swing progress comes straight from the player's func_70678_g for the given partial
        // ticks.
        return player.func_70678_g(partialTicks);
    }

    public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack) {
        return false;
    }

    public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean right) {
        return false;
    }
    @Override
    public EntityLightsaber getThrownLightsaberEntity(World world, EntityLivingBase entity, ItemStack itemstack) {
        // Each call builds a new EntityLightsaber from the world, the thrower and the held stack.
        return new EntityLightsaber(world, entity, itemstack);
    }
}
