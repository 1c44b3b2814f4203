/*
 * Runs a timed water shield for a caster holding the trident. onActivate checks for the weapon,
 * starts the ability through LegendsAbilities and records a heal total for that caster. update
 * then runs on each living tick while the ability is active. On a server level, each tick it heals
 * on four fixed ticks, pushes nearby projectiles away, removes tagged blocks around the caster,
 * tracks enemies inside a trigger box, steers summoned dolphins along a scripted path and emits
 * spiral particles. Per-caster state sits in three maps keyed by the caster's m_20148_ UUID, and
 * resetTicks clears the dolphin maps. On the client, the same active state drives procedural water
 * geometry drawn after the armor layer and in the first-person hand view.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * getRestrictiveState supplies the IRestictiveAbility behaviour. Every per-caster value is kept in
 * a map keyed by UUID, because update and the renderers receive whichever entity is ticking or
 * drawing.
 */
public class WaterShieldAbility extends LegendsAssignableAbility implements IRestictiveAbility, IDontProne {
    /**
     * Number of ticks the shield stays active. The restriction window and the heal pulses at 5,
     * 15, 25 and 35 all fall inside this 40-tick span.
     */
    private int duration = 40;
    /**
     * Field initializers run in order, so this reads duration as 40 and yields 120. getDescription
     * subtracts duration again and lists 120 - 40 = 80 as the cooldown.
     */
    private int cooldown = duration + 80;
    /**
     * Shared by all casters and overwritten on every cast. update reads it only as the fallback
     * when castHealing has no entry for a caster.
     */
    private float healing = 5;
    /**
     * Amount by which the caster's bounding box is inflated when searching for projectiles to
     * deflect. It is also passed to setAbility as a float.
     */
    private double range = 3;
    private float dolphinDamage = 5;
    private float dolphinKnockback = 1.25F;
    /**
     * Amount by which the caster's box is inflated when searching for threats. It is larger than
     * range, so the dolphin search reaches a little further than projectile deflection.
     */
    private double dolphinTriggerRange = 3.5;
    /**
     * Added to the base height of every ground-level layer in the render methods, which lifts the
     * pool, vortex and splash together.
     */
    private float vortexGroundOffset = 0.12F;
    /**
     * Radius in blocks of the sphere that extinguishNearbyFire searches. At the default of 3, the
     * loop covers a 7x7x7 cube.
     */
    private int fireExtinguishRange = 3;
    /**
     * For each caster, the UUIDs of the threats found in the trigger box on the previous tick.
     * Comparing them with the current tick shows which threats just entered.
     */
    private final Map<UUID, Set<UUID>> shieldVisitors = new HashMap<>();
    /**
     * For each caster, the dolphin strikes still in flight. The entry is removed once its list
     * empties, so a missing key means no active strike.
     */
    private final Map<UUID, List<DolphinStrike>> dolphinStrikes = new HashMap<>();
    /**
     * Total heal chosen at each caster's latest cast.
     */
    private final Map<UUID, Float> castHealing = new HashMap<>();

    /**
     * renderPlayerHand is marked client-only, so the hand-render listener is registered only on
     * the client dist. On a server the method reference is never created.
     */
    public WaterShieldAbility(String name, MobEffectCategory effect, AbilityCategory categories, AbilityType executionType, int cost) {
        super(name, effect, categories, executionType, cost);

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    /**
     * Builds the ability-book lines: name, category, type, duration, cooldown with the active time
     * subtracted, a blank spacer and the fixed text. Duration and cooldown pass through
     * BookOfLegends.getTimeConverstion as tick counts.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Use the Trident of Poseidon to surround yourself with spiraling water for 2 seconds, blocking physical "
                + "and projectile attacks while healing up to 5 health and extinguishing nearby fire when ability griefing is enabled, if in rain or water instead heal up to 10 health. "
                + "Enemies entering the shield will be struck by a summoned dolphin. When outnumbered, each nearby enemy gets another roll every 10 ticks."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Restricts the caster for the first 30 of the 40 active ticks and leaves the last 10
        // unrestricted.
        return isActive(entity) && getCurrentTick(entity) < 30;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SoundEvents.f_12041_;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return SoundEvents.f_12540_;
    }

    public void onActivate(Player player, Map<Integer, Boolean> criticalParameters) {
        // Without the trident nothing is started or charged. Only a server player receives the red
        // notice, and the method returns before setAbility is called.
        if (!TridentOfPoseidonItem.hasItem(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }
        // Opens the active window of duration ticks with the cooldown and range. update and all
        // three render paths key off isActive, so nothing else runs for this cast until this call
        // succeeds.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0.0F, cooldown, (float)range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TRIDENT_SLAM);

        // Picks the 10 or 5 total heal that the description promises. It is stored per caster
        // and read at each heal pulse until that caster casts again.
        if (player.m_20070_()) {
            healing = 10;
        } else {
            healing = 5;
        }
        // Stored per UUID so that several casters each keep their own total, even though the
        // healing field holds whatever was set by the last cast.
        castHealing.put(player.m_20148_(), healing);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        // The base reset runs first. Any summoned dolphin still flying for this caster is then
        // discarded along with the caster's visitor set and strike list.
        super.resetTicks(entity, playSounds);

        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);

            // The dolphin maps are filled only from update's ServerLevel path. This branch does
            // the matching cleanup and is skipped when the level's f_46443_ flag is set.
            if (!player.m_9236_().f_46443_) {
                clearDolphinDefense(player);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only active players go further. Any other living entity stops after the base update.
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;
        int tick = getCurrentTick(player);

        // Everything below changes blocks or spawns entities, particles and sounds through
        // ServerLevel, so client-side ticks stop here.
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        // Four pulses, each a quarter of the caster's stored total. A total of 5 gives 1.25 per
        // pulse and a total of 10 gives 2.5. Matches are exact, so a tick value that is never
        // reached loses its pulse.
        if (tick == 5 || tick == 15 || tick == 25 || tick == 35) {
            player.m_5634_(castHealing.getOrDefault(player.m_20148_(), healing) / 4);
        }

        // These run on every active server tick in this order. updateDolphinDefense advances
        // existing strikes before it looks for new threats.
        deflectProjectiles(player);
        extinguishNearbyFire(serverLevel, player);
        updateDolphinDefense(serverLevel, player);

        // Runs on even ticks only, which halves the spiral particle rate. spawnWaterSpiral's
        // every-fourth-tick and tick % 20 == 16 checks rely on receiving even ticks.
        if ((tick & 1) == 0) {
            spawnWaterSpiral(serverLevel, player, tick);
        }
    }

    private void extinguishNearbyFire(ServerLevel level, Player player) {
        // When the disableAbilityGrief rule is on, no blocks are touched.
        if (LegendsGameRules.isEnabled(level, LegendsGameRules.disableAbilityGrief)) return;

        BlockPos center = player.m_20183_();
        BlockPos.MutableBlockPos firePos = new BlockPos.MutableBlockPos();
        // The squared radius lets the loop test distance without a square root. With radius 3,
        // offset (2, 2, 1) gives 9 and is kept, while (2, 2, 2) gives 12 and is skipped.
        int rangeSqr = fireExtinguishRange * fireExtinguishRange;

        for (int x = -fireExtinguishRange; x <= fireExtinguishRange; x++) {
            for (int y = -fireExtinguishRange; y <= fireExtinguishRange; y++) {
                for (int z = -fireExtinguishRange; z <= fireExtinguishRange; z++) {
                    if (x * x + y * y + z * z > rangeSqr) continue;
                    // One mutable position is reused across all 343 cube cells rather than
                    // creating a new position for each cell.
                    firePos.m_122178_(center.m_123341_() + x, center.m_123342_() + y, center.m_123343_() + z);
                    // Only blocks in tag f_13076_ are removed. Each removal is followed by level
                    // event 1009 at the same position.
                    if (!level.m_8055_(firePos).m_204336_(BlockTags.f_13076_)) continue;

                    level.m_7471_(firePos, false);
                    level.m_5898_(null, 1009, firePos, 0);
                }
            }
        }
    }

    private void updateDolphinDefense(ServerLevel level, Player player) {
        // Strikes are advanced first, so finished ones are dropped before hasDolphinStrike is
        // checked. A target whose dolphin just finished can therefore be struck again on this same
        // tick.
        updateDolphinStrikes(level, player);

        // Visitors from the previous call. computeIfAbsent gives an empty set on the first call,
        // so every threat already inside on the first tick counts as entering.
        Set<UUID> previousVisitors = shieldVisitors.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>());
        Set<UUID> currentVisitors = new HashSet<>();
        List<LivingEntity> threats = level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(dolphinTriggerRange), target -> isDolphinThreat(player, target));
        // With two or more threats, each one already inside gets another strike whenever the
        // player's f_19797_ counter is a multiple of 10. A single threat that stays inside is
        // struck only when it enters.
        boolean refreshMultipleThreats = threats.size() > 1 && player.f_19797_ % 10 == 0;

        for (LivingEntity threat : threats) {
            currentVisitors.add(threat.m_20148_());
            boolean enteredShield = !previousVisitors.contains(threat.m_20148_());
            boolean refreshedChance = refreshMultipleThreats && !enteredShield;
            if (!enteredShield && !refreshedChance) continue;
            // At most one strike per target per caster is in flight. A target that enters or is
            // refreshed while its dolphin is still flying is skipped.
            if (hasDolphinStrike(player, threat)) continue;

            summonDolphinStrike(level, player, threat);
        }

        // The set is replaced rather than merged, so a threat that leaves the box and comes back
        // counts as entering again.
        shieldVisitors.put(player.m_20148_(), currentVisitors);
    }

    private boolean isDolphinThreat(Player player, LivingEntity target) {
        // Rejects the caster, any entity failing m_6084_, any entity m_7307_ reports for the
        // caster, armor stands with m_31677_ set, and tamables whose m_269323_ is the caster.
        if (target == player || !target.m_6084_() || player.m_7307_(target)) return false;
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) return false;
        if (target instanceof TamableAnimal tamable && tamable.m_269323_() == player) return false;
        // Summoned dolphins are living entities spawned right beside the caster. Any dolphin
        // carrying the WaterShieldOwner tag, from any caster, is therefore excluded; otherwise the
        // shield would launch dolphins at its own dolphins.
        return !(target instanceof Dolphin dolphin && dolphin.getPersistentData().m_128403_("WaterShieldOwner"));
    }

    /**
     * Scans this caster's strikes one by one for the target's UUID. A caster with no map entry has
     * no strikes.
     */
    private boolean hasDolphinStrike(Player player, LivingEntity target) {
        List<DolphinStrike> strikes = dolphinStrikes.get(player.m_20148_());
        if (strikes == null) return false;

        for (DolphinStrike strike : strikes) {
            if (strike.targetId.equals(target.m_20148_())) return true;
        }
        return false;
    }

    private void summonDolphinStrike(ServerLevel level, Player player, LivingEntity target) {
        Dolphin dolphin = EntityType.f_20559_.m_20615_(level);
        // If m_20615_ gives null, no strike is recorded and the threat gets no dolphin on this
        // pass.
        if (dolphin == null) return;

        // Horizontal unit vector toward the target. It falls back to the caster's m_20154_ vector
        // when the target is straight above or below.
        Vec3 direction = horizontalDirection(player, target, player.m_20154_());
        // This is the same start point updateDolphinStrike computes at tick 0, and the -82 pitch
        // below is that phase's first pitch, so the first update does not jump.
        Vec3 start = player.m_20182_().m_82546_(direction.m_82490_(1.65)).m_82520_(0.0, -0.8, 0.0);
        float yaw = directionYaw(direction);
        dolphin.m_7678_(start.f_82479_, start.f_82480_, start.f_82481_, yaw, -82F);
        dolphin.m_21557_(true);
        dolphin.m_20242_(true);
        dolphin.m_20331_(true);
        dolphin.m_20225_(true);
        dolphin.f_19794_ = true;
        // isDolphinThreat checks the owner tag to exempt shield dolphins from targeting.
        dolphin.getPersistentData().m_128362_("WaterShieldOwner", player.m_20148_());
        dolphin.getPersistentData().m_128362_("WaterShieldTarget", target.m_20148_());
        level.m_7967_(dolphin);
        // The summon direction is kept with the strike, and updateDolphinStrike falls back to it
        // when the target is gone.
        dolphinStrikes.computeIfAbsent(player.m_20148_(), ignored -> new ArrayList<>()).add(new DolphinStrike(dolphin, target.m_20148_(), direction));

        // Particles and sound use the start x and z but the caster's own y, so they appear at the
        // caster's feet rather than 0.8 lower.
        level.m_8767_(ParticleTypes.f_123769_, start.f_82479_, player.m_20186_() + 0.08, start.f_82481_, 20, 0.45, 0.12, 0.45, 0.28);
        level.m_6263_(null, start.f_82479_, player.m_20186_(), start.f_82481_, SoundEvents.f_11805_, player.m_5720_(), 1.25F, 0.9F);
    }

    private void updateDolphinStrikes(ServerLevel level, Player player) {
        List<DolphinStrike> strikes = dolphinStrikes.get(player.m_20148_());
        if (strikes == null) return;

        // Walks the list backwards so that remove(i) only shifts entries that have already been
        // visited.
        for (int i = strikes.size() - 1; i >= 0; i--) {
            if (updateDolphinStrike(level, player, strikes.get(i))) {
                strikes.remove(i);
            }
        }

        // Dropping the empty list keeps idle casters out of the map and lets hasDolphinStrike
        // return early on null.
        if (strikes.isEmpty()) {
            dolphinStrikes.remove(player.m_20148_());
        }
    }

    // Rises behind the player, arcs over onto the target, then dives away; returns true once finished.
    private boolean updateDolphinStrike(ServerLevel level, Player player, DolphinStrike strike) {
        // A dolphin that fails m_6084_ or reports m_213877_ ends the strike at once, without the
        // final burst or discard.
        if (!strike.dolphin.m_6084_() || strike.dolphin.m_213877_()) return true;

        Entity targetEntity = level.m_8791_(strike.targetId);
        // A missing, non-living or dead target becomes null. The path then aims at a fixed point
        // 1.8 along the stored direction, and no hit can land.
        LivingEntity target = targetEntity instanceof LivingEntity living && living.m_6084_() ? living : null;
        Vec3 direction = target == null ? strike.direction : horizontalDirection(player, target, strike.direction);
        Vec3 playerCenter = player.m_20182_();
        Vec3 newPosition;
        float pitch;
        float yaw = directionYaw(direction);

        // Three phases keyed on strike.tick: rise over ticks 0–8, arc over 9–17, dive over 18–23.
        // Each tick they are recomputed from the caster's current position, so the path follows
        // the caster. Each phase ends where the next begins: the rise reaches breach at tick 8
        // (progress 1), and the arc starts from breach at tick 9 (progress 0).
        if (strike.tick <= 8) {
            // Example: tick 4 gives smoothStep(0.5) = 0.5, which is halfway from start to breach,
            // and the pitch is halfway from -82 to -24, which is -53.
            float progress = smoothStep(strike.tick / 8.0F);
            Vec3 start = playerCenter.m_82546_(direction.m_82490_(1.65)).m_82520_(0.0, -0.8, 0.0);
            Vec3 breach = playerCenter.m_82546_(direction.m_82490_(0.55)).m_82520_(0.0, 2.35, 0.0);
            newPosition = start.m_165921_(breach, progress);
            pitch = Mth.m_14179_(progress, -82F, -24F);
        } else if (strike.tick <= 17) {
            float progress = smoothStep((strike.tick - 9) / 8.0F);
            Vec3 breach = playerCenter.m_82546_(direction.m_82490_(0.55)).m_82520_(0.0, 2.35, 0.0);
            Vec3 impact = target == null ? playerCenter.m_82549_(direction.m_82490_(1.8)).m_82520_(0.0, 0.65, 0.0) :
                    target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.42, 0.0);
            Vec3 control = playerCenter.m_82549_(direction.m_82490_(0.45)).m_82520_(0.0, 2.75, 0.0);
            // At tick 13, progress is smoothStep(0.5) = 0.5, so the point is 0.25 breach + 0.5
            // control + 0.25 impact, and the yaw has turned smoothStep(0.5) * 180 = 90 degrees.
            newPosition = quadraticBezier(breach, control, impact, progress);
            pitch = Mth.m_14179_(progress, -24F, 82F);
            // smoothStep is applied a second time to an already smoothed progress, so the turn
            // lags early and catches up late. It reaches the full 180 at tick 17, matching the
            // dive's fixed +180.
            yaw += smoothStep(progress) * 180F;

            // One hit per strike, tried on the first tick from 14 to 17 when a target exists and
            // its m_20280_ to the caster is at most 64. The flag is set before the attack call, so
            // a refused attack is not retried. The splash and sound play whether or not m_6469_
            // returns true.
            if (!strike.damaged && strike.tick >= 14 && target != null && target.m_20280_(player) <= 64) {
                strike.damaged = true;
                if (target.m_6469_(player.m_269291_().m_269075_(player), dolphinDamage)) {
                    // Runs only when m_6469_ returns true. Knockback uses the caster-minus-target
                    // x and z offsets with dolphinKnockback, and then 0.28 is added upward.
                    target.m_147240_(dolphinKnockback, player.m_20185_() - target.m_20185_(), player.m_20189_() - target.m_20189_());
                    target.m_20256_(target.m_20184_().m_82520_(0.0, 0.28, 0.0));
                    target.f_19864_ = true;
                }
                level.m_8767_(ParticleTypes.f_123769_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(),
                        28, 0.65, 0.55, 0.65, 0.34);
                level.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundEvents.f_11801_,
                        player.m_5720_(), 1.35F, 0.82F);
            }
        } else {
            // The dive takes 5 steps over ticks 18–23. Tick 23 gives progress 1 and reaches the
            // dive point, which lies 0.7 further along the direction and 1.35 below impact.
            float progress = smoothStep((strike.tick - 18) / 5.0F);
            Vec3 impact = target == null ? playerCenter.m_82549_(direction.m_82490_(1.8)).m_82520_(0.0, 0.65, 0.0) :
                    target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.42, 0.0);
            Vec3 dive = impact.m_82549_(direction.m_82490_(0.7)).m_82520_(0.0, -1.35, 0.0);
            newPosition = impact.m_165921_(dive, progress);
            pitch = 82F;
            yaw += 180F;
        }

        // Motion is set to the displacement from the dolphin's current position to the new one
        // before the position itself is set.
        Vec3 motion = newPosition.m_82546_(strike.dolphin.m_20182_());
        strike.dolphin.m_20256_(motion);
        strike.dolphin.m_7678_(newPosition.f_82479_, newPosition.f_82480_, newPosition.f_82481_, yaw, pitch);
        strike.dolphin.m_5618_(yaw);
        strike.dolphin.m_5616_(yaw);
        level.m_8767_(ParticleTypes.f_123769_, newPosition.f_82479_, newPosition.f_82480_ + 0.2, newPosition.f_82481_, 3, 0.22, 0.16, 0.22, 0.08);
        strike.tick++;

        // The counter is incremented before this test, so the strike finishes after its 24th
        // update (tick 23) with a final burst and m_146870_ on the dolphin. Returning true tells
        // updateDolphinStrikes to drop the strike.
        if (strike.tick > 23) {
            level.m_8767_(ParticleTypes.f_123769_, newPosition.f_82479_, newPosition.f_82480_, newPosition.f_82481_, 14, 0.4, 0.22, 0.4, 0.2);
            strike.dolphin.m_146870_();
            return true;
        }
        return false;
    }

    private Vec3 horizontalDirection(Player player, LivingEntity target, Vec3 fallback) {
        // Takes target minus caster with y multiplied by 0, then normalizes. Each length check
        // uses a squared length below 0.00001. The first falls back to the supplied vector's
        // horizontal part and the second to (0, 0, 1), so a zero vector is never normalized.
        Vec3 direction = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1, 0, 1);
        if (direction.m_82556_() < 0.00001) {
            direction = fallback.m_82542_(1, 0, 1);
        }
        if (direction.m_82556_() < 0.00001) {
            direction = new Vec3(0, 0, 1);
        }
        return direction.m_82541_();
    }

    private float directionYaw(Vec3 direction) {
        // Converts the radian result of Mth.m_14136_ on (z, x) to degrees and subtracts 90. The
        // summon and every path step use this same yaw.
        return (float)(Mth.m_14136_(direction.f_82481_, direction.f_82479_) * 180.0 / Math.PI) - 90.0F;
    }

    private Vec3 quadraticBezier(Vec3 start, Vec3 control, Vec3 end, float progress) {
        // Quadratic Bezier weights (1-t)², 2(1-t)t and t², which always sum to 1. At t = 0.5 they
        // are 0.25, 0.5 and 0.25, so the curve is pulled toward the control point without passing
        // through it.
        double inverse = 1.0 - progress;
        return start.m_82490_(inverse * inverse).m_82549_(control.m_82490_(2.0 * inverse * progress)).m_82549_(end.m_82490_(progress * progress));
    }

    private void clearDolphinDefense(Player player) {
        // Both map entries are removed before the dolphins are discarded. A later update therefore
        // starts with no visitors and counts any enemy inside as entering.
        shieldVisitors.remove(player.m_20148_());
        List<DolphinStrike> strikes = dolphinStrikes.remove(player.m_20148_());
        if (strikes == null) return;

        for (DolphinStrike strike : strikes) {
            if (!strike.dolphin.m_213877_()) strike.dolphin.m_146870_();
        }
    }

    /**
     * Mutable state for a single dolphin strike, owned by the caster's list in dolphinStrikes.
     * tick counts updates from 0 and selects the phase, damaged latches after the single hit
     * attempt, and direction is the fallback saved at summon time.
     */
    private class DolphinStrike {
        private final Dolphin dolphin;
        private final UUID targetId;
        private final Vec3 direction;
        private int tick;
        private boolean damaged;

        private DolphinStrike(Dolphin dolphin, UUID targetId, Vec3 direction) {
            this.dolphin = dolphin;
            this.targetId = targetId;
            this.direction = direction;
        }
    }

    private void deflectProjectiles(Player player) {
        // Checked on every active server tick, so a projectile that stays inside the box has its
        // motion reset again each tick.
        for (Projectile projectile : player.m_9236_().m_45976_(Projectile.class, player.m_20191_().m_82400_(range))) {
            Entity owner = projectile.m_19749_();
            // Projectiles implementing IIndestructibleEntity, the caster's own projectiles and
            // those whose owner m_7307_ reports for the caster are left alone. Projectiles with no
            // owner are still pushed.
            if (projectile instanceof IIndestructibleEntity || owner == player || (owner != null && player.m_7307_(owner))) continue;

            Vec3 away = projectile.m_20182_().m_82546_(player.m_20191_().m_82399_());
            // A projectile exactly at the box center has no away direction, so m_82548_ of the
            // caster's m_20154_ vector is used instead.
            if (away.m_82556_() < 0.00001) {
                away = player.m_20154_().m_82548_();
            }
            // Sets a speed of 0.9 along the unit away vector plus 0.12 upward. This replaces the
            // previous motion rather than adding to it.
            projectile.m_20256_(away.m_82541_().m_82490_(0.9).m_82520_(0.0, 0.12, 0.0));
            projectile.f_19864_ = true;
        }
    }

    private void spawnWaterSpiral(ServerLevel level, Player player, int tick) {
        // Seven particles, spaced a seventh of a cycle apart, each climb from 0.12 above the
        // caster to height + 0.8. progress advances 0.16 per tick and wraps at 1, and the progress
        // * 4π term adds two full turns per climb. Example: tick 10 with i = 0 gives progress 1.6
        // % 1 = 0.6.
        for (int i = 0; i < 7; i++) {
            double progress = (tick * 0.16 + i / 7.0) % 1.0;
            double angle = tick * 0.62 + i * Math.PI * 2 / 7.0 + progress * Math.PI * 4;
            // The radius bulges from 1.25 at the bottom and top of a climb to 1.55 at progress
            // 0.5.
            double radius = 1.25 + Math.sin(progress * Math.PI) * 0.3;
            double x = player.m_20185_() + Math.cos(angle) * radius;
            double y = player.m_20186_() + 0.12 + progress * (player.m_20206_() + 0.8);
            double z = player.m_20189_() + Math.sin(angle) * radius;
            // The speed arguments (-sin, cos) * 0.14 are at right angles to the radial offset, so
            // the particles drift around the circle.
            level.m_8767_(ParticleTypes.f_123769_, x, y, z, 1, -Math.sin(angle) * 0.14, 0.04, Math.cos(angle) * 0.14, 0.08);
        }

        // This method is called only on even ticks, so this fires on ticks 0, 4, 8 and so on,
        // which is every other call.
        if ((tick & 3) == 0) {
            level.m_8767_(ParticleTypes.f_123804_, player.m_20185_(), player.m_20186_() + 0.1, player.m_20189_(),
                    8, 1.25, 0.08, 1.25, 0.02);
        }

        // Within a 40-tick shield this matches ticks 16 and 36, both even and therefore reachable
        // from update.
        if (tick % 20 == 16) {
            level.m_8767_(ParticleTypes.f_123769_, player.m_20185_(), player.m_20186_() + 0.08, player.m_20189_(),
                    28, 1.55, 0.08, 1.55, 0.32);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12278_,
                    player.m_5720_(), 1.4F, 0.9F);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        if (!isActive(event.getLivingEntity())) return;

        // The matching push and pop enclose the offset by the entity's m_20206_ and the (1, -1, 1)
        // factor, so the armor layer's pose is unchanged afterwards. This view draws at full alpha
        // scale.
        event.getPoseStack().m_85836_();
        event.getPoseStack().m_252880_(0.0F, event.getLivingEntity().m_20206_(), 0.0F);
        event.getPoseStack().m_85841_(1.0F, -1.0F, 1.0F);
        renderWater(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getLivingEntity(), Minecraft.m_91087_().m_91296_(), 1.0F);
        event.getPoseStack().m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    private void renderPlayerHand(RenderHandEvent event) {
        // Uses the client's own player, which is null before a world is joined. The -1.62 y offset
        // and the 0.58 alpha scale draw a fainter copy in the first-person hand view.
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null || !isActive(player)) return;

        event.getPoseStack().m_85836_();
        event.getPoseStack().m_85837_(0.0, -1.62, 0.0);
        renderWater(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), player, Minecraft.m_91087_().m_91296_(), 0.58F);
        event.getPoseStack().m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    private void renderWater(PoseStack poseStack, MultiBufferSource buffers, int packedLight, LivingEntity player, float partialTick, float alphaScale) {
        // life includes the partial tick so the fades are smooth. The effect fades in over 4 ticks
        // and out over the last 6. For example, life 2 gives fadeIn 0.5, and with 40 max ticks,
        // life 37 gives fadeOut (40 - 37) / 6 = 0.5.
        float life = getCurrentTick(player) + partialTick;
        float fadeIn = Mth.m_14036_(life / 4.0F, 0.0F, 1.0F);
        float fadeOut = Mth.m_14036_((getMaxTicks(player) - life) / 6.0F, 0.0F, 1.0F);
        float alpha = fadeIn * fadeOut * alphaScale;
        // Animation time comes from the entity's f_19797_ counter rather than the ability tick, so
        // the wave motion does not restart with each cast.
        float time = player.f_19797_ + partialTick;

        poseStack.m_85836_();

        // Both sprites come from the same atlas and wrap one consumer from a single RenderType.
        // Water and foam geometry therefore go into one buffer and differ only by sprite and
        // vertex colour.
        TextureAtlasSprite waterSprite = Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_)
                .apply(ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"));
        TextureAtlasSprite foamSprite = Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_)
                .apply(ResourceLocation.fromNamespaceAndPath("minecraft", "block/snow"));
        VertexConsumer atlas = buffers.m_6299_(RenderType.m_110473_(TextureAtlas.f_118259_));
        VertexConsumer water = waterSprite.m_118381_(atlas);
        VertexConsumer foam = foamSprite.m_118381_(atlas);
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normals = poseStack.m_85850_().m_252943_();

        // Layers are emitted in this order with fixed alpha factors: pool 0.48, vortex and waves
        // 1, and splash 0.72.
        drawWaterPool(water, foam, matrix, normals, time, alpha * 0.48F);
        drawGroundVortex(water, foam, matrix, normals, time, alpha);
        drawRotatingWaves(water, foam, matrix, normals, time, alpha);
        drawCrashSplash(water, foam, matrix, normals, time, alpha * 0.72F);

        poseStack.m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    private void drawWaterPool(VertexConsumer water, VertexConsumer foam, Matrix4f matrix, Matrix3f normals, float time, float alpha) {
        // A flat disc of 4 rings by 56 segments with radius 1.85, giving ring edges at 0, 0.4625,
        // 0.925, 1.3875 and 1.85. The innermost ring's inner edge has radius 0, so its quads
        // collapse to triangles at the center.
        int segments = 56;
        int rings = 4;
        float radius = 1.85F;

        for (int ring = 0; ring < rings; ring++) {
            float inner = radius * ring / rings;
            float outer = radius * (ring + 1) / rings;
            for (int i = 0; i < segments; i++) {
                float a0 = (float)(Math.PI * 2.0 * i / segments);
                float a1 = (float)(Math.PI * 2.0 * (i + 1) / segments);
                // The height wobbles with three waves around the circle, at amplitude 0.025, and
                // drifts with time.
                float y00 = 0.075F + vortexGroundOffset + Mth.m_14031_(a0 * 3.0F + time * 0.28F) * 0.025F;
                float y01 = 0.075F + vortexGroundOffset + Mth.m_14031_(a1 * 3.0F + time * 0.28F) * 0.025F;

                // u and v are 0.5 plus a quarter of the x and z offsets. At the outer edge of 1.85
                // they span 0.5 ± 0.4625 and stay inside 0 to 1.
                waterVertex(water, matrix, normals, Mth.m_14089_(a0) * inner, y00, Mth.m_14031_(a0) * inner,
                        0.5F + Mth.m_14089_(a0) * inner * 0.25F, 0.5F + Mth.m_14031_(a0) * inner * 0.25F, 82, 194, 238, alpha);
                waterVertex(water, matrix, normals, Mth.m_14089_(a1) * inner, y01, Mth.m_14031_(a1) * inner,
                        0.5F + Mth.m_14089_(a1) * inner * 0.25F, 0.5F + Mth.m_14031_(a1) * inner * 0.25F, 82, 194, 238, alpha);
                waterVertex(water, matrix, normals, Mth.m_14089_(a1) * outer, y01, Mth.m_14031_(a1) * outer,
                        0.5F + Mth.m_14089_(a1) * outer * 0.25F, 0.5F + Mth.m_14031_(a1) * outer * 0.25F, 82, 194, 238, alpha);
                waterVertex(water, matrix, normals, Mth.m_14089_(a0) * outer, y00, Mth.m_14031_(a0) * outer,
                        0.5F + Mth.m_14089_(a0) * outer * 0.25F, 0.5F + Mth.m_14031_(a0) * outer * 0.25F, 82, 194, 238, alpha);
            }
        }

        float foamInner = 1.34F;
        float foamOuter = 1.9F;
        for (int i = 0; i < segments; i++) {
            float a0 = (float)(Math.PI * 2.0 * i / segments);
            float a1 = (float)(Math.PI * 2.0 * (i + 1) / segments);
            // Foam strength differs per segment, ranges from 0.25 to 1 and moves with time. The
            // inner foam edge at 1.34 is drawn at 0.82 of the outer edge's alpha.
            float foamStrength = 0.25F + 0.75F * Math.max(0.0F, Mth.m_14031_(i * 1.71F + time * 0.24F));
            float y0 = 0.115F + vortexGroundOffset + Mth.m_14031_(a0 * 4.0F - time * 0.2F) * 0.018F;
            float y1 = 0.115F + vortexGroundOffset + Mth.m_14031_(a1 * 4.0F - time * 0.2F) * 0.018F;

            waterVertex(foam, matrix, normals, Mth.m_14089_(a0) * foamInner, y0 + 0.018F, Mth.m_14031_(a0) * foamInner,
                    (float)i / segments, 0.0F, 225, 250, 255, alpha * foamStrength * 0.82F);
            waterVertex(foam, matrix, normals, Mth.m_14089_(a1) * foamInner, y1 + 0.018F, Mth.m_14031_(a1) * foamInner,
                    (float)(i + 1) / segments, 0.0F, 225, 250, 255, alpha * foamStrength * 0.82F);
            waterVertex(foam, matrix, normals, Mth.m_14089_(a1) * foamOuter, y1 + 0.018F, Mth.m_14031_(a1) * foamOuter,
                    (float)(i + 1) / segments, 1.0F, 248, 255, 255, alpha * foamStrength);
            waterVertex(foam, matrix, normals, Mth.m_14089_(a0) * foamOuter, y0 + 0.018F, Mth.m_14031_(a0) * foamOuter,
                    (float)i / segments, 1.0F, 248, 255, 255, alpha * foamStrength);
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void drawGroundVortex(VertexConsumer water, VertexConsumer foam, Matrix4f matrix, Matrix3f normals, float time, float alpha) {
        // Three spiral ribbons 120 degrees apart. Each sweeps 0.82 of a turn in 42 steps while its
        // radius grows from 0.24 to 1.96, its width from 0.11 to 0.24, and it rises 0.18.
        int arms = 3;
        int segments = 42;
        float phase = time * 0.17F;

        for (int arm = 0; arm < arms; arm++) {
            float armOffset = arm * (float)(Math.PI * 2.0F) / arms;
            for (int i = 0; i < segments; i++) {
                float p0 = (float)i / segments;
                float p1 = (float)(i + 1) / segments;
                float a0 = phase + armOffset + p0 * (float)(Math.PI * 2.0F) * 0.82F;
                float a1 = phase + armOffset + p1 * (float)(Math.PI * 2.0F) * 0.82F;
                float radius0 = 0.24F + p0 * 1.72F;
                float radius1 = 0.24F + p1 * 1.72F;
                float width0 = 0.11F + p0 * 0.13F;
                float width1 = 0.11F + p1 * 0.13F;
                float y0 = 0.13F + vortexGroundOffset + p0 * 0.18F + Mth.m_14031_(a0 * 3.0F - time * 0.25F) * 0.035F;
                float y1 = 0.13F + vortexGroundOffset + p1 * 0.18F + Mth.m_14031_(a1 * 3.0F - time * 0.25F) * 0.035F;
                // Ribbon alpha grows from 0.48 to 0.86 of the layer alpha along the arm.
                float ribbonAlpha = alpha * (0.48F + p0 * 0.38F);

                waterVertex(water, matrix, normals, Mth.m_14089_(a0) * (radius0 - width0), y0, Mth.m_14031_(a0) * (radius0 - width0),
                        p0, 1.0F, 64, 184, 234, ribbonAlpha);
                waterVertex(water, matrix, normals, Mth.m_14089_(a1) * (radius1 - width1), y1, Mth.m_14031_(a1) * (radius1 - width1),
                        p1, 1.0F, 64, 184, 234, ribbonAlpha);
                waterVertex(water, matrix, normals, Mth.m_14089_(a1) * (radius1 + width1), y1 + 0.018F, Mth.m_14031_(a1) * (radius1 + width1),
                        p1, 0.0F, 130, 224, 252, ribbonAlpha);
                waterVertex(water, matrix, normals, Mth.m_14089_(a0) * (radius0 + width0), y0 + 0.018F, Mth.m_14031_(a0) * (radius0 + width0),
                        p0, 0.0F, 130, 224, 252, ribbonAlpha);

                float foamPulse = Mth.m_14031_(p0 * 24.0F - time * 0.48F + arm * 1.7F);
                // Foam strips appear only on the outer half of each arm (p0 above 0.48) and only
                // where the pulse exceeds 0.15. Their alpha grows from 0 at that threshold.
                if (p0 > 0.48F && foamPulse > 0.15F) {
                    float foamAlpha = alpha * (foamPulse - 0.15F) * 0.72F;
                    float foamWidth = 0.065F;
                    waterVertex(foam, matrix, normals, Mth.m_14089_(a0) * (radius0 + width0 - foamWidth), y0 + 0.035F, Mth.m_14031_(a0) * (radius0 + width0 - foamWidth),
                            p0, 1.0F, 218, 249, 255, foamAlpha);
                    waterVertex(foam, matrix, normals, Mth.m_14089_(a1) * (radius1 + width1 - foamWidth), y1 + 0.035F, Mth.m_14031_(a1) * (radius1 + width1 - foamWidth),
                            p1, 1.0F, 218, 249, 255, foamAlpha);
                    waterVertex(foam, matrix, normals, Mth.m_14089_(a1) * (radius1 + width1 + foamWidth), y1 + 0.052F, Mth.m_14031_(a1) * (radius1 + width1 + foamWidth),
                            p1, 0.0F, 248, 255, 255, foamAlpha);
                    waterVertex(foam, matrix, normals, Mth.m_14089_(a0) * (radius0 + width0 + foamWidth), y0 + 0.052F, Mth.m_14031_(a0) * (radius0 + width0 + foamWidth),
                            p0, 0.0F, 248, 255, 255, foamAlpha);
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void drawRotatingWaves(VertexConsumer water, VertexConsumer foam, Matrix4f matrix, Matrix3f normals, float time, float alpha) {
        // Two sheets half a turn apart wind 1.32 turns over 72 steps. The center height climbs
        // from 0.19 to 2.91, and the half height grows with swell from 0.19 to 0.38.
        int bands = 2;
        int segments = 72;
        float turns = 1.32F;
        float rotation = time * 0.17F;

        for (int band = 0; band < bands; band++) {
            float bandOffset = band * (float)Math.PI;

            for (int i = 0; i < segments; i++) {
                float p0 = (float)i / segments;
                float p1 = (float)(i + 1) / segments;
                float a0 = rotation + bandOffset + p0 * (float)(Math.PI * 2.0) * turns;
                float a1 = rotation + bandOffset + p1 * (float)(Math.PI * 2.0) * turns;
                float swell0 = 0.5F + 0.5F * Mth.m_14031_(p0 * (float)(Math.PI * 2.0) * 2.4F - time * 0.28F + band);
                float swell1 = 0.5F + 0.5F * Mth.m_14031_(p1 * (float)(Math.PI * 2.0) * 2.4F - time * 0.28F + band);
                float center0 = 0.19F + p0 * 2.72F + Mth.m_14031_(p0 * 11.0F - time * 0.24F) * 0.07F;
                float center1 = 0.19F + p1 * 2.72F + Mth.m_14031_(p1 * 11.0F - time * 0.24F) * 0.07F;
                float halfHeight0 = 0.19F + swell0 * 0.19F;
                float halfHeight1 = 0.19F + swell1 * 0.19F;
                float radius0 = 1.28F + (1.0F - p0) * 0.2F + Mth.m_14031_(p0 * 13.0F - time * 0.31F) * 0.13F;
                float radius1 = 1.28F + (1.0F - p1) * 0.2F + Mth.m_14031_(p1 * 13.0F - time * 0.31F) * 0.13F;
                // The lower edge sits 0.12 outside the centerline and the upper edge 0.13 to 0.25
                // inside it, so each sheet leans inward toward the caster.
                float lowerRadius0 = radius0 + 0.12F;
                float lowerRadius1 = radius1 + 0.12F;
                float upperRadius0 = radius0 - 0.13F - swell0 * 0.12F;
                float upperRadius1 = radius1 - 0.13F - swell1 * 0.12F;
                // The bottom edge is kept at or above 0.12.
                float lower0 = Math.max(0.12F, center0 - halfHeight0);
                float lower1 = Math.max(0.12F, center1 - halfHeight1);
                float upper0 = center0 + halfHeight0;
                float upper1 = center1 + halfHeight1;
                float sheetAlpha0 = alpha * (0.58F + swell0 * 0.22F);
                float sheetAlpha1 = alpha * (0.58F + swell1 * 0.22F);

                waterVertex(water, matrix, normals, Mth.m_14089_(a0) * lowerRadius0, lower0, Mth.m_14031_(a0) * lowerRadius0,
                        p0, 1.0F, 48, 168, 224, sheetAlpha0 * 0.82F);
                waterVertex(water, matrix, normals, Mth.m_14089_(a1) * lowerRadius1, lower1, Mth.m_14031_(a1) * lowerRadius1,
                        p1, 1.0F, 48, 168, 224, sheetAlpha1 * 0.82F);
                waterVertex(water, matrix, normals, Mth.m_14089_(a1) * upperRadius1, upper1, Mth.m_14031_(a1) * upperRadius1,
                        p1, 0.0F, 128, 225, 252, sheetAlpha1);
                waterVertex(water, matrix, normals, Mth.m_14089_(a0) * upperRadius0, upper0, Mth.m_14031_(a0) * upperRadius0,
                        p0, 0.0F, 128, 225, 252, sheetAlpha0);

                // Foam shows only where swell exceeds 0.32 and is full at swell 1. For example,
                // swell 0.66 gives (0.66 - 0.32) / 0.68 = 0.5.
                float foamPulse0 = Mth.m_14036_((swell0 - 0.32F) / 0.68F, 0.0F, 1.0F);
                float foamPulse1 = Mth.m_14036_((swell1 - 0.32F) / 0.68F, 0.0F, 1.0F);
                float foamAlpha0 = alpha * foamPulse0 * 0.86F;
                float foamAlpha1 = alpha * foamPulse1 * 0.86F;

                waterVertex(foam, matrix, normals, Mth.m_14089_(a0) * upperRadius0, upper0 - 0.09F, Mth.m_14031_(a0) * upperRadius0,
                        p0, 1.0F, 214, 248, 255, foamAlpha0 * 0.68F);
                waterVertex(foam, matrix, normals, Mth.m_14089_(a1) * upperRadius1, upper1 - 0.09F, Mth.m_14031_(a1) * upperRadius1,
                        p1, 1.0F, 214, 248, 255, foamAlpha1 * 0.68F);
                waterVertex(foam, matrix, normals, Mth.m_14089_(a1) * (upperRadius1 - 0.1F), upper1 + 0.075F, Mth.m_14031_(a1) * (upperRadius1 - 0.1F),
                        p1, 0.0F, 248, 255, 255, foamAlpha1);
                waterVertex(foam, matrix, normals, Mth.m_14089_(a0) * (upperRadius0 - 0.1F), upper0 + 0.075F, Mth.m_14031_(a0) * (upperRadius0 - 0.1F),
                        p0, 0.0F, 248, 255, 255, foamAlpha0);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void drawCrashSplash(VertexConsumer water, VertexConsumer foam, Matrix4f matrix, Matrix3f normals, float time, float alpha) {
        // cycle is time * 0.05 minus Mth.m_14143_ of that value. crash stays 0 until cycle passes
        // 0.62 and reaches 1 as cycle approaches 1. For example, cycle 0.81 gives (0.81 - 0.62) /
        // 0.38 = 0.5, which smoothStep leaves at 0.5.
        float cycle = time * 0.05F - Mth.m_14143_(time * 0.05F);
        float crash = smoothStep(Mth.m_14036_((cycle - 0.62F) / 0.38F, 0.0F, 1.0F));
        // Nothing is drawn outside the crash window.
        if (crash <= 0.001F) return;

        int segments = 64;
        // The ring expands from an inner radius of 0.72 at the start of a crash to 1.97 at its
        // end, and it is always 0.58 wide before ripples.
        float innerRadius = 0.72F + crash * 1.25F;
        float outerRadius = innerRadius + 0.58F;
        float splashHeight = Mth.m_14031_(crash * (float)Math.PI) * 0.72F;

        for (int i = 0; i < segments; i++) {
            float u0 = (float)i / segments;
            float u1 = (float)(i + 1) / segments;
            float a0 = i * (float)(Math.PI * 2.0F) / segments;
            float a1 = (i + 1) * (float)(Math.PI * 2.0F) / segments;
            float ripple0 = Mth.m_14031_(a0 * 5.0F + time * 0.4F) * 0.09F;
            float ripple1 = Mth.m_14031_(a1 * 5.0F + time * 0.4F) * 0.09F;
            float outer0 = outerRadius + ripple0;
            float outer1 = outerRadius + ripple1;
            float top0 = 0.13F + vortexGroundOffset + splashHeight * (0.78F + Mth.m_14031_(a0 * 3.0F) * 0.22F);
            float top1 = 0.13F + vortexGroundOffset + splashHeight * (0.78F + Mth.m_14031_(a1 * 3.0F) * 0.22F);

            waterVertex(water, matrix, normals, Mth.m_14089_(a0) * innerRadius, 0.11F + vortexGroundOffset, Mth.m_14031_(a0) * innerRadius,
                    u0, 1.0F, 45, 165, 225, alpha * (1.0F - crash * 0.35F));
            waterVertex(water, matrix, normals, Mth.m_14089_(a1) * innerRadius, 0.11F + vortexGroundOffset, Mth.m_14031_(a1) * innerRadius,
                    u1, 1.0F, 45, 165, 225, alpha * (1.0F - crash * 0.35F));
            waterVertex(water, matrix, normals, Mth.m_14089_(a1) * outer1, top1, Mth.m_14031_(a1) * outer1,
                    u1, 0.0F, 100, 215, 250, alpha);
            waterVertex(water, matrix, normals, Mth.m_14089_(a0) * outer0, top0, Mth.m_14031_(a0) * outer0,
                    u0, 0.0F, 100, 215, 250, alpha);

            // Foam alpha shares the crash * π factor with splashHeight and adds a fixed
            // per-segment variation based on i * 1.43.
            float foamAlpha = alpha * Mth.m_14031_(crash * (float)Math.PI) * (0.62F + 0.38F * Math.max(0.0F, Mth.m_14031_(i * 1.43F)));
            waterVertex(foam, matrix, normals, Mth.m_14089_(a0) * (outer0 - 0.18F), top0 - 0.06F, Mth.m_14031_(a0) * (outer0 - 0.18F),
                    u0, 1.0F, 225, 250, 255, foamAlpha * 0.72F);
            waterVertex(foam, matrix, normals, Mth.m_14089_(a1) * (outer1 - 0.18F), top1 - 0.06F, Mth.m_14031_(a1) * (outer1 - 0.18F),
                    u1, 1.0F, 225, 250, 255, foamAlpha * 0.72F);
            waterVertex(foam, matrix, normals, Mth.m_14089_(a1) * (outer1 + 0.08F), top1 + 0.055F, Mth.m_14031_(a1) * (outer1 + 0.08F),
                    u1, 0.0F, 250, 255, 255, foamAlpha);
            waterVertex(foam, matrix, normals, Mth.m_14089_(a0) * (outer0 + 0.08F), top0 + 0.055F, Mth.m_14031_(a0) * (outer0 + 0.08F),
                    u0, 0.0F, 250, 255, 255, foamAlpha);
        }
    }

    private float smoothStep(float value) {
        // The cubic 3v² - 2v³, with no clamping: 0 maps to 0, 0.25 to 0.15625, 0.5 to 0.5 and 1 to
        // 1. Every caller passes values from 0 to 1; outside that range the curve overshoots.
        return value * value * (3.0F - 2.0F * value);
    }

    @OnlyIn(Dist.CLIENT)
    private void waterVertex(VertexConsumer water, Matrix4f matrix, Matrix3f normals, float x, float y, float z,
            float u, float v, int red, int green, int blue, float alpha) {
        // Emits one vertex. Alpha is scaled to 0–255 and clamped by Mth.m_14045_, so 0.5 becomes
        // 127 after the int cast. Every vertex gets the same overlay, the fixed light value
        // 15728880 and the normal (0, 1, 0) passed through the normal matrix. Callers always emit
        // vertices in groups of four.
        water.m_252986_(matrix, x, y, z)
                .m_6122_(red, green, blue, Mth.m_14045_((int)(alpha * 255.0F), 0, 255))
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(normals, 0.0F, 1.0F, 0.0F)
                .m_5752_();
    }
}
