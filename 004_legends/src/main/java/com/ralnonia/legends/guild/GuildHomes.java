/*
 * Places guild holograms, saves a guild home, and runs the warm-up teleport to that home. execute
 * checks each request through GuildService.require. HOLOGRAM spawns a text display and stores its
 * UUID, dimension and position in the guild settings. SET_HOME saves the player's position and
 * facing. Any other action queues a Travel in the static pending map. GuildEvents calls tick every
 * server tick to validate each pending travel and teleport once its time is up. cancel drops a
 * travel on damage, death or logout, and clear empties the in-memory map when the server stops.
 */
package com.ralnonia.legends.guild;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class GuildHomes {
    /**
     * guild, source and origin are captured at request time so tick can detect a guild change, a
     * world change or movement; ends is the epoch-millisecond time of departure.
     */
    private record Travel(UUID guild, ResourceKey<Level> source, Vec3 origin, long ends) {}
    /**
     * Keyed by player UUID, so each player has at most one pending travel and a new request
     * replaces the old one.
     */
    private static final Map<UUID, Travel> pending = new HashMap<>();

    private GuildHomes() {}

    public static String execute(ServerPlayer player, Guild guild, GuildAction action) {
        GuildLevelStorage data = GuildLevelStorage.get(player.f_8924_);
        if (action == GuildAction.HOLOGRAM) {
            GuildService.require(GuildConfig.HOLOGRAMS.get() && guild.getLevel() >= GuildConfig.HOLOGRAM_LEVEL.get(),
                    "Guild holograms unlock at level " + GuildConfig.HOLOGRAM_LEVEL.get() + ".");
            GuildService.require(GuildIntegration.canPlace(player, guild, GuildIntegration.Placement.HOLOGRAM),
                    "You cannot place a guild hologram here.");
            // The previous hologram is removed first, so each guild keeps a single display.
            removeHologram(player.f_8924_, guild);
            Display.TextDisplay display = EntityType.f_268607_.m_20615_(player.m_284548_());
            GuildService.require(display != null, "Could not create hologram.");
            // The display is placed 2.5 blocks above the player's feet.
            display.m_6034_(player.m_20185_(), player.m_20186_() + 2.5D, player.m_20189_());
            // The display is configured by saving it to a tag, editing the text and style keys,
            // and loading the tag back.
            CompoundTag tag = display.m_20240_(new CompoundTag());
            tag.m_128359_("text", Component.Serializer.m_130703_(hologramText(guild)));
            tag.m_128359_("billboard", "center");
            tag.m_128379_("see_through", false);
            tag.m_128379_("shadow", true);
            tag.m_128405_("background", 0x66000000);
            tag.m_128350_("view_range", 0.3F);
            display.m_20258_(tag);
            // This tag lets hologramLoad find and discard copies that no longer match the guild's
            // current Hologram UUID.
            display.getPersistentData().m_128362_("LegendsGuildHologram", guild.getId());
            guild.settings().m_128362_("Hologram", display.m_20148_());
            guild.settings().m_128359_("HologramDimension", player.m_9236_().m_46472_().m_135782_().toString());
            guild.settings().m_128356_("HologramPosition", player.m_20183_().m_121878_());
            // If spawning fails, only the Hologram key is removed, so the guild counts as having
            // no hologram even though the dimension and position keys remain.
            if (!player.m_284548_().m_7967_(display)) {
                guild.settings().m_128473_("Hologram");
                data.m_77762_();
                throw new IllegalArgumentException("Could not place hologram.");
            }
            data.m_77762_();
            return "Guild hologram placed. Placing another moves it.";
        }

        // The unlock and combat checks below apply both to SET_HOME and to starting a teleport.
        GuildService.require(GuildConfig.HOMES.get() && guild.getLevel() >= GuildConfig.HOME_LEVEL.get(),
                "Guild homes unlock at level " + GuildConfig.HOME_LEVEL.get() + ".");
        GuildService.require(!GuildRules.inCombat(player), "Guild home is unavailable during combat.");
        if (action == GuildAction.SET_HOME) {
            GuildService.require(GuildIntegration.canPlace(player, guild, GuildIntegration.Placement.HOME),
                    "You cannot set a guild home here.");
            CompoundTag home = new CompoundTag();
            home.m_128359_("Dimension", player.m_9236_().m_46472_().m_135782_().toString());
            home.m_128347_("X", player.m_20185_());
            home.m_128347_("Y", player.m_20186_());
            home.m_128347_("Z", player.m_20189_());
            home.m_128350_("Yaw", player.m_146908_());
            home.m_128350_("Pitch", player.m_146909_());
            guild.settings().m_128365_("Home", home);
            data.m_77762_();
            return "Guild home saved.";
        }
        // 10 is the compound tag type
        GuildService.require(guild.settings().m_128425_("Home", 10),
                "Your leader has not set a guild home.");
        // HomeAfter is written only after a successful teleport, so failed or cancelled attempts
        // do not start the cooldown.
        GuildService.require(data.player(player.m_20148_()).m_128454_("HomeAfter") <= GuildRules.now(),
                "Guild home is on cooldown.");
        // With HOME_WARMUP at 5 the travel becomes due at now + 5,000 ms; tick performs the actual
        // move.
        pending.put(player.m_20148_(), new Travel(guild.getId(), player.m_9236_().m_46472_(), player.m_20182_(),
                GuildRules.now() + GuildConfig.HOME_WARMUP.get() * 1000L));
        return "Teleporting in " + GuildConfig.HOME_WARMUP.get() + " seconds. Stay still and out of combat.";
    }

    public static void tick(MinecraftServer server) {
        // The keys are copied because the loop removes entries, both directly and through cancel.
        for (UUID uuid : List.copyOf(pending.keySet())) {
            ServerPlayer player = server.m_6846_().m_11259_(uuid);
            Travel travel = pending.get(uuid);
            // Players who are no longer online are dropped silently.
            if (player == null) {
                pending.remove(uuid);
                continue;
            }
            Guild guild = GuildLevelStorage.get(server).forMember(uuid);
            // Any change since the request cancels the travel with a message. This covers the
            // guild, its level, the world or combat status, or movement beyond 0.04 of the origin
            // measure.
            if (!GuildConfig.ENABLED.get() || !GuildConfig.HOMES.get() || !player.m_6084_() || player.m_5833_()
                    || guild == null || !guild.getId().equals(travel.guild())
                    || guild.getLevel() < GuildConfig.HOME_LEVEL.get()
                    || !player.m_9236_().m_46472_().equals(travel.source())
                    || player.m_20182_().m_82557_(travel.origin()) > 0.04D
                    || GuildRules.inCombat(player)) {
                cancel(player, "Guild home cancelled.");
                continue;
            }
            // Not yet due; the same checks run again next tick.
            if (travel.ends() > GuildRules.now()) continue;
            // The entry is removed before the destination is checked, so a bad or blocked home
            // ends this attempt rather than being retried every tick.
            pending.remove(uuid);
            CompoundTag home = guild.settings().m_128469_("Home");
            ResourceLocation dimension = ResourceLocation.m_135820_(home.m_128461_("Dimension"));
            // The null check covers a stored dimension string that does not parse.
            ServerLevel level = dimension == null ? null
                    : server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, dimension));
            Vec3 destination = new Vec3(home.m_128459_("X"), home.m_128459_("Y"), home.m_128459_("Z"));
            BlockPos pos = BlockPos.m_274446_(destination);
            // The home must lie inside the world border and strictly between the level's minimum
            // height and its upper limit minus one.
            if (level == null || !level.m_6857_().m_61937_(pos)
                    || pos.m_123342_() <= level.m_141937_() || pos.m_123342_() >= level.m_151558_() - 1) {
                player.m_213846_(Component.m_237113_("The guild home is unavailable."));
                continue;
            }
            // The destination chunk is loaded first so the collision, fluid and block checks below
            // see real data.
            level.m_46865_(pos);
            // The player's bounding box is moved to the destination for the collision test. Both
            // the feet and head blocks must be free of fluid, the block below must have a
            // collision shape, and protection must allow the spot.
            if (!level.m_45756_(player, player.m_20191_()
                    .m_82383_(destination.m_82546_(player.m_20182_())))
                    || !level.m_6425_(pos).m_76178_()
                    || !level.m_6425_(pos.m_7494_()).m_76178_()
                    || level.m_8055_(pos.m_7495_()).m_60812_(level, pos.m_7495_()).m_83281_()
                    || !GuildIntegration.canPlace(player, guild, level, pos, GuildIntegration.Placement.HOME)) {
                player.m_213846_(Component.m_237113_(
                        "The guild home is obstructed or protected."));
                continue;
            }
            player.m_8999_(level, destination.f_82479_, destination.f_82480_, destination.f_82481_,
                    home.m_128457_("Yaw"), home.m_128457_("Pitch"));
            // Motion is zeroed and f_19789_ is set to 0 so momentum from before the teleport does
            // not carry over.
            player.m_20256_(Vec3.f_82478_);
            player.f_19789_ = 0.0F;
            GuildLevelStorage data = GuildLevelStorage.get(server);
            data.player(uuid).m_128356_("HomeAfter",
                    GuildRules.now() + GuildConfig.HOME_COOLDOWN.get() * 1000L);
            data.m_77762_();
        }
    }

    public static void cancel(ServerPlayer player, String message) {
        // A blank message cancels silently, and nothing is sent when no travel was pending.
        if (pending.remove(player.m_20148_()) != null && !message.isBlank()) {
            player.m_213846_(Component.m_237113_(message));
        }
    }

    public static void removeHologram(MinecraftServer server, Guild guild) {
        if (!guild.settings().m_128403_("Hologram")) return;
        ResourceLocation id = ResourceLocation.m_135820_(guild.settings().m_128461_("HologramDimension"));
        ServerLevel level = id == null ? null : server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, id));
        if (level != null) {
            // load the chunk so the hologram entity can be found
            level.m_46865_(BlockPos.m_122022_(guild.settings().m_128454_("HologramPosition")));
            Entity entity = level.m_8791_(guild.settings().m_128342_("Hologram"));
            if (entity instanceof Display.TextDisplay) entity.m_146870_();
        }
        // The Hologram key is removed even when the level is missing or the entity was not found.
        guild.settings().m_128473_("Hologram");
    }

    public static Component hologramText(Guild guild) {
        // A blank custom text falls back to the default template. A literal backslash-n typed in
        // custom text becomes a line break, so "{guild}\n{points}" shows the name above the point
        // total.
        String custom = guild.settings().m_128461_("HologramText");
        if (custom.isBlank()) {
            custom = "{guild}\nLevel {level} | {members}/{capacity}\n{identity} | {points} points";
        }
        return Component.m_237113_(custom.replace("\\n", "\n").replace("{guild}", guild.getName())
                .replace("{level}", guild.getLevel() + "")
                .replace("{members}", guild.getMembers().size() + "")
                .replace("{capacity}", guild.getCapacity() + "")
                .replace("{identity}", guild.getIdentity().name())
                .replace("{points}", guild.getPoints() + ""));
    }

    public static void clear() { pending.clear(); }
}
