// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.DamageSource;
import net.minecraft.item.ItemArmor;
import net.minecraft.entity.item.EntityItem;
import java.util.Random;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.Potion;
import java.util.Map;
import java.util.HashMap;
import java.util.Collection;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    public boolean field_82175_bq;

    /** The ticks an arm swing lasts. */
    private static final int SWING_TICKS = 6;

    /**
     * Starts the arm swing, unless the held item takes it (onEntitySwing); a swing past half its ticks starts over.
     */
    public void func_71038_i() {
        ItemStack held = this.func_70694_bm();
        if (held != null && held.func_77973_b().onEntitySwing(this, held)) {
            return;
        }
        if (!this.field_82175_bq || this.field_110158_av >= SWING_TICKS / 2 || this.field_110158_av < 0) {
            this.field_110158_av = -1;
            this.field_82175_bq = true;
        }
    }

    /** Each living update, a swing counts its ticks and ends after the last; its progress goes from 0 towards 1. */
    private void updateSwing() {
        if (this.field_82175_bq && ++this.field_110158_av >= SWING_TICKS) {
            this.field_82175_bq = false;
        }
        if (!this.field_82175_bq) {
            this.field_110158_av = 0;
        }
        this.field_70733_aJ = (float) this.field_110158_av / SWING_TICKS;
    }

    public float field_70701_bs;
    public float field_70759_as;
    public float field_70758_at;
    public float field_70761_aq;
    public float field_70760_ar;
    /** Slot 0 is the held item, 1 to 4 the armor from boots to helmet. */
    private final ItemStack[] equipment = new ItemStack[5];

    private BaseAttributeMap attributeMap;

    /** A copy of the held item whose attribute modifiers are on. */
    private ItemStack previousHeld;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    /** Registers the entity's attributes; subclasses add theirs after calling this. */
    protected void func_110147_ax() {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() {
        if (this.attributeMap == null) {
            this.attributeMap = new BaseAttributeMap();
        }
        return this.attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return func_110140_aT().func_111151_a(attribute);
    }

    /** Whether no opaque block stands on the line between this entity's eyes and the other's. */
    public boolean func_70685_l(Entity other) {
        double x = this.field_70165_t, y = this.field_70163_u + func_70047_e(), z = this.field_70161_v;
        double dx = other.field_70165_t - x, dy = other.field_70163_u + other.func_70047_e() - y, dz = other.field_70161_v - z;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D);
        for (int i = 1; i < steps; i++) {
            double f = (double) i / steps;
            int bx = (int) Math.floor(x + dx * f), by = (int) Math.floor(y + dy * f), bz = (int) Math.floor(z + dz * f);
            if (!this.field_70170_p.func_147437_c(bx, by, bz) && this.field_70170_p.func_147439_a(bx, by, bz).func_149662_c()) {
                return false;
            }
        }
        return true;
    }

    public ItemStack func_70694_bm() {
        return this.equipment[0];
    }

    public ItemStack func_71124_b(int slot) {
        return this.equipment[slot];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        this.equipment[slot] = stack;
    }

    /** Unit vector of where the entity faces; the partial tick is not needed for a look that is read once. */
    public Vec3 func_70676_i(float partialTicks) {
        return func_70040_Z();
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    private float health = 20.0F;

    public float func_110143_aJ() {
        return this.health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /** Saves the health, which func_70037_a reads back when the tag holds it. */
    @Override
    protected void func_70014_b(net.minecraft.nbt.NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74776_a("HealF", this.func_110143_aJ());
    }

    @Override
    protected void func_70037_a(net.minecraft.nbt.NBTTagCompound tag) {
        super.func_70037_a(tag);
        if (tag.func_74764_b("HealF")) {
            this.func_70606_j(tag.func_74760_g("HealF"));
        }
    }

    /** Undead and arthropod mobs say so; anything else is undefined. */
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /**
     * The living base update: the base update, the hurt-resistant time, the attack time and a player's recent hit
     * count down, at 0 health the death update, then the potion effects.
     */
    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.hurtResistantTime > 0) {
            --this.hurtResistantTime;
        }
        if (this.field_70724_aR > 0) {
            --this.field_70724_aR;
        }
        if (func_110143_aJ() <= 0.0F) {
            func_70609_aI();
        }
        if (this.recentlyHit > 0) {
            --this.recentlyHit;
        }
        updatePotionEffects();
    }

    /** Each effect acts and loses a tick; on the server one run out is removed (effectEnded). */
    protected void updatePotionEffects() {
        for (PotionEffect effect : new java.util.ArrayList<PotionEffect>(this.activePotions.values())) {
            if (!effect.tickOn(this) && !this.field_70170_p.field_72995_K && this.activePotions.get(effect.getPotionID()) == effect) {
                this.activePotions.remove(effect.getPotionID());
                effectEnded(effect);
            }
        }
    }

    /** An effect has ended or was taken off. */
    protected void effectEnded(PotionEffect effect) {
    }

    /** Killed out of the world: the out-of-world damage, 4 each tick (counting as hurt resistance lets it). */
    @Override
    protected void killOutOfWorld() {
        this.func_70097_a(DamageSource.outOfWorld, 4.0F);
    }

    /** The living update event first (cancelling it skips the update), then the base update and the entity's own update. */
    public void func_70071_h_() {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        super.func_70071_h_();
        // on the server, the held item's attribute modifiers go on when it changes, the last one's off
        ItemStack held = this.func_70694_bm();
        if (!this.field_70170_p.field_72995_K && !ItemStack.func_77989_b(held, this.previousHeld)) {
            if (this.previousHeld != null) {
                this.func_110140_aT().removeAttributeModifiers(this.previousHeld.func_77973_b().func_111205_h());
            }
            if (held != null) {
                this.func_110140_aT().applyAttributeModifiers(held.func_77973_b().func_111205_h());
            }
            this.previousHeld = held == null ? null : held.func_77946_l();
        }
        func_70636_d();
    }

    /** Ticks a hit keeps the entity hurt-resistant, and the damage of the last hit that counted. */
    private int hurtResistantTime;
    private static final int MAX_HURT_RESISTANT_TIME = 20;
    private float lastDamage;
    /** Ticks left since a player's hit counted, in which the entity's death gives its player-only drops. */
    private int recentlyHit;

    /**
     * Hurts the entity: the attack event may call it off; on the server the hurt event may change the
     * amount, health goes down by it, and at 0 health the entity dies. A hit makes the entity hurt-resistant
     * for 20 ticks: while more than half of them are left, only a greater hit counts, by what it has more.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (this.func_85032_ar() || this.field_70170_p.field_72995_K || this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        if (this.hurtResistantTime > MAX_HURT_RESISTANT_TIME / 2.0F) {
            if (amount <= this.lastDamage) {
                return false;
            }
            this.damageEntity(source, amount - this.lastDamage);
        } else {
            this.hurtResistantTime = MAX_HURT_RESISTANT_TIME;
            this.damageEntity(source, amount);
        }
        this.lastDamage = amount;
        if (source.func_76346_g() instanceof EntityLivingBase) {
            this.func_70604_c((EntityLivingBase) source.func_76346_g());
        }
        if (source.func_76346_g() instanceof net.minecraft.entity.player.EntityPlayer) {
            this.recentlyHit = 100;
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    /**
     * Takes the damage the hurt event leaves from the health, a hit that armour can block lessened: a blocking player
     * takes (1 + damage) / 2, then what its armour absorbs (ISpecialArmor) goes; any other entity takes 4 % less for
     * each of its armour points (func_70658_aO, 20 at most).
     */
    protected void damageEntity(DamageSource source, float amount) {
        net.minecraftforge.event.entity.living.LivingHurtEvent hurt = new net.minecraftforge.event.entity.living.LivingHurtEvent(this, source, amount);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(hurt) || hurt.ammount <= 0.0F) {
            return;
        }
        if (this instanceof net.minecraft.entity.player.EntityPlayer && !source.ignoresArmor()) {
            if (((net.minecraft.entity.player.EntityPlayer) this).func_70632_aY()) {
                hurt.ammount = (1.0F + hurt.ammount) * 0.5F;
            }
            hurt.ammount = net.minecraftforge.common.ISpecialArmor.ArmorProperties.ApplyArmor(this, ((net.minecraft.entity.player.EntityPlayer) this).field_71071_by.field_70460_b, source, hurt.ammount);
        } else if (!source.ignoresArmor()) {
            hurt.ammount = hurt.ammount * (25 - Math.min(20, this.func_70658_aO())) / 25.0F;
        }
        this.func_70606_j(this.func_110143_aJ() - hurt.ammount);
    }

    /** The living update's move: the arm swing goes on, a jumping entity on the ground jumps, the walk input slows, and the entity moves by it and its motion. */
    public void func_70636_d() {
        this.updateSwing();
        if (this.jumping && this.field_70122_E) {
            this.jump();
        }
        this.field_70702_br *= 0.98F;
        this.field_70701_bs *= 0.98F;
        this.func_70612_e(this.field_70702_br, this.field_70701_bs);
        // where it is simulated (the server, or the client for its own player) it collides with each entity that can
        // be pushed whose box its own, grown by 0.2 across, touches
        if (this.func_70613_aW()) {
            for (Object entity : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D))) {
                if (((Entity) entity).func_70104_M()) {
                    this.func_82167_n((Entity) entity);
                }
            }
        }
    }

    /** A living entity can be pushed while it lives. */
    @Override
    public boolean func_70104_M() {
        return !this.field_70128_L;
    }

    public boolean func_70631_g_() {
        return false;
    }

    public float field_70722_aY;
    public float field_70721_aZ;
    public float field_70754_ba;
    public float field_70733_aJ;

    public float func_70678_g(float partialTicks) {
        return this.field_70733_aJ;
    }

    public void func_70691_i(float amount) {
        if (func_110143_aJ() > 0.0F) {
            func_70606_j(func_110143_aJ() + amount);
        }
    }

    private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();

    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = this.activePotions.get(effect.getPotionID());
        if (old == null || effect.func_76458_c() > old.func_76458_c()
                || (effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b())) {
            this.activePotions.put(effect.getPotionID(), effect);
            effectAdded(effect);
        }
    }

    /** An effect was added, or took the place of a weaker or shorter one. */
    protected void effectAdded(PotionEffect effect) {
    }

    public boolean func_70644_a(Potion potion) {
        return this.activePotions.containsKey(potion.field_76415_H);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return this.activePotions.get(potion.field_76415_H);
    }

    public void func_82170_o(int id) {
        PotionEffect effect = this.activePotions.remove(id);
        if (effect != null) {
            effectEnded(effect);
        }
    }

    public Collection<PotionEffect> func_70651_bq() {
        return this.activePotions.values();
    }

    public int field_70724_aR;

    public float field_70702_br;

    protected int field_70708_bq;

    protected float field_70704_bt;

    protected float field_70712_bm;

    public float field_70747_aH = 0.02F;

    public float field_70732_aI;

    public int field_70737_aN;

    public int field_110158_av;

    private EntityLivingBase lastAttacker;

    private EntityLivingBase revengeTarget;

    private float landMovementFactor;

    public boolean func_82165_m(int potionId) {
        for (Object effect : this.func_70651_bq()) {
            if (((PotionEffect) effect).getPotionID() == potionId) {
                return true;
            }
        }
        return false;
    }

    public EntityLivingBase func_110144_aD() {
        return this.lastAttacker;
    }

    /** The entity this one last hit, and the tick it did (getLastAttackerTime). */
    public void func_130011_c(Entity entity) {
        this.lastAttacker = entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
        this.lastAttackerTime = this.field_70173_aa;
    }

    public int getLastAttackerTime() {
        return this.lastAttackerTime;
    }

    private int lastAttackerTime;

    /** The one that last hurt this entity (set as its hit counts), and the tick it did (getRevengeTimer); the bus is told (LivingSetAttackTargetEvent). */
    public void func_70604_c(EntityLivingBase target) {
        this.revengeTarget = target;
        this.revengeTimer = this.field_70173_aa;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent(this, target));
    }

    public EntityLivingBase getRevengeTarget() {
        return this.revengeTarget;
    }

    public int getRevengeTimer() {
        return this.revengeTimer;
    }

    private int revengeTimer;

    public EntityLivingBase func_94060_bK() {
        return this.lastAttacker != null ? this.lastAttacker : this.revengeTarget;
    }

    /** Armor points of what the entity wears. */
    public int func_70658_aO() {
        int total = 0;
        for (int slot = 1; slot < 5; slot++) {
            ItemStack stack = this.func_71124_b(slot);
            if (stack != null && stack.func_77973_b() instanceof ItemArmor) {
                total += ((ItemArmor) stack.func_77973_b()).damageReduceAmount;
            }
        }
        return total;
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public void func_70669_a(ItemStack stack) {
    }

    /** Ticks the entity has been dead. */
    public int deathTime;

    /** The death update of an entity at 0 health: twenty ticks after death it is removed from its world. */
    protected void func_70609_aI() {
        if (++this.deathTime == 20) {
            this.func_70106_y();
        }
    }

    /** A living entity can be hit (pointed at) while it is alive. */
    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    /**
     * The entity dies: the death event (cancelling it stops the rest), then on the server, unless it is a child, its
     * drops (func_70628_a) and, after a player's recent hit, one time in 40 its rare drop (func_70600_l), all through
     * the drops event (with no looting: no weapon here carries it).
     */
    public void func_70645_a(DamageSource source) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this, source)) || this.field_70170_p.field_72995_K) {
            return;
        }
        int rare = 0;
        this.captureDrops = true;
        this.capturedDrops.clear();
        if (!this.func_70631_g_()) {
            this.func_70628_a(this.recentlyHit > 0, 0);
            if (this.recentlyHit > 0) {
                rare = this.field_70146_Z.nextInt(200);
                if (rare < 5) {
                    this.func_70600_l(0);
                }
            }
        }
        this.captureDrops = false;
        if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDropsEvent(this, source, this.capturedDrops, 0, this.recentlyHit > 0, rare))) {
            for (EntityItem item : this.capturedDrops) {
                this.field_70170_p.func_72838_d(item);
            }
        }
    }

    public boolean func_70648_aU() {
        return false;
    }

    protected void func_70629_bd() {
    }

    protected void func_70619_bc() {
    }

    protected void func_82167_n(Entity entity) {
        entity.applyEntityCollision(this);
    }

    /**
     * Moves by the strafe and forward input (at the walking speed on the ground, slower in the air) and the
     * motion; then gravity pulls, and the air and the ground below (by its slipperiness) slow the motion.
     */
    public void func_70612_e(float strafe, float forward) {
        float friction = this.field_70122_E ? this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t),
                MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v)).field_149765_K * 0.91F : 0.91F;
        this.func_70060_a(strafe, forward, this.field_70122_E ? this.func_70689_ay() * 0.16277136F / (friction * friction * friction) : this.field_70747_aH);
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
        this.field_70159_w *= friction;
        this.field_70179_y *= friction;
    }

    /** Whether the entity jumps: while set, its living update makes it jump whenever it is on the ground. */
    private boolean jumping;

    public void func_70637_d(boolean jumping) {
        this.jumping = jumping;
    }

    /** The jump: the entity goes up at 0.42, and the loader's jump event is posted. */
    protected void jump() {
        this.field_70181_x = 0.42D;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingJumpEvent(this));
    }

    /**
     * Lands after a fall: the loader's fall event may call it off or change the distance; the rider falls too, and
     * the entity takes fall damage for each block over 3.
     */
    @Override
    protected void func_70069_a(float distance) {
        net.minecraftforge.event.entity.living.LivingFallEvent event = new net.minecraftforge.event.entity.living.LivingFallEvent(this, distance);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event) || event.distance <= 0.0F) {
            return;
        }
        super.func_70069_a(event.distance);
        int damage = MathHelper.func_76123_f(event.distance - 3.0F);
        if (damage > 0) {
            this.func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    public float func_70689_ay() {
        return this.landMovementFactor;
    }

    public void func_70659_e(float speed) {
        this.landMovementFactor = speed;
    }

    protected float func_70647_i() {
        return 1.0F;
    }

    public boolean func_70617_f_() {
        return false;
    }

    public boolean func_70608_bn() {
        return false;
    }

    public EntityItem func_70099_a(ItemStack stack, int offsetY) {
        return this.func_70099_a(stack, (float) offsetY);
    }

    /** What the entity looks at, up to the given distance. */
    public MovingObjectPosition func_70614_a(double distance, float partialTicks) {
        Vec3 eyes = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
        Vec3 look = this.func_70676_i(partialTicks);
        Vec3 end = eyes.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);
        return this.field_70170_p.func_147447_a(eyes, end, false, false, true);
    }

    public boolean func_70652_k(Entity target) {
        return target.func_70097_a(DamageSource.func_76358_a(this), 2.0F);
    }

    public void func_71023_q(int experience) {
    }

    protected String func_70621_aR() {
        return "game.neutral.hurt";
    }

    protected String func_70673_aS() {
        return "game.neutral.die";
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected void func_70600_l(int looting) {
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {
    }

    /** The held item and the four armor pieces. */
    public ItemStack[] func_70035_c() {
        return new ItemStack[] {this.func_71124_b(0), this.func_71124_b(1), this.func_71124_b(2), this.func_71124_b(3), this.func_71124_b(4)};
    }

    /** Whether this entity is simulated by the side it lives on: always on the server; on the client only its own player. */
    public boolean func_70613_aW() {
        return !this.field_70170_p.field_72995_K;
    }
}
