// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A player as the server sees it. */
public class ServerPlayer extends Player implements net.minecraft.commands.CommandSource {
    /** latency: the connection's round trip in milliseconds; packets are handed over in process here */
    public int f_8943_;

    /** The player's connection; null until the player has joined. */
    public net.minecraft.server.network.ServerGamePacketListenerImpl f_8906_;

    public ServerPlayer(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    public ServerPlayer(EntityType<? extends Player> type, Level level, String name) {
        super(type, level, name);
    }

    /** The player's operator level, 0 to 4; the server sets it from its operator list. */
    private int permissionLevel;

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    /** hasPermissions */
    public boolean m_20310_(int level) {
        return this.permissionLevel >= level;
    }

    /** createCommandSourceStack: commands run as this player, heard by it, at its operator level */
    public net.minecraft.commands.CommandSourceStack m_20203_() {
        return new net.minecraft.commands.CommandSourceStack(this, this, this.permissionLevel);
    }

    /** server: the server of the level the player was made in */
    public final net.minecraft.server.MinecraftServer f_8924_ = m_20194_();
    private final net.minecraft.stats.ServerStatsCounter stats = new net.minecraft.stats.ServerStatsCounter();
    /** Where the messages this player is sent end up; the client shows them in chat. */
    private java.util.function.Consumer<net.minecraft.network.chat.Component> chat = message -> System.out.println(message.getString());

    public void setChatOutput(java.util.function.Consumer<net.minecraft.network.chat.Component> chat) {
        this.chat = chat;
    }

    /** sendSystemMessage: shown in the player's chat */
    @Override
    public void m_213846_(net.minecraft.network.chat.Component message) {
        this.chat.accept(message);
    }

    /** sendSystemMessage: above the hotbar, or in chat */
    public void m_240418_(net.minecraft.network.chat.Component message, boolean overlay) {
        if (overlay) {
            m_5661_(message, true);
        } else {
            m_213846_(message);
        }
    }

    /** setGameMode: the creative flag follows the mode */
    public boolean m_143403_(net.minecraft.world.level.GameType type) {
        if (!this.f_8941_.m_143473_(type)) {
            return false;
        }
        this.creative = type == net.minecraft.world.level.GameType.CREATIVE;
        return true;
    }

    private net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> respawnDimension = net.minecraft.world.level.Level.f_46428_;
    private net.minecraft.core.BlockPos respawnPosition;
    private float respawnAngle;
    private boolean respawnForced;

    /** getRespawnDimension */
    public net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> m_8963_() {
        return this.respawnDimension;
    }

    /** getRespawnPosition: none until the player sets one */
    public net.minecraft.core.BlockPos m_8961_() {
        return this.respawnPosition;
    }

    /** getRespawnAngle */
    public float m_8962_() {
        return this.respawnAngle;
    }

    /** isRespawnForced */
    public boolean m_8964_() {
        return this.respawnForced;
    }

    /** displayClientMessage: in chat, or above the hotbar; both reach the same output here */
    @Override
    public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) {
        this.chat.accept(message);
    }

    /** getStats */
    public net.minecraft.stats.ServerStatsCounter m_8951_() {
        return this.stats;
    }

    /** serverLevel (the name some callers use) */
    public ServerLevel serverLevel() { return m_284548_(); }

    /** serverLevel */
    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    private int containerCounter;

    /** openMenu: closes the open menu and opens the provider's, with the next container id */
    public void openMenu(net.minecraft.world.MenuProvider provider) {
        m_6915_();
        this.containerCounter = this.containerCounter % 100 + 1;
        this.f_36096_ = provider.m_7208_(this.containerCounter, m_150109_(), this);
    }

    /** closeContainer */
    public void m_6915_() {
        if (this.f_36096_ != null && this.f_36096_ != this.f_36095_) {
            this.f_36096_.m_6877_(this);
            this.f_36096_ = this.f_36095_;
        }
    }

    /** teleportTo another level (or a place in this one); moving to another level posts PlayerChangedDimensionEvent */
    public void m_8999_(ServerLevel destination, double x, double y, double z, float yRot, float xRot) {
        net.minecraft.world.level.Level from = m_9236_();
        m_8127_();
        if (from != destination) {
            if (from instanceof ServerLevel old) {
                old.m_143261_(this, net.minecraft.world.entity.Entity.RemovalReason.CHANGED_DIMENSION);
            }
            this.f_19853_ = destination;
            destination.m_7967_(this);
        }
        m_7678_(x, y, z, yRot, xRot);
        if (from != destination) {
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(
                    this, from == null ? null : from.m_46472_(), destination.m_46472_()));
        }
    }

    /**
     * tick: after the player's tick, its client's player gets a copy of each inventory slot that changed (held,
     * worn and carried), as the game's slot packets bring them
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
        if (this.f_8906_ == null || client == null || client.f_91074_ == null || client.f_91074_.m_19879_() != m_19879_()) {
            return;
        }
        net.minecraft.world.entity.player.Inventory mine = m_150109_();
        net.minecraft.world.entity.player.Inventory theirs = client.f_91074_.m_150109_();
        theirs.f_35977_ = mine.f_35977_;
        for (int slot = 0; slot < mine.m_6643_(); slot++) {
            if (!net.minecraft.world.item.ItemStack.m_41728_(mine.m_8020_(slot), theirs.m_8020_(slot))) {
                theirs.m_6836_(slot, mine.m_8020_(slot).m_41777_());
            }
        }
    }

    /** onEffectAdded, onEffectUpdated, onEffectRemoved: the player's client is told, as the game's effect packets do */
    @Override
    protected void m_142540_(net.minecraft.world.effect.MobEffectInstance instance, net.minecraft.world.entity.Entity source) {
        if (this.f_8906_ != null) {
            this.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket(m_19879_(), instance));
        }
    }

    @Override
    protected void m_141973_(net.minecraft.world.effect.MobEffectInstance instance, boolean reapply, net.minecraft.world.entity.Entity source) {
        m_142540_(instance, source);
    }

    @Override
    protected void m_7285_(net.minecraft.world.effect.MobEffectInstance instance) {
        if (this.f_8906_ != null) {
            this.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket(m_19879_(), instance.m_19544_()));
        }
    }

    /** gameMode */
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private boolean disconnected;

    /** hasDisconnected */
    public boolean m_9232_() {
        return this.disconnected;
    }
}
