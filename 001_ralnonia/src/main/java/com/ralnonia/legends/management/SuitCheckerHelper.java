/*
 * Answers, for a living entity, which armor pieces and suits it wears and what state that armor is
 * in, using the unlocalized names and item data of the four armor slots. The named piece checks
 * all funnel into isPiece, which reads one slot through getName, and the full-suit checks funnel
 * into isWearingSuit, which chains isPiece over the chest, legs and boots before deciding on the
 * helmet. The only shared state is the cached set of registered item names. itemExists refreshes
 * that set whenever the registry's size differs from the size seen last, and it is consulted only
 * when the helmet slot does not match a suit. The character section resolves the alt suit from the
 * chestplate name and the character found by LegendsHelper, and getTier passes that alt on. Every
 * method is static and keeps no per-entity state, so each call reads the current equipment afresh.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Tells which suit an entity wears from the item keys of SuitInstanceHelper. A piece belongs to a
 * suit when its unlocalized name starts with the suit's key, so a base key also takes in every
 * variant (and any other suit whose key it begins). A suit is worn when the chestplate, leggings
 * and boots all belong to it, and the helmet too when the chestplate's suit has a helmet item.
 */
public class SuitCheckerHelper {
    /** Armor slots of func_71124_b: 1 boots, 2 leggings, 3 chestplate, 4 helmet. */
    private static final int BOOTS = 1, LEGS = 2, CHEST = 3, HELMET = 4;

    /** Unlocalized names of every registered item, rebuilt when more items are registered. */
    private static final Set<String> itemNames = new HashSet<String>();
    /**
     * Registry size at the last rebuild of itemNames. It starts at 0, so the first call to
     * itemExists scans the registry unless nothing is registered yet.
     */
    private static int itemCount;

    /**
     * Gives null both for an empty slot and for a stack without an item, so callers need only one
     * null check before matching the name.
     */
    private static String getName(ItemStack stack) {
        return stack == null || stack.func_77973_b() == null ? null : stack.func_77973_b().func_77658_a();
    }

    /**
     * A null entity gives null, which isPiece treats as no piece. Slot numbers follow the
     * constants above.
     */
    private static String getName(EntityLivingBase entity, int slot) {
        return entity == null ? null : getName(entity.func_71124_b(slot));
    }

    /**
     * Matching is by prefix, not equality. With a key such as "item.sum.flash", a chestplate named
     * "item.sum.flash.cw1.chestplate" counts. An empty slot is never a piece.
     */
    private static boolean isPiece(EntityLivingBase entity, int slot, String key) {
        String name = getName(entity, slot);
        return name != null && name.startsWith(key);
    }

    /**
     * Answers from the cached set and rescans the whole registry only when its key count has
     * changed since the last scan. Names are only ever added, so a name seen once stays in the
     * set.
     */
    private static boolean itemExists(String unlocalizedName) {
        // The size of the registry's key set stands for the number of registered items. It is read
        // on each call, so when nothing has changed the check costs one size lookup.
        int registered = Item.field_150901_e.func_148742_b().size();
        if (registered != itemCount) {
            for (Object item : Item.field_150901_e) {
                // Adds each item's unlocalized name; items that share a name collapse into one
                // entry of the set.
                itemNames.add(((Item) item).func_77658_a());
            }
            // Recorded after the scan so that later calls skip the scan while the registry size
            // holds.
            itemCount = registered;
        }
        return itemNames.contains(unlocalizedName);
    }

    /** Whether the suit of this chestplate name ("item.sum.flash.cw1.chestplate") has a helmet item. */
    private static boolean hasHelmetItem(String chestName) {
        // Cuts off the last segment. For "item.sum.flash.cw1.chestplate", the dot before
        // "chestplate" gives the prefix "item.sum.flash.cw1", and the method then asks whether
        // that prefix, a dot and the helmet type's name form a registered item. A name with no
        // dot, or with only a leading one, gives dot ≤ 0, and the answer is false.
        int dot = chestName.lastIndexOf('.');
        return dot > 0 && itemExists(chestName.substring(0, dot) + "." + ArmorType.HELMET.name);
    }

    /**
     * Chest, legs and boots must all start with the key. The helmet is checked last because only a
     * mismatch there needs the registry lookup.
     */
    private static boolean isWearingSuit(EntityLivingBase entity, String key) {
        if (!isPiece(entity, CHEST, key) || !isPiece(entity, LEGS, key) || !isPiece(entity, BOOTS, key)) {
            return false;
        }
        // A matching helmet settles it at once. Otherwise the suit still counts when the
        // chestplate's own suit has no helmet item, so a helmetless suit passes with any helmet,
        // or none, on the head. getName cannot be null here, because the chest slot has just
        // matched.
        return isPiece(entity, HELMET, key) || !hasHelmetItem(getName(entity, CHEST));
    }

    ///////////////////// SINGLE PIECES /////////////////////

    public static boolean isWearingSupermanRecoveryChest(EntityLivingBase entity) {
        // Single-piece checks look at one slot only, with the same prefix rule as full suits, so a
        // lone chestplate is enough.
        return isPiece(entity, CHEST, SuitInstanceHelper.supermanRecovery);
    }

    public static boolean isWearingSupermanKingdomComeChest(EntityLivingBase entity) {
        return isPiece(entity, CHEST, SuitInstanceHelper.supermanKingdom);
    }

    public static boolean isWearingSupermanASChest(EntityLivingBase entity) {
        return isPiece(entity, CHEST, SuitInstanceHelper.supermanAS);
    }

    /** The DCEU suits are the Man of Steel and Batman v Superman ones. */
    public static boolean isWearingSupermanDCEUChest(EntityLivingBase entity) {
        // Either key in the chest slot is enough; the Man of Steel key is tried first.
        return isPiece(entity, CHEST, SuitInstanceHelper.supermanMOS) || isPiece(entity, CHEST, SuitInstanceHelper.supermanBVS);
    }

    public static boolean isWearingSpeedsterV2Chest(EntityLivingBase entity) {
        return isPiece(entity, CHEST, SuitInstanceHelper.legacySpeedsterApparelV2);
    }

    /**
     * Chest slot only, like the Superman chest checks above.
     */
    public static boolean isWearingForceApparelV6Chestplate(EntityLivingBase entity) {
        return isPiece(entity, CHEST, SuitInstanceHelper.legacyForceApparelV6);
    }

    /**
     * The hood checks look only at the helmet slot, so the rest of the outfit may be anything.
     */
    public static boolean isWearingForceApparelV7Hood(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacyForceApparelV7);
    }

    public static boolean isWearingForceApparelV8Hood(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacyForceApparelV8);
    }

    public static boolean isWearingForceApparelV9Hood(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacyForceApparelV9);
    }

    public static boolean isWearingJediArmorV1Hood(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacyJediArmorV1);
    }

    public static boolean isWearingJediArmorV2Hood(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacyJediArmorV2);
    }

    public static boolean isWearingJediArmorV3Hood(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacyJediArmorV3);
    }

    public static boolean isWearingJediTempleGuardHood(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacyJediTempleGuardV1);
    }

    public static boolean isWearingSithApparelV1Hood(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacySithApparelV1);
    }

    public static boolean isWearingSithArmorV1Hood(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacySithArmorV1);
    }

    public static boolean isWearingSithArmorV2Hood(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacySithArmorV2);
    }

    /** The cloaks fill only the helmet slot. */
    public static boolean isWearingCloakBlack(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacyCloakBlack);
    }

    public static boolean isWearingCloakGray(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacyCloakGray);
    }

    public static boolean isWearingCloakRed(EntityLivingBase entity) {
        return isPiece(entity, HELMET, SuitInstanceHelper.legacyCloakRed);
    }

    /**
     * The three colours share the same hood and cape flags, so the public checks ask about the
     * flags rather than the colour.
     */
    private static boolean isWearingCloak(EntityLivingBase entity) {
        return isWearingCloakBlack(entity) || isWearingCloakGray(entity) || isWearingCloakRed(entity);
    }

    /**
     * Reads a boolean from the helmet stack's tag data. No helmet, no tag data, or a tag that was
     * never set all read as false. The entity must not be null here, because it is used directly.
     */
    private static boolean getHelmetFlag(EntityLivingBase entity, String tag) {
        ItemStack helmet = entity.func_71124_b(HELMET);
        return helmet != null && helmet.func_77978_p() != null && helmet.func_77978_p().func_74767_n(tag);
    }

    /** A cloak whose cape is shut (the "cape" flag its ability toggles). */
    public static boolean isCloakClosed(EntityLivingBase entity) {
        // Needs both a cloak and the flag; a cape flag left on any other helmet counts for
        // nothing.
        return isWearingCloak(entity) && getHelmetFlag(entity, "cape");
    }

    /** A cloak with its hood up (the "hood" flag its ability toggles). */
    public static boolean hasHelmetHood(EntityLivingBase entity) {
        return isWearingCloak(entity) && getHelmetFlag(entity, "hood");
    }

    /** A cloak with its hood down leaves the player's hat layer showing. */
    public static boolean hasHatLayer(EntityLivingBase entity) {
        // Unlike hasHelmetHood, this is true when the helmet has no tag data at all, since a
        // missing flag reads as false. So a cloak that has never had its hood toggled shows the
        // hat layer.
        return isWearingCloak(entity) && !getHelmetFlag(entity, "hood");
    }

    /** Any hood over the head: a cloak's raised hood or a hooded outfit's helmet. */
    public static boolean hasHood(EntityLivingBase entity) {
        // Checks in order and stops at the first hit. A hooded helmet counts even when the rest of
        // its outfit is not worn.
        return hasHelmetHood(entity) || isWearingForceApparelV7Hood(entity) || isWearingForceApparelV8Hood(entity) || isWearingForceApparelV9Hood(entity) || isWearingJediArmorV1Hood(entity) || isWearingJediArmorV2Hood(entity) || isWearingJediArmorV3Hood(entity) || isWearingJediTempleGuardHood(entity) || isWearingSithApparelV1Hood(entity) || isWearingSithArmorV1Hood(entity) || isWearingSithArmorV2Hood(entity);
    }

    ///////////////////// GROUPS /////////////////////

    public static boolean isWearingSpeedster(EntityLivingBase entity) {
        // Mixes full-suit checks with one chest-only check. The V2 speedster apparel counts from
        // its chestplate alone, while the others need a whole suit.
        return isWearingFlash(entity) || isWearingKidFlash(entity) || isWearingReverseFlash(entity) || isWearingZoom(entity) || isWearingBlackFlash(entity) || isWearingSpeedsterV2Chest(entity);
    }

    /** The only mech is Kiryu. */
    public static boolean isInMech(EntityLivingBase entity) {
        // Kiryu goes through isWearingSuit, so being in the mech follows the same helmet rule as
        // any full suit.
        return isWearingKiryu(entity);
    }

    /** A full suit of the superhero, horror or Star Wars lines. */
    public static boolean isWearingALegendsSuit(EntityLivingBase entity) {
        // Each line key goes through isWearingSuit, so every suit of that line qualifies by
        // prefix. The helmet rule uses the name of whichever chestplate is worn.
        return isWearingSuit(entity, SuitInstanceHelper.superhero) || isWearingSuit(entity, SuitInstanceHelper.horror) || isWearingSuit(entity, SuitInstanceHelper.starwars);
    }

    ///////////////////// ARMOR STATE /////////////////////

    public static boolean hasArmorOn(EntityLivingBase entity) {
        // Scans slots 1 to 4 only, so slot 0 is not counted. Returns true as soon as any of these
        // slots holds a stack, whatever its item.
        for (int slot = BOOTS; slot <= HELMET; slot++) {
            if (entity.func_71124_b(slot) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same slot range as hasArmorOn.
     */
    public static boolean isDamaged(EntityLivingBase entity) {
        for (int slot = BOOTS; slot <= HELMET; slot++) {
            ItemStack stack = entity.func_71124_b(slot);
            // A damage value above 0 on any piece is enough, and the first damaged piece ends the
            // scan.
            if (stack != null && stack.func_77960_j() > 0) {
                return true;
            }
        }
        return false;
    }

    /** One token for each point of damage on the worn armor. */
    public static int getRepairCost(EntityLivingBase entity) {
        // Sums damage over the four slots: boots at 10 and a chestplate at 25 give a cost of 35.
        // Empty slots add nothing, and an undamaged set costs 0.
        int cost = 0;
        for (int slot = BOOTS; slot <= HELMET; slot++) {
            ItemStack stack = entity.func_71124_b(slot);
            if (stack != null) {
                cost += stack.func_77960_j();
            }
        }
        return cost;
    }

    /** Durability left over the most, for the piece named "helmet", "chestplate", "leggings" or "boots". */
    public static String getDurability(EntityLivingBase entity, String piece) {
        // Looks for the armor type whose name equals piece exactly, so case and spelling must
        // match. An unknown name falls through to "None".
        for (ArmorType type : ArmorType.values()) {
            if (type.name.equals(piece)) {
                // The slot is HELMET minus the type's vanillaID: a vanillaID of 0 gives slot 4,
                // and 3 gives slot 1. The constants above must agree with that numbering.
                ItemStack stack = entity.func_71124_b(HELMET - type.vanillaID);
                if (stack == null) {
                    return "None";
                }
                // Remaining durability over the maximum: a maximum of 500 with 120 damage reads
                // "380/500".
                return (stack.func_77958_k() - stack.func_77960_j()) + "/" + stack.func_77958_k();
            }
        }
        return "None";
    }

    /** Whether the main inventory holds a suit piece of the superhero, horror or Star Wars lines. */
    public static boolean hasSuitInInventory(EntityPlayer player) {
        // Only the main inventory array is scanned, not worn armor. Empty slots give a null name
        // and are skipped.
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            String name = getName(stack);
            // Here each line key must be followed by a dot, which is a stricter test than the bare
            // prefix that isPiece uses.
            if (name != null && (name.startsWith(SuitInstanceHelper.superhero + ".") || name.startsWith(SuitInstanceHelper.horror + ".") || name.startsWith(SuitInstanceHelper.starwars + "."))) {
                return true;
            }
        }
        return false;
    }

    ///////////////////// CHARACTER /////////////////////

    /**
     * The display name of the alt suit this piece belongs to, matched as the character names its
     * alt items ("item.sum.flash.cw1.chestplate"); "" for the default suit or no character.
     */
    public static String getProperAltName(LegendsCharacter character, ItemStack stack) {
        String name = getName(stack);
        // No character, no name, a character without alts, or a null alt list all give "", the
        // same answer as for the default suit.
        if (character == null || name == null || !character.hasAlts() || character.getAltSuits() == null) {
            return "";
        }
        // Alts are tried in list order, and the first whose pattern appears anywhere in the name
        // wins. Its list index also selects the display name from getAltNames.
        for (int idx = 0; idx < character.getAltSuits().size(); idx++) {
            // The pattern is the character name and the alt name, each wrapped in dots. Character
            // flash with alt cw1 gives ".flash.cw1.", which is found in
            // "item.sum.flash.cw1.chestplate". The trailing dot stops cw1 from matching a name
            // containing ".flash.cw10.".
            String alt = "." + character.getName() + "." + character.getAltSuits().get(idx) + ".";
            if (name.contains(alt)) {
                return character.getAltNames(idx);
            }
        }
        return "";
    }

    /** The alt of the suit worn, read from the chestplate. */
    public static String getProperAltName(EntityLivingBase entity) {
        // The chestplate decides the alt, so a mixed set reads as the alt its chest piece comes
        // from.
        return getProperAltName(LegendsHelper.getCharacter(entity), entity.func_71124_b(CHEST));
    }

    /** The tier of the worn suit, 0 without one. */
    public static int getTier(EntityPlayer player) {
        // The character is resolved here and again inside getProperAltName, both times through
        // LegendsHelper for the same player. A default suit passes "" as the alt name to the
        // character's getTier.
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        return character == null ? 0 : character.getTier(player, getProperAltName(player));
    }

    ///////////////////// SUITS /////////////////////

    public static boolean isWearingAbomination(EntityLivingBase entity) {
        // Each method from here down passes one key from SuitInstanceHelper to isWearingSuit. They
        // share its prefix and helmet rules and differ only in the key.
        return isWearingSuit(entity, SuitInstanceHelper.abomination);
    }

    public static boolean isWearingAnakin(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.anakin);
    }

    public static boolean isWearingAntMan(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.antman);
    }

    public static boolean isWearingAntMan2015(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.antman2015);
    }

    public static boolean isWearingAntMan2018(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.antman2018);
    }

    public static boolean isWearingAntManCivilWar(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.antmancivilwar);
    }

    public static boolean isWearingBatman(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.batman);
    }

    public static boolean isWearingBatmanArkhamOrigins(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.batmanarkhamorigins);
    }

    public static boolean isWearingBatmanDCEU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.batmandceu);
    }

    public static boolean isWearingBatmanDarkKnight(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.batmandarkknight);
    }

    public static boolean isWearingBatmanKnightmare(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.batmanknightmare);
    }

    public static boolean isWearingBatmanNew52(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.batmannew52);
    }

    public static boolean isWearingBatmanPowerArmor(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.batmanpowerarmor);
    }

    public static boolean isWearingBatmanSMUV2(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.batmansmuv2);
    }

    public static boolean isWearingBlackAdam(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blackadam);
    }

    public static boolean isWearingBlackAdamNew52(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blackadamnew52);
    }

    public static boolean isWearingBlackCanary(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blackcanary);
    }

    public static boolean isWearingBlackCanaryCW1(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blackcanarycw1);
    }

    public static boolean isWearingBlackCanaryCW2(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blackcanarycw2);
    }

    public static boolean isWearingBlackCanaryCW3(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blackcanarycw3);
    }

    /**
     * One of the full suits that makes isWearingSpeedster true.
     */
    public static boolean isWearingBlackFlash(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blackflash);
    }

    public static boolean isWearingBlackLagoon(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blacklagoon);
    }

    public static boolean isWearingBlackPanther(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blackpanther);
    }

    public static boolean isWearingBlackPantherCivilWar(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blackpanthercivilwar);
    }

    public static boolean isWearingBlackPantherInfinityWar(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.blackpantheriw);
    }

    public static boolean isWearingCaptainAmerica(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.captainamerica);
    }

    public static boolean isWearingCaptainAmericaCivilWar(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.captainamericacivilwar);
    }

    public static boolean isWearingCaptainAmericaEndgame(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.captainamericaendgame);
    }

    public static boolean isWearingCaptainAmericaFirstAvenger(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.captainamericafirstavenger);
    }

    public static boolean isWearingCaptainAmericaFirstAvengerV2(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.captainamericafirstavengerv2);
    }

    public static boolean isWearingCaptainAmericaNomad(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.captainamericanomad);
    }

    public static boolean isWearingCaptainAmericaRescue(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.captainamericarescue);
    }

    public static boolean isWearingCaptainAmericaWinterSoldier(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.captainamericawintersoldier);
    }

    public static boolean isWearingCaptainCold(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.captaincold);
    }

    public static boolean isWearingCaptainColdCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.captaincoldcw);
    }

    public static boolean isWearingChucky(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.chucky);
    }

    public static boolean isWearingCreeper(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.creeper);
    }

    public static boolean isWearingDaredevil(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.daredevil);
    }

    public static boolean isWearingDarthVader(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.vader);
    }

    public static boolean isWearingDeadpool(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.deadpool);
    }

    public static boolean isWearingDracula(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.dracula);
    }

    public static boolean isWearingDraculaCastlevania(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.draculacastlevania);
    }

    public static boolean isWearingDrakyula(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.drakyula);
    }

    /**
     * Also feeds isWearingSpeedster. Because the match is by prefix, any suit whose key begins
     * with this key also answers true here.
     */
    public static boolean isWearingFlash(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flash);
    }

    public static boolean isWearingFlashCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashcw);
    }

    public static boolean isWearingFlashCW2(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashcw2);
    }

    public static boolean isWearingFlashCW3(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashcw3);
    }

    public static boolean isWearingFlashCW4(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashcw4);
    }

    public static boolean isWearingFlashCW5(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashcw5);
    }

    public static boolean isWearingFlashDCEU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashdceu);
    }

    public static boolean isWearingFlashDCMU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashdcmu);
    }

    public static boolean isWearingFlashGarrick(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashgarrick);
    }

    public static boolean isWearingFlashGarrickCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashgarrickcw);
    }

    public static boolean isWearingFlashNew52(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashnew52);
    }

    public static boolean isWearingFlashWest(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashwest);
    }

    public static boolean isWearingFlashWestRebirth(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.flashwestrebirth);
    }

    public static boolean isWearingFreddyKrueger(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.freddykrueger);
    }

    public static boolean isWearingGeneralZod(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.generalzod);
    }

    public static boolean isWearingGreenArrow(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.greenarrow);
    }

    public static boolean isWearingGreenArrowCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.greenarrowcw);
    }

    public static boolean isWearingGreenArrowCW1(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.greenarrowcw1);
    }

    public static boolean isWearingGreenArrowCW5(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.greenarrowcw5);
    }

    public static boolean isWearingGreenArrowNew52(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.greenarrownew52);
    }

    public static boolean isWearingHeatWave(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.heatwave);
    }

    public static boolean isWearingHeatWaveCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.heatwavecw);
    }

    public static boolean isWearingHulk(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.hulk);
    }

    public static boolean isWearingHulkRagnarok(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.hulkRagnarok);
    }

    public static boolean isWearingHulkV2(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.hulkV2);
    }

    public static boolean isWearingIronMan(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.ironman);
    }

    public static boolean isWearingIronManMark1(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.ironmanmark1);
    }

    public static boolean isWearingIronManUnderArmor(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.ironmanunderarmor);
    }

    public static boolean isWearingIronSpider(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.ironspider);
    }

    public static boolean isWearingIronSpiderMCU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.ironspidermcu);
    }

    public static boolean isWearingJasonVoorhees(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.jasonvoorhees);
    }

    public static boolean isWearingJoker(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.joker);
    }

    /**
     * Another full suit counted by isWearingSpeedster.
     */
    public static boolean isWearingKidFlash(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.kidflash);
    }

    public static boolean isWearingKidFlashBart(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.kidflashbart);
    }

    public static boolean isWearingKidFlashCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.kidflashcw);
    }

    /**
     * This suit alone makes isInMech true.
     */
    public static boolean isWearingKiryu(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.kiryu);
    }

    public static boolean isWearingLeatherface(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.leatherface);
    }

    public static boolean isWearingLuke(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.luke);
    }

    public static boolean isWearingMando(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.mando);
    }

    public static boolean isWearingMandoBeskar(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.mandobeskar);
    }

    public static boolean isWearingMandoBeskarV2(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.mandobeskarv2);
    }

    public static boolean isWearingMartianManhunter(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.martianmanhunter);
    }

    public static boolean isWearingMartianManhunterDCAU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.martianmanhunterdcau);
    }

    public static boolean isWearingMartianManhunterJusticeLords(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.martianmanhunterjusticelords);
    }

    public static boolean isWearingMartianManhunterNew52(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.martianmanhunternew52);
    }

    public static boolean isWearingMartianManhunterCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.martianmanhuntercw);
    }

    public static boolean isWearingMartianManhunterDCEU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.martianmanhunterdceu);
    }

    public static boolean isWearingMichaelMyers(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.michaelmyers);
    }

    public static boolean isWearingNightwing(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.nightwing);
    }

    public static boolean isWearingNightwingDCMU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.nightwingdcmu);
    }

    public static boolean isWearingNightwingNew52(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.nightwingnew52);
    }

    public static boolean isWearingObiWan(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.obiwan);
    }

    public static boolean isWearingRedHood(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.redhood);
    }

    public static boolean isWearingRedHulk(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.redhulk);
    }

    public static boolean isWearingRedRobin(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.redrobin);
    }

    /**
     * Counted by isWearingSpeedster as well.
     */
    public static boolean isWearingReverseFlash(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.reverseflash);
    }

    public static boolean isWearingReverseFlashCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.reverseflashcw);
    }

    public static boolean isWearingRobinBrown(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.robinbrown);
    }

    public static boolean isWearingRobinDrake(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.robindrake);
    }

    public static boolean isWearingRobinGrayson(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.robingrayson);
    }

    public static boolean isWearingRobinGraysonSMU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.robingraysonsmu);
    }

    public static boolean isWearingRobinTodd(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.robintodd);
    }

    public static boolean isWearingRobinWayne(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.robinwayne);
    }

    public static boolean isWearingScarecrow(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.scarecrow);
    }

    public static boolean isWearingShazam(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.shazam);
    }

    public static boolean isWearingShazamDCEU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.shazamdceu);
    }

    public static boolean isWearingSpiderMan(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spiderman);
    }

    public static boolean isWearingSpiderMan2099(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spiderman2099);
    }

    public static boolean isWearingSpiderMan2099ANAD(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spiderman2099anad);
    }

    public static boolean isWearingSpiderManFarFromHome(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spidermanfarfromhome);
    }

    public static boolean isWearingSpiderManFutureFoundation(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spidermanfuturefoundation);
    }

    public static boolean isWearingSpiderManHomecoming(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spidermanhomecoming);
    }

    public static boolean isWearingSpiderManHomemade(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spidermanhomemade);
    }

    public static boolean isWearingSpiderManMMU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spidermanmmu);
    }

    public static boolean isWearingSpiderManMarvels(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spidermanmarvels);
    }

    public static boolean isWearingSpiderManPS4(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spidermanps4);
    }

    public static boolean isWearingSpiderManSamRami(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spidermansamrami);
    }

    public static boolean isWearingSpiderManSamRamiBlack(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spidermansamramiblack);
    }

    public static boolean isWearingSupergirl(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.supergirl);
    }

    public static boolean isWearingSupergirlCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.supergirlcw);
    }

    /**
     * Prefix matching makes this true as well for any Superman suit whose key starts with this
     * one. The named checks below test one key each.
     */
    public static boolean isWearingSuperman(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.superman);
    }

    public static boolean isWearingSupermanAS(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.supermanAS);
    }

    public static boolean isWearingSupermanBVS(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.supermanBVS);
    }

    public static boolean isWearingSupermanCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.supermancw);
    }

    public static boolean isWearingSupermanJusticeLords(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.supermanjusticelords);
    }

    public static boolean isWearingSupermanKingdomCome(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.supermanKingdom);
    }

    public static boolean isWearingSupermanMOS(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.supermanMOS);
    }

    public static boolean isWearingSupermanSMU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.supermanSMU);
    }

    public static boolean isWearingSymbioteSpiderMan(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.symbiotespiderman);
    }

    public static boolean isWearingSymbioteSpiderManSamRami(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.spidermansamramiblack);
    }

    public static boolean isWearingSymbioteSpiderManUltimate(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.symbiotespidermanultimate);
    }

    /**
     * As with the other base keys, variants whose keys begin with this key also count here.
     */
    public static boolean isWearingThor(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thor);
    }

    public static boolean isWearingThorAgeOfUltron(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thorageofultron);
    }

    public static boolean isWearingThorAvengers(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thoravengers);
    }

    public static boolean isWearingThorCosmicKing(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thorcosmicking);
    }

    public static boolean isWearingThorDarkWorld(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thordarkworld);
    }

    public static boolean isWearingThorEndgame(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thorendgame);
    }

    public static boolean isWearingThorGladiator(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thorgladiator);
    }

    public static boolean isWearingThorInfinityWar(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thorinfinitywar);
    }

    public static boolean isWearingThorInfinityWarLightning(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thorinfinitywar2);
    }

    public static boolean isWearingThorMCU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thormcu);
    }

    public static boolean isWearingThorModernAge(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thormodernage);
    }

    public static boolean isWearingThorRagnarokV1(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thorragnarokv1);
    }

    public static boolean isWearingThorRagnarokV2(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.thorragnarokv2);
    }

    public static boolean isWearingTurtle(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.turtle);
    }

    public static boolean isWearingTurtleRebirth(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.turtlerebirth);
    }

    public static boolean isWearingVenom(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.venom);
    }

    public static boolean isWearingVenom2099(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.venom2099);
    }

    public static boolean isWearingVenomLeePrice(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.venomleeprice);
    }

    public static boolean isWearingVenomUltimate(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.venomultimate);
    }

    public static boolean isWearingVision(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.vision);
    }

    public static boolean isWearingVisionMCU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.visionmcu);
    }

    public static boolean isWearingWarMachine(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.warmachine);
    }

    public static boolean isWearingWasp(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.wasp);
    }

    public static boolean isWearingWasp2015(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.wasp2015);
    }

    public static boolean isWearingWasp2018(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.wasp2018);
    }

    public static boolean isWearingWolfman(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.wolfman);
    }

    public static boolean isWearingWolverine(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.wolverine);
    }

    public static boolean isWearingWolverineLogan(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.wolverinelogan);
    }

    public static boolean isWearingWonderWoman(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.wonderwoman);
    }

    public static boolean isWearingWonderWomanDCEU(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.wonderwomandceu);
    }

    /**
     * Also one of the suits checked by isWearingSpeedster.
     */
    public static boolean isWearingZoom(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.zoom);
    }

    /**
     * Like every suit check, this is true only while chest, legs and boots all carry the key, plus
     * the helmet when the suit has a helmet item.
     */
    public static boolean isWearingZoomCW(EntityLivingBase entity) {
        return isWearingSuit(entity, SuitInstanceHelper.zoomcw);
    }
}
