// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An entity with health that can wear equipment and take effects. */
public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    /** yBodyRot */
    public float f_20883_;
    /** yHeadRot */
    public float f_20885_;
    /** hurtTime */
    public int f_20916_;
    /** deathTime */
    public int f_20919_;
    protected int autoSpinAttackTicks;
    /** Whether the entity is jumping (for a player, the jump key held), as its movement reads it */
    protected boolean jumping;

    @Override
    public float m_6080_() {
        return this.f_20885_;
    }

    /** isAutoSpinAttack */
    public boolean m_21209_() {
        return this.autoSpinAttackTicks > 0;
    }

    /** getBedOrientation: the way the bed slept in faces; beds are not tracked here, so none. */
    public net.minecraft.core.Direction m_21259_() {
        return null;
    }
    /** yBodyRotO, yHeadRotO: last tick's rotations */
    public float f_20884_;
    public float f_20886_;
    /** xxa, zza: sideways and forward movement input */
    public float f_20900_;
    public float f_20902_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    /** getItemInHand */
    public ItemStack m_21120_(net.minecraft.world.InteractionHand hand) {
        return m_6844_(hand == net.minecraft.world.InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** startUsingItem: the held stack is used for its use duration */
    public void m_6672_(net.minecraft.world.InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && this.useItem.m_41619_()) {
            this.useItem = stack;
            this.useItemRemaining = stack.m_41720_().m_8105_(stack);
            this.usedItemHand = hand;
        }
    }

    private net.minecraft.world.InteractionHand usedItemHand = net.minecraft.world.InteractionHand.MAIN_HAND;

    /** getUsedItemHand: the hand of the item last started being used */
    public net.minecraft.world.InteractionHand m_7655_() {
        return this.usedItemHand;
    }

    /** releaseUsingItem: the item in use is let go (a bow shoots what it drew) and stops being used */
    public void releaseUsingItem() {
        if (!this.useItem.m_41619_()) {
            this.useItem.m_41720_().m_5551_(this.useItem, m_9236_(), this, this.useItemRemaining);
        }
        m_5810_();
    }

    /**
     * updatingUsingItem: while the hand it was started in holds the same item, the item in use ticks (onUseTick) with the
     * ticks left, which then count down by one; at 0 the item's finishUsingItem gives what the hand then holds (the
     * loader's Finish event posted) and the use stops. Another item in that hand stops the use.
     */
    private void updatingUsingItem() {
        ItemStack held = m_21120_(this.usedItemHand);
        if (!m_6117_() || !ItemStack.m_41656_(held, this.useItem)) {
            if (m_6117_()) {
                m_5810_();
            }
            return;
        }
        this.useItem = held;
        held.m_41720_().m_5929_(m_9236_(), this, held, this.useItemRemaining);
        if (this.useItem == held && --this.useItemRemaining == 0) {
            ItemStack used = held.m_41777_();
            ItemStack result = held.m_41720_().m_5922_(held, m_9236_(), this);
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEntityUseItemEvent.Finish(this, used, 0, result));
            m_21008_(this.usedItemHand, result);
            m_5810_();
        }
    }

    /** stopUsingItem */
    public void m_5810_() {
        this.useItem = ItemStack.f_41583_;
        this.useItemRemaining = 0;
    }

    /** broadcastBreakEvent: the break particles are a client effect, not shown here */
    public void m_21166_(EquipmentSlot slot) {
    }

    /** getUseItem */
    public ItemStack m_21211_() {
        return this.useItem;
    }

    /** getUseItemRemainingTicks */
    public int m_21212_() {
        return this.useItemRemaining;
    }

    /** broadcastBreakEvent: the break of the item in that hand shows only as particles and sound */
    public void m_21190_(net.minecraft.world.InteractionHand hand) {
    }

    /** hasItemInSlot */
    public boolean m_21033_(EquipmentSlot slot) {
        return !m_6844_(slot).m_41619_();
    }

    /** getItemBySlot (the name some callers use) */
    public ItemStack getItemBySlot(EquipmentSlot slot) { return m_6844_(slot); }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return this.equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    /** getMainHandItem (the name some callers use) */
    public ItemStack getMainHandItem() { return m_21205_(); }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getRandom, under its older name */
    public net.minecraft.util.RandomSource m_21187_() {
        return m_217043_();
    }

    /** getMainArm (the name some callers use) */
    public HumanoidArm getMainArm() { return m_5737_(); }

    /** getMainArm */
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    /** addEffect, naming the entity that caused it */
    public boolean m_147207_(MobEffectInstance instance, net.minecraft.world.entity.Entity source) {
        return m_7292_(instance);
    }

    /** addEffect: the loader's MobEffectEvent.Added is posted for an effect the entity can take; it replaces a weaker or shorter instance of the same effect */
    public boolean m_7292_(MobEffectInstance instance) {
        if (!m_7301_(instance)) {
            return false;
        }
        MobEffectInstance current = this.activeEffects.get(instance.m_19544_());
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.MobEffectEvent.Added(this, instance));
        if (current != null && (current.m_19564_() > instance.m_19564_()
                || current.m_19564_() == instance.m_19564_() && current.m_19557_() >= instance.m_19557_())) {
            return false;
        }
        if (current != null) {
            current.m_19544_().m_6386_(this, this.attributes, current.m_19564_());
        }
        this.activeEffects.put(instance.m_19544_(), instance);
        instance.m_19544_().m_6385_(this, this.attributes, instance.m_19564_());
        if (current == null) {
            onEffectAdded(instance, null);
        } else {
            onEffectUpdated(instance, true, null);
        }
        return true;
    }

    /** forceAddEffect: puts the instance on whatever the entity had of that effect (no MobEffectEvent.Added, as the client's effect packet does) */
    public void forceAddEffect(MobEffectInstance instance, net.minecraft.world.entity.Entity source) {
        if (!m_7301_(instance)) {
            return;
        }
        MobEffectInstance current = this.activeEffects.put(instance.m_19544_(), instance);
        if (current != null) {
            current.m_19544_().m_6386_(this, this.attributes, current.m_19564_());
        }
        instance.m_19544_().m_6385_(this, this.attributes, instance.m_19564_());
        if (current == null) {
            onEffectAdded(instance, source);
        } else {
            onEffectUpdated(instance, true, source);
        }
    }

    protected void onEffectAdded(MobEffectInstance instance, net.minecraft.world.entity.Entity source) {
    }

    protected void onEffectUpdated(MobEffectInstance instance, boolean reapply, net.minecraft.world.entity.Entity source) {
    }

    protected void onEffectRemoved(MobEffectInstance instance) {
    }

    /**
     * baseTick: also counts the invulnerable ticks down, and the recent hit of a player, and the effects, removing those run
     * out; a dying entity counts its death ticks, and the server removes it on the 20th
     */
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.f_19802_ > 0) {
            this.f_19802_--;
        }
        if (this.lastHurtByPlayerTime > 0) {
            this.lastHurtByPlayerTime--;
        }
        if (m_21224_() && ++this.f_20919_ >= 20 && !m_9236_().f_46443_ && !m_213877_()) {
            m_142687_(RemovalReason.KILLED);
        }
        for (MobEffectInstance instance : new java.util.ArrayList<>(this.activeEffects.values())) {
            if (!instance.tick(this, () -> { }) && this.activeEffects.get(instance.m_19544_()) == instance) {
                net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.MobEffectEvent.Expired(this, instance));
                removeEffectNoUpdate(instance.m_19544_());
            }
        }
    }

    /** removeEffect (the name some callers use) */
    public boolean removeEffect(MobEffect effect) { return m_21195_(effect); }

    /** removeEffect: the loader's MobEffectEvent.Remove is posted first; canceling it keeps the effect */
    public boolean m_21195_(MobEffect effect) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.MobEffectEvent.Remove(this, this.activeEffects.get(effect)))) {
            return false;
        }
        return removeEffectNoUpdate(effect) != null;
    }

    /** removeEffectNoUpdate: the effect leaves the entity, undoing what it did to the attributes, with no event */
    public MobEffectInstance removeEffectNoUpdate(MobEffect effect) {
        MobEffectInstance removed = this.activeEffects.remove(effect);
        if (removed != null) {
            effect.m_6386_(this, this.attributes, removed.m_19564_());
            onEffectRemoved(removed);
        }
        return removed;
    }

    /** getOffhandItem (the name some callers use) */
    public ItemStack getOffhandItem() { return m_21206_(); }

    /** getOffhandItem */
    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /** getActiveEffectsMap */
    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return this.activeEffects;
    }

    /** getActiveEffects */
    public java.util.Collection<MobEffectInstance> m_21220_() {
        return this.activeEffects.values();
    }

    /** The attributes of the entity's type, as the mods registered them for it (none registered: every one at its default) */
    private final net.minecraft.world.entity.ai.attributes.AttributeMap attributes = new net.minecraft.world.entity.ai.attributes.AttributeMap(
            net.minecraftforge.common.ForgeHooks.entityAttributes.get(getType()));

    /** getAttribute */
    public net.minecraft.world.entity.ai.attributes.AttributeInstance m_21051_(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
        return this.attributes.getInstance(attribute);
    }

    /** getAttributeValue */
    public double m_21133_(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
        return this.attributes.getValue(attribute);
    }

    /** health: the entity starts at its maximum health */
    private float health = m_21233_();

    /** getHealth */
    public float m_21223_() {
        return this.health;
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_);
    }

    /** setHealth: kept between 0 and the maximum */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    /** isDeadOrDying */
    public boolean m_21224_() {
        return this.health <= 0.0F;
    }

    /** isAlive */
    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !m_21224_();
    }

    /** heal (the name some callers use) */
    public void heal(float amount) { m_5634_(amount); }

    /** heal: listeners of LivingHealEvent may change the amount or cancel */
    public void m_5634_(float amount) {
        net.minecraftforge.event.entity.living.LivingHealEvent event = new net.minecraftforge.event.entity.living.LivingHealEvent(this, amount);
        if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event) && event.getAmount() > 0.0F && !m_21224_()) {
            m_21153_(this.health + event.getAmount());
        }
    }

    /**
     * hurt: a blow during the invulnerable ticks, or one a LivingAttackEvent listener cancels, does
     * nothing; a blow the entity blocks posts ShieldBlockEvent and, unless a listener cancels, the shield takes it (and
     * wears by it); otherwise LivingHurtEvent listeners may change the amount, the invulnerable ticks
     * start, a blow that does not bypass armour wears the armour and is lessened by it,
     * health drops by the amount LivingDamageEvent listeners leave (none if they cancel), and a blow that kills calls die.
     * A player's blow counts as a recent hit for 100 ticks.
     */
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (m_213877_() || m_21224_() || this.f_19802_ > 0) {
            return false;
        }
        net.minecraftforge.eventbus.api.IEventBus bus = net.minecraftforge.common.MinecraftForge.EVENT_BUS;
        if (bus.post(new net.minecraftforge.event.entity.living.LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (amount > 0.0F && isDamageSourceBlocked(source)) {
            net.minecraftforge.event.entity.living.ShieldBlockEvent block = new net.minecraftforge.event.entity.living.ShieldBlockEvent(this, source, amount);
            if (!bus.post(block)) {
                hurtCurrentlyUsedShield(block.getBlockedDamage());
                amount -= block.getBlockedDamage();
            }
        }
        net.minecraftforge.event.entity.living.LivingHurtEvent hurt = new net.minecraftforge.event.entity.living.LivingHurtEvent(this, source, amount);
        if (bus.post(hurt) || hurt.getAmount() <= 0.0F) {
            return false;
        }
        this.f_19802_ = 20;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            m_6703_(attacker);
        }
        if (source.m_7639_() instanceof net.minecraft.world.entity.player.Player) {
            this.lastHurtByPlayerTime = 100;
        }
        float dealt = hurt.getAmount();
        if (!source.m_269533_(net.minecraft.tags.DamageTypeTags.f_268490_)) {
            hurtArmor(source, dealt);
            dealt = getDamageAfterAbsorb(dealt, m_21230_(), (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22285_));
        }
        net.minecraftforge.event.entity.living.LivingDamageEvent damage = new net.minecraftforge.event.entity.living.LivingDamageEvent(this, source, dealt);
        if (!bus.post(damage) && damage.getAmount() > 0.0F) {
            m_21153_(this.health - damage.getAmount());
        }
        if (m_21224_()) {
            m_6667_(source);
        }
        return true;
    }

    /** The game's combat rule (CombatRules.getDamageAfterAbsorb): armour, less what the blow breaks through by the toughness, takes 4% a point off the blow */
    private static float getDamageAfterAbsorb(float damage, float armor, float toughness) {
        float armorLeft = Math.max(armor * 0.2F, Math.min(armor - damage / (2.0F + toughness / 4.0F), 20.0F));
        return damage * (1.0F - armorLeft / 25.0F);
    }

    /** hurtArmor: a plain living entity's armour does not wear */
    protected void hurtArmor(net.minecraft.world.damagesource.DamageSource source, float amount) {
    }

    /** hurtCurrentlyUsedShield: a plain living entity's shield does not wear */
    protected void hurtCurrentlyUsedShield(float damage) {
    }

    /**
     * isDamageSourceBlocked: a blow that does not bypass shields, to an entity blocking that
     * faces where the blow comes from (within 90 degrees of its look)
     */
    public boolean isDamageSourceBlocked(net.minecraft.world.damagesource.DamageSource source) {
        net.minecraft.world.phys.Vec3 from = source.m_7270_();
        if (source.m_269533_(net.minecraft.tags.DamageTypeTags.f_268738_) || !m_21254_() || from == null) {
            return false;
        }
        net.minecraft.world.phys.Vec3 toward = from.m_82505_(m_20182_()).m_82541_();
        return new net.minecraft.world.phys.Vec3(toward.f_82479_, 0.0D, toward.f_82481_).m_82526_(m_20252_(1.0F)) < 0.0D;
    }

    /** lastHurtByPlayerTime: the ticks left in which a player's last blow counts as a recent hit */
    private int lastHurtByPlayerTime;

    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private Entity lastHurtMob;
    private int lastHurtMobTimestamp;

    /** getLastHurtByMob */
    public LivingEntity m_21188_() {
        return this.lastHurtByMob;
    }

    /** getLastHurtByMobTimestamp: the tick count when it was last hurt by a mob */
    public int m_21213_() {
        return this.lastHurtByMobTimestamp;
    }

    /** setLastHurtByMob */
    public void m_6703_(LivingEntity attacker) {
        this.lastHurtByMob = attacker;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    /** getLastHurtMob */
    public LivingEntity m_21214_() {
        return this.lastHurtMob instanceof LivingEntity living ? living : null;
    }

    /** setLastHurtMob */
    public void m_21335_(Entity target) {
        this.lastHurtMob = target;
        this.lastHurtMobTimestamp = this.f_19797_;
    }

    /** canAttack: a living target that can be seen as an enemy; on peaceful, no player */
    public boolean m_6779_(LivingEntity target) {
        if (target instanceof net.minecraft.world.entity.player.Player && m_9236_().m_46791_() == net.minecraft.world.Difficulty.PEACEFUL) {
            return false;
        }
        return target.m_6084_() && !target.m_5833_();
    }

    /** hasLineOfSight (the name some callers use) */
    public boolean hasLineOfSight(Entity other) { return m_142582_(other); }

    /** hasLineOfSight: no block stands between the eyes of both, within 128 blocks */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != m_9236_()) {
            return false;
        }
        net.minecraft.world.phys.Vec3 from = new net.minecraft.world.phys.Vec3(m_20185_(), m_20188_(), m_20189_());
        net.minecraft.world.phys.Vec3 to = new net.minecraft.world.phys.Vec3(other.m_20185_(), other.m_20188_(), other.m_20189_());
        if (to.m_82554_(from) > 128.0D) {
            return false;
        }
        return m_9236_().m_45547_(new net.minecraft.world.level.ClipContext(from, to, net.minecraft.world.level.ClipContext.Block.COLLIDER,
                net.minecraft.world.level.ClipContext.Fluid.NONE, this)).m_6662_() == net.minecraft.world.phys.HitResult.Type.MISS;
    }

    /**
     * die: a LivingDeathEvent listener may cancel it; else, on the server, the killer is told (killedEntity) and, unless it
     * refuses the kill, the entity drops its loot; its death ticks then remove it
     */
    public void m_6667_(net.minecraft.world.damagesource.DamageSource source) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this, source)) || m_213877_()) {
            return;
        }
        Entity killer = source.m_7639_();
        if (m_9236_() instanceof net.minecraft.server.level.ServerLevel serverLevel && (killer == null || killer.m_214076_(serverLevel, this))) {
            dropAllDeathLoot(source);
        }
    }

    /**
     * dropAllDeathLoot: under the doMobLoot rule, the entity's own loot (dropCustomDeathLoot) is gathered; LivingDropsEvent
     * listeners may add to it or cancel it, and what is left lands in the level
     */
    protected void dropAllDeathLoot(net.minecraft.world.damagesource.DamageSource source) {
        this.capturedDrops = new java.util.ArrayList<>();
        if (m_9236_().m_46469_().m_46207_(net.minecraft.world.level.GameRules.f_46135_)) {
            m_7472_(source, 0, this.lastHurtByPlayerTime > 0);
        }
        java.util.Collection<net.minecraft.world.entity.item.ItemEntity> drops = this.capturedDrops;
        this.capturedDrops = null;
        if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.living.LivingDropsEvent(this, source, drops, 0, this.lastHurtByPlayerTime > 0))) {
            drops.forEach(m_9236_()::m_7967_);
        }
    }

    /** getHurtSound */
    protected net.minecraft.sounds.SoundEvent m_7975_(net.minecraft.world.damagesource.DamageSource source) {
        return null;
    }

    /** getDeathSound */
    protected net.minecraft.sounds.SoundEvent m_5592_() {
        return null;
    }

    /** getSoundVolume */
    protected float m_6121_() {
        return 1.0F;
    }

    /** knockback: thrown away from the given direction, less by the knockback resistance */
    public void m_147240_(double strength, double x, double z) {
        net.minecraftforge.event.entity.living.LivingKnockBackEvent event = new net.minecraftforge.event.entity.living.LivingKnockBackEvent(this, (float) strength);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        strength = event.getStrength();
        strength *= 1.0D - m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22278_);
        if (strength <= 0.0D || x * x + z * z < 1.0E-5D) {
            return;
        }
        this.f_19812_ = true;
        net.minecraft.world.phys.Vec3 motion = m_20184_();
        net.minecraft.world.phys.Vec3 away = new net.minecraft.world.phys.Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
        m_20334_(motion.f_82479_ / 2.0D - away.f_82479_, m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + strength) : motion.f_82480_,
                motion.f_82481_ / 2.0D - away.f_82481_);
    }

    /** swinging, swingingArm, swingTime: the arm swing under way */
    public boolean f_20911_;
    public net.minecraft.world.InteractionHand f_20912_;
    public int f_20913_;

    /** swing (the name some callers use) */
    public void swing(net.minecraft.world.InteractionHand hand) { m_6674_(hand); }

    /** swing */
    public void m_6674_(net.minecraft.world.InteractionHand hand) {
        m_21011_(hand, false);
    }

    /** swing (the name some callers use) */
    public void swing(net.minecraft.world.InteractionHand hand, boolean updateSelf) { m_21011_(hand, updateSelf); }

    /** swing: unless the held item takes the swing (its onEntitySwing), a swing starts over unless one is half done */
    public void m_21011_(net.minecraft.world.InteractionHand hand, boolean updateSelf) {
        ItemStack held = m_21120_(hand);
        if (!held.m_41619_() && held.m_41720_().onEntitySwing(held, this)) {
            return;
        }
        if (!this.f_20911_ || this.f_20913_ >= 3 || this.f_20913_ < 0) {
            this.f_20913_ = -1;
            this.f_20911_ = true;
            this.f_20912_ = hand;
        }
    }

    private static final java.util.UUID SPEED_MODIFIER_SPRINTING = java.util.UUID.nameUUIDFromBytes("Sprinting speed boost".getBytes(java.nio.charset.StandardCharsets.UTF_8));

    /** setSprinting: a sprint adds 30% to the movement speed */
    @Override
    public void m_6858_(boolean sprinting) {
        super.m_6858_(sprinting);
        net.minecraft.world.entity.ai.attributes.AttributeInstance speed = m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_);
        speed.m_22120_(SPEED_MODIFIER_SPRINTING);
        if (sprinting) {
            speed.m_22118_(new net.minecraft.world.entity.ai.attributes.AttributeModifier(SPEED_MODIFIER_SPRINTING, "Sprinting speed boost", 0.3D,
                    net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }

    /** getCurrentSwingDuration: a swing takes 6 ticks */
    private int getCurrentSwingDuration() {
        return 6;
    }

    /** updateSwingTime: a swing goes on for its duration; attackAnim is how far it has gone */
    protected void updateSwingTime() {
        int duration = getCurrentSwingDuration();
        this.f_20920_ = this.f_20921_;
        if (this.f_20911_ && ++this.f_20913_ >= duration) {
            this.f_20913_ = 0;
            this.f_20911_ = false;
        } else if (!this.f_20911_) {
            this.f_20913_ = 0;
        }
        this.f_20921_ = (float) this.f_20913_ / duration;
    }

    /** isPickable */
    @Override
    public boolean m_6087_() {
        return !m_213877_();
    }

    /** getArmorValue */
    public int m_21230_() {
        return (int) Math.floor(m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22284_));
    }

    /** getMobType */
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /** getEquipmentSlotForItem: armour goes to its slot, anything else to the main hand */
    public static EquipmentSlot m_147233_(ItemStack stack) {
        return stack.m_41720_() instanceof net.minecraft.world.item.ArmorItem armor ? armor.m_40402_() : EquipmentSlot.MAINHAND;
    }

    private boolean fallFlying;
    private int fallFlyingTicks;

    /** isFallFlying */
    public boolean m_21255_() {
        return this.fallFlying;
    }

    /** Starts or stops gliding. */
    protected void setFallFlying(boolean fallFlying) {
        this.fallFlying = fallFlying;
    }

    /** getFallFlyingTicks */
    public int m_21256_() {
        return this.fallFlyingTicks;
    }

    /** The items in each slot as the last tick saw them, to tell when they change. */
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);

    /**
     * tick: posts the loader's living tick (canceling it skips the tick), counts the ticks spent gliding and counts
     * down a spin attack, then posts an equipment change for each slot whose item changed since the last tick, taking the
     * old item's attribute modifiers for that slot off and putting the new one's on
     */
    @Override
    public void m_8119_() {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        super.m_8119_();
        updatingUsingItem();
        updateSwingTime();
        this.fallFlyingTicks = this.fallFlying ? this.fallFlyingTicks + 1 : 0;
        if (this.autoSpinAttackTicks > 0) {
            this.autoSpinAttackTicks--;
        }
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack last = this.lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            ItemStack now = m_6844_(slot);
            if (!ItemStack.m_41728_(last, now)) {
                this.lastEquipment.put(slot, now.m_41777_());
                net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent(this, slot, last, now));
                if (!last.m_41619_()) {
                    last.m_41638_(slot).forEach((attribute, modifier) -> m_21051_(attribute).m_22130_(modifier));
                }
                if (!now.m_41619_()) {
                    now.m_41638_(slot).forEach((attribute, modifier) -> {
                        m_21051_(attribute).m_22130_(modifier);
                        m_21051_(attribute).m_22118_(modifier);
                    });
                }
            }
        }
    }

    /** canBreatheUnderwater: the undead need no air */
    public boolean m_6040_() {
        return m_6336_() == MobType.f_21641_;
    }

    /** dropCustomDeathLoot: a plain entity drops nothing of its own */
    protected void m_7472_(net.minecraft.world.damagesource.DamageSource source, int looting, boolean recentlyHit) {
    }

    private float speed;

    /** getSpeed */
    public float m_6113_() {
        return this.speed;
    }

    /** setSpeed */
    public void m_7910_(float speed) {
        this.speed = speed;
    }

    /**
     * travel: where this side moves the entity (isControlledByLocalInstance), the input, at the entity's speed, is added
     * to its motion; the entity then moves by its motion, and gravity (unless it has none) and the air slow it
     */
    public void m_7023_(net.minecraft.world.phys.Vec3 input) {
        travel(input);
    }

    public void travel(net.minecraft.world.phys.Vec3 input) {
        if (!m_6109_()) {
            return;
        }
        m_19920_(m_20096_() ? m_6113_() : getFlyingSpeed(), input);
        m_6478_(MoverType.SELF, m_20184_());
        net.minecraft.world.phys.Vec3 motion = m_20184_();
        m_20256_(new net.minecraft.world.phys.Vec3(motion.f_82479_ * 0.91D, (motion.f_82480_ - (m_20068_() ? 0.0D : 0.08D)) * 0.98F, motion.f_82481_ * 0.91D));
    }

    /** getFlyingSpeed: how fast the input moves it in the air */
    protected float getFlyingSpeed() {
        return 0.02F;
    }

    /** aiStep: an entity jumping on the ground jumps; then it moves by the sideways, up-down and forward input */
    public void m_8107_() {
        if (this.jumping && m_20096_()) {
            m_6135_();
        }
        m_7023_(new net.minecraft.world.phys.Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
    }

    /** getAttackAnim: the swing's progress */
    public float m_21324_(float partialTick) {
        return this.f_20921_;
    }

    /**
     * randomTeleport: to a spot with a block under it, found by going down from the given height,
     * where the entity's box meets no other entity; on failure it stays where it was.
     */
    public boolean m_20984_(double x, double y, double z, boolean broadcastTeleport) {
        Level level = m_9236_();
        net.minecraft.core.BlockPos pos = net.minecraft.core.BlockPos.m_274561_(x, y, z);
        while (pos.m_123342_() > level.m_141937_() && level.m_8055_(pos.m_7495_()).m_60795_()) {
            pos = pos.m_7495_();
        }
        if (level.m_8055_(pos.m_7495_()).m_60795_()) {
            return false;
        }
        double oldX = m_20185_();
        double oldY = m_20186_();
        double oldZ = m_20189_();
        m_6021_(x, pos.m_123342_(), z);
        if (!level.m_45784_(this)) {
            m_6021_(oldX, oldY, oldZ);
            return false;
        }
        return true;
    }

    /** attackAnim: the swing's progress */
    public float f_20921_;

    /** oAttackAnim: the swing's progress the tick before */
    public float f_20920_;

    /** walkAnimation */
    public final WalkAnimationState f_267362_ = new WalkAnimationState();

    /** yya: the up-down input */
    public float f_20901_;

    /** isUsingItem */
    public boolean m_6117_() {
        return !this.useItem.m_41619_();
    }

    /** setYBodyRot */
    public void m_5618_(float yRot) {
        this.f_20883_ = yRot;
    }

    /** setYHeadRot */
    public void m_5616_(float yRot) {
        this.f_20885_ = yRot;
    }

    /** jumpFromGround (the name some callers use) */
    public void jumpFromGround() { m_6135_(); }

    /** jumpFromGround: the entity leaves the ground upward, and the loader's LivingJumpEvent is posted */
    public void m_6135_() {
        net.minecraft.world.phys.Vec3 motion = m_20184_();
        m_20334_(motion.f_82479_, 0.42D, motion.f_82481_);
        this.f_19812_ = true;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingJumpEvent(this));
    }

    /**
     * causeFallDamage: LivingFallEvent listeners may change the fall's distance or cancel it; the blocks fallen beyond 3,
     * times the damage multiplier, hurt as fall damage (on the server: the client's hurt does nothing)
     */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, net.minecraft.world.damagesource.DamageSource source) {
        net.minecraftforge.event.entity.living.LivingFallEvent event = new net.minecraftforge.event.entity.living.LivingFallEvent(this, fallDistance, multiplier);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        int damage = net.minecraft.util.Mth.m_14167_((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        if (damage <= 0) {
            return false;
        }
        if (!m_9236_().f_46443_) {
            m_6469_(source, damage);
        }
        return true;
    }

    /** setItemInHand */
    public void m_21008_(net.minecraft.world.InteractionHand hand, ItemStack stack) {
        m_8061_(hand == net.minecraft.world.InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** isBaby */
    public boolean m_6162_() {
        return false;
    }

    /** calculateEntityAnimation: the walk animation is drawing only */
    public void m_267651_(boolean flying) {
    }

    /** getArmorSlots: feet, legs, chest, head */
    public Iterable<ItemStack> m_6168_() {
        return java.util.List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }

    /** The share of the armour slots that hold something. */
    public float getArmorCoverPercentage() {
        int slots = 0;
        int worn = 0;
        for (ItemStack stack : m_6168_()) {
            slots++;
            worn += stack.m_41619_() ? 0 : 1;
        }
        return slots == 0 ? 0.0F : (float) worn / slots;
    }

    /**
     * How much of its range the looker sees this entity by: crouching, 0.8 of it; invisible, 0.7 times the armour's cover
     * (at least 0.1); then as the loader's LivingVisibilityEvent's listeners scale it. (The game's mob heads, which lessen
     * it for their mob, are no items here.)
     */
    public double getVisibilityPercent(Entity lookingEntity) {
        double visibility = 1.0D;
        if (m_20163_()) {
            visibility *= 0.8D;
        }
        if (m_20145_()) {
            visibility *= 0.7D * Math.max(getArmorCoverPercentage(), 0.1F);
        }
        net.minecraftforge.event.entity.living.LivingEvent.LivingVisibilityEvent event = new net.minecraftforge.event.entity.living.LivingEvent.LivingVisibilityEvent(this, lookingEntity, visibility);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        return Math.max(event.getVisibilityModifier(), 0.0D);
    }

    public ItemStack getItemInHand(net.minecraft.world.InteractionHand hand) {
        return m_21120_(hand);
    }

    private net.minecraft.core.BlockPos sleepingPos;

    /** isSleeping: lying in a bed */
    public boolean m_5803_() {
        return this.sleepingPos != null;
    }

    /** canAttack (the name some callers use) */
    public boolean canAttack(LivingEntity target, net.minecraft.world.entity.ai.targeting.TargetingConditions conditions) { return m_21040_(target, conditions); }

    /** canAttack under the targeting conditions */
    public boolean m_21040_(LivingEntity target, net.minecraft.world.entity.ai.targeting.TargetingConditions conditions) {
        return conditions.test(this, target);
    }

    /** isAffectedByFluids */
    public boolean m_6129_() {
        return true;
    }

    /** canStandOnFluid: no plain living entity walks on a fluid */
    public boolean m_203441_(net.minecraft.world.level.material.FluidState fluid) {
        return false;
    }

    /** getFluidFallingAdjustedMovement: gravity's share of the motion in a fluid, unless sprinting */
    public net.minecraft.world.phys.Vec3 m_20994_(double gravity, boolean falling, net.minecraft.world.phys.Vec3 motion) {
        if (gravity != 0.0D && !m_20142_()) {
            double y = falling && Math.abs(motion.f_82480_ - 0.005D) >= 0.003D && Math.abs(motion.f_82480_ - gravity / 16.0D) < 0.003D
                    ? -0.003D : motion.f_82480_ - gravity / 16.0D;
            return new net.minecraft.world.phys.Vec3(motion.f_82479_, y, motion.f_82481_);
        }
        return motion;
    }

    /** canBeAffected: whether an effect may be put on this entity */
    public boolean m_7301_(MobEffectInstance instance) {
        return true;
    }

    /** isImmobile: a dying entity does not move of itself */
    protected boolean m_6107_() {
        return m_21224_();
    }

    /** getTicksUsingItem: how long the item in use has been used */
    public int m_21252_() {
        return m_6117_() ? this.useItem.m_41779_() - this.useItemRemaining : 0;
    }

    /** getLastHurtMobTimestamp: the tick count when it last hurt a mob */
    public int m_21215_() {
        return this.lastHurtMobTimestamp;
    }

    /** getKillCredit: who would be credited if it died now, the mob that last hurt it */
    public LivingEntity m_21232_() {
        return this.lastHurtByMob;
    }

    /** createLivingAttributes: health and the other living attributes at their defaults */
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_21183_() {
        return net.minecraft.world.entity.ai.attributes.AttributeSupplier.builder()
                .add(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_);
    }

    /** getStandingEyeHeight: 85% of the height of the pose's size */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /** getEyeHeight in a pose, as the living entity's standing eye height gives it */
    @Override
    public float m_20236_(Pose pose) {
        return m_6431_(pose, m_6972_(pose));
    }

    /** playHurtSound: there is no audio here, so nothing plays */
    protected void m_6677_(net.minecraft.world.damagesource.DamageSource source) {
    }

    /** isEffectiveAi: the server runs its thinking */
    public boolean m_6142_() {
        return !m_9236_().f_46443_;
    }

    /** getVoicePitch: about 1, varied a little each time */
    public float m_6100_() {
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F;
    }

    /** isBlocking: holding up an item that blocks, for at least 5 ticks */
    public boolean m_21254_() {
        return m_6117_() && this.useItem.m_41720_().m_6164_(this.useItem) == net.minecraft.world.item.UseAnim.BLOCK && m_21252_() >= 5;
    }

    /** onBelowWorld: a living entity out of the world takes the out-of-world damage (on the server) until it dies */
    @Override
    protected void onBelowWorld() {
        if (!m_9236_().f_46443_) {
            m_6469_(m_269291_().fellOutOfWorld(), 4.0F);
        }
    }

    /** kill: a blow no health withstands, the invulnerable ticks aside */
    @Override
    public void m_6074_() {
        this.f_19802_ = 0;
        m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE);
    }

    /** onClimbable: standing in a ladder */
    public boolean m_6147_() {
        return !m_5833_() && m_9236_().m_8055_(m_20183_()).m_60734_() instanceof net.minecraft.world.level.block.LadderBlock;
    }

    /** eat: an edible stack loses one item, unless a player who builds instantly eats it */
    public net.minecraft.world.item.ItemStack eat(net.minecraft.world.level.Level level, net.minecraft.world.item.ItemStack stack) {
        if (stack.m_41614_() && !(this instanceof net.minecraft.world.entity.player.Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }

    public boolean hasEffect(MobEffect effect) {
        return m_21023_(effect);
    }

    public void startUsingItem(net.minecraft.world.InteractionHand hand) {
        m_6672_(hand);
    }

    public void setItemInHand(net.minecraft.world.InteractionHand hand, ItemStack stack) {
        m_21008_(hand, stack);
    }

    public boolean isUsingItem() {
        return m_6117_();
    }

    public ItemStack getUseItem() {
        return m_21211_();
    }

    /** startAutoSpinAttack: spins (as with riptide) for the given ticks */
    public void m_204079_(int ticks) {
        this.autoSpinAttackTicks = ticks;
    }
}
