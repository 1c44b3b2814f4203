/*
 * Adds an assignable ability to a player found in the Minecraft client's level, bound to a numeric
 * key and a swappable flag. The entity id, ability id, key and flag are written and read in that
 * order. handle resolves the entity, looks the ability up by id for that player, and passes it to
 * LegendsAbilities.addAbility only when it is a LegendsAssignableAbility.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketAddAbility {
  public int entityId;
  public ResourceLocation effectID;
  public int key;
  public boolean hasSwappable;
  public ServerPacketAddAbility(int entityId, ResourceLocation effectID, int key, boolean hasSwappable) {
    this.entityId = entityId;
    this.effectID = effectID;
    this.key = key;
    this.hasSwappable = hasSwappable;
  }
  
  public ServerPacketAddAbility(FriendlyByteBuf buf) {
    this.entityId = buf.readInt();
    this.effectID = buf.m_130281_();
    this.key = buf.readInt();
    this.hasSwappable = buf.readBoolean();
  }
  
  public void toBytes(FriendlyByteBuf buf) {
    buf.writeInt(this.entityId);
    buf.m_130085_(this.effectID);
    buf.writeInt(this.key);
    buf.writeBoolean(this.hasSwappable);
  }
  
  public void handle(Supplier<NetworkEvent.Context> ctx) {
    ctx.get().enqueueWork(() -> {
      Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.entityId);
      if (entity == null) return;
      if (entity instanceof Player player) {
        // The lookup takes the player as well as the id. A null result, or an ability that is not
        // assignable, ends the work with no change and no message.
        LegendsAbility ability = LegendsAbilities.getAbilityFromID(player, this.effectID);
        if (ability == null) return;
        if (ability instanceof LegendsAssignableAbility assignableAbility) {
          LegendsAbilities.addAbility(player, assignableAbility, this.key, hasSwappable);
        }
      }
    });
    ctx.get().setPacketHandled(true);
  }
}
