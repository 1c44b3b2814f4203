/*
 * Per-player state made of a float countdown and a boolean flag, stored as NBT and pushed to
 * clients in packets. onLogIn sets the countdown to 100 and clears the flag, and each onTicks call
 * lowers it by one until it reaches zero. The setters and onLogIn broadcast to every tracker and
 * the player, while copy reloads from another instance and sends only to the owning client.
 */
package com.ralnonia.legends.data.player;

import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsPlayerAuthN;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;

public class PlayerAuthN implements IPlayerAuthN {

    protected final Player player;
    private float logInTicks = 0;

    private boolean sub;

    public PlayerAuthN(Player player) {
        this.player = player;
    }

    @Nullable
    public static IPlayerAuthN getCap(Entity entity) {
        return entity.getCapability(PlayerAuthNProvider.CAPABILITY).orElse(null);
    }

    @Override
    public float getLogInTicks() {
        return logInTicks;
    }

    @Override
    public void setLogInTicks(float logInTicks) {
        this.logInTicks = logInTicks;
        this.syncToAll();
    }

    @Override
    public boolean hasPledged() {
        return sub;
    }

    @Override
    public void sub(boolean hasPledged) {
        this.sub = hasPledged;
        this.syncToAll();
    }

    @Override
    public void onLogIn() {
        this.logInTicks = 100;
        this.sub = false;
        this.syncToAll();
    }

    @Override
    public void onTicks() {
        // Example: 100 reaches 0 after a hundred calls, while 0.5 drops to -0.5 and the next call
        // clamps it to 0. Changes made here are not broadcast.
        if (logInTicks > 0) {
            logInTicks -= 1;
        } else if (logInTicks < 0) {
            logInTicks = 0;
        }
    }

    @Override
    public IPlayerAuthN copy(IPlayerAuthN cap) {
        // Round-trips through NBT, so exactly the fields written by serializeNBT are copied.
        this.deserializeNBT(cap.serializeNBT());
        this.sync();
        return this;
    }

    @Override
    public IPlayerAuthN sync() {
        // For any other Player, nothing is sent.
        if (this.player instanceof ServerPlayer) {
            LegendsNetworkManager.INSTANCE.sendTo(
                    new ClientPacketSyncLegendsPlayerAuthN(player.m_19879_(), serializeNBT()),
                    ((ServerPlayer) player).f_8906_.f_9742_,
                    NetworkDirection.PLAY_TO_CLIENT
            );
        }
        return this;
    }

    @Override
    public IPlayerAuthN syncToAll() {
        // Skipped when the level's f_46443_ flag is set.
        if (!this.player.m_9236_().f_46443_) {
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                    new ClientPacketSyncLegendsPlayerAuthN(player.m_19879_(), serializeNBT()),
                    player
            );
        }
        return this;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        // These keys must match the ones read in deserializeNBT.
        nbt.m_128350_("AuthNLogInTicks", logInTicks);
        nbt.m_128379_("LegendsSubscription", sub);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        this.logInTicks = nbt.m_128457_("AuthNLogInTicks");
        this.sub = nbt.m_128471_("LegendsSubscription");
    }

}
