/*
 * Handles the server side of gun firing and reloading, and sends the results back to clients. A
 * client sends a Request or a Reload packet, and that packet's handle queues work that calls fire
 * or the gun's reload. fire replies with a Result, which ClientGunHandling.confirm consumes on the
 * client. A Stream packet carries three sound ids that GunLoopSounds.sustain plays for the shooter
 * on tracking clients. fire keeps a per-stack SHOT_SEQUENCE counter, so a stale or repeated
 * request is refused but still answered. In each packet record, the buffer constructor must read
 * fields in exactly the order toBytes writes them.
 */
package com.ralnonia.legends.guns;

import com.ralnonia.legends.client.guns.ClientGunHandling;
import com.ralnonia.legends.client.guns.GunLoopSounds;
import com.ralnonia.legends.network.LegendsNetworkManager;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public final class GunFeedback {

    private GunFeedback() {
    }

    /**
     * Acts only for a server player and a hotbar index from 0 to 8; any other call returns without
     * sending a reply.
     */
    public static void fire(Player player, int slot, int sequence) {
        if (!(player instanceof ServerPlayer serverPlayer)) return;
        if (slot < 0 || slot >= 9) return;

        final ItemStack stack = player.m_150109_().m_8020_(slot);
        if (!(stack.m_41720_() instanceof IGunItem gunItem)) return;

        // The side is read before tryFire runs, so it reflects the stack as it was when the shot
        // was requested.
        final boolean right = gunItem.nextShotRight(player, stack);
        final int previousSequence = stack.m_41784_().m_128451_(GunMagazine.SHOT_SEQUENCE);
        // A sequence of 0 skips the ordering check and is judged only by the other conditions. A
        // positive sequence must exceed the stored one: with 7 stored, 8 passes and a second 7
        // fails. The conditions short-circuit, so tryFire runs last and only after every earlier
        // check passed.
        final boolean accepted = (sequence == 0 || sequence > previousSequence)
                && player.m_6084_()
                && !player.m_5833_()
                && slot == player.m_150109_().f_35977_
                && GunActions.ready(player)
                && gunItem.tryFire(player, stack);

        // The stored value advances even when the shot is refused, so a refused 9 still makes any
        // later 9 stale; a sequence of 0 never changes it.
        if (sequence > previousSequence) stack.m_41784_().m_128405_(GunMagazine.SHOT_SEQUENCE, sequence);
        // The Result holds a copy of the stack taken after tryFire ran, and its paired flag is
        // always false on this path.
        final Result result = new Result(
                player.m_19879_(),
                slot,
                sequence,
                accepted,
                right,
                false,
                stack.m_41777_()
        );

        // Accepted shots are broadcast to the shooter and to every tracking player; a refusal is
        // sent back only to the requesting player.
        if (accepted) LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(result, player);
        else LegendsNetworkManager.sendToPlayer(result, serverPlayer);
    }

    /**
     * Broadcasts an accepted Result that does not come from a Request: the sequence is 0, right
     * and paired are forced true, and the slot is read from f_35977_ rather than checked against
     * the stack.
     */
    public static void pairedShot(Player player, ItemStack stack) {
        if (!(player instanceof ServerPlayer) || !(stack.m_41720_() instanceof IGunItem)) return;
        LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new Result(player.m_19879_(), player.m_150109_().f_35977_, 0, true, true, true, stack.m_41777_()),
                player);
    }

    /**
     * The sound events are sent as registry ids. This uses the tracking-only send method, not the
     * WithSelf variant that Result broadcasts use.
     */
    public static void stream(Player player, SoundEvent start, SoundEvent loop, SoundEvent tail) {
        if (!(player instanceof ServerPlayer)) return;
        LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(new Stream(player.m_19879_(),
                BuiltInRegistries.f_256894_.m_7981_(start),
                BuiltInRegistries.f_256894_.m_7981_(loop),
                BuiltInRegistries.f_256894_.m_7981_(tail)), player);
    }

    public record Request(int slot, int sequence) {

        public Request(FriendlyByteBuf buffer) {
            this(buffer.m_130242_(), buffer.m_130242_());
        }

        public void toBytes(FriendlyByteBuf buffer) {
            buffer.m_130130_(this.slot);
            buffer.m_130130_(this.sequence);
        }

        /**
         * enqueueWork runs the check and fire on the main thread. Negative sequences are dropped
         * here with no Result reply, whereas stale ones reaching fire still get a refusal.
         */
        public void handle(Supplier<NetworkEvent.Context> context) {
            context.get().enqueueWork(() -> {
                final ServerPlayer player = context.get().getSender();
                if (player == null || this.slot < 0 || this.slot >= 9 || this.sequence < 0) return;
                fire(player, this.slot, this.sequence);
            });
            context.get().setPacketHandled(true);
        }
    }

    public record Reload(int slot) {

        public Reload(FriendlyByteBuf buffer) {
            this(buffer.m_130242_());
        }

        public void toBytes(FriendlyByteBuf buffer) {
            buffer.m_130130_(this.slot);
        }

        /**
         * Reloads only when the requested slot equals f_35977_ and GunActions.ready passes. The
         * stack reloaded is the one from m_21205_, and no reply packet is sent from here.
         */
        public void handle(Supplier<NetworkEvent.Context> context) {
            context.get().enqueueWork(() -> {
                final ServerPlayer player = context.get().getSender();
                if (player == null || this.slot < 0 || this.slot > 8
                        || player.m_150109_().f_35977_ != this.slot
                        || !GunActions.ready(player)) return;
                final ItemStack stack = player.m_21205_();
                if (stack.m_41720_() instanceof IGunItem gunItem && gunItem.canOperateGun(player, stack)) {
                    gunItem.reloadGun(player, stack);
                }
            });
            context.get().setPacketHandled(true);
        }
    }

    public record Stream(
            int shooter,
            ResourceLocation start,
            ResourceLocation loop,
            ResourceLocation tail
    ) {

        public Stream(FriendlyByteBuf buffer) {
            this(buffer.m_130242_(),
                    buffer.m_130281_(),
                    buffer.m_130281_(),
                    buffer.m_130281_());
        }

        public void toBytes(FriendlyByteBuf buffer) {
            buffer.m_130130_(this.shooter);
            buffer.m_130085_(this.start);
            buffer.m_130085_(this.loop);
            buffer.m_130085_(this.tail);
        }

        /**
         * DistExecutor confines the level lookup to the client side. Ids that are not players, or
         * that are absent from the level, are ignored.
         */
        public void handle(Supplier<NetworkEvent.Context> context) {
            context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                final ClientLevel level = Minecraft.m_91087_().f_91073_;
                if (level == null) return;
                final Entity entity = level.m_6815_(this.shooter);
                if (entity instanceof Player player) {
                    GunLoopSounds.sustain(player,
                            BuiltInRegistries.f_256894_.m_7745_(this.start),
                            BuiltInRegistries.f_256894_.m_7745_(this.loop),
                            BuiltInRegistries.f_256894_.m_7745_(this.tail));
                }
            }));
            context.get().setPacketHandled(true);
        }
    }

    /**
     * Tells the client the server's verdict on one shot; paired marks broadcasts made by
     * pairedShot.
     */
    public record Result(
            int shooter,
            int slot,
            int sequence,
            boolean accepted,
            boolean right,
            boolean paired,
            ItemStack stack
    ) {

        public Result(FriendlyByteBuf buffer) {
            this(buffer.m_130242_(),
                    buffer.m_130242_(),
                    buffer.m_130242_(),
                    buffer.readBoolean(),
                    buffer.readBoolean(),
                    buffer.readBoolean(),
                    buffer.m_130267_());
        }

        public void toBytes(FriendlyByteBuf buffer) {
            buffer.m_130130_(this.shooter);
            buffer.m_130130_(this.slot);
            buffer.m_130130_(this.sequence);
            buffer.writeBoolean(this.accepted);
            buffer.writeBoolean(this.right);
            buffer.writeBoolean(this.paired);
            buffer.m_130055_(this.stack);
        }

        /**
         * On the client only, hands the Result to ClientGunHandling.confirm on the main thread.
         */
        public void handle(Supplier<NetworkEvent.Context> context) {
            context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                    () -> () -> ClientGunHandling.confirm(this)));
            context.get().setPacketHandled(true);
        }
    }
}
