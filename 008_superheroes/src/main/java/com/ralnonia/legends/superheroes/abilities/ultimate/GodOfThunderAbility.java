/*
 * Runs a two-phase aerial slam for a player holding Mjolnir or Stormbreaker. Activation saves the
 * player's gravity flag in a per-cast persistent-data compound and turns gravity off. For
 * chargeTicks the player rises and can drift forward, while lightning near the predicted landing
 * point damages, slows and pulls enemies. Afterwards the player is driven along the look direction
 * until grounded, where a distance-scaled slam hits nearby targets, and resetTicks is called eight
 * ticks later. applyMotion alone sets the player's velocity and is called from execute, travel,
 * both tick events and the client key poll; forward drift is a game-time deadline in ADVANCE_UNTIL
 * that onResetAbility clears along with the cast state.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketThunderControl;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class GodOfThunderAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    /**
     * Length of the rise phase in ticks. At this tick applyMotion switches from chargeVelocity to
     * slamVelocity, and execute slams on the first grounded tick from here on.
     */
    private int chargeTicks = 40;
    /**
     * Active duration passed to setAbility. Cooldown includes it, so the description subtracts it
     * again and shows 1200 ticks.
     */
    private int duration = 80;
    /**
     * Slam damage at zero horizontal distance. It is also passed to setAbility and shown in the
     * description.
     */
    private static final int damage = 125;
    private static final int minimumSlamDamage = 100;
    /**
     * slamDamage drops linearly from damage to minimumSlamDamage over this many blocks. The slam
     * skips targets beyond range (20), so the lowest damage actually dealt is 112.5.
     */
    private static final double damageFalloffDistance = 40.0;
    private int cooldown = duration + 1200;
    /**
     * Horizontal radius in blocks for both the lightning pull and the slam. The vertical reach of
     * both search boxes is a fixed 8.
     */
    private float range = 20.0f;
    private float lightningDamage = 3.0f;
    private int lightningInterval = 20;
    /**
     * Ticks that the grounded, slowness, staggered and stun effects last.
     */
    private int controlDuration = 40;

    /**
     * Persistent-data key of the per-cast compound holding HadNoGravity, Impacted, ImpactTick and
     * LightningHits. onResetAbility does nothing unless this key exists.
     */
    private static final String STATE = "SuperheroesThunderSlam";
    /**
     * Persistent-data key for the game time until which forward drift stays on. Zero or any past
     * time means no drift.
     */
    public static final String ADVANCE_UNTIL = "SuperheroesThunderAdvanceUntil";
    private static final ResourceLocation CHARGE_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "god_of_thunder_chargeaura");
    private static final ResourceLocation IMPACT_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "god_of_thunder_impact");
    
    /**
     * Action codes carried by the sync packet. handleAirControl treats any value other than
     * ADVANCE as a stop.
     */
    public static final int ADVANCE = 10021;
    public static final int STOP_ADVANCE = 10022;
    /**
     * Client-side record of the last forward state sent, so tickAirControl sends only on a change
     * or on the periodic refresh.
     */
    private static boolean advancing;

    public GodOfThunderAbility(String name, MobEffectCategory categoryType, AbilityCategory type, AbilityType execution) {
        super(name, categoryType, type, execution, 0);
    }

    /**
     * Builds tooltip lines from the same fields the ability uses, so changing a field changes the
     * text. Tick counts go through getTimeConverstion.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Rise and spin your hammer for "+BookOfLegends.getTimeConverstion(chargeTicks)+". Hold forward to drift; aim to direct your descending slam."));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Lightning deals "+lightningDamage+" damage every "+BookOfLegends.getTimeConverstion(lightningInterval)+", grounding and progressively slowing enemies while drawing them toward your predicted landing."));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Slam damage decreases with distance. Enemies hit are stunned and staggered for "+BookOfLegends.getTimeConverstion(controlDuration)+"."));
        return list;
    }

    public String getAnimationTag(Player player) {
        return this.getAbilityID();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The ability counts as restrictive exactly while it is active.
        return this.isActive(livingEntity);
    }

    public SoundEvent getCastSound(LivingEntity caster) {
        return SuperHeroesSounds.MJOLNIR_BLOCK;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Runs only on the server and never restarts an active cast. Restarting would overwrite
        // STATE and save the cast's own no-gravity flag as the one to restore.
        if (player.m_9236_().f_46443_ || this.isActive(player)) return;
        if (!MjolnirItem.hasItem(player) && !StormbreakerItem.hasItem(player)) {
            player.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130940_(ChatFormatting.RED));
            return;
        }
        // A fresh compound replaces any leftover state, so lightning hit counts start at zero each
        // cast. HadNoGravity is read before gravity is turned off.
        CompoundTag state = new CompoundTag();
        state.m_128379_("HadNoGravity", player.m_20068_());
        player.getPersistentData().m_128365_(STATE, state);
        player.m_20242_(true);
        player.f_19789_ = 0.0f;
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.GOD_OF_THUNDER);
        // Registers the cast with its duration, cost, damage, cooldown and range. isActive and
        // getCurrentTick then drive every later phase check.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        SuperHeroesPlayerHelper.sendEntityEffect(player, CHARGE_FX, 0);
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        if (!(entity instanceof Player player) || !this.isActive(player)) return;
        // Fall distance is cleared and motion applied on both sides. Everything after the level
        // check runs only on the server.
        int tick = this.getCurrentTick(player);
        player.f_19789_ = 0.0f;
        this.applyMotion(player);
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        CompoundTag state = player.getPersistentData().m_128469_(STATE);
        // After impact the player is held still until eight ticks have passed since ImpactTick.
        // For example, an impact at tick 47 calls resetTicks from tick 55.
        if (state.m_128471_("Impacted")) {
            player.m_20256_(Vec3.f_82478_);
            if (tick-state.m_128451_("ImpactTick") >= 8) this.resetTicks(player, false);
            return;
        }
        if (tick < chargeTicks) {
            Vec3 center = predictedLanding(player);
            pullEnemies(player, center, tick);
            // Visual-only bolts scattered around the predicted landing spot
            if (tick % 8 == 0) for (int i = 0; i < 3; i++) {
                // Every eighth charge tick places three bolts at a uniform random angle and a
                // radius in [2, 8) from the landing point. The null check skips a bolt the entity
                // type fails to create.
                double angle = level.f_46441_.m_188500_()*Math.PI*2.0;
                double radius = 2.0+level.f_46441_.m_188500_()*6.0;
                LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
                if (bolt != null) {
                    bolt.m_20874_(true);
                    bolt.m_20219_(center.m_82520_(Math.cos(angle)*radius, 0.0, Math.sin(angle)*radius));
                    level.m_7967_(bolt);
                }
            }
        }
        else if (player.m_20096_()) {
            state.m_128379_("Impacted", true);
            state.m_128405_("ImpactTick", tick);
            this.slam(player);
        }
    }

    /**
     * Caps the vertical part at -0.65 so the dive always descends, then scales to speed 6. Looking
     * straight ahead (0,0,1) gives (0,-0.65,1), normalised and scaled to about (0,-3.27,5.03).
     */
    public static Vec3 slamVelocity(Vec3 look) {
        return new Vec3(look.f_82479_, Math.min(-0.65, look.f_82480_), look.f_82481_).m_82541_().m_82490_(6.0);
    }

    /**
     * Lift is 1.15 before tick 14, falls linearly to zero by tick 20 (tick 17 gives 0.575), then
     * hovers at zero. Forward adds 0.3 along the horizontal heading.
     */
    public static Vec3 chargeVelocity(Vec3 look, int tick, boolean forward) {
        Vec3 heading = new Vec3(look.f_82479_, 0.0, look.f_82481_).m_82541_();
        double lift = tick < 14 ? 1.15 : tick < 20 ? 1.15*(20-tick)/6.0 : 0.0;
        return new Vec3(forward ? heading.f_82479_*0.3 : 0.0, lift, forward ? heading.f_82481_*0.3 : 0.0);
    }

    // Replaces vanilla travel while the ability is active; returns true when movement was handled here
    public static boolean travel(Player player) {
        // Returns false, leaving normal travel in place, when any guard fails, including when the
        // ability is inactive or the player is a passenger.
        if (!player.m_7578_() || !player.m_6084_() || player.m_20159_() || !SuperHeroesAbilities.GOD_OF_THUNDER.get().isActive(player)) return false;
        ((GodOfThunderAbility)SuperHeroesAbilities.GOD_OF_THUNDER.get()).applyMotion(player);
        // Moves by exactly the velocity applyMotion just set, then updates walk animation with
        // false.
        player.m_6478_(MoverType.SELF, player.m_20184_());
        player.m_267651_(false);
        return true;
    }

    public void applyMotion(Player player) {
        if (!this.isActive(player)) return;
        // Gravity is turned off again on the server on every call, so it stays off for the whole
        // cast.
        if (!player.m_9236_().f_46443_) player.m_20242_(true);
        player.f_19789_ = 0.0f;
        int tick = this.getCurrentTick(player);
        if (player.getPersistentData().m_128469_(STATE).m_128471_("Impacted")) player.m_20256_(Vec3.f_82478_);
        else if (tick < chargeTicks) {
            // Drift is on only while the stored deadline is still ahead of the current game time.
            boolean forward = player.getPersistentData().m_128454_(ADVANCE_UNTIL) > player.m_9236_().m_46467_();
            // The direction uses yaw alone with zero pitch, so looking up or down never changes
            // the drift direction.
            player.m_20256_(chargeVelocity(Vec3.m_82498_(0.0f, player.m_146908_()), tick, forward));
        }
        else player.m_20256_(player.m_20096_() ? Vec3.f_82478_ : slamVelocity(player.m_20154_()));
    }

    // Traces along the slam direction, then down to the ground below the contact point
    public static Vec3 predictedLanding(Player player) {
        // The ray starts 0.1 above the feet so it does not begin on the surface the player stands
        // on. It runs 64 blocks along the slam direction; a miss returns that far end point.
        Vec3 from = player.m_20182_().m_82520_(0.0, 0.1, 0.0);
        Vec3 end = from.m_82549_(slamVelocity(player.m_20154_()).m_82541_().m_82490_(64.0));
        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(from, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        if (hit.m_6662_() == HitResult.Type.MISS) return end;
        // The contact point is backed off 0.4 along the ray so the downward trace starts outside
        // the struck block. Hitting a wall face thus lands on the floor in front of it. With no
        // floor within 64 blocks, the raw hit point is used.
        Vec3 contact = hit.m_82450_().m_82546_(end.m_82546_(from).m_82541_().m_82490_(0.4));
        BlockHitResult ground = player.m_9236_().m_45547_(new ClipContext(contact, contact.m_82520_(0.0, -64.0, 0.0), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        return ground.m_6662_() == HitResult.Type.MISS ? hit.m_82450_() : ground.m_82450_();
    }

    private void pullEnemies(Player player, Vec3 center, int tick) {
        // LightningHits maps each target's UUID string to how many lightning hits it has taken
        // this cast.
        CompoundTag state = player.getPersistentData().m_128469_(STATE);
        CompoundTag hits = state.m_128469_("LightningHits");
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, new AABB(center, center).m_82377_(range, 8.0, range))) {
            // The search box is square, so this squared-distance test trims it to a circle. A
            // target 15 blocks along x and 15 along z is in the box, but 450 > 400, so it is
            // skipped.
            if (!canAffect(player, target) || !SuperHeroesEntityHelper.hasClearPath(player, target) || target.m_20182_().m_82546_(center).m_165925_() > range*range) continue;
            String key = target.m_20148_().toString();
            // Lightning is tried only when tick-1 is a multiple of lightningInterval, for example
            // ticks 1 and 21. Effects and the count change only when the hurt call succeeds.
            if ((tick-1) % lightningInterval == 0 && target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 0, false, true), lightningDamage)) {
                // Slowness grows with each lightning hit, up to amplifier 3
                int count = Math.min(4, hits.m_128451_(key)+1);
                // The slowness amplifier is count-1: the first hit gives amplifier 0, and the
                // fourth and later hits stay at 3.
                hits.m_128405_(key, count);
                LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), controlDuration, 1);
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, controlDuration, count-1);
                lightningArc(player, target);
            }
            // Only targets struck at least once are pulled, and then on every remaining charge
            // tick, not just lightning ticks.
            if (!hits.m_128441_(key)) continue;
            Vec3 delta = center.m_82546_(target.m_20182_());
            double horizontal = delta.m_165924_();
            // Pull strength is 0.035 per block of horizontal distance, capped at 0.24. A target 4
            // blocks away gets 0.14, and one 10 blocks away gets 0.24.
            Vec3 pull = new Vec3(delta.f_82479_, 0.0, delta.f_82481_).m_82541_().m_82490_(Math.min(0.24, horizontal*0.035));
            // Horizontal motion is damped to 65% before the pull is added, and airborne targets
            // get an extra -0.12 downward. hurtMarked then pushes the new velocity to clients.
            target.m_20256_(target.m_20184_().m_82542_(0.65, 1.0, 0.65).m_82549_(pull).m_82520_(0.0, target.m_20096_() ? 0.0 : -0.12, 0.0));
            target.f_19864_ = true;
        }
        // Written back because reading a missing compound key gives a tag that is not stored in
        // STATE, so first hits would otherwise be lost.
        player.getPersistentData().m_128469_(STATE).m_128365_("LightningHits", hits);
    }

    /**
     * 125 minus 25 times distance over 40, clamped. For example, 10 blocks gives 118.75, and 40 or
     * more gives 100.
     */
    public static float slamDamage(double distance) {
        return (float)(damage-(damage-minimumSlamDamage)*Mth.m_14008_(distance/damageFalloffDistance,0.0,1.0));
    }

    private void slam(Player player) {
        SuperHeroesPlayerHelper.sendEntityEffect(player, IMPACT_FX, 0);
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SuperHeroesSounds.MJOLNIR_STORM_STRIKER, SoundSource.PLAYERS, 2.5f, 0.75f);
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 3.0f, 0.65f);
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 2.5f, 0.85f);
        ScreenShakeUtil.triggerShake(player, 18, 20.0f, range);
        // Targets are filtered by MjolnirCharge.canDamage, horizontal distance from the player and
        // a clear path. The box reaches 8 blocks vertically beyond the player's bounds.
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82377_(range, 8.0, range))) {
            double distance = target.m_20182_().m_82546_(player.m_20182_()).m_165924_();
            if (distance > range || !MjolnirCharge.canDamage(player, target) || !SuperHeroesEntityHelper.hasClearPath(player, target)) continue;
            // Control effects apply only when the hit lands: abilities reset, then stagger, ground
            // and stun for controlDuration, with velocity zeroed and mob navigation stopped.
            if (target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 0, false, true), slamDamage(distance))) {
                LegendsAbilities.resetAbilities(target);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), controlDuration, 1);
                LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), controlDuration, 1);
                SuperHeroesPlayerHelper.stunTarget(target, controlDuration);
                target.m_20256_(Vec3.f_82478_);
                target.f_19864_ = true;
                if (target instanceof Mob mob) mob.m_21573_().m_26573_();
            }
        }
    }

    @Override
    public void onFall(LivingFallEvent event) {
        // Cancels fall handling for the whole cast, including the landing slam.
        if (this.isActive(event.getEntity())) event.setCanceled(true);
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        // Works only on the server and only when a cast state exists, so resets with no cast leave
        // gravity untouched.
        if (entity.m_9236_().f_46443_ || !entity.getPersistentData().m_128441_(STATE)) return;
        if (entity instanceof Player player && SuperHeroesAnimations.GOD_OF_THUNDER.isActive(player)) AnimationHelper.resetFramework(player);
        // Restores the gravity flag saved at activation before the state is removed.
        entity.m_20242_(entity.getPersistentData().m_128469_(STATE).m_128471_("HadNoGravity"));
        entity.getPersistentData().m_128473_(STATE);
        entity.getPersistentData().m_128473_(ADVANCE_UNTIL);
        entity.m_20256_(Vec3.f_82478_);
        entity.f_19864_ = true;
        entity.f_19789_ = 0.0f;
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void beforeTravel(LivingEvent.LivingTickEvent event) {
        // Runs on every living tick at lowest priority, so this velocity is applied after other
        // handlers of the same event. applyMotion returns at once for players not casting.
        if (event.getEntity() instanceof Player player) ((GodOfThunderAbility)SuperHeroesAbilities.GOD_OF_THUNDER.get()).applyMotion(player);
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void afterTravel(TickEvent.PlayerTickEvent event) {
        // Reapplies the velocity at the end of each player tick.
        if (event.phase == TickEvent.Phase.END) ((GodOfThunderAbility)SuperHeroesAbilities.GOD_OF_THUNDER.get()).applyMotion(event.player);
    }

    public static void handleAirControl(Player player, int action) {
        if (!player.m_9236_().f_46443_ && SuperHeroesAbilities.GOD_OF_THUNDER.get().isActive(player)) {
            // ADVANCE opens a 12-tick window. The client resends every 5 ticks while the key is
            // held, so drift stops within 12 ticks of the last packet.
            player.getPersistentData().m_128356_(ADVANCE_UNTIL, action == ADVANCE ? player.m_9236_().m_46467_()+12L : 0L);
        }
    }

    // Sends the forward key state to the server on change and every 5 ticks while held
    @OnlyIn(Dist.CLIENT)
    public static void tickAirControl() {
        Minecraft mc = Minecraft.m_91087_();
        // With no world or player, the last sent state is cleared so the next session starts from
        // not advancing.
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            advancing = false;
            return;
        }
        boolean thunder = SuperHeroesAbilities.GOD_OF_THUNDER.get().isActive(mc.f_91074_);
        // Forward counts only while casting, with no screen open and the forward key held.
        boolean forward = thunder ? mc.f_91080_ == null && mc.f_91066_.f_92085_.m_90857_() : false;
        // Pressing sends ADVANCE at once, holding resends on every fifth tick, and releasing or
        // the cast ending sends STOP_ADVANCE once.
        if (forward != advancing || forward && mc.f_91074_.f_19797_ % 5 == 0) SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketSyncRightClick(forward ? ADVANCE : STOP_ADVANCE));
        advancing = forward;
        if (thunder) {
            // Sets the same deadline locally from the client's game time, so client-side
            // applyMotion drifts in step with the server.
            mc.f_91074_.getPersistentData().m_128356_(ADVANCE_UNTIL, forward ? mc.f_91073_.m_46467_()+12L : 0L);
            ((GodOfThunderAbility)SuperHeroesAbilities.GOD_OF_THUNDER.get()).applyMotion(mc.f_91074_);
        }
    }

    public static void clearAirControl() {
        // Forgets the last sent state, so the next poll sends whenever forward is held.
        advancing = false;
    }

    public static boolean canAffect(Player player, LivingEntity target) {
        // Other players are affected only when the server allows PvP or there is no server. Every
        // target must also pass MjolnirCharge.canDamage.
        return MjolnirCharge.canDamage(player, target) && (!(target instanceof Player) || player.m_20194_() == null || player.m_20194_().m_129799_());
    }

    public static void lightningArc(Player player, LivingEntity target) {
        // Only a server player sends the arc, to everyone tracking the caster and to the caster.
        if (player instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketThunderControl(player.m_19879_(), target.m_19879_(), 0, true), serverPlayer);
        }
    }
}
