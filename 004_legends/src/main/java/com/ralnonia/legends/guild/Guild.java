/*
 * Holds one guild's state: an id, a display name, a member list and a settings compound. The
 * settings compound stores the description, admission, identity, points and experience, and other
 * guild code adds its own keys to it. Level and member capacity are worked out from experience and
 * GuildConfig limits each time they are asked for. deserializeNBT replaces all state in place,
 * drops member entries without a UUID or with a repeated UUID, and fills in default admission and
 * identity values. Equality and hashing look only at the id.
 */
package com.ralnonia.legends.guild;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.INBTSerializable;

public class Guild implements INBTSerializable<CompoundTag> {

    /**
     * Stored in settings by ordinal, so reordering these constants changes what saved guilds mean.
     */
    public enum Admission { OPEN, APPLICATION, INVITE_ONLY, CLOSED }
    public enum Identity { PEACEFUL, WAR, NEUTRAL, OTHER }

    /**
     * A new guild gets a random id, which deserializeNBT may replace; because equals and hashCode
     * use it, a guild must not be reloaded while it sits in a hash-based collection.
     */
    private UUID id = UUID.randomUUID();
    private String name = "";
    private final List<GuildMember> members = new ArrayList<>();
    /**
     * Final and handed out directly by settings(), so callers such as the alliance code change
     * this very tag.
     */
    private final CompoundTag settings = new CompoundTag();

    public UUID getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CompoundTag settings() {
        return this.settings;
    }

    public String getDescription() {
        return this.settings.m_128461_("Description");
    }

    public Admission getAdmission() {
        // Out-of-range stored numbers are clamped by value instead of throwing.
        return value(Admission.values(), this.settings.m_128451_("Admission"));
    }

    public Identity getIdentity() {
        return value(Identity.values(), this.settings.m_128451_("Identity"));
    }

    public long getPoints() {
        return this.settings.m_128454_("Points");
    }

    public long getExperience() {
        return this.settings.m_128454_("Experience");
    }

    /**
     * Example with XP_PER_LEVEL 100 and MAX_LEVEL 10: experience 250 gives 1 + min(9, 2) = 3, and
     * experience 5000 gives 1 + min(9, 50) = 10.
     */
    public int getLevel() {
        return 1 + (int) Math.min(
                (long) GuildConfig.MAX_LEVEL.get() - 1,
                getExperience() / GuildConfig.XP_PER_LEVEL.get()
        );
    }

    /**
     * Example with BASE_MEMBERS 10, MEMBERS_PER_LEVEL 2 and MAX_MEMBERS 30: level 3 gives min(30,
     * 10 + 2 * 2) = 14.
     */
    public int getCapacity() {
        return Math.min(
                GuildConfig.MAX_MEMBERS.get(),
                GuildConfig.BASE_MEMBERS.get()
                        + (getLevel() - 1) * GuildConfig.MEMBERS_PER_LEVEL.get()
        );
    }

    public void addMembers(Player player, Rank rank) {
        // A player who is already listed is ignored, and their rank is left as it was; use
        // setMemberRank to change it.
        if (member(player.m_20148_()) == null) {
            this.members.add(new GuildMember(player.m_7755_().getString(), player.m_20148_(), rank));
        }
    }

    /**
     * Returns the live list, so changes made by callers alter the guild directly.
     */
    public List<GuildMember> getMembers() {
        return this.members;
    }

    public GuildMember member(UUID id) {
        // Linear scan by UUID that returns null when no member matches.
        return this.members.stream().filter(member -> member.getUUID().equals(id)).findFirst().orElse(null);
    }

    public void removeMember(Player player) {
        this.members.removeIf(member -> member.getUUID().equals(player.m_20148_()));
    }

    public void setMemberRank(Player player, Rank rank) {
        // Does nothing for a player who is not a member.
        GuildMember member = member(player.m_20148_());
        if (member != null) member.setRank(rank);
    }

    public Rank getMemberRank(Player player) {
        GuildMember member = member(player.m_20148_());
        // Gives null for non-members, so checks like == Rank.LEADER fail for them.
        return member == null ? null : member.getRank();
    }

    @Override
    public CompoundTag serializeNBT()
    {
        CompoundTag tag = new CompoundTag();

        tag.m_128362_("Id", this.id);
        tag.m_128359_("Name", this.name);
        ListTag list = new ListTag();
        for (GuildMember member : this.members) list.add(member.serializeNBT());
        tag.m_128365_("Members", list);
        tag.m_128365_("Settings", this.settings.m_6426_());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag)
    {
        // A tag without an Id gets a fresh random id, so the loaded guild is not equal to any
        // earlier copy.
        this.id = tag.m_128403_("Id") ? tag.m_128342_("Id") : UUID.randomUUID();
        this.name = tag.m_128461_("Name");
        this.members.clear();
        ListTag list = tag.m_128437_("Members", 10);
        for (int index = 0; index < list.size(); index++) {
            // Entries without a UUID are skipped before a GuildMember is built.
            if (!list.m_128728_(index).m_128403_("UUID")) continue;
            GuildMember member = new GuildMember();
            member.deserializeNBT(list.m_128728_(index));
            // When UUIDs repeat, only the first entry is kept.
            if (member(member.getUUID()) == null) this.members.add(member);
        }
        // settings is final, so it is emptied key by key; the key set is copied first so that
        // removing keys does not change the collection being iterated.
        for (String key : new ArrayList<>(this.settings.m_128431_())) this.settings.m_128473_(key);
        this.settings.m_128391_(tag.m_128469_("Settings"));
        // Saved data without these keys gets INVITE_ONLY admission and NEUTRAL identity.
        if (!this.settings.m_128441_("Admission")) {
            this.settings.m_128405_("Admission", Admission.INVITE_ONLY.ordinal());
        }
        if (!this.settings.m_128441_("Identity")) {
            this.settings.m_128405_("Identity", Identity.NEUTRAL.ordinal());
        }
    }

    /**
     * Clamps into the array bounds: for Admission, -3 gives OPEN and 9 gives CLOSED.
     */
    private static <T> T value(T[] values, int ordinal) {
        return values[Math.max(0, Math.min(ordinal, values.length - 1))];
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Guild guild && this.id.equals(guild.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }
}
