/*
 * Syncs stealth visuals for one entity to the client: id, concealment, sound volume, focus and a
 * stealth invisibility flag. The handler first updates StealthVisualState with everything except
 * the volume. Then, if the entity is a player in the loaded level, it passes concealment and
 * volume to StealthAbility.syncClientState.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.client.gui.StealthVisualState;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncStealthVisual
{
    private int entityId;
    private int concealment;
    private float soundVolume;
    private int focus;
    private boolean stealthInvisibility;

    /**
     * The shorter constructors default focus to 0 and stealthInvisibility to false through the
     * chain.
     */
    public ClientPacketSyncStealthVisual(int entityId, int concealment, float soundVolume)
    {
        this(entityId, concealment, soundVolume, 0);
    }

    public ClientPacketSyncStealthVisual(int entityId, int concealment, float soundVolume, int focus)
    {
        this(entityId, concealment, soundVolume, focus, false);
    }

    public ClientPacketSyncStealthVisual(int entityId, int concealment, float soundVolume, int focus, boolean stealthInvisibility)
    {
        this.entityId = entityId;
        this.concealment = concealment;
        this.soundVolume = soundVolume;
        this.focus = focus;
        this.stealthInvisibility = stealthInvisibility;
    }

    public ClientPacketSyncStealthVisual(FriendlyByteBuf buffer)
    {
        this.entityId = buffer.m_130242_();
        this.concealment = buffer.m_130242_();
        this.soundVolume = buffer.readFloat();
        this.focus = buffer.m_130242_();
        this.stealthInvisibility = buffer.readBoolean();
    }

    /**
     * Same order as the buffer constructor, with the float volume between concealment and focus.
     */
    public void toBytes(FriendlyByteBuf buffer)
    {
        buffer.m_130130_(this.entityId);
        buffer.m_130130_(this.concealment);
        buffer.writeFloat(this.soundVolume);
        buffer.m_130130_(this.focus);
        buffer.writeBoolean(this.stealthInvisibility);
    }

    public void handle(Supplier<NetworkEvent.Context> context)
    {
        context.get().enqueueWork(() ->
        {
            // This runs before the level check, so the visual state updates even when no level is
            // loaded or the entity is not present.
            StealthVisualState.update(this.entityId, this.concealment, this.focus, this.stealthInvisibility);
            Minecraft minecraft = Minecraft.m_91087_();
            if (minecraft.f_91073_ == null) return;
            Entity entity = minecraft.f_91073_.m_6815_(this.entityId);
            // Non-player entities get only the visual state update.
            if (entity instanceof Player player)
            {
                StealthAbility.syncClientState(player, this.concealment, this.soundVolume);
            }
        });
        context.get().setPacketHandled(true);
    }
}
