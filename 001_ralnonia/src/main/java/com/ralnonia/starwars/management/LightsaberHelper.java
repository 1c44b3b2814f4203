/*
 * Builds, reads and changes lightsaber and saberstaff item stacks, whose settings all live in NBT
 * compounds: "Lightsaber" for a single saber, and "UpperLightsaber" and "LowerLightsaber" for the
 * two halves of a staff. The workbench and modifier methods turn inventory slots into the
 * arguments of createLightsaber or createDoubleLightsaber. The ignition methods first check
 * character and cooldown rules, then send a LightsaberIgnitePacket, then call igniteWithoutNotify
 * to flip the "active" flag and play sounds. Many readers call ItemLightsaberBase.refreshNBT
 * before reading, and fall back to RegisterLightsabers.chosenOneV2 or to zero when keys are
 * missing. The inventory scans pick which hotbar stacks count as the first and second saber, and
 * the combat checks use those choices.
 */
package com.ralnonia.starwars.management;

import com.google.common.collect.Lists;
import com.ralnonia.legends.items.ItemLegendsLightsaber;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.packets.LightsaberIgnitePacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.characters.Anakin;
import com.ralnonia.starwars.characters.DarthVader;
import com.ralnonia.starwars.characters.Luke;
import com.ralnonia.starwars.characters.ObiWan;
import com.ralnonia.starwars.client.gui.saberforge.ContainerSaberBench;
import com.ralnonia.starwars.client.gui.saberforge.ContainerSaberBenchSith;
import com.ralnonia.starwars.client.gui.saberforge.InventoryLightsaberBench;
import com.ralnonia.starwars.client.gui.saberforge.InventoryLightsaberBenchSith;
import com.ralnonia.starwars.client.gui.sabermodifier.ContainerSaberModifier;
import com.ralnonia.starwars.client.gui.sabermodifier.InventoryLightsaberModifier;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemDoubleLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Holds no instance state. Every method is static, and all lightsaber data is read from or written
 * into the tags of the stacks passed in.
 */
public class LightsaberHelper
{

    /**
     * The minimum length expressed in centimeters.
     */
    public static final float MIN_LENGTH_CM = 11.0F;

    /**
     * Formats the name of the lightsaber, turning "a/b" into "a (b)".
     */
    public static String formatName(Lightsaber lightsaber)
    {
        // Only the first slash splits the name. For "a/b/c", indexOf finds the first slash, so the
        // result is "a (b/c)". A name with no slash is returned as it is.
        String name = lightsaber.getName();
        if(name.contains("/"))
        {
            //Sith Lightsaber/Ulic Qel-Droma's Lightsaber -> Sith Lightsaber (Ulic Qel-Droma's Lightsaber)
            name = String.format("%s (%s)", name.substring(0, name.indexOf("/")), name.substring(name.indexOf("/") + 1));
        }
        return name;
    }

    /**
     * Creates a part of a lightsaber.
     */
    public static ItemStack createLightsaberPart(Lightsaber lightsaber, LightsaberPartType type)
    {
        // The chained conditional maps EMITTER, SWITCH and BODY to their own part items. Any other
        // type, POMMEL included, gets the pommel item.
        ItemStack stack = new ItemStack(type == LightsaberPartType.EMITTER ? RegisterItemsStarWars.lightsaberEmitter : type == LightsaberPartType.SWITCH ? RegisterItemsStarWars.lightsaberSwitch : type == LightsaberPartType.BODY ? RegisterItemsStarWars.lightsaberBody : RegisterItemsStarWars.lightsaberPommel);
        NBTTagCompound tag = new NBTTagCompound();
        // The key holds the enum name in lower case, for example "emitter". getPartString builds
        // its lookup keys the same way.
        tag.func_74778_a("type", type.name().toLowerCase());
        tag.func_74778_a("lightsaber", lightsaber.getName());
        stack.func_77982_d(tag);
        return stack;
    }

    /**
     * Gets the lightsaber of an item.
     */
    public static Lightsaber getLightsaberFromPart(ItemStack stack)
    {
        // Calls refreshNBT before reading, so the stack has a tag when the "lightsaber" key is
        // read. The manager then resolves that name to a registered part.
        ItemLightsaberBase.refreshNBT(stack);
        return StarWarsLightsaberManager.getLightsaberFromName(stack.func_77978_p().func_74779_i("lightsaber"));
    }

    /**
     * Looks up the registered lightsaber with the same name.
     */
    public static Lightsaber getLightsaberFromName(Lightsaber lightsaber)
    {
        // Finds the registered entry by name only. The workbench methods use it to swap the
        // Lightsaber objects they are given for the manager's own instances.
        return StarWarsLightsaberManager.getLightsaberFromName(lightsaber.getName());
    }

    /**
     * Gets the base color of the blade.
     */
    public static int getColorId(ItemStack stack)
    {
        // Returns 0 when the "Lightsaber" compound or its "color" key is missing.
        // containsCrackedCrystal and containsExecutionerCrystal use this id, so an empty tag
        // counts as neither.
        ItemLightsaberBase.refreshNBT(stack);
        NBTTagCompound tag = stack.func_77978_p().func_74775_l("Lightsaber");
        return tag == null ? 0 : tag.func_74764_b("color") ? tag.func_74762_e("color") : 0;
    }

    /**
     * Gets the color of the top of the staff.
     */
    public static int getColorIdStaff(ItemStack stack)
    {
        ItemLightsaberBase.refreshNBT(stack);
        // Reads only the upper half of a saberstaff. The lower half's color is not looked at here.
        NBTTagCompound tag = stack.func_77978_p().func_74775_l("UpperLightsaber");
        return tag == null ? 0 : tag.func_74764_b("color") ? tag.func_74762_e("color") : 0;
    }

    /**
     * Gets the secondary color of the blade.
     */
    public static int getColorId2(ItemStack stack)
    {
        ItemLightsaberBase.refreshNBT(stack);
        NBTTagCompound tag = stack.func_77978_p().func_74775_l("Lightsaber");
        return tag == null ? 0 : tag.func_74764_b("color2") ? tag.func_74762_e("color2") : 0;
    }

    /**
     * Gets the color of the core of the blade.
     */
    public static int getColorIdCore(ItemStack stack)
    {
        ItemLightsaberBase.refreshNBT(stack);
        NBTTagCompound tag = stack.func_77978_p().func_74775_l("Lightsaber");
        return tag == null ? 0 : tag.func_74764_b("colorCore") ? tag.func_74762_e("colorCore") : 0;
    }

    /**
     * Creates a lightsaber item stack.
     */
    public static ItemStack createLightsaber(int colorId, int colorId2, int colorIdCore, Lightsaber emitter, Lightsaber switchSection, Lightsaber body, Lightsaber pommel, EntityLivingBase owner, int attackBoost, boolean isDualPhase, int bladeLength, boolean isPointed, boolean isShoto, boolean isWaterProof, boolean hasRecognitionChip, int... focusingCrystalIds)
    {
        // All settings go into one "Lightsaber" compound, which is stored under that key in a
        // fresh root tag. Any tag the new stack had before is replaced.
        ItemStack stack = new ItemStack(RegisterItemsStarWars.lightsaber);
        NBTTagCompound tag = new NBTTagCompound();
        NBTTagCompound lightsaberTag = new NBTTagCompound();
        if (owner != null)
        {
            // Players are recorded by display name. Any other entity gets the fixed name
            // "Unknown", but it still gets an OwnerID.
            if (owner instanceof EntityPlayer)
            {
                lightsaberTag.func_74778_a("Owner", ((EntityPlayer) owner).getDisplayName());
            }
            else
            {
                lightsaberTag.func_74778_a("Owner", "Unknown");
            }
            // This string comes from the same func_110124_au().toString() call that canEquip and
            // igniteWithoutNotify compare against. A null owner writes neither Owner nor OwnerID.
            lightsaberTag.func_74778_a("OwnerID", owner.func_110124_au().toString());
        }
        lightsaberTag.func_74768_a("color", colorId);
        lightsaberTag.func_74768_a("color2", colorId2);
        lightsaberTag.func_74768_a("colorCore", colorIdCore);
        lightsaberTag.func_74778_a("emitter", emitter.getName());
        lightsaberTag.func_74778_a("switch", switchSection.getName());
        lightsaberTag.func_74778_a("body", body.getName());
        lightsaberTag.func_74778_a("pommel", pommel.getName());
        // AttackBoost, FocusingCrystals and the four feature flags are written only when they are
        // non-zero, non-empty or true. A saber made without these features has no key for them at
        // all.
        if (attackBoost != 0)
        {
            lightsaberTag.func_74768_a("AttackBoost", attackBoost);
        }
        if (focusingCrystalIds != null && focusingCrystalIds.length > 0)
        {
            lightsaberTag.func_74783_a("FocusingCrystals", focusingCrystalIds);
        }
        if (isDualPhase)
        {
            lightsaberTag.func_74757_a("DualPhase", isDualPhase);
        }
        if (isShoto)
        {
            lightsaberTag.func_74757_a("Shoto", isShoto);
        }
        if (isWaterProof)
        {
            lightsaberTag.func_74757_a("WaterProof", isWaterProof);
        }
        if (hasRecognitionChip)
        {
            lightsaberTag.func_74757_a("RecognitionChip", hasRecognitionChip);
        }
        // BladeLength and BladeLengthMin start out equal. extendBladeLength compares them to
        // decide whether to grow or shrink the blade.
        lightsaberTag.func_74768_a("BladeLength", bladeLength);
        lightsaberTag.func_74768_a("BladeLengthMin", bladeLength);
        lightsaberTag.func_74757_a("Pointed", isPointed);
        tag.func_74782_a("Lightsaber", lightsaberTag);
        stack.func_77982_d(tag);
        return stack;
    }

    /**
     * Creates a lightsaber item stack.
     */
    public static ItemStack createLightsaber(int colorId, int colorId2, int colorIdCore, Lightsaber lightsaber, EntityPlayer owner, int attackBoost, boolean dualPhase, int bladeLength, boolean isPointed, boolean isShoto, boolean isWaterProof, boolean hasRecognitionChip, int... focusingCrystalIds)
    {
        // Uses one Lightsaber for emitter, switch, body and pommel, so all four part names in the
        // tag are the same.
        return createLightsaber(colorId, colorId2, colorIdCore, lightsaber, lightsaber, lightsaber, lightsaber, owner, attackBoost, dualPhase, bladeLength, isPointed, isShoto, isWaterProof, hasRecognitionChip, focusingCrystalIds);
    }

    /**
     * Applies new colors to a lightsaber item stack, remembering the old ones.
     */
    public static ItemStack modifyLightsaber(ItemStack oldSaber, ItemStack newSaber, int colorId, int colorId2, int colorIdOld, int colorId2Old, EntityPlayer player)
    {
        // Only newSaber's "Lightsaber" compound is written to, and the same newSaber is returned.
        // The caller must pass a stack that already has a tag, or the tag read fails.
        NBTTagCompound tagOld = oldSaber.func_77978_p();
        NBTTagCompound oldLightsaberTag = tagOld.func_74775_l("Lightsaber");
        NBTTagCompound tag = newSaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        lightsaberTag.func_74768_a("color", colorId);
        lightsaberTag.func_74768_a("color2", colorId2);
        // Keeping the previous colors under colorOld and color2Old lets
        // getLightsaberModifierResult check color2Old on the next modification before it hands
        // back a second crystal.
        lightsaberTag.func_74768_a("colorOld", colorIdOld);
        lightsaberTag.func_74768_a("color2Old", colorId2Old);
        tag.func_74782_a("Lightsaber", lightsaberTag);
        newSaber.func_77982_d(tag);
        return newSaber;
    }

    /**
     * Ignites the held lightsaber if the player's character may use it.
     */
    public static void ignite(EntityLivingBase entity, boolean state, int bladeLength)
    {
        // Only players can ignite through this method. For any other entity the method returns
        // without doing anything.
        ItemStack stack = entity.func_70694_bm();
        // Stacks for which func_77948_v returns true are skipped before refreshNBT is even called.
        if (stack != null && !(stack.func_77948_v()))
        {
            ItemLightsaberBase.refreshNBT(stack);
            if (entity instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) entity;
                // A player playing one of the named characters must hold that character's own
                // saber item. For example, a Luke player holding the Anakin item gets no ignition.
                if (hasProperLightsaber(player, stack))
                {
                    sendIgnitePackets(entity, state, bladeLength, stack);
                }
            }
        }
    }

    /**
     * Ignites the held lightsaber of any entity.
     */
    public static void igniteWithoutRestriction(EntityLivingBase entity, boolean state, int bladeLength)
    {
        // Both branches make the same call, so players and other entities take one path. Only the
        // null check and refreshNBT come before it.
        ItemStack stack = entity.func_70694_bm();
        if (stack != null)
        {
            ItemLightsaberBase.refreshNBT(stack);
            if (entity instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) entity;
                sendIgnitePackets(entity, state, bladeLength, stack);
            }
            else
            {
                sendIgnitePackets(entity, state, bladeLength, stack);
            }
        }
    }

    /**
     * Sends ignite packets to the other side and toggles the held lightsaber, if the cooldown has passed.
     */
    public static void sendIgnitePackets(EntityLivingBase entity, boolean state, int bladeLength, ItemStack stack)
    {
        // A request that matches the stored "active" value does nothing. It does not start the
        // cooldown and sends no packet.
        if (stack.func_77978_p().func_74767_n("active") != state)
        {
            // The cooldown is set before the packet goes out. Any repeat request inside the window
            // fails this check until the property value drops back to zero or below.
            if (LegendsProperties.LIGHTSABER_IGNITE_COOLDOWN.get(entity) <= 0)
            {
                LegendsProperties.LIGHTSABER_IGNITE_COOLDOWN.set(entity, 20); // 1 second cooldown.
                // The side flag picks where the packet goes: to the server from one side, or to
                // every player in the entity's dimension from the other. Either way, the caller's
                // own copy is toggled locally below.
                if (entity.field_70170_p.field_72995_K)
                {
                    PacketsHandler.NETWORK.sendToServer(new LightsaberIgnitePacket(entity, state, bladeLength));
                }
                else
                {
                    PacketsHandler.NETWORK.sendToDimension(new LightsaberIgnitePacket(entity, state, bladeLength), entity.field_71093_bK);
                }
                // The local toggle applies the same bladeLength argument that the packet carries.
                // igniteWithoutNotify always acts on the held item and, when dual-wielding, the
                // second saber, not on the stack passed in here.
                LightsaberHelper.igniteWithoutNotify(entity, state, bladeLength);
            }
        }
    }

    /**
     * Ignites the player's second lightsaber.
     */
    public static void ignite2(EntityLivingBase entity, boolean state, int bladeLength, ItemStack lightsaber)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            // The saber checked here is the second hotbar saber found by getEquippedLightsaber2,
            // not the held one. The character rule in hasProperLightsaber is applied to it.
            ItemStack stack = getEquippedLightsaber2(player);
            if (stack != null)
            {
                ItemLightsaberBase.refreshNBT(stack);
                if (hasProperLightsaber(player, stack))
                {
                    // The state comparison in sendIgnitePackets uses this second stack's "active"
                    // flag.
                    sendIgnitePackets(entity, state, bladeLength, stack);
                }
            }
        }
    }

    /**
     * Toggles the held lightsabers and plays their sounds without sending packets.
     */
    public static void igniteWithoutNotify(EntityLivingBase entity, boolean state, int bladeLength)
    {
        // Writes "active" and "CurrentBladeLength" directly, with no cooldown and no packet.
        // sendIgnitePackets calls it, and so do the receiving ends of those packets.
        ItemStack stack = entity.func_70694_bm();
        if(stack != null)
        {
            ItemLightsaberBase.refreshNBT(stack);
            stack.func_77978_p().func_74757_a("active", state);
            stack.func_77978_p().func_74768_a("CurrentBladeLength", bladeLength);
            // The sound index follows this array's order: 0 and 1 are the normal on and off
            // sounds, 2 is on_sith, 3 is on_dark, 4 and 5 are cracked on and off, and 6 and 7 are
            // executioner on and off.
            String[] sounds = new String[] { StarWarsSounds.lightsaber_on, StarWarsSounds.lightsaber_off, StarWarsSounds.lightsaber_on_sith, StarWarsSounds.lightsaber_on_dark, StarWarsSounds.lightsaber_on_cracked, StarWarsSounds.lightsaber_off_cracked, StarWarsSounds.lightsaber_on_executioner, StarWarsSounds.lightsaber_off_executioner};
            if (stack.func_77973_b() == RegisterItemsStarWars.doubleLightsaber)
            {
                ItemStack upper = getDoubleLightsaberUpper(stack);
                ItemStack lower = getDoubleLightsaberLower(stack);
                // A saberstaff plays two sounds, one for each half. Each half is turned into a
                // temporary stack whose "Lightsaber" compound is that half's data, so the
                // per-stack color checks can read it.
                entity.func_85030_a(sounds[state ? containsExecutionerCrystal(upper) ? 6 : containsCrackedCrystal(upper) ? 4 : CrystalHelper.hasFocusingCrystal(upper, "blade_lens") ? 3 : getColorId(upper) >= 12 && getColorId(upper) <= 15 ? 2 : 0 : containsExecutionerCrystal(upper) ? 7 : containsCrackedCrystal(upper) ? 5 : 1], 1.0F, 1.0F);
                entity.func_85030_a(sounds[state ? containsExecutionerCrystal(lower) ? 6 : containsCrackedCrystal(lower) ? 4 : CrystalHelper.hasFocusingCrystal(lower, "blade_lens") ? 3 : getColorId(lower) >= 12 && getColorId(lower) <= 15 ? 2 : 0 : containsExecutionerCrystal(lower) ? 7 : containsCrackedCrystal(lower) ? 5 : 1], 1.0F, 1.0F);
            }
            else
            {
                // For ignition the checks run in this order: executioner (id 60), cracked (ids 30
                // to 59), a blade_lens crystal, and then ids 12 to 15. For example, state true
                // with color id 13 and no crystals gives index 2, the on_sith sound. With state
                // false the result is only 7, 5 or 1.
                entity.func_85030_a(sounds[state ? containsExecutionerCrystal(stack) ? 6 : containsCrackedCrystal(stack) ? 4 : CrystalHelper.hasFocusingCrystal(stack, "blade_lens") ? 3 : getColorId(stack) >= 12 && getColorId(stack) <= 15 ? 2 : 0 : containsExecutionerCrystal(stack) ? 7 : containsCrackedCrystal(stack) ? 5 : 1], 1.0F, 1.0F);
            }
            if (entity instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) entity;
                // When the stored OwnerID matches this player, the stored Owner name is updated to
                // the current display name. Stacks without a matching id keep their name.
                if (getOwnerID(stack) != null && getOwner(stack) != null && getOwnerID(stack).equals(player.func_110124_au().toString()))
                {
                    if (!getOwner(stack).equals(player.getDisplayName()))
                    {
                        setOwner(stack, player.getDisplayName());
                    }
                }
            }
        }
        // This runs even when the held stack is null. The second saber is toggled only when
        // PlayerHelper reports dual wielding and getEquippedLightsaber2 finds a second saber.
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            ItemStack stack2 = getEquippedLightsaber2(player);
            if (stack2 != null && PlayerHelper.isDualWielding(player))
            {
                ItemLightsaberBase.refreshNBT(stack2);
                stack2.func_77978_p().func_74757_a("active", state);
                stack2.func_77978_p().func_74768_a("CurrentBladeLength", bladeLength);
                String[] sounds = new String[] { StarWarsSounds.lightsaber_on, StarWarsSounds.lightsaber_off, StarWarsSounds.lightsaber_on_sith, StarWarsSounds.lightsaber_on_dark, StarWarsSounds.lightsaber_on_cracked, StarWarsSounds.lightsaber_off_cracked, StarWarsSounds.lightsaber_on_executioner, StarWarsSounds.lightsaber_off_executioner};
                if (stack2.func_77973_b() == RegisterItemsStarWars.doubleLightsaber)
                {
                    ItemStack upper = getDoubleLightsaberUpper(stack2);
                    ItemStack lower = getDoubleLightsaberLower(stack2);
                    // The second saber's sounds use volume 0.5, half the 1.0 used for the held
                    // saber, with the same pitch.
                    entity.func_85030_a(sounds[state ? containsExecutionerCrystal(upper) ? 6 : containsCrackedCrystal(upper) ? 4 : CrystalHelper.hasFocusingCrystal(upper, "blade_lens") ? 3 : getColorId(upper) >= 12 && getColorId(upper) <= 15 ? 2 : 0 : containsExecutionerCrystal(upper) ? 7 : containsCrackedCrystal(upper) ? 5 : 1], 0.5F, 1.0F);
                    entity.func_85030_a(sounds[state ? containsExecutionerCrystal(lower) ? 6 : containsCrackedCrystal(lower) ? 4 : CrystalHelper.hasFocusingCrystal(lower, "blade_lens") ? 3 : getColorId(lower) >= 12 && getColorId(lower) <= 15 ? 2 : 0 : containsExecutionerCrystal(lower) ? 7 : containsCrackedCrystal(lower) ? 5 : 1], 0.5F, 1.0F);
                }
                else
                {
                    entity.func_85030_a(sounds[state ? containsExecutionerCrystal(stack2) ? 6 : containsCrackedCrystal(stack2) ? 4 : CrystalHelper.hasFocusingCrystal(stack2, "blade_lens") ? 3 : getColorId(stack2) >= 12 && getColorId(stack2) <= 15 ? 2 : 0 : containsExecutionerCrystal(stack2) ? 7 : containsCrackedCrystal(stack2) ? 5 : 1], 0.5F, 1.0F);
                }
                if (getOwnerID(stack2) != null && getOwner(stack2) != null && getOwnerID(stack2).equals(player.func_110124_au().toString()))
                {
                    if (!getOwner(stack2).equals(player.getDisplayName()))
                    {
                        setOwner(stack2, player.getDisplayName());
                    }
                }
            }
        }
    }

    /**
     * Gets the full height of a lightsaber ItemStack.
     */
    public static float getLightsaberHeight(ItemStack stack)
    {
        // Each part is resolved on its own through getPart, so an unknown part name adds the
        // chosenOneV2 height for that part.
        return getPart(stack, LightsaberPartType.EMITTER).getEmitter().height + getPart(stack, LightsaberPartType.SWITCH).getSwitch().height + getPart(stack, LightsaberPartType.BODY).getBody().height + getPart(stack, LightsaberPartType.POMMEL).getPommel().height;
    }

    /**
     * Gets the height of a lightsaber ItemStack without its pommel.
     */
    public static float getRenderedLightsaberHeight(ItemStack stack)
    {
        // The same sum as getLightsaberHeight but without the pommel.
        return getPart(stack, LightsaberPartType.EMITTER).getEmitter().height + getPart(stack, LightsaberPartType.SWITCH).getSwitch().height + getPart(stack, LightsaberPartType.BODY).getBody().height;
    }

    /**
     * Gets the full height of a saberstaff ItemStack.
     */
    public static float getSaberstaffHeight(ItemStack stack)
    {
        // Adds the full heights of the two halves, each built by getDoubleLightsaberUpper or
        // getDoubleLightsaberLower, pommels included.
        return getLightsaberHeight(getDoubleLightsaberUpper(stack)) + getLightsaberHeight(getDoubleLightsaberLower(stack));
    }

    /**
     * Gets the combined height of the body and pommel of a lightsaber ItemStack.
     */
    public static float getSaberstaffDistance(ItemStack stack)
    {
        // Gives the length below the switch: body plus pommel.
        return getPart(stack, LightsaberPartType.BODY).getBody().height + getPart(stack, LightsaberPartType.POMMEL).getPommel().height;
    }

    /**
     * Gets the full height of a lightsaber ItemStack.
     * Expressed in centimeters.
     */
    public static float getLightsaberHeightCm(ItemStack stack)
    {
        // Multiplies the summed part heights by 0.28. For example, a total of 40 gives 11.2.
        return getLightsaberHeight(stack) * 0.28F;
    }

    /**
     * Gets the part of a lightsaber.
     */
    public static Lightsaber getPart(ItemStack stack, LightsaberPartType type)
    {
        // Uses two fallbacks. getPartString already supplies chosenOneV2's name when the tag has
        // no entry, and this null check covers a stored name that the manager does not know.
        Lightsaber lightsaber = StarWarsLightsaberManager.getLightsaberFromName(LightsaberHelper.getPartString(stack, type));
        if (lightsaber == null)
        {
            lightsaber = RegisterLightsabers.chosenOneV2;
        }
        return lightsaber;
    }

    /**
     * Gets the part of a lightsaber as a string.
     */
    public static String getPartString(ItemStack stack, LightsaberPartType type)
    {
        NBTTagCompound tag = stack.func_77978_p();
        String name = type.name().toLowerCase();
        if (tag == null)
        {
            return RegisterLightsabers.chosenOneV2.getName();
        }
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        // Falls back to chosenOneV2's name when the stack has no tag, no "Lightsaber" compound, or
        // no key for this part.
        return lightsaberTag == null ? RegisterLightsabers.chosenOneV2.getName() : lightsaberTag.func_74764_b(name) ? lightsaberTag.func_74779_i(name) : RegisterLightsabers.chosenOneV2.getName();
    }

    /**
     * Assembles a lightsaber out of user-modified parts.
     */
    public static ItemStack getLightsaberBenchProduct(Container container, InventoryLightsaberBench inventory, EntityPlayer player, World world, Lightsaber emitter, Lightsaber switchSection, Lightsaber body, Lightsaber pommel)
    {
        // Bench slots 0 to 17 each hold one input: crystal, modifiers, lenses, the seven required
        // modules, pointed lens, shoto, kyber crystal, and multicolor crystal. Slots 18 and 19
        // belong to the staff recipe.
        ItemStack focusingCrystal1 = inventory.func_70301_a(0);
        ItemStack modification = inventory.func_70301_a(1);
        ItemStack dualPhase = inventory.func_70301_a(2);
        ItemStack waterProof = inventory.func_70301_a(3);
        ItemStack extendedBlade = inventory.func_70301_a(4);
        ItemStack focusingLens1 = inventory.func_70301_a(5);
        ItemStack focusingLens2 = inventory.func_70301_a(6);
        ItemStack stabilizingRing = inventory.func_70301_a(7);
        ItemStack modCircuits = inventory.func_70301_a(8);
        ItemStack fieldEnergizer1 = inventory.func_70301_a(9);
        ItemStack fieldEnergizer2 = inventory.func_70301_a(10);
        ItemStack diatiumPowerCell = inventory.func_70301_a(11);
        ItemStack powerVortex = inventory.func_70301_a(12);
        ItemStack powerInsulator = inventory.func_70301_a(13);
        ItemStack pointedLens = inventory.func_70301_a(14);
        ItemStack shoto = inventory.func_70301_a(15);
        ItemStack kyberCrystal = inventory.func_70301_a(16);
        ItemStack multicolor = inventory.func_70301_a(17);
        ItemStack result = ((ContainerSaberBench) container).craftResult.func_70301_a(0);
        // The four part arguments must be present, and slot 16 must hold the kyber crystal item
        // itself. Any other item there blocks the result.
        boolean hasParts = emitter != null && switchSection != null && body != null && pommel != null && kyberCrystal != null && kyberCrystal.func_77973_b() == RegisterItemsStarWars.kyberCrystal;
        // Slots 7 to 13 must each hold their exact module item, with both slot 9 and slot 10
        // holding a field energizer. If any one is missing or wrong, the method returns null.
        boolean hasModules = stabilizingRing != null && stabilizingRing.func_77973_b() == RegisterItemsStarWars.stabilizingRing && modCircuits != null && modCircuits.func_77973_b() == RegisterItemsStarWars.modCircuits && fieldEnergizer1 != null && fieldEnergizer1.func_77973_b() == RegisterItemsStarWars.fieldEnergizer && fieldEnergizer2 != null && fieldEnergizer2.func_77973_b() == RegisterItemsStarWars.fieldEnergizer && diatiumPowerCell != null && diatiumPowerCell.func_77973_b() == RegisterItemsStarWars.diatiumPowerCell && powerVortex != null && powerVortex.func_77973_b() == RegisterItemsStarWars.powerVortex && powerInsulator != null && powerInsulator.func_77973_b() == RegisterItemsStarWars.powerInsulator;
        boolean hasComponents = hasParts && hasModules;
        if (hasComponents)
        {
            EntityPlayer owner = player;
            // Blade color and core color both start as the kyber crystal's color. Lens slots 5 and
            // 6 can replace the core color further down.
            int color = CrystalHelper.getCrystalColorID(kyberCrystal);
            int color2 = 0;
            int colorCore = CrystalHelper.getCrystalColorID(kyberCrystal);
            int attackBoost = 0;
            int lens1Boost = 0;
            int lens2Boost = 0;
            boolean isDualPhase = false;
            int bladeLength = 50;
            int bladeLengthMin = 50;
            boolean isPointed = false;
            boolean isShoto = false;
            boolean isWaterProof = false;
            boolean hasRecognitionChip = false;
            if (extendedBlade != null)
            {
                // An extended-blade stack adds 1 plus three times its func_77960_j value to the
                // base 50. For example, a value of 2 gives 50 + 1 + 6 = 57.
                int bladeExtension = 50 + 1 + (extendedBlade.func_77960_j() * 3);
                bladeLength = bladeExtension;
                bladeLengthMin = bladeExtension;
            }
            else
            {
                bladeLength = 50;
                bladeLengthMin = 50;
            }
            List<Integer> list = Lists.newArrayList();
            if (focusingCrystal1 != null)
            {
                list.add(CrystalHelper.getFocusingCrystalID(focusingCrystal1));
                // Only focusing crystals with damage value 0 or 1 give an attack point. Every
                // crystal in slot 0 still adds its id to the list.
                if (LegendsHelper.compareItemStacks(focusingCrystal1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 0)) || LegendsHelper.compareItemStacks(focusingCrystal1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 1)))
                {
                    attackBoost++;
                }
                else
                {
                    // Subtracting the value from itself always leaves 0.
                    attackBoost -= attackBoost;
                } //if it is invalid, subtracts attack boosts given by previous focusing crystal
            }
            if (focusingLens1 != null)
            {
                // Damage values 2, 3 and 4 give 3, 1 and 2 points. Any other value leaves this
                // lens's boost at 0.
                list.add(CrystalHelper.getFocusingCrystalID(focusingLens1));
                if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 2)))
                {
                    lens1Boost += 3;
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 3)))
                {
                    lens1Boost++;
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 4)))
                {
                    lens1Boost += 2;
                }
                else
                {
                    lens1Boost -= lens1Boost;
                } //if it is invalid, subtracts attack boosts given by previous focusing lens
                // Damage values 8 to 18 each set the core color to a fixed crystal color. Other
                // values leave the kyber color in place.
                if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 8)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x59B9FF);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 9)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x32CD32);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 10)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFEDF00);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 11)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xB22222);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 12)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFFA500);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 13)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x993299);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 14)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x6B6B6B);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 15)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x00FFFF);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 16)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xCC0052);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 17)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFF69B4);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 18)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x4B0082);
                }
            }
            if (focusingLens2 != null)
            {
                // Slot 6 is handled after slot 5. If both lenses set a core color, this one's
                // color is the one kept.
                list.add(CrystalHelper.getFocusingCrystalID(focusingLens2));
                if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 2)))
                {
                    lens2Boost += 3;
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 3)))
                {
                    lens2Boost++;
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 4)))
                {
                    lens2Boost += 2;
                }
                else
                {
                    lens2Boost -= lens2Boost;
                } //if it is invalid, subtracts attack boosts given by previous focusing lens
                if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 8)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x59B9FF);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 9)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x32CD32);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 10)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFEDF00);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 11)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xB22222);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 12)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFFA500);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 13)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x993299);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 14)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x6B6B6B);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 15)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x00FFFF);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 16)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xCC0052);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 17)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFF69B4);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 18)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x4B0082);
                }
            }
            // These four flags depend only on whether the slot has a stack. The item type in the
            // slot is not checked.
            if (pointedLens != null)
            {
                isPointed = true;
            }
            else
            {
                isPointed = false;
            }
            if (shoto != null)
            {
                isShoto = true;
            }
            else
            {
                isShoto = false;
            }
            if (waterProof != null)
            {
                isWaterProof = true;
            }
            else
            {
                isWaterProof = false;
            }
            if (modification != null)
            {
                hasRecognitionChip = true;
            }
            else
            {
                hasRecognitionChip = false;
            }
            // Dual phase needs a stack in slot 2 and also a focusing crystal in slot 0. A slot 2
            // stack on its own gives false.
            if (dualPhase != null && focusingCrystal1 != null)
            {
                isDualPhase = true;
            }
            else
            {
                isDualPhase = false;
            }
            // With no multicolor crystal, color2 is 0, and isMultiColored later treats 0 as
            // single-colored.
            if (multicolor != null)
            {
                color2 = CrystalHelper.getCrystalColorID(multicolor);
            }
            else
            {
                color2 = 0;
            }
            // Copies the crystal ids into an array in slot order 0, 5, 6 to match
            // createLightsaber's varargs parameter. Empty slots leave no entry.
            int[] ids = new int[list.size()];
            for (int i = 0; i < list.size(); i++)
            {
                ids[i] = list.get(i);
            }
            // Worked example: a crystal with damage value 0 (1 point), lens 1 with value 2 (3
            // points) and lens 2 with value 9 (0 points, but it sets the core color) give an
            // attackBoost of 4.
            attackBoost += lens1Boost + lens2Boost;
            // The player becomes the owner, so the result's OwnerID matches them for canEquip.
            return createLightsaber(color, color2, colorCore, LightsaberHelper.getLightsaberFromName(emitter), LightsaberHelper.getLightsaberFromName(switchSection), LightsaberHelper.getLightsaberFromName(body), LightsaberHelper.getLightsaberFromName(pommel), owner, attackBoost, isDualPhase, bladeLength, isPointed, isShoto, isWaterProof, hasRecognitionChip, ids);
        }
        // Null means the required parts or modules are incomplete.
        return null;
    }

    /**
     * Assembles a saber staff out of user-modified parts.
     */
    public static ItemStack getSaberstaffBenchProduct(Container container, InventoryLightsaberBench inventory, EntityPlayer player, World world)
    {
        // Both slots must be filled. The slot contents are not checked to be lightsabers before
        // their tags are read.
        ItemStack lightsaber1 = inventory.func_70301_a(18);
        ItemStack lightsaber2 = inventory.func_70301_a(19);
        ItemStack result = ((ContainerSaberBench) container).craftResult.func_70301_a(1);
        if (lightsaber1 != null && lightsaber2 != null)
        {
            // Always gives the staff a blade length of 0 for both BladeLength and BladeLengthMin.
            return LightsaberHelper.createDoubleLightsaber(lightsaber1, lightsaber2, 0);
        }
        return null;
    }

    /**
     * Assembles a lightsaber out of user-modified parts.
     */
    public static ItemStack getLightsaberBenchProductSith(Container container, InventoryLightsaberBenchSith inventory, EntityPlayer player, World world, Lightsaber emitter, Lightsaber switchSection, Lightsaber body, Lightsaber pommel)
    {
        // Follows the same slot layout and rules as getLightsaberBenchProduct. Only the container
        // and inventory types differ.
        ItemStack focusingCrystal1 = inventory.func_70301_a(0);
        ItemStack modification = inventory.func_70301_a(1);
        ItemStack dualPhase = inventory.func_70301_a(2);
        ItemStack waterProof = inventory.func_70301_a(3);
        ItemStack extendedBlade = inventory.func_70301_a(4);
        ItemStack focusingLens1 = inventory.func_70301_a(5);
        ItemStack focusingLens2 = inventory.func_70301_a(6);
        ItemStack stabilizingRing = inventory.func_70301_a(7);
        ItemStack modCircuits = inventory.func_70301_a(8);
        ItemStack fieldEnergizer1 = inventory.func_70301_a(9);
        ItemStack fieldEnergizer2 = inventory.func_70301_a(10);
        ItemStack diatiumPowerCell = inventory.func_70301_a(11);
        ItemStack powerVortex = inventory.func_70301_a(12);
        ItemStack powerInsulator = inventory.func_70301_a(13);
        ItemStack pointedLens = inventory.func_70301_a(14);
        ItemStack shoto = inventory.func_70301_a(15);
        ItemStack kyberCrystal = inventory.func_70301_a(16);
        ItemStack multicolor = inventory.func_70301_a(17);
        ItemStack result = ((ContainerSaberBenchSith) container).craftResult.func_70301_a(0);
        // The same requirements as the other bench: four parts and the kyber crystal item in slot
        // 16.
        boolean hasParts = emitter != null && switchSection != null && body != null && pommel != null && kyberCrystal != null && kyberCrystal.func_77973_b() == RegisterItemsStarWars.kyberCrystal;
        boolean hasModules = stabilizingRing != null && stabilizingRing.func_77973_b() == RegisterItemsStarWars.stabilizingRing && modCircuits != null && modCircuits.func_77973_b() == RegisterItemsStarWars.modCircuits && fieldEnergizer1 != null && fieldEnergizer1.func_77973_b() == RegisterItemsStarWars.fieldEnergizer && fieldEnergizer2 != null && fieldEnergizer2.func_77973_b() == RegisterItemsStarWars.fieldEnergizer && diatiumPowerCell != null && diatiumPowerCell.func_77973_b() == RegisterItemsStarWars.diatiumPowerCell && powerVortex != null && powerVortex.func_77973_b() == RegisterItemsStarWars.powerVortex && powerInsulator != null && powerInsulator.func_77973_b() == RegisterItemsStarWars.powerInsulator;
        boolean hasComponents = hasParts && hasModules;
        if (hasComponents)
        {
            EntityPlayer owner = player;
            int color = CrystalHelper.getCrystalColorID(kyberCrystal);
            int color2 = 0;
            int colorCore = CrystalHelper.getCrystalColorID(kyberCrystal);
            int attackBoost = 0;
            int lens1Boost = 0;
            int lens2Boost = 0;
            boolean isDualPhase = false;
            int bladeLength = 50;
            int bladeLengthMin = 50;
            boolean isPointed = false;
            boolean isShoto = false;
            boolean isWaterProof = false;
            boolean hasRecognitionChip = false;
            if (extendedBlade != null)
            {
                // The same formula as the other bench: a func_77960_j value of 1 gives 54.
                int bladeExtension = 50 + 1 + (extendedBlade.func_77960_j() * 3);
                bladeLength = bladeExtension;
                bladeLengthMin = bladeExtension;
            }
            else
            {
                bladeLength = 50;
                bladeLengthMin = 50;
            }
            List<Integer> list = Lists.newArrayList();
            if (focusingCrystal1 != null)
            {
                list.add(CrystalHelper.getFocusingCrystalID(focusingCrystal1));
                // Damage value 0 or 1 gives one attack point here as well.
                if (LegendsHelper.compareItemStacks(focusingCrystal1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 0)) || LegendsHelper.compareItemStacks(focusingCrystal1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 1)))
                {
                    attackBoost++;
                }
                else
                {
                    attackBoost -= attackBoost;
                } //if it is invalid, subtracts attack boosts given from previous focusing crystal
            }
            if (focusingLens1 != null)
            {
                list.add(CrystalHelper.getFocusingCrystalID(focusingLens1));
                if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 2)))
                {
                    lens1Boost += 3;
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 3)))
                {
                    lens1Boost++;
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 4)))
                {
                    lens1Boost += 2;
                }
                else
                {
                    lens1Boost -= lens1Boost;
                } //if it is invalid, subtracts attack boosts given by previous focusing lens
                if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 8)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x59B9FF);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 9)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x32CD32);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 10)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFEDF00);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 11)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xB22222);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 12)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFFA500);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 13)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x993299);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 14)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x6B6B6B);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 15)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x00FFFF);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 16)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xCC0052);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 17)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFF69B4);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens1, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 18)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x4B0082);
                }
            }
            if (focusingLens2 != null)
            {
                list.add(CrystalHelper.getFocusingCrystalID(focusingLens2));
                // As on the other bench, slot 6's color wins over slot 5's when both set one.
                if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 2)))
                {
                    lens2Boost += 3;
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 3)))
                {
                    lens2Boost++;
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 4)))
                {
                    lens2Boost += 2;
                }
                else
                {
                    lens2Boost -= lens2Boost;
                } //if it is invalid, subtracts attack boosts given from previous focusing lens
                if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 8)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x59B9FF);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 9)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x32CD32);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 10)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFEDF00);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 11)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xB22222);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 12)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFFA500);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 13)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x993299);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 14)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x6B6B6B);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 15)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x00FFFF);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 16)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xCC0052);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 17)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0xFF69B4);
                }
                else if (LegendsHelper.compareItemStacks(focusingLens2, new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 18)))
                {
                    colorCore = CrystalHelper.getCrystalIDFromColor(0x4B0082);
                }
            }
            if (pointedLens != null)
            {
                isPointed = true;
            }
            else
            {
                isPointed = false;
            }
            if (shoto != null)
            {
                isShoto = true;
            }
            else
            {
                isShoto = false;
            }
            if (waterProof != null)
            {
                isWaterProof = true;
            }
            else
            {
                isWaterProof = false;
            }
            if (modification != null)
            {
                hasRecognitionChip = true;
            }
            else
            {
                hasRecognitionChip = false;
            }
            // Dual phase again needs a focusing crystal in slot 0.
            if (dualPhase != null && focusingCrystal1 != null)
            {
                isDualPhase = true;
            }
            else
            {
                isDualPhase = false;
            }
            if (multicolor != null)
            {
                color2 = CrystalHelper.getCrystalColorID(multicolor);
            }
            else
            {
                color2 = 0;
            }
            int[] ids = new int[list.size()];
            for (int i = 0; i < list.size(); i++)
            {
                ids[i] = list.get(i);
            }
            attackBoost += lens1Boost + lens2Boost;
            // Built and owned in the same way as the other bench's result.
            return createLightsaber(color, color2, colorCore, LightsaberHelper.getLightsaberFromName(emitter), LightsaberHelper.getLightsaberFromName(switchSection), LightsaberHelper.getLightsaberFromName(body), LightsaberHelper.getLightsaberFromName(pommel), owner, attackBoost, isDualPhase, bladeLength, isPointed, isShoto, isWaterProof, hasRecognitionChip, ids);
        }
        return null;
    }

    /**
     * Assembles a saber staff out of user-modified parts.
     */
    public static ItemStack getSaberstaffBenchProductSith(Container container, InventoryLightsaberBenchSith inventory, EntityPlayer player, World world)
    {
        // Gives a 0 blade length staff from slots 18 and 19, the same as the other bench.
        ItemStack lightsaber1 = inventory.func_70301_a(18);
        ItemStack lightsaber2 = inventory.func_70301_a(19);
        ItemStack result = ((ContainerSaberBenchSith) container).craftResult.func_70301_a(1);
        if (lightsaber1 != null && lightsaber2 != null)
        {
            return LightsaberHelper.createDoubleLightsaber(lightsaber1, lightsaber2, 0);
        }
        return null;
    }

    /**
     * Recolors a lightsaber with the crystals placed in the modifier.
     */
    public static ItemStack getLightsaberModifierResult(Container container, InventoryLightsaberModifier inventory, IInventory craftResult, EntityPlayer player, World world)
    {
        // Slot 0 holds the saber to recolor, and slots 1 and 2 hold the new primary and secondary
        // kyber crystals.
        ItemStack oldSaber = inventory.func_70301_a(0);
        ItemStack kyber1 = inventory.func_70301_a(1);
        ItemStack kyber2 = inventory.func_70301_a(2);
        ItemStack lightsaber = ((ContainerSaberModifier) container).craftResult.func_70301_a(0);
        int color = 0;
        int color2 = 0;
        int colorOld = 0;
        int color2Old = 0;
        boolean hasComponents = oldSaber != null;
        if (hasComponents)
        {
            NBTTagCompound tag = oldSaber.func_77978_p();
            NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
            // Expects the saber in slot 0 to carry a tag. The current colors are saved first so
            // that changes can be detected and crystals returned.
            colorOld = lightsaberTag.func_74762_e("color");
            color2Old = lightsaberTag.func_74762_e("color2");
            if (kyber1 != null)
            {
                // An empty crystal slot keeps the saber's current color for that channel.
                color = CrystalHelper.getCrystalColorID(kyber1);
            }
            else
            {
                color = lightsaberTag.func_74762_e("color");
            }
            if (kyber2 != null)
            {
                color2 = CrystalHelper.getCrystalColorID(kyber2);
            }
            else
            {
                color2 = lightsaberTag.func_74762_e("color2");
            }
            // A changed primary color puts a crystal of the old color into result slot 1. For
            // example, old color 3 with a color 5 crystal gives color 5 and returns a color 3
            // crystal.
            if (color != colorOld)
            {
                craftResult.func_70299_a(1, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, colorOld));
            }
            // A crystal of the old secondary color is returned only if color2 changed and the
            // saber already holds a non-zero color2Old from an earlier modification.
            if (color2 != color2Old && lightsaberTag.func_74762_e("color2Old") != 0)
            {
                craftResult.func_70299_a(2, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, color2Old));
            }
            // When result slot 0 already holds a stack, that stack is recolored and returned.
            // Otherwise the unchanged saber from slot 0 is returned.
            if (lightsaber != null)
            {
                return modifyLightsaber(oldSaber, lightsaber, color, color2, colorOld, color2Old, player);
            }
            lightsaber = oldSaber;
            return lightsaber;
        }
        return null;
    }

    /**
     * Gets the blade length of a lightsaber ItemStack.
     */
    public static int getBladeLength(ItemStack stack)
    {
        ItemLightsaberBase.refreshNBT(stack);
        // Reads BladeLength from the stack's top-level tag after refreshNBT.
        return stack.func_77978_p().func_74762_e("BladeLength");
    }

    /**
     * Gets the actual blade length of a lightsaber ItemStack.
     */
    public static int getCurrentBladeLength(ItemStack lightsaber)
    {
        ItemLightsaberBase.refreshNBT(lightsaber);
        // Reads CurrentBladeLength, which igniteWithoutNotify writes on each toggle.
        return lightsaber.func_77978_p().func_74762_e("CurrentBladeLength");
    }

    /**
     * Does this lightsaber have any special properties?
     */
    public static boolean hasSpecialProperties(ItemStack lightsaber)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        if (tag == null)
        {
            return false;
        }
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        // Any BladeLength above the bench default of 50 counts; a bench extension is at least 51.
        // Shoto and Pointed do not count as special.
        return lightsaberTag.func_74762_e("BladeLength") > 50 || lightsaberTag.func_74767_n("DualPhase") || lightsaberTag.func_74767_n("WaterProof") || lightsaberTag.func_74767_n("RecognitionChip");
    }

    /**
     * Gets the equipped lightsaber of an Entity.
     * Looks through their hotbar until it finds a lightsaber.
     */
    public static ItemStack getEquippedLightsaber(EntityPlayer player)
    {
        InventoryPlayer inventory = player.field_71071_by;
        // Goes through the hotbar slots from index 0 upward and returns the first lightsaber item
        // it finds.
        for (int i = 0; i < InventoryPlayer.func_70451_h(); i++)
        {
            if (inventory.field_70462_a[i] != null)
            {
                if (inventory.field_70462_a[i].func_77973_b() instanceof ItemLightsaberBase)
                {
                    return inventory.field_70462_a[i];
                }
            }
        }
        return null;
    }

    /**
     * Gets the second equipped lightsaber of an Entity:
     * a lightsaber in the hotbar slot after another lightsaber that isn't the held item.
     */
    public static ItemStack getEquippedLightsaber2(EntityPlayer player)
    {
        InventoryPlayer inventory = player.field_71071_by;
        // Stops one slot early so that index i + 1 stays inside the hotbar. Slot i must be a
        // lightsaber, and slot i + 1 must be another lightsaber.
        for (int i = 0; i < InventoryPlayer.func_70451_h() - 1; i++)
        {
            if (inventory.field_70462_a[i] != null)
            {
                if (inventory.field_70462_a[i].func_77973_b() instanceof ItemLightsaberBase)
                {
                    if (inventory.field_70462_a[i + 1] != null)
                    {
                        // The held stack, compared by reference, is never the second saber. For
                        // example, with sabers in slots 3 and 4 and slot 3 held, slot 4 is
                        // returned. With slot 4 held, pair (3, 4) is skipped and the scan goes on.
                        if (inventory.field_70462_a[i + 1] != player.func_71045_bC())
                        {
                            if (inventory.field_70462_a[i + 1].func_77973_b() instanceof ItemLightsaberBase)
                            {
                                return inventory.field_70462_a[i + 1];
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Gets the first lightsaber of an Entity.
     * Looks through their inventory until it finds a lightsaber.
     */
    public static ItemStack getLightsaber(EntityPlayer player)
    {
        InventoryPlayer inventory = player.field_71071_by;
        // Scans the whole main inventory array, not just the hotbar, and returns the first
        // lightsaber item.
        for (int i = 0; i < inventory.field_70462_a.length; i++)
        {
            if (inventory.field_70462_a[i] != null)
            {
                if (inventory.field_70462_a[i].func_77973_b() instanceof ItemLightsaberBase)
                {
                    return inventory.field_70462_a[i];
                }
            }
        }
        return null;
    }

    /**
     * Gets the stack of lightsaber you are currently holding.
     * Returns null if you are not holding one.
     */
    public static ItemStack getCurrentLightsaber(EntityPlayer player)
    {
        // Accepts only ItemLegendsLightsaber items. The EntityLivingBase overload checks for
        // ItemLightsaberBase instead.
        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemLegendsLightsaber)
        {
            return player.func_71045_bC();
        }
        return null;
    }

    /**
     * Gets the stack of lightsaber you are currently holding.
     * Returns null if you are not holding one.
     */
    public static ItemStack getCurrentLightsaber(EntityLivingBase entity)
    {
        // Reads equipment slot 0 and accepts any ItemLightsaberBase item.
        if (entity.func_71124_b(0) != null && entity.func_71124_b(0).func_77973_b() instanceof ItemLightsaberBase)
        {
            return entity.func_71124_b(0);
        }
        return null;
    }

    /**
     * Gets whether a lightsaber is dual phase or not.
     */
    public static boolean isDualPhase(ItemStack lightsaber)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        // For a saberstaff, either half having DualPhase is enough. The outer "Lightsaber"
        // compound is ignored in that case.
        if (lightsaber.func_77973_b() == RegisterItemsStarWars.doubleLightsaber)
        {
            NBTTagCompound upperTag = tag.func_74775_l("UpperLightsaber");
            NBTTagCompound lowerTag = tag.func_74775_l("LowerLightsaber");
            return upperTag.func_74767_n("DualPhase") || lowerTag.func_74767_n("DualPhase");
        }
        else
        {
            return lightsaberTag.func_74767_n("DualPhase");
        }
    }

    /**
     * Extends the blade length of a lightsaber if it is at most its minimum.
     * Shrinks it if the blade length is greater than the minimum.
     */
    public static void extendBladeLength(ItemStack lightsaber, int extention)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        // Moves BladeLength away from BladeLengthMin and back again. For example, with a minimum
        // of 57 and an extention of 10, 57 becomes 67, and the next call turns 67 back into 57.
        if (lightsaberTag.func_74762_e("BladeLength") <= lightsaberTag.func_74762_e("BladeLengthMin"))
        {
            lightsaberTag.func_74768_a("BladeLength", lightsaberTag.func_74762_e("BladeLength") + extention);
        }
        else if (lightsaberTag.func_74762_e("BladeLength") >= lightsaberTag.func_74762_e("BladeLengthMin"))
        {
            // This branch runs only when BladeLength is above the minimum, so the extention is
            // taken off again.
            lightsaberTag.func_74768_a("BladeLength", lightsaberTag.func_74762_e("BladeLength") - extention);
        }
    }

    /**
     * Gets whether a lightsaber is shoto or not.
     */
    public static boolean isShoto(ItemStack lightsaber)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        if (lightsaber.func_77973_b() == RegisterItemsStarWars.doubleLightsaber)
        {
            NBTTagCompound upperTag = tag.func_74775_l("UpperLightsaber");
            NBTTagCompound lowerTag = tag.func_74775_l("LowerLightsaber");
            return upperTag.func_74767_n("Shoto") || lowerTag.func_74767_n("Shoto");
        }
        else
        {
            return lightsaberTag.func_74767_n("Shoto");
        }
    }

    /**
     * Gets whether a lightsaber or saberstaff is waterproof or not.
     */
    public static boolean isWaterProof(ItemStack lightsaber)
    {
        if (lightsaber.func_77973_b() == RegisterItemsStarWars.doubleLightsaber)
        {
            NBTTagCompound tag = lightsaber.func_77978_p();
            NBTTagCompound upperTag = tag.func_74775_l("UpperLightsaber");
            NBTTagCompound lowerTag = tag.func_74775_l("LowerLightsaber");
            // Unlike the dual phase, shoto and chip checks, a saberstaff is waterproof only when
            // both halves are.
            return upperTag.func_74767_n("WaterProof") && lowerTag.func_74767_n("WaterProof");
        }
        else
        {
            NBTTagCompound tag = lightsaber.func_77978_p();
            NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
            return lightsaberTag.func_74767_n("WaterProof");
        }
    }

    /**
     * Who is this lightsaber bound to?
     */
    public static String getOwner(ItemStack lightsaber)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        // Reads only the single-saber compound, even for a saberstaff.
        return lightsaberTag.func_74779_i("Owner");
    }

    /**
     * Sets the owner of a lightsaber.
     */
    public static void setOwner(ItemStack lightsaber, String newOwner)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        // An empty name is ignored, so the stored Owner cannot be blanked through this method.
        if (!newOwner.equals(""))
        {
            lightsaberTag.func_74778_a("Owner", newOwner);
        }
    }

    /**
     * Gets the unique ID of the owner who this lightsaber is bound to.
     */
    public static String getOwnerID(ItemStack lightsaber)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        // For a saberstaff the owner id comes from the upper half only.
        if (lightsaber.func_77973_b() instanceof ItemDoubleLightsaber)
        {
            NBTTagCompound upperTag = tag.func_74775_l("UpperLightsaber");
            return upperTag.func_74779_i("OwnerID");
        }
        else
        {
            return lightsaberTag.func_74779_i("OwnerID");
        }
    }

    /**
     * Does this lightsaber have a recognition chip?
     */
    public static boolean hasRecognitionChip(ItemStack lightsaber)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        if (lightsaber.func_77973_b() instanceof ItemDoubleLightsaber)
        {
            NBTTagCompound upperTag = tag.func_74775_l("UpperLightsaber");
            NBTTagCompound lowerTag = tag.func_74775_l("LowerLightsaber");
            // Either half having a chip is enough for a saberstaff. That makes canEquip check the
            // upper half's OwnerID.
            return upperTag.func_74767_n("RecognitionChip") || lowerTag.func_74767_n("RecognitionChip");
        }
        else
        {
            return lightsaberTag.func_74767_n("RecognitionChip");
        }
    }

    /**
     * Returns the IsUnderWater flag that setUnderWater stores in the "Lightsaber" compound.
     */
    public static boolean isUnderWater(ItemStack lightsaber)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        return lightsaberTag.func_74767_n("IsUnderWater");
    }

    /**
     * Sets a field to define if a lightsaber is underwater or not.
     */
    public static void setUnderWater(ItemStack lightsaber, boolean state)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        // Writes into the existing "Lightsaber" compound, so the stack must already carry a tag.
        lightsaberTag.func_74757_a("IsUnderWater", state);
    }

    /**
     * Returns the IsWet flag that setWet stores.
     */
    public static boolean isWet(ItemStack lightsaber)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        return lightsaberTag.func_74767_n("IsWet");
    }

    /**
     * Sets a field to define if a lightsaber is wet or not.
     */
    public static void setWet(ItemStack lightsaber, boolean state)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        lightsaberTag.func_74757_a("IsWet", state);
    }

    /**
     * Does this lightsaber have a second color?
     */
    public static boolean isMultiColored(ItemStack lightsaber)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        // A color2 of 0 means one color. Both the bench and the modifier use 0 when no second
        // crystal is given.
        return lightsaberTag.func_74762_e("color2") != 0;
    }

    /**
     * Does this lightsaber have a second color?
     */
    public static boolean isMultiColored(Lightsaber lightsaber)
    {
        return lightsaber.getColor2() != 0;
    }

    /**
     * Sets the blade length of a lightsaber.
     */
    public static void runBladeLengthAnimation(ItemStack lightsaber, int length)
    {
        NBTTagCompound tag = lightsaber.func_77978_p();
        NBTTagCompound lightsaberTag = tag.func_74775_l("Lightsaber");
        // Writes the given length into BladeLength in the "Lightsaber" compound.
        lightsaberTag.func_74768_a("BladeLength", length++);
    }

    /**
     * Does this lightsaber contain a cracked crystal?
     */
    public static boolean containsCrackedCrystal(ItemStack stack)
    {
        // Cracked crystals are color ids 30 to 59 inclusive. Id 60 falls outside this range and is
        // the executioner id.
        return getColorId(stack) >= 30 && getColorId(stack) <= 59;
    }

    /**
     * Does this lightsaber contain a cracked crystal?
     */
    public static boolean containsCrackedCrystal(Lightsaber lightsaber)
    {
        // Compares the registered color value against a fixed list of values. 0xFF0000 is on this
        // list and is also the executioner value, so such a lightsaber passes both checks.
        return lightsaber.getColor() == 0xB22222 || lightsaber.getColor() == 0xFFB600 || lightsaber.getColor() == 0x9966CC || lightsaber.getColor() == 0x9966CC || lightsaber.getColor() == 0x00BCD4 || lightsaber.getColor() == 0x660404 || lightsaber.getColor() == 0xFEDF00 || lightsaber.getColor() == 0x2323FF || lightsaber.getColor() == 0x8B562E || lightsaber.getColor() == 0xFFFF99 || lightsaber.getColor() == 0x00FFFF || lightsaber.getColor() == 0x00008B || lightsaber.getColor() == 0x800606 || lightsaber.getColor() == 0x800080 || lightsaber.getColor() == 0xB29600 || lightsaber.getColor() == 0x008000 || lightsaber.getColor() == 0x555555 || lightsaber.getColor() == 0x4B0082 || lightsaber.getColor() == 0x59B9FF || lightsaber.getColor() == 0x32CD32 || lightsaber.getColor() == 0xCC0052 || lightsaber.getColor() == 0x98FF98 || lightsaber.getColor() == 0xFFA500 || lightsaber.getColor() == 0xFF69B4 || lightsaber.getColor() == 0x993299 || lightsaber.getColor() == 0xFF0000 || lightsaber.getColor() == 0xCC8400 || lightsaber.getColor() == 0x6B6B6B || lightsaber.getColor() == 0x4CA64C || lightsaber.getColor() == 0xFFFFFF || lightsaber.getColor() == 0xFFFF00;
    }

    /**
     * Does this lightsaber contain an executioner crystal?
     */
    public static boolean containsExecutionerCrystal(ItemStack stack)
    {
        // Only color id 60 matches.
        return getColorId(stack) == 60;
    }

    /**
     * Does this lightsaber contain an executioner crystal?
     */
    public static boolean containsExecutionerCrystal(Lightsaber lightsaber)
    {
        return lightsaber.getColor() == 0xFF0000;
    }

    /**
     * Does this lightsaber have to be donned by the designated user?
     */
    public static boolean canEquip(ItemStack lightsaber, EntityPlayer player)
    {
        // Returns false only when the item is a lightsaber, has a tag, has a recognition chip, and
        // its OwnerID differs from this player's id. Every other case returns true.
        if (lightsaber.func_77973_b() instanceof ItemLightsaberBase)
        {
            if (lightsaber.func_77942_o())
            {
                if (hasRecognitionChip(lightsaber))
                {
                    // Compares against the same id string that createLightsaber stored, so the
                    // player who crafted the saber at a bench passes.
                    if (getOwnerID(lightsaber).equals(player.func_110124_au().toString()))
                    {
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
                else
                {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Crafts a saber staff out of two lightsaber item stacks.
     */
    public static ItemStack createDoubleLightsaber(ItemStack upperLightsaber, ItemStack lowerLightsaber, int bladeLength)
    {
        ItemStack stack = new ItemStack(RegisterItemsStarWars.doubleLightsaber);
        NBTTagCompound tag = new NBTTagCompound();
        NBTTagCompound lightsaberTag = new NBTTagCompound();
        // The outer compound keeps only the blade length. All other per-blade settings are read
        // from the two half compounds.
        lightsaberTag.func_74768_a("BladeLength", bladeLength);
        lightsaberTag.func_74768_a("BladeLengthMin", bladeLength);
        tag.func_74782_a("Lightsaber", lightsaberTag);
        // Stores each half's "Lightsaber" compound under its own key. The getDoubleLightsaberUpper
        // and getDoubleLightsaberLower views read these keys back.
        tag.func_74782_a("UpperLightsaber", upperLightsaber.func_77978_p().func_74775_l("Lightsaber"));
        tag.func_74782_a("LowerLightsaber", lowerLightsaber.func_77978_p().func_74775_l("Lightsaber"));
        // The top-level AttackBoost is the sum of the two halves. For example, halves with 4 and 1
        // give 5.
        tag.func_74768_a("AttackBoost", upperLightsaber.func_77978_p().func_74775_l("Lightsaber").func_74762_e("AttackBoost") + lowerLightsaber.func_77978_p().func_74775_l("Lightsaber").func_74762_e("AttackBoost"));
        stack.func_77982_d(tag);
        return stack;
    }

    /**
     * Gets the upper lightsaber of a double lightsaber as its own stack.
     */
    public static ItemStack getDoubleLightsaberUpper(ItemStack stack)
    {
        ItemStack newStack = new ItemStack(RegisterItemsStarWars.doubleLightsaber);
        NBTTagCompound tag = new NBTTagCompound();
        // The temporary stack takes the half's data as its "Lightsaber" compound, and "active" and
        // CurrentBladeLength from the staff. This lets single-saber readers such as getColorId
        // work on one half.
        tag.func_74782_a("Lightsaber", stack.func_77978_p().func_74775_l("UpperLightsaber"));
        tag.func_74757_a("active", stack.func_77978_p().func_74767_n("active"));
        tag.func_74768_a("CurrentBladeLength", stack.func_77978_p().func_74762_e("CurrentBladeLength"));
        newStack.func_77982_d(tag);
        return newStack;
    }

    /**
     * Gets the lower lightsaber of a double lightsaber as its own stack.
     */
    public static ItemStack getDoubleLightsaberLower(ItemStack stack)
    {
        ItemStack newStack = new ItemStack(RegisterItemsStarWars.doubleLightsaber);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("Lightsaber", stack.func_77978_p().func_74775_l("LowerLightsaber"));
        tag.func_74757_a("active", stack.func_77978_p().func_74767_n("active"));
        tag.func_74768_a("CurrentBladeLength", stack.func_77978_p().func_74762_e("CurrentBladeLength"));
        newStack.func_77982_d(tag);
        return newStack;
    }

    /**
     * Is an entity blocking someone with their lightsaber?
     */
    public static boolean isBlocking(EntityPlayer playerHit, EntityLivingBase attacker)
    {
        // The held item can be any item. Blocking holds when the item is in use, or the
        // func_82175_bq flag is set, or at least 50 ticks have passed since punching, and the
        // target at range 5 must be the attacker.
        return playerHit.func_71045_bC() != null && (playerHit.func_71039_bw() || playerHit.field_82175_bq || LegendsProperties.TICKS_SINCE_PUNCHING.get(playerHit) >= 50) && LegendsHelper.getTarget(playerHit, 5D) != null && LegendsHelper.getTarget(playerHit, 5D).func_110124_au() == attacker.func_110124_au();
    }

    /**
     * Is an entity blocking someone with their lightsaber?
     */
    public static boolean isBlocking(EntityLivingBase entity, EntityLivingBase attacker)
    {
        // Non-players need a held lightsaber with the func_82175_bq flag set, and their target at
        // range 5 must be the attacker.
        return entity.func_70694_bm() != null && entity.func_70694_bm().func_77973_b() instanceof ItemLightsaberBase && entity.field_82175_bq && LegendsHelper.getEntityTarget(entity, 5D) != null && LegendsHelper.getEntityTarget(entity, 5D).func_110124_au() == attacker.func_110124_au();
    }

    /**
     * Is the player deflecting with their lightsaber?
     */
    public static boolean isDeflecting(EntityPlayer player)
    {
        // Needs a held ItemLegendsLightsaber that is active and currently being used.
        return getCurrentLightsaber(player) != null && ItemLightsaberBase.isActive(getCurrentLightsaber(player)) && player.func_71045_bC() != null && player.func_71039_bw();
    }

    /**
     * Is the entity deflecting with their lightsaber?
     */
    public static boolean isDeflecting(EntityLivingBase entity)
    {
        if (entity instanceof EntityPlayer)
        {
            return isDeflecting((EntityPlayer) entity);
        }
        else
        {
            // Other entities count as deflecting with any held item while the func_82175_bq flag
            // is set. The active state is not checked.
            return entity.func_70694_bm() != null && entity.field_82175_bq;
        }
    }

    /**
     * Can this entity use their lightsaber (not while using the force)?
     */
    public static boolean canUse(Entity entity)
    {
        // Using the force is the only thing that blocks lightsaber use here.
        return !PlayerHelper.isUsingForce(entity);
    }

    /**
     * Does the player have increased attack speed?
     * (Dual-wielding, saberstaff)
     */
    public static boolean hasIncreasedAttackSpeed(EntityPlayer player)
    {
        // Because && binds before ||, the result is true for dual wielding with a second saber
        // found, or for holding a saberstaff.
        return PlayerHelper.isDualWielding(player) && getEquippedLightsaber2(player) != null || LightsaberHelper.getCurrentLightsaber(player) != null && LightsaberHelper.getCurrentLightsaber(player).func_77973_b() == (RegisterItemsStarWars.doubleLightsaber);
    }

    /**
     * Gets the translation offset when drawing a held item for a lightsaber.
     */
    public static float getItemTranslation(ItemStack stack)
    {
        // Returns 0 for an unknown body name, where getPart would fall back to chosenOneV2.
        Lightsaber lightsaber = StarWarsLightsaberManager.getLightsaberFromName(LightsaberHelper.getPartString(stack, LightsaberPartType.BODY));
        return lightsaber != null ? lightsaber.getItemTranslation() : 0.0F;
    }

    /**
     * Gets the offset at which a lightsaber is held.
     */
    public static float getHoldOffset(ItemStack item)
    {
        // Centres the grip between the switch and the body. For example, heights 14, 10, 8 and 4
        // give a total of 36; −(8 + 4) + 18 = 6, and 6 / 16 = 0.375.
        return (-(LightsaberHelper.getPart(item, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(item, LightsaberPartType.POMMEL).getPommel().height) + LightsaberHelper.getLightsaberHeight(item) / 2.0F) * 1.0F / 16.0F;
    }

    /**
     * Creates a random lightsaber or saberstaff for the given type.
     */
    public static ItemStack createRandomLightsaber(EntityLivingBase owner, Random random, String type)
    {
        // Unlike the bench, this never sets an attack boost, a core color, modifier flags or an
        // extended blade. Only the color, the parts and the focusing crystals are random.
        Lightsaber[] parts = new Lightsaber[4];
        List<Integer> list = Lists.newArrayList();
        int color = 0;
        int color2 = 0;
        int colorCore = 0;
        int attackBoost = 0;
        int lens1Boost = 0;
        int lens2Boost = 0;
        boolean isDualPhase = false;
        int bladeLength = 50;
        int bladeLengthMin = 50;
        boolean isPointed = false;
        boolean isShoto = false;
        boolean isWaterProof = false;
        boolean hasRecognitionChip = false;
        //Sets a random color based off of the type.
        if (type.equals("jedi")) //1/3 chance of a random base color
        {
            // Jedi get a color from 0 to 10 with a one in three chance. Otherwise, and for any
            // type other than "jedi" or "sith", the color stays 0.
            if (random.nextInt(3) == 0)
            {
                color = random.nextInt(11);
            }
        }
        else if (type.equals("sith")) //1/2 chance of a cracked crystal
        {
            if (random.nextInt(2) == 0)
            {
                color = 12 + random.nextInt(2); //sith color
            }
            else
            {
                // 42 or 43 lies inside the 30 to 59 cracked range, so such a saber plays the
                // cracked ignition sound.
                color = 42 + random.nextInt(2); //cracked sith color
            }
        }
        //Sets random lightsaber parts from the current list of lightsaber parts.
        for (int i = 0; i < 4; i++)
        {
            // Each of the four parts is drawn on its own and can repeat. The manager's list must
            // not be empty, because nextInt throws for a bound of 0.
            parts[i] = StarWarsLightsaberManager.getLightsabers().get(random.nextInt(StarWarsLightsaberManager.getLightsabers().size())); //sets a random lightsaber part from the list of lightsaber parts
        }
        //Adds up to two random focusing crystals.
        int lastChoice = -1; //skips a crystal equal to the previous one
        for (int i = 0; i < 2; i++)
        {
            // The first crystal is tried with a 0.25 chance and the second with 0.125, each
            // picking an id from 0 to 6.
            if (random.nextFloat() < (i == 0 ? 0.25F : 0.125F))
            {
                int choice = random.nextInt(7);
                // lastChoice changes only when a roll succeeds. Two equal picks give one id, so
                // the array holds at most two distinct ids.
                if (lastChoice != choice)
                {
                    list.add(choice);
                }
                lastChoice = choice;
            }
        }
        int[] ids = new int[list.size()];
        for (int i = 0; i < list.size(); i++)
        {
            ids[i] = list.get(i);
        }
        ItemStack stack = createLightsaber(color, color2, colorCore, parts[0], parts[1], parts[2], parts[3], owner, attackBoost, isDualPhase, bladeLength, isPointed, isShoto, isWaterProof, hasRecognitionChip, ids);
        // The staff is made from the same saber for both halves, so its AttackBoost is 0 + 0. It
        // is returned in 25 of every 100 outcomes of nextInt(100).
        ItemStack staff = createDoubleLightsaber(stack, stack, 0);
        if (random.nextInt(100) < 25) //1/4 chance of a saberstaff
        {
            return staff;
        }
        else
        {
            return stack;
        }
    }

    /**
     * Is this player dual-wielding? They must have two saber items in hotbar.
     */
    public static boolean isDualWielding(EntityPlayer player)
    {
        // Both conditions are needed: PlayerHelper's dual-wield state and a second hotbar saber
        // from getEquippedLightsaber2.
        return PlayerHelper.isDualWielding(player) && getEquippedLightsaber2(player) != null;
    }

    /**
     * Does the player have a saberstaff equipped?
     */
    public static boolean hasSaberStaff(EntityPlayer player)
    {
        // Goes through the player overload of getCurrentLightsaber, so the held item must be both
        // an ItemLegendsLightsaber and an ItemDoubleLightsaber.
        return getCurrentLightsaber(player) != null && getCurrentLightsaber(player).func_77973_b() instanceof ItemDoubleLightsaber;
    }

    /**
     * Is the player cloaking or wearing a Sith hood?
     */
    public static boolean isHidden(EntityPlayer player)
    {
        // Cloaking or wearing the Sith apparel hood counts as hidden.
        return PlayerHelper.isCloaking(player) || SuitCheckerHelper.isWearingSithApparelV1Hood(player);
    }

    /**
     * Does the player have their correct lightsaber used as their legendary?
     */
    public static boolean hasProperLightsaber(EntityPlayer player, ItemStack stack)
    {
        // Each of the four character classes is bound to one saber item. Any other character, or
        // none, passes with any stack.
        if (LegendsHelper.getCharacter(player) instanceof Anakin)
        {
            if (stack.func_77973_b() == RegisterItemsStarWars.lightsaberAnakin)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else if (LegendsHelper.getCharacter(player) instanceof ObiWan)
        {
            if (stack.func_77973_b() == RegisterItemsStarWars.lightsaberObiWan)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else if (LegendsHelper.getCharacter(player) instanceof Luke)
        {
            if (stack.func_77973_b() == RegisterItemsStarWars.lightsaberLuke)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else if (LegendsHelper.getCharacter(player) instanceof DarthVader)
        {
            if (stack.func_77973_b() == RegisterItemsStarWars.lightsaberDarthVader)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        // Reached only when the character is not one of the four checked above.
        return true;
    }

    /**
     * Gets the names of the focusing crystals of a lightsaber.
     */
    public static ArrayList<String> getCrystals(ItemStack stack)
    {
        ArrayList<String> list = new ArrayList<String>();
        // Returns an empty list when the stack has no tag or no "Lightsaber" compound. Otherwise
        // each stored crystal id becomes a name through LightsaberExtentions.
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("Lightsaber"))
        {
            int[] crystals = CrystalHelper.getFocusingCrystalIDs(stack);
            for (int id : crystals)
            {
                list.add(LightsaberExtentions.getFocusingCrystalName(id));
            }
        }
        return list;
    }

    /**
     * Does the player hold a replication of a Darksaber?
     */
    public static boolean hasDarksaber(EntityPlayer player)
    {
        // Needs all four parts named "Darksaber", the silver color index, exactly two crystal
        // names including those for ids 1 and 6, and none of chip, dual phase, waterproof or
        // shoto.
        return LightsaberHelper.getCurrentLightsaber(player) != null && LightsaberHelper.getPartString(getCurrentLightsaber(player), LightsaberPartType.EMITTER).equals("Darksaber") && LightsaberHelper.getPartString(getCurrentLightsaber(player), LightsaberPartType.SWITCH).equals("Darksaber") && LightsaberHelper.getPartString(getCurrentLightsaber(player), LightsaberPartType.BODY).equals("Darksaber") && LightsaberHelper.getColorId(getCurrentLightsaber(player)) == LightsaberColorIndex.silver && LightsaberHelper.getPartString(getCurrentLightsaber(player), LightsaberPartType.POMMEL).equals("Darksaber") && getCrystals(getCurrentLightsaber(player)).size() == 2 && getCrystals(getCurrentLightsaber(player)).contains(LightsaberExtentions.getFocusingCrystalName(1)) && getCrystals(getCurrentLightsaber(player)).contains(LightsaberExtentions.getFocusingCrystalName(6)) && !LightsaberHelper.hasRecognitionChip(getCurrentLightsaber(player)) && !LightsaberHelper.isDualPhase(getCurrentLightsaber(player)) && !LightsaberHelper.isWaterProof(getCurrentLightsaber(player)) && !LightsaberHelper.isShoto(getCurrentLightsaber(player));
    }
}
