/*
 * Sets the skin on a player-type display stand from a username typed by a client. The name is
 * trimmed and checked against a pattern. The stand must be within reach, of player type and
 * accessible to the sender. The profile is then resolved from online players first, then from the
 * server's profile cache, and textures are filled in when the cached profile lacks them. A bad or
 * unknown name gets a red italic translated message; the other rejections are silent.
 */
package com.ralnonia.legends.network.server;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;

import java.util.Optional;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.GameProfileCache;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketSetDisplayStandSkin {
    /**
     * Names of 3 to 16 letters, digits or underscores. The upper bound equals the 16-character cap
     * used on the wire.
     */
    private static final Pattern USERNAME_PATTERN = Pattern.compile("^[A-Za-z0-9_]{3,16}$");
    private final BlockPos pos;
    private final String username;

    public ServerPacketSetDisplayStandSkin(BlockPos pos, String username) {
        this.pos = pos;
        this.username = username;
    }

    /**
     * Position then name, in the order toBytes writes them, with the name capped at 16.
     */
    public ServerPacketSetDisplayStandSkin(FriendlyByteBuf buffer) {
        this.pos = buffer.m_130135_();
        this.username = buffer.m_130136_(16);
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130064_(pos);
        buffer.m_130072_(username, 16);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // A null name becomes empty, which fails the pattern. Trimming lets " Steve " pass as
            // "Steve".
            String cleanName = username == null ? "" : username.trim();
            // A null player also reaches sendInvalidName, which then does nothing.
            if (player == null || !USERNAME_PATTERN.matcher(cleanName).matches()) {
                sendInvalidName(player);
                return;
            }
            // Rejected without a message if m_20275_ to the block centre (+0.5 on each axis)
            // exceeds 64, checked before the block is looked up, if this is not a player stand,
            // or the player lacks access.
            if (player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) > 64D) {
                return;
            }
            // The block entity is read from the sender's own level, via m_9236_.
            BlockEntity blockEntity = player.m_9236_().m_7702_(pos);
            if (!(blockEntity instanceof DisplayStandBlockEntity stand)
                    || !stand.getStandType().isPlayerStand()
                    || !stand.canAccess(player)) {
                return;
            }
            // Name resolution happens only after every position and access check has passed.
            Optional<GameProfile> resolved = resolveProfile(player, cleanName);
            if (resolved.isEmpty()) {
                sendInvalidName(player);
                return;
            }
            stand.setSkinProfile(resolved.get());
        });
        context.setPacketHandled(true);
    }

    /**
     * Returns empty when the server or cache is null or the name is unknown. Otherwise it returns
     * the profile, even if filling its textures failed.
     */
    private static Optional<GameProfile> resolveProfile(ServerPlayer player, String username) {
        MinecraftServer server = player.m_20194_();
        if (server == null) return Optional.empty();
        ServerPlayer online = server.m_6846_().m_11314_().stream()
                .filter(candidate -> candidate.m_36316_().getName() != null)
                .filter(candidate -> candidate.m_36316_().getName().equalsIgnoreCase(username))
                .findFirst().orElse(null);
        if (online != null) return Optional.of(online.m_36316_());
        GameProfileCache cache = server.m_129927_();
        if (cache == null) return Optional.empty();
        Optional<GameProfile> cached = cache.m_10996_(username);
        if (cached.isEmpty()) return Optional.empty();
        GameProfile profile = cached.get();
        // Only a cached profile without a "textures" property is filled. On an exception the
        // warning is logged, and the unfilled profile is still used.
        if (!profile.getProperties().containsKey("textures")) {
            try {
                profile = server.m_129925_().fillProfileProperties(profile, true);
            } catch (Exception exception) {
                LegendsMod.LOGGER.warn("Failed to resolve display stand skin for {}", username, exception);
            }
        }
        return Optional.of(profile);
    }

    /**
     * Takes a nullable player because handle calls it before the null check.
     */
    private static void sendInvalidName(ServerPlayer player) {
        if (player != null) {
            player.m_213846_(Component.m_237115_("gui.legendsmod.display.skin_not_found")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }
}
