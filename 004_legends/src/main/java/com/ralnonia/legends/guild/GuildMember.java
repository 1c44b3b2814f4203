/*
 * Holds one guild member's display name, UUID and rank, and converts them to and from NBT with the
 * rank stored as its enum ordinal.
 */
package com.ralnonia.legends.guild;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public class GuildMember implements INBTSerializable<CompoundTag> {
  private String name; private UUID uuid; private Rank rank;

  public GuildMember(String name, UUID uuid, Rank rank) { this.name = name; this.uuid = uuid; this.rank = rank; }
  public GuildMember() {}

  // Accessors
  public String getName() { return name; }
  public Rank getRank() { return rank; }
  public UUID getUUID() { return uuid; }
  public void setRank(Rank rank) { this.rank = rank; }
  public void setName(String name) { this.name = name; }

  @Override
  public CompoundTag serializeNBT() {
    CompoundTag nbt = new CompoundTag();
    nbt.m_128359_("Name", name);
    nbt.m_128362_("UUID", uuid);
    // Because the ordinal is saved, reordering Rank constants changes the ranks that saved data
    // loads as.
    nbt.m_128405_("Rank", rank.ordinal());
    return nbt;
  }

  @Override
  public void deserializeNBT(CompoundTag nbt) {
    this.name = nbt.m_128461_("Name");
    this.uuid = nbt.m_128342_("UUID");
    int index = nbt.m_128451_("Rank");
    // An index outside the Rank constants falls back to MEMBER instead of failing.
    this.rank = (index >= 0 && index < Rank.values().length) ? Rank.values()[index] : Rank.MEMBER;
  }
}
