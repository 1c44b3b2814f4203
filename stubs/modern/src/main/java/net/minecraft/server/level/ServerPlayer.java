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

    /** A new player stands at the level's spawn, as the game places one (a saved player's data then moves it). */
    public ServerPlayer(EntityType<? extends Player> type, Level level, String name) {
        super(type, level, name);
        if (level instanceof ServerLevel serverLevel) {
            net.minecraft.core.BlockPos spawn = serverLevel.m_220360_();
            m_7678_(spawn.m_123341_() + 0.5D, spawn.m_123342_(), spawn.m_123343_() + 0.5D, 0.0F, 0.0F);
        }
    }

    /** The player's operator level, 0 to 4; the server sets it from its operator list. */
    private int permissionLevel;

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    /**
     * travel: as the game's server ticks its player, the player's own movement runs here too, so gravity, drag and landing
     * act on its motion; the connection then puts it back where its client last put it (LocalPlayer's tick)
     */
    @Override
    public void m_7023_(net.minecraft.world.phys.Vec3 input) {
        net.minecraft.world.phys.Vec3 at = m_20182_();
        boolean onGround = m_20096_();
        super.m_7023_(input);
        m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        m_6853_(onGround);
    }

    /** checkFallDamage: only the client's movement counts toward this player's fall (doCheckFallDamage) */
    @Override
    protected void m_7840_(double y, boolean onGround, net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.BlockPos pos) {
    }

    /** hasPermissions */
    public boolean m_20310_(int level) {
        return this.permissionLevel >= level;
    }

    /** doCheckFallDamage: the client's movement (how far it went, whether it landed) counts toward this player's fall */
    public void doCheckFallDamage(double dx, double dy, double dz, boolean onGround) {
        super.m_7840_(dy, onGround, m_9236_().m_8055_(m_20183_().m_7495_()), m_20183_().m_7495_());
    }

    /** spawnInvulnerableTime: the ticks left in which a player who has just joined or respawned takes no harm */
    private int spawnInvulnerableTime = 60;

    /**
     * drop, as the game's player action packet asks it: unless the held item keeps itself (onDroppedByPlayer), one item of
     * the held stack (all of it for fullStack) is thrown before the player; the loader's ItemTossEvent is posted for its
     * item entity first, and one a listener cancels, or removes, stays out of the level; true when it went in
     */
    public boolean drop(boolean fullStack) {
        net.minecraft.world.item.ItemStack selected = m_150109_().getSelected();
        if (selected.m_41619_() || !selected.m_41720_().onDroppedByPlayer(selected, this)) {
            return false;
        }
        net.minecraft.world.entity.item.ItemEntity item = thrown(m_150109_().m_7407_(m_150109_().f_35977_, fullStack ? selected.m_41613_() : 1));
        if (item == null || net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.item.ItemTossEvent(item, this))
                || item.m_213877_()) {
            return false;
        }
        return m_9236_().m_7967_(item);
    }

    /**
     * hurt: in the first 60 ticks only the out-of-world damage and a kill harm the player; a blow from a player, or from a
     * player's arrow, that may not harm this player (canHarmPlayer) does nothing
     */
    @Override
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (this.spawnInvulnerableTime > 0 && source != m_269291_().fellOutOfWorld()
                && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_286979_)) {
            return false;
        }
        net.minecraft.world.entity.Entity attacker = source.m_7639_();
        if (attacker instanceof net.minecraft.world.entity.projectile.AbstractArrow arrow) {
            attacker = arrow.m_19749_();
        }
        if (attacker instanceof Player other && !m_7099_(other)) {
            return false;
        }
        return super.m_6469_(source, amount);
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
        if (!this.f_8941_.changeGameModeForPlayer(type)) {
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

    /**
     * openMenu: opens the provider's menu here and, as the game's open-screen packet does, the client's own menu of
     * the type and the screen registered for it (the loader's NetworkHooks.openScreen with no extra data)
     */
    public void openMenu(net.minecraft.world.MenuProvider provider) {
        net.minecraftforge.network.NetworkHooks.openScreen(this, provider);
    }

    /** The server's part of openMenu: closes the open menu and opens the provider's, with the next container id */
    public void openServerMenu(net.minecraft.world.MenuProvider provider) {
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

    /**
     * teleportTo another level (or a place in this one); moving to another level, unless the loader's
     * EntityTravelToDimensionEvent is canceled, takes the player's client there too (sendLevelToClient) and posts
     * PlayerChangedDimensionEvent; in the same level, as the game's position packet does, the client's player stands where
     * this one was put, at rest
     */
    public void m_8999_(ServerLevel destination, double x, double y, double z, float yRot, float xRot) {
        net.minecraft.world.level.Level from = m_9236_();
        m_8127_();
        if (from != destination && net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.EntityTravelToDimensionEvent(this, destination.m_46472_()))) {
            return;
        }
        if (from != destination) {
            if (from instanceof ServerLevel old) {
                old.removePlayerImmediately(this, net.minecraft.world.entity.Entity.RemovalReason.CHANGED_DIMENSION);
            }
            this.f_19853_ = destination;
            destination.m_7967_(this);
        }
        m_7678_(x, y, z, yRot, xRot);
        if (from != destination) {
            destination.sendLevelToClient(this);
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(
                    this, from == null ? null : from.m_46472_(), destination.m_46472_()));
        } else {
            net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
            if (client != null && client.f_91074_ != null && client.f_91074_.m_19879_() == m_19879_()) {
                client.f_91074_.m_7678_(x, y, z, yRot, xRot);
                client.f_91074_.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
            }
        }
    }

    /** changeDimension: a player that came to another level takes its client there too */
    @Override
    public net.minecraft.world.entity.Entity changeDimension(ServerLevel destination, net.minecraftforge.common.util.ITeleporter teleporter) {
        net.minecraft.world.level.Level from = m_9236_();
        net.minecraft.world.entity.Entity moved = super.changeDimension(destination, teleporter);
        if (m_9236_() != from) {
            destination.sendLevelToClient(this);
        }
        return moved;
    }

    /** containerSynchronizer: hands what this player's menu changed to the menu of the same id on its client, as the game's container packets do */
    private final net.minecraft.world.inventory.ContainerSynchronizer containerSynchronizer = new net.minecraft.world.inventory.ContainerSynchronizer() {
        @Override
        public void sendSlotChange(net.minecraft.world.inventory.AbstractContainerMenu menu, int slot, net.minecraft.world.item.ItemStack stack) {
            net.minecraft.world.inventory.AbstractContainerMenu theirs = clientMenu(menu);
            if (theirs != null) {
                theirs.setItem(slot, stack);
            }
        }

        @Override
        public void sendDataChange(net.minecraft.world.inventory.AbstractContainerMenu menu, int id, int value) {
            net.minecraft.world.inventory.AbstractContainerMenu theirs = clientMenu(menu);
            if (theirs != null) {
                theirs.setData(id, value);
            }
        }
    };

    /** The open menu of this player's client, if it has the id of the menu given. */
    private net.minecraft.world.inventory.AbstractContainerMenu clientMenu(net.minecraft.world.inventory.AbstractContainerMenu menu) {
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
        if (this.f_8906_ == null || client == null || client.f_91074_ == null || client.f_91074_.m_19879_() != m_19879_()) {
            return null;
        }
        net.minecraft.world.inventory.AbstractContainerMenu theirs = client.f_91074_.f_36096_;
        return theirs != null && theirs.f_38840_ == menu.f_38840_ ? theirs : null;
    }

    /** initMenu: the menu opened sends its changes to this player's client */
    public void initMenu(net.minecraft.world.inventory.AbstractContainerMenu menu) {
        menu.setSynchronizer(this.containerSynchronizer);
    }

    /**
     * tick: the game mode's clock ticks and the spawn protection counts down; after the player's tick, the open menu sends what changed in it to the
     * client's; the client's player gets a copy of each inventory slot that changed (held, worn and carried), as the game's
     * slot packets bring them, and its experience level, as the experience packet does
     */
    @Override
    public void m_8119_() {
        this.f_8941_.tick();
        this.spawnInvulnerableTime--;
        super.m_8119_();
        if (this.f_36096_ != null) {
            this.f_36096_.m_38946_();
        }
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
        client.f_91074_.f_36078_ = this.f_36078_;
        // as the game's combat kill packet, a dead player's client shows the death screen
        if (m_21224_() && !(client.f_91080_ instanceof net.minecraft.client.gui.screens.DeathScreen)) {
            client.m_91152_(new net.minecraft.client.gui.screens.DeathScreen());
        }
    }

    /**
     * restoreFrom: a player respawned after its death takes over the dead one's chat, operator level, game mode and the
     * loader's persisted data (PlayerPersisted); its inventory and experience level only while the new player's level
     * keeps the inventory (the keepInventory rule)
     */
    public void restoreFrom(ServerPlayer old) {
        this.chat = old.chat;
        this.permissionLevel = old.permissionLevel;
        m_143403_(old.f_8941_.m_9290_());
        if (m_9236_().m_46469_().m_46207_(net.minecraft.world.level.GameRules.f_46133_)) {
            m_150109_().m_36035_(old.m_150109_().m_36026_(new net.minecraft.nbt.ListTag()));
            m_150109_().f_35977_ = old.m_150109_().f_35977_;
            this.f_36078_ = old.f_36078_;
        }
        if (old.getPersistentData().m_128441_(PERSISTED_NBT_TAG)) {
            getPersistentData().m_128365_(PERSISTED_NBT_TAG, old.getPersistentData().m_128423_(PERSISTED_NBT_TAG));
        }
    }

    /** createItemCooldowns: a cooldown this player's items start or end on the server is told to its client, as the game's cooldown packet does */
    @Override
    protected net.minecraft.world.item.ItemCooldowns createItemCooldowns() {
        return new net.minecraft.world.item.ItemCooldowns() {
            @Override
            protected void onCooldownStarted(net.minecraft.world.item.Item item, int ticks) {
                if (f_8906_ != null) {
                    f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundCooldownPacket(item, ticks));
                }
            }

            @Override
            protected void onCooldownEnded(net.minecraft.world.item.Item item) {
                onCooldownStarted(item, 0);
            }
        };
    }

    /** onEffectAdded, onEffectUpdated, onEffectRemoved: the player's client is told, as the game's effect packets do */
    @Override
    protected void onEffectAdded(net.minecraft.world.effect.MobEffectInstance instance, net.minecraft.world.entity.Entity source) {
        if (this.f_8906_ != null) {
            this.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket(m_19879_(), instance));
        }
    }

    @Override
    protected void onEffectUpdated(net.minecraft.world.effect.MobEffectInstance instance, boolean reapply, net.minecraft.world.entity.Entity source) {
        onEffectAdded(instance, source);
    }

    @Override
    protected void onEffectRemoved(net.minecraft.world.effect.MobEffectInstance instance) {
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
