/*
 * Syncs the local player's lock-on target from the server. A flag says whether a target exists,
 * and the UUID follows only when the flag is true, so readers must take the flag first. On the
 * client main thread, handleClient either clears the lock in the player's capability and notifies
 * the companion director, or stores the target against the current dimension and reports the new
 * target to the director.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.companion.CompanionDirector;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Синхронизация Jarvis lock-on от сервера
 */
public class ClientPacketSyncJarvisLockOn {
    
    private final boolean hasTarget;
    /**
     * Null whenever hasTarget is false. In that case it is neither written nor read.
     */
    private final UUID targetUuid;
    
    public ClientPacketSyncJarvisLockOn(boolean hasTarget, UUID targetUuid) {
        this.hasTarget = hasTarget;
        this.targetUuid = targetUuid;
    }
    
    public ClientPacketSyncJarvisLockOn(FriendlyByteBuf buf) {
        this.hasTarget = buf.readBoolean();
        // The UUID is read only when the flag says one was written, which mirrors toBytes. Reading
        // it unconditionally would misalign the buffer.
        this.targetUuid = hasTarget ? buf.m_130259_() : null;
    }
    
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(hasTarget);
        if (hasTarget) {
            buf.m_130077_(targetUuid);
        }
    }
    
    public void handle(Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // DistExecutor runs handleClient only when on the client dist, so the client-only
        // Minecraft and director classes are not reached elsewhere.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::handleClient));
        ctx.setPacketHandled(true);
    }
    
    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        // If the packet arrives before a local player exists, the update is dropped and not
        // retried.
        if (player == null) return;
        
        // If the player lacks the capability, nothing changes and the director is not notified
        // either.
        player.getCapability(JarvisData.CAPABILITY).ifPresent(capability -> {
            IJarvisData cap = capability;
            if (!hasTarget) {
                cap.clearLockOn();
                CompanionDirector.getInstance().onTargetLockCleared();
            } else {
                // The target is stored with the dimension key of the player's current level and 0L
                // as the last argument.
                cap.setLockOnTarget(targetUuid, player.m_9236_().m_46472_(), 0L);
                CompanionDirector.getInstance().onTargetLocked(targetUuid);
            }
        });
    }
}
