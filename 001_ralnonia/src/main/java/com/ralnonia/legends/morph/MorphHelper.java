/*
 * Static helpers that keep a player's morph state in LegendsProperties: MORPH_TAG holds the morph
 * name, IS_MORPHED holds the on/off flag, and MORPH_TIMER and SYMBIOTE_STAGE are set when a morph
 * changes. morph toggles a morph, while morphInto only switches one on. Both first check the armor
 * and the position, then check that the player's character, or else their active legacy class, is
 * an IMorph whose list names the morph. The query methods turn the stored tag into a Morph through
 * MorphManager and test its class. The symbiote and werewolf helpers map colour names to numeric
 * codes in list order.
 */
package com.ralnonia.legends.morph;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.ItemLegacySuitArmor;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class MorphHelper
{
    public static final String swimTag = "swimming";
    public static final String wallClimbTag = "wallClimbing";

    /**
     * Toggles the given morph. The checks run in order: armor, position, the character's morph
     * list, then the active legacy class's list. The first check that fails sends a red chat
     * message where field_72995_K is false. If the player is already morphed, the tag is set to
     * the new name and IS_MORPHED is turned false, so calling this twice switches the morph on and
     * then off. A null morph does nothing. A player with neither a morph character nor a morph
     * legacy class gets no change and no message.
     */
    public static void morph(EntityPlayer player, Morph morph)
    {
        if (morph != null) {
            if (!MorphHelper.hasIllegalArmor(player)) {
                if (!LegendsHelper.isAgainstBlock(player)) {
                    if (LegendsHelper.getCharacter(player) != null && LegendsHelper
                            .getCharacter(player) instanceof IMorph) {
                        final IMorph legacy = (IMorph) LegendsHelper.getCharacter(player);
                        if (legacy.morphs(player).contains(morph.getName())) {
                            // In the character branch the state is only written where
                            // field_72995_K is false. The legacy branch below writes on both
                            // sides.
                            if (!player.field_70170_p.field_72995_K) {
                                if (isMorphed(player)) {
                                    MorphHelper.setMorphTag(player, morph.getName());
                                    LegendsProperties.IS_MORPHED.set(player, false);
                                    LegendsProperties.MORPH_TIMER.set(player, 0.1F);
                                } else if (!isMorphed(player)) {
                                    MorphHelper.setMorphTag(player, morph.getName());
                                    LegendsProperties.IS_MORPHED.set(player, true);
                                    LegendsProperties.MORPH_TIMER.set(player, 0.1F);
                                }
                            }
                        } else if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(
                                    new ChatComponentText(LegendsChatFormat.red + "Invalid morph."));
                        }
                    } else if (LegacyHelper.isActive(player) && LegacyHelper
                            .getLegacyClass(player) instanceof IMorph) {
                        final IMorph legacy = (IMorph) LegacyHelper.getLegacyClass(player);
                        if (legacy.morphs(player).contains(morph.getName())) {
                            if (isMorphed(player)) {
                                MorphHelper.setMorphTag(player, morph.getName());
                                LegendsProperties.IS_MORPHED.set(player, false);
                                LegendsProperties.MORPH_TIMER.set(player, 0.1F);
                            } else if (!isMorphed(player)) {
                                MorphHelper.setMorphTag(player, morph.getName());
                                LegendsProperties.IS_MORPHED.set(player, true);
                                LegendsProperties.MORPH_TIMER.set(player, 0.1F);
                            }
                        } else if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(
                                    new ChatComponentText(LegendsChatFormat.red + "Invalid morph."));
                        }
                    }
                } else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(
                            new ChatComponentText(LegendsChatFormat.red + "Illegal morph position."));
                }
            } else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(
                        LegendsChatFormat.red + "Can't morph with current armor on."));
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "--Use legacy armor--"));
            }

            // The symbiote sound and stage run whether or not the checks above passed; the sound
            // is only skipped against a block. The pitch is 1 divided by a value in [0.8, 1.2), so
            // it falls between about 0.83 and 1.25.
            if (morph instanceof MorphSymbiote) {
                if (!LegendsHelper.isAgainstBlock(player)) {
                    player.field_70170_p.func_72956_a(player, "sum:symbiotetransform", 2.0F,
                            1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                }
                // isMorphed is read after the toggle, so stage 1 goes with the morphed result and
                // 14 with the unmorphed one.
                if (isMorphed(player)) {
                    LegendsProperties.SYMBIOTE_STAGE.set(player, 1);
                } else {
                    LegendsProperties.SYMBIOTE_STAGE.set(player, 14);
                }
            }

            // The werewolf sound also plays whenever the player is not against a block, whatever
            // the checks decided.
            if (morph instanceof MorphWerewolf) {
                if (!LegendsHelper.isAgainstBlock(player)) {
                    player.field_70170_p.func_72956_a(player, "horror:werewolftransform1", 0.5F, 1.0F);
                }
            }

        }
    }

    /**
     * Works like morph but only one way: it acts only while the player is not morphed and never
     * turns a morph off. wasMorphed is taken before any change, so the symbiote sound and stage 1
     * follow only a switch from unmorphed to morphed.
     */
    public static void morphInto(EntityPlayer player, Morph morph)
    {
        if (morph != null) {
            final boolean wasMorphed = isMorphed(player);
            if (!isMorphed(player)) {
                if (!MorphHelper.hasIllegalArmor(player)) {
                    if (!LegendsHelper.isAgainstBlock(player)) {
                        if (LegendsHelper.getCharacter(player) != null && LegendsHelper
                                .getCharacter(player) instanceof IMorph) {
                            final IMorph legacy = (IMorph) LegendsHelper.getCharacter(player);
                            if (legacy.morphs(player).contains(morph.getName())) {
                                if (!isMorphed(player)) {
                                    MorphHelper.setMorphTag(player, morph.getName());
                                    LegendsProperties.IS_MORPHED.set(player, true);
                                    LegendsProperties.MORPH_TIMER.set(player, 0.1F);
                                }
                            } else if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(
                                        new ChatComponentText(LegendsChatFormat.red + "Invalid morph."));
                            }
                        } else if (LegacyHelper.isActive(player) && LegacyHelper
                                .getLegacyClass(player) instanceof IMorph) {
                            final IMorph legacy = (IMorph) LegacyHelper.getLegacyClass(player);
                            if (legacy.morphs(player).contains(morph.getName())) {
                                if (!isMorphed(player)) {
                                    MorphHelper.setMorphTag(player, morph.getName());
                                    LegendsProperties.IS_MORPHED.set(player, true);
                                    LegendsProperties.MORPH_TIMER.set(player, 0.1F);
                                }
                            }
                            else if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(
                                        new ChatComponentText(LegendsChatFormat.red + "Invalid morph."));
                            }
                        }
                    } else if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(
                                new ChatComponentText(LegendsChatFormat.red + "Illegal morph position."));
                    }
                } else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(
                            LegendsChatFormat.red + "Can't morph with current armor on."));
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                            + "--Use legacy default armor--"));
                }
            }

            if (morph instanceof MorphSymbiote) {
                if (!wasMorphed && isMorphed(player)) {
                    player.field_70170_p.func_72956_a(player, "sum:symbiotetransform", 2.0F,
                            1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                    LegendsProperties.SYMBIOTE_STAGE.set(player, 1);
                }
            }

        }
    }

    /**
     * Non-player entities always count as not morphed; players defer to PlayerHelper.isMorphed.
     */
    public static boolean isMorphed(EntityLivingBase player)
    {
        if (player instanceof EntityPlayer) {
            return PlayerHelper.isMorphed((EntityPlayer) player);
        }

        return false;
    }

    /**
     * Only false has an effect: it empties MORPH_TAG and clears IS_MORPHED, skipping each write
     * when the value already matches. Passing true changes nothing, so morphs are switched on
     * through morph or morphInto.
     */
    public static void setMorphed(EntityLivingBase player, boolean morphed)
    {
        if (player instanceof EntityPlayer) {
            if (!morphed) {
                if (!MorphHelper.getMorphTag(player).equals("")) {
                    MorphHelper.setMorphTag(player, "");
                }
                if (LegendsProperties.IS_MORPHED.get(player)) {
                    LegendsProperties.IS_MORPHED.set(player, false);
                }
            }
        }
    }

    /**
     * Non-players get the empty tag, which is the same value setMorphed writes to mean no morph.
     */
    public static String getMorphTag(EntityLivingBase entity)
    {
        if (entity instanceof EntityPlayer) {
            return LegendsProperties.MORPH_TAG.get((EntityPlayer) entity);
        }
        return "";
    }

    /**
     * Non-players are ignored, and the write is skipped when the stored tag already equals the new
     * one.
     */
    public static void setMorphTag(EntityLivingBase entity, String tag)
    {
        if (entity instanceof EntityPlayer) {
            if (!LegendsProperties.MORPH_TAG.get((EntityPlayer) entity).equals(tag)) {
                LegendsProperties.MORPH_TAG.set((EntityPlayer) entity, tag);
            }
        }
    }

    /**
     * Looks the morph up by its stored name. onChecker and isAnimationAllowed check the result for
     * null before using it.
     */
    public static Morph getMorphClass(EntityPlayer player)
    {
        return MorphManager.getMorphFromName(getMorphTag(player));
    }

    /**
     * Calls getScale on the result without a null check, so getMorphClass must return a morph for
     * this player.
     */
    public static float getMorphedScale(EntityPlayer player)
    {
        return getMorphClass(player).getScale(player);
    }

    public static float getMorphedOffset(EntityPlayer player)
    {
        return getMorphClass(player).getOffset(player);
    }

    /**
     * The same test onChecker uses to decide whether a player is handled at all: an active legacy
     * class, or a non-null character, that implements IMorph.
     */
    public static boolean canMorph(EntityPlayer player)
    {
        return (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IMorph) || (
                LegendsHelper.getCharacter(player) != null && LegendsHelper
                        .getCharacter(player) instanceof IMorph);
    }

    /**
     * True when any of slots 0 to 3 from func_82169_q holds an item that is not an
     * ItemLegacySuitArmor, and the character is not an IMorph. Empty slots never count. A player
     * whose character is an IMorph always gets false.
     */
    public static boolean hasIllegalArmor(EntityPlayer player)
    {
        return ((player.func_82169_q(0) != null && !(player.func_82169_q(0)
                .func_77973_b() instanceof ItemLegacySuitArmor)) || (
                player.func_82169_q(1) != null && !(player.func_82169_q(1)
                        .func_77973_b() instanceof ItemLegacySuitArmor)) || (
                player.func_82169_q(2) != null && !(player.func_82169_q(2)
                        .func_77973_b() instanceof ItemLegacySuitArmor)) || (
                player.func_82169_q(3) != null && !(player.func_82169_q(3)
                        .func_77973_b() instanceof ItemLegacySuitArmor)))
                && (LegendsHelper.getCharacter(player) == null || !(LegendsHelper
                        .getCharacter(player) instanceof IMorph));
    }

    /**
     * A tag is allowed unless the player is morphed into a known morph whose animationBlacklist
     * contains it. Unmorphed players and unknown tags allow every tag.
     */
    public static boolean isAnimationAllowed(EntityPlayer player, String tag)
    {
        if (isMorphed(player) && getMorphClass(player) != null) {
            return !getMorphClass(player).animationBlacklist().contains(tag);
        }
        return true;
    }

    public static boolean isWolf(EntityPlayer player)
    {
        return isMorphed(player) && getMorphClass(player) instanceof MorphWolf;
    }

    public static boolean isBat(EntityPlayer player)
    {
        return isMorphed(player) && getMorphClass(player) instanceof MorphBat;
    }

    public static boolean isVampireBeast(EntityPlayer player)
    {
        return isMorphed(player) && getMorphClass(player) instanceof MorphVampireBeast;
    }

    public static boolean isSymbiote(EntityPlayer player)
    {
        return isMorphed(player) && getMorphClass(player) instanceof MorphSymbiote;
    }

    public static boolean isMartianForm(EntityPlayer player)
    {
        return isMorphed(player) && getMorphClass(player) instanceof MorphMartianForm;
    }

    /**
     * Two morph classes both count as a Martian snake here.
     */
    public static boolean isMartianSnake(EntityPlayer player)
    {
        return (isMorphed(player) && (getMorphClass(player) instanceof MorphMartianSnake || getMorphClass(player)
                instanceof MorphMartianSnakeJL));
    }

    /**
     * Falls back to "black" for non-players and when PlayerHelper returns null.
     */
    public static String getSymbioteType(Entity entity)
    {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            if (PlayerHelper.getSymbioteType(entity) != null) {
                return PlayerHelper.getSymbioteType(entity);
            } else {
                return "black";
            }
        } else {
            return "black";
        }
    }

    /**
     * Codes match the positions in getSymbioteTypes, so "red" gives 3 and
     * convertSymbioteTypeToString(3) gives "red" back. Unknown names give 0, the code for "black".
     * The tag must not be null, since equals is called on it.
     */
    public static int convertSymbioteTypeToInt(String tag)
    {
        if (tag.equals("black")) {
            return 0;
        } else if (tag.equals("green")) {
            return 1;
        } else if (tag.equals("orange")) {
            return 2;
        } else if (tag.equals("red")) {
            return 3;
        } else if (tag.equals("white")) {
            return 4;
        } else if (tag.equals("purple")) {
            return 5;
        } else if (tag.equals("venom")) {
            return 6;
        }
        return 0;
    }

    /**
     * The inverse of convertSymbioteTypeToInt; any code outside 0 to 6, such as -1 or 7, gives
     * "black".
     */
    public static String convertSymbioteTypeToString(int type)
    {
        if (type == 0) {
            return "black";
        } else if (type == 1) {
            return "green";
        } else if (type == 2) {
            return "orange";
        } else if (type == 3) {
            return "red";
        } else if (type == 4) {
            return "white";
        } else if (type == 5) {
            return "purple";
        } else if (type == 6) {
            return "venom";
        }
        return "black";
    }

    /**
     * A new list is built on each call in code order, so a caller may change it without affecting
     * later calls.
     */
    public static List<String> getSymbioteTypes()
    {
        final List<String> types = Lists.newArrayList();
        types.add("black");
        types.add("green");
        types.add("orange");
        types.add("red");
        types.add("white");
        types.add("purple");
        types.add("venom");
        return types;
    }

    public static boolean isDraculaTrueForm(EntityPlayer player)
    {
        return isMorphed(player) && getMorphClass(player) instanceof MorphDraculaTrueForm;
    }

    /**
     * Uses the same "black" fallback as getSymbioteType, here for werewolf types.
     */
    public static String getWerewolfType(Entity entity)
    {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            if (PlayerHelper.getWerewolfType(entity) != null) {
                return PlayerHelper.getWerewolfType(entity);
            } else {
                return "black";
            }
        } else {
            return "black";
        }
    }

    /**
     * Codes follow the order of getWerewolfTypes, so "gray" gives 2. Unknown names give 0, and the
     * tag must not be null.
     */
    public static int convertWerewolfTypeToInt(String tag)
    {
        if (tag.equals("black")) {
            return 0;
        } else if (tag.equals("brown")) {
            return 1;
        } else if (tag.equals("gray")) {
            return 2;
        } else if (tag.equals("lightbrown")) {
            return 3;
        }
        return 0;
    }

    /**
     * Codes outside 0 to 3 give "black".
     */
    public static String convertWerewolfTypeToString(int type)
    {
        if (type == 0) {
            return "black";
        } else if (type == 1) {
            return "brown";
        } else if (type == 2) {
            return "gray";
        } else if (type == 3) {
            return "lightbrown";
        }
        return "black";
    }

    public static List<String> getWerewolfTypes()
    {
        final List<String> types = Lists.newArrayList();
        types.add("black");
        types.add("brown");
        types.add("gray");
        types.add("lightbrown");
        return types;
    }

}
