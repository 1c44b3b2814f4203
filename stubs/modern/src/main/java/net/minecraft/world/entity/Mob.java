// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A living entity with a mind of its own: it can pick a target to go after. */
public abstract class Mob extends LivingEntity {
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new net.minecraft.world.entity.ai.control.MoveControl(this);
        this.lookControl = new net.minecraft.world.entity.ai.control.LookControl(this);
        this.navigation = m_6037_(level);
        if (level != null && !level.f_46443_) {
            m_8099_();
        }
    }

    /** getTarget (the name some callers use) */
    public LivingEntity getTarget() { return m_5448_(); }

    /** getTarget */
    public LivingEntity m_5448_() {
        return this.target;
    }

    /** setTarget (the name some callers use) */
    public void setTarget(LivingEntity target) { m_6710_(target); }

    /** setTarget: after the loader's LivingChangeTargetEvent, whose listeners may change the target or cancel the change */
    public void m_6710_(LivingEntity target) {
        net.minecraftforge.event.entity.living.LivingChangeTargetEvent event = new net.minecraftforge.event.entity.living.LivingChangeTargetEvent(this, target);
        if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            this.target = event.getNewTarget();
        }
    }

    /** goalSelector, targetSelector */
    protected final net.minecraft.world.entity.ai.goal.GoalSelector f_21345_ = new net.minecraft.world.entity.ai.goal.GoalSelector();
    protected final net.minecraft.world.entity.ai.goal.GoalSelector f_21346_ = new net.minecraft.world.entity.ai.goal.GoalSelector();
    /** moveControl */
    protected net.minecraft.world.entity.ai.control.MoveControl f_21342_;
    /** xpReward */
    protected int f_21364_;
    private final net.minecraft.world.entity.ai.control.LookControl lookControl;
    private final net.minecraft.world.entity.ai.navigation.PathNavigation navigation;
    private boolean noAi;

    /** registerGoals */
    protected void m_8099_() {
    }

    /** createNavigation */
    protected net.minecraft.world.entity.ai.navigation.PathNavigation m_6037_(Level level) {
        return new net.minecraft.world.entity.ai.navigation.PathNavigation(this, level);
    }

    /** getNavigation (the name some callers use) */
    public net.minecraft.world.entity.ai.navigation.PathNavigation getNavigation() { return m_21573_(); }

    /** getNavigation */
    public net.minecraft.world.entity.ai.navigation.PathNavigation m_21573_() {
        return this.navigation;
    }

    /** getMoveControl */
    public net.minecraft.world.entity.ai.control.MoveControl m_21566_() {
        return this.f_21342_;
    }

    /** getLookControl */
    public net.minecraft.world.entity.ai.control.LookControl m_21563_() {
        return this.lookControl;
    }

    private boolean aggressive;

    /** setAggressive */
    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    /** lookAt: turns at most by the given steps toward the entity's eyes */
    public void m_21391_(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
        double dx = entity.m_20185_() - m_20185_();
        double dz = entity.m_20189_() - m_20189_();
        double dy = entity.m_20188_() - m_20188_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx))) - 90.0F;
        float pitch = (float) (-Math.toDegrees(Math.atan2(dy, horizontal)));
        m_146926_(rotlerp(m_146909_(), pitch, maxXRotIncrease));
        m_146922_(rotlerp(m_146908_(), yaw, maxYRotIncrease));
    }

    private static float rotlerp(float from, float to, float maxStep) {
        float delta = net.minecraft.util.Mth.m_14177_(to - from);
        return from + Math.max(-maxStep, Math.min(maxStep, delta));
    }

    /** getMaxHeadXRot: how far the head tilts up or down, in degrees */
    public int m_8132_() {
        return 40;
    }

    /** handDropChances: the chance each hand's item drops on death */
    protected final float[] f_21347_ = new float[2];
    /** armorDropChances: the chance each armour piece drops on death */
    protected final float[] f_21348_ = new float[4];

    /** isNoAi */
    public boolean m_21525_() {
        return this.noAi;
    }

    /** setNoAi */
    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    /** createMobAttributes: health, follow range and the rest at their defaults */
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_21552_() {
        return net.minecraft.world.entity.ai.attributes.AttributeSupplier.builder()
                .add(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_)
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22277_, 16.0D);
    }

    /** finalizeSpawn: a plain mob adds nothing and passes the group data on */
    public SpawnGroupData m_6518_(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty,
            MobSpawnType spawnType, SpawnGroupData spawnGroupData, net.minecraft.nbt.CompoundTag tag) {
        return spawnGroupData;
    }

    private final java.util.Map<net.minecraft.world.level.pathfinder.BlockPathTypes, Float> pathfindingMalus = new java.util.EnumMap<>(net.minecraft.world.level.pathfinder.BlockPathTypes.class);
    private boolean persistenceRequired;

    /** setPathfindingMalus */
    public void m_21441_(net.minecraft.world.level.pathfinder.BlockPathTypes type, float malus) {
        this.pathfindingMalus.put(type, malus);
    }

    /** setPersistenceRequired */
    public void m_21530_() {
        this.persistenceRequired = true;
    }

    /** isEffectiveAi: the server runs the mind of a mob that has one */
    public boolean m_21515_() {
        return !m_9236_().f_46443_ && !this.noAi;
    }

    /** isControlledByLocalInstance: as in the game, the server moves (travel) only a mob that runs its mind there, so a mob without one stays put */
    @Override
    public boolean m_6109_() {
        return m_21515_();
    }

    /** canBeLeashed */
    public boolean m_6573_(net.minecraft.world.entity.player.Player player) {
        return !this.persistenceRequired;
    }

    /** removeWhenFarAway */
    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    /** checkSpawnObstruction: no other entity is in the way */
    public boolean m_6914_(net.minecraft.world.level.LevelReader level) {
        return level.m_45784_(this);
    }

    private boolean canPickUpLoot;
    private final java.util.Map<EquipmentSlot, Float> dropChances = new java.util.EnumMap<>(EquipmentSlot.class);

    /** setCanPickUpLoot */
    public void m_21553_(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    /** setDropChance: how likely the item in the slot drops on death */
    public void m_21409_(EquipmentSlot slot, float chance) {
        this.dropChances.put(slot, chance);
    }

    /** checkMobSpawnRules: the block below must hold a mob (anything but air) */
    public static boolean m_217057_(EntityType<? extends Mob> type, net.minecraft.world.level.LevelAccessor level, MobSpawnType spawnType,
            net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random) {
        return spawnType == MobSpawnType.SPAWNER || !level.m_8055_(pos.m_7495_()).m_60795_();
    }

    /** shouldDespawnInPeaceful */
    protected boolean m_8028_() {
        return false;
    }

    /** doHurtTarget: a melee blow of the mob's attack damage */
    public boolean m_7327_(Entity target) {
        float damage = (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_);
        boolean hurt = target instanceof LivingEntity living
                && living.m_6469_(m_269291_().m_269333_(this), damage);
        if (hurt && m_9236_() instanceof net.minecraft.server.level.ServerLevel) {
            m_21335_(target);
        }
        return hurt;
    }

    /** getAmbientSound */
    protected net.minecraft.sounds.SoundEvent m_7515_() {
        return null;
    }

    /** getAmbientSoundInterval */
    public int m_8100_() {
        return 80;
    }

    /** tick: on the server, the targets, goals, navigation and controls run, then the mob moves (its travel, which lets it fall) */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_() != null && !m_9236_().f_46443_ && !this.noAi) {
            this.f_21346_.tick();
            this.f_21345_.tick();
            this.navigation.tick();
            this.f_21342_.m_8126_();
            this.lookControl.tick();
            m_8024_();
        }
        m_8107_();
    }

    /** isAggressive: a mob with a target is aggressive here */
    public boolean m_5912_() {
        return m_5448_() != null;
    }

    /** customServerAiStep: each kind of mob may think more on the server after its goals ran */
    protected void m_8024_() {
    }

    /** interact: a player using a mob is handed to the mob's own interaction */
    @Override
    public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return m_6071_(player, hand);
    }

    /** mobInteract: a plain mob does nothing when a player uses it */
    protected net.minecraft.world.InteractionResult m_6071_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** checkSpawnRules: a plain mob may spawn anywhere it is placed */
    public boolean m_5545_(net.minecraft.world.level.LevelAccessor level, MobSpawnType spawnType) {
        return true;
    }

    /** checkDespawn: on peaceful, a mob that should not stay is removed */
    public void m_6043_() {
        if (m_9236_().m_46791_() == net.minecraft.world.Difficulty.PEACEFUL && m_8028_()) {
            m_146870_();
        }
    }
}
