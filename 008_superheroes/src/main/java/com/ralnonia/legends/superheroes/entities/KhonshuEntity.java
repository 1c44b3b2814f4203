/*
 * Runs a scripted chat dialogue between this entity and its owner, ending in an offer the player
 * answers by typing yes or no in chat. The constructor that takes an owner registers chatListener
 * on the Forge event bus, and a matching reply moves dialogStage from QUESTION to ACCEPT, which
 * hands the sacred ankh to that player, or to DENY. Each tick advances interactTime, and the
 * current DialogStage's tick sends one translated line to the owner every delayTime ticks until
 * its last line sets stageComplete. The entity removes itself when the owner is missing, when it
 * has been attacked, when a closing stage has finished, or when its tick count passes its limits.
 */
package com.ralnonia.legends.superheroes.entities;

import com.ralnonia.legends.superheroes.client.animation.entities.KhonshuEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.List;
import java.util.function.Consumer;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class KhonshuEntity extends Entity implements IIndestructibleEntity {
    /**
     * Synced copy of the current DialogStage ordinal. setStage and loading keep it equal to
     * dialogStage, and it is defined with 0, which is NONE.
     */
    public final static EntityDataAccessor<Integer> DIALOG_DATA = SynchedEntityData.m_135353_(KhonshuEntity.class, EntityDataSerializers.f_135028_);
    private boolean hasInteracted = false;
    private DialogStage dialogStage = DialogStage.NONE;
    /**
     * Clock passed to DialogStage.tick. It only counts up once it is at least -10, so the starting
     * value of -11 stays put until the first tick sets it to -10. setStage also resets it to -10,
     * so every stage starts its timing from the same point.
     */
    private int interactTime = -11;
    private Entity owner;
    /**
     * Set by DialogStage.tick after a stage's last line and cleared by setStage. While it is true
     * no further lines are sent, and in ACCEPT or DENY it causes removal.
     */
    private boolean stageComplete;
    /**
     * Set when a player hits this entity and checked on the next tick to remove it.
     */
    private boolean attacked;
    public final KhonshuEntityDispatcher dispatcher;
    public final MoveAnalysis moveAnalysis;
    /**
     * Held in a field so the same Consumer instance is passed both when the listener is added and
     * when it is unregistered on removal.
     */
    private final Consumer<ServerChatEvent> chatHandler = this::chatListener;

    /**
     * Leaves owner null and adds no chat listener. Unless saved data or a spawn packet supplies an
     * owner, the first tick removes the entity.
     */
    public KhonshuEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
        this.dispatcher = new KhonshuEntityDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }

    public KhonshuEntity(Level level, Entity owner) {
        super(SuperHeroesEntities.KHONSHU.get(), level);
        // dialogStage is still NONE at this point, so this writes 0, the same value the data
        // definition starts with.
        this.f_19804_.m_135381_(DIALOG_DATA, dialogStage.ordinal());
        this.owner = owner;
        this.stageComplete = false;

        MinecraftForge.EVENT_BUS.addListener(this.chatHandler);
        this.dispatcher = new KhonshuEntityDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DIALOG_DATA, 0);
    }

    @Override
    public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) {
        return super.m_7111_(player, vec, hand);
    }

    /**
     * The owner is found by looking up the saved runtime id in the current level, so it can come
     * back null, and then the next tick removes this entity. The stage ordinal indexes
     * DialogStage.values() directly, so it must lie between 0 and 3. interactTime and
     * stageComplete are not saved, so after loading, the first tick restarts the saved stage's
     * lines from its first key.
     */
    @Override
    protected void m_7378_(CompoundTag compoundTag) {
        this.owner = (Entity) this.m_9236_().m_6815_(compoundTag.m_128451_("OwnerId"));
        this.f_19804_.m_135381_(DIALOG_DATA, compoundTag.m_128451_("DialogStage"));
        this.dialogStage = DialogStage.values()[compoundTag.m_128451_("DialogStage")];
    }

    @Override
    protected void m_7380_(CompoundTag compoundTag) {
        // The owner id is written only when an owner exists. The stage is stored as an ordinal,
        // matching what loading reads back.
        if (this.owner != null) {
            compoundTag.m_128405_("OwnerId", this.owner.m_19879_());
        }
        compoundTag.m_128405_("DialogStage", dialogStage.ordinal());
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        MinecraftForge.EVENT_BUS.unregister(this.chatHandler);
    }

    /**
     * Returns false for every source, so no damage is ever applied. A player source also gets a
     * chat line, plays the attack animation and takes 100 damage from a khonshu damage source. It
     * sets attacked, which removes this entity on the next tick.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // When a player attacks Khonshu, the attack is ignored and Khonshu retaliates against that player
        if (source.m_7639_() instanceof Player player) {
            player.m_213846_(Component.m_237115_("chat.legends_superheroes.khonshu.retaliate"));
            this.dispatcher.attack();
            player.m_6469_(SuperHeroesDamageSource.khonshu(this.m_9236_(), player, this, 40, false, true), 100.0F);
            this.attacked = true;
        }
        return false;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // The owner's id travels in the spawn packet's data field, so the client copy can look up
        // the same owner.
        if (owner != null) {
            return new ClientboundAddEntityPacket(this, this.owner.m_19879_());
        } else {
            return new ClientboundAddEntityPacket(this);
        }
    }

    @Override
    public void m_141965_(ClientboundAddEntityPacket packet) {
        // The owner is replaced only when the lookup finds an entity. Otherwise owner keeps its
        // current value, which is null after the two-argument constructor.
        super.m_141965_(packet);
        Entity entity = this.m_9236_().m_6815_(packet.m_131509_());
        if (entity != null) {
            this.owner = entity;
        }
    }

    /**
     * Every stage change goes through here. It updates both the field and the synced value and
     * clears stageComplete. It sets interactTime to -10, so the first line of the new stage goes
     * out ten ticks later, when the counter reaches 0.
     */
    private void setStage(KhonshuEntity.DialogStage newStage) {
        this.dialogStage = newStage;
        this.f_19804_.m_135381_(DIALOG_DATA, this.dialogStage.ordinal());
        this.stageComplete = false;
        this.interactTime = -10;
    }

    private void acceptOffer(Player player) {
        this.setStage(DialogStage.ACCEPT);
        // A free-slot index of -1 means the inventory is full. In that case the ankh is spawned as
        // an item at the player's position and a literal, untranslated message explains it.
        if (player.m_150109_().m_36062_() > -1) {
            player.m_36356_(SuperHeroesItems.SACRED_ANKH.get().m_7968_());
        } else {
            player.m_213846_(Component.m_237113_("Your inventory is full, the sacred ankh has been dropped on the floor."));
            player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), SuperHeroesItems.SACRED_ANKH.get().m_7968_()));
        }
    }

    private void denyOffer() {
        this.setStage(DialogStage.DENY);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.moveAnalysis.update();

        // Because of the >= -10 guard, the counter does not move on the very first tick, when it
        // is still -11.
        if (this.interactTime >= -10) {
            interactTime++;
        }

        // This runs once per instance, on its first tick. It starts the clock and moves a fresh
        // entity from NONE to QUESTION, while a loaded entity keeps its saved stage.
        if (!this.hasInteracted) {
            interactTime = -10;
            this.hasInteracted = true;
            if (this.dialogStage == DialogStage.NONE) {
                this.setStage(DialogStage.QUESTION);
            }
        }

        if (!this.moveAnalysis.isMoving()) {
            this.dispatcher.idle();
        }

        // After a player attacks Khonshu, Khonshu disappears
        if (this.attacked) {
            this.m_146870_();
        }

        // If Khonshu has not interacted with the owner after 2 minutes, it disappears
        if (this.f_19797_ >= 2400 && !this.hasInteracted) {
            this.m_146870_();
        }

        // If the offer has not been accepted within 5 minutes, Khonshu leaves
        if (this.f_19797_ > 6000 && dialogStage != DialogStage.ACCEPT) {
            this.m_146870_();
        }

        // This check runs before the stage's tick below, so removal comes on the tick after the
        // last line. For ACCEPT, with a delay of 50 and four keys, the last line goes out at
        // interactTime 150.
        if ((this.dialogStage == DialogStage.ACCEPT || this.dialogStage == DialogStage.DENY) && this.stageComplete) {
            this.m_146870_();
        }

        // The entity turns to face the owner's position each tick and lets the current stage send
        // its next line. With no owner it is removed instead.
        if (owner != null) {
            this.m_7618_(EntityAnchorArgument.Anchor.FEET, owner.m_20182_());
            this.dialogStage.tick(owner, this, interactTime);
        } else {
            this.m_146870_();
        }
    }

    /**
     * Only QUESTION reacts. The whole message must be yes or no, in any letter case. A match
     * cancels the chat event and changes the stage, so a second reply is ignored. The ankh goes to
     * the player who sent the message.
     */
    private void chatListener(ServerChatEvent event) {
        // Ignore chat once Khonshu is gone
        if (this.m_213877_()) return;

        if (this.dialogStage == DialogStage.NONE) return;

        if (this.dialogStage == DialogStage.QUESTION) {
            String message = event.getMessage().getString();
            if (message.equalsIgnoreCase("Yes")) {
                this.acceptOffer(event.getPlayer());
                event.setCanceled(true);
            }
            if (message.equalsIgnoreCase("No")) {
                this.denyOffer();
                event.setCanceled(true);
            }
        }
    }

    @Override
    public boolean m_142265_(Level level, BlockPos pos) {
        // The result comes from the owner's answer for the same level and position. With no owner
        // it is false.
        if (owner != null) {
            return owner.m_142265_(level, pos);
        }
        return false;
    }

    public Entity getOwner() {
        return owner;
    }

    /**
     * Each stage pairs a delay in ticks between lines with a list of translation keys. NONE's list
     * is empty, but its tick returns before the list is used, so the modulo by its size never
     * runs.
     */
    enum DialogStage {
        NONE(1, List.of()),
        QUESTION(70, List.of(
                "chat.legends_superheroes.khonshu.dialog.one",
                "chat.legends_superheroes.khonshu.dialog.two",
                "chat.legends_superheroes.khonshu.dialog.three",
                "chat.legends_superheroes.khonshu.dialog.four",
                "chat.legends_superheroes.khonshu.dialog.five",
                "chat.legends_superheroes.khonshu.dialog.six",
                "chat.legends_superheroes.khonshu.dialog.seven",
                "chat.legends_superheroes.khonshu.dialog.eight",
                "chat.legends_superheroes.khonshu.dialog.nine",
                "chat.legends_superheroes.khonshu.dialog.ten")),
        ACCEPT(50, List.of(
                "chat.legends_superheroes.khonshu.dialog.accept.one",
                "chat.legends_superheroes.khonshu.dialog.accept.two",
                "chat.legends_superheroes.khonshu.dialog.accept.three",
                "chat.legends_superheroes.khonshu.dialog.accept.four")),
        DENY(50, List.of(
                "chat.legends_superheroes.khonshu.dialog.deny.one",
                "chat.legends_superheroes.khonshu.dialog.deny.two")),
        ;

        private final int delayTime;
        private final List<String> dialog;

        DialogStage(int delay, List<String> dialog) {
            this.delayTime = delay;
            this.dialog = dialog;
        }

        public void tick(Entity player, KhonshuEntity khonshu, int currTick) {
            // Lines are sent only on the server, and never in NONE.
            if (this == NONE || player.m_9236_().f_46443_) return;

            // A line is due whenever currTick is a multiple of delayTime, and index = (currTick /
            // delayTime) % size. For QUESTION (70 ticks, ten keys), currTick 140 gives index 2 and
            // 630 gives index 9, the last one, which sets stageComplete and stops further lines.
            // Values from -10 to -1 leave a nonzero remainder, so nothing is sent before 0.
            if (currTick % delayTime == 0 && !khonshu.stageComplete) {
                int index = (currTick / delayTime) % dialog.size();
                // Each message is the speaker prefix key with the stage's line key appended.
                player.m_213846_(Component.m_237115_("chat.legends_superheroes.khonshu").m_7220_(Component.m_237115_(dialog.get(index))));
                if (index == dialog.size() - 1) {
                    khonshu.stageComplete = true;
                }
            }
        }
    }
}
