package com.ralnonia.legends.utils.entities;

import com.ralnonia.legends.client.effects.DetachedParts;
import com.ralnonia.legends.config.LegendsServerConfig;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

/**
 * Severed-limb state. Each entity carries a bit mask in its persistent data, and
 * the client keeps its own mirror in {@link DetachedParts}.
 *
 * A removed arm drops the mob's held item, missing arms lower attack damage and
 * missing legs lower movement speed. Players recover their limbs after a
 * configured time.
 */
@Mod.EventBusSubscriber(modid = "legendsmod")
public final class Dismemberment {

    /**
     * One bit per part so that a single int mask can hold any combination. HEART is only an effect
     * id for clients: sever() rejects it and heart() broadcasts it without storing it.
     */
    public static final int HEAD = 1, RIGHT_ARM = 2, LEFT_ARM = 4, RIGHT_LEG = 8, LEFT_LEG = 16, HEART = 32;

    // The Wither's side heads
    public static final int RIGHT_HEAD = 64, LEFT_HEAD = 128;

    // Extra entity types treated as humanoid
    public static final TagKey<EntityType<?>> HUMANOIDS = TagKey.m_203882_(Registries.f_256939_,
            ResourceLocation.fromNamespaceAndPath("legendsmod", "dismemberment/humanoids"));

    // Damage types that can sever limbs
    public static final TagKey<DamageType> SEVERING = TagKey.m_203882_(Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("legendsmod", "dismemberment/severing"));

    // The four limbs
    private static final int LIMBS = RIGHT_ARM | LEFT_ARM | RIGHT_LEG | LEFT_LEG;

    /**
     * These are persistent-data keys. MASK holds the missing-part bits, UNTIL the game time at
     * which a player regrows, and NEXT the earliest game time of the next sever. Renaming a key
     * orphans state that is already stored.
     */
    private static final String MASK = "superheroes_missing_limbs", UNTIL = "superheroes_limb_recovery", NEXT = "superheroes_next_sever";
    /**
     * Fixed ids let penalty() find and replace its own modifier instead of stacking a new one on
     * each update.
     */
    private static final UUID ARM_PENALTY = UUID.fromString("cfdf1ce7-d84f-4053-904f-34c1a8a3be83");
    private static final UUID LEG_PENALTY = UUID.fromString("e6535b45-6bb5-4dce-84cb-55d8742e427e");

    /**
     * Reports 0 while the feature is off for this entity, so every caller treats it as intact.
     */
    public static int mask(LivingEntity entity) {
        return enabled(entity) ? entity.getPersistentData().m_128451_(MASK) : 0;
    }

    /**
     * Feature toggle for the whole system; players additionally need their own
     * toggle to be on.
     */
    private static boolean enabled(LivingEntity entity) {
        return LegendsServerConfig.DISMEMBERMENT_ENABLED.get()
                && (!(entity instanceof Player) || LegendsServerConfig.DISMEMBERMENT_PLAYERS.get());
    }

    /* Players, common humanoid mobs, the Wither and anything tagged as humanoid. */
    public static boolean supported(LivingEntity entity) {
        return entity instanceof Player || entity instanceof Zombie || entity instanceof AbstractSkeleton
                || entity instanceof AbstractPiglin || entity instanceof EnderMan
                || entity instanceof WitherBoss || entity.m_6095_().m_204039_(HUMANOIDS);
    }

    /**
     * Parts this victim can lose; the head only when {@code lethal}.
     */
    private static int removableParts(LivingEntity victim, boolean lethal) {
        // The Wither only loses its side heads, never limbs.
        int fixed = victim instanceof WitherBoss ? RIGHT_HEAD | LEFT_HEAD : LIMBS;
        return fixed | (lethal ? HEAD : 0);
    }

    /**
     * Maps a Wither head index to its part: 0 or less is the center head
     * ({@link #HEAD}), an odd index the right head, an even index the left head.
     */
    public static int witherHeadPart(int head) {
        // For example, 1 and 3 map to RIGHT_HEAD, 2 and 4 to LEFT_HEAD, and 0 or -1 to HEAD.
        return head <= 0 ? HEAD : ((head & 1) == 1 ? RIGHT_HEAD : LEFT_HEAD);
    }

    private static boolean severing(DamageSource source) {
        return source.m_269533_(SEVERING);
    }

    /**
     * Lowest priority runs after other handlers, so the amount checked here already includes their
     * changes.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void hit(LivingDamageEvent event) {
        if (event.getEntity().m_9236_().f_46443_ || event.getAmount() <= 0.0F) return;
        // Only damage whose source resolves to a living attacker can sever, because trySever needs
        // an owner.
        if (severing(event.getSource()) && event.getSource().m_7639_() instanceof LivingEntity attacker) {
            // only non-lethal hits; killing blows are handled on death
            if (event.getAmount() < event.getEntity().m_21223_())
                trySever(attacker, event.getEntity(), false);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void death(LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();
        if (victim.m_9236_().f_46443_) return;
        // Players never lose parts on death.
        if (victim instanceof Player || !supported(victim) || !enabled(victim)) return;
        boolean severed = severing(event.getSource());
        if (!severed) return;
        // Always at least one burst. Once every removable part is gone, randomPart returns 0 and
        // the remaining bursts do nothing.
        int bursts = 1 + victim.m_217043_().m_188503_(LegendsServerConfig.DISMEMBERMENT_DEATH_PARTS.get());
        for (int i = 0; i < bursts; i++) {
            int part = randomPart(victim, removableParts(victim, true));
            if (part != 0) sever(victim, part);
        }
    }

    /**
     * Rolls a random sever from {@code owner} onto {@code victim}, respecting the
     * sever cooldown. {@code finisher} skips the chance roll.
     */
    public static void trySever(LivingEntity owner, LivingEntity victim, boolean finisher) {
        // Cheap eligibility checks come first. The owner, allies and invulnerable or excluded
        // victims are skipped before any roll.
        if (victim.m_9236_().f_46443_ || !victim.m_6084_() || !supported(victim) || !enabled(victim)) return;
        if (owner == victim || owner.m_7307_(victim) || victim.m_20147_() || victim.m_5833_()) return;
        // never the owner's own pets
        if (victim instanceof TamableAnimal pet && pet.m_21805_() != null
                && owner.m_20148_().equals(pet.m_21805_())) return;
        // creative players and players the attacker may not harm are spared
        if (victim instanceof Player player && (player.m_7500_()
                || (owner instanceof Player attacker && !attacker.m_7099_(player)))) return;
        long now = victim.m_9236_().m_46467_();
        // The cooldown applies to finishers too; only the chance roll is skipped for them.
        if (now < victim.getPersistentData().m_128454_(NEXT)) return;
        if (!finisher && owner.m_217043_().m_188501_() >= LegendsServerConfig.DISMEMBERMENT_CHANCE.get()) return;
        int part = randomPart(victim, removableParts(victim, false));
        if (part == 0) return;
        // The cooldown starts only once a part is actually chosen, so a failed roll or a fully
        // severed victim sets no cooldown.
        victim.getPersistentData().m_128356_(NEXT, now + LegendsServerConfig.DISMEMBERMENT_COOLDOWN.get());
        sever(victim, part);
    }

    /**
     * Picks uniformly among allowed parts not yet missing.
     */
    private static int randomPart(LivingEntity victim, int allowed) {
        int available = allowed & ~mask(victim);
        if (available == 0) return 0;
        // For example, available = RIGHT_ARM | LEFT_LEG (18) gives bitCount 2. With pick 1 the
        // loop passes RIGHT_ARM (pick drops to 0) and returns LEFT_LEG. The loop covers bits 1
        // through 128.
        int pick = victim.m_217043_().m_188503_(Integer.bitCount(available));
        for (int part = 1; part <= LEFT_HEAD; part <<= 1)
            if ((available & part) != 0 && pick-- == 0) return part;
        return 0;
    }

    /**
     * Returns false and changes nothing for a multi-bit or zero part, a part this victim cannot
     * lose, or a part that is already missing.
     */
    public static boolean sever(LivingEntity victim, int part) {
        if (victim.m_9236_().f_46443_ || !enabled(victim) || !supported(victim)
                || Integer.bitCount(part) != 1 || (part & removableParts(victim, true)) == 0
                || (mask(victim) & part) != 0) return false;
        // the head only comes off dead mobs
        if (part == HEAD && (victim.m_6084_() || victim instanceof Player)) return false;
        int mask = mask(victim) | part;
        victim.getPersistentData().m_128405_(MASK, mask);
        ItemStack held = ItemStack.f_41583_;
        // id of the dropped item entity, -1 if nothing was dropped
        int dropId = -1;
        // Players keep their items and instead get a recovery deadline. Only mobs drop what a
        // severed arm held.
        if (victim instanceof Player) {
            victim.getPersistentData().m_128356_(UNTIL, victim.m_9236_().m_46467_()
                    + LegendsServerConfig.DISMEMBERMENT_RECOVERY.get());
        } else if (part == RIGHT_ARM || part == LEFT_ARM) {
            // The right arm holds the main hand only for a right-handed entity; for a left-handed
            // one it holds the offhand.
            boolean main = (part == RIGHT_ARM) == (victim.m_5737_() == HumanoidArm.RIGHT);
            EquipmentSlot slot = main ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
            ItemStack stack = victim.m_6844_(slot);
            if (!stack.m_41619_()) {
                // One copy goes to clients in the packet and a separate copy becomes the dropped
                // item, so the two never share a stack.
                held = stack.m_41777_();
                victim.m_8061_(slot, ItemStack.f_41583_);
                ItemEntity drop = victim.m_5552_(held.m_41777_(), victim.m_20206_() * 0.6F);
                if (drop != null) {
                    // short pickup delay
                    drop.m_32010_(20);
                    // The drop's entity id travels with the packet; it stays -1 when no item
                    // entity was created.
                    dropId = drop.m_19879_();
                }
            }
        }
        applyPenalties(victim);
        broadcast(victim, part, held, dropId);
        return true;
    }

    /** Sends the heart effect for a bleeding non-player victim; changes no state. */
    public static void heart(LivingEntity victim) {
        if (victim.m_9236_().f_46443_ || victim instanceof Player || !enabled(victim)
                || !EntityHelper.hasBlood(victim) || !LegendsServerConfig.DISMEMBERMENT_BLOOD.get()) return;
        broadcast(victim, HEART, ItemStack.f_41583_, -1);
    }

    private static void penalty(AttributeInstance attribute, UUID id, double amount) {
        if (attribute == null) return;
        AttributeModifier old = attribute.m_22111_(id);
        // Nothing to do when the same amount is already applied, or when there is no modifier and
        // none is wanted.
        if (old != null && old.m_22218_() == amount || old == null && amount == 0.0) return;
        // Remove before adding, since a modifier with this id cannot be added twice.
        attribute.m_22120_(id);
        if (amount != 0.0)
            attribute.m_22118_(new AttributeModifier(id, "Missing limb", amount, AttributeModifier.Operation.MULTIPLY_TOTAL));
    }

    private static void applyPenalties(LivingEntity entity) {
        int mask = mask(entity);
        // MULTIPLY_TOTAL scales by 1 + amount. One arm gives -0.25 (75% damage), two give -0.5;
        // one leg gives -0.30 speed, two give -0.60.
        penalty(entity.m_21051_(Attributes.f_22281_), ARM_PENALTY, -0.25 * Integer.bitCount(mask & (RIGHT_ARM | LEFT_ARM)));
        penalty(entity.m_21051_(Attributes.f_22279_), LEG_PENALTY, -0.30 * Integer.bitCount(mask & (RIGHT_LEG | LEFT_LEG)));
    }

    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Reads the raw key rather than mask(), so state left over while the feature is off is
        // still found and cleared. Runs every 10 ticks.
        if (entity.m_9236_().f_46443_ || entity.getPersistentData().m_128451_(MASK) == 0 || entity.f_19797_ % 10 != 0) return;
        /* Players regrow everything once the recovery time has passed; disabling
            the feature clears the state of everyone. */
        boolean recovered = entity instanceof Player && entity.m_9236_().m_46467_() >= entity.getPersistentData().m_128454_(UNTIL);
        // Clearing broadcasts effect 0 so clients drop their mirror. The applyPenalties call below
        // then sees mask 0 and removes the modifiers.
        if (!enabled(entity) || recovered) {
            entity.getPersistentData().m_128473_(MASK);
            entity.getPersistentData().m_128473_(UNTIL);
            broadcast(entity, 0, ItemStack.f_41583_, -1);
        }
        // transient modifiers are not saved, so reapply them periodically
        applyPenalties(entity);
    }

    private static Sync snapshot(LivingEntity entity, int detached) {
        // Ticks left until recovery, clamped at 0 once due; -1 marks a non-player with no
        // recovery.
        int remaining = entity instanceof Player ? (int)Math.max(0,
                entity.getPersistentData().m_128454_(UNTIL) - entity.m_9236_().m_46467_()) : -1;
        return new Sync(entity.m_19879_(), mask(entity), detached, remaining, EntityHelper.hasBlood(entity)
                && LegendsServerConfig.DISMEMBERMENT_BLOOD.get(), ItemStack.f_41583_, -1);
    }

    /* "effect" is the part that just came off (0 for none); the item stack and the
        drop entity id describe the item it dropped. */
    private static void broadcast(LivingEntity entity, int effect, ItemStack held, int dropId) {
        Sync sync = snapshot(entity, effect);
        // Same snapshot, but carrying the dropped item and its entity id instead of the empty
        // defaults.
        Sync payload = new Sync(
                sync.entity, sync.mask, effect, sync.remaining, sync.blood,
                held, dropId
        );

        // Players also receive their own state, not just those tracking them.
        if (entity instanceof ServerPlayer self)
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(payload, self);
        else
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(payload, entity);
    }

    @SubscribeEvent
    public static void tracking(PlayerEvent.StartTracking event) {
        // A new watcher gets the full state with no detached effect, so no severing effect
        // replays.
        if (event.getEntity() instanceof ServerPlayer player && event.getTarget() instanceof LivingEntity target
                && mask(target) != 0) LegendsNetworkManager.sendToPlayer(snapshot(target, 0), player);
    }

    /** Sends a player their own state on login. */
    @SubscribeEvent
    public static void login(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && mask(player) != 0)
            LegendsNetworkManager.sendToPlayer(snapshot(player, 0), player);
    }

    /** Server to client state of one entity's missing parts. */
    public record Sync(int entity, int mask, int detached, int remaining, boolean blood, ItemStack held, int dropId) {
        public Sync(FriendlyByteBuf buffer) {
            // Read order must match toBytes exactly.
            this(buffer.m_130242_(), buffer.m_130242_(), buffer.m_130242_(), buffer.m_130242_(),
                    buffer.readBoolean(), buffer.m_130267_(), buffer.m_130242_());
        }

        public void toBytes(FriendlyByteBuf buffer) {
            buffer.m_130130_(entity);
            buffer.m_130130_(mask);
            buffer.m_130130_(detached);
            buffer.m_130130_(remaining);
            buffer.writeBoolean(blood);
            buffer.m_130055_(held);
            buffer.m_130130_(dropId);
        }

        public void handle(Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context ctx = context.get();
            // Client state is touched on the main thread, not the network thread.
            ctx.enqueueWork(() -> ClientHandler.receive(this));
            ctx.setPacketHandled(true);
        }
    }

    /** Keeps the sided classloading honest. */
    private static final class ClientHandler {
        private static void receive(Sync packet) {
            DetachedParts.receive(packet);
        }
    }
}
