/*
 * Builds and stores a player's portrait, a tag holding a skin profile, a pose, a view yaw, display
 * flags and a six-slot item set, and keeps a gallery of saved pose presets. execute is the entry
 * point: it checks the player's input and builds a preset, then either appends it to the gallery
 * or lays it over a preview() base and stores the result as the portrait. portrait() reads the
 * stored portrait back, or builds one for a player who has none. Both paths pass through
 * decorate(), which adds background, border and accent values from the player's record.
 */
package com.ralnonia.legends.guild;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class GuildProfiles {
    /**
     * Builds the base portrait: fixed schema, model and flag values, the given profile and pose,
     * and a six-slot item handler. Slots 0 to 3 take the helmet, chestplate, legs and boots of the
     * suit matching the character id; slots 4 and 5 are left for held items. A character that
     * yields no id or no suit leaves every slot empty.
     */
    public static CompoundTag preview(GameProfile profile, String character, CompoundTag pose) {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("PoseSchema", 1); tag.m_128359_("Model", "STEVE"); tag.m_128359_("Character", character);
        tag.m_128379_("Powered", true); tag.m_128379_("CharacterSkin", true);
        tag.m_128365_("SkinProfile", NbtUtils.m_129230_(new CompoundTag(), profile));
        tag.m_128365_("Pose", pose.m_6426_());
        ItemStackHandler items = new ItemStackHandler(6);
        ResourceLocation characterId = ResourceLocation.m_135820_(character);
        LegendsSuit suit = characterId == null ? null : LegendsSuit.getSuitFromID(characterId);
        // Any armor piece that is null leaves its slot empty, so a partial suit still fills the
        // slots it has.
        if (suit != null) { Item[] worn = {suit.getHelmet(), suit.getChestplate(), suit.getLegs(), suit.getBoots()}; for (int slot = 0; slot < worn.length; slot++) if (worn[slot] != null) items.setStackInSlot(slot, new ItemStack(worn[slot])); }
        tag.m_128365_("Items", items.serializeNBT());
        return tag;
    }
    /**
     * Bit flags packed into the options number that execute accepts; 0 to 7 covers every
     * combination, so 5 means character skin plus held items.
     */
    public static final int CHARACTER_SKIN = 1, HELMETLESS = 2, HELD_ITEMS = 4;

    /**
     * Rewrites only slots 4 and 5 and keeps any armor already stored under Items. The tag's own
     * ShowHeldItems decides the result: when it is unset, both slots are emptied even if stacks
     * are passed in.
     */
    public static void heldItems(CompoundTag tag, ItemStack main, ItemStack off) {
        ItemStackHandler items = new ItemStackHandler(6); if (tag.m_128425_("Items", 10)) items.deserializeNBT(tag.m_128469_("Items"));
        boolean held = tag.m_128471_("ShowHeldItems"); items.setStackInSlot(4, held ? main.m_255036_(1) : ItemStack.f_41583_); items.setStackInSlot(5, held ? off.m_255036_(1) : ItemStack.f_41583_); tag.m_128365_("Items", items.serializeNBT());
    }
    /**
     * Lays a preset over an existing portrait and leaves its skin profile, character and armor
     * slots alone. Any of the three flags missing from the preset keeps the value already on the
     * target.
     */
    public static void applyPreset(CompoundTag to, CompoundTag from) {
        to.m_128365_("Pose", from.m_128469_("Pose").m_6426_()); to.m_128350_("ViewYaw", from.m_128457_("ViewYaw"));
        // The flags have to be copied before heldItems runs, because heldItems reads ShowHeldItems
        // from the target and not from the preset.
        for (String key : new String[] {"CharacterSkin", "Helmetless", "ShowHeldItems"}) if (from.m_128441_(key)) to.m_128379_(key, from.m_128471_(key));
        if (from.m_128425_("Items", 10)) { ItemStackHandler items = new ItemStackHandler(6); items.deserializeNBT(from.m_128469_("Items")); heldItems(to, items.getStackInSlot(4), items.getStackInSlot(5)); }
    }

    /**
     * Returns a copy of the saved portrait when one exists, upgraded where needed. Otherwise it
     * builds a fallback from the default pose and the player's current suit, using the live
     * profile when the player is online or a profile made from the id and fallbackName when not.
     */
    public static CompoundTag portrait(GuildLevelStorage storage, UUID id, String fallbackName) {
        CompoundTag saved = storage.player(id).m_128469_("ProfilePortrait"); if (!saved.m_128456_()) {
            CompoundTag tag = saved.m_6426_();
            // Portraits saved before the pose schema that still hold the old generated pose get the current default.
            if (!tag.m_128441_("PoseSchema") && tag.m_128457_("ViewYaw") == 0.0F) {
                CompoundTag old = tag.m_128469_("Pose"); boolean legacy = true;
                // Part p maps to key "P" + p/3 + axis, so part 8 is P2Z and part 11 is P3Z. The
                // portrait counts as legacy only when P2Z is -10, P3Z is 10 and all other angles
                // are 0. That is the mirror of defaultPose(), which sets P2Z to 10 and P3Z to -10.
                for (int part = 0; part < 18; part++) if (old.m_128457_("P" + part / 3 + "XYZ".charAt(part % 3)) != (part == 8 ? -10F : part == 11 ? 10F : 0F)) legacy = false;
                if (legacy) tag.m_128365_("Pose", defaultPose());
            }
            // Older portraits with no CharacterSkin key are treated as having it on, which matches
            // what preview sets.
            if (!tag.m_128441_("CharacterSkin")) tag.m_128379_("CharacterSkin", true);
            return decorate(storage, id, tag);
        }
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer(); ServerPlayer online = server == null ? null : server.m_6846_().m_11259_(id); LegendsSuit active = online == null ? null : LegendsSuit.getSuit(online);
        CompoundTag fallback = preview(online == null ? new GameProfile(id, fallbackName) : online.m_36316_(), active == null ? "" : active.getRegistryName().toString(), defaultPose()); fallback.m_128350_("ViewYaw", 0F); return decorate(storage, id, fallback);
    }
    public static CompoundTag defaultPose() { CompoundTag pose = new CompoundTag(); pose.m_128350_("P2Z", 10F); pose.m_128350_("P3Z", -10F); return pose; }
    /**
     * Accent falls back to 0xFFFFFF when ProfileAccent is unset. BackgroundAccent and BorderAccent
     * each fall back to ProfileAccent, or to -1 when that is also unset. With only ProfileAccent
     * set to 0x00FF00, all three come out as 0x00FF00.
     */
    private static CompoundTag decorate(GuildLevelStorage storage, UUID id, CompoundTag tag) { CompoundTag player = storage.player(id); tag.m_128359_("Background", player.m_128461_("ProfileBackground")); tag.m_128359_("Border", player.m_128461_("ProfileBorder")); tag.m_128405_("Accent", player.m_128441_("ProfileAccent") ? player.m_128451_("ProfileAccent") : 0xFFFFFF); int old = player.m_128441_("ProfileAccent") ? player.m_128451_("ProfileAccent") : -1; tag.m_128405_("BackgroundAccent", player.m_128441_("ProfileBackgroundAccent") ? player.m_128451_("ProfileBackgroundAccent") : old); tag.m_128405_("BorderAccent", player.m_128441_("ProfileBorderAccent") ? player.m_128451_("ProfileBorderAccent") : old); return tag; }

    public static String execute(ServerPlayer player, GuildAction action, String character, String value, long number) {
        // These profile actions go to the showcase before the portrait config and the lock check,
        // so neither of those checks applies to them.
        if (action == GuildAction.PROFILE_VIEW || action == GuildAction.PROFILE_DESCRIPTION
                || action == GuildAction.PROFILE_CARD || action == GuildAction.PROFILE_STYLE
                || action == GuildAction.PROFILE_COLOR || action == GuildAction.PROFILE_PRIVACY
                || action == GuildAction.PROFILE_FRIEND || action == GuildAction.PROFILE_CARD_VISIBILITY
                || action == GuildAction.PROFILE_DETAILS) return GuildShowcase.execute(player, action, character, value, number);
        GuildService.require(GuildConfig.PORTRAITS.get(), "Player portraits are disabled.");
        GuildLevelStorage storage = GuildLevelStorage.get(player.f_8924_); CompoundTag tag = storage.player(player.m_20148_());
        GuildService.require(!tag.m_128471_("ProfileLocked"), "Your profile is locked by an administrator.");
        // The index is checked against the current gallery size before it is cast to int, so a
        // negative or too-large number is rejected, never removed.
        if (action == GuildAction.PROFILE_DELETE_POSE) { ListTag presets = tag.m_128437_("ProfilePoses", 10); GuildService.require(number >= 0 && number < presets.size(), "Choose a saved pose."); presets.remove((int) number); tag.m_128365_("ProfilePoses", presets); storage.m_77762_(); return "Saved pose removed."; }
        if (action == GuildAction.PROFILE_APPLY_STAND) {
            // The stand must be the block hit by a ray of at most six blocks from the player's
            // view. Only a block hit passes the next check.
            HitResult hit = player.m_19907_(6.0D, 0.0F, false);
            GuildService.require(hit instanceof BlockHitResult, "Look at your Steve or Alex stand within six blocks before opening the menu.");
            BlockEntity blockEntity = player.m_284548_().m_7702_(((BlockHitResult) hit).m_82425_());
            GuildService.require(blockEntity instanceof DisplayStandBlockEntity, "Look at a Steve or Alex stand.");
            DisplayStandBlockEntity stand = (DisplayStandBlockEntity) blockEntity;
            GuildService.require(stand.getStandType().isPlayerStand() && stand.canAccess(player), "You cannot edit that stand.");
            GuildService.require(tag.m_128425_("ProfilePortrait", 10), "Save your portrait first.");
            // Only the pose of the saved portrait reaches the stand, not its items or flags.
            stand.applySharedPose(tag.m_128469_("ProfilePortrait").m_128469_("Pose"));
            return "Pose applied to the stand; saved as a preset when space is available.";
        }
        GuildService.require(action == GuildAction.PROFILE_PORTRAIT || action == GuildAction.PROFILE_SAVE_POSE, "Unsupported portrait action."); GuildService.require(number >= 0 && number <= 7, "Invalid portrait options.");
        // 18 part angles (six parts, X/Y/Z each) followed by the view yaw.
        String[] values = value.split(",", -1); GuildService.require(values.length == 19, "Invalid portrait pose."); CompoundTag pose = new CompoundTag(); float yaw = 0;
        // Slot 7 becomes P2Y and slot 17 becomes P5Z, while slot 18 is the yaw. A blank field or
        // text such as "abc" fails to parse and is reported as an invalid angle; NaN and infinity
        // fail the finite check.
        for (int slot = 0; slot < values.length; slot++) { float angle; try { angle = Float.parseFloat(values[slot]); } catch (NumberFormatException error) { throw new IllegalArgumentException("Invalid pose angle."); } GuildService.require(Float.isFinite(angle) && Math.abs(angle) <= 180, "Pose angles must be between -180 and 180."); if (slot == 18) yaw = angle; else pose.m_128350_("P" + slot / 3 + "XYZ".charAt(slot % 3), angle); }
        CompoundTag preset = new CompoundTag(); preset.m_128365_("Pose", pose.m_6426_()); preset.m_128350_("ViewYaw", yaw); preset.m_128379_("CharacterSkin", (number & CHARACTER_SKIN) != 0);
        preset.m_128379_("Helmetless", (number & HELMETLESS) != 0); preset.m_128379_("ShowHeldItems", (number & HELD_ITEMS) != 0);
        // The held stacks are always captured, but heldItems empties them again unless the
        // HELD_ITEMS bit was set.
        heldItems(preset, player.m_21205_(), player.m_21206_());
        // The gallery is copied and only written back once the 20-preset limit has passed, so a
        // full gallery is left unchanged.
        if (action == GuildAction.PROFILE_SAVE_POSE) { ListTag presets = tag.m_128437_("ProfilePoses", 10).m_6426_(); GuildService.require(presets.size() < 20, "Your pose library holds 20 presets. Remove one before saving another."); presets.add(preset); tag.m_128365_("ProfilePoses", presets); storage.m_77762_(); return "Pose saved to gallery."; }
        // An empty character is allowed and gives a portrait with no suit. Any other id must be
        // one of the player's crafted characters and must still resolve to a registered suit.
        GuildService.require(character.isEmpty() || GuildShowcase.characters(player).stream().anyMatch(suit -> suit.getRegistryName().toString().equals(character)), "Craft that character before using it as your portrait."); ResourceLocation characterId = ResourceLocation.m_135820_(character); GuildService.require(character.isEmpty() || characterId != null && LegendsSuit.getSuitFromID(characterId) != null, "That character is unavailable.");
        // preview supplies the profile, character and armor slots, and applyPreset then overwrites
        // pose, yaw, flags and held-item slots with the parsed values.
        CompoundTag portrait = preview(player.m_36316_(), character, pose); applyPreset(portrait, preset); tag.m_128365_("ProfilePortrait", portrait); storage.m_77762_(); return "Player portrait saved."; }
    private GuildProfiles() { }
}
