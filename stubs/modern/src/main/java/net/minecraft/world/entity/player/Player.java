// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A player, on either side. */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = createItemCooldowns();

    protected Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    {
        // the player's own attributes (createAttributes): it walks at 0.1 and hits for 1
        m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_).m_22100_(0.1D);
        m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_).m_22100_(1.0D);
    }

    /** getSpeed: the player's movement speed attribute */
    @Override
    public float m_6113_() {
        return (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_);
    }

    /** getFlyingSpeed: a flying player moves faster through the air, a sprinting one a little */
    @Override
    protected float getFlyingSpeed() {
        return m_150110_().f_35935_ ? 0.05F : m_20142_() ? 0.026F : 0.02F;
    }

    /** A player signed in with an account of that name (the stand-in loader's one player) */
    protected Player(EntityType<? extends Player> type, Level level, String name) {
        // an account played offline: its UUID follows from its name, so the player's saved data is found again
        this(type, level, new com.mojang.authlib.GameProfile(
                java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)), name));
    }

    /** A player of that account: its UUID is the profile's */
    protected Player(EntityType<? extends Player> type, Level level, com.mojang.authlib.GameProfile gameProfile) {
        super(type, level);
        setUUID(gameProfile.getId());
        this.gameProfile = gameProfile;
    }

    /** addAdditionalSaveData: the inventory, armour included */
    @Override
    protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("Inventory", this.inventory.m_36026_(new net.minecraft.nbt.ListTag()));
    }

    /** readAdditionalSaveData */
    @Override
    protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7378_(tag);
        this.inventory.m_36035_(tag.m_128437_("Inventory", 10));
    }

    private com.mojang.authlib.GameProfile gameProfile;
    /** PERSISTED_NBT_TAG (the mod loader's): the part of the persistent data kept across deaths */
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";

    /**
     * findRespawnPositionAndUseSpawnBlock: where a player set to respawn at the position comes back
     * (its foot centre), if it is forced or there is ground under it and room for the player
     */
    public static java.util.Optional<net.minecraft.world.phys.Vec3> m_36130_(net.minecraft.server.level.ServerLevel level,
            net.minecraft.core.BlockPos pos, float angle, boolean forced, boolean keepSpawnBlock) {
        if (pos == null) {
            return java.util.Optional.empty();
        }
        if (forced || (!level.m_8055_(pos.m_7495_()).m_60795_() && level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_())) {
            return java.util.Optional.of(new net.minecraft.world.phys.Vec3(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D));
        }
        return java.util.Optional.empty();
    }

    /** Whether the player is in creative mode; the player's game mode sets it. */
    protected boolean creative;

    public Player(Level level, net.minecraft.core.BlockPos pos, float yRot, com.mojang.authlib.GameProfile gameProfile) {
        super(null, level);
        this.gameProfile = gameProfile;
        m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        m_146922_(yRot);
    }

    /** getGameProfile */
    public com.mojang.authlib.GameProfile m_36316_() {
        return this.gameProfile;
    }

    /** awardStat: a plain player keeps no statistics */
    public void m_36246_(net.minecraft.stats.Stat<?> stat) {
    }

    /** getSoundSource */
    @Override
    public net.minecraft.sounds.SoundSource m_5720_() {
        return net.minecraft.sounds.SoundSource.PLAYERS;
    }

    /**
     * canHit (the older mod loader's): the entity's box lies within the player's reach (three
     * blocks from the eyes) plus the padding.
     */
    public boolean canHit(net.minecraft.world.entity.Entity entity, double padding) {
        net.minecraft.world.phys.Vec3 eyes = m_146892_();
        net.minecraft.world.phys.AABB box = entity.m_20191_();
        double dx = Math.max(Math.max(box.f_82288_ - eyes.f_82479_, eyes.f_82479_ - box.f_82291_), 0.0D);
        double dy = Math.max(Math.max(box.f_82289_ - eyes.f_82480_, eyes.f_82480_ - box.f_82292_), 0.0D);
        double dz = Math.max(Math.max(box.f_82290_ - eyes.f_82481_, eyes.f_82481_ - box.f_82293_), 0.0D);
        double reach = 3.0D + padding;
        return dx * dx + dy * dy + dz * dz < reach * reach;
    }

    /** isCreative */
    public boolean m_7500_() {
        return this.creative;
    }

    /** getInventory */
    public Inventory m_150109_() {
        return this.inventory;
    }

    /** getCooldowns (the name some callers use) */
    public ItemCooldowns getCooldowns() { return m_36335_(); }

    /** The loader's entity reach: the reach attribute, two blocks more in creative */
    public double getEntityReach() {
        double reach = m_21133_(net.minecraftforge.common.ForgeMod.ENTITY_REACH.get());
        return m_7500_() ? reach + 2.0D : reach;
    }

    /** The loader's block reach: the block reach attribute, half a block more in creative */
    public double getBlockReach() {
        double reach = m_21133_(net.minecraftforge.common.ForgeMod.BLOCK_REACH.get());
        return m_7500_() ? reach + 0.5D : reach;
    }

    /**
     * getDigSpeed (the loader's): the held item's speed for the block, quickened by haste, slowed by mining fatigue and,
     * off the ground, five times; then as the loader's BreakSpeed event leaves it (-1 when a listener cancels it)
     */
    public float getDigSpeed(net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.BlockPos pos) {
        float speed = m_21205_().getDestroySpeed(state);
        if (m_21023_(net.minecraft.world.effect.MobEffects.f_19598_)) {
            speed *= 1.0F + (m_21124_(net.minecraft.world.effect.MobEffects.f_19598_).m_19564_() + 1) * 0.2F;
        }
        if (m_21023_(net.minecraft.world.effect.MobEffects.f_19599_)) {
            speed *= switch (m_21124_(net.minecraft.world.effect.MobEffects.f_19599_).m_19564_()) {
                case 0 -> 0.3F;
                case 1 -> 0.09F;
                case 2 -> 0.0027F;
                default -> 8.1E-4F;
            };
        }
        if (!m_20096_()) {
            speed /= 5.0F;
        }
        net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed event = new net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed(this, state, speed, pos);
        return net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.getNewSpeed();
    }

    /** hasCorrectToolForDrops: the block asks for no tool, or the held item is right for it */
    public boolean hasCorrectToolForDrops(net.minecraft.world.level.block.state.BlockState state) {
        return !state.m_60834_() || m_21205_().isCorrectToolForDrops(state);
    }

    /**
     * attack: the loader's AttackEntityEvent is posted and the held item may take the left click (either stops the
     * attack, as the loader's hook says); else a plain hit for the player's attack damage, after which, if it counted, the
     * server has the held item hurt the living entity hit (hurtEnemy)
     */
    public void m_5706_(net.minecraft.world.entity.Entity target) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.AttackEntityEvent(this, target))
                || !m_21205_().m_41619_() && m_21205_().m_41720_().onLeftClickEntity(m_21205_(), this, target)) {
            return;
        }
        if (target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_))
                && !m_9236_().f_46443_ && !m_21205_().m_41619_() && target instanceof LivingEntity living) {
            m_21205_().m_41720_().m_7579_(m_21205_(), living, this);
        }
    }

    /**
     * interactOn: a right-click on the entity; the loader's entity interact event, if canceled, gives its result; else the
     * entity's interact, and if that takes no action the held item's interactLivingEntity on a living entity (a stack it
     * used up leaves the hand); PASS when neither took an action
     */
    public net.minecraft.world.InteractionResult interactOn(net.minecraft.world.entity.Entity entity, net.minecraft.world.InteractionHand hand) {
        net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract event =
                new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract(this, hand, entity);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            return event.getCancellationResult();
        }
        ItemStack stack = m_21120_(hand);
        net.minecraft.world.InteractionResult result = entity.m_6096_(this, hand);
        if (!result.m_19077_() && !stack.m_41619_() && entity instanceof LivingEntity living) {
            result = stack.m_41720_().m_6880_(stack, this, living, hand);
            if (result.m_19077_() && stack.m_41619_()) {
                m_21008_(hand, ItemStack.f_41583_);
            }
        }
        return result.m_19077_() ? result : net.minecraft.world.InteractionResult.PASS;
    }

    /** playSound: the players near hear it, this one aside (its own client plays it) */
    @Override
    public void m_5496_(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {
        m_9236_().m_6263_(this, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    /** playNotifySound: only this player would hear it; sound plays nothing here */
    public void m_6330_(net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {
    }

    /** getScoreboardName: the profile name */
    @Override
    public String m_6302_() {
        return this.gameProfile != null ? this.gameProfile.getName() : m_20149_();
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return this.cooldowns;
    }

    /** createItemCooldowns: the player's cooldowns, made as it is */
    protected ItemCooldowns createItemCooldowns() {
        return new ItemCooldowns();
    }

    /** getItemBySlot: the main hand is the selected hotbar slot; armour and the offhand are the inventory's lists */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? this.inventory.getSelected() : slot == EquipmentSlot.OFFHAND ? this.inventory.f_35976_.get(0)
                : this.inventory.f_35975_.get(slot.m_20749_());
    }

    /** setItemSlot: the main hand is the selected hotbar slot; armour and the offhand are the inventory's lists */
    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
        } else if (slot == EquipmentSlot.OFFHAND) {
            this.inventory.f_35976_.set(0, stack);
        } else {
            this.inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    /** getArmorSlots: the inventory's armour list, feet to head */
    @Override
    public Iterable<ItemStack> m_6168_() {
        return this.inventory.f_35975_;
    }

    /** getMainArm: players here keep the default, the right */
    @Override
    public net.minecraft.world.entity.HumanoidArm m_5737_() {
        return super.m_5737_();
    }

    /** displayClientMessage: only a player with a screen shows it */
    public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) {
    }

    public void displayClientMessage(net.minecraft.network.chat.Component message, boolean actionBar) {
        m_5661_(message, actionBar);
    }

    /** inventoryMenu: the player's own inventory menu */
    public final net.minecraft.world.inventory.InventoryMenu f_36095_ = new net.minecraft.world.inventory.InventoryMenu(this);

    /** containerMenu: the menu the player has open, the inventory menu when no other is */
    public net.minecraft.world.inventory.AbstractContainerMenu f_36096_ = f_36095_;

    private final Abilities abilities = new Abilities();

    /** getAbilities */
    public Abilities m_150110_() {
        return this.abilities;
    }

    /** causeFallDamage: a player allowed to fly takes no fall */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, net.minecraft.world.damagesource.DamageSource source) {
        return !this.abilities.f_35936_ && super.m_142535_(fallDistance, multiplier, source);
    }

    /** sendSystemMessage (the name some callers use) */
    public void sendSystemMessage(net.minecraft.network.chat.Component message) { m_213846_(message); }

    /** sendSystemMessage: a player on the server side prints it to its chat */
    public void m_213846_(net.minecraft.network.chat.Component message) {
    }

    private final net.minecraft.world.food.FoodData foodData = new net.minecraft.world.food.FoodData();

    /** getFoodData */
    public net.minecraft.world.food.FoodData m_36324_() {
        return this.foodData;
    }

    /** canEat: when hungry, when the food may always be eaten, or when invulnerable */
    public boolean m_36391_(boolean canAlwaysEat) {
        return this.abilities.invulnerable || canAlwaysEat || this.foodData.m_38721_();
    }

    /** eat: the food fills the player's hunger, then the stack is eaten as by any entity */
    @Override
    public net.minecraft.world.item.ItemStack eat(net.minecraft.world.level.Level level, net.minecraft.world.item.ItemStack stack) {
        this.foodData.eat(stack.m_41720_(), stack);
        return super.eat(level, stack);
    }

    private int attackStrengthTicker;

    /** getAttackStrengthScale: how far the attack has recharged, from 0 to 1 */
    public float m_36403_(float partialTick) {
        float delay = (float) (1.0D / m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22283_) * 20.0D);
        return Math.max(0.0F, Math.min(1.0F, (this.attackStrengthTicker + partialTick) / delay));
    }

    /** resetAttackStrengthTicker */
    public void m_36334_() {
        this.attackStrengthTicker = 0;
    }

    /** cape positions (last tick's and this tick's) and the view bob */
    public double f_36102_;
    public double f_36103_;
    public double f_36104_;
    public double f_36105_;
    public double f_36106_;
    public double f_36075_;
    public float f_36099_;
    public float f_36100_;

    /**
     * tick, between the loader's start and end player ticks: the attack recharges, the cape trails the player and the
     * view bobs with the walk; the inventory ticks and the player moves (aiStep, then travel)
     */
    @Override
    public void m_8119_() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.START, this));
        super.m_8119_();
        // on the server, a menu no longer valid (its block gone or far, a lectern without its book) is closed
        if (!m_9236_().m_5776_() && this.f_36096_ != null && !this.f_36096_.m_6875_(this)) {
            m_6915_();
            this.f_36096_ = this.f_36095_;
        }
        this.cooldowns.tick();
        this.inventory.tick();
        m_8107_();
        this.attackStrengthTicker++;
        moveCloak();
        this.f_36099_ = this.f_36100_;
        net.minecraft.world.phys.Vec3 motion = m_20184_();
        float speed = m_20096_() ? (float) Math.min(0.1D, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_)) : 0.0F;
        this.f_36100_ += (speed - this.f_36100_) * 0.4F;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.END, this));
    }

    /**
     * aiStep: after the move, a living player that is no spectator touches (playerTouch) each entity, not removed, that
     * its box grown by 1 across and 0.5 up meets (riding, its box joined with its vehicle's, grown by 1 across)
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_21223_() > 0.0F && !m_5833_()) {
            net.minecraft.world.phys.AABB area = m_20159_() && !m_20202_().m_213877_()
                    ? m_20191_().m_82367_(m_20202_().m_20191_()).m_82377_(1.0D, 0.0D, 1.0D)
                    : m_20191_().m_82377_(1.0D, 0.5D, 1.0D);
            for (net.minecraft.world.entity.Entity entity : m_9236_().m_45933_(this, area)) {
                if (!entity.m_213877_()) {
                    entity.m_6123_(this);
                }
            }
        }
    }

    /** moveCloak: the cape trails the player */
    private void moveCloak() {
        this.f_36102_ = this.f_36105_;
        this.f_36103_ = this.f_36106_;
        this.f_36104_ = this.f_36075_;
        double dx = m_20185_() - this.f_36105_;
        double dy = m_20186_() - this.f_36106_;
        double dz = m_20189_() - this.f_36075_;
        if (Math.abs(dx) > 10.0D || Math.abs(dy) > 10.0D || Math.abs(dz) > 10.0D) {
            this.f_36105_ = this.f_36102_ = m_20185_();
            this.f_36106_ = this.f_36103_ = m_20186_();
            this.f_36075_ = this.f_36104_ = m_20189_();
        } else {
            this.f_36105_ += dx * 0.25D;
            this.f_36106_ += dy * 0.25D;
            this.f_36075_ += dz * 0.25D;
        }
    }

    /**
     * hurtArmor: each armour piece worn loses a quarter of the blow (at least 1) of its durability; one worn out breaks
     */
    @Override
    protected void hurtArmor(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (amount > 0.0F) {
            for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}) {
                ItemStack stack = m_6844_(slot);
                if (stack.m_41720_() instanceof net.minecraft.world.item.ArmorItem) {
                    stack.m_41622_((int) Math.max(1.0F, amount / 4.0F), this, player -> player.m_21166_(slot));
                }
            }
        }
    }

    /** hurtCurrentlyUsedShield: a shield in use that blocks 3 or more wears by 1 more than the whole blocked damage; worn out, it leaves the hand */
    @Override
    protected void hurtCurrentlyUsedShield(float damage) {
        ItemStack shield = m_21211_();
        if (shield.m_41720_() instanceof net.minecraft.world.item.ShieldItem && damage >= 3.0F) {
            net.minecraft.world.InteractionHand hand = m_7655_();
            shield.m_41622_(1 + (int) Math.floor(damage), this, player -> player.m_21190_(hand));
            if (shield.m_41619_()) {
                m_21008_(hand, ItemStack.f_41583_);
                m_5810_();
            }
        }
    }

    /** addItem */
    public boolean m_36356_(ItemStack stack) {
        return this.inventory.m_36054_(stack);
    }

    /** drop: thrown from the eyes, in the way the player looks */
    public net.minecraft.world.entity.item.ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        net.minecraft.world.entity.item.ItemEntity item = thrown(stack);
        if (item != null && !m_9236_().f_46443_) {
            m_9236_().m_7967_(item);
        }
        return item;
    }

    /** The item entity of the stack thrown from the eyes, in the way the player looks, not yet in the level; null for none */
    protected net.minecraft.world.entity.item.ItemEntity thrown(ItemStack stack) {
        if (stack.m_41619_()) {
            return null;
        }
        net.minecraft.world.entity.item.ItemEntity item = new net.minecraft.world.entity.item.ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
        item.m_20256_(m_20154_().m_82490_(0.3D));
        return item;
    }

    /** isLocalPlayer */
    public boolean m_7578_() {
        return false;
    }

    /** canHarmPlayer: there are no teams to forbid it */
    public boolean m_7099_(Player other) {
        return true;
    }

    /** stopFallFlying */
    public void m_36321_() {
        setFallFlying(false);
    }

    /** experienceLevel */
    public int f_36078_;

    /** giveExperienceLevels: never below level 0 */
    public void m_6749_(int levels) {
        this.f_36078_ = Math.max(0, this.f_36078_ + levels);
    }

    /** onUpdateAbilities: the client reads the same abilities here, so there is nothing to send */
    public void m_6885_() {
    }

    public Abilities getAbilities() {
        return m_150110_();
    }

    /** mayBuild */
    public boolean m_36326_() {
        return this.abilities.f_35938_;
    }

    /** closeContainer */
    public void m_6915_() {
        if (this.f_36096_ != null && this.f_36096_ != this.f_36095_) {
            this.f_36096_.m_6877_(this);
            this.f_36096_ = this.f_36095_;
        }
    }

    /** The display name the loader's PlayerEvent.NameFormat gave, kept until refreshDisplayName */
    private net.minecraft.network.chat.Component displayname;

    /** getName: the profile's name */
    @Override
    public net.minecraft.network.chat.Component m_7755_() {
        return this.gameProfile != null ? net.minecraft.network.chat.Component.m_237113_(this.gameProfile.getName()) : super.m_7755_();
    }

    /** getDisplayName: the name the loader's PlayerEvent.NameFormat gives, worked out the first time and kept */
    @Override
    public net.minecraft.network.chat.Component m_5446_() {
        if (this.displayname == null) {
            refreshDisplayName();
        }
        return this.displayname;
    }

    /** refreshDisplayName (the mod loader's): the display name is worked out again, PlayerEvent.NameFormat posted on the player's name */
    public void refreshDisplayName() {
        net.minecraftforge.event.entity.player.PlayerEvent.NameFormat event = new net.minecraftforge.event.entity.player.PlayerEvent.NameFormat(this, m_7755_());
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        this.displayname = event.getDisplayname();
    }

    /** isAffectedByFluids: not while flying */
    @Override
    public boolean m_6129_() {
        return !m_150110_().f_35935_;
    }

    private final java.util.Set<PlayerModelPart> shownModelParts = java.util.EnumSet.allOf(PlayerModelPart.class);

    /** isModelPartShown: every skin layer shows unless the player's settings hid it */
    public boolean m_36170_(PlayerModelPart part) {
        return this.shownModelParts.contains(part);
    }

    /** isScoping: looking through a spyglass */
    public boolean m_150108_() {
        return m_6117_() && m_21211_().m_41720_() == net.minecraft.world.item.Items.f_151059_;
    }
}
