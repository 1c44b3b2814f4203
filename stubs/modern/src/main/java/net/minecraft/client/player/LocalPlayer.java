// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/** The player this client controls: the signed-in account's. */
public class LocalPlayer extends AbstractClientPlayer implements dev.kosmx.playerAnim.impl.IAnimatedPlayer {
    public LocalPlayer(EntityType<? extends Player> type, ClientLevel level, com.mojang.authlib.GameProfile profile) {
        super(type, level, profile);
    }

    /** isLocalPlayer */
    @Override
    public boolean m_7578_() {
        return true;
    }

    /** isControlledByLocalInstance: this client moves its own player */
    @Override
    public boolean m_6109_() {
        return true;
    }

    /** displayClientMessage: in the chat box, or above the hotbar; both reach the same output here */
    @Override
    public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) {
        net.minecraft.client.Minecraft.m_91087_().f_91065_.m_93076_().m_93785_(message);
    }

    /** sendSystemMessage: shown in the chat box */
    @Override
    public void m_213846_(net.minecraft.network.chat.Component message) {
        m_5661_(message, false);
    }

    /** positionReminder: the ticks since this player's position was last sent */
    private int positionReminder;

    /** input: the movement keys held this tick */
    public Input f_108618_ = new Input();

    /**
     * aiStep: the movement keys held are read into the input, as the game's keyboard input does (the loader's event lets
     * listeners change it); the player takes its impulses, its jumping and its crouching from the input, then moves
     */
    @Override
    public void m_8107_() {
        net.minecraft.client.Options options = net.minecraft.client.Minecraft.m_91087_().f_91066_;
        this.f_108618_.f_108568_ = options.f_92085_.m_90857_();
        this.f_108618_.f_108569_ = options.f_92087_.m_90857_();
        this.f_108618_.f_108570_ = options.f_92086_.m_90857_();
        this.f_108618_.f_108571_ = options.f_92088_.m_90857_();
        this.f_108618_.f_108567_ = (this.f_108618_.f_108568_ ? 1.0F : 0.0F) - (this.f_108618_.f_108569_ ? 1.0F : 0.0F);
        this.f_108618_.f_108566_ = (this.f_108618_.f_108570_ ? 1.0F : 0.0F) - (this.f_108618_.f_108571_ ? 1.0F : 0.0F);
        this.f_108618_.f_108572_ = options.f_92089_.m_90857_();
        this.f_108618_.f_108573_ = options.f_92090_.m_90857_();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.MovementInputUpdateEvent(this, this.f_108618_));
        this.f_20900_ = this.f_108618_.f_108566_;
        this.f_20902_ = this.f_108618_.f_108567_;
        this.jumping = this.f_108618_.f_108572_;
        m_20260_(this.f_108618_.f_108573_);
        super.m_8107_();
    }

    /**
     * tick: then, as the game's movement packet, the server's player takes the position this client moved its player to,
     * and whether it is on the ground, when either changed and at least every 20 ticks (the game's position reminder: a
     * launch the server set can leave its player off the ground while this one stands still), and checks the fall the
     * move makes (doCheckFallDamage), jumping first (jumpFromGround) where the move leaves the ground upward; as the
     * game's player command packet, it crouches or stands up when this player did
     */
    @Override
    public void m_8119_() {
        net.minecraft.world.phys.Vec3 from = m_20182_();
        boolean wasOnGround = m_20096_();
        boolean wasShiftKeyDown = m_6144_();
        super.m_8119_();
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        if (server != null && m_6144_() != wasShiftKeyDown) {
            for (net.minecraft.server.level.ServerPlayer player : server.m_6846_().m_11314_()) {
                if (player.m_19879_() == m_19879_()) {
                    player.m_20260_(m_6144_());
                }
            }
        }
        if (server != null && (!m_20182_().equals(from) || m_20096_() != wasOnGround || ++this.positionReminder >= 20)) {
            this.positionReminder = 0;
            for (net.minecraft.server.level.ServerPlayer player : server.m_6846_().m_11314_()) {
                if (player.m_19879_() == m_19879_()) {
                    if (player.m_20096_() && !m_20096_() && m_20186_() > player.m_20186_()) {
                        player.m_6135_();
                    }
                    player.m_6034_(m_20185_(), m_20186_(), m_20189_());
                    player.m_6853_(m_20096_());
                    player.doCheckFallDamage(m_20185_() - from.f_82479_, m_20186_() - from.f_82480_, m_20189_() - from.f_82481_, m_20096_());
                }
            }
        }
    }

    /**
     * closeContainer: as the game's close packet does, the server's player closes its menu of the same id; then this
     * player goes back to its inventory menu and the screen closes
     */
    @Override
    public void m_6915_() {
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            for (net.minecraft.server.level.ServerPlayer player : server.m_6846_().m_11314_()) {
                if (player.m_19879_() == m_19879_() && player.f_36096_.f_38840_ == this.f_36096_.f_38840_) {
                    player.m_6915_();
                }
            }
        }
        super.m_6915_();
        net.minecraft.client.Minecraft.m_91087_().m_91152_(null);
    }

    /**
     * respawn: as the game's client command packet asks, the server respawns this client's dead player; as its respawn
     * packet then does, a new client player of the same account and the new player's id takes this one's place in the
     * level, where the new player stands (in a new level of the client when the new player is in another dimension), and
     * the death screen closes
     */
    @SuppressWarnings("unchecked")
    public void respawn() {
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        for (net.minecraft.server.level.ServerPlayer player : java.util.List.copyOf(server.m_6846_().m_11314_())) {
            if (player.m_19879_() == m_19879_() && player.m_21224_()) {
                net.minecraft.server.level.ServerPlayer respawned = server.m_6846_().respawn(player);
                LocalPlayer local = new LocalPlayer((EntityType<? extends Player>) getType(), (ClientLevel) m_9236_(), m_36316_());
                local.setId(respawned.m_19879_());
                local.setUUID(respawned.m_20148_());
                local.m_6034_(respawned.m_20185_(), respawned.m_20186_(), respawned.m_20189_());
                m_146870_();
                net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
                client.f_91074_ = local;
                client.cameraEntity = local;
                if (respawned.m_9236_().m_46472_() == m_9236_().m_46472_()) {
                    m_9236_().m_7967_(local);
                } else {
                    respawned.m_284548_().sendLevelToClient(respawned);
                }
                client.m_91152_(null);
            }
        }
    }

    /**
     * drop: this player's held stack loses one item (all for fullStack) and, as the game's player action packet tells
     * it, the server's player drops its own (the server's next slot copies put back what it kept); true when the stack
     * held anything
     */
    public boolean drop(boolean fullStack) {
        net.minecraft.world.item.ItemStack selected = m_150109_().getSelected();
        net.minecraft.world.item.ItemStack removed = m_150109_().m_7407_(m_150109_().f_35977_, fullStack ? selected.m_41613_() : 1);
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            for (net.minecraft.server.level.ServerPlayer player : server.m_6846_().m_11314_()) {
                if (player.m_19879_() == m_19879_()) {
                    player.drop(fullStack);
                }
            }
        }
        return !removed.m_41619_();
    }

    /** swing: as the game's swing packet tells it, the server's player swings the same hand */
    @Override
    public void m_6674_(net.minecraft.world.InteractionHand hand) {
        super.m_6674_(hand);
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            for (net.minecraft.server.level.ServerPlayer player : server.m_6846_().m_11314_()) {
                if (player.m_19879_() == m_19879_()) {
                    player.m_6674_(hand);
                }
            }
        }
    }

    /** connection: the client's end of the connection */
    public net.minecraft.client.multiplayer.ClientPacketListener f_108617_ =
            net.minecraft.client.Minecraft.m_91087_() == null ? null : net.minecraft.client.Minecraft.m_91087_().m_91403_();
}
